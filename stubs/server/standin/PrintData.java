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
    }

    /**
     * OrderPrint {oguid, ordertype, printsource, printers:[id]}: the stored document as a receipt for each printer
     * named (none named: an empty list, nothing to print).
     */
    private Reply document(Req r, String table) {
        Store.Account a = r.acc();
        JsonObject b = r.obj();
        String id = str(b, "oguid", str(b, "dguid", ""));
        JsonObject doc = a.get(table, id);
        if (doc == null) {
            return Reply.fail(1, "单据不存在");
        }
        List<String> lines = lines(a, doc);
        JsonArray out = new JsonArray();
        for (String pid : Store.strs(b, "printers")) {
            JsonObject p = a.get("printer", pid);
            if (p == null) {
                return Reply.fail(1, "打印机不存在");
            }
            out.add(Settings.printBack(p, lines.toArray(new String[0])));
        }
        return Reply.ok(out);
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
