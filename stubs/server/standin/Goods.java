// Stand-in for the app's backend: goods with their colours, sizes, properties and SKUs, and the stock queries.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Orders.cells;
import static standin.Orders.liveOrders;
import static standin.Orders.stock;
import static standin.StandInServer.setStop;
import static standin.Store.ZERO;
import static standin.Store.arr;
import static standin.Store.bool;
import static standin.Store.containsIgnoreCase;
import static standin.Store.isEmptyGuid;
import static standin.Store.lng;
import static standin.Store.now;
import static standin.Store.o;
import static standin.Store.objs;
import static standin.Store.out;
import static standin.Store.sort;
import static standin.Store.str;
import static standin.Store.strs;

final class Goods {
    private final StandInServer s;

    Goods(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::productSave, "Product/Save_V2");
        s.route(this::productInfo, "Product/Info_V2");
        s.route(this::productStoreList, "product/ProductStoreList");
        s.route(r -> setStop(r, "product", r.q("guid"), true), "Product/ProductStop");
        s.route(r -> setStop(r, "product", r.q("guid"), false), "Product/ProductStart");
        s.route(this::productDelete, "Product/ProductDelete");
        s.route(this::addInit, "Product/AddInit_V2");
        s.route(r -> dictList(r, 1), "Product/ColorGet_V2");
        s.route(r -> dictList(r, 2), "Product/SizeGet_V2");
        s.route(r -> dictList(r, 3), "Product/PropertyGet_V2");
        s.route(this::dictSave, "Product/ProDictSave");
        s.route(this::dictDelete, "Product/ProDictDelete");
        s.route(r -> setStop(r, "dict", r.q("guid"), true), "Product/ProdictStop");
        s.route(r -> setStop(r, "dict", r.q("guid"), false), "Product/ProdictStart");
        s.route(this::dictOrderSave, "Product/ProDictOrderSave");
        s.route(this::dictOrder, "Product/DictOrder");
        s.route(this::colorSizeInDictOrder, "Product/UpDateColorSize");
        s.route(r -> productDicts(r, "colors", 1), "Product/ColorSave_V2");
        s.route(r -> productDicts(r, "sizes", 2), "Product/SizeSave_V2");
        s.route(r -> productDicts(r, "propertys", 3), "Product/PropertySave_V2");
        s.route(this::skuGet, "Product/SKUGet_V2");
        s.route(this::skuGet, "Product/StoreGet_V2");
        s.route(this::skuSave, "Product/SKUSave_V2");
        s.route(this::storeSave, "Product/StoreSave_V2");
        s.route(this::proStoreInfo, "Product/ProStoreInfo_v2");
        s.route(this::clearHistoryPrice, "Product/ClearHistoryPrice");
        s.route(this::stockDetail, "Product/ProStore_AdvanceDetail_V5");
        s.route(this::supplierProducts, "Product/GetSupplierProList");
    }

    /** The fields of a product that its own screens save (colours, sizes, SKUs, codes, pictures, level prices). */
    static final String[] KEPT = {"colors", "sizes", "propertys", "skus", "codes", "proimages", "picurl", "clevel",
            "slevel", "levelprices"};

    /**
     * The product of this guid, or, for a product not saved yet, the record (productdraft) that keeps what its screens
     * save for it (colours, sizes, SKUs, codes, pictures, opening stock) until Product/Save_V2 takes it over.
     */
    static JsonObject productOrDraft(Store.Account a, String guid) {
        JsonObject g = a.get("product", guid);
        if (g != null || isEmptyGuid(guid)) {
            return g;
        }
        JsonObject d = a.get("productdraft", guid);
        return d != null ? d : a.upsert("productdraft", guid, o("guid", guid));
    }

    static JsonObject addDict(Store.Account a, int dtype, String name, String pguid, boolean sys) {
        String g = Store.uuid();
        return a.upsert("dict", g, o("guid", g, "name", name, "dtype", dtype, "pguid", pguid, "pos",
                a.next("dict" + dtype), "isstop", false, "issys", sys, "refcount", 0,
                "shortspell", name.toLowerCase(Locale.ROOT), "picurl", "", "childs", new JsonArray()));
    }

    private Reply productSave(Req r) {
        Store.Account a = r.acc();
        JsonObject g = r.obj().deepCopy();
        String itemno = str(g, "itemno", "").trim();
        if (itemno.isEmpty()) {
            return Reply.fail(1, "请输入货号");
        }
        String guid = str(g, "guid");
        if (isEmptyGuid(guid)) {
            guid = Store.uuid();
            g.addProperty("guid", guid);
        }
        for (JsonObject other : a.all("product")) {
            if (itemno.equalsIgnoreCase(str(other, "itemno", "")) && !guid.equalsIgnoreCase(str(other, "guid"))) {
                return Reply.fail(1, "货号“" + itemno + "”已存在");
            }
        }
        JsonObject old = a.get("product", guid);
        if (old != null && lng(old, "version") > lng(g, "version")) {
            return Reply.ok(guid);
        }
        // what the product's own screens saved (before: in its draft) stays where the form sends null
        JsonObject kept = old != null ? old : a.get("productdraft", guid);
        for (String k : KEPT) {
            JsonElement e = Store.el(g, k);
            if ((e == null || e.isJsonNull()) && kept != null && Store.el(kept, k) != null) {
                g.add(k, Store.el(kept, k).deepCopy());
            }
        }
        if (str(g, "name", "").trim().isEmpty()) {
            g.addProperty("name", itemno);
        }
        g.addProperty("cguid", a.cguid);
        g.addProperty("isstop", bool(g, "isstop"));
        g.addProperty("shortspell", str(g, "name").toLowerCase(Locale.ROOT));
        g.addProperty("sunit", str(g, "sunit", ""));
        g.addProperty("bunit", str(g, "bunit", ""));
        g.addProperty("createtime", old == null ? now() : str(old, "createtime", now()));
        g.addProperty("updatetime", now());
        for (String k : new String[]{"clevel", "slevel"}) {
            JsonElement e = Store.el(g, k);
            if (e == null) {
                g.addProperty(k, "[]");
            } else if (!e.isJsonPrimitive()) {
                g.addProperty(k, e.toString());
            }
        }
        JsonObject sup = a.get("client", str(g, "supplierguid"));
        g.addProperty("suppliername", sup == null ? "" : str(sup, "name"));
        if (old == null) {
            // opening stock, posted with a new product only
            String sguid = str(g, "sguid", str(r.session.user(), "sguid"));
            JsonArray stores = new JsonArray();
            for (JsonObject st : objs(g, "stores")) {
                if (lng(st, "quantity") != 0) {
                    stores.add(o("sguid", str(st, "sguid", sguid), "colorguid", str(st, "colorguid", ZERO),
                            "sizeguid", str(st, "sizeguid", ZERO), "quantity", lng(st, "quantity")));
                }
            }
            JsonObject draft = a.get("productdraft", guid);
            if (stores.size() == 0 && draft != null) {
                stores = arr(draft, "openstores"); // set on the stock screen before the product was saved
            }
            if (stores.size() > 0) {
                a.upsert("stockset", guid + "/open", o("pguid", guid, "mode", "add", "stores", stores));
            }
            a.remove("productdraft", guid);
        } else {
            g.add("stores", Store.el(old, "stores") == null ? new JsonArray() : Store.el(old, "stores"));
        }
        a.upsert("product", guid, g);
        return Reply.ok(guid);
    }

    /** A product with its stock (per colour/size, summed over the given shops, or all) and amounts. */
    static JsonObject productOut(Store.Account a, JsonObject g, List<String> shops, Map<String, Long> stock) {
        JsonObject o = out(g);
        String guid = str(g, "guid", "");
        long quantity = 0;
        Map<String, Long> byCs = new LinkedHashMap<>();
        for (Map.Entry<String, Long> e : stock.entrySet()) {
            String[] k = e.getKey().split("\\|");
            if (k[1].equalsIgnoreCase(guid) && (shops == null || shops.isEmpty() || containsIgnoreCase(shops, k[0]))) {
                quantity += e.getValue();
                byCs.merge(k[2] + "|" + k[3], e.getValue(), Long::sum);
            }
        }
        JsonArray stores = new JsonArray();
        for (Map.Entry<String, Long> e : byCs.entrySet()) {
            String[] k = e.getKey().split("\\|");
            stores.add(o("colorguid", k[0], "colorname", dictName(a, k[0]), "sizeguid", k[1],
                    "sizegname", dictName(a, k[1]), "sizename", dictName(a, k[1]), "quantity", e.getValue()));
        }
        o.add("stores", stores);
        o.addProperty("quantity", quantity);
        o.addProperty("tamount", quantity * lng(g, "tprice"));
        o.addProperty("camount", quantity * lng(g, "cprice"));
        o.addProperty("avgprice", lng(g, "cprice"));
        long unfinished = 0;
        String lastSell = "";
        for (JsonObject ord : liveOrders(a)) {
            for (JsonObject d : objs(ord, "details")) {
                if (guid.equalsIgnoreCase(str(d, "pguid", ""))) {
                    if (lng(ord, "ordertype") % 10 == 1 && str(ord, "ordertime", "").compareTo(lastSell) > 0) {
                        lastSell = str(ord, "ordertime", "");
                    }
                    if (lng(ord, "ordertype") % 10 == 6) {
                        unfinished += lng(d, "unfinishquantity");
                    }
                }
            }
        }
        o.addProperty("unquantity", unfinished);
        o.addProperty("lastselltime", lastSell);
        return o;
    }

    /** Stock cells {sguid, colorguid, sizeguid, quantity} summed per colour/size, with their names (as productOut). */
    static JsonArray cellsOut(Store.Account a, JsonArray cells) {
        Map<String, Long> byCs = new LinkedHashMap<>();
        for (JsonElement e : cells) {
            JsonObject st = e.getAsJsonObject();
            byCs.merge(str(st, "colorguid", ZERO) + "|" + str(st, "sizeguid", ZERO), lng(st, "quantity"), Long::sum);
        }
        JsonArray stores = new JsonArray();
        for (Map.Entry<String, Long> e : byCs.entrySet()) {
            String[] k = e.getKey().split("\\|");
            stores.add(o("colorguid", k[0], "colorname", dictName(a, k[0]), "sizeguid", k[1],
                    "sizegname", dictName(a, k[1]), "sizename", dictName(a, k[1]), "quantity", e.getValue()));
        }
        return stores;
    }

    static String dictName(Store.Account a, String guid) {
        JsonObject d = a.get("dict", guid);
        return d == null ? "" : str(d, "name", "");
    }

    private Reply productInfo(Req r) {
        Store.Account a = r.acc();
        JsonObject g = a.get("product", r.q("guid"));
        if (g == null) {
            return Reply.fail(1, "商品不存在");
        }
        return Reply.ok(productOut(a, g, null, stock(a)));
    }

    private Reply productStoreList(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        List<String> shops = strs(b, "shops");
        shops.removeIf(Store::isEmptyGuid);
        List<String> pguids = strs(b, "pguids");
        List<String> suppliers = strs(b, "supplierguids");
        String key = str(b, "key", "").trim().toLowerCase(Locale.ROOT);
        int stopstate = (int) lng(b, "stopstate");
        Map<String, Long> stock = stock(a);
        List<JsonObject> rows = new ArrayList<>();
        long q = 0;
        long un = 0;
        long t = 0;
        long c = 0;
        for (JsonObject g : a.all("product")) {
            // stopstate: 0 enabled, 1 stopped, 2 all
            boolean stop = bool(g, "isstop");
            if ((stopstate == 0 && stop) || (stopstate == 1 && !stop)) {
                continue;
            }
            if (!key.isEmpty() && !(str(g, "itemno", "").toLowerCase(Locale.ROOT).contains(key)
                    || str(g, "name", "").toLowerCase(Locale.ROOT).contains(key)
                    || objs(g, "codes").stream().anyMatch(cd -> str(cd, "code", "").toLowerCase(Locale.ROOT).contains(key)))) {
                continue;
            }
            if (!pguids.isEmpty() && !containsIgnoreCase(pguids, str(g, "guid"))) {
                continue;
            }
            if (!suppliers.isEmpty() && !containsIgnoreCase(suppliers, str(g, "supplierguid", ""))) {
                continue;
            }
            // querytype 1: products filed within bdate..edate; 2: the same products, their state switched
            if (lng(b, "querytype") != 0 && !Store.inRange(str(g, "createtime", ""), str(b, "bdate", ""), str(b, "edate", ""))) {
                continue;
            }
            if (lng(b, "querytype") == 2) {
                g.addProperty("isstop", stopstate == 0);
                continue;
            }
            JsonObject row = productOut(a, g, shops, stock);
            // 有库存: the stock compared with the figure by the form's symbol (">", "=", "<", "<>")
            long have = lng(row, "quantity");
            long than = lng(b, "quantity");
            String symbol = str(b, "comparesymbol", "");
            if (bool(b, "withquantity") && !(symbol.equals("=") ? have == than : symbol.equals("<") ? have < than
                    : symbol.equals("<>") ? have != than : have > than)) {
                continue;
            }
            if (bool(b, "withoutpic") && !str(g, "picurl", "").isEmpty()) {
                continue;
            }
            rows.add(row);
            q += lng(row, "quantity");
            un += lng(row, "unquantity");
            t += lng(row, "tamount");
            c += lng(row, "camount");
        }
        if (lng(b, "querytype") == 2) {
            return Reply.ok(null); // 批量停用 / 批量启用
        }
        sort(rows, str(b, "orderfield", "createtime"), str(b, "sort", "desc"));
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        long avg = q == 0 ? 0 : c / q;
        JsonObject summary = o("quantity", q, "unquantity", un, "tamount", t, "camount", c, "avgamount", avg,
                "totalcount", rows.size());
        return Reply.ok(o("summary", summary, "products", StandInServer.page(all, r), "quantity", q,
                "unquantity", un, "tamount", t, "camount", c, "avgamount", avg, "totalcount", rows.size()), rows.size());
    }

    private Reply productDelete(Req r) {
        Store.Account a = r.acc();
        String guid = r.q("guid");
        if (a.get("product", guid) == null) {
            return Reply.fail(1, "商品不存在");
        }
        for (JsonObject ord : a.all("order")) {
            for (JsonObject d : objs(ord, "details")) {
                if (guid.equalsIgnoreCase(str(d, "pguid", ""))) {
                    return Reply.fail(1, "该商品已有单据，不能删除");
                }
            }
        }
        a.remove("product", guid);
        a.remove("stockset", guid + "/open");
        return Reply.ok(null);
    }

    private Reply addInit(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        JsonObject src = a.get("product", str(b, "sourceguid", str(b, "guid")));
        JsonObject g = src == null ? new JsonObject() : out(src);
        g.addProperty("guid", isEmptyGuid(str(b, "guid")) ? Store.uuid() : str(b, "guid"));
        g.addProperty("itemno", "");
        g.addProperty("version", 0);
        g.add("stores", new JsonArray());
        return Reply.ok(g);
    }

    private Reply dictList(Req r, int dtype) {
        JsonArray out = new JsonArray();
        if (!r.q("guid", "").isEmpty()) {
            // a product's own colours/sizes/properties (a product not saved yet: those kept for its guid)
            JsonObject g = r.acc().get("product", r.q("guid"));
            if (g == null) {
                g = r.acc().get("productdraft", r.q("guid"));
            }
            for (JsonObject d : objs(g == null ? new JsonObject() : g, dtype == 1 ? "colors" : dtype == 2 ? "sizes" : "propertys")) {
                JsonObject c = out(d);
                c.addProperty("dguid", str(d, "dguid", str(d, "guid")));
                out.add(c);
            }
            return Reply.ok(out);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : r.acc().all("dict")) {
            if (lng(d, "dtype") == dtype) {
                rows.add(d);
            }
        }
        rows.sort(Comparator.comparingLong(d -> lng(d, "pos")));
        for (JsonObject d : rows) {
            JsonObject o = out(d);
            o.addProperty("refcount", dictRefs(r.acc(), str(d, "guid")));
            out.add(o);
        }
        return Reply.ok(out);
    }

    static long dictRefs(Store.Account a, String guid) {
        long n = 0;
        for (JsonObject g : a.all("product")) {
            for (String k : new String[]{"colors", "sizes", "propertys"}) {
                for (JsonObject d : objs(g, k)) {
                    if (guid.equalsIgnoreCase(str(d, "guid", ""))) {
                        n++;
                    }
                }
            }
        }
        return n;
    }

    private Reply dictSave(Req r) {
        Store.Account a = r.acc();
        JsonObject d = r.obj().deepCopy();
        String name = str(d, "name", "").trim();
        if (name.isEmpty()) {
            return Reply.fail(1, "请输入名称");
        }
        String guid = str(d, "guid");
        if (isEmptyGuid(guid)) {
            guid = Store.uuid();
            d.addProperty("guid", guid);
        }
        long dtype = lng(d, "dtype");
        JsonObject old = a.get("dict", guid);
        if (dtype == 0 && old != null) {
            dtype = lng(old, "dtype");
        }
        for (JsonObject other : a.all("dict")) {
            if (lng(other, "dtype") == dtype && name.equals(str(other, "name"))
                    && str(d, "pguid", ZERO).equalsIgnoreCase(str(other, "pguid", ZERO))
                    && !guid.equalsIgnoreCase(str(other, "guid"))) {
                return Reply.fail(1, "“" + name + "”已存在");
            }
        }
        d.addProperty("dtype", dtype);
        if (str(d, "pguid") == null) {
            d.addProperty("pguid", ZERO);
        }
        if (lng(d, "pos") == 0) {
            d.addProperty("pos", old != null ? lng(old, "pos") : a.next("dict" + dtype));
        }
        d.addProperty("isstop", bool(d, "isstop"));
        d.addProperty("issys", bool(d, "issys"));
        d.addProperty("shortspell", name.toLowerCase(Locale.ROOT));
        return Reply.ok(out(a.upsert("dict", guid, d)));
    }

    /** Product/ProDictOrderSave [{dictguid: [guids in their new order], guidgroup}]: each list's dictionary order. */
    private Reply dictOrderSave(Req r) {
        if (r.body == null || !r.body.isJsonArray()) {
            return Reply.fail(1, "请选择排序");
        }
        for (JsonElement e : r.body.getAsJsonArray()) {
            List<String> guids = strs(e.getAsJsonObject(), "dictguid");
            for (int i = 0; i < guids.size(); i++) {
                JsonObject d = r.acc().get("dict", guids.get(i));
                if (d != null) {
                    d.addProperty("pos", i + 1);
                }
            }
        }
        return Reply.ok(null);
    }

    /** Product/DictOrder {guids, dtype}: the dictionary order (orderno) of each of those colours/sizes/properties. */
    private Reply dictOrder(Req r) {
        JsonArray out = new JsonArray();
        for (String g : strs(r.obj(), "guids")) {
            JsonObject d = r.acc().get("dict", g);
            out.add(o("guid", g, "orderno", d == null ? 0 : lng(d, "pos")));
        }
        return Reply.ok(out);
    }

    /** Product/UpDateColorSize?pguid: the product's colours and sizes put in the dictionary's order. */
    private Reply colorSizeInDictOrder(Req r) {
        Store.Account a = r.acc();
        JsonObject g = a.get("product", r.q("pguid", ""));
        if (g == null) {
            return Reply.fail(1, "商品不存在");
        }
        for (String k : new String[]{"colors", "sizes"}) {
            List<JsonObject> list = objs(g, k);
            list.sort(Comparator.comparingLong(x -> {
                JsonObject d = a.get("dict", str(x, "dguid", str(x, "guid")));
                return d == null ? Long.MAX_VALUE : lng(d, "pos");
            }));
            JsonArray sorted = new JsonArray();
            list.forEach(sorted::add);
            g.add(k, sorted);
        }
        return Reply.ok(null);
    }

    private Reply dictDelete(Req r) {
        Store.Account a = r.acc();
        JsonObject d = a.get("dict", r.q("guid"));
        if (d == null) {
            return Reply.fail(1, "记录不存在");
        }
        if (dictRefs(a, str(d, "guid")) > 0) {
            return Reply.fail(1, "“" + str(d, "name") + "”已被商品使用，不能删除");
        }
        a.remove("dict", r.q("guid"));
        return Reply.ok(out(d));
    }

    /** ColorSave_V2/SizeSave_V2/PropertySave_V2 {guid, id, dictvalues}: the product's colours, sizes or properties. */
    private Reply productDicts(Req r, String field, int dtype) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        JsonObject g = productOrDraft(a, str(b, "guid"));
        if (g == null) {
            return Reply.fail(1, "商品不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(b, "dictvalues")) {
            String guid = e.isJsonObject() ? str(e.getAsJsonObject(), "guid") : e.getAsString();
            JsonObject d = a.get("dict", guid);
            if (d != null) {
                list.add(out(d));
            } else if (e.isJsonObject()) {
                list.add(e);
            }
        }
        g.add(field, list);
        return Reply.ok(null);
    }

    private Reply skuGet(Req r) {
        Store.Account a = r.acc();
        JsonObject g = productOrDraft(a, r.q("guid"));
        if (g == null) {
            return Reply.fail(1, "商品不存在");
        }
        JsonObject p = productOut(a, g, null, stock(a));
        if (a.get("product", r.q("guid")) == null) {
            p.add("stores", cellsOut(a, arr(g, "openstores")));
        }
        return Reply.ok(o("colors", GoodsMore.cellsOf(g, "colors", "均色"), "sizes", GoodsMore.cellsOf(g, "sizes", "均码"),
                "skus", arr(g, "skus"),
                "codes", arr(g, "codes"), "stores", p.get("stores"), "levelprices", arr(g, "levelprices")));
    }

    private Reply skuSave(Req r) {
        JsonObject g = productOrDraft(r.acc(), str(r.obj(), "guid"));
        if (g == null) {
            return Reply.fail(1, "商品不存在");
        }
        g.add("skus", arr(r.obj(), "skus"));
        return Reply.ok(null);
    }

    /** Product/StoreSave_V2: sets the stock of the listed colour/size cells in a shop (an adjustment). */
    private Reply storeSave(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        String pguid = str(b, "pguid", str(b, "guid"));
        JsonObject g = productOrDraft(a, pguid);
        if (g == null) {
            return Reply.fail(1, "商品不存在");
        }
        String sguid = str(b, "sguid", str(r.session.user(), "sguid"));
        JsonArray stores = new JsonArray();
        for (JsonObject st : objs(b, "stores")) {
            stores.add(o("sguid", str(st, "sguid", sguid), "colorguid", str(st, "colorguid", ZERO),
                    "sizeguid", str(st, "sizeguid", ZERO), "quantity", lng(st, "quantity")));
        }
        if (a.get("product", pguid) == null) {
            // a product not saved yet: its opening stock, set in that shop, until it is saved
            JsonArray open = new JsonArray();
            for (JsonObject st : objs(g, "openstores")) {
                if (!str(st, "sguid", "").equalsIgnoreCase(sguid)) {
                    open.add(st);
                }
            }
            open.addAll(stores);
            g.add("openstores", open);
            return Reply.ok(null);
        }
        a.upsert("stockset", Store.uuid(), o("pguid", pguid, "mode", "set", "stores", stores));
        return Reply.ok(null);
    }

    private Reply proStoreInfo(Req r) {
        Store.Account a = r.acc();
        String pguid = r.q("pguid", "");
        String sguid = r.q("sguid", "");
        String client = r.q("clientguid", "");
        int type = r.qi("ordertype", 1);
        JsonArray stores = new JsonArray();
        for (Map.Entry<String, Long> e : stock(a).entrySet()) {
            String[] k = e.getKey().split("\\|");
            if (k[1].equalsIgnoreCase(pguid) && (isEmptyGuid(sguid) || k[0].equalsIgnoreCase(sguid))) {
                stores.add(o("colorguid", k[2], "sizeguid", k[3], "quantity", e.getValue()));
            }
        }
        Map<String, JsonObject> prices = new LinkedHashMap<>();
        JsonObject product = a.get("product", pguid);
        for (JsonObject ord : liveOrders(a)) {
            if (lng(ord, "ordertype") % 10 != type % 10 || !client.equalsIgnoreCase(str(ord, "clientguid", ""))) {
                continue;
            }
            if (product != null && lng(ord, "_seq") <= lng(product, "pricesince")) {
                continue; // history prices cleared (Product/ClearHistoryPrice)
            }
            for (JsonObject d : objs(ord, "details")) {
                if (!pguid.equalsIgnoreCase(str(d, "pguid", ""))) {
                    continue;
                }
                for (JsonObject cs : cells(d)) {
                    String k = str(cs, "colorguid") + "|" + str(cs, "sizeguid");
                    JsonObject p = prices.computeIfAbsent(k, x -> o("colorguid", str(cs, "colorguid"),
                            "sizeguid", str(cs, "sizeguid"), "quantity", 0, "price", 0));
                    p.addProperty("quantity", lng(p, "quantity") + lng(cs, "quantity"));
                    p.addProperty("price", lng(cs, "price") != 0 ? lng(cs, "price") : lng(d, "price"));
                }
            }
        }
        JsonArray pr = new JsonArray();
        prices.values().forEach(pr::add);
        return Reply.ok(o("stores", stores, "prices", pr));
    }

    /** Product/ClearHistoryPrice?guid: the orders so far no longer give the product's last prices. */
    private Reply clearHistoryPrice(Req r) {
        Store.Account a = r.acc();
        JsonObject g = a.get("product", r.q("guid", ""));
        if (g == null) {
            return Reply.fail(1, "商品不存在");
        }
        long last = 0;
        for (JsonObject ord : a.all("order")) {
            last = Math.max(last, lng(ord, "_seq"));
        }
        g.addProperty("pricesince", last);
        return Reply.ok(null);
    }

    private Reply stockDetail(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        List<String> shops = strs(b, "shops");
        shops.removeIf(Store::isEmptyGuid);
        List<String> pguids = strs(b, "pguids");
        String pguid = str(b, "pguid");
        if (!isEmptyGuid(pguid)) {
            pguids.add(pguid);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Long> e : stock(a).entrySet()) {
            String[] k = e.getKey().split("\\|");
            JsonObject g = a.get("product", k[1]);
            if (g == null || (!shops.isEmpty() && !containsIgnoreCase(shops, k[0]))
                    || (!pguids.isEmpty() && !containsIgnoreCase(pguids, k[1]))) {
                continue;
            }
            JsonObject sh = a.get("shop", k[0]);
            long q = e.getValue();
            out.add(o("guid", k[1], "itemno", str(g, "itemno"), "name", str(g, "name"), "sguid", k[0],
                    "sname", sh == null ? "" : str(sh, "name"), "colorguid", k[2], "colorname", dictName(a, k[2]),
                    "sizeguid", k[3], "sizename", dictName(a, k[3]), "quantity", q, "amount", q * lng(g, "cprice"),
                    "tamount", q * lng(g, "tprice")));
        }
        return Reply.ok(StandInServer.page(out, r), out.size());
    }

    private Reply supplierProducts(Req r) {
        Store.Account a = r.acc();
        String sup = r.q("supplierguid", "");
        Map<String, Long> stock = stock(a);
        JsonArray out = new JsonArray();
        for (JsonObject g : a.all("product")) {
            if (sup.equalsIgnoreCase(str(g, "supplierguid", ""))) {
                out.add(productOut(a, g, null, stock));
            }
        }
        return Reply.ok(StandInServer.page(out, r), out.size());
    }
}
