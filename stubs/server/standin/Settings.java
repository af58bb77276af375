// Stand-in for the app's backend: settings (password change), the exception log, Excel imports and print data
// (Print_V5) built from the stored records.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.nio.charset.Charset;
import java.util.Base64;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.o;
import static standin.Store.str;

final class Settings {
    private final StandInServer s;

    Settings(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::pwdChange, "LoginService/PwdChange");
        s.route(this::keyboard, "LoginService/UpDateUserKeyBoard");
        s.route(this::showStoreNumber, "LoginService/UpDateUserShowStoreNumber");
        s.route(this::changeMobile, "company/ChangeMobile");
        s.route(this::cancelCode, "LoginService/CanceliCode");
        s.route(this::userCancel, "LoginService/UserCancel");
        s.openRoute(this::exceptionLog, "app/ExceptionLog");
        s.route(this::printerSave, "company/Printconfigsave");
        s.route(r -> Reply.ok(Store.out(r.acc().get("printer", r.q("id")))), "company/PrintConfigInfo");
        s.route(r -> {
            r.acc().remove("printer", r.q("id"));
            return Reply.ok(null);
        }, "company/PrintConfigDelete");
        s.route(this::printTest, "Print_V5/Test");
        s.route(r -> Reply.ok(Store.toJson(java.util.Arrays.asList(o("typeid", 1, "typename", "产品导入"),
                o("typeid", 5, "typename", "客户导入")))), "import2/ImpTypeList");
        s.route(this::upLoadExcel, "Import2/UpLoadExcel");
        s.route(r -> importRows(r, 1), "import2/Product");
        s.route(r -> importRows(r, 5), "import2/Customer");
        s.route(this::importList, "Import2/List");
        s.route(this::importFailed, "Import2/Failed");
        s.route(this::smsCode, "company/GetCompanySmsCode");
        s.route(this::dataInit, "company/DataInit");
        s.route(this::reStoreStock, "product/ReStoreProductInStore");
        s.route(this::clearIntegral, "Client/ClearIntegral");
        s.route(this::addServiceList, "AddService/List");
        s.route(this::shopPrintInfo, "shop/ShopPrintConfigInfo");
        s.route(this::shopPrintSave, "shop/PrintConfigSave_v3");
        s.route(this::shopQrSave, "shop/QRCodeConfigSave");
        s.route(this::shopQrWrite, "Print_V5/QRCodeWrite");
        s.route(this::titleLogoSave, "shop/TitleLogoSave");
        s.openRoute(this::qrPicture, "Print_v5/GetQrCode");
        s.openRoute(this::versionCheck, "App/VersionVertify");
        s.route(this::serviceList, "LoginService/ProServiceList");
        s.route(this::serviceInfo, "LoginService/PayServiceInfo");
        s.route(this::unifiedOrder, "Pay/UnifiedOrder");
        s.route(this::payOrderList, "pay/PayOrderList");
        s.route(this::labelGet, "Product/LabelGet_V2");
        s.route(this::labelSave, "Product/LabelSave_V2");
    }

    // ---- a product's label attributes ----

    /** Product/LabelGet_V2?guid&id: the label attributes (ProAttrInfo) of a product for a template id; empty at first. */
    private Reply labelGet(Req r) {
        String pguid = r.q("guid", "");
        if (r.acc().get("product", pguid) == null) {
            return Reply.fail(1, "商品不存在");
        }
        JsonObject rec = r.acc().get("label", pguid + "/" + r.qi("id", 0));
        return Reply.ok(rec == null ? o("pguid", pguid, "cguid", r.acc().cguid) : Store.obj(rec, "lbpro"));
    }

    /** Product/LabelSave_V2 {guid (the product), id, cguid, lbpro}: kept per product and template id. */
    private Reply labelSave(Req r) {
        JsonObject b = r.obj().deepCopy();
        String pguid = str(b, "guid", "");
        if (r.acc().get("product", pguid) == null) {
            return Reply.fail(1, "商品不存在");
        }
        r.acc().upsert("label", pguid + "/" + Store.lng(b, "id"), b);
        return Reply.ok(null);
    }

    // ---- paid services (the offer only: nothing here takes a payment or extends a term) ----

    /** The services on sale: pstype, name, price in hundredths, unit. */
    static final String[][] SERVICES = {
            {"102", "年费", "98000", "年"},
            {"103", "图片空间", "20000", "年"},
            {"104", "积分", "100", "个"},
    };

    private static JsonObject service(String[] v, int order) {
        return o("id", order, "pstype", Integer.parseInt(v[0]), "name", v[1], "price", Long.parseLong(v[2]),
                "baseprice", Long.parseLong(v[2]), "unit", v[3], "orderno", order, "isdefault", order == 1,
                "deleteflag", false, "description", "", "topimg", "", "images", "", "imglist", new JsonArray());
    }

    /** LoginService/ProServiceList?isall&cguid: the services on sale. */
    private Reply serviceList(Req r) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < SERVICES.length; i++) {
            out.add(service(SERVICES[i], i + 1));
        }
        return Reply.ok(out);
    }

    /** LoginService/PayServiceInfo?cguid&pstype: the offer of one service, with the company's remaining days. */
    private Reply serviceInfo(Req r) {
        for (int i = 0; i < SERVICES.length; i++) {
            if (SERVICES[i][0].equals(r.q("pstype", ""))) {
                JsonObject c = r.acc().get("company", r.acc().cguid);
                return Reply.ok(o("pstype", Integer.parseInt(SERVICES[i][0]), "name", SERVICES[i][1],
                        "price", Long.parseLong(SERVICES[i][2]), "baseprice", Long.parseLong(SERVICES[i][2]),
                        "remainday", Store.lng(c, "remainday"), "mac", ""));
            }
        }
        return Reply.fail(1, "服务不存在");
    }

    /**
     * Pay/UnifiedOrder {cguid, loginhost, pstype, paysource, appid, quantity}: opens a pay order (record "payorder",
     * unpaid: paytime stays null, the stand-in takes no payment) and answers what the payment app is handed:
     * for WeChat (paysource 10) the prepay request as JSON text, for Alipay (6) the order text.
     */
    private Reply unifiedOrder(Req r) {
        JsonObject b = r.obj();
        String pstype = str(b, "pstype", "");
        String[] sv = null;
        for (String[] v : SERVICES) {
            if (v[0].equals(pstype)) {
                sv = v;
            }
        }
        if (sv == null) {
            return Reply.fail(1, "服务不存在");
        }
        String poguid = Store.uuid();
        long amount = Long.parseLong(sv[2]) * Math.max(1, Store.lng(b, "quantity"));
        int id = r.acc().next("payorder");
        r.acc().upsert("payorder", poguid, o("id", id, "poguid", poguid, "cguid", r.acc().cguid,
                "pstype", Integer.parseInt(sv[0]), "psname", sv[1], "amount", amount, "ordertime", Store.now(),
                "paytime", null, "callbacktime", null, "wxorderid", null, "prepayid", poguid,
                "loginhost", str(b, "loginhost", ""), "paysource", Store.lng(b, "paysource")));
        if (Store.lng(b, "paysource") == 6) {
            return Reply.ok("out_trade_no=" + poguid + "&total_amount=" + amount / 100.0 + "&subject=" + sv[1]);
        }
        return Reply.ok(o("appid", str(b, "appid", ""), "partnerid", "", "prepayid", poguid, "package",
                "Sign=WXPay", "noncestr", Store.uuid().replace("-", ""),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "").toString());
    }

    /**
     * pay/PayOrderList?pageindex&pagesize&bdate&edate&cguid: the company's paid orders (records "payorder" with a
     * paytime; the list marks every row paid) ordered in the period, newest first.
     */
    private Reply payOrderList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : r.acc().all("payorder")) {
            com.google.gson.JsonElement paid = p.get("paytime");
            if (paid != null && !paid.isJsonNull()
                    && Store.inRange(str(p, "ordertime", ""), r.q("bdate", ""), r.q("edate", ""))) {
                rows.add(p);
            }
        }
        rows.sort((x, y) -> str(y, "ordertime", "").compareTo(str(x, "ordertime", "")));
        return Reply.ok(StandInServer.page(Store.outAll(rows), r), rows.size());
    }

    /**
     * shop/ShopPrintConfigInfo?sguid&ordertype: the receipt settings of a shop for an order type (record "shopprint"),
     * or a shop's first settings (one copy, customer and amounts printed).
     */
    private Reply shopPrintInfo(Req r) {
        String sguid = r.q("sguid", "");
        if (r.acc().get("shop", sguid) == null) {
            return Reply.fail(1, "门店不存在");
        }
        int type = r.qi("ordertype", 1);
        JsonObject rec = r.acc().get("shopprint", sguid + "/" + type);
        if (rec == null) {
            rec = o("sguid", sguid, "ordertype", type, "printcount", 1, "printclient", true, "price", true,
                    "amount", true, "balance", true, "shopremark", "", "images", "[]");
        }
        JsonObject out = Store.out(rec);
        JsonObject qr = r.acc().get("shopqr", sguid);
        if (qr != null) { // the shop's receipt QR codes (QRCodeConfigSave) are its images, as JSON text
            out.addProperty("images", Store.arr(qr, "images").toString());
        }
        return Reply.ok(out);
    }

    /** shop/PrintConfigSave_v3: a ShowPrintRemarkInfo, kept per shop and order type. */
    private Reply shopPrintSave(Req r) {
        JsonObject b = r.obj().deepCopy();
        String sguid = str(b, "sguid", "");
        if (r.acc().get("shop", sguid) == null) {
            return Reply.fail(1, "门店不存在");
        }
        long type = Math.max(1, Store.lng(b, "ordertype"));
        b.addProperty("ordertype", type);
        r.acc().upsert("shopprint", sguid + "/" + type, b);
        return Reply.ok(null);
    }

    /**
     * shop/QRCodeConfigSave {sguid, images:[{url, imgname, qrcode, size}]}: the QR codes a shop's receipts carry
     * (record "shopqr", one per shop, for every order type).
     */
    private Reply shopQrSave(Req r) {
        JsonObject b = r.obj();
        String sguid = str(b, "sguid", "");
        if (r.acc().get("shop", sguid) == null) {
            return Reply.fail(1, "门店不存在");
        }
        r.acc().upsert("shopqr", sguid, o("sguid", sguid, "images", Store.arr(b, "images").deepCopy()));
        return Reply.ok(null);
    }

    /** Print_v5/GetQrCode?width&height&format=stream&content: the QR code of the content as a PNG picture. */
    private Reply qrPicture(Req r) {
        String content = r.q("content", "");
        if (content.isEmpty()) {
            return Reply.fail(1, "没有内容");
        }
        try {
            return Reply.file(qrPng(content, r.qi("width", 300), r.qi("height", 300)));
        } catch (Exception e) {
            return Reply.fail(1, "二维码生成失败");
        }
    }

    /** A PNG of the QR code of the content. */
    static byte[] qrPng(String content, int width, int height) throws Exception {
        {
            java.util.Map<com.google.zxing.EncodeHintType, Object> hints = new java.util.HashMap<>();
            hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8");
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(content,
                    com.google.zxing.BarcodeFormat.QR_CODE, width, height, hints);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(),
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", bo);
            return bo.toByteArray();
        }
    }

    /**
     * shop/TitleLogoSave?mid&sysid, the picture as a multipart file: kept (record "titlelogo") and served at the
     * address answered, which the receipt settings then keep as their logo.
     */
    private Reply titleLogoSave(Req r) {
        byte[] pic = filePart(r.raw);
        if (pic.length == 0) {
            return Reply.fail(1, "没有上传文件");
        }
        String id = Store.uuid();
        String url = s.baseUrl() + "logo/" + id + ".jpg";
        r.acc().upsert("titlelogo", id, o("guid", id, "size", pic.length, "url", url, "createtime", Store.now()));
        s.openRoute(q -> Reply.file(pic), "logo/" + id + ".jpg");
        return Reply.ok(url);
    }

    /** The bytes of a multipart body's first file part (empty when it has none). */
    static byte[] filePart(byte[] raw) {
        String t = new String(raw, java.nio.charset.StandardCharsets.ISO_8859_1);
        int f = t.indexOf("filename=");
        int start = f < 0 ? -1 : t.indexOf("\r\n\r\n", f);
        int line = t.indexOf("\r\n");
        if (start < 0 || line < 0) {
            return new byte[0];
        }
        int end = t.indexOf("\r\n" + t.substring(0, line), start + 4);
        return end < 0 ? new byte[0] : java.util.Arrays.copyOfRange(raw, start + 4, end);
    }

    /**
     * Print_V5/QRCodeWrite {sguid, printsource, printers:[id]}: for each printer named, the shop's stored QR codes
     * as ESC/POS QR symbols (GS ( k: model 2, module size from the picture's size, its content), each under its name.
     */
    private Reply shopQrWrite(Req r) {
        JsonObject b = r.obj();
        String sguid = str(b, "sguid", "");
        if (r.acc().get("shop", sguid) == null) {
            return Reply.fail(1, "门店不存在");
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        bo.write(0x1B);
        bo.write('@');
        for (JsonObject img : Store.objs(r.acc().get("shopqr", sguid), "images")) {
            byte[] name = (str(img, "imgname", "") + "\n").getBytes(Charset.forName("GBK"));
            bo.write(name, 0, name.length);
            long size = Store.lng(img, "size");
            byte[] data = str(img, "qrcode", "").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            byte[] cmds = {0x1D, '(', 'k', 4, 0, '1', 'A', '2', 0, // model 2
                0x1D, '(', 'k', 3, 0, '1', 'C', (byte) (size < 1 ? 3 : Math.min(size, 16)), // module size
                0x1D, '(', 'k', 3, 0, '1', 'E', '1', // error correction M
                0x1D, '(', 'k', (byte) ((data.length + 3) & 0xFF), (byte) ((data.length + 3) >> 8), '1', 'P', '0'};
            bo.write(cmds, 0, cmds.length);
            bo.write(data, 0, data.length);
            byte[] print = {0x1D, '(', 'k', 3, 0, '1', 'Q', '0', '\n'};
            bo.write(print, 0, print.length);
        }
        JsonArray out = new JsonArray();
        for (String pid : Store.strs(b, "printers")) {
            JsonObject p = r.acc().get("printer", pid);
            if (p == null) {
                return Reply.fail(1, "打印机不存在");
            }
            out.add(printBack(p, bo.toByteArray()));
        }
        return Reply.ok(out);
    }

    /**
     * App/VersionVertify?ostype&version: the newest build the server holds for the app. The stand-in holds no build
     * newer than the one asking, so it answers that version as the latest (no download address).
     */
    private Reply versionCheck(Req r) {
        String ver = r.q("version", "");
        return Reply.ok(o("lsversion", 0, "lastver", ver, "url", "", "type", r.qi("ostype", 2), "remark", ""));
    }

    /**
     * AddService/List {bdate, edate, servicetype (0 all), pageindex, pagesize}: the company's points movements
     * (records "addservice": createtime, servicetype, addvalue, currvalue, balancevalue, remark), newest first.
     */
    private Reply addServiceList(Req r) {
        JsonObject b = r.obj();
        long type = Store.lng(b, "servicetype");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : r.acc().all("addservice")) {
            if ((type == 0 || Store.lng(a, "servicetype") == type)
                    && Store.inRange(str(a, "createtime", ""), str(b, "bdate", ""), str(b, "edate", ""))) {
                rows.add(a);
            }
        }
        rows.sort((x, y) -> str(y, "createtime", "").compareTo(str(x, "createtime", "")));
        return Reply.ok(StandInServer.page(Store.outAll(rows), r), rows.size());
    }

    // ---- initialisation ----

    /**
     * company/GetCompanySmsCode: a new code "sent" to the company's registered mobile (kept as the record "smscode"
     * of the account, where a run reads it as the user reads the message); answers that mobile.
     */
    private Reply smsCode(Req r) {
        JsonObject company = r.acc().get("company", r.acc().cguid);
        String mobile = str(company, "mobile", r.acc().boss);
        String code = String.format("%04d", new java.util.Random().nextInt(10000));
        r.acc().upsert("smscode", "company", o("guid", "company", "mobile", mobile, "code", code,
                "createtime", Store.now()));
        return Reply.ok(mobile);
    }

    /** company/DataInit {code, clearcustomer, clearsupplier, clearproduct, clearfee, cleardict}: only what was chosen. */
    private Reply dataInit(Req r) {
        JsonObject b = r.obj();
        Store.Account a = r.acc();
        JsonObject sms = a.get("smscode", "company");
        if (sms == null || !str(sms, "code", "").equals(str(b, "code", "").trim())) {
            return Reply.fail(1, "验证码错误");
        }
        a.remove("smscode", "company");
        for (JsonObject c : a.all("client")) {
            long type = Store.lng(c, "clienttype");
            if ((type == 1 && Store.bool(b, "clearcustomer")) || (type == 2 && Store.bool(b, "clearsupplier"))) {
                a.remove("client", str(c, "_key"));
            }
        }
        if (Store.bool(b, "clearproduct")) {
            a.table("product").clear();
        }
        if (Store.bool(b, "clearfee")) {
            a.table("fee").clear();
            a.table("accountfee").clear();
        }
        if (Store.bool(b, "cleardict")) {
            for (JsonObject d : a.all("dict")) {
                if (!Store.bool(d, "issys")) {
                    a.remove("dict", str(d, "_key"));
                }
            }
        }
        return Reply.ok(null);
    }

    /**
     * product/ReStoreProductInStore?icode: with the SMS code sent to the company mobile, the stock of every product
     * in every shop is worked out again from the documents (Orders.stock replays them); answers the number of
     * stock cells. A wrong code changes nothing.
     */
    private Reply reStoreStock(Req r) {
        Store.Account a = r.acc();
        JsonObject sms = a.get("smscode", "company");
        if (sms == null || !str(sms, "code", "").equals(r.q("icode", "").trim())) {
            return Reply.fail(1, "验证码错误");
        }
        a.remove("smscode", "company");
        return Reply.ok(Orders.stock(a).size());
    }

    /** Client/ClearIntegral: every customer's points back to 0. */
    private Reply clearIntegral(Req r) {
        for (JsonObject c : r.acc().all("client")) {
            if (Store.lng(c, "clienttype") == 1) {
                c.addProperty("integral", 0);
            }
        }
        return Reply.ok(null);
    }

    /**
     * The company settings a new company starts with (company/CompanyConfigList_V4, CompanyConfigs in the local
     * database): {configid, name, type (1 text, 2 a choice of the options, 3 on/off, 4 the screen of its id), value,
     * options (type 2: configvalue, as SysytemSelectActivity splits it)}, the ids the app reads through ToolConfigid
     * and SystemActivity: 13 what a scan finds (ToolString.valueSaomiao), 14 the order screens' default price
     * (ToolCprice), 20 the login hours (DateTimeLogin JSON, TimeSelectActivity), 33 the print mode, 46 the automatic
     * sale price (PriceSet JSON, SystemPriceActivity).
     */
    static final String[][] CONFIGS = {
            {"13", "扫描识别", "2", "货号", "货号,标签码"},
            {"14", "开单默认价格", "2", "输入值", "输入值,最小,最大,上次最小,上次最大"},
            {"20", "登录时间", "4", ""},
            {"23", "商品单位", "1", "件"},
            {"24", "包装单位", "1", "包"},
            {"25", "颜色名称", "1", "颜色"},
            {"26", "尺码名称", "1", "尺码"},
            {"33", "打印方式", "2", "颜色", "款号,颜色,尺码"},
            {"44", "加权", "3", "0"},
            {"46", "自动售价", "4", ""},
            {"47", "送货单", "3", "0"},
            {"50", "自动载入客户", "3", "0"},
            {"51", "自动载入供应商", "3", "0"},
    };

    static void seedConfigs(Store.Account a) {
        for (String[] c : CONFIGS) {
            a.upsert("companyconfig", c[0], o("configid", Integer.parseInt(c[0]), "name", c[1],
                    "type", Integer.parseInt(c[2]), "value", c[3], "configvalue", c.length > 4 ? c[4] : c[3]));
        }
    }

    /** LoginService/PwdChange {mobile, oldpwd, newpwd}: the old password must be the stored one. */
    private Reply pwdChange(Req r) {
        JsonObject b = r.obj();
        JsonObject user = r.acc().get("user", str(b, "mobile", r.session.mobile));
        if (user == null) {
            return Reply.fail(1, "用户不存在");
        }
        String newpwd = str(b, "newpwd", "");
        if (newpwd.trim().isEmpty()) {
            return Reply.fail(1, "请输入新密码");
        }
        if (!str(user, "pwd", "").equals(str(b, "oldpwd", ""))) {
            return Reply.fail(1, "原密码错误");
        }
        user.addProperty("pwd", newpwd);
        return Reply.ok(null);
    }

    /** LoginService/UpDateUserKeyBoard?mobile&keyboardtype: kept with the user (GetUserWXInfo and the login read it). */
    private Reply keyboard(Req r) {
        JsonObject user = r.acc().get("user", r.q("mobile", r.session.mobile));
        if (user == null) {
            return Reply.fail(1, "用户不存在");
        }
        user.addProperty("keyboardtype", r.qi("keyboardtype", 0));
        return Reply.ok(null);
    }

    /** LoginService/UpDateUserShowStoreNumber?mobile&showstorenumber: kept with the user (the login answers it). */
    private Reply showStoreNumber(Req r) {
        JsonObject user = r.acc().get("user", r.q("mobile", r.session.mobile));
        if (user == null) {
            return Reply.fail(1, "用户不存在");
        }
        user.addProperty("showstorenumber", "true".equalsIgnoreCase(r.q("showstorenumber", "")));
        return Reply.ok(null);
    }

    /** company/ChangeMobile?mobile: the company's mobile becomes that of one of its users. */
    private Reply changeMobile(Req r) {
        String mobile = r.q("mobile", "").trim();
        if (r.acc().get("user", mobile) == null) {
            return Reply.fail(1, "请选择本公司的员工");
        }
        r.acc().get("company", r.acc().cguid).addProperty("mobile", mobile);
        return Reply.ok(null);
    }

    /** LoginService/CanceliCode: a new code "sent" to the user's own mobile (the record "smscode" "cancel/" + mobile). */
    private Reply cancelCode(Req r) {
        String mobile = r.session.mobile;
        String code = String.format("%04d", new java.util.Random().nextInt(10000));
        r.acc().upsert("smscode", "cancel/" + mobile, o("guid", "cancel/" + mobile, "mobile", mobile, "code", code,
                "createtime", Store.now()));
        return Reply.ok(null);
    }

    /**
     * LoginService/UserCancel?icode: with the code issued to the user, the user's login ends: the user and its sessions
     * go; the owner's cancellation ends the company's account (every user of it).
     */
    private Reply userCancel(Req r) {
        Store.Account a = r.acc();
        String mobile = r.session.mobile;
        JsonObject sms = a.get("smscode", "cancel/" + mobile);
        if (sms == null || !str(sms, "code", "").equals(r.q("icode", "").trim())) {
            return Reply.fail(1, "验证码错误");
        }
        a.remove("smscode", "cancel/" + mobile);
        List<String> gone = new ArrayList<>();
        if (mobile.equals(a.boss)) {
            for (java.util.Map.Entry<String, Store.Account> e : s.store.byMobile.entrySet()) {
                if (e.getValue() == a) {
                    gone.add(e.getKey());
                }
            }
        } else {
            gone.add(mobile);
        }
        for (String m : gone) {
            s.store.byMobile.remove(m);
            a.remove("user", m);
        }
        s.store.byToken.values().removeIf(x -> gone.contains(x.mobile) && x.account == a);
        return Reply.ok(null);
    }

    /** app/ExceptionLog {username, version, logflag, content}: kept with the account of the user name, if any. */
    private Reply exceptionLog(Req r) {
        JsonObject b = r.obj();
        Store.Account a = s.store.byMobile.get(str(b, "username", ""));
        if (a != null) {
            String g = Store.uuid();
            JsonObject rec = b.deepCopy();
            rec.addProperty("guid", g);
            rec.addProperty("createtime", Store.now());
            a.upsert("exceptionlog", g, rec);
        }
        return Reply.ok(o());
    }

    // ---- printers and print data ----

    /** company/Printconfigsave: a DefaultprinterBean; a new one (id 0) gets the next number. Answers the id. */
    private Reply printerSave(Req r) {
        JsonObject b = r.obj().deepCopy();
        long id = Store.lng(b, "id");
        if (id <= 0) {
            id = r.acc().next("printer");
            b.addProperty("id", id);
        }
        r.acc().upsert("printer", String.valueOf(id), b);
        return Reply.ok(id);
    }

    /** Print_V5/Test {printsource, printers:[id]}: a test receipt for each printer named. */
    private Reply printTest(Req r) {
        JsonArray out = new JsonArray();
        JsonObject company = r.acc().get("company", r.acc().cguid);
        for (String id : Store.strs(r.obj(), "printers")) {
            JsonObject p = r.acc().get("printer", id);
            if (p == null) {
                return Reply.fail(1, "打印机不存在");
            }
            JsonObject info = Store.obj(p, "printerinfo");
            out.add(printBack(p, "打印测试", str(company, "name", ""),
                    "打印机：" + (info == null ? "" : str(info, "printername", "")), "时间：" + Store.now()));
        }
        return Reply.ok(out);
    }

    /** One PrintBack of a stored printer: ESC/POS text (GBK) lines, Base64, in the JSON list the app reads. */
    static JsonObject printBack(JsonObject printer, String... lines) {
        return printBack(printer, escPos(lines));
    }

    static JsonObject printBack(JsonObject printer, byte[] bytes) {
        JsonObject set = Store.obj(printer, "printerset");
        JsonArray data = new JsonArray();
        data.add(Base64.getEncoder().encodeToString(bytes));
        return o("printdata", data.toString(), "printpaper", set == null ? 0 : Store.lng(set, "printpaper"),
                "printercmd", set == null ? 0 : Store.lng(set, "printercmd"), "islable", false,
                "printconnect", Store.obj(printer, "printconnect"));
    }

    static byte[] escPos(String... lines) {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        Charset gbk = Charset.forName("GBK");
        bo.write(0x1B);
        bo.write('@');
        for (String l : lines) {
            byte[] b = l.getBytes(gbk);
            bo.write(b, 0, b.length);
            bo.write('\n');
        }
        bo.write('\n');
        bo.write('\n');
        bo.write(0x1D);
        bo.write('V');
        bo.write(1);
        return bo.toByteArray();
    }

    // ---- Excel import ----

    /** The fields a sheet's columns can be matched to, by import type: {name, needed}. */
    private static String[][] importFields(int type) {
        if (type == 5) {
            return new String[][]{{"名称", "1"}, {"手机", "0"}, {"地址", "0"}};
        }
        return new String[][]{{"货号", "1"}, {"名称", "1"}, {"零售价", "0"}, {"进货价", "0"}};
    }

    /** Import2/UpLoadExcel?importtype&filename, the .xls file as the body: its first sheet's rows, kept for the import. */
    private Reply upLoadExcel(Req r) {
        List<List<String>> rows = new ArrayList<>();
        try {
            jxl.Workbook wb = jxl.Workbook.getWorkbook(new ByteArrayInputStream(r.raw));
            jxl.Sheet sheet = wb.getSheet(0);
            for (int i = 0; i < sheet.getRows(); i++) {
                List<String> row = new ArrayList<>();
                for (int j = 0; j < sheet.getColumns(); j++) {
                    row.add(sheet.getCell(j, i).getContents());
                }
                rows.add(row);
            }
            wb.close();
        } catch (Exception e) {
            return Reply.fail(1, "文件不是有效的Excel文件");
        }
        if (rows.isEmpty()) {
            return Reply.fail(1, "文件没有数据");
        }
        int type = r.qi("importtype", 1);
        int id = r.acc().next("import");
        r.acc().upsert("import", String.valueOf(id), o("id", id, "importtype", type, "filename", r.q("filename", ""),
                "rows", Store.toJson(rows), "importstate", 1, "datacount", rows.size() - 1, "successcount", 0, "errorcount", 0,
                "originname", r.q("filename", ""), "excelname", "", "createtime", Store.now(),
                "username", str(r.session.user(), "name", r.session.mobile)));
        byte[] file = r.raw.clone();
        if (!r.q("filename", "").isEmpty()) {
            s.route(q -> Reply.file(file), "importresult/" + r.q("filename")); // the original, as the review downloads it
        }
        JsonArray fields = new JsonArray();
        for (String[] f : importFields(type)) {
            fields.add(o("name", f[0], "isneed", f[1].equals("1"), "multi", false, "issize", false, "iscolor", false));
        }
        return Reply.ok(o("importid", id, "excelvalue", Store.toJson(rows), "titlerow", 0, "importfields", fields));
    }

    /** import2/{Product|Customer} (ProductExcel): the kept rows below the title row, stored by the columns' fields. */
    private Reply importRows(Req r, int type) {
        JsonObject b = r.obj();
        JsonObject imp = r.acc().get("import", String.valueOf(Store.lng(b, "importid")));
        if (imp == null) {
            return Reply.fail(1, "请先上传Excel文件");
        }
        java.util.Map<String, Integer> col = new java.util.HashMap<>();
        for (JsonObject v : Store.objs(b, "setvalues")) {
            String f = str(v, "fieldname", "");
            if (!f.isEmpty()) {
                col.put(f, (int) Store.lng(v, "colindex"));
            }
        }
        for (String[] f : importFields(type)) {
            if (f[1].equals("1") && !col.containsKey(f[0])) {
                return Reply.fail(1, "请选择" + f[0] + "所在的列");
            }
        }
        com.google.gson.JsonArray rows = Store.arr(imp, "rows");
        int ok = 0;
        int failed = 0;
        StringBuilder result = new StringBuilder();
        for (int i = (int) Store.lng(b, "titlerow") + 1; i < rows.size(); i++) {
            JsonArray row = rows.get(i).getAsJsonArray();
            java.util.function.Function<String, String> cell = f -> col.containsKey(f) && col.get(f) < row.size()
                    ? row.get(col.get(f)).getAsString().trim() : "";
            String empty = cell.apply("名称").isEmpty() ? "名称" : type != 5 && cell.apply("货号").isEmpty() ? "货号" : null;
            if (empty != null) {
                failed++;
                result.append(result.length() == 0 ? "" : "；").append("第").append(i + 1).append("行").append(empty).append("为空");
                continue;
            }
            String g = Store.uuid();
            if (type == 5) {
                r.acc().upsert("client", g, o("guid", g, "clienttype", 1, "name", cell.apply("名称"),
                        "mobile", cell.apply("手机"), "address", cell.apply("地址"), "isstop", false, "stop", false));
            } else {
                r.acc().upsert("product", g, o("guid", g, "itemno", cell.apply("货号"), "name", cell.apply("名称"),
                        "tprice", money(cell.apply("零售价")), "cprice", money(cell.apply("进货价")), "isstop", false,
                        "stop", false));
            }
            ok++;
        }
        imp.addProperty("importstate", 3);
        String excelname = "ImportResult_" + Store.lng(imp, "id") + ".xls";
        byte[] resultFile = resultWorkbook(rows, (int) Store.lng(b, "titlerow"), result.toString());
        if (resultFile != null) {
            imp.addProperty("excelname", excelname);
            s.route(q -> Reply.file(resultFile), "importresult/" + excelname);
        }
        imp.addProperty("successcount", ok);
        imp.addProperty("errorcount", failed);
        imp.addProperty("importresult", result.toString());
        imp.addProperty("updatetime", Store.now());
        return Reply.ok(null);
    }

    /** The result file of an import: the rows as sent with a column 导入结果 (成功, or why the row was left out). */
    private static byte[] resultWorkbook(JsonArray rows, int titlerow, String errors) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            jxl.write.WritableWorkbook wb = jxl.Workbook.createWorkbook(bo);
            jxl.write.WritableSheet sheet = wb.createSheet("导入结果", 0);
            for (int i = 0; i < rows.size(); i++) {
                JsonArray row = rows.get(i).getAsJsonArray();
                for (int j = 0; j < row.size(); j++) {
                    sheet.addCell(new jxl.write.Label(j, i, row.get(j).getAsString()));
                }
                String mark = "第" + (i + 1) + "行";
                String res = i == titlerow ? "导入结果" : i < titlerow ? "" : "成功";
                for (String e : errors.split("；")) {
                    if (i > titlerow && e.startsWith(mark)) {
                        res = e;
                    }
                }
                sheet.addCell(new jxl.write.Label(row.size(), i, res));
            }
            wb.write();
            wb.close();
            return bo.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /** Import2/List (ExcelListPost: importtype, 0 all; bdate, edate; pageindex, pagesize): the imports, newest first. */
    private Reply importList(Req r) {
        JsonObject b = r.obj();
        long type = Store.lng(b, "importtype");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject imp : r.acc().all("import")) {
            if ((type == 0 || Store.lng(imp, "importtype") == type)
                    && Store.inRange(str(imp, "createtime", ""), str(b, "bdate", ""), str(b, "edate", ""))) {
                rows.add(0, imp);
            }
        }
        return Reply.ok(StandInServer.page(Store.outAll(rows), r), rows.size());
    }

    /** Import2/Failed?id: a task still being processed (importstate 2) is ended as failed (4). */
    private Reply importFailed(Req r) {
        JsonObject imp = r.acc().get("import", r.q("id", ""));
        if (imp == null) {
            return Reply.fail(1, "记录不存在");
        }
        if (Store.lng(imp, "importstate") != 2) {
            return Reply.fail(1, "任务已结束");
        }
        imp.addProperty("importstate", 4);
        imp.addProperty("updatetime", Store.now());
        return Reply.ok(null);
    }

    /** A price as the app keeps it (thousandths). */
    private static long money(String v) {
        try {
            return Math.round(Double.parseDouble(v) * 1000);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
