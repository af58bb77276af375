// Stand-in for the app's backend: settings (password change), the exception log, Excel imports and print data
// (Print_V5) built from the stored records.
package standin;

import com.google.gson.JsonObject;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.o;
import static standin.Store.str;

final class Settings {
    private final StandInServer s;

    Settings(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::pwdChange, "LoginService/PwdChange");
        s.openRoute(this::exceptionLog, "app/ExceptionLog");
    }

    /**
     * The company settings a new company starts with (company/CompanyConfigList_V4, CompanyConfigs in the local
     * database): {configid, name, type (1 text, 3 on/off), value}, the ids the app reads through ToolConfigid.
     */
    static final String[][] CONFIGS = {
            {"23", "商品单位", "1", "件"},
            {"24", "包装单位", "1", "包"},
            {"25", "颜色名称", "1", "颜色"},
            {"26", "尺码名称", "1", "尺码"},
            {"44", "加权", "3", "0"},
            {"47", "送货单", "3", "0"},
            {"50", "自动载入客户", "3", "0"},
            {"51", "自动载入供应商", "3", "0"},
    };

    static void seedConfigs(Store.Account a) {
        for (String[] c : CONFIGS) {
            a.upsert("companyconfig", c[0], o("configid", Integer.parseInt(c[0]), "name", c[1],
                    "type", Integer.parseInt(c[2]), "value", c[3], "configvalue", c[3]));
        }
    }

    /** LoginService/PwdChange {mobile, oldpwd, newpwd}: the old password must be the stored one. */
    private Reply pwdChange(Req r) {
        JsonObject b = r.obj();
        JsonObject user = r.acc().get("user", str(b, "mobile", r.session.mobile));
        if (user == null) {
            return Reply.fail(1, "用户不存在");
        }
        String newpwd = str(b, "newpwd", "");
        if (newpwd.trim().isEmpty()) {
            return Reply.fail(1, "请输入新密码");
        }
        if (!str(user, "pwd", "").equals(str(b, "oldpwd", ""))) {
            return Reply.fail(1, "原密码错误");
        }
        user.addProperty("pwd", newpwd);
        return Reply.ok(null);
    }

    /** app/ExceptionLog {username, version, logflag, content}: kept with the account of the user name, if any. */
    private Reply exceptionLog(Req r) {
        JsonObject b = r.obj();
        Store.Account a = s.store.byMobile.get(str(b, "username", ""));
        if (a != null) {
            String g = Store.uuid();
            JsonObject rec = b.deepCopy();
            rec.addProperty("guid", g);
            rec.addProperty("createtime", Store.now());
            a.upsert("exceptionlog", g, rec);
        }
        return Reply.ok(o());
    }
}
