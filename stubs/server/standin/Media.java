// Stand-in for the app's backend: the mini-mall's freight rules and the delivery areas they cover (Photo/Express*),
// the app's area database (its area pickers) made from the same areas (LSSet/SyncAreaCode), and the Excel files the
// server makes when a report is exported (toexcel), listed by import2/ExportExcelList and downloaded from
// importresult/{filename}; the cloud album's categories and their goods (photo/Cate*, photo/SetProductCate).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.isEmptyGuid;
import static standin.Store.lng;
import static standin.Store.o;
import static standin.Store.out;
import static standin.Store.str;

final class Media {
    private final StandInServer s;

    Media(StandInServer s) {
        this.s = s;
    }

    /**
     * The areas: {code, name} of a province, then its cities ({code, name, zone code}; the delivery areas), each
     * followed by its districts (the area pickers' too, which open at the eleventh province, 浙江省, by code order).
     */
    static final String[][][] AREAS = {
            {{"110000", "北京市"}, {"110100", "北京市", "010"}, {"110101", "东城区"}, {"110105", "朝阳区"}},
            {{"120000", "天津市"}, {"120100", "天津市", "022"}, {"120101", "和平区"}},
            {{"130000", "河北省"}, {"130100", "石家庄市", "0311"}, {"130102", "长安区"}},
            {{"140000", "山西省"}, {"140100", "太原市", "0351"}, {"140105", "小店区"}},
            {{"150000", "内蒙古自治区"}, {"150100", "呼和浩特市", "0471"}, {"150102", "新城区"}},
            {{"210000", "辽宁省"}, {"210100", "沈阳市", "024"}, {"210102", "和平区"}},
            {{"220000", "吉林省"}, {"220100", "长春市", "0431"}, {"220102", "南关区"}},
            {{"230000", "黑龙江省"}, {"230100", "哈尔滨市", "0451"}, {"230102", "道里区"}},
            {{"310000", "上海市"}, {"310100", "上海市", "021"}, {"310101", "黄浦区"}},
            {{"320000", "江苏省"}, {"320100", "南京市", "025"}, {"320102", "玄武区"}},
            {{"330000", "浙江省"}, {"330100", "杭州市", "0571"}, {"330106", "西湖区"}, {"330108", "滨江区"},
                    {"330200", "宁波市", "0574"}, {"330203", "海曙区"}},
            {{"440000", "广东省"}, {"440100", "广州市", "020"}, {"440106", "天河区"},
                    {"440300", "深圳市", "0755"}, {"440305", "南山区"}},
    };

    void register() {
        s.route(this::ruleList, "Photo/ExpressRuleList");
        s.route(this::ruleSave, "Photo/ExpressRuleSave");
        s.route(r -> {
            JsonObject rule = r.acc().get("expressrule", r.q("ruleid"));
            return rule == null ? Reply.fail(1, "运费规则不存在") : Reply.ok(out(rule));
        }, "Photo/ExpressRuleGet");
        s.route(this::ruleDelete, "Photo/ExpressRuleDelete");
        s.route(this::areaList, "Photo/ExpressAreaCodeList");
        s.route(this::areaSave, "Photo/ExpressAreaCodeSave");
        s.route(r -> {
            r.acc().remove("expressarea", r.q("areacode"));
            return Reply.ok(null);
        }, "Photo/ExpressAreaCodeDelete");
        s.route(this::areasOfRule, "Photo/ExpressAreaCodeListByRule");
        s.route(this::areaSql, "LSSet/SyncAreaCode");
        s.route(this::exportList, "import2/ExportExcelList");
        // the reports the app asks for as Excel (toexcel in the body or the query): their own rows, as a file
        String[][] exports = {{"OrderSR/Report_V2", "9", "发货报表", "DeliverReport"},
                {"OrderSR/ReportShip", "9", "待发报表", "ShipPendingReport"},
                {"OrderSR/ReportDetail_V5", "9", "发货明细", "DeliverDetail"},
                {"OrderSR/ReportDetail_V2", "9", "发货明细", "DeliverDetailV2"},
                {"OrderSR/BatchSRInfo", "9", "收发货批次", "Batch"},
                {"OrderReserve/ReportUnFinish_V1", "10", "订单未完成报表", "UnfinishedReport"},
                {"OrderReserve/UnFinishDetail", "10", "订单未完成明细", "UnfinishedDetail"},
                {"OrderReserve/BatchInfo", "10", "订单批次", "ReserveBatch"}};
        for (String[] e : exports) {
            s.wrap(e[0], (r, report) -> Store.bool(r.obj(), "toexcel") || "true".equalsIgnoreCase(r.q("toexcel", ""))
                    ? exportRows(r, report, Integer.parseInt(e[1]), e[2], e[3]) : report.handle(r));
        }
        s.route(r -> Reply.ok(o("ticket", "", "url", mallCode(r, r.qi("qrtype", 3)))), "company/GetWeiQRCode");
        s.route(this::miniQrCode, "Photo/MiniQRCode");
        s.route(this::cateList, "photo/CateList");
        s.route(this::cateSave, "photo/CateSave");
        s.route(this::cateDelete, "photo/CateDelete");
        s.route(this::setProductCate, "photo/SetProductCate");
        s.route(this::cateProducts, "photo/CateProListApp");
    }

    /** What the mall's codes hold: the address of the company's cloud album (mall) with the kind of code (qrtype). */
    private String mallCode(Req r, int qrtype) {
        return s.baseUrl() + "mall/" + r.acc().cguid + "?qrtype=" + qrtype;
    }

    /** Photo/MiniQRCode: the picture of the mall's code itself (the pad screen shows the address it answers at). */
    private Reply miniQrCode(Req r) {
        try {
            return Reply.file(Settings.qrPng(mallCode(r, 2), 300, 300));
        } catch (Exception e) {
            return Reply.fail(1, "二维码生成失败");
        }
    }

    // ---- the cloud album's categories (CateList: guid, dguid, cguid, name, orderno, pos) ----

    private Reply cateList(Req r) {
        java.util.List<JsonObject> all = r.acc().all("photocate");
        all.sort((x, y) -> Long.compare(lng(x, "orderno"), lng(y, "orderno")));
        return Reply.ok(Store.outAll(all));
    }

    /**
     * photo/CateSave: a new category (no guid) gets one, and the next order number when it is sent none (0); the name
     * must be given and not taken.
     */
    private Reply cateSave(Req r) {
        JsonObject b = r.obj().deepCopy();
        String name = str(b, "name", "").trim();
        if (name.isEmpty()) {
            return Reply.fail(1, "请输入分类名称");
        }
        String guid = str(b, "guid", "");
        for (JsonObject c : r.acc().all("photocate")) {
            if (name.equals(str(c, "name")) && !str(c, "guid", "").equalsIgnoreCase(guid)) {
                return Reply.fail(1, "分类“" + name + "”已存在");
            }
        }
        if (Store.isEmptyGuid(guid)) {
            guid = Store.uuid();
            if (lng(b, "orderno") == 0) {
                b.addProperty("orderno", r.acc().next("photocate"));
            }
        }
        b.addProperty("guid", guid);
        b.addProperty("dguid", guid);
        b.addProperty("cguid", r.acc().cguid);
        b.addProperty("name", name);
        r.acc().upsert("photocate", guid, b);
        return Reply.ok(null);
    }

    /** photo/CateDelete?cguid&dguid: the category of that guid goes. */
    private Reply cateDelete(Req r) {
        return r.acc().remove("photocate", r.q("dguid", "")) == null ? Reply.fail(1, "分类不存在") : Reply.ok(null);
    }

    // ---- the goods of a category (photocatepro: dguid, pguid; keyed dguid/pguid) ----

    /** photo/SetProductCate {dguid, pguids, isadd}: the named goods go into the category (isadd) or out of it. */
    private Reply setProductCate(Req r) {
        JsonObject b = r.obj();
        String dguid = str(b, "dguid", "");
        if (r.acc().get("photocate", dguid) == null) {
            return Reply.fail(1, "分类不存在");
        }
        for (String pguid : Store.strs(b, "pguids")) {
            if (!Store.bool(b, "isadd")) {
                r.acc().remove("photocatepro", dguid + "/" + pguid);
            } else if (r.acc().get("product", pguid) != null) {
                r.acc().upsert("photocatepro", dguid + "/" + pguid, o("dguid", dguid, "pguid", pguid));
            }
        }
        return Reply.ok(null);
    }

    /**
     * photo/CateProListApp {dguid, key, pageindex, pagesize}: the category's goods whose name or item number holds the
     * key, in the order they were added, a page at a time, with their count.
     */
    private Reply cateProducts(Req r) {
        JsonObject b = r.obj();
        String dguid = str(b, "dguid", ""), key = str(b, "key", "").trim().toLowerCase(java.util.Locale.ROOT);
        JsonArray rows = new JsonArray();
        for (JsonObject in : r.acc().all("photocatepro")) {
            JsonObject g = r.acc().get("product", str(in, "pguid"));
            if (g != null && dguid.equalsIgnoreCase(str(in, "dguid"))
                    && (str(g, "name", "").toLowerCase(java.util.Locale.ROOT).contains(key)
                    || str(g, "itemno", "").toLowerCase(java.util.Locale.ROOT).contains(key))) {
                rows.add(o("guid", str(g, "guid"), "id", lng(g, "id"), "itemno", str(g, "itemno", ""), "name",
                        str(g, "name", ""), "sunit", str(g, "sunit", ""), "bunit", str(g, "bunit", ""), "packagecount",
                        lng(g, "packagecount"), "tprice", lng(g, "tprice"), "picurl", str(g, "picurl", ""),
                        "createtime", str(g, "createtime", "")));
            }
        }
        return Reply.ok(StandInServer.page(rows, r), rows.size());
    }

    /** Lists the made file in the user's export list and serves it at its download address. */
    private void keep(Req r, int id, String filename, int type, byte[] file) {
        r.acc().upsert("export", String.valueOf(id), o("id", id, "cguid", r.acc().cguid, "username",
                str(r.session.user(), "name", r.session.mobile), "mobile", r.session.mobile, "filename", filename,
                "exceltype", type, "createtime", Store.now(), "updatetime", Store.now()));
        s.route(q -> Reply.file(file), "importresult/" + filename);
    }

    /**
     * A report asked for as Excel: the rows of its own answer (the data, or its first list of rows) with their fields as
     * the columns go into an .xls file in the user's exports; the report answers as it would.
     */
    private Reply exportRows(Req r, StandInServer.Handler report, int type, String title, String name) {
        Reply rep = report.handle(r);
        if (rep.code != 0) {
            return rep;
        }
        JsonArray rows = rep.data != null && rep.data.isJsonArray() ? rep.data.getAsJsonArray() : null;
        if (rows == null && rep.data != null && rep.data.isJsonObject()) {
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> m : rep.data.getAsJsonObject().entrySet()) {
                if (rows == null && m.getValue().isJsonArray() && m.getValue().getAsJsonArray().size() > 0
                        && m.getValue().getAsJsonArray().get(0).isJsonObject() && !m.getKey().equals("heads")) {
                    rows = m.getValue().getAsJsonArray();
                }
            }
        }
        int id = r.acc().next("export");
        String filename = name + "_" + id + ".xls";
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try {
            jxl.write.WritableWorkbook wb = jxl.Workbook.createWorkbook(bytes);
            jxl.write.WritableSheet sheet = wb.createSheet(title, 0);
            java.util.List<String> cols = new java.util.ArrayList<>();
            for (com.google.gson.JsonElement e : rows == null ? new JsonArray() : rows) {
                if (!e.isJsonObject()) {
                    continue;
                }
                for (java.util.Map.Entry<String, com.google.gson.JsonElement> m : e.getAsJsonObject().entrySet()) {
                    if (m.getValue().isJsonPrimitive() && !cols.contains(m.getKey())) {
                        cols.add(m.getKey());
                    }
                }
            }
            for (int j = 0; j < cols.size(); j++) {
                sheet.addCell(new jxl.write.Label(j, 0, cols.get(j)));
            }
            int row = 1;
            for (com.google.gson.JsonElement e : rows == null ? new JsonArray() : rows) {
                if (e.isJsonObject()) {
                    for (int j = 0; j < cols.size(); j++) {
                        sheet.addCell(new jxl.write.Label(j, row, str(e.getAsJsonObject(), cols.get(j), "")));
                    }
                    row++;
                }
            }
            wb.write();
            wb.close();
        } catch (Exception e) {
            return Reply.fail(1, "导出失败");
        }
        keep(r, id, filename, type, bytes.toByteArray());
        return rep;
    }

    /** The user's exported files, newest first, of one kind (all with 0), a page at a time. */
    private Reply exportList(Req r) {
        JsonObject b = r.obj();
        long type = lng(b, "exceltype");
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        for (JsonObject e : r.acc().all("export")) {
            if (r.session.mobile.equals(str(e, "mobile")) && (type == 0 || lng(e, "exceltype") == type)) {
                mine.add(0, out(e));
            }
        }
        int size = (int) Math.max(1, lng(b, "pagesize")), from = (int) Math.max(0, lng(b, "pageindex") - 1) * size;
        return Reply.ok(mine.subList(Math.min(from, mine.size()), Math.min(from + size, mine.size())), mine.size());
    }

    /** The rules whose name holds the search word (all without one). */
    private Reply ruleList(Req r) {
        String name = r.q("name", "");
        JsonArray list = new JsonArray();
        for (JsonObject rule : r.acc().all("expressrule")) {
            if (name == null || name.isEmpty() || str(rule, "name", "").contains(name)) {
                list.add(out(rule));
            }
        }
        return Reply.ok(list);
    }

    /** A new rule (zero ruleid) gets its id; an existing one is replaced by the sent fields. */
    private Reply ruleSave(Req r) {
        JsonObject b = r.obj().deepCopy();
        if (str(b, "name", "").trim().isEmpty()) {
            return Reply.fail(1, "名称不能为空");
        }
        String ruleid = str(b, "ruleid");
        if (isEmptyGuid(ruleid)) {
            ruleid = Store.uuid();
            b.addProperty("ruleid", ruleid);
            b.addProperty("id", r.acc().next("expressrule"));
        } else if (r.acc().get("expressrule", ruleid) == null) {
            return Reply.fail(1, "运费规则不存在");
        }
        b.addProperty("cguid", r.acc().cguid);
        b.remove("pos");
        r.acc().upsert("expressrule", ruleid, b);
        return Reply.ok(null);
    }

    /** A rule goes with the areas it covered. */
    private Reply ruleDelete(Req r) {
        String ruleid = r.q("ruleid");
        JsonObject rule = r.acc().get("expressrule", ruleid);
        if (rule == null) {
            return Reply.fail(1, "运费规则不存在");
        }
        if (lng(rule, "isdefault") != 0) {
            return Reply.fail(1, "默认规则不能删除");
        }
        for (JsonObject a : r.acc().all("expressarea")) {
            if (ruleid.equalsIgnoreCase(str(a, "ruleid", ""))) {
                r.acc().remove("expressarea", str(a, "areacode"));
            }
        }
        r.acc().remove("expressrule", ruleid);
        return Reply.ok(null);
    }

    /** The provinces with their cities, each city with the rule that covers it (none when uncovered). */
    private Reply areaList(Req r) {
        JsonArray list = new JsonArray();
        for (String[][] p : AREAS) {
            JsonArray cities = new JsonArray();
            for (int i = 1; i < p.length; i++) {
                if (!p[i][0].endsWith("00")) {
                    continue;
                }
                JsonObject city = o("areacode", p[i][0], "areaname", p[i][1], "areanamefull", p[0][1] + p[i][1]);
                JsonObject covered = r.acc().get("expressarea", p[i][0]);
                JsonObject rule = covered == null ? null : r.acc().get("expressrule", str(covered, "ruleid"));
                if (rule != null) {
                    city.add("expressrule", out(rule));
                }
                cities.add(city);
            }
            list.add(o("areacode", p[0][0], "areaname", p[0][1], "areanamefull", p[0][1], "cityAreaList", cities));
        }
        return Reply.ok(list);
    }

    /**
     * LSSet/SyncAreaCode: the SQL of the app's area database (its AreaCode table), one statement a line: the table
     * emptied, then each province, city and district of AREAS with its full name ("省 市 区") and its city's zone code.
     */
    private Reply areaSql(Req r) {
        StringBuilder sql = new StringBuilder("DELETE FROM AreaCode;\n");
        for (String[][] p : AREAS) {
            String[] city = p[0];
            for (String[] a : p) {
                if (a != p[0] && a[0].endsWith("00")) {
                    city = a;
                }
                String full = a == p[0] ? a[1] : p[0][1] + (a == city ? "" : " " + city[1]) + " " + a[1];
                sql.append(String.format("INSERT INTO AreaCode (AreaCode, AreaName, ZoneCode, areanamefull) VALUES "
                        + "('%s', '%s', '%s', '%s');\n", a[0], a[1], a == p[0] ? "" : city[2], full));
            }
        }
        return Reply.ok(o("areasql", sql.toString()));
    }

    /** An area is covered by one rule: saving a rule for an area already covered moves it to the new rule. */
    private Reply areaSave(Req r) {
        JsonObject b = r.obj();
        String code = str(b, "areacode", "");
        if (r.acc().get("expressrule", str(b, "ruleid")) == null) {
            return Reply.fail(1, "运费规则不存在");
        }
        if (code.isEmpty()) {
            return Reply.fail(1, "请选择地区");
        }
        r.acc().upsert("expressarea", code, o("areacode", code, "ruleid", str(b, "ruleid"),
                "areaname", str(b, "areaname", ""), "areanamefull", str(b, "areanamefull", "")));
        return Reply.ok(null);
    }

    private Reply areasOfRule(Req r) {
        String ruleid = r.q("ruleid", "");
        JsonArray list = new JsonArray();
        for (JsonObject a : r.acc().all("expressarea")) {
            if (ruleid.equalsIgnoreCase(str(a, "ruleid", ""))) {
                list.add(out(a));
            }
        }
        return Reply.ok(list);
    }
}
