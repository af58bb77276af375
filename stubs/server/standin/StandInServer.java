// Stand-in for the app's backend: the HTTP server (JDK httpserver + Gson), the envelope, routing and the request log.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in backend. Start with {@link #start(int)} (0 = a free port) on 127.0.0.1; both the main api address and the
 * per-account hosts of the login answer are this server. Every answer is the app's envelope
 * {@code {code, IsSuccess, message, totalcount, totalCount, data}} with code 0 for success.
 */
public class StandInServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One logged request. */
    public static final class Logged {
        public final String method;
        public final String path;
        public final String query;
        public final String body;
        public final int code;

        Logged(String method, String path, String query, String body, int code) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.code = code;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null || query.isEmpty() ? "" : "?" + query) + " -> " + code
                    + (body == null || body.isEmpty() ? "" : " " + body);
        }
    }

    /** A parsed request. Query keys are lower case; the path is lower case, without leading or doubled slashes. */
    static final class Req {
        String method;
        String path;
        String rawPath;
        String query;
        final Map<String, String> q = new HashMap<>();
        String bodyText = "";
        /** The body's bytes (a file sent as the whole body). */
        byte[] raw = new byte[0];
        JsonElement body;
        String token;
        Store.Session session;

        String q(String key) {
            return q.get(key.toLowerCase(Locale.ROOT));
        }

        String q(String key, String def) {
            String v = q(key);
            return v == null ? def : v;
        }

        int qi(String key, int def) {
            try {
                return Integer.parseInt(q(key).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        JsonObject obj() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        Store.Account acc() {
            return session.account;
        }
    }

    /** An answer: code, message, data and the total count of a list. */
    static final class Reply {
        int code;
        String message = "";
        JsonElement data = JsonNull.INSTANCE;
        long total = -1;
        /** A file's bytes, sent as they are instead of the JSON answer. */
        byte[] file;

        static Reply ok(Object data) {
            Reply r = new Reply();
            r.data = Store.toJson(data);
            return r;
        }

        static Reply ok(Object data, long total) {
            Reply r = ok(data);
            r.total = total;
            return r;
        }

        /** A file's bytes as the answer. */
        static Reply file(byte[] bytes) {
            Reply r = new Reply();
            r.file = bytes;
            return r;
        }

        static Reply fail(int code, String message) {
            Reply r = new Reply();
            r.code = code;
            r.message = message;
            return r;
        }
    }

    interface Handler {
        Reply handle(Req r);
    }

    final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    /** Paths that answer without a session (the main api's own calls). */
    private final java.util.Set<String> open = new java.util.HashSet<>();
    private final Map<String, List<String[]>> table = new HashMap<>();
    private final List<Logged> log = Collections.synchronizedList(new ArrayList<>());
    private Path logFile;
    private HttpServer http;
    private ExecutorService pool;

    public StandInServer() {
        for (String row : ApiTable.ROWS) {
            String[] f = row.split("\\|", -1);
            table.computeIfAbsent(norm(f[1]), k -> new ArrayList<>()).add(f);
        }
        new Accounts(this).register();
        new Partners(this).register();
        new PartnerJobs(this).register();
        new Goods(this).register();
        new GoodsMore(this).register();
        new Orders(this).register();
        new Start(this).register();
        new Staff(this).register();
        new Coupons(this).register();
        new Sms(this).register();
        new Reports(this).register();
        new Settings(this).register();
        new Finance(this).register();
        new Sales(this).register();
        new Transfers(this).register();
        new Receipts(this).register();
        new Imports(this).register();
        new DateSettle(this).register();
        new Statements(this).register();
        new Pays(this).register();
        new Media(this).register();
        new PrintData(this).register();
        new Labels(this).register();
        new CatalogueSync(this).register();
        new CloudBox(this).register();
        new OrderExport(this).register();
    }

    void route(Handler h, String... paths) {
        for (String p : paths) {
            routes.put(norm(p), h);
        }
    }

    /** Routes the path to h, which gets the handler (or table answer) it replaces to answer what it leaves alone. */
    void wrap(String path, java.util.function.BiFunction<Req, Handler, Reply> h) {
        Handler before = routes.get(norm(path));
        List<String[]> rows = table.get(norm(path));
        Handler prev = before != null ? before : r -> fallback(r, rows);
        route(r -> h.apply(r, prev), path);
    }

    void openRoute(Handler h, String... paths) {
        route(h, paths);
        for (String p : paths) {
            open.add(norm(p));
        }
    }

    // ---- lifecycle ----

    public synchronized StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        pool = Executors.newCachedThreadPool(rn -> {
            Thread t = new Thread(rn, "standin-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The server's address with a trailing slash, as the app expects for api, order, picture and pay hosts. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
            pool.shutdownNow();
        }
    }

    /** Also appends each logged request as one line to this file. */
    public void setLogFile(Path file) {
        this.logFile = file;
    }

    /** A copy of the requests received so far. */
    public List<Logged> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The logged requests whose path equals this one (case-insensitive, slashes folded). */
    public List<Logged> requests(String path) {
        String n = norm(path);
        List<Logged> out = new ArrayList<>();
        for (Logged l : requests()) {
            if (l.path.equals(n)) {
                out.add(l);
            }
        }
        return out;
    }

    public void clearLog() {
        log.clear();
    }

    /** The stored records of an entity of the account of this mobile number, as JSON text (for checks by a run). */
    public synchronized String records(String mobile, String entity) {
        Store.Account a = store.byMobile.get(mobile);
        return a == null ? "[]" : GSON.toJson(Store.outAll(a.all(entity)));
    }

    /** The SMS code the stand-in issued to this mobile number for registering (null when none), as the SMS would say. */
    public synchronized String identityCode(String mobile) {
        return store.identityCodes.get(mobile);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer s = new StandInServer().start(port);
        if (args.length > 1) {
            s.setLogFile(Paths.get(args[1]));
        }
        System.out.println("stand-in server at " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- request handling ----

    static String norm(String path) {
        String p = path == null ? "" : path.replaceAll("/+", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.toLowerCase(Locale.ROOT);
    }

    private void exchange(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        // The raw request target: a path like "//User/x" must not be read as an authority.
        String target = ex.getRequestURI().toString();
        if (target.matches("(?i)^https?://.*")) {
            int slash = target.indexOf('/', target.indexOf("://") + 3);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        int qm = target.indexOf('?');
        r.rawPath = qm < 0 ? target : target.substring(0, qm);
        r.path = norm(URLDecoder.decode(r.rawPath, "UTF-8"));
        r.query = qm < 0 ? null : target.substring(qm + 1);
        parseForm(r.query, r.q);
        r.raw = ex.getRequestBody().readAllBytes();
        r.bodyText = new String(r.raw, StandardCharsets.UTF_8);
        String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ctype.contains("x-www-form-urlencoded")) {
            parseForm(r.bodyText, r.q);
        } else if (!r.bodyText.isEmpty() && !ctype.contains("multipart")) {
            try {
                r.body = JsonParser.parseString(r.bodyText);
            } catch (RuntimeException e) {
                r.body = null;
            }
        }
        r.token = ex.getRequestHeaders().getFirst("authorization");
        Reply reply;
        synchronized (this) {
            try {
                reply = dispatch(r);
            } catch (RuntimeException e) {
                reply = Reply.fail(500, "服务器错误: " + e);
            }
        }
        String logBody = ctype.contains("multipart") ? "(multipart " + r.bodyText.length() + " chars)" : r.bodyText;
        Logged l = new Logged(r.method, r.path, r.query, logBody, reply.code);
        log.add(l);
        if (logFile != null) {
            try {
                Files.write(logFile, (l + "\n").getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (IOException ignored) {
                // the in-memory log still has it
            }
        }
        byte[] out = reply.file != null ? reply.file : GSON.toJson(envelope(reply)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.file != null ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static JsonObject envelope(Reply reply) {
        long total = reply.total;
        if (total < 0) {
            total = reply.data != null && reply.data.isJsonArray() ? reply.data.getAsJsonArray().size() : 0;
        }
        JsonObject env = new JsonObject();
        env.addProperty("code", reply.code);
        env.addProperty("IsSuccess", reply.code == 0);
        env.addProperty("message", reply.message);
        env.addProperty("totalcount", total);
        env.addProperty("totalCount", total);
        env.add("data", reply.data == null ? JsonNull.INSTANCE : reply.data);
        return env;
    }

    /** A POST of the body to the path under the same login, answered as the app's own request would be. */
    Reply post(Req from, String path, JsonObject body) {
        Req r = new Req();
        r.method = "POST";
        r.path = norm(path);
        r.rawPath = "/" + path;
        r.body = body;
        r.bodyText = body.toString();
        r.token = from.token;
        return dispatch(r);
    }

    Reply dispatch(Req r) {
        String path = r.path;
        Handler h = routes.get(path);
        List<String[]> rows = table.get(path);
        // A base address with a path prefix: match by the longest known suffix.
        if (h == null && rows == null) {
            String p = path;
            while (p.contains("/") && h == null && rows == null) {
                p = p.substring(p.indexOf('/') + 1);
                h = routes.get(p);
                rows = table.get(p);
            }
            if (h != null || rows != null) {
                path = p;
                r.path = p;
            }
        }
        if (rows != null && rows.get(0)[2].equals("X")) {
            return Reply.fail(404, "not the backend");
        }
        if (h == null && rows == null && !r.path.contains("save") && !r.path.contains("delete")) {
            // a path the ApiService does not declare (e.g. a log call): logged and answered plainly
            return Reply.ok(null);
        }
        if (!open.contains(path)) {
            r.session = r.token == null ? null : store.byToken.get(r.token.trim());
            if (r.session == null) {
                return Reply.fail(1011, "登录已失效，请重新登录");
            }
        }
        if (h != null) {
            return h.handle(r);
        }
        return fallback(r, rows);
    }

    /** The ApiService line for this path (and method, where a path is declared for both). */
    String[] row(String path, String method) {
        List<String[]> rows = table.get(norm(path));
        if (rows == null) {
            return null;
        }
        for (String[] f : rows) {
            if (f[0].equals(method)) {
                return f;
            }
        }
        return rows.get(0);
    }

    /**
     * Endpoints without their own handler: a Save, Add or Update path upserts the body into the path's entity, a
     * Delete or Remove path removes by the guid/id in the query or body, a List path answers the stored records;
     * otherwise an empty value of the declared type.
     */
    Reply fallback(Req r, List<String[]> rows) {
        String[] row = rows == null ? null : rows.get(0);
        if (rows != null) {
            for (String[] f : rows) {
                if (f[0].equals(r.method)) {
                    row = f;
                }
            }
        }
        String kind = row == null ? "R" : row[2];
        String entity = entityOf(r.path);
        String last = r.path.substring(r.path.lastIndexOf('/') + 1);
        Store.Account a = r.acc();
        JsonObject body = r.obj();
        if (r.body != null && r.body.isJsonObject() && (last.contains("save") || last.contains("add")
                || last.contains("update"))) {
            JsonObject rec = body.deepCopy();
            String key = firstKey(rec);
            if (key == null) {
                key = Store.uuid();
                rec.addProperty("guid", key);
            }
            JsonObject kept = a.upsert(entity, key, rec);
            return typed(kind, Store.out(kept), Store.str(kept, "_key"));
        }
        if (last.contains("delete") || last.contains("remove")) {
            for (String k : new String[]{"guid", "id", "oguid", "orderid", "pguid"}) {
                String v = r.q(k) != null ? r.q(k) : Store.str(body, k);
                if (v != null) {
                    a.remove(entity, v);
                }
            }
            for (String g : Store.strs(body, "guids")) {
                a.remove(entity, g);
            }
            return typed(kind, null, null);
        }
        if (kind.equals("L")) {
            List<JsonObject> all = a.all(entity);
            return Reply.ok(page(Store.outAll(all), r), all.size());
        }
        if (kind.equals("O")) {
            for (String k : new String[]{"guid", "id", "oguid"}) {
                JsonObject rec = a.get(entity, r.q(k));
                if (rec != null) {
                    return Reply.ok(Store.out(rec));
                }
            }
        }
        return typed(kind, null, null);
    }

    /** Sets both names of the stop flag (saved as isstop, read as stop) of a stored record. */
    static Reply setStop(Req r, String table, String guid, boolean stop) {
        JsonObject rec = r.acc().get(table, guid);
        if (rec == null) {
            return Reply.fail(1, "记录不存在");
        }
        rec.addProperty("isstop", stop);
        rec.addProperty("stop", stop);
        return Reply.ok(null);
    }

    /** An empty (or given) value of the declared reply kind; never null where the app unboxes it. */
    static Reply typed(String kind, JsonObject rec, String key) {
        switch (kind) {
            case "L":
                return Reply.ok(new JsonArray());
            case "B":
                return Reply.ok(rec != null);
            case "N":
                return Reply.ok(0);
            case "S":
                return Reply.ok(key == null ? "" : key);
            case "O":
                return Reply.ok(rec == null ? new JsonObject() : rec);
            default:
                return Reply.ok(rec);
        }
    }

    /** "Finance/AccountSave_v1", "Finance/AccountList", "finance/AccountDelete" -> "finance.account". */
    static String entityOf(String path) {
        String p = norm(path);
        int i = p.lastIndexOf('/');
        String group = i < 0 ? "" : p.substring(0, i).replace('/', '.');
        String last = p.substring(i + 1).replaceAll("_v\\d+$", "").replaceAll("_async$", "");
        String e = last.replaceAll("(save|list|delete|remove|info|get|add|update|all|page)", "");
        if (e.isEmpty()) {
            e = "item";
        }
        return group + "." + e;
    }

    static String firstKey(JsonObject rec) {
        for (String k : new String[]{"guid", "orderid", "bguid", "oguid", "id"}) {
            String v = Store.str(rec, k);
            if (v != null && !v.isEmpty() && !v.equals("0") && !v.equals(Store.ZERO)) {
                return v;
            }
        }
        return null;
    }

    /** One page of a list: pageindex (from 1) and pagesize from the body or query; no paging without a size. */
    static JsonArray page(JsonArray all, Req r) {
        JsonObject b = r.obj();
        long size = Store.lng(b, "pagesize");
        long index = Store.lng(b, "pageindex");
        if (size == 0) {
            size = Store.lng(b, "pageSize");
            index = Store.lng(b, "pageNumber");
        }
        if (size == 0) {
            size = r.qi("pagesize", 0);
            index = r.qi("pageindex", 1);
        }
        if (size <= 0) {
            return all;
        }
        if (index < 1) {
            index = 1;
        }
        JsonArray out = new JsonArray();
        for (long i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            out.add(all.get((int) i));
        }
        return out;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8").toLowerCase(Locale.ROOT), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                into.put(k.toLowerCase(Locale.ROOT), v);
            }
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bo.write(buf, 0, n);
        }
        return new String(bo.toByteArray(), StandardCharsets.UTF_8);
    }
}
