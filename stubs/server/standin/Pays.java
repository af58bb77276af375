// Stand-in for the app's backend: online payment orders (scan pay of a sale). There is no payment platform behind
// it: a pay order is opened and shown with its QR text, its state can be read, cancelled and listed, nothing gets paid.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.inRange;
import static standin.Store.lng;
import static standin.Store.now;
import static standin.Store.o;
import static standin.Store.out;
import static standin.Store.str;
import static standin.Store.strs;

final class Pays {
    /** paystate as the pay-order list names them: 1 等待支付, 2 取消支付, 4 支付成功. */
    static final int WAITING = 1;
    static final int CANCELLED = 2;

    private final StandInServer s;

    Pays(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::payOrder, "Order/PayOrder_V2", "Order/PayOrder_V1");
        s.route(this::payState, "Order/PayState_V2");
        s.route(this::payCancel, "Order/PayCancel_V2");
        s.route(this::payList, "Order/PayList");
        s.route(this::payStateUpdate, "Order/PayStateUpDate");
    }

    /**
     * Opens a pay order for what a sale leaves to be paid online (paysource 10 = paid by scanning): the order's actual
     * amount less what its other payments cover, kept in hundredths as the pay platform counts. Returns its payguid.
     */
    static String open(Store.Account a, JsonObject ord) {
        String poguid = Store.uuid();
        long due = lng(ord, "actamount") - lng(ord, "payamount");
        a.upsert("payorder", poguid, o("poguid", poguid, "oguid", str(ord, "orderid"), "orderno", str(ord, "orderno"),
                "bustype", 1, "paysource", 9, "amount", due / 10, "paystate", WAITING,
                "clientname", str(ord, "clientname"), "psname", str(ord, "sname", ""), "ordertime", now(),
                "paytime", null, "sguid", str(ord, "sguid")));
        return poguid;
    }

    private static JsonObject find(Req r, String payguid) {
        return payguid == null ? null : r.acc().get("payorder", payguid);
    }

    /** Shows a waiting pay order for the chosen source (8 支付宝, 9 微信): its QR text, client and amount in yuan. */
    private Reply payOrder(Req r) {
        JsonObject b = r.obj();
        JsonObject p = find(r, str(b, "payguid"));
        if (p == null) {
            return Reply.fail(1, "支付订单不存在");
        }
        if (lng(p, "paystate") == 4) {
            return Reply.fail(1, "该订单已支付");
        }
        long source = lng(b, "paysource") == 0 ? lng(p, "paysource") : lng(b, "paysource");
        p.addProperty("paysource", source);
        p.addProperty("paystate", WAITING);
        long cents = lng(p, "amount");
        return Reply.ok(o("payState", 0, "orderno", str(p, "orderno"),
                "amount", String.format(java.util.Locale.ROOT, "%d.%02d", cents / 100, Math.abs(cents % 100)),
                "qrurl", "standin-pay:" + str(p, "poguid") + ":" + source, "clientname", str(p, "clientname"),
                "paysource", source));
    }

    /** The pay platform's state as the pay screens poll it: "7" paid, "6" closed, else still waiting. */
    private Reply payState(Req r) {
        JsonObject p = find(r, r.q("payguid"));
        if (p == null) {
            return Reply.fail(1, "支付订单不存在");
        }
        long st = lng(p, "paystate");
        return Reply.ok(st == 4 ? "7" : st == CANCELLED || st == 6 ? "6" : "1");
    }

    private Reply payCancel(Req r) {
        JsonObject p = find(r, r.q("payguid"));
        if (p == null) {
            return Reply.fail(1, "支付订单不存在");
        }
        if (lng(p, "paystate") == 4) {
            return Reply.fail(1, "该订单已支付，不能取消");
        }
        p.addProperty("paystate", CANCELLED);
        return Reply.ok(null);
    }

    /** Order/PayList: the pay orders of the dates, states and sources asked, newest first. */
    private Reply payList(Req r) {
        JsonObject b = r.obj();
        List<String> states = strs(b, "paystates");
        List<String> sources = strs(b, "paysources");
        String key = str(b, "key", "").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : r.acc().all("payorder")) {
            String day = str(p, "ordertime", "");
            day = day.length() >= 10 ? day.substring(0, 10) : day;
            if (!inRange(day, str(b, "bdate", ""), str(b, "edate", ""))
                    || (!states.isEmpty() && !states.contains(String.valueOf(lng(p, "paystate"))))
                    || (!sources.isEmpty() && !sources.contains(String.valueOf(lng(p, "paysource"))))
                    || (!key.isEmpty() && !str(p, "clientname", "").contains(key)
                    && !str(p, "orderno", "").contains(key))) {
                continue;
            }
            JsonObject row = out(p);
            row.addProperty("id", lng(p, "_seq"));
            rows.add(row);
        }
        rows.sort((x, y) -> str(y, "ordertime", "").compareTo(str(x, "ordertime", "")));
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return Reply.ok(StandInServer.page(all, r), rows.size());
    }

    /** Asks the pay platform again for the order's state: with none behind the stand-in, the stored state stands. */
    private Reply payStateUpdate(Req r) {
        JsonObject p = find(r, r.q("payguid"));
        if (p == null) {
            return Reply.fail(1, "支付订单不存在");
        }
        return Reply.ok(null);
    }
}
