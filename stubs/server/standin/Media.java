// Stand-in for the app's backend: the mini-mall's freight rules and the delivery areas they cover (Photo/Express*).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.isEmptyGuid;
import static standin.Store.lng;
import static standin.Store.o;
import static standin.Store.out;
import static standin.Store.str;

final class Media {
    private final StandInServer s;

    Media(StandInServer s) {
        this.s = s;
    }

    /** The delivery areas: {code, name} of a province, then its cities. */
    static final String[][][] AREAS = {
            {{"110000", "北京市"}, {"110100", "北京市"}},
            {{"330000", "浙江省"}, {"330100", "杭州市"}, {"330200", "宁波市"}},
            {{"440000", "广东省"}, {"440100", "广州市"}, {"440300", "深圳市"}},
    };

    void register() {
        s.route(this::ruleList, "Photo/ExpressRuleList");
        s.route(this::ruleSave, "Photo/ExpressRuleSave");
        s.route(r -> {
            JsonObject rule = r.acc().get("expressrule", r.q("ruleid"));
            return rule == null ? Reply.fail(1, "运费规则不存在") : Reply.ok(out(rule));
        }, "Photo/ExpressRuleGet");
        s.route(this::ruleDelete, "Photo/ExpressRuleDelete");
        s.route(this::areaList, "Photo/ExpressAreaCodeList");
        s.route(this::areaSave, "Photo/ExpressAreaCodeSave");
        s.route(r -> {
            r.acc().remove("expressarea", r.q("areacode"));
            return Reply.ok(null);
        }, "Photo/ExpressAreaCodeDelete");
        s.route(this::areasOfRule, "Photo/ExpressAreaCodeListByRule");
    }

    /** The rules whose name holds the search word (all without one). */
    private Reply ruleList(Req r) {
        String name = r.q("name", "");
        JsonArray list = new JsonArray();
        for (JsonObject rule : r.acc().all("expressrule")) {
            if (name == null || name.isEmpty() || str(rule, "name", "").contains(name)) {
                list.add(out(rule));
            }
        }
        return Reply.ok(list);
    }

    /** A new rule (zero ruleid) gets its id; an existing one is replaced by the sent fields. */
    private Reply ruleSave(Req r) {
        JsonObject b = r.obj().deepCopy();
        if (str(b, "name", "").trim().isEmpty()) {
            return Reply.fail(1, "名称不能为空");
        }
        String ruleid = str(b, "ruleid");
        if (isEmptyGuid(ruleid)) {
            ruleid = Store.uuid();
            b.addProperty("ruleid", ruleid);
            b.addProperty("id", r.acc().next("expressrule"));
        } else if (r.acc().get("expressrule", ruleid) == null) {
            return Reply.fail(1, "运费规则不存在");
        }
        b.addProperty("cguid", r.acc().cguid);
        b.remove("pos");
        r.acc().upsert("expressrule", ruleid, b);
        return Reply.ok(null);
    }

    /** A rule goes with the areas it covered. */
    private Reply ruleDelete(Req r) {
        String ruleid = r.q("ruleid");
        JsonObject rule = r.acc().get("expressrule", ruleid);
        if (rule == null) {
            return Reply.fail(1, "运费规则不存在");
        }
        if (lng(rule, "isdefault") != 0) {
            return Reply.fail(1, "默认规则不能删除");
        }
        for (JsonObject a : r.acc().all("expressarea")) {
            if (ruleid.equalsIgnoreCase(str(a, "ruleid", ""))) {
                r.acc().remove("expressarea", str(a, "areacode"));
            }
        }
        r.acc().remove("expressrule", ruleid);
        return Reply.ok(null);
    }

    /** The provinces with their cities, each city with the rule that covers it (none when uncovered). */
    private Reply areaList(Req r) {
        JsonArray list = new JsonArray();
        for (String[][] p : AREAS) {
            JsonArray cities = new JsonArray();
            for (int i = 1; i < p.length; i++) {
                JsonObject city = o("areacode", p[i][0], "areaname", p[i][1], "areanamefull", p[0][1] + p[i][1]);
                JsonObject covered = r.acc().get("expressarea", p[i][0]);
                JsonObject rule = covered == null ? null : r.acc().get("expressrule", str(covered, "ruleid"));
                if (rule != null) {
                    city.add("expressrule", out(rule));
                }
                cities.add(city);
            }
            list.add(o("areacode", p[0][0], "areaname", p[0][1], "areanamefull", p[0][1], "cityAreaList", cities));
        }
        return Reply.ok(list);
    }

    /** An area is covered by one rule: saving a rule for an area already covered moves it to the new rule. */
    private Reply areaSave(Req r) {
        JsonObject b = r.obj();
        String code = str(b, "areacode", "");
        if (r.acc().get("expressrule", str(b, "ruleid")) == null) {
            return Reply.fail(1, "运费规则不存在");
        }
        if (code.isEmpty()) {
            return Reply.fail(1, "请选择地区");
        }
        r.acc().upsert("expressarea", code, o("areacode", code, "ruleid", str(b, "ruleid"),
                "areaname", str(b, "areaname", ""), "areanamefull", str(b, "areanamefull", "")));
        return Reply.ok(null);
    }

    private Reply areasOfRule(Req r) {
        String ruleid = r.q("ruleid", "");
        JsonArray list = new JsonArray();
        for (JsonObject a : r.acc().all("expressarea")) {
            if (ruleid.equalsIgnoreCase(str(a, "ruleid", ""))) {
                list.add(out(a));
            }
        }
        return Reply.ok(list);
    }
}
