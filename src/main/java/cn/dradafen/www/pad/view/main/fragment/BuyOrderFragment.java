/*
 * Shows either sales orders (ordertype 6) or purchase orders (ordertype 7) in two tabs that share
 * one RecyclerView. The order tab (typeId 1) is filtered by a SearchBean, and the
 * pending-adjustment tab (typeId 2) by bdate, edate and isauto; both are paged 20 rows at a time.
 * Filter widgets, popups, picker results and EventBus events all change this shared state and then
 * call initData and load. load sends the request for the current tab and cancels the other tab's
 * request. A row's more-menu passes an id through MyHandler to code(), which starts printing,
 * editing, order generation, remarks, sharing or history. Every request treats code 1011 as an
 * expired login and records netType, so callBack can replay that request after ToolLogin signs in
 * again.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.customer.SelectCSPActivity;
import cn.dradafen.www.pad.view.main.MainActivity;
import cn.dradafen.www.pad.view.main.ZdyLbActivity;
import cn.dradafen.www.pad.view.main.adapter.OrderBuyRecyclerAdapter;
import cn.dradafen.www.pad.view.main.adapter.StayRecyclerAdapter;
import cn.dradafen.www.pad.view.order.InInventoryBuyActivity;
import cn.dradafen.www.pad.view.order.InventOrderPicActivity;
import cn.dradafen.www.pad.view.order.RemarkActivity;
import cn.dradafen.www.pad.view.order.ReserveHistoryListActivity;
import cn.dradafen.www.pad.view.order.ReserveOrderActivity;
import cn.dradafen.www.pad.view.order.SaleOrderNewActivity;
import cn.dradafen.www.pad.view.order.SaleOrderPicActivity;
import cn.dradafen.www.pad.view.search.OrderSearchActivty;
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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.Configsget;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderList;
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
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 销售订单、采购订单
 */
public class BuyOrderFragment extends BaseFragmentV4 implements OrderBuyRecyclerAdapter.IOnItemClickListener, StayRecyclerAdapter.IOnItemClickListener {

    /**
     * One list view for both tabs; load() attaches the layout manager and adapter of whichever tab
     * typeId selects.
     */
    @BindView(R.id.rl_view)
    RecyclerView rl_list;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_custmer)
    TextView tv_custmer;//会员
    /**
     * Host activity cast in initView; used as the context for dialogs, popups and every screen
     * this fragment starts.
     */
    private BaseActivity activity;
    /**
     * Date range sent only with the pending-list request (OrderUpPost); set by the request-code-2
     * result and cleared in destroy. The order tab reads its dates from searchBean instead.
     */
    private String bdate;
    private String edate;
    /**
     * One layout manager per adapter, created in adpterBuy and adpterStay, so a tab switch
     * reattaches the manager that belongs to that tab's adapter.
     */
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager linearLayoutManagerStay;
    private OrderBuyRecyclerAdapter buyAdapter;
    private StayRecyclerAdapter stayListAdapter;
    /**
     * 1-based page index of the order tab. Filter changes reset it to 1 and loadData increments
     * it; show(response) replaces rows on page 1 and appends on later pages.
     */
    private int pageNumber = 1;
    /**
     * Same paging counter for the pending tab, read by load() and showStay().
     */
    private int pageNumberStay = 1;
    /**
     * Row total the server reports on the pending tab's first page; load-more stops once
     * stayListAdapter holds this many rows.
     */
    private int totalcountstay = 0;
    /**
     * Set true by pull-to-refresh and false whenever either adapter fires load-more.
     */
    private boolean isRefresh = true;
    @BindView(R.id.cet_text)
    TextView cet_text;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    /**
     * Current order-tab filter. bean() creates it when null, a request-1 result replaces it whole,
     * and getOrderPost copies it into orderReportPost before each order request.
     */
    private SearchBean searchBean;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    @BindView(R.id.ll_stay)
    LinearLayout ll_stay;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.iv_search)
    LinearLayout iv_search;

    @BindView(R.id.iv_add)
    LinearLayout iv_add;


    @BindView(R.id.tv_shop)
    TextView tv_shop;


    @BindView(R.id.tv_quantity)
    TextView tv_quantity;

    @BindView(R.id.tv_unfinishquantity)
    TextView tv_unfinishquantity;


    @BindView(R.id.tv_actamount)
    TextView tv_actamount;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_orderno_buy)
    TextView tv_orderno_buy;

    @BindView(R.id.rl_good)
    RelativeLayout rl_good;
    @BindView(R.id.tv_custmer1)
    TextView tv_custmer1;


    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.ll_back)
    ImageView llBack;

    /**
     * Replaced in initView by the "ordertype" argument; it picks labels, permission keys and which
     * screens the menu actions open.
     */
    private int ordertype = 6;//6 销售订单  7 采购订单
    /**
     * Selects the tab: 1 is the order list, 2 is the pending list. It is public and also returned
     * by getPosition().
     */
    public int typeId = 1;
    /**
     * Popup options, built on the first open and then reused.
     */
    private ArrayList<GvDate> shops = null;
    private ArrayList<GvDate> deliverType = null;
    /**
     * Auto flag sent with the pending-list request; set from the request-code-2 result and reset
     * in destroy.
     */
    private boolean isauto = false;
    /**
     * Last print request. It is kept in a field so that a re-login replay (netType 5) resends the
     * same printers and order.
     */
    OrderPrint orderPrint;

    private ToolPrint toolPrint;

    int type;

    /**
     * Records which request last got code 1011; callBack reads it to choose what to rerun.
     */
    private int netType = 0;

    /**
     * Passed to ToolLogin on code 1011; after re-login, back() reruns the request that netType
     * names. Example: Delete gets 1011, sets netType 2, and Delete() runs again with the same
     * orderUpListId. Case 3 reuses the oguid and type saved by the last LSOrderGet call.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    load();
                    break;
                case 1:
                    ReserveUpInfo();
                    break;
                case 2:
                    Delete();
                    break;
                case 3:
                    LSOrderGet(oguid, type);
                    break;
                case 4:
                    ReserveInfoEdit();
                    break;
                case 5:
                    OrderPrint();
                    break;
                case 6:
                    share();
                    break;
            }
        }
    };
    /**
     * One post object reused for every order-tab request; getOrderPost overwrites all of its
     * fields each time.
     */
    private OrderReportPost orderReportPost = null;


    /**
     * Held so that a tab switch, an item tap or the back key can cancel a list request still in
     * flight.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<OrderUpList>>>> orderUpProsubscriber = null;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<OrderList>>>> subscriber = null;

    /**
     * Stores the order type under "ordertype"; initView reads it back and uses 6 when the key is
     * missing.
     */
    public static BuyOrderFragment newInstance(int order) {
        Bundle bundle = new Bundle();
        BuyOrderFragment fragment = new BuyOrderFragment();
        bundle.putInt("ordertype", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Empties both adapters and drops the filter and pending-tab state. stayListAdapter is nulled,
     * so load() rebuilds it on the next pending-tab page-1 load. buyAdapter is kept. The EventBus
     * registration made in initView is removed here.
     */
    @Override
    public void destroy() {
        if (buyAdapter != null)
            buyAdapter.setNewData(null);
        if (stayListAdapter != null)
            stayListAdapter.setNewData(null);
        searchBean = null;
        stayListAdapter = null;
        isauto = false;
        bdate = null;
        edate = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Default filter: state 3 (the option labelled 未完成 in the status popup), empty dates, no
     * product or client guids, and the shop-display flag from ToolString.
     */
    private void bean() {
        searchBean = new SearchBean();
        searchBean.type = 1;
        searchBean.setState(3);
        searchBean.setBdate("");
        searchBean.setEdate("");
        searchBean.setOrdertype(ordertype);
        searchBean.setOrderno("");
        searchBean.setPguids(null);
        searchBean.setClientguids(null);
        boolean shopshow = ToolString.getInstance().ShowShop();
        searchBean.shopshow = shopshow;
    }

    /**
     * Step order matters: the handler must exist before any popup gets it, and product_costprice
     * must be read before adpter() hands it to both adapters.
     */
    @Override
    public void initView(View v) {
        mMyHandler = new MyHandler();

        // Expects arguments set by newInstance; without them getArguments() returns null and this
        // line throws.
        ordertype = getArguments().getInt("ordertype", 6);


        String payType = ToolString.getInstance().getPayType();
        // Example: ordertype 6 with pay type 批发 shows 客户 (customer); ordertype 6 with any other
        // pay type shows 会员 (member); ordertype 7 always shows 供应商 (supplier).
        tv_custmer.setText(ordertype == 6 ? payType.equals("批发") ? "客户" : "会员" : "供应商");
        tv_custmer1.setText(ordertype == 6 ? payType.equals("批发") ? "客户" : "会员" : "供应商");
        tv_day.setOnTouchListener(l);

        activity = (BaseActivity) getActivity();
        bdate = "";
        edate = "";

        // When hosted inside MainActivity the toolbar is hidden. Otherwise it shows a title that
        // matches the order type.
        if (getActivity() instanceof MainActivity) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            if (ordertype == 7) {
                tvCenter.setText("采购订单");
            } else if (ordertype == 6) {
                tvCenter.setText("销售订单");

            }
        }


        // Read once here; only onItemClick and onDelClick use this cached value, while other
        // actions query permissions at click time.
        buyorder_save = permisstionsUtils.getPermissions(ordertype == 6 ? "sellorder_save" : "buyorder_save");

        product_costprice = permisstionsUtils.getPermissions("product_costprice");


        // Keeps an existing filter when the view is recreated.
        if (searchBean == null)
            bean();



        setListener();
        adpter();

        // The guard stops a second registration if initView runs again before destroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Reloads both tabs from page 1 when an RxList event asks for a refresh with value 1 or 5 and
     * carries this fragment's ordertype. Events for the other order type are ignored.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList event) {
        if (event != null && event.isRefresh() && (event.getValue() == 1 || event.getValue() == 5) && event.ordertype == ordertype) {
            pageNumber = 1;
            pageNumberStay = 1;
            initData(true);
        }
    }

    private boolean buyorder_save;
    private boolean product_costprice;

    /**
     * Applies the column configuration only while the adapter has none yet, then reloads the first
     * page.
     */
    @Override
    public void doBusiness() {
        if (buyAdapter != null && buyAdapter.getZdyDates() == null) {
            show();
        }
        pageNumber = 1;
        initData(true);
    }

    /**
     * Builds the order-tab adapter with an empty list. Rows arrive later through show(response).
     */
    private void adpterBuy() {
        ArrayList<OrderList> list = new ArrayList<>();
        buyAdapter = new OrderBuyRecyclerAdapter(R.layout.item_buy_order_buyhd, list, this);
        boolean shopshow = ToolString.getInstance().ShowShop();
        buyAdapter.setGetId(ordertype, shopshow);

        boolean supplyView = permisstionsUtils.getPermissions("supply_view");
        buyAdapter.setSupply_view(supplyView);
        buyAdapter.setProduct_costprice(product_costprice);


        buyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // 这里的作用是防止下拉刷新的时候还可以上拉加载
                isRefresh = false;
                if (buyAdapter != null && buyAdapter.getData() != null) {
                    // Example: with totalcount 45 and pages of 20, after pages 1 and 2 the adapter
                    // holds 40 rows, so page 3 loads. Once it holds 45, the check fails and
                    // load-more is switched off.
                    if (totalcount > buyAdapter.getData().size()) {
                        loadData();
                    } else {
                        buyAdapter.setEnableLoadMore(false);
                    }
                }
            }
        }, rl_list);

        // Created here but only attached to rl_list inside load().
        linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
    }

    /**
     * Mirror of adpterBuy for the pending tab; its load-more compares against totalcountstay
     * instead of totalcount.
     */
    private void adpterStay() {
        ArrayList<OrderUpList> list = new ArrayList<>();
        stayListAdapter = new StayRecyclerAdapter(R.layout.item_stayhd, list, this);
        stayListAdapter.setGetId(ordertype);

        boolean supplyView = permisstionsUtils.getPermissions("supply_view");
        stayListAdapter.setSupply_view(supplyView);
        stayListAdapter.setProduct_costprice(product_costprice);


        stayListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // 这里的作用是防止下拉刷新的时候还可以上拉加载
                isRefresh = false;
                if (stayListAdapter != null && stayListAdapter.getData() != null) {
                    if (totalcountstay > stayListAdapter.getData().size()) {
                        loadData();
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

    /**
     * Builds both adapters up front so that either tab can be shown first.
     */
    private void adpter() {
        adpterBuy();
        adpterStay();
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
    }


    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is consumed; other keys return false and get the default handling. On back,
        // both pending list requests are cancelled before the host activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //拦截返回键

            if (orderUpProsubscriber != null)
                orderUpProsubscriber.onCancelProgress();
            if (subscriber != null)
                subscriber.onCancelProgress();


            //动画效果
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return false;
    }

    /**
     * Checks the save permission at click time and opens ReserveOrderActivity in mode 1 for the
     * current order type.
     */
    public void add() {
        if (permisstionsUtils.getPermissions(ordertype == 6 ? "sellorder_save" : "buyorder_save")) {
            ReserveOrderActivity.start(this, 1, ordertype);
        } else {
            ToolDialog.dialogShow(activity, "没有权限");
        }

    }

    /**
     * Works only on the order tab. The search screen returns a new SearchBean under request code
     * 1.
     */
    public void search() {
        if (typeId == 1) {
            OrderSearchActivty.start(this, searchBean, 1);
        }
    }

    /**
     * Builds the shop list once from the local ShopDao; a null DAO gives a list holding only the
     * 全部 entry.
     */
    private void onshopClick() {
        if (shops == null) {
            ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
            ArrayList<Shop> list = shopDao == null ? new ArrayList<Shop>() : (ArrayList<Shop>) shopDao.queryBuilder().list();

            shops = new ArrayList<>();
            // The 全部 (all) entry carries a fixed guid. MyHandler case 5 compares against it so
            // that choosing this entry sends an empty shop filter.
            shops.add(new GvDate("全部", "00000000-0000-0000-0000-000000000000"));

            for (Shop shop : list) {
                GvDate date = new GvDate(shop.getName(), shop.getGuid());
                shops.add(date);
            }
        }
        PopGvDateListMenuView menuView = new PopGvDateListMenuView(activity, shops, mMyHandler, 5);
        menuView.showAsDropDown(tv_shop);
    }

    /**
     * Status options, each pairing the number that MyHandler case 16 writes into searchBean with
     * its label: 0 all, 3 unfinished, 4 stopped, 1 finished.
     */
    private void state() {
        if (deliverType == null) {
            deliverType = new ArrayList<>();
            deliverType.add(new GvDate(0, "全部"));
            deliverType.add(new GvDate(3, "未完成"));
            deliverType.add(new GvDate(4, "中止"));
            deliverType.add(new GvDate(1, "已完成"));
        }
        PopGvDateListMenuView menuView = new PopGvDateListMenuView(activity, deliverType, mMyHandler, 16);
        menuView.showAsDropDown(tv_state);
    }


    @OnClick({R.id.cet_text, R.id.tv_custmer, R.id.iv_del, R.id.tv_day, R.id.tv_left, R.id.tv_right, R.id.iv_search, R.id.iv_add,
            R.id.tv_shop, R.id.tv_zdy, R.id.tv_state, R.id.ll_back, R.id.ll_add, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
            case R.id.ll_search:
                search();
                break;
            case R.id.iv_add:
            case R.id.ll_add:
                add();
                break;
            // Switches to the pending tab. It tells a parent BuyListFragment search(2), hides the
            // order header and search button, restyles both tab labels, and loads page 1.
            case R.id.tv_right://调整订单

                if (getParentFragment() != null && getParentFragment() instanceof BuyListFragment) {
                    BuyListFragment buyListFragment = (BuyListFragment) getParentFragment();
                    buyListFragment.search(2);
                }

                rl_good.setVisibility(View.GONE);
                iv_search.setVisibility(View.GONE);

                tvRight.setTextColor(getResources().getColor(R.color.white));
                tvRight.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
                ll_stay.setVisibility(View.VISIBLE);
                ll_order.setVisibility(View.GONE);
                tvLeft.setTextColor(getResources().getColor(R.color.bg36));
                tvLeft.setBackgroundResource(0);
                typeId = 2;
                pageNumberStay = 1;
                initData(true);
                break;
            // Reverse of the pending-tab switch: shows the order header and search again and
            // reloads the order list from page 1.
            case R.id.tv_left:
                if (getParentFragment() != null && getParentFragment() instanceof BuyListFragment) {
                    BuyListFragment buyListFragment = (BuyListFragment) getParentFragment();
                    buyListFragment.search(1);
                }

                rl_good.setVisibility(View.VISIBLE);
                iv_search.setVisibility(View.VISIBLE);

                tvLeft.setTextColor(getResources().getColor(R.color.white));
                tvLeft.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
                ll_order.setVisibility(View.VISIBLE);
                ll_stay.setVisibility(View.GONE);
                tvRight.setTextColor(getResources().getColor(R.color.bg36));
                tvRight.setBackgroundResource(0);
                typeId = 1;
                pageNumber = 1;
                initData(true);
                break;
            // The date popup opens on the current filter dates. Picking a range stores it in
            // searchBean and reloads page 1.
            case R.id.tv_day:
                PopCusDate cusDate = new PopCusDate(activity, searchBean.getBdate(), searchBean.getEdate(), new PopCusDate.DateBack() {
                    @Override
                    public void date(String start, String end) {
                        searchBean.setBdate(start);
                        searchBean.setEdate(end);
                        pageNumber = 1;
                        initData(true);
                    }
                });
                cusDate.showAtLocation(tv_day, x, y);
                break;
            // For purchase orders the picker needs supply_view and opens with mode 2. Sales orders
            // open it with mode 1 without a check. Both results come back under request code 18.
            case R.id.tv_custmer://会员
                if (ordertype == 7) {
                    if (permisstionsUtils.getPermissions("supply_view")) {
                        SelectCSPActivity.start(this, searchBean.getClientguids(), 2, 18);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else {
                    SelectCSPActivity.start(this, searchBean.getClientguids(), 1, 18);
                }
                break;
            case R.id.tv_zdy:
                ZdyLbActivity.start(this, 26, 16);
                break;
            case R.id.tv_shop:
                onshopClick();
                break;
            case R.id.tv_state:
                state();
                break;
            // Clears the product filter to an empty list rather than null, hides the clear icon
            // and reloads page 1.
            case R.id.iv_del:
                searchBean.setPguids(new ArrayList<SearchItemBean>());
                cet_text.setText("");
                iv_del.setVisibility(View.GONE);
                pageNumber = 1;
                initData(true);
                break;
            // Opens the product picker with the current selection; the result arrives under
            // request code 20.
            case R.id.cet_text:
                SelectCSPActivity.start(this, searchBean.getPguids(), 3, 0, 20);
                break;
            case R.id.ll_back:
                getActivity().overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                getActivity().finish();
                break;
        }
    }

    /**
     * Sets each header column's visibility from the saved column config, then gives the same list
     * to the adapter so rows and header match.
     */
    private void show() {
        // Reads the stored config JSON for id 26. Its configjson field is itself a JSON list of
        // ConfigsBean; when nothing is stored, list stays null.
        String configsget26 = ToolFile.getString("configsget" + 26);
        Configsget configsget = ToolGson.getInstance().jsonToBean(configsget26, Configsget.class);
        ArrayList<ConfigsBean> list = null;
        if (configsget != null) {
            String configjson = configsget.getConfigjson();
            list = ToolGson.getInstance().jsonToList(configjson, ConfigsBean.class);
        }

        boolean shopshow = ToolString.getInstance().ShowShop();


        // The shop column is hidden whenever shopshow is true; otherwise it appears only if
        // "sname" is in the config.
        tv_shop.setVisibility(shopshow ? View.GONE : ToolString.getInstance().index(list, "sname") == -1 ? View.GONE : View.VISIBLE);
        tv_quantity.setVisibility(ToolString.getInstance().index(list, "totalquantity") == -1 ? View.GONE : View.VISIBLE);
        tv_unfinishquantity.setVisibility(ToolString.getInstance().index(list, "unfinishquantity") == -1 ? View.GONE : View.VISIBLE);
        tv_state.setVisibility(ToolString.getInstance().index(list, "state") == -1 ? View.GONE : View.VISIBLE);
        tv_orderno_buy.setVisibility(ToolString.getInstance().index(list, "orderno") == -1 ? View.GONE : View.VISIBLE);
        tv_actamount.setVisibility(ToolString.getInstance().index(list, "actamount") == -1 ? View.GONE : View.VISIBLE);
        if (buyAdapter != null) {
            buyAdapter.setShowShop(shopshow);
            buyAdapter.setZdyDates(list);
        }
    }


    /**
     * Only RESULT_OK results are handled, and each case reads extras from data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            //在这里处理 Activit 回调回来的数据
            switch (requestCode) {
                // New filter from the search screen. It becomes searchBean, forces the order tab,
                // and refreshes the product label before reloading.
                case 1:
                    pageNumber = 1;
                    typeId = 1;
                    searchBean = (SearchBean) data.getSerializableExtra("bean");
                    ArrayList<SearchItemBean> pguids = searchBean.getPguids();

                    if (pguids == null || pguids.size() == 0) {
                        cet_text.setText("");
                        iv_del.setVisibility(View.GONE);
                    } else {
                        iv_del.setVisibility(View.VISIBLE);
                        SearchItemBean itemBean = pguids.get(0);
                        // Example: name "A" with phone "138" gives "A/138"; a null or empty phone
                        // gives just "A". The label then has " 等" appended.
                        String product = itemBean.getPhone() == null ? itemBean.getName() : itemBean.getPhone().equals("") ? itemBean.getName() : (itemBean.getName() + "/" + itemBean.getPhone());
                        cet_text.setText(product + " 等");
                    }
                    initData(true);
                    break;
                // New pending-tab criteria. It forces typeId 2 and stores isauto and the date
                // range that load() sends in OrderUpPost.
                case 2://待调延期等的搜索
                    pageNumberStay = 1;
                    typeId = 2;
                    isauto = data.getBooleanExtra("isauto", false);
                    bdate = data.getStringExtra("bdate");
                    edate = data.getStringExtra("edate");
                    initData(true);
                    break;
                // Only reloads the order tab from page 1.
                case 3:
                    pageNumber = 1;
                    initData(true);
                    break;
                // Client or supplier picker result. It replaces the client filter, which may be
                // null, and reloads page 1.
                case 18:
                    ArrayList<SearchItemBean> clients18 = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setClientguids(clients18);
                    pageNumber = 1;
                    initData(true);
                    break;
                // Product picker result. An empty or null list clears the label and icon;
                // otherwise the first item is shown in the same format as case 1.
                case 20:
                    ArrayList<SearchItemBean> clients210 = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setPguids(clients210);
                    if (clients210 == null || clients210.size() == 0) {
                        cet_text.setText("");
                        iv_del.setVisibility(View.GONE);
                    } else {
                        iv_del.setVisibility(View.VISIBLE);
                        String product = clients210.get(0).getPhone() == null ? clients210.get(0).getName() : clients210.get(0).getPhone().equals("") ? clients210.get(0).getName() : (clients210.get(0).getName() + "/" + clients210.get(0).getPhone());
                        cet_text.setText(product + " 等");
                    }
                    pageNumber = 1;
                    initData(true);
                    break;
                // Column config changed; show() re-reads it and the adapter redraws with the new
                // columns.
                case 16:
                    show();
                    buyAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    //下拉刷新
    private void setListener() {
        // Pull-to-refresh resets only the current tab's page counter before reloading.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    // The reload runs 30 ms later on the refresh layout's queue and stops the
                    // spinner first.
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null)
                                sw_layout.setRefreshing(false);
                            if (typeId == 1) {
                                pageNumber = 1;
                            } else if (typeId == 2) {
                                pageNumberStay = 1;
                            }
                            isRefresh = true;
                            initData(true);
                        }
                    }, 30);
                }
            }
        });
    }

    /**
     * Every reload passes through here; a missing filter is rebuilt with defaults first.
     */
    private void initData(boolean selectProgress) {
        if (searchBean == null)
            bean();

        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof BuyListFragment) {
            BuyListFragment listFragment = (BuyListFragment) parentFragment;
            int pos = listFragment.getPos();
            // Inside BuyListFragment, loads only while the parent's getPos() is 0; otherwise the
            // call is dropped. This also applies to load-more, whose page increment has already
            // happened.
            if (pos != 0) {
                return;
            }
            load();
        } else {
            load();
        }
    }

    /**
     * Without the view permission for this order type, returns without a request and without
     * clearing the list.
     */
    private void load() {
        if (permisstionsUtils == null) return;
        if (!permisstionsUtils.getPermissions("sellorder_view") && ordertype == 6) {
            return;
        }
        if (!permisstionsUtils.getPermissions("buyorder_view") && ordertype == 7) {
            return;
        }
        if (typeId == 1) {

            // pageindex goes into searchBean as well, although the request sends orderReportPost.
            searchBean.setPageindex(pageNumber);
            searchBean.setPagesize(20);

            orderReportPost = getOrderPost(0);


            if (buyAdapter == null)
                adpterBuy();
            // Reattached on every order-tab load, because switching tabs replaces the adapter on
            // the shared RecyclerView.
            if (rl_list != null) {
                rl_list.setLayoutManager(linearLayoutManager);
                rl_list.setAdapter(buyAdapter);
            }

            // Cancels the pending-tab request so that only the tab being shown has a list request
            // in flight.
            if (orderUpProsubscriber != null)
                orderUpProsubscriber.onCancelProgress();

            // Code 1011 triggers re-login and replay through netType 0. Code 0 fills the list. Any
            // other code shows a network dialog with the server's code and message.
            subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderList>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderList>> response) {
                    if (response.code == 1011) {
                        netType = 0;
                        LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(post, 0);
                    } else if (response.code == 0) {
                        show(response);
                    } else {
                        String api2 = BuyOrderFragment.this.api2;
                        api2 = api2 + "report_v1/OrderList";
                        String message = response.message;
                        message = message + response.code + "-" + api2;
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }
            }, activity, true, sw_layout, api2 + "report_v1/OrderList");


            // ReserveList posts orderReportPost; HttpResultFuncAll maps the result before it
            // reaches subscriber.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveList(orderReportPost).map(new HttpResultFuncAll<>()), subscriber);
        } else if (typeId == 2) {
            // The pending adapter is attached only on page 1, so later pages append to the one
            // already showing.
            if (rl_list != null && pageNumberStay == 1) {
                if (stayListAdapter == null)
                    adpterStay();
                rl_list.setLayoutManager(linearLayoutManagerStay);
                rl_list.setAdapter(stayListAdapter);
            }
            // Cancels the order-tab request so that only the pending tab has a list request in
            // flight.
            if (subscriber != null)
                subscriber.onCancelProgress();

            orderUpProsubscriber = new ProgressSubscriber<>(
                    new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderUpList>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderUpList>> response) {
                            if (response.code == 1011) {
                                netType = 0;
                                LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(post, 0);
                            } else if (response.code == 0) {
                                showStay(response);
                            } else {
                                String api2 = BuyOrderFragment.this.api2;
                                api2 = api2 + "OrderUp/List";
                                String message = response.message;
                                message = message + response.code + "-" + api2;
                                ToolDialog.dialogNetShow(activity, response.code, response.message);
                            }
                        }
                    }, activity, true, sw_layout, api2 + "OrderUp/List");


            // Pending-list criteria come from this fragment's fields rather than searchBean, with
            // the same page size of 20.
            OrderUpPost post = new OrderUpPost();
            post.ordertype = ordertype;
            post.isauto = isauto;
            post.bdate = bdate;
            post.edate = edate;
            post.pageindex = pageNumberStay;
            post.pagesize = 20;

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).List_V1(post).map(new HttpResultFuncAll<>()), orderUpProsubscriber);

        }

    }

    /**
     * Same paging rules as show(response), applied to stayListAdapter and pageNumberStay.
     */
    private void showStay(GlobalResponse<ArrayList<OrderUpList>> response) {

        if (pageNumberStay == 1) {
            totalcountstay = response.totalcount;
        }

        List<OrderUpList> data = response.data;
        if (data == null || data.size() == 0) {
            if (pageNumberStay == 1) {
                ArrayList<OrderUpList> list = new ArrayList<>();
                sw_layout.setRefreshing(false);
                stayListAdapter.setNewData(list);
            }
            stayListAdapter.loadMoreEnd();
        } else {

            if (pageNumberStay == 1) {
                sw_layout.setRefreshing(false);
                stayListAdapter.setNewData(data);
            } else {
                stayListAdapter.addData(data);
                stayListAdapter.loadMoreComplete();
            }

        }
    }


    /**
     * totalcount is taken only from page 1. Later pages keep the first total for the load-more
     * check.
     */
    private void show(GlobalResponse<ArrayList<OrderList>> response) {


        ArrayList<OrderList> data = response.data;
        if (pageNumber == 1) {
            totalcount = response.totalcount;
        }
        // An empty page 1 clears the list. An empty later page keeps the rows; either way
        // loadMoreEnd marks the end of the list.
        if (data == null || data.size() == 0) {
            if (pageNumber == 1) {
                ArrayList<OrderList> list = new ArrayList<>();
                sw_layout.setRefreshing(false);
                buyAdapter.setNewData(list);
            }
            buyAdapter.loadMoreEnd();
        } else {

            // Page 1 replaces the rows and stops the refresh spinner. Later pages append and end
            // the load-more state.
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                buyAdapter.setNewData(data);
            } else {
                buyAdapter.addData(data);
                buyAdapter.loadMoreComplete();
            }
        }
    }


    //请求网络的参数
    private OrderReportPost getOrderPost(int type) {
        // Fills the single shared post object from searchBean and pageNumber; list filters become
        // plain string lists through ToolString.
        if (orderReportPost == null)
            orderReportPost = new OrderReportPost();
        orderReportPost.setOrdertype(searchBean.getOrdertype());
        orderReportPost.setBdate(searchBean.getBdate());
        orderReportPost.setEdate(searchBean.getEdate());
        orderReportPost.setPageindex(pageNumber);
        orderReportPost.setPagesize(20);
        orderReportPost.setMobiles(ToolString.getInstance().getArrayString(searchBean.getMobiles()));
        orderReportPost.setSalemobiles(ToolString.getInstance().getArrayString(searchBean.getSalemobiles()));
        orderReportPost.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        orderReportPost.setClientguids(ToolString.getInstance().getArrayString(searchBean.getClientguids()));

        orderReportPost.setPguids(ToolString.getInstance().getArrayString(searchBean.getPguids()));

        ArrayList<SearchItemBean> supplierguids = searchBean.getSupplierguids();
        // Suppliers go through getArrayStringSupplier instead of the getArrayString used for the
        // other lists.
        ArrayList<String> arrayStringSupplier = ToolString.getInstance().getArrayStringSupplier(supplierguids);
        orderReportPost.setSupplierguids(arrayStringSupplier);
        orderReportPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderReportPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderReportPost.setPropertys(searchBean.getPropertys());
        orderReportPost.setState(searchBean.getState());
        // Operation time is always sent empty.
        orderReportPost.setOpttime("");
        orderReportPost.setOrderno(searchBean.getOrderno());

        return orderReportPost;
    }


    //上拉加载
    private void loadData() {
        // Advances the current tab's page, then reloads through initData, so the parent-tab gate
        // applies here too.
        if (typeId == 1) {
            pageNumber++;
        } else if (typeId == 2) {
            pageNumberStay++;
        }

        initData(true);
    }

    /**
     * Id of the pending row last tapped or marked for deletion. ReserveUpInfo, Delete and their
     * re-login replays read it.
     */
    int orderUpListId;


    /**
     * Pending-row tap: cancels both list requests, stores the row id, and fetches it only if the
     * cached save permission allows.
     */
    @Override
    public void onItemClick(View view, OrderUpList upList) {
        if (orderUpProsubscriber != null)
            orderUpProsubscriber.onCancelProgress();
        if (subscriber != null)
            subscriber.onCancelProgress();

        if (upList != null) {
            orderUpListId = upList.getId();
            if (buyorder_save) {//订单保存权限
                ReserveUpInfo();//发请求构成单据
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }

    }

    /**
     * Fetches the pending row as an order. On success it stores the order JSON and opens
     * ReserveOrderActivity in mode 2 with the row id.
     */
    private void ReserveUpInfo() {

        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {

            @Override
            public void onNext(GlobalResponse<InventoryDate> globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 1;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (globalResponse.code == 0) {

                    // The key built from phone plus RD or XD is blanked before the fetched order
                    // is written under phone + "order".
                    ToolFile.writeFile(phone + (ordertype == 7 ? "RD" : "XD"), "");
                    InventoryDate data = globalResponse.data;
                    // Stamps the pending-row id onto the data before it is saved for the next
                    // screen.
                    data.setUpid(orderUpListId);
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(data));
                    ReserveOrderActivity.start(activity, 2, orderUpListId, ordertype);
                } else {
                    String api2 = BuyOrderFragment.this.api2;
                    api2 = api2 + "OrderUp/Info";
                    String message = globalResponse.message;
                    message = message + globalResponse.code + "-" + api2;
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true, api2 + "OrderUp/Info");

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveUpInfo(orderUpListId + "").map(new HttpResultFuncAll<>()), subscriber);
    }


    /**
     * Delete tap: cancels both list requests and asks for confirmation only when the cached save
     * permission allows.
     */
    @Override
    public void onDelClick(View view, OrderUpList upList) {
        if (orderUpProsubscriber != null)
            orderUpProsubscriber.onCancelProgress();
        if (subscriber != null)
            subscriber.onCancelProgress();

        if (upList != null) {
            if (buyorder_save) {
                del(upList);
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }

    }

    /**
     * The id is stored before the dialog opens, so both Delete() and a later re-login replay use
     * this row.
     */
    private void del(OrderUpList upList) {
        orderUpListId = upList.getId();
        DialogShowCancle exitDailog = new DialogShowCancle(activity);
        exitDailog.setCanceledOnTouchOutside(true);
        exitDailog.setTitleText("是否删除?").setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle confirmDailogShow) {
                confirmDailogShow.dismiss();
            }
        }).setConfirmClickListener(
                new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle confirmDailogShow) {//“确认"后的操作
                        confirmDailogShow.dismiss();
                        Delete();
                    }
                });
        exitDailog.show();
    }


    /**
     * Deletes the pending row held in orderUpListId; on success the pending tab reloads from page
     * 1.
     */
    private void Delete() {

        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {

            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 2;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (globalResponse.code == 0) {

                    pageNumberStay = 1;
                    initData(true);
                } else {
                    String api2 = BuyOrderFragment.this.api2;
                    api2 = api2 + "orderup/delete";
                    String message = globalResponse.message;
                    message = message + globalResponse.code + "-" + api2;
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);

                }
            }
        }, activity, true, api2 + "orderup/delete");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Delete(orderUpListId + "").map(new HttpResultFuncAll<>()), subscriber);

    }

    /**
     * Order-row "more" button; opens the action menu for that row.
     */
    @Override
    public void onViewMoreClick(View view, OrderList orderList) {
        showOrder(view, orderList);
    }


    /**
     * mlist holds the menu's options; orderList remembers the row whose menu was opened last, and
     * code(), printing, sharing and LSOrderGet mode 1 read from it.
     */
    private ArrayList<GvDate> mlist = null;
    private OrderList orderList = null;

    /**
     * A null row leaves orderList unchanged and shows no menu. Otherwise it builds six actions,
     * whose ids come back through MyHandler case 70 into code().
     */
    private void showOrder(View view, OrderList list) {
        if (list != null)
            orderList = list;
        mlist = new ArrayList<>();

        if (list != null) {


            GvDate vipDate = new GvDate(1, "打印", "icondy");
            mlist.add(vipDate);

            GvDate vipDate2 = new GvDate(13, "单据修改", "iconxgtb");
            mlist.add(vipDate2);

            boolean isSale = ordertype == 6;
            // Both order types use id 11; code() routes it to LSOrderGet mode 12, and the label
            // and icon differ by type.
            GvDate vipDate3 = new GvDate(isSale ? 11 : 11, ordertype == 6 ? "生成销售单" : "生成采购单", ordertype == 6 ? "iconfzx" : "iconfzc");
            mlist.add(vipDate3);


            GvDate vipDate11 = new GvDate(6, "备注", "iconbz38");
            mlist.add(vipDate11);

            GvDate vipDate7 = new GvDate(7, "分享", "iconfx");
            mlist.add(vipDate7);

            // Id 20 opens ReserveHistoryListActivity for this order.
            GvDate vipDate13 = new GvDate(20, ordertype == 6 ? "送货记录" : "到货记录", ordertype != 6 ? "iconfzc" : "iconfzx");
            mlist.add(vipDate13);
            int[] location = new int[2];
            view.getLocationInWindow(location); //获取在当前窗体内的绝对坐标
            PopStringGridview menuView = new PopStringGridview(activity, mlist, mMyHandler, 70);
            // Places the menu at the row's left edge, 100 px below its top.
            menuView.showAtLocation(view, Gravity.TOP, location[0], location[1] + 100);
        }

    }


    /**
     * Order guid and mode from the last LSOrderGet call, saved so netType 3 can replay the same
     * fetch.
     */
    String oguid;

    /**
     * Fetches full order data by guid, saves it as JSON under phone + "order", then opens the
     * screen that the mode selects. Modes are 1 (reopen after edit), 2 and 3 (sale or purchase
     * screens), 4 and 5 (edit), and 12 (generate a sale or purchase document).
     */
    private void LSOrderGet(String oguid, int type) {
        this.oguid = oguid;
        this.type = type;
        ProgressSubscriber subscriber = new ProgressSubscriber<>(
                new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {

                    @Override
                    public void onNext(GlobalResponse<InventoryDate> globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 3;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(post, 0);
                        } else if (globalResponse.code == 0) {

                            InventoryDate data = globalResponse.data;
                            switch (type) {
                                case 1:
                                    ToolFile.writeFile(phone + (ordertype == 7 ? "RD" : "XD"), "");
                                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(data));

                                    ReserveOrderActivity.start(activity, 3, orderList.getId(), ordertype);
                                    break;
                                case 2://销售订单
                                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(data));
                                    // ordershow defaults to 1 when unset, so SaleOrderNewActivity
                                    // opens only when the stored value is 0.
                                    int show = ToolFile.getInt(phone + "ordershow", 1);
                                    if (show == 0) {

                                        SaleOrderNewActivity.start(activity, 8, 0);
                                    } else {
                                        SaleOrderPicActivity.start(activity, 8, 0);
                                    }
                                    break;
                                case 3://采购订单
                                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(data));
                                    InventOrderPicActivity.start(activity, 9, 0);
                                    break;
                                case 4://修改 销售订单
                                    ToolFile.writeFile(phone + "XD", "");
                                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(data));
                                    ReserveOrderActivity.start(activity, 4, 0, 6);
                                    break;
                                case 5://修改采购单
                                    ToolFile.writeFile(phone + "RD", "");
                                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(data));
                                    ReserveOrderActivity.start(activity, 4, 0, 7);
                                    break;
                                // Generating a document clears the deposit info before saving.
                                // Sales open with request 17 and purchases with 18, both given the
                                // order's id.
                                case 12://生成订单
                                    ToolFile.writeFile(phone + (ordertype == 7 ? "RK" : "XS"), "");
                                    data.setDepositinfo(null);
                                    if (ordertype == 6) {
                                        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(data));
                                        int show2 = ToolFile.getInt(phone + "ordershow", 1);
                                        if (show2 == 0) {
                                            SaleOrderNewActivity.start(activity, 17, data.getId());
                                        } else {
                                            SaleOrderPicActivity.start(activity, 17, data.getId());
                                        }
                                    } else if (ordertype == 7) {
                                        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(data));
                                        InventOrderPicActivity.start(activity, 18, data.getId());
                                    }
                                    break;
                            }
                        } else {
                            String api2 = BuyOrderFragment.this.api2;
                            api2 = api2 + "order/ReserveInfo";
                            String message = globalResponse.message;
                            message = message + globalResponse.code + "-" + api2;
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);

                        }
                    }
                }, activity, true, api2 + "order/ReserveInfo");

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveInfo(oguid).map(new HttpResultFuncAll<>()), subscriber);
    }


    /**
     * Prepares the order for editing. On success it fetches the order again through LSOrderGet
     * mode 1, which opens the editor.
     */
    private void ReserveInfoEdit() {
        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {

            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 4;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (globalResponse.code == 0) {
                    LSOrderGet(orderList.getOrderid(), 1);
                } else {
                    String api2 = BuyOrderFragment.this.api2;
                    api2 = api2 + "order/ReserveInfoEdit";
                    String message = globalResponse.message;
                    message = message + globalResponse.code + "-" + api2;
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);

                }
            }
        }, activity, true, api2 + "order/ReserveInfoEdit");
        // This call sends the row's getId(), while the follow-up fetch uses getOrderid().
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveInfoEdit(orderList.getId() + "").map(new HttpResultFuncAll<>()), subscriber);

    }


    /**
     * Handles menu ids only when a row was remembered. The first chain handles 20, 13 and 11; the
     * second handles 1, 4, 5, 14, 15, 7 and 6, so an id matches at most one branch.
     */
    private void code(int id) {
        if (orderList != null) {
            if (id == 20) {
                ReserveHistoryListActivity.start(activity, orderList.getOrderid(), 1, ordertype);
            } else if (id == 13) {
                // && binds tighter than ||, so this is true for sellorder_save on sales orders or
                // buyorder_save on purchase orders.
                boolean b = permisstionsUtils.getPermissions("sellorder_save") && ordertype == 6 || permisstionsUtils.getPermissions("buyorder_save") && ordertype == 7;
                if (b) {
                    ReserveInfoEdit();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            } else if (id == 11) {
                boolean b = permisstionsUtils.getPermissions("sellorder_save") && ordertype == 6 || permisstionsUtils.getPermissions("buyorder_save") && ordertype == 7;
                if (b) {
                    LSOrderGet(orderList.getOrderid(), 12);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }

            if (id == 1) {
                printorder();
            } else if (id == 4) {
                if (permisstionsUtils.getPermissions("sellorder_save")) {
                    LSOrderGet(orderList.getOrderid(), 2);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            } else if (id == 5) {
                if (permisstionsUtils.getPermissions("buyorder_save")) {
                    LSOrderGet(orderList.getOrderid(), 3);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            } else if (id == 14) {//修改 销售预定单
                if (permisstionsUtils.getPermissions("sellorder_save")) {
                    LSOrderGet(orderList.getOrderid(), 4);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            } else if (id == 15) {//修改采购预定单
                if (permisstionsUtils.getPermissions("buyorder_save")) {
                    LSOrderGet(orderList.getOrderid(), 5);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            } else if (id == 7) {
                shareshow();
            } else if (id == 6) {//单据备注
                RemarkActivity.start(activity, "", 4, orderList.getOrderid(), 4);//单据备注
            }
        }

    }

    /**
     * Purchase orders always print with type 1; sales orders take their print type from
     * ToolString.printReserverOrder().
     */
    private void printorder() {
        if (ordertype != 6) {
            show(1, null);
        } else {
            int p = ToolString.getInstance().printReserverOrder();
            show(p, null);
        }
    }

    /**
     * @param printType 打印类型
     * @param printText 指定打印机
     */
    private void show(int printType, String printText) {
        // Hands the print flow to ToolPrint. Once printers are chosen, printprinters builds
        // orderPrint and sends it through OrderPrint().
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(getActivity());
        toolPrint.start(new PrintInteface() {
            @Override
            public void printprinters(List<String> printerIds) {
                orderPrint = new OrderPrint();
                // The print request uses the remembered row's order guid, print source "1" and
                // this fragment's order type.
                orderPrint.setOguid(orderList.getOrderid());
                orderPrint.setPrintsource("1");
                orderPrint.setPrinters(printerIds);
                orderPrint.setOrdertype(ordertype);
                OrderPrint();
            }

            @Override
            public void faile() {

            }

            @Override
            public void sucess() {

            }

            @Override
            public void share(String path) {

            }

            @Override
            public void prinyType(boolean is58) {

            }

            // Closes the host's progress dialog when ToolPrint reports back.
            @Override
            public void back() {
                if (activity != null) {
                    activity.dismissProgressDialog();
                }
            }
        }, printType, printText);
    }


    /**
     * Sends orderPrint; on success the returned print data goes to toolPrint.Print, and on a
     * non-1011 error the progress dialog is closed before the error dialog.
     */
    private void OrderPrint() {
        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 5;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (globalResponse.code == 0) {
                    ArrayList<PrintBack> data = globalResponse.data;
                    if (toolPrint != null) {
                        toolPrint.Print(data);
                    }
                } else {
                    if (activity != null) {
                        activity.dismissProgressDialog();
                    }
                    String api2 = BuyOrderFragment.this.api2;
                    api2 = api2 + "Print_V5/ReservePrint";
                    String message = globalResponse.message;
                    message = message + globalResponse.code + "-" + api2;
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, null, true, api2 + "Print_V5/ReservePrint");
        // The service is built from MyApplication.getAPI2(), whereas the other requests here use
        // the api2 field.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).ReservePrint(orderPrint).map(new HttpResultFuncAll<>()), subscriber);


    }


    /**
     * Checks the share permission for this order type, then checks runtime permissions. Other
     * order types do nothing.
     */
    private void shareshow() {
        if (ordertype == 6) {
            if (permisstionsUtils.getPermissions("sellorder_share")) {
                sharepermission();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        } else if (ordertype == 7) {
            if (permisstionsUtils.getPermissions("buyorder_share")) {
                sharepermission();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }
    }

    /**
     * Shares at once only when both write-storage and phone-state permissions are granted;
     * otherwise it only requests them and does not share.
     */
    private void sharepermission() {
        boolean writeFile = PermissionMUtil.checkMPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        boolean readsdcard = PermissionMUtil.checkMPermission(activity, "android.permission.READ_PHONE_STATE");
        if (writeFile && readsdcard) {
            share();
        } else {
            String[] permission1s = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_PHONE_STATE",};
            PermissionMUtil.requestMPermission(activity, permission1s);
        }
    }

    /**
     * Stops with a toast if the chat client is not installed. Otherwise it builds the share record
     * and posts it.
     */
    private void share() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }

        String name = ToolFile.getString(phone + "uname");
        ShareSave shareSave = new ShareSave();
        // Share type 3, with the host, the sharer's phone and the name stored under phone +
        // "uname".
        shareSave.setSharetype(3);
        shareSave.setHost(api2);
        shareSave.setSharemobile(phone);
        shareSave.setSharename(name);
        ShareSave.ShareSaveEntity shareSaveEntity = new ShareSave.ShareSaveEntity();
        // The order guid fills both orderid and oguid in the share parameters, which are sent as
        // JSON.
        shareSaveEntity.setOrderid(orderList.getOrderid());
        shareSaveEntity.setOguid(orderList.getOrderid());
        shareSaveEntity.setOrdertype(ordertype);
        String cguid = ToolFile.getString(phone + "cguid");
        shareSave.setShareparam(ToolGson.getInstance().toJson(shareSaveEntity));
        shareSave.setCguid(cguid);

        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {

            @Override
            public void onNext(GlobalResponse<String> globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 6;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (globalResponse.code == 0) {

                    String cname = ToolFile.getString(phone + "cname");
                } else {
                    String api2 = BuyOrderFragment.this.api2;
                    api2 = api2 + "LoginService/sharesave";
                    String message = globalResponse.message;
                    message = message + globalResponse.code + "-" + api2;
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true, api2 + "LoginService/sharesave");

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave).map(new HttpResultFuncAll<>()), subscriber);
    }


    /**
     * Opens the order's detail in InInventoryBuyActivity after cancelling both list requests.
     * Sales need sellorder_view and use request 16; purchases need buyorder_view and use 17.
     */
    @Override
    public void onViewBuyClick(View view, OrderList orderList) {
        if (orderUpProsubscriber != null)
            orderUpProsubscriber.onCancelProgress();
        if (subscriber != null)
            subscriber.onCancelProgress();

        if (orderList != null) {
            // Uses the application's permission helper, falling back to the ToolPermisstionsUtils
            // singleton when the application has none.
            ToolPermisstionsUtils permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
            if (permisstionsUtils == null) {
                permisstionsUtils = ToolPermisstionsUtils.getInstance();
            }
            if (ordertype != 6) {
                if (ordertype == 7) {
                    if (permisstionsUtils.getPermissions("buyorder_view")) {
                        InInventoryBuyActivity.start(activity, 17, orderList.getOrderid(), null, orderList.getId(), 0, 3);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                }
            } else {
                if (permisstionsUtils.getPermissions("sellorder_view")) {
                    InInventoryBuyActivity.start(activity, 16, orderList.getOrderid(), null, orderList.getId(), 0, 3);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }

            }
        }

    }
    
    /**
     * Receives popup choices: what 5 from the shop popup, 16 from the status popup, 70 from the
     * order action menu.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            if (null == msg) {
                return;
            }
            // The default dispatch runs first, then the what-code switch handles the choice.
            super.dispatchMessage(msg);
            switch (msg.what) {
                // A real shop becomes a one-item shop filter, and 全部 becomes an empty list; page 1
                // is then reloaded.
                case 5:
                    GvDate date5 = (GvDate) msg.obj;
                    pageNumber = 1;
                    ArrayList<SearchItemBean> shops = new ArrayList<>();
                    if (date5.getImg().equals("00000000-0000-0000-0000-000000000000")){

                    }else {
                        shops.add(new SearchItemBean(date5.getImg(),date5.getName()));
                    }
                    searchBean.setShops(shops);
                    initData(true);
                    break;
                // Writes the chosen status number into the filter and reloads page 1.
                case 16:
                    GvDate gvDate16 = (GvDate) msg.obj;
                    pageNumber = 1;
                    searchBean.setState(gvDate16.getNum());
                    initData(true);
                    break;
                // The menu sends the chosen action id as a boxed int; a null obj is ignored.
                case 70:
                    if (null != msg.obj) {
                        int id70 = (int) msg.obj;
                        code(id70);
                    }
                    break;
            }
        }
    }

    /**
     * Created in initView before any popup can post to it.
     */
    private MyHandler mMyHandler = null;

    @Override
    public int bindLayout() {
        return R.layout.fragment_buy_orderhd;
    }

    /**
     * Returns the current tab: 1 for orders, 2 for pending adjustments.
     */
    public int getPosition() {
        return typeId;
    }

    /**
     * Always returns true.
     */
    @Override
    public boolean isActionBusiness() {
        return true;
    }
}
