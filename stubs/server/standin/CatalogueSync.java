// Stand-in for the app's backend: product-catalogue sync between two companies (上下游同步). A company applies to
// another (found by its mobile); the other passes or refuses; a pass copies the applicant's products into it.
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.o;
import static standin.Store.str;

final class CatalogueSync {
    private final StandInServer s;
    private int lastId;

    CatalogueSync(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.openRoute(this::infoMobile, "company/InfoMobile");
        s.route(this::apply, "company/SyncProApply");
        s.route(this::list, "company/SyncProList");
        s.route(this::info, "company/SyncProInfo");
        s.route(this::edit, "company/SyncProEdit");
        s.route(this::pass, "company/SyncProPass");
        s.route(this::set, "company/SyncProSet");
        s.route(this::refuse, "company/SyncProRefuse");
        s.route(this::delete, "company/SyncProDelete");
    }

    private Store.Account byCguid(String cguid) {
        for (Store.Account a : s.store.byMobile.values()) {
            if (a.cguid.equalsIgnoreCase(cguid == null ? "" : cguid)) {
                return a;
            }
        }
        return null;
    }

    /** company/InfoMobile?mobile&state: the company registered with that mobile (null when there is none). */
    private Reply infoMobile(Req r) {
        Store.Account a = s.store.byMobile.get(r.q("mobile", "").trim());
        if (a == null) {
            return Reply.ok(null);
        }
        JsonObject c = a.get("company", a.cguid);
        String base = "http://127.0.0.1:" + s.port() + "/";
        return Reply.ok(o("cguid", a.cguid, "cname", str(c, "name", ""), "mobile", str(c, "mobile", a.boss),
                "apihost", base, "cid", 0, "id", 0));
    }

    /** The relation record of an account with another company, or null. */
    private static JsonObject relation(Store.Account a, String otherguid) {
        for (JsonObject rec : a.all("syncpro")) {
            if (str(rec, "otherguid", "").equalsIgnoreCase(otherguid == null ? "" : otherguid)) {
                return rec;
            }
        }
        return null;
    }

    /**
     * company/SyncProApply (SyncProApply: otherguid, othername, othermobile, price settings): the applicant keeps an
     * upload record (synctype 2) with its price settings, the other company a download record (synctype 1) with
     * what it takes over (ProSync: all parts, synced at once); both in state 1 (申请中) under one id.
     */
    private Reply apply(Req r) {
        JsonObject b = r.obj().deepCopy();
        Store.Account me = r.acc();
        Store.Account other = byCguid(str(b, "otherguid"));
        if (other == null) {
            return Reply.fail(1, "请输入正确手机号");
        }
        if (other == me) {
            return Reply.fail(1, "不能向本公司申请");
        }
        if (relation(me, other.cguid) != null) {
            return Reply.fail(1, "已存在同步关系");
        }
        int id = ++lastId;
        b.addProperty("id", id);
        JsonObject mine = me.get("company", me.cguid);
        JsonObject theirs = other.get("company", other.cguid);
        String now = Store.now();
        me.upsert("syncpro", String.valueOf(id), o("id", id, "cguid", me.cguid, "otherguid", other.cguid,
                "othername", str(theirs, "name", ""), "othermobile", str(theirs, "mobile", other.boss),
                "synctype", 2, "applystate", 1, "extendinfo", b.toString(), "synctime", "", "createtime", now,
                "updatetime", now, "deleteflag", false));
        JsonObject take = o("id", id, "otherguid", me.cguid, "color", true, "size", true, "property", true,
                "cprice", true, "tprice", true, "code", true, "image", true, "synctimetype", 1);
        other.upsert("syncpro", String.valueOf(id), o("id", id, "cguid", other.cguid, "otherguid", me.cguid,
                "othername", str(mine, "name", ""), "othermobile", str(mine, "mobile", me.boss),
                "synctype", 1, "applystate", 1, "extendinfo", take.toString(), "synctime", "", "createtime", now,
                "updatetime", now, "deleteflag", false));
        return Reply.ok(null);
    }

    /** company/SyncProList {key, synctype, applystate (0 all), pageindex, pagesize}: newest first. */
    private Reply list(Req r) {
        JsonObject b = r.obj();
        String key = str(b, "key", "").trim();
        long type = Store.lng(b, "synctype");
        long state = Store.lng(b, "applystate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rec : r.acc().all("syncpro")) {
            if ((type == 0 || Store.lng(rec, "synctype") == type) && (state == 0 || Store.lng(rec, "applystate") == state)
                    && (key.isEmpty() || str(rec, "othername", "").contains(key)
                    || str(rec, "othermobile", "").contains(key))) {
                rows.add(rec);
            }
        }
        rows.sort((x, y) -> Long.compare(Store.lng(y, "id"), Store.lng(x, "id")));
        return Reply.ok(StandInServer.page(Store.outAll(rows), r), rows.size());
    }

    /** company/SyncProInfo?id: one relation of the account. */
    private Reply info(Req r) {
        JsonObject rec = r.acc().get("syncpro", r.q("id", ""));
        return rec == null ? Reply.fail(1, "同步关系不存在") : Reply.ok(Store.out(rec));
    }

    /** company/SyncProEdit (SyncProApply with its id): the applicant's new price settings. */
    private Reply edit(Req r) {
        JsonObject b = r.obj();
        JsonObject rec = r.acc().get("syncpro", String.valueOf(Store.lng(b, "id")));
        if (rec == null || Store.lng(rec, "synctype") != 2) {
            return Reply.fail(1, "同步关系不存在");
        }
        rec.addProperty("extendinfo", b.toString());
        rec.addProperty("updatetime", Store.now());
        return Reply.ok(null);
    }

    /** The download record of the current account named by a ProSync body (id or otherguid). */
    private static JsonObject download(Store.Account a, JsonObject b) {
        JsonObject rec = a.get("syncpro", String.valueOf(Store.lng(b, "id")));
        if (rec == null) {
            rec = relation(a, str(b, "otherguid"));
        }
        return rec != null && Store.lng(rec, "synctype") == 1 ? rec : null;
    }

    private void setState(Store.Account me, JsonObject rec, int state) {
        rec.addProperty("applystate", state);
        rec.addProperty("updatetime", Store.now());
        Store.Account other = byCguid(str(rec, "otherguid"));
        JsonObject theirs = other == null ? null : relation(other, me.cguid);
        if (theirs != null) {
            theirs.addProperty("applystate", state);
            theirs.addProperty("updatetime", Store.now());
        }
    }

    /**
     * company/SyncProPass (ProSync: which parts to take over): the application passes (state 3) and the applicant's
     * products are copied in: item number and name always, prices, barcode and pictures as chosen. A product synced
     * before (same source guid) is updated, not copied twice.
     */
    private Reply pass(Req r) {
        JsonObject b = r.obj();
        Store.Account me = r.acc();
        JsonObject rec = download(me, b);
        if (rec == null) {
            return Reply.fail(1, "同步关系不存在");
        }
        Store.Account from = byCguid(str(rec, "otherguid"));
        if (from == null) {
            return Reply.fail(1, "对方公司不存在");
        }
        JsonObject take = b.deepCopy();
        take.addProperty("id", Store.lng(rec, "id"));
        rec.addProperty("extendinfo", take.toString());
        setState(me, rec, 3);
        JsonObject theirRec = relation(from, me.cguid);
        JsonObject rule = theirRec == null ? new JsonObject()
                : com.google.gson.JsonParser.parseString(str(theirRec, "extendinfo", "{}")).getAsJsonObject();
        int copied = copyProducts(from, me, take, rule);
        String now = Store.now();
        rec.addProperty("synctime", now);
        JsonObject theirs = relation(from, me.cguid);
        if (theirs != null) {
            theirs.addProperty("synctime", now);
        }
        return Reply.ok(copied);
    }

    /**
     * The sale price a copied product gets under the applicant's rule (SyncProApply tpricetype/tpricevalue, as
     * 系统设置's price rule reads its types): 3 the cost price times tpricevalue percent, 4 the cost price plus
     * tpricevalue (thousandths); 1 and 2 keep the applicant's sale price.
     */
    static long salePrice(JsonObject p, JsonObject rule) {
        long cost = Store.lng(p, "cprice");
        long value = Store.lng(rule, "tpricevalue");
        switch ((int) Store.lng(rule, "tpricetype")) {
            case 3:
                return cost * value / 100;
            case 4:
                return cost + value;
            default:
                return Store.lng(p, "tprice");
        }
    }

    private static int copyProducts(Store.Account from, Store.Account to, JsonObject take, JsonObject rule) {
        int n = 0;
        for (JsonObject p : from.all("product")) {
            if (Store.bool(p, "isstop")) {
                continue;
            }
            String src = str(p, "guid", "");
            JsonObject old = null;
            for (JsonObject q : to.all("product")) {
                if (src.equalsIgnoreCase(str(q, "syncguid", ""))) {
                    old = q;
                }
            }
            String guid = old == null ? Store.uuid() : str(old, "guid");
            JsonObject g = old == null ? o("guid", guid, "isstop", false, "stop", false, "createtime", Store.now())
                    : old;
            g.addProperty("cguid", to.cguid);
            g.addProperty("syncguid", src);
            g.addProperty("itemno", str(p, "itemno", ""));
            g.addProperty("name", str(p, "name", ""));
            g.addProperty("shortspell", str(p, "shortspell", str(p, "name", "")));
            if (Store.bool(take, "cprice")) {
                g.addProperty("cprice", Store.lng(p, "cprice"));
            }
            if (Store.bool(take, "tprice")) {
                g.addProperty("tprice", salePrice(p, rule));
            }
            if (Store.bool(take, "code")) {
                g.addProperty("barcode", str(p, "barcode", ""));
            }
            if (Store.bool(take, "image") && p.has("picurl")) {
                g.add("picurl", p.get("picurl"));
            }
            g.addProperty("updatetime", Store.now());
            to.upsert("product", guid, g);
            n++;
        }
        return n;
    }

    /** company/SyncProSet (ProSync): the parts a passed relation takes over from now on. */
    private Reply set(Req r) {
        JsonObject rec = download(r.acc(), r.obj());
        if (rec == null) {
            return Reply.fail(1, "同步关系不存在");
        }
        rec.addProperty("extendinfo", r.obj().toString());
        rec.addProperty("updatetime", Store.now());
        return Reply.ok(null);
    }

    /** company/SyncProRefuse?otherguid: the application from that company is refused (state 2). */
    private Reply refuse(Req r) {
        JsonObject rec = relation(r.acc(), r.q("otherguid", ""));
        if (rec == null || Store.lng(rec, "synctype") != 1) {
            return Reply.fail(1, "同步关系不存在");
        }
        setState(r.acc(), rec, 2);
        return Reply.ok(null);
    }

    /** company/SyncProDelete?otherguid&synctype: the relation ends on both sides (products copied stay). */
    private Reply delete(Req r) {
        Store.Account me = r.acc();
        JsonObject rec = relation(me, r.q("otherguid", ""));
        if (rec == null) {
            return Reply.fail(1, "同步关系不存在");
        }
        me.remove("syncpro", str(rec, "_key"));
        Store.Account other = byCguid(str(rec, "otherguid"));
        JsonObject theirs = other == null ? null : relation(other, me.cguid);
        if (theirs != null) {
            other.remove("syncpro", str(theirs, "_key"));
        }
        return Reply.ok(null);
    }
}
