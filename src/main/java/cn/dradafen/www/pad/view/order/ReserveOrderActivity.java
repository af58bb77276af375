package cn.dradafen.www.pad.view.order;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemProperties;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.flowview.FloatService;
import cn.dradafen.www.pad.view.main.fragment.BuyOrderFragment;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.pad.widget.popmenu.PopMenuView;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.SystemManager;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.ImageListSave;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;
import com.project.ls.IScanInterface;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
*
*开单界面
* */
public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener{
    public HomeAdapter adapter;
    private GoodsSelectGridViewAdapter adapterGoods;
    private CustomerSelectAdapter adapterSupplier;
    private Intent bundle;
    private ReserveOrderActivity activity;
    private int getId = 1,orderType = 6, orderId = -1;
    private String pguid = null;
    private int rebate = 100;
    private boolean supply_view, customerEditor, productEdit,share, product_costprice;
    private ToolPrint toolPrint;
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
    PopDialogGridview ppMenuView = null;
    private boolean isBillOfGoods = false;
    private int permissiontype = 0;

     /* 下拉刷新核心类*/
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    private Customer newcustomer;
    /*能进行下一页加载*/
    private boolean isLastItem = false;
    /*正在更新*/
    private boolean isLoading = false;
    /*已经加载完*/
    private boolean isComp = false;
    /* 页码*/
    private int pageNumber = 1;

    private String imageFilePath;
    private String imageFilePath1 = "";

    //开单(InventoryDate)主要参数
    private InventoryDate inventoryDate;
    private ArrayList<InventoryItemData>  inventoryItemDatas2all;
    private InventoryDateDetail inventoryDateDetail;

    private ImageListSave imageListSave;
    private  List<ImagePic> imagePicsold;
    private ArrayList<PicDictSave> sizes,colors;

    //打印
    private boolean ismedia = false;
    private boolean isprint;

    private boolean printTemp = true;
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

    private Toast toast = null;
    boolean issaomiao = false;
    long ispic = -1L;
    int scan = 0;

    private ServiceConnection conn;//扫描连接
    private boolean isConn = false;

    private IScanInterface scanInterface;
    private BroadcastReceiver receiver;
    private String cguid;
    private int sqslId=0;

    private String uname;
    private boolean ishistoryprice = true;//是否开启历史价格
    private long price = 0;//时价

    private String specialinfo="";

    private MyHandler mMyHandler;
    private MediaPlayer mediaPlayeSmwc;
    private MediaPlayer mediaPlayerFaile;
    private FloatService floatService;
    private PopMenuView popMenuView;
    private InputMethodManager immcustomer;
    private InputMethodManager immgoods;
    int EditCancelupid;
    String etcode;
    int value;
    String OrderidShow = null;
    String keyword = "";
    String keywordcustomer = "";
    private int productsearch = 0;

    private AbsListView.OnScrollListener OnScrollListenerOne2 = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Closes the keyboard as soon as the user starts dragging the list.
            if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                closeKeyboard();
            }
            //滑到底部且停止滚动时加载下一页
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                // Cleared even when isComp is set, so reaching the bottom once asks for at most
                // one page.
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The list is at its end when the first visible index plus the visible count reaches
            // the total. For example, 10 + 10 == 20. The totalItemCount > 0 test stops an empty
            // list from counting as scrolled to the end.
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

    @Override
    public void initView(View view, Bundle bundle) {
        // ismedia is true only when printAddRecede() returns exactly 1.
        ismedia = ToolString.getInstance().printAddRecede()==1?true:false;
        activity = this;
        mMyHandler=new MyHandler();
        appStr = ToolFile.getString(phone + "cname");
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        if(!ToolSysEnv.isCarmer(this)){
            ivSaomiao.setVisibility(View.GONE);
        }
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();

       // Falls back to default unit names so the summary text never contains "null". The first
       // line then reads " 0款 0手 0 件 共：0 件 金额：" followed by the default amount.
       if (productUnit== null) productUnit = "件";
       if (packageUnit == null) packageUnit = "手";
        String text = " 0款" + " 0" + packageUnit + " 0 " + productUnit +" 共：" + 0 + " " + productUnit + " 金额："+ToolString.getInstance().doudefalt();
        tvPack.setText(text);

        // Defaults apply when an extra is absent: id 1, ordertype 6 and orderid -1. pguid and guid
        // stay null.
        bundle = getIntent();
        getId = bundle.getIntExtra("id", 1);
        orderType = bundle.getIntExtra("ordertype", 6);
        pguid = bundle.getStringExtra("pguid");
        clientguid = bundle.getStringExtra("guid");
        orderId = bundle.getIntExtra("orderid", -1);
        // An ordertype of 6 means a sales order. Any other value is treated as a purchase order,
        // both here and in the permission keys below.
        tvCenter.setText(orderType == 6 ? "销售订单" : "采购订单");
        tv_save_pending.setText("挂单");
        tv_save_pay.setText("确定");
        tv_save_owing.setVisibility(View.GONE);
        tvCustomer.setHint(orderType == 6 ? "「输入客户」" : "「输入供应商」");
        tvCustomerShow.setText(orderType == 6 ? "「输入客户」" : "「输入供应商」");

        supply_view = permisstionsUtils.getPermissions("supply_view");
        // A purchase order opened without the supply_view permission hides both supplier inputs.
        if (orderType==7&&!supply_view) {
            tvCustomerShow.setVisibility(View.GONE);
            tvCustomer.setVisibility(View.GONE);
        }
        // With keyboardtype 1, the field stays a text field but asks for a numeric keyboard. The
        // one exception is a default input method whose package contains ".sogou.xiaomi", which
        // keeps the text keyboard. The same rule applies to the customer field below.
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
        goodsinfo=new Goodsinfo();
        goodsinfo.setProimages(null);

        setListener();

        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        productEdit = permisstionsUtils.getPermissions("product_edit");
        customerEditor = permisstionsUtils.getPermissions(orderType == 6 ? "customer_edit" : "supply_edit");
        printTemp = permisstionsUtils.getPermissions(orderType == 6 ? "sellorder_printtemp" : "buyorder_printtemp");
        share = permisstionsUtils.getPermissions(orderType == 6 ? "sellorder_sharetemp" : "buyorder_sharetemp");


        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.icongd);

        inventoryDate = new InventoryDate();
        // A null order id marks the order as one that has not been saved yet.
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(orderType);


        cguid = ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");
        // Sales and purchase orders read their stored data under different keys, with the suffix
        // XD or RD. A missing entry becomes "" so later code never sees null.
        saleorderfile = ToolFile.getRead(phone + (orderType == 6 ? "XD" : "RD"));

        if (saleorderfile == null) {
            saleorderfile = "";
        }
        // Store name and guid are copied into the order only when sguid differs from this
        // constant.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }

        adapter();


        // The scanner service and the broadcast receiver are set up only when the brand property
        // is exactly "SUNMI". On other devices conn and receiver stay null.
        String sunmimodel = SystemProperties.get("ro.product.brand");//获取系统属性
        SystemProperties.get("ro.product.model");//获取系统属性
        if(sunmimodel != null && sunmimodel .equals("SUNMI")) {
            bindScannerService();
            registerReceiver();
        }
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }
    //绑定扫描服务
    public void bindScannerService() {
        // isConn and scanInterface change together. On disconnect both are cleared, so callers
        // must check isConn before using scanInterface.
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

        // The package is set so that the service intent is explicit. Since Android 5.0,
        // bindService rejects implicit service intents.
        Intent intent = new Intent();
        intent.setPackage("com.sunmi.scanner");
        intent.setAction("com.sunmi.scanner.IScanInterface");
        activity.bindService(intent, conn, BIND_AUTO_CREATE);
    }

    private ArrayList<String> popkeyboad = null;

    private ScanCodeOrder scanCodeOrder = null;

    private int netType = 0;
    /**
     * netType picks which request back() re-runs, so it must be set before the callback fires.
     * Values with no case, such as 4, 6, 9 and 10, make back() do nothing. Case 2 re-scans the
     * current etcode and case 7 re-cancels EditCancelupid, so those fields must still hold the
     * values of the first attempt.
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

    private String type = "";

    /*订单属性*/
    private int position = -1;//当前被选中的item


    private boolean isplay;

    private ToolSql toolSql = null;

    //等待数据库操作完成后再通知界面
    private Runnable delayRunSql = new Runnable() {
        @Override
        public void run() {
            if (toolSql.isComplete()) {
                if (delayRunSql != null && mMyHandler != null) {
                    // Removes any other queued copy of this runnable, so a finished wait cannot
                    // send its message a second time.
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

    private int size = 0,packagecount = 1;
    private long quantity = 0;
    private String guid = null;

    private ArrayList<GvDate> mlist = null;


    private Customer customer = null;
    Goodsinfo goodsinfo;

    int orderid=-1;

    /**
     * A new goods search always restarts from page 1 with the current keyword.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            pageNumber = 1;
            initData2(true, keyword);
        }
    };

    private Runnable delayRunCustomer = new Runnable() {
        @Override
        public void run() {
            initDataCustomer(true, keywordcustomer);
        }
    };

    private ArrayList<Goodsinfo> offsetNetWork = null;

    private boolean isxuan = false;

    /**
     * Every start method skips the launch when this activity is already on top, so repeated taps
     * cannot stack copies. Request code 3 identifies the result returned to the caller.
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
     * customer must be non-null, because its guid, name, lguid, balance and rebate are all read
     * into extras.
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

    /**
     * This variant uses startActivity, so no result is returned to the caller, unlike the other
     * start methods.
     */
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
}
