/*
 * Shows the order screen for one ordertype: sales (1), purchase (2) or stock check (other values).
 * It has two tabs that share one RecyclerView: finished orders paged by OrderListModel and held
 * drafts paged by ListKey. Filters live in searchBean and staySearch. Header taps, popup picks
 * routed through MyHandler and activity results edit those filters, rewind the page and call
 * initData, which checks the parent's page before load() sends the request. Row menus fetch a full
 * order through LSOrderGet, cache it with ToolFile and open an editor, print or share flow, and a
 * 1011 reply renews the login and callBack replays by netType.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.inteface.ShareBitmap;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.customer.SelectCSPActivity;
import cn.dradafen.www.pad.view.good.GoodIncludeActivity;
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.pad.view.main.MainActivity;
import cn.dradafen.www.pad.view.main.ZdyLbActivity;
import cn.dradafen.www.pad.view.main.adapter.OrderRecyclerAdapter;
import cn.dradafen.www.pad.view.main.adapter.StayRecyclerAdapter;
import cn.dradafen.www.pad.view.order.CheckMergeActivity;
import cn.dradafen.www.pad.view.order.DelieverStopActivity;
import cn.dradafen.www.pad.view.order.DeliverOrderActivity;
import cn.dradafen.www.pad.view.order.ExpressActivity;
import cn.dradafen.www.pad.view.order.InInventoryBuyActivity;
import cn.dradafen.www.pad.view.order.InventOrderPicActivity;
import cn.dradafen.www.pad.view.order.OrderPrintListActivity;
import cn.dradafen.www.pad.view.order.OrderTempActivity;
import cn.dradafen.www.pad.view.order.PromodifyInfoActivity;
import cn.dradafen.www.pad.view.order.RemarkActivity;
import cn.dradafen.www.pad.view.order.ReserveHistoryListActivity;
import cn.dradafen.www.pad.view.order.ReserveOrderActivity;
import cn.dradafen.www.pad.view.order.SaleOrderNewActivity;
import cn.dradafen.www.pad.view.order.SaleOrderPicActivity;
import cn.dradafen.www.pad.view.order.SharePicActivity;
import cn.dradafen.www.pad.view.order.StickerLogActivity;
import cn.dradafen.www.pad.view.search.BuySearchActivity;
import cn.dradafen.www.pad.view.search.SearchStayListActivty;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.PopCusDate;
import cn.dradafen.www.pad.widget.popmenu.PopGvDateListMenuView;
import cn.dradafen.www.pad.widget.popmenu.PopStringGridview;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolBitmap;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.Configsget;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderList;
import cn.dradafen.www.view.modle.OrderListBack;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.OrderReportPost;
import cn.dradafen.www.view.modle.OrderUpList;
import cn.dradafen.www.view.modle.OrderUpPost;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.StaySearch;
import cn.dradafen.www.view.order.LinePathViewActivity;
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both adapters' click interfaces, so row taps, delete taps and menu taps from either
 * list come back here. Fields such as permisstionsUtils, phone, api2, activity, instance and
 * totalcount are used here but declared in BaseFragmentV4.
 */
public class BuyHomeFragment extends BaseFragmentV4 implements OrderRecyclerAdapter.IOnItemClickListener, StayRecyclerAdapter.IOnItemClickListener {

    /**
     * Adapter for the finished-order tab. It is built once in adpterBuy but attached to rl_list
     * only when load() fetches page 1 of that tab.
     */
    private OrderRecyclerAdapter buyAdapter;
    /**
     * Adapter for the drafts tab, built in adpterStay and attached by load() on drafts page 1.
     */
    private StayRecyclerAdapter stayListAdapter;

    @BindView(R.id.rl_good)
    RelativeLayout rl_good;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.cet_text)
    TextView cet_text;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.tv_zdy)
    TextView tv_zdy;

    /**
     * One RecyclerView serves both tabs. load() swaps in the matching layout manager and adapter
     * on page 1, so only one list is shown at a time.
     */
    @BindView(R.id.rl_view)
    RecyclerView rl_list;

    @BindView(R.id.ll_back)
    ImageView llBack;

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tv_custmer1)
    TextView tv_custmer1;
    @BindView(R.id.tv_custmer)
    TextView tv_custmer;

    @BindView(R.id.tv_shop)
    TextView tv_shop;

    @BindView(R.id.tv_quantity)
    TextView tv_quantity;

    @BindView(R.id.tv_paytype)
    TextView tv_paytype;
    @BindView(R.id.tv_recedetype)
    TextView tv_recedetype;
    @BindView(R.id.tv_ktxd)
    TextView tv_ktxd;
    @BindView(R.id.tv_delivetype)
    TextView tv_delivetype;
    /**
     * Header rows for the drafts and order tabs; right() and left() show one and hide the other.
     */
    @BindView(R.id.ll_stay)
    LinearLayout ll_stay;
    @BindView(R.id.ll_order)
    LinearLayout ll_order;

    @BindView(R.id.tv_checktype)
    TextView tv_checktype;
    @BindView(R.id.tv_orderno)
    TextView tv_orderno;
    @BindView(R.id.tv_all_check)
    TextView tv_all_check;

    @BindView(R.id.tv_day1)
    TextView tv_day1;

    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.iv_goods)
    ImageView iv_goods;
    @BindView(R.id.tv_actamount)
    TextView tv_actamount;
    @BindView(R.id.iv_iconsm)
    ImageView iv_iconsm;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    /**
     * One-based page index for the order tab. Filter changes reset it to 1 and loadData()
     * increments it for load-more. load() sends it as pageindex, and show(response) replaces rows
     * on page 1 and appends them otherwise.
     */
    private int pageNumber = 1;
    /**
     * The same counter for the drafts tab, sent as OrderUpPost.pageindex by ListKey and checked by
     * showStay to replace or append.
     */
    private int pageNumberStay = 1;
    /**
     * Draft total reported by the first drafts page. The drafts load-more listener keeps paging
     * while this total exceeds the rows already shown: 45 with 40 rows shown asks for one more
     * page, and at 45 rows paging stops.
     */
    private int totalcountstay = 0;
    private boolean isRefresh = true;
    /**
     * 1 is sales and 2 is purchase; any other value is handled as stock check. It is read from the
     * arguments in initView and picks the labels, permission keys, menus and editor screens
     * throughout.
     */
    private int ordertype = 1;

    /**
     * Besides picking the tab, this value decides which page counter refresh, loadData and the
     * queued runnable rewind or advance. left() and right() are the main setters.
     */
    private int typeId = 1;//下单 1 暂存稍后 2
    /**
     * Filter for the drafts tab (key, date range, isauto). It is created together with searchBean
     * in initBean, and ListKey copies it field by field into each OrderUpPost.
     */
    private StaySearch staySearch = null;
    /**
     * Request body for the order list, reused across pages. getOrderPost refills it from
     * searchBean, and load() then sets opttime.
     */
    private OrderReportPost orderListPost = null;
    /**
     * Filter for the order tab. Several entry points call bean() when it is null, because most
     * handlers read it without a check.
     */
    private SearchBean searchBean;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager linearLayoutManagerStay;

    /**
     * Held so the other list request, a back press or a row tap can end its progress. ListKey
     * overwrites it on each drafts request.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<OrderUpList>>>> orderUpProsubscriber = null;
    /**
     * Order-list counterpart of orderUpProsubscriber, replaced by OrderListModel on each request.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<OrderListBack>>> subscriber = null;

    /**
     * Posted by scheduleLoadOrderList onto the root view. Each schedule removes the queued copy
     * first, so repeated triggers run one load. When it runs it rebuilds searchBean if it was
     * cleared, rewinds the current tab to page 1 and loads.
     */
    private final Runnable loadOrderListRunnable = () -> {
        if (searchBean == null) {
            bean();
        }
        if (typeId == 1) {
            pageNumber = 1;
        } else if (typeId == 2) {
            pageNumberStay = 1;
        }
        initData(true);
    };

    /**
     * Factory with no preset client. initView then defaults typeId to 1, which opens the order
     * tab.
     */
    public static BuyHomeFragment newInstance(int ordertype) {
        BuyHomeFragment fragment = new BuyHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ordertype", ordertype);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Factory that presets one client filter. initView turns name and guid into a single-entry
     * clientguids list on searchBean.
     */
    public static BuyHomeFragment newInstance(String name, String guid, int ordertype) {
        BuyHomeFragment fragment = new BuyHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ordertype", ordertype);
        bundle.putString("name", name);
        bundle.putString("guid", guid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Also stores clienttype, which initView reads as the starting tab: 2 opens drafts, and any
     * other value opens the order tab.
     */
    public static BuyHomeFragment newInstance(String name, String guid, int ordertype, int clientType) {
        BuyHomeFragment fragment = new BuyHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ordertype", ordertype);
        bundle.putInt("clienttype", clientType);
        bundle.putString("name", name);
        bundle.putString("guid", guid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Resets both filters to their unfiltered defaults for the current ordertype, so ordertype
     * must already be set. Empty date strings mean no range; the date pickers show today's date in
     * that case but write only the chosen range. Paystate and deliverstate 0 match the 全部 entries
     * of their popup lists.
     */
    public void initBean() {
        staySearch = new StaySearch();
        staySearch.setKey("");
        staySearch.setOrdertype(ordertype);
        staySearch.setIsauto(false);
        staySearch.setBdate("");
        staySearch.setEdate("");

        searchBean = new SearchBean();
        searchBean.type = 1;
        searchBean.setClientguids(null);
        searchBean.setShops(null);
        // Sales users limited by isViewSelf get a mobiles filter holding only the logged-in phone,
        // used as both phone and guid. The name comes from the phone + "uname" cache entry, and
        // getOrderPost forwards the entry as the mobiles list.
        if (ordertype == 1 && ToolPermisstionsUtils.getInstance().isViewSelf()) {
            ArrayList<SearchItemBean> mobiles = new ArrayList<>();
            SearchItemBean itemBean = new SearchItemBean();
            itemBean.setName(ToolFile.getString(phone + "uname"));
            itemBean.setPhone(phone);
            itemBean.setGuid(phone);
            mobiles.add(itemBean);
            searchBean.setMobiles(mobiles);
        } else {
            searchBean.setMobiles(null);
        }
        searchBean.setSalemobiles(null);
        searchBean.setBdate("");
        searchBean.setEdate("");
        searchBean.setOrdertype(ordertype);
        searchBean.setPaystate(0);
        searchBean.setColors(null);
        searchBean.setPropertys(null);
        searchBean.setPguids(null);
        searchBean.setSizes(null);
        searchBean.setDeliverstate(0);
    }


    @Override
    public boolean isActionBusiness() {
        return true;
    }

    /**
     * Applies the column config only while the adapter has none yet, then refreshes the permission
     * flags and queues the first list load.
     */
    @Override
    public void doBusiness() {
        super.doBusiness();
        if (buyAdapter != null && buyAdapter.getZdyDates() == null) {
            show();
        }
        showper();
        scheduleLoadOrderList();
    }

    /**
     * Drops adapter data, filters, layout managers and subscriber references, zeroes the counters
     * and unregisters from EventBus. Later callers such as setBTime, initData and the queued
     * runnable call bean() when searchBean is null, which rebuilds the filters and sets pageNumber
     * back to 1.
     */
    @Override
    public void destroy() {
        if (buyAdapter != null) {
            buyAdapter.setNewData(null);
        }
        buyAdapter = null;
        if (stayListAdapter != null) {
            stayListAdapter.setNewData(null);
        }
        searchBean = null;
        stayListAdapter = null;
        staySearch = null;
        totalcountstay = 0;
        totalcount = 0;
        pageNumber = 0;
        pageNumberStay = 0;
        totalcountstay = 0;
        isRefresh = false;
        ordertype = 0;
        typeId = 0;
        searchBean = null;
        linearLayoutManagerStay = null;
        linearLayoutManager = null;
        staySearch = null;
        orderListPost = null;
        orderUpProsubscriber = null;
        subscriber = null;
        orderUpListId = 0;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_buyhd;
    }

    /**
     * Does nothing until adpterBuy has built buyAdapter. It takes the permission helper from the
     * application instance, falling back to the singleton. It then pushes the shop-column flag to
     * both the adapter and searchBean.shopshow, creating searchBean first if needed.
     */
    public void showper() {
        if (buyAdapter != null) {
            permisstionsUtils = instance.getPermisstionsUtils();
            if (permisstionsUtils == null) {
                permisstionsUtils = ToolPermisstionsUtils.getInstance();
            }
            boolean shopshow = ToolString.getInstance().ShowShop();
            buyAdapter.setShowShop(shopshow);
            if (searchBean == null) {
                initBean();
            }
            searchBean.shopshow = shopshow;
        }
    }

    /**
     * Makes sure the filters exist, then queues a page-1 reload of the current tab.
     */
    public void setBTime() {
        if (searchBean == null) {
            bean();
        }
        scheduleLoadOrderList();
    }

    /**
     * Clears the date ranges of both filters and rewinds both page counters without loading. With
     * no searchBean it switches to the order tab and rebuilds the defaults, whose dates are
     * already empty. initBean creates staySearch together with searchBean.
     */
    public void setDate(int from) {
        pageNumber = 1;
        pageNumberStay = 1;
        if (searchBean != null) {
            searchBean.setBdate("");
            searchBean.setEdate("");
            staySearch.setEdate("");
            staySearch.setBdate("");
        } else {
            typeId = 1;
            bean();
        }
    }

    /**
     * Rebuilds both filters, rewinds the order tab to page 1 and styles the left tab as selected.
     * The styling is skipped while views are unbound, so this can run before initView or after the
     * view is gone. It does not change typeId or the attached list.
     */
    public void bean() {
        initBean();
        pageNumber = 1;
        if (tvRight != null) {
            tvLeft.setTextColor(getResources().getColor(R.color.white));
            tvLeft.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
            tvRight.setTextColor(getResources().getColor(R.color.bg36));
            tvRight.setBackgroundResource(0);
        }
    }


    /**
     * The order of steps matters here. ordertype must be read before bean() builds filters with
     * it, and bean() must run before the guid filter is stored in searchBean. adpter() must run
     * before showper(), which needs buyAdapter. left() or right() then picks the tab without
     * loading.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        ordertype = getArguments().getInt("ordertype");
        typeId = getArguments().getInt("clienttype", 1);
        String type = ToolString.getInstance().getPayType();
        // Filter label: sales shows 客户 when the pay-type setting is 批发 and 会员 otherwise, purchase
        // shows 供应商, and stock check shows 盘点类型. The stock-check label also turns black, and
        // onViewClicked ignores taps on it.
        tv_custmer.setText(ordertype == 1 ? (type.equals("批发") ? "客户" : "会员") : (ordertype == 2 ? "供应商" : "盘点类型"));
        tv_custmer1.setText(ordertype == 1 ? (type.equals("批发") ? "客户" : "会员") : (ordertype == 2 ? "供应商" : "盘点类型"));
        if (ordertype == 3) {
            tv_custmer.setTextColor(Color.BLACK);
            tv_custmer1.setTextColor(Color.BLACK);
        }
        tv_delivetype.setText(ordertype == 1 ? "发货状态" : "到货状态");

        mMyHandler = new MyHandler();

        // The toolbar is hidden when the host is MainActivity and shown in any other activity. The
        // title set in the else branch is overwritten by the ordertype switch just below.
        if (getActivity() instanceof MainActivity) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            tvCenter.setText("采购进货");
        }

        if (ordertype == 2) {
            tvCenter.setText("采购进货");
        } else if (ordertype == 1) {
            tvCenter.setText("销售出库");
        } else {
            tvCenter.setText("门店盘点");
        }
        bean();
        String guid = getArguments().getString("guid");
        if (guid != null) {
            String name = getArguments().getString("name");
            SearchItemBean bean = new SearchItemBean();
            bean.setGuid(guid);
            bean.setName(name);
            ArrayList<SearchItemBean> bcts = new ArrayList<>();
            bcts.add(bean);
            searchBean.setClientguids(bcts);
        }
        adpter();
        showper();
        setListener();
        if (typeId == 2) {
            right();
        } else {
            left();
        }
        // Guarded so a repeated call does not register again; EventBus throws when a subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Reloads page 1 of the current tab when another screen posts an RxList refresh with value 1
     * or 5 for this same ordertype. Events for other ordertypes are ignored, so instances for
     * different ordertypes can exist side by side. Delivery runs on the main thread at priority
     * 100, ahead of lower-priority subscribers.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList event) {
        if (event != null && event.isRefresh() && (event.getValue() == 1 || event.getValue() == 5) && event.ordertype == ordertype) {
            pageNumber = 1;
            initData(true);
        }
    }

    /**
     * Builds the order adapter once, and only after rl_list is bound. The cost-price and
     * supplier-visibility permissions are pushed in now and again when page 1 arrives in
     * show(response). The adapter is not attached here; load() attaches it with
     * linearLayoutManager on page 1.
     */
    private void adpterBuy() {
        if (buyAdapter == null && rl_list != null) {
            if (permisstionsUtils == null) {
                this.permisstionsUtils = ToolPermisstionsUtils.getInstance();
            }
            product_costprice = permisstionsUtils.getPermissions("product_costprice");
            List<OrderList> bList = new ArrayList<>();
            buyAdapter = new OrderRecyclerAdapter(R.layout.item_buy_orderhd, bList, this);
            boolean shopshow = ToolString.getInstance().ShowShop();
            buyAdapter.setGetId(ordertype,shopshow);
            boolean supply_view = permisstionsUtils.getPermissions("supply_view");
            buyAdapter.setSupply_view(supply_view);
            buyAdapter.setProduct_costprice(product_costprice);
            buyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    isRefresh = false;
                    if (buyAdapter != null && buyAdapter.getData() != null) {
                        // Paging stops when the rows shown reach totalcount from the page-1
                        // summary. With totalcount 45 and 20 rows loaded, loadData() fetches page
                        // 2; at 45 rows load-more is switched off.
                        if (totalcount > buyAdapter.getData().size()) {
                            BuyHomeFragment.this.loadData();
                        } else {
                            buyAdapter.setEnableLoadMore(false);
                        }
                    }
                }
            }, rl_list);
            linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
        }
    }

    /**
     * Drafts counterpart of adpterBuy. It pages against totalcountstay and gets its own layout
     * manager, which load() attaches when it shows drafts page 1.
     */
    private void adpterStay() {
        if (stayListAdapter == null && rl_list != null) {
            List<OrderUpList> upLists = new ArrayList<>();
            stayListAdapter = new StayRecyclerAdapter(R.layout.item_stayhd, upLists, this);
            stayListAdapter.setGetId(ordertype);
            if (permisstionsUtils == null) {
                this.permisstionsUtils = ToolPermisstionsUtils.getInstance();
            }
            product_costprice = permisstionsUtils.getPermissions("product_costprice");
            boolean supply_view = permisstionsUtils.getPermissions("supply_view");
            stayListAdapter.setSupply_view(supply_view);
            stayListAdapter.setProduct_costprice(product_costprice);
            stayListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    isRefresh = false;
                    if (stayListAdapter != null && stayListAdapter.getData() != null) {
                        if (totalcountstay > stayListAdapter.getData().size()) {
                            BuyHomeFragment.this.loadData();
                        } else {
                            stayListAdapter.setEnableLoadMore(false);
                        }
                    }
                }
            }, rl_list);
            linearLayoutManagerStay = new LinearLayoutManager(activity);
            linearLayoutManagerStay.setSmoothScrollbarEnabled(true);
            linearLayoutManagerStay.setAutoMeasureEnabled(true);
        }
    }

    /**
     * Builds both adapters up front so either tab can be shown. setHasFixedSize tells RecyclerView
     * that adapter changes do not alter its own size, and nested scrolling is turned off.
     */
    private void adpter() {
        adpterBuy();
        adpterStay();
        if (rl_list != null) {
            rl_list.setHasFixedSize(true);
            rl_list.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Pull-to-refresh target: stops the spinner, rewinds the current tab to page 1 and queues a
     * reload. It does nothing when the swipe layout is not bound.
     */
    public void refresh() {
        if (sw_layout != null) {
            sw_layout.setRefreshing(false);
            if (typeId == 1) {
                pageNumber = 1;
            } else if (typeId == 2) {
                pageNumberStay = 1;
            }
            isRefresh = true;
            scheduleLoadOrderList();
        }
    }

    /**
     * Without a view nothing is queued; it only makes sure the filters exist, so a later trigger
     * must load once a view exists. With a view it first cancels the queued load and both running
     * list requests, then posts the runnable so the load runs on a later main-loop pass.
     */
    private void scheduleLoadOrderList() {
        View rootView = getView();
        if (rootView == null) {
            if (searchBean == null) {
                bean();
            }
            return;
        }
        cancelPendingListRequests();
        rootView.post(loadOrderListRunnable);
    }

    /**
     * Removes a queued load and ends the progress of both list subscribers before a new list
     * request is queued.
     */
    private void cancelPendingListRequests() {
        View rootView = getView();
        if (rootView != null) {
            rootView.removeCallbacks(loadOrderListRunnable);
        }
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
    }

    /**
     * Removes the queued load before calling super, while getView() still returns the root, so the
     * runnable cannot run against views being torn down.
     */
    @Override
    public void onDestroyView() {
        View rootView = getView();
        if (rootView != null) {
            rootView.removeCallbacks(loadOrderListRunnable);
        }
        super.onDestroyView();
    }

    /**
     * On a back-key press it ends both list requests and finishes the host activity with the back
     * animation. It returns true for every key, including the ones it ignores.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (orderUpProsubscriber != null) {
                orderUpProsubscriber.onCancelProgress();
            }
            if (subscriber != null) {
                subscriber.onCancelProgress();
            }
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        return true;
    }

    /**
     * A single ButterKnife handler for the header and list controls. Direct filter changes rewind
     * the page and reload here. Pickers instead start activities whose results onActivityResult
     * handles by request code (18, 19, 20, 16, 60).
     */
    @OnClick({R.id.tv_ktxd, R.id.tv_left, R.id.tv_right, R.id.tv_custmer, R.id.tv_shop, R.id.tv_paytype, R.id.tv_recedetype, R.id.tv_checktype, R.id.tv_day, R.id.tv_day1, R.id.tv_all_check, R.id.tv_delivetype, R.id.ll_add, R.id.ll_search, R.id.ll_back, R.id.iv_del, R.id.tv_custmer1, R.id.cet_text, R.id.tv_zdy, R.id.iv_add, R.id.iv_search, R.id.iv_goods, R.id.iv_iconsm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_check:
                CheckMergeActivity.start(this, 60);
                break;
            case R.id.tv_ktxd:
                SaleOrderPicActivity.start(getActivity());
                break;
            // left() and right() already rewind that tab's page, so initData loads page 1 of the
            // tab just chosen.
            case R.id.tv_left:
                left();
                initData(true);
                break;
            case R.id.tv_right:
                right();
                initData(true);
                break;
            case R.id.tv_custmer:
                // Stock checks have no client filter. For purchases the supplier picker needs
                // supply_view. For sales the client picker opens with the current clientguids, and
                // result 18 stores the new selection.
                if (ordertype == 3) {
                    return;
                }
                if (ordertype == 2) {
                    if (permisstionsUtils.getPermissions("supply_view")) {
                        SelectCSPActivity.start(this, searchBean.getClientguids(), ordertype, 18);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else {
                    if (ordertype == 1) {
                        SelectCSPActivity.start(this, searchBean.getClientguids(), ordertype, 18);
                    }
                }
                break;
            case R.id.tv_shop:
                onshopClick();
                break;
            case R.id.tv_paytype:
                onViewPaytypeClicked();
                break;
            case R.id.tv_recedetype:
                onViewRecedeType();
                break;
            case R.id.tv_delivetype:
                onViewDeliverClicked();
                break;
            case R.id.tv_checktype:
                onViewOverstate();
                break;
            case R.id.tv_day:
                // An empty bdate or edate opens the picker on today's date. Only the range the
                // user picks is written back, followed by a page-1 reload.
                new PopCusDate(activity, TextUtils.isEmpty(searchBean.getBdate()) ? ToolDateTime.getInstance().getdate() : searchBean.getBdate(),
                        TextUtils.isEmpty(searchBean.getEdate()) ? ToolDateTime.getInstance().getdate() : searchBean.getEdate(), new PopCusDate.DateBack() {
                    @Override
                    public void date(String bdate, String edate) {
                        searchBean.setBdate(bdate);
                        searchBean.setEdate(edate);
                        pageNumber = 1;
                        initData(true);
                    }
                }).showAtLocation(tv_day, 0, 0);
                break;
            case R.id.tv_day1:
                new PopCusDate(activity, TextUtils.isEmpty(staySearch.getBdate()) ? ToolDateTime.getInstance().getdate() : staySearch.getBdate(),
                        TextUtils.isEmpty(staySearch.getEdate()) ? ToolDateTime.getInstance().getdate() : staySearch.getEdate(), new PopCusDate.DateBack() {
                    @Override
                    public void date(String bdate, String edate) {
                        staySearch.setBdate(bdate);
                        staySearch.setEdate(edate);
                        pageNumberStay = 1;
                        // typeId is forced to 2 because this date picker belongs to the drafts
                        // tab.
                        typeId = 2;
                        initData(true);
                    }
                }).showAtLocation(tv_day1, 0, 0);
                break;
            case R.id.tv_custmer1:
                // The drafts picker opens with an empty list. Result 19 returns one name, which
                // becomes staySearch's key rather than a guid filter.
                if (ordertype == 3) {
                    return;
                }
                if (ordertype == 2) {
                    if (permisstionsUtils.getPermissions("supply_view")) {
                        SelectCSPActivity.start(this, new ArrayList<SearchItemBean>(), ordertype, 1, 19);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else {
                    if (ordertype == 1) {
                        SelectCSPActivity.start(this, new ArrayList<SearchItemBean>(), ordertype, 1, 19);
                    }
                }
                break;
            case R.id.iv_del:
                // Clearing the product filter sets an empty list rather than null, and
                // getOrderPost passes that list on in the next request.
                searchBean.setPguids(new ArrayList<SearchItemBean>());
                cet_text.setText("");
                iv_del.setVisibility(View.GONE);
                pageNumber = 1;
                initData(true);
                break;
            case R.id.iv_iconsm:
                camera();
                break;
            case R.id.iv_goods:
                GoodIncludeActivity.start(activity);
                break;
            case R.id.cet_text:
                // Product picker in mode 3, opened with the current pguids; result 20 writes the
                // selection back and updates this label.
                SelectCSPActivity.start(this, searchBean.getPguids(), 3, 0, 20);
                break;
            case R.id.iv_add:
            case R.id.ll_add:
                add();
                break;
            case R.id.ll_back:
                getActivity().overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                getActivity().finish();
                break;
            case R.id.tv_zdy:
                // Column configurator keyed by the same 24/23/25 mapping that show() uses to read
                // the cached config; result 16 reapplies it.
                ZdyLbActivity.start(this, ordertype == 1 ? 24 : (ordertype == 2 ? 23 : 25), 16);
                break;
            case R.id.iv_search:
            case R.id.ll_search:
                search();
                break;
        }
    }


    /**
     * The five pay-state options are built on first use and cached. A pick posts what=2 to
     * mMyHandler, which writes the number into paystate and reloads page 1; 0 is 全部.
     */
    public void onViewPaytypeClicked() {
        if (paytypes == null) {
            paytypes = new ArrayList<>();
            paytypes.add(new GvDate(0, "全部"));
            paytypes.add(new GvDate(3, "已付清"));
            paytypes.add(new GvDate(4, "付超"));
            paytypes.add(new GvDate(2, "未付清"));
            paytypes.add(new GvDate(1, "未付"));
        }
        new PopGvDateListMenuView(activity, paytypes, mMyHandler, 2).showAsDropDown(tv_paytype);
    }

    /**
     * The labels follow the ordertype at first open and stay cached. Picks arrive as what=16 and
     * set deliverstate.
     */
    private void onViewDeliverClicked() {
        if (deliverType == null) {
            deliverType = new ArrayList<>();
            deliverType.add(new GvDate(0, "全部"));
            deliverType.add(new GvDate(1, ordertype == 1 ? "发货中" : "到货中"));
            deliverType.add(new GvDate(2, ordertype == 1 ? "已发完" : "已到完"));
            deliverType.add(new GvDate(3, ordertype == 1 ? "未发货" : "未到货"));
        }
        new PopGvDateListMenuView(activity, deliverType, mMyHandler, 16).showAsDropDown(tv_delivetype);
    }

    /**
     * Picks arrive as what=3 and set returnstate; 0 is 全部.
     */
    private void onViewRecedeType() {
        if (recedeTypes == null) {
            recedeTypes = new ArrayList<>();
            recedeTypes.add(new GvDate(0, "全部"));
            recedeTypes.add(new GvDate(1, "含退货"));
            recedeTypes.add(new GvDate(2, "不含退货"));
        }
        new PopGvDateListMenuView(activity, recedeTypes, mMyHandler, 3).showAsDropDown(tv_recedetype);
    }


    /**
     * Here 全部 is 2, not 0. Picks from overtypes arrive as what=4 and set overstate.
     */
    private ArrayList<GvDate> overtypes;

    private void onViewOverstate() {
        if (overtypes == null) {
            overtypes = new ArrayList<>();
            overtypes.add(new GvDate(2, "全部"));
            overtypes.add(new GvDate(0, "未核"));
            overtypes.add(new GvDate(1, "已核"));
        }
        new PopGvDateListMenuView(activity, overtypes, mMyHandler, 4).showAsDropDown(tv_checktype);
    }

    /**
     * The shop list is read from the local DAO on first open and cached after that. A missing DAO
     * leaves only the 全部 entry, whose sentinel guid MyHandler case 5 compares in order to clear
     * the shop filter.
     */
    private void onshopClick() {
        if (shops == null) {
            ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
            ArrayList<Shop> list;
            if (shopDao == null) {
                list = new ArrayList<>();
            } else {
                list = (ArrayList<Shop>) shopDao.queryBuilder().list();
            }
            shops = new ArrayList<>();
            shops.add(new GvDate("全部", "00000000-0000-0000-0000-000000000000"));
            for (Shop s : list) {
                GvDate gvDate = new GvDate(s.getName(), s.getGuid());
                shops.add(gvDate);
            }
        }
        new PopGvDateListMenuView(activity, shops, mMyHandler, 5).showAsDropDown(tv_shop);
    }

    /**
     * Shows the drafts tab. It hides the order filters, the product filter and the column button,
     * and shows the drafts header. For stock checks it also shows tv_all_check. It sets typeId 2
     * and drafts page 1 but does not load by itself.
     */
    private void right() {
        rl_good.setVisibility(View.GONE);
        tv_zdy.setVisibility(View.GONE);
        ll_order.setVisibility(View.GONE);
        ll_stay.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.white));
        tvRight.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
        if (ordertype == 3) {
            tv_all_check.setVisibility(View.VISIBLE);
        }
        tvLeft.setTextColor(getResources().getColor(R.color.bg36));
        tvLeft.setBackgroundResource(0);
        typeId = 2;
        pageNumberStay = 1;
    }

    /**
     * Mirror of right() for the order tab: it restores the order filters, hides tv_all_check for
     * stock checks, and sets typeId 1 and page 1 without loading.
     */
    private void left() {
        rl_good.setVisibility(View.VISIBLE);
        tv_zdy.setVisibility(View.VISIBLE);
        ll_order.setVisibility(View.VISIBLE);
        ll_stay.setVisibility(View.GONE);
        tvLeft.setTextColor(getResources().getColor(R.color.white));
        tvLeft.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
        tvRight.setTextColor(getResources().getColor(R.color.bg36));
        tvRight.setBackgroundResource(0);
        typeId = 1;
        if (ordertype == 3) {
            tv_all_check.setVisibility(View.GONE);
        }
        pageNumber = 1;
    }

    /**
     * Marks permission 0 so that a later grant resumes here through onRequestPermissionsResult.
     * With camera access it opens GoodsAddSufaceViewActivity; otherwise it only requests the
     * permission.
     */
    private void camera() {
        permission = 0;
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            GoodsAddSufaceViewActivity.start(this, 1, 3);
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }
    }

    /**
     * Which action resumes after a runtime-permission grant: 0 resumes camera() and 5 resumes
     * printing. camera() and printprinters set it just before their checks.
     */
    int permission = 0;

    /**
     * Only request code 123 is handled. The loop finds the first denied permission, and any denial
     * stops here. For example, perms [CAMERA] with result GRANTED leaves res at -1, and with
     * permission 0 it calls camera() again, which now passes its check.
     */
    @Override
    public void onRequestPermissionsResult(int code, String[] perms, int[] grantResults) {
        super.onRequestPermissionsResult(code, perms, grantResults);
        if (code == 123) {
            int res = -1;
            for (int i = 0, len = perms.length; i < len; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
                res = i;
                break;
            }
            if (res != -1) {
                String permission = perms[res];
                return;
            }
            if (permission == 0) {
                camera();
            } else if (permission == 5) {
                // tbd picks which print request to resume, the same way printprinters chooses.
                if (tbd == 1) {
                    StickerPrint();
                } else {
                    OrderPrint();
                }
            }
        }
    }


    /**
     * Opens the new-order editor for the current ordertype once write storage is granted;
     * otherwise the permission is requested and the tap must be repeated. If no permission helper
     * exists yet, it asks the application to build one and stops if that still yields null. Each
     * type needs its own save permission.
     */
    public void add() {
        if (permisstionsUtils == null) {
            MyApplication.getInstance().setPermisstionsUtils();
            permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
            if (permisstionsUtils == null) {
                return;
            }
        }
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (ordertype == 1) {
                if (permisstionsUtils.getPermissions("sellorder_save")) {
                    // The per-user ordershow setting picks the sales editor. 0 opens
                    // SaleOrderNewActivity; any other value, or no stored value (default 1), opens
                    // SaleOrderPicActivity. Info and LSOrderGet use the same rule.
                    if (ToolFile.getInt(phone + "ordershow", 1) == 0) {
                        SaleOrderNewActivity.start(this, null, 2);
                    } else {
                        SaleOrderPicActivity.start(this, null, 2);
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            } else if (ordertype == 2) {
                if (permisstionsUtils.getPermissions("buyorder_save")) {
                    InventOrderPicActivity.start(this, null, 1);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            } else if (ordertype == 3) {
                if (permisstionsUtils.getPermissions("checkorder_save")) {
                    InventOrderPicActivity.start(this, null, 5);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        } else {
            PermissionMUtil.requestMPermissionshow(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    /**
     * Opens the advanced search for the visible tab with the current filter object;
     * onActivityResult takes the replacement under request 1 or 2.
     */
    public void search() {
        if (typeId == 1) {
            BuySearchActivity.start(this, searchBean, 1);
        } else if (typeId == 2) {
            SearchStayListActivty.start(this, staySearch, 2);
        }
    }

    /**
     * Only RESULT_OK results are used. Each request code belongs to one picker or screen. Most
     * cases replace part of a filter, rewind that tab's page and reload at once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BaseActivity activity = this.activity;
        if (resultCode == BaseActivity.RESULT_OK) {
            ArrayList<SearchItemBean> lctds;
            switch (requestCode) {
                case 1:
                    typeId = 1;
                    pageNumber = 1;
                    // Case 1 replaces the whole order filter with the returned one, then mirrors
                    // its product list in the cet_text label.
                    searchBean = (SearchBean) data.getSerializableExtra("bean");
                    lctds = searchBean.getPguids();
                    if (lctds != null && lctds.size() != 0) {
                        iv_del.setVisibility(View.VISIBLE);
                        SearchItemBean bean = lctds.get(0);
                        String name;
                        // The label uses the first product only: its name, plus "/" and the phone
                        // when a phone is present, then " 等". For example, the name Shirt without
                        // a phone gives "Shirt 等".
                        if (bean.getPhone() != null && !bean.getPhone().equals("")) {
                            name = bean.getName() + "/" + bean.getPhone();
                        } else {
                            name = bean.getName();
                        }
                        cet_text.setText(name + " 等");
                    } else {
                        cet_text.setText("");
                        iv_del.setVisibility(View.GONE);
                    }
                    initData(true);
                    break;
                case 2:
                    pageNumberStay = 1;
                    typeId = 2;
                    staySearch = (StaySearch) data.getSerializableExtra("staySearch");
                    initData(true);
                    break;
                case 3:
                    pageNumber = 1;
                    initData(true);
                    break;
                case 16:
                    // The column config changed, so show() reapplies header visibility and hands
                    // the new config to buyAdapter, and the rows are then redrawn.
                    show();
                    buyAdapter.notifyDataSetChanged();
                    break;
                case 18:
                    lctds = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setClientguids(lctds);
                    pageNumber = 1;
                    initData(true);
                    break;
                case 19:
                    String key = data.getStringExtra("name");
                    staySearch.setKey(key);
                    pageNumberStay = 1;
                    typeId = 2;
                    initData(true);
                    break;
                case 20:
                    lctds = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setPguids(lctds);
                    if (lctds == null || lctds.size() == 0) {
                        cet_text.setText("");
                        iv_del.setVisibility(View.GONE);
                    } else {
                        iv_del.setVisibility(View.VISIBLE);
                        SearchItemBean bean = lctds.get(0);
                        String name;
                        if (bean.getPhone() != null && !bean.getPhone().equals("")) {
                            name = bean.getName() + "/" + bean.getPhone();
                        } else {
                            name = bean.getName();
                        }
                        cet_text.setText(name + " 等");
                    }
                    pageNumber = 1;
                    initData(true);
                    break;
                // Result from CheckMergeActivity, started from tv_all_check; it reloads the drafts
                // tab from page 1.
                case 60:
                    pageNumberStay = 1;
                    typeId = 2;
                    initData(true);
                    break;
            }
        }
    }

    /**
     * The swipe callback keeps the spinner on and calls refresh() 30 ms later through the layout's
     * handler. refresh() then turns the spinner off and queues the load; the ProgressSubscriber is
     * also given sw_layout.
     */
    private void setListener() {
        if (sw_layout != null) {
            sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    sw_layout.setRefreshing(true);
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refresh();
                        }
                    }, 30);
                }
            });
        }
    }


    /**
     * Applies the saved column config for this ordertype. It is read from the cache under
     * configsget24 (sales), configsget23 (purchase) or configsget25 (other types), and its
     * configjson is parsed into ConfigsBean entries. Each header column is shown only when
     * ToolString.index finds its field key, meaning a result other than -1.
     */
    private void show() {
        int intent = ordertype == 1 ? 24 : (ordertype == 2 ? 23 : 25);
        String strInfo = ToolFile.getString(intent == 24 ? "configsget24" : (intent == 23 ? "configsget23" : "configsget25"));
        Configsget info = ToolGson.getInstance().jsonToBean(strInfo, Configsget.class);
        ArrayList<ConfigsBean> temp = null;
        if (info != null) {
            String s = info.getConfigjson();
            temp = ToolGson.getInstance().jsonToList(s, ConfigsBean.class);
        }
        boolean shopshow = ToolString.getInstance().ShowShop();
        // The shop column is hidden when ShowShop() is true and also when the config lacks sname;
        // it shows only with the flag false and the key present.
        tv_shop.setVisibility((shopshow || ToolString.getInstance().index(temp, "sname") == -1) ? View.GONE : View.VISIBLE);
        tv_quantity.setVisibility(ToolString.getInstance().index(temp, "totalquantity") == -1 ? View.GONE : View.VISIBLE);
        tv_paytype.setVisibility(ToolString.getInstance().index(temp, "paystate") == -1 ? View.GONE : View.VISIBLE);
        tv_recedetype.setVisibility(ToolString.getInstance().index(temp, "recedetype") == -1 ? View.GONE : View.VISIBLE);
        tv_checktype.setVisibility(ToolString.getInstance().index(temp, "isover") == -1 ? View.GONE : View.VISIBLE);
        // The delivery-state header follows the checktype key in the config.
        tv_delivetype.setVisibility(ToolString.getInstance().index(temp, "checktype") == -1 ? View.GONE : View.VISIBLE);
        tv_orderno.setVisibility(ToolString.getInstance().index(temp, "orderno") == -1 ? View.GONE : View.VISIBLE);
        tv_actamount.setVisibility(ToolString.getInstance().index(temp, "actamount") == -1 ? View.GONE : View.VISIBLE);
        if (buyAdapter != null) {
            buyAdapter.setZdyDates(temp);
        }

    }


    public boolean isComplete = false;

    /**
     * Gate before every list load. Inside BuyListFragment it loads only while that parent's page
     * index is 1, inside StoreFragment only at 0, and under any other parent every time. A skipped
     * call leaves the page counters as they were.
     */
    private void initData(boolean b) {
        if (searchBean == null) {
            bean();
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof BuyListFragment) {
            BuyListFragment fragment = (BuyListFragment) parentFragment;
            if (fragment.getPos() != 1) {
                return;
            }
            load();
        } else if (parentFragment instanceof StoreFragment) {
            StoreFragment storeFragment = (StoreFragment) parentFragment;
            if (storeFragment.getPos() != 0) {
                return;
            }
            load();
        } else {
            load();
        }
    }

    /**
     * Does nothing when there is no permission helper or no view permission for this ordertype. On
     * the order tab it sets page and size 20 on searchBean and rebuilds orderListPost through
     * getOrderPost(0). On the drafts tab it attaches the drafts list on page 1 and calls ListKey.
     */
    private void load() {
        if (permisstionsUtils == null) {
            return;
        }
        if (!permisstionsUtils.getPermissions("sellorder_view") && ordertype == 1) {
            return;
        }
        if (!permisstionsUtils.getPermissions("buyorder_view") && ordertype == 2) {
            return;
        }
        if (!permisstionsUtils.getPermissions("checkorder_view") && ordertype == 3) {
            return;
        }
        if (typeId == 1) {
            searchBean.setPageindex(pageNumber);
            searchBean.setPagesize(20);
            orderListPost = getOrderPost(0);
            if (pageNumber == 1) {
                orderListPost.setOpttime("");
                if (rl_list != null) {
                    // Setting the adapter on page 1 is how the list switches tabs; later pages
                    // keep the adapter already attached.
                    rl_list.setLayoutManager(linearLayoutManager);
                    rl_list.setAdapter(buyAdapter);
                }
                boolean shopshow = ToolString.getInstance().ShowShop();
                if (buyAdapter != null) {
                    buyAdapter.setShowShop(shopshow);
                    buyAdapter.setOrdertype(orderListPost.getOrdertype());
                }
            } else {
                // Later pages are keyed by time as well as index. The last row's ordertime,
                // converted by geTime, goes into opttime, so this step relies on earlier pages
                // having filled buyAdapter.
                List<OrderList> ols = buyAdapter.getData();
                OrderList orderList = ols.get(ols.size() - 1);
                String optime = orderList.getOrdertime();
                String opttime = ToolString.getInstance().geTime(optime);
                orderListPost.setOpttime(opttime);
            }
            OrderListModel();
        } else if (typeId == 2) {
            if (rl_list != null && pageNumberStay == 1) {
                rl_list.setLayoutManager(linearLayoutManagerStay);
                rl_list.setAdapter(stayListAdapter);
            }
            ListKey();
        }
    }

    /**
     * Ends the drafts request, which shares rl_list and sw_layout, then sends the order-list
     * request and keeps its subscriber. Most requests here share the same reply handling: code 0
     * is success, 1011 sets netType and runs ToolLogin with callBack so the call can be replayed
     * after login, and any other code shows the server message.
     */
    private void OrderListModel() {
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }
        subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderListBack>>() {
            @Override
            public void onNext(GlobalResponse<OrderListBack> response) {
                if (response.code == 1011) {
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code == 0) {
                    show(response);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, sw_layout, api2 + "report_v1/OrderList");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderList(orderListPost).map(new HttpResultFuncAll<>()), subscriber);
    }


    /**
     * Drafts counterpart of OrderListModel. It ends the order request and builds an OrderUpPost
     * from staySearch, with pageNumberStay and a fixed page size of 20.
     */
    private void ListKey() {
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        orderUpProsubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderUpList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderUpList>> response) {
                if (response.code == 1011) {
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code == 0) {
                    showStay(response);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, sw_layout, api2 + "OrderUp/List");
        OrderUpPost pust = new OrderUpPost();
        pust.ordertype = ordertype;
        pust.isauto = staySearch.isIsauto();
        pust.bdate = staySearch.getBdate();
        pust.edate = staySearch.getEdate();
        pust.key = staySearch.getKey();
        pust.pageindex = pageNumberStay;
        pust.pagesize = 20;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).List_V1(pust).
                map(new HttpResultFuncAll<>()), orderUpProsubscriber);
    }

    /**
     * Page 1 records the server total and refreshes the permission flags. A non-empty page
     * replaces the rows on page 1 and is appended on later pages. An empty page 1 shows an empty
     * list, and any empty page ends load-more.
     */
    private void showStay(GlobalResponse<ArrayList<OrderUpList>> response) {
        if (pageNumberStay == 1) {
            totalcountstay = response.totalcount;
            product_costprice = permisstionsUtils.getPermissions("product_costprice");
            if (stayListAdapter != null) {
                boolean supply_view = permisstionsUtils.getPermissions("supply_view");
                stayListAdapter.setSupply_view(supply_view);
                stayListAdapter.setProduct_costprice(product_costprice);
            }
        }
        List<OrderUpList> upLists = response.data;
        if (upLists != null && upLists.size() != 0) {
            if (pageNumberStay == 1) {
                sw_layout.setRefreshing(false);
                stayListAdapter.setNewData(upLists);
            } else {
                stayListAdapter.addData(upLists);
                stayListAdapter.loadMoreComplete();
            }
        } else {
            if (pageNumberStay == 1) {
                upLists = new ArrayList<>();
                sw_layout.setRefreshing(false);
                stayListAdapter.setNewData(upLists);
            }
            stayListAdapter.loadMoreEnd();
        }
    }

    /**
     * Order-list counterpart of showStay. On page 1, totalcount comes from the summary, falling
     * back to a new SummaryBean when the server sends none.
     */
    private void show(GlobalResponse<OrderListBack> response) {
        OrderListBack orderListBack = response.data;
        List<OrderList> lists = orderListBack.getDetails();
        if (pageNumber == 1) {
            OrderListBack.SummaryBean summary = orderListBack.getSummary();
            if (summary == null) {
                summary = new OrderListBack.SummaryBean();
            }
            totalcount = summary.getTotalcount();
            product_costprice = permisstionsUtils.getPermissions("product_costprice");
            if (buyAdapter != null) {
                boolean supply_view = permisstionsUtils.getPermissions("supply_view");
                buyAdapter.setSupply_view(supply_view);
                buyAdapter.setProduct_costprice(product_costprice);
            }
        }
        if (lists != null && lists.size() != 0) {
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                buyAdapter.setNewData(lists);
            } else {
                buyAdapter.addData(lists);
                buyAdapter.loadMoreComplete();
            }
        } else {
            if (pageNumber == 1) {
                lists = new ArrayList<>();
                sw_layout.setRefreshing(false);
                buyAdapter.setNewData(lists);
            }
            buyAdapter.loadMoreEnd();
        }
    }

    /**
     * Copies every searchBean filter into the shared orderListPost, turning item lists into the
     * string arrays the API takes through ToolString. type 0 keeps the ordertype; any other type
     * adds 10, so sales 1 becomes 11 and purchase 2 becomes 12. Page index and size must be set on
     * searchBean before the call.
     */
    private OrderReportPost getOrderPost(int type) {
        if (orderListPost == null) {
            orderListPost = new OrderReportPost();
        }
        int ordertype = type == 0 ? searchBean.getOrdertype() : searchBean.getOrdertype() + 10;
        orderListPost.setOrdertype(ordertype);
        orderListPost.setPrintstate(searchBean.getPrintstate());
        orderListPost.setBdate(searchBean.getBdate());
        orderListPost.setEdate(searchBean.getEdate());
        orderListPost.setPageindex(searchBean.getPageindex());
        orderListPost.setPagesize(searchBean.getPagesize());
        orderListPost.setPaystate(searchBean.getPaystate());
        orderListPost.setReturnstate(searchBean.getReturnstate());
        orderListPost.setOverstate(searchBean.getOverstate());
        orderListPost.setMobiles(ToolString.getInstance().getArrayString(searchBean.getMobiles()));
        orderListPost.setSalemobiles(ToolString.getInstance().getArrayString(searchBean.getSalemobiles()));

        orderListPost.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        orderListPost.setClientguids(ToolString.getInstance().getArrayString(searchBean.getClientguids()));
        orderListPost.setOrderno(searchBean.getOrderno());
        orderListPost.setSupplierguids(ToolString.getInstance().getArrayString(searchBean.getSupplierguids()));

        orderListPost.setPguids(ToolString.getInstance().getArrayStringPguid(searchBean.getPguids()));
        orderListPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderListPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderListPost.setPropertys(searchBean.getPropertys());
        orderListPost.setDeliverstate(searchBean.getDeliverstate());
        return orderListPost;
    }

    /**
     * Load-more step: advances only the current tab's page and loads it, and the reply handler
     * appends because the page is above 1.
     */
    private void loadData() {
        if (typeId == 1) {
            pageNumber++;
        } else if (typeId == 2) {
            pageNumberStay++;
        }
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Draft row tap. It ends the list requests and stores the draft id for Info() and its login
     * replay. It then opens the draft once write storage is granted; otherwise the permission is
     * requested and the tap must be repeated.
     */
    @Override
    public void onItemClick(View view, OrderUpList item) {
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        if (item != null) {
            orderUpListId = item.getId();
            if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Info();
            } else {
                PermissionMUtil.requestMPermissionshow(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }
        }
    }

    /**
     * Draft id shared by Info(), Delete() and their login replays; each item tap or delete
     * overwrites it.
     */
    private int orderUpListId = 0;

    /**
     * Loads the draft from OrderUp/Info, checking the per-type save permission, and caches it with
     * ToolFile before opening the editor with the draft id. Purchase clears the RK entry and
     * writes order and order2. Stock check clears PD and writes only order. Sales clears XS,
     * writes both entries and picks the editor by ordershow.
     */
    private void Info() {
        ToolPermisstionsUtils permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
        if (permisstionsUtils == null) {
            permisstionsUtils = ToolPermisstionsUtils.getInstance();
        }
        if (ordertype == 2) {
            if (permisstionsUtils.getPermissions("buyorder_save")) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Info(orderUpListId + "", true).
                        map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> response) {
                        if (response.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (response.code == 0) {
                            ToolFile.writeFile(phone + "RK", "");
                            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(response.data));
                            ToolFile.writeFile(phone + "order2", ToolGson.getInstance().toJson(response.data));
                            InventOrderPicActivity.start(activity, 4, orderUpListId);
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2 + "OrderUp/Info"));
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        } else if (ordertype == 3) {
            if (permisstionsUtils.getPermissions("checkorder_save")) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Info(orderUpListId + "", true).
                        map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> response) {
                        if (response.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (response.code == 0) {
                            ToolFile.writeFile(phone + "PD", "");
                            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(response.data));
                            InventOrderPicActivity.start(activity, 5, orderUpListId);
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2 + "OrderUp/Info"));
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        } else if (ordertype == 1) {
            if (permisstionsUtils.getPermissions("sellorder_save")) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Info(orderUpListId + "", true).
                                map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                            @Override
                            public void onNext(GlobalResponse<InventoryDate> response) {
                                if (response.code == 1011) {
                                    netType = 1;
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                    toolLogin.jump(loginPost, 0);
                                } else if (response.code == 0) {
                                    ToolFile.writeFile(phone + "XS", "");
                                    String s = ToolGson.getInstance().toJson(response.data);
                                    ToolFile.writeFile(phone + "order", s);
                                    ToolFile.writeFile(phone + "order2", s);
                                    if (ToolFile.getInt(phone + "ordershow", 1) == 0) {
                                        SaleOrderNewActivity.start(activity, 3, orderUpListId);
                                    } else {
                                        SaleOrderPicActivity.start(activity, 3, orderUpListId);
                                    }
                                } else {
                                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                                }
                            }
                        }, activity, true, api2 + "OrderUp/Info"));
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }

    }

    /**
     * Only sales and purchase drafts are deleted from here, each behind its save permission.
     * Stock-check drafts fall through with no message.
     */
    @Override
    public void onDelClick(View view, OrderUpList item) {
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        ToolPermisstionsUtils permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
        if (permisstionsUtils == null) {
            permisstionsUtils = ToolPermisstionsUtils.getInstance();
        }
        if (item != null) {
            if (ordertype == 1) {
                if (permisstionsUtils.getPermissions("sellorder_save")) {
                    del(item);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            } else if (ordertype == 2) {
                if (permisstionsUtils.getPermissions("buyorder_save")) {
                    del(item);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        }
    }

    /**
     * Records the id before asking, so Delete() and its login replay act on this row; only the
     * confirm button deletes.
     */
    private void del(OrderUpList item) {
        orderUpListId = item.getId();
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("是否删除?").setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                Delete();
            }
        });
        dialog.show();
    }

    /**
     * On success it rewinds the drafts page and reloads. typeId is left unchanged, since delete
     * taps come from the drafts list.
     */
    private void Delete() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Delete(orderUpListId + "").
                map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code == 0) {
                    pageNumberStay = 1;
                    initData(true);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "orderup/delete"));
    }

    /**
     * Opens the detail screen for a finished order after its per-type view permission, passing the
     * order's oguid and row id.
     */
    @Override
    public void onViewBuyClick(View view, OrderList item) {
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        if (item != null) {
            ToolPermisstionsUtils permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
            if (permisstionsUtils == null) {
                permisstionsUtils = ToolPermisstionsUtils.getInstance();
            }
            if (ordertype == 1) {
                if (permisstionsUtils.getPermissions("sellorder_view")) {
                    InInventoryBuyActivity.start(activity, ordertype, item.getOguid(), null, item.getId(), 0, 3);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            } else if (ordertype == 2) {
                if (permisstionsUtils.getPermissions("buyorder_view")) {
                    InInventoryBuyActivity.start(activity, ordertype, item.getOguid(), null, item.getId(), 0, 3);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            } else if (ordertype == 3) {
                if (permisstionsUtils.getPermissions("checkorder_view")) {
                    InInventoryBuyActivity.start(activity, ordertype, item.getOguid(), null, item.getId(), 0, 3);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        }
    }

    @Override
    public void onViewMoreClick(View view, OrderList item) {
        showOrder(view, item);
    }

    /**
     * Popup option lists, built on first use and then cached; deliverType keeps the labels of the
     * ordertype current when it was first built.
     */
    private ArrayList<GvDate> shops = null;
    private ArrayList<GvDate> paytypes = null;
    private ArrayList<GvDate> recedeTypes = null;
    private ArrayList<GvDate> deliverType;
    /**
     * Print request built in printprinters and sent by StickerPrint or OrderPrint, including after
     * a permission grant resumes printing.
     */
    private OrderPrint orderPrint;

    /**
     * Created in initView and passed to every popup; MyHandler lists the what codes it handles.
     */
    private MyHandler mMyHandler = null;


    /**
     * Builds the action menu for one order row from searchBean's ordertype, not the fragment's.
     * Types 1 and 2 get the full set, 11 and 12 get the two copies and a remark, and anything else
     * gets copy code 31 and a remark. Sales gets 12 entries and purchase 9. The popup opens 100 px
     * below the anchor's window position and reports the chosen code as what=70.
     */
    private void showOrder(View container, OrderList item) {
        int type = searchBean.getOrdertype();
        if (item != null) {
            // The row is kept in orderList because every later action, including login replays,
            // reads it from there.
            orderList = item;
        }
        Log.e("----", type + "========");
        mlist = new ArrayList<>();
        // Each entry holds a code, a label and an icon name; code() dispatches on the code.
        mlist.add(new GvDate(1, "打印", "icondy"));
        if (type == 1 || type == 2) {
            mlist.add(new GvDate(3, "撤销", "iconcx"));
            mlist.add(new GvDate(4, "复制(销售单)", "iconfzx"));
            mlist.add(new GvDate(6, "备注", "iconbz38"));
            if (type == 1) {
                mlist.add(new GvDate(30, "修改", "iconxgtb"));
                mlist.add(new GvDate(7, "分享", "iconfx"));
                mlist.add(new GvDate(8, "图片分享", "iconfx"));
            } else if (type == 2) {
                mlist.add(new GvDate(30, "修改", "iconxgtb"));
                mlist.add(new GvDate(7, "分享", "iconfx"));
            }
            if (type == 1) {
                mlist.add(new GvDate(12, "贴包单", "icondy"));
            }
            mlist.add(new GvDate(101, "标签打印", "iconbq"));
            if (type == 1) {
                mlist.add(new GvDate(109, "打印记录", "icondayinjilu"));
            }
            if (type == 1) {
                mlist.add(new GvDate(108, "发货", "iconfahuo"));
                mlist.add(new GvDate(23, "结束发货", "iconjieshufahuo"));
            } else if (type == 2) {
                mlist.add(new GvDate(108, "到货", "iconfahuo"));
                mlist.add(new GvDate(23, "结束到货", "iconjieshufahuo"));
            }
        } else if (type == 11 || type == 12) {
            mlist.add(new GvDate(4, "复制(销售单)", "iconfzx"));
            mlist.add(new GvDate(5, "复制(采购单)", "iconfzc"));
            mlist.add(new GvDate(6, "备注", "iconbz38"));
        } else {
            mlist.add(new GvDate(31, "复制", "iconfzx"));
            mlist.add(new GvDate(6, "备注", "iconbz38"));
        }
        int[] location = new int[2];
        container.getLocationInWindow(location);
        Log.e("-------", mlist.size() + "" + location[0] + "===" + location[1]);
        new PopStringGridview(activity, mlist, mMyHandler, 70).showAtLocation(container, Gravity.TOP, location[0], location[1] + 100);
    }

    /**
     * 1 while a package-sticker print is under way and 0 for a normal order print. start(),
     * printprinters and the permission resume read it.
     */
    private int tbd = 0;

    /**
     * Copy-type actions, each behind a save permission, map a menu code to an LSOrderGet type: 4→2
     * copies into a sale, 5→3 into a purchase, 14→4, 15→5, and 31→20. It is reached from code()
     * for codes that method does not handle itself, and from MyHandler what=15.
     */
    private void codeshow(int code) {
        switch (code) {
            case 4:
                if (permisstionsUtils.getPermissions("sellorder_save")) {
                    LSOrderGet(orderList.getOguid(), 2);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case 5:
                if (permisstionsUtils.getPermissions("buyorder_save")) {
                    LSOrderGet(orderList.getOguid(), 3);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case 14:
                if (permisstionsUtils.getPermissions("sellorder_save")) {
                    LSOrderGet(orderList.getOguid(), 4);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case 15:
                if (permisstionsUtils.getPermissions("buyorder_save")) {
                    LSOrderGet(orderList.getOguid(), 5);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case 31:
                if (permisstionsUtils.getPermissions("checkorder_save")) {
                    LSOrderGet(orderList.getOguid(), 20);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
        }
    }

    /**
     * Arguments of the last LSOrderGet call, kept so callBack can replay it after login.
     */
    String LSOrderGetoguid;
    int LSOrderGettype;

    /**
     * Fetches a full order by oguid from the per-user orderhost, then acts by type. Type 1 (from
     * 标签打印) opens OrderTempActivity, 2 and 3 copy into a sale or purchase, 4 and 5 open
     * ReserveOrderActivity, 8 shares a picture, 10 edits, 12 delivers, 15 shares, 20 copies a
     * stock check, and unknown types do nothing. Every type except 15 first refuses photo-created
     * orders.
     */
    private void LSOrderGet(String oguid, final int type) {
        this.LSOrderGetoguid = oguid;
        this.LSOrderGettype = type;
        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> response) {
                if (response.code == 1011) {
                    netType = 6;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code == 0) {
                    final InventoryDate bean = response.data;
                    boolean iscamera = false;
                    // photo-based orders carry a placeholder product guid in their first detail line
                    if (bean.getOrdertype() % 10 == 1) {
                        List<InventoryDateDetail> dls = bean.getDetails();
                        InventoryDateDetail detail = dls.get(0);
                        String pguid = detail.getPguid();
                        iscamera = pguid.equals("00000000-0000-0000-0000-000000000000");
                    }
                    switch (type) {
                        case 1:
                            if (iscamera) {
                                ToolDialog.dialogShow(activity, "拍照开单不允许其他操作");
                                return;
                            }
                            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(bean));
                            OrderTempActivity.start(activity);
                            break;
                        case 2:
                            if (iscamera) {
                                ToolDialog.dialogShow(activity, "拍照开单不允许其他操作");
                                return;
                            }
                            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(bean));
                            if (ToolFile.getInt(phone + "ordershow", 1) == 0) {
                                SaleOrderNewActivity.start(activity, 8, 0);
                            } else {
                                SaleOrderPicActivity.start(activity, 8, 0);
                            }
                            break;
                        case 3:
                            if (iscamera) {
                                ToolDialog.dialogShow(activity, "拍照开单不允许其他操作");
                                return;
                            }
                            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(bean));
                            InventOrderPicActivity.start(activity, 9, 0);
                            break;
                        case 4:
                            if (iscamera) {
                                ToolDialog.dialogShow(activity, "拍照开单不允许其他操作");
                                return;
                            }
                            // Clears the XD entry before writing order, following the same
                            // clear-then-write pattern Info() uses with its own keys; case 5 does
                            // the same with RD.
                            ToolFile.writeFile(phone + "XD", "");
                            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(bean));
                            ReserveOrderActivity.start(activity, 4, 0, 6);
                            break;
                        case 5:
                            if (iscamera) {
                                ToolDialog.dialogShow(activity, "拍照开单不允许其他操作");
                                return;
                            }
                            ToolFile.writeFile(phone + "RD", "");
                            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(bean));
                            ReserveOrderActivity.start(activity, 4, 0, 7);
                            break;
                        case 8:
                            if (iscamera) {
                                ToolDialog.dialogShow(activity, "拍照开单不允许其他操作");
                                return;
                            }
                            // Picture share first needs the WeChat app, through the shared wx_api,
                            // and then write storage; without storage it only requests the
                            // permission.
                            if (!Constants.wx_api.isWXAppInstalled()) {
                                ToolAlert.showShortToast("您还未安装微信客户端。");
                                return;
                            }
                            if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                SharePicActivity.start(activity, bean.getOrderid());
                            } else {
                                PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                            }
                            break;
                        case 10:
                            if (iscamera) {
                                ToolDialog.dialogShow(activity, "拍照开单不允许其他操作");
                                return;
                            }
                            // Edit is reached only after copychange() has taken the edit lock. The
                            // order is written to both orderchange and order before the editor
                            // opens in mode 15 (sales) or 16 (purchase).
                            if (ordertype == 1) {
                                ToolFile.writeFile(phone + "orderchange", ToolGson.getInstance().toJson(bean));
                                String strInfo = ToolGson.getInstance().toJson(bean);
                                ToolFile.writeFile(phone + "order", strInfo);
                                if (ToolFile.getInt(phone + "ordershow", 1) == 0) {
                                    SaleOrderNewActivity.start(activity, 15, 0);
                                } else {
                                    SaleOrderPicActivity.start(activity, 15, 0);
                                }
                            } else if (ordertype == 2) {
                                ToolFile.writeFile(phone + "orderchange", ToolGson.getInstance().toJson(bean));
                                String strInfo = ToolGson.getInstance().toJson(bean);
                                ToolFile.writeFile(phone + "order", strInfo);
                                InventOrderPicActivity.start(activity, 16, 0);
                            }
                            break;
                        case 12:
                            if (iscamera) {
                                ToolDialog.dialogShow(activity, "拍照开单不允许其他操作");
                                return;
                            }
                            String reserveguid = bean.getReserveguid();
                            // Delivery goes ahead only when the order has no reservation link:
                            // null, blank or the sentinel guid. The DeliverOrderActivity mode
                            // comes from the fragment's ordertype: 9 for sales (1 % 10 == 1) and
                            // 101 otherwise.
                            if (reserveguid == null || reserveguid.trim().equals("00000000-0000-0000-0000-000000000000")
                                    || reserveguid.trim().equals("")) {
                                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(bean));
                                DeliverOrderActivity.start(activity, 0, ordertype % 10 == 1 ? 9 : 101, "");
                            } else {
                                ToolDialog.dialogShow(activity, "销售订单转的销售单不能发货");
                            }
                            break;
                        case 15:
                            share(bean);
                            break;
                        case 20:
                            if (iscamera) {
                                ToolDialog.dialogShow(activity, "拍照开单不允许其他操作");
                                return;
                            }
                            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(bean));
                            InventOrderPicActivity.start(activity, 22, bean.getId());
                            break;
                        default:
                            break;
                    }

                } else {
                    ToolFile.getString(phone + "orderhost");
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, null, true, api2 + ToolFile.getString(phone + "orderhost") + "LSOrder/orderCguid");
        // The request also carries the per-user cguid. This ProgressSubscriber gets a null
        // context, unlike the list requests.
        String cguid = ToolFile.getString(phone + "cguid");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiServiceOrderInfo(ToolFile.getString(phone + "orderhost")).orderCguid(oguid, false, 3, cguid).
                        map(new HttpResultFuncAll<>()), subscriber);

    }


    private ArrayList<GvDate> mlist = null;
    private OrderList orderList = null;


    /**
     * Dispatches a menu code from the row popup and returns early while no row is selected. Codes
     * it does not list (4, 5, 14, 15) fall to codeshow. Print, edit and share go through further
     * requests before any screen appears.
     */
    private void code(int code) {
        if (orderList == null) {
            return;
        }
        if (code == 12) {
            printtb();
        } else if (code == 16) {
            // no action for this menu code
        } else if (code == 19) {
            StickerLogActivity.start(activity, orderList.getOguid());
        } else if (code == 20) {
            ReserveHistoryListActivity.start(activity, orderList.getOguid(), 1, ordertype);
        } else if (code == 1) {
            printorder();
        } else if (code == 3) {
            // Cancel exists for sales and purchase only, behind their cancel permissions; both
            // paths confirm in orderCancel before OrderCancel runs.
            if (ordertype == 1) {
                if (permisstionsUtils.getPermissions("sellorder_cancel")) {
                    orderCancel("确定撤销该单据?");
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            } else if (ordertype == 2) {
                if (permisstionsUtils.getPermissions("buyorder_cancel")) {
                    orderCancel("确定撤销该单据?");
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }

        } else if (code == 6) {
            RemarkActivity.start(activity, "", 4, orderList.getOguid(), 4);
        } else if (code == 30) {
            if (ordertype == 1) {
                if (permisstionsUtils.getPermissions("sellorder_edit")) {
                    copychange();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            } else if (ordertype == 2) {
                if (permisstionsUtils.getPermissions("buyorder_edit")) {
                    copychange();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        } else if (code == 101) {
            if (permisstionsUtils.getPermissions("product_labelprint")) {
                LSOrderGet(orderList.getOguid(), 1);
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        } else if (code == 102) {
            PromodifyInfoActivity.start(activity, orderList.getOguid());
        } else if (code == 103) {
            ExpressActivity.start(activity, orderList.getOguid());
        } else if (code == 7) {
            shareshow();
        } else if (code == 8) {
            if (permisstionsUtils.getPermissions("sellorder_share")) {
                LSOrderGet(orderList.getOguid(), 8);
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        } else if (code == 70) {
            Line();
        } else if (code == 31) {
            if (permisstionsUtils.getPermissions("checkorder_save")) {
                LSOrderGet(orderList.getOguid(), 20);
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        } else if (code == 23) {
            DelieverStopActivity.start(getActivity(), ordertype, orderList.getOguid(), orderList.getChecktype());
        } else if (code == 108) {
            // Delivery goes straight to LSOrderGet type 12, which checks the reservation link
            // before opening DeliverOrderActivity.
            LSOrderGet(orderList.getOguid(), 12);
        } else if (code == 109) {
            OrderPrintListActivity.start(activity, orderList.getOguid());
        } else {
            codeshow(code);
        }
    }

    /**
     * Takes the server edit lock for the order first. Only on success is the order fetched as
     * LSOrderGet type 10 and opened for editing.
     */
    private void copychange() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ordereditlock(orderList.getOguid(), ordertype).
                map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 11;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code == 0) {
                    LSOrderGet(orderList.getOguid(), 10);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "order/ordereditlock"));
    }

    /**
     * Tag of the request that last got a 1011 reply; callBack.back() switches on it to pick the
     * request to replay.
     */
    private int netType = 0;

    /**
     * Confirm dialog. The cancel button and the close image both just dismiss it; only confirm
     * calls OrderCancel.
     */
    private void orderCancel(String contentString) {
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText(contentString).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                OrderCancel();
            }
        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        }).setshow(true);
        dialog.show();
    }

    // re-runs the request that failed with an expired login once the login has been renewed
    private CallBack callBack = new CallBack() {


        // Replays use arguments kept in fields (orderUpListId, orderList, LSOrderGetoguid,
        // LSOrderGettype, orderPrint), so those must still describe the failed call when login
        // finishes.
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    Delete();
                    break;
                case 1:
                    Info();
                    break;
                case 2:
                    OrderListModel();
                    break;
                case 3:
                    ListKey();
                    break;
                case 6:
                    LSOrderGet(LSOrderGetoguid, LSOrderGettype);
                    break;
                case 7:
                    OrderCancel();
                    break;
                case 8:
                    GetWXQRCodeURL();
                    break;
                case 9:
                    StickerPrint();
                    break;
                case 10:
                    OrderPrint();
                    break;
                case 11:
                    copychange();
                    break;
            }
        }
    };

    /**
     * Cancels the selected order on the server and, on success, reloads the order tab from page 1.
     */
    private void OrderCancel() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderCancel(orderList.getOguid(), ordertype).
                map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 7;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code == 0) {
                    pageNumber = 1;
                    initData(true);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "order/OrderCancel_V1"));
    }

    /**
     * Package-sticker print, sales only, behind sellorder_print. It sets tbd to 1 so that start()
     * and printprinters take the sticker path.
     */
    private void printtb() {
        if (ordertype == 1) {
            if (permisstionsUtils.getPermissions("sellorder_print")) {
                tbd = 1;
                start();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }
    }

    /**
     * Normal print behind the per-type print permission. It resets tbd first, so a sticker flag
     * left from earlier cannot redirect it.
     */
    private void printorder() {
        tbd = 0;
        if (orderList == null) {
            return;
        }
        if (ordertype == 1) {
            if (permisstionsUtils.getPermissions("sellorder_print")) {
                start();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        } else if (ordertype == 2) {
            if (permisstionsUtils.getPermissions("buyorder_print")) {
                start();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        } else if (ordertype == 3) {
            if (permisstionsUtils.getPermissions("checkorder_print")) {
                start();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }
    }

    /**
     * Picks the ToolPrint mode. Non-sales orders use type 1 with no data, and sales stickers use
     * printsticker(). Sales orders first fetch a WeChat QR URL when printorder() is 2 and pass it
     * as data with type 2; otherwise they use type 1.
     */
    private void start() {
        if (ordertype != 1) {
            show(1, null);
        } else {
            if (tbd == 1) {
                show(ToolString.getInstance().printsticker(), null);
            } else {
                if (ToolString.getInstance().printorder() == 2) {
                    GetWXQRCodeURL();
                } else {
                    show(1, null);
                }
            }

        }
    }

    /**
     * Fetches the QR URL for the order and passes it to show(2, url); other failures show the
     * server message.
     */
    private void GetWXQRCodeURL() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).GetWXQRCodeURL(orderList.getOguid()).
                map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> response) {
                if (response.code == 1011) {
                    netType = 8;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code == 0) {
                    show(2, response.data);
                } else {
                    orderList.getClientname();
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "order/GetWXQRCodeURL "));
    }


    /**
     * ToolPrint singleton captured in show(int, String), so the print replies can pass their
     * PrintBack lists to Print.
     */
    private ToolPrint toolPrint = null;

    /**
     * Starts ToolPrint in the given mode, and its callbacks drive the rest. share checks
     * sellorder_share. printprinters builds orderPrint from orderList and the chosen printers and
     * makes sure location (and, on Android 12 and later, Bluetooth connect and scan) is granted.
     * It then sends StickerPrint or OrderPrint according to tbd, and back dismisses the progress
     * dialog.
     */
    private void show(int type, String data) {
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(getActivity());
        toolPrint.start(new PrintInteface() {
            @Override
            public void prinyType(boolean isprint) {

            }

            @Override
            public void faile() {

            }

            @Override
            public void sucess() {

            }

            @Override
            public void share(String source) {
                if (ordertype == 1) {
                    if (permisstionsUtils.getPermissions("sellorder_share")) {
                        sharepermission();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                }
            }

            @Override
            public void printprinters(List<String> source) {
                orderPrint = new OrderPrint();
                orderPrint.setOguid(orderList.getOguid());
                orderPrint.setPrintsource("1");
                orderPrint.setPrinters(source);
                orderPrint.setOrdertype(ordertype);
                boolean location = PermissionMUtil.checkMPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
                boolean ACCESS_FINE_LOCATION = PermissionMUtil.checkMPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);

                // Set before the checks so that, if permissions are requested below,
                // onRequestPermissionsResult resumes the print with this orderPrint.
                permission = 5;
                orderPrint.sguid = orderList.sguid;

                Log.e("----------SDK_INT-", Build.VERSION.SDK_INT + "");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    boolean BLUETOOTH_CONNECT = PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_CONNECT);
                    boolean BLUETOOTH_SCAN = PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_SCAN);
                    boolean BLUETOOTH_ADVERTISE = PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_ADVERTISE);
                    Log.e("-----------", BLUETOOTH_CONNECT + "=====" + BLUETOOTH_SCAN + "====" + BLUETOOTH_ADVERTISE);
                    // The request also asks for BLUETOOTH_ADVERTISE, but only location and
                    // Bluetooth connect and scan decide whether printing goes ahead.
                    if (!(ACCESS_FINE_LOCATION && location && BLUETOOTH_CONNECT && BLUETOOTH_SCAN)) {
                        PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE"});

                        return;
                    }
                } else {
                    if (!(ACCESS_FINE_LOCATION && location)) {
                        PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
                        return;
                    }
                }

                if (tbd == 1) {
                    StickerPrint();
                } else {
                    OrderPrint();
                }
            }

            @Override
            public void back() {
                if (activity != null) {
                    activity.dismissProgressDialog();
                }
            }
        }, type, data);
    }

    /**
     * Sends orderPrint to the sticker endpoint on the application's API2 base and passes the
     * returned PrintBack list to ToolPrint. tbd returns to 0 on success and on error; a 1011 reply
     * leaves it for the replay.
     */
    private void StickerPrint() {
        orderPrint.sguid = orderList.sguid;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).StickerPrint(orderPrint).
                map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                if (response.code == 1011) {
                    netType = 9;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code == 0) {
                    ArrayList<PrintBack> lists = response.data;
                    if (toolPrint != null) {
                        toolPrint.Print(lists);
                    }
                    tbd = 0;
                } else {
                    tbd = 0;
                    if (activity != null) {
                        activity.dismissProgressDialog();
                    }
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, null, true, api2 + "Print_V5/StickerPrint"));
    }

    /**
     * Same flow for a normal order print, without touching tbd.
     */
    private void OrderPrint() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).OrderPrint(orderPrint).
                map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                if (response.code == 1011) {
                    netType = 10;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code == 0) {
                    ArrayList<PrintBack> lists = response.data;
                    if (toolPrint != null) {
                        toolPrint.Print(lists);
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


    /**
     * Opens LinePathViewActivity with request 70 once write storage is granted; otherwise it only
     * requests the permission.
     */
    private void Line() {
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            LinePathViewActivity.start(activity, 70);
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    /**
     * Share entry from the menu: sales needs sellorder_share and purchase needs buyorder_share;
     * other types do nothing.
     */
    private void shareshow() {
        if (ordertype == 1) {
            if (permisstionsUtils.getPermissions("sellorder_share")) {
                sharepermission();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        } else if (ordertype == 2) {
            if (permisstionsUtils.getPermissions("buyorder_share")) {
                sharepermission();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }
    }

    /**
     * Needs both write storage and phone-state access. If either is missing, both are requested
     * and share() is not called.
     */
    private void sharepermission() {
        boolean write = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean read = PermissionMUtil.checkMPermission(activity, Manifest.permission.READ_PHONE_STATE);
        if (write && read) {
            share();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE});
        }
    }


    /**
     * Requires the WeChat app, then fetches the order as LSOrderGet type 15, which hands it to
     * share(InventoryDate).
     */
    private void share() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        LSOrderGet(orderList.getOguid(), 15);
    }

    /**
     * Registers the share on the server with a ShareSave holding the API host, the sharer's phone
     * and name, cguid and a JSON entity naming the order. isunfinishquantity is true for any
     * nonzero unfinished quantity. The returned guid goes to shareorder; a 1011 reply here only
     * shows the message.
     */
    private void share(InventoryDate orderx) {
        String uname = ToolFile.getString(phone + "uname");
        ShareSave shareSave = new ShareSave();
        shareSave.setSharetype(1);
        shareSave.setHost(api2);
        shareSave.setSharemobile(phone);
        shareSave.setSharename(uname);
        ShareSave.ShareSaveEntity entity = new ShareSave.ShareSaveEntity();
        entity.setOrderid(orderList.getOguid());
        entity.setOguid(orderList.getOguid());
        entity.isunfinishquantity = (orderx.getUnfinishquantity() == 0 ? false : true);
        entity.setOrdertype(ordertype);
        String cguid = ToolFile.getString(phone + "cguid");
        shareSave.setShareparam(ToolGson.getInstance().toJson(entity));
        shareSave.setCguid(cguid);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave).
                map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> response) {
                if (response.code == 0) {
                    shareorder(orderx, response.data);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "LoginService/sharesave"));
    }

    /**
     * Sales orders are first rendered into a bitmap, then shared with the page path carrying the
     * share guid and a title built from the client and 销售单. Purchases are shared without a
     * picture, with a title built from cname, the client and 采购单.
     */
    private void shareorder(InventoryDate inventoryDate, final String guid) {
        String cname = ToolFile.getString(phone + "cname");
        inventoryDate.setCname(cname);
        final String name = ordertype == 1 ? "销售单" : "采购单";
        if (ordertype == 1) {
            ToolBitmap.getNewBitMap(activity, inventoryDate, name, new ShareBitmap() {
                @Override
                public void back(Bitmap bitmap) {
                    ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid=" + guid, "「 " + inventoryDate.getClientname() + " 」 " + name, "单据号：" + inventoryDate.getOrderno(), bitmap);
                }
            });
        } else {
            ToolShare.getInstance().showShareDemoNoPic("/pages/orderdetail/orderdetail?shareguid=" + guid, "「" + cname + "」 " + inventoryDate.getClientname() + "的" + name, "单据号：" + inventoryDate.getOrderno());
        }
    }


    /**
     * Routes popup picks by what. 2 sets paystate, 3 returnstate, 4 overstate, 5 shops and 16
     * deliverstate; each rewinds the order tab and reloads. 15 and 70 carry an Integer menu code
     * for codeshow or code. dispatchMessage is overridden, but super still runs first.
     */
    private class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 2:
                    GvDate gvDate = (GvDate) msg.obj;
                    pageNumber = 1;
                    searchBean.setPaystate(gvDate.getNum());
                    initData(true);
                    break;
                case 3:
                    GvDate gvDate1 = (GvDate) msg.obj;
                    pageNumber = 1;
                    searchBean.setReturnstate(gvDate1.getNum());
                    initData(true);
                    break;
                case 4:
                    GvDate gvDate2 = (GvDate) msg.obj;
                    pageNumber = 1;
                    searchBean.setOverstate(gvDate2.getNum());
                    initData(true);
                    break;
                case 5:
                    GvDate gvDate3 = (GvDate) msg.obj;
                    pageNumber = 1;
                    ArrayList<SearchItemBean> glstBeen = new ArrayList<>();
                    // The 全部 entry carries the sentinel guid set in onshopClick, which leaves the
                    // shop list empty; any other pick filters to that single shop.
                    if (!gvDate3.getImg().equals("00000000-0000-0000-0000-000000000000"))
                        glstBeen.add(new SearchItemBean(gvDate3.getImg(), gvDate3.getName()));
                    searchBean.setShops(glstBeen);
                    initData(true);
                    break;
                case 15:
                    if (msg.obj != null) {
                        int code = (Integer) msg.obj;
                        codeshow(code);
                    }
                    break;
                case 16:
                    GvDate gvDate4 = (GvDate) msg.obj;
                    pageNumber = 1;
                    searchBean.setDeliverstate(gvDate4.getNum());
                    initData(true);
                    break;
                case 70:
                    if (msg.obj != null) {
                        int code = (Integer) msg.obj;
                        code(code);
                    }
                    break;
            }
        }
    }

}
