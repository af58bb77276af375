/*
 * Shows orders of one ordertype as two paged lists that share one RecyclerView: the order list
 * (typeId 1, BuyRecyclerAdapter) and the OrderUp list (typeId 2, StayRecyclerAdapter). The two
 * header tabs switch between them. initData is the single load path: it picks the adapter, layout
 * manager and request from typeId and that tab's page number, and show or showStay write the
 * response into the adapter. Swipe-refresh resets the page, load-more advances it through
 * loadData, and search screens send filters back through onActivityResult. A 1011 response code
 * starts a re-login whose callback replays the request recorded in netType.
 */
package cn.dradafen.www.view.order;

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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.main.adapter.BuyRecyclerAdapter;
import cn.dradafen.www.view.main.adapter.StayRecyclerAdapter;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderList;
import cn.dradafen.www.view.modle.OrderReportPost;
import cn.dradafen.www.view.modle.OrderUpList;
import cn.dradafen.www.view.modle.OrderUpPost;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.search.OrderSearchActivty;
import cn.dradafen.www.widget.dialog.DialogShowCancle;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReserveActivity extends BaseActivity implements BuyRecyclerAdapter.IOnItemClickListener, StayRecyclerAdapter.IOnItemClickListener {

    /**
     * Gates adding, opening and deleting entries. initView reads it from the sellorder_save
     * permission when ordertype is 6 and from buyorder_save otherwise.
     */
    private boolean buyorder_save;
    /**
     * Read once in initView and handed to both adapters, so it must be set before adpterBuy and
     * adpterStay run.
     */
    private boolean product_costprice;
    private BuyRecyclerAdapter buyAdapter;
    private StayRecyclerAdapter stayListAdapter;
    /**
     * Each adapter keeps its own layout manager, and initData attaches the matching pair to
     * rl_list for the current tab.
     */
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager linearLayoutManagerStay;

    private ReserveActivity activity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_view)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * 1-based page of the order list. Tab switch, refresh, a search result and a detail return
     * reset it to 1; loadData increments it.
     */
    private int pageNumber = 1;

    /**
     * 1-based page of the OrderUp list. Tab switch, refresh, a request-code-2 result and a
     * successful delete reset it; loadData increments it.
     */
    private int pageNumberStay = 1;

    /**
     * Row total the server reports on page 1 of the OrderUp list. Load-more stops once the adapter
     * holds this many rows.
     */
    private int totalcountstay = 0;
    private boolean isRefresh = true;

    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * initView overwrites this from the "id" extra, which defaults to 1. It selects the title,
     * permission keys, adapter display and request filters.
     */
    private int ordertype = 6;
    @BindView(R.id.ll_back)
    ImageView llBack;
    /**
     * Current tab: 1 is the order list and 2 is the OrderUp list. Every load, refresh and
     * load-more branches on it.
     */
    private int typeId = 1;
    /**
     * Filters for the OrderUp list. Only a request-code-2 result in onActivityResult sets them,
     * and each OrderUpPost sends them as they are.
     */
    private boolean isauto = false;
    private String bdate = "";
    private String edate = "";

    /**
     * Puts ordertype in the "id" extra, but does nothing when the top activity is already a
     * ReserveActivity, so repeated calls do not stack copies.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, ReserveActivity.class);
        intent.putExtra("id", id);
        if (!(MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof ReserveActivity)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Same top-activity guard as the other start, with "name" and "guid" extras added next to the
     * id.
     */
    public static void start(Activity activity, String o, String oid, int id) {
        Intent intent = new Intent(activity, ReserveActivity.class);
        intent.putExtra("name", o);
        intent.putExtra("guid", oid);
        intent.putExtra("id", id);
        if (!(MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof ReserveActivity)) {
            activity.startActivity(intent);
        }
    }


    /**
     * Empties both adapters and clears search and OrderUp filter state. initData rebuilds
     * searchBean through bean() whenever it finds it null.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (buyAdapter != null)
            buyAdapter.setNewData(null);
        if (stayListAdapter != null)
            stayListAdapter.setNewData(null);
        searchBean = null;
        stayListAdapter = null;
        isauto = false;
        bdate = null;
        edate = null;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_fragment_buy;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Filter set for the order list only. bean() builds it, a request-code-1 result replaces it,
     * and getOrderPost turns it into each request; the OrderUp list never reads it.
     */
    private SearchBean searchBean;

    /**
     * Default filter: state 3, an empty date range and order number, no product or client ids, and
     * the activity's current ordertype. It is called lazily wherever searchBean is null.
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
    }

    /**
     * Order matters here: ordertype must be read before the permission keys and adapters use it,
     * and the adapters must exist before initData attaches one.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        llBack.setVisibility(View.VISIBLE);
        activity = this;
        Intent intent = getIntent();
        // A missing extra gives 1, which matches neither title branch and selects the
        // buyorder_save key.
        ordertype = intent.getIntExtra("id", 1);
        tvLeft.setText("订单");
        if (ordertype == 7) {
            tvCenter.setText("采购订单");
        } else if (ordertype == 6) {
            tvCenter.setText("销售订单");
        }

        buyorder_save = permisstionsUtils.getPermissions(ordertype == 6 ? "sellorder_save" : "buyorder_save");
        product_costprice = permisstionsUtils.getPermissions("product_costprice");

        if (searchBean == null) {
            bean();
        }
        setListener();
        adpter();
        // typeId starts at 1, so the first load is page 1 of the order list.
        initData(true);
    }

    /**
     * Builds the order-list adapter on an empty list, sets the display flags it reads, and sets
     * its load-more rule against totalcount.
     */
    private void adpterBuy() {
        List<OrderList> list = new ArrayList<>();
        buyAdapter = new BuyRecyclerAdapter(R.layout.item_buy, list, this);
        boolean ShowShop = ToolString.getInstance().ShowShop();
        buyAdapter.setGetId(ordertype, ShowShop);
        boolean supply_view = permisstionsUtils.getPermissions("supply_view");
        buyAdapter.setSupply_view(supply_view);
        buyAdapter.setProduct_costprice(product_costprice);
        buyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if (buyAdapter != null && buyAdapter.getData() != null) {
                    // Example with page size 20 and totalcount 45: after pages 1 and 2 the adapter
                    // holds 40 rows, so page 3 is requested; once it holds 45, load-more is
                    // switched off. show() sets totalcount from page 1 only.
                    if (totalcount > buyAdapter.getData().size()) {
                        loadData();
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

    /**
     * Same construction as adpterBuy for the OrderUp list, except the load-more rule compares
     * against totalcountstay.
     */
    private void adpterStay() {
        List<OrderUpList> list = new ArrayList<>();
        stayListAdapter = new StayRecyclerAdapter(R.layout.item_stay, list, this);
        stayListAdapter.setGetId(ordertype);
        boolean supply_view = permisstionsUtils.getPermissions("supply_view");
        stayListAdapter.setSupply_view(supply_view);
        stayListAdapter.setProduct_costprice(product_costprice);
        stayListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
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
     * Creates both adapters up front, so a tab switch only swaps adapter and layout manager on
     * rl_list.
     */
    private void adpter() {
        adpterBuy();
        adpterStay();

        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses the progress of both list requests before finishing with the reverse
        // transition. Only back is consumed; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (orderUpProsubscriber != null)
                orderUpProsubscriber.onCancelProgress();
            if (subscriber != null)
                subscriber.onCancelProgress();
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Add and both detail paths share the same save/view permission gates, so a user without
     * permission gets a dialog instead of a new screen.
     */
    @OnClick({R.id.iv_add, R.id.tv_left, R.id.tv_right, R.id.iv_search, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_add:
                if (buyorder_save) {
                    // Passes mode 1 with the ordertype; ReserveUpInfo opens the same screen with
                    // mode 2 and a chosen entry's id.
                    ReserveOrderActivity.start(activity, 1, ordertype);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.iv_search://搜索
                // Request code 1: onActivityResult takes the returned bean as the new order-list
                // filter and moves to tab 1.
                OrderSearchActivty.start(activity, searchBean, 1);
                break;
            // Tab 1 highlights the left label, resets only this tab's page and reloads. The search
            // icon is shown because searchBean filters only this list.
            case R.id.tv_left:
                tvLeft.setTextColor(getResources().getColor(R.color.white));
                tvLeft.setBackgroundResource(R.drawable.shape_gradientview33);

                tvRight.setTextColor(getResources().getColor(R.color.bg36));
                tvRight.setBackgroundResource(0);
                typeId = 1;
                pageNumber = 1;
                initData(true);
                ivSearch.setVisibility(View.VISIBLE);
                break;
            // Tab 2 hides the search icon, since the OrderUp list is filtered only by isauto and
            // the date pair.
            case R.id.tv_right:
                tvRight.setTextColor(getResources().getColor(R.color.white));
                tvRight.setBackgroundResource(R.drawable.shape_gradientview33);

                tvLeft.setTextColor(getResources().getColor(R.color.bg36));
                tvLeft.setBackgroundResource(0);
                typeId = 2;
                pageNumberStay = 1;
                ivSearch.setVisibility(View.GONE);
                initData(true);
                break;
        }
    }

    /**
     * Only RESULT_OK results act, and data is assumed non-null for request codes 1 and 2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Replaces the whole filter, so fields cleared on the search screen are cleared
                // here too, and reloads from page 1.
                case 1://搜索
                    pageNumber = 1;
                    typeId = 1;
                    searchBean = (SearchBean) data.getSerializableExtra("bean");
                    initData(true);
                    break;
                // Moves to the OrderUp list and takes its filters. The tab labels keep their
                // current styling.
                case 2: //搜索
                    pageNumberStay = 1;
                    typeId = 2;
                    isauto = data.getBooleanExtra("isauto", false);
                    bdate = data.getStringExtra("bdate");
                    edate = data.getStringExtra("edate");
                    initData(true);
                    break;
                // Resets only pageNumber and reloads whichever tab typeId names. With tab 2 open,
                // the OrderUp list reloads at its current page.
                case 3: //详情回来
                    pageNumber = 1;
                    initData(true);
                    break;
            }
        }
    }


    /**
     * Refresh is deferred by 30 ms. Then the spinner is cleared, the current tab's page goes back
     * to 1, and initData reloads it. sw_layout is also handed to each list subscriber.
     */
    private void setListener() {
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
        });

    }

    /**
     * Loads one page of the current tab. Each branch cancels the other tab's progress before
     * starting its own subscriber, so only one list request shows progress at a time.
     */
    private void initData(boolean isMove) {
        if (searchBean == null) {
            bean();
        }
        if (typeId == 1) {
            searchBean.setPageindex(pageNumber);
            searchBean.setPagesize(20);
            // getOrderPost copies searchBean and pageNumber into the single reused
            // OrderReportPost.
            orderReportPost = getOrderPost(0);
            if (buyAdapter == null) {
                adpterBuy();
            }
            // This tab reattaches its layout manager and adapter on every call, load-more pages
            // included.
            if (rl_list != null) {
                rl_list.setLayoutManager(linearLayoutManager);
                rl_list.setAdapter(buyAdapter);
            }

            if (orderUpProsubscriber != null) {
                orderUpProsubscriber.onCancelProgress();
            }

            subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderList>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderList>> value) {
                    // Code 1011 starts a re-login from the login post stored as JSON in the
                    // "loginPost" file. netType 0 makes callBack rerun initData once ToolLogin
                    // finishes.
                    if (value.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (value.code == 0) {
                        // Code 0 means success and goes to show; any other code is shown in a
                        // dialog with its message.
                        show(value);
                    } else {
                        ToolDialog.dialogNetShow(activity, value.code, value.message);
                    }
                }
            }, activity, true, sw_layout, api2 + "report_v1/OrderList");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveList(orderReportPost)
                    .map(new HttpResultFuncAll<>()), subscriber);
        } else if (typeId == 2) {
            // Attached only on page 1, so later pages keep the current adapter and its appended
            // rows.
            if (rl_list != null && pageNumberStay == 1) {
                if (stayListAdapter == null) {
                    adpterStay();
                }
                rl_list.setLayoutManager(linearLayoutManagerStay);
                rl_list.setAdapter(stayListAdapter);
            }
            if (subscriber != null) {
                subscriber.onCancelProgress();
            }
            orderUpProsubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderUpList>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderUpList>> value) {
                    if (value.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (value.code == 0) {
                        showStay(value);
                    } else {
                        ToolDialog.dialogNetShow(activity, value.code, value.message);
                    }
                }
            }, activity, true, sw_layout, api2 + "OrderUp/List");
            // Page size 20 matches the order list, so the load-more arithmetic works the same for
            // both tabs.
            OrderUpPost orderUpPost = new OrderUpPost();
            orderUpPost.ordertype = ordertype;
            orderUpPost.isauto = isauto;
            orderUpPost.bdate = bdate;
            orderUpPost.edate = edate;
            orderUpPost.pageindex = pageNumberStay;
            orderUpPost.pagesize = 20;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).List_V1(orderUpPost)
                    .map(new HttpResultFuncAll<>()), orderUpProsubscriber);
        }
    }

    /**
     * Page 1 records the total and replaces the adapter data; later pages append and mark
     * load-more complete. An empty page ends load-more, and on page 1 it also clears the list.
     * Example: if page 3 returns no rows, only loadMoreEnd runs and the existing 40 rows stay.
     */
    private void showStay(GlobalResponse<ArrayList<OrderUpList>> value) {
        if (pageNumberStay == 1) {
            totalcountstay = value.totalcount;
        }
        List<OrderUpList> list = value.data;
        if (list == null || list.size() == 0) {
            if (pageNumberStay == 1) {
                list = new ArrayList<>();
                sw_layout.setRefreshing(false);
                stayListAdapter.setNewData(list);
            }
            stayListAdapter.loadMoreEnd();
        } else {
            if (pageNumberStay == 1) {
                sw_layout.setRefreshing(false);
                stayListAdapter.setNewData(list);
            } else {
                stayListAdapter.addData(list);
                stayListAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * Same rules as showStay, applied to the order list with pageNumber and totalcount.
     */
    private void show(GlobalResponse<ArrayList<OrderList>> value) {
        ArrayList<OrderList> list = value.data;
        if (pageNumber == 1) {
            totalcount = value.totalcount;
        }
        if (list == null || list.size() == 0) {
            if (pageNumber == 1) {
                list = new ArrayList<>();
                sw_layout.setRefreshing(false);
                buyAdapter.setNewData(list);
            }
            buyAdapter.loadMoreEnd();
        } else {
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                buyAdapter.setNewData(list);
            } else {
                buyAdapter.addData(list);
                buyAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * Built once and refilled by getOrderPost for every order-list request.
     */
    private OrderReportPost orderReportPost = null;
    /**
     * Latest list subscriber for each tab, kept so that tab switches, item taps and the back key
     * can cancel its progress.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<OrderUpList>>>> orderUpProsubscriber = null;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<OrderList>>>> subscriber = null;

    /**
     * Copies every filter field from searchBean. Id lists go through getArrayString, suppliers
     * through getArrayStringSupplier from SearchItemBean entries, and opttime is always sent
     * empty.
     */
    private OrderReportPost getOrderPost(int s) {
        if (orderReportPost == null) {
            orderReportPost = new OrderReportPost();
        }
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
        ArrayList<String> arrayStringSupplier = ToolString.getInstance().getArrayStringSupplier(supplierguids);
        orderReportPost.setSupplierguids(arrayStringSupplier);
        orderReportPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderReportPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderReportPost.setPropertys(searchBean.getPropertys());
        orderReportPost.setState(searchBean.getState());
        orderReportPost.setOpttime("");
        orderReportPost.setOrderno(searchBean.getOrderno());
        return orderReportPost;
    }

    /**
     * Advances the current tab's page, then initData requests it. Only the two adapters' load-more
     * listeners call this.
     */
    private void loadData() {
        if (typeId == 1) {
            pageNumber++;
        } else if (typeId == 2) {
            pageNumberStay++;
        }
        initData(true);
    }

    /**
     * Tap on an OrderUp entry: cancels both list progresses, stores the id and, with the save
     * permission, fetches the entry's details.
     */
    @Override
    public void onItemClick(View view, OrderUpList orderList) {
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        if (orderList != null) {
            orderUpListId = orderList.getId();
            if (buyorder_save) {
                ReserveUpInfo();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }
    }

    /**
     * Id of the OrderUp entry last tapped or picked for deletion. ReserveUpInfo and Delete read
     * it, including when callBack replays them after a re-login.
     */
    int orderUpListId;

    /**
     * Fetches OrderUp/Info for orderUpListId and hands the result to ReserveOrderActivity through
     * files. A 1011 response sets netType 1 so the fetch repeats after re-login.
     */
    private void ReserveUpInfo() {
        ProgressSubscriber progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> value) {
                if (value.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (value.code == 0) {
                    // Writes an empty string to the phone+"RD" file for ordertype 7 and to
                    // phone+"XD" otherwise. It then writes the details, stamped with upid, to
                    // phone+"order" as JSON before starting mode 2.
                    if (ordertype == 7) {
                        ToolFile.writeFile(phone + "RD", "");
                    } else {
                        ToolFile.writeFile(phone + "XD", "");
                    }
                    InventoryDate inventoryDate = value.data;
                    inventoryDate.setUpid(orderUpListId);
                    String json = ToolGson.getInstance().toJson(inventoryDate);
                    ToolFile.writeFile(phone + "order", json);
                    ReserveOrderActivity.start(activity, 2, orderUpListId, ordertype);

                } else {
                    ToolDialog.dialogNetShow(activity, value.code, value.message);
                }

            }
        }, activity, true, api2 + "OrderUp/Info");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveUpInfo("" + orderUpListId)
                .map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * Same progress cancelling and permission gate as onItemClick, but it leads to the delete
     * confirmation.
     */
    @Override
    public void onDelClick(View view, OrderUpList orderList) {
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        if (orderList != null) {
            if (buyorder_save) {
                del(orderList);
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }
    }

    /**
     * Stores the id before showing the dialog, so the confirmed Delete and any re-login replay use
     * it. Cancel only dismisses; confirm dismisses and then deletes.
     */
    private void del(OrderUpList orderList) {
        orderUpListId = orderList.getId();
        DialogShowCancle show = new DialogShowCancle(activity);
        show.setCanceledOnTouchOutside(true);
        show.setTitleText("是否删除?").setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                Delete();
            }
        });
        show.show();
    }

    /**
     * Selects the request callBack replays after a 1011 re-login: 0 for the list load, 1 for info,
     * 2 for delete. Each onNext sets it before starting ToolLogin, because back() reads it
     * afterwards.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(true);
                    break;
                case 1:
                    ReserveUpInfo();
                    break;
                case 2:
                    Delete();
                    break;
            }
        }
    };

    /**
     * Deletes orderUpListId. On success it resets the OrderUp page and reloads through initData; a
     * 1011 response sets netType 2 for replay.
     */
    private void Delete() {
        ProgressSubscriber progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse value) {
                if (value.code == 1011) {
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (value.code == 0) {
                    pageNumberStay = 1;
                    initData(true);

                } else {
                    ToolDialog.dialogNetShow(activity, value.code, value.message);
                }
            }
        }, activity, true, api2 + "orderup/delete");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Delete("" + orderUpListId)
                .map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * Tap on an order-list entry: cancels both list progresses and passes the entry's oguid to the
     * adapter before checking the view permission for this ordertype.
     */
    @Override
    public void onViewBuyClick(View view, OrderList orderList) {
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        if (orderList != null) {
            buyAdapter.setOguid(orderList.getOguid());
            // Falls back to the ToolPermisstionsUtils singleton when the application holds none.
            ToolPermisstionsUtils toolPermisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
            if (toolPermisstionsUtils == null) {
                toolPermisstionsUtils = ToolPermisstionsUtils.getInstance();
            }
            // ordertype 6 checks sellorder_view and passes 16; ordertype 7 checks buyorder_view
            // and passes 17. Any other ordertype opens nothing.
            switch (ordertype) {
                case 6:
                    if (toolPermisstionsUtils.getPermissions("sellorder_view")) {
                        InInventoryBuyActivity.start(activity, 16, orderList.getOrderid(), null, orderList.getId(), 0, 3);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
                case 7:
                    if (toolPermisstionsUtils.getPermissions("buyorder_view")) {
                        InInventoryBuyActivity.start(activity, 17, orderList.getOrderid(), null, orderList.getId(), 0, 3);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
            }
        }
    }

    /**
     * Returns the current tab, which every assignment keeps at 1 or 2.
     */
    public int getPosition() {
        return typeId;
    }
}
