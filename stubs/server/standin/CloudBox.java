// Stand-in for the app's backend: the cloud print box's Wi-Fi settings (box/getinfo, box/setwifi, on the pay host).
// No box is reached: what setwifi sends is kept per box mac as "box" and getinfo answers it.
package standin;

import com.google.gson.JsonObject;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.now;
import static standin.Store.o;
import static standin.Store.str;

final class CloudBox {
    private final StandInServer s;

    CloudBox(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::info, "box/getinfo");
        s.route(this::setwifi, "box/setwifi");
    }

    /** box/getinfo?mac=: the kept settings of that box as BoxWifi, or no data when none were set. */
    private Reply info(Req r) {
        JsonObject rec = r.acc().get("box", r.q("mac", ""));
        return Reply.ok(rec == null ? null : view(rec));
    }

    /** Body BoxWifi: keeps Wi-Fi name and password (and what else the box reports) under its mac; the time is now. */
    private Reply setwifi(Req r) {
        JsonObject b = r.obj();
        String mac = str(b, "mac", "");
        if (mac.isEmpty()) {
            return Reply.fail(1, "缺少云盒子MAC");
        }
        JsonObject rec = o("mac", mac, "wifiname", str(b, "wifiname", ""), "wifipwd", str(b, "wifipwd", ""),
                "ipaddress", str(b, "ipaddress", ""), "printname", str(b, "printname", ""), "updatetime", now());
        r.acc().upsert("box", mac, rec);
        return Reply.ok(null);
    }

    private static JsonObject view(JsonObject rec) {
        return o("mac", str(rec, "mac"), "wifiname", str(rec, "wifiname"), "wifipwd", str(rec, "wifipwd"),
                "ipaddress", str(rec, "ipaddress"), "printname", str(rec, "printname"),
                "updatetime", str(rec, "updatetime"));
    }
}
