// Stand-in for the app's backend: employees' login time windows (shop/SetWorkTime) and the check made at login;
// customers' upcoming birthdays (client/BirthdayPerson).
package standin;

import com.google.gson.JsonObject;

import java.time.LocalTime;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.str;
import static standin.Store.strs;

final class Staff {
    private final StandInServer s;

    Staff(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::setWorkTime, "shop/SetWorkTime");
        s.route(this::birthdays, "client/BirthdayPerson");
    }

    /** The birthdays (customers' birthdays[] {name, birthday}) whose month and day lie in bdate..edate ("MM-dd"). */
    private Reply birthdays(Req r) {
        int from = monthDay(r.q("bdate", "01-01"));
        int to = monthDay(r.q("edate", "12-31"));
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject c : r.acc().all("client")) {
            for (JsonObject b : Store.objs(c, "birthdays")) {
                String day = str(b, "birthday", "");
                if (day.isEmpty()) {
                    continue;
                }
                int md = monthDay(day);
                if (from <= to ? md >= from && md <= to : md >= from || md <= to) {
                    out.add(Store.o("birthday", day, "clientname", str(c, "name", ""), "name", str(b, "name", "")));
                }
            }
        }
        return Reply.ok(StandInServer.page(out, r), out.size());
    }

    /** "MM-dd", "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss" -> month * 100 + day. */
    private static int monthDay(String t) {
        String d = t.trim().split(" ")[0];
        String[] p = d.split("-");
        return Integer.parseInt(p[p.length - 2]) * 100 + Integer.parseInt(p[p.length - 1]);
    }

    /** Body WorkTime {worktime (DateTimeLogin JSON text), mobiles[]}: stored on each named employee. */
    private Reply setWorkTime(Req r) {
        JsonObject b = r.obj();
        String wt = str(b, "worktime", "");
        for (String m : strs(b, "mobiles")) {
            JsonObject u = r.acc().get("user", m);
            if (u == null) {
                return Reply.fail(1, "员工不存在");
            }
            u.addProperty("worktime", wt);
        }
        return Reply.ok(true);
    }

    /** Whether the time lies inside the user's login window {btime, etime} ("H:m:s"); no window means always. */
    static boolean inWindow(JsonObject user, LocalTime now) {
        String wt = str(user, "worktime", "");
        if (wt.isEmpty() || wt.equals("{}")) {
            return true;
        }
        JsonObject w = com.google.gson.JsonParser.parseString(wt).getAsJsonObject();
        String bt = str(w, "btime", "");
        String et = str(w, "etime", "");
        if (bt.isEmpty() || et.isEmpty()) {
            return true;
        }
        int t = now.toSecondOfDay();
        int from = seconds(bt);
        int to = seconds(et);
        return from <= to ? t >= from && t <= to : t >= from || t <= to;
    }

    private static int seconds(String hms) {
        String[] p = hms.trim().split(":");
        int sec = 0;
        for (int i = 0; i < 3; i++) {
            sec = sec * 60 + (i < p.length ? Integer.parseInt(p[i].trim()) : 0);
        }
        return sec;
    }
}
