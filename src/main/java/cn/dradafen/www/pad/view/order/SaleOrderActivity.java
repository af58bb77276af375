package cn.dradafen.www.pad.view.order;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.pad.flowview.FloatService;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.widget.dialog.DialogShow;
import cn.dradafen.www.pad.widget.popmenu.PopMenuView;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.DefaultprinterBean;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.OrderPrint;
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

public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    /**
     * Broadcast action and extra keys for scanned codes. The extra names must match exactly what
     * the sender puts into the intent.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA                      = "data";
    private static final String SOURCE                    = "source_byte";

    private Goodsinfo goodsinfo;

    private boolean customerEditor;
    private boolean productEdit;
    private boolean printTemp;
    private boolean shareTemp;
    private boolean share;

    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;
    private SaleOrderActivity activity;

    /**
     * Same as start(activity, 0): the "type" extra defaults to 0.
     */
    public static void start(Activity activity) {
        start(activity, 0);
    }

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, SaleOrderActivity.class);
        intent.putExtra("type", type);

        // The transition is set on the caller before the start call, whether or not the guard lets
        // the start through.
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Starts the screen only when the top activity is not already a SaleOrderActivity.
        // Repeated taps therefore do not stack a second copy. When the guard blocks the start, no
        // result with request code 3 will come back.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SaleOrderActivity)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Copies the customer's guid, name, lguid, balance and rebate into extras. The customer must
     * be non-null, because each getter is called on it.
     */
    public static void start(Activity activity, int id, Customer customer) {
        Intent intent = new Intent(activity, SaleOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("guid", customer.getGuid());
        intent.putExtra("name", customer.getName());
        intent.putExtra("lguid", customer.getLguid());
        intent.putExtra("balance", customer.getBalance());
        intent.putExtra("rebate", customer.getRebate());

        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SaleOrderActivity)) {
            activity.startActivityForResult(intent, 3);
        }
    }

    /**
     * Starts through the fragment, so the result for request code 3 is delivered to the fragment
     * rather than to its activity. The fragment must be attached, since its activity is used to
     * build the intent.
     */
    public static void start(Fragment fragment, int id, int  orderid) {

        Activity activity = fragment.getActivity();
        Intent   intent   = new Intent();
        intent.setClass(activity, SaleOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SaleOrderActivity)) {
            fragment.startActivityForResult(intent, 3);
        }
    }
    public static void start(Activity context, int id, int  orderid) {

        Activity activity = context;
        Intent   intent   = new Intent();
        intent.setClass(activity, SaleOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SaleOrderActivity)) {
            activity.startActivityForResult(intent, 3);
        }
    }

    /**
     * Opens the screen with an item guid as the "pguid" extra plus an id. The result comes back
     * with request code 3.
     */
    public static void start(Activity activity, String pguid, int id) {
        Intent   intent    = new Intent();
        intent.setClass(activity, SaleOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pguid", pguid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SaleOrderActivity)) {
            activity.startActivityForResult(intent, 3);
        }
    }

    private int getId  = 2;
    private int ordertype2 = 1;

    private int orderId = -1;
    private String cguid;
    private String sguid;
    private String clientguid;
    private String pguid = null;
    private String uname;
    private int rebate = 100;
    private int size = 0;
    private int value;

    private long quantity = 0;

    private Intent bundle;
    private String guid = null;
    private boolean isLastItem = false;
    private boolean isLoading = false;
    private boolean isComp = false;
    private int pageNumber = 1;//当前页

    public HomeAdapter adapter;

    private GoodsSelectGridViewAdapter adapterGoods;
    private CustomerSelectAdapter adapterSupplier;
    private InputMethodManager immcustomer;
    private InputMethodManager immgoods;


    private String saleorderfile = null;
    private String appStr        = null;
    private ToolPrint toolPrint;
    private List<DefaultprinterBean> defaultprinterBeans;
    OrderPrint orderPrint;

    private String sname         = null;
    private String packageUnit;
    private String productUnit;
    private String imageFilePath;
    private List<ImagePic> imagePicsold;

    private BroadcastReceiver receiver;
    private ServiceConnection conn;
    private IScanInterface scanInterface;
    private FloatService floatService;
    private MediaPlayer mediaPlayeSmwc;
    private MediaPlayer mediaPlayerFaile;
    private boolean isplay;


    @BindView(R.id.lv_show)
    RecyclerView    lvShow;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;//下拉刷新控件
    @BindView(R.id.toolbar)
    Toolbar         toolbar;
    @BindView(R.id.tv_center)
    TextView        tvCenter;
    @BindView(R.id.ll_addgoods)
    TextView        llAddgoods;
    @BindView(R.id.rl_goods)
    RelativeLayout  rl_goods;
    @BindView(R.id.tv_addgoods_more)
    TextView        tvAddgoodsMore;
    @BindView(R.id.view_addgoods)
    View            view_addgoods;
    @BindView(R.id.ll_addsupplier)
    TextView        llAddsupplier;
    @BindView(R.id.tv_addsupplier_more)
    TextView        tv_addsupplier_more;
    @BindView(R.id.view_supplier)
    View            view_supplier;
    @BindView(R.id.tv_show_pic)
    TextView        tv_show_pic;
    @BindView(R.id.lvis_goods)
    RecyclerView    lvis_goods;
    @BindView(R.id.lvis_supplier)
    RecyclerView    lvis_supplier;
    @BindView(R.id.rl_spplier)
    LinearLayout    rl_spplier;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout  stickyLayout;
    @BindView(R.id.tv_right_btn)
    ImageView  tv_right_btn;

    @BindView(R.id.ll_root)
    RelativeLayout  ll_root;

    @BindView(R.id.ll_bottom)
    LinearLayout    ll_bottom;
    @BindView(R.id.ll_detail)
    LinearLayout    ll_detail;

    @BindView(R.id.rl_detail)
    View            rl_detail;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.ll_search_goods)
    LinearLayout     ll_search_goods;

    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.tv_pack)
    TextView        tvPack;
    @BindView(R.id.tv_save_pending)
    TextView        tv_save_pending;
    @BindView(R.id.tv_save_owing)
    TextView        tv_save_owing;
    @BindView(R.id.tv_save_pay)
    TextView        tv_save_pay;


    @BindView(R.id.ll_select_custemr)
    LinearLayout llSelectCustemr;

    @BindView(R.id.iv_saomiao)
    ImageView        ivSaomiao;

    @BindView(R.id.tx_requst_blue)
    TextView         tx_requst_blue;

    @BindView(R.id.rl_show)
    LinearLayout     rl_show;
    @BindView(R.id.iv_pic_show)
    ImageView        ivPicShow;
    @BindView(R.id.tv_customer_show)
    TextView         tvCustomerShow;

    @BindView(R.id.met_customer_name)
    EditText         met_customer_name;
    @BindView(R.id.met_customer_mobile)
    EditText         met_customer_mobile;
    @BindView(R.id.met_product_no)
    EditText         metProductNo;
    @BindView(R.id.met_product_name)
    EditText         metProductName;
    @BindView(R.id.met_product_costprice)
    EditText         metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText         metProductRetailprice;

    private Customer newcustomer;
    private int orderid = -1;
    /**
     * Set when the screen was entered through a scan.
     */
    private boolean issaomiao = false;//是否为扫描进来的
    private boolean refresh   = false;
    private boolean ismedia   = false;

    private ArrayList<GvDate> mlist  = null;
    private boolean           isConn = false;
    private boolean           iscus  = false;

    private ArrayList<String>                   popkeyboad      = null;
    private PopMenuView                         popMenuView;
    private int productsearch = 0;

    int scan = 0;
    private ScanCodeOrder scanCodeOrder = null;

    private String type = "";



    private int position = -1;

    private boolean       ishistoryprice = true;
    private InventoryDate inventoryDate;
    private InventoryDateDetail inventoryDateDetail;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private           long                price = 0;
    private           String specialinfo = "";
    /**
     * Starts at 1; destroy sets it to 0.
     */
    private           int    packagecount = 1;
    private Toast toast = null;


    private MyHandler mMyHandler;
    /**
     * Chooses which handler message delayRunSql sends when the SQL task finishes; it must be set
     * before the poll starts.
     */
    private int             sqslId           = 0;
    /**
     * Polls the background SQL task every 500 ms until it reports complete, then sends one handler
     * message picked by sqslId: 1 sends 3, 2 sends 4, 4 sends 5, -1 sends 6 and 5 sends 10. Any
     * other sqslId, including the initial 0, finishes the poll without sending anything.
     */
    private Runnable delayRunSql                =
                    new Runnable() {
                        @Override
                            public void run() {
                            // If toolSql has been cleared (destroy sets it to null), the poll
                            // stops without rescheduling or sending a message.
                            if (toolSql != null){
                                if (toolSql.isComplete()) {

                                    // Drops any copy of this runnable still queued so the
                                    // completion message goes out only once.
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
                                    // Not finished yet: the runnable reschedules itself, so
                                    // polling continues until the task completes or toolSql
                                    // becomes null.
                                    mMyHandler.postDelayed(delayRunSql, 500);
                                }
                            }

                        }
                    };
    private int         typeback         = 0;

    private Customer    customer         = null;
    private boolean     isxuan           = false;         //是否停用的客户
    private String      sharecustomername = "";
    private boolean     isBillOfGoods     = false;
    private ToolSql toolSql         = null;
    private DialogShow    mDialogShow    = null;
    private int         permissiontype = 0;
    /**
     * 1 marks a cross-store customer.
     */
    private int         isshare        = 0;           // 是否是跨店铺的客商
    /**
     * -1 until a value is set; it controls whether large images are shown.
     */
    long ispic = -1;        // 是否显示图片大图
    /**
     * Latest search texts read by the delayed goods and customer search runnables when they fire.
     */
    private String      keyword           = "";
    private String      keywordcustomer   = "";
    //加入延时，过滤输入
    private Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    // The search may run with a keyword that was never set. A null becomes an
                    // empty string so initData2 always gets text.
                    if (keyword == null) {
                        keyword = "";
                    }
                    // A new keyword must restart paging; otherwise results would continue from the
                    // page reached by the previous search.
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

    private boolean saomiao   = false;
    private String OrderidShow = null;

  boolean isprintorder = false;
    PrintInteface printInteface = new PrintInteface() {
        @Override
        public void printprinters(List<String> printers) {
            // One callback serves two print passes. The flag tells whether this printer list
            // belongs to the sticker pass or the first, order pass.
            if (isprintorder) {
                orderPrint = new OrderPrint();
                orderPrint.setOguid(OrderidShow);
                // The print source is "1" and the order type is 1 for every sticker print request
                // sent from this screen.
                orderPrint.setPrintsource("1"); // app 打印
                orderPrint.setOrdertype(1);
                orderPrint.sguid = sguid;
                orderPrint.setPrinters(printers);
                StickerPrint();

            } else {
                print2(printers);
            }
        }

        @Override
        public void sucess() {

        }

        @Override
        public void back() {
            // A bill-of-goods print ends here: it has no sticker pass and sends no handler message
            // 2.
            if(isBillOfGoods) {

                dismissProgressDialog();
            }else{
                if (isprintorder) {
                    dismissProgressDialog();
                    if (mMyHandler != null) {
                        mMyHandler.sendEmptyMessage(2);
                    }
                } else {
                    // Sticker count for the second pass. Zero means the order pass was the last
                    // one, so the dialog closes and message 2 is sent.
                    int printnum =ToolString.getInstance().printsticker();
                    if(printnum==0){
                        dismissProgressDialog();
                        if (mMyHandler != null) {
                            mMyHandler.sendEmptyMessage(2);
                        }
                    }else {
                        // The flag must be set before restarting the printer. The next
                        // printprinters callback then takes the sticker branch, and the next
                        // back() ends the chain instead of starting another pass.
                        isprintorder = true;
                        if (toolPrint != null) {
                            if (toolPrint != null) {
                                toolPrint.start(printInteface, printnum, null);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void faile() {
            dismissProgressDialog();
            if (mMyHandler != null) {
                mMyHandler.sendEmptyMessage(2);
            }
        }

        @Override
        public void share(String string) {

        }

        @Override
        public void prinyType(boolean print) {
            isprint = print;
        }
    };
    /**
     * Set by the prinyType callback from the printer helper.
     */
    private boolean isprint = false;
    private String imageFilePath1 ="";



    @Override
    public void destroy() {
        super.destroy();

        // receiver and conn are only undone when one was assigned.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

        if (conn != null) {
            unbindService(conn);
        }

        // The floating window service is torn down only when scan is 1.
        if (scan == 1) {
            FloatService.getInstance(activity).onDestroy();
        }
        ismedia = false;
        // Removes every queued message and runnable before the handler is nulled. This stops the
        // SQL poll and the delayed searches from running against cleared fields after destroy. The
        // runnables are nulled too, so a stray reference cannot repost them.
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
            delayRunCustomer = null;
            delayRunSql = null;
        }

        saomiao = false;

        // Unregisters from EventBus only if this object is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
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
        }
        adapterSupplier = null;
        newcustomer = null;

        mlist = null;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
            delayRunCustomer = null;
            delayRunSql = null;
        }

        // Releases the native resources of both players, then nulls them so they are not released
        // a second time.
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


        // Hides the soft keyboard before the views go away.
        closeKeyboard();
        // Resets the state fields. Several of them end at 0 or null even where their declared
        // starting values differ (for example rebate 100, packagecount 1, orderId -1), so code
        // running after destroy sees the reset values.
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
        quantity = 0;
        guid = null;
        isLastItem = false;
        isLoading = false;
        isComp = false;
        pageNumber = 1;
        productEdit = false;
        customerEditor = false;
        printTemp = false;
        shareTemp = false;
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
        isBillOfGoods = false;
        closeKeyboard();
        phone =null;
        isprint = false;
    }
}
