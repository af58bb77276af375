package cn.dradafen.www.pad.view.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.order.adapter.SaleOrderAdapter;
import cn.dradafen.www.pad.view.order.fragment.CustomerOrderPicFrament;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolClear;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.OrderSaveBack;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SaleOrderPicActivity extends BaseActivity implements TextView.OnEditorActionListener, SaleOrderAdapter.IOnItemClickListener {
    private static String CUSTOMER_LIST = "CUSTOMER_LIST";
    private SaleOrderPicActivity activity;
    private SaleOrderAdapter adapter;
    private String clientguid;
    private CustomerOrderPicFrament customerOrderFrament;
    private InputMethodManager immcustomer;
    private InputMethodManager immgoods;
    private InventoryDate inventoryDate;
    private boolean isBillOfGoods;
    private MyHandler mMyHandler;
    private OrderPrint orderPrint;
    private String sguid;
    private String sharecustomername;
    private ToolPrint toolPrint;

    @BindView(R.id.top_custlayout)
    FrameLayout top_custlayout;

    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;

    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;

    @BindView(R.id.tv_date)
    TextView tv_date;
    private int typekeyboard;
    private String uname;
    private String sname = null;
    private int getId = 2;
    private String showcustext = "「选择客户」";
    private int isback = 0;
    private boolean refresh = false;
    private TextView currentEdit = null;
    private int size = -1;
    private String OrderidShow = null;
    private int permissiontype = 0;
    private int isshare = 0;
    /**
     * Handled by the overridden dispatchMessage; it runs super first, so handleMessage sees every
     * message before cases 70 and 99 are handled there, and handleMessage ignores both.
     */
    boolean isprintorder = false;
    private int netType = 0;

    @Override
    public int setMenuResId() {
        return 0;
    }

    public void keyBoardWordFragment() {
    }

    public void hidekeyBoardWordFragment() {
    }

    public void hidekeyBoardWordFragment2() {
    }

    @Override
    public void resume() {
    }

    private void showkeyBoardFragment() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_order_new_pichd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    private void showkeyBoardWordFragment() {

    }

    private class MyHandler extends Handler {
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 70:
                    if (msg.obj != null) {
                        // msg.obj must be an Integer; any other non-null object fails this cast.
                        int value = ((Integer) msg.obj).intValue();
                        SaleOrderPicActivity.this.code(value);
                        return;
                    }
                    return;
                case 99:
                    // The date comes in the "popvalue" string; when it is absent nothing changes,
                    // and tv_date is only rewritten while inventoryDate is set.
                    Bundle bundle = msg.getData();
                    if (bundle.getString("popvalue") != null) {
                        String popvalue = bundle.getString("popvalue");
                        if (SaleOrderPicActivity.this.inventoryDate != null) {
                            // a date later than today falls back to today
                            if (ToolDateTime.getInstance().getTimeDay(popvalue) > 0) {
                                if (SaleOrderPicActivity.this.inventoryDate != null) {
                                    SaleOrderPicActivity.this.inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                                }
                            } else {
                                if (SaleOrderPicActivity.this.inventoryDate != null) {
                                    SaleOrderPicActivity.this.inventoryDate.setOrderdate(popvalue);
                                }
                            }
                            SaleOrderPicActivity.this.tv_date.setText("日期：" + SaleOrderPicActivity.this.inventoryDate.getOrderdate());
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }

        public void handleMessage(Message msg) {
            // Messages that arrive before activity is assigned are dropped.
            if (SaleOrderPicActivity.this.activity == null) {
                return;
            }
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 2:
                    // Before leaving, an order opened for editing is released: a non-zero upid is
                    // cancelled through EditCancel, otherwise a non-empty editlguid is unlocked. A
                    // new order does neither.
                    if (SaleOrderPicActivity.this.inventoryDate != null) {
                        int upid = SaleOrderPicActivity.this.inventoryDate.getUpid();
                        String editlguid = SaleOrderPicActivity.this.inventoryDate.getEditlguid();
                        if (upid != 0) {
                            SaleOrderPicActivity.this.EditCancel(1, upid);
                        } else if (!ToolString.getInstance().isEmpty(editlguid)) {
                            SaleOrderPicActivity.this.ordereditunlock();
                        }
                    }
                    if (SaleOrderPicActivity.this.refresh) {
                        EventBus.getDefault().post(new RxList(SaleOrderPicActivity.this.inventoryDate.getOrdertype(), true, 1));
                    }
                    Intent intent = new Intent();
                    // The drafts kept under the phone-keyed "XS", "order2" and "reserinfo" files
                    // are emptied before finishing, and the result is RESULT_OK (-1).
                    ToolFile.writeFile(SaleOrderPicActivity.this.phone + "XS", "");
                    ToolFile.writeFile(SaleOrderPicActivity.this.phone + "order2", "");
                    SaleOrderPicActivity.this.activity.setResult(-1, intent);
                    ToolFile.writeFile(SaleOrderPicActivity.this.phone + "reserinfo", "");
                    SaleOrderPicActivity.this.activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    SaleOrderPicActivity.this.activity.finish();
                    return;
                case 3:
                    SaleOrderPicActivity.this.startAddGoods();
                    return;
                case 6:
                    SaleOrderPicActivity.this.initoff();
                    return;
                case 103:
                    SaleOrderPicActivity.this.restartOrder();
                    return;
                case 201:
                    // cycles the background of the field being edited to make it blink
                    if (SaleOrderPicActivity.this.currentEdit != null) {
                        // isback cycles 0, 1, 2 every 500 ms: 0 shows bg_white_line_0d0, 1
                        // bg_line3_5fa1b0, 2 bg_white_line_white. The loop only stops when message
                        // 201 is removed or currentEdit is null.
                        SaleOrderPicActivity.this.isback++;
                        SaleOrderPicActivity.this.isback %= 3;
                        SaleOrderPicActivity.this.currentEdit.setBackgroundResource(SaleOrderPicActivity.this.isback == 0 ? R.drawable.bg_white_line_0d0 : SaleOrderPicActivity.this.isback == 2 ? R.drawable.bg_white_line_white : R.drawable.bg_line3_5fa1b0);
                        if (SaleOrderPicActivity.this.mMyHandler != null) {
                            SaleOrderPicActivity.this.mMyHandler.sendEmptyMessageDelayed(201, 500L);
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    private void sharepermission2() {
        // Both flags are set before the check, so they stay set whether sharing happens now or
        // after the permission request.
        this.isshare = 1;
        this.permissiontype = 2;
        boolean mPermissionGranted = PermissionMUtil.checkMPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        boolean mPermissionGranted2 = PermissionMUtil.checkMPermission(this.activity, "android.permission.READ_PHONE_STATE");
        // Sharing needs both permissions; if either is missing, both are requested together.
        if (mPermissionGranted && mPermissionGranted2) {
            shareorder();
        } else {
            PermissionMUtil.requestMPermission(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"});
        }
    }

    private void printnet(int uid, String name) {
        this.isprintorder = false;
        // ToolPrint is a shared instance, so it is bound to this activity again before each print.
        this.toolPrint = ToolPrint.getInstance();
        this.toolPrint.setActivity(this);
        ToolPrint toolPrint = this.toolPrint;
        if (toolPrint != null) {
            toolPrint.start(this.printInteface, uid, name);
        }
    }

    private void StickerPrint() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).StickerPrint(this.orderPrint).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                // Code 1011 starts a fresh login with the stored loginPost. Each request stores
                // its own netType value first: 3 save, 12 sticker, 13 temporary print, 14 order
                // print, 15 order save.
                if (response.code == 1011) {
                    SaleOrderPicActivity.this.netType = 12;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, SaleOrderPicActivity.this.callBack).jump(loginPost, 0);
                } else if (response.code != 0) {
                    if (SaleOrderPicActivity.this.activity != null) {
                        SaleOrderPicActivity.this.activity.dismissProgressDialog();
                    }
                    final String errorString = response.message;
                    final int errorCode = response.code;
                    ToolDialog.dialogNetShow(SaleOrderPicActivity.this.activity, response.code, response.message);
                    // Only the sticker path restarts the order after an error, 100 ms after the
                    // dialog is shown.
                    SaleOrderPicActivity.this.mMyHandler.sendEmptyMessageDelayed(103, 100L);
                } else {
                    ArrayList<PrintBack> printbacks = response.data;
                    // A successful reply prints only while toolPrint is set; otherwise the
                    // returned list is dropped.
                    if (SaleOrderPicActivity.this.toolPrint != null) {
                        SaleOrderPicActivity.this.toolPrint.Print(printbacks);
                    }
                }
            }
        }, null, true, this.api2 + "Print_V5/StickerPrint"));
    }

    private void print2(List<String> printListName) {
        // An unsaved bill of goods is printed from its contents through OrderTemp. The request
        // carries the result of ToolClear.clearsource, not inventoryDate itself, and an empty
        // detail list stops with a dialog.
        if (this.isBillOfGoods) {
            InventoryDate cloneinventorydate = ToolClear.clearsource(this.inventoryDate);
            if (cloneinventorydate.getDetails() == null || cloneinventorydate.getDetails().size() == 0) {
                ToolDialog.dialogShow(this.activity, "明细数据不能为空");
                return;
            }
            this.orderPrint = new OrderPrint();
            this.orderPrint.setPrintsource("1");
            this.orderPrint.setPrinters(printListName);
            this.orderPrint.setOrdertype(1);
            this.orderPrint.setOrderinfo(cloneinventorydate);
            OrderTemp();
            return;
        }
        // sguid is read before restartOrder runs. restartOrder runs even when nothing is printed;
        // the saved order prints by OrderidShow only with at least one printer name.
        this.sguid = this.inventoryDate.getSguid();
        restartOrder();
        if (this.OrderidShow != null && printListName.size() != 0) {
            this.orderPrint = new OrderPrint();
            this.orderPrint.setOguid(this.OrderidShow);
            this.orderPrint.setPrintsource("1");
            this.orderPrint.setPrinters(printListName);
            this.orderPrint.setOrdertype(1);
            OrderPrintModle();
        }
    }

    /**
     * Prints a saved order identified by its guid (setOguid); errors show a dialog without
     * restarting the order.
     */
    private void OrderPrintModle() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).OrderPrint(this.orderPrint).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                if (response.code == 1011) {
                    SaleOrderPicActivity.this.netType = 14;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, SaleOrderPicActivity.this.callBack).jump(loginPost, 0);
                } else if (response.code != 0) {
                    if (SaleOrderPicActivity.this.activity != null) {
                        SaleOrderPicActivity.this.activity.dismissProgressDialog();
                    }
                    String errorString = response.message;
                    int errorCode = response.code;
                    ToolDialog.dialogNetShow(SaleOrderPicActivity.this.activity, response.code, response.message);
                } else {
                    ArrayList<PrintBack> printbacks = response.data;
                    if (SaleOrderPicActivity.this.toolPrint != null) {
                        SaleOrderPicActivity.this.toolPrint.Print(printbacks);
                    }
                }
            }
        }, null, true, this.api2 + "Print_V5/OrderPrint"));
    }

    /**
     * Prints the order contents sent in orderinfo, for a bill that has no saved guid.
     */
    private void OrderTemp() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).OrderTemp(this.orderPrint).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                if (response.code == 1011) {
                    SaleOrderPicActivity.this.netType = 13;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, SaleOrderPicActivity.this.callBack).jump(loginPost, 0);
                } else if (response.code != 0) {
                    if (SaleOrderPicActivity.this.activity != null) {
                        SaleOrderPicActivity.this.activity.dismissProgressDialog();
                    }
                    String errorString = response.message;
                    int errorCode = response.code;
                    ToolDialog.dialogNetShow(SaleOrderPicActivity.this.activity, response.code, response.message);
                } else {
                    ArrayList<PrintBack> printbacks = response.data;
                    if (SaleOrderPicActivity.this.toolPrint != null) {
                        SaleOrderPicActivity.this.toolPrint.Print(printbacks);
                    }
                }
            }
        }, null, true, this.api2 + "Print_V5/OrderTemp"));
    }

    private void forceOpenSoftKeyboardCustomer() {
        showkeyBoardFragment();
        TextView textView = this.currentEdit;
        // The field losing focus gets black text back. Its frame is bg_white_line_0d05 when
        // typekeyboard is 3 or more, otherwise no background.
        if (textView != null) {
            textView.setTextColor(getResources().getColor(R.color.black));
            if (this.typekeyboard >= 3) {
                this.currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
            } else {
                this.currentEdit.setBackgroundResource(0);
            }
        }
        this.currentEdit = this.tvCustomer;
        MyHandler myHandler = this.mMyHandler;
        if (myHandler != null) {
            // The blink of the previous field stops before currentEdit moves to the customer
            // field.
            myHandler.removeMessages(201);
        }
        InventoryDate inventoryDate = this.inventoryDate;
        if (inventoryDate != null) {
            String custguid = inventoryDate.getClientguid();
            // The "select customer" hint only appears while no customer guid is set.
            if (ToolString.getInstance().isEmpty(custguid)) {
                this.tvCustomer.setHint(this.showcustext);
            }
        }
        showCustomerListFragment();
        this.tvCustomer.setVisibility(View.VISIBLE);
        this.typekeyboard = 1;
        this.currentEdit = this.tvCustomer;
        this.tvCustomerShow.setVisibility(View.GONE);
        // Focus and the keyboard wait 100 ms so the customer list and visibility changes are
        // applied first. The blink then restarts 100 ms later on the customer field.
        this.tvCustomer.postDelayed(new Runnable() {
            @Override
            public void run() {
                SaleOrderPicActivity.this.tvCustomer.setText("");
                SaleOrderPicActivity.this.tvCustomer.requestFocus();
                SaleOrderPicActivity.this.tvCustomer.setFocusable(true);
                SaleOrderPicActivity.this.immgoods = null;
                SaleOrderPicActivity.this.immcustomer = (InputMethodManager) SaleOrderPicActivity.this.activity.getSystemService("input_method");
                // Shows the keyboard with HIDE_NOT_ALWAYS (2) as the hide flag. immgoods is
                // cleared so only the customer input manager is kept.
                SaleOrderPicActivity.this.immcustomer.toggleSoftInput(0, 2);
                if (SaleOrderPicActivity.this.mMyHandler != null) {
                    SaleOrderPicActivity.this.mMyHandler.sendEmptyMessageDelayed(201, 100L);
                }
            }
        }, 100L);
    }

    private void showCustomerListFragment() {
        this.typekeyboard = 1;
        this.top_custlayout.setVisibility(View.VISIBLE);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        CustomerOrderPicFrament customerOrderPicFrament = this.customerOrderFrament;
        // The customer list fragment is added once under the CUSTOMER_LIST tag; later calls only
        // show it again.
        if (customerOrderPicFrament == null) {
            CustomerOrderPicFrament newInstance = CustomerOrderPicFrament.newInstance(1, 1);
            this.customerOrderFrament = newInstance;
            beginTransaction.add(R.id.top_custlayout, newInstance, CUSTOMER_LIST).commit();
            return;
        }
        beginTransaction.show(customerOrderPicFrament).commit();
    }

    private void owingsave() {
        // Order type is forced to 1 and prices are recomputed by cprice before the empty-goods
        // check, so the saved order uses the recomputed object.
        this.inventoryDate.setOrdertype(1);
        this.inventoryDate = ToolCprice.getInstance().cprice(this.inventoryDate);
        if (this.inventoryDate.getDetails() == null || this.inventoryDate.getDetails().size() == 0) {
            ToolDialog.dialogShow(this.activity, "请选择商品");
            return;
        }
        // An order without a name takes the current user's name and phone.
        if (this.inventoryDate.getName() == null) {
            this.inventoryDate.setName(this.uname);
            this.inventoryDate.setMobile(this.phone);
        }
        // A JSON snapshot is kept under the phone-keyed "share" file before the save request goes
        // out.
        ToolFile.writeFile(this.phone + "share", ToolGson.getInstance().toJson(this.inventoryDate));
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(this.api2).OrderSave(this.inventoryDate).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {
            @Override
            public void onNext(GlobalResponse<OrderSaveBack> response) {
                if (response.code == 1011) {
                    SaleOrderPicActivity.this.netType = 15;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, SaleOrderPicActivity.this.callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    // On success the store guid and name are kept in preferences and fields for
                    // the next order. orderid is cleared and the "XS" draft is emptied. The
                    // server's order id and the printorder setting go to imageUrl.
                    SaleOrderPicActivity.this.sharecustomername = SaleOrderPicActivity.this.tvCustomerShow.getText().toString();
                    int printorder = ToolString.getInstance().printorder();
                    SaleOrderPicActivity.this.refresh = true;
                    ToolFile.writeFile(SaleOrderPicActivity.this.phone + "XS", "");
                    ToolFile.putString(SaleOrderPicActivity.this.phone + "sguid", SaleOrderPicActivity.this.inventoryDate.getSguid());
                    ToolFile.putString(SaleOrderPicActivity.this.phone + "sname", SaleOrderPicActivity.this.inventoryDate.getSname());
                    SaleOrderPicActivity.this.sguid = SaleOrderPicActivity.this.inventoryDate.getSguid();
                    SaleOrderPicActivity.this.sname = SaleOrderPicActivity.this.inventoryDate.getSname();
                    SaleOrderPicActivity.this.inventoryDate.setOrderid(null);
                    String orderId = response.data.getOrderid();
                    SaleOrderPicActivity.this.imageUrl(orderId, printorder);
                } else {
                    // On failure the order is reloaded from the "XS" draft file.
                    String jsonstr = ToolFile.getRead(SaleOrderPicActivity.this.phone + "XS");
                    SaleOrderPicActivity.this.inventoryDate = ToolGson.getInstance().jsonToBean(jsonstr, InventoryDate.class);
                    String errorString = response.message;
                    int errorCode = response.code;
                    String clientguid = SaleOrderPicActivity.this.inventoryDate.getClientguid();
                    ToolDialog.dialogNetShow(SaleOrderPicActivity.this.activity, response.code, response.message);
                }
            }
        }, this.activity, true, this.api2 + "order/OrderSave_V2 "));
    }

    private void orderNo() {
        // Each call replaces orderid with a new uuid.
        this.inventoryDate.setOrderid(ToolString.getInstance().uuid());
    }

    private void show() {
        InventoryDate inventoryDate = this.inventoryDate;
        if (inventoryDate == null) {
            return;
        }
        String sguid = inventoryDate.getSguid();
        String clientguid = this.inventoryDate.getClientguid();
        // A missing store is reported before missing goods.
        if (ToolString.getInstance().isEmpty(sguid)) {
            ToolDialog.dialogShow(this.activity, "请选择门店");
        } else {
            ToolDialog.dialogShow(this.activity, "请选择商品");
        }
    }

    private void orderUpSave(int paysource) {
        // Details come from the adapter's current rows; owing is reset to 0, and paysource is
        // always stored as 0 whatever was passed in.
        this.inventoryDate.setDetails((ArrayList) this.adapter.getData());
        String name = ToolFile.getString(this.phone + "uname");
        this.inventoryDate.setName(name);
        this.inventoryDate.setMobile(this.phone);
        this.inventoryDate.setOwing(0L);
        String exitclientguid = this.inventoryDate.getEditlguid();
        // An order opened for editing (non-empty editlguid) cannot be put on hold.
        if (!ToolString.getInstance().isEmpty(exitclientguid)) {
            ToolDialog.dialogShow(this.activity, "修改单据不能挂单");
        } else {
            this.inventoryDate.paysource = 0;
            Saveinvent();
        }
    }

    private void Saveinvent() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(this.api2).Save(this.inventoryDate).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    SaleOrderPicActivity.this.netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, SaleOrderPicActivity.this.callBack).jump(loginPost, 0);
                } else if (response.code != 0) {
                    String errorString = response.message;
                    int errorCode = response.code;
                    ToolDialog.dialogNetShow(SaleOrderPicActivity.this.activity, response.code, response.message);
                } else {
                    // After a successful save, getId 1 closes the screen through message 2; any
                    // other value (2 by default) starts a new order after 100 ms.
                    SaleOrderPicActivity.this.refresh = true;
                    if (SaleOrderPicActivity.this.getId == 1) {
                        SaleOrderPicActivity.this.mMyHandler.sendEmptyMessage(2);
                    } else {
                        SaleOrderPicActivity.this.mMyHandler.sendEmptyMessageDelayed(103, 100L);
                    }
                }
            }
        }, this.activity, true, this.api2 + "OrderUp/save_v1"));
    }
}
