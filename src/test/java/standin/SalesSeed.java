package standin;

import com.google.gson.JsonParser;

import java.util.Map;

/**
 * Test-side setup of the sales jobs: posts a record to the stand-in's own handler as the logged-in user of the given
 * mobile number would (the same validation and computation as an app request), without going through the screens.
 */
public final class SalesSeed {
    private SalesSeed() {
    }

    /** Calls the stand-in's endpoint at path with the JSON body as this user; returns the answer's data as JSON text. */
    public static String call(StandInServer s, String mobile, String path, String json) {
        StandInServer.Req r = new StandInServer.Req();
        r.method = "POST";
        int qm = path.indexOf('?');
        if (qm >= 0) {
            for (String kv : path.substring(qm + 1).split("&")) {
                String[] p = kv.split("=", 2);
                r.q.put(p[0].toLowerCase(java.util.Locale.ROOT), p.length > 1 ? p[1] : "");
            }
            path = path.substring(0, qm);
        }
        r.path = StandInServer.norm(path);
        r.rawPath = "/" + path;
        r.bodyText = json == null ? "" : json;
        r.body = json == null ? null : JsonParser.parseString(json);
        synchronized (s) {
            for (Map.Entry<String, Store.Session> e : s.store.byToken.entrySet()) {
                if (e.getValue().mobile.equals(mobile)) {
                    r.token = e.getKey();
                }
            }
            StandInServer.Reply reply = s.dispatch(r);
            if (reply.code != 0) {
                throw new IllegalStateException(path + ": " + reply.message);
            }
            return StandInServer.GSON.toJson(reply.data);
        }
    }

    /** The sguid of the user's shop. */
    public static String shopOf(StandInServer s, String mobile) {
        synchronized (s) {
            Store.Account a = s.store.byMobile.get(mobile);
            return Store.str(a.get("user", mobile), "sguid");
        }
    }

    /**
     * Puts an online-mall order (cart) in the account as a customer placing it in the mall would (the mall is outside
     * the app): state 2 (to confirm), created now; returns its oguid.
     */
    public static String mallOrder(StandInServer s, String mobile, String json) {
        synchronized (s) {
            Store.Account a = s.store.byMobile.get(mobile);
            com.google.gson.JsonObject cart = JsonParser.parseString(json).getAsJsonObject();
            String oguid = Store.uuid();
            cart.addProperty("oguid", oguid);
            cart.addProperty("cguid", a.cguid);
            cart.addProperty("state", 2);
            cart.addProperty("createtime", Store.now());
            cart.addProperty("accepttime", Store.now());
            a.upsert("cart", oguid, cart);
            return oguid;
        }
    }
}
