// Stand-in for the app's backend: the print data of stored documents (Print_V5 order, reservation and delivery
// prints), rendered per printer named as ESC/POS text in the PrintBack list the app sends to its printers.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.lng;
import static standin.Store.objs;
import static standin.Store.str;

final class PrintData {
    private final StandInServer s;

    PrintData(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(r -> document(r, "order"), "Print_V5/OrderPrint", "Print_V5/ReservePrint");
        s.route(r -> document(r, "deliver"), "Print_V5/DeliverPrint");
        s.route(this::printerSelect, "Print_V5/PrinterSelect_V1");
        s.route(this::sent, "Print_V5/OrderTemp");
        s.route(this::sent, "Print_V5/ReserveTemp");
        s.route(this::sticker, "Print_V5/StickerPrint");
        s.route(this::clientFee, "Print_V5/ClientFee");
    }

    /** OrderTemp/ReserveTemp {orderinfo, ordertype, printers}: an unsaved order or reservation, printed as sent. */
    private Reply sent(Req r) {
        JsonObject b = r.obj();
        JsonObject doc = Store.el(b, "orderinfo") instanceof JsonObject ? b.getAsJsonObject("orderinfo") : null;
        if (doc == null || objs(doc, "details").isEmpty()) {
            return Reply.fail(1, "明细数据不能为空");
        }
        doc = doc.deepCopy();
        if (lng(doc, "ordertype") == 0) {
            doc.addProperty("ordertype", lng(b, "ordertype"));
        }
        return document(r, doc);
    }

    /**
     * StickerPrint {oguid, ordertype, printers}: the stored order's (or delivery's) parcel sticker: the customer, the
     * customer's phone, the shop, the number and the pieces, one ticket per printer named.
     */
    private Reply sticker(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        String id = str(b, "oguid", "");
        JsonObject doc = a.get("order", id) != null ? a.get("order", id) : a.get("deliver", id);
        if (doc == null) {
            return Reply.fail(1, "单据不存在");
        }
        JsonObject client = a.get("client", str(doc, "clientguid", ""));
        String[] lines = {str(doc, "clientname", ""), client == null ? "" : str(client, "mobile", ""),
            "店铺：" + str(doc, "sname", ""), "单号：" + str(doc, "orderno", ""), "件数：" + lng(doc, "totalquantity")};
        return toPrinters(a, Store.strs(b, "printers"), Settings.escPos(lines));
    }

    /**
     * ClientFee {id, clienttype, printers}: the stored payment or deposit (the "fee" record of that id): its number,
     * date, customer, amount, gift and the accounts paid into.
     */
    private Reply clientFee(Req r) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        JsonObject fee = null;
        for (JsonObject f : a.all("fee")) {
            if (lng(f, "id") == lng(b, "id") && Store.el(b, "id") != null) {
                fee = f;
            }
        }
        if (fee == null) {
            return Reply.fail(1, "单据不存在");
        }
        List<String> l = new ArrayList<>();
        l.add(str(a.get("company", a.cguid), "name", ""));
        l.add(Store.bool(fee, "isdeposit") ? "充值单" : "收款单");
        l.add("单号：" + str(fee, "orderno", ""));
        l.add("日期：" + str(fee, "feedate", ""));
        l.add("客户：" + str(fee, "clientname", ""));
        l.add("金额：" + money(lng(fee, "amount")));
        if (lng(fee, "smallamount") != 0) {
            l.add((Store.bool(fee, "isdeposit") ? "赠送：" : "抹零：") + money(lng(fee, "smallamount")));
        }
        for (JsonObject p : objs(fee, "feeinfoes")) {
            l.add(str(p, "aname", "") + "：" + money(lng(p, "amount")));
        }
        if (!str(fee, "remark", "").isEmpty()) {
            l.add("备注：" + str(fee, "remark", ""));
        }
        return toPrinters(a, Store.strs(b, "printers"), Settings.escPos(l.toArray(new String[0])));
    }

    /** The same print data for each printer named (PrintBack list). */
    private static Reply toPrinters(Store.Account a, List<String> printers, byte[] data) {
        JsonArray out = new JsonArray();
        for (String pid : printers) {
            JsonObject p = a.get("printer", pid);
            if (p == null) {
                return Reply.fail(1, "打印机不存在");
            }
            out.add(Settings.printBack(p, data));
        }
        return Reply.ok(out);
    }

    /**
     * OrderPrint {oguid, ordertype, printsource, printers:[id]}: the stored document as a receipt for each printer
     * named, with the shop's receipt footer and QR codes (打印设置). None named: the receipt as a picture (PNG) for the
     * share picture (printsource 4), else an empty list, nothing to print.
     */
    private Reply document(Req r, String table) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        String id = str(b, "oguid", str(b, "dguid", ""));
        JsonObject doc = a.get(table, id);
        if (doc == null) {
            return Reply.fail(1, "单据不存在");
        }
        return document(r, doc);
    }

    /** A document's receipt for each printer named, or its picture, as OrderPrint answers it. */
    private Reply document(Req r, JsonObject doc) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        List<String> lines = lines(a, doc);
        JsonObject shop = shopPrint(a, doc);
        for (String l : str(shop, "shopremark", "").split("\\r?\\n")) {
            if (!l.trim().isEmpty()) {
                lines.add(l);
            }
        }
        List<JsonObject> qrs = Store.objs(a.get("shopqr", str(doc, "sguid", "")), "images");
        JsonArray out = new JsonArray();
        List<String> printers = Store.strs(b, "printers");
        if (printers.isEmpty() && "4".equals(str(b, "printsource", ""))) {
            JsonArray pics = new JsonArray();
            pics.add(java.util.Base64.getEncoder().encodeToString(picture(lines, 384, 24 * (lines.size() + 1), 16)));
            out.add(Store.o("printdata", pics.toString(), "printpaper", 0, "printercmd", 0, "islable", false));
            return Reply.ok(out);
        }
        for (String pid : printers) {
            JsonObject p = a.get("printer", pid);
            if (p == null) {
                return Reply.fail(1, "打印机不存在");
            }
            out.add(Settings.printBack(p, receipt(lines, qrs)));
        }
        if (!printers.isEmpty()) {
            Orders.printed(r, doc); // its print log (order/orderprintlist)
        }
        return Reply.ok(out);
    }

    /**
     * Print_V5/PrinterSelect_V1 {printpaper, iscloud, isbigfont}: the papers a printer can have (printpaper -1), or the
     * command sets of a paper (indexes of the app's PAPERS and CMDS): the receipt papers (1-3) print by the ticket and
     * label sets, through the cloud (iscloud 1) by the remote set; the multi-part papers (4-7) by 多联彩.
     */
    private Reply printerSelect(Req r) {
        JsonObject b = r.obj();
        long paper = Store.el(b, "printpaper") == null ? -1 : lng(b, "printpaper");
        long cloud = Math.max(0, lng(b, "iscloud"));
        List<Integer> cmds = new ArrayList<>();
        if (paper >= 1 && paper <= 3) {
            if (cloud == 1) {
                cmds.add(1);
            } else {
                cmds.addAll(java.util.Arrays.asList(2, 3, 4, 5, 7, 8, 9));
            }
        } else if (paper >= 4) {
            cmds.add(6);
        }
        return Reply.ok(Store.o("iscloud", cloud, "isbigfont", Math.max(0, lng(b, "isbigfont")),
                "papers", Store.toJson(java.util.Arrays.asList(1, 2, 3, 4, 5, 6, 7)), "cmds", Store.toJson(cmds)));
    }

    /** The shop's receipt settings for the document's type (shop/PrintConfigSave_v3), or none. */
    private static JsonObject shopPrint(Store.Account a, JsonObject doc) {
        String sguid = str(doc, "sguid", "");
        long type = lng(doc, "ordertype");
        JsonObject set = a.get("shopprint", sguid + "/" + type);
        return set != null ? set : a.get("shopprint", sguid + "/" + (type == 101 ? 2 : type == 9 ? 1 : type % 10));
    }

    /** ESC/POS: the lines (GBK), then each receipt QR code under its name (GS ( k: model 2, its size, M), then a cut. */
    private static byte[] receipt(List<String> lines, List<JsonObject> qrs) {
        byte[] text = Settings.escPos(lines.toArray(new String[0]));
        java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream();
        bo.write(text, 0, text.length - 3); // without the cut
        for (JsonObject img : qrs) {
            byte[] name = (str(img, "imgname", "") + "\n").getBytes(java.nio.charset.Charset.forName("GBK"));
            bo.write(name, 0, name.length);
            long size = lng(img, "size");
            byte[] data = str(img, "qrcode", "").getBytes(java.nio.charset.StandardCharsets.UTF_8);
            byte[] cmds = {0x1D, '(', 'k', 4, 0, '1', 'A', '2', 0,
                0x1D, '(', 'k', 3, 0, '1', 'C', (byte) (size < 1 ? 3 : Math.min(size, 16)),
                0x1D, '(', 'k', 3, 0, '1', 'E', '1',
                0x1D, '(', 'k', (byte) ((data.length + 3) & 0xFF), (byte) ((data.length + 3) >> 8), '1', 'P', '0'};
            bo.write(cmds, 0, cmds.length);
            bo.write(data, 0, data.length);
            byte[] print = {0x1D, '(', 'k', 3, 0, '1', 'Q', '0', '\n'};
            bo.write(print, 0, print.length);
        }
        bo.write(text, text.length - 3, 3);
        return bo.toByteArray();
    }

    /** Lines drawn black on white, one under another, in a w x h picture (PNG): a receipt's, a label's. */
    static byte[] picture(List<String> lines, int w, int h, int size) {
        int lh = size * 3 / 2;
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(java.awt.Color.BLACK);
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, size));
        for (int i = 0; i < lines.size(); i++) {
            g.drawString(lines.get(i), 8, lh * (i + 1));
        }
        g.dispose();
        java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", bo);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return bo.toByteArray();
    }

    /** The receipt's text: title, number, date, customer, one line per goods, then the totals. */
    private static List<String> lines(Store.Account a, JsonObject doc) {
        List<String> l = new ArrayList<>();
        JsonObject company = a.get("company", a.cguid);
        l.add(str(company, "name", ""));
        l.add(title((int) lng(doc, "ordertype")));
        l.add("单号：" + str(doc, "orderno", ""));
        l.add("日期：" + str(doc, "ordertime", str(doc, "orderdate", "")));
        l.add("客户：" + str(doc, "clientname", ""));
        l.add("店铺：" + str(doc, "sname", ""));
        for (JsonObject d : objs(doc, "details")) {
            l.add(str(d, "itemno", "") + " " + str(d, "name", ""));
            l.add("  " + lng(d, "quantity") + " x " + money(lng(d, "price")) + " = " + money(lng(d, "amount")));
        }
        l.add("合计数量：" + lng(doc, "totalquantity"));
        if (Store.el(doc, "actamount") != null) {
            l.add("应收：" + money(lng(doc, "actamount")));
            l.add("已付：" + money(lng(doc, "payamount")));
            l.add("欠款：" + money(lng(doc, "owing")));
        }
        return l;
    }

    private static String title(int ordertype) {
        if (ordertype == 101) {
            return "到货单";
        }
        switch (ordertype % 10) {
            case 1:
                return "销售单";
            case 2:
                return "采购单";
            case 6:
                return "销售订单";
            case 7:
                return "采购订单";
            case 9:
                return "发货单";
            default:
                return "单据";
        }
    }

    /** Amounts are kept in thousandths of a yuan. */
    private static String money(long v) {
        return String.format("%.2f", v / 1000.0);
    }
}
