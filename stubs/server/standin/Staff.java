// Stand-in for the app's backend: employees' login time windows (shop/SetWorkTime) and the check made at login;
// customers' upcoming birthdays (client/BirthdayPerson); a shop's suppliers and customers with their balance at the
// shop (client/GetShopSupplierListPage, client/GetShopCustomerListPage, client/shopbalance); the SMS code for a new
// employee's number (LoginService/GetVerifyCode).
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
        s.route(r -> shopClients(r, 2), "client/GetShopSupplierListPage");
        s.route(r -> shopClients(r, 1), "client/GetShopCustomerListPage");
        s.route(this::shopBalances, "client/shopbalance");
        s.route(this::verifyCode, "LoginService/GetVerifyCode");
    }

    /** LoginService/GetVerifyCode?mobile&smstype: a new employee's number gets a code by SMS, as a registration's. */
    private Reply verifyCode(Req r) {
        String mobile = r.q("mobile", "").trim();
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail(1, "请输入正确的手机号码");
        }
        s.store.identityCodes.put(mobile, String.format("%04d", new java.util.Random().nextInt(10000)));
        return Reply.ok(null);
    }

    /** client/shopbalance?sguid&pageindex&pagesize: the customers and suppliers with a balance at the shop. */
    private Reply shopBalances(Req r) {
        Store.Account a = r.acc();
        String sguid = r.q("sguid", "");
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject c : a.all("client")) {
            long balance = shopBalance(a, c, sguid);
            if (balance != 0) {
                out.add(Store.o("clienttype", Store.lng(c, "clienttype"), "clientguid", str(c, "guid", ""),
                        "name", str(c, "name", ""), "balance", balance));
            }
        }
        return Reply.ok(StandInServer.page(out, r), out.size());
    }

    /** The client's balance at one shop: its opening amount there − what its orders there left owing + its fees. */
    static long shopBalance(Store.Account a, JsonObject c, String sguid) {
        String guid = str(c, "guid", "");
        long balance = 0;
        for (JsonObject is : Store.objs(c, "initshops")) {
            if (sguid.equalsIgnoreCase(str(is, "sguid", ""))) {
                balance += Store.lng(is, "initamount");
            }
        }
        for (JsonObject ord : Orders.liveOrders(a)) {
            if (guid.equalsIgnoreCase(str(ord, "clientguid", "")) && sguid.equalsIgnoreCase(str(ord, "sguid", ""))) {
                balance -= Store.lng(ord, "owing");
            }
        }
        for (JsonObject f : a.all("fee")) {
            if (!Store.bool(f, "iscancel") && guid.equalsIgnoreCase(str(f, "clientguid", ""))
                    && sguid.equalsIgnoreCase(str(f, "sguid", ""))) {
                balance += Store.lng(f, "amount") + Store.lng(f, "smallamount");
            }
        }
        return balance;
    }

    /**
     * Body GetShopCustomerPost {sguid, exists, key, pageindex, pagesize}: the customers (1) or suppliers (2) that may
     * trade at the shop (exists true; a client without its own shop list may trade at every shop) or that may not
     * (exists false), found by name or mobile, each with its balance at that shop: the shop's opening amount - what
     * the shop's orders left owing + the fees paid there (a negative balance is money owed, as Orders.balance).
     */
    private Reply shopClients(Req r, int type) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        String sguid = str(b, "sguid", "");
        boolean exists = Store.bool(b, "exists");
        String key = str(b, "key", "");
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject c : a.all("client")) {
            String guid = str(c, "guid", "");
            boolean allowed = !c.has("shops") || Store.containsIgnoreCase(strs(c, "shops"), sguid);
            if (Store.lng(c, "clienttype") != type || Store.bool(c, "isstop") || allowed != exists
                    || !(key.isEmpty() || str(c, "name", "").contains(key) || str(c, "mobile", "").contains(key))) {
                continue;
            }
            long balance = shopBalance(a, c, sguid);
            out.add(Store.o("guid", guid, "name", str(c, "name", ""), "mobile", str(c, "mobile", ""),
                    "balance", balance));
        }
        return Reply.ok(StandInServer.page(out, r), out.size());
    }

    /** The birthdays (customers' birthdays[] {name, birthday} and birthday records) whose month and day lie in bdate..edate ("MM-dd"). */
    private Reply birthdays(Req r) {
        int from = monthDay(r.q("bdate", "01-01"));
        int to = monthDay(r.q("edate", "12-31"));
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject c : r.acc().all("client")) {
            // those saved with the customer, and those added to it later (client/BirthdaySave records)
            java.util.List<JsonObject> days = Store.objs(c, "birthdays");
            for (JsonObject b : r.acc().all("birthday")) {
                if (str(c, "guid", "").equalsIgnoreCase(str(b, "clientguid", ""))) {
                    days.add(b);
                }
            }
            for (JsonObject b : days) {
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
