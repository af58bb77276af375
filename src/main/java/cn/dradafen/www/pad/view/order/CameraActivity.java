/*
 * Builds a sales order from photos instead of catalogue goods. Each captured or picked image is
 * uploaded and becomes a one-piece line item, and a customer is searched in the local database or
 * created inline. The order then goes on to payment, printing or sharing. The draft lives in
 * inventoryDate and is mirrored as JSON in the file keyed by phone plus "XSC", so leaving the
 * screen and coming back resumes it. At start a local sync through ToolSql is polled by
 * delayRunSql, which then posts the handler message chosen by sqslId. Server calls that answer
 * code 1011 log in again and retry through callBack, with the call picked by netType.
 */
package cn.dradafen.www.pad.view.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.customer.CustomerAddActivity;
import cn.dradafen.www.pad.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.pad.view.order.adapter.CameraOrderAdapter;
import cn.dradafen.www.pad.view.usershop.ShopActivity;
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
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
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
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
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Acts as the photo-line listener for CameraOrderAdapter (enlarge and delete) and as the
 * editor-action listener of the customer search field, so the keyboard's search, next, done or
 * send key runs a search at once.
 */
public class CameraActivity extends BaseActivity implements CameraOrderAdapter.IOnItemClickListener, TextView.OnEditorActionListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * Customer search box; each text change schedules a debounced local query through
     * tv_customeronTextChanged.
     */
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_camera)
    TextView tvCamera;
    /**
     * Shows the name of the customer picked for the order; tapping it reopens the search panel
     * with an empty keyword.
     */
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.ll_select_custemr)
    LinearLayout llSelectCustemr;
    @BindView(R.id.tv_right_more)
    LinearLayout tv_right_more;

    @BindView(R.id.rycv_show)
    RecyclerView rycvShow;
    @BindView(R.id.tv_addsupplier_more)
    TextView tvAddsupplierMore;
    /**
     * Name input of the inline add-customer form, prefilled with the search keyword when a search
     * finds nothing or the add-new tile is tapped.
     */
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    /**
     * Mobile input of the inline form; it is prefilled only when the keyword passes
     * ToolPhoneEmail.isMobileNO.
     */
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.ll_addsupplier)
    TextView llAddsupplier;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;


    /**
     * Shown instead of the result list when a customer search returns no rows, exposing the inline
     * add form.
     */
    @BindView(R.id.view_supplier)
    View view_supplier;

    @BindView(R.id.lvis_supplier)
    RecyclerView lvis_supplier;
    /**
     * Customer search panel; it is shown in place of llDetail, and gone() swaps them back.
     */
    @BindView(R.id.rl_spplier)
    LinearLayout rlSpplier;
    @BindView(R.id.sw_layout_inventory_cus)
    SwipeRefreshLayout sw_layout_inventory_cus;
    /**
     * Holds the photo lines; adapter.getT() is what gets written back into inventoryDate as the
     * order details before saving or paying.
     */
    private CameraOrderAdapter adapter;
    private CustomerSelectAdapter adapterSupplier;
    /**
     * The order being built. It is created by initObject or restored from the draft file, and it
     * can be null before the start-up sync finishes, which is why most handlers test it first.
     */
    private InventoryDate inventoryDate;
    private String cguid;
    private String appStr;
    private String sguid;
    private String sname;
    private String uname;
    private String phone;
    /**
     * Draft order JSON read once in initView; initoff restores from it unless it is blank.
     */
    private String saleorderfile;
    private MyHandler mMyHandler;
    private ToolSql toolSql;
    private ToolPrint toolPrint;
    private ToolPrintIp toolPrintIp;
    private ToolPermisstionsUtils permisstionsUtils;
    private InputMethodManager immcustomer;
    private CameraActivity activity;
    OrderPrint orderPrint;

    /**
     * Menu entries for the top-right popup, built on first use and kept for the screen's life.
     */
    private ArrayList<GvDate> mlist = null;
    private String sharecustomername = "";

    /**
     * Path of the image to upload: the fixed camera output file, or the album file resolved in
     * onActivityResult.
     */
    private String imageFilePath = null;

    /**
     * Id of the saved order returned by the pay screen; print2 and shareorder send it so the
     * server prints or shares that order.
     */
    private String OrderidShow = null;
    private boolean isprint = false;

    private PrintBack printBack = null;
    /**
     * Tells delayRunSql which handler message to post once the local sync is complete: -1 leads to
     * message 6, 4 to message 5.
     */
    private int sqslId = 0;
    private DialogShow mDialogShow = null;
    private String keywordcustomer = "";
    /**
     * True for a temporary print of the unsaved draft, false for printing a saved order by
     * OrderidShow; print2 branches on it.
     */
    private boolean isBillOfGoods = false;
    /**
     * Customer built from the inline form by addCustomer and sent by ClientSave or handed to
     * CustomerAddActivity.
     */
    private Customer customer = null;
    /**
     * Customer returned by the server or the add screen; handler message 5 copies it into the
     * order.
     */
    private Customer newcustomer = null;
    /**
     * Action to resume after a permission request: 1 reopens the camera flow, 2 the share flow.
     */
    private int permissionrtpe = 0;
    private int isshare = 0;
    /**
     * Which server call callBack repeats after a re-login: 0 share, 1 ClientSave, 2 shareorder, 3
     * OrderTemp, 4 OOrderPrint.
     */
    private int netType = 0;

    /**
     * Opens the screen only when the top activity is not already a CameraActivity, so repeated
     * taps do not stack copies.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CameraActivity.class);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CameraActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Tears the screen down: drops every queued handler message and runnable, empties both
     * adapters and nulls the stored state. The handler's activity == null check relies on this to
     * ignore anything that still arrives.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler != null) {
            // Callbacks are removed before the runnables are nulled, so a pending search or sync
            // poll cannot run against cleared fields.
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRunCustomer = null;
            delayRunSql = null;
        }
        toolSql = null;
        inventoryDate = null;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        if (adapterSupplier != null) {
            adapterSupplier.setNewData(null, null);
        }
        adapterSupplier = null;
        customer = null;
        newcustomer = null;
        closeKeyboard();
        if (isprint) {
            isprint = false;
        }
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
        printBack = null;
        sqslId = 0;
        mDialogShow = null;
        keywordcustomer = null;
        isBillOfGoods = false;
        customer = null;
        newcustomer = null;
        toolPrintIp = null;
        permissionrtpe = 0;
        isshare = 0;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("拍照开单");

        activity = this;
        tv_right_more.setVisibility(View.VISIBLE);

        mMyHandler = new MyHandler();

        // Falls back to the shared ToolPermisstionsUtils instance when the application holds none,
        // so the permission checks in onViewClicked and code have an object to call.
        permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
        if (permisstionsUtils == null) permisstionsUtils = ToolPermisstionsUtils.getInstance();
        // Every stored value is keyed by the login phone, so each user on the device has a
        // separate draft and defaults.
        phone = ToolFile.getString("sp_user_name");
        cguid = ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");
        appStr = ToolFile.getString(phone + "cname");
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        saleorderfile = ToolFile.getRead(phone + "XSC");

        toolSql = ToolSql.getInstance();

        ArrayList<InventoryDateDetail> datas = new ArrayList<>();
        adapter = new CameraOrderAdapter(R.layout.item_camera_orderhd, datas, this);
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(activity);
        myLinearLayoutManager.setSmoothScrollbarEnabled(true);
        myLinearLayoutManager.setAutoMeasureEnabled(true);
        rycvShow.setLayoutManager(myLinearLayoutManager);
        rycvShow.setHasFixedSize(true);
        rycvShow.setNestedScrollingEnabled(false);
        rycvShow.setAdapter(adapter);

        tvCustomer.setOnEditorActionListener(this);
        //customer
        ArrayList<Customer> datasSupplier = new ArrayList();
        adapterSupplier = new CustomerSelectAdapter(R.layout.item_activtiy_customerhd, datasSupplier, 1);
        GridLayoutManager myLinearLayoutManager2 = new GridLayoutManager(activity, 2);
        myLinearLayoutManager2.setSmoothScrollbarEnabled(true);
        myLinearLayoutManager2.setAutoMeasureEnabled(true);
        lvis_supplier.setLayoutManager(myLinearLayoutManager2);
        lvis_supplier.setHasFixedSize(true);
        lvis_supplier.setNestedScrollingEnabled(false);
        lvis_supplier.setAdapter(adapterSupplier);
        // Grid taps go to onClickCustomer with the adapter position, which may point at the
        // appended add-new tile.
        adapterSupplier.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickCustomer(view, position);
            }
        });
        lvis_supplier.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging the customer grid hides the keyboard so the results are not covered.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeKeyboard();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void doBusiness() {
        syssql(-1);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_camera_orderhd;
    }

    /**
     * Switches from the order detail to the customer panel, clears the keyword and raises the
     * keyboard. Clearing the text also fires a search with an empty keyword, which lists
     * customers.
     */
    private void forceOpenSoftKeyboardCustomer() {
        rlSpplier.setVisibility(View.VISIBLE);
        llDetail.setVisibility(View.GONE);
        tvCustomer.setText("");
        tvCustomer.requestFocus();
        tvCustomer.setFocusable(true);
        /*调用系统输入法*/
        immcustomer = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        immcustomer.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * 关闭软键盘
     */
    private void closeKeyboard() {
        if (immcustomer != null && tvCustomer != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (tvCustomer.getWindowToken() != null)
                imm.hideSoftInputFromWindow(tvCustomer.getWindowToken(), 0);
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A draft is saved only when an order exists and has at least one photo line;
            // otherwise the draft file is emptied, so an empty order is not restored next time.
            if (inventoryDate != null && adapter.getT().size() != 0) {
                inventoryDate.setDetails(adapter.getT());
                ToolFile.writeFile(phone + "XSC", ToolGson.getInstance().toJson(inventoryDate));
            } else {
                ToolFile.writeFile(phone + "XSC", "");
            }
            closeKeyboard();
            closedelayRun();
            finish();
        }
        // Back is consumed; other keys go to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }


    /**
     * Shows the order menu popup. The first value of each GvDate is the code that code(int) acts
     * on: 2 reopen, 4 salesperson, 20 shop, 5 date, 3 remark.
     */
    private void showOrder() {


        // Labels use the order's salesperson, shop and date when known. They are set once, so
        // later changes to salesperson or shop keep the old labels.
        if (mlist == null) {
            mlist = new ArrayList<>();
            GvDate gvDate = new GvDate(2, "重新开单", "iconcxkd");
            mlist.add(gvDate);
            GvDate gvDate7 = new GvDate(4, inventoryDate != null && inventoryDate.getSalesname() != null ? inventoryDate.getSalesname() : "业务员", "iconywy");
            mlist.add(gvDate7);
            GvDate gvDate5 = new GvDate(20, inventoryDate != null && inventoryDate.getSname() != null ? inventoryDate.getSname() : "门店", "iconmdxz");
            mlist.add(gvDate5);
            GvDate gvDate6 = new GvDate(5, inventoryDate != null ? ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()) : "单据日期", "icondjrq");
            mlist.add(gvDate6);
            GvDate gvDate4 = new GvDate(3, "备注", "iconbz38");
            mlist.add(gvDate4);
        }

        // Index 3 is the date entry, refreshed on every opening because the date can change
        // through the picker.
        mlist.get(3).setName(inventoryDate != null ? ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()) : "单据日期");
        // A tapped entry comes back to mMyHandler as message 70 with the entry code in obj.
        PopDialogGridview mPopTopMenu = new PopDialogGridview(activity, mlist, mMyHandler, 70);
        mPopTopMenu.showUp(tv_right_more);

    }

    /**
     * Offers album or camera from a popup below the camera button; the chosen image comes back
     * through onActivityResult with request 144 or 44.
     */
    private void uppic() {
        PopAddPic popAddPic = new PopAddPic(activity);
        popAddPic.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic popAddPic) {
                Intent intent5 = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                activity.startActivityForResult(intent5, 144);
                popAddPic.dismissWithAnimation();

            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic popAddPic) {
                popAddPic.dismissWithAnimation();

                // A fixed file name is used, so each capture overwrites the previous one; that is
                // fine because the file is uploaded right after capture.
                imageFilePath = ConstantManager.pathAbsolutePath + "/" + "filename.jpg";
                File file = new File(imageFilePath);

                //调用系统相机
                Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                Uri imageUri;
                // From Android M on, the camera gets a content URI from FileProvider with read
                // permission granted. The authority is the package name plus ".fileprovider" and
                // has to match the provider declared for the app. Older versions get a plain file
                // URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String authority = activity.getPackageName() + ".fileprovider";
                   /* 参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件*/
                    imageUri = FileProvider.getUriForFile(activity, authority, file);
                    //添加权限
                    intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    imageUri = Uri.fromFile(file);
                }
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                activity.startActivityForResult(intentCamera, 44);
            }
        });
        popAddPic.showAsDropDown(tvCamera, 0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //结果反馈
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:
                //判断是否同意设置
                boolean allow = true;
                // Example: results {granted, denied} set allow to false; the next loop then
                // records position 1 as the first refusal.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allow = false;
                        break;
                    }
                }
                int position = -1;
                if (!allow) {
                    for (int i = 0; i < permissions.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            position = i;
                            break;
                        }
                    }
                }
                //判断是否有权限
                boolean ok = true;
                // Any refused permission turns ok off, so the camera or share action is not
                // retried.
                if (position != -1) {
                    String ss = permissions[position];
                    ok = false;
                }
                if (ok) {
                    if (permissionrtpe == 1) {
                        camera();
                    } else if (permissionrtpe == 2) {
                        if (isshare == 0) {
                            sharepermission();
                        } else if (isshare == 1) {
                            sharepermission2();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sharing the draft needs storage write and phone state. If both are held it shares now;
     * otherwise it asks, and onRequestPermissionsResult calls back here on success.
     */
    private void sharepermission() {
        permissionrtpe = 2;
        //文件读写权限
        isshare = 0;
        boolean ok3 = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean ok4 = PermissionMUtil.checkMPermission(activity, Manifest.permission.READ_PHONE_STATE);
        if (ok3 && ok4) {
            share();
        } else {
            String[] per = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
            //请求权限
            PermissionMUtil.requestMPermission(activity, per);
        }
    }

    /**
     * Records the pending action as camera, then opens the picker popup if storage write and
     * camera are both held, or asks for them.
     */
    private void camera() {
        permissionrtpe = 1;
        //文件读写权限
        boolean ok3 = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        //权限
        boolean ok6 = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (ok3 && ok6) {
            uppic();
        } else {
            String[] per = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            //请求权限
            PermissionMUtil.requestMPermission(activity, per);
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_camera, R.id.tv_customer, R.id.ll_addsupplier, R.id.tv_addsupplier_more,
            R.id.tv_customer_show, R.id.tv_right_more, R.id.ll_requst_blue, R.id.tv_pay})
    public void onViewClicked(View view) {
        closeKeyboard();
        switch (view.getId()) {
            case R.id.ll_back:
                // Same draft saving as the Back key, so both exits leave the draft file in the
                // same state.
                if (inventoryDate != null && adapter.getT().size() != 0) {
                    inventoryDate.setDetails(adapter.getT());
                    ToolFile.writeFile(phone + "XSC", ToolGson.getInstance().toJson(inventoryDate));
                } else {
                    ToolFile.writeFile(phone + "XSC", "");
                }
                finish();
                break;
            case R.id.tv_camera:
                permissionrtpe = 1;
                camera();
                break;
            case R.id.tv_pay:
                // Pay is allowed only with a shop and at least one photo line. Without a customer,
                // the default customer from ToolString is filled in, when one exists.
                if (inventoryDate != null) {
                    inventoryDate.setDetails(adapter.getT());
                    String shop = inventoryDate.getSguid();
                    String cus = inventoryDate.getClientguid();
                    if (ToolString.getInstance().isEmpty(cus)) {
                        Customer customer = ToolString.getInstance().getDefaultCustomer();
                        if (customer != null) {
                            String clientguid = customer.getGuid();
                            inventoryDate.setHisbalance(customer.getBalance());
                            inventoryDate.setLguid(customer.getLguid());
                            inventoryDate.setClientrebate(customer.getRebate());
                            inventoryDate.setClientguid(clientguid);
                            inventoryDate.setClientname(customer.getName());
                        }
                    }
                    ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                    if (ToolString.getInstance().isEmpty(shop) || details == null || details.size() == 0) {
                        show();
                    } else {
                        // Clears payment data from any earlier attempt: no pays, zero small amount
                        // and consumption, full rebate of 100 and order type 1. The draft is then
                        // written before the pay screen opens with request 25.
                        inventoryDate.setPays(null);
                        inventoryDate.setSmallamount(0);
                        inventoryDate.setRebate(100);
                        inventoryDate.setOrdertype(1);
                        inventoryDate.setConsumptionamount(0);
                        inventoryDate.setConsumptionintegral(0);
                        ToolFile.writeFile(phone + "XSC", ToolGson.getInstance().toJson(inventoryDate));
                        CameraPayActivity.start(activity, 25);
                    }
                }
                break;
            case R.id.tv_customer:
                tvCustomer.requestFocus();
                tvCustomer.setFocusable(true);
            /*调用系统输入法*/
                immcustomer = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                immcustomer.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.tv_right_more:
                //重新开单
                gone();
                showOrder();
                break;
            case R.id.ll_requst_blue:
                closeKeyboard();
                rlSpplier.setVisibility(View.GONE);
                llDetail.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_customer_show:
                forceOpenSoftKeyboardCustomer();
                break;
            case R.id.ll_addsupplier:
                // Inline creation needs the customer_edit permission. addCustomer runs first so
                // customer mirrors the current inputs before validation.
                if (permisstionsUtils.getPermissions("customer_edit")) {
                    addCustomer();
                    String name = met_customer_name.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                        return;
                    }
                    // Digit-only names shorter than 11 characters are refused: "12345" fails,
                    // while an 11-digit number is accepted.
                    if (ToolPhoneEmail.getInstance().isNumber(name) && name.length() < 11) {
                        ToolDialog.dialogShow(activity, "名称不允许全数字");
                        return;
                    }
                    // A missing rebate is replaced by 100 before the customer goes to ClientSave.
                    customer.setMobile(met_customer_mobile.getText().toString());
                    if (customer.getRebate() == 0) {
                        customer.setRebate(100);
                    }
                    ClientSave();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.tv_addsupplier_more:
                if (permisstionsUtils.getPermissions("customer_edit")) {
                    // Opens the full customer form with the inline inputs as a start; the saved
                    // customer returns as request 100.
                    addCustomer();
                    CustomerAddActivity.start(this, customer.getGuid(), 1, customer, 100);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
        }
    }

    /**
     * Picks the error to show when paying or sharing is blocked: a missing shop is reported before
     * missing goods.
     */
    private void show() {
        if (inventoryDate == null) return;
        String shop = inventoryDate.getSguid();
        String cus = inventoryDate.getClientguid();
        if (ToolString.getInstance().isEmpty(shop)) {
            ToolDialog.dialogShow(activity, "请选择门店");
        } else {
            ToolDialog.dialogShow(activity, "请选择商品");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        closedelayRun();
        // Camera apps given EXTRA_OUTPUT may return no Intent, so request 44 is handled here as
        // well, using the saved imageFilePath.
        if (data == null) {
            switch (requestCode) {
                case 44:
                    if (resultCode == RESULT_OK) {
                        ArrayList<String> list1 = new ArrayList<>();
                        list1.add(imageFilePath);
                        savePic(list1);
                    }
                    break;
            }
        } else {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    // The returned remark replaces the whole remark list with a single entry.
                    case 21:
                        if (inventoryDate != null) {
                            OrderRemark remarks = (OrderRemark) data
                                    .getSerializableExtra("orderRemarkSave");
                            ArrayList<OrderRemark> remarkArrayList = new ArrayList<>();
                            remarkArrayList.add(remarks);
                            inventoryDate.setRemarks(remarkArrayList);
                        }
                        break;
                    case 44:
                        ArrayList<String> photoList = new ArrayList<>();
                        photoList.add(imageFilePath);
                        savePic(photoList);
                        break;
                    // An album pick is turned into a file path by ImgUtil and then uploaded the
                    // same way as a camera shot.
                    case 144:
                        //从相册里面获取图片
                        imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                        ArrayList<String> list = new ArrayList<>();
                        list.add(imageFilePath);
                        savePic(list);
                        break;
                    case 2:
                        if (inventoryDate != null) {
                            sguid = data.getStringExtra("guid");
                            String name = data.getStringExtra("name");
                            inventoryDate.setSguid(sguid);
                            inventoryDate.setSname(name);
                        }
                        break;
                    case 99:
                        if (inventoryDate != null) {
                            UsersBean usersBean = (UsersBean) data.getSerializableExtra("user");
                            inventoryDate.setSalesname(usersBean.getName());
                            inventoryDate.setSalemobile(usersBean.getMobile());
                        }
                        break;
                    // A customer saved in the add screen is shown at once. syssql(4) then resyncs
                    // local data, and message 5 copies the customer into the order.
                    case 100:
                        newcustomer = (Customer) data.getSerializableExtra("customer");
                        met_customer_name.setText(newcustomer.getName());
                        met_customer_mobile.setText(newcustomer.getMobile());
                        tvCustomerShow.setText(newcustomer.getName());
                        syssql(4);
                        break;
                    // Pay screen result. Value 3 reloads the order stored under phone plus
                    // "order"; any other value resets the screen, then start decides between a
                    // fresh order and printing.
                    case 25:
                        int value = data.getIntExtra("value", 0);
                        String Orderid = data.getStringExtra("Orderid");
                        if (value == 3) {
                            String order = ToolFile.getRead(phone + "order");
                            inventoryDate = ToolGson.getInstance().jsonToBean(order, InventoryDate.class);
                            resume2();

                        } else {
                            sharecustomername = tvCustomerShow.getText().toString();
                            resume2();
                            start(value, Orderid);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Value 0 just resets the order after 100 ms. For other values, when ispay is false a renewal
     * notice is shown whose button posts message 2, which clears the draft and closes the screen.
     * Otherwise the saved order is printed by its id.
     */
    private void start(int value, String orderId) {
        if (value == 0) {
            mMyHandler.sendEmptyMessageDelayed(103, 100);
        } else {
            if (!ispay) {
                DialogShow mDialogShow2 = new DialogShow(activity);
                mDialogShow2.setCanceledOnTouchOutside(true);
                mDialogShow2.setTitleText("您的年费已到期，为了不影响您的使用，请尽快联系客服:" + "4000123456").setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShow DialogShow) {
                        DialogShow.dismiss();
                        if (mMyHandler != null) {
                            mMyHandler.sendEmptyMessage(2);
                        }
                    }
                });
                mDialogShow2.show();
            } else {
                this.OrderidShow = orderId;
                isBillOfGoods = false;
                printnet(value, null);
            }
        }

    }

    /**
     * Needs only storage write before sharing a saved order with shareorder; otherwise it asks and
     * resumes through onRequestPermissionsResult.
     */
    private void sharepermission2() {
        permissionrtpe = 2;
        isshare = 0;
        //文件读写权限
        boolean ok3 = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (ok3) {
            shareorder();
        } else {
            String[] per = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            //请求权限
            PermissionMUtil.requestMPermission(activity, per);
        }
    }

    /**
     * Shares a saved order by reference: share type 1, with the saved order id sent as both
     * orderid and oguid. Needs the messaging client checked through Constants.wx_api; code 1011
     * re-logs in and repeats through netType 2.
     */
    private void shareorder() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        String uname = ToolFile.getString(phone + "uname");
        ShareSave shareSave = new ShareSave();
        shareSave.setSharetype(1);
        shareSave.setHost(api2);
        shareSave.setSharemobile(phone);
        shareSave.setSharename(uname);

        ShareSave.ShareSaveEntity entity = new ShareSave.ShareSaveEntity();
        entity.setOrderid(OrderidShow);
        entity.setOguid(OrderidShow);
        entity.setOrdertype(1);
        String cguid = ToolFile.getString(phone + "cguid");
        shareSave.setShareparam(ToolGson.getInstance().toJson(entity));
        shareSave.setCguid(cguid);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).save(shareSave).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> globalResponse) {
                        if (globalResponse.code == 1011) {
                            //执行登录接口，之后在执行之前的接口
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (globalResponse.code != 0) {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                },
                        activity, true, api2 + "LoginService/sharesave"));
    }

    /**
     * Starts the ToolPrint flow in mode 1. When it reports the chosen printers, print2 asks the
     * server for print data; back() hides the progress dialog only while the screen still exists.
     */
    private void printnet(int value, String o) {
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(new PrintInteface() {
                @Override
                public void printprinters(List<String> list) {
                    print2(list);
                }

                @Override
                public void back() {
                    if (activity == null) return;
                    dismissProgressDialog();
                }

                @Override
                public void prinyType(boolean prinyT) {
                    isprint = prinyT;
                }

                @Override
                public void share(String s) {

                }

                @Override
                public void faile() {

                }

                @Override
                public void sucess() {

                }
            }, 1, o);
        }
    }

    /**
     * Resets to a blank order: clears the customer results, builds a new order from the stored
     * defaults, empties the photo list and the customer label, and shows the detail panel.
     */
    private void resume2() {
        adapterSupplier.setNewData(new ArrayList(), "");
        initObject();
        if (adapter != null) {
            adapter.setNewData(inventoryDate.getDetails());
        }
        tvCustomerShow.setText("");
        gone();
    }

    /**
     * Builds the print request for the chosen printers. A temporary print sends the cleaned draft
     * and is refused when it has no lines; a saved-order print sends only the order id and is
     * skipped while none is known.
     */
    private void print2(List<String> list) {
        if (isBillOfGoods) {
            InventoryDate upload = ToolClear.clearsource(inventoryDate);
            if (upload.getDetails() == null || upload.getDetails().size() == 0) {
                ToolDialog.dialogShow(activity, "明细数据不能为空");
                return;
            }
            orderPrint = new OrderPrint();
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(list);
            orderPrint.setOrdertype(1);
            orderPrint.setOrderinfo(upload);
            OrderTemp();
        } else {

            if (null != OrderidShow) {
                orderPrint = new OrderPrint();
                orderPrint.setOguid(OrderidShow);
                orderPrint.setPrintsource("1");
                orderPrint.setPrinters(list);
                orderPrint.setOrdertype(1);
                OOrderPrint();
            }

        }
    }


    /**
     * Saves the inline customer. On success the returned customer is shown, syssql(4) resyncs so
     * message 5 puts it on the order, and an RxList with client type 1 is posted on EventBus. Code
     * 1011 re-logs in and retries via netType 1.
     */
    private void ClientSave() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ClientSave(customer).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
                    @Override
                    public void onNext(GlobalResponse<Customer> response) {
                        if (response.code == 1011) {
                            netType = 1;
                            //执行登录接口，之后在执行之前的接口
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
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
                }, activity, true, api2 + "client/ClientSave ")
        );
    }


    /**
     * Asks the server to render the draft for printing; the returned PrintBack list goes to
     * ToolPrint. Other failure codes hide the progress and show the error. Retries after re-login
     * via netType 3.
     */
    private void OrderTemp() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).OrderTemp(orderPrint).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> globalResponse) {
                        if (globalResponse.code == 1011) {
                            //执行登录接口，之后在执行之前的接口
                            netType = 3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            ArrayList<PrintBack> list = globalResponse.data;
                            if (toolPrint != null) {
                                toolPrint.Print(list);
                            }
                        } else {
                            if (activity != null) {
                                activity.dismissProgressDialog();
                            }
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, null, true, api2 + "Print_V5/OrderTemp")
        );
    }

    /**
     * Same as OrderTemp but for a saved order. On a failure code the screen is also reset to a new
     * order after 100 ms, because the saved order is already complete.
     */
    private void OOrderPrint() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).OrderPrint(orderPrint).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> globalResponse) {
                        if (globalResponse.code == 1011) {
                            //执行登录接口，之后在执行之前的接口
                            netType = 4;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            ArrayList<PrintBack> list = globalResponse.data;
                            if (toolPrint != null) {
                                toolPrint.Print(list);
                            }
                        } else {
                            if (activity != null) {
                                activity.dismissProgressDialog();
                            }
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                            if (mMyHandler != null) {
                                mMyHandler.sendEmptyMessageDelayed(103, 100);
                            }
                        }
                    }
                }, null, true, api2 + "Print_V5/OrderPrint")
        );
    }

    /**
     * Runs the screen's message-driven steps on the main thread: sync completion (5, 6), reset
     * (103), exit (2), plus menu and date-picker results in dispatchMessage.
     */
    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {


        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after destroy find activity null and are dropped.
            if (activity == null) return;
            if (msg == null) return;

            switch (msg.what) {
                case 103:
                    //重新开单
                    resume2();
                    break;

                case 2:
                    ToolFile.writeFile(phone + "XSC", "");
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                    break;
                // Fills in the customer from newcustomer after the resync. It clears the inline
                // form first, and creates an order with the current photo lines when none exists
                // yet.
                case 5:
                    //回填新建客户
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
                    if (newcustomer != null && inventoryDate != null) {
                        tvCustomerShow.setText(newcustomer.getName());
                        inventoryDate.setClientname(newcustomer.getName());
                        inventoryDate.setClientguid(newcustomer.getGuid());
                        inventoryDate.setClientrebate(newcustomer.getRebate());
                        inventoryDate.setHisbalance(newcustomer.getBalance());
                        inventoryDate.setLguid(newcustomer.getLguid());
                        gone();
                    }

                    break;
                case 6:
                    initoff();
                    break;

            }
        }

        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) return;
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 70:
                    if (msg.obj != null) {
                        // obj carries the boxed entry code from the menu, such as 5 for the date
                        // entry.
                        int pos2 = (int) msg.obj;
                        code(pos2);
                    }
                    break;
                case 99:
                    Bundle data = msg.getData();
                    if (data.getString("popvalue") != null) {
                        String timeStr = data.getString("popvalue");
                        //校验时间合理性
                        if (inventoryDate == null) return;
                        // A positive day difference from ToolDateTime.getTimeDay replaces the pick
                        // with ToolDateTime.getdate(); zero or negative keeps the picked date.
                        int differday = ToolDateTime.getInstance().getTimeDay(timeStr);
                        if (differday > 0) {
                            //日期过期
                            if (inventoryDate != null) {
                                inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                            }
                        } else {
                            //日期未过期
                            if (inventoryDate != null) {
                                inventoryDate.setOrderdate(timeStr);
                            }

                        }
                    }
                    break;
            }
        }
    }

    /**
     * Chooses between a fresh order and the draft read at start: blank text starts new, anything
     * else is parsed as InventoryDate and shown.
     */
    private void initoff() {
        ToolString.getInstance().init();
        //开单
        if (saleorderfile.trim().equals("")) {
            initsource();
        } else {
            inventoryDate = ToolGson.getInstance().jsonToBean(saleorderfile, InventoryDate.class);
            source();
        }
    }

    /**
     * Shows a restored draft. A missing detail list becomes empty; the total is the number of
     * photo lines, e.g. 3 photos give 3. The normalised draft is written back to the file.
     */
    private void source() {
        tvCustomerShow.setText(inventoryDate.getClientname());
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        if (details == null) details = new ArrayList<>();

        adapter.setNewData(details);
        inventoryDate.setTotalquantity(details.size());
        ToolFile.writeFile(phone + "XSC", ToolGson.getInstance().toJson(inventoryDate));
        gone();
    }

    /**
     * 数据持久化 避免被回收导致数据记录缺失
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (inventoryDate != null && adapter.getT().size() != 0) {
            inventoryDate.setDetails(adapter.getT());
            ToolFile.writeFile(phone + "XSC", ToolGson.getInstance().toJson(inventoryDate));
        } else {
            ToolFile.writeFile(phone + "XSC", "");
        }
    }

    private void initsource() {
        initObject();
        gone();
    }

    /**
     * Re-reads company, user and shop defaults from storage, then builds an order with no id,
     * rebate 100, order type 1, an empty detail list and the default salesperson and shop.
     */
    private void initObject() {
        cguid = ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrderid(null);
        inventoryDate.setIsauto(false);
        inventoryDate.setOrderid(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setRebate(100);
        inventoryDate.setCguid(cguid);
        inventoryDate.setOrdertype(1);
        inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
        inventoryDate.setChecktype(0);
        inventoryDate.setSname(sname);
        inventoryDate.setSguid(sguid);
    }

    /**
     * Returns from the customer panel to the order detail, hiding the keyboard first.
     */
    private void gone() {
        closeKeyboard();
        rlSpplier.setVisibility(View.GONE);
        llDetail.setVisibility(View.VISIBLE);


    }




    @Override
    public void onViewPicClick(View v, InventoryDateDetail inventoryDateDetail) {
        GoodsPicMaxActivity.start(activity, inventoryDateDetail.getPicurl(), null);
    }

    @Override
    public void onViewDelClick(View v, InventoryDateDetail inventoryDateDetail) {
        List<InventoryDateDetail> datas = adapter.getData();
        datas.remove(inventoryDateDetail);
        if (datas == null) datas = new ArrayList<>();
        inventoryDate.setTotalquantity(datas.size());
        adapter.setNewData(datas);
    }

    /**
     * Uploads only the first path in the list. When the upload answers, a photo line is appended
     * to the order.
     */
    private void savePic(List<String> list) {
        if (null != list) {
            ToolUpPic.getInstance().savePicFile(false, list.get(0), activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> picturePostBacks) {
                    if (null != tvCenter) {
                        // The progress dialog is hidden 300 ms later rather than at once.
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        }, 300);
                    }
                    // A screen already destroyed has no adapter, so the result is dropped.
                    if (adapter == null) return;
                    if (picturePostBacks == null) {
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Each photo becomes a one-piece line with amount 0 and a single one-colour,
                    // one-size entry of quantity 1; the uploaded picture URL is what tells the
                    // lines apart.
                    String outtaccount = picturePostBacks.get(0).getFileurl();
                    InventoryDateDetail detail = new InventoryDateDetail();
                    String pguid = "00000000-0000-0000-0000-000000000000";
                    detail.setPguid(pguid);
                    detail.setAmount(0);
                    detail.setPiececount(1);
                    detail.setQuantity(1);
                    detail.setPicurl(outtaccount);
                    detail.setName("拍照产品");
                    detail.setItemno("pzcp");
                    ArrayList<InventoryItemData> colorSizes = new ArrayList<>();
                    InventoryItemData inventoryItemData = new InventoryItemData();
                    inventoryItemData.setPguid(pguid);
                    inventoryItemData.setColorguid("00000000-0000-0000-0000-000000000000");
                    inventoryItemData.setSizeguid("00000000-0000-0000-0000-000000000000");
                    inventoryItemData.setSizename("均码");
                    inventoryItemData.setColorname("均色");
                    inventoryItemData.setQuantity(1);
                    inventoryItemData.setPiececount(1);
                    colorSizes.add(inventoryItemData);
                    detail.setColorsizes(colorSizes);
                    List<InventoryDateDetail> datas = adapter.getData();
                    if (datas == null) datas = new ArrayList<>();
                    datas.add(detail);
                    // A photo can be added before the start-up sync has created an order, so one
                    // is built here if needed.
                    if (inventoryDate == null) {
                        initObject();
                    }
                    inventoryDate.setTotalquantity(datas.size());
                    adapter.setNewData(datas);
                }
            });
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (textView.getId() == R.id.tv_customer) {
            if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_NEXT || i == EditorInfo.IME_ACTION_DONE || i == EditorInfo.IME_ACTION_SEND) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            } else if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);

                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Debounces searches. Each call removes the queued query and posts a new one 100 ms later, so
     * typing "abc" quickly runs a single query for "abc". Type 1 also toggles the keyboard.
     */
    private void goSearchGoodsInfoByWordsCustomer(String keyword, int type, boolean needRefresh) {
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keywordcustomer = keyword;
        if (keywordcustomer == null) {
            keywordcustomer = "";
        }
        if (delayRunCustomer != null)
            mMyHandler.removeCallbacks(delayRunCustomer);
        mMyHandler.postDelayed(delayRunCustomer, 100);
    }

    /**
     * Queries local customers of client type 1 whose mobile, name or short spelling contains the
     * keyword, e.g. "li" becomes "%li%". An empty keyword matches all. Results are sorted by short
     * spelling and capped at 40. Query errors go to ToolSql.down.
     */
    private void initDataCustomer(boolean isnetUp, String keyword) {
        String name = "%";
        try {
            if (keyword != null && !keyword.trim().equals("")) {
                name = "%" + keyword + "%";
            }
            QueryBuilder<Customer> qb = MyApplication.getInstance().getDaoSession2().getCustomerDao().queryBuilder()
                    .where(CustomerDao.Properties.clienttype.eq(1))
                    .whereOr(CustomerDao.Properties.mobile.like(name),
                            CustomerDao.Properties.name.like(name),
                            CustomerDao.Properties.shortspell.like(name))
                    .orderAsc(CustomerDao.Properties.shortspell)
                    .limit(40);
            if (qb != null) {
                ArrayList<Customer> cn = (ArrayList<Customer>) qb.distinct().list();
                sourcecustomer(cn, keyword);
            }
        } catch (Exception e) {
            ToolSql.getInstance().down(activity, e);
        }
    }

    /**
     * No rows show the inline add form, prefilled with the keyword. With rows, lists under six get
     * an add-new placeholder tile appended: 3 results show 4 tiles, and 6 or more show no tile.
     */
    private void sourcecustomer(ArrayList<Customer> operatCursor, String keyword) {
        if (operatCursor.size() == 0) {
            view_supplier.setVisibility(View.VISIBLE);
            sw_layout_inventory_cus.setVisibility(View.GONE);
            met_customer_name.setText(keyword);
            adapterSupplier.setNewData(new ArrayList());
            if (ToolPhoneEmail.getInstance().isMobileNO(keyword.trim())) {
                met_customer_mobile.setText(keyword);
            } else {
                met_customer_mobile.setText("");
            }
        } else {
            view_supplier.setVisibility(View.GONE);
            sw_layout_inventory_cus.setVisibility(View.VISIBLE);
            if (operatCursor.size() < 6) {
                Customer newSupplier = new Customer();
                newSupplier.setIsnosource(true);
                operatCursor.add(newSupplier);
            }
            adapterSupplier.setNewData(operatCursor, keyword);
        }
    }

    @OnTextChanged(R.id.tv_customer)
    void tv_customeronTextChanged(CharSequence s) {
        goSearchGoodsInfoByWordsCustomer(s.toString(), 0, false);

    }

    /**
     * Polls the local sync every 500 ms until ToolSql reports complete, then removes itself and
     * posts the message for sqslId, e.g. -1 posts 6 and 4 posts 5.
     */
    private Runnable delayRunSql = new Runnable() {

        @Override
        public void run() {
            if (toolSql != null) {
                if (toolSql.isComplete()) {
                    if (delayRunSql != null && mMyHandler != null) {
                        mMyHandler.removeCallbacks(delayRunSql);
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
                        } else if (sqslId == 5) {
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
     * Runs the customer query with the keyword stored at scheduling time.
     */
    private Runnable delayRunCustomer = new Runnable() {
        public void run() {
            initDataCustomer(true, keywordcustomer);
        }
    };

    private void closedelayRun() {
        if (delayRunCustomer != null)
            mMyHandler.removeCallbacks(delayRunCustomer);
    }

    /**
     * Records sqlId for delayRunSql. When the sync is idle it starts it and begins polling; while
     * it is busy nothing is posted. Without a ToolSql the follow-up messages for ids 4 and -1 are
     * sent at once.
     */
    private void syssql(int sqlId) {
        sqslId = sqlId;
        if (toolSql != null) {
            if (toolSql.isComplete()) {//不忙
                toolSql.sql(activity);
                if (mMyHandler != null) {
                    mMyHandler.postAtTime(delayRunSql, 500);
                } else {
                    mMyHandler.post(delayRunSql);
                }
            }
        } else {
            if (sqlId == 4) {
                mMyHandler.sendEmptyMessage(5);
            } else if (sqlId == -1) {
                mMyHandler.sendEmptyMessage(6);
            }

        }
    }


    /**
     * Handles a customer tile. An order is created first if missing. The add-new placeholder opens
     * the customer form prefilled from the keyword; a real customer's name, guid, rebate, balance
     * and lguid are copied into the order.
     */
    public void onClickCustomer(View v, int position) {
        closeKeyboard();
        closedelayRun();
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
        if (adapterSupplier != null && adapterSupplier.getData().size() != 0) {
            // Positions past the current list are ignored, since the list may have been replaced
            // between the tap and this call.
            if (adapterSupplier.getData().size() <= position) return;
            Customer item = adapterSupplier.getData().get(position);
            if (item.isIsnosource()) {
                if (ToolPhoneEmail.getInstance().isMobileNO(keywordcustomer.trim())) {
                    met_customer_mobile.setText(keywordcustomer);
                } else {
                    met_customer_mobile.setText("");
                }
                met_customer_name.setText(keywordcustomer);
                addCustomer();
                CustomerAddActivity.start(this, customer.getGuid(), 1, customer, 100);
            } else {
                String customername = item.getName();
                String lguid = item.getLguid();
                inventoryDate.setClientrebate(item.getRebate());
                long clienthisbalance = item.getBalance();
                inventoryDate.setHisbalance(clienthisbalance);
                inventoryDate.setLguid(lguid);
                tvCustomerShow.setText(customername);
                EditText editText = tvCustomer;
                closemkeyboard(editText);
                inventoryDate.setClientname(customername);
                inventoryDate.setClientguid(item.getGuid());
                gone();
            }
        }
    }

    /**
     * Hides the keyboard for the given field, but only while it is attached to a window.
     */
    private void closemkeyboard(EditText editText) {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (editText.getWindowToken() != null)
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Acts on a menu entry code from message 70. Reopening, remark, date, salesperson and shop
     * edit the current order. Codes 6 and 7 make a temporary print or share of the unsaved draft
     * after the same default-customer, shop and goods checks as paying.
     */
    private void code(int pos2) {
        // Reopening asks for confirmation; confirming posts message 103 after 100 ms to reset the
        // order.
        if (pos2 == 2) {//重新开单
            DialogShowCancle mDialogShow2 = new DialogShowCancle(activity);
            mDialogShow2.setCanceledOnTouchOutside(true);
            mDialogShow2.setTitleText("确定重新开单?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle DialogShow) {
                    DialogShow.dismiss();
                    mMyHandler.sendEmptyMessageDelayed(103, 100);

                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle DialogShow) {
                    DialogShow.dismiss();
                }
            });
            mDialogShow2.show();
        } else if (pos2 == 3) {//备注
            // Edits the first existing remark, or a blank one; the result returns as request 21.
            ArrayList<OrderRemark> orderRemarkList = inventoryDate.getRemarks();
            OrderRemark remark = new OrderRemark();
            if (orderRemarkList != null && orderRemarkList.size() != 0) {
                remark = orderRemarkList.get(0);
            }
            RemarkActivity.start(activity, remark, 1, null, 21);
        } else if (pos2 == 5) {//日期
            // The picker is preset from the order date, if any, and returns its value as message
            // 99.
            TextView textView = new TextView(activity);
            textView.setText(inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals("") ? ToolString.getInstance().geTime3(inventoryDate.getOrderdate()) : "");
            TimePickerHelp.showDatePicker(activity, textView, mMyHandler, 99, 0, 0);
        } else if (pos2 == 4) {//业务员
            if (inventoryDate == null) return;
            ShopUserActivity.start(activity, 1, "选择业务员", inventoryDate != null ? inventoryDate.getSalemobile() : null, null, 99);
        } else if (pos2 == 6) {//临时打印
            if (inventoryDate == null) return;
            String shop = inventoryDate.getSguid();
            String cus = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(cus)) {
                Customer customer = ToolString.getInstance().getDefaultCustomer();
                if (customer != null) {
                    String clientguid = customer.getGuid();
                    inventoryDate.setHisbalance(customer.getBalance());
                    inventoryDate.setLguid(customer.getLguid());
                    inventoryDate.setClientrebate(customer.getRebate());
                    inventoryDate.setClientguid(clientguid);
                    inventoryDate.setClientname(customer.getName());
                }
            }
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (ToolString.getInstance().isEmpty(shop) || details == null || details.size() == 0) {
                if (details == null || details.size() == 0) {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                } else {
                    show();

                }
            } else {
                // Marks the job as a draft print so print2 sends the order body through OrderTemp.
                isBillOfGoods = true;
                inventoryDate.setCname(appStr);

                // Order balance is the prior balance minus the amount owed, e.g. 500 and 120 give
                // 380; the shop balance is derived the same way.
                inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());
                inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());
                if (permisstionsUtils.getPermissions("sellorder_printtemp")) {
                    printnet(1, null);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        } else if (pos2 == 20) {
            //门店
            if (inventoryDate == null) return;
            // A shop can be chosen only while the order has no reserveguid; otherwise the menu
            // entry does nothing.
            String shop = inventoryDate.getReserveguid();
            if (ToolString.getInstance().isEmpty(shop)) {
                ShopActivity.start(activity, true, 1, "选择门店", "1", 2);
            }
        } else if (pos2 == 7) {//临时分享
            if (inventoryDate == null) return;
            String shop = inventoryDate.getSguid();
            String cus = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(cus)) {
                Customer customer = ToolString.getInstance().getDefaultCustomer();
                if (customer != null) {
                    String clientguid = customer.getGuid();
                    inventoryDate.setHisbalance(customer.getBalance());
                    inventoryDate.setLguid(customer.getLguid());
                    inventoryDate.setClientrebate(customer.getRebate());
                    inventoryDate.setClientguid(clientguid);
                    inventoryDate.setClientname(customer.getName());
                }
            }
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (ToolString.getInstance().isEmpty(shop) || details == null || details.size() == 0) {
                if (details == null || details.size() == 0) {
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

    }

    /**
     * Shares the current draft as share type 2 after checking that the messaging client behind
     * Constants.wx_api is present. A clone is sent so the changes made for sharing stay off the
     * live order. Code 1011 re-logs in and retries via netType 0.
     */
    private void share() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        //正常状态调用
        ShareSave shareSave = new ShareSave();
        shareSave.setCguid(cguid);
        shareSave.setSharetype(2);
        shareSave.setHost(api2);
        shareSave.setSharemobile(phone);
        shareSave.setSharename(uname);
        InventoryDate clone = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
        clone.setCname(ToolFile.getString(phone + "cname"));
        String printmode = ToolString.getInstance().valueprintmode();
        int printInt = 1;
        // Maps the print-mode setting to a number: the size label gives 3, the colour label 2,
        // anything else 1.
        if (printmode.equals("尺码")) {
            printInt = 3;
        } else if (printmode.equals("颜色")) {
            printInt = 2;
        } else {
            printInt = 1;
        }
        clone.printmode = printInt;

        String orderdate = clone.getOrderdate();
        // A missing, blank or "0001-01-01T00:00:00" order date or time is replaced by the current
        // date from ToolDateTime.
        if (orderdate == null || orderdate.trim().equals("") || orderdate.equals("0001-01-01T00:00:00")) {
            clone.setOrderdate(ToolDateTime.getInstance().getdate());
        }

        String ordertime = clone.getOrdertime();
        if (ordertime == null || ordertime.trim().equals("") || ordertime.equals("0001-01-01T00:00:00")) {
            clone.setOrdertime(ToolDateTime.getInstance().getdate());
        }

        if (clone.getName() == null) {
            clone.setName(uname);
        }

        shareSave.setShareparam(ToolGson.getInstance().toJson(clone));
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).save(shareSave).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 0;
                            //执行登录接口，之后在执行之前的接口
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (globalResponse.code != 0) {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                },
                        activity, true, api2 + "LoginService/sharesave"));
    }


    /**
     * Runs after ToolLogin re-logs in, repeating the call recorded in netType; values outside 0 to
     * 4 do nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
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
     * Rebuilds customer from the inline inputs with rebate 100, zero balance, client type 1, the
     * company id and fixed guid and lguid values.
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
