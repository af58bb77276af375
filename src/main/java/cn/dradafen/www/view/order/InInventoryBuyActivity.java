/*
 * Shows one loaded order in a pinned-header expandable list, with a header of remarks and delivery
 * progress, a footer of totals, payments and deposits, and a popup menu of actions. The order may
 * be a sale, purchase, stock-check, transfer, or sales/purchase reserve order. initView reads the
 * launch extras and permission flags and builds the views. doBusiness calls orderInfo, which picks
 * an endpoint by getId and passes the returned InventoryDate to source() to fill every view. Menu
 * choices arrive through MyHandler and are dispatched by code() or codeshow(); many of them write
 * the order as JSON to a phone-keyed file before starting another screen. A request that gets code
 * 1011 records itself in netType so callBack can replay it after ToolLogin, and permission prompts
 * record the pending action in permission so onRequestPermissionsResult can resume it.
 */
package cn.dradafen.www.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.bus.RxList;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.inteface.ShareBitmap;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolBitmap;
import cn.dradafen.www.utils.ToolConfigid;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.coupons.InventdateshowActivity;
import cn.dradafen.www.view.customer.CustomerAddActivity;
import cn.dradafen.www.view.customer.DepositInfoActivity;
import cn.dradafen.www.view.customer.DepositSaveActivity;
import cn.dradafen.www.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.view.modle.AllocationRemarkSave;
import cn.dradafen.www.view.modle.DepositList;
import cn.dradafen.www.view.modle.Depositinfo;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OnWayConfirm;
import cn.dradafen.www.view.modle.OrderOverState;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.RemarkBean;
import cn.dradafen.www.view.modle.RemarkDelete;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.modle.ShowPrintRemarkInfo;
import cn.dradafen.www.view.modle.dao.DaoSession2;
import cn.dradafen.www.view.order.adapter.InExpandableAdapter;
import cn.dradafen.www.widget.dialog.DialogList;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.InputRemarkDialog;
import cn.dradafen.www.widget.listview.LinearLayoutInScrollView;
import cn.dradafen.www.widget.listview.PinnedHeaderExpandableListView;
import cn.dradafen.www.widget.popmenu.PopCopy;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.wxapi.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements InExpandableAdapter.OnViewClickListener. The adapter built in initView reports
 * group-row taps to onViewClick and product-picture taps to onViewPicClick, both as a group
 * position into adapter.getT().
 */
public class InInventoryBuyActivity extends BaseActivity implements InExpandableAdapter.OnViewClickListener {


    /**
     * Extra keys written by the static start helpers and read back in initView. EXTRA_ORDERID
     * carries the int the helpers receive as ordertype; initView stores it in orderId. The getId 6
     * and getId 18 loads send orderId, and source() later overwrites it with the loaded order's id
     * unless getId is 6. EXTRA_OVER set to 2 hides the menu button and skips the permission reads.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_OGUID = "oguid";
    public static final String EXTRA_ORDERNO = "orderno";
    public static final String EXTRA_ORDERID = "orderid";
    public static final String EXTRA_OVER = "isover";


    /**
     * Self reference used inside callbacks, dialogs and Rx subscribers. destroy() sets it to null,
     * which is why the print back() callback and the print error branches test it before
     * dismissing the progress dialog.
     */
    private InInventoryBuyActivity activity;
    public InExpandableAdapter adapter;
    /**
     * Screen mode taken from EXTRA_ID. orderInfo and orderInfo2 choose their endpoint by it,
     * initView chooses the header layout (3) and the adapter mode (6 is passed as 2), and the
     * revoke, edit, print and share actions use it to pick which permission flag to test.
     */
    private int getId = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.lv_show)
    PinnedHeaderExpandableListView lvShow;
    @BindView(R.id.tv_save_ivientoty)
    LinearLayout tv_save_ivientoty;
    @BindView(R.id.ll_root)
    LinearLayout ll_root_add;
    private View ll_root;
    LinearLayout ll_remark;
    LinearLayout ll_fa;
    LinearLayout tv_remark;
    private LinearLayout ll_des, ll_act, ll_zhe, ll_coupons, ll_moling, ll_act1, ll_integral, ll_state, ll_payall;
    private LinearLayout ll_pand, llPayCustomer, ll_orno;
    private LinearLayout ll_creator, ll_gainamount;
    private LinearLayoutInScrollView ll_add_money, llinls_des;
    private TextView tvOwing, tv_orno;
    private ImageView tv_over;
    private MyHandler mMyHandler;
    private TextView tv_integral, tv_integralamount, tv_gainamount, tv_coupons;
    private String packageUnit, productUnit;
    private InventoryDate inventoryDate;
    /**
     * stickerMode 1 routes printing to StickerPrint instead of OrderPrint, both in show() and when
     * a permission grant resumes the print. printtb sets it. printorder, StickerPrint and the
     * back, sucess and faile print callbacks set it back to 0, so the next plain print does not
     * become a sticker print.
     */
    private int orderId = -1, stickerMode = 0;
    /**
     * Cached popup entries. showOrder rebuilds the list each time the menu opens with an order
     * loaded. orderInfo and StatementDetailCancel set it to null; with no order loaded, showOrder
     * shows an empty popup.
     */
    private ArrayList<GvDate> mlist = null;
    private int isover;
    TextView tv_fa, tvCustomer, tv_fa2, tv_fa3;
    private TextView tv_date, tv_name, tv_creator;
    private PopCopy popCopy;
    /**
     * Serves two purposes. In ExistsCache it counts the milliseconds polled. In source() it acts
     * as a gate: OrderOverState is requested only while time is 0. After a poll that reached 3000
     * ends in a reload, the write-off stamp is therefore left as it was. Swipe refresh and result
     * 10 set it back to 0.
     */
    long time = 0L;
    /**
     * oguid identifies the order for the orderCguid and ReserveInfo loads and is copied into
     * orderPrint for printing; GetWXQRCodeURL replaces it with orderid. The first Activity start
     * helper reads it from the top instance to decide whether to open another one. ordernoshow is
     * shown only in getId 7, and appStr is the stored cname stamped onto each loaded order and
     * used in share titles.
     */
    private String oguid = null, appStr, ordernoshow = null;
    /**
     * Order type from the loaded order; it stays 1 until source() runs. The revoked variants are
     * the base type plus 10, so many checks use ordertype % 10. For example, 12 % 10 gives 2, as
     * does 152 % 10.
     */
    private int ordertype = 1;
    private View heanderview;
    /**
     * Permission flags read from permisstionsUtils in initView unless isover is 2. They gate the
     * menu actions in code(), codeshow() and printorder(), the share paths and the transfer accept
     * button. When the read is skipped they keep false, so gated actions show the no-permission
     * dialog. destroy() clears them.
     */
    private boolean allocationorder_print, allocationorder_cancel, allocationorder_accept;
    private boolean buyorder_print, buyorder_return, buyorder_cancel, buyorder_edit, buyorder_save, buyorder_share;
    private boolean checkorder_print, checkorder_save;
    private boolean sellorder_print, sellorder_edit, sellorder_cancel, sellorder_save, sellorder_share, sellorder_return;
    private boolean product_costprice;
    /**
     * When true, onViewPicClick shows a notice instead of opening the full-size product picture.
     */
    private boolean isOffline;
    private TextView tv_payall, tv_payall1, tv_showname, tvRabate, tvSmallamount, tvShop, tv_state, tv_des_refresh, tv_des_amount, tv_rece_amount;
    private TextView tv_id, tv_payamount, tvActamount;
    /**
     * oguid last passed to ExistsCache, kept so callBack case 2 can repeat the same check after
     * ToolLogin.
     */
    String oguidExistsCache;
    /**
     * Order time last passed to OrderOverState, kept so callBack case 18 can resend the same
     * query.
     */
    String year;
    /**
     * Selects which request callBack replays. Each onNext that receives code 1011 stores its own
     * number here just before ToolLogin.jump. For example, RemarkDelete stores 17, and case 17
     * resends it with the remark field that RemarkDelete saved.
     */
    private int netType = 0;
    /**
     * Replays the request selected by netType once ToolLogin invokes back(). Cases that need
     * arguments read them from fields the first call saved: oguidExistsCache for 2, remark for 17
     * and year for 18. RemarkSave uses orderRemarkSave, and the print calls use orderPrint, so
     * those fields must still hold the earlier values.
     */
    private CallBack callBack = new CallBack() {

        @Override
        public void back() {
            switch (netType) {
                case 0:
                    refreshDes();
                    break;
                case 1:
                    orderInfo();
                    break;
                case 2:
                    ExistsCache(oguidExistsCache);
                    break;
                case 3:
                    RemarkSave();
                    break;
                case 4:
                    OrderPrint();
                    break;
                case 5:
                    StickerPrint();
                    break;
                case 6:
                    orderInfo2();
                    break;
                case 7:
                    GetWXQRCodeURL();
                    break;
                case 8:
                    copychange();
                    break;
                case 9:
                    OrderCancel();
                    break;
                case 10:
                    share();
                    break;
                case 11:
                    StatementDetailCancel();
                    break;
                case 12:
                    ReserveInfoEdit();
                    break;
                case 13:
                    orderCguid();
                    break;
                case 14:
                    ReserveChangeState();
                    break;
                case 15:
                    OrderSave();
                    break;
                case 16:
                    AllocationInCancel2();
                    break;
                case 17:
                    RemarkDelete(remark);
                    break;
                case 18:
                    OrderOverState(year);
                    break;
                case 19:
                    OrderCancel4();
                    break;

            }
        }
    };
    private View v_orno;
    /**
     * Subscribers of the main order load. onKeyDown and onViewClicked call onCancelProgress on
     * both before leaving or acting. subscriber serves only the getId 6 load; progressSubscriber
     * serves the other orderInfo branches and the first orderInfo2 branch. orderCguid() uses a
     * local subscriber, so that request is not cancelled this way.
     */
    private ProgressSubscriber<GlobalResponse<InventoryDate>> subscriber = null;
    private ProgressSubscriber<GlobalResponse<InventoryDate>> progressSubscriber = null;
    /**
     * Keeps the pinned group header in step with scrolling. The first visible flat row is turned
     * into a packed expandable position, split into group and child indexes, and passed to
     * configureHeaderView.
     */
    private AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            long position = lvShow.getExpandableListPosition(firstVisibleItem);
            int groupPosition = ExpandableListView.getPackedPositionGroup(position);
            int childPosition = ExpandableListView.getPackedPositionChild(position);
            lvShow.configureHeaderView(groupPosition, childPosition);
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    };

    /**
     * Shortcut for the overload below with isover 0.
     */
    public static void start(Activity activity, int id, String oguid, String orderno, int ordertype) {
        start(activity, id, oguid, orderno, ordertype, 0);
    }

    /**
     * Starts the screen unless an instance of this class is already on top. When one is, it starts
     * only if that instance's oguid is non-null and differs from the requested one. So reopening
     * the same order does nothing, while menu item 21 can stack a second instance for the original
     * document. The caller's transition animation is set first.
     */
    public static void start(Activity activity, int id, String oguid, String orderno, int ordertype, int isover) {
        Intent intent = new Intent();
        intent.setClass(activity, InInventoryBuyActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_ORDERNO, orderno);
        intent.putExtra(EXTRA_OGUID, oguid);
        intent.putExtra(EXTRA_ORDERID, ordertype);
        intent.putExtra(EXTRA_OVER, isover);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InInventoryBuyActivity) {
            InInventoryBuyActivity inInventoryBuyActivity = (InInventoryBuyActivity) MyApplication.getInstance().activityTop();
            String oguid1 = inInventoryBuyActivity.oguid;
            if (oguid1 != null && !oguid1.equals(oguid)) {
                activity.startActivity(intent);
            }
        } else {
            activity.startActivity(intent);
        }

    }

    /**
     * Fragment variant that starts for a result. Unlike the Activity helper above, it starts
     * nothing at all when this class is already on top, whatever the oguid.
     */
    public static void start(Fragment fragment, int id, String oguid, String orderno, int ordertype, int isover, int requestCode) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, InInventoryBuyActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_ORDERNO, orderno);
        intent.putExtra(EXTRA_OGUID, oguid);
        intent.putExtra(EXTRA_ORDERID, ordertype);
        intent.putExtra(EXTRA_OVER, isover);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof InInventoryBuyActivity)) {


            fragment.startActivityForResult(intent, requestCode);
        }

    }

    /**
     * Activity variant that starts for a result under the same top-of-stack rule as the fragment
     * variant; onActivityResult of the caller receives requestCode.
     */
    public static void start(Activity activity, int id, String oguid, String orderno, int ordertype, int isover, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, InInventoryBuyActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_ORDERNO, orderno);
        intent.putExtra(EXTRA_OGUID, oguid);
        intent.putExtra(EXTRA_ORDERID, ordertype);
        intent.putExtra(EXTRA_OVER, isover);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof InInventoryBuyActivity)) {

            activity.startActivityForResult(intent, requestCode);
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_ininventorybuy;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Removes queued handler messages first, so a popup choice still queued cannot reach code()
     * after teardown. It then empties the adapter, drops view and model references and resets the
     * flags. Callbacks that can still fire, such as the print back(), test activity for null.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        if (adapter != null) {
            adapter.updateListView(null);
        }
        adapter = null;
        mlist = null;

        tvActamount = null;
        tv_payamount = null;
        tvRabate = null;
        tvSmallamount = null;
        llPayCustomer = null;
        ll_add_money = null;
        ll_pand = null;

        tvOwing = null;
        tv_date = null;
        tv_remark = null;
        tv_payall = null;
        tv_id = null;
        tv_creator = null;
        tv_name = null;

        ll_remark = null;

        ll_orno = null;
        tv_orno = null;
        tv_integral = null;
        tv_integralamount = null;

        ll_integral = null;
        ll_state = null;
        tv_state = null;

        ll_des = null;
        tv_des_refresh = null;
        tv_des_amount = null;
        tv_rece_amount = null;
        llinls_des = null;
        ll_root = null;
        heanderview = null;
        activity = null;
        packageUnit = null;
        productUnit = null;
        oguid = null;
        ordernoshow = null;
        allocationorder_print = false;
        allocationorder_cancel = false;
        allocationorder_accept = false;
        buyorder_print = false;
        buyorder_cancel = false;
        buyorder_edit = false;
        buyorder_save = false;
        buyorder_share = false;
        buyorder_return = false;
        checkorder_print = false;
        sellorder_print = false;
        sellorder_cancel = false;
        sellorder_edit = false;
        sellorder_save = false;
        sellorder_share = false;
        sellorder_return = false;
        checkorder_save = false;
        product_costprice = false;
        appStr = null;
        isOffline = false;
        isover = 0;
        unfinish = 0;
        inventoryDate = null;
        orderId = 0;
        orderid = null;

    }


    @Override
    public void resume() {
    }

    /**
     * Reloads only the deposit block: DepositList_V1 for orderid, and on code 0 deposit() redraws
     * totals and rows. It runs from the refresh text, after a deposit screen returns with request
     * 20, and from callBack case 0.
     */
    private void refreshDes() {
        RetrofitManager
                .getInstance()
                .toSubscribe(RetrofitManager
                                .getInstance()
                                .getApiService(api2)
                                .DepositList_V1("" + orderid)
                                .map(new HttpResultFuncAll<Depositinfo>()),
                        new ProgressSubscriber<GlobalResponse<Depositinfo>>(new SubscriberOnNextListener<GlobalResponse<Depositinfo>>() {
                            @Override
                            public void onNext(GlobalResponse<Depositinfo> objectGlobalResponse) {
                                // Code 1011 marks this call as number 0, rebuilds the saved login
                                // from the loginPost file and hands callBack to ToolLogin, so the
                                // deposit list can be requested again through callBack.back().
                                if (objectGlobalResponse.code == 1011) {
                                    netType = 0;
                                    final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else if (objectGlobalResponse.code == 0) {
                                    deposit(objectGlobalResponse.data);
                                } else {
                                    // Any other code is shown with its server message through
                                    // ToolDialog.dialogNetShow; the screen keeps its current data.
                                    ToolDialog.dialogNetShow(activity, objectGlobalResponse.code, objectGlobalResponse.message);
                                }
                            }
                        }, activity, true, api2 + "order/DepositList_V1"));

    }

    /**
     * Reads the launch extras, loads permission flags and builds the header, footer and adapter.
     * It sends no request; the first load comes from doBusiness.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        final Intent intent = getIntent();

        // Missing extras read as 0. getId 0 falls to the default orderCguid load and to
        // no-permission answers in the getId-specific actions.
        getId = intent.getIntExtra(EXTRA_ID, 0);
        orderId = intent.getIntExtra(EXTRA_ORDERID, 0);
        oguid = intent.getStringExtra(EXTRA_OGUID);
        isover = intent.getIntExtra(EXTRA_OVER, 0);

        ordernoshow = intent.getStringExtra(EXTRA_ORDERNO);
        activity = this;
        tv_right_btn.setImageResource(R.drawable.icongd);
        tv_right_btn.setVisibility(View.VISIBLE);

        // Settings read from ToolString. packageUnit and productUnit label the count summary in
        // source(), and a payType of 零售 changes the payall label in OrderOverState for sales.
        payType = ToolString.getInstance().getPayType();
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        Log.e("--------" + this.getClass().getSimpleName(), getId + "=====");
        // isover 2 hides the menu button and skips every permission read below; product_costprice
        // is still read further down.
        if (isover == 2) {
            tv_right_btn.setVisibility(View.GONE);
        } else {
            //权限
            buyorder_print = permisstionsUtils.getPermissions("buyorder_print");//打印
            checkorder_print = permisstionsUtils.getPermissions("checkorder_print");
            sellorder_print = permisstionsUtils.getPermissions("sellorder_print");
            allocationorder_print = permisstionsUtils.getPermissions("allocationorder_print");
            sellorder_cancel = permisstionsUtils.getPermissions("sellorder_cancel");
            buyorder_cancel = permisstionsUtils.getPermissions("buyorder_cancel");
            sellorder_edit = permisstionsUtils.getPermissions("sellorder_edit");
            buyorder_edit = permisstionsUtils.getPermissions("buyorder_edit");
            allocationorder_cancel = permisstionsUtils.getPermissions("allocationorder_cancel");
            sellorder_save = permisstionsUtils.getPermissions("sellorder_save");
            buyorder_save = permisstionsUtils.getPermissions("buyorder_save");
            sellorder_share = permisstionsUtils.getPermissions("sellorder_share");
            buyorder_share = permisstionsUtils.getPermissions("buyorder_share");

            sellorder_return = permisstionsUtils.getPermissions("sellorder_return");
            buyorder_return = permisstionsUtils.getPermissions("buyorder_return");
            allocationorder_accept = permisstionsUtils.getPermissions("allocationorder_accept");
            checkorder_save = permisstionsUtils.getPermissions("checkorder_save");

        }
        // Stored under phone plus "cname"; each loaded order gets it as cname, and share() uses it
        // in the share title.
        appStr = ToolFile.getString(phone + "cname");
        // viewadd adds header and footer before setAdapter runs below, which older ListView
        // versions require.
        viewadd();
        lvShow.setOnScrollListener(OnScrollListenerOne);
        // The adapter starts with an empty list; source() hands it the order details through
        // updateListView.
        final ArrayList<InventoryDateDetail> newlist = new ArrayList<>();
        // getId 3 uses a different pinned-header layout from the other modes.
        if (getId == 3) {
            lvShow.setHeaderView(activity.getLayoutInflater().inflate(R.layout.item_activty_in_vent_pay2, lvShow,
                    false));
        } else {
            lvShow.setHeaderView(activity.getLayoutInflater().inflate(R.layout.item_activty_in_vent_pay, lvShow,
                    false));
        }

        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        // The mode passed to the adapter is getId, except that getId 6 is passed as 2, and
        // product_costprice decides whether cost prices are shown.
        adapter = new InExpandableAdapter(newlist, activity, lvShow, getId == 6 ? 2 : getId, product_costprice, this);

        lvShow.setAdapter(adapter);
        lvShow.setGroupIndicator(null);
        mMyHandler = new MyHandler();
        // Long press on the title opens the client screen. Types 2 and 12 need supply_view and
        // open it in mode 2; types 1 and 11 open it in mode 1; other types do nothing. Returning
        // false leaves the event unconsumed. inventoryDate must already be loaded.
        tvCenter.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (ordertype == 2 || ordertype == 12) {
                    if (permisstionsUtils.getPermissions("supply_view")) {
                        CustomerAddActivity.start(activity, inventoryDate.getClientguid(), 2);
                    }
                } else if (ordertype == 1 || ordertype == 11) {
                    CustomerAddActivity.start(activity, inventoryDate.getClientguid(), 1);
                }

                return false;
            }
        });
    }

    /**
     * Inflates the header (client, remarks, delivery progress) and the footer (totals, payments,
     * deposits, state) and attaches them to lvShow. source() writes into all these views, so this
     * must run before the first load returns. It ends by installing the pull-to-refresh listener.
     */
    private void viewadd() {
        heanderview = LayoutInflater.from(activity).inflate(R.layout.ll_header_top, null);
        tvCustomer = (TextView) heanderview.findViewById(R.id.tv_customer);
        tv_remark = (LinearLayout) heanderview.findViewById(R.id.tv_remark);
        ll_remark = (LinearLayout) heanderview.findViewById(R.id.ll_remark);
        ll_fa = (LinearLayout) heanderview.findViewById(R.id.ll_fa);
        tv_fa = (TextView) heanderview.findViewById(R.id.tv_fa);
        tv_fa2 = (TextView) heanderview.findViewById(R.id.tv_fa2);
        tv_fa3 = (TextView) heanderview.findViewById(R.id.tv_fa3);
        lvShow.addHeaderView(heanderview);
        ll_fa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ordertype % 10 lets revoked types act like their base type. For 11, 11 % 10 is
                // 1, which opens the sale deliver list in mode 9 behind sellorder_deliver. For 12
                // the remainder is 2, which opens mode 101 behind buyorder_receive. Any other case
                // shows the no-permission dialog.
                int ordertype2 = ordertype % 10;
                if (ordertype2 == 1 && permisstionsUtils.getPermissions("sellorder_deliver")) {
                    DeliverListActivity.start(activity, 9, inventoryDate.getOrderid(), inventoryDate.getTotalquantity());
                } else if (ordertype2 == 2 && permisstionsUtils.getPermissions("buyorder_receive")) {
                    DeliverListActivity.start(activity, 101, inventoryDate.getOrderid(), inventoryDate.getTotalquantity());
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        });

        //底部金额
        ll_root = LayoutInflater.from(activity).inflate(R.layout.ll_root, null);
        ll_payall = (LinearLayout) ll_root.findViewById(R.id.ll_payall);
        tv_payall1 = (TextView) ll_root.findViewById(R.id.tv_payall1);
        tv_payall = (TextView) ll_root.findViewById(R.id.tv_payall);
        ll_act1 = (LinearLayout) ll_root.findViewById(R.id.ll_act1);
        ll_zhe = (LinearLayout) ll_root.findViewById(R.id.ll_zhe);
        ll_moling = (LinearLayout) ll_root.findViewById(R.id.ll_moling);
        ll_coupons = (LinearLayout) ll_root.findViewById(R.id.ll_coupons);
        tv_coupons = (TextView) ll_root.findViewById(R.id.tv_coupons);
        tv_over = (ImageView) ll_root.findViewById(R.id.tv_over);
        tv_showname = (TextView) ll_root.findViewById(R.id.tv_showname);
        tvActamount = (TextView) ll_root.findViewById(R.id.tv_actamount);
        tv_payamount = (TextView) ll_root.findViewById(R.id.tv_payamount);
        tvRabate = (TextView) ll_root.findViewById(R.id.tv_rabate);
        tvSmallamount = (TextView) ll_root.findViewById(R.id.tv_smallamount);
        ll_add_money = (LinearLayoutInScrollView) ll_root.findViewById(R.id.ll_add_money);
        ll_pand = (LinearLayout) ll_root.findViewById(R.id.ll_pand);
        ll_act = (LinearLayout) ll_root.findViewById(R.id.ll_act);

        tvOwing = (TextView) ll_root.findViewById(R.id.tv_owing);
        tv_date = (TextView) ll_root.findViewById(R.id.tv_date);
        ll_gainamount = (LinearLayout) ll_root.findViewById(R.id.ll_gainamount);
        tv_gainamount = (TextView) ll_root.findViewById(R.id.tv_gainamount);
        tv_payall = (TextView) ll_root.findViewById(R.id.tv_payall);
        tv_id = (TextView) ll_root.findViewById(R.id.tv_id);
        tvShop = (TextView) ll_root.findViewById(R.id.tv_shop);
        tv_creator = (TextView) ll_root.findViewById(R.id.tv_creator);
        ll_creator = (LinearLayout) ll_root.findViewById(R.id.ll_creator);
        tv_name = (TextView) ll_root.findViewById(R.id.tv_name);

        ll_orno = (LinearLayout) ll_root.findViewById(R.id.ll_orno);
        tv_orno = (TextView) ll_root.findViewById(R.id.tv_orno);
        v_orno = ll_root.findViewById(R.id.v_orno);
        ll_state = (LinearLayout) ll_root.findViewById(R.id.ll_state);
        tv_state = (TextView) ll_root.findViewById(R.id.tv_state);
        llinls_des = (LinearLayoutInScrollView) ll_root.findViewById(R.id.llinls_des);
        ll_des = (LinearLayout) ll_root.findViewById(R.id.ll_des);
        tv_des_refresh = (TextView) ll_root.findViewById(R.id.tv_des_refresh);
        tv_des_amount = (TextView) ll_root.findViewById(R.id.tv_des_amount);
        tv_rece_amount = (TextView) ll_root.findViewById(R.id.tv_rece_amount);

        tv_integral = (TextView) ll_root.findViewById(R.id.tv_integral);
        tv_integralamount = (TextView) ll_root.findViewById(R.id.tv_integralamount);

        ll_integral = (LinearLayout) ll_root.findViewById(R.id.ll_integral);
        // The footer view holds every total and payment row that source() fills.
        lvShow.addFooterView(ll_root);

        // Long press on the order number copies it and confirms with a toast; before an order is
        // loaded it returns false and does nothing.
        tv_id.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (inventoryDate != null) {
                    String orderNo = inventoryDate.getOrderno();
                    ToolString.getInstance().CopyToClipboard(activity, orderNo);
                    ToolAlert.showShortToast("单据编号复制成功");
                    return true;
                }
                return false;
            }
        });
        // Tapping the reserve state lists three labels. The chosen label sets upid to 1, so back()
        // later returns RESULT_OK, and is passed to ReserveChangeState(String), which maps it to a
        // state code and sends it.
        tv_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The option list is built once on first tap and reused afterwards.
                if (mlist2 == null) {
                    mlist2 = new ArrayList<>();
                    mlist2.add("已完成");
                    mlist2.add("未完成");
                    mlist2.add("中止");
                }
                DialogList dialogList = new DialogList(activity);
                dialogList.setCanceledOnTouchOutside(true);
                dialogList.setShow(new DialogList.OnDialogListClickListener() {
                    @Override
                    public void onItemClick(String s) {
                        upid = 1;
                        ReserveChangeState(s);
                    }
                }, activity, mlist2);

                dialogList.show();


            }
        });
        // Opens the deposit entry screen with request 20; onActivityResult answers a RESULT_OK
        // with data by calling refreshDes.
        tv_des_amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DepositSaveActivity.start(activity, orderid, 20);
            }
        });
        tv_des_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshDes();
            }
        });
        setListener();

    }


    /**
     * Pull-to-refresh shows the spinner, then 30 ms later hides it, sets time to 0 and calls
     * orderInfo. Resetting time lets source() fetch the write-off state again for sales and
     * purchases.
     */
    private void setListener() {

        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                           @Override
                                           public void onRefresh() {
                                               sw_layout.setRefreshing(true);
                                               if (sw_layout != null) {
                                                   sw_layout.postDelayed(new Runnable() {
                                                       @Override
                                                       public void run() {
                                                           // The view may be gone by the time the delayed
                                                           // runnable runs, hence the null check before hiding
                                                           // the spinner.
                                                           if (sw_layout != null) {
                                                               sw_layout.setRefreshing(false);
                                                           }
                                                           time = 0;
                                                           orderInfo();
                                                       }
                                                   }, 30);
                                               }
                                           }
                                       }
        );

    }

    @Override
    public void doBusiness() {
        orderInfo();
    }


    /**
     * Target guid for the transfer confirm. It is created on the first accept tap and reused
     * afterwards, so a second tap or the login replay (callBack case 15) sends the same tooguid.
     */
    String neworderid = null;
    private ArrayList<GvDate> typesBb;
    @BindView(R.id.tv_pack)
    TextView tv_pack;
    /**
     * Remarks of the loaded order, as rendered by remark(); RemarkDelete removes the deleted entry
     * from this list before redrawing.
     */
    private ArrayList<OrderRemark> remarks;
    private String payType;
    /**
     * Server guid of the order, used by most action requests. source() copies it from the loaded
     * order, except when getId is 6 and that value is null; menu case 6 fills it from
     * inventoryDate if it is still null.
     */
    private String orderid;

    /**
     * Loads the order from one of four endpoints chosen by getId. Each handler stores the data,
     * stamps cname and calls source() on code 0, replays through ToolLogin on 1011 (netType 1),
     * and otherwise shows the server error.
     */
    private void orderInfo() {

        // Drops the cached menu so it is rebuilt after the new data arrives.
        mlist = null;
        // getId 6 loads in-transit allocation info by orderId and tracks the request in subscriber
        // rather than progressSubscriber.
        if (getId == 6) {
            subscriber = new ProgressSubscriber<GlobalResponse<InventoryDate>>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                @Override
                public void onNext(GlobalResponse<InventoryDate> inventoryDateGlobalResponse) {
                    if (inventoryDateGlobalResponse.code == 1011) {
                        netType = 1;
                        final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (inventoryDateGlobalResponse.code == 0) {
                        // Code 0 with null data leaves the screen as it was; source() runs only
                        // for a non-null order.
                        inventoryDate = inventoryDateGlobalResponse.data;
                        if (inventoryDate != null) {
                            inventoryDate.setCname(appStr);
                            source();
                        }
                    } else {
                        ToolDialog.dialogNetShow(activity, inventoryDateGlobalResponse.code, inventoryDateGlobalResponse.message);
                    }

                }
            }, activity, true, api2 + "Order/AllocationOnWayInfo");
            RetrofitManager
                    .getInstance()
                    .toSubscribe(RetrofitManager
                                    .getInstance()
                                    .getApiService(api2)
                                    .AllocationOnWayInfo("" + orderId)
                                    .map(new HttpResultFuncAll<InventoryDate>()),
                            subscriber);

        } else if (getId == 16 || getId == 17) {
            progressSubscriber = new ProgressSubscriber<GlobalResponse<InventoryDate>>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                @Override
                public void onNext(GlobalResponse<InventoryDate> inventoryDateGlobalResponse) {
                    if (inventoryDateGlobalResponse.code == 1011) {
                        netType = 1;
                        final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                    } else if (inventoryDateGlobalResponse.code == 0) {
                        inventoryDate = inventoryDateGlobalResponse.data;

                        if (inventoryDate != null) {
                            inventoryDate.setCname(appStr);
                            source();
                        }

                    } else {
                        ToolDialog.dialogNetShow(activity, inventoryDateGlobalResponse.code, inventoryDateGlobalResponse.message);

                    }
                }
            }, activity, true, api2 + "order/ReserveInfo");
            RetrofitManager
                    .getInstance()
                    .toSubscribe(RetrofitManager
                                    .getInstance()
                                    .getApiService(api2)
                                    .ReserveInfo(oguid).map(new HttpResultFuncAll<InventoryDate>()),
                            progressSubscriber);

        } else if (getId == 18) {
            progressSubscriber = new ProgressSubscriber<GlobalResponse<InventoryDate>>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                @Override
                public void onNext(GlobalResponse<InventoryDate> inventoryDateGlobalResponse) {
                    if (inventoryDateGlobalResponse.code == 1011) {
                        netType = 1;
                        final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                    } else if (inventoryDateGlobalResponse.code == 0) {
                        inventoryDate = inventoryDateGlobalResponse.data;

                        if (inventoryDate != null) {
                            inventoryDate.setCname(appStr);
                            source();
                        }

                    } else {
                        ToolDialog.dialogNetShow(activity, inventoryDateGlobalResponse.code, inventoryDateGlobalResponse.message);

                    }
                }
            }, activity, true, api2 + "order/ReserveHistoryInfo");

            RetrofitManager
                    .getInstance()
                    .toSubscribe(RetrofitManager
                                    .getInstance()
                                    .getApiService(api2)
                                    .ReserveHistoryInfo("" + orderId)
                                    .map(new HttpResultFuncAll<InventoryDate>()),
                            progressSubscriber);
        } else {
            progressSubscriber = new ProgressSubscriber<GlobalResponse<InventoryDate>>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                @Override
                public void onNext(GlobalResponse<InventoryDate> inventoryDateGlobalResponse) {
                    if (inventoryDateGlobalResponse.code == 1011) {
                        netType = 1;
                        final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                    } else if (inventoryDateGlobalResponse.code == 0) {
                        inventoryDate = inventoryDateGlobalResponse.data;

                        if (inventoryDate != null) {
                            inventoryDate.setCname(appStr);
                            source();
                        }

                    } else {
                        String ophost = ToolFile.getString(phone + "orderhost");
                        ToolDialog.dialogNetShow(activity, inventoryDateGlobalResponse.code, inventoryDateGlobalResponse.message);

                    }

                }
            }, activity, true, ToolFile.getString(phone + "orderhost") + "LSOrder/orderCguid");
            String shopcguid = ToolFile.getString(phone + "cguid");
            RetrofitManager
                    .getInstance()
                    .toSubscribe(RetrofitManager
                                    .getInstance()
                                    .getApiServiceOrderInfo(ToolFile.getString(phone + "orderhost"))
                                    .orderCguid(oguid, false, 3, shopcguid)
                                    .map(new HttpResultFuncAll<InventoryDate>()),
                            progressSubscriber);

        }
    }


    private DialogShow mDialogShow = null;

    /**
     * Asks whether a sale or purchase is written off. The stamp image is switched to
     * icon_overstater before the request, so a later VISIBLE shows the write-off image rather than
     * the revoked image that source() sets for 11 and 12. year is saved for callBack case 18.
     */
    private void OrderOverState(final String year) {
        this.year = year;
        tv_over.setImageResource(R.drawable.icon_overstater);
        RetrofitManager
                .getInstance()
                .toSubscribe(RetrofitManager
                                .getInstance()
                                .getApiService(api2)
                                .OrderOverState(inventoryDate.getOrderid(), year, inventoryDate.getOrdertype())
                                .map(new HttpResultFuncAll<OrderOverState>()),
                        new ProgressSubscriber<GlobalResponse<OrderOverState>>(new SubscriberOnNextListener<GlobalResponse<OrderOverState>>() {
                            @Override
                            public void onNext(GlobalResponse<OrderOverState> datas) {
                                if (datas.code == 1011) {
                                    netType = 18;
                                    final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                                } else if (datas.code == 0) {
                                    // The reply supplies isover and the unfinished quantity, which
                                    // is kept in unfinish.
                                    OrderOverState orderOverState2 = datas.data;
                                    boolean isOVer = orderOverState2.isIsover();
                                    unfinish = orderOverState2.getUnfinishquantity();
                                    // With payType 零售 and a sale, only the payall label becomes
                                    // 充值抵扣 and the stamp is left as it was. Otherwise, for types 1
                                    // and 2, a written-off order shows the stamp and hides the
                                    // payall row, and other types hide the stamp. showOrder offers
                                    // item 22 only while the stamp is visible.
                                    if (payType.equals("零售") && ordertype == 1) {
                                        tv_payall1.setText("充值抵扣");
                                    } else if (ordertype == 1 || ordertype == 2) {
                                        if (isOVer) {
                                            tv_over.setVisibility(View.VISIBLE);
                                            ll_payall.setVisibility(View.GONE);
                                        } else {
                                            tv_over.setVisibility(View.GONE);
                                        }
                                    } else {
                                        tv_over.setVisibility(View.GONE);
                                    }

                                } else {
                                    ToolDialog.dialogNetShow(activity, datas.code, datas.message);

                                }

                            }
                        }, null, true, api2 + "order/OrderOverState_V1"));

    }

    private long unfinish;

    /**
     * Renders the loaded order into the header, list and footer, and sets ordertype, orderid and
     * orderId and any missing name or salesname. Later actions depend on those values, so it must
     * run before the menu is used. It expects inventoryDate and its details list to be non-null.
     * It runs after each full load and after result 2 edits the allocation remark fields.
     */
    private void source() {
        // orderid is replaced unless getId is 6 and the loaded order has no orderid; in that case
        // the earlier value stays.
        if (getId != 6 || inventoryDate.getOrderid() != null) {
            orderid = inventoryDate.getOrderid();
        }

        ordertype = inventoryDate.getOrdertype();
        Log.e("---------", ordertype + "=========" + inventoryDate.getChecktype());
        // Sale titles use the client name and label the totals 应收 and 本单实收.
        if (ordertype == 1 || ordertype == 11) {
            tvCenter.setText("「" + inventoryDate.getClientname() + "」销售单");
            tv_showname.setText("应收");
            tv_payall.setText("本单实收");

            String integralget = ToolString.getInstance().getIntegralget();
            long consumptionintegral = inventoryDate.getConsumptionintegral();// 消费积分
            // The points row shows only when consumption points are non-zero. Amounts are
            // thousandths, so a consumptionamount of 2500 is formatted from 2.5.
            if (consumptionintegral == 0) {
                ll_integral.setVisibility(View.GONE);
            } else {
                ll_integral.setVisibility(View.VISIBLE);
                tv_integral.setText(consumptionintegral + "");
                tv_integralamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(((double) inventoryDate.getConsumptionamount() / 1000)) + "", 3));
            }
            final List coupons = inventoryDate.getCoupons();


            // The coupon row hides for a null or empty coupon list. Tapping it passes the coupon
            // list as JSON to InventdateshowActivity.
            ll_coupons.setVisibility(coupons == null || coupons.size() == 0 ? View.GONE : View.VISIBLE);
            tv_coupons.setText(ToolString.getInstance().formatString(((double) inventoryDate.couponamount / 1000)));
            ll_coupons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    InventdateshowActivity.start(activity, ToolGson.getInstance().toJson(coupons));
                }
            });


        } else if (ordertype == 2 || ordertype == 12) {
            // Purchases never show coupons. Without supply_view the client name in the title is
            // masked as ***.
            ll_coupons.setVisibility(View.GONE);
            if (permisstionsUtils.getPermissions("supply_view")) {
                tvCenter.setText("「" + inventoryDate.getClientname() + "」采购单");
            } else {
                tvCenter.setText("「***」采购单");
            }
            tv_payall.setText("本单实付");
            tv_showname.setText("应付");
        } else if (ordertype == 3 || ordertype == 13) {
            ll_act.setVisibility(View.GONE);
            ll_pand.setVisibility(View.GONE);
            // Stock-check titles replace 部分盘点, 门店盘点 and 部门分盘点 with 盘点, in that order. For example,
            // a client name of 门店盘点 is titled 「盘点」盘点单, and type 13 appends the revoked suffix.
            String cname = inventoryDate.getClientname().replace("部分盘点", "盘点").replace("门店盘点", "盘点").replace("部门分盘点", "盘点");
            tvCenter.setText("「" + cname + "」" + "盘点单");

            tvCustomer.setText("「" + cname + "」");
            if (ordertype == 13) {
                tvCenter.setText("「" + cname + "」" + "盘点单(撤销）");
            }

        } else if (ordertype == 6 || ordertype == 7 || getId == 18) {
            // Reserve orders, and any order in history mode 18, hide the payment rows and show the
            // state row and deposit block instead. History mode also hides the menu button.
            ll_act.setVisibility(View.GONE);
            ll_pand.setVisibility(View.GONE);
            if (ordertype == 7) {
                if (!permisstionsUtils.getPermissions("supply_view")) {
                    tvCenter.setText("「" + "***" + "」采购订单");
                } else {
                    tvCenter.setText("「" + " " + inventoryDate.getClientname() + " " + "」采购订单");
                }

            } else {
                tvCenter.setText("「" + " " + inventoryDate.getClientname() + "" + "」" + (ordertype == 6 ? "销售订单" : ""));
            }
            ll_state.setVisibility(View.VISIBLE);
            v_orno.setVisibility(View.VISIBLE);

            ll_gainamount.setVisibility(View.GONE);


            if (getId == 18) {
                tv_right_btn.setVisibility(View.GONE);
            }
            ll_des.setVisibility(View.GONE);
            ((View) tv_des_amount.getParent()).setVisibility(View.VISIBLE); // the 定金 row

            // The deposit info embedded in the loaded order fills the deposit block; refreshDes
            // can later replace it from DepositList_V1.
            deposit(inventoryDate.getDepositinfo());
        } else if (ordertype == 4) {

            // Transfer-out and transfer-in titles use the shop name instead of the client name.
            ll_act.setVisibility(View.GONE);
            ll_pand.setVisibility(View.GONE);

            tvCenter.setText("「" + inventoryDate.getSname() + "」调拨调出");

        } else if (ordertype == 5) {

            ll_act.setVisibility(View.GONE);
            ll_pand.setVisibility(View.GONE);

            tvCenter.setText("「" + inventoryDate.getSname() + "」调拨调入");

        }


        // These getId overrides run after the type-based setup, so their titles and row visibility
        // win over it.
        if (getId == 7) {
            ll_act.setVisibility(View.GONE);
            ll_pand.setVisibility(View.GONE);
            ll_orno.setVisibility(View.VISIBLE);
            v_orno.setVisibility(View.VISIBLE);
            tv_orno.setText(ordernoshow);
            tvCenter.setText("「" + inventoryDate.getSname() + "」" + "调拨调入(撤销)");
        } else if (getId == 6) {
            ll_act.setVisibility(View.GONE);
            ll_pand.setVisibility(View.GONE);
            tvCenter.setText("「" + inventoryDate.getSname() + "」在途");
            tv_save_ivientoty.setVisibility(View.VISIBLE);
            // For in-transit mode, orderid was already captured above. Clearing it on the model,
            // except for type 152, only affects later reads of inventoryDate.getOrderid(). The
            // remark header is hidden in this mode.
            if (ordertype != 152) {
                inventoryDate.setOrderid(null);
            }
            tv_remark.setVisibility(View.GONE);

        }

        // Footer rows for sales and purchases. The rounding row shows when smallamount is
        // non-zero, the discount row when rebate differs from 100 (so 95 shows), and the activity
        // row when actamount is non-zero.
        if (ordertype == 1 || ordertype == 2 || ordertype == 11 || ordertype == 12) {
            ll_moling.setVisibility(inventoryDate.getSmallamount() == 0 ? View.GONE : View.VISIBLE);
            ll_zhe.setVisibility(inventoryDate.getRebate() == 100 ? View.GONE : View.VISIBLE);
            ll_act1.setVisibility(inventoryDate.getActamount() == 0 ? View.GONE : View.VISIBLE);


            // A non-empty reserveguid turns the adapter's unfinished column on. delivers() below
            // sets that flag again in each of its branches, so the value it sets is the one that
            // stays.
            String reserveguid = inventoryDate.getReserveguid();
            if (!ToolString.getInstance().isEmpty(reserveguid)) {
                adapter.setShowUnfinsh(true);
            }

            delivers();
            // The payall row shows only while something is still owed.
            if (inventoryDate.getOwing() == 0) {
                ll_payall.setVisibility(View.GONE);
            } else {
                ll_payall.setVisibility(View.VISIBLE);

            }
            String ordertime = inventoryDate.getOrdertime();
            // Revoked 11 and 12 show the revoked stamp. Live 1 and 2 query the write-off state,
            // but only while time is 0.
            if (ordertype == 11 || ordertype == 12) {
                tv_over.setVisibility(View.VISIBLE);
                tv_over.setImageResource(R.drawable.icon_overstater4);//已撤销
            } else {

                if ((ordertype == 1 || ordertype == 2) && time == 0) {
                    OrderOverState(ordertime);
                }
            }

        }

        // orderId becomes the loaded order's id, except in in-transit mode, which keeps the id it
        // was opened with.
        if (getId != 6) {
            orderId = inventoryDate.getId();
        }
        // When orderdate is null, or falls on the same geTime3 text as ordertime, the full
        // ordertime is shown through geTime; otherwise the orderdate is shown through geTime3.
        String timeshow1 = ToolString.getInstance().geTime3(inventoryDate.getOrdertime()).trim();
        if (inventoryDate.getOrderdate() == null || timeshow1.equals(ToolString.getInstance().geTime3(inventoryDate.getOrderdate()))) {
            tv_date.setText(ToolString.getInstance().geTime(inventoryDate.getOrdertime()));
        } else {
            tv_date.setText(ToolString.getInstance().geTime3(inventoryDate.getOrderdate()));
        }


        tvCustomer.setText(inventoryDate.getClientname());

        // Revoked and transfer types get their final titles here. Types 14, 15, 151, 152 and 4
        // also hide the payment rows.
        if (ordertype == 11) {
            tvCenter.setText("「" + inventoryDate.getClientname() + "」销售单(撤销）");
        } else if (ordertype == 12) {
            tvCenter.setText("「" + inventoryDate.getClientname() + "」采购单(撤销）");
        } else if (ordertype == 14) {
            tvCenter.setText("「" + inventoryDate.getSname() + "」调拨调出(撤销）");
            ll_pand.setVisibility(View.GONE);
            ll_act.setVisibility(View.GONE);
        } else if (ordertype == 15 || ordertype == 152 || ordertype == 151) {
            tvCenter.setText("「" + inventoryDate.getClientname() + "」调拨调入(撤销）");
            ll_pand.setVisibility(View.GONE);
            ll_act.setVisibility(View.GONE);
        } else if (ordertype == 4) {
            tvCenter.setText("「" + inventoryDate.getSname() + "」调拨调出");
            ll_pand.setVisibility(View.GONE);
            ll_act.setVisibility(View.GONE);
        }


        // For types whose remainder is 0 to 2 (for example 1, 2, 11, 12), a long press on the
        // client name opens the client screen with ordertype % 10 as its mode.
        if (ordertype % 10 <= 2) {
            tvCustomer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    CustomerAddActivity.start(activity, inventoryDate.getClientguid(), ordertype % 10);

                    return false;
                }
            });
        }

        tvShop.setText(inventoryDate.getSname());
        // For transfers the shop and client fields swap, so the header shows the shop and the
        // footer shows the counterpart.
        if (ordertype == 4 || ordertype == 5) {
            tvShop.setText(inventoryDate.getClientname());
            tvCustomer.setText(inventoryDate.getSname());
        }
        ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();
        lvShow.setVisibility(View.VISIBLE);
        adapter.updateListView(list);
        // size starts as the number of detail groups and is lowered below for each default-goods
        // row.
        int size = list.size();
        // Rows whose pguid equals the stored default goods are left out of the counts, and each
        // such row lowers size by one.
        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        int count = 0, countpiece = 0, countr = 0, countpiecer = 0;
        for (InventoryDateDetail inventoryDateDetail : list) {
            ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();

            for (InventoryItemData inventoryItemData : colorsizes) {
                if (goodDefaultSave != null && goodDefaultSave.getPguid().equals(inventoryItemData.getPguid())) {
                    size = size - 1;
                } else {
                    // For sales, negative group and piece counts are returns. They are summed
                    // separately into countr and countpiecer, so sold and returned amounts can be
                    // shown apart.
                    if (ordertype == 1) {
                        if (inventoryItemData.getGroupcount() < 0) {
                            countr += inventoryItemData.getGroupcount();
                        } else {
                            count += inventoryItemData.getGroupcount();
                        }
                        if (inventoryItemData.getPiececount() < 0) {
                            countpiecer += inventoryItemData.getPiececount();
                        } else {
                            countpiece += inventoryItemData.getPiececount();
                        }
                    } else {
                        // Other types add group and piece counts as they come, whatever their
                        // sign.
                        countpiece += inventoryItemData.getPiececount();
                        count += inventoryItemData.getGroupcount();
                    }

                }

            }
        }

        if (ordertype == 1) {

            // Builds the sale summary. Example: two details, with rows of 1 group and 6 pieces and
            // of 0 groups and -2 pieces. That gives count 1, countpiece 6 and countpiecer -2, so
            // the returns branch produces 2款 销 1 package 6 pieces, 退 2 pieces, followed by the
            // amount.
            String showtext = size + "款 " + (count != 0 ? count + packageUnit : "") + " " + countpiece + productUnit + "  " + "共：" + inventoryDate.getTotalquantity() + " " + productUnit + " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, ((double) inventoryDate.getTotalamount() / 1000)).toString(), 3);
            // With no returns and no package count, the short form shows only styles, pieces and
            // the amount.
            if (countr == 0 && countpiecer == 0) {
                if (count == 0) {
                    showtext = size + "款 " + countpiece + productUnit + " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, ((double) inventoryDate.getTotalamount() / 1000)).toString(), 3);
                }
            } else {
                showtext = size + "款 销 " + (count != 0 ? count + packageUnit : "") + " " + (countpiece != 0 ? countpiece + productUnit : "") + "  " + "退 " + (countr != 0 ? (0 - countr) + packageUnit : "") + " " + (countpiecer != 0 ?
                        (0 - countpiecer) + productUnit : "") + " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, ((double) inventoryDate.getTotalamount() / 1000)).toString(), 3);

            }
            tv_pack.setText(showtext);
        } else if (ordertype == 3 || ordertype == 13) {
            // Stock checks show counts but no amount, and the total quantity only when package
            // counts exist.
            if (count != 0) {
                tv_pack.setText(size + "款  " + count + packageUnit + "  " + countpiece + productUnit + "  " + "共：" + inventoryDate.getTotalquantity() + productUnit + "   ");
            } else {
                tv_pack.setText(size + "款  " + countpiece + productUnit);
            }
        } else {
            // Other types show counts and the amount, which is the thousandths totalamount divided
            // by 1000 and passed through the cost-price permission check.
            if (count != 0) {
                tv_pack.setText(size + "款  " + count + packageUnit + " " + countpiece + productUnit + "  " + "共：" + inventoryDate.getTotalquantity() + productUnit + "  " + "金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, ((double) inventoryDate.getTotalamount() / 1000)).toString(), 3));
            } else {
                tv_pack.setText(size + "款  " + countpiece + productUnit + " " + "金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, ((double) inventoryDate.getTotalamount() / 1000)).toString(), 3));
            }
        }
        if (ordertype == 6 || ordertype == 7) {
            state = inventoryDate.getState();
            tv_state.setText(ToolString.getInstance().getState(state));
            // Reserve state colours: #FFA500 for state 1, #63A2B4 for 3 and #FF0000 for any other
            // value; ReserveChangeState repeats the same mapping.
            tv_state.setTextColor(Color.parseColor(state == 1 ? "#FFA500" : state == 3 ? "#63A2B4" : "#FF0000"));
            if (getId == 18) {
                tvCenter.setText(ordertype == 6 ? "销售订单历史" : "采购订单历史");
            }
        }
        tv_id.setText(inventoryDate.getOrderno() == null ? "" : inventoryDate.getOrderno() + "");

        // Money rows apply only when ordertype % 10 is 0 to 2. For example, 152 gives 2 and is
        // filled, while 14 gives 4 and is skipped.
        int modul = ordertype % 10;
        if (modul <= 2) {
            if (modul == 10) {
                tvActamount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().formatString(((double) inventoryDate.getActamount() / 1000)), 3));
            } else {
                tvActamount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, ((double) inventoryDate.getActamount() / 1000)), 3));
            }
            // Rebate is a whole percentage, so 90 is shown as 90%.
            tvRabate.setText(inventoryDate.getRebate() + "%");
            tvSmallamount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, ((double) inventoryDate.getSmallamount() / 1000)), 3));
            long Owing = inventoryDate.getOwing();
            tvOwing.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, ((double) Owing / 1000)), 3));
            // Owing above zero is red, below zero #A7C81F and zero #0d0d0d.
            tvOwing.setTextColor(Owing > 0 ? Color.RED : Color.parseColor(Owing < 0 ? "#A7C81F" : "#0d0d0d"));
            tv_payamount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, ((double) inventoryDate.getPayamount() / 1000)), 3));

            // With payments present, creatview rebuilds one line per payment; with none, the
            // payment block is hidden.
            if (inventoryDate.getPays() == null || inventoryDate.getPays().size() == 0) {
                ll_add_money.setVisibility(View.GONE);
            } else {
                creatview(inventoryDate.getPays());
            }

        }
        // The handler field prefers name, then salesname, then the stored user name. The creator
        // field prefers salesname, then name, then the stored name. Missing values are written
        // back to the model, so printed and shared copies have both filled.
        String webname = ToolFile.getString(phone + "uname");
        String name = inventoryDate.getName();
        String salesname = inventoryDate.getSalesname();
        if (name != null) {
            tv_name.setText(inventoryDate.getName());
        } else if (salesname != null) {
            inventoryDate.setName(salesname);
            tv_name.setText(salesname);
        } else {
            inventoryDate.setName(webname);
            tv_name.setText(webname);
        }
        if (salesname != null) {
            tv_creator.setText(inventoryDate.getSalesname());
        } else if (name != null) {
            inventoryDate.setSalesname(name);
            tv_creator.setText(name);
        } else {
            inventoryDate.setSalesname(webname);
            tv_creator.setText(webname);
        }

        // In-transit mode keeps its remark header hidden and does not render remarks.
        if (getId != 6) {
            remark();
        }

    }


    /**
     * Set to 1 by changes the caller should refresh for: the reserve state change, reserve
     * conversions and edits, and results 3 and 10. back() then returns RESULT_OK.
     */
    private int upid = 0;

    /**
     * Shows the delivery or receipt progress header when ToolConfigid allows it for this type and
     * checktype is 3, 4 or 5. It also turns the adapter's unfinished column on or off in each
     * branch.
     */
    private void delivers() {
        int showfa = inventoryDate.getChecktype();
        if (ToolConfigid.getInstance().shouldShowDeliverUi(ordertype)) {
            if (showfa == 3 || showfa == 4 || showfa == 5) {

                long totalquantity = inventoryDate.getTotalquantity();
                long returnquantity = inventoryDate.getReturnquantity();
                long unfinishquantity = inventoryDate.getUnfinishquantity();


                // Quantity already delivered: total minus returned minus unfinished. For example,
                // 100 − 10 − 30 shows 60 as done and 30 as pending.
                long x2 = totalquantity - returnquantity - unfinishquantity;

                int modul = ordertype % 10;
                // A sale remainder uses the shipping labels and any other remainder the arrival
                // labels. checktype 3 is labelled partial, and 4 and 5 are labelled complete.
                if (modul == 1) {


                    tv_fa.setText(showfa == 3 ? "部分发货 " : "全部发货");
                    tv_fa2.setText("已发货" + "\n" + x2);
                    tv_fa3.setText("未发货" + "\n" + inventoryDate.getUnfinishquantity());
                } else {
                    tv_fa.setText(showfa == 3 ? "部分到货 " : "全部到货");
                    tv_fa2.setText("已到货" + "\n" + x2);
                    tv_fa3.setText("未到货" + "\n" + inventoryDate.getUnfinishquantity());
                }

                if (showfa == 3) {
                    adapter.setShowUnfinsh(true);
                    ll_fa.setVisibility(View.VISIBLE);
                } else if (showfa == 4 || showfa == 5) {
                    adapter.setShowUnfinsh(true);
                    ll_fa.setVisibility(View.VISIBLE);
                } else {
                    adapter.setShowUnfinsh(false);
                    ll_fa.setVisibility(View.GONE);
                }
            } else {
                adapter.setShowUnfinsh(false);
                ll_fa.setVisibility(View.GONE);
            }
        } else {
            adapter.setShowUnfinsh(false);
            ll_fa.setVisibility(View.GONE);

        }


    }

    /**
     * Draws deposit totals and one row per deposit; a null argument leaves the block untouched.
     * Amounts are thousandths, so 150000 is formatted from 150.
     */
    private void deposit(Depositinfo depositinfo2) {
        if (depositinfo2 != null) {
            tv_des_amount.setText("" + ToolString.getInstance().insertComma(ToolString.getInstance().format(((double) depositinfo2.getTotaldeposit() / 1000)).toString(), 3));
            tv_rece_amount.setText("" + ToolString.getInstance().insertComma(ToolString.getInstance().format(((double) depositinfo2.getTotalreceive() / 1000)).toString(), 3));


            final ArrayList<DepositList> deposits = depositinfo2.getDeposits();
            // Clears earlier rows first, so redrawing after refreshDes does not duplicate them.
            llinls_des.removeAllViews();
            if (deposits != null && deposits.size() != 0) {
                for (final DepositList depositList : deposits) {
                    View depositview = LayoutInflater.from(activity).inflate(R.layout.item_depolist, null);

                    TextView tvname = (TextView) depositview.findViewById(R.id.tv_dl_name);
                    TextView tvdate = (TextView) depositview.findViewById(R.id.tv_dl_date);
                    TextView tvdeposit = (TextView) depositview.findViewById(R.id.tv_dl_amount);
                    TextView tvreceive = (TextView) depositview.findViewById(R.id.tv_re_amount);

                    tvname.setText(depositList.getName());
                    tvdate.setText(ToolString.getInstance().geTime3(depositList.getDepositdate()));
                    tvdeposit.setText("定金金额 " + ToolString.getInstance().insertComma(ToolString.getInstance().format(((double) depositList.getDepositamount() / 1000)).toString(), 3));
                    tvreceive.setText("已转金额 " + ToolString.getInstance().insertComma(ToolString.getInstance().format(((double) depositList.getReceiveamount() / 1000)).toString(), 3));

                    // A row tap stamps the shop guid and a title (定金转收款 for type 6, 定金转打款
                    // otherwise) on the entry and opens it with request 20, whose result triggers
                    // refreshDes.
                    depositview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            depositList.setSguid(inventoryDate.getSguid());
                            depositList.setTitle(ordertype == 6 ? "定金转收款" : "定金转打款");
                            DepositInfoActivity.start(activity, depositList, 20);
                        }
                    });

                    llinls_des.addView(depositview);

                }

            }

        }

    }

    /**
     * Remark being deleted, kept for callBack case 17.
     */
    OrderRemark remark;

    /**
     * Rebuilds the remark rows from inventoryDate.getRemarks() and shows the remark header only
     * when at least one row was added. Besides source(), orderInfo2 and RemarkDelete call it to
     * refresh just this part.
     */
    private void remark() {
        remarks = inventoryDate.getRemarks();
        ll_remark.removeAllViews();
        if (remarks != null && remarks.size() != 0) {
            int size = remarks.size();

            for (int i = 0; i < size; i++) {
                final OrderRemark remark = remarks.get(i);
                // pos records the list index for every remark, including skipped ones;
                // RemarkDelete compares it with the list size.
                remark.pos = i;

                // Remarks of type 4 are counted and indexed but not shown.
                if (remark.getRemarktype() == 4) {
                    continue;
                }
                View ll_root_remark = LayoutInflater.from(activity).inflate(R.layout.ll_root_remark_item, null);
                TextView tv_name = (TextView) ll_root_remark.findViewById(R.id.tv_name);
                TextView tv_time = (TextView) ll_root_remark.findViewById(R.id.tv_time);
                TextView tv_remark = (TextView) ll_root_remark.findViewById(R.id.tv_remark);
                ImageView iv_show = (ImageView) ll_root_remark.findViewById(R.id.iv_show);
                LinearLayout ll_iv = (LinearLayout) ll_root_remark.findViewById(R.id.ll_iv);
                final ImageView iv_del = (ImageView) ll_root_remark.findViewById(R.id.iv_del);
                String remarknow = remark.getRemark();
                // Text without a brace is shown as HTML. Text with a brace is parsed as a
                // RemarkBean with text and image fields; if parsing fails, that row keeps its
                // default text.
                int indexOf = remarknow.indexOf("{");
                if (indexOf == -1) {
                    tv_remark.setText((Html.fromHtml(remarknow)));
                } else {
                    RemarkBean remarkBean = ToolGson.getInstance().jsonToBean(remarknow, RemarkBean.class);
                    if (remarkBean != null) {

                        String text = remarkBean.getText() + "";

                        String image = remarkBean.getImage();
                        if (image != null && !image.equals("")) {
                            ll_iv.setVisibility(View.VISIBLE);
                            // The thumbnail loads the image URL with ?width=200 appended, while
                            // the tag keeps the plain URL for the full-size viewer.
                            ImageShowManager.getInstance().setNormalImage(remarkBean.getImage() + "?width=200", iv_show);
                        } else {
                            ll_iv.setVisibility(View.GONE);
                        }

                        tv_remark.setText((Html.fromHtml(text)));
                        iv_show.setTag(remarkBean.getImage());

                    }
                }
                // The delete icon carries its own remark, so the confirm dialog deletes the row
                // that was tapped.
                iv_del.setTag(remark);


                iv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final OrderRemark remark = (OrderRemark) v.getTag();
                        final DialogShowCancle remarkDialog = new DialogShowCancle(activity);
                        remarkDialog.setCanceledOnTouchOutside(true);
                        remarkDialog.setTitleText("是否删除?")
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
                                        RemarkDelete(remark);
                                    }
                                });
                        remarkDialog.show();
                    }
                });

                tv_name.setText(remark.getName());

                String timeshow = remark.getTime();

                // The time text is formatted through geTime2.
                tv_time.setText(ToolString.getInstance().geTime2(timeshow));
                iv_show.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tag = (String) v.getTag();
                        GoodsPicMaxActivity.start(activity, tag, null);
                    }

                });

                ll_root_remark.setTag(remark);
                // Long press copies the remark text. Type 0 copies the raw remark and hides the
                // delete icon, type 3 copies the parsed text field, and any other type copies an
                // empty string.
                ll_root_remark.setOnLongClickListener(new View.OnLongClickListener() {
                                                          @Override
                                                          public boolean onLongClick(View v) {

                                                              OrderRemark remark = (OrderRemark) v.getTag();
                                                              if (remark != null) {
                                                                  int remarktype = remark.getRemarktype();
                                                                  String remarkText = remark.getRemark();
                                                                  switch (remarktype) {
                                                                      case 0:
                                                                          iv_del.setVisibility(View.GONE);
                                                                          if (remarkText == null || remarkText.trim().length() == 0) {
                                                                              remarkText = "";
                                                                          }
                                                                          break;
                                                                      case 3://图文备注
                                                                          RemarkBean remarkBean = ToolGson.getInstance().jsonToBean(remarkText, RemarkBean.class);
                                                                          if (remarkBean != null) {

                                                                              String text = remarkBean.getText();
                                                                              if (text == null || text.trim().length() == 0) {
                                                                                  remarkText = "";
                                                                              } else {
                                                                                  remarkText = text;
                                                                              }
                                                                          } else {
                                                                              remarkText = "";
                                                                          }
                                                                          break;
                                                                      default:
                                                                          remarkText = "";
                                                                          break;

                                                                  }

                                                                  ToolString.getInstance().CopyToClipboard(activity, remarkText);
                                                                  ToolAlert.showShortToast("备注信息复制成功");
                                                                  return true;
                                                              }
                                                              return false;
                                                          }
                                                      }

                );
                ll_remark.addView(ll_root_remark);
            }

        } else {
            // With no remarks an empty list is kept, so RemarkDelete and later redraws can use
            // remarks.size().
            remarks = new ArrayList<>();
        }
        if (ll_remark.getChildCount() != 0) {
            tv_remark.setVisibility(View.VISIBLE);
        } else {
            tv_remark.setVisibility(View.GONE);
        }

    }

    /**
     * Sends a remark deletion identified by oguid and by the remark's text and image. Plain text
     * goes with an empty image; a JSON remark sends its parsed fields. On success the entry is
     * removed from remarks and the rows are redrawn.
     */
    private void RemarkDelete(final OrderRemark remark2) {
        remark = remark2;

        RemarkDelete remarkDelete = new RemarkDelete();
        remarkDelete.oguid = oguid;
        String remarknow = remark2.getRemark();

        int indexOf = remarknow.indexOf("{");
        if (indexOf == -1) {
            remarkDelete.text = remarknow;
            remarkDelete.image = "";
        } else {
            RemarkBean remarkBean = ToolGson.getInstance().jsonToBean(remarknow, RemarkBean.class);
            if (remarkBean != null) {
                remarkDelete.text = remarkBean.getText();
                remarkDelete.image = remarkBean.getImage();
            }
        }
        RetrofitManager
                .getInstance()
                .toSubscribe(RetrofitManager
                                .getInstance()
                                .getApiService(api2)
                                .RemarkDelete(remarkDelete)
                                .map(new HttpResultFuncAll<GlobalResponse>()),
                        new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse inventoryDateGlobalResponse) {
                                if (inventoryDateGlobalResponse.code == 1011) {
                                    netType = 17;
                                    final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else if (inventoryDateGlobalResponse.code == 0) {

                                    // The entry is removed only while its pos index is still
                                    // within the list size; removal then matches by object.
                                    if ((remark2.pos) < remarks.size()) {
                                        remarks.remove(remark2);
                                    }
                                    inventoryDate.setRemarks(remarks);
                                    remark();
                                } else {
                                    ToolDialog.dialogNetShow(activity, inventoryDateGlobalResponse.code, inventoryDateGlobalResponse.message);

                                }
                            }
                        }, activity, false, api2 + "Order/RemarkDelete"));

    }

    /**
     * One line per payment. A modul of 10 would format the plain amount, and every other modul
     * applies the cost-price permission check. Each amount is thousandths, so 12500 shows from
     * 12.5.
     */
    private void creatview(ArrayList<Pay> objects) {
        ll_add_money.removeAllViews();
        int size = objects.size();
        int modul = ordertype % 10;
        for (int i = 0; i < size; i++) {
            Pay pay = objects.get(i);
            View view = View.inflate(activity, R.layout.item_systextpayline, null);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_select = (TextView) view.findViewById(R.id.tv_select);
            String payguid = pay.payguid;
            // A payment is marked online when payguid is non-empty and differs from the all-zero
            // guid. Such a line is drawn bold in #63A2B4 and gets the 在线支付 suffix.
            boolean isonline = payguid != null && !payguid.equals("") && !payguid.equals("00000000-0000-0000-0000-000000000000");
            tv_name.setTextColor(isonline ? Color.parseColor("#63A2B4") : Color.BLACK);
            tv_name.setTypeface(isonline ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_name.setText(pay.getAccountname() + (isonline ? " (在线支付)" : ""));
            tv_select.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            if (modul == 10) {
                tv_select.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().formatString(((double) pay.getAmount() / 1000)), 3));
            } else {
                tv_select.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, ((double) pay.getAmount() / 1000)), 3));
            }
            ll_add_money.addView(view);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断触摸的是返回按钮
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {

            // Stops the progress of any main load still running before leaving through back().
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            if (subscriber != null) {
                subscriber.onCancelProgress();
            }

            back();
            return true;
        }
        // Only back is consumed; other keys keep their default handling.
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Hides the soft keyboard, reports RESULT_OK when upid is 1 so the caller can reload, then
     * finishes with the back transition.
     */
    public void back() {
        View localView = activity.getWindow().peekDecorView();
        if (null != localView) {
            // input_method is the value of Context.INPUT_METHOD_SERVICE.
            InputMethodManager localInputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
            localInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }

        if (upid == 1) {
            activity.setResult(activity.RESULT_OK);
        }
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }


    @OnClick({R.id.ll_back, R.id.tv_right_btn, R.id.tv_save_ivientoty, R.id.iv_searchpro})
    public void onViewClicked(View view) {
        // Any main load still showing progress is cancelled before the tapped action runs.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }

        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_right_btn:

                if (inventoryDate != null) {
                    // The menu opens only once an order is loaded. copyorder checks storage
                    // permission first.
                    copyorder();
                }

                break;

            case R.id.tv_save_ivientoty:
                // The accept button needs allocationorder_accept. Type 152 offers a revoke of the
                // transfer-in. Other types set fromguid to orderid and confirm the in-transit
                // transfer.
                if (allocationorder_accept) {

                    if (ordertype == 152) {
                        AllocationInCancel();

                    } else {
                        inventoryDate.setFromguid(orderid);
                        if (neworderid == null) {
                            neworderid = ToolString.getInstance().uuid();
                        }
                        startSave();

                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }


                break;
            case R.id.iv_searchpro:// 搜索
                InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(activity, "");
                inputRemarkDialog.setCanceledOnTouchOutside(true);
                inputRemarkDialog.setTitleText("请输入查询商品的货号或品名");
                inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkDialog dialog) {
                        dialog.dismiss();
                        // The trimmed input is handed to the adapter as its search filter; an
                        // empty input is passed on as it is.
                        String content = dialog.getEt_dialog_remark().getText().toString().trim();
                        if (adapter != null) {
                            adapter.setSearchstr(content);
                        }
                    }
                });
                inputRemarkDialog.show();

                break;
        }

    }

    /**
     * Asks for confirmation before revoking the transfer-in; only confirm calls
     * AllocationInCancel2.
     */
    private void AllocationInCancel() {
        final DialogShowCancle remarkDialog = new DialogShowCancle(activity);
        remarkDialog.setCanceledOnTouchOutside(true);
        remarkDialog.setTitleText("调入单确认撤销?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        AllocationInCancel2();
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
        remarkDialog.show();
    }

    /**
     * Revokes the transfer-in for orderid. On success it reports RESULT_OK and closes the screen;
     * code 1011 replays through callBack case 16.
     */
    private void AllocationInCancel2() {
        RetrofitManager
                .getInstance()
                .toSubscribe(RetrofitManager
                                .getInstance()
                                .getApiService(api2)
                                .OrderAllocate(orderid)
                                .map(new HttpResultFuncAll<GlobalResponse>()),
                        new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse remarkGlobalResponse) {
                                if (remarkGlobalResponse.code == 1011) {
                                    netType = 16;
                                    final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else if (remarkGlobalResponse.code == 0) {
                                    ToolAlert.showShortToast("撤销成功。");
                                    activity.setResult(activity.RESULT_OK);
                                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                                    activity.finish();

                                } else {
                                    ToolDialog.dialogNetShow(activity, remarkGlobalResponse.code, remarkGlobalResponse.message);

                                }

                            }
                        }, activity, true, api2 + "OrderAllocate/Cancel"));
    }

    /**
     * Confirmation step before OrderSave; cancel just dismisses.
     */
    public void startSave() {
        final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定调拨？");
        dialogShowCancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                OrderSave();
            }
        });
        dialogShowCancle.show();
    }


    /**
     * Confirms the in-transit transfer from orderid into neworderid. On success it reports
     * RESULT_OK and closes; code 1011 replays through callBack case 15 with the same neworderid.
     */
    private void OrderSave() {
        OnWayConfirm onWayConfirm = new OnWayConfirm();
        onWayConfirm.fromoguid = orderid;
        onWayConfirm.tooguid = neworderid;
        RetrofitManager
                .getInstance()
                .toSubscribe(RetrofitManager
                                .getInstance()
                                .getApiServiceLSOrder(api2)
                                .OnWayConfirm(onWayConfirm)
                                .map(new HttpResultFuncAll<GlobalResponse>()),
                        new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse remarkGlobalResponse) {
                                if (remarkGlobalResponse.code == 1011) {
                                    netType = 15;
                                    final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else if (remarkGlobalResponse.code == 0) {
                                    ToolAlert.showShortToast("调拨成功。");
                                    activity.setResult(activity.RESULT_OK);
                                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                                    activity.finish();
                                } else {
                                    inventoryDate.getClientguid();
                                    ToolDialog.dialogNetShow(activity, remarkGlobalResponse.code, remarkGlobalResponse.message);

                                }

                            }
                        }, activity, true, api2 + "OrderAllocate/OnWayConfirm"));
    }

    /**
     * Builds the popup action list for the loaded order and shows it at the bottom. Each GvDate
     * holds an action id, label and icon name, and the ids are dispatched by code(). It also
     * copies the order's type into ordertype.
     */
    private void showOrder() {
        if (inventoryDate != null) {
            boolean isnull = false;
            // For sale-type orders (remainder 1), isnull checks whether the first detail's pguid
            // equals the all-zero guid. When it does, the copy, edit, label-print, product and
            // finish items are left out. This expects at least one detail.
            if ((inventoryDate.getOrdertype() % 10) == 1) {
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                InventoryDateDetail inventoryDateDetail = details.get(0);
                String pguid = inventoryDateDetail.getPguid();
                isnull = pguid.equals("00000000-0000-0000-0000-000000000000");
            }
            mlist = new ArrayList<>();
            mlist.add(new GvDate(1, "打印", "icondy"));
            ordertype = inventoryDate.getOrdertype();
            switch (ordertype) {
                case 6:
                case 7:
                    mlist.add(new GvDate(13, "单据修改", "iconxgtb"));

                    String selltobuy = ordertype == 6 ? "生成销售单" : "生成采购单";
                    String signtobuy = ordertype == 6 ? "iconfzx" : "iconfzc";

                    mlist.add(new GvDate(11, selltobuy, signtobuy));

                    mlist.add(new GvDate(16, "复制", "iconfzx"));
                    mlist.add(new GvDate(6, "备注", "iconbz38"));
                    mlist.add(new GvDate(7, "分享", "iconfx"));
                    String sendoradd = ordertype == 6 ? "送货记录" : "到货记录";
                    String signsmdjilu = ordertype == 6 ? "iconfzx" : "iconfzc";
                    mlist.add(new GvDate(20, sendoradd, signsmdjilu));
                    // Item 9 reads 展开 while collapsed and 闭合 while expanded, with the matching
                    // icon, so the label shows the next toggle.
                    mlist.add(new GvDate(9, !isopen ? "展开" : "闭合", isopen ? "icon_bihe" : "icon_zhankai"));

                    break;

                case 3:
                case 13:
                    if (ordertype == 3) {
                        mlist.add(new GvDate(3, "撤销", "iconcx"));
                    }
                    mlist.add(new GvDate(31, "复制", "iconfzx"));
                    mlist.add(new GvDate(6, "备注", "iconbz38"));
                    mlist.add(new GvDate(9, !isopen ? "展开" : "闭合", isopen ? "icon_bihe" : "icon_zhankai"));

                    break;

                case 1:
                case 2:
                    mlist.add(new GvDate(3, "撤销", "iconcx"));
                    // Sales offer 发货 only when ToolConfigid enables delivery; purchases always
                    // offer 到货 under the same id 108.
                    if (ordertype == 1 && ToolConfigid.getInstance().isDeliverEnabled()) {
                        mlist.add(new GvDate(108, "发货", "iconfahuo"));
                    } else if (ordertype == 2) {
                        mlist.add(new GvDate(108, "到货", "iconfahuo"));
                    }
                    if (!isnull) {
                        mlist.add(new GvDate(16, "复制", "iconfzx"));
                    }
                    mlist.add(new GvDate(6, "备注", "iconbz38"));

                    if (!isnull) {
                        mlist.add(new GvDate(30, "修改", "iconxgtb"));

                    }
                    mlist.add(new GvDate(7, "分享", "iconfx"));
                    if (ordertype == 1) {
                        mlist.add(new GvDate(8, "图片分享", "iconfx"));
                        mlist.add(new GvDate(1011, "商超分享", "iconfx"));
                        mlist.add(new GvDate(12, "贴包单", "icondy"));
                        mlist.add(new GvDate(19, "扛包记录", "iconwl"));
                        mlist.add(new GvDate(103, "物流", "iconwl"));
                        mlist.add(new GvDate(70, "签名", "iconqianming"));

                    }
                    if (!isnull) {
                        mlist.add(new GvDate(101, "标签打印", "iconbq"));
                        mlist.add(new GvDate(102, "商品", "iconshangpin"));

                    }
                    // Item 22 is offered only while the write-off stamp is visible, which
                    // OrderOverState controls.
                    if (tv_over.getVisibility() == View.VISIBLE) {
                        mlist.add(new GvDate(22, "撤销核销", "iconcx"));
                    }
                    if (ordertype == 1) {
                        mlist.add(new GvDate(109, "打印记录", "icondayinjilu"));
                    }
                    if (!isnull) {
                        String outfinish = ordertype == 1 ? "结束发货" : "结束到货";
                        mlist.add(new GvDate(23, outfinish, "iconjieshufahuo"));
                    }
                    // A non-empty editlguid adds item 21, which opens the order this one was
                    // edited from.
                    String editlguid = inventoryDate.getEditlguid();
                    if (!ToolString.getInstance().isEmpty(editlguid)) {
                        mlist.add(new GvDate(21, "原单据", "icon_bb"));

                    }

                    mlist.add(new GvDate(9, !isopen ? "展开" : "闭合", isopen ? "icon_bihe" : "icon_zhankai"));
                    break;

                case 11:
                case 12:
                    if (!isnull) {
                        mlist.add(new GvDate(4, "复制(销售单)", "iconfzx"));
                        mlist.add(new GvDate(5, "复制(采购单)", "iconfzc"));

                    }
                    mlist.add(new GvDate(6, "备注", "iconbz38"));

                    if (tv_over.getVisibility() == View.VISIBLE) {
                        mlist.add(new GvDate(22, "撤销核销", "iconcx"));
                    }
                    mlist.add(new GvDate(9, !isopen ? "展开" : "闭合", isopen ? "icon_bihe" : "icon_zhankai"));

                    break;

                // Transfers and the remaining types get label print, both copy targets, remarks
                // and the toggle; only type 4 also gets revoke.
                default:
                    if (ordertype == 4) {
                        mlist.add(new GvDate(3, "撤销", "iconcx"));
                    }
                    mlist.add(new GvDate(101, "标签打印", "iconbq"));
                    mlist.add(new GvDate(4, "复制(销售单)", "iconfzx"));
                    mlist.add(new GvDate(5, "复制(采购单)", "iconfzc"));
                    mlist.add(new GvDate(6, "备注", "iconbz38"));
                    mlist.add(new GvDate(9, !isopen ? "展开" : "闭合", isopen ? "icon_bihe" : "icon_zhankai"));


                    break;
            }
        }

        if (mlist == null) {
            mlist = new ArrayList<>();
        }
        // The popup receives mMyHandler and 70; MyHandler routes what 70 to code().
        ppMenuView = new PopMenuViewGridview(activity, mlist, mMyHandler, 70);
        ppMenuView.showAtLocation(ll_root_add, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    private PopMenuViewGridview ppMenuView = null;

    /**
     * A group-row tap opens that product's history for this order, titled name/itemno; positions
     * beyond the group count are ignored.
     */
    @Override
    public void onViewClick(int position) {
        if (position < adapter.getGroupCount()) {
            InventoryDateDetail inventoryDateDetail = adapter.getT().get(position);
            ReserveHistoryListActivity.start(activity, orderid, inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno(), inventoryDateDetail.getPguid(), ordertype);
        }
    }


    /**
     * A picture tap opens the full-size viewer only for a non-empty picurl; positions beyond the
     * list are ignored.
     */
    @Override
    public void onViewPicClick(ImageView imageView, int position) {
        if (position < adapter.getT().size()) {
            InventoryDateDetail inventoryDateDetail = adapter.getT().get(position);
            String picurl = inventoryDateDetail.getPicurl();
            if (!isOffline) {
                if (picurl != null && picurl.length() != 0) {
                    GoodsPicMaxActivity.start(activity, picurl, inventoryDateDetail.getPguid(), inventoryDateDetail.getName(), inventoryDateDetail.getItemno());

                }
            } else {
                ToolDialog.dialogShow(activity, "离线登录不能查看图片");
            }
        }
    }

    /**
     * Action to resume after a runtime permission grant: 0 share, 1 signature, 2 menu, 3 picture
     * share, 4 sheet share, 5 print.
     */
    private int permission = 0;

    /**
     * Actions routed by MyHandler what 15. Each copies the order to a new document behind the
     * matching save flag: it writes the order JSON under phone plus "order", and for 14 and 15
     * first clears the XD or RD draft, then starts the editor.
     */
    private void codeshow(int value) {
        switch (value) {

            case 4:
                if (sellorder_save) {
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                    SaleOrderActivity.start(activity, 8, orderId);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }

                break;

            case 5:
                if (buyorder_save) {
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                    InInventoryActivity.start(activity, 9, orderId);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;

            case 14:
                if (sellorder_save) {
                    ToolFile.writeFile(phone + "XD", "");
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                    ReserveOrderActivity.start(activity, 4, orderId, 6);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;

            case 15:
                if (buyorder_save) {
                    ToolFile.writeFile(phone + "RD", "");
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                    ReserveOrderActivity.start(activity, 4, orderId, 7);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
        }
    }

    /**
     * Maps a state label to its code (未完成 3, 已完成 1, 中止 4) and sends it. Any other label keeps the
     * previous stateShow.
     */
    private void ReserveChangeState(String s) {
        switch (s) {
            case "未完成":
                stateShow = 3;

                break;
            case "已完成":
                stateShow = 1;

                break;

            case "中止":
                stateShow = 4;

                break;

        }
        ReserveChangeState();
    }

    /**
     * Sends stateShow for the loaded order's id. On success state follows it and the label and
     * colour are updated in place without a reload.
     */
    private void ReserveChangeState() {
        RetrofitManager
                .getInstance()
                .toSubscribe(RetrofitManager
                                .getInstance()
                                .getApiService(api2)
                                .ReserveChangeState(inventoryDate.getId() + "", stateShow + "")
                                .map(new HttpResultFuncAll<GlobalResponse>()),
                        new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse inventoryDateGlobalResponse) {
                                if (inventoryDateGlobalResponse.code == 1011) {
                                    netType = 14;
                                    final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else if (inventoryDateGlobalResponse.code == 0) {

                                    state = stateShow;
                                    inventoryDate.setState(stateShow);
                                    tv_state.setText(ToolString.getInstance().getState(stateShow));
                                    tv_state.setTextColor(Color.parseColor(state == 1 ? "#FFA500" : state == 3 ? "#63A2B4" : "#FF0000"));
                                    ToolAlert.showShortToast("状态变更成功成功。");
                                } else {
                                    ToolDialog.dialogNetShow(activity, inventoryDateGlobalResponse.code, inventoryDateGlobalResponse.message);

                                }
                            }
                        }, activity, true, api2 + "order/ReserveChangeState"));


    }

    /**
     * state is the reserve state on screen. stateShow is the one being requested, kept so callBack
     * case 14 resends it.
     */
    private int state = 3, stateShow = 3;

    /**
     * Runs the popup action with the given id; it does nothing until an order is loaded. Many
     * cases first write the order JSON under phone plus "order" and then start the screen that
     * handles it.
     */
    private void code(int value) {

        if (inventoryDate != null) {

            switch (value) {
                case 108://发货/到货
                    String reserveguid = null;
                    if (inventoryDate != null) {
                        reserveguid = inventoryDate.getReserveguid();
                    }
                    int typeshow = ordertype % 10;
                    // Orders converted from a reserve order cannot start delivery: a non-empty
                    // reserveguid other than the all-zero guid shows a notice. Otherwise the
                    // matching permission leads to orderCguid.
                    if (reserveguid != null && !reserveguid.trim().equals("00000000-0000-0000-0000-000000000000") && !reserveguid.trim().equals("")) {
                        String show = typeshow == 1 ? "销售订单转的销售单不能发货" : "采购订单转的采购单不能到货";
                        ToolDialog.dialogShow(activity, show);
                    } else if (typeshow == 1 && permisstionsUtils.getPermissions("sellorder_deliver")) {
                        orderCguid();
                    } else if (typeshow == 2 && permisstionsUtils.getPermissions("buyorder_receive")) {
                        orderCguid();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;

                case 102:
                    PromodifyInfoActivity.start(activity, inventoryDate.getOrderid());

                    break;
                // Label printing needs product_labelprint and hands the order to OrderTempActivity
                // through the order file.
                case 101:
                    if (permisstionsUtils.getPermissions("product_labelprint")) {
                        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                        OrderTempActivity.start(activity);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }

                    break;
                // Line sets permission to 1 and opens the signature pad; result 70 saves the
                // drawing as an image remark.
                case 70://签名
                    Line();
                    break;
                // Copies a stock check into a new check in mode 22, behind checkorder_save.
                case 31:
                    if (checkorder_save) {
                        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                        InInventoryActivity.start(activity, 22, orderId);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
                // Opens the delivery or receipt history of this reserve order.
                case 20:
                    ReserveHistoryListActivity.start(activity, orderid, 1, ordertype);
                    break;
                case 13:
                    // Editing a reserve order needs sellorder_save for type 6 or buyorder_save for
                    // type 7; the server edit check runs in ReserveInfoEdit.
                    if (sellorder_save && ordertype == 6 || buyorder_save && ordertype == 7) {
                        ReserveInfoEdit();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
                case 11:
                    // Converts a reserve order into a sale (6) or purchase (7). It sets upid,
                    // clears the XS or RK draft, drops the deposit info from the snapshot, and
                    // opens the editor in mode 17 or 18.
                    if (sellorder_save && ordertype == 6 || buyorder_save && ordertype == 7) {
                        upid = 1;
                        ToolFile.writeFile(phone + (ordertype == 7 ? "RK" : "XS"), "");
                        inventoryDate.setDepositinfo(null);
                        if (ordertype == 6) {
                            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                            SaleOrderActivity.start(activity, 17, orderId);
                        } else if (ordertype == 7) {
                            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                            InInventoryActivity.start(activity, 18, orderId);
                        }
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
                case 18:
                    // Copies a reserve order into a new reserve order of the same type, without
                    // deposit info, and sets upid.
                    if (sellorder_save && ordertype == 6 || buyorder_save && ordertype == 7) {
                        ToolFile.writeFile(phone + (ordertype == 7 ? "RD" : "XD"), "");
                        upid = 1;
                        inventoryDate.setDepositinfo(null);
                        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                        ReserveOrderActivity.start(activity, 4, orderId, ordertype);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
                case 1:// 打印单据
                    printorder();

                    break;
                // Sticker printing; printtb only acts in getId 1.
                case 12:
                    printtb();

                    break;
                case 19://扛包记录
                    StickerLogActivity.start(this, orderid);
                    break;
                case 3:
                    // Revoke is gated by getId. 1 needs sellorder_cancel, 2 needs buyorder_cancel,
                    // 4 needs allocationorder_cancel and goes through orderCancel4, and 3 asks for
                    // confirmation with no flag check.
                    if (getId == 1) {
                        if (sellorder_cancel) {
                            orderCancel("确定撤销该单据?");
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                    } else if (getId == 2) {
                        if (buyorder_cancel) {
                            orderCancel("确定撤销该单据?");
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                    } else if (getId == 4) {
                        if (allocationorder_cancel) {
                            orderCancel4("确定撤销该单据?");
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                    } else if (getId == 3) {
                        orderCancel("确定撤销该单据?");
                    }
                    break;
                case 30:

                    // Editing locks the order on the server first through copychange; only getId 1
                    // and 2 are handled.
                    if (getId == 1) {
                        if (sellorder_edit) {
                            copychange();
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                    } else if (getId == 2) {
                        if (buyorder_edit) {
                            copychange();
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                    }

                    break;
                case 4:
                    if (sellorder_save) {
                        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                        SaleOrderActivity.start(activity, 8, orderId);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
                case 5:
                    if (buyorder_save) {
                        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                        InInventoryActivity.start(activity, 9, orderId);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
                case 16:
                    copy();
                    break;

                case 7://分享
                    // Share is gated by getId 1 or 2, otherwise by the reserve type 6 or 7.
                    // sharepermission then builds the share link.
                    if (getId == 1) {
                        if (sellorder_share) {
                            sharepermission();
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                    } else if (getId == 2) {
                        if (buyorder_share) {
                            sharepermission();
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                    } else {
                        if (ordertype == 6) {
                            if (sellorder_share) {
                                sharepermission();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        } else if (ordertype == 7) {
                            if (buyorder_share) {
                                sharepermission();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        }
                    }
                    break;
                case 8://图片分享
                    sharePicpermission();

                    break;
                case 1011://商超分享
                    sharePicpermission2();

                    break;
                case 6:// 备注
                    // Fills orderid from the model if it is still null. In-transit mode edits the
                    // allocation remark fields and returns through request 2; other modes add a
                    // remark and return through request 4.
                    if (orderid == null && inventoryDate != null) {
                        orderid = inventoryDate.getOrderid();
                    }
                    if (getId == 6) {
                        AllocationRemarkSave allocationRemarkSave = new AllocationRemarkSave();
                        allocationRemarkSave.setOrderid(orderid);
                        allocationRemarkSave.setOrderdate(inventoryDate.getOrderdate());
                        allocationRemarkSave.setSalemobile(inventoryDate.getSalemobile());
                        allocationRemarkSave.setSalesname(inventoryDate.getSalesname());
                        allocationRemarkSave.setRemark(inventoryDate.getRemark());
                        RemarkActivity.start(activity, inventoryDate.getRemark(), allocationRemarkSave, 3, orderid, 2);
                    } else {
                        RemarkActivity.start(activity, "", 4, orderid, 4);
                    }

                    break;
                case 109://打印记录
                    OrderPrintListActivity.start(activity, orderid);


                    break;
                case 103://物流
                    ExpressActivity.start(activity, inventoryDate.getOrderid());
                    break;
                case 23://结束发货/到货
                    // Opens the finish-delivery screen with the type, order id and checktype.
                    DelieverStopActivity.start(this, ordertype, inventoryDate.getOrderid(), inventoryDate.getChecktype());
                    break;

                case 21://原单据
                    // Reopens this screen for the original document, passing ordertype as its
                    // getId and 0 as its type. Because the guid differs, the start rule lets it
                    // stack on top.
                    start(activity, ordertype, inventoryDate.getEditlguid(), null, 0);
                    break;

                case 22:// 撤销核销
                    StatementDetailCancel();
                    break;

                case 9:// 展开/闭合
                    isopen = !isopen;
                    // Applies the new state to every group from the last to the first.
                    for (int i = adapter.getT().size() - 1; i >= 0; i--) {
                        lvShow.collexpand(isopen, i);

                    }
                    break;


            }

        }
    }

    /**
     * Remark built from a signature result, kept so callBack case 3 can resend it.
     */
    private OrderRemark orderRemarkSave;

    /**
     * Saves orderRemarkSave; on success orderInfo2 reloads the order and redraws only the remarks.
     */
    private void RemarkSave() {
        RetrofitManager
                .getInstance()
                .toSubscribe(RetrofitManager
                                .getInstance()
                                .getApiService(api2)
                                .RemarkSave(orderRemarkSave)
                                .map(new HttpResultFuncAll<GlobalResponse>()),
                        new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse objectGlobalResponse) {
                                if (objectGlobalResponse.code == 1011) {
                                    netType = 3;
                                    final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else if (objectGlobalResponse.code == 0) {
                                    orderInfo2();
                                } else {
                                    ToolDialog.dialogNetShow(activity, objectGlobalResponse.code, objectGlobalResponse.message);

                                }
                            }
                        }, activity, true, api2 + "order/RemarkSave"));
    }

    /**
     * Asks the server whether the reserve order may be edited. On success it sets upid, clears the
     * RD or XD draft, writes the snapshot and opens ReserveOrderActivity in mode 3.
     */
    private void ReserveInfoEdit() {
        RetrofitManager
                .getInstance()
                .toSubscribe(RetrofitManager
                                .getInstance()
                                .getApiService(api2)
                                .ReserveInfoEdit(orderId + "").map(new HttpResultFuncAll<GlobalResponse>()),
                        new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse loginPostGlobalResponse) {
                                if (loginPostGlobalResponse.code == 1011) {
                                    netType = 12;
                                    final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else if (loginPostGlobalResponse.code == 0) {
                                    upid = 1;
                                    if (ordertype == 7) {
                                        ToolFile.writeFile(phone + "RD", "");
                                    } else {
                                        ToolFile.writeFile(phone + "XD", "");
                                    }
                                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                                    ReserveOrderActivity.start(activity, 3, orderId, ordertype);
                                } else {
                                    ToolDialog.dialogNetShow(activity, loginPostGlobalResponse.code, loginPostGlobalResponse.message);

                                }


                            }
                        }, activity, true, api2 + "order/ReserveInfoEdit"));
    }

    /**
     * Reloads the order before starting delivery so DeliverOrderActivity works from fresh data.
     * The reply is written under phone plus "order", and the screen opens with 9 for sales and 101
     * otherwise.
     */
    private void orderCguid() {
        // This local subscriber hides the field of the same name, so onKeyDown and onViewClicked
        // do not cancel it.
        ProgressSubscriber<GlobalResponse<InventoryDate>> progressSubscriber = new ProgressSubscriber<GlobalResponse<InventoryDate>>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> inventoryDateGlobalResponse) {
                if (inventoryDateGlobalResponse.code == 1011) {
                    netType = 13;
                    final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                } else if (inventoryDateGlobalResponse.code == 0) {
                    InventoryDate inventoryDate2 = inventoryDateGlobalResponse.data;
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate2));
                    int ordertypeshow = ordertype % 10;
                    DeliverOrderActivity.start(activity, 0, ordertypeshow == 1 ? 9 : 101, "");
                } else {
                    String ophost = ToolFile.getString(phone + "orderhost");
                    ToolDialog.dialogNetShow(activity, inventoryDateGlobalResponse.code, inventoryDateGlobalResponse.message);

                }
            }
        }, activity, true, api2 + ToolFile.getString(phone + "orderhost") + "LSOrder/orderCguid");


        String shopcguid = ToolFile.getString(phone + "cguid");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceOrderInfo(ToolFile.getString(phone + "orderhost"))
                .orderCguid(oguid, false, 3, shopcguid).map(new HttpResultFuncAll<InventoryDate>()), progressSubscriber);


    }

    /**
     * Offers five copy targets for the order: sale, purchase, sales reserve, purchase reserve and
     * transfer. Each checks its own save permission, clears the matching draft and writes the
     * snapshot before opening the editor.
     */
    private void copy() {
        String orderno = inventoryDate.getOrderno();
        String copyshow = "把" + orderno + "复制为";
        popCopy = new PopCopy(activity, new PopCopy.PopInter() {
            @Override
            public void Cusotmer(int i) {
                popCopy.dismiss();

                switch (i) {
                    case 1://销售单
                        if (permisstionsUtils.getPermissions("sellorder_save")) {
                            ToolFile.writeFile(phone + "XS", "");
                            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                            SaleOrderActivity.start(activity, 8, orderId);
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                        break;
                    case 2://采购单
                        if (permisstionsUtils.getPermissions("buyorder_save")) {
                            ToolFile.writeFile(phone + "RK", "");
                            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                            InInventoryActivity.start(activity, 9, orderId);
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                        break;
                    case 3:
                        if (permisstionsUtils.getPermissions("sellorder_save")) {
                            ToolFile.writeFile(phone + "XD", "");
                            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                            ReserveOrderActivity.start(activity, 4, orderId, 6);
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                        break;
                    case 4:
                        if (permisstionsUtils.getPermissions("buyorder_save")) {
                            ToolFile.writeFile(phone + "RD", "");
                            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                            ReserveOrderActivity.start(activity, 4, orderId, 7);
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                        break;
                    case 5://调拨单
                        if (permisstionsUtils.getPermissions("allocationorder_save")) {
                            change();
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                        break;
                }
            }
        }, copyshow);
        popCopy.showAtLocation(ll_root, Gravity.CENTER, 0, 0);
    }


    /**
     * Turns a clone of the order into a new transfer-out draft for the current shop and opens it
     * in InInventoryActivity mode 11. The reset and repricing run on the computation scheduler,
     * and the navigation runs on the main thread.
     */
    private void change() {
        final InventoryDate inventoryDate2 = BeanCloneUtil.getInstance().cloneTo(inventoryDate);

        final String sname = ToolFile.getString(phone + "sname");// 商铺名称
        inventoryDate2.setSguid(ToolFile.getString(phone + "sguid"));
        inventoryDate2.setSname(sname);

        // The clone is stripped of ids, payments, remarks, deposits, delivery data and client. It
        // gets type 4, version -1 and today's date from ToolDateTime.
        Observable.create(new Observable.OnSubscribe<String>() {


            @Override
            public void call(Subscriber<? super String> subscriber) {

                inventoryDate2.setClientguid(null);
                inventoryDate2.setClientname("");
                ToolFile.writeFile(phone + "DC", "");
                inventoryDate2.setOrdertype(4);
                inventoryDate2.setUpid(0);
                inventoryDate2.setChecktype(0);
                inventoryDate2.setDelivers(null);
                inventoryDate2.setConsumptionamount(0);
                inventoryDate2.setConsumptionintegral(0);
                inventoryDate2.setState(0);
                inventoryDate2.setEditname(null);
                inventoryDate2.setEditmobile(null);
                inventoryDate2.setOrderdate(null);
                inventoryDate2.setDepositinfo(null);
                inventoryDate2.setOrderno(null);
                inventoryDate2.setOrderid(null);
                inventoryDate2.setId(0);
                inventoryDate2.setRemark("");
                inventoryDate2.setRemarks(null);
                inventoryDate2.setOrderid(null);
                inventoryDate2.setReserveguid(null);
                inventoryDate2.setOwing(0);
                inventoryDate2.setActamount(0);
                inventoryDate2.setPayamount(0);
                inventoryDate2.setPays(null);
                inventoryDate2.setSmallamount(0);
                inventoryDate2.setSalesname(null);
                inventoryDate2.setSalemobile(null);
                inventoryDate2.setOrderdate(ToolDateTime.getInstance().getdate());
                inventoryDate2.setVersion(-1);
                inventoryDate2.setEditlguid(null);
                try {
                    DaoSession2 daoSession2 = MyApplication.getInstance().getDaoSession2();


                    ArrayList<InventoryDateDetail> details = inventoryDate2.getDetails();
                    if (details == null) {
                        details = new ArrayList<>();
                    }

                    int size = details.size();
                    for (int j = 0; j < size; j++) {
                        InventoryDateDetail inventoryDateDetail = details.get(j);
                        String pguid = inventoryDateDetail.getPguid();
                        // Each detail is repriced from the local goods table by pguid; details
                        // with no match keep their old prices.
                        List<Goodsinfo> list = daoSession2.getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(pguid)).distinct().list();
                        if (list.size() != 0) {
                            Goodsinfo goodsinfo = list.get(0);
                            inventoryDateDetail.setPicurl(goodsinfo.getPicurl());
                            ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();
                            long amount = 0;
                            for (int i = 0; i < colorsizes.size(); i++) {
                                InventoryItemData inventoryItemData = colorsizes.get(i);
                                inventoryItemData.setBaseprice(goodsinfo.getTprice());
                                inventoryItemData.setCprice(goodsinfo.getCprice());
                                inventoryItemData.setSkuprice(0);
                                inventoryItemData.setPrice(goodsinfo.getTprice());
                                // Row amount is tprice times quantity and the detail amount is
                                // their sum. For example, tprice 12000 and quantities 3 and 2 give
                                // 36000 and 24000, so the detail amount is 60000.
                                inventoryItemData.setAmount(goodsinfo.getTprice() * inventoryItemData.getQuantity());
                                inventoryDateDetail.setRebate(100);
                                amount = amount + inventoryItemData.getAmount();
                            }
                            inventoryDateDetail.setAmount(amount);

                        }

                    }
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate2));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // onNext is emitted only after the order file has been written.
                subscriber.onNext("");
            }
        })

                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        Log.e("-----", ToolFile.getRead(phone + "order"));
                        InInventoryActivity.start(activity, 11, 0);
                    }
                });


    }

    /**
     * Reverses the write-off for this order, passing the type remainder and orderid. On success
     * the cached menu is dropped, the stamp is hidden and the payall row again follows the owing
     * amount.
     */
    private void StatementDetailCancel() {

        RetrofitManager
                .getInstance()
                .toSubscribe(RetrofitManager
                                .getInstance()
                                .getApiService(api2)
                                .StatementDetailCancel(inventoryDate.getOrdertype() % 10, inventoryDate.getOrderid() + "")
                                .map(new HttpResultFuncAll<GlobalResponse>()),
                        new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse datas) {
                                if (datas.code == 1011) {
                                    netType = 11;
                                    final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                                } else if (datas.code == 0) {
                                    mlist = null;
                                    ppMenuView = null;
                                    tv_over.setVisibility(View.GONE);
                                    ll_payall.setVisibility(inventoryDate.getOwing() == 0 ? View.GONE : View.VISIBLE);
                                } else {
                                    ToolDialog.dialogNetShow(activity, datas.code, datas.message);

                                }

                            }
                        }, activity, true, api2 + "client/StatementDetailCancel"));

    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Handles only PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS. When every result is granted, the
     * action recorded in permission runs again; if any is denied, nothing further happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int index = -1;//找到第一个不成功的权限
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    index = i;
                    break;
                }
            }

            if (index != -1) {
                String permission = permissions[index];
            } else {//表示所有都ok了

                if (permission == 0) {
                    sharepermission();
                } else if (permission == 1) {
                    Line();
                } else if (permission == 2) {
                    copyorder();
                } else if (permission == 3) {
                    sharePic();
                } else if (permission == 4) {
                    shareXls();
                } else if (permission == 5) {
                    // A resumed print keeps the stickerMode chosen before the prompt.
                    if (stickerMode == 1) {
                        StickerPrint();
                    } else {
                        OrderPrint();
                    }
                }

            }


        }

    }

    private void Line() {
        permission = 1;

        LinePathViewActivity.start(activity, 70);
    }

    /**
     * Records action 0 and shares at once; unlike the picture paths it does not check storage
     * permission.
     */
    private void sharepermission() {
        permission = 0;
        share();
    }

    /**
     * Records action 2 and shows the menu when storage permission is held; otherwise it prompts,
     * and a grant reopens the menu.
     */
    public void copyorder() {
        permission = 2;
        if (PermissionMUtil.checkMPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showOrder();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});

        }


    }

    /**
     * Picture share entry for getId 1, gated by sellorder_share.
     */
    private void sharePicshow() {

        if (getId == 1) {
            if (sellorder_share) {
                sharePicpermission();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }
    }


    /**
     * Stops with a toast when Constants.wx_api reports the app is not installed; otherwise it
     * needs storage permission before shareXls, and records action 4 for the resume.
     */
    private void sharePicpermission2() {
        permission = 4;
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        if (PermissionMUtil.checkMPermission((activity), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            shareXls();

        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    private void shareXls() {

        ShareOrderXlsActivity.start(this, inventoryDate.getClientname(), inventoryDate.getOrderid());
    }

    /**
     * Records action 3 and runs sharePic once storage permission is held.
     */
    private void sharePicpermission() {
        permission = 3;
        if (PermissionMUtil.checkMPermission((activity), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            sharePic();

        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    /**
     * Fills missing picture URLs, then hands the order to SharePicActivity through the picshare
     * file, which has no phone prefix.
     */
    private void sharePic() {

        fillDetailPicurlsFromLocalDb(inventoryDate);
        ToolFile.writeFile("picshare", ToolGson.getInstance().toJson(inventoryDate));
        SharePicActivity.start(this, inventoryDate.getOrderid());

    }

    /**
     * 进入图片分享前，尽量让 details.picurl 有值，缺失的从本地商品库补全
     */
    private void fillDetailPicurlsFromLocalDb(InventoryDate inventoryDate) {
        if (inventoryDate == null || inventoryDate.getDetails() == null) return;
        DaoSession2 daoSession = MyApplication.getInstance().getDaoSession2();
        if (daoSession == null) return;
        List<InventoryDateDetail> details = inventoryDate.getDetails();
        for (InventoryDateDetail d : details) {
            if (d == null) continue;
            String picurl = d.getPicurl();
            // Details that already have a picture URL or have no pguid are skipped; the lookup
            // uses the trimmed pguid and takes the first match.
            if (picurl != null && !picurl.trim().isEmpty()) continue;
            String pguid = d.getPguid();
            if (pguid == null || pguid.trim().isEmpty()) continue;
            try {
                List<Goodsinfo> list = daoSession.getGoodsinfoDao().queryBuilder()
                        .where(GoodsinfoDao.Properties.guid.eq(pguid.trim()))
                        .distinct()
                        .list();
                if (list == null || list.isEmpty()) continue;
                d.setPicurl(list.get(0).getPicurl());
            } catch (Exception e) {
                // 本地库异常不影响主流程
            }
        }
    }

    /**
     * Registers a share record for the order and, on code 0, opens the share panel with the
     * returned guid. Sales first render a picture through ShopPrintConfigInfo; other types share a
     * text-only link.
     */
    private void share() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }

        String sale_people = ToolFile.getString(phone + "uname");
        ShareSave shareSave = new ShareSave();
        // Share type 1 is used for plain sales and purchases and 3 for everything else, including
        // revoked and reserve types.
        shareSave.setSharetype(ordertype == 1 || ordertype == 2 ? 1 : 3);
        shareSave.setHost(api2);
        shareSave.setSharemobile(phone);
        shareSave.setSharename(sale_people);

        ShareSave.ShareSaveEntity shareSaveEntity = new ShareSave.ShareSaveEntity();
        shareSaveEntity.setOrderid(orderid);
        shareSaveEntity.setOguid(orderid);
        // This local unfinish hides the field; isunfinishquantity is true when the order still has
        // undelivered quantity.
        long unfinish = inventoryDate.getUnfinishquantity();
        shareSaveEntity.isunfinishquantity = unfinish != 0;
        shareSaveEntity.setOrdertype(ordertype);
        String cguid = ToolFile.getString(phone + "cguid");
        shareSave.setShareparam(ToolGson.getInstance().toJson(shareSaveEntity));
        shareSave.setCguid(cguid);

        RetrofitManager.getInstance()
                .toSubscribe(
                        RetrofitManager.getInstance()
                                .getApiService(api2)
                                .save(shareSave)
                                .map(new HttpResultFuncAll<String>()),
                        new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                            @Override
                            public void onNext(GlobalResponse<String> objectGlobalResponse) {
                                if (objectGlobalResponse.code == 1011) {
                                    netType = 10;
                                    final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else if (objectGlobalResponse.code == 0) {
                                    String salesguid = objectGlobalResponse.data;
                                    inventoryDate.setCname(appStr);
                                    if (ordertype == 1) {
                                        ShopPrintConfigInfo(inventoryDate, salesguid, 1);

                                    } else {
                                        ToolShare.getInstance().showShareDemoNoPic("/pages/orderdetail/orderdetail?shareguid=" + salesguid, "「" + appStr + "」 " + inventoryDate.getClientname() + "的销售单", "单据号：" + inventoryDate.getOrderno());
                                    }
                                } else {
                                    ToolDialog.dialogNetShow(activity, objectGlobalResponse.code, objectGlobalResponse.message);

                                }
                            }

                        },

                                activity, true, api2 + "LoginService/sharesave"));
    }


    /**
     * Fetches the shop print settings and draws the order as a bitmap, with or without the shop
     * title, then shares it with the guid in data. Only code 0 is handled.
     */
    private void ShopPrintConfigInfo(final InventoryDate inventoryDate, final String data, int ordertype) {
        String sguid = inventoryDate.getSguid();
        RetrofitManager
                .getInstance()
                .toSubscribe(RetrofitManager
                                .getInstance()
                                .getApiService(api2)
                                .ShopPrintConfigInfo(sguid, "1")
                                .map(new HttpResultFuncAll<ShowPrintRemarkInfo>()),
                        new ProgressSubscriber<GlobalResponse<ShowPrintRemarkInfo>>(new SubscriberOnNextListener<GlobalResponse<ShowPrintRemarkInfo>>() {
                            @Override
                            public void onNext(GlobalResponse<ShowPrintRemarkInfo> objectGlobalResponse) {
                                if (objectGlobalResponse.code == 0) {
                                    ShowPrintRemarkInfo data2 = objectGlobalResponse.data;
                                    boolean printshoptitle = data2.printshoptitle;
                                    ToolBitmap.getNewBitMap(activity, inventoryDate, "销售单", printshoptitle, new ShareBitmap() {
                                        @Override
                                        public void back(Bitmap bitmap) {
                                            ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid=" + data, "「 " + inventoryDate.getClientname() + " 」 销售单", "单据号：" + inventoryDate.getOrderno(), bitmap);

                                        }
                                    });


                                }

                            }
                        }, null, true, api2 + "shop/ShopPrintConfigInfo"));

    }

    /**
     * Confirmation for the allocation revoke; confirm calls OrderCancel4, and cancel or the close
     * image just dismisses.
     */
    private void orderCancel4(final String title) {
        Log.e("--------orderCancel4-", inventoryDate.getOrdertype() + "=====");
        final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText(title)
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        OrderCancel4();
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                })
                .setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                }).setshow(true);
        dialogShowCancle.show();
    }

    /**
     * Confirmation for the sale, purchase and check revoke; confirm calls OrderCancel.
     */
    private void orderCancel(final String title) {
        final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText(title)
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        OrderCancel();
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                })
                .setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                }).setshow(true);
        dialogShowCancle.show();

    }


    /**
     * Sends OrderCancel for orderid with getId. On success it posts RxList with the order type on
     * the default EventBus, reports RESULT_OK and closes. It differs from OrderCancel only in
     * replaying as netType 19.
     */
    private void OrderCancel4() {
        RetrofitManager.getInstance()
                .toSubscribe(
                        RetrofitManager
                                .getInstance()
                                .getApiService(api2)
                                .OrderCancel(orderid, getId)
                                .map(new HttpResultFuncAll<GlobalResponse>()),
                        new ProgressSubscriber<GlobalResponse>(
                                new SubscriberOnNextListener<GlobalResponse>() {
                                    @Override
                                    public void onNext(GlobalResponse globalResponse) {
                                        if (globalResponse.code == 1011) {
                                            netType = 19;
                                            final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                                        } else if (globalResponse.code == 0) {

                                            EventBus.getDefault().post(new RxList(inventoryDate.getOrdertype(), true, 1));

                                            ToolAlert.showShortToast("撤销成功。");
                                            activity.setResult(activity.RESULT_OK);
                                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                                            activity.finish();
                                        } else {
                                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);

                                        }

                                    }
                                }, activity, true, api2 + "order/OrderCancel_V1"));
    }

    /**
     * Same request as OrderCancel4, replayed as netType 9 after a login.
     */
    private void OrderCancel() {
        RetrofitManager.getInstance()
                .toSubscribe(
                        RetrofitManager
                                .getInstance()
                                .getApiService(api2)
                                .OrderCancel(orderid, getId)
                                .map(new HttpResultFuncAll<GlobalResponse>()),
                        new ProgressSubscriber<GlobalResponse>(
                                new SubscriberOnNextListener<GlobalResponse>() {
                                    @Override
                                    public void onNext(GlobalResponse globalResponse) {
                                        if (globalResponse.code == 1011) {
                                            netType = 9;
                                            final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                                        } else if (globalResponse.code == 0) {

                                            EventBus.getDefault().post(new RxList(inventoryDate.getOrdertype(), true, 1));

                                            ToolAlert.showShortToast("撤销成功。");
                                            activity.setResult(activity.RESULT_OK);
                                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                                            activity.finish();
                                        } else {
                                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);

                                        }

                                    }
                                }, activity, true, api2 + "order/OrderCancel_V1"));
    }

    /**
     * Locks the order for editing. On success ischange is set, so when the editor returns with
     * request 3 this screen closes with RESULT_OK instead of reloading.
     */
    private void copychange() {

        RetrofitManager.getInstance()
                .toSubscribe(
                        RetrofitManager
                                .getInstance()
                                .getApiService(api2)
                                .ordereditlock(orderid, getId)
                                .map(new HttpResultFuncAll<GlobalResponse>()),
                        new ProgressSubscriber<GlobalResponse>(
                                new SubscriberOnNextListener<GlobalResponse>() {
                                    @Override
                                    public void onNext(GlobalResponse globalResponse) {
                                        if (globalResponse.code == 1011) {
                                            netType = 8;
                                            final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                                        } else if (globalResponse.code == 0) {
                                            ischange = true;

                                            if (getId == 1) {
                                                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                                                SaleOrderActivity.start(activity, 15, orderId);
                                                // startActivity only queues the launch on this
                                                // thread, so the orderchange copy is written before
                                                // the sale editor is created.
                                                ToolFile.writeFile(phone + "orderchange", ToolGson.getInstance().toJson(inventoryDate));

                                            } else if (getId == 2) {
                                                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                                                InInventoryActivity.start(activity, 16, orderId);
                                            }

                                        } else {
                                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);

                                        }

                                    }
                                }, activity, true, api2 + "order/ordereditlock"));
    }

    /**
     * Sticker print is offered only for getId 1 and needs sellorder_print.
     */
    private void printtb() {
        if (getId == 1) {
            if (sellorder_print) {
                stickerMode = 1;
                start();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }
    }


    /**
     * Picks the print permission by getId. 1, 2 and 3 use their own flags; other modes print
     * reserve orders 6 and 7 without a flag and need allocationorder_print for the rest.
     */
    private void printorder() {
        stickerMode = 0;
        if (getId == 1) {
            if (sellorder_print) {
                start();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        } else if (getId == 2) {
            if (buyorder_print) {
                start();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        } else if (getId == 3) {
            if (checkorder_print) {
                start();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        } else {
            if (ordertype == 6 || ordertype == 7) {
                start();
            } else {
                if (allocationorder_print) {
                    start();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        }
    }

    /**
     * Chooses what show() gets. A sale sticker uses ToolString.printsticker. A sale order fetches
     * a QR URL first when ToolString.printorder is 2 or at least two printers are configured. Type
     * 6 uses printReserverOrder, and everything else uses 1.
     */
    private void start() {
        switch (ordertype) {
            case 1:
                if (stickerMode == 1) {
                    show(ToolString.getInstance().printsticker(), null);

                } else {
                    int isint = ToolString.getInstance().printorder();
                    List<String> list = ToolPrint.getInstance().getprint2();
                    if ((list != null && list.size() >= 2) || isint == 2) {
                        GetWXQRCodeURL();
                    } else {
                        show(1, null);
                    }
                }
                break;
            case 6:
                show(ToolString.getInstance().printReserverOrder(), null);
                break;
            default:
                show(1, null);
                break;
        }
    }

    /**
     * Fetches the QR URL for the order. Code 0 copies orderid into oguid and prints with the URL,
     * code 2 prints without one, and any other code shows the error.
     */
    private void GetWXQRCodeURL() {
        RetrofitManager
                .getInstance()
                .toSubscribe(RetrofitManager
                                .getInstance()
                                .getApiService(api2)
                                .GetWXQRCodeURL(orderid)
                                .map(new HttpResultFuncAll<String>()),
                        new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                            @Override
                            public void onNext(GlobalResponse<String> stringGlobalResponse) {
                                if (stringGlobalResponse.code == 1011) {
                                    netType = 7;
                                    final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else if (stringGlobalResponse.code == 0) {
                                    oguid = orderid;
                                    show(2, stringGlobalResponse.data);
                                } else if (stringGlobalResponse.code == 2) {
                                    show(2, null);
                                } else {
                                    inventoryDate.getClientguid();
                                    ToolDialog.dialogNetShow(activity, stringGlobalResponse.code, stringGlobalResponse.message);

                                }
                            }
                        }, activity, true, api2 + "order/GetWXQRCodeURL "));
    }

    /**
     * Reloads the order but redraws only the remarks; it is used after a remark change. getId 16
     * and 17 use ReserveInfo, and other modes use orderCguid.
     */
    private void orderInfo2() {
        if (getId != 16 && getId != 17) {
            progressSubscriber = new ProgressSubscriber<GlobalResponse<InventoryDate>>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                @Override
                public void onNext(GlobalResponse<InventoryDate> inventoryDateGlobalResponse) {
                    if (inventoryDateGlobalResponse.code == 1011) {
                        netType = 6;
                        final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                    } else if (inventoryDateGlobalResponse.code == 0) {
                        inventoryDate = inventoryDateGlobalResponse.data;

                        if (inventoryDate != null) {
                            inventoryDate.setCname(appStr);
                            remark();
                        }

                    } else {
                        String ophost = ToolFile.getString(phone + "orderhost");
                        ToolDialog.dialogNetShow(activity, inventoryDateGlobalResponse.code, inventoryDateGlobalResponse.message);

                    }
                }
            }, activity, true, ToolFile.getString(phone + "orderhost") + "LSOrder/orderCguid");

            String shopcguid = ToolFile.getString(phone + "cguid");
            RetrofitManager
                    .getInstance()
                    .toSubscribe(RetrofitManager
                                    .getInstance()
                                    .getApiServiceOrderInfo(ToolFile.getString(phone + "orderhost"))
                                    .orderCguid(oguid, false, 3, shopcguid)
                                    .map(new HttpResultFuncAll<InventoryDate>()),
                            progressSubscriber);

        } else {
            RetrofitManager
                    .getInstance()
                    .toSubscribe(RetrofitManager
                                    .getInstance()
                                    .getApiService(api2)
                                    .ReserveInfo(oguid).map(new HttpResultFuncAll<InventoryDate>()),
                            new ProgressSubscriber<GlobalResponse<InventoryDate>>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                                @Override
                                public void onNext(GlobalResponse<InventoryDate> inventoryDateGlobalResponse) {

                                    if (inventoryDateGlobalResponse.code == 1011) {
                                        netType = 6;
                                        final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                                    } else if (inventoryDateGlobalResponse.code == 0) {
                                        inventoryDate = inventoryDateGlobalResponse.data;

                                        if (inventoryDate != null) {
                                            inventoryDate.setCname(appStr);
                                            remark();
                                        }

                                    } else {
                                        ToolDialog.dialogNetShow(activity, inventoryDateGlobalResponse.code, inventoryDateGlobalResponse.message);

                                    }
                                }
                            }, activity, true, api2 + "order/ReserveInfo"));
        }

    }

    private PrintBack printBack = null;
    private ToolPrint toolPrint;

    /**
     * Starts ToolPrint with printtype and an optional URL. Its callbacks build orderPrint, handle
     * permissions and reset stickerMode.
     */
    private void show(int printtype, String url) {
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(new PrintInteface() {
                @Override
                public void printprinters(List<String> printers) {
                    // printprinters stores the chosen printers in a new orderPrint, which
                    // StickerPrint and OrderPrint send and the login replays (cases 4 and 5)
                    // reuse.
                    orderPrint = new OrderPrint();
                    orderPrint.setOguid(oguid);
                    orderPrint.setPrintsource("1");
                    orderPrint.setPrinters(printers);
                    orderPrint.setOrdertype(ordertype);
                    boolean lo = PermissionMUtil.checkMPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
                    boolean lo2 = PermissionMUtil.checkMPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
                    // Set before any prompt, so a grant resumes the print through
                    // onRequestPermissionsResult.
                    permission = 5;
                    Log.e("----------SDK_INT-", Build.VERSION.SDK_INT + "");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {// Android 12 及以上还需要蓝牙权限
                        boolean lo3 = PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_CONNECT);
                        boolean lo4 = PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_SCAN);
                        boolean lo5 = PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_ADVERTISE);

                        Log.e("-----------", lo3 + "=====" + lo4 + "====" + lo5);
                        // Both location permissions plus bluetooth connect and scan are needed to
                        // print now. Advertise is requested too, but its state is only logged.
                        if (lo2 && lo && lo3 && lo4) {
                            if (stickerMode == 1) {
                                StickerPrint();
                            } else {

                                OrderPrint();
                            }
                        } else {
                            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                                    Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE});
                        }
                    } else {

                        // Below API level S only the two location permissions are required.
                        if (!lo2 || !lo) {
                            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION});
                        } else {
                            if (stickerMode == 1) {
                                StickerPrint();
                            } else {
                                OrderPrint();
                            }
                        }
                    }


                }

                @Override
                public void share(String string) {
                    // The share callback needs sellorder_share.
                    if (sellorder_share) {
                        sharepermission();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                }

                @Override
                public void back() {
                    // After destroy() activity is null, so nothing is touched.
                    if (activity == null) {
                        return;
                    }
                    dismissProgressDialog();
                    stickerMode = 0;
                }

                @Override
                public void sucess() {
                    stickerMode = 0;
                }

                @Override
                public void faile() {
                    stickerMode = 0;
                }

                @Override
                public void prinyType(boolean ischange) {

                }
            }, printtype, url);

        }

    }

    /**
     * Sends orderPrint with the shop guid for sticker printing and passes the returned jobs to
     * ToolPrint. It needs show() to have built orderPrint first.
     */
    private void StickerPrint() {
        orderPrint.sguid = inventoryDate.getSguid();

        RetrofitManager.getInstance()
                .toSubscribe(
                        RetrofitManager
                                .getInstance()
                                .getApiService(MyApplication.getInstance().getAPI2())
                                .StickerPrint(orderPrint)
                                .map(new HttpResultFuncAll<ArrayList<PrintBack>>()),
                        new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(
                                new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                                    @Override
                                    public void onNext(GlobalResponse<ArrayList<PrintBack>> objectGlobalResponse) {
                                        if (objectGlobalResponse.code == 1011) {
                                            netType = 5;
                                            final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                        } else if (objectGlobalResponse.code == 0) {
                                            ArrayList<PrintBack> costprint = objectGlobalResponse.data;
                                            if (toolPrint != null) {
                                                toolPrint.Print(costprint);
                                            }
                                            stickerMode = 0;
                                        } else {
                                            if (activity != null) {
                                                activity.dismissProgressDialog();
                                            }
                                            stickerMode = 0;
                                            ToolDialog.dialogNetShow(activity, objectGlobalResponse.code, objectGlobalResponse.message);

                                        }

                                    }
                                }, null, true, api2 + "Print_V5/StickerPrint"));
    }

    /**
     * Reserve orders 6 and 7 print through ReservePrint and other types through OrderPrint. Both
     * hand the returned jobs to ToolPrint and share netType 4 for the login replay.
     */
    private void OrderPrint() {
        switch (ordertype) {
            case 6://销售订单
            case 7://采购订单
                RetrofitManager.getInstance()
                        .toSubscribe(
                                RetrofitManager
                                        .getInstance()
                                        .getApiService(MyApplication.getInstance().getAPI2())
                                        .ReservePrint(orderPrint)
                                        .map(new HttpResultFuncAll<ArrayList<PrintBack>>()),
                                new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(
                                        new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                                            @Override
                                            public void onNext(GlobalResponse<ArrayList<PrintBack>> objectGlobalResponse) {
                                                if (objectGlobalResponse.code == 1011) {
                                                    netType = 4;
                                                    final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                                } else if (objectGlobalResponse.code == 0) {
                                                    ArrayList<PrintBack> costprint = objectGlobalResponse.data;
                                                    if (toolPrint != null) {
                                                        toolPrint.Print(costprint);
                                                    }

                                                } else {
                                                    if (activity != null) {
                                                        activity.dismissProgressDialog();
                                                    }
                                                    ToolDialog.dialogNetShow(activity, objectGlobalResponse.code, objectGlobalResponse.message);

                                                }

                                            }
                                        }, null, true, api2 + "Print_V5/ReservePrint"));

                break;
            default:
                RetrofitManager.getInstance()
                        .toSubscribe(
                                RetrofitManager
                                        .getInstance()
                                        .getApiService(MyApplication.getInstance().getAPI2())
                                        .OrderPrint(orderPrint)
                                        .map(new HttpResultFuncAll<ArrayList<PrintBack>>()),
                                new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(
                                        new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                                            @Override
                                            public void onNext(GlobalResponse<ArrayList<PrintBack>> objectGlobalResponse) {
                                                if (objectGlobalResponse.code == 1011) {
                                                    netType = 4;
                                                    final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                                } else if (objectGlobalResponse.code == 0) {
                                                    ArrayList<PrintBack> costprint = objectGlobalResponse.data;
                                                    if (toolPrint != null) {
                                                        toolPrint.Print(costprint);
                                                    }

                                                } else {
                                                    if (activity != null) {
                                                        activity.dismissProgressDialog();
                                                    }
                                                    ToolDialog.dialogNetShow(activity, objectGlobalResponse.code, objectGlobalResponse.message);

                                                }

                                            }
                                        }, null, true, api2 + "Print_V5/OrderPrint"));
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Request 3 is handled first, whatever the result code and even without data: after an edit
     * lock this screen closes with RESULT_OK, and otherwise it reloads. Every other request needs
     * non-null data and RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            if (ischange) {
                activity.setResult(activity.RESULT_OK);
                activity.finish();
            } else {
                upid = 1;
                orderInfo();//返回刷新单据
            }
            return;
        }
        if (data == null) {
            return;
        }
        final Intent intent = data;
        Activity activity = this.activity;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // A signature URL becomes a type 3 remark whose JSON has the image and empty text;
                // RemarkSave then reloads the remarks.
                case 70://签名
                    String url = intent.getStringExtra("url");
                    orderRemarkSave = new OrderRemark();
                    orderRemarkSave.setRemarktype(3);
                    RemarkBean remarkBean = new RemarkBean();
                    remarkBean.setImage(url);
                    orderRemarkSave.setOguid(orderid);
                    remarkBean.setText("");
                    orderRemarkSave.setRemark(ToolGson.getInstance().toJson(remarkBean));
                    RemarkSave();
                    break;

                // Polls ExistsCache for the returned oguid. The time reset runs before the async
                // reply, so the poll counts from zero.
                case 10:
                    upid = 1;
                    String editnameid = intent.getStringExtra("oguid");
                    ExistsCache(editnameid);
                    time = 0;
                    break;
                // A deposit screen returned: redraw the deposit block.
                case 20:
                    refreshDes();
                    break;
                case 3:
                    if (ischange) {

                        activity.setResult(Activity.RESULT_OK);
                        this.activity.finish();
                    } else {
                        upid = 1;
                        orderInfo();
                    }
                    break;

                // A remark was added: reload and redraw the remarks.
                case 4:
                    orderInfo2();
                    break;
                // Copies the edited allocation remark fields onto the model and re-renders
                // everything with source().
                case 2:
                    AllocationRemarkSave allocationRemarkSave = (AllocationRemarkSave) intent.getSerializableExtra("allocationRemarkSave");
                    inventoryDate.setSalemobile(allocationRemarkSave.getSalemobile());
                    inventoryDate.setSalesname(allocationRemarkSave.getSalesname());
                    inventoryDate.setOrderdate(allocationRemarkSave.getOrderdate());
                    inventoryDate.setRemark(allocationRemarkSave.getRemark());
                    source();
                    break;

            }

        }

    }

    /**
     * Waits until the server no longer reports a cache for oguid, then reloads with orderInfo; a
     * null oguid reloads at once. It polls from sw_layout, so a null sw_layout stops the polling
     * without a reload.
     */
    private void ExistsCache(final String oguid) {
        oguidExistsCache = oguid;
        if (oguid != null) {
            RetrofitManager
                    .getInstance()
                    .toSubscribe(RetrofitManager
                                    .getInstance()
                                    .getApiServiceOrderInfo(ToolFile.getString(phone + "orderhost"))
                                    .ExistsCache(oguid)
                                    .map(new HttpResultFuncAll<Boolean>()),
                            new ProgressSubscriber<GlobalResponse<Boolean>>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
                                @Override
                                public void onNext(GlobalResponse<Boolean> booleanGlobalResponse) {
                                    if (booleanGlobalResponse.code == 1011) {
                                        netType = 2;
                                        final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                    } else if (booleanGlobalResponse.code == 0) {
                                        if (!booleanGlobalResponse.data.booleanValue()) {
                                            orderInfo();
                                        } else {
                                            // 缓存仍在，最多轮询 3 秒后再刷新
                                            time += 1000;
                                            // Trace from time 0: the first true reply sets 1000
                                            // and waits 2000 ms; the second sets 2000 and waits
                                            // 1000 ms; the third reaches 3000 and reloads anyway.
                                            // So at most three checks, spread over about 3
                                            // seconds.
                                            if (time < 3000) {
                                                if (sw_layout != null) {
                                                    sw_layout.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            ExistsCache(oguid);
                                                        }
                                                    }, 3000 - time);
                                                }
                                            } else {
                                                orderInfo();
                                            }
                                        }
                                    } else {
                                        ToolDialog.dialogNetShow(activity, booleanGlobalResponse.code, booleanGlobalResponse.message);
                                    }
                                }
                            }, activity, false, api2 + "LSOrder/ExistsCache"));
        } else {
            orderInfo();
        }
    }

    int sizePrint = 1;

    /**
     * Set by copychange after a successful edit lock; result 3 then closes this screen.
     */
    private boolean ischange = false;

    /**
     * Reserve state labels for the tv_state dialog, built on first use.
     */
    private ArrayList<String> mlist2;
    private OrderPrint orderPrint;

    private boolean isopen = false;// 是否展开

    // 弹出菜单的点击回调
    private class MyHandler extends Handler {
        /**
         * Handles popup messages by what: 3 changes the reserve state with a String label, 15 runs
         * codeshow and 70 runs code, both with an Integer id. Messages with any other what, and
         * posted runnables, pass only through super.dispatchMessage.
         */
        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 3:
                    ReserveChangeState((String) msg.obj);
                    break;
                case 15:
                    if (msg.obj != null) {
                        codeshow((Integer) msg.obj);
                    }
                    break;
                case 70:
                    if (msg.obj != null) {
                        code((Integer) msg.obj);
                    }
                    break;
            }
        }
    }

}
