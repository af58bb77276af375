// Stand-in for the app's backend: the per-account store of JSON records and the JSON helpers.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Accounts (one per company, found by any of its users' mobile numbers and by the tokens handed out at login) and,
 * per account, tables of JSON records keyed by the GUID the app makes. Saves are upserts: a record with a lower
 * {@code version} than the stored one is ignored.
 */
final class Store {
    static final String ZERO = "00000000-0000-0000-0000-000000000000";

    /** Every user's mobile number -> its account. */
    final Map<String, Account> byMobile = new HashMap<>();
    /** Token (the login answer's mac, sent back as the authorization header) -> session. */
    final Map<String, Session> byToken = new HashMap<>();
    /** Mobile number -> the last SMS code issued to it outside an account (APP/SendIdentityCode_V2; never sent). */
    final Map<String, String> identityCodes = new HashMap<>();

    static final class Session {
        final Account account;
        final String mobile;

        Session(Account account, String mobile) {
            this.account = account;
            this.mobile = mobile;
        }

        JsonObject user() {
            return account.get("user", mobile);
        }
    }

    static final class Account {
        final String cguid;
        final String boss;
        private final Map<String, LinkedHashMap<String, JsonObject>> tables = new HashMap<>();
        private final Map<String, Integer> counters = new HashMap<>();
        private long seq;

        Account(String cguid, String boss) {
            this.cguid = cguid;
            this.boss = boss;
        }

        LinkedHashMap<String, JsonObject> table(String name) {
            return tables.computeIfAbsent(name.toLowerCase(), k -> new LinkedHashMap<>());
        }

        List<JsonObject> all(String table) {
            return new ArrayList<>(table(table).values());
        }

        JsonObject get(String table, String key) {
            return key == null ? null : table(table).get(key.toLowerCase());
        }

        /** Stores the record under key unless a stored one has a higher version; returns the record kept. */
        JsonObject upsert(String table, String key, JsonObject rec) {
            if (key == null || key.isEmpty()) {
                key = uuid();
            }
            String k = key.toLowerCase();
            JsonObject old = table(table).get(k);
            if (old != null && lng(old, "version") > lng(rec, "version")) {
                return old;
            }
            rec.addProperty("_seq", old != null && old.has("_seq") ? lng(old, "_seq") : ++seq);
            rec.addProperty("_key", key);
            table(table).put(k, rec);
            return rec;
        }

        JsonObject remove(String table, String key) {
            return key == null ? null : table(table).remove(key.toLowerCase());
        }

        /** Next number of a counter (order numbers per prefix and day, item numbers ...). */
        int next(String counter) {
            return counters.merge(counter, 1, Integer::sum);
        }
    }

    static String uuid() {
        return UUID.randomUUID().toString();
    }

    // ---- JSON helpers (lenient: numbers may come as strings, booleans as "True"/"1") ----

    static JsonElement el(JsonObject o, String key) {
        if (o == null || key == null) {
            return null;
        }
        JsonElement e = o.get(key);
        if (e == null) {
            for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                if (en.getKey().equalsIgnoreCase(key)) {
                    e = en.getValue();
                    break;
                }
            }
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = el(o, key);
        if (e == null) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String key, String def) {
        String s = str(o, key);
        return s == null ? def : s;
    }

    static long lng(JsonObject o, String key) {
        JsonElement e = el(o, key);
        if (e == null || !e.isJsonPrimitive()) {
            return 0;
        }
        try {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return p.getAsBoolean() ? 1 : 0;
            }
            return (long) Double.parseDouble(p.getAsString().trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = el(o, key);
        if (e == null || !e.isJsonPrimitive()) {
            return false;
        }
        String s = e.getAsString().trim();
        return s.equalsIgnoreCase("true") || s.equals("1");
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = el(o, key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objs(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(o, key)) {
            if (e.isJsonObject()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static List<String> strs(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(o, key)) {
            if (e.isJsonPrimitive()) {
                out.add(e.getAsString());
            } else if (e.isJsonObject()) {
                String g = str(e.getAsJsonObject(), "guid");
                if (g != null) {
                    out.add(g);
                }
            }
        }
        return out;
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = el(o, key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** A copy without the store's own fields (those starting with "_"). */
    static JsonObject out(JsonObject rec) {
        JsonObject c = new JsonObject();
        if (rec != null) {
            for (Map.Entry<String, JsonElement> en : rec.entrySet()) {
                if (!en.getKey().startsWith("_")) {
                    c.add(en.getKey(), en.getValue() == null ? JsonNull.INSTANCE : en.getValue().deepCopy());
                }
            }
        }
        return c;
    }

    static JsonArray outAll(List<JsonObject> recs) {
        JsonArray a = new JsonArray();
        for (JsonObject r : recs) {
            a.add(out(r));
        }
        return a;
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            j.add((String) kv[i], toJson(kv[i + 1]));
        }
        return j;
    }

    static JsonElement toJson(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) {
                a.add(toJson(x));
            }
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static boolean isEmptyGuid(String g) {
        return g == null || g.isEmpty() || g.equals(ZERO);
    }

    // ---- dates, lists ----

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static boolean containsIgnoreCase(List<String> list, String v) {
        for (String x : list) {
            if (x.equalsIgnoreCase(v)) {
                return true;
            }
        }
        return false;
    }

    static boolean inRange(String date, String bdate, String edate) {
        String d = date.length() >= 10 ? date.substring(0, 10) : date;
        return !(bdate.length() >= 10 && d.compareTo(bdate.substring(0, 10)) < 0)
                && !(edate.length() >= 10 && d.compareTo(edate.substring(0, 10)) > 0);
    }

    /** Sorts rows by a field (numbers numerically, text as text), asc or desc. */
    static void sort(List<JsonObject> rows, String field, String dir) {
        final String fld = field == null || field.isEmpty() ? "name" : field;
        Comparator<JsonObject> cmp = (x, y) -> {
            JsonElement ex = Store.el(x, fld);
            JsonElement ey = Store.el(y, fld);
            if (ex != null && ey != null && ex.isJsonPrimitive() && ey.isJsonPrimitive()
                    && ex.getAsJsonPrimitive().isNumber() && ey.getAsJsonPrimitive().isNumber()) {
                return Double.compare(ex.getAsDouble(), ey.getAsDouble());
            }
            return str(x, fld, "").compareTo(str(y, fld, ""));
        };
        rows.sort("desc".equalsIgnoreCase(dir) ? cmp.reversed() : cmp);
    }
}
