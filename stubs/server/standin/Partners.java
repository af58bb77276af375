// Stand-in for the app's backend: customers and suppliers (clienttype 1 and 2) with their levels, balances and fees,
// and the settlement accounts.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Orders.balance;
import static standin.Orders.liveOrders;
import static standin.StandInServer.setStop;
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

final class Partners {
    private final StandInServer s;

    Partners(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::clientSave, "client/ClientSave");
        s.route(this::clientInfo, "Client/ClientInfo");
        s.route(this::clientList, "Client/ClientList_Advance_V3");
        s.route(r -> setStop(r, "client", r.q("guid"), false), "client/Start_V1");
        s.route(r -> setStop(r, "client", r.q("guid"), true), "client/Stop_V1");
        s.route(this::clientBatchDelete, "Client/BatchDelete_V1");
        s.route(this::levelList, "Client/LevelList");
        s.route(this::defaultLevel, "Client/GetDefaultLevel");
        s.route(this::levelSave, "Client/LevelSave_V1");
        s.route(this::feeSave, "Finance/ClientFee_V2");
        s.route(this::feeList, "client/ClientFeeInfoList_V6");
        s.route(this::feeCancel, "Finance/ClientFeeCancel");
    }

    private Reply clientSave(Req r) {
        Store.Account a = r.acc();
        JsonObject c = r.obj().deepCopy();
        if (!objs(c, "shops").isEmpty()) { // the model's shops (ClientShopList) are kept as the shops' guids
            List<String> sguids = new ArrayList<>();
            objs(c, "shops").forEach(sh -> sguids.add(str(sh, "sguid", "")));
            c.add("shops", Store.toJson(sguids));
        }
        String name = str(c, "name", "").trim();
        if (name.isEmpty()) {
            return Reply.fail(1, "请输入名称");
        }
        int type = (int) Math.max(1, lng(c, "clienttype"));
        String guid = str(c, "guid");
        if (isEmptyGuid(guid)) {
            guid = Store.uuid();
            c.addProperty("guid", guid);
        }
        for (JsonObject other : a.all("client")) {
            if (lng(other, "clienttype") == type && name.equals(str(other, "name"))
                    && !guid.equalsIgnoreCase(str(other, "guid"))) {
                return Reply.fail(1, (type == 2 ? "供应商" : "客户") + "名称已存在");
            }
        }
        JsonObject old = a.get("client", guid);
        c.addProperty("clienttype", type);
        c.addProperty("cguid", a.cguid);
        boolean stop = bool(c, "isstop") || bool(c, "stop");
        c.addProperty("isstop", stop);
        c.addProperty("stop", stop);
        JsonObject level = a.get("level", str(c, "lguid"));
        if (level == null) {
            level = defaultLevelOf(a, type);
            if (level != null) {
                c.addProperty("lguid", str(level, "guid"));
            }
        }
        c.addProperty("lname", level == null ? "" : str(level, "name"));
        c.addProperty("shortspell", name.toLowerCase(Locale.ROOT));
        c.addProperty("firstletter", name.substring(0, 1).toUpperCase(Locale.ROOT));
        c.addProperty("createtime", old == null ? now() : str(old, "createtime", now()));
        c.addProperty("updatetime", now());
        if (str(c, "itemno", "").isEmpty()) {
            c.addProperty("itemno", old != null ? str(old, "itemno", "") : String.format("%04d", a.next("client" + type)));
        }
        JsonObject kept = a.upsert("client", guid, c);
        return Reply.ok(clientOut(a, kept));
    }

    /** A customer/supplier with its computed balance and trade figures. */
    static JsonObject clientOut(Store.Account a, JsonObject c) {
        JsonObject o = out(c);
        String guid = str(c, "guid");
        long count = 0;
        long amount = 0;
        long quantity = 0;
        String last = null;
        for (JsonObject ord : liveOrders(a)) {
            int t = (int) (lng(ord, "ordertype") % 10);
            if ((t == 1 || t == 2) && guid.equalsIgnoreCase(str(ord, "clientguid", ""))) {
                count++;
                amount += lng(ord, "actamount");
                quantity += lng(ord, "totalquantity");
                String d = str(ord, "ordertime", "");
                if (last == null || d.compareTo(last) > 0) {
                    last = d;
                }
            }
        }
        o.addProperty("balance", balance(a, c));
        o.addProperty("totalcount", count);
        o.addProperty("totalamount", amount);
        o.addProperty("totalquantity", quantity);
        o.addProperty("lasttime", last == null ? "" : last);
        if (c.has("shops")) { // the shops allowed to serve it, in the form the model reads (ClientShopList)
            JsonArray shops = new JsonArray();
            for (String sg : strs(c, "shops")) {
                JsonObject sh = a.get("shop", sg);
                shops.add(o("sguid", sg, "sname", sh == null ? "" : str(sh, "name", "")));
            }
            o.add("shops", shops);
        }
        return o;
    }

    private Reply clientInfo(Req r) {
        JsonObject c = r.acc().get("client", r.q("guid"));
        if (c == null) {
            return Reply.fail(1, "客户不存在");
        }
        return Reply.ok(clientOut(r.acc(), c));
    }

    private Reply clientList(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        int type = (int) Math.max(1, lng(b, "clienttype"));
        String key = str(b, "key", "").trim().toLowerCase(Locale.ROOT);
        int state = (int) lng(b, "state");
        List<String> levels = strs(b, "levels");
        // areacodes: ticked provinces, cities or districts; a ticked code holds the codes that start with it
        // without its trailing 00s (330000 -> 33..., 330100 -> 3301..., 330108 itself)
        List<String> areas = new ArrayList<>();
        for (String code : strs(b, "areacodes")) {
            areas.add(code.replaceAll("(00)+$", ""));
        }
        List<JsonObject> rows = new ArrayList<>();
        long balanceSum = 0;
        for (JsonObject c : a.all("client")) {
            if (lng(c, "clienttype") != type) {
                continue;
            }
            // state: 0 enabled, 1 stopped, 2 all
            boolean stop = bool(c, "isstop");
            if ((state == 0 && stop) || (state == 1 && !stop)) {
                continue;
            }
            if (!key.isEmpty() && !(str(c, "name", "").toLowerCase(Locale.ROOT).contains(key)
                    || str(c, "mobile", "").contains(key) || str(c, "itemno", "").toLowerCase(Locale.ROOT).contains(key))) {
                continue;
            }
            if (!levels.isEmpty() && !levels.contains(str(c, "lguid"))) {
                continue;
            }
            String area = str(c, "areacode", "");
            if (!areas.isEmpty() && (area.isEmpty() || areas.stream().noneMatch(area::startsWith))) {
                continue;
            }
            JsonObject row = clientOut(a, c);
            balanceSum += lng(row, "balance");
            rows.add(row);
        }
        sort(rows, str(b, "orderfield", "name"), str(b, "sort", "asc"));
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        JsonArray page = StandInServer.page(all, r);
        return Reply.ok(o("details", page, "summary", o("totalcount", rows.size(), "balanceamount", balanceSum),
                "totalcount", rows.size(), "balanceamount", balanceSum), rows.size());
    }

    private Reply clientBatchDelete(Req r) {
        Store.Account a = r.acc();
        List<String> guids = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : r.obj().entrySet()) {
            if (e.getValue().isJsonArray()) {
                guids.addAll(strs(r.obj(), e.getKey()));
            }
        }
        for (String g : guids) {
            for (JsonObject ord : a.all("order")) {
                if (g.equalsIgnoreCase(str(ord, "clientguid", ""))) {
                    return Reply.fail(1, "“" + str(a.get("client", g), "name", "") + "”已有单据，不能删除");
                }
            }
        }
        for (String g : guids) {
            a.remove("client", g);
        }
        return Reply.ok(null);
    }

    static JsonObject defaultLevelOf(Store.Account a, int type) {
        JsonObject first = null;
        for (JsonObject l : a.all("level")) {
            if (lng(l, "clienttype") == type) {
                if (bool(l, "isdefault")) {
                    return l;
                }
                if (first == null) {
                    first = l;
                }
            }
        }
        return first;
    }

    private Reply levelList(Req r) {
        int type = r.qi("clienttype", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : r.acc().all("level")) {
            if (lng(l, "clienttype") == type) {
                rows.add(out(l));
            }
        }
        // in the order that Client/LevelSort gave them (orderno), the others as stored
        rows.sort((x, y) -> Long.compare(lng(x, "orderno"), lng(y, "orderno")));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return Reply.ok(out);
    }

    private Reply defaultLevel(Req r) {
        JsonObject l = defaultLevelOf(r.acc(), r.qi("clienttype", 1));
        return Reply.ok(l == null ? new JsonObject() : out(l));
    }

    private Reply levelSave(Req r) {
        JsonObject l = r.obj().deepCopy();
        if (str(l, "name", "").trim().isEmpty()) {
            return Reply.fail(1, "请输入等级名称");
        }
        String guid = str(l, "guid");
        JsonObject before = r.acc().get("level", guid);
        if (isEmptyGuid(guid)) {
            guid = Store.uuid();
            l.addProperty("guid", guid);
        }
        // a new level comes after the sorted ones; an edited one keeps its place
        long orderno = 0;
        for (JsonObject other : r.acc().all("level")) {
            orderno = Math.max(orderno, lng(other, "orderno"));
        }
        l.addProperty("orderno", before != null ? lng(before, "orderno") : orderno + 1);
        if (bool(l, "isdefault")) {
            for (JsonObject other : r.acc().all("level")) {
                if (lng(other, "clienttype") == lng(l, "clienttype")) {
                    other.addProperty("isdefault", false);
                }
            }
        }
        r.acc().upsert("level", guid, l);
        return Reply.ok(null);
    }

    private Reply feeSave(Req r) {
        Store.Account a = r.acc();
        JsonObject f = r.obj().deepCopy();
        String id = str(f, "bguid");
        if (isEmptyGuid(id)) {
            id = Store.uuid();
            f.addProperty("bguid", id);
        }
        JsonObject client = a.get("client", str(f, "clientguid"));
        if (client == null) {
            return Reply.fail(1, "请选择" + (lng(f, "clienttype") == 2 ? "供应商" : "客户"));
        }
        if (lng(f, "amount") == 0 && lng(f, "smallamount") == 0) {
            return Reply.fail(1, "请输入金额");
        }
        JsonObject settles = Statements.ofPayment(f, false);
        if (settles != null && Statements.problem(a, settles) != null) {
            return Reply.fail(1, Statements.problem(a, settles));
        }
        JsonObject old = a.get("fee", id);
        f.addProperty("oguid", id);
        f.addProperty("clienttype", lng(client, "clienttype"));
        f.addProperty("clientname", str(client, "name"));
        f.addProperty("id", old == null ? a.next("fee") : lng(old, "id"));
        if (str(f, "feedate", "").length() < 10) {
            f.addProperty("feedate", today());
        }
        f.addProperty("opttime", now());
        f.addProperty("name", str(r.session.user(), "name"));
        f.addProperty("orderno", old == null ? "SK" + today().replace("-", "") + String.format("%04d", a.next("SK"))
                : str(old, "orderno"));
        f.addProperty("iscancel", false);
        JsonObject kept = a.upsert("fee", id, f);
        if (settles != null) {
            Statements.create(a, Statements.ofPayment(kept, true), str(r.session.user(), "name"));
        }
        return Reply.ok(lng(kept, "id"));
    }

    private Reply feeList(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        List<String> clients = strs(b, "clientguids");
        int ctype = (int) Math.max(1, lng(b, "clienttype"));
        String bdate = str(b, "bdate", "");
        String edate = str(b, "edate", "");
        boolean showCancel = bool(b, "showcancel");
        // 未核 (showover 0) rows no statement holds, 已核 (1) those one holds, else all
        long showover = lng(b, "showover");
        java.util.Set<String> closed = Statements.closed(a);
        List<JsonObject> rows = new ArrayList<>();
        long init = 0;
        for (JsonObject c : a.all("client")) {
            if (lng(c, "clienttype") == ctype && (clients.isEmpty() || containsIgnoreCase(clients, str(c, "guid")))) {
                init += lng(c, "initamount");
            }
        }
        long amount = 0;
        long orderamount = 0;
        for (JsonObject ord : a.all("order")) {
            int t = (int) (lng(ord, "ordertype") % 10);
            if (t != ctype || (!clients.isEmpty() && !containsIgnoreCase(clients, str(ord, "clientguid", "")))
                    || (bool(ord, "iscancel") && !showCancel) || !inRange(str(ord, "orderdate", ""), bdate, edate)
                    || (showover == 0 || showover == 1) && closed.contains(str(ord, "orderid").toLowerCase()) != (showover == 1)) {
                continue;
            }
            rows.add(o("id", lng(ord, "_seq"), "oguid", str(ord, "orderid"), "orderno", str(ord, "orderno"),
                    "feedate", str(ord, "orderdate"), "feetype", t, "fname", t == 1 ? "销售出库" : "采购入库",
                    "amount", lng(ord, "owing"), "orderamount", lng(ord, "actamount"), "payamount", lng(ord, "payamount"),
                    "opttime", str(ord, "ordertime"), "sname", str(ord, "sname"), "name", str(ord, "editname"),
                    "clientname", str(ord, "clientname"), "isover", closed.contains(str(ord, "orderid").toLowerCase()),
                    "cancelorder", bool(ord, "iscancel")));
            if (!bool(ord, "iscancel")) {
                orderamount += lng(ord, "actamount");
                amount += lng(ord, "payamount");
            }
        }
        for (JsonObject f : a.all("fee")) {
            if (lng(f, "clienttype") != ctype || (!clients.isEmpty() && !containsIgnoreCase(clients, str(f, "clientguid", "")))
                    || (bool(f, "iscancel") && !showCancel) || !inRange(str(f, "feedate", ""), bdate, edate)
                    || (showover == 0 || showover == 1) && closed.contains(str(f, "bguid").toLowerCase()) != (showover == 1)) {
                continue;
            }
            rows.add(o("id", lng(f, "id"), "oguid", str(f, "bguid"), "orderno", str(f, "orderno"),
                    "feedate", str(f, "feedate"), "feetype", 10 + ctype, "fname", ctype == 1 ? "收款" : "付款",
                    "amount", -lng(f, "amount"), "orderamount", 0, "payamount", lng(f, "amount"),
                    "opttime", str(f, "opttime"), "sname", str(f, "sname", ""), "name", str(f, "name", ""),
                    "clientname", str(f, "clientname"), "isover", closed.contains(str(f, "bguid").toLowerCase()),
                    "cancelorder", bool(f, "iscancel")));
            if (!bool(f, "iscancel")) {
                amount += lng(f, "amount");
            }
        }
        sort(rows, "opttime", "desc");
        long balance = 0;
        for (JsonObject c : a.all("client")) {
            if (lng(c, "clienttype") == ctype && (clients.isEmpty() || containsIgnoreCase(clients, str(c, "guid")))) {
                balance += balance(a, c);
            }
        }
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        JsonObject summary = o("totalcount", rows.size(), "amount", amount, "orderamount", orderamount,
                "balanceamount", balance, "calcbalanceamount", balance, "initamount", init, "bdate", bdate,
                "edate", edate);
        JsonObject res = summary.deepCopy();
        res.add("details", StandInServer.page(all, r));
        res.add("summary", summary);
        return Reply.ok(res, rows.size());
    }

    private Reply feeCancel(Req r) {
        for (JsonObject f : r.acc().all("fee")) {
            if (String.valueOf(lng(f, "id")).equals(r.q("id", "")) || str(f, "bguid", "").equalsIgnoreCase(r.q("id", ""))) {
                if (bool(f, "iscancel")) {
                    return Reply.fail(1, "该单据已作废");
                }
                f.addProperty("iscancel", true);
                return Reply.ok(o("id", lng(f, "id"), "oguid", str(f, "bguid"), "amount", lng(f, "amount")));
            }
        }
        return Reply.fail(1, "单据不存在");
    }

}
