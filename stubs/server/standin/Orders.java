// Stand-in for the app's backend: orders of every type, the stock and balances computed from them, order lists,
// reports and the home figures.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Goods.dictName;
import static standin.Store.ZERO;
import static standin.Store.bool;
import static standin.Store.containsIgnoreCase;
import static standin.Store.inRange;
import static standin.Store.isEmptyGuid;
import static standin.Store.lng;
import static standin.Store.now;
import static standin.Store.o;
import static standin.Store.objs;
import static standin.Store.out;
import static standin.Store.sort;
import static standin.Store.str;
import static standin.Store.strs;
import static standin.Store.today;

final class Orders {
    private final StandInServer s;

    Orders(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(r -> orderSave(r, 0), "order/OrderSave_V2", "order/OrderSave_Pic");
        s.route(r -> orderSave(r, 3), "OrderCheck/Save");
        s.route(r -> orderSave(r, 4), "OrderAllocate/Save");
        s.route(r -> orderSave(r, lng(r.obj(), "ordertype") % 10 == 7 ? 7 : 6), "order/ReserveSave_V1");
        s.route(r -> orderGet(r, "order"), "LSOrder/orderCguid", "LSOrder/order");
        s.route(r -> Reply.ok(false), "LSOrder/ExistsCache");
        s.route(r -> orderList(r, 0), "report_v1/orderlist");
        s.route(r -> orderList(r, 3), "OrderCheck/List");
        s.route(this::reserveList, "report_v1/reservelist");
        s.route(r -> orderGet(r, "order"), "order/ReserveInfo", "order/ReserveUpInfo");
        s.route(r -> orderGet(r, "deliver"), "OrderSR/Info"); // a 发货单/到货单 is kept apart from its order
        s.route(this::orderReport, "report_v1/orderreport_v2");
        s.route(this::orderCancel, "order/OrderCancel_V1");
        s.route(this::orderOver, "Order/OrderOverState_v1");
        s.route(this::depositList, "order/DepositList_V1");
        s.route(r -> Reply.ok(null), "order/ordereditlock", "order/ordereditunlock");
        s.route(this::businessInfo, "DateSettle/BusinessInfo");
        s.route(r -> remarkSave(r, "order"), "order/RemarkSave");
        s.route(r -> remarkSave(r, "deliver"), "OrderSR/RemarkSave");
        s.route(this::remarkDelete, "Order/RemarkDelete");
        s.route(this::deliverList, "OrderSR/ListOrder");
        s.route(this::deliverCancel, "OrderSR/Cancel");
        s.route(this::deliverFinish, "OrderSR/Finish");
        s.route(this::changeCheckType, "OrderSR/ChangeCheckType");
        s.route(this::promodifyInfo, "order/promodifyinfo");
        s.route(this::printList, "order/orderprintlist");
        s.route(this::stickerLog, "Order/StickerLog");
        new Parked().register();
        new Reserves().register();
    }

    /** The colour/size cells of an order line (the line itself when it has none). */
    static List<JsonObject> cells(JsonObject d) {
        List<JsonObject> cs = objs(d, "colorsizes");
        if (cs.isEmpty()) {
            cs.add(o("colorguid", str(d, "colorguid", ZERO), "sizeguid", str(d, "sizeguid", ZERO),
                    "quantity", lng(d, "quantity"), "price", lng(d, "price"), "amount", lng(d, "amount")));
        }
        for (JsonObject c : cs) {
            if (str(c, "colorguid") == null) {
                c.addProperty("colorguid", ZERO);
            }
            if (str(c, "sizeguid") == null) {
                c.addProperty("sizeguid", ZERO);
            }
        }
        return cs;
    }

    /**
     * Stock per "sguid|pguid|colorguid|sizeguid", replayed in save order: opening stock and adjustments, purchases (+),
     * sales (−; returns carry negative quantities), stocktakes (set to the counted quantity) and transfers (− from the
     * sending shop sguid when sent, + to the receiving shop when it confirms the receipt: the transfer in, type 5).
     */
    static Map<String, Long> stock(Store.Account a) {
        List<JsonObject> events = new ArrayList<>(a.all("stockset"));
        events.addAll(liveOrders(a));
        events.sort(Comparator.comparingLong(e -> lng(e, "_seq")));
        Map<String, Long> st = new LinkedHashMap<>();
        for (JsonObject e : events) {
            if (str(e, "mode") != null) {
                boolean set = "set".equals(str(e, "mode"));
                for (JsonObject c : objs(e, "stores")) {
                    String k = str(c, "sguid") + "|" + str(e, "pguid") + "|" + str(c, "colorguid") + "|"
                            + str(c, "sizeguid");
                    st.put(k, (set ? 0 : st.getOrDefault(k, 0L)) + lng(c, "quantity"));
                }
                continue;
            }
            int t = (int) (lng(e, "ordertype") % 10);
            String sguid = str(e, "sguid", ZERO);
            for (JsonObject d : objs(e, "details")) {
                for (JsonObject c : cells(d)) {
                    String cell = "|" + str(d, "pguid") + "|" + str(c, "colorguid") + "|" + str(c, "sizeguid");
                    long q = lng(c, "quantity");
                    if (t == 1) {
                        st.merge(sguid + cell, -q, Long::sum);
                    } else if (t == 2) {
                        st.merge(sguid + cell, q, Long::sum);
                    } else if (t == 3) {
                        st.put(sguid + cell, q);
                    } else if (t == 4) {
                        // in transit until the receiving shop confirms it (Transfers: a transfer in, type 5)
                        st.merge(sguid + cell, -q, Long::sum);
                    } else if (t == 5) {
                        st.merge(sguid + cell, q, Long::sum);
                    }
                }
            }
        }
        return st;
    }

    static List<JsonObject> liveOrders(Store.Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : a.all("order")) {
            if (!bool(o, "iscancel")) {
                out.add(o);
            }
        }
        return out;
    }

    /**
     * Opening amount − what the orders left owing + what fees paid (thousandths): as the app reads a balance, a
     * negative one is money the client owes (欠款).
     */
    static long balance(Store.Account a, JsonObject c) {
        String guid = str(c, "guid", "");
        long b = lng(c, "initamount");
        for (JsonObject ord : liveOrders(a)) {
            int t = (int) (lng(ord, "ordertype") % 10);
            if ((t == 1 || t == 2) && guid.equalsIgnoreCase(str(ord, "clientguid", ""))) {
                b -= lng(ord, "owing");
            }
        }
        for (JsonObject f : a.all("fee")) {
            if (!bool(f, "iscancel") && guid.equalsIgnoreCase(str(f, "clientguid", ""))) {
                b += lng(f, "amount") + lng(f, "smallamount");
            }
        }
        return b;
    }

    static String prefix(int type) {
        switch (type % 10) {
            case 1:
                return "XS";
            case 2:
                return "JH";
            case 3:
                return "PD";
            case 4:
                return "DB";
            case 6:
                return "XD";
            case 7:
                return "CD";
            default:
                return "DJ";
        }
    }

    /**
     * Saves an order (upsert by the client's orderid; the highest version wins). The server makes the order number
     * and computes quantities, amounts, payments, owing, the client's previous balance and the operator name.
     */
    private Reply orderSave(Req r, int forcedType) {
        Store.Account a = r.acc();
        JsonObject ord = r.obj().deepCopy();
        String[] row = s.row(r.path, r.method);
        String id = str(ord, "orderid", str(ord, "oguid"));
        if (isEmptyGuid(id)) {
            id = Store.uuid();
        }
        int type = forcedType != 0 ? forcedType : (int) lng(ord, "ordertype");
        if (type == 0) {
            return Reply.fail(1, "单据类型错误");
        }
        List<JsonObject> details = objs(ord, "details");
        if (details.isEmpty()) {
            return Reply.fail(1, "请添加商品");
        }
        JsonObject old = a.get("order", id);
        if (old != null && bool(old, "iscancel")) {
            return Reply.fail(1, "该单据已作废，不能修改");
        }
        if (old != null && lng(old, "version") > lng(ord, "version")) {
            return orderReply(row, old);
        }
        String sguid = str(ord, "sguid");
        if (isEmptyGuid(sguid)) {
            sguid = str(r.session.user(), "sguid");
        }
        String edited = str(ord, "editlguid", "");
        JsonObject original = isEmptyGuid(edited) || edited.equalsIgnoreCase(id) ? null : a.get("order", edited);
        if (original != null && bool(original, "iscancel") && !id.equalsIgnoreCase(str(original, "editedby", ""))) {
            return Reply.fail(1, "原单据已作废，不能修改");
        }
        if (original != null && !bool(original, "iscancel")) {
            // 修改: the new sale replaces the original, which no longer counts for stock, balance or its reservation
            cancel(a, original);
            original.addProperty("editedby", id);
        }
        JsonObject shop = a.get("shop", sguid);
        ord.addProperty("orderid", id);
        ord.addProperty("oguid", id);
        ord.addProperty("ordertype", type);
        ord.addProperty("sguid", sguid);
        ord.addProperty("sname", shop == null ? str(ord, "sname", "") : str(shop, "name"));
        ord.addProperty("cguid", a.cguid);
        String orderdate = str(ord, "orderdate", "");
        if (orderdate.length() < 10) {
            orderdate = today();
        }
        ord.addProperty("orderdate", orderdate.substring(0, 10));
        ord.addProperty("ordertime", old == null ? now() : str(old, "ordertime", now()));
        ord.addProperty("updatetime", now());
        String orderno = old == null ? null : str(old, "orderno");
        if (orderno == null || orderno.isEmpty()) {
            String day = orderdate.substring(0, 10).replace("-", "");
            orderno = prefix(type) + day + String.format("%04d", a.next(prefix(type) + day));
        }
        ord.addProperty("orderno", orderno);
        JsonObject user = r.session.user();
        if (str(ord, "name", "").isEmpty()) {
            ord.addProperty("name", str(user, "name"));
        }
        if (str(ord, "mobile", "").isEmpty()) {
            ord.addProperty("mobile", r.session.mobile);
        }
        ord.addProperty("editname", str(ord, "name"));
        JsonObject client = a.get("client", str(ord, "clientguid"));
        if (client != null) {
            ord.addProperty("clientname", str(client, "name"));
            ord.addProperty("clientmobile", str(client, "mobile", "")); // the receipt's customer line (mobile, address)
            ord.addProperty("clientaddress", str(client, "address", ""));
        }
        long totalq = 0;
        long totala = 0;
        boolean tracked = Sales.deliverTracked(a, type);
        for (JsonObject d : details) {
            long q = 0;
            long amt = 0;
            for (JsonObject c : cells(d)) {
                if (tracked) { // goods still to ship (receive): 发货单 (到货单) move them to finished
                    c.addProperty("finishquantity", 0);
                    c.addProperty("unfinishquantity", lng(c, "quantity"));
                }
                if (str(c, "colorname", "").isEmpty()) { // the line's colour and size names, as its goods name
                    c.addProperty("colorname", Goods.dictName(a, str(c, "colorguid")));
                }
                if (str(c, "sizename", "").isEmpty()) {
                    c.addProperty("sizename", Goods.dictName(a, str(c, "sizeguid")));
                }
                q += lng(c, "quantity");
                long ca = lng(c, "amount");
                amt += ca != 0 ? ca : lng(c, "quantity") * (lng(c, "price") != 0 ? lng(c, "price") : lng(d, "price"));
            }
            d.addProperty("quantity", q);
            if (lng(d, "amount") == 0) {
                d.addProperty("amount", amt);
            }
            JsonObject g = a.get("product", str(d, "pguid"));
            if (g != null) {
                if (str(d, "itemno", "").isEmpty()) {
                    d.addProperty("itemno", str(g, "itemno"));
                }
                if (str(d, "name", "").isEmpty()) {
                    d.addProperty("name", str(g, "name"));
                }
                if (str(d, "picurl") == null) {
                    d.addProperty("picurl", str(g, "picurl", ""));
                }
            }
            boolean reserve = type % 10 == 6 || type % 10 == 7;
            d.addProperty("finishquantity", reserve ? lng(d, "finishquantity") : tracked ? 0 : q);
            d.addProperty("unfinishquantity", reserve ? q - lng(d, "finishquantity") : tracked ? q : 0);
            totalq += q;
            totala += lng(d, "amount");
        }
        ord.add("details", Store.toJson(details));
        ord.addProperty("totalquantity", totalq);
        ord.addProperty("totalamount", totala);
        long act = Store.el(ord, "actamount") != null ? lng(ord, "actamount") : totala - lng(ord, "smallamount");
        ord.addProperty("actamount", act);
        long paid = 0;
        for (JsonObject p : objs(ord, "pays")) {
            paid += lng(p, "amount");
        }
        if (paid == 0) {
            paid = lng(ord, "payamount");
        }
        ord.addProperty("payamount", paid);
        ord.addProperty("owing", act - paid);
        ord.addProperty("finishquantity", type % 10 == 6 || type % 10 == 7 || tracked ? 0 : totalq);
        ord.addProperty("unfinishquantity", type % 10 == 6 || type % 10 == 7 || tracked ? totalq : 0);
        ord.addProperty("isover", bool(ord, "isover"));
        ord.addProperty("iscancel", false);
        ord.addProperty("isedit", true);
        if (client != null) {
            // the client's balance before this order
            JsonObject without = client;
            long before = balance(a, without) + (old == null ? 0 : lng(old, "owing"));
            ord.addProperty("hisbalance", before);
        }
        if (old != null && (type % 10 == 6 || type % 10 == 7)) { // the version replaced stays readable (修改记录)
            JsonObject h = out(old);
            long hid = a.next("reservehistory");
            h.addProperty("id", hid);
            h.addProperty("historytime", now());
            h.addProperty("historyname", str(user, "name", ""));
            a.upsert("reservehistory", String.valueOf(hid), h);
        }
        if (old != null) {
            fulfil(a, old, -1);
        }
        if (old != null && old.has("printlog")) {
            ord.add("printlog", old.get("printlog"));
        }
        JsonObject kept = a.upsert("order", id, ord);
        fulfil(a, kept, 1);
        if (lng(kept, "upid") != 0) { // a parked order recalled and saved: it is no longer parked
            a.remove("orderup", String.valueOf(lng(kept, "upid")));
        }
        Coupons.use(a, kept);
        if (lng(ord, "paysource") == 10) { // paid by scanning: a pay order for what is left to pay
            kept.addProperty("payguid", Pays.open(a, kept));
        }
        return orderReply(row, kept);
    }

    private static Reply orderReply(String[] row, JsonObject ord) {
        String kind = row == null ? "O" : row[2];
        if (kind.equals("S")) {
            return Reply.ok(str(ord, "orderid"));
        }
        if (kind.equals("O")) {
            return Reply.ok(o("orderid", str(ord, "orderid"), "payguid", str(ord, "payguid", ""), "orderno", str(ord, "orderno")));
        }
        return Reply.ok(null);
    }

    private Reply orderGet(Req r, String table) {
        String id = r.q("oguid", str(r.obj(), "oguid", str(r.obj(), "orderid")));
        JsonObject ord = r.acc().get(table, id);
        if (ord == null) {
            return Reply.fail(1, "单据不存在");
        }
        JsonObject out = out(ord);
        out.addProperty("id", lng(ord, "_seq")); // the record's number, as the list rows give it
        JsonObject client = r.acc().get("client", str(ord, "clientguid"));
        if (client != null) {
            out.addProperty("balance", balance(r.acc(), client));
        }
        out.add("depositinfo", Finance.depositInfo(r.acc(), str(ord, "orderid")));
        return Reply.ok(out);
    }

    static JsonObject orderRow(JsonObject ord) {
        return o("oguid", str(ord, "orderid"), "orderid", str(ord, "orderid"), "orderno", str(ord, "orderno"),
                "orderdate", str(ord, "orderdate"), "ordertime", str(ord, "ordertime"),
                "clientguid", str(ord, "clientguid"), "clientname", str(ord, "clientname", ""),
                "sguid", str(ord, "sguid"), "sname", str(ord, "sname", ""), "editname", str(ord, "editname", ""),
                "owing", lng(ord, "owing"), "actamount", lng(ord, "actamount"), "payamount", lng(ord, "payamount"),
                "totalamount", lng(ord, "totalamount"), "totalquantity", lng(ord, "totalquantity"),
                "finishquantity", lng(ord, "finishquantity"), "unfinishquantity", lng(ord, "unfinishquantity"),
                "state", lng(ord, "state"), "ordertype", lng(ord, "ordertype"), "isedit", !bool(ord, "iscancel"),
                "isover", bool(ord, "isover"), "checktype", lng(ord, "checktype"), "id", lng(ord, "_seq"),
                "rebate", lng(ord, "rebate"), "canceltime", str(ord, "canceltime"), "remark", str(ord, "remark", ""));
    }

    private Reply orderList(Req r, int forcedType) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        int type = forcedType != 0 ? forcedType : (int) lng(b, "ordertype");
        String bdate = str(b, "bdate", "");
        String edate = str(b, "edate", "");
        List<String> shops = strs(b, "shops");
        shops.removeIf(Store::isEmptyGuid);
        List<String> clients = strs(b, "clientguids");
        List<String> pguids = strs(b, "pguids");
        String orderno = str(b, "orderno", "").trim();
        boolean showCancel = bool(b, "showcancel");
        List<JsonObject> rows = new ArrayList<>();
        long act = 0;
        long pay = 0;
        long total = 0;
        long qty = 0;
        for (JsonObject ord : a.all("order")) {
            if (type != 0 && lng(ord, "ordertype") % 10 != type % 10) {
                continue;
            }
            if (bool(ord, "iscancel") && !showCancel) {
                continue;
            }
            String d = str(ord, "orderdate", "");
            if ((bdate.length() >= 10 && d.compareTo(bdate.substring(0, 10)) < 0)
                    || (edate.length() >= 10 && d.compareTo(edate.substring(0, 10)) > 0)) {
                continue;
            }
            if (!shops.isEmpty() && !containsIgnoreCase(shops, str(ord, "sguid", ""))) {
                continue;
            }
            if (!clients.isEmpty() && !containsIgnoreCase(clients, str(ord, "clientguid", ""))) {
                continue;
            }
            if (!orderno.isEmpty() && !str(ord, "orderno", "").contains(orderno)) {
                continue;
            }
            if (!pguids.isEmpty()) {
                boolean has = false;
                for (JsonObject det : objs(ord, "details")) {
                    has |= containsIgnoreCase(pguids, str(det, "pguid", ""));
                }
                if (!has) {
                    continue;
                }
            }
            JsonObject row = orderRow(ord);
            rows.add(row);
            if (!bool(ord, "iscancel")) {
                act += lng(ord, "actamount");
                pay += lng(ord, "payamount");
                total += lng(ord, "totalamount");
                qty += lng(ord, "totalquantity");
            }
        }
        sort(rows, str(b, "orderfield", "ordertime"), str(b, "sort", "desc"));
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        JsonObject summary = o("actamount", act, "payamount", pay, "totalamount", total, "totalcount", rows.size(),
                "totalquantity", qty);
        return Reply.ok(o("details", StandInServer.page(all, r), "summary", summary, "actamount", act,
                "payamount", pay, "totalamount", total, "totalcount", rows.size(), "totalquantity", qty), rows.size());
    }

    /** report_v1/reservelist: the list rows of reserve orders (6 sale, 7 purchase). */
    private Reply reserveList(Req r) {
        JsonObject b = r.obj();
        int type = (int) lng(b, "ordertype");
        Reply list = orderList(r, type == 7 || type == 2 ? 7 : 6);
        JsonElement details = list.data.getAsJsonObject().get("details");
        return Reply.ok(details, list.total);
    }

    /**
     * report_v1/orderreport_v2: sales (1) or purchase (2) figures grouped by grouptype: 2 date, 3 client, 4 shop,
     * 5 operator, 6 salesman, 7 and 10 order lines, 9 product supplier, 11 colour, 12 size, 13 colour and size, else
     * product.
     */
    private Reply orderReport(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        int type = (int) Math.max(1, lng(b, "ordertype"));
        int group = (int) lng(b, "grouptype");
        String bdate = str(b, "bdate", "");
        String edate = str(b, "edate", "");
        List<String> shops = strs(b, "shops");
        shops.removeIf(Store::isEmptyGuid);
        List<String> clients = strs(b, "clientguids");
        List<String> pguids = strs(b, "pguids");
        List<String> colors = strs(b, "colors");
        List<String> sizes = strs(b, "sizes");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        java.util.Set<String> orders = new java.util.HashSet<>();
        java.util.Set<String> products = new java.util.HashSet<>();
        java.util.Set<Integer> has = new java.util.HashSet<>(List.of(1, 2, 4)); // the groups the rows have values for
        for (JsonObject ord : liveOrders(a)) {
            if (lng(ord, "ordertype") % 10 != type % 10 || !inRange(str(ord, "orderdate", ""), bdate, edate)
                    || (!shops.isEmpty() && !containsIgnoreCase(shops, str(ord, "sguid", "")))
                    || (!clients.isEmpty() && !containsIgnoreCase(clients, str(ord, "clientguid", "")))) {
                continue;
            }
            for (JsonObject d : objs(ord, "details")) {
                String pguid = str(d, "pguid", "");
                if (!pguids.isEmpty() && !containsIgnoreCase(pguids, pguid)) {
                    continue;
                }
                JsonObject g = a.get("product", pguid);
                long cp = g == null ? 0 : lng(g, "cprice");
                for (JsonObject c : cells(d)) {
                    String cg = str(c, "colorguid");
                    String sg = str(c, "sizeguid");
                    if ((!colors.isEmpty() && !containsIgnoreCase(colors, cg))
                            || (!sizes.isEmpty() && !containsIgnoreCase(sizes, sg))) {
                        continue;
                    }
                    long q = lng(c, "quantity");
                    long amt = lng(c, "amount") != 0 ? lng(c, "amount")
                            : q * (lng(c, "price") != 0 ? lng(c, "price") : lng(d, "price"));
                    String[] values = {str(ord, "clientguid", ""), str(ord, "editname", ""), str(ord, "salesname", ""),
                            g == null ? "" : str(g, "supplierguid", ""), cg, sg, isEmptyGuid(cg) ? sg : cg};
                    int[] groups = {3, 5, 6, 9, 11, 12, 13};
                    for (int i = 0; i < groups.length; i++) {
                        if (!isEmptyGuid(values[i])) {
                            has.add(groups[i]);
                        }
                    }
                    String key;
                    String name;
                    switch (group) {
                        case 2:
                            key = str(ord, "orderdate");
                            name = key;
                            break;
                        case 3:
                            key = str(ord, "clientguid", "");
                            name = str(ord, "clientname", "");
                            break;
                        case 4:
                            key = str(ord, "sguid", "");
                            name = str(ord, "sname", "");
                            break;
                        case 5:
                            key = str(ord, "mobile", "");
                            name = str(ord, "editname", "");
                            break;
                        case 6:
                            key = str(ord, "salemobile", str(ord, "salesname", ""));
                            name = str(ord, "salesname", "");
                            break;
                        case 7:
                        case 10:
                            key = str(ord, "orderid") + "|" + pguid + "|" + cg + "|" + sg;
                            name = str(d, "name", g == null ? "" : str(g, "name"));
                            break;
                        case 9:
                            key = g == null ? "" : str(g, "supplierguid", "");
                            name = g == null ? "" : str(g, "suppliername", "");
                            break;
                        case 11:
                            key = cg;
                            name = dictName(a, cg);
                            break;
                        case 12:
                            key = sg;
                            name = dictName(a, sg);
                            break;
                        case 13:
                            key = cg + "|" + sg;
                            name = dictName(a, cg) + "/" + dictName(a, sg);
                            break;
                        default:
                            key = pguid;
                            name = str(d, "name", g == null ? "" : str(g, "name"));
                            break;
                    }
                    JsonObject row = rows.get(key);
                    if (row == null) {
                        row = o("id", rows.size() + 1, "guid", key, "name", name, "quantity", 0, "amount", 0,
                                "camount", 0, "gainamount", 0, "finishqty", 0, "unfinishqty", 0);
                        if (group == 0 || group == 1 || group == 7 || group == 10) {
                            row.addProperty("itemno", str(d, "itemno", g == null ? "" : str(g, "itemno")));
                            row.addProperty("picurl", g == null ? "" : str(g, "picurl", ""));
                        }
                        if (group == 7 || group == 10) {
                            row.addProperty("orderno", str(ord, "orderno"));
                            row.addProperty("orderdate", str(ord, "orderdate"));
                            row.addProperty("clientname", str(ord, "clientname", ""));
                            row.addProperty("sname", str(ord, "sname", ""));
                            row.addProperty("colorguid", cg);
                            row.addProperty("colorname", dictName(a, cg));
                            row.addProperty("sizeguid", sg);
                            row.addProperty("sizename", dictName(a, sg));
                        }
                        rows.put(key, row);
                    }
                    row.addProperty("quantity", lng(row, "quantity") + q);
                    row.addProperty("amount", lng(row, "amount") + amt);
                    row.addProperty("camount", lng(row, "camount") + q * cp);
                    row.addProperty("gainamount", lng(row, "amount") - lng(row, "camount"));
                    row.addProperty("finishqty", lng(row, "finishqty") + q);
                    row.addProperty("price", lng(row, "quantity") == 0 ? 0 : lng(row, "amount") / lng(row, "quantity"));
                    row.addProperty("gainscale", lng(row, "amount") == 0 ? 0.0
                            : Math.round(10000.0 * lng(row, "gainamount") / lng(row, "amount")) / 100.0);
                    orders.add(str(ord, "orderid"));
                    products.add(pguid);
                }
            }
        }
        long q = 0;
        long amt = 0;
        long cam = 0;
        List<JsonObject> list = new ArrayList<>(rows.values());
        for (JsonObject row : list) {
            q += lng(row, "quantity");
            amt += lng(row, "amount");
            cam += lng(row, "camount");
        }
        sort(list, str(b, "orderfield", "amount"), str(b, "sort", "desc"));
        JsonArray all = new JsonArray();
        list.forEach(all::add);
        JsonObject summary = o("totalamount", amt, "totalcamount", cam, "camount", cam, "gainamount", amt - cam,
                "totalcount", list.size(), "totalquantity", q, "totalorder", orders.size(),
                "totalproduct", products.size(), "totalfinishqty", q, "totalunfinishqty", 0);
        JsonObject res = summary.deepCopy();
        res.add("summary", summary);
        res.add("details", StandInServer.page(all, r));
        res.add("heads", Reports.heads(type, group, false));
        // next: what a row can be split by further (Reports.nextGroups), and the row's order list; 产品供应商 for sales only
        String[] names = {"", "产品", "日期", type % 10 == 1 ? "客户" : "供应商", "门店", "开单员", "业务员", "", "", "产品供应商",
                "", "颜色", "尺码", "颜色尺码"};
        JsonArray groups = Reports.nextGroups(group, new int[]{1, 2, 3, 4, 5, 6, 9, 11, 12, 13}, names, has,
                t -> (t == 1 && !pguids.isEmpty()) || (t == 3 && !clients.isEmpty()) || (t == 4 && !shops.isEmpty())
                        || (t == 11 && !colors.isEmpty()) || (t == 12 && !sizes.isEmpty()) || (t == 9 && type % 10 != 1));
        res.add("next", o("isorderlist", true, "groups", groups));
        return Reply.ok(res, list.size());
    }

    private Reply orderCancel(Req r) {
        JsonObject ord = r.acc().get("order", r.q("oguid"));
        if (ord == null) {
            return Reply.fail(1, "单据不存在");
        }
        if (bool(ord, "iscancel")) {
            return Reply.fail(1, "该单据已作废");
        }
        if (lng(ord, "ordertype") % 10 == 4 && !Transfers.inTransit(ord)) {
            return Reply.fail(1, "该调拨单已调入，不能撤销");
        }
        cancel(r.acc(), ord);
        return Reply.ok(null);
    }

    /** Cancels a stored order: it no longer counts, and what it took of its reservation is left to do again. */
    private static void cancel(Store.Account a, JsonObject ord) {
        ord.addProperty("iscancel", true);
        ord.addProperty("canceltime", now());
        fulfil(a, ord, -1);
    }

    /**
     * A sale (purchase) made from a reservation (its reserveguid): its quantities move the reservation's cells from
     * unfinished to finished (sign 1), or back when it is cancelled or replaced (sign -1).
     */
    static void fulfil(Store.Account a, JsonObject sale, int sign) {
        JsonObject res = a.get("order", str(sale, "reserveguid"));
        int t = (int) (lng(sale, "ordertype") % 10);
        if (res == null || (t != 1 && t != 2) || lng(res, "ordertype") % 10 != t + 5) {
            return;
        }
        for (JsonObject sd : objs(sale, "details")) {
            for (JsonObject sc : cells(sd)) {
                long q = sign * lng(sc, "quantity");
                for (JsonObject d : objs(res, "details")) {
                    if (q == 0 || !str(d, "pguid", "").equalsIgnoreCase(str(sd, "pguid", ""))) {
                        continue;
                    }
                    List<JsonObject> cs = objs(d, "colorsizes");
                    if (cs.isEmpty()) {
                        cs.add(d);
                    }
                    for (JsonObject c : cs) {
                        if (q != 0 && str(c, "colorguid", ZERO).equalsIgnoreCase(str(sc, "colorguid"))
                                && str(c, "sizeguid", ZERO).equalsIgnoreCase(str(sc, "sizeguid"))) {
                            c.addProperty("finishquantity", Math.max(0, lng(c, "finishquantity") + q));
                            c.addProperty("unfinishquantity", Math.max(0, lng(c, "quantity") - lng(c, "finishquantity")));
                            q = 0;
                        }
                    }
                }
            }
        }
        long fin = 0;
        long left = 0;
        for (JsonObject d : objs(res, "details")) {
            long df = 0;
            long dq = 0;
            for (JsonObject c : objs(d, "colorsizes")) {
                df += lng(c, "finishquantity");
                dq += lng(c, "quantity");
            }
            if (!objs(d, "colorsizes").isEmpty()) {
                d.addProperty("finishquantity", df);
                d.addProperty("unfinishquantity", Math.max(0, dq - df));
            }
            fin += lng(d, "finishquantity");
            left += Math.max(0, lng(d, "quantity") - lng(d, "finishquantity"));
        }
        res.addProperty("finishquantity", fin);
        res.addProperty("unfinishquantity", left);
    }

    private Reply orderOver(Req r) {
        JsonObject ord = r.acc().get("order", r.q("oguid"));
        if (ord == null) {
            return Reply.fail(1, "单据不存在");
        }
        // the stored state, as it is: opening a document changes nothing
        boolean over = bool(ord, "isover");
        return Reply.ok(o("isover", over, "unfinishquantity", over ? 0 : lng(ord, "unfinishquantity")));
    }

    private Reply depositList(Req r) {
        return Reply.ok(Finance.depositInfo(r.acc(), r.q("oguid")));
    }

    /** DateSettle/BusinessInfo?bsdate&sguid: the day's business figures keyed as the home tiles' fieldvalue. */
    private Reply businessInfo(Req r) {
        Store.Account a = r.acc();
        String day = r.q("bsdate", today()).trim();
        day = day.length() >= 10 ? day.substring(0, 10) : day;
        String sguid = r.q("sguid", ZERO);
        Map<String, Long> f = new LinkedHashMap<>();
        for (String[] fig : Defaults.FIGURES) {
            f.put(fig[2], 0L);
        }
        for (JsonObject ord : a.all("order")) {
            if (!day.equals(str(ord, "orderdate", "")) || (!isEmptyGuid(sguid)
                    && !sguid.equalsIgnoreCase(str(ord, "sguid", "")))) {
                continue;
            }
            int t = (int) (lng(ord, "ordertype") % 10);
            if (bool(ord, "iscancel")) {
                if (t == 1) {
                    f.merge("sellcancelcount", 1L, Long::sum);
                }
                continue;
            }
            long ret = 0;
            long retQ = 0;
            long cost = 0;
            for (JsonObject d : objs(ord, "details")) {
                JsonObject g = a.get("product", str(d, "pguid"));
                long cp = g == null ? 0 : lng(g, "cprice");
                for (JsonObject c : cells(d)) {
                    long q = lng(c, "quantity");
                    cost += q * cp;
                    if (q < 0) {
                        retQ -= q;
                        ret -= lng(c, "amount") != 0 ? lng(c, "amount") : q * lng(c, "price");
                    }
                }
            }
            if (t == 1) {
                f.merge("sellamount", lng(ord, "actamount"), Long::sum);
                f.merge("selltotalamount", lng(ord, "totalamount"), Long::sum);
                f.merge("sellactamount", lng(ord, "actamount"), Long::sum);
                f.merge("sellpayamount", lng(ord, "payamount"), Long::sum);
                f.merge("sellowing", lng(ord, "owing"), Long::sum);
                f.merge("sellordercount", 1L, Long::sum);
                f.merge("sellactcount", 1L, Long::sum);
                f.merge("selltotalcount", lng(ord, "totalquantity"), Long::sum);
                f.merge("sellcostamount", cost, Long::sum);
                f.merge("sellgainamount", lng(ord, "actamount") - cost, Long::sum);
                f.merge("sellreturnamount", ret, Long::sum);
                f.merge("sellreturncount", retQ, Long::sum);
                f.merge("inamount", lng(ord, "payamount"), Long::sum);
            } else if (t == 2) {
                f.merge("buyamount", lng(ord, "actamount"), Long::sum);
                f.merge("buytotalamount", lng(ord, "totalamount"), Long::sum);
                f.merge("buyactamount", lng(ord, "actamount"), Long::sum);
                f.merge("buyowing", lng(ord, "owing"), Long::sum);
                f.merge("buyordercount", 1L, Long::sum);
                f.merge("buytotalcount", lng(ord, "totalquantity"), Long::sum);
                f.merge("buyreturnamount", ret, Long::sum);
                f.merge("outamount", lng(ord, "payamount"), Long::sum);
            }
        }
        for (JsonObject fee : a.all("fee")) {
            if (bool(fee, "iscancel") || !day.equals(str(fee, "feedate", "").length() >= 10
                    ? str(fee, "feedate").substring(0, 10) : "")) {
                continue;
            }
            boolean supplier = lng(fee, "clienttype") == 2;
            f.merge(supplier ? "paysupptotalamount" : "paycusttotalamount", lng(fee, "amount"), Long::sum);
            f.merge(supplier ? "outamount" : "inamount", lng(fee, "amount"), Long::sum);
        }
        long dueCust = 0;
        long dueSupp = 0;
        for (JsonObject c : a.all("client")) {
            long b = balance(a, c);
            if (lng(c, "clienttype") == 2) {
                dueSupp += b;
                if (day.equals(str(c, "createtime", "").length() >= 10 ? str(c, "createtime").substring(0, 10) : "")) {
                    f.merge("addsuppcount", 1L, Long::sum);
                }
            } else {
                dueCust += b;
                if (day.equals(str(c, "createtime", "").length() >= 10 ? str(c, "createtime").substring(0, 10) : "")) {
                    f.merge("addcustcount", 1L, Long::sum);
                }
            }
        }
        f.put("duecustamount", dueCust);
        f.put("duesuppamount", dueSupp);
        for (JsonObject g : a.all("product")) {
            if (day.equals(str(g, "createtime", "").length() >= 10 ? str(g, "createtime").substring(0, 10) : "")) {
                f.merge("addprocount", 1L, Long::sum);
            }
        }
        JsonObject out = new JsonObject();
        f.forEach(out::addProperty);
        return Reply.ok(out);
    }

    /**
     * order/RemarkSave (OrderSR/RemarkSave for a 发货单/到货单) {oguid, remark, remarktype}: the remark joins the
     * document's remarks (its detail shows them).
     */
    private Reply remarkSave(Req r, String table) {
        JsonObject b = r.obj();
        JsonObject ord = r.acc().get(table, str(b, "oguid"));
        if (ord == null) {
            return Reply.fail(1, "单据不存在");
        }
        JsonArray remarks = Store.arr(ord, "remarks");
        remarks.add(o("id", r.acc().next("remarkid"), "oguid", str(ord, "orderid"), "remark", str(b, "remark", ""),
                "remarktype", lng(b, "remarktype"), "name", str(r.session.user(), "name", ""), "time", now()));
        ord.add("remarks", remarks);
        return Reply.ok(null);
    }

    /** Order/RemarkDelete {oguid, text, image}: removes the order's remark of that text (and picture). */
    private Reply remarkDelete(Req r) {
        JsonObject b = r.obj();
        JsonObject ord = r.acc().get("order", str(b, "oguid"));
        if (ord == null) {
            return Reply.fail(1, "单据不存在");
        }
        JsonArray kept = new JsonArray();
        boolean gone = false;
        for (JsonObject m : objs(ord, "remarks")) {
            String text = str(m, "remark", "");
            boolean same = text.equals(str(b, "text", "")) || (text.contains("{")
                    && text.contains(StandInServer.GSON.toJson(str(b, "image", ""))) && !str(b, "image", "").isEmpty());
            if (!gone && same) {
                gone = true;
            } else {
                kept.add(m);
            }
        }
        ord.add("remarks", kept);
        return Reply.ok(null);
    }

    /** OrderSR/ListOrder {originguid, showcancel}: the 发货单/到货单 made against the order, newest first. */
    private Reply deliverList(Req r) {
        JsonObject b = r.obj();
        String origin = str(b, "originguid", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : r.acc().all("deliver")) {
            if (origin.equalsIgnoreCase(str(d, "originguid", "")) && (bool(b, "showcancel") || !bool(d, "iscancel"))) {
                JsonObject row = out(d);
                row.remove("details");
                long amt = 0;
                for (JsonObject dd : objs(d, "details")) {
                    for (JsonObject c : cells(dd)) {
                        amt += lng(c, "quantity") * (lng(c, "price") != 0 ? lng(c, "price") : lng(dd, "price"));
                    }
                }
                row.addProperty("totalamount", amt);
                row.addProperty("salesname", str(d, "salesname", str(d, "name", str(r.session.user(), "name", ""))));
                rows.add(row);
            }
        }
        rows.sort((x, y) -> str(y, "ordertime", "").compareTo(str(x, "ordertime", "")));
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return Reply.ok(all);
    }

    /**
     * OrderSR/Cancel?oguid: a 发货单/到货单 cancelled; what it shipped goes back to its order's unfinished quantities, and
     * the order's check state follows.
     */
    private Reply deliverCancel(Req r) {
        Store.Account a = r.acc();
        JsonObject dv = a.get("deliver", r.q("oguid"));
        if (dv == null) {
            return Reply.fail(1, "单据不存在");
        }
        if (bool(dv, "iscancel")) {
            return Reply.fail(1, "该单据已作废");
        }
        JsonObject src = a.get("order", str(dv, "originguid"));
        if (src != null) {
            long total = 0;
            for (JsonObject d : objs(dv, "details")) {
                for (JsonObject c : cells(d)) {
                    long q = lng(c, "quantity");
                    for (JsonObject sd : objs(src, "details")) {
                        for (JsonObject sc : objs(sd, "colorsizes")) {
                            if (q != 0 && str(sd, "pguid", "").equalsIgnoreCase(str(d, "pguid", ""))
                                    && str(sc, "colorguid", "").equalsIgnoreCase(str(c, "colorguid"))
                                    && str(sc, "sizeguid", "").equalsIgnoreCase(str(c, "sizeguid"))) {
                                unmove(sc, q);
                                unmove(sd, q);
                                total += q;
                                q = 0;
                            }
                        }
                    }
                }
            }
            unmove(src, total);
            Sales.checkType(src);
            src.addProperty("isfinish", false);
        }
        dv.addProperty("iscancel", true);
        dv.addProperty("canceltime", now());
        return Reply.ok(null);
    }

    private static void unmove(JsonObject o, long q) {
        o.addProperty("finishquantity", lng(o, "finishquantity") - q);
        o.addProperty("unfinishquantity", lng(o, "unfinishquantity") + q);
    }

    /**
     * OrderSR/Finish?originguid (结束发货/到货): nothing is left to ship (receive) of the order; what was shipped stays
     * (a reservation is stopped).
     */
    private Reply deliverFinish(Req r) {
        JsonObject ord = r.acc().get("order", r.q("originguid"));
        if (ord == null || bool(ord, "iscancel")) {
            return Reply.fail(1, "单据不存在");
        }
        int t = (int) (lng(ord, "ordertype") % 10);
        if (t == 6 || t == 7) {
            ord.addProperty("isover", true);
        }
        for (JsonObject d : objs(ord, "details")) {
            for (JsonObject c : objs(d, "colorsizes")) {
                c.addProperty("unfinishquantity", 0);
            }
            d.addProperty("unfinishquantity", 0);
        }
        ord.addProperty("unfinishquantity", 0);
        ord.addProperty("isfinish", true);
        return Reply.ok(null);
    }

    /** OrderSR/ChangeCheckType?checktype&originguid: the order's check state (3 or 4) as asked. */
    private Reply changeCheckType(Req r) {
        JsonObject ord = r.acc().get("order", r.q("originguid"));
        if (ord == null) {
            return Reply.fail(1, "单据不存在");
        }
        ord.addProperty("checktype", r.qi("checktype", 0));
        return Reply.ok(null);
    }

    /** A stored order by its orderid or by its record number (the id of the list rows and of the detail). */
    static JsonObject byId(Store.Account a, String id) {
        JsonObject ord = a.get("order", id);
        if (ord == null && id != null && id.matches("\\d+")) {
            for (JsonObject o : a.all("order")) {
                if (String.valueOf(lng(o, "_seq")).equals(id)) {
                    return o;
                }
            }
        }
        return ord;
    }

    /**
     * order/promodifyinfo?oguid (商品变更): the order's lines whose product has since been renamed, given another item
     * number, stopped or deleted: the name and item number on the order beside the product's present ones.
     */
    private Reply promodifyInfo(Req r) {
        Store.Account a = r.acc();
        JsonObject ord = a.get("order", r.q("oguid"));
        if (ord == null) {
            return Reply.fail(1, "单据不存在");
        }
        JsonArray out = new JsonArray();
        for (JsonObject d : objs(ord, "details")) {
            JsonObject g = a.get("product", str(d, "pguid"));
            boolean modify = g != null && (!str(g, "name", "").equals(str(d, "name", ""))
                    || !str(g, "itemno", "").equals(str(d, "itemno", "")));
            boolean stop = g == null || bool(g, "isstop");
            if (modify || stop) {
                out.add(o("pguid", str(d, "pguid"), "ordername", str(d, "name", ""),
                        "orderitemno", str(d, "itemno", ""), "proname", g == null ? "" : str(g, "name", ""),
                        "proitemno", g == null ? "" : str(g, "itemno", ""),
                        "ismodify", modify, "isstop", stop, "updatetime", g == null ? "" : str(g, "updatetime", "")));
            }
        }
        return Reply.ok(out);
    }

    /** A document printed on the user's printers (Print_V5): who printed it and when joins its print log. */
    static void printed(Req r, JsonObject doc) {
        JsonArray log = Store.arr(doc, "printlog");
        log.add(o("pos", log.size() + 1, "name", str(r.session.user(), "name", ""), "mobile", r.session.mobile,
                "printtime", now()));
        doc.add("printlog", log);
    }

    /** order/orderprintlist?oguid (打印记录): the order's print log, newest first. */
    private Reply printList(Req r) {
        JsonObject ord = r.acc().get("order", r.q("oguid"));
        if (ord == null) {
            ord = r.acc().get("deliver", r.q("oguid"));
        }
        if (ord == null) {
            return Reply.fail(1, "单据不存在");
        }
        JsonArray out = new JsonArray();
        List<JsonObject> log = objs(ord, "printlog");
        for (int i = log.size() - 1; i >= 0; i--) {
            out.add(log.get(i));
        }
        return Reply.ok(out);
    }

    /**
     * Order/StickerLog?oguid (扫码记录): who scanned the order's sticker code in WeChat, kept with the order; the
     * WeChat side is not rebuilt, so no scan is ever added and the log stays empty.
     */
    private Reply stickerLog(Req r) {
        JsonObject ord = r.acc().get("order", r.q("oguid"));
        return ord == null ? Reply.fail(1, "单据不存在") : Reply.ok(Store.arr(ord, "stickerlog"));
    }

    /**
     * Parked orders (挂单, OrderUp/*): each kept whole with a number id (the app's upid), its customer, quantity, amount
     * and the time it was parked. Recalled by Info (the order with its upid), listed per type, deleted; saving a sale
     * with that upid takes it off the list.
     */
    private final class Parked {
        void register() {
            s.route(this::save, "OrderUp/save_v1", "order/ReserveUpSave"); // reservations too
            s.route(this::merge, "OrderCheck/Merge");
            s.route(this::info, "OrderUp/Info");
            s.route(this::list, "OrderUp/List", "OrderUp/List_V1");
            s.route(this::delete, "orderup/delete");
            s.route(r -> Reply.ok(null), "OrderUP/Cancel"); // leaves the editing of a recalled one: nothing kept
        }

        private Reply save(Req r) {
            Store.Account a = r.acc();
            JsonObject ord = r.obj().deepCopy();
            if (objs(ord, "details").isEmpty()) {
                return Reply.fail(1, "请添加商品");
            }
            long id = lng(ord, "upid");
            if (id == 0 || a.get("orderup", String.valueOf(id)) == null) {
                id = a.next("upid");
            }
            long q = 0;
            long amt = 0;
            for (JsonObject d : objs(ord, "details")) {
                for (JsonObject c : cells(d)) {
                    q += lng(c, "quantity");
                    amt += lng(c, "amount") != 0 ? lng(c, "amount")
                            : lng(c, "quantity") * (lng(c, "price") != 0 ? lng(c, "price") : lng(d, "price"));
                }
            }
            ord.addProperty("upid", id);
            ord.addProperty("id", id);
            JsonObject client = a.get("client", str(ord, "clientguid"));
            String name = client != null ? str(client, "name", "") : str(ord, "clientname", "");
            ord.addProperty("clientname", name);
            ord.addProperty("customername", name);
            ord.addProperty("totalquantity", q);
            if (lng(ord, "actamount") == 0) {
                ord.addProperty("actamount", amt - lng(ord, "smallamount"));
            }
            if (lng(ord, "totalamount") == 0) {
                ord.addProperty("totalamount", amt);
            }
            ord.addProperty("uptime", now());
            ord.addProperty("upmobile", r.session.mobile);
            ord.remove("version");
            a.upsert("orderup", String.valueOf(id), ord);
            return Reply.ok(null);
        }

        private Reply info(Req r) {
            JsonObject up = r.acc().get("orderup", r.q("id"));
            return up == null ? Reply.fail(1, "挂单不存在") : Reply.ok(out(up));
        }

        private Reply list(Req r) {
            JsonObject b = r.obj();
            long type = b.has("ordertype") ? lng(b, "ordertype") : r.qi("ordertype", 0);
            String key = r.q("key", "").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject up : r.acc().all("orderup")) {
                if ((type != 0 && lng(up, "ordertype") % 10 != type % 10)
                        || (!key.isEmpty() && !str(up, "customername", "").contains(key))) {
                    continue;
                }
                rows.add(o("id", lng(up, "upid"), "upid", lng(up, "upid"), "clientname", str(up, "clientname", ""),
                        "customername", str(up, "customername", ""), "totalquantity", lng(up, "totalquantity"),
                        "actamount", lng(up, "actamount"), "uptime", str(up, "uptime"),
                        "ordertime", str(up, "uptime"), "isauto", bool(up, "isauto"),
                        "oguid", str(up, "orderid", ""), "orderid", str(up, "orderid", ""),
                        "ordertype", lng(up, "ordertype"), "sname", str(up, "sname", "")));
            }
            rows.sort((x, y) -> str(y, "uptime", "").compareTo(str(x, "uptime", "")));
            JsonArray all = new JsonArray();
            rows.forEach(all::add);
            return Reply.ok(StandInServer.page(all, r), rows.size());
        }

        private Reply delete(Req r) {
            return r.acc().remove("orderup", r.q("id")) == null ? Reply.fail(1, "挂单不存在") : Reply.ok(null);
        }

        /**
         * OrderCheck/Merge {ids, checktype} (合并盘点): the parked stock counts named become one, the first: each
         * colour/size counted in several is the sum of their counts; the others are no longer parked.
         */
        private Reply merge(Req r) {
            Store.Account a = r.acc();
            List<JsonObject> counts = new ArrayList<>();
            for (String id : strs(r.obj(), "ids")) {
                JsonObject up = a.get("orderup", id);
                if (up == null || lng(up, "ordertype") % 10 != 3) {
                    return Reply.fail(1, "盘点单不存在");
                }
                counts.add(up);
            }
            if (counts.isEmpty()) {
                return Reply.fail(1, "合并盘点需要选择单据");
            }
            Map<String, JsonObject> lines = new LinkedHashMap<>();
            long total = 0;
            for (JsonObject up : counts) {
                for (JsonObject d : objs(up, "details")) {
                    JsonObject line = lines.computeIfAbsent(str(d, "pguid", ""), k -> {
                        JsonObject l = d.deepCopy();
                        l.add("colorsizes", new JsonArray());
                        l.addProperty("quantity", 0);
                        return l;
                    });
                    for (JsonObject c : cells(d)) {
                        JsonObject same = null;
                        for (JsonObject lc : objs(line, "colorsizes")) {
                            if (str(lc, "colorguid").equalsIgnoreCase(str(c, "colorguid"))
                                    && str(lc, "sizeguid").equalsIgnoreCase(str(c, "sizeguid"))) {
                                same = lc;
                            }
                        }
                        if (same == null) {
                            Store.arr(line, "colorsizes").add(c.deepCopy());
                        } else {
                            same.addProperty("quantity", lng(same, "quantity") + lng(c, "quantity"));
                        }
                        line.addProperty("quantity", lng(line, "quantity") + lng(c, "quantity"));
                        total += lng(c, "quantity");
                    }
                }
            }
            JsonObject first = counts.get(0);
            first.add("details", Store.toJson(new ArrayList<>(lines.values())));
            first.addProperty("totalquantity", total);
            first.addProperty("checktype", lng(r.obj(), "checktype"));
            for (JsonObject up : counts.subList(1, counts.size())) {
                a.remove("orderup", String.valueOf(lng(up, "upid")));
            }
            return Reply.ok(null);
        }
    }

    /**
     * Reservations (定单) edited after they are saved: one user edits at a time (ReserveInfoEdit, left by
     * ReserveInfoEditCancel or by saving); each saved edit keeps the version it replaced (修改记录, ReserveHistoryList
     * and ReserveHistoryInfo); the state is set by hand (ReserveChangeState: 1 已完成, 3 未完成, 4 中止).
     */
    private final class Reserves {
        void register() {
            s.route(this::edit, "order/ReserveInfoEdit");
            s.route(this::editCancel, "order/ReserveInfoEditCancel");
            s.route(this::changeState, "order/ReserveChangeState");
            s.route(this::historyList, "order/ReserveHistoryList");
            s.route(this::historyInfo, "order/ReserveHistoryInfo");
        }

        private JsonObject reserve(Req r, String id) {
            JsonObject ord = byId(r.acc(), id);
            return ord == null || (lng(ord, "ordertype") % 10 != 6 && lng(ord, "ordertype") % 10 != 7) ? null : ord;
        }

        private Reply edit(Req r) {
            JsonObject ord = reserve(r, r.q("id"));
            if (ord == null) {
                return Reply.fail(1, "单据不存在");
            }
            if (bool(ord, "iscancel")) {
                return Reply.fail(1, "该单据已作废，不能修改");
            }
            String by = str(ord, "editingmobile", "");
            if (!by.isEmpty() && !by.equals(r.session.mobile)) {
                return Reply.fail(1, "该单据正在被" + str(ord, "editingname", by) + "修改");
            }
            ord.addProperty("editingmobile", r.session.mobile);
            ord.addProperty("editingname", str(r.session.user(), "name", ""));
            return Reply.ok(null);
        }

        private Reply editCancel(Req r) {
            JsonObject ord = reserve(r, r.q("oguid"));
            if (ord != null && r.session.mobile.equals(str(ord, "editingmobile", ""))) {
                ord.remove("editingmobile");
                ord.remove("editingname");
            }
            return Reply.ok(null);
        }

        private Reply changeState(Req r) {
            JsonObject ord = reserve(r, r.q("id"));
            int state = r.qi("state", 0);
            if (ord == null || bool(ord, "iscancel")) {
                return Reply.fail(1, "单据不存在");
            }
            if (state != 1 && state != 3 && state != 4) {
                return Reply.fail(1, "状态错误");
            }
            ord.addProperty("state", state);
            ord.addProperty("isover", state != 3);
            return Reply.ok(null);
        }

        private Reply historyList(Req r) {
            String oguid = r.q("oguid", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : r.acc().all("reservehistory")) {
                if (oguid.equalsIgnoreCase(str(h, "orderid", ""))) {
                    rows.add(o("id", lng(h, "id"), "orderid", str(h, "orderid"), "oguid", str(h, "orderid"),
                            "orderno", str(h, "orderno", ""), "orderdate", str(h, "orderdate", ""),
                            "ordertype", lng(h, "ordertype"), "salesname", str(h, "salesname", ""),
                            "quantity", lng(h, "totalquantity"), "totalquantity", lng(h, "totalquantity"),
                            "totalamount", lng(h, "totalamount"), "ordertime", str(h, "historytime"),
                            "name", str(h, "historyname", "")));
                }
            }
            rows.sort((x, y) -> Long.compare(lng(y, "id"), lng(x, "id")));
            JsonArray out = new JsonArray();
            rows.forEach(out::add);
            return Reply.ok(out);
        }

        private Reply historyInfo(Req r) {
            JsonObject h = r.acc().get("reservehistory", r.q("id"));
            return h == null ? Reply.fail(1, "记录不存在") : Reply.ok(out(h));
        }
    }
}
