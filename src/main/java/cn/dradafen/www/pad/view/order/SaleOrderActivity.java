/*
 * Drives a sales-order screen. The user picks a customer, then adds goods by typing, by choosing
 * from a goods grid or by scanning, and finally saves the order as owing, as paid or as pending.
 * The order under edit lives in inventoryDate. Almost every path edits it, calls allNum to recount
 * the totals and rewrite the phone+"XS" draft file, and then rebinds HomeAdapter. Child screens
 * receive the order through the phone+"order" file, which the reading side blanks after loading,
 * and they answer through onActivityResult request codes. Sync follow-ups, debounced searches and
 * the closing sequence all run as MyHandler messages on the main thread.
 */
package cn.dradafen.www.pad.view.order;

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
import android.graphics.Bitmap;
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
import cn.dradafen.www.inteface.ShareBitmap;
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
import cn.dradafen.www.pad.view.setting.ProServiceListActivity;
import cn.dradafen.www.pad.view.usershop.ShopActivity;
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.dialog.DialogShow;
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
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.SystemManager;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolBitmap;
import cn.dradafen.www.utils.ToolClear;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolEditText;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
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
import cn.dradafen.www.view.modle.DefaultprinterBean;
import cn.dradafen.www.view.modle.ExpressInfo;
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
import cn.dradafen.www.view.modle.OrderSaveBack;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PayDao;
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

/**
 * 销售单
 */
public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    /**
     * Broadcast action sent by the scanner service for each decoded code. registerReceiver listens
     * for this action and reads the decoded text from the DATA extra.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA                      = "data";
    private static final String SOURCE                    = "source_byte";

    /**
     * Draft product behind the inline add-goods form. addPro fills it from the form fields.
     * Picture uploads and the colour and size results attach to it. save_v2 and request 102 reset
     * it after a product has been created, so the next one starts clean.
     */
    private Goodsinfo goodsinfo;

    /**
     * Permission flags read once in initView. customerEditor and productEdit guard the quick-add
     * and more buttons for customers and goods. printTemp and shareTemp guard the menu's temporary
     * print and temporary share.
     */
    private boolean customerEditor;
    private boolean productEdit;
    private boolean printTemp;
    private boolean shareTemp;
    private boolean share;

    /**
     * Colour and size lists returned by request 60 and tagged by getTypeSource. They are set back
     * to null whenever the add-goods form is reset.
     */
    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;
    /**
     * Self reference set in initView and used as the Context inside callbacks and dialogs.
     * MyHandler ignores every message while it is null.
     */
    private SaleOrderActivity activity;

    /**
     * Plain launch with type 0. With type 0, message 103 ends the screen after a save instead of
     * starting a fresh order in place.
     */
    public static void start(Activity activity) {
        start(activity, 0);
    }

    /**
     * Each launcher starts nothing when the app's top activity is already this screen, so a double
     * tap cannot stack two order screens. The type extra ends up in typeback.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, SaleOrderActivity.class);
        intent.putExtra("type", type);

        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SaleOrderActivity)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Opens the screen with a customer preset. initView keeps the guid extra in clientguid, and
     * initsource then copies the name, operator, balance and rebate extras onto the new order.
     * Request code 3 is used, so the caller is told when this screen finishes.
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
     * Fragment variant. It starts for a result from the fragment, so the reply reaches the
     * fragment rather than its activity. id picks the loading path in init: 3 for a pending order,
     * 8 or 15 for an order copy or edit, 17 for a reservation. orderid must not be -1 for any of
     * these paths to run.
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
    /**
     * Same as the fragment variant, except that the calling activity itself receives the result.
     */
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
     * Opens the screen with a product guid. initsource sees the pguid and calls startAddGoods, so
     * the product screen for that item opens straight away.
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

    /**
     * Mode code from the "id" extra, 2 by default. init uses 3, 8, 15 and 17 to choose how a
     * handed-over order is loaded. orderInfo branches on 8 and 15. The value 17 also switches
     * HomeAdapter into its reservation mode.
     */
    private int getId  = 2;
    /**
     * Order type of the copied order, kept by orderInfo for getId 8. A value of 2 makes the copy
     * start with zero prices and amounts.
     */
    private int ordertype2 = 1;

    /**
     * The orderid extra. -1 means that no order was handed over, so init starts with the local
     * sync instead. source sets it back to -1 once the order is displayed.
     */
    private int orderId = -1;
    private String cguid;
    private String sguid;
    //客户
    private String clientguid;
    /**
     * Product guid waiting to be opened in AddGoodsActivity. startAddGoods consumes it and sets it
     * to null, so the same product is not opened again on the next resume or sync follow-up.
     */
    private String pguid = null;
    private String uname;
    /**
     * Customer discount in percent, where 100 means full price. soucreChange multiplies scanned
     * prices by it.
     */
    private int rebate = 100;
    /**
     * Group count taken before a product is opened. source and the pending-order reload set it to
     * -1.
     */
    private int size = 0;
    private int value;

    private long quantity = 0;

    /**
     * The launch Intent. init and initsource read getIntent again when this field is null.
     */
    private Intent bundle;
    private String guid = null;
    private boolean isLastItem = false;
    private boolean isLoading = false;
    private boolean isComp = false;
    /**
     * Page number for the goods search, starting at 1. initData2 reads 40 rows at offset
     * (pageNumber-1)*40. loadData increments it, and every new keyword resets it to 1.
     */
    private int pageNumber = 1;//当前页

    /**
     * Grouped list of order lines. getT() returns the live detail list, which orderUpSave,
     * initObject and the delete handlers copy back into inventoryDate.
     */
    public HomeAdapter adapter;

    /**
     * Goods search grid with 4 columns, and customer search grid with 2 columns. Both are built in
     * adapter().
     */
    private GoodsSelectGridViewAdapter adapterGoods;
    private CustomerSelectAdapter adapterSupplier;
    private InputMethodManager immcustomer;
    private InputMethodManager immgoods;


    /**
     * Draft JSON read from phone+"XS" in initView. When it is not blank, initoff restores the
     * order from it.
     */
    private String saleorderfile = null;
    private String appStr        = null;
    /**
     * Printer helper. printnet fetches the singleton and starts it with printInteface, which calls
     * back with the printers that were chosen.
     */
    private ToolPrint toolPrint;
    private List<DefaultprinterBean> defaultprinterBeans;
    /**
     * Sticker print request. printprinters builds it when isprintorder is set, and StickerPrint
     * sends it.
     */
    OrderPrint orderPrint;

    private String sname         = null;
    private String packageUnit;
    private String productUnit;
    private String imageFilePath;
    private List<ImagePic> imagePicsold;

    /**
     * Scanner broadcast receiver and scanner service connection. Both are created only when the
     * brand check in initView passes, and destroy releases whichever of them is non-null.
     */
    private BroadcastReceiver receiver;
    private ServiceConnection conn;
    private IScanInterface scanInterface;
    private FloatService floatService;
    /**
     * Success and failure beeps for label scans. Each new play releases the previous player first,
     * and destroy releases both.
     */
    private MediaPlayer mediaPlayeSmwc;
    private MediaPlayer mediaPlayerFaile;
    /**
     * Failure beep switch for label scans, read in scan() from the same setting as ismedia.
     */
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

    /**
     * 智能搜索显示
     */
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

    /**
     * Customer returned by ClientSave or by request 100. Message 5 applies it to the order.
     */
    private Customer newcustomer;
    private int orderid = -1;
    /**
     * Set when a product number comes back from the camera (request 10). If the search then finds
     * exactly one match, sourceProduct opens that product directly.
     */
    private boolean issaomiao = false;//是否为扫描进来的
    /**
     * Set after any successful save. Message 2 stores it under "refresh" before finishing, so that
     * the caller can decide whether to reload.
     */
    private boolean refresh   = false;
    /**
     * Success beep switch for label scans, read in initView from the same setting as isplay.
     */
    private boolean ismedia   = false;

    /**
     * Menu items built by showOrder each time the menu opens.
     */
    private ArrayList<GvDate> mlist  = null;
    /**
     * True while the scanner service is bound. onServiceDisconnected clears it together with
     * scanInterface.
     */
    private boolean           isConn = false;
    private boolean           iscus  = false;

    private ArrayList<String>                   popkeyboad      = null;
    private PopMenuView                         popMenuView;
    private int productsearch = 0;

    /**
     * Floating scan button setting read from phone+"scan". A value of 1 creates FloatService in
     * scan(), and the button is destroyed again when the screen is left.
     */
    int scan = 0;
    /**
     * Last label-scan response. sourceScan and soucreChange build the order line from it, and
     * barcodeAll sets its code to the scanned text.
     */
    private ScanCodeOrder scanCodeOrder = null;

    /**
     * Holds the product guid of the last scan. getPosition matches the order lines against this
     * value.
     */
    private String type = "";

    /**
     * Index of the scanned product in the order, or -1 when the product is not on the order yet.
     */
    private int position = -1;

    /**
     * Whether the scanned line takes the customer's history price. sourceScan chooses the value,
     * and showsource stores it on the line.
     */
    private boolean       ishistoryprice = true;
    private InventoryDate inventoryDate;
    private InventoryDateDetail inventoryDateDetail;
    /**
     * Colour and size entries of the line that the current scan is adding to.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    /**
     * Sum of the base, client and SKU prices before the discount steps in soucreChange.
     */
    private           long                price = 0;
    /**
     * Remark copied onto scanned lines. The literal 空 is replaced by an empty string before use.
     */
    private           String specialinfo = "";
    /**
     * Pieces per package of the scanned product. addItmenumPie counts whole packages when this is
     * not 1, and single pieces when it is 1.
     */
    private           int    packagecount = 1;
    /**
     * Current scan toast. It is cancelled before the next toast is shown, so fast repeated scans
     * do not queue messages.
     */
    private Toast toast = null;


    private MyHandler mMyHandler;
    /**
     * Which follow-up runs after the local sync. syssql stores it, and delayRunSql or syssql's
     * fallback maps it to a handler message.
     */
    private int             sqslId           = 0;
    /**
     * Polls ToolSql every 500 ms until isComplete is true, then sends the message that matches
     * sqslId. 1 becomes message 3, which opens the pending product. 2 becomes 4, which opens it
     * only when a store is set. 4 becomes 5, which applies a new customer. -1 becomes 6, which
     * starts the offline load. 5 becomes 10. Each follow-up therefore reads data from a finished
     * sync.
     */
    private Runnable delayRunSql                =
                    new Runnable() {
                        @Override
                            public void run() {
                            if (toolSql != null){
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
                                    // The sync is still running, so check again in 500 ms. The
                                    // runnable keeps reposting itself until the sync completes or
                                    // destroy removes it.
                                    mMyHandler.postDelayed(delayRunSql, 500);
                                }
                            }

                        }
                    };
    /**
     * Launch type from the "type" extra. When it is 0, message 103 finishes the screen; otherwise
     * message 103 starts a new order in place.
     */
    private int         typeback         = 0;

    private Customer    customer         = null;
    /**
     * Set by the 图片选款 button so that the next search lists goods even for an empty keyword.
     * initData2 clears it after a single use.
     */
    private boolean     isxuan           = false;         //是否停用的客户
    private String      sharecustomername = "";
    /**
     * True while a temporary print of the unsaved order runs. During that print, printprinters
     * sends the order itself through OrderTemp, back() only dismisses the progress, and
     * restartOrder is not called.
     */
    private boolean     isBillOfGoods     = false;
    /**
     * Sync helper, assigned in viewlister. After destroy sets it to null, syssql sends its
     * follow-up messages straight away.
     */
    private ToolSql toolSql         = null;
    private DialogShow    mDialogShow    = null;
    /**
     * Which action asked for runtime permissions: 1 for pictures, 2 for sharing, 3 for the camera.
     * When every permission is granted, onRequestPermissionsResult reruns that action.
     */
    private int         permissiontype = 0;
    /**
     * Which share path asked for permission: 0 for the temporary share, 1 for sharing a saved
     * order.
     */
    private int         isshare        = 0;           // 是否是跨店铺的客商
    /**
     * Remaining days of service type 103, read in add(). More than 7 days lifts the picture limit.
     * The field starts at -1, so without that service the 9-picture limit applies.
     */
    long ispic = -1;        // 是否显示图片大图
    /**
     * Last goods keyword. delayRun, pull-to-refresh and load-more all search with it.
     */
    private String      keyword           = "";
    private String      keywordcustomer   = "";
    //加入延时，过滤输入
    /**
     * 延时执行模糊查询
     */
    private Runnable delayRun = new Runnable() {
                @Override
                public void run() {
                    if (keyword == null) {
                        keyword = "";
                    }
                    pageNumber = 1;
                    initData2(true, keyword);

                }
            };

    /**
     * Debounced customer search, using the same 100 ms pattern with keywordcustomer.
     */
    private Runnable delayRunCustomer = new Runnable() {
                @Override
                public void run() {


                    initDataCustomer(true, keywordcustomer);

                }
            };

    /**
     * Set after the label scanner returns (request 27). The next empty-keyword search then hides
     * the goods grid instead of listing goods, and the flag is cleared.
     */
    private boolean saomiao   = false;
    /**
     * Server id of the order that was just saved. Printing and sharing of the saved order use it
     * after restartOrder has replaced inventoryDate.
     */
    private String OrderidShow = null;

  /**
   * Print round flag: false while the order itself prints, true while the stickers print.
   */
  boolean isprintorder = false;
    /**
     * Callbacks from ToolPrint. After the order prints, back() reads the sticker count. A count of
     * 0 ends the screen. Otherwise isprintorder flips to true and ToolPrint is restarted, so the
     * next printprinters call sends StickerPrint. A temporary print stops after the first round.
     */
    PrintInteface printInteface = new PrintInteface() {
        @Override
        public void printprinters(List<String> printers) {
            // Sticker round: the request refers to the saved order through OrderidShow and the
            // current store, not to the new order now on screen.
            if (isprintorder) {
                orderPrint = new OrderPrint();
                orderPrint.setOguid(OrderidShow);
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
            // A temporary print leaves the screen and its unsaved order open.
            if(isBillOfGoods) {

                dismissProgressDialog();
            }else{
                if (isprintorder) {
                    dismissProgressDialog();
                    if (mMyHandler != null) {
                        mMyHandler.sendEmptyMessage(2);
                    }
                } else {
                    // Sticker count setting. With a positive count the same printInteface is
                    // reused, so back() is reached a second time and then takes the isprintorder
                    // branch, which finishes the screen.
                    int printnum =ToolString.getInstance().printsticker();
                    if(printnum==0){
                        dismissProgressDialog();
                        if (mMyHandler != null) {
                            mMyHandler.sendEmptyMessage(2);
                        }
                    }else {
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
    private boolean isprint = false;
    private String imageFilePath1 ="";

    @Override
    public void destroy() {
        super.destroy();

        if (receiver != null) {
            unregisterReceiver(receiver);
        }

        if (conn != null) {
            unbindService(conn);
        }

        // The floating button only exists when scan is 1.
        if (scan == 1) {
            FloatService.getInstance(activity).onDestroy();
        }
        ismedia = false;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
            delayRunCustomer = null;
            delayRunSql = null;
        }

        saomiao = false;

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

        // Each MediaPlayer holds native playback resources, so both players are released before
        // the fields are set to null.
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


        closeKeyboard();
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


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ismedia = ToolString.getInstance().printAddRecede() == 1;
        activity = this;
        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.icongd);
        if (!ToolSysEnv.isCarmer(this)) {//相机不存在
            ivSaomiao.setVisibility(View.GONE);
        }
        tvCenter.setText("销售单");
        tvCustomer.setHint("「输入客户」");
        tvCustomerShow.setHint("「输入客户」");
        mMyHandler = new MyHandler();
        String payType = ToolString.getInstance().getPayType();
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }
        // Initial empty summary, in the same layout that allNum later writes, e.g. " 0款 0手 0 件 共：0
        // 件 金额：" followed by the default amount text when the default units apply.
        String numFrom = " 0款 0" + packageUnit + " 0 " + productUnit + " 共：0 " + productUnit + " 金额：" + ToolString.getInstance().doudefalt();
        tvPack.setText(numFrom);
        // Retail-only pay type hides the owing button.
        if (payType.equals("零售")) {
            tv_save_owing.setVisibility(View.GONE);
        }
        appStr = ToolFile.getString(phone + "cname");
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        bundle = getIntent();
        typeback = bundle.getIntExtra("type", 0);
        getId = bundle.getIntExtra("id", 2);
        pguid = bundle.getStringExtra("pguid");
        clientguid = bundle.getStringExtra("guid");
        orderId = bundle.getIntExtra("orderid", -1);
        // Keyboard type 1 shows a numeric keypad while the field still accepts text.
        // setRawInputType changes only the keypad that is shown, and it is skipped when the
        // default input method's package name contains a fixed substring.
        int type = ToolFile.getInt(phone + "keyboardtype", 0);
        if (type == 1) {
            cet_add_goods.setInputType(InputType.TYPE_CLASS_TEXT);
            String inputmethod = SystemManager.getInstance().getDefaultInputMethodPkgName(this);
            if (inputmethod.indexOf(".sogou.xiaomi") == -1) {
                cet_add_goods.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }
            tvCustomer.setInputType(InputType.TYPE_CLASS_TEXT);
            if (inputmethod.indexOf(".sogou.xiaomi") == -1) {
                tvCustomer.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }
        } else {
            cet_add_goods.setInputType(InputType.TYPE_CLASS_TEXT);
            tvCustomer.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        setListener();
        productEdit = permisstionsUtils.getPermissions("product_edit");
        customerEditor = permisstionsUtils.getPermissions("customer_edit");
        printTemp = permisstionsUtils.getPermissions("sellorder_printtemp");
        shareTemp = permisstionsUtils.getPermissions("sellorder_sharetemp");
        share = permisstionsUtils.getPermissions("sellorder_share");
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(1);
        tvCenter.setText("销售单");
        tv_save_pay.setText("去收款");
        tv_save_pending.setVisibility(View.VISIBLE);
        cguid = ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");
        saleorderfile = ToolFile.getRead(phone + "XS");
        sguid = ToolFile.getString(phone + "sguid");
        // The stored store guid is copied onto the new order unless it equals the fixed guid
        // literal.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }
        goodsinfo = new Goodsinfo();
        adapter();
        // The scanner service and its broadcast are used only when the brand property equals a
        // fixed value. The result of the model lookup is not kept.
        String brand = SystemProperties.get("ro.product.brand");
        SystemProperties.get("ro.product.model");
        if (brand != null && brand.equals("SUNMI")) {
            bindScannerService();
            registerReceiver();
        }
        // Guarded because EventBus throws when a subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Binds the scanner service by package and action. isConn and scanInterface follow the
     * connection, and onKeyDown forwards the X key to the service while it is connected.
     */
    private void bindScannerService() {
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
        final Intent intent = new Intent();
        intent.setPackage("com.sunmi.scanner");
        intent.setAction("com.sunmi.scanner.IScanInterface");
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    /**
     * Codes that arrive while the add-goods form is visible are ignored, so a scan cannot
     * overwrite what is being typed there.
     */
    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String data = intent.getStringExtra(DATA);
                if (context instanceof SaleOrderActivity && data != null && !data.isEmpty()) {
                    if (view_addgoods.getVisibility() == View.GONE) {
                        saomiaocode(data.trim());
                    }
                }
            }
        };
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        registerReceiver(receiver, filter);
    }

    /**
     * Routes a scanned string. One fixed URL starts checkout. Otherwise the scan-mode setting
     * decides: 货号 searches by item number and 标签码 looks up a label. Any other setting value drops
     * the scan.
     */
    private void saomiaocode(String etcode) {
        if (etcode.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {
            String type = ToolString.getInstance().valueSaomiao();
            if (type.trim().equals("货号")) {
                rl_spplier.setVisibility(View.GONE);
                rl_show.setVisibility(View.VISIBLE);
                cet_add_goods.setText(etcode);
                cet_add_goods.setSelection(etcode.length());
                goSearchGoodsInfoByWords(etcode, 0, false);
            } else if (type.trim().equals("标签码")) {
                barcodeAll(etcode);
            }
        }
    }

    /**
     * Builds the three lists. Dragging the order list (scroll state 1) closes the keyboard and the
     * search panels. The goods grid loads more pages while totalcount exceeds the rows shown. A
     * tap on a goods cell goes to onClickView, and a tap on a customer cell goes to
     * onClickCustomer.
     */
    private void adapter() {//列表
        ArrayList<InventoryDateDetail> listOrder = new ArrayList<>();
        lvShow.addOnScrollListener(new RecyclerView.OnScrollListener() {//RecyclerView滑动事件
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 1) {
                    closeKeyboard();
                    gone();
                }
            }
        });
        lvShow.setLayoutManager(new MyLinearLayoutManager(activity));
        // The mode argument to HomeAdapter is 1 only on the reservation path (getId 17).
        adapter = new HomeAdapter(activity, listOrder, this, 1, getId == 17 ? 1 : 0, false);
        lvShow.setAdapter(adapter);
        stickyLayout.setSticky(true);
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {//分组
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                onGroupExpand(groupPosition);
            }
        });

        ArrayList<Goodsinfo> listGoods = new ArrayList<>();
        adapterGoods = new GoodsSelectGridViewAdapter(R.layout.item_goodselect_gridviewhd, listGoods);
        adapterGoods.setOrdertype(1);
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 4);
        lvis_goods.setLayoutManager(mLayoutManager);
        lvis_goods.setHasFixedSize(true);
        lvis_goods.setNestedScrollingEnabled(false);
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
                if (adapterGoods != null && adapterGoods.getData() != null) {
                    // totalcount comes from the page-1 count query. For example, 95 matches with
                    // 80 rows shown loads page 3, while 95 matches with 95 rows shown switches
                    // load-more off.
                    if (totalcount > adapterGoods.getData().size()) {
                        loadData();
                    } else {
                        adapterGoods.setEnableLoadMore(false);
                    }
                }
            }
        }, lvis_goods);
        lvis_goods.addOnScrollListener(new RecyclerView.OnScrollListener() {//RecyclerView滑动事件
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 1) {
                    closeKeyboard();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        ArrayList<Customer> listSupplier = new ArrayList<>();
        adapterSupplier = new CustomerSelectAdapter(R.layout.item_activtiy_customerhd, listSupplier, 1);
        GridLayoutManager mLayoutManagerSupplier = new GridLayoutManager(activity, 2);
        mLayoutManagerSupplier.setSmoothScrollbarEnabled(true);
        mLayoutManagerSupplier.setAutoMeasureEnabled(true);
        lvis_supplier.setLayoutManager(mLayoutManagerSupplier);
        lvis_supplier.setHasFixedSize(true);
        lvis_supplier.setNestedScrollingEnabled(false);
        lvis_supplier.setAdapter(adapterSupplier);
        adapterSupplier.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickCustomer(view, position);
            }
        });
        lvis_supplier.addOnScrollListener(new RecyclerView.OnScrollListener() {//RecyclerView滑动事件
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 1) {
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
     * Adds the price formatting watcher to both price fields and takes the ToolSql singleton.
     * Touches on the detail overlay close the panels, and a long press on the customer label opens
     * that customer's edit screen when the order has a client.
     */
    private void viewlister() {
        ToolEditText.getInstance().addWatch(metProductCostprice);
        ToolEditText.getInstance().addWatch(metProductRetailprice);
        toolSql = ToolSql.getInstance();
        rl_detail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gone();
                return true;
            }
        });
        tvCustomerShow.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
                    CustomerAddActivity.start(activity, inventoryDate.getClientguid(), 1);
                }
                return false;
            }
        });
    }

    private int index(String name) {
        int size = popkeyboad.size();
        for (int a = 0; a < size; a++) {
            if (name.equals(popkeyboad.get(a))) {
                return a;
            }
        }
        return 0;
    }

    /**
     * Copies the live list into the order and writes the order to the phone+"XS" draft, which is
     * the same file initoff restores from.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {//销毁保存 重建
        super.onSaveInstanceState(outState);
        if (inventoryDate != null) {
            inventoryDate.setDetails(adapter.getT());
            ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
        }
    }

    /**
     * Enter on the goods field and on the customer field reaches onEditorAction. Pull-to-refresh
     * runs the current keyword again from page 1 after 30 ms and stops the spinner.
     */
    private void setListener() {
        cet_add_goods.setOnEditorActionListener(this);//输入法可以用回车扫描 //不用输入法就不要设置
        tvCustomer.setOnEditorActionListener(this);//输入法可以用回车扫描 //不用输入法就不要设置
        viewlister();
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
                        closeKeyboard();
                        initData2(true, keyword);
                    }
                }, 30);
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Called by the grid's load-more listener. It keeps the current keyword and only moves to
        // the next page.
        pageNumber++;
        initData2(true, keyword);
    }

    @Override
    public void doBusiness() {
        init();
    }

    /**
     * Chooses how the order starts after initObject has created a blank one. A pending order
     * (getId 3) loads through upInfo, a copy or edit (8 or 15) through orderInfo, and a
     * reservation (17) through ReserveInfo; all three read the phone+"order" handoff file. With no
     * orderid, the local database is synced first and message 6 then runs initoff. Any other
     * combination keeps the blank order.
     */
    private void init() {
        initObject();
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            if (orderId != -1 && getId == 3) {
                if (bundle == null) {
                    bundle = getIntent();
                }
                upInfo(orderId, null);
            } else if (orderId != -1 && (getId == 8 || getId == 15 || getId == 17)) {
                if (bundle == null) {
                    bundle = getIntent();
                }
                if (getId == 17) {
                    ReserveInfo(orderId);
                } else {
                    orderInfo(orderId);
                }
            } else {
                if (orderId == -1) {
                    syssql(-1);
                }
            }
        }
    }

    /**
     * Reads the floating-button and beep settings. With the floating button on, its scans go
     * through barcodeAll as label codes, whatever the scan-mode setting says.
     */
    private void scan() {
        scan = ToolFile.getInt(phone + "scan", 0);
        isplay = ToolString.getInstance().printAddRecede() == 1;
        if (scan == 1) {
            floatService = FloatService.getInstance(activity);
            floatService.initLocation(800, 600, new ScanInter() {
                @Override
                public void scanback(String et) {
                    barcodeAll(et);
                }
            });
        }
    }

    /**
     * Asks the server to resolve a label code for the current customer, operator and store, using
     * the fixed guid literal when a guid is missing. A response with data goes to sourceScan. Code
     * 0 without data reports an unknown label. Any other code plays the failure beep when it is
     * enabled and shows the server message; code 358 also shows the scanned text.
     */
    private void barcodeAll(String etcode) {
        if (etcode.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(etcode,
                            inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                            inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(),
                            "1", inventoryDate.getSguid(), true).map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<GlobalResponse<ScanCodeOrder>>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                        @Override
                        public void onNext(GlobalResponse<ScanCodeOrder> scanCodeOrderGlobalResponse) {
                            // The floating scanner input is cleared whatever the outcome.
                            if (floatService != null) {
                                floatService.clear();
                            }
                            if (scanCodeOrderGlobalResponse.code == 0) {
                                scanCodeOrder = scanCodeOrderGlobalResponse.data;
                                if (scanCodeOrder == null) {
                                    ToolDialog.dialogShow(activity, "系统中没有该标签码");
                                } else {
                                    scanCodeOrder.setCode(etcode);
                                    sourceScan();
                                }
                            } else {
                                if (isplay) {
                                    if (mediaPlayerFaile != null) {
                                        mediaPlayerFaile.release();
                                    }
                                    mediaPlayerFaile = MediaPlayer.create(activity, R.raw.fail);
                                    mediaPlayerFaile.start();
                                }
                                String failStringName = scanCodeOrderGlobalResponse.message;
                                String appStr = api2;
                                int code = scanCodeOrderGlobalResponse.code;
                                if (scanCodeOrderGlobalResponse.code == 358) {
                                    ToolDialog.dialogShowRed(activity, scanCodeOrderGlobalResponse.code, failStringName, etcode);
                                } else {
                                    ToolDialog.dialogNetShow(activity, scanCodeOrderGlobalResponse.code, failStringName);
                                }
                            }
                        }
                    }, activity, false, api2 + "LBLabel/ScanCodeOrder "));
        }
    }


    /**
     * Works out where the scanned SKU goes and which price rule applies, then hands over to
     * soucreChange. A response without a product guid is dropped.
     */
    private void sourceScan() {

        type = scanCodeOrder.getPguid();
        if (type == null) {//商品guid为空
        } else {
            //判斷是否存在此商品
            position = getPosition();

            // History price rule. The global setting must be on. A product already on the order
            // keeps its line's own flag; a new product also needs the server's per-product flag.
            // Example: global on, server flag off and product new gives off.
            ishistoryprice = ToolString.getInstance().printPrice() == 1;
            //历史价格只有在全局开启时才能生效
            if (position != -1) {//当前单存在此商品
                ishistoryprice = inventoryDate.getDetails().get(position).ishistoryprice();
            } else if (scanCodeOrder != null) {//第一次开单,历史价格只有全局开启且用户开启时才能生效
                ishistoryprice = ishistoryprice && scanCodeOrder.isIshistory();
            }

            if (position == -1) {//货号不存在
                inventoryDateDetail = new InventoryDateDetail();//商品货号
                inventoryItemDatas2all = new ArrayList<>();//商品Sku
            } else {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
            }
            //流程普通销售单(编辑销售单也是)
            soucreChange();
        }
    }


    /**
     * Builds one SKU entry from the scan and attaches it. If the product is already on the order,
     * the entry is added to that line, but only when the colour and size are not there yet.
     * Otherwise a new line is built. All counts start at 0, and showsource adds the first unit.
     */
    private void soucreChange() {
        if (scanCodeOrder != null) {
            InventoryItemData d = new InventoryItemData();
            d.setCguid(inventoryDate.getCguid());//客户guid
            d.setSguid(inventoryDate.getSguid());//仓库guid
            d.setOguid(inventoryDate.getOrderid());//单据guid
            d.setPicurl(scanCodeOrder.getPicurl());//货品图片

            d.setPguid(scanCodeOrder.getPguid());//商品guid
            //skuguid中含有，就是件装组数据
            d.setPackagecount(scanCodeOrder.getPackagecount());//件装数量
            d.setSizename(scanCodeOrder.getSizename());//SKU信息
            d.setSizeguid(scanCodeOrder.getSizeguid());//SKU的guid
            d.setColorguid(scanCodeOrder.getColorguid());//颜色的guid
            d.setColorname(scanCodeOrder.getColorname());//颜色名称

            d.setOriginstore(scanCodeOrder.getQuantity());

            d.setClientprice(scanCodeOrder.getClientprice());//SKU客户指定价
            d.setBaseprice(scanCodeOrder.getTprice());///SKU的基础价
            d.setSkuprice(scanCodeOrder.getSkutprice());//SKU吊牌价
            d.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice());//基础成本价

            //实际单价 组合
            // （吊牌*货品折扣+sku吊牌） * （商品折扣*客户折扣）
            price = d.getBaseprice() + d.getClientprice() + d.getSkuprice();
            if (scanCodeOrder.getProductrate() == 0) {
                scanCodeOrder.setProductrate(100);//商品折扣
            }
            double realprice = (double) (price * scanCodeOrder.getProductrate()) / 100;
            //1.计算出实际折扣
            d.setPrice(ToolString.getInstance().formatYuan(realprice).longValue());

            //2.客户折扣
            if (rebate != 100) {
                // The rebate applies to the price after the product discount, not to the list
                // price.
                d.setPrice(ToolString.getInstance().formatYuan(realprice * rebate / 100).longValue());
            }

            //3.历史价格
            if (scanCodeOrder.getHistoryprice() != 0 && ishistoryprice) {
                d.setPrice(scanCodeOrder.getHistoryprice());
            }

            //防止code为空
            if (d.getColorguid().equals(scanCodeOrder.getColorguid()) && d.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                d.setCode(scanCodeOrder.getCode());
            }

            //全部设置为0 列表绑定后，再绑定 暂时到详情页面在操作
            d.setAmount(0);
            d.setQuantity(0);
            d.setGroupcount(0);
            d.setPiececount(0);
            d.setId(0);
            packagecount = scanCodeOrder.getPackagecount();

            // Looks for an existing entry with the same colour and size. A repeated scan then
            // reuses that entry, and only its count rises.
            if (position != -1) {//已有此商品，没有此SKU时加入
                inventoryDateDetail = inventoryDate.getDetails().get(position);

                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();

                int nsize = inventoryItemDatas2all.size();
                int pos = -1;
                for (int i = 0; i < nsize; i++) {
                    InventoryItemData inventoryItemData = inventoryItemDatas2all.get(i);
                    if (inventoryItemData.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                        pos = i;
                    }
                    if (pos != -1)
                        break;
                }

                if (pos == -1)
                    inventoryItemDatas2all.add(d);
                inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
            } else {//添加商品
                inventoryDateDetail.setPackagecount(packagecount);
                inventoryDateDetail.setCguid(inventoryDate.getCguid());//客户guid
                inventoryDateDetail.setSguid(inventoryDate.getSguid());//仓库guid
                inventoryDateDetail.setOguid(inventoryDate.getOrderid());//订单guid
                inventoryDateDetail.setLguid(inventoryDate.getLguid());//操作人guid

                inventoryDateDetail.setPguid(scanCodeOrder.getPguid());//商品guid
                inventoryDateDetail.setClientguid(inventoryDate.getClientguid());//客户guid
                inventoryDateDetail.setItemno(scanCodeOrder.getItemno());//货号
                inventoryDateDetail.setName(scanCodeOrder.getName());//货品名称
                inventoryDateDetail.setPackagecount(scanCodeOrder.getPackagecount());//件装
                inventoryDateDetail.setSunit(scanCodeOrder.getSunit());
                inventoryDateDetail.setBunit(scanCodeOrder.getBunit());
                inventoryDateDetail.setQuantity(0);//总数量
                inventoryDateDetail.setAmount(0);//总金额
                inventoryDateDetail.setGroupcount(0);//具体大单位组数
                inventoryDateDetail.setPiececount(0);//具体小件数
                inventoryDateDetail.setId(0);
                inventoryDateDetail.setPicurl(scanCodeOrder.getPicurl());
                inventoryDateDetail.setRebate(rebate);

                inventoryDateDetail.setPrice(scanCodeOrder.getTprice());
                ArrayList<InventoryItemData> inventoryItemDatas = new ArrayList<>();
                inventoryItemDatas.add(d);
                inventoryDateDetail.setColorsizes(inventoryItemDatas);
            }
            // Set on both branches. The line shows the tag price, while each SKU keeps its own
            // computed price.
            inventoryDateDetail.setPrice(scanCodeOrder.getTprice());//基础价改成吊牌
            if (specialinfo.equals("空")) {
                specialinfo = "";
            }
            inventoryDateDetail.setSpecialinfo(specialinfo);//货品备注
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
            showsource();
        }

    }

    /**
     * Adds one unit to the scanned SKU and returns a toast text of name/item no/colour/size/new
     * quantity. Packaged products count packages and other products count pieces, and the quantity
     * is then recomputed. Example: packagecount 6 with 2 packages and 1 piece gives 13.
     */
    private String addItmenumPie(int num) {
        String productinfo = "";
        int nsize = inventoryItemDatas2all.size();
        int pos = -1;
        for (int i = 0; i < nsize; i++) {
            InventoryItemData inventoryItemData = inventoryItemDatas2all.get(i);
            if (inventoryItemData.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                pos = i;
            }
            if (pos != -1)
                break;
        }
        if (inventoryItemDatas2all != null) {
            if (packagecount != 1) {
                inventoryItemDatas2all.get(pos).setGroupcount(inventoryItemDatas2all.get(pos).getGroupcount() + 1);//数量加1
            } else {
                inventoryItemDatas2all.get(pos).setPiececount(inventoryItemDatas2all.get(pos).getPiececount() + 1);//数量加1
            }
            inventoryItemDatas2all.get(pos).setQuantity(inventoryItemDatas2all.get(pos).getGroupcount() * packagecount + inventoryItemDatas2all.get(pos).getPiececount());
            productinfo += inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" +
                    inventoryItemDatas2all.get(pos).getColorname() + "/" + inventoryItemDatas2all.get(pos).getSizename() + "/" +
                    inventoryItemDatas2all.get(pos).getQuantity();

            return productinfo;
        }
        return "";
    }


    /**
     * Counts the scan, moves the product's line to the top of the order, beeps when enabled,
     * recounts the totals and rebinds the list. It also writes the order to phone+"order".
     */
    private void showsource() {
        if (toast != null) {
            toast.cancel();
        }
        String productinfo = addItmenumPie(1);

        toast = MyToast.makeTextAnim(activity, productinfo, 200, R.style.anim_view);
        toast.show();

        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);
        // The line is removed here and reinserted at index 0 below, so the last scanned product is
        // always listed first.
        if ((position = getPosition()) != -1) {
            inventoryDate.getDetails().remove(position);//删除当前位置，插入至最上
        }
        //1.滴滴滴货品 保存商品信息至列表
        if (ismedia) {
            if (mediaPlayeSmwc != null) {
                mediaPlayeSmwc.release();
            }
            mediaPlayeSmwc = MediaPlayer.create(this, R.raw.smwc);
            mediaPlayeSmwc.start();
        }
        if (inventoryDate.getDetails() == null) {//添加商品
            ArrayList<InventoryDateDetail> details = new ArrayList<>();
            details.add(inventoryDateDetail);
            inventoryDate.setDetails(details);
        } else {
            inventoryDate.getDetails().add(0, inventoryDateDetail);
        }

        rl_spplier.setVisibility(View.GONE);
        rl_show.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        allNum();

        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate.getDetails();
        adapter.updateListView(inventoryDateDetails);
    }


    /**
     * Linear search of the order lines, comparing each product guid with the type field. Returns
     * -1 when the order is empty, when type is null or when no line matches. The first match wins.
     */
    private int getPosition() {//查找当前单中相同商品的位置
        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            return -1;
        }
        int size = inventoryDate.getDetails().size();
        for (int i = 0; i < size; i++) {
            if (inventoryDate.getDetails().get(i).getPguid() != null && type != null && inventoryDate.getDetails().get(i).getPguid().equals(type)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * For an order tied to a reservation, switches the list to reservation mode and refreshes the
     * finished and unfinished counts from the server without subtracting this order (isaction 1).
     */
    private void check() {
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            adapter.setGetId(1);
            ReserveInfoGet(reserveguid, 1);
        }
    }

    /**
     * Runs after the first local sync, through message 6. It restores the phone+"XS" draft when
     * one exists and otherwise starts a fresh order from the intent extras. Scanning is set up in
     * both cases.
     */
    private void initoff() {
        ToolString.getInstance().init();
        //数据初始化
        if (saleorderfile.trim().equals("")) {
            initsource();
        } else {
            inventoryDate = ToolGson.getInstance().jsonToBean(saleorderfile, InventoryDate.class);
            String reserveguid = inventoryDate.getReserveguid();
            if (!ToolString.getInstance().isEmpty(reserveguid)) {
                if (adapter != null)
                    adapter.setGetId(1);
            }
            source();
        }
        scan();
    }

    /**
     * Loads a pending order handed over in phone+"order". The file is blanked so the order is not
     * loaded twice, then the reservation counts are refreshed and the order is displayed. The
     * parameters are not read.
     */
    private void upInfo(int requestCode, Intent data) {
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        ToolFile.writeFile(phone + "order", "");
        if (inventoryDate != null) {
            //恢复默认值
            if (inventoryDate != null) {
                check();
                source();
            }
        }
    }

    /**
     * Turns a reservation into a new sales order. The untouched reservation is kept in
     * phone+"reserinfo". The copy loses its ids, dates, payments and salesperson, gains the
     * reservation guid, and has every quantity and amount set to zero, so the user enters what is
     * actually sold.
     */
    private void ReserveInfo(int requestCode) {
        //重置了预约的内容
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        ToolFile.writeFile(phone + "order", "");

        //得到预约信息
        InventoryDate orderDate = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
        ToolFile.writeFile(phone + "reserinfo", ToolGson.getInstance().toJson(orderDate));

        //恢复默认值
        if (inventoryDate != null) {
            inventoryDate.setExpress(null);//重置
            //拼接备注
            inventoryDate.setRemark("");
            // Remarks are joined into one string, each followed by four spaces; e.g. remarks A and
            // B give "A    B    ".
            String remarkAll = "";
            ArrayList<OrderRemark> orderRemarks = inventoryDate.getRemarks();
            if (orderRemarks != null) {
                for (OrderRemark orderRemark : orderRemarks) {
                    remarkAll += (orderRemark.getRemark()) + "    ";
                }
            }
            inventoryDate.setRemark(remarkAll);


            // Must run before setOrderid(null) below, because it copies the old order id.
            inventoryDate.setReserveguid(inventoryDate.getOrderid());//预约guid
            inventoryDate.setOrderdate(null);//单据日期
            inventoryDate.setOrderno(null);//单据编号
            inventoryDate.setOrderid(null);//单据id

            inventoryDate.setId(0);
            inventoryDate.setOwing(0);
            inventoryDate.setPayamount(0);
            inventoryDate.setPays(null);
            inventoryDate.setSmallamount(0);//原价

            inventoryDate.setSalesname(null);
            inventoryDate.setSalemobile(null);
            inventoryDate.setRemarks(null);
            inventoryDate.setOrdertype(1);
            inventoryDate.setActamount(0);
            inventoryDate.setTotalamount(0);

            inventoryDate.setTotalquantity(0);
            int size = inventoryDate.getDetails().size();
            for (int i = 0; i < size; i++) {
                ArrayList<InventoryDateDetail> Details = inventoryDate.getDetails();
                InventoryDateDetail inventoryDateDetail = Details.get(i);
                inventoryDateDetail.setQuantity(0);//重置
                inventoryDateDetail.setAmount(0);//重置
                inventoryDateDetail.setPiececount(0);
                inventoryDateDetail.setGroupcount(0);

                ArrayList<InventoryItemData> inventoryItemDatas = Details.get(i).getColorsizes();
                int nsize = 0;
                if (inventoryItemDatas == null || inventoryItemDatas.size() == 0) {

                } else {
                    nsize = inventoryItemDatas.size();
                }
                for (int j = 0; j < nsize; j++) {
                    InventoryItemData inventoryItemData = inventoryItemDatas.get(j);
                    inventoryItemData.setQuantity(0);//重置
                    inventoryItemData.setPiececount(0);//重置
                    inventoryItemData.setGroupcount(0);//重置
                    inventoryItemData.setAmount(0);
                }
            }
            source();
        }
    }

    /**
     * Prepares a handed-over order. getId 8 copies it as a new order without a customer. getId 15
     * edits it, keeping the original id in editlguid and the old owing, paid amount, customer and
     * points in the *Change fields. In both cases the order id, number, payments and balances are
     * cleared, so the next save creates a new record.
     */
    private void orderInfo(int requestCode) {
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        ToolFile.writeFile(phone + "order", "");
        if (inventoryDate != null) {
            inventoryDate.setExpress(null);//重置
            if (getId == 8) {
                inventoryDate.setReserveguid(null);
                inventoryDate.setChecktype(0);

                ordertype2 = inventoryDate.getOrdertype();
                // The order type modulo 5 picks the base kind. For example, 6 becomes 1 and is
                // saved as a plain sales order, while 7 sets ordertype2 to 2, which later zeroes
                // the prices.
                if (ordertype2 % 5 == 1) {
                    inventoryDate.setOrdertype(1);//转成普通销货单
                    ordertype2 = 1;
                } else if (ordertype2 % 5 == 2) {
                    ordertype2 = 2;
                }

                inventoryDate.setEditlguid(null);
                inventoryDate.setRemark("");
                inventoryDate.setOrderdate(null);
            } else if (getId == 15) {
                inventoryDate.setOrdertype(1);//转成普通销货单
                inventoryDate.setRemark("");
                // editlguid marks the order as an edit. orderUpSave refuses to park such an order,
                // and leaving or restarting unlocks it on the server.
                inventoryDate.setEditlguid(inventoryDate.getOrderid());
                inventoryDate.setOwingChange(inventoryDate.getOwing());
                inventoryDate.setActamountChange(inventoryDate.getActamount());
                inventoryDate.setClientguidChange(inventoryDate.getClientguid());
                inventoryDate.setConsumptionintegralChange(inventoryDate.getConsumptionintegral());
            } else {
                inventoryDate.setReserveguid(null);//预约guid
                inventoryDate.setOrderdate(null);//单据日期
                inventoryDate.setChecktype(0);
            }
            inventoryDate.setConsumptionamount(0);
            inventoryDate.setConsumptionintegral(0);

            inventoryDate.setUpid(0);
            inventoryDate.setDepositinfo(null);
            // An edit keeps its remarks; every other path clears them.
            if (getId != 15)
                inventoryDate.setRemarks(null);
            inventoryDate.setDelivers(null);
            inventoryDate.setOrderno(null);//单据编号
            inventoryDate.setOrderid(null);//单据id

            inventoryDate.setId(0);
            inventoryDate.setOwing(0);
            inventoryDate.setActamount(0);
            inventoryDate.setPayamount(0);
            inventoryDate.setPays(null);
            inventoryDate.setSmallamount(0);//原价
            inventoryDate.setOrdertype(1);

            if (getId == 8) {
                inventoryDate.setSalesname(null);
                inventoryDate.setSalemobile(null);

                inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");////客户guid
                inventoryDate.setClientrebate(100);////客户折扣
                inventoryDate.setRebate(100);//本单折扣
                clientguid = null;
                inventoryDate.setClientname("");//客户姓名

                // For a copy, the actual amount starts from the old total. For type 2, the total
                // and every line and SKU price are set to zero.
                inventoryDate.setActamount(inventoryDate.getTotalamount());//原价
                if (ordertype2 == 2) {
                    inventoryDate.setTotalamount(0);

                    int nsize2 = inventoryDate.getDetails().size();
                    for (int i = 0; i < nsize2; i++) {
                        inventoryDate.getDetails().get(i).setAmount(0);
                        inventoryDate.getDetails().get(i).setRebate(100);
                        inventoryDate.getDetails().get(i).setClientguid("00000000-0000-0000-0000-000000000000");
                        inventoryDate.getDetails().get(i).setLguid("00000000-0000-0000-0000-000000000000");

                        int csize = inventoryDate.getDetails().get(i).getColorsizes().size();
                        for (int j = 0; j < csize; j++) {
                            inventoryDate.getDetails().get(i).getColorsizes().get(j).setPrice(0);
                            inventoryDate.getDetails().get(i).getColorsizes().get(j).setAmount(0);
                        }
                    }


                }
                int nsize3 = inventoryDate.getDetails().size();
                for (int j = 0; j < nsize3; j++) {
                    //备注也清空
                    inventoryDate.getDetails().get(j).setSpecialinfo("");
                }
                source();
            } else if (getId == 15) {
                // An edited order that fulfils a reservation refreshes the counts while adding
                // back its own quantities (isaction 0).
                String reserveguid = inventoryDate.getReserveguid();
                if (!ToolString.getInstance().isEmpty(reserveguid)) {
                    adapter.setGetId(1);
                    ReserveInfoGet(reserveguid, 0);
                }
                source();
            }
        }
    }

    /**
     * Fetches the reservation and matches its lines to this order by product guid, then its SKUs
     * by size and colour guid. isaction 0 adds back this order's own quantity; isaction 1 copies
     * the server counts as they are. The adjusted reservation is stored in phone+"reserinfo".
     */
    private void ReserveInfoGet(final String orderguid, final int isaction)
    {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveInfo(orderguid).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>()
                {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> data)
                    {
                        if (data.code == 0)
                        {
                            InventoryDate inventoryDatetemp = data.data;
                            ArrayList<InventoryDateDetail> inventoryDateDetailstemp = inventoryDatetemp.getDetails();
                            ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate.getDetails();
                            long numA, numB, numC, numD, rankAxis, rankAxisX, rankAxisN;
                            int size1 = inventoryDateDetails.size();
                            int length = inventoryDateDetailstemp.size();
                            for (int i = 0; i < size1; i++)
                            {
                                for (int z = 0; z < length; z++)
                                {
                                    InventoryDateDetail inventoryDateDetailtemp = inventoryDateDetailstemp.get(z);
                                    InventoryDateDetail inventoryDateDetail = inventoryDateDetails.get(i);
                                    if (inventoryDateDetailtemp.getPguid().equals(inventoryDateDetail.getPguid()))
                                    {
                                        rankAxis = inventoryDateDetailstemp.get(z).getFinishquantity();
                                        rankAxisX = inventoryDateDetailstemp.get(z).getUnfinishquantity();
                                        numA = inventoryDateDetailstemp.get(z).getQuantity();
                                        numB = inventoryDateDetails.get(i).getQuantity();

                                        // Example for isaction 0: reserved 10, finished 6 on the
                                        // server, and this order already holds 2. The result is
                                        // finished 4 and unfinished 10 - 6 + 2 = 6, as if this
                                        // order had not been counted yet.
                                        if (isaction == 0)
                                        {
                                            inventoryDateDetailstemp.get(z).setFinishquantity(rankAxis - numB);
                                            inventoryDateDetailstemp.get(z).setUnfinishquantity(numA - rankAxis + numB);
                                            inventoryDateDetails.get(i).setFinishquantity(rankAxis - numB);
                                            inventoryDateDetails.get(i).setUnfinishquantity(numA - rankAxis + numB);
                                        } else
                                        {
                                            inventoryDateDetails.get(i).setFinishquantity(rankAxis);
                                            inventoryDateDetails.get(i).setUnfinishquantity(rankAxisX);
                                        }

                                        ArrayList<InventoryItemData> inventoryItemDatastemps = inventoryDateDetailstemp.get(z).getColorsizes();
                                        ArrayList<InventoryItemData> inventoryItemDatas = inventoryDateDetails.get(i).getColorsizes();
                                        int size2 = inventoryItemDatas.size();
                                        int size3 = inventoryItemDatastemps.size();

                                        for (int y = 0; y < size2; y++)
                                        {
                                            for (int a = 0; a < size3; a++)
                                            {
                                                InventoryItemData inventoryItemDatastemp = inventoryItemDatastemps.get(a);
                                                if (inventoryItemDatastemp.getSizeguid().equals(inventoryItemDatas.get(y).getSizeguid()) && inventoryItemDatastemp.getColorguid().equals(inventoryItemDatas.get(y).getColorguid()))
                                                {
                                                    numC = inventoryItemDatastemp.getFinishquantity();
                                                    numD = inventoryItemDatastemp.getUnfinishquantity();
                                                    rankAxis = inventoryItemDatastemp.getQuantity();
                                                    rankAxisN = inventoryItemDatas.get(y).getQuantity();

                                                    // Same calculation at SKU level, using each SKU's
                                                    // own finished, unfinished and ordered quantities.
                                                    if (isaction == 0)
                                                    {
                                                        inventoryItemDatastemp.setFinishquantity(numC - rankAxisN);
                                                        inventoryItemDatastemp.setUnfinishquantity(rankAxis - numC + rankAxisN);
                                                        inventoryItemDatas.get(y).setFinishquantity(numC - rankAxisN);
                                                        inventoryItemDatas.get(y).setUnfinishquantity(rankAxis - numC + rankAxisN);
                                                    } else
                                                    {
                                                        inventoryItemDatas.get(y).setFinishquantity(numC);
                                                        inventoryItemDatas.get(y).setUnfinishquantity(numD);
                                                    }
                                                }
                                            }
                                        }
                                        inventoryDateDetails.get(i).setColorsizes(inventoryItemDatas);
                                        inventoryDateDetailstemp.get(z).setColorsizes(inventoryItemDatastemps);
                                    }
                                }
                            }
                            adapter.updateListView(inventoryDateDetails);
                            inventoryDate.setDetails(inventoryDateDetails);
                            inventoryDatetemp.setDetails(inventoryDateDetailstemp);
                            ToolFile.writeFile(phone + "reserinfo", ToolGson.getInstance().toJson(inventoryDatetemp));

                        } else
                        {
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                        }
                    }
                }, activity, true, api2 + "order/ReserveInfo"));
    }


    /**
     * Displays a loaded order. It sets the customer label and store, ensures there is a detail
     * list, sets orderId and size to -1 and saves the draft. It then closes the panels and starts
     * a sync whose follow-up (sqslId 0) runs scan(). Finally it recounts, rebinds the list and
     * opens the goods keyboard after 100 ms.
     */
    private void source()
    {
        String orderguid = inventoryDate.getReserveguid();
        String customer = inventoryDate.getClientname();

        tvCustomerShow.setText("「" + customer + "」");
        tvCustomer.setText("「" + customer + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        clientguid = inventoryDate.getClientguid();

        if (ToolString.getInstance().isEmpty(clientguid))
        {
            tvCustomerShow.setText("「输入客户」");
        }
        sguid = inventoryDate.getSguid();
        if (inventoryDate.getDetails() == null)
        {
            ArrayList<InventoryDateDetail> details = new ArrayList<>();
            inventoryDate.setDetails(details);
        }
        orderId = -1;
        size = -1;

        ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
        gone();
        syssql(0);
        allNum();
        adapter.updateListView(inventoryDate.getDetails());

        if (rl_show != null)
        {
            rl_show.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    goodskeyboard("");
                }
            }, 100);
        }
    }
    /**
     * Starts a local database sync and schedules the follow-up for sqslId. When ToolSql is idle,
     * the sync starts: 0 then runs scan() after 100 ms, -1 polls after 500 ms, and other values
     * poll at once. When a sync is already running, only the poll is scheduled. Without ToolSql,
     * the follow-up message is sent immediately.
     */
    private void syssql(int sqslId)
    {
        this.sqslId = sqslId;
        if (toolSql != null)
        {
            if (toolSql.isComplete())
            {
                toolSql.sql(activity);
                if (mMyHandler != null)
                {
                    if (sqslId == 0)
                    {
                        mMyHandler.postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                scan();
                            }
                        }, 100);
                    } else
                    {
                        if (sqslId == -1)
                        {
                            mMyHandler.postDelayed(delayRunSql, 500);
                        } else
                        {
                            mMyHandler.post(delayRunSql);
                        }

                    }
                }
            } else
            {
                if (mMyHandler != null)
                {
                    mMyHandler.postDelayed(delayRunSql, 500);
                }
            }
        } else
        {
            // Same mapping as delayRunSql, used when there is no sync helper.
            if (sqslId == 1)
            {
                mMyHandler.sendEmptyMessage(3);

            } else if (sqslId == 2)
            {
                mMyHandler.sendEmptyMessage(4);
            } else if (sqslId == 4)
            {
                mMyHandler.sendEmptyMessage(5);
            } else if (sqslId == -1)
            {
                mMyHandler.sendEmptyMessage(6);
            } else if (sqslId == 5)
            {
                mMyHandler.sendEmptyMessage(10);
            }

        }
    }

    /**
     * Creates a blank sales order. The salesperson comes from the stored name and phone, the
     * rebate is full price and the type is 1. The details are the adapter's live list, and the
     * stored store is used unless it equals the fixed guid literal. The rebate field is reset to
     * 100 as well.
     */
    private void initObject()
    {
        cguid = ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setIsauto(false);
        rebate = 100;
        inventoryDate.setOrderid(null);//销售订单号
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setRebate(100);
        inventoryDate.setCguid(cguid);
        inventoryDate.setOrdertype(1);
        inventoryDate.setDetails(adapter.getT());
        inventoryDate.setChecktype(0);
        if (!sguid.equals("00000000-0000-0000-0000-000000000000"))
        {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }
    }
    /**
     * Starts a new order from the launch extras. When the guid extra was given, the customer,
     * balance, operator and rebate come from the intent; otherwise the default customer may be
     * applied. A pguid extra opens that product immediately.
     */
    private void initsource()
    {
        initObject();
        if (bundle == null)
        {
            bundle = getIntent();
        }
        String lname = bundle.getStringExtra("name");
        String lguid = bundle.getStringExtra("lguid");
        rebate = bundle.getIntExtra("rebate", 100);
        long balance = bundle.getLongExtra("balance", 0);
        if (clientguid != null)
        {
            tvCustomerShow.setText("「" + lname + "」");
            tvCustomer.setText("「" + lname + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            inventoryDate.setHisbalance(balance);
            inventoryDate.setLguid(lguid);
            inventoryDate.setClientrebate(rebate);
            inventoryDate.setClientguid(clientguid);
            inventoryDate.setClientname(lname);
            gone();
        } else
        {
            applyDefaultCustomerIfNeeded();
            gone();
        }
        if (pguid != null)
        {
            startAddGoods();
        }
    }

    /**
     * Acts only when the auto-load setting is 1 and a default customer exists. It then fills the
     * order's client fields, the labels and the rebate field from that customer.
     */
    private void applyDefaultCustomerIfNeeded()
    {
        if (ToolString.getInstance().getAutoLoadDefaultCustomer() != 1)
        {
            return;
        }
        Customer customer = ToolString.getInstance().getDefaultCustomer();
        if (customer == null)
        {
            return;
        }
        String name = customer.getName();
        tvCustomerShow.setText("「" + name + "」");
        tvCustomer.setText("「" + name + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        inventoryDate.setHisbalance(customer.getBalance());
        inventoryDate.setLguid(customer.getLguid());
        rebate = customer.getRebate();
        clientguid = customer.getGuid();
        inventoryDate.setClientrebate(customer.getRebate());
        inventoryDate.setClientguid(clientguid);
        inventoryDate.setClientname(customer.getName());
    }

    /**
     * Switches to customer entry: it shows the input field, clears it, focuses it and toggles the
     * soft keyboard. immgoods is set to null and immcustomer is set, which tells closeKeyboard
     * that the customer field owns the keyboard.
     */
    private void forceOpenSoftKeyboardCustomer()
    {
        if (inventoryDate != null)
        {
            String clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid))
            {
                tvCustomer.setText("「输入客户」");
            }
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
     * Runs after the customer panel closes. A pending product opens when the order has a store;
     * otherwise the goods field gets focus.
     */
    private void forceOpenSoftKeyboard()
    {
        if (pguid == null)
        {
            goodskeyboard("");
        } else
        {
            if (pguid != null && inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid()))
            {
                size = adapter.getGroupCount();
                guid = pguid;
                startAddGoods();
            }
        }
    }

    /**
     * Writes the order to phone+"order" before starting AddGoodsActivity, so that the order is in
     * the file when that screen opens. pguid is cleared afterwards so the product is not opened
     * twice.
     */
    private void startAddGoods()
    {
        closeKeyboard();
        if (inventoryDate == null)
        {
            initsource();
        }
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        AddGoodsActivity.start(this, pguid);
        pguid = null;
    }

    /**
     * Hides the keyboard of each field that is not marked as its owner. With immcustomer null the
     * goods field is closed, and with immgoods null the customer field is closed. When both are
     * null, both fields are closed.
     */
    private void closeKeyboard()
    {
        if (immcustomer == null)
        {
            closemkeyboard(cet_add_goods);
            immgoods = null;
        }
        if (immgoods == null)
        {
            closemkeyboard(tvCustomer);
            immcustomer = null;
        }
    }

    /**
     * Resets paging, shows the order list and labels the blue button 选好了. It then clears and
     * focuses the goods field and toggles the keyboard, and immgoods marks the goods field as the
     * keyboard owner. The argument is not read.
     */
    private void goodskeyboard(String sprider)
    {
        pageNumber = 1;
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        tx_requst_blue.setText("选好了");
        cet_add_goods.setText("");
        cet_add_goods.requestFocus();
        cet_add_goods.setFocusable(true);
        immcustomer = null;
        immgoods = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }

    /**
     * Hides the keyboard only when the field is attached to a window, because a field without a
     * window token gives nothing to hide against.
     */
    private void closemkeyboard(EditText editText)
    {
        if (editText != null && activity != null)
        {
            final InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            if (editText.getWindowToken() != null)
            {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    /**
     * Picture source popup with three choices: a single album pick (request 144), a camera capture
     * to a fixed file (request 44) and a multi-select pick (request 244). Every result is passed
     * on to savePic.
     */
    private void uppic()
    {
        PopAddPic popAddPic = new PopAddPic(activity, true);
        popAddPic.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener()
        {
            @Override
            public void onClick(PopAddPic myDialog)
            {
                Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(i, 144);
                myDialog.dismissWithAnimation();
            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener()
        {
            @Override
            public void onClick(PopAddPic myDialog)
            {
                myDialog.dismissWithAnimation();
                imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                File imageFile = new File(imageFilePath);

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri uri;
                // Newer versions get a FileProvider content URI with a read grant. Older versions
                // get a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    String authority = activity.getPackageName() + ".fileprovider";
                    uri = FileProvider.getUriForFile(activity, authority, imageFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else
                {
                    uri = Uri.fromFile(imageFile);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, 44);
            }
        }).setChooseMoreClickListener(new PopAddPic.OnCustomDialogClickListener()
        {
            @Override
            public void onClick(PopAddPic myDialog)
            {
                myDialog.dismissWithAnimation();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent, 244);
            }
        });
        popAddPic.showAsDropDown(ivPicShow, 0, 0);
    }

    /**
     * Saves the draft product with its version raised by one. On success the new guid becomes
     * pguid, the form and the draft are reset, and syssql(1) waits for the local sync before
     * message 3 opens the product.
     */
    private void save_v2()
    {
        goodsinfo.version++;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save_V2(goodsinfo).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>()
                {
                    @Override
                    public void onNext(GlobalResponse<String> data)
                    {
                        if (data.code == 0)
                        {
                            guid = goodsinfo.getGuid();
                            pguid = goodsinfo.getGuid();
                            metProductName.setText("");
                            metProductCostprice.setText(ToolString.getInstance().doudefalt());
                            metProductRetailprice.setText(ToolString.getInstance().doudefalt());
                            metProductNo.setText("");
                            goodsinfo.setId(0);
                            goodsinfo.setGuid(null);
                            goodsinfo.setColors(null);
                            goodsinfo.setSizes(null);
                            goodsinfo.setPicurl(null);
                            goodsinfo.setProimages(null);
                            ivPicShow.setVisibility(View.GONE);
                            ImageShowManager.getInstance().setNormalImage(0, ivPicShow);
                            view_addgoods.setVisibility(View.GONE);
                            colors = null;
                            sizes = null;
                            size = adapter.getGroupCount();
                            ivPicShow.setVisibility(View.GONE);
                            tv_show_pic.setVisibility(View.VISIBLE);
                            syssql(1);
                        } else
                        {
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                        }
                    }
                }, activity, true, api2 + "Product/productsave_v2"));
    }


    /**
     * Copies the add-goods form into the draft product and gives it a new guid when it has none.
     * Prices that are blank or not numbers become 0; valid prices go through doubleToLong.
     */
    private void addPro()
    {
        if (goodsinfo == null)
        {
            goodsinfo = new Goodsinfo();
        }
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid()))
        {
            goodsinfo.setGuid(ToolString.getInstance().uuid());
        }
        goodsinfo.setId(0);
        goodsinfo.setRefcount(-1);
        goodsinfo.setCguid(cguid);
        goodsinfo.setIsstop(false);
        goodsinfo.setClevel("[]");
        goodsinfo.setSlevel("[]");
        goodsinfo.setPackagecount(ToolString.getInstance().getPackcount());
        goodsinfo.setItemno(metProductNo.getText().toString().trim());
        goodsinfo.setName(metProductName.getText().toString());
        double price = 0.0;
        if (!TextUtils.isEmpty(metProductCostprice.getText().toString().trim()))
        {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductCostprice.getText().toString()))
            {
                price = ToolPhoneEmail.getInstance().number(metProductCostprice.getText().toString());
                goodsinfo.setCprice(ToolPhoneEmail.getInstance().doubleToLong(price));

            } else
            {
                goodsinfo.setCprice(0L);
            }

        } else
        {
            goodsinfo.setCprice(0L);
        }
        if (!TextUtils.isEmpty(metProductRetailprice.getText().toString().trim()))
        {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductRetailprice.getText().toString()))
            {
                price = ToolPhoneEmail.getInstance().number(metProductRetailprice.getText().toString());
                goodsinfo.setTprice(ToolPhoneEmail.getInstance().doubleToLong(price));
            } else
            {
                goodsinfo.setTprice(0L);
            }

        } else
        {
            goodsinfo.setTprice(0L);
        }


    }


    /**
     * Builds a retail customer (type 1) from the quick form, with full-price rebate and zero
     * balance. The guid and operator are set to the fixed guid literal.
     */
    private void addCustomer() {
        customer = new Customer();
        customer.setRebate(100);
        customer.setBalance(0L);
        customer.setCguid(cguid);
        customer.setGuid("00000000-0000-0000-0000-000000000000");
        customer.setLguid("00000000-0000-0000-0000-000000000000");
        customer.setClienttype(1);
        customer.setName(met_customer_name.getText().toString());
        customer.setMobile(met_customer_mobile.getText().toString());
    }


    /**
     * Leaves customer search. It restores the label from the order, hides the panel and reopens
     * goods entry after 100 ms.
     */
    private void supplierclose() {
        clientguid = inventoryDate.getClientguid();
        if (ToolString.getInstance().isEmpty(clientguid)) {
            tvCustomerShow.setText("「输入客户」");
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
     * One handler for all toolbar, form and bottom-bar buttons. It closes the keyboard before any
     * action runs.
     */
    @OnClick({R.id.cet_add_goods, R.id.ll_back, R.id.ll_requst_blue2, R.id.ll_requst_blue,
            R.id.fl_show, R.id.ll_addgoods, R.id.tv_addgoods_more,
            R.id.tv_customer_show, R.id.tv_center, R.id.tv_save_pending, R.id.tv_right_btn,
            R.id.tv_addsupplier_more, R.id.ll_addsupplier, R.id.tx_requst_blue, R.id.fl_show_size, R.id.fl_pic,
            R.id.iv_saomiao, R.id.tv_save_owing, R.id.tv_save_pay, 2131231947})
    public void onViewClicked(View view) {
        closeKeyboard();
        switch (view.getId()) {
            case R.id.cet_add_goods:
                goodskeyboard("");
                break;
            // Scanning needs a store; without one, show() asks the user to choose a store.
            case R.id.iv_saomiao://扫描二维码
                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    if (!ToolString.getInstance().isEmpty(sguid)) {
                        camera();
                    } else {
                        show();
                    }
                }
                break;
            // The picture upload needs a product guid for ImageListSave_V2, so one is generated
            // first when missing.
            case R.id.fl_pic://上传图片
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
            case R.id.fl_show://上传图案
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }
                GoodsTypeActivity.start(SaleOrderActivity.this, 1, goodsinfo.getGuid(), goodsinfo.getId(), 23, 0);
                break;
            case R.id.fl_show_size://上传尺码
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }
                GoodsTypeActivity.start(SaleOrderActivity.this, 2, goodsinfo.getGuid(), goodsinfo.getId(), 22, 0);
                break;
            // Quick customer creation. Empty names are refused, and so are all-digit names shorter
            // than 11 characters, e.g. 12345; an 11-digit name passes. On success, syssql(4) leads
            // to message 5, which applies the customer, and an RxList event tells other screens
            // about it.
            case R.id.ll_addsupplier://确定添加客户
                if (customerEditor) {
                    addCustomer();
                    final String name = met_customer_name.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                        return;
                    } else {
                        //名称不能全是数字（少于11位时）
                        if (ToolPhoneEmail.getInstance().isNumber(name)) {
                            if (name.length() < 11) {
                                ToolDialog.dialogShow(activity, "名称不允许全数字");
                                return;
                            }
                        }
                    }
                    customer.setMobile(met_customer_mobile.getText().toString());
                    if (customer.getRebate() == 0) {
                        customer.setRebate(100);
                    }
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService(api2).ClientSave(customer).map(new HttpResultFuncAll<Customer>()),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
                                @Override
                                public void onNext(GlobalResponse<Customer> globalResponse) {
                                    if (globalResponse.code == 0) {
                                        newcustomer = globalResponse.data;
                                        String name = newcustomer.getName();
                                        tvCustomerShow.setText("「" + name + "」");
                                        tvCustomer.setText("「" + name + "」");
                                        tvCustomerShow.setVisibility(View.VISIBLE);
                                        tvCustomer.setVisibility(View.GONE);
                                        syssql(4);//同步
                                        RxList list = new RxList(true, 3);
                                        list.setClienttype(1);
                                        EventBus.getDefault().post(list);
                                    } else {
                                        ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                                    }
                                }

                            }, activity, true, api2 + "client/ClientSave "));
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }

                break;
            // The customer cannot be changed once the order is tied to a reservation.
            case R.id.tv_customer_show:
            case R.id.tv_center: //选择客户
                if (inventoryDate == null) {
                    initObject();
                }
                String reserveguid = inventoryDate.getReserveguid();
                if (ToolString.getInstance().isEmpty(reserveguid)) {
                    cet_add_goods.setText("");
                    forceOpenSoftKeyboardCustomer();
                }
                break;
            case R.id.ll_requst_blue:
            case R.id.ll_requst_blue2:
                gone();
                break;
            // The same button toggles between two roles. 选好了 closes the search. 图片选款 starts an
            // image search with isxuan set, so even an empty keyword lists goods.
            case R.id.tx_requst_blue:
                if (tx_requst_blue.getText().toString().equals("选好了")) {
                    gone();
                } else {
                    isxuan = true;
                    goodskeyboard("");
                }
                break;
            case R.id.ll_back:
                SaleOrderActivity.this.back();
                break;
            case R.id.ll_addgoods://确定添加商品
                if (productEdit) {
                    addPro();
                    String name = metProductName.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        if (name.length() > 100) {
                            ToolDialog.dialogShow(activity, "商品名称最大长度100");
                        } else {
                            save_v2();
                        }
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.tv_addgoods_more://跳转到添加商品
                if (productEdit) {
                    addPro();
                    if (!TextUtils.isEmpty(metProductName.getText().toString().trim())) {
                        GoodsAddActivity.start(activity, "00000000-0000-0000-0000-000000000000",
                                goodsinfo, 1, 102, 1);
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }

                break;
            case R.id.tv_addsupplier_more://跳转到添加客户
                if (customerEditor) {
                    addCustomer();
                    CustomerAddActivity.start(this, customer.getGuid(), 1, customer, 100);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            // Parking the order requires a store and at least one line.
            case R.id.tv_save_pending://保存草稿
                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                    if (!ToolString.getInstance().isEmpty(sguid) && details != null && details.size() != 0) {
                        inventoryDate.setIsauto(false);
                        SaleOrderActivity.this.orderUpSave(0);
                    } else {
                        show();
                    }
                }
                break;
            // Opens the menu after 200 ms, which gives gone() time to hide the panels first.
            case R.id.tv_right_btn:
                gone();
                mMyHandler.sendEmptyMessageDelayed(100, 200);
                break;
            // When the order has no customer, the default customer is applied before the checks
            // run; owing() may still refuse it.
            case R.id.tv_save_owing://欠款
                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    String clientguid = inventoryDate.getClientguid();
                    if (ToolString.getInstance().isEmpty(clientguid)) {
                        Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                        if (defaultCustomer != null) {
                            String guid = defaultCustomer.getGuid();
                            inventoryDate.setHisbalance(defaultCustomer.getBalance());
                            inventoryDate.setLguid(defaultCustomer.getLguid());
                            inventoryDate.setClientrebate(defaultCustomer.getRebate());
                            inventoryDate.setClientguid(guid);
                            inventoryDate.setClientname(defaultCustomer.getName());
                        }
                    }
                    ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                    if (!ToolString.getInstance().isEmpty(sguid) && details != null && details.size() != 0) {
                        owing();
                    } else {
                        show();
                    }
                }
                break;
            case R.id.tv_save_pay:
                savepay();
                break;
            default:
                break;

        }
    }

    /**
     * 付款
     */
    private void savepay() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                if (defaultCustomer != null) {
                    String guid = defaultCustomer.getGuid();
                    inventoryDate.setHisbalance(defaultCustomer.getBalance());
                    inventoryDate.setLguid(defaultCustomer.getLguid());
                    inventoryDate.setClientrebate(defaultCustomer.getRebate());
                    inventoryDate.setClientguid(guid);
                    inventoryDate.setClientname(defaultCustomer.getName());
                }
            }
            ArrayList<InventoryDateDetail> details = this.inventoryDate.getDetails();
            if (!ToolString.getInstance().isEmpty(sguid) && details != null && details.size() != 0) {
                inventoryDate.setPays(null);
                inventoryDate.setSmallamount(0L);
                inventoryDate.setRebate(100);//折扣
                inventoryDate.setOrdertype(1);//赋值零售单
                inventoryDate.setConsumptionamount(0L);
                inventoryDate.setConsumptionintegral(0L);
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                allNum();
                try {
                    if (MyApplication.getInstance().getDaoSession2() != null) {
                        ArrayList<Pay> list = (ArrayList<Pay>) MyApplication.getInstance().getDaoSession2()
                                .getPayDao().queryBuilder().where(PayDao.Properties.sguid.eq(inventoryDate.getSguid()))
                                .orderAsc(PayDao.Properties.orderno).distinct().list();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // Example: a total of 250000 sets actamount, payamount and the account
                        // amount all to 250000, with owing 0, and the order is then saved.
                        if (list.size() == 1 && list.get(0).getAccounttype() == 1) {//只有一个类型为1的账户时直接支付
                            inventoryDate.setSmallamount(0L);
                            inventoryDate.setOwing(0L);//应收
                            inventoryDate.setActamount(inventoryDate.getTotalamount());//实收
                            list.get(0).setAmount(inventoryDate.getTotalamount());//全部付款 总价
                            if (list.get(0).getName() != null && !list.get(0).getName().equals("")) {
                                list.get(0).setAccountname(list.get(0).getName());
                            }
                            if (list.get(0).getGuid() != null && !list.get(0).getGuid().equals("")) {
                                list.get(0).setAguid(list.get(0).getGuid());
                            }
                            inventoryDate.setPayamount(inventoryDate.getTotalamount());//全部付款
                            inventoryDate.setPays(list);
                            owingsaveall();
                        } else {
                            inventoryDate.setOwing(0L);//应收
                            InInventoryPayActivity.start(this, 15);
                        }
                    }
                } catch (Exception e) {
                    ToolSql.getInstance().down(activity, e);
                    inventoryDate.setOwing(0L);//应收
                    InInventoryPayActivity.start(this, 15);
                }

            } else {
                show();
            }
        }
    }

    /**
     * 欠款
     */
    private void owing() {
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            int i = clearsourceFinish(inventoryDate);
            if (i == 0) {//判断商品是否选择
                ToolDialog.dialogShow(activity, "请选择商品");
                return;
            }
        }
        //判断是什么客户，如果是非实名客户要提示用户不能欠账
        Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
        if (defaultCustomer != null && !ToolString.getInstance().isEmpty(defaultCustomer.getGuid())) {
            if (!ToolString.getInstance().isEmpty(inventoryDate.getClientguid()) &&//当前客户与非实名客户相同
                    inventoryDate.getClientguid().equals(defaultCustomer.getGuid())) {
                DialogShow show = new DialogShow(this);
                show.setCanceledOnTouchOutside(true);
                show.setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShow dialogShow) {
                        dialogShow.dismiss();
                        forceOpenSoftKeyboardCustomer();
                    }
                }).setTitleText("非实名客户不能欠款。");
                show.show();
                return;
            }
        }
        DialogShowCancle cancle = new DialogShowCancle(activity);
        cancle.setCanceledOnTouchOutside(true);
        cancle.setTitleText("确定欠款开单?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialogShowCancle) {
                dialogShowCancle.dismiss();
                inventoryDate.paysource = 0;
                inventoryDate.setRebate(100);//默认折扣100
                inventoryDate.setSmallamount(0L);
                inventoryDate.setActamount(inventoryDate.getTotalamount());//实收等于总计
                inventoryDate.setPayamount(0L);//付款金额
                inventoryDate.setOwing(inventoryDate.getTotalamount());//应收
                inventoryDate.setConsumptionamount(0L);//默认积分消费为0
                inventoryDate.setConsumptionintegral(0L);//默认积分消费为0
                ArrayList<Pay> list = new ArrayList<>();
                inventoryDate.setPays(list);//清除支付方式数据
                owingsaveall();
            }
        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialogShowCancle) {
                dialogShowCancle.dismiss();
            }
        });
        cancle.show();
    }

    /**
     * Shared save step for owing and for one-account payment. It trims reservation orders to the
     * lines with quantity, clears the operator fields, creates an order id on the first save and
     * raises the version. It then writes the draft, which owingsave reloads if the server rejects
     * the save.
     */
    private void owingsaveall() {
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            clearsource(inventoryDate);
        }
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
            orderNo();
        }
        int version = inventoryDate.getVersion();
        inventoryDate.setVersion(++version);//每次保存前+1
        ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
        this.owingsave();
    }

    /**
     * 统计有数量的商品条数
     */
    public int clearsourceFinish(InventoryDate inventoryDate) {
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        ArrayList<InventoryDateDetail> detailsNew = new ArrayList<>();
        int details_size = details.size();
        for (int i = 0; i < details_size; i++) {
            InventoryDateDetail item = details.get(i);
            ArrayList<InventoryItemData> colorsizes = item.getColorsizes();
            int size_size = colorsizes.size();
            boolean productCount = false;
            ArrayList<InventoryItemData> arrayList = new ArrayList<>();
            for (int j = 0; j < size_size; j++) {
                InventoryItemData color = colorsizes.get(j);
                long quantity = color.getQuantity();
                if (quantity != 0) {
                    productCount = true;
                    arrayList.add(color);
                }
            }
            if (productCount) {
                detailsNew.add(item);
            }
        }
        return detailsNew.size();
    }


    /**
     * Keeps only SKUs with non-zero quantity, and only lines that still have such a SKU. It
     * subtracts this order's quantities from the unfinished counts, e.g. unfinished 8 and quantity
     * 3 give 5. The order's unfinished total becomes the sum over the kept lines.
     */
    private void clearsource(InventoryDate inventoryDate) {
        ArrayList<InventoryDateDetail> inventoryDateDetailbuf = inventoryDate.getDetails();
        ArrayList<InventoryDateDetail> inventoryDateDetailskbuf = new ArrayList<>();
        int num = 0;

        for (int i = 0, k = inventoryDateDetailbuf.size(); i < k; i++) {
            InventoryDateDetail inventoryDateDetail = inventoryDateDetailbuf.get(i);
            ArrayList<InventoryItemData> InventoryItemDataBuffs = inventoryDateDetail.getColorsizes();
            ArrayList<InventoryItemData> inventoryItemData = new ArrayList<>();
            int flag = -1;

            for (int z = 0, m = InventoryItemDataBuffs.size(); z < m; z++) {
                InventoryItemData inventoryItemData1 = InventoryItemDataBuffs.get(z);
                if (inventoryItemData1.getQuantity() != 0) {
                    inventoryItemData1.setUnfinishquantity(inventoryItemData1.getUnfinishquantity() - inventoryItemData1.getQuantity());
                    inventoryItemData.add(inventoryItemData1);
                    flag = 1;
                }
            }

            if (flag == 1) {
                inventoryDateDetail.setColorsizes(inventoryItemData);
                inventoryDateDetail.setUnfinishquantity(inventoryDateDetail.getUnfinishquantity() - inventoryDateDetail.getQuantity());
                num += inventoryDateDetail.getUnfinishquantity();
                inventoryDateDetail.setProStoreInfoV(null);
                inventoryDateDetailskbuf.add(inventoryDateDetail);
            }
        }
        inventoryDate.setUnfinishquantity(num);
        inventoryDate.setDetails(inventoryDateDetailskbuf);
    }

    private void orderNo() {
        inventoryDate.setOrderid(ToolString.getInstance().uuid());
    }

    /**
     * Saves the order after ToolCprice's cost-price step. On success the draft is cleared, the
     * store is remembered for the next order and imageUrl continues with the print setting read at
     * the start. On failure the draft is loaded back into inventoryDate.
     */
    private void owingsave() {
        value = ToolString.getInstance().printorder();
        inventoryDate.setOrdertype(1);

        inventoryDate = ToolCprice.getInstance().cprice(inventoryDate);
        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            ToolDialog.dialogShow(activity, "请选择商品");
            return;
        }

        if (inventoryDate.getName() == null) {
            inventoryDate.setName(uname);
            inventoryDate.setMobile(phone);
        }

        ProgressSubscriber<GlobalResponse<OrderSaveBack>> progressSubscriber = new
                ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {
                    @Override
                    public void onNext(GlobalResponse<OrderSaveBack> response) {
                        if (response.code == 0) {  /*清空数据*/
                            sharecustomername = tvCustomerShow.getText().toString();
                            if (value == -1) {
                                value = ToolString.getInstance().printorder();
                            }
                            if (refresh == false) { /*值改变 再刷新*/
                                refresh = true;
                            }

                            ToolFile.writeFile(phone + "XS", "");
                            ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
                            ToolFile.putString(phone + "sname", inventoryDate.getSname());
                            sguid = inventoryDate.getSguid();
                            sname = inventoryDate.getSname();
                            imageUrl(response.data.getOrderid());  /*启动打印*/

                        } else {
                            String jsonfile = ToolFile.getRead(phone + "XS");
                            inventoryDate = ToolGson.getInstance().jsonToBean(jsonfile, InventoryDate.class);
                            inventoryDate.getClientguid();

                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2+"order/OrderSave_V2 ");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2).OrderSave(inventoryDate).map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * Print setting 2 first asks the server for a QR code URL and passes it to start(). Every
     * other setting, or a null id, goes straight to start() without a URL. A failed URL request
     * still goes on to print.
     */
    private void imageUrl(String Orderid) {
        if (value == 2 && Orderid != null) {
            ProgressSubscriber<GlobalResponse<String>> progressSubscriber = new
                    ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                        @Override
                        public void onNext(GlobalResponse<String> response) {
                            if (response.code == 0) {
                                start(value, Orderid, response.data);
                            } else {
                                start(value, Orderid, null);
                                inventoryDate.getClientguid();
                                ToolDialog.dialogNetShow(activity, response.code, response.message);
                            }
                        }
                    }, null, true, api2+"order/GetWXQRCodeURL ");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).GetWXQRCodeURL(Orderid).map(new HttpResultFuncAll<>()), progressSubscriber);
        } else {
            start(value, Orderid, null);
        }
    }

    /**
     * Back handling. The customer panel is closed first if it is open. An order without lines is
     * left at once, and an order without a store asks for one. Otherwise a dialog asks whether to
     * park the unsaved order or to leave.
     */
    public void back() {
        if (rl_spplier.getVisibility() == View.VISIBLE) {
            supplierclose();
        } else {
            if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() <= 0) {
                mMyHandler.sendEmptyMessage(2);
            } else {
                String clientguid = inventoryDate.getSguid();
                ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate.getDetails();

                if (ToolString.getInstance().isEmpty(clientguid)) {
                    show();
                } else {
                    if (inventoryDateDetails == null || inventoryDateDetails.size() == 0) {
                        mMyHandler.sendEmptyMessage(2);
                    } else {
                        final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                        dialogShowCancle.setCanceledOnTouchOutside(true);
                        dialogShowCancle.setTitleText("单据尚未保存，是否退出?", " 挂单", "退出");
                        dialogShowCancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialogShowCancle) {
                                dialogShowCancle.dismiss();
                                // An order unchanged from the phone+"order2" snapshot, or an edit
                                // of a saved order, is left without saving. Otherwise a new order
                                // (upid 0) is parked automatically with isauto true.
                                String jsonfile = ToolFile.getString(phone + "order2");
                                String jsonfile2 = ToolGson.getInstance().toJson(inventoryDate);
                                if (jsonfile.equals(jsonfile2)) {
                                    mMyHandler.sendEmptyMessage(2);
                                } else {
                                    String editlguid = inventoryDate.getEditlguid();
                                    if (!ToolString.getInstance().isEmpty(editlguid)) {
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
                            public void onClick(DialogShowCancle dialogShowCancle) {
                                // Parks the order with isauto false and leaves the screen on
                                // success.
                                dialogShowCancle.dismiss();
                                inventoryDate.setIsauto(false);
                                orderUpSave(1);
                            }
                        }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialogShowCancle) {
                                dialogShowCancle.dismiss();
                            }
                        }).setshow(true);
                        dialogShowCancle.show();

                    }
                }
            }
        }
    }

    /**
     * Explains why an action is blocked: no store is checked first, then no goods. The local is
     * named clientguid but holds the store guid.
     */
    private void show() {
        if (inventoryDate == null) {
            return;
        }
        String clientguid = inventoryDate.getSguid();
        inventoryDate.getClientguid();

        if (ToolString.getInstance().isEmpty(clientguid)) {
            ToolDialog.dialogShow(activity, "请选择门店");
        } else {
            ToolDialog.dialogShow(activity, "请选择商品");
        }
    }

    /*挂单请求网络接口*/
    private void orderUpSave(final int value) {
        inventoryDate.setDetails(adapter.getT());
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        inventoryDate.setOwing(0);

        String editlguid = inventoryDate.getEditlguid();
        if (!ToolString.getInstance().isEmpty(editlguid)) { /*修改 无一键*/
            ToolDialog.dialogShow(activity, "修改单据不能挂单");
            return;
        }
        inventoryDate.paysource = 0;

        ProgressSubscriber<GlobalResponse> progressSubscriber = new
                ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 0) {
                            if (refresh == false) {
                                refresh = true;
                            }
                            if (value == 1) {/*退出界面*/
                                mMyHandler.sendEmptyMessage(2);
                            } else {
                                mMyHandler.sendEmptyMessageDelayed(103, 100);
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2 + "OrderUp/save_v1");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate).map(new HttpResultFuncAll<>()), progressSubscriber);

    }

    /*重新开单*/
    private void restartOrder() {
        ToolFile.writeFile(phone + "order2", "");/*原始文件*/
        ToolFile.writeFile(phone + "XS", "");

        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(1);
        inventoryDate.setUpid(0);
        inventoryDate.setConsumptionamount(0);
        inventoryDate.setConsumptionintegral(0);
        inventoryDate.setChecktype(0);
        inventoryDate.setRebate(100);

        inventoryDate.setClientname(null);
        inventoryDate.setClientguid(null);

        inventoryDate.setSguid(null);
        inventoryDate.setSname(null);
        inventoryDate.setDetails(null);
        inventoryDate.setSmallamount(0);

        inventoryDate.setPays(null);
        inventoryDate.setOrderno(null);
        inventoryDate.setOrderdate(null);

        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);

        inventoryDate.setEditlguid(null); /*修改单标识*/
        inventoryDate.setRemark("");

        inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
        adapter.clear();
        adapter.notifyDataSetChanged();
        adapterGoods.clear();
        adapterGoods.notifyDataSetChanged();

        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        clientguid = null;
        pguid = null;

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

        tx_requst_blue.setText("图片选款");
        String str = (" ") + (0) + ("款") + " " + (0) + (packageUnit) + " " + (0) + (" " + productUnit) + " 共：" +
                (0) + (" ")+ (productUnit) + " 金额：" + ToolString.getInstance().doudefalt();
        tvPack.setText(str);

        tvCustomerShow.setText("「输入客户」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        tvCenter.setText("销售单");

        applyDefaultCustomerIfNeeded();
        gone();
    }

    /**
     * Releases the server edit lock of the order being edited and blanks phone+"orderchange".
     */
    private void ordereditunlock() {
        ToolFile.writeFile(phone + "orderchange", "");
        ProgressSubscriber<GlobalResponse> progressSubscriber = new
                ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code != 0) {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2+"Order/ordereditunlock");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ordereditunlock(inventoryDate.getEditlguid(), 1).map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * Cancels a parked order on the server by its upid.
     */
    private void EditCancel(final int type, int id) {
        ProgressSubscriber<GlobalResponse> progressSubscriber = new
                ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code != 0) {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2+"OrderUP/Cancel");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Cancel(id + "").map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /*点击右边弹出功能*/
    private void showOrder() {
        mlist = new ArrayList<GvDate>();
        GvDate gzld = new GvDate(1, "挂单列表", "icongdlb");
        mlist.add(gzld);
        GvDate xinxing = new GvDate(2, "重新开单", "iconcxkd");
        mlist.add(xinxing);

        GvDate operator = new GvDate(4, inventoryDate != null && inventoryDate.getSalesname() != null ?
                inventoryDate.getSalesname() : "业务员", "iconywy");
        mlist.add(operator);
        GvDate shopname = new GvDate(20, inventoryDate != null && inventoryDate.getSname() != null ?
                inventoryDate.getSname() : "门店", "iconmdxz");
        mlist.add(shopname);
        GvDate orderate = new GvDate(5, inventoryDate != null ?
                ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()) : "单据日期", "icondjrq");
        mlist.add(orderate);

        GvDate PRINT = new GvDate(6, "临时打印", "icondy");
        mlist.add(PRINT);

        GvDate share = new GvDate(7, "临时分享", "iconfx");
        mlist.add(share);

        GvDate note = new GvDate(3, "备注", "iconbz38");
        mlist.add(note);

        GvDate logistics = new GvDate(21, "物流", "iconwl");
        mlist.add(logistics);

        GvDate getRefresh = new GvDate( 23, "价格刷新", "iconsx");
        mlist.add(getRefresh);
        PopDialogGridview dialogShowGrid1 = new PopDialogGridview(activity, mlist, mMyHandler, 70);
        dialogShowGrid1.showUp(tv_right_btn);
    }


    /**
     * Runs a menu choice: 1 parked list, 2 restart, 3 remark, 4 salesperson, 5 order date, 6
     * temporary print, 7 temporary share, 20 store, 21 logistics, 23 server price refresh.
     */
    private void code(int value) {
        //挂单
        if (value == 1) {
            if (inventoryDate != null) {
                String sguid = inventoryDate.getSguid();
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

                String clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    Customer customer = ToolString.getInstance().getDefaultCustomer();
                    if (customer != null) {
                        String guid = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(guid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                // When the order has lines, the parked list opens only after a store is set. An
                // empty order opens the list directly.
                if (details != null && details.size() > 0) {
                    if (ToolString.getInstance().isEmpty(sguid))
                        ToolDialog.dialogShow(activity, "请选择门店");
                    else
                        StayListActivity.start(activity, 1, inventoryDate.getUpid(), 1, 20);
                } else {
                    StayListActivity.start(activity, 1, inventoryDate.getUpid(), 1, 20);
                }
            }
            //重新开单
        } else if (value == 2) {
            DialogShowCancle dialogShow = new DialogShowCancle(activity);
            dialogShow.setCanceledOnTouchOutside(true);
            dialogShow.setTitleText("确定重新开单?")
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            // Before restarting, anything that ties the order to the server is
                            // released: a parked order is cancelled and an edit is unlocked.
                            int upid = inventoryDate.getUpid();
                            String editlguid = inventoryDate.getEditlguid();
                            if (upid == 0) {
                                if (!ToolString.getInstance().isEmpty(editlguid))
                                    ordereditunlock();
                            } else {
                                EditCancel(0, upid);
                            }
                            mMyHandler.sendEmptyMessageDelayed(103, 100);
                        }
                    })
                    .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    });
            dialogShow.show();
        } else if (value == 3) {
            ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
            OrderRemark mOrderremark = new OrderRemark();
            if (remarks != null && remarks.size() != 0) {
                mOrderremark = remarks.get(0);
            }
            RemarkActivity.start(activity, mOrderremark, 1, null, 21);
        } else if (value == 5) {
            TextView tv_title = new TextView(activity);
            String geTime3 = "";
            if (inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals(""))
                geTime3 = ToolString.getInstance().geTime3(inventoryDate.getOrderdate());
            tv_title.setText(geTime3);
            TimePickerHelp.showDatePicker(activity, tv_title, mMyHandler, 99, 0, 0);
        } else if (value == 4) {
            if (inventoryDate != null) {
                ShopUserActivity.start(activity, 1, "选择业务员", inventoryDate != null ? inventoryDate.getSalemobile() : null, null, 99);
            }
        } else if (value == 6) {
            //临时打印
            if (inventoryDate != null) {
                String sguid = inventoryDate.getSguid();
                String clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    Customer customer = ToolString.getInstance().getDefaultCustomer();
                    if (customer != null) {
                        String guid = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(guid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                    if (details == null || details.size() == 0) {
                        ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                    } else {
                        show();
                    }
                } else {
                    // Balances for the printout. For example, a history balance of 500000 with
                    // owing 120000 gives 380000.
                    isBillOfGoods = true;
                    inventoryDate.setCname(appStr);
                    inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());
                    inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());
                    if (printTemp) {
                        printnet(1, null);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                }
            }
        } else if (value == 7) {
            //临时分享
            if (inventoryDate != null) {
                String sguid = inventoryDate.getSguid();
                String clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    Customer customer = ToolString.getInstance().getDefaultCustomer();
                    if (customer != null) {
                        String guid = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(guid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                    if (details == null || details.size() == 0) {
                        ToolDialog.dialogShow(activity, "未添加商品不能临时分享");
                    } else {
                        show();
                    }
                } else {
                    if (shareTemp) {
                        sharepermission();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                }
            }
        } else if (value == 20) {
            //门店，已关联预订单时不能更换
            if (inventoryDate != null) {
                // The store is fixed once a reservation is linked.
                String reserveguid = inventoryDate.getReserveguid();
                if (ToolString.getInstance().isEmpty(reserveguid)) {
                    ShopActivity.start(activity, true, 1, "选择门店", "1", 2);
                }
            }
        } else if (value == 21) {
            ExpressInfo mExpressInfo = inventoryDate.getExpress();
            if (mExpressInfo == null) {
                mExpressInfo = new ExpressInfo();
                mExpressInfo.setCodelist(new ArrayList<>());
                mExpressInfo.setCguid(cguid);
            }
            ExpressActivity.start(activity, 14, mExpressInfo);
        } else if (value == 23) {
            change2();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any denied permission ends processing here. When all are granted, the action stored in
        // permissiontype runs again.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            boolean flag = true;
            int value = -1;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    value = i;
                    flag = false;
                    break;
                }
            }
            if (!flag) {
                String permission = permissions[value];
                return;
            }
            if (permissiontype == 1) {
                pic();
            } else if (permissiontype == 2) {
                if (isshare == 0) {
                    sharepermission();
                } else if (isshare == 1) {
                    sharepermission2();
                }

            } else if (permissiontype == 3) {
                camera();
            }
        }
    }

    /**
     * Needs the camera permission. Item-number mode opens the code scanner (request 10). Label
     * mode first writes the order to phone+"order", and request 27 reads the order back from that
     * file.
     */
    private void camera() {
        permissiontype = 3;
        boolean permission = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (permission) {
            String scanType = ToolString.getInstance().valueSaomiao();
            if (scanType.trim().equals("货号")) {
                GoodsAddSufaceViewActivity.start(activity, 0, 10);
            } else if (scanType.trim().equals("标签码")) {
                //先保存当前单据，再进入标签码扫描
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                GoodsTempCodeSufaceViewActivity.start(activity, 1, phone + "XS", 27);

            }
        } else {
            String[] permissions = new String[]{Manifest.permission.CAMERA};
            PermissionMUtil.requestMPermission(activity, permissions);
        }
    }

    /**
     * Picture limit check. Unless service 103 has more than 7 days left, up to 9 pictures are
     * allowed: with 8 existing the picker opens, and with 9 the purchase prompt for service 103
     * opens instead.
     */
    private void add() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
            goodsinfo.setProimages(null);
        }
        String string = ToolFile.getString(phone + "services");
        List<LoginResponse.ServiceBean> module = ToolGson.getInstance().jsonToList(string, LoginResponse.ServiceBean.class);
        if (module != null) {
            for (LoginResponse.ServiceBean src : module) {
                if (src.getPstype() == 103) {
                    ispic = src.getRemaindays();
                }
            }
        }
        if (ispic > 7) {
            pic();
        } else {
            List<ImagePic> proimages = goodsinfo.getProimages();
            if (proimages == null) {
                proimages = new ArrayList<>();
                goodsinfo.setProimages(proimages);
            }
            int size = proimages.size();
            if (size > 9) {
                PayUtils.getInstance().setActivty(activity);
                PayUtils.getInstance().pstypeinfo("103",1);
            } else {
                int value = 9 - size;
                if (value > 0) {
                    pic();
                } else {
                    PayUtils.getInstance().setActivty(activity);
                    PayUtils.getInstance().pstypeinfo("103",1);
                }
            }

        }

    }

    /**
     * Payment results for service purchases started from ProServiceListActivity; values 4 and 5
     * belong to the two payment utilities. errCode 2 drops the stored activity. Otherwise success
     * handling runs, and for value 4 it waits 5 seconds behind a progress dialog first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(RxList list) {
        if (list.isRefresh()) {
            int value = list.getValue();
            if (value == 4) {
                if (WXpayUtils.getActivty()!=null&&WXpayUtils.getActivty() instanceof ProServiceListActivity) {
                    if (list.errCode == 2) {
                        WXpayUtils.setActivty(null);
                    }else{
                        activity.initProgressDialog("微信支付中...");
                        if (tvCenter != null)
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PayUtils.getInstance().paySuccess();
                                }
                            }, 5000);
                    }

                }
            } else if (value == 5) {
                if (AiPayUtils.getInstance().getActivty()!=null&&AiPayUtils.getInstance().getActivty() instanceof ProServiceListActivity) {
                    if (list.errCode == 2) {
                        AiPayUtils.getInstance().setActivty(null);
                    }else{
                        PayUtils.getInstance().payAliSuccess();
                    }
                }
            }
        }

    }

    /**
     * Needs both storage and camera permission before the picture popup opens.
     */
    private void pic() {
        permissiontype = 1;
        boolean permission = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean permission2 = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (permission && permission2) {
            uppic();
        } else {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            PermissionMUtil.requestMPermission(activity, permissions);
        }
    }

    /**
     * The temporary share needs storage permission.
     */
    private void sharepermission() {
        isshare = 0;
        permissiontype = 2;
        boolean permission = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission) {
            share();
        } else {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            PermissionMUtil.requestMPermission(activity, permissions);
        }
    }

    /**
     * Shares the unsaved order. A cleaned copy made by ToolClear gets the company name and a print
     * mode: 尺码 gives 3, 颜色 gives 2, anything else 1. A blank date or time, or the default date
     * text, is replaced by the current date. The copy is saved on the server, and the returned id
     * goes into the share link together with a rendered bitmap.
     */
    private void share() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        ShareSave mShare = new ShareSave();
        mShare.setCguid(cguid);
        mShare.setSharetype(2);
        mShare.setHost(api2);
        mShare.setSharemobile(phone);
        mShare.setSharename(uname);

        InventoryDate inventorydm = ToolClear.clearsource(inventoryDate);
        inventorydm.setCname(ToolFile.getString(phone + "cname"));
        String valueprintmode = ToolString.getInstance().valueprintmode();
        int value = 1;
        if (valueprintmode.equals("尺码")) {
            value = 3;
        } else if (valueprintmode.equals("颜色")) {
            value = 2;
        } else {
            value = 1;
        }
        inventorydm.printmode = value;

        //判断下单日期是否为空，为空则获取当前日期
        String orderdate = inventorydm.getOrderdate();
        if (orderdate == null || orderdate.trim().equals("") || orderdate.equals("0001-01-01T00:00:00")) {
            inventorydm.setOrderdate(ToolDateTime.getInstance().getdate());
        }

        //判断下单时间是否为空，为空则获取当前时间
        String ordertime = inventorydm.getOrdertime();
        if (ordertime == null || ordertime.trim().equals("") || ordertime.equals("0001-01-01T00:00:00")) {
            inventorydm.setOrdertime(ToolDateTime.getInstance().getdate());
        }

        //判断用户名是否为空，
        String name = inventorydm.getName();
        if (name == null) {
            inventorydm.setName(uname);
        }

        mShare.setShareparam(ToolGson.getInstance().toJson(inventorydm));
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2)
                .save(mShare)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(final GlobalResponse<String> response) {
                if (response.code == 0) {
                    inventoryDate.setCname(appStr);
                    ToolBitmap.getNewBitMap(activity, inventoryDate, "临时分享", new ShareBitmap() {
                        @Override
                        public void back(Bitmap bitmap) {
                            ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid=" + response.data, "「" + appStr + "」销售单", "临时分享", bitmap);
                        }
                    });
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "LoginService/sharesave"));

    }


    /**
     * A search action or the Enter key on either field runs that field's search at once and
     * toggles the keyboard. Returning true tells the editor that the action was consumed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (v.getId() == R.id.cet_add_goods) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_NEXT ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_SEND) {
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                handled = true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                handled = true;
            }
        } else if (v.getId() == R.id.tv_customer) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_NEXT ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_SEND) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                handled = true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                handled = true;
            }
        }
        return handled;

    }

    /**
     * Customer search debounce; type 1 toggles the keyboard first. closedelayRun cancels both the
     * goods and the customer searches.
     */
    private void goSearchGoodsInfoByWordsCustomer(String keyWords, int type, boolean isuptop) {
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keywordcustomer = keyWords;
        if (keywordcustomer == null) {
            keywordcustomer = "";
        }
        if (delayRunCustomer != null) {
            closedelayRun();
        }
        mMyHandler.postDelayed(delayRunCustomer, 100);
    }

    /**
     * Local customer search. It finds retail customers (type 1) whose mobile, name or short spell
     * contains the keyword, sorted by short spell, at most 40. A null keyword matches every such
     * customer.
     */
    private void initDataCustomer(boolean clearAll, String keyWords) {
        try {
            if (keyWords != null) {
                keyWords.trim().equals("");
            }
            String likeWords = "%";
            if (keyWords != null) {
                likeWords = "%" + keyWords + "%";
            }
            QueryBuilder<Customer> goodsinfo2 = MyApplication.getInstance().getDaoSession2().getCustomerDao().queryBuilder()
                    .where(CustomerDao.Properties.clienttype.eq(1))
                    .whereOr(CustomerDao.Properties.mobile.like(likeWords), CustomerDao.Properties.name.like(likeWords), CustomerDao.Properties.shortspell.like(likeWords))
                    .orderAsc(CustomerDao.Properties.shortspell).limit(40);
            if (goodsinfo2 != null) {
                ArrayList<Customer> list = (ArrayList<Customer>) goodsinfo2.distinct().list();
                sourcecustomer(list, keyWords);
            }

        } catch (Exception ex) {
            ToolSql.getInstance().down(activity, ex);
        }
    }

    /**
     * When the customer field loses focus while results are shown, the panel closes and the
     * results are cleared. An empty result list leaves the panel as it is.
     */
    @OnFocusChange(R.id.tv_customer)
    void onCustomerFocusChange(View v, boolean focus) {
        if (!focus) {
            if (adapterSupplier.getData().size() == 0) {
                return;
            }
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
                    tvCustomerShow.setText("「输入客户」");
                }
            }
        }
    }

    /**
     * Only typing in the visible, focused field starts a search, so the many setText calls on the
     * hidden field do not.
     */
    @OnTextChanged(R.id.tv_customer)
    void tv_customeronTextChanged(CharSequence cs) {
        if (tvCustomer.getVisibility() == View.VISIBLE && tvCustomer.hasFocus()) {
            tx_requst_blue.setText("图片选款");
            rl_show.setVisibility(View.GONE);
            keywordcustomer = cs == null ? "" : cs.toString();
            rl_spplier.setVisibility(View.VISIBLE);
            goSearchGoodsInfoByWordsCustomer(cs.toString(), 0, false);
        }
    }


    /**
     * 模糊查询
     * 输入明细
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence cs) {
        rl_spplier.setVisibility(View.GONE);
        rl_show.setVisibility(View.VISIBLE);
        ToolString.getInstance().getCommodity();
        //模糊查询
        rl_show.setVisibility(View.VISIBLE);

        if (inventoryDate == null) {
            initObject();
        }
        goSearchGoodsInfoByWords(cs == null ? "" : cs.toString(), 0, false);
    }

    /**
     * Debounced goods search; code 1 toggles the keyboard first. isRun is not read.
     */
    private void goSearchGoodsInfoByWords(String text, int code, boolean isRun) {
        if (code == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//切换软键盘
        }

        keyword = text;

        if (delayRun != null) {
            closedelayRun();//每次执行前，先清除定时器内容, 结束删除队列中的对象
        }
        mMyHandler.postDelayed(delayRun, 100);
    }

    /***
     * 模糊查询
     */
    private void initData2(boolean isRun, String key) {
        if (inventoryDate == null) {
            initObject();
        }
        if (key == null) {
            key = "";
        }
        String sat = "%" + key + "%";
        if (key == null || key.trim().equals("")) {
            key = "";
            sat = "%";
        }
        int commodity = ToolString.getInstance().getCommodity();
        boolean xuan = isxuan;
        if (isxuan) {
            isxuan = false;
        }
        if ((!xuan && commodity == 0) || saomiao) {
            if (pageNumber == 1 && key.equals("")) {
                saomiao = false;
                adapterGoods.clear();
                adapterGoods.notifyDataSetChanged();
                ll_detail.setVisibility(View.VISIBLE);
                rl_show.setVisibility(View.GONE);
                rl_goods.setVisibility(View.GONE);
                adapterGoods.loadMoreEnd();
                return;
            }
        }
        tx_requst_blue.setText("选好了");
        rl_goods.setVisibility(View.VISIBLE);
        ArrayList<Goodsinfo> list;
        String sql = "";
        try {
            // 查询参数：货号、名称、简拼、价格
            String[] args = new String[]{sat, sat, sat, key};
            // Union of three matches, ranked by id: item number like the keyword, then name or
            // short spell like it, then exact price, where tprice/1000 as text equals the keyword.
            // For example, keyword 120 matches tprice 120000. distinct over the outer columns
            // removes repeats across the branches.
            sql = "select distinct itemno,name,tprice,guid,picurl from (select 1 as id ,itemno,name,tprice,guid,picurl from products where itemno like ?"
                    + " union select 2 as id ,itemno,name,tprice,guid,picurl from products where name like ? or shortspell like ? " +
                    "union select 3 as id,itemno,name,tprice,guid,picurl from products where cast(tprice/1000 as varchar) = ? " +
                    "order by id,itemno desc ,name desc ,tprice desc ) a limit ";
            if (pageNumber == 1) {
                String condetition = " 1000 offset 0 ";
                String sqlcount = sql + condetition;
                SQLiteDatabase db = MyApplication.getInstance().getDb2();
                if (db != null) {
                    Cursor cursor = db.rawQuery(sqlcount, args);
                    cursor.moveToFirst();
                    totalcount = cursor.getCount();
                    cursor.close();
                }
            }
            // Example: page 3 gives limit 40 offset 80.
            String condetition = "40 offset " + (pageNumber - 1) * 40;
            String sqlcon = sql + condetition;
            SQLiteDatabase db = MyApplication.getInstance().getDb2();
            if (db != null) {
                Cursor cursor = db.rawQuery(sqlcon, args);
                list = new ArrayList<>();
                if (cursor != null) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        Goodsinfo goods = new Goodsinfo();
                        String itemno = cursor.getString(cursor.getColumnIndex("itemno"));
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        long tprice = cursor.getLong(cursor.getColumnIndex("tprice"));
                        String guid = cursor.getString(cursor.getColumnIndex("guid"));
                        String picurl = cursor.getString(cursor.getColumnIndex("picurl"));

                        goods.setPicurl(picurl);
                        goods.setGuid(guid);
                        goods.setName(name);
                        goods.setTprice(tprice);
                        goods.setItemno(itemno);
                        list.add(goods);
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
                sourceProduct(list, key);
            }
        } catch (Exception e) {
            e.printStackTrace();
            list = (ArrayList<Goodsinfo>) MyApplication.getInstance().getDaoSession2().getGoodsinfoDao()
                    .queryBuilder()
                    .whereOr(GoodsinfoDao.Properties.name.like(sat), GoodsinfoDao.Properties.itemno.like(sat), GoodsinfoDao.Properties.shortspell.like(sat))
                    .orderAsc(GoodsinfoDao.Properties.itemno)
                    .offset((pageNumber - 1) * 40)
                    .limit(40)
                    .list();
            sourceProduct(list, key);
        }
    }


    /**
     * When a keyword finds nothing on the first page, the add-goods form opens, prefilled from the
     * keyword. Otherwise page 1 gets a "new product" placeholder at position 5, or at the end of
     * shorter lists, and later pages are appended. Load-more ends once the grid holds totalcount
     * items. A camera-entered number with exactly one match opens that product.
     */
    private void sourceProduct(ArrayList<Goodsinfo> list, String key) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (pageNumber == 1 && list.size() == 0 && !key.equals("")) {
            view_addgoods.setVisibility(View.VISIBLE);
            goodsinfo = new Goodsinfo();
            sw_layout.setVisibility(View.GONE);
            if (ToolPhoneEmail.getInstance().isItemNo(key)) {
                metProductNo.setText(key);
            } else {
                metProductNo.setText("");
            }
            metProductName.setText(key);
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
            if (pageNumber == 1 && !key.equals("")) {
                Goodsinfo goodsinfo = new Goodsinfo();
                goodsinfo.setIsnosource(true);
                if (list.size() < 5) {
                    list.add(goodsinfo);
                } else {
                    totalcount++;
                    list.add(5, goodsinfo);
                }
            }
            if (pageNumber == 1) {
                adapterGoods.updateListView(list, key);
            } else {
                adapterGoods.addData(list);
            }
            view_addgoods.setVisibility(View.GONE);
            sw_layout.setVisibility(View.VISIBLE);
            adapterGoods.loadMoreComplete();
        }
        if (pageNumber == 1 && totalcount == 0 && key.equals("")) {
            ll_detail.setVisibility(View.VISIBLE);
            rl_show.setVisibility(View.GONE);
        }
        if (adapterGoods.getCount() == totalcount) {
            adapterGoods.loadMoreEnd();
        } else {
            isComp = false;
        }
        isLoading = false;
        if (totalcount == 1 && issaomiao) {
            issaomiao = false;
            pguid = list.get(0).getGuid();
            startAddGoods();
        }
    }

    /**
     * No match opens the quick-add form with the keyword as the name, and also as the mobile when
     * it looks like a mobile number. With matches, a "new customer" placeholder is appended to
     * lists of fewer than 6.
     */
    private void sourcecustomer(ArrayList<Customer> list, String key) {
        if (list.size() == 0) {//增加
            view_supplier.setVisibility(View.VISIBLE);
            met_customer_name.setText(key);
            adapterSupplier.setNewData(null);
            if (ToolPhoneEmail.getInstance().isMobileNO(key.trim())) {
                met_customer_mobile.setText(key);
            } else {
                met_customer_mobile.setText("");
            }
        } else {
            view_supplier.setVisibility(View.GONE);
            if (list.size() < 6) {
                Customer customer = new Customer();
                customer.setIsnosource(true);
                list.add(customer);
            }
            adapterSupplier.setNewData(list, key);
        }
    }

    /**
     * 调用方法给类型增加默认的主类型
     */
    private ArrayList<PicDictSave> getTypeSource(ArrayList<PicDictSave> source) {
        int length = source.size();
        for (int i = 0; i < length; i++) {
            source.get(i).setPguid("00000000-0000-0000-0000-000000000000");
        }
        return source;
    }

    /***
     * 删除消息传递
     */
    private void closedelayRun() {
        if (this.delayRun != null) {
            mMyHandler.removeCallbacks(this.delayRun);
        }
        if (this.delayRunCustomer != null) {
            mMyHandler.removeCallbacks(this.delayRunCustomer);
        }
    }


    /**
     * 每一个选中执行点击事件
     */
    public void onClickView(int position) {
        if (adapterGoods == null || adapterGoods.getData().size() == 0 || adapterGoods.getData().size() <= position) {
            return;
        }
        size = adapter.getGroupCount();
        Goodsinfo msg = adapterGoods.getData().get(position);//点击的实体类内容
        if (msg.isIsnosource()) {
            if (ToolPhoneEmail.getInstance().isItemNo(keyword)) {
                metProductNo.setText(keyword);
            } else {
                metProductNo.setText("");
            }
            metProductName.setText(keyword);
            addPro();
            GoodsAddActivity.start(activity, "00000000-0000-0000-0000-000000000000", goodsinfo, 1, 102, 1);
        } else {
            guid = msg.getGuid();
            if (inventoryDate == null) {
                return;
            }
            String sguid = inventoryDate.getSguid();
            if (!ToolString.getInstance().isEmpty(sguid)) {
                pguid = guid;
                startAddGoods();
            } else if (this.inventoryDate.getSguid() == null) {
                ToolDialog.dialogShow(activity, "请先选择门店");
            }
        }
    }

    /**
     * 删除按钮
     */
    @Override
    public void onDelClick(final int groupPosition) {
        closedelayRun();//每次执行前，先清除定时器内容, 结束删除队列中的对象
        if (adapter == null || adapter.getGroupCount() <= groupPosition) {
            return;
        }
        final DialogShowCancle dialog1 = new DialogShowCancle(activity);
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "]?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle cancle) {
                        cancle.dismiss();
                        ArrayList<InventoryDateDetail> lis = adapter.getT();
                        lis.remove(groupPosition);
                        inventoryDate.setDetails(lis);
                        allNum(); //重新计算总数，无论删除那个都需要进行计算
                        adapter.updateListView(lis);//更新adapter里面的数据
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle cancle) {
                cancle.dismiss();
            }
        });
        dialog1.show();
    }

    @Override
    public void onViewChidenClick(final int groupPosition, final int childPosition) {
        closedelayRun();//每次执行前，先清除定时器内容, 结束删除队列中的对象
        if (adapter == null || adapter.getGroupCount() <= groupPosition || adapter.getT().get(groupPosition).getColorsizes() == null
                || childPosition >= adapter.getT().get(groupPosition).getColorsizes().size()) {
            return;
        }
        final DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "/"
                + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getColorname() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getSizename() + "]?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle cancle) {
                        cancle.dismiss();
                        ArrayList<InventoryDateDetail> lis = adapter.getT();
                        lis.get(groupPosition).setAmount(lis.get(groupPosition).getAmount() - lis.get(groupPosition).getColorsizes().get(childPosition).getAmount());
                        lis.get(groupPosition).setQuantity(lis.get(groupPosition).getQuantity() - lis.get(groupPosition).getColorsizes().get(childPosition).getQuantity());
                        lis.get(groupPosition).getColorsizes().remove(childPosition);
                        if (lis.get(groupPosition).getColorsizes() == null || lis.get(groupPosition).getColorsizes().size() == 0) {
                            lis.remove(groupPosition);
                        }
                        inventoryDate.setDetails(lis);
                        allNum();
                        adapter.updateListView(lis);//更新adapter里面的数据
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle cancle) {
                cancle.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Accordion behaviour: opening a group collapses every other group, and tapping an open group
     * closes it.
     */
    public void onGroupExpand(int groupPosition) {
        closeKeyboard();//关闭软键盘
        closedelayRun();//每次执行前，先清除定时器内容, 结束删除队列中的对象
        if (adapter == null || groupPosition >= adapter.getGroupCount()) {
            return;
        }
        ArrayList<InventoryDateDetail> data = adapter.getT();
        if (!data.get(groupPosition).isExpand) {
            //收缩其他的组信息
            int length = data.size();
            for (int i = 0; i < length; i++) {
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
     * 每一个选中执行点击事件
     */
    @Override
    public void onViewClick(int groupPosition) {
        closeKeyboard();//关闭软键盘
        closedelayRun();//每次执行前，先清除定时器内容, 结束删除队列中的对象
        if (adapter == null || groupPosition >= adapter.getGroupCount()) {
            return;
        }
        ArrayList<InventoryDateDetail> data = adapter.getT();//数据源
        size = adapter.getGroupCount();
        adapter.getT().get(groupPosition).setFlag(false);
        adapter.setCurrentposition(groupPosition);
        guid = data.get(groupPosition).getPguid();
        quantity = data.get(groupPosition).getQuantity();
        if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
            pguid = data.get(groupPosition).getPguid();
            startAddGoods();
        } else if (ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
            ToolDialog.dialogShow(activity, "请先选择门店");
        }

    }

    /**
     * Applies a picked customer to the order, creating a blank order first if there is none. The
     * placeholder opens the full customer form (request 100). If the order already has lines,
     * changesource asks whether to refresh prices for the new customer; otherwise goods entry
     * opens.
     */
    public void onClickCustomer(View v, final int p) {
        closedelayRun();
        if (inventoryDate==null){
            inventoryDate = new InventoryDate();
            inventoryDate.setOrderid(null);
            rebate = 100;//客户返点
            inventoryDate.setOrderid(null);
            inventoryDate.setSalesname(uname);
            inventoryDate.setSalemobile(phone);
            inventoryDate.setRebate(100);
            inventoryDate.setCguid(cguid);
            inventoryDate.setOrdertype(1);
            inventoryDate.setDetails(adapter.getT());
            inventoryDate.setChecktype(0);
            inventoryDate.setDetails(adapter.getT());
        }
        if (adapterSupplier !=null&&adapterSupplier.getCount()!= 0&&adapterSupplier.getCount() > p) {

            Customer c = adapterSupplier.getT().get(p);
            if (c.isIsnosource()){//新增
                if (ToolPhoneEmail.getInstance().isMobileNO(keywordcustomer.trim())){
                    met_customer_mobile.setText(keywordcustomer);
                    }else {
                    met_customer_mobile.setText("");
                }
                met_customer_name.setText(keywordcustomer);
                addCustomer();
                 closeKeyboard();
                CustomerAddActivity.start(SaleOrderActivity.this,customer.getGuid(), 1, customer, 100);
                return;
            }

            String name = c.getName();
            String lguid = c.getLguid();
            clientguid=inventoryDate.getClientguid();

            rebate = c.getRebate();
            inventoryDate.setClientrebate(rebate);
            long balance = c.getBalance();
            inventoryDate.setHisbalance(balance);
            inventoryDate.setLguid(lguid);
            inventoryDate.setClientname(name);
            inventoryDate.setClientguid(c.getGuid());
            tvCustomerShow.setText("「"+name+"」");
            
            tvCustomer.setText("「"+name+"」");//客户姓名1
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            closemkeyboard(tvCustomer);
            clientguid = c.getGuid();

            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (details==null||details.size()==0){
                keyword = "";
                goodskey();
            }else {
                changesource();
            }
        }
    }

    /**
     * Focuses the goods field, marks it as the keyboard owner and runs a search with the current
     * keyword.
     */
    private void goodskey() {
        if (cet_add_goods!=null){
            cet_add_goods.requestFocus();//让它成为焦点
            cet_add_goods.setFocusable(true);//触屏需要
            immcustomer =null;
            immgoods = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            immgoods.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
            goSearchGoodsInfoByWords(keyword, 0,false);

        }
    }

    /**
     * Closes the search panels and the keyboard and resets the blue button. Message 200 is sent 50
     * ms later.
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
    /**
     * Price prompt after a customer change. Cancel keeps the prices and only redraws; confirm asks
     * the server for new prices through change2.
     */
    private void changesource() {
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);
        final DialogShowCancle ds=new DialogShowCancle(activity);
        ds.setTitleText("价格更新?","更新","维持原单价格");
        ds.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle ds) {
                ds.dismiss();
                if (adapter!=null){
                    adapter.updateListView(inventoryDate.getDetails());
                    allNum();
                    gone() ;
                }
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle ds) {
                ds.dismiss();
                change2();

            }
        });
        ds.show();
    }
    /**
     * Sends the whole order to the server for re-pricing. inventoryDate is replaced by the
     * returned order, and the list is then redrawn and recounted.
     */
    private void change2() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).
                        OrderPriceUpDate(inventoryDate).map(new HttpResultFuncAll<GlobalResponse<InventoryDate>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {

                    @Override
                    public void onNext(GlobalResponse<InventoryDate> baseBean) {

                        if (baseBean.code==0){
                            inventoryDate = baseBean.data;
                            if (inventoryDate!=null&&adapter!=null){
                                adapter.updateListView(inventoryDate.getDetails());
                                allNum();
                                gone() ;
                            }
                        }else {
                            ToolDialog.dialogNetShow(activity, baseBean.code, baseBean.message);
                        }


                    }


                }, activity, true, api2 + "order/OrderPriceUpDate"));


    }

    /**
     * Runs after a save. Print setting 0 or 4 ends the flow with message 103, after 100 ms for 0.
     * Any other setting remembers the saved id, starts a new order and prints the saved one. The
     * third parameter shadows the phone field and carries the QR URL, or null, into printnet.
     */
    private void start(int printtype, String order, String phone) {
        if (printtype==0){
            mMyHandler.sendEmptyMessageDelayed(103, 100);
            return;
        }else if (printtype==4){
            if (mMyHandler!=null){
                mMyHandler.sendEmptyMessage(103);
            }
            return;
        }
        OrderidShow = order;
        restartOrder();
        isBillOfGoods =false;
        printnet(printtype, phone);

    }

    /**
     * Shares a saved order identified by OrderidShow. The bitmap is rendered from the order stored
     * in phone+"share", and message 103 follows 2 seconds later.
     */
    private void shareorder() {

        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        String sharename = ToolFile.getString(phone + "uname");
        final ShareSave share = new ShareSave();
        share.setSharetype(1);
        share.setHost(api2);
        share.setSharemobile(phone);
        share.setSharename(sharename);
        ShareSave.ShareSaveEntity shareparam=new ShareSave.ShareSaveEntity();
        shareparam.setOrderid(OrderidShow);
        shareparam.setOguid(OrderidShow);
        shareparam.setOrdertype(1);
        String shareCguid = ToolFile.getString(phone+"cguid");
        share.setShareparam(ToolGson.getInstance().toJson(shareparam));
        share.setCguid(shareCguid);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).
                        save(share).map(new HttpResultFuncAll<GlobalResponse<String>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {

                    @Override
                    public void onNext(GlobalResponse<String> baseBean) {

                        if (baseBean.code==0){

                            final InventoryDate order = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "share", ""), InventoryDate.class);
                            order.setCname(appStr);

                            ToolBitmap.getNewBitMap(activity, order, "销售单", new ShareBitmap() {


                                @Override
                                public void back(Bitmap bitmap) {

                                    ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid="+baseBean.data,
                                            "「 "+order.getClientname()+" 」 "+order.getClientname()+"的销售单",
                                            "单据号："+order.getOrderno(), bitmap);

                                }
                            });
                            mMyHandler.sendEmptyMessageDelayed(103,2000);
                        }else {
                            ToolDialog.dialogNetShow(activity, baseBean.code, baseBean.message);
                        }


                    }
 

                }, activity, true, api2 + "LoginService/sharesave"));


    }
    /**
     * Sharing a saved order needs storage and phone-state permission. isshare 1 sends the
     * permission result on to shareorder.
     */
    private void  sharepermission2() {
        isshare=1;
        permissiontype=2;
        boolean per = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean permissionStatePhoneState = PermissionMUtil.checkMPermission(activity, Manifest.permission.READ_PHONE_STATE);
        if (per && permissionStatePhoneState) {//有权限
            shareorder();

        } else {//无权限
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE});

        }

    }

    /**
     * Starts a print run with isprintorder false, so the first printprinters callback prints the
     * order. printtype and the optional string are passed on to ToolPrint.
     */
    private void printnet(int printtype,String enablePrinterNumstr) {
        isprintorder=false;
          toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint !=null){
            toolPrint.start(printInteface,printtype,enablePrinterNumstr);
        }
    }
    /**
     * Fetches the sticker jobs for the saved order and hands them to ToolPrint. A failure
     * dismisses the progress and leads to message 103.
     */
    private void StickerPrint(){
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).
                        StickerPrint(orderPrint).map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> baseBean) {

                        if (baseBean.code == 0) {
                            final ArrayList<PrintBack> list = baseBean.data;
                            if (toolPrint !=null){
                                toolPrint.Print(list);
                            }

                        } else {
                            if (activity!=null){
                                activity.dismissProgressDialog();
                            }

                            ToolDialog.dialogNetShow(activity, baseBean.code, baseBean.message);
                            mMyHandler.sendEmptyMessageDelayed(103,100);
                        }
                    }
                }, null, true, api2+"Print_V5/StickerPrint"));

    }
    /**
     * A temporary print sends a cleaned copy of the unsaved order through OrderTemp and refuses a
     * copy without lines. A saved order is printed by id through OrderPrint after a fresh order is
     * started; nothing is sent when the id is missing or no printer was chosen.
     */
    private void print2(List<String> ePnum) {

        if (isBillOfGoods) {
            InventoryDate AorderFinal = ToolClear.clearsource(inventoryDate);
            if (AorderFinal.getDetails()==null||AorderFinal.getDetails().size()==0){
                ToolDialog.dialogShow(activity, "明细数据不能为空");
                return;
            }
            OrderPrint orderPrint = new OrderPrint();
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(ePnum);
            orderPrint.setOrdertype(1);
            orderPrint.setOrderinfo(AorderFinal);
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).
                            OrderTemp(orderPrint).map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {

                        @Override
                        public void onNext(GlobalResponse<ArrayList<PrintBack>> baseBean) {
                            if (baseBean.code == 0) {
                                final ArrayList<PrintBack> list = baseBean.data;
                                if (toolPrint !=null){
                                    toolPrint.Print(list);
                                }
                            } else {
                                if (activity!=null){
                                    activity.dismissProgressDialog();
                                }

                                ToolDialog.dialogNetShow(activity, baseBean.code, baseBean.message);

                            }
                        }
                    }, null, true, api2+"Print_V5/OrderTemp"));
        } else {
            restartOrder();
            if (OrderidShow==null||ePnum.size()==0){
                return;
            }
            OrderPrint orderPrint = new OrderPrint();
            orderPrint.setOguid(OrderidShow);
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(ePnum);
            orderPrint.setOrdertype(1);
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).
                            OrderPrint(orderPrint).map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<PrintBack>> baseBean) {
                            if (baseBean.code == 0) {
                                final ArrayList<PrintBack> list = baseBean.data;
                                if (toolPrint !=null){
                                    toolPrint.Print(list);
                                }
                            } else {
                                if (activity!=null){
                                    activity.dismissProgressDialog();
                                }

                                ToolDialog.dialogNetShow(activity, baseBean.code, baseBean.message);
                            }
                        }
                    }, null, true, api2+"Print_V5/OrderPrint"));
        }


    }

    /**
     * Recomputes every SKU amount as quantity times price, then the line totals and the order
     * total and quantity. It saves the draft and writes the summary text. Lines of the default
     * goods product are left out of the quantity total, but their amounts still count.
     */
    private void allNum() {
            if (inventoryDate!=null){
                tvPack.setText("");

                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                long summation=0;
                long summation1=0;
                int pricesum = 0;
                long allquantity = 0;
                long amount = 0;
                long price = 0;
                long actamount = 0;
                GoodDefaultSave gds1 = ToolString.getInstance().getGoodDefaultSave();
                if (details!=null){
                    int size=details.size();
                    for (int i=0;i<size;i++){
                        InventoryDateDetail inventoryDateDetail = details.get(i);
                        ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();

                        int size1= colorsizes.size();
                        for (int j=0;j<size1;j++){
                            InventoryItemData data = colorsizes.get(j);

                            price = data.getPrice();
                            data.setPrice(price);
                            // Example: SKUs of 3 × 50000 and 2 × 50000 give amounts 150000 and
                            // 100000. The line gets 5 and 250000, and the order total is 250000,
                            // shown as 250 after division by 1000 and formatting. allquantity adds
                            // up amounts, not quantities.
                            amount = data.getQuantity()*price;
                            colorsizes.get(j).setAmount(amount);
                            allquantity+=amount;
                            actamount+=amount;
                            summation1+=data.getQuantity();

                        }
                        inventoryDateDetail.setQuantity(summation1);
                        inventoryDateDetail.setAmount(actamount);
                        if (gds1!=null&&gds1.getPguid().equals(inventoryDateDetail.getPguid())){
                        }else{
                            summation+=inventoryDateDetail.getQuantity();
                        }
                        summation1=0;
                        actamount = 0;
                    }
                }

                inventoryDate.setTotalquantity(summation);
                inventoryDate.setTotalamount(allquantity);//总数量 金额
                inventoryDate.setActamount(allquantity);
                // A null detail list is replaced by an empty one, and the draft file is cleared.
                if (details==null){
                    details =  new ArrayList<>();
                    inventoryDate.setDetails(details);
                    ToolFile.writeFile(phone + "XS", "");
                }else{
                    ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
                }
                if (tvPack!=null){
                    int tatal1 = 0;
                    int back = 0;
                    int tvpack1 = 0;
                    // size starts at the number of detail lines and drops by one for each
                    // detail line with a colour/size entry whose pguid matches the default goods.
                    // It is local, separate from the size field.
                    int size=details.size();
                    for (InventoryDateDetail idd:details){
                        ArrayList<InventoryItemData> colorsizes = idd.getColorsizes();
                        boolean counted = false;
                        for (InventoryItemData iid:colorsizes){
                            if (gds1!=null&&gds1.getPguid().equals(iid.getPguid())){
                                if (!counted) {
                                    size--;
                                    counted = true;
                                }
                            }else{
                                // Negative package and piece counts are returns. They are summed
                                // separately for the 退 part of the summary.
                                if (iid.getGroupcount()<0){

                                    back+= iid.getGroupcount();

                                }else{
                                    tatal1 += iid.getGroupcount();
                                }

                                if (iid.getPiececount()<0){
                                    tvpack1+= iid.getPiececount();
                                }else{

                                    pricesum += iid.getPiececount();

                                }
                            }

                          
                        }
                       
                    }
                    // Example with the default units: 2 packages and 5 pieces with no returns give
                    // "N款 2手 5件  共：…". A return of one package switches to "N款 销 … 退 1手 …", since
                    // the negative sum is negated. With no packages and no returns, the 共 part is
                    // dropped.
                    String str = size + "款 " + (tatal1 != 0 ? tatal1 + packageUnit : "") + " " + (pricesum) + productUnit +
                            "  共：" + inventoryDate.getTotalquantity() + " " + productUnit + " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().format(inventoryDate.getTotalamount() / 1000.0).toString(), 3);
                    if (back!=0||tvpack1!=0){
                        str = size + "款 销 " + (tatal1 != 0 ? tatal1+packageUnit : "") + " " + (pricesum != 0 ? pricesum + productUnit : "") +
                                "  退 " + (back != 0 ? 0 - back + packageUnit : "") + " " + (tvpack1 != 0 ? 0 - tvpack1+productUnit : "") +
                                " 金额：" + (ToolString.getInstance().insertComma(ToolString.getInstance().format(inventoryDate.getTotalamount() / 1000.0).toString(), 3));
                    }else{
                        if (tatal1==0){
                            str = size + "款 " + (pricesum) + productUnit +
                                    " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().format(inventoryDate.getTotalamount() / 1000.0).toString(), 3);
                        }
                    }
                    tvPack.setText(str);
                }
            }

    }

    /**
     * The X key goes to the scanner service when it is connected. Back cancels pending searches
     * and runs back(). The method returns true for every key, so no key reaches the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_X) {
            try {
                if (scanInterface != null) {
                    scanInterface.sendKeyEvent(event);
                }

            } catch (Exception e) {
            }
        } else if (keyCode == event.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeKeyboard();
            closedelayRun();
            back();

        }
        return true;
    }


    /**
     * A camera capture written to a file returns no data, so request 44 is handled before the null
     * check on data. Every other result needs data and RESULT_OK, except result 2, which reports a
     * removed or stopped product, and result 1 for request 70.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        closedelayRun();//关闭textchage
        if(data == null){
            if (resultCode == RESULT_OK && requestCode == 44) {
                List<String> mSelectPath = new ArrayList<>();

                mSelectPath.add(imageFilePath);

                savePic(mSelectPath);
            }
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Back from label scanning. The order is reloaded from phone+"order", the file is
                // blanked and the screen is redrawn. saomiao keeps the grid hidden on the next
                // empty search.
                case 27:
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    ToolFile.writeFile(phone + "order", "");
                    saomiao =  true;
                    resume2();
                    break;
                case 70://返回页面，挂单/出库重新读取
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    ToolFile.writeFile(phone + "order", "");
                    resume2();
                    break;
                // A scanned product number is searched. issaomiao opens the product straight away
                // when there is exactly one match.
                case 10://扫描返回的商品编号
                    String str = data.getStringExtra("no");
                    issaomiao=true;
                    cet_add_goods.setText(str);
                    cet_add_goods.setSelection(str.length());
                    goSearchGoodsInfoByWords(str,0,false);
                    break;
                case 244://上传图片

                    Log.e("---------","返回数据");

                    List<String> resultUrlList= new ArrayList<>();
                    resultUrlList = ImgUtil.getInstance().handleImageOnKitKatList(activity, data,9);
                    if (resultUrlList == null){
                        resultUrlList = new ArrayList<>();
                    }
                    if (resultUrlList.size() != 0) {
                        this.savePic(resultUrlList);
                    }
                    break;
                case 14://修改物流商
                    ExpressInfo expressInfo = (ExpressInfo) data.getSerializableExtra("info");
                    inventoryDate.setExpress(expressInfo);
                    break;
                case 144:// 修改 商品图片

                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat( this.activity,data);//获取图片路径

                    List<String> mSelectPath = new ArrayList<String>();
                    mSelectPath.add(imageFilePath);

                    this.savePic(mSelectPath);
                    break;
                // Result from the payment screen. Value 3 reloads the returned order; any other
                // value goes on to printing with the saved order id.
                case 15://修改挂单id
                    value = data.getIntExtra("value",0);
                    String billno = data.getStringExtra("orderid");

                    if (refresh == false) {
                        refresh = true;
                    }
                    if (value == 3) {
                        size = -1;
                        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                        ToolFile.writeFile(phone + "order", "");
                        resume2();
                    } else {
                        sharecustomername = tvCustomerShow.getText().toString();
                        imageUrl(billno);
                    }
                    break;
                // A product was changed elsewhere. After the sync, message 4 opens it when a store
                // is set.
                case 11://修改商品id
                    pguid = data.getStringExtra("goods");
                    syssql(2);
                    break;
                case 99://选择的销售员
                    if (inventoryDate != null) {
                        UsersBean user = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalesname(user.getName());
                        inventoryDate.setSalemobile(user.getMobile());
                    }
                    break;
                // Switching to a parked order. A current order with lines, a store and no edit id
                // is parked first, and the chosen order loads once the server accepts. An empty
                // current order loads the chosen one directly.
                case 20://修改订单id 挂单
                    orderid = data.getIntExtra("orderid", -1);
                    if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0 && orderid != -1 && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        //取绑定的手机号和用户名
                        String uname = ToolFile.getString(this.phone + "uname");
                        inventoryDate.setName(uname);
                        inventoryDate.setMobile(this.phone);
                        String editlguid = inventoryDate.getEditlguid();
                        if (!ToolString.getInstance().isEmpty(editlguid)) {
                            ToolDialog.dialogShow(this.activity, "修改单据不能挂单");
                        } else {
                            inventoryDate.paysource = 0;//  赋值销售渠道
                            //挂单请求活动
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate).map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {

                                @Override
                                public void onNext(GlobalResponse response) {
                                    if (response.code != 0) {
                                        String net = api2;
                                        String msg = response.message;
                                        int code = response.code;
                                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                                    } else {
                                        if (refresh == false) {
                                            refresh = true;
                                        }
                                        ToolFile.writeFile(phone + "XS", "");// 数据保存位置
                                        if (orderid != -1) {
                                            upInfo(orderid, data);
                                        }
                                    }
                                }
                            }, activity, true, api2 + "OrderUp/save_v1"));
                        }
                    } else {
                        if (inventoryDate != null && inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                            if (orderid != -1) {
                                upInfo(orderid, data);
                            }
                        }
                    }
                    break;
                case 21://订单备注
                    ArrayList<OrderRemark> orderRemarkList = new ArrayList<OrderRemark>();
                    orderRemarkList.add((OrderRemark) data.getSerializableExtra("orderRemarkSave"));
                    inventoryDate.setRemarks(orderRemarkList);
                    break;
                case 22://商品尺码
                    ArrayList<PicDictSave> type = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    goodsinfo.setSizes(type);
                    break;
                case 23://商品颜色
                    ArrayList<PicDictSave> color = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    goodsinfo.setColors(color);
                    break;
                // Customer created on the full form. Message 5 applies it after the sync.
                case 100:
                    newcustomer = (Customer) data.getSerializableExtra("customer");
                    met_customer_name.setText(newcustomer.getName());
                    met_customer_mobile.setText(newcustomer.getMobile());
                    String customername = newcustomer.getName();
                    tvCustomerShow.setText("「" + customername + "」");
                    tvCustomer.setText("「" + customername + "」");
                    tvCustomerShow.setVisibility(View.VISIBLE);
                    tvCustomer.setVisibility(View.GONE);
                    syssql(4);
                    break;
                case 1000:
                    String imagestring = data.getStringExtra("imagestring");
                    if (goodsinfo != null) {
                        goodsinfo.setImagestring(imagestring);
                    }
                    break;
                // Colours and sizes from the product form, each tagged by getTypeSource.
                case 60:

                    colors = (ArrayList<PicDictSave>) data.getSerializableExtra("color");
                    if (colors == null) {
                        colors = new ArrayList<PicDictSave>();
                    }
                    if (goodsinfo != null) {
                        goodsinfo.setColors(getTypeSource(colors));
                    }
                    sizes = (ArrayList<PicDictSave>) data.getSerializableExtra("size");
                    if (sizes == null) {
                        sizes = new ArrayList<PicDictSave>();
                    }
                    if (goodsinfo != null) {
                        goodsinfo.setSizes(getTypeSource(sizes));
                    }

                    break;
                // Product created on the full add form. The inline form resets, and after the sync
                // message 3 opens the new product.
                case 102:

                    guid = data.getStringExtra("goods");
                    pguid = guid;

                    metProductNo.setText("");
                    metProductCostprice.setText(ToolString.getInstance().doudefalt());
                    metProductRetailprice.setText(ToolString.getInstance().doudefalt());
                    metProductName.setText("");

                    goodsinfo.setColors(null);
                    goodsinfo.setSizes(null);
                    goodsinfo.setPicurl(null);
                    goodsinfo.setGuid(null);
                    goodsinfo.setId(0);
                    goodsinfo.setProimages(null);//赋值选择的商品
                    ivPicShow.setVisibility(View.GONE);
                    ImageShowManager.getInstance().setNormalImage(0, ivPicShow);
                    view_addgoods.setVisibility(View.GONE);
                    ivPicShow.setVisibility(View.GONE);
                    tv_show_pic.setVisibility(View.VISIBLE);

                    colors = null;
                    sizes = null;

                    rl_show.setVisibility(View.GONE);

                    size = adapter.getGroupCount();
                    goodskeyboard("");
                    syssql(1);
                    break;
                case 44://拍照
                    List<String> mSelectPath1 = new ArrayList<String>();

                    mSelectPath1.add(imageFilePath);

                    this.savePic(mSelectPath1);
                    break;
                // A store was picked. A pending product opens now; otherwise goods entry reopens
                // after 100 ms.
                case 2://修改添加客户
                    sguid = data.getStringExtra("guid");
                    String sname = data.getStringExtra("name");
                    inventoryDate.setSguid(sguid);
                    inventoryDate.setSname(sname);

                    if (pguid != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        size = adapter.getGroupCount();
                        guid = pguid;
                        this.startAddGoods();
                    } else {
                        if (pguid == null) {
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
                    break;
                default:
                    break;
            }
        } else if (resultCode == 2) {//商品已被商家删除或停止使用
            ToolDialog.dialogShow(activity, "该商品已被删除/停用");
        } else if (resultCode == 1 && requestCode == 70) {
            inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
            ToolFile.writeFile(phone + "order", "");
            ArrayList<InventoryDateDetail> details = new ArrayList<>();
            if (inventoryDate != null) {
                details = inventoryDate.getDetails();
            }
            if (adapter != null) {
                adapter.updateListView(details);
            }
        }
    }

    /**
     * Uploads the picked files, then appends them to the draft product's images, labelling jpg and
     * jpeg as 图片 and other types as 视频. The full list is saved to the server, and the first image
     * is shown at width 200. A null result shows a failure toast.
     */
    private void savePic(List<String> mSelectPath1) {

        if (mSelectPath1 != null) {

            ToolUpPic.getInstance().savePic(mSelectPath1,activity,new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(final ArrayList< PicturePostBack > picbacklist) {
                    if(tvCenter != null) {
                        // 等待300毫秒
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 关闭加载动画
                                dismissProgressDialog();
                            }
                        }, 300);
                    }
                    if (picbacklist == null){
                        Toast.makeText(activity,"图片上传失败",Toast.LENGTH_SHORT).show();
                    }else{

                        List<ImagePic> imagePicslod  = new ArrayList<>();
                        if (picbacklist != null) {
                            for (PicturePostBack pb : picbacklist) {
                                ImagePic picturePostBack = new ImagePic(pb.getFileurl(),
                                        pb.getMinetype().equals("image/jpg") || pb.getMinetype().equals("image/jpeg") ? "图片" : "视频",
                                        pb.getMinetype(),
                                        "");
                                imagePicslod.add(picturePostBack);

                            }
                        }
                        imagePicsold = goodsinfo.getProimages();

                        if (imagePicsold == null){
                            imagePicsold = new ArrayList<>();
                            goodsinfo.setProimages(imagePicsold);
                        }
                        imagePicsold.addAll(imagePicslod);
                        goodsinfo.setProimages(imagePicsold);//赋值选择的商品

                        if(tvCenter != null) {
                            // 延迟10毫秒后保存图片列表并显示第一张
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ImageListSave listImage = new ImageListSave();
                                    listImage.setGuid(goodsinfo.getGuid());
                                    listImage.setId(0);
                                    listImage.setImages(imagePicsold);

                                    ImageListSave_V2(listImage);

                                    ivPicShow.setVisibility(View.VISIBLE);
                                    if(imagePicsold != null && imagePicsold.size() != 0) {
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
     * Saves the product's image list; only errors are shown.
     */
    private void ImageListSave_V2(ImageListSave listImage) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ImageListSave_V2(listImage).map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {

            @Override
            public void onNext(GlobalResponse response) {
                if (response.code != 0) {
                    String net = MyApplication.getInstance().getApi();
                    String msg = response.message;
                    int code = response.code;
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, "Product/ImageListSave"));
    }

    /**
     * 刷新数据操作
     */
    private void resume2() {
        adapterGoods.clear();
        adapterGoods.notifyDataSetChanged();

        ArrayList<InventoryDateDetail> details = new ArrayList<>();
        if (inventoryDate != null && inventoryDate.getDetails() != null) {
            details = inventoryDate.getDetails();
            if (details == null){
                details = new ArrayList<>();
            }
        }

        if (adapter != null) {
            adapter.updateListView(details);
        }


        allNum();
        if (rl_show.getVisibility() == View.VISIBLE) {//可见时重新打开软键盘
            if(rl_show != null) {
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
    public int bindLayout() {
        return R.layout.act_saleorderhd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }


    /**
     * Main-thread message router, created in initView on the UI thread. Its codes are: 2 leave the
     * screen, 3 open pguid, 4 open pguid when a store is set, 5 apply a new customer, 6 offline
     * start, 100 menu, and 103 leave or restart depending on typeback. Messages are dropped once
     * activity is null.
     */
    private class MyHandler extends Handler
    {
        @Override
        public void handleMessage(Message msg)
        {
            if (activity == null)
            {
                return;
            } else
            {
                if (msg == null)
                {
                    return;
                }
                switch (msg.what)
                {
                    case 100: // 显示订单
                        showOrder();
                        break;
                    case 103:
                        if (typeback == 0)
                        {
                            mMyHandler.sendEmptyMessage(2);
                        } else
                        {
                            restartOrder();
                        }
                        break;
                    case 3: // 自動加入購物車
                        startAddGoods();
                        break;
                    // Leaving the screen. Any server-side lock is cancelled or unlocked, the
                    // refresh flag is published and the floating button is stopped. The draft,
                    // snapshot and reservation files are blanked, and the screen finishes with
                    // RESULT_OK.
                    case 2:
                        if (inventoryDate != null)
                        {
                            int upid = inventoryDate.getUpid();
                            String editlguid = inventoryDate.getEditlguid();
                            if (upid != 0)
                            {
                                EditCancel(1, upid);
                            } else if (!ToolString.getInstance().isEmpty(editlguid))
                            {
                                ordereditunlock();
                            }
                        }
                        ToolFile.putBoolean("refresh", refresh);
                        if (scan == 1 && floatService != null)
                        {
                            floatService.onDestroy();
                        }
                        Intent intent = new Intent();
                        ToolFile.writeFile(phone + "XS", "");
                        ToolFile.writeFile(phone + "order2", "");
                        activity.setResult(activity.RESULT_OK, intent);
                        ToolFile.writeFile(phone + "reserinfo", "");
                        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                        activity.finish();
                        break;
                    // A new customer from the quick-add or the full form. The quick form is
                    // cleared and the customer is applied. Then either the re-pricing question is
                    // asked for existing lines, or goods entry opens.
                    case 5:
                        met_customer_name.setText("");
                        met_customer_mobile.setText("");
                        if (inventoryDate == null)
                        {
                            inventoryDate = new InventoryDate();
                            inventoryDate.setOrderid(null);
                            rebate = 100;
                            inventoryDate.setOrderid(null);
                            inventoryDate.setSalesname(uname);
                            inventoryDate.setSalemobile(phone);
                            inventoryDate.setRebate(rebate);
                            inventoryDate.setCguid(cguid);
                            inventoryDate.setOrdertype(1);
                            inventoryDate.setDetails(adapter.getT());
                            inventoryDate.setChecktype(0);
                        }
                        if (newcustomer != null)
                        {
                            if (inventoryDate != null)
                            {
                                String clientname = newcustomer.getName();
                                tvCustomerShow.setText("「" + clientname + "」");
                                tvCustomer.setText("「" + clientname + "」");
                                tvCustomerShow.setVisibility(View.VISIBLE);
                                tvCustomer.setVisibility(View.GONE);
                                rl_spplier.setVisibility(View.GONE);
                                ll_detail.setVisibility(View.VISIBLE);
                                rl_show.setVisibility(View.GONE);
                                inventoryDate.setClientname(clientname);
                                inventoryDate.setClientguid(newcustomer.getGuid());
                                rebate = newcustomer.getRebate();
                                inventoryDate.setClientrebate(rebate);
                                inventoryDate.setHisbalance(newcustomer.getBalance());
                                inventoryDate.setLguid(newcustomer.getLguid());
                                if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0)
                                {
                                    changesource();
                                } else
                                {
                                    pageNumber = 1;
                                    keyword = "";
                                    goodskey();
                                }
                            }

                        }
                        break;
                    case 4:
                        if (pguid != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid()))
                        {
                            size = adapter.getGroupCount();
                            guid = pguid;
                            startAddGoods();
                        }
                        break;
                    case 6://初始化脱机
                        initoff();
                        break;
                }
            }
        }

        /**
         * super runs handleMessage first. Messages 99, from the date picker, and 70, the menu
         * choice, are then handled here.
         */
        @Override
        public void dispatchMessage(Message msg)
        {
            if (msg == null)
                return;
            super.dispatchMessage(msg);
            switch (msg.what)
            {
                case 99:
                    // selected order date
                    Bundle data = msg.getData();
                    if (data.getString("popvalue") != null)
                    {
                        String date = data.getString("popvalue");
                        if (inventoryDate != null)
                        {
                            // When getTimeDay reports a positive value for the picked date, the
                            // current date is used instead.
                            if (ToolDateTime.getInstance().getTimeDay(date) > 0)
                            {
                                if (inventoryDate != null)
                                {
                                    inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                                }
                            } else
                            {
                                if (inventoryDate != null)
                                {
                                    inventoryDate.setOrderdate(date);
                                }

                            }
                        }
                    }
                    break;
                case 70:
                    if (msg.obj != null)
                    {
                        int scanResult = (Integer) msg.obj;
                        code(scanResult);
                    }
                    break;
            }
        }
    }
}
