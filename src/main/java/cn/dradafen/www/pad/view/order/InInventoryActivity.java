package cn.dradafen.www.pad.view.order;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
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
import cn.dradafen.www.pad.flowview.FloatService;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GvDate;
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

/**
 * Order entry screen. Callers open it only through the start() overloads, with request code 3. It
 * handles editor actions from its text fields and item clicks from HomeAdapter.
 */
public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    private static final String SOURCE = "source_byte";
    private static final String DATA = "data";
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private boolean isBillOfGoods = false;
    private InventoryDate inventoryDate;
    private int orderid = -1;
    private boolean refresh;
    private int getId = 2;
    private int orderType = 2;
    private int orderType2 = 1;
    private int orderId = -1;
    private String pguid = null;
    private String clientguid;
    private String savefile;
    private String toguid;
    private String uname;
    private int rebate = 100;
    private int size = 0;
    private long quantity = 0;
    private String guid = null;
    private boolean isLastItem = false;//是否是最后一项
    private boolean isLoading = false;//有无在加载
    private boolean isComp = false;//数据是否加载完毕
    /**
     * Pages start at 1, and delayRun and destroy() reset it to 1.
     */
    private int pageNumber = 1;//显示的页面
    private String appStr = null;
    private String sname = null;
    private ToolSql toolSql = null;
    private ArrayList<GvDate> mlist = null;
    private boolean share;
    private Customer customer = null;
    private String sguid;

    private boolean productEdit;
    private boolean customerEditor;
    private boolean product_costprice;
    private boolean buyorder_printtemp;
    private boolean allocationorder_printtemp;
    private boolean checkorder_printtemp;

    private boolean isOffline;

    /**
     * 大小单位
     */
    private String packageUnit;
    private String productUnit;
    public HomeAdapter adapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;

    private Intent bundle;
    private Goodsinfo goodsinfo;
    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;
    private InputMethodManager immcustomer;
    private InputMethodManager immgoods;
    private boolean isxuan = false;
    private int permissiontype = 0;
    long ispic = -1;

    private InInventoryActivity activity;
    private GoodsSelectGridViewAdapter adapterGoods;
    private CustomerSelectAdapter adapterSupplier;
    private String cguid;
    private ServiceConnection conn;
    private FloatService floatService;
    private String imageFilePath;
    private List<ImagePic> imagePicsold;
    private InventoryDateDetail inventoryDateDetail;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private boolean isplay;
    private boolean isprint;
    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;
    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;
    private String key;
    @BindView(R.id.ll_addgoods)
    TextView llAddgoods;
    @BindView(R.id.ll_addsupplier)
    TextView llAddsupplier;
    @BindView(R.id.ll_select_custemr)
    LinearLayout llSelectCustemr;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    @BindView(R.id.lv_show)
    RecyclerView lvShow;
    @BindView(R.id.lvis_goods)
    RecyclerView lvis_goods;
    @BindView(R.id.lvis_supplier)
    RecyclerView lvis_supplier;
    private MyHandler mMyHandler;
    private MediaPlayer mediaPlayeSmwc;
    private MediaPlayer mediaPlayerFaile;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    private Customer newcustomer;
    private BroadcastReceiver receiver;
    @BindView(R.id.rl_detail)
    View rl_detail;
    @BindView(R.id.rl_goods)
    RelativeLayout rl_goods;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    private IScanInterface scanInterface;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    private ToolPrint toolPrint;
    @BindView(R.id.tv_addgoods_more)
    TextView tvAddgoodsMore;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_addsupplier_more)
    TextView tv_addsupplier_more;
    @BindView(R.id.tv_save_owing)
    TextView tv_save_owing;
    @BindView(R.id.tv_save_pay)
    TextView tv_save_pay;
    @BindView(R.id.tv_save_pending)
    TextView tv_save_pending;
    @BindView(R.id.tv_show_pic)
    TextView tv_show_pic;
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;
    @BindView(R.id.view_addgoods)
    View view_addgoods;
    @BindView(R.id.view_supplier)
    View view_supplier;
    private boolean issaomiao = false;
    private boolean ismedia = false;
    private boolean isConn = false;
    private int productsearch = 0;
    private String keyword = "";
    private String keywordcustomer = "";
    // 重新从第一页搜索商品
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            pageNumber = 1;
            // true is passed together with page 1, so this reloads from the start instead of
            // appending.
            initData2(true, keyword);
        }
    };
    // 搜索供应商
    private Runnable delayRunCustomer = new Runnable() {
        @Override
        public void run() {
            // keywordcustomer is likewise read at run time.
            initDataCustomer(true, keywordcustomer);
        }
    };
    private ArrayList<Goodsinfo> offsetNetWork = null;
    /**
     * Paging for the goods list: onScroll marks when the last row is visible, and the idle state
     * then triggers the next page.
     */
    private AbsListView.OnScrollListener OnScrollListenerOne2 = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Starting a finger scroll hides the soft keyboard.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                closeKeyboard();
            }
            // 滑到底部且停止滚动时加载下一页
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
                // Nothing is loaded once isComp is set, and while isLoading is true.
                if (!isComp) {
                    loadMoreData();
                }
                // Cleared even when no page was loaded, so later idle events do not keep
                // re-checking until the bottom is reached again.
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: firstVisibleItem 15 + visibleItemCount 5 = totalItemCount 20, so the last
            // row is visible. The totalItemCount > 0 test stops an empty list (0 + 0 == 0) from
            // counting as the bottom.
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // 只有在顶部时才允许下拉刷新
            if (firstVisibleItem == 0) {
                // This keeps a pull-down in mid-list scrolling the list instead of starting a
                // refresh.
                sw_layout.setEnabled(true);
            } else {
                sw_layout.setEnabled(false);
            }
        }
    };
    int scan = 0;
    private ScanCodeOrder scanCodeOrder = null;
    private String type = "";
    private int position = -1;
    private boolean ishistoryprice = true;
    private long price = 0;
    private String specialinfo = "";
    private int packagecount = 1;
    private Toast toast = null;
    /**
     * Chooses which handler message delayRunSql sends once the database work completes. It must be
     * set before that runnable is posted.
     */
    private int sqslId = 0;
    // 等待数据库操作完成后，按 sqslId 发送对应消息；未完成则每 500ms 重试
    private Runnable delayRunSql = new Runnable() {
        @Override
        public void run() {
            if (toolSql.isComplete()) {
                if (InInventoryActivity.this.delayRunSql != null && mMyHandler != null) {
                    // Drops any retry still queued so the completion message goes out only once.
                    mMyHandler.removeCallbacks(InInventoryActivity.this.delayRunSql);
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
                // Keeps retrying until the database work finishes. The loop only stops on
                // completion or when destroy() clears the handler's callbacks.
                mMyHandler.postDelayed(InInventoryActivity.this.delayRunSql, 500L);
            }
        }
    };
    private int orderinputid = -1;
    private String imageFilePath1 = "";

    /**
     * Passes id and orderid as extras.
     */
    public static void start(Activity context, int id, int orderid) {
        Intent intent = new Intent();
        intent.setClass(context, InInventoryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderid);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // The launch is skipped when this activity is already on top, so repeated calls do not
        // stack a second copy. The same check appears in every start() overload.
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InInventoryActivity) {

        } else {
            // Request code 3 is what the caller's onActivityResult receives when this screen
            // finishes.
            context.startActivityForResult(intent, 3);
        }
    }

    public static void start(Fragment context, int id, int orderid) {
        Activity activity = context.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, InInventoryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InInventoryActivity) {

        } else {
            // Started from the fragment so the result goes to the fragment's onActivityResult, not
            // the host activity's.
            context.startActivityForResult(intent, 3);
        }
    }

    /**
     * customer must not be null; its guid, name, lguid, balance and rebate are copied into extras.
     */
    public static void start(Activity context, int id, Customer customer) {
        Intent intent = new Intent(context, InInventoryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("guid", customer.getGuid());
        intent.putExtra("name", customer.getName());
        intent.putExtra("lguid", customer.getLguid());
        intent.putExtra("balance", customer.getBalance());
        intent.putExtra("rebate", customer.getRebate());
        context.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InInventoryActivity) {

        } else {
            context.startActivityForResult(intent, 3);
        }
    }

    public static void start(Fragment context, int id, Customer customer) {
        Activity activity = context.getActivity();
        Intent intent = new Intent(activity, InInventoryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("guid", customer.getGuid());
        intent.putExtra("name", customer.getName());
        intent.putExtra("lguid", customer.getLguid());
        intent.putExtra("balance", customer.getBalance());
        intent.putExtra("rebate", customer.getRebate());
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InInventoryActivity) {

        } else {
            context.startActivityForResult(intent, 3);
        }
    }

    /**
     * The sample guid is passed as "pguid" and the share flag as "id".
     */
    public static void start(Fragment context, String sampleId, int isshare) {
        Activity activity = context.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, InInventoryActivity.class);
        // The "id" extra carries isshare here, and sampleId travels as "pguid".
        intent.putExtra("id", isshare);
        intent.putExtra("pguid", sampleId);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InInventoryActivity) {

        } else {
            context.startActivityForResult(intent, 3);
        }
    }

    public static void start(Activity context, String sampleId, int isshare) {
        Intent intent = new Intent();
        intent.setClass(context, InInventoryActivity.class);
        intent.putExtra("id", isshare);
        intent.putExtra("pguid", sampleId);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InInventoryActivity) {

        } else {
            context.startActivityForResult(intent, 3);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (receiver != null) unregisterReceiver(receiver);
        if (conn != null) unbindService(conn);
        ismedia = false;
        // The float service is torn down only when scan is 1.
        if (scan == 1) {
            FloatService.getInstance(activity).onDestroy();
        }

        // Pending runnables and messages must be removed before toolSql is set to null below.
        // Otherwise a queued delayRunSql could call isComplete() on null.
        if (mMyHandler != null) {
            // Passing null removes every callback and message on this handler, including the
            // delayed searches and the 500 ms SQL retry.
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
            delayRunCustomer = null;
            delayRunSql = null;
        }
        if (isprint) {
            isprint = false;
        }

        // Unregisters only when registered, so destroy() also works when this screen never
        // subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Set to null only after the handler has been cleared above, because delayRunSql reads
        // toolSql.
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
        // Released players cannot be reused, so the references are cleared as well.
        if (mediaPlayeSmwc != null) {
            mediaPlayeSmwc.release();
            mediaPlayeSmwc = null;
        }
        if (mediaPlayerFaile != null) {
            mediaPlayerFaile.release();
            mediaPlayerFaile = null;
        }
    }
}
