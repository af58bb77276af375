/*
 * Builds a sales order (orderType 6) or a purchase order (any other type) as an InventoryDate
 * whose details are product groups, each holding colour/size rows. The draft is written as JSON
 * with ToolGson to a per-user local file, phone plus "XD" or "RD", on most edits and on pause. It
 * is passed to other screens through the phone plus "order" file, which the reader empties after
 * use. Products are searched in the local SQLite copy in 40-row pages, customers through greenDAO,
 * and scanned label codes on the server. Any Retrofit call that answers 1011 records a netType and
 * logs in again, and callBack then repeats that call; MyHandler runs the follow-up steps that
 * delayRunSql posts once a ToolSql sync has finished.
 */
package cn.dradafen.www.view.order;

import android.Manifest;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.bus.RxList;
import cn.dradafen.www.flowview.FloatService;
import cn.dradafen.www.flowview.ScanInter;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.manager.ConstantManager;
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
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.utils.WXpayUtils;
import cn.dradafen.www.view.customer.CustomerAddActivity;
import cn.dradafen.www.view.good.GoodsAddActivity;
import cn.dradafen.www.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.view.good.GoodsTempCodeSufaceQtViewActivity;
import cn.dradafen.www.view.good.GoodsTempCodeSufaceViewActivity;
import cn.dradafen.www.view.good.GoodsTypeActivity;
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
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.view.setting.ProServiceListActivity;
import cn.dradafen.www.view.usershop.ShopActivity;
import cn.dradafen.www.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.dialog.DialogAddPic;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.popmenu.PopMenuView;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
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
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Receives editor actions from both the goods search field and the customer field, and the
 * HomeAdapter callbacks for tapping, deleting and expanding order lines. BaseActivity supplies
 * phone, api2, permisstionsUtils and totalcount, which many methods below read.
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
/**
 * 订货下单
 *
 */
public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    /**
     * 6 picks the "XD" local file and, after a successful save, calls start() with the returned
     * orderid. Any other value uses "RD", clears phone+"order2" and finishes with RESULT_OK.
     */
    private int orderType = 6;//订单类型
    /**
     * cguid is copied into new products (addPro) and new customers (addCustomer). sguid starts as
     * the user's default store from preferences and is replaced by the order's store in source()
     * and by a store picked with request code 2.
     */
    private String cguid;
    /**
     * Compared with the fixed zero GUID in initView, initObject and restartOrderShow; the order
     * receives sname and sguid only when they differ from it.
     */
    private String sguid;
    //region 数据
    private String sname = null;


    /**
     * Order lines grouped by product, driven by HomeAdapter with sticky group headers.
     */
    @BindView(R.id.lv_show)
    RecyclerView lvShow;


    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;


    @BindView(R.id.rl_show)
    LinearLayout rl_show;


    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_save_pay)
    TextView tv_save_pay;

    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;

    @BindView(R.id.tv_save_owing)
    TextView tv_save_owing;


    @BindView(R.id.tv_save_pending)
    TextView tv_save_pending;


    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;

    @BindView(R.id.tv_show_pic)
    TextView tv_show_pic;
    @BindView(R.id.rl_detail)
    View rl_detail;

    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;

    @BindView(R.id.tv_pack)
    TextView tvPack;


    /**
     * The draft order. destroy and handler message 2 set it to null, so click handlers and
     * initData2 recreate it with initObject when it is missing.
     */
    private InventoryDate inventoryDate;
    /**
     * Product guid of the last scanned label. getPosition matches it against each detail's pguid.
     */
    private String type = "";
    /**
     * Index of the detail holding the scanned product, or -1 when the product is not on the order
     * yet.
     */
    private int position = -1;
    //历史售价
    private boolean ishistoryprice = true;
    /**
     * Raw unit price of the last scanned row before the product rate and client rebate: base price
     * plus client price plus SKU price.
     */
    private long price = 0;
    //规格信息
    private String specialinfo = "";
    /**
     * Pieces per package of the last scanned product. With 1 a scan counts single pieces; with any
     * other value it counts whole packages.
     */
    private int packagecount = 1;

    /**
     * Grouped list adapter; getT() returns the live detail list that saves, deletes and allNum
     * work on.
     */
    public  HomeAdapter adapter;
    // PopupMenu
    private  ArrayList<GvDate> mlist = null;
    /**
     * Pop-up grid of order actions. It reports the chosen GvDate id to MyHandler as message 70.
     */
    PopMenuViewGridview ppMenuView=null;

    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;//客户

    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;//客户 提示

    @BindView(R.id.ll_addsupplier)
    TextView llAddsupplier;

    /**
     * Two-column search result grid. Its load-more callback pages through local products until
     * totalcount is reached.
     */
    private GoodsSelectGridViewAdapter adapterGoods;
    /**
     * Customer or supplier search results; the third constructor argument is 1 for sales orders
     * and 2 for purchase orders.
     */
    private CustomerSelectAdapter adapterSupplier;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;//手机号码

    @BindView(R.id.lvis_goods)
    RecyclerView lvis_goods;

    @BindView(R.id.lvis_supplier)
    RecyclerView lvis_supplier;


    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;

    @BindView(R.id.view_supplier)
    View view_supplier;

    @BindView(R.id.ll_select_custemr)
    LinearLayout llSelectCustemr;
    @BindView(R.id.view_addgoods)
    View view_addgoods;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    //添加商品相关
    @BindView(R.id.met_product_name)
    EditText metProductName;
    //添加商品
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;//零售价
    /**
     * Set in scan() from the printAddRecede setting; when true, a failed label lookup plays the
     * fail sound.
     */
    private boolean   isplay =false;

    /**
     * Product being created from the quick-add form; it also collects colours, sizes and uploaded
     * images before Save_V2.
     */
    Goodsinfo goodsinfo;

    /**
     * Colour/size rows of the detail that the current scan changes. When the product is already on
     * the order this is the detail's own list, so changes land in the order directly.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2all;

    /**
     * Customer returned by ClientSave or by the customer editor; handler message 5 copies it into
     * the order.
     */
    private Customer newcustomer;
    /**
     * Set by the print callback prinyType.
     */
    private boolean isprint=false;

    /**
     * Declared but not assigned in this class.
     */
    private PopMenuView popMenuView;

    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;

    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;

    @BindView(R.id.ll_root)
    RelativeLayout ll_root;

    /**
     * Colour and size lists returned by the product editor (request 60); getTypeSource copies them
     * into goodsinfo after stamping the zero GUID as their pguid.
     */
    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;

    /**
     * Print mode read from printReserverOrder before and after a save; passed to start() for sales
     * orders.
     */
    int value;

    //商米扫码广播
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    /**
     * Extra keys read from the scanner broadcast; only DATA is used.
     */
    private static final String DATA = "data";
    private static final String SOURCE = "source_byte";
    /**
     * upid kept so the retry after re-login (netType 7) cancels the same edit.
     */
    int EditCancelupid;
    private ReserveOrderActivity activity;
    /**
     * Launch intent, read in initView; init and orderInfo fetch it again if destroy has cleared
     * it.
     */
    private Intent bundle;
    /**
     * Kept with etcode so a retry after re-login (netType 2) repeats the same label scan; true
     * removes one piece instead of adding one.
     */
    boolean checkrecede;
    private String clientguid;
    private boolean customerEditor;
    /**
     * Last label code sent to ScanCodeOrder, kept for the re-login retry.
     */
    String etcode;
    private FloatService floatService;
    /**
     * Destination of the camera capture (request 44) or the picked album image (request 144);
     * savePic uploads it.
     */
    private String imageFilePath;
    /**
     * Image list sent by ImageListSave_V2, kept so the re-login retry (netType 0) resends it.
     */
    private ImageListSave imageListSave;
    /**
     * goodsinfo's full image list after the last upload; the first entry becomes the preview.
     */
    private List<ImagePic> imagePicsold;
    /**
     * Records which keyboard opened last. Each opener sets the other field to null, and
     * closeKeyboard hides the field whose manager is null, so with both null both fields are
     * hidden.
     */
    private InputMethodManager immcustomer;
    private InputMethodManager immgoods;
    private InventoryDateDetail inventoryDateDetail;
    @BindView(R.id.ll_addgoods)
    TextView llAddgoods;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Main-thread handler for debounced searches, SQL polling and the numbered follow-up messages;
     * destroy sets it to null.
     */
    private MyHandler mMyHandler;
    private String packageUnit;
    private boolean productEdit;
    private String productUnit;
    private boolean product_costprice;
    /**
     * Scanner broadcast receiver; registered only on brand-matched devices, so destroy unregisters
     * it only when it is non-null.
     */
    private BroadcastReceiver receiver;
    @BindView(R.id.rl_goods)
    RelativeLayout rl_goods;
    /**
     * Binder to the device scanner service; null until onServiceConnected and again after a
     * disconnect.
     */
    private IScanInterface scanInterface;
    /**
     * Permission flags read in initView: temporary share, and whether purchase orders may show the
     * supplier (supply_view).
     */
    private boolean share;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    private boolean supply_view;
    /**
     * Word shown in the customer prompt: supplier for purchase orders, otherwise member or
     * customer depending on the pay type.
     */
    private String title;
    /**
     * Printer helper; printnet sets it and print2 hands it the server's print data.
     */
    private ToolPrint toolPrint;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_addgoods_more)
    TextView tvAddgoodsMore;
    @BindView(R.id.tv_addsupplier_more)
    TextView tv_addsupplier_more;
    private String uname;
    /**
     * Launch mode from the "id" extra: 2 loads an order handed over for change, 3 edits a saved
     * order, 4 reopens one as a new order; any other value works on the local draft.
     */
    private int getId = 1;
    /**
     * Order id from the "orderid" extra, -1 when absent. With -1, init loads the local draft
     * instead of a handed-over order.
     */
    private int orderId = -1;
    /**
     * Product to open next in AddGoodsReserveOrderActivity; startAddGoods clears it after use.
     */
    private String pguid = null;
    /**
     * Client discount as a percent. At 100 scan prices are left unchanged; other values scale them
     * in soucreChange.
     */
    private int rebate = 100;
    // 是否完全加载
    private boolean isLastItem = false;
    // 是否正在加载
    private boolean isLoading = false;
    //是否加载完成
    private boolean isComp = false;
    /**
     * 1-based page index used to compute the SQL offset.
     */
    // 分页
    private int pageNumber = 1;
    /**
     * When true, a successful scan plays the success sound and clears the goods field unless the
     * SUNMI flag or float scanning is on.
     */
    private boolean ismedia = false;
    /**
     * Set in initView when the brand property matches. It skips opening the soft keyboard, because
     * the hardware scanner feeds codes through the broadcast receiver.
     */
    boolean SUNMI = false;
    /**
     * Whether the scanner service binding is live; scanInterface is null whenever this is false.
     */
    private boolean isConn = false;
    /**
     * Temporary print permission for this order type; checked before printnet in menu item 6.
     */
    private boolean printTemp = true;
    /**
     * Draft JSON read from the XD or RD file, or "" when none exists. initoff either parses it or
     * starts a fresh order.
     */
    private String saleorderfile = null;
    /**
     * Shop name from preferences; put into the order for temporary prints and into the share
     * title.
     */
    private String appStr = null;
    /**
     * Local database sync helper; syssql starts a sync and delayRunSql polls isComplete.
     */
    private ToolSql toolSql = null;
    private ArrayList<String> popkeyboad = null;
    private int productsearch = 0;
    //滑动时收起键盘，滑到底部时加载下一页
    private AbsListView.OnScrollListener OnScrollListenerOne2 = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // State 1 is a touch scroll, so dragging the list hides the keyboard. State 0 is idle:
            // the next page loads only when the bottom was reached and no load is running.
            if (scrollState == 1) {
                closeKeyboard();
            }
            if (isLastItem && scrollState == 0 && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Reaching the last row only sets isLastItem; the load itself waits for the scroll to
            // stop.
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is enabled only at the top of the list, so an upward drag further
            // down scrolls instead of refreshing.
            if (firstVisibleItem == 0) {
                sw_layout.setEnabled(true);
            } else {
                sw_layout.setEnabled(false);
            }
        }
    };
    /**
     * Float scan setting (phone + "scan"); 1 starts FloatService in scan() and tears it down on
     * exit.
     */
    int scan = 0;
    /**
     * Last label lookup result; sourceScan and soucreChange build order rows from it.
     */
    private ScanCodeOrder scanCodeOrder = null;
    //endregion
    private int netType = 0;
    //按 netType 重新发起对应的请求
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // netType is set just before each re-login, so this repeats whichever request answered
            // 1011. Any value not listed falls to the default and does nothing.
            switch (netType) {
                case 0:
                    ReserveOrderActivity.this.ImageListSave_V2(imageListSave);
                    break;
                case 1:
                    ReserveOrderActivity.this.ClientSave();
                    break;
                case 2:
                    ReserveOrderActivity.this.barcodeAll(etcode, checkrecede);
                    break;
                case 3:
                    ReserveOrderActivity.this.Saveinvent();
                    break;
                case 5:
                    ReserveOrderActivity.this.change2();
                    break;
                case 7:
                    ReserveOrderActivity.this.EditCancel(0, EditCancelupid);
                    break;
                case 8:
                    ReserveOrderActivity.this.SaveinventoryDate();
                    break;
                case 11:
                    ReserveOrderActivity.this.share();
                    break;
                case 16:
                    ReserveOrderActivity.this.Save_V2();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Last scan toast; showsource cancels it so fast scans replace rather than queue messages.
     */
    private Toast toast = null;
    /**
     * Chooses the follow-up that delayRunSql triggers: 1 → message 3, 2 → 4, 4 → 5, -1 → 6, 5 →
     * 10; any other value sends nothing.
     */
    private int sqslId = 0;
    //等待数据库操作完成后通知 handler
    private Runnable delayRunSql = new Runnable() {
        @Override
        public void run() {
            // Polls every 500 ms until the sync reports complete, then removes itself so no
            // pending copy runs a second time.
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
                // Still busy: check again in 500 ms. It reads mMyHandler without a null check, so
                // destroy nulls this runnable together with the handler.
                mMyHandler.postDelayed(delayRunSql, 500L);
            }
        }
    };
    /**
     * Shared counter set to the group count before opening the add-goods screen and to -1 after
     * loading an order; add() also compares it against 9.
     */
    private int size = 0;
    /**
     * 1 finishes the screen after a successful pending save (back dialog); 0 clears it for a new
     * order (pending button).
     */
    private int upSaveId = 1;
    /**
     * Quantity of the line last tapped in onViewClick.
     */
    private long quantity = 0L;
    /**
     * Guid of the product about to be opened or just created.
     */
    private String guid = null;
    /**
     * True while printing a temporary copy of the unsaved order. print2 then sends the whole order
     * instead of an order id, and the print callback does not finish the screen.
     */
    private boolean isBillOfGoods = false;
    /**
     * Which action to resume once permissions are granted: 1 picture upload, 2 share, 3 camera
     * scan.
     */
    private int permissiontype = 0;
    /**
     * Days left on service type 103 read in add(); above 7, the image count check is skipped.
     */
    long ispic = -1L;
    /**
     * Set when an item number comes back from the camera scanner (request 10); a search that then
     * finds exactly one product opens it directly.
     */
    boolean issaomiao = false;
    private Customer customer = null;
    /**
     * Order picked from the pending list (request 20); SaveinventoryDate loads it once the current
     * draft is saved.
     */
    int orderid = -1;
    private String imageFilePath1 = "";
    /**
     * Server order id of the last saved order, used by print2 in the non-temporary branch.
     */
    String OrderidShow = null;
    /**
     * Current goods and customer search terms, consumed by the debounced runnables below.
     */
    String keyword = "";
    String keywordcustomer = "";
    /**
     * Every new goods search restarts at page 1, so the first-page row count runs again.
     */
    //延迟搜索商品
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            pageNumber = 1;
            initData2(true, keyword);
        }
    };
    //延迟搜索客户
    private Runnable delayRunCustomer = new Runnable() {
        @Override
        public void run() {
            initDataCustomer(true, keywordcustomer);
        }
    };
    private ArrayList<Goodsinfo> offsetNetWork = null;
    /**
     * Set by the select-goods button so the next initData2 lists products even with an empty
     * keyword; initData2 clears it on first use.
     */
    private boolean isxuan = false;

    /**
     * Opens a new or draft order. Every start variant skips the launch when this activity is
     * already on top, so a repeated tap does not stack a second copy; the first three use request
     * code 3.
     */
    public static void start(Activity activity, int id, int ordertype) {
        Intent intent = new Intent();
        intent.setClass(activity, ReserveOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("ordertype", ordertype);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof ReserveOrderActivity)) {
            activity.startActivityForResult(intent, 3);
        }
    }

    /**
     * Starts an order with a customer already chosen. rebate is passed as an extra but initView
     * does not read it, so the rebate field starts at 100 from initObject.
     */
    public static void start(Activity activity, int id, Customer customer, int ordertype) {
        Intent intent = new Intent(activity, ReserveOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("guid", customer.getGuid());
        intent.putExtra("name", customer.getName());
        intent.putExtra("lguid", customer.getLguid());
        intent.putExtra("balance", customer.getBalance());
        intent.putExtra("ordertype", ordertype);
        intent.putExtra("rebate", customer.getRebate());
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof ReserveOrderActivity)) {
            activity.startActivityForResult(intent, 3);
        }
    }

    /**
     * Opens a handed-over order; the getId passed as id selects load (2), edit (3) or reopen (4)
     * in init.
     */
    public static void start(Activity activity, int id, int orderid, int ordertype) {
        Intent intent = new Intent();
        intent.setClass(activity, ReserveOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderid);
        intent.putExtra("ordertype", ordertype);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof ReserveOrderActivity)) {
            activity.startActivityForResult(intent, 3);
        }
    }

    /**
     * Opens the order and then the add-goods screen for pguid. It uses startActivity, so the
     * caller gets no result.
     */
    public static void start(Activity activity, String pguid, int id, int ordertype) {
        Intent intent = new Intent();
        intent.setClass(activity, ReserveOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pguid", pguid);
        intent.putExtra("ordertype", ordertype);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof ReserveOrderActivity)) {
            activity.startActivity(intent);
        }
    }

    @Override
    public   void  initView(View view, Bundle savedInstanceState) {
        // ismedia and isplay both come from printAddRecede()==1; ismedia drives the success sound,
        // isplay the fail sound.
        ismedia=ToolString.getInstance().printAddRecede()==1;
        activity=this;
        mMyHandler = new MyHandler();
        appStr = ToolFile.getString(phone + "cname");
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        packageUnit= ToolString.getInstance().getPackageUnit();
        productUnit= ToolString.getInstance().getProductUnit();
        // Unit names fall back to "件" for pieces and "手" for packages when none are configured.
        if(productUnit==null) productUnit="件";
        if(packageUnit==null) packageUnit="手";
        // Initial summary with zero styles, packages, pieces and amount; allNum and source replace
        // it with real totals.
        String str=" 0"+"款"+" 0"+packageUnit+" 0 "+productUnit+" "+"共"+"：0 "+productUnit+" "+"金额"+"："+ToolString.getInstance().doudefalt();
        tvPack.setText(str);

        bundle=getIntent();
        // Defaults apply when the extras are missing: id 1 and order type 6, so a bare launch
        // opens a sales draft.
        getId = bundle.getIntExtra("id", 1);
        orderType = bundle.getIntExtra("ordertype", 6);
        pguid = bundle.getStringExtra("pguid");

        clientguid=bundle.getStringExtra("guid");
        orderId=bundle.getIntExtra("orderid",-1);

        // Type 6 is the sales order title; any other value is shown as a purchase order.
        tvCenter.setText(orderType==6?"销售订单":"采购订单");
         tv_save_pending.setText("挂单");
         tv_save_pay.setText("确定");
         tv_save_owing.setVisibility(View.GONE);

        String payType=ToolString.getInstance().getPayType();

        // Purchase orders prompt for a supplier. Sales orders prompt for a member when payType is
        // "零售" and for a customer otherwise; payType is dereferenced, so it must be non-null.
        if(orderType==7)
           {
            title="供应商";

        }else {
            if(payType.equals("零售"))
              {
                tv_save_owing.setVisibility(View.GONE);

                title="会员";

             }
            else {

                title="客户";

            }
        }
        tvCustomer.setHint("「输入"+title+"」");
        tvCustomerShow.setText("「输入"+title+"」");
        // Without supply_view a purchase order hides both supplier views, and supplierclose and
        // source show "***" instead of the name.
        supply_view=permisstionsUtils.getPermissions("supply_view");
        if((orderType==7)&& !supply_view)
        {
            tvCustomerShow.setVisibility(View.GONE);
            tvCustomer.setVisibility(View.GONE);
        }

        // Setting 1 gives both fields a numeric raw input type unless the default input method
        // package contains the checked substring; TYPE_CLASS_TEXT is set first so the field still
        // accepts text.
        if(ToolFile.getInt(phone + "keyboardtype",0)==1){
            cet_add_goods.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
            String str_ip=SystemManager.getInstance().getDefaultInputMethodPkgName(this);
            if(!(str_ip.indexOf(".sogou.xiaomi")!=-1)) cet_add_goods.setRawInputType(android.text.InputType.TYPE_CLASS_NUMBER);
            tvCustomer.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
            if(!(str_ip.indexOf(".sogou.xiaomi")!=-1)) tvCustomer.setRawInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        }
        else
        {
            cet_add_goods.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
            tvCustomer.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
        }

        // Empty product for the quick-add form; a null image list tells add() to create one.
        goodsinfo=new Goodsinfo();
        goodsinfo.setProimages(null);
        setListener();

                // Permissions that depend on the order type are read per type: sales uses the
                // customer and sellorder keys, purchase uses the supply and buyorder keys.
                product_costprice=permisstionsUtils.getPermissions("product_costprice");
                productEdit=permisstionsUtils.getPermissions("product_edit");
                customerEditor=permisstionsUtils.getPermissions(orderType==6?"customer_edit":"supply_edit");
                //获打印权限
                printTemp=permisstionsUtils.getPermissions(orderType==6?"sellorder_printtemp":"buyorder_printtemp");
                share=permisstionsUtils.getPermissions(orderType==6?"sellorder_sharetemp":"buyorder_sharetemp");
                tv_right_btn.setVisibility(View.VISIBLE);
                tv_right_btn.setImageResource(R.drawable.icongd);

        // A provisional order so views can be bound before doBusiness; initObject replaces it with
        // a fully reset one.
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(orderType);
        cguid =ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");

        // Reads the saved draft for this order type; initoff later parses it if it is not blank.
        saleorderfile= ToolFile.getRead(phone+(orderType==6?"XD":"RD"));

         if(saleorderfile==null)  saleorderfile="";
        // sguid must be non-null here; its default from preferences is compared against the zero
        // GUID before the store is copied.
        if(!sguid.equals("00000000-0000-0000-0000-000000000000"))
        {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }


        // Builds all three lists; must run after the permission reads because HomeAdapter receives
        // product_costprice.
        adapter();

         // Devices with the matching brand bind the scanner service and listen for its broadcasts;
         // others use the camera or float scanner.
         String brand=SystemProperties.get("ro.product.brand");
         SystemProperties.get("ro.product.model");
        if(brand!=null&&brand.equals("SUNMI")){
            bindScannerService();
            SUNMI=true;
            registerReceiver();
        }
        // Guards against a double register, which EventBus rejects; onDataSynEvent receives
        // payment results.
        if(!EventBus.getDefault().isRegistered(this))
        EventBus.getDefault().register(this);
    }
    private ServiceConnection conn;

    /**
     * Binds to the scanner service by package and action; connection state lands in isConn and
     * scanInterface, and destroy unbinds when conn is set.
     */
    public void bindScannerService() {
        conn = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                scanInterface = IScanInterface.Stub.asInterface(service);
                isConn = true;
                Log.i("setting","Scanner Service Connected!");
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
        activity.bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    //keyCode  4返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Forwards the X key to the scanner service, where the service uses it as its scan
        // trigger; a remote failure is ignored so a lost binding does not crash key handling.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_X)) { //监听按键
            try {
                if (scanInterface != null) {
                    scanInterface.sendKeyEvent(event);
                }
            } catch (Exception ignored) {
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back closes the keyboard and pending searches before back() decides whether to leave
            // or close the customer list.
            closeKeyboard();
            closedelayRun();
            back();
        }
        // Every key is consumed, including volume keys; only X and back have an effect.
        return true;
    }

    /**
     * Accepts scanner broadcasts only while this activity is the top one and the quick-add form is
     * hidden, so codes scanned during product entry do not start a search.
     */
    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent2) {
                String code = intent2.getStringExtra(DATA);
                if (!(context instanceof ReserveOrderActivity)) {
                    return;
                }
                if (!(MyApplication.getInstance().activityTop() instanceof ReserveOrderActivity)) {
                    return;
                }
                if (code != null) {
                    // Codes are trimmed because scanners may append line endings.
                    if (!code.isEmpty() && view_addgoods.getVisibility() == View.GONE) {
                        saomiaocode(code.trim());
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        activity.registerReceiver(receiver, filter);
    }

    /**
     * Uses the immcustomer/immgoods state: after the goods keyboard opens only the goods field is
     * hidden, after the customer keyboard only the customer field, and both when neither is set.
     */
    private void closeKeyboard() {
        if (immcustomer == null) {
            closemkeyboard(cet_add_goods);
        }
        if (immgoods == null) {
            closemkeyboard(tvCustomer);
        }
    }

    /**
     * Opens the goods panel and keyboard without clearing the field, for a tap inside the field;
     * goodskeyboard clears text and results first.
     */
    private void goodskeyboard2() {
        rl_spplier.setVisibility(View.GONE);
        tx_requst_blue.setText("选好了");
        ll_detail.setVisibility(View.VISIBLE);
        // The 300 ms delay lets the panel become visible and take focus before the keyboard is
        // toggled.
        cet_add_goods.postDelayed(new Runnable() {
            /**
             * 弹出软件盘
             */
            @Override
            public void run() {
                immcustomer = null;
                immgoods = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 300);
    }

    //商品开单
    private void goodskeyboard() {
        // Clears old results and the search text, focuses the field and opens the keyboard; the
        // label change makes the select button close the panel next time.
        rl_spplier.setVisibility(View.GONE);
        tx_requst_blue.setText("选好了");
        ll_detail.setVisibility(View.VISIBLE);
        if (adapterGoods != null) {
            adapterGoods.clear();
        }
        cet_add_goods.setText("");
        cet_add_goods.requestFocus();
        cet_add_goods.setFocusable(true);
        cet_add_goods.postDelayed(new Runnable() {
            /**
             * 弹出软件盘
             */
            @Override
            public void run() {
                immcustomer = null;
                immgoods = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 300);
    }

    //关闭键盘
    private void closemkeyboard(EditText mEtContent) {
        // Clearing focus before hiding stops the field from reopening the keyboard on its own.
        if (mEtContent != null) {
            mEtContent.clearFocus();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);
        }
    }

    //打开客户软键盘
    private void forceOpenSoftKeyboardCustomer() {
        // An order without a client gets the "input" prompt back so the hidden label is correct
        // when the field is later closed.
        if (inventoryDate != null) {
            String clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText("「输入" + title + "」");
            }
        }
        // Swaps the read-only label for the editable field and empties it; the text change starts
        // a customer search.
        tvCustomer.setVisibility(View.VISIBLE);
        tvCustomerShow.setVisibility(View.GONE);
        tvCustomer.setText("");
        tvCustomer.requestFocus();
        tvCustomer.setFocusable(true);
        tvCustomer.postDelayed(new Runnable() {
            /**
             * 弹出软件盘
             */
            @Override
            public void run() {
                immgoods = null;
                immcustomer = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                immcustomer.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }

    //打开商品键盘或进入添加商品
    private void forceOpenSoftKeyboard() {
        // The SUNMI flag skips the keyboard, because codes arrive from the hardware scanner.
        if (SUNMI) {
            return;
        }
        // With no product waiting, the goods search opens; otherwise the waiting product opens in
        // the add-goods screen once a store is set.
        if (pguid == null) {
            goodskeyboard();
        } else {
            if (pguid != null && inventoryDate != null) {
                if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                    size = adapter.getGroupCount();
                    guid = pguid;
                    startAddGoods();
                }
            }
        }
    }

    /**
     * Writes the draft to the phone + "order" file for AddGoodsReserveOrderActivity to read, then
     * clears pguid so a resume does not reopen the same product.
     */
    private void startAddGoods() {
        if (inventoryDate == null) {
            initsource();
        }
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        closeKeyboard();
        AddGoodsReserveOrderActivity.start(this, pguid);
        pguid = null;
    }

    /**
     * Removes queued handler work before nulling the fields it reads, then releases the scanner
     * receiver, service binding and float scanner before resetting state.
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
        // Both receiver and conn are set only on brand-matched devices, so the null checks keep
        // other devices from unregistering what was never registered.
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
        }
        if (conn != null) {
            activity.unbindService(conn);
        }
        // The setting is read again because scan may not have been set if the screen closed before
        // scan() ran.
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
        //关闭键盘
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
     * Handles a code from the hardware scanner. One fixed URL code starts savepay; otherwise the
     * valueSaomiao setting decides the lookup: "货号" searches local products by item number, "标签码"
     * asks the server for the label.
     */
    private void saomiaocode(String s) {
        String saoma = ToolString.getInstance().valueSaomiao();
        if (s.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {
            // Shows the results panel, puts the code in the field with the cursor at the end, and
            // runs the debounced search.
            if (saoma.trim().equals("货号")) {
                rl_spplier.setVisibility(View.GONE);
                rl_show.setVisibility(View.VISIBLE);
                cet_add_goods.setText(s);
                int length = s.length();
                cet_add_goods.setSelection(length);
                goSearchGoodsInfoByWords(s, 0, false);
            } else if (saoma.trim().equals("标签码")) {
                // Label code lookup on the server; false adds one piece.
                barcodeAll(s, false);
            }
        }
    }

    //初始化列表
    private void adapter() {
        // Starts empty; source, resume2 and showsource fill it through updateListView.
        ArrayList<InventoryDateDetail> inventoryItems = new ArrayList<>();
        lvShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Dragging the order list hides the keyboard and any open search panel.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeKeyboard();
                    gone();
                }
            }
        });
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity);
        lvShow.setLayoutManager(manager);
        // The last argument lets the adapter hide or show cost prices by permission.
        adapter = new HomeAdapter(activity, inventoryItems, this, orderType, 0, product_costprice);
        lvShow.setAdapter(adapter);
        // Tapping a group header toggles it through onGroupExpand, which keeps only one group
        // open.
        stickyLayout.setSticky(true);
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                onGroupExpand(groupPosition);
            }
        });
        // Two-column grid of local search results; a tap goes to onClickView.
        ArrayList<Goodsinfo> goodsInfos = new ArrayList<>();
        adapterGoods = new GoodsSelectGridViewAdapter(R.layout.item_goodselect_gridview, goodsInfos);
        adapterGoods.setOrdertype(orderType);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        lvis_goods.setLayoutManager(gridLayoutManager);
        lvis_goods.setHasFixedSize(true);
        lvis_goods.setNestedScrollingEnabled(false);
        lvis_goods.setAdapter(adapterGoods);
        adapterGoods.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickView(position);
            }
        });
        // Load more runs only while fewer rows are loaded than totalcount. For example, 40 of 95
        // loaded loads page 2; 95 of 95 turns load-more off.
        adapterGoods.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if ((adapterGoods != null && adapterGoods.getData() != null)) {
                    if (totalcount > adapterGoods.getData().size()) {
                        loadData();
                    } else {
                        adapterGoods.setEnableLoadMore(false);
                    }
                }
            }
        }, lvis_goods);
        lvis_goods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Dragging the results also restores the customer label when no client is
                    // chosen, so the edit field does not stay open empty.
                    if (inventoryDate != null) {
                        String clientguid = inventoryDate.getClientguid();
                        if (ToolString.getInstance().isEmpty(clientguid)) {
                            tvCustomerShow.setVisibility(View.VISIBLE);
                            tvCustomer.setVisibility(View.GONE);
                            tvCustomerShow.setText("「输入" + title + "」");
                        }
                    }
                    closeKeyboard();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        ArrayList<Customer> suppliers = new ArrayList<>();
        // Customer list: clienttype 1 for sales orders, 2 for purchase orders.
        adapterSupplier = new CustomerSelectAdapter(R.layout.item_activtiy_customer, suppliers, orderType == 6 ? 1 : 2);
        MyLinearLayoutManager linearLayout = new MyLinearLayoutManager(activity);
        linearLayout.setSmoothScrollbarEnabled(true);
        linearLayout.setAutoMeasureEnabled(true);
        lvis_supplier.setLayoutManager(linearLayout);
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


    /**
     * Both search fields send IME actions to onEditorAction.
     */
    private void setListener() {
        cet_add_goods.setOnEditorActionListener(this);
        tvCustomer.setOnEditorActionListener(this);

        // The 30 ms delay lets the spinner draw before the reload; the reload goes back to page 1
        // with the current keyword.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                mMyHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        pageNumber = 1;
                        initData2(true, keyword);
                    }
                }, 30L);

            }
        });

        // The dimmed area consumes every touch and closes the search panels.
        rl_detail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                gone();
                return true;
            }
        });

        // A long press opens the chosen client's editor; orderType % 5 gives 1 for sales (6) and 2
        // for purchase (7). Returning false lets the normal click also fire.
        tvCustomerShow.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
                    CustomerAddActivity.start(activity, inventoryDate.getClientguid(), orderType % 5);
                }

                return false;
            }
        });
    }

    /**
     * isLoading is cleared in sourceProduct once the page arrives.
     */
    private void loadMoreData() {
        if (!isComp) {
            isLoading = true;
            loadData();
        }
    }

    /**
     * Advances pageNumber before the query, so initData2Source reads the next 40 rows.
     */
    private void loadData() {
        pageNumber++;
        initData2(true, keyword);
    }

    /**
     * Position of key in popkeyboad. A missing key also returns 0, the same as the first entry;
     * popkeyboad must be set before calling.
     */
    private int index(String key) {
        int size = popkeyboad.size();
        for (int i = 0; i < size; i++) {
            if (key.equals(popkeyboad.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * A fresh empty order is always created before init, so init's empty check passes and it loads
     * the handed-over order or the draft.
     */
    @Override
    public void doBusiness() {
        toolSql = ToolSql.getInstance();
        initObject();
        init();
    }

    private void init() {
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            // A handed-over order with mode 2 is read from the phone + "order" file by upInfo.
            if (orderId != -1 && getId == 2) {
                if (bundle == null) {
                    bundle = getIntent();
                }
                upInfo(orderId, null);
            } else if (orderId == -1 || (getId != 3 && getId != 4)) {
                if (orderId == -1) {
                    syssql(-1);
                }
            } else {
                // Modes 3 and 4 with an order id go to orderInfo.
                orderInfo(orderId);
            }
        }
    }

    /**
     * With float scanning on, a floating scan button is placed at 800,600; its result goes to
     * barcodeAll with the remove flag it reports.
     */
    private void scan() {
        scan = ToolFile.getInt(phone + "scan", 0);
        isplay = ToolString.getInstance().printAddRecede() == 1;
        if (scan == 1) {
            floatService = FloatService.getInstance(activity);
            floatService.initLocation(800, 600, new ScanInter() {
                @Override
                public void scanback(String scanbar, boolean checkrecede) {
                    barcodeAll(scanbar, checkrecede);
                }
            });
        }
    }

    /**
     * Looks up a label code on the server for the order's store, client and order type, and adds
     * or removes one piece through sourceScan.
     */
    private void barcodeAll(String etcode, boolean checkrecede) {
        this.etcode = etcode;

        this.checkrecede = checkrecede;

        // One fixed URL code starts savepay instead of a lookup, as in saomiaocode.
        if (etcode.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {
            // A null client or account guid is sent as the zero GUID; the store guid is sent as it
            // is.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(etcode,
                    inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                    inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(),
                    orderType + "",
                    inventoryDate.getSguid(), true)
                    .map(new HttpResultFuncAll<ScanCodeOrder>()), new ProgressSubscriber<GlobalResponse<ScanCodeOrder>>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                @Override
                public void onNext(GlobalResponse<ScanCodeOrder> scanCodeOrderGlobalResponse) {
                    if (floatService != null) {
                        floatService.clear();
                    }
                    // 1011 means the session expired; netType 2 makes callBack repeat this scan
                    // with the saved etcode and checkrecede after login.
                    if (scanCodeOrderGlobalResponse.code == 1011) {
                        netType = 2;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (scanCodeOrderGlobalResponse.code == 0) {
                        // Code 0 with no data means the label is unknown; otherwise the code is
                        // stored on the result for the new row.
                        scanCodeOrder = scanCodeOrderGlobalResponse.data;
                        if (scanCodeOrder == null) {
                            ToolDialog.dialogShow(activity, "系统中没有该标签码");
                        } else {
                            scanCodeOrder.setCode(etcode);
                            sourceScan(checkrecede);
                        }
                    } else {
                        // The fail sound releases its player on completion, so repeated failures
                        // do not leak players.
                        if (isplay) {
                            MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.fail);
                            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                            mediaPlayer.start();
                        }

                        String message = scanCodeOrderGlobalResponse.message;

                        // Code 358 gets the red dialog that also shows the scanned code; other
                        // codes get the generic network dialog.
                        if (scanCodeOrderGlobalResponse.code == 358) {
                            ToolDialog.dialogShowRed(activity, scanCodeOrderGlobalResponse.code, message, etcode);
                        } else {
                            ToolDialog.dialogNetShow(activity, scanCodeOrderGlobalResponse.code, message);
                        }
                    }
                }
            }, activity, false, api2 + "LBLabel/ScanCodeOrder "));
        }
    }
    /**
     * Finds whether the scanned product is already on the order and prepares the detail and row
     * list that soucreChange updates.
     */
    private void sourceScan(boolean checkrecede) {
        type = scanCodeOrder.getPguid();

        if(type != null){

            position = getPosition();

            // History price use defaults to the printPrice setting, but a product already on the
            // order keeps its own flag.
            ishistoryprice = ToolString.getInstance().printPrice() == 1;
            if (position != -1) {
                ishistoryprice = inventoryDate.getDetails().get(position).ishistoryprice();
            }

            // A product not yet on the order gets a new detail and row list; an existing one
            // reuses its own objects, so later edits change the order in place.
            if(position == -1){
                inventoryDateDetail = new InventoryDateDetail();
                inventoryItemDatas2all = new ArrayList<>();
            } else {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
            }

            soucreChange(checkrecede);
        }
    }

    /**
     * Builds a colour/size row from the lookup, prices it, and merges it into the detail, adding a
     * row only when that colour and size are not present yet.
     */
    private void soucreChange(boolean checkrecede) {

        if (scanCodeOrder != null) {
            // New rows start at zero quantity; addItmenumPie then adds or removes the scanned
            // piece.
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

            // Sales orders price from the sale price fields (tprice, skutprice), purchase orders
            // from the cost fields; the cost row always combines cprice and skucprice.
            inventoryItemData.setBaseprice(orderType == 6 ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());

            inventoryItemData.setSkuprice(orderType == 6 ? scanCodeOrder.getSkutprice() : scanCodeOrder.getSkucprice());

            inventoryItemData.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice());

            // Unit price before discount. For example, base 50000, client 0 and SKU 10000 give
            // 60000.
            price = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice();

            // A product rate of 0 counts as 100, so an unset rate leaves the price unchanged.
            if (scanCodeOrder.getProductrate() == 0) {
                scanCodeOrder.setProductrate(100);
            }

            // With rate 90, 60000 × 90 / 100 = 54000, which formatYuan rounds before the cast to
            // long.
            double amp = price * scanCodeOrder.getProductrate() / 100d;

            inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(amp).doubleValue());

            // Client rebate is applied to the rated price: with rebate 80, 54000 × 80 / 100 =
            // 43200. At 100 this step is skipped.
            if (rebate != 100) {
                inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(amp * rebate / 100d).doubleValue());
            }

            // On sales orders with history pricing on, a non-zero last sold price replaces the
            // computed one.
            if (scanCodeOrder.getHistoryprice() != 0 && ishistoryprice && orderType == 6) {
                inventoryItemData.setPrice(scanCodeOrder.getHistoryprice());
            }

            if (inventoryItemData.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                inventoryItemData.setCode(scanCodeOrder.getCode());
            }

            // Amount and counts start at zero; allNum later sets amount as quantity × price.
            inventoryItemData.setAmount(0);
            inventoryItemData.setQuantity(0);
            inventoryItemData.setGroupcount(0);
            inventoryItemData.setPiececount(0);
            inventoryItemData.setId(0);
            // Kept so addItmenumPie knows whether a scan counts a package or a piece.
            packagecount = scanCodeOrder.getPackagecount();
            // Scans for a row with the same colour and size; when one exists the new row is
            // dropped and that row's counts change instead.
            if (position != -1) {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();

                boolean isChange = false;

                int itemPosition = -1;
                int size = inventoryItemDatas2all.size();
                for (int i = 0; i < size; i++) {
                    InventoryItemData itemData = inventoryItemDatas2all.get(i);
                    if (itemData.getColorguid().equals(scanCodeOrder.getColorguid()) && itemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                        isChange = true;
                        itemPosition = i;
                    }

                    if (isChange) {
                        break;
                    }
                }

                if (itemPosition == -1) {
                    inventoryItemDatas2all.add(inventoryItemData);
                }

                inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
            } else {
                // A new detail copies store, order, account and client ids from the order and
                // name, units and picture from the lookup, with zero totals.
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
                inventoryDateDetail.setQuantity(0l);
                inventoryDateDetail.setAmount(0l);
                inventoryDateDetail.setGroupcount(0);
                inventoryDateDetail.setPiececount(0);
                inventoryDateDetail.setId(0);
                inventoryDateDetail.setPicurl(scanCodeOrder.getPicurl());
                inventoryDateDetail.setRebate(rebate);

                inventoryDateDetail.setPrice(orderType == 6 ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());

                ArrayList<InventoryItemData> colorsizes = new ArrayList<>();
                colorsizes.add(inventoryItemData);
                inventoryDateDetail.setColorsizes(colorsizes);
            }

            // The detail's price is reset to the base sale or cost price in both branches.
            inventoryDateDetail.setPrice(orderType == 6 ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());

            // The marker "空" is stored as an empty spec; specialinfo is reset to "" in initView's
            // field default and only changed here.
            if (specialinfo.equals("空")) {
                specialinfo = "";
            }
            inventoryDateDetail.setSpecialinfo(specialinfo);
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();

            showsource(checkrecede);
        }
    }


    /**
     * Adds add (1 or -1) to the row matching the scanned colour and size and returns
     * "name/itemno/colour/size/quantity" for the toast. A matching row must exist, which
     * soucreChange guarantees.
     */
    private String addItmenumPie(int add) {
        int itemPosition = -1;
        int size = inventoryItemDatas2all.size();
        for (int i = 0; i < size; i++) {
            InventoryItemData itemData = inventoryItemDatas2all.get(i);
            if (itemData.getColorguid().equals(scanCodeOrder.getColorguid()) && itemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                itemPosition = i;
            }

            if (itemPosition != -1) {
                break;
            }
        }

        if (inventoryItemDatas2all != null) {
            // Package products count packages, others count pieces. With packagecount 6, a scan
            // raises groupcount from 2 to 3.
            if (packagecount != 1) {
                int position = inventoryItemDatas2all.get(itemPosition).getGroupcount() + add;
                inventoryItemDatas2all.get(itemPosition).setGroupcount(position);
            } else {
                long position = inventoryItemDatas2all.get(itemPosition).getPiececount() + add;
                inventoryItemDatas2all.get(itemPosition).setPiececount(position);
            }

            // quantity = groupcount × packagecount + piececount; for 3 packages of 6 plus 1 piece
            // that gives 19.
            inventoryItemDatas2all.get(itemPosition).setQuantity(inventoryItemDatas2all.get(itemPosition).getGroupcount() * packagecount + inventoryItemDatas2all.get(itemPosition).getPiececount());

            return inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + inventoryItemDatas2all.get(itemPosition).getColorname() + "/" + inventoryItemDatas2all.get(itemPosition).getSizename() + "/" + inventoryItemDatas2all.get(itemPosition).getQuantity();
        }

        return "";
    }

    /**
     * Shows the scan result and moves the scanned product to the top of the order by removing its
     * old detail and inserting it at index 0.
     */
    private void showsource(boolean checkrecede) {
        if(toast != null){
            toast.cancel();
        }

        // Removal scans subtract one piece or package.
        int number = checkrecede ? -1 : 1;

        String source = addItmenumPie(number);

        toast = MyToast.makeTextAnim(activity, source, 200, R.style.anim_view);
        toast.show();

        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);

        // The position is looked up again because the details list may have changed since
        // sourceScan.
        position = getPosition();
        if (position != -1) {
            inventoryDate.getDetails().remove(position);
        }

        // Orders loaded from JSON may carry no details list, so one is created.
        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> arrayList = new ArrayList<>();
            arrayList.add(inventoryDateDetail);
            inventoryDate.setDetails(arrayList);
        } else {
            inventoryDate.getDetails().add(0, inventoryDateDetail);
        }

        // The success sound and the field clearing are tied to ismedia; with the hardware or float
        // scanner the field is left alone.
        if (ismedia) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.smwc);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();

            if (!SUNMI && scan == 0) {
                cet_add_goods.setText("");
            }
        }

        // Recomputes totals and writes the draft file before the list is redrawn.
        allNum();

        // Also stores the order in the phone + "order" hand-over file.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));

        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

        adapter.clear();
        adapter.updateListView(details);
    }

    /**
     * Returns the index of the first detail whose pguid equals type, or -1 when the list is empty
     * or nothing matches.
     */
    private int getPosition() {
        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            int size = inventoryDate.getDetails().size();
            for (int i = 0; i < size; i++) {
                if (inventoryDate.getDetails().get(i).getPguid() != null) {
                    if (type != null && inventoryDate.getDetails().get(i).getPguid().equals(type)) {
                        return i;
                    }
                }
            }
        }

        return -1;
    }

    /**
     * Loads the draft after a sync: a blank file starts a fresh order, otherwise the JSON is
     * parsed and shown. The scanner is started in both cases.
     */
    private void initoff() {
        ToolString.getInstance().init();
        // saleorderfile must be non-null; initView and onRestoreInstanceState both read it from
        // the file first.
        if (saleorderfile.trim().equals("")) {
            initsource();
        } else {
            inventoryDate = ToolGson.getInstance().jsonToBean(saleorderfile, InventoryDate.class);
            source();
        }

        scan();

    }

    /**
     * Starts a local sync and arranges the follow-up; sqslId records which follow-up delayRunSql
     * sends.
     */
    private void syssql(int id) {
        sqslId = id;

        // Until toolSql reports complete, syssql is tried again every 500 ms. id 0 starts the
        // scanner after 100 ms.
        if (toolSql.isComplete()) {
            // id -1 waits 500 ms before the first completion check, other ids except 0 check at
            // once; id 0 only schedules scan().
            toolSql.sql(activity);

            if (id == 0) {
                mMyHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scan();
                    }
                }, 100);
            } else if (id == -1) {
                mMyHandler.postDelayed(delayRunSql, 500);
            } else {
                mMyHandler.post(delayRunSql);
            }
        } else {
            mMyHandler.postDelayed(() -> syssql(id), 500);
        }
    }

    /**
     * Resets every order field for a new order: no id, client or payments, rebate 100, salesperson
     * set to the current user, and an empty details list so the rest of the code can add to it.
     */
    private void initObject() {
        rebate = 100;

        inventoryDate = new InventoryDate();

        inventoryDate.setOrderid(null);

        // The default store is copied only when it differs from the zero GUID.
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
        inventoryDate.setConsumptionamount(0l);

        inventoryDate.setConsumptionintegral(0);

        inventoryDate.setChecktype(0);
        inventoryDate.setClientname(null);
        inventoryDate.setClientguid(null);
        inventoryDate.setDetails(null);
        inventoryDate.setSmallamount(0l);
        inventoryDate.setPays(null);
        inventoryDate.setOrderdate(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setRemark("");
        inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
    }

    /**
     * Fresh order plus reset panels; used when no draft exists or startAddGoods finds the order
     * missing.
     */
    private void initsource() {
        initObject();

        gone();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Redraws the list and totals after the order was replaced from the hand-over file, and
     * reopens the goods keyboard when the results panel is showing.
     */
    private void resume2() {
        adapterGoods.clear();
        adapterGoods.notifyDataSetChanged();
        ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();

        // A null details list is shown as empty so updateListView and allNum get a list.
        if (inventoryDate != null && inventoryDate.getDetails() != null) {
            inventoryDateDetails = inventoryDate.getDetails();
            if (inventoryDateDetails == null)
                inventoryDateDetails = new ArrayList<>();
        }

        if (adapter != null)
            adapter.updateListView(inventoryDateDetails);
        allNum();
        // 弹出软键盘
        if (rl_show.getVisibility() == View.VISIBLE) {
            // The delay lets the list settle before the keyboard opens.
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


    //------------------------保存数据-------------------------------------------------------------
    @Override
    public void onPause() {
        // Saves the draft only when it has lines, so pausing an empty order keeps any older draft
        // file.
        if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            ToolFile.writeFile(phone + (orderType == 6 ? "XD" : "RD"), ToolGson.getInstance().toJson(inventoryDate));
        }
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("orderType", orderType);
    }


    /**
     * Only orderType is saved in the bundle. phone is read back from preferences and the draft is
     * reloaded from its file, so the order survives process death through the file rather than the
     * bundle.
     */
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        orderType = savedInstanceState.getInt("orderType");
        phone = ToolFile.getString("sp_user_name");
        saleorderfile = ToolFile.getRead(phone + (orderType == 6 ? "XD" : "RD"));
        initoff();
    }

    //-----------------------供应商-------------------------------------


    private void supplierclose() {
        // Closes the customer list and shows the chosen client, or "***" for a purchase order
        // without supply_view, then reopens the goods keyboard.
        clientguid = inventoryDate.getClientguid();
        if (orderType == 7 && (!supply_view)) {
            tvCustomerShow.setText("「***」");
            tvCustomer.setText("「***」");
        } else {
            tvCustomerShow.setText(("「" + inventoryDate.getClientname() + "」"));
            tvCustomer.setText(("「" + inventoryDate.getClientname() + "」"));
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText(("「输入" + title + "」"));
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

    //返回
    public void back() {
        // Hides the keyboard first using the decor view, which works even when no field has focus.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // Back with the customer list open only closes the list.
        if (rl_spplier.getVisibility() == View.VISIBLE) {
            supplierclose();
        } else {
            // An order with lines asks before leaving. The cancel listener discards it through
            // message 2; the confirm listener saves it as pending and finishes after the save,
            // provided a store is set.
            if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() > 0) {
                final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                dialogShowCancle.setCanceledOnTouchOutside(true);
                dialogShowCancle.setTitleText("单据尚未保存，是否退出?", "挂单", " 退出");
                dialogShowCancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        // Message 2 cancels any edit lock on the server, clears the draft file and
                        // finishes with RESULT_OK.
                        mMyHandler.sendEmptyMessage(2);
                    }
                }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        // details here are the order's own lines; an empty list finishes without
                        // saving.
                        dialog.dismiss();
                        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                        String sguid = inventoryDate.getSguid();
                        if (ToolString.getInstance().isEmpty(sguid)) {
                            ToolDialog.dialogShow(activity, "请选择门店");
                            return;
                        }
                        if (details == null || details.size() == 0) {
                            mMyHandler.sendEmptyMessage(2);
                        } else
                            orderUpSave(1);
                    }
                }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                }).setshow(true);
                dialogShowCancle.show();
            } else {
                // Nothing to save, so the screen finishes at once.
                mMyHandler.sendEmptyMessage(2);
            }
        }
    }

    /**
     * Releases the edit on a saved order in mode 3. It runs only when the order has an id, and
     * only errors are shown.
     */
    private void EditCancel(final int oid) {

        if (inventoryDate.getOrderid() != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                            .ReserveInfoEditCancel(inventoryDate.getOrderid() + "")
                            .map(new HttpResultFuncAll<GlobalResponse>()),
                    new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                        @Override
                        public void onNext(GlobalResponse globalResponse) {
                            if (globalResponse.code != 0) {
                                ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                            }
                        }
                    }, activity, true, api2 + "order/ReserveInfoEditCancel"));
        }
    }

    /**
     * Cancels the pending-order link upid; the upid is kept for the re-login retry. Callers do not
     * wait for the reply before going on.
     */
    private void EditCancel(final int oid, final int upid) {
        EditCancelupid = upid;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .Cancel(upid + "")
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 7;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code != 0) {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "OrderUP/Cancel"));

    }


    //--------------------------------------------------------------------------------------------------
    //改单
    private void upInfo(final int oid, final Intent data) {

        // Takes the order handed over through phone + "order" and empties the file so it is not
        // loaded twice. A missing file yields null and nothing more happens.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        ToolFile.writeFile(phone + "order", "");
        if (inventoryDate != null) {
            getclientinfo();
        }
    }

    /**
     * Refreshes the client's balance before showing the order; a null client record sets the
     * balance to 0. Only a successful reply shows the order.
     */
    private void getclientinfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .ClientInfo(inventoryDate.getClientguid(), orderType == 6 ? "1" : "2")
                        .map(new HttpResultFuncAll<GlobalResponse<Customer>>()),
                new ProgressSubscriber<GlobalResponse<Customer>>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
                    @Override
                    public void onNext(GlobalResponse<Customer> globalResponce) {
                        if (globalResponce.code == 0) {
                            if (globalResponce.data != null) {
                                inventoryDate.setHisbalance(globalResponce.data.getBalance());
                            } else {
                                inventoryDate.setHisbalance(0L);
                            }
                            source();
                        } else
                            ToolDialog.dialogNetShow(activity, globalResponce.code, globalResponce.message);
                    }
                }, activity, false, api2 + "Client/ClientInfo "));

    }


    /**
     * Loads a saved order from the hand-over file. Mode 4 strips ids, payments, client, dates and
     * progress so it saves as a new order; mode 3 stamps the editor.
     */
    private void orderInfo(int id) {
        if (bundle == null) bundle = getIntent();
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        ToolFile.writeFile(phone + "order", "");
        // Both modes reset checktype to 0.
        inventoryDate.setChecktype(0);
        String fGuid = "00000000-0000-0000-0000-000000000000";
        if (getId == 4) {//重开单
            inventoryDate.setVersion(-1);
            inventoryDate.setUpid(0);
            inventoryDate.setConsumptionamount(0L);
            inventoryDate.setConsumptionintegral(0L);
            inventoryDate.setState(0);
            inventoryDate.setEditname(null);
            inventoryDate.setEditmobile(null);
            inventoryDate.setOrderdate(null);
            inventoryDate.setDepositinfo(null);
            inventoryDate.setOrderno(null);
            // When the launch carried an order id, only the field is reset to -1; the order's own
            // id is cleared just below in any case.
            if (orderId != -1)
                orderId = -1;
            else inventoryDate.setOrderid(null);
            inventoryDate.setId(0);
            inventoryDate.setRemark("");
            inventoryDate.setRemarks(null);
            inventoryDate.setOrderid(null);
            inventoryDate.setReserveguid(null);
            inventoryDate.setOwing(0L);
            inventoryDate.setActamount(0L);
            inventoryDate.setPayamount(0L);
            inventoryDate.setPays(null);
            inventoryDate.setSmallamount(0L);
            inventoryDate.setSalesname(null);
            inventoryDate.setSalemobile(null);
            inventoryDate.setOrdertype(orderType);
            inventoryDate.couponamount = 0L;
            inventoryDate.setCoupons(null);
            // The reopened order has no client: the zero GUID with an empty name, rebates reset to
            // 100.
            inventoryDate.setClientguid(fGuid);

            inventoryDate.setClientrebate(100);
            inventoryDate.setRebate(100);
            clientguid = null;
            inventoryDate.setClientname("");
            inventoryDate.setFinishquantity(0L);

            int g;
            ArrayList<InventoryItemData> a;
            ArrayList<InventoryItemData> colorsizes;
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

            // Nothing is delivered yet, so each line's unfinished quantity equals its full
            // quantity. For example, a row of 12 gets unfinished 12 and finished 0.
            for (int i = 0; i < details.size(); i++) {
                InventoryDateDetail did = details.get(i);
                did.setUnfinishquantity(inventoryDate.getDetails().get(i).getQuantity());
                did.setFinishquantity(0L);
                did.setClientguid(fGuid);
                did.setLguid(fGuid);
                a = details.get(i).getColorsizes();
                g = a.size();
                for (int j = 0; j < g; j++) {
                    colorsizes = did.getColorsizes();
                    colorsizes.get(j).setFinishquantity(0L);
                    colorsizes.get(j).setUnfinishquantity(colorsizes.get(j).getQuantity());
                }
            }
            source();
        } else if (getId == 3) {//修改单保存
            inventoryDate.setEditname(uname);
            inventoryDate.setEditmobile(phone);
            source();
        }
    }


    /**
     * Shows a loaded order: copies client and store into the fields, fills the list, writes the
     * summary and the draft file, and syncs local data (id 0), which then starts the scanner.
     */
    private void source() {

        clientguid = inventoryDate.getClientguid();
        sguid = inventoryDate.getSguid();
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        lvShow.setVisibility(View.VISIBLE);
        adapter.updateListView(details);

        // The configured default product is left out of the piece and package counts, as in
        // allNum.
        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        int bc = 0, cc = 0;
        int pc;

        // Each detail's colorsizes must be non-null; bc sums piece counts, cc sums package counts.
        for (InventoryDateDetail a : details) {
            pc = 0;
            for (InventoryItemData b : a.getColorsizes()) {
                if (goodDefaultSave != null && goodDefaultSave.getPguid().equals(b.getPguid()))
                    continue;

                pc += b.getPiececount();
                cc += b.getGroupcount();
            }
            bc += pc;
        }

        // Amounts are stored in thousandths, so a totalamount of 125000 shows as 125 before commas
        // are added; cost visibility is settled by permission.
        String packs = details.size() + "款  " + cc + packageUnit + "  " + bc + productUnit
                + " 共：" + inventoryDate.getTotalquantity() + productUnit + "  金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, inventoryDate.getTotalamount() / 1000.0), 3);
        String packs2 = packs;
        // With no packages the package part is dropped, for example "3款 20件 金额：…" instead of also
        // showing "0手".
        if (cc == 0) {
            packs2 = details.size() + "款 " + bc + productUnit + " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, inventoryDate.getTotalamount() / 1000.0), 3);
        }
        tvPack.setText(packs2);

        //客户名字
        String clientname = inventoryDate.getClientname();
        // A purchase order without supply_view shows "***" instead of the supplier.
        if (orderType == 7 && (!supply_view)) {
            tvCustomerShow.setText("「***」");
            tvCustomer.setText("「***」");
        } else {
            tvCustomerShow.setText(("「" + clientname + "」"));
            tvCustomer.setText(("「" + clientname + "」"));
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText(("「输入" + title + "」"));
            }
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
        }

        // -1 marks that an order was just loaded.
        size = -1;
        ToolFile.writeFile(phone + (orderType == 6 ? "XD" : "RD"), ToolGson.getInstance().toJson(inventoryDate));
        gone();
        // id 0 syncs and then starts the scanner after 100 ms, with no further handler message.
        syssql(0);
    }


    // 弹出Gridview
    private void showOrder() {


        // The menu is built once and cached, so the salesperson, store and date labels show the
        // values of the first opening.
        if (mlist == null) {
            mlist = new ArrayList<>();
            GvDate gvDate2d = new GvDate(1, "挂单列表", "icongdlb");
            mlist.add(gvDate2d);
            GvDate gvDate1 = new GvDate(2, "重新开单", "iconcxkd");
            mlist.add(gvDate1);
            GvDate gvDate3 = new GvDate(4, inventoryDate != null && inventoryDate.getSalesname() != null ? inventoryDate.getSalesname() : "业务员", "iconywy");
            mlist.add(gvDate3);
            if (inventoryDate != null) {
                String storename = inventoryDate.getSname() != null ? inventoryDate.getSname() : "门店";
                // The store can be changed only while nothing is delivered, so its item is added
                // only when finishquantity is 0.
                if (inventoryDate.getFinishquantity() == 0) {
                    GvDate gvDate4 = new GvDate(20, storename, "iconmdxz");
                    mlist.add(gvDate4);
                }
            }
            // The GvDate ids match the cases in code(), which message 70 calls with the chosen id.
            GvDate gvDate5 = new GvDate(5, inventoryDate != null ? ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()) : "单据日期", "icondjrq");
            mlist.add(gvDate5);
            GvDate gvDate6 = new GvDate(6, "临时打印", "icondy");
            mlist.add(gvDate6);
            GvDate gvDate7 = new GvDate(7, "临时分享", "iconfx");
            mlist.add(gvDate7);
            GvDate gvDate8 = new GvDate(23, "价格刷新", "iconsx");
            mlist.add(gvDate8);


            GvDate gvDate9 = new GvDate(3, "备注", "iconbz38");
            mlist.add(gvDate9);
        }
        // The grid reports the pick to mMyHandler as message 70.
        ppMenuView = new PopMenuViewGridview(activity, mlist, mMyHandler, 70);
        ppMenuView.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Saves the current order as pending before switching to the one picked in the pending list;
     * on success the draft file is cleared and the picked order is loaded through upInfo.
     */
    private void SaveinventoryDate() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .ReserveUpSave(inventoryDate)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {

                    @Override
                    public void onNext(GlobalResponse GlobalResponse) {
                        // netType 8 repeats this save after login.
                        if (GlobalResponse.code == 1011) {
                            netType = 8;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (GlobalResponse.code == 0) {
                            ToolFile.writeFile(phone + (orderType != 6 ? "RD" : "XD"), "");
                            if (orderid != -1) {
                                upInfo(orderid, null);

                            }
                        } else if (GlobalResponse.code == 1000) {
                            // Code 1000 keeps the draft on disk so the lines are not lost, then
                            // shows the error.
                            ToolFile.writeFile(phone + (orderType != 6 ? "RD" : "XD"), ToolGson.getInstance().toJson(inventoryDate));
                            ToolDialog.dialogNetShow(activity, GlobalResponse.code, GlobalResponse.message);
                        } else
                            ToolDialog.dialogNetShow(activity, GlobalResponse.code, GlobalResponse.message);
                    }
                }, activity, true, api2 + "order/ReserveUpSave"));
    }


    /**
     * Runs the menu item chosen in the grid; position is a GvDate id, not a list index.
     */
    private void code(int position) {
        // Pending list (request 20): a missing client falls back to the default customer or
        // supplier, and an order with lines needs a store first.
        if (position == 1) {

            if (inventoryDate != null) {
                String clientguid = inventoryDate.getClientguid();
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                String sguid = inventoryDate.getSguid();
                Customer customer;
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    if (orderType == 6) {
                        customer = ToolString.getInstance().getDefaultCustomer();
                    } else {
                        customer = ToolString.getInstance().getDefaultSupplier();
                    }
                    if (customer != null) {
                        String clientguid1 = customer.getGuid();
                        long balance = customer.getBalance();
                        inventoryDate.setHisbalance(balance);
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(clientguid1);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                if (details != null && details.size() > 0 && ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                    ToolDialog.dialogShow(activity, "请选择门店");
                } else {
                    StayListActivity.start(activity, 1, inventoryDate.getUpid(), orderType, 20);
                }
            }
        } else if (position == 2) {
            // Starting a new order first releases the server edit lock (by upid, or the
            // order-level cancel in mode 3), then clears the draft without waiting for the reply.
            final DialogShowCancle hintDialog = new DialogShowCancle(activity);
            hintDialog.setCanceledOnTouchOutside(true);
            hintDialog.setTitleText("确定重新开单?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    hintDialog.dismiss();
                    closeKeyboard();
                    int upid = inventoryDate.getUpid();
                    if (upid != 0) {
                        EditCancel(0, upid);
                    } else {
                        if (getId == 3) {
                            EditCancel(0);
                        }
                    }
                    restartOrder();
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    hintDialog.dismiss();

                }
            });
            hintDialog.show();
        } else if (position == 3) {
            // Edits the first remark, or a new one when none exists; the result returns as request
            // 21.
            ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
            OrderRemark orderRemark = new OrderRemark();
            if (remarks != null && remarks.size() != 0) {
                orderRemark = remarks.get(0);
            }
            RemarkActivity.start(activity, orderRemark, 1, null, 21);

        } else if (position == 5) {
            // The picker gets the current date in the geTime3 format and posts the pick to message
            // 99.
            TextView tv = new TextView(activity);
            tv.setText(inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals("") ? ToolString.getInstance().geTime3(inventoryDate.getOrderdate()) : "");
            TimePickerHelp.showDatePicker(activity, tv, mMyHandler, 99);

        } else if (position == 4) {
            // Salesperson picker, returned as request 99.
            if (inventoryDate != null) {
                ShopUserActivity.start(activity, 1, "选择业务员", inventoryDate != null ? inventoryDate.getSalemobile() : null, null, 99);
            }

        } else if (position == 6) {
            // Temporary print: fills in the default client if none is set, then needs a store,
            // lines and printTemp permission.
            if (inventoryDate != null) {

                String sguid = inventoryDate.getSguid();
                String clientguid1 = inventoryDate.getClientguid();
                Customer customer;
                if (ToolString.getInstance().isEmpty(clientguid1)) {
                    if (orderType == 6) {
                        customer = ToolString.getInstance().getDefaultCustomer();
                    } else {
                        customer = ToolString.getInstance().getDefaultSupplier();
                    }
                    if (customer != null) {
                        String clientguid = customer.getGuid();
                        long balance = customer.getBalance();
                        inventoryDate.setHisbalance(balance);
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(clientguid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                if (!ToolString.getInstance().isEmpty(sguid)&& details != null && details.size() != 0) {
                    isBillOfGoods = true;
                    inventoryDate.setCname(appStr);
                    // Balance after this order = earlier balance − owing; for example 5000 − 1200
                    // = 3800. The shop balance follows the same rule.
                    inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());
                    inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());
                    // isBillOfGoods makes print2 send the whole order and stops the print callback
                    // from finishing the screen.
                    if (printTemp) {
                        printnet(1, null);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else if (details != null && details.size() != 0) {
                    // Lines but no store: show() asks for a store.
                    show();
                } else {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                }
            }
        } else if (position == 7) {
            if (inventoryDate != null) {
                String sguid = inventoryDate.getSguid();
                String clientguid1 = inventoryDate.getClientguid();
                Customer customer;
                if (ToolString.getInstance().isEmpty(clientguid1)) {
                    if (orderType == 6) {
                        customer = ToolString.getInstance().getDefaultCustomer();
                    } else {
                        customer = ToolString.getInstance().getDefaultSupplier();
                    }
                    if (customer != null) {
                        String clientguid = customer.getGuid();
                        long balance = customer.getBalance();
                        inventoryDate.setHisbalance(balance);
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(clientguid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                // Temporary share follows the same client fallback and store check as printing,
                // gated by the share permission.
                boolean empty = ToolString.getInstance().isEmpty(sguid);
                if (!empty && details != null && details.size() != 0) {
                    if (share) {
                        sharepermission();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else if (details != null && details.size() != 0) {
                    show();
                } else {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时分享");
                }
            }
        } else if (position == 23) {
            // Price refresh asks the server for current prices for every line.
            change2();
        } else if (position == 20) {
            if (inventoryDate != null) {
                long finishquantity = inventoryDate.getFinishquantity();
                // The store can be changed only before anything is delivered; the pick returns as
                // request 2.
                if (finishquantity == 0) {
                    ShopActivity.start(activity, true, 1, "选择门店", "1", 2);
                }
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            // tag stays -1 only when every permission was granted; the first refusal stops the
            // scan.
            int tag = -1;
            //判断用户是否全部同意，若同意则tag = -1；否则，记录被拒绝的权限的index
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    continue;
                } else {
                    tag = i;
                    break;
                }
            }
            // On refusal nothing runs; the refused name is read but not used.
            if (tag != -1) {
                //获取被拒绝的权限名字
                String permission = permissions[tag];
            } else {
                // All granted: repeat the action that asked, as recorded in permissiontype.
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
                }
            }
        }

    }
    //扫码
    private void camera() {
        // Camera scan: "货号" opens the item-number scanner (request 10). "标签码" writes the order for
        // the label scanner and picks the scanner variant from the scanQ setting; the draft file
        // name tells it where to save.
        permissiontype = 3;
        boolean b = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (b) {
            String s = ToolString.getInstance().valueSaomiao();
            if ((s.trim()).equals("货号")) {
                GoodsAddSufaceViewActivity.start(activity, 0, 10);
            } else if ((s.trim()).equals("标签码")) {
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                int anInt = ToolFile.getInt(phone + "scanQ", 0);
                String s1 = phone;
                if (orderType == 6) {
                    s1 = s1 + "XD";
                } else {
                    s1 = s1 + "RD";
                }
                if (anInt == 1) {
                    GoodsTempCodeSufaceQtViewActivity.start(activity, 1, s1, 70);
                } else {
                    GoodsTempCodeSufaceViewActivity.start(activity, 1, s1, 70);
                }
            }
        } else {
            //请求权限
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }
    }

    //添加图片
    private void add() {
        // Checks whether image upload may proceed: service 103 with more than 7 days left allows
        // it outright; otherwise the size counter must stay below 9 or the purchase flow for
        // service 103 opens.
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();

            goodsinfo.setProimages(null);
        }
        // Scans the stored service list for type 103; the last matching entry sets ispic.
        String s = ToolFile.getString(phone + "services");
        List<LoginResponse.ServiceBean> list = ToolGson.getInstance().jsonToList(s, LoginResponse.ServiceBean.class);
        if (list != null) {
            for (LoginResponse.ServiceBean serviceBean : list) {
                if (serviceBean.getPstype() == 103) {
                    ispic = serviceBean.getRemaindays();
                }
            }
        }
        if (ispic > 7) {
            pic();
            return;
        }
        ArrayList<ImagePic> proimages = goodsinfo.getProimages();
        if (proimages == null) {
            proimages = new ArrayList<>();
            goodsinfo.setProimages(proimages);
        }
        // size is the shared counter, not the image count. For example, size 4 leaves 5 slots and
        // uploads, size 9 leaves 0 and opens the purchase flow.
        int image = size;
        if (image <= 9) {
            int i = 9 - image;
            if (i > 0) {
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

    /**
     * Payment results from the event bus; they act only when the payment was started from
     * ProServiceListActivity.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList event) {
        boolean refresh = event.isRefresh();
        if (refresh) {
            int valuelist = event.getValue();
            // Value 4 is the WXpayUtils route: errCode 2 clears its activity, anything else shows
            // progress and confirms the payment after 5 s.
            if (valuelist == 4) {
                if (WXpayUtils.getActivty() == null || !(WXpayUtils.getActivty() instanceof ProServiceListActivity)) {
                    return;
                }
                if (event.errCode == 2) {
                    WXpayUtils.setActivty(null);
                } else {

                    activity.initProgressDialog("微信支付中...");
                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PayUtils.getInstance().paySuccess();
                            }
                        }, 5000);
                    }

                }
            } else if (valuelist == 5) {
                // Value 5 is the AiPayUtils route, handled the same way but confirmed at once.
                if (AiPayUtils.getInstance().getActivty() == null || !(AiPayUtils.getInstance().getActivty() instanceof ProServiceListActivity)) {

                    return;
                }
                if (event.errCode == 2) {
                    AiPayUtils.getInstance().setActivty(null);
                } else {
                    PayUtils.getInstance().payAliSuccess();
                }
            }
        }
    }

    //添加图片

    private void pic() {
        // Uploading needs storage, phone-state and camera permissions; a refusal ends with
        // nothing, a grant resumes here through permissiontype 1.
        permissiontype = 1;
        boolean permission = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean phone_ = PermissionMUtil.checkMPermission(activity, Manifest.permission.READ_PHONE_STATE);
        boolean camera_ = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (permission && phone_ && camera_) {//授权了
            uppic();
        } else {
            //请求权限
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA});
        }
    }


    //分享图
    private void sharepermission() {
        // Sharing needs storage and phone-state permissions; a grant resumes through
        // permissiontype 2.
        permissiontype = 2;
        boolean permission = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean phone_ = PermissionMUtil.checkMPermission(activity, Manifest.permission.READ_PHONE_STATE);
        if (permission && phone_) {//授权了
            share();
        } else {
            //请求权限
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE});
        }
    }

    //直接分享不打印
    private void share() {
        // Stops before any network call when the share app client is missing.
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        String s = ToolFile.getString(phone + "uname");
        ShareSave shareSave = new ShareSave();
        shareSave.setSharetype(4);
        shareSave.setHost(api2);
        shareSave.setSharemobile(phone);
        shareSave.setSharename(s);
        // Shares a clone so the date and name defaults below do not change the live order.
        InventoryDate inventoryDate = BeanCloneUtil.getInstance().cloneTo(this.inventoryDate);
        inventoryDate.setCname(ToolFile.getString(phone + "cname"));
        String orderdate = inventoryDate.getOrderdate();
        // A missing, blank or default "0001-01-01T00:00:00" date becomes today's date; the order
        // time gets the same treatment.
        if (orderdate == null || orderdate.trim().equals("") || orderdate.equals("0001-01-01T00:00:00")) {
            inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
        }
        String ordertime = inventoryDate.getOrdertime();
        if (ordertime == null || ordertime.trim().equals("") || ordertime.equals("0001-01-01T00:00:00")) {
            inventoryDate.setOrdertime(ToolDateTime.getInstance().getdate());
        }
        if (inventoryDate.getName() == null) {
            inventoryDate.setName(s);
        }
        // The order goes to the server as JSON; the reply data is the share id used in the mini
        // page path.
        shareSave.setShareparam(ToolGson.getInstance().toJson(inventoryDate));
        String uid = ToolFile.getString(phone + "cguid");
        shareSave.setCguid(uid);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> result) {
                // netType 11 repeats the share after login.
                if (result.code == 1011) {
                    netType = 11;
                    LoginPost loginpost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginpost, 0);
                } else if (result.code == 0) {
                    ReserveOrderActivity.this.inventoryDate.setCname(appStr);
                    ToolShare.getInstance().showShareDemoNoPic("/pages/orderdetail/orderdetail?shareguid=" + result.data, "「" + appStr + "」" + ReserveOrderActivity.this.inventoryDate.getClientname() + "的" + (orderType == 6 ? "销售订单" : "采购订单"), "临时分享");
                } else {
                    ToolDialog.dialogNetShow(activity, result.code, result.message);
                }
            }
        }, activity, true, api2 + "LoginService/sharesave"));

    }

    private void restartOrder() {
        restartOrderShow();
    }


    /**
     * Discards the current order: empties the draft file, creates a fresh order with the default
     * store, resets the summary and prompts, and clears both lists.
     */
    private void restartOrderShow() {
        ToolFile.writeFile(phone + (orderType == 6 ? "XD" : "RD"), "");
        initObject();
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        clientguid = null;
        // A zero-GUID default store leaves the new order with no store, so saving will ask for
        // one.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        } else {
            inventoryDate.setSname(null);
            inventoryDate.setSguid(null);
        }
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }
        String data = " 0款 0" + packageUnit + " 0 " + productUnit + " " + "共：" + "0" + " " + productUnit + " 金额：" + ToolString.getInstance().doudefalt();
        tvPack.setText(data);
        tx_requst_blue.setText("图片选款");

        // Purchase orders without supply_view show "***" as the supplier prompt.
        if (orderType == 6) {
            tvCustomerShow.setText("「输入" + title + "」");
        } else {
            if (supply_view) {
                tvCustomerShow.setText("「输入供应商」");
            } else {
                tvCustomerShow.setText("「" + "***" + "」");
            }
        }
        gone();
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
     * New customer from the quick form: rebate 100, balance 0, zero GUIDs for the server to fill,
     * type 1 for sales or 2 for purchase.
     */
    private void addCustomer() {
        customer = new Customer();
        customer.setRebate(100);
        customer.setBalance(0);
        customer.setCguid(cguid);
        customer.setGuid("00000000-0000-0000-0000-000000000000");
        customer.setLguid("00000000-0000-0000-0000-000000000000");
        customer.setClienttype(orderType == 6 ? 1 : 2);
        customer.setName(met_customer_name.getText().toString());
        customer.setMobile(met_customer_mobile.getText().toString());
    }

    /**
     * Fills goodsinfo from the quick-add form. A guid is generated only once so colour, size and
     * image pickers keep the same product.
     */
    private void addPro() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
        }
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
            goodsinfo.setGuid(ToolString.getInstance().uuid());
        }
        // New products get fixed defaults: refcount -1, active, empty level lists, id 0.
        goodsinfo.setRefcount(-1);
        goodsinfo.setCguid(cguid);
        goodsinfo.setIsstop(false);
        goodsinfo.setClevel("[]");
        goodsinfo.setSlevel("[]");
        goodsinfo.setId(0);
        goodsinfo.setItemno(metProductNo.getText().toString().trim());
        goodsinfo.setName(metProductName.getText().toString());
        // Prices are parsed into stored long units by doubleToLong; blank or non-numeric input
        // becomes 0.
        if (!TextUtils.isEmpty(metProductCostprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductCostprice.getText().toString())) {
                double de = ToolPhoneEmail.getInstance().number(metProductCostprice.getText().toString());
                long price = ToolPhoneEmail.getInstance().doubleToLong(de);
                goodsinfo.setCprice(price);
            } else {
                goodsinfo.setCprice(0);
            }
        } else {
            goodsinfo.setCprice(0);
        }
        if (!TextUtils.isEmpty(metProductRetailprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductRetailprice.getText().toString())) {
                double de = ToolPhoneEmail.getInstance().number(metProductRetailprice.getText().toString());
                long price = ToolPhoneEmail.getInstance().doubleToLong(de);
                goodsinfo.setTprice(price);
            } else {
                goodsinfo.setTprice(0);
            }
        } else {
            goodsinfo.setTprice(0);
        }
    }

    /**
     * Saves the quick-add product. On success the form resets and sync id 1 runs, whose message 3
     * opens the new product in the add-goods screen.
     */
    private void Save_V2() {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save_V2(goodsinfo)
                        .map(new HttpResultFuncAll<>())
                        , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> response) {
                        // netType 16 repeats the save after login.
                        if (response.code == 1011) {//重复登陆
                            netType = 16;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean
                                    (ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin loginUtils = new ToolLogin(null, 2, callBack);
                            loginUtils.jump(loginPost, 0);
                        } else if (response.code == 0) {
                            // pguid is set so startAddGoods opens this product after the sync;
                            // goodsinfo's guid is then cleared for the next product.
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
                            // Group count is recorded before the sync, as other add-goods paths
                            // do.
                            size = adapter.getGroupCount();
                            ivPicShow.setVisibility(View.GONE);
                            tv_show_pic.setVisibility(View.VISIBLE);
                            syssql(1);//更新
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }

                }, activity, true, api2 + "Product/productsave_v2")
        );
    }

    /**
     * Final save: a missing client falls back to the default customer or supplier, the order needs
     * lines, and a missing store shows the store prompt instead of saving.
     */
    private void savepay() {
        if (inventoryDate != null) {
            String storeGuid = inventoryDate.getSguid();
            String orderClientGuid = inventoryDate.getClientguid();
            ArrayList<InventoryDateDetail> arrayList = inventoryDate.getDetails();
            // no client chosen: fall back to the default customer or supplier
            if (ToolString.getInstance().isEmpty(orderClientGuid)) {
                Customer defaultCustomer;
                if (orderType == 6) {
                    defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                } else {
                    defaultCustomer = ToolString.getInstance().getDefaultSupplier();
                }
                if (defaultCustomer != null) {
                    String defaultGuid = defaultCustomer.getGuid();
                    inventoryDate.setHisbalance(defaultCustomer.getBalance());
                    inventoryDate.setLguid(defaultCustomer.getLguid());
                    inventoryDate.setClientrebate(defaultCustomer.getRebate());
                    inventoryDate.setClientguid(defaultGuid);
                    inventoryDate.setClientname(defaultCustomer.getName());
                }
            }
            if (arrayList != null && arrayList.size() > 0) {
                if (!ToolString.getInstance().isEmpty(storeGuid)) {
                    ReserveSave();
                } else {
                    show();
                }
            } else {
                ToolDialog.dialogShow(activity, "请选择商品");
            }
        }
    }

    /*************************************************************************************************
     * **********************************2.open-注解keyboard【OnClick】************************************
     * ************************************************************************************************
     */
    @OnClick({R.id.cet_add_goods, R.id.tv_save_pending, R.id.tv_save_pay, R.id.tx_requst_blue, R.id.tv_center,
            R.id.tv_customer_show, R.id.tv_right_btn, R.id.ll_requst_blue, R.id.ll_requst_blue2, R.id.iv_saomiao,
            R.id.tv_addsupplier_more, R.id.tv_addgoods_more, R.id.ll_addgoods, R.id.ll_addsupplier, R.id.ll_back, R.id.fl_pic, R.id.fl_show, R.id.fl_show_size,
            2131231947})
    public void onViewClicked(View view) {
        // Every tap first hides the keyboard so panels change without it covering them.
        closeKeyboard();
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.tx_requst_blue://选款
                // The button label tracks the panel: "选好了" closes the results; any other label
                // opens the goods search, with isxuan set so an empty keyword still lists
                // products.
                if (tx_requst_blue.getText().toString().equals("选好了")) {
                    gone();
                    if (SUNMI) {
                        cet_add_goods.setText("");
                        cet_add_goods.clearFocus();
                    }
                } else {
                    if (!SUNMI) {
                        isxuan = true;
                        goodskeyboard();
                    } else {
                        cet_add_goods.setText("");
                        cet_add_goods.clearFocus();
                    }
                }
                break;
            // Closes panels, then opens the action grid 100 ms later through message 100.
            case R.id.tv_right_btn:
                gone();
                mMyHandler.sendEmptyMessageDelayed(100, 100);
                break;
            // Tapping the goods field opens the panel without clearing the text.
            case R.id.cet_add_goods:
                goodskeyboard2();
                break;
            // Customer edit: purchase orders need supply_view, and any order that has started
            // delivering keeps its client.
            case R.id.tv_customer_show:
            case R.id.tv_center:
                if(inventoryDate==null){
                    initObject();
                }
                if(orderType==7){
                    if(!permisstionsUtils.getPermissions("supply_view")){
                        return;
                    }
                }
                if(inventoryDate.getFinishquantity()==0) {
                    cet_add_goods.setText("");
                    forceOpenSoftKeyboardCustomer();
                }
                break;
            // Colour picker (type 1, request 23); a product guid is created first so the picker
            // has one to attach colours to.
            case R.id.fl_show:
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }
                GoodsTypeActivity.start(this, 1, goodsinfo.getGuid(), goodsinfo.getId(), 23, 0);
                break;
            // Size picker (type 2, request 22), with the same guid rule.
            case R.id.fl_show_size:
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }
                GoodsTypeActivity.start(this, 2, goodsinfo.getGuid(), goodsinfo.getId(), 22, 0);
                break;
            case R.id.fl_pic:
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }
                // Image upload needs the product_image permission.
                if (permisstionsUtils.getPermissions("product_image")) {
                    add();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            // Camera scanning needs a store first.
            case R.id.iv_saomiao:
                if (inventoryDate != null) {
                    String storeGuid = inventoryDate.getSguid();
                    if (!ToolString.getInstance().isEmpty(storeGuid)) {
                        camera();
                    } else {
                        show();
                    }

                }
                break;
            // Pending save with isauto false; orderUpSave(0) starts a new order after the save.
            case R.id.tv_save_pending:
                if (inventoryDate != null) {
                    String storeGuid = inventoryDate.getSguid();
                    ArrayList<InventoryDateDetail> arrayList = inventoryDate.getDetails();
                    if (arrayList == null || arrayList.size() <= 0) {
                        ToolDialog.dialogShow(activity, "请选择商品");
                        return;
                    }
                    if (!ToolString.getInstance().isEmpty(storeGuid)) {
                        inventoryDate.setIsauto(false);
                        orderUpSave(0);
                    } else {
                        show();
                    }
                }

                break;
            // The confirm button runs the final save.
            case R.id.tv_save_pay:
                savepay();
                break;
            case R.id.ll_addgoods:
                if (productEdit) {
                    addPro();
                    String name = metProductName.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        // Names are limited to 100 characters; the version is raised before each
                        // save.
                        if (name.length() > 100) {
                            ToolDialog.dialogShow(activity, "商品名称最大长度100");
                            return;
                        }
                        goodsinfo.version++;
                        Save_V2();
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            // Quick customer add: the name must not be empty.
            case R.id.ll_addsupplier:
                if (customerEditor) {
                    addCustomer();
                    String name = met_customer_name.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                        return;
                    } else if (ToolPhoneEmail.getInstance().isNumber(name) && name.length() < 11) {
                        ToolDialog.dialogShow(activity, "名称不允许全数字");
                        return;
                    }
                    // The mobile is set again from the form, and rebate 0 is raised to 100.
                    customer.setMobile(met_customer_mobile.getText().toString());
                    if (customer.getRebate() == 0) {
                        customer.setRebate(100);
                    }
                    ClientSave();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            // Opens the full product editor (request 102) with what the quick form holds.
            case R.id.tv_addgoods_more:
                if (productEdit) {
                    addPro();
                    if (!TextUtils.isEmpty(metProductName.getText().toString().trim())) {

                        GoodsAddActivity.start(activity, "00000000-0000-0000-0000-000000000000", goodsinfo, 1, 102, 1);
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            // Opens the full customer editor (request 100) prefilled from the quick form.
            case R.id.tv_addsupplier_more:
                if (customerEditor) {
                    addCustomer();
                    CustomerAddActivity.start(this, customer.getGuid(), 2, customer, 100);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            // Both blue buttons only close the panels.
            case R.id.ll_requst_blue:
            case R.id.ll_requst_blue2:
                gone();
                break;
            default:
                break;
        }
    }


    /*************************************************************************************************
     * **********************************3.弹窗*************************************************************
     * ************************************************************************************************
     */

    private void uppic() {
        // Offers three image sources: one album image (request 144), a camera photo saved to a
        // fixed file (44), or several album images (244).
        DialogAddPic dialogAddPic = new DialogAddPic(activity, true);
        dialogAddPic.setCanceledOnTouchOutside(true);
        dialogAddPic.setTitleText("选择要上传的照片")
                .setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic sweetAlertDialog) {

                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 144);
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        // The photo always goes to the same file name, so each capture overwrites
                        // the last one before upload.
                        imageFilePath = ConstantManager.pathAbsolutePath + "/" + "filename.jpg";
                        File imageFile = new File(imageFilePath);
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Uri imageFileUri;
                        // From API 23 the file is shared through the app's FileProvider with read
                        // permission granted; older versions pass a file Uri.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            //第二参数是在manifest.xml定义 provider的authorities属性
                            String authority = activity.getPackageName() + ".fileprovider";
                            imageFileUri = FileProvider.getUriForFile(activity, authority, imageFile);
                            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            imageFileUri = Uri.fromFile(imageFile);
                        }
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
                        startActivityForResult(takePictureIntent, 44);
                    }
                })
                .setChooseMoreClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true); // 多选
                        startActivityForResult(intent, 244);
                    }
                })
                .show();
    }


    /**
     * Pending save: clears the editor stamp, takes the current lines from the adapter, and sends
     * them; upSaveId chooses what happens after success.
     */
    private void orderUpSave(int getId) {
        upSaveId = getId;
        inventoryDate.setEditmobile(null);
        inventoryDate.setEditname(null);
        inventoryDate.setDetails(adapter.getT());
        Saveinvent();
    }

    /**
     * 定单保存
     */
    private void Saveinvent() {
        // Saves the order as pending. Success clears the pending link and consumption fields, then
        // either finishes (upSaveId 1) or starts a new order.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .ReserveUpSave(inventoryDate)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        // netType 3 repeats this save after login.
                        if (globalResponse.code == 1011) {
                            netType = 3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            inventoryDate.setUpid(0);
                            inventoryDate.setConsumptionamount(0);
                            inventoryDate.setConsumptionintegral(0);
                            if (upSaveId == 1) {
                                mMyHandler.sendEmptyMessage(2);
                            } else {
                                restartOrder();
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "order/ReserveUpSave "));
    }

    /**
     * Drops colour/size rows with zero quantity and details left empty, and sets unfinished =
     * quantity − finished at row, detail and order level.
     */
    private void clearsource2(InventoryDate inventoryDate2) {
        ArrayList<InventoryDateDetail> dets = inventoryDate2.getDetails();
        int size = dets.size();
        int unfinishquantity = 0;
        ArrayList<InventoryDateDetail> details = new ArrayList<InventoryDateDetail>();
        for (int i = 0; i < size; i++) {
            InventoryDateDetail detail = dets.get(i);
            int flag = 0;
            ArrayList<InventoryItemData> item = detail.getColorsizes();
            int yj = item.size();
            ArrayList<InventoryItemData> items = new ArrayList<InventoryItemData>();
            int unfinishquantity1 = 0;
            for (int j = 0; j < yj; j++) {
                InventoryItemData data = item.get(j);
                // For example, rows of (5 ordered, 2 done) and (0, 0) keep only the first, with
                // unfinished 3; the detail and order then also show 3.
                if (data.getQuantity() != 0) {//数量不为零
                    long r = data.getQuantity() - data.getFinishquantity();
                    data.setUnfinishquantity(r);
                    unfinishquantity1 = unfinishquantity1 + (int) r;
                    items.add(data);
                    flag = 1;
                }
            }
            if (flag == 1) {
                detail.setColorsizes(items);
                detail.setUnfinishquantity(unfinishquantity1);
                unfinishquantity = unfinishquantity + unfinishquantity1;
                details.add(detail);
            }
        }
        inventoryDate2.setUnfinishquantity(unfinishquantity);
        inventoryDate2.setDetails(details);
    }

    /**
     * Confirmed save of a finished order: trims empty rows, asks for confirmation, sets full
     * amount owing with no payments, and sends it. Sales orders then print, purchase orders
     * finish.
     */
    private void ReserveSave() {
        value = ToolString.getInstance().printReserverOrder();
        clearsource2(inventoryDate);
        DialogShowCancle dialogShow = new DialogShowCancle(activity);
        dialogShow.setCanceledOnTouchOutside(true);
        dialogShow.setTitleText("确定开单?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialogShowCancle) {
                        dialogShowCancle.dismiss();
                        // No payment is taken here: actual amount and owing both equal the total,
                        // for example 125000 each, with pays empty.
                        inventoryDate.setRebate(100);
                        inventoryDate.setSmallamount(0);
                        inventoryDate.setActamount(inventoryDate.getTotalamount());
                        inventoryDate.setPayamount(0);
                        inventoryDate.setOwing(inventoryDate.getTotalamount());
                        ArrayList<Pay> pays = new ArrayList<Pay>();
                        inventoryDate.setPays(pays);
                        // A new order gets a client-side uuid, and the version is raised on each
                        // save.
                        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
                            inventoryDate.setOrderid(ToolString.getInstance().uuid());
                        }
                        int version = inventoryDate.getVersion();

                        inventoryDate.setVersion(version + 1);
                        // Lines are taken again from the adapter and trimmed again, since they may
                        // have changed while the dialog was open.
                        inventoryDate.setDetails(adapter.getT());
                        clearsource2(inventoryDate);
                        // The draft is written before the request so a failed save leaves the
                        // order on disk.
                        String filename = phone + ((orderType == 6) ? "XD" : "RD");
                        ToolFile.writeFile(filename, ToolGson.getInstance().toJson(inventoryDate));
                        String uname = ToolFile.getString(phone + "uname");
                        inventoryDate.setName(uname);
                        inventoryDate.setMobile(phone);
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                                        .ReserveSave_V1(inventoryDate)
                                        .map(new HttpResultFuncAll<>())
                                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {
                                    @Override
                                    public void onNext(GlobalResponse<OrderSaveBack> globalResponse) {
                                        // On success the store becomes the default for the next
                                        // order and the screen resets before printing or
                                        // finishing.
                                        if (globalResponse.code == 0) {
                                            sguid = inventoryDate.getSguid();
                                            sname = inventoryDate.getSname();
                                            ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
                                            ToolFile.putString(phone + "sname", inventoryDate.getSname());
                                            restartOrder();
                                            if (orderType == 6) {
                                                value = ToolString.getInstance().printReserverOrder();
                                                OrderSaveBack orderSaveBack = globalResponse.data;
                                                isBillOfGoods = false;
                                                start(value, orderSaveBack.getOrderid());
                                            } else {
                                                ToolFile.writeFile(phone + "order2", "");
                                                activity.setResult(RESULT_OK);
                                                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                                                activity.finish();
                                            }

                                        } else {
                                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                                        }
                                    }
                                }, activity, true, api2 + "/order/ReserveSave_V1"));
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialogShowCancle) {
                        dialogShowCancle.dismiss();
                    }
                });
        dialogShow.show();

    }

    /**
     * Saves the quick-add customer. On success it shows the name, runs sync id 4 so message 5
     * applies the new customer, and posts RxList(true, 3) for customer type 1.
     */
    private void ClientSave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .ClientSave(customer)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
                    @Override
                    public void onNext(GlobalResponse<Customer> globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            // data must be non-null when code is 0, since getName is called on it.
                            newcustomer = globalResponse.data;
                            String name = newcustomer.getName();
                            tvCustomerShow.setText("「" + name + "」");
                            tvCustomer.setText("「" + name + "」");
                            tvCustomerShow.setVisibility(View.VISIBLE);
                            tvCustomer.setVisibility(View.GONE);

                            syssql(4);

                            RxList rxList = new RxList(true, 3);
                            rxList.setClienttype(1);
                            EventBus.getDefault().post(rxList);
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "client/ClientSave "));
    }

    /**
     * Asks for a store when the order has none; it does nothing otherwise.
     */
    private void show() {
        if (null == inventoryDate) {
            return;
        }
        String sguid = inventoryDate.getSguid();
        if (ToolString.getInstance().isEmpty(sguid)) {
            ToolDialog.dialogShow(activity, "请先选择门店");
        }
    }

    /**
     * Removes a whole product line after confirmation. In edit mode (3) lines with delivered goods
     * cannot be removed.
     */
    @Override
    public void onDelClick(final int position) {
        closeKeyboard();
        closedelayRun();
        // Stale positions are ignored when the list changed between the tap and the call.
        if (adapter == null || adapter.getGroupCount() <= position) {
            return;
        }
        if (getId==3&&adapter.getT().get(position).getFinishquantity()!=0){
            ToolDialog.dialogShow(activity, "[" + adapter.getT().get(position).getName() + "/" + adapter.getT().get(position).getItemno() + "]" + "已发货不能删除");
            return;
        }
        DialogShowCancle dialogShow = new DialogShowCancle(activity);
        dialogShow.setCanceledOnTouchOutside(true);
        dialogShow.setTitleText("确定删除[" +
                adapter.getT().get(position).getName() +
                "/" +
                adapter.getT().get(position).getItemno() + "]?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialogShowCancle) {
                        dialogShowCancle.dismiss();
                        // Removes from the adapter's list and sets it back on the order so both
                        // share the same list, then allNum recomputes and saves.
                        ArrayList<InventoryDateDetail> data = adapter.getT();
                        data.remove(position);
                        inventoryDate.setDetails(data);
                        allNum();
                        adapter.updateListView(data);
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialogShowCancle) {
                        dialogShowCancle.dismiss();
                    }
                });
        dialogShow.show();

    }

    /**
     * Removes one colour/size row after confirmation. In edit mode a delivered row cannot be
     * removed.
     */
    @Override
    public void onViewChidenClick(final int groupPosition, final int position) {
        closeKeyboard();
        closedelayRun();
        // Rejects stale group or row positions.
        if (adapter == null || adapter.getGroupCount() <= groupPosition ||
                null == adapter.getT().get(groupPosition).getColorsizes() || position >= adapter.getT().get(groupPosition).getColorsizes().size()) {
            return;
        }
        if (getId==3&&adapter.getT().get(groupPosition).getColorsizes().get(position).getFinishquantity()!=0){
            ToolDialog.dialogShow(activity, "[" + adapter.getT().get(groupPosition).getName() + "/" +
                    adapter.getT().get(groupPosition).getItemno() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(position).getColorname() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(position).getSizename() + "]" + "已发货不能删除");
            return;
        }
        DialogShowCancle dialogShow = new DialogShowCancle(activity);
        dialogShow.setCanceledOnTouchOutside(true);
        dialogShow.setTitleText("确定删除[" +
                adapter.getT().get(groupPosition).getName() +
                "/" +
                adapter.getT().get(groupPosition).getItemno() + "/" +
                adapter.getT().get(groupPosition).getColorsizes().get(position).getColorname() + "/" +
                adapter.getT().get(groupPosition).getColorsizes().get(position).getSizename() + "]?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialogShowCancle) {
                        dialogShowCancle.dismiss();
                        ArrayList<InventoryDateDetail> data = adapter.getT();
                        // Subtracts the row's amount and quantity from the line before removing
                        // it; allNum then recomputes both anyway.
                        data.get(groupPosition).setAmount(data.get(groupPosition).getAmount() - data.get(groupPosition).getColorsizes().get(position).getAmount());
                        data.get(groupPosition).setQuantity(data.get(groupPosition).getQuantity() - data.get(groupPosition).getColorsizes().get(position).getQuantity());
                        data.get(groupPosition).getColorsizes().remove(position);
                        // A line whose last row was removed is dropped as well.
                        if (data.get(groupPosition).getColorsizes() == null || data.get(groupPosition).getColorsizes().size() == 0) {
                            data.remove(groupPosition);
                        }
                        inventoryDate.setDetails(data);
                        allNum();
                        adapter.updateListView(data);
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialogShowCancle) {
                        dialogShowCancle.dismiss();
                    }
                });
        dialogShow.show();

    }

    /**
     * Keeps at most one group open: opening a group collapses the others, and tapping an open
     * group closes it.
     */
    public void onGroupExpand(int groupPosition) {
        closeKeyboard();
        closedelayRun();
        if (adapter == null || groupPosition >= adapter.getGroupCount()) return;

        ArrayList<InventoryDateDetail> data = adapter.getT();
        if (!data.get(groupPosition).isExpand) {
            int size2 = data.size();
            for (int i = 0; i < size2; i++) {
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
     * Opens a tapped line in the add-goods screen to change its quantities; a store is needed
     * first.
     */
    @Override
    public void onViewClick(final int groupPosition) {
        closeKeyboard();
        closedelayRun();
        if (adapter == null || groupPosition >= adapter.getGroupCount()) {
            return;
        }

        ArrayList<InventoryDateDetail> data = adapter.getT();

        size = adapter.getGroupCount();
        guid = data.get(groupPosition).getPguid();
        // Marks the line and records its position and quantity before the order is written for the
        // next screen.
        adapter.getT().get(groupPosition).setFlag(true);
        adapter.setCurrentposition(groupPosition);
        quantity = data.get(groupPosition).getQuantity();
        if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
            pguid = data.get(groupPosition).getPguid();
            startAddGoods();
        } else if (ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
            ToolDialog.dialogShow(activity, "请先选择门店");
        }
    }


    /**
     * Routes every result back into the order. A camera capture may return no intent, so the
     * null-data branch handles request 44 on its own.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        closedelayRun();
        if (data == null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == 44) {
                    List<String> paths = new ArrayList<>();
                    paths.add(imageFilePath);
                    savePic(paths);
                }
            }
        } else {
            // Result code 2 from any screen means the product was deleted or disabled.
            if (resultCode == 2) {
                ToolDialog.dialogShow(activity, "该商品已被删除/停用");
            } else if (resultCode == 1) {
                // Result code 1 from the label scanner (request 70) reloads the order it saved to
                // the hand-over file.
                if (requestCode == 70) {
                    if ((inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class)) != null) {
                        ToolFile.writeFile(phone + "order", "");
                        ArrayList<InventoryDateDetail> data2 = inventoryDate.getDetails();
                        if (adapter != null) {
                            adapter.updateListView(data2);
                        }
                    }
                }
            } else if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    // Several album images, at most 9, are uploaded together.
                    case 244:
                        Log.e("---------", "返回数据");
                        List<String> paths = new ArrayList<>();
                        paths = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, 9);
                        if (paths == null) {
                            paths = new ArrayList<>();
                        }
                        if (paths.size() != 0) savePic(paths);
                        break;
                    case 44:
                        List<String> paths2 = new ArrayList<>();
                        paths2.add(imageFilePath);
                        savePic(paths2);
                        break;
                    // A single album image is turned into a file path before upload.
                    case 144:
                        imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                        paths = new ArrayList<>();
                        paths.add(imageFilePath);
                        savePic(paths);
                        break;
                    // Store picked: the order takes it, then opens a waiting product or, without
                    // one, the goods keyboard.
                    case 2:
                        sguid = data.getStringExtra("guid");
                        String name = data.getStringExtra("name");
                        inventoryDate.setSguid(sguid);
                        inventoryDate.setSname(name);
                        if (pguid != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                            size = adapter.getGroupCount();
                            guid = pguid;
                            startAddGoods();
                        } else {
                            if (pguid == null && !SUNMI) {
                                if (rl_show != null) rl_show.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        goodskeyboard();
                                    }
                                }, 100);
                            }
                        }
                        break;
                    // After printing setup: mode 3 reloads the order from the hand-over file;
                    // other modes print at once and start a new order.
                    case 15:
                        data.getIntExtra("value", 0);
                        int type = ToolString.getInstance().printReserverOrder();
                        if (type == 3) {
                            inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                            ToolFile.writeFile(phone + "order", "");
                            size = -1;
                            resume2();
                        } else {
                            start(type, "");//直接打印
                            restartOrder();
                        }
                        break;
                    // Item number from the camera scanner is searched at once when a store is set;
                    // issaomiao lets a single hit open directly.
                    case 10:
                        issaomiao = true;
                        String no = data.getStringExtra("no");
                        cet_add_goods.setText(no);
                        cet_add_goods.setSelection(no.length());
                        if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                            goSearchGoodsInfoByWords(no, 0, false);
                        }
                        break;
                    case 1000:
                        String imagestring = data.getStringExtra("imagestring");
                        if (goodsinfo != null) {
                            goodsinfo.setImagestring(imagestring);
                        }
                        break;
                    case 99://选择销售人
                        if (inventoryDate != null) {
                            // The picked salesperson replaces the order's name and mobile.
                            UsersBean userBean = (UsersBean) data.getSerializableExtra("user");
                            inventoryDate.setSalesname(userBean.getName());
                            inventoryDate.setSalemobile(userBean.getMobile());
                        }
                        break;
                    case 70://续单
                        // The order was continued in another screen and handed back through the
                        // file.
                        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                        ToolFile.writeFile(phone + "order", "");
                        resume2();
                        break;
                    case 100://顾客信息
                        // New customer from the editor; sync id 4 then applies it through message
                        // 5.
                        newcustomer = (Customer) data.getSerializableExtra("customer");

                        met_customer_name.setText(newcustomer.getName());
                        met_customer_mobile.setText(newcustomer.getMobile());

                        String str = newcustomer.getName();
                        tvCustomerShow.setText("「" + str + "」");
                        tvCustomer.setText("「" + str + "」");
                        tvCustomerShow.setVisibility(View.VISIBLE);
                        tvCustomer.setVisibility(View.GONE);
                        syssql(4);
                        break;
                    case 23://颜色
                        // Colours and sizes chosen for the product being added.
                        goodsinfo.setColors((ArrayList<PicDictSave>) data.getSerializableExtra("type"));
                        break;
                    case 22://尺码
                        goodsinfo.setSizes((ArrayList<PicDictSave>) data.getSerializableExtra("type"));
                        break;
                    case 20://更改商品信息
                        // Pending order picked. With lines and a client on the current order, it
                        // is saved first and then the pick loads; with an empty order the pick
                        // loads at once.
                        orderid = data.getIntExtra("orderid", -1);
                        if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0 && orderid != -1 && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
                            SaveinventoryDate();
                        } else {
                            if ((inventoryDate != null && inventoryDate.getDetails() == null) || inventoryDate.getDetails().size() == 0) {
                                if (orderid != -1) upInfo(orderid, data);
                            }
                        }
                        break;
                    // Product created in the full editor: the form resets and sync id 1 opens the
                    // new product through message 3.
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
                        ImageShowManager.getInstance().setNormalImage(0, ivPicShow);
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
                    // Returned product to open; sync id 2 then opens it through message 4 once a
                    // store is set.
                    case 11:
                        pguid = data.getStringExtra("goods");
                        syssql(2);
                        break;
                    // The remark returned replaces all remarks with a single entry.
                    case 21:
                        ArrayList<OrderRemark> list = new ArrayList<>();
                        OrderRemark orderRemark = (OrderRemark) data.getSerializableExtra("orderRemarkSave");
                        list.add(orderRemark);
                        inventoryDate.setRemarks(list);
                        break;
                    // Colours and sizes from the product editor; null lists become empty before
                    // stamping.
                    case 60:
                        colors = (ArrayList<PicDictSave>) data.getSerializableExtra("color");
                        if (colors == null) colors = new ArrayList<>();
                        if (goodsinfo != null) goodsinfo.setColors(getTypeSource(colors));

                        sizes = (ArrayList<PicDictSave>) data.getSerializableExtra("size");
                        if (sizes == null) sizes = new ArrayList<>();
                        if (goodsinfo != null) goodsinfo.setSizes(getTypeSource(sizes));
                        break;
                }
            }
        }
    }


    /**
     * Uploads the picked files and appends the results to the product's image list, then saves the
     * list on the server.
     */
    private void savePic(List<String> paths2) {
        if (paths2 != null) {
            ToolUpPic.getInstance().savePic(paths2, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> back) {
                    // The progress dialog is dismissed after 300 ms, whether or not the upload
                    // succeeded.
                    if (tvCenter != null)
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.dismissProgressDialog();
                            }
                        }, 300);
                    if (back == null) {
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                    } else {
                        ArrayList<ImagePic> imagePics = new ArrayList<>();
                        if (back != null) {
                            for (PicturePostBack pic : back) {
                                String type = "图片";
                                // Only image/jpg and image/jpeg count as pictures; any other MIME
                                // type is stored as video.
                                if (pic.getMinetype().equals("image/jpg") || pic.getMinetype().equals("image/jpeg")) {

                                } else {
                                    type = "视频";
                                }
                                imagePics.add(new ImagePic(pic.getFileurl(), type, pic.getMinetype(), ""));
                            }
                        }

                        // New images are appended to any already on the product, so several
                        // uploads build one list.
                        imagePicsold = goodsinfo.getProimages();
                        if (imagePicsold == null) {
                            imagePicsold = new ArrayList<>();
                            goodsinfo.setProimages(imagePicsold);
                        }
                        imagePicsold.addAll(imagePics);
                        goodsinfo.setProimages(imagePicsold);
                        // The list save runs 10 ms later on the UI thread.
                        if (tvCenter != null) tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ImageListSave imglist = new ImageListSave();
                                imglist.setGuid(goodsinfo.getGuid());
                                imglist.setId(0);
                                imglist.setImages(imagePicsold);
                                ImageListSave_V2(imglist);
                                ivPicShow.setVisibility(View.VISIBLE);
                            }
                        }, 10);

                    }
                }
            });
        }
    }

    /**
     * Saves the product's image list; netType 0 repeats it after login, and success shows the
     * first image at width 200.
     */
    private void ImageListSave_V2(ImageListSave user) {
        imageListSave = user;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ImageListSave_V2(user)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code == 0) {
                    if (imagePicsold != null && imagePicsold.size() != 0)
                        ImageShowManager.getInstance().setNormalImage(imagePicsold.get(0).getPicurl() + "?width=200", ivPicShow);
                } else {
                    MyApplication.getInstance().getApi();
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, "Product/ImageListSave"));
    }


    /**
     * Stamps the zero GUID as pguid on every entry in place and returns the same list.
     */
    private ArrayList<PicDictSave> getTypeSource(ArrayList<PicDictSave> colors) {
        int si = colors.size();
        for (int i = 0; i < si; i++) {
            colors.get(i).setPguid("00000000-0000-0000-0000-000000000000");
        }
        return colors;
    }

    /**
     * Starts printing after a save: types 0 and 4 post message 103, and any other type records the
     * order id, resets the screen and prints by id.
     */
    private void start(int type, String ordernumber) {
        if (type == 0) {
            mMyHandler.sendEmptyMessageDelayed(103, 100);
        } else
            if (type == 4) {
                if (mMyHandler != null) {
                    mMyHandler.sendEmptyMessage(103);
                }
        } else {
            OrderidShow = ordernumber;
                restartOrder();
                isBillOfGoods = false;
                printnet(type, null);
        }
    }

    /**
     * Starts the printer helper; when it has chosen printers, print2 fetches the print data.
     */
    private void printnet(int type, String getOrderCode) {
            toolPrint = ToolPrint.getInstance();
            toolPrint.setActivity(this);
            if(toolPrint!=null) toolPrint.start(new PrintInteface() {
                @Override
                public void sucess() {
                }

                @Override
                public void faile() {
                }

                @Override
                public void share(String filepath) {

                }

                // When printing ends, a normal print finishes the screen through message 2; a
                // temporary print keeps it open.
                @Override
                public void back() {
                    if(activity==null) return;
                    dismissProgressDialog();
                    if (!isBillOfGoods) {
                        if (mMyHandler != null) mMyHandler.sendEmptyMessage(2);
                    }
                }

                @Override
                public void prinyType(boolean b) {
                    isprint = b;
                }

                @Override
                public void printprinters(List<String> printInfo) {
                    print2(printInfo);
                }
            },type,getOrderCode);
    }


    //打印
    private void print2(final List<String> printers) {
        // A temporary print sends the whole unsaved order to ReserveTemp; a print after saving
        // sends only the order id to ReservePrint.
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
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                    .getApiService(MyApplication.getInstance().getAPI2()).ReserveTemp(orderPrint).map(new HttpResultFuncAll<>())
                    , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<PrintBack>> globalResponse) {
                    if (globalResponse.code == 0) {
                        final ArrayList<PrintBack> printBacks = globalResponse.data;
                        if (toolPrint != null) {
                            toolPrint.Print(printBacks);
                        }
                    } else {
                        if (activity != null) {
                            activity.dismissProgressDialog();
                        }
                        ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                    }
                }
            }, null, true, api2 + "Print_V5/ReserveTemp"));
        } else {
            OrderPrint orderPrint = new OrderPrint();
            orderPrint.setOguid(OrderidShow);
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(printers);
            orderPrint.setOrdertype(orderType);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                    .getApiService(MyApplication.getInstance().getAPI2()).ReservePrint(orderPrint).map(new HttpResultFuncAll<>())
                    , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<PrintBack>> globalResponse) {
                    if (globalResponse.code == 0) {
                        final ArrayList<PrintBack> printBacks = globalResponse.data;
                        if (toolPrint != null) {
                            toolPrint.Print(printBacks);
                        }
                    } else {
                        if (activity != null) {
                            activity.dismissProgressDialog();
                        }
                        ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                    }
                }
            }, null, true, api2 + "Print_V5/ReservePrint"));
        }
    }

    /**
     * Recomputes every row amount as quantity × price, line totals, finished counts and order
     * totals, then writes the draft file and the summary text.
     */
    private void allNum() {

        ArrayList<InventoryDateDetail> ling = inventoryDate.getDetails();
        long a = 0;
        long b = 0;
        long money = 0;
        GoodDefaultSave newDefaultgoods = ToolString.getInstance().getGoodDefaultSave();
        if (ling != null) {
            int linglen = ling.size();
            for (int n = 0; n < linglen; n++) {
                InventoryDateDetail detail = ling.get(n);
                ArrayList<InventoryItemData> items = detail.getColorsizes();
                int len = items.size();
                long allnum = 0;
                long allmoney = 0;
                long allfininshnum = 0;

                for (int i = 0; i < len; i++) {
                    InventoryItemData item = items.get(i);
                    long normalprice;
                    // Amounts use stored units: 3 pieces at 43200 give 129600, shown as 129.6.
                    normalprice = item.getPrice();
                    item.setPrice(normalprice);
                    long t = item.getQuantity() * normalprice;
                    items.get(i).setAmount(t);
                    money += t;
                    allmoney += t;
                    allnum += item.getQuantity();
                    allfininshnum += item.getFinishquantity();
                }
                // Each line gets the sum of its rows' finished quantity, quantity and amount.
                detail.setFinishquantity(allfininshnum);
                a += allfininshnum;
                detail.setQuantity(allnum);
                detail.setAmount(allmoney);
                // The default product counts toward the amount but not toward total quantity.
                if (newDefaultgoods != null && newDefaultgoods.getPguid().equals(detail.getPguid())) {

                } else {
                    b += detail.getQuantity();
                }
            }
        }
        inventoryDate.setFinishquantity(a);
        inventoryDate.setTotalquantity(b);
        inventoryDate.setTotalamount(money);
        inventoryDate.setActamount(money);

        // An order with no lines gets an empty list and an empty draft file; otherwise the draft
        // is written.
        if (ling == null) {
            ling = new ArrayList<>();
            inventoryDate.setDetails(ling);
            ToolFile.writeFile(phone + (orderType != 6 ? "RD" : "XD"), "");
        } else
            ToolFile.writeFile(phone + (orderType != 6 ? "RD" : "XD"), ToolGson.getInstance().toJson(inventoryDate));
        if (tvPack != null) {
            ArrayList<InventoryItemData> inventoryItemDataArrayList = new ArrayList<>();
            for (InventoryDateDetail inventoryDateDetail : ling) {
                inventoryItemDataArrayList.addAll(inventoryDateDetail.getColorsizes());
            }
            int piece = 0;
            int group2 = 0;
            for (InventoryItemData inventoryItemData : inventoryItemDataArrayList) {
                // Package and piece counts skip the default product; zero packages drop the
                // package part from the text.
                if (newDefaultgoods != null && newDefaultgoods.getPguid().equals(inventoryItemData.getPguid())) {
                    continue;
                }
                piece += inventoryItemData.getPiececount();
                group2 += inventoryItemData.getGroupcount();
            }

            tvPack.setText("" + ling.size() + "款  " + (group2 == 0 ? "" : group2 + packageUnit) + "  " + piece + productUnit + " 共：" + inventoryDate.getTotalquantity() + productUnit + "  金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, (double) inventoryDate.getTotalamount() / 1000), 3));
        }
    }


    /**
     * Each change of the search text runs the debounced goods search, page 1.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence text) {

        if (text == null) {
            keyword = "";
        } else {
            keyword = text.toString();
        }
        rl_spplier.setVisibility(View.GONE);
        rl_show.setVisibility(View.VISIBLE);
        goSearchGoodsInfoByWords(keyword, 0, false);
    }

    /**
     * Customer text change switches to the customer panel and runs the debounced customer search.
     */
    @OnTextChanged(R.id.tv_customer)
    void tv_customeronTextChanged(CharSequence text) {
        tx_requst_blue.setText("图片选款");
        rl_show.setVisibility(View.GONE);
        if (text == null) {
            keywordcustomer = "";
        } else {
            keywordcustomer = text.toString();
        }
        rl_spplier.setVisibility(View.VISIBLE);
        goSearchGoodsInfoByWordsCustomer(text.toString(), 0, false);
    }

    /**
     * Search, send, done, next or an Enter key-down runs the search at once with typeSearch 1,
     * which also toggles the keyboard; other actions return false so the field handles them.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.cet_add_goods) {

            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT)) {
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (KeyEvent.ACTION_DOWN == event.getAction()) {
                    goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                    return true;
                }
            }
        } else if (v.getId() == R.id.tv_customer) {

            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT)) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (KeyEvent.ACTION_DOWN == event.getAction()) {
                    goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Debounces the customer search by 100 ms: a new call cancels the pending one, so only the
     * last text is searched.
     */
    private void goSearchGoodsInfoByWordsCustomer(String s, int typeSearch, final boolean ischange) {
        if (typeSearch == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keywordcustomer = s;
        if (keywordcustomer == null) {
            keywordcustomer = "";
        }
        // closedelayRun also cancels a pending goods search.
        if (delayRunCustomer != null) {
            closedelayRun();
        }
        mMyHandler.postDelayed(delayRunCustomer, 100);
    }

    /**
     * 加载客户
     */
    private void initDataCustomer(boolean showload, String keywordcustomer) {
        // Queries up to 40 distinct local customers of the order's client type whose mobile, name
        // or shortspell contains the text, ordered by shortspell; errors are printed and the list
        // keeps its old rows.
        try {
            ArrayList<Customer> customers;
            CustomerDao customerDao = MyApplication.getInstance().getDaoSession2().getCustomerDao();
            // A null keyword matches everything with "%".
            String keywordcustomer2 = "%";
            if (keywordcustomer != null) {
                keywordcustomer2 = "%" + keywordcustomer + "%";
            }

            QueryBuilder<Customer> customerQueryBuilder = customerDao.queryBuilder()
                    .where(CustomerDao.Properties.clienttype.eq((orderType == 6 ? 1 : 2))).whereOr(CustomerDao.Properties.mobile.like(keywordcustomer2)
                            , CustomerDao.Properties.name.like(keywordcustomer2), CustomerDao.Properties.shortspell.like(keywordcustomer2))
                    .orderAsc(CustomerDao.Properties.shortspell).limit(40);

            if (customerQueryBuilder != null) {
                customers = (ArrayList<Customer>) customerQueryBuilder.distinct().list();
                sourcecustomer(customers, keywordcustomer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 加载客户
     */
    private void sourcecustomer(ArrayList<Customer> customers, String text) {
        // Fills the customer list, or shows the quick-add form when a non-empty text finds
        // nothing.
        tx_requst_blue.setText("图片选款");

        if (text == null) {
            text = "";
        }
        // The text becomes the new name, and also the mobile when it looks like a mobile number.
        if (customers.size() == 0 && !text.equals("")) {
            view_supplier.setVisibility(View.VISIBLE);
            met_customer_name.setText(text);
            adapterSupplier.clear();
            adapterSupplier.notifyDataSetChanged();
            if (ToolPhoneEmail.getInstance().isMobileNO(text.trim())) {
                met_customer_mobile.setText(text);
            } else {
                met_customer_mobile.setText("");
            }
        } else {
            view_supplier.setVisibility(View.GONE);
            adapterSupplier.updateListView(customers, text);
        }
    }

    /**
     * Debounces the goods search by 100 ms; the runnable resets pageNumber to 1.
     */
    private void goSearchGoodsInfoByWords(String s, int typeSearch, final boolean ischange) {
        if (typeSearch == 1) {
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
     * Runs the product query on a computation thread and delivers rows to sourceProduct on the
     * main thread, marking how many of each product the order already holds.
     */
    private void initData2(boolean showload, final String kw) {
        if (inventoryDate == null) {
            initObject();
        }
        String keyword = kw;
        if (keyword == null) {
            keyword = "";
        }

        // Text is matched anywhere; blank text becomes the match-all "%".
        String keywordp = "%" + keyword + "%";
        if (keyword == null || keyword.trim().equals("")) {
            keywordp = "%";
            keyword = "";
        }
        // Commodity setting 0, forced for purchase orders, means an empty keyword on page 1 shows
        // nothing, unless the select button set isxuan.
        int i = ToolString.getInstance().getCommodity();

        if (orderType == 7) {
            i = 0;
        }
        if (isxuan) {
            isxuan = false;
        } else {
            if (i == 0 && pageNumber == 1 && keyword.equals("")) {
                adapterGoods.clear();
                adapterGoods.notifyDataSetChanged();
                ll_detail.setVisibility(View.VISIBLE);
                rl_show.setVisibility(View.GONE);
                return;
            }

        }
        tx_requst_blue.setText("选好了");
        rl_goods.setVisibility(View.VISIBLE);

        final String finalKeyword = keyword;
        final String finalKeywordp = keywordp;

        // The lines are copied on the main thread so the background work does not read a list that
        // may change.
        ArrayList<InventoryDateDetail> inventoryDateDetails = adapter.getT() == null ? null : new ArrayList<>(adapter.getT());
        Observable.create(new Observable.OnSubscribe<ArrayList<Goodsinfo>>() {
            @Override
            public void call(Subscriber<? super ArrayList<Goodsinfo>> subscriber) {
                ArrayList<Goodsinfo> goodsinfos = initData2Source(showload, finalKeywordp, finalKeyword);
                int len = goodsinfos.size();
                for (int i = 0; i < len; i++) {
                    Goodsinfo goodsinfo = goodsinfos.get(i);

                    String pguid = goodsinfo.getGuid();
                    InventoryDateDetail d = null;
                    if (inventoryDateDetails != null && inventoryDateDetails.size() != 0) {
                        for (InventoryDateDetail inventoryDateDetail : inventoryDateDetails) {
                            if (inventoryDateDetail.getPguid().equals(pguid)) {
                                d = inventoryDateDetail;
                                break;
                            }
                        }
                    }
                    // num is the quantity already ordered, for example 12 when the order holds 12
                    // of that product, else 0.
                    if (d != null) {
                        goodsinfo.num = (int) d.getQuantity();
                    } else {
                        goodsinfo.num = 0;
                    }
                    goodsinfos.set(i, goodsinfo);
                }
                subscriber.onNext(goodsinfos);
            }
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
     * Reads one 40-row page of products matching item number, name or shortspell, or whose price
     * equals the keyword; sales orders compare tprice, purchase orders cprice.
     */
    private ArrayList<Goodsinfo> initData2Source(boolean showload, String keywordp, String keyword) {
        try {

            int page = pageNumber;
            int pagesize = 40;
            ArrayList<Goodsinfo> goodsinfos;
            String price = "cprice";
            if (orderType == 6) {
                price = "tprice";
            }
            // keywords are passed as bound arguments, in the order of the placeholders
            String[] args = new String[]{keywordp, keywordp, keywordp, keyword};
            // The union tags matches 1, 2 or 3 so item number hits come first, then name hits,
            // then price hits.
            StringBuilder s0 = new StringBuilder();
            s0.append("select distinct itemno,name,cprice,tprice,guid,picurl from (select 1 as id ,itemno,name,cprice,tprice,guid,picurl from products where itemno like ?");
            s0.append(" union select 2 as id ,itemno,name,cprice,tprice,guid,picurl from products where name like ?");
            s0.append(" or shortspell like ?");
            // The price is divided by 1000 and compared as text; for example, a stored 12000
            // matches the keyword "12".
            s0.append(" union select 3 as id,itemno,name,cprice,tprice,guid,picurl from products where cast(");
            s0.append(price);
            s0.append(" /1000 as varchar) = ?");
            s0.append(" order by id,itemno desc ,name desc ,");
            s0.append(price);
            s0.append(" desc ) a limit ");

            // On page 1 the same query with limit 1000 counts the rows for totalcount, so the
            // count tops out at 1000.
            if (pageNumber == 1) {
                SQLiteDatabase db2 = MyApplication.getInstance().getDb2();
                if (db2 != null) {
                    Cursor cursor2 = db2.rawQuery(s0.toString() + "1000 offset 0 ", args);
                    totalcount = cursor2.getCount();
                    cursor2.close();
                }
            }


            s0.append((pagesize));
            s0.append(" offset ");
            // Offset = (page − 1) × 40; page 3 starts at row 80.
            s0.append(((page - 1) * pagesize));
            SQLiteDatabase db2 = MyApplication.getInstance().getDb2();
            goodsinfos = new ArrayList<>();
            if (db2 != null) {
                Cursor cursor = db2.rawQuery(s0.toString(), args);
                if (cursor != null) {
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
                        goodsinfo.setTprice(tprice);
                        goodsinfo.setItemno(itemno);
                        goodsinfo.setCprice(cprice);
                        goodsinfos.add(goodsinfo);
                        cursor.moveToNext();
                    }
                    cursor.close();
                }

                return goodsinfos;
            }
        } catch (SQLiteException e) {
            // If the SQL fails, the panel is hidden and a greenDAO query with the same paging is
            // used; the price match is not included.
            try {
                rl_goods.post(() -> rl_goods.setVisibility(View.GONE));
                e.printStackTrace();
                QueryBuilder<Goodsinfo> goodsinfoQueryBuilder = MyApplication.getInstance().getDaoSession2()
                        .getGoodsinfoDao()
                        .queryBuilder()
                        .whereOr(GoodsinfoDao.Properties.name.like(keywordp)
                                , GoodsinfoDao.Properties.itemno.like(keywordp)
                                , GoodsinfoDao.Properties.shortspell.like(keywordp))
                        .orderAsc(GoodsinfoDao.Properties.itemno)
                        .offset((pageNumber - 1) * 40)
                        .limit(40);

                return (ArrayList<Goodsinfo>) goodsinfoQueryBuilder.list();

            } catch (Exception e1) {
            }
        }
        // Also returned when the database is null or the fallback fails.
        return new ArrayList<>();
    }

    /**
     * Shows a page of products. An empty first page for a keyword opens the quick-add form
     * prefilled with the keyword.
     */
    private void sourceProduct(ArrayList<Goodsinfo> result, String likekey) {
        if (null == result) {
            result = new ArrayList<Goodsinfo>();
        }
        if (pageNumber == 1 && result.size() == 0 && !likekey.equals("")) {
            view_addgoods.setVisibility(View.VISIBLE);
            goodsinfo = new Goodsinfo();
            sw_layout.setVisibility(View.GONE);
            // The keyword fills the item number only when isItemNo accepts it, and always fills
            // the name.
            if (ToolPhoneEmail.getInstance().isItemNo(likekey)) {
                metProductNo.setText(likekey);
            } else {
                metProductNo.setText("");
            }
            metProductName.setText(likekey);
            colors = null;
            sizes = null;
            metProductCostprice.setText(ToolString.getInstance().doudefalt());
            metProductRetailprice.setText(ToolString.getInstance().doudefalt());
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
            adapterGoods.loadMoreEnd();
        } else {
            // Page 1 of a keyword search gets an extra isnosource entry: at the end when there are
            // fewer than 5 rows, otherwise at index 5 with totalcount raised by one.
            if (pageNumber == 1 && !likekey.equals("")) {
                Goodsinfo goodsinfodto = new Goodsinfo();
                goodsinfodto.setIsnosource(true);
                if (result.size() < 5) {
                    result.add(goodsinfodto);
                } else {
                    totalcount++;
                    result.add(5, goodsinfodto);
                }
            }
            // Page 1 replaces the grid, later pages append.
            if (pageNumber == 1) {
                adapterGoods.updateListView(result, likekey);
            } else {
                adapterGoods.addData(result);
            }
            view_addgoods.setVisibility(View.GONE);
            sw_layout.setVisibility(View.VISIBLE);
            adapterGoods.loadMoreComplete();
        }
        if (pageNumber == 1) {
            if (totalcount == 0 && likekey.equals("")) {
                ll_detail.setVisibility(View.VISIBLE);
                rl_show.setVisibility(View.GONE);
            }
        }
        // Loading is complete when the grid holds totalcount rows; load-more then stops.
        if (adapterGoods.getCount() == totalcount) {
            adapterGoods.loadMoreEnd();
            isComp = true;
            isLastItem = false;
        } else {
            isComp = false;
        }
        isLoading = false;
        // A camera-scanned item number that found exactly one product opens it directly.
        if (totalcount == 1 && issaomiao) {
            issaomiao = false;
            pguid = result.get(0).getGuid();
            startAddGoods();
        }
    }

    //选择商品
    public void onClickView(int position) {
        // Opens the tapped product in the add-goods screen when a store is set; the group count is
        // recorded first.
        if (null != adapterGoods && adapterGoods.getCount() != 0) {
            if (adapterGoods.getCount() > position) {
                size = adapter.getGroupCount();
                guid = adapterGoods.getT().get(position).getGuid();
                if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                    pguid = guid;
                    startAddGoods();
                } else {
                    if (ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        ToolDialog.dialogShow(activity, "请先选择门店");
                    }
                }
            }
        }
    }

    /**
     * Cancels both pending searches; mMyHandler must be non-null here.
     */
    private void closedelayRun() {
        if (delayRun != null) {
            mMyHandler.removeCallbacks(delayRun);
        }
        if (delayRunCustomer != null) {
            mMyHandler.removeCallbacks(delayRunCustomer);
        }
    }

    /**
     * Returns to the order list view: labels reset, keyboard hidden, customer and results panels
     * closed.
     */
    public void gone() {
        tx_requst_blue.setText("图片选款");
        closeKeyboard();
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);
        if (SUNMI)
            cet_add_goods.clearFocus();
    }

    //选择客户
    public void onClickCustomer(View v, int position) {
        // Applies the picked customer to the order: name, guid, account, balance and rebate, which
        // also becomes the rebate for later scans.
        closedelayRun();
        if (null != adapterSupplier && adapterSupplier.getCount() != 0) {
            if (adapterSupplier.getCount() > position) {
                Customer customer = adapterSupplier.getT().get(position);

                String name = customer.getName();
                String lguid = customer.getLguid();
                rebate = customer.getRebate();
                inventoryDate.setClientrebate(rebate);
                long balance = customer.getBalance();
                inventoryDate.setHisbalance(balance);

                inventoryDate.setLguid(lguid);
                tvCustomerShow.setText("「" + name + "」");
                inventoryDate.setClientname(name);
                inventoryDate.setClientguid(customer.getGuid());
                tvCustomer.setText("「" + name + "」");
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                gone();
                adapterSupplier.clear();
                adapterSupplier.notifyDataSetChanged();
                clientguid = customer.getGuid();
                closeKeyboard();
                // With lines already on the order, the user chooses whether to refresh prices for
                // the new client; otherwise the goods search opens.
                if (null != inventoryDate.getDetails() && inventoryDate.getDetails().size() != 0) {
                    changesource();
                } else {
                    keyword = "";
                    goodskey();
                }
            }
        }
    }

    /**
     * The SUNMI flag skips the keyboard.
     */
    private void goodskey() {
        if (!SUNMI)
            goodskeyboard();
    }

    /**
     * Asks whether to reprice the order for the new client: cancel keeps current prices and
     * recomputes totals, confirm asks the server for new prices.
     */
    private void changesource() {
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);
        DialogShowCancle dialogShow = new DialogShowCancle(activity);
        dialogShow.setTitleText("价格更新?", "更新", "维持原单价格");
        dialogShow.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle customDialog) {
                customDialog.dismiss();
                if (null != adapter) {
                    adapter.updateListView(inventoryDate.getDetails());
                    allNum();
                    gone();
                }
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                change2();
            }
        });
        dialogShow.show();
    }

    /**
     * Replaces the whole order with the server's repriced copy and redraws it; netType 5 repeats
     * the request after login.
     */
    private void change2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderPriceUpDate(inventoryDate)
                .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> response) {
                        if (response.code == 1011) {
                            netType = 5;
                            String json1 = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(json1, LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            // A null reply order leaves the screen untouched, but the field is
                            // still set to null.
                            inventoryDate = response.data;
                            if (null != inventoryDate && adapter != null) {
                                adapter.updateListView(inventoryDate.getDetails());
                                allNum();
                                gone();
                            }
                        } else {
                            String url = api2;
                            String message = response.message;
                            int code = response.code;
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }

                    }
                }, activity, true, api2 + "order/OrderPriceUpDate"));
    }

    @Override
    public void onViewCmClick(int action) {

    }

    @Override
    public int bindLayout() {
        return R.layout.act_saleorder;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Runs the numbered follow-ups on the main thread. handleMessage runs actions queued by other
     * methods; dispatchMessage also handles the picker and menu messages 99 and 70.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after destroy or with no message are ignored.
            if (activity == null) return;
            if (msg == null) return;
            switch (msg.what) {
                case 2:
                    // Leaving: releases any edit lock, stops the float scanner, clears the draft
                    // file and finishes with RESULT_OK so the caller refreshes.
                    int parentid = inventoryDate.getUpid();
                    if (parentid != 0) {
                        EditCancel(1, parentid);
                    } else {
                        if (getId == 3) {
                            EditCancel(1);
                        }
                    }
                    if (scan == 1) {
                        if (floatService != null)
                            floatService.onDestroy();
                    }
                    inventoryDate = null;
                    ToolFile.writeFile(phone + (orderType == 6 ? "XD" : "RD"), "");
                    activity.setResult(RESULT_OK);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                    break;
                // After the first sync: load the draft or start fresh.
                case 6:
                    initoff();
                    break;
                case 100:
                    showOrder();
                    break;
                // After a product save or the full editor: open the new product.
                case 3:
                    startAddGoods();
                    break;
                // After a returned product: open it once a store is set.
                case 4:
                    if (pguid != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        size = adapter.getGroupCount();
                        guid = pguid;
                        startAddGoods();
                    }
                    break;
                case 5://设置新增的客户
                    // Clears the quick form, then applies the new customer's name, account,
                    // balance and rebate to the order.
                    met_customer_name.setText("");
                    met_customer_mobile.setText("");
                    if (newcustomer != null) {
                        String name = newcustomer.getName();
                        tvCustomerShow.setText("「" + name + "」");
                        tvCustomer.setText("「" + name + "」");

                        tvCustomerShow.setVisibility(View.VISIBLE);
                        tvCustomer.setVisibility(View.GONE);
                        rl_spplier.setVisibility(View.GONE);
                        ll_detail.setVisibility(View.VISIBLE);
                        rl_show.setVisibility(View.GONE);

                        inventoryDate.setClientname(newcustomer.getName());
                        inventoryDate.setClientguid(newcustomer.getGuid());

                        rebate = newcustomer.getRebate();
                        inventoryDate.setClientrebate(rebate);
                        inventoryDate.setHisbalance(newcustomer.getBalance());
                        inventoryDate.setLguid(newcustomer.getLguid());
                        // Lines already present lead to the reprice dialog; otherwise the goods
                        // search restarts at page 1.
                        if (null != inventoryDate.getDetails() && inventoryDate.getDetails().size() != 0) {
                            changesource();
                        } else {
                            keyword = "";
                            pageNumber = 1;
                            goodskey();
                        }
                    }
                    break;
                // Starts a new order after a sync.
                case 10:
                    restartOrderShow();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) return;
            // super runs first, so messages 99 and 70 also pass through handleMessage, where they
            // reach the default case.
            super.dispatchMessage(msg);
            switch (msg.what) {
                // Date picked in the picker; when getTimeDay reports a value above 0 the current
                // date is stored instead of the pick.
                case 99:
                    Bundle bundle = msg.getData();
                    if (null != bundle.getString("popvalue")) {
                        String popvalue = bundle.getString("popvalue");
                        if (inventoryDate != null) {
                            if (ToolDateTime.getInstance().getTimeDay(popvalue) > 0) {
                                if (inventoryDate != null)
                                    inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                            } else {
                                inventoryDate.setOrderdate(popvalue);
                            }
                        }
                    }
                    break;
                // Menu pick from the action grid; obj carries the GvDate id passed to code().
                case 70:
                    if (msg.obj != null) {
                        int type = (int) msg.obj;
                        code(type);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
