// Stand-in for the app's backend: the start (registering a company, resetting a password), the business categories,
// notifications and the user's WeChat binding.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.bool;
import static standin.Store.lng;
import static standin.Store.o;
import static standin.Store.out;
import static standin.Store.str;

final class Start {
    /** The business categories a new company picks from (app/CategoryList). */
    static final String[] CATEGORIES = {"服装鞋帽", "箱包皮具", "母婴用品", "家居百货", "食品饮料", "其他"};

    /** Pad list columns (configtype 21 = customer list): fieldname is the row's key, fieldvalue the header. */
    static final String[][] CUSTOMER_COLUMNS = {{"mobile", "手机号"}, {"lname", "等级"}, {"rebate", "折扣"},
            {"balance", "余额"}, {"lasttime", "交易时间"}, {"currcount", "本期交易量"}, {"curramount", "本期交易额"},
            {"totalcount", "总交易量"}, {"totalamount", "总交易额"}, {"isbind", "绑定"}};

    /** Pad goods list columns (configtype 22): the keys that the goods tab's header and rows show. */
    static final String[][] GOODS_COLUMNS = {{"name", "品名"}, {"itemno", "货号"}, {"cprice", "进价"}, {"tprice", "售价"},
            {"quantity", "库存"}, {"tamount", "库存金额"}, {"suppliername", "供应商"}, {"updatetime", "更新时间"}};

    /**
     * Pad document list columns (configtype 24 sales, 23 purchases, 25 stock counts): the keys that the rows of
     * OrderRecyclerAdapter show (payment, returns, write-off and delivery: sales and purchases only).
     */
    static final String[][] ORDER_COLUMNS = {{"orderno", "单号"}, {"sname", "店铺"}, {"totalquantity", "数量"},
            {"actamount", "金额"}, {"paystate", "付款状态"}, {"recedetype", "退货"}, {"isover", "核销"},
            {"checktype", "发货/到货"}};

    private final StandInServer s;

    /** The columns a pad list offers (User/ConfigAll) and shows before the user saves a choice; null for other types. */
    static JsonArray columns(int type) {
        if (type < 21 || type > 25) {
            return null;
        }
        JsonArray out = new JsonArray();
        for (String[] c : type == 21 ? CUSTOMER_COLUMNS : type == 22 ? GOODS_COLUMNS : ORDER_COLUMNS) {
            if (type == 25 && (c[0].equals("checktype") || c[0].equals("paystate") || c[0].equals("recedetype")
                    || c[0].equals("isover"))) {
                continue;
            }
            out.add(o("fieldname", c[0], "fieldvalue", c[1], "fieldtype", "", "check", true, "groupname", ""));
        }
        return out;
    }

    Start(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.openRoute(this::createCompany, "app/CreateCompany");
        s.openRoute(this::forgetPwd, "app/ForgetPwd");
        s.openRoute(this::sendIdentityCode, "APP/SendIdentityCode_V2");
        s.openRoute(r -> {
            JsonArray out = new JsonArray();
            for (int i = 0; i < CATEGORIES.length; i++) {
                out.add(o("id", i + 1, "name", CATEGORIES[i]));
            }
            return Reply.ok(out);
        }, "app/CategoryList");
        s.route(this::pushList, "LoginService/PushList");
        s.route(this::notifyRead, "LoginService/NotifyRead");
        s.route(this::notifyReadAll, "LoginService/NotifyReadAll");
        s.route(this::wxInfo, "LoginService/GetUserWXInfo");
        s.route(this::wxSave, "LoginService/UpDateUserWXInfo_v1");
    }

    /** The unread notices of a user (the login answer's notifycount). */
    static int unread(Store.Account a, String mobile) {
        int n = 0;
        for (JsonObject x : a.all("notice")) {
            if (mobile.equals(str(x, "mobile")) && !bool(x, "isread")) {
                n++;
            }
        }
        return n;
    }

    /** A notice for a user: id numbered per account, newest last. */
    static void notice(Store.Account a, String mobile, String title, String content) {
        int id = a.next("notice");
        a.upsert("notice", String.valueOf(id), o("id", id, "mobile", mobile, "title", title, "content", content,
                "notifytype", 1, "nguid", Store.uuid(), "createtime", Accounts.now(), "updatetime", Accounts.now(),
                "isread", false));
    }

    /**
     * APP/SendIdentityCode_V2 {cipher}: the cipher is IdentityCodeCipher's hex AES of "mobile|timestamp|random" (the
     * app's key); a new 4-digit code is issued to that mobile and kept (never sent) for app/CreateCompany.
     */
    private Reply sendIdentityCode(Req r) {
        String mobile;
        try {
            String hex = str(r.obj(), "cipher", "");
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                    "YOUR_AES_KEY_16B".getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"),
                    new javax.crypto.spec.IvParameterSpec("YOUR_AES_IV_16BY".getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            mobile = new String(c.doFinal(bytes), java.nio.charset.StandardCharsets.UTF_8).split("\\|")[0].trim();
        } catch (Exception e) {
            return Reply.fail(1, "验证码发送失败");
        }
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail(1, "请输入正确的手机号码");
        }
        s.store.identityCodes.put(mobile, String.format("%04d", new java.util.Random().nextInt(10000)));
        return Reply.ok(null);
    }

    /** app/CreateCompany {mobile, pwd, icode, cname, cid}: a new account with the company named cname; icode is the
     * code issued to the mobile. */
    private Reply createCompany(Req r) {
        JsonObject b = r.obj();
        String mobile = str(b, "mobile", "").trim();
        String pwd = str(b, "pwd", "");
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail(1, "请输入正确的手机号码");
        }
        if (pwd.isEmpty() || str(b, "icode", "").trim().isEmpty() || str(b, "cname", "").trim().isEmpty()) {
            return Reply.fail(1, "请填写完整的注册信息");
        }
        if (lng(b, "cid") <= 0 || lng(b, "cid") > CATEGORIES.length) {
            return Reply.fail(1, "请选择行业类别");
        }
        if (s.store.byMobile.containsKey(mobile)) {
            return Reply.fail(1, "该手机号已注册");
        }
        if (!str(b, "icode", "").trim().equals(s.store.identityCodes.get(mobile))) {
            return Reply.fail(1, "验证码错误");
        }
        s.store.identityCodes.remove(mobile);
        Store.Account a = new Accounts(s).createAccount(mobile, pwd);
        JsonObject company = a.get("company", a.cguid);
        company.addProperty("name", str(b, "cname").trim());
        company.addProperty("cid", lng(b, "cid"));
        company.addProperty("category", CATEGORIES[(int) lng(b, "cid") - 1]);
        return Reply.ok(null);
    }

    /** app/ForgetPwd {mobile, pwd, icode}: icode is the code issued to the mobile; sets the user's new password and
     * leaves a notice. */
    private Reply forgetPwd(Req r) {
        JsonObject b = r.obj();
        String mobile = str(b, "mobile", "").trim();
        String pwd = str(b, "pwd", "");
        Store.Account a = s.store.byMobile.get(mobile);
        JsonObject user = a == null ? null : a.get("user", mobile);
        if (user == null) {
            return Reply.fail(1, "该手机号未注册");
        }
        if (pwd.isEmpty() || str(b, "icode", "").trim().isEmpty()) {
            return Reply.fail(1, "请输入密码和验证码");
        }
        if (!str(b, "icode", "").trim().equals(s.store.identityCodes.get(mobile))) {
            return Reply.fail(1, "验证码错误");
        }
        s.store.identityCodes.remove(mobile);
        user.addProperty("pwd", pwd);
        notice(a, mobile, "密码修改", "您的登录密码已于" + Accounts.now() + "重置");
        return Reply.ok(null);
    }

    /** LoginService/PushList {bdate, edate, pageindex, pagesize}: the user's notices in the date range, newest first. */
    private Reply pushList(Req r) {
        JsonObject b = r.obj();
        String from = str(b, "bdate", "");
        String to = str(b, "edate", "");
        JsonArray all = new JsonArray();
        java.util.List<JsonObject> list = r.acc().all("notice");
        java.util.Collections.reverse(list);
        for (JsonObject x : list) {
            String day = str(x, "createtime", "").substring(0, 10);
            if (r.session.mobile.equals(str(x, "mobile")) && (from.length() < 10 || day.compareTo(from.substring(0, 10)) >= 0)
                    && (to.length() < 10 || day.compareTo(to.substring(0, 10)) <= 0)) {
                all.add(out(x));
            }
        }
        return Reply.ok(StandInServer.page(all, r), all.size());
    }

    private Reply notifyRead(Req r) {
        JsonObject x = r.acc().get("notice", r.q("id"));
        if (x == null || !r.session.mobile.equals(str(x, "mobile"))) {
            return Reply.fail(1, "消息不存在");
        }
        x.addProperty("isread", true);
        return Reply.ok(null);
    }

    private Reply notifyReadAll(Req r) {
        for (JsonObject x : r.acc().all("notice")) {
            if (r.session.mobile.equals(str(x, "mobile"))) {
                x.addProperty("isread", true);
            }
        }
        return Reply.ok(null);
    }

    /** LoginService/GetUserWXInfo?mobile: the WeChat account bound to the user (empty fields when none). */
    private Reply wxInfo(Req r) {
        JsonObject u = r.acc().get("user", r.q("mobile", r.session.mobile));
        if (u == null) {
            return Reply.fail(1, "员工不存在");
        }
        return Reply.ok(o("mobile", str(u, "mobile"), "nickname", str(u, "wxnickname", ""),
                "headimg", str(u, "wxheadimg", ""), "openid", str(u, "wxopenid", ""),
                "unionid", str(u, "wxunionid", ""), "keyboardtype", lng(u, "keyboardtype")));
    }

    /** LoginService/UpDateUserWXInfo_v1 {mobile, nickname, headimg, openid, unionid}: binds the WeChat account. */
    private Reply wxSave(Req r) {
        JsonObject b = r.obj();
        JsonObject u = r.acc().get("user", str(b, "mobile", r.session.mobile));
        if (u == null) {
            return Reply.fail(1, "员工不存在");
        }
        if (str(b, "openid", "").isEmpty()) {
            return Reply.fail(1, "微信授权失败");
        }
        u.addProperty("wxnickname", str(b, "nickname", ""));
        u.addProperty("wxheadimg", str(b, "headimg", ""));
        u.addProperty("wxopenid", str(b, "openid"));
        u.addProperty("wxunionid", str(b, "unionid", ""));
        return Reply.ok(true);
    }
}
