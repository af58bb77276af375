package cn.dradafen.www.view.order;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.ServiceConnection;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.flowview.FloatService;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.IntentLauncher;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.ImageListSave;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;
import com.project.ls.IScanInterface;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    //客户名字
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    //客户选择
    @BindView(R.id.ll_select_custemr)
    LinearLayout llSelectCustemr;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    @BindView(R.id.lv_show)
    RecyclerView lvShow;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;
    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;
    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;
    @BindView(R.id.tv_show_pic)
    TextView tv_show_pic;

    /*添加客户 切换布局 begin*/
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.view_supplier)
    View view_supplier;
    @BindView(R.id.ll_addsupplier)
    TextView llAddsupplier;
    @BindView(R.id.tv_addsupplier_more)
    TextView tv_addsupplier_more;
    @BindView(R.id.lvis_supplier)
    RecyclerView lvis_supplier;
    //客户名字
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    //客户联系方式
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    /*添加客户 切换布局 end*/
    /*添加商品 切换布局 begin*/
    @BindView(R.id.rl_goods)
    RelativeLayout rl_goods;
    @BindView(R.id.ll_addgoods)
    TextView llAddgoods;
    @BindView(R.id.tv_addgoods_more)
    TextView tvAddgoodsMore;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.lvis_goods)
    RecyclerView lvis_goods;
    //产品编号
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    //产品名称
    @BindView(R.id.met_product_name)
    EditText metProductName;
    //单位
    @BindView(R.id.tv_pack)
    TextView tvPack;
    @BindView(R.id.view_addgoods)
    View view_addgoods;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    private static final String DATA = "data";
    private static final String SOURCE = "source_byte";
    /**
     * Counter starting at 0. Other numeric state is reset by destroy().
     */
    int cm = 0;
    private InInventoryActivity activity;
    public HomeAdapter adapter;
    private GoodsSelectGridViewAdapter adapterGoods = null;
    private CustomerSelectAdapter adapterSupplier;
    private Goodsinfo goodsinfo;
    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;
    private InputMethodManager immgoods;
    private List<ImagePic> imagePicsold;
    private ImageListSave imageListSave;

    //进货价
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    //零售价
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    private String savefile;
    /*添加商品 切换布局 end*/
    @BindView(R.id.tv_save_pending)
    TextView tv_save_pending;
    //现金
    @BindView(R.id.tv_save_pay)
    TextView tv_save_pay;
    //欠款
    @BindView(R.id.tv_save_owing)
    TextView tv_save_owing;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.rl_detail)
    View rl_detail;
    //活动标识
    private int getId = 2;
    private int orderType = 2;
    private int orderType2 = 1;
    private int orderinputid = -1;
    private int orderId = -1;
    private String pguid = null;
    //折率
    private int rebate = 100;
    //购买件数
    private int size = 0;
    private long quantity = 0;
    private String guid = null;
    /**
     * Paging flags: isLastItem means the end row was seen, isLoading means a page request is in
     * flight, and isComp means no more pages remain.
     */
    private boolean isLastItem = false;
    private boolean isLoading = false;
    private boolean isComp = false;
    /**
     * Page counters start at 1. delayRun resets this to 1 before every new search.
     */
    private int pageNumber = 1;
    private String appStr = null;
    private String sname = null;
    private String key;
    private ToolSql toolSql = null;
    //gridView控件
    private ArrayList<GvDate> mlist = null;
    private int orderid = -1;
    //判断客户是否显示进货单
    private boolean isBillOfGoods = false;
    private boolean issaomiao = false;//禁止重复搜索条码
    private boolean isOffline = false;
    private String packageUnit;
    private String productUnit;
    //禁止重复保存 开单
    private boolean isplay = false;
    private boolean product_costprice;
    boolean SUNMI = false;
    private boolean allocationorder_printtemp;
    private boolean checkorder_printtemp;
    private boolean buyorder_printtemp;
    private FloatService floatService;
    private boolean refresh;
    private MyHandler mMyHandler;
    /**
     * 1 means the floating scan service is in use and must be destroyed with the screen.
     */
    int scan = 0;
    private BroadcastReceiver receiver;
    private ScanCodeOrder scanCodeOrder = null;
    private String uname;
    /**
     * Selects which request callBack.back() re-runs. Set it before starting a request that may
     * need a retry.
     */
    private int netType = 0;
    /**
     * Retry dispatcher: netType records which request was last started, and back() re-runs it with
     * the arguments saved in fields such as etcode, checkrecede, reserveguidReserveInfoGet,
     * ReserveInfoGettype and EditCancelupid. Those fields must be set before netType changes, or
     * the retry uses stale values. Codes 9, 10, 12 and 14 fall to default and do nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:/*媒体上传*/
                    ImageListSave_V2(imageListSave);
                    break;
                case 1:/*保存客户*/
                    ClientSave();
                    break;
                case 2:
                    barcodeAll(etcode, checkrecede);
                    break;
                case 3:/*入库盘点保存*/
                    Saveinvent();
                    break;
                case 4:
                    ReserveInfoGet(reserveguidReserveInfoGet, ReserveInfoGettype);
                    break;
                case 5:/*保存采购 变更*/
                    change2();
                    break;
                case 6:
                    ordereditunlock();
                    break;
                case 7:
                    EditCancel(0, EditCancelupid);
                    break;
                case 8:/*保存盘点*/
                    SaveinventoryDate();
                    break;
                case 11:
                    share();
                    break;
                case 13:
                    OrderTemp();
                    break;
                case 15:/*欠款开单*/
                    owingsave();
                    break;
                case 16:/*保存入库开单*/
                    Save_V2();
                    break;
                default:
                    break;
            }
        }
    };
    private String type = "";
    private int position = -1;
    private boolean ishistoryprice = true;
    private boolean customerEditor;
    private boolean productEdit;
    private boolean share;
    private InventoryDate inventoryDate;
    private InventoryDateDetail inventoryDateDetail;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private long price = 0;
    private String specialinfo = "";
    private int packagecount = 1;
    private Toast toast = null;
    /**
     * Selects which handler message delayRunSql sends once local data is written. 0 sends nothing.
     */
    private int sqslId = 0;
    /**
     * Polls every 500 ms until toolSql reports completion, then sends one handler message chosen
     * by sqslId: 1→3, 2→4, 4→5, -1→6, 5→10, 10→101. Any other sqslId finishes polling without
     * sending anything.
     */
    private Runnable delayRunSql = new Runnable() {
        @Override
        public void run() {
            if (toolSql.isComplete()) {
                if (delayRunSql != null && mMyHandler != null) {
                    // Drops any still-queued copy of this runnable so the completion message is
                    // sent only once.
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
                    } else if (sqslId == 10) {
                        mMyHandler.sendEmptyMessage(101);
                    }
                }
            } else {
                // 本地数据未写完，稍后再查
                mMyHandler.postDelayed(delayRunSql, 500);
            }
        }
    };
    private int cmapos = 0;
    private Customer customer = null;
    private int permissiontype = 0;
    private boolean ismedia = false;
    private String imageFilePath;
    long ispic = -1;
    private Intent bundle;
    private boolean isprint;
    /**
     * Shared by list views: closes the keyboard as soon as the user drags, and drives paging and
     * pull-to-refresh.
     */
    private AbsListView.OnScrollListener OnScrollListenerOne2 = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL/*正在滚动*/) {
                closeKeyboard();
            }
            // Loads the next page only once the list has settled at its end, no load is running,
            // and isComp says more data remains. isLastItem is cleared either way, so reaching the
            // end again is needed for another page.
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Marks the end as reached only when the last row is visible. The totalItemCount > 0
            // check keeps an empty list from looking like its end.
            if ((firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is allowed only while the first row is at the top, so scrolling up
            // in the middle of the list does not trigger a refresh.
            if (firstVisibleItem == 0) {
                sw_layout.setEnabled(true);
            } else {
                sw_layout.setEnabled(false);
            }
        }
    };
    private boolean isxuan = false;
    private InputMethodManager immcustomer;
    String etcode;
    boolean checkrecede;
    String reserveguidReserveInfoGet;
    int ReserveInfoGettype;
    int EditCancelupid;
    private String imageFilePath1 = "";
    private String cguid;
    private String sguid;
    private String clientguid;
    private String toguid;
    private Customer newcustomer;
    OrderPrint orderPrint;

    private IScanInterface scanInterface;
    private ServiceConnection conn;
    private boolean isConn = false;
    private int productsearch = 0;

    private String keyword = "";
    private ToolPrint toolPrint;
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // Starts a new search from page 1. keyword is read when the runnable runs, so the
            // latest typed text is used.
            pageNumber = 1;
            initData2(true, keyword);
        }
    };
    private String keywordcustomer = "";
    /**
     * Customer search runs the same way as delayRun, using the latest keywordcustomer at the time
     * it runs.
     */
    private Runnable delayRunCustomer = new Runnable() {
        @Override
        public void run() {
            initDataCustomer(true, keywordcustomer);
        }
    };
    private ArrayList<Goodsinfo> offsetNetWork = null;

    public static void start(Activity activity, int id, Customer customer) {
        Intent intent = new Intent(activity, InInventoryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("guid", customer.getGuid());
        intent.putExtra("name", customer.getName());
        intent.putExtra("lguid", customer.getLguid());
        intent.putExtra("balance", customer.getBalance());
        intent.putExtra("rebate", customer.getRebate());
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        // Starts the screen only when it is not already on top, so repeated taps do not stack a
        // second instance. Results come back under request code 3.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof InInventoryActivity)) {
            activity.startActivityForResult(intent, 3);
        }
    }

    /**
     * 跳转入库
     *
     * @param fragment
     * @param id
     * @param orderid
     */
    public static void start(Fragment fragment, int id, int orderid) {
        // Calls getActivity(), so the fragment must be attached when this runs.
        final Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, InInventoryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof InInventoryActivity)) {
            fragment.startActivityForResult(intent, 3);
        }
    }

    public static void start(Fragment fragment, int id, Customer customer) {
        final Activity activity = fragment.getActivity();
        Intent intent = buildIntent(activity, id, customer);
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof InInventoryActivity)) {
            fragment.startActivityForResult(intent, 3);
        }
    }

    /**
     * These extra keys and their types are what the screen reads when opened for a customer.
     * Renaming a key here without the reading side loses the value. customer must not be null.
     */
    public static Intent buildIntent(Activity activity, int id, Customer customer) {
        Intent intent = new Intent(activity, InInventoryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("guid", customer.getGuid());
        intent.putExtra("name", customer.getName());
        intent.putExtra("lguid", customer.getLguid());
        intent.putExtra("balance", customer.getBalance());
        intent.putExtra("rebate", customer.getRebate());
        return intent;
    }

    /**
     * Unlike the start variants, this returns quietly on a null activity or customer, and delivers
     * the result through the callback instead of a request code.
     */
    public static void startWith(IntentLauncher intentLauncher, Activity activity, int id, Customer customer,
                                 IntentLauncher.Callback callback) {
        if (activity == null || customer == null) {
            return;
        }

        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof InInventoryActivity)) {
            intentLauncher.launch(buildIntent(activity, id, customer), callback);
        }
    }

    /**
     * 跳转入库
     *
     * @param activity
     * @param id
     * @param orderid
     */
    public static void start(Activity activity, int id, int orderid) {
        Intent intent = new Intent();
        intent.setClass(activity, InInventoryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof InInventoryActivity)) {
            activity.startActivityForResult(intent, 3);
        }
    }

    /**
     * 跳转入库
     *
     * @param fragment
     * @param pguid    商品id
     * @param id
     */
    public static void start(Fragment fragment, String pguid, int id) {
        final Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, InInventoryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pguid", pguid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof InInventoryActivity)) {
            fragment.startActivityForResult(intent, 3);
        }
    }

    /**
     * 跳转入库
     *
     * @param activity
     * @param pguid    商品id
     * @param id
     */
    public static void start(Activity activity, String pguid, int id) {
        Intent intent = new Intent();
        intent.setClass(activity, InInventoryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pguid", pguid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof InInventoryActivity)) {
            activity.startActivityForResult(intent, 3);
        }
    }

    /**
     * Releases everything the screen registered or bound, then resets its state. The scanner
     * receiver and service connection are released only if they were created.
     */
    @Override
    public void destroy() {
        super.destroy();
        ismedia = false;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (conn != null) {
            unbindService(conn);
        }
        // The floating scan service is torn down only in scan mode 1, the mode in which it is
        // used.
        if (scan == 1) {
            FloatService.getInstance(activity).onDestroy();
        }
        // Queued callbacks are removed before the runnables are nulled. Otherwise a pending
        // delayRun, delayRunCustomer or delayRunSql could still run against cleared fields.
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
            delayRunCustomer = null;
            delayRunSql = null;
        }
        if (isprint) {
            isprint = false;
        }
        // Checks registration first, so a screen that never registered with EventBus does not try
        // to unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        toolSql = null;
        inventoryDate = null;
        // Handing the adapter a null list releases its data before the reference is dropped.
        if (adapter != null) {
            adapter.updateListView(null);
        }
        adapter = null;
        if (adapterGoods != null) {
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
        }
        adapterGoods = null;
        if (adapterSupplier != null) {
            adapterSupplier.clear();
        }
        adapterSupplier = null;
        newcustomer = null;
        mlist = null;
        closeKeyboard();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
            delayRunCustomer = null;
            delayRunSql = null;
        }
        toolSql = null;
        inventoryDate = null;
        if (adapter != null) {
            adapter.updateListView(null);
        }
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
        orderType2 = 0;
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
        share = false;
        appStr = null;
        sname = null;
        isOffline = false;
        packageUnit = null;
        productUnit = null;
        mlist = null;
        newcustomer = null;
        goodsinfo = null;
        colors = null;
        sizes = null;
        orderid = 0;
        issaomiao = false;
        refresh = false;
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
        isprint = false;
    }

}
