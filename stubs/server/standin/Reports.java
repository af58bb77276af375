// Stand-in for the app's backend: the stock-movement (进销存), transfer (调拨), stocktake, shipping/arrival (发货/到货),
// pending-shipment (待发) and reservation (订单) reports and batch shipping, computed from the stored orders and opening
// stock.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.ZERO;
import static standin.Store.bool;
import static standin.Store.containsIgnoreCase;
import static standin.Store.inRange;
import static standin.Store.lng;
import static standin.Store.o;
import static standin.Store.objs;
import static standin.Store.str;
import static standin.Store.strs;

/**
 * Answers the report, business-analysis and batch-shipping routes by rebuilding every figure on
 * each request from the account's stored orders, stock settings, clients, fees and money
 * movements; the only field is the server the routes are registered on. The handlers share
 * helpers: trades and reserves pick the live orders of a type, date range, shops and clients,
 * while finished and unfinished read what was shipped and what is left per colour/size cell. moves
 * and check replay stock events in _seq order so each stocktake sees the stock just before it.
 * batchShip and reserveBatchSave check every item before writing anything, so an item that fails a
 * check leaves the stored orders unchanged.
 */
final class Reports {
    private final StandInServer s;

    Reports(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::invoicing, "report_v1/Invoicing_V2");
        s.route(this::invoicingDetail, "report_v1/InvoiceDetail_V2");
        s.route(this::allocation, "OrderAllocate/Report");
        s.route(this::check, "OrderCheck/Report");
        s.route(r -> deliverReport(r, false), "OrderSR/Report_V2", "OrderSR/ReportDetail_V2");
        s.route(r -> deliverReport(r, true), "OrderSR/ReportShip");
        s.route(this::shipDetail, "OrderSR/ReportDetail_V5", "OrderSR/ShipperCustomerByProduct_V1",
                "OrderSR/ShipperProductsByCustomer_V1");
        s.route(this::shipCells, "OrderSR/ShipperColorSizeByProduct");
        s.route(this::batchShip, "OrderSR/BatchSRSave");
        s.route(this::unfinishReport, "OrderReserve/ReportUnFinish_V1");
        s.route(this::unfinishDetail, "OrderReserve/UnFinishDetail");
        s.route(this::reserveBatchSave, "OrderReserve/BatchSave");
        s.route(this::reserveBatchList, "OrderReserve/BatchList");
        s.route(this::reserveReport, "report_v1/reservereport");
        s.route(this::businessV2, "DateSettle/BusinessInfo_V2");
        s.route(this::salesTrendV2, "DateSettle/BusinessSalesTrend_V2");
        s.route(this::levelSlicesV2, "DateSettle/BusinessClientLevelSlices_V2");
        s.route(this::accountsV2, "DateSettle/ShopBusinessDetailList_V2");
        s.route(this::accountsOfDay, "DateSettle/ShopBusinessDetailList");
        s.route(this::accountFlow, "DateSettle/SBDetailAccountList_V1");
        s.route(this::abcV2, "DateSettle/BusinessAbc_V2");
        s.route(this::categoryTopV2, "DateSettle/BusinessCategoryTop_V2");
        s.route(this::propertyClasses, "Product/PropertyClassList");
        s.route(this::clientAnalyticsV2, "DateSettle/BusinessClientAnalytics_V2");
        s.route(this::clientTrendV2, "DateSettle/BusinessClientActivityTrend_V2");
        s.route(this::busIndexDetailV2, "DateSettle/BusIndexDetail_V2");
        s.route(this::busIndexDetail, "DateSettle/BusIndexDetail");
    }

    /**
     * A range's customer figures: new customers, customers who bought, average amount per order and per piece, pieces
     * per order (attachRate) and the customers' payments (repayment).
     */
    private static JsonObject clientFigures(Store.Account a, String bdate, String edate, List<String> shops) {
        long orders = 0;
        long amount = 0;
        long pieces = 0;
        java.util.Set<String> active = new java.util.HashSet<>();
        for (JsonObject ord : trades(a, bdate, edate, new ArrayList<>(shops))) {
            if (lng(ord, "ordertype") % 10 == 1) {
                orders++;
                amount += lng(ord, "actamount");
                pieces += lng(ord, "totalquantity");
                active.add(str(ord, "clientguid", "").toLowerCase(java.util.Locale.ROOT));
            }
        }
        long added = 0;
        for (JsonObject c : a.all("client")) {
            if (lng(c, "clienttype") != 2 && inRange(str(c, "createtime", ""), bdate, edate)
                    && str(c, "createtime", "").length() >= 10) {
                added++;
            }
        }
        long paid = 0;
        long payments = 0;
        for (JsonObject f : a.all("fee")) {
            if (!bool(f, "iscancel") && lng(f, "clienttype") != 2 && str(f, "feedate", "").length() >= 10
                    && inRange(str(f, "feedate"), bdate, edate)) {
                paid += lng(f, "amount");
                payments++;
            }
        }
        return o("addCustCount", added, "activeClientCount", active.size(),
                "avgOrderAmount", orders == 0 ? 0 : amount / orders, "avgPieceAmount", pieces == 0 ? 0 : amount / pieces,
                "attachRate", orders == 0 ? 0.0 : pieces / (double) orders, "rechargeAmount", 0, "rechargeCount", 0,
                "repaymentAmount", paid, "repaymentCount", payments);
    }

    /** DateSettle/BusinessClientAnalytics_V2: the range's customer figures and those of the range before it (…Prev). */
    private Reply clientAnalyticsV2(Req r) {
        JsonObject b = r.obj();
        java.time.LocalDate from = java.time.LocalDate.parse(day(str(b, "bdate")));
        java.time.LocalDate to = java.time.LocalDate.parse(day(str(b, "edate")));
        long days = java.time.temporal.ChronoUnit.DAYS.between(from, to) + 1;
        JsonObject cur = clientFigures(r.acc(), from.toString(), to.toString(), strs(b, "sguids"));
        JsonObject prev = clientFigures(r.acc(), from.minusDays(days).toString(), from.minusDays(1).toString(),
                strs(b, "sguids"));
        for (String k : new String[]{"addCustCount", "avgOrderAmount", "avgPieceAmount", "attachRate"}) {
            cur.add(k + "Prev", prev.get(k));
        }
        cur.addProperty("prevAvailable", true);
        cur.add("prevSkippedReason", null);
        return Reply.ok(cur);
    }

    /** DateSettle/BusinessClientActivityTrend_V2: customers who bought, per day (0), week (1) or month (2). */
    private Reply clientTrendV2(Req r) {
        JsonObject b = r.obj();
        int gran = (int) lng(b, "granularity");
        java.time.LocalDate from = java.time.LocalDate.parse(day(str(b, "bdate")));
        java.time.LocalDate to = java.time.LocalDate.parse(day(str(b, "edate")));
        Map<String, JsonObject> buckets = new LinkedHashMap<>();
        Map<String, java.util.Set<String>> buyers = new HashMap<>();
        for (java.time.LocalDate d = from; !d.isAfter(to) && buckets.size() < 400; d = d.plusDays(1)) {
            java.time.LocalDate start = bucket(d, gran);
            String show = gran == 2 ? start.toString().substring(0, 7) : start.toString().substring(5);
            buckets.computeIfAbsent(start.toString(), k -> o("periodStart", k, "displayDate", show,
                    "activeClientCount", 0));
        }
        for (JsonObject ord : trades(r.acc(), from.toString(), to.toString(), strs(b, "sguids"))) {
            String k = bucket(java.time.LocalDate.parse(day(str(ord, "orderdate"))), gran).toString();
            if (lng(ord, "ordertype") % 10 == 1 && buckets.containsKey(k)
                    && buyers.computeIfAbsent(k, x -> new java.util.HashSet<>()).add(str(ord, "clientguid", ""))) {
                add(buckets.get(k), "activeClientCount", 1);
            }
        }
        JsonArray out = new JsonArray();
        buckets.values().forEach(out::add);
        return Reply.ok(out);
    }

    /** Each product's sales in the range (amount, quantity, cost), largest amount first. */
    private static List<JsonObject> productSales(Store.Account a, JsonObject b) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject ord : trades(a, str(b, "bdate", ""), str(b, "edate", ""), strs(b, "sguids"))) {
            if (lng(ord, "ordertype") % 10 != 1) {
                continue;
            }
            for (JsonObject d : objs(ord, "details")) {
                String pguid = str(d, "pguid", "");
                JsonObject g = a.get("product", pguid);
                JsonObject row = rows.computeIfAbsent(pguid, k -> o("pguid", k,
                        "productname", str(d, "name", g == null ? "" : str(g, "name", "")),
                        "itemno", str(d, "itemno", g == null ? "" : str(g, "itemno", "")),
                        "picurl", g == null ? "" : str(g, "picurl", ""), "amount", 0, "qty", 0, "costamount", 0));
                add(row, "amount", lng(d, "amount"));
                add(row, "qty", lng(d, "quantity"));
                add(row, "costamount", lng(d, "quantity") * (g == null ? 0 : lng(g, "cprice")));
            }
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        list.sort((x, y) -> Long.compare(lng(y, "amount"), lng(x, "amount")));
        return list;
    }

    /** A cumulative-share bound of the request ("0.7" or "70"), or the default. */
    private static double ratio(JsonObject b, String key, double def) {
        try {
            double v = Double.parseDouble(str(b, key, "").trim());
            return v > 1 ? v / 100 : v;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * DateSettle/BusinessAbc_V2: products ranked by sales amount; class A while the share before them is under
     * aCumulativeRatio (70% by default), B under bCumulativeRatio (90%), else C. Details of the class asked for (paged),
     * a summary per class.
     */
    private Reply abcV2(Req r) {
        JsonObject b = r.obj();
        List<JsonObject> list = productSales(r.acc(), b);
        long total = 0;
        for (JsonObject row : list) {
            total += lng(row, "amount");
        }
        double aBound = ratio(b, "aCumulativeRatio", 0.7);
        double bBound = ratio(b, "bCumulativeRatio", 0.9);
        Map<String, JsonObject> summary = new LinkedHashMap<>();
        for (String c : new String[]{"A", "B", "C"}) {
            summary.put(c, o("abcClass", c, "productCount", 0, "amount", 0, "gainAmount", 0, "gainMargin", 0.0));
        }
        JsonArray details = new JsonArray();
        double before = 0;
        for (JsonObject row : list) {
            double share = total == 0 ? 0 : lng(row, "amount") / (double) total;
            String c = before < aBound ? "A" : before < bBound ? "B" : "C";
            before += share;
            long gain = lng(row, "amount") - lng(row, "costamount");
            row.addProperty("abcClass", c);
            row.addProperty("gainamount", gain);
            row.addProperty("salesShare", share);
            row.addProperty("cumulativeSalesShare", Math.min(1.0, before));
            row.addProperty("gainMargin", lng(row, "amount") == 0 ? 0 : gain / (double) lng(row, "amount"));
            JsonObject sum = summary.get(c);
            add(sum, "productCount", 1);
            add(sum, "amount", lng(row, "amount"));
            add(sum, "gainAmount", gain);
            sum.addProperty("gainMargin", lng(sum, "amount") == 0 ? 0 : lng(sum, "gainAmount") / (double) lng(sum, "amount"));
            if (c.equalsIgnoreCase(str(b, "abcClass", "A"))) {
                details.add(row);
            }
        }
        long totalGain = 0;
        for (JsonObject sum : summary.values()) {
            totalGain += lng(sum, "gainAmount");
        }
        for (JsonObject row : list) {
            row.addProperty("gainShare", totalGain == 0 ? 0 : lng(row, "gainamount") / (double) totalGain);
        }
        return Reply.ok(o("id", Store.uuid(), "totalcount", details.size(), "details", StandInServer.page(details, r),
                "summary", Store.toJson(new ArrayList<>(summary.values()))));
    }

    /** DateSettle/BusinessCategoryTop_V2: the range's sales per product category (its first property), share as a fraction. */
    private Reply categoryTopV2(Req r) {
        Store.Account a = r.acc();
        Map<String, JsonObject> cats = new LinkedHashMap<>();
        long total = 0;
        for (JsonObject row : productSales(a, r.obj())) {
            JsonObject g = a.get("product", str(row, "pguid"));
            List<JsonObject> props = g == null ? new ArrayList<>() : objs(g, "propertys");
            String dguid = props.isEmpty() ? ZERO : str(props.get(0), "guid", ZERO);
            String dname = props.isEmpty() ? "未分类" : str(props.get(0), "name", "");
            JsonObject cat = cats.computeIfAbsent(dguid, k -> o("dguid", k, "dname", dname, "amount", 0, "qty", 0,
                    "ratio", 0.0, "isOther", false));
            add(cat, "amount", lng(row, "amount"));
            add(cat, "qty", lng(row, "qty"));
            total += lng(row, "amount");
        }
        JsonArray out = new JsonArray();
        for (JsonObject cat : cats.values()) {
            cat.addProperty("ratio", total == 0 ? 0 : lng(cat, "amount") / (double) total);
            out.add(cat);
        }
        return Reply.ok(out);
    }

    /**
     * Product/PropertyClassList (经营分析's category tabs): the top property classes (property dictionary rows without a
     * parent), each with what the live sales sold of the products filed under it or under one of its children.
     */
    private Reply propertyClasses(Req r) {
        Store.Account a = r.acc();
        JsonArray out = new JsonArray();
        for (JsonObject cls : a.all("dict")) {
            if (lng(cls, "dtype") != 3 || !Store.isEmptyGuid(str(cls, "pguid", ZERO)) || bool(cls, "isstop")) {
                continue;
            }
            String guid = str(cls, "guid");
            long amount = 0;
            long qty = 0;
            long orders = 0;
            for (JsonObject ord : Orders.liveOrders(a)) {
                boolean sold = false;
                for (JsonObject d : lng(ord, "ordertype") % 10 == 1 ? objs(ord, "details") : List.<JsonObject>of()) {
                    JsonObject g = a.get("product", str(d, "pguid", ""));
                    for (JsonObject p : g == null ? List.<JsonObject>of() : objs(g, "propertys")) {
                        String pg = str(p, "guid", str(p, "dguid", ""));
                        JsonObject dict = a.get("dict", pg);
                        if (guid.equalsIgnoreCase(pg) || (dict != null && guid.equalsIgnoreCase(str(dict, "pguid", "")))) {
                            amount += lng(d, "amount");
                            qty += lng(d, "quantity");
                            sold = true;
                            break;
                        }
                    }
                }
                orders += sold ? 1 : 0;
            }
            out.add(o("guid", guid, "name", str(cls, "name", ""), "sellTotalAmount", amount, "sellTotalQty", qty,
                    "sellordercount", orders));
        }
        return Reply.ok(out);
    }

    // ---- business analysis (经营分析): figures of a date range and of the range before it ----

    private static String day(String d) {
        return d == null || d.length() < 10 ? Store.today() : d.substring(0, 10);
    }

    /** The live sales (1) and purchases (2) inside bdate..edate of the shops asked for (sguids; all when none). */
    private static List<JsonObject> trades(Store.Account a, String bdate, String edate, List<String> shops) {
        shops.removeIf(Store::isEmptyGuid);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ord : Orders.liveOrders(a)) {
            long t = lng(ord, "ordertype") % 10;
            if ((t == 1 || t == 2) && inRange(str(ord, "orderdate", ""), bdate, edate)
                    && (shops.isEmpty() || containsIgnoreCase(shops, str(ord, "sguid", "")))) {
                out.add(ord);
            }
        }
        return out;
    }

    /**
     * DateSettle/BusIndexDetail (tapping a home figure): as the _V2 answer, from its start date (bsdate) to today, in
     * its shop (sguid) or all shops.
     *
     * DateSettle/BusIndexDetail_V2 (tapping a figure of 经营分析): the figure (busindex) per product inside the range,
     * largest first, as a table (resulttype 2): goods, item number and the value. Keys starting with "buy" count the
     * purchases, the others the sales; "count" keys give the quantity, "gain" keys the gain, the others the amount.
     */
    private Reply busIndexDetail(Req r) {
        JsonObject b = r.obj();
        JsonObject v2 = b.deepCopy();
        v2.addProperty("bdate", day(str(b, "bsdate")));
        v2.addProperty("edate", Store.today());
        JsonArray shops = new JsonArray();
        if (!Store.isEmptyGuid(str(b, "sguid", ""))) {
            shops.add(str(b, "sguid"));
        }
        v2.add("sguids", shops);
        r.body = v2;
        return busIndexDetailV2(r);
    }

    private Reply busIndexDetailV2(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        String index = str(b, "busindex", "sellamount");
        int type = index.startsWith("buy") ? 2 : 1;
        boolean count = index.contains("count");
        boolean gain = index.contains("gain");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject ord : trades(a, str(b, "bdate", ""), str(b, "edate", ""), strs(b, "sguids"))) {
            if (lng(ord, "ordertype") % 10 != type) {
                continue;
            }
            for (JsonObject d : objs(ord, "details")) {
                String pguid = str(d, "pguid", "");
                JsonObject g = a.get("product", pguid);
                JsonObject row = rows.computeIfAbsent(pguid, k -> o("fieldvalue", k,
                        "fieldname", str(d, "name", g == null ? "" : str(g, "name", "")),
                        "remark", str(d, "itemno", g == null ? "" : str(g, "itemno", "")), "n", 0));
                long q = lng(d, "quantity");
                long amt = lng(d, "amount") != 0 ? lng(d, "amount") : q * lng(d, "price");
                add(row, "n", count ? q : gain ? amt - q * (g == null ? 0 : lng(g, "cprice")) : amt);
            }
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        list.sort((x, y) -> Long.compare(lng(y, "n"), lng(x, "n")));
        JsonArray all = new JsonArray();
        for (JsonObject row : list) {
            row.addProperty("value", String.valueOf(lng(row, "n")));
            row.remove("n");
            all.add(row);
        }
        JsonArray heads = new JsonArray();
        heads.add(o("fieldname", "商品", "fieldvalue", "fieldname", "fieldtype", "文本"));
        heads.add(o("fieldname", "货号", "fieldvalue", "remark", "fieldtype", "文本"));
        heads.add(o("fieldname", count ? "数量" : gain ? "毛利" : "金额", "fieldvalue", "value",
                "fieldtype", count ? "数量" : "金额"));
        return Reply.ok(o("fieldkeyname", "fieldvalue", "resulttype", 2, "totalcount", list.size(), "ordertype", type,
                "heads", heads, "details", StandInServer.page(all, r)));
    }

    /** The period's figures under the names the business summary (BussniessAll) reads. */
    private static JsonObject figures(Store.Account a, String bdate, String edate, List<String> shops) {
        JsonObject f = o("bsdate", bdate, "sellamount", 0, "selltotalamount", 0, "sellactamount", 0, "sellpayamount", 0,
                "sellowing", 0, "sellordercount", 0, "selltotalcount", 0, "sellactcount", 0, "sellcostamount", 0,
                "sellgainamount", 0, "sellreturncount", 0, "sellreturnamount", 0, "buyamount", 0, "buytotalamount", 0,
                "buyactamount", 0, "buypayamount", 0, "buyowing", 0, "buyordercount", 0, "buytotalcount", 0,
                "buyactcount", 0, "inamount", 0, "outamount", 0);
        for (JsonObject ord : trades(a, bdate, edate, new ArrayList<>(shops))) {
            String k = lng(ord, "ordertype") % 10 == 1 ? "sell" : "buy";
            long cost = 0;
            long ret = 0;
            long retAmount = 0;
            for (JsonObject d : objs(ord, "details")) {
                JsonObject g = a.get("product", str(d, "pguid"));
                for (JsonObject c : Orders.cells(d)) {
                    long q = lng(c, "quantity");
                    cost += q * (g == null ? 0 : lng(g, "cprice"));
                    if (q < 0) {
                        ret -= q;
                        retAmount -= lng(c, "amount") != 0 ? lng(c, "amount") : q * lng(d, "price");
                    }
                }
            }
            add(f, k + "amount", lng(ord, "actamount"));
            add(f, k + "totalamount", lng(ord, "totalamount"));
            add(f, k + "actamount", lng(ord, "actamount"));
            add(f, k + "payamount", lng(ord, "payamount"));
            add(f, k + "owing", lng(ord, "owing"));
            add(f, k + "ordercount", 1);
            add(f, k + "totalcount", lng(ord, "totalquantity") + ret);
            add(f, k + "actcount", lng(ord, "totalquantity"));
            add(f, k + "returncount", ret);
            add(f, k + "returnamount", retAmount);
            add(f, k.equals("sell") ? "inamount" : "outamount", lng(ord, "payamount"));
            if (k.equals("sell")) {
                add(f, "sellcostamount", cost);
                add(f, "sellgainamount", lng(ord, "actamount") - cost);
            }
        }
        return f;
    }

    /** DateSettle/BusinessInfo_V2: the range's figures (current) and those of the same number of days before it. */
    private Reply businessV2(Req r) {
        JsonObject b = r.obj();
        java.time.LocalDate from = java.time.LocalDate.parse(day(str(b, "bdate")));
        java.time.LocalDate to = java.time.LocalDate.parse(day(str(b, "edate")));
        long days = java.time.temporal.ChronoUnit.DAYS.between(from, to) + 1;
        List<String> shops = strs(b, "sguids");
        JsonObject current = figures(r.acc(), from.toString(), to.toString(), shops);
        JsonObject previous = figures(r.acc(), from.minusDays(days).toString(), from.minusDays(1).toString(), shops);
        return Reply.ok(o("current", current, "previous", previous, "prevAvailable", true, "prevSkippedReason", null));
    }

    /** DateSettle/BusinessSalesTrend_V2: sales amount, quantity and order count per day (0), week (1) or month (2). */
    private Reply salesTrendV2(Req r) {
        JsonObject b = r.obj();
        int gran = (int) lng(b, "granularity");
        java.time.LocalDate from = java.time.LocalDate.parse(day(str(b, "bdate")));
        java.time.LocalDate to = java.time.LocalDate.parse(day(str(b, "edate")));
        Map<String, JsonObject> buckets = new LinkedHashMap<>();
        for (java.time.LocalDate d = from; !d.isAfter(to) && buckets.size() < 400; d = d.plusDays(1)) {
            java.time.LocalDate start = bucket(d, gran);
            String show = gran == 2 ? start.toString().substring(0, 7) : start.toString().substring(5);
            buckets.computeIfAbsent(start.toString(), k -> o("periodStart", k, "displayDate", show,
                    "sellTotalAmount", 0, "sellTotalQty", 0, "sellordercount", 0));
        }
        for (JsonObject ord : trades(r.acc(), from.toString(), to.toString(), strs(b, "sguids"))) {
            if (lng(ord, "ordertype") % 10 != 1) {
                continue;
            }
            JsonObject row = buckets.get(bucket(java.time.LocalDate.parse(day(str(ord, "orderdate"))), gran).toString());
            if (row != null) {
                add(row, "sellTotalAmount", lng(ord, "actamount"));
                add(row, "sellTotalQty", lng(ord, "totalquantity"));
                add(row, "sellordercount", 1);
            }
        }
        JsonArray out = new JsonArray();
        buckets.values().forEach(out::add);
        return Reply.ok(out);
    }

    private static java.time.LocalDate bucket(java.time.LocalDate d, int gran) {
        return gran == 2 ? d.withDayOfMonth(1) : gran == 1 ? d.minusDays(d.getDayOfWeek().getValue() - 1) : d;
    }

    /** DateSettle/BusinessClientLevelSlices_V2: the range's sales amount per customer level, with its share ("40.00%"). */
    private Reply levelSlicesV2(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        Map<String, JsonObject> slices = new LinkedHashMap<>();
        long total = 0;
        for (JsonObject ord : trades(a, str(b, "bdate", ""), str(b, "edate", ""), strs(b, "sguids"))) {
            if (lng(ord, "ordertype") % 10 != 1) {
                continue;
            }
            JsonObject c = a.get("client", str(ord, "clientguid"));
            String lguid = c == null ? ZERO : str(c, "lguid", ZERO);
            JsonObject level = a.get("level", lguid);
            JsonObject slice = slices.computeIfAbsent(lguid, k -> o("lguid", k,
                    "lname", level == null ? "散客" : str(level, "name", ""), "amount", 0, "ratio", "0%"));
            add(slice, "amount", lng(ord, "actamount"));
            total += lng(ord, "actamount");
        }
        JsonArray out = new JsonArray();
        for (JsonObject slice : slices.values()) {
            slice.addProperty("ratio", total == 0 ? "0%"
                    : String.format(java.util.Locale.ROOT, "%.2f%%", 100.0 * lng(slice, "amount") / total));
            out.add(slice);
        }
        return Reply.ok(out);
    }

    /** DateSettle/ShopBusinessDetailList_V2: money in and out of each account inside the range. */
    private Reply accountsV2(Req r) {
        JsonObject b = r.obj();
        return Reply.ok(accounts(r.acc(), str(b, "bdate", ""), str(b, "edate", ""), null));
    }

    /** DateSettle/ShopBusinessDetailList?bsdate&sguid: the day's money in and out of each account of the shop. */
    private Reply accountsOfDay(Req r) {
        String day = day(r.q("bsdate", Store.today()));
        return Reply.ok(accounts(r.acc(), day, day, r.q("sguid", "")));
    }

    /** Per account: its movements in the range (of the shop sguid's records, or all), counted and summed in and out. */
    private static JsonArray accounts(Store.Account a, String bdate, String edate, String sguid) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject m : Finance.movements(a)) {
            if (!inRange(str(m, "feedate", ""), bdate, edate) || lng(m, "amount") == 0) {
                continue;
            }
            if (sguid != null && !sguid.equalsIgnoreCase(str(m, "sguid", ZERO))) {
                continue;
            }
            JsonObject acc = Finance.accountById(a, str(m, "aguid", ""));
            JsonObject row = rows.computeIfAbsent(str(m, "aguid", ""), k -> o("aguid", k,
                    "aname", acc == null ? "" : str(acc, "name", ""), "sguid", acc == null ? ZERO : str(acc, "sguid", ZERO),
                    "sname", acc == null ? "" : str(acc, "sname", ""), "bsdate", bdate, "incount", 0,
                    "inamount", 0, "outcount", 0, "outamount", 0, "id", rows.size() + 1));
            boolean in = lng(m, "amount") > 0;
            add(row, in ? "incount" : "outcount", 1);
            add(row, in ? "inamount" : "outamount", Math.abs(lng(m, "amount")));
        }
        JsonArray out = new JsonArray();
        rows.values().forEach(out::add);
        return out;
    }

    /**
     * DateSettle/SBDetailAccountList_V1 {aguid, bsdate, feetype, pageindex, pagesize}: an account's flow on the day
     * (账户流水 of the business report): its movements of money in (feetype 2) or out (1), newest first.
     */
    private Reply accountFlow(Req r) {
        JsonObject b = r.obj();
        String day = day(str(b, "bsdate", Store.today()));
        long type = lng(b, "feetype");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : Finance.movements(r.acc())) {
            if (str(m, "aguid", "").equalsIgnoreCase(str(b, "aguid", "")) && inRange(str(m, "feedate", ""), day, day)
                    && lng(m, "amount") != 0 && (type == 0 || lng(m, "feetype") == type)) {
                JsonObject row = Store.out(m);
                row.addProperty("amount", Math.abs(lng(m, "amount")));
                row.addProperty("name", str(m, "uname", ""));
                rows.add(row);
            }
        }
        rows.sort((x, y) -> str(y, "opttime", "").compareTo(str(x, "opttime", "")));
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return Reply.ok(StandInServer.page(all, r), rows.size());
    }

    // ---- reservation orders (销售订单 6 / 采购订单 7): ordered, shipped (finishquantity) and left ----

    /** The reserve type of a report's ordertype: 1 (发货, sales) and 6 give 6, 2 (到货, purchases) and 7 give 7. */
    private static int reserveType(long ordertype) {
        return ordertype == 2 || ordertype % 10 == 7 ? 7 : 6;
    }

    /** What was shipped of a cell: kept on the colour/size cell, or on the line when it has no cells. */
    private static long finished(JsonObject d, JsonObject c) {
        return objs(d, "colorsizes").isEmpty() ? lng(d, "finishquantity") : lng(c, "finishquantity");
    }

    /** What is left of a cell: nothing once the order is stopped (isover). */
    private static long unfinished(JsonObject ord, JsonObject d, JsonObject c) {
        return bool(ord, "isover") ? 0 : Math.max(0, lng(c, "quantity") - finished(d, c));
    }

    /** The order's quantity left, over all its lines. */
    private static long unfinished(JsonObject ord) {
        long u = 0;
        for (JsonObject d : objs(ord, "details")) {
            for (JsonObject c : Orders.cells(d)) {
                u += unfinished(ord, d, c);
            }
        }
        return u;
    }

    /**
     * Live reserve orders of the type, inside bdate..edate when dated, of the shops and clients asked for (all when none);
     * state 3 keeps those with something left, 4 those fully shipped (deliver report) or stopped (reservation report),
     * 1 those done.
     */
    private static List<JsonObject> reserves(Store.Account a, int type, JsonObject b, boolean dated, int state,
                                             boolean stopState) {
        List<String> shops = strs(b, "shops");
        shops.removeIf(Store::isEmptyGuid);
        List<String> clients = strs(b, "clientguids");
        clients.removeIf(Store::isEmptyGuid);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ord : Orders.liveOrders(a)) {
            if (lng(ord, "ordertype") % 10 != type
                    || (dated && !inRange(str(ord, "orderdate", ""), str(b, "bdate", ""), str(b, "edate", "")))
                    || (!shops.isEmpty() && !containsIgnoreCase(shops, str(ord, "sguid", "")))
                    || (!clients.isEmpty() && !containsIgnoreCase(clients, str(ord, "clientguid", "")))) {
                continue;
            }
            long left = unfinished(ord);
            boolean over = bool(ord, "isover");
            if ((state == 3 && left == 0) || (state == 1 && (over || left > 0))
                    || (state == 4 && (stopState ? !over : left > 0))) {
                continue;
            }
            out.add(ord);
        }
        return out;
    }

    /** Whether the cell passes the product, colour and size filters of the request. */
    private static boolean wanted(JsonObject b, JsonObject d, JsonObject c) {
        List<String> pguids = strs(b, "pguids");
        List<String> colors = strs(b, "colors");
        List<String> sizes = strs(b, "sizes");
        return (pguids.isEmpty() || containsIgnoreCase(pguids, str(d, "pguid", "")))
                && (colors.isEmpty() || containsIgnoreCase(colors, str(c, "colorguid")))
                && (sizes.isEmpty() || containsIgnoreCase(sizes, str(c, "sizeguid")));
    }

    /**
     * OrderSR/Report_V2 (发货/到货报表), OrderSR/ReportDetail_V2 (its colour/size screen) and OrderSR/ReportShip (待发报表:
     * sales orders with something left, any date): the ordered, shipped and unshipped quantities of the reserve orders,
     * grouped by client (1) or product (2), per order line and cell (0: 明细, a list), colour (11), size (12), colour
     * and size (13) or date (14); with outformat 3 the lines (0) as a PDF (Base64), as the PDF screen reads them.
     */
    private Reply deliverReport(Req r, boolean pending) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        int type = pending ? 6 : reserveType(lng(b, "ordertype"));
        int group = (int) lng(b, "grouptype");
        boolean cells = group == 0 || group > 10;
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject ord : reserves(a, type, b, !pending, pending ? 3 : (int) lng(b, "checktype"), false)) {
            for (JsonObject d : objs(ord, "details")) {
                String pguid = str(d, "pguid", "");
                JsonObject g = a.get("product", pguid);
                for (JsonObject c : Orders.cells(d)) {
                    if (!wanted(b, d, c)) {
                        continue;
                    }
                    String cg = str(c, "colorguid");
                    String sg = str(c, "sizeguid");
                    String key = group == 0 ? str(ord, "orderid") + "|" + pguid + "|" + cg + "|" + sg : group == 11 ? cg
                            : group == 12 ? sg : group == 13 ? cg + "|" + sg : group == 14 ? str(ord, "orderdate", "")
                            : group == 2 ? pguid : str(ord, "clientguid", "");
                    JsonObject row = rows.computeIfAbsent(key, k -> cells ? o("id", rows.size() + 1,
                            "oguid", str(ord, "orderid"), "orderno", str(ord, "orderno", ""),
                            "orderdate", str(ord, "orderdate", ""), "clientguid", str(ord, "clientguid", ""),
                            "clientname", str(ord, "clientname", ""), "pguid", pguid,
                            "productname", str(d, "name", g == null ? "" : str(g, "name", "")),
                            "itemno", str(d, "itemno", g == null ? "" : str(g, "itemno", "")),
                            "colorguid", cg, "colorname", Goods.dictName(a, cg), "sizeguid", sg,
                            "sizename", Goods.dictName(a, sg), "orderquantity", 0, "finishquantity", 0,
                            "unfinishquantity", 0) : o("id", rows.size() + 1,
                            "clientguid", group == 2 ? null : k, "clientname", group == 2 ? null : str(ord, "clientname", ""),
                            "pguid", group == 2 ? k : null,
                            "productname", group == 2 ? str(d, "name", g == null ? "" : str(g, "name", "")) : null,
                            "itemno", group == 2 ? str(d, "itemno", g == null ? "" : str(g, "itemno", "")) : null,
                            "picurl", group == 2 && g != null ? str(g, "picurl", "") : "",
                            "orderquantity", 0, "finishquantity", 0, "unfinishquantity", 0));
                    add(row, "orderquantity", lng(c, "quantity"));
                    add(row, "finishquantity", finished(d, c));
                    add(row, "unfinishquantity", unfinished(ord, d, c));
                }
            }
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        if (pending) {
            list.removeIf(row -> lng(row, "unfinishquantity") == 0);
        }
        if (!pending && lng(b, "outformat") == 3) {
            List<String> lines = new ArrayList<>();
            for (JsonObject row : list) {
                lines.add(str(row, "orderdate", "") + "  " + str(row, "orderno", "") + "  " + str(row, "itemno", "")
                        + "  ordered " + lng(row, "orderquantity") + "  done " + lng(row, "finishquantity")
                        + "  left " + lng(row, "unfinishquantity"));
            }
            return Reply.ok(Statements.pdf(lines));
        }
        JsonObject summary = o("totalcount", list.size(), "orderquantity", 0, "finishquantity", 0, "unfinishquantity", 0);
        for (JsonObject row : list) {
            for (String k : new String[]{"orderquantity", "finishquantity", "unfinishquantity"}) {
                add(summary, k, lng(row, k));
            }
        }
        String field = str(b, "orderfield", "");
        if (!field.isEmpty()) {
            Store.sort(list, field, str(b, "sort", "desc"));
        }
        JsonArray all = new JsonArray();
        list.forEach(all::add);
        if (!pending && group == 0) { // 明细 reads its rows as a list (DeliverReportBack2)
            return Reply.ok(StandInServer.page(all, r), list.size());
        }
        return Reply.ok(o("summary", summary, "details", StandInServer.page(all, r)), list.size());
    }

    /**
     * The lines left to ship, one row per order and product (rows are products: a client's goods, grouptype 1 or
     * ShipperProductsByCustomer) or per order and client (a product's clients, grouptype 2 or ShipperCustomerByProduct),
     * each with its colour/size cells.
     */
    private Reply shipDetail(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj().deepCopy();
        boolean byProduct;
        if (r.path.contains("shipperproductsbycustomer")) {
            b = o("ordertype", 1, "clientguids", Store.toJson(List.of(r.q("clientguid", ""))));
            byProduct = true;
        } else if (r.path.contains("shippercustomerbyproduct")) {
            b = o("ordertype", 1, "pguids", Store.toJson(List.of(r.q("pguid", ""))));
            byProduct = false;
        } else {
            byProduct = lng(b, "grouptype") == 1;
        }
        JsonArray out = new JsonArray();
        for (JsonObject ord : reserves(a, reserveType(lng(b, "ordertype")), b, false, 3, false)) {
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (JsonObject d : objs(ord, "details")) {
                String pguid = str(d, "pguid", "");
                JsonObject g = a.get("product", pguid);
                for (JsonObject c : Orders.cells(d)) {
                    long left = unfinished(ord, d, c);
                    if (left == 0 || !wanted(b, d, c)) {
                        continue;
                    }
                    JsonObject row = rows.computeIfAbsent(byProduct ? pguid : str(ord, "clientguid", ""), k -> o(
                            "guid", k, "name", byProduct ? str(d, "name", g == null ? "" : str(g, "name", ""))
                                    : str(ord, "clientname", ""),
                            "itemno", byProduct ? str(d, "itemno", g == null ? "" : str(g, "itemno", "")) : "",
                            "picurl", byProduct && g != null ? str(g, "picurl", "") : "",
                            "orderno", str(ord, "orderno"), "oguid", str(ord, "orderid"), "details", new JsonArray(),
                            "orderquantity", 0, "finishquantity", 0, "unfinishquantity", 0));
                    row.getAsJsonArray("details").add(o("colorguid", str(c, "colorguid"),
                            "colorname", Goods.dictName(a, str(c, "colorguid")), "sizeguid", str(c, "sizeguid"),
                            "sizename", Goods.dictName(a, str(c, "sizeguid")), "orderquantity", lng(c, "quantity"),
                            "finishquantity", finished(d, c), "unfinishquantity", left, "quantity", 0));
                    add(row, "orderquantity", lng(c, "quantity"));
                    add(row, "finishquantity", finished(d, c));
                    add(row, "unfinishquantity", left);
                }
            }
            rows.values().forEach(out::add);
        }
        return Reply.ok(out);
    }

    /**
     * OrderSR/ShipperColorSizeByProduct?pguid (库存查询's 出货待发): the product's colour/size cells left to ship, summed
     * over the open sales orders: ordered, shipped (finishquantity) and left (unfinishquantity).
     */
    private Reply shipCells(Req r) {
        Store.Account a = r.acc();
        JsonObject b = o("ordertype", 1, "pguids", Store.toJson(List.of(r.q("pguid", ""))));
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject ord : reserves(a, 6, b, false, 3, false)) {
            for (JsonObject d : objs(ord, "details")) {
                for (JsonObject c : Orders.cells(d)) {
                    long left = unfinished(ord, d, c);
                    if (left == 0 || !wanted(b, d, c)) {
                        continue;
                    }
                    JsonObject row = rows.computeIfAbsent(str(c, "colorguid") + "|" + str(c, "sizeguid"), k -> o(
                            "colorguid", str(c, "colorguid"), "colorname", Goods.dictName(a, str(c, "colorguid")),
                            "sizeguid", str(c, "sizeguid"), "sizename", Goods.dictName(a, str(c, "sizeguid")),
                            "orderquantity", 0, "finishquantity", 0, "unfinishquantity", 0));
                    add(row, "orderquantity", lng(c, "quantity"));
                    add(row, "finishquantity", finished(d, c));
                    add(row, "unfinishquantity", left);
                }
            }
        }
        JsonArray out = new JsonArray();
        rows.values().forEach(out::add);
        return Reply.ok(out);
    }

    /**
     * OrderSR/BatchSRSave: ships (or receives) the given quantities of order lines at once. Each item names its order
     * (oguid), product and colour/size; nothing is kept unless every item fits what is left of its line.
     */
    private Reply batchShip(Req r) {
        Store.Account a = r.acc();
        if (r.body == null || !r.body.isJsonArray() || r.body.getAsJsonArray().size() == 0) {
            return Reply.fail(1, "请选择发货数据");
        }
        List<Object[]> moves = new ArrayList<>();
        Map<JsonObject, Long> taken = new HashMap<>();
        for (com.google.gson.JsonElement e : r.body.getAsJsonArray()) {
            JsonObject it = e.getAsJsonObject();
            JsonObject ord = a.get("order", str(it, "oguid"));
            long q = lng(it, "quantity");
            if (ord == null || bool(ord, "iscancel") || lng(ord, "ordertype") % 10 < 6) {
                return Reply.fail(1, "单据不存在");
            }
            if (q <= 0) {
                return Reply.fail(1, "数量必须大于0");
            }
            Object[] found = null;
            for (JsonObject d : objs(ord, "details")) {
                for (JsonObject c : Orders.cells(d)) {
                    if (found == null && str(d, "pguid", "").equalsIgnoreCase(str(it, "pguid", ""))
                            && str(c, "colorguid").equalsIgnoreCase(str(it, "colorguid", ZERO))
                            && str(c, "sizeguid").equalsIgnoreCase(str(it, "sizeguid", ZERO))) {
                        found = new Object[]{ord, d, c, q};
                    }
                }
            }
            if (found == null) {
                return Reply.fail(1, "单据中没有该商品");
            }
            JsonObject cellKey = (JsonObject) (objs((JsonObject) found[1], "colorsizes").isEmpty() ? found[1] : found[2]);
            long left = unfinished(ord, (JsonObject) found[1], (JsonObject) found[2]) - taken.getOrDefault(cellKey, 0L);
            if (q > left) {
                return Reply.fail(1, str(it, "name", "") + " 超出未完成数量 " + left);
            }
            taken.merge(cellKey, q, Long::sum);
            moves.add(found);
        }
        for (Object[] m : moves) {
            JsonObject ord = (JsonObject) m[0];
            JsonObject d = (JsonObject) m[1];
            JsonObject c = (JsonObject) m[2];
            long q = (Long) m[3];
            add(objs(d, "colorsizes").isEmpty() ? d : c, "finishquantity", q);
            long dq = 0;
            long df = 0;
            for (JsonObject x : Orders.cells(d)) {
                dq += lng(x, "quantity");
                df += finished(d, x);
            }
            d.addProperty("finishquantity", df);
            d.addProperty("unfinishquantity", Math.max(0, dq - df));
            long of = 0;
            for (JsonObject x : objs(ord, "details")) {
                of += lng(x, "finishquantity");
            }
            ord.addProperty("finishquantity", of);
            ord.addProperty("unfinishquantity", unfinished(ord));
        }
        JsonObject batch = o("guid", Store.uuid(), "createtime", Store.now(), "items", r.body.deepCopy());
        a.upsert("srbatch", str(batch, "guid"), batch);
        return Reply.ok(null);
    }

    /**
     * The columns (titlename, fieldname) of a sales/purchase report (orderreport_v2) or a reservation report
     * (reservereport) row of the grouping: the group's own columns, then quantity and amount, then cost and gain
     * (sales) or the finished and unfinished quantities (reservations). The report screens build their table from them.
     */
    static JsonArray heads(int ordertype, int group, boolean reserve) {
        boolean sale = ordertype % 10 == 1 || ordertype % 10 == 6;
        List<String[]> h = new ArrayList<>();
        switch (group) {
            case 2:
                h.add(new String[]{"日期", "name"});
                break;
            case 3:
                h.add(new String[]{sale ? "客户" : "供应商", "name"});
                break;
            case 4:
                h.add(new String[]{"门店", "name"});
                break;
            case 5:
                h.add(new String[]{"开单员", "name"});
                break;
            case 6:
                h.add(new String[]{"业务员", "name"});
                break;
            case 7:
            case 10:
                h.add(new String[]{"单据日期", "orderdate"});
                h.add(new String[]{"单号", "orderno"});
                h.add(new String[]{"货号", "itemno"});
                h.add(new String[]{"颜色", "colorname"});
                h.add(new String[]{"尺码", "sizename"});
                break;
            case 9:
                h.add(new String[]{"产品供应商", "name"});
                break;
            case 11:
                h.add(new String[]{"颜色", "name"});
                break;
            case 12:
                h.add(new String[]{"尺码", "name"});
                break;
            case 13:
                h.add(new String[]{"颜色尺码", "name"});
                break;
            default:
                h.add(new String[]{"货号", "itemno"});
                h.add(new String[]{"名称", "name"});
                break;
        }
        h.add(new String[]{"数量", "quantity"});
        h.add(new String[]{"金额", "amount"});
        if (reserve) {
            h.add(new String[]{"完成数量", "finishqty"});
            h.add(new String[]{"未完成数量", "unfinishqty"});
        } else if (sale) {
            h.add(new String[]{"成本", "camount"});
            h.add(new String[]{"毛利", "gainamount"});
        }
        JsonArray out = new JsonArray();
        for (String[] x : h) {
            out.add(o("titlename", x[0], "fieldname", x[1], "isfix", false));
        }
        return out;
    }

    /**
     * report_v1/reservereport (the pad's 销售订单/采购订单 pages): the reserve orders (6 sales, 7 purchases) in the date
     * range, of the state asked for (0 all, 3 unfinished, 1 finished, 4 stopped), grouped by grouptype: 2 date,
     * 3 client, 4 shop, 11 colour, 12 size, 13 colour and size, else product; ordered, finished and unfinished
     * quantities and the amount.
     */
    private Reply reserveReport(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        int type = reserveType(lng(b, "ordertype"));
        int group = (int) lng(b, "grouptype");
        if (group != 2 && group != 3 && group != 4 && (group < 11 || group > 13)) {
            group = 1;
        }
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        java.util.Set<Integer> has = new java.util.HashSet<>(List.of(1, 2, 4)); // the groups the rows have values for
        for (JsonObject ord : reserves(a, type, b, true, (int) lng(b, "state"), true)) {
            for (JsonObject d : objs(ord, "details")) {
                String pguid = str(d, "pguid", "");
                JsonObject g = a.get("product", pguid);
                for (JsonObject c : Orders.cells(d)) {
                    if (!wanted(b, d, c)) {
                        continue;
                    }
                    String cg = str(c, "colorguid");
                    String sg = str(c, "sizeguid");
                    String[] values = {str(ord, "clientguid", ""), cg, sg, Store.isEmptyGuid(cg) ? sg : cg};
                    int[] kinds = {3, 11, 12, 13};
                    for (int i = 0; i < kinds.length; i++) {
                        if (!Store.isEmptyGuid(values[i])) {
                            has.add(kinds[i]);
                        }
                    }
                    String[] kn = group == 2 ? new String[]{str(ord, "orderdate", ""), str(ord, "orderdate", "")}
                            : group == 3 ? new String[]{str(ord, "clientguid", ""), str(ord, "clientname", "")}
                            : group == 4 ? new String[]{str(ord, "sguid", ""), str(ord, "sname", "")}
                            : group == 11 ? new String[]{cg, Goods.dictName(a, cg)}
                            : group == 12 ? new String[]{sg, Goods.dictName(a, sg)}
                            : group == 13 ? new String[]{cg + "|" + sg, Goods.dictName(a, cg) + "/" + Goods.dictName(a, sg)}
                            : new String[]{pguid, str(d, "name", g == null ? "" : str(g, "name", ""))};
                    boolean product = group == 1;
                    JsonObject row = rows.computeIfAbsent(kn[0], k -> o("id", rows.size() + 1, "guid", k, "name", kn[1],
                            "itemno", product ? str(d, "itemno", g == null ? "" : str(g, "itemno", "")) : "",
                            "picurl", product && g != null ? str(g, "picurl", "") : "",
                            "quantity", 0, "amount", 0, "finishqty", 0, "unfinishqty", 0));
                    long q = lng(c, "quantity");
                    add(row, "quantity", q);
                    add(row, "amount", lng(c, "amount") != 0 ? lng(c, "amount") : q * lng(d, "price"));
                    add(row, "finishqty", finished(d, c));
                    add(row, "unfinishqty", unfinished(ord, d, c));
                }
            }
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        JsonObject summary = o("totalcount", list.size(), "totalquantity", 0, "totalamount", 0, "totalfinishqty", 0,
                "totalunfinishqty", 0);
        for (JsonObject row : list) {
            add(summary, "totalquantity", lng(row, "quantity"));
            add(summary, "totalamount", lng(row, "amount"));
            add(summary, "totalfinishqty", lng(row, "finishqty"));
            add(summary, "totalunfinishqty", lng(row, "unfinishqty"));
        }
        String field = str(b, "orderfield", "");
        if (!field.isEmpty()) {
            Store.sort(list, field, str(b, "sort", "desc"));
        }
        JsonArray all = new JsonArray();
        list.forEach(all::add);
        // next, as orderreport_v2's, with the row's order list
        String[] names = {"", "产品", "日期", type == 6 ? "客户" : "供应商", "门店", "", "", "", "", "", "", "颜色", "尺码",
                "颜色尺码"};
        String[] narrows = {"", "pguids", "", "clientguids", "shops", "", "", "", "", "", "", "colors", "sizes", ""};
        JsonArray groups = nextGroups(group, new int[]{1, 2, 3, 4, 11, 12, 13}, names, has, t -> {
            List<String> asked = narrows[t].isEmpty() ? new ArrayList<>() : strs(b, narrows[t]);
            asked.removeIf(Store::isEmptyGuid);
            return !asked.isEmpty();
        });
        return Reply.ok(o("summary", summary, "details", StandInServer.page(all, r), "heads", heads(type, group, true),
                "next", o("isorderlist", true, "groups", groups)), list.size());
    }

    /**
     * A report's next: what a row can be split by further (a drill-down): of the kinds, the groups other than this one
     * that the rows have values for (has), less those the request already narrows to one value or leaves out (skip).
     */
    static JsonArray nextGroups(int group, int[] kinds, String[] names, java.util.Set<Integer> has,
            java.util.function.IntPredicate skip) {
        JsonArray groups = new JsonArray();
        for (int t : kinds) {
            if (t != group && has.contains(t) && !skip.test(t)) {
                groups.add(o("grouptype", t, "groupname", names[t]));
            }
        }
        return groups;
    }

    /**
     * OrderReserve/ReportUnFinish_V1 (销售订单报表/采购订单报表): the ordered, finished and unfinished quantities of the
     * reserve orders in the date range, by client (3) or product (1); state 3 unfinished, 1 finished, 4 stopped.
     */
    private Reply unfinishReport(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        boolean byClient = lng(b, "grouptype") == 3;
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject ord : reserves(a, reserveType(lng(b, "ordertype")), b, true, (int) lng(b, "state"), true)) {
            for (JsonObject d : objs(ord, "details")) {
                String pguid = str(d, "pguid", "");
                JsonObject g = a.get("product", pguid);
                for (JsonObject c : Orders.cells(d)) {
                    if (!wanted(b, d, c)) {
                        continue;
                    }
                    JsonObject row = rows.computeIfAbsent(byClient ? str(ord, "clientguid", "") : pguid, k -> o(
                            "guid", k, "name", byClient ? str(ord, "clientname", "")
                                    : str(d, "name", g == null ? "" : str(g, "name", "")),
                            "itemno", byClient ? "" : str(d, "itemno", g == null ? "" : str(g, "itemno", "")),
                            "quantity", 0, "finishquantity", 0, "unfinishquantity", 0));
                    add(row, "quantity", lng(c, "quantity"));
                    add(row, "finishquantity", finished(d, c));
                    add(row, "unfinishquantity", unfinished(ord, d, c));
                }
            }
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        JsonObject summary = o("totalcount", list.size(), "quantity", 0, "finishquantity", 0, "unfinishquantity", 0);
        for (JsonObject row : list) {
            for (String k : new String[]{"quantity", "finishquantity", "unfinishquantity"}) {
                add(summary, k, lng(row, k));
            }
        }
        String field = str(b, "orderfield", "");
        if (!field.isEmpty()) {
            Store.sort(list, field, str(b, "sort", "desc"));
        }
        JsonArray all = new JsonArray();
        list.forEach(all::add);
        return Reply.ok(o("summary", summary, "details", StandInServer.page(all, r)), list.size());
    }

    /**
     * Stocktakes inside bdate..edate of the shops asked for, per product: the counted quantity, the stock before the
     * count (originstore), the difference (breakqty) and its cost (breakamount).
     */
    private Reply check(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        String bdate = str(b, "bdate", "");
        String edate = str(b, "edate", "");
        List<String> shops = strs(b, "shops");
        shops.removeIf(Store::isEmptyGuid);
        List<String> pguids = strs(b, "pguids");
        List<JsonObject> events = new ArrayList<>(a.all("stockset"));
        events.addAll(Orders.liveOrders(a));
        events.sort(Comparator.comparingLong(e -> lng(e, "_seq")));
        Map<String, Long> stock = new HashMap<>();
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject e : events) {
            if (str(e, "mode") != null) {
                boolean set = "set".equals(str(e, "mode"));
                for (JsonObject c : objs(e, "stores")) {
                    String k = str(c, "sguid") + "|" + str(e, "pguid") + "|" + str(c, "colorguid") + "|" + str(c, "sizeguid");
                    stock.put(k, (set ? 0 : stock.getOrDefault(k, 0L)) + lng(c, "quantity"));
                }
                continue;
            }
            int t = (int) (lng(e, "ordertype") % 10);
            String from = str(e, "sguid", ZERO);
            boolean counted = t == 3 && inRange(str(e, "orderdate", ""), bdate, edate)
                    && (shops.isEmpty() || containsIgnoreCase(shops, from));
            for (JsonObject d : objs(e, "details")) {
                String pguid = str(d, "pguid", "");
                JsonObject g = a.get("product", pguid);
                long cp = g == null ? 0 : lng(g, "cprice");
                for (JsonObject c : Orders.cells(d)) {
                    String cell = "|" + pguid + "|" + str(c, "colorguid") + "|" + str(c, "sizeguid");
                    long q = lng(c, "quantity");
                    if (t == 1) {
                        stock.merge(from + cell, -q, Long::sum);
                    } else if (t == 2) {
                        stock.merge(from + cell, q, Long::sum);
                    } else if (t == 3) {
                        long before = stock.getOrDefault(from + cell, 0L);
                        stock.put(from + cell, q);
                        if (counted && (pguids.isEmpty() || containsIgnoreCase(pguids, pguid))) {
                            JsonObject row = rows.computeIfAbsent(pguid, k -> o("pguid", k, "itemno",
                                    str(d, "itemno", g == null ? "" : str(g, "itemno", "")), "pname",
                                    str(d, "name", g == null ? "" : str(g, "name", "")), "quantity", 0,
                                    "originstore", "0", "breakqty", 0, "breakamount", 0, "colorsizes", new JsonArray()));
                            add(row, "quantity", q);
                            row.addProperty("originstore", String.valueOf(Long.parseLong(str(row, "originstore")) + before));
                            add(row, "breakqty", q - before);
                            add(row, "breakamount", (q - before) * cp);
                            // one entry per colour/size, with the counts (orders) that counted it
                            String color = Goods.dictName(a, str(c, "colorguid"));
                            String size = Goods.dictName(a, str(c, "sizeguid"));
                            JsonObject cs = null;
                            for (JsonObject x : objs(row, "colorsizes")) {
                                if (color.equals(str(x, "colorname")) && size.equals(str(x, "sizename"))) {
                                    cs = x;
                                }
                            }
                            if (cs == null) {
                                cs = o("colorname", color, "sizename", size, "quantity", 0,
                                        "originstore", "0", "breakqty", "0", "breakamount", 0, "orders", new JsonArray());
                                row.getAsJsonArray("colorsizes").add(cs);
                            }
                            add(cs, "quantity", q);
                            cs.addProperty("originstore", String.valueOf(Long.parseLong(str(cs, "originstore")) + before));
                            cs.addProperty("breakqty", String.valueOf(Long.parseLong(str(cs, "breakqty")) + q - before));
                            add(cs, "breakamount", (q - before) * cp);
                            cs.getAsJsonArray("orders").add(o("orderno", str(e, "orderno", ""), "originstore",
                                    String.valueOf(before), "quantity", q, "breakqty", String.valueOf(q - before),
                                    "breakamount", (q - before) * cp));
                        }
                    } else if (t == 4) {
                        stock.merge(from + cell, -q, Long::sum);
                    } else if (t == 5) {
                        stock.merge(from + cell, q, Long::sum);
                    }
                }
            }
        }
        long tq = 0;
        long ta = 0;
        JsonArray all = new JsonArray();
        for (JsonObject row : rows.values()) {
            tq += lng(row, "breakqty");
            ta += lng(row, "breakamount");
            all.add(row);
        }
        JsonObject summary = o("totalcount", rows.size(), "totalquantity", tq, "totalamount", ta);
        return Reply.ok(o("summary", summary, "details", StandInServer.page(all, r)), rows.size());
    }

    private static final String[] MOVES = {"cg", "xs", "ty", "pd", "dc", "dr", "kc"};

    /**
     * Per product: purchases (cg), sales (xs), sales returns (ty), stocktake differences (pd), transfers out (dc) and in
     * (dr) inside bdate..edate, and the stock (kc) at the end of edate, of the shops asked for (all when none).
     */
    private Reply invoicing(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        List<String> pguids = strs(b, "pguids");
        Map<String, JsonObject> rows = moves(a, b, (d, color, size, day) -> str(d, "pguid", ""),
                (d, color, size, day) -> newRow(a, d));
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : rows.entrySet()) {
            if (pguids.isEmpty() || containsIgnoreCase(pguids, e.getKey())) {
                list.add(e.getValue());
            }
        }
        return movesReply(r, b, list);
    }

    /**
     * report_v1/InvoiceDetail_V2 {pguid, grouptype, bdate, edate, shops, ...} (进销存 of one product): the product's
     * movements as Invoicing_V2 counts them, per day (grouptype 2), colour (11), size (12) or colour and size (13).
     */
    private Reply invoicingDetail(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        String pguid = str(b, "pguid", "");
        long group = lng(b, "grouptype");
        Map<String, JsonObject> rows = moves(a, b, (d, color, size, day) ->
                !pguid.equalsIgnoreCase(str(d, "pguid", "")) || (group == 2 && day == null) ? null
                        : group == 2 ? day : group == 11 ? color : group == 12 ? size : color + "|" + size,
                (d, color, size, day) -> {
                    String cn = Goods.dictName(a, color);
                    String sn = Goods.dictName(a, size);
                    JsonObject row = o("colorname", group == 12 || group == 2 ? "" : cn.isEmpty() ? "均色" : cn,
                            "sizename", group == 11 || group == 2 ? "" : sn.isEmpty() ? "均码" : sn,
                            "orderdate", group == 2 ? day : "", "totalcount", 0);
                    for (String m : MOVES) {
                        row.addProperty(m, 0);
                    }
                    return row;
                });
        return movesReply(r, b, new ArrayList<>(rows.values()));
    }

    /** A movement row's key (null: not counted) and a new row, from an order line, its cell and the order's day. */
    private interface Grouping {
        Object of(JsonObject d, String color, String size, String day);
    }

    /**
     * The stock movements inside bdate..edate of the shops asked for (shops), per row of the grouping: bought (cg),
     * sold (xs), returned (ty), stocktake difference (pd), transferred out (dc) and in (dr), and the stock at the end
     * (kc) of the rows that a stock cell (no day) keys.
     */
    private static Map<String, JsonObject> moves(Store.Account a, JsonObject b, Grouping key, Grouping row) {
        String bdate = str(b, "bdate", "");
        String edate = str(b, "edate", "");
        List<String> shops = strs(b, "shops");
        shops.removeIf(Store::isEmptyGuid);
        List<JsonObject> events = new ArrayList<>(a.all("stockset"));
        events.addAll(Orders.liveOrders(a));
        events.sort(Comparator.comparingLong(e -> lng(e, "_seq")));
        Map<String, Long> stock = new HashMap<>();
        Map<String, JsonObject> lines = new HashMap<>();
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject e : events) {
            if (str(e, "mode") != null) {
                boolean set = "set".equals(str(e, "mode"));
                for (JsonObject c : objs(e, "stores")) {
                    String k = str(c, "sguid") + "|" + str(e, "pguid") + "|" + str(c, "colorguid") + "|" + str(c, "sizeguid");
                    stock.put(k, (set ? 0 : stock.getOrDefault(k, 0L)) + lng(c, "quantity"));
                }
                continue;
            }
            String day = str(e, "orderdate", "");
            if (!edate.isEmpty() && !inRange(day, "", edate)) {
                continue;
            }
            boolean counted = inRange(day, bdate, edate);
            int t = (int) (lng(e, "ordertype") % 10);
            String from = str(e, "sguid", ZERO);
            for (JsonObject d : objs(e, "details")) {
                String pguid = str(d, "pguid", "");
                lines.putIfAbsent(pguid.toLowerCase(java.util.Locale.ROOT), d);
                for (JsonObject c : Orders.cells(d)) {
                    String cell = "|" + pguid + "|" + str(c, "colorguid") + "|" + str(c, "sizeguid");
                    long q = lng(c, "quantity");
                    boolean mine = shops.isEmpty() || containsIgnoreCase(shops, from);
                    String d10 = day.length() >= 10 ? day.substring(0, 10) : day;
                    String k = (String) key.of(d, str(c, "colorguid"), str(c, "sizeguid"), d10);
                    // rows keyed without the day (product, colour, size) are listed even with nothing counted
                    boolean make = k != null
                            && (counted || key.of(d, str(c, "colorguid"), str(c, "sizeguid"), null) != null);
                    JsonObject listed = make ? rows.computeIfAbsent(k,
                            x -> (JsonObject) row.of(d, str(c, "colorguid"), str(c, "sizeguid"), d10)) : null;
                    JsonObject rw = listed != null && counted && mine ? listed : new JsonObject();
                    if (t == 1) {
                        stock.merge(from + cell, -q, Long::sum);
                        add(rw, q >= 0 ? "xs" : "ty", Math.abs(q));
                    } else if (t == 2) {
                        stock.merge(from + cell, q, Long::sum);
                        add(rw, "cg", q);
                    } else if (t == 3) {
                        long before = stock.getOrDefault(from + cell, 0L);
                        stock.put(from + cell, q);
                        add(rw, "pd", q - before);
                    } else if (t == 4) {
                        // the receiving shop gets it when it confirms the receipt (type 5)
                        stock.merge(from + cell, -q, Long::sum);
                        add(rw, "dc", q);
                    } else if (t == 5) {
                        stock.merge(from + cell, q, Long::sum);
                        add(rw, "dr", q);
                    }
                }
            }
        }
        for (Map.Entry<String, Long> st : stock.entrySet()) {
            String[] k = st.getKey().split("\\|", -1);
            JsonObject d = lines.get(k[1].toLowerCase(java.util.Locale.ROOT));
            String rk = d == null ? null : (String) key.of(d, k[2], k[3], null);
            JsonObject rw = rk == null ? null : rows.get(rk);
            if (rw != null && (shops.isEmpty() || containsIgnoreCase(shops, k[0]))) {
                add(rw, "kc", st.getValue());
            }
        }
        return rows;
    }

    /** The rows sorted as asked (orderfield, sort), one page of them, and their sums (summary). */
    private static Reply movesReply(Req r, JsonObject b, List<JsonObject> list) {
        JsonObject summary = o("name", "合计", "totalcount", list.size());
        for (String m : MOVES) {
            long sum = 0;
            for (JsonObject row : list) {
                sum += lng(row, m);
            }
            summary.addProperty(m, sum);
        }
        Store.sort(list, str(b, "orderfield", "name"), str(b, "sort", "desc"));
        JsonArray all = new JsonArray();
        list.forEach(all::add);
        return Reply.ok(o("summary", summary, "details", StandInServer.page(all, r)), list.size());
    }

    private static JsonObject newRow(Store.Account a, JsonObject d) {
        JsonObject g = a.get("product", str(d, "pguid"));
        JsonObject row = o("pguid", str(d, "pguid", ""), "name", str(d, "name", g == null ? "" : str(g, "name", "")),
                "itemno", str(d, "itemno", g == null ? "" : str(g, "itemno", "")),
                "picurl", g == null ? "" : str(g, "picurl", ""), "totalcount", 0);
        for (String m : MOVES) {
            row.addProperty(m, 0);
        }
        return row;
    }

    private static void add(JsonObject row, String key, long v) {
        row.addProperty(key, lng(row, key) + v);
    }

    /**
     * Transfers inside bdate..edate from/to the shops asked for, grouped by product (1), date (2), sending (3) or
     * receiving shop (4), with the columns (heads) of the grouping that the pad page draws.
     */
    private Reply allocation(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        String bdate = str(b, "bdate", "");
        String edate = str(b, "edate", "");
        List<String> froms = strs(b, "fromsguids");
        List<String> tos = strs(b, "tosguids");
        List<String> pguids = strs(b, "pguids");
        froms.removeIf(Store::isEmptyGuid);
        tos.removeIf(Store::isEmptyGuid);
        int group = (int) lng(b, "grouptype");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        long tq = 0;
        long ta = 0;
        long tc = 0;
        for (JsonObject ord : Orders.liveOrders(a)) {
            String to = str(ord, "tosguid", str(ord, "clientguid", ""));
            if (lng(ord, "ordertype") % 10 != 4 || !inRange(str(ord, "orderdate", ""), bdate, edate)
                    || (!froms.isEmpty() && !containsIgnoreCase(froms, str(ord, "sguid", "")))
                    || (!tos.isEmpty() && !containsIgnoreCase(tos, to))) {
                continue;
            }
            for (JsonObject d : objs(ord, "details")) {
                String pguid = str(d, "pguid", "");
                if (!pguids.isEmpty() && !containsIgnoreCase(pguids, pguid)) {
                    continue;
                }
                String key;
                String name;
                if (group == 2) {
                    key = str(ord, "orderdate");
                    name = key;
                } else if (group == 4) {
                    key = to;
                    JsonObject shop = a.get("shop", to);
                    name = shop == null ? "" : str(shop, "name", "");
                } else if (group > 2) {
                    key = str(ord, "sguid", "");
                    name = str(ord, "sname", "");
                } else {
                    key = pguid;
                    name = str(d, "name", "");
                }
                JsonObject row = rows.computeIfAbsent(key, k -> o("guid", k, "name", name, "pguid", pguid,
                        "productname", str(d, "name", ""), "itemno", str(d, "itemno", ""),
                        "orderdate", str(ord, "orderdate"), "sguid", str(ord, "sguid"), "groupname", name,
                        "grouptype", group, "quantity", 0, "amount", 0, "camount", 0));
                long q = 0;
                long amt = 0;
                for (JsonObject c : Orders.cells(d)) {
                    q += lng(c, "quantity");
                    amt += lng(c, "amount") != 0 ? lng(c, "amount") : lng(c, "quantity") * lng(d, "price");
                }
                JsonObject g = a.get("product", pguid);
                long cam = q * (g == null ? 0 : lng(g, "cprice"));
                add(row, "quantity", q);
                add(row, "amount", amt);
                add(row, "camount", cam);
                tq += q;
                ta += amt;
                tc += cam;
            }
        }
        JsonArray all = new JsonArray();
        rows.values().forEach(all::add);
        JsonObject summary = o("totalcount", rows.size(), "totalquantity", tq, "totalamount", ta, "totalcamount", tc);
        JsonArray heads = new JsonArray();
        // the row's own column(s) (which the phone shows left of the table, by these field names), then the figures the
        // rows draw: quantity, amount and cost
        String[][] cols = group == 2 ? new String[][]{{"日期", "orderdate"}} : group == 3 ? new String[][]{{"调出门店", "name"}}
                : group == 4 ? new String[][]{{"调入门店", "name"}} : new String[][]{{"货号", "itemno"}, {"名称", "productname"}};
        for (String[] c : cols) {
            heads.add(o("titlename", c[0], "fieldname", c[1], "isfix", false));
        }
        heads.add(o("titlename", "数量", "fieldname", "quantity", "isfix", false));
        heads.add(o("titlename", "金额", "fieldname", "amount", "isfix", false));
        heads.add(o("titlename", "成本", "fieldname", "camount", "isfix", false));
        // next: what a row can be split by further: the groupings other than this one and those narrowed to one value
        JsonArray groups = new JsonArray();
        String[] names = {"", "产品", "日期", "调出门店", "调入门店"};
        for (int t = 1; t <= 4; t++) {
            if (t != Math.max(1, group) && !(t == 1 && !pguids.isEmpty()) && !(t == 3 && !froms.isEmpty())
                    && !(t == 4 && !tos.isEmpty())) {
                groups.add(o("grouptype", t, "groupname", names[t]));
            }
        }
        return Reply.ok(o("summary", summary, "details", StandInServer.page(all, r), "heads", heads,
                "next", o("isorderlist", false, "groups", groups)), rows.size());
    }

    /**
     * OrderReserve/UnFinishDetail (转销售/转采购 detail): what is left of the reservations of the client (grouptype 3: one
     * row per product) or of the product (else: one row per client), each row with its cells per order.
     */
    private Reply unfinishDetail(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        boolean byProduct = lng(b, "grouptype") == 3;
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject ord : reserves(a, reserveType(lng(b, "ordertype")), b, true, 3, false)) {
            for (JsonObject d : objs(ord, "details")) {
                String pguid = str(d, "pguid", "");
                JsonObject g = a.get("product", pguid);
                for (JsonObject c : Orders.cells(d)) {
                    long left = unfinished(ord, d, c);
                    if (left == 0 || !wanted(b, d, c)) {
                        continue;
                    }
                    // a product's line (the client's goods) names no client: the screen labels it by the product
                    JsonObject row = rows.computeIfAbsent(byProduct ? pguid : str(ord, "clientguid", ""), k -> o(
                            "clientguid", byProduct ? "" : str(ord, "clientguid", ""),
                            "clientname", byProduct ? "" : str(ord, "clientname", ""),
                            "pguid", pguid, "itemno", str(d, "itemno", g == null ? "" : str(g, "itemno", "")),
                            "productname", str(d, "name", g == null ? "" : str(g, "name", "")),
                            "picurl", g == null ? "" : str(g, "picurl", ""), "orderquantity", 0, "finishquantity", 0,
                            "unfinishquantity", 0, "quantity", 0, "details", new JsonArray()));
                    row.getAsJsonArray("details").add(o("oguid", str(ord, "orderid"), "orderno", str(ord, "orderno"),
                            "orderdate", str(ord, "orderdate"), "pguid", pguid, "colorguid", str(c, "colorguid"),
                            "colorname", Goods.dictName(a, str(c, "colorguid")), "sizeguid", str(c, "sizeguid"),
                            "sizename", Goods.dictName(a, str(c, "sizeguid")), "orderquantity", lng(c, "quantity"),
                            "finishquantity", finished(d, c), "unfinishquantity", left, "quantity", 0,
                            "clientguid", str(ord, "clientguid", ""), "clientname", str(ord, "clientname", "")));
                    add(row, "orderquantity", lng(c, "quantity"));
                    add(row, "finishquantity", finished(d, c));
                    add(row, "unfinishquantity", left);
                }
            }
        }
        JsonArray out = new JsonArray();
        rows.values().forEach(out::add);
        return Reply.ok(out);
    }

    /**
     * OrderReserve/BatchSave [{oguid, pguid, colorguid, sizeguid, quantity}]: 转销售 (转采购): each reservation named
     * becomes a sale (purchase) of the given quantities to its client, at its prices, made from it (reserveguid), which
     * moves them to the reservation's finished quantities. Nothing is kept unless every item fits what is left.
     */
    private Reply reserveBatchSave(Req r) {
        Store.Account a = r.acc();
        if (r.body == null || !r.body.isJsonArray() || r.body.getAsJsonArray().size() == 0) {
            return Reply.fail(1, "请选择数据");
        }
        Map<String, JsonObject> sales = new LinkedHashMap<>();
        Map<String, Long> taken = new HashMap<>();
        long total = 0;
        for (com.google.gson.JsonElement e : r.body.getAsJsonArray()) {
            JsonObject it = e.getAsJsonObject();
            JsonObject ord = a.get("order", str(it, "oguid"));
            long q = lng(it, "quantity");
            if (ord == null || bool(ord, "iscancel") || lng(ord, "ordertype") % 10 < 6) {
                return Reply.fail(1, "单据不存在");
            }
            if (q <= 0) {
                return Reply.fail(1, "数量必须大于0");
            }
            JsonObject line = null;
            JsonObject cell = null;
            for (JsonObject d : objs(ord, "details")) {
                for (JsonObject c : Orders.cells(d)) {
                    if (line == null && str(d, "pguid", "").equalsIgnoreCase(str(it, "pguid", ""))
                            && str(c, "colorguid").equalsIgnoreCase(str(it, "colorguid", ZERO))
                            && str(c, "sizeguid").equalsIgnoreCase(str(it, "sizeguid", ZERO))) {
                        line = d;
                        cell = c;
                    }
                }
            }
            if (line == null) {
                return Reply.fail(1, "单据中没有该商品");
            }
            String key = str(ord, "orderid") + "|" + str(line, "pguid") + "|" + str(cell, "colorguid") + "|"
                    + str(cell, "sizeguid");
            long left = unfinished(ord, line, cell) - taken.getOrDefault(key, 0L);
            if (q > left) {
                return Reply.fail(1, str(it, "name", "") + " 超出未完成数量 " + left);
            }
            taken.merge(key, q, Long::sum);
            total += q;
            JsonObject sale = sales.computeIfAbsent(str(ord, "orderid"), k -> o("ordertype", lng(ord, "ordertype") % 10 - 5,
                    "clientguid", str(ord, "clientguid"), "sguid", str(ord, "sguid"), "reserveguid", k,
                    "remark", "由" + str(ord, "orderno") + "转单", "payamount", 0, "details", new JsonArray()));
            long price = lng(cell, "price") != 0 ? lng(cell, "price") : lng(line, "price");
            JsonObject cs = o("colorguid", str(cell, "colorguid"), "sizeguid", str(cell, "sizeguid"), "quantity", q,
                    "price", price, "amount", q * price);
            JsonArray cells = new JsonArray();
            cells.add(cs);
            sale.getAsJsonArray("details").add(o("pguid", str(line, "pguid"), "itemno", str(line, "itemno", ""),
                    "name", str(line, "name", ""), "price", price, "colorsizes", cells));
        }
        for (JsonObject sale : sales.values()) {
            Reply saved = s.post(r, "order/OrderSave_V2", sale);
            if (saved.code != 0) {
                return saved;
            }
        }
        int type = sales.isEmpty() ? 6 : (int) lng(sales.values().iterator().next(), "ordertype") + 5;
        String id = String.valueOf(a.next("reservebatch"));
        a.upsert("reservebatch", id, o("id", Long.parseLong(id), "ordertype", type, "cguid", a.cguid,
                "totalquantity", total, "ordercount", sales.size(), "errorquantity", 0, "srdate", Store.now(),
                "items", r.body.deepCopy()));
        return Reply.ok(null);
    }

    /** OrderReserve/BatchList {bdate, edate, ordertype}: the 转单 batches of the reservation type, newest first. */
    private Reply reserveBatchList(Req r) {
        JsonObject b = r.obj();
        long type = lng(b, "ordertype");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject batch : r.acc().all("reservebatch")) {
            if ((type == 0 || reserveType(type) == lng(batch, "ordertype"))
                    && inRange(str(batch, "srdate", ""), str(b, "bdate", ""), str(b, "edate", ""))) {
                JsonObject row = Store.out(batch);
                row.remove("items");
                rows.add(0, row);
            }
        }
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return Reply.ok(StandInServer.page(all, r), rows.size());
    }
}
