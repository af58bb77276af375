// Stand-in for the app's backend: SMS settings (Sms/List, Sms/Save, Sms/Delete), the system templates of each SMS type
// (Sms/SysTemplateList) and marketing SMS to chosen customers (company/MarktingSms). Nothing is sent: a marketing SMS
// is recorded per recipient as "marketingsms".
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.lng;
import static standin.Store.now;
import static standin.Store.o;
import static standin.Store.objs;
import static standin.Store.out;
import static standin.Store.str;

final class Sms {
    /** The SMS types the backend offers (smstype -> typename): 3 birthday greetings sent preday days ahead, 7 marketing. */
    static final Map<Integer, String> TYPES = new LinkedHashMap<>();
    /** The system templates of each type; a setting made from one of them needs no review. */
    static final Map<Integer, List<String>> TEMPLATES = new LinkedHashMap<>();

    static {
        TYPES.put(3, "生日祝福");
        TYPES.put(7, "营销短信");
        TEMPLATES.put(3, Arrays.asList("亲爱的会员，祝您生日快乐！本店为您准备了生日礼遇，欢迎到店领取。",
                "生日快乐！感谢您一直以来的支持，祝您天天开心。"));
        TEMPLATES.put(7, Arrays.asList("新品上市，全场满100减10，欢迎到店选购。",
                "会员专享：本周到店消费享九折优惠。"));
    }

    private final StandInServer s;

    Sms(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::list, "Sms/List");
        s.route(this::save, "Sms/Save");
        s.route(this::delete, "Sms/Delete");
        s.route(this::templates, "Sms/SysTemplateList");
        s.route(this::marketing, "company/MarktingSms");
    }

    /**
     * Body SmsListPost {cguid, ispromote}: with ispromote "true" the saved marketing SMS; otherwise one row per type,
     * the saved setting of the type or an empty one (id 0, state 0) to make it from.
     */
    private Reply list(Req r) {
        Store.Account a = r.acc();
        JsonArray rows = new JsonArray();
        if ("true".equalsIgnoreCase(str(r.obj(), "ispromote", ""))) {
            for (JsonObject rec : a.all("sms")) {
                if (lng(rec, "smstype") == 7) {
                    rows.add(out(rec));
                }
            }
            return Reply.ok(rows);
        }
        for (Map.Entry<Integer, String> t : TYPES.entrySet()) {
            JsonObject saved = t.getKey() == 7 ? null : ofType(a, t.getKey());
            rows.add(saved != null ? out(saved) : o("id", 0, "cguid", a.cguid, "smstype", t.getKey(),
                    "typename", t.getValue(), "preday", 0, "content", null, "consume", 0, "reason", "", "state", 0,
                    "birthtime", "00:00:00", "createtime", "", "updatetime", "", "deleteflag", false));
        }
        return Reply.ok(rows);
    }

    /** Body SmsVarInfoPost {smstype}: the type's system templates as SmsList rows. */
    private Reply templates(Req r) {
        int type = (int) lng(r.obj(), "smstype");
        JsonArray rows = new JsonArray();
        List<String> list = TEMPLATES.getOrDefault(type, new ArrayList<>());
        for (int i = 0; i < list.size(); i++) {
            rows.add(o("id", i + 1, "smstype", type, "typename", TYPES.get(type), "content", list.get(i),
                    "consume", consume(list.get(i)), "state", 1));
        }
        return Reply.ok(rows);
    }

    /**
     * Body SmsList: a new setting (id 0) or the stored one replaced; one setting per type except marketing. Made from a
     * system template it is enabled (state 1), any other text waits for review (state 2). Answers the id.
     */
    private Reply save(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj().deepCopy();
        int type = (int) lng(b, "smstype");
        String content = str(b, "content", "").trim();
        if (!TYPES.containsKey(type)) {
            return Reply.fail(1, "短信类型错误");
        }
        if (content.isEmpty()) {
            return Reply.fail(1, "请选择短信内容");
        }
        long id = lng(b, "id");
        JsonObject old = id > 0 ? a.get("sms", String.valueOf(id)) : type == 7 ? null : ofType(a, type);
        if (id > 0 && old == null) {
            return Reply.fail(1, "记录不存在");
        }
        id = old != null ? lng(old, "id") : a.next("smsid");
        boolean system = TEMPLATES.get(type).contains(content);
        b.addProperty("id", id);
        b.addProperty("cguid", a.cguid);
        b.addProperty("typename", TYPES.get(type));
        b.addProperty("content", content);
        b.addProperty("consume", consume(content));
        b.addProperty("state", system ? 1 : 2);
        b.addProperty("reason", "");
        b.addProperty("createtime", old == null ? now() : str(old, "createtime", now()));
        b.addProperty("updatetime", now());
        b.addProperty("deleteflag", false);
        a.upsert("sms", String.valueOf(id), b);
        return Reply.ok(id);
    }

    private Reply delete(Req r) {
        return r.acc().remove("sms", String.valueOf(lng(r.obj(), "id"))) == null ? Reply.fail(1, "记录不存在")
                : Reply.ok(null);
    }

    /**
     * Body MarktingSms {content, consume, clients[{clientguid, name, mobile}]}: the content must be an enabled
     * marketing SMS; each recipient with a mobile number is recorded (nothing is sent).
     */
    private Reply marketing(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        String content = str(b, "content", "");
        boolean enabled = false;
        for (JsonObject rec : a.all("sms")) {
            enabled |= lng(rec, "smstype") == 7 && lng(rec, "state") == 1 && content.equals(str(rec, "content"));
        }
        if (!enabled) {
            return Reply.fail(1, "短信未审核通过");
        }
        List<JsonObject> to = new ArrayList<>();
        for (JsonObject c : objs(b, "clients")) {
            if (!str(c, "mobile", "").isEmpty()) {
                to.add(c);
            }
        }
        if (to.isEmpty()) {
            return Reply.fail(1, "请选择客户");
        }
        for (JsonObject c : to) {
            long id = a.next("marketingsmsid");
            a.upsert("marketingsms", String.valueOf(id), o("id", id, "clientguid", str(c, "clientguid", ""),
                    "name", str(c, "name", ""), "mobile", str(c, "mobile"), "content", content,
                    "consume", consume(content), "sendtime", now(), "sender", r.session.mobile));
        }
        return Reply.ok(null);
    }

    private static JsonObject ofType(Store.Account a, int type) {
        for (JsonObject rec : a.all("sms")) {
            if (lng(rec, "smstype") == type) {
                return rec;
            }
        }
        return null;
    }

    /** Messages one SMS of this text takes: 70 characters each. */
    private static int consume(String content) {
        return Math.max(1, (content.length() + 69) / 70);
    }
}
