// Stand-in for the app's backend: statements (对账单/核销) of a customer's or supplier's open items, and their PDF.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Orders.liveOrders;
import static standin.Store.bool;
import static standin.Store.inRange;
import static standin.Store.isEmptyGuid;
import static standin.Store.lng;
import static standin.Store.now;
import static standin.Store.o;
import static standin.Store.objs;
import static standin.Store.str;
import static standin.Store.strs;
import static standin.Store.today;

/**
 * A client's items are its opening amount (期初设置), its orders, its fees and the balance of each of its statements
 * (brought forward, source 2). An item is open until an active statement holds it. A statement ("statement" record)
 * keeps the guids of the items it closed and its figures, as the app sums them: balance = paid − ordered + opening.
 * 作废 (StatementCancel) puts a statement on the cancelled list and opens its items again; 恢复 (StatementRestore)
 * takes it back while none of them has been closed by another statement; 删除 (StatementDelete) removes it.
 */
final class Statements {
    private final StandInServer s;

    Statements(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::unCloseQuery, "Client/UnCloseQuery");
        s.route(this::save, "client/StatementSave");
        s.route(this::pdfOfSelection, "client/StatementPDF");
        s.route(this::list, "client/StatementList");
        s.route(this::detail, "client/StatementDetail");
        s.route(this::detailCancel, "Client/StatementDetailCancel");
        s.route(this::cancel, "Client/StatementCancel");
        s.route(this::cancelList, "Client/StatementCancelList");
        s.route(this::delete, "Client/StatementDelete");
        s.route(this::restore, "Client/StatementRestore");
        s.route(this::ledgerPdf, "client/ClientFeeInfoList_detail_V3");
        s.route(this::print, "Print_V5/StatementDetail");
        // the statement PDF's layout (PDFConfig): kept per company; every column shown until one is saved
        s.route(r -> {
            JsonObject c = r.acc().get("pdfconfig", "company");
            return Reply.ok(c != null ? Store.out(c) : o("picture", true, "shop", true, "productname", true,
                    "itemno", true, "special", true, "price", true, "quantity", true, "amount", true, "orderdate", true,
                    "clientname", true, "clientaddress", true, "sellname", true, "sumtype", 0, "originprice", true,
                    "rebate", true, "remark", true, "orderno", true, "ordername", true));
        }, "client/GetPDFConfig");
        s.route(r -> {
            r.acc().upsert("pdfconfig", "company", r.obj().deepCopy());
            return Reply.ok(null);
        }, "client/SetPDFConfig");
        s.route(r -> printLedger(r, false), "Print_V5/ClientFeeList");
        s.route(r -> printLedger(r, true), "Print_V5/ClientFeeDetail");
    }

    /** Print_V5/StatementDetail {statementguid, printers:[id]}: the statement's receipt for each printer named. */
    private Reply print(Req r) {
        Store.Account a = r.acc();
        JsonObject st = statement(a, str(r.obj(), "statementguid"));
        if (st == null) {
            return Reply.fail(1, "对账单不存在");
        }
        boolean supplier = lng(st, "clienttype") == 2;
        List<String> lines = new ArrayList<>();
        lines.add("对账单");
        lines.add((supplier ? "供应商：" : "客户：") + str(st, "clientname", ""));
        lines.add("单号：" + str(st, "orderno"));
        lines.add("时间：" + str(st, "stime"));
        for (JsonObject it : rowsOf(a, st)) {
            String what = str(it, "orderno", "").isEmpty() ? str(it, "fname") : str(it, "orderno");
            long amount = lng(it, "source") == 2 ? lng(it, "initamount")
                    : str(it, "orderno", "").isEmpty() ? lng(it, "payamount") : -lng(it, "orderamount");
            lines.add(str(it, "feedate", "").substring(0, Math.min(10, str(it, "feedate", "").length())) + " " + what
                    + " " + money(amount));
        }
        long balance = lng(st, "balanceamount");
        lines.add((balance < 0 ? "期末欠款：" : "期末余额：") + money(Math.abs(balance)));
        JsonArray out = new JsonArray();
        for (String id : strs(r.obj(), "printers")) {
            JsonObject printer = a.get("printer", id);
            if (printer == null) {
                return Reply.fail(1, "打印机不存在");
            }
            out.add(Settings.printBack(printer, lines.toArray(new String[0])));
        }
        return Reply.ok(out);
    }

    /** The ledger (ClientFeeInfoList_V6) of the request's filter, all its rows. */
    private Reply ledger(Req r) {
        JsonObject b = r.obj().deepCopy();
        b.remove("pagesize");
        b.remove("pageindex");
        return s.post(r, "client/ClientFeeInfoList_V6", b);
    }

    /** 对账详情: the ledger of the same filter as a PDF (Base64). */
    private Reply ledgerPdf(Req r) {
        Reply ledger = ledger(r);
        if (ledger.code != 0) {
            return ledger;
        }
        JsonObject b = r.obj();
        JsonObject res = ledger.data.getAsJsonObject();
        List<String> lines = new ArrayList<>();
        lines.add("Ledger " + str(b, "bdate", "") + " - " + str(b, "edate", ""));
        for (JsonObject row : objs(res, "details")) {
            lines.add(str(row, "feedate", "") + "  " + (str(row, "orderno", "").isEmpty() ? "-" : str(row, "orderno"))
                    + "  ordered " + money(lng(row, "orderamount")) + "  paid " + money(lng(row, "payamount"))
                    + (bool(row, "cancelorder") ? "  cancelled" : ""));
        }
        lines.add("Balance " + money(lng(res, "balanceamount")));
        return Reply.ok(pdf(lines));
    }

    /**
     * Print_V5/ClientFeeList {the ledger's filter, printers:[id]}: the ledger's receipt for each printer named;
     * Print_V5/ClientFeeDetail (detail): the same with each order's goods under its row.
     */
    private Reply printLedger(Req r, boolean detail) {
        Reply ledger = ledger(r);
        if (ledger.code != 0) {
            return ledger;
        }
        JsonObject b = r.obj();
        boolean supplier = lng(b, "clienttype") == 2;
        JsonObject res = ledger.data.getAsJsonObject();
        List<String> lines = new ArrayList<>();
        lines.add(supplier ? "供应商对账" : "客户对账");
        lines.add(str(b, "bdate", "") + " 至 " + str(b, "edate", ""));
        for (JsonObject row : objs(res, "details")) {
            lines.add(str(row, "feedate", "") + " " + str(row, "clientname", "") + " " + str(row, "fname", "") + " "
                    + (str(row, "orderno", "").isEmpty() ? "" : str(row, "orderno") + " ")
                    + (lng(row, "orderamount") != 0 ? (supplier ? "应付 " : "应收 ") + money(lng(row, "orderamount")) + " " : "")
                    + (supplier ? "实付 " : "实收 ") + money(lng(row, "payamount")));
            JsonObject ord = detail ? r.acc().get("order", str(row, "oguid", "")) : null;
            for (JsonObject d : ord == null ? new ArrayList<JsonObject>() : objs(ord, "details")) {
                lines.add("  " + str(d, "itemno", "") + " " + str(d, "name", "") + " " + lng(d, "quantity") + " x "
                        + money(lng(d, "price")));
            }
        }
        long balance = lng(res, "balanceamount");
        lines.add((balance < 0 ? "当前欠款：" : "当前余额：") + money(Math.abs(balance)));
        JsonArray out = new JsonArray();
        for (String id : strs(b, "printers")) {
            JsonObject printer = r.acc().get("printer", id);
            if (printer == null) {
                return Reply.fail(1, "打印机不存在");
            }
            out.add(Settings.printBack(printer, lines.toArray(new String[0])));
        }
        return Reply.ok(out);
    }

    /** Every item of the client (open or not), as the app's UnCloseQuerryBack rows, oldest first. */
    private static List<JsonObject> items(Store.Account a, String clientguid, int clienttype) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject client = a.get("client", clientguid);
        if (client == null) {
            return rows;
        }
        if (lng(client, "initamount") != 0) {
            rows.add(item(3, str(client, "guid"), str(client, "createtime", today()), "期初设置", "", 0,
                    lng(client, "initamount"), 0, "", ""));
        }
        for (JsonObject st : a.all("statement")) {
            if (lng(st, "state") == 0 && clientguid.equalsIgnoreCase(str(st, "clientguid", ""))) {
                rows.add(item(2, str(st, "guid"), str(st, "stime"), "上期结余", "", 0, 0, lng(st, "balanceamount"),
                        str(st, "orderno"), ""));
            }
        }
        for (JsonObject ord : liveOrders(a)) {
            int t = (int) (lng(ord, "ordertype") % 10);
            if (t == clienttype && clientguid.equalsIgnoreCase(str(ord, "clientguid", ""))) {
                rows.add(item(0, str(ord, "orderid"), str(ord, "orderdate"), t == 1 ? "销售出库" : "采购入库",
                        str(ord, "sname", ""), lng(ord, "actamount"), lng(ord, "payamount"), 0, str(ord, "orderno"),
                        str(ord, "sguid", "")));
            }
        }
        for (JsonObject f : a.all("fee")) {
            if (!bool(f, "iscancel") && clientguid.equalsIgnoreCase(str(f, "clientguid", ""))) {
                rows.add(item(1, str(f, "bguid"), str(f, "feedate"), bool(f, "isdeposit") ? "充值"
                                : clienttype == 2 ? "付款" : "收款", str(f, "sname", ""), 0,
                        lng(f, "amount") + lng(f, "smallamount"), 0, "", str(f, "sguid", "")));
            }
        }
        return rows;
    }

    private static JsonObject item(int source, String guid, String feedate, String fname, String sname, long orderamount,
                                   long payamount, long initamount, String orderno, String sguid) {
        return o("source", source, "detailguid", guid, "feedate", feedate == null ? today() : feedate, "fname", fname,
                "sname", sname, "orderamount", orderamount, "payamount", payamount, "initamount", initamount,
                "orderno", orderno == null ? "" : orderno, "sguid", sguid, "select", false);
    }

    /** Guids of the items that active statements hold (lower case). */
    static Set<String> closed(Store.Account a) {
        Set<String> out = new HashSet<>();
        for (JsonObject st : a.all("statement")) {
            if (lng(st, "state") == 0) {
                for (String g : strs(st, "detailguids")) {
                    out.add(g.toLowerCase(Locale.ROOT));
                }
            }
        }
        return out;
    }

    private static boolean isOpening(JsonObject it) {
        return lng(it, "source") == 2 || "期初设置".equals(str(it, "fname"));
    }

    /** The client's open items in the date range (opening amounts at any date), in the chosen shops. */
    private Reply unCloseQuery(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        Set<String> closed = closed(a);
        List<String> shops = strs(b, "sguids");
        JsonArray out = new JsonArray();
        for (JsonObject it : items(a, str(b, "clientguid", ""), (int) Math.max(1, lng(b, "clienttype")))) {
            if (closed.contains(str(it, "detailguid").toLowerCase(Locale.ROOT))) {
                continue;
            }
            if (!isOpening(it) && (!inRange(str(it, "feedate"), str(b, "bdate", ""), str(b, "edate", ""))
                    || (!shops.isEmpty() && !Store.containsIgnoreCase(shops, str(it, "sguid"))))) {
                continue;
            }
            out.add(it);
        }
        return Reply.ok(out);
    }

    /** The chosen items of the client; fails when one is unknown or already closed. */
    private static List<JsonObject> chosen(Store.Account a, JsonObject b, Set<String> closed, StringBuilder error) {
        List<JsonObject> all = items(a, str(b, "clientguid", ""), (int) Math.max(1, lng(b, "clienttype")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : objs(b, "details")) {
            String g = str(d, "detailguid", "").toLowerCase(Locale.ROOT);
            JsonObject found = null;
            for (JsonObject it : all) {
                if (str(it, "detailguid").equalsIgnoreCase(g)) {
                    found = it;
                }
            }
            if (found == null) {
                error.append("单据不存在");
                return out;
            }
            if (closed.contains(g)) {
                error.append("单据已核销：").append(str(found, "orderno", "").isEmpty() ? str(found, "fname")
                        : str(found, "orderno"));
                return out;
            }
            out.add(found);
        }
        if (out.isEmpty()) {
            error.append("请选择核销的数据");
        }
        return out;
    }

    /** The figures of a set of items, as the settle screen sums them. */
    private static JsonObject figures(List<JsonObject> items) {
        long init = 0, order = 0, pay = 0;
        int initcount = 0, ordercount = 0, paycount = 0;
        for (JsonObject it : items) {
            if (lng(it, "source") == 2) {
                initcount++;
                init += lng(it, "initamount");
            } else if ("期初设置".equals(str(it, "fname"))) {
                initcount++;
                init += lng(it, "payamount");
            } else if (!str(it, "orderno", "").isEmpty()) {
                ordercount++;
                order += lng(it, "orderamount");
                if (lng(it, "payamount") != 0) {
                    paycount++;
                    pay += lng(it, "payamount");
                }
            } else {
                paycount++;
                pay += lng(it, "payamount");
            }
        }
        return o("initcount", initcount, "initamount", init, "ordercount", ordercount, "orderamount", order,
                "paycount", paycount, "payamount", pay, "balanceamount", pay - order + init);
    }

    private Reply save(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        if (a.get("client", str(b, "clientguid")) == null) {
            return Reply.fail(1, "请选择客户");
        }
        String problem = problem(a, b);
        return problem != null ? Reply.fail(1, problem) : Reply.ok(create(a, b, str(r.session.user(), "name")));
    }

    /** Why the statement of these details can't be saved, or null. */
    static String problem(Store.Account a, JsonObject b) {
        StringBuilder error = new StringBuilder();
        chosen(a, b, closed(a), error);
        return error.length() > 0 ? error.toString() : null;
    }

    /** Saves the statement of the (checked) details; returns its guid. */
    static String create(Store.Account a, JsonObject b, String username) {
        JsonObject client = a.get("client", str(b, "clientguid"));
        List<JsonObject> items = chosen(a, b, closed(a), new StringBuilder());
        String guid = Store.uuid();
        JsonObject st = figures(items);
        JsonArray guids = new JsonArray();
        items.forEach(it -> guids.add(str(it, "detailguid")));
        st.add("detailguids", guids);
        st.addProperty("guid", guid);
        st.addProperty("orderno", "DZ" + today().replace("-", "") + String.format("%04d", a.next("DZ" + today())));
        st.addProperty("clientguid", str(client, "guid"));
        st.addProperty("clientname", str(client, "name"));
        st.addProperty("clienttype", lng(client, "clienttype"));
        st.addProperty("remark", str(b, "remark", ""));
        st.addProperty("stime", now());
        st.addProperty("username", username);
        st.addProperty("state", 0);
        st.addProperty("isover", false);
        st.addProperty("id", a.next("statementid"));
        a.upsert("statement", guid, st);
        return guid;
    }

    /**
     * The statement a payment saved with the settle screen's 同步收款 closes: the chosen items (statementdetails) and,
     * once stored, the payment itself; null when the payment chose none.
     */
    static JsonObject ofPayment(JsonObject fee, boolean withFee) {
        List<JsonObject> chosen = objs(fee, "statementdetails");
        if (chosen.isEmpty()) {
            return null;
        }
        JsonArray details = new JsonArray();
        chosen.forEach(details::add);
        if (withFee) {
            details.add(o("detailguid", str(fee, "bguid"), "source", 1));
        }
        JsonObject b = o("clientguid", str(fee, "clientguid"), "clienttype", lng(fee, "clienttype"),
                "remark", str(fee, "remark", ""));
        b.add("details", details);
        return b;
    }

    /** Out of the statement's detail guids: its item rows as they are now. */
    private static List<JsonObject> rowsOf(Store.Account a, JsonObject st) {
        List<JsonObject> all = items(a, str(st, "clientguid", ""), (int) Math.max(1, lng(st, "clienttype")));
        List<JsonObject> out = new ArrayList<>();
        for (String g : strs(st, "detailguids")) {
            for (JsonObject it : all) {
                if (str(it, "detailguid").equalsIgnoreCase(g)) {
                    out.add(it);
                }
            }
        }
        return out;
    }

    private static JsonObject listRow(JsonObject st) {
        return o("guid", str(st, "guid"), "orderno", str(st, "orderno"), "remark", str(st, "remark", ""),
                "isover", bool(st, "isover"), "balanceamount", lng(st, "balanceamount"), "initcount", lng(st, "initcount"),
                "initamount", lng(st, "initamount"), "ordercount", lng(st, "ordercount"),
                "orderamount", lng(st, "orderamount"), "paycount", lng(st, "paycount"), "payamount", lng(st, "payamount"),
                "stime", str(st, "stime"), "id", lng(st, "id"), "clientguid", str(st, "clientguid"),
                "clientname", str(st, "clientname"), "clienttype", lng(st, "clienttype"),
                "username", str(st, "username", ""), "canceldate", str(st, "canceldate", ""),
                "cancelremark", str(st, "cancelremark", ""), "cguid", str(st, "clientguid"));
    }

    /** The client's active statements in the date range, newest first. */
    private Reply list(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        String client = str(b, "clientguid", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : a.all("statement")) {
            if (lng(st, "state") == 0 && lng(st, "clienttype") == Math.max(1, lng(b, "clienttype"))
                    && (isEmptyGuid(client) || client.equalsIgnoreCase(str(st, "clientguid")))
                    && inRange(str(st, "stime"), str(b, "bdate", ""), str(b, "edate", ""))) {
                rows.add(0, listRow(st));
            }
        }
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return Reply.ok(StandInServer.page(all, r), rows.size());
    }

    private static JsonObject statement(Store.Account a, String guid) {
        return isEmptyGuid(guid) ? null : a.get("statement", guid);
    }

    /** A statement's rows and summary; with outformat 3 its PDF (Base64), as the PDF screen reads it. */
    private Reply detail(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        JsonObject st = statement(a, str(b, "guid"));
        if (st == null) {
            return Reply.fail(1, "对账单不存在");
        }
        List<JsonObject> rows = rowsOf(a, st);
        if (lng(b, "outformat") == 3) {
            return Reply.ok(pdf(str(st, "orderno"), str(st, "stime"), rows, lng(st, "balanceamount")));
        }
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        JsonObject res = new JsonObject();
        res.add("summary", o("clienttype", lng(st, "clienttype"), "moneylevel", "", "remark", str(st, "remark", ""),
                "totalcount", rows.size()));
        res.add("details", StandInServer.page(all, r));
        return Reply.ok(res, rows.size());
    }

    /** The PDF of items chosen on the settle screen, before any statement is saved. */
    private Reply pdfOfSelection(Req r) {
        Store.Account a = r.acc();
        StringBuilder error = new StringBuilder();
        List<JsonObject> items = chosen(a, r.obj(), new HashSet<>(), error);
        if (error.length() > 0) {
            return Reply.fail(1, error.toString());
        }
        return Reply.ok(pdf("", now(), items, lng(figures(items), "balanceamount")));
    }

    /** Takes one item out of the active statement that holds it; the statement's figures follow. */
    private Reply detailCancel(Req r) {
        Store.Account a = r.acc();
        String g = r.q("detailguid", "");
        for (JsonObject st : a.all("statement")) {
            if (lng(st, "state") != 0 || !Store.containsIgnoreCase(strs(st, "detailguids"), g)) {
                continue;
            }
            JsonArray left = new JsonArray();
            for (String d : strs(st, "detailguids")) {
                if (!d.equalsIgnoreCase(g)) {
                    left.add(d);
                }
            }
            st.add("detailguids", left);
            JsonObject f = figures(rowsOf(a, st));
            f.entrySet().forEach(e -> st.add(e.getKey(), e.getValue()));
            return Reply.ok(null);
        }
        return Reply.fail(1, "单据未核销");
    }

    private Reply cancel(Req r) {
        JsonObject b = r.obj();
        JsonObject st = statement(r.acc(), str(b, "guid"));
        if (st == null || lng(st, "state") != 0) {
            return Reply.fail(1, "对账单不存在或已作废");
        }
        st.addProperty("state", 1);
        st.addProperty("canceldate", now());
        st.addProperty("cancelremark", str(b, "remark", ""));
        st.addProperty("username", str(r.session.user(), "name"));
        return Reply.ok(null);
    }

    /** Cancelled statements of the client type, those of clients whose name holds the key. */
    private Reply cancelList(Req r) {
        Store.Account a = r.acc();
        String key = r.q("key", "");
        int type = r.qi("clienttype", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : a.all("statement")) {
            if (lng(st, "state") == 1 && lng(st, "clienttype") == type
                    && (key.isEmpty() || "全部".equals(key) || str(st, "clientname", "").contains(key))) {
                rows.add(0, listRow(st));
            }
        }
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return Reply.ok(StandInServer.page(all, r), rows.size());
    }

    private Reply delete(Req r) {
        JsonObject st = statement(r.acc(), r.q("guid"));
        if (st == null) {
            return Reply.fail(1, "对账单不存在");
        }
        r.acc().remove("statement", str(st, "guid"));
        return Reply.ok(null);
    }

    private Reply restore(Req r) {
        Store.Account a = r.acc();
        JsonObject st = statement(a, r.q("guid"));
        if (st == null || lng(st, "state") != 1) {
            return Reply.fail(1, "对账单不存在或未作废");
        }
        Set<String> closed = closed(a);
        for (String g : strs(st, "detailguids")) {
            if (closed.contains(g.toLowerCase(Locale.ROOT))) {
                return Reply.fail(1, "对账单中的单据已被其他对账单核销，不能恢复");
            }
        }
        st.addProperty("state", 0);
        st.addProperty("canceldate", "");
        return Reply.ok(null);
    }

    // ---- PDF ----

    /** A one-page PDF (Base64) listing the items: date, number or kind, ordered, paid, opening, and the balance. */
    static String pdf(String orderno, String stime, List<JsonObject> rows, long balance) {
        List<String> lines = new ArrayList<>();
        lines.add("Statement " + orderno);
        lines.add("Date " + stime);
        for (JsonObject it : rows) {
            String kind = lng(it, "source") == 2 ? "Brought forward " + str(it, "orderno")
                    : "期初设置".equals(str(it, "fname")) ? "Opening" : str(it, "orderno", "").isEmpty() ? "Payment"
                    : str(it, "orderno");
            lines.add(str(it, "feedate", "").substring(0, Math.min(10, str(it, "feedate", "").length())) + "  " + kind
                    + "  ordered " + money(lng(it, "orderamount")) + "  paid " + money(lng(it, "payamount"))
                    + "  opening " + money(lng(it, "initamount")));
        }
        lines.add("Balance " + money(balance));
        return pdf(lines);
    }

    /** A one-page PDF (Base64) of the text lines (Helvetica, so ASCII text). */
    static String pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 40 800 Td 14 TL\n");
        for (String l : lines) {
            text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        }
        text.append("ET\n");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> "
                    + "/Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "endstream",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            pdf.append(String.format("%010d 00000 n \n", off));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref)
                .append("\n%%EOF\n");
        return Base64.getEncoder().encodeToString(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    private static String money(long thousandths) {
        return String.format(Locale.ROOT, "%.2f", thousandths / 1000.0);
    }
}
