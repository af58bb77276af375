// Stand-in for the app's backend: label and cutting-ticket (菲票) templates, their categories, the cloud library,
// the per-type default template and label printing (LBLabel/*, Print_V5/LBPrint, Print_V5/LBPrintMulti).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.ZERO;
import static standin.Store.isEmptyGuid;
import static standin.Store.lng;
import static standin.Store.o;
import static standin.Store.objs;
import static standin.Store.str;

/**
 * Templates are stored per account (table "lbtemplate", key = id, numbered from 2: the pad's list takes ids 0 and 1
 * for its add tile; saves are upserts), categories in "lbcate", the
 * default template of each type in "lbdefault" (key = typeid). The cloud library is the stand-in's own reference
 * data ({@link #CLOUD}) and the templates that companies uploaded ("lbcloud" of the uploading account): it is shared,
 * every company sees every upload.
 */
final class Labels {
    private final StandInServer s;

    /** The cloud library: {ctguid, name, typeid, width, height, the text fields as left,top,content;...}. */
    static final String[][] CLOUD = {
            {"c1000000-0000-0000-0000-000000000001", "吊牌 40x60", "1", "40", "60",
                    "8,8,品名:{name};8,48,货号:{itemno};8,88,零售价:{price}"},
            {"c1000000-0000-0000-0000-000000000002", "水洗标 30x50", "1", "30", "50",
                    "8,8,货号:{itemno};8,48,颜色:{color};8,88,尺码:{size}"},
            {"c1000000-0000-0000-0000-000000000003", "菲票 50x30", "2", "50", "30",
                    "8,8,床号:{bed};8,48,{color} {size};8,88,数量:{quantity}"},
    };

    /**
     * The data fields a label is filled with when printed, in the product's field names (the order the editor's field
     * picker lists them): {field, where its value is read: the product, or the colour/size count's own field}.
     */
    static final String[][] FIELDS = {
            {"itemno", "product"}, {"name", "product"}, {"price", "product"}, {"color", "colorname"}, {"size", "sizename"},
    };

    /**
     * The icon library (图形选择), reference data of the stand-in like {@link #CLOUD}: {group, title, the icons as
     * id:shape,...}; each icon is a small picture drawn here (shape: ring, box, cross, triangle) and served at this
     * server's own address (mediainfo3/get/{id}).
     */
    static final String[][] ICONS = {
            {"洗涤标志", "水洗", "lbicon-wash-1:ring,lbicon-wash-2:box"},
            {"洗涤标志", "熨烫", "lbicon-iron-1:triangle"},
            {"警示标志", "禁止", "lbicon-no-1:cross,lbicon-no-2:ring"},
    };

    /** The fonts a template's text can use. */
    static final String[] FONTS = {"宋体", "黑体", "楷体"};

    Labels(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::cateList, "LBLabel/LBCateList");
        s.route(this::cateSave, "LBLabel/LBCateSave");
        s.route(this::cateDelete, "LBLabel/LBCateDelete");
        s.route(this::listType, "LBLabel/TemplateListType");
        s.route(this::save, "LBLabel/TemplateSave_V1");
        s.route(r -> info(r, byId(r.acc(), r.q("id"))), "LBLabel/TemplateInfo_V1");
        s.route(r -> info(r, byTguid(r.acc(), r.q("tguid"))), "LBLabel/TemplateInfo_tguid");
        s.route(this::delete, "LBLabel/TemplateDelete");
        s.route(this::init, "LBLabel/TemplateInit");
        s.route(r -> Reply.ok(canUpLoad(r)), "LBLabel/CloudCanUpLoad");
        s.route(this::cloudUpLoad, "LBLabel/CloudUpLoad");
        s.route(this::usedList, "LBLabel/UsedList");
        s.route(this::cloudInfo, "LBLabel/CloudTemplateInfo");
        s.route(this::defaultSet, "LBLabel/UserDefaultSetByType", "LBLabel/UserDefaultSet");
        s.route(r -> defaultGet(r, r.qi("typeid", 1)), "LBLabel/UserDefaultGetByType");
        s.route(r -> defaultGet(r, 1), "LBLabel/UserDefaultGet");
        s.route(r -> Reply.ok(java.util.Arrays.asList(FONTS)), "LBLabel/TemplateFontList");
        s.route(this::fieldList, "LBLabel/LBTemplateInfo");
        s.route(r -> Reply.ok(iconLibrary()), "LBLabel/GetLBIcon");
        s.route(this::standards, "LBLabel/ProStandardList");
        s.route(this::attrValues, "LBLabel/ProAttrValue");
        s.route(this::sizeInfo, "LBLabel/ProSizeInfo");
        for (String[] g : ICONS) {
            for (String icon : g[2].split(",")) {
                String[] p = icon.split(":");
                s.openRoute(r -> Reply.file(iconPicture(p[1])), "mediainfo3/get/" + p[0]);
            }
        }
        s.route(this::colorSize, "LBLabel/Template_1_ColorSize");
        s.route(r -> print(r, false), "Print_V5/LBPrint");
        s.route(r -> print(r, true), "Print_V5/LBPrintMulti");
        s.route(this::ocr, "LBLabel/TemplateOCR");
    }

    /**
     * LBLabel/TemplateOCR?imgurl&imgw&imgh&lbw&lbh: reading a label's elements off a photo is outside the stand-in (no
     * OCR here), so it answers what the app's code can take for a photo it can't read: no elements, an empty list that
     * the template screen appends to its own. A request without a picture or a label size fails.
     */
    private Reply ocr(Req r) {
        if (r.q("imgurl", "").trim().isEmpty()) {
            return Reply.fail(1, "请上传图片");
        }
        if (r.qi("lbw", 0) <= 0 || r.qi("lbh", 0) <= 0) {
            return Reply.fail(1, "标签尺寸不正确");
        }
        return Reply.ok(new JsonArray());
    }

    /** Only the company's owner shares its templates with the cloud library. */
    private static boolean canUpLoad(Req r) {
        return r.acc().boss.equals(r.session.mobile);
    }

    /** A new template's id: from 2, as the pad's list takes ids 0 and 1 for its add tile. */
    private static long newId(Store.Account a) {
        return a.next("lbtemplate") + 1;
    }

    private static JsonObject byId(Store.Account a, String id) {
        return a.get("lbtemplate", id);
    }

    private static JsonObject byTguid(Store.Account a, String tguid) {
        for (JsonObject t : a.all("lbtemplate")) {
            if (str(t, "tguid", "").equalsIgnoreCase(tguid == null ? "" : tguid)) {
                return t;
            }
        }
        return null;
    }

    /** The list row (TemplateList) of a stored template. */
    private static JsonObject row(Store.Account a, JsonObject t) {
        JsonObject d = a.get("lbdefault", String.valueOf(lng(t, "typeid")));
        return o("id", lng(t, "id"), "tguid", str(t, "tguid"), "name", str(t, "name"), "typeid", lng(t, "typeid"),
                "imgurl", str(t, "imgurl"), "isdefault", d != null && lng(d, "id") == lng(t, "id"));
    }

    // ---- categories ----

    private Reply cateList(Req r) {
        int type = r.qi("typeid", 1);
        JsonArray out = new JsonArray();
        for (JsonObject c : r.acc().all("lbcate")) {
            if (lng(c, "typeid") == type) {
                out.add(Store.out(c));
            }
        }
        return Reply.ok(out);
    }

    /** LBLabel/LBCateSave (LBCateList): a new category (cateid zero) or a renamed one. */
    private Reply cateSave(Req r) {
        JsonObject b = r.obj();
        String name = str(b, "name", "").trim();
        if (name.isEmpty()) {
            return Reply.fail(1, "类别名称不能为空");
        }
        String cateid = str(b, "cateid", "");
        if (isEmptyGuid(cateid)) {
            cateid = Store.uuid();
        } else if (r.acc().get("lbcate", cateid) == null) {
            return Reply.fail(1, "类别不存在");
        }
        r.acc().upsert("lbcate", cateid, o("cateid", cateid, "name", name, "typeid", lng(b, "typeid") == 2 ? 2 : 1));
        return Reply.ok(null);
    }

    /** LBLabel/LBCateDelete?cateid: the category and its templates go. */
    private Reply cateDelete(Req r) {
        String cateid = r.q("cateid", "");
        if (r.acc().remove("lbcate", cateid) == null) {
            return Reply.fail(1, "类别不存在");
        }
        for (JsonObject t : r.acc().all("lbtemplate")) {
            if (str(t, "cateid", "").equalsIgnoreCase(cateid)) {
                r.acc().remove("lbtemplate", str(t, "id"));
            }
        }
        return Reply.ok(null);
    }

    // ---- templates ----

    /** LBLabel/TemplateListType?pageindex&pagesize&cateid&typeid: the category's templates of the type. */
    private Reply listType(Req r) {
        String cateid = r.q("cateid", "");
        int type = r.qi("typeid", 1);
        JsonArray rows = new JsonArray();
        for (JsonObject t : r.acc().all("lbtemplate")) {
            if (lng(t, "typeid") == type && str(t, "cateid", "").equalsIgnoreCase(cateid)) {
                rows.add(row(r.acc(), t));
            }
        }
        return Reply.ok(StandInServer.page(rows, r), rows.size());
    }

    /** LBLabel/TemplateSave_V1 (Template): upsert by id (0 = new: next number, a new tguid); answers the id. */
    private Reply save(Req r) {
        JsonObject b = r.obj().deepCopy();
        if (str(b, "name", "").trim().isEmpty()) {
            return Reply.fail(1, "名称不能为空");
        }
        long id = lng(b, "id");
        JsonObject old = id > 0 ? byId(r.acc(), String.valueOf(id)) : null;
        if (id > 0 && old == null) {
            return Reply.fail(1, "模板不存在");
        }
        if (old == null) {
            id = newId(r.acc());
            b.addProperty("id", id);
            b.addProperty("tguid", Store.uuid());
        } else {
            b.addProperty("tguid", str(old, "tguid"));
        }
        if (lng(b, "typeid") == 0) {
            b.addProperty("typeid", 1);
        }
        JsonArray fields = Store.arr(b, "contentjsonModel");
        b.addProperty("contentjson", fields == null ? "[]" : fields.toString());
        r.acc().upsert("lbtemplate", String.valueOf(id), b);
        return Reply.ok(id);
    }

    private static Reply info(Req r, JsonObject t) {
        if (t == null) {
            return Reply.fail(1, "模板不存在");
        }
        return Reply.ok(Store.out(t));
    }

    private Reply delete(Req r) {
        JsonObject t = r.acc().remove("lbtemplate", r.q("id"));
        if (t == null) {
            return Reply.fail(1, "模板不存在");
        }
        JsonObject d = r.acc().get("lbdefault", String.valueOf(lng(t, "typeid")));
        if (d != null && lng(d, "id") == lng(t, "id")) {
            r.acc().remove("lbdefault", String.valueOf(lng(t, "typeid")));
        }
        return Reply.ok(null);
    }

    /** A template of the cloud library, as Template. */
    private static JsonObject cloud(String[] c) {
        JsonArray fields = new JsonArray();
        for (String f : c[5].split(";")) {
            String[] p = f.split(",", 3);
            fields.add(o("type", 1, "left", Integer.parseInt(p[0]), "top", Integer.parseInt(p[1]), "width", 200,
                    "height", 30, "fontsize", 24, "contentvalue", p[2], "fonttype", FONTS[0], "scale", 1.0));
        }
        return o("tguid", c[0], "name", c[1], "typeid", Integer.parseInt(c[2]), "width", Integer.parseInt(c[3]),
                "height", Integer.parseInt(c[4]), "direction", true, "space", 2, "cateid", ZERO, "id", 0,
                "contentjsonModel", fields, "contentjson", fields.toString());
    }

    /** The cloud library: the reference templates and the ones every company uploaded. */
    private List<JsonObject> library() {
        List<JsonObject> all = new ArrayList<>();
        for (String[] c : CLOUD) {
            all.add(cloud(c));
        }
        Set<Store.Account> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Store.Account a : s.store.byMobile.values()) {
            if (seen.add(a)) {
                for (JsonObject t : a.all("lbcloud")) {
                    all.add(Store.out(t));
                }
            }
        }
        return all;
    }

    /** LBLabel/TemplateInit?cateid: the library's templates of the category's type, copied into it. */
    private Reply init(Req r) {
        String cateid = r.q("cateid", "");
        JsonObject cate = r.acc().get("lbcate", cateid);
        if (cate == null) {
            return Reply.fail(1, "请先新增类别");
        }
        for (JsonObject c : library()) {
            if (lng(c, "typeid") != lng(cate, "typeid")) {
                continue;
            }
            long id = newId(r.acc());
            c.addProperty("id", id);
            c.addProperty("tguid", Store.uuid());
            c.addProperty("cateid", cateid);
            r.acc().upsert("lbtemplate", String.valueOf(id), c);
        }
        return Reply.ok(null);
    }

    /**
     * LBLabel/CloudUpLoad?tguid: the account's template joins the cloud library (a second upload replaces the first);
     * only the users CloudCanUpLoad allows.
     */
    private Reply cloudUpLoad(Req r) {
        if (!canUpLoad(r)) {
            return Reply.fail(1, "没有上传云模版的权限");
        }
        JsonObject t = byTguid(r.acc(), r.q("tguid"));
        if (t == null) {
            return Reply.fail(1, "模板不存在");
        }
        JsonObject c = Store.out(t);
        c.addProperty("tguid", "c-" + str(t, "tguid"));
        c.addProperty("id", 0);
        r.acc().upsert("lbcloud", str(c, "tguid"), c);
        return Reply.ok(null);
    }

    /** LBLabel/UsedList (UsedList {key, pageindex, pagesize}): the cloud library, names containing key. */
    private Reply usedList(Req r) {
        String key = str(r.obj(), "key", "");
        JsonArray rows = new JsonArray();
        for (JsonObject c : library()) {
            if (key == null || str(c, "name", "").contains(key)) {
                rows.add(o("id", 0, "tguid", str(c, "tguid"), "name", str(c, "name"), "typeid", lng(c, "typeid"),
                        "imgurl", null, "isdefault", false));
            }
        }
        return Reply.ok(StandInServer.page(rows, r), rows.size());
    }

    /** LBLabel/CloudTemplateInfo?ctguid: one library template (opened in the editor as a new one). */
    private Reply cloudInfo(Req r) {
        for (JsonObject c : library()) {
            if (str(c, "tguid", "").equalsIgnoreCase(r.q("ctguid", ""))) {
                c.remove("tguid");
                return Reply.ok(c);
            }
        }
        return Reply.fail(1, "模板不存在");
    }

    // ---- defaults ----

    private Reply defaultSet(Req r) {
        JsonObject t = byId(r.acc(), r.q("templateid"));
        if (t == null) {
            return Reply.fail(1, "模板不存在");
        }
        String type = String.valueOf(r.qi("typeid", (int) lng(t, "typeid")));
        r.acc().upsert("lbdefault", type, o("id", lng(t, "id")));
        return Reply.ok(null);
    }

    /** The type's default template; without one the first stored template of the type; none: fails. */
    private Reply defaultGet(Req r, int type) {
        JsonObject d = r.acc().get("lbdefault", String.valueOf(type));
        JsonObject t = d == null ? null : byId(r.acc(), str(d, "id"));
        if (t == null) {
            for (JsonObject x : r.acc().all("lbtemplate")) {
                if (lng(x, "typeid") == type) {
                    t = x;
                    break;
                }
            }
        }
        if (t == null) {
            return Reply.fail(1, "请先设置标签模板");
        }
        return Reply.ok(row(r.acc(), t));
    }

    // ---- the editor's pickers ----

    /**
     * LBLabel/LBTemplateInfo?typeid (TempDbInfo {varjson}): the data fields a template of the type can take, comma
     * separated: for labels (1) the fields the label printing fills; the stand-in fills no other type's fields.
     */
    private Reply fieldList(Req r) {
        if (r.qi("typeid", 1) != 1) {
            return Reply.ok(null);
        }
        StringBuilder sb = new StringBuilder();
        for (String[] f : FIELDS) {
            sb.append(sb.length() == 0 ? "" : ",").append(f[0]);
        }
        return Reply.ok(o("varjson", sb.toString()));
    }

    /** LBLabel/GetLBIcon (PicFlag list): the icon library's groups, each with its titles and their icon ids. */
    private static JsonArray iconLibrary() {
        java.util.Map<String, java.util.Map<String, JsonArray>> groups = new java.util.LinkedHashMap<>();
        for (String[] g : ICONS) {
            JsonArray ids = groups.computeIfAbsent(g[0], k -> new java.util.LinkedHashMap<>())
                    .computeIfAbsent(g[1], k -> new JsonArray());
            for (String icon : g[2].split(",")) {
                ids.add(icon.split(":")[0]);
            }
        }
        JsonArray out = new JsonArray();
        for (java.util.Map.Entry<String, java.util.Map<String, JsonArray>> g : groups.entrySet()) {
            JsonArray titles = new JsonArray();
            for (java.util.Map.Entry<String, JsonArray> t : g.getValue().entrySet()) {
                titles.add(o("name", t.getKey(), "childs", t.getValue()));
            }
            out.add(o("name", g.getKey(), "childs", titles));
        }
        return out;
    }

    /** A 32x32 picture (24-bit BMP) of the shape in black on white. */
    static byte[] iconPicture(String shape) {
        int n = 32, row = n * 3, size = 54 + row * n;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(size).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put((byte) 'B').put((byte) 'M').putInt(size).putInt(0).putInt(54);
        b.putInt(40).putInt(n).putInt(n).putShort((short) 1).putShort((short) 24).putInt(0).putInt(row * n)
                .putInt(2835).putInt(2835).putInt(0).putInt(0);
        for (int y = n - 1; y >= 0; y--) {
            for (int x = 0; x < n; x++) {
                int dx = x - 16, dy = y - 16, d = dx * dx + dy * dy;
                boolean ink;
                switch (shape) {
                    case "ring":
                        ink = d <= 196 && d >= 100;
                        break;
                    case "box":
                        ink = x >= 4 && x < 28 && y >= 4 && y < 28 && (x < 8 || x >= 24 || y < 8 || y >= 24);
                        break;
                    case "cross":
                        ink = Math.abs(dx - dy) < 3 || Math.abs(dx + dy) < 3;
                        break;
                    default:
                        ink = y >= 6 && y < 26 && Math.abs(dx) <= (y - 6) / 2;
                        break;
                }
                byte v = (byte) (ink ? 0 : 255);
                b.put(v).put(v).put(v);
            }
        }
        return b.array();
    }

    // ---- label data and printing ----

    private static String names(JsonArray cells) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : cells) {
            sb.append(sb.length() == 0 ? "" : ",").append(str(e.getAsJsonObject(), "name", ""));
        }
        return sb.toString();
    }

    /** LBLabel/Template_1_ColorSize?pguid: the stored product's colour and size names, comma separated. */
    private Reply colorSize(Req r) {
        JsonObject g = r.acc().get("product", r.q("pguid"));
        if (g == null) {
            return Reply.fail(1, "商品不存在");
        }
        return Reply.ok(o("colors", names(GoodsMore.cellsOf(g, "colors", "均色")),
                "sizes", names(GoodsMore.cellsOf(g, "sizes", "均码"))));
    }

    /**
     * Print_V5/LBPrint (LBPrintPost {printers, pguid, tguid, typeid, colorsizes, printsource}): for each printer named,
     * the template's text fields filled from the stored product, one label per piece of each colour/size count;
     * Print_V5/LBPrintMulti (multi: LBPrintMorePost {printers, tguid, typeid, products [{pguid, itemno, name,
     * colorsizes}], printsource}): the labels of every product in turn. A template without fields gives nothing to
     * print. A preview (printsource 3, the request classes' default) answers the labels as pictures instead.
     */
    private Reply print(Req r, boolean multi) {
        JsonObject b = r.obj();
        JsonObject t = byTguid(r.acc(), str(b, "tguid", ""));
        if (t == null) {
            return Reply.fail(1, "请先设置标签模板");
        }
        List<JsonObject> fields = objs(t, "contentjsonModel");
        fields.removeIf(f -> str(f, "contentvalue", "").isEmpty());
        if (fields.isEmpty()) {
            return Reply.fail(1, "模板没有内容,无法打印");
        }
        boolean preview = (b.has("printsource") ? lng(b, "printsource") : 3) == 3;
        List<String> lines = new ArrayList<>();
        JsonArray pictures = new JsonArray();
        for (JsonObject p : multi ? objs(b, "products") : List.of(b)) {
            lines.addAll(labels(r.acc(), fields, p));
            for (JsonObject cs : objs(p, "colorsizes")) {
                if (preview && lng(cs, "count") > 0) {
                    // the label's texts on a picture of the template's size at 8 dots a millimetre (the editor's canvas)
                    byte[] png = PrintData.picture(filled(r.acc(), fields, p, cs), (int) lng(t, "width") * 8,
                            (int) lng(t, "height") * 8, 24);
                    pictures.add(o("bmpbase64", java.util.Base64.getEncoder().encodeToString(png), "count", lng(cs, "count")));
                }
            }
        }
        return printOut(r, lines, !preview ? null
                : o("width", lng(t, "width"), "height", lng(t, "height"), "printinfos", pictures).toString());
    }

    /** One product's labels ({pguid, name, itemno, colorsizes}): the fields filled, count times per colour/size. */
    private static List<String> labels(Store.Account a, List<JsonObject> fields, JsonObject b) {
        List<String> lines = new ArrayList<>();
        for (JsonObject cs : objs(b, "colorsizes")) {
            for (long n = 0; n < lng(cs, "count"); n++) {
                lines.addAll(filled(a, fields, b, cs));
                lines.add("");
            }
        }
        return lines;
    }

    /** The texts of one label of the product's colour/size count: each field filled. */
    private static List<String> filled(Store.Account a, List<JsonObject> fields, JsonObject b, JsonObject cs) {
        JsonObject g = a.get("product", str(b, "pguid", ""));
        List<String> lines = new ArrayList<>();
        for (JsonObject f : fields) {
            String text = str(f, "contentvalue", "");
            for (String[] field : FIELDS) {
                // The product's own fields: the stored product's, else the request's (a price only if stored).
                String value = !field[1].equals("product") ? str(cs, field[1], "")
                        : g != null ? str(g, field[0], "") : field[0].equals("price") ? "" : str(b, field[0], "");
                text = text.replace("{" + field[0] + "}", value);
            }
            lines.add(text);
        }
        return lines;
    }

    /**
     * The labels' print data for each printer the request names; a preview's is the pictures (LBPrintBack) instead.
     */
    private static Reply printOut(Req r, List<String> lines, String pictures) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        if (lines.isEmpty()) {
            return Reply.fail(1, "暂无数量,无法打印标签");
        }
        JsonArray out = new JsonArray();
        for (String id : Store.strs(b, "printers")) {
            JsonObject p = a.get("printer", id);
            if (p == null) {
                return Reply.fail(1, "打印机不存在");
            }
            JsonObject back = Settings.printBack(p, lines.toArray(new String[0]));
            if (pictures != null) {
                back.addProperty("printdata", pictures);
            }
            back.addProperty("islable", true);
            out.add(back);
        }
        return Reply.ok(out);
    }

    /** The execution standards reference library (执行标准): {number, industry, product, scope}. */
    static final String[][] STANDARDS = {
        {"GB 18401-2010", "纺织", "国家纺织产品基本安全技术规范", "服装、家纺等纺织产品"},
        {"GB/T 2660-2017", "服装", "衬衫", "以纺织机织物为主要原料生产的衬衫"},
        {"GB/T 2664-2017", "服装", "男西服、大衣", "以纺织机织物为主要原料生产的男西服、大衣"},
        {"GB/T 2665-2017", "服装", "女西服、大衣", "以纺织机织物为主要原料生产的女西服、大衣"},
        {"GB/T 2666-2017", "服装", "西裤", "以纺织机织物为主要原料生产的西裤"},
        {"GB/T 14272-2021", "服装", "羽绒服装", "以羽绒为主要填充物的服装"},
        {"FZ/T 81007-2022", "服装", "单、夹服装", "以纺织机织物为主要原料生产的单、夹服装"},
        {"FZ/T 81004-2022", "服装", "连衣裙、裙套", "以纺织机织物为主要原料生产的连衣裙、裙套"},
        {"FZ/T 81006-2017", "服装", "牛仔服装", "以牛仔布为主要原料生产的服装"},
        {"GB/T 22849-2014", "针织", "针织T恤衫", "针织T恤衫"},
        {"FZ/T 73020-2019", "针织", "针织休闲服装", "针织休闲服装"},
        {"GB/T 8878-2014", "针织", "棉针织内衣", "棉针织内衣"},
        {"GB 31701-2015", "婴幼儿及儿童", "婴幼儿及儿童纺织产品安全技术规范", "婴幼儿及儿童纺织产品"},
    };

    /**
     * LBLabel/ProStandardList?keyvalue&pageindex&pagesize: the reference standards whose number, product or industry
     * holds the key (all without one), one page.
     */
    private Reply standards(Req r) {
        String key = r.q("keyvalue", "").trim();
        JsonArray all = new JsonArray();
        for (int i = 0; i < STANDARDS.length; i++) {
            String[] st = STANDARDS[i];
            if (key.isEmpty() || (st[0] + st[1] + st[2]).contains(key)) {
                all.add(o("id", i + 1, "sname", st[0], "catename", st[1], "pname", st[2], "remark", "", "scope", st[3]));
            }
        }
        return Reply.ok(StandInServer.page(all, r), all.size());
    }

    /** LBLabel/ProAttrValue?name: the values the company's label attributes of that name were given, newest first. */
    private Reply attrValues(Req r) {
        String field = r.q("name", "");
        List<String> out = new ArrayList<>();
        List<JsonObject> labels = r.acc().all("label");
        Collections.reverse(labels);
        for (JsonObject l : labels) {
            String v = str(l, field, "").trim();
            if (!field.isEmpty() && !v.isEmpty() && !out.contains(v)) {
                out.add(v);
            }
        }
        return Reply.ok(out);
    }

    /** LBLabel/ProSizeInfo?pguid: the product's sizes (name and size, no filling yet) for the label's filling table. */
    private Reply sizeInfo(Req r) {
        JsonObject g = r.acc().get("product", r.q("pguid"));
        JsonArray out = new JsonArray();
        for (JsonObject sz : objs(g == null ? new JsonObject() : g, "sizes")) {
            String name = str(sz, "name", "");
            if (name.isEmpty()) {
                name = Goods.dictName(r.acc(), str(sz, "guid"));
            }
            out.add(o("size", name, "name", name, "fillcotton", ""));
        }
        return Reply.ok(out);
    }
}
