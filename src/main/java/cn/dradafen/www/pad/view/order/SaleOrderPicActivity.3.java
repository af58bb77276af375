package cn.dradafen.www.pad.view.order;

import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.bus.KeyboardBack;
import cn.dradafen.www.pad.bus.KeyboardPicBack;
import cn.dradafen.www.pad.view.order.adapter.SaleOrderAdapter;
import cn.dradafen.www.pad.widget.dialog.DialogShow;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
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
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProStoreInfo;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.util.ArrayList;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 销售开单
 */
public class SaleOrderPicActivity extends BaseActivity implements TextView.OnEditorActionListener, SaleOrderAdapter.IOnItemClickListener {


    private SaleOrderPicActivity activity;
    private InventoryDate inventoryDate;
    private SaleOrderAdapter adapter;
    //   修改商品的pguid
    private String pguid = null;
    private String sguid, clientguid;
    private String specialinfo = "";
    private int position = -1;
    private int goodshow = 0;
    private GoodDefaultSave goodDefaultSave;
    private ProInfo goodsinfo;
    private long price = 0;
    private InputMethodManager immgoods, immcustomer;
    private String payType;
    String networkpguid;
    private int netType = 0;

    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;


    private int typekeyboard;
    /**
     * The field that keyboard events write into; null means no field has been chosen yet.
     */
    private TextView currentEdit = null;


    private void owing() {
        // A reserve order whose clearsourceFinish count is 0 has nothing left to sell, so owing is
        // refused.
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            if (ToolCprice.getInstance().clearsourceFinish(inventoryDate) == 0) {
                ToolDialog.dialogShow(activity, "请选择商品");
                return;
            }
        }

        //非实名用户不能欠款
        Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
        // The default customer is the one that may not owe. After the dialog closes, the customer
        // keyboard opens again so another customer can be picked.
        if (defaultCustomer != null && !ToolString.getInstance().isEmpty(defaultCustomer.getGuid()) && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid()) && inventoryDate.getClientguid().equals(defaultCustomer.getGuid())) {
            final DialogShow show = new DialogShow(SaleOrderPicActivity.this);
            show.setCanceledOnTouchOutside(true);
            show.setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShow dialog) {
                            dialog.dismiss();
                            forceOpenSoftKeyboardCustomer();
                        }
                    }).setTitleText("非实名客户不能欠款。");
            show.show();
        } else {
            final DialogShowCancle cancle = new DialogShowCancle(activity);
            cancle.setCanceledOnTouchOutside(true);
            cancle.setTitleText("确定欠款开单?")
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();

                            ArrayList<Pay> list = new ArrayList<>();
                            // Turns the whole total into debt. With a total of 5000, actamount is
                            // 5000, payamount is 0 and owing is 5000, with no discount (rebate
                            // 100) and an empty pay list.
                            inventoryDate.paysource = 0;
                            inventoryDate.setRebate(100);
                            inventoryDate.setSmallamount(0);
                            inventoryDate.setActamount(inventoryDate.getTotalamount());
                            inventoryDate.setPayamount(0);
                            inventoryDate.setOwing(inventoryDate.getTotalamount());
                            inventoryDate.setConsumptionamount(0);
                            inventoryDate.setConsumptionintegral(0);

                            inventoryDate.setPays(list);

                            owingsaveall();
                        }
                    }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                }
            });
            cancle.show();
        }

    }

    /**
     * With no client chosen, the default customer's guid, balance, rebate and name are filled in
     * first.
     */
    private void shareper() {
        if (inventoryDate == null) {
            return;
        }
        String sguid = inventoryDate.getSguid();
        String clientguid = inventoryDate.getClientguid();
        if (ToolString.getInstance().isEmpty(clientguid)) {
            Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
            if (defaultCustomer != null) {
                String clientguid2 = defaultCustomer.getGuid();
                inventoryDate.setHisbalance(defaultCustomer.getBalance());//历史金额
                String Lguid = defaultCustomer.getLguid();
                inventoryDate.setLguid(Lguid);
                inventoryDate.setClientrebate(defaultCustomer.getRebate());
                inventoryDate.setClientguid(clientguid2);
                inventoryDate.setClientname(defaultCustomer.getName());
            }
        }
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        // Without a sguid the order is shown if it has rows and rejected if it has none. With a
        // sguid it also needs rows and the sellorder_sharetemp permission.
        if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
            if (details != null && details.size() != 0) {
                show();

            } else {
                ToolDialog.dialogShow(activity, "未添加商品不能临时分享");
            }
        } else {
            if (permisstionsUtils.getPermissions("sellorder_sharetemp")) {
                sharepermission();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(KeyboardPicBack event) {
        String keyboard = event.keyboard;
        // Type 1 carries a scanned barcode, used only while goodshow is 1 and the text is
        // non-empty. Other types write into the focused field.
        if (event.type == 1) {
            if (goodshow == 1 && !keyboard.equals("")) {
                barcodeAll(keyboard);
            }
        } else {
            Log.e("--------", typekeyboard + "====" + keyboard);
            // When no field has focus, input goes to the goods field and typekeyboard becomes 2.
            if (currentEdit == null) {
                currentEdit = cet_add_goods;
                typekeyboard = 2;
            }
            if (currentEdit != null) {
                currentEdit.setText(keyboard);
                if (currentEdit instanceof EditText) {
                    ((EditText) currentEdit).setSelection(keyboard.length());
                }
            }
        }
    }

    /**
     * 软键盘隐藏
     */
    private void hideKeyFragment() {
        // If immgoods is null, this block clears immcustomer, so the second block runs too and
        // both keyboards are hidden.
        if (this.immgoods == null) {
            this.closemkeyboard(tvCustomer);
            this.immcustomer = null;
        }

        if (this.immcustomer == null) {
            this.closemkeyboard(cet_add_goods);
            this.immgoods = null;
        }
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(KeyboardBack event) {
        String keyboard = event.keyboard;
        if (currentEdit != null) {
            currentEdit.setText(keyboard);
            if (currentEdit instanceof EditText) {
                ((EditText) currentEdit).setSelection(keyboard.length());
            }
        }
    }


    boolean issoft = false;

    /**
     * Resets issoft, and hides the input only while the view is attached to a window, that is,
     * while its token is non-null.
     */
    private void closemkeyboard(EditText cetSearchPrice) {
        if (cetSearchPrice != null && activity != null) {
            issoft = false;
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            if (cetSearchPrice.getWindowToken() != null) {
                inputManager.hideSoftInputFromWindow(cetSearchPrice.getWindowToken(), 0);
            }

        }
    }


    /**
     * 关闭键盘
     */
    public void closeKeyboard() {
        this.hideKeyFragment();
        this.hidekeyBoardWordFragment();
        // The system keyboard is closed only if issoft says it was opened.
        if (issoft) {
            closemkeyboard((EditText) currentEdit);
        }
    }


    /**
     * 重新获取网络查询商品信息的pguid
     */
    public void upGuid(String itemGuid) {
        // A null guid skips the lookup, but the search field is always cleared.
        if (itemGuid != null) {
            pguid = itemGuid;
            syssql(1);
        }
        cet_add_goods.setText("");

    }

    /**
     * 键盘增加商品
     */
    public void addGoods(ProInfo goodsinfo, int number) {
        if (inventoryDate == null) {
            return;
        }
        if (goodsinfo == null) {
            return;
        }
        // A product already in the order only has its quantity updated; a new one is added as a
        // row.
        int posit = getPosition(goodsinfo.getGuid());
        if (posit == -1) {
            additem(goodsinfo, number);
        } else {
            network2(number, posit);
        }
    }

    int networknum;

    /**
     * 订单中已存在该商品
     *
     * @param i 商品所在位置
     */
    private void network2(int num, int i) {
        InventoryDateDetail inventoryDateDetail = inventoryDate.getDetails().get(i);
        ArrayList<InventoryItemData> colorSizes = inventoryDateDetail.getColorsizes();
        // The keyed number replaces the first colour/size quantity rather than adding to it; with
        // price 1500 and num 3 the amount becomes 4500, and the row totals are copied from that
        // entry.
        colorSizes.get(0).setPiececount(num);
        colorSizes.get(0).setQuantity(num);
        colorSizes.get(0).setAmount(colorSizes.get(0).getPrice() * num);

        inventoryDateDetail.setPiececount((int) colorSizes.get(0).getPiececount());
        inventoryDateDetail.setQuantity(colorSizes.get(0).getQuantity());
        inventoryDateDetail.setAmount(colorSizes.get(0).getAmount());
        // Moves the row to the front because everything below, including the asynchronous reply in
        // ProStoreInfo_v2, reads and writes the row at index 0.
        if (i != 0) {
            inventoryDate.getDetails().remove(i);
            inventoryDate.getDetails().add(0, inventoryDateDetail);
        }
        pguid = inventoryDateDetail.getPguid();
        Log.e("-----network-", pguid + "=====network=");
        // The default product needs no store or price lookup, so its history flag and cached
        // lookup are cleared and the totals are recalculated.
        if (goodDefaultSave.getPguid().equals(pguid)) {
            inventoryDate.getDetails().get(0).proStoreInfoV = null;
            inventoryDate.getDetails().get(0).ishistory = false;
            adapter.notifyDataSetChanged();
            allNum();
        } else if (inventoryDate.getDetails().get(0).proStoreInfoV != null) {
            boolean ishistory = false;
            ProStoreInfoV proStoreInfoV = inventoryDate.getDetails().get(0).proStoreInfoV;
            if (proStoreInfoV != null) {
                ArrayList<ProStoreInfoV.Price> prices = ToolCprice.getInstance().qan(proStoreInfoV, inventoryDate, pguid);
                Log.e("-----prices--", ToolGson.getInstance().toJson(prices));
                ishistory = ToolCprice.getInstance().setPriceishistory(prices);
            }
            Log.e("-----ishistory--", ishistory + "=====");
            inventoryDate.getDetails().get(0).ishistory = ishistory;
            boolean isspecial = ToolString.getInstance().getBu() == 1;
            //未选择客户时不加特殊标记
            if (isspecial) {
                String cguid = inventoryDate == null ? "" : inventoryDate.getClientguid();
                if (cguid == null || cguid.equals("") || cguid.equals("00000000-0000-0000-0000-000000000000"))
                    isspecial = false;
            }
            Log.e("---------specialinfo", inventoryDate.getDetails().get(0).getSpecialinfo() + "======" + isspecial + "=====" + ishistory);
            if (isspecial) {
                String specialinfo = addspecil(inventoryDate.getDetails().get(0).getColorsizes().get(0).getQuantity(), inventoryDate.getDetails().get(0).getSpecialinfo(), inventoryDate.getDetails().get(0).ishistory);
                Log.e("---------specialinfo", "======" + SaleOrderPicActivity.this.specialinfo);
                inventoryDate.getDetails().get(0).setSpecialinfo(specialinfo);
            }
            adapter.notifyDataSetChanged();
            allNum();
        } else {
            ProStoreInfo_v2();
        }
    }

    private void ProStoreInfo_v2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                        getApiService(api2).ProStoreInfo_v2(pguid,
                        inventoryDate.getSguid(), inventoryDate.getClientguid(), inventoryDate.getOrdertype()).
                        map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
            @Override
            public void onNext(GlobalResponse<ProStoreInfoV> proStoreInfoV) {
                // Code 1011 starts a login through ToolLogin; netType 0 marks that this request
                // came from updating an existing row.
                if (proStoreInfoV.code == 1011) {
                    netType = 0;
                    String s = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(s, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (proStoreInfoV.code == 0) {
                    ProStoreInfoV data = proStoreInfoV.data;
                    inventoryDate.getDetails().get(0).proStoreInfoV = data;
                    boolean ishistory = false;
                    if (data != null) {
                        ArrayList<ProStoreInfoV.Price> prices = ToolCprice.getInstance().qan(data, inventoryDate, pguid);
                        Log.e("-----prices--", ToolGson.getInstance().toJson(prices));
                        ishistory = ToolCprice.getInstance().setPriceishistory(prices);
                    }
                    Log.e("-----ishistory--", ishistory + "=====");
                    inventoryDate.getDetails().get(0).ishistory = ishistory;
                    boolean isspecial = ToolString.getInstance().getBu() == 1;
                    //未选择客户时不加特殊标记
                    if (isspecial) {
                        String cguid = inventoryDate == null ? "" : inventoryDate.getClientguid();
                        if (cguid == null || cguid.equals("") || cguid.equals("00000000-0000-0000-0000-000000000000"))
                            isspecial = false;
                    }
                    Log.e("---------specialinfo", inventoryDate.getDetails().get(0).getSpecialinfo() + "======" + isspecial + "=====" + ishistory);
                    if (isspecial) {
                        String specialinfo = addspecil(inventoryDate.getDetails().get(0).getColorsizes().get(0).getQuantity(), inventoryDate.getDetails().get(0).getSpecialinfo(), inventoryDate.getDetails().get(0).ishistory);
                        Log.e("---------specialinfo", "======" + SaleOrderPicActivity.this.specialinfo);
                        inventoryDate.getDetails().get(0).setSpecialinfo(specialinfo);
                    }
                    adapter.notifyDataSetChanged();
                    allNum();
                } else {
                    // On any other reply code the row is kept but its historical price flag is
                    // cleared.
                    inventoryDate.getDetails().get(0).ishistory = false;
                    adapter.notifyDataSetChanged();
                    allNum();
                }

            }
        }, null, true, api2 + "Product/ProStoreInfo_v2"));
    }


    private void additem(ProInfo goodsinfo, int number) {
        pguid = goodsinfo.getGuid();
        if (pguid == null) {
            return;
        }
        // backGoodInfo may return null, and then nothing is added.
        this.goodsinfo = ToolCprice.getInstance().backGoodInfo(goodsinfo, inventoryDate, goodDefaultSave);
        if (this.goodsinfo == null) {
            return;
        }
        network(pguid, number);
    }

    /**
     * 查询网络
     */
    private void network(String pguid, int num) {

        this.networkpguid = pguid;
        this.networknum = num;
        Log.e("-----network-", pguid + "=====network=");
        // The default product skips the request and is priced straight from local data.
        if (goodDefaultSave.getPguid().equals(pguid)) {
            price(null, num);
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                            getApiService(api2).ProStoreInfo_v2(pguid,
                            inventoryDate.getSguid(), inventoryDate.getClientguid(), inventoryDate.getOrdertype()).
                            map(new HttpResultFuncAll<>())
                    , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
                @Override
                public void onNext(GlobalResponse<ProStoreInfoV> proStoreInfoV) {
                    // netType 1 marks that the login was started by adding a new row. Code 0
                    // prices with the returned data, and any other code prices as if nothing was
                    // returned.
                    if (proStoreInfoV.code == 1011) {
                        netType = 1;
                        String s = ToolFile.getString("loginPost");
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(s, LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (proStoreInfoV.code == 0) {
                        price(proStoreInfoV.data, num);
                    } else {
                        price(null, num);
                    }
                }
            }, null, true, api2 + "Product/ProStoreInfo_v2"));
        }
    }

    /**
     * Builds the new row. setPrice works out the price and whether a historical price applies,
     * then soucreChange creates the detail with num as its quantity.
     */
    private InventoryDateDetail price2(ProStoreInfoV data, int num) {
        boolean isprintPrice = ToolString.getInstance().printPrice() == 1;
        Log.e("---------111x", ToolGson.getInstance().toJson(data));
        String s = ToolString.getInstance().pricedeafault();
        ArrayList<ProStoreInfo> prostoreinfo = ToolCprice.getInstance().pro(data, inventoryDate, pguid);
        ArrayList<ProStoreInfoV.Price> prices = ToolCprice.getInstance().qan(data, inventoryDate, pguid);
        Log.e("-----1--", ToolGson.getInstance().toJson(prices));
        Log.e("-----2", ToolGson.getInstance().toJson(prostoreinfo));
        Log.e("---------ishistory", "======" + false);
        boolean ishistory = ToolCprice.getInstance().setPrice(prostoreinfo, prices, goodsinfo, isprintPrice, s);
        Log.e("---------ishistory2", "======" + ishistory);
        InventoryDateDetail inventoryDateDetail = ToolCprice.getInstance().soucreChange(0, pguid, inventoryDate, goodsinfo, isprintPrice, goodDefaultSave, num);
        inventoryDateDetail.ishistory = ishistory;
        // Marks apply only when getBu() is 1 and the order has a client guid that passes the
        // checks below.
        boolean isspecial = ToolString.getInstance().getBu() == 1;
        //未选择客户时不加特殊标记
        if (isspecial) {
            String cguid = inventoryDate == null ? "" : inventoryDate.getClientguid();
            if (cguid == null || cguid.equals("") || cguid.equals("00000000-0000-0000-0000-000000000000"))
                isspecial = false;
        }
        Log.e("---------specialinfo", inventoryDateDetail.getSpecialinfo() + "======" + isspecial + "=====" + ishistory);
        if (isspecial) {
            String specialinfo = addspecil(inventoryDateDetail.getColorsizes().get(0).getQuantity(), inventoryDateDetail.getSpecialinfo(), inventoryDateDetail.ishistory);
            Log.e("---------specialinfo", "======" + SaleOrderPicActivity.this.specialinfo);
            inventoryDateDetail.setSpecialinfo(specialinfo);
        }
        return inventoryDateDetail;
    }


    /**
     * Returns the special mark for a row. If history is not shown, a negative quantity gives "退"
     * and anything else keeps the current mark. If history is shown, a retail order keeps the
     * mark. Otherwise a blank or "空" mark becomes "退" for a negative quantity, "补" for a positive
     * one, and stays as it is for zero; a mark that is already set is never overwritten.
     */
    private String addspecil(long quat, String quantityishistory, boolean isshow) {
        boolean isem = quantityishistory == null || quantityishistory.trim().equals("") || quantityishistory.trim().equals("空");

        if (!isshow) {
            return quat < 0 ? "退" : quantityishistory;
        } else {
            String payType = this.payType;
            if (payType.equals("零售")) {
                return quantityishistory;
            } else {
                if (isem) {
                    return quat < 0 ? "退" : quat > 0 ? "补" : quantityishistory;
                } else {
                    return quantityishistory;
                }
            }
        }
    }


    private void price(ProStoreInfoV data, int num) {

        Log.e("---------price", ToolGson.getInstance().toJson(data));
        // price2 runs on a computation thread and the finished row is added on the main thread, so
        // the order list is only changed on the UI thread; the new row goes to index 0 and shows
        // at the top.
        Observable.create(((Observable.OnSubscribe<InventoryDateDetail>) subscriber -> {

            InventoryDateDetail inventoryDateDetail = price2(data, num);
            subscriber.onNext(inventoryDateDetail);
        })).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<InventoryDateDetail>() {
            @Override
            public void call(InventoryDateDetail inventoryDateDetail) {
                inventoryDate.getDetails().add(0, inventoryDateDetail);
                adapter.setNewData(inventoryDate.getDetails());
                allNum();
            }
        });
    }


    /**
     * 判断商品是否存在订单中
     *
     * @param pguid
     * @return 位置
     */
    private int getPosition(String pguid) {
        // Creates the detail list when it is missing so callers can index it. A null pguid never
        // matches, so the result is -1.
        if (inventoryDate != null && inventoryDate.getDetails() == null)
            inventoryDate.setDetails(new ArrayList<>());

        for (int i = 0; i < inventoryDate.getDetails().size(); i++) {
            // Rows with a null pguid are skipped, not matched.
            if (inventoryDate.getDetails().get(i).getPguid() != null && pguid != null) {
                if (inventoryDate.getDetails().get(i).getPguid().equals(pguid)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
