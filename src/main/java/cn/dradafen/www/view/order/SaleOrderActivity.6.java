package cn.dradafen.www.view.order;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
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
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderSaveBack;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;

/**
 * Sales order screen. It builds an InventoryDate, saves it as a credit order or as a held order,
 * and handles the back key, re-login and post-save printing or sharing.
 */
public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    private SaleOrderActivity activity;
    private String sharecustomername = "";
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;
    private String packageUnit;
    private String productUnit;
    private MyHandler mMyHandler;
    private boolean isBillOfGoods = false;// 是否为商品选款
    private String clientguid;
    private String title = "";
    String orderidimageUrl;
    private InventoryDate inventoryDate;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    private String sguid;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    private String uname;
    /**
     * Print mode taken from printorder() before each credit save, and read again after a
     * successful save if it is still -1.
     */
    private int value;
    /**
     * After a successful hold save, 1 sends handler message 2. Any other value sends message 103
     * after 100 ms.
     */
    private int getId = 2;
    private String pguid = null;
    private int size = 0;
    private String sname = null;
    private boolean refresh = false;
    /**
     * Records which request ran into code 1011 before the re-login was started: 15 credit save, 9
     * QR lookup, 3 hold save, 6 unlock.
     */
    private int netType = 0;


    /**
     * Starts a credit sale. It checks that goods are chosen when the order has a reserveguid,
     * blocks credit for the default non-real-name customer, then asks for confirmation.
     */
    private void owing() {
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            // Only orders with a reserveguid are checked here. A detail counts only if at least
            // one of its colour/size rows has a non-zero quantity.
            int clearsource = clearsourceFinish(inventoryDate);
            if (clearsource == 0) {
                ToolDialog.dialogShow(activity, "请选择商品");
                return;
            }
        }
        //实名
        Customer customer1 = ToolString.getInstance().getDefaultCustomer();
        // A credit sale needs a real-name customer. If the order still points at the default
        // customer, the dialog reopens customer input instead of saving.
        if (customer1 != null && !ToolString.getInstance().isEmpty(customer1.getGuid())) {
            if (!ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
                if (inventoryDate.getClientguid().equals(customer1.getGuid())) {
                    DialogShow dialogShowCancle = new DialogShow(this);
                    dialogShowCancle.setCanceledOnTouchOutside(true);
                    dialogShowCancle.setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShow dialog) {
                            dialog.dismiss();
                            forceOpenSoftKeyboardCustomer();
                        }
                    }).setTitleText("非实名" + title + "不能欠款。");
                    dialogShowCancle.show();
                    return;
                }
            }
        }
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定欠款开单?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                // Paying nothing now means the whole total is owed. For example, total 500 gives
                // actamount 500, payamount 0, owing 500, no pays, rebate 100 and smallamount 0.
                inventoryDate.paysource = 0;
                inventoryDate.setRebate(100);
                inventoryDate.setSmallamount(0);
                inventoryDate.setActamount(inventoryDate.getTotalamount());
                inventoryDate.setPayamount(0);
                inventoryDate.setOwing(inventoryDate.getTotalamount());
                inventoryDate.setConsumptionamount(0);
                inventoryDate.setConsumptionintegral(0);
                ArrayList<Pay> pays = new ArrayList<>();
                inventoryDate.setPays(pays);
                owingsaveall();
            }
        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        });
        dialogShowCancle.show();
    }

    /**
     * Prepares the order and then saves it as credit. Name and mobile are nulled so owingsave
     * fills in the logged-in user.
     */
    private void owingsaveall() {
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            // Drops unselected rows and lowers the remaining quantities before saving. This
            // changes inventoryDate, which is why owing() only counts first.
            clearsource(inventoryDate);
        }
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        String orderid = inventoryDate.getOrderid();
        // An order id is made only when none exists, so a retry after a failed save reuses the
        // same id.
        if (ToolString.getInstance().isEmpty(orderid)) {
            orderNo();
        }
        owingsave();
    }

    /**
     * Counts details that have at least one colour/size row with a non-zero quantity, without
     * changing anything. For example, 3 details where one is all zeros returns 2.
     */
    private int clearsourceFinish(InventoryDate inventoryDate) {
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        ArrayList<InventoryDateDetail> details1 = new ArrayList<>();
        int len = details.size();
        for (int i = 0; i < len; i++) {
            InventoryDateDetail inventoryItemDataInfo = details.get(i);
            ArrayList<InventoryItemData> colorsizes = inventoryItemDataInfo.getColorsizes();
            int yesornot = -1;
            int col = colorsizes.size();
            ArrayList<InventoryItemData> inventoryItemData1 = new ArrayList<>();
            for (int k = 0; k < col; k++) {
                InventoryItemData inventoryItemData = colorsizes.get(k);
                long quantity = inventoryItemData.getQuantity();
                if (quantity != 0) {
                    inventoryItemData1.add(inventoryItemData);// 将不为0的值 放入缓存
                    yesornot = 1;//含有不为0的值
                }
            }
            if (yesornot == 1) {
                details1.add(inventoryItemDataInfo);
            }
        }
        return details1.size();
    }

    /**
     * Keeps only colour/size rows with a non-zero quantity and only details that have any. Each
     * kept row and detail has its unfinishquantity lowered by its quantity. The order total is the
     * sum of the kept details' new values.
     */
    private void clearsource(InventoryDate inventoryDate) {
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        ArrayList<InventoryDateDetail> details1 = new ArrayList<>();
        int finishi = 0;
        int len = details.size();
        for (int i = 0; i < len; i++) {
            InventoryDateDetail inventoryItemDataInfo = details.get(i);
            ArrayList<InventoryItemData> colorsizes = inventoryItemDataInfo.getColorsizes();

            int yesornot = -1;
            int col = colorsizes.size();
            ArrayList<InventoryItemData> inventoryItemData1 = new ArrayList<>();
            for (int k = 0; k < col; k++) {
                InventoryItemData inventoryItemData = colorsizes.get(k);
                long quantity = inventoryItemData.getQuantity();
                if (quantity != 0) {
                    long unfinishquantity = inventoryItemData.getUnfinishquantity();//当前某个sku的剩余数量
                    // For example, 10 remaining with 3 ordered leaves 7.
                    unfinishquantity -= quantity;//当前sku的剩余数量-需要下单（欠款）的数量

                    inventoryItemData.setUnfinishquantity(unfinishquantity);
                    inventoryItemData1.add(inventoryItemData);
                    yesornot = 1;//含有不为0的值
                }
            }

            if (yesornot == 1) {
                inventoryItemDataInfo.setColorsizes(inventoryItemData1);
                long unfinishquantity = inventoryItemDataInfo.getUnfinishquantity();//未完成的数量
                unfinishquantity -= inventoryItemDataInfo.getQuantity();
                finishi += unfinishquantity;
                inventoryItemDataInfo.setUnfinishquantity(unfinishquantity);
                // ProStoreInfoV is cleared on every kept detail before the order is sent.
                inventoryItemDataInfo.setProStoreInfoV(null);
                details1.add(inventoryItemDataInfo);
            }
        }
        inventoryDate.setUnfinishquantity(finishi);
        inventoryDate.setDetails(details1);
    }


    /**
     * 单号
     */
    private void orderNo() {
        String uuid = ToolString.getInstance().uuid();
        inventoryDate.setOrderid(uuid);
    }


    /**
     * Saves the order as a credit sale. The version is bumped and the order is copied to the "XS"
     * file before pricing, so a failed save can restore the order from that copy.
     */
    private void owingsave() {
        int version = inventoryDate.getVersion();
        version += 1;
        inventoryDate.setVersion(version);
        // This copy is taken before ordertype, cprice and the name fill-in are applied.
        ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
        value = ToolString.getInstance().printorder();
        inventoryDate.setOrdertype(1);
        // cprice returns the object that replaces inventoryDate, so references taken before this
        // line may be stale.
        inventoryDate = ToolCprice.getInstance().cprice(inventoryDate);
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

        if (details != null && details.size() != 0) {
            String name = inventoryDate.getName();
            // On the owingsaveall path the name is always null here, so the order is stamped with
            // the stored user name and phone.
            if (name == null) {
                name = ToolFile.getString(phone + "uname");
                inventoryDate.setName(name);
                inventoryDate.setMobile(phone);
            }
            ToolFile.writeFile(phone + "share", ToolGson.getInstance().toJson(inventoryDate));

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2).OrderSave(inventoryDate)
                    .map(new HttpResultFuncAll<GlobalResponse<OrderSaveBack>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {
                @Override
                public void onNext(GlobalResponse<OrderSaveBack> orderSaveBackGlobalResponse) {
                    // 1011 starts a login again with the saved LoginPost. netType 15 marks this
                    // save as the interrupted request.
                    if (orderSaveBackGlobalResponse.code == 1011) {
                        netType = 15;
                        String loginPost = ToolFile.getString("loginPost");
                        LoginPost loginPost1 = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                        ToolLogin login = new ToolLogin(null, 2, callBack);
                        login.jump(loginPost1, 0);
                    } else if (orderSaveBackGlobalResponse.code == 0) {
                        sharecustomername = tvCustomerShow.getText().toString();
                        if (value == -1) {
                            value = ToolString.getInstance().printorder();
                        }
                        if (!refresh) {
                            refresh = true;
                        }
                        // On success the draft is cleared and the store is remembered for the next
                        // order. inventoryDate becomes null, so later code must handle a missing
                        // order.
                        ToolFile.writeFile(phone + "XS", "");//清空一键输入
                        ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
                        ToolFile.putString(phone + "sname", inventoryDate.getSname());
                        sguid = inventoryDate.getSguid();
                        sname = inventoryDate.getSname();
                        inventoryDate = null;

                        imageUrl(orderSaveBackGlobalResponse.data.getOrderid());
                    } else {
                        // Any other code reloads the order from the copy written before pricing,
                        // so the user can try again. The bumped version is kept.
                        String read = ToolFile.getRead(phone + "XS");
                        inventoryDate = ToolGson.getInstance().jsonToBean(read, InventoryDate.class);
                        String base = api2;
                        String msg = orderSaveBackGlobalResponse.message;
                        int code = orderSaveBackGlobalResponse.code;
                        String clientguid = inventoryDate.getClientguid();
                        ToolDialog.dialogNetShow(activity, orderSaveBackGlobalResponse.code, orderSaveBackGlobalResponse.message);
                    }
                }
            }, activity, true, api2 + "order/OrderSave_V2 "));
        } else {
            ToolDialog.dialogShow(activity, "请选择商品");
        }
    }

    /**
     * Mode 2 with a known order id fetches the WeChat QR URL first. Every other case goes straight
     * to start with no URL.
     */
    private void imageUrl(String orderid) {
        int printorder = ToolString.getInstance().printorder();
        isBillOfGoods = false;
        this.orderidimageUrl = orderid;
        if (printorder == 2 && orderid != null) {
            GetWXQRCodeURL();
        } else {
            start(printorder, orderid, null);
        }
    }

    /**
     * Even when the QR request fails, start still runs with a null URL, so the order flow
     * finishes. Only code 1011 stops it to log in again.
     */
    private void GetWXQRCodeURL() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).GetWXQRCodeURL(orderidimageUrl)
                .map(new HttpResultFuncAll<GlobalResponse<String>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> data) {
                if (data.code == 1011) {
                    netType = 9;
                    String loginPost = ToolFile.getString("loginPost");
                    LoginPost loginPost1 = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                    ToolLogin login = new ToolLogin(null, 2, callBack);
                    login.jump(loginPost1, 0);
                } else if (data.code == 0) {
                    start(2, orderidimageUrl, data.data);
                } else {
                    start(2, orderidimageUrl, null);
                    String base = api2;
                    String msg = data.message;
                    int code = data.code;
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "order/GetWXQRCodeURL "));
    }

    /**
     * 返回键处理
     */
    public void back() {
        // An open supplier filter panel is closed first and takes the back press.
        if (rl_spplier.getVisibility() == View.VISIBLE) {// 筛选器
            supplierclose();
        } else {
            // A missing or empty order exits straight away through handler message 2.
            if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() <= 0) {
                mMyHandler.sendEmptyMessage(2);
            } else {
                String sguid = inventoryDate.getSguid();
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                if (!ToolString.getInstance().isEmpty(sguid)) {
                    if (details == null || details.size() == 0) {
                        mMyHandler.sendEmptyMessage(2);
                    } else {
                        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                        dialogShowCancle.setCanceledOnTouchOutside(true);
                        dialogShowCancle.setTitleText("单据尚未保存，是否退出?", " 挂单", "退出");
                        dialogShowCancle
                                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle dialog) {
                                        dialog.dismiss();
                                        // getRead is used without a null check, so the "order2"
                                        // file is expected to give a string, possibly empty.
                                        final String orderXS = ToolFile.getRead(phone + "order2");
                                        String newXS = ToolGson.getInstance().toJson(inventoryDate);
                                        if (orderXS.equals(newXS)) {
                                            mMyHandler.sendEmptyMessage(2);
                                        } else {
                                            String editlguid = inventoryDate.getEditlguid();
                                            if (!ToolString.getInstance().isEmpty(editlguid)) {
                                                mMyHandler.sendEmptyMessage(2);
                                            } else {
                                                int upid = inventoryDate.getUpid();
                                                if (upid == 0) {
                                                    inventoryDate.setIsauto(true);
                                                    orderUpSave(1);
                                                } else {
                                                    mMyHandler.sendEmptyMessage(2);
                                                }
                                            }
                                        }

                                    }
                                })
                                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle dialog) {
                                        dialog.dismiss();
                                        // The hold choice always saves a manual hold (isauto
                                        // false). Orders being edited are still refused inside
                                        // orderUpSave.
                                        inventoryDate.setIsauto(false);
                                        orderUpSave(1);
                                    }
                                })
                                .setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle dialog) {
                                        dialog.dismiss();
                                    }
                                }).setshow(true);
                        dialogShowCancle.show();
                    }
                } else {
                    // Goods are present but no store is chosen, so the user is asked to finish the
                    // order instead of leaving.
                    show();
                }
            }
        }
    }

    /**
     * Reports what is missing. The store is checked before goods, and nothing is shown if the
     * order is already null.
     */
    private void show() {
        if (inventoryDate == null) {
            return;
        }
        String sguid = inventoryDate.getSguid();
        String clientguid = inventoryDate.getClientguid();
        if (ToolString.getInstance().isEmpty(sguid)) {
            ToolDialog.dialogShow(activity, "请选择门店");
        } else {
            ToolDialog.dialogShow(activity, "请选择商品");
        }
    }


    /**
     * 挂单 处理
     */
    private void orderUpSave(int upid) {
        // The adapter's list is used as the current set of goods, replacing whatever details the
        // order held.
        ArrayList<InventoryDateDetail> T = adapter.getT();
        inventoryDate.setDetails(T);//添加款切换后的集合
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        // A held order is saved with no payer identity and nothing owed.
        inventoryDate.setOwing(0);
        String editlguid = inventoryDate.getEditlguid();
        if (!ToolString.getInstance().isEmpty(editlguid)) {
            ToolDialog.dialogShow(activity, "修改单据不能挂单");//编辑单不允许挂单
        } else {
            inventoryDate.paysource = 0;
            Saveinvent();
        }
    }


    private void Saveinvent() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate)
                .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse o) {
                if (o.code == 1011) {
                    netType = 3;
                    String loginPost = ToolFile.getString("loginPost");
                    LoginPost loginPost1 = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                    ToolLogin login = new ToolLogin(null, 2, callBack);
                    login.jump(loginPost1, 0);
                } else if (o.code == 0) {
                    if (!refresh) {
                        refresh = true;
                    }
                    // getId 1 leaves the screen after holding. Otherwise message 103 is posted
                    // after 100 ms.
                    if (getId == 1) {
                        mMyHandler.sendEmptyMessage(2);
                    } else {
                        mMyHandler.sendEmptyMessageDelayed(103, 100);
                    }
                } else {
                    String base = api2;
                    String msg = o.message;
                    int code = o.code;
                    ToolDialog.dialogNetShow(activity, o.code, o.message);

                }
            }
        }, activity, true, api2 + "OrderUp/save_v1"));
    }


    /**
     * 重置单据
     */
    private void restartOrder() {
        // Clears both the "order2" and "XS" copies, so back() and quick input begin from an empty
        // order.
        ToolFile.writeFile(phone + "order2", "");
        ToolFile.writeFile(phone + "XS", "");
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(1);
        inventoryDate.setUpid(0);
        inventoryDate.setConsumptionamount(0);
        inventoryDate.setConsumptionintegral(0);
        inventoryDate.setChecktype(0);
        inventoryDate.setRebate(100);
        inventoryDate.setClientname(null);
        inventoryDate.setClientguid(null);
        inventoryDate.setSguid(null);
        inventoryDate.setSname(null);
        inventoryDate.setDetails(null);
        inventoryDate.setSmallamount(0);
        inventoryDate.setPays(null);
        inventoryDate.setOrderno(null);
        inventoryDate.setOrderdate(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setEditlguid(null);
        inventoryDate.setOrderid(null);
        inventoryDate.setRemark("");

        // Details end up as an empty list, not null, so size checks elsewhere keep working.
        inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
        adapter.clear();

        adapter.notifyDataSetChanged();
        adapterGoods.clear();
        adapterGoods.notifyDataSetChanged();


        String sname = ToolFile.getString(phone + "sname");
        String sguid = ToolFile.getString(phone + "sguid");
        clientguid = null;
        pguid = null;
        // The last store used is carried into the new order. A stored all-zero GUID is treated as
        // no store chosen.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        } else {
            inventoryDate.setSname(null);
            inventoryDate.setSguid(null);
        }
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        // Fallback unit labels apply when no unit is set up.
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }

        tx_requst_blue.setText("图片选款");
        String string = " 0款 0" + packageUnit + " 0 " + productUnit + " " + "共：0 " + productUnit + " " + "金额：" + ToolString.getInstance().doudefalt();
        tvPack.setText(string);
        tvCustomerShow.setText("「输入" + title + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        tvCenter.setText("销售单");

        applyDefaultCustomerIfNeeded();
        gone();

    }

    /**
     * 解锁单据 订单编辑
     */
    private void ordereditunlock() {
        // The "orderchange" copy is cleared before the unlock request, whatever its result.
        // Success does nothing else here.
        ToolFile.writeFile(phone + "orderchange", "");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ordereditunlock(inventoryDate.getEditlguid(), 1)
                .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                // netType 6 marks the unlock as the request to resume after login.
                if (data.code == 1011) {
                    netType = 6;
                    String loginPost = ToolFile.getString("loginPost");
                    LoginPost loginPost1 = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                    ToolLogin login = new ToolLogin(null, 2, callBack);
                    login.jump(loginPost1, 0);
                } else if (data.code != 0) {
                    String base = api2;
                    String msg = data.message;
                    int code = data.code;
                    ToolDialog.dialogNetShow(activity, data.code, data.message);

                }
            }
        }, activity, true, api2 + "Order/ordereditunlock"));
    }

    public HomeAdapter adapter;

    private GoodsSelectGridViewAdapter adapterGoods;

    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;

    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
}
