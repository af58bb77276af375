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
        // the OrderReserve paths read the same batches (BatchSRPost, BatchSRList, BatchInfo)
        s.route(this::batches, "OrderSR/BatchSRList", "OrderReserve/BatchList");
        s.route(this::batchInfo, "OrderSR/BatchSRInfo", "OrderReserve/BatchInfo");
    }

    /** The record type of a batch (OrderSR/BatchSRSave, kept as "srbatch"): 9 shipping sales orders, 101 receiving. */
    private static int batchType(Store.Account a, JsonObject batch) {
        for (JsonObject it : Store.objs(batch, "items")) {
            JsonObject ord = a.get("order", str(it, "oguid"));
            if (ord != null) {
                return lng(ord, "ordertype") % 10 == 7 ? 101 : 9;
            }
        }
        return 9;
    }

    /**
     * OrderSR/BatchSRList (BatchSRPost: bdate, edate, ordertype 9 or 101, pageinex, pagesize): the batches shipped or
     * received inside the dates, newest first: id, srdate, the orders and pieces they took.
     */
    private Reply batches(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        long asked = lng(b, "ordertype");
        long type = asked == 6 ? 9 : asked == 7 ? 101 : asked; // the reservations' own numbers
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject batch : a.all("srbatch")) {
            if ((type != 0 && batchType(a, batch) != type)
                    || !inRange(str(batch, "createtime", ""), str(b, "bdate", ""), str(b, "edate", ""))) {
                continue;
            }
            java.util.Set<String> orders = new java.util.HashSet<>();
            long pieces = 0;
            for (JsonObject it : Store.objs(batch, "items")) {
                orders.add(str(it, "oguid", "").toLowerCase(java.util.Locale.ROOT));
                pieces += lng(it, "quantity");
            }
            rows.add(o("id", lng(batch, "_seq"), "cguid", a.cguid, "ordertype", batchType(a, batch),
                    "srdate", str(batch, "createtime"), "ordercount", orders.size(), "totalquantity", pieces,
                    "errorquantity", 0));
        }
        Store.sort(rows, "id", "desc");
        JsonArray all = Store.outAll(rows);
        long size = lng(b, "pagesize");
        long index = Math.max(1, lng(b, "pageinex"));
        JsonArray page = new JsonArray();
        for (int i = 0; i < all.size(); i++) {
            if (size <= 0 || (i >= (index - 1) * size && i < index * size)) {
                page.add(all.get(i));
            }
        }
        return Reply.ok(page, rows.size());
    }

    /** OrderSR/BatchSRInfo?id: the orders a batch took from: their numbers, customers, pieces taken and still open. */
    private Reply batchInfo(Req r) {
        Store.Account a = r.acc();
        JsonObject batch = null;
        for (JsonObject x : a.all("srbatch")) {
            if (lng(x, "_seq") == r.qi("id", -1)) {
                batch = x;
            }
        }
        if (batch == null) {
            return Reply.fail(1, "记录不存在");
        }
        java.util.Map<String, JsonObject> byOrder = new java.util.LinkedHashMap<>();
        for (JsonObject it : Store.objs(batch, "items")) {
            JsonObject ord = a.get("order", str(it, "oguid"));
            if (ord == null) {
                continue;
            }
            JsonObject row = byOrder.computeIfAbsent(str(ord, "orderid", str(it, "oguid")), k -> o("orderid", k,
                    "orderno", str(ord, "orderno", ""), "originorderno", str(ord, "orderno", ""),
                    "originguid", str(ord, "orderid", ""), "clientname", str(ord, "clientname", ""),
                    "totalquantity", 0, "unfinishquantity", lng(ord, "unfinishquantity"), "canceltime", null));
            row.addProperty("totalquantity", lng(row, "totalquantity") + lng(it, "quantity"));
        }
        JsonArray orders = new JsonArray();
        byOrder.values().forEach(orders::add);
        return Reply.ok(o("errors", new JsonArray(), "orders", orders));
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
