/*
 * Shows a store check screen with two tabs that share one RecyclerView and one SwipeRefreshLayout.
 * Tab 1 (typeId 1) pages through OrderCheck/List results in a BuyRecyclerAdapter, and tab 2
 * (typeId 2) pages through OrderUp/List records in a StayRecyclerAdapter, 20 rows per page. Each
 * tab has its own page counter and filter object, and initData picks the request by typeId and
 * swaps the attached adapter when a tab reloads from page 1. Any response with code 1011 records a
 * request selector in netType and starts a re-login through ToolLogin, whose CallBack replays that
 * request. Opening, adding and deleting records is allowed only when the checkorder_save
 * permission is held.
 */
package cn.dradafen.www.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.good.GoodIncludeActivity;
import cn.dradafen.www.view.main.adapter.BuyRecyclerAdapter;
import cn.dradafen.www.view.main.adapter.StayRecyclerAdapter;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderList;
import cn.dradafen.www.view.modle.OrderListBack;
import cn.dradafen.www.view.modle.OrderReportPost;
import cn.dradafen.www.view.modle.OrderUpList;
import cn.dradafen.www.view.modle.OrderUpPost;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.StaySearch;
import cn.dradafen.www.view.search.BuySearchActivity;
import cn.dradafen.www.view.search.SearchStayListActivty;
import cn.dradafen.www.widget.dialog.DialogShowCancle;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for both adapters, so row taps from either tab land in this class.
 */
public class OrderCheckActivity extends BaseActivity implements BuyRecyclerAdapter.IOnItemClickListener, StayRecyclerAdapter.IOnItemClickListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_save)
    TextView ll_save;
    @BindView(R.id.iv_goods)
    TextView iv_goods;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.rl_view)
    RecyclerView rl_list;
    /**
     * One-based page of tab 1; a value of 1 means the next response replaces the list instead of
     * appending.
     */
    private int pageNumber = 1;
    /**
     * One-based page of tab 2, used the same way as pageNumber.
     */
    private int pageNumberStay = 1;
    private boolean isRefresh = true;
    /**
     * Fixed order type sent in both tabs' filters and given to both adapters.
     */
    private int ordertype = 3;
    /**
     * Filter for tab 2; ListKey copies its key, dates and isauto flag into each request.
     */
    private StaySearch staySearch;
    /**
     * Filter for tab 1; getOrderPost copies it into orderListPost before each request.
     */
    private SearchBean searchBean;
    /**
     * Selected tab: 1 for check orders, 2 for OrderUp records; other values load nothing in
     * initData.
     */
    private int typeId = 1;
    /**
     * Cost-price permission, read in initView and passed to both adapters.
     */
    private boolean product_costprice;
    /**
     * Id of the OrderUp record last tapped or marked for deletion; Info and Delete read it,
     * including when the re-login callback replays them.
     */
    int orderUpListId;
    private OrderCheckActivity activity;
    private BuyRecyclerAdapter buyAdapter;
    /**
     * Server total for tab 2, taken from the first page only; load-more compares it with the
     * loaded row count.
     */
    private int totalcountstay = 0;
    private LinearLayoutManager linearLayoutManagerStay;
    private StayRecyclerAdapter stayListAdapter;
    /**
     * Selects which request callBack replays after re-login: 0 Delete, 1 Info, 2 OrderListModel, 3
     * ListKey. Its starting value 0 maps to Delete.
     */
    private int netType = 0;


    /**
     * Permission that gates adding, opening and deleting check records.
     */
    private boolean checkorder_save;

    /**
     * Run by ToolLogin after a re-login; it repeats the request whose handler set netType. For
     * example, a 1011 from OrderUp/List sets netType to 3, so ListKey is called again with the
     * same page and filter.
     */
    private CallBack callBack = new CallBack() {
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
                default:
                    break;
            }
        }
    };

    /**
     * Opens the screen on tab 1 unless an OrderCheckActivity is already on top; requestCode is not
     * read.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, OrderCheckActivity.class);
        intent.putExtra("clienttype", 1);
        //防止重复跳转
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof OrderCheckActivity))
            activity.startActivity(intent);
    }

    /**
     * Opens the screen on the tab given by clienttype, which initView reads into typeId.
     */
    public static void start(Activity activity, int requestCode, int clienttype) {
        Intent intent = new Intent(activity, OrderCheckActivity.class);
        intent.putExtra("clienttype", clienttype);
        //防止重复跳转
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof OrderCheckActivity))
            activity.startActivity(intent);
    }

    /**
     * Same as the previous overload, but also passes a client guid and name; initView turns them
     * into a one-element client filter for tab 1.
     */
    public static void start(Activity activity, String name, String guid, int requestCode, int clienttype) {
        Intent intent = new Intent(activity, OrderCheckActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("guid", guid);
        intent.putExtra("clienttype", clienttype);
        //防止重复跳转
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof OrderCheckActivity))
            activity.startActivity(intent);
    }

    /**
     * Defaults clienttype to 1, so the check order tab is shown.
     */
    public static void start(Activity activity, String name, String guid, int requestCode) {
        start(activity, name, guid, requestCode, 1);
    }

    /**
     * Drops adapter data and clears the screen's references and counters so nothing is held after
     * destroy; the base class teardown runs first.
     */
    @Override
    public void destroy() {
        super.destroy();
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
    }

    @OnClick({R.id.ll_back, R.id.iv_search, R.id.iv_add, R.id.ll_save, R.id.iv_goods, R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tab switch resets that tab's page to 1, so initData attaches the matching adapter
            // and replaces its rows.
            case R.id.tv_left: {
                left();
                initData(true);
            }
            break;
            case R.id.tv_right: {
                right();
                initData(true);

            }
            break;
            case R.id.ll_back:
                // Sets the exit animation before finish; the same pair is used when the back key
                // finishes the screen.
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.ll_save:
                CheckMergeActivity.start(activity);
                break;
            // Request codes 1 and 2 come back in onActivityResult with the chosen filter for the
            // current tab; any other typeId opens nothing.
            case R.id.iv_search:
                if (typeId == 1)
                    BuySearchActivity.start(this, searchBean, 1);
                else if (typeId == 2)
                    SearchStayListActivty.start(this, staySearch, 2);
                break;
            case R.id.iv_add:

                // Starting a new check needs checkorder_save; otherwise only a dialog is shown.
                if (checkorder_save)
                    InInventoryActivity.start(this, null, 5);
                else
                    ToolDialog.dialogShow(activity, "没有权限");

                break;
            case R.id.iv_goods:
                GoodIncludeActivity.start(this);
                break;
        }
    }

    /**
     * Styles the left tab as selected, hides ll_save, and resets the tab 1 page so the next
     * initData reloads from the start.
     */
    private void left() {
        ll_save.setVisibility(View.GONE);
        tvLeft.setTextColor(getResources().getColor(R.color.white));
        tvLeft.setBackgroundResource(R.drawable.shape_gradientview33);
        tvRight.setTextColor(getResources().getColor(R.color.bg36));
        tvRight.setBackgroundResource(0);
        typeId = 1;
        pageNumber = 1;
    }

    /**
     * Mirror of left for tab 2; ll_save, which opens CheckMergeActivity, is shown only on this
     * tab.
     */
    private void right() {
        ll_save.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.white));
        tvRight.setBackgroundResource(R.drawable.shape_gradientview33);
        tvLeft.setTextColor(getResources().getColor(R.color.bg36));
        tvLeft.setBackgroundResource(0);
        typeId = 2;
        pageNumberStay = 1;
    }

    /**
     * Returns true for every key code, so all key presses are consumed here; only back does
     * anything.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Cancels the progress of both list requests before finishing, so neither
                    // leaves its progress display open after the screen closes.
                    if (orderUpProsubscriber != null)
                        orderUpProsubscriber.onCancelProgress();
                    if (subscriber != null)
                        subscriber.onCancelProgress();
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                }
                break;
        }
        return true;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_fragment_buy;
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Exposes the selected tab, normally 1 or 2.
     */
    public int getPosition() {
        return typeId;
    }

    /**
     * Only RESULT_OK results are handled, and each reloads from page 1 with the progress dialog.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Result of BuySearchActivity: its "bean" extra becomes the tab 1 filter.
                case 1:
                    pageNumber = 1;
                    typeId = 1;
                    searchBean = (SearchBean) data.getSerializableExtra("bean");
                    initData(true);
                    break;
                // Result of SearchStayListActivty: its "staySearch" extra becomes the tab 2
                // filter.
                case 2:
                    pageNumberStay = 1;
                    typeId = 2;
                    staySearch = (StaySearch) data.getSerializableExtra("staySearch");
                    initData(true);
                    break;
                // Resets the tab 1 page but keeps typeId, so initData reloads whichever tab is
                // selected.
                case 3:
                    pageNumber = 1;
                    initData(true);
                    break;
                // Forces tab 2 and reloads it from page 1 with the current filter.
                case 22:
                    pageNumberStay = 1;
                    typeId = 2;
                    initData(true);
                    break;
            }
        }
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

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        llBack.setVisibility(View.VISIBLE);
        activity = this;
        Intent intent = getIntent();
        // clienttype from start selects the first tab shown; it defaults to 1.
        typeId = intent.getIntExtra("clienttype", 1);
        String guid = intent.getStringExtra("guid");
        String name = intent.getStringExtra("name");
        SearchItemBean searchItemBean = null;
        // A guid extra only narrows tab 1: it becomes the sole entry of the client filter that
        // getOrderPost sends.
        if (guid != null) {
            searchItemBean = new SearchItemBean();
            searchItemBean.setGuid(guid);
            searchItemBean.setName(name);
        }
        tvCenter.setText("门店盘点");
        // Both permissions are read before the adapters are built, because adpterBuy and
        // adpterStay pass product_costprice to them.
        checkorder_save = permisstionsUtils.getPermissions("checkorder_save");
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        // bean must run before the client filter is set, since searchBean is still null on first
        // start.
        if (searchBean == null)
            bean();
        if (searchItemBean != null) {
            ArrayList<SearchItemBean> list = new ArrayList<>();
            list.add(searchItemBean);
            searchBean.setClientguids(list);
        }
        // Adapters are built before the first initData, which attaches the one for the current
        // tab.
        setListener();
        adpter();
        initData(true);
    }

    /**
     * Builds the default filters for both tabs: empty key and dates, ordertype, and tab 1 limited
     * to pay state 0 and deliver state 0.
     */
    private void bean() {
        staySearch = new StaySearch();
        staySearch.setKey("");
        staySearch.setOrdertype(ordertype);
        staySearch.setIsauto(false);
        staySearch.setBdate("");
        staySearch.setEdate("");
        searchBean = new SearchBean();
        searchBean.type = 1;
        searchBean.setBdate("");
        searchBean.setEdate("");
        searchBean.setOrdertype(ordertype);
        ArrayList<Integer> paystates = new ArrayList<>();
        paystates.add(0);
        searchBean.setPaystates(paystates);
        ArrayList<Integer> deliverstates = new ArrayList<>();
        deliverstates.add(0);
        searchBean.setDeliverstates(deliverstates);
        // ShowShop is also read by adpterBuy and passed to the buy adapter.
        boolean shopshow = ToolString.getInstance().ShowShop();
        searchBean.shopshow = shopshow;
    }

    /**
     * Layout manager for tab 1; tab 2 keeps its own in linearLayoutManagerStay so each tab reuses
     * its manager when reattached.
     */
    private LinearLayoutManager linearLayoutManager;

    /**
     * Creates the tab 1 adapter with an empty list; rows arrive through show.
     */
    private void adpterBuy() {
        ArrayList<OrderList> goodsList = new ArrayList<>();
        buyAdapter = new BuyRecyclerAdapter(R.layout.item_buy, goodsList, this);
        boolean shopshow = ToolString.getInstance().ShowShop();
        buyAdapter.setGetId(ordertype, shopshow);
        buyAdapter.setProduct_costprice(product_costprice);
        // Loads another page only while the server total exceeds the loaded rows. For example,
        // with totalcount 45 and 40 rows loaded it requests page 3; with 45 loaded it turns
        // load-more off.
        buyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if (buyAdapter != null && buyAdapter.getData() != null)
                    if (totalcount > buyAdapter.getData().size()) {
                        loadData();
                    } else {
                        buyAdapter.setEnableLoadMore(false);
                    }
            }
        }, rl_list);
        linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
    }

    /**
     * Creates the tab 2 adapter with an empty list; rows arrive through showStay.
     */
    private void adpterStay() {
        List<OrderUpList> goodsList = new ArrayList<>();
        stayListAdapter = new StayRecyclerAdapter(R.layout.item_stay, goodsList, this);
        stayListAdapter.setGetId(ordertype);
        stayListAdapter.setProduct_costprice(product_costprice);
        // Same load-more rule as tab 1, but compared with totalcountstay.
        stayListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if (stayListAdapter != null && stayListAdapter.getData() != null)
                    if (totalcountstay > stayListAdapter.getData().size()) {
                        loadData();
                    } else {
                        stayListAdapter.setEnableLoadMore(false);
                    }
            }
        }, rl_list);
        linearLayoutManagerStay = new LinearLayoutManager(activity);
        linearLayoutManagerStay.setSmoothScrollbarEnabled(true);
        linearLayoutManagerStay.setAutoMeasureEnabled(true);
    }

    /**
     * Both adapters exist from the start, and initData chooses which one the shared RecyclerView
     * shows.
     */
    private void adpter() {
        adpterBuy();
        adpterStay();
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);

    }


    /**
     * Wires pull-to-refresh and limits it to when the list is scrolled to the top.
     */
    private void setListener() {
        if (rl_list != null)
            rl_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Top offset of the first visible child; it is 0 for an empty list, so refresh
                    // stays possible there.
                    int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                    // Any negative top means the list is scrolled down, so the swipe gesture is
                    // turned off to let the list scroll back up instead.
                    if (sw_layout != null)
                        sw_layout.setEnabled(topRowVerticalPosition >= 0);
                }
            });
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null)
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null)
                                sw_layout.setRefreshing(false);
                            if (typeId == 1)
                                pageNumber = 1;
                            else if (typeId == 2)
                                pageNumberStay = 1;
                            isRefresh = true;
                            initData(true);
                        }
                    }, 30);
            }
        });

    }

    /**
     * Builds the request for the selected tab and starts it. Page 1 attaches that tab's adapter
     * and layout manager to the shared list; later pages only extend the rows already loaded.
     */
    private void initData(boolean showDialog) {
        if (searchBean == null)
            bean();
        if (typeId == 1) {
            // Page and size go into searchBean first, because getOrderPost copies them from there.
            searchBean.setPageindex(pageNumber);
            searchBean.setPagesize(20);
            orderListPost = getOrderPost(0);
            // First page: an empty opttime asks for the newest orders, and the adapter is rebuilt
            // here if destroy has nulled it.
            if (pageNumber == 1) {
                orderListPost.setOpttime("");
                if (buyAdapter == null) {
                    adpterBuy();
                    buyAdapter.setOrdertype(orderListPost.getOrdertype());
                }
                if (rl_list != null) {
                    rl_list.setLayoutManager(linearLayoutManager);
                    rl_list.setAdapter(buyAdapter);
                }
            } else {
                // Later pages use the ordertime of the last loaded row, converted by geTime, as
                // the opttime cursor, so this branch relies on rows already being in buyAdapter.
                List<OrderList> data = buyAdapter.getData();
                String optTime = data.get(data.size() - 1).getOrdertime();
                String geTime = ToolString.getInstance().geTime(optTime);
                orderListPost.setOpttime(geTime);
            }
            OrderListModel();
        } else if (typeId == 2) {
            // The tab 2 adapter is attached only on page 1; load-more pages keep the adapter
            // already shown.
            if (rl_list != null && pageNumberStay == 1) {
                if (stayListAdapter == null) {
                    adpterStay();
                }
                rl_list.setLayoutManager(linearLayoutManagerStay);
                rl_list.setAdapter(stayListAdapter);
            }
            ListKey();
        }

    }

    /**
     * Requests one page of OrderUp records for tab 2 and keeps the subscriber in
     * orderUpProsubscriber so it can be cancelled later.
     */
    private void ListKey() {
        // Cancels the progress of any tab 1 request still in flight before starting the tab 2 one.
        if (subscriber != null)
            subscriber.onCancelProgress();
        orderUpProsubscriber = new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderUpList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderUpList>> informationBean) {
                // Code 1011 starts a re-login with the stored loginPost, and netType 3 makes
                // callBack call ListKey again. Code 0 fills the list, and other codes show the
                // server message.
                if (informationBean.code == 1011) {
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);

                } else if (informationBean.code == 0) {
                    showStay(informationBean);
                } else {
                    ToolDialog.dialogNetShow(activity, informationBean.code, informationBean.message);
                }
            }
        }, activity, true, sw_layout, api2 + "OrderUp/List");
        // Filter values come from staySearch, but ordertype is always the screen's fixed value.
        OrderUpPost orderUpPost = new OrderUpPost();
        orderUpPost.ordertype = ordertype;
        orderUpPost.isauto = staySearch.isIsauto();
        orderUpPost.bdate = staySearch.getBdate();
        orderUpPost.edate = staySearch.getEdate();
        orderUpPost.key = staySearch.getKey();
        orderUpPost.pageindex = pageNumberStay;
        orderUpPost.pagesize = 20;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).List_V1(orderUpPost)
                .map(new HttpResultFuncAll<>()), orderUpProsubscriber);
    }

    /**
     * Kept so tab switches, row taps and the back key can cancel the progress of a running list
     * request.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<OrderListBack>>> subscriber = null;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<OrderUpList>>>> orderUpProsubscriber = null;

    /**
     * Requests tab 1 check orders with orderListPost, which initData must have built first; it
     * cancels the progress of any tab 2 request before starting.
     */
    private void OrderListModel() {
        if (orderUpProsubscriber != null)
            orderUpProsubscriber.onCancelProgress();
        subscriber = new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<OrderListBack>>() {
            @Override
            public void onNext(GlobalResponse<OrderListBack> orderModel) {
                // Same 1011 handling as ListKey; netType 2 makes callBack call OrderListModel
                // again.
                if (orderModel.code == 1011) {
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);

                } else if (orderModel.code == 0) {
                    show(orderModel);
                } else {
                    ToolDialog.dialogNetShow(activity, orderModel.code, orderModel.message);
                }
            }
        }, activity, true, sw_layout, api2 + "OrderCheck/List");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderCheckList(orderListPost)
                .map(new HttpResultFuncAll<>()), subscriber);
    }

    /**
     * Applies a tab 2 page: page 1 replaces the rows and sets the total, and later pages append.
     */
    private void showStay(GlobalResponse<ArrayList<OrderUpList>> orderModel) {
        if (pageNumberStay == 1)
            totalcountstay = orderModel.totalcount;
        List<OrderUpList> data = orderModel.data;
        if (data != null && data.size() != 0) {
            if (pageNumberStay == 1) {
                sw_layout.setRefreshing(false);
                stayListAdapter.setNewData(data);
            } else {
                stayListAdapter.addData(data);
                stayListAdapter.loadMoreComplete();
            }
        } else {
            if (pageNumberStay == 1) {
                data = new ArrayList<>();
                sw_layout.setRefreshing(false);
                stayListAdapter.setNewData(data);
            }
            stayListAdapter.loadMoreEnd();
        }
    }

    /**
     * Applies a tab 1 page in the same way as showStay, but takes the total from the response
     * summary.
     */
    private void show(GlobalResponse<OrderListBack> orderModel) {
        OrderListBack orderListBack = orderModel.data;
        List<OrderList> data = orderListBack.getDetails();
        // The total is read only on page 1; a missing summary is replaced by a new SummaryBean so
        // getTotalcount still returns a value.
        if (pageNumber == 1) {
            OrderListBack.SummaryBean summary = orderListBack.getSummary();
            if (summary == null)
                summary = new OrderListBack.SummaryBean();
            totalcount = summary.getTotalcount();
        }
        if (data != null && data.size() != 0) {
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                buyAdapter.setNewData(data);
            } else {
                buyAdapter.addData(data);
                buyAdapter.loadMoreComplete();
            }

        } else {
            if (pageNumber == 1) {
                data = new ArrayList<>();
                sw_layout.setRefreshing(false);
                buyAdapter.setNewData(data);
            }
            buyAdapter.loadMoreEnd();
        }
    }

    /**
     * Single request object for tab 1, reused and overwritten by getOrderPost on each load.
     */
    private OrderReportPost orderListPost = null;

    /**
     * Copies every tab 1 filter field from searchBean into orderListPost, creating it on first
     * use. A non-zero argument adds 10 to the order type, so type 3 is sent as 13; initData passes
     * 0.
     */
    private OrderReportPost getOrderPost(int memberPring) {
        if (orderListPost == null)
            orderListPost = new OrderReportPost();
        orderListPost.setOrdertype(memberPring == 0 ? searchBean.getOrdertype() : searchBean.getOrdertype() + 10);
        orderListPost.setPrintstate(searchBean.getPrintstate());
        orderListPost.setBdate(searchBean.getBdate());
        orderListPost.setEdate(searchBean.getEdate());
        orderListPost.setPageindex(searchBean.getPageindex());
        orderListPost.setPagesize(searchBean.getPagesize());
        orderListPost.setPaystate(searchBean.getPaystate());
        orderListPost.setReturnstate(searchBean.getReturnstate());
        orderListPost.setOverstate(searchBean.getOverstate());
        // List filters are turned into the string form the request expects through ToolString;
        // product guids use their own converter.
        orderListPost.setMobiles(ToolString.getInstance().getArrayString(searchBean.getMobiles()));
        orderListPost.setSalemobiles(ToolString.getInstance().getArrayString(searchBean.getSalemobiles()));
        orderListPost.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        orderListPost.setOrderno(searchBean.getOrderno());
        orderListPost.setClientguids(ToolString.getInstance().getArrayString(searchBean.getClientguids()));
        orderListPost.setPguids(ToolString.getInstance().getArrayStringPguid(searchBean.getPguids()));
        orderListPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderListPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderListPost.setSupplierguids(ToolString.getInstance().getArrayString(searchBean.getSupplierguids()));
        orderListPost.setDeliverstate(searchBean.getDeliverstate());
        orderListPost.setPropertys(searchBean.getPropertys());
        orderListPost.setPaystates(searchBean.getPaystates());
        orderListPost.setDeliverstates(searchBean.getDeliverstates());
        orderListPost.withstopsguid = searchBean.withstopsguid;
        return orderListPost;

    }


    /**
     * Advances only the selected tab's page, then loads it; both adapters' load-more listeners
     * call this.
     */
    private void loadData() {
        if (typeId == 1)
            pageNumber++;
        else if (typeId == 2)
            pageNumberStay++;
        initData(true);
    }

    /**
     * A stored "refresh" flag reloads tab 1 from page 1 and is cleared right away so it fires
     * once; on tab 2 the flag is left set.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean refresh = ToolFile.getBoolean("refresh", false);
        if (refresh && typeId == 1) {
            pageNumber = 1;
            ToolFile.putBoolean("refresh", false);
            initData(true);
        }
    }

    /**
     * Opening an OrderUp record first cancels both list requests, then stores its id for Info and
     * for a replay after re-login.
     */
    @Override
    public void onItemClick(View view, OrderUpList orderUpList) {
        if (orderUpProsubscriber != null)
            orderUpProsubscriber.onCancelProgress();
        if (subscriber != null)
            subscriber.onCancelProgress();
        if (orderUpList != null) {
            orderUpListId = orderUpList.getId();
            // Info writes the record to local files, so storage write permission is checked first;
            // when it is missing it is only requested, and the user has to tap again.
            boolean permission = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission)
                if (checkorder_save) {
                    Info();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            else
                PermissionMUtil.requestMPermissionshow(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});

        }
    }

    /**
     * Fetches the full OrderUp record for orderUpListId and, on success, hands it to
     * InInventoryActivity through local files.
     */
    private void Info() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Info(orderUpListId + "", true).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> orderModel) {
                        // On 1011, netType 1 makes callBack call Info again after re-login with
                        // the same orderUpListId.
                        if (orderModel.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (orderModel.code == 0) {
                            // Both files are keyed by the phone value: the "PD" file is emptied
                            // and the "order" file receives the record as JSON, before the editor
                            // opens with code 5 and the record id.
                            ToolFile.writeFile(phone + "PD", "");
                            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(orderModel.data));
                            InInventoryActivity.start(activity, 5, orderUpListId);
                        } else {
                            ToolDialog.dialogNetShow(activity, orderModel.code, orderModel.message);
                        }
                    }
                }, activity, true, api2 + "OrderUp/Info"));
    }

    /**
     * Deletes the OrderUp record in orderUpListId, which del sets before its confirm dialog.
     */
    private void Delete() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Delete(orderUpListId + "").map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse orderModel) {
                        if (orderModel.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (orderModel.code == 0) {
                            pageNumberStay = 1;
                            initData(true);
                        } else {
                            ToolDialog.dialogNetShow(activity, orderModel.code, orderModel.message);
                        }
                    }
                }, activity, true, api2 + "orderup/delete"));
    }

    @Override
    public void onDelClick(View view, OrderUpList orderUpList) {
        if (orderUpProsubscriber != null)
            orderUpProsubscriber.onCancelProgress();
        if (subscriber != null)
            subscriber.onCancelProgress();
        if (orderUpList != null) {
            if (checkorder_save) {
                del(orderUpList);
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }
    }

    /**
     * The id is stored before the dialog opens, because the confirm handler calls Delete with no
     * arguments.
     */
    private void del(OrderUpList orderUpList) {
        orderUpListId = orderUpList.getId();
        DialogShowCancle dialog = new DialogShowCancle(activity);
        // Touching outside the dialog closes it without deleting, like the cancel button.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("是否删除?")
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
                        Delete();
                    }
                });
        dialog.show();
    }

    @Override
    public void onViewBuyClick(View view, OrderList order) {
        if (orderUpProsubscriber != null)
            orderUpProsubscriber.onCancelProgress();
        if (subscriber != null)
            subscriber.onCancelProgress();
        if (order != null) {
            buyAdapter.setOguid(order.getOguid());
            // Creates the permissions helper through getInstance when the application has none.
            if (MyApplication.getInstance().getPermisstionsUtils() == null)
                ToolPermisstionsUtils.getInstance();
            if (checkorder_save) {
                // Opens the check order editor with the fixed order type, the order's oguid and
                // id, and the values 0 and 3.
                InInventoryBuyActivity.start(activity, ordertype, order.getOguid(), null, order.getId(), 0, 3);
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }
    }

}
