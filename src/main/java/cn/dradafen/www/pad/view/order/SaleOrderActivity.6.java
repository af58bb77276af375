package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.OrderSaveBack;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;

public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    private String clientguid;
    private String pguid = null;
    private int size = 0;
    private String sname = null;/*门店*/
    private String sguid;
    private int value;
    private String uname;/*业务员*/
    private boolean refresh = false;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    private String sharecustomername = "";
    private InventoryDate inventoryDate;
    private MyHandler mMyHandler;
    public HomeAdapter adapter;
    private GoodsSelectGridViewAdapter adapterGoods;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;
    private String packageUnit;/* 包单位*/
    private String productUnit;/*产品单位*/
    private ArrayList<GvDate> mlist = null;
    private SaleOrderActivity activity;

    /**
     * Trims the order in place so it holds only what is still open. Colour-size rows with quantity
     * 0 are dropped, and each kept row's unfinished count is reduced by its quantity. For example,
     * unfinished 10 with quantity 4 leaves 6.
     */
    private void clearsource(InventoryDate inventoryDate) {
        ArrayList<InventoryDateDetail> inventoryDateDetailbuf = inventoryDate.getDetails();
        ArrayList<InventoryDateDetail> inventoryDateDetailskbuf = new ArrayList<>();
        int num = 0;

        for (int i = 0, k = inventoryDateDetailbuf.size(); i < k; i++) {
            InventoryDateDetail inventoryDateDetail = inventoryDateDetailbuf.get(i);
            ArrayList<InventoryItemData> InventoryItemDataBuffs = inventoryDateDetail.getColorsizes();
            ArrayList<InventoryItemData> inventoryItemData = new ArrayList<>();
            int flag = -1;

            for (int z = 0, m = InventoryItemDataBuffs.size(); z < m; z++) {
                InventoryItemData inventoryItemData1 = InventoryItemDataBuffs.get(z);
                if (inventoryItemData1.getQuantity() != 0) {
                    inventoryItemData1.setUnfinishquantity(inventoryItemData1.getUnfinishquantity() - inventoryItemData1.getQuantity());
                    inventoryItemData.add(inventoryItemData1);
                    flag = 1;
                }
            }

            // A detail survives only if at least one of its rows had a nonzero quantity. Otherwise
            // it is left out of the new list entirely.
            if (flag == 1) {
                inventoryDateDetail.setColorsizes(inventoryItemData);
                inventoryDateDetail.setUnfinishquantity(inventoryDateDetail.getUnfinishquantity() - inventoryDateDetail.getQuantity());
                // The order-level unfinished total is rebuilt from the kept details only, after
                // each detail's own quantity is subtracted.
                num += inventoryDateDetail.getUnfinishquantity();
                inventoryDateDetail.setProStoreInfoV(null);
                inventoryDateDetailskbuf.add(inventoryDateDetail);
            }
        }
        inventoryDate.setUnfinishquantity(num);
        // The details list is replaced, not edited, so an order where every row is 0 ends with an
        // empty list and a total of 0.
        inventoryDate.setDetails(inventoryDateDetailskbuf);
    }

    private void orderNo() {
        inventoryDate.setOrderid(ToolString.getInstance().uuid());
    }

    private void owingsave() {
        // The print mode is read before saving so the success callback can decide whether to
        // print. A value of 2 also requests a QR code URL first.
        value = ToolString.getInstance().printorder();
        inventoryDate.setOrdertype(1);

        // cprice returns the object that is sent and kept, so the field is reassigned. The
        // empty-goods check below runs on that result.
        inventoryDate = ToolCprice.getInstance().cprice(inventoryDate);
        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            ToolDialog.dialogShow(activity, "请选择商品");
            return;
        }

        // When no name is set, the current salesperson and phone fill it.
        if (inventoryDate.getName() == null) {
            inventoryDate.setName(uname);
            inventoryDate.setMobile(phone);
        }

        ProgressSubscriber<GlobalResponse<OrderSaveBack>> progressSubscriber = new
                ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {
                    @Override
                    public void onNext(GlobalResponse<OrderSaveBack> response) {
                        if (response.code == 0) {  /*清空数据*/
                            sharecustomername = tvCustomerShow.getText().toString();
                            if (value == -1) {
                                value = ToolString.getInstance().printorder();
                            }
                            if (refresh == false) { /*值改变 再刷新*/
                                refresh = true;
                            }

                            // After a successful save, the "XS" draft is cleared and the chosen
                            // store is remembered per phone number. restartOrder reads that store
                            // back as the next default.
                            ToolFile.writeFile(phone + "XS", "");
                            ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
                            ToolFile.putString(phone + "sname", inventoryDate.getSname());
                            sguid = inventoryDate.getSguid();
                            sname = inventoryDate.getSname();
                            imageUrl(response.data.getOrderid());  /*启动打印*/

                        } else {
                            // On failure, the in-memory order is rebuilt from the "XS" draft. This
                            // drops the changes made by cprice before the request.
                            String jsonfile = ToolFile.getRead(phone + "XS");
                            inventoryDate = ToolGson.getInstance().jsonToBean(jsonfile, InventoryDate.class);
                            inventoryDate.getClientguid();

                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2+"order/OrderSave_V2 ");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2).OrderSave(inventoryDate).map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    private void imageUrl(String Orderid) {
        // The QR code URL is only fetched for print mode 2 with a known order id. Every other case
        // goes straight to start with a null URL.
        if (value == 2 && Orderid != null) {
            ProgressSubscriber<GlobalResponse<String>> progressSubscriber = new
                    ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                        @Override
                        public void onNext(GlobalResponse<String> response) {
                            if (response.code == 0) {
                                start(value, Orderid, response.data);
                            } else {
                                // A failed QR lookup still calls start, without the URL, so
                                // printing is not blocked.
                                start(value, Orderid, null);
                                inventoryDate.getClientguid();
                                ToolDialog.dialogNetShow(activity, response.code, response.message);
                            }
                        }
                    }, null, true, api2+"order/GetWXQRCodeURL ");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).GetWXQRCodeURL(Orderid).map(new HttpResultFuncAll<>()), progressSubscriber);
        } else {
            start(value, Orderid, null);
        }
    }

    public void back() {
        // An open supplier panel is closed first. Leaving the screen takes a second back press.
        if (rl_spplier.getVisibility() == View.VISIBLE) {
            supplierclose();
        } else {
            if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() <= 0) {
                mMyHandler.sendEmptyMessage(2);
            } else {
                // The store guid, not the client guid, decides whether a store has been picked.
                String clientguid = inventoryDate.getSguid();
                ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate.getDetails();

                if (ToolString.getInstance().isEmpty(clientguid)) {
                    show();
                } else {
                    if (inventoryDateDetails == null || inventoryDateDetails.size() == 0) {
                        mMyHandler.sendEmptyMessage(2);
                    } else {
                        final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                        dialogShowCancle.setCanceledOnTouchOutside(true);
                        dialogShowCancle.setTitleText("单据尚未保存，是否退出?", " 挂单", "退出");
                        dialogShowCancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialogShowCancle) {
                                dialogShowCancle.dismiss();
                                // The "order2" snapshot is compared as JSON with the current
                                // order. If they match, nothing changed and the screen exits
                                // without saving.
                                String jsonfile = ToolFile.getString(phone + "order2");
                                String jsonfile2 = ToolGson.getInstance().toJson(inventoryDate);
                                if (jsonfile.equals(jsonfile2)) {
                                    mMyHandler.sendEmptyMessage(2);
                                } else {
                                    String editlguid = inventoryDate.getEditlguid();
                                    // Orders opened for editing are never put on hold from here;
                                    // the screen simply exits.
                                    if (!ToolString.getInstance().isEmpty(editlguid)) {
                                        mMyHandler.sendEmptyMessage(2);
                                    } else {
                                        // Only orders with upid 0 are held automatically, flagged
                                        // with isauto true. The confirm button below always holds,
                                        // with isauto false.
                                        if (inventoryDate.getUpid() == 0) {
                                            inventoryDate.setIsauto(true);
                                            orderUpSave(1);
                                        } else {
                                            mMyHandler.sendEmptyMessage(2);
                                        }
                                    }
                                }
                            }
                        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialogShowCancle) {
                                dialogShowCancle.dismiss();
                                inventoryDate.setIsauto(false);
                                orderUpSave(1);
                            }
                        }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialogShowCancle) {
                                dialogShowCancle.dismiss();
                            }
                        }).setshow(true);
                        dialogShowCancle.show();

                    }
                }
            }
        }
    }

    /**
     * Tells the user what is missing: a store first, then goods.
     */
    private void show() {
        if (inventoryDate == null) {
            return;
        }
        String clientguid = inventoryDate.getSguid();
        inventoryDate.getClientguid();

        if (ToolString.getInstance().isEmpty(clientguid)) {
            ToolDialog.dialogShow(activity, "请选择门店");
        } else {
            ToolDialog.dialogShow(activity, "请选择商品");
        }
    }

    /*挂单请求网络接口*/
    private void orderUpSave(final int value) {
        // The details sent come from the adapter, not the order object. Name, mobile and owing are
        // reset before the edit check, so they stay reset even when holding is refused.
        inventoryDate.setDetails(adapter.getT());
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        inventoryDate.setOwing(0);

        String editlguid = inventoryDate.getEditlguid();
        if (!ToolString.getInstance().isEmpty(editlguid)) { /*修改 无一键*/
            ToolDialog.dialogShow(activity, "修改单据不能挂单");
            return;
        }
        inventoryDate.paysource = 0;

        ProgressSubscriber<GlobalResponse> progressSubscriber = new
                ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 0) {
                            if (refresh == false) {
                                refresh = true;
                            }
                            // A value of 1 leaves the screen through message 2. Any other value
                            // posts message 103 after 100 ms.
                            if (value == 1) {/*退出界面*/
                                mMyHandler.sendEmptyMessage(2);
                            } else {
                                mMyHandler.sendEmptyMessageDelayed(103, 100);
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2 + "OrderUp/save_v1");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate).map(new HttpResultFuncAll<>()), progressSubscriber);

    }

    /*重新开单*/
    private void restartOrder() {
        // Clears both the "order2" snapshot used by back() and the "XS" draft, so a new order is
        // not compared against or rebuilt from the old one.
        ToolFile.writeFile(phone + "order2", "");/*原始文件*/
        ToolFile.writeFile(phone + "XS", "");

        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(1);
        inventoryDate.setUpid(0);
        inventoryDate.setConsumptionamount(0);
        inventoryDate.setConsumptionintegral(0);
        inventoryDate.setChecktype(0);
        // Rebate starts at 100.
        inventoryDate.setRebate(100);

        inventoryDate.setClientname(null);
        inventoryDate.setClientguid(null);

        inventoryDate.setSguid(null);
        inventoryDate.setSname(null);
        // Details are set to null, then to an empty list below. The empty list is the final state,
        // so later size checks do not see null.
        inventoryDate.setDetails(null);
        inventoryDate.setSmallamount(0);

        inventoryDate.setPays(null);
        inventoryDate.setOrderno(null);
        inventoryDate.setOrderdate(null);

        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);

        inventoryDate.setEditlguid(null); /*修改单标识*/
        inventoryDate.setRemark("");

        inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
        adapter.clear();
        adapter.notifyDataSetChanged();
        adapterGoods.clear();
        adapterGoods.notifyDataSetChanged();

        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        clientguid = null;
        pguid = null;

        // A saved store guid equal to this literal is not applied, and the order starts with no
        // store.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        } else {
            inventoryDate.setSname(null);
            inventoryDate.setSguid(null);
        }

        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();

        // Default units are used when none are configured. They feed the summary line below.
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }

        tx_requst_blue.setText("图片选款");
        // Builds the zero summary, e.g. " 0款 0手 0 件 共：0 件 金额：" followed by the default amount
        // text.
        String str = (" ") + (0) + ("款") + " " + (0) + (packageUnit) + " " + (0) + (" " + productUnit) + " 共：" +
                (0) + (" ")+ (productUnit) + " 金额：" + ToolString.getInstance().doudefalt();
        tvPack.setText(str);

        tvCustomerShow.setText("「输入客户」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        tvCenter.setText("销售单");

        applyDefaultCustomerIfNeeded();
        gone();
    }

    private void ordereditunlock() {
        // The local "orderchange" record is cleared before the unlock request is sent, whatever
        // the server answers.
        ToolFile.writeFile(phone + "orderchange", "");
        ProgressSubscriber<GlobalResponse> progressSubscriber = new
                ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code != 0) {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2+"Order/ordereditunlock");
        // Unlocks by the order's edit guid, passing 1 as the second argument.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ordereditunlock(inventoryDate.getEditlguid(), 1).map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    private void EditCancel(final int type, int id) {
        ProgressSubscriber<GlobalResponse> progressSubscriber = new
                ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code != 0) {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2+"OrderUP/Cancel");
        // The id is sent as its decimal string.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Cancel(id + "").map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /*点击右边弹出功能*/
    private void showOrder() {
        // Each item's first argument is the id passed through the grid dialog along with
        // mMyHandler. The list order is the order shown.
        mlist = new ArrayList<GvDate>();
        GvDate gzld = new GvDate(1, "挂单列表", "icongdlb");
        mlist.add(gzld);
        GvDate xinxing = new GvDate(2, "重新开单", "iconcxkd");
        mlist.add(xinxing);

        // Salesperson, store and date items show the current order's values and fall back to
        // generic labels when those are unset.
        GvDate operator = new GvDate(4, inventoryDate != null && inventoryDate.getSalesname() != null ?
                inventoryDate.getSalesname() : "业务员", "iconywy");
        mlist.add(operator);
        GvDate shopname = new GvDate(20, inventoryDate != null && inventoryDate.getSname() != null ?
                inventoryDate.getSname() : "门店", "iconmdxz");
        mlist.add(shopname);
        GvDate orderate = new GvDate(5, inventoryDate != null ?
                ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()) : "单据日期", "icondjrq");
        mlist.add(orderate);

        GvDate PRINT = new GvDate(6, "临时打印", "icondy");
        mlist.add(PRINT);

        GvDate share = new GvDate(7, "临时分享", "iconfx");
        mlist.add(share);

        GvDate note = new GvDate(3, "备注", "iconbz38");
        mlist.add(note);

        GvDate logistics = new GvDate(21, "物流", "iconwl");
        mlist.add(logistics);

        GvDate getRefresh = new GvDate( 23, "价格刷新", "iconsx");
        mlist.add(getRefresh);
        PopDialogGridview dialogShowGrid1 = new PopDialogGridview(activity, mlist, mMyHandler, 70);
        dialogShowGrid1.showUp(tv_right_btn);
    }
}
