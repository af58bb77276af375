// Stand-in for the app's backend: stock transfers between shops and their in-transit state (OrderAllocate/*), the
// in-transit report.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.bool;
import static standin.Store.containsIgnoreCase;
import static standin.Store.inRange;
import static standin.Store.isEmptyGuid;
import static standin.Store.lng;
import static standin.Store.now;
import static standin.Store.o;
import static standin.Store.objs;
import static standin.Store.out;
import static standin.Store.str;
import static standin.Store.strs;
import static standin.Store.today;

/**
 * A transfer out (order type 4, saved by OrderAllocate/Save) takes the goods from the sending shop (sguid) at once;
 * they are then in transit to the receiving shop (its clientguid) until that shop confirms the receipt
 * (OrderAllocate/OnWayConfirm), which makes the transfer in (type 5, under the app's tooguid) that adds them to the
 * receiving shop. A transfer cancelled while in transit (OrderAllocate//InCancel, or order/OrderCancel_V1 of the
 * sender) gives them back to the sending shop; a received transfer can't be cancelled by its sender.
 */
final class Transfers {
    private final StandInServer s;

    Transfers(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::list, "OrderAllocate/List");
        s.route(this::onWayList, "OrderAllocate/OnWayList");
        s.route(this::onWayInfo, "Order/AllocationOnWayInfo");
        s.route(this::confirm, "OrderAllocate/OnWayConfirm");
        s.route(this::inCancel, "OrderAllocate//InCancel");
        s.route(this::remark, "OrderAllocate/OnWayRemark");
        s.route(this::report, "OrderAllocate/OnWayReport", "OrderAllocate/OnWayReportDetail");
    }

    /** A live transfer out that its receiving shop has not confirmed yet. */
    static boolean inTransit(JsonObject ord) {
        return lng(ord, "ordertype") % 10 == 4 && !bool(ord, "iscancel") && isEmptyGuid(str(ord, "toguid"));
    }

    private static String shopName(Store.Account a, String sguid) {
        JsonObject sh = a.get("shop", sguid);
        return sh == null ? "" : str(sh, "name", "");
    }

    /** The row of a transfer list (AllocationinfosBean): the sending and the receiving shop of either side. */
    private static JsonObject row(Store.Account a, JsonObject ord) {
        boolean out = lng(ord, "ordertype") % 10 == 4;
        String from = out ? str(ord, "sguid") : str(ord, "clientguid");
        String to = out ? str(ord, "clientguid") : str(ord, "sguid");
        int type = (int) (lng(ord, "ordertype") % 10) + (bool(ord, "iscancel") ? 10 : 0);
        return o("id", lng(ord, "_seq"), "orderid", str(ord, "orderid"), "fromoguid", str(ord, "orderid"),
                "orderno", str(ord, "orderno"), "fromorderno", str(ord, "orderno"), "orderdate", str(ord, "ordertime"),
                "fromname", shopName(a, from), "fromsname", shopName(a, from), "toname", shopName(a, to),
                "tosname", shopName(a, to), "ordertype", type, "totalquantity", lng(ord, "totalquantity"));
    }

    /** OrderAllocate/List: transfers of the asked types (4 out, 5 in; +10 and 151/152 the cancelled ones). */
    private Reply list(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        List<String> types = strs(b, "ordertypes");
        if (types.isEmpty()) {
            types.add(String.valueOf(lng(b, "ordertype")));
        }
        List<String> froms = strs(b, "fromsguids");
        List<String> tos = strs(b, "tosguids");
        List<String> pguids = strs(b, "pguids");
        String bdate = str(b, "bdate", "");
        String edate = str(b, "edate", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ord : a.all("order")) {
            long t = lng(ord, "ordertype") % 10;
            if (t != 4 && t != 5) {
                continue;
            }
            boolean cancel = bool(ord, "iscancel");
            boolean wanted = false;
            for (String ty : types) {
                long asked = Long.parseLong(ty.trim());
                wanted |= asked % 10 == t && (asked >= 10) == cancel;
            }
            JsonObject row = row(a, ord);
            String from = t == 4 ? str(ord, "sguid", "") : str(ord, "clientguid", "");
            String to = t == 4 ? str(ord, "clientguid", "") : str(ord, "sguid", "");
            boolean hasProduct = pguids.isEmpty();
            for (JsonObject d : objs(ord, "details")) {
                hasProduct |= containsIgnoreCase(pguids, str(d, "pguid", ""));
            }
            if (wanted && hasProduct && inRange(str(ord, "orderdate", ""), bdate, edate)
                    && (froms.isEmpty() || containsIgnoreCase(froms, from))
                    && (tos.isEmpty() || containsIgnoreCase(tos, to))) {
                rows.add(row);
            }
        }
        Store.sort(rows, "id", "desc");
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return Reply.ok(StandInServer.page(all, r), rows.size());
    }

    /** OrderAllocate/OnWayList: the transfers still in transit, newest first; orderno and dates narrow them. */
    private Reply onWayList(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        String orderno = str(b, "orderno", "").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ord : a.all("order")) {
            if (inTransit(ord) && str(ord, "orderno", "").contains(orderno)
                    && inRange(str(ord, "orderdate", ""), str(b, "bdate", ""), str(b, "edate", ""))) {
                rows.add(row(a, ord));
            }
        }
        Store.sort(rows, "id", "desc");
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return Reply.ok(StandInServer.page(all, r), rows.size());
    }

    private static JsonObject bySeq(Store.Account a, String id) {
        for (JsonObject ord : a.all("order")) {
            if (String.valueOf(lng(ord, "_seq")).equals(id)) {
                return ord;
            }
        }
        return null;
    }

    /** Order/AllocationOnWayInfo?id: a transfer in transit, seen from the receiving shop (type 5, from the sender). */
    private Reply onWayInfo(Req r) {
        Store.Account a = r.acc();
        JsonObject ord = bySeq(a, r.q("id", ""));
        if (ord == null || !inTransit(ord)) {
            return Reply.fail(1, ord == null ? "单据不存在" : "该调拨单已不在途中");
        }
        JsonObject v = out(ord);
        v.addProperty("ordertype", 5);
        v.addProperty("id", lng(ord, "_seq"));
        v.addProperty("sguid", str(ord, "clientguid"));
        v.addProperty("sname", shopName(a, str(ord, "clientguid")));
        v.addProperty("clientguid", str(ord, "sguid"));
        v.addProperty("clientname", shopName(a, str(ord, "sguid")));
        return Reply.ok(v);
    }

    /**
     * OrderAllocate/OnWayConfirm {fromoguid, tooguid}: the receiving shop takes the goods in; the transfer in is stored
     * under tooguid (a retry with the same tooguid answers as the first did).
     */
    private Reply confirm(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        JsonObject ord = a.get("order", str(b, "fromoguid"));
        String to = str(b, "tooguid");
        if (ord == null || lng(ord, "ordertype") % 10 != 4) {
            return Reply.fail(1, "调拨单不存在");
        }
        if (!isEmptyGuid(to) && to.equalsIgnoreCase(str(ord, "toguid", ""))) {
            return Reply.ok(null);
        }
        if (bool(ord, "iscancel")) {
            return Reply.fail(1, "该调拨单已撤销");
        }
        if (!inTransit(ord)) {
            return Reply.fail(1, "该调拨单已调入");
        }
        if (isEmptyGuid(to)) {
            to = Store.uuid();
        }
        JsonObject in = out(ord);
        String day = today();
        in.addProperty("orderid", to);
        in.addProperty("oguid", to);
        in.addProperty("ordertype", 5);
        in.addProperty("sguid", str(ord, "clientguid"));
        in.addProperty("sname", shopName(a, str(ord, "clientguid")));
        in.addProperty("clientguid", str(ord, "sguid"));
        in.addProperty("clientname", shopName(a, str(ord, "sguid")));
        in.addProperty("fromguid", str(ord, "orderid"));
        in.addProperty("orderdate", day);
        in.addProperty("ordertime", now());
        in.addProperty("orderno", "DR" + day.replace("-", "") + String.format("%04d", a.next("DR" + day)));
        in.addProperty("name", str(r.session.user(), "name"));
        in.addProperty("editname", str(r.session.user(), "name"));
        in.addProperty("mobile", r.session.mobile);
        in.addProperty("version", 1);
        a.upsert("order", to, in);
        ord.addProperty("toguid", to);
        return Reply.ok(null);
    }

    /**
     * OrderAllocate//InCancel?orderid: a transfer still in transit is cancelled (the goods go back to the sending
     * shop); a received transfer in is cancelled and its goods are in transit again.
     */
    private Reply inCancel(Req r) {
        Store.Account a = r.acc();
        JsonObject ord = a.get("order", r.q("orderid"));
        if (ord == null || bool(ord, "iscancel")) {
            return Reply.fail(1, ord == null ? "单据不存在" : "该单据已撤销");
        }
        long t = lng(ord, "ordertype") % 10;
        if (t == 5) {
            JsonObject from = a.get("order", str(ord, "fromguid"));
            if (from != null) {
                from.remove("toguid");
            }
        } else if (!inTransit(ord)) {
            return Reply.fail(1, t == 4 ? "该调拨单已调入" : "不是调拨单");
        }
        ord.addProperty("iscancel", true);
        ord.addProperty("canceltime", now());
        return Reply.ok(null);
    }

    /** OrderAllocate/OnWayRemark: the remark of a transfer in transit. */
    private Reply remark(Req r) {
        JsonObject b = r.obj();
        JsonObject ord = r.acc().get("order", str(b, "orderid", str(b, "oguid")));
        if (ord == null) {
            return Reply.fail(1, "单据不存在");
        }
        ord.addProperty("remark", str(b, "remark", ""));
        return Reply.ok(null);
    }

    /**
     * OrderAllocate/OnWayReport(Detail): the quantities and amounts in transit, grouped by product (grouptype 1) or by
     * shop (2: the sending shop for source 2, else the receiving one), per colour and size with iscolorsize.
     */
    private Reply report(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        int group = (int) Math.max(1, lng(b, "grouptype"));
        boolean bySender = lng(b, "source") == 2;
        boolean colorsize = bool(b, "iscolorsize");
        List<String> pguids = strs(b, "pguids");
        List<String> froms = strs(b, "fromsguids");
        List<String> tos = strs(b, "tosguids");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject ord : a.all("order")) {
            String from = str(ord, "sguid", "");
            String to = str(ord, "clientguid", "");
            if (!inTransit(ord) || (!froms.isEmpty() && !containsIgnoreCase(froms, from))
                    || (!tos.isEmpty() && !containsIgnoreCase(tos, to))) {
                continue;
            }
            for (JsonObject d : objs(ord, "details")) {
                String pguid = str(d, "pguid", "");
                if (!pguids.isEmpty() && !containsIgnoreCase(pguids, pguid)) {
                    continue;
                }
                JsonObject g = a.get("product", pguid);
                for (JsonObject c : Orders.cells(d)) {
                    String shop = bySender ? from : to;
                    String key = (group == 1 ? pguid : shop)
                            + (colorsize ? "|" + str(c, "colorguid") + "|" + str(c, "sizeguid") : "");
                    JsonObject row = rows.get(key);
                    if (row == null) {
                        row = group == 1
                                ? o("guid", pguid, "name", str(d, "name", g == null ? "" : str(g, "name", "")),
                                "itemno", str(d, "itemno", g == null ? "" : str(g, "itemno", "")),
                                "picurl", g == null ? "" : str(g, "picurl", ""))
                                : o("guid", shop, "name", shopName(a, shop), "itemno", "", "picurl", "");
                        row.addProperty("colorname", Goods.dictName(a, str(c, "colorguid")));
                        row.addProperty("sizename", Goods.dictName(a, str(c, "sizeguid")));
                        row.addProperty("quantity", 0);
                        row.addProperty("amount", 0);
                        rows.put(key, row);
                    }
                    long q = lng(c, "quantity");
                    long amt = lng(c, "amount") != 0 ? lng(c, "amount")
                            : q * (lng(c, "price") != 0 ? lng(c, "price") : lng(d, "price"));
                    row.addProperty("quantity", lng(row, "quantity") + q);
                    row.addProperty("amount", lng(row, "amount") + amt);
                }
            }
        }
        JsonArray all = new JsonArray();
        rows.values().forEach(all::add);
        return Reply.ok(StandInServer.page(all, r), rows.size());
    }
}
