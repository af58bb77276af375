// Stand-in for the app's backend: the shop's day-end settlement (门店结算), its records and their drill-down lists.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.ZERO;
import static standin.Store.bool;
import static standin.Store.inRange;
import static standin.Store.isEmptyGuid;
import static standin.Store.lng;
import static standin.Store.now;
import static standin.Store.o;
import static standin.Store.objs;
import static standin.Store.out;
import static standin.Store.str;
import static standin.Store.today;

/**
 * A settlement ("datesettle" record) covers one shop's orders, customer/supplier fees and 记一笔 entries saved after the
 * shop's previous settlement (by the store's save sequence: fromseq &lt; _seq &lt;= toseq). DateSettleInfo opens the
 * pending one of a shop, computed from what is stored now; DoSettle closes it (state 1), keeping its figures, so the
 * next pending one starts empty: the settlement closes the day.
 */
final class DateSettle {
    private static final String[] TABLES = {"order", "fee", "accountfee"};
    private final StandInServer s;

    DateSettle(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::settleInfo, "DateSettle/DateSettleInfo");
        s.route(this::summaryInfo, "DateSettle/DateSummaryInfo");
        s.route(this::doSettle, "DateSettle/DoSettle");
        s.route(this::settleList, "DateSettle/DateSettleList");
        s.route(this::accountFeeList, "DateSettle/AccountFeeList");
        s.route(this::clientFeeList, "DateSettle/DateClientFeeList", "DateSettle/DateFeeList");
        s.route(this::orderList, "DateSettle/DateOrderList_V1", "DateSettle/DateClientOwing");
        s.route(this::print, "Print_V5/DateSummaryInfo");
        s.route(r -> pointOrders(r, "increasingintegral"), "DateSettle/InIntegralOrderList");
        s.route(r -> pointOrders(r, "consumptionintegral"), "DateSettle/OutIntegralOrderList");
    }

    /** Print_V5/DateSummaryInfo {dguid, printers:[id]}: the settlement's receipt for each printer named. */
    private Reply print(Req r) {
        Store.Account a = r.acc();
        JsonObject d = a.get("datesettle", str(r.obj(), "dguid"));
        if (d == null) {
            return Reply.fail(1, "结算记录不存在");
        }
        JsonObject sum = summary(a, d);
        List<String> lines = new ArrayList<>();
        lines.add("门店日结");
        lines.add("门店：" + str(d, "sname", ""));
        lines.add("时间：" + str(d, "sdate", now()));
        lines.add("销售金额：" + money(lng(sum, "sellamount")));
        lines.add("客户欠款：" + money(lng(sum, "customerowing")));
        lines.add("客户回款：" + money(lng(sum, "customerrepay")));
        lines.add("其他收入：" + money(lng(sum, "otherincome")));
        lines.add("收入合计：" + money(lng(sum, "inamount")));
        lines.add("供应商付款：" + money(lng(sum, "supplierpay")));
        lines.add("其他支出：" + money(lng(sum, "otherpay")));
        lines.add("支出合计：" + money(lng(sum, "outamount")));
        for (JsonObject acc : objs(sum, "details")) {
            lines.add(str(acc, "aname", "") + " 收入 " + money(lng(acc, "inamount")) + " 支出 " + money(lng(acc, "outamount")));
        }
        lines.add("备注：" + str(d, "remark", ""));
        JsonArray out = new JsonArray();
        for (String id : Store.strs(r.obj(), "printers")) {
            JsonObject printer = a.get("printer", id);
            if (printer == null) {
                return Reply.fail(1, "打印机不存在");
            }
            out.add(Settings.printBack(printer, lines.toArray(new String[0])));
        }
        return Reply.ok(out);
    }

    private static String money(long thousandths) {
        return String.format(Locale.ROOT, "%.2f", thousandths / 1000.0);
    }

    /** The shop's pending settlement, made on first use; it starts where the shop's last closed one ended. */
    private static JsonObject pending(Store.Account a, String sguid) {
        String shop = isEmptyGuid(sguid) ? ZERO : sguid.toLowerCase(Locale.ROOT);
        long from = 0;
        for (JsonObject d : a.all("datesettle")) {
            if (shop.equals(str(d, "sguid"))) {
                if (lng(d, "state") == 0) {
                    return d;
                }
                from = Math.max(from, lng(d, "toseq"));
            }
        }
        String guid = Store.uuid();
        JsonObject shopRec = a.get("shop", shop);
        return a.upsert("datesettle", guid, o("guid", guid, "sguid", shop,
                "sname", shopRec == null ? "" : str(shopRec, "name"), "state", 0, "fromseq", from, "toseq", 0));
    }

    private static boolean inShop(JsonObject rec, String shop) {
        String g = str(rec, "sguid");
        return ZERO.equals(shop) || isEmptyGuid(g) || shop.equalsIgnoreCase(g);
    }

    /** The live records of one table that the settlement covers. */
    private static List<JsonObject> covered(Store.Account a, JsonObject d, String table) {
        long from = lng(d, "fromseq");
        long to = lng(d, "state") == 0 ? Long.MAX_VALUE : lng(d, "toseq");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : a.all(table)) {
            long seq = lng(rec, "_seq");
            if (seq > from && seq <= to && !bool(rec, "iscancel") && inShop(rec, str(d, "sguid"))) {
                out.add(rec);
            }
        }
        return out;
    }

    /** The settlement's figures: sales, what customers owe and repaid, other income, payments out, per account. */
    private static JsonObject summary(Store.Account a, JsonObject d) {
        if (lng(d, "state") == 1 && Store.obj(d, "summary") != null) {
            return Store.obj(d, "summary").deepCopy();
        }
        long sell = 0, owing = 0, repay = 0, otherIn = 0, supplierPay = 0, otherPay = 0, in = 0, outAmount = 0;
        Map<String, long[]> byAccount = new LinkedHashMap<>();
        for (JsonObject ord : covered(a, d, "order")) {
            int t = (int) (lng(ord, "ordertype") % 10);
            if (t != 1 && t != 2) {
                continue;
            }
            for (JsonObject p : objs(ord, "pays")) {
                byAccount.computeIfAbsent(str(p, "aguid", "").toLowerCase(Locale.ROOT), k -> new long[2])[t == 1 ? 0 : 1]
                        += lng(p, "amount");
            }
            if (t == 1) {
                sell += lng(ord, "actamount");
                owing += lng(ord, "owing");
                in += lng(ord, "payamount");
            } else {
                supplierPay += lng(ord, "payamount");
            }
        }
        for (JsonObject f : covered(a, d, "fee")) {
            boolean supplier = lng(f, "clienttype") == 2;
            for (JsonObject p : objs(f, "feeinfoes")) {
                byAccount.computeIfAbsent(str(p, "aguid", "").toLowerCase(Locale.ROOT), k -> new long[2])[supplier ? 1 : 0]
                        += lng(p, "amount");
            }
            if (supplier) {
                supplierPay += lng(f, "amount");
            } else {
                repay += lng(f, "amount");
            }
        }
        for (JsonObject f : covered(a, d, "accountfee")) {
            boolean expense = lng(f, "feetype") == 1;
            byAccount.computeIfAbsent(str(f, "aguid", "").toLowerCase(Locale.ROOT), k -> new long[2])[expense ? 1 : 0]
                    += lng(f, "amount");
            if (expense) {
                otherPay += lng(f, "amount");
            } else {
                otherIn += lng(f, "amount");
            }
        }
        in += repay + otherIn;
        outAmount = supplierPay + otherPay;
        JsonArray details = new JsonArray();
        for (Map.Entry<String, long[]> e : byAccount.entrySet()) {
            JsonObject acc = Finance.accountById(a, e.getKey());
            details.add(o("aguid", acc == null ? e.getKey() : str(acc, "guid"), "aname", acc == null ? "" : str(acc, "name"),
                    "inamount", e.getValue()[0], "outamount", e.getValue()[1], "position", details.size()));
        }
        JsonObject res = o("guid", str(d, "guid"), "diffamount", lng(d, "diffamount"), "pettyamount",
                lng(d, "pettyamount"), "remark", str(d, "remark", ""), "consumptionamount", 0, "increasingintegral", 0,
                "consumptionintegral", 0, "sellamount", sell, "customerowing", owing, "customerrepay", repay,
                "otherincome", otherIn, "inamount", in, "supplierpay", supplierPay, "otherpay", otherPay,
                "outamount", outAmount);
        res.add("detailsyss", new JsonArray());
        res.add("details", details);
        return res;
    }

    private Reply settleInfo(Req r) {
        return Reply.ok(summary(r.acc(), pending(r.acc(), r.q("sguid"))));
    }

    private Reply summaryInfo(Req r) {
        JsonObject d = r.acc().get("datesettle", r.q("guid"));
        return d == null ? Reply.fail(1, "结算记录不存在") : Reply.ok(summary(r.acc(), d));
    }

    /** Closes the pending settlement with the entered difference, small change and remark. */
    private Reply doSettle(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        JsonObject d = a.get("datesettle", str(b, "guid"));
        if (d == null) {
            return Reply.fail(1, "结算记录不存在");
        }
        if (lng(d, "state") != 0) {
            return Reply.fail(1, "该结算已完成，不能重复结算");
        }
        long to = lng(d, "fromseq");
        for (String t : TABLES) {
            for (JsonObject rec : a.all(t)) {
                to = Math.max(to, lng(rec, "_seq"));
            }
        }
        d.addProperty("diffamount", lng(b, "diffamount"));
        d.addProperty("pettyamount", lng(b, "pettyamount"));
        d.addProperty("remark", str(b, "remark", ""));
        d.add("summary", summary(a, d));
        d.addProperty("toseq", to);
        d.addProperty("state", 1);
        d.addProperty("sdate", now());
        d.addProperty("mobile", str(b, "mobile", r.session.mobile));
        return Reply.ok(null);
    }

    /** The shop's closed settlements in the date range, newest first. */
    private Reply settleList(Req r) {
        Store.Account a = r.acc();
        String shop = isEmptyGuid(r.q("sguid")) ? ZERO : r.q("sguid").toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : a.all("datesettle")) {
            if (lng(d, "state") == 1 && (ZERO.equals(shop) || shop.equals(str(d, "sguid")))
                    && inRange(str(d, "sdate", today()), r.q("bdate", ""), r.q("edate", ""))) {
                JsonObject sum = summary(a, d);
                rows.add(0, o("guid", str(d, "guid"), "sdate", str(d, "sdate"), "inamount", lng(sum, "inamount"),
                        "outamount", lng(sum, "outamount")));
            }
        }
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return Reply.ok(StandInServer.page(all, r), rows.size());
    }

    /** One account's money within the settlement: all of it (feetype 0), in (2) or out (1); each row says which. */
    private Reply accountFeeList(Req r) {
        Store.Account a = r.acc();
        JsonObject d = a.get("datesettle", r.q("dguid"));
        if (d == null) {
            return Reply.fail(1, "结算记录不存在");
        }
        String aguid = r.q("aguid", "");
        int type = r.qi("feetype", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ord : covered(a, d, "order")) {
            int t = (int) (lng(ord, "ordertype") % 10);
            for (JsonObject p : objs(ord, "pays")) {
                if ((t == 1 || t == 2) && aguid.equalsIgnoreCase(str(p, "aguid", ""))) {
                    rows.add(feeRow(ord, t == 1, lng(p, "amount"), t == 1 ? "销售收款" : "采购付款", str(ord, "orderdate"),
                            str(ord, "orderno"), str(ord, "clientname", "")));
                }
            }
        }
        for (JsonObject f : covered(a, d, "fee")) {
            boolean supplier = lng(f, "clienttype") == 2;
            for (JsonObject p : objs(f, "feeinfoes")) {
                if (aguid.equalsIgnoreCase(str(p, "aguid", ""))) {
                    rows.add(feeRow(f, !supplier, lng(p, "amount"), supplier ? "供应商打款" : "客户回款", str(f, "feedate"),
                            str(f, "orderno", ""), str(f, "clientname", "")));
                }
            }
        }
        for (JsonObject f : covered(a, d, "accountfee")) {
            if (aguid.equalsIgnoreCase(str(f, "aguid", ""))) {
                rows.add(feeRow(f, lng(f, "feetype") != 1, lng(f, "amount"), str(f, "fname", ""), str(f, "feedate"), "",
                        ""));
            }
        }
        rows.removeIf(row -> type != 0 && lng(row, "feetype") != type);
        rows.sort((x, y) -> Long.compare(lng(y, "_seq"), lng(x, "_seq")));
        JsonArray all = new JsonArray();
        rows.forEach(row -> all.add(out(row)));
        return Reply.ok(StandInServer.page(all, r), rows.size());
    }

    private static JsonObject feeRow(JsonObject src, boolean in, long amount, String fname, String feedate, String orderno,
                                     String clientname) {
        return o("id", lng(src, "id"), "fname", fname, "feetype", in ? 2 : 1, "amount", amount, "feedate", feedate,
                "orderno", orderno, "clientname", clientname, "opttime", str(src, "opttime", str(src, "ordertime", "")),
                "_seq", lng(src, "_seq"));
    }

    /** DateClientFeeList: customer repayments (feetype 2) or supplier payments (1); DateFeeList: 记一笔 expenses (1) or income (2). */
    private Reply clientFeeList(Req r) {
        Store.Account a = r.acc();
        JsonObject d = a.get("datesettle", r.q("dguid"));
        if (d == null) {
            return Reply.fail(1, "结算记录不存在");
        }
        int type = r.qi("feetype", 2);
        List<JsonObject> rows = new ArrayList<>();
        if (!r.path.endsWith("datefeelist")) {
            for (JsonObject f : covered(a, d, "fee")) {
                if ((lng(f, "clienttype") == 2) == (type == 1)) {
                    List<JsonObject> pays = objs(f, "feeinfoes");
                    JsonObject acc = pays.isEmpty() ? null : Finance.accountById(a, str(pays.get(0), "aguid"));
                    rows.add(o("id", lng(f, "id"), "fname", str(f, "clientname", ""), "aname",
                            acc == null ? "" : str(acc, "name"), "amount", lng(f, "amount"), "feedate", str(f, "feedate")));
                }
            }
        } else {
            for (JsonObject f : covered(a, d, "accountfee")) {
                if ((lng(f, "feetype") == 1) == (type == 1)) {
                    rows.add(o("id", lng(f, "id"), "fname", str(f, "fname", ""), "aname", str(f, "aname", ""),
                            "amount", lng(f, "amount"), "feedate", str(f, "feedate")));
                }
            }
        }
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return Reply.ok(StandInServer.page(all, r), rows.size());
    }

    /** The settlement's sale orders (ordertype 1), or those left owing (DateClientOwing), with their total. */
    /**
     * DateSettle/InIntegralOrderList, OutIntegralOrderList?dguid&pageindex&pagesize: the settled sales that earned
     * (increasingintegral) or paid with (consumptionintegral) points, newest first.
     */
    private Reply pointOrders(Req r, String field) {
        Store.Account a = r.acc();
        JsonObject d = a.get("datesettle", r.q("dguid"));
        if (d == null) {
            return Reply.fail(1, "结算记录不存在");
        }
        JsonArray all = new JsonArray();
        for (JsonObject ord : covered(a, d, "order")) {
            if (lng(ord, "ordertype") % 10 == 1 && lng(ord, field) > 0) {
                JsonObject row = Orders.orderRow(ord);
                row.addProperty(field, lng(ord, field));
                all.add(row);
            }
        }
        JsonArray newest = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            newest.add(all.get(i));
        }
        return Reply.ok(StandInServer.page(newest, r), newest.size());
    }

    private Reply orderList(Req r) {
        Store.Account a = r.acc();
        JsonObject d = a.get("datesettle", r.q("dguid"));
        if (d == null) {
            return Reply.fail(1, "结算记录不存在");
        }
        boolean owingOnly = r.path.endsWith("dateclientowing");
        List<JsonObject> rows = new ArrayList<>();
        long act = 0;
        long owing = 0;
        for (JsonObject ord : covered(a, d, "order")) {
            if (lng(ord, "ordertype") % 10 == 1 && (!owingOnly || lng(ord, "owing") != 0)) {
                rows.add(0, Orders.orderRow(ord));
                act += lng(ord, "actamount");
                owing += lng(ord, "owing");
            }
        }
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        JsonObject res = o("summaryinfo", o("owing", owing, "actamount", act, "totalamount", act, "dueamount", owing,
                "returnamount", 0, "count", rows.size()));
        res.add("orderlists", StandInServer.page(all, r));
        return Reply.ok(res, rows.size());
    }
}
