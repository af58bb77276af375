// Stand-in for the app's backend: a sales document exported as an .xls workbook (order/OrderCodeExport), which the
// phone lists and shares as a file.
package standin;

import com.google.gson.JsonObject;

import standin.StandInServer.Reply;
import standin.StandInServer.Req;

import static standin.Store.lng;
import static standin.Store.objs;
import static standin.Store.str;

final class OrderExport {
    private final StandInServer s;

    OrderExport(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.route(this::export, "order/OrderCodeExport");
    }

    /**
     * oguid: the stored order as one sheet, a head row and then a row per colour/size cell of its lines, in the columns
     * the phone reads: barcode of the cell, item number, name, colour, size, quantity, price, tag price, amount.
     */
    private Reply export(Req r) {
        Store.Account a = r.acc();
        JsonObject ord = a.get("order", r.q("oguid", ""));
        if (ord == null) {
            return Reply.fail(1, "单据不存在");
        }
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try {
            jxl.write.WritableWorkbook wb = jxl.Workbook.createWorkbook(bytes);
            jxl.write.WritableSheet sheet = wb.createSheet(str(ord, "orderno", "order"), 0);
            String[] head = {"条码", "货号", "品名", "颜色", "尺码", "数量", "单价", "吊牌价", "金额"};
            for (int j = 0; j < head.length; j++) {
                sheet.addCell(new jxl.write.Label(j, 0, head[j]));
            }
            int row = 1;
            for (JsonObject d : objs(ord, "details")) {
                JsonObject g = a.get("product", str(d, "pguid"));
                for (JsonObject c : Orders.cells(d)) {
                    long q = lng(c, "quantity");
                    long price = lng(c, "price") != 0 ? lng(c, "price") : lng(d, "price");
                    long amount = lng(c, "amount") != 0 ? lng(c, "amount") : q * price;
                    sheet.addCell(new jxl.write.Label(0, row, code(g, c)));
                    sheet.addCell(new jxl.write.Label(1, row, str(d, "itemno", g == null ? "" : str(g, "itemno", ""))));
                    sheet.addCell(new jxl.write.Label(2, row, str(d, "name", g == null ? "" : str(g, "name", ""))));
                    sheet.addCell(new jxl.write.Label(3, row, Goods.dictName(a, str(c, "colorguid"))));
                    sheet.addCell(new jxl.write.Label(4, row, Goods.dictName(a, str(c, "sizeguid"))));
                    sheet.addCell(new jxl.write.Number(5, row, q));
                    sheet.addCell(new jxl.write.Number(6, row, price / 1000.0));
                    sheet.addCell(new jxl.write.Number(7, row, (g == null ? 0 : lng(g, "tprice")) / 1000.0));
                    sheet.addCell(new jxl.write.Number(8, row, amount / 1000.0));
                    row++;
                }
            }
            wb.write();
            wb.close();
        } catch (Exception e) {
            return Reply.fail(1, "导出失败");
        }
        return Reply.file(bytes.toByteArray());
    }

    /** The barcode the product keeps for this colour/size cell, or "". */
    private static String code(JsonObject g, JsonObject cell) {
        if (g != null) {
            for (JsonObject c : objs(g, "codes")) {
                if (str(c, "colorguid", "").equals(str(cell, "colorguid")) && str(c, "sizeguid", "").equals(str(cell, "sizeguid"))) {
                    return str(c, "code", "");
                }
            }
        }
        return "";
    }
}
