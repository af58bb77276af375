/*
 * Shows one stored document (sale, purchase, stocktake, transfer, in-transit transfer, reserve
 * order or reserve history) as a pinned-header expandable list. A header above the list holds
 * delivery progress and remarks, and a footer below it holds totals and payments. initView reads
 * the intent extras and permission flags, viewadd builds the header and footer, and doBusiness
 * calls orderInfo, whose response passes through source() to fill every view. The "more" grid menu
 * sends item codes through MyHandler to code(), which starts the copy, edit, cancel, print, share
 * and remark flows. When a request gets code 1011, the code records netType and logs in again, and
 * callBack then replays that same request.
 */
package cn.dradafen.www.pad.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemProperties;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.inteface.ShareBitmap;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.coupons.InventdateshowActivity;
import cn.dradafen.www.pad.view.customer.CustomerAddActivity;
import cn.dradafen.www.pad.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.pad.view.order.adapter.InExpandableAdapter;
import cn.dradafen.www.pad.view.order.adapter.PayRecyclerAdapter;
import cn.dradafen.www.pad.widget.dialog.DialogList;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.present.MyPresentationorder;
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
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.AllocationRemarkSave;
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
import cn.dradafen.www.view.modle.dao.DaoSession2;
import cn.dradafen.www.view.order.LinePathViewActivity;
import cn.dradafen.www.widget.listview.PinnedHeaderExpandableListView;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;
import cn.dradafen.www.wxapi.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements InExpandableAdapter.OnViewClickListener, so the adapter reports group taps to
 * onViewClick and picture taps to onViewPicClick, each with a group position into adapter.getT().
 */
public class InInventoryBuyActivity extends BaseActivity implements InExpandableAdapter.OnViewClickListener {
    /**
     * Intent extra keys written by every start overload and read back in initView. EXTRA_ORDERNO
     * is shown only in the order-number row when getId is 7.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_ORDERID = "orderid";
    public static final String EXTRA_ORDERNO = "orderno";
    public static final String EXTRA_OGUID = "oguid";
    public static final String EXTRA_OVER = "isover";
    /**
     * Self-reference used by anonymous callbacks to start activities and show dialogs. destroy
     * sets it to null, and the print back() callback checks for null before using it.
     */
    private InInventoryBuyActivity activity;
    public InExpandableAdapter adapter;
    private InventoryDate inventoryDate;
    private String orderid;
    private String payType;
    /**
     * Starts at 1 and is overwritten from the server document in source() and showOrder. Titles,
     * menus, share type and print template all depend on it. ordertype % 10 gives the side, so 11
     * and 1 both give 1 (sale side) and 12 gives 2 (purchase side).
     */
    private int ordertype = 1;
    /**
     * Holds the last argument passed to RemarkDelete, so callBack can replay the delete with
     * netType 17 after logging in again.
     */
    OrderRemark remark;
    /**
     * Holds the order time last passed to OrderOverState, so callBack can replay it with netType
     * 18.
     */
    String year;
    /**
     * Remark list of the current document. remark() fills it and gives each entry a pos index, and
     * RemarkDelete removes the deleted entry before re-rendering.
     */
    private ArrayList<OrderRemark> remarks;
    private LinearLayout ll_coupons;
    private View ll_root;
    private DialogShow mDialogShow = null;
    int sizePrint = 1;
    @BindView(R.id.ll_root)
    LinearLayout ll_root_add;
    @BindView(R.id.lv_show)
    PinnedHeaderExpandableListView lvShow;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_open)
    TextView tv_open;
    @BindView(R.id.tv_pack)
    TextView tv_pack;
    @BindView(R.id.tv_save_ivientoty)
    LinearLayout tv_save_ivientoty;
    @BindView(R.id.tv_share)
    TextView tv_share;
    /**
     * Entry mode taken from EXTRA_ID. orderInfo picks the endpoint from it: 6 uses
     * AllocationOnWayInfo, 16 and 17 use ReserveInfo, 18 uses ReserveHistoryInfo, and any other
     * value uses orderCguid. The print, share, cancel and edit checks also branch on it.
     */
    private int getId = 1;
    /**
     * Numeric document id used by ReserveInfoEdit and passed to the editor activities. source()
     * replaces it with the server id, except in mode 6, where the value from the intent is kept.
     */
    private int orderId = -1;
    /**
     * Document guid sent to ReserveInfo, orderCguid and RemarkDelete. Modes 6 and 18 overwrite it
     * from the response, GetWXQRCodeURL copies orderid into it, and the six-argument start
     * overload reads it on the top activity to avoid reopening the same document.
     */
    private String oguid = null;
    private String ordernoshow = null;
    private TextView tvShop;
    private boolean allocationorder_print;//调拨单打印
    private boolean allocationorder_cancel;//调拨单撤销
    private boolean allocationorder_accept;// 调拨单 保存 接收
    private boolean buyorder_print;//采购订单打印
    private boolean buyorder_cancel;//采购订单撤销
    private boolean buyorder_edit;//采购订单修改
    private boolean buyorder_save;//采购生成下游
    private boolean buyorder_share;// 采购分享
    private boolean buyorder_return;//采购订单退货   在途
    private boolean checkorder_print;//盘点单打印
    private boolean sellorder_print;//销售订单打印
    private boolean sellorder_cancel;//销售订单撤销
    private boolean sellorder_edit;//销售订单修改
    private boolean sellorder_save;//销售生成下游
    private boolean sellorder_share;//销售分享
    private boolean sellorder_return;//销售订单退货
    private boolean checkorder_save;//盘点单保存
    private boolean product_costprice;//商品单价     true 可以看单价
    private String appStr;
    /**
     * Records which request last got response code 1011. After ToolLogin finishes, callBack.back
     * switches on this value to re-run that request. For example, a RemarkSave that hits 1011 sets
     * 3, and the replay calls RemarkSave again with the saved orderRemarkSave.
     */
    private int netType = 0;
    /**
     * Retry hook passed to ToolLogin. Each case calls the request that set the matching netType.
     * Cases that need arguments read them back from fields (oguidExistsCache, remark, year), so
     * those fields must be set before the request is sent.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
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
    /**
     * Two progress subscribers for the document load: mode 6 uses subscriber, and every other mode
     * uses progressSubscriber. onKeyDown and onViewClicked cancel the progress of both, so a
     * pending load does not keep its progress indicator after the user leaves or taps a button.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<InventoryDate>>> subscriber = null;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<InventoryDate>>> progressSubscriber = null;
    /**
     * Decides whether onViewPicClick opens the large image or shows the offline message. destroy
     * resets it to false.
     */
    private boolean isOffline;
    /**
     * Keeps the pinned group header in step with scrolling by turning the first visible flat
     * position into a group and child pair.
     */
    private AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView absListView,
                                         int scrollState) {
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // getExpandableListPosition returns a packed long. The static ExpandableListView
            // helpers unpack it, and configureHeaderView receives the group of the row at the top
            // of the list.
            long value = lvShow.getExpandableListPosition(firstVisibleItem);
            int groupPos = ExpandableListView.getPackedPositionGroup(value);
            int childPos = ExpandableListView.getPackedPositionChild(value);
            lvShow.configureHeaderView(groupPos, childPos);
        }
    };


    /**
     * Short form that opens a document with isover 0, so initView loads the permission flags and
     * keeps the "more" button.
     */
    public static void start(Activity activity, int getId, String oguid, String orderno, int orderId) {
        InInventoryBuyActivity.start(activity, getId, oguid, orderno, orderId, 0);
    }

    /**
     * Launch by numeric id for a result with request code 3. Nothing is launched while this
     * activity is already on top, which stops a second copy from stacking.
     */
    public static void start(Activity context, int getId, int orderId) {
        Intent starter = new Intent();
        starter.setClass(context, InInventoryBuyActivity.class);
        starter.putExtra(EXTRA_ID, getId);
        starter.putExtra(EXTRA_ORDERID, orderId);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Empty branch on purpose: when the top activity is already this class, the call is
        // ignored.
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InInventoryBuyActivity) {

        } else {
            context.startActivityForResult(starter, 3);
        }
    }

    /**
     * Launch without a result. It checks the top activity first, so tapping the same document
     * again does not open a duplicate.
     */
    public static void start(Activity context, int getId, String oguid, String orderno, int orderId, int isover) {
        Intent starter = new Intent();
        starter.setClass(context, InInventoryBuyActivity.class);
        starter.putExtra(EXTRA_ID, getId);
        starter.putExtra(EXTRA_ORDERNO, orderno);
        starter.putExtra(EXTRA_OGUID, oguid);
        starter.putExtra(EXTRA_ORDERID, orderId);
        starter.putExtra(EXTRA_OVER, isover);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // If this class is already on top with no oguid, nothing starts. If it shows a different
        // guid, a new screen opens. If it shows the same guid, nothing happens. For example, the
        // top shows "A" and the call passes "B", so a new screen opens.
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InInventoryBuyActivity) {
            String oguid2 = ((InInventoryBuyActivity) MyApplication.getInstance().activityTop()).oguid;
            if (oguid2 == null) {
                return;
            }
            if (!oguid2.equals(oguid)) {
                context.startActivity(starter);
            }
        } else {
            context.startActivity(starter);
        }
    }

    /**
     * Fragment form for a result. startActivityForResult goes through the fragment, so the result
     * reaches that fragment, and the transition is set on its host activity.
     */
    public static void start(Fragment context, int getId, String oguid, String orderno, int orderId, int isover, int requestCode) {
        Activity context2 = context.getActivity();
        Intent starter = new Intent();
        starter.setClass(context2, InInventoryBuyActivity.class);
        starter.putExtra(EXTRA_ID, getId);
        starter.putExtra(EXTRA_ORDERNO, orderno);
        starter.putExtra(EXTRA_OGUID, oguid);
        starter.putExtra(EXTRA_ORDERID, orderId);
        starter.putExtra(EXTRA_OVER, isover);
        context2.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InInventoryBuyActivity) {

        } else {
            context.startActivityForResult(starter, requestCode);
        }
    }

    /**
     * Activity form for a result with a caller-chosen request code. Like the others, it does
     * nothing when this class is already on top.
     */
    public static void start(Activity context, int getId, String oguid, String orderno, int orderId, int isover, int requestCode) {
        Intent starter = new Intent();
        starter.setClass(context, InInventoryBuyActivity.class);
        starter.putExtra(EXTRA_ID, getId);
        starter.putExtra(EXTRA_ORDERNO, orderno);
        starter.putExtra(EXTRA_OGUID, oguid);
        starter.putExtra(EXTRA_ORDERID, orderId);
        starter.putExtra(EXTRA_OVER, isover);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InInventoryBuyActivity) {

        } else {
            context.startActivityForResult(starter, requestCode);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_ininventorybuyhd;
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
     * Cleans up on destroy. Pending handler messages are dropped first, so a queued menu code
     * cannot reach code() after the views are released. Then the adapter, views and permission
     * flags are reset, and any presentation on a second display is dismissed.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler != null) {
            // Passing null to removeCallbacksAndMessages removes every queued message and runnable
            // for this handler.
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        if (adapter != null) {
            // Emptying the adapter before releasing it stops it from holding the list of details.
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
        // The presentation lives on a separate display, so it must be dismissed here or it stays
        // visible after this screen closes.
        if (mPresentation != null) {
            mPresentation.dismiss();
        }

    }

    /**
     * Reads the intent extras into fields, loads the permission flags and builds the list with its
     * header and footer. The document itself is loaded later, in doBusiness, so none of the setup
     * here reads inventoryDate.
     */
    @Override
    public void initView(View itemView, Bundle savedInstanceState) {
        activity = this;
        tv_more.setVisibility(View.VISIBLE);
        Intent starter = getIntent();
        getId = starter.getIntExtra(EXTRA_ID, 0);
        orderId = starter.getIntExtra(EXTRA_ORDERID, 0);
        oguid = starter.getStringExtra(EXTRA_OGUID);
        isover = starter.getIntExtra(EXTRA_OVER, 0);
        WindowUtils.showRight500(this);

        payType = ToolString.getInstance().getPayType();
        ordernoshow = starter.getStringExtra(EXTRA_ORDERNO);
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        // isover 2 opens a read-only view: "more" is hidden and the permission loads are skipped,
        // so those flags stay false and the print, share, cancel, edit and save actions report no
        // permission. product_costprice is still loaded below in both cases.
        if (isover == 2) {
            tv_more.setVisibility(View.GONE);
        } else {
            buyorder_print = permisstionsUtils.getPermissions("buyorder_print");
            checkorder_print = permisstionsUtils.getPermissions("checkorder_print");
            sellorder_print = permisstionsUtils.getPermissions("sellorder_print");
            allocationorder_print = permisstionsUtils.getPermissions("allocationorder_print");
            sellorder_cancel = permisstionsUtils.getPermissions("sellorder_cancel");// 销售订单撤销
            buyorder_cancel = permisstionsUtils.getPermissions("buyorder_cancel");// 采购订单撤销
            sellorder_edit = permisstionsUtils.getPermissions("sellorder_edit");//销售订单修改
            buyorder_edit = permisstionsUtils.getPermissions("buyorder_edit");//采购订单修改
            allocationorder_cancel = permisstionsUtils.getPermissions("allocationorder_cancel");//调拨单撤销
            sellorder_save = permisstionsUtils.getPermissions("sellorder_save");
            buyorder_save = permisstionsUtils.getPermissions("buyorder_save");//采购生成下游
            sellorder_share = permisstionsUtils.getPermissions("sellorder_share");
            buyorder_share = permisstionsUtils.getPermissions("buyorder_share");// 采购分享
            sellorder_return = permisstionsUtils.getPermissions("sellorder_return");
            buyorder_return = permisstionsUtils.getPermissions("buyorder_return");//采购订单退货   在途
            allocationorder_accept = permisstionsUtils.getPermissions("allocationorder_accept");
            checkorder_save = permisstionsUtils.getPermissions("checkorder_save");
        }
        // Shop name cached per phone. It is copied onto every loaded document through setCname, so
        // the share title and the second-display view can show it.
        appStr = ToolFile.getString(phone + "cname");
        viewadd();
        lvShow.setOnScrollListener(OnScrollListenerOne);
        ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
        // Stocktake (getId 3) uses a different pinned header layout. Every other mode uses the pay
        // header.
        if (getId == 3) {
            View view2 = activity.getLayoutInflater().inflate(R.layout.item_activty_in_vent_pay2hd, lvShow, false);
            lvShow.setHeaderView(view2);
        } else {
            View view2 = activity.getLayoutInflater().inflate(R.layout.item_activty_in_vent_payhd, lvShow, false);
            lvShow.setHeaderView(view2);
        }
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        // The adapter starts with an empty list and is filled in source(). Mode 6 is passed to it
        // as 2, so in-transit transfers render like purchase rows.
        this.adapter = new InExpandableAdapter(inventoryDateDetails, this.activity, lvShow, getId == 6 ? 2 : getId, product_costprice, this);
        lvShow.setAdapter(this.adapter);
        lvShow.setGroupIndicator(null);
        mMyHandler = new MyHandler();
        tvCenter.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long-pressing the title opens the counterparty. Purchase types 2 and 12 need the
                // supply_view permission and open mode 2. Sale types 1 and 11 open mode 1 without
                // a check. Other types do nothing.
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
     * Loads the document after initView has built all views, since source() writes into them.
     */
    @Override
    public void doBusiness() {
        orderInfo();
    }


    private View heanderview;
    private MyHandler mMyHandler;
    LinearLayout ll_remark;
    LinearLayout ll_fa;
    TextView tv_fa;
    TextView tv_fa2;
    TextView tv_fa3;
    private LinearLayout ll_payall;
    private LinearLayout ll_zhe;
    private LinearLayout ll_act1;
    private LinearLayout ll_moling;// 抹零
    private LinearLayout ll_gainamount;
    private ImageView tv_over;
    private RecycleInScrollView ll_add_money;// 支付方式
    private LinearLayout ll_pand;
    private LinearLayout ll_act;
    private TextView tv_owingshow;// 余额显示文案
    private LinearLayout llPayCustomer;// 当前欠款
    private TextView tvActamount;// 实际金额
    private TextView tv_payamount;//  实际付款/ 实际金额
    private TextView tvRabate;//  折扣率
    private TextView tvSmallamount;// 抹零
    private TextView tvOwing;// 本单欠款
    private TextView tv_date;
    private TextView tv_payall;//    本单实收/实付
    private TextView tv_showname; //    应收/应付
    private TextView tv_id;//  单据编号
    private TextView tv_creator;//  创建人
    private LinearLayout ll_creator;//  创建人
    private TextView tv_name;//  业务员
    private LinearLayout ll_orno;
    private TextView tv_orno;
    private TextView tv_gainamount;
    private LinearLayout ll_state;
    private TextView tv_state;//   状态
    private LinearLayout ll_integral;
    private TextView tv_integral;//   已用积分
    private TextView tv_integralamount;//   积分抵扣金额
    LinearLayout tv_remark;

    /**
     * Mirrors the document on a customer-facing screen. It works only when the brand system
     * property matches one value and exactly two displays exist, and then the second display is
     * used. Any earlier presentation is dismissed first, so reloads never stack windows.
     */
    public void showPresentatio(Context context) {
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        // 获取当前的显示设备
        Display[] displays = dm.getDisplays();
        Log.e("--------DISPLAY_SERVICE", displays.length + "=====");
        String brand = SystemProperties.get("ro.product.brand");
        // Both conditions must hold. A device with one display, or with three, gets no
        // presentation.
        if (brand != null && brand.equals("SUNMI") && displays.length == 2) {
            // 商米双屏设备：在第二屏显示单据
            if (mPresentation != null) {
                mPresentation.dismiss();
            }
            mPresentation = new MyPresentationorder(context, displays[1]);
            mPresentation.setInventoryDate(inventoryDate);
            mPresentation.show();
        }
    }

    MyPresentationorder mPresentation;
    private TextView tv_coupons;
    private ArrayList<GvDate> typesBb;

    /**
     * Inflates the list header (remarks, delivery summary) and footer (totals, payments, order
     * number, creator, state), binds their views and attaches the click handlers. setListener runs
     * last so pull-to-refresh exists before the first load.
     */
    private void viewadd() {
        heanderview = LayoutInflater.from(activity)
                .inflate(R.layout.ll_header_tophd, null);
        tv_remark = (LinearLayout) heanderview.findViewById(R.id.tv_remark);
        ll_remark = (LinearLayout) heanderview.findViewById(R.id.ll_remark);
        ll_fa = (LinearLayout) heanderview.findViewById(R.id.ll_fa);
        tv_fa = (TextView) heanderview.findViewById(R.id.tv_fa);
        tv_fa2 = (TextView) heanderview.findViewById(R.id.tv_fa2);
        tv_fa3 = (TextView) heanderview.findViewById(R.id.tv_fa3);
        // Added as a list header, so it scrolls with the goods rows instead of staying fixed.
        this.lvShow.addHeaderView(heanderview);
        ll_fa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The side decides which delivery log opens: remainder 1 opens mode 9 and needs
                // sellorder_deliver, remainder 2 opens mode 101 and needs buyorder_receive. For
                // example, type 11 gives 1, so it also goes to the sale log.
                int id = ordertype % 10;
                if (id == 1 && permisstionsUtils.getPermissions("sellorder_deliver")) {
                    DeliverListActivity.start(activity, 9, inventoryDate.getOrderid(), inventoryDate.getTotalquantity());
                } else if (id == 2 && permisstionsUtils.getPermissions("buyorder_receive")) {
                    DeliverListActivity.start(activity, 101, inventoryDate.getOrderid(), inventoryDate.getTotalquantity());
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        });

        // Footer with amounts, payments and metadata. Its views are filled in source(), and
        // destroy sets them to null.
        ll_root = LayoutInflater.from(activity).inflate(R.layout.ll_roothd, null);
        ll_payall = (LinearLayout) ll_root.findViewById(R.id.ll_payall);
        tv_owingshow = (TextView) ll_root.findViewById(R.id.tv_owingshow);

        // In retail pay mode the balance row label is changed to the balance-deduction wording.
        if (payType != null && payType.equals("零售")) {
            tv_owingshow.setText("余额抵扣");
        }
        ll_zhe = (LinearLayout) ll_root.findViewById(R.id.ll_zhe);
        ll_act1 = (LinearLayout) ll_root.findViewById(R.id.ll_act1);
        ll_moling = (LinearLayout) ll_root.findViewById(R.id.ll_moling);
        ll_gainamount = (LinearLayout) ll_root.findViewById(R.id.ll_moling);
        tv_over = (ImageView) ll_root.findViewById(R.id.tv_over);
        ll_coupons = (LinearLayout) ll_root.findViewById(R.id.ll_coupons);
        tv_coupons = (TextView) ll_root.findViewById(R.id.tv_coupons);
        tv_showname = (TextView) ll_root.findViewById(R.id.tv_showname);
        tvActamount = (TextView) ll_root.findViewById(R.id.tv_actamount);
        tv_payamount = (TextView) ll_root.findViewById(R.id.tv_payamount);
        tvRabate = (TextView) ll_root.findViewById(R.id.tv_rabate);
        tvSmallamount = (TextView) ll_root.findViewById(R.id.tv_smallamount);
        llPayCustomer = (LinearLayout) ll_root.findViewById(R.id.ll_pay_customer);
        ll_add_money = (RecycleInScrollView) ll_root.findViewById(R.id.ll_add_money);
        ll_pand = (LinearLayout) ll_root.findViewById(R.id.ll_pand);
        ll_act = (LinearLayout) ll_root.findViewById(R.id.ll_act);
        tvOwing = (TextView) ll_root.findViewById(R.id.tv_owing);
        tv_date = (TextView) ll_root.findViewById(R.id.tv_date);
        tv_payall = (TextView) ll_root.findViewById(R.id.tv_payall);
        tv_id = (TextView) ll_root.findViewById(R.id.tv_id);
        tvShop = (TextView) ll_root.findViewById(R.id.tv_shop);
        tv_creator = (TextView) ll_root.findViewById(R.id.tv_creator);
        ll_creator = (LinearLayout) ll_root.findViewById(R.id.ll_creator);
        tv_name = (TextView) ll_root.findViewById(R.id.tv_name);
        ll_orno = (LinearLayout) ll_root.findViewById(R.id.ll_orno);
        tv_orno = (TextView) ll_root.findViewById(R.id.tv_orno);
        tv_gainamount = (TextView) ll_root.findViewById(R.id.tv_gainamount);
        ll_state = (LinearLayout) ll_root.findViewById(R.id.ll_state);
        tv_state = (TextView) ll_root.findViewById(R.id.tv_state);
        tv_integral = (TextView) ll_root.findViewById(R.id.tv_integral);
        tv_integralamount = (TextView) ll_root.findViewById(R.id.tv_integralamount);
        ll_integral = (LinearLayout) ll_root.findViewById(R.id.ll_integral);
        // Added as a footer, so totals appear after the last goods group.
        this.lvShow.addFooterView(ll_root);
        // Long-pressing the order number copies it to the clipboard. It consumes the press only
        // once a document is loaded, and returns false before that.
        tv_id.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (inventoryDate != null) {
                    String orderno = inventoryDate.getOrderno();
                    ToolString.getInstance().CopyToClipboard(activity, orderno);
                    ToolAlert.showShortToast("单据编号复制成功");
                    return true;
                }
                return false;
            }
        });

        // Tapping the state text offers three states. mlist2 is built on the first tap and reused
        // afterwards.
        tv_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mlist2 == null) {
                    mlist2 = new ArrayList<>();
                    mlist2.add("已完成");
                    mlist2.add("未完成");
                    mlist2.add("中止");
                }
                DialogList textPopwindow = new DialogList(activity);
                textPopwindow.setCanceledOnTouchOutside(true);
                textPopwindow.setShow(new DialogList.OnDialogListClickListener() {
                    @Override
                    public void onItemClick(String content) {
                        // upid 1 makes back() return RESULT_OK, so the caller refreshes after a
                        // state change.
                        upid = 1;
                        ReserveChangeState(content);
                    }
                }, activity, mlist2);
                textPopwindow.showUp(tv_state);
            }
        });

        setListener();

    }

    /**
     * Wires pull-to-refresh to reload the document.
     */
    private void setListener() {
        //下拉刷新
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned on and then stopped 30 ms later, just before the reload
                // starts. ProgressSubscriber shows its own progress for the request.
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            // Resetting time lets source() query the settlement state again and
                            // starts ExistsCache counting from zero.
                            time = 0;
                            orderInfo();
                        }
                    }, 30);
                }
            }
        });
    }


    /**
     * Loads the document for the current getId and hands the body to source(). mlist is cleared
     * first so the "more" menu is rebuilt from the fresh data. In every branch, 1011 sets netType
     * 1 for a replay, 0 stores the data, and other codes show the server message.
     */
    private void orderInfo() {
        mlist = null;
        // In-transit transfer mode calls AllocationOnWayInfo with the numeric id. The guid is then
        // taken from the response, because the intent may not carry one.
        if (getId == 6) {
            subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                @Override
                public void onNext(GlobalResponse<InventoryDate> orderInfo) {
                    if (orderInfo.code == 1011) {
                        netType = 1;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (orderInfo.code == 0) {
                        inventoryDate = orderInfo.data;
                        if (inventoryDate != null) {
                            inventoryDate.setCname(appStr);
                            oguid = inventoryDate.getOrderid();
                            source();
                        }
                    } else {
                        ToolDialog.dialogNetShow(activity, orderInfo.code, orderInfo.message);
                    }
                }
            }, activity, true, api2 + "Order/AllocationOnWayInfo");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AllocationOnWayInfo(orderId + "").map(new HttpResultFuncAll<>()), subscriber);
        } else if (getId == 16 || getId == 17) {
            progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                @Override
                public void onNext(GlobalResponse<InventoryDate> orderInfo) {
                    if (orderInfo.code == 1011) {
                        netType = 1;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (orderInfo.code == 0) {
                        inventoryDate = orderInfo.data;
                        if (inventoryDate != null) {
                            inventoryDate.setCname(appStr);
                            source();
                        }
                    } else {
                        ToolDialog.dialogNetShow(activity, orderInfo.code, orderInfo.message);
                    }
                }
            }, activity, true, api2 + "order/ReserveInfo");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveInfo(oguid).map(new HttpResultFuncAll<>()), progressSubscriber);
        } else if (getId == 18) {
            progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                @Override
                public void onNext(GlobalResponse<InventoryDate> orderInfo) {
                    if (orderInfo.code == 1011) {
                        netType = 1;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (orderInfo.code == 0) {
                        inventoryDate = orderInfo.data;
                        if (inventoryDate != null) {
                            inventoryDate.setCname(appStr);
                            oguid = inventoryDate.getOrderid();
                            source();
                        }
                    } else {
                        ToolDialog.dialogNetShow(activity, orderInfo.code, orderInfo.message);
                    }
                }
            }, activity, true, api2 + "order/ReserveHistoryInfo");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveHistoryInfo(orderId + "").map(new HttpResultFuncAll<>()), progressSubscriber);
        } else {
            progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                @Override
                public void onNext(GlobalResponse<InventoryDate> orderInfo) {
                    if (orderInfo.code == 1011) {
                        netType = 1;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (orderInfo.code == 0) {
                        inventoryDate = orderInfo.data;
                        if (inventoryDate != null) {
                            inventoryDate.setCname(appStr);
                            source();
                        }
                    } else {
                        String host = ToolFile.getString(phone + "orderhost");
                        ToolDialog.dialogNetShow(activity, orderInfo.code, orderInfo.message);
                    }

                }
            }, activity, true, ToolFile.getString(phone + "orderhost") + "LSOrder/orderCguid");
            String cguid = ToolFile.getString(phone + "cguid");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceOrderInfo(ToolFile.getString(phone + "orderhost")).orderCguid(oguid, false, 3, cguid).map(new HttpResultFuncAll<>()), progressSubscriber);
        }
    }

    /**
     * View mode from EXTRA_OVER. A value of 2 makes initView skip the permission loads and hide
     * "more".
     */
    private int isover;
    /**
     * Unfinished quantity returned by OrderOverState. It is stored here as well.
     */
    private long unfinish = 0;

    /**
     * Asks the server whether a sale or purchase document is settled. The settled image is set
     * before the call, but only its visibility is changed by the response. The order time is kept
     * in year so a 1011 replay (netType 18) can resend it.
     */
    private void OrderOverState(String ordertime) {
        year = ordertime;
        tv_over.setImageResource(R.drawable.icon_overstater);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderOverState(inventoryDate.getOrderid(), ordertime, inventoryDate.getOrdertype()).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderOverState>>() {
            @Override
            public void onNext(GlobalResponse<OrderOverState> state) {
                if (state.code == 1011) {
                    netType = 18;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (state.code == 0) {
                    OrderOverState inventoryDate = state.data;
                    // The response variable named inventoryDate shadows the field here, so only
                    // the settlement data is read.
                    boolean isover = inventoryDate.isIsover();
                    unfinish = inventoryDate.getUnfinishquantity();
                    // Only plain sale and purchase (1, 2) can show the settled mark. When settled,
                    // the payable row is hidden. Other types always hide the mark.
                    if (ordertype == 1 || ordertype == 2) {
                        if (isover) {
                            tv_over.setVisibility(View.VISIBLE);
                            ll_payall.setVisibility(View.GONE);
                        } else {
                            tv_over.setVisibility(View.GONE);
                        }

                    } else {
                        tv_over.setVisibility(View.GONE);
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, state.code, state.message);
                }
            }
        }, null, true, api2 + "order/OrderOverState_V1"));
    }


    private String packageUnit;
    private String productUnit;

    /**
     * Fills every view from inventoryDate. First the title and labels are set per ordertype, then
     * the mode-specific overrides per getId, then the sale and purchase footer, the goods list and
     * counts, the state, the amounts, the people and finally the remarks. The steps run in this
     * order, so later title assignments override earlier ones. onActivityResult calls it again
     * after editing an in-transit remark.
     */
    private void source() {
        // In mode 6, source() itself clears the document's orderid below (unless ordertype is
        // 152). This guard keeps the orderid saved on the first pass when source() runs a second
        // time.
        if (getId != 6 || inventoryDate.getOrderid() != null) {
            orderid = inventoryDate.getOrderid();
        }
        ordertype = inventoryDate.getOrdertype();
        // Sale and cancelled sale. The consumption integral row shows only when the points are
        // non-zero. Points amounts are in thousandths, so 2500 is shown as 2.5 before commas are
        // inserted.
        if (ordertype == 1 || ordertype == 11) {
            tvCenter.setText("「 " + inventoryDate.getClientname() + " 」销售单");
            tv_payall.setText("本单实收");
            tv_showname.setText("应收");
            ToolString.getInstance().getIntegralget();
            long consumptionintegral = inventoryDate.getConsumptionintegral();
            if (consumptionintegral == 0) {
                ll_integral.setVisibility(View.GONE);
            } else {
                ll_integral.setVisibility(View.VISIBLE);
                tv_integral.setText(consumptionintegral + "");
                tv_integralamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(inventoryDate.getConsumptionamount() / 1000d) + "", 3));
            }
            final List coupons = inventoryDate.getCoupons();
            // The coupon row shows only when the coupon list is non-empty. Tapping it passes the
            // list as JSON to the coupon screen.
            ll_coupons.setVisibility(coupons == null || coupons.size() == 0 ? View.GONE : View.VISIBLE);
            tv_coupons.setText(ToolString.getInstance().formatString(inventoryDate.couponamount / 1000d));
            ll_coupons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InventdateshowActivity.start(activity, ToolGson.getInstance().toJson(coupons));
                }
            });
        } else if (ordertype == 2 || ordertype == 12) {
            // Without supply_view the purchase title hides the supplier name behind asterisks.
            if (!permisstionsUtils.getPermissions("supply_view")) {
                tvCenter.setText("「***」采购单");
            } else {
                tvCenter.setText("「 " + inventoryDate.getClientname() + " 」采购单");
            }

            tv_payall.setText("本单实付");
            tv_showname.setText("应付");
        } else if (ordertype == 3 || ordertype == 13) {
            ll_pand.setVisibility(View.GONE);
            ll_act.setVisibility(View.GONE);
            ll_orno.setVisibility(View.INVISIBLE);
            tv_share.setVisibility(View.GONE); //盘点  在途 隐藏分享
            String clientname = "盘点";
            if (inventoryDate.getClientname() != null) {
                // Stocktake titles replace two longer stocktake labels with the short one, so
                // every variant shows one wording. A null client name falls back to the default
                // label.
                clientname = inventoryDate.getClientname().replace("部分盘点", "盘点").replace("门店盘点", "盘点").replace("部门分盘点", "盘点");
            }
            tvCenter.setText("「" + clientname + "」盘点单");
            if (ordertype == 13) {
                tvCenter.setText("「" + clientname + "」盘点单(撤销）");
            }
        } else if (ordertype == 6 || ordertype == 7 || this.getId == 18) {

            ll_pand.setVisibility(View.GONE);
            ll_act.setVisibility(View.GONE);
            if (ordertype == 7) {
                if (!permisstionsUtils.getPermissions("supply_view")) {
                    tvCenter.setText("「***」采购订单");
                } else {
                    tvCenter.setText("「 " + inventoryDate.getClientname() + " 」采购订单");
                }

            } else {
                tvCenter.setText("「 " + inventoryDate.getClientname() + " 」" + (ordertype == 6 ? "销售订单" : ""));
            }

            ll_state.setVisibility(View.VISIBLE);
            if (this.getId == 18) {
                tv_more.setVisibility(View.GONE);
            }
        } else if (ordertype == 4) {
            tv_share.setVisibility(View.GONE);
            tvCenter.setText("「 " + inventoryDate.getSname() + " 」调拨调出");
            ll_pand.setVisibility(View.GONE);
            ll_act.setVisibility(View.GONE);
        } else if (ordertype == 5) {
            tv_share.setVisibility(View.GONE);
            tvCenter.setText("「 " + inventoryDate.getSname() + " 」调拨调入");
            ll_pand.setVisibility(View.GONE);
            ll_act.setVisibility(View.GONE);
        }
        Log.e("--------cshhh-", ordertype + "=========" + inventoryDate.getChecktype());
        // Mode-specific overrides run after the ordertype titles. getId 7 relabels the title as a
        // cancelled transfer-in and shows the order number from the intent.
        if (getId == 7) {
            tv_share.setVisibility(View.GONE);
            ll_pand.setVisibility(View.GONE);
            ll_act.setVisibility(View.GONE);
            ll_orno.setVisibility(View.VISIBLE);
            tv_orno.setText(ordernoshow);
            tv_share.setVisibility(View.GONE);
            tvCenter.setText("「 " + inventoryDate.getSname() + " 」调拨调入(撤销)");
        } else if (getId == 6) {
            tv_share.setVisibility(View.GONE);
            ll_orno.setVisibility(View.INVISIBLE);
            ll_pand.setVisibility(View.GONE);
            ll_act.setVisibility(View.GONE);
            tvCenter.setText("「 " + inventoryDate.getSname() + " 」在途");

            tv_save_ivientoty.setVisibility(View.VISIBLE);
            if (ordertype != 152) {
                inventoryDate.setOrderid(null);
            }

            tv_remark.setVisibility(View.GONE);

        }
        // Footer rules for sale and purchase, including their cancelled forms. Each row is hidden
        // when it has nothing to show: small change of 0, a rebate of exactly 100, or an actual
        // amount of 0.
        if (ordertype == 1 || ordertype == 2 || ordertype == 11 || ordertype == 12) {
            ll_orno.setVisibility(View.INVISIBLE);
            long smallamount = inventoryDate.getSmallamount();
            ll_moling.setVisibility(smallamount == 0 ? View.GONE : View.VISIBLE);

            int rebate = inventoryDate.getRebate();
            ll_zhe.setVisibility(rebate == 100 ? View.GONE : View.VISIBLE);

            long actamount = inventoryDate.getActamount();
            ll_act1.setVisibility(actamount == 0 ? View.GONE : View.VISIBLE);
            // A document made from a reserve order shows unfinished quantities. delivers() below
            // sets this flag again from checktype, and its value is what remains.
            String reserveguid = inventoryDate.getReserveguid();
            if (!ToolString.getInstance().isEmpty(reserveguid)) {
                adapter.setShowUnfinsh(true);
            }

            delivers();

            // The owing row appears only when the document still has an outstanding balance.
            if (inventoryDate.getOwing() == 0) {
                ll_payall.setVisibility(View.GONE);
            } else {
                ll_payall.setVisibility(View.VISIBLE);
            }
            // Cancelled documents (11, 12) always show the cancelled-settled image. Live documents
            // query OrderOverState, but only when time is 0, so a load reached through the
            // ExistsCache wait (time 1000 or more) skips the query.
            final String year = inventoryDate.getOrdertime();
            if (ordertype == 11 || ordertype == 12) {
                tv_share.setVisibility(View.GONE);
                tv_over.setVisibility(View.VISIBLE);
                tv_over.setImageResource(R.drawable.icon_overstater4);
            } else if ((ordertype == 1 || ordertype == 2) && time == 0) {
                OrderOverState(year);
            }
        }

        // The server id replaces the intent id, except in mode 6, where the numeric id from the
        // intent stays in use.
        if (getId != 6) {
            orderId = inventoryDate.getId();
        }
        // The order date is shown when present, otherwise the creation time.
        if (inventoryDate.getOrderdate() != null) {
            tv_date.setText(ToolString.getInstance().geTime3(inventoryDate.getOrderdate()));
        } else {
            tv_date.setText(ToolString.getInstance().geTime3(inventoryDate.getOrdertime()));
        }
        // Cancelled and transfer titles set here override the titles set earlier in this method.
        if (ordertype == 11) {
            tvCenter.setText("「 " + inventoryDate.getClientname() + " 」销售单(撤销）");
        } else if (ordertype == 12) {
            tvCenter.setText("「 " + inventoryDate.getClientname() + " 」采购单(撤销）");
        } else if (ordertype == 14) {// 调拨单撤销
            ll_pand.setVisibility(View.GONE);
            ll_act.setVisibility(View.GONE);
            tvCenter.setText("「 " + inventoryDate.getSname() + " 」调拨调出(撤销）");
        } else if (ordertype == 15 || ordertype == 152 || ordertype == 151) {// 调拨单撤销
            tvCenter.setText("「 " + inventoryDate.getClientname() + " 」调拨调入(撤销）");
            ll_pand.setVisibility(View.GONE);
            ll_act.setVisibility(View.GONE);
        } else if (ordertype == 4) {
            tvCenter.setText("「 " + inventoryDate.getSname() + " 」调拨调出");
            ll_pand.setVisibility(View.GONE);
            ll_act.setVisibility(View.GONE);
        }
        // The shop column normally shows the store name. Transfers (4, 5) show the client name
        // there instead.
        tvShop.setText(inventoryDate.getSname());
        if (ordertype == 4 || ordertype == 5) {
            tvShop.setText(inventoryDate.getClientname());
        }

        // The detail list is handed to the adapter before the counts are computed, so the rows
        // appear even if a later step throws.
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();//单据子表
        lvShow.setVisibility(View.VISIBLE);
        adapter.updateListView(details);
        // goodscount starts at the number of product groups. pieces and groups add up only the
        // colour-size entries whose pguid differs from the saved default product. Each matching
        // entry subtracts one style, so 3 details with one default entry show 2 styles.
        int goodscount = details.size();
        int pieces = 0;
        int clolrsize = 0;//组数
        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        for (InventoryDateDetail detail : details) {
            ArrayList<InventoryItemData> colorsizes = detail.getColorsizes();
            for (InventoryItemData itemData : colorsizes) {
                // getGoodDefaultSave may be null, and then nothing is excluded.
                if (goodDefaultSave != null && goodDefaultSave.getPguid().equals(itemData.getPguid())) {
                    goodscount = goodscount - 1;
                } else {
                    pieces += itemData.getPiececount();//整组的单品件数
                    clolrsize += itemData.getGroupcount();//组数
                }

            }
        }


        // The summary line differs by type. Sales append the total quantity and the amount.
        // Stocktake shows only the quantity. Other types show the amount too. When no group units
        // exist, the group part is dropped. Amounts are divided by 1000 and then filtered by the
        // cost-price permission.
        if (ordertype == 1) {

            String strShow = "" + goodscount + "款 " + (clolrsize != 0 ? clolrsize + packageUnit : "") + " " + pieces + productUnit + "  共：" + inventoryDate.getTotalquantity() + " " + productUnit + " 金额：" + ToolString.getInstance().insertComma((ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, inventoryDate.getTotalamount() / 1000d)) + "", 3);
            if (clolrsize == 0) {
                strShow = "" + goodscount + "款 " + pieces + productUnit + " 金额：" + ToolString.getInstance().insertComma((ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, inventoryDate.getTotalamount() / 1000d)) + "", 3);
            }
            tv_pack.setText(strShow);
        } else if (ordertype == 3 || ordertype == 13) {
            if (clolrsize != 0) {
                tv_pack.setText(goodscount + "款  " + clolrsize + packageUnit + "  " + pieces + productUnit + "  共：" + inventoryDate.getTotalquantity() + productUnit + "   ");
            } else {
                tv_pack.setText(goodscount + "款  " + pieces + productUnit);
            }
        } else {
            if (clolrsize != 0) {
                tv_pack.setText(goodscount + "款  " + clolrsize + packageUnit + " " + pieces + productUnit + "  共：" + inventoryDate.getTotalquantity() + productUnit + "  金额：" + ToolString.getInstance().insertComma((ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, inventoryDate.getTotalamount() / 1000d)) + "", 3));
            } else {
                tv_pack.setText(goodscount + "款  " + pieces + productUnit + " 金额：" + ToolString.getInstance().insertComma((ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, inventoryDate.getTotalamount() / 1000d)) + "", 3));
            }
        }
        // Reserve orders show their state. The colour follows the state: 1 is orange, 3 is teal,
        // any other value is red. In history mode the title is replaced with the history wording.
        if (ordertype == 6 || ordertype == 7) {
            state = inventoryDate.getState();
            //1.已完成 3.未完成 4.中止
            tv_state.setText(ToolString.getInstance().getState(state));
            tv_state.setTextColor(Color.parseColor(state == 1 ? "#FFA500" : state == 3 ? "#63A2B4" : "#FF0000"));
            if (this.getId == 18) {
                tvCenter.setText(ordertype == 6 ? "销售订单历史" : "采购订单历史");
            }
        }
        if (inventoryDate.getOrderno() == null) {
            tv_id.setText("");
        } else {
            tv_id.setText("" + inventoryDate.getOrderno());
        }
        // Only sale and purchase sides (remainder 0 to 2) fill the amount rows. Transfers (4, 5)
        // leave them untouched.
        int id = ordertype % 10;
        if (id <= 2) {
            if (id == 10) {
                tvActamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(inventoryDate.getActamount() / 1000d) + "", 3));
            } else {
                tvActamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, inventoryDate.getActamount() / 1000d) + "", 3));
            }
            tvRabate.setText(inventoryDate.getRebate() + "%");
            tvSmallamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, inventoryDate.getSmallamount() / 1000d) + "", 3));
            //本单欠款
            long owing = inventoryDate.getOwing();
            tvOwing.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, owing / 1000d) + "", 3));
            // Owing colour: a positive balance is red, a negative one green, and zero near-black.
            tvOwing.setTextColor(owing > 0 ? Color.RED : owing < 0 ? Color.parseColor("#A7C81F") : Color.parseColor("#0d0d0d"));

            tv_payamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, inventoryDate.getPayamount() / 1000d) + "", 3));
            ArrayList<Pay> pays = inventoryDate.getPays(); //支付信息
            // An empty payment list hides the payment grid. Otherwise creatview rebuilds it from
            // the list.
            if (pays == null || pays.size() == 0) {
                ll_add_money.setVisibility(View.GONE);
            } else {
                creatview(inventoryDate.getPays());
            }
        }

        String uname = ToolFile.getString(phone + "uname");
        String checkname = inventoryDate.getName();
        String salesname = inventoryDate.getSalesname();
        // The salesperson falls back from name, to salesname, to the logged-in user. The creator
        // falls back the other way round. Each fallback is written into inventoryDate, so later
        // uses of the object see the same names.
        if (checkname != null) {
            tv_name.setText(inventoryDate.getName());
        } else if (salesname != null) {
            inventoryDate.setName(salesname);
            tv_name.setText(salesname);
        } else {
            inventoryDate.setName(uname);
            tv_name.setText(uname);
        }
        if (salesname != null) {
            tv_creator.setText(inventoryDate.getSalesname());
        } else if (checkname != null) {
            inventoryDate.setSalesname(checkname);
            tv_creator.setText(checkname);
        } else {
            inventoryDate.setSalesname(uname);
            tv_creator.setText(uname);
        }

        //备注
        if (getId != 6) {
            // In-transit documents have no remark section, which was hidden above.
            remark();
        }
        // Only sale mode sends the document to the customer display.
        if (this.getId == 1) {
            showPresentatio(this);
        }

    }

    //单据的发货信息
    private void delivers() {
        // Fills the delivery header. Checktypes 3, 4 and 5 show shipped or received counts, where
        // shipped = total − returned − unfinished. For example, 10 − 2 − 3 = 5. The side picks
        // delivery or arrival wording, and checktype 3 reads as partial.
        int checktype = inventoryDate.getChecktype();
        Log.e("---------", ordertype + "=========" + inventoryDate.getChecktype());
        if (checktype == 3 || checktype == 4 || checktype == 5) {
            long totalquantity = inventoryDate.getTotalquantity();
            long returnquantity = inventoryDate.getReturnquantity();
            long unfinishquantity = inventoryDate.getUnfinishquantity();
            long v = totalquantity - returnquantity - unfinishquantity;
            if (ordertype % 10 == 1) {
                tv_fa.setText(checktype == 3 ? "部分发货 " : "全部发货");
                tv_fa2.setText("已发货\n" + v);
                tv_fa3.setText("未发货\n" + inventoryDate.getUnfinishquantity());
            } else {
                tv_fa.setText(checktype == 3 ? "部分到货 " : "全部到货");
                tv_fa2.setText("已到货\n" + v);
                tv_fa3.setText("未到货\n" + inventoryDate.getUnfinishquantity());
            }
        }

        // Also toggles the unfinished column and the header row. Any checktype other than 3 to 5
        // hides the header and turns the column off.
        switch (checktype) {
            case 3: // 部分到货
                adapter.setShowUnfinsh(true);
                ll_fa.setVisibility(View.VISIBLE);

                break;
            case 4: // 全部到货
            case 5:
                adapter.setShowUnfinsh(true);
                ll_fa.setVisibility(View.VISIBLE);

                break;
            default:
                adapter.setShowUnfinsh(false);
                ll_fa.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Rebuilds the remark rows from inventoryDate. Remarks of type 4 are never shown. The section
     * label is hidden when no row was added, which also happens when every remark is type 4.
     */
    private void remark() {
        remarks = inventoryDate.getRemarks();
        ll_remark.removeAllViews();
        // A missing list is replaced with an empty one, so RemarkDelete can always call remove on
        // it.
        if (remarks == null || remarks.size() == 0) {
            remarks = new ArrayList<>();
        } else {
            int remarksize = remarks.size();
            for (int i = 0; i < remarksize; i++) {
                OrderRemark remark1 = remarks.get(i);
                // pos records the index in the full list, including type 4 entries that are not
                // displayed. RemarkDelete compares it with the list size.
                remark1.pos = i;
                if (remark1.getRemarktype() != 4) {
                    View view = LayoutInflater.from(activity)
                            .inflate(R.layout.ll_root_remark_itemhd, null);
                    TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
                    TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
                    TextView tv_remark = (TextView) view.findViewById(R.id.tv_remark);
                    ImageView iv_show = (ImageView) view.findViewById(R.id.iv_show);
                    ImageView iv_del = (ImageView) view.findViewById(R.id.iv_del);
                    View ll_iv = view.findViewById(R.id.ll_iv);
                    tv_name.setText(remark1.getName());
                    tv_time.setText(ToolString.getInstance().geTime2(remark1.getTime()));
                    int remarktype = remark1.getRemarktype();
                    String remarkshow = remark1.getRemark();
                    // A remark with no opening brace is shown as HTML text. Otherwise it is parsed
                    // as JSON with text and image fields. When parsing returns null, the text is
                    // left empty.
                    if (remarkshow.indexOf("{") == -1) {
                        tv_remark.setText(Html.fromHtml(remarkshow));
                    } else {
                        RemarkBean remarkBean = ToolGson.getInstance().jsonToBean(remarkshow, RemarkBean.class);
                        if (remarkBean != null) {
                            remarkshow = "" + remarkBean.getText();
                            if (remarkBean.getImage() != null && !remarkBean.getImage().equals("")) {
                                ll_iv.setVisibility(View.VISIBLE);
                                // The thumbnail requests a 200 px width, and the full URL kept in
                                // the tag opens the large viewer.
                                ImageShowManager.getInstance().setNormalImage(remarkBean.getImage() + "?width=200", iv_show);
                            } else {
                                ll_iv.setVisibility(View.GONE);
                            }
                            tv_remark.setText(Html.fromHtml(remarkshow));
                            iv_show.setTag(remarkBean.getImage());
                            iv_show.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String tag = (String) v.getTag();
                                    GoodsPicMaxActivity.start(activity, tag, null);
                                }
                            });

                        }
                    }
                    // The delete button carries its remark in its tag, so one listener serves
                    // every row. Deletion asks for confirmation first.
                    iv_del.setTag(remark1);
                    iv_del.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OrderRemark remark = (OrderRemark) v.getTag();
                            DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                            dialogShowCancle.setCanceledOnTouchOutside(true);
                            dialogShowCancle
                                    .setTitleText("是否删除?")
                                    .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                        @Override
                                        public void onClick(DialogShowCancle sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                        }
                                    })
                                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                        @Override
                                        public void onClick(DialogShowCancle sweetAlertDialog) {
                                            sweetAlertDialog.dismiss();
                                            RemarkDelete(remark);
                                        }
                                    });
                            dialogShowCancle.show();


                        }
                    });
                    // The row carries its remark for the long-press copy. Type 0 copies the raw
                    // text, type 3 copies the JSON text field, and types 2 and others copy an
                    // empty string.
                    view.setTag(remark1);


                    view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            OrderRemark orderRemark = (OrderRemark) v.getTag();
                            if (orderRemark != null) {
                                int remarktype = orderRemark.getRemarktype();
                                String remarkshow = orderRemark.getRemark();
                                switch (remarktype) {
                                    case 0:
                                        if (remarkshow == null || remarkshow.trim().length() == 0) {
                                            remarkshow = "";
                                        }
                                        break;
                                    case 2:
                                        if (remarkshow != null) {
                                            int length = remarkshow.trim().length();
                                        }
                                        remarkshow = "";
                                        break;
                                    case 3:
                                        RemarkBean remarkBean = ToolGson.getInstance().jsonToBean(remarkshow, RemarkBean.class);
                                        if (remarkBean != null) {
                                            remarkshow = remarkBean.getText();
                                            String image = remarkBean.getImage();
                                            if (remarkshow == null || remarkshow.trim().length() == 0) {
                                                remarkshow = "";
                                            }
                                        } else {
                                            remarkshow = "";
                                        }
                                        break;
                                    default:
                                        remarkshow = "";
                                        break;
                                }
                                ToolString.getInstance().CopyToClipboard(activity, remarkshow);
                                ToolAlert.showShortToast("备注信息复制成功");
                                return true;
                            }
                            return false;
                        }
                    });

                    ll_remark.addView(view);
                }


            }
        }
        // The label row follows whether any remark row was added.
        int childCount = ll_remark.getChildCount();
        if (childCount != 0) {
            tv_remark.setVisibility(View.VISIBLE);
        } else {
            tv_remark.setVisibility(View.GONE);
        }
    }

    /**
     * Deletes a remark on the server, sending its text and image split out of the stored JSON, or
     * the plain text with an empty image. The remark is kept in this.remark so a 1011 replay
     * (netType 17) deletes the same entry.
     */
    private void RemarkDelete(OrderRemark remark) {
        this.remark = remark;
        RemarkDelete delete = new RemarkDelete();
        delete.oguid = oguid;

        String remarkshow = remark.getRemark();
        // A JSON remark that fails to parse leaves text and image unset in the request.
        if (remarkshow.indexOf("{") != -1) {
            RemarkBean remarkBean = ToolGson.getInstance().jsonToBean(remarkshow, RemarkBean.class);
            if (remarkBean != null) {
                delete.text = remarkBean.getText();
                delete.image = remarkBean.getImage();
            }

        } else {
            delete.text = remarkshow;
            delete.image = "";
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).RemarkDelete(delete).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 17;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    // On success the remark is removed only when its pos is still in range, and
                    // then the rows are rebuilt from the updated list.
                    if (remark.pos < remarks.size()) {
                        remarks.remove(remark);
                    }
                    inventoryDate.setRemarks(remarks);

                    remark();
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, false, api2 + "Order/RemarkDelete"));
    }

    /**
     * Milliseconds already waited in ExistsCache. It also acts as the "fresh load" flag read by
     * source(): OrderOverState runs only while it is 0.
     */
    long time = 0;
    /**
     * Set once the edit lock succeeds in copychange. A later result then closes this screen with
     * RESULT_OK instead of reloading.
     */
    boolean ischange = false;
    /**
     * Guid last passed to ExistsCache, kept so a 1011 replay (netType 2) can poll the same
     * document.
     */
    private String oguidExistsCache;


    /**
     * Rebuilds the payment grid, 3 columns wide, from pays. A null list becomes empty. Nested
     * scrolling is off, so the grid scrolls with the outer list.
     */
    private void creatview(ArrayList<Pay> pays) {
        int type = ordertype % 10;
        if (pays == null) {
            pays = new ArrayList<>();
        }
        PayRecyclerAdapter adapter = new PayRecyclerAdapter(R.layout.item_paylinehd, pays, type, getId, product_costprice);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(activity, 3);
        ll_add_money.setLayoutManager(linearLayoutManager);
        ll_add_money.setHasFixedSize(true);
        ll_add_money.setNestedScrollingEnabled(false);
        ll_add_money.setAdapter(adapter);
    }


    /**
     * Only back is consumed; other keys keep their default handling. Back also cancels the load
     * progress of both subscribers before leaving.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            if (subscriber != null) {
                subscriber.onCancelProgress();
            }
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Closes the screen. When upid is 1, something changed here, and RESULT_OK tells the caller to
     * refresh.
     */
    public void back() {
        if (upid == 1) {
            activity.setResult(Activity.RESULT_OK);
        }
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }

    /**
     * Toolbar click handler. Pending load progress is cancelled first. Share, more, expand and
     * print ignore taps until a document has loaded.
     */
    @OnClick({R.id.ll_back33, R.id.tv_share, R.id.tv_more, R.id.tv_open, R.id.tv_print, R.id.tv_save_ivientoty})
    public void onViewClicked(View view) {
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.tv_share://分享
                if (inventoryDate != null) {
                    shareshow();
                }
                break;
            case R.id.tv_save_ivientoty://调拨保存
                if (allocationorder_accept) {
                    // Transfer save: ordertype 152 runs the transfer-in cancel flow instead.
                    // Otherwise the source guid is recorded, a target guid is created, and the
                    // user confirms.
                    if (ordertype == 152) {
                        AllocationInCancel();
                    } else {
                        inventoryDate.setFromguid(orderid);
                        // neworderid is created once and then reused, so repeated saves or a 1011
                        // replay send the same target guid.
                        if (neworderid == null) {
                            neworderid = ToolString.getInstance().uuid();
                        }
                        startSave();
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.tv_more://更多
                if (inventoryDate != null) {
                    showOrder();
                }
                break;
            case R.id.tv_open://展开
                if (inventoryDate != null) {
                    open();
                }
                break;
            case R.id.tv_print://打印
                if (inventoryDate != null) {
                    printorder();
                }
                break;
            case R.id.ll_back33:// 返回
                back();
                break;
        }
    }

    /**
     * Asks for confirmation, then calls AllocationInCancel2.
     */
    private void AllocationInCancel() {
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle
                .setTitleText("调入单确认撤销?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        AllocationInCancel2();

                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
        dialogShowCancle.show();
    }

    /**
     * Cancels the transfer-in by orderid. On success it closes with RESULT_OK. On 1011 it sets
     * netType 16 for a replay.
     */
    private void AllocationInCancel2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderAllocate(orderid).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 16;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    ToolAlert.showShortToast("撤销成功。");
                    activity.setResult(Activity.RESULT_OK);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true, api2 + "OrderAllocate/Cancel"));


    }

    /**
     * Target guid for OnWayConfirm, created the first time save is tapped.
     */
    private String neworderid = null;
    private PopDialogGridview ppMenuView = null;
    /**
     * Cached "more" menu items. The list is built once per load and reset to null by orderInfo and
     * StatementDetailCancel, so it follows the latest data and the settled mark.
     */
    private ArrayList<GvDate> mlist = null;
    /**
     * Set to 1 by any action that changes the document. back() then returns RESULT_OK.
     */
    private int upid = 0;
    /**
     * Expand state of all goods groups, flipped by open().
     */
    private boolean isopen = false;

    /**
     * Builds the "more" grid menu on first use. Each GvDate carries the code that code()
     * dispatches on, a label and an icon name. The entries depend on ordertype, the settled image
     * and the edit-original guid.
     */
    private void showOrder() {
        if (mlist == null) {
            if (inventoryDate != null) {
                boolean kong = false;
                // For the sale side, kong is set by comparing the first detail's pguid with a
                // fixed GUID literal. When true, the copy, edit, label-print and tracking items
                // are left out. This reads details.get(0), so it expects at least one detail.
                if ((inventoryDate.getOrdertype() % 10) == 1) {
                    ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                    kong = details.get(0).getPguid().equals("00000000-0000-0000-0000-000000000000");
                }
                mlist = new ArrayList<>();
                ordertype = inventoryDate.getOrdertype();
                // Reserve orders offer edit, generate downstream, remark, share and delivery
                // history.
                if (ordertype == 6 || ordertype == 7) {
                    GvDate gvDate = new GvDate(13, "单据修改", "iconxgtb");
                    mlist.add(gvDate);
                    gvDate = new GvDate(11, ordertype == 6 ? "生成销售单" : "生成采购单", ordertype == 6 ? "iconfzx" : "iconfzc");
                    mlist.add(gvDate);
                    gvDate = new GvDate(6, "备注", "iconbz38");
                    mlist.add(gvDate);
                    gvDate = new GvDate(7, "分享", "iconfx");
                    mlist.add(gvDate);
                    gvDate = new GvDate(20, ordertype == 6 ? "送货记录" : "到货记录", ordertype == 6 ? "iconfzx" : "iconfzc");
                    mlist.add(gvDate);
                } else if (ordertype == 3 || ordertype == 13) {
                    if (ordertype == 3) {
                        GvDate gvDate = new GvDate(3, "撤销", "iconcx");
                        mlist.add(gvDate);
                    }
                    GvDate gvDate = new GvDate(31, "复制", "iconfzx");
                    mlist.add(gvDate);
                    gvDate = new GvDate(6, "备注", "iconbz38");
                    mlist.add(gvDate);

                } else if (ordertype == 1 || ordertype == 2) {
                    GvDate gvDate = new GvDate(3, "撤销", "iconcx");
                    mlist.add(gvDate);
                    if (!kong) {
                        gvDate = new GvDate(4, "复制(销售单)", "iconfzx");
                        mlist.add(gvDate);
                        gvDate = new GvDate(16, "复制(调拨单)", "icongdlb");
                        mlist.add(gvDate);
                    }

                    gvDate = new GvDate(6, "备注", "iconbz38");
                    mlist.add(gvDate);
                    if (!kong) {
                        gvDate = new GvDate(30, "修改", "iconxgtb");
                        mlist.add(gvDate);
                    }
                    if (ordertype == 1) {
                        gvDate = new GvDate(8, "图片分享", "iconfx");
                        mlist.add(gvDate);
                        gvDate = new GvDate(12, "贴包单", "icondy");
                        mlist.add(gvDate);
                    }
                    if (!kong) {
                        gvDate = new GvDate(101, "标签打印", "iconbq");
                        mlist.add(gvDate);
                        gvDate = new GvDate(102, "商品信息跟踪", "iconshangpin");
                        mlist.add(gvDate);
                    }
                    // The undo-settlement item depends on whether the settled image is visible at
                    // the moment the menu is built.
                    if (tv_over.getVisibility() == View.VISIBLE) {
                        gvDate = new GvDate(22, "撤销核销", "iconcx");
                        mlist.add(gvDate);
                    }
                    if (ordertype == 1) {
                        gvDate = new GvDate(109, "打印记录", "icondayinjilu");
                        mlist.add(gvDate);
                    }
                    // Deliver and stop-delivery items appear only while the document is not
                    // settled. Sales also need kong to be false.
                    if ((ordertype == 1 && !kong) && tv_over.getVisibility() == View.GONE) {
                        gvDate = new GvDate(108, "发货", "iconfahuo");
                        mlist.add(gvDate);
                        gvDate = new GvDate(23, "结束发货", "iconjieshufahuo");
                        mlist.add(gvDate);
                    } else if (ordertype == 2 && tv_over.getVisibility() == View.GONE) {
                        gvDate = new GvDate(108, "到货", "iconfahuo");
                        mlist.add(gvDate);
                        gvDate = new GvDate(23, "结束到货", "iconjieshufahuo");
                        mlist.add(gvDate);
                    }
                    // A non-empty edit-original guid adds an entry that opens the original
                    // document.
                    String editlguid = inventoryDate.getEditlguid();
                    if (!ToolString.getInstance().isEmpty(editlguid)) {
                        gvDate = new GvDate(21, "原单据", "icon_bb");
                        mlist.add(gvDate);
                    }
                } else if (ordertype == 11 || ordertype == 12) {
                    if (!kong) {
                        GvDate gvDate = new GvDate(4, "复制(销售单)", "iconfzx");
                        mlist.add(gvDate);
                        gvDate = new GvDate(5, "复制(采购单)", "iconfzc");
                        mlist.add(gvDate);
                    }
                    GvDate gvDate = new GvDate(6, "备注", "iconbz38");
                    mlist.add(gvDate);
                    if (tv_over.getVisibility() == View.VISIBLE) {
                        gvDate = new GvDate(22, "撤销核销", "iconcx");
                        mlist.add(gvDate);
                    }

                } else {
                    if (ordertype == 4) {
                        GvDate gvDate = new GvDate(3, "撤销", "iconcx");
                        mlist.add(gvDate);
                        gvDate = new GvDate(101, "标签打印", "iconbq");
                        mlist.add(gvDate);
                    } else if (ordertype == 5) {
                        GvDate gvDate = new GvDate(101, "标签打印", "iconbq");
                        mlist.add(gvDate);
                    }
                    GvDate gvDate = new GvDate(6, "备注", "iconbz38");
                    mlist.add(gvDate);
                }
            }


        }
        // Types not matched above still get an empty list, so the popup always has a list.
        if (mlist == null) {
            mlist = new ArrayList<>();
        }
        // The popup is given mMyHandler and 70, which matches the what value MyHandler routes to
        // code().
        ppMenuView = new PopDialogGridview(activity, mlist, mMyHandler, 70);
        ppMenuView.showUp(tv_more);
    }

    /**
     * Expands or collapses every group and flips the button label between merge and expand. The
     * loop runs from the last group to the first.
     */
    private void open() {
        isopen = !isopen;
        tv_open.setText(isopen ? "合并" : "展开");
        if (adapter != null) {
            for (int i = adapter.getT().size() - 1; i >= 0; i--) {
                lvShow.collexpand(isopen, i);
            }
        }
    }

    /**
     * The share permission depends on mode: sale mode needs sellorder_share, purchase mode needs
     * buyorder_share, and other modes decide by reserve type 6 or 7. Any other type does nothing.
     */
    private void shareshow() {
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

    }

    /**
     * Reserve state chosen from the list, encoded as the comment shows. It defaults to unfinished.
     */
    private int stateShow = 3;//1.已完成 3.未完成 4.中止

    /**
     * A tap on a goods group opens that product's reserve history, titled "name/itemno". The
     * position is checked against the group count first.
     */
    @Override
    public void onViewClick(int position) {
        if (position < adapter.getGroupCount()) {
            InventoryDateDetail inventoryDateDetail = adapter.getT().get(position);
            String name = inventoryDateDetail.getName();
            String itemno = inventoryDateDetail.getItemno();
            String pguid = inventoryDateDetail.getPguid();
            String conn = name + "/" + itemno;
            ReserveHistoryListActivity.start(activity, orderid, conn, pguid, ordertype);
        }

    }

    /**
     * Opens the large picture only when online and when the detail has a picture URL.
     */
    @Override
    public void onViewPicClick(ImageView iv_pic, int position) {
        if (position < adapter.getT().size()) {
            InventoryDateDetail inventoryDateDetail = adapter.getT().get(position);
            String picurl = inventoryDateDetail.getPicurl();
            if (!isOffline) {
                if (picurl != null && picurl.length() != 0) {
                    GoodsPicMaxActivity.start(activity, picurl, inventoryDateDetail.getPguid(), inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno());
                }
            } else {
                ToolDialog.dialogShow(activity, "离线登录不能查看图片");
            }
        }


    }

    /**
     * Maps the chosen label to a state code and sends it. An unknown label keeps the previous
     * stateShow.
     */
    private void ReserveChangeState(String content) {
        switch (content) {
            case "已完成":
                stateShow = 1;
                break;
            case "未完成":
                stateShow = 3;
                break;
            case "中止":
                stateShow = 4;
                break;
        }
        ReserveChangeState();
    }

    /**
     * Sends the new state for the numeric id. On success the field, the model and the coloured
     * text all change together. A 1011 replay (netType 14) resends the stored stateShow.
     */
    private void ReserveChangeState() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveChangeState(inventoryDate.getId() + "", stateShow + "").map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 14;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    state = stateShow;
                    inventoryDate.setState(state);
                    tv_state.setText(ToolString.getInstance().getState(state));
                    tv_state.setTextColor(Color.parseColor(state == 1 ? "#FFA500" : state == 3 ? "#63A2B4" : "#FF0000"));
                    ToolAlert.showShortToast("状态变更成功成功。");
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true, api2 + "order/ReserveChangeState"));
    }

    /**
     * Current reserve state read in source() and updated after a successful change.
     */
    private int state = 3;

    /**
     * 复制为调拨单
     */
    private void change() {
        // Clones the document into a new transfer-out draft. The clone is edited, so the displayed
        // document stays unchanged.
        InventoryDate inventoryDateChange = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
        String sname = ToolFile.getString(phone + "sname");//当前商铺
        inventoryDateChange.setSguid(ToolFile.getString(phone + "sguid"));
        inventoryDateChange.setSname(sname);
        // Reset and repricing run on the computation scheduler. The new screen opens on the main
        // thread only after onNext.
        Observable.<String>create(subscriber -> {
            inventoryDateChange.setClientguid(null);
            inventoryDateChange.setClientname(null);
            ToolFile.writeFile(phone + "DC", "");
            // Turns the clone into a new unsaved transfer-out (type 4). Ids, number, remarks,
            // payments, points and people are cleared, and the order date is set to today.
            inventoryDateChange.setOrdertype(4);
            inventoryDateChange.setUpid(0);
            inventoryDateChange.setChecktype(0);
            inventoryDateChange.setDelivers(null);
            inventoryDateChange.setConsumptionamount(0);
            inventoryDateChange.setConsumptionintegral(0);
            inventoryDateChange.setState(0);
            inventoryDateChange.setEditname(null);
            inventoryDateChange.setEditmobile(null);
            inventoryDateChange.setOrderdate(null);
            inventoryDateChange.setDepositinfo(null);
            inventoryDateChange.setOrderno(null);
            inventoryDateChange.setOrderid(null);
            inventoryDateChange.setId(0);
            inventoryDateChange.setRemark("");
            inventoryDateChange.setRemarks(null);
            inventoryDateChange.setOrderid(null);
            inventoryDateChange.setReserveguid(null);
            inventoryDateChange.setOwing(0); //本单欠款
            inventoryDateChange.setActamount(0);
            inventoryDateChange.setPayamount(0);
            inventoryDateChange.setPays(null);
            inventoryDateChange.setSmallamount(0);
            inventoryDateChange.setSalesname(null);
            inventoryDateChange.setSalemobile(null);
            inventoryDateChange.setOrderdate(ToolDateTime.getInstance().getdate());
            inventoryDateChange.setVersion(-1);
            inventoryDateChange.setEditlguid(null);//原单据guid
            DaoSession2 daoSession2 = null;
            try {
                daoSession2 = MyApplication.getInstance().getDaoSession2();
                ArrayList<InventoryDateDetail> details = inventoryDateChange.getDetails();
                if (details == null) {
                    details = new ArrayList<>();
                }
                int detailsize = details.size();
                for (int i = 0; i < detailsize; i++) {
                    InventoryDateDetail inventoryDateDetail = details.get(i);
                    String pguid = inventoryDateDetail.getPguid();
                    // Each product is looked up in the local goods table. Products not found keep
                    // their old prices.
                    List<Goodsinfo> goodsinfolst = daoSession2.getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(pguid)).distinct().list();
                    if (goodsinfolst.size() != 0) {
                        Goodsinfo goodsinfo = goodsinfolst.get(0);
                        inventoryDateDetail.setPicurl(goodsinfo.getPicurl());
                        long amount = 0;
                        ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();
                        for (int j = 0; j < colorsizes.size(); j++) {
                            InventoryItemData itemData = colorsizes.get(j);
                            itemData.setBaseprice(goodsinfo.getTprice());
                            itemData.setCprice(goodsinfo.getCprice());
                            itemData.setSkuprice(0);
                            itemData.setPrice(goodsinfo.getTprice());
                            // Lines are repriced from the local goods price. For example, tprice
                            // 50000 × quantity 3 = 150000, and the detail amount is the sum of its
                            // lines. The detail rebate becomes 100.
                            itemData.setAmount(goodsinfo.getTprice() * itemData.getQuantity());
                            inventoryDateDetail.setRebate(100);
                            amount += itemData.getAmount();
                        }
                        inventoryDateDetail.setAmount(amount);
                    }
                }
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDateChange));
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // The draft is written to the per-phone "order" file before this signal, and the
            // editor reads it from there.
            subscriber.onNext("");
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String o) {
                InventOrderPicActivity.start(activity, 11, 0);
            }
        });
    }

    /**
     * Dispatches a menu code. Most branches check a permission, write the document as JSON to the
     * "order" file for the next screen, and start it. Nothing happens before a document is loaded.
     */
    private void code(int code) {
        if (inventoryDate != null) {
            if (code == 14) {
                if (sellorder_save) {
                    ToolFile.writeFile(phone + "XD", "");
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                    ReserveOrderActivity.start(activity, 4, orderId, 6);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                return;
            } else if (code == 15) {
                if (buyorder_save) {
                    ToolFile.writeFile(phone + "RD", "");
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                    ReserveOrderActivity.start(activity, 4, orderId, 7);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                return;
            } else if (code == 16) {
                if (permisstionsUtils.getPermissions("allocationorder_save")) {
                    change();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                return;
            } else if (code == 108) {
                //采购到货/销售发货
                String orderid1 = null;
                if (inventoryDate != null) {
                    orderid1 = inventoryDate.getReserveguid();
                }
                int id = ordertype % 10;
                // Delivery is refused for documents made from a reserve order, which have a
                // reserveguid that is neither blank nor the fixed GUID literal. Otherwise the side
                // decides which permission is needed, and orderCguid fetches a fresh copy.
                if (orderid1 != null && !orderid1.trim().equals("00000000-0000-0000-0000-000000000000") && !orderid1.trim().equals("")) {
                    ToolDialog.dialogShow(activity, id == 1 ? "销售订单转的销售单不能发货" : "采购订单转的采购单不能到货");
                } else if (id == 1 && permisstionsUtils.getPermissions("sellorder_deliver")) {
                    orderCguid();
                } else if (id == 2 && permisstionsUtils.getPermissions("buyorder_receive")) {
                    orderCguid();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                return;
            } else if (code == 102) {
                //商品信息跟踪
                PromodifyInfoActivity.start(activity, inventoryDate.getOrderid());
                return;
            } else if (code == 101) {
                //标签打印
                if (permisstionsUtils.getPermissions("product_labelprint")) {
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                    OrderTempActivity.start(activity);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                return;
            } else if (code == 70) {//画画   监听
                Line();
                return;
            } else if (code == 31) {//盘点复制
                if (checkorder_save) {
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                    InventOrderPicActivity.start(activity, 22, orderId);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                return;
            } else if (code == 20) {//订单历史
                ReserveHistoryListActivity.start(activity, orderid, 1, ordertype);
                return;
            } else if (code == 13) {
                // Edit and generate both require the save permission of the matching side: sale
                // for 6, purchase for 7.
                if ((sellorder_save && ordertype == 6) || (buyorder_save && ordertype == 7)) {
                    ReserveInfoEdit();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                return;
            } else if (code == 11) {//订单生成销售单/采购单
                if ((sellorder_save && ordertype == 6) || (buyorder_save && ordertype == 7)) {
                    // Clears the cached draft for the target type and drops the deposit info, so
                    // the downstream document does not inherit it. upid makes back() report a
                    // change.
                    upid = 1;
                    ToolFile.writeFile(phone + ((ordertype == 7) ? "RK" : "XS"), "");//清除订单缓存
                    inventoryDate.setDepositinfo(null);
                    if (ordertype == 6) {
                        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                        if (ToolFile.getInt(phone + "ordershow", 1) == 0) {
                            SaleOrderNewActivity.start(activity, 17, orderId);
                        } else {
                            SaleOrderPicActivity.start(activity, 17, orderId);
                        }

                    } else if (ordertype == 7) {
                        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                        InventOrderPicActivity.start(activity, 18, orderId);
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                return;
            } else if (code == 18) {
                if ((sellorder_save && ordertype == 6) || (buyorder_save && ordertype == 7)) {
                    ToolFile.writeFile(phone + ((ordertype == 7) ? "RD" : "XD"), "");//清除订单缓存
                    upid = 1;
                    inventoryDate.setDepositinfo(null);
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                    ReserveOrderActivity.start(activity, 4, orderId, ordertype);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                return;
            } else if (code == 1) {//打印
                printorder();
                return;
            } else if (code == 12) {//贴包单
                printtb();
                return;
            } else if (code == 19) {//标签打印记录
                StickerLogActivity.start(activity, orderid);
                return;
            } else if (code == 3) {//撤销
                // Cancel permission per mode. Stocktake (3) needs none, transfers (4, 5) use
                // orderCancel4, and other modes do nothing.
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
                } else if (getId == 3) {
                    orderCancel("确定撤销该单据?");
                } else if (getId == 4 || getId == 5) {
                    if (allocationorder_cancel) {
                        orderCancel4("确定撤销该单据?");
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                }
                return;
            } else if (code == 30) {//按钮事件 单据修改 编辑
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
                return;
            } else if (code == 4) {//按钮事件 销售复制
                if (sellorder_save) {
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                    if (ToolFile.getInt(phone + "ordershow", 1) == 0) {
                        SaleOrderNewActivity.start(activity, 8, orderId);
                    } else {
                        SaleOrderPicActivity.start(activity, 8, orderId);
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                return;
            } else if (code == 5) {//按钮事件 采购生成采购单
                if (buyorder_save) {
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                    InventOrderPicActivity.start(activity, 9, orderId);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                return;
            } else if (code == 7) {//分享
                shareshow();
                return;
            } else if (code == 8) {//图片分享
                sharePicshow();
                return;
            } else if (code == 6) {//按钮事件 备注
                // In-transit remarks go through an AllocationRemarkSave built from the document
                // with request 2. onActivityResult copies the result back and runs source() again.
                // Other modes use request 4, which reloads the remarks.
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
                return;
            } else if (code == 109) {//打印记录
                OrderPrintListActivity.start(activity, orderid);
                return;
            } else if (code == 103) {//快递
                ExpressActivity.start(activity, inventoryDate.getOrderid());
                return;
            } else if (code == 23) {//停止发货
                DelieverStopActivity.start(this, ordertype, inventoryDate.getOrderid(), inventoryDate.getChecktype());
                return;
            } else if (code == 21) {//原单据
                String editlguid = inventoryDate.getEditlguid();
                // Opens the original document using ordertype as the mode.
                InInventoryBuyActivity.start(activity, ordertype, editlguid, null, 0);
                return;
            } else if (code == 22) {//撤销核销
                StatementDetailCancel();
                return;
            } else if (code == 9) {//展开
                open();
                return;
            }
        }

    }

    /**
     * Asks the server to open the reserve order for editing. On success the cache is cleared, the
     * document is written, and the editor opens in mode 3. upid is set so the caller refreshes.
     */
    private void ReserveInfoEdit() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveInfoEdit(orderId + "").map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 12;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    upid = 1;
                    ToolFile.writeFile(phone + ((ordertype == 7) ? "RD" : "XD"), "");//清除订单缓存
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                    ReserveOrderActivity.start(activity, 3, orderId, ordertype);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "order/ReserveInfoEdit"));
    }

    /**
     * Fetches a fresh copy of the document and opens the delivery editor. The side decides mode 9
     * or 101. A 1011 replay uses netType 13.
     */
    private void orderCguid() {
        ProgressSubscriber progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> orderInfo) {
                if (orderInfo.code == 1011) {
                    netType = 13;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (orderInfo.code == 0) {
                    InventoryDate inventoryDate1 = orderInfo.data;
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate1));
                    DeliverOrderActivity.start(activity, 0, ordertype % 10 == 1 ? 9 : 101, "");
                } else {
                    String host = ToolFile.getString(phone + "orderhost");
                    ToolDialog.dialogNetShow(activity, orderInfo.code, orderInfo.message);
                }

            }
        }, activity, true, api2 + ToolFile.getString(phone + "orderhost") + "LSOrder/orderCguid");
        String cguid = ToolFile.getString(phone + "cguid");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceOrderInfo(ToolFile.getString(phone + "orderhost")).orderCguid(oguid, false, 3, cguid).map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * Undoes the settlement for this document on the server. On success the settled image is
     * hidden, the payable row follows owing again, and the menu is dropped so the next "more" no
     * longer offers the undo.
     */
    private void StatementDetailCancel() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).StatementDetailCancel(inventoryDate.getOrdertype() % 10, inventoryDate.getOrderid() + "").map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 11;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    mlist = null;
                    ppMenuView = null;
                    tv_over.setVisibility(View.GONE);
                    ll_payall.setVisibility(inventoryDate.getOwing() == 0 ? View.GONE : View.VISIBLE);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "client/StatementDetailCancel"));
    }

    //图片分享
    private void sharePicshow() {
        // Picture share exists only in sale mode, and then only with sellorder_share.
        if (getId == 1) {
            if (sellorder_share) {
                sharePicpermission();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // 采购单打印 销售单打印
    private void printorder() {
        // A normal print clears the sticker flag, so start() chooses the document template.
        tbd = 0;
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
            // Outside the sale, purchase and stocktake modes, reserve orders print without a
            // check, and anything else needs the transfer print permission.
            if (ordertype == 6 || ordertype == 7) {
                start();
            } else if (allocationorder_print) {
                start();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }

        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Continues whichever flow asked for the permissions, using the permission field: 0 share,
        // 1 signature drawing, 3 picture share, 5 print (sticker when tbd is 1). If any permission
        // was denied, nothing continues.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int perNum = -1; // 第一个未授权权限的下标，-1 表示全部已授权
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    perNum = i;
                    break;
                }
            }
            if (perNum == -1) { // 所有的权限都授权
                if (permission == 0) {
                    sharepermission();
                    return;
                }
                if (permission == 1) {
                    Line();
                    return;
                }
                if (permission == 3) {
                    sharePic();
                    return;
                }
                if (permission == 5) {
                    if (tbd == 1) {
                        StickerPrint();
                    } else {
                        OrderPrint();
                    }
                    return;
                }
            } else {
                String permissStr = permissions[perNum]; // 没有授权权限下标
                return;
            }
        }

    }

    /**
     * Opens the signature canvas with request 70 once storage write is granted. Otherwise it asks,
     * and onRequestPermissionsResult calls it again.
     */
    private void Line() {
        permission = 1;
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            LinePathViewActivity.start(activity, 70);
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    /**
     * Share needs storage and phone-state permissions. The value 0 tells the permission callback
     * to retry share.
     */
    private void sharepermission() {
        permission = 0;
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionMUtil.checkMPermission(activity, Manifest.permission.READ_PHONE_STATE)) {
            share();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE});
        }
    }

    /**
     * Marks which flow requested permissions last. onRequestPermissionsResult reads it.
     */
    private int permission = 0;

    /**
     * Picture share stops if the messaging client is not installed, then needs storage write.
     */
    private void sharePicpermission() {
        permission = 3;
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) {
            sharePic();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    private void sharePic() {
        SharePicActivity.start(this, inventoryDate.getOrderid());
    }

    /**
     * Registers a share record on the server, then opens the share sheet with the returned share
     * guid. Sale and purchase use share type 1, everything else 3. The params carry the order
     * guid, the type and whether any quantity is unfinished.
     */
    private void share() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        //微信
        String name = ToolFile.getString(phone + "uname");//用户名
        ShareSave shareSave = new ShareSave();
        shareSave.setSharetype(ordertype == 1 || ordertype == 2 ? 1 : 3);// 1销售单 采购单 3订单
        shareSave.setHost(api2);
        shareSave.setSharemobile(phone);
        shareSave.setSharename(name);
        ShareSave.ShareSaveEntity shareSaveEntity = new ShareSave.ShareSaveEntity();
        shareSaveEntity.setOrderid(orderid);
        shareSaveEntity.setOguid(orderid);
        shareSaveEntity.isunfinishquantity = inventoryDate.getUnfinishquantity() != 0;
        shareSaveEntity.setOrdertype(ordertype);
        String cguid = ToolFile.getString(phone + "cguid");//商家
        shareSave.setShareparam(ToolGson.getInstance().toJson(shareSaveEntity));
        shareSave.setCguid(cguid);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> response) {
                if (response.code == 1011) {
                    netType = 10;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    inventoryDate.setCname(appStr);
                    //单据类型名称
                    String title = "";
                    if (ordertype == 1) {
                        title = "销售单";
                    } else if (ordertype == 2) {
                        title = "采购单";
                    } else if (ordertype == 6) {
                        title = "销售订单";
                    } else if (ordertype == 7) {
                        title = "采购订单";
                    }
                    // Sales render a document image first and share it with the picture. Other
                    // types share title text without an image.
                    if (ordertype == 1) {
                        String name = title;
                        ToolBitmap.getNewBitMap(activity, inventoryDate, title, new ShareBitmap() {
                            @Override
                            public void back(final Bitmap bitmap) {
                                ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid=" + response.data, "「 " + inventoryDate.getClientname() + " 」 " + name, "单据号：" + inventoryDate.getOrderno(), bitmap);
                            }
                        });
                    } else {
                        ToolShare.getInstance().showShareDemoNoPic("/pages/orderdetail/orderdetail?shareguid=" + response.data, "「 " + appStr + " 」 " + inventoryDate.getClientname() + "的" + title, "单据号：" + inventoryDate.getOrderno());
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }

            }
        }, activity, true, api2 + "LoginService/sharesave"));

    }

    /**
     * Sticker print exists only in sale mode. tbd 1 makes start() and the permission callback take
     * the sticker path.
     */
    private void printtb() {
        if (getId == 1) {
            if (sellorder_print) {
                tbd = 1;
                start();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }

        }
    }

    /**
     * Confirmation used for transfers (modes 4, 5). It continues with OrderCancel4.
     */
    private void orderCancel4(String content) {
        Log.e("---------", inventoryDate.getOrdertype() + "=====");
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle
                .setTitleText(content)
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        OrderCancel4();

                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }).setshow(true);
        dialogShowCancle.show();
    }

    /**
     * Same cancel endpoint as OrderCancel, but with netType 19, so a replay returns here. On
     * success it broadcasts an RxList for the type and closes with RESULT_OK.
     */
    private void OrderCancel4() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderCancel(orderid, getId).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 19;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    // Other screens listening on EventBus get the cancelled type and refresh their
                    // lists.
                    EventBus.getDefault().post(new RxList(inventoryDate.getOrdertype(), true, 1));
                    ToolAlert.showShortToast("撤销成功。");
                    activity.setResult(Activity.RESULT_OK);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true, api2 + "order/OrderCancel_V1"));
    }

    /**
     * Confirmation for sale, purchase and stocktake cancels. It continues with OrderCancel.
     */
    private void orderCancel(String content) {
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle
                .setTitleText(content)
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();

                        OrderCancel();

                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }).setshow(true);
        dialogShowCancle.show();
    }

    /**
     * Cancels by orderid and mode. On success it broadcasts through EventBus and closes with
     * RESULT_OK.
     */
    private void OrderCancel() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderCancel(orderid, getId).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 9;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    EventBus.getDefault().post(new RxList(inventoryDate.getOrdertype(), true, 1));
                    ToolAlert.showShortToast("撤销成功。");
                    activity.setResult(Activity.RESULT_OK);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true, api2 + "order/OrderCancel_V1"));
    }


    /**
     * Takes the server edit lock first, then hands the document to the editor in both the "order"
     * and "orderchange" files, mode 15 for sale and 16 for purchase. Other modes only set
     * ischange.
     */
    private void copychange() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ordereditlock(orderid, getId).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {

                if (globalResponse.code == 1011) {
                    netType = 8;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    ischange = true;
                    if (getId == 1) {
                        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                        ToolFile.writeFile(phone + "orderchange", ToolGson.getInstance().toJson(inventoryDate));
                        if (ToolFile.getInt(phone + "ordershow", 1) == 0) {
                            SaleOrderNewActivity.start(activity, 15, orderId);
                        } else {
                            SaleOrderPicActivity.start(activity, 15, orderId);
                        }
                    } else if (getId == 2) {
                        ToolFile.writeFile(phone + "orderchange", ToolGson.getInstance().toJson(inventoryDate));
                        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                        InventOrderPicActivity.start(activity, 16, orderId);
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true, api2 + "order/ordereditlock"));


    }

    /**
     * Picks the print template: reserve sale uses its configured template, other non-sale types
     * use 1, a sale with tbd 1 uses the sticker template, and a sale whose configured template is
     * 2 first fetches a QR code URL.
     */
    private void start() {
        if (ordertype != 1) {
            if (ordertype == 6) {
                show(ToolString.getInstance().printReserverOrder(), null);
            } else {
                show(1, null);
            }
        } else if (tbd == 1) {
            show(ToolString.getInstance().printsticker(), null);
        } else {
            if (ToolString.getInstance().printorder() == 2) {
                GetWXQRCodeURL();
            } else {
                show(1, null);
            }
        }
    }

    /**
     * Fetches a QR URL for the receipt. Code 0 prints template 2 with the URL, and code 2 prints
     * it without one. oguid is set to orderid first, because printprinters sends oguid.
     */
    private void GetWXQRCodeURL() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).GetWXQRCodeURL(orderid).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> response) {
                if (response.code == 1011) {
                    netType = 7;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    oguid = orderid;
                    show(2, response.data);
                } else if (response.code == 2) {
                    show(2, null);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "order/GetWXQRCodeURL "));
    }


    /**
     * Re-reads the document after a remark change, but only rebuilds the remarks. The rest of the
     * screen is not redrawn. Only the reserve branch handles 1011 (netType 6).
     */
    private void orderInfo2() {
        if (getId == 16 || getId == 17) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveInfo(oguid).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                @Override
                public void onNext(GlobalResponse<InventoryDate> orderInfo) {
                    if (orderInfo.code == 1011) {
                        netType = 6;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (orderInfo.code == 0) {
                        inventoryDate = orderInfo.data;
                        if (inventoryDate != null) {
                            inventoryDate.setCname(appStr);
                            remark();
                        }
                    } else {
                        ToolDialog.dialogNetShow(activity, orderInfo.code, orderInfo.message);
                    }
                }
            }, activity, true, api2 + "order/ReserveInfo"));
        } else {
            progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                @Override
                public void onNext(GlobalResponse<InventoryDate> orderInfo) {
                    if (orderInfo.code == 0) {
                        inventoryDate = orderInfo.data;
                        if (inventoryDate != null) {
                            inventoryDate.setCname(appStr);
                            remark();
                        }
                    } else {
                        String host = ToolFile.getString(phone + "orderhost");
                        ToolDialog.dialogNetShow(activity, orderInfo.code, orderInfo.message);
                    }

                }
            }, activity, true, ToolFile.getString(phone + "orderhost") + "LSOrder/orderCguid");
            String cguid = ToolFile.getString(phone + "cguid");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceOrderInfo(ToolFile.getString(phone + "orderhost")).orderCguid(oguid, false, 3, cguid).map(new HttpResultFuncAll<>()), progressSubscriber);
        }
    }

    /**
     * Starts ToolPrint with a template and an optional URL. When ToolPrint reports the chosen
     * printers, an OrderPrint is built and sent once the location permissions are granted, plus
     * the Bluetooth permissions on Android 12 and later. Failure, success and back all reset tbd.
     */
    private void show(int printer, String url) {
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(new PrintInteface() {
                @Override
                public void prinyType(boolean isPrintId) {

                }

                @Override
                public void faile() {
                    tbd = 0;

                }

                @Override
                public void printprinters(List<String> printers) {
                    // The request carries oguid, source "1", the chosen printers and the type.
                    // StickerPrint also adds the store guid.
                    orderPrint = new OrderPrint();
                    orderPrint.setOguid(oguid);
                    orderPrint.setPrintsource("1");
                    orderPrint.setPrinters(printers);
                    orderPrint.setOrdertype(ordertype);
                    boolean aPermission = PermissionMUtil.checkMPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
                    boolean b = PermissionMUtil.checkMPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
                    // Set before checking, so a permission grant resumes printing through
                    // onRequestPermissionsResult.
                    permission = 5;
                    Log.e("----------SDK_INT-", Build.VERSION.SDK_INT + "");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        boolean aPermission1 = PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_CONNECT);
                        boolean aPermission2 = PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_SCAN);
                        Log.e("-----------", aPermission1 + "=====" + aPermission2 + "====" + PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_ADVERTISE));
                        if (b && aPermission && aPermission1 && aPermission2) {
                            // 用户已经同意该权限
                            if (tbd == 1) {
                                StickerPrint();
                            } else {
                                OrderPrint();
                            }
                        } else {
                            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE});
                        }
                    } else {
                        if (b && aPermission) {
                            // 用户已经同意该权限
                            if (tbd == 1) {
                                StickerPrint();
                            } else {
                                OrderPrint();
                            }
                        } else {
                            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
                        }
                    }
                }

                @Override
                public void sucess() {
                    tbd = 0;


                }

                @Override
                public void share(String oguid) {
                    if (sellorder_share) {
                        sharepermission();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                }

                @Override
                public void back() {
                    if (activity == null) {
                        return;
                    }
                    activity.dismissProgressDialog();
                    tbd = 0;
                }

            }, printer, url);
        }

    }

    /**
     * Sends the sticker job and passes the returned print data to ToolPrint. On an error code it
     * dismisses the progress dialog. tbd is reset on both outcomes. Requires orderPrint from
     * printprinters.
     */
    private void StickerPrint() {
        orderPrint.sguid = inventoryDate.getSguid();
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).StickerPrint(orderPrint).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                if (response.code == 1011) {
                    netType = 5;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    ArrayList<PrintBack> printBacks = response.data;
                    if (toolPrint != null) {
                        toolPrint.Print(printBacks);
                    }
                    tbd = 0;
                } else {
                    if (activity != null) {
                        activity.dismissProgressDialog();
                    }
                    tbd = 0;
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, null, true, api2 + "Print_V5/StickerPrint"));
    }

    /**
     * 1 selects sticker printing for the current print run, 0 the document. Cleared after each
     * run.
     */
    private int tbd = 0;
    /**
     * Built in printprinters and reused by a 1011 replay of the print calls.
     */
    private OrderPrint orderPrint;
    private ToolPrint toolPrint;
    /**
     * Reserve types 6 and 7 use the reserve print endpoint, and all others the order print
     * endpoint. Both replay with netType 4.
     */
    private void OrderPrint() {
        if (ordertype == 6 || ordertype == 7) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).ReservePrint(orderPrint).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                    if (response.code == 1011) {
                        netType = 4;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (response.code == 0) {
                        ArrayList<PrintBack> printBacks = response.data;
                        if (toolPrint != null) {
                            toolPrint.Print(printBacks);
                        }
                    } else {
                        if (activity != null) {
                            activity.dismissProgressDialog();
                        }
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }
            }, null, true, api2 + "Print_V5/ReservePrint"));

        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).OrderPrint(orderPrint).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                    if (response.code == 1011) {
                        netType = 4;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (response.code == 0) {
                        ArrayList<PrintBack> printBacks = response.data;
                        if (toolPrint != null) {
                            toolPrint.Print(printBacks);
                        }
                    } else {
                        if (activity != null) {
                            activity.dismissProgressDialog();
                        }
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }
            }, null, true, api2 + "Print_V5/OrderPrint"));
        }

    }

    /**
     * Saves orderRemarkSave and then reloads the remarks through orderInfo2. Keeping the remark in
     * a field lets a 1011 replay (netType 3) resend it.
     */
    private void RemarkSave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).RemarkSave(orderRemarkSave).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    orderInfo2();
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "order/RemarkSave"));
    }

    /**
     * Remark built from the signature result (type 3, JSON with the image URL and empty text).
     */
    private OrderRemark orderRemarkSave;

    /**
     * Handles child results. A resultCode of 3, for any request, closes this screen if an edit
     * lock was taken, and otherwise reloads. Other results need data and RESULT_OK, and the
     * request code picks the follow-up.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 3) {
            if (ischange) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                upid = 1;
                orderInfo();
            }
            return;
        }
        if (data == null) {
            return;
        }
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // Request 10 returns a new document guid. ExistsCache polls until the server
                    // no longer reports it cached, then reloads.
                    case 10:
                        upid = 1;
                        String oguid = data.getStringExtra("oguid");
                        ExistsCache(oguid);
                        time = 0;
                        return;
                    // The in-transit remark editor returns edited fields, which are copied into
                    // the document before the views are redrawn.
                    case 2:
                        AllocationRemarkSave allocationRemarkSave = (AllocationRemarkSave) data.getSerializableExtra("allocationRemarkSave");
                        inventoryDate.setSalemobile(allocationRemarkSave.getSalemobile());
                        inventoryDate.setSalesname(allocationRemarkSave.getSalesname());
                        inventoryDate.setOrderdate(allocationRemarkSave.getOrderdate());
                        inventoryDate.setRemark(allocationRemarkSave.getRemark());
                        source();
                        return;
                    case 3:
                        if (ischange) {
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        } else {
                            upid = 1;
                            orderInfo();
                        }
                        return;
                    // The signature image URL becomes a type 3 remark on this document.
                    case 70:
                        String url = data.getStringExtra("url");
                        orderRemarkSave = new OrderRemark();
                        orderRemarkSave.setOguid(inventoryDate.getOrderid());
                        orderRemarkSave.setRemarktype(3);
                        RemarkBean remarkBean = new RemarkBean();
                        remarkBean.setImage(url);
                        remarkBean.setText("");
                        orderRemarkSave.setRemark(ToolGson.getInstance().toJson(remarkBean));
                        RemarkSave();
                        return;
                    case 4:
                        orderInfo2();
                        return;
                }
                break;
        }

    }

    /**
     * Polls whether the document is still cached on the server. While true, it waits so the total
     * delay reaches 3000 ms: the first true gives time 1000 and a 2000 ms delay, the second gives
     * 2000 and 1000 ms, and the third reaches 3000 and reloads anyway. A false answer or a null
     * guid reloads immediately.
     */
    private void ExistsCache(String oguid) {
        oguidExistsCache = oguid;
        if (oguid != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceOrderInfo(ToolFile.getString(phone + "orderhost")).ExistsCache(oguid).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Boolean>>() {
                @Override
                public void onNext(GlobalResponse<Boolean> response) {
                    if (response.code == 1011) {
                        netType = 2;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (response.code == 0) {
                        boolean data = response.data;
                        if (!data) {
                            orderInfo();
                        } else {
                            time = time + 1000;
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
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }
            }, activity, false, api2 + "LSOrder/ExistsCache"));
        } else {
            orderInfo();
        }
    }

    /**
     * Loads the document through orderCguid and renders it with source(). Unlike orderInfo, it has
     * no 1011 handling.
     */
    private void orderinfosale() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> orderInfo) {
                if (orderInfo.code == 0) {
                    inventoryDate = orderInfo.data;
                    if (inventoryDate != null) {
                        inventoryDate.setCname(appStr);
                        source();
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, orderInfo.code, orderInfo.message);
                }
            }
        }, activity, true, api2 + "order/OrderInfo_V1");
        String cguid = ToolFile.getString(phone + "cguid");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceOrderInfo(ToolFile.getString(phone + "orderhost")).orderCguid(oguid, false, 3, cguid).map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * Confirms the in-transit save before calling OrderSave.
     */
    public void startSave() {
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle
                .setTitleText("确定调拨？")
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        OrderSave();
                    }
                });
        dialogShowCancle.show();
    }

    /**
     * Confirms the in-transit transfer from orderid to the new guid. On success it closes with
     * RESULT_OK. A 1011 replay (netType 15) resends the same pair.
     */
    private void OrderSave() {
        OnWayConfirm onWayConfirm = new OnWayConfirm();
        onWayConfirm.fromoguid = orderid;
        onWayConfirm.tooguid = neworderid;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2).OnWayConfirm(onWayConfirm).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 15;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    ToolAlert.showShortToast("调拨成功。");
                    activity.setResult(Activity.RESULT_OK);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    String cguid = inventoryDate.getClientguid();
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }

            }
        }, activity, true, api2 + "OrderAllocate/OnWayConfirm"));
    }


    /**
     * Lazily built list of the three state labels offered by the state popup.
     */
    private ArrayList<String> mlist2;

    /**
     * Receives popup messages. what 70 carries an Integer menu code for code(), and what 3 carries
     * a state label for ReserveChangeState. It overrides dispatchMessage and calls super first, so
     * any Runnable callback still runs.
     */
    private class MyHandler extends Handler {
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
                        InInventoryBuyActivity.this.code(code);
                    }
                    break;
                case 3:
                    String str = (String) msg.obj;
                    ReserveChangeState(str);
                    break;
            }

        }
    }


}
