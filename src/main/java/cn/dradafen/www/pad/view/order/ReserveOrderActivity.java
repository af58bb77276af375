/*
 * Runs the reserve-order screen for sales orders (orderType 6) and purchase orders (any other
 * type, normally 7). The screen keeps one InventoryDate in memory and fills it from intent extras,
 * JSON files keyed by the login phone ("XD"/"RD" for the working order, "order" for hand-off to
 * child screens), local SQLite product and customer searches, barcode scans and child-activity
 * results. doBusiness runs initObject and then init, which picks a modify, copy or offline load
 * path. syssql then waits for ToolSql, and delayRunSql turns each sqslId into a MyHandler message
 * that opens the goods editor, restores the order or applies a new customer. Every change runs
 * through allNum, which recomputes totals, rewrites the working-order file and refreshes the
 * summary bar, before the order is sent with ReserveUpSave or ReserveSave_V1. Requests that come
 * back with code 1011 record netType, log in again through ToolLogin, and callBack then repeats
 * the same request.
 */
package cn.dradafen.www.pad.view.order;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemProperties;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.flowview.FloatService;
import cn.dradafen.www.pad.flowview.ScanInter;
import cn.dradafen.www.pad.view.customer.CustomerAddActivity;
import cn.dradafen.www.pad.view.good.GoodsAddActivity;
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.pad.view.good.GoodsTempCodeSufaceViewActivity;
import cn.dradafen.www.pad.view.good.GoodsTypeActivity;
import cn.dradafen.www.pad.view.main.fragment.BuyOrderFragment;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.view.setting.ProServiceListActivity;
import cn.dradafen.www.pad.view.usershop.ShopActivity;
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
import cn.dradafen.www.pad.widget.popmenu.PopMenuView;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.AiPayUtils;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.SystemManager;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.utils.WXpayUtils;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerDao;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.ImageListSave;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.LoginResponse;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.OrderSaveBack;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.project.ls.IScanInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 预定单Activity
 */
/*
*
*开单界面
* */
public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener{
    /**
     * Grouped list of the order's lines, one group per product with its colour/size rows as
     * children; adapter.getT() is the list that orderUpSave, ReserveSave and the delete handlers
     * treat as the order's details.
     */
    public HomeAdapter adapter;
    private GoodsSelectGridViewAdapter adapterGoods;
    private CustomerSelectAdapter adapterSupplier;
    private Intent bundle;
    private ReserveOrderActivity activity;
    /**
     * getId selects the load path in init (2 modify from file, 3 or 4 copy/reopen from file, and
     * orderId -1 offline restore); orderType 6 gives sales labels, permissions and the "XD" file
     * key, any other value purchase ones and "RD"; orderId stays -1 when the launcher passed none.
     */
    private int getId = 1,orderType = 6, orderId = -1;
    /**
     * Product guid waiting to be opened in the goods editor; forceOpenSoftKeyboard and the
     * store-picked result check it, and startAddGoods clears it after launching so the same
     * product is not opened twice.
     */
    private String pguid = null;
    /**
     * Percent applied to scanned prices in soucreChange; 100 leaves the price unchanged, and it is
     * replaced by the chosen customer's rebate in onClickCustomer and message 5.
     */
    private int rebate = 100;
    /**
     * Permission flags read once in initView; supply_view masks supplier names, customerEditor and
     * productEdit gate the quick-add forms, share and product_costprice gate sharing and how
     * amounts are shown.
     */
    private boolean supply_view, customerEditor, productEdit,share, product_costprice;
    private ToolPrint toolPrint;
    /**
     * DATA is the extra holding the scanned text in broadcasts with ACTION_DATA_CODE_RECEIVED,
     * which registerReceiver filters on.
     */
    private static final String SOURCE = "source_byte";
    private static final String DATA = "data";
    private final static String ACTION_DATA_CODE_RECEIVED =
            "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private String clientguid;
    private String packageUnit;
    private String productUnit;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView((R.id.tx_requst_blue))
    TextView tx_requst_blue;
    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.tv_show_pic)
    TextView tv_show_pic;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    @BindView(R.id.tv_save_pending)
    TextView tv_save_pending;
    @BindView(R.id.tv_save_pay)
    TextView tv_save_pay;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.tv_save_owing)
    TextView tv_save_owing;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_goods)
    RelativeLayout rl_goods;
    @BindView(R.id.lv_show)
    RecyclerView lvShow;
    @BindView(R.id.ll_select_custemr)
    LinearLayout llSelectCustemr;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;

    //手输的客户资料
    @BindView(R.id.rl_detail)
    View rl_detail;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    /**
     * Popup for the right-hand menu; showOrder builds a new one on every open but reuses the
     * cached mlist entries.
     */
    PopDialogGridview ppMenuView = null;
    /**
     * Chooses the print source in print2: true prints the in-memory order (temporary print from
     * the menu), false prints the saved order whose id is in OrderidShow.
     */
    private boolean isBillOfGoods = false;
    /**
     * Records which action asked for runtime permissions (1 picture upload, 2 share, 3 camera
     * scan) so onRequestPermissionsResult can resume that action once everything is granted.
     */
    private int permissiontype = 0;

     /* 下拉刷新核心类*/
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Customer returned by ClientSave or the full customer editor; MyHandler message 5 copies its
     * guid, name, rebate, balance and lguid into the order.
     */
    private Customer newcustomer;
    /*能进行下一页加载*/
    /**开始加载数据（判断是否页停在最后）*/
    private boolean isLastItem = false;
    /*正在更新*/
    private boolean isLoading = false;
    /*已经加载完*/
    private boolean isComp = false;
    /* 页码*/
    /**当前页数*/
    private int pageNumber = 1;

    /**
     * Path the camera writes its photo to; it must survive until onActivityResult request 44 hands
     * it to savePic.
     */
    private String imageFilePath;
    private String imageFilePath1 = "";

    //开单(InventoryDate)主要参数
    private InventoryDate inventoryDate;
    /**
     * Colour/size rows of the product being scanned; soucreChange fills it and addItmenumPie
     * increments one of its rows.
     */
    private ArrayList<InventoryItemData>  inventoryItemDatas2all;
    private InventoryDateDetail inventoryDateDetail;

    private ImageListSave imageListSave;
    private  List<ImagePic> imagePicsold;
    private ArrayList<PicDictSave> sizes,colors;

    //打印
    private boolean ismedia = false;
    /**
     * Printer-type flag reported by ToolPrint through prinyType.
     */
    private boolean isprint;

    /**
     * Permission for temporary printing of the current order; code(6) refuses to print when it is
     * false.
     */
    private boolean printTemp = true;
    /**
     * JSON of the last working order read from phone+"XD" or phone+"RD"; initoff restores it, and
     * null is turned into "" so trim() cannot fail.
     */
    private String saleorderfile = null;
    private String appStr = null;
    private String sname = null;
    private String sguid;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;

    @BindView(R.id.ll_addsupplier)
    TextView llAddsupplier;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.view_supplier)
    View view_supplier;
    @BindView(R.id.tv_addsupplier_more)
    TextView tv_addsupplier_more;
    @BindView(R.id.lvis_supplier)
    RecyclerView lvis_supplier;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;

    @BindView(R.id.ll_addgoods)
    TextView llAddgoods;
    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;
    @BindView(R.id.view_addgoods)
    View view_addgoods;
    @BindView(R.id.tv_addgoods_more)
    TextView tvAddgoodsMore;
    @BindView(R.id.lvis_goods)
    RecyclerView lvis_goods;

    //商品手动输入添加
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;

    /**
     * Last scan toast; showsource cancels it before showing the next so toasts do not stack during
     * fast scanning.
     */
    private Toast toast = null;
    /**
     * Set when the camera item-number scan returns (request 10); sourceProduct then opens the
     * product directly if the search yields exactly one counted match.
     */
    boolean issaomiao = false;
    /**
     * Remaining days of service type 103 read in add(); a value above 7 lets pictures be added
     * without the per-order count check.
     */
    long ispic = -1L;
    /**
     * Floating-scanner setting read from phone+"scan"; 1 starts FloatService in scan() and stops
     * it in destroy and message 2.
     */
    int scan = 0;

    /**
     * Connection to the device scanner service; it is created only on matching devices, so destroy
     * unbinds only when it is non-null.
     */
    private ServiceConnection conn;//扫描连接
    private boolean isConn = false;

    private IScanInterface scanInterface;
    private BroadcastReceiver receiver;
    private String cguid;
    /**
     * Which follow-up delayRunSql posts once ToolSql finishes: 1 opens the saved product, 2 opens
     * a returned product, 4 applies a new customer, -1 restores the offline order, 5 resets the
     * order.
     */
    private int sqslId=0;

    private String uname;
    /**
     * Whether a scanned line may use the historic price; sourceScan takes it from the printPrice
     * setting, or from the existing line when the product is already in the order.
     */
    private boolean ishistoryprice = true;//是否开启历史价格
    /**
     * Undiscounted price of the last scanned row (base + client + sku price), before productrate
     * and rebate are applied.
     */
    private long price = 0;//时价

    /**
     * Special note copied onto scanned lines; the literal "空" is stored as an empty string.
     */
    private String specialinfo="";

    private MyHandler mMyHandler;
    private MediaPlayer mediaPlayeSmwc;
    private MediaPlayer mediaPlayerFaile;
    private FloatService floatService;
    private PopMenuView popMenuView;
    /**
     * closeKeyboard hides the goods field when immcustomer is null and the customer field when
     * immgoods is null, so after either field opens the keyboard only that field is closed; while
     * both are null, both are closed.
     */
    private InputMethodManager immcustomer;
    private InputMethodManager immgoods;
    /**
     * Up-id of the last cancel request, kept so callBack can repeat EditCancel after a re-login
     * (netType 7).
     */
    int EditCancelupid;
    /**
     * Last scanned label code, kept so callBack can repeat barcodeAll after a re-login (netType
     * 2).
     */
    String etcode;
    /**
     * Print mode from printReserverOrder; ReserveSave reads it again after a successful save and
     * passes it to start().
     */
    int value;
    /**
     * Order id passed to print2 when the saved order, not the in-memory one, is printed.
     */
    String OrderidShow = null;
    /**
     * 延迟操作
     */
    String keyword = "";
    String keywordcustomer = "";
    private int productsearch = 0;

    /**
     * Scroll listener for an AbsListView-based list. onScroll marks the last row visible when
     * first + visible equals total (for example 30 + 10 == 40), and the next idle state loads one
     * more page unless a load is running or everything is loaded. Pull-to-refresh is enabled only
     * while the first row is at the top.
     */
    private AbsListView.OnScrollListener OnScrollListenerOne2 = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                // Touch-scrolling hides whichever keyboard is open.
                closeKeyboard();
            }
            //滑到底部且停止滚动时加载下一页
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                // Cleared after each idle check so one bottom reach triggers at most one load.
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            //只有在顶部时才允许下拉刷新
            if (firstVisibleItem == 0) {
                sw_layout.setEnabled(true);
            } else {
                sw_layout.setEnabled(false);
            }
        }
    };

    /**
     * Sets up the screen before doBusiness: units and the empty summary, intent extras,
     * permission-driven visibility, keyboard types, listeners, the three adapters, the device
     * scanner and EventBus. mMyHandler is created before setListener because the refresh listener
     * posts to it.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Setting 1 turns on the success sound played in showsource.
        ismedia = ToolString.getInstance().printAddRecede()==1?true:false;
        activity = this;
        mMyHandler=new MyHandler();
        // Company name, store name and store guid are stored per login phone; the store pair seeds
        // each new order.
        appStr = ToolFile.getString(phone + "cname");
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        if(!ToolSysEnv.isCarmer(this)){
            ivSaomiao.setVisibility(View.GONE);
        }
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();

       // Falls back to fixed unit words so the summary text never shows "null" when no units are
       // configured.
       if (productUnit== null) productUnit = "件";
       if (packageUnit == null) packageUnit = "手";
        // Empty-order summary, for example " 0款 0手 0 件 共：0 件 金额：" followed by the default amount
        // text.
        String text = " 0款" + " 0" + packageUnit + " 0 " + productUnit +" 共：" + 0 + " " + productUnit + " 金额："+ToolString.getInstance().doudefalt();
        tvPack.setText(text);

        bundle = getIntent();
        // Extras from the start() helpers: "id" becomes getId, "ordertype" defaults to 6 (sales),
        // and "orderid" defaults to -1 (no order passed).
        getId = bundle.getIntExtra("id", 1);
        orderType = bundle.getIntExtra("ordertype", 6);
        pguid = bundle.getStringExtra("pguid");
        clientguid = bundle.getStringExtra("guid");
        orderId = bundle.getIntExtra("orderid", -1);
        tvCenter.setText(orderType == 6 ? "销售订单" : "采购订单");
        tv_save_pending.setText("挂单");
        tv_save_pay.setText("确定");
        tv_save_owing.setVisibility(View.GONE);
        tvCustomer.setHint(orderType == 6 ? "「输入客户」" : "「输入供应商」");
        tvCustomerShow.setText(orderType == 6 ? "「输入客户」" : "「输入供应商」");

        supply_view = permisstionsUtils.getPermissions("supply_view");
        // Purchase orders hide the supplier field entirely when the user may not view suppliers.
        if (orderType==7&&!supply_view) {
            tvCustomerShow.setVisibility(View.GONE);
            tvCustomer.setVisibility(View.GONE);
        }
        // Keyboard type 1 starts both search fields with a text type and then asks for
        // number-first raw input, unless the default input method package contains the substring
        // tested here; any other setting keeps plain text input.
        if(ToolFile.getInt(phone+ "keyboardtype",0)==1){
            cet_add_goods.setInputType(InputType.TYPE_CLASS_TEXT);
            String inputName= SystemManager.getInstance().getDefaultInputMethodPkgName(this);
            if(inputName.indexOf(".sogou.xiaomi")==-1){
                cet_add_goods.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }

            tvCustomer.setInputType(InputType.TYPE_CLASS_TEXT);
            if(inputName.indexOf(".sogou.xiaomi")==-1){
                tvCustomer.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }else{
            cet_add_goods.setInputType(InputType.TYPE_CLASS_TEXT); //默认为字母为主
            tvCustomer.setInputType(InputType.TYPE_CLASS_TEXT); //默认为字母为主
        }
        // Blank product template for the quick-add form; a null image list means no picture has
        // been added yet.
        goodsinfo=new Goodsinfo();
        goodsinfo.setProimages(null);

        setListener();

        // Permission names depend on the order type, so a sales order checks customer and
        // sell-order rights and a purchase order checks supplier and buy-order rights.
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        productEdit = permisstionsUtils.getPermissions("product_edit");
        customerEditor = permisstionsUtils.getPermissions(orderType == 6 ? "customer_edit" : "supply_edit");
        printTemp = permisstionsUtils.getPermissions(orderType == 6 ? "sellorder_printtemp" : "buyorder_printtemp");
        share = permisstionsUtils.getPermissions(orderType == 6 ? "sellorder_sharetemp" : "buyorder_sharetemp");


        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.icongd);

        // Provisional order so views touched before doBusiness have an object; initObject in
        // doBusiness replaces it.
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(orderType);


        cguid = ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");
        // Working order saved by an earlier session, read as raw JSON; initoff parses it when the
        // offline path runs.
        saleorderfile = ToolFile.getRead(phone + (orderType == 6 ? "XD" : "RD"));

        if (saleorderfile == null) {
            saleorderfile = "";
        }
        // The store name and guid go into the order only when the saved guid differs from the
        // constant compared here.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }

        adapter();


        // The brand system property decides whether to bind the scanner service and listen for its
        // broadcasts; the model property is read but not kept.
        String sunmimodel = SystemProperties.get("ro.product.brand");//获取系统属性
        SystemProperties.get("ro.product.model");//获取系统属性
        if(sunmimodel != null && sunmimodel .equals("SUNMI")) {
            bindScannerService();
            registerReceiver();
        }
        // Guarded so a second initView cannot register the same subscriber twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }
    //绑定扫描服务
    public void bindScannerService() {
        // Stores the scanner binder as IScanInterface when connected and drops it on disconnect;
        // onKeyDown forwards key events only while it is non-null.
        conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                scanInterface = IScanInterface.Stub.asInterface(service);
                isConn = true;
                Log.i("setting", "Scanner Service Connected!");
            }
            @Override
            public void onServiceDisconnected(ComponentName name) {
                isConn = false;
                scanInterface = null;
            }
        };

        Intent intent = new Intent();
        intent.setPackage("com.sunmi.scanner");
        intent.setAction("com.sunmi.scanner.IScanInterface");
        // Binds by action and package with BIND_AUTO_CREATE so the service starts if it is not
        // running.
        activity.bindService(intent, conn, BIND_AUTO_CREATE);
    }

    /**
     * Values searched by index(); stays null unless assigned elsewhere.
     */
    private ArrayList<String> popkeyboad = null;

    /**
     * Result of the last label-code lookup; sourceScan, soucreChange and addItmenumPie all read
     * its colour and size guids.
     */
    private ScanCodeOrder scanCodeOrder = null;

    //网络请求类型
    private int netType = 0;
    /**
     * Called by ToolLogin after a successful re-login; it repeats the failed request from the
     * state kept in fields (imageListSave, etcode, EditCancelupid, customer, goodsinfo), so those
     * fields must not change in between.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    ImageListSave_V2(imageListSave);
                    break;
                case 1:
                    ClientSave();
                    break;
                case 2:
                    barcodeAll(etcode);
                    break;
                case 3:
                    Saveinvent();
                    break;
                case 5:
                    change2();
                    break;
                case 7:
                    EditCancel(0, EditCancelupid);
                    break;
                case 8:
                    SaveinventoryDate();
                    break;
                case 11:
                    share();
                    break;
                case 16:
                    Save_V2();
                    break;
            }
        }
    };

    /**
     * Product guid compared by getPosition; sourceScan sets it from the scanned label.
     */
    private String type = "";

    /*订单属性*/
    private int position = -1;//当前被选中的item


    /**
     * Setting read in scan(); when true, a failed label lookup plays the fail sound.
     */
    private boolean isplay;

    private ToolSql toolSql = null;

    //等待数据库操作完成后再通知界面
    private Runnable delayRunSql = new Runnable() {
        @Override
        public void run() {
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
                mMyHandler.postDelayed(delayRunSql, 500L);
            }
        }
    };

    //汇总数量
    private int size = 0,packagecount = 1;
    /**
     * Quantity of the tapped line, captured in onViewClick.
     */
    private long quantity = 0;
    private String guid = null;

    private ArrayList<GvDate> mlist = null;


    private Customer customer = null;
    Goodsinfo goodsinfo;

    /**
     * Order id picked in the pending-order list (request 20); SaveinventoryDate loads it after
     * saving the current order.
     */
    int orderid=-1;

    /**
     * Debounced product search: goSearchGoodsInfoByWords cancels any pending run and posts this
     * after 100 ms, so only the last keystroke in a burst queries, and it always starts again from
     * page 1.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            pageNumber = 1;
            initData2(true, keyword);
        }
    };

    /**
     * Debounced customer/supplier search posted 100 ms after the last change to the customer
     * field.
     */
    private Runnable delayRunCustomer = new Runnable() {
        @Override
        public void run() {
            initDataCustomer(true, keywordcustomer);
        }
    };

    private ArrayList<Goodsinfo> offsetNetWork = null;

    /**
     * One-shot flag from the picture-choose button; initData2 clears it and skips the early return
     * for an empty keyword, so the grid lists all products once.
     */
    private boolean isxuan = false;

    /**
     * Every start() overload opens this screen with request code 3, except the pguid variant,
     * which uses startActivity with no result. Each one does nothing when the top activity is
     * already a ReserveOrderActivity, so a double tap cannot stack two order screens.
     */
    public static void start(BuyOrderFragment buyOrderFragment, int id, int orderType) {
        FragmentActivity activity = buyOrderFragment.getActivity();
        Intent bundle = new Intent();
        bundle.setClass(activity, ReserveOrderActivity.class);
        bundle.putExtra("id", id);
        bundle.putExtra("ordertype", orderType);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ReserveOrderActivity)) {
            buyOrderFragment.startActivityForResult(bundle, 3);
        }
    }

    public static void start(Activity activity, int id, int orderType) {
        Intent bundle = new Intent();
        bundle.setClass(activity, ReserveOrderActivity.class);
        bundle.putExtra("id", id);
        bundle.putExtra("ordertype", orderType);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ReserveOrderActivity)) {
            activity.startActivityForResult(bundle, 3);
        }
    }

    /**
     * Passes the chosen customer's fields as extras; initView reads "guid" into clientguid.
     */
    public static void start(Activity activity, int id, Customer customer, int orderType) {
        Intent intent = new Intent(activity, ReserveOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("guid",customer.getGuid());
        intent.putExtra("name",customer.getName());
        intent.putExtra("lguid",customer.getLguid());
        intent.putExtra("balance",customer.getBalance());
        intent.putExtra("ordertype", orderType);
        intent.putExtra("rebate",customer.getRebate());
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ReserveOrderActivity)) {
            activity.startActivityForResult(intent, 3);
        }
    }

    public static void start(Activity activity, int id, int orderId, int orderType) {
        Intent bundle = new Intent();
        bundle.setClass(activity, ReserveOrderActivity.class);
        bundle.putExtra("id", id);
        bundle.putExtra("orderid", orderId);
        bundle.putExtra("ordertype", orderType);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);//此处用的是跳转动画
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ReserveOrderActivity)) {
            activity.startActivityForResult(bundle, 3);
        }
    }

    public static void start(Activity activity, String pguid, int id, int orderType) {
        Intent bundle = new Intent();
        bundle.setClass(activity, ReserveOrderActivity.class);
        bundle.putExtra("id", id);
        bundle.putExtra("pguid", pguid);
        bundle.putExtra("ordertype", orderType);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);//此处用的是跳转动画
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ReserveOrderActivity)) {
            activity.startActivity(bundle);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == 52) {
            try {
                if (scanInterface != null) {
                    scanInterface.sendKeyEvent(event);
                }
            } catch (Exception e) {
            }

        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            closeKeyboard();
            closedelayRun();
            back();

        }
        return true;
    }

    /**
     * 扫描回调
     */
    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String data = intent.getStringExtra(DATA);
                if (context instanceof ReserveOrderActivity
                        && data != null
                        && !data.isEmpty()) {
                    if (view_addgoods.getVisibility() == View.GONE) {
                        saomiaocode(data.trim());
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        activity.registerReceiver(receiver, filter);
    }


    /**
     * Uses the immcustomer/immgoods pair to decide which input loses focus and hides the soft
     * keyboard.
     */
    private void closeKeyboard() {
        if (immcustomer == null) {//关闭商品键盘
            closemkeyboard(cet_add_goods);
        }
        if (immgoods == null) { //关闭客户键盘
            closemkeyboard(tvCustomer);
        }
    }

    /**
     * 初始化商品弹窗显示
     */
    private void goodskeyboard() {
        rl_spplier.setVisibility(View.GONE);
        tx_requst_blue.setText("选好了");
        ll_detail.setVisibility(View.VISIBLE);
        if (adapterGoods != null) adapterGoods.clear();
        cet_add_goods.setText("");
        cet_add_goods.requestFocus();
        cet_add_goods.setFocusable(true);
        immcustomer = null;
        immgoods = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * Clears focus before hiding the keyboard so it does not reopen on the same field.
     */
    private void closemkeyboard(EditText cet) {
        if (cet != null) {
            cet.clearFocus();
            ((InputMethodManager) activity
                    .getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(cet.getWindowToken(), 0);
        }
    }

    /**
     * Switches to editing the customer/supplier: the label is replaced by the editable field,
     * which is emptied and focused, and immgoods is nulled so closeKeyboard later targets the
     * customer field. The label text is reset only when the order has no client yet.
     */
    private void forceOpenSoftKeyboardCustomer() {
        if (inventoryDate != null) {
            String clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid))
                tvCustomerShow.setText(orderType == 6 ? "「输入客户」" : "「输入供应商」");
        }
        tvCustomer.setVisibility(View.VISIBLE);
        tvCustomerShow.setVisibility(View.GONE);
        tvCustomer.setText("");
        tvCustomer.requestFocus();
        tvCustomer.setFocusable(true);
        immgoods = null;
        immcustomer = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        immcustomer.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * With no pending product, opens the product search. With a pending pguid and a chosen store,
     * opens that product in the goods editor. With a pending pguid but no store, it does nothing.
     */
    private void forceOpenSoftKeyboard() {

        if (pguid == null) {
            goodskeyboard();
        } else if (pguid != null && inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
            size = adapter.getGroupCount();
            guid = pguid;
            startAddGoods();
        }
    }

    /**
     * Writes the whole order as JSON to phone+"order" before launching the goods editor;
     * onActivityResult reads that file back for request codes 70 and 15. Groups are collapsed
     * first, and pguid is cleared after the launch so later resumes do not reopen the same
     * product.
     */
    private void startAddGoods() {
        if (inventoryDate == null) {
            initsource();
        }
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        closeKeyboard();
        int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            adapter.collapseGroup(i);
        }
        AddGoodsReserveOrderActivity.start(this, pguid);
        pguid = null;
    }


    /**
     * Removes pending handler callbacks before nulling state so delayRun, delayRunCustomer or
     * delayRunSql cannot run against cleared fields. It then unregisters the scanner receiver,
     * unbinds the service, stops the floating scanner when it is on, releases both media players
     * and resets the order, adapters and settings.
     */
    @Override
    public void destroy() {
        super.destroy();
        ismedia = false;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
            delayRunCustomer = null;
            delayRunSql = null;
        }
        toolSql = null;
        inventoryDate = null;
        if (adapter != null) adapter.updateListView(null);
        adapter = null;
        if (adapterGoods != null) {
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
        }
        adapterGoods = null;
        if (adapterSupplier != null) {
            adapterSupplier.clear();
            adapterSupplier.notifyDataSetChanged();
        }
        adapterSupplier = null;
        newcustomer = null;
        mlist = null;

        // The receiver and the connection exist only on devices where initView registered them, so
        // each is released only when non-null.
        if (receiver != null)
            activity.unregisterReceiver(receiver);

        if (conn != null)
            activity.unbindService(conn);

        scan = ToolFile.getInt(phone + "scan", 0);

        if (scan == 1) {
            FloatService.getInstance(activity).onDestroy();
        }

        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
            delayRunCustomer = null;
            delayRunSql = null;
        }
        if (mediaPlayeSmwc != null) {
            mediaPlayeSmwc.release();
            mediaPlayeSmwc = null;
        }
        if (mediaPlayerFaile != null) {
            mediaPlayerFaile.release();
            mediaPlayerFaile = null;
        }
        toolSql = null;
        inventoryDate = null;
        if (adapter != null) adapter.updateListView(null);
        adapter = null;
        if (adapterGoods != null) {
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
        }
        adapterGoods = null;
        if (adapterSupplier != null) {
            adapterSupplier.clear();
            adapterSupplier.notifyDataSetChanged();
        }
        adapterSupplier = null;
        newcustomer = null;
        mlist = null;
        closeKeyboard();
        inventoryDate = null;
        bundle = null;
        getId = 0;
        orderId = 0;
        cguid = null;
        sguid = null;
        clientguid = null;
        pguid = null;
        uname = null;
        rebate = 0;
        size = 0;
        quantity = 0;
        guid = null;
        isLastItem = false;
        isLoading = false;
        isComp = false;
        pageNumber = 1;
        productEdit = false;
        customerEditor = false;
        printTemp = false;
        share = false;
        saleorderfile = null;
        appStr = null;
        sname = null;
        packageUnit = null;
        productUnit = null;
        mlist = null;
        newcustomer = null;
        goodsinfo = null;
        colors = null;
        sizes = null;
        orderid = 0;

        issaomiao = false;

        scan = 0;
        isplay = false;

        floatService = null;
        scanCodeOrder = null;
        type = null;
        position = 0;
        ishistoryprice = false;
        inventoryDateDetail = null;
        inventoryItemDatas2all = null;
        price = 0;
        specialinfo = null;
        packagecount = 0;
        phone = null;
        mlist = null;
        ppMenuView = null;
    }


    /**
     * A scan equal to the fixed link compared here goes straight to savepay. Otherwise the scan
     * setting decides: "货号" puts the code into the goods field and searches it as an item number,
     * "标签码" looks it up as a label code through barcodeAll, and any other setting ignores the
     * scan.
     */
    private void saomiaocode(String code) {
        String s1 = ToolString.getInstance().valueSaomiao();
        if (code.equals("http://weixin.qq.com/r/EXAMPLEqrCode0000")) {
            savepay();
        } else {
            if (s1.trim().equals("货号")) {
                rl_spplier.setVisibility(View.GONE);
                rl_show.setVisibility(View.VISIBLE);
                cet_add_goods.setText(code);
                cet_add_goods.setSelection(code.length());
                goSearchGoodsInfoByWords(code, 0, false);
            } else if (s1.trim().equals("标签码")) {
                barcodeAll(code);
            }
        }


    }

    /*
      严重警告三种商品列表   供货商搜索列表  供货商选中后的商品列表  订货商品列表
    * */

    private void adapter() {
        ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();

        lvShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeKeyboard();
                    // Dragging the order list also collapses the search panels.
                    gone();
                }
            }
        });

        lvShow.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new HomeAdapter(activity, inventoryDateDetails, this, orderType, 0, product_costprice);
        lvShow.setAdapter(adapter);

        stickyLayout.setSticky(true);

        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                // Tapping a group header toggles it through onGroupExpand, which keeps at most one
                // group open.
                onGroupExpand(groupPosition);
            }
        });


        ArrayList<Goodsinfo> inventoryitemgoods = new ArrayList<>();

        adapterGoods = new GoodsSelectGridViewAdapter(R.layout.item_goodselect_gridviewhd, inventoryitemgoods);
        adapterGoods.setOrdertype(orderType);

        GridLayoutManager manager = new GridLayoutManager(activity, 4);
        lvis_goods.setLayoutManager(manager);
        lvis_goods.setHasFixedSize(true);
        lvis_goods.setNestedScrollingEnabled(false);
        lvis_goods.setAdapter(adapterGoods);
        adapterGoods.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickView(position);
            }
        });

        // Loads the next page only while fewer rows are shown than totalcount from the page-1
        // count query. For example, with 95 matches, pages of 40 load 40, 80 and then 95, after
        // which load-more is switched off.
        adapterGoods.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (adapterGoods != null && adapterGoods.getData() != null)
                    if (totalcount > adapterGoods.getData().size()) {
                        loadData();
                    } else {
                        adapterGoods.setEnableLoadMore(false);
                    }
            }
        }, lvis_goods);

        lvis_goods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // If no client is chosen yet, dragging the product grid puts the placeholder
                    // label back in place of the customer field.
                    if (inventoryDate != null) {
                        String clientguid = inventoryDate.getClientguid();
                        if (ToolString.getInstance().isEmpty(clientguid)) {
                            tvCustomerShow.setVisibility(View.VISIBLE);
                            tvCustomer.setVisibility(View.GONE);
                            tvCustomerShow.setText(orderType == 6 ? "「输入客户」" : "「输入供应商」");
                        }
                    }
                    closeKeyboard();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        ArrayList<Customer> customers = new ArrayList<>();
        //商品供应商 客户 列表选择
        adapterSupplier = new CustomerSelectAdapter(R.layout.item_activtiy_customerhd, customers, orderType == 6 ? 1 : 2);
        GridLayoutManager manager2 = new GridLayoutManager(activity, 2);
        manager2.setSmoothScrollbarEnabled(true);
        manager2.setAutoMeasureEnabled(true);
        lvis_supplier.setLayoutManager(manager2);
        lvis_supplier.setHasFixedSize(true);
        lvis_supplier.setNestedScrollingEnabled(false);
        lvis_supplier.setAdapter(adapterSupplier);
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


    /**
     * Wires editor actions for both search fields, pull-to-refresh, the outside-touch area and the
     * long press on the client label.
     */
    private void setListener() {
        cet_add_goods.setOnEditorActionListener(this);
        tvCustomer.setOnEditorActionListener(this);
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                // Refresh stops the spinner after 30 ms and reruns the current search from page 1.
                mMyHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null)
                            sw_layout.setRefreshing(false);
                        pageNumber = 1;
                        initData2(true, keyword);
                    }

                }, 30);
            }
        });

        // Touching outside the panels collapses them and consumes the event.
        rl_detail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                gone();
                return true;
            }
        });
        //客户名称-供应商名称
        tvCustomerShow.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (inventoryDate != null) {
                    String clientguid = inventoryDate.getClientguid();
                    // Long press opens the client editor only when a client is chosen; orderType %
                    // 5 maps 6 to 1 and 7 to 2.
                    if (!ToolString.getInstance().isEmpty(clientguid))
                        CustomerAddActivity.start(activity, inventoryDate.getClientguid(), orderType % 5);
                }
                return false;
            }
        });
    }


    /**
     * isLoading is cleared again at the end of sourceProduct.
     */
    private void loadMoreData() {
        if (!isComp) {
            isLoading = true;
            loadData();
        }
    }

    /**
     * Advances the page and searches with the stored keyword, so the new page matches the rows
     * already shown.
     */
    private void loadData() {
        pageNumber++;
        initData2(true, keyword);
    }

    /**
     * Position of value in popkeyboad, or 0 when it is not found, so an unknown value maps to the
     * first entry.
     */
    private int index(String value) {
        int size = popkeyboad.size();
        for (int i = 0; i < size; i++) {
            if (value.equals(popkeyboad.get(i)))
                return i;
        }
        return 0;
    }


    /**
     * Runs only while the order has no lines. getId 2 with an orderId reloads the order file and
     * fetches the client balance; getId 3 or 4 with an orderId copies the order from the file;
     * orderId -1 waits for ToolSql and then restores the offline working order through message 6.
     * Any other combination leaves the order empty.
     */
    private void init() {
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            if (orderId != -1 && getId == 2) { // modify
                if (bundle == null)
                    bundle = getIntent();
                upInfo(orderId, null);
            } else if (orderId != -1 && (getId == 3 || getId == 4)) { //copy //new
                orderInfo(orderId);  //复制的网络获取
            } else if (orderId == -1) {//offline
                syssql(-1);
            }
        }
    }

    /**
     * toolSql must be set before init, because the offline path calls syssql, which reads it.
     */
    @Override
    public void doBusiness() {
        toolSql = ToolSql.getInstance();
        initObject();
        init();
    }

    /**
     * When the floating-scanner setting is on, places the floating scanner at 800,600 and sends
     * each scanned result to barcodeAll. isplay turns on the failure sound.
     */
    private void scan() {
        scan = ToolFile.getInt(phone + "scan", 0);
        isplay = ToolString.getInstance().printAddRecede() == 1;
        if (scan == 1) {// 扫一扫 //开启
            floatService = FloatService.getInstance(activity);
            floatService.initLocation(800, 600, new ScanInter() {
                @Override
                public void scanback(String content) {
                    barcodeAll(content);
                }
            });
        }
    }

    /**
     * Label-code lookup. A null client or lguid is sent as the constant guid, and etcode keeps the
     * code for a retry after re-login. Code 0 with data goes through sourceScan (no data shows
     * "not in system"), 358 shows the red not-found dialog with the code, and other codes show the
     * server message, playing the fail sound when enabled.
     */
    private void barcodeAll(final String content) {
        etcode = content;
        // A scan equal to the fixed link tested here settles the order instead of adding goods.
        if (etcode.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz"))
            savepay();
        else
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(content, inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(), inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(), orderType + "", inventoryDate.getSguid(), true).map(new HttpResultFuncAll<GlobalResponse<ScanCodeOrder>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                @Override
                public void onNext(GlobalResponse<ScanCodeOrder> scanCodeOrderGlobalResponse) {
                    if (floatService != null)
                        floatService.clear();
                    if (scanCodeOrderGlobalResponse.code == 1011) {
                        netType = 2;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (scanCodeOrderGlobalResponse.code == 0) {
                        scanCodeOrder = scanCodeOrderGlobalResponse.data;
                        if (scanCodeOrder == null) {
                            ToolDialog.dialogShow(activity, "系统中没有该标签码");
                        } else {
                            scanCodeOrder.setCode(content);
                            sourceScan();
                        }
                    } else {
                        if (isplay) {
                            if (mediaPlayerFaile != null) {
                                mediaPlayerFaile.release();
                            }
                            // The previous player is released before a new one is created, so
                            // repeated failures hold only one player.
                            mediaPlayerFaile = MediaPlayer.create(activity, R.raw.fail);
                            mediaPlayerFaile.start();
                        }
                        String msg = scanCodeOrderGlobalResponse.message;
                        String title = api2;
                        int code = scanCodeOrderGlobalResponse.code;
                        if (scanCodeOrderGlobalResponse.code == 358) {// 商品不存在需要提示
                            ToolDialog.dialogShowRed(activity, scanCodeOrderGlobalResponse.code, msg, content);
                        } else {
                            ToolDialog.dialogNetShow(activity, scanCodeOrderGlobalResponse.code, msg);
                        }
                    }
                }
            }, activity, false, api2 + "LBLabel/ScanCodeOrder "));

    }

    /**
     * 扫描搜索用来显示添加到的商品已集合的形式显示
     */
    private void sourceScan() {
        type = scanCodeOrder.getPguid();
        if (type != null) {
            position = getPosition();
            ishistoryprice = ToolString.getInstance().printPrice() == 1;//是否查询历史价格
            if (position != -1)
                ishistoryprice = inventoryDate.getDetails().get(position).ishistoryprice();
            if (position == -1) {//没有商品
                inventoryDateDetail = new InventoryDateDetail();
                inventoryItemDatas2all = new ArrayList<>();
            } else {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
            }
            soucreChange();
        }
    }

    /**
     * Builds the scanned colour/size row and attaches it to the product's line. Sales take
     * tprice/skutprice and purchases cprice/skucprice. Price = base + client + sku, scaled by
     * productrate (0 becomes 100) and then by rebate. Example: 100000 + 0 + 20000 = 120000,
     * productrate 100 gives 120000, rebate 90 gives 108000. A non-zero historic price replaces it
     * on sales lines when allowed.
     */
    private void soucreChange() {
        if (scanCodeOrder != null) {
            InventoryItemData inventoryItemData = new InventoryItemData();
            inventoryItemData.setCguid(inventoryDate.getCguid());
            inventoryItemData.setSguid(inventoryDate.getSguid());
            inventoryItemData.setOguid(inventoryDate.getOrderid());
            inventoryItemData.setPicurl(scanCodeOrder.getPicurl());
            inventoryItemData.setPguid(scanCodeOrder.getPguid());
            inventoryItemData.setPackagecount(scanCodeOrder.getPackagecount());
            inventoryItemData.setSizename(scanCodeOrder.getSizename());
            inventoryItemData.setSizeguid(scanCodeOrder.getSizeguid());
            inventoryItemData.setColorguid(scanCodeOrder.getColorguid());
            inventoryItemData.setColorname(scanCodeOrder.getColorname());
            inventoryItemData.setOriginstore(scanCodeOrder.getQuantity());

            inventoryItemData.setClientprice(scanCodeOrder.getClientprice());
            inventoryItemData.setBaseprice(orderType == 6 ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());
            inventoryItemData.setSkuprice(orderType == 6 ? scanCodeOrder.getSkutprice() : scanCodeOrder.getSkucprice());
            inventoryItemData.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice()); //单品中的成本价
            price = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice(); //最终价格
            if (scanCodeOrder.getProductrate() == 0)
                scanCodeOrder.setProductrate(100);
            double mm = price * scanCodeOrder.getProductrate() / 100.0;
            inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(mm).doubleValue());

            if (rebate != 100)
                inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(mm * rebate / 100.0).doubleValue());

            if (scanCodeOrder.getHistoryprice() != 0 && ishistoryprice && orderType == 6) //参考售价
                inventoryItemData.setPrice(scanCodeOrder.getHistoryprice());

            // The label code is stored on the row only when the row's colour and size equal the
            // scanned ones.
            if (inventoryItemData.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData.getSizeguid().equals(scanCodeOrder.getSizeguid()))
                inventoryItemData.setCode(scanCodeOrder.getCode());
            // New rows start at zero; addItmenumPie then adds exactly one package or piece for
            // this scan.
            inventoryItemData.setAmount(0);
            inventoryItemData.setQuantity(0);
            inventoryItemData.setGroupcount(0);
            inventoryItemData.setPiececount(0);
            inventoryItemData.setId(0);
            packagecount = scanCodeOrder.getPackagecount();

            // For a product already in the order, the new row is appended only when no row with
            // the same colour and size exists; otherwise the existing row is kept and incremented.
            if (position != -1) {// 已经有商品了
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
                int all = inventoryItemDatas2all.size();
                int numposition1 = -1;// 选中的位置

                for (int i = 0; i < all; i++) {
                    InventoryItemData inventoryItemData1 = inventoryItemDatas2all.get(i);
                    if (inventoryItemData1.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData1.getSizeguid().equals(scanCodeOrder.getSizeguid()))
                        numposition1 = i;
                    if (numposition1 != -1)
                        break;
                }

                if (numposition1 == -1)
                    inventoryItemDatas2all.add(inventoryItemData);

                inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
            } else {
                // 取套餐数
                inventoryDateDetail.setPackagecount(packagecount);
                inventoryDateDetail.setCguid(inventoryDate.getCguid());
                inventoryDateDetail.setSguid(inventoryDate.getSguid());
                inventoryDateDetail.setOguid(inventoryDate.getOrderid());
                inventoryDateDetail.setLguid(inventoryDate.getLguid());
                inventoryDateDetail.setPguid(scanCodeOrder.getPguid());
                inventoryDateDetail.setClientguid(inventoryDate.getClientguid());
                inventoryDateDetail.setItemno(scanCodeOrder.getItemno());
                inventoryDateDetail.setName(scanCodeOrder.getName());

                inventoryDateDetail.setPackagecount(scanCodeOrder.getPackagecount());

                inventoryDateDetail.setSunit(scanCodeOrder.getSunit());
                inventoryDateDetail.setBunit(scanCodeOrder.getBunit());
                inventoryDateDetail.setQuantity(0);
                inventoryDateDetail.setAmount(0);
                inventoryDateDetail.setGroupcount(0);
                inventoryDateDetail.setPiececount(0);
                inventoryDateDetail.setId(0);
                inventoryDateDetail.setPicurl(scanCodeOrder.getPicurl());

                inventoryDateDetail.setRebate(rebate);

                inventoryDateDetail.setPrice(orderType == 6 ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());

                ArrayList<InventoryItemData> color = new ArrayList<>();
                color.add(inventoryItemData);
                inventoryDateDetail.setColorsizes(color);
            }
            // The line's unit price is always reset to the scanned base price for the order type,
            // whether the line is new or existing.
            inventoryDateDetail.setPrice(orderType == 6 ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());
            if (specialinfo.equals("空"))
                specialinfo = "";
            inventoryDateDetail.setSpecialinfo(specialinfo);
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
            showsource();
        }
    }

    /**
     * 有的扫描进来才操作
     */
    private String addItmenumPie(int num) {
        int all = inventoryItemDatas2all.size();
        int numposition = -1;// 选中的位置
        InventoryItemData data;
        for (int i = 0; i < all; i++) {
            data = inventoryItemDatas2all.get(i);
            if (data.getColorguid().equals(scanCodeOrder.getColorguid()) && data.getSizeguid().equals(scanCodeOrder.getSizeguid()))// 增加的才管用
                numposition = i;
            if (numposition != -1)
                break;
        }
        if (inventoryItemDatas2all != null) { //之前的所有商品
            if (packagecount != 1)
                inventoryItemDatas2all.get(numposition).setGroupcount(inventoryItemDatas2all.get(numposition).getGroupcount() + 1);
            else
                inventoryItemDatas2all.get(numposition).setPiececount(inventoryItemDatas2all.get(numposition).getPiececount() + 1);


            // 对套餐以及件数进行计算
            inventoryItemDatas2all.get(numposition).setQuantity(inventoryItemDatas2all.get(numposition).getGroupcount() * packagecount + inventoryItemDatas2all.get(numposition).getPiececount());
            return inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + inventoryItemDatas2all.get(numposition).getColorname() + "/" + inventoryItemDatas2all.get(numposition).getSizename() + "/" + inventoryItemDatas2all.get(numposition).getQuantity();
        }
        return "";
    }

    /**
     * Shows the scan toast, then moves the product's line to the top of the order (removing its
     * old position first so it appears once). It recomputes totals with allNum, writes the order
     * to phone+"order" and redraws the list. It plays the success sound when enabled.
     */
    private void showsource() {
        if (toast != null)
            toast.cancel();
        String s = addItmenumPie(1);
        toast = MyToast.makeTextAnim(activity, s, 200, R.style.anim_view);
        toast.show();
        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);

        position = getPosition();

        if (position != -1)// 不管是增加是减去都要删除
            inventoryDate.getDetails().remove(position);
        if (ismedia) {
            if (mediaPlayeSmwc != null) {
                mediaPlayeSmwc.release();
            }
            mediaPlayeSmwc = MediaPlayer.create(this, (R.raw.smwc));
            mediaPlayeSmwc.start();
        }
        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> detail = new ArrayList<>();
            detail.add(inventoryDateDetail);
            inventoryDate.setDetails(detail);

        } else {
            inventoryDate.getDetails().add((0), inventoryDateDetail);
        }
        allNum();

        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));

        ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate.getDetails();
        adapter.clear();
        adapter.updateListView(inventoryDateDetails);
    }

    /**
     * 根据型号的id 查找对应列表中商品的位置
     */
    private int getPosition() {
        int numPosition = -1;// 选中的位置
        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0)
            return numPosition;
        for (int i = 0; i < inventoryDate.getDetails().size(); i++) {
            if (inventoryDate.getDetails().get(i).getPguid() != null && type != null)
                if (inventoryDate.getDetails().get(i).getPguid().equals(type)) {
                    numPosition = i;
                    break;
                }
        }

        return numPosition;
    }

    /**
     * 从保存在文件中的单据中取数据
     */
    private void initoff() {
        ToolString.getInstance().init();
        if (saleorderfile.trim().equals("")) {
            initsource();
        } else {// 有数据的时候
            inventoryDate = ToolGson.getInstance().jsonToBean(saleorderfile, InventoryDate.class);
            source();
        }
        scan();
    }

    /**
     * 判断sql数据库是否加载完成，如果加载完成直接调用
     */
    private void syssql(int id) {
        sqslId = id;
        if (toolSql.isComplete()) {
            toolSql.sql(activity);
            if (id == 0)
                mMyHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scan();
                    }
                }, 100);
            else if (id == -1)
                mMyHandler.postDelayed(delayRunSql, 500);
            else
                mMyHandler.post(delayRunSql);
        } else {
            mMyHandler.postDelayed(() -> syssql(id), 500);
        }
    }

    /**
     * 对inventoryData一些基本的数据的初始化
     */
    private void initObject() {
        rebate = 100;
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }
        inventoryDate.setRebate(100);
        inventoryDate.setOrdertype(orderType);
        inventoryDate.setOrderno(null);
        inventoryDate.setState(0);
        inventoryDate.setEditmobile(null);
        inventoryDate.setEditname(null);
        inventoryDate.setFinishquantity(0);
        inventoryDate.setUnfinishquantity(0);
        inventoryDate.setUpid(0);
        inventoryDate.setConsumptionamount(0);
        inventoryDate.setConsumptionintegral(0);
        inventoryDate.setChecktype(0);
        inventoryDate.setClientname(null);
        inventoryDate.setClientguid(null);
        inventoryDate.setDetails(null);
        inventoryDate.setSmallamount(0);
        inventoryDate.setPays(null);
        inventoryDate.setOrderdate(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);// 当前用户使用的手机
        inventoryDate.setRemark("");
        inventoryDate.setDetails(new ArrayList<>());
    }

    private void initsource() {
        initObject();
        // 对底部显示信息进行初始化
        gone();
    }

    /**
     * Loads the order hand-off file and, if it parses, fetches the client's balance before showing
     * the order.
     */
    private void upInfo(int orderId, Intent bundle) {
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        if (inventoryDate != null) {
            if (inventoryDate != null) {// 存在此时表示是数据库的订单修改
                getclientinfo();
            }
        }
    }

    /**
     * Fetches the client (type "1" for customers, "2" for suppliers) so the order carries the
     * current balance, 0 when the server returns no record; source() runs only on code 0, so an
     * error leaves the order on screen unchanged.
     */
    private void getclientinfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientInfo(inventoryDate.getClientguid(), orderType == 6 ? "1" : "2").map(new HttpResultFuncAll<GlobalResponse<Customer>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
            @Override
            public void onNext(GlobalResponse<Customer> customerGlobalResponse) {
                if (customerGlobalResponse.code == 0) {
                    if (customerGlobalResponse.data != null)
                        inventoryDate.setHisbalance(customerGlobalResponse.data.getBalance());
                    else
                        inventoryDate.setHisbalance(0);
                    source();
                } else {
                    String title = api2;
                    String msg = customerGlobalResponse.message;
                    int code = customerGlobalResponse.code;
                    ToolDialog.dialogNetShow(activity, customerGlobalResponse.code, customerGlobalResponse.message);
                }
            }
        }, activity, false, api2 + "Client/ClientInfo "));
    }

    /**
     * Loads the order from phone+"order". getId 3 keeps it as is and marks the current user as
     * editor. getId 4 clears its identity, dates, payments, salesperson and client and resets
     * every line and row so unfinished equals quantity and finished is 0. For example, a row with
     * quantity 10 and 4 finished becomes 10 unfinished and 0 finished.
     */
    private void orderInfo(int updown) {
        if (bundle == null)
            bundle = this.getIntent();
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        inventoryDate.setChecktype(0);
        switch (getId) {
            case 3://刷新用户信息
                inventoryDate.setEditname(uname);
                inventoryDate.setEditmobile(phone);
                source();
                break;

            case 4://重新开单
                inventoryDate.setUpid(0);
                inventoryDate.setConsumptionamount(0);//消费金额
                inventoryDate.setConsumptionintegral(0);//消费积分
                inventoryDate.setState(0);
                inventoryDate.setEditname(null);//单据最后修改人
                inventoryDate.setEditmobile(null);//单据最后修改人mobile
                inventoryDate.setOrderdate(null);//单据日期
                inventoryDate.setDepositinfo(null);
                inventoryDate.setOrderno(null);
                // orderId is set to -1 so later checks treat this as a new order; the order's own
                // id is cleared a few lines later in either case.
                if (orderId != -1) {
                    orderId = -1;
                } else {
                    inventoryDate.setOrderid(null);
                }
                inventoryDate.setId(0);//单据号
                inventoryDate.setRemark("");//备注
                inventoryDate.setRemarks(null);//备注
                inventoryDate.setOrderid(null);
                inventoryDate.setReserveguid(null);//预订单
                inventoryDate.setOwing(0);
                inventoryDate.setActamount(0);
                inventoryDate.setPayamount(0);
                inventoryDate.setPays(null);
                inventoryDate.setSmallamount(0);
                inventoryDate.setSalesname(null);
                inventoryDate.setSalemobile(null);
                inventoryDate.setOrdertype(orderType);//单据类型
                inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");//客户Guid
                inventoryDate.setClientrebate(100);//客户折扣
                inventoryDate.setRebate(100);
                clientguid = null;
                inventoryDate.setClientname("");//客户名称
                inventoryDate.setFinishquantity(0);
                ArrayList<InventoryDateDetail> orderlist = inventoryDate.getDetails();
                int x = orderlist.size();
                for (int i = 0; i < x; i++) {
                    InventoryDateDetail orderDetail = orderlist.get(i);
                    orderDetail.setUnfinishquantity(inventoryDate.getDetails().get(i).getQuantity());
                    orderDetail.setFinishquantity(0);
                    orderDetail.setClientguid("00000000-0000-0000-0000-000000000000");
                    orderDetail.setLguid("00000000-0000-0000-0000-000000000000");
                    int y = inventoryDate.getDetails().get(i).getColorsizes().size();
                    for (int j = 0; j < y; j++) {
                        ArrayList<InventoryItemData> colorlist = orderDetail.getColorsizes();
                        colorlist.get(j).setFinishquantity(0);
                        colorlist.get(j).setUnfinishquantity(colorlist.get(j).getQuantity());
                    }
                }
                source();
                break;

        }
    }

    /**
     * Shows a loaded order: the list, the summary bar and the client label (masked as 「***」 for
     * purchase orders without supplier view). It saves the order to the XD/RD file and starts the
     * scanner through syssql(0). Packages and pieces skip the default product; for example, rows
     * with 1 and 2 packages and 3 pieces give "2款  3手  3件 …", and with 0 packages the shorter text
     * without packages is used.
     */
    private void source() {

        clientguid = inventoryDate.getClientguid();
        sguid = inventoryDate.getSguid();
        ArrayList<InventoryDateDetail> InventoryDateDetails = inventoryDate.getDetails();

        lvShow.setVisibility(View.VISIBLE);
        adapter.updateListView(InventoryDateDetails);

        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        int noDefaultPriceNumber = 0, noDefaultGroupNumber = 0;
        for (InventoryDateDetail inventoryDateDetail : InventoryDateDetails) {
            ArrayList<InventoryItemData> List2 = inventoryDateDetail.getColorsizes();
            for (InventoryItemData inventoryItemData : List2) {
                if (goodDefaultSave != null && goodDefaultSave.getPguid().equals(inventoryItemData.getPguid())) {

                } else {
                    noDefaultPriceNumber += inventoryItemData.getPiececount();
                    noDefaultGroupNumber += inventoryItemData.getGroupcount();
                }
            }
        }
        // Amounts are stored as integers scaled by 1000, so 123456 shows as 123.456 before
        // insertComma formats it and the permission check decides whether it is shown.
        String tv = InventoryDateDetails.size() + "款" + "  " + noDefaultGroupNumber + packageUnit + "  " + noDefaultPriceNumber + productUnit + " " + "共：" + inventoryDate.getTotalquantity() + productUnit + " " + " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, inventoryDate.getTotalamount() / 1000.0), 3);

        if (noDefaultGroupNumber == 0)
            tv = InventoryDateDetails.size() + "款" + " " + noDefaultPriceNumber + productUnit + " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, inventoryDate.getTotalamount() / 1000.0), 3);

        tvPack.setText(tv);

        String name = inventoryDate.getClientname();
        if (orderType == 7 && !supply_view) {
            tvCustomerShow.setText("「***」");
            tvCustomer.setText("「***」");
        } else {
            tvCustomerShow.setText("「" + name + "」");
            tvCustomer.setText("「" + name + "」");
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText(orderType == 6 ? "「输入客户」" : "「输入供应商」");
            }
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
        }
        // size is set to -1 after each refresh.
        size = -1;
        ToolFile.writeFile(phone + (orderType == 6 ? "XD" : "RD"), ToolGson.getInstance().toJson(inventoryDate));
        gone();
        syssql(0);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reloads the list from the order (an empty list when none), recomputes totals, and if the
     * product panel is open, reopens its keyboard after 100 ms so the layout settles first.
     */
    private void resume2() {
        adapterGoods.clear();
        adapterGoods.notifyDataSetChanged();

        ArrayList<InventoryDateDetail> List = new ArrayList<>();

        if (inventoryDate != null) {
            if (inventoryDate.getDetails() != null) {
                List = inventoryDate.getDetails();
                if (null == List) {
                    List = new ArrayList<>();
                }
            }
        }
        if (adapter != null) {
            adapter.updateListView(List);
        }

        allNum();

        if (rl_show.getVisibility() == View.VISIBLE) {
            if (rl_show != null) {
                rl_show.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        forceOpenSoftKeyboard();
                    }
                }, 100);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Closes the customer search panel and shows the chosen client again, or the placeholder when
     * none is chosen, then reopens the goods keyboard after 100 ms.
     */
    private void supplierclose() {
        clientguid = inventoryDate.getClientguid();

        if (orderType == 7 && !supply_view) {
            tvCustomerShow.setText("「***」");
            tvCustomer.setText("「***」");
        } else {
            tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
            tvCustomer.setText("「" + inventoryDate.getClientname() + "」");

            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText(orderType == 6 ? "「输入客户」" : "「输入供应商」");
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

    /**
     * Hides the keyboard first. An open customer search is closed instead of leaving. An order
     * with lines asks before leaving: confirm saves it as pending through orderUpSave(1), which
     * leaves after success, and cancel leaves at once. An empty order leaves at once. Leaving
     * means MyHandler message 2.
     */
    public void back() {
        View vd = activity.getWindow().peekDecorView();
        if (vd != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(vd.getWindowToken(), 0);
        }
        if (rl_spplier.getVisibility() == View.VISIBLE) {
            supplierclose();
        } else {
            if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() > 0) {
                DialogShowCancle dialog = new DialogShowCancle(activity);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("单据尚未保存，是否退出?", "挂单", " 退出");
                dialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        mMyHandler.sendEmptyMessage(2);
                    }
                }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        ArrayList<InventoryDateDetail> List = inventoryDate.getDetails();
                        String sguid = inventoryDate.getSguid();
                        // A pending save needs a store; an order without lines leaves without
                        // saving.
                        if (!ToolString.getInstance().isEmpty(sguid)) {
                            if (List == null || List.size() == 0) {
                                mMyHandler.sendEmptyMessage(2);
                            } else {
                                orderUpSave(1);
                            }
                        } else {
                            ToolDialog.dialogShow(activity, "请选择门店");
                        }
                    }
                }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                }).setshow(true);
                dialog.show();
            } else {
                mMyHandler.sendEmptyMessage(2);
            }
        }

    }

    /**
     * Cancels the edit of a copied order by its order id. Unlike the up-id variant, code 1011 is
     * shown as an error rather than retried after re-login.
     */
    private void EditCancel(int operationType) {
        //预订单修改作废

        if(inventoryDate.getOrderid()!=null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveInfoEditCancel("" + inventoryDate.getOrderid()).map(new HttpResultFuncAll<String>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse o) {
                    if (o.code != 0) {
                        ToolDialog.dialogNetShow(activity, o.code, o.message);
                    }
                }
            }, activity, true, api2 + "order/ReserveInfoEditCancel"));
        }


    }

    /**
     * 单据操作作废
     */
    private void EditCancel(int operationType, final int upId) {
        EditCancelupid = upId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Cancel("" + upId).map(new HttpResultFuncAll<String>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse o) {
                if (o.code == 1011) {

                    netType = 7;
                    String loginPost = ToolFile.getString("loginPost");

                    LoginPost mLoginPost = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);

                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(mLoginPost, 0);

                } else if (o.code != 0) {
                    ToolDialog.dialogNetShow(activity, o.code, o.message);
                }
            }
        }, activity, true, api2 + "OrderUP/Cancel"));
    }

    /**
     * 右侧三角操作
     */
    private void showOrder() {
        if (mlist == null) {
            mlist = new ArrayList<>();

            GvDate mGvdate = new GvDate(1, "挂单列表", "icongdlb");
            mlist.add(mGvdate);

            mGvdate = new GvDate(2, "重新开单", "iconcxkd");
            mlist.add(mGvdate);

            mGvdate = new GvDate(4, inventoryDate != null && inventoryDate.getSalesname() != null ? inventoryDate.getSalesname() : "业务员", "iconywy");
            mlist.add(mGvdate);

            if (inventoryDate != null) {
                String store = "门店";
                if (inventoryDate.getSname() != null) {
                    store = inventoryDate.getSname();
                }
                if (inventoryDate.getFinishquantity() == 0) {
                    mGvdate = new GvDate(20, store, "iconmdxz");
                    mlist.add(mGvdate);
                }
            }

            mGvdate = new GvDate(5, inventoryDate != null ? ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()) : "单据日期", "icondjrq");
            mlist.add(mGvdate);

            mGvdate = new GvDate(6, "临时打印", "icondy");
            mlist.add(mGvdate);

            mGvdate = new GvDate(7, "临时分享", "iconfx");
            mlist.add(mGvdate);

            mGvdate = new GvDate(23, "价格刷新", "iconsx");
            mlist.add(mGvdate);

            mGvdate = new GvDate(3, "备注", "iconbz38");
            mlist.add(mGvdate);
        }


        ppMenuView = new PopDialogGridview(activity, mlist, mMyHandler, 70);
        ppMenuView.showUp(tv_right_btn);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS: {
                int i = -1;
                for (int i1 = 0; i1 < permissions.length; i1++) {
                    if (grantResults[i1] != PackageManager.PERMISSION_GRANTED) {

                        i = i1;
                        break;
                    }
                }
                if (i != -1) {
                    String per = permissions[i];
                    return;
                } else {        //用户授权
                    switch (permissiontype) {
                        case 1:
                            pic();
                            break;
                        case 2:
                            sharepermission();
                            break;
                        case 3:
                            camera();
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            default:
                break;
        }

    }
    /**
     * With the camera permission, the scan setting chooses the scanner: "货号" opens the item-number
     * scanner (its result arrives as request 10), and "标签码" saves the order to phone+"order" and
     * opens the label scanner with request 70. Without the permission it asks for it, and
     * permissiontype 3 brings the flow back here.
     */
    private void camera(){
        permissiontype = 3;
        boolean ci = PermissionMUtil.checkMPermission(activity, android.Manifest.permission.CAMERA);

        if (ci) {
            String sm = ToolString.getInstance().valueSaomiao();
            if (sm.trim().equals("货号")) {
                GoodsAddSufaceViewActivity.start(activity, 0, 10);
            } else if (sm.trim().equals("标签码")) {
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                GoodsTempCodeSufaceViewActivity.start(activity, 1, phone + (orderType == 6 ? "XD" : "RD"), 70);
            }
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{android.Manifest.permission.CAMERA});
        }
    }
    /**
     * Decides whether another picture may be added. More than 7 remaining days of service type 103
     * always allows it. Otherwise 9 - size must be positive: size 3 gives 6 and opens the picker,
     * size 9 gives 0 and opens the purchase flow for service 103 instead. If several 103 entries
     * exist, the last one read wins.
     */
    private void add() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
            goodsinfo.setProimages(null);
        }
        String sjon = ToolFile.getString(phone + "services");
        List<LoginResponse.ServiceBean> servicelist = ToolGson.getInstance().jsonToList(sjon, LoginResponse.ServiceBean.class);
        if(servicelist != null){
            for (LoginResponse.ServiceBean serviceBean:servicelist){
                if (serviceBean.getPstype() == 103){
                    ispic =serviceBean.getRemaindays();
                }
            }
        }
        if(ispic > 7){
            pic();
        }else {
            if (goodsinfo.getProimages() == null) {
                ArrayList<ImagePic> imags = new ArrayList<>();
                goodsinfo.setProimages(imags);
            }
            if (size <= 9) {
                int ag = 9 - size;
                if(ag > 0){
                    pic();
                }else {
                    PayUtils.getInstance().setActivty(activity);
                    PayUtils.getInstance().pstypeinfo("103",1);
                }
            } else {
                PayUtils.getInstance().setActivty(activity);
                PayUtils.getInstance().pstypeinfo("103",1);
            }
        }
    }
    /**
     * Handles payment results posted on the event bus.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList messageEvent) {
        if (messageEvent.isRefresh()) {
            int re = messageEvent.getValue();
            if(re == 4){//wx
                if(WXpayUtils.getActivty() != null &&  WXpayUtils.getActivty() instanceof ProServiceListActivity){
                    if(messageEvent.errCode == 2){
                        WXpayUtils.setActivty(null);
                    }else{
                        activity.initProgressDialog("微信支付中...");
                        if(tvCenter != null){
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PayUtils.getInstance().paySuccess();
                                }
                            },5000);
                        }
                    }
                }
            }
            else if(re == 5){//Ai
                if(AiPayUtils.getInstance().getActivty() != null && AiPayUtils.getInstance().getActivty() instanceof ProServiceListActivity){
                    if(messageEvent.errCode == 2){
                        AiPayUtils.getInstance().setActivty(null);
                    }else{
                        PayUtils.getInstance().payAliSuccess();
                    }
                }
            }
        }
    }
    /**
     * Uploading pictures needs storage, phone-state and camera permission together; if any is
     * missing it asks for all three, and permissiontype 1 resumes here.
     */
    private void pic() {
        permissiontype = 1;
        boolean pr = PermissionMUtil.checkMPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean ph = PermissionMUtil.checkMPermission(activity, android.Manifest.permission.READ_PHONE_STATE);
        boolean ma = PermissionMUtil.checkMPermission(activity, android.Manifest.permission.CAMERA);

        if (pr && ph && ma) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE,android.Manifest.permission.CAMERA});
        }
    }
    /**
     * Sharing needs storage and phone-state permission; permissiontype 2 brings the flow back to
     * share() once granted.
     */
    private void sharepermission() {
        permissiontype = 2;
        boolean pr = PermissionMUtil.checkMPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean ph = PermissionMUtil.checkMPermission(activity, android.Manifest.permission.READ_PHONE_STATE);
        if (pr && ph) {
            share();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE});
        }
    }
    /**
     * Shares a copy of the order so the filled-in defaults do not change the live order. An empty
     * or constant-minimum date or time becomes the current date, and an empty name becomes the
     * current user. ShareSave type 4 returns a share guid, which is appended to the order-detail
     * page path and shown without a picture.
     */
    private void share() {
        boolean installed = Constants.wx_api.isWXAppInstalled();
        if (!installed) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }

        //保存
        String spname2 = ToolFile.getString(phone + "uname");
        ShareSave ss = new ShareSave();
        ss.setSharetype(4);
        String mianapi = api2;
        ss.setHost(mianapi);
        ss.setSharemobile(phone);
        ss.setSharename(spname2);
        InventoryDate inventoryDate1 = BeanCloneUtil.getInstance().cloneTo(inventoryDate);

        inventoryDate1.setCname(ToolFile.getString(phone + "cname"));

        String cdate = inventoryDate1.getOrderdate();
        if (cdate == null || cdate.trim().equals("") || cdate.equals("0001-01-01T00:00:00")) {
            inventoryDate1.setOrderdate(ToolDateTime.getInstance().getdate());
        }


        String ctime = inventoryDate1.getOrdertime();
        if (ctime == null || ctime.trim().equals("") || ctime.equals("0001-01-01T00:00:00")) {
            inventoryDate1.setOrdertime(ToolDateTime.getInstance().getdate());
        }


        String uname = inventoryDate1.getName();
        if (uname == null) {
            inventoryDate1.setName(spname2);
        }
        ss.setShareparam(ToolGson.getInstance().toJson(inventoryDate1));
        ss.setCguid(ToolFile.getString(phone + "cguid"));
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(mianapi).save(ss).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> sharesaveGlobalResponse) {
                if (sharesaveGlobalResponse.code == 1011) {
                    netType = 11;
                    LoginPost loginPostFromFile = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPostFromFile, 0);
                } else if (sharesaveGlobalResponse.code == 0) {

                    inventoryDate.setCname(appStr);
                    inventoryDate.setCname(appStr);
                    String sharestr = "/pages/orderdetail/orderdetail?shareguid=" + sharesaveGlobalResponse.data;
                    String orderTypestr = "「" + appStr + "」" + inventoryDate.getClientname() + "的" + (orderType == 6 ? "销售订单" : "采购订单");
                    ToolShare.getInstance().showShareDemoNoPic(sharestr, orderTypestr, "临时分享");
                } else {
                    String msgerror = api2 + sharesaveGlobalResponse.message + sharesaveGlobalResponse.code;
                    ToolDialog.dialogNetShow(activity, sharesaveGlobalResponse.code, sharesaveGlobalResponse.message);
                }


            }
        }, activity, true, api2 + "LoginService/sharesave"));
    }
    /**
     * Handles the right-hand menu ids: 1 pending-order list (request 20), 2 start the order again,
     * 3 remark (request 21), 4 salesperson (request 99), 5 date picker (what 99), 6 temporary
     * print, 7 temporary share, 20 store picker (request 2), and 23 price refresh. Entries 1, 6
     * and 7 first put the default customer or supplier on an order that has no client.
     */
    private void code(int order){
        if (order == 1) {//暂存单
            if (inventoryDate != null) {
                String clientguid = inventoryDate.getClientguid();
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                String sguid = inventoryDate.getSguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {//未选客户时使用默认客户
                    Customer customer1 = null;
                    if (orderType == 6) {
                        customer1 = ToolString.getInstance().getDefaultCustomer();
                    } else {
                        customer1 = ToolString.getInstance().getDefaultSupplier();
                    }
                    if (customer1 != null) {
                        clientguid = customer1.getGuid();
                        inventoryDate.setHisbalance(customer1.getBalance());//历史
                        inventoryDate.setLguid(customer1.getLguid());//客户ID
                        inventoryDate.setClientrebate(customer1.getRebate());//整单折扣
                        inventoryDate.setClientguid(clientguid);
                        inventoryDate.setClientname(customer1.getName());
                    }

                }

                // Opening the pending list is refused only when there are lines and no store.
                if (details != null && details.size() > 0 && ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                    ToolDialog.dialogShow(activity, "请选择门店");
                } else {

                    int upid = inventoryDate.getUpid();
                    StayListActivity.start(activity, 1, upid, orderType, 20);
                }


            }
        } else if (order == 2) {//取消
            DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("确定重新开单?")
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                            closeKeyboard();

                            // Before clearing, an edit with an up-id, or a copied order (getId 3),
                            // is cancelled on the server, then the screen starts a new order.
                            int upid = inventoryDate.getUpid();
                            if (upid != 0) {
                                EditCancel(0, upid);
                            } else if (getId == 3) {
                                EditCancel(0);
                            }
                            restartOrder();
                        }
                    }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                }
            });
            dialog.show();


        } else if (order == 3) {//备注
            //调整备注界面
            ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
            OrderRemark remark2 = new OrderRemark();
            if (remarks != null && remarks.size() != 0) {
                remark2 = remarks.get(0);
            }
            RemarkActivity.start(activity, remark2, 1, null, 21);

        } else if (order == 5) {//日期
            TextView tv = new TextView(activity);
            String orderdate = inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals("") ? ToolString.getInstance().geTime3(inventoryDate.getOrderdate()) : "";
            tv.setText(orderdate);
            TimePickerHelp.showDatePicker(activity, tv, mMyHandler, 99, x, y);
        } else if (order == 4) {//业务员
            if (inventoryDate != null) {
                String salemobile = null;
                if (inventoryDate != null) {
                    salemobile = inventoryDate.getSalemobile();
                }
                ShopUserActivity.start(activity, 1, "选择业务员", salemobile, null, 99);
            }
        } else if (order == 6) {//临时打印

            if (inventoryDate != null) {
                String sguid = inventoryDate.getSguid();
                String clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {//未选客户时使用默认客户
                    Customer customer1 = null;
                    if (orderType == 6) {
                        customer1 = ToolString.getInstance().getDefaultCustomer();
                    } else {
                        customer1 = ToolString.getInstance().getDefaultSupplier();
                    }
                    if (customer1 != null) {
                        clientguid = customer1.getGuid();
                        inventoryDate.setHisbalance(customer1.getBalance());//历史
                        inventoryDate.setLguid(customer1.getLguid());//客户ID
                        inventoryDate.setClientrebate(customer1.getRebate());//整单折扣
                        inventoryDate.setClientguid(clientguid);
                        inventoryDate.setClientname(customer1.getName());
                    }

                }


                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                    if (details != null && details.size() != 0) {
                        //请选择门店
                        show();
                    } else {
                        //没有单不能打印
                        ToolDialog.dialogShow(activity, "未添加商品不能临时打印");

                    }
                } else {
                    isBillOfGoods = true;
                    inventoryDate.setCname(appStr);
                    // Balance after this order = previous balance − amount owed, for example 5000
                    // − 1200 = 3800, for both the client and the shop figure; the temporary print
                    // uses these values.
                    inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());//欠款


                    inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());//欠款
                    if(printTemp){
                        printnet(1, null);
                    }else {
                        ToolDialog.dialogShow(activity,"没有权限");
                    }

                }
            }
        } else if (order == 7) {//临时分享
            if (inventoryDate != null) {
                String sguid = inventoryDate.getSguid();
                String clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {//未选客户时使用默认客户
                    Customer customer1 = null;
                    if (orderType == 6) {
                        customer1 = ToolString.getInstance().getDefaultCustomer();
                    } else {
                        customer1 = ToolString.getInstance().getDefaultSupplier();
                    }
                    if (customer1 != null) {
                        clientguid = customer1.getGuid();
                        inventoryDate.setHisbalance(customer1.getBalance());//历史
                        inventoryDate.setLguid(customer1.getLguid());//客户ID
                        inventoryDate.setClientrebate(customer1.getRebate());//整单折扣
                        inventoryDate.setClientguid(clientguid);
                        inventoryDate.setClientname(customer1.getName());
                    }

                }
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

                // A missing store with lines present only shows the store prompt, while no lines
                // shows the empty-order message.
                if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                    if (details != null && details.size() != 0) {
                        //请选择门店
                        show();
                    } else {
                        //没有单不能分享
                        ToolDialog.dialogShow(activity, "未添加商品不能临时分享");

                    }
                } else {//临时分享
                    if(share){
                        sharepermission();
                    }else {
                        ToolDialog.dialogShow(activity,"没有权限");
                    }


                }
            }
        } else if (order == 20) {//门店选择
            if (inventoryDate != null) {
                long finishquantity = inventoryDate.getFinishquantity();
                // The store can be changed only while nothing of the order is finished.
                if (finishquantity == 0) {
                    ShopActivity.start(activity, true, 1, "选择门店", "1", 2);
                }
            }
        } else if (order == 23) {//显示成本价
            change2();
        }
    }
    private void restartOrder() {
        restartOrderShow();
    }


    /**
     * Clears the working-order file, builds a blank order with the store reloaded from login
     * settings, resets units, the summary text, the client label and both lists. Callers run it
     * only after a save or an explicit restart has finished.
     */
    private void restartOrderShow() {
        //最后校验完成之后 才可以清除数据
        if (orderType == 6) {
            ToolFile.writeFile(phone + "XD", "");
        } else {
            ToolFile.writeFile(phone + "RD", "");
        }
        initObject();
        //判断门店存在
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        clientguid = null;
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        } else {
            inventoryDate.setSname(null);
            inventoryDate.setSguid(null);
        }


        packageUnit = ToolString.getInstance().getPackageUnit();


        productUnit = ToolString.getInstance().getProductUnit();


        //=============单据===============
        if(productUnit == null){
            productUnit = "件";
        }
        if(packageUnit == null){
            packageUnit = "手";
        }
        String values = "" + 0+ "款";
        String counts = "" + 0+ packageUnit;
        String lines = "" + 0+ " "+productUnit;
        String timer = "" + ToolString.getInstance().doudefalt();
        String tx = " " + values + " " + counts + " " + lines + " " + "共：" + 0+ " " + productUnit+ " " + "金额：" + timer;
        tvPack.setText(tx);
        tx_requst_blue.setText("图片选款");


        //刷新客户
        final String cname = "「***」";
        // Purchase orders without supplier view show the masked label instead of the supplier
        // placeholder.
        tvCustomerShow.setText(orderType == 6 ? "「输入客户」" : supply_view ? "「输入供应商」" : cname);

        gone();

        //刷新数据
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }

        if (adapterGoods != null) {
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
        }
    }


    /**
     * 添加供应商或者客户
     */
    private void addCustomer() {

        customer = new Customer();
        customer.setRebate(100);
        customer.setBalance((long) 0);
        customer.setCguid(cguid);
        customer.setGuid("00000000-0000-0000-0000-000000000000");
        customer.setLguid("00000000-0000-0000-0000-000000000000");
        //客户
        if (orderType == 6) {
            customer.setClienttype(1);
        }
        //供应商
        else {
            customer.setClienttype(2);
        }
        customer.setName(met_customer_name.getText().toString());
        customer.setMobile(met_customer_mobile.getText().toString());
    }


    /**
     * 添加商品
     */
    private void addPro() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
        }
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
            goodsinfo.setGuid(ToolString.getInstance().uuid());
        }
        goodsinfo.setRefcount(-1);
        goodsinfo.setCguid(cguid);
        goodsinfo.setIsstop(false);
        goodsinfo.setClevel("[]");
        goodsinfo.setSlevel("[]");
        goodsinfo.setId(0);
        goodsinfo.setItemno(metProductNo.getText().toString().trim());
        goodsinfo.setName(metProductName.getText().toString());
        if (!TextUtils.isEmpty(metProductCostprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductCostprice.getText().toString())) {
                double v = ToolPhoneEmail.getInstance().number(metProductCostprice.getText().toString());
                long lo = ToolPhoneEmail.getInstance().doubleToLong(v);
                goodsinfo.setCprice(lo);
            } else {
                goodsinfo.setCprice((long) 0);
            }
        } else {
            goodsinfo.setCprice((long) 0);
        }


        if (!TextUtils.isEmpty(metProductRetailprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductRetailprice.getText().toString())) {
                double v = ToolPhoneEmail.getInstance().number(metProductRetailprice.getText().toString());
                long lo = ToolPhoneEmail.getInstance().doubleToLong(v);
                goodsinfo.setTprice(lo);
            } else {
                goodsinfo.setTprice((long) 0);
            }
        } else {
            goodsinfo.setTprice((long) 0);
        }
    }

    /**
     * Offers three sources: album (request 144), camera (request 44) and multi-select (request
     * 244). The camera writes to a fixed file path; from Android M on the URI comes from the app's
     * FileProvider with read permission granted to the camera app, because a plain file URI is not
     * allowed there.
     */
    private void uppic() {
        PopAddPic popAddPic = new PopAddPic(activity, true);
        popAddPic.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic picselect) {
                Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent1, 144);
                picselect.dismissWithAnimation();

            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic picselect) {
                picselect.dismissWithAnimation();
                imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                File imageFile = new File(imageFilePath);
                Intent intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                Uri uri;

                // 判断SDK版本是不是6.0及以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 需要声明授权
                    String authority = activity.getPackageName() + ".fileprovider";
                    uri = FileProvider.getUriForFile(activity, authority, imageFile);
                    // 对目标应用临时授权该Uri所代表的文件
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(imageFile);
                }
                // 将拍照结果保存至该Uri
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, 44);
            }
        }).setChooseMoreClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic picselect) {
                picselect.dismissWithAnimation();
                Intent intent = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent, 244);
            }
        });
        popAddPic.showAsDropDown(ivPicShow, 0, 0);
    }


    /**
     * Every handled click hides the keyboard first, then acts on the view id.
     */
    @OnClick({R.id.cet_add_goods, R.id.ll_back, R.id.ll_requst_blue2, R.id.tv_right_btn, R.id.ll_requst_blue, R.id.tx_requst_blue, R.id.iv_saomiao, R.id.tv_save_pending, R.id.tv_save_pay, R.id.fl_pic,
            R.id.tv_addgoods_more, R.id.tv_addsupplier_more, R.id.ll_addgoods, R.id.tv_customer_show, 2131231947,
            R.id.ll_addsupplier, R.id.fl_show_size, R.id.fl_show, R.id.tv_center})
    public void onViewClicked(View view) {
        closeKeyboard();
        switch (view.getId()) {
            case R.id.ll_back://返回
                back();
                break;
            case R.id.tv_right_btn://右侧按钮
                gone();
                // The menu opens through message 100 after 100 ms, once gone() has collapsed the
                // panels.
                mMyHandler.sendEmptyMessageDelayed(100, 100);
                break;
            case R.id.tx_requst_blue:
                // The same button either closes the search ("选好了") or opens the full product grid
                // once by setting isxuan.
                if (tx_requst_blue.getText().toString().equals("选好了")) {
                    gone();
                } else {
                    isxuan = true;
                    goodskeyboard();
                }
                break;

            case R.id.ll_requst_blue2:
                gone();
                break;
            case R.id.cet_add_goods:
                goodskeyboard();
                break;
            case R.id.ll_requst_blue:
                gone();
                break;
            // Quick-add of a customer needs edit rights and a name. An all-digit name is refused
            // when shorter than 11 characters, so "12345" fails while "12345678901" passes.
            case R.id.ll_addsupplier: {
                if (customerEditor) {
                    addCustomer();
                    String name = met_customer_name.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                        return;
                    } else if (ToolPhoneEmail.getInstance().isNumber(name)) {
                        if (name.length() < 11) {
                            ToolDialog.dialogShow(activity, "名称不允许全数字");
                            return;
                        }
                    }
                    customer.setMobile(met_customer_mobile.getText().toString());
                    if (customer.getRebate() == 0) {
                        customer.setRebate(100);
                    }
                    ClientSave();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            }
            // The client can be changed only when the user may see suppliers (for purchase orders)
            // and nothing is finished yet.
            case R.id.tv_customer_show:
                if (inventoryDate == null) {
                    initObject();
                }
                if (orderType == 7 && !permisstionsUtils.getPermissions("supply_view")) {
                    return;
                }
                if (inventoryDate.getFinishquantity() != 0)
                    return;
                cet_add_goods.setText("");
                forceOpenSoftKeyboardCustomer();
                break;
            // The camera scanner needs a store; without one the store prompt is shown.
            case R.id.iv_saomiao: {//相机
                InventoryDate inventoryDate = this.inventoryDate;
                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    if (ToolString.getInstance().isEmpty(sguid)) {
                        show();
                    } else {
                        camera();
                    }
                }
                break;
            }
            // Pending save needs lines and a store; isauto is cleared and orderUpSave(0) starts a
            // new order after success instead of leaving.
            case R.id.tv_save_pending://暂存
                InventoryDate inventoryDate1 = this.inventoryDate;
                if (inventoryDate1 != null) {
                    String sguid = inventoryDate1.getSguid();
                    ArrayList<InventoryDateDetail> details = this.inventoryDate.getDetails();
                    if (details != null && details.size() > 0) {
                        if (ToolString.getInstance().isEmpty(sguid)) {
                            show();
                        } else {
                            this.inventoryDate.setIsauto(false);
                            orderUpSave(0);
                        }
                    } else {
                        ToolDialog.dialogShow(activity, "请选择商品");
                    }
                }
                break;
            case R.id.tv_save_pay://收款
                savepay();
                break;
            case R.id.fl_pic://添加图片
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }
                if (permisstionsUtils.getPermissions("product_image")) {
                    add();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            // Quick-save of a product needs edit rights and a name of 1 to 100 characters;
            // goodsinfo.version is increased before each save.
            case R.id.ll_addgoods: {
                if (productEdit) {
                    addPro();
                    String name = metProductName.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        if (name.length() > 100) {
                            ToolDialog.dialogShow(activity, "商品名称最大长度100");
                        } else {
                            goodsinfo.version++;
                            Save_V2();
                        }
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            }
            // Opens the full product editor with the form values; the saved product returns as
            // request 102.
            case R.id.tv_addgoods_more: {
                if (productEdit) {
                    addPro();
                    String name = metProductName.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        GoodsAddActivity.start(activity, "00000000-0000-0000-0000-000000000000", goodsinfo, 1, 102, 1);
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            }
            // Opens the full customer editor with the form values; the saved customer returns as
            // request 100.
            case R.id.tv_addsupplier_more:
                if (customerEditor) {
                    addCustomer();
                    CustomerAddActivity.start(this, customer.getGuid(), 2, customer, 100);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            // Colour (type 1, request 23) and size (type 2, request 22) pickers need a product
            // guid, so one is generated if the template has none.
            case R.id.fl_show:
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }
                GoodsTypeActivity.start(this, 1, goodsinfo.getGuid(), goodsinfo.getId(), 23, 0);
                break;
            case R.id.fl_show_size:
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }
                GoodsTypeActivity.start(this, 2, goodsinfo.getGuid(), goodsinfo.getId(), 22, 0);

                break;

            case R.id.tv_center:
                if (this.inventoryDate == null) {
                    initObject();
                }
                if (orderType == 7 && !permisstionsUtils.getPermissions("supply_view")) {
                    return;
                }
                if (this.inventoryDate.getFinishquantity() != 0)
                    return;
                cet_add_goods.setText("");
                forceOpenSoftKeyboardCustomer();
                break;
        }

    }


    /**
     * Saves the quick-add product. On success its guid becomes pguid and guid, the form and
     * template are reset (guid cleared so the next product gets a new one), and syssql(1) leads to
     * message 3, which opens the new product in the goods editor.
     */
    private void Save_V2() {
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save_V2(goodsinfo)
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>
                        (new SubscriberOnNextListener<GlobalResponse<String>>() {
                            @Override
                            public void onNext(GlobalResponse<String> data) {
                                if (data.code == 1011) {
                                    netType = 16;
                                    LoginPost loginPost = ToolGson.getInstance()
                                            .jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else if (data.code == 0) {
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
                                    goodsinfo.setGuid(null);
                                    goodsinfo.setId(0);
                                    ivPicShow.setVisibility(View.GONE);
                                    ImageShowManager.getInstance().setNormalImage(0, ivPicShow);
                                    view_addgoods.setVisibility(View.GONE);
                                    colors = null;
                                    sizes = null;
                                    size = adapter.getGroupCount();
                                    ivPicShow.setVisibility(View.GONE);
                                    tv_show_pic.setVisibility(View.VISIBLE);
                                    syssql(1);

                                } else {
                                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                                }
                            }
                        }, activity, true, api2 + "Product/productsave_v2"));
    }


    /**
     * Saves the quick-add customer. On success it is shown as the client, syssql(4) leads to
     * message 5 to apply it to the order, and an RxList(true, 3) with client type 1 is posted on
     * the EventBus.
     */
    private void ClientSave() {
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientSave(customer)
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>
                        (new SubscriberOnNextListener<GlobalResponse<Customer>>() {
                            @Override
                            public void onNext(GlobalResponse<Customer> data) {
                                if (data.code == 1011) {
                                    netType = 1;
                                    LoginPost loginPost = ToolGson.getInstance()
                                            .jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else if (data.code == 0) {
                                    newcustomer = data.data;
                                    String name = newcustomer.getName();
                                    tvCustomerShow.setText("「"+name+"」");
                                    tvCustomer.setText("「"+name+"」");
                                    tvCustomerShow.setVisibility(View.VISIBLE);
                                    tvCustomer.setVisibility(View.GONE);
                                    syssql(4);
                                    cn.dradafen.www.bus.RxList rxList = new cn.dradafen.www.bus.RxList(true, 3);
                                    rxList.setClienttype(1);
                                    EventBus.getDefault().post(rxList);
                                } else {
                                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                                }
                            }
                        }, activity, true, api2 + "client/ClientSave "));
    }

    /**
     * Confirms the order: an order with no client gets the default customer or supplier, and then
     * ReserveSave runs when there are lines and a store.
     */
    private void savepay() {
        InventoryDate inventoryDate = this.inventoryDate;
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = this.inventoryDate.getClientguid();
            ArrayList<InventoryDateDetail> details = this.inventoryDate.getDetails();
            //客户未选择时使用默认客户或供应商
            Customer customer1 = null;
            if (ToolString.getInstance().isEmpty(clientguid)) {
                if (orderType == 6) {
                    customer1 = ToolString.getInstance().getDefaultCustomer();
                } else {
                    customer1 = ToolString.getInstance().getDefaultSupplier();
                }
                if (customer1 != null) {
                    String guid = customer1.getGuid();
                    this.inventoryDate.setHisbalance(customer1.getBalance());
                    this.inventoryDate.setLguid(customer1.getLguid());
                    this.inventoryDate.setClientrebate(customer1.getRebate());
                    this.inventoryDate.setClientguid(guid);
                    this.inventoryDate.setClientname(customer1.getName());
                }
            }
            if (details != null && details.size() > 0) {
                if (ToolString.getInstance().isEmpty(sguid)) {
                    show();
                } else {
                    ReserveSave();
                }
            } else {
                ToolDialog.dialogShow(activity, "请选择商品");
            }
        }
    }


    /**
     * Saves the order as pending with the adapter's lines; upSaveId remembers whether success
     * should leave the screen (1) or start a new order.
     */
    private void orderUpSave(int type) {
        upSaveId = type;
        inventoryDate.setEditmobile(null);
        inventoryDate.setEditname(null);
        inventoryDate.setDetails(adapter.getT());
        Saveinvent();
    }


    private int upSaveId = 1;

    /**
     * On success, clears upid and the consumption amounts so the kept order no longer points at
     * the saved edit.
     */
    private void Saveinvent() {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                                .ReserveUpSave(inventoryDate)
                                .map(new HttpResultFuncAll<GlobalResponse>()),
                        new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse globale) {
                                if (globale.code == 1011) {
                                    netType = 3;
                                    LoginPost lp = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    ToolLogin tl = new ToolLogin(null, 2, callBack);
                                    tl.jump(lp, 0);
                                    return;
                                }
                                if (globale.code == 0) {
                                    inventoryDate.setUpid(0);
                                    inventoryDate.setConsumptionamount(0);
                                    inventoryDate.setConsumptionintegral(0);
                                    // When orderUpSave got 1, the handler is sent message 2. Any
                                    // other value restarts the order directly.
                                    if (upSaveId == 1) {
                                        mMyHandler.sendEmptyMessage(2);
                                    } else {
                                        restartOrder();
                                    }
                                } else {
                                    ToolDialog.dialogNetShow(activity, globale.code, globale.message);
                                }
                            }
                        }, activity, true, api2+"order/ReserveUpSave "));

    }
    /**
     * 只保留数量不为0的颜色尺码，并计算未完成数量
     *
     * @param newdate 要处理的单据
     */
    private void clearsource2(InventoryDate newdate) {
        ArrayList<InventoryDateDetail> ds = newdate.getDetails();
        ArrayList<InventoryDateDetail> dss = new ArrayList<InventoryDateDetail>();
        int sum = 0;
        for (int i = 0, l = ds.size(); i < l; i++) {
            boolean flag =false;
            int count=0;
            InventoryDateDetail dd = ds.get(i);
            ArrayList<InventoryItemData> cs = dd.getColorsizes();
            ArrayList<InventoryItemData> cc = new ArrayList<InventoryItemData>();
            for (int j = 0, k = cs.size(); j < k; j++) {
                InventoryItemData c = cs.get(j);
                long qty = c.getQuantity();
                if(qty!=0){
                    long finish=c.getFinishquantity();
                    long unfinish=qty-finish;
                    c.setUnfinishquantity(unfinish);
                    count+=unfinish;
                    cc.add(c);
                    flag=true;
                }
            }
            if(flag){
                dd.setColorsizes(cc);
                dd.setUnfinishquantity(count);
                sum+=count;
                dss.add(dd);
            }
        }
        newdate.setUnfinishquantity(sum);
        newdate.setDetails(dss);
    }

    /**
     * Filters the order, then asks for confirmation. On confirm it marks the whole total as owed
     * with no payments, generates an order id when empty, raises the version, refilters the
     * adapter's lines, saves to the working-order file and sends ReserveSave_V1. On success the
     * store becomes the default, the screen restarts, and sales orders go to the print flow while
     * purchase orders clear "order2" and finish with RESULT_OK.
     */
    private void ReserveSave() {

        value = ToolString.getInstance().printReserverOrder();//查询打印的方式

        clearsource2(inventoryDate);

        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("确定开单?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        inventoryDate.setRebate(100);
                        inventoryDate.setSmallamount(0);
                        inventoryDate.setActamount(inventoryDate.getTotalamount());
                        inventoryDate.setPayamount(0);
                        inventoryDate.setOwing(inventoryDate.getTotalamount());
                        ArrayList<Pay> p = new ArrayList<Pay>();
                        inventoryDate.setPays(p);
                        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {//没有订单号
                            inventoryDate.setOrderid(ToolString.getInstance().uuid());
                        }
                        int version = inventoryDate.getVersion();
                        inventoryDate.setVersion(version + 1);
                        // Details are taken from the adapter's list at confirm time and filtered
                        // again by clearsource2.
                        inventoryDate.setDetails(adapter.getT());
                        clearsource2(inventoryDate);
                        ToolFile.writeFile(phone + (orderType == 6 ? "XD" : "RD"), ToolGson.getInstance().toJson(inventoryDate));
                        String uname = ToolFile.getString(phone + "uname");
                        inventoryDate.setName(uname);
                        inventoryDate.setMobile(phone);
                        RetrofitManager.getInstance()
                                .toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                                                .ReserveSave_V1(inventoryDate)
                                                .map(new HttpResultFuncAll<GlobalResponse<OrderSaveBack>>()),
                                        new ProgressSubscriber<GlobalResponse<OrderSaveBack>>(new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {
                                            @Override
                                            public void onNext(GlobalResponse<OrderSaveBack> response) {
                                                if (response.code == 0) {

                                                    sguid = inventoryDate.getSguid();
                                                    sname = inventoryDate.getSname();
                                                    ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
                                                    ToolFile.putString(phone + "sname", inventoryDate.getSname());
                                                    restartOrder();
                                                    if(orderType==6){
                                                        value = ToolString.getInstance().printReserverOrder();//查询打印的方式
                                                        isBillOfGoods = false;
                                                        // The saved order's id is passed so a printing mode
                                                        // prints the stored order rather than the cleared
                                                        // screen.
                                                        ReserveOrderActivity.this.start(value, response.data.getOrderid());
                                                    }else{
                                                        ToolFile.writeFile(phone + "order2", "");
                                                        activity.setResult(RESULT_OK);
                                                        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                                                        activity.finish();
                                                    }
                                                } else {
                                                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                                                }
                                            }
                                        }, activity, true, api2 + "/order/ReserveSave_V1"));
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /**
     * Only shows the store prompt when the order has no store; with a store it does nothing.
     */
    private void show() {
        if(inventoryDate==null){
            return;
        }
        String sguid=inventoryDate.getSguid();
        if (ToolString.getInstance().isEmpty(sguid)) {
            ToolDialog.dialogShow(activity, "请先选择门店");
        }
    }

    /**
     * Deletes a product line after confirmation. A copied order (getId 3) refuses lines that
     * already have finished quantity. The line is removed from the adapter's list, that list
     * becomes the order's details, and the totals are recomputed.
     */
    @Override
    public void onDelClick(final int groupPosition) {
        closeKeyboard();
        closedelayRun();
        if (adapter == null || adapter.getGroupCount() <= groupPosition) {
            return;
        }
        if (getId == 3) {
            if (adapter.getT().get(groupPosition).getFinishquantity() != 0) {
                ToolDialog.dialogShow(activity, "[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "]已发货不能删除");
                return;
            }
        }
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "]?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        ArrayList<InventoryDateDetail> t = adapter.getT();
                        t.remove(groupPosition);
                        inventoryDate.setDetails(t);
                        allNum();
                        adapter.updateListView(t);
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
        dialog.show();

    }

    /**
     * Deletes one colour/size row after confirmation. The row's amount and quantity are subtracted
     * from its line first, and a line left without rows is removed too. Finished rows of a copied
     * order cannot be deleted.
     */
    @Override
    public void onViewChidenClick(final int groupPosition, final int childPosition) {
        closeKeyboard();
        closedelayRun();
        if (adapter == null || adapter.getGroupCount() <= groupPosition || adapter.getT().get(groupPosition).getColorsizes() == null || childPosition >= adapter.getT().get(groupPosition).getColorsizes().size()) {
            return;
        }
        if (getId == 3) {
            if (adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getFinishquantity() != 0) {
                ToolDialog.dialogShow(activity, "[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getColorname() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getSizename() + "]已发货不能删除");
                return;
            }

        }
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getColorname() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getSizename() + "]?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        ArrayList<InventoryDateDetail> t = adapter.getT();
                        t.get(groupPosition).setAmount(t.get(groupPosition).getAmount() - t.get(groupPosition).getColorsizes().get(childPosition).getAmount());
                        t.get(groupPosition).setQuantity(t.get(groupPosition).getQuantity() - t.get(groupPosition).getColorsizes().get(childPosition).getQuantity());
                        t.get(groupPosition).getColorsizes().remove(childPosition);
                        if (t.get(groupPosition).getColorsizes() == null || t.get(groupPosition).getColorsizes().size() == 0) {
                            t.remove(groupPosition);
                        }
                        inventoryDate.setDetails(t);
                        allNum();
                        adapter.updateListView(t);
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /**
     * Opening a group collapses all others, so at most one product shows its rows; tapping an open
     * group closes it.
     */
    public void onGroupExpand(int groupPosition) {//二级列表展开模式
        closeKeyboard();
        closedelayRun();
        if (adapter == null || groupPosition >= adapter.getGroupCount()) {
            return;
        }
        final ArrayList<InventoryDateDetail> detail = adapter.getT();
        if (!detail.get(groupPosition).isExpand) {
            int count = detail.size();
            for (int i = 0; i < count; i++) {
                //收起除当前组以外的其他组
                if (i != groupPosition) {
                    adapter.collapseGroup(i);
                }
            }
            adapter.expandGroup(groupPosition);
        } else {
            adapter.collapseGroup(groupPosition);
        }
    }

    /**
     * Opens the tapped product in the goods editor when a store is chosen, after recording the
     * group count, product guid and line quantity; it clears the line's flag and marks it current.
     */
    @Override
    public void onViewClick(int groupPosition) {
        closeKeyboard();
        closedelayRun();
        if (adapter == null || groupPosition >= adapter.getGroupCount()) {
            return;
        }
        final ArrayList<InventoryDateDetail> detail = adapter.getT();
        size = adapter.getGroupCount();
        guid = detail.get(groupPosition).getPguid();
        adapter.getT().get(groupPosition).setFlag(false);
        adapter.setCurrentposition(groupPosition);
        quantity = detail.get(groupPosition).getQuantity();
        if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
            pguid = detail.get(groupPosition).getPguid();

            startAddGoods();
        } else {
            if (ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                ToolDialog.dialogShow(activity, "请先选择门店");
            }
        }
    }


    /**
     * Pending searches are cancelled first. A null intent is handled only for a successful camera
     * capture (request 44), because the camera writes to the supplied file and may return no data.
     * Result code 2 means the product was deleted or stopped, result code 1 with request 70
     * reloads the order file, and RESULT_OK runs the request switch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        closedelayRun();
        if (data == null) {
            if (resultCode == RESULT_OK && requestCode == 44) {
                ArrayList<String> list = new ArrayList<>();
                list.add(imageFilePath);
                savePic(list);
            }
            return;
        }
        if (resultCode == 2) {
            ToolDialog.dialogShow(activity, "该商品已被删除/停用");
            return;
        }


        if (resultCode == 1) {
            if (requestCode == 70) {
                inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                if (inventoryDate != null) {
                    // The hand-off file is cleared after reading so a later start does not reload
                    // a stale order.
                    ToolFile.writeFile(phone + "order", "");
                    ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                    if (adapter != null)
                        adapter.updateListView(details);
                }
            }
            return;
        }


        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 144:
                    // The single album pick is turned into a file path and uploaded.
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    ArrayList<String> list = new ArrayList<>();
                    list.add(imageFilePath);
                    savePic(list);
                    break;
                case 244:
                    Log.e("---------", "返回数据");
                    List<String> li = new ArrayList<>();
                    // At most 9 picked images are read; nothing is uploaded when none come back.
                    li = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, 9);
                    if (li == null) {
                        li = new ArrayList<>();
                    }
                    if (li.size() != 0) {
                        savePic(li);
                    }
                    break;
                // Store picked: it is set on the order, then either the pending product opens in
                // the goods editor or the product search reopens after 100 ms.
                case 2:
                    sguid = data.getStringExtra("guid");
                    String sname = data.getStringExtra("name");
                    inventoryDate.setSguid(sguid);
                    inventoryDate.setSname(sname);
                    if (pguid != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        size = adapter.getGroupCount();
                        guid = pguid;
                        startAddGoods();
                    } else if (pguid == null) {
                        if (rl_show != null)
                            rl_show.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    goodskeyboard();
                                }
                            }, 100);
                    }
                    break;
                // The item number read by the camera is put in the goods field and searched when a
                // store is set; issaomiao lets a single match open directly.
                case 10://扫描效果
                    issaomiao=true;
                    String no = data.getStringExtra("no");
                    cet_add_goods.setText(no);
                    cet_add_goods.setSelection(no.length());
                    if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        goSearchGoodsInfoByWords(no, 0, false);
                    }
                    break;
                case 99:
                    if (inventoryDate != null) {
                        UsersBean usersBean = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalesname(usersBean.getName());
                        inventoryDate.setSalemobile(usersBean.getMobile());
                    }
                    break;
                // The customer from the full editor is shown and then applied to the order through
                // syssql(4) and message 5.
                case 100://客户新增
                    newcustomer = (Customer) data.getSerializableExtra("customer");
                    met_customer_name.setText(newcustomer.getName());
                    met_customer_mobile.setText(newcustomer.getMobile());
                    String name4 = newcustomer.getName();
                    tvCustomerShow.setText("「" + name4 + "」");
                    tvCustomer.setText("「" + name4 + "」");
                    tvCustomerShow.setVisibility(View.VISIBLE);
                    tvCustomer.setVisibility(View.GONE);
                    syssql(4);
                    break;
                case 11:
                    pguid = data.getStringExtra("goods");
                    syssql(2);
                    break;
                // The product saved in the full editor becomes the pending product; the quick-add
                // form and template are reset and syssql(1) leads to message 3, which opens it.
                case 102:
                    pguid = guid = data.getStringExtra("goods");
                    metProductName.setText("");
                    metProductCostprice.setText(ToolString.getInstance().doudefalt());
                    metProductRetailprice.setText(ToolString.getInstance().doudefalt());
                    metProductNo.setText("");
                    goodsinfo.setColors(null);
                    goodsinfo.setSizes(null);
                    goodsinfo.setPicurl(null);
                    goodsinfo.setGuid(null);
                    goodsinfo.setId(0);
                    goodsinfo.setProimages(null);
                    ivPicShow.setVisibility(View.GONE);
                    ImageShowManager.getInstance().setNormalImage(0,ivPicShow);
                    view_addgoods.setVisibility(View.GONE);
                    colors = null;
                    sizes = null;
                    rl_show.setVisibility(View.GONE);
                    cet_add_goods.setText("");
                    cet_add_goods.setFocusable(true);
                    size = adapter.getGroupCount();
                    gone();
                    syssql(1);
                    break;
                case 1000://获取商品照片
                    String imagestring = data.getStringExtra("imagestring");
                    if (goodsinfo != null) {
                        goodsinfo.setImagestring(imagestring);
                    }
                    break;
                // Colour and size lists from the spec dialog get their product guid set to the
                // constant guid by getTypeSource before being put on the template; a missing list
                // becomes empty.
                case 60: {//规格弹窗
                    colors = (ArrayList<PicDictSave>) data.getSerializableExtra("color");
                    if (colors == null) {
                        colors=new ArrayList<>();
                    }
                    if (goodsinfo != null) {
                        goodsinfo.setColors(getTypeSource(colors));
                    }

                    sizes = (ArrayList<PicDictSave>) data.getSerializableExtra("size");
                    if (sizes == null) {
                        sizes=new ArrayList<>();
                    }
                    if (goodsinfo != null) {
                        goodsinfo.setSizes(getTypeSource(sizes));
                    }
                    break;

                }
                case 22://修改 尺码
                    ArrayList<PicDictSave> sizes = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    goodsinfo.setSizes(sizes);
                    break;
                case 23://修改颜色
                    ArrayList<PicDictSave> colors = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    goodsinfo.setColors(colors);
                    break;
                // A pending order was picked. If the current order has lines, a client and the
                // pick is valid, the current order is saved first and SaveinventoryDate then loads
                // the picked one. An empty current order loads the picked one directly.
                case 20:
                    orderid= data.getIntExtra("orderid", -1);
                    if (inventoryDate!=null&&inventoryDate.getDetails()!=null && inventoryDate.getDetails().size() !=0&&orderid!=-1&&!ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
                        SaveinventoryDate();
                    } else if(inventoryDate!=null&&(inventoryDate.getDetails() ==null||inventoryDate.getDetails().size() ==0)&&orderid!=-1){
                        upInfo(orderid, data);
                    }

                    break;
                case 21://备注选择
                    ArrayList<OrderRemark> orderRemarks = new ArrayList<>();
                    OrderRemark remark = (OrderRemark) data.getSerializableExtra("orderRemarkSave");
                    orderRemarks.add(remark);
                    inventoryDate.setRemarks(orderRemarks);
                    break;
                case 44:
                    ArrayList<String> stringList = new ArrayList<>();
                    stringList.add(imageFilePath);
                    savePic(stringList);
                    break;
                // Print mode 3 reloads the edited order from the hand-off file and redisplays it;
                // other modes go through start() and begin a new order.
                case 15:
                    data.getIntExtra("value", 0);
                   int value1=ToolString.getInstance().printReserverOrder();
                    if(value1==3){
                        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                        ToolFile.writeFile(phone + "order", "");
                        size=-1;
                        resume2();
                    }else {
                        start(value1, "");
                        restartOrder();
                    }

                    break;
                case 70:
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    ToolFile.writeFile(phone + "order", "");
                    resume2();
                    break;
                default:
                    break;


            }

        }

    }

    /**
     * Saves the current order as pending before switching. On success it clears the working file
     * and loads the picked order. On code 1000 it writes the current order back to the working
     * file so it is not lost.
     */
    private void SaveinventoryDate() {//单据保存
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveUpSave(inventoryDate).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 8;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    ToolFile.writeFile(phone + ((orderType==6)?"XD":"RD"), "");
                    if(orderid!=-1){
                        upInfo(orderid,null);
                    }
                } else {
                    if(globalResponse.code==1000) {
                        ToolFile.writeFile(phone + ((orderType==6)?"XD":"RD"), ToolGson.getInstance().toJson(inventoryDate));//单据保存失败
                    }
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true,api2+"order/ReserveUpSave"));
    }

    /**
     * Uploads the picked images. Results of type image/jpg or image/jpeg are labelled "图片",
     * anything else "视频", and they are appended to the template's image list. After 10 ms the list
     * is saved through ImageListSave_V2 and the first image is shown with "?width=200". The
     * progress dialog closes after 300 ms either way.
     */
    private void savePic(List<String> stringList) {
        if (stringList != null) {
            ToolUpPic.getInstance().savePic(stringList, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> picturePostBacks) {
                    if (tvCenter != null)
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.dismissProgressDialog();
                            }
                        }, 300);
                    if (picturePostBacks == null) {
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                    } else {//图片添加到Picture;
                        final ArrayList<ImagePic> listImage = new ArrayList<>();
                        if (picturePostBacks != null) {
                            for (PicturePostBack pbk : picturePostBacks) {
                                listImage.add(new ImagePic(pbk.getFileurl(), (pbk.getMinetype().equals("image/jpg") || pbk.getMinetype().equals("image/jpeg")) ? "图片" : "视频", pbk.getMinetype(), ""));
                            }
                        }
                        imagePicsold=goodsinfo.getProimages();
                        if (imagePicsold == null) {
                            imagePicsold = new ArrayList<ImagePic>();
                            goodsinfo.setProimages(imagePicsold);
                        }
                        imagePicsold.addAll(listImage);

                        goodsinfo.setProimages(imagePicsold);
                        if (tvCenter != null)
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ImageListSave imageListSave = new ImageListSave();
                                    imageListSave.setGuid(goodsinfo.getGuid());
                                    imageListSave.setId(0);
                                    imageListSave.setImages(imagePicsold);
                                    ImageListSave_V2(imageListSave);
                                    ivPicShow.setVisibility(View.VISIBLE);
                                    if (imagePicsold != null && imagePicsold.size() !=0)
                                        ImageShowManager.getInstance().setNormalImage(imagePicsold.get(0).getPicurl()+"?width=200", ivPicShow);

                                }
                            }, 10);
                    }

                }
            });
        }

    }

    /**
     * Kept in a field so callBack can resend the same list after a re-login (netType 0).
     */
    private void ImageListSave_V2(ImageListSave imageListSave) {
        this.imageListSave = imageListSave;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ImageListSave_V2(imageListSave).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (globalResponse.code != 0) {
                    MyApplication.getInstance().getApi();
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true, "Product/ImageListSave"));
    }


    /**
     * Sets every entry's product guid to the constant guid in place and returns the same list.
     */
    private ArrayList<PicDictSave> getTypeSource(ArrayList<PicDictSave> colors) {
        for (int i = 0,i2=colors.size(); i <i2 ; i++) {
            colors.get(i).setPguid("00000000-0000-0000-0000-000000000000");
        }
        return colors;
    }

    /**
     * Action 0 sends message 103 after 100 ms, and 4 sends it at once. Any other action stores the
     * order id, clears the screen and prints the saved order with that mode.
     */
    private void start(int action, String guid) {
        if (action != 0) {
            if (action == 4) {
                if (mMyHandler != null)
                    mMyHandler.sendEmptyMessage(103);
            } else {
                OrderidShow=guid;
                restartOrder();
                isBillOfGoods = false;
                printnet(action, null);
            }
        } else {
            mMyHandler.sendEmptyMessageDelayed(103, 100);
        }
    }

    /**
     * Starts the print helper with callbacks: the printer list chosen goes to print2, and back()
     * closes the progress dialog and, for a printed saved order (not a temporary print), leaves
     * the screen through message 2.
     */
    private void printnet(int action, String guid) {
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(new PrintInteface() {
                @Override
                public void printprinters(List<String> datalist) {
                    print2(datalist);
                }

                @Override
                public void sucess() {

                }

                @Override
                public void back() {
                    if (activity == null) return;
                    dismissProgressDialog();
                    if (!isBillOfGoods && mMyHandler != null) {
                        mMyHandler.sendEmptyMessage(2);
                    }
                }

                @Override
                public void faile() {


                }

                @Override
                public void share(String bitmap) {

                }

                @Override
                public void prinyType(boolean type) {
                    isprint=type;
                }
            }, action, guid);
        }
    }


    /**
     * Temporary print sends the in-memory order to ReserveTemp and refuses an order without lines.
     * Otherwise ReservePrint prints the saved order by OrderidShow. Returned print data goes to
     * ToolPrint, and errors close the progress dialog and show the server message.
     */
    private void print2(List<String> printers) {
        // 按当前单据内容打印
        if (isBillOfGoods) {
            if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                ToolDialog.dialogShow(activity, "明细数据不能为空");
                return;
            }
            OrderPrint orderPrint = new OrderPrint();
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(printers);
            orderPrint.setOrdertype(orderType);
            orderPrint.setOrderinfo(inventoryDate);
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).ReserveTemp(orderPrint).map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<PrintBack>> printBacks) {
                            if (printBacks.code == 0) {
                                ArrayList<PrintBack> printBackArrayList = printBacks.data;
                                if (toolPrint != null) {
                                    toolPrint.Print(printBackArrayList);
                                }
                            } else {
                                if (activity != null) {
                                    activity.dismissProgressDialog();
                                }
                                ToolDialog.dialogNetShow(activity, printBacks.code, printBacks.message);
                            }
                        }
                    }, null, true, api2 + "Print_V5/ReserveTemp"));
        } else {
            OrderPrint orderPrint = new OrderPrint();
            orderPrint.setOguid(OrderidShow);
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(printers);
            orderPrint.setOrdertype(orderType);
            // 按单据号打印
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).ReservePrint(orderPrint).map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<PrintBack>> printBacks) {
                            if (printBacks.code == 0) {
                                ArrayList<PrintBack> printBackArrayList = printBacks.data;
                                if (toolPrint != null) {
                                    toolPrint.Print(printBackArrayList);
                                }
                            } else {
                                if (activity != null) {
                                    activity.dismissProgressDialog();
                                }
                                ToolDialog.dialogNetShow(activity, printBacks.code, printBacks.message);
                            }
                        }
                    }, null, true, api2 + "Print_V5/ReservePrint"));
        }
    }


    /**
     * 总数量,总金额
     */
    private void allNum() {
        //颜色尺码详情
        long totalFinish = 0;
        long totalQuantity = 0;
        long totalAmount = 0;
        ArrayList<InventoryDateDetail> goodsshow = inventoryDate.getDetails();
        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        if (goodsshow != null) {
            int szgoodsshow = goodsshow.size();
            for (int i = 0; i < szgoodsshow; i++) {
                InventoryDateDetail detail = goodsshow.get(i);
                ArrayList<InventoryItemData> colorsizes = detail.getColorsizes();
                long qty2 = 0;
                long finish = 0;
                int szcolorsizes = colorsizes.size();
                long amount = 0;
                for (int j = 0; j < szcolorsizes; j++) {
                    InventoryItemData t = colorsizes.get(j);
                    // The price is written back unchanged before the amount is derived from it.
                    t.setPrice(t.getPrice());
                    long am = t.getQuantity() * t.getPrice();
                    colorsizes.get(j).setAmount(am);
                    totalAmount = totalAmount + am;
                    amount = amount + am;
                    finish = finish + t.getFinishquantity();
                    qty2 = qty2 + t.getQuantity();
                }
                totalFinish = totalFinish + finish;
                detail.setFinishquantity(finish);
                detail.setQuantity(qty2);
                detail.setAmount(amount);
                if (goodDefaultSave == null || !goodDefaultSave.getPguid().equals(detail.getPguid())) {
                    totalQuantity = totalQuantity + detail.getQuantity();
                }
            }
        }

        inventoryDate.setFinishquantity(totalFinish);
        inventoryDate.setTotalquantity(totalQuantity);
        inventoryDate.setTotalamount(totalAmount);
        inventoryDate.setActamount(totalAmount);
        if (goodsshow == null) {
            goodsshow = new ArrayList<>();
            inventoryDate.setDetails(goodsshow);
            ToolFile.writeFile(phone + (orderType == 6 ? "XD" : "RD"), "");
        } else {
            ToolFile.writeFile(phone + (orderType == 6 ? "XD" : "RD"), ToolGson.getInstance().toJson(inventoryDate));
        }

        if (tvPack != null) {
            int complist = goodsshow.size();
            int bb = 0;
            int aa = 0;
            for (int i = 0; i < complist; i++) {
                for (InventoryItemData t : goodsshow.get(i).getColorsizes()) {
                    if (goodDefaultSave == null || !goodDefaultSave.getPguid().equals(t.getPguid())) {
                        aa += t.getGroupcount();
                        bb += t.getPiececount();
                    }
                }
            }
            String showmessage = complist + "款  " + (aa != 0 ? (aa + packageUnit) : "") + "  " + bb + productUnit + " 共：" + inventoryDate.getTotalquantity() + productUnit + "  金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, (double) inventoryDate.getTotalamount() / 1000.0), 3);
            String showSize = complist + "款 " + bb + productUnit + " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, (double) inventoryDate.getTotalamount() / 1000.0), 3);
            // The shorter text is used when no packages were counted.
            tvPack.setText(aa == 0 ? showSize : showmessage);

        }
    }

    /**
     * When the customer field loses focus with results still listed, the result list is hidden and
     * emptied and the client label comes back, reset to the placeholder if no client is chosen.
     */
    @OnFocusChange(R.id.tv_customer)
    void onCustomerFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (adapterSupplier.getData().size() != 0) {
                rl_spplier.setVisibility(View.GONE);
                rl_show.setVisibility(View.VISIBLE);
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                adapterSupplier.setNewData(null);
                if (inventoryDate != null) {
                    String clientguid = inventoryDate.getClientguid();
                    if (ToolString.getInstance().isEmpty(clientguid)) {
                        tvCustomerShow.setVisibility(View.VISIBLE);
                        tvCustomer.setVisibility(View.GONE);
                        tvCustomerShow.setText(orderType == 6 ? "「输入客户」" : "「输入供应商」");
                    }
                }
            }

        }
    }

    /**
     * Every change to the goods field shows the product panel and schedules a debounced search
     * with the new text.
     */
    @OnTextChanged(value = R.id.cet_add_goods, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence text) {
        keyword = text == null ? "" : text.toString();
        rl_spplier.setVisibility(View.GONE);
        rl_show.setVisibility(View.VISIBLE);
        goSearchGoodsInfoByWords(keyword, 0, false);
    }

    /**
     * Searches only while the customer field is visible and focused, so setting its text from code
     * does not start a search. Empty text shows the order details instead of the result list.
     */
    @OnTextChanged(value = R.id.tv_customer, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void tv_customeronTextChanged(CharSequence text) {
        if (tvCustomer.getVisibility() == View.VISIBLE) {
            if (tvCustomer.hasFocus()) {
                tx_requst_blue.setText("图片选款");
                rl_show.setVisibility(View.GONE);
                keywordcustomer = text == null ? "" : text.toString();
                if (keywordcustomer.equals("")) {
                    ll_detail.setVisibility(View.VISIBLE);
                    rl_spplier.setVisibility(View.GONE);
                } else {
                    rl_spplier.setVisibility(View.VISIBLE);
                }
                closedelayRun();
                goSearchGoodsInfoByWordsCustomer(text.toString(), 0, false);
            }
        }
    }

    /**
     * Search, next, done, send or an Enter key-down runs the search for the matching field at once
     * with key 1, which also toggles the keyboard; other actions are not consumed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.cet_add_goods) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                return true;
            }
            return false;
        } else if (v.getId() == R.id.tv_customer) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the text (null becomes ""), cancels any pending searches and posts the customer
     * search after 100 ms.
     */
    private void goSearchGoodsInfoByWordsCustomer(String s, int key, boolean isxuan) {
        if (key == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keywordcustomer = s;
        if (keywordcustomer == null) {
            keywordcustomer = "";
        }
        if (delayRunCustomer != null) {
            closedelayRun();
        }
        mMyHandler.postDelayed(delayRunCustomer, 100);
    }

    /**
     * Queries the local customer table: client type 1 or 2 by order type, and mobile, name or
     * short spelling LIKE %text%, ordered by short spelling, distinct, at most 40 rows. A null
     * text matches everything with "%". Errors are only printed.
     */
    private void initDataCustomer(boolean toUp, String s) {
        try {
            CustomerDao customerDao = MyApplication.getInstance().getDaoSession2().getCustomerDao();
            String key = "%";
            if (s != null) {
                key = "%" + s + "%";
            }
            QueryBuilder queryBuilder = customerDao.queryBuilder().where(CustomerDao.Properties.clienttype.eq(orderType == 6 ? 1 : 2)).whereOr(CustomerDao.Properties.mobile.like(key), CustomerDao.Properties.name.like(key), CustomerDao.Properties.shortspell.like(key))
                    .orderAsc(CustomerDao.Properties.shortspell)
                    .limit(40);

            if (queryBuilder != null) {
                ArrayList<Customer> search = (ArrayList<Customer>) queryBuilder.distinct().list();
                sourcecustomer(search, s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示供应商列表
     *
     * @param customers 数据源
     */
    private void sourcecustomer(ArrayList<Customer> customers, String keywordcustomer) {
        tx_requst_blue.setText("图片选款");
        if (keywordcustomer == null) {
            keywordcustomer = "";
        }
        if (customers.size() == 0 && !keywordcustomer.equals("")) {
            view_supplier.setVisibility(View.VISIBLE);
            met_customer_name.setText(keywordcustomer);
            adapterSupplier.clear();
            adapterSupplier.notifyDataSetChanged();
            if (ToolPhoneEmail.getInstance().isMobileNO(keywordcustomer.trim())) {
                met_customer_mobile.setText(keywordcustomer);
            } else {
                met_customer_mobile.setText("");
            }
        } else {
            view_supplier.setVisibility(View.GONE);
            adapterSupplier.updateListView(customers, keywordcustomer);
        }
    }

    /**
     * Stores the text (null becomes ""), cancels pending searches and posts delayRun after 100 ms.
     */
    private void goSearchGoodsInfoByWords(String s, int key, boolean isxuan) {
        if (key == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keyword = s;
        if (keyword == null) {
            keyword = "";
        }
        if (delayRun != null) {
            closedelayRun();
        }
        mMyHandler.postDelayed(delayRun, 100);
    }


    /**
     * 搜索商品并显示
     *
     * @param keyword 搜索关键词
     */
    private void initData2(boolean isClick, String keyword) {
        if (inventoryDate == null) {
            initObject();
        }
        if (keyword == null) {
            keyword = "";
        }
        String keyword2 = "%" + keyword + "%";
        if (keyword == null || keyword.trim().equals("")) {
            keyword2 = "%";
            keyword = "";
        }
        int commodity = ToolString.getInstance().getCommodity();
        if (orderType == 7) {
            commodity = 0;
        }
        if (isxuan) {
            isxuan = false;
        } else if (commodity == 0 && pageNumber == 1 && keyword.equals("")) {
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
            ll_detail.setVisibility(View.VISIBLE);
            rl_show.setVisibility(View.GONE);
            return;
        }
        tx_requst_blue.setText("选好了");


        rl_goods.setVisibility(View.VISIBLE);
        String finalKeyword2 = keyword2;
        String finalKeyword = keyword;
        // The lines are copied before leaving the main thread so the background loop does not read
        // the live adapter list.
        ArrayList<InventoryDateDetail> goodsArrayList = adapter.getT() == null ? null : new ArrayList<>(adapter.getT());
        Observable.create((Observable.OnSubscribe<ArrayList<Goodsinfo>>) subscriber -> {
            ArrayList<Goodsinfo> guids = initData2Source(isClick, finalKeyword2, finalKeyword);
            int szguids = guids.size();
            for (int i = 0; i < szguids; i++) {
                Goodsinfo goodsshow = guids.get(i);
                String pguid = goodsshow.getGuid();
                InventoryDateDetail t = null;
                if (goodsArrayList != null && goodsArrayList.size() != 0) {
                    for (InventoryDateDetail detail : goodsArrayList) {
                        if (detail.getPguid().equals(pguid)) {
                            t = detail;
                            break;
                        }
                    }
                }
                if (t != null) {
                    goodsshow.num = (int) t.getQuantity();
                } else {
                    goodsshow.num = 0;
                }

                guids.set(i, goodsshow);
            }
            subscriber.onNext(guids);
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ArrayList<Goodsinfo>>() {
            @Override
            public void call(final ArrayList<Goodsinfo> goodsinfos) {
                if (rl_goods != null) {
                    rl_goods.post(new Runnable() {
                        @Override
                        public void run() {
                            if (rl_goods != null) {
                                sourceProduct(goodsinfos, finalKeyword);
                            }
                        }
                    });
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Ranks matches in three groups: 1 item number LIKE, 2 name or short spelling LIKE, 3 price
     * divided by 1000 as text equal to the raw keyword. For example, keyword "12" binds "%12%"
     * three times and "12", and a stored price of 12000 or 12500 matches group 3 through integer
     * division. Page 1 first counts up to 1000 rows into totalcount, then each page reads 40 rows.
     * On SQLiteException it falls back to a LIKE search through the DAO and hides the results
     * panel.
     */
    private ArrayList<Goodsinfo> initData2Source(boolean refresh, String keyword, String tprice) {
        try {

            String sql = "";
            if (orderType == 6) {
                sql = "select distinct itemno,name,cprice,tprice,guid,picurl from (select 1 as id ,itemno,name,cprice,tprice,guid,picurl from products where itemno like ? " +
                        "union select 2 as id ,itemno,name,cprice,tprice,guid,picurl from products where name like ? or shortspell like ? " +
                        "union select 3 as id,itemno,name,cprice,tprice,guid,picurl from products where cast(tprice /1000 as varchar) = ? order by id,itemno desc ,name desc ,tprice desc ) a limit ";
            } else {
                sql = "select distinct itemno,name,cprice,tprice,guid,picurl from (select 1 as id ,itemno,name,cprice,tprice,guid,picurl from products where itemno like ? " +
                        "union select 2 as id ,itemno,name,cprice,tprice,guid,picurl from products where name like ? or shortspell like ? " +
                        "union select 3 as id,itemno,name,cprice,tprice,guid,picurl from products where cast(cprice/1000 as varchar) = ? order by id,itemno desc ,name desc ,cprice desc ) a limit ";
            }
            // the search words are bound as arguments, not written into the SQL
            String[] args = new String[]{keyword, keyword, keyword, tprice};

            if (pageNumber == 1) {
                String sql1 = sql + 1000 + " offset " + 0 + " ";
                SQLiteDatabase db1 = MyApplication.getInstance().getDb2();
                if (db1 != null) {
                    final Cursor cursor1 = db1.rawQuery(sql1, args);
                    totalcount = cursor1.getCount();
                    cursor1.close();
                }
            }

            String sql2 = sql + 40 + " offset " + ((pageNumber - 1) * 40);
            SQLiteDatabase db = MyApplication.getInstance().getDb2();
            ArrayList<Goodsinfo> list1 = new ArrayList<>();
            if (db != null) {
                final Cursor cursor = db.rawQuery(sql2, args);
                if (cursor != null) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        Goodsinfo goodsinfo = new Goodsinfo();
                        String itemno = cursor.getString(cursor.getColumnIndex("itemno"));
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        long tprice1 = cursor.getLong(cursor.getColumnIndex("tprice"));
                        long cprice = cursor.getLong(cursor.getColumnIndex("cprice"));
                        String guid = cursor.getString(cursor.getColumnIndex("guid"));
                        String picurl = cursor.getString(cursor.getColumnIndex("picurl"));
                        goodsinfo.setPicurl(picurl);
                        goodsinfo.setGuid(guid);
                        goodsinfo.setName(name);
                        goodsinfo.setTprice(tprice1);
                        goodsinfo.setItemno(itemno);
                        goodsinfo.setCprice(cprice);
                        list1.add(goodsinfo);
                        cursor.moveToNext();
                    }
                    cursor.close();
                }

                return list1;
            }
        } catch (SQLiteException e) {
            try {
                rl_goods.post(() -> rl_goods.setVisibility(View.GONE));
                e.printStackTrace();
                GoodsinfoDao goodsinfoDao = MyApplication.getInstance().getDaoSession2().getGoodsinfoDao();
                return (ArrayList<Goodsinfo>) goodsinfoDao.queryBuilder().whereOr(GoodsinfoDao.Properties.name.like(keyword), GoodsinfoDao.Properties.itemno.like(keyword), GoodsinfoDao.Properties.shortspell.like(keyword))
                        .orderAsc(GoodsinfoDao.Properties.itemno).offset((pageNumber - 1) * 40).limit(40).list();
            } catch (Exception e1) {

            }
        }
        return new ArrayList<>();
    }

    /**
     * An empty first page for non-empty text opens the manual add form prefilled (text to item
     * number only when it looks like one). Otherwise page 1 gets an extra "not found" entry at
     * index 5, or at the end when there are fewer than 5 results, and totalcount grows by one when
     * it goes mid-list. For example, 12 results put it at index 5 with totalcount 13. Loading ends
     * once the grid holds totalcount rows.
     */
    private void sourceProduct(ArrayList<Goodsinfo> list1, String keyword) {
        if (list1 == null) {
            list1 = new ArrayList<>();
        }
        if (pageNumber == 1 && list1.size() == 0&&!keyword.equals("")) {

            view_addgoods.setVisibility(View.VISIBLE);
            goodsinfo = new Goodsinfo();
            sw_layout.setVisibility(View.GONE);
            /**是否是货号 */
            if (ToolPhoneEmail.getInstance().isItemNo(keyword))
                metProductNo.setText(keyword);
            else
                metProductNo.setText("");
            metProductName.setText( keyword);
            colors=null;
            sizes=null;
            metProductCostprice.setText(ToolString.getInstance().doudefalt());
            metProductRetailprice.setText(ToolString.getInstance().doudefalt());

            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
            adapterGoods.loadMoreEnd();
        }else {
            if (pageNumber==1&&!keyword.equals("")){
                Goodsinfo goodsinfo = new Goodsinfo();
                goodsinfo.setIsnosource(true);
                if (list1.size()<5){
                    list1.add(goodsinfo);
                }else {
                    totalcount=totalcount+1;
                    list1.add(5,goodsinfo);
                }
            }
            if (pageNumber == 1) {
                adapterGoods.updateListView(list1,keyword);
            } else {
                adapterGoods.addData(list1);
            }
            view_addgoods.setVisibility(View.GONE);
            sw_layout.setVisibility(View.VISIBLE);
            adapterGoods.loadMoreComplete();
        }

        if (pageNumber == 1&&totalcount == 0&&keyword.equals("") )  {
            ll_detail.setVisibility(View.VISIBLE);
            rl_show.setVisibility(View.GONE);
        }

        if (adapterGoods.getCount() == totalcount) {
            adapterGoods.loadMoreEnd();
            isComp=true;
            isLastItem=false;
        } else {
            isComp=false;
        }

        isLoading=false;
        // After a camera item-number scan, exactly one counted match opens that product directly.
        if (totalcount == 1&&issaomiao) {
            issaomiao=false;
            pguid = list1.get(0).getGuid();

            startAddGoods();

        }
    }

    /**
     * Opens the tapped product in the goods editor when a store is chosen; taps beyond the loaded
     * rows are ignored.
     */
    public void onClickView(int position) {
        if (adapterGoods!=null&&adapterGoods.getCount()!=0&&(adapterGoods.getCount()>position)){
            size=adapter.getGroupCount();
            guid=adapterGoods.getT().get(position).getGuid();
            if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())){
                pguid=guid;
                startAddGoods();
            }
            else {
                if (ToolString.getInstance().isEmpty(inventoryDate.getSguid())){
                    ToolDialog.dialogShow(activity,"请先选择门店");
                }
            }
        }

    }
    /**
     * Removes both debounced searches from the handler; callers run it before acting on taps so a
     * late search cannot redraw the panels.
     */
    private void closedelayRun(){
        if (delayRun != null) {

            mMyHandler.removeCallbacks(delayRun);
        }
        if (delayRunCustomer != null) {

            mMyHandler.removeCallbacks(delayRunCustomer);
        }
    }

    /**
     * Collapses both search panels, shows the order details and resets the button text.
     */
    public void gone() {
        tx_requst_blue.setText("图片选款");
        closeKeyboard();
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);
    }

    /**
     * Applies the tapped customer or supplier to the order (rebate, balance, lguid, name and guid)
     * and empties the result list. If the order already has lines, it asks whether to update
     * prices; otherwise it focuses the product search with an empty keyword.
     */
    public void onClickCustomer(View view, int position) {

        closedelayRun();

        if (adapterSupplier!=null&&adapterSupplier.getCount()!=0&&(adapterSupplier.getCount()>position)){

            Customer customer=adapterSupplier.getT().get(position);
            String name=customer.getName();
            String lguid = customer.getLguid();
            rebate=customer.getRebate();
            inventoryDate.setClientrebate(rebate);

            long hisbalance = customer.getBalance();
            inventoryDate.setHisbalance(hisbalance);
            inventoryDate.setLguid(lguid);


            tvCustomerShow.setText("「"+name+"」");
            inventoryDate.setClientname(name);
            inventoryDate.setClientguid(customer.getGuid());
            tvCustomer.setText("「"+name+"」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            gone();

            adapterSupplier.clear();
            adapterSupplier.notifyDataSetChanged();

            clientguid=customer.getGuid();

            closeKeyboard();

            if (inventoryDate.getDetails()!=null&&inventoryDate.getDetails().size()!=0)
                changesource();
            else {

                keyword = "";
                goodskey();
            }
        }
    }

    /**
     * Focuses the goods field, opens the keyboard for it and searches the current keyword.
     */
    private void goodskey(){
        if (cet_add_goods!=null) {
            cet_add_goods.requestFocus();
            cet_add_goods.setFocusable(true);
            immcustomer = null;
            immgoods = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            goSearchGoodsInfoByWords(keyword, 0, false);

        }
    }

    /**
     * Asks whether to update prices for the new client: cancel keeps the current prices and
     * recomputes totals, and confirm asks the server through change2.
     */
    private void changesource() {


        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);

        final DialogShowCancle cancle = new DialogShowCancle(activity);
        cancle.setTitleText("价格更新?", "更新", "维持原单价格");
        cancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle custom) {
                custom.dismiss();

                if (adapter!=null){
                    adapter.updateListView(inventoryDate.getDetails());
                    allNum();
                    gone();
                }
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle custom) {
                custom.dismiss();

                change2();
            }
        });
        cancle.show();
    }

    /**
     * Sends the whole order to the server for new prices and, on code 0, replaces the in-memory
     * order with the returned one before redrawing and recomputing totals.
     */
    private void change2() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .OrderPriceUpDate(inventoryDate)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> data) {

                if (data.code==1011) {
                    netType = 5;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                }else if (data.code==0) {

                        inventoryDate=data.data;


                        if (inventoryDate!=null&&adapter!=null) {
                            adapter.updateListView(inventoryDate.getDetails());
                            allNum();
                            gone();
                        }

                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }

            }
        }, activity, true, api2 + "order/OrderPriceUpDate"));


    }

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.act_saleorderhd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    /**
     * Created in initView, so its messages run on the thread that ran initView.
     */
    private class  MyHandler extends Handler {

        /**
         * super.dispatchMessage already runs handleMessage, so what 70 (menu id to code()) and
         * what 99 (date from the picker) are handled here afterwards.
         */
        @Override
        public void dispatchMessage(Message msg) {
            if (msg==null)return;
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 70:
                    if (msg.obj != null) {
                        int type = (Integer) msg.obj;
                        code( type);
                    }
                    break;
                case 99:
                    Bundle bundle = msg.getData();
                    if (bundle.getString("popvalue") != null) {
                        String value = bundle.getString("popvalue");

                        if (inventoryDate!=null){
                            // A picked date for which getTimeDay is positive is replaced with the
                            // current date; otherwise the picked value is stored.
                            if (ToolDateTime.getInstance().getTimeDay(value)>0){
                                if (inventoryDate!=null){
                                    inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                                }
                            }else {
                                inventoryDate.setOrderdate(value);
                            }
                        }

                    }
                    break;

            }
        }

        /**
         * Does nothing once activity is null, so messages arriving after teardown are dropped.
         */
        @Override
        public void handleMessage(Message msg) {
            if (activity==null)return;
            if (msg==null)return;
            switch (msg.what) {
                // Leaves the screen: cancels a pending edit (by up-id, or for copied orders by
                // order id), stops the floating scanner, clears the working-order file and
                // finishes with RESULT_OK.
                case 2:
                    int upid=inventoryDate.getUpid();
                    if (upid!=0){
                        EditCancel(1,upid);
                    }else if (getId==3){
                        EditCancel(1);
                    }

                    if (scan==1){
                        if (floatService!=null)
                            floatService.onDestroy();
                    }

                    ToolFile.writeFile(phone+(orderType == 6?"XD":"RD"),"");

                    activity.setResult(RESULT_OK);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                    break;
                case 3:
                    startAddGoods();
                    break;
                // Opens a returned product only when a store is chosen; otherwise pguid stays
                // pending.
                case 4:
                    if (pguid != null&&!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        size = adapter.getGroupCount();
                        guid = pguid;
                        startAddGoods();
                    }
                    break;

                case 10:
                    restartOrderShow();
                    break;

                case 6:
                    initoff();
                    break;
                case 100:
                    showOrder();
                    break;
                // Applies the newly saved customer: clears the quick-add fields, shows the name
                // and copies guid, rebate, balance and lguid into the order. Existing lines lead
                // to the price-update question; an empty order reopens the product search from
                // page 1.
                case 5:
                    met_customer_name.setText("");
                    met_customer_mobile.setText("");

                    if (newcustomer!=null){
                        String name=newcustomer.getName();
                        tvCustomerShow.setText("「"+name+"」");
                        tvCustomer.setText("「"+name+"」");
                        tvCustomerShow.setVisibility(View.VISIBLE);
                        tvCustomer.setVisibility(View.GONE);
                        rl_spplier.setVisibility(View.GONE);
                        ll_detail.setVisibility(View.VISIBLE);
                        rl_show.setVisibility(View.GONE);
                        inventoryDate.setClientname(newcustomer.getName());
                        inventoryDate.setClientguid(newcustomer.getGuid());
                        rebate=newcustomer.getRebate();
                        inventoryDate.setClientrebate(rebate);
                        inventoryDate.setHisbalance(newcustomer.getBalance());
                        inventoryDate.setLguid(newcustomer.getLguid());
                        if (inventoryDate.getDetails()!=null&&inventoryDate.getDetails().size()!=0)
                            changesource();
                        else {
                            keyword = "";
                            pageNumber = 1;
                            goodskey();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
