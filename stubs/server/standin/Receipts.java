// Stand-in for the app's backend: the list of receiving and shipping records of orders (OrderSR/ListSR; Sales saves them).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.containsIgnoreCase;
import static standin.Store.inRange;
import static standin.Store.lng;
import static standin.Store.o;
import static standin.Store.str;
import static standin.Store.strs;

/**
 * A record (ordertype 9 a shipment of a sale, 101 a receipt of a purchase) is the order's lines as far as they were
 * shipped or received; it keeps the order's id as originguid.
 */
final class Receipts {
    private final StandInServer s;

    Receipts(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::list, "OrderSR/ListSR");
    }

    /** OrderSR/ListSR: the records of the asked type, newest first, narrowed by dates, order number, clients, shops. */
    private Reply list(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        long type = lng(b, "ordertype");
        List<String> clients = strs(b, "clientguids");
        List<String> shops = strs(b, "sguids");
        shops.removeIf(Store::isEmptyGuid);
        String orderno = str(b, "orderno", "").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rec : a.all("deliver")) {
            if (lng(rec, "ordertype") != type || !inRange(str(rec, "orderdate", ""), str(b, "bdate", ""), str(b, "edate", ""))
                    || !str(rec, "orderno", "").contains(orderno)
                    || (!clients.isEmpty() && !containsIgnoreCase(clients, str(rec, "clientguid", "")))
                    || (!shops.isEmpty() && !containsIgnoreCase(shops, str(rec, "sguid", "")))) {
                continue;
            }
            rows.add(o("orderid", str(rec, "orderid"), "originguid", str(rec, "originguid"),
                    "orderno", str(rec, "orderno"), "clientname", str(rec, "clientname", ""),
                    "sguid", str(rec, "sguid"), "sname", str(rec, "sname", ""),
                    "totalquantity", lng(rec, "totalquantity"), "totalcount", lng(rec, "totalcount"),
                    "actamount", lng(rec, "actamount"), "ordertime", str(rec, "ordertime"), "_seq", lng(rec, "_seq")));
        }
        Store.sort(rows, "_seq", "desc");
        JsonArray all = new JsonArray();
        for (JsonObject row : rows) {
            row.remove("_seq");
            all.add(row);
        }
        return Reply.ok(StandInServer.page(all, r), rows.size());
    }
}
