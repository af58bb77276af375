// Stand-in for the app's backend: settlement accounts, their balances and flow, transfers, fee types and 记一笔 entries.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Orders.liveOrders;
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
import static standin.Store.strs;
import static standin.Store.today;

/**
 * Accounts are the "account" records (made at sign-up and by AccountSave_v1); each gets an int id on first use. Their
 * balance is computed from what is stored: the opening amount, order payments (sales in, purchases out), customer and
 * supplier fees, 记一笔 entries ("accountfee": feetype 2 income, 1 expense) and transfers ("accountmutu").
 * Cancelled orders and fees count for nothing.
 */
final class Finance {
    private final StandInServer s;

    Finance(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::accountList, "Finance/AccountList");
        s.route(this::accountInfo, "Finance/AccountInfo");
        s.route(this::accountSave, "Finance/AccountSave_v1");
        s.route(this::accountDelete, "Finance/AccountDelete");
        s.route(this::accountInit, "Finance/AccountInit");
        s.route(this::accountMutu, "Finance/AccountMutu");
        s.route(this::accountFee, "Finance/AccountFee");
        s.route(this::accountFeeCancel, "Finance/AccountFeeCancel");
        s.route(this::accountFlow, "Finance/AccountFlow_V2");
        s.route(this::feeInfo, "Finance/FeeInfo_V1");
        s.route(this::feeDictList, "Finance/FeeDictList");
        s.route(this::feeDictSave, "Finance/FeeDictSave");
        s.route(this::feeDictDelete, "Finance/FeeDictDelete");
        s.route(this::feeListSum, "Finance/FeeListSum");
        s.route(this::clientFeeInfo, "client/ClientFeeInfo_V1");
        s.route(this::deposit, "client/Deposit_V2");
        s.route(this::orderDepositSave, "order/DepositSave");
        s.route(this::orderDepositDelete, "order/DepositDelete");
        s.route(this::orderDepositToReceive, "order/DepositToReceive");
    }

    /** The accounts, each with an int id (given on first use). */
    static List<JsonObject> accounts(Store.Account a) {
        List<JsonObject> all = a.all("account");
        for (JsonObject acc : all) {
            if (lng(acc, "id") == 0) {
                acc.addProperty("id", a.next("accountid"));
            }
        }
        return all;
    }

    static JsonObject accountById(Store.Account a, String id) {
        for (JsonObject acc : accounts(a)) {
            if (String.valueOf(lng(acc, "id")).equals(id) || str(acc, "guid", "").equalsIgnoreCase(id)) {
                return acc;
            }
        }
        return null;
    }

    /**
     * Every movement of money, one row per account touched: its own id, aguid, amount (+ in, − out), feedate, fname,
     * opttime, and the shop of its record (sguid).
     */
    static List<JsonObject> movements(Store.Account a) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ord : liveOrders(a)) {
            int t = (int) (lng(ord, "ordertype") % 10);
            long sign = t == 1 ? 1 : t == 2 ? -1 : 0;
            List<JsonObject> pays = objs(ord, "pays");
            for (int i = 0; i < pays.size() && sign != 0; i++) {
                rows.add(row(flowId(a, ord, i), str(pays.get(i), "aguid"), sign * lng(pays.get(i), "amount"),
                        str(ord, "orderdate"), t == 1 ? "销售收款" : "采购付款", ord, str(ord, "orderno"),
                        str(ord, "clientname", "")));
            }
        }
        for (JsonObject f : a.all("fee")) {
            if (bool(f, "iscancel")) {
                continue;
            }
            boolean supplier = lng(f, "clienttype") == 2;
            List<JsonObject> pays = objs(f, "feeinfoes");
            for (int i = 0; i < pays.size(); i++) {
                rows.add(row(flowId(a, f, i), str(pays.get(i), "aguid"), (supplier ? -1 : 1) * lng(pays.get(i), "amount"),
                        str(f, "feedate"), supplier ? "供应商打款" : "客户回款", f, str(f, "orderno"), str(f, "clientname", "")));
            }
        }
        for (JsonObject f : a.all("accountfee")) {
            if (!bool(f, "iscancel")) {
                rows.add(row(lng(f, "id") != 0 ? lng(f, "id") : flowId(a, f, 0), str(f, "aguid"),
                        (lng(f, "feetype") == 1 ? -1 : 1) * lng(f, "amount"), str(f, "feedate"), str(f, "fname", ""), f, "", ""));
            }
        }
        for (JsonObject m : a.all("accountmutu")) {
            rows.add(row(flowId(a, m, 0), str(m, "fromguid"), -lng(m, "amount"), str(m, "feedate"), "转出", m, "", ""));
            rows.add(row(flowId(a, m, 1), str(m, "toguid"), lng(m, "amount"), str(m, "feedate"), "转入", m, "", ""));
        }
        return rows;
    }

    /**
     * The id of a record's n-th movement: numbered with the 记一笔 entries' ids (the entry's own is its movement's) on
     * first use and kept on the record; a record saved again gets new ones.
     */
    private static long flowId(Store.Account a, JsonObject src, int n) {
        JsonArray ids = src.has("_flowids") ? src.getAsJsonArray("_flowids") : new JsonArray();
        src.add("_flowids", ids);
        while (ids.size() <= n) {
            ids.add(a.next("accountfeeid"));
        }
        return ids.get(n).getAsLong();
    }

    private static JsonObject row(long id, String aguid, long amount, String feedate, String fname, JsonObject src,
                                  String orderno, String clientname) {
        // feetype as the flow screens read it: 1 支出, 2 收入
        return o("aguid", aguid == null ? "" : aguid.toLowerCase(Locale.ROOT), "amount", amount,
                "feedate", feedate == null ? today() : feedate, "fname", fname, "opttime", str(src, "opttime", now()),
                "orderno", orderno == null ? "" : orderno, "clientname", clientname, "_seq", lng(src, "_seq"),
                "id", id, "feetype", amount < 0 ? 1 : 2,
                "iscancel", bool(src, "iscancel"), "remark", str(src, "remark", ""), "uname", str(src, "uname",
                        str(src, "username", "")), "sguid", str(src, "sguid", ZERO));
    }

    /** Balance of each account guid (lower case), thousandths. */
    static Map<String, Long> balances(Store.Account a) {
        Map<String, Long> b = new HashMap<>();
        for (JsonObject acc : accounts(a)) {
            b.put(str(acc, "guid").toLowerCase(Locale.ROOT), lng(acc, "initamount"));
        }
        for (JsonObject m : movements(a)) {
            b.merge(str(m, "aguid"), lng(m, "amount"), Long::sum);
        }
        return b;
    }

    private static JsonObject accountOut(JsonObject acc, Map<String, Long> bal) {
        JsonObject row = out(acc);
        long v = bal.getOrDefault(str(acc, "guid").toLowerCase(Locale.ROOT), 0L);
        row.addProperty("balanceamount", v);
        // amount: what the pay screens read as the sum entered for the account (none yet); the balance is balanceamount
        row.addProperty("amount", 0);
        return row;
    }

    /**
     * The accounts grouped by shop (the shared ones under "通用账户"), each group with its total. showzero is true for the
     * account management list and false for the pickers: read as "show stopped accounts" (the list marks them red).
     */
    private Reply accountList(Req r) {
        Store.Account a = r.acc();
        boolean showzero = !"false".equalsIgnoreCase(r.q("showzero", "true"));
        Map<String, Long> bal = balances(a);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject acc : accounts(a)) {
            JsonObject row = accountOut(acc, bal);
            if (!showzero && bool(acc, "isstop")) {
                continue;
            }
            String sg = isEmptyGuid(str(acc, "sguid")) ? ZERO : str(acc, "sguid");
            JsonObject g = groups.get(sg);
            if (g == null) {
                JsonObject shop = a.get("shop", sg);
                g = o("guid", sg, "name", shop == null ? "通用账户" : str(shop, "name"), "accounttype", 0, "amount", 0);
                g.add("accounts", new JsonArray());
                groups.put(sg, g);
            }
            g.getAsJsonArray("accounts").add(row);
            g.addProperty("amount", lng(g, "amount") + lng(row, "balanceamount"));
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return Reply.ok(out);
    }

    private Reply accountInfo(Req r) {
        JsonObject acc = accountById(r.acc(), r.q("id"));
        if (acc == null) {
            return Reply.fail(1, "账户不存在");
        }
        JsonObject row = accountOut(acc, balances(r.acc()));
        JsonObject shop = r.acc().get("shop", str(acc, "sguid"));
        row.addProperty("sname", shop == null ? "通用账户" : str(shop, "name"));
        return Reply.ok(row);
    }

    private Reply accountSave(Req r) {
        Store.Account a = r.acc();
        JsonObject acc = r.obj().deepCopy();
        if (str(acc, "name", "").trim().isEmpty()) {
            return Reply.fail(1, "请输入账户名称");
        }
        JsonObject old = lng(acc, "id") != 0 ? accountById(a, String.valueOf(lng(acc, "id"))) : null;
        String guid = old != null ? str(old, "guid") : str(acc, "guid");
        if (isEmptyGuid(guid)) {
            guid = Store.uuid();
        }
        acc.addProperty("guid", guid);
        acc.addProperty("id", old != null ? lng(old, "id") : a.next("accountid"));
        // the opening amount is set by AccountInit only
        acc.addProperty("initamount", old == null ? 0 : lng(old, "initamount"));
        a.upsert("account", guid, acc);
        return Reply.ok(null);
    }

    private Reply accountDelete(Req r) {
        JsonObject acc = accountById(r.acc(), r.q("id"));
        if (acc == null) {
            return Reply.fail(1, "账户不存在");
        }
        String g = str(acc, "guid").toLowerCase(Locale.ROOT);
        for (JsonObject m : movements(r.acc())) {
            if (g.equals(str(m, "aguid"))) {
                return Reply.fail(1, "该账户已有流水，不能删除");
            }
        }
        r.acc().remove("account", str(acc, "guid"));
        return Reply.ok(null);
    }

    private Reply accountInit(Req r) {
        JsonObject b = r.obj();
        JsonObject acc = accountById(r.acc(), str(b, "id"));
        if (acc == null) {
            return Reply.fail(1, "账户不存在");
        }
        acc.addProperty("initamount", lng(b, "initamount"));
        if (str(b, "remark") != null) {
            acc.addProperty("initremark", str(b, "remark"));
        }
        return Reply.ok(null);
    }

    /** A transfer between two accounts: out of fromguid, into toguid. */
    private Reply accountMutu(Req r) {
        Store.Account a = r.acc();
        JsonObject m = r.obj().deepCopy();
        JsonObject from = accountById(a, str(m, "fromguid"));
        JsonObject to = accountById(a, str(m, "toguid"));
        if (from == null || to == null) {
            return Reply.fail(1, "账户不存在");
        }
        if (from == to) {
            return Reply.fail(1, "转入转出不能为同一账户");
        }
        if (lng(m, "amount") <= 0) {
            return Reply.fail(1, "转账金额必须大于0");
        }
        if (str(m, "feedate", "").length() < 10) {
            m.addProperty("feedate", today());
        }
        m.addProperty("opttime", now());
        m.addProperty("fromname", str(from, "name"));
        m.addProperty("toname", str(to, "name"));
        m.addProperty("uname", str(r.session.user(), "name"));
        a.upsert("accountmutu", Store.uuid(), m);
        return Reply.ok(null);
    }

    /** 记一笔: an income (feetype 2) or expense (feetype 1) on one account under a fee type. */
    private Reply accountFee(Req r) {
        Store.Account a = r.acc();
        JsonObject f = r.obj().deepCopy();
        JsonObject acc = accountById(a, str(f, "aguid"));
        if (acc == null) {
            return Reply.fail(1, "结算账户不能为空");
        }
        if (isEmptyGuid(str(f, "fguid"))) {
            return Reply.fail(1, "账目类型不能为空");
        }
        if (lng(f, "amount") == 0) {
            return Reply.fail(1, "金额不能零");
        }
        JsonObject dict = a.get("feedict", str(f, "fguid"));
        if (dict != null) {
            f.addProperty("fname", str(dict, "name"));
        }
        f.addProperty("aname", str(acc, "name"));
        if (str(f, "feedate", "").length() < 10) {
            f.addProperty("feedate", today());
        }
        f.addProperty("feedate", str(f, "feedate").substring(0, 10));
        f.addProperty("opttime", now());
        f.addProperty("uname", str(r.session.user(), "name"));
        f.addProperty("iscancel", false);
        f.addProperty("id", a.next("accountfeeid"));
        a.upsert("accountfee", Store.uuid(), f);
        return Reply.ok(null);
    }

    private Reply accountFeeCancel(Req r) {
        for (JsonObject f : r.acc().all("accountfee")) {
            if (String.valueOf(lng(f, "id")).equals(r.q("id", ""))) {
                if (bool(f, "iscancel")) {
                    return Reply.fail(1, "该单据已作废");
                }
                f.addProperty("iscancel", true);
                return Reply.ok(null);
            }
        }
        return Reply.fail(1, "单据不存在");
    }

    /** The flow of the chosen accounts in the date range, newest first, with money in, out and the opening amount. */
    private Reply accountFlow(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        List<String> aguids = new ArrayList<>();
        for (String g : strs(b, "aguids")) {
            if (!isEmptyGuid(g)) {
                aguids.add(g.toLowerCase(Locale.ROOT));
            }
        }
        String bdate = str(b, "bdate", "");
        String edate = str(b, "edate", "");
        List<JsonObject> rows = new ArrayList<>();
        long in = 0;
        long outAmount = 0;
        for (JsonObject m : movements(a)) {
            if ((!aguids.isEmpty() && !aguids.contains(str(m, "aguid"))) || !inRange(str(m, "feedate"), bdate, edate)) {
                continue;
            }
            JsonObject acc = accountById(a, str(m, "aguid"));
            JsonObject row = out(m);
            row.addProperty("aname", acc == null ? "" : str(acc, "name"));
            rows.add(row);
            if (lng(m, "amount") > 0) {
                in += lng(m, "amount");
            } else {
                outAmount -= lng(m, "amount");
            }
        }
        rows.sort((x, y) -> Long.compare(lng(y, "_seq"), lng(x, "_seq")));
        long init = 0;
        for (JsonObject acc : accounts(a)) {
            if (aguids.isEmpty() || aguids.contains(str(acc, "guid").toLowerCase(Locale.ROOT))) {
                init += lng(acc, "initamount");
            }
        }
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        JsonObject res = new JsonObject();
        res.add("fees", StandInServer.page(all, r));
        res.add("summary", o("totalcount", rows.size(), "inamount", in, "outamount", outAmount, "initamount", init));
        return Reply.ok(res, rows.size());
    }

    /**
     * Finance/FeeInfo_V1?id&feedate: one entry of the flow (the id a flow row gives, on its day): its account, kind, shop,
     * amount, the account's balance after it (balanceamount) and now (curramount).
     */
    private Reply feeInfo(Req r) {
        Store.Account a = r.acc();
        String day = r.q("feedate", "");
        List<JsonObject> all = movements(a);
        all.sort((x, y) -> Long.compare(lng(x, "_seq"), lng(y, "_seq")));
        Map<String, Long> running = new HashMap<>();
        for (JsonObject acc : accounts(a)) {
            running.put(str(acc, "guid").toLowerCase(Locale.ROOT), lng(acc, "initamount"));
        }
        JsonObject hit = null;
        long after = 0;
        for (JsonObject m : all) {
            long v = running.merge(str(m, "aguid"), lng(m, "amount"), Long::sum);
            if (hit == null && String.valueOf(lng(m, "id")).equals(r.q("id", ""))
                    && (day.length() < 10 || str(m, "feedate", "").startsWith(day.substring(0, 10)))) {
                hit = m;
                after = v;
            }
        }
        if (hit == null) {
            return Reply.fail(1, "记录不存在");
        }
        JsonObject acc = accountById(a, str(hit, "aguid"));
        JsonObject shop = acc == null ? null : a.get("shop", str(acc, "sguid"));
        String client = str(hit, "clientname", "");
        return Reply.ok(o("aname", acc == null ? "" : str(acc, "name"), "fname", str(hit, "fname"),
                "sname", shop == null ? "通用账户" : str(shop, "name"), "sguid", acc == null ? ZERO : str(acc, "sguid", ZERO),
                "iscancelorder", bool(hit, "iscancel"), "feetype", lng(hit, "feetype"),
                "uname", str(hit, "uname", ""), "amount", Math.abs(lng(hit, "amount")), "balanceamount", after,
                "curramount", running.getOrDefault(str(hit, "aguid"), 0L), "opttime", str(hit, "opttime"),
                "clientname", client.isEmpty() ? null : client, "remark", str(hit, "remark", ""),
                "feedate", str(hit, "feedate"), "aguid", str(hit, "aguid"), "fguid", "", "images", new JsonArray()));
    }

    /** Fee types; a new account starts with a few system ones. */
    private static List<JsonObject> feeDicts(Store.Account a) {
        if (a.all("feedict").isEmpty()) {
            String[] names = {"房租", "水电费", "工资", "其他收入"};
            for (String n : names) {
                String g = Store.uuid();
                a.upsert("feedict", g, o("guid", g, "name", n, "remark", "", "isstop", false, "issys", true,
                        "orderno", 0, "id", a.next("feedictid")));
            }
        }
        return a.all("feedict");
    }

    private Reply feeDictList(Req r) {
        boolean isall = !"false".equalsIgnoreCase(r.q("isall", "true"));
        JsonArray out = new JsonArray();
        for (JsonObject d : feeDicts(r.acc())) {
            if (isall || !bool(d, "isstop")) {
                out.add(out(d));
            }
        }
        return Reply.ok(out);
    }

    private Reply feeDictSave(Req r) {
        Store.Account a = r.acc();
        JsonObject d = r.obj().deepCopy();
        if (str(d, "name", "").trim().isEmpty()) {
            return Reply.fail(1, "请输入名称");
        }
        for (JsonObject o : feeDicts(a)) {
            if (str(o, "name").equals(str(d, "name").trim()) && !str(o, "guid").equalsIgnoreCase(str(d, "guid", ""))) {
                return Reply.fail(1, "名称已存在");
            }
        }
        String guid = str(d, "guid");
        JsonObject old = a.get("feedict", guid);
        if (isEmptyGuid(guid) || old == null) {
            guid = isEmptyGuid(guid) ? Store.uuid() : guid;
            d.addProperty("id", a.next("feedictid"));
            d.addProperty("issys", false);
        } else {
            d.addProperty("id", lng(old, "id"));
            d.addProperty("issys", bool(old, "issys"));
        }
        d.addProperty("guid", guid);
        a.upsert("feedict", guid, d);
        return Reply.ok(null);
    }

    private Reply feeDictDelete(Req r) {
        for (JsonObject d : feeDicts(r.acc())) {
            if (String.valueOf(lng(d, "id")).equals(r.q("id", "")) || str(d, "guid").equalsIgnoreCase(r.q("id", ""))) {
                if (bool(d, "issys")) {
                    return Reply.fail(1, "系统账目类型不能删除");
                }
                for (JsonObject f : r.acc().all("accountfee")) {
                    if (str(d, "guid").equalsIgnoreCase(str(f, "fguid", ""))) {
                        return Reply.fail(1, "该账目类型已使用，不能删除");
                    }
                }
                r.acc().remove("feedict", str(d, "guid"));
                return Reply.ok(null);
            }
        }
        return Reply.fail(1, "账目类型不存在");
    }

    /** 记一笔 entries by day (newest first) with the money in and out of each day and in all. */
    private Reply feeListSum(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        List<String> aguids = lower(strs(b, "aguids"));
        List<String> fguids = lower(strs(b, "fguids"));
        Map<String, JsonObject> days = new LinkedHashMap<>();
        long in = 0;
        long outAmount = 0;
        List<JsonObject> fees = a.all("accountfee");
        fees.sort((x, y) -> str(y, "feedate", "").compareTo(str(x, "feedate", "")) != 0
                ? str(y, "feedate", "").compareTo(str(x, "feedate", "")) : Long.compare(lng(y, "_seq"), lng(x, "_seq")));
        for (JsonObject f : fees) {
            if (bool(f, "iscancel") || !inRange(str(f, "feedate", ""), str(b, "bdate", ""), str(b, "edate", ""))
                    || (!aguids.isEmpty() && !aguids.contains(str(f, "aguid", "").toLowerCase(Locale.ROOT)))
                    || (!fguids.isEmpty() && !fguids.contains(str(f, "fguid", "").toLowerCase(Locale.ROOT)))) {
                continue;
            }
            boolean income = lng(f, "feetype") != 1;
            JsonObject day = days.computeIfAbsent(str(f, "feedate"), k -> {
                JsonObject d = o("feedate", k, "inamount", 0, "outamount", 0);
                d.add("details", new JsonArray());
                return d;
            });
            String key = income ? "inamount" : "outamount";
            day.addProperty(key, lng(day, key) + lng(f, "amount"));
            day.getAsJsonArray("details").add(o("id", lng(f, "id"), "fname", str(f, "fname", ""),
                    "aname", str(f, "aname", ""), "amount", lng(f, "amount"), "feedate", str(f, "feedate"),
                    "feetype", lng(f, "feetype"), "remark", str(f, "remark", ""), "uname", str(f, "uname", ""),
                    "opttime", str(f, "opttime", "")));
            if (income) {
                in += lng(f, "amount");
            } else {
                outAmount += lng(f, "amount");
            }
        }
        JsonArray list = new JsonArray();
        days.values().forEach(list::add);
        JsonObject res = o("inamount", in, "outamount", outAmount);
        res.add("listdate", StandInServer.page(list, r));
        return Reply.ok(res, days.size());
    }

    /** One customer payment or supplier payment (by its id or bguid) with the client's balance now. */
    private Reply clientFeeInfo(Req r) {
        Store.Account a = r.acc();
        String id = r.q("oguid", "");
        for (JsonObject f : a.all("fee")) {
            if (String.valueOf(lng(f, "id")).equals(id) || str(f, "bguid", "").equalsIgnoreCase(id)) {
                boolean supplier = lng(f, "clienttype") == 2;
                JsonObject client = a.get("client", str(f, "clientguid"));
                long balance = client == null ? 0 : Orders.balance(a, client);
                return Reply.ok(o("id", lng(f, "id"), "feedate", str(f, "feedate", today()),
                        "iscancelorder", bool(f, "iscancel"), "uname", str(f, "name", str(r.session.user(), "name")),
                        "mobile", str(f, "mobile", ""), "fname", supplier ? "供应商打款" : "客户回款",
                        "sname", str(f, "sname", ""), "amount", lng(f, "amount"), "opttime", str(f, "opttime", now()),
                        "curramount", lng(f, "amount"), "balanceamount", balance, "currshopamount", lng(f, "amount"),
                        "balanceshopamount", balance, "clientname", str(f, "clientname", client == null ? "" : str(client, "name")),
                        "remark", str(f, "remark", "")));
            }
        }
        return Reply.fail(1, "单据不存在");
    }

    /**
     * 充值: a customer's prepayment into one account, kept as a customer fee (so the account, the ledger and the
     * day-end count it) whose gift (赠送) raises the customer's balance as well, as a payment's 抹零 does.
     */
    private Reply deposit(Req r) {
        Store.Account a = r.acc();
        JsonObject d = r.obj();
        JsonObject client = a.get("client", str(d, "clientguid"));
        if (client == null) {
            return Reply.fail(1, "请选择客户");
        }
        JsonObject acc = accountById(a, str(d, "aguid"));
        if (acc == null) {
            return Reply.fail(1, "账号不能为空");
        }
        if (lng(d, "amount") <= 0) {
            return Reply.fail(1, "充值金额必须大于0");
        }
        String bguid = Store.uuid();
        int id = a.next("fee");
        String feedate = str(d, "feedate", "").length() < 10 ? today() : str(d, "feedate").substring(0, 10);
        JsonObject f = o("bguid", bguid, "oguid", bguid, "id", id, "clientguid", str(client, "guid"), "clienttype", 1,
                "clientname", str(client, "name"), "amount", lng(d, "amount"), "smallamount", lng(d, "gift"),
                "gift", lng(d, "gift"), "integral", lng(d, "integral"), "isdeposit", true, "feedate", feedate,
                "opttime", now(), "name", str(r.session.user(), "name"), "sguid", str(d, "sguid", ""),
                "sname", str(d, "sname", ""), "remark", str(d, "remark", ""), "iscancel", false,
                "orderno", "CZ" + today().replace("-", "") + String.format("%04d", a.next("CZ")));
        JsonArray pays = new JsonArray();
        pays.add(o("aguid", str(acc, "guid"), "aname", str(acc, "name"), "amount", lng(d, "amount")));
        f.add("feeinfoes", pays);
        a.upsert("fee", bguid, f);
        return Reply.ok(o("bguid", bguid, "id", id, "payguid", ""));
    }

    /**
     * An order's deposits (定金, "orderdeposit" records) with what was deposited and what the order has received: its
     * own payment and the deposits turned into receipts.
     */
    static JsonObject depositInfo(Store.Account a, String oguid) {
        JsonObject ord = a.get("order", oguid);
        long deposited = 0;
        long received = ord == null ? 0 : lng(ord, "payamount");
        JsonArray list = new JsonArray();
        for (JsonObject d : a.all("orderdeposit")) {
            if (str(d, "oguid", "").equalsIgnoreCase(oguid == null ? "" : oguid)) {
                deposited += lng(d, "depositamount");
                received += lng(d, "receiveamount");
                list.add(out(d));
            }
        }
        JsonObject res = o("totaldeposit", deposited, "totalreceive", received);
        res.add("deposits", list);
        return res;
    }

    private static JsonObject orderDeposit(Store.Account a, String id) {
        for (JsonObject d : a.all("orderdeposit")) {
            if (String.valueOf(lng(d, "id")).equals(id)) {
                return d;
            }
        }
        return null;
    }

    /** A new deposit on an order (id 0), or a changed one. */
    private Reply orderDepositSave(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        if (a.get("order", str(b, "oguid")) == null) {
            return Reply.fail(1, "单据不存在");
        }
        if (lng(b, "depositamount") <= 0) {
            return Reply.fail(1, "定金不能为0.00");
        }
        JsonObject d = lng(b, "id") == 0 ? null : orderDeposit(a, String.valueOf(lng(b, "id")));
        if (lng(b, "id") != 0 && d == null) {
            return Reply.fail(1, "定金不存在");
        }
        if (d == null) {
            d = o("id", a.next("orderdeposit"), "oguid", str(b, "oguid"), "receiveamount", 0, "createtime", now(),
                    "name", str(r.session.user(), "name"), "mobile", r.session.mobile, "deleteflag", "0");
        } else if (lng(d, "receiveamount") > lng(b, "depositamount")) {
            return Reply.fail(1, "定金不能小于已转金额");
        }
        d.addProperty("depositamount", lng(b, "depositamount"));
        d.addProperty("depositdate", str(b, "depositdate", "").length() < 10 ? today() : str(b, "depositdate"));
        d.addProperty("remark", str(b, "remark", ""));
        a.upsert("orderdeposit", "deposit" + lng(d, "id"), d);
        return Reply.ok(null);
    }

    private Reply orderDepositDelete(Req r) {
        JsonObject d = orderDeposit(r.acc(), r.q("id", ""));
        if (d == null) {
            return Reply.fail(1, "定金不存在");
        }
        if (lng(d, "receiveamount") > 0) {
            return Reply.fail(1, "定金已转收款，不能删除");
        }
        r.acc().remove("orderdeposit", "deposit" + lng(d, "id"));
        return Reply.ok(null);
    }

    /**
     * 定金转收款/打款: the amounts entered per account become a payment of the order's client (a customer or supplier fee),
     * at most what is left of the deposit.
     */
    private Reply orderDepositToReceive(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        JsonObject d = orderDeposit(a, str(b, "depositid", ""));
        if (d == null) {
            return Reply.fail(1, "定金不存在");
        }
        JsonObject ord = a.get("order", str(d, "oguid"));
        JsonObject client = ord == null ? null : a.get("client", str(ord, "clientguid"));
        if (client == null) {
            return Reply.fail(1, "单据没有客户");
        }
        long total = 0;
        JsonArray pays = new JsonArray();
        for (JsonObject p : objs(b, "fees")) {
            JsonObject acc = accountById(a, str(p, "aguid", str(p, "guid", "")));
            if (lng(p, "amount") != 0 && acc != null) {
                total += lng(p, "amount");
                pays.add(o("aguid", str(acc, "guid"), "aname", str(acc, "name"), "amount", lng(p, "amount")));
            }
        }
        if (total <= 0) {
            return Reply.fail(1, "请输入金额");
        }
        if (total > lng(d, "depositamount") - lng(d, "receiveamount")) {
            return Reply.fail(1, "转收款金额不能大于未转定金");
        }
        d.addProperty("receiveamount", lng(d, "receiveamount") + total);
        String bguid = Store.uuid();
        boolean supplier = lng(client, "clienttype") == 2;
        JsonObject f = o("bguid", bguid, "oguid", str(d, "oguid"), "id", a.next("fee"), "clientguid", str(client, "guid"),
                "clienttype", supplier ? 2 : 1, "clientname", str(client, "name"), "amount", total, "smallamount", 0,
                "feedate", str(b, "feedate", "").length() < 10 ? today() : str(b, "feedate").substring(0, 10),
                "opttime", now(), "name", str(r.session.user(), "name"), "remark", str(b, "remark", ""),
                "iscancel", false, "sguid", str(ord, "sguid", ""), "depositid", lng(d, "id"),
                "orderno", (supplier ? "FK" : "SK") + today().replace("-", "") + String.format("%04d", a.next("SK")));
        f.add("feeinfoes", pays);
        a.upsert("fee", bguid, f);
        return Reply.ok(null);
    }

    private static List<String> lower(List<String> in) {
        List<String> out = new ArrayList<>();
        for (String g : in) {
            if (!isEmptyGuid(g)) {
                out.add(g.toLowerCase(Locale.ROOT));
            }
        }
        return out;
    }
}
