/*
 * Runs one order-entry screen in three modes, picked in initView from the launch id: purchase
 * (orderType 2), stock count (3) and transfer (4). The order being edited lives in inventoryDate
 * and is mirrored by the grouped HomeAdapter. It is written as JSON to the mode's key file as a
 * draft, and to phone+"order" before the add-goods, scan and pay screens open; onActivityResult
 * reads it back. Searches, local-sync waits, menu picks and date picks all pass through MyHandler.
 * A 1011 reply stores netType, logs in again, and callBack repeats that request. The screen
 * finishes only through handler message 2.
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
import android.text.InputType;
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
import androidx.fragment.app.Fragment;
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
import cn.dradafen.www.utils.IntentLauncher;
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
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.view.setting.ProServiceListActivity;
import cn.dradafen.www.view.usershop.ShopActivity;
import cn.dradafen.www.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.dialog.DialogAddPic;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.popmenu.MyToast;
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
import java.util.Iterator;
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

// Inventory order screen: customer and goods selection, price and quantity totals, and order actions.
public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    /**
     * Action of the broadcast that the scanner service sends, with the decoded text in the DATA
     * extra. registerReceiver listens for it only on devices where SUNMI gets set.
     */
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
    /**
     * Editable supplier search box. It trades visibility with tvCustomerShow: the label shows the
     * chosen supplier or store in brackets, and this box takes typed text that
     * tv_customeronTextChanged feeds to the supplier search.
     */
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    /**
     * Order lines shown as groups, one per product, each with color/size children. HomeAdapter
     * reports taps back through the IOnItemClickListener methods further down.
     */
    @BindView(R.id.lv_show)
    RecyclerView lvShow;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    /**
     * Wraps the goods result grid. Pulling it reloads page 1 of the current keyword, and it is
     * hidden while the quick-create panel is shown.
     */
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * The text of this button doubles as state. onViewClicked compares it with the finish label to
     * decide whether to close the goods search or open it.
     */
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;
    /**
     * Scan button. onViewClicked opens the camera scanner only once the order has the stores its
     * mode needs.
     */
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
    /**
     * Supplier search results built in adapter(). A tap goes to onClickCustomer, which either
     * picks the supplier or, for the trailing placeholder row, starts creating a new one.
     */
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
    /**
     * Two-column goods search grid. Pages of 40 rows are appended through the adapter's load-more
     * hook, and a tap goes to onClickView.
     */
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
    /**
     * Quick-create panel that sourceProduct shows when a typed keyword finds nothing on page 1.
     * The scan broadcast receiver ignores codes while it is visible.
     */
    @BindView(R.id.view_addgoods)
    View view_addgoods;
    /**
     * Keeps the header of the expanded product pinned while the order list scrolls; adapter()
     * turns stickiness on.
     */
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    /**
     * Extra key of the scan broadcast that carries the decoded text.
     */
    private static final String DATA = "data";
    private static final String SOURCE = "source_byte";
    /**
     * Read from the per-user setting phone+"cm". It is passed to the adapter in purchase mode, and
     * when it is 1, onViewCmClick opens the per-line editor.
     */
    int cm = 0;
    /**
     * This screen itself, set in initView. Dialogs, starters and network callbacks use it as the
     * context, and the handler and print callbacks stop early when it is null.
     */
    private InInventoryActivity activity;
    /**
     * initObject hands adapter.getT() to inventoryDate as its details. Most edits call
     * updateListView afterwards so that the list and the order stay in step.
     */
    public HomeAdapter adapter;
    //选择商品
    private GoodsSelectGridViewAdapter adapterGoods = null;
    /**
     * Supplier search result adapter created in adapter(). onClickCustomer reads rows from it by
     * position and checks the count first.
     */
    private CustomerSelectAdapter adapterSupplier;
    /**
     * Product draft behind the quick-create panel. addPro fills it from the text fields, photo
     * uploads and color/size picks attach to it, and Save_V2 sends it. After a save its guid and
     * id are reset, so the next product gets a fresh guid.
     */
    private Goodsinfo goodsinfo;
    /**
     * Color and size picks returned with request 60, which are also set on goodsinfo. Both are
     * nulled whenever the quick-create panel is reset.
     */
    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;
    /**
     * Keyboard manager last used to open the goods search keyboard. closeKeyboard checks which of
     * this and immcustomer is null to choose the field to hide, and each opener nulls the other
     * one.
     */
    private InputMethodManager immgoods;
    /**
     * Product images gathered by savePic. The list becomes goodsinfo's proimages and is sent in
     * ImageListSave_V2.
     */
    private List<ImagePic> imagePicsold;
    /**
     * Last image list sent by ImageListSave_V2, kept so that callBack can send it again after a
     * re-login (netType 0).
     */
    private ImageListSave imageListSave;

    //进货价
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    //零售价
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    /**
     * Draft JSON read from the key file in initView and again in onRestoreInstanceState. initoff
     * restores the order from it when it is not blank.
     */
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
    /**
     * Mode: 2 purchase, 3 stock count, 4 transfer. initView derives it from getId, the intent "id"
     * extra. It is the only field kept in saved instance state and picks the draft key suffix RK,
     * PD or DC. ReserveInfo, and orderInfo for getId 16, force it to 2.
     */
    private int orderType = 2;
    /**
     * Used by orderInfo only for getId 9. It holds the source order's type reduced modulo 5, and a
     * result of 1 zeroes the copied prices.
     */
    private int orderType2 = 1;
    /**
     * Order id returned with request 25. When it is not -1, syssql(10) leads to message 101 and
     * inputorder, and source() resets it to -1 instead of calling syssql(0).
     */
    private int orderinputid = -1;
    /**
     * Intent extra "orderid", -1 for a new order. init loads an existing order only when it is not
     * -1, and source() sets it back to -1 once an order is shown.
     */
    private int orderId = -1;
    /**
     * Product to open in the add-goods screen next. startAddGoods passes it on and then sets it to
     * null; the supplier starters clear it so that a supplier launch does not open a product.
     */
    private String pguid = null;
    //折率
    private int rebate = 100;
    //购买件数
    private int size = 0;
    /**
     * Quantity of the line last tapped in onViewClick.
     */
    private long quantity = 0;
    /**
     * Product guid of the last tapped line, scanned-in product or newly created product. It is
     * copied to or from pguid just before add-goods opens.
     */
    private String guid = null;
    /**
     * Raised by the list scroll listener when the last row becomes visible, and lowered once a
     * load has been considered.
     */
    private boolean isLastItem = false;
    /**
     * Set while a next page is requested and cleared at the end of sourceProduct. The scroll
     * listener will not start another load while it is true.
     */
    private boolean isLoading = false;
    /**
     * Set by sourceProduct once the grid holds totalcount rows. loadMoreData and the scroll
     * listener then stop requesting pages.
     */
    private boolean isComp = false;
    /**
     * 1-based page of the goods search. Each page holds 40 rows, and only page 1 resets totalcount
     * and replaces the grid instead of appending to it.
     */
    private int pageNumber = 1;
    /**
     * Name stored under phone+"cname". It becomes the order's cname for printing and heads the
     * share title.
     */
    private String appStr = null;
    /**
     * Store name from settings. It is attached with sguid to new orders when the stored store is
     * usable.
     */
    private String sname = null;
    /**
     * Draft file name: phone followed by RK, PD or DC according to the mode. onPause, allnum,
     * source and ordersavesource write the order here, and message 2 blanks it.
     */
    private String key;
    /**
     * Local database sync helper. syssql and delayRunSql check isComplete before anything reads
     * local data that the sync might still be writing.
     */
    private ToolSql toolSql = null;
    //gridView控件
    private ArrayList<GvDate> mlist = null;
    private int orderid = -1;
    //判断客户是否显示进货单
    private boolean isBillOfGoods = false;
    /**
     * Raised when an item-number scan result returns (request 10). If that search then finds
     * exactly one product, sourceProduct opens it at once and lowers the flag.
     */
    private boolean issaomiao = false;//禁止重复搜索条码
    private boolean isOffline = false;
    /**
     * Pack and piece unit names from settings, with fixed fallbacks when unset. They build the
     * tvPack summary text.
     */
    private String packageUnit;
    private String productUnit;
    //禁止重复保存 开单
    private boolean isplay = false;
    /**
     * Permission to see cost prices. savepay needs it to open the pay screen, and the summary
     * amounts pass through it before display.
     */
    private boolean product_costprice;
    /**
     * True on devices whose brand matches the check in initView. The hardware scanner then
     * supplies input, so the code skips opening the soft keyboard automatically.
     */
    boolean SUNMI = false;
    /**
     * Print permissions for transfer, stock-count and purchase orders. code(6) checks the one
     * matching the mode before printing.
     */
    private boolean allocationorder_printtemp;
    private boolean checkorder_printtemp;
    private boolean buyorder_printtemp;
    /**
     * Floating scan window used when scan is 1. barcodeAll clears it on each reply, and message 2
     * and destroy shut it down.
     */
    private FloatService floatService;
    /**
     * Raised after any successful save or payment result. No code here lowers it again.
     */
    private boolean refresh;
    /**
     * Created in initView. destroy removes its pending callbacks and messages before nulling it,
     * and several callers check it for null.
     */
    private MyHandler mMyHandler;
    /**
     * Setting phone+"scan". A value of 1 starts the floating scan window and stops goods entry
     * from opening the keyboard on its own.
     */
    int scan = 0;
    /**
     * Receiver for the scanner broadcast. It is registered only on matching devices and
     * unregistered in destroy when set.
     */
    private BroadcastReceiver receiver;
    /**
     * Result of the last label-code lookup. sourceScan, soucreChange and addItmenumPie build or
     * update the order line from it.
     */
    private ScanCodeOrder scanCodeOrder = null;
    /**
     * User name from phone+"uname". It is set as the salesperson on new and restarted orders.
     */
    private String uname;
    /**
     * Tells callBack which request to repeat after a 1011 re-login. Each request sets its own
     * number just before starting the re-login.
     */
    private int netType = 0;
    /**
     * Runs after ToolLogin finishes a re-login and repeats the request named by netType, using the
     * arguments that request left in fields such as etcode, checkrecede, reserveguidReserveInfoGet
     * and EditCancelupid. Numbers without a case do nothing.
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
    /**
     * Product guid of the scanned label. getPosition compares each line's pguid against it.
     */
    private String type = "";
    /**
     * Index of the scanned product's line in the details, or -1 when the product is not on the
     * order yet.
     */
    private int position = -1;
    /**
     * Whether the scanned line uses history prices. A new line takes it from the print-price
     * setting (1 means true); an existing line keeps its own.
     */
    private boolean ishistoryprice = true;
    private boolean customerEditor;
    private boolean productEdit;
    private boolean share;
    //详情
    private InventoryDate inventoryDate;
    /**
     * Line being built from a scan: either a new line or the existing line for the same product.
     */
    private InventoryDateDetail inventoryDateDetail;
    /**
     * Color/size entries of the line being built from a scan. addItmenumPie finds the scanned
     * color and size in it.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    /**
     * Unit price before product rate and rebate, worked out in soucreChange as base price plus
     * client price plus sku price.
     */
    private long price = 0;
    /**
     * Special note copied onto scanned lines. The placeholder word compared in soucreChange is
     * replaced by an empty string first.
     */
    private String specialinfo = "";
    /**
     * Pieces per pack of the scanned product. When it is not 1, each scan counts one pack; when it
     * is 1, each scan counts one loose piece.
     */
    private int packagecount = 1;
    /**
     * Kept so that the previous scan toast can be cancelled before a new one shows, which stops
     * rapid scans from queueing toasts.
     */
    private Toast toast = null;
    /**
     * Code saved by syssql so that delayRunSql knows which handler message to send once the sync
     * has finished.
     */
    private int sqslId = 0;
    /**
     * Checks toolSql every 500 ms until isComplete, then turns sqslId into a message: 1 to 3 (open
     * add-goods), 2 to 4 (open pending product), 4 to 5 (apply new supplier), -1 to 6 (initoff), 5
     * to 10 (restart) and 10 to 101 (inputorder). Any other id sends nothing.
     */
    private Runnable delayRunSql = new Runnable() {
        @Override
        public void run() {
            if (toolSql.isComplete()) {
                // Drops any queued copy of this runnable, so a completed sync leads to a single
                // message.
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
    /**
     * Line index sent to InInCmActivity. The edited line returned with request 3 replaces the line
     * at this index.
     */
    private int cmapos = 0;
    /**
     * Supplier draft built by addCustomer from the add-supplier fields and sent by ClientSave.
     */
    private Customer customer = null;
    /**
     * Records which action asked for permissions (1 photo, 2 share, 3 scan camera), so that
     * onRequestPermissionsResult can resume it once everything is granted.
     */
    private int permissiontype = 0;
    /**
     * Same setting as isplay. When on, a success sound plays after each scan, and the search box
     * is cleared unless the hardware or floating scanner is in use.
     */
    private boolean ismedia = false;
    private String imageFilePath;
    /**
     * Remaining days of service 103, read from the stored services list in add(); -1 until found.
     */
    long ispic = -1;
    /**
     * Launch intent, read in initView and fetched again by init and initsource if null.
     */
    private Intent bundle;
    /**
     * Set by the print callback's prinyType, and reset in destroy.
     */
    private boolean isprint;
    /**
     * List scroll helper: when the last row is visible and scrolling stops, it loads the next
     * page; pull-to-refresh is enabled only at the very top.
     */
    private AbsListView.OnScrollListener OnScrollListenerOne2 = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL/*正在滚动*/) {
                closeKeyboard();
            }
            // A page loads only when the end was reached, scrolling has stopped and no load is
            // running, so one fling starts at most one request. The flag is lowered either way.
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if ((firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is enabled only when the first row is visible, so scrolling up in
            // the middle of the list is not taken as a refresh.
            if (firstVisibleItem == 0) {
                sw_layout.setEnabled(true);
            } else {
                sw_layout.setEnabled(false);
            }
        }
    };
    /**
     * Set by the pick-goods button. The next initData2 treats the commodity setting as 1 once,
     * which lists the supplier's products for an empty keyword.
     */
    private boolean isxuan = false;
    /**
     * Keyboard manager last used to open the supplier box keyboard. It pairs with immgoods inside
     * closeKeyboard.
     */
    private InputMethodManager immcustomer;
    /**
     * Arguments of the last label lookup, saved so that callBack can repeat barcodeAll after a
     * re-login (netType 2).
     */
    String etcode;
    boolean checkrecede;
    /**
     * Arguments of the last reservation fetch and the last pending-order cancel, saved for the
     * retries under netType 4 and netType 7.
     */
    String reserveguidReserveInfoGet;
    int ReserveInfoGettype;
    int EditCancelupid;
    private String imageFilePath1 = "";
    /**
     * Value stored under phone+"cguid". It is stamped on new orders, new products and new
     * suppliers.
     */
    private String cguid;
    /**
     * Selected store guid. It starts from phone+"sguid", follows the order's store in source(),
     * and owingsave stores it back as the user's default.
     */
    private String sguid;
    /**
     * Supplier guid of the order. source() and onClickCustomer keep it in step with the order, and
     * source() sets it to null for stock-count and transfer orders.
     */
    private String clientguid;
    /**
     * Store on the other side of a transfer. The store pickers (requests 2 and 18) compare against
     * it and refuse the same store on both sides.
     */
    private String toguid;
    /**
     * Supplier returned by ClientSave or the add-supplier screen (request 100). Handler message 5
     * applies it to the order.
     */
    private Customer newcustomer;
    //用来打印的
    OrderPrint orderPrint;

    /**
     * Scanner service binding made in bindScannerService. onKeyDown forwards the X key to the
     * service while scanInterface is not null.
     */
    private IScanInterface scanInterface;
    private ServiceConnection conn;
    private boolean isConn = false;
    private int productsearch = 0;

    /**
     * 商品搜索关键字
     */
    private String keyword = "";
    /**
     * Printer helper taken in printnet. OrderTemp hands it the rendered print jobs.
     */
    private ToolPrint toolPrint;
    /**
     * Goods search runnable: resets to page 1 and searches the current keyword. It is posted 100
     * ms after the latest change, so fast typing or scanning ends in a single search.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            pageNumber = 1;
            initData2(true, keyword);
        }
    };
    /**
     * Latest supplier search text, used by delayRunCustomer and prefilled into the add-supplier
     * form.
     */
    private String keywordcustomer = "";
    /**
     * Supplier search runnable posted 100 ms after the latest change, the same debounce as
     * delayRun.
     */
    private Runnable delayRunCustomer = new Runnable() {
        @Override
        public void run() {
            initDataCustomer(true, keywordcustomer);
        }
    };
    private ArrayList<Goodsinfo> offsetNetWork = null;

    /**
     * Opens the screen for a given supplier. The supplier's fields go into extras that initsource
     * applies to a purchase order, and the result comes back under request code 3.
     */
    public static void start(Activity activity, int id, Customer customer) {
        Intent intent = new Intent(activity, InInventoryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("guid", customer.getGuid());
        intent.putExtra("name", customer.getName());
        intent.putExtra("lguid", customer.getLguid());
        intent.putExtra("balance", customer.getBalance());
        intent.putExtra("rebate", customer.getRebate());
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        // Skips launching when this screen is already on top, so a double tap does not stack two
        // copies. The transition call runs either way.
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
        // Opens an existing order (orderid) from a fragment. init loads it when the id is not -1
        // and getId is one of the ids it handles.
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

    /**
     * Fragment version of the supplier starter. It builds the same extras through buildIntent and
     * uses request code 3.
     */
    public static void start(Fragment fragment, int id, Customer customer) {
        final Activity activity = fragment.getActivity();
        Intent intent = buildIntent(activity, id, customer);
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof InInventoryActivity)) {
            fragment.startActivityForResult(intent, 3);
        }
    }

    /**
     * Shared by the fragment and launcher starters. The extras match those read in initView and
     * initsource: id, guid, name, lguid, balance and rebate.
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
     * Launcher version that reports the result through the given callback. It does nothing when
     * the activity or the supplier is missing, and shares the top-of-stack guard.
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
        // Activity version of the orderid starter, with the same guard and request code 3.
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
        // Opens the screen straight into the add-goods screen for product pguid. initsource reads
        // the extra and calls startAddGoods.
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
        // Activity version of the pguid starter.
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
     * Releases resources in an order that keeps callbacks from reaching a torn-down screen. The
     * receiver, the scanner binding and the floating scanner go first, then pending handler work
     * and the EventBus subscription, then the adapters, and finally the order fields are reset to
     * defaults.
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
        // The floating scan window exists only when scan is 1, the same check scan() uses to
        // create it.
        if (scan == 1) {
            FloatService.getInstance(activity).onDestroy();
        }
        if (mMyHandler != null) {
            // Pending searches and sync checks are removed before the handler is nulled, so none
            // of them run against cleared views.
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
    }


    /**
     * Reads the launch extras, picks the mode and its draft key, sets titles and permission-driven
     * visibility, and builds the adapters. On matching devices it also wires the hardware scanner.
     * initObject and initsource depend on the adapter and the store fields set here.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ismedia = ToolString.getInstance().printAddRecede() == 1;
        bundle = getIntent();
        getId = bundle.getIntExtra("id", 1);
        // pguid comes from the product starters, guid from the supplier starters and orderid from
        // the order starters. A missing id defaults to 1, which is purchase.
        pguid = bundle.getStringExtra("pguid");
        clientguid = bundle.getStringExtra("guid");
        orderId = bundle.getIntExtra("orderid", -1);

        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.icongd);
        activity = this;
        mMyHandler = new MyHandler();

        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        // Unset unit settings fall back to fixed unit words, so the summary text never contains
        // null.
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }
        // Placeholder summary shown before any line exists. It has the same layout that allNum
        // writes later, with zero counts and the default amount.
        String _packInfo = " 0款" + " 0" + packageUnit + " 0 " + productUnit + " 共：" + "0 " + productUnit + " 金额：" + ToolString.getInstance().doudefalt();
        tvPack.setText(_packInfo);
        // Per-user settings are stored under keys that start with the phone value.
        appStr = ToolFile.getString(phone + "cname");
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        cm = ToolFile.getInt(phone + "cm", 0);
        tvCenter.setText("采购单");
        tvCustomer.setHint("「输入供应商」");
        // Ids 1, 4, 7, 16 and 18 open a purchase order, 5 and 22 a stock count, and 10 and 11 a
        // transfer. Any other id leaves orderType at its default of 2. Only purchase keeps the
        // debt button.
        if (getId != 1 && getId != 4 && getId != 7 && getId != 16 && getId != 18) {
            if (getId == 5 || getId == 22) {//盘点
                tvCenter.setText("盘点单");
                tv_save_pay.setText("盘点");
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                tvCustomerShow.setText("「盘点」");
                orderType = 3;
                key = phone + "PD";
            } else if (getId == 10 || getId == 11) {//调拨
                tvCenter.setText("调拨单");
                tv_save_pay.setText("确定");
                tvCustomerShow.setText("「选择调入门店」");
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                orderType = 4;
                key = phone + "DC";
                // In transfer mode the user's stored store also becomes toguid. The store pickers
                // compare against it to refuse the same store on both sides.
                toguid = ToolFile.getString(phone + "sguid");
                sguid = null;
            }
            tv_save_owing.setVisibility(View.GONE);
        } else {
            tvCenter.setText("采购单");
            orderType = 2;
            key = phone + "RK";
            // Without supply_view, a purchase order hides the pay button and both supplier views,
            // so no supplier can be picked on this screen.
            if (permisstionsUtils.getPermissions("supply_view")) {
                tv_save_pay.setText("去付款");
                tvCustomer.setHint("「输入供应商」");
                tvCustomerShow.setText("「输入供应商」");
                // A long press opens the chosen supplier for editing. The edited supplier comes
                // back with request 10000, which updates the label and the order's supplier
                // fields.
                tvCustomerShow.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid()))
                            CustomerAddActivity.start(activity, inventoryDate.getClientguid(), 2, null, 10000);
                        return false;
                    }
                });
            } else {
                tv_save_pay.setVisibility(View.GONE);
                tvCustomerShow.setVisibility(View.GONE);
                tvCustomer.setVisibility(View.GONE);
            }
        }
        // Keyboard type 1 asks for a numeric keyboard while text input stays possible, unless the
        // default input method's package name contains the substring checked here; in that case
        // the plain text keyboard is kept.
        int _output = ToolFile.getInt(phone + "keyboardtype", 0);
        if (_output == 1) {
            cet_add_goods.setInputType(InputType.TYPE_CLASS_TEXT);
            String packageName = SystemManager.getInstance().getDefaultInputMethodPkgName(InInventoryActivity.this);
            if (packageName.indexOf(".sogou.xiaomi") == -1) {
                cet_add_goods.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }
            tvCustomer.setInputType(InputType.TYPE_CLASS_TEXT);
            if (packageName.indexOf(".sogou.xiaomi") == -1) {
                tvCustomer.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }
        } else {
            cet_add_goods.setInputType(InputType.TYPE_CLASS_TEXT);
            tvCustomer.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        setListener();
        // Permissions are read once here and cached in fields that the click handlers and code()
        // consult.
        productEdit = permisstionsUtils.getPermissions("product_edit");
        productEdit = permisstionsUtils.getPermissions("product_edit");
        customerEditor = permisstionsUtils.getPermissions("supply_edit");
        buyorder_printtemp = permisstionsUtils.getPermissions("buyorder_printtemp");
        checkorder_printtemp = permisstionsUtils.getPermissions("checkorder_printtemp");
        allocationorder_printtemp = permisstionsUtils.getPermissions("allocationorder_printtemp");
        share = permisstionsUtils.getPermissions("buyorder_sharetemp");
        product_costprice = permisstionsUtils.getPermissions("product_costprice");

        // The draft is read before the order object is created. initoff later decides whether to
        // restore it.
        savefile = ToolFile.getRead(key);//订单手打保存
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(orderType);
        tv_save_pending.setVisibility(View.VISIBLE);

        cguid = ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");
        sguid = ToolFile.getString(phone + "sguid");
        // The stored store is attached to the new order unless it equals the fixed GUID compared
        // here.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }

        adapter();

        scan = ToolFile.getInt(phone + "scan", 0);
        // Setting printAddRecede 1 turns on the failure sound for label lookups.
        if (ToolString.getInstance().printAddRecede() == 1) {
            isplay = true;
        } else {
            isplay = false;
        }

        //首先判断厂商
        String deviceBrand = SystemProperties.get("ro.product.brand");
        SystemProperties.get("ro.product.model");
        if (deviceBrand != null && deviceBrand.equals("SUNMI")) {
            //增加广播，用于在活动中接收Scaner
            bindScannerService();
            SUNMI = true;
            registerReceiver();
        }

        // Registers once for the payment result events handled in onDataSynEvent; destroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(InInventoryActivity.this))
            EventBus.getDefault().register(InInventoryActivity.this);
    }

    /**
     * Saves the current order as the draft every time the screen pauses, or blanks the draft when
     * there are no lines, so a reopened screen restores only orders that have lines.
     */
    @Override
    public void onPause() {
        Log.e("-------onPause", key + "=====" + ToolGson.getInstance().toJson(inventoryDate));
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            ToolFile.writeFile(key, "");
        } else {
            ToolFile.writeFile(key, ToolGson.getInstance().toJson(inventoryDate));
        }
        super.onPause();
    }

    /**
     * Only orderType is kept. Everything else is rebuilt from the draft file in
     * onRestoreInstanceState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("orderType", orderType);
    }

    /**
     * Rebuilds the state that depends on orderType after the activity is recreated. For example,
     * orderType 3 gives the key phone+"PD"; the draft is then re-read and initoff restores it.
     * orderinputid is reset so that source() runs the sync.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        orderType = savedInstanceState.getInt("orderType");
        phone = ToolFile.getString("sp_user_name");
        key = phone + ((orderType == 2) ? "RK" : ((orderType == 3) ? "PD" : "DC"));
        savefile = ToolFile.getRead(key);//订单手打保存
        orderinputid = -1;
        initoff();
    }

    /**
     * Listens for scanner broadcasts. A code is handled only when the receiving context is this
     * screen, this screen is on top, and the code is non-empty.
     */
    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String code = intent.getStringExtra(DATA);
                if (context instanceof InInventoryActivity && MyApplication.getInstance().activityTop() instanceof InInventoryActivity && code != null && !code.isEmpty()) {
                    Log.e("-------", intent.toString());
                    Log.e("-------code", code);
                    // Codes are ignored while the quick-create panel is open, so a scan does not
                    // replace the product being typed.
                    if (view_addgoods.getVisibility() == View.GONE) {
                        saomiaocode(code.trim());
                    }
                }
            }
        };

        IntentFilter ints = new IntentFilter();
        ints.addAction(ACTION_DATA_CODE_RECEIVED);
        // From Android 13, a receiver registered at runtime must state whether other apps may send
        // to it. The scanner broadcasts from another app, so it is registered as exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, ints, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, ints);
        }
    }

    /**
     * Binds the scanner's own service. scanInterface can be used only between the connect and
     * disconnect callbacks, which is why onKeyDown checks it for null.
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
     * Routes a scanned code by the scan-mode setting. Item-number mode types the code into the
     * goods search; label-code mode looks the label up with barcodeAll; other settings ignore the
     * code. One fixed URL code starts the pay flow instead.
     */
    private void saomiaocode(String code) {
        String valueSaomiao = ToolString.getInstance().valueSaomiao();
        if (code.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {
            if (valueSaomiao.trim().equals("货号")) {
                rl_spplier.setVisibility(View.GONE);
                rl_show.setVisibility(View.VISIBLE);
                cet_add_goods.setText(code);
                cet_add_goods.setText(code);
                cet_add_goods.setSelection(code.length());
                goSearchGoodsInfoByWords(code, 0, false);
            } else if (valueSaomiao.trim().equals("标签码")) {
                barcodeAll(code, false);
            }
        }
    }

    /**
     * adapter 封装
     */
    private void adapter() {
        // Builds all three lists: order lines, the goods search grid and the supplier results.
        // Dragging any of them hides the keyboard, and dragging the order list also closes the
        // search panels through gone().
        ArrayList<InventoryDateDetail> data = new ArrayList<>();
        lvShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeKeyboard();
                    gone();
                }
            }
        });
        lvShow.setLayoutManager(new MyLinearLayoutManager(activity));
        // The fifth argument is 1 only for getId 18. The cost-price permission is passed through
        // so the adapter can hide or show cost prices.
        adapter = new HomeAdapter(activity, data, this, orderType, getId == 18 ? 1 : 0, product_costprice);
        if (orderType == 2) {
            // Only purchase orders pass cm, which the per-line editor relies on.
            adapter.cm = cm;
        }
        lvShow.setAdapter(adapter);
        stickyLayout.setSticky(true);
        // Tapping a sticky header toggles that product open through onGroupExpand, which closes
        // the others.
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                onGroupExpand(groupPosition);
            }
        });

        //添加商品的界面布局
        goodsinfo = new Goodsinfo();
        ArrayList<Goodsinfo> list = new ArrayList<>();
        adapterGoods = new GoodsSelectGridViewAdapter(R.layout.item_goodselect_gridview, list);
        adapterGoods.setOrdertype(orderType);
        GridLayoutManager _GridLayoutManager = new GridLayoutManager(activity, 2);
        lvis_goods.setLayoutManager(_GridLayoutManager);
        lvis_goods.setHasFixedSize(true);
        lvis_goods.setNestedScrollingEnabled(false); //禁止滑动
        lvis_goods.setAdapter(adapterGoods);

        adapterGoods.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickView(position);
            }
        });
        adapterGoods.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Another page loads only while fewer rows are shown than totalcount. For example,
                // totalcount 95 with 80 rows loaded asks for page 3; with 95 rows loaded,
                // load-more is switched off.
                if (adapterGoods != null && adapterGoods.getData() != null) {
                    if (totalcount > adapterGoods.getData().size()) {
                        loadData();
                    } else {
                        adapterGoods.setEnableLoadMore(false);
                    }
                }
            }
        }, lvis_goods);
        // Only purchase orders search suppliers from the keyboard action key.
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
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        //供应商的界面布局
        ArrayList<Customer> listCustomer = new ArrayList<>();
        //供应商的适配器
        adapterSupplier = new CustomerSelectAdapter(R.layout.item_activtiy_customer, listCustomer, 2);
        MyLinearLayoutManager _MyLinearLayoutManager = new MyLinearLayoutManager(activity);
        _MyLinearLayoutManager.setSmoothScrollbarEnabled(true);
        _MyLinearLayoutManager.setAutoMeasureEnabled(true);
        lvis_supplier.setLayoutManager(_MyLinearLayoutManager);
        lvis_supplier.setHasFixedSize(true);
        lvis_supplier.setNestedScrollingEnabled(false); //禁止滑动
        lvis_supplier.setAdapter(adapterSupplier);
        lvis_supplier.setHasFixedSize(true);
        lvis_supplier.setNestedScrollingEnabled(false); //禁止滑动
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
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 控件绑定监听事件
     */
    private void setListener() {
        // Wires the goods search action key, pull-to-refresh and the price field watchers, applies
        // the configured price-entry setting, and lets a touch on the detail overlay close the
        // search panels.
        cet_add_goods.setOnEditorActionListener(this);
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                // The reload runs 30 ms after the spinner is shown, hides the spinner again and
                // searches the current keyword from page 1.
                mMyHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        pageNumber = 1;
                        closeKeyboard();
                        initData2(true, keyword);
                    }
                }, 30);
            }
        });
        ToolEditText.getInstance().addWatch(metProductCostprice);
        ToolEditText.getInstance().addWatch(metProductRetailprice);
        // Config 46 holds a price setting as JSON. Blank or empty-object values, and pricetype 0
        // or 1, leave the price fields as they are.
        String printset = ToolConfigid.getInstance().isconfigValue(46);
        PriceSet priceset = null;
        if (printset != null && !printset.equals("") && !printset.equals("{}")) {
            priceset = ToolGson.getInstance().jsonToBean(printset, PriceSet.class);
            if (priceset.pricetype == 0 || priceset.pricetype == 1) {
                priceset = null;
            }
        }
        if (priceset != null) {
            ToolPhoneEmail.getInstance().printset(priceset, metProductCostprice, metProductRetailprice);
        }
        // The overlay consumes every touch, so touches behind it do not reach the list while the
        // search panels close.
        rl_detail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gone();
                return true;
            }
        });
    }

    /**
     * Search, next, done, send or a hardware Enter key-down starts a search: in the goods box it
     * searches goods, in the supplier box it searches suppliers, and both hide the keyboard first.
     * Returning true stops the default editor action from also running.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.cet_add_goods) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                String txt = cet_add_goods.getText().toString();
                goSearchGoodsInfoByWords(txt, 1, false);
                return true;
            } else if (event != null) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String txt = cet_add_goods.getText().toString();
                    goSearchGoodsInfoByWords(txt, 1, false);
                    return true;
                }
            }
        } else if (v.getId() == R.id.tv_customer) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                String txtCustomer = tvCustomer.getText().toString();
                goSearchGoodsInfoByWordsCustomer(txtCustomer, 1, false);
                return true;
            } else if (event != null) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String txtCustomer = tvCustomer.getText().toString();
                    goSearchGoodsInfoByWordsCustomer(txtCustomer, 1, false);
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Debounced supplier search. It stores the keyword (null becomes empty) and posts
     * delayRunCustomer 100 ms ahead; type 1 hides the keyboard first.
     */
    private void goSearchGoodsInfoByWordsCustomer(String key, int type, boolean isSaomiao) {
        if (type == 1) {
            ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        this.keywordcustomer = key;
        if (keywordcustomer == null) {
            keywordcustomer = "";
        }
        if (delayRunCustomer != null) {
            // closedelayRun also cancels a pending goods search, so the newest request of either
            // kind replaces any older one.
            closedelayRun();
        }
        mMyHandler.postDelayed(delayRunCustomer, 100L);
    }


    /**
     * Debounced goods search. Repeated calls within 100 ms leave only the last keyword to run, and
     * type 1 hides the keyboard first.
     */
    private void goSearchGoodsInfoByWords(String key, int type, boolean isSaomiao) {
        if (type == 1) {
            ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        this.keyword = key;
        if (delayRun != null) {
            closedelayRun();
        }
        mMyHandler.postDelayed(delayRun, 100L);
    }

    /**
     * Loads one page of goods into the grid by one of three paths. A purchase with a chosen
     * supplier, an empty keyword and the pick-goods setting (or isxuan) asks the server for that
     * supplier's products. An empty keyword without that setting only hides the grid on page 1.
     * Anything else searches the local product table. Both loading paths set each product's num to
     * the quantity already on the order before sourceProduct shows the results.
     */
    private void initData2(final boolean isSaomiao, String keyword) {
        if (inventoryDate == null) {
            initObject();
        }
        // An empty keyword keeps the pattern "%", which matches every row.
        String key = "%";
        if (keyword == null || keyword.trim().equals("")) {
            keyword = "";
        } else {
            key = "%" + keyword + "%";
        }
        int lessisxuangoods = ToolString.getInstance().getCommodity();
        if (isxuan) {
            isxuan = false;
            lessisxuangoods = 1;
        }
        // The server path is taken only with no keyword, in purchase mode, with the pick-goods
        // option in effect and a supplier chosen.
        if (keyword.trim().equals("") && orderType == 2 && lessisxuangoods == 1 && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
            tx_requst_blue.setText("选好了");
            rl_goods.setVisibility(View.VISIBLE);
            Observable<GlobalResponse<ArrayList<Goodsinfo>>> observable = RetrofitManager.getInstance().getApiService(api2).GetSupplierProList(pageNumber, 40, inventoryDate.getClientguid()).map(new HttpResultFuncAll<ArrayList<Goodsinfo>>());
            RetrofitManager.getInstance().toSubscribe(observable, new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Goodsinfo>>>() {
                public void onNext(GlobalResponse<ArrayList<Goodsinfo>> result) {
                    if (result.code == 0) {
                        // Only page 1 sets totalcount; later pages keep the value it set.
                        if (pageNumber == 1) {
                            totalcount = result.totalcount;
                        }
                        final ArrayList<Goodsinfo> source = result.data;
                        // Copied on the main thread, so the worker below walks a fixed list even
                        // if lines change meanwhile. A product matches a line by pguid and gets
                        // that line's quantity; otherwise it gets 0.
                        final ArrayList<InventoryDateDetail> valuesSnapshot = adapter == null || adapter.getT() == null ? null : new ArrayList<InventoryDateDetail>(adapter.getT());
                        Observable.create(new Observable.OnSubscribe<ArrayList<Goodsinfo>>() {
                            public void call(Subscriber<? super ArrayList<Goodsinfo>> subscriber) {
                                int size = source.size();
                                for (int i = 0; i < size; i++) {
                                    Goodsinfo bean = source.get(i);
                                    String guid = bean.getGuid();
                                    ArrayList<InventoryDateDetail> list = valuesSnapshot;
                                    if (list == null || list.size() == 0) {
                                        list = null;
                                    }
                                    InventoryDateDetail on = null;
                                    if (list != null) {
                                        Iterator it = list.iterator();
                                        while (it.hasNext()) {
                                            InventoryDateDetail ord = (InventoryDateDetail) it.next();
                                            if (ord.getPguid().equals(guid)) {
                                                on = ord;
                                                break;
                                            }
                                        }
                                    }
                                    if (on != null) {
                                        bean.num = (int) on.getQuantity();
                                    } else {
                                        bean.num = 0;
                                    }
                                    source.set(i, bean);
                                }
                                subscriber.onNext(source);
                            }
                        }).subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<ArrayList<Goodsinfo>>() {
                                    public void call(final ArrayList<Goodsinfo> requtst) {
                                        if (rl_goods != null) {
                                            // Results are applied on the view's queue, and only if
                                            // the view still exists.
                                            rl_goods.post(new Runnable() {
                                                public void run() {
                                                    sourceProduct(requtst, "");
                                                }
                                            });
                                        }
                                    }
                                });
                    } else {
                        ToolDialog.dialogNetShow(activity, result.code, result.message);
                    }
                }
            }, null, true, api2 + "product/GetSupplierProList"));
            return;
        } else if (lessisxuangoods == 0 && pageNumber == 1 && keyword.equals("")) {
            ll_detail.setVisibility(View.VISIBLE);
            rl_goods.setVisibility(View.GONE);
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
            ll_detail.setVisibility(View.VISIBLE);
            rl_show.setVisibility(View.GONE);
            return;
        }
        rl_goods.setVisibility(View.VISIBLE);
        final String finalKeywork = keyword;
        final String finalKey = key;
        // The same snapshot approach as the server path, so the worker does not walk the live
        // adapter list.
        final ArrayList<InventoryDateDetail> valuesSnapshot = adapter.getT() == null ? null : new ArrayList<InventoryDateDetail>(adapter.getT());
        Observable.create(new Observable.OnSubscribe<ArrayList<Goodsinfo>>() {
            public void call(Subscriber<? super ArrayList<Goodsinfo>> subscriber) {
                ArrayList<Goodsinfo> source = initData2Source(isSaomiao, finalKey, finalKeywork);
                int size = source.size();
                for (int i = 0; i < size; i++) {
                    Goodsinfo bean = source.get(i);
                    String guid = bean.getGuid();
                    ArrayList<InventoryDateDetail> list = valuesSnapshot;
                    if (list == null || list.size() == 0) {
                        list = null;
                    }
                    InventoryDateDetail on = null;
                    if (list != null) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            InventoryDateDetail ord = (InventoryDateDetail) it.next();
                            if (ord.getPguid().equals(guid)) {
                                on = ord;
                                break;
                            }
                        }
                    }
                    if (on != null) {
                        bean.num = (int) on.getQuantity();
                    } else {
                        bean.num = 0;
                    }
                    source.set(i, bean);
                }
                subscriber.onNext(source);
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<Goodsinfo>>() {
                    public void call(final ArrayList<Goodsinfo> requtst) {
                        if (rl_goods != null) {
                            rl_goods.post(new Runnable() {
                                public void run() {
                                    sourceProduct(requtst, finalKeywork);
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Searches the local product table for one page. The query unions three matches ranked in this
     * order: item number like the pattern, name or short spelling like the pattern, and price
     * divided by 1000 equal to the raw word. Transfer orders compare the sale price, other modes
     * the cost price. Duplicates are removed and pages hold 40 rows.
     */
    private ArrayList<Goodsinfo> initData2Source(boolean isSaomiao, String key, String word) {
        ArrayList<Goodsinfo> source = new ArrayList();
        try {
            String sql = "";
            // Example for the price branch: the word "12" matches a stored price of 12000 because
            // the price is divided by 1000 before it is compared as text.
            if (orderType == 4) {
                sql = "select distinct itemno,name,cprice,tprice,guid,picurl from (select 1 as id ,itemno,name,cprice,tprice,guid,picurl from products where itemno like ? union select 2 as id ,itemno,name,cprice,tprice,guid,picurl from products where name like ? or shortspell like ? union select 3 as id,itemno,name,cprice,tprice,guid,picurl from products where cast(tprice /1000 as varchar) = ? order by id,itemno desc ,name desc ,tprice desc ) a limit ";

            } else {
                sql = "select distinct itemno,name,cprice,tprice,guid,picurl from (select 1 as id ,itemno,name,cprice,tprice,guid,picurl from products where itemno like ? union select 2 as id ,itemno,name,cprice,tprice,guid,picurl from products where name like ? or shortspell like ? union select 3 as id,itemno,name,cprice,tprice,guid,picurl from products where cast(cprice/1000 as varchar) = ? order by id,itemno desc ,name desc ,cprice desc ) a limit ";
            }
            // search words are bound as arguments rather than joined into the SQL text
            String[] args = new String[]{key, key, key, word};
            String sql2 = sql;
            String limit = "1000";
            String offset = "0";
            // On page 1 the same query runs with limit 1000 only to count the rows into
            // totalcount, so the total is capped at 1000.
            if (pageNumber == 1) {
                sql2 = sql + limit + " offset " + offset + " ";
                SQLiteDatabase db = MyApplication.getInstance().getDb2();
                if (db != null) {
                    Cursor cursor = db.rawQuery(sql2, args);
                    cursor.moveToFirst();
                    totalcount = cursor.getCount();
                    cursor.close();
                }
            }
            // Page offset: page 3 skips (3 - 1) * 40 = 80 rows.
            limit = "" + 40;
            offset = "" + ((pageNumber - 1) * 40);
            sql2 = sql + limit + " offset " + offset + " ";
            SQLiteDatabase db = MyApplication.getInstance().getDb2();
            if (db != null) {
                Cursor cursor = db.rawQuery(sql2, args);
                if (cursor != null) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        Goodsinfo bean = new Goodsinfo();
                        String itemno = cursor.getString(cursor.getColumnIndex("itemno"));
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        String guid = cursor.getString(cursor.getColumnIndex("guid"));
                        String picurl = cursor.getString(cursor.getColumnIndex("picurl"));
                        long tprice = cursor.getLong(cursor.getColumnIndex("tprice"));
                        long cprice = cursor.getLong(cursor.getColumnIndex("cprice"));
                        bean.setPicurl(picurl);
                        bean.setGuid(guid);
                        bean.setName(name);
                        bean.setCprice(cprice);
                        bean.setTprice(tprice);
                        bean.setItemno(itemno);
                        source.add(bean);
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
            }
            return source;
        } catch (SQLiteException e) {
            try {
                rl_goods.post(() -> rl_goods.setVisibility(View.GONE));
                e.printStackTrace();
                return (ArrayList<Goodsinfo>) MyApplication.getInstance().getDaoSession2().getGoodsinfoDao().queryBuilder()
                        .whereOr(GoodsinfoDao.Properties.name.like(key), GoodsinfoDao.Properties.itemno.like(key)
                                , GoodsinfoDao.Properties.shortspell.like(key))
                        .orderAsc(GoodsinfoDao.Properties.itemno)
                        .offset((pageNumber - 1) * 40)
                        .limit(40).list();
            } catch (Exception finale) {

            }
        }
        return new ArrayList<Goodsinfo>();
    }

    /**
     * Searches local suppliers (clienttype 2) whose mobile, name or short spelling contains the
     * keyword, sorted by short spelling, at most 40 rows. It runs only in purchase mode, and
     * errors are only printed.
     */
    private void initDataCustomer(final boolean isSaomiao, String keyword) {
        if (orderType == 2) {
            try {
                String key = "%" + keyword + "%";
                CustomerDao customerDao = MyApplication.getInstance().getDaoSession2().getCustomerDao();
                QueryBuilder<Customer> qb = customerDao.queryBuilder().where(
                        CustomerDao.Properties.clienttype.eq(2))
                        .whereOr(CustomerDao.Properties.mobile.like(key),
                                CustomerDao.Properties.name.like(key),
                                CustomerDao.Properties.shortspell.like(key))
                        .orderAsc(CustomerDao.Properties.shortspell)
                        .limit(40);


                if (qb != null) {
                    ArrayList<Customer> customers = (ArrayList<Customer>) qb.distinct().list();
                    sourcecustomer(customers, keyword);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows supplier results. When a non-empty keyword matches nothing, the add-supplier form
     * opens prefilled with the keyword, also as the mobile number when it looks like one.
     * Otherwise a placeholder row is appended when fewer than 6 matches came back; tapping it
     * starts a new supplier.
     */
    private void sourcecustomer(ArrayList<Customer> customers, String keyword) {
        if (adapterSupplier != null) {
            tx_requst_blue.setText("图片选款");
            if (customers.size() == 0 && !keyword.equals("")) {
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
                int size = customers.size();
                if (size < 6) {
                    Customer newOne = new Customer();
                    newOne.setIsnosource(true);
                    customers.add(newOne);
                }
                adapterSupplier.updateListView(customers, keyword);
            }
        }
    }

    /**
     * Text in the goods search box switches the panel from suppliers to goods and restarts the
     * debounced goods search. A missing order is built first, because the search marks quantities
     * from it.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence sequence) {
        keyword = sequence == null ? "" : sequence.toString();
        rl_spplier.setVisibility(View.GONE);
        rl_show.setVisibility(View.VISIBLE);
        int lessisxuangoods = ToolString.getInstance().getCommodity();
        if (lessisxuangoods == 1) {
            rl_show.setVisibility(View.VISIBLE);
        } else {
            rl_show.setVisibility(View.VISIBLE);
        }
        if (inventoryDate == null) {
            initObject();
        }
        goSearchGoodsInfoByWords(sequence != null ? sequence.toString() : "", 0, false);
    }

    /**
     * Typing in the supplier box switches to the supplier panel and restarts the debounced
     * supplier search.
     */
    @OnTextChanged(R.id.tv_customer)
    void tv_customeronTextChanged(CharSequence sequence) {
        // Reacts only while the box is visible and focused, so text set from code, such as the
        // bracketed supplier name, does not start a search.
        if (tvCustomer.getVisibility() == View.VISIBLE && tvCustomer.hasFocus()) {
            tx_requst_blue.setText("图片选款");
            rl_show.setVisibility(View.GONE);
            keywordcustomer = sequence == null ? "" : sequence.toString();
            rl_spplier.setVisibility(View.VISIBLE);
            goSearchGoodsInfoByWordsCustomer(sequence.toString(), 0, false);
        }
    }

    /**
     * In stock-count mode, leaves out the product configured as the default good before showing
     * results; other modes pass the list through unchanged.
     */
    private void setsourcepro(ArrayList<Goodsinfo> source, String keyword) {
        if (orderType == 3) {
            int size = source.size();
            if (size == 0) {
                sourceProduct(source, keyword);
            } else {
                ArrayList<Goodsinfo> info = new ArrayList<Goodsinfo>();
                GoodDefaultSave good = ToolString.getInstance().getGoodDefaultSave();
                if (good == null) {
                    good = new GoodDefaultSave();
                    good.setPguid("00000000-0000-0000-0000-000000000000");
                }
                for (int i = 0; i < size; i++) {
                    Goodsinfo one = source.get(i);
                    if (!good.getPguid().equals(one.getGuid())) {
                        info.add(one);
                    }
                }
                sourceProduct(info, keyword);
            }
        } else {
            sourceProduct(source, keyword);
        }
    }

    /**
     * Puts a page of search results into the grid and updates the paging state. It is called on
     * the main thread after initData2's worker finishes.
     */
    private void sourceProduct(ArrayList<Goodsinfo> requtst, String key) {
        if (requtst == null) {
            requtst = new ArrayList<Goodsinfo>();
        }
        if (adapterGoods == null) {
            return;
        }
        // Page 1 with nothing found for a typed keyword opens the quick-create panel. The keyword
        // goes into the item number field when it looks like one, and into the name field.
        if ((pageNumber == 1) && (requtst.size() == 0) && !key.equals("")) {
            view_addgoods.setVisibility(View.VISIBLE);
            goodsinfo = new Goodsinfo();
            sw_layout.setVisibility(View.GONE);
            if (ToolPhoneEmail.getInstance().isItemNo(key)) {
                metProductNo.setText(key);
            } else {
                metProductNo.setText("");
            }
            String supplierName = inventoryDate.getClientname();
            Customer defaultCustomerSave = ToolString.getInstance().getDefaultSupplier();
            if (defaultCustomerSave == null) {
                defaultCustomerSave = new Customer();
                defaultCustomerSave.setName("默认供应商");
            }
            // With the supplier-name setting on and a supplier other than the default chosen, the
            // name becomes the supplier name plus the keyword, or only the supplier name when the
            // keyword looks like an item number.
            if (ToolString.getInstance().getsupplierName() == 1) {
                if (supplierName == null || supplierName.equals("") || supplierName.equals(defaultCustomerSave.getName())) {
                    metProductName.setText(key);
                } else {
                    if (!ToolPhoneEmail.getInstance().isItemNo(key)) {
                        metProductName.setText(supplierName + key);
                    } else {
                        metProductName.setText(supplierName);
                    }
                }
            } else {
                metProductName.setText(key);
            }
            colors = null;
            sizes = null;
            ivPicShow.setVisibility(View.GONE);
            tv_show_pic.setVisibility(View.VISIBLE);
            metProductCostprice.setText(ToolString.getInstance().doudefalt());
            metProductRetailprice.setText(ToolString.getInstance().doudefalt());
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
            adapterGoods.loadMoreEnd();
        } else {
            // A placeholder for creating a product is appended when fewer than five results came
            // back; otherwise it is inserted at index 5 and counted into totalcount. For example,
            // 40 results put it at index 5, and totalcount 57 becomes 58.
            if (pageNumber == 1 && !key.equals("")) {
                Goodsinfo newOne = new Goodsinfo();
                newOne.setIsnosource(true);
                int size = requtst.size();
                if (size < 5) {
                    requtst.add(newOne);
                } else {
                    requtst.add(5, newOne);
                    totalcount++;
                }
            }
            if (pageNumber == 1) {
                adapterGoods.updateListView(requtst, key);
            } else {
                adapterGoods.addData(requtst);
            }
            view_addgoods.setVisibility(View.GONE);
            sw_layout.setVisibility(View.VISIBLE);
            if (adapterGoods != null) {
                adapterGoods.loadMoreComplete();
            }
        }
        // An empty keyword with no products at all returns to the order details view.
        if (pageNumber == 1 && totalcount == 0 && key.equals("")) {
            ll_detail.setVisibility(View.VISIBLE);
            rl_show.setVisibility(View.GONE);
        }
        // Once the grid holds totalcount rows, load-more is ended and isComp blocks further pages.
        if (adapterGoods.getCount() == totalcount) {
            adapterGoods.loadMoreEnd();
            isComp = true;
            isLastItem = false;
        } else {
            isComp = false;
        }
        isLoading = false;
        // An item-number scan that finds exactly one product opens it straight away in add-goods.
        if (totalcount == 1 && issaomiao) {
            issaomiao = false;
            Goodsinfo info = requtst.get(0);
            pguid = info.getGuid();
            startAddGoods();
        }
    }

    /**
     * Sets each color or size entry's pguid to the fixed GUID used for entries of a product that
     * is not saved yet. The list is changed in place and returned.
     */
    private ArrayList<PicDictSave> getTypeSource(ArrayList<PicDictSave> source) {
        int size = source.size();
        for (int i = 0; i < size; i++) {
            source.get(i).setPguid("00000000-0000-0000-0000-000000000000");
        }
        return source;
    }

    /**
     * Cancels both pending searches. Taps on lines and results call it so that a late search does
     * not redraw the grid after the user has moved on.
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
     * Handles a tap in the supplier results. It checks the position against the count because the
     * list may have changed since it was drawn.
     */
    public void onClickCustomer(View view, int position) {
        closedelayRun();
        CustomerSelectAdapter adapterSupplier = this.adapterSupplier;
        if (adapterSupplier != null && adapterSupplier.getCount() > position) {
            Customer customer = this.adapterSupplier.getT().get(position);
            // The placeholder row builds a supplier draft from the typed keyword and opens the
            // full add-supplier screen; the result returns with request 100.
            if (customer.isIsnosource()) {
                if (ToolPhoneEmail.getInstance().isMobileNO(keywordcustomer.trim())) {
                    met_customer_mobile.setText(keywordcustomer);
                } else {
                    met_customer_mobile.setText("");
                }
                met_customer_name.setText(keywordcustomer);
                addCustomer();
                closeKeyboard();
                CustomerAddActivity.start(this, this.customer.getGuid(), 2, this.customer, 100);
                return;
            }
            String name = customer.getName();
            String lguid = customer.getLguid();
            // A supplier rebate of 0 is treated as 100, meaning no discount.
            rebate = customer.getRebate();
            if (rebate == 0) {
                rebate = 100;
            }
            inventoryDate.setClientrebate(rebate);
            inventoryDate.setClientname(name);
            inventoryDate.setClientguid(customer.getGuid());
            inventoryDate.setHisbalance(customer.getBalance());
            inventoryDate.setLguid(lguid);
            tvCustomerShow.setText("「" + name + "」");
            tvCustomer.setText("「" + name + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            closemkeyboard(tvCustomer);
            clientguid = customer.getGuid();
            // 已有商品时询问是否按新客户更新价格
            if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
                // With lines already on the order, the user is asked whether to reprice them for
                // the new supplier; otherwise the goods search opens with an empty keyword.
                changesource();
            } else {
                keyword = "";
                goodskey();
            }
        }
    }

    /**
     * 更新价格
     */
    private void change2() {
        // Sends the whole order to the server's price update, replaces inventoryDate with the
        // answer, then redraws the lines and totals. A 1011 reply logs in again and callBack
        // repeats this call (netType 5).
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)

                .OrderPriceUpDate(inventoryDate)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {

            @Override
            public void onNext(GlobalResponse<InventoryDate> inventoryDateList) {
                if (inventoryDateList.code == 1011) {
                    netType = 5;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else {
                    if (inventoryDateList.code == 0) {
                        inventoryDate = inventoryDateList.data;
                        if (inventoryDate != null) {
                            if (adapter != null) {
                                adapter.updateListView(inventoryDate.getDetails());
                                allNum();
                                gone();
                            }
                        }
                    } else {
                        ToolDialog.dialogNetShow(activity, inventoryDateList.code, inventoryDateList.message);
                    }
                }
            }
        }, activity, true, api2 + "order/OrderPriceUpDate"));
    }

    /**
     * 功能 : 总数量设置
     */
    private void allnum() {
        // Recomputes the stored totals from the color/size entries and saves the draft. Each
        // entry's amount is quantity times price, and a line's quantity and amount are the sums of
        // its entries. For example, entries 3 × 12000 and 2 × 15000 give a line of 5 pieces with
        // amount 66000.
        if (inventoryDate != null) {
            long totalQuantity = 0;
            long totalMoney = 0;
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
            // An order with no lines is reset: supplier and store fields are cleared, rebate goes
            // back to 100, and the draft is blanked below.
            if (details == null) {
                details = new ArrayList<>();
                clientguid = null;
                sguid = null;
                inventoryDate.setOrderid(null);
                inventoryDate.setRebate(100);
                inventoryDate.setCguid(cguid);
                inventoryDate.setOrdertype(orderType);
            } else if (details != null) {
                int sizeOfColor = details.size();
                for (int i = 0; i < sizeOfColor; i++) {
                    InventoryDateDetail inventoryDetailLocal = details.get(i);
                    long quantityColor = 0;
                    long amountColor = 0;
                    ArrayList<InventoryItemData> list = inventoryDetailLocal.getColorsizes();
                    int sizeOfDetailList = list.size();
                    for (int j = 0; j < sizeOfDetailList; j++) {
                        InventoryItemData itemList = list.get(j);
                        itemList.setPrice(itemList.getPrice());
                        long amountSize = itemList.getQuantity() * itemList.getPrice();
                        list.get(j).setAmount(amountSize);

                        quantityColor += itemList.getQuantity();
                        amountColor += amountSize;
                        totalMoney += amountSize;
                    }
                    inventoryDetailLocal.setQuantity(quantityColor);
                    inventoryDetailLocal.setAmount(amountColor);
                    // The default good is left out of the order's total quantity, though its
                    // amount still counts toward the total amount.
                    if (goodDefaultSave == null || !goodDefaultSave.getPguid().equals(inventoryDetailLocal.getPguid())) {
                        totalQuantity += inventoryDetailLocal.getQuantity();
                    }
                }
            }
            // Total amount, actual amount and owing are all set to the same sum.
            inventoryDate.setTotalquantity(totalQuantity);
            inventoryDate.setTotalamount(totalMoney);
            inventoryDate.setActamount(totalMoney);
            inventoryDate.setOwing(totalMoney);
            if (inventoryDate.getDetails() == null) {
                inventoryDate.setDetails(new ArrayList<>());
                ToolFile.writeFile(key, "");
            } else {
                ToolFile.writeFile(key, ToolGson.getInstance().toJson(inventoryDate));
            }
        }
    }


    /**
     * Runs allnum, then writes the summary line: product count, packs, pieces, total quantity and
     * amount. Entries of the default good are left out of the pack and piece counts, and the
     * product count drops by one for each of its color/size entries. With no packs, the pack and
     * total parts are omitted.
     */
    private void allNum() {
        allnum();
        if (inventoryDate == null) {
            return;
        }
        if (tvPack == null) {
            return;
        }
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        int goodsCount = details.size();
        int packageUnit = 0;
        int quantityAll = 0;
        for (InventoryDateDetail detailLocal : details) {
            ArrayList<InventoryItemData> list = detailLocal.getColorsizes();
            for (InventoryItemData itemList : list) {
                if (goodDefaultSave != null && goodDefaultSave.getPguid().equals(itemList.getPguid())) {
                    goodsCount--;
                    continue;
                }
                quantityAll += itemList.getPiececount();
                packageUnit += itemList.getGroupcount();
            }
        }
        String mm = "";
        if (packageUnit != 0) {
            mm = packageUnit + this.packageUnit;
        }
        // Amounts are stored in thousandths: a total of 66000 is shown as 66 with thousands
        // separators. The value passes through the cost-price permission check before it is shown.
        String totalMessage = goodsCount + "款  " + mm + "  " + quantityAll + productUnit + " 共：" + inventoryDate.getTotalquantity() + productUnit + " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, inventoryDate.getTotalamount() / 1000.0), 3);
        if (packageUnit == 0) {
            totalMessage = goodsCount + "款 " + quantityAll + productUnit + " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, inventoryDate.getTotalamount() / 1000.0), 3);
        }
        tvPack.setText(totalMessage);
    }


    /**
     * Runs one pop-up menu action. type is the GvDate id set in showOrder, delivered through
     * handler message 70.
     */
    private void code(int type) {

        // Pending-order list. Purchase orders with no supplier get the default one first. With
        // lines, a store is required before the list opens; the pick comes back with request 20.
        if (type == 1) {//挂单列表
            if (inventoryDate != null) {
                String clientguid = inventoryDate.getClientguid();
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                String sguid = inventoryDate.getSguid();
                if (orderType == 2) {
                    if (ToolString.getInstance().isEmpty(clientguid)) {
                        Customer customer = ToolString.getInstance().getDefaultSupplier();
                        if (customer != null) {
                            String cguid = customer.getGuid();
                            inventoryDate.setHisbalance(customer.getBalance());
                            inventoryDate.setLguid(customer.getLguid());
                            inventoryDate.setClientrebate(customer.getRebate());
                            inventoryDate.setClientguid(cguid);
                            inventoryDate.setClientname(customer.getName());
                        }
                    }
                }
                if (details != null && details.size() > 0) {
                    if (ToolString.getInstance().isEmpty(sguid)) {
                        ToolDialog.dialogShow(activity, "请选择门店");
                    } else {

                        tvCustomer.clearFocus();
                        StayListActivity.start(activity, 1, inventoryDate.getUpid(), orderType, 20);
                    }
                } else {

                    tvCustomer.clearFocus();
                    StayListActivity.start(activity, 1, inventoryDate.getUpid(), orderType, 20);
                }
            }
        } else if (type == 2) {//重新开单
            DialogShowCancle showCancle = new DialogShowCancle(activity);
            showCancle.setCanceledOnTouchOutside(true);
            showCancle.setTitleText("确定重新开单?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    closeKeyboard();
                    // Starting over cancels the pending order (upid) or unlocks an edited order
                    // before the draft is blanked and a new order is built.
                    int stayId = inventoryDate.getUpid();
                    String editlguid = inventoryDate.getEditlguid();
                    if (stayId != 0) {
                        EditCancel(0, stayId);
                    } else {
                        if (!ToolString.getInstance().isEmpty(editlguid)) {
                            ordereditunlock();
                        }
                    }
                    ToolFile.writeFile(key, "");
                    restartOrder();
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            });
            showCancle.show();
        } else if (type == 3) {//备注
            ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
            OrderRemark orderRemark = new OrderRemark();
            if (remarks != null && remarks.size() != 0) {
                orderRemark = remarks.get(0);
            }
            RemarkActivity.start(activity, orderRemark, 2, null, 21);
        } else if (type == 5) {//日期

            // A throwaway view carries the current date into the picker; the chosen date comes
            // back as handler message 99.
            TextView view = new TextView(activity);
            view.setText(inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals("") ? ToolString.getInstance().geTime3(inventoryDate.getOrderdate()) : "");
            TimePickerHelp.showDatePicker(activity, view, mMyHandler, 99);

        } else if (type == 4) {//业务员

            if (inventoryDate != null) {
                ShopUserActivity.start(activity, 1, "选择业务员", inventoryDate != null ? inventoryDate.getSalemobile() : null, null, 99);
            }
        } else if (type == 6) {//打印
            // Printing needs lines, a store and the mode's print permission; transfers also need
            // the receiving store (clientguid). Missing stores are reported by show().
            if (inventoryDate != null) {
                String sguid = inventoryDate.getSguid();
                String clientguid = inventoryDate.getClientguid();
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                if (details != null && details.size() > 0) {
                    if (orderType == 3) {
                        if (!ToolString.getInstance().isEmpty(sguid)) {
                            if (checkorder_printtemp) {
                                printOrder();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        } else {
                            show();
                        }
                    } else if (orderType == 2) {
                        if (!ToolString.getInstance().isEmpty(sguid)) {
                            if (buyorder_printtemp) {
                                printOrder();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        } else {
                            show();
                        }
                    } else {
                        if (!ToolString.getInstance().isEmpty(clientguid) && !ToolString.getInstance().isEmpty(sguid)) {
                            if (allocationorder_printtemp) {
                                printOrder();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        } else {
                            show();
                        }
                    }
                } else {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                }
            }
        } else if (type == 7) {//分享
            // Sharing needs lines, a store and the share permission. An order without a supplier
            // takes the default supplier first.
            if (inventoryDate != null) {
                String sguid = inventoryDate.getSguid();
                String clientguid = inventoryDate.getClientguid();
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                if (ToolString.getInstance().isEmpty(clientguid)) {

                    Customer customer = ToolString.getInstance().getDefaultSupplier();
                    if (customer != null) {
                        String cguid = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(cguid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                if (details != null && details.size() > 0) {
                    if (!ToolString.getInstance().isEmpty(sguid)) {
                        if (share) {
                            sharepermission();
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                    } else {
                        show();
                    }
                } else {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时分享");
                }
            }
        } else if (type == 20) {//门店
            if (inventoryDate != null) {

                // Transfer orders pick the sending store. Purchase orders tied to a reservation
                // keep their store, and the picker is not opened.
                if (getId == 10 || getId == 11) {
                    ShopActivity.start(this, true, 1, "选择调出门店", "1", 2);
                } else {
                    if (orderType == 2) {

                        String reserveguid = inventoryDate.getReserveguid();
                        if (ToolString.getInstance().isEmpty(reserveguid)) {
                            ShopActivity.start(this, true, 1, "选择门店", "1", 2);
                        }

                    } else {
                        ShopActivity.start(this, true, 1, "选择门店", "1", 2);

                    }
                }

            }
        } else if (type == 21) {//清空门店库存
            // Clearing stock applies to the chosen store only and asks for confirmation first.
            if (inventoryDate.getSguid() == null) {
                ToolDialog.dialogShow(activity, "请选择门店");
            } else {
                DialogShowCancle showCancle = new DialogShowCancle(activity);
                showCancle.setCanceledOnTouchOutside(true);
                showCancle.setTitleText("确定是清空该店库存吗?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        clearStore();
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
                showCancle.show();
            }
        } else if (type == 14) {
            changeprice();//改价
        } else if (type == 23) {//改价
            change2();
        }
    }

    /**
     * Handles a tap in the goods grid. The placeholder opens the full add-product screen prefilled
     * from the keyword (result 102); any other product opens add-goods once a store is chosen,
     * otherwise show() says what is missing.
     */
    public void onClickView(int position) {
        size = adapter.getGroupCount();
        if (adapterGoods != null && adapterGoods.getCount() > position) {
            Goodsinfo goodsinfo = adapterGoods.getT().get(position);
            if (goodsinfo.isIsnosource()) {
                if (ToolPhoneEmail.getInstance().isItemNo(keyword)) {
                    metProductNo.setText(keyword);
                } else {
                    metProductNo.setText("");
                }
                metProductName.setText(keyword);
                addPro();
                GoodsAddActivity.start(activity, "00000000-0000-0000-0000-000000000000", this.goodsinfo, 1, 102, 1);
            } else {
                guid = goodsinfo.getGuid();
                if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                    size = adapter.getGroupCount();
                    pguid = guid;
                    startAddGoods();
                } else {
                    show();
                }
            }
        }
    }
    /**
     * 获取订单详情
     */
    private void inputorder() {
        // Loads order orderinputid from the server and stores it as both phone+"order" and
        // phone+"order2", then reads it back. order2 is the untouched copy that back() compares
        // against to detect edits.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .Info("" + orderinputid, true)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {

            @Override
            public void onNext(GlobalResponse<InventoryDate> inventoryDateList) {
                if (inventoryDateList.code == 0) {
                    String inventoryDate2 = ToolGson.getInstance().toJson(inventoryDateList.data);
                    ToolFile.writeFile(phone + "order", inventoryDate2);
                    ToolFile.writeFile(phone + "order2", inventoryDate2);
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    if (inventoryDate != null) {
                        check();
                        source(inventoryDate);
                    }

                } else {
                    ToolDialog.dialogNetShow(activity, inventoryDateList.code, inventoryDateList.message);
                }
            }
        }, activity, true, api2 + "OrderUp/Info"));
    }

    /**
     * Opens the goods search keyboard unless the hardware scanner supplies input.
     */
    private void goodskey() {
        if (!SUNMI) {
            goodskeyboard("");
        }
    }

    /**
     * Asks whether to reprice the existing lines after a supplier change: keeping redraws them as
     * they are, and updating calls change2.
     */
    private void changesource() {
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);
        DialogShowCancle dialogShow = new DialogShowCancle(activity);
        dialogShow.setTitleText("价格更新?", "更新", "维持原单价格");
        dialogShow.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                if (adapter != null) {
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
     * Switches transfer pricing between cost and sale price. Without the cost-price permission the
     * switch is refused unless the order already uses cost prices. With no lines only the flag
     * flips; otherwise ToolCprice reprices the lines and resume2 redraws.
     */
    private void changeprice() {
        if (inventoryDate == null) {
            initObject();
        }

        if (!product_costprice && !inventoryDate.iscprice) {
            ToolDialog.dialogShow(this, "没有权限");
        } else {
            if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                inventoryDate.iscprice = !inventoryDate.iscprice;
                return;
            }
            inventoryDate = ToolCprice.getInstance().changeprice(inventoryDate);
            resume2();
        }
    }

    /**
     * Asks the server to clear the stock of the order's store, then reports the result.
     */
    private void clearStore() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Stocktaking("" + inventoryDate.getSguid()).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 0) {
                            ToolDialog.dialogShow(activity, "清除完成");
                        } else {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "OrderCheck/Stocktaking "));
    }

    /**
     * Starts a blank order of the same mode, keeping only the user's default store, the
     * salesperson and the unit names, and empties both lists. Transfer mode also blanks
     * phone+"order2".
     */
    private void restartOrder() {
        if (orderType == 4) {
            ToolFile.writeFile(phone + "order2", "");
        }
        ToolFile.writeFile(key, "");
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(orderType);
        inventoryDate.setUpid(0);
        inventoryDate.setConsumptionamount(0);
        inventoryDate.setConsumptionintegral(0);
        inventoryDate.setRebate(100);
        inventoryDate.setChecktype(0);

        inventoryDate.setOrderno(null);
        inventoryDate.setClientname(null);
        inventoryDate.setClientguid(null);
        inventoryDate.setSguid(null);
        inventoryDate.setSname(null);
        inventoryDate.setDetails(null);

        inventoryDate.setSmallamount(0);
        inventoryDate.setOrderdate(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setRemark("");
        inventoryDate.setPays(null);
        // The details end up as an empty list rather than null, which allNum and source need in
        // order to iterate them.
        inventoryDate.setDetails(new ArrayList<>());
        inventoryDate.setEditlguid(null);
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
        if (adapterGoods != null) {
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
        }

        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        clientguid = null;
        // The default store is used only when it is not the fixed GUID compared here; otherwise
        // the order has no store.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        } else {
            inventoryDate.setSname(null);
            inventoryDate.setSguid(null);
        }
        packageUnit= ToolString.getInstance().getPackageUnit();
        productUnit= ToolString.getInstance().getProductUnit();
        if(productUnit==null) {
            productUnit="件";
        }
        if(packageUnit==null) {
            packageUnit="手";
        }

        String packStr = " 0款 0" + packageUnit + " 0 "
                + productUnit + " 共：0 "
                + productUnit + " 金额："
                + ToolString.getInstance().doudefalt();
        tvPack.setText(packStr);

        tx_requst_blue.setText("图片选款");

        // In purchase mode, the supplier prompt shows when supply_view is granted, and the default
        // supplier may then be filled in.
        if (orderType == 2) {
            if(permisstionsUtils.getPermissions("supply_view")) {
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                tvCustomer.setText("");
                tvCustomerShow.setText("「输入供应商」");
            }else{
                tvCustomerShow.setVisibility(View.GONE);
                tvCustomer.setVisibility(View.GONE);
            }
            applyDefaultSupplierIfNeeded();
        } else if (orderType == 3) {
            tvCustomerShow.setText("「盘点」");
        } else {
            tvCustomerShow.setText("「选择调入门店」");
        }
        gone();
    }

    /*解锁*/
    private void ordereditunlock() {
        // Releases the server's edit lock on the order (editlguid) and blanks the local edit
        // marker. A 1011 reply logs in again and callBack retries (netType 6).
        ToolFile.writeFile(phone + "orderchange", "");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ordereditunlock(inventoryDate.getEditlguid(), orderType).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 1011) {
                            netType = 6;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin tool = new ToolLogin(null, 2, callBack);
                            tool.jump(post, 0);
                        } else if (result.code != 0) {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "Order/ordereditunlock"));
    }

    /**
     * Cancels pending order upid on the server. The id is saved so that callBack can retry after a
     * re-login (netType 7); type is not sent.
     */
    private void EditCancel(int type, int upid) {
        EditCancelupid = upid;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Cancel("" + upid).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 1011) {
                            netType = 7;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin tool = new ToolLogin(null, 2, callBack);
                            tool.jump(post, 0);
                        } else if (result.code != 0) {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "OrderUP/Cancel "));
    }

    /**
     * Tells the user what is missing, checked in this order: store, then the receiving store for
     * transfers, then goods.
     */
    private void show() {
        if (inventoryDate == null) {
            return;
        }
        int type = inventoryDate.getOrdertype();
        String sguid = inventoryDate.getSguid();
        String clientguid = inventoryDate.getClientguid();
        if (type == 2) {
            if (ToolString.getInstance().isEmpty(sguid)) {
                ToolDialog.dialogShow(activity, "请选择门店");
            } else {
                ToolDialog.dialogShow(activity, "请选择商品");
            }
        } else if (type == 3) {
            if (ToolString.getInstance().isEmpty(sguid)) {
                ToolDialog.dialogShow(activity, "请选择门店");
            } else {
                ToolDialog.dialogShow(activity, "请选择商品");
            }
        } else {
            if (ToolString.getInstance().isEmpty(sguid)) {
                ToolDialog.dialogShow(activity, "请选择调出门店");
            } else if (ToolString.getInstance().isEmpty(clientguid)) {
                ToolDialog.dialogShow(activity, "请选择调入门店");
            } else {
                ToolDialog.dialogShow(activity, "请选择商品");
            }
        }

    }

    /**
     * Finds the first denied permission. If every permission was granted, it resumes the action
     * that asked: 1 photo upload, 2 share, 3 scan camera.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int result = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    continue;
                } else {
                    result = i;
                    break;
                }
            }
            if (result != -1) {
                String permission = permissions[result];

            } else {
                if (permissiontype == 1) {
                    pic();
                } else if (permissiontype == 2) {
                    sharepermission();
                } else if (permissiontype == 3) {
                    camera();
                }
            }
        }
    }

    /**
     * 扫码
     */
    private void camera() {
        // Opens the camera scanner chosen by the scan-mode setting once the camera permission is
        // granted; otherwise it requests the permission and resumes later through permissiontype
        // 3.
        permissiontype = 3;
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            String valueSaoMiao = ToolString.getInstance().valueSaomiao();
            if (valueSaoMiao.trim().equals("货号")) {
                GoodsAddSufaceViewActivity.start(activity, 0, 10);
            } else if (valueSaoMiao.trim().equals("标签码")) {
                // The order is written to phone+"order" because the label scan screen works on
                // that copy. Request 70 reads it back.
                String order = ToolGson.getInstance().toJson(inventoryDate);
                ToolFile.writeFile(phone + "order", order);

                // Setting scanQ 1 picks the alternative label scan screen.
                int scanQ = ToolFile.getInt(phone + "scanQ", 0);
                if (scanQ == 1) {
                    GoodsTempCodeSufaceQtViewActivity.start(activity, 1, key, 70);
                } else {
                    GoodsTempCodeSufaceViewActivity.start(activity, 1, key, 70);
                }
            }

        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }
    }

    /**
     * 添加
     */
    private void add() {
        // Decides whether another product photo may be taken. With more than 7 days left on
        // service 103 it goes ahead; otherwise only while fewer than 9 images are attached. For
        // example, 9 images and 3 days left open the purchase of service 103.
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
            goodsinfo.setProimages(null);
        }
        //读取拍照服务的剩余天数
        String services = ToolFile.getString(phone + "services");
        List<LoginResponse.ServiceBean> serviceBeans = ToolGson.getInstance().jsonToList(services, LoginResponse.ServiceBean.class);
        if (serviceBeans != null) {
            for (LoginResponse.ServiceBean serviceBean : serviceBeans) {
                if (serviceBean.getPstype() == 103) {
                    ispic = serviceBean.getRemaindays();
                }
            }
        }
        if (ispic > 7) {//允许拍照
            pic();
        } else {
            List<ImagePic> proimages = goodsinfo.getProimages();
            if (proimages == null) {
                proimages = new ArrayList<>();
                goodsinfo.setProimages(proimages);
            }
            //图片未满9张时可继续拍照
            int size = proimages.size();
            if (size <= 9) {
                int i = 9 - size;
                if (i > 0) {
                    pic();
                } else {
                    //提示购买拍照服务
                    PayUtils.getInstance().setActivty(activity);
                    PayUtils.getInstance().pstypeinfo("103", 1);
                }

            } else {
                PayUtils.getInstance().setActivty(activity);
                PayUtils.getInstance().pstypeinfo("103", 1);
            }
        }
    }

    /**
     * 支付回调通知
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList rxList) {
        // Handles payment results meant for the service purchase screen: type 4 and type 5 for the
        // two pay channels. errCode 2 drops the pending pay activity; otherwise the success
        // handler runs, after 5 seconds with a progress dialog for type 4.
        if (rxList.isRefresh()) {
            int type = rxList.getValue();
            if (type == 4) {
                if (WXpayUtils.getActivty() != null && (WXpayUtils.getActivty() instanceof ProServiceListActivity)) {
                    if (rxList.errCode == 2) {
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
                }

            } else if (type == 5) {
                if (AiPayUtils.getInstance().getActivty() != null && (AiPayUtils.getInstance().getActivty() instanceof ProServiceListActivity)) {
                    if (rxList.errCode == 2) {
                        AiPayUtils.getInstance().setActivty(null);
                    } else {
                        PayUtils.getInstance().payAliSuccess();
                    }
                }

            }
        }
    }


    /**
     * Opens the photo picker once the storage, phone-state and camera permissions are granted;
     * otherwise it requests them and resumes later through permissiontype 1.
     */
    private void pic() {
        permissiontype = 1;
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                PermissionMUtil.checkMPermission(activity, Manifest.permission.READ_PHONE_STATE) &&
                PermissionMUtil.checkMPermission(activity, android.Manifest.permission.CAMERA)) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA});
        }
    }

    /**
     * Starts sharing once the storage and phone-state permissions are granted; otherwise it
     * requests them and resumes later through permissiontype 2.
     */
    private void sharepermission() {
        permissiontype = 2;
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                PermissionMUtil.checkMPermission(activity, Manifest.permission.READ_PHONE_STATE)) {
            share();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE});
        }
    }

    /**
     * Saves the order as a share record on the server, then opens a share card for the returned
     * share id. It stops with a toast when wx_api reports that its app is not installed.
     */
    private void share() {
        if (!Constants.wx_api.isWXAppInstalled()) {//微信未安装
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }

        String uname = ToolFile.getString(phone + "uname");
        ShareSave shareSave = new ShareSave();
        shareSave.setSharetype(2);
        shareSave.setHost(api2);
        shareSave.setSharemobile(phone);
        shareSave.setSharename(uname);
        InventoryDate od = ToolClear.clearsource(inventoryDate);
        od.setCname(ToolFile.getString(phone + "cname"));
        String str = ToolString.getInstance().valueprintmode();
        // The print-mode setting maps sizes to 3, colors to 2 and anything else to 1.
        int printmode = 2;
        if (str.equals("尺码")) {
            printmode = 3;
        } else if (str.equals("颜色")) {
            printmode = 2;
        } else {
            printmode = 1;
        }
        od.printmode = printmode;
        String orderdate = od.getOrderdate();
        // A blank date or the minimum date value counts as unset and is replaced by the current
        // date; the order time is handled the same way.
        if (orderdate == null || orderdate.trim().equals("") || orderdate.equals("0001-01-01T00:00:00")) {
            orderdate = ToolDateTime.getInstance().getdate();
            od.setOrderdate(orderdate);
        }

        String ordertime = od.getOrdertime();
        if (ordertime == null || ordertime.trim().equals("") || ordertime.equals("0001-01-01T00:00:00")) {
            ordertime = ToolDateTime.getInstance().getdate();
            od.setOrdertime(ordertime);
        }


        if (od.getName() == null) {
            od.setName(uname);
        }

        // The cleaned order travels as JSON inside the share record.
        String json = ToolGson.getInstance().toJson(od);
        shareSave.setShareparam(json);
        String cguid = ToolFile.getString(phone + "cguid");
        shareSave.setCguid(cguid);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> result) {
                        if (result.code == 0) {
                            String data = result.data;
                            inventoryDate.setCname(appStr);
                            ToolShare.getInstance().showShareDemoNoPic("/pages/orderdetail/orderdetail?shareguid=" + data
                                    , "「" + appStr + "」" + inventoryDate.getClientname() + "的 采购单", "临时分享");
                        } else {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "LoginService/sharesave"));
    }

    //组装打印的信息
    private void printnet(int content,String printerName) {
        // Starts a print through ToolPrint. Printer selection comes back in printprinters, which
        // builds and sends the print request.
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if(toolPrint!=null) {
            toolPrint.start(new PrintInteface() {
                @Override
                public void printprinters(List<String> cprinters) {
                    print2(cprinters);
                }

                @Override
                public void faile() {

                }

                @Override
                public void sucess() {

                }

                @Override
                public void back() {
                    if (activity == null) {
                        return;
                    }
                    dismissProgressDialog();
                    // When the print was started from the order menu (isBillOfGoods), finishing
                    // the print does not close the screen.
                    if (!isBillOfGoods&&mMyHandler!=null) {//是否是打印配货单，如果是就不做关闭操作
                        mMyHandler.sendEmptyMessage(2);
                    }
                }

                @Override
                public void prinyType(boolean bool) {
                    isprint = bool;
                }

                @Override
                public void share(String str) {

                }
            },content,printerName);
        }

    }

    /**
     * Prepares a temporary print of the order without saving it. isBillOfGoods keeps the screen
     * open after printing.
     */
    private void printOrder() {
        isBillOfGoods = true;
        inventoryDate.setCname(appStr);
        // Order balance = history balance minus owing: 5000 minus 3000 owing gives 2000. The shop
        // balance is worked out the same way.
        inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());
        inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());
        if(inventoryDate==null || inventoryDate.getDetails()==null || inventoryDate.getDetails().size()==0) {
            ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
        }else{
            printnet(1,null);
        }
    }

    /**
     * Builds the print request for the chosen printers from a cleaned copy of the order and sends
     * it with OrderTemp.
     */
    private void print2(List<String> cprinters) {
        InventoryDate od = ToolClear.clearsource(inventoryDate);
        if (od.getDetails() == null || od.getDetails().size() == 0) {
            ToolDialog.dialogShow(activity, "明细数据不能为空");
        } else {
            orderPrint = new OrderPrint();
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(cprinters);
            orderPrint.setOrdertype(inventoryDate.getOrdertype());
            orderPrint.setOrderinfo(od);
            OrderTemp();
        }
    }


    /**
     * Asks the server to render the print; the returned jobs go to toolPrint. A 1011 reply logs in
     * again and callBack retries (netType 13).
     */
    private void OrderTemp() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2())
                .OrderTemp(orderPrint).map(new HttpResultFuncAll<ArrayList<PrintBack>>()), new ProgressSubscriber<ArrayList<PrintBack>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                if (response.code == 1011) {
                    netType = 13;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    ArrayList<PrintBack> succeed = response.data;
                    if (toolPrint != null) {
                        toolPrint.Print(succeed);
                    }
                } else {
                    if (activity != null) {
                        activity.dismissProgressDialog();
                    }
                    String failed = response.message;
                    int code = response.code;
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, null, true, api2 + "Print_V5/OrderTemp"));
    }

    /**
     * Builds the pop-up menu for the mode. Each GvDate id comes back through handler message 70 to
     * code(). Stock counts have no restart or date entry. Purchases add remark, share and price
     * refresh; stock counts add remark and stock clearing; transfers add the price-basis switch,
     * labelled by the current basis when cost prices may be seen.
     */
    private void showOrder() {
        mlist = new ArrayList<GvDate>();
        GvDate gvDate1 = new GvDate(1, "挂单列表", "icongdlb");
        mlist.add(gvDate1);
        if (orderType != 3) {
            GvDate gvDate3 = new GvDate(2, "重新开单", "iconcxkd");
            mlist.add(gvDate3);
        }
        GvDate gvDate4 = new GvDate(4, inventoryDate != null && inventoryDate.getSalesname() != null ? inventoryDate.getSalesname() : "业务员", "iconywy");
        mlist.add(gvDate4);
        GvDate gvDate5 = new GvDate(20, inventoryDate != null && inventoryDate.getSname() != null ? inventoryDate.getSname() : "门店", "iconmdxz");
        mlist.add(gvDate5);
        if (orderType != 3) {
            GvDate gvDate6 = new GvDate(5, inventoryDate != null ? ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()) : "单据日期", "icondjrq");
            mlist.add(gvDate6);
        }
        GvDate gvDate10 = new GvDate(6, "临时打印", "icondy");
        mlist.add(gvDate10);
        if (orderType == 2) {
            GvDate gvDate13 = new GvDate(3, "备注", "iconbz38");
            mlist.add(gvDate13);

            GvDate gvDate16 = new GvDate(7, "临时分享", "iconfx");
            mlist.add(gvDate16);

            GvDate gvDate9 = new GvDate(23, "价格刷新", "iconsx");
            mlist.add(gvDate9);
        } else if (orderType == 3) {
            GvDate gvDate13 = new GvDate(3, "备注", "iconbz38");
            mlist.add(gvDate13);

            GvDate gvDate12 = new GvDate(21, "库存清零", "iconqcjg");
            mlist.add(gvDate12);
        }
        if (orderType == 4) {
            boolean isT = inventoryDate != null && inventoryDate.iscprice;
            if (product_costprice) {
                GvDate gvDate15 = new GvDate(14, isT ? "成本价调拨" : "销售价调拨", "iconcz");
                mlist.add(gvDate15);
            } else {
                GvDate gvDate15 = new GvDate(14, "成本价调拨", "iconcz");
                mlist.add(gvDate15);
            }
        }
        PopMenuViewGridview popMenu = new PopMenuViewGridview(activity, mlist, mMyHandler, 70);
        popMenu.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Asks for the next page unless everything is already loaded.
     */
    private void loadMoreData() {
        if (isComp) {
        } else {
            isLoading = true;
            loadData();
        }
    }

    /**
     * Moves to the next page and searches the current keyword again; sourceProduct appends rows
     * when pageNumber is above 1.
     */
    private void loadData() {
        pageNumber = pageNumber + 1;
        initData2(true, keyword);
    }

    /**
     * Builds the empty order on the adapter's list, then loads whatever the launch asked for.
     */
    @Override
    public void doBusiness() {
        toolSql = ToolSql.getInstance();
        initObject();
        init();
    }

    /**
     * Runs only when the order has no lines. With an orderId, ids 16, 22 and 9 copy the stored
     * order, id 18 turns it into a reservation-based purchase, and ids 4, 5, 11 and 12 reload it
     * as it is. Without one, it waits for the local sync and then restores the draft (syssql(-1),
     * then message 6, then initoff).
     */
    private void init() {
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            if (orderId != -1) {
                switch (getId) {
                    case 16:
                    case 22:
                    case 18:
                    case 9:
                        if (getId == 18) {
                            ReserveInfo(orderId);
                        } else {
                            orderInfo(orderId);
                        }
                        break;
                    case 4:
                    case 5:
                    case 11:
                    case 12:
                        if (bundle == null) {
                            bundle = getIntent();
                        }
                        upInfo(null);
                        break;
                }
            } else if (orderId == -1) {
                syssql(-1);
            }
        }
    }

    /**
     * Starts the floating scan window when scan is 1. Its results go through barcodeAll, with the
     * error flag used as checkrecede.
     */
    private void scan() {
        if (scan == 1) {
            floatService = FloatService.getInstance(activity);
            floatService.initLocation(800, 600, new ScanInter() {
                @Override
                public void scanback(String result, boolean iserror) {
                    barcodeAll(result, iserror);
                }
            });
        }
    }

    /**
     * Looks a label code up on the server with the order's clientguid, lguid, mode and store; a
     * missing clientguid or lguid is sent as the all-zero GUID. checkrecede true makes the scan
     * remove one instead of adding one. The fixed URL code starts the pay flow instead.
     */
    private void barcodeAll(final String barcode, final boolean checkrecede) {
        etcode = barcode;
        this.checkrecede = checkrecede;
        if (barcode.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                    .ScanCodeOrder(barcode, inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(), inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(), orderType + "", inventoryDate.getSguid(), orderType == 2).map(new HttpResultFuncAll<ScanCodeOrder>()), new ProgressSubscriber<ScanCodeOrder>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                @Override
                public void onNext(GlobalResponse<ScanCodeOrder> response) {
                    // The floating scan window is cleared on every reply so it is ready for the
                    // next code.
                    if (floatService != null) {
                        floatService.clear();
                    }
                    if (response.code == 1011) {
                        netType = 2;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (response.code == 0) {
                        scanCodeOrder = response.data;
                        if (scanCodeOrder == null) {
                            ToolDialog.dialogShow(activity, "系统中没有该标签码");
                            return;
                        } else {
                            scanCodeOrder.setCode(barcode);
                            sourceScan(checkrecede);
                        }
                    } else {
                        // The failure sound plays only when sounds are on. Code 358 uses a red
                        // dialog that also shows the scanned code.
                        if (isplay) {
                            playOnce(R.raw.fail);
                        }
                        String failed = response.message;
                        String url = api2;
                        int code = response.code;
                        if (response.code == 358) {
                            ToolDialog.dialogShowRed(activity, response.code, failed, barcode);
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, failed);
                        }
                    }
                }
            }, activity, false, api2 + "LBLabel/ScanCodeOrder "));
        }
    }

    /**
     * Finds the scanned product's existing line or starts a new one, then hands over to
     * soucreChange. A new line takes the history-price setting; an existing line keeps its own.
     */
    private void sourceScan(boolean checkrecede) {
        type = scanCodeOrder.getPguid();
        if (type != null) {
            position = getPosition();
            ishistoryprice = ToolString.getInstance().printPrice() == 1 ? true : false;
            if (position != -1) ishistoryprice = inventoryDate.getDetails().get(position).ishistoryprice();
            if (position == -1) {
                inventoryDateDetail = new InventoryDateDetail();
                inventoryItemDatas2all = new ArrayList<InventoryItemData>();
            } else {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
            }
            soucreChange(checkrecede);
        }
    }

    /**
     * Builds a color/size entry from the label data and merges it into the line, then shows the
     * result through showsource.
     */
    private void soucreChange(boolean checkrecede) {
        if (scanCodeOrder != null) {
            InventoryItemData itemData = new InventoryItemData();
            itemData.setCguid(inventoryDate.getCguid());
            itemData.setSguid(inventoryDate.getSguid());
            itemData.setOguid(inventoryDate.getOrderid());

            itemData.setPicurl(scanCodeOrder.getPicurl());
            itemData.setPguid(scanCodeOrder.getPguid());
            itemData.setPackagecount(scanCodeOrder.getPackagecount());
            itemData.setSizename(scanCodeOrder.getSizename());
            itemData.setSizeguid(scanCodeOrder.getSizeguid());
            itemData.setColorguid(scanCodeOrder.getColorguid());
            itemData.setColorname(scanCodeOrder.getColorname());
            itemData.setOriginstore(scanCodeOrder.getQuantity());

            // Transfer entries carry no client price and use cost or sale prices according to the
            // order's price basis. Other modes use the label's client price plus cost prices.
            if (orderType == 4) {//标签获取调出仓价格,标签条码获取调入商品单据的调价仓
                itemData.setClientprice(0);
                if (inventoryDate != null && inventoryDate.iscprice) {
                    itemData.setBaseprice(scanCodeOrder.getCprice());
                    itemData.setSkuprice(scanCodeOrder.getSkucprice());
                } else {
                    itemData.setBaseprice(scanCodeOrder.getTprice());
                    itemData.setSkuprice(scanCodeOrder.getSkutprice());
                }
            } else {
                itemData.setClientprice(scanCodeOrder.getClientprice());
                itemData.setBaseprice(scanCodeOrder.getCprice());
                itemData.setSkuprice(scanCodeOrder.getSkucprice());
            }
            itemData.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice());
            // Worked price: base 50000 + client 0 + sku 2000 = 52000. A product rate of 90 gives
            // 46800, and a rebate of 80 gives 37440, each passed through formatYuan.
            price = itemData.getBaseprice() + itemData.getClientprice() + itemData.getSkuprice();
            // A product rate of 0 counts as 100.
            if (scanCodeOrder.getProductrate() == 0) {
                scanCodeOrder.setProductrate(100);
            }
            double retail = price * scanCodeOrder.getProductrate() / 100.0;
            itemData.setPrice((long)ToolString.getInstance().formatYuan(retail).doubleValue());
            if (rebate != 100) {
                retail = retail * rebate / 100;
                itemData.setPrice((long)ToolString.getInstance().formatYuan(retail).doubleValue());
            }
            // Both ids were just copied from the label, so the label code is stored on the entry.
            if (itemData.getColorguid().equals(scanCodeOrder.getColorguid()) && itemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                itemData.setCode(scanCodeOrder.getCode());
            }
            // Counts start at zero; addItmenumPie applies the scan's +1 or -1 afterwards.
            itemData.setAmount(0);
            itemData.setQuantity(0);
            itemData.setGroupcount(0);
            itemData.setPiececount(0);
            itemData.setId(0);
            // Stock counts keep the difference from stock: counted quantity minus original stock.
            if (orderType == 3) {
                itemData.setBreakqty(itemData.getQuantity() - itemData.getOriginstore());
                itemData.setIszero(false);
            }
            packagecount = scanCodeOrder.getPackagecount();
            // An existing line receives the new entry only when no entry with the same color and
            // size is already there.
            if (position != -1) {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
                int sourcelength = inventoryItemDatas2all.size();
                int itmeposition = -1;
                for (int i = 0; i < sourcelength; i++) {
                    InventoryItemData orderItemData = inventoryItemDatas2all.get(i);
                    if (orderItemData.getColorguid().equals(scanCodeOrder.getColorguid()) && orderItemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                        itmeposition = i;
                    }
                    if (itmeposition != -1) {
                        break;
                    }
                }
                if (itmeposition == -1) {
                    inventoryItemDatas2all.add(itemData);
                }
                inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
            } else {
                // A new line copies the order's ids and the label's product data and starts with
                // zero counts.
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
                if (orderType == 4) {//商品信息获取调出仓价格
                    if (inventoryDate != null && inventoryDate.iscprice) {
                        inventoryDateDetail.setPrice(goodsinfo.getCprice());
                    } else {
                        inventoryDateDetail.setPrice(goodsinfo.getTprice());
                    }
                } else {
                    inventoryDateDetail.setPrice(goodsinfo.getCprice());
                }
                ArrayList<InventoryItemData> inventoryItemDatas2all = new ArrayList<InventoryItemData>();
                inventoryItemDatas2all.add(itemData);
                inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
            }
            // Whichever branch ran above, the line price ends as the label's sale price for
            // transfers or its cost price otherwise.
            if (orderType == 4) {
                //调拨取标签返回的销售价
                inventoryDateDetail.setPrice(scanCodeOrder.getTprice());
            } else {
                inventoryDateDetail.setPrice(scanCodeOrder.getCprice());
            }
            // The placeholder word compared here is stored as an empty note.
            if (specialinfo.equals("空")) {
                specialinfo = "";
            }
            inventoryDateDetail.setSpecialinfo(specialinfo);
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
            showsource(checkrecede);
        }
    }

    /**
     * Adds i (+1 or -1) to the entry matching the scanned color and size, and returns
     * "name/item/color/size/quantity" text for the toast. Products with packagecount not 1 count
     * packs, others pieces. quantity = packs × packagecount + pieces; for example packagecount 6,
     * 2 packs and 1 piece give 13.
     */
    private String addItmenumPie(int i) {
        int sourcelength = inventoryItemDatas2all.size();
        int itmeposition = -1;
        for (int j = 0; j < sourcelength; j++) {
            InventoryItemData orderItemData = inventoryItemDatas2all.get(j);
            if (orderItemData.getColorguid().equals(scanCodeOrder.getColorguid()) && orderItemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                itmeposition = j;
            }
            if (itmeposition != -1) {
                break;
            }
        }
        String nameDes = "";
        if (inventoryItemDatas2all != null) {
            if (packagecount != 1) {
                int count = inventoryItemDatas2all.get(itmeposition).getGroupcount();
                inventoryItemDatas2all.get(itmeposition).setGroupcount(count + i);
            } else {
                long piececount = inventoryItemDatas2all.get(itmeposition).getPiececount();
                inventoryItemDatas2all.get(itmeposition).setPiececount(piececount + i);
            }
            // Quantity is rebuilt from packs and pieces every time, so a removal that drops the
            // pack count lowers it by a whole pack.
            inventoryItemDatas2all.get(itmeposition).setQuantity(inventoryItemDatas2all.get(itmeposition).getGroupcount() * packagecount + inventoryItemDatas2all.get(itmeposition).getPiececount());
            if (orderType == 3) {
                inventoryItemDatas2all.get(itmeposition).setBreakqty(inventoryItemDatas2all.get(itmeposition).getQuantity() - inventoryItemDatas2all.get(itmeposition).getOriginstore());
            }
            nameDes = inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + inventoryItemDatas2all.get(itmeposition).getColorname() + "/" + inventoryItemDatas2all.get(itmeposition).getSizename() + "/" + inventoryItemDatas2all.get(itmeposition).getQuantity();
        }
        return nameDes;
    }

    /**
     * Applies a scan to the order: shows a toast, updates the line, moves it to the top,
     * recomputes totals and stores the order.
     */
    private void showsource(boolean checkrecede) {
        if (toast!=null){
            toast.cancel();
        }
        // checkrecede turns the scan into a removal of one.
        String nameDes = addItmenumPie(checkrecede ? -1 : 1);
        toast = MyToast.makeTextAnim(activity, nameDes, 200, R.style.anim_view);
        toast.show();
        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);
        // The line is removed and re-inserted at the top, so the product scanned last shows first.
        position = getPosition();
        if (position != -1) {
            inventoryDate.getDetails().remove(position);
        }
        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> list = new ArrayList<InventoryDateDetail>();
            list.add(inventoryDateDetail);
            inventoryDate.setDetails(list);
        } else {

            inventoryDate.getDetails().add(0, inventoryDateDetail);
        }
        // With sounds on, a success sound plays; the search box is cleared only when neither
        // scanner is in use.
        if (ismedia) {
            playOnce(R.raw.smwc);
            if (!SUNMI && scan == 0) {
                cet_add_goods.setText("");
            }
        }
        rl_spplier.setVisibility(View.GONE);
        rl_show.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        allNum();
        // Stored as phone+"order" so the add-goods and pay screens see the same order.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();
        adapter.updateListView(list);
    }

    /**
     * Plays a raw sound once and releases the player when playback completes.
     */
    private void playOnce(int resId) {
        MediaPlayer mp = MediaPlayer.create(this, resId);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }

    /**
     * Index of the first line whose product guid equals type, or -1 when there is no match or type
     * is null.
     */
    private int getPosition() {
        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            for (int i = 0; i < inventoryDate.getDetails().size(); i++) {
                if (inventoryDate.getDetails().get(i).getPguid() != null && type != null) {
                    if (inventoryDate.getDetails().get(i).getPguid().equals(type)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Restores the draft or, when there is none, builds a fresh order from the launch extras. A
     * restored order tied to a reservation puts the adapter into reservation display
     * (setGetId(1)). It then starts the floating scanner when enabled.
     */
    private void initoff() {
        ToolString.getInstance().init();
        if (savefile.trim().equals("")) {
            initsource();
        } else {
            inventoryDate = ToolGson.getInstance().jsonToBean(savefile, InventoryDate.class);
            String reserveguid = inventoryDate.getReserveguid();
            if (!ToolString.getInstance().isEmpty(reserveguid)) {
                if (adapter != null) {
                    adapter.setGetId(1);
                }
            }
            source(inventoryDate);
        }
        scan();
    }

    /**
     * Turns the stored order (a reservation) into a new purchase order. New ids, payments, totals
     * and counts are zeroed, reserveguid points back to the source order, and remarks are merged
     * into one string with four spaces after each remark.
     */
    private void ReserveInfo(int base) {
        String read = ToolFile.getRead(phone + "order");
        inventoryDate = ToolGson.getInstance().jsonToBean(read, InventoryDate.class);
        // Serialized before the changes below, so phone+"reserinfo" keeps the reservation as it
        // was loaded.
        InventoryDate readInventory = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
        String s = ToolGson.getInstance().toJson(readInventory);
        ToolFile.writeFile(phone + "reserinfo", s);
        if (inventoryDate == null) {
            return;
        }
        inventoryDate.setExpress(null);
        inventoryDate.setReserveguid(inventoryDate.getOrderid());
        inventoryDate.setOrderdate(null);
        inventoryDate.setRemark("");
        String s1 = "";
        ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
        if (remarks != null) {
            for (OrderRemark remark : remarks) {
                s1 += remark.getRemark() + "    ";
            }

        }
        inventoryDate.setUpid(0);
        inventoryDate.setRemark(s1);
        inventoryDate.setConsumptionamount(0);
        inventoryDate.setConsumptionintegral(0);
        inventoryDate.setOrderno(null);
        inventoryDate.setOrderid(null);
        inventoryDate.setId(0);
        inventoryDate.setOwing(0);
        inventoryDate.setPayamount(0);
        inventoryDate.setPays(null);
        inventoryDate.setSmallamount(0);
        inventoryDate.setSalesname(null);
        inventoryDate.setSalemobile(null);
        inventoryDate.couponamount = 0;
        inventoryDate.setCoupons(null);
        inventoryDate.setRemarks(null);
        orderType = 2;
        inventoryDate.setOrdertype(orderType);
        inventoryDate.setActamount(0);
        inventoryDate.setTotalamount(0);
        inventoryDate.setTotalquantity(0);

        int orderdetails = inventoryDate.getDetails().size();

        for (int i = 0; i < orderdetails; i++) {
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            InventoryDateDetail inventoryDateDetail = details.get(i);
            inventoryDateDetail.setQuantity(0);
            inventoryDateDetail.setPiececount(0);
            inventoryDateDetail.setGroupcount(0);
            inventoryDateDetail.setAmount(0);

            ArrayList<InventoryItemData> colorsizes = details.get(i).getColorsizes();
            int coll = 0;
            if (colorsizes != null) {
                if (colorsizes.size() != 0) {
                    coll = colorsizes.size();
                }
            }
            for (int j = 0; j < coll; j++) {
                InventoryItemData inventoryItemData = colorsizes.get(j);
                inventoryItemData.setQuantity(0);
                inventoryItemData.setPiececount(0);
                inventoryItemData.setGroupcount(0);
                inventoryItemData.setAmount(0);

            }
        }
        source(inventoryDate);
    }
    /**
     * Waits for the local database sync before acting. If the sync is complete, it runs
     * toolSql.sql and then: 0 starts the floating scanner after 100 ms, -1 checks again after 500
     * ms, and anything else checks at once. If the sync is not complete, it only checks every 500
     * ms. Checking ends in the message that delayRunSql maps from sqslId.
     */
    private void syssql(int istwo) {
        sqslId=istwo;
        if(toolSql.isComplete()){
            toolSql.sql(activity);
            if (istwo == 0) { // 扫描 进入
                mMyHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scan();
                    }
                }, 100);

            } else if (istwo == -1) {
                mMyHandler.postDelayed(delayRunSql, 500);
            } else {
                mMyHandler.post(delayRunSql);
            }


        }else {
            if(mMyHandler!=null){
                mMyHandler.postDelayed(delayRunSql,500);
            }
        }
    }
    /**
     * Switches the supplier label to the editable box, empties and focuses it, and opens the
     * keyboard 100 ms later, after the focus change. A purchase with no supplier gets the prompt
     * text back on the label.
     */
    private void forceOpenSoftKeyboardCustomer() { // 入库、盘点 自选 客户
        if (inventoryDate!=null) {
            String clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText("「输入供应商」");
            }
        }


        tvCustomer.setVisibility(View.VISIBLE);
        tvCustomerShow.setVisibility(View.GONE);

        tvCustomer.setText("");
        tvCustomer.requestFocus();
        tvCustomer.setFocusable(true);

        //点击客户 直接弹出键盘
        tvCustomer.postDelayed(new Runnable() {
            @Override
            public void run() {
               // immgoods is nulled so that closeKeyboard knows the supplier box owns the
               // keyboard.
               immgoods=null;
                immcustomer = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                immcustomer.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }
    /**
     * Without the hardware scanner: with no pending product it opens the goods search keyboard,
     * and with a pending pguid it opens add-goods once a store is set.
     */
    private void forceOpenSoftKeyboard() {  //强制开启软键盘 手动输入
        if(!SUNMI){
            if (pguid==null) {
                goodskeyboard("");
            } else {
                if(pguid!=null && inventoryDate!=null){
                    if(!ToolString.getInstance().isEmpty(inventoryDate.getSguid())){

                        size = adapter.getGroupCount();
                        guid = pguid;
                        startAddGoods();

                    }
                }

            }
        }

    }

    /**
     * 初始化单据对象
     */
    private void initObject() {
        // Creates the order for the current mode with the salesperson, cguid, rebate 100 and the
        // adapter's line list. Stock counts get checktype 2 and a fixed client name. orderType 0
        // falls back to 2. adapter and sguid must already be set.
        if (orderType == 0) {
            orderType = 2;
        }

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
            inventoryDate.setChecktype(2);
            inventoryDate.setClientname("盘点");
        } else {
            inventoryDate.setChecktype(0);
        }

        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }

    }
    /**
     * Fills a new order from the launch extras. A purchase opened with a supplier applies it, with
     * rebate defaulting to 100; otherwise the default supplier may be applied. It then opens
     * add-goods for the pguid extra or, without either scanner, opens the goods keyboard after 100
     * ms.
     */
    private void initsource() {
        initObject();
        if(bundle==null){
            bundle = getIntent();
        }

        //选择客户 调用
        String customername = bundle.getStringExtra("name");
        String clguid = bundle.getStringExtra("lguid");
        rebate = bundle.getIntExtra("rebate",100);
        long hisbalance = bundle.getLongExtra("balance", 0);

        if(clientguid!=null && orderType==2){
            pguid=null;
            inventoryDate.setHisbalance(hisbalance);
            inventoryDate.setLguid(clguid);
            inventoryDate.setClientrebate(rebate);
            inventoryDate.setClientguid(clientguid);
            inventoryDate.setClientname(customername);
            tvCustomerShow.setText("「"+customername +"」");
            tvCustomer.setText("「"+customername +"」");
            tvCustomerShow.setVisibility(View.VISIBLE);
        }else {
            if (orderType == 2) {
                applyDefaultSupplierIfNeeded();
            }
        }

        if(orderType==3){
            tvCustomerShow.setText("「盘点」");
        }else if(orderType==4){ // 调拨
            tvCustomerShow.setText("「选择调入门店」");
        }
        pguid= bundle.getStringExtra("pguid");
        if(pguid==null || pguid.equals("")){
            if(!SUNMI){
                if (scan==0 && rl_show!=null) {
                    rl_show.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            goodskeyboard(""); // 弹起 键盘
                        }
                    }, 100);
                }

            }
        }else {
            startAddGoods();
        }

    }

    /**
     * Fills in the configured default supplier for purchase orders when auto-load is set to 1 and
     * a default exists. It updates both labels and the order's supplier fields.
     */
    private void applyDefaultSupplierIfNeeded() {
        if (orderType != 2 || ToolString.getInstance().getAutoLoadDefaultSupplier() != 1) {
            return;
        }
        Customer defaultSupplier = ToolString.getInstance().getDefaultSupplier();
        if (defaultSupplier == null) {
            return;
        }
        String defaultSupplierName = defaultSupplier.getName();
        tvCustomerShow.setText("「" + defaultSupplierName + "」");
        tvCustomer.setText("「" + defaultSupplierName + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        inventoryDate.setHisbalance(defaultSupplier.getBalance());
        inventoryDate.setLguid(defaultSupplier.getLguid());
        rebate = defaultSupplier.getRebate();
        clientguid = defaultSupplier.getGuid();
        inventoryDate.setClientrebate(defaultSupplier.getRebate());
        inventoryDate.setClientguid(clientguid);
        inventoryDate.setClientname(defaultSupplier.getName());
    }

    /**
     * Builds a new order from the one stored at phone+"order". getId 9 copies it with the supplier
     * cleared to the zero GUID, getId 16 edits it as a purchase with editlguid set to the old
     * order id, and other ids copy it. Ids, payments, salesperson and coupons are cleared in every
     * case.
     */
    private void orderInfo(int base) {
        String read = ToolFile.getRead(phone + "order");
        inventoryDate = ToolGson.getInstance().jsonToBean(read, InventoryDate.class);
        if (inventoryDate == null) {
            return;
        }
        inventoryDate.setExpress(null);
        inventoryDate.setChecktype(0);
        if (getId == 9) {
            inventoryDate.setReserveguid(null);
            orderType2 = inventoryDate.getOrdertype();
            inventoryDate.setRemark("");

            inventoryDate.setEditlguid(null);

            // Example: a source type of 6 gives 6 % 5 = 1, and 7 gives 2; other remainders keep
            // the original type.
            if(orderType2%5==1){
                orderType2=1;
            }else if(orderType2%5==2){
                orderType2=2;
            }

            inventoryDate.setOrderdate(null);
        }else if(getId==16){
            orderType=2;
            inventoryDate.setOrdertype(orderType);
            inventoryDate.setRemark("");
            inventoryDate.setEditlguid(inventoryDate.getOrderid());
        } else {
            inventoryDate.setReserveguid(null);
        }
        inventoryDate.setUpid(0);
        inventoryDate.setConsumptionamount(0);
        inventoryDate.setConsumptionintegral(0);
        inventoryDate.setDepositinfo(null);
        if(getId!=16) {
            inventoryDate.setRemarks(null);
        }
        inventoryDate.setDelivers(null);

        inventoryDate.couponamount = 0;
        inventoryDate.setCoupons(null);
        inventoryDate.setOrderno(null);
        inventoryDate.setOrderid(null);
        inventoryDate.setId(0);
        inventoryDate.setVersion(-1);
        inventoryDate.setChecktype(0);
        inventoryDate.setOwing(0);
        inventoryDate.setPayamount(0);
        inventoryDate.setPays(null);
        inventoryDate.setSmallamount(0);
        inventoryDate.setSalesname(null);
        inventoryDate.setSalemobile(null);

        inventoryDate.setOrdertype(orderType);
        if (getId == 9) {
            inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");
            inventoryDate.setLguid("00000000-0000-0000-0000-000000000000");
            inventoryDate.setHisbalance(0);
            clientguid = null;

            inventoryDate.setClientname("");
            inventoryDate.setClientrebate(100);
            inventoryDate.setRebate(100);

            inventoryDate.setActamount(inventoryDate.getTotalamount());
            // For a source of type 1, prices do not carry over: each line's amount and each
            // entry's price and amount are zeroed, while actamount keeps the old total set just
            // above.
            if(orderType2==1){
                inventoryDate.setTotalamount(0);
                int size = inventoryDate.getDetails().size();
                for(int i=0;i<size;i++){
                    inventoryDate.getDetails().get(i).setAmount(0);
                    inventoryDate.getDetails().get(i).setRebate(100);
                    inventoryDate.getDetails().get(i).setClientguid("00000000-0000-0000-0000-000000000000");
                    inventoryDate.getDetails().get(i).setLguid("00000000-0000-0000-0000-000000000000");
                    int size1 = inventoryDate.getDetails().get(i).getColorsizes().size();
                    for(int j=0;j<size1;j++){
                        inventoryDate.getDetails().get(i).getColorsizes().get(j).setPrice(0);
                        inventoryDate.getDetails().get(i).getColorsizes().get(j).setAmount(0);
                    }
                }
            }

            int size = inventoryDate.getDetails().size();
            for (int i = 0; i < size; i++) {
                inventoryDate.getDetails().get(i).setSpecialinfo("");
            }
            source(inventoryDate);
        } else {
            //预约开单
            String reserveguid = inventoryDate.getReserveguid();
            // A reservation-based order refreshes its finished and unfinished counts (type 0)
            // before it is shown.
            if(!ToolString.getInstance().isEmpty(reserveguid)){
                adapter.setGetId(1);
                ReserveInfoGet(reserveguid,0);
            }

            source(inventoryDate);
        }

    }

    /**
     * Reloads the order stored at phone+"order" and shows it, refreshing reservation counts first
     * when it is a purchase tied to a reservation.
     */
    private void upInfo(Intent bundle) {
        String read = ToolFile.getRead(phone+"order");
        inventoryDate = ToolGson.getInstance().jsonToBean(read, InventoryDate.class);
        Log.e("-----------",getId+"====="+orderType+"====" + read);

        if (inventoryDate != null) {
            check();
            source(inventoryDate);
        }
    }

    /**
     * For a purchase tied to a reservation, switches the adapter to reservation display and
     * fetches the reservation counts as copies (type 1).
     */
    private void check() {
        String reserveguid = inventoryDate.getReserveguid();
        if (orderType==2 && !ToolString.getInstance().isEmpty(reserveguid)) { //最后入库有 预约id
            adapter.setGetId(1);
            ReserveInfoGet(reserveguid,1);
        }

    }
    /**
     * Fetches the reservation and merges its finished and unfinished counts into the matching
     * lines (by product) and entries (by color and size). Type 0 takes this order's own quantities
     * out of the finished count; type 1 copies the server counts. The merged reservation is saved
     * as phone+"reserinfo". A 1011 reply retries (netType 4).
     */
    private void ReserveInfoGet(String reserveguid,int type) {
        reserveguidReserveInfoGet=reserveguid;
        ReserveInfoGettype=type;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveInfo(reserveguid).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<InventoryDate>>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> response) {
                        if(response.code==1011){
                            netType=4;
                            String directory = ToolFile.getString("loginPost");
                            LoginPost one = ToolGson.getInstance().jsonToBean(directory, LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(one, 0);
                        }else {
                            if (response.code == 0) {
                                InventoryDate data = response.data;

                                ArrayList<InventoryDateDetail> dataXz = data.getDetails();
                                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                                int i1 = details.size();
                                int i2 = dataXz.size();

                                for (int i = 0; i < i1; i++) {
                                    for (int i3 = 0; i3 < i2; i3++) {
                                        InventoryDateDetail detail = dataXz.get(i3);
                                        InventoryDateDetail detail1 = details.get(i);

                                        if (detail.getPguid().equals(detail1.getPguid())) {

                                            //从服务器拿到的预约   已完成  未完成  总数量
                                            long finishquantity = dataXz.get(i3).getFinishquantity();
                                            long unfinishquantity = dataXz.get(i3).getUnfinishquantity();
                                            long Quantity = dataXz.get(i3).getQuantity();

                                            long finishquantity1 = details.get(i).getQuantity();

                                            // Type 0 example: reserved 10, finished 6 and this
                                            // order's 2 give finished 6 - 2 = 4 and unfinished 10
                                            // - 6 + 2 = 6.
                                            if (type == 0) {
                                                dataXz.get(i3).setFinishquantity(finishquantity - finishquantity1);
                                                dataXz.get(i3).setUnfinishquantity(Quantity - finishquantity + finishquantity1);
                                                details.get(i).setFinishquantity(finishquantity - finishquantity1);
                                                details.get(i).setUnfinishquantity(Quantity - finishquantity + finishquantity1);

                                            } else {
                                                //转开单
                                                details.get(i).setFinishquantity(finishquantity);
                                                details.get(i).setUnfinishquantity(unfinishquantity);
                                            }

                                            ArrayList<InventoryItemData> colorsizes1 = dataXz.get(i3).getColorsizes();
                                            ArrayList<InventoryItemData> colorsizes2 = details.get(i).getColorsizes();
                                            int j1 = colorsizes2.size();
                                            int j2 = colorsizes1.size();

                                            //物料颜色尺码循环
                                            for (int j = 0; j < j1; j++) {
                                                for (int j3 = 0; j3 < j2; j3++) {
                                                    InventoryItemData inventoryItemData = colorsizes1.get(j3);
                                                    if (inventoryItemData.getSizeguid().equals(colorsizes2.get(j).getSizeguid()) && inventoryItemData.getColorguid().equals(colorsizes2.get(j).getColorguid())) {
                                                        long finishquantity2 = inventoryItemData.getFinishquantity();
                                                        long unfinishquantity2 = inventoryItemData.getUnfinishquantity();
                                                        long quantity1 = inventoryItemData.getQuantity();

                                                        long finishquantity3 = colorsizes2.get(j).getQuantity();

                                                        if (type == 0) {
                                                            colorsizes1.get(j3).setFinishquantity(finishquantity2 - finishquantity3);
                                                            colorsizes1.get(j3).setUnfinishquantity(quantity1 - finishquantity2 + finishquantity3);
                                                            colorsizes2.get(j).setFinishquantity(finishquantity2 - finishquantity3);
                                                            colorsizes2.get(j).setUnfinishquantity(quantity1 - finishquantity2 + finishquantity3);
                                                        } else {
                                                            colorsizes2.get(j).setFinishquantity(finishquantity2);
                                                            colorsizes2.get(j).setUnfinishquantity(unfinishquantity2);
                                                        }
                                                    }
                                                }
                                            }
                                            details.get(i).setColorsizes(colorsizes2);
                                            dataXz.get(i3).setColorsizes(colorsizes1);
                                        }
                                    }
                                }

                                // The adapter and the order share the updated line list, so both
                                // show the new counts.
                                adapter.updateListView(details);
                                inventoryDate.setDetails(details);
                                data.setDetails(dataXz);
                                String reserinfo = ToolGson.getInstance().toJson(data);

                                ToolFile.writeFile(phone + "reserinfo", reserinfo);
                            } else {
                                ToolDialog.dialogNetShow(activity, response.code, response.message);
                            }
                        }
                    }

                }, activity, true, api2 + "order/ReserveInfo"));
    }

  /**
   * 用单据数据刷新供应商显示和商品列表
   */
  private void source(InventoryDate date) {

    // Shows a loaded order. It sets the supplier or store label by mode, fills the list, writes
    // the summary, resets orderId, runs the sync (except right after an input order was loaded),
    // recomputes totals and saves the draft.
    clientguid = date.getClientguid();
    sguid = date.getSguid();
    if (date.getOrdertype() == 3) {
      clientguid = null;//盘点清除供应商id
      date.setChecktype(2);
      date.setClientname("盘点");
      tvCustomerShow.setVisibility(View.VISIBLE);
      tvCustomer.setVisibility(View.GONE);
      tvCustomerShow.setText("盘点");
    } else if (date.getOrdertype() == 4) { //调入门店
      // For transfers, the order's clientguid is the receiving store, so it moves into toguid.
      toguid = clientguid;
      clientguid = null;
      tvCustomerShow.setVisibility(View.VISIBLE);
      tvCustomer.setVisibility(View.GONE);
      String clientname = date.getClientname();
      if (clientname == null || clientname.equals("") || clientname.equals("null")) {
        tvCustomerShow.setText("「选择调入门店」");
      } else {
        tvCustomerShow.setText("「" + clientname + "」");
      }

    } else if (permisstionsUtils.getPermissions("supply_view")) {
      String clientname = date.getClientname();
      tvCustomerShow.setText("「" + clientname + "」");
      tvCustomer.setText("「" + clientname + "」");
      tvCustomerShow.setVisibility(View.VISIBLE);
      tvCustomer.setVisibility(View.GONE);
      if (ToolString.getInstance().isEmpty(clientguid)) {
        tvCustomerShow.setText("「输入供应商」");
      }
    }
    Log.e("--------" + date.getOrdertype(), "========" + date.getClientname());
    ArrayList<InventoryDateDetail> t = date.getDetails();
    adapter.updateListView(t);
    GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
    int size = t.size();
    int bae = 0;
    int pices = 0;
    for (InventoryDateDetail inventoryDateDetail : t) {
      ArrayList<InventoryItemData> arrayList = inventoryDateDetail.getColorsizes();
      boolean counted = false;
      for (InventoryItemData inventoryItemData : arrayList) {
        if (goodDefaultSave != null && goodDefaultSave.getPguid().equals(inventoryItemData.getPguid())) {
          // size starts at the number of product groups and drops by one for each line of the
          // default product; its color/size entries are also left out of the box and piece totals.
          if (!counted) {
            size--;
            counted = true;
          }
          continue;
        }
        bae += inventoryItemData.getGroupcount();
        pices += inventoryItemData.getPiececount();
      }

    }
    // The summary uses the counts above together with the stored total quantity and amount, in
    // thousandths. With no packs, the pack and total parts are left out.
    String string = size + "款 " + bae + packageUnit + " " + pices + productUnit + " 共：" + date.getTotalquantity() + productUnit + "金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, date.getTotalamount() / 1000d), 3) + "";
    if (bae == 0) {
      string = size + "款 " + pices + productUnit + " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, date.getTotalamount() / 1000d), 3) + "";
    }
    tvPack.setText(string);
    orderId = -1;
    gone();
    // After an input order loads, the sync is skipped once and orderinputid is cleared.
    if (orderinputid == -1) {
      syssql(0);
    } else {
      orderinputid = -1;
    }
    allNum();
    ToolFile.writeFile(key, ToolGson.getInstance().toJson(date));
  }


  /**
   * 添加/修改商品
   */
  private void startAddGoods() {
    // Stores the order where the add-goods screen reads it, opens that screen for pguid and clears
    // pguid. A missing order is built from the launch extras first.
    closeKeyboard();
    if (inventoryDate == null) {
      initsource();//空对象 初始化
    }
    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
    AddGoodsInIventoryActivity.start(InInventoryActivity.this, pguid);
    pguid = null;
  }

  /**
   * 关闭键盘
   */
  private void closeKeyboard() {
    // Hides the keyboard of whichever box last opened it. When neither opener has run, both boxes
    // are cleared.
    if (immcustomer == null) {
      closemkeyboard(cet_add_goods);
    }
    if (immgoods == null) {
      closemkeyboard(tvCustomer);
    }
  }


  /**
   * 搜索框选款
   */
  private void goodskeyboard2() {
    // Shows the goods search without clearing it and opens the keyboard after 300 ms; immcustomer
    // is nulled so that closeKeyboard targets the goods box.
    pageNumber = 1;
    rl_spplier.setVisibility(View.GONE);
    ll_detail.setVisibility(View.VISIBLE);
    tx_requst_blue.setText("选好了");
    //延时弹出软键盘
    cet_add_goods.postDelayed(new Runnable() {
      @Override
      public void run() {
        immcustomer = null;
        immgoods = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
      }
    }, 300);


  }

  /**
   * 搜索框选款
   */
  private void goodskeyboard(String s) {
    // Like goodskeyboard2, but it also empties the box and the grid and focuses the box before the
    // keyboard opens.
    pageNumber = 1;
    rl_spplier.setVisibility(View.GONE);
    ll_detail.setVisibility(View.VISIBLE);
    tx_requst_blue.setText("选好了");
    if (adapterGoods != null) {
      adapterGoods.clear();
    }
    cet_add_goods.setText("");
    cet_add_goods.requestFocus();
    cet_add_goods.setFocusable(true);
    //延时弹出软键盘
    cet_add_goods.postDelayed(new Runnable() {
      @Override
      public void run() {
        immcustomer = null;
        immgoods = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
      }
    }, 300);


  }

  /**
   * 关闭键盘事件
   */
  private void closemkeyboard(EditText editText) {
    // Clears focus and hides the keyboard. The hide is skipped when the view has no window token,
    // which happens when it is not attached.
    if (editText != null) {
      editText.clearFocus();
      // 隐藏软键盘
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

      if (editText.getWindowToken() != null) {
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
      }
    }

  }

  /**
   * Removes a product line after confirmation, subtracts its unfinished quantity from the order's,
   * and refreshes the totals.
   */
  @Override
  public void onDelClick(final int groupPosition) {
    closeKeyboard();
    closedelayRun();
    if (adapter != null) {
      if (adapter.getGroupCount() > groupPosition) {
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "]?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
          @Override
          public void onClick(DialogShowCancle alertDialog) {
            alertDialog.dismiss();
            ArrayList<InventoryDateDetail> t = adapter.getT();
            inventoryDate.setUnfinishquantity(inventoryDate.getUnfinishquantity() - t.get(groupPosition).getUnfinishquantity());
            t.remove(groupPosition);
            inventoryDate.setDetails(t);
            allNum();
            adapter.updateListView(t);
          }
        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
          @Override
          public void onClick(DialogShowCancle alertDialog) {
            alertDialog.dismiss();
          }
        });
        dialog.show();
      }
    }
  }

  /**
   * When cm is 1, stores the line as JSON under "cm" and opens the per-line editor with the
   * supplier rebate. Request 3 puts the edited line back at cmapos.
   */
  @Override
  public void onViewCmClick(int groupPosition) {
    closeKeyboard();
    closedelayRun();
    if (cm == 1) {
      if (adapter != null) {
        if (adapter.getGroupCount() > groupPosition) {
          ArrayList<InventoryDateDetail> t = adapter.getT();
          cmapos = groupPosition;
          InventoryDateDetail inventoryDateDetail = t.get(groupPosition);
          ToolFile.writeFile("cm", ToolGson.getInstance().toJson(inventoryDateDetail));
          InInCmActivity.start(InInventoryActivity.this, inventoryDate.getClientrebate());
        }
      }
    }
  }

  /**
   * Deletes one color/size entry after confirmation and takes its amount and quantity off the
   * line. A line left with no entries is removed.
   */
  @Override
  public void onViewChidenClick(final int groupPosition, final int childPosition) {
    closeKeyboard();
    closedelayRun();
    if (adapter != null) {
      if (adapter.getGroupCount() > groupPosition) {
        if (adapter.getT().get(groupPosition).getColorsizes() != null) {
          if (childPosition < adapter.getT().get(groupPosition).getColorsizes().size()) {
            DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getColorname() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getSizename() + "]?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
              @Override
              public void onClick(DialogShowCancle alertDialog) {
                alertDialog.dismiss();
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
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
              @Override
              public void onClick(DialogShowCancle alertDialog) {
                alertDialog.dismiss();
              }
            });
            dialog.show();
          }
        }
      }
    }
  }


  /**
   * Expands like an accordion: opening a line collapses every other line, and tapping an open line
   * collapses it.
   */
  public void onGroupExpand(int positon) {
    closeKeyboard();
    closedelayRun();
    if (adapter != null) {
      if (positon >= adapter.getGroupCount()) return;
      ArrayList<InventoryDateDetail> t = adapter.getT();
      boolean flag = t.get(positon).isExpand;
      if (!flag) {
        int itemCount = t.size();
        for (int i = 0; i < itemCount; i++) {
          if (i == positon) {
            continue;
          }
          adapter.collapseGroup(i);
        }
        adapter.expandGroup(positon);
      } else {
        adapter.collapseGroup(positon);
      }

    }
  }

  /**
   * Opens the tapped line in add-goods for editing, marks it current, and remembers its product
   * and quantity. With no store, show() prompts instead.
   */
  @Override
  public void onViewClick(final int GroupPosition) {
    closeKeyboard();
    closedelayRun();
    if (adapter != null) {
      if (adapter.getGroupCount() > GroupPosition) {
        ArrayList<InventoryDateDetail> t = adapter.getT();
        guid = t.get(GroupPosition).getPguid();
        adapter.getT().get(GroupPosition).setFlag(true);
        adapter.setCurrentposition(GroupPosition);
        quantity = t.get(GroupPosition).getQuantity();
        size = adapter.getGroupCount();
        if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
          pguid = guid;
          startAddGoods();
        } else {
          show();
        }
      }
    }
  }


  /**
   * 关闭供应商
   */
  private void supplierclose() {
    // Leaves the supplier search: puts back the chosen supplier's name or the prompt, shows the
    // details and, without either scanner, reopens goods entry after 100 ms.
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
    if (!SUNMI && scan == 0) {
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


  /**
   * 退出保存尝试
   */
  public void back() {
    // Back handling. An open supplier search just closes. An order with lines and a store asks
    // whether to hold it as pending or exit; confirming holds it. Exiting saves it as auto-pending
    // only when it differs from phone+"order2", is not pending already and, for purchases, is not
    // an edit of a saved order. Transfers exit without saving, a missing store prompts, and an
    // order without lines closes at once.
    if (rl_spplier.getVisibility() == View.VISIBLE) {
      supplierclose();
    } else {
      if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() > 0) {
        String sguid = inventoryDate.getSguid();
        inventoryDate.getClientguid();
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        if (orderType == 3) {//盘点退出
          if (ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
            show();
            return;
          }
          if (details != null && details.size() != 0) {
            final DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("单据尚未保存，是否退出?", "挂单", " 退出");
            dialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
              @Override
              public void onClick(DialogShowCancle alertDialog) {
                alertDialog.dismiss();
                if (ToolFile.getRead(phone + "order2").equals(ToolGson.getInstance().toJson(inventoryDate))) {
                  //未修改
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
              public void onClick(DialogShowCancle alertDialog) {
                alertDialog.dismiss();
                inventoryDate.setIsauto(false);
                orderUpSave(1);
              }
            }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
              @Override
              public void onClick(DialogShowCancle alertDialog) {
                alertDialog.dismiss();
              }
            }).setshow(true);
            dialog.show();
          } else {
            mMyHandler.sendEmptyMessage(2);
          }
          return;
        }


        if (!ToolString.getInstance().isEmpty(sguid)) {
          if (details != null && details.size() != 0) {
            final DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("单据尚未保存，是否退出?", "挂单", " 退出");
            dialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
              @Override
              public void onClick(DialogShowCancle alertDialog) {
                alertDialog.dismiss();
                if (orderType == 4) {
                  //调入退出
                  mMyHandler.sendEmptyMessage(2);
                  return;
                }
                if (ToolFile.getRead(phone + "order2").equals(ToolGson.getInstance().toJson(inventoryDate))) {
                  //未修改
                  mMyHandler.sendEmptyMessage(2);
                } else {
                  String editlguid = inventoryDate.getEditlguid();
                  if (!ToolString.getInstance().isEmpty(editlguid) && orderType == 2) {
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
            }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
              @Override
              public void onClick(DialogShowCancle alertDialog) {
                alertDialog.dismiss();
                inventoryDate.setIsauto(false);
                orderUpSave(1);
              }
            }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
              @Override
              public void onClick(DialogShowCancle alertDialog) {
                alertDialog.dismiss();
              }
            }).setshow(true);
            dialog.show();
          } else {
            mMyHandler.sendEmptyMessage(2);
          }
        } else {
          show();
        }
      } else {
        mMyHandler.sendEmptyMessage(2);
      }
    }

  }


  /**
   * 保存
   */
  private void orderUpSave(int id) {
    // Sends the order as pending. Name and mobile are cleared and stock counts get the fixed
    // client name; purchase edits of saved orders are refused with a message.
    if (inventoryDate.getOrdertype() == 3) {
      inventoryDate.setClientname("盘点");
    }
    inventoryDate.setName(null);
    inventoryDate.setMobile(null);
    String editlguid = inventoryDate.getEditlguid();
    if (orderType == 2 && !ToolString.getInstance().isEmpty(editlguid)) {
      ToolDialog.dialogShow(InInventoryActivity.this.activity, "修改单据不能挂单");
      return;
    }
    inventoryDate.paysource = 0;
    Saveinvent();
  }

  /**
   * Sends the pending order. On success, a purchase opened with any id other than 1 starts a new
   * blank order; otherwise upid is cleared first, so that message 2 does not cancel the order just
   * saved, and the screen closes. A 1011 reply retries (netType 3).
   */
  private void Saveinvent() {
    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate)
            .map(new HttpResultFuncAll<GlobalResponse>())
            , new ProgressSubscriber<>(
                    new SubscriberOnNextListener<GlobalResponse>() {
                      @Override
                      public void onNext(GlobalResponse object) {
                        if (object.code == 1011) {
                          netType = 3;
                          LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                          ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                          toolLogin.jump(loginPost, 0);
                        } else if (object.code == 0) {
                          if (!refresh) {
                            refresh = true;
                          }
                          if (orderType == 2 && getId != 1) {
                            restartOrder();
                          } else {
                            inventoryDate.setConsumptionamount(0L);
                            inventoryDate.setConsumptionintegral(0L);
                            inventoryDate.setUpid(0);
                            mMyHandler.sendEmptyMessage(2);
                          }
                        } else {
                          ToolDialog.dialogNetShow(InInventoryActivity.this.activity, object.code, object.message);
                        }

                      }
                    }, InInventoryActivity.this.activity, true, api2 + "OrderUp/save_v1 "));
  }


    /**
     * Offers three sources: album (request 144), camera writing to a fixed file (44) and
     * multi-pick (244). From Android 6 the camera file is passed through the FileProvider
     * authority with read permission granted.
     */
    private void uppic() {
        DialogAddPic pic = new DialogAddPic(activity, true);
        pic.setCanceledOnTouchOutside(true);
        pic.setTitleText("选择要上传的照片").setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic pic) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 144);
                pic.dismissWithAnimation();
            }
        }).setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic pic) {
                pic.dismissWithAnimation();
                imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                File imageFile = new File(imageFilePath);
                Intent intentTakePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri capturedImageUri = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {     //如果在Android6.0及以上,使用FileProvider获取Uri
                    String authority = activity.getPackageName() + ".fileprovider";
                    capturedImageUri = FileProvider.getUriForFile(activity, authority, imageFile);
                    intentTakePicture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                } else {    //否则使用Uri.fromFile(file)方法获取Uri
                    capturedImageUri = Uri.fromFile(imageFile);
                }
                intentTakePicture.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri);
                startActivityForResult(intentTakePicture, 44);
            }
        }).setChooseMoreClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic pic) {
                pic.dismissWithAnimation();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent, 244);
            }
        }).show();
    }

    /**
     * Fills goodsinfo from the quick-create fields: a new guid when missing, the pack count from
     * settings, and prices parsed from text with doubleToLong. Blank or non-numeric prices become
     * 0.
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
                double m = ToolPhoneEmail.getInstance().number(metProductCostprice.getText().toString());
                long ma = ToolPhoneEmail.getInstance().doubleToLong(m);
                goodsinfo.setCprice(ma);
            } else {
                goodsinfo.setCprice(0);
            }
        } else {
            goodsinfo.setCprice(0);
        }
        if (!TextUtils.isEmpty(metProductRetailprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductRetailprice.getText().toString())) {
                double m = ToolPhoneEmail.getInstance().number(metProductRetailprice.getText().toString());
                goodsinfo.setTprice(ToolPhoneEmail.getInstance().doubleToLong(m));
            } else {
                goodsinfo.setTprice(0);
            }
        } else {
            goodsinfo.setTprice(0);
        }
    }

    /**
     * Builds a supplier draft from the add-supplier fields: clienttype 2, rebate 100, balance 0
     * and all-zero GUIDs for its ids.
     */
    private void addCustomer() {
        customer = new Customer();
        customer.setRebate(100);
        customer.setBalance(0);
        customer.setCguid(cguid);
        customer.setGuid("00000000-0000-0000-0000-000000000000");
        customer.setLguid("00000000-0000-0000-0000-000000000000");
        customer.setClienttype(2);
        customer.setName(met_customer_name.getText().toString());
        customer.setMobile(met_customer_mobile.getText().toString());
    }

    /**
     * Closes the search panels and the keyboard and returns to the order details. Message 200 is
     * queued 50 ms later.
     */
    public void gone() {
        tx_requst_blue.setText("图片选款");
        closeKeyboard();
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);
        if (mMyHandler != null)
            mMyHandler.sendEmptyMessageDelayed(200, 50);
        if (SUNMI) {
            cet_add_goods.clearFocus();
        }
    }


    /**
     * The X key goes to the scanner service, with errors ignored. Back closes the keyboard and
     * pending searches, then runs back(). Both keys are consumed; other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_X) {
            try {
                if (scanInterface != null)
                    scanInterface.sendKeyEvent(event);
            } catch (Exception e) {
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeKeyboard();
            closedelayRun();
            back();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * Handles every bound tap and closes the keyboard first in each case.
     */
    @OnClick({R.id.cet_add_goods, R.id.tv_right_btn, R.id.tv_customer_show, R.id.tx_requst_blue, R.id.ll_back, R.id.ll_requst_blue, R.id.ll_requst_blue2, R.id.iv_saomiao,
            R.id.tv_addgoods_more, R.id.ll_addgoods, R.id.tv_addsupplier_more, R.id.ll_addsupplier, R.id.tv_save_owing, R.id.tv_save_pay,
            R.id.tv_save_pending, R.id.fl_show, R.id.fl_pic, R.id.tv_center, R.id.fl_show_size, 2131231947
    })
    public void onViewClicked(View view) {
        closeKeyboard();
        switch (view.getId()) {
            // The photo, size and color buttons first give goodsinfo a guid, since uploads and
            // type pickers are keyed on it.
            case R.id.fl_pic:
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
            case R.id.fl_show_size:
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }

                // The size picker returns with request 22; the color picker below returns with 23.
                GoodsTypeActivity.start(this, 2, goodsinfo.getGuid(), goodsinfo.getId(), 22, 0);
                break;
            case R.id.fl_show:
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }

                GoodsTypeActivity.start(this, 1, goodsinfo.getGuid(), goodsinfo.getId(), 23, 0);
                break;
            // Saving on debt: purchase orders without a supplier take the default one. Purchases
            // and stock counts need a store; transfers also need the receiving store.
            case R.id.tv_save_owing: {
                InventoryDate order = inventoryDate;
                if (order != null) {
                    String sguid = order.getSguid();
                    String clientguid = order.getClientguid();
                    ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();
                    if (orderType == 2 && ToolString.getInstance().isEmpty(clientguid)) {
                        Customer data = ToolString.getInstance().getDefaultSupplier();
                        if (data != null) {
                            clientguid = data.getGuid();
                            inventoryDate.setHisbalance(data.getBalance());
                            inventoryDate.setLguid(data.getLguid());
                            inventoryDate.setClientrebate(data.getRebate());
                            inventoryDate.setClientguid(clientguid);
                            inventoryDate.setClientname(data.getName());
                        }
                    }
                    if (list != null && list.size() > 0) {
                        if (orderType == 3 || orderType == 2) {
                            if (!ToolString.getInstance().isEmpty(sguid)) {
                                owing();
                            } else {
                                show();
                            }
                        } else {
                            if (!ToolString.getInstance().isEmpty(clientguid) && !ToolString.getInstance().isEmpty(sguid)) {
                                owing();
                            } else {
                                show();
                            }
                        }
                    } else {
                        ToolDialog.dialogShow(activity, "请选择商品");
                    }
                }
                break;
            }
            // Label tap. Stock counts ignore it, transfers open the receiving-store picker
            // (request 18), and purchases open supplier entry unless supply_view is missing or the
            // order is tied to a reservation.
            case R.id.tv_customer_show:
            case R.id.tv_center:
                if (inventoryDate == null) {
                    initObject();
                }
                if (orderType == 3) {
                    return;
                }
                if (getId == 10 || (getId == 11 && inventoryDate != null)) {
                    ShopActivity.start(activity, 18);
                } else {
                    if (!permisstionsUtils.getPermissions("supply_view")) {
                        return;
                    }
                    String gid = inventoryDate.getReserveguid();
                    if (ToolString.getInstance().isEmpty(gid)) {
                        cet_add_goods.setText("");
                        forceOpenSoftKeyboardCustomer();
                    }
                }
                break;
            case R.id.tv_save_pay:
                savepay();
                break;
            case R.id.iv_saomiao: {
                InventoryDate order2 = inventoryDate;
                if (order2 != null) {
                    String sguid = order2.getSguid();
                    String clientguid = order2.getClientguid();
                    // The scan button needs a store; transfers also need the receiving store.
                    if (orderType == 3 || orderType == 2) {
                        if (!ToolString.getInstance().isEmpty(sguid)) {
                            camera();
                        } else {
                            show();
                        }
                    } else {
                        if (!ToolString.getInstance().isEmpty(clientguid) && sguid != null && !ToolString.getInstance().isEmpty(sguid)) {
                            camera();
                        } else {
                            show();
                        }
                    }
                }
                break;
            }
            case R.id.cet_add_goods:
                goodskeyboard2();
                break;
            case R.id.tx_requst_blue:
                // When the button shows the finish label, the search panel closes. Otherwise the
                // goods keyboard opens, and isxuan makes that first search list the supplier's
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
                        goodskeyboard("");
                    } else {
                        cet_add_goods.setText("");
                        cet_add_goods.clearFocus();
                    }
                }
                break;
            // Holding as pending follows the same store rules as saving on debt.
            case R.id.tv_save_pending: {
                InventoryDate order3 = inventoryDate;
                if (order3 != null) {
                    String sguid = order3.getSguid();
                    String clientguid = order3.getClientguid();
                    ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();
                    if (list != null && list.size() > 0) {
                        if (orderType == 3 || orderType == 2) {
                            if (!ToolString.getInstance().isEmpty(sguid)) {
                                inventoryDate.setIsauto(false);
                                orderUpSave(0);
                            } else {
                                show();
                            }
                        } else {
                            if (!ToolString.getInstance().isEmpty(clientguid) && !ToolString.getInstance().isEmpty(sguid)) {
                                inventoryDate.setIsauto(false);
                                orderUpSave(0);
                            } else {
                                show();
                            }
                        }
                    } else {
                        ToolDialog.dialogShow(activity, "请选择商品");
                    }
                }
                break;
            }
            case R.id.tv_right_btn:
                rl_spplier.setVisibility(View.GONE);
                ll_detail.setVisibility(View.VISIBLE);
                rl_show.setVisibility(View.GONE);
                // The menu opens 200 ms later through message 100.
                mMyHandler.sendEmptyMessageDelayed(100, 200);
                break;
            // Quick-create save needs product_edit and a name of 1 to 100 characters.
            case R.id.ll_addgoods: {
                if (productEdit) {
                    addPro();
                    String name = metProductName.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        if (name.length() > 100) {
                            ToolDialog.dialogShow(activity, "商品名称最大长度100");
                        } else {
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
            case R.id.ll_addsupplier: {
                if (customerEditor) {
                    addCustomer();
                    String name = met_customer_name.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        // Names made only of digits are refused when shorter than 11 characters,
                        // and a rebate of 0 becomes 100.
                        if (ToolPhoneEmail.getInstance().isNumber(name) && name.length() < 11) {
                            ToolDialog.dialogShow(activity, "名称不允许全数字");
                        } else {
                            customer.setMobile(met_customer_mobile.getText().toString());
                            if (customer.getRebate() == 0) {
                                customer.setRebate(100);
                            }
                            ClientSave();
                        }
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            }
            case R.id.ll_requst_blue2:
            case R.id.ll_requst_blue:
                gone();
                break;
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_addsupplier_more:
                if (customerEditor) {
                    addCustomer();
                    CustomerAddActivity.start(this, customer.getGuid(), 2, customer, 100);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.tv_addgoods_more: {
                if (productEdit) {
                    addPro();
                    String name = metProductName.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        // Opens the full add-product screen with the draft; the result comes back
                        // as request 102.
                        GoodsAddActivity.start(activity, "00000000-0000-0000-0000-000000000000", goodsinfo, 1, 102, 1);
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Creates the supplier on the server and shows its name. It posts an event so that other
     * screens reload suppliers, then waits for the local sync (syssql(4), then message 5) before
     * applying the supplier to the order. A 1011 reply retries (netType 1).
     */
    private void ClientSave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientSave(customer).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
                    @Override
                    public void onNext(GlobalResponse<Customer> listGlobalResponse) {
                        if (listGlobalResponse.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (listGlobalResponse.code == 0) {
                            newcustomer = listGlobalResponse.data;
                            String name = newcustomer.getName();
                            tvCustomerShow.setText("「" + name + "」");
                            tvCustomer.setText("「" + name + "」");
                            tvCustomerShow.setVisibility(View.VISIBLE);
                            tvCustomer.setVisibility(View.GONE);
                            syssql(4);
                            RxList event = new RxList(true, 3);
                            event.setClienttype(2);
                            EventBus.getDefault().post(event);
                        } else {
                            ToolDialog.dialogNetShow(activity, listGlobalResponse.code, listGlobalResponse.message);
                        }

                    }
                }, activity, true, api2 + "client/ClientSave "));
    }


    /**
     * Raises the product version and saves the product. On success, the new product's guid becomes
     * pguid, the quick-create panel is reset, and after the local sync (syssql(1), then message 3)
     * add-goods opens for it. A 1011 reply retries (netType 16).
     */
    private void Save_V2() {
        goodsinfo.version ++;
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save_V2(goodsinfo)
                        .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                            @Override
                            public void onNext(GlobalResponse<String> response) {
                                if (response.code==1011){
                                    netType = 16;
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    ToolLogin toolLogin = new ToolLogin(null,2, callBack);
                                    toolLogin.jump(loginPost,0);
                                }else if (response.code == 0) {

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
                                    ImageShowManager.getInstance().setNormalImage(0,ivPicShow);
                                    view_addgoods.setVisibility(View.GONE);
                                    colors = null;
                                    sizes = null;
                                    size = adapter.getGroupCount();
                                    ivPicShow.setVisibility(View.GONE);
                                    tv_show_pic.setVisibility(View.VISIBLE);
                                    syssql(1);
                                } else {
                                    ToolDialog.dialogNetShow(activity,response.code,response.message);
                                }
                            }
                        }, activity, true, api2+"Product/productsave_v2"));
    }

    /**
     * Pay button. Purchases without a supplier take the default one. Stock counts confirm and
     * save, and transfers need both stores and confirm. Purchases need a supplier, a store and the
     * cost-price permission; they are then reset to no payments, rebate 100 and actamount equal to
     * the total, stored at phone+"order" and handed to the pay screen (request 19).
     */
    private void savepay() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (orderType == 2) {
                clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    Customer defaultSupplier = ToolString.getInstance().getDefaultSupplier();
                    if (defaultSupplier != null) {
                        clientguid = defaultSupplier.getGuid();
                        inventoryDate.setHisbalance(defaultSupplier.getBalance());
                        inventoryDate.setLguid(defaultSupplier.getLguid());
                        inventoryDate.setClientrebate(defaultSupplier.getRebate());
                        inventoryDate.setClientguid(clientguid);
                        inventoryDate.setClientname(defaultSupplier.getName());
                    }
                }
            }
            if (details != null && details.size() > 0) {
                if (orderType == 3) {
                    if (!ToolString.getInstance().isEmpty(sguid)) {
                        inventoryDate.setClientname("盘点");
                        start();
                    } else {
                        show();
                    }
                } else if (!ToolString.getInstance().isEmpty(clientguid) && !ToolString.getInstance().isEmpty(sguid)) {
                    if (inventoryDate.getOrdertype() == 4) {
                        start4();
                    } else {
                        if(product_costprice){
                            inventoryDate.setPays(null);
                            inventoryDate.setSmallamount(0);
                            inventoryDate.setRebate(100);
                            inventoryDate.setOrdertype(2);
                            inventoryDate.setConsumptionamount(0);
                            inventoryDate.setConsumptionintegral(0);
                            inventoryDate.setActamount(inventoryDate.getTotalamount());
                            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                            InInventoryPayActivity.start(this, 19);
                        }else {
                            ToolDialog.dialogShow(activity, "请选择欠款");
                        }
                    }
                } else {
                    show();
                }
            } else {
                ToolDialog.dialogShow(activity, "请选择商品");
            }
        }
    }

    /**
     * For reservation-based orders, at least one line must have a quantity. It then asks for
     * confirmation before saving on debt, stamping the user's name and mobile.
     */
    private void owing() {
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            int finish = clearsourceFinish(inventoryDate);
            if (finish == 0) {
                ToolDialog.dialogShow(activity, "请选择商品");
                return;
            }
        }
        final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定欠款开单?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        String string = ToolFile.getString(phone + "uname");
                        inventoryDate.setName(string);
                        inventoryDate.setMobile(phone);
                        ordersavesource();
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
        dialogShowCancle.show();
    }

    /**
     * Prepares the order for a save on debt: recomputes totals, raises the version, assigns an
     * order id when missing, sets rebate 100, sets actamount and owing to the total with no
     * payments, and sets the cname header.
     */
    private void save() {
        allnum();
        inventoryDate.paysource = 0;
        int version = inventoryDate.getVersion();
        inventoryDate.setVersion(version + 1);
        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
            inventoryDate.setOrderid(ToolString.getInstance().uuid());
        }
        inventoryDate.setRebate(100);
        inventoryDate.setSmallamount(0);
        inventoryDate.setActamount(inventoryDate.getTotalamount());
        inventoryDate.setPayamount(0);
        inventoryDate.setOwing(inventoryDate.getTotalamount());
        ArrayList<Pay> list = new ArrayList<>();
        inventoryDate.setPays(list);
        inventoryDate.setCname(appStr);
    }

    // Counts the details that have at least one color/size entry with a non-zero quantity.
    private int clearsourceFinish(InventoryDate item) {
        // owing uses the count to refuse a reservation order whose lines all have zero quantity.
        ArrayList<InventoryDateDetail> details = item.getDetails();
        ArrayList<InventoryDateDetail> groups = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            InventoryDateDetail inventoryDateDetail = details.get(i);
            ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();
            ArrayList<InventoryItemData> colorsizes1 = new ArrayList<>();
            int type = -1;
            for (int k = 0; k < colorsizes.size(); k++) {
                InventoryItemData itemData = colorsizes.get(k);
                long quantity = itemData.getQuantity();
                if (quantity != 0) {
                    colorsizes1.add(itemData);
                    type = 1;
                }
            }
            if (type == 1) {
                groups.add(inventoryDateDetail);
            }
        }
        return groups.size();
    }

    // Keeps only entries with a quantity and reduces their unfinished quantities by it.
    private void clearsource(InventoryDate item) {
        // Lines left with no entries are dropped, and the order's unfinished total becomes the sum
        // over the kept lines. For example, a line with unfinished 10 and quantity 4 ends at 6.
        // proStoreInfoV is cleared on kept lines.
        ArrayList<InventoryDateDetail> details = item.getDetails();
        ArrayList<InventoryDateDetail> groups = new ArrayList<>();
        int unfinishquantity = 0;
        for (int i = 0; i < details.size(); i++) {
            InventoryDateDetail inventoryDateDetail = details.get(i);
            ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();
            ArrayList<InventoryItemData> colorsizes1 = new ArrayList<>();
            int type = -1;
            for (int j = 0; j < colorsizes.size(); j++) {
                InventoryItemData itemData = colorsizes.get(j);
                long quantity = itemData.getQuantity();
                if (quantity != 0) {
                    long unfinishquantity1 = itemData.getUnfinishquantity();
                    itemData.setUnfinishquantity(unfinishquantity1 - quantity);
                    colorsizes1.add(itemData);
                    type = 1;
                }
            }
            if (type == 1) {
                inventoryDateDetail.setColorsizes(colorsizes1);
                long unfinishquantity1 = inventoryDateDetail.getUnfinishquantity();
                long quantity = inventoryDateDetail.getQuantity();
                inventoryDateDetail.setUnfinishquantity(unfinishquantity1 - quantity);
                unfinishquantity += inventoryDateDetail.getUnfinishquantity();
                inventoryDateDetail.setProStoreInfoV(null);
                groups.add(inventoryDateDetail);
            }
        }
        item.setUnfinishquantity(unfinishquantity);
        item.setDetails(groups);
    }

    /**
     * Confirms a transfer, clears name and mobile, then saves.
     */
    private void start4() {
        final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定调拨")
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                })
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        inventoryDate.setName(null);
                        inventoryDate.setMobile(null);
                        ordersavesource();
                    }
                });
        dialogShowCancle.show();
    }

    /**
     * Confirms a stock count, sets checktype 2 and checkzero, then saves.
     */
    private void start() {
        final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定盘点?")
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                })
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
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
        dialogShowCancle.show();
    }

    /**
     * Save path shared by debt, stock count and transfer. It writes the order to the draft file
     * first, so owingsave can restore it on failure, then trims reservation lines, applies
     * ToolCprice, prepares the totals with save() and sends.
     */
    private void ordersavesource() {
        inventoryDate.setOrdertype(orderType);
        ToolFile.writeFile(key, ToolGson.getInstance().toJson(inventoryDate));
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            clearsource(inventoryDate);
        }
        inventoryDate = ToolCprice.getInstance().cprice(inventoryDate);
        save();
        owingsave();
    }

    /**
     * Sends the order to the transfer, stock-count or order endpoint according to the mode; name
     * and mobile default to the user's. Success stores the store as the user's default and closes
     * through message 2. Failure restores the draft written before sending. A 1011 reply retries
     * (netType 15).
     */
    private void owingsave() {
        ProgressSubscriber<GlobalResponse> progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code==1011){
                    netType = 15;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null,2, callBack);
                    toolLogin.jump(loginPost,0);
                }else if (response.code == 0) {
                    if(inventoryDate!=null){
                        if (!refresh) {
                            refresh = true;
                        }
                        ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
                        ToolFile.putString(phone + "sname", inventoryDate.getSname());
                        sname = inventoryDate.getSname();
                        sguid = inventoryDate.getSguid();
                        inventoryDate.setConsumptionamount(0);
                        inventoryDate.setConsumptionintegral(0);
                        inventoryDate.setUpid(0);
                        inventoryDate.setOrderid(null);
                        mMyHandler.sendEmptyMessage(2);
                    }
                } else {
                    // restore the order as it was before saving
                    String read = ToolFile.getRead(key, "");
                    // The draft was written by ordersavesource before the order was trimmed and
                    // repriced, so the user's unsaved order comes back intact.
                    InventoryDate inventoryDate1 = ToolGson.getInstance().jsonToBean(read, InventoryDate.class);
                    inventoryDate = inventoryDate1;
                    ToolDialog.dialogNetShow(activity,response.code,response.message);
                }
            }
        }, activity, true, api2 + "order/OrderSave_V2  ");

        if (inventoryDate.getName() == null) {
            String string = ToolFile.getString(phone + "uname");
            inventoryDate.setName(string);
            inventoryDate.setMobile(phone);
        }
        if(orderType == 4){
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().
                            getApiServiceLSOrder(api2).OrderAllocateSave(inventoryDate)
                            .map(new HttpResultFuncAll<>()), progressSubscriber);
        }else if (orderType == 3) {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().
                            getApiServiceLSOrder(api2).OrderCheckSave(inventoryDate)
                            .map(new HttpResultFuncAll<>()), progressSubscriber);
        } else {
            RetrofitManager.getInstance().
                    toSubscribe(RetrofitManager.getInstance().
                            getApiServiceLSOrder(api2).OrderSave(inventoryDate)
                            .map(new HttpResultFuncAll<>()), progressSubscriber);
        }
    }


    /**
     * Saves the current order as pending before another pending order is opened (request 20).
     * Edits of saved orders are refused.
     */
    private void ordersave() {
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        String editlguid = inventoryDate.getEditlguid();
        if (!ToolString.getInstance().isEmpty(editlguid)) {
            ToolDialog.dialogShow(activity, "修改单据不能挂单");
        } else {
            inventoryDate.paysource = 0;
            SaveinventoryDate();
        }
    }


    /**
     * On success it blanks the draft and, when a pending order was picked (orderId not -1), loads
     * that order with upInfo. A 1011 reply retries (netType 8).
     */
    private void SaveinventoryDate() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .Save(inventoryDate).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code==1011){
                    netType = 8;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null,2, callBack);
                    toolLogin.jump(loginPost,0);
                }else if (globalResponse.code == 0) {
                    ToolFile.writeFile(key, "");
                    if (!refresh) {
                        refresh = true;
                    }
                    if (orderId != -1) {
                        upInfo(null);
                    }
                } else {
                    ToolDialog.dialogNetShow(activity,globalResponse.code,globalResponse.message);
                }
            }
        }, activity, true, api2 + "OrderUp/save_v1"));
    }


    /**
     * Results arrive without data only from the camera (44), whose photo is at imageFilePath. With
     * data, resultCode 2 means the product was deleted or stopped, 1 after a label scan (70)
     * reloads the stored order, and RESULT_OK is routed by request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        closedelayRun();
        if (data == null) {
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 44:    //拍照获取图片
                        List<String> urlList = new ArrayList<String>();
                        urlList.add(imageFilePath);
                        savePic(urlList);
                        break;
                }
            }
            return;
        }
        if (resultCode == 2) {
            ToolDialog.dialogShow(activity, "该商品已被删除/停用");
        } else if (resultCode == 1) {
            if (requestCode == 70) {
                InventoryDate date = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                inventoryDate = date;
                if (date != null) {
                    ArrayList<InventoryDateDetail> details = date.getDetails();
                    if (adapter != null) {
                        adapter.updateListView(details);
                    }
                }
            }
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    // Store picker. Outside transfers it sets the order's store and, with a
                    // product waiting, opens it once the mode's requirements are met. In transfers
                    // it sets the sending store unless that matches the receiving one.
                    String shopGuid = data.getStringExtra("guid");
                    String shopName = data.getStringExtra("name");
                    if (getId != 10 && getId != 11) {
                        sguid = shopGuid;
                        inventoryDate.setSguid(shopGuid);
                        inventoryDate.setSname(shopName);
                        if (pguid != null) {
                            if (orderType == 3) {
                                if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                                    guid = pguid;
                                    size = adapter.getGroupCount();
                                    startAddGoods();
                                } else {
                                    show();
                                }
                            } else if (!ToolString.getInstance().isEmpty(inventoryDate.getClientguid())
                                    && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                                guid = pguid;
                                size = adapter.getGroupCount();
                                startAddGoods();
                            } else {
                                show();
                            }
                        }
                    } else {
                        toguid = shopGuid;
                        if (inventoryDate.getClientguid() != null && toguid != null
                                && inventoryDate.getClientguid().equals(toguid)) {
                            ToolDialog.dialogShow(activity, "调出门店调入门店不能相同");
                            toguid = null;
                            inventoryDate.setSguid(null);
                            inventoryDate.setSname(null);
                        } else {
                            inventoryDate.setSguid(toguid);
                            inventoryDate.setSname(shopName);
                        }
                    }
                    break;
                case 18://店铺
                    // Receiving-store picker for transfers. A store equal to toguid is refused;
                    // otherwise it becomes the order's clientguid and either a waiting product
                    // opens or the goods keyboard does.
                    sguid = data.getStringExtra("guid");
                    if (sguid == null) {
                        return;
                    }
                    String shipDepotName = data.getStringExtra("name");
                    if (sguid.equals(toguid)) {
                        sguid = null;
                        inventoryDate.setClientguid(null);
                        inventoryDate.setClientname(null);
                        ToolDialog.dialogShow(activity, "调入门店调出门店不能相同");
                    } else {
                        tvCustomerShow.setText("「" + shipDepotName + "」");
                        tvCustomer.setText("「" + shipDepotName + "」");
                        tvCustomerShow.setVisibility(View.VISIBLE);
                        tvCustomer.setVisibility(View.GONE);
                        inventoryDate.setClientguid(sguid);
                        inventoryDate.setClientname(shipDepotName);
                        if ((pguid != null && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) &&
                                !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                            guid = pguid;
                            startAddGoods();
                        } else {
                            if (pguid == null) {
                                if (!SUNMI) {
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
                    }
                    break;
                case 19:
                    // Pay screen result. A value of 3 means stay: the order stored by the pay
                    // screen is reloaded. Any other value closes the screen.
                    int isfresh2 = data.getIntExtra("value", 1);
                    if (!refresh) {
                        refresh = true;
                    }
                    if (isfresh2 == 3) {
                        size = -1;
                        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                        resume2();
                    } else {
                        mMyHandler.sendEmptyMessage(2);
                    }
                    break;
                case 11:
                    // A product chosen elsewhere opens after the local sync, through message 4.
                    pguid = data.getStringExtra("goods");
                    syssql(2);
                    break;
                case 20:
                    // A pending order was picked. If the current order has lines, it is held as
                    // pending first and SaveinventoryDate then loads the picked one; an empty
                    // order loads the picked one directly.
                    orderId = data.getIntExtra("orderid", -1);
                    if (inventoryDate != null) {
                        ArrayList<InventoryDateDetail> sku = inventoryDate.getDetails();
                        String client = inventoryDate.getClientguid();
                        if (orderType == 2 && ToolString.getInstance().isEmpty(client)) {
                            Customer defaultSupplier = ToolString.getInstance().getDefaultSupplier();
                            if (defaultSupplier != null) {
                                client = defaultSupplier.getGuid();
                                inventoryDate.setHisbalance(defaultSupplier.getBalance());
                                inventoryDate.setLguid(defaultSupplier.getLguid());
                                inventoryDate.setClientrebate(defaultSupplier.getRebate());
                                inventoryDate.setClientguid(client);
                                inventoryDate.setClientname(defaultSupplier.getName());
                            }
                        }
                        sguid = inventoryDate.getSguid();
                        if (sku != null && sku.size() > 0) {
                            if (orderType == 3) {
                                if (!ToolString.getInstance().isEmpty(sguid)) {
                                    ordersave();
                                } else {
                                    show();
                                }
                            } else {
                                if (!ToolString.getInstance().isEmpty(client) && !ToolString.getInstance().isEmpty(sguid)) {
                                    ordersave();
                                } else {
                                    show();
                                }
                            }
                        } else {
                            if (orderId != -1) {
                                upInfo(data);
                            }
                        }
                    }

                    break;
                case 21:
                    // The remark screen returns a single remark, which replaces the order's list.
                    ArrayList<OrderRemark> orderRemarkSaves = new ArrayList<>();
                    OrderRemark orderRemarkSave = (OrderRemark) data.getSerializableExtra("orderRemarkSave");
                    orderRemarkSaves.add(orderRemarkSave);
                    inventoryDate.setRemarks(orderRemarkSaves);
                    break;
                case 22:
                    ArrayList<PicDictSave> sizeList = (ArrayList) data.getSerializableExtra("type");
                    goodsinfo.setSizes(sizeList);
                    break;
                case 23:
                    ArrayList<PicDictSave> colorList = (ArrayList) data.getSerializableExtra("type");
                    goodsinfo.setColors(colorList);
                    break;
                case 60:
                    // Colors and sizes chosen together; each list gets the zero pguid before it is
                    // attached to goodsinfo.
                    ArrayList<PicDictSave> colors1 = (ArrayList) data.getSerializableExtra("color");
                    this.colors=colors1;
                    if (goodsinfo != null) {
                        ArrayList<PicDictSave> colorSource = getTypeSource(colors1);
                        goodsinfo.setColors(colorSource);
                    }
                    ArrayList<PicDictSave> sizes1 = (ArrayList) data.getSerializableExtra("size");
                    this.sizes=sizes1;
                    if (goodsinfo != null) {
                        ArrayList<PicDictSave> sizeSource = getTypeSource(sizes1);
                        goodsinfo.setSizes(sizeSource);
                    }
                    break;
                case 44:    //拍照获取图片
                    List<String> urlList = new ArrayList<String>();
                    urlList.add(imageFilePath);
                    savePic(urlList);
                    break;

                case 70:
                    // The label scan screen edited the stored order, so it is read back and
                    // redrawn.
                    String orderJson = ToolFile.getRead(phone + "order");
                    inventoryDate = ToolGson.getInstance().jsonToBean(orderJson, InventoryDate.class);
                    Log.e("----REQUESTCODE70--", "" + orderJson);
                    resume2();
                    break;

                case 144:
                    // Album pick: the file path is resolved from the returned data and uploaded.
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    List<String> images = new ArrayList<String>();
                    images.add(imageFilePath);
                    savePic(images);
                    break;

                case 244:
                    Log.e("---------", "返回数据");
                    List<String> paths = new ArrayList<String>();
                    // Multi-pick: at most 9 paths are taken, and an empty result uploads nothing.
                    paths = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, 9);
                    if (paths == null) {
                        paths = new ArrayList<String>();
                    }
                    if (paths.size() == 0)
                        return;
                    savePic(paths);
                    break;

                case 1000:
                    String imagestring = data.getStringExtra("imagestring");
                    if (goodsinfo != null) {
                        goodsinfo.setImagestring(imagestring);
                    }
                    break;

                case 25:
                    // An input order id starts the sync and, through message 101, inputorder.
                    orderinputid = data.getIntExtra("orderinputid", -1);
                    if (orderinputid != -1) {
                        syssql(10);
                    }
                    break;
                case 3:
                    // Per-line editor result: the edited line stored under "cm" replaces the line
                    // at cmapos in both the order and the adapter, collapsed, and the totals are
                    // refreshed.
                    String cm = ToolFile.getRead("cm");
                    InventoryDateDetail inventoryDateDetail = ToolGson.getInstance().jsonToBean(cm, InventoryDateDetail.class);
                    if (cmapos != -1) {
                        if (inventoryDateDetail != null) {
                            if (inventoryDate != null) {
                                inventoryDate.getDetails().set(cmapos, inventoryDateDetail);
                            }
                            inventoryDateDetail.isExpand = false;
                            adapter.getT().set(cmapos, inventoryDateDetail);
                            adapter.notifyDataChanged();
                        }
                    }
                    allNum();
                    break;
                case 10://扫码详情
                    // Item-number camera scan. The code fills the search box and is searched only
                    // once a store is set; issaomiao lets a single hit open directly.
                    issaomiao = true;
                    String codeQR = data.getStringExtra("no");
                    cet_add_goods.setText(codeQR);
                    cet_add_goods.setSelection(codeQR.length());
                    if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        goSearchGoodsInfoByWords(codeQR, 0, false);
                    }
                    break;
                case 10000:
                    // Edited supplier from the long press: its name, lguid and rebate update the
                    // order and both labels.
                    Customer supplier = (Customer) data.getSerializableExtra("customer");
                    if (supplier != null && inventoryDate != null && tvCustomerShow != null) {
                        inventoryDate.setLguid(supplier.getLguid());
                        inventoryDate.setClientrebate(supplier.getRebate());
                        inventoryDate.setClientname(supplier.getName());
                        tvCustomerShow.setText("「"+inventoryDate.getClientname()+"」");
                        tvCustomer.setText("「"+inventoryDate.getClientname()+"」");
                    }
                    break;
                case 99://操作员
                    // Salesperson picker result.
                    if (inventoryDate != null) {
                        UsersBean users = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalesname(users.getName());
                        inventoryDate.setSalemobile(users.getMobile());
                    }
                    break;
                case 100:
                    // A supplier created in the add-supplier screen is shown and, after the local
                    // sync, applied through message 5.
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
                case 102:
                    // A product created in the full add-product screen: the quick-create panel is
                    // reset and, after the local sync, add-goods opens for the product.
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
                    syssql(1);
                    break;
            }
        }
    }

    /**
     * Uploads picked images. On success, each returned file becomes an ImagePic (jpg and jpeg as
     * images, anything else as video) appended to goodsinfo's images. The list is sent with
     * ImageListSave_V2, and the first image shows at width 200. The progress dialog closes 300 ms
     * after any reply.
     */
    private void savePic(List<String> paths) {
        if (paths != null) {
            ToolUpPic.getInstance().savePic(paths, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> posts) {
                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        }, 300);
                    }
                    if (posts == null) {
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                    } else {
                        List<ImagePic> imagePics = new ArrayList<>();
                        if (posts != null) {
                            for (PicturePostBack posts1 : posts) {
                                String minetype = posts1.getMinetype();
                                ImagePic imagePic = new ImagePic(posts1.getFileurl(),
                                        (minetype.equals("image/jpg") || minetype.equals("image/jpeg")) ? "图片" : "视频",
                                        minetype, "");
                                imagePics.add(imagePic);
                            }
                        }
                        imagePicsold = goodsinfo.getProimages();
                        if (imagePicsold == null) {
                            imagePicsold = new ArrayList<>();
                            goodsinfo.setProimages(imagePicsold);
                        }
                        imagePicsold.addAll(imagePics);
                        goodsinfo.setProimages(imagePicsold);
                        if (tvCenter != null) {
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ImageListSave imageListSave1 = new ImageListSave();
                                    imageListSave1.setGuid(goodsinfo.getGuid());
                                    imageListSave1.setId(0);
                                    imageListSave1.setImages(imagePicsold);
                                    ImageListSave_V2(imageListSave1);
                                    ivPicShow.setVisibility(View.VISIBLE);
                                    if (imagePicsold != null) {
                                        if (imagePicsold.size() != 0) {
                                            ImageShowManager.getInstance().setNormalImage(imagePicsold.get(0).getPicurl()+"?width=200", ivPicShow);
                                        }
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
     * Saves the product's image list on the server. A 1011 reply retries with the same list
     * (netType 0), and other failures show the server message.
     */
    private void ImageListSave_V2(ImageListSave imageListSave1) { //  Product/ImageListSave
        imageListSave = imageListSave1;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ImageListSave_V2(imageListSave1)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 0;
                            LoginPost user = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(user, 0);
                        } else {
                            if (globalResponse.code != 0) {
                                String api = MyApplication.getInstance().getApi();
                                String msg = globalResponse.message;
                                int code = globalResponse.code;
                                ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                            }
                        }
                    }
                }, activity, true, "Product/ImageListSave"));
    }


    @Override
    public int bindLayout() {
        return R.layout.act_saleorder;
    }

    @Override
    public void resume() {
    }

    /**
     * Redraws after the order object was replaced: clears the grid, shows the lines and totals,
     * and reopens the goods keyboard if the search panel is visible. With the hardware scanner it
     * only clears the box.
     */
    void resume2() {
        adapterGoods.clear();
        adapterGoods.notifyDataSetChanged();
        ArrayList<InventoryDateDetail> list = new ArrayList<>();
        if (inventoryDate != null && inventoryDate.getDetails() != null) {
            list = inventoryDate.getDetails();
            if (list == null) {
                list = new ArrayList<>();
            }
        }
        if (adapter != null) {
            adapter.updateListView(list);
        }
        allNum();

        if (SUNMI) {
            cet_add_goods.setText("");
            cet_add_goods.clearFocus();
        } else {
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

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Main-thread handler for the screen. handleMessage covers 1 hide progress, 2 close, 3
     * add-goods, 4 open waiting product, 5 apply new supplier, 6 initoff, 10 and 103 restart, 100
     * menu and 101 input order. dispatchMessage adds 99 for a picked date and 70 for a menu pick.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            // The normal handleMessage has already run; these extra cases run afterwards for the
            // same message.
            switch (msg.what) {
                case 99:
                    Bundle data1 = msg.getData();
                    String popvalue = null;
                    if (data1.getString("popvalue") != null)
                        popvalue = data1.getString("popvalue");
                    if (popvalue == null || inventoryDate == null) {
                        return;
                    }
                    // a date later than today falls back to today's date
                    int day = ToolDateTime.getInstance().getTimeDay(popvalue);
                    if (day > 0) {
                        if (inventoryDate != null) {
                            inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                        }
                        return;
                    } else {
                        inventoryDate.setOrderdate(popvalue);
                    }
                    break;
                case 70:
                    // Menu picks carry the GvDate id in obj.
                    if (msg.obj != null) {
                        int type = (int) msg.obj;
                        code(type);

                    }
                    break;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 101:
                    inputorder();
                    break;
                case 10:
                case 103:
                    restartOrder();
                    break;
                case 100:
                    showOrder();
                    break;
                case 1:
                    activity.dismissProgressDialog();
                    break;
                // Close: cancels the pending order or unlocks the edited one, stops the floating
                // scanner, clears the order's lines and every stored copy (draft, order, order2,
                // reserinfo), then returns RESULT_OK with the back transition.
                case 2:
                    if (inventoryDate != null) {
                        int editguid = inventoryDate.getUpid();
                        String editlguid = inventoryDate.getEditlguid();
                        if (editguid != 0)
                            EditCancel(1, editguid);
                        else if (!ToolString.getInstance().isEmpty(editlguid))
                            ordereditunlock();
                    }
                    if (scan == 1) {
                        if (floatService != null) {
                            floatService.onDestroy();
                        }
                    }
                    if (inventoryDate != null) {
                        inventoryDate.setDetails(null);
                    }
                    Log.e("-------finihs", key + "====000=" + ToolGson.getInstance().toJson(inventoryDate));
                    ToolFile.writeFile(key, "");
                    cet_add_goods.setText("");
                    ToolFile.writeFile(phone + "order2", "");
                    ToolFile.writeFile(phone + "order", "");
                    ToolFile.writeFile(phone + "reserinfo", "");

                    activity.setResult(RESULT_OK);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                    break;
                case 6:
                    initoff();
                    break;
                case 4:
                    // A product waiting in pguid opens in add-goods once a store is set; with none
                    // waiting, goods entry reopens.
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
                    break;
                case 3://添加
                    startAddGoods();
                    break;
                case 5:
                    // Applies newcustomer after ClientSave or the add-supplier screen. The form is
                    // cleared, and lines already on the order trigger the reprice question; an
                    // empty order opens goods entry from page 1.
                    met_customer_name.setText("");
                    met_customer_mobile.setText("");
                    if (newcustomer == null) {
                        break;
                    }
                    String user_name = newcustomer.getName();
                    tvCustomerShow.setText("「" + user_name + "」");
                    tvCustomer.setText("「" + user_name + "」");
                    tvCustomerShow.setVisibility(View.VISIBLE);
                    tvCustomer.setVisibility(View.GONE);
                    rl_spplier.setVisibility(View.GONE);
                    ll_detail.setVisibility(View.VISIBLE);
                    rl_show.setVisibility(View.GONE);
                    inventoryDate.setClientname(user_name);
                    inventoryDate.setClientguid(newcustomer.getGuid());
                    rebate = newcustomer.getRebate();
                    // a rebate of 0 means no rebate set, so use 100
                    if (rebate == 0) {
                        rebate = 100;
                    }
                    inventoryDate.setClientrebate(rebate);
                    inventoryDate.setHisbalance(newcustomer.getBalance());
                    inventoryDate.setLguid(newcustomer.getLguid());

                    if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                        keyword = "";
                        pageNumber = 1;
                        goodskey();
                    } else {
                        changesource();
                    }
                    break;
            }
        }
    }
}
