// Stand-in for the app's backend: the sales jobs' extras (an order's express/tracking numbers).
package standin;

import com.google.gson.JsonObject;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.isEmptyGuid;
import static standin.Store.lng;
import static standin.Store.out;
import static standin.Store.str;

final class Sales {
    private final StandInServer s;

    Sales(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::expressInfo, "order/expressInfo");
        s.route(this::expressSave, "order/expresssave");
    }

    /** The order's express record, or no data when none is kept yet (the app then starts an empty one). */
    private Reply expressInfo(Req r) {
        JsonObject e = r.acc().get("express", r.q("oguid"));
        return Reply.ok(e == null ? null : out(e));
    }

    /** Keeps the order's package count and tracking numbers, one record per order. */
    private Reply expressSave(Req r) {
        JsonObject e = r.obj().deepCopy();
        String oguid = str(e, "oguid");
        if (isEmptyGuid(oguid) || r.acc().get("order", oguid) == null) {
            return Reply.fail(1, "单据不存在");
        }
        if (lng(e, "packagequantity") < 1) {
            e.addProperty("packagequantity", 1);
        }
        r.acc().upsert("express", oguid, e);
        return Reply.ok(null);
    }
}
