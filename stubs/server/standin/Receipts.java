// Stand-in for the app's backend: the receiving and shipping records of orders (OrderSR/Save_V1, OrderSR/ListSR).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.bool;
import static standin.Store.containsIgnoreCase;
import static standin.Store.inRange;
import static standin.Store.lng;
import static standin.Store.now;
import static standin.Store.o;
import static standin.Store.objs;
import static standin.Store.str;
import static standin.Store.strs;
import static standin.Store.today;

/**
 * A record (ordertype 9 a shipment of a sale, 101 a receipt of a purchase) is the order's lines as far as they were
 * shipped or received; the app sends it under the order's own orderid, the record gets its own id and keeps the
 * order's as originguid.
 */
final class Receipts {
    private final StandInServer s;

    Receipts(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::save, "OrderSR/Save_V1");
        s.route(this::list, "OrderSR/ListSR");
    }

    /** OrderSR/Save_V1: stores the record; the answer is its id. */
    private Reply save(Req r) {
        Store.Account a = r.acc();
        JsonObject rec = r.obj().deepCopy();
        int type = (int) lng(rec, "ordertype");
        if (type != 9 && type != 101) {
            return Reply.fail(1, "单据类型错误");
        }
        String origin = str(rec, "orderid");
        JsonObject ord = a.get("order", origin);
        if (ord == null || bool(ord, "iscancel")) {
            return Reply.fail(1, ord == null ? "单据不存在" : "该单据已作废");
        }
        long total = 0;
        int lines = 0;
        for (JsonObject d : objs(rec, "details")) {
            long q = 0;
            for (JsonObject c : Orders.cells(d)) {
                q += lng(c, "quantity");
            }
            if (q != 0) {
                lines++;
                total += q;
            }
        }
        if (total <= 0) {
            return Reply.fail(1, (type == 9 ? "发货" : "收货") + "数量不能小于0");
        }
        String id = Store.uuid();
        String day = today();
        String prefix = type == 9 ? "FH" : "SH";
        rec.addProperty("orderid", id);
        rec.addProperty("originguid", origin);
        rec.addProperty("orderno", prefix + day.replace("-", "") + String.format("%04d", a.next(prefix + day)));
        rec.addProperty("ordertime", now());
        rec.addProperty("orderdate", day);
        rec.addProperty("sguid", str(ord, "sguid"));
        rec.addProperty("sname", str(ord, "sname", ""));
        rec.addProperty("clientguid", str(ord, "clientguid"));
        rec.addProperty("clientname", str(ord, "clientname", ""));
        rec.addProperty("totalquantity", total);
        rec.addProperty("totalcount", lines);
        a.upsert("srorder", id, rec);
        return Reply.ok(id);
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
        for (JsonObject rec : a.all("srorder")) {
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
