// Stand-in for the app's backend: marketing activities and coupons (coupon/*, camelCase fields, numeric ids), the
// coupons given to customers and the check of which of them an order may use.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.arr;
import static standin.Store.containsIgnoreCase;
import static standin.Store.lng;
import static standin.Store.now;
import static standin.Store.objs;
import static standin.Store.out;
import static standin.Store.str;
import static standin.Store.strs;
import static standin.Store.today;

final class Coupons {
    private final StandInServer s;

    Coupons(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(r -> save(r, "coupon"), "coupon/coupon/save");
        s.route(r -> save(r, "activity"), "coupon/activity/save");
        s.route(r -> list(r, "coupon"), "coupon/coupon/getList");
        s.route(r -> list(r, "activity"), "coupon/activity/getList");
        s.route(r -> upOrDown(r, "coupon"), "coupon/coupon/upOrDown");
        s.route(r -> upOrDown(r, "activity"), "coupon/activity/upOrDown");
        s.route(r -> get(r, "coupon"), "coupon/coupon/get");
        s.route(r -> get(r, "activity"), "coupon/activity/get");
        s.route(this::selectActivity, "coupon/use/selectActivity");
        s.route(this::receive, "coupon/use/receiveCoupon");
        s.route(this::selectCoupons, "coupon/use/selectCoupons");
        s.route(this::deleteCoupon, "coupon/use/deleteCoupon");
        s.route(this::check, "coupon/use/check");
        s.route(this::getCoupon, "coupon/use/getCoupon");
    }

    /** A new record gets the next number as its id; a record with an id replaces the stored one (counts kept). */
    private Reply save(Req r, String table) {
        Store.Account a = r.acc();
        JsonObject rec = r.obj().deepCopy();
        long id = lng(rec, "id");
        JsonObject old = id == 0 ? null : a.get(table, String.valueOf(id));
        if (id == 0) {
            id = a.next(table + "id");
            rec.addProperty("createDate", now());
            rec.addProperty("createUser", r.session.mobile);
        } else if (old == null) {
            return Reply.fail(1, "记录不存在");
        } else {
            rec.addProperty("createDate", str(old, "createDate", now()));
        }
        rec.addProperty("id", id);
        rec.addProperty("cguid", a.cguid);
        rec.addProperty("updateDate", now());
        rec.addProperty("delFlag", 0);
        a.upsert(table, String.valueOf(id), rec);
        return Reply.ok(null);
    }

    private Reply list(Req r, String table) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        String name = str(b, table + "Name", "");
        long type = lng(b, table + "Type");
        long status = lng(b, table + "Status");
        JsonArray all = new JsonArray();
        List<JsonObject> recs = a.all(table);
        java.util.Collections.reverse(recs);
        for (JsonObject rec : recs) {
            if ((!name.isEmpty() && !str(rec, table + "Name", "").contains(name))
                    || (type > 0 && lng(rec, table + "Type") != type)
                    || (status > 0 && lng(rec, table + "Status") != status)) {
                continue;
            }
            JsonObject o = out(rec);
            if (table.equals("coupon")) {
                long got = 0;
                long used = 0;
                for (JsonObject uc : a.all("usercoupon")) {
                    if (lng(uc, "couponId") == lng(rec, "id")) {
                        got++;
                        used += lng(uc, "useFlag") == 1 ? 1 : 0;
                    }
                }
                o.addProperty("couponReceiveCount", got);
                o.addProperty("couponUseCount", used);
            }
            all.add(o);
        }
        return Reply.ok(StandInServer.page(all, r), all.size());
    }

    private Reply upOrDown(Req r, String table) {
        JsonObject b = r.obj();
        JsonObject rec = r.acc().get(table, String.valueOf(lng(b, "id")));
        if (rec == null) {
            return Reply.fail(1, "记录不存在");
        }
        rec.addProperty(table + "Status", lng(b, table + "Status"));
        rec.addProperty("updateDate", now());
        return Reply.ok(null);
    }

    private Reply get(Req r, String table) {
        JsonObject rec = r.acc().get(table, String.valueOf(lng(r.obj(), "id")));
        return rec == null ? Reply.fail(1, "记录不存在") : Reply.ok(out(rec));
    }

    /** The activities on shelf (status 1) whose time has not ended: the ones a coupon can be given from. */
    private Reply selectActivity(Req r) {
        JsonArray outList = new JsonArray();
        for (JsonObject act : r.acc().all("activity")) {
            if (lng(act, "activityStatus") == 1 && !ended(str(act, "activityEndTime", ""))) {
                outList.add(out(act));
            }
        }
        return Reply.ok(outList);
    }

    /** Gives each client the coupons of the activity (couponNums of each), valid as the coupon's time rule says. */
    private Reply receive(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        JsonObject act = a.get("activity", String.valueOf(lng(b, "activityId")));
        if (act == null || lng(act, "activityStatus") != 1) {
            return Reply.fail(1, "活动未上架");
        }
        List<String> clients = strs(b, "clientguid");
        if (clients.isEmpty()) {
            return Reply.fail(1, "请选择客户");
        }
        for (String client : clients) {
            for (JsonObject cb : objs(act, "coupons")) {
                JsonObject cp = a.get("coupon", String.valueOf(lng(cb, "couponId")));
                if (cp == null) {
                    continue;
                }
                long n = Math.max(1, lng(cb, "couponNums"));
                for (int i = 0; i < n; i++) {
                    long id = a.next("usercouponid");
                    String start = today();
                    String end;
                    switch ((int) lng(cp, "couponTimeType")) {
                        case 2:
                            end = LocalDate.now().plusDays(lng(cp, "couponEffectiveDays")).toString();
                            break;
                        case 3:
                            start = LocalDate.now().plusDays(lng(cp, "couponIntervalDays")).toString();
                            end = LocalDate.parse(start).plusDays(lng(cp, "couponEffectiveDays")).toString();
                            break;
                        default:
                            start = day(str(cp, "couponStartTime", today()));
                            end = day(str(cp, "couponEndTime", today()));
                    }
                    a.upsert("usercoupon", String.valueOf(id), Store.o("userCouponId", id, "clientguid", client,
                            "couponId", lng(cp, "id"), "couponName", str(cp, "couponName", ""),
                            "couponType", lng(cp, "couponType"), "couponAmount", lng(cp, "couponAmount"),
                            "couponDiscount", lng(cp, "couponDiscount"), "couponThreshold", lng(cp, "couponThreshold"),
                            "goodsGiveList", arr(cp, "goodsGiveList"), "startTime", start, "endTime", end,
                            "activityId", lng(act, "id"), "activityName", str(act, "activityName", ""),
                            "useFlag", 0));
                }
            }
        }
        return Reply.ok(null);
    }

    private Reply selectCoupons(Req r) {
        String client = str(r.obj(), "clientguid", "");
        JsonArray list = new JsonArray();
        for (JsonObject uc : r.acc().all("usercoupon")) {
            if (client.equalsIgnoreCase(str(uc, "clientguid", ""))) {
                JsonObject o = out(uc);
                long left = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(str(uc, "endTime")));
                o.addProperty("surplusDays", Math.max(0, left));
                list.add(o);
            }
        }
        return Reply.ok(list);
    }

    private Reply deleteCoupon(Req r) {
        JsonObject uc = r.acc().remove("usercoupon", String.valueOf(lng(r.obj(), "userCouponId")));
        return uc == null ? Reply.fail(1, "优惠券不存在") : Reply.ok(null);
    }

    /**
     * The unused coupons of the order's client, each with useFlag 1 where the order may use it (today inside its time
     * and the order's amount before coupons at least its threshold) and 2 where it may not (the picker shows 可用 / 不可用).
     */
    private Reply check(Req r) {
        JsonObject ord = r.obj();
        String client = str(ord, "clientguid", "");
        long amount = Math.max(lng(ord, "totalamount"), lng(ord, "actamount"));
        JsonArray list = new JsonArray();
        for (JsonObject uc : r.acc().all("usercoupon")) {
            if (!client.equalsIgnoreCase(str(uc, "clientguid", "")) || lng(uc, "useFlag") == 1) {
                continue;
            }
            boolean usable = today().compareTo(str(uc, "startTime", "")) >= 0 && !ended(str(uc, "endTime", ""))
                    && amount >= lng(uc, "couponThreshold");
            JsonObject o = invenDate(uc, ord);
            o.addProperty("useFlag", usable ? 1 : 2);
            list.add(o);
        }
        return Reply.ok(list);
    }

    /** An order saved with coupons (CouponsInvenDate rows, userCouponId or id) marks them used by that order. */
    static void use(Store.Account a, JsonObject ord) {
        for (JsonObject c : objs(ord, "coupons")) {
            long id = lng(c, "userCouponId") != 0 ? lng(c, "userCouponId") : lng(c, "id");
            JsonObject uc = a.get("usercoupon", String.valueOf(id));
            if (uc != null) {
                uc.addProperty("useFlag", 1);
                uc.addProperty("oguid", str(ord, "orderid"));
            }
        }
    }

    private Reply getCoupon(Req r) {
        List<String> ids = strs(r.obj(), "userCouponId");
        JsonArray list = new JsonArray();
        for (JsonObject uc : r.acc().all("usercoupon")) {
            if (containsIgnoreCase(ids, str(uc, "userCouponId"))) {
                list.add(invenDate(uc, null));
            }
        }
        return Reply.ok(list);
    }

    private static JsonObject invenDate(JsonObject uc, JsonObject ord) {
        JsonObject o = out(uc);
        o.addProperty("id", lng(uc, "userCouponId"));
        o.addProperty("couponDiscount", String.valueOf(lng(uc, "couponDiscount")));
        if (ord != null) {
            o.addProperty("sguid", str(ord, "sguid", Store.ZERO));
            o.addProperty("oguid", str(ord, "orderid", ""));
            JsonArray details = new JsonArray();
            for (JsonElement d : arr(ord, "details")) {
                details.add(d);
            }
            o.add("details", details);
        }
        return o;
    }

    private static boolean ended(String end) {
        String d = day(end);
        return !d.isEmpty() && today().compareTo(d) > 0;
    }

    private static String day(String t) {
        return t == null ? "" : t.length() >= 10 ? t.substring(0, 10) : t;
    }
}
