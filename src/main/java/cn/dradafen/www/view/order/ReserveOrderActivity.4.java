package cn.dradafen.www.view.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import java.util.ArrayList;

public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {


    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.lv_show)
    RecyclerView lvShow;

    private ReserveOrderActivity activity;//上下文
    private InventoryDate inventoryDate;//当前单据
    private Intent bundle;
    private String clientguid, title;//clientguid:当前客户。title:输入栏提示中的名称
    private String sguid;
    private boolean supply_view;//供应商是否可见
    public HomeAdapter adapter;
    private MyHandler mMyHandler;
    private String productUnit, packageUnit;
    private boolean product_costprice;
    private GoodsSelectGridViewAdapter adapterGoods;
    /**
     * 4 reopens a stored order as new and 3 saves an edit of one.
     */
    private int getId = 1;
    /**
     * 6 uses the "XD" draft key and client type "1". 7 uses "RD", and its supplier is masked
     * unless supply_view is set.
     */
    private int orderType = 6;
    /**
     * -1 means no order id.
     */
    private int orderId = -1;
    private String saleorderfile = null;
    private int netType = 0;
    private int size = 0;

    @Override
    public void onResume() {
        super.onResume();
    }

    private void resume2() {
        // The goods grid is emptied before the order's lines are loaded again.
        adapterGoods.clear();
        adapterGoods.notifyDataSetChanged();
        ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();

        if (inventoryDate != null && inventoryDate.getDetails() != null) {
            inventoryDateDetails = inventoryDate.getDetails();
            // With no order or no details, the list is updated with an empty list.
            if (inventoryDateDetails == null)
                inventoryDateDetails = new ArrayList<>();
        }

        if (adapter != null)
            adapter.updateListView(inventoryDateDetails);
        allNum();
        // 弹出软键盘
        if (rl_show.getVisibility() == View.VISIBLE) {
            if (rl_show != null) {
                // The keyboard is opened 100 ms later, after the pending layout work, and only
                // while rl_show is visible.
                rl_show.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        forceOpenSoftKeyboard();
                    }
                }, 100);
            }
        }
    }


    //------------------------保存数据-------------------------------------------------------------
    @Override
    public void onPause() {
        // Only a non-empty draft is written, so an earlier draft under the same key is left as it
        // is when the order has no lines.
        if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            // The draft key is the user's phone plus "XD" for orderType 6 or "RD" for any other
            // type. onRestoreInstanceState, source and SaveinventoryDate use the same key.
            ToolFile.writeFile(phone + (orderType == 6 ? "XD" : "RD"), ToolGson.getInstance().toJson(inventoryDate));
        }
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("orderType", orderType);
    }


    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // orderType must be restored before the draft key below is built, or the other order
        // type's draft would be read.
        orderType = savedInstanceState.getInt("orderType");
        phone = ToolFile.getString("sp_user_name");
        saleorderfile = ToolFile.getRead(phone + (orderType == 6 ? "XD" : "RD"));
        initoff();
    }

    //-----------------------供应商-------------------------------------


    private void supplierclose() {
        clientguid = inventoryDate.getClientguid();
        // For orderType 7 the supplier name is masked unless supply_view is set. The masked branch
        // leaves field visibility unchanged.
        if (orderType == 7 && (!supply_view)) {
            tvCustomerShow.setText("「***」");
            tvCustomer.setText("「***」");
        } else {
            tvCustomerShow.setText(("「" + inventoryDate.getClientname() + "」"));
            tvCustomer.setText(("「" + inventoryDate.getClientname() + "」"));
            // With no client chosen, the prompt text replaces the bracketed name.
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText(("「输入" + title + "」"));
            }
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
        }

        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        if (rl_show != null) {
            rl_show.postDelayed(new Runnable() {
                @Override
                public void run() {
                    forceOpenSoftKeyboard();
                }
            }, 100);
        }
    }

    //返回
    public void back() {
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // While the supplier panel is open, back only closes it and never leaves the screen.
        if (rl_spplier.getVisibility() == View.VISIBLE) {
            supplierclose();
        } else {
            // The unsaved-order dialog appears only when there are lines. Otherwise leaving goes
            // straight to handler message 2.
            if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() > 0) {
                final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                dialogShowCancle.setCanceledOnTouchOutside(true);
                dialogShowCancle.setTitleText("单据尚未保存，是否退出?", "挂单", " 退出");
                dialogShowCancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        mMyHandler.sendEmptyMessage(2);
                    }
                }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                        String sguid = inventoryDate.getSguid();
                        // A store is required before saving. The dialog is already dismissed, so
                        // the user stays on the order.
                        if (ToolString.getInstance().isEmpty(sguid)) {
                            ToolDialog.dialogShow(activity, "请选择门店");
                            return;
                        }
                        // An order with no lines is never sent. It takes the same path as leaving
                        // without saving.
                        if (details == null || details.size() == 0) {
                            mMyHandler.sendEmptyMessage(2);
                        } else
                            orderUpSave(1);
                    }
                }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                }).setshow(true);
                dialogShowCancle.show();
            } else {
                mMyHandler.sendEmptyMessage(2);
            }
        }
    }

    private void EditCancel(final int oid) {

        // The request is sent only for orders that already have a server order id. Success is
        // silent and any non-zero code is shown.
        if (inventoryDate.getOrderid() != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                            .ReserveInfoEditCancel(inventoryDate.getOrderid() + "")
                            .map(new HttpResultFuncAll<GlobalResponse>()),
                    new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                        @Override
                        public void onNext(GlobalResponse globalResponse) {
                            if (globalResponse.code != 0) {
                                ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                            }
                        }
                    }, activity, true, api2 + "order/ReserveInfoEditCancel"));
        }
    }

    int EditCancelupid;

    private void EditCancel(final int oid, final int upid) {
        // The upid is kept in a field so it is still available after this request returns.
        EditCancelupid = upid;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .Cancel(upid + "")
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        // Code 1011 triggers a login through ToolLogin with callBack. netType
                        // marks which request was interrupted: 7 here, 8 for saving.
                        if (globalResponse.code == 1011) {
                            netType = 7;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code != 0) {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "OrderUP/Cancel"));

    }


    //--------------------------------------------------------------------------------------------------
    //改单
    private void upInfo(final int oid, final Intent data) {

        // The stored order is read once and the file is emptied right away, so the same order is
        // not loaded a second time. If nothing parses, the client lookup is skipped.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        ToolFile.writeFile(phone + "order", "");
        if (inventoryDate != null) {
            getclientinfo();
        }
    }

    private void getclientinfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .ClientInfo(inventoryDate.getClientguid(), orderType == 6 ? "1" : "2")
                        .map(new HttpResultFuncAll<GlobalResponse<Customer>>()),
                new ProgressSubscriber<GlobalResponse<Customer>>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
                    @Override
                    public void onNext(GlobalResponse<Customer> globalResponce) {
                        if (globalResponce.code == 0) {
                            if (globalResponce.data != null) {
                                // The customer's balance becomes the order's previous balance, or
                                // 0 when no customer data comes back. The order is then shown.
                                inventoryDate.setHisbalance(globalResponce.data.getBalance());
                            } else {
                                inventoryDate.setHisbalance(0L);
                            }
                            source();
                        } else
                            ToolDialog.dialogNetShow(activity, globalResponce.code, globalResponce.message);
                    }
                }, activity, false, api2 + "Client/ClientInfo "));

    }


    private void orderInfo(int id) {
        if (bundle == null) bundle = getIntent();
        // The stored order is used up here as well. This method expects it to parse and to have
        // details with colorsizes, because the steps below dereference them without checks.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        ToolFile.writeFile(phone + "order", "");
        inventoryDate.setChecktype(0);
        String fGuid = "00000000-0000-0000-0000-000000000000";
        // A reopened order must look new, so server ids, version, state, amounts, payments,
        // coupons and client are all reset. Rebates go back to 100.
        if (getId == 4) {//重开单
            inventoryDate.setVersion(-1);
            inventoryDate.setUpid(0);
            inventoryDate.setConsumptionamount(0L);
            inventoryDate.setConsumptionintegral(0L);
            inventoryDate.setState(0);
            inventoryDate.setEditname(null);
            inventoryDate.setEditmobile(null);
            inventoryDate.setOrderdate(null);
            inventoryDate.setDepositinfo(null);
            inventoryDate.setOrderno(null);
            if (orderId != -1)
                orderId = -1;
            else inventoryDate.setOrderid(null);
            inventoryDate.setId(0);
            inventoryDate.setRemark("");
            inventoryDate.setRemarks(null);
            inventoryDate.setOrderid(null);
            inventoryDate.setReserveguid(null);
            inventoryDate.setOwing(0L);
            inventoryDate.setActamount(0L);
            inventoryDate.setPayamount(0L);
            inventoryDate.setPays(null);
            inventoryDate.setSmallamount(0L);
            inventoryDate.setSalesname(null);
            inventoryDate.setSalemobile(null);
            inventoryDate.setOrdertype(orderType);
            inventoryDate.couponamount = 0L;
            inventoryDate.setCoupons(null);
            inventoryDate.setClientguid(fGuid);

            inventoryDate.setClientrebate(100);
            inventoryDate.setRebate(100);
            clientguid = null;
            inventoryDate.setClientname("");
            inventoryDate.setFinishquantity(0L);

            int g;
            ArrayList<InventoryItemData> a;
            ArrayList<InventoryItemData> colorsizes;
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

            // Every detail and color-size row starts again with nothing fulfilled: unfinished
            // equals quantity and finished is 0.
            for (int i = 0; i < details.size(); i++) {
                InventoryDateDetail did = details.get(i);
                did.setUnfinishquantity(inventoryDate.getDetails().get(i).getQuantity());
                did.setFinishquantity(0L);
                did.setClientguid(fGuid);
                did.setLguid(fGuid);
                a = details.get(i).getColorsizes();
                g = a.size();
                for (int j = 0; j < g; j++) {
                    colorsizes = did.getColorsizes();
                    colorsizes.get(j).setFinishquantity(0L);
                    colorsizes.get(j).setUnfinishquantity(colorsizes.get(j).getQuantity());
                }
            }
            source();
        } else if (getId == 3) {//修改单保存
            inventoryDate.setEditname(uname);
            inventoryDate.setEditmobile(phone);
            source();
        }
    }

    private String uname;


    private void source() {

        clientguid = inventoryDate.getClientguid();
        sguid = inventoryDate.getSguid();
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        lvShow.setVisibility(View.VISIBLE);
        adapter.updateListView(details);

        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        int bc = 0, cc = 0;
        int pc;

        // Color-size rows whose pguid matches the default-save good are left out of both counts.
        // bc sums piece counts and cc sums group counts.
        for (InventoryDateDetail a : details) {
            pc = 0;
            for (InventoryItemData b : a.getColorsizes()) {
                if (goodDefaultSave != null && goodDefaultSave.getPguid().equals(b.getPguid()))
                    continue;

                pc += b.getPiececount();
                cc += b.getGroupcount();
            }
            bc += pc;
        }

        // Amounts are stored in thousandths. A totalamount of 123450 shows as 123.45 before commas
        // are inserted. With two lines of 3 and 2 pieces in 1 pack, the start reads "2款  1<pack>
        // 5<unit>".
        String packs = details.size() + "款  " + cc + packageUnit + "  " + bc + productUnit
                + " 共：" + inventoryDate.getTotalquantity() + productUnit + "  金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, inventoryDate.getTotalamount() / 1000.0), 3);
        String packs2 = packs;
        // When there are no groups, the pack count is dropped from the summary.
        if (cc == 0) {
            packs2 = size + "款 " + bc + productUnit + " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, inventoryDate.getTotalamount() / 1000.0), 3);
        }
        tvPack.setText(packs2);

        //客户名字
        String clientname = inventoryDate.getClientname();
        if (orderType == 7 && (!supply_view)) {
            tvCustomerShow.setText("「***」");
            tvCustomer.setText("「***」");
        } else {
            tvCustomerShow.setText(("「" + clientname + "」"));
            tvCustomer.setText(("「" + clientname + "」"));
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText(("「输入" + title + "」"));
            }
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
        }

        size = -1;
        // The draft is saved as soon as an order is loaded, using the same key as onPause.
        ToolFile.writeFile(phone + (orderType == 6 ? "XD" : "RD"), ToolGson.getInstance().toJson(inventoryDate));
        gone();
        syssql(0);
    }

    // PopupMenu
    private ArrayList<GvDate> mlist = null;
    PopMenuViewGridview ppMenuView = null;
    int orderid = -1;


    // 弹出Gridview
    private void showOrder() {


        // The menu list is built once and reused. The salesman, store and date labels keep the
        // values from the first build.
        if (mlist == null) {
            mlist = new ArrayList<>();
            GvDate gvDate2d = new GvDate(1, "挂单列表", "icongdlb");
            mlist.add(gvDate2d);
            GvDate gvDate1 = new GvDate(2, "重新开单", "iconcxkd");
            mlist.add(gvDate1);
            GvDate gvDate3 = new GvDate(4, inventoryDate != null && inventoryDate.getSalesname() != null ? inventoryDate.getSalesname() : "业务员", "iconywy");
            mlist.add(gvDate3);
            if (inventoryDate != null) {
                String storename = inventoryDate.getSname() != null ? inventoryDate.getSname() : "门店";
                // The store entry is offered only while nothing on the order has been fulfilled.
                if (inventoryDate.getFinishquantity() == 0) {
                    GvDate gvDate4 = new GvDate(20, storename, "iconmdxz");
                    mlist.add(gvDate4);
                }
            }
            GvDate gvDate5 = new GvDate(5, inventoryDate != null ? ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()) : "单据日期", "icondjrq");
            mlist.add(gvDate5);
            GvDate gvDate6 = new GvDate(6, "临时打印", "icondy");
            mlist.add(gvDate6);
            GvDate gvDate7 = new GvDate(7, "临时分享", "iconfx");
            mlist.add(gvDate7);
            GvDate gvDate8 = new GvDate(23, "价格刷新", "iconsx");
            mlist.add(gvDate8);


            GvDate gvDate9 = new GvDate(3, "备注", "iconbz38");
            mlist.add(gvDate9);
        }
        ppMenuView = new PopMenuViewGridview(activity, mlist, mMyHandler, 70);
        ppMenuView.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
    }


    private void SaveinventoryDate() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .ReserveUpSave(inventoryDate)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {

                    @Override
                    public void onNext(GlobalResponse GlobalResponse) {
                        // Code 1011 starts a login the same way, with netType 8.
                        if (GlobalResponse.code == 1011) {
                            netType = 8;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (GlobalResponse.code == 0) {
                            // After a successful save, the draft is emptied. When orderid is set,
                            // that order is loaded next.
                            ToolFile.writeFile(phone + (orderType != 6 ? "RD" : "XD"), "");
                            if (orderid != -1) {
                                upInfo(orderid, null);

                            }
                        } else if (GlobalResponse.code == 1000) {
                            // On code 1000 the draft is written back first, so the order survives
                            // the error.
                            ToolFile.writeFile(phone + (orderType != 6 ? "RD" : "XD"), ToolGson.getInstance().toJson(inventoryDate));
                            ToolDialog.dialogNetShow(activity, GlobalResponse.code, GlobalResponse.message);
                        } else
                            ToolDialog.dialogNetShow(activity, GlobalResponse.code, GlobalResponse.message);
                    }
                }, activity, true, api2 + "order/ReserveUpSave"));
    }
}
