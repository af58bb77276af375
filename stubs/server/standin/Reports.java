// Stand-in for the app's backend: the stock-movement (进销存) and transfer (调拨) reports, computed from the stored orders
// and opening stock.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.ZERO;
import static standin.Store.containsIgnoreCase;
import static standin.Store.inRange;
import static standin.Store.lng;
import static standin.Store.o;
import static standin.Store.objs;
import static standin.Store.str;
import static standin.Store.strs;

final class Reports {
    private final StandInServer s;

    Reports(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::invoicing, "report_v1/Invoicing_V2");
        s.route(this::allocation, "OrderAllocate/Report");
        s.route(this::check, "OrderCheck/Report");
    }

    /**
     * Stocktakes inside bdate..edate of the shops asked for, per product: the counted quantity, the stock before the
     * count (originstore), the difference (breakqty) and its cost (breakamount).
     */
    private Reply check(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        String bdate = str(b, "bdate", "");
        String edate = str(b, "edate", "");
        List<String> shops = strs(b, "shops");
        shops.removeIf(Store::isEmptyGuid);
        List<String> pguids = strs(b, "pguids");
        List<JsonObject> events = new ArrayList<>(a.all("stockset"));
        events.addAll(Orders.liveOrders(a));
        events.sort(Comparator.comparingLong(e -> lng(e, "_seq")));
        Map<String, Long> stock = new HashMap<>();
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject e : events) {
            if (str(e, "mode") != null) {
                boolean set = "set".equals(str(e, "mode"));
                for (JsonObject c : objs(e, "stores")) {
                    String k = str(c, "sguid") + "|" + str(e, "pguid") + "|" + str(c, "colorguid") + "|" + str(c, "sizeguid");
                    stock.put(k, (set ? 0 : stock.getOrDefault(k, 0L)) + lng(c, "quantity"));
                }
                continue;
            }
            int t = (int) (lng(e, "ordertype") % 10);
            String from = str(e, "sguid", ZERO);
            boolean counted = t == 3 && inRange(str(e, "orderdate", ""), bdate, edate)
                    && (shops.isEmpty() || containsIgnoreCase(shops, from));
            for (JsonObject d : objs(e, "details")) {
                String pguid = str(d, "pguid", "");
                JsonObject g = a.get("product", pguid);
                long cp = g == null ? 0 : lng(g, "cprice");
                for (JsonObject c : Orders.cells(d)) {
                    String cell = "|" + pguid + "|" + str(c, "colorguid") + "|" + str(c, "sizeguid");
                    long q = lng(c, "quantity");
                    if (t == 1) {
                        stock.merge(from + cell, -q, Long::sum);
                    } else if (t == 2) {
                        stock.merge(from + cell, q, Long::sum);
                    } else if (t == 3) {
                        long before = stock.getOrDefault(from + cell, 0L);
                        stock.put(from + cell, q);
                        if (counted && (pguids.isEmpty() || containsIgnoreCase(pguids, pguid))) {
                            JsonObject row = rows.computeIfAbsent(pguid, k -> o("pguid", k, "itemno",
                                    str(d, "itemno", g == null ? "" : str(g, "itemno", "")), "pname",
                                    str(d, "name", g == null ? "" : str(g, "name", "")), "quantity", 0,
                                    "originstore", "0", "breakqty", 0, "breakamount", 0, "colorsizes", new JsonArray()));
                            add(row, "quantity", q);
                            row.addProperty("originstore", String.valueOf(Long.parseLong(str(row, "originstore")) + before));
                            add(row, "breakqty", q - before);
                            add(row, "breakamount", (q - before) * cp);
                            row.getAsJsonArray("colorsizes").add(o("colorname", Goods.dictName(a, str(c, "colorguid")),
                                    "sizename", Goods.dictName(a, str(c, "sizeguid")), "quantity", q,
                                    "originstore", String.valueOf(before), "breakqty", String.valueOf(q - before),
                                    "breakamount", (q - before) * cp, "orders", new JsonArray()));
                        }
                    } else if (t == 4) {
                        stock.merge(from + cell, -q, Long::sum);
                    } else if (t == 5) {
                        stock.merge(from + cell, q, Long::sum);
                    }
                }
            }
        }
        long tq = 0;
        long ta = 0;
        JsonArray all = new JsonArray();
        for (JsonObject row : rows.values()) {
            tq += lng(row, "breakqty");
            ta += lng(row, "breakamount");
            all.add(row);
        }
        JsonObject summary = o("totalcount", rows.size(), "totalquantity", tq, "totalamount", ta);
        return Reply.ok(o("summary", summary, "details", StandInServer.page(all, r)), rows.size());
    }

    private static final String[] MOVES = {"cg", "xs", "ty", "pd", "dc", "dr", "kc"};

    /**
     * Per product: purchases (cg), sales (xs), sales returns (ty), stocktake differences (pd), transfers out (dc) and in
     * (dr) inside bdate..edate, and the stock (kc) at the end of edate, of the shops asked for (all when none).
     */
    private Reply invoicing(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        String bdate = str(b, "bdate", "");
        String edate = str(b, "edate", "");
        List<String> shops = strs(b, "shops");
        shops.removeIf(Store::isEmptyGuid);
        List<String> pguids = strs(b, "pguids");
        List<JsonObject> events = new ArrayList<>(a.all("stockset"));
        events.addAll(Orders.liveOrders(a));
        events.sort(Comparator.comparingLong(e -> lng(e, "_seq")));
        Map<String, Long> stock = new HashMap<>();
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject e : events) {
            if (str(e, "mode") != null) {
                boolean set = "set".equals(str(e, "mode"));
                for (JsonObject c : objs(e, "stores")) {
                    String k = str(c, "sguid") + "|" + str(e, "pguid") + "|" + str(c, "colorguid") + "|" + str(c, "sizeguid");
                    stock.put(k, (set ? 0 : stock.getOrDefault(k, 0L)) + lng(c, "quantity"));
                }
                continue;
            }
            String day = str(e, "orderdate", "");
            if (!edate.isEmpty() && !inRange(day, "", edate)) {
                continue;
            }
            boolean counted = inRange(day, bdate, edate);
            int t = (int) (lng(e, "ordertype") % 10);
            String from = str(e, "sguid", ZERO);
            for (JsonObject d : objs(e, "details")) {
                String pguid = str(d, "pguid", "");
                JsonObject row = rows.computeIfAbsent(pguid, k -> newRow(a, d));
                for (JsonObject c : Orders.cells(d)) {
                    String cell = "|" + pguid + "|" + str(c, "colorguid") + "|" + str(c, "sizeguid");
                    long q = lng(c, "quantity");
                    boolean mine = shops.isEmpty() || containsIgnoreCase(shops, from);
                    if (t == 1) {
                        stock.merge(from + cell, -q, Long::sum);
                        if (counted && mine) {
                            add(row, q >= 0 ? "xs" : "ty", Math.abs(q));
                        }
                    } else if (t == 2) {
                        stock.merge(from + cell, q, Long::sum);
                        if (counted && mine) {
                            add(row, "cg", q);
                        }
                    } else if (t == 3) {
                        long before = stock.getOrDefault(from + cell, 0L);
                        stock.put(from + cell, q);
                        if (counted && mine) {
                            add(row, "pd", q - before);
                        }
                    } else if (t == 4) {
                        // the receiving shop gets it when it confirms the receipt (type 5)
                        stock.merge(from + cell, -q, Long::sum);
                        if (counted && mine) {
                            add(row, "dc", q);
                        }
                    } else if (t == 5) {
                        stock.merge(from + cell, q, Long::sum);
                        if (counted && mine) {
                            add(row, "dr", q);
                        }
                    }
                }
            }
        }
        for (Map.Entry<String, Long> st : stock.entrySet()) {
            String[] k = st.getKey().split("\\|", -1);
            JsonObject row = rows.get(k[1]);
            if (row != null && (shops.isEmpty() || containsIgnoreCase(shops, k[0]))) {
                add(row, "kc", st.getValue());
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : rows.entrySet()) {
            if (pguids.isEmpty() || containsIgnoreCase(pguids, e.getKey())) {
                list.add(e.getValue());
            }
        }
        JsonObject summary = o("name", "合计", "totalcount", list.size());
        for (String m : MOVES) {
            long sum = 0;
            for (JsonObject row : list) {
                sum += lng(row, m);
            }
            summary.addProperty(m, sum);
        }
        Store.sort(list, str(b, "orderfield", "name"), str(b, "sort", "desc"));
        JsonArray all = new JsonArray();
        list.forEach(all::add);
        return Reply.ok(o("summary", summary, "details", StandInServer.page(all, r)), list.size());
    }

    private static JsonObject newRow(Store.Account a, JsonObject d) {
        JsonObject g = a.get("product", str(d, "pguid"));
        JsonObject row = o("pguid", str(d, "pguid", ""), "name", str(d, "name", g == null ? "" : str(g, "name", "")),
                "itemno", str(d, "itemno", g == null ? "" : str(g, "itemno", "")),
                "picurl", g == null ? "" : str(g, "picurl", ""), "totalcount", 0);
        for (String m : MOVES) {
            row.addProperty(m, 0);
        }
        return row;
    }

    private static void add(JsonObject row, String key, long v) {
        row.addProperty(key, lng(row, key) + v);
    }

    /** Transfers inside bdate..edate from/to the shops asked for, grouped by product (1), date (2) or sending shop. */
    private Reply allocation(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        String bdate = str(b, "bdate", "");
        String edate = str(b, "edate", "");
        List<String> froms = strs(b, "fromsguids");
        List<String> tos = strs(b, "tosguids");
        List<String> pguids = strs(b, "pguids");
        froms.removeIf(Store::isEmptyGuid);
        tos.removeIf(Store::isEmptyGuid);
        int group = (int) lng(b, "grouptype");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        long tq = 0;
        long ta = 0;
        for (JsonObject ord : Orders.liveOrders(a)) {
            String to = str(ord, "tosguid", str(ord, "clientguid", ""));
            if (lng(ord, "ordertype") % 10 != 4 || !inRange(str(ord, "orderdate", ""), bdate, edate)
                    || (!froms.isEmpty() && !containsIgnoreCase(froms, str(ord, "sguid", "")))
                    || (!tos.isEmpty() && !containsIgnoreCase(tos, to))) {
                continue;
            }
            for (JsonObject d : objs(ord, "details")) {
                String pguid = str(d, "pguid", "");
                if (!pguids.isEmpty() && !containsIgnoreCase(pguids, pguid)) {
                    continue;
                }
                String key;
                String name;
                if (group == 2) {
                    key = str(ord, "orderdate");
                    name = key;
                } else if (group > 2) {
                    key = str(ord, "sguid", "");
                    name = str(ord, "sname", "");
                } else {
                    key = pguid;
                    name = str(d, "name", "");
                }
                JsonObject row = rows.computeIfAbsent(key, k -> o("guid", k, "name", name, "pguid", pguid,
                        "productname", str(d, "name", ""), "itemno", str(d, "itemno", ""),
                        "orderdate", str(ord, "orderdate"), "sguid", str(ord, "sguid"), "groupname", name,
                        "grouptype", group, "quantity", 0, "amount", 0, "camount", 0));
                long q = 0;
                long amt = 0;
                for (JsonObject c : Orders.cells(d)) {
                    q += lng(c, "quantity");
                    amt += lng(c, "amount") != 0 ? lng(c, "amount") : lng(c, "quantity") * lng(d, "price");
                }
                add(row, "quantity", q);
                add(row, "amount", amt);
                tq += q;
                ta += amt;
            }
        }
        JsonArray all = new JsonArray();
        rows.values().forEach(all::add);
        JsonObject summary = o("totalcount", rows.size(), "totalquantity", tq, "totalamount", ta, "totalcamount", 0);
        return Reply.ok(o("summary", summary, "details", StandInServer.page(all, r), "heads", new JsonArray()),
                rows.size());
    }
}
