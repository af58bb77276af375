// Stand-in for the app's backend: the goods screens beside the product itself (national-standard code prefixes,
// barcodes and scanning a code, units, pictures, level prices, history prices).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.ZERO;
import static standin.Store.arr;
import static standin.Store.bool;
import static standin.Store.lng;
import static standin.Store.o;
import static standin.Store.objs;
import static standin.Store.out;
import static standin.Store.str;

final class GoodsMore {
    private final StandInServer s;
    /** Files uploaded to the picture store (name -> bytes). */
    private final java.util.Map<String, byte[]> files = new java.util.HashMap<>();

    GoodsMore(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::gbList, "Product/GBList");
        s.route(this::gbSave, "product/GBSave");
        s.route(this::gbDelete, "Product/GBDelete");
        s.route(this::codeGet, "Product/CodeGet_V2");
        s.route(this::codeSave, "Product/CodeSave_V2");
        s.route(this::scanCode, "LBLabel/ScanCodeOrder");
        s.route(this::scanSizes, "LBLabel/ScanCodeSize");
        s.route(this::unitAdd, "Product/dictunitadd");
        s.route(this::unitDelete, "Product/DictUnitDelete");
        s.route(this::imageList, "Product/ImageListGet_V2");
        s.route(this::imageListSave, "Product/ImageListSave_V2");
        s.route(this::setProImages, "product/PicUpLoad", "product/SetProImage");
        s.route(this::albumGroups, "photo/GroupList");
        s.route(this::productGroups, "photo/ProGroupList");
        s.route(this::productGroupSave, "photo/ProGroupSave");
        s.route(r -> levelPrices(r, "clevel"), "Product/CustomerPriceGet_V2");
        s.route(r -> levelPrices(r, "slevel"), "Product/SupplierPriceGet_V2");
        s.route(r -> levelPricesSave(r, "clevel"), "Product/CustomerPriceSave_V2");
        s.route(r -> levelPricesSave(r, "slevel"), "Product/SupplierPriceSave_V2");
        s.openRoute(this::ossPaths, "mediainfo3/GetOssPath");
        s.openRoute(this::ossPut, "oss/put");
        s.openRoute(this::ossGet, "oss/file");
        s.route(this::stockZero, "OrderCheck/ProStoreZero");
        s.route(this::shopStockZero, "OrderCheck/Stocktaking");
        s.route(this::detailHistory, "Order/DetailHistory_V1");
        s.route(this::colorSizeHistory, "Order/ColorSizeHistory");
    }

    // ---- 国标码 prefixes: {id, cguid, precode, currorder, isdefault} ----

    private Reply gbList(Req r) {
        List<JsonObject> rows = new ArrayList<>(r.acc().all("gb"));
        rows.sort(Comparator.comparingLong(g -> lng(g, "id")));
        JsonArray out = new JsonArray();
        rows.forEach(g -> out.add(out(g)));
        return Reply.ok(out);
    }

    private Reply gbSave(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj().deepCopy();
        String pre = str(b, "precode", "").trim();
        if (pre.isEmpty()) {
            return Reply.fail(1, "请输入国标码前缀");
        }
        long id = lng(b, "id");
        for (JsonObject other : a.all("gb")) {
            if (pre.equals(str(other, "precode")) && lng(other, "id") != id) {
                return Reply.fail(1, "前缀“" + pre + "”已存在");
            }
        }
        if (id == 0) {
            id = a.next("gb");
        }
        JsonObject old = a.get("gb", String.valueOf(id));
        boolean def = bool(b, "isdefault") || (old == null ? a.all("gb").isEmpty() : bool(old, "isdefault"));
        if (def) {
            for (JsonObject other : a.all("gb")) {
                other.addProperty("isdefault", false);
            }
        }
        a.upsert("gb", String.valueOf(id), o("id", id, "cguid", a.cguid, "precode", pre,
                "currorder", lng(b, "currorder"), "isdefault", def));
        return Reply.ok((int) id);
    }

    private Reply gbDelete(Req r) {
        if (r.acc().remove("gb", r.q("id", "")) == null) {
            return Reply.fail(1, "记录不存在");
        }
        return Reply.ok(null);
    }

    // ---- barcodes of a product's colour/size cells ----

    /** The product's colours (or sizes) as the code screens read them (dguid), the all-zero one when it has none. */
    static JsonArray cellsOf(JsonObject g, String field, String none) {
        JsonArray out = new JsonArray();
        for (JsonObject d : objs(g, field)) {
            JsonObject c = out(d);
            c.addProperty("dguid", str(d, "dguid", str(d, "guid")));
            out.add(c);
        }
        if (out.size() == 0) {
            out.add(o("guid", ZERO, "dguid", ZERO, "name", none));
        }
        return out;
    }

    private Reply codeGet(Req r) {
        JsonObject g = Goods.productOrDraft(r.acc(), r.q("guid"));
        if (g == null) {
            return Reply.fail(1, "商品不存在");
        }
        return Reply.ok(o("colors", cellsOf(g, "colors", "均色"), "sizes", cellsOf(g, "sizes", "均码"),
                "codes", arr(g, "codes")));
    }

    private Reply codeSave(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        JsonObject g = Goods.productOrDraft(a, str(b, "guid"));
        if (g == null) {
            return Reply.fail(1, "商品不存在");
        }
        JsonArray codes = new JsonArray();
        for (JsonObject c : objs(b, "codes")) {
            String code = str(c, "code", "").trim();
            if (code.isEmpty()) {
                continue;
            }
            JsonObject owner = byCode(a, code);
            if (owner != null && owner != g) {
                return Reply.fail(1, "条码“" + code + "”已被" + str(owner, "itemno") + "使用");
            }
            codes.add(o("code", code, "colorguid", str(c, "colorguid", ZERO), "sizeguid", str(c, "sizeguid", ZERO),
                    "colorname", str(c, "colorname", ""), "sizegname", str(c, "sizegname", "")));
        }
        g.add("codes", codes);
        return Reply.ok(null);
    }

    private static JsonObject byCode(Store.Account a, String code) {
        for (JsonObject g : a.all("product")) {
            for (JsonObject c : objs(g, "codes")) {
                if (code.equalsIgnoreCase(str(c, "code", ""))) {
                    return g;
                }
            }
        }
        return null;
    }

    /** LBLabel/ScanCodeOrder?code: the product (and its colour/size cell) that a scanned barcode or item number names. */
    private Reply scanCode(Req r) {
        Store.Account a = r.acc();
        String code = r.q("code", "").trim();
        Object[] hit = scanned(a, code);
        if (hit == null) {
            return Reply.fail(1, "条码“" + code + "”不存在");
        }
        JsonObject g = (JsonObject) hit[0];
        String color = (String) hit[1];
        String size = (String) hit[2];
        String colorName = Goods.dictName(a, color);
        String sizeName = Goods.dictName(a, size);
        return Reply.ok(o("pguid", str(g, "guid"), "name", str(g, "name"), "itemno", str(g, "itemno"),
                "cprice", lng(g, "cprice"), "tprice", lng(g, "tprice"), "code", code, "picurl", str(g, "picurl", ""),
                "colorguid", color, "colorname", colorName.isEmpty() ? "均色" : colorName, "sizeguid", size,
                "sizename", sizeName.isEmpty() ? "均码" : sizeName, "sunit", str(g, "sunit", ""),
                "bunit", str(g, "bunit", ""), "packagecount", Math.max(1, lng(g, "packagecount")),
                "isstop", bool(g, "isstop")));
    }

    /** The product that a barcode (its colour/size cell) or item number names: {product, colorguid, sizeguid}. */
    private static Object[] scanned(Store.Account a, String code) {
        JsonObject g = null;
        String color = ZERO;
        String size = ZERO;
        for (JsonObject p : a.all("product")) {
            for (JsonObject c : objs(p, "codes")) {
                if (g == null && code.equalsIgnoreCase(str(c, "code", ""))) {
                    g = p;
                    color = str(c, "colorguid", ZERO);
                    size = str(c, "sizeguid", ZERO);
                }
            }
        }
        if (g == null) {
            for (JsonObject p : a.all("product")) {
                if (code.equalsIgnoreCase(str(p, "itemno", ""))) {
                    g = p;
                }
            }
        }
        return g == null || code.isEmpty() ? null : new Object[]{g, color, size};
    }

    /**
     * LBLabel/ScanCodeSize?code&clientguid&sguid&mergestore (scan by the pack, 批码): every colour/size cell of the
     * product the code names (a barcode: the cells of its colour) with the shop's stock (all shops when mergestore), the
     * SKU prices and the customer's last price of the product (historyprice: its latest sale or sales order; none for a
     * walk-in customer).
     */
    private Reply scanSizes(Req r) {
        Store.Account a = r.acc();
        String code = r.q("code", "").trim();
        Object[] hit = scanned(a, code);
        if (hit == null) {
            return Reply.fail(1, "条码“" + code + "”不存在");
        }
        JsonObject g = (JsonObject) hit[0];
        String pguid = str(g, "guid");
        java.util.Map<String, Long> stock = Orders.stock(a);
        boolean all = "true".equalsIgnoreCase(r.q("mergestore", ""));
        long history = 0;
        String last = "";
        for (JsonObject ord : Orders.liveOrders(a)) {
            long t = lng(ord, "ordertype") % 10;
            if ((t == 1 || t == 6) && !Store.isEmptyGuid(r.q("clientguid", ""))
                    && str(ord, "clientguid", "").equalsIgnoreCase(r.q("clientguid", ""))
                    && str(ord, "ordertime", "").compareTo(last) >= 0) {
                for (JsonObject d : objs(ord, "details")) {
                    if (pguid.equalsIgnoreCase(str(d, "pguid", ""))) {
                        history = lng(d, "price");
                        last = str(ord, "ordertime", "");
                    }
                }
            }
        }
        JsonArray cells = new JsonArray();
        for (JsonElement ce : cellsOf(g, "colors", "均色")) {
            JsonObject c = ce.getAsJsonObject();
            String color = str(c, "dguid");
            if (!ZERO.equals(hit[1]) && !color.equalsIgnoreCase((String) hit[1])) {
                continue;
            }
            for (JsonElement se : cellsOf(g, "sizes", "均码")) {
                String size = str(se.getAsJsonObject(), "dguid");
                long q = 0;
                for (java.util.Map.Entry<String, Long> e : stock.entrySet()) {
                    String[] k = e.getKey().split("\\|");
                    if ((all || k[0].equalsIgnoreCase(r.q("sguid", ""))) && k[1].equalsIgnoreCase(pguid)
                            && k[2].equalsIgnoreCase(color) && k[3].equalsIgnoreCase(size)) {
                        q += e.getValue();
                    }
                }
                JsonObject sku = new JsonObject();
                for (JsonObject k : objs(g, "skus")) {
                    if (color.equalsIgnoreCase(str(k, "colorguid", "")) && size.equalsIgnoreCase(str(k, "sizeguid", ""))) {
                        sku = k;
                    }
                }
                cells.add(o("colorguid", color, "colorname", str(c, "name"), "sizeguid", size,
                        "sizename", str(se.getAsJsonObject(), "name"), "quantity", q, "skutprice", lng(sku, "tprice"),
                        "skucprice", lng(sku, "cprice"), "historyprice", history));
            }
        }
        JsonObject out = o("pguid", pguid, "name", str(g, "name"), "itemno", str(g, "itemno"), "code", code,
                "picurl", str(g, "picurl", ""), "cprice", lng(g, "cprice"), "tprice", lng(g, "tprice"),
                "sunit", str(g, "sunit", ""), "bunit", str(g, "bunit", ""),
                "packagecount", Math.max(1, lng(g, "packagecount")), "ishistory", !last.isEmpty());
        out.add("colorsizes", cells);
        return Reply.ok(out);
    }

    // ---- units: dictionary rows of dtype 4 (the app reads them from its local ProDicts) ----

    private Reply unitAdd(Req r) {
        Store.Account a = r.acc();
        String name = r.q("name", "").trim();
        if (name.isEmpty()) {
            return Reply.fail(1, "请输入单位");
        }
        for (JsonObject d : a.all("dict")) {
            if (lng(d, "dtype") == 4 && name.equals(str(d, "name"))) {
                return Reply.fail(1, "单位“" + name + "”已存在");
            }
        }
        return Reply.ok(out(Goods.addDict(a, 4, name, ZERO, false)));
    }

    private Reply unitDelete(Req r) {
        Store.Account a = r.acc();
        JsonObject d = a.get("dict", r.q("guid", ""));
        if (d == null || lng(d, "dtype") != 4) {
            return Reply.fail(1, "记录不存在");
        }
        for (JsonObject g : a.all("product")) {
            if (str(d, "name").equals(str(g, "sunit")) || str(d, "name").equals(str(g, "bunit"))) {
                return Reply.fail(1, "“" + str(d, "name") + "”已被商品使用，不能删除");
            }
        }
        a.remove("dict", str(d, "guid"));
        return Reply.ok(null);
    }

    // ---- a product's pictures (proimages; the first one is its picurl) ----

    private Reply imageList(Req r) {
        JsonObject g = Goods.productOrDraft(r.acc(), r.q("guid", ""));
        if (g == null) {
            return Reply.fail(1, "商品不存在");
        }
        return Reply.ok(arr(g, "proimages"));
    }

    private Reply imageListSave(Req r) {
        JsonObject b = r.obj();
        JsonObject g = Goods.productOrDraft(r.acc(), str(b, "guid"));
        if (g == null) {
            return Reply.fail(1, "商品不存在");
        }
        JsonArray images = arr(b, "images");
        g.add("proimages", images);
        List<JsonObject> list = objs(b, "images");
        g.addProperty("picurl", list.isEmpty() ? "" : str(list.get(0), "picurl", ""));
        return Reply.ok(null);
    }

    /** product/PicUpLoad and product/SetProImage {guid, proimages}: the product's pictures (the first is its picurl). */
    private Reply setProImages(Req r) {
        JsonObject b = r.obj();
        JsonObject g = Goods.productOrDraft(r.acc(), str(b, "guid"));
        if (g == null) {
            return Reply.fail(1, "商品不存在");
        }
        g.add("proimages", arr(b, "proimages"));
        List<JsonObject> list = objs(b, "proimages");
        g.addProperty("picurl", list.isEmpty() ? "" : str(list.get(0), "picurl", ""));
        return Reply.ok(null);
    }

    // ---- the cloud album's groups of products (PhotoGroupInfo: groupguid, groupname, pos, isdefault, isselect) ----

    /** photo/GroupList?key&pageindex&pagesize: the album's groups whose name holds the key, in their order. */
    private Reply albumGroups(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject grp : r.acc().all("photogroup")) {
            if (str(grp, "groupname", "").contains(r.q("key", ""))) {
                rows.add(grp);
            }
        }
        rows.sort((x, y) -> Long.compare(lng(x, "pos"), lng(y, "pos")));
        return Reply.ok(StandInServer.page(Store.outAll(rows), r), rows.size());
    }

    /** photo/ProGroupList?pguid&selectstate: the groups, each marked isselect when the product is in it (1: only those). */
    private Reply productGroups(Req r) {
        JsonObject g = r.acc().get("product", r.q("pguid", ""));
        List<String> mine = g == null ? new ArrayList<>() : Store.strs(g, "groupguids");
        JsonArray out = new JsonArray();
        List<JsonObject> all = r.acc().all("photogroup");
        all.sort((x, y) -> Long.compare(lng(x, "pos"), lng(y, "pos")));
        for (JsonObject grp : all) {
            boolean in = Store.containsIgnoreCase(mine, str(grp, "groupguid", ""));
            if (r.qi("selectstate", 0) != 1 || in) {
                JsonObject row = out(grp);
                row.addProperty("isselect", in);
                out.add(row);
            }
        }
        return Reply.ok(out);
    }

    /** photo/ProGroupSave {pguid, groupguids}: the groups the product is shown in. */
    private Reply productGroupSave(Req r) {
        JsonObject b = r.obj();
        JsonObject g = r.acc().get("product", str(b, "pguid"));
        if (g == null) {
            return Reply.fail(1, "商品不存在");
        }
        g.add("groupguids", arr(b, "groupguids"));
        return Reply.ok(null);
    }

    // ---- level prices of a product: clevel (customer levels) / slevel (supplier levels), kept as JSON text ----

    private Reply levelPrices(Req r, String field) {
        JsonObject g = Goods.productOrDraft(r.acc(), r.q("guid", ""));
        if (g == null) {
            return Reply.ok(new JsonArray());
        }
        String text = str(g, field, "[]");
        try {
            return Reply.ok(com.google.gson.JsonParser.parseString(text.isEmpty() ? "[]" : text));
        } catch (RuntimeException e) {
            return Reply.ok(new JsonArray());
        }
    }

    private Reply levelPricesSave(Req r, String field) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        JsonObject g = Goods.productOrDraft(a, str(b, "guid"));
        if (g == null) {
            return Reply.fail(1, "商品不存在");
        }
        JsonArray out = new JsonArray();
        for (JsonObject l : objs(b, "levelprices")) {
            JsonObject level = a.get("level", str(l, "guid"));
            out.add(o("guid", str(l, "guid"), "name", level == null ? "" : str(level, "name"),
                    "tprice", lng(l, "tprice"), "rate", lng(l, "rate")));
        }
        g.addProperty(field, out.toString());
        return Reply.ok(null);
    }

    // ---- a customer's buying history of a product (拿货记录): its sales documents, newest first ----

    private Reply detailHistory(Req r) {
        Store.Account a = r.acc();
        String pguid = r.q("pguid", "");
        String client = r.q("clientguid", "");
        String year = r.q("year", "0");
        List<JsonObject> rows = new ArrayList<>();
        int minyear = 0;
        for (JsonObject ord : Orders.liveOrders(a)) {
            if (lng(ord, "ordertype") % 10 != 1 || !client.equalsIgnoreCase(str(ord, "clientguid", ""))) {
                continue;
            }
            String date = str(ord, "orderdate", "");
            for (JsonObject d : objs(ord, "details")) {
                if (!pguid.equalsIgnoreCase(str(d, "pguid", ""))) {
                    continue;
                }
                int y = date.length() >= 4 ? Integer.parseInt(date.substring(0, 4)) : 0;
                minyear = minyear == 0 ? y : Math.min(minyear, y);
                if (!year.isEmpty() && !"0".equals(year) && !date.startsWith(year)) {
                    continue;
                }
                long q = 0;
                long amount = 0;
                for (JsonObject c : Orders.cells(d)) {
                    q += lng(c, "quantity");
                    amount += lng(c, "amount") != 0 ? lng(c, "amount") : lng(c, "quantity") * lng(c, "price");
                }
                rows.add(o("oguid", str(ord, "orderid"), "orderno", str(ord, "orderno", ""), "orderdate", date,
                        "ordertime", str(ord, "ordertime", ""), "quantity", String.valueOf(q), "amount", amount,
                        "sname", str(ord, "sname", "")));
            }
        }
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "ordertime", "")).reversed());
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        JsonObject bean = o("details", StandInServer.page(out, r), "minyear", minyear);
        return Reply.ok(bean, rows.size());
    }

    private Reply colorSizeHistory(Req r) {
        Store.Account a = r.acc();
        JsonObject ord = a.get("order", r.q("oguid", ""));
        JsonArray out = new JsonArray();
        if (ord != null) {
            for (JsonObject d : objs(ord, "details")) {
                if (!r.q("pguid", "").equalsIgnoreCase(str(d, "pguid", ""))) {
                    continue;
                }
                for (JsonObject c : Orders.cells(d)) {
                    String cn = Goods.dictName(a, str(c, "colorguid"));
                    String sn = Goods.dictName(a, str(c, "sizeguid"));
                    long price = lng(c, "price") != 0 ? lng(c, "price") : lng(d, "price");
                    out.add(o("colorguid", str(c, "colorguid"), "colorname", str(c, "colorname", cn.isEmpty() ? "均色" : cn),
                            "sizeguid", str(c, "sizeguid"), "sizename", str(c, "sizename", sn.isEmpty() ? "均码" : sn),
                            "quantity", String.valueOf(lng(c, "quantity")), "price", price,
                            "amount", lng(c, "quantity") * price));
                }
            }
        }
        return Reply.ok(out);
    }

    // ---- the picture store: upload addresses (PUT) and the picture addresses they become ----

    private Reply ossPaths(Req r) {
        JsonArray out = new JsonArray();
        if (r.body != null && r.body.isJsonArray()) {
            for (com.google.gson.JsonElement e : r.body.getAsJsonArray()) {
                String type = e.isJsonObject() ? str(e.getAsJsonObject(), "contenttype", "image/jpg") : "image/jpg";
                String name = Store.uuid() + (type.contains("video") ? ".mp4" : ".jpg");
                out.add(o("filepath", s.baseUrl() + "oss/put?name=" + name, "picurl", s.baseUrl() + "oss/file?name=" + name,
                        "mid", name));
            }
        }
        return Reply.ok(out);
    }

    private Reply ossPut(Req r) {
        String name = r.q("name", "");
        if (name.isEmpty() || r.raw == null || r.raw.length == 0) {
            return Reply.fail(1, "上传内容为空");
        }
        files.put(name, r.raw);
        return Reply.ok(name);
    }

    /**
     * In this stub a picture address answers with a JSON reply holding only the stored name and
     * its byte count, not the uploaded bytes, so an app loading a picurl from ossPaths gets no
     * image data back, unlike a real picture store, which returns the file itself. Uploads are
     * kept only in this instance's in-memory map.
     */
    private Reply ossGet(Req r) {
        byte[] f = files.get(r.q("name", ""));
        return f == null ? Reply.fail(1, "文件不存在") : Reply.ok(o("name", r.q("name"), "size", f.length));
    }

    /** OrderCheck/ProStoreZero {guid, sguids}: the product's stock in those shops (all, when none named) set to 0. */
    private Reply stockZero(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        String pguid = str(b, "guid", "");
        if (a.get("product", pguid) == null) {
            return Reply.fail(1, "商品不存在");
        }
        List<String> shops = Store.strs(b, "sguids");
        JsonArray stores = new JsonArray();
        for (java.util.Map.Entry<String, Long> e : Orders.stock(a).entrySet()) {
            String[] k = e.getKey().split("\\|");
            if (k[1].equalsIgnoreCase(pguid) && (shops.isEmpty() || Store.containsIgnoreCase(shops, k[0]))) {
                stores.add(o("sguid", k[0], "colorguid", k[2], "sizeguid", k[3], "quantity", 0));
            }
        }
        a.upsert("stockset", Store.uuid(), o("pguid", pguid, "mode", "set", "stores", stores));
        return Reply.ok(null);
    }

    /** OrderCheck/Stocktaking?sguid (the count screen's 清除库存): every product's stock in that shop set to 0. */
    private Reply shopStockZero(Req r) {
        Store.Account a = r.acc();
        String sguid = r.q("sguid", "");
        if (a.get("shop", sguid) == null) {
            return Reply.fail(1, "店铺不存在");
        }
        java.util.Map<String, JsonArray> byProduct = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<String, Long> e : Orders.stock(a).entrySet()) {
            String[] k = e.getKey().split("\\|");
            if (k[0].equalsIgnoreCase(sguid) && e.getValue() != 0) {
                byProduct.computeIfAbsent(k[1], x -> new JsonArray())
                        .add(o("sguid", k[0], "colorguid", k[2], "sizeguid", k[3], "quantity", 0));
            }
        }
        for (java.util.Map.Entry<String, JsonArray> e : byProduct.entrySet()) {
            a.upsert("stockset", Store.uuid(), o("pguid", e.getKey(), "mode", "set", "stores", e.getValue()));
        }
        return Reply.ok(null);
    }
}
