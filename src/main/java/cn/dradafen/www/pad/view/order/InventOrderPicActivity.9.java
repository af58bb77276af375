package cn.dradafen.www.pad.view.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.order.adapter.DetailOrderPicAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.order.fragment.CustomerOrderPicFrament;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolClear;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.OrderSaveBack;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Order entry screen whose save path branches on ordertype: 4 is transfer (调拨), 3 is stock check
 * (盘点), and any other value uses the general OrderSave call. All UI steps are routed through
 * MyHandler message codes.
 */
public class InventOrderPicActivity extends BaseActivity implements TextView.OnEditorActionListener, DetailOrderPicAdapter.IOnItemClickListener {
    @BindView(R.id.top_custlayout)
    FrameLayout top_custlayout;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    boolean isprintorder = false;
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_order_new_pichdbuy;
    }

    private InventOrderPicActivity activity;
    private DetailOrderPicAdapter adapter;
    private String sharecustomername;
    private InventoryDate inventoryDate;

    private boolean isBillOfGoods;//标记过来的数据类型

    private CustomerOrderPicFrament customerOrderFrament;//客户待选
    private static String CUSTOMER_LIST = "CUSTOMER_LIST";
    private String sname = null;   //门店名字
    private String sguid; //门店的guid
    /**
     * After a successful hold save (Saveinvent), 1 closes the screen at once; any other value
     * sends message 103 to continue.
     */
    private int getId = 2;//抬头关闭类型
    private int netType = 0;//网络 调用登录类型
    private OrderPrint orderPrint;
    private String clientguid;
    private int ordertype;//单据类型
    private ToolPrint toolPrint;


    private boolean isback = false;//控制闪烁
    private boolean refresh = false;//是否需要刷新单据list
    private TextView currentEdit = null;//当前编辑框
    private int typekeyboard;//当前键盘状态  1 是客户列表键盘  3以上是点击产生的键盘
    /**
     * Read by message 103: 0 closes the screen through message 2, and any other value starts a
     * fresh order.
     */
    private int typeback;
    private int size = -1;
    private String toguid;
    private MyHandler mMyHandler;

    /**
     * Message codes: 2 closes, 3 adds goods, 6 runs initoff, 18 applies a chosen store, 103
     * follows a save, 201 blinks the current input's border, and 70 and 99 are handled in
     * dispatchMessage.
     */
    private class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            // super routes the message to a callback or to handleMessage first. The switch below
            // then adds handling for 70 and 99, which handleMessage has no case for. This part
            // does not check whether the activity is null.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 70:
                    if (msg.obj != null) {
                        int code = (int) msg.obj;
                        code(code);
                    }
                    break;
                case 99://输入日期
                    Bundle data = msg.getData();
                    if (data.getString("popvalue") != null) {
                        String popvalue = data.getString("popvalue");
                        if (inventoryDate != null) {
                            long timeDay = ToolDateTime.getInstance().getTimeDay(popvalue);
                            // A picked date later than today is clamped to today, so an order date
                            // never lies in the future.
                            if (timeDay > 0) {//晚于今天则用今天
                                if (inventoryDate != null) {
                                    inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                                }
                            } else {
                                if (inventoryDate != null) {
                                    inventoryDate.setOrderdate(popvalue);
                                }
                            }
                            tv_date.setText("日期：" + inventoryDate.getOrderdate());
                        }
                    }
                    break;

            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 2://关闭刷新
                    if (inventoryDate != null) {
                        int upid = inventoryDate.getUpid();
                        String editlguid = inventoryDate.getEditlguid();
                        // A held order being reopened (upid != 0) is cancelled, and an edited
                        // order (editlguid set) is unlocked, before the screen closes.
                        if (upid != 0) {
                            EditCancel(1, upid);
                        } else if (!ToolString.getInstance().isEmpty(editlguid)) {//解锁
                            ordereditunlock();
                        }
                    }
                    if (refresh) {//刷新列表
                        EventBus.getDefault().post(new RxList(inventoryDate.getOrdertype(), true, 1));
                    }
                    Intent intent = new Intent();
                    // Clears the local draft for this ordertype and the phone-keyed caches, so the
                    // next open does not restore stale data.
                    ToolFile.writeFile(ToolOrder.getInstance().getKey(ordertype), "");
                    ToolFile.writeFile(phone + "order2", "");
                    // -1 is Activity.RESULT_OK.
                    activity.setResult(-1, intent);
                    ToolFile.writeFile(phone + "reserinfo", "");
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                    break;
                case 3://添加商品
                    startAddGoods();
                    break;
                case 6:
                    initoff();
                    break;
                case 18://选中的门店
                    GvDate gvDate = (GvDate) msg.obj;
                    if (gvDate != null) {
                        // sguid is overwritten before the null check, so a store with no guid
                        // leaves sguid null and keeps the old client.
                        sguid = gvDate.getImg();
                        if (sguid == null) {
                            return;
                        }
                        String name = gvDate.getName();
                        // Transfer rule: the receiving store must differ from toguid. On a match,
                        // both the field and the order's client are cleared rather than kept.
                        if (sguid.equals(toguid)) {//同一个门店调入 调出
                            sguid = null;
                            inventoryDate.setClientguid(null);
                            inventoryDate.setClientname(null);
                            ToolDialog.dialogShow(activity, "调入门店调出门店不能相同");
                        } else {
                            tvCustomerShow.setText("「" + name + "」");
                            tvCustomerShow.setVisibility(View.VISIBLE);
                            tvCustomer.setVisibility(View.GONE);
                            inventoryDate.setClientguid(sguid);
                            inventoryDate.setClientname(name);
                        }
                    }
                    break;
                case 103:
                    // Second step after a save: either close (typeback 0) or reset for the next
                    // order.
                    if (typeback == 0) {
                        mMyHandler.sendEmptyMessage(2);
                    } else {
                        restartOrder();
                    }
                    break;
                case 201://输入框边框闪烁
                    if (currentEdit != null) {
                        // Toggles between two backgrounds every 500 ms. It keeps rescheduling
                        // itself while currentEdit is non-null and stops only when message 201 is
                        // removed.
                        isback = !isback;
                        currentEdit.setBackgroundResource(isback ? R.drawable.bg_white_line_0d0 : R.drawable.bg_line3_5fa1b0);
                        if (mMyHandler != null) {
                            mMyHandler.sendEmptyMessageDelayed(201, 500L);
                        }
                    }
                    break;
            }
        }
    }

    private void print2(List<String> printerName) {
            // Only bill-of-goods data is printed through the server template. Otherwise the store
            // guid is taken from the order and a new order is started without printing.
            if (isBillOfGoods) {
                InventoryDate clearsource = ToolClear.clearsource(inventoryDate);
                // Checks the copy from clearsource, since that copy is what gets sent. An order
                // with no detail lines is rejected before any request.
                if (clearsource.getDetails() == null || clearsource.getDetails().size() == 0) {
                    ToolDialog.dialogShow(activity, "明细数据不能为空");
                    return;
                }
                orderPrint = new OrderPrint();
                orderPrint.setPrintsource("1");
                orderPrint.setPrinters(printerName);
                orderPrint.setOrdertype(ordertype);
                orderPrint.setOrderinfo(clearsource);
                OrderTemp();
            } else {
                sguid = inventoryDate.getSguid();
                restartOrder();
            }

        }

    private void OrderTemp() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                getApiService(MyApplication.getInstance().getAPI2()).OrderTemp(orderPrint).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> data) {
                // 1011 triggers a re-login. netType records which call started it (13 is this
                // print request).
                if (data.code == 1011) {
                    netType = 13;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (data.code == 0) {
                    ArrayList<PrintBack> printBacks = data.data;
                    if (toolPrint != null) {
                        toolPrint.Print(printBacks);
                    }
                } else {
                    // Only error codes dismiss the progress dialog here. On success the dialog is
                    // left to the print flow.
                    if (activity != null) {
                        activity.dismissProgressDialog();
                    }
                    String msg = data.message;
                    int code = data.code;
                    ToolDialog.dialogNetShow(activity, data.code, data.message);

                }
            }
        }, null, true, api2 + "Print_V5/OrderTemp"));
    }


    private void printnet(int print, String msg) {
        isprintorder = false;
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(printInteface, print, msg);
        }
    }

    private void forceOpenSoftKeyboardCustomer() {
        showkeyBoardFragment();
        if (currentEdit != null) {
            currentEdit.setTextColor(getResources().getColor(R.color.black));
            // Restores the previous input's look before focus moves. Click-opened inputs
            // (typekeyboard >= 3) keep a bordered background, and others have none.
            if (typekeyboard >= 3) {
                currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
            } else {
                currentEdit.setBackgroundResource(0);

            }

        }
        if (mMyHandler != null) {
            // Stops any running blink before currentEdit is switched, so the old field stops
            // blinking.
            mMyHandler.removeMessages(201);
        }
        if (inventoryDate != null) {
            String clientguid = inventoryDate.getClientguid();
            TextView tv = tvCustomer;
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tv.setHint("「输入供应商」");
            }
        }
        showCustomerListFragment();
        tvCustomer.setVisibility(View.VISIBLE);
        typekeyboard = 1;
        currentEdit = tvCustomer;
        tvCustomerShow.setVisibility(View.GONE);
        // Clearing and focusing wait 100 ms, until the list fragment has been shown. The blink
        // starts 500 ms after that.
        tvCustomer.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvCustomer.setText("");
                tvCustomer.requestFocus();
                tvCustomer.setFocusable(true);
                if (mMyHandler != null) {
                    mMyHandler.sendEmptyMessageDelayed(201, 500);
                }
            }
        }, 100);

    }

    /**
     * Fragment 管理
     */
    //客户列表
    private void showCustomerListFragment() {

        typekeyboard = 1;

        top_custlayout.setVisibility(View.VISIBLE);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager
                .beginTransaction();
        // The fragment is created and added once under the CUSTOMER_LIST tag. Later calls only
        // show it again.
        if (customerOrderFrament == null) {
            customerOrderFrament = CustomerOrderPicFrament.newInstance(2, 2);
            beginTransaction.add(R.id.top_custlayout, customerOrderFrament, CUSTOMER_LIST).commit();
        } else {
            beginTransaction.show(customerOrderFrament).commit();
        }
    }

    //下单
    private void owingsave() {
        inventoryDate.setOrdertype(ordertype);
        // cprice returns the order used from here on, so every later step reads the recalculated
        // object.
        inventoryDate = ToolCprice.getInstance().cprice(inventoryDate);
        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            // A copy of the order is cached under phone + "share" before the request, so it exists
            // even if the save fails.
            ToolFile.writeFile(phone + "share", ToolGson.getInstance().toJson(inventoryDate));
            ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {
                @Override
                public void onNext(GlobalResponse<OrderSaveBack> data) {
                    if (data.code == 1011) {
                        netType = 15;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (data.code == 0) {
                        sharecustomername = tvCustomerShow.getText().toString();
                        ToolString.getInstance().printorder();
                        refresh = true;
                        ToolFile.writeFile(ToolOrder.getInstance().getKey(ordertype), "");
                        // The saved store is kept both on disk and in fields, so the next order
                        // starts with the same store.
                        ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
                        ToolFile.putString(phone + "sname", inventoryDate.getSname());
                        sguid = inventoryDate.getSguid();
                        sname = inventoryDate.getSname();
                        // Clearing the id means the next order needs a new one from orderNo, so it
                        // is not saved as the same order.
                        inventoryDate.setOrderid(null);
                        // Order type 2 resets in place and leaves bill-of-goods mode. Every other
                        // type goes through message 103.
                        if (ordertype != 2) {
                            if (mMyHandler != null) {
                                mMyHandler.sendEmptyMessage(103);
                            }
                        } else {
                            restartOrder();
                            isBillOfGoods = false;
                        }
                    } else {//失败 恢复本地单据
                        // On a server error, the order is reloaded from the local draft for this
                        // ordertype. Any in-memory changes since that draft was written are
                        // dropped.
                        String read = ToolFile.getRead(ToolOrder.getInstance().getKey(ordertype));
                        inventoryDate = ToolGson.getInstance().jsonToBean(read, InventoryDate.class);
                        String address = api2;
                        String msg = data.message;
                        int code = data.code;
                        inventoryDate.getClientguid();
                        ToolDialog.dialogNetShow(activity, data.code, data.message);
                    }
                }
            }, activity, true, api2 + "order/OrderSave_V2 ");
            // The subscriber is only built above. Name and mobile are filled in here, before the
            // request is actually sent.
            if (inventoryDate.getName() == null) {
                String uname = ToolFile.getString(phone + "uname");
                inventoryDate.setName(uname);
                inventoryDate.setMobile(phone);
            }
            if (ordertype == 4) {//调拨
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2)
                        .OrderAllocateSave(inventoryDate).map(new HttpResultFuncAll<>()), subscriber);
            } else if (ordertype == 3) {//盘点
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2)
                        .OrderCheckSave(inventoryDate).map(new HttpResultFuncAll<>()), subscriber);
            } else {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2)
                        .OrderSave(inventoryDate).map(new HttpResultFuncAll<>()), subscriber);
            }
            return;
        }
        ToolDialog.dialogShow(activity, "请选择商品");
    }

    private void orderNo() {
        // Gives the order a fresh uuid as its id.
        inventoryDate.setOrderid(ToolString.getInstance().uuid());
    }

    private void show() {
        if (inventoryDate == null) {
            return;
        }
        String sguid = inventoryDate.getSguid();
        String clientguid = inventoryDate.getClientguid();
        // Prompts for the first missing field in order: outgoing store, incoming store (transfers
        // only), then goods.
        if (ordertype == 4) {
            if (ToolString.getInstance().isEmpty(sguid)) {
                ToolDialog.dialogShow(activity, "请选择调出门店");
            } else if (ToolString.getInstance().isEmpty(clientguid)) {
                ToolDialog.dialogShow(activity, "请选择调入门店");
            } else {
                ToolDialog.dialogShow(activity, "请选择商品");
            }
        } else if (ToolString.getInstance().isEmpty(sguid)) {
            ToolDialog.dialogShow(activity, "请选择门店");
        } else {
            ToolDialog.dialogShow(activity, "请选择商品");
        }
    }

    //挂单
    private void orderUpSave(int type) {
        // Holding an order strips the name, mobile and owed amount, and uses the adapter's current
        // lines as details.
        inventoryDate.setDetails(adapter.getT());
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        inventoryDate.setOwing(0L);
        inventoryDate.setOrdertype(ordertype);
        String editlguid = inventoryDate.getEditlguid();
        // An order opened for editing cannot be put on hold. It goes through the edit path
        // instead.
        if (!ToolString.getInstance().isEmpty(editlguid)) {
            ToolDialog.dialogShow(activity, "修改单据不能挂单");
        } else {
            inventoryDate.paysource = 0;
            Saveinvent();
        }
    }

    private void Saveinvent() {
        if (ordertype == 3) {
            if (inventoryDate != null) {
                // Stock-check orders have no client, so a fixed client name is used for the hold.
                inventoryDate.setClientname("盘点");
                inventoryDate.setOrdertype(ordertype);
            }
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                if (data.code == 1011) {
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (data.code == 0) {
                    refresh = true;
                    if (getId == 1) {
                        mMyHandler.sendEmptyMessage(2);
                    } else {
                        mMyHandler.sendEmptyMessageDelayed(103, 100L);
                    }
                } else {
                    String address = api2;
                    String msg = data.message;
                    int code = data.code;
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "OrderUp/save_v1"));
    }
}
