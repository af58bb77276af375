/*
 * Turns a workbench function's display name into the screen or action it opens. Most entries wrap
 * the start call in a Runnable and pass it to ToolPermissionGate.runWithPermission along with one
 * or two permission keys; whether and when the Runnable runs is left to that gate. A few entries
 * start their screen directly, without the gate. Any name not listed goes to
 * ToolPermissionGate.showNoPermission. The class holds no state and has only the static navigate.
 */
package cn.dradafen.www.view.main;

import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolCameraGate;
import cn.dradafen.www.utils.ToolPermissionGate;
import cn.dradafen.www.view.coupons.ActivityListActivity;
import cn.dradafen.www.view.coupons.dx.DxListActivity;
import cn.dradafen.www.view.customer.ClientFeeInfoListActivity;
import cn.dradafen.www.view.customer.CustomerAddActivity;
import cn.dradafen.www.view.customer.CustomerSupplierActivity;
import cn.dradafen.www.view.customer.FeeForCustomerActivity;
import cn.dradafen.www.view.finance.BalanceActivity;
import cn.dradafen.www.view.finance.BalanceListActivity;
import cn.dradafen.www.view.finance.FeeListActivity;
import cn.dradafen.www.view.finance.FinancesAccountFeeActivity;
import cn.dradafen.www.view.finance.FinancesAccountListActivity;
import cn.dradafen.www.view.finance.FinancesListActivity;
import cn.dradafen.www.view.good.GoodsActivity;
import cn.dradafen.www.view.good.GoodsAddActivity;
import cn.dradafen.www.view.lblabel.TemplateListActivity;
import cn.dradafen.www.view.order.AllocationListActivity;
import cn.dradafen.www.view.order.BuyActivity;
import cn.dradafen.www.view.order.BuyListActivity;
import cn.dradafen.www.view.order.InInventoryActivity;
import cn.dradafen.www.view.order.OrderCheckActivity;
import cn.dradafen.www.view.order.ReserveActivity;
import cn.dradafen.www.view.order.ReserveOrderActivity;
import cn.dradafen.www.view.order.SaleOrderActivity;
import cn.dradafen.www.view.paylist.PayListActivity;
import cn.dradafen.www.view.photo.PhotoSettingActivity;
import cn.dradafen.www.view.report.AllocationReportActivity;
import cn.dradafen.www.view.report.BuyReportActivity;
import cn.dradafen.www.view.report.CheckReportActivity;
import cn.dradafen.www.view.report.DeliverReportActivity;
import cn.dradafen.www.view.report.InvoicingReportActivity;
import cn.dradafen.www.view.report.ListSRActivity;
import cn.dradafen.www.view.report.ReportUnFinishActivity;
import cn.dradafen.www.view.report.WaitDeliverReportActivity;
import cn.dradafen.www.view.uploadexcel.ExcelListActivity;
import cn.dradafen.www.view.uploadexcel.UpLoadExcelActivity;
import cn.dradafen.www.view.usershop.RoleListActivity;
import cn.dradafen.www.view.usershop.ShopActivity;
import cn.dradafen.www.view.usershop.UserActivity;

public final class PhoneWorkbenchNavigator {

    /**
     * Private so the class cannot be instantiated; all use goes through the static method.
     */
    private PhoneWorkbenchNavigator() {
    }

    /**
     * Names are matched with exact, case-sensitive String equality, so a label must match its case
     * text exactly. A null name would throw NullPointerException at the switch, because switching
     * on a String dereferences it.
     */
    public static void navigate(BaseActivity activity, String name) {
        if (activity == null) return;
        switch (name) {
            case "开销售单":
                ToolPermissionGate.runWithPermission(activity, () -> SaleOrderActivity.start(activity), "sellorder_save");
                break;

            case "销售出库":
                // The outbound-sales entry opens BuyActivity with 1, while the purchase-receiving
                // entry below opens a different class, BuyListActivity, with 2.
                ToolPermissionGate.runWithPermission(activity, () -> BuyActivity.start(activity, 1), "sellorder_view");
                break;
            case "采购进货":
                ToolPermissionGate.runWithPermission(activity, () -> BuyListActivity.start(activity, 2), "buyorder_view");
                break;
            case "开采购单":
                ToolPermissionGate.runWithPermission(activity, () -> InInventoryActivity.start(activity, null, 1), "buyorder_save");
                break;
            case "收货记录":
                // Two keys are passed; how they are combined is decided by runWithPermission.
                ToolPermissionGate.runWithPermission(activity, () -> ListSRActivity.start(activity, 101), "buyorder_receive", "supply_view");
                break;
            case "采购订单":
                // ReserveActivity uses 7 here for purchase orders and 6 below for sales orders;
                // ReserveOrderActivity and ReportUnFinishActivity use the same 6/7 pairing.
                ToolPermissionGate.runWithPermission(activity, () -> ReserveActivity.start(activity, 7), "buyorder_view");
                break;
            case "开采购订单":
                ToolPermissionGate.runWithPermission(activity, () -> ReserveOrderActivity.start(activity, 1, 7), "buyorder_save");
                break;
            case "销售订单":
                ToolPermissionGate.runWithPermission(activity, () -> ReserveActivity.start(activity, 6), "sellorder_view");
                break;
            case "开销售订单":
                ToolPermissionGate.runWithPermission(activity, () -> ReserveOrderActivity.start(activity, 1, 6), "sellorder_save");
                break;
            case "发货报表":
                // DeliverReportActivity takes 1 for the delivery report here and 2 for the arrival
                // report below, and each is gated by a different key.
                ToolPermissionGate.runWithPermission(activity, () -> DeliverReportActivity.start(activity, 1), "sellorder_deliver");
                break;
            case "发货记录":
                ToolPermissionGate.runWithPermission(activity, () -> ListSRActivity.start(activity, 9), "sellorder_deliver");
                break;
            case "到货报表":
                ToolPermissionGate.runWithPermission(activity, () -> DeliverReportActivity.start(activity, 2), "buyorder_receive", "supply_view");
                break;
            case "销售报表":
                // BuyReportActivity is opened with two null arguments, and the last argument is 1
                // for sales here and 2 for purchases below.
                ToolPermissionGate.runWithPermission(activity, () -> BuyReportActivity.start(activity, null, null, 1), "report_sell");
                break;
            case "采购报表":
                ToolPermissionGate.runWithPermission(activity, () -> BuyReportActivity.start(activity, null, null, 2), "report_buy");
                break;
            case "扫码入库":
                // This entry and "导入中心" run the same scan-import action under the same key.
                ToolPermissionGate.runWithPermission(activity, () -> ToolCameraGate.runScanImport(activity), "buyorder_save");
                break;
            case "进销存报表":
                ToolPermissionGate.runWithPermission(activity, () -> InvoicingReportActivity.start(activity), "report_bussiness");
                break;
            case "账目类型":
                // The title passed to the screen is the same text as the case label.
                ToolPermissionGate.runWithPermission(activity, () -> FinancesListActivity.start(activity, "账目类型"), "finance_typeedit");
                break;
            case "结算账户":
                ToolPermissionGate.runWithPermission(activity, () -> FinancesAccountListActivity.start(activity, "结算账户"), "shop_account");
                break;
            case "记一笔":
                // The fee entry screen is opened with -1, while the list entry below opens
                // FeeListActivity behind the same key.
                ToolPermissionGate.runWithPermission(activity, () -> FinancesAccountFeeActivity.start(activity, -1), "finance_feeedit");
                break;
            case "记一笔列表":
                ToolPermissionGate.runWithPermission(activity, () -> FeeListActivity.start(activity), "finance_feeedit");
                break;
            case "结算记录":
                ToolPermissionGate.runWithPermission(activity, () -> BalanceListActivity.start(activity), "finance_datesettleview");
                break;
            case "会员":
                // Identical to the "客户" entry: same screen, same arguments and same key.
                ToolPermissionGate.runWithPermission(activity, () -> CustomerSupplierActivity.start(activity, 2, 1), "customer_view");
                break;
            case "门店结算":
                ToolPermissionGate.runWithPermission(activity, () -> BalanceActivity.start(activity, null, null), "finance_datesettleoption");
                break;
            case "开盘点单":
                // InInventoryActivity is opened in different modes: 1 for purchase orders, 5 here
                // for stocktaking, and 10 for transfers, each with its own key.
                ToolPermissionGate.runWithPermission(activity, () -> InInventoryActivity.start(activity, null, 5), "checkorder_view");
                break;

            case "盘点报表":
                ToolPermissionGate.runWithPermission(activity, () -> CheckReportActivity.start(activity), "report_check");
                break;
            case "门店盘点":
                ToolPermissionGate.runWithPermission(activity, () -> OrderCheckActivity.start(activity, 3), "checkorder_view");
                break;
            case "导入中心":
                ToolPermissionGate.runWithPermission(activity, () -> ToolCameraGate.runScanImport(activity), "buyorder_save");
                break;
            case "Excel导入":
                // No keys are passed to the varargs parameter for either Excel entry, so the gate
                // gets an empty key list.
                ToolPermissionGate.runWithPermission(activity, () -> UpLoadExcelActivity.start(activity));
                break;
            case "Excel导出":
                ToolPermissionGate.runWithPermission(activity, () -> ExcelListActivity.start(activity, 0));
                break;
            case "供应商对账":
                // The last argument is 2 for supplier reconciliation here and 1 for customer
                // reconciliation below; the other two arguments are the same in both.
                ToolPermissionGate.runWithPermission(activity, () ->
                                ClientFeeInfoListActivity.start(activity, "全部", "00000000-0000-0000-0000-000000000000", 2),
                        "supply_fee");
                break;
            case "供应商打款":
                // FeeForCustomerActivity takes 2 for supplier payments and 1 for customer
                // receipts, with two nulls and 0L otherwise.
                ToolPermissionGate.runWithPermission(activity, () ->
                                FeeForCustomerActivity.start(activity, 2, null, null, 0L),
                        "supply_fee");
                break;
            case "客户对账":
                ToolPermissionGate.runWithPermission(activity, () ->
                                ClientFeeInfoListActivity.start(activity, "全部", "00000000-0000-0000-0000-000000000000", 1),
                        "customer_account");
                break;
            case "客户回款":
                ToolPermissionGate.runWithPermission(activity, () ->
                                FeeForCustomerActivity.start(activity, 1, null, null, 0L),
                        "customer_fee");
                break;
            case "菲票模板":
                // Both template entries open TemplateListActivity; this one passes 2, while the
                // next uses the overload without a number.
                ToolPermissionGate.runWithPermission(activity, () -> TemplateListActivity.start(activity, 2), "product_labelprint");
                break;
            case "标签模版":
                ToolPermissionGate.runWithPermission(activity, () -> TemplateListActivity.start(activity), "product_labelprint");
                break;
            case "营销活动":
                // This entry and those for SMS templates, product data, birthdays, photo orders,
                // payment orders and the cloud album start directly, without the permission gate.
                ActivityListActivity.start(activity);
                break;
            case "短信模版":
                DxListActivity.start(activity);
                break;
            case "商品资料":
                // GoodsActivity is opened ungated with this title, while "库存查询" opens the same
                // class with another title behind report_store.
                GoodsActivity.start(activity, "商品目录");
                break;
            case "货品调拨":
                ToolPermissionGate.runWithPermission(activity, () -> AllocationListActivity.start(activity), "allocationorder_view");
                break;
            case "员工":
                ToolPermissionGate.runWithPermission(activity, () -> UserActivity.start(activity), "user_view");
                break;
            case "角色管理":
                ToolPermissionGate.runWithPermission(activity, () -> RoleListActivity.start(activity), "sys_role");
                break;
            case "店铺":
                ToolPermissionGate.runWithPermission(activity, () -> ShopActivity.start(activity), "shop_view");
                break;
            case "新款建档":
                ToolPermissionGate.runWithPermission(activity, () -> GoodsAddActivity.start(activity, null), "product_edit");
                break;
            case "开调拨单":
                ToolPermissionGate.runWithPermission(activity, () -> InInventoryActivity.start(activity, null, 10), "allocationorder_save");
                break;
            case "调拨报表":
                ToolPermissionGate.runWithPermission(activity, () -> AllocationReportActivity.start(activity), "report_allocation");
                break;
            case "待发报表":
                ToolPermissionGate.runWithPermission(activity, () -> WaitDeliverReportActivity.start(activity), "sellorder_deliver");
                break;
            case "库存查询":
                ToolPermissionGate.runWithPermission(activity, () -> GoodsActivity.start(activity, "库存查询"), "report_store");
                break;
            case "生日":
                // BirthdayPersonActivity is in this package, which is why it has no import.
                BirthdayPersonActivity.start(activity);
                break;
            case "销售订单报表":
                ToolPermissionGate.runWithPermission(activity, () -> ReportUnFinishActivity.start(activity, 6), "report_sell");
                break;
            case "采购订单报表":
                ToolPermissionGate.runWithPermission(activity, () -> ReportUnFinishActivity.start(activity, 7), "report_buy");
                break;
            case "拍照开单":
                // Called directly with the activity; MoreActivity forwards permission results to
                // ToolCameraGate for this kind of flow.
                ToolCameraGate.runPhotoOrder(activity);
                break;
            case "支付订单":
                PayListActivity.start(activity);
                break;
            case "云相册":
                PhotoSettingActivity.start(activity);
                break;
            // Both labels fall through to the same customer-add screen with 1; the supplier
            // variant below passes 2 under a different key.
            case "新增客户":
            case "新增会员":
                ToolPermissionGate.runWithPermission(activity, () -> CustomerAddActivity.start(activity, null, 1), "customer_edit");
                break;
            case "新增供应商":
                ToolPermissionGate.runWithPermission(activity, () -> CustomerAddActivity.start(activity, null, 2), "supply_edit");
                break;
            case "供应商":
                ToolPermissionGate.runWithPermission(activity, () -> CustomerSupplierActivity.start(activity, 2, 2), "supply_view");
                break;
            case "客户":
                ToolPermissionGate.runWithPermission(activity, () -> CustomerSupplierActivity.start(activity, 2, 1), "customer_view");
                break;
            default:
                // Any label not listed above, including an empty string, ends up here.
                ToolPermissionGate.showNoPermission(activity);
                break;
        }
    }
}
