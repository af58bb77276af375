/*
 * Drives the tablet screen where purchase, stocktaking and transfer documents are built. The
 * launch extras pick the document kind, and one in-memory InventoryDate collects the product
 * groups. The recycler list, a product-list fragment, a supplier-list fragment and two on-screen
 * keyboards all edit that document. Products arrive from keyboard taps (upGuid, addGoods,
 * upGoods), from label codes resolved by the server (barcodeAll → sourceScan → soucreChange →
 * showsource), or from child screens whose results are read back from a JSON copy kept locally
 * under the phone key. Server calls go through RetrofitManager; a 1011 reply starts a re-login,
 * and callBack then repeats the call recorded in netType. MyHandler runs UI steps such as closing
 * the screen, blinking the focused input and applying popup choices, and onActivityResult merges
 * child-screen results by request code.
 */
package cn.dradafen.www.pad.view.order;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.inteface.ShareBitmap;
import cn.dradafen.www.pad.bus.AddCustomer;
import cn.dradafen.www.pad.bus.KeyboardBack;
import cn.dradafen.www.pad.bus.KeyboardPicBack;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.pad.view.good.GoodsTempCodeSufaceViewActivity;
import cn.dradafen.www.pad.view.main.fragment.BuyHomeFragment;
import cn.dradafen.www.pad.view.order.adapter.DetailOrderPicAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.order.fragment.CustomerOrderPicFrament;
import cn.dradafen.www.pad.view.order.fragment.GoodListPicOrderFrament;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardPicFragment;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardWordFragment;
import cn.dradafen.www.pad.view.usershop.ShopActivity;
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
import cn.dradafen.www.pad.widget.popmenu.PopGvDateListMenuView;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolBitmap;
import cn.dradafen.www.utils.ToolClear;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.view.modle.ClientShopList;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.OrderSaveBack;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PayDao;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;
import cn.dradafen.www.wxapi.Constants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 订货单、采购单、盘点单、调拔单、
 */
/**
 * 选品页面
 */
public class InventOrderPicActivity extends BaseActivity implements TextView.OnEditorActionListener, DetailOrderPicAdapter.IOnItemClickListener {


    /**
     * Fragment-manager tags for the supplier list, the product list, the number keyboard and the
     * word keyboard. Each tag is used only when its fragment is first added; after that the kept
     * reference is shown or hidden directly, so the same tag is never added twice.
     */
    private static String CUSTOMER_LIST = "CUSTOMER_LIST";
    private static String GOODLIST = "GOODLIST";
    private static String KWYBOARD_SHOW = "KWYBOARD_SHOW";
    private static String KWYBOARD_WORD = "KWYBOARD_WORD";
    /**
     * Set to true by printtemp just before a temporary print starts. While it is true, print2
     * sends the document to OrderTemp instead of restarting the order, and printInteface.faile
     * does not close or restart the screen. It is cleared after a purchase is saved and in
     * destroy.
     */
    private boolean isBillOfGoods;


    /**
     * Every start overload sets the transition on the caller first. It then launches only when the
     * app's top activity is not already this screen, so a double tap never stacks two copies. This
     * overload puts no extras on the intent, so initView falls back to id 2, orderid -1 and
     * ordertype 2.
     */
    public static void start(Activity publishBuysendActivity) {
        Intent intent = new Intent();
        intent.setClass(publishBuysendActivity, InventOrderPicActivity.class);
        publishBuysendActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // This screen is already on top, so nothing is launched.
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InventOrderPicActivity) {
        } else {
            publishBuysendActivity.startActivity(intent);
        }
    }


    /**
     * The activity is started for result (request 3) through the fragment, so the result goes back
     * to that fragment. A non-null pguid extra is kept by initView; once a document exists,
     * initsource jumps straight to the add-goods screen for that product.
     */
    public static void start(Fragment fragment, String userName, int id) {
        Activity mActivity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(mActivity, InventOrderPicActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pguid", userName);
        mActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InventOrderPicActivity) {
        } else {
            fragment.startActivityForResult(intent, 3);

        }
    }

    /**
     * Same as the fragment variant, but the result returns to the activity. The int parameter
     * named userName is the value stored as the id extra, so it picks the document kind in
     * initView.
     */
    public static void start(Activity publishBuysendActivity, String pguid, int userName) {
        Intent intent = new Intent();
        intent.setClass(publishBuysendActivity, InventOrderPicActivity.class);
        intent.putExtra("id", userName);
        intent.putExtra("pguid", pguid);
        publishBuysendActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InventOrderPicActivity) {
        } else {
            publishBuysendActivity.startActivityForResult(intent, 3);

        }
    }

    /// 从首页
    public static void start(BuyHomeFragment fragment, String pguid, int userName) {
        // Entry from the home fragment. It behaves like the fragment overload: the int parameter
        // named userName becomes the id extra, and the result for request 3 is delivered to the
        // fragment.
        Activity mActivity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(mActivity, InventOrderPicActivity.class);
        intent.putExtra("id", userName);
        intent.putExtra("pguid", pguid);
        mActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InventOrderPicActivity) {
        } else {
            fragment.startActivityForResult(intent, 3);

        }
    }

    /**
     * 客户列表
     *
     * @param activity
     * @param ordertype
     */
    public static void start(Activity activity, int ordertype, Customer customer) {
        // Opens with a supplier already chosen. Guid, name, lguid, balance and rebate go into
        // extras, and initsource copies them into the new document because the guid extra leaves
        // clientguid non-null. The customer must not be null. This overload uses the layout_pre
        // animations where the others use layout_next.
        Intent intent = new Intent(activity, InventOrderPicActivity.class);
        intent.putExtra("id", ordertype);
        intent.putExtra("guid", customer.getGuid());
        intent.putExtra("name", customer.getName());
        intent.putExtra("lguid", customer.getLguid());
        intent.putExtra("balance", customer.getBalance());
        intent.putExtra("rebate", customer.getRebate());
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InventOrderPicActivity) {
        } else {
            activity.startActivityForResult(intent, 3);
        }
    }


    /**
     * Reopens a saved order: the orderid extra becomes orderId. init then loads it through
     * ToolOrder.upInfo when id is 4, 5 or 11; ReserveInfo when id is 18; and orderInfoCprice when
     * id is 9, 16 or 22.
     */
    public static void start(Activity publishBuysendActivity, int id, int orderId) {
        Intent intent = new Intent();
        intent.setClass(publishBuysendActivity, InventOrderPicActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderId);
        publishBuysendActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InventOrderPicActivity) {
        } else {
            publishBuysendActivity.startActivityForResult(intent, 3);

        }
    }

    /**
     * Fragment counterpart of the orderid overload, with the request-3 result returned to the
     * fragment.
     */
    public static void start(Fragment fragment, int id, int orderId) {
        Activity mActivity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(mActivity, InventOrderPicActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderId);
        mActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InventOrderPicActivity) {
        } else {
            fragment.startActivityForResult(intent, 3);
        }
    }


    /**
     * Passes only a type extra, which initView reads into typeback. With a non-zero typeback, a
     * successful save or a failed print restarts a blank document instead of closing the screen
     * (MyHandler case 103). The screen is started without a result.
     */
    public static void start(Activity publishBuysendActivity, int type) {
        Intent intent = new Intent(publishBuysendActivity, InventOrderPicActivity.class);
        intent.putExtra("type", type);
        publishBuysendActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InventOrderPicActivity) {
        } else {
            publishBuysendActivity.startActivity(intent);
        }
    }

    /**
     * Upid of the last EditCancel call. It is kept so that callBack case 7 can repeat the same
     * cancel after a re-login.
     */
    int EditCancelupid;
    /**
     * Self reference set in initView and used as the Context for dialogs and child screens.
     * handleMessage ignores every message while it is still null.
     */
    private InventOrderPicActivity activity;
    private Intent bundle;
    /**
     * Company guid read from storage in initView. share() sends it with the share request.
     */
    private String cguid;
    /**
     * Working copy of the document's supplier or client guid. initsource treats a non-null value,
     * taken from the guid extra, as a supplier picked before launch; most other methods refresh it
     * from inventoryDate before use.
     */
    private String clientguid;
    private CustomerOrderPicFrament customerOrderFrament;
    private GoodListPicOrderFrament goodListOrderFrament;
    /**
     * Product info prepared by ToolCprice.backGoodInfo in additem. price2 consumes it when the new
     * detail is built, and stocktakes update it with store quantities first.
     */
    private ProInfo goodsinfo;
    private KeyBoardPicFragment keyBoardFragment;
    private KeyBoardWordFragment keyBoardWordFragment;
    /**
     * Cost-price permission, read once in adapter(). Without it, savepay asks to confirm an owing
     * order instead of opening the payment screen. changeprice also refuses to toggle the transfer
     * price mode unless the document is already in cost-price mode, and the "more" popup labels
     * the transfer item accordingly.
     */
    boolean product_costprice;
    /**
     * Shop guid loaded from storage. initObject and restartOrder copy it into new documents. A
     * shop picked under request 2 or a transfer selection replaces it, and a successful save
     * writes the document's shop back to storage and to this field.
     */
    private String sguid;
    private String sharecustomername;
    public String str;
    Toast toast;
    /**
     * The guid a chosen transfer-in shop must differ from. For transfer documents initView sets it
     * from the stored shop, and source() later sets it from the document's client guid. Request 18
     * and MyHandler case 18 both reject a pick equal to it.
     */
    private String toguid;

    /**
     * Default product from ToolString. network() compares each product against its pguid, and on a
     * match it builds the line without asking the server. When no default is saved, a new instance
     * is given the all-zero pguid so that getPguid() is never null inside network().
     */
    private GoodDefaultSave goodDefaultSave;
    @BindView(R.id.rlv_goodsdetail)
    RecyclerView lvShow;
    private DetailOrderPicAdapter adapter;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_owing)
    TextView tv_owing;
    @BindView(R.id.tv_owing_balance)
    TextView tv_owing_balance;
    @BindView(R.id.tv_textchange)
    TextView tv_textchange;
    @BindView(R.id.tv_all)
    TextView tv_all;

    @BindView(R.id.tv_pic)
    TextView tv_pic;


    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.tv_numjp)
    TextView tv_numjp;

    @BindView(R.id.tv_refresh)
    TextView tv_refresh;

    @BindView(R.id.tv_username)
    TextView tv_username;


    @BindView(R.id.iv_recede)
    ImageView iv_recede;
    /**
     * Toggled by the return icon. While it is true, each label scan subtracts one unit instead of
     * adding one, because showsource passes -1 to addItmenumPie.
     */
    private boolean checkrecede = false;


    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    @BindView(R.id.ll_recede)
    LinearLayout cb_recede;

    @BindView(R.id.tv_share)
    TextView tv_share;

    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;

    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;

    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;


    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;

    @BindView(R.id.tv_remark)
    TextView tv_remark;


    @BindView(R.id.iv_remarkpic)
    ImageView iv_remarkpic;
    @BindView(R.id.right_keyboard)
    FrameLayout right_keyboard;

    @BindView(R.id.left_keyboard)
    FrameLayout left_keyboard;

    @BindView(R.id.top_custlayout)
    FrameLayout top_custlayout;
    /**
     * Draft JSON read in initView from the file keyed by ToolOrder.getKey(ordertype). initoff
     * restores the document from it whenever it is not blank; restartOrder and successful saves
     * empty that file.
     */
    private String saleorderfile = "";
    boolean saomiao;
    private int orderid;

    String etcode;
    private int ordertype;
    /**
     * The document being edited, shared by almost every method. initObject creates it lazily, and
     * it is replaced wholesale by server replies (change2), by loaded orders (toolBack), by
     * failed-save restores (owingsave) and by JSON reloads after child screens. Callers therefore
     * re-read the field each time rather than keeping a reference.
     */
    private InventoryDate inventoryDate;

    /**
     * Product group that is currently receiving a label scan. sourceScan and soucreChange set it,
     * addItmenumPie names it in the toast, and showsource moves it to the top of the list.
     */
    private InventoryDateDetail inventoryDateDetail;
    private String appStr = null;
    private String sname = null;
    private String pguid = null;// 产品guid
    /**
     * Supplier rebate as a percentage. A value of 100 leaves prices unchanged; any other value
     * scales scanned prices in soucreChange, so with 90 a price of 8400 becomes 7560.
     */
    private int rebate = 100;// 折扣
    /**
     * Selects which follow-up message delayRunSql sends once the ToolSql sync finishes. A value of
     * 1 gives message 3 (startAddGoods) and -1 gives message 6 (initoff). The 0 passed by source()
     * maps to no message, so that call only syncs.
     */
    private int sqslId = 0;
    private ToolSql toolSql = null;
    private int js = 0;
    /**
     * Entry id from the intent, default 2. initView uses it to choose the document kind, init uses
     * it to choose the load path, and Saveinvent uses it to decide between closing and message
     * 103.
     */
    private int getId = 2;
    private int ordertype2 = 1;
    /**
     * A value of -1 means a new document; any other value makes init load that order. source()
     * resets it to -1 once a document is on screen, so a later redraw never reloads.
     */
    private int orderId = -1;
    /**
     * Scratch values for one label scan. price holds the summed base, client and SKU price before
     * rate and rebate; type is the scanned product guid; position is its group index or -1;
     * packagecount is the number of pieces per pack, used by addItmenumPie.
     */
    private long price = 0;
    private String specialinfo = "";
    private int packagecount = 1;
    private String type = "";
    private int position = -1;
    /**
     * When true, a non-zero history price returned by a scan replaces the computed price.
     * showsource also copies the flag onto the detail.
     */
    private boolean ishistoryprice = true;
    /**
     * Scanner preference read per phone key. Together with the label-code setting, it decides in
     * initView whether the screen starts in label mode.
     */
    private int scan = 0;
    /**
     * Input mode of the search field. A value of 0 filters the product-list fragment on every
     * change; 1 treats the input as label codes and sends them to barcodeAll.
     */
    private int goodshow = 0;
    /**
     * Both this field and isplay come from the same printAddRecede setting. This one gates the
     * success sound in showsource; isplay gates the failure sound in barcodeAll.
     */
    private boolean ismedia = false;
    /**
     * Shops offered in the transfer-in popup. The list is built once from the local Shop table and
     * reused on later taps.
     */
    private ArrayList<GvDate> shops = null;
    /**
     * Whether the word keyboard opens alongside the number keyboard. The value is persisted per
     * phone key and toggled by the tv_numjp button.
     */
    boolean isopenword = false;


    /**
     * Pguid of the last expanded product group. onGroupExpand and the scroll listener search for
     * it to find which header to reset or re-highlight; restartOrder clears it.
     */
    private String currentpos = null;
    /**
     * Phase of the blinking border. MyHandler case 201 flips it every 500 ms to alternate two
     * backgrounds.
     */
    private boolean isback = false;
    View.OnTouchListener baseTouchListener = l; // 记下触摸坐标，日期弹窗按坐标定位
    /**
     * Takes over touches on the two inputs. It returns true for them, so the views' own touch
     * handling does not run and the keyboard fragments appear in place of the system keyboard.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v.equals(tvCustomer)) {
                //隐藏软键盘
                if (typekeyboard != 1) {
                    // The system keyboard is hidden unless the supplier input is already the
                    // keyboard target (typekeyboard 1).
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The document may not exist yet, and its reserveguid is read right below.
                if (inventoryDate == null) {
                    initObject();
                }
                //隐藏客户名称
                tvCustomerShow.setVisibility(View.GONE);
                String reserveguid = inventoryDate.getReserveguid();

                // A document with a reserveguid keeps its supplier: the touch is consumed without
                // opening the list.
                if (ToolString.getInstance().isEmpty(reserveguid)) {
                    showkeyBoardFragment();
                    showCustomerListFragment();
                }
                return true;
            } else if (v.equals(cet_add_goods)) {

                // Product input: the number keyboard is shown, gone() restores the header label,
                // and then the product search takes focus.
                showkeyBoardFragment();
                gone();
                showGoodListFragment();
                return true;
            }


            // Any other view keeps its default touch handling.
            return false;
        }
    };


    /**
     * Set after a successful save, hold or payment result. Closing the screen through message 2
     * then posts RxList so lists elsewhere reload.
     */
    private boolean refresh = false;
    /**
     * Items of the "more" popup, rebuilt on every showOrder call and cleared in destroy.
     */
    private ArrayList<GvDate> mlist = null;

    /**
     * Sound players are kept so the previous instance can be released before a new one starts, and
     * again in destroy.
     */
    private MediaPlayer mediaPlayeSmwc;
    private MediaPlayer mediaPlayerFaile;
    private boolean isplay;

    /**
     * Print request built by print2 and read by OrderTemp, including when callBack case 13 repeats
     * it after a re-login.
     */
    private OrderPrint orderPrint;
    /**
     * Last successful scan reply. sourceScan, soucreChange and addItmenumPie all read it, so a new
     * scan overwrites what they use.
     */
    private ScanCodeOrder scanCodeOrder = null;


    // 等待数据库操作完成后按 sqslId 通知界面
    private Runnable delayRunSql = new Runnable() {

        // Polls ToolSql every 500 ms until its sync completes, then turns sqslId into a handler
        // message. Once destroy has cleared toolSql, the runnable does nothing and stops reposting
        // itself.
        @Override
        public void run() {

            if (null != toolSql) {
                if (toolSql.isComplete()) {
                    if (null != delayRunSql && tv_all != null) {
                        // Drops any queued copy of this runnable so the completion message is sent
                        // only once.
                        mMyHandler.removeCallbacks(delayRunSql);

                    }
                    if (null != mMyHandler) {


                        // The mapping is 1 → 3 (startAddGoods), 2 → 4, 4 → 5, -1 → 6 (initoff) and
                        // 5 → 10; any other sqslId sends nothing.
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
                    // The sync is still running, so the check repeats in 500 ms.
                    mMyHandler.postDelayed(delayRunSql, 500);
                }
            }
        }
    };
    /**
     * Receives documents loaded by ToolOrder (upInfo, ReserveInfo, orderInfoCprice). It makes the
     * loaded document the current one and redraws everything through source().
     */
    private ToolOrder.ToolBack toolBack = new ToolOrder.ToolBack() {


        @Override
        public void callBack(InventoryDate inventoryDate) {


            InventOrderPicActivity.this.inventoryDate = inventoryDate;
            // The loaded order is stamped with this screen's document kind before the UI reads it.
            inventoryDate.setOrdertype(ordertype);

            source();
        }
    };
    boolean issaomiao = false;
    /**
     * Group count recorded by onViewClick. A payment result that reloads the document resets it to
     * -1.
     */
    private int size = -1;
    /**
     * Which permission flow to resume after the system permission dialog: 3 for the camera, 2 for
     * sharing.
     */
    private int permissiontype = 0;
    private String uname;

    /**
     * 商品
     */
    private int typekeyboard;


    /**
     * Created in initView and set to null in destroy, which is why later uses check it for null.
     */
    private MyHandler mMyHandler;


    /**
     * Input that keyboard events write into: the product search (typekeyboard 2) or the supplier
     * input (typekeyboard 1). A typekeyboard of 3 or more only changes which background is
     * restored when focus moves away.
     */
    private TextView currentEdit = null;
    /**
     * Type extra from the intent. A value of 0 closes the screen after a save; any other value
     * restarts a blank document (MyHandler case 103).
     */
    private int typeback;
    /**
     * True after keyBoardWordFragment() opened the system keyboard, so closeKeyboard knows there
     * is one to hide.
     */
    boolean issoft = false;

    /**
     * Flips the scan direction between add and return and swaps the checkbox icon to match.
     */
    @OnClick(R.id.iv_recede)
    void clickRecede() {
        checkrecede = !checkrecede;
        if (checkrecede) {
            iv_recede.setImageResource(R.drawable.icon_checked);
        } else {
            iv_recede.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
    }

    /**
     * Which request a 1011 reply interrupted. callBack uses it to repeat that request after the
     * re-login.
     */
    private int netType;
    String networkpguid;
    int networknum;
    // 网络请求重试时按 netType 重新执行对应操作
    private CallBack callBack = new CallBack() {
        // ToolLogin calls this after a re-login. Each case matches the netType set in one
        // request's 1011 branch and repeats that request. Arguments come from fields saved before
        // the first attempt (networkpguid, networknum, etcode, EditCancelupid) or from the current
        // document, so those fields must still hold the interrupted values.
        @Override
        public void back() {
            switch (netType) {

                case 4:
                    ClientShopInfo_V1();

                    break;
                case 7:
                    EditCancel(0, EditCancelupid);

                    break;
                case 1:

                    network(networkpguid, networknum);
                    break;
                case 2:

                    barcodeAll(etcode);
                    break;
                case 8:
                    SaveinventoryDate();
                    break;
                case 11:
                    share();
                    break;
                case 6:
                    ordereditunlock();
                    break;
                case 3:
                    Saveinvent();
                    break;
                case 13:
                    OrderTemp();
                    break;
                case 15:
                    owingsave();
                    break;
                case 5:
                    change2();
                    break;

            }
        }
    };


    /**
     * Print helper bound in printnet. OrderTemp prints through it only when it has been set.
     */
    private ToolPrint toolPrint;
    /**
     * Unit names for packs and pieces used in the totals line. initView and restartOrder fall back
     * to the literals there when settings have none.
     */
    private String packageUnit;
    private String productUnit;


    /**
     * Callbacks from ToolPrint for a print started in printnet. They either carry on to print2 or
     * end the flow.
     */
    PrintInteface printInteface = new PrintInteface() {


        @Override
        public void printprinters(List<String> list) {
            // Printers were chosen, so print2 either sends the temporary print or restarts the
            // document.
            print2(list);
        }

        @Override
        public void prinyType(boolean isPrint) {
            // Print choice reported by ToolPrint.
            isprint = isPrint;

        }

        @Override
        public void faile() {
            dismissProgressDialog();

            // A failure outside a temporary print ends the order the same way a save does: message
            // 103 closes the screen or restarts the document.
            if (!isBillOfGoods) {
                if (null != mMyHandler) {
                    mMyHandler.sendEmptyMessage(103);
                }
            }

        }

        /**
         * 分享信息
         * @param data
         */
        @Override
        public void share(String data) {

        }

        // The user backed out of printing, so only the progress dialog is dismissed.
        @Override
        public void back() {
            dismissProgressDialog();
        }

        @Override
        public void sucess() {

        }

    };
    private boolean isprint = false;
    /**
     * Colour/size rows of the group being scanned. addItmenumPie updates them in place, and
     * showsource writes them back onto the detail.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2all;

    private int isshare = 0;
    boolean isprintorder = false;


    /**
     * Reads settings and launch extras and fixes ordertype from the id before adding the
     * product-list fragment, which takes that final ordertype in newInstance. It then wires the
     * inputs and the list. The document itself is not loaded here; doBusiness calls init for that.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The scan-success sound follows the printAddRecede setting.
        ismedia = ToolString.getInstance().printAddRecede() == 1;
        tv_pic.setVisibility(View.GONE);
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Devices without a camera lose the scan button.
        if (!ToolSysEnv.isCarmer(this)) {
            ivSaomiao.setVisibility(View.GONE);
        }
        // Word-keyboard preference, stored per phone key so each signed-in user keeps their own.
        isopenword = ToolFile.getInt(phone + "isopenword", 0) == 1;
        toolSql = ToolSql.getInstance();
        tv_date.setOnTouchListener(baseTouchListener);
        activity = this;
        goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        // Guarantees a non-null default product with a non-null pguid for network().
        if (goodDefaultSave == null) {
            goodDefaultSave = new GoodDefaultSave();
            goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
        }
        tv_username.setText("选择业务员");
        // Unit names needed by the empty totals line built below.
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }

        // Initial totals line; allNum replaces it once a document exists.
        str = " 0款   0 " + productUnit + " 共：0 " + productUnit + "  ¥" + ToolString.getInstance().doudefalt();
        tv_all.setText(str);
        mMyHandler = new MyHandler();
        bundle = getIntent();
        // Defaults: id 2, orderid -1 (new document) and ordertype 2.
        typeback = bundle.getIntExtra("type", 0);
        getId = bundle.getIntExtra("id", 2);
        pguid = bundle.getStringExtra("pguid");
        clientguid = bundle.getStringExtra("guid");
        orderId = bundle.getIntExtra("orderid", -1);
        ordertype = bundle.getIntExtra("ordertype", 2);
        // Ids 1, 4, 7, 9, 16 and 18 give a purchase with payment. Ids 5 and 22 give a stocktake
        // (ordertype 3), and 10 and 11 give a transfer (ordertype 4). Any other id keeps the
        // ordertype extra and only hides payment.
        if (getId != 1 && getId != 4 && getId != 7 && getId != 9 && getId != 16 && getId != 18) {
            tv_pay.setVisibility(View.GONE);
            if (getId == 5 || getId == 22) {
                tvCenter.setText("盘点单");
                tv_share.setVisibility(View.GONE);
                tv_refresh.setVisibility(View.GONE);
                tv_owing_balance.setVisibility(View.GONE);
                tv_owing.setText("盘点");
                tvCustomerShow.setVisibility(View.GONE);
                tvCustomer.setVisibility(View.GONE);
                tvCustomerShow.setText("「盘点」");
                ordertype = 3;
            } else if (getId == 10 || getId == 11) {
                tvCenter.setText("调拨单");
                tv_refresh.setVisibility(View.GONE);
                tv_share.setVisibility(View.GONE);
                tv_owing_balance.setVisibility(View.GONE);
                tv_owing.setText("确定");
                tvCustomerShow.setText("「选择调入门店」");
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                ordertype = 4;
                toguid = ToolFile.getString(phone + "sguid");
                sguid = null;
            }
        } else {
            // Purchase: the supplier prompt, payment, share and reprice controls are shown.
            tv_owing_balance.setVisibility(View.VISIBLE);
            tvCenter.setText("采购单");
            ordertype = 2;
            tvCustomer.setHint("「输入供应商」");
            tvCustomerShow.setText("「输入供应商」");
            tv_pay.setText("付款");
            tv_share.setVisibility(View.VISIBLE);
            tv_refresh.setVisibility(View.VISIBLE);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Added only once; the GOODLIST tag identifies it in the fragment manager.
        if (goodListOrderFrament == null) {

            goodListOrderFrament = GoodListPicOrderFrament.newInstance(ordertype);
            transaction.add(R.id.rl_goodlist, goodListOrderFrament, GOODLIST).commit();
        }

        // Draft for this document kind, restored later by initoff.
        saleorderfile = ToolFile.getRead(ToolOrder.getInstance().getKey(ordertype));
        cguid = ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");
        appStr = ToolFile.getString(phone + "cname");
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        // Enter and IME actions on either input go to onEditorAction.
        tvCustomer.setOnEditorActionListener(this);
        cet_add_goods.setOnEditorActionListener(this);
        // The touch listener replaces the system keyboard with the keyboard fragments for both
        // inputs.
        tvCustomer.setOnTouchListener(touchListener);
        cet_add_goods.setOnTouchListener(touchListener);
        // adapter() reads the cost-price permission before building the list.
        adapter();
        isplay = ToolString.getInstance().printAddRecede() == 1;
        scan = ToolFile.getInt(phone + "scan", 0);
        String getstring = ToolString.getInstance().valueSaomiao();
        // Label mode is used only when the scan preference is 1 and the scan setting equals the
        // label-code value. Otherwise the field searches item numbers and names.
        if (scan == 1 && getstring.equals("标签码")) {
            tv_textchange.setText("条码");
            goodshow = 1;
            cet_add_goods.setHint("搜索标签码");
            tv_textchange.setVisibility(View.VISIBLE);
            cb_recede.setVisibility(View.VISIBLE);
            // commit() is asynchronous, so resetting the product list's keyword is posted 200 ms
            // later.
            tv_textchange.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (goodListOrderFrament != null) {
                        goodListOrderFrament.setKeywordcustomer("");
                    }

                }
            }, 200);
        } else {
            // Product mode: the return checkbox and the mode toggle are hidden.
            cb_recede.setVisibility(View.GONE);
            cet_add_goods.setHint("搜索货号、品名");
            goodshow = 0;
            tv_textchange.setVisibility(View.GONE);
            tv_textchange.setText("商品");
        }
    }


    /**
     * Handles leaving the screen. An open supplier list is closed first. An empty document closes
     * at once (message 2), and a missing shop is prompted for. Otherwise a dialog lets the user
     * hold the order or leave.
     */
    public void back() {
        // The back action only closes the supplier overlay when it is showing.
        if (top_custlayout.getVisibility() == View.VISIBLE) {
            hideCustomerlistFrament();
            return;
        }
        // Nothing to save: message 2 releases any hold or edit lock and finishes.
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() <= 0) {
            mMyHandler.sendEmptyMessage(2);
            return;
        }
        // This local holds the document's shop, not the field of the same name.
        String sguid = inventoryDate.getSguid();
        if (ToolString.getInstance().isEmpty(sguid)) {
            show();
            return;
        }

        ArrayList<InventoryDateDetail> detailsss = inventoryDate.getDetails();
        if (detailsss == null || detailsss.size() == 0) {
            mMyHandler.sendEmptyMessage(2);
        } else {

            // Both dialog listeners may end in orderUpSave(1). That saves a held order, and
            // Saveinvent then closes or restarts.
            DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("单据尚未保存，是否退出?", " 挂单", "退出");
            dialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                    // Cancel path: a document that serialises to the same JSON as the stored
                    // order2 copy, or one opened for editing, closes without saving. A never-held
                    // document (upid 0) is saved as an automatic hold, and an already-held one
                    // just closes.
                    String order2 = ToolFile.getString(phone + "order2");
                    String json = ToolGson.getInstance().toJson(inventoryDate);
                    if (order2.equals(json)) {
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
                public void onClick(DialogShowCancle dialog) {
                    // Confirm path: a manual hold (isauto false) is always saved.
                    dialog.dismiss();
                    inventoryDate.setIsauto(false);
                    orderUpSave(1);
                }
            }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                }
            }).setshow(true);
            dialog.show();
        }
    }

    /**
     * Routes all header and toolbar taps. Most branches call gone() first, so the header shows the
     * supplier again before anything else happens.
     */
    @OnClick({R.id.ll_back, R.id.tv_textchange, R.id.tv_numjp, R.id.tv_pic, R.id.tv_share, R.id.tv_print, R.id.tv_refresh, R.id.tv_staylist,
            R.id.iv_saomiao, R.id.tv_date, R.id.tv_username, R.id.tv_more, R.id.ll_remark, R.id.tv_center, R.id.tv_customer_show, R.id.tv_stay, R.id.tv_owing,
            R.id.tv_pay})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Opens the remark editor with the first remark or a blank one; request 21 stores the
            // result.
            case R.id.ll_remark:
                gone();
                ArrayList<OrderRemark> arrayList = inventoryDate.getRemarks();
                OrderRemark orderRemark = new OrderRemark();
                if (arrayList != null && arrayList.size() != 0) {
                    orderRemark = arrayList.get(0);
                }
                RemarkActivity.start(activity, orderRemark, 1, null, 21);
                break;
            // Pays the whole total; see savepay.
            case R.id.tv_pay:
                gone();
                savepay();
                break;
            // Header supplier label: ignored for stocktakes and opens the shop popup for
            // transfers. Otherwise it switches to supplier entry, unless the document carries a
            // reserveguid.
            case R.id.tv_customer_show:
                if (inventoryDate == null) {
                    initObject();
                }
                if (ordertype == 3) {
                    break;
                }
                if (ordertype == 4) {
                    onshopClick();
                    break;
                }

                String reserveguid = inventoryDate.getReserveguid();

                if (ToolString.getInstance().isEmpty(reserveguid)) {
                    // The old input would keep its blinking border, so its background is reset
                    // before focus moves.
                    if (currentEdit != null) {
                        if (typekeyboard >= 3) {
                            currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
                        } else {
                            currentEdit.setBackgroundResource(0);
                        }
                    }
                    forceOpenSoftKeyboardCustomer();
                }
                break;
            // Asks the server to reprice every line; an empty document is refused with a toast.
            case R.id.tv_refresh:
                if (inventoryDate != null && inventoryDate.getDetails().size() == 0) {
                    ToolAlert.showLengthToast("请选择商品");
                } else {
                    change2();
                }
                break;
            // Switches between label and product search. Going back to product mode also refocuses
            // the product list.
            case R.id.tv_textchange:
                goodshow = goodshow == 0 ? 1 : 0;
                if (goodshow == 1) {
                    cet_add_goods.setHint("搜索标签码");
                    cb_recede.setVisibility(View.VISIBLE);
                    tv_textchange.setText("条码");
                } else {
                    cb_recede.setVisibility(View.GONE);
                    cet_add_goods.setHint("搜索货号、品名");
                    tv_textchange.setText("商品");
                    showGoodListFragment();
                }
                break;
            // Temporary print, with permission checks in printtemp.
            case R.id.tv_print:
                printtemp();
                break;
            case R.id.tv_stay:
                gone();
                savepanding();
                break;
            // Settles the order as owing. Purchases go through payowingsave with its supplier
            // checks; other kinds are prepared here.
            case R.id.tv_owing:
                gone();
                if (ordertype == 2) {
                    payowingsave();
                    break;
                }
                // Payment fields are reset so the whole total is owing with no payments or
                // discounts. An order id is assigned if missing, the version is incremented, and
                // the document is saved under phone + "order" before confirmation.
                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    String clientguid = inventoryDate.getClientguid();
                    inventoryDate.getDetails();
                    allNum();
                    inventoryDate.setCname(appStr);
                    inventoryDate.setSalesname(null);
                    inventoryDate.setSalemobile(null);
                    inventoryDate.setActamount(inventoryDate.getTotalamount());
                    inventoryDate.setOwing(inventoryDate.getTotalamount());
                    inventoryDate.setPayamount(0L);
                    inventoryDate.setPays(null);
                    inventoryDate.setSmallamount(0l);
                    inventoryDate.setRebate(100);
                    inventoryDate.setOrdertype(ordertype);
                    inventoryDate.setConsumptionamount(0l);
                    inventoryDate.setConsumptionintegral(0l);
                    inventoryDate.setOwing(inventoryDate.getTotalamount());
                    if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
                        inventoryDate.setOrderid(ToolString.getInstance().uuid());
                    }
                    int version = inventoryDate.getVersion();
                    inventoryDate.setVersion(version + 1);
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                    // Stocktakes need no client: confirm, then submit.
                    if (ordertype == 3) {
                        inventoryDate.setClientname("盘点");
                        start();
                        break;
                    }
                    // Transfers submit only when both shops are set; otherwise the tap has no
                    // further effect.
                    if (!ToolString.getInstance().isEmpty(clientguid) && !ToolString.getInstance().isEmpty(sguid)) {
                        start4();
                    }
                }
                break;
            // Salesperson picker; the choice returns under request 99.
            case R.id.tv_username:
                gone();
                if (inventoryDate != null)
                    ShopUserActivity.start(activity, 1, "选择业务员", inventoryDate != null ? inventoryDate.getSalemobile() : null, null, 99);
                break;
            // Same flow as the hardware back key.
            case R.id.ll_back:
                gone();
                back();
                break;
            // Opens a date picker at the document date, or at today when none is set.
            case R.id.tv_date:
                gone();
                if (inventoryDate == null) {
                    initObject();
                }
                String date = inventoryDate.getOrderdate();
                if (inventoryDate != null && inventoryDate.getOrderdate() == null) {
                    date = ToolDateTime.getInstance().getdate();
                }
                // 日历控件
                Calendar calendar = Calendar.getInstance();
                // ToolDateTime turns the date string into milliseconds for the picker's calendar.
                long longt = ToolDateTime.getInstance().longtian(date);
                calendar.setTime(new Date(longt));
                DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Log.d("info", "返回的日期是==" + year + "年" + month + "月" + dayOfMonth + "日");
                        // Calendar months are zero-based, so a picked month value of 0 becomes "1"
                        // in the string.
                        String pay = year + "-" + (month + 1) + "-" + dayOfMonth;
                        //判断选择的时间是否大于当前时间//大于当前时间后显示当前时间
                        long timeDay = ToolDateTime.getInstance().getTimeDay(pay);
                        // A positive getTimeDay result is clamped to today, the same rule
                        // MyHandler case 99 applies to the other date picker.
                        if (timeDay > 0) {
                            if (inventoryDate != null) {
                                inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                            }
                        } else {
                            if (inventoryDate != null) {
                                inventoryDate.setOrderdate(pay);
                            }
                        }
                        tv_date.setText("日期：" + inventoryDate.getOrderdate());
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();


                break;

            // "More" popup; its choice comes back as message 70 and is handled by code().
            case R.id.tv_more:
                gone();
                showOrder();
                break;
            // Toggles the word keyboard and saves the choice per user.
            case R.id.tv_numjp:
                isopenword = !isopenword;
                ToolFile.putInt(phone + "isopenword", isopenword ? 1 : 0);
                if (isopenword) {
                    tv_numjp.setVisibility(View.GONE);
                    showkeyBoardWordFragment();
                } else {
                    hidekeyBoardWordFragment();
                }

                break;
            // Held-orders list, request 20.
            case R.id.tv_staylist:
                staylist();
                break;

            // Camera scanning requires a shop first.
            case R.id.iv_saomiao:
                gone();
                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    if (!ToolString.getInstance().isEmpty(sguid)) {
                        camera();
                    } else {

                        show();
                    }
                }
                break;
            // Temporary share, with permission checks in shareper.
            case R.id.tv_share:
                shareper();
                break;
        }

    }

    /**
     * Hides the supplier overlay and puts the header label back, showing the supplier name or the
     * prompt.
     */
    private void hideCustomerlistFrament() {
        top_custlayout.setVisibility(View.GONE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (customerOrderFrament != null)
            transaction.hide(customerOrderFrament);

        // The label reflects whichever client the document now holds.
        if (inventoryDate != null) {
            clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText("「输入供应商」");
            } else {
                tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
            }

        }
        tvCustomerShow.setVisibility(View.VISIBLE);

    }


    /**
     * Shows the transfer-in shop popup built from the local Shop table; the pick returns as
     * message 18.
     */
    private void onshopClick() {
        if (shops == null) {
            ArrayList<Shop> shiplist = null;
            ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
            if (shopDao != null) {
                shiplist = (ArrayList<Shop>) shopDao.queryBuilder().list();
            } else {
                shiplist = new ArrayList<>();
            }
            shops = new ArrayList<>();
            Shop shop = null;
            GvDate shipdate = null;
            for (int i = 0; i < shiplist.size(); i++) {
                shop = shiplist.get(i);
                // The guid travels in GvDate's second slot; MyHandler case 18 reads it back
                // through getImg().
                shipdate = new GvDate(shop.getName(), shop.getGuid());
                shops.add(shipdate);
            }
        }
        // The popup posts its selection to mMyHandler with what = 18.
        PopGvDateListMenuView popListMenuView = new PopGvDateListMenuView(activity, shops,mMyHandler,18);
        popListMenuView.showAsDropDown(tvCustomerShow);
    }

    /**
     * 取消
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on its down action runs the same path as the back button. The method returns true
        // for every key, so the default handler never finishes the activity on its own.
        if (event.getKeyCode() != KeyEvent.KEYCODE_X) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                gone();
                back();
            }
        }
        return true;
    }

    /**
     * Temporary print. It fills the default supplier for purchases and checks products and shop,
     * then starts ToolPrint if the permission for that document kind is granted.
     */
    private void printtemp() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();
            // A purchase without a supplier borrows the default supplier when one is set.
            if (ordertype == 2 && ToolString.getInstance().isEmpty(clientguid)) {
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
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            // No products gets its own message; products without a shop fall through to show().
            if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                if (details == null || details.size() == 0) {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                } else {
                    show();
                }
            } else {
                // Marks the flow as a temporary print so print2 sends it instead of restarting the
                // order.
                isBillOfGoods = true;
                inventoryDate.setCname(appStr);
                // Balance after this order is history balance minus owing, so 5000 and 1200 give
                // 3800; the shop balance is computed the same way.
                inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());
                inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());
                if (details != null && details.size() > 0) {
                    // Each kind has its own permission key: checkorder_printtemp for stocktakes,
                    // buyorder_printtemp for purchases, and allocationorder_printtemp for the
                    // rest, which also need a client.
                    if (ordertype == 3) {
                        if (!ToolString.getInstance().isEmpty(sguid)) {
                            if (permisstionsUtils.getPermissions("checkorder_printtemp")) {
                                printnet(1, null);
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        } else {
                            show();
                        }
                    } else if (ordertype == 2) {
                        if (!ToolString.getInstance().isEmpty(sguid)) {
                            if (permisstionsUtils.getPermissions("buyorder_printtemp")) {
                                printnet(1, null);
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        } else {
                            show();
                        }
                    } else {
                        if (ToolString.getInstance().isEmpty(clientguid) || ToolString.getInstance().isEmpty(sguid)) {
                            show();
                        } else {
                            if (permisstionsUtils.getPermissions("allocationorder_printtemp")) {
                                printnet(1, null);
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the current order. It needs a shop and at least one product; otherwise show() names
     * what is missing.
     */
    private void savepanding() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

            if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                show();
            } else {
                // A hold made here is manual, unlike the automatic hold back() may make.
                inventoryDate.setIsauto(false);
                orderUpSave(0);
            }
        }
    }

    /**
     * Payment path. It resolves the supplier for purchases, resets payment so the whole total is
     * owing, and saves the document under phone + "order" for the payment screen. It then either
     * pays through a single account, confirms an owing order, or opens InPayOrderActivity with
     * request 15.
     */
    private void savepay() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

            // Default supplier substitution, as in printtemp.
            if (ordertype == 2) {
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
                // These resets run before the shop and product check below, even when that check
                // fails.
                allNum();
                inventoryDate.setCname(appStr);
                inventoryDate.setSalesname(null);
                inventoryDate.setSalemobile(null);
                inventoryDate.setActamount(inventoryDate.getTotalamount());
                inventoryDate.setOwing(inventoryDate.getTotalamount());
                inventoryDate.setPayamount(0);
                inventoryDate.setPays(null);
                inventoryDate.setSmallamount(0);
                inventoryDate.setRebate(100);
                inventoryDate.setOrdertype(ordertype);
                inventoryDate.setConsumptionamount(0);
                inventoryDate.setConsumptionintegral(0);
                inventoryDate.setOwing(inventoryDate.getTotalamount());
                if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
                    inventoryDate.setOrderid(ToolString.getInstance().uuid());
                }
                // The version goes up on every local write made ahead of a submission.
                int version = inventoryDate.getVersion();
                inventoryDate.setVersion(version + 1);
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                // A missing shop or product list makes show() prompt instead of paying.
                if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                    show();
                } else {
                    try {
                        // Pay accounts for the document's shop come from the local DAO, sorted by
                        // orderno. Without a DAO session nothing further happens.
                        if (MyApplication.getInstance().getDaoSession() != null) {
                            ArrayList<Pay> pays = (ArrayList<Pay>) MyApplication.getInstance().getDaoSession2().getPayDao().queryBuilder().where(PayDao.Properties.sguid.eq(
                                    inventoryDate.getSguid())).orderAsc(PayDao.Properties.orderno).distinct().list();
                            if (pays == null) {
                                pays = new ArrayList<>();
                            }
                            // With exactly one account of accounttype 1, that account receives the
                            // whole total and its name and guid are copied into accountname and
                            // aguid. The order is then submitted without the payment screen.
                            if (pays.size() == 1 && pays.get(0).getAccounttype() == 1) {
                                inventoryDate.setSmallamount(0);
                                inventoryDate.setOwing(0);
                                inventoryDate.setActamount(inventoryDate.getTotalamount());
                                pays.get(0).setAmount(inventoryDate.getTotalamount());
                                if (pays.get(0).getName() != null && !pays.get(0).getName().equals("")) {
                                    pays.get(0).setAccountname(pays.get(0).getName());
                                }
                                if (pays.get(0).getGuid() != null && !pays.get(0).getGuid().equals("")) {
                                    pays.get(0).setAguid(pays.get(0).getGuid());
                                }
                                inventoryDate.setPayamount(inventoryDate.getTotalamount());
                                inventoryDate.setPays(pays);
                                owingsaveall();
                            } else {
                                // Otherwise, a user without cost-price permission confirms an
                                // owing order, and a user with it gets the payment screen.
                                if (!product_costprice) {
                                    inventoryDate.setOwing(inventoryDate.getTotalamount());
                                    inventoryDate.setPayamount(0);
                                    saveowingadd();
                                } else {
                                    inventoryDate.setOwing(0);
                                    InPayOrderActivity.start(InventOrderPicActivity.this, 15);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A database failure is reported through ToolSql.down, and the same choice
                        // is made without the single-account shortcut.
                        ToolSql.getInstance().down(activity, e);
                        inventoryDate.setOwing(0);
                        if (!product_costprice) {
                            inventoryDate.setOwing(inventoryDate.getTotalamount());
                            inventoryDate.setPayamount(0);
                            saveowingadd();
                        } else {
                            InPayOrderActivity.start(InventOrderPicActivity.this, 15);
                        }
                    }
                }
        }
    }

    /**
     * Asks to confirm settling as owing when cost-price permission is missing, then submits.
     */
    private void saveowingadd() {
        DialogShowCancle sweetAlertDialog = new DialogShowCancle(this);
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        sweetAlertDialog.setTitleText("没成本价权限, 确定欠款开单").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                owingsaveall();
            }
        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        sweetAlertDialog.show();
    }

    /**
     * Confirmation before a transfer is submitted.
     */
    private void start4() {
        DialogShowCancle sweetAlertDialog = new DialogShowCancle(activity);
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        sweetAlertDialog.setTitleText("确定调拨");
        sweetAlertDialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                owingsaveall();
            }
        });
        sweetAlertDialog.show();
    }

    /**
     * Confirmation before a stocktake is submitted.
     */
    private void start() {
        DialogShowCancle sweetAlertDialog = new DialogShowCancle(activity);
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        sweetAlertDialog.setTitleText("确定盘点?");
        sweetAlertDialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                // Stocktakes go out with checktype 2 and checkzero set.
                inventoryDate.setChecktype(2);
                inventoryDate.setCheckzero(true);
                owingsaveall();
            }
        });
        sweetAlertDialog.show();
    }

    /**
     * Final step before submission. It passes a document with a reserveguid through
     * ToolCprice.clearsource, clears name and mobile, ensures an order id, increments the version
     * and writes the document to the per-kind draft key before calling owingsave.
     */
    private void owingsaveall() {
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            ToolCprice.getInstance().clearsource(inventoryDate);
        }
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
            orderNo();
        }
        int version = inventoryDate.getVersion();
        inventoryDate.setVersion(version + 1);
        // owingsave reads this draft back if the server rejects the order.
        ToolFile.writeFile(ToolOrder.getInstance().getKey(ordertype), ToolGson.getInstance().toJson(inventoryDate));
        owingsave();
    }

    /**
     * Owing settlement for purchases: apply the default supplier, run the same shop and product
     * checks, then call owing().
     */
    private void payowingsave() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();

            if (ordertype == 2) {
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
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                show();
            } else {
                owing();
            }
        }
    }

    /**
     * Confirms an owing purchase. A document with a reserveguid must keep at least one line after
     * ToolCprice.clearsourceFinish. The default supplier is not allowed to carry debt.
     */
    private void owing() {
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            int count = ToolCprice.getInstance().clearsourceFinish(inventoryDate);
            if (count == 0) {
                ToolDialog.dialogShow(activity, "请选择商品");
                return;
            }
        }
        Customer customer = ToolString.getInstance().getDefaultSupplier();
        // The default supplier is refused; closing the message reopens supplier entry so another
        // supplier can be picked.
        if (customer != null && !ToolString.getInstance().isEmpty(customer.getGuid()) && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid()) && inventoryDate.getClientguid().equals(customer.getGuid())) {
            DialogShow sweetAlertDialog = new DialogShow(this);
            sweetAlertDialog.setCanceledOnTouchOutside(true);
            sweetAlertDialog.setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShow sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    forceOpenSoftKeyboardCustomer();
                }
            }).setTitleText("非实名供应商不能欠款。");
            sweetAlertDialog.show();
        } else {
            DialogShowCancle sweetAlertDialog = new DialogShowCancle(activity);
            sweetAlertDialog.setCanceledOnTouchOutside(true);
            // On confirm, payment fields are reset so the whole total is owing, with an empty
            // payment list and paysource 0.
            sweetAlertDialog.setTitleText("确定欠款开单?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    inventoryDate.setRebate(100);
                    inventoryDate.setSmallamount(0);
                    inventoryDate.setActamount(inventoryDate.getTotalamount());
                    inventoryDate.setPayamount(0);
                    inventoryDate.setOwing(inventoryDate.getTotalamount());
                    inventoryDate.setConsumptionamount(0);
                    inventoryDate.setConsumptionintegral(0);
                    inventoryDate.paysource = 0;
                    ArrayList<Pay> pays = new ArrayList<Pay>();
                    inventoryDate.setPays(pays);
                    owingsaveall();
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            });
            sweetAlertDialog.show();
        }
    }

    /**
     * Temporary share: fills the default supplier and checks products and shop, then requires
     * buyorder_sharetemp.
     */
    private void shareper() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();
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
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                if (details == null || details.size() == 0) {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时分享");
                } else {
                    show();
                }
            } else {
                if (permisstionsUtils.getPermissions("buyorder_sharetemp")) {
                    sharepermission();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        }
    }

    /**
     * Keys from the number keyboard. Type 1 submits the text as a label code in label mode,
     * ignoring empty text. Any other type replaces the focused input's text (defaulting to the
     * product search) and moves the cursor to the end.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(KeyboardPicBack result) {
        String mascode = result.keyboard;
        if (result.type == 1) {
            if (goodshow == 1) {
                if (!mascode.equals("")) {
                    barcodeAll(mascode);
                }
            }
        } else {
            Log.e("--------", typekeyboard + "====" + mascode);
            if (currentEdit == null) {
                currentEdit = cet_add_goods;
                typekeyboard = 2;
            }
            if (currentEdit != null) {
                currentEdit.setText(mascode);
                if (currentEdit instanceof EditText) {
                    ((EditText) currentEdit).setSelection(mascode.length());
                }
            }
        }
    }

    /**
     * 显示键盘
     */
    private void showkeyBoardFragment() {
        // Shows the number keyboard, adding it on first use, and also the word keyboard when that
        // preference is on.
        right_keyboard.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (keyBoardFragment == null) {
            keyBoardFragment = KeyBoardPicFragment.newInstance();
            transaction.add(R.id.right_keyboard, keyBoardFragment, KWYBOARD_SHOW).commit();
        } else {
            transaction.show(keyBoardFragment).commit();
        }
        tv_numjp.setVisibility(View.VISIBLE);
        if (isopenword) {
            showkeyBoardWordFragment();
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyFragment() {
        // Hides the keyboard area by setting its container and the word toggle to GONE.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (keyBoardFragment != null) {
            transaction.hide(keyBoardFragment);
        }
        tv_numjp.setVisibility(View.GONE);
        right_keyboard.setVisibility(View.GONE);
    }


    /**
     * Text from a keyboard replaces the focused input's content, and the cursor moves to the end.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(KeyboardBack keyboardBack) {
        String msg = keyboardBack.keyboard;
        if (currentEdit != null) {
            currentEdit.setText(msg);
            if (currentEdit instanceof EditText) {
                ((EditText) currentEdit).setSelection(msg.length());
            }
        }
    }

    //显示键盘
    private void showkeyBoardWordFragment() {
        // Shows the word keyboard and gives it the number keyboard's current text, so both edit
        // the same string. keyBoardFragment must already exist.
        left_keyboard.setVisibility(View.VISIBLE);
        FragmentTransaction bt = getSupportFragmentManager().beginTransaction();
        if (keyBoardWordFragment == null) {
            keyBoardWordFragment = KeyBoardWordFragment.newInstance(2);
            bt.add(R.id.left_keyboard, keyBoardWordFragment, KWYBOARD_WORD).commit();
        } else {
            bt.show(keyBoardWordFragment).commit();
        }
        keyBoardWordFragment.text = keyBoardFragment.text;
        if (keyBoardWordFragment.ll_all != null) {
            keyBoardWordFragment.ll_all.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets the word keyboard close itself: the flag and the preference are cleared, and the toggle
     * button comes back.
     */
    public void hidekeyBoardWordFragment2() {
        isopenword = false;
        ToolFile.putInt(phone + "isopenword", 0);
        hidekeyBoardWordFragment();
        tv_numjp.setVisibility(View.VISIBLE);
    }

    //隐藏键盘
    public void hidekeyBoardWordFragment() {
        // The preference is written as 0 here too, so a hidden word keyboard stays hidden on the
        // next launch.
        ToolFile.putInt(phone + "isopenword", 0);
        left_keyboard.setVisibility(View.GONE);
        FragmentTransaction bt = getSupportFragmentManager().beginTransaction();
        if (keyBoardWordFragment != null) {
            bt.hide(keyBoardWordFragment);
        }
    }

    //改变输入法
    public void keyBoardWordFragment() {
        // Opens the system keyboard on currentEdit after 100 ms. issoft lets closeKeyboard hide it
        // later. currentEdit must be set.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    issoft = true;
                    currentEdit.requestFocus();
                    inputMethodManager.showSoftInput(currentEdit, 0);
                }
            }
        }, 100);

    }

    //关闭软键盘
    private void closemkeyboard(EditText editText) {
        // Hides only when the input is attached to a window; issoft is cleared first.
        if (editText != null && activity != null) {
            issoft = false;
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (editText.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    //点击空白 关闭键盘
    public void closeKeyboard() {
        // For taps outside the inputs: both keyboard fragments go away, and the system keyboard
        // too if this screen opened it.
        hideKeyFragment();
        hidekeyBoardWordFragment();
        if (issoft) {
            closemkeyboard((EditText) currentEdit);
        }
    }

    //单据初始化或点击添加商品时的末尾条显示 刷新  商品键盘的商品名称
    public void upGuid(String proguid) {
        // A product chosen from the keyboard is kept in pguid, and syssql(1) runs. When ToolSql
        // finishes, message 3 opens the add-goods screen for it. The search text is cleared either
        // way.
        if (proguid != null) {
            pguid = proguid;
            syssql(1);//同步转换商品库
        }
        cet_add_goods.setText("");
    }

    //由键盘点击商品调用了
    public void addGoods(ProInfo good, int num) {
        // Quick add from a keyboard tap. An existing product only has its quantity overwritten
        // locally; a new product goes through additem and the server.
        if (inventoryDate == null || good == null) {
            return;
        }
        int pos = getPosition(good.getGuid());
        if (pos == -1) {
            //添加商品
            additem(good, num);
        } else {
            network2(num, pos);//不用请求服务器
        }
    }

    //直接原单价填充和处理
    private void network2(int num, int pos) {
        // Overwrites the quantity of the group's first colour/size row with num, recomputes the
        // amount and moves the group to the top. For example, price 2500 and num 3 give amount
        // 7500. The group must have at least one row.
        InventoryDateDetail detail = inventoryDate.getDetails().get(pos);
        ArrayList<InventoryItemData> items = detail.getColorsizes();
        items.get(0).setPiececount(num);
        items.get(0).setQuantity(num);
        // Stocktakes record the difference from stock, so stock 5 counted as 3 gives breakqty -2.
        // A count of 0 is flagged as zero.
        if (ordertype == 3) {
            items.get(0).setBreakqty(num - items.get(0).getOriginstore());
            if (num == 0) {
                items.get(0).setIszero(true);
            }
        }
        items.get(0).setAmount(items.get(0).getPrice() * (long) num);
        detail.setPiececount((int) items.get(0).getPiececount());
        detail.setQuantity(items.get(0).getQuantity());
        detail.setAmount(items.get(0).getAmount());
        // The edited product always ends at index 0, where new and updated lines appear.
        if (pos != 0) {
            inventoryDate.getDetails().remove(pos);
            inventoryDate.getDetails().add(0, detail);
        }
        pguid = detail.getPguid();
        Log.e("-----network-", pguid + "=====network=");
        goodDefaultSave.getPguid();
        // Store info and the history flag on the moved group are cleared.
        inventoryDate.getDetails().get(0).proStoreInfoV = null;
        inventoryDate.getDetails().get(0).ishistory = false;
        adapter.notifyDataSetChanged();
        allNum();
    }

    //填充商品信息并判断是否需要请求网络
    private void additem(ProInfo good, int num) {
        // ToolCprice builds product info for this document. A null result means the product cannot
        // be added, and nothing happens.
        pguid = good.getGuid();
        if (pguid != null) {
            goodsinfo = ToolCprice.getInstance().backGoodInfo(good, inventoryDate, goodDefaultSave);
            if (goodsinfo == null) {
                return;
            }
            network(pguid, num);//默认是网络请求
        }
    }

    //1 网络请求商品信息
    private void network(final String pguid, final int num) {
        // Arguments are saved for callBack case 1. The default product skips the request and goes
        // straight to price().
        networkpguid = pguid;
        networknum = num;
        Log.e("-----network-", pguid + "=====network=");
        if (goodDefaultSave.getPguid().equals(pguid)) {
            price(null, num);
        } else {
            Observable<GlobalResponse<ProStoreInfoV>> storeInfo = RetrofitManager.getInstance().getApiService(api2).ProStoreInfo_v2(pguid,
                    inventoryDate.getSguid(), inventoryDate.getClientguid(), inventoryDate.getOrdertype()).map(new HttpResultFuncAll<ProStoreInfoV>());
            RetrofitManager.getInstance().toSubscribe(storeInfo,
                    new ProgressSubscriber<GlobalResponse<ProStoreInfoV>>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
                        @Override
                        public void onNext(GlobalResponse<ProStoreInfoV> result) {
                            // Expired login: re-login, after which callBack repeats this request.
                            if (result.code == 1011) {
                                netType = 1;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                toolLogin.jump(loginPost, 0);
                            } else if (result.code == 0) {
                                price(result.data, num);
                            } else {
                                // Any other error still adds the product, just without store info.
                                price(null, num);
                            }
                        }
                    }, null, true, api2 + "Product/ProStoreInfo_v2"));
        }
    }

    //转换价格,设置数据源
    private InventoryDateDetail price2(ProStoreInfoV proStoreInfoV, int num) {
        // Stocktakes copy the returned store quantities into goodsinfo before soucreChange builds
        // the detail.
        if (ordertype == 3 && proStoreInfoV != null) {//盘点需要特殊处理
            ToolCprice.getInstance().setPrice(proStoreInfoV.getStores(), null, goodsinfo, false, null);
        }
        // Builds one new detail for pguid with quantity num.
        return ToolCprice.getInstance().soucreChange(0, pguid, inventoryDate, goodsinfo, false, goodDefaultSave, num);
    }

    //3 转换价格,设置数据源
    private void price(final ProStoreInfoV proStoreInfoV, final int num) {
        // Builds the detail on a computation thread, then inserts it at the top and refreshes the
        // list and totals on the main thread.
        Log.e("---------price", ToolGson.getInstance().toJson(proStoreInfoV));
        Observable.create(new Observable.OnSubscribe<InventoryDateDetail>() {
            @Override
            public void call(Subscriber<? super InventoryDateDetail> subscriber) {
                subscriber.onNext(price2(proStoreInfoV, num));
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<InventoryDateDetail>() {
            @Override
            public void call(InventoryDateDetail detailOrderPic) {
                inventoryDate.getDetails().add(0, detailOrderPic);
                adapter.updateListView(inventoryDate.getDetails());
                allNum();
            }
        });
    }

    //2根据guid获取pos
    private int getPosition(String pguid) {
        // Linear search by product guid. It returns the first match, or -1 when there is none or
        // pguid is null. A missing list is replaced by an empty one first; inventoryDate itself
        // must exist.
        if (inventoryDate != null && inventoryDate.getDetails() == null) {
            inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
        }
        for (int i = 0; i < inventoryDate.getDetails().size(); i++) {
            if (inventoryDate.getDetails().get(i).getPguid() != null && pguid != null
                    && inventoryDate.getDetails().get(i).getPguid().equals(pguid)) {
                return i;
            }
        }
        return -1;
    }

    //根据guid显示键盘
    public void upGoods(ProInfo good) {
        // Opens the add-goods screen for a product chosen in the product list, asking for a shop
        // first when none is set.
        cet_add_goods.setText("");
        if (inventoryDate == null || good == null) {
            return;
        }
        String sguid = inventoryDate.getSguid();
        // pguid must be set before startAddGoods, which clears it again afterwards.
        if (!ToolString.getInstance().isEmpty(sguid)) {
            pguid = good.getGuid();
            startAddGoods();
        } else {
            if (inventoryDate.getSguid() == null) {
                ToolDialog.dialogShow(activity, "请先选择门店");
            }
        }
    }

    private void adapter() {
        // The adapter takes this permission in its constructor, so it is read first.
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        ArrayList<InventoryDateDetail> beans = new ArrayList<>();
        lvShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // Dragging the list restores the header label.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        gone();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:

                        // Once the list has come to rest with at least 6 rows on screen, the last
                        // expanded group's header gets its highlight back from its expand state.
                        if (recyclerView != null && recyclerView.getChildCount() >= 6 && currentpos != null) {//至少6个元素才会回弹
                            ArrayList<InventoryDateDetail> t = null;
                            if (adapter != null) {
                                t = adapter.getT();
                            }
                            if (t != null) {
                                int size = t.size();
                                int i1 = -1;
                                if (currentpos != null) {
                                    for (int i = 0; i < size; i++) {
                                        if (t.get(i).getPguid().equals(currentpos)) {
                                            i1 = i;
                                            break;
                                        }
                                    }
                                }
                                if (i1 != -1 && i1 < adapter.getGroupCount()) {
                                    if (adapter != null) {
                                        InventoryDateDetail inventoryDateDetail = adapter.getT().get(i1);
                                        if (adapter.viewHolderMap.get(i1) != null) {
                                            View view = adapter.viewHolderMap.get(i1).itemView;
                                            if (view != null) {
                                                if (inventoryDateDetail.isExpand()) {//弹开 选中
                                                    view.setBackgroundResource(R.color.aliceblue);
                                                } else {
                                                    view.setBackgroundResource(R.color.white);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        });
        lvShow.setLayoutManager(new MyLinearLayoutManager(activity));
        // The list starts empty; details arrive later through updateListView.
        adapter = new DetailOrderPicAdapter(activity, beans, this, ordertype, product_costprice);
        lvShow.setAdapter(adapter);
        // Header taps toggle that group.
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                onGroupExpand(groupPosition);
            }

        });
    }

    //分组展开
    public void onGroupExpand(int position) {
        // Accordion toggle. The previously expanded group (found by currentpos) loses its
        // highlight, then the tapped group opens and is highlighted, or collapses if it was open.
        // Example: with group 2 open, tapping group 5 resets 2 and runs colseexpandGroup(2, 5);
        // tapping 5 again only runs collapseGroup(5).
        if (adapter == null || position >= adapter.getGroupCount()) {
            return;
        }
        ArrayList<InventoryDateDetail> t = adapter.getT();
        boolean needExpand = t.get(position).isExpand;
        int size = t.size();
        int i1 = -1;
        // currentpos is a guid, so its index is looked up again because groups may have moved
        // since it was stored.
        if (currentpos != null) {
            for (int i = 0; i < size; i++) {
                if (t.get(i).getPguid().equals(currentpos)) {
                    i1 = i;
                    break;
                }
            }
        } else {
            i1 = -1;
        }
        if (i1 >= adapter.getGroupCount()) {
            i1 = -1;
        }
        // The old header's arrow and background are reset.
        if (i1 != -1) {
            expandGroup(i1, false);
        }
        if (!needExpand) {//没有展开的默认展开
            expandGroup(position, true);
            adapter.colseexpandGroup(i1, position);
        } else {
            if (i1 != -1 && i1 != position) {//不为空 不是自己是不需要弹开的
                expandGroup(position, false);
            }
            adapter.collapseGroup(position);
        }
        // The tapped group is remembered even after collapsing, so the next toggle resets it.
        currentpos = t.get(position).getPguid();
    }

    public void expandGroup(int i1, boolean isone) {
        // Changes only the arrow icon and the background; the adapter's expand state is changed by
        // the caller. viewHolderMap must hold a holder for i1.
        View view = adapter.viewHolderMap.get(i1).itemView;
        if (view != null) {
            ImageView iv_down = view.findViewById(R.id.iv_down);
            if (isone) {
                iv_down.setImageResource(R.drawable.iconxll2lsorder);
                view.setBackgroundResource(R.color.aliceblue);
            } else {
                iv_down.setImageResource(R.drawable.iconxlllsoder);
                view.setBackgroundResource(R.color.white);
            }
        }
    }

    ///调用切换键盘后的数据变化--------------------------------
    private void showGoodListFragment() {
        // Moves focus to the product search. The system keyboard is hidden unless the search was
        // already the target, and the blinking border stops. After 100 ms the field is cleared and
        // focused, and the blink restarts 500 ms later.
        if (typekeyboard != 2) {
            InputMethodManager imm = (InputMethodManager) getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(cet_add_goods.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Message 201 reposts itself every 500 ms, so removing it before restarting keeps a single
        // blink loop.
        if (mMyHandler != null) {
            mMyHandler.removeMessages(201);
        }
        currentEdit = cet_add_goods;
        typekeyboard = 2;

        cet_add_goods.postDelayed(new Runnable() {
            @Override
            public void run() {
                cet_add_goods.setText("");
                cet_add_goods.requestFocus();
                cet_add_goods.setFocusable(true);
                if (mMyHandler != null) {
                    mMyHandler.sendEmptyMessageDelayed(201, 500);
                }
            }
        }, 100);
    }

    //根据单据类型显示顶部客户信息
    private void gone() {
        // Restores the header for the document kind after another panel was open. Purchase shows
        // the supplier or the prompt and hides the overlay; stocktake hides the label; transfer
        // shows the chosen shop or a prompt. Transfers need a document.
        if (ordertype == 2) {
            if (inventoryDate != null) {
                clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    tvCustomerShow.setText("「输入供应商」");
                } else {
                    tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
                }
            }
            tvCustomer.setVisibility(View.GONE);
            tvCustomerShow.setVisibility(View.VISIBLE);
            top_custlayout.setVisibility(View.GONE);
        } else if (ordertype == 3) {
            tvCustomer.setVisibility(View.GONE);
            tvCustomerShow.setVisibility(View.GONE);
            tvCustomerShow.setText("「盘点」");
        } else if (ordertype == 4) {
            String clientname = inventoryDate.getClientname();
            if (clientname != null && !clientname.equals("") && !clientname.equals("null")) {
                tvCustomerShow.setText("「" + clientname + "」");
            } else {
                tvCustomerShow.setText("「选择调入门店」");
            }
        }
    }

    /**
     * Loads or creates the document.
     */
    @Override
    public void doBusiness() {
        init();
    }

    //获取单据信息
    private void initObject() {
        // Creates the document only once, with this screen's ordertype and no rebate. The stored
        // shop is copied in unless it is the all-zero guid.
        if (inventoryDate == null) {
            inventoryDate = ToolOrder.getInstance().initObject(inventoryDate);
            inventoryDate.setOrdertype(ordertype);
            rebate = 100;
            if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
                inventoryDate.setSname(sname);//重新设置门店的名称和门店guid
                inventoryDate.setSguid(sguid);
            }
        }
    }

    private void init() {
        // Picks the load path. With an orderid, ids 4, 5 and 11 load through upInfo, and ids 9,
        // 16, 18 and 22 through ReserveInfo (18) or orderInfoCprice; all of them end in toolBack →
        // source(). A new document runs syssql(-1), whose message 6 calls initoff to restore the
        // draft or start blank.
        Log.e("-------", orderId + "======" + getId);
        initObject();
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            if (orderId != -1 && (getId == 4 || getId == 5 || getId == 11)) {
                if (bundle == null) {
                    bundle = getIntent();
                }
                //升级前单据入口
                ToolOrder.getInstance().upInfo(orderId, null, toolBack);
            } else if (orderId != -1 && (getId == 9 || getId == 16 || getId == 18 || getId == 22)) {//单据修改入口
                if (bundle == null) {
                    bundle = getIntent();
                }
                if (getId == 18) {
                    ToolOrder.getInstance().ReserveInfo(orderId, toolBack);
                } else {
                    ToolOrder.getInstance().orderInfoCprice(orderId, getId, toolBack);
                }
            } else {
                if (orderId == -1) {//新增入口
                    syssql(-1);//同步转换商品库;
                }
            }
        }
    }


    /**
     * K 删除
     * @param groupPosition
     */
    @Override
    public void onDelClick(final int groupPosition) {
        // Deletes a whole product group after confirmation.
        if (adapter != null) {
            if (adapter.getGroupCount() > groupPosition) {
                DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                dialogShowCancle.setCanceledOnTouchOutside(true);
                dialogShowCancle.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "]?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();

                        ArrayList<InventoryDateDetail> mlist = adapter.getT();
                        String pguid = mlist.get(groupPosition).getPguid();

                        // The product list's count for that product is cleared as well.
                        if (goodListOrderFrament != null)
                            goodListOrderFrament.clearNum(pguid);

                        // adapter.getT() is written back as the document's details, so the list
                        // and the document share one list afterwards.
                        mlist.remove(groupPosition);
                        inventoryDate.setDetails(mlist);
                        allNum();
                        adapter.updateListView(mlist);
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
                dialogShowCancle.show();
            }
        }
    }

    /**
     * K 添加
     * @param i
     */
    @Override
    public void onViewClick(int i) {
        // Opens the add-goods screen for a row's product; a shop is required.
        if (adapter == null || i >= adapter.getGroupCount()) {
            return;
        }

        ArrayList<InventoryDateDetail> mlist = adapter.getT();
        // The row's flag is cleared and the row is marked current in the adapter before moving on.
        size = adapter.getGroupCount();
        adapter.getT().get(i).setFlag(false);
        adapter.setCurrentposition(i);

        if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
            pguid = mlist.get(i).getPguid();
            startAddGoods();
        } else if (ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
            ToolDialog.dialogShow(activity, "请先选择门店");
        }
    }

    /**
     * K 删除
     * @param groupPosition
     * @param childPosition
     */
    @Override
    public void onViewChidenClick(final int groupPosition, final int childPosition) {
        // Deletes one colour/size row after confirmation; out-of-range positions are ignored.
        if (adapter == null || adapter.getGroupCount() <= groupPosition || adapter.getT().get(groupPosition).getColorsizes() == null || childPosition >= adapter.getT().get(groupPosition).getColorsizes().size()) {
            return;
        }
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getColorname() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getSizename() + "]?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                ArrayList<InventoryDateDetail> mlist = adapter.getT();
                // The group's totals drop by the row: amount 9000 and quantity 6 minus a row of
                // 3000 and 2 give 6000 and 4.
                mlist.get(groupPosition).setAmount(mlist.get(groupPosition).getAmount() - mlist.get(groupPosition).getColorsizes().get(childPosition).getAmount());
                mlist.get(groupPosition).setQuantity(mlist.get(groupPosition).getQuantity() - mlist.get(groupPosition).getColorsizes().get(childPosition).getQuantity());
                mlist.get(groupPosition).getColorsizes().remove(childPosition);

                if (goodListOrderFrament != null) {
                    goodListOrderFrament.clearNum(mlist.get(groupPosition).getPguid());
                }

                // A group left without rows is removed.
                if (mlist.get(groupPosition).getColorsizes() == null || mlist.get(groupPosition).getColorsizes().size() == 0) {
                    mlist.remove(groupPosition);
                }

                inventoryDate.setDetails(mlist);
                allNum();
                adapter.updateListView(mlist);

            }
        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        dialogShowCancle.show();
    }

    //弹出添加更多
    private void showOrder() {
        // Builds the "more" popup. Each GvDate number is the code later passed to code() through
        // message 70.
        mlist = new ArrayList<GvDate>();
        GvDate ep0 = new GvDate(5, inventoryDate == null ? "单据日期" : ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()), "icondjrq");
        mlist.add(ep0);
        GvDate ep1 = new GvDate(2, "重新开单", "iconcxkd");
        mlist.add(ep1);

        GvDate ep4 = new GvDate(20, inventoryDate == null || inventoryDate.getSname() == null ? "门店" : inventoryDate.getSname(), "iconmdxz");
        mlist.add(ep4);

        // The stock-clearing item (21) exists only for stocktakes.
        if (ordertype == 3) {
            GvDate ep = new GvDate(21, "库存清零", "iconqcjg");
            mlist.add(ep);
        }

        // Transfers get a price-mode item (14), whose label depends on the permission and the
        // current mode.
        if (ordertype == 4) {
            boolean iscprice = inventoryDate == null ? false : inventoryDate.iscprice;

            if (product_costprice) {
                GvDate ep14 = new GvDate(14, iscprice == false ? "销售价调拨" : "成本价调拨", "iconcz");
                mlist.add(ep14);
            } else {
                GvDate ep14 = new GvDate(14, "成本价调拨", "iconcz");
                mlist.add(ep14);
            }
        }

        PopDialogGridview popDialogGridview = new PopDialogGridview(activity, 1, mlist, mMyHandler, 70);
        popDialogGridview.showUp(tv_remark);

    }

    //重新开单
    private void restartOrder() {
        // Starts a blank document of the same kind. It clears local drafts and resets every
        // document field, reapplies the stored shop and units, redraws the header, and loads the
        // default supplier for purchases.
        currentpos = null;
        if (goodListOrderFrament != null) {
            goodListOrderFrament.clear();
        }

        // Both the order2 copy and the per-kind draft are emptied, so initoff cannot restore the
        // old order.
        ToolFile.writeFile(phone + "order2", "");
        ToolFile.writeFile(ToolOrder.getInstance().getKey(ordertype), "");

        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(ordertype);
        inventoryDate.setUpid(0);
        inventoryDate.setConsumptionamount(0L);
        inventoryDate.setConsumptionintegral(0L);
        inventoryDate.setChecktype(0);
        inventoryDate.setRebate(100);
        inventoryDate.setClientname(null);
        // Client and lguid start as the all-zero guid.
        inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");
        inventoryDate.setLguid("00000000-0000-0000-0000-000000000000");
        inventoryDate.setSguid(null);
        inventoryDate.setSname(null);
        inventoryDate.setDetails(null);
        inventoryDate.setSmallamount(0L);
        inventoryDate.setPays(null);
        inventoryDate.setOrderno(null);
        inventoryDate.setOrderdate(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setEditlguid(null);
        inventoryDate.setRemark("");
        inventoryDate.setDetails(new ArrayList<>());


        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }

        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        clientguid = null;
        pguid = null;

        String guid = "00000000-0000-0000-0000-000000000000";

        // The stored shop is copied in unless it is the all-zero guid.
        if (!sguid.equals(guid)) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        } else {
            inventoryDate.setSname(null);
            inventoryDate.setSguid(null);
        }

        packageUnit = ToolString.getInstance().getPackageUnit();

        productUnit = ToolString.getInstance().getProductUnit();
        if (productUnit == null)
            productUnit = "件";
        if (packageUnit == null)
            packageUnit = "手";
        // Empty totals line until allNum runs.
        String gus = "";
        gus = " 0款    共：0 " + productUnit + " 金额：" + ToolString.getInstance().doudefalt();
        tv_all.setText(gus);
        iv_remarkpic.setVisibility(View.GONE);

        // Same per-kind header as source().
        if (inventoryDate.getOrdertype() == 3) {
            clientguid = null;
            inventoryDate.setChecktype(2);
            inventoryDate.setClientname("盘点");
            tvCustomerShow.setText("「盘点」");
            tvCustomerShow.setVisibility(View.GONE);
            tvCustomer.setVisibility(View.GONE);

        } else if (inventoryDate.getOrdertype() == 4) {
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            tvCustomerShow.setText("「选择调入门店」");

        } else {
            tvCustomerShow.setText("「输入供应商」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);

            // A purchase may start with the default supplier.
            applyDefaultSupplierIfNeeded();
        }

        // Focus ends on the product search.
        showGoodListFragment();
    }

    /**
     * After a process restore only ordertype comes back from the bundle. phone is re-read from
     * storage and the draft is reloaded through initoff.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        ordertype = savedInstanceState.getInt("ordertype");
        phone = ToolFile.getString("sp_user_name");

        initoff();
    }

    private void initoff() {

        // Restores the saved draft, or starts from the launch extras when there is none;
        // ToolString settings are initialised first.
        ToolString.getInstance().init();
        if (saleorderfile.trim().equals("")) {
            initsource();
            showGoodListFragment();
        } else {
            // With a draft, it becomes the document and source() redraws the screen.
            inventoryDate = ToolGson.getInstance().jsonToBean(saleorderfile, InventoryDate.class);

            inventoryDate.getReserveguid();

            source();
        }
    }

    private void barcodeAll(String etcode) {
        // Looks up a label code on the server and adds one unit of the matching colour/size. The
        // code is kept in etcode for callBack case 2.
        this.etcode = etcode;
        // One fixed code value is treated as a command that starts payment instead of a lookup.
        if (etcode.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
            return;
        }

        // Null guids are sent as the all-zero guid.
        String clientGuid = inventoryDate.getClientguid() == null
                ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid();

        String lguid = inventoryDate.getLguid() == null
                ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid();

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(etcode, clientGuid, lguid, ordertype + "", inventoryDate.getSguid(), true).map(new HttpResultFuncAll<ScanCodeOrder>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
            @Override
            public void onNext(GlobalResponse<ScanCodeOrder> response) {
                // Expired login: re-login, then this code is retried.
                if (response.code == 1011) {// 1011:登录过期
                    netType = 2;
                    String loginPost=ToolFile.getString("loginPost");
                    LoginPost loginPost1 = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost1, 0);

                } else {
                    // The field is emptied and refocused for every reply other than 1011, so the
                    // next scan starts clean.
                    cet_add_goods.setText("");
                    // 重新设置焦点
                    cet_add_goods.requestFocus();
                    cet_add_goods.setFocusable(true);
                    if (response.code == 0) {
                        scanCodeOrder = response.data;

                        // Success without data means the server does not know the code.
                        if (scanCodeOrder == null) {
                            ToolDialog.dialogShow(activity, "系统中没有该标签码");
                        } else {
                            scanCodeOrder.setCode(etcode);
                            sourceScan();
                        }
                    } else {
                        // Failure sound; the previous player is released before a new one starts.
                        if (isplay) {
                            if (mediaPlayerFaile != null) {
                                mediaPlayerFaile.release();
                            }
                            mediaPlayerFaile = MediaPlayer.create(activity, R.raw.fail);
                            mediaPlayerFaile.start();// 播放声音
                        }

                        String message = response.message;
                        String api = api2;
                        int code = response.code;
                        // Code 358 gets a dialog that also shows the scanned code.
                        if (response.code == 358) {
                            ToolDialog.dialogShowRed(activity, response.code, message, etcode);
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, message);
                        }
                    }
                }
            }

        }, activity, false, api2 + "LBLabel/ScanCodeOrder "));

    }

    private void sourceScan() {
        // Finds or prepares the group for the scanned product, then soucreChange adds the row.
        type = scanCodeOrder.getPguid();

        if (type != null) {
            //判断表身中是否已有该商品
            position = getPosition(type);

            // A new product gets a fresh group and row list.
            if (position == -1) {//表身中没有该商品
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
     * 生成 扫码 一件商品信息
     **/
    private void soucreChange() {
        // Builds one colour/size row from the scan reply and merges it into the current group, or
        // fills in a new group; showsource then counts the unit.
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
            // Stock on hand, used for stocktake differences.
            itemData.setOriginstore(scanCodeOrder.getQuantity());

            // Cost price plus SKU cost.
            itemData.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice());

            // Transfers carry no client price, and use cost prices in cost mode and sale prices
            // (tprice) otherwise.
            if (ordertype == 4) {
                itemData.setClientprice(0l);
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

            // Example: base 10000, client 0 and SKU 500 give 10500.
            price = itemData.getBaseprice() + itemData.getClientprice() + itemData.getSkuprice();
            // A product rate of 0 is read as 100, so it does not zero the price.
            if (scanCodeOrder.getProductrate() == 0) {
                scanCodeOrder.setProductrate(100);
            }

            // The rate is applied next: 10500 at 80 gives 8400, which is then passed through
            // formatYuan.
            double itemrebate = (price * scanCodeOrder.getProductrate() / 100.0);

            itemData.setPrice((long) ToolString.getInstance().formatYuan(itemrebate).doubleValue());

            // The supplier rebate stacks on top: 8400 at 90 gives 7560.
            if (rebate != 100) {
                itemrebate = (itemrebate * rebate / 100.0);
                itemData.setPrice((long) ToolString.getInstance().formatYuan(itemrebate).doubleValue());
            }

            // A non-zero history price replaces both results when history pricing is on.
            if (scanCodeOrder.getHistoryprice() != 0l && ishistoryprice) {
                itemData.setPrice(scanCodeOrder.getHistoryprice());
            }


            if (itemData.getColorguid().equals(scanCodeOrder.getColorguid())
                    && itemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {

                itemData.setCode(scanCodeOrder.getCode());

            }

            // Counts start at zero; addItmenumPie adds the scanned unit.
            itemData.setAmount(0);
            itemData.setQuantity(0);
            itemData.setGroupcount(0);
            itemData.setPiececount(0);
            itemData.setId(0);
            packagecount = scanCodeOrder.getPackagecount();

            // Existing group: the row is added only when that colour/size is not there yet.
            if (position != -1) {//相同不处理
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();

                int size = inventoryItemDatas2all.size();
                int itmepostion2 = -1;
                InventoryItemData data1;
                for (int i = 0; i < size; i++) {
                    data1 = inventoryItemDatas2all.get(i);
                    if (data1.getColorguid().equals(scanCodeOrder.getColorguid()) && data1.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                        itmepostion2 = i;
                    }
                    if (itmepostion2 != -1) break;
                }
                if (itmepostion2 == -1) {
                    inventoryItemDatas2all.add(itemData);
                }
                inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
            } else {
                // New group: header fields are copied from the document and the scan.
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

                // The group price is tprice for kinds 4 and 1, and cprice otherwise.
                if (ordertype == 4 || ordertype == 1) {
                    inventoryDateDetail.setPrice(scanCodeOrder.getTprice());
                } else {
                    inventoryDateDetail.setPrice(scanCodeOrder.getCprice());
                }

                ArrayList<InventoryItemData> datas = new ArrayList<>();
                datas.add(itemData);
                inventoryDateDetail.setColorsizes(datas);
            }

            if (ordertype == 4 || ordertype == 1) {
                inventoryDateDetail.setPrice(scanCodeOrder.getTprice());
            }

            // The "空" placeholder is stored as an empty string.
            if (specialinfo.equals("空")) specialinfo = "";

            inventoryDateDetail.setSpecialinfo(specialinfo);//特别说明
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();

            showsource();
        }
    }

    /**
     * 按扫码的颜色尺码累加数量，返回提示文字
     */
    private String addItmenumPie(int group) {
        // Adds group to the matching row's pack or piece count and recomputes its quantity; for
        // example, packagecount 6 with 2 packs and 1 piece gives 13. The matching row must exist,
        // which soucreChange guarantees by adding it first.
        int size = inventoryItemDatas2all.size();
        InventoryItemData data1;
        int itmepostion = -1;
        for (int i = 0; i < size; i++) {
            data1 = inventoryItemDatas2all.get(i);
            if (data1.getColorguid().equals(scanCodeOrder.getColorguid()) && data1.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                itmepostion = i;
            }
            if (itmepostion != -1) break;
        }
        long num = 0l;
        if (inventoryItemDatas2all != null) {

            // Packs are counted whenever a pack holds more than one piece.
            if (packagecount != 1) {//按箱
                num = inventoryItemDatas2all.get(itmepostion).getGroupcount() + group;
                inventoryItemDatas2all.get(itmepostion).setGroupcount((int) num);
            } else {//按件
                num = inventoryItemDatas2all.get(itmepostion).getPiececount() + group;
                inventoryItemDatas2all.get(itmepostion).setPiececount(num);
            }
            num = inventoryItemDatas2all.get(itmepostion).getGroupcount() * packagecount + inventoryItemDatas2all.get(itmepostion).getPiececount();
            inventoryItemDatas2all.get(itmepostion).setQuantity(num);

            // Stocktake difference, as in network2.
            if (ordertype == 3) {//盘点算出差异
                inventoryItemDatas2all.get(itmepostion).setBreakqty(inventoryItemDatas2all.get(itmepostion).getQuantity() - inventoryItemDatas2all.get(itmepostion).getOriginstore());
            }
            // Toast text: name/item no/colour/size/quantity.
            return inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno()
                    + "/" + inventoryItemDatas2all.get(itmepostion).getColorname()
                    + "/" + inventoryItemDatas2all.get(itmepostion).getSizename()
                    + "/"
                    + inventoryItemDatas2all.get(itmepostion).getQuantity();
        }
        return "";
    }

    private void showsource() {

        // One toast at a time: a fast scan cancels the previous one.
        if (toast != null) {
            toast.cancel();
        }

        // Return mode subtracts one unit.
        String text = addItmenumPie(checkrecede ? -1 : 1);
        toast = MyToast.makeTextAnim(activity, text, 200, R.style.anim_view);
        toast.show();

        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);
        // The group is moved to the top of the document.
        position = getPosition(type);//修改值
        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
            inventoryDateDetails.add(inventoryDateDetail);
            inventoryDate.setDetails(inventoryDateDetails);
        } else {
            if (position != -1) {
                inventoryDate.getDetails().remove(position);
            }
            inventoryDate.getDetails().add(0, inventoryDateDetail);
        }

        // Success sound when the setting is on.
        if (ismedia) {
            if (mediaPlayeSmwc != null) {
                mediaPlayeSmwc.release();
            }
            mediaPlayeSmwc = MediaPlayer.create(this, R.raw.smwc);
            mediaPlayeSmwc.start();// 播放声音
        }

        allNum();
        if (goodListOrderFrament != null) {
            // The product list's count follows the group's quantity.
            goodListOrderFrament.addNum(inventoryDateDetail.getPguid(), inventoryDateDetail.getQuantity());
        }
        // A local copy is written after each scan.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));

        // The first group needs a full list update; later ones only refresh.
        if (adapter.getGroupCount() == 0) {
            adapter.updateListView(inventoryDate.getDetails());
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void source() {
        // Redraws the whole screen from the current document: date, salesperson, remark, header by
        // kind, list and totals. It then fetches the supplier balance and focuses the product
        // search.
        inventoryDate.getReserveguid();
        String clientname = inventoryDate.getClientname();

        // Dates that are empty or contain "0001-01" are cleared, and today is shown instead.
        if (inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals("") && -1 == inventoryDate.getOrderdate().indexOf("0001-01")) {
            tv_date.setText("日期：" + ToolString.getInstance().geTime3(inventoryDate.getOrderdate()));
        } else {
            inventoryDate.setOrderdate(null);
            tv_date.setText("日期：" + ToolString.getInstance().geTime3(ToolDateTime.getInstance().getdate()));
        }

        // Shows the salesperson, or the picker prompt when there is none.
        tv_username.setText((inventoryDate != null && inventoryDate.getSalesname() != null && inventoryDate.getSalesname().trim().length() != 0) ? "业务员：" + inventoryDate.getSalesname() : "选择业务员");

        ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
        OrderRemark orderRemark = new OrderRemark();
        if (remarks != null && remarks.size() != 0) {
            orderRemark = remarks.get(0);
            ToolOrder.getInstance().remark(orderRemark, tv_remark, iv_remarkpic);
        } else {
            iv_remarkpic.setVisibility(View.GONE);
            tv_remark.setText("备注:");
        }

        tvCustomerShow.setText("「" + clientname + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);

        clientguid = inventoryDate.getClientguid();//可能有空
        clientguid = inventoryDate.getClientguid();
        sguid = inventoryDate.getSguid();

        // Stocktake: no client.
        if (inventoryDate.getOrdertype() == 3) {//盘点 直接改变为「盘点」
            clientguid = null;
            inventoryDate.setChecktype(2);
            inventoryDate.setClientname("盘点");
            tvCustomerShow.setText("「盘点」");
            tvCustomerShow.setVisibility(View.GONE);
            tvCustomer.setVisibility(View.GONE);
        } else if (inventoryDate.getOrdertype() == 4) {//调货 给清空客户id（调货目标位）

            // Transfer: the document's client guid becomes toguid, and the header shows the
            // transfer-in shop or a prompt.
            toguid = clientguid;
            clientguid = null;
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);

            if (clientname == null || clientname.equals("") || clientname.equals("null")) {
                tvCustomerShow.setText("「选择调入门店」");
            } else {
                tvCustomerShow.setText("「" + clientname + "」");
            }
        } else {
            tvCustomerShow.setText("「" + clientname + "」");
            tvCustomer.setText("「" + clientname + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);

            // A purchase without a supplier shows the prompt.
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText("「输入供应商」");
            }
        }


        // Later code adds to this list, so it must exist.
        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
            inventoryDate.setDetails(inventoryDateDetails);
        }
        // The document is now loaded; syssql(0) only syncs, with no follow-up message.
        orderId = -1;
        syssql(0);
        allNum();

        if (adapter != null) {
            adapter.updateListView(inventoryDate.getDetails());

        }

        // Balance lookup, for purchases only.
        ClientShopInfo_V1();//查询门店余额

        showGoodListFragment();
    }

    private void ClientShopInfo_V1() {//查询门店余额
        // Fetches the supplier's balances for a purchase that has a supplier and shows the history
        // balance.
        if (inventoryDate != null && ordertype == 2 && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientShopInfo_V1(
                            inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                            inventoryDate.getSguid(),
                            inventoryDate.getOrdertype() + "")
                            .map(new HttpResultFuncAll<GlobalResponse<ClientShopList>>()),
                    new ProgressSubscriber<GlobalResponse<ClientShopList>>(new SubscriberOnNextListener<GlobalResponse<ClientShopList>>() {
                        @Override
                        public void onNext(GlobalResponse<ClientShopList> clientShopList) {
                            // Expired login: re-login, then callBack case 4 repeats the lookup.
                            if (clientShopList.code == 1011) {//过期处理
                                netType = 4;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                            } else if (clientShopList.code != 0) {
                                ToolDialog.dialogNetShow(activity, clientShopList.code, clientShopList.message);
                            } else {

                                ClientShopList data = clientShopList.data;

                                // Shop balance and overall balance.
                                inventoryDate.setHisbalanceshop(data.getShopbalance());
                                inventoryDate.setHisbalance(data.getBalance());//取回余额赋值

                                // When an existing order is being edited for the same supplier,
                                // owingChange is added back, so a balance of 12000 with
                                // owingChange 3000 gives 15000.
                                if (!ToolString.getInstance().isEmpty(inventoryDate.getEditlguid())//存在单据
                                        && inventoryDate.getClientguid().equals(inventoryDate.getClientguidChange())) {
                                    inventoryDate.setHisbalance(data.getBalance() + inventoryDate.getOwingChange());
                                }

                                // Displayed as balance / 1000.0, so 12500 is formatted as 12.5.
                                tv_owing_balance.setText("历史余额：" + ToolString.getInstance().format(inventoryDate.getHisbalance() / 1000.0));
                            }
                        }
                    }, null, false, api2+"client/ClientShopInfo_V1"));
        }
    }

    /**
     * 键盘 扫码 改变
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Keyboard submit on either input.
        if (v.getId() == R.id.cet_add_goods) {
            // In scan mode these actions
            // are consumed without a search, because scans are handled on text change; an Enter
            // key event still triggers a search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                if (goodshow == 1) {
                    return true;
                }
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);

                return true;
            }
        } else if (v.getId() == R.id.tv_customer) {
            // Supplier input: the same actions search the supplier list.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            }
        }
        return false;
    }

    /**
     * 供应商输入框
     */
    @OnTextChanged(R.id.tv_customer)
    void tv_customeronTextChanged(CharSequence charSequence) {
        // Each edit mirrors the text into both keyboards and filters the supplier list.
        String keyword = charSequence.toString();

        if (keyBoardFragment != null)
            keyBoardFragment.text = keyword;
        if (keyBoardWordFragment != null) {
            keyBoardWordFragment.text = keyword;
        }
        goSearchGoodsInfoByWordsCustomer(keyword, 0, false);
    }

    /**
     * 搜索框
     */
    @OnTextChanged(R.id.cet_add_goods)
    void cet_add_goodsTextChanged(CharSequence charSequence) {
        // Mirrors the text into the keyboards. In label mode it searches only when the text
        // contains whitespace, as a scanner's line break does: "AB12\n" loses a character to the
        // regex, so it is searched.
        String text = charSequence.toString();

        if (keyBoardFragment != null)
            keyBoardFragment.text = text;
        if (keyBoardWordFragment != null)
            keyBoardWordFragment.text = text;

        //s含空白字符的话就是扫码枪事件
        if (goodshow == 1) {
            if (text != null && text.length() != text.replaceAll("\\s*|\r|\n|\t", "").length()) {
                Log.e("-------onTextChanged 2", text.toString());
                goSearchGoodsInfoByWords(text, 0, false);
            }
        } else {
            goSearchGoodsInfoByWords(text, 0, false);
        }
    }

    private void goSearchGoodsInfoByWords(String keyword, int isEnter, boolean isScreenOnChange) {
        // Sends the keyword to the product list in mode 0, or to barcodeAll in mode 1.
        if (currentEdit == null)
            currentEdit = cet_add_goods;

        typekeyboard = 2;

        if (goodshow == 0) {
            if (goodListOrderFrament != null) {
                goodListOrderFrament.setKeywordcustomer(keyword);
                return;
            }
        }
        if (goodshow == 1) {
            barcodeAll(keyword);
            return;
        }
    }

    /**
     * 供应商
     */
    private void goSearchGoodsInfoByWordsCustomer(String keyword, int isEnter, boolean isScreenOnChange) {
        // Sends the keyword to the supplier list; the supplier input becomes the keyboard target.
        typekeyboard = 1;

        if (currentEdit == null) {
            currentEdit = tvCustomer;
        }

        if (customerOrderFrament != null) {
            customerOrderFrament.setKeywordcustomer(keyword);
        }
    }


    private void allNum() {
        // Totals line built by ToolOrder.
        String alltotal = ToolOrder.getInstance().allNum(inventoryDate, packageUnit, productUnit, 1);
        if (tv_all != null) {
            tv_all.setText(alltotal);
        }

    }

    private void syssql(int sqslId) {
        // Starts a ToolSql sync and lets delayRunSql send the follow-up for sqslId when it
        // finishes. New documents (-1) wait 500 ms before the first check. Without ToolSql, the
        // follow-up is sent at once.
        Log.e("----测试-  -------syssql-", "pic进入");
        this.sqslId = sqslId;
        if (toolSql != null) {
            Log.e("----测试-  -------syssql-" + this.sqslId, toolSql.isComplete() + "===");
            if (toolSql.isComplete()) {
                toolSql.sql(activity);
                Log.e("----测试2-----syssql-" + this.sqslId, toolSql.isComplete() + "===");
                if (mMyHandler != null) {
                    if (sqslId == -1) {
                        mMyHandler.postDelayed(delayRunSql, 500);
                    } else {
                        mMyHandler.post(delayRunSql);
                    }
                }
            } else {
                if (mMyHandler != null) {
                    mMyHandler.postDelayed(delayRunSql, 500);
                }
            }
        } else {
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
    }

    private void startAddGoods() {
        // Saves the document under phone + "order" and opens AddGoodNewActivity for pguid; result
        // 70 reads the document back from that key.
        if (currentEdit == null) {
            currentEdit = cet_add_goods;
            typekeyboard = 2;
        }
        // Stops the blink while away.
        if (mMyHandler != null) {//清除信息
            mMyHandler.removeMessages(201);
        }
        if (inventoryDate == null) {
            initsource();//初始化
        }
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));//往手机上保存一份数据
        //进入商品添加
        AddGoodNewActivity.start(this, pguid, 2);//开始跳转
        // Cleared so that a later shop pick (request 2) does not reopen this product.
        pguid = null;
    }

    //初始化
    private void initsource() {
        // Fills a new document from launch extras. A guid extra sets the supplier's name, lguid,
        // rebate and balance; purchases without one may get the default supplier; a pguid extra
        // opens add-goods.
        initObject();
        if (bundle == null) {
            bundle = getIntent();
        }
        String name = bundle.getStringExtra("name");
        String lguid = bundle.getStringExtra("lguid");
        rebate = bundle.getIntExtra("rebate", 100);
        long balance = bundle.getLongExtra("balance", 0);
        if (clientguid != null) {
            tvCustomerShow.setText("「" + name + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            inventoryDate.setHisbalance(balance);
            inventoryDate.setLguid(lguid);
            inventoryDate.setClientrebate(rebate);
            inventoryDate.setClientguid(clientguid);
            inventoryDate.setClientname(name);
        } else if (ordertype == 2) {
            applyDefaultSupplierIfNeeded();
        }
        if (pguid != null) {
            startAddGoods();//直接启动选品
        }
    }

    private void applyDefaultSupplierIfNeeded() {
        // Applies only to purchases with the auto-load setting at 1 and a default supplier.
        if (ordertype != 2 || ToolString.getInstance().getAutoLoadDefaultSupplier() != 1) {
            return;
        }

        Customer defaultSupplier = ToolString.getInstance().getDefaultSupplier();
        if (defaultSupplier == null) {
            return;
        }

        String name = defaultSupplier.getName();
        tvCustomerShow.setText("「" + name + "」");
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

    private void staylist() {
        // Opens the held-orders list (request 20). With products, a shop must be set because the
        // current order may be held first.
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            ArrayList<InventoryDateDetail> tmpOGoodses = inventoryDate.getDetails();
            String clientguid = inventoryDate.getClientguid();
            if (ordertype == 2 && ToolString.getInstance().isEmpty(clientguid)) {
                Customer defaultSupplier = ToolString.getInstance().getDefaultSupplier();
                if (defaultSupplier != null) {
                    String guid = defaultSupplier.getGuid();
                    inventoryDate.setHisbalance(defaultSupplier.getBalance());
                    inventoryDate.setLguid(defaultSupplier.getLguid());
                    inventoryDate.setClientrebate(defaultSupplier.getRebate());
                    inventoryDate.setClientguid(guid);
                    inventoryDate.setClientname(defaultSupplier.getName());
                }
            }
            //已经选择了商品
            if (tmpOGoodses != null && tmpOGoodses.size() > 0) {
                //还没有选择门店
                if (ToolString.getInstance().isEmpty(sguid)) {
                    ToolDialog.dialogShow(activity, "请选择门店");
                } else {
                    StayListActivity.start(activity, 1, inventoryDate.getUpid(), ordertype, 20);
                }
            } else {
                StayListActivity.start(activity, 1, inventoryDate.getUpid(), ordertype, 20);
            }
        }
    }

    /**
     * 编辑 清空 进入 挂单
     */
    private void code(int code) {
        /**
         * 1,挂单  2,清空 5,日期 6.打印模板 7,分享
         */
        if (code == 1) {//挂单
            // Runs a choice from the "more" popup, delivered through MyHandler case 70.
            staylist();
        } else if (code == 2) {
            //清空
            final DialogShowCancle dia8 = new DialogShowCancle(activity);
            dia8.setCanceledOnTouchOutside(true);
            dia8.setTitleText("确定重新开单?")
                    .setConfirmClickListener((DialogShowCancle.OnCustomDialogClickListener) customDialog -> {
                        customDialog.dismiss();
                        // The server hold or edit lock is released without waiting, then the local
                        // document is reset.
                        int upid = inventoryDate.getUpid();
                        String editLguid = inventoryDate.getEditlguid();
                        if (upid != 0) {
                            EditCancel(0, upid);
                        } else {
                            if (!ToolString.getInstance().isEmpty(editLguid)) {
                                ordereditunlock();
                            }
                        }
                        restartOrder();
                    }).setCancerClickListener(customDialog -> customDialog.dismiss());
            dia8.show();
        } else if (code == 6) {
            printtemp();
        } else if (code == 7) {
            shareper();
        } else if (code == 20) {//选择门店
            // The shop picker (request 2) opens only when there is no reserveguid.
            if (inventoryDate != null) {
                String rguid = inventoryDate.getReserveguid();
                if (ToolString.getInstance().isEmpty(rguid)) {
                    ShopActivity.start(activity, true, 1, "选择门店", "1", 2);
                }
            }
        } else if (code == 21) {
            // Clears the shop's stock on the server after confirmation.
            if (inventoryDate.getSguid() == null)
                ToolDialog.dialogShow(activity, "请选择门店");
            else {
                final DialogShowCancle dia8 = new DialogShowCancle(activity);
                dia8.setCanceledOnTouchOutside(true);
                dia8.setTitleText("确定是清空该店库存吗?")
                        .setConfirmClickListener((DialogShowCancle.OnCustomDialogClickListener) customDialog -> {
                            customDialog.dismiss();
                            clearStore();
                        }).setCancerClickListener(customDialog -> customDialog.dismiss());
                dia8.show();
            }
        } else if (code == 23) {
            // Same reprice as the toolbar button.
            if (inventoryDate != null && inventoryDate.getDetails().size() == 0) {
                ToolAlert.showLengthToast("请选择商品");
            } else {
                change2();
            }
        } else if (code == 5) {//日期
            // Date picker; the choice comes back as message 99 with popvalue.
            TextView textView2 = new TextView(activity);
            if (inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals("")) {
                textView2.setText(ToolString.getInstance().geTime3(inventoryDate.getOrderdate()));
            } else {
                textView2.setText("");
            }
            TimePickerHelp.showDatePicker(activity, textView2, mMyHandler, 99);
        } else if (code == 14) {//修改成本价model
            // Toggles between cost and sale prices for transfers.
            changeprice();
        }
    }

    private void changeprice() {
        // Toggles cost-price mode, refused without permission unless the document is already in
        // cost mode. An empty document just flips the flag; otherwise ToolCprice reprices it and
        // the list refreshes.
        if (this.inventoryDate == null) {
            initObject();
        }
        if (!product_costprice && !inventoryDate.iscprice) {
            ToolDialog.dialogShow(this, "没有权限");
        } else {
            if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                inventoryDate.iscprice = !inventoryDate.iscprice;
            } else {
                inventoryDate = ToolCprice.getInstance().changeprice(inventoryDate);
                resume2();
            }
        }
    }

    public void closeCustomer() {
        // The supplier list calls this to close itself.
        gone();
        showGoodListFragment();
    }

    public void upCustomer(Customer customer) {
        // Applies a supplier picked from the list. If the order already has products, the user is
        // asked whether to reprice.
        tvCustomer.setText("");
        if (customer != null) {
            //隐藏联系人
            hideCustomerlistFrament();
            String name;
            name = customer.getName();
            String lguid = customer.getLguid();
            // Read before being overwritten; clientguid ends up as the new guid.
            clientguid = inventoryDate.getClientguid();    //之前的客户guid
            rebate = customer.getRebate();                    //客户返利率
            inventoryDate.setClientrebate(rebate);
            long balance = customer.getBalance();
            inventoryDate.setHisbalance(balance);
            inventoryDate.setLguid(lguid);
            inventoryDate.setClientname(name);
            inventoryDate.setClientguid(customer.getGuid());        //这一次的客户guid

            tvCustomerShow.setText("「" + name + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);

            clientguid = customer.getGuid();
            //如果已经选择的商品
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (details == null || details.size() == 0) {
                showGoodListFragment();
            } else {
                changesource();
            }
            // Balances for the new supplier.
            ClientShopInfo_V1();
        }

    }

    //改变客户
    private void changesource() {
        // Cancel keeps the current prices; confirm runs change2.
        hideCustomerlistFrament();
        DialogShowCancle dia8 = new DialogShowCancle(activity);
        dia8.setTitleText("价格更新?", "更新", "维持原单价格");
        dia8.setCancerClickListener(dialog -> {
            dialog.dismiss();
            if (adapter != null) {
                adapter.updateListView(inventoryDate.getDetails());
                allNum();
            }
            showGoodListFragment();
        }).setConfirmClickListener(dialog -> {
            dialog.dismiss();
            change2();
        });
        dia8.show();

    }

    private void clearStore() {
        // Calls Stocktaking for the shop and shows the result.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Stocktaking(inventoryDate.getSguid() + "").map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 0) {
                    ToolDialog.dialogShow(activity, "清除完成");
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }

        }, activity, true, api2 + "OrderCheck/Stocktaking "));
    }

    private void change2() {
        // Sends the whole document to OrderPriceUpDate and replaces it with the server's repriced
        // copy, then refreshes and refocuses.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderPriceUpDate(inventoryDate).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> response1) {
                if (response1.code == 1011) {
                    netType = 5;
                    String string = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean((string), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response1.code == 0) {
                    inventoryDate = response1.data;
                    if (inventoryDate != null) {
                        //同步价格
                        allNum();
                        if (adapter != null) {
                            adapter.updateListView(inventoryDate.getDetails());
                        }
                        // Focus returns to the product search, with the blink restarting after 100
                        // ms.
                        currentEdit = cet_add_goods;
                        typekeyboard = 2;
                        if (mMyHandler != null) {
                            mMyHandler.sendEmptyMessageDelayed(201, 100);
                        }
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, response1.code, response1.message);
                }
            }
        }, activity, true, api2 + "order/OrderPriceUpDate"));
    }


    //解锁编辑中的订单
    private void ordereditunlock() {
        // Releases the edit lock for editlguid; the local orderchange copy is emptied first.
        ToolFile.writeFile(phone + "orderchange", "");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ordereditunlock(inventoryDate.getEditlguid(), 1).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 6;
                    String string = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean((string), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code != 0) {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }

        }, activity, true, api2 + "Order/ordereditunlock"));
    }

    //选品页取消
    private void EditCancel(int state, int upid) {
        // Cancels the hold with this upid; the upid is saved for callBack case 7.
        EditCancelupid = upid;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Cancel(upid + "").map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 7;
                    String string = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean((string), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code != 0) {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }

        }, activity, true, api2 + "OrderUP/Cancel"));
    }


    /**
     * Tears down: unregisters from EventBus, removes pending handler work so delayRunSql and the
     * blink stop, releases sound players and fragments, and clears state.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ismedia = false;
        scan = 0;
        // delayRunSql is dropped too, so it cannot repost itself.
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRunSql = null;
        }
        saomiao = false;
        toolSql = null;
        inventoryDate = null;
        mlist = null;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRunSql = null;
        }
        toolSql = null;
        inventoryDate = null;
        if (adapter != null)
            adapter.destroy();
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
        saleorderfile = null;
        appStr = null;
        sname = null;
        packageUnit = null;
        productUnit = null;
        mlist = null;
        goodsinfo = null;
        orderid = 0;
        issaomiao = false;
        refresh = false;
        scan = 0;
        isplay = false;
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
        phone = null;
        // MediaPlayer holds native resources until release() is called.
        if (mediaPlayeSmwc != null) {
            mediaPlayeSmwc.release();
            mediaPlayeSmwc = null;
        }
        if (mediaPlayerFaile != null) {
            mediaPlayerFaile.release();
            mediaPlayerFaile = null;
        }
        isprint = false;

        if (customerOrderFrament != null){
            customerOrderFrament.destroy();
        }
        if (goodListOrderFrament != null){
            goodListOrderFrament.destroy();
        }
        if (keyBoardFragment != null){
            keyBoardFragment.destroy();
        }
    }

    /**
     * Only ordertype is saved; onRestoreInstanceState reads it back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("ordertype", ordertype);
    }

    /**
     * Redraws the list and totals.
     */
    private void resume2() {
        if (adapter != null) {
            adapter.updateListView(inventoryDate.getDetails());
        }
        allNum();
    }

    /**
     * A supplier created elsewhere (type 1) becomes the document's supplier; the list closes
     * either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(AddCustomer addCustomer) {
        Customer customer = addCustomer.customer;
        if (customer != null && addCustomer.type ==1) {
            // syssql(4) starts a sync whose follow-up is message 5.
            syssql(4);
            tvCustomerShow.setText("「" + customer.getName() + "」");
            inventoryDate.setHisbalance(customer.getBalance());
            inventoryDate.setLguid(customer.getLguid());
            inventoryDate.setClientrebate(customer.getRebate());
            inventoryDate.setClientguid(customer.getGuid());
            inventoryDate.setClientname(customer.getName());
        }
        closeCustomer();
    }

    /**
     * Merges child-screen results by request code. Result 2 reports a removed product, and result
     * 1 on request 70 reloads the document.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        InventOrderPicActivity activity = this.activity;
        String stringExtra2;
        String name;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Payment screen: value 3 reloads the saved document and continues; any other
                // value starts a new order.
                case 15:
                    int value = data.getIntExtra("value", 0);
                    data.getStringExtra("orderid");
                    refresh = true;
                    if (value == 3) {
                        size = -1;
                        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone+"order"), InventoryDate.class);
                        resume2();
                        showGoodListFragment();
                    } else {
                        restartOrder();
                    }
                    break;
                // Scanner text goes into the search field and is searched.
                case 10:
                    issaomiao = true;
                    String stringExtra = data.getStringExtra("no");
                    cet_add_goods.setText(stringExtra);
                    cet_add_goods.setSelection(stringExtra.length());
                    goSearchGoodsInfoByWords(stringExtra,0,false);
                    break;
                // A shop was chosen; a pending product opens add-goods.
                case 2:
                    sguid = data.getStringExtra("guid");
                    name = data.getStringExtra("name");
                    inventoryDate.setSguid(sguid);
                    inventoryDate.setSname(name);
                    if (this.pguid != null) {
                        if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                            startAddGoods();
                        }
                    }
                    break;
                // Held-orders list. With products and a shop, the current order is held first via
                // SaveinventoryDate, which loads the picked order on success; an empty document
                // loads it directly.
                case 20:
                    orderid = data.getIntExtra("orderid", -1);
                    if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0 && orderid != -1 && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        stringExtra2 = ToolFile.getString(phone+"uname");
                        inventoryDate.setName(stringExtra2);
                        inventoryDate.setMobile(phone);
                        String  editlguid=inventoryDate.getEditlguid();
                        if(!ToolString.getInstance().isEmpty(editlguid)){
                            ToolDialog.dialogShow(activity, "修改单据不能挂单");
                        }else {
                            inventoryDate.paysource = 0;
                            SaveinventoryDate();
                        }
                    } else if ((inventoryDate != null && inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) && orderid != -1) {
                        ToolOrder.getInstance().upInfo(orderid, data, toolBack);
                    }
                    break;
                // Add-goods returned: the document is reloaded, then the count is updated and the
                // blink restarts, or the product list refreshes if text remains.
                case 70:
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    resume2();
                    if (cet_add_goods.getText().toString().equals("")) {
                        if (inventoryDate != null && inventoryDate.getDetails() != null && !inventoryDate.getDetails().isEmpty()) {
                            InventoryDateDetail detail = inventoryDate.getDetails().get(0);
                            if (goodListOrderFrament != null) {
                                goodListOrderFrament.addNum(detail.getPguid(), detail.getQuantity());
                            }
                        }
                        if (mMyHandler != null) {
                            mMyHandler.removeMessages(201);
                        }
                        currentEdit = cet_add_goods;
                        typekeyboard = 2;
                        if (mMyHandler != null) {
                            mMyHandler.sendEmptyMessageDelayed(201, 100L);
                        }
                    } else {
                        showGoodListFragment();
                    }
                    break;
                // Transfer-in shop, which must differ from toguid.
                case 18:
                    sguid = data.getStringExtra("guid");
                    if (sguid == null) {
                        return;
                    } else
                        name = data.getStringExtra("name");
                    if (sguid.equals(toguid)) {
                        sguid = null;
                        inventoryDate.setClientguid(null);
                        inventoryDate.setClientname(null);
                        ToolDialog.dialogShow(activity, "调入门店调出门店不能相同");
                    } else {
                        tvCustomerShow.setText("「" + name + "」");
                        tvCustomerShow.setVisibility(View.VISIBLE);
                        tvCustomer.setVisibility(View.GONE);
                        inventoryDate.setClientguid(sguid);
                        inventoryDate.setClientname(name);
                    }
                    break;
                // Salesperson choice.
                case 99:
                    if(inventoryDate != null) {
                        UsersBean usersBean = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalesname(usersBean.getName());
                        inventoryDate.setSalemobile(usersBean.getMobile());
                        tv_username.setText( "业务员："+usersBean.getName());
                    }
                    break;
                // The remark result replaces the remark list.
                case 21:
                    ArrayList<OrderRemark> list = new ArrayList<>();
                    OrderRemark orderRemarkSave = (OrderRemark) data.getSerializableExtra("orderRemarkSave");
                    list.add(orderRemarkSave);
                    if (inventoryDate != null) {
                        inventoryDate.setRemarks(list);
                    }
                    ToolOrder.getInstance().remark(orderRemarkSave,tv_remark,iv_remarkpic);
                    if (list.size() != 0) {
                        ToolOrder.getInstance().remark(orderRemarkSave,tv_remark,iv_remarkpic);
                    } else {
                        iv_remarkpic.setVisibility(View.GONE);
                        tv_remark.setText("备注:");
                    }
                    break;
                // Label scanner: the saved document is reloaded.
                case 27:
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    saomiao = true;
                    resume2();
                    showGoodListFragment();
                    break;
            }
        } else if (resultCode == 2) {
            // Result code 2.
            ToolDialog.dialogShow(activity, "该商品已被删除/停用");
        } else {
            if (resultCode == 1) {
                if (requestCode == 70) {
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    List<InventoryDateDetail> details = new ArrayList<InventoryDateDetail>();
                    if (inventoryDate != null) {
                        details = inventoryDate.getDetails();
                    }
                    resume2();
                    showGoodListFragment();
                }
            }
        }
    }

    /**
     * Holds the current order before switching. On success the draft is cleared and the picked
     * order is loaded.
     */
    private void SaveinventoryDate() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 8;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    refresh = true;
                    ToolFile.writeFile(ToolOrder.getInstance().getKey(ordertype), "");
                    if (orderid != -1) {
                        ToolOrder.getInstance().upInfo(orderid, null, toolBack);
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true,api2+"OrderUp/save_v1"));
    }

    /**
     * Camera scan once permission is granted: the item-number scanner (request 10) or the label
     * scanner (request 27).
     */
    private void camera() {
        permissiontype = 3;
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            String e = ToolString.getInstance().valueSaomiao();
            if (e.trim().equals("货号")) {
                //扫描器
                GoodsAddSufaceViewActivity.start(activity, 0, 10);
            } else if (e.trim().equals("标签码")) {
                // The label scanner reads the document from this key.
                ToolFile.writeFile(phone+"order",ToolGson.getInstance().toJson(inventoryDate));
                GoodsTempCodeSufaceViewActivity.start(activity,1, ToolOrder.getInstance().getKey(ordertype), 27);
            }
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }
    }

    /**
     * Looks for the first denied permission. If there is none, the flow recorded in permissiontype
     * resumes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {//权限申请结果
            int granted = -1;
            for (int i = 0; i < permissions.length; i++) {//遍历所有的权限，找出第一个被拒绝的
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = i;
                    break;
                }
            }
            if (granted != -1) {
                String permission = permissions[granted];
            } else {
                switch (permissiontype) {
                    case 3:
                        camera();
                        break;
                    case 2:
                        sharepermission();
                        break;
                }
            }
        }
    }

    /**
     * Sharing needs the storage permission.
     */
    private void sharepermission() {
        isshare = 0;
        permissiontype = 2;
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            share();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    /**
     * Temporary share. It requires the WeChat app, saves a cleaned copy of the document with
     * default dates and name filled in, then builds an image and shares a page path carrying the
     * returned guid.
     */
    private void share() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信供应商端。");
        } else {
            ShareSave shareSave = new ShareSave();
            shareSave.setCguid(cguid);
            shareSave.setSharetype(2);
            shareSave.setHost(api2);
            shareSave.setSharemobile(phone);
            shareSave.setSharename(uname);
            InventoryDate date = ToolClear.clearsource(inventoryDate);

            String cname = ToolFile.getString(phone+"cname");
            date.setCname(cname);

            // Print mode: 1 by default, 3 for size, 2 for colour.
            String s1 = ToolString.getInstance().valueprintmode();
            int printmode=1;
            if (s1.equals("尺码")){
                printmode=3;
            }else if (s1.equals("颜色")){
                printmode=2;
            }
            date.printmode=printmode;
            // Missing or default dates are replaced with the current date.
            String orderDate = date.getOrderdate();
            if (orderDate == null || orderDate.trim().equals("") || orderDate.equals("0001-01-01T00:00:00")) {
                orderDate = ToolDateTime.getInstance().getdate();
                date.setOrderdate(orderDate);
            }
            String settlementdate = date.getOrdertime();
            if (settlementdate == null || settlementdate.trim().equals("") || settlementdate.equals("0001-01-01T00:00:00")) {
                settlementdate = ToolDateTime.getInstance().getdate();
                date.setOrdertime(settlementdate);
            }

            if (date.getName() == null) {
                date.setName(uname);
            }
            shareSave.setShareparam(ToolGson.getInstance().toJson(date));
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                @Override
                public void onNext(GlobalResponse<String> response) {
                    if (response.code == 1011) {
                        netType = 11;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (response.code == 0) {
                        inventoryDate.setCname(appStr);
                        // Builds an image of the document for the share card.
                        ToolBitmap.getNewBitMap(activity, inventoryDate, "临时分享", new ShareBitmap() {
                            @Override
                            public void back(Bitmap bitmap) {
                                String path = "/pages/orderdetail/orderdetail?shareguid=" + response.data;
                                ToolShare.getInstance().showShareDemo(path, "「 " + inventoryDate.getClientname() + " 」 采购单", "临时分享", bitmap);
                            }
                        });
                    } else {
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }
            }, activity, true, api2+"LoginService/sharesave"));
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_order_new_pichdbuy;
    }

    /**
     * Runs UI steps posted by the popups, delayRunSql and the save flows.
     */
    private class MyHandler extends Handler {

        /**
         * Handles 70 and 99 after the normal dispatch, because handleMessage has no cases for
         * them.
         */
        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 70:
                    if (msg.obj != null) {
                        int code = (int) msg.obj;
                        code(code);
                    }
                    break;
                case 99://输入日期
                    Bundle data = msg.getData();
                    if (data.getString("popvalue") != null) {
                        String popvalue = data.getString("popvalue");
                        if (inventoryDate != null) {
                            // Future dates are clamped to today, as in the picker.
                            long timeDay = ToolDateTime.getInstance().getTimeDay(popvalue);
                            if (timeDay > 0) {//晚于今天则用今天
                                if (inventoryDate != null) {
                                    inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                                }
                            } else {
                                if (inventoryDate != null) {
                                    inventoryDate.setOrderdate(popvalue);
                                }
                            }
                            tv_date.setText("日期：" + inventoryDate.getOrderdate());
                        }
                    }
                    break;

            }
        }

        /**
         * Handles close (2), add goods (3), draft restore (6), transfer shop (18), end of order
         * (103) and blink (201).
         */
        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                // Close: release the hold or lock, notify lists, clear drafts, set RESULT_OK and
                // finish.
                case 2://关闭刷新
                    if (inventoryDate != null) {
                        int upid = inventoryDate.getUpid();
                        String editlguid = inventoryDate.getEditlguid();
                        if (upid != 0) {
                            EditCancel(1, upid);
                        } else if (!ToolString.getInstance().isEmpty(editlguid)) {//解锁
                            ordereditunlock();
                        }
                    }
                    if (refresh) {//刷新列表
                        EventBus.getDefault().post(new RxList(inventoryDate.getOrdertype(), true, 1));
                    }
                    Intent intent = new Intent();
                    ToolFile.writeFile(ToolOrder.getInstance().getKey(ordertype), "");
                    ToolFile.writeFile(phone + "order2", "");
                    activity.setResult(RESULT_OK, intent);
                    ToolFile.writeFile(phone + "reserinfo", "");
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                    break;
                case 3://添加商品
                    startAddGoods();
                    break;
                case 6:
                    initoff();
                    break;
                // Transfer-in shop chosen from the popup.
                case 18://选中的门店
                    GvDate gvDate = (GvDate) msg.obj;
                    if (gvDate != null) {
                        sguid = gvDate.getImg();
                        if (sguid == null) {
                            return;
                        }
                        String name = gvDate.getName();
                        if (sguid.equals(toguid)) {//同一个门店调入 调出
                            sguid = null;
                            inventoryDate.setClientguid(null);
                            inventoryDate.setClientname(null);
                            ToolDialog.dialogShow(activity, "调入门店调出门店不能相同");
                        } else {
                            tvCustomerShow.setText("「" + name + "」");
                            tvCustomerShow.setVisibility(View.VISIBLE);
                            tvCustomer.setVisibility(View.GONE);
                            inventoryDate.setClientguid(sguid);
                            inventoryDate.setClientname(name);
                        }
                    }
                    break;
                // Closes or restarts depending on typeback.
                case 103:
                    if (typeback == 0) {
                        mMyHandler.sendEmptyMessage(2);
                    } else {
                        restartOrder();
                    }
                    break;
                // Blink step, which reposts itself every 500 ms.
                case 201://输入框边框闪烁
                    if (currentEdit != null) {
                        isback = !isback;
                        currentEdit.setBackgroundResource(isback ? R.drawable.bg_white_line_0d0 : R.drawable.bg_line3_5fa1b0);
                        if (mMyHandler != null) {
                            mMyHandler.sendEmptyMessageDelayed(201, 500L);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Called once printers are chosen.
     */
    private void print2(List<String> printerName) {
            if (isBillOfGoods) {
                InventoryDate clearsource = ToolClear.clearsource(inventoryDate);
                if (clearsource.getDetails() == null || clearsource.getDetails().size() == 0) {
                    ToolDialog.dialogShow(activity, "明细数据不能为空");
                    return;
                }
                orderPrint = new OrderPrint();
                orderPrint.setPrintsource("1");
                orderPrint.setPrinters(printerName);
                orderPrint.setOrdertype(ordertype);
                orderPrint.setOrderinfo(clearsource);
                OrderTemp();
            } else {
                sguid = inventoryDate.getSguid();
                restartOrder();
            }

        }

    /**
     * Sends orderPrint to OrderTemp and prints the returned jobs.
     */
    private void OrderTemp() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                getApiService(MyApplication.getInstance().getAPI2()).OrderTemp(orderPrint).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> data) {
                if (data.code == 1011) {
                    netType = 13;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (data.code == 0) {
                    ArrayList<PrintBack> printBacks = data.data;
                    if (toolPrint != null) {
                        toolPrint.Print(printBacks);
                    }
                } else {
                    if (activity != null) {
                        activity.dismissProgressDialog();
                    }
                    String msg = data.message;
                    int code = data.code;
                    ToolDialog.dialogNetShow(activity, data.code, data.message);

                }
            }
        }, null, true, api2 + "Print_V5/OrderTemp"));
    }


    /**
     * Starts ToolPrint with the callbacks in printInteface.
     */
    private void printnet(int print, String msg) {
        isprintorder = false;
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(printInteface, print, msg);
        }
    }

    /**
     * Switches to supplier entry.
     */
    private void forceOpenSoftKeyboardCustomer() {
        showkeyBoardFragment();
        if (currentEdit != null) {
            currentEdit.setTextColor(getResources().getColor(R.color.black));
            if (typekeyboard >= 3) {
                currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
            } else {
                currentEdit.setBackgroundResource(0);

            }

        }
        if (mMyHandler != null) {
            mMyHandler.removeMessages(201);
        }
        if (inventoryDate != null) {
            String clientguid = inventoryDate.getClientguid();
            TextView tv = tvCustomer;
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tv.setHint("「输入供应商」");
            }
        }
        showCustomerListFragment();
        tvCustomer.setVisibility(View.VISIBLE);
        typekeyboard = 1;
        currentEdit = tvCustomer;
        tvCustomerShow.setVisibility(View.GONE);
        tvCustomer.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvCustomer.setText("");
                tvCustomer.requestFocus();
                tvCustomer.setFocusable(true);
                if (mMyHandler != null) {
                    mMyHandler.sendEmptyMessageDelayed(201, 500);
                }
            }
        }, 100);

    }

    /**
     * Fragment 管理
     */
    //客户列表
    private void showCustomerListFragment() {

        // Shows the supplier list overlay, adding the fragment on first use.
        typekeyboard = 1;

        top_custlayout.setVisibility(View.VISIBLE);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager
                .beginTransaction();
        if (customerOrderFrament == null) {
            customerOrderFrament = CustomerOrderPicFrament.newInstance(2, 2);
            beginTransaction.add(R.id.top_custlayout, customerOrderFrament, CUSTOMER_LIST).commit();
        } else {
            beginTransaction.show(customerOrderFrament).commit();
        }
    }

    //下单
    private void owingsave() {
        // Submits the order: the document is passed through ToolCprice.cprice, a copy is stored as
        // share data, and the endpoint is chosen by document kind.
        inventoryDate.setOrdertype(ordertype);
        inventoryDate = ToolCprice.getInstance().cprice(inventoryDate);
        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            ToolFile.writeFile(phone + "share", ToolGson.getInstance().toJson(inventoryDate));
            ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {
                @Override
                public void onNext(GlobalResponse<OrderSaveBack> data) {
                    if (data.code == 1011) {
                        netType = 15;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (data.code == 0) {
                        sharecustomername = tvCustomerShow.getText().toString();
                        ToolString.getInstance().printorder();
                        refresh = true;
                        ToolFile.writeFile(ToolOrder.getInstance().getKey(ordertype), "");
                        // The order's shop is remembered as the default shop.
                        ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
                        ToolFile.putString(phone + "sname", inventoryDate.getSname());
                        sguid = inventoryDate.getSguid();
                        sname = inventoryDate.getSname();
                        inventoryDate.setOrderid(null);
                        if (ordertype != 2) {
                            if (mMyHandler != null) {
                                mMyHandler.sendEmptyMessage(103);
                            }
                        } else {
                            restartOrder();
                            isBillOfGoods = false;
                        }
                    } else {//失败 恢复本地单据
                        // On failure, the draft written by owingsaveall is restored.
                        String read = ToolFile.getRead(ToolOrder.getInstance().getKey(ordertype));
                        inventoryDate = ToolGson.getInstance().jsonToBean(read, InventoryDate.class);
                        String address = api2;
                        String msg = data.message;
                        int code = data.code;
                        inventoryDate.getClientguid();
                        ToolDialog.dialogNetShow(activity, data.code, data.message);
                    }
                }
            }, activity, true, api2 + "order/OrderSave_V2 ");
            // Name and mobile default to the stored user when missing.
            if (inventoryDate.getName() == null) {
                String uname = ToolFile.getString(phone + "uname");
                inventoryDate.setName(uname);
                inventoryDate.setMobile(phone);
            }
            if (ordertype == 4) {//调拨
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2)
                        .OrderAllocateSave(inventoryDate).map(new HttpResultFuncAll<>()), subscriber);
            } else if (ordertype == 3) {//盘点
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2)
                        .OrderCheckSave(inventoryDate).map(new HttpResultFuncAll<>()), subscriber);
            } else {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2)
                        .OrderSave(inventoryDate).map(new HttpResultFuncAll<>()), subscriber);
            }
            return;
        }
        ToolDialog.dialogShow(activity, "请选择商品");
    }

    /**
     * Assigns a new guid as the order id.
     */
    private void orderNo() {
        inventoryDate.setOrderid(ToolString.getInstance().uuid());
    }

    /**
     * Prompts for the missing prerequisite, checked in order: shop, then the transfer-in shop,
     * then products.
     */
    private void show() {
        if (inventoryDate == null) {
            return;
        }
        String sguid = inventoryDate.getSguid();
        String clientguid = inventoryDate.getClientguid();
        if (ordertype == 4) {
            if (ToolString.getInstance().isEmpty(sguid)) {
                ToolDialog.dialogShow(activity, "请选择调出门店");
            } else if (ToolString.getInstance().isEmpty(clientguid)) {
                ToolDialog.dialogShow(activity, "请选择调入门店");
            } else {
                ToolDialog.dialogShow(activity, "请选择商品");
            }
        } else if (ToolString.getInstance().isEmpty(sguid)) {
            ToolDialog.dialogShow(activity, "请选择门店");
        } else {
            ToolDialog.dialogShow(activity, "请选择商品");
        }
    }

    //挂单
    private void orderUpSave(int type) {
        // Hold: details are taken from the adapter's list.
        inventoryDate.setDetails(adapter.getT());
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        inventoryDate.setOwing(0L);
        inventoryDate.setOrdertype(ordertype);
        String editlguid = inventoryDate.getEditlguid();
        if (!ToolString.getInstance().isEmpty(editlguid)) {
            ToolDialog.dialogShow(activity, "修改单据不能挂单");
        } else {
            inventoryDate.paysource = 0;
            Saveinvent();
        }
    }

    private void Saveinvent() {
        // Saves the held order. On success, id 1 closes the screen; other ids send message 103
        // after 100 ms.
        if (ordertype == 3) {
            if (inventoryDate != null) {
                inventoryDate.setClientname("盘点");
                inventoryDate.setOrdertype(ordertype);
            }
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                if (data.code == 1011) {
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (data.code == 0) {
                    refresh = true;
                    if (getId == 1) {
                        mMyHandler.sendEmptyMessage(2);
                    } else {
                        mMyHandler.sendEmptyMessageDelayed(103, 100L);
                    }
                } else {
                    String address = api2;
                    String msg = data.message;
                    int code = data.code;
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "OrderUp/save_v1"));
    }
}
