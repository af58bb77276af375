/*
 * Builds a sales order from photos: each camera shot or gallery pick is uploaded and added as a
 * placeholder item line to an InventoryDate draft, and a customer is found in the local database
 * or created. The draft then goes to CameraPayActivity, after which the saved order can be printed
 * or shared. The draft lives in inventoryDate plus the item adapter. It is saved as JSON under the
 * key phone + "XSC" on back, on state save and before payment, and restored at start through
 * syssql, delayRunSql, message 6 and initoff. MyHandler carries menu picks, date picks, sync
 * results and debounced searches, and requests answered with code 1011 log in again and rerun
 * through callBack.
 */
package cn.dradafen.www.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.bus.RxList;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.inteface.ShareBitmap;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolBitmap;
import cn.dradafen.www.utils.ToolClear;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolPrintIp;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.customer.CustomerAddActivity;
import cn.dradafen.www.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerDao;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.order.adapter.CameraOrderAdapter;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.usershop.ShopActivity;
import cn.dradafen.www.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.dialog.DialogAddPic;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 拍照下单界面
 */

public class CameraActivity extends BaseActivity implements CameraOrderAdapter.IOnItemClickListener,TextView.OnEditorActionListener {
    /**
     * Views below are bound by ButterKnife to the activity_camera_order layout that bindLayout
     * returns.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.tv_camera)
    TextView tvCamera;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.rycv_show)
    RecyclerView rycvShow;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.ll_addsupplier)
    TextView llAddsupplier;
    @BindView(R.id.lvis_supplier)
    RecyclerView lvis_supplier;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.ll_select_custemr)
    LinearLayout llSelectCustemr;
    @BindView(R.id.tv_addsupplier_more)
    TextView tvAddsupplierMore;
    @BindView(R.id.view_supplier)
    View view_supplier;
    @BindView(R.id.rl_spplier)
    LinearLayout rlSpplier;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.sw_layout_inventory_cus) //外布局
            SwipeRefreshLayout sw_layout_inventory_cus;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;

    /**
     * Item list of the draft; its data is copied into inventoryDate details before saving, paying
     * or printing.
     */
    private CameraOrderAdapter adapter;
    /**
     * Customer search results, including the trailing placeholder row that sourcecustomer appends
     * when fewer than six matches are found.
     */
    private CustomerSelectAdapter adapterSupplier;
    /**
     * Popup menu entries, built once in showOrder and reused; only the date entry at index 3 is
     * renamed on later openings.
     */
    private ArrayList<GvDate> mlist = null;
    /**
     * Created in initView and nulled in destroy; queued runnables and messages all go through it.
     */
    private MyHandler mMyHandler;
    /**
     * Path of the last photo: a fixed file under ConstantManager.pathAbsolutePath for camera
     * shots, or the path resolved from a gallery pick.
     */
    private String imageFilePath;
    /**
     * Per-user values read in initView from keys prefixed with the login phone number; initObject
     * rereads cguid and uname whenever a fresh draft is made.
     */
    private String phone, cguid, uname, appStr;
    private String sguid, sname;
    /**
     * Saved draft JSON, read once in initView; initoff parses it when it is not blank.
     */
    private String saleorderfile;
    private ToolSql toolSql;
    /**
     * The order draft. It stays null until initoff, a customer pick, a photo upload or initObject
     * creates it, so most handlers check it first.
     */
    private InventoryDate inventoryDate;
    /**
     * Holds the customer name shown in the header, captured just before the draft is reset after
     * payment.
     */
    private String sharecustomername = "";
    private CameraActivity activity;
    /**
     * Order id returned from the payment screen; sent as oguid when printing and shown as the
     * order number when sharing.
     */
    private String OrderidShow = null;
    private boolean isprint = false;//是否可以打印
    /**
     * Which caller started the current database sync; delayRunSql turns it into a handler message
     * once the sync completes.
     */
    private int sqslId = 0;
    /**
     * Only assigned once the keyboard has been opened for customer search, and closeKeyboard does
     * nothing while it is null.
     */
    private InputMethodManager immcustomer;
    /**
     * Last customer search text, never left null by goSearchGoodsInfoByWordsCustomer; also reused
     * to prefill the new-customer form.
     */
    private String keywordcustomer = "";
    /**
     * True for a temporary print of the unsaved draft through OrderTemp; false for printing a
     * saved order by id through OrderPrint.
     */
    private boolean isBillOfGoods = false;//是否点击打印

    /**
     * Customer built by addCustomer from the form fields, then sent by ClientSave or handed to
     * CustomerAddActivity.
     */
    private Customer customer = null;
    /**
     * Customer returned by ClientSave or by CustomerAddActivity; message 5 copies it into the
     * draft.
     */
    private Customer newcustomer = null;
    private ToolPermisstionsUtils permisstionsUtils;
    private ToolPrintIp toolPrintIp;
    /**
     * 1 marks a camera request and 2 a share request, so onRequestPermissionsResult can retry the
     * right action once permissions are granted.
     */
    private int permissionrtpe = 0;
    /**
     * Under permission type 2, 0 makes a grant retry sharepermission and 1 retries
     * sharepermission2.
     */
    private int isshare = 0;

    /**
     * Print request built by print2 and kept in a field so a relogin retry can resend the same
     * request.
     */
    OrderPrint orderPrint;
    //数据类型
    private int netType = 0;

    public static void start(Activity activity) {
        Intent toIntent = new Intent(activity, CameraActivity.class);
        // The screen is not started again when a CameraActivity is already on top, so repeated
        // taps do not stack copies.
        if (MyApplication.getInstance().activityTop()==null||!(MyApplication.getInstance().activityTop() instanceof CameraActivity)) {
            activity.startActivity(toIntent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_camera_order;
    }

    /**
     * Pending handler work is removed first, so no queued search, sync poll or delayed reset can
     * touch the views after teardown; the references held by the screen are then dropped.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRunCustomer = null;
            delayRunSql = null;
        }
        toolSql=null;
        inventoryDate=null;
        if (adapter != null) adapter.setNewData(null);
        adapter = null;
        if (adapterSupplier != null) adapterSupplier.setNewData(null, null);
        adapterSupplier = null;
        customer = null;

        newcustomer = null;
        closeKeyboard();
        if (isprint)
            isprint = false;
        permisstionsUtils = null;
        cguid = null;
        appStr = null;
        sguid = null;
        sname = null;
        uname = null;
        phone = null;
        saleorderfile = null;
        toolSql = null;
        inventoryDate = null;
        activity = null;
        immcustomer = null;
        mlist = null;
        imageFilePath = null;
        sharecustomername = null;
        OrderidShow = null;
        isprint = false;
        sqslId = 0;
        keywordcustomer = null;
        isBillOfGoods = false;
        customer = null;
        newcustomer = null;
        toolPrintIp = null;
        permissionrtpe = 0;
        isshare = 0;

    }

    /**
     * Sets up the toolbar, reads the per-user session values and wires both lists. Nothing is
     * loaded here; doBusiness starts the draft restore.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("拍照开单");
        activity = this;
        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.icongd);
        mMyHandler = new MyHandler();
        // Falls back to the singleton when the application holds no permission helper, so the
        // later getPermissions calls have an object.
        permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
        if (permisstionsUtils == null) {
            permisstionsUtils = ToolPermisstionsUtils.getInstance();
        }
        // The login phone number is the prefix of every per-user key read below and of the draft
        // key phone + XSC.
        phone = ToolFile.getString("sp_user_name");
        cguid = ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");
        appStr = ToolFile.getString(phone + "cname");
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        saleorderfile = ToolFile.getRead(phone + "XSC");
        toolSql = ToolSql.getInstance();
        ArrayList<InventoryDateDetail> listcustomer = new ArrayList<>();
        // The item adapter starts empty, and this activity receives its picture and delete taps.
        adapter = new CameraOrderAdapter(R.layout.item_camera_order, listcustomer, this);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rycvShow.setLayoutManager(linearLayoutManager);
        rycvShow.setHasFixedSize(true);
        rycvShow.setNestedScrollingEnabled(false);
        rycvShow.setAdapter(adapter);
        tvCustomer.setOnEditorActionListener(this);
        //客户管理
        ArrayList<Customer> listcustomer2 = new ArrayList<>();
        adapterSupplier = new CustomerSelectAdapter(R.layout.item_activtiy_customer, listcustomer2, 1);
        final MyLinearLayoutManager linearLayoutManager2 = new MyLinearLayoutManager(activity);
        linearLayoutManager2.setSmoothScrollbarEnabled(true);
        linearLayoutManager2.setAutoMeasureEnabled(true);
        lvis_supplier.setLayoutManager(linearLayoutManager2);
        lvis_supplier.setHasFixedSize(true);
        lvis_supplier.setNestedScrollingEnabled(false);
        lvis_supplier.setAdapter(adapterSupplier);
        // A tap on a row goes to onClickCustomer, which either selects that customer or, for the
        // placeholder row, opens the full add form.
        adapterSupplier.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                onClickCustomer(view, position);
            }
        });
        // Starting a drag on the customer list hides the keyboard so more results are visible.
        lvis_supplier.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //空闲状态
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        //滚动状态
                        closeKeyboard();

                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //惯性滑动状态
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void resume() {

    }

    /**
     * Starts the draft restore: syssql(-1) ends in message 6, which calls initoff once the local
     * database sync is done or right away when there is no ToolSql.
     */
    @Override
    public void doBusiness() {
        syssql(-1);
    }

    /**
     * 客户管理
     */
    private void forceOpenSoftKeyboardCustomer() {
        // Switches from the item panel to the customer panel. Clearing the search box fires the
        // text-change listener with an empty keyword, which after the 100 ms debounce lists the
        // first 40 customers.
        rlSpplier.setVisibility(View.VISIBLE);
        llDetail.setVisibility(View.GONE);
        tvCustomer.setText("");
        //设置可获得焦点
        tvCustomer.requestFocus();
        tvCustomer.setFocusable(true);
        // Storing the manager here also enables closeKeyboard, which does nothing until this field
        // is set.
        immcustomer = (InputMethodManager) getSystemService(activity.INPUT_METHOD_SERVICE);
        //强制显示键盘
        immcustomer.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 关闭键盘事件
     */
    private void closeKeyboard() {
        // Does nothing until this screen has opened the keyboard at least once, and skips hiding
        // while the search box is not attached to a window.
        if (immcustomer != null && tvCustomer != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(activity.INPUT_METHOD_SERVICE);
            //获取焦点
            if (tvCustomer.getWindowToken() != null) {
                //强制隐藏键盘
                imm.hideSoftInputFromWindow(tvCustomer.getWindowToken(), 0);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back saves the draft with its current item list, or writes an empty string when there is
        // no draft or no items, so the next visit starts fresh. Any pending search is cancelled
        // before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_DOWN) {
            if (inventoryDate != null) {
                if (adapter.getT().size() != 0) {
                    inventoryDate.setDetails(adapter.getT());
                    String xsjson = ToolGson.getInstance().toJson(inventoryDate);
                    ToolFile.writeFile(phone + "XSC", xsjson);
                } else {
                    ToolFile.writeFile(phone + "XSC", "");

                }
            } else {
                ToolFile.writeFile(phone + "XSC", "");

            }
            closeKeyboard();

            closedelayRun();
            finish();
        }
        // Back is consumed and only acted on at ACTION_DOWN; other keys go to the default
        // handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * 右布局
     */
    private void showOrder() {
        // Menu ids 2, 4, 20, 5 and 3 come back through message 70 as the key passed to code. The
        // salesman and store labels are read from the draft only when the list is first built, so
        // later changes do not rename those entries.
        if (mlist == null) {
            mlist = new ArrayList<>();
            GvDate gvDate3 = new GvDate(2, "重新开单", "iconcxkd");
            mlist.add(gvDate3);
            GvDate gvDate6 = new GvDate(4, inventoryDate != null && inventoryDate.getSalesname() != null ? inventoryDate.getSalesname() : "业务员", "iconywy");
            mlist.add(gvDate6);
            GvDate gvDate7 = new GvDate(20, inventoryDate != null && inventoryDate.getSname() != null ? inventoryDate.getSname() : "门店", "iconmdxz");
            mlist.add(gvDate7);
            GvDate gvDate8 = new GvDate(5, inventoryDate != null ? ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()) : "单据日期", "icondjrq");
            mlist.add(gvDate8);
            GvDate gvDate4 = new GvDate(3, "备注", "iconbz38");
            mlist.add(gvDate4);

        }
        if (mlist != null) {
            // The date entry at index 3 is refreshed on every opening, so a date picked since the
            // last time is shown.
            if (mlist.get(3) != null) {
                mlist.get(3).setName(inventoryDate != null ? ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()) : "单据日期");
            }
        }
        // 70 is the message id the popup sends on MyHandler when an entry is picked.
        PopMenuViewGridview popMenuViewGridview = new PopMenuViewGridview(activity, mlist, mMyHandler, 70);
        popMenuViewGridview.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);

    }

    @OnClick({R.id.tv_camera, R.id.ll_back, R.id.ll_addsupplier, R.id.tv_customer_show, R.id.ll_requst_blue, R.id.tv_addsupplier_more, R.id.tv_pay, R.id.tv_right_btn, R.id.tv_customer})
    public void onViewClicked(View view) {
        // The keyboard is hidden before any tap is handled.
        closeKeyboard();
        switch (view.getId()) {
            case R.id.ll_back:
                // Same save rule as the back key.
                if (inventoryDate != null) {
                    if (adapter.getT().size() != 0) {
                        inventoryDate.setDetails(adapter.getT());
                        String xsjson = ToolGson.getInstance().toJson(inventoryDate);
                        ToolFile.writeFile(phone + "XSC", xsjson);
                    } else {
                        ToolFile.writeFile(phone + "XSC", "");

                    }
                } else {
                    ToolFile.writeFile(phone + "XSC", "");

                }
                finish();
                break;
            // Returns to the item panel before the action menu is shown.
            case R.id.tv_right_btn:
                gone();
                showOrder();
                break;
            case R.id.tv_pay:
                // Payment needs a store and at least one item. When no customer is set, the
                // default customer from ToolString is filled in with its balance, rebate and
                // lguid; if there is no default, the order goes on without one.
                if (inventoryDate != null) {
                    inventoryDate.setDetails(adapter.getT());
                    String sguid2 = inventoryDate.getSguid();
                    String clientguid = inventoryDate.getClientguid();
                    if (ToolString.getInstance().isEmpty(clientguid)) {
                        Customer newcustomer = ToolString.getInstance().getDefaultCustomer();
                        if (newcustomer != null) {
                            String Cguid = newcustomer.getGuid();
                            inventoryDate.setHisbalance(newcustomer.getBalance());
                            inventoryDate.setLguid(newcustomer.getLguid());
                            inventoryDate.setClientrebate(newcustomer.getRebate());
                            inventoryDate.setClientguid(Cguid);
                            inventoryDate.setClientname(newcustomer.getName());
                        }
                    }
                    ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();
                    if (ToolString.getInstance().isEmpty(sguid2) || list == null || list.size() == 0) {
                        show();
                    } else {
                        // Before the draft is saved, payment fields are reset: no pays, small
                        // amount 0, rebate 100, order type 1 and no consumption amount or points.
                        // CameraPayActivity then opens with request code 25, and its result is
                        // handled in onActivityResult.
                        inventoryDate.setPays(null);
                        inventoryDate.setSmallamount(0);
                        inventoryDate.setRebate(100);
                        inventoryDate.setOrdertype(1);
                        inventoryDate.setConsumptionamount(0);
                        inventoryDate.setConsumptionintegral(0);
                        String xsjson = ToolGson.getInstance().toJson(inventoryDate);
                        ToolFile.writeFile(phone + "XSC", xsjson);
                        CameraPayActivity.start(activity, 25);
                    }
                }
                break;
            case R.id.tv_customer:
                //设置可获得焦点
                tvCustomer.requestFocus();
                tvCustomer.setFocusable(true);
                immcustomer = (InputMethodManager) getSystemService(activity.INPUT_METHOD_SERVICE);
                //强制显示键盘
                immcustomer.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.tv_customer_show:
                //客户管理
                forceOpenSoftKeyboardCustomer();
                break;
            case R.id.ll_requst_blue:
                // Closes the customer panel and returns to the item list without changing the
                // draft.
                closeKeyboard();
                rlSpplier.setVisibility(View.GONE);
                llDetail.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_addsupplier:
                // Quick add needs the customer_edit permission. The form is rebuilt, and the name
                // must not be blank; a name that isNumber accepts is refused only when shorter
                // than 11 characters, so a 5-character one is refused and an 11-character one
                // passes.
                if (permisstionsUtils.getPermissions("customer_edit")) {
                    addCustomer();
                    String namecus = met_customer_name.getText().toString().trim();
                    if (TextUtils.isEmpty(namecus)) {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    } else if (ToolPhoneEmail.getInstance().isNumber(namecus) && (namecus.length() < 11)) {
                        ToolDialog.dialogShow(activity, "名称不允许全数字");
                    } else {
                        customer.setMobile(met_customer_mobile.getText().toString());
                        if (customer.getRebate() == 0) {
                            customer.setRebate(100);
                        }
                        ClientSave();
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.tv_camera:
                // Marks this as a camera request so that a permission grant retries camera().
                permissionrtpe = 1;
                camera();
                break;
            case R.id.tv_addsupplier_more:
                // Opens the full customer form seeded from the current name and mobile fields; its
                // result comes back under request code 100.
                if (permisstionsUtils.getPermissions("customer_edit")) {
                    addCustomer();
                    CustomerAddActivity.start(this, customer.getGuid(), 1, customer, 100);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
        }
    }

    /**
     * 新增 ,编辑客户
     */
    private void ClientSave() {
        // Posts the built customer to the server. On code 1011, netType is set to 1 and the app
        // logs in again with the stored loginPost, after which callBack reruns this call. On code
        // 0, the saved customer is shown and attached to the draft through syssql(4) and message
        // 5, and an RxList is posted on EventBus. Any other code shows the server message.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientSave(customer).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
                    @Override
                    public void onNext(GlobalResponse<Customer> response) {
                        if (response.code == 1011) {
                            netType=1;
                            String AUword = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(
                                    AUword, LoginPost.class);
                            //掉登录接口
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost,0);
                        } else if (response.code == 0) {
                            newcustomer = response.data;
                            tvCustomerShow.setText(newcustomer.getName());
                            syssql(4);
                            RxList rxList = new RxList(true, 3);
                            rxList.setClienttype(1);
                            EventBus.getDefault().post(rxList);
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }

                }, activity, true, api2 + "client/ClientSave "));
    }

    /**
     * Explains why an action was refused: a missing store is reported first, otherwise the missing
     * items.
     */
    private void show() {
        if (inventoryDate == null) return;
        String sguid2 = inventoryDate.getSguid();
        String clientguid = inventoryDate.getClientguid();
        if (ToolString.getInstance().isEmpty(sguid2)) {
            ToolDialog.dialogShow(activity, "请选择门店");
        } else {
            ToolDialog.dialogShow(activity, "请选择商品");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any pending customer search is cancelled first, so a debounced query cannot run while
        // the state is changing.
        super.onActivityResult(requestCode, resultCode, data);
        closedelayRun();
        // A camera capture given EXTRA_OUTPUT may return no Intent, so request 44 is handled here
        // from the path stored before launch; any other result without data is dropped.
        if (data == null) {
            if (resultCode == RESULT_OK && requestCode == 44) {
                List<String> list = new ArrayList<>();
                list.add(imageFilePath);
                savePic(list);
            }
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //业务员
                case 99:
                    if (inventoryDate != null) {
                        // Salesman picker result, opened from menu key 4.
                        UsersBean user = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalesname(user.getName());
                        inventoryDate.setSalemobile(user.getMobile());
                    }
                    break;
                //备注
                case 21:
                    if (inventoryDate != null) {
                        // Only the single returned remark is kept, and it replaces any earlier
                        // list.
                        ArrayList<OrderRemark> orderRemarks = new ArrayList<>();
                        OrderRemark orderRemark = (OrderRemark) data.getSerializableExtra("orderRemarkSave");
                        orderRemarks.add(orderRemark);
                        inventoryDate.setRemarks(orderRemarks);
                    }
                    break;
                case 44:
                    List<String> list = new ArrayList<>();
                    list.add(imageFilePath);
                    savePic(list);
                    break;
                case 144:
                    //处理图片
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    List<String> list2 = new ArrayList<>();
                    list2.add(imageFilePath);
                    savePic(list2);
                    break;
                case 100:
                    // Customer created or edited in CustomerAddActivity: it is copied into the
                    // form fields and the header, and syssql(4) leads to message 5, which attaches
                    // it to the draft.
                    newcustomer = (Customer) data.getSerializableExtra("customer");
                    met_customer_name.setText(newcustomer.getName());
                    met_customer_mobile.setText(newcustomer.getMobile());
                    tvCustomerShow.setText(newcustomer.getName());
                    syssql(4);
                    break;
                //门店
                case 2:
                    if (inventoryDate != null) {
                        // A store choice also updates the sguid field, not only the draft.
                        sguid = data.getStringExtra("guid");
                        String sname = data.getStringExtra("name");
                        inventoryDate.setSguid(sguid);
                        inventoryDate.setSname(sname);
                    }

                    break;
                case 25:
                    // Payment screen result. Value 3 reads and clears the order stored under phone
                    // + order, then resets. Any other value resets the draft and passes the value
                    // and order id to start, where 0 only resets and a non-zero value prints the
                    // saved order.
                    int value=data.getIntExtra("value",0);
                    String orderid=data.getStringExtra("Orderid");
                    if (value==3)
                    {
                        String orderstring = ToolFile.getRead(phone + "order");
                        inventoryDate = ToolGson.getInstance().jsonToBean(orderstring,
                                InventoryDate.class);
                        ToolFile.writeFile(phone + "order", "");
                        resume2();
                    }else {
                        // The header name is captured here because resume2 clears it.
                        sharecustomername =tvCustomerShow.getText().toString();
                        resume2();
                        start(value,orderid);
                    }

                    break;
                default:
                    break;
            }

        }
    }

    /**
     *
     * @param value 为0时重新开单
     * @param shareguid 单据id
     */
    private void start(int value,String shareguid) {
        // A non-zero value prints the order just saved, unless ispay is false. In that case a
        // notice is shown, and dismissing it sends message 2, which clears the saved draft and
        // closes the screen.
        if (value != 0) {
            if (!ispay) {
                DialogShow dialogShow=new DialogShow(activity);
                dialogShow.setCanceledOnTouchOutside(true);
                dialogShow.setTitleText("您的年费已到期，为了不影响您的使用，请尽快联系客服:4000000000").setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShow dialog) {
                        dialog.dismiss();
                        if (mMyHandler != null)
                            mMyHandler.sendEmptyMessage(2);
                    }
                });
                dialogShow.show();
                return;
            }
            // Printing by id: with isBillOfGoods false, print2 takes its saved-order branch.
            OrderidShow = shareguid;
            isBillOfGoods = false;
            printnet(value,null);
        } else {
            // Value 0 resets the draft after 100 ms through message 103.
            mMyHandler.sendEmptyMessageDelayed(103, 100);
        }
    }

    /**
     * 拍照权限
     */
    private void camera() {
        // Both storage write and camera permissions are needed; otherwise they are requested, and
        // onRequestPermissionsResult calls this again once every one is granted.
        permissionrtpe = 1;
        boolean isExternalWrite = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean isExternalCamera = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (isExternalWrite && isExternalCamera) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        }
    }

    /**
     * 下载图片权限
     */
    private void sharepermission2() {
        // Sharing the saved order needs only storage write permission.
        permissionrtpe = 2;
        isshare = 0;
        boolean isExternalWrite = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (isExternalWrite) {
            shareorder();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }
    /**
     * Shares the saved order by id with share type 1. The string the server returns becomes the
     * shareguid in the page path, and ToolBitmap draws a preview image from the draft. Code 1011
     * sets netType 2 and reruns after login.
     */
    private void shareorder() {
        // Stops with a toast when the client behind Constants.wx_api is not installed.
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        String uname = ToolFile.getString(phone + "uname");

        String jsonreqestsave = "";
        ShareSave save = new ShareSave();
        save.setSharetype(1);
        save.setHost(api2);
        save.setSharemobile(phone);
        save.setSharename(uname);
        ShareSave.ShareSaveEntity shareSaveEntity = new ShareSave.ShareSaveEntity();
        shareSaveEntity.setOrderid(OrderidShow);
        shareSaveEntity.setOguid(OrderidShow);
        shareSaveEntity.setOrdertype(1);
        // The order id and the oguid both carry OrderidShow, with order type 1.
        String shopcguid = ToolFile.getString(phone + "cguid");
        jsonreqestsave = ToolGson.getInstance().toJson(shareSaveEntity);
        save.setShareparam(jsonreqestsave);
        save.setCguid(shopcguid);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(save).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> response) {
                        if (response.code == 1011) {
                            netType=2;
                            String AUword = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(
                                    AUword, LoginPost.class);
                            //掉登录接口
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost,0);
                        } else if (response.code == 0) {
                            inventoryDate.setCname(appStr);

                            ToolBitmap.getNewBitMap(activity, inventoryDate, "销售单", new ShareBitmap() {
                                @Override
                                public void back(Bitmap map) {
                                    String title = "「 " + inventoryDate.getClientname() + " 」 的 销售单";
                                    ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid=" + response.data, title, "单据号：" + OrderidShow, map);

                                }
                            });
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }

                }, activity, true, api2 + "LoginService/sharesave"));
    }

    /**
     * A temporary share needs storage write and phone state permissions before share runs.
     */
    private void sharepermission() {
        permissionrtpe = 2;
        isshare = 0;
        boolean isExternalWrite = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean isExternalPhone = PermissionMUtil.checkMPermission(activity, Manifest.permission.READ_PHONE_STATE);
        if (isExternalWrite && isExternalPhone) {
            share();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE});
        }
    }

    private ToolPrint toolPrint;

    /**
     * 打印
     */
    private void printnet(int key,String url) {
        //检测打印机连接
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            // ToolPrint reports the usable printers to printprinters, which builds the request in
            // print2. back dismisses the progress dialog only while the screen is alive, and
            // prinyType records in isprint whether printing is possible.
            toolPrint.start(new PrintInteface() {
                @Override
                public void printprinters(@NonNull List<String> printers) {
                    print2(printers);
                }

                @Override
                public void faile() {

                }

                @Override
                public void sucess() {

                }

                @Override
                public void back() {
                    if (activity == null) return;
                    dismissProgressDialog();
                }

                @Override
                public void prinyType(boolean canprintss) {
                    isprint = canprintss;
                }

                @Override
                public void share(String url) {

                }
            }, 1,url);
        }

    }

    /**
     * Starts a fresh draft: clears the customer results, replaces inventoryDate through
     * initObject, shows its empty item list, clears the customer header and returns to the item
     * panel.
     */
    private void resume2() {
        adapterSupplier.setNewData(new ArrayList<>(), "");
        initObject();
        /**
         * 加载明细
         */
        if (adapter != null) {
            adapter.setNewData(inventoryDate.getDetails());

        }

        tvCustomerShow.setText("");
        gone();
    }

    /**
     * 打印
     *
     * @param printers 打印机
     */
    private void print2(@NonNull List<String> printers) {
        // A temporary print sends the draft as prepared by ToolClear.clearsource and is refused
        // when there are no items. Otherwise the saved order is printed by its id, and nothing
        // happens when there is no id.
        if (isBillOfGoods) {
            InventoryDate inventoryDate2 = ToolClear.clearsource(inventoryDate);
            if (inventoryDate2.getDetails() == null || inventoryDate2.getDetails().size() == 0) {
                ToolDialog.dialogShow(activity, "明细数据不能为空");
                return;
            }
            orderPrint = new OrderPrint();
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(printers);
            orderPrint.setOrdertype(1);
            orderPrint.setOrderinfo(inventoryDate2);
            OrderTemp();
        } else {
            if (OrderidShow == null) return;
            orderPrint = new OrderPrint();
            orderPrint.setOguid(OrderidShow);
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(printers);
            orderPrint.setOrdertype(1);
            OOrderPrint();
        }

    }
    /**
     * Asks the server to render a temporary print of the draft and hands the returned PrintBack
     * list to ToolPrint. Code 1011 sets netType 3 and retries after login with the same
     * orderPrint; other failures dismiss the progress dialog and show the message.
     */
    private void OrderTemp() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).OrderTemp(orderPrint).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                        if (response.code == 1011) {
                            netType=3;
                            String AUword = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(
                                    AUword, LoginPost.class);
                            //掉登录接口
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost,0);
                        } else if (response.code == 0) {
                            ArrayList<PrintBack> printtext = response.data;
                            if (toolPrint != null) {
                                toolPrint.Print(printtext);
                            }
                        } else {
                            if (activity!=null) activity.dismissProgressDialog();
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }

                }, null, true, api2 + "Print_V5/OrderTemp"));

    }
    /**
     * Works like OrderTemp but prints a saved order by id, with netType 4 on relogin. A failure
     * also sends message 103 after 100 ms, which resets the draft.
     */
    private void OOrderPrint() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).OrderPrint(orderPrint).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                        if (response.code == 1011) {
                            netType=4;
                            String AUword = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(
                                    AUword, LoginPost.class);
                            //掉登录接口
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost,0);
                        } else if (response.code == 0) {
                            ArrayList<PrintBack> printtext = response.data;
                            if (toolPrint != null) {
                                toolPrint.Print(printtext);
                            }
                        } else {
                            if (activity!=null) activity.dismissProgressDialog();
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                            if (mMyHandler != null) mMyHandler.sendEmptyMessageDelayed(103, 100);
                        }
                    }

                }, null, true, api2 + "Print_V5/OrderPrint"));

    }
    /**
     * 获取图片
     */
    private void uppic() {
        // Offers the gallery (request 144) or the camera (request 44); both results end in
        // savePic.
        DialogAddPic dialogAddPic = new DialogAddPic(activity);
        dialogAddPic.setCanceledOnTouchOutside(true);
        dialogAddPic.setTitleText("选择要上传的照片").setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic dialog) {
                //访问相册
                Intent picIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(picIntent, 144);
                dialog.dismissWithAnimation();

            }
        })
                .setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic dialog) {
                        dialog.dismissWithAnimation();
                        // Every capture reuses this one file, so each shot overwrites the previous
                        // one.
                        imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                        File file = new File(imageFilePath);//创建 文件
                        //调用系统相机 存储已经拍好的照片
                        Intent intent = new Intent();
                        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                        Uri uri = null;
                        // From M up, a FileProvider content Uri under the package name +
                        // .fileprovider is used and read permission is granted with the intent;
                        // older versions get a plain file Uri.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            String authority = activity.getPackageName() + ".fileprovider";

                            uri = FileProvider.getUriForFile(activity, authority, file);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            uri = Uri.fromFile(file);
                        }
                        //把图片 写入指定的路径中
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        //回调方法 获取保存到相册中的位置
                        startActivityForResult(intent, 44);
                    }
                }).show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only requests made through PermissionMUtil are handled here, and a grant retries the
        // action recorded in permissionrtpe.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int i = 0;
            for (i = 0; i < permissions.length; i++) {
                // Any result other than PERMISSION_GRANTED stops the scan, so i becomes -1
                // only when every permission was granted.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
            }
            // 全部授权时为 -1，否则为第一个被拒绝的权限下标
            if (i >= permissions.length) {
                i = -1;
            }
            // Nothing is retried when any permission was refused.
            if (i == -1) {
                switch (permissionrtpe) {
                    case 1:
                        camera();
                        break;
                    case 2:
                        if (isshare == 0) {
                            sharepermission();
                        } else if(isshare==1) {
                            sharepermission2();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 分享订单
     */
    private void share() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        // Shares the unsaved draft with share type 2. The object from cloneTo gets the company
        // name and a print mode from the configured setting (3 for size, 2 for colour, 1
        // otherwise), today's date when the order date or time is missing, and the user as seller
        // when no name is set; its JSON becomes the share parameter.
        ShareSave save = new ShareSave();
        save.setCguid(cguid);
        save.setSharetype(2);
        save.setHost(api2);
        save.setSharemobile(phone);
        save.setSharename(uname);


        InventoryDate orderInventoryShareEntity = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
        orderInventoryShareEntity.setCname(ToolFile.getString(phone + "cname"));
        String valueprintmode = ToolString.getInstance().valueprintmode();
        switch (valueprintmode) {
            case "尺码":
                orderInventoryShareEntity.printmode = 3;
                break;
            case "颜色":
                orderInventoryShareEntity.printmode = 2;
                break;
            default:
                orderInventoryShareEntity.printmode = 1;
                break;
        }
        String orderdate = orderInventoryShareEntity.getOrderdate();
        // The value 0001-01-01T00:00:00 is treated like an empty date, so a draft holding it is
        // shared with today's date.
        if (orderdate == null || orderdate.trim().equals("") || orderdate.equals("0001-01-01T00:00:00")) {
            orderInventoryShareEntity.setOrderdate(ToolDateTime.getInstance().getdate());
        }
        //时间
        String ordertime = orderInventoryShareEntity.getOrdertime();
        if (ordertime == null || ordertime.trim().equals("") || ordertime.equals("0001-01-01T00:00:00")) {
            orderInventoryShareEntity.setOrdertime(ToolDateTime.getInstance().getdate());
        }
        //销售员
        if (orderInventoryShareEntity.getName() == null) {
            orderInventoryShareEntity.setName(uname);
        }
        String jsonreqestsave = "";
        jsonreqestsave = ToolGson.getInstance().toJson(orderInventoryShareEntity);
        save.setShareparam(jsonreqestsave);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(save).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> response) {
                        if (response.code == 1011) {
                            // netType 0 makes callBack rerun share after login.
                            netType=0;
                            String AUword = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(
                                    AUword, LoginPost.class);

                            //掉登录接口
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost,0);
                        } else if (response.code == 0) {

                            inventoryDate.setCname(appStr);
                            // The preview image is drawn from inventoryDate itself, after its
                            // company name is set.
                            ToolBitmap.getNewBitMap(activity, inventoryDate, "临时分享", new ShareBitmap() {
                                @Override
                                public void back(Bitmap bitmap) {
                                    String title = "「 " + inventoryDate.getClientname() + " 」 的 销售单";
                                    ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid=" + response.data, title, "单据号：" + OrderidShow, bitmap);
                                }
                            });
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }

                }, activity, true, api2 + "LoginService/sharesave"));
    }

    /**
     * Reruns the request that hit code 1011, chosen by netType: 0 share, 1 ClientSave, 2
     * shareorder, 3 OrderTemp, 4 OOrderPrint. Each request sets netType just before logging in, so
     * only the most recent one is retried.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType){
                case 0:
                    share();
                    break;
                case 1:
                    ClientSave();
                    break;
                case 2:
                    shareorder();
                    break;
                case 3:
                    OrderTemp();
                    break;
                case 4:
                    OOrderPrint();
                    break;
            }
        }
    };
    /**
     * On success, adds one placeholder item line: zero-guid product named as a photo product, one
     * piece in a single uniform size and colour, amount 0, and the uploaded picture URL.
     * totalquantity counts item lines, so after three photos it is 3. A null list means the upload
     * failed, and only a toast is shown.
     */
    private void savePic(List<String> photos) {
        if (photos != null) {
            // Only the first path is uploaded; every caller here passes a one-element list.
            String imgpath = photos.get(0);
            ToolUpPic.getInstance().savePicFile(false, imgpath, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> list) {
                    // The progress dialog is closed 300 ms later, whatever the upload outcome.
                    if (tvCenter != null)
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        }, 300);

                    if (adapter == null) return;
                    if (list == null) {
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only the URL of the first returned file is used.
                    String imgurl = list.get(0).getFileurl();
                    InventoryDateDetail detail = new InventoryDateDetail();
                    detail.setPguid("00000000-0000-0000-0000-000000000000");
                    detail.setAmount(0L);
                    detail.setPiececount(1);
                    detail.setQuantity(1);
                    detail.setPicurl(imgurl);
                    detail.setName("拍照产品");
                    detail.setItemno("pzcp");
                    ArrayList<InventoryItemData> colorSizes = new ArrayList<>();
                    InventoryItemData data = new InventoryItemData();
                    data.setPguid("00000000-0000-0000-0000-000000000000");
                    data.setColorguid("00000000-0000-0000-0000-000000000000");
                    data.setSizeguid("00000000-0000-0000-0000-000000000000");
                    data.setSizename("均码");
                    data.setColorname("均色");
                    data.setQuantity(1L);
                    data.setPiececount(1L);
                    colorSizes.add(data);
                    detail.setColorsizes(colorSizes);
                    List<InventoryDateDetail> data2 = adapter.getData();
                    if (data2 == null) {
                        data2 = new ArrayList<>();
                    }
                    data2.add(detail);
                    // A photo added before any draft exists first gets a fresh draft from
                    // initObject.
                    if (inventoryDate == null) {
                        initObject();
                    }
                    inventoryDate.setTotalquantity(data2.size());
                    adapter.setNewData(data2);
                }
            });

        }
    }

    /**
     * Polls every 500 ms until ToolSql reports completion, then sends the message for the caller
     * stored in sqslId: 1 to 3, 2 to 4, 4 to 5, -1 to 6, 5 to 10. Of these, only 5 and 6 have
     * cases in handleMessage, so a sync for caller 4 attaches newcustomer and one for -1 restores
     * the draft.
     */
    private Runnable delayRunSql = new Runnable() {
        @Override
        public void run() {
            if (toolSql != null) {
                if (toolSql.isComplete()) {
                    /*关闭定时任务*/
                    if (delayRunSql != null) {
                        if (mMyHandler != null) {
                            mMyHandler.removeCallbacks(delayRunSql);
                        }
                    }
                    if (mMyHandler != null) {
                        if (sqslId == 1) {
                            mMyHandler.sendEmptyMessage(3);
                        } else if (sqslId == 2) {
                            mMyHandler.sendEmptyMessage(4);
                        } else if (sqslId == 4) {
                            mMyHandler.sendEmptyMessage(5);
                        } else if (sqslId == -1) {
                            mMyHandler.sendEmptyMessage(6);
                        } else if(sqslId==5){
                            mMyHandler.sendEmptyMessage(10);
                        }


                    }
                } else {
                    mMyHandler.postDelayed(delayRunSql, 500);
                }
            }
        }
    };

    /**
     * Debounced search body; it reads keywordcustomer when it runs, so the latest text wins.
     */
    private Runnable delayRunCustomer = new Runnable() {
        @Override
        public void run() {
            initDataCustomer(true, keywordcustomer);
        }
    };
    /**
     * Records the caller and starts a local database sync through ToolSql, leaving the wait to
     * delayRunSql. postAtTime takes an uptime in milliseconds, so 500 is already past and the poll
     * runs on the next loop pass. While ToolSql is busy, only sqslId changes; without ToolSql,
     * callers 4 and -1 get messages 5 and 6 directly.
     */
    private void syssql(int key) {
        sqslId = key;
        if (toolSql != null) {
            if (toolSql.isComplete()) {
                toolSql.sql(activity);
                if (mMyHandler != null) {
                    mMyHandler.postAtTime(delayRunSql, 500);
                }else {
                    mMyHandler.post(delayRunSql);
                }
            }
        } else if (key == 4) {
            mMyHandler.sendEmptyMessage(5);
        } else if (key == -1) {
            mMyHandler.sendEmptyMessage(6);
        }

    }
    /**
     * Builds a fresh draft from the session values: no order id, not auto, the login user as
     * seller, rebate 100, order type 1, check type 0, an empty item list and the default store.
     * The customer fields are left empty.
     */
    private void initObject() {
        cguid = ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setIsauto(false);
        inventoryDate.setOrderid(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setRebate(100);
        inventoryDate.setCguid(cguid);
        inventoryDate.setOrdertype(1);
        inventoryDate.setDetails(new ArrayList());
        inventoryDate.setChecktype(0);
        inventoryDate.setSname(sname);
        inventoryDate.setSguid(sguid);

    }

    /**
     * Restores the draft saved under phone + XSC at start: blank text means a fresh draft,
     * otherwise the JSON is parsed and shown by source.
     */
    private void initoff() {
        ToolString.getInstance().init();
        //离线保存数据
        if (saleorderfile.trim().equals("")) {
            initsource();

        } else {
            inventoryDate = ToolGson.getInstance().jsonToBean(
                    saleorderfile, InventoryDate.class);
            source();

        }
    }

    /**
     * Shows a restored draft, treating missing details as an empty list, recomputes totalquantity
     * as the number of lines and writes the draft back.
     */
    private void source() {
        tvCustomerShow.setText(inventoryDate.getClientname());
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        if(details==null){
            details=new ArrayList<>();
        }
        adapter.setNewData(details);
        inventoryDate.setTotalquantity(details.size());
        String xsjson = ToolGson.getInstance().toJson(inventoryDate);
        ToolFile.writeFile(phone + "XSC", xsjson);
        gone();
    }

    /**
     * 5.重写 onSaveInstanceState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same save rule as the back key, so the draft is on file whenever the system saves this
        // screen's state.
        if (inventoryDate != null) {
            if (adapter.getT().size() != 0) {
                inventoryDate.setDetails(adapter.getT());
                String xsjson = ToolGson.getInstance().toJson(inventoryDate);
                ToolFile.writeFile(phone + "XSC", xsjson);
            } else {
                ToolFile.writeFile(phone + "XSC", "");

            }
        } else {
            ToolFile.writeFile(phone + "XSC", "");

        }
    }

    private void initsource() {
        initObject();
        gone();
    }

    /**
     * Returns to the item panel and hides the keyboard.
     */
    private void gone() {
        closeKeyboard();
        rlSpplier.setVisibility(View.GONE);
        llDetail.setVisibility(View.VISIBLE);
    }

    /**
     * handler消息处理
     */
    private class MyHandler extends Handler {
        /**
         * dispatchMessage first lets super route the message to handleMessage, then handles 70 and
         * 99 itself, so those two also pass through handleMessage's default case.
         */
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 70:
                    if (msg.obj != null) {
                        // The popup puts the chosen menu id in obj.
                        int key = (int) msg.obj;
                        code(key);
                    }

                    break;
                case 99:
                    //跟新时间
                    Bundle data2 = msg.getData();
                    if (data2.getString("popvalue") != null) {
                        String orderdate = data2.getString("popvalue");
                        if (inventoryDate == null) break;
                        // When ToolDateTime.getTimeDay gives a value above 0 for the picked date,
                        // today's date is stored instead; otherwise the pick is kept.
                        if (ToolDateTime.getInstance().getTimeDay(orderdate) > 0) {
                            if (inventoryDate != null) {
                                inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                            }

                        } else {
                            if (inventoryDate != null) {
                                inventoryDate.setOrderdate(orderdate);
                            }
                        }

                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Messages that arrive after destroy are ignored.
            if (activity == null) return;
            if (msg == null) return;
            switch (msg.what) {
                case 2:
                    // Clears the saved draft and closes the screen with the back animation.
                    ToolFile.writeFile(phone + "XSC", "");
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                    break;
                case 6:
                    initoff();
                    break;
                case 103: {
                    resume2();
                }
                break;
                case 5:
                    // Clears the quick-add form and creates a draft around the current items if
                    // there is none. When newcustomer is set, its name, guid, rebate, balance and
                    // lguid are copied into the draft.
                    met_customer_name.setText("");
                    met_customer_mobile.setText("");
                    if (inventoryDate == null) {
                        inventoryDate = new InventoryDate();
                        inventoryDate.setOrderid(null);
                        inventoryDate.setOrderid(null);
                        inventoryDate.setSalesname(uname);
                        inventoryDate.setSalemobile(phone);
                        inventoryDate.setRebate(100);
                        inventoryDate.setCguid(cguid);
                        inventoryDate.setOrdertype(1);
                        inventoryDate.setDetails(adapter.getT());
                        inventoryDate.setChecktype(0);
                    }
                    // Returning here leaves handleMessage, which has the same effect as break.
                    if (newcustomer == null) return;
                    if (inventoryDate != null) {
                        tvCustomerShow.setText(newcustomer.getName());
                        inventoryDate.setClientname(newcustomer.getName());
                        inventoryDate.setClientguid(newcustomer.getGuid());
                        inventoryDate.setClientrebate(newcustomer.getRebate());
                        inventoryDate.setHisbalance(newcustomer.getBalance());
                        inventoryDate.setLguid(newcustomer.getLguid());
                        gone();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onViewPicClick(View view, InventoryDateDetail detail) {
        GoodsPicMaxActivity.start(activity, detail.getPicurl(), null);
    }

    @Override
    public void onViewDelClick(View view, InventoryDateDetail detail) {
        // Removes the item from the adapter's list and sets totalquantity to the remaining line
        // count, so 3 lines minus one gives 2.
        List<InventoryDateDetail> listdata = adapter.getData();
        listdata.remove(detail);
        if(listdata==null) listdata=new ArrayList<>();
        inventoryDate.setTotalquantity(listdata.size());
        adapter.setNewData(listdata);
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Search, send, next, done or a hardware Enter press all run the customer search and
        // consume the event.
        if (v.getId() == R.id.tv_customer) {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_DONE) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            }

        }

        return false;
    }

    /**
     * Debounces the customer search: each call cancels the pending delayRunCustomer and posts it
     * again 100 ms later, so typing "ab" quickly runs one query for "ab". Key 1, from the editor
     * action, also toggles the keyboard.
     */
    private void goSearchGoodsInfoByWordsCustomer(String s, int key, boolean isfrist) {
        // 显示软件盘
        if (key == 1) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                    0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keywordcustomer = s;
        if (keywordcustomer == null) keywordcustomer = "";
        if (delayRunCustomer != null) {
            mMyHandler.removeCallbacks(delayRunCustomer);
        }
        mMyHandler.postDelayed(delayRunCustomer, 100);

    }

    /**
     * 根据关键字获取数据
     *
     * @param iscompare
     * @param keyword
     */
    private void initDataCustomer(boolean iscompare, String keyword) {
        try {
            // An empty keyword becomes "%", which matches every customer; otherwise "%word%"
            // matches anywhere in mobile, name or shortspell. Rows must have client type 1 and are
            // ordered by shortspell, made distinct and capped at 40.
            String likeStr = "%";
            if (keyword != null && !keyword.trim().equals("")) {
                likeStr = "%" + keyword + "%";
            }
            ArrayList<Customer> clients = null;
            QueryBuilder<Customer> customerQuery = MyApplication.getInstance().getDaoSession2().getCustomerDao().queryBuilder().where(CustomerDao.Properties.clienttype.eq(1)).whereOr(CustomerDao.Properties.mobile.like(likeStr), CustomerDao.Properties.name.like(likeStr), CustomerDao.Properties.shortspell.like(likeStr))
                    .orderAsc(CustomerDao.Properties.shortspell).limit(40);
            if (customerQuery != null) {
                clients = (ArrayList<Customer>) customerQuery.distinct().list();
                sourcecustomer(clients, keyword);

            }
        } catch (Exception e) {
            // Any database error is handed to ToolSql.down along with the activity.
            ToolSql.getInstance().down(activity, e);
        }

    }

    /**
     * 客户管理
     *
     * @param data
     * @param keyword
     */
    private void sourcecustomer(ArrayList<Customer> data, String keyword) {
        // No match opens the quick-add form with the keyword as the name, and also as the mobile
        // when it passes isMobileNO.
        if (data.size() == 0) {
            view_supplier.setVisibility(View.VISIBLE);
            sw_layout_inventory_cus.setVisibility(View.GONE);
            met_customer_name.setText(keyword);
            adapterSupplier.setNewData(new ArrayList<>());
            if(ToolPhoneEmail.getInstance().isMobileNO(keyword.trim())){
                met_customer_mobile.setText(keyword);
            }else{
               met_customer_mobile.setText("");
            }
        } else {

            view_supplier.setVisibility(View.GONE);
            sw_layout_inventory_cus.setVisibility(View.VISIBLE);
            // With fewer than six matches, a placeholder flagged isnosource is appended as the
            // last row, and tapping it opens the add form. For example, 4 matches show 5 rows,
            // while 6 or more show no placeholder.
            if (data.size() < 6) {
                Customer supplier2 = new Customer();
                supplier2.setIsnosource(true);
                data.add(supplier2);
            }
            adapterSupplier.setNewData(data, keyword);
        }
    }

    @OnTextChanged({R.id.tv_customer})
    void tv_customeronTextChanged(CharSequence s) {
        // Every text change runs the search without toggling the keyboard.
        goSearchGoodsInfoByWordsCustomer(s.toString(), 0, false);
    }

    /**
     * Cancels a pending debounced search; called before finishing, on activity results and when a
     * customer is picked.
     */
    private void closedelayRun() {
        //关闭搜索
        if (delayRunCustomer != null) {
            mMyHandler.removeCallbacks(delayRunCustomer);
        }
    }

    /**
     * 类型选择
     *
     * @param holder
     * @param position
     */
    public void onClickCustomer(View holder, final int position) {

        closeKeyboard();
        closedelayRun();
        // A draft is created if needed, so the pick has somewhere to go; its items come from the
        // adapter.
        if (inventoryDate == null) {
            inventoryDate = new InventoryDate();
            inventoryDate.setOrderid(null);
            inventoryDate.setOrderid(null);
            inventoryDate.setSalesname(uname);
            inventoryDate.setSalemobile(phone);
            inventoryDate.setRebate(100);
            inventoryDate.setCguid(cguid);
            inventoryDate.setOrdertype(1);
            inventoryDate.setDetails(adapter.getT());
            inventoryDate.setChecktype(0);
        }
        // Ignores taps whose position is past the current result list, which a new search can
        // replace.
        if (adapterSupplier == null) return;
        if (adapterSupplier.getData().size() == 0) return;
        if (adapterSupplier.getData().size() <= position) return;
        Customer selectsupplier = adapterSupplier.getData()
                .get(position);
        // The placeholder row opens the full add form with the search text as the name, and as the
        // mobile when it looks like one; the result returns as request 100.
        if (selectsupplier.isIsnosource()) {
            if(ToolPhoneEmail.getInstance().isMobileNO(keywordcustomer.trim())){
                met_customer_mobile.setText(keywordcustomer);
            }else{
                met_customer_mobile.setText("");
            }
            met_customer_name.setText(keywordcustomer);
            addCustomer();
            CustomerAddActivity.start(this, customer.getGuid(), 1, customer, 100);
            return;
        }
        String cname = selectsupplier.getName();
        String lguid = selectsupplier.getLguid();
        // The chosen customer's rebate, balance and lguid are copied before its name and guid.
        inventoryDate.setClientrebate(selectsupplier.getRebate());
        long balance = selectsupplier.getBalance();
        inventoryDate.setHisbalance(balance);
        inventoryDate.setLguid(lguid);
        tvCustomerShow.setText(cname);
        closemkeyboard(tvCustomer);
        if (inventoryDate != null) {
            inventoryDate.setClientname(cname);
            inventoryDate.setClientguid(selectsupplier.getGuid());
        }
        gone();

    }

    /**
     * 关闭键盘
     */
    private void closemkeyboard(EditText edittext) {
        if (edittext != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(activity.INPUT_METHOD_SERVICE);
            //获取焦点
            if (edittext.getWindowToken() != null) {
                //强制隐藏键盘
                imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
            }
        }
    }

    /**
     * Runs the action picked from the popup menu. 2 asks for confirmation and then resets through
     * message 103; 3 opens the remark editor (result 21) with the first remark; 5 opens a date
     * picker that answers with message 99. 4 opens the salesman picker (result 99); 6 prints and 7
     * shares the unsaved draft; 20 opens the store picker (result 2) only when the draft has no
     * reserveguid.
     */
    private void code(final int key) {
        if (key == 2) {
            DialogShowCancle dialogShowCancle=new DialogShowCancle(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            dialogShowCancle.setTitleText("确定重新开单?").setConfirmClickListener(new DialogShowCancle
                    .OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                    mMyHandler.sendEmptyMessageDelayed(103, 100);
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                }
            });
            dialogShowCancle.show();
            return;
        } else if (key == 3) {
            ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
            OrderRemark remark = new OrderRemark();
            if (remarks != null && remarks.size() != 0) {
                remark = remarks.get(0);
            }
            RemarkActivity.start(activity, remark, 1, null, 21);
            return;
        } else if (key == 5) {
            TextView timeTextView = new TextView(activity);
            // The picker starts from the draft's order date as formatted by geTime3, or from
            // blank.
            timeTextView.setText(inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals("") ? ToolString.getInstance().geTime3(inventoryDate.getOrderdate()) : "");
            TimePickerHelp.showDatePicker(activity, timeTextView, mMyHandler, 99);
        } else if (key == 4) {
            if (inventoryDate != null) {
                ShopUserActivity.start(activity, 1, "选择业务员", inventoryDate != null ? inventoryDate.getSalemobile() : null, null, 99);
            }
            return;
        } else if (key == 6) {
            //临时打印
            if (inventoryDate != null) {
                // A temporary print needs items and a store; a missing customer is first replaced
                // by the default one.
                String sguid2 = inventoryDate.getSguid();
                String clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    Customer newcustomer = ToolString.getInstance().getDefaultCustomer();
                    if (newcustomer != null) {
                        String Cguid = newcustomer.getGuid();
                        inventoryDate.setHisbalance(newcustomer.getBalance());
                        inventoryDate.setLguid(newcustomer.getLguid());
                        inventoryDate.setClientrebate(newcustomer.getRebate());
                        inventoryDate.setClientguid(Cguid);
                        inventoryDate.setClientname(newcustomer.getName());
                    }
                }
                ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();
                if (ToolString.getInstance().isEmpty(sguid2) || list == null || list.size() == 0) {
                    if (list == null || list.size() == 0) {
                        ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                    } else {
                        show();
                    }
                } else {
                    isBillOfGoods = true;
                    inventoryDate.setCname(appStr);
                    // Order balances are the prior balances minus the amount owed; for example,
                    // hisbalance 500 and owing 200 give 300.
                    inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());
                    inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());
                    // With isBillOfGoods set above, print2 sends the draft through OrderTemp.
                    if (permisstionsUtils.getPermissions("sellorder_printtemp")) {
                        printnet(1,null);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }

                }
            }

        } else if (key == 7) {
            //临时分享
            if (inventoryDate != null) {
                // A temporary share goes through the same checks, then needs sellorder_sharetemp
                // before sharepermission runs share.
                String sguid2 = inventoryDate.getSguid();
                String clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    Customer newcustomer = ToolString.getInstance().getDefaultCustomer();
                    if (newcustomer != null) {
                        String Cguid = newcustomer.getGuid();
                        inventoryDate.setHisbalance(newcustomer.getBalance());
                        inventoryDate.setLguid(newcustomer.getLguid());
                        inventoryDate.setClientrebate(newcustomer.getRebate());
                        inventoryDate.setClientguid(Cguid);
                        inventoryDate.setClientname(newcustomer.getName());
                    }
                }
                ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();
                if (ToolString.getInstance().isEmpty(sguid2) || list == null || list.size() == 0) {
                    if (list == null || list.size() == 0) {
                        ToolDialog.dialogShow(activity, "未添加商品不能临时分享");
                    } else {
                        show();
                    }
                } else {
                    if (permisstionsUtils.getPermissions("sellorder_sharetemp")) {
                        permissionrtpe = 2;
                        sharepermission();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }

                }
            }

        } else if (key == 20) {
            if (inventoryDate != null) {
                String sguid2 = inventoryDate.getReserveguid();
                if (ToolString.getInstance().isEmpty(sguid2)) {
                    ShopActivity.start(activity,true, 1, "选择门店", "1", 2);
                }
            }
        }
    }

    /**
     * 按表单新建客户：折扣100、余额0、clienttype 1，名称和手机号取自输入框
     */
    private void addCustomer() {
        customer = new Customer();
        customer.setRebate(100);
        customer.setBalance(0);
        customer.setCguid(cguid);
        customer.setGuid("00000000-0000-0000-0000-000000000000");
        customer.setLguid("00000000-0000-0000-0000-000000000000");
        customer.setClienttype(1);
        customer.setName(met_customer_name.getText().toString());
        customer.setMobile(met_customer_mobile.getText().toString());
    }
}
