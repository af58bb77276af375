/*
 * Decides whether the current user may see a business-report field, through a lazily created
 * shared instance. isPer takes the permission helper from the application, or from
 * ToolPermisstionsUtils.getInstance() when that is null. It requires report_bussiness for every
 * field, then maps the field's key to the further permissions that field needs. Keys with no case
 * pass once the base permission holds.
 */
package cn.dradafen.www.utils;

import android.util.Log;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.view.modle.ConfigsBean;

/**
 * Holds no state besides the shared instance; every answer is read fresh from the permission
 * helper on each call.
 */
public class ToolBus {

    private static ToolBus mInstance;


    private ToolBus() {
    }

    /**
     * Created on the first call and returned unchanged on every later call.
     */
    public static ToolBus getInstance() {
        if (mInstance == null) {
            mInstance = new ToolBus();
        }
        return mInstance;
    }


    /**
     * Returns false when no helper exists or report_bussiness is denied; otherwise the result
     * depends on shopConfig.getFieldvalue(), which must be non-null, since a switch on a null
     * String throws NullPointerException.
     */
    public boolean isPer(ConfigsBean shopConfig){
        ToolPermisstionsUtils permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
        if (permisstionsUtils == null) {
            permisstionsUtils = ToolPermisstionsUtils.getInstance();
        }
        // Reached only if the fallback also yields null; every field is then denied.
        if (permisstionsUtils == null) {
            return false;
        }
        if (!permisstionsUtils.getPermissions("report_bussiness")){
            return false;
        }
        // Most sales figures need only report_sell; most purchase figures need report_buy,
        // product_costprice and supply_view together.
        switch (shopConfig.getFieldvalue()) {
            case "sellamount" :       //销售总金额
                return permisstionsUtils.getPermissions("report_sell");
            case "sellreturnamount" : //退货金额
                return permisstionsUtils.getPermissions("report_sell");
            case "sellactamount" : //实收金额
                return permisstionsUtils.getPermissions("report_sell");
            // Cost and margin figures add product_costprice to report_sell.
            case "sellcostamount" : //销售成本金额
                return permisstionsUtils.getPermissions("report_sell") && permisstionsUtils.getPermissions("product_costprice");
            case "sellgainamount" : //销售毛利
                return permisstionsUtils.getPermissions("report_sell") && permisstionsUtils.getPermissions("product_costprice");
            // Both unconfirmed-sale keys fall through to one rule: sellorder_save plus
            // product_costprice, with no report_sell check.
            case "unamountreservesell" : //未确定销售金额
            case "unqtyreservesell" : //未确定销售数量
                return permisstionsUtils.getPermissions("sellorder_save") && permisstionsUtils.getPermissions("product_costprice");
            case "sellowing" : //销售欠款
                return permisstionsUtils.getPermissions("report_sell");
            case "buyamount" : //进货淳金额
            case "buyscalebeforeamount" : //进货淳金额
            case "buyreturnamount" : //进货退货淳金额
            case "buyactamount" : //实付金额
            case "buyreturncount" : //退货数量
            case "buytotalamount" : //进货总金额
            case "buyowing" : //进货欠款
            // receivequantity and outamount fall through into the purchase rule, while inamount
            // below uses report_sell.
            case "receivequantity" : //收货数量
            case "outamount" : //出库数量
                return permisstionsUtils.getPermissions("report_buy")  && permisstionsUtils.getPermissions("product_costprice") && permisstionsUtils.getPermissions("supply_view");
            case "inamount" : //入库数量
                return permisstionsUtils.getPermissions("report_sell");
            case "receiveamount" : //收货金额
            case "receivecount" :
                return permisstionsUtils.getPermissions("report_buy")  && permisstionsUtils.getPermissions("product_costprice") && permisstionsUtils.getPermissions("supply_view");
            case "shipperamount" : //发货淳金额
                return permisstionsUtils.getPermissions("report_sell");
            // Unconfirmed purchases need buyorder_save together with product_costprice and
            // supply_view.
            case "unamountreservebuy" : //未确定进货金额
            case "unqtyreservebuy" : //未确定进货数量
                return permisstionsUtils.getPermissions("buyorder_save") && permisstionsUtils.getPermissions("product_costprice") && permisstionsUtils.getPermissions("supply_view");
            case "shipperquantity" : //发货数量
            case "shippercount" :
                return permisstionsUtils.getPermissions("report_sell");
            case "unqtyshipper" : //待发货数量
                return permisstionsUtils.getPermissions("report_sell");
            case "smallamountcust" : //小单销售
                return permisstionsUtils.getPermissions("report_sell");
            case "smallamountsupp" : //小单进货
                return permisstionsUtils.getPermissions("report_buy")  && permisstionsUtils.getPermissions("product_costprice") && permisstionsUtils.getPermissions("supply_view");
            case "suppotheramount" : //供应商其他
                return permisstionsUtils.getPermissions("report_buy")  && permisstionsUtils.getPermissions("product_costprice") && permisstionsUtils.getPermissions("supply_view");
            case "custotheramount" : //客户其他
                return permisstionsUtils.getPermissions("report_sell")  && permisstionsUtils.getPermissions("product_costprice");
            case "paycusttotalamount" : //客户收款
                return permisstionsUtils.getPermissions("report_sell");
            case "paycustdepositamount" : //客户定金
                return permisstionsUtils.getPermissions("report_sell");
            case "paysupptotalamount" : //供应商付款
                return permisstionsUtils.getPermissions("report_buy")  && permisstionsUtils.getPermissions("product_costprice") && permisstionsUtils.getPermissions("supply_view");
            case "unamountreceive" : //待收货金额
                return permisstionsUtils.getPermissions("report_buy")  && permisstionsUtils.getPermissions("product_costprice") && permisstionsUtils.getPermissions("supply_view");
            case "unqtyreceive" : //待收货数量
                return permisstionsUtils.getPermissions("report_buy")  && permisstionsUtils.getPermissions("product_costprice") && permisstionsUtils.getPermissions("supply_view");
            case "unamountshipper" : //待发货金额
                return permisstionsUtils.getPermissions("report_sell");
            // New-record counts use the matching edit permission instead of a report permission.
            case "addcustcount" : //新增客户
                return permisstionsUtils.getPermissions("customer_edit");
            case "addsuppcount" : //新增供应商
                return permisstionsUtils.getPermissions("supply_edit");
            case "addprocount" : //新增商品
                return permisstionsUtils.getPermissions("product_edit");
            case "buyordercount" : //进货单数
                return permisstionsUtils.getPermissions("report_buy")  && permisstionsUtils.getPermissions("product_costprice") && permisstionsUtils.getPermissions("supply_view");
            case "sellpayamount" : //销售定金
            case "selltotalcount" : //下单数量
            case "selltotalamount" : //销售单总金额
                return permisstionsUtils.getPermissions("report_sell");
            case "sellordercount" : //销售单数
                return permisstionsUtils.getPermissions("report_sell");
            case "sellactcount" : //成交单数
            case "sellcanceltotalcount" : //单据取消数
            case "sellcancelcount" : //取消数量
            case "sellreturncount" : //退货数量
            case "sellscalebeforeamount" :
                return permisstionsUtils.getPermissions("report_sell");
            // Receivables need report_summary on top of report_sell.
            case "duecustamount" : //总应收款
            case "duecustcount" : //客户欠款
                return permisstionsUtils.getPermissions("report_sell") && permisstionsUtils.getPermissions("report_summary");
            case "duesuppamount" : //总应付款
            // Payables need all four permissions; they are read into locals first so the log line
            // can print each one, and the braces scope those locals to this case.
            case "duesuppcount" : { //供应商欠款
                boolean reportBuy = permisstionsUtils.getPermissions("report_buy");
                boolean supplyView = permisstionsUtils.getPermissions("supply_view");
                boolean costPrice = permisstionsUtils.getPermissions("product_costprice");
                boolean reportSummary = permisstionsUtils.getPermissions("report_summary");
                // Logs the four flags at error level on every call for these two keys.
                Log.e("--------", reportBuy + "=====" + supplyView + "====" + costPrice + "===" + reportSummary);
                return reportBuy && costPrice && supplyView && reportSummary;
            }
            // Purchase order counts and deposits share the three-permission purchase rule.
            case "buytotalcount" : //进货单数
            case "buypayamount" : //进货定金
            case "buyactcount" : //成交单数
                return permisstionsUtils.getPermissions("report_buy")  && permisstionsUtils.getPermissions("product_costprice") && permisstionsUtils.getPermissions("supply_view");
        }
        // Reached by any key without a case, after report_bussiness has already passed.
        return true;
    }

}
