package cn.dradafen.www.view.order;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import java.util.ArrayList;

public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    private InInventoryActivity activity;
    private InventoryDate inventoryDate;
    private ArrayList<PicDictSave> sizes;
    private ArrayList<PicDictSave> colors;
    private String key;
    private int orderType = 2;
    private int orderId = -1;

    private MyHandler mMyHandler;

    private String pguid = null;

    public HomeAdapter adapter;
    private int size = 0;
    private boolean product_costprice;

    private String guid = null;
    private String appStr = null;
    private String sname = null;
    private String sguid;
    private int netType = 0;
    private String clientguid;
    private Goodsinfo goodsinfo;


    private boolean refresh;

    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    @BindView(R.id.tv_show_pic)
    TextView tv_show_pic;
    @BindView(R.id.view_addgoods)
    View view_addgoods;

    private void Save_V2() {
        // The version is increased before sending and is not rolled back when the request fails.
        goodsinfo.version ++;
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save_V2(goodsinfo)
                        .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                            @Override
                            public void onNext(GlobalResponse<String> response) {
                                if (response.code==1011){
                                    netType = 16;
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    ToolLogin toolLogin = new ToolLogin(null,2, callBack);
                                    toolLogin.jump(loginPost,0);
                                }else if (response.code == 0) {

                                    // guid and pguid must be read before setGuid(null) below, or
                                    // they would be null.
                                    guid = goodsinfo.getGuid();
                                    pguid = goodsinfo.getGuid();
                                    metProductName.setText("");
                                    metProductCostprice.setText(ToolString.getInstance().doudefalt());
                                    metProductRetailprice.setText(ToolString.getInstance().doudefalt());
                                    metProductNo.setText("");
                                    goodsinfo.setColors(null);
                                    goodsinfo.setSizes(null);
                                    goodsinfo.setPicurl(null);
                                    goodsinfo.setProimages(null);
                                    // The guid and id are cleared so the next Save_V2 sends a new
                                    // product rather than this one again.
                                    goodsinfo.setGuid(null);
                                    goodsinfo.setId(0);
                                    ivPicShow.setVisibility(View.GONE);
                                    ImageShowManager.getInstance().setNormalImage(0,ivPicShow);
                                    view_addgoods.setVisibility(View.GONE);
                                    colors = null;
                                    sizes = null;
                                    // The group count is taken before syssql(1) runs.
                                    size = adapter.getGroupCount();
                                    ivPicShow.setVisibility(View.GONE);
                                    tv_show_pic.setVisibility(View.VISIBLE);
                                    syssql(1);
                                } else {
                                    ToolDialog.dialogNetShow(activity,response.code,response.message);
                                }
                            }
                        }, activity, true, api2+"Product/productsave_v2"));
    }

    /**
     * The clientguid local shadows the field. A supplier found here is written only into
     * inventoryDate.
     */
    private void savepay() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            // For orderType 2 with no client, the default supplier fills in the client, balance,
            // lguid and rebate. If there is no default supplier, the client stays empty and show()
            // runs below.
            if (orderType == 2) {
                clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    Customer defaultSupplier = ToolString.getInstance().getDefaultSupplier();
                    if (defaultSupplier != null) {
                        clientguid = defaultSupplier.getGuid();
                        inventoryDate.setHisbalance(defaultSupplier.getBalance());
                        inventoryDate.setLguid(defaultSupplier.getLguid());
                        inventoryDate.setClientrebate(defaultSupplier.getRebate());
                        inventoryDate.setClientguid(clientguid);
                        inventoryDate.setClientname(defaultSupplier.getName());
                    }
                }
            }
            if (details != null && details.size() > 0) {
                // A stock check (orderType 3) needs only a store. Every other type needs both a
                // client and a store.
                if (orderType == 3) {
                    if (!ToolString.getInstance().isEmpty(sguid)) {
                        inventoryDate.setClientname("盘点");
                        start();
                    } else {
                        show();
                    }
                } else if (!ToolString.getInstance().isEmpty(clientguid) && !ToolString.getInstance().isEmpty(sguid)) {
                    // This branch follows the order's own ordertype, not the orderType field.
                    if (inventoryDate.getOrdertype() == 4) {
                        start4();
                    } else {
                        // When product_costprice is set, payment fields are reset to a full-price,
                        // no-discount order. The order is then stored under phone + "order" for
                        // InInventoryPayActivity to open with 19.
                        if(product_costprice){
                            inventoryDate.setPays(null);
                            inventoryDate.setSmallamount(0);
                            inventoryDate.setRebate(100);
                            inventoryDate.setOrdertype(2);
                            inventoryDate.setConsumptionamount(0);
                            inventoryDate.setConsumptionintegral(0);
                            inventoryDate.setActamount(inventoryDate.getTotalamount());
                            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                            InInventoryPayActivity.start(this, 19);
                        }else {
                            ToolDialog.dialogShow(activity, "请选择欠款");
                        }
                    }
                } else {
                    show();
                }
            } else {
                ToolDialog.dialogShow(activity, "请选择商品");
            }
        }
    }

    /**
     * A reserved order with no quantity entered is rejected before the confirm dialog is shown.
     */
    private void owing() {
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            int finish = clearsourceFinish(inventoryDate);
            if (finish == 0) {
                ToolDialog.dialogShow(activity, "请选择商品");
                return;
            }
        }
        final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定欠款开单?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        // The user name and phone are set only after confirming, so cancelling
                        // leaves the order unchanged.
                        String string = ToolFile.getString(phone + "uname");
                        inventoryDate.setName(string);
                        inventoryDate.setMobile(phone);
                        ordersavesource();
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
        dialogShowCancle.show();
    }

    /**
     * Marks the order as fully owed: no pays, rebate 100, actamount and owing both equal to
     * totalamount, payamount 0. For example, a total of 500 gives owing 500 and payamount 0. The
     * version rises on every call, including retries after a failure.
     */
    private void save() {
        allnum();
        inventoryDate.paysource = 0;
        int version = inventoryDate.getVersion();
        inventoryDate.setVersion(version + 1);
        // An id is generated only when none is set. owingsave clears it on success, so the next
        // order gets a new one.
        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
            inventoryDate.setOrderid(ToolString.getInstance().uuid());
        }
        inventoryDate.setRebate(100);
        inventoryDate.setSmallamount(0);
        inventoryDate.setActamount(inventoryDate.getTotalamount());
        inventoryDate.setPayamount(0);
        inventoryDate.setOwing(inventoryDate.getTotalamount());
        ArrayList<Pay> list = new ArrayList<>();
        inventoryDate.setPays(list);
        inventoryDate.setCname(appStr);
    }

    // Counts the details that have at least one color/size entry with a non-zero quantity.
    private int clearsourceFinish(InventoryDate item) {
        ArrayList<InventoryDateDetail> details = item.getDetails();
        ArrayList<InventoryDateDetail> groups = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            InventoryDateDetail inventoryDateDetail = details.get(i);
            ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();
            ArrayList<InventoryItemData> colorsizes1 = new ArrayList<>();
            int type = -1;
            for (int k = 0; k < colorsizes.size(); k++) {
                InventoryItemData itemData = colorsizes.get(k);
                long quantity = itemData.getQuantity();
                if (quantity != 0) {
                    colorsizes1.add(itemData);
                    type = 1;
                }
            }
            if (type == 1) {
                groups.add(inventoryDateDetail);
            }
        }
        return groups.size();
    }

    // Keeps only entries with a quantity and reduces their unfinished quantities by it.
    private void clearsource(InventoryDate item) {
        ArrayList<InventoryDateDetail> details = item.getDetails();
        ArrayList<InventoryDateDetail> groups = new ArrayList<>();
        int unfinishquantity = 0;
        for (int i = 0; i < details.size(); i++) {
            InventoryDateDetail inventoryDateDetail = details.get(i);
            ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();
            ArrayList<InventoryItemData> colorsizes1 = new ArrayList<>();
            int type = -1;
            for (int j = 0; j < colorsizes.size(); j++) {
                InventoryItemData itemData = colorsizes.get(j);
                long quantity = itemData.getQuantity();
                if (quantity != 0) {
                    long unfinishquantity1 = itemData.getUnfinishquantity();
                    itemData.setUnfinishquantity(unfinishquantity1 - quantity);
                    colorsizes1.add(itemData);
                    type = 1;
                }
            }
            if (type == 1) {
                inventoryDateDetail.setColorsizes(colorsizes1);
                long unfinishquantity1 = inventoryDateDetail.getUnfinishquantity();
                long quantity = inventoryDateDetail.getQuantity();
                inventoryDateDetail.setUnfinishquantity(unfinishquantity1 - quantity);
                unfinishquantity += inventoryDateDetail.getUnfinishquantity();
                inventoryDateDetail.setProStoreInfoV(null);
                groups.add(inventoryDateDetail);
            }
        }
        item.setUnfinishquantity(unfinishquantity);
        item.setDetails(groups);
    }

    private void start4() {
        final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定调拨")
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                })
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        inventoryDate.setName(null);
                        inventoryDate.setMobile(null);
                        ordersavesource();
                    }
                });
        dialogShowCancle.show();
    }

    private void start() {
        final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定盘点?")
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                })
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        inventoryDate.setName(null);
                        inventoryDate.setMobile(null);
                        inventoryDate.setChecktype(2);
                        inventoryDate.setCheckzero(true);
                        ordersavesource();
                    }
                });
        dialogShowCancle.show();
    }

    private void ordersavesource() {
        inventoryDate.setOrdertype(orderType);
        // This snapshot is written before clearsource, cprice and save change the order. The
        // failure branch of owingsave reads it back to restore the order as it was, so it must
        // stay the first write here.
        ToolFile.writeFile(key, ToolGson.getInstance().toJson(inventoryDate));
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            // Only orders with a reserveguid are trimmed. Other orders go to the server with their
            // zero-quantity lines kept.
            clearsource(inventoryDate);
        }
        // cprice returns the order object to use from here on. save() must run after it so that
        // the version, id and amounts are set on the returned object.
        inventoryDate = ToolCprice.getInstance().cprice(inventoryDate);
        save();
        owingsave();
    }

    /**
     * The request is chosen by the orderType field: 4 goes to OrderAllocateSave, 3 to
     * OrderCheckSave, and every other value to OrderSave.
     */
    private void owingsave() {
        ProgressSubscriber<GlobalResponse> progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code==1011){
                    // Code 1011 starts the login flow. netType is 15 for this request, while
                    // Save_V2 and SaveinventoryDate use 16 and 8.
                    netType = 15;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null,2, callBack);
                    toolLogin.jump(loginPost,0);
                }else if (response.code == 0) {
                    if(inventoryDate!=null){
                        if (!refresh) {
                            refresh = true;
                        }
                        // The store used for this order is kept per phone, for the next order.
                        ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
                        ToolFile.putString(phone + "sname", inventoryDate.getSname());
                        sname = inventoryDate.getSname();
                        sguid = inventoryDate.getSguid();
                        inventoryDate.setConsumptionamount(0);
                        inventoryDate.setConsumptionintegral(0);
                        // upid and orderid are reset after a successful save so the next order is
                        // not sent with this one's id.
                        inventoryDate.setUpid(0);
                        inventoryDate.setOrderid(null);
                        mMyHandler.sendEmptyMessage(2);
                    }
                } else {
                    // restore the order as it was before saving
                    String read = ToolFile.getRead(key, "");
                    InventoryDate inventoryDate1 = ToolGson.getInstance().jsonToBean(read, InventoryDate.class);
                    inventoryDate = inventoryDate1;
                    ToolDialog.dialogNetShow(activity,response.code,response.message);
                }
            }
        }, activity, true, api2 + "order/OrderSave_V2  ");

        // start() and start4() clear the name and mobile. Here they are filled from the stored
        // user name and phone, so every saved order carries them.
        if (inventoryDate.getName() == null) {
            String string = ToolFile.getString(phone + "uname");
            inventoryDate.setName(string);
            inventoryDate.setMobile(phone);
        }
        if(orderType == 4){
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().
                            getApiServiceLSOrder(api2).OrderAllocateSave(inventoryDate)
                            .map(new HttpResultFuncAll<>()), progressSubscriber);
        }else if (orderType == 3) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().
                            getApiServiceLSOrder(api2).OrderCheckSave(inventoryDate)
                            .map(new HttpResultFuncAll<>()), progressSubscriber);
        } else {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().
                            getApiServiceLSOrder(api2).OrderSave(inventoryDate)
                            .map(new HttpResultFuncAll<>()), progressSubscriber);
        }
    }


    private void ordersave() {
        // The name and mobile are cleared before a hold. Orders being edited (editlguid set)
        // cannot be held.
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        String editlguid = inventoryDate.getEditlguid();
        if (!ToolString.getInstance().isEmpty(editlguid)) {
            ToolDialog.dialogShow(activity, "修改单据不能挂单");
        } else {
            inventoryDate.paysource = 0;
            SaveinventoryDate();
        }
    }


    private void SaveinventoryDate() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .Save(inventoryDate).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code==1011){
                    netType = 8;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null,2, callBack);
                    toolLogin.jump(loginPost,0);
                }else if (globalResponse.code == 0) {
                    // On success the stored draft under key is emptied. upInfo runs only when an
                    // orderId was given.
                    ToolFile.writeFile(key, "");
                    if (!refresh) {
                        refresh = true;
                    }
                    if (orderId != -1) {
                        upInfo(null);
                    }
                } else {
                    ToolDialog.dialogNetShow(activity,globalResponse.code,globalResponse.message);
                }
            }
        }, activity, true, api2 + "OrderUp/save_v1"));
    }
}
