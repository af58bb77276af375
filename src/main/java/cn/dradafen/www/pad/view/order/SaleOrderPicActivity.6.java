package cn.dradafen.www.pad.view.order;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.order.adapter.SaleOrderAdapter;
import cn.dradafen.www.pad.view.order.fragment.CustomerOrderPicFrament;
import cn.dradafen.www.pad.view.order.fragment.GoodListPicOrderFrament;
import cn.dradafen.www.pad.view.usershop.ShopActivity;
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.ExpressInfo;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Picture-style sales order screen. The order being edited is held in inventoryDate, and the
 * adapter shows its detail lines. The customer is either passed in the launching intent or filled
 * from the saved default customer.
 */
public class SaleOrderPicActivity extends BaseActivity implements TextView.OnEditorActionListener, SaleOrderAdapter.IOnItemClickListener {


    private SaleOrderPicActivity activity;
    private SaleOrderAdapter adapter;
    private Intent bundle;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    private String cguid;
    private String clientguid;
    private CustomerOrderPicFrament customerOrderFrament;
    private GoodListPicOrderFrament goodListOrderFrament;
    private ProInfo goodsinfo;
    private InventoryDate inventoryDate;
    private InventoryDateDetail inventoryDateDetail;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private boolean isBillOfGoods;
    private boolean isplay;
    private MyHandler mMyHandler;
    private MediaPlayer mediaPlayeSmwc;
    private MediaPlayer mediaPlayerFaile;
    private int orderid;
    private String packageUnit;
    private String productUnit;
    private String sguid;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    private int typekeyboard;
    private String uname;
    private int getId = 2;
    private int ordertype2 = 1;
    private int orderId = -1;
    private String saleorderfile = "";
    private String appStr = null;
    private String sname = null;
    private String pguid = null;
    private int rebate = 100;
    private int sqslId = 0;
    private ToolSql toolSql = null;
    private long price = 0L;
    private String specialinfo = "";
    private int packagecount = 1;
    private String type = "";
    private int position = -1;
    private boolean ishistoryprice = true;
    private int scan = 0;
    private boolean ismedia = false;
    private boolean refresh = false;
    private ArrayList<GvDate> mlist = null;
    private ScanCodeOrder scanCodeOrder = null;
    private TextView currentEdit = null;
    boolean issaomiao = false;
    private int size = -1;
    private boolean isprint = false;
    private int netType = 0;
    boolean saomiao;

    /**
     * Records sqslId before branching. When toolSql is null, the id is turned into a handler
     * message: 1→3, 2→4, 4→5, -1→6, 5→10. Any other id sends nothing.
     */
    private void syssql(int sqslId) {
        Log.e("----测试-  -------syssql-", "pic进入");
        this.sqslId = sqslId;
        if (toolSql != null) {
            Log.e("----测试-  -------syssql-" + this.sqslId, toolSql.isComplete() + "===");
            // The sync runs only once the previous one has completed. Until then delayRunSql is
            // queued again to retry.
            if (toolSql.isComplete()) {
                toolSql.sql(activity);
                Log.e("----测试2-----syssql-" + this.sqslId, toolSql.isComplete() + "===");
                if (mMyHandler != null) {
                    // An id of -1 goes through postAtTime with 500, while other ids use a plain
                    // post.
                    if (sqslId == -1) {
                        mMyHandler.postAtTime(delayRunSql, 500);
                    } else {
                        mMyHandler.post(delayRunSql);
                    }
                }
            } else {
                if (mMyHandler != null) {
                    mMyHandler.postAtTime(delayRunSql, 500);
                }
            }
        } else {
            if (sqslId == 1) {
                mMyHandler.sendEmptyMessage(3);
            } else if (sqslId == 2) {
                mMyHandler.sendEmptyMessage(4);
            } else if (sqslId == 4) {
                mMyHandler.sendEmptyMessage(5);
            } else {
                if (sqslId == -1) {
                    mMyHandler.sendEmptyMessage(6);
                } else if (sqslId == 5) {
                    mMyHandler.sendEmptyMessage(10);
                }
            }
        }
    }

    private void startAddGoods() {
        if (currentEdit == null) {
            currentEdit = cet_add_goods;
            typekeyboard = 2;
        }
        if (mMyHandler != null) {
            // Drops any pending 201 (queued by change2 after 100 ms) so it cannot fire once the
            // add-goods screen is opening.
            mMyHandler.removeMessages(201);
        }
        if (inventoryDate == null) {
            initsource();
        }
        // The current order is written as JSON under phone + "order" before the next screen
        // starts. This key is separate from the "XS" key used in onSaveInstanceState.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));

        AddGoodNewActivity.start(this, pguid, 1);
        // pguid is cleared only after the launch. initsource calls back here while pguid is set,
        // so clearing it ends that loop.
        pguid = null;
    }

    private void initsource() {
        initObject();


        // The launching intent is read once and cached, so later calls reuse the same extras.
        if (bundle == null) {
            bundle = getIntent();
        }

        String name1 = bundle.getStringExtra("name");
        String lguid1 = bundle.getStringExtra("lguid");
        // Defaults apply when extras are missing: a rebate of 100 and a balance of 0.
        rebate = bundle.getIntExtra("rebate", 100);
        long balance = bundle.getLongExtra("balance", 0);


        // Intent customer data is applied only when clientguid was already set. Otherwise the
        // default customer may be used.
        if (clientguid != null) {

            tvCustomerShow.setText("「" + name1 + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            inventoryDate.setHisbalance(balance);
            inventoryDate.setLguid(lguid1);

            inventoryDate.setClientrebate(rebate);
            inventoryDate.setClientguid(clientguid);
            inventoryDate.setClientname(name1);
        } else {//默认自动填充默认客户
            applyDefaultCustomerIfNeeded();
        }
        if (pguid != null) {
            startAddGoods();
        }

    }

    /**
     * 使用默认客户
     */
    private void applyDefaultCustomerIfNeeded() {
        // Applies only when the auto-load setting is exactly 1 and a default customer exists.
        // Unlike staylist, this also updates the header text and the clientguid field.
        if (ToolString.getInstance().getAutoLoadDefaultCustomer() != 1) {
            return;
        }
        Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
        if (defaultCustomer == null) {
            return;
        }
        String customerName = defaultCustomer.getName();
        tvCustomerShow.setText("「" + customerName + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        inventoryDate.setHisbalance(defaultCustomer.getBalance());
        inventoryDate.setLguid(defaultCustomer.getLguid());

        rebate = defaultCustomer.getRebate();
        clientguid = defaultCustomer.getGuid();
        inventoryDate.setClientrebate(defaultCustomer.getRebate());
        inventoryDate.setClientguid(clientguid);
        inventoryDate.setClientname(defaultCustomer.getName());
    }

    private void staylist() {
        if (inventoryDate != null) {
            String storeguid = inventoryDate.getSguid();
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

            String clientguid = inventoryDate.getClientguid();
            // An order with no client gets the default customer written into the order only. The
            // auto-load setting is not checked, and neither the header nor the clientguid field
            // changes.
            if (ToolString.getInstance().isEmpty(clientguid)) {
                Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                if (defaultCustomer != null) {
                    String customerguid = defaultCustomer.getGuid();
                    inventoryDate.setHisbalance(defaultCustomer.getBalance());
                    inventoryDate.setLguid(defaultCustomer.getLguid());
                    inventoryDate.setClientrebate(defaultCustomer.getRebate());
                    inventoryDate.setClientguid(customerguid);
                    inventoryDate.setClientname(defaultCustomer.getName());
                }
            }

            // A store is required only when the order has detail lines. An empty order opens the
            // held-order list directly.
            if (details != null && details.size() > 0 && ToolString.getInstance().isEmpty(storeguid)) {
                ToolDialog.dialogShow(activity, "请选择门店");
            } else StayListActivity.start(activity, 1, inventoryDate.getUpid(), 1, 20);
        }

    }

    //1暂存 4业务员 5日期 6打印 7分享
    private void code(int type) {

        if (type == 1) {
            staylist();//收银台暂存 列表
            return;
        }
        if (type == 6) {
            printtemp();//打印格式/打印
            return;
        }
        if (type == 7) {//分享
            shareper();
            return;
        }
        if (type == 20) {//门店
            InventoryDate inventoryDate1 = inventoryDate;
            if (inventoryDate1 != null) {
                String reserveguid = inventoryDate1.getReserveguid();
                // The store picker opens only when the order has no reserveguid. Otherwise type 20
                // does nothing.
                if (ToolString.getInstance().isEmpty((reserveguid))) {

                    ShopActivity.start(activity, true, 1, "选择门店",
                            "1", 2);
                }

            }
            return;
        }


        if (type == 21) {
            //快递
            ExpressInfo expressTemp = inventoryDate.getExpress();
            // An order without express info gets a fresh one with an empty code list and the
            // current cguid. Request code 14.
            if (expressTemp == null) {
                expressTemp = new ExpressInfo();
                expressTemp.setCodelist(new ArrayList<>());
                expressTemp.setCguid(cguid);
            }
            ExpressActivity.start(activity, 14, expressTemp);
            return;
        }
        if (type == 23) {//更新价格
            if (inventoryDate != null && inventoryDate.getDetails().size() == 0) {
                ToolAlert.showLengthToast("请选择商品");
                return;
            }
            change2();
            return;
        }

        if (type == 5) {
            // A throwaway TextView carries the current order date, or "" when there is none, into
            // the picker. The picked date comes back through mMyHandler with 99.
            TextView tv_timpicker = new TextView(activity);
            if (inventoryDate == null || inventoryDate.getOrderdate() == null || inventoryDate.getOrderdate().equals("")) {
                tv_timpicker.setText("");
            } else {
                tv_timpicker.setText(ToolString.getInstance().geTime3(inventoryDate.getOrderdate()));
            }
            TimePickerHelp.showDatePicker(activity, tv_timpicker, mMyHandler, 99);
        }
        if (type == 4) {
            if (inventoryDate != null) ShopUserActivity.start(this, 1, "选择业务员",
                    (inventoryDate != null ? inventoryDate.getSalemobile() : null), null, 99);
        }
    }

    public void closeCustomer() {
        gone();
        showGoodListFragment();
    }

    public void upCustomer(Customer customer) {
        // The search box is cleared even when customer is null.
        tvCustomer.setText("");
        if (customer != null) {//切换了客户，价格可能会变，提示是否需要更新到原单
            hideCustomerlistFrament();
            String name1 = customer.getName();
            String lguid1 = customer.getLguid();
            clientguid = inventoryDate.getClientguid();
            rebate = customer.getRebate();
            inventoryDate.setClientrebate(rebate);
            long balance = customer.getBalance();
            inventoryDate.setHisbalance(balance);
            inventoryDate.setLguid(lguid1);
            inventoryDate.setClientname(name1);
            inventoryDate.setClientguid(customer.getGuid());
            tvCustomerShow.setText("「" + name1 + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            clientguid = customer.getGuid();
            ArrayList<InventoryDateDetail> data = inventoryDate.getDetails();
            // With no lines there are no prices to revise, so the goods list is shown directly.
            // Otherwise the user is asked whether to re-price.
            if (data == null || data.size() == 0) {
                showGoodListFragment();
            } else changesource();
            // Client shop info is requested for the new customer whichever branch ran above.
            ClientShopInfo_V1();
        }
    }


    /**
     * 切换客户提示是否需要更新价格。
     */
    private void changesource() {
        hideCustomerlistFrament();
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setTitleText("价格更新?", "更新", "维持原单价格");
        //取消 弹框
        dialogShowCancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                // "Keep original prices": the lines stay as they are, and only the list and totals
                // are redrawn.
                dialog.dismiss();
                if (adapter != null) {
                    adapter.setNewData(inventoryDate.getDetails());
                    allNum();
                }
                showGoodListFragment();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                change2();
            }
        });
        dialogShowCancle.show();
    }

    private void change2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderPriceUpDate(inventoryDate)
                .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> response) {
                // Code 1011 starts a re-login with the stored login post. netType marks which
                // request triggered it: 5 price update, 6 unlock, 7 cancel.
                if (response.code == 1011) {
                    netType = 5;
                    String loginStrung = ToolFile.getString("loginPost");
                    LoginPost ob = ToolGson.getInstance().jsonToBean(loginStrung, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(ob, 0);
                    return;
                }
                if (response.code == 0) {
                    // The whole order is replaced by the server's re-priced copy. Null data leaves
                    // inventoryDate null and skips the refresh.
                    inventoryDate = response.data;
                    if (inventoryDate != null) {
                        allNum();
                        if (adapter != null) {
                            adapter.setNewData(inventoryDate.getDetails());
                        }
                        currentEdit = cet_add_goods;
                        typekeyboard = 2;
                        if (mMyHandler != null) {
                            // Focus returns to the add-goods box through message 201 after 100 ms.
                            mMyHandler.sendEmptyMessageDelayed(201, 100);
                        }


                    }
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "order/OrderPriceUpDate"));

    }

    //解除单据编辑锁定
    private void ordereditunlock() {
        // The local "orderchange" file is cleared before the unlock request, whatever the server
        // answers.
        ToolFile.writeFile(phone + "orderchange", "");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ordereditunlock(inventoryDate.getEditlguid(), 1)
                .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 6;
                    String loginStrung = ToolFile.getString("loginPost");
                    LoginPost ob = ToolGson.getInstance().jsonToBean(loginStrung, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(ob, 0);
                    return;
                }
                if (response.code != 0) {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "Order/ordereditunlock"));

    }

    int EditCancelupid;

    //撤销单据
    private void EditCancel(int position, int upid) {
        // The cancelled upid is kept in a field so it is still available after the asynchronous
        // reply.
        EditCancelupid = upid;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Cancel(upid + "")
                .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 7;
                    String loginStrung = ToolFile.getString("loginPost");
                    LoginPost ob = ToolGson.getInstance().jsonToBean(loginStrung, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(ob, 0);
                    return;
                }
                if (response.code != 0) {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "OrderUP/Cancel"));
    }

    @Override
    public void destroy() {
        super.destroy();
        ismedia = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        scan = 0;
        //释放handler
        if (mMyHandler != null) {
            // Pending callbacks and messages, including delayRunSql and 201, are removed before
            // fields are cleared, so none runs against nulled state.
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRunSql = null;
        }
        saomiao = false;
        toolSql = null;
        inventoryDate = null;
        mlist = null;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRunSql = null;
        }
        toolSql = null;
        inventoryDate = null;
        if (adapter != null) {
            adapter.destroy();
        }
        inventoryDate = null;
        bundle = null;
        getId = 0;
        ordertype2 = 0;
        orderId = 0;
        cguid = null;
        sguid = null;
        clientguid = null;
        pguid = null;
        uname = null;
        rebate = 0;
        size = 0;
        saleorderfile = null;
        appStr = null;
        sname = null;
        packageUnit = null;
        productUnit = null;
        mlist = null;
        goodsinfo = null;
        orderid = 0;
        issaomiao = false;
        refresh = false;
        scan = 0;
        isplay = false;
        scanCodeOrder = null;
        type = null;
        position = 0;
        ishistoryprice = false;
        inventoryDateDetail = null;
        inventoryItemDatas2all = null;
        price = 0;
        specialinfo = null;
        packagecount = 0;
        isBillOfGoods = false;
        phone = null;

        // Both sound players hold native resources and are released here.
        if (mediaPlayeSmwc != null) {
            mediaPlayeSmwc.release();
            mediaPlayeSmwc = null;
        }
        if (mediaPlayerFaile != null) {
            mediaPlayerFaile.release();
            mediaPlayerFaile = null;
        }
        isprint=false;

        if(customerOrderFrament!=null){
            customerOrderFrament.destroy();
        }
        if(goodListOrderFrament!=null){
            goodListOrderFrament.destroy();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (inventoryDate != null) {
            // Lines edited in the list live in the adapter's data, so they are copied back into
            // the order before it is written as JSON under phone + "XS".
            inventoryDate.setDetails((ArrayList) adapter.getData());
            ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
        }
    }

    private void resume2() {
        if (adapter != null) {
            // Totals are recomputed even when there is no adapter to refresh.
            adapter.setNewData(inventoryDate.getDetails());

        }
        allNum();
    }
}
