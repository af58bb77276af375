// Stand-in for the app's backend: the default per-user configs (home figures and shortcut tiles) before a user saves his own.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.Store.o;

final class Defaults {
    private Defaults() {
    }

    /** The business figures (BusinessInfo keys) by group: {group, field name, key, type}. */
    static final String[][] FIGURES = {
            {"销售", "销售额", "sellamount", "金额"},
            {"销售", "销售单数", "sellordercount", "整型"},
            {"销售", "销售数量", "selltotalcount", "整型"},
            {"销售", "实收金额", "sellpayamount", "金额"},
            {"销售", "销售欠款", "sellowing", "金额"},
            {"销售", "销售毛利", "sellgainamount", "金额"},
            {"销售", "销售成本", "sellcostamount", "金额"},
            {"销售", "退货金额", "sellreturnamount", "金额"},
            {"销售", "退货数量", "sellreturncount", "整型"},
            {"采购", "进货额", "buyamount", "金额"},
            {"采购", "进货单数", "buyordercount", "整型"},
            {"采购", "进货数量", "buytotalcount", "整型"},
            {"采购", "进货欠款", "buyowing", "金额"},
            {"采购", "采购退货金额", "buyreturnamount", "金额"},
            {"资金", "收入", "inamount", "金额"},
            {"资金", "支出", "outamount", "金额"},
            {"资金", "客户回款", "paycusttotalamount", "金额"},
            {"资金", "供应商付款", "paysupptotalamount", "金额"},
            {"资金", "客户欠款", "duecustamount", "金额"},
            {"资金", "供应商欠款", "duesuppamount", "金额"},
            {"其他", "新增客户", "addcustcount", "整型"},
            {"其他", "新增供应商", "addsuppcount", "整型"},
            {"其他", "新增商品", "addprocount", "整型"},
    };

    /** The home figures shown until the user picks others. */
    private static final String[] HOME_FIGURES = {"sellamount", "sellordercount", "selltotalcount", "sellpayamount",
            "sellgainamount", "buyamount"};

    /** The shortcut tiles by group: every label that the workbench navigators handle (会员, 新增会员: phone only). */
    static final String[][] TILES = {
            {"销售", "开销售单", "销售出库", "开销售订单", "销售订单", "拍照开单", "支付订单", "发货记录", "发货报表"},
            {"采购", "开采购单", "采购进货", "开采购订单", "采购订单", "收货记录", "到货报表", "扫码入库"},
            {"库存", "库存查询", "开盘点单", "盘点报表", "开调拨单", "货品调拨", "调拨报表", "进销存报表", "门店盘点"},
            {"资料", "商品资料", "新款建档", "客户", "新增客户", "供应商", "新增供应商", "会员", "新增会员", "生日"},
            {"财务", "客户回款", "客户对账", "供应商打款", "供应商对账", "记一笔", "记一笔列表", "结算账户", "账目类型", "门店结算", "结算记录"},
            {"报表", "销售报表", "采购报表", "销售订单报表", "采购订单报表", "待发报表"},
            {"设置", "店铺", "员工", "角色管理", "导入中心", "标签模版", "菲票模板", "营销活动", "短信模版", "Excel导入", "Excel导出", "云相册"},
    };

    private static final String[] HOME_TILES = {"开销售单", "开采购单", "库存查询", "商品资料", "客户", "供应商",
            "销售报表", "客户回款"};

    static JsonObject figure(String[] f, boolean check) {
        return o("fieldname", f[1], "fieldvalue", f[2], "fieldtype", f[3], "check", check, "groupname", f[0]);
    }

    static JsonObject tile(String name, String group) {
        return o("name", name, "msg", group, "imgh", "", "check", true);
    }

    /** User/ConfigGet for a configtype nobody saved yet. */
    static JsonElement config(int type) {
        if (Start.columns(type) != null) {
            return Start.columns(type);
        }
        switch (type) {
            case 1: {
                JsonArray a = new JsonArray();
                for (String key : HOME_FIGURES) {
                    for (String[] f : FIGURES) {
                        if (f[2].equals(key)) {
                            a.add(figure(f, true));
                        }
                    }
                }
                return a;
            }
            case 2: {
                JsonArray a = new JsonArray();
                for (String t : HOME_TILES) {
                    a.add(tile(t, ""));
                }
                return a;
            }
            case 31:
                return o("custfee", 0, "datesettle", 0, "deliverorder", 0, "deliversticker", 0, "ordersticker", 0,
                        "reserveorder", 0, "saleorder", 0, "saleordertemp", 0, "suppfee", 0);
            case 32:
                return o("closephoto", false, "showprice", true, "payonline", false, "openmall", false,
                        "cateshow", false, "sorttype", 0, "id", 0, "malladdress", "", "mallhotline", "",
                        "pushusers", new JsonArray());
            case 41:
                return Store.toJson("");
            case 11:
            case 14: {
                // 经营概况: the sales (11) or purchase (14) figures
                JsonArray a = new JsonArray();
                for (String[] f : FIGURES) {
                    if (f[0].equals(type == 11 ? "销售" : "采购")) {
                        a.add(figure(f, false));
                    }
                }
                return a;
            }
            case 12:
            case 13: {
                // 经营概况: the income (12) or expense (13) column
                JsonArray a = new JsonArray();
                for (String[] f : FIGURES) {
                    if (f[2].equals(type == 12 ? "paycusttotalamount" : "paysupptotalamount")) {
                        a.add(figure(f, false));
                    }
                }
                return a;
            }
            default:
                return new JsonArray();
        }
    }

    /** User/ConfigAll: every choice, grouped (1 = figures, 2 = tiles), else a flat list of figures. */
    static JsonArray configAll(int type) {
        if (Start.columns(type) != null) {
            return Start.columns(type);
        }
        JsonArray out = new JsonArray();
        if (type == 2) {
            for (String[] g : TILES) {
                JsonArray fs = new JsonArray();
                for (int i = 1; i < g.length; i++) {
                    fs.add(tile(g[i], g[0]));
                }
                out.add(o("name", g[0], "functions", fs));
            }
            return out;
        }
        if (type == 1) {
            String group = null;
            JsonArray items = null;
            for (String[] f : FIGURES) {
                if (!f[0].equals(group)) {
                    group = f[0];
                    items = new JsonArray();
                    out.add(o("groupname", group, "remark", "", "biinfoes", items));
                }
                items.add(figure(f, false));
            }
            return out;
        }
        for (String[] f : FIGURES) {
            out.add(figure(f, false));
        }
        return out;
    }
}
