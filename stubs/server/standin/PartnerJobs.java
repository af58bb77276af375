// Stand-in for the app's backend: the customer/supplier jobs beyond the list and the save (payment reminders,
// clearing history prices, balancing an account, opening balances per shop, points, birthdays, the shops that may
// serve a customer, WeChat notification settings, debtor lists, product suppliers, level delete and sort).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Orders.balance;
import static standin.Orders.liveOrders;
import static standin.Store.bool;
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

final class PartnerJobs {
    private final StandInServer s;

    PartnerJobs(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::press, "client/ClientPress");
        s.route(this::clearHistoryPrice, "client/clearhistoryprice");
        s.route(this::balanceAccount, "Client/BalanceAccount");
        s.route(this::initAmountSet, "Client/ClientInitAmountSet");
        s.route(this::integralList, "client/IntegralList");
        s.route(this::integralSave, "client/IntegralSave");
        s.route(this::birthdayList, "client/BirthdayList");
        s.route(this::birthdaySave, "client/BirthdaySave");
        s.route(this::birthdayDelete, "client/BirhtdayDelete");
        s.route(this::clientShopList, "client/ClientShopList");
        s.route(this::clientShopAuth, "Client/ClientShopAuth");
        s.route(this::clientShopInfo, "client/ClientShopInfo_V1");
        s.route(this::pushConfigGet, "Client/PushConfigGet");
        s.route(this::pushConfigSave, "Client/PushConfigSave_V1");
        s.route(this::pushConfigUnBind, "Client/PushConfigUnBind");
        s.route(this::bindQrCode, "Client/BindQrCode");
        s.route(this::duelist, "client/duelist_v1");
        s.route(r -> supplierPro(r, true), "Client/SupplierProAdd");
        s.route(r -> supplierPro(r, false), "Client/SupplierProRemove");
        s.route(this::levelDelete, "Client/LevelDelete");
        s.route(this::levelSort, "Client/LevelSort");
    }

    private static JsonObject client(Req r, String guid) {
        return r.acc().get("client", guid);
    }

    /** Payment reminders: one SMS per customer that owes (balance below zero) and has a mobile number. */
    private Reply press(Req r) {
        Store.Account a = r.acc();
        JsonArray list = r.body != null && r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray();
        if (list.size() == 0) {
            return Reply.fail(1, "请选择客户");
        }
        int sent = 0;
        for (JsonElement e : list) {
            JsonObject c = client(r, str(e.getAsJsonObject(), "guid"));
            if (c == null) {
                return Reply.fail(1, "客户不存在");
            }
            String mobile = str(c, "mobile", "");
            if (mobile.isEmpty()) {
                return Reply.fail(1, "“" + str(c, "name") + "”没有手机号");
            }
            long b = balance(a, c);
            if (b >= 0) {
                return Reply.fail(1, "“" + str(c, "name") + "”没有欠款");
            }
            String id = Store.uuid();
            a.upsert("sms", id, o("guid", id, "clientguid", str(c, "guid"), "mobile", mobile, "kind", "press",
                    "balance", b, "content", str(c, "name") + "，您尚欠款" + String.format(Locale.ROOT, "%.2f", -b / 1000.0)
                            + "元", "createtime", now()));
            sent++;
        }
        return Reply.ok(sent);
    }

    /** History prices of a customer are the prices of its earlier orders; clearing sets the time they count from. */
    private Reply clearHistoryPrice(Req r) {
        JsonObject c = client(r, r.q("clientguid"));
        if (c == null) {
            return Reply.fail(1, "客户不存在");
        }
        c.addProperty("historypricetime", now());
        return Reply.ok(null);
    }

    /** Balancing (平账): a fee of the whole balance is booked, so the balance becomes zero. */
    private Reply balanceAccount(Req r) {
        Store.Account a = r.acc();
        JsonObject c = client(r, r.q("clientguid"));
        if (c == null) {
            return Reply.fail(1, "记录不存在");
        }
        long b = balance(a, c);
        if (b == 0) {
            return Reply.ok(null);
        }
        String id = Store.uuid();
        a.upsert("fee", id, o("bguid", id, "oguid", id, "clientguid", str(c, "guid"), "clienttype", lng(c, "clienttype"),
                "clientname", str(c, "name"), "amount", -b, "smallamount", 0, "feedate", today(), "opttime", now(),
                "remark", "平账", "id", a.next("fee"), "orderno", "PZ" + today().replace("-", "")
                        + String.format("%04d", a.next("PZ")), "iscancel", false, "feeinfoes", new JsonArray()));
        return Reply.ok(null);
    }

    /** Opening balances per shop: the client's opening amount is the sum over the shops. */
    private Reply initAmountSet(Req r) {
        JsonObject b = r.obj();
        JsonObject c = client(r, str(b, "clientguid"));
        if (c == null) {
            return Reply.fail(1, "记录不存在");
        }
        long total = 0;
        JsonArray shops = new JsonArray();
        for (JsonObject sh : objs(b, "shops")) {
            total += lng(sh, "initamount");
            shops.add(o("sguid", str(sh, "sguid"), "sname", str(sh, "sname"), "initamount", lng(sh, "initamount")));
        }
        c.add("initshops", shops);
        c.addProperty("initamount", total);
        c.addProperty("initremark", str(b, "remark", ""));
        return Reply.ok(null);
    }

    private Reply integralList(Req r) {
        String guid = r.q("clientguid", "");
        List<JsonObject> rows = new ArrayList<>();
        long inc = 0;
        long dec = 0;
        for (JsonObject i : r.acc().all("integral")) {
            if (guid.equalsIgnoreCase(str(i, "clientguid", "")) && inRange(str(i, "createtime", ""),
                    r.q("bdate", ""), r.q("edate", ""))) {
                rows.add(out(i));
                inc += Math.max(0, lng(i, "increasingintegral"));
                dec += lng(i, "consumptionintegral");
            }
        }
        sort(rows, "createtime", "desc");
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return Reply.ok(o("summary", o("totalcount", rows.size(), "increasinglongegral", inc, "consumptionlongegral", dec,
                "increasingamount", 0, "consumptionamount", 0), "integrals", StandInServer.page(all, r)), rows.size());
    }

    /** A points adjustment; a negative number takes points off, never below zero. */
    private Reply integralSave(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        JsonObject c = client(r, str(b, "clientguid"));
        if (c == null) {
            return Reply.fail(1, "客户不存在");
        }
        long add = lng(b, "increasingintegral");
        if (add == 0) {
            return Reply.fail(1, "请输入积分");
        }
        long cur = lng(c, "integral");
        if (cur + add < 0) {
            return Reply.fail(1, "积分不足");
        }
        c.addProperty("integral", cur + add);
        String id = Store.uuid();
        a.upsert("integral", id, o("oguid", id, "id", a.next("integral"), "clientguid", str(c, "guid"), "cguid", a.cguid,
                "increasingintegral", Math.max(0, add), "consumptionintegral", Math.max(0, -add),
                "currintegral", cur, "balancelongegral", cur + add, "remark", str(b, "remark", ""), "createtime", now()));
        return Reply.ok(null);
    }

    private Reply birthdayList(Req r) {
        String guid = r.q("clientguid", "");
        JsonArray out = new JsonArray();
        for (JsonObject b : r.acc().all("birthday")) {
            if (guid.equalsIgnoreCase(str(b, "clientguid", ""))) {
                out.add(out(b));
            }
        }
        return Reply.ok(out);
    }

    private Reply birthdaySave(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj().deepCopy();
        if (str(b, "name", "").trim().isEmpty() || str(b, "birthday", "").trim().isEmpty()) {
            return Reply.fail(1, "请输入名称和生日");
        }
        if (client(r, str(b, "clientguid")) == null) {
            return Reply.fail(1, "客户不存在");
        }
        long id = lng(b, "id");
        if (id == 0) {
            id = a.next("birthday");
            b.addProperty("id", id);
        }
        b.addProperty("cguid", a.cguid);
        a.upsert("birthday", String.valueOf(id), b);
        return Reply.ok(null);
    }

    private Reply birthdayDelete(Req r) {
        return r.acc().remove("birthday", r.q("id", "")) == null ? Reply.fail(1, "记录不存在") : Reply.ok(null);
    }

    /** The shops with the customer's balance in each and whether the shop may serve it (all, until limited). */
    private Reply clientShopList(Req r) {
        Store.Account a = r.acc();
        JsonObject c = client(r, r.q("clientguid"));
        List<String> allowed = c == null || !c.has("shops") ? null : strs(c, "shops");
        JsonArray out = new JsonArray();
        for (JsonObject sh : a.all("shop")) {
            String sg = str(sh, "guid");
            long owing = 0;
            long init = 0;
            if (c != null) {
                for (JsonObject ord : liveOrders(a)) {
                    if (str(c, "guid").equalsIgnoreCase(str(ord, "clientguid", ""))
                            && sg.equalsIgnoreCase(str(ord, "sguid", ""))) {
                        owing += lng(ord, "owing");
                    }
                }
                for (JsonObject is : objs(c, "initshops")) {
                    if (sg.equalsIgnoreCase(str(is, "sguid", ""))) {
                        init += lng(is, "initamount");
                    }
                }
            }
            out.add(o("sguid", sg, "sname", str(sh, "name"), "initamount", init, "balance", init - owing,
                    "shopbalance", init - owing, "integral", c == null ? 0 : lng(c, "integral"),
                    "exists", allowed == null || Store.containsIgnoreCase(allowed, sg)));
        }
        return Reply.ok(out);
    }

    /**
     * client/ClientShopInfo_V1?clientguid&sguid&clienttype: the client's balance (all shops) and its balance at the
     * order's shop, its opening amount there and its points; all zero for no client.
     */
    private Reply clientShopInfo(Req r) {
        Store.Account a = r.acc();
        JsonObject c = client(r, r.q("clientguid"));
        String sg = r.q("sguid", "");
        JsonObject shop = a.get("shop", sg);
        long init = 0;
        for (JsonObject is : c == null ? new ArrayList<JsonObject>() : objs(c, "initshops")) {
            if (sg.equalsIgnoreCase(str(is, "sguid", ""))) {
                init += lng(is, "initamount");
            }
        }
        return Reply.ok(o("sguid", sg, "sname", shop == null ? "" : str(shop, "name", ""), "initamount", init,
                "balance", c == null ? 0 : balance(a, c),
                "shopbalance", c == null ? 0 : Staff.shopBalance(a, c, sg),
                "integral", c == null ? 0 : lng(c, "integral")));
    }

    private Reply clientShopAuth(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        JsonObject c = client(r, str(b, "clientguid"));
        String sg = str(b, "sguid", "");
        if (c == null || a.get("shop", sg) == null) {
            return Reply.fail(1, "记录不存在");
        }
        List<String> allowed = new ArrayList<>();
        if (c.has("shops")) {
            allowed.addAll(strs(c, "shops"));
        } else {
            a.all("shop").forEach(sh -> allowed.add(str(sh, "guid")));
        }
        allowed.removeIf(g -> g.equalsIgnoreCase(sg));
        if (bool(b, "isadd")) {
            allowed.add(sg);
        }
        c.add("shops", Store.toJson(allowed));
        return Reply.ok(null);
    }

    private Reply pushConfigGet(Req r) {
        String guid = r.q("clientguid", "");
        if (client(r, guid) == null) {
            return Reply.fail(1, "客户不存在");
        }
        JsonObject p = r.acc().get("pushconfig", guid);
        if (p == null) {
            p = o("id", 0, "cguid", r.acc().cguid, "clientguid", guid, "openid", "", "pushfee", false,
                    "pushdeposit", false, "pushwx", false, "pushbirth", false, "pushorder", false, "pushshipper", false,
                    "pushsms", false, "syncbalance", false, "createtime", "", "updatetime", "");
        }
        return Reply.ok(out(p));
    }

    private Reply pushConfigSave(Req r) {
        Store.Account a = r.acc();
        JsonObject p = r.obj().deepCopy();
        String guid = str(p, "clientguid", "");
        if (client(r, guid) == null) {
            return Reply.fail(1, "客户不存在");
        }
        JsonObject old = a.get("pushconfig", guid);
        p.addProperty("cguid", a.cguid);
        p.addProperty("openid", old == null ? "" : str(old, "openid", ""));
        p.addProperty("id", old == null ? a.next("pushconfig") : lng(old, "id"));
        p.addProperty("createtime", old == null ? now() : str(old, "createtime", now()));
        p.addProperty("updatetime", now());
        a.upsert("pushconfig", guid, p);
        return Reply.ok(null);
    }

    private Reply pushConfigUnBind(Req r) {
        JsonObject p = r.acc().get("pushconfig", r.q("clientguid", ""));
        if (p == null || str(p, "openid", "").isEmpty()) {
            return Reply.fail(1, "未绑定微信");
        }
        p.addProperty("openid", "");
        return Reply.ok(null);
    }

    /** A one-time binding ticket for the customer; its QR code points at the stand-in's own address. */
    private Reply bindQrCode(Req r) {
        JsonObject c = client(r, r.q("clientguid", ""));
        if (c == null) {
            return Reply.fail(1, "客户不存在");
        }
        String ticket = Store.uuid().replace("-", "");
        r.acc().upsert("bindticket", ticket, o("ticket", ticket, "clientguid", str(c, "guid"), "createtime", now()));
        return Reply.ok(o("ticket", ticket, "url", "/bind?ticket=" + ticket));
    }

    /** Debtors: customers/suppliers whose balance is below minus the given amount (balance below zero is owing). */
    private Reply duelist(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        int type = (int) Math.max(1, lng(b, "clienttype"));
        long limit = Math.abs(lng(b, "balance"));
        String key = str(b, "key", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> rows = new ArrayList<>();
        long sum = 0;
        for (JsonObject c : a.all("client")) {
            if (lng(c, "clienttype") != type || (!key.isEmpty() && !str(c, "name", "").toLowerCase(Locale.ROOT).contains(key)
                    && !str(c, "mobile", "").contains(key))) {
                continue;
            }
            JsonObject row = Partners.clientOut(a, c);
            long bal = lng(row, "balance");
            if (bal < -limit || (limit == 0 && bal < 0)) {
                rows.add(row);
                sum += bal;
            }
        }
        sort(rows, "balance", "asc");
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return Reply.ok(o("summary", o("amount", sum, "totalcount", rows.size()), "details", StandInServer.page(all, r)),
                rows.size());
    }

    /** Assigns a supplier to a product (pguid, clientguid in the query), or removes it from the products in the body. */
    private Reply supplierPro(Req r, boolean add) {
        Store.Account a = r.acc();
        if (!add) {
            List<String> pguids = new ArrayList<>();
            if (r.body != null && r.body.isJsonArray()) {
                r.body.getAsJsonArray().forEach(e -> pguids.add(e.getAsString()));
            }
            for (String p : pguids) {
                JsonObject g = a.get("product", p);
                if (g != null) {
                    g.addProperty("supplierguid", Store.ZERO);
                    g.addProperty("suppliername", "");
                }
            }
            return Reply.ok(null);
        }
        JsonObject g = a.get("product", r.q("pguid", ""));
        JsonObject c = client(r, r.q("clientguid", ""));
        if (g == null) {
            return Reply.fail(1, "商品不存在");
        }
        if (c == null || lng(c, "clienttype") != 2) {
            return Reply.fail(1, "请选择供应商");
        }
        g.addProperty("supplierguid", str(c, "guid"));
        g.addProperty("suppliername", str(c, "name"));
        return Reply.ok(null);
    }

    private Reply levelDelete(Req r) {
        Store.Account a = r.acc();
        String guid = r.q("guid", "");
        if (a.get("level", guid) == null) {
            return Reply.fail(1, "记录不存在");
        }
        for (JsonObject c : a.all("client")) {
            if (guid.equalsIgnoreCase(str(c, "lguid", ""))) {
                return Reply.fail(1, "该等级下有客户，不能删除");
            }
        }
        a.remove("level", guid);
        return Reply.ok(null);
    }

    /** The levels take the order of the guids given. */
    private Reply levelSort(Req r) {
        Store.Account a = r.acc();
        List<String> guids = strs(r.obj(), "guids");
        int n = 0;
        for (String g : guids) {
            JsonObject l = a.get("level", g);
            if (l != null) {
                l.addProperty("orderno", ++n);
            }
        }
        return Reply.ok(null);
    }
}
