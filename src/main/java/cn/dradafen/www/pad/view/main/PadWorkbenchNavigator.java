/*
 * Maps a pad workbench button label to the screen it opens, using one static method that switches
 * on the exact label text. Most branches do not start their activity at once. They wrap the start
 * call in a lambda and hand it to ToolPermissionGate.runWithPermission with one or more permission
 * codes, so the launch is left to that gate. A few branches start their activity directly, and the
 * camera entries go through PadCameraGate. A label with no matching case falls to the default
 * branch, which shows the no-permission prompt, so a new workbench button needs a case here with
 * the same label text. The class keeps no state.
 */
package cn.dradafen.www.pad.view.main;

import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.PayListActivity;
import cn.dradafen.www.pad.view.coupons.ActivityListActivity;
import cn.dradafen.www.pad.view.coupons.dx.DxListActivity;
import cn.dradafen.www.pad.view.customer.ClientFeeInfoListActivity;
import cn.dradafen.www.pad.view.customer.CustomerAddActivity;
import cn.dradafen.www.pad.view.customer.CustomerSupplierActivity;
import cn.dradafen.www.pad.view.customer.FeeForCustomerActivity;
import cn.dradafen.www.pad.view.finance.BalanceActivity;
import cn.dradafen.www.pad.view.finance.BalanceListActivity;
import cn.dradafen.www.pad.view.finance.FeeListActivity;
import cn.dradafen.www.pad.view.finance.FinancesAccountFeeActivity;
import cn.dradafen.www.pad.view.finance.FinancesAccountListActivity;
import cn.dradafen.www.pad.view.finance.FinancesListActivity;
import cn.dradafen.www.pad.view.good.GoodsActivity;
import cn.dradafen.www.pad.view.good.GoodsAddActivity;
import cn.dradafen.www.pad.view.lblabel.TemplateListActivity;
import cn.dradafen.www.pad.view.order.AllocationListActivity;
import cn.dradafen.www.pad.view.order.BuyActivity;
import cn.dradafen.www.pad.view.order.BuyListActivity;
import cn.dradafen.www.pad.view.order.InventOrderPicActivity;
import cn.dradafen.www.pad.view.order.OrdercheckActivity;
import cn.dradafen.www.pad.view.order.ReserveActivity;
import cn.dradafen.www.pad.view.order.ReserveOrderActivity;
import cn.dradafen.www.pad.view.order.SaleOrderNewActivity;
import cn.dradafen.www.pad.view.order.SaleOrderPicActivity;
import cn.dradafen.www.pad.view.photo.PhotoSettingActivity;
import cn.dradafen.www.pad.view.report.AllocationReportActivity;
import cn.dradafen.www.pad.view.report.BatchSRListActivity;
import cn.dradafen.www.pad.view.report.BuyReportActivity;
import cn.dradafen.www.pad.view.report.CheckReportActivity;
import cn.dradafen.www.pad.view.report.DeliverReportActivity;
import cn.dradafen.www.pad.view.report.InvoicingReportActivity;
import cn.dradafen.www.pad.view.report.ReserveReportActivity;
import cn.dradafen.www.pad.view.report.WaitDeliverReportActivity;
import cn.dradafen.www.pad.view.usershop.RoleListActivity;
import cn.dradafen.www.pad.view.usershop.ShopActivity;
import cn.dradafen.www.pad.view.usershop.UserActivity;
import cn.dradafen.www.utils.PadCameraGate;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolPermissionGate;
import cn.dradafen.www.view.uploadexcel.ExcelListActivity;
import cn.dradafen.www.view.uploadexcel.UpLoadExcelActivity;

/**
 * 平板工作台按钮跳转。
 * 需要权限的入口通过 {@link ToolPermissionGate#runWithPermission} 校验，未知按钮提示无权限。
 */
public final class PadWorkbenchNavigator {

    /**
     * Private, so the class is used only through its static method; nothing is stored between
     * calls, so no instance is ever needed.
     */
    private PadWorkbenchNavigator() {
    }

    /**
     * Opens the screen for label name on behalf of host. A null host returns without doing
     * anything. name must not be null, because a Java switch on a null String throws
     * NullPointerException. Matching is exact and case-sensitive on the whole string, so a label
     * with extra spaces lands in the default branch.
     */
    public static void navigate(BaseActivity host, String name) {
        if (host == null) return;
        switch (name) {
            case "商品资料":
                // Opens without a permission check. The stock-query case below reuses
                // GoodsActivity with a different string argument, and that one sits behind
                // report_store.
                GoodsActivity.start(host, "商品目录");
                break;
            case "支付订单":
                PayListActivity.start(host);
                break;
            case "新款建档":
                // The lambda is not run here. It is passed to runWithPermission together with the
                // code that follows it, so the activity starts only through that gate.
                // GoodsAddActivity receives null as its second argument.
                ToolPermissionGate.runWithPermission(host, () -> GoodsAddActivity.start(host, null), "product_edit");
                break;
            case "标签模版":
                // Both template entries open TemplateListActivity under the same
                // product_labelprint code. This one passes (1, 1) and the next passes a single 2,
                // so the two screens differ by these arguments, not by permission.
                ToolPermissionGate.runWithPermission(host, () -> TemplateListActivity.start(host, 1, 1), "product_labelprint");
                break;
            case "菲票模板":
                ToolPermissionGate.runWithPermission(host, () -> TemplateListActivity.start(host, 2), "product_labelprint");
                break;
            case "短信模版":
                DxListActivity.start(host);
                break;
            case "营销活动":
                ActivityListActivity.start(host);
                break;

            // 门店库存
            case "库存查询":
                ToolPermissionGate.runWithPermission(host, () -> GoodsActivity.start(host, "库存查询"), "report_store");

                break;
            case "进销存报表":
                ToolPermissionGate.runWithPermission(host, () -> InvoicingReportActivity.start(host), "report_bussiness");
                break;

            case "盘点报表":
                ToolPermissionGate.runWithPermission(host, () -> CheckReportActivity.start(host), "report_check");
                break;

            // 开单
            case "拍照开单":
                // Delegates to PadCameraGate.runPhotoOrder, and no permission code is passed from
                // this class.
                PadCameraGate.runPhotoOrder(host);
                break;
            // Two labels fall through to one branch, so both buttons run the same scan import
            // behind buyorder_save.
            case "扫码入库":
            case "导入中心":
                ToolPermissionGate.runWithPermission(host, () -> PadCameraGate.runScanImport(host), "buyorder_save");
                break;
            case "开盘点单":
                // The three InventOrderPicActivity entries differ only in the integer after null
                // and in the permission code: 5 here, 1 in the next case and 10 in the 开调拨单 case.
                ToolPermissionGate.runWithPermission(host, () -> InventOrderPicActivity.start(host, null, 5), "checkorder_view");

                break;
            case "开采购单":
                ToolPermissionGate.runWithPermission(host, () -> InventOrderPicActivity.start(host, null, 1), "buyorder_save");

                break;

            case "开销售单":
                ToolPermissionGate.runWithPermission(host, () -> {
                            // The layout choice is read per user, from the key host.phone followed
                            // by "ordershow", with a default of 1. Only a stored 0 opens
                            // SaleOrderNewActivity. A missing key gives 1, and 1 or any other
                            // stored value opens SaleOrderPicActivity. Both activities are started
                            // with 0.
                            int i = ToolFile.getInt(host.phone + "ordershow", 1);
                            if (i == 0) {
                                SaleOrderNewActivity.start(host, 0);
                            } else {
                                SaleOrderPicActivity.start(host, 0);
                            }
                        }
                        , "sellorder_save");
                break;


            case "开调拨单":
                ToolPermissionGate.runWithPermission(host, () -> InventOrderPicActivity.start(host, null, 10), "allocationorder_save");
                break;
            case "收货记录":
                // Both codes after the lambda go to the gate. The range starts at
                // getdateOlderMonth(-6) and ends at getdate(), and both are evaluated only when
                // the gate runs the lambda. The next case makes the same call with 9 instead of
                // 101 and a single code.
                ToolPermissionGate.runWithPermission(host, () -> BatchSRListActivity.start(host, ToolDateTime.getInstance().getdateOlderMonth(-6), ToolDateTime.getInstance().getdate(), 101), "buyorder_receive", "supply_view");
                break;
            case "发货记录":
                ToolPermissionGate.runWithPermission(host, () -> BatchSRListActivity.start(host, ToolDateTime.getInstance().getdateOlderMonth(-6), ToolDateTime.getInstance().getdate(), 9), "sellorder_deliver");
                break;
            case "生日":
                // No gate here: BirthdayPersonActivity, and PhotoSettingActivity in the next case,
                // start directly.
                BirthdayPersonActivity.start(host);
                break;
            case "云相册":
                PhotoSettingActivity.start(host);
                break;
            case "Excel导入":
                // No permission code follows the lambda, so runWithPermission gets an empty
                // varargs list here and in the export case; what happens then is decided inside
                // the gate.
                ToolPermissionGate.runWithPermission(host, () -> UpLoadExcelActivity.start(host));

                break;
            case "Excel导出":
                ToolPermissionGate.runWithPermission(host, () -> ExcelListActivity.start(host, 0));

                break;

            // 仓库调拨
            case "货品调拨":
                ToolPermissionGate.runWithPermission(host, () -> AllocationListActivity.start(host), "allocationorder_view");

                break;
            case "调拨报表":
                ToolPermissionGate.runWithPermission(host, () -> AllocationReportActivity.start(host), "report_allocation");

                break;

            // 业务统计
            case "采购报表":
                // Purchase and sales reports share BuyReportActivity with two null arguments: 2
                // goes with report_buy and 1 with report_sell. DeliverReportActivity below uses
                // the same 2/1 pairing. The order screens use 7 with buy codes and 6 with sell
                // codes.
                ToolPermissionGate.runWithPermission(host, () -> BuyReportActivity.start(host, null, null, 2), "report_buy");
                break;
            case "销售报表":
                ToolPermissionGate.runWithPermission(host, () -> BuyReportActivity.start(host, null, null, 1), "report_sell");
                break;
            case "采购订单报表":
                ToolPermissionGate.runWithPermission(host, () -> ReserveReportActivity.start(host, 7), "report_buy");
                break;
            case "销售订单报表":
                ToolPermissionGate.runWithPermission(host, () -> ReserveReportActivity.start(host, 6), "report_sell");
                break;
            case "到货报表":
                // Takes the same two codes as the 收货记录 case above.
                ToolPermissionGate.runWithPermission(host, () -> DeliverReportActivity.start(host, 2), "buyorder_receive", "supply_view");

                break;
            case "发货报表":
                ToolPermissionGate.runWithPermission(host, () -> DeliverReportActivity.start(host, 1), "sellorder_deliver");

                break;


            case "待发报表":
                ToolPermissionGate.runWithPermission(host, () -> WaitDeliverReportActivity.start(host), "sellorder_deliver");
                break;

            // 供应链管理
            case "采购进货":
                // The neighbouring case opens a different class, BuyActivity rather than
                // BuyListActivity, with 1 and sellorder_view.
                ToolPermissionGate.runWithPermission(host, () -> BuyListActivity.start(host, 2), "buyorder_view");
                break;
            case "销售出库":
                ToolPermissionGate.runWithPermission(host, () -> BuyActivity.start(host, 1), "sellorder_view");
                break;
            case "开采购订单":
                ToolPermissionGate.runWithPermission(host, () -> ReserveOrderActivity.start(host, 1, 7), "buyorder_save");
                break;
            case "开销售订单":
                ToolPermissionGate.runWithPermission(host, () -> ReserveOrderActivity.start(host, 1, 6), "sellorder_save");
                break;
            case "采购订单":
                ToolPermissionGate.runWithPermission(host, () -> ReserveActivity.start(host, 7), "buyorder_view");
                break;
            case "销售订单":
                ToolPermissionGate.runWithPermission(host, () -> ReserveActivity.start(host, 6), "sellorder_view");
                break;
            case "门店盘点":
                ToolPermissionGate.runWithPermission(host, () -> OrdercheckActivity.start(host, 3), "checkorder_view");
                break;

            // 员工客户
            case "供应商":
                // CustomerSupplierActivity and CustomerAddActivity take 2 with the supply codes
                // and 1 with the customer codes. The first argument of 2 passed to
                // CustomerSupplierActivity is the same in both cases.
                ToolPermissionGate.runWithPermission(host, () -> CustomerSupplierActivity.start(host, 2, 2), "supply_view");
                break;
            case "客户":
                ToolPermissionGate.runWithPermission(host, () -> CustomerSupplierActivity.start(host, 2, 1), "customer_view");
                break;
            case "员工":
                ToolPermissionGate.runWithPermission(host, () -> UserActivity.start(host), "user_view");
                break;
            case "店铺":
                ToolPermissionGate.runWithPermission(host, () -> ShopActivity.start(host), "shop_view");
                break;
            case "角色管理":
                ToolPermissionGate.runWithPermission(host, () -> RoleListActivity.start(host), "sys_role");
                break;
            case "新增供应商":
                ToolPermissionGate.runWithPermission(host, () -> CustomerAddActivity.start(host, null, 2), "supply_edit");
                break;
            case "新增客户":
                ToolPermissionGate.runWithPermission(host, () -> CustomerAddActivity.start(host, null, 1), "customer_edit");
                break;

            // 财务流水
            case "供应商打款":
                // FeeForCustomerActivity gets 2 here and 1 in the 客户回款 case, with two nulls and 0L
                // in both. The two statement cases pass the same fixed string pair to
                // ClientFeeInfoListActivity and differ only in the trailing 2 or 1 and in the
                // permission code.
                ToolPermissionGate.runWithPermission(host, () -> FeeForCustomerActivity.start(host, 2, null, null, 0L), "supply_fee");
                break;
            case "供应商对账":
                ToolPermissionGate.runWithPermission(host, () -> ClientFeeInfoListActivity.start(host, "全部", "00000000-0000-0000-0000-000000000000", 2), "supply_fee");
                break;
            case "客户回款":
                ToolPermissionGate.runWithPermission(host, () -> FeeForCustomerActivity.start(host, 1, null, null, 0L), "customer_fee");
                break;
            case "客户对账":
                ToolPermissionGate.runWithPermission(host, () -> ClientFeeInfoListActivity.start(host, "全部", "00000000-0000-0000-0000-000000000000", 1), "customer_account");
                break;

            case "记一笔":
                // Passes -1 to FinancesAccountFeeActivity. The fee list in the next case is behind
                // the same finance_feeedit code.
                ToolPermissionGate.runWithPermission(host, () -> FinancesAccountFeeActivity.start(host, -1), "finance_feeedit");
                break;
            case "记一笔列表":
                ToolPermissionGate.runWithPermission(host, () -> FeeListActivity.start(host), "finance_feeedit");
                break;

            case "结算记录":
                ToolPermissionGate.runWithPermission(host, () -> BalanceListActivity.start(host), "finance_datesettleview");

                break;
            case "门店结算":
                // BalanceActivity gets two nulls. The settlement list above is behind
                // finance_datesettleview, a different code from finance_datesettleoption here.
                ToolPermissionGate.runWithPermission(host, () -> BalanceActivity.start(host, null, null), "finance_datesettleoption");

                break;
            case "结算账户":
                // In both settings cases, the string handed to the activity is the same text as
                // the case label.
                ToolPermissionGate.runWithPermission(host, () -> FinancesAccountListActivity.start(host, "结算账户"), "shop_account");

                break;
            case "账目类型":
                ToolPermissionGate.runWithPermission(host, () -> FinancesListActivity.start(host, "账目类型"), "finance_typeedit");

                break;
            default:
                // Any label without a case reaches this branch, so a new workbench button shows
                // the no-permission prompt until a matching case is added.
                ToolPermissionGate.showNoPermission(host);
                break;
        }
    }
}
