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

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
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
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.setting.ProServiceListActivity;
import cn.dradafen.www.pad.view.usershop.ShopActivity;
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.AiPayUtils;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.SystemManager;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolClear;
import cn.dradafen.www.utils.ToolConfigid;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolEditText;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolPrint;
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
import cn.dradafen.www.view.modle.LoginResponse;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.PriceSet;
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
 * 采购单、盘点单、调拨单
 */
/**
 * 盘点
 */
/**
 * 入库单
 */
public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    private static final String SOURCE = "source_byte";
    /**
     * Extra key from which the scan broadcast receiver reads the scanned text.
     */
    private static final String DATA = "data";
    /**
     * Action the scan broadcast receiver is registered for; registerReceiver runs only when the
     * device brand property matches the value checked in initView.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    /**
     * Set to true by printOrder. While it is true, the print callback's back() only dismisses the
     * progress dialog and does not send message 2, so a temporary print leaves the screen open.
     */
    private boolean isBillOfGoods = false;
    /**
     * The order being edited. Most methods read and change it in place, and it is replaced whole
     * when it is reloaded from a JSON file or taken from a server response. Some handlers
     * null-check it; others rely on initView or initObject having created it.
     */
    private InventoryDate inventoryDate;
    private int orderid = -1;
    /**
     * Raised to true after a successful park or save.
     */
    private boolean refresh;
    /**
     * Launch mode from the "id" extra, 1 when the extra is absent. Groups of values decide the
     * order type and storage key in initView and getKey, and which loader init uses for an
     * existing order.
     */
    private int getId = 2;
    /**
     * Order type used across the screen: 2 purchase, 3 stocktake, 4 transfer, as noted where it is
     * written into the order. initView, getKey, ReserveInfo and orderInfo can reassign it, and
     * initObject turns 0 into 2.
     */
    private int orderType = 2;
    /**
     * Used only in orderInfo for getId 9. It holds the copied order's type reduced modulo 5, so
     * types 6 and 1 both become 1. Value 1 makes orderInfo zero the copied prices and amounts.
     */
    private int orderType2 = 1;
    /**
     * Order id from the "orderid" extra. With -1, init restores the parked draft after sync; any
     * other value makes init load an order for its getId. source() sets it back to -1, and request
     * code 20 sets it from the returned data.
     */
    private int orderId = -1;
    /**
     * Guid of a product waiting to be opened. startAddGoods passes it to
     * AddGoodsInIventoryActivity and then clears it, so a non-null value means an open is still
     * pending, for example until a store is chosen.
     */
    private String pguid = null;
    /**
     * Supplier guid copied from the order. source() sets it to null for stocktakes and transfers.
     * On purchases, initsource treats a null value as the cue to fall back to the default
     * supplier.
     */
    private String clientguid;
    /**
     * Draft JSON read from the storage key in initView; initoff restores the order from it unless
     * it is blank.
     */
    private String savefile;
    /**
     * Store guid used in the same-store check on transfers. initView seeds it with the current
     * store, source() sets it from the loaded order's client guid, and request code 2 replaces it
     * with the chosen outgoing store.
     */
    private String toguid;
    private String uname;
    /**
     * Supplier discount percent, where 100 means no discount. soucreChange applies it to scanned
     * prices only when it differs from 100, and each new scanned line records it.
     */
    private int rebate = 100;
    /**
     * Group count of the order list, recorded before a product is opened; request code 19 sets it
     * to -1.
     */
    private int size = 0;
    private long quantity = 0;
    /**
     * Guid of the last picked or saved product; it is copied into pguid before startAddGoods.
     */
    private String guid = null;
    private boolean isLastItem = false;//是否是最后一项
    private boolean isLoading = false;//有无在加载
    private boolean isComp = false;//数据是否加载完毕
    /**
     * Pages hold 40 rows. Page 1 also recomputes totalcount and replaces the grid instead of
     * appending to it.
     */
    private int pageNumber = 1;//显示的页面
    /**
     * Shop name read from storage in initView and written into the order's cname before printing
     * and saving.
     */
    private String appStr = null;
    private String sname = null;
    /**
     * Sync helper fetched in doBusiness; syssql and delayRunSql wait on its isComplete() before
     * running their follow-up.
     */
    private ToolSql toolSql = null;
    /**
     * Entries of the popup menu built by showOrder. The popup receives mMyHandler and 70, and
     * message 70 carrying an int is handed to code(), whose cases match the GvDate ids added here.
     */
    private ArrayList<GvDate> mlist = null;
    /**
     * Permission to share a purchase order, read from buyorder_sharetemp.
     */
    private boolean share;
    /**
     * Supplier draft built by addCustomer from the inline name and mobile fields. The add-supplier
     * button sends it, or it is passed to CustomerAddActivity.
     */
    private Customer customer = null;
    /**
     * Current store guid. initView reads it from storage; source() and request codes 2 and 18
     * overwrite it; owingsave stores the saved order's store back as the default.
     */
    private String sguid;

    /**
     * Permission flags read once in initView. product_costprice also decides whether amounts go
     * through the cost-price display check and whether a purchase may continue to payment.
     */
    private boolean productEdit;
    private boolean customerEditor;
    private boolean product_costprice;
    //采购单、盘点单、调拨单打印模板，采购单分享
    private boolean buyorder_printtemp;
    /**
     * Print permission for transfer orders, checked before a temporary print.
     */
    private boolean allocationorder_printtemp;
    /**
     * Print permission for stocktake orders, checked before a temporary print.
     */
    private boolean checkorder_printtemp;

    private boolean isOffline;

    /**
     * 大小单位
     */
    private String packageUnit;
    /**
     * Unit labels used in the totals text; initView and restartOrder fall back to fixed labels
     * when storage returns null.
     */
    private String productUnit;
    /**
     * Grouped list of order lines; this activity receives its clicks through IOnItemClickListener.
     * initObject seeds the order's details from its getT() list, and most edits refresh it with
     * updateListView.
     */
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

    /**
     * Launch intent, read for the order id, the supplier extras and the product guid.
     */
    private Intent bundle;
    /**
     * Draft product behind the inline add form and the product tiles. addPro fills it from the
     * text fields, picture uploads and color or size results attach to it, and Save_V2 posts it.
     */
    private Goodsinfo goodsinfo;
    /**
     * Color and size choices returned with request code 60; they are stored on the draft product
     * after getTypeSource rewrites their pguid.
     */
    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;
    /**
     * Keyboard managers for the supplier box and the goods box. Whichever box last opened the
     * keyboard holds a manager and the other is null. closeKeyboard hides the goods box when
     * immcustomer is null and the supplier box when immgoods is null, so both are hidden while
     * both are null.
     */
    private InputMethodManager immcustomer;
    private InputMethodManager immgoods;
    /**
     * Set by the choose-goods button. initData2 consumes it once by treating the goods permission
     * value as 1, which on a purchase with a supplier loads that supplier's full product list.
     */
    private boolean isxuan = false;
    //申请权限的用途
    private int permissiontype = 0;
    /**
     * Remaining days of the service whose pstype is 103, refreshed by add(). Above 7, the picture
     * picker opens without counting existing images. It keeps its last value when no such service
     * is listed.
     */
    long ispic = -1;

    /**
     * This activity, checked by MyHandler and the print callback before they touch the UI.
     */
    private InInventoryActivity activity;
    private GoodsSelectGridViewAdapter adapterGoods;
    private CustomerSelectAdapter adapterSupplier;
    private String cguid;
    /**
     * Scanner service connection; destroy unbinds it when it was created.
     */
    private ServiceConnection conn;
    /**
     * Floating scan window helper, set by scan() only when the scan setting is 1.
     */
    private FloatService floatService;
    /**
     * Output path for camera photos; request code 44 and the camera result that returns no data
     * both upload this file.
     */
    private String imageFilePath;
    /**
     * Image list of the draft product after the latest upload, reused by the delayed
     * ImageListSave_V2 call.
     */
    private List<ImagePic> imagePicsold;
    /**
     * Order line and its color/size entries being built from the current label scan. sourceScan
     * picks or creates them, and soucreChange, addItmenumPie and showsource fill them.
     */
    private InventoryDateDetail inventoryDateDetail;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    /**
     * Fail-sound flag, refreshed by scan() from the same setting as ismedia.
     */
    private boolean isplay;
    /**
     * Print type reported by the print callback; it is written here and reset in destroy.
     */
    private boolean isprint;
    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;
    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;
    /**
     * Storage key of the parked draft: the phone number plus a suffix per order type, set by
     * initView and getKey.
     */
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
    /**
     * Handler used for delayed searches, sync polling and screen actions. destroy removes its
     * callbacks and sets it to null, which is why later code null-checks it.
     */
    private MyHandler mMyHandler;
    /**
     * Success and failure sound players; each is released before it is recreated, and again in
     * destroy.
     */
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
    /**
     * Supplier returned by the add-supplier call or by CustomerAddActivity; message 5 applies it
     * to the order after sync.
     */
    private Customer newcustomer;
    /**
     * Scan broadcast receiver, unregistered in destroy when it was registered.
     */
    private BroadcastReceiver receiver;
    @BindView(R.id.rl_detail)
    View rl_detail;
    @BindView(R.id.rl_goods)
    RelativeLayout rl_goods;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    //公共部分
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    /**
     * Remote scanner interface, set once the service connects and cleared on disconnect; onKeyDown
     * forwards the trigger key to it.
     */
    private IScanInterface scanInterface;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    /**
     * Print helper, kept so that print2's response can reach it.
     */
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
    /**
     * Set when a camera scan returns an item number (request code 10). If that search returns
     * exactly one product, sourceProduct opens it at once and clears the flag.
     */
    private boolean issaomiao = false;
    /**
     * Success-sound flag from printAddRecede() == 1; showsource plays the sound when it is true.
     */
    private boolean ismedia = false;
    /**
     * Scanner service connection state, set by the connection callbacks.
     */
    private boolean isConn = false;
    private int productsearch = 0;
    /**
     * Current goods search text; delayRun and load-more reuse it for every page.
     */
    private String keyword = "";
    /**
     * Current supplier search text. delayRunCustomer searches with it, and the add-supplier
     * placeholder copies it into the form.
     */
    private String keywordcustomer = "";
    // 重新从第一页搜索商品
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // Resetting to page 1 makes initData2 recount totalcount and replace the grid rather
            // than append to it.
            pageNumber = 1;
            initData2(true, keyword);
        }
    };
    // 搜索供应商
    private Runnable delayRunCustomer = new Runnable() {
        @Override
        public void run() {
            initDataCustomer(true, keywordcustomer);
        }
    };
    private ArrayList<Goodsinfo> offsetNetWork = null;
    private AbsListView.OnScrollListener OnScrollListenerOne2 = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                closeKeyboard();
            }
            // 滑到底部且停止滚动时加载下一页
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // 只有在顶部时才允许下拉刷新
            if (firstVisibleItem == 0) {
                sw_layout.setEnabled(true);
            } else {
                sw_layout.setEnabled(false);
            }
        }
    };
    /**
     * 1 when the floating scan window is enabled in storage, read by scan(); message 2 and destroy
     * close the window only in that case.
     */
    int scan = 0;
    /**
     * Server answer for the last label code; barcodeAll also stores the code itself on it.
     */
    private ScanCodeOrder scanCodeOrder = null;
    /**
     * Product guid of the last scanned label, matched against the line pguids by getPosition.
     */
    private String type = "";
    /**
     * Index of the scanned product's line in the order, or -1 for a new product.
     */
    private int position = -1;
    /**
     * Whether the scanned line uses history price. An existing line supplies its own flag; a new
     * line takes it from the printPrice setting being 1.
     */
    private boolean ishistoryprice = true;
    /**
     * Scanned price before the product rate and the discount are applied.
     */
    private long price = 0;
    /**
     * Special info written onto scanned lines.
     */
    private String specialinfo = "";
    /**
     * Package size of the scanned product. addItmenumPie counts a scan as one package when this is
     * not 1, and as one piece when it is 1.
     */
    private int packagecount = 1;
    /**
     * Toast for the last scan, cancelled before the next one is shown so messages do not queue up.
     */
    private Toast toast = null;
    /**
     * Which follow-up delayRunSql sends once sync completes; set by syssql.
     */
    private int sqslId = 0;
    // 等待数据库操作完成后，按 sqslId 发送对应消息；未完成则每 500ms 重试
    private Runnable delayRunSql = new Runnable() {
        @Override
        public void run() {
            // Maps the pending sync id to a handler message: 1 sends 3 (open pguid), 2 sends 4
            // (open pguid after a store check), 4 sends 5 (apply newcustomer), -1 sends 6 (restore
            // draft), 5 sends 10 (restart order), 10 sends 101 (load server order). Any other id,
            // such as 0, sends nothing.
            if (toolSql.isComplete()) {
                // Removing itself first means a copy still queued from an earlier syssql cannot
                // send the same message a second time.
                if (InInventoryActivity.this.delayRunSql != null && mMyHandler != null) {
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
                // Sync is still running, so check again in 500 ms.
                mMyHandler.postDelayed(InInventoryActivity.this.delayRunSql, 500L);
            }
        }
    };
    /**
     * Server order id from request code 25. inputorder fetches it, and source() skips its
     * syssql(0) once and resets it to -1.
     */
    private int orderinputid = -1;
    private String imageFilePath1 = "";

    /**
     * Opens this screen for request code 3 with a mode id and an order id. Nothing starts when
     * this activity is already on top of the app's stack, so repeated taps cannot stack two
     * copies. The transition is set on the caller before the start.
     */
    public static void start(Activity context, int id, int orderid) {
        Intent intent = new Intent();
        intent.setClass(context, InInventoryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderid);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InInventoryActivity) {

        } else {
            context.startActivityForResult(intent, 3);
        }
    }

    /**
     * Fragment variant: the intent is built from the fragment's activity, but the result returns
     * to the fragment.
     */
    public static void start(Fragment context, int id, int orderid) {
        Activity activity = context.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, InInventoryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InInventoryActivity) {

        } else {
            context.startActivityForResult(intent, 3);
        }
    }

    /**
     * Starts an order for a given supplier; initsource reads the guid, name, lguid, balance and
     * rebate extras into the order.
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

    /**
     * Fragment variant of the supplier start; the same extras are read by initsource.
     */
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
     * Passes a product guid as "pguid". initView keeps it, and initsource opens that product as
     * soon as the new order is ready. The int parameter becomes the mode id.
     */
    public static void start(Fragment context, String sampleId, int isshare) {
        Activity activity = context.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, InInventoryActivity.class);
        intent.putExtra("id", isshare);
        intent.putExtra("pguid", sampleId);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InInventoryActivity) {

        } else {
            context.startActivityForResult(intent, 3);
        }
    }

    /**
     * Activity variant of the product start; the int parameter becomes the mode id.
     */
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

    /**
     * Releases everything the screen registered: the scan receiver, the service binding, the
     * floating window, handler callbacks, EventBus, the adapters, the fields and the sound
     * players. Handler callbacks are removed before the Runnables are nulled, so no queued search
     * or sync can run after teardown.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (receiver != null) unregisterReceiver(receiver);
        if (conn != null) unbindService(conn);
        ismedia = false;
        // The floating window exists only when scan() created it for setting 1.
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
        if (isprint) {
            isprint = false;
        }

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
        // Players hold native resources, so they are released rather than only dropped.
        if (mediaPlayeSmwc != null) {
            mediaPlayeSmwc.release();
            mediaPlayeSmwc = null;
        }
        if (mediaPlayerFaile != null) {
            mediaPlayerFaile.release();
            mediaPlayerFaile = null;
        }
    }


    /**
     * Reads units, shop and store from storage; picks title, storage key and order type from
     * getId; sets input types and permission flags; builds an empty order and the lists; then
     * connects the scanners and EventBus. orderType and product_costprice must be settled before
     * adapter(), which passes them into the adapters.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ismedia = ToolString.getInstance().printAddRecede() == 1;//加减微录单
        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.icongd);

        activity = this;
        mMyHandler = new MyHandler();
        // 是否拍照隐藏照相按钮
        if (!ToolSysEnv.isCarmer(this)) {
            ivSaomiao.setVisibility(View.GONE);
        }
        // Units configured for packages and for single items.
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        if (productUnit == null) productUnit = "件";
        if (packageUnit == null) packageUnit = "手";
        String priceformat = ToolString.getInstance().doudefalt();//货币
        // Initial totals line with zero styles, packages, pieces and an amount in the default
        // currency text.
        String price = " " + "0" + "款" + " " + "0" + packageUnit + " " + "0" + " " + productUnit + " 共：" + "0" + " " + productUnit + " 金额：" + priceformat;
        tvPack.setText(price);
        // Stored values are keyed by the phone number, so each user has separate settings and
        // drafts.
        appStr = ToolFile.getString(phone + "cname");//店名
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        bundle = getIntent();
        // An absent id defaults to 1, which falls in the purchase group.
        getId = bundle.getIntExtra("id", 1);
        pguid = bundle.getStringExtra("pguid");
        clientguid = bundle.getStringExtra("guid");
        orderId = bundle.getIntExtra("orderid", -1);
        tvCenter.setText("采购单");
        // These ids are purchase modes; in the else branch, 5 and 22 are stocktakes and 10 and 11
        // are transfers. Any other id keeps the default title and orderType 2.
        if (getId == 7 || getId == 9 || getId == 1 || getId == 4
                || getId == 16 || getId == 18) {//采购单
            tvCenter.setText("采购单");
            orderType = 2;
            key = phone + "RK";
            tv_save_pay.setText("去付款");
            tvCustomer.setHint("「输入供应商」");
            tvCustomerShow.setText("「输入供应商」");
            //长按查看供应商详情
            tvCustomerShow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (inventoryDate != null) {
                        if (!ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
                            CustomerAddActivity.start(activity, inventoryDate.getClientguid(), 2);
                        }
                    }
                    return false;
                }
            });

        } else {
            // Pay on credit is offered only for purchases.
            tv_save_owing.setVisibility(View.GONE);
            if (getId == 5 || getId == 22) {//盘点单
                tvCenter.setText("盘点单");
                tv_save_pay.setText("盘点");
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                tvCustomerShow.setText("「盘点」");
                orderType = 3;
                key = phone + "PD";
            } else if (getId == 10 || getId == 11) {//调拨单
                tvCenter.setText("调拨单");
                tv_save_pay.setText("确定");
                tvCustomerShow.setText("「选择调入门店」");
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                orderType = 4;
                key = phone + "DC";
                // Transfers take the current store as toguid and clear sguid; sguid is read from
                // storage again further down, before it goes into the order.
                toguid = ToolFile.getString(phone + "sguid");
                sguid = null;
            }
        }
        // Keyboard type 1 starts the goods and supplier boxes on a numeric keypad while still
        // accepting text. The exception is when the default input method's package name contains a
        // certain marker; then they stay plain text.
        int keyboardtype = ToolFile.getInt(phone + "keyboardtype", 0);
        if (keyboardtype == 1) {
            cet_add_goods.setInputType(InputType.TYPE_CLASS_TEXT);
            String mm = SystemManager.getInstance().getDefaultInputMethodPkgName(this);
            if (mm.indexOf(".sogou.xiaomi") == -1) {
                cet_add_goods.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }
            tvCustomer.setInputType(InputType.TYPE_CLASS_TEXT);
            if (mm.indexOf(".sogou.xiaomi") == -1) {
                tvCustomer.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }
        } else {
            cet_add_goods.setInputType(InputType.TYPE_CLASS_TEXT);
            tvCustomer.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        setListener();
        // customerEditor is assigned twice, so it ends up holding the supply_edit permission.
        productEdit = permisstionsUtils.getPermissions("product_edit");
        customerEditor = permisstionsUtils.getPermissions("customer_edit");
        productEdit = permisstionsUtils.getPermissions("product_edit");
        customerEditor = permisstionsUtils.getPermissions("supply_edit");
        buyorder_printtemp = permisstionsUtils.getPermissions("buyorder_printtemp");
        checkorder_printtemp = permisstionsUtils.getPermissions("checkorder_printtemp");
        allocationorder_printtemp = permisstionsUtils.getPermissions("allocationorder_printtemp");
        share = permisstionsUtils.getPermissions("buyorder_sharetemp");
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        // Draft parked under this type's key; initoff restores it later.
        savefile = ToolFile.getRead(key);
        // Empty order of this type; initObject and the loaders later replace it.
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(orderType);//（1，销售，2采购，3 盘点，4调拨）
        tv_save_pending.setVisibility(View.VISIBLE);
        cguid = ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");
        sguid = ToolFile.getString(phone + "sguid");
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }
        adapter();
        //适用于商米设备
        String m = SystemProperties.get("ro.product.brand");
        SystemProperties.get("ro.product.model");
        if (m != null) {
            if (m.equals("SUNMI")) {
                bindScannerService();
                registerReceiver();
            }
        }
        // Guarded so a repeat call does not register twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //注册扫描广播
    private void registerReceiver() {
        // A scan is used only when the receiving context is this activity, the payload is
        // non-empty and the add-goods form is hidden, so a scan does not replace what is being
        // typed into the form.
        receiver = new BroadcastReceiver() {
            public void onReceive(Context paramContext, Intent paramIntent) {
                final String str = paramIntent.getStringExtra(DATA);
                if (paramContext instanceof InInventoryActivity) {
                    if (str != null && !str.isEmpty()) {
                        if (view_addgoods.getVisibility() == View.GONE) {
                            saomiaocode(str.trim());
                        }
                    }
                }
            }
        };
        // Intent filter for the single scan action.
        StringBuilder autofilter = new StringBuilder();
        autofilter.append(ACTION_DATA_CODE_RECEIVED);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(autofilter.toString());
        registerReceiver(this.receiver, intentFilter);
    }

    /**
     * Binds the scanner service by package and action with BIND_AUTO_CREATE. The interface becomes
     * available only after onServiceConnected, so callers such as onKeyDown must handle a null
     * scanInterface.
     */
    public void bindScannerService() {
        conn = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                isConn = false;
                scanInterface = null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                scanInterface = IScanInterface.Stub.asInterface(service);
                isConn = true;
                Log.i("setting", "Scanner Service Connected!");
            }
        };
        Intent intent = new Intent();
        intent.setPackage("com.sunmi.scanner");
        intent.setAction("com.sunmi.scanner.IScanInterface");
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    /**
     * Routes a scan by the configured scan mode. One fixed code string triggers payment.
     * Item-number mode shows the goods panel, types the code into the goods box and searches.
     * Label-code mode resolves the code through barcodeAll. A mode matching neither label ignores
     * the scan.
     */
    private void saomiaocode(String str) {
        String xss = ToolString.getInstance().valueSaomiao();
        if (str.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {
            if (xss.trim().equals("货号")) {
                rl_spplier.setVisibility(View.GONE);
                rl_show.setVisibility(View.VISIBLE);
                cet_add_goods.setText(str);
                cet_add_goods.setText(str);
                cet_add_goods.setSelection(str.length());
                goSearchGoodsInfoByWords(str, 0, false);
            } else if (xss.trim().equals("标签码")) {
                barcodeAll(str);
            }
        }
    }

    /**
     * adapter装载
     */
    private void adapter() {
        // Sets up three lists: the grouped order lines with sticky headers, a 4-column goods grid
        // with load-more, and a 2-column supplier grid. Dragging any of them closes the keyboard;
        // dragging the order list also collapses the search panels through gone().
        ArrayList<InventoryDateDetail> list = new ArrayList<>();
        lvShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeKeyboard();
                    gone();//隐藏
                }
            }
        });

        lvShow.setLayoutManager(new MyLinearLayoutManager(activity));
        // Mode 18 passes size flag 1 to HomeAdapter; all other modes pass 0.
        int issize = getId == 18 ? 1 : 0;
        adapter = new HomeAdapter(activity, list, this, orderType, issize, product_costprice);
        lvShow.setAdapter(adapter);
        stickyLayout.setSticky(true);
        // Tapping a group header toggles that group, accordion-style, through onGroupExpand.
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                onGroupExpand(groupPosition);
            }
        });
        // Empty draft product for the inline add form.
        goodsinfo = new Goodsinfo();
        ArrayList<Goodsinfo> arr = new ArrayList<>();
        adapterGoods = new GoodsSelectGridViewAdapter(R.layout.item_goodselect_gridviewhd, arr);
        adapterGoods.setOrdertype(orderType);
        GridLayoutManager manager = new GridLayoutManager(activity, 4); // 布局管理器。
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
        // Load-more fetches the next page while the grid holds fewer rows than totalcount.
        // Example: totalcount 95 with 80 rows shown makes loadData ask for page 3; at 95 rows,
        // load-more is switched off.
        adapterGoods.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (adapterGoods != null) {
                    if (adapterGoods.getData() != null) {
                        if (totalcount > adapterGoods.getData().size()) {
                            loadData(); // 加载更多
                        } else {
                            adapterGoods.setEnableLoadMore(false); // 禁用加载事件
                        }
                    }
                }
            }
        }, lvis_goods);
        // Only purchases attach the editor action to the supplier box; other types hide that box
        // in initView.
        if (orderType == 2) {
            tvCustomer.setOnEditorActionListener(this);
        }
        lvis_goods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeKeyboard();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });//供应商适配器
        ArrayList<Customer> arrSupplier = new ArrayList<>();
        adapterSupplier = new CustomerSelectAdapter(R.layout.item_activtiy_customerhd, arrSupplier, 2);
        GridLayoutManager manager1 = new GridLayoutManager(activity, 2); // 布局管理器。
        manager1.setSmoothScrollbarEnabled(true);
        manager1.setAutoMeasureEnabled(true);
        lvis_supplier.setLayoutManager(manager1);
        lvis_supplier.setHasFixedSize(true);
        lvis_supplier.setNestedScrollingEnabled(false);
        lvis_supplier.setAdapter(adapterSupplier);
        adapterSupplier.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickCustomer(view, position);
            }
        });
        //展示供货商
        lvis_supplier.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeKeyboard();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    //设置监听及价格方案
    private void setListener() {
        // Connects the goods box action, pull-to-refresh, the price input watchers, the optional
        // price scheme and the overlay touch handler.
        cet_add_goods.setOnEditorActionListener(this);
        //下拉刷新
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh shows the spinner, then 30 ms later hides it and reloads page 1 with the
                // current keyword.
                sw_layout.setRefreshing(true);
                mMyHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null)
                            sw_layout.setRefreshing(false);
                        pageNumber = 1;
                        closeKeyboard();
                        initData2(true, keyword);
                    }
                }, 30);
            }
        });
        ToolEditText.getInstance().addWatch(metProductCostprice);
        ToolEditText.getInstance().addWatch(metProductRetailprice);
        PriceSet printset1 = null;
        // Config entry 46 holds a price scheme as JSON. It is applied to the two price fields only
        // when present, not "{}", and its pricetype is neither 0 nor 1.
        String printset = ToolConfigid.getInstance().isconfigValue(46);//方案集合中的价格方案
        if (printset != null && !printset.equals("") && !printset.equals("{}")) {
            PriceSet priceSet = ToolGson.getInstance().jsonToBean(printset, PriceSet.class);
            if (priceSet.pricetype != 0 && priceSet.pricetype != 1) {
                printset1 = priceSet;
            }
        }
        if (printset1 != null) {
            ToolPhoneEmail.getInstance().printset(printset1, metProductCostprice, metProductRetailprice);
        }
        // Touching the detail overlay collapses the search panels and consumes the touch, so
        // nothing underneath reacts.
        rl_detail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gone();
                return true;
            }
        });
    }

    //软键盘搜索点击监听事件
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Both boxes search on IME search, next, done or send, or on a hardware Enter key-down,
        // and consume the event. Enter key-up and other actions return false, so default handling
        // runs.
        if (v.getId() == R.id.cet_add_goods) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                // Mode 1 toggles the soft keyboard before the delayed search.
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                return true;
            } else if ((event != null) && ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                    return true;
                }
            }
        } else if (v.getId() == R.id.tv_customer) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            } else if ((event != null) && ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据关键字延迟搜索供应商
     */
    private void goSearchGoodsInfoByWordsCustomer(String s, int touped, boolean isHideKey) {
        // Mode 1 comes from the keyboard action and toggles the keyboard. Every call cancels both
        // pending searches and reposts the supplier search 100 ms later, so typing "a" and then
        // "ab" within 100 ms runs one query, for "ab".
        if (touped == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            //切换软键盘
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keywordcustomer = s;
        if (keywordcustomer == null) keywordcustomer = "";
        if (delayRunCustomer != null) {
            closedelayRun();
        }
        mMyHandler.postDelayed(delayRunCustomer, 100);//延迟查询供应商
    }

    private void initDataCustomer(boolean first, String searchcustomer) {
        // Supplier search runs only for purchase orders.
        if (orderType == 2) {
            try {
                if (searchcustomer != null) {
                    searchcustomer.trim().equals("");
                }
                CustomerDao serialNumberDao = MyApplication.getInstance().getDaoSession2().getCustomerDao();
                // Wildcards on both sides make this a contains-match: "138" matches any mobile,
                // name or short spelling containing 138.
                String qu = "%" + searchcustomer + "%";
                QueryBuilder query = serialNumberDao.queryBuilder();
                // greenDAO ANDs the where and whereOr parts, so rows need clienttype 2 and at
                // least one matching field. Results are ordered by short spelling and capped at
                // 40.
                query = query.where(CustomerDao.Properties.clienttype.eq(2)).whereOr(CustomerDao.Properties.mobile.like(qu), CustomerDao.Properties.name.like(qu), CustomerDao.Properties.shortspell.like(qu)).orderAsc(CustomerDao.Properties.shortspell).limit(40);
                if (query != null) {
                    ArrayList<Customer> arr = (ArrayList<Customer>) query.distinct().list();
                    sourcecustomer(arr, searchcustomer);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * A non-empty text with no match opens the inline add-supplier form, prefilled with the text
     * as name and, when it looks like a mobile number, as mobile. Otherwise a list shorter than 6
     * gets a trailing row flagged isnosource, which onClickCustomer turns into adding a new
     * supplier. Example: 3 matches show 4 rows; 6 matches show 6.
     */
    private void sourcecustomer(ArrayList<Customer> data, String keyword) {
        if (adapterSupplier != null) {
            // The right button returns to its default label while suppliers are listed.
            tx_requst_blue.setText("图片选款");
            if (data.size() == 0 && !keyword.equals("")) {
                view_supplier.setVisibility(View.VISIBLE);
                met_customer_name.setText(keyword);
                adapterSupplier.clear();
                adapterSupplier.notifyDataSetChanged();
                if (ToolPhoneEmail.getInstance().isMobileNO(keyword.trim())) {
                    met_customer_mobile.setText(keyword);
                } else {
                    met_customer_mobile.setText("");
                }
            } else {
                view_supplier.setVisibility(View.GONE);
                if (data.size() < 6) {
                    Customer customer = new Customer();
                    customer.setIsnosource(true);
                    data.add(customer);
                }
                adapterSupplier.updateListView(data, keyword);
            }
        }
    }

    /**
     * 客户输入框失去焦点时，收起供应商列表
     *
     * @param hasFocus
     */
    @OnFocusChange(R.id.tv_customer)
    void onCustomerFocusChange(View view, boolean hasFocus) {
        // Losing focus while results are listed closes the supplier panel, swaps back to the label
        // and clears the results. If the order still has no supplier, the label shows the prompt
        // again. With an empty result list, nothing changes.
        if (hasFocus == false) {
            if (adapterSupplier.getData().size() == 0) {
                return;
            }
            rl_spplier.setVisibility(View.GONE);
            rl_show.setVisibility(View.VISIBLE);
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            adapterSupplier.setNewData(null);
            if (inventoryDate != null) {
                String cname = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(cname)) {
                    tvCustomerShow.setVisibility(View.VISIBLE);
                    tvCustomer.setVisibility(View.GONE);
                    tvCustomerShow.setText("「输入供应商」");
                }
            }
        }

    }


    /**
     * 搜索供应商
     */
    @OnTextChanged(value = R.id.tv_customer, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void tv_customeronTextChanged(CharSequence s) {
        // Reacts only while the box is visible and focused, so text set by code while the label is
        // shown does not start a search.
        if (tvCustomer.getVisibility() == View.VISIBLE && tvCustomer.hasFocus()) {
            tx_requst_blue.setText("图片选款");
            rl_show.setVisibility(View.GONE);
            keywordcustomer = (s == null ? "" : s.toString());
            rl_spplier.setVisibility(View.VISIBLE);
            goSearchGoodsInfoByWordsCustomer(s.toString(), 0, false);
        }
    }


    /**
     * 搜索商品
     */
    @OnTextChanged(value = R.id.et_search_goods_info, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        // Each change hides the supplier panel, shows the goods panel, makes sure an order exists
        // and schedules a delayed search for the new text.
        keyword = (s == null ? "" : s.toString());

        rl_spplier.setVisibility(View.GONE);
        rl_show.setVisibility(View.VISIBLE);
        ToolString.getInstance().getCommodity();
        rl_show.setVisibility(View.VISIBLE);
        if (null == inventoryDate) {
            initObject();
        }

        goSearchGoodsInfoByWords(s != null ? s.toString() : "", 0, false);
    }

    /**
     * 延迟搜索商品
     */
    private void goSearchGoodsInfoByWords(String keywords, int isSearch, boolean keep_num) {
        // Mode 1 toggles the keyboard. The text is stored and both pending searches are cancelled
        // before delayRun is posted 100 ms ahead, so only the last change within 100 ms reaches
        // initData2.
        if (isSearch == 1) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        this.keyword = keywords;
        if (delayRun != null) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            closedelayRun();
        }

        //延迟100ms，如果不再输入字符，则执行该线程的run方法
        mMyHandler.postDelayed(delayRun, 100);
    }

    /**
     * 加载商品列表
     */
    private void initData2(boolean isRefresh, final String keyword) {
        // Picks one of three sources. A purchase with a supplier, a blank keyword and goods
        // permission 1 loads that supplier's products from the server. Permission 0 with a blank
        // keyword on page 1 shows the order details instead. Everything else runs the local SQLite
        // search on a computation thread. Both data paths set each product's num to the quantity
        // already in the order for the same product guid, or to 0.
        if (null == inventoryDate) {
            initObject();
        }
        // For a blank keyword, keywordDB stays "%", which matches everything; otherwise it is the
        // contains-pattern. Example: "ab" gives "%ab%" for the LIKE clauses and "ab" for the exact
        // price comparison.
        String keywordDB= "%";
        final String keywordFil = "%" + keyword + "%";
        String finalKeywork = keyword;
        if (keyword == null || keyword.trim().equals("")) {
            finalKeywork = "";
        } else {
            keywordDB = keywordFil;
        }
        // Goods permission value from settings; the choose-goods button forces it to 1 for one
        // call through isxuan.
        int isquanxian = ToolString.getInstance().getCommodity();
        if (isxuan) {
            isquanxian = 1;
            isxuan = false;
        }
        //显示供应商所有商品
        if (finalKeywork.trim().equals("") && this.orderType == 2 && isquanxian == 1 && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
            tx_requst_blue.setText("选好了");
            rl_goods.setVisibility(View.VISIBLE);
            // Server page of 40 of the supplier's products for the current page number.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                            .GetSupplierProList(pageNumber, 40, inventoryDate.getClientguid())
                            .map(new HttpResultFuncAll()),
                    new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Goodsinfo>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Goodsinfo>> response) {
                            if (response.code == 0) {
                                // Only the first page carries the total that load-more relies on.
                                if (pageNumber == 1) {
                                    totalcount = response.totalcount;
                                }
                                ArrayList<Goodsinfo> data = response.data;
                                InventoryDateDetail temp = null;

                                int size = data.size();
                                for (int i = 0; i < size; i++) {

                                    Goodsinfo goodsinfo = data.get(i);

                                    String pid1 = goodsinfo.getGuid();
                                    // Each product is matched against the current order lines by
                                    // product guid to show the quantity already taken.
                                    ArrayList<InventoryDateDetail> values = adapter.getT();
                                    if (values == null || values.size() == 0) {
                                        temp = null;
                                    } else {
                                        temp = null;
                                        for (InventoryDateDetail value : values) {
                                            String pid2 = value.getPguid();
                                            if (pid2.equals(pid1)) {
                                                temp = value;
                                                break;
                                            }
                                        }
                                    }
                                    if (temp != null) {
                                        // The line quantity is a long; the tile count is cast to
                                        // int.
                                        goodsinfo.num = (int) temp.getQuantity();
                                    } else {
                                        goodsinfo.num = 0;
                                    }
                                    data.set(i, goodsinfo);
                                }


                                // With an empty keyword, sourceProduct neither opens the add form
                                // nor inserts the add-product tile.
                                sourceProduct(data, "");
                            } else {
                                String api2 = InInventoryActivity.this.api2;
                                ToolDialog.dialogNetShow(activity, response.code, response.message);
                            }
                        }
                    }, null, true, api2 + "product/GetSupplierProList"));
        } else if (isquanxian == 0 && pageNumber == 1 && finalKeywork.equals("")) {
            // An empty first page without permission clears the grid and shows the order details.
            ll_detail.setVisibility(View.VISIBLE);
            rl_goods.setVisibility(View.GONE);
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
            ll_detail.setVisibility(View.VISIBLE);
            rl_show.setVisibility(View.GONE);
        } else {
            rl_goods.setVisibility(View.VISIBLE);
            String patternForQuery = keywordDB;
            String keywordForQuery = finalKeywork;
            // Copy of the order lines taken on the main thread, so the background loop reads a
            // fixed list even if the adapter changes meanwhile.
            ArrayList<InventoryDateDetail> valuesSnapshot = adapter.getT() == null ? null : new ArrayList<InventoryDateDetail>(adapter.getT());
            // The query and the quantity matching run on a computation thread. The result is
            // observed on the main thread and posted once more to rl_goods before the grid is
            // updated.
            Observable.<ArrayList<Goodsinfo>>create(subscriber -> {
                ArrayList<Goodsinfo> data = initData2Source(isRefresh, patternForQuery, keywordForQuery);

                int size = data.size();

                InventoryDateDetail temp = null;
                for (int i = 0; i < size; i++) {

                    Goodsinfo goodsinfo = data.get(i);

                    String pid1 = goodsinfo.getGuid();
                    ArrayList<InventoryDateDetail> values = valuesSnapshot;
                    if (values == null || values.size() == 0) {
                        temp = null;
                    } else {
                        temp = null;
                        for (InventoryDateDetail value : values) {
                            String pid2 = value.getPguid();
                            if (pid2.equals(pid1)) {
                                temp = value;
                                break;
                            }
                        }
                    }
                    if (temp != null) {
                        goodsinfo.num = (int) temp.getQuantity();
                    } else {
                        goodsinfo.num = 0;
                    }
                    data.set(i, goodsinfo);
                }
                subscriber.onNext(data);
            })
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ArrayList<Goodsinfo>>() {
                        @Override
                        public void call(ArrayList<Goodsinfo> goodsinfos) {
                            if (rl_goods != null) {
                                rl_goods.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        sourceProduct(goodsinfos, keywordForQuery);
                                    }
                                });
                            }

                        }
                    });
        }

    }

    /**
     * Builds the product search as three ranked unions: item number LIKE (rank 1), name or short
     * spelling LIKE (rank 2), and price divided by 1000, cast to text, equal to the keyword (rank
     * 3). Rows are ordered by rank, then by descending item number, name and price. DISTINCT on
     * the outer columns drops a product matched by more than one rank. Transfers compare the
     * retail price tprice; other types compare the cost price cprice.
     */
    private ArrayList<Goodsinfo> initData2Source(boolean isRefresh, final String keywordDB, String keyword) {
        try {
            String sql = "";
            if (orderType == 4) {
                sql = "select distinct itemno,name,cprice,tprice,guid,picurl from (select 1 as id ,itemno,name,cprice,tprice,guid,picurl from products where itemno like ?" +
                        " union select 2 as id ,itemno,name,cprice,tprice,guid,picurl from products where name like ? or shortspell like ?" +
                        " union select 3 as id,itemno,name,cprice,tprice,guid,picurl from products where cast(tprice /1000 as varchar) = ?" +
                        " order by id,itemno desc ,name desc ,tprice desc ) a limit  ";
            } else {
                sql = "select distinct itemno,name,cprice,tprice,guid,picurl from (select 1 as id ,itemno,name,cprice,tprice,guid,picurl from products where itemno like ?" +
                        " union select 2 as id ,itemno,name,cprice,tprice,guid,picurl from products where name like ? or shortspell like ?" +
                        " union select 3 as id,itemno,name,cprice,tprice,guid,picurl from products where cast(cprice/1000 as varchar) = ?" +
                        " order by id,itemno desc ,name desc ,cprice desc ) a limit ";
            }
            // 搜索条件以参数绑定，不拼入SQL
            String[] args = new String[]{keywordDB, keywordDB, keywordDB, keyword};
            // Page 1 runs the same query with limit 1000 only to count rows, so totalcount tops
            // out at 1000. For integer prices the division truncates, so keyword "12" matches
            // stored prices 12000 to 12999.
            if (pageNumber == 1) {
                String countSQL = sql + "1000 offset 0 ";
                SQLiteDatabase db = MyApplication.getInstance().getDb2();
                if (db != null) {
                    Cursor cursor1 = db.rawQuery(countSQL, args);
                    totalcount = cursor1.getCount();
                    cursor1.close();
                }
            }
            // Page n reads 40 rows from offset (n-1)*40; for example, page 3 starts at row 80.
            sql = sql + "40 offset " + (pageNumber - 1) * 40;

            Log.e("------" + totalcount, sql);
            SQLiteDatabase db = MyApplication.getInstance().getDb2();
            ArrayList<Goodsinfo> data = new ArrayList<>();
            if (db != null) {
                Cursor cursor = db.rawQuery(sql, args);
                if (cursor != null) {
                    // Each row becomes a Goodsinfo with item number, name, both prices, guid and
                    // picture URL.
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        Goodsinfo goodsinfo = new Goodsinfo();
                        String itemno = cursor.getString(cursor.getColumnIndex("itemno"));
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        long tprice = cursor.getLong(cursor.getColumnIndex("tprice"));
                        long cprice = cursor.getLong(cursor.getColumnIndex("cprice"));
                        String guid = cursor.getString(cursor.getColumnIndex("guid"));
                        String picurl = cursor.getString(cursor.getColumnIndex("picurl"));


                        goodsinfo.setPicurl(picurl);
                        goodsinfo.setGuid(guid);
                        goodsinfo.setName(name);
                        goodsinfo.setTprice((tprice));
                        goodsinfo.setCprice((cprice));
                        goodsinfo.setItemno(itemno);
                        data.add(goodsinfo);
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
                return data;
            }

        } catch (SQLiteException e) {
            // On an SQLite error, the goods grid is hidden and a greenDAO query returns the same
            // 40-row page. It matches name, item number or short spelling, orders by item number,
            // and has no price match. If that query also fails, an empty list is returned.
            try {
                rl_goods.post(() -> rl_goods.setVisibility(View.GONE));
                e.printStackTrace();
                List<Goodsinfo> infoList = MyApplication.getInstance().getDaoSession2().getGoodsinfoDao().queryBuilder().whereOr(GoodsinfoDao.Properties.name.like(keywordDB),
                        GoodsinfoDao.Properties.itemno.like(keywordDB),
                        GoodsinfoDao.Properties.shortspell.like(keywordDB)).
                        orderAsc(GoodsinfoDao.Properties.itemno).offset((pageNumber - 1) * 40).limit(40).list();
                return (ArrayList<Goodsinfo>) infoList;
            } catch (Exception e1) {
            }


        }
        return new ArrayList<Goodsinfo>();
    }

    /**
     * Stocktakes drop the configured default product, matched by guid, before display. With none
     * configured, the comparison uses a new GoodDefaultSave whose pguid is the all-zero guid.
     * Other types pass the list through unchanged.
     */
    private void setsourcepro(ArrayList<Goodsinfo> data, String keyword) {
        //过滤掉默认商品
        if (orderType == 3) {
            int size = data.size();
            if (size != 0) {
                ArrayList<Goodsinfo> data1 = new ArrayList<>();
                GoodDefaultSave goodsave = ToolString.getInstance().getGoodDefaultSave();
                if (goodsave == null) {
                    goodsave = new GoodDefaultSave();
                    goodsave.setPguid("00000000-0000-0000-0000-000000000000");
                }
                for (int i = 0; i < size; i++) {
                    Goodsinfo data2 = data.get(i);
                    if (!goodsave.getPguid().equals(data2.getGuid())) {
                        data1.add(data2);
                    }
                }
                sourceProduct(data1, keyword);
            } else {
                sourceProduct(data, keyword);
            }
        } else {
            sourceProduct(data, keyword);
        }
    }

    /**
     * Puts one page of search results into the goods grid, or shows the inline add form when a
     * keyword finds nothing, then updates the load-more state.
     */
    private void sourceProduct(ArrayList<Goodsinfo> data, String keyword) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // First page, no hits and a non-empty keyword: the add-product form is shown, prefilled
        // from the keyword, instead of the grid.
        if (pageNumber == 1 && data.size() == 0 && !keyword.equals("")) {
            view_addgoods.setVisibility(View.VISIBLE);
            goodsinfo = new Goodsinfo();

            sw_layout.setVisibility(View.GONE);

            //关键字是商品编码时，填入编码
            if (ToolPhoneEmail.getInstance().isItemNo(keyword)) {
                metProductNo.setText(keyword);
            } else {
                metProductNo.setText("");
            }


            String sname = inventoryDate.getClientname();
            Customer default_supplier = ToolString.getInstance().getDefaultSupplier();
            if (default_supplier == null) {
                default_supplier = new Customer();
                default_supplier.setName("默认供应商");
            }
            //如果新增商品的名称，带有供应商
            if (ToolString.getInstance().getsupplierName() == 1 && sname != null && !sname.equals("") && !sname.equals(default_supplier.getName())) {
                if (!ToolPhoneEmail.getInstance().isItemNo(keyword)) {
                    metProductName.setText(sname + keyword);
                } else {
                    metProductName.setText(sname);
                }
            } else {
                metProductName.setText(keyword);
            }
            this.colors = null;
            this.sizes = null;
            ivPicShow.setVisibility(View.GONE);
            tv_show_pic.setVisibility(View.VISIBLE);

            // Both price fields reset to the default currency text.
            metProductCostprice.setText(ToolString.getInstance().doudefalt());
            metProductRetailprice.setText(ToolString.getInstance().doudefalt());
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
            adapterGoods.loadMoreEnd();
        } else {
            // Page 1 of a keyword search gets an isnosource tile that starts adding a product. It
            // is appended when there are fewer than 5 rows; otherwise it is inserted as the 6th
            // row and totalcount rises by one, so load-more still ends. Example: 40 hits put the
            // tile at index 5, and totalcount goes from 40 to 41.
            if (pageNumber == 1 && !keyword.equals("")) {
                Goodsinfo goodsinfo1 = new Goodsinfo();
                goodsinfo1.setIsnosource(true);
                if (data.size() < 5) {
                    data.add(goodsinfo1);
                } else {
                    totalcount = totalcount + 1;
                    data.add(5, goodsinfo1);
                }
            }
            // Page 1 replaces the grid; later pages append to it.
            if (pageNumber == 1) {
                adapterGoods.updateListView(data, keyword);
            } else {
                adapterGoods.addData(data);
            }
            view_addgoods.setVisibility(View.GONE);
            sw_layout.setVisibility(View.VISIBLE);
            adapterGoods.loadMoreComplete();
        }
        // No results at all for a blank keyword: go back to the order details.
        if (pageNumber == 1 && totalcount == 0 && keyword.equals("")) {
            ll_detail.setVisibility(View.VISIBLE);
            rl_show.setVisibility(View.GONE);
        }
        // Once the grid holds totalcount rows, the load-more footer ends and later scrolls stop
        // loading.
        if (adapterGoods.getCount() == totalcount) {
            adapterGoods.loadMoreEnd();
            isComp = true;
            isLastItem = false;
        } else {
            isComp = false;
        }
        // Clears the flag set by loadMoreData, so the next page can be requested.
        isLoading = false;
        // A camera item-number scan that matched exactly one product opens it straight away.
        if (totalcount == 1 && issaomiao) {
            issaomiao = false;
            pguid = data.get(0).getGuid();
            startAddGoods();
        }


    }

    /**
     * Sets the pguid of every entry to the all-zero guid in place and returns the same list; an
     * empty list comes back unchanged.
     */
    private ArrayList<PicDictSave> getTypeSource(ArrayList<PicDictSave> source1) {
        int size;
        size = source1.size();
        for (int i = 0; i < size; i++) {
            PicDictSave source2 = source1.get(i);
            source2.setPguid("00000000-0000-0000-0000-000000000000");
        }
        return source1;
    }

    /**
     * Cancels both pending delayed searches; called before actions that must not be followed by a
     * late search result.
     */
    private void closedelayRun() {
        if (delayRun != null) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            mMyHandler.removeCallbacks(delayRun);
        }
        if (delayRunCustomer != null) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            mMyHandler.removeCallbacks(delayRunCustomer);
        }
    }

    /**
     * The isnosource row prefills the add form from the search text and opens CustomerAddActivity
     * with request code 100, using the draft from addCustomer. A real supplier is copied into the
     * order (rebate, name, guid, balance, lguid) and shown. An order without lines then starts a
     * blank goods search; one with lines asks whether to update prices.
     */
    public void onClickCustomer(View view, int position) {
        closedelayRun();
        // Guards against a stale position after the list has changed.
        if (adapterSupplier != null && adapterSupplier.getCount() > position) {
            Customer data = adapterSupplier.getT().get(position);
            if (data.isIsnosource()) {
                if (ToolPhoneEmail.getInstance().isMobileNO(keywordcustomer.trim())) {
                    met_customer_mobile.setText(keywordcustomer);
                } else {
                    met_customer_mobile.setText("");
                }
                met_customer_name.setText(keywordcustomer);
                addCustomer();
                closeKeyboard();
                CustomerAddActivity.start(InInventoryActivity.this, customer.getGuid(), 2, customer, 100);
                return;
            }
            String cName = data.getName();
            String lguid = data.getLguid();
            rebate = data.getRebate();
            inventoryDate.setClientrebate(rebate);
            inventoryDate.setClientname(cName);
            inventoryDate.setClientguid(data.getGuid());
            long hisbalance = (data.getBalance());
            inventoryDate.setHisbalance(hisbalance);

            inventoryDate.setLguid(lguid);
            tvCustomerShow.setText("「" + cName + "」");
            tvCustomer.setText("「" + cName  +"」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            closemkeyboard(tvCustomer);
            clientguid = data.getGuid();
            if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {

                keyword = "";
                goodskey();
            } else {
                changesource();
            }
        }

    }


    /**
     * Product tile tap. The isnosource tile prefills name and item number from the keyword, builds
     * the draft with addPro and opens GoodsAddActivity with request code 102. A real product needs
     * a store on the order; without one, show() says what is missing, and with one the product
     * opens through startAddGoods.
     */
    public void onClickView(int position) {
        size = adapter.getGroupCount();
        if (adapterGoods == null || adapterGoods.getCount() <= position) return;
        Goodsinfo goodsinfo = adapterGoods.getT().get(position);
        if (goodsinfo.isIsnosource()) {//点击了非常规商品
            if (ToolPhoneEmail.getInstance().isItemNo(keyword)) {
                metProductNo.setText(keyword);
            } else {
                metProductNo.setText("");
            }
            metProductName.setText(keyword);
            addPro();
            GoodsAddActivity.start(activity, "00000000-0000-0000-0000-000000000000", this.goodsinfo, 1, 102, 1);
        } else {//点击了常规商品
            guid = goodsinfo.getGuid();
            if (inventoryDate == null || ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                show();
                return;
            }
            size = adapter.getGroupCount();
            pguid = guid;
            startAddGoods();
        }
    }

    //通过webapi获取订单详情
    private void inputorder() {
        // Fetches the order with id orderinputid and writes its JSON under both phone + "order"
        // and phone + "order2". It then parses the first back into inventoryDate and runs check()
        // and source(). back() later compares the phone + "order2" value with the current order
        // JSON to choose between leaving at once and parking.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).Info("" + orderinputid, true).map(new HttpResultFuncAll<GlobalResponse<InventoryDate>>()),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                            @Override
                            public void onNext(GlobalResponse<InventoryDate> result) {
                                if (result.code == 0) {
                                    String json = ToolGson.getInstance().toJson(result.data);
                                    ToolFile.writeFile(phone + "order", json);
                                    ToolFile.writeFile(phone + "order2", json);
                                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                                    if (inventoryDate != null) {
                                        check();
                                        source(inventoryDate);
                                    }
                                } else {
                                    ToolDialog.dialogNetShow(activity, result.code, result.message);
                                }
                            }
                        }, activity, true
                        , api2 + "OrderUp/Info"));
    }

    //使用商品搜索
    private void goodskey() {
        // Focuses the goods box, records its keyboard manager, toggles the keyboard and searches
        // with the current keyword.
        if (cet_add_goods != null) {
            cet_add_goods.requestFocus();
            cet_add_goods.setFocusable(true);
            immcustomer = null;
            immgoods = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            goSearchGoodsInfoByWords(keyword, 0, false);
        }
    }

    /**
     * Asks whether to update prices of the existing lines after a supplier change. Cancel keeps
     * the lines and refreshes list and totals; confirm sends the order to the price-update
     * endpoint through change2.
     */
    private void changesource() {
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setTitleText("价格更新?",
                "更新", "维持原单价格");
        dialogShowCancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle customDialog) {
                customDialog.dismiss();
                if (adapter != null) {
                    adapter.updateListView(inventoryDate.getDetails());
                    allNum();
                    gone();
                }
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle customDialog) {
                customDialog.dismiss();
                change2();
            }
        });
        dialogShowCancle.show();

    }

    /**
     * Replaces the order with the server's repriced copy and refreshes list and totals; an error
     * code only shows a dialog and keeps the old order.
     */
    private void change2() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).OrderPriceUpDate(inventoryDate).map(new HttpResultFuncAll<GlobalResponse<InventoryDate>>()),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                            @Override
                            public void onNext(GlobalResponse<InventoryDate> result) {
                                if (result.code == 0) {
                                    inventoryDate = result.data;
                                    //还需要刷新
                                    if (inventoryDate != null) {
                                        if (adapter != null) {
                                            adapter.updateListView(inventoryDate.getDetails());
                                            allNum();
                                            gone();
                                        }
                                    }
                                } else {

                                    ToolDialog.dialogNetShow(activity, result.code, result.message);
                                }
                            }
                        }, activity, true
                        , api2 + "order/OrderPriceUpDate"));
    }

    /**
     * Builds the totals text with ToolOrder from the current order and unit labels; the view is
     * not updated when it is gone.
     */
    private void allNum() {
        String allNum = ToolOrder.getInstance().allNum(inventoryDate, packageUnit, productUnit, 1);
        if (tvPack != null) {
            tvPack.setText(allNum);
        }
    }

    /**
     * Handles popup menu ids from showOrder: 1 parked list, 2 restart, 3 remark, 4 salesperson, 5
     * date, 6 temporary print, 7 temporary share, 20 store, 21 clear stock, 23 price refresh, 14
     * cost/retail toggle.
     */
    private void code(int richscan) {
        if (richscan == 1) {//客户
            if (inventoryDate != null) {
                String clientguid = inventoryDate.getClientguid();
                ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();
                String tvnostoge = inventoryDate.getSguid();
                // A purchase without a supplier takes the default supplier before the parked list
                // opens.
                if (orderType == 2 && ToolString.getInstance().isEmpty(clientguid)) {
                    Customer customer = ToolString.getInstance().getDefaultSupplier();
                    //  再去赋值
                    if (customer != null) {
                        String guid = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(guid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                // An order with lines but no store stops here; an empty order may open the list.
                if (list == null || list.size() <= 0) {//没有商品的时候可以重新设置门店
                } else {
                    if (ToolString.getInstance().isEmpty(tvnostoge)) {//存在商品有算，看门店guid是否存在。
                        ToolDialog.dialogShow(activity, "请选择门店");
                        return;
                    }
                }
                tvCustomer.clearFocus();
                // Opens the parked order list for request code 20 with the order's upid and type.
                StayListActivity.start(activity, 1, inventoryDate.getUpid(), orderType, 20);
            }
        } else if (richscan == 2) {//重新开单
            DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            dialogShowCancle.setTitleText("确定重新开单?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle customDialog) {
                    customDialog.dismiss();
                    closeKeyboard();
                    // A loaded parked order (upid non-zero) is cancelled on the server; otherwise
                    // an order opened for editing (editlguid set) is unlocked. The draft file is
                    // then emptied and a blank order built.
                    int upid = inventoryDate.getUpid();
                    String editlguid = inventoryDate.getEditlguid();
                    if (upid != 0) {
                        EditCancel(0, upid);
                    } else {
                        if (!ToolString.getInstance().isEmpty(editlguid)) {
                            ordereditunlock();
                        }
                    }
                    ToolFile.writeFile(getKey(), "");
                    restartOrder();
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle customDialog) {
                    customDialog.dismiss();
                }
            });
            dialogShowCancle.show();
        } else if (richscan == 3) {//备注
            // Edits the first remark, or a new one when there is none; the result comes back as
            // request code 21.
            ArrayList<OrderRemark> remerk = inventoryDate.getRemarks();
            OrderRemark remark = new OrderRemark();
            if (remerk != null && remerk.size() != 0) {
                remark = remerk.get(0);
            }
            RemarkActivity.start(activity, remark, 2, null, 21);
        } else if (richscan == 5) {//改时间
            // The date picker writes into a throwaway TextView and sends the choice to mMyHandler
            // as message 99.
            TextView textView = new TextView(activity);
            String orderdate = inventoryDate != null ? inventoryDate.getOrderdate() : null;
            textView.setText(orderdate != null && !orderdate.equals("") ? ToolString.getInstance().geTime3(inventoryDate.getOrderdate()) : "");
            TimePickerHelp.showDatePicker(activity, textView, mMyHandler, 99, 0, 0);
        } else if (richscan == 4) {//修改业务员
            if (inventoryDate != null) {
                String salemobile = inventoryDate != null ? inventoryDate.getSalemobile() : null;
                // Salesperson chooser for request code 99, with the current salesperson's mobile
                // preselected.
                ShopUserActivity.start(activity, 1, "选择业务员", salemobile, null, 99);
            }
        } else if (richscan == 6) {//临时打印
            if (inventoryDate != null) {
                String tvnostoge = inventoryDate.getSguid();
                String tvOutCustomerShow = inventoryDate.getClientguid();
                ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();
                // A temporary print needs lines. Transfers need both stores, purchases and
                // stocktakes need the store, and each type has its own print permission.
                if (list != null && list.size() > 0) {
                    //调拨单 临时打印
                    if (orderType != 2 && orderType != 3) {
                        if ((ToolString.getInstance().isEmpty(tvOutCustomerShow)
                                || ToolString.getInstance().isEmpty(tvnostoge))) {
                            show();
                        } else {
                            if (allocationorder_printtemp) {
                                printOrder();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        }
                    } else if (orderType == 2) {//进货单  临时打印
                        if (ToolString.getInstance().isEmpty(tvnostoge)) {
                            show();
                        } else {
                            if (buyorder_printtemp) {
                                printOrder();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        }
                    } else {//盘点
                        if (ToolString.getInstance().isEmpty(tvnostoge)) {
                            show();
                        } else {
                            if (checkorder_printtemp) {
                                printOrder();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        }
                    }
                } else {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                }
            }
        } else if (richscan == 7) {//临时分享
            if (inventoryDate != null) {
                String tvnostoge = inventoryDate.getSguid();
                String tvOutCustomerShow = inventoryDate.getClientguid();
                ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();
                // Sharing a purchase without a supplier uses the default supplier.
                if (ToolString.getInstance().isEmpty(tvOutCustomerShow)) {//没客户带个默认客户
                    Customer customer = ToolString.getInstance().getDefaultSupplier();
                    //  再去赋值
                    if (customer != null) {
                        String guid = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(guid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                if (list != null && list.size() > 0) {
                    if (ToolString.getInstance().isEmpty(tvnostoge)) {
                        show();
                    } else {
                        if (share) {
                            sharepermission();
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                    }
                } else {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时分享");
                }
            }
        } else if (richscan == 20) {//调入/调出门店
            if (inventoryDate != null) {
                // Transfer modes always pick the outgoing store. Purchases pick a store only when
                // not tied to a reservation, and stocktakes only while empty. The result returns
                // as request code 2.
                if (getId == 10 || getId == 11) {
                    ShopActivity.start(this, true, 1, "选择调出门店", "1", 2);
                } else {
                    if (orderType == 2) {
                        String msatguid = inventoryDate.getReserveguid();
                        if (ToolString.getInstance().isEmpty(msatguid)) {
                            ShopActivity.start(this, true, 1, "选择门店", "1",
                                    2);
                        }
                    } else if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                        ShopActivity.start(this, true, 1, "选择门店", "1",
                                2);
                    }
                }
            }
        } else if (richscan == 21) {//清空库存
            // Clearing stock needs a store and a confirmation before Stocktaking is called for
            // that store.
            if (inventoryDate.getSguid() == null) {
                ToolDialog.dialogShow(activity, "请选择门店");
            } else {
                DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                dialogShowCancle.setCanceledOnTouchOutside(true);
                dialogShowCancle.setTitleText("确定是清空该店库存吗?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle customDialog) {
                        customDialog.dismiss();
                        clearStore();
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle customDialog) {
                        customDialog.dismiss();
                    }
                });
                dialogShowCancle.show();
            }
        } else if (richscan == 23) {
            change2();
        } else if (richscan == 14) {
            changeprice();
        }
    }

    /**
     * With no lines, only the order's iscprice flag flips, creating the order first if needed;
     * soucreChange uses that flag to choose cost or retail price for transfer scans. With lines,
     * ToolCprice rewrites the order and resume2 refreshes the screen.
     */
    private void changeprice() {
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            if (inventoryDate == null) {
                initObject();
            }
            inventoryDate.iscprice = !inventoryDate.iscprice;
            return;
        }
        inventoryDate = ToolCprice.getInstance().changeprice(inventoryDate);
        resume2();
    }

    //清除该门店库存
    private void clearStore() {
        // Asks the server to clear stock for the order's store; the answer is only displayed.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).Stocktaking("" + inventoryDate.getSguid()).map(
                        new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(
                        new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse result) {
                                if (result.code == 0) {
                                    ToolDialog.dialogShow(activity, "清除完成");
                                } else {
                                    ToolDialog.dialogNetShow(activity, result.code, result.message);
                                }
                            }
                        }, activity, true
                        , api2 + "OrderCheck/Stocktaking "));
    }

    //重新开单
    private void restartOrder() {
        // Builds a blank order. It empties the draft (and, for transfers, the phone + "order2"
        // copy) and resets ids, totals, client and store, with the current user as salesperson. It
        // also clears both adapters, reloads store and units from storage, resets the labels for
        // the type and, for purchases, applies the default supplier when configured.
        if (orderType == 4) {
            ToolFile.writeFile(phone + "order2", "");
        }
        ToolFile.writeFile(getKey(), "");
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(orderType);
        inventoryDate.setUpid(0);
        inventoryDate.setConsumptionamount(0L);
        inventoryDate.setConsumptionintegral(0L);
        inventoryDate.setRebate(100);
        inventoryDate.setChecktype(0);
        inventoryDate.setOrderno(null);
        inventoryDate.setClientname(null);
        inventoryDate.setClientguid(null);
        inventoryDate.setSguid(null);
        inventoryDate.setSname(null);
        inventoryDate.setDetails(null);
        inventoryDate.setSmallamount(0L);
        inventoryDate.setOrderdate(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setRemark("");
        inventoryDate.setPays(null);
        inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
        inventoryDate.setEditlguid(null);
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
        if (adapterGoods != null) {
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
        }
//        获取门店guid
        sname = ToolFile.getString(this.phone + "sname");
        sguid = ToolFile.getString(this.phone + "sguid");
        tvCustomer.setText("");
        clientguid = null;
        // The stored store is kept only when it differs from the all-zero guid; otherwise the
        // order starts with no store.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        } else {
            inventoryDate.setSname(null);
            inventoryDate.setSguid(null);
        }
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        productUnit = productUnit == null ? "件" : productUnit;
        packageUnit = packageUnit == null ? "手" : packageUnit;
        // Zero totals line in the same form initView writes.
        String pack = " 0" + "款" + " 0" + packageUnit + " 0 " + productUnit +
                " 共：" + "0" + " " + productUnit + " 金额：" + ToolString.getInstance().doudefalt();
        tvPack.setText(pack);
        tvCustomerShow.setVisibility(View.VISIBLE);
        tx_requst_blue.setText("图片选款");
        tvCustomer.setVisibility(View.GONE);
        if (orderType == 2) {
            tvCustomerShow.setText("「输入供应商」");
            applyDefaultSupplierIfNeeded();
        } else if (orderType == 3) {
            tvCustomerShow.setText("「盘点」");
        } else {
            tvCustomerShow.setText("「选择调入门店」");
        }
        gone();
    }

    //修改后解锁订单
    private void ordereditunlock() {
        // Releases the edit lock of an order opened for editing, keyed by its editlguid and type;
        // only errors are shown.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ordereditunlock("" + inventoryDate.getEditlguid(), orderType).map(
                        new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(
                        new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse result) {
                                if (result.code != 0) {
                                    ToolDialog.dialogNetShow(activity, result.code, result.message);
                                }
                            }
                        }, activity, true
                        , api2 + "Order/ordereditunlock"));
    }


    /**
     * Cancels the server-side parked edit with id upid; only errors are shown.
     */
    private void EditCancel(int i, final int id) {
        int cid = id;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Cancel(cid + "").map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code != 0) {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "OrderUP/Cancel "
                ));
    }

    /**
     * Posts the draft product. On success the new guid becomes guid and pguid, and the form and
     * draft are reset. syssql(1) then waits for sync before message 3 opens the new product
     * through startAddGoods.
     */
    private void Save_V2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save_V2(goodsinfo).map(new HttpResultFuncAll<GlobalResponse<String>>()),
                new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> guidGlobalResponse) {
                        if (guidGlobalResponse.code == 0) {
                            // The guid is read here, before the draft is cleared below.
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
                            ToolDialog.dialogNetShow(activity, guidGlobalResponse.code, guidGlobalResponse.message);
                        }
                    }
                }, activity, true, api2 + "Product/productsave_v2"
                ));
    }

    /**
     * 提示尚未选择的门店或商品
     */
    private void show() {
        // Tells the user the first missing prerequisite, based on the order's own type: the store
        // first, then for transfers the incoming store held in clientguid, and otherwise goods.
        if (inventoryDate == null) return;
        int orderType = inventoryDate.getOrdertype();
        String sguid = inventoryDate.getSguid();
        String cguid = inventoryDate.getClientguid();
        if (orderType == 2) {
            if (ToolString.getInstance().isEmpty(sguid)) {
                ToolDialog.dialogShow(activity, "请选择门店");
            } else {
                ToolDialog.dialogShow(activity, "请选择商品");

            }
        } else if (orderType == 3) {
            if (ToolString.getInstance().isEmpty(sguid)) {
                ToolDialog.dialogShow(activity, "请选择门店");
            } else {
                ToolDialog.dialogShow(activity, "请选择商品");

            }
        } else {
            if (ToolString.getInstance().isEmpty(sguid)) {
                ToolDialog.dialogShow(activity, "请选择调出门店");
            } else {
                if (ToolString.getInstance().isEmpty(cguid)) {
                    ToolDialog.dialogShow(activity, "请选择调入门店");
                } else {
                    ToolDialog.dialogShow(activity, "请选择商品");

                }
            }
        }
    }

    /**
     * When every requested permission is granted, reruns the action recorded in permissiontype;
     * any denial ends without further action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS: {
                int i = 0;
                for (; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        break;
                    }
                }
                // Example: three permissions, all granted, leave i at 3, which becomes -1 to mark
                // success.
                if (i >= permissions.length) {
                    i = -1;
                }
                if (i != -1) {
                    String permission = permissions[i];
                } else {
                    switch (permissiontype) {
                        //相机相册权限
                        case 1:
                            pic();
                            break;
                        //分享权限
                        case 2:
                            sharepermission();
                            break;
                        //相机扫码
                        case 3:
                            camera();
                            break;
                    }
                }
            }
            return;
        }
    }

    //    相机扫码
    private void camera() {
        // Records purpose 3 so that a later grant retries. Item-number mode opens the code scanner
        // for request code 10. Label-code mode first writes the order to phone + "order" and opens
        // the label scanner for request code 70, whose result reloads the order from that file.
        permissiontype = 3;
        if (PermissionMUtil.checkMPermission(activity, "android.permission.CAMERA")) {
            String n = ToolString.getInstance().valueSaomiao();
            if (n.trim().equals("货号")) {
                GoodsAddSufaceViewActivity.start(activity, 0, 10);
            } else if (n.trim().equals("标签码")) {
                String data = ToolGson.getInstance().toJson(inventoryDate);
                ToolFile.writeFile(phone + "order", data);
                GoodsTempCodeSufaceViewActivity.start(activity, 1, key, 70);
            }
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.CAMERA"});
        }
    }

    /**
     * Decides how product pictures are added. The service list JSON is scanned for pstype 103 to
     * read its remaining days; above 7, the picker opens at once. Otherwise up to 9 pictures are
     * allowed: with 0 to 8 existing the picker opens, and with 9 or more the PayUtils flow for
     * that service starts. Example: 9 existing gives 9 - 9 = 0, so PayUtils.
     */
    private void add() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
            goodsinfo.setProimages(null);
        }
        String server = ToolFile.getString(phone + "services");
        List<LoginResponse.ServiceBean> jsonToList = ToolGson.getInstance().jsonToList(server, LoginResponse.ServiceBean.class);
        if (jsonToList != null) {
            for (LoginResponse.ServiceBean s : jsonToList) {
                int ant = s.getPstype();
                if (ant == 103) {
                    ispic = s.getRemaindays();
                }
            }
        }
        if (ispic > 7) {
            pic();
        } else {
            List<ImagePic> pros = goodsinfo.getProimages();
            if (pros == null) {
                pros = new ArrayList<>();
                goodsinfo.setProimages(pros);

            }
            int piccount = pros.size();
            if (piccount <= 9) {
                int ant = 9 - piccount;
                if (ant > 0) {
                    pic();
                } else {
                    PayUtils.getInstance().setActivty(activity);
                    PayUtils.getInstance().pstypeinfo("103", 1);
                }
            } else {
                PayUtils.getInstance().setActivty(activity);
                PayUtils.getInstance().pstypeinfo("103", 1);
            }
        }

    }

    //接收支付结果

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList list) {
        // Payment results posted on EventBus. Value 4 is handled through WXpayUtils and value 5
        // through AiPayUtils, and only while the activity those helpers hold is a
        // ProServiceListActivity. errCode 2 clears the held activity; any other code reports
        // success, for value 4 after a progress dialog and a 5-second delay.
        if (list.isRefresh()) {
            int atv = list.getValue();
            if (atv == 4) {
                if (WXpayUtils.getActivty() != null) {
                    if (WXpayUtils.getActivty() instanceof ProServiceListActivity) {
                        if (list.errCode == 2) {
                            WXpayUtils.setActivty(null);
                        } else {
                            activity.initProgressDialog("微信支付中...");
                            if (tvCenter != null) tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PayUtils.getInstance().paySuccess();
                                }
                            }, 5000L);
                        }
                    }
                }
            } else if (atv == 5) {
                if (AiPayUtils.getInstance().getActivty() != null) {
                    if (AiPayUtils.getInstance().getActivty() instanceof ProServiceListActivity) {
                        if (list.errCode == 2) {
                            AiPayUtils.getInstance().setActivty(null);
                        } else {
                            PayUtils.getInstance().payAliSuccess();
                        }
                    }
                }
            }
        }
    }

    /**
     * Photo picking needs storage, phone state and camera permissions. With all three granted the
     * picker menu opens; otherwise they are requested, and onRequestPermissionsResult retries
     * through permissiontype 1.
     */
    private void pic() {
        permissiontype = 1;
        boolean b = PermissionMUtil.checkMPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        boolean phone = PermissionMUtil.checkMPermission(activity, "android.permission.READ_PHONE_STATE");
        boolean camera = PermissionMUtil.checkMPermission(activity, "android.permission.CAMERA");
        if (b && phone && camera) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE", "android.permission.CAMERA"});
        }
    }

    //分享所需权限

    private void sharepermission() {
        // Sharing needs storage and phone state; a later grant retries through permissiontype 2.
        permissiontype = 2;
        boolean b = PermissionMUtil.checkMPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        boolean phone = PermissionMUtil.checkMPermission(activity, "android.permission.READ_PHONE_STATE");
        if (b && phone) {
            share();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"});
        }
    }

    //分享微信
    private void share() {
        // Shares the order. The messaging client must be installed, checked through
        // Constants.wx_api; then a ShareSave of type 2 is saved, holding the host, the user and a
        // cleaned copy of the order as JSON.
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
        } else {
            String n = ToolFile.getString(phone + "uname");
            ShareSave shareSave = new ShareSave();
            shareSave.setSharetype(2);
            shareSave.setHost(api2);
            shareSave.setSharemobile(phone);
            shareSave.setSharename(n);
            InventoryDate indentinfo = ToolClear.clearsource(inventoryDate);
            indentinfo.setCname(ToolFile.getString(phone + "cname"));
            String print = ToolString.getInstance().valueprintmode();
            // Print mode from the setting: size gives 3, color gives 2, anything else gives 1.
            int printmode = 1;
            if (print.equals("尺码")) {
                printmode = 3;
            } else if (print.equals("颜色")) {
                printmode = 2;
            } else {
                printmode = 1;
            }
            indentinfo.printmode = printmode;
            String odate = indentinfo.getOrderdate();

            // A missing date, or the default "0001-01-01T00:00:00", is replaced with today's date
            // so the shared copy always has one; the order time gets the same treatment below.
            if (odate == null || odate.trim().equals("") || odate.equals("0001-01-01T00:00:00")) {
                odate = ToolDateTime.getInstance().getdate();
                indentinfo.setOrderdate(odate);
            }
            String otate = indentinfo.getOrdertime();
            if (otate == null || otate.trim().equals("") || otate.equals("0001-01-01T00:00:00")) {
                indentinfo.setOrdertime(ToolDateTime.getInstance().getdate());
            }
            if (indentinfo.getName() == null) indentinfo.setName(n);
            String shareparam = ToolGson.getInstance().toJson(indentinfo);
            shareSave.setShareparam(shareparam);
            String cguid = ToolFile.getString(phone + "cguid");

            shareSave.setCguid(cguid);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave).map(new HttpResultFuncAll<GlobalResponse<String>>()),
                    new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                        @Override
                        public void onNext(GlobalResponse<String> globalResponse) {
                            if (globalResponse.code != 0) {
                                ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                            }
                        }
                    }, activity, true, api2 + "LoginService/sharesave"
                    ));
        }
    }

    //打印
    private void printnet(final int power, String pguid) {
        // Starts ToolPrint with the given power and product guid. printprinters sends the chosen
        // printers to print2. back() dismisses the progress dialog and, unless a temporary print
        // set isBillOfGoods, finishes the screen through message 2.
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(new PrintInteface() {
                @Override
                public void faile() {
                }

                @Override
                public void sucess() {
                }

                @Override
                public void share(String shareurl) {
                }

                @Override
                public void back() {
                    if (activity == null) {
                        return;
                    }
                    dismissProgressDialog();

                    if (!isBillOfGoods && mMyHandler != null) {
                        mMyHandler.sendEmptyMessage(2);
                    }
                }

                @Override
                public void prinyType(boolean isPrint) {
                    isprint = isPrint;
                }

                @Override
                public void printprinters(List<String> prinbanrdnames) {
                    print2(prinbanrdnames);
                }

            }, power, pguid);
        }
    }

    //打印单据
    private void printOrder() {
        // Balances for the printout: order balance = historical balance − owing (for example 500 −
        // 200 = 300), and the same for the shop balance.
        isBillOfGoods = true;
        inventoryDate.setCname(appStr);
        inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());
        inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());
        if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            printnet(1, null);
        } else {
            ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
        }
    }

    /**
     * Sends a cleaned copy of the order with print source "1", the order type and the chosen
     * printers; the returned print jobs go to ToolPrint. An error dismisses the progress dialog
     * and shows the code.
     */
    private void print2(final List<String> prints) {
        InventoryDate print_indent = ToolClear.clearsource(inventoryDate);
        if (print_indent.getDetails() == null || print_indent.getDetails().size() == 0) {
            ToolDialog.dialogShow(activity, "明细数据不能为空");
        } else {
            OrderPrint print = new OrderPrint();
            print.setPrintsource("1");//临时打印

            print.setPrinters(prints);
            print.setOrdertype(inventoryDate.getOrdertype());//设置打印单据类型
            print.setOrderinfo(print_indent);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).OrderTemp(print).map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<PrintBack>> printbackGlobalResponse) {
                            if (printbackGlobalResponse.code == 0) {
                                //打印接口 成功
                                ArrayList<PrintBack> printBacks = printbackGlobalResponse.data;
                                if (toolPrint != null) toolPrint.Print(printBacks);
                            } else {
                                if (activity != null) activity.dismissProgressDialog();
                                ToolDialog.dialogNetShow(activity, printbackGlobalResponse.code, printbackGlobalResponse.message);
                            }
                        }
                    }, null, true, api2 + "Print_V5/OrderTemp"
                    ));
        }
    }


    /**
     * Builds the menu for the right toolbar button. Stocktakes have no restart or date entries.
     * Purchases add remark, share and price refresh; stocktakes add remark and clear stock. The
     * salesperson and store entries show the current names or fallback labels.
     */
    private void showOrder() {
        mlist = new ArrayList<>();
        GvDate g = new GvDate(1, "挂单列表", "icongdlb");
        mlist.add(g);
        if (orderType != 3) {
            g = new GvDate(2, "重新开单", "iconcxkd");
            mlist.add(g);
        }
        String ywy = null;
        if (inventoryDate != null) {
            ywy = inventoryDate.getSalesname();
        }
        if (ywy == null) ywy = "业务员";
        g = new GvDate(4, ywy, "iconywy");
        mlist.add(g);
        String mdname = "门店";
        if (inventoryDate != null) {
            mdname = inventoryDate.getSname();
        }
        if (mdname == null) mdname = "门店";

        g = new GvDate(20, mdname, "iconmdxz");
        mlist.add(g);
        if (orderType != 3) {
            g = new GvDate(5, inventoryDate != null ? ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()) : "单据日期", "icondjrq");
            mlist.add(g);
        }
        g = new GvDate(6, "临时打印", "icondy");
        mlist.add(g);
        if (orderType == 2) {
            g = new GvDate(3, "备注", "iconbz38");
            mlist.add(g);
            g = new GvDate(7, "临时分享", "iconfx");
            mlist.add(g);
            g = new GvDate(23, "价格刷新", "iconsx");
            mlist.add(g);
        } else if (orderType == 3) {

            g = new GvDate(3, "备注", "iconbz38");
            mlist.add(g);
            g = new GvDate(21, "库存清零", "iconqcjg");
            mlist.add(g);
        }
        // The popup receives mMyHandler and 70; dispatchMessage routes message 70 with an int obj
        // to code().
        PopDialogGridview popDialogHome = new PopDialogGridview(activity, mlist, mMyHandler, 70);
        popDialogHome.showUp(tv_right_btn);
    }


    /**
     * Sets isLoading before asking for the next page; sourceProduct clears it.
     */
    private void loadMoreData() {

        if (isComp == false) {
            isLoading = true;
            loadData();
        }
    }

    /**
     * Advances the page and reruns the search with the same keyword; sourceProduct appends because
     * the page is no longer 1.
     */
    private void loadData() {
        pageNumber++;

        initData2(true, keyword);
    }


    /**
     * Gets the sync helper, rebuilds the order with initObject, and then loads or restores the
     * order through init.
     */
    @Override
    public void doBusiness() {
        toolSql = ToolSql.getInstance();
        initObject();
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Runs only while the order has no lines. With orderId -1 it waits for sync and restores
        // the parked draft (message 6 runs initoff). Otherwise getId 4, 5 and 11 reload the
        // hand-off file through upInfo, 18 turns it into a reservation-based order, and 9, 16 and
        // 22 reset it through orderInfo.
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            if (orderId != -1) {
                if (getId == 4 || getId == 5 || getId == 11) {
                    if (bundle == null) {
                        bundle = getIntent();
                    }
                    upInfo(null);//编辑详情
                } else if (getId == 9 || getId == 16 || getId == 18 || getId == 22) {
                    if (getId == 18) {
                        ReserveInfo(orderId);
                    } else {
                        orderInfo(orderId);
                    }
                }
            } else if (orderId == -1) {
                syssql(-1);
            }
        }
    }

    /**
     * 扫码模块
     */
    private void scan() {
        // Reads the floating-scan setting and the fail-sound flag. With setting 1 the floating
        // window is placed, and its results go to barcodeAll.
        scan = ToolFile.getInt(phone + "scan", 0);
        isplay = ToolString.getInstance().printAddRecede() == 1;
        if (scan == 1) {
            floatService = FloatService.getInstance(activity);
            floatService.initLocation(800, 600, new ScanInter() {
                @Override
                public void scanback(String result) { //解析到二维码的结果
                    barcodeAll(result);
                }
            });
        }
    }

    /**
     * A fixed code string triggers payment. Other codes are resolved by the server for this
     * order's supplier, lguid, type and store, with the all-zero guid sent for a missing supplier
     * or lguid. Found data goes to sourceScan, and null data means the label is not in the system.
     * An error code plays the fail sound when enabled and shows a dialog, using the red variant
     * for code 358.
     */
    private void barcodeAll(final String etcode) {
        if (etcode.equals("http://weixin.qq.com/r/PLACEHOLDER")) {
            savepay();
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                            ScanCodeOrder(etcode, inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(), inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(), orderType + "", inventoryDate.getSguid(), orderType == 2).
                            map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<GlobalResponse<ScanCodeOrder>>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                        @Override
                        public void onNext(GlobalResponse<ScanCodeOrder> bankInfo) {
                            if (floatService != null) {
                                // The floating window's captured result is cleared whatever the
                                // answer.
                                floatService.clear();//清除得到的数据
                            }
                            if (bankInfo.code == 0) {
                                scanCodeOrder = bankInfo.data;
                                if (scanCodeOrder == null) {
                                    ToolDialog.dialogShow(activity, "系统中没有该标签码");
                                } else {
                                    scanCodeOrder.setCode(etcode);
                                    sourceScan();
                                }
                            } else {
                                if (isplay) {
                                    if (mediaPlayerFaile != null) {
                                        // The previous player is released before a new one is
                                        // created, so players do not pile up.
                                        mediaPlayerFaile.release();
                                    }
                                    mediaPlayerFaile = MediaPlayer.create(activity, R.raw.fail);
                                    mediaPlayerFaile.start();
                                }
                                String message = bankInfo.message;
                                String api = api2;
                                int code = bankInfo.code;
                                if (bankInfo.code == 358) {
                                    ToolDialog.dialogShowRed(activity, bankInfo.code, message, etcode);
                                } else {
                                    ToolDialog.dialogNetShow(activity, bankInfo.code, message);
                                }
                            }

                        }
                    }, activity, false, api2 + "LBLabel/ScanCodeOrder "));
        }
    }

    /**
     * Looks up the scanned product's line. An existing line keeps its own history-price flag; a
     * new product starts from the printPrice setting and gets a fresh line and entry list.
     */
    private void sourceScan() {
        type = scanCodeOrder.getPguid();
        if (type != null) {
            position = getPosition();
            ishistoryprice = ToolString.getInstance().printPrice() == 1;
            if (position != -1) {
                ishistoryprice = inventoryDate.getDetails().get(position).ishistoryprice();
            }
            if (position == -1)//当前是新的产品
            {
                inventoryDateDetail = new InventoryDateDetail();
                inventoryItemDatas2all = new ArrayList<>();
            } else//当前到已经存在到产品列表
            {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
            }
            soucreChange();
        }
    }

    /**
     * 把扫码得到的数据，进行状态变化，再进行计算赋值
     */
    private void soucreChange() {
        // Turns the scan answer into a color/size entry, merges it into the scanned line, and then
        // shows the result.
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
            inventoryItemData.setOriginstore(scanCodeOrder.getQuantity());//原始库存

            inventoryItemData.setClientprice(scanCodeOrder.getClientprice());
            // Transfers take the cost or the retail base and sku price according to iscprice;
            // other types always take cost.
            if (orderType == 4) {
                if (inventoryDate != null && inventoryDate.iscprice) {
                    inventoryItemData.setBaseprice(scanCodeOrder.getCprice());
                    inventoryItemData.setSkuprice(scanCodeOrder.getSkucprice());
                } else {
                    inventoryItemData.setBaseprice(scanCodeOrder.getTprice());
                    inventoryItemData.setSkuprice(scanCodeOrder.getSkutprice());
                }
            } else {
                inventoryItemData.setBaseprice(scanCodeOrder.getCprice());
                inventoryItemData.setSkuprice(scanCodeOrder.getSkucprice());
            }
            // cprice always holds cost plus sku cost, whichever base was chosen.
            inventoryItemData.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice());

            // Price = base + client price + sku price, then × product rate / 100 (a rate of 0 is
            // treated as 100), then × rebate / 100 when rebate is not 100; the result goes through
            // formatYuan. Example: 10000 + 0 + 2000 at rate 90 gives 10800; rebate 95 then gives
            // 10260.
            price = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice();
            if (scanCodeOrder.getProductrate() == 0) {
                scanCodeOrder.setProductrate(100);
            }
            double ratePrice = price * scanCodeOrder.getProductrate() / 100.0;
            inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(ratePrice).doubleValue());
            //自带折扣
            if (rebate != 100) {
                inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(ratePrice * rebate / 100.0).doubleValue());//现价
            }
            if (inventoryItemData.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                inventoryItemData.setCode(scanCodeOrder.getCode());
            }
            // A new entry starts with zero quantity; addItmenumPie adds the scanned unit.
            inventoryItemData.setAmount(0L);
            inventoryItemData.setQuantity(0L);
            inventoryItemData.setGroupcount(0);
            inventoryItemData.setPiececount(0L);
            inventoryItemData.setId(0);
            // Stocktake shortfall = counted − original stock, so a new entry starts at −origin;
            // addItmenumPie updates it.
            if (orderType == 3) {
                inventoryItemData.setBreakqty(inventoryItemData.getQuantity() - inventoryItemData.getOriginstore());
                inventoryItemData.setIszero(false);
            }

            int packagecountAll = scanCodeOrder.getPackagecount();
            packagecount = packagecountAll;
            // Existing line: the entry is appended only when no entry has the same color and size
            // guids.
            if (position != -1) {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
                int size = inventoryItemDatas2all.size();
                int codeposition = -1;
                for (int i = 0; i < size; i++) {
                    InventoryItemData inventoryItemData2 = inventoryItemDatas2all.get(i);
                    if (inventoryItemData2.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData2.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                        codeposition = i;
                    }
                    if (codeposition != -1) {
                        break;
                    }
                }
                if (codeposition == -1) inventoryItemDatas2all.add(inventoryItemData);
                inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
            } else {
                inventoryDateDetail.setPackagecount(packagecountAll);
                inventoryDateDetail.setCguid(inventoryDate.getCguid());
                inventoryDateDetail.setSguid(inventoryDate.getSguid());
                inventoryDateDetail.setOguid(inventoryDate.getOrderid());
                inventoryDateDetail.setLguid(inventoryDate.getLguid());
                inventoryDateDetail.setPguid(scanCodeOrder.getPguid());
                inventoryDateDetail.setClientguid(inventoryDate.getClientguid());
                inventoryDateDetail.setItemno(scanCodeOrder.getItemno());
                inventoryDateDetail.setName(scanCodeOrder.getName());
                inventoryDateDetail.setPackagecount(scanCodeOrder.getPackagecount());//每箱
                inventoryDateDetail.setSunit(scanCodeOrder.getSunit());
                inventoryDateDetail.setBunit(scanCodeOrder.getBunit());
                inventoryDateDetail.setQuantity(0L);
                inventoryDateDetail.setAmount(0L);
                inventoryDateDetail.setGroupcount(0);
                inventoryDateDetail.setPiececount(0);
                inventoryDateDetail.setId(0);
                inventoryDateDetail.setPicurl(scanCodeOrder.getPicurl());
                inventoryDateDetail.setRebate(rebate);
                inventoryDateDetail.setPrice(orderType == 4 ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());
                ArrayList<InventoryItemData> itemDatas = new ArrayList<>();
                itemDatas.add(inventoryItemData);
                inventoryDateDetail.setColorsizes(itemDatas);
            }
            inventoryDateDetail.setPrice(orderType == 4 ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());
            // The marker text 空 is stored as an empty string.
            if (specialinfo.equals("空")) {
                specialinfo = "";
            }
            inventoryDateDetail.setSpecialinfo(specialinfo);
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();

            showsource();

        }
    }

    /**
     * Adds one unit to the entry matching the scanned color and size, which soucreChange has just
     * made sure exists: one package when packagecount is not 1, otherwise one piece. Quantity =
     * groups × packagecount + pieces. Example: with packagecount 6, 2 groups and 3 pieces become 3
     * groups and quantity 21. Returns name/item number/color/size/quantity for the toast.
     */
    private String addItmenumPie(int num) {
        int size = inventoryItemDatas2all.size();
        int position = -1;
        for (int i = 0; i < size; i++) {
            InventoryItemData inventoryItemData2 = inventoryItemDatas2all.get(i);
            if (inventoryItemData2.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData2.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                position = i;
            }
            if (position != -1) {
                break;
            }
        }
        String textaw = "";
        if (inventoryItemDatas2all != null) {
            if (packagecount != 1) {
                int count = inventoryItemDatas2all.get(position).getGroupcount();
                count = count + 1;
                inventoryItemDatas2all.get(position).setGroupcount(count);
            } else {
                long count = inventoryItemDatas2all.get(position).getPiececount();
                count = count + 1;
                inventoryItemDatas2all.get(position).setPiececount(count);
            }
            long quantity2 = inventoryItemDatas2all.get(position).getGroupcount() * packagecount + inventoryItemDatas2all.get(position).getPiececount();
            inventoryItemDatas2all.get(position).setQuantity(quantity2);
            //处理盘点类型，修改盘亏数量
            if (orderType == 3) {
                inventoryItemDatas2all.get(position).setBreakqty(inventoryItemDatas2all.get(position).getQuantity() - inventoryItemDatas2all.get(position).getOriginstore());
            }
            textaw = inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + inventoryItemDatas2all.get(position).getColorname() + "/" + inventoryItemDatas2all.get(position).getSizename() + "/" + inventoryItemDatas2all.get(position).getQuantity();
        }
        return textaw;
    }

    /**
     * 显示扫码得到的数据结果
     */
    private void showsource() {
        // Shows the scan toast, moves the updated line to the top of the order, plays the success
        // sound when enabled, refreshes totals, writes the order to phone + "order" and redraws
        // the list.
        if (toast != null)
            toast.cancel();
        String textaw = addItmenumPie(1);
        toast = MyToast.makeTextAnim(activity, textaw, 200, R.style.anim_view);
        toast.show();
        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);//包含颜色尺码
        inventoryDateDetail.setIshistoryprice(ishistoryprice);//是否使用历史价格
        position = getPosition();
        // The old copy is removed first, so the line is not listed twice after it is inserted at
        // index 0.
        if (position != -1) {
            inventoryDate.getDetails().remove(position);
        }
        if (ismedia) {
            if (mediaPlayeSmwc != null) {
                mediaPlayeSmwc.release();
            }
            mediaPlayeSmwc = MediaPlayer.create(this, R.raw.smwc);
            mediaPlayeSmwc.start();
        }
        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> details = new ArrayList<>();
            details.add(inventoryDateDetail);
            inventoryDate.setDetails(details);
        } else
            inventoryDate.getDetails().add(0, inventoryDateDetail);
        rl_spplier.setVisibility(View.GONE);
        rl_show.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        allNum();//合计总数
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        adapter.updateListView(details);
    }

    /**
     * Returns the index of the first line whose pguid equals the scanned guid in type, or -1 when
     * there is no match or there are no lines.
     */
    private int getPosition() {
        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            return -1;
        } else {
            for (int i = 0; i < inventoryDate.getDetails().size(); i++) {
                if (inventoryDate.getDetails().get(i).getPguid() != null) {
                    if (type != null && inventoryDate.getDetails().get(i).getPguid().equals(type)) {
                        return i;
                    }
                }
            }
            return -1;
        }
    }

    /**
     * 离线重新加载
     */
    private void initoff() {
        // Restores the parked draft from savefile, or for a blank draft builds the order from the
        // launch extras. A draft with a reserveguid switches the list to mode 1. The scan module
        // starts either way.
        ToolString.getInstance().init();
        if (savefile.trim().equals("")) {
            initsource();
        } else {
            inventoryDate = ToolGson.getInstance().jsonToBean(savefile, InventoryDate.class);
            String reserveguid = inventoryDate.getReserveguid();
            if (!ToolString.getInstance().isEmpty(reserveguid)) {
                //说明是离线保留过来的
                if (adapter != null)
                    adapter.setGetId(1);
            }
            source(inventoryDate);
        }
        scan();

    }


    /**
     * 保留订单：读取本地保存的提单，清除单据状态和数量后重新加载
     *
     * @param orderId
     */
    private void ReserveInfo(int orderId) {
        // Turns the hand-off order into a new purchase linked to it. An unchanged clone goes to
        // phone + "reserinfo" and reserveguid takes the old order id. Ids, dates, payments,
        // totals, the salesperson and every line and color/size quantity and amount are reset
        // before source() shows it.
        String savefile = ToolFile.getRead(phone + "order");
        inventoryDate = ToolGson.getInstance().jsonToBean(savefile, InventoryDate.class);
        InventoryDate inventoryDateOld = BeanCloneUtil.getInstance().
                cloneTo(inventoryDate);
        ToolFile.writeFile(phone + "reserinfo", ToolGson.getInstance().toJson(inventoryDateOld));
        if (inventoryDate != null) {
            inventoryDate.setExpress(null);
            inventoryDate.setReserveguid(inventoryDate.getOrderid());
            inventoryDate.setOrderdate(null);//清除日期
            inventoryDate.setRemark("");//清除备注
            ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
            String remark = "";
            if (remarks != null) {
                // Remarks are joined with four spaces after each: "a" and "b" give "a    b    ".
                for (OrderRemark orderRemark : remarks) {
                    remark += orderRemark.getRemark() + "    ";
                }
            }
            inventoryDate.setUpid(0);
            inventoryDate.setRemark(remark);
            inventoryDate.setConsumptionamount(0L);//返还抵扣
            inventoryDate.setConsumptionintegral(0L);//返回积分
            inventoryDate.setOrderno(null);
            inventoryDate.setOrderid(null);
            inventoryDate.setId(0);
            inventoryDate.setOwing(0L);//欠款
            inventoryDate.setPayamount(0L);
            inventoryDate.setPays(null);
            inventoryDate.setSmallamount(0L);
            inventoryDate.setSalesname(null);
            inventoryDate.setSalemobile(null);
            inventoryDate.setRemarks(null);
            orderType = 2;
            inventoryDate.setOrdertype(orderType);
            inventoryDate.setActamount(0L);
            inventoryDate.setTotalamount(0L);
            inventoryDate.setTotalquantity(0L);
            int sizegoots = inventoryDate.getDetails().size();
            for (int i = 0; i < sizegoots; i++) {
                ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();
                InventoryDateDetail detail = list.get(i);
                detail.setQuantity(0L);
                detail.setPiececount(0);
                detail.setGroupcount(0);
                detail.setAmount(0L);
                ArrayList<InventoryItemData> itemData = list.get(i).getColorsizes();
                int size = 0;
                if (itemData != null && itemData.size() != 0) {
                    size = itemData.size();
                }
                for (int j = 0; j < size; j++) {
                    InventoryItemData data = itemData.get(j);
                    data.setQuantity(0L);
                    data.setPiececount(0L);
                    data.setGroupcount(0);
                    data.setAmount(0L);
                }
            }
            source(inventoryDate);
        }
    }

    /**
     * 同步数据
     */

    private void syssql(int index) {
        // Stores which follow-up to run. If sync is idle, it starts toolSql.sql: index 0 then only
        // starts the scan module 100 ms later, -1 checks completion after 500 ms, and other ids
        // check at once. If sync is busy, delayRunSql polls every 500 ms.
        sqslId = index;
        if (toolSql.isComplete()) {
            toolSql.sql(activity);
            if (index == 0) {
                mMyHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scan();
                    }
                }, 100);
            } else if (index == -1) {
                mMyHandler.postDelayed(delayRunSql, 500);
            } else {
                mMyHandler.post(delayRunSql);
            }
        } else {
            if (mMyHandler != null) {
                mMyHandler.postDelayed(delayRunSql, 500);
            }
        }
    }

    /**
     * Switches from the supplier label to the editable box, empties it, focuses it and opens the
     * keyboard, keeping the prompt on the label while no supplier is set.
     */
    private void forceOpenSoftKeyboardCustomer() {
        if (inventoryDate != null) {
            String clientguidd = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguidd)) {
                tvCustomerShow.setText("「输入供应商」");
            }
        }
        tvCustomer.setVisibility(View.VISIBLE);
        tvCustomerShow.setVisibility(View.GONE);
        tvCustomer.setText("");
        tvCustomer.requestFocus();
        tvCustomer.setFocusable(true);
        immgoods = null;
        immcustomer = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        immcustomer.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * With no pending product, resets the goods search and opens the keyboard. A pending product
     * opens only when the order has a store.
     */
    private void forceOpenSoftKeyboard() {
        if (pguid == null) {
            goodskeyboard("");
        } else {
            if (pguid != null)
                if (inventoryDate != null && (!ToolString.getInstance().isEmpty(inventoryDate.getSguid()))) {
                    size = adapter.getGroupCount();
                    guid = pguid;
                    startAddGoods();
                }
        }
    }

    /**
     * 开单初始化操作
     */
    private void initObject() {
        // Fresh order with this screen's type (0 becomes 2), the current user as salesperson,
        // rebate 100, the company guid and the adapter's lines. Stocktakes get check type 2 and
        // the fixed client name. The stored store is set unless it is the all-zero guid.
        if (orderType == 0)
            orderType = 2;
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setOrderid(null);
        inventoryDate.setRebate(100);
        inventoryDate.setCguid(cguid);
        inventoryDate.setOrdertype(orderType);
        inventoryDate.setDetails(adapter.getT());
        if (orderType == 3) {
            inventoryDate.setChecktype(2);//分类
            inventoryDate.setClientname("盘点");
        } else {
            inventoryDate.setChecktype(0);//分类
        }
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }
    }

    /**
     * 得到外界工作单
     */
    private void initsource() {
        // New order from the launch extras. A purchase with no supplier guid takes the default
        // supplier when one is configured; otherwise name, lguid, rebate and balance from the
        // extras go onto the order. A "pguid" extra opens that product at once.
        initObject();
        if (bundle == null)
            bundle = getIntent();
        String name = bundle.getStringExtra("name");
        String lguid = bundle.getStringExtra("lguid");
        rebate = bundle.getIntExtra("rebate", 100);
        long settleAmount = bundle.getLongExtra("balance", 0);
        if (clientguid == null && orderType == 2) {
            applyDefaultSupplierIfNeeded();
            gone();
        } else {
            pguid = null;
            tvCustomer.setText(name);
            inventoryDate.setHisbalance(settleAmount);
            inventoryDate.setLguid(lguid);
            inventoryDate.setClientrebate(rebate);
            inventoryDate.setClientguid(clientguid);
            inventoryDate.setClientname(name);
            gone();
        }

        String d_pguid = bundle.getStringExtra("pguid");
        pguid = d_pguid;
        if (d_pguid != null && !d_pguid.equals("")) {
            //跳转进货,具体商品
            startAddGoods();
        }
    }

    /**
     * 根据默认供应商单据配置自动填充供应商单据
     */
    private void applyDefaultSupplierIfNeeded() {
        // Fills the supplier from the default supplier only for purchases, only when auto-load is
        // 1 and a default supplier exists. It also updates the labels, rebate and clientguid.
        if (orderType != 2) {
            return;
        }
        if (ToolString.getInstance().getAutoLoadDefaultSupplier() != 1) {
            return;
        }
        Customer mSupplier = ToolString.getInstance().getDefaultSupplier();
        if (mSupplier == null) {
            return;
        }
        String name = mSupplier.getName();
        tvCustomerShow.setText("「" + name + "」");
        tvCustomer.setText("「" + name + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        inventoryDate.setHisbalance(mSupplier.getBalance());
        inventoryDate.setLguid(mSupplier.getLguid());
        rebate = mSupplier.getRebate();
        clientguid = mSupplier.getGuid();
        inventoryDate.setClientrebate(mSupplier.getRebate());
        inventoryDate.setClientguid(clientguid);
        inventoryDate.setClientname(mSupplier.getName());
    }

    /**
     * getId 判断工作的状态，读取本地工作单并重置单据信息
     */
    private void orderInfo(int redirectId) {
        // Reloads the hand-off order and resets it for reuse. getId 9 copies an old order into a
        // new one without a supplier; getId 16 edits a purchase and marks it with editlguid set to
        // its order id; other ids keep the reservation link. All paths clear ids, payments,
        // remarks and the salesperson before source() shows the order.
        String jsonInventoryDate = ToolFile.getRead(phone + "order");
        inventoryDate = ToolGson.getInstance().jsonToBean(jsonInventoryDate, InventoryDate.class);
        if (inventoryDate != null) {
            inventoryDate.setExpress(null);
            inventoryDate.setChecktype(0);
            if (getId == 9) {
                inventoryDate.setReserveguid(null);
                orderType2 = inventoryDate.getOrdertype();
                inventoryDate.setRemark("");
                inventoryDate.setEditlguid(null);
                // Example: a type 6 order gives 6 % 5 = 1 and a type 7 order gives 2; other
                // remainders keep the type as read.
                if (orderType2 % 5 == 1)//调货出仓
                    orderType2 = 1;
                else if (orderType2 % 5 == 2)//调货进仓
                    orderType2 = 2;
                inventoryDate.setOrderdate(null);
            } else if (getId == 16) {
                orderType = 2;
                inventoryDate.setOrdertype(orderType);
                inventoryDate.setRemark("");
                inventoryDate.setEditlguid(inventoryDate.getOrderid());
            } else {//进货情况
                inventoryDate.setReserveguid(null);
            }
            inventoryDate.setUpid(0);//订单
            inventoryDate.setConsumptionamount(0);//本次消费
            inventoryDate.setConsumptionintegral(0);//消费积分
            // Deposit info survives only when editing (getId 16).
            if (getId != 16)
                inventoryDate.setDepositinfo(null);//定金信息
            inventoryDate.setRemarks(null);
            inventoryDate.setDelivers(null);
            inventoryDate.setOrderno(null);
            inventoryDate.setOrderid(null);
            inventoryDate.setId(0);
            inventoryDate.setOwing(0);
            inventoryDate.setPayamount(0);
            inventoryDate.setPays(null);
            inventoryDate.setSmallamount(0);
            inventoryDate.setSalesname(null);
            inventoryDate.setSalemobile(null);
            inventoryDate.setOrdertype(orderType);
            //判断入库单数据是否转货
            if (getId == 9) {
                inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");
                inventoryDate.setLguid("00000000-0000-0000-0000-000000000000");
                inventoryDate.setHisbalance(0);
                clientguid = null;//用于判断是否选择进货单
                inventoryDate.setClientname("");
                inventoryDate.setClientrebate(100);
                inventoryDate.setRebate(100);
                // The actual amount keeps the old total. Type 1 then zeroes totals, line amounts
                // and prices, and drops the supplier from each line.
                inventoryDate.setActamount(inventoryDate.getTotalamount());
                if (orderType2 == 1) {
                    inventoryDate.setTotalamount(0);
                    int size1 = inventoryDate.getDetails().size();
                    for (int j = 0; j < size1; j++) {
                        inventoryDate.getDetails().get(j).setAmount(0);
                        inventoryDate.getDetails().get(j).setRebate(100);
                        inventoryDate.getDetails().get(j).setClientguid("00000000-0000-0000-0000-000000000000");
                        inventoryDate.getDetails().get(j).setLguid("00000000-0000-0000-0000-000000000000");
                        int sizesize = inventoryDate.getDetails().get(j).getColorsizes().size();
                        for (int k = 0; k < sizesize; k++) {
                            inventoryDate.getDetails().get(j).getColorsizes().get(k).setPrice(0);
                            inventoryDate.getDetails().get(j).getColorsizes().get(k).setAmount(0);
                        }
                    }
                }
                int size1 = inventoryDate.getDetails().size();
                for (int i = 0; i < size1; i++) {
                    inventoryDate.getDetails().get(i).setSpecialinfo("");
                }
                source(inventoryDate);

            } else {//进货
                // A purchase from a reservation locks unit prices (list mode 1) and fetches
                // reservation progress in mode 0.
                String oldReserveId = inventoryDate.getReserveguid();
                if (!ToolString.getInstance().isEmpty(oldReserveId)) {
                    adapter.setGetId(1);//入库不可修改单价
                    ReserveInfoGet(oldReserveId, 0);
                }


                source(inventoryDate);
            }

        }

    }


    /**
     * 更新工作单
     *
     * @param bundle 得到工作单信息
     */
    private void upInfo(Intent bundle) {
        // Reloads the hand-off order and shows it after the reservation check.
        String jsonInventoryDate = ToolFile.getRead(phone + "order");
        inventoryDate = ToolGson.getInstance().jsonToBean(jsonInventoryDate, InventoryDate.class);

        if (inventoryDate != null) {
            check();
            source(inventoryDate);
        }
    }

    //入库单修改 判断是否有差异
    private void check() {
        // A purchase tied to a reservation locks unit prices and copies reservation progress in
        // mode 1.
        String oldReserveId = inventoryDate.getReserveguid();
        if (orderType == 2 && !ToolString.getInstance().isEmpty(oldReserveId)) {
            adapter.setGetId(1);//入库不可修改单价
            ReserveInfoGet(oldReserveId, 1);
        }
    }

    /**
     * 预定信息查询
     *
     * @param bizguid
     */
    private void ReserveInfoGet(String bizguid, int getId) {
        // Merges reservation progress into the local lines, matching by product guid and then by
        // color and size guid. Mode 0 removes this order's quantity from the reservation's
        // finished count: finished becomes finished − own, and unfinished becomes reserved −
        // finished + own. Example: reserved 10, finished 6, own 4 give 2 and 8. Mode 1 copies the
        // reservation's counts. The list is then refreshed and the reservation saved to phone +
        // "reserinfo".
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ReserveInfo(bizguid)
                        .map(new HttpResultFuncAll<InventoryDate>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> inventoryDateGlobalResponse) {
                        if (inventoryDateGlobalResponse.code == 0) {//预定单数据
                            InventoryDate inventoryDate1 = inventoryDateGlobalResponse.data;
                            ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate1.getDetails();//预定单
                            ArrayList<InventoryDateDetail> inventoryDateDetails2 = inventoryDate.getDetails();//本地工作单
                            int listSize1 = inventoryDateDetails2.size();
                            int listSize2 = inventoryDateDetails.size();
                            for (int i = 0; i < listSize1; i++) {
                                for (int j = 0; j < listSize2; j++) {
                                    InventoryDateDetail item = inventoryDateDetails.get(j);
                                    InventoryDateDetail wanted = inventoryDateDetails2.get(i);
                                    if (item.getPguid().equals(wanted.getPguid())) {//查询到相同
                                        long reservefinishquantity = inventoryDateDetails.get(j).getFinishquantity();
                                        long reserveunfinishquantity = inventoryDateDetails.get(j).getUnfinishquantity();
                                        long reservequantity = inventoryDateDetails.get(j).getQuantity();
                                        long ownfinishquantity = inventoryDateDetails2.get(i).getQuantity();
                                        if (getId == 0) {
                                            inventoryDateDetails.get(j).setFinishquantity(reservefinishquantity - ownfinishquantity);
                                            inventoryDateDetails.get(j).setUnfinishquantity(reservequantity - reservefinishquantity + ownfinishquantity);
                                            inventoryDateDetails2.get(i).setFinishquantity(reservefinishquantity - ownfinishquantity);
                                            inventoryDateDetails2.get(i).setUnfinishquantity(reservequantity - reservefinishquantity + ownfinishquantity);
                                        } else {
                                            inventoryDateDetails2.get(i).setFinishquantity(reservefinishquantity);
                                            inventoryDateDetails2.get(i).setUnfinishquantity(reserveunfinishquantity);
                                        }

                                        ArrayList<InventoryItemData> list_detialData = inventoryDateDetails.get(j).getColorsizes();//预定单
                                        ArrayList<InventoryItemData> list_detialData2 = inventoryDateDetails2.get(i).getColorsizes();//本地
                                        int listSize1_ColorSizes = list_detialData2.size();
                                        int listSize2_ColorSizes = list_detialData.size();
                                        for (int k = 0; k < listSize1_ColorSizes; k++) {
                                            for (int m = 0; m < listSize2_ColorSizes; m++) {
                                                if (list_detialData.get(m).getSizeguid().equals(list_detialData2.get(k).getSizeguid()) &&
                                                        (list_detialData.get(m).getColorguid().equals(list_detialData2.get(k).getColorguid()))) {//查询到相同sizecolor
                                                    long reservefinishquantity2 = list_detialData.get(m).getFinishquantity();
                                                    long reserveunfinishquantity2 = list_detialData.get(m).getUnfinishquantity();
                                                    long reservequantity2 = list_detialData.get(m).getQuantity();
                                                    long ownfinishquantity2 = list_detialData2.get(k).getQuantity();
                                                    if (getId == 0) {
                                                        list_detialData.get(m).setFinishquantity(reservefinishquantity2 - ownfinishquantity2);
                                                        list_detialData.get(m).setUnfinishquantity(reservequantity2 - reservefinishquantity2 + ownfinishquantity2);
                                                        list_detialData2.get(k).setFinishquantity(reservefinishquantity2 - ownfinishquantity2);
                                                        list_detialData2.get(k).setUnfinishquantity(reservequantity2 - reservefinishquantity2 + ownfinishquantity2);
                                                    } else {
                                                        list_detialData2.get(k).setFinishquantity(reservefinishquantity2);
                                                        list_detialData2.get(k).setUnfinishquantity(reserveunfinishquantity2);
                                                    }

                                                }

                                            }
                                        }
                                        inventoryDateDetails.get(j).setColorsizes(list_detialData);
                                        inventoryDateDetails2.get(i).setColorsizes(list_detialData2);

                                    }
                                }
                            }

                            adapter.updateListView(inventoryDateDetails2);
                            inventoryDate.setDetails(inventoryDateDetails2);
                            inventoryDate1.setDetails(inventoryDateDetails);
                            ToolFile.writeFile(phone + "reserinfo", ToolGson.getInstance().toJson(inventoryDate1));

                        } else {
                            ToolDialog.dialogNetShow(activity, inventoryDateGlobalResponse.code, inventoryDateGlobalResponse.message);

                        }
                    }

                }, activity, true, api2 + "order/ReserveInfo")
        );
    }


    /**
     * 本地工作单，数据处理加上订单提示,并存入本地
     *
     * @param inventoryDate
     */
    private void source(InventoryDate inventoryDate) {
        // Applies a loaded order to the screen: labels for its type, its lines into the list, a
        // totals line, orderId reset to -1, sync with syssql(0) unless the order came through
        // orderinputid, then allNum and a draft save under getKey().
        clientguid = inventoryDate.getClientguid();
        sguid = inventoryDate.getSguid();
        if (inventoryDate.getOrdertype() == 3) {//盘点
            clientguid = null;
            inventoryDate.setChecktype(2);
            inventoryDate.setClientname("盘点");
            tvCustomerShow.setText("盘点");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
        } else if (inventoryDate.getOrdertype() == 4) {//选择调货店铺
            // For transfers the order's client guid is the incoming store, so it moves to toguid.
            toguid = clientguid;//存储调货门店guid
            clientguid = null;
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            String clientname = inventoryDate.getClientname();
            if (clientname == null || clientname.equals(""))
                tvCustomerShow.setText("「选择调入门店」");
            else
                tvCustomerShow.setText("「" + clientname + "」");
        } else {
            String clientname = inventoryDate.getClientname();
            tvCustomerShow.setText("「" + clientname + "」");
            tvCustomer.setText("「" + clientname + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            // The label shows the prompt while the order has no supplier guid.
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText("「输入供应商」");
            }
        }
        ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();

        //更新列表
        adapter.updateListView(list);
        //合计，默认商品不计入
        GoodDefaultSave mGoodDefault = ToolString.getInstance().getGoodDefaultSave();
        // The style count starts at the number of lines. Each line of the default good takes one
        // off it; its color/size entries are left out of the package and piece totals.
        int size = list.size();
        int totalp = 0;
        int totalpc = 0;
        for (InventoryDateDetail detial : list) {
            boolean counted = false;
            for (InventoryItemData itemdata : detial.getColorsizes()) {
                if (null != mGoodDefault && mGoodDefault.getPguid().equals(itemdata.getPguid())) {
                    if (!counted) {
                        size--;
                        counted = true;
                    }
                } else {
                    totalp += itemdata.getGroupcount();
                    totalpc += itemdata.getPiececount();
                }
            }
        }
        // The package count picks the format: nonzero shows packages, pieces, total quantity and
        // amount; zero shows pieces and amount only. The amount is totalamount / 1000 (for example
        // 12500 becomes 12.5), passed through the cost-price check and comma grouping. allNum
        // below rewrites the same view.
        String amountStr = "";
        if (totalp != 0) {
            amountStr = totalp + packageUnit + " " + totalpc + productUnit + " 共："
                    + inventoryDate.getTotalquantity() + productUnit
                    + "金额：" + ToolString.getInstance()
                    .insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, (double) inventoryDate.getTotalamount() / 1000.0), 3);

        } else
            amountStr = totalpc + productUnit + "金额：" + ToolString.getInstance().insertComma(
                    ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, (double) inventoryDate.getTotalamount() / 1000.0), 3);

        tvPack.setText(size + "款 " + amountStr);


        int k = -1;
        orderId = k;
        gone();


        // syssql(0) also starts the scan module after sync; a load through orderinputid skips it
        // once.
        if (orderinputid == -1) {
            syssql(0);
        } else
            orderinputid = -1;


        allNum();
        //存入本地
        ToolFile.writeFile(getKey(), ToolGson.getInstance().toJson(inventoryDate));


    }


    /**
     * Recomputes orderType and key from getId on every call and hides pay-on-credit for
     * non-purchase modes; ids in no group leave the previous key.
     */
    private String getKey() {
        if (getId == 1 || getId == 4 || getId == 7 || getId == 9 || getId == 16 || getId == 18) {
            orderType = 2;
            key = phone + "RK";
        } else {
            tv_save_owing.setVisibility(View.GONE);
            if (getId == 5 || getId == 22) {
                orderType = 3;
                key = phone + "PD";
            } else if (getId == 10 || getId == 11) {
                orderType = 4;
                key = phone + "DC";
            }
        }
        return key;
    }


    /**
     * Creates the order from the extras when none exists and writes it to phone + "order", so it
     * is on file when AddGoodsInIventoryActivity starts for pguid. pguid is cleared afterwards.
     */
    private void startAddGoods() {
        closeKeyboard();
        if (null == inventoryDate) {
            initsource();
        }
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        AddGoodsInIventoryActivity.start(this, pguid);
        pguid = null;
    }


    //关闭键盘
    private void closeKeyboard() {
        // Both boxes are hidden while neither manager is set.
        if (immcustomer == null) closemkeyboard(cet_add_goods);
        if (immgoods == null) closemkeyboard(tvCustomer);
    }

    /**
     * Resets to page 1, hides the supplier panel, sets the right button to its done label, clears
     * the grid and the goods text, focuses the goods box and toggles the keyboard.
     */
    private void goodskeyboard(String type) {
        pageNumber = 1;
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        tx_requst_blue.setText("选好了");
        if (adapterGoods != null)
            adapterGoods.clear();
        cet_add_goods.setText("");
        cet_add_goods.requestFocus();
        cet_add_goods.setFocusable(true);
        immcustomer = null;
        immgoods = ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }


    /**
     * Hides the keyboard for the given field only while the field is attached to a window.
     */
    private void closemkeyboard(EditText tv_customer) {
        if (tv_customer != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (tv_customer.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(tv_customer.getWindowToken(), 0);
            }
        }
    }

    /**
     * Deletes a whole line after confirmation: the order's unfinished total drops by the line's
     * unfinished quantity, then totals and list are refreshed.
     */
    @Override
    public void onDelClick(int groupPosition) {//删除操作
        closeKeyboard();
        closedelayRun();
        if (adapter != null && adapter.getGroupCount() > groupPosition) {
            final DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/"
                    + adapter.getT().get(groupPosition).getItemno() + "]?")
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle cancle) {
                            cancle.dismiss();
                            ArrayList<InventoryDateDetail> list = adapter.getT();
                            inventoryDate.setUnfinishquantity(inventoryDate.getUnfinishquantity() - list.get(groupPosition).getUnfinishquantity());
                            list.remove(groupPosition);
                            inventoryDate.setDetails(list);
                            allNum();
                            adapter.updateListView(list);
                        }
                    }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle cancle) {
                    cancle.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Deletes one color/size entry: the line's amount and quantity drop by the entry's values, and
     * the line itself is removed once no entries remain.
     */
    @Override
    public void onViewChidenClick(final int position, final int cposition) {
        closeKeyboard();
        closedelayRun();
        if (adapter != null && adapter.getGroupCount() > position) {
            if (adapter.getT().get(position).getColorsizes() != null && cposition < adapter.getT().get(position).getColorsizes().size()) {

                DialogShowCancle d = new DialogShowCancle(activity);
                d.setCanceledOnTouchOutside(true);

                d.setTitleText("确定删除" + "[" + adapter.getT().get(position).getName()

                        + "/" + adapter.getT().get(position).getItemno()
                        + "/" + adapter.getT().get(position).getColorsizes().get(cposition).getColorname()
                        + "/" + adapter.getT().get(position).getColorsizes().get(cposition).getSizename() +
                        "]?")
                        .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle cancle) {
                                cancle.dismiss();
                                ArrayList<InventoryDateDetail> lis = adapter.getT();
                                lis.get(position).setAmount(lis.get(position).getAmount() - lis.get(position).getColorsizes().get(cposition).getAmount());
                                lis.get(position).setQuantity(lis.get(position).getQuantity() - lis.get(position).getColorsizes().get(cposition).getQuantity());
                                lis.get(position).getColorsizes().remove(cposition);
                                // drop the whole group once its last color/size entry is gone
                                if (lis.get(position).getColorsizes() == null || lis.get(position).getColorsizes().size() == 0)
                                    lis.remove(position);

                                inventoryDate.setDetails(lis);

                                allNum();

                                adapter.updateListView(lis);
                            }
                        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle d) {
                        d.dismiss();
                    }
                });
                d.show();
            }
        }
    }


    /**
     * Accordion behaviour: opening a group collapses all others, and tapping an open group
     * collapses it.
     */
    public void onGroupExpand(int position) {
        closeKeyboard();

        closedelayRun();
        if (adapter != null && position < adapter.getGroupCount()) {
            ArrayList<InventoryDateDetail> list = adapter.getT();
            if (!list.get(position).isExpand) {


                int groupCount = list.size();

                for (int i = 0; i < groupCount; i++) {
                    if (i != position) {
                        adapter.collapseGroup(i);
                    }
                }
                adapter.expandGroup(position);
            } else {

                adapter.collapseGroup(position);
            }
        }
    }

    /**
     * Opens the tapped line's product for editing, marking it current and clearing its flag;
     * without a store, show() says what is missing.
     */
    @Override
    public void onViewClick(int i) {
        closeKeyboard();
        closedelayRun();
        if (adapter != null && adapter.getGroupCount() > i) {
            ArrayList<InventoryDateDetail> ls = adapter.getT();
            guid = ls.get(i).getPguid();
            adapter.getT().get(i).setFlag(false);
            adapter.setCurrentposition(i);
            quantity = ls.get(i).getQuantity();
            size = adapter.getGroupCount();
            if (inventoryDate!=null&&!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                pguid = guid;
                startAddGoods();

            } else {
                show();
            }
        }

    }

    /**
     * Closes the supplier panel, restores the label from the order and, 100 ms later, continues to
     * a pending product or the goods keyboard.
     */
    private void supplierclose() {

        clientguid = inventoryDate.getClientguid();
        if (ToolString.getInstance().isEmpty(clientguid)) {
            tvCustomerShow.setText("「输入供应商」");
        } else {
            tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
            tvCustomer.setText("「" + inventoryDate.getClientname() + "」");
        }

        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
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
     * With the supplier panel open, back only closes it. An order with lines and a store asks
     * whether to leave unsaved. An order without lines, or no order at all, finishes through
     * message 2; lines without a store show what is missing.
     */
    public void back() {

        if (rl_spplier.getVisibility() == View.VISIBLE) {
            supplierclose();
        } else {

            if (inventoryDate != null) {
                if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() > 0) {

                    String sguid = inventoryDate.getSguid();
                    inventoryDate.getClientguid();
                    ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                    if (orderType == 3) {

                        if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                            if (details == null || details.size() == 0) {
                                mMyHandler.sendEmptyMessage(2);
                            } else {
                                final DialogShowCancle d = new DialogShowCancle(activity);
                                d.setCanceledOnTouchOutside(true);
                                d.setTitleText("单据尚未保存，是否退出?", "挂单", " 退出");

                                // Cancel button for stocktakes: if the order equals the phone +
                                // "order2" value, or is already parked (upid non-zero), it just
                                // leaves; a changed new order is auto-parked first.
                                d.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle cancle) {
                                        cancle.dismiss();

                                        if (ToolFile.getString(phone + "order2").equals(ToolGson.getInstance().toJson(inventoryDate))) {
                                            mMyHandler.sendEmptyMessage(2);
                                        } else {
                                            if (inventoryDate.getUpid() == 0) {
                                                inventoryDate.setIsauto(true);
                                                orderUpSave(1);
                                            } else {
                                                mMyHandler.sendEmptyMessage(2);
                                            }
                                        }
                                    }
                                }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle cancle) {
                                        // Confirm parks the order manually (isauto false) and
                                        // leaves once it is saved.
                                        cancle.dismiss();
                                        inventoryDate.setIsauto(false);
                                        orderUpSave(1);
                                    }
                                }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle cancle) {
                                        cancle.dismiss();
                                    }
                                }).setshow(true);
                                d.show();
                            }

                        } else {
                            show();
                        }
                    } else {
                        if (!ToolString.getInstance().isEmpty(sguid)) {
                            if (details == null || details.size() == 0) {
                                mMyHandler.sendEmptyMessage(2);
                            } else {
                                final DialogShowCancle d = new DialogShowCancle(activity);
                                d.setCanceledOnTouchOutside(true);
                                d.setTitleText("单据尚未保存，是否退出?", "挂单", " 退出");

                                // Same as for stocktakes, except that transfers always leave at
                                // once and purchases opened for editing leave without parking.
                                d.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle cancle) {
                                        cancle.dismiss();

                                        if(orderType==4){
                                            mMyHandler.sendEmptyMessage(2);
                                        }else {
                                            if (ToolFile.getString(phone + "order2").equals(ToolGson.getInstance().toJson(inventoryDate))) {
                                                mMyHandler.sendEmptyMessage(2);
                                            } else {

                                                String editlguid = inventoryDate.getEditlguid();
                                                if (!ToolString.getInstance().isEmpty(editlguid)&&orderType==2) {

                                                    mMyHandler.sendEmptyMessage(2);

                                                } else {
                                                    if (inventoryDate.getUpid() == 0) {
                                                        inventoryDate.setIsauto(true);
                                                        orderUpSave(1);

                                                    } else {
                                                        mMyHandler.sendEmptyMessage(2);
                                                    }
                                                }

                                            }


                                        }
                                    }
                                }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle cancle) {
                                        cancle.dismiss();
                                        inventoryDate.setIsauto(false);
                                        orderUpSave(1);
                                    }
                                }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle cancle) {
                                        cancle.dismiss();
                                    }
                                }).setshow(true);
                                d.show();
                            }

                        } else {
                            show();
                        }
                    }


                } else {
                    mMyHandler.sendEmptyMessage(2);

                }


            } else {
                mMyHandler.sendEmptyMessage(2);

            }

        }


    }


    /**
     * Parks the order on the server; purchases opened for editing cannot be parked. On success,
     * non-purchases and type 1 reset consumption and upid and leave; purchases with type 0 stay
     * and restart with a blank order.
     */
    private void orderUpSave(int type) {
        if (inventoryDate.getOrdertype() == 3) {
            inventoryDate.setClientname("盘点");
        }
        String name = ToolFile.getString(phone + "uname");
        inventoryDate.setName(name);
        inventoryDate.setMobile(phone);

        String editlguid = inventoryDate.getEditlguid();
        if(orderType==2&&!ToolString.getInstance().isEmpty(editlguid)){
            ToolDialog.dialogShow(activity,"修改单据不能挂单");

        }else {
            inventoryDate.paysource = 0;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate)
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                        @Override
                        public void onNext(GlobalResponse GlobalResponse) {
                            if (GlobalResponse.code == 0) {


                                if (!refresh) {
                                    refresh = true;
                                }
                                if (orderType != 2) {
                                    inventoryDate.setConsumptionamount(0);
                                    inventoryDate.setConsumptionintegral(0);
                                    inventoryDate.setUpid(0);

                                    mMyHandler.sendEmptyMessage(2);
                                } else {
                                    if (type == 1) {
                                        inventoryDate.setConsumptionamount(0);
                                        inventoryDate.setConsumptionintegral(0);
                                        inventoryDate.setUpid(0);

                                        mMyHandler.sendEmptyMessage(2);
                                    } else {
                                        restartOrder();
                                    }
                                }

                            } else {
                                ToolDialog.dialogNetShow(activity, GlobalResponse.code, GlobalResponse.message);
                            }
                        }
                    }, activity, true, api2 + "OrderUp/save_v1 "));
        }

    }

    /**
     * Returns to the order details view: default button label, keyboard closed, supplier and goods
     * panels hidden.
     */
    public void gone() {
        tx_requst_blue.setText("图片选款");
        closeKeyboard();
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);
        if (mMyHandler != null) {
            mMyHandler.sendEmptyMessageDelayed(200, 50);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the scanner trigger key is forwarded to the scan service
        if (event.getKeyCode() == KeyEvent.KEYCODE_X) {
            try {
                if (scanInterface != null) {
                    scanInterface.sendKeyEvent(event);
                }
            } catch (Exception e) {
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            // Back key-down closes the keyboards, cancels pending searches and runs back(); the
            // event is consumed, so the system does not finish the activity directly.
            closeKeyboard();
            closedelayRun();
            back();

        } else {
            // Other keys keep their default handling; back is handled only through back().
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }


    /**
     * Picture source menu: a single album pick (request 144), the camera writing to a fixed file
     * (44), or a multiple album pick (244). From Android M on, the camera file is shared through
     * FileProvider with authority package + ".fileprovider" and a read grant; older versions pass
     * a file URI.
     */
    private void uppic() {
        final PopAddPic d = new PopAddPic(activity, true);
        d.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic cancle) {
                Intent intent1 = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent1, 144);
                cancle.dismissWithAnimation();
            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic cancle) {
                cancle.dismissWithAnimation();
                imageFilePath =
                        ConstantManager.pathAbsolutePath + "/filename.jpg";

                File imageFile = new File(imageFilePath);

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri fileUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String authority = activity.getPackageName() + ".fileprovider";
                    fileUri = FileProvider.getUriForFile(
                            activity, authority, imageFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    fileUri = Uri.fromFile(imageFile);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        fileUri);
                startActivityForResult(intent, 44);
            }
        }).setChooseMoreClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic cancle) {
                cancle.dismissWithAnimation();
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent, 244);
            }
        });
        d.showAsDropDown(ivPicShow, 0,

                0);

    }

    /**
     * Fills the draft product from the form: a new guid when missing, refcount −1, not stopped,
     * empty level lists, and the package count from settings. Prices must parse as real numbers
     * and go through doubleToLong; blank or invalid text gives 0.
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
        goodsinfo.setPackagecount(ToolString.getInstance().getPackcount());
        goodsinfo.setItemno(metProductNo.getText().toString().trim());
        goodsinfo.setName(metProductName.getText().toString());

        if (!TextUtils.isEmpty(metProductCostprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductCostprice.getText().toString())) {
                double cost = ToolPhoneEmail.getInstance().number(metProductCostprice.getText().toString());
                goodsinfo.setCprice(ToolPhoneEmail.getInstance().doubleToLong(cost));
            } else {
                goodsinfo.setCprice(0);
            }

        } else {
            goodsinfo.setCprice(0);
        }
        if (!TextUtils.isEmpty(metProductRetailprice.getText().toString().trim())) {

            if (ToolPhoneEmail.getInstance().isrealNumber(metProductRetailprice.getText().toString())) {
                double price = ToolPhoneEmail.getInstance().number(metProductRetailprice.getText().toString());
                goodsinfo.setTprice(ToolPhoneEmail.getInstance().doubleToLong(price));
            } else {
                goodsinfo.setTprice(0);
            }
        } else {
            goodsinfo.setTprice(0);
        }


    }

    /**
     * New supplier draft with clienttype 2, rebate 100, balance 0, all-zero guids, and the inline
     * name and mobile.
     */
    private void addCustomer() {
        customer = new Customer();

        customer.setRebate(100);
        customer.setBalance(0L);
        customer.setCguid(cguid);
        customer.setGuid("00000000-0000-0000-0000-000000000000");
        customer.setLguid("00000000-0000-0000-0000-000000000000");
        customer.setClienttype(2);
        customer.setName(met_customer_name.getText().toString());
        customer.setMobile(met_customer_mobile.getText().toString());

    }


    /**
     * One handler for the toolbar, supplier label, scan, save, park, add-form, type and picture
     * buttons; the keyboard is closed before any of them runs.
     */
    @OnClick({ R.id.tv_addgoods_more, R.id.tv_addsupplier_more, R.id.tx_requst_blue, R.id.tv_right_btn,  R.id.ll_back, R.id.ll_addgoods, R.id.ll_addsupplier,
            R.id.ll_requst_blue,R.id.tv_save_owing,R.id.tv_save_pay,R.id.iv_saomiao,R.id.cet_add_goods,R.id.ll_requst_blue2,R.id.fl_pic,R.id.tv_save_pending,R.id.tv_customer_show,R.id.tv_center,R.id.fl_show,R.id.fl_show_size,
            2131231947})
    public void onViewClicked(View view) {
        // 关闭键盘
        closeKeyboard();

        switch (view.getId()) {

            // Stocktakes have no counterpart to pick. Non-transfer modes open the supplier box
            // unless the order is tied to a reservation; transfer modes open the store picker for
            // request code 18.
            case R.id.tv_center:
            case R.id.tv_customer_show://供应商
                if (inventoryDate ==null ) {
                    initObject();
                }
                if (orderType == 3){
                    return;//盘
                }
                if (getId != 10 && (getId != 11 || inventoryDate == null)){
                    String reserveguid = inventoryDate.getReserveguid();
                    if (ToolString.getInstance().isEmpty(reserveguid)){

                        cet_add_goods.setText("");
                        forceOpenSoftKeyboardCustomer();
                    }
                } else {
                    ShopActivity.start(activity,18);
                }
                break;//选择对象
            case R.id.iv_saomiao://扫码
                if (inventoryDate !=null ){
                    //inType 单子类型
                    String sguid = inventoryDate.getSguid();//店铺
                    String clientguid = inventoryDate.getClientguid();//供应商
                    // Stocktakes and purchases need a store before the camera opens; transfers
                    // also need the incoming store.
                    if (orderType == 3 || orderType == 2){//盘点.退货
                        if (ToolString.getInstance().isEmpty(sguid)){
                            show();
                        } else {
                            camera();
                        }
                    } else {//采购
                        if (ToolString.getInstance().isEmpty(clientguid) || sguid == null || ToolString.getInstance().isEmpty(sguid)){
                            show();
                        } else {
                            camera();
                        }
                    }
                }
                break;//扫码
            case R.id.ll_back:

                back();

                break;
            case R.id.tv_save_pending://挂单
                if (inventoryDate !=null ){
                    //inType 单子类型
                    String sguid = inventoryDate.getSguid();//店铺
                    String clientguid = inventoryDate.getClientguid();//供应商
                    ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                    // Parking needs lines plus a store, and for transfers also the incoming store;
                    // mode 0 keeps purchases on screen afterwards.
                    if (details !=null && details.size() > 0){
                        if (orderType == 3 || orderType == 2){//盘点.退货
                            if (!ToolString.getInstance().isEmpty(sguid)){//店铺
                                inventoryDate.setIsauto(false);
                                orderUpSave(0);
                            } else {
                                show();
                            }
                        } else {//采购
                            if (ToolString.getInstance().isEmpty(clientguid) || ToolString.getInstance().isEmpty(sguid)){
                                show();
                            } else {
                                inventoryDate.setIsauto(false);
                                orderUpSave(0);
                            }
                        }
                    } else {
                        ToolDialog.dialogShow(activity,"请选择商品");
                    }
                }


                break;//挂单
            case R.id.tx_requst_blue:
                // The button toggles. Its done label closes the panels; otherwise it forces the
                // supplier's full product list for one search and opens the goods keyboard.
                if (tx_requst_blue.getText().toString().equals("选好了")){

                    gone();
                } else {
                    isxuan =true;
                    goodskeyboard("");
                }
                break;
            //付款
            case R.id.tv_save_pay:

                savepay();
                break;
            //欠款
            case R.id.tv_save_owing:
                if (inventoryDate !=null ){
                    //inType 单子类型
                    String sguid = inventoryDate.getSguid();//店铺
                    String clientguid = inventoryDate.getClientguid();//供应商
                    ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                    // Purchases without a supplier take the default supplier before the credit
                    // checks.
                    if (orderType == 2){
                        if (ToolString.getInstance().isEmpty(clientguid)){
                            Customer customer = ToolString.getInstance().getDefaultSupplier();

                            if (customer !=null ){
                                clientguid = customer.getGuid();
                                inventoryDate.setHisbalance(customer.getBalance());
                                inventoryDate.setLguid(customer.getLguid());
                                inventoryDate.setClientrebate(customer.getRebate());
                                inventoryDate.setClientguid(clientguid);
                                inventoryDate.setClientname(customer.getName());
                            }
                        }
                    }
                    if (details !=null && details.size() > 0){
                        if (orderType == 3 || orderType == 2){//盘点
                            if (!ToolString.getInstance().isEmpty(sguid)){//店铺
                                owing();
                            } else {
                                show();
                            }
                        } else {//采购
                            if (ToolString.getInstance().isEmpty(clientguid) || ToolString.getInstance().isEmpty(sguid)){
                                show();
                            } else {
                                owing();
                            }
                        }
                    } else {
                        ToolDialog.dialogShow(activity,"请选择商品");
                    }
                }
                break;
            case R.id.ll_addsupplier://添加客户
                // Adding a supplier inline needs the supplier edit permission and a name that is
                // neither empty nor all digits shorter than 11, so "12345" is refused and an
                // 11-digit number is accepted. On success the name is shown, syssql(4) applies it
                // after sync through message 5, and an RxList with value 3 and clienttype 2 is
                // posted.
                if (customerEditor){
                    addCustomer();
                    String trim =met_customer_name.getText().toString().trim();

                    if (TextUtils.isEmpty(trim)){
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                        return;
                    }
                    if (ToolPhoneEmail.getInstance().isNumber(trim) && trim.length() < 11){
                        ToolDialog.dialogShow(activity, "名称不允许全数字");
                        return;
                    }
                    customer.setMobile(met_customer_mobile.getText().toString());
                    if (customer.getRebate() ==0){
                        customer.setRebate(100);
                    }
                    ProgressSubscriber<GlobalResponse<Customer>> progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
                        @Override
                        public void onNext(GlobalResponse<Customer> arcModelGlobalResponse) {
                            if (arcModelGlobalResponse.code == 0){
                                newcustomer = arcModelGlobalResponse.data;
                                String name = newcustomer.getName();
                                tvCustomerShow.setText("「"+name+"」");
                                tvCustomer.setText("「"+name+"」");
                                tvCustomerShow.setVisibility(View.VISIBLE);
                                tvCustomer.setVisibility(View.GONE);
                                syssql(4);
                                RxList rxList = new RxList(true, 3);
                                rxList.setClienttype(2);
                                EventBus.getDefault().post(rxList);
                            } else {
                                ToolDialog.dialogNetShow(activity,arcModelGlobalResponse.code,arcModelGlobalResponse.message);
                            }
                        }
                    }, activity, true, api2+"client/ClientSave ");
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientSave(customer).map(new HttpResultFuncAll<>()), progressSubscriber);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.ll_requst_blue2://关闭
                gone();
                break;
            case R.id.ll_requst_blue:
                gone();

                break;

            case R.id.ll_addgoods://添加商品

                // Adding a product inline needs the product edit permission and a name of 1 to 100
                // characters; the draft's version is raised before Save_V2.
                if (productEdit){
                    addPro();
                    String trim = metProductName.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)){
                        if (trim.length() > 100){
                            ToolDialog.dialogShow(activity, "商品名称最大长度100");
                            return;
                        }
                        goodsinfo.version ++;
                        Save_V2();
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }


                break;
            case R.id.cet_add_goods:
                goodskeyboard("");
                break;
            case R.id.fl_show_size:
                // The size picker (request 22) and the color picker (request 23) need a draft
                // guid, which is created on demand.
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }

                GoodsTypeActivity.start(this, 2, goodsinfo.getGuid(),goodsinfo.getId(),22,0);

                break;
            case R.id.fl_show:
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }
                GoodsTypeActivity.start(this, 1, goodsinfo.getGuid(),goodsinfo.getId(),23,0);
                break;

            case R.id.tv_addsupplier_more://添加客户
                if (customerEditor){
                    addCustomer();
                    CustomerAddActivity.start(this, customer.getGuid(), 2, customer, 100);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.tv_addgoods_more://商品更多编辑


                if (productEdit){
                    addPro();

                    String trim = metProductName.getText().toString().trim();

                    if (!TextUtils.isEmpty(trim)){
                        GoodsAddActivity.start(activity, "00000000-0000-0000-0000-000000000000", goodsinfo, 1, 102, 1);
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.tv_right_btn:
                {
                    rl_spplier.setVisibility(View.GONE);
                    ll_detail.setVisibility(View.VISIBLE);
                    rl_show.setVisibility(View.GONE);
                    // The order menu opens 200 ms later through message 100.
                    mMyHandler.sendEmptyMessageDelayed(100, 200);
                }
                break;

            case R.id.fl_pic:

                if (goodsinfo == null){
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())){
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }
                // Adding pictures needs the product_image permission.
                if (permisstionsUtils.getPermissions("product_image")) {
                    add();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }

                break;
            default:
                break;
        }
    }

    /**
     * 付款
     */
    private void savepay() {
        // Checks and prepares the order for completion. Purchases without a supplier take the
        // default one. Stocktakes need a store; totals become owing, an id is created if missing,
        // the version rises, and start() asks for confirmation. Transfers need both stores and go
        // through start4() the same way. Purchases need the cost-price permission; payments and
        // rebate are reset, the order is written to phone + "order", and InPayOrderActivity opens
        // for request code 19.
        if (inventoryDate !=null ) {

            //inType 单子类型
            String sguid = inventoryDate.getSguid();//店铺
            String clientguid = inventoryDate.getClientguid();//供应商
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (orderType == 2) {
                clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    Customer customer = ToolString.getInstance().getDefaultSupplier();

                    if (customer != null) {
                        clientguid = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(clientguid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
            }
            if (details != null && details.size() > 0) {
                if (orderType == 3) {//盘点
                    if (!ToolString.getInstance().isEmpty(sguid)) {//店铺
                        if (inventoryDate.getRebate() == 0){
                            inventoryDate.setRebate(100);
                        }
                        inventoryDate.setCname(appStr);
                        inventoryDate.setSalesname(null);
                        inventoryDate.setSalemobile(null);
                        inventoryDate.setSmallamount(0);
                        inventoryDate.setActamount(inventoryDate.getTotalamount());
                        inventoryDate.setPayamount(0);
                        inventoryDate.setOwing(inventoryDate.getTotalamount());
                        inventoryDate.setClientname("盘点");
                        // A new guid is created only when the order has none, so an order that
                        // already has an id keeps it.
                        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())){
                            inventoryDate.setOrderid(ToolString.getInstance().uuid());
                        }
                        int version = inventoryDate.getVersion();
                        inventoryDate.setVersion(version+1);
                        start();
                    } else {
                        show();
                    }
                } else {//采购.退货.调整
                    if (ToolString.getInstance().isEmpty(clientguid) || ToolString.getInstance().isEmpty(sguid)) {
                        show();
                    } else {
                        if (inventoryDate.getOrdertype() == 4){//调整
                            inventoryDate.setCname(appStr);
                            inventoryDate.setSalesname(null);
                            inventoryDate.setSalemobile(null);
                            inventoryDate.setSmallamount(0);
                            inventoryDate.setActamount(inventoryDate.getTotalamount());
                            inventoryDate.setPayamount(0);
                            inventoryDate.setOwing(inventoryDate.getTotalamount());
                            if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())){
                                inventoryDate.setOrderid(ToolString.getInstance().uuid());
                            }
                            int version = inventoryDate.getVersion();
                            inventoryDate.setVersion(version+1);
                            start4();
                        } else {
                            if (product_costprice){
                                inventoryDate.setPays(null);
                                inventoryDate.setSmallamount(0);
                                inventoryDate.setRebate(100);
                                inventoryDate.setOrdertype(2);
                                inventoryDate.setConsumptionamount(0);
                                inventoryDate.setConsumptionintegral(0);
                                inventoryDate.setActamount(inventoryDate.getTotalamount());
                                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                                InPayOrderActivity.start(this,19);
                            } else {
                                ToolDialog.dialogShow(activity,"请选择欠款");
                            }

                        }
                    }
                }
            } else {
                ToolDialog.dialogShow(activity,"请选择商品");
            }
        }
    }


    /**
     * 欠款
     */
    private void owing() {

            // A reservation-based order in which no line holds any quantity stops with the
            // choose-goods prompt.
            String reserveguid = inventoryDate.getReserveguid();
            if (!ToolString.getInstance().isEmpty(reserveguid)){
                //商品数量为0-提示选择商品
                int i = clearsourceFinish(inventoryDate);
                if (i == 0){
                    ToolDialog.dialogShow(activity,"请选择商品");
                    return;
                }
            }

        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定欠款开单?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        // After confirmation the order is marked fully owing and gets an id if
                        // missing, a higher version, and the user's name and mobile; it then goes
                        // through ordersavesource.
                        save();

                        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())){
                            inventoryDate.setOrderid(ToolString.getInstance().uuid());
                        }
                        inventoryDate.paysource = 0;
                        int version = inventoryDate.getVersion();
                        inventoryDate.setVersion(version+1);

                        String userppname = ToolFile.getString(phone + "uname");
                        inventoryDate.setName(userppname);
                        inventoryDate.setMobile(phone);
                        ordersavesource();


                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        });
        dialogShowCancle.show();
    }

    /**
     * Credit settings: rebate 100, no small change, actual amount = total, paid 0, owing = total,
     * an empty payment list and the shop name.
     */
    private void save() {

        inventoryDate.setRebate(100);
        inventoryDate.setSmallamount(0);
        inventoryDate.setActamount(inventoryDate.getTotalamount());
        inventoryDate.setPayamount(0);
        inventoryDate.setOwing(inventoryDate.getTotalamount());
        ArrayList<Pay> pays = new ArrayList<>();
        inventoryDate.setPays(pays);
        inventoryDate.setCname(appStr);
    }

    /**
     * 统计有数量的商品数
     * @param date
     * @return
     */
    private int clearsourceFinish(InventoryDate date) {
        // Counts lines with at least one color/size entry whose quantity is nonzero, without
        // changing the order. Example: lines with quantities [0,2] and [0,0] give 1.
        ArrayList<InventoryDateDetail> detail = date.getDetails();
        ArrayList<InventoryDateDetail> new_details = new ArrayList<>();
        int size = detail.size();

        for (int i = 0; i < size; i++) {
            InventoryDateDetail inventoryDateDetail = detail.get(i);

            ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();
            int size2 = colorsizes.size();
            ArrayList<InventoryItemData> new_InventoryItemData = new ArrayList<>();
            boolean otherCloro = false;
            for (int j = 0; j < size2; j++) {
                InventoryItemData inventoryItemData = colorsizes.get(j);
                if (inventoryItemData.getQuantity() != 0) {

                    new_InventoryItemData.add(inventoryItemData);
                    otherCloro = true;
                }
            }

            if (otherCloro) {
                new_details.add(inventoryDateDetail);
            }

        }

        return new_details.size();
    }

    /**
     * 清除数据无用的数据--列表
     * @param date
     */
    private void clearsource(InventoryDate date) {
        // Keeps only the nonzero entries and lines, lowering unfinished quantities by what this
        // order takes: an entry or line with unfinished 10 and quantity 4 ends at 6. The order's
        // unfinished total becomes the sum over the kept lines, and each kept line's store info is
        // dropped.
        ArrayList<InventoryDateDetail> detail = date.getDetails();
        ArrayList<InventoryDateDetail> new_details = new ArrayList<>();
        int size = detail.size();

        int newunfinishquantity = 0;
        for (int i = 0; i < size; i++) {
            InventoryDateDetail inventoryDateDetail = detail.get(i);

            ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();

            int size2 = colorsizes.size();
            ArrayList<InventoryItemData> new_InventoryItemData = new ArrayList<>();
            boolean otherCloro = false;
            for (int j = 0; j < size2; j++) {
                InventoryItemData inventoryItemData = colorsizes.get(j);
                if (inventoryItemData.getQuantity() != 0) {

                    inventoryItemData.setUnfinishquantity(inventoryItemData.getUnfinishquantity() - inventoryItemData.getQuantity());
                    new_InventoryItemData.add(inventoryItemData);
                    otherCloro = true;
                }
            }

            if (otherCloro) {

                inventoryDateDetail.setColorsizes(new_InventoryItemData);
                inventoryDateDetail.setUnfinishquantity(inventoryDateDetail.getUnfinishquantity() - inventoryDateDetail.getQuantity());
                newunfinishquantity += inventoryDateDetail.getUnfinishquantity();
                inventoryDateDetail.setProStoreInfoV(null);
                new_details.add(inventoryDateDetail);
            }

        }
       date.setUnfinishquantity(newunfinishquantity);
        date.setDetails(new_details);
    }


    /**
     * Transfer confirmation. The order is submitted with name and mobile cleared, and owingsave
     * then fills them with the current user's.
     */
    private void start4(){
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("确定调拨");
        dialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                inventoryDate.setName(null);
                inventoryDate.setMobile(null);
                ordersavesource();
            }
        });
        dialog.show();
    }
    /**
     * Stocktake confirmation; the submission uses check type 2 and checkzero.
     */
    private void start() {
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("确定盘点?");
        dialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                inventoryDate.setName(null);
                inventoryDate.setMobile(null);
                inventoryDate.setChecktype(2);
                inventoryDate.setCheckzero(true);
                ordersavesource();
            }
        });
        dialog.show();
    }
    /**
     * Writes the order to the draft key first, so owingsave's error path can restore it. It then
     * trims reservation orders through clearsource, lets ToolCprice adjust prices, refreshes
     * totals and submits.
     */
    private void ordersavesource() {
        inventoryDate.setOrdertype(orderType);
        ToolFile.writeFile(getKey(), ToolGson.getInstance().toJson(inventoryDate));
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            clearsource(inventoryDate);
        }
        inventoryDate = ToolCprice.getInstance().cprice(inventoryDate);
        allNum();
        owingsave();
    }
    /**
     * Submits to the endpoint for the order type. On success the order's store becomes the stored
     * default store and consumption and upid are reset; purchases restart blank and other types
     * leave. On error the order is restored from the draft key.
     */
    private void owingsave() {
        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse mGlobalResponse) {
                if (mGlobalResponse.code == 0) {
                    if (inventoryDate != null) {
                        if (!refresh) refresh = true;
                        ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
                        ToolFile.putString(phone + "sname", inventoryDate.getSname());
                        sname = inventoryDate.getSname();
                        sguid = inventoryDate.getSguid();
                        inventoryDate.setConsumptionamount(0L);
                        inventoryDate.setConsumptionintegral(0L);
                        inventoryDate.setUpid(0);
                        if (orderType == 2) {
                            restartOrder();
                        } else {
                            mMyHandler.sendEmptyMessage(2);
                        }
                    }

                } else {
                    String mRead = ToolFile.getRead(getKey(), "");
                    inventoryDate = ToolGson.getInstance().jsonToBean(mRead, InventoryDate.class);
                    ToolDialog.dialogNetShow(activity, mGlobalResponse.code, mGlobalResponse.message);
                }
            }
        }, activity, true, api2 + "order/OrderSave_V2  ");
        if (inventoryDate.getName() == null) {
            inventoryDate.setName(uname);
            inventoryDate.setMobile(phone);
        }
        if (orderType == 4) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2).
                    OrderAllocateSave(inventoryDate).map(new HttpResultFuncAll<>()), subscriber);
        } else if (orderType == 3) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2).
                    OrderCheckSave(inventoryDate).map(new HttpResultFuncAll<>()), subscriber);
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2).
                    OrderSave(inventoryDate).map(new HttpResultFuncAll<>()), subscriber);
        }
    }
    /**
     * Parks the current order before another one is loaded from the parked list (request 20);
     * edited orders cannot be parked. On success the draft key is emptied and, when an order id is
     * set, that order is loaded through upInfo.
     */
    private void ordersave() {
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        String editlguid = inventoryDate.getEditlguid();
        if (!ToolString.getInstance().isEmpty(editlguid)) {
            ToolDialog.dialogShow(activity, "修改单据不能挂单");
        } else {
            inventoryDate.paysource = 0;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                    Save(inventoryDate).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse mGlobalResponse) {
                    if (mGlobalResponse.code == 0) {
                        ToolFile.writeFile(getKey(), "");
                        if (!refresh) refresh = true;
                        if (orderId != -1) {
                            upInfo(null);
                        }
                    } else {
                        ToolDialog.dialogNetShow(activity, mGlobalResponse.code, mGlobalResponse.message);
                    }
                }
            }, activity, true, api2 + "OrderUp/save_v1"));
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        closedelayRun();
        if (data == null) {
            if (resultCode != RESULT_OK || requestCode != 44) {
                return;
            }
            List<String> result = new ArrayList<>();
            result.add(imageFilePath);
            savePic(result);
        } else if (resultCode == 2) {
            ToolDialog.dialogShow(activity, "该商品已被删除/停用");
        } else if (resultCode == 1) {
            if (requestCode == 70) {
                InventoryDate read = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                inventoryDate = read;
                if (read != null) {
                    ArrayList<InventoryDateDetail> details = read.getDetails();
                    if (adapter != null) {
                        adapter.updateListView(details);
                    }
                }
            }
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 25:
                    // A returned order id other than -1 is fetched after sync: syssql(10) leads to
                    // message 101, which runs inputorder.
                    if ((orderinputid = data.getIntExtra("orderinputid", -1)) != -1) {
                        syssql(10);
                    }
                    break;
                case 10:
                    // Item number from the camera scanner: it fills the goods box and is searched
                    // only when a store is set; a single hit opens directly through issaomiao.
                    issaomiao = true;
                    String no = data.getStringExtra("no");
                    cet_add_goods.setText(no);
                    cet_add_goods.setSelection(no.length());
                    if (inventoryDate != null) {
                        if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                            goSearchGoodsInfoByWords(no, 0, false);
                        }
                    }
                    break;
                case 102:
                    // New product saved from GoodsAddActivity: its guid is remembered, the inline
                    // form and draft are reset, then syssql(1) syncs and opens it.
                    guid = pguid = data.getStringExtra("goods");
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
                    ImageShowManager.getInstance().setNormalImage(0, ivPicShow);
                    view_addgoods.setVisibility(View.GONE);
                    colors = null;
                    sizes = null;
                    rl_show.setVisibility(View.GONE);
                    cet_add_goods.setText("");
                    cet_add_goods.setFocusable(true);
                    size = adapter.getGroupCount();
                    syssql(1);
                    break;
                case 99:
                    if (inventoryDate != null) {
                        // Salesperson chosen for request code 99.
                        UsersBean bean = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalesname(bean.getName());
                        inventoryDate.setSalemobile(bean.getMobile());
                    }
                    break;
                case 11:
                    // Product picked on another screen; syssql(2) leads to message 4, which opens
                    // it once a store is set.
                    pguid = data.getStringExtra("goods");
                    syssql(2);
                    break;
                case 44:
                    List<String> result = new ArrayList<>();
                    result.add(imageFilePath);
                    savePic(result);
                    break;
                case 144:
                    // Album picture resolved to a file path and uploaded.
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    List<String> picked = new ArrayList<>();
                    picked.add(imageFilePath);
                    savePic(picked);
                    break;
                case 244:
                    Log.e("---------", "返回数据");
                    List<String> listmap = new ArrayList<>();
                    // Multiple pictures, at most 9, uploaded only when any were picked.
                    List<String> strings = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, 9);
                    if (strings == null) {
                        strings = new ArrayList<>();
                    }
                    if (strings.size() != 0) {
                        savePic(strings);
                    }
                    break;
                case 60:
                    // Color and size lists; getTypeSource rewrites their pguid before they are
                    // attached to the draft.
                    colors = (ArrayList<PicDictSave>) data.getSerializableExtra("color");
                    if (goodsinfo != null) {
                        goodsinfo.setColors(getTypeSource(colors));
                    }
                    sizes = (ArrayList<PicDictSave>) data.getSerializableExtra("size");
                    if (goodsinfo != null) {
                        goodsinfo.setSizes(getTypeSource(sizes));
                    }
                    break;
                case 1000:
                    String imagestring = data.getStringExtra("imagestring");
                    if (goodsinfo != null) {
                        goodsinfo.setImagestring(imagestring);
                    }
                    break;
                case 21:
                    // The remark editor's result replaces all remarks with the single returned
                    // one.
                    ArrayList<OrderRemark> orderRemarks = new ArrayList<>();
                    OrderRemark orderRemark = (OrderRemark) data.getSerializableExtra("orderRemarkSave");
                    orderRemarks.add(orderRemark);
                    inventoryDate.setRemarks(orderRemarks);
                    break;
                case 22:
                    ArrayList sizeTypes = (ArrayList) data.getSerializableExtra("type");
                    goodsinfo.setSizes(sizeTypes);
                    break;
                case 23:
                    ArrayList colorTypes = (ArrayList) data.getSerializableExtra("type");
                    goodsinfo.setColors(colorTypes);
                    break;
                case 18:
                    // Incoming transfer store. Picking the same store as toguid clears the client
                    // and is refused. Otherwise the store becomes the order's client; then a
                    // pending product opens when both stores are set, or the goods keyboard opens
                    // 100 ms later.
                    sguid = data.getStringExtra("guid");
                    if (sguid == null) return;
                    String storename = data.getStringExtra("name");
                    if (sguid.equals(toguid)) {
                        sguid = null;
                        inventoryDate.setClientguid(null);
                        inventoryDate.setClientname(null);
                        ToolDialog.dialogShow(activity, "调入门店调出门店不能相同");
                        break;
                    }
                    tvCustomerShow.setText("「" + storename + "」");
                    tvCustomer.setText("「" + storename + "」");
                    tvCustomerShow.setVisibility(View.VISIBLE);
                    tvCustomer.setVisibility(View.GONE);
                    inventoryDate.setClientguid(sguid);
                    inventoryDate.setClientname(storename);
                    if (pguid != null && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid()) && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        guid = pguid;
                        startAddGoods();
                        break;
                    }
                    if (pguid == null && rl_show != null) {
                        rl_show.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                goodskeyboard("");
                            }
                        }, 100L);
                    }
                    break;
                case 100:
                    // Supplier from CustomerAddActivity: shown now and applied to the order by
                    // message 5 after sync.
                    newcustomer = (Customer) data.getSerializableExtra("customer");
                    met_customer_name.setText(newcustomer.getName());
                    met_customer_mobile.setText(newcustomer.getMobile());
                    String name = newcustomer.getName();
                    tvCustomerShow.setText("「" + name + "」");
                    tvCustomer.setText("「" + name + "」");
                    tvCustomerShow.setVisibility(View.VISIBLE);
                    tvCustomer.setVisibility(View.GONE);
                    syssql(4);
                    break;
                case 2:
                    // Store picker result. Transfer modes set the outgoing store unless it equals
                    // the incoming one. Other modes set the store and open a pending product when
                    // the needed guids are present.
                    String toguid = data.getStringExtra("guid");
                    String toname = data.getStringExtra("name");
                    if (getId == 10 || getId == 11) {
                        this.toguid = toguid;
                        if (inventoryDate.getClientguid()!=null&&this.toguid!=null&&inventoryDate.getClientguid().equals(this.toguid)){
                            ToolDialog.dialogShow(activity, "调出门店调入门店不能相同");
                            this.toguid = null;
                            inventoryDate.setSguid(null);
                            inventoryDate.setSname(null);
                        }else{
                            inventoryDate.setSguid(this.toguid);
                            inventoryDate.setSname(toname);
                        }
                    } else {
                        sguid = toguid;
                        inventoryDate.setSguid(sguid);
                        inventoryDate.setSname(toname);
                        if (pguid != null) {
                            if (orderType == 3) {
                                if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                                    guid = pguid;
                                    size = adapter.getGroupCount();
                                    startAddGoods();
                                } else {
                                    show();
                                }
                            } else {
                                if (!ToolString.getInstance().isEmpty(inventoryDate.getClientguid()) && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                                    guid = pguid;
                                    size = adapter.getGroupCount();
                                    startAddGoods();
                                } else {
                                    show();
                                }
                            }
                        }
                    }
                    break;
                case 70:
                    // Label scanner result: the order it edited is reloaded from phone + "order"
                    // and the screen refreshed.
                    InventoryDate read1 = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    inventoryDate = read1;
                    resume2();
                    break;
                case 19:
                    // Payment screen result: any value other than 3 leaves the screen; 3 reloads
                    // the order from phone + "order" and stays.
                    int value = data.getIntExtra("value", 1);
                    if (!refresh) refresh = true;
                    if (value != 3) {
                        mMyHandler.sendEmptyMessage(2);
                        break;
                    }
                    size = -1;
                    InventoryDate read2 = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    inventoryDate = read2;
                    resume2();
                    break;
                case 20:
                    // Parked order chosen. A missing purchase supplier is first filled from the
                    // default supplier. An empty current order loads the chosen one directly;
                    // otherwise the current one is parked first through ordersave, provided its
                    // required guids are set.
                    orderId = data.getIntExtra("orderid", -1);
                    if (inventoryDate != null) {
                        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                        String clientguid=inventoryDate.getClientguid();
                        // For type 2 orders with no client yet, the client fields are filled
                        // from the default supplier's guid, balance, lguid, rebate and name.
                        if (orderType==2&&ToolString.getInstance().isEmpty(clientguid)){
                            Customer defaultSupplier = ToolString.getInstance().getDefaultSupplier();
                            if (defaultSupplier != null) {
                                clientguid=defaultSupplier.getGuid();
                                inventoryDate.setHisbalance(defaultSupplier.getBalance());
                                inventoryDate.setLguid(defaultSupplier.getLguid());
                                inventoryDate.setClientrebate(defaultSupplier.getRebate());
                                inventoryDate.setClientguid(clientguid);
                                inventoryDate.setClientname(defaultSupplier.getName());
                            }
                        }
                        sguid=inventoryDate.getSguid();
                        if (details == null || details.size() <= 0) {
                            if (orderId != -1) {
                                upInfo(data);
                            }
                        } else {
                            if (orderType == 3) {
                                if (!ToolString.getInstance().isEmpty(sguid)) {
                                    ordersave();
                                } else {
                                    show();
                                }
                            } else {
                                if (!ToolString.getInstance().isEmpty(clientguid) && !ToolString.getInstance().isEmpty(sguid)) {
                                    ordersave();
                                } else {
                                    show();
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Handler created in initView on the UI thread, so its work runs there; it does nothing once
     * activity is null.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {

            if (activity == null) {
                return;
            }
            if (msg == null) {
                return;
            }
            // Message ids: 101 loads the server order, 5 applies the new supplier, 103 and 10
            // restart, 6 restores the draft, 4 and 3 open the pending product, 2 leaves, 1
            // dismisses progress, 100 shows the menu.
            switch (msg.what) {
                case 101:
                    inputorder();
                    break;
                case 5:

                    // New supplier: the inline form is cleared, the name shown and copied into the
                    // order, and then either a blank goods search starts or the user is asked
                    // about repricing the existing lines.
                    met_customer_name.setText("");
                    met_customer_mobile.setText("");
                    if (newcustomer != null) {
                        String name2 = newcustomer.getName();
                        tvCustomerShow.setText("「" + name2 + "」");
                        tvCustomer.setText("「" + name2 + "」");
                        tvCustomerShow.setVisibility(View.VISIBLE);
                        tvCustomer.setVisibility(View.GONE);
                        rl_spplier.setVisibility(View.GONE);
                        ll_detail.setVisibility(View.VISIBLE);
                        rl_show.setVisibility(View.GONE);
                        inventoryDate.setClientname(name2);
                        inventoryDate.setClientguid(newcustomer.getGuid());

                        rebate = newcustomer.getRebate();
                        inventoryDate.setClientrebate(rebate);
                        inventoryDate.setHisbalance(newcustomer.getBalance());
                        inventoryDate.setLguid(newcustomer.getLguid());

                        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                            //重新获取数据源
                            keyword = "";
                            pageNumber = 1;
                            goodskey();
                        } else {
                            changesource();
                        }
                    }
                    break;
                case 103:
                case 10:
                    restartOrder();
                    break;
                case 6:
                    initoff();
                    break;
                case 4: {
                    if (inventoryDate != null) {
                        if (pguid != null) {
                            if (orderType == 3) {
                                if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                                    guid = pguid;
                                    size = adapter.getGroupCount();
                                    startAddGoods();
                                } else {
                                    show();
                                }
                            } else {
                                if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                                    guid = pguid;
                                    size = adapter.getGroupCount();
                                    startAddGoods();
                                } else {
                                    show();
                                }
                            }

                        } else {
                            forceOpenSoftKeyboard();
                        }
                    }
                }
                break;
                case 3:
                    startAddGoods();
                    break;
                case 2:
                    // Leaving: cancels a parked edit or unlocks an edited order on the server,
                    // closes the floating window, sets RESULT_OK, empties the goods box and the
                    // cached files, then finishes with the back transition.
                    if (inventoryDate != null) {
                        int upid = inventoryDate.getUpid();
                        String editlguid = inventoryDate.getEditlguid();
                        if (upid != 0) {
                            EditCancel(1, upid);
                        } else if (!ToolString.getInstance().isEmpty(editlguid)) {
                            ordereditunlock();
                        }
                    }
                    if (scan == 1 && floatService != null) {
                        floatService.onDestroy();
                    }
                    // The cached files for getKey(), phone + "order2"
                    // and phone + "reserinfo" are emptied before finish().
                    activity.setResult(RESULT_OK);
                    ToolFile.writeFile(getKey(), "");
                    cet_add_goods.setText("");
                    ToolFile.writeFile(phone + "order2", "");
                    ToolFile.writeFile(phone + "reserinfo", "");
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                    break;
                case 1:
                    activity.dismissProgressDialog();
                    break;

                case 100:
                    showOrder();
                    break;

                default:
                    break;
            }
        }

        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            switch (msg.what) {

                case 99:
                    Bundle bunde = msg.getData();
                    String popvalue;
                    if (bunde.getString("popvalue") != null) {
                        popvalue = bunde.getString("popvalue");
                        if (inventoryDate != null) {
                            // A positive getTimeDay value for the picked date stores today's date
                            // instead; otherwise the picked value is stored.
                            long timeDay = ToolDateTime.getInstance().getTimeDay(popvalue);
                            if (timeDay > 0) {
                                if (inventoryDate != null) {
                                    String date = ToolDateTime.getInstance().getdate();
                                    inventoryDate.setOrderdate(date);
                                }
                            } else {
                                inventoryDate.setOrderdate(popvalue);
                            }
                        }
                    }
                    break;
                case 70:
                    if (msg.obj != null) {
                        int msgwhat = (int) msg.obj;
                        code(msgwhat);
                    }
                    break;

            }
        }
    }


    /**
     * Uploads local pictures through ToolUpPic; a null result shows a failure toast. Otherwise
     * each upload becomes an ImagePic, labelled picture for image/jpg and image/jpeg and video for
     * other types, and is appended to the draft's images. 10 ms later the full list is saved for
     * the product and the first image shown at width 200.
     */
    private void savePic(List<String> localMedia) {
        if (localMedia != null) {
            ToolUpPic.getInstance().savePic(localMedia, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> array) {
                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        }, 300);
                    }
                    if (array == null) {
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                    } else {
                        ArrayList<ImagePic> imagePicsadd = new ArrayList<>();
                        if (array != null) {
                            for (PicturePostBack picturePostBack : array) {
                                imagePicsadd.add(new ImagePic(picturePostBack.getFileurl(), picturePostBack.getMinetype().equals("image/jpg") || picturePostBack.getMinetype().equals("image/jpeg") ? "图片" : "视频", picturePostBack.getMinetype(), ""));
                            }
                        }
                        imagePicsold = goodsinfo.getProimages();
                        if (imagePicsold == null) {
                            imagePicsold = new ArrayList<>();
                            goodsinfo.setProimages(imagePicsold);
                        }
                        imagePicsold.addAll(imagePicsadd);
                        goodsinfo.setProimages(imagePicsold);
                        if (tvCenter != null) {

                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ImageListSave imageListSave = new ImageListSave();
                                    imageListSave.setGuid(goodsinfo.getGuid());
                                    imageListSave.setId(0);
                                    imageListSave.setImages(imagePicsold);
                                    ImageListSave_V2(imageListSave);
                                    ivPicShow.setVisibility(View.VISIBLE);
                                    if (imagePicsold != null && imagePicsold.size() != 0) {
                                        ImageShowManager.getInstance().setNormalImage(imagePicsold.get(0).getPicurl() + "?width=200", ivPicShow);
                                    }
                                }
                            }, 10);
                        }

                    }
                }
            });
        }
    }

    /**
     * Saves the product's picture list; success is silent and errors show a dialog.
     */
    private void ImageListSave_V2(ImageListSave imageListSave) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ImageListSave_V2(imageListSave).
                        map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 0) {

                } else {
                    MyApplication.getInstance().getApi();
                    String message = globalResponse.message;
                    int code = globalResponse.code;
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }

            }

        }, activity, true, "Product/ImageListSave"));
    }


    @Override
    public int bindLayout() {
        return R.layout.act_saleorderhd;
    }

    @Override
    public void resume() {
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
     * Redraws after the order was replaced: empties the goods grid, shows the order lines (or an
     * empty list), refreshes totals, and reopens the goods keyboard if the goods panel is visible.
     */
    void resume2() {

        adapterGoods.clear();
        adapterGoods.notifyDataSetChanged();

        ArrayList<InventoryDateDetail> info = new ArrayList<>();
        if (inventoryDate != null) {
            if (inventoryDate.getDetails() != null) {
                info = inventoryDate.getDetails();
                if (info == null) {
                    info = new ArrayList<>();
                }
            }
        }
        if (adapter != null) {
            adapter.updateListView(info);
        }

        allNum();

        if (rl_show.getVisibility() == View.VISIBLE) {
            if (rl_show != null) {
                rl_show.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goodskeyboard("");
                    }
                }, 100);
            }

        }
    }
}
