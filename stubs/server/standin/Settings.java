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
