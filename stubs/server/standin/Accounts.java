// Stand-in for the app's backend: login, company, shops, users, roles, configs, the local-database download, and the
// plain (unpaid) answers of the payment and push services.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.arr;
import static standin.Store.bool;
import static standin.Store.lng;
import static standin.Store.o;
import static standin.Store.obj;
import static standin.Store.objs;
import static standin.Store.out;
import static standin.Store.outAll;
import static standin.Store.str;

final class Accounts {
    /**
     * Every permission key the app asks for, but the refusals (the *_cannoteditprice keys, read as "may not edit
     * price"): the boss role holds them all and none of the refusals.
     */
    static final List<String> ALL_PERMISSIONS = Arrays.asList(
            "sellorder_view", "sellorder_viewself", "sellorder_save", "sellorder_edit", "sellorder_cancel",
            "sellorder_print", "sellorder_printtemp", "sellorder_share", "sellorder_sharetemp", "sellorder_deliver",
            "sellorder_return",
            "buyorder_view", "buyorder_save", "buyorder_edit", "buyorder_cancel", "buyorder_print", "buyorder_printtemp",
            "buyorder_share", "buyorder_sharetemp", "buyorder_receive", "buyorder_return",
            "checkorder_view", "checkorder_save", "checkorder_print", "checkorder_printtemp",
            "allocationorder_save", "allocationorder_accept", "allocationorder_cancel", "allocationorder_print",
            "allocationorder_printtemp", "allocationorder_view",
            "customer_view", "customer_edit", "customer_stop", "customer_fee", "customer_account", "customer_level",
            "customer_share", "customer_image",
            "supply_view", "supply_edit", "supply_stop", "supply_fee", "supply_account", "supply_level", "supply_share",
            "product_edit", "product_stop", "product_image", "product_costprice", "product_color", "product_size",
            "product_sku", "product_property", "product_propertygroup", "product_labelprint",
            "product_customerpriceset", "product_supplierpriceset",
            "report_sell", "report_buy", "report_store", "report_bussiness", "report_summary", "report_allocation",
            "report_check",
            "finance_accountview", "finance_accountedit", "finance_feeedit", "finance_typeedit",
            "finance_datesettleoption", "finance_datesettleview",
            "shop_account", "shop_view", "shop_edit", "shop_stop", "shop_print",
            "user_view", "user_edit", "user_right", "user_stop", "sys_role",
            "sys_company", "sys_config");

    /**
     * Local-database tables the download fills, with their columns (greenDAO entity fields, lower case; SQLite names are
     * case-insensitive). Names follow the app's own SQL (products, ProDicts, ProColors, ProSizes, ProSKUs) and its DAOs
     * (CompanyUsers, ProProperties); the rest are greenDAO's default names of the entity classes.
     */
    static final Map<String, String[]> LOCAL_TABLES = new LinkedHashMap<>();

    static {
        LOCAL_TABLES.put("products", new String[]{"guid", "itemno", "name", "shortspell", "cprice", "tprice", "rprice",
                "picurl", "packagecount", "sunit", "bunit", "clevel", "slevel", "supplierguid", "remark"});
        LOCAL_TABLES.put("ProDicts", new String[]{"guid", "name", "pguid", "dtype", "orderno", "isstop", "issys",
                "shortspell", "picurl"});
        LOCAL_TABLES.put("ProColors", new String[]{"pguid", "dguid", "name", "picurl"});
        LOCAL_TABLES.put("ProSizes", new String[]{"pguid", "dguid", "name"});
        LOCAL_TABLES.put("ProProperties", new String[]{"pguid", "dguid", "name"});
        LOCAL_TABLES.put("ProSKUs", new String[]{"pguid", "colorguid", "sizeguid", "cprice", "tprice"});
        LOCAL_TABLES.put("CUSTOMER", new String[]{"guid", "clienttype", "name", "mobile", "shortspell", "lguid",
                "rebate", "balance"});
        LOCAL_TABLES.put("SHOP", new String[]{"guid", "name", "mobile", "tel", "address"});
        LOCAL_TABLES.put("PAY", new String[]{"aguid", "accountname", "accounttype", "sguid", "orderno"});
        LOCAL_TABLES.put("CompanyConfigs", new String[]{"configid", "name", "type", "value", "configvalue"});
        LOCAL_TABLES.put("CompanyUsers", new String[]{"mobile", "name"});
    }

    private final StandInServer s;

    Accounts(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.openRoute(this::login, "app/login_v6");
        s.openRoute(this::plainOpen, "app/GetIdentityCode", "app/CategoryList",
                "ExceptionLog", "home/DecodeBase64Image");

        s.route(this::companyInfo, "company/CompanySimpleInfo", "company/CompanyInfo");
        s.route(this::companySave, "company/CompanySave");
        s.route(r -> Reply.ok(outAll(r.acc().all("companyconfig"))), "company/CompanyConfigList_V4");
        s.route(this::companyConfigSave, "company/CompanyConfigSave");
        s.route(this::printConfigList, "company/PrintConfigList_V1");

        s.route(this::shopList, "shop/shoplist", "shop/ShopListAll");
        s.route(this::shopInfo, "shop/shopinfo");
        s.route(this::shopSave, "shop/ShopSave");
        s.route(r -> shopStop(r, true), "shop/ShopStop");
        s.route(r -> shopStop(r, false), "shop/ShopStart");
        s.route(this::shopDelete, "shop/shopdelete");
        s.route(this::userDelete, "LoginService/DeleteUser");
        s.route(this::userList, "shop/UserList", "Shop/ShopUserList");
        s.route(this::userInfo, "shop/UserInfo");
        s.route(this::userSave, "LoginService/adduser", "shop/UserUpDate");
        s.route(this::userChangeName, "shop/UserChangeName");

        s.route(r -> Reply.ok(outAll(r.acc().all("role"))), "company/RoleGroupList");
        s.route(this::roleInfo, "company/RoleGroupInfo");
        s.route(this::userRoleInfo, "company/UserRoleInfo");
        s.route(this::roleSave, "company/RoleGroupSaveRole");
        s.route(this::roleCopy, "company/RoleGroupCopy");
        s.route(this::userRoleSave, "company/UserRoleSave");
        s.route(this::roleDelete, "company/RoleGroupDelete");

        s.route(this::configGet, "User/ConfigGet");
        s.route(this::configAll, "User/ConfigAll");
        s.route(this::configsGet, "User/ConfigsGet");
        s.route(this::configSave, "User/ConfigSave");

        s.route(this::syncSql, "LSSet/SyncDataSQL");
        s.route(r -> Reply.ok(""), "LSSet/SyncDataDB");
        s.route(r -> Reply.ok(null), "LSSet/UpLoadSQLiteDB");

        // Payment and push calls that Settings and Pays don't serve: plain answers, unpaid.
        s.route(this::plain, "LoginService/YearFree", "pay/pstypeinfo", "Pay/PaySuccess", "pay/payorderinfo",
                "order/GetWXQRCodeURL", "Order/WXNotifyStatus", "LoginService/ShareSave_V1",
                "LoginService/UpDateGTClientID", "company/sethost");
        s.route(r -> Reply.ok(null), "Order/IsPayInfo");
    }

    // ---- login ----

    private Reply login(Req r) {
        JsonObject b = r.obj();
        String mobile = str(b, "username", "").trim();
        String pwd = str(b, "pwd", "");
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail(1, "请输入正确的手机号码");
        }
        if (pwd.isEmpty()) {
            return Reply.fail(1, "请输入密码");
        }
        Store.Account a = s.store.byMobile.get(mobile);
        if (a == null) {
            a = createAccount(mobile, pwd);
        }
        JsonObject user = a.get("user", mobile);
        if (!pwd.equals(str(user, "pwd"))) {
            return Reply.fail(1, "密码错误，请重新输入");
        }
        if (bool(user, "isstop")) {
            return Reply.fail(1, "该帐号已停用");
        }
        if (!Staff.inWindow(user, java.time.LocalTime.now())) {
            return Reply.fail(1, "不在允许登录的时间内");
        }
        String token = Store.uuid();
        s.store.byToken.put(token, new Store.Session(a, mobile));
        JsonObject company = a.get("company", a.cguid);
        String base = "http://127.0.0.1:" + s.port() + "/";
        JsonObject shop = a.get("shop", str(user, "sguid"));
        JsonObject res = o("mobile", mobile, "mac", token, "cguid", a.cguid,
                "apihost", base, "orderhost", base, "pichost", base, "snaphost", base, "payhost", base,
                "picpreurl", base, "wxhost", base,
                "sguid", str(user, "sguid"), "sname", str(shop, "name"),
                "cname", str(company, "name"), "uname", str(user, "name"), "clientid", "",
                "ispay", false, "feetime", null, "remainday", 0, "remaindayhint", null, "yearfee", 0,
                "servicetime", null, "services", new JsonArray(), "keyboardtype", lng(user, "keyboardtype"), "showstorenumber", bool(user, "showstorenumber"),
                "synctime", now(), "apptype", 0, "versioninfo", null, "notifycount", Start.unread(a, mobile));
        return Reply.ok(res);
    }

    /** A new mobile number: the account with its company, a default shop, the boss role and settlement accounts. */
    Store.Account createAccount(String mobile, String pwd) {
        Store.Account a = new Store.Account(Store.uuid(), mobile);
        s.store.byMobile.put(mobile, a);
        a.upsert("company", a.cguid, o("guid", a.cguid, "cguid", a.cguid, "name", "店铺" + mobile.substring(7),
                "mobile", mobile, "address", "", "areacode", "", "areaname", "", "areanamefull", "", "logo", ""));
        String sguid = Store.uuid();
        a.upsert("shop", sguid, shopRec(a, o("guid", sguid, "name", "总店", "mobile", mobile, "tel", "",
                "address", "", "areacode", "", "areanamefull", "", "mname", "老板", "picurl", "")));
        // roles have numeric ids in the app's models (RoleGroupList.id, RoleGroupInfoSave.id)
        String role = String.valueOf(a.next("roleid"));
        a.upsert("role", role, roleRec(o("guid", role, "name", "老板", "isboss", true, "issys", true,
                "roleinfo", Store.toJson(ALL_PERMISSIONS))));
        a.upsert("user", mobile, o("mobile", mobile, "name", "老板", "pwd", pwd, "cguid", a.cguid, "sguid", sguid,
                "sname", "总店", "roleguid", role, "rolename", "老板", "worktime", "", "isstop", false, "stop", false,
                "isboss", true));
        String[][] accounts = {{"现金", "1"}, {"微信", "2"}, {"支付宝", "3"}, {"银行卡", "4"}};
        for (String[] acc : accounts) {
            String g = Store.uuid();
            a.upsert("account", g, o("guid", g, "name", acc[0], "accounttype", Integer.parseInt(acc[1]),
                    "sguid", Store.ZERO, "initamount", 0, "isstop", false, "remark", ""));
        }
        for (int type = 1; type <= 2; type++) {
            String g = Store.uuid();
            a.upsert("level", g, o("guid", g, "name", type == 1 ? "零售价" : "进货价", "clienttype", type,
                    "isdefault", true, "rate", 100, "price", 0, "cguid", a.cguid));
        }
        Goods.addDict(a, 1, "均色", Store.ZERO, true);
        Goods.addDict(a, 2, "均码", Store.ZERO, true);
        Settings.seedConfigs(a);
        return a;
    }

    private Reply plainOpen(Req r) {
        String[] row = s.row(r.path, r.method);
        return StandInServer.typed(row == null ? "R" : row[2], null, null);
    }

    private Reply plain(Req r) {
        return plainOpen(r);
    }

    // ---- company ----

    private JsonObject company(Req r) {
        return r.acc().get("company", r.acc().cguid);
    }

    /** The company with its points (currintegral): the sum of its points movements (records "addservice"). */
    private Reply companyInfo(Req r) {
        JsonObject c = out(company(r));
        long points = 0;
        for (JsonObject m : r.acc().all("addservice")) {
            points += lng(m, "addvalue");
        }
        c.addProperty("currintegral", points);
        return Reply.ok(c);
    }

    private Reply companySave(Req r) {
        JsonObject c = company(r);
        for (Map.Entry<String, JsonElement> e : r.obj().entrySet()) {
            if (!e.getKey().equalsIgnoreCase("guid") && !e.getKey().equalsIgnoreCase("cguid")
                    && !e.getKey().equalsIgnoreCase("mobile")) {
                c.add(e.getKey(), e.getValue());
            }
        }
        return Reply.ok(null);
    }

    private Reply companyConfigSave(Req r) {
        JsonObject b = r.obj();
        String id = str(b, "configid");
        if (id == null) {
            return Reply.fail(1, "缺少配置项");
        }
        JsonObject rec = b.deepCopy();
        if (str(rec, "value") == null && str(rec, "configvalue") != null) {
            rec.addProperty("value", str(rec, "configvalue"));
        }
        JsonObject was = r.acc().get("companyconfig", id);
        // a choice (type 2) keeps its options in configvalue
        rec.addProperty("configvalue", was != null && Store.lng(was, "type") == 2 ? str(was, "configvalue") : str(rec, "value"));
        r.acc().upsert("companyconfig", id, rec);
        return Reply.ok(null);
    }

    private Reply printConfigList(Req r) {
        JsonElement imme = userConfig(r, 31);
        if (imme == null) {
            imme = Defaults.config(31);
        }
        return Reply.ok(o("immeconfig", imme != null && imme.isJsonObject() ? imme : new JsonObject(),
                "printers", outAll(r.acc().all("printer")), "contenttypeall", new JsonArray()));
    }

    // ---- shops and users ----

    /** Shops store both names of the stop flag (saved as isstop, read as stop). */
    static JsonObject shopRec(Store.Account a, JsonObject shop) {
        boolean stop = bool(shop, "isstop") || bool(shop, "stop");
        shop.addProperty("isstop", stop);
        shop.addProperty("stop", stop);
        return shop;
    }

    private Reply shopList(Req r) {
        String key = r.q("key", "").trim();
        JsonArray out = new JsonArray();
        for (JsonObject sh : r.acc().all("shop")) {
            if (key.isEmpty() || str(sh, "name", "").contains(key) || str(sh, "mobile", "").contains(key)) {
                out.add(out(sh));
            }
        }
        return Reply.ok(out);
    }

    private Reply shopInfo(Req r) {
        JsonObject sh = r.acc().get("shop", r.q("guid"));
        if (sh == null) {
            return Reply.fail(1, "店铺不存在");
        }
        return Reply.ok(o("shop", out(sh), "users", usersOf(r.acc(), str(sh, "guid"))));
    }

    /** The shops an employee works in (shopguids as saved with the employee or the shop's staff), its own shop first. */
    static List<String> worksIn(JsonObject u) {
        List<String> shops = new ArrayList<>();
        shops.add(str(u, "sguid", ""));
        for (String g : Store.strs(u, "shopguids")) {
            if (!Store.containsIgnoreCase(shops, g)) {
                shops.add(g);
            }
        }
        return shops;
    }

    private JsonArray usersOf(Store.Account a, String sguid) {
        JsonArray users = new JsonArray();
        for (JsonObject u : a.all("user")) {
            if (sguid == null || Store.containsIgnoreCase(worksIn(u), sguid)) {
                users.add(userOut(u));
            }
        }
        return users;
    }

    private Reply shopSave(Req r) {
        JsonObject b = r.obj();
        JsonObject shop = obj(b, "shop");
        if (shop == null) {
            shop = b;
        }
        shop = shop.deepCopy();
        if (str(shop, "name", "").trim().isEmpty()) {
            return Reply.fail(1, "请输入店铺名称");
        }
        String guid = str(shop, "guid");
        if (Store.isEmptyGuid(guid)) {
            guid = Store.uuid();
            shop.addProperty("guid", guid);
        }
        JsonObject kept = r.acc().upsert("shop", guid, shopRec(r.acc(), shop));
        if (Store.el(b, "users") != null) {
            // the shop's staff as posted: those listed work here too, those taken off no longer (their own shop stays)
            List<String> staff = new ArrayList<>();
            for (JsonObject u : objs(b, "users")) {
                staff.add(str(u, "mobile", ""));
            }
            String sg = guid;
            for (JsonObject u : r.acc().all("user")) {
                List<String> shops = worksIn(u);
                shops.removeIf(g -> g.equalsIgnoreCase(sg) && !g.equalsIgnoreCase(str(u, "sguid", "")));
                if (staff.contains(str(u, "mobile")) && !Store.containsIgnoreCase(shops, sg)) {
                    shops.add(sg);
                }
                u.add("shopguids", Store.toJson(shops));
            }
        }
        return Reply.ok(o("shop", out(kept), "users", usersOf(r.acc(), guid)));
    }

    private Reply shopStop(Req r, boolean stop) {
        JsonObject sh = r.acc().get("shop", r.q("guid"));
        if (sh == null) {
            return Reply.fail(1, "店铺不存在");
        }
        sh.addProperty("isstop", stop);
        sh.addProperty("stop", stop);
        return Reply.ok(null);
    }

    private Reply shopDelete(Req r) {
        String guid = r.q("guid");
        if (r.acc().get("shop", guid) == null) {
            return Reply.fail(1, "店铺不存在");
        }
        if (!usersOf(r.acc(), guid).isEmpty()) {
            return Reply.fail(1, "店铺还有员工，不能删除");
        }
        r.acc().remove("shop", guid);
        return Reply.ok(null);
    }

    private Reply userDelete(Req r) {
        String mobile = r.q("mobile", "");
        if (r.acc().get("user", mobile) == null) {
            return Reply.fail(1, "员工不存在");
        }
        if (r.acc().boss.equals(mobile)) {
            return Reply.fail(1, "老板不能删除");
        }
        r.acc().remove("user", mobile);
        s.store.byMobile.remove(mobile);
        return Reply.ok(null);
    }

    private static JsonObject userOut(JsonObject u) {
        JsonObject c = out(u);
        c.remove("pwd");
        return c;
    }

    private Reply userList(Req r) {
        String key = r.q("key", "").trim();
        String sguid = r.q("sguid");
        JsonArray out = new JsonArray();
        for (JsonObject u : r.acc().all("user")) {
            boolean keyOk = key.isEmpty() || str(u, "name", "").contains(key) || str(u, "mobile", "").contains(key);
            if (keyOk && (sguid == null || Store.containsIgnoreCase(worksIn(u), sguid))) {
                out.add(userOut(u));
            }
        }
        return Reply.ok(out);
    }

    private Reply userInfo(Req r) {
        JsonObject u = r.acc().get("user", r.q("mobile"));
        if (u == null) {
            return Reply.fail(1, "员工不存在");
        }
        JsonArray shops = new JsonArray();
        for (JsonObject sh : r.acc().all("shop")) {
            if (Store.containsIgnoreCase(worksIn(u), str(sh, "guid", ""))) {
                shops.add(out(sh));
            }
        }
        return Reply.ok(o("user", userOut(u), "shops", shops));
    }

    /** LoginService/adduser and shop/UserUpDate post the wrapper {user, shops}; the lists read the flat user. */
    private Reply userSave(Req r) {
        JsonObject b = r.obj();
        JsonObject u = obj(b, "user");
        if (u == null) {
            u = b;
        }
        String mobile = str(u, "mobile", "").trim();
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail(1, "请输入正确的手机号码");
        }
        Store.Account owner = s.store.byMobile.get(mobile);
        if (owner != null && owner != r.acc()) {
            return Reply.fail(1, "该手机号已注册");
        }
        boolean adding = r.path.endsWith("adduser");
        JsonObject old = r.acc().get("user", mobile);
        if (adding && old != null) {
            return Reply.fail(1, "该员工已存在");
        }
        JsonObject rec = old == null ? new JsonObject() : old.deepCopy();
        for (Map.Entry<String, JsonElement> e : u.entrySet()) {
            if (!(e.getKey().equalsIgnoreCase("pwd") && str(u, "pwd", "").isEmpty())) {
                rec.add(e.getKey(), e.getValue());
            }
        }
        List<String> shops = new ArrayList<>();
        for (JsonElement e : arr(b, "shops")) {
            shops.add(e.isJsonObject() ? str(e.getAsJsonObject(), "guid") : e.getAsString());
        }
        if (!shops.isEmpty()) {
            rec.add("shopguids", Store.toJson(shops));
        }
        if (Store.isEmptyGuid(str(rec, "sguid")) && !shops.isEmpty()) {
            rec.addProperty("sguid", shops.get(0));
        }
        if (Store.isEmptyGuid(str(rec, "sguid"))) {
            rec.addProperty("sguid", str(r.acc().get("user", r.acc().boss), "sguid"));
        }
        JsonObject sh = r.acc().get("shop", str(rec, "sguid"));
        if (sh != null) {
            rec.addProperty("sname", str(sh, "name"));
        }
        if (str(rec, "pwd", "").isEmpty()) {
            rec.addProperty("pwd", "123456");
        }
        boolean stop = bool(rec, "isstop") || bool(rec, "stop");
        rec.addProperty("isstop", stop);
        rec.addProperty("stop", stop);
        rec.addProperty("cguid", r.acc().cguid);
        if (str(rec, "roleguid") == null) {
            rec.addProperty("roleguid", "");
        }
        r.acc().upsert("user", mobile, rec);
        s.store.byMobile.put(mobile, r.acc());
        return Reply.ok(null);
    }

    private Reply userChangeName(Req r) {
        String name = r.q("name", "").trim();
        if (name.isEmpty()) {
            return Reply.fail(1, "请输入姓名");
        }
        r.session.user().addProperty("name", name);
        return Reply.ok(null);
    }

    // ---- roles ----

    static JsonObject roleRec(JsonObject role) {
        role.addProperty("id", str(role, "guid"));
        JsonElement info = Store.el(role, "roleinfo");
        if (info != null && info.isJsonPrimitive()) {
            try {
                info = JsonParser.parseString(info.getAsString());
            } catch (RuntimeException e) {
                info = new JsonArray();
            }
            role.add("roleinfo", info);
        }
        role.addProperty("rolestr", info == null ? "[]" : info.toString());
        return role;
    }

    /** The role's permission keys as the JSON array text the app keeps as roleinfo. */
    static String roleString(Store.Account a, JsonObject user) {
        if (user == null) {
            return "[]";
        }
        if (bool(user, "isboss") || a.boss.equals(str(user, "mobile"))) {
            return StandInServer.GSON.toJson(ALL_PERMISSIONS);
        }
        if (Store.el(user, "roleinfo") != null && Store.el(user, "roleinfo").isJsonArray()) {
            return arr(user, "roleinfo").toString();
        }
        JsonObject role = a.get("role", str(user, "roleguid"));
        return role == null ? "[]" : str(role, "rolestr", "[]");
    }

    /** The role screens' groups and rights: each permission key the app checks, as group_right, with its words. */
    private static final String[][] GROUPS = {{"sellorder", "销售"}, {"buyorder", "采购"}, {"checkorder", "盘点"},
            {"allocationorder", "调拨"}, {"customer", "客户"}, {"supply", "供应商"}, {"product", "商品"},
            {"report", "报表"}, {"finance", "财务"}, {"shop", "店铺"}, {"user", "员工"}, {"sys", "系统"}};
    private static final String[][] RIGHTS = {
            {"sellorder", "view 查看", "viewself 只看自己的单", "save 开单", "edit 修改", "cancel 作废", "print 打印",
                    "printtemp 打印模板", "share 分享", "sharetemp 分享模板", "deliver 发货", "return 退货",
                    "cannoteditprice 不能改价"},
            {"buyorder", "view 查看", "save 开单", "edit 修改", "cancel 作废", "print 打印", "printtemp 打印模板",
                    "share 分享", "sharetemp 分享模板", "receive 到货", "return 退货", "cannoteditprice 不能改价"},
            {"checkorder", "view 查看", "save 盘点", "print 打印", "printtemp 打印模板"},
            {"allocationorder", "view 查看", "save 调拨", "accept 接收", "cancel 作废", "print 打印", "printtemp 打印模板"},
            {"customer", "view 查看", "edit 编辑", "stop 停用", "fee 收款", "account 对账", "level 等级", "share 分享",
                    "image 图片"},
            {"supply", "view 查看", "edit 编辑", "stop 停用", "fee 付款", "account 对账", "level 等级", "share 分享"},
            {"product", "edit 编辑", "stop 停用", "image 图片", "costprice 成本价", "color 颜色", "size 尺码",
                    "sku SKU价格", "property 属性", "propertygroup 属性组", "labelprint 标签打印",
                    "customerpriceset 客户价格", "supplierpriceset 供应商价格"},
            {"report", "sell 销售报表", "buy 采购报表", "store 库存报表", "bussiness 经营报表", "summary 汇总报表",
                    "allocation 调拨报表", "check 盘点报表"},
            {"finance", "accountview 查看账户", "accountedit 编辑账户", "feeedit 记一笔", "typeedit 账目类型",
                    "datesettleoption 日结", "datesettleview 日结记录"},
            {"shop", "view 查看", "edit 编辑", "stop 停用", "account 门店账户", "print 打印设置"},
            {"user", "view 查看", "edit 编辑", "right 权限", "stop 停用"},
            {"sys", "role 角色管理", "company 公司资料", "config 系统设置"}};

    /** The groups of every right, each marked as held when keys holds group_right. */
    static JsonArray groups(JsonArray keys) {
        JsonArray groups = new JsonArray();
        for (int g = 0; g < GROUPS.length; g++) {
            JsonArray rights = new JsonArray();
            for (int i = 1; i < RIGHTS[g].length; i++) {
                String[] r = RIGHTS[g][i].split(" ", 2);
                rights.add(o("value", r[0], "name", r[1],
                        "right", keys.contains(Store.toJson(GROUPS[g][0] + "_" + r[0]))));
            }
            groups.add(o("value", GROUPS[g][0], "name", GROUPS[g][1], "rights", rights));
        }
        return groups;
    }

    /** The keys (group_right) of the rights the posted groups hold (or the posted roleinfo keys). */
    static JsonArray keys(JsonObject body) {
        if (Store.el(body, "groups") == null) {
            return arr(body, "roleinfo").deepCopy();
        }
        JsonArray keys = new JsonArray();
        for (JsonObject g : objs(body, "groups")) {
            for (JsonObject r : objs(g, "rights")) {
                if (bool(r, "right")) {
                    keys.add(str(g, "value") + "_" + str(r, "value"));
                }
            }
        }
        return keys;
    }

    private static JsonObject roleOut(JsonObject role, String name, String mobile, JsonArray keys) {
        return o("id", role == null ? 0 : lng(role, "id"), "guid", role == null ? null : str(role, "guid"),
                "name", name, "mobile", mobile,
                "issys", role != null && bool(role, "issys"), "groups", groups(keys));
    }

    private Reply roleInfo(Req r) {
        JsonObject role = r.acc().get("role", r.q("id"));
        return Reply.ok(roleOut(role, role == null ? "" : str(role, "name"), null,
                role == null ? new JsonArray() : arr(role, "roleinfo")));
    }

    private Reply userRoleInfo(Req r) {
        JsonObject u = r.acc().get("user", r.q("mobile"));
        JsonObject role = u == null ? null : r.acc().get("role", str(u, "roleguid"));
        JsonArray keys = JsonParser.parseString(roleString(r.acc(), u)).getAsJsonArray();
        return Reply.ok(roleOut(role, u == null ? "" : str(u, "name"), u == null ? "" : str(u, "mobile"), keys));
    }

    private Reply roleSave(Req r) {
        JsonObject b = r.obj();
        String name = str(b, "name", "").trim();
        if (name.isEmpty()) {
            return Reply.fail(1, "请输入角色名称");
        }
        JsonObject old = r.acc().get("role", str(b, "id"));
        String guid = old == null ? String.valueOf(r.acc().next("roleid")) : str(old, "guid");
        JsonObject rec = roleRec(o("guid", guid, "name", name, "isboss", old != null && bool(old, "isboss"),
                "issys", old != null && bool(old, "issys"), "roleinfo", keys(b)));
        return Reply.ok(roleOut(r.acc().upsert("role", guid, rec), name, null, keys(b)));
    }

    private Reply roleCopy(Req r) {
        JsonObject b = r.obj();
        String name = str(b, "destname", "").trim();
        JsonObject src = r.acc().get("role", str(b, "sourceid"));
        if (name.isEmpty() || src == null) {
            return Reply.fail(1, name.isEmpty() ? "请输入角色名称" : "角色不存在");
        }
        String guid = String.valueOf(r.acc().next("roleid"));
        JsonArray keys = arr(src, "roleinfo").deepCopy();
        JsonObject rec = roleRec(o("guid", guid, "name", name, "isboss", false, "issys", false, "roleinfo", keys));
        return Reply.ok(roleOut(r.acc().upsert("role", guid, rec), name, null, keys));
    }

    private Reply roleDelete(Req r) {
        JsonObject role = r.acc().get("role", r.q("id"));
        if (role != null && bool(role, "issys")) {
            return Reply.fail(1, "系统角色不能被删除");
        }
        r.acc().remove("role", r.q("id"));
        return Reply.ok(null);
    }

    /** An employee's rights as posted (the groups of the role picked, then changed); the role's name when one was picked. */
    private Reply userRoleSave(Req r) {
        JsonObject b = r.obj();
        JsonObject u = r.acc().get("user", str(b, "mobile"));
        if (u == null) {
            return Reply.fail(1, "员工不存在");
        }
        JsonObject role = r.acc().get("role", str(b, "guid", str(b, "id")));
        if (role != null) {
            u.addProperty("roleguid", str(role, "guid"));
            u.addProperty("rolename", str(role, "name"));
        }
        if (Store.el(b, "groups") != null) {
            u.add("roleinfo", keys(b));
        } else if (role != null) {
            u.remove("roleinfo");
        } else {
            return Reply.fail(1, "员工或角色不存在");
        }
        return Reply.ok(o("rolestr", roleString(r.acc(), u)));
    }

    // ---- per-user configs (the reply shape depends on configtype) ----

    private JsonElement userConfig(Req r, int type) {
        JsonObject rec = r.acc().get("config", r.session.mobile + "/" + type);
        return rec == null ? null : rec.get("value");
    }

    private Reply configGet(Req r) {
        int type = r.qi("configtype", 0);
        JsonElement v = userConfig(r, type);
        if (v != null) {
            return Reply.ok(v);
        }
        return Reply.ok(Defaults.config(type));
    }

    private Reply configAll(Req r) {
        return Reply.ok(Defaults.configAll(r.qi("configtype", 0)));
    }

    private Reply configsGet(Req r) {
        JsonArray out = new JsonArray();
        if (r.body != null && r.body.isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray()) {
                int type = e.getAsInt();
                JsonElement v = userConfig(r, type);
                if (v == null) {
                    v = Defaults.config(type);
                }
                out.add(o("configtype", type, "configjson", v.isJsonPrimitive() ? v.getAsString() : v.toString(),
                        "configsBeans", v.isJsonArray() ? v : new JsonArray()));
            }
        }
        return Reply.ok(out);
    }

    /** Bodies: {configtype, config:[...]}, {configtype, configjson}, or a ConfigInfo (type 32). */
    private Reply configSave(Req r) {
        JsonObject b = r.obj();
        int type = (int) lng(b, "configtype");
        JsonElement value;
        if (Store.el(b, "config") != null) {
            value = Store.el(b, "config");
        } else if (Store.el(b, "configjson") != null) {
            String json = str(b, "configjson");
            try {
                value = JsonParser.parseString(json);
            } catch (RuntimeException e) {
                value = Store.toJson(json);
            }
        } else {
            if (type == 0) {
                type = 32;
            }
            value = b.deepCopy();
        }
        r.acc().upsert("config", r.session.mobile + "/" + type, o("configtype", type, "value", value));
        return Reply.ok(value);
    }

    // ---- local database download (LSSet) ----

    /**
     * LSSet/SyncDataSQL: the SQL that fills the app's local database: the synctime row (roleinfo = the user's
     * permission keys, worktime) and the account's shops, customers/suppliers, goods with colours/sizes/SKUs,
     * dictionaries, settlement accounts per shop, company configs and users. Every call refreshes whole tables.
     */
    private Reply syncSql(Req r) {
        Store.Account a = r.acc();
        JsonObject user = r.session.user();
        List<String> sql = new ArrayList<>();
        sql.add("CREATE TABLE IF NOT EXISTS synctime (synctime TEXT, roleinfo TEXT, worktime TEXT, cguid TEXT,"
                + " mobile TEXT)");
        sql.add("DELETE FROM synctime");
        sql.add("INSERT INTO synctime (synctime, roleinfo, worktime, cguid, mobile) VALUES (" + q(now()) + ", "
                + q(roleString(a, user)) + ", " + q(str(user, "worktime", "")) + ", " + q(a.cguid) + ", "
                + q(r.session.mobile) + ")");
        Map<String, List<JsonObject>> rows = new LinkedHashMap<>();
        for (String t : LOCAL_TABLES.keySet()) {
            rows.put(t, new ArrayList<>());
        }
        for (JsonObject g : a.all("product")) {
            if (bool(g, "isstop")) {
                continue; // a stopped product leaves the device's pickers
            }
            rows.get("products").add(g);
            String pguid = str(g, "guid");
            for (JsonObject c : objs(g, "colors")) {
                rows.get("ProColors").add(o("pguid", pguid, "dguid", str(c, "guid"), "name", str(c, "name"),
                        "picurl", str(c, "picurl", "")));
            }
            for (JsonObject c : objs(g, "sizes")) {
                rows.get("ProSizes").add(o("pguid", pguid, "dguid", str(c, "guid"), "name", str(c, "name")));
            }
            // a product without colours/sizes is one cell: the all-zero colour and size (the app's 货号级)
            if (objs(g, "colors").isEmpty()) {
                rows.get("ProColors").add(o("pguid", pguid, "dguid", Store.ZERO, "name", "均色", "picurl", ""));
            }
            if (objs(g, "sizes").isEmpty()) {
                rows.get("ProSizes").add(o("pguid", pguid, "dguid", Store.ZERO, "name", "均码"));
            }
            for (JsonObject c : objs(g, "propertys")) {
                rows.get("ProProperties").add(o("pguid", pguid, "dguid", str(c, "guid", str(c, "dguid")),
                        "name", str(c, "name")));
            }
            for (JsonObject k : objs(g, "skus")) {
                rows.get("ProSKUs").add(o("pguid", pguid, "colorguid", str(k, "colorguid"),
                        "sizeguid", str(k, "sizeguid"), "cprice", lng(k, "cprice"), "tprice", lng(k, "tprice")));
            }
        }
        for (JsonObject d : a.all("dict")) {
            JsonObject c = d.deepCopy();
            c.addProperty("isstop", bool(d, "isstop") ? "True" : "False");
            c.addProperty("issys", bool(d, "issys") ? "True" : "False");
            c.addProperty("orderno", lng(d, "pos"));
            rows.get("ProDicts").add(c);
        }
        for (JsonObject c : a.all("client")) {
            JsonObject row = c.deepCopy();
            row.addProperty("balance", Orders.balance(a, c));
            rows.get("CUSTOMER").add(row);
        }
        rows.get("SHOP").addAll(a.all("shop"));
        for (JsonObject sh : a.all("shop")) {
            int n = 0;
            for (JsonObject acc : a.all("account")) {
                String asg = str(acc, "sguid", Store.ZERO);
                if (!bool(acc, "isstop") && (Store.isEmptyGuid(asg) || asg.equalsIgnoreCase(str(sh, "guid")))) {
                    rows.get("PAY").add(o("aguid", str(acc, "guid"), "accountname", str(acc, "name"),
                            "accounttype", lng(acc, "accounttype"), "sguid", str(sh, "guid"), "orderno", ++n));
                }
            }
        }
        rows.get("CompanyConfigs").addAll(a.all("companyconfig"));
        rows.get("CompanyUsers").addAll(a.all("user"));
        for (Map.Entry<String, List<JsonObject>> t : rows.entrySet()) {
            String[] cols = LOCAL_TABLES.get(t.getKey());
            sql.add("DELETE FROM " + t.getKey());
            for (JsonObject rec : t.getValue()) {
                StringBuilder v = new StringBuilder();
                for (String c : cols) {
                    v.append(v.length() == 0 ? "" : ", ").append(sqlValue(Store.el(rec, c)));
                }
                sql.add("INSERT INTO " + t.getKey() + " (" + String.join(", ", cols) + ") VALUES (" + v + ")");
            }
        }
        return Reply.ok(Store.toJson(sql));
    }

    private static String sqlValue(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "NULL";
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            return String.valueOf(e.getAsLong());
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) {
            return e.getAsBoolean() ? "1" : "0";
        }
        return q(e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    /** A SQL text literal (quotes doubled). */
    static String q(String v) {
        return v == null ? "NULL" : "'" + v.replace("'", "''") + "'";
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
