/*
 * Shows a paged list of report orders for the filter a SearchBean carries, 20 rows per request,
 * and opens an order's detail screen when a row is tapped. initView reads the order type, filter
 * and title from the Intent and builds the adapter, then doBusiness loads page 1. initData turns
 * the filter into one reused OrderReportPost through sourceChange. It sends that to the
 * reservation-list call for types 6 and 7 and to the order-list call for every other type, and
 * show puts the returned rows into the adapter. pageNumber and totalcount are shared by the first
 * load, pull-to-refresh, load-more and the failure paths, which step pageNumber back so a retry
 * asks for the same page.
 */
package cn.dradafen.www.pad.view.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.order.InInventoryBuyActivity;
import cn.dradafen.www.pad.view.report.adapter.BuyReportDetailRecyclerAdapter;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.PageBackSubscriber;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderList;
import cn.dradafen.www.view.modle.OrderListBack;
import cn.dradafen.www.view.modle.OrderReportPost;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购单详情
 */
public class BuyReportDetailActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Filter from the Intent; sourceChange reads it on every load and, for types 1 and 2, also
     * writes overstate back into it.
     */
    private SearchBean searchBean;
    private BuyReportDetailActivity activity;

    /**
     * 订单类型 1 销售单 2采购单 6、7 预定单
     */
    private int ordertype = 2;

    private BuyReportDetailRecyclerAdapter adapter;
    /**
     * Page being requested, starting at 1; loadData raises it before a request and failure paths
     * lower it again, and show uses it to choose between replacing and appending rows.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    /**
     * Cost-price permission handed to the adapter when it is built; it stays false unless
     * permisstionsUtils already existed when initView ran.
     */
    private boolean product_costprice;


    /**
     * One request object reused across loads: sourceChange overwrites most fields each time, so
     * any field it skips keeps the value sent with the previous request.
     */
    private OrderReportPost orderReportPost;

    /**
     * The type travels under the key "id", not "type"; nothing starts when the app's top activity
     * is already a BuyReportDetailActivity, so repeated taps do not stack copies.
     */
    public static void start(Activity context, int type, String name, SearchBean searchBean) {
        Intent intent = new Intent(context, BuyReportDetailActivity.class);
        intent.putExtra("bean", searchBean);
        intent.putExtra("name", name);
        intent.putExtra("id", type);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BuyReportDetailActivity)) {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recyclerhd;
    }

    @Override
    public void doBusiness() {
        // The first load runs with pageNumber still 1, so it replaces the list and reads the
        // total.
        initData(true, searchBean);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        WindowUtils.showRight(this);
        Intent intent = getIntent();

        // A missing "id" extra gives type 1 (sale list), not the field's starting value 2.
        ordertype = intent.getIntExtra("id", 1);
        searchBean = (SearchBean) intent.getSerializableExtra("bean");
        String name = intent.getStringExtra("name");
        tvCenter.setText(name);

        setListener();

        // When permisstionsUtils is null it is created here and product_costprice is not read, so
        // the adapter gets false; only an instance that already existed is asked for the
        // permission.
        if (permisstionsUtils == null) {
            permisstionsUtils = ToolPermisstionsUtils.getInstance();
        } else {
            product_costprice = permisstionsUtils.getPermissions("product_costprice");
        }
        List<OrderList> orderLists = new ArrayList<>();
        adapter = new BuyReportDetailRecyclerAdapter(R.layout.item_buyreportdetailhd, orderLists, product_costprice, ordertype);
        adapter.setOnLoadMoreListener(this, rl_list);
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(activity);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(mLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's own adapter parameter shadows the field, so the field is reached
                // through the outer instance; a position past the end of the data is ignored.
                List<OrderList> list = BuyReportDetailActivity.this.adapter.getData();
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (position < list.size()) {
                    OrderList orderList = list.get(position);
                    onNewsItemClick(orderList);
                }

            }
        });
    }

    private void loadData() {
        // Raised before the request because sourceChange reads pageNumber for pageindex and
        // opttime; with pages 1 and 2 loaded this asks for page 3.
        pageNumber += 1;
        initData(true, searchBean);
    }

    private void initData(boolean needRefresh, SearchBean searchBean) {
        // sourceChange returns the same reused object, now holding the filter plus the paging
        // fields for the current pageNumber.
        orderReportPost = sourceChange(searchBean);
        // 6、7 为预定单列表
        if (ordertype == 6 || ordertype == 7) {
            // Reservation lists go out ungrouped, overriding the grouptype sourceChange copied,
            // and resend the client guids as clients along with the filter's state.
            orderReportPost.setGrouptype(0);
            orderReportPost.setClients(orderReportPost.getClientguids());
            orderReportPost.setState(searchBean.getState());

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                            .ReserveList(orderReportPost)
                            .map(new HttpResultFuncAll<ArrayList<OrderList>>())
                    , new PageBackSubscriber<GlobalResponse<ArrayList<OrderList>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderList>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderList>> response) {
                            // Code 1011 runs ToolLogin with the LoginPost parsed from the JSON
                            // saved under "loginPost"; callBack then reruns initData for the same
                            // page when ToolLogin calls back.
                            if(response.code==1011){
                                netType = 0;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                            }else if (response.code == 0) {
                                List<OrderList> orderLists = response.data;
                                // Only page 1 sets the total that onLoadMoreRequested compares
                                // against; for reservations it is the response's own totalcount.
                                if (pageNumber == 1) {
                                    totalcount = response.totalcount;
                                }
                                show(orderLists);

                            } else {
                                // A failed later page is given back, so a failed page 3 returns
                                // pageNumber to 2 and the footer retry asks for page 3 again; a
                                // failed page 1 only shows the dialog.
                                if (pageNumber > 1) {
                                    pageNumber -= 1;
                                    adapter.loadMoreFail();
                                }
                                ToolDialog.dialogNetShow(activity, response.code,response.message);
                            }
                        }
                    }, activity, true, sw_layout,
                            api2 + "report_v1/reservelist", this::givePageBack));
        } else {
            // Sale and purchase lists use the order-list call, whose data wraps the rows as
            // details next to a summary.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                    .OrderList(orderReportPost)
                    .map(new HttpResultFuncAll<OrderListBack>()), new PageBackSubscriber<GlobalResponse<OrderListBack>>(new SubscriberOnNextListener<GlobalResponse<OrderListBack>>() {
                @Override
                public void onNext(GlobalResponse<OrderListBack> response) {
                    if(response.code==1011){
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    }else if (response.code == 0) {
                        OrderListBack summaryBean = response.data;
                        List<OrderList> orderLists = summaryBean.getDetails();
                        if (pageNumber == 1) {
                            // On page 1 the total comes from the summary; a missing summary is
                            // replaced by a new SummaryBean, and its totalcount is read instead.
                            OrderListBack.SummaryBean model = summaryBean.getSummary();
                            if (model == null) {
                                model = new OrderListBack.SummaryBean();
                            }
                            totalcount = model.getTotalcount();
                        }
                        show(orderLists);
                    } else {
                        if (pageNumber > 1) {
                            pageNumber -= 1;
                            adapter.loadMoreFail();
                        }
                        ToolDialog.dialogNetShow(activity, response.code,response.message);
                    }
                }
            },
                    activity, true, sw_layout,
                    api2 + "report_v1/OrderList", this::givePageBack));
        }

    }

    /**
     * A failed load-more gives its page back and shows the footer's retry, which asks for the same
     * page again.
     */
    private void givePageBack() {
        // Page 1 has no earlier page to fall back to, and after destroy the adapter is null.
        if (pageNumber > 1 && adapter != null) {
            pageNumber -= 1;
            adapter.loadMoreFail();
        }
    }

    /**
     * Copies the filter into orderReportPost, creating it on first use, and returns that same
     * object; list filters go through getArrayString and product guids through
     * getArrayStringPguid.
     */
    private OrderReportPost sourceChange(SearchBean bean) {
        if (orderReportPost == null) {
            orderReportPost = new OrderReportPost();
        }
        orderReportPost.setOrdertype(bean.getOrdertype());
        orderReportPost.setPaystate(bean.getPaystate());
        orderReportPost.setReturnstate(bean.getReturnstate());
        // For sales and purchases reportover is mapped onto overstate and written back into the
        // bean: 0 gives 2, 2 gives 0, and any other value, such as 1, gives 1.
        if (ordertype == 1 || ordertype == 2) {
            int overState = bean.getReportover();

            int allState;
            if (overState == 0) {
                allState = 2;
            } else if (overState == 2) {
                allState = 0;
            } else {
                allState = 1;
            }
            bean.setOverstate(allState);
        }
        orderReportPost.setOverstate(bean.getOverstate());
        orderReportPost.setBdate(bean.getBdate());
        orderReportPost.setEdate(bean.getEdate());

        orderReportPost.setMobiles(ToolString.getInstance().getArrayString(bean.getMobiles()));
        orderReportPost.setSalemobiles(ToolString.getInstance().getArrayString(bean.getSalemobiles()));
        orderReportPost.setShops(ToolString.getInstance().getArrayString(bean.getShops()));
        orderReportPost.setClientguids(ToolString.getInstance().getArrayString(bean.getClientguids()));
        orderReportPost.setPguids(ToolString.getInstance().getArrayStringPguid(bean.getPguids()));
        orderReportPost.setOrderby(bean.getOrderby());
        orderReportPost.setSupplierguids(ToolString.getInstance().getArrayString(bean.getSupplierguids()));

        int orderKind = bean.getOrderkind();
        String sort;
        // orderkind 1 sends "asc", 2 sends "desc", and any other value sends an empty sort.
        if (orderKind == 1) {
            sort = "asc";
        } else if (orderKind == 2) {
            sort = "desc";
        } else {
            sort = "";
        }
        orderReportPost.setSort(sort);
        orderReportPost.setGrouptype(bean.getGrouptype());
        orderReportPost.setColors(ToolString.getInstance().getArrayString(bean.getColors()));
        orderReportPost.setSizes(ToolString.getInstance().getArrayString(bean.getSizes()));
        orderReportPost.setPropertys(bean.getPropertys());

        orderReportPost.withstopsguid=bean.withstopsguid;

        //分页
        orderReportPost.setPagesize(20);
        // Page 1 sends an empty opttime; later pages send the ordertime of the last row already
        // shown, converted by ToolString.geTime.
        orderReportPost.setPageindex(pageNumber);
        if (pageNumber == 1) {
            orderReportPost.setOpttime("");
        } else {
            // Without an adapter the method returns before opttime is set, so the reused object
            // keeps the opttime of the previous request.
            if (adapter == null) return orderReportPost;
            List<OrderList> orderLists = adapter.getData();
            String lastPara = orderLists.get(orderLists.size() - 1).getOrdertime();
            lastPara = ToolString.getInstance().geTime(lastPara);
            orderReportPost.setOpttime(lastPara);
        }
        return orderReportPost;
    }

    /**
     * Page 1 replaces the list and stops the refresh spinner; later pages append and complete the
     * load-more footer. A null or empty result ends load-more on any page and, on page 1, also
     * clears the list.
     */
    private void show(List<OrderList> Stocks) {
        if (Stocks == null || Stocks.size() == 0) {
            if (pageNumber == 1) {
                List<OrderList> list = new ArrayList<>();
                adapter.setNewData(list);
                sw_layout.setRefreshing(false);
            }

            adapter.loadMoreEnd();

            return;
        }
        if (pageNumber == 1) {
            sw_layout.setRefreshing(false);
            adapter.setNewData(Stocks);
        } else {
            adapter.addData(Stocks);
            adapter.loadMoreComplete();
        }

    }


    private void setListener() {
        //给SwipeRefreshLayout设置下拉刷新监听事件
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    // After a 30 ms post the spinner is stopped, paging restarts at 1 and the list
                    // is requested again, so show replaces the old rows.
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            pageNumber = 1;
                            isRefresh = true;
                            initData(true, searchBean);
                        }
                    }, 30);

                }

            }
        });
    }

    /**
     * Back-down leaves the screen and is consumed. Other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bound to ll_back together with the no-argument onViewClicked; the binding calls this one
     * first, then the other, which calls finish again.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // isRefresh is set here and in the refresh path, but loading is driven by pageNumber
        // alone.
        isRefresh = false;
        if (adapter != null && adapter.getData() != null) {
            // Loads the next page only while fewer rows are loaded than totalcount: 40 of 45 loads
            // page 3, while 45 of 45 turns load-more off.
            if (totalcount > adapter.getData().size()) {
                loadData();
            } else {

                adapter.setEnableLoadMore(false);

            }
        }
    }

    /**
     * Sale and purchase rows open by oguid with the list's own type. Reservation rows without an
     * oguid open by orderid with type 16 (from 6) or 17 (from 7) and the row id. Each route needs
     * sellorder_view or buyorder_view or shows a fixed dialog, and any other mix of type and
     * fields does nothing.
     */
    public void onNewsItemClick(OrderList o) {
        // The tapped oguid goes to the adapter before any check, even when it is null.
        adapter.setOrderno(o.getOguid());
        if (o.getOguid() != null) {
            if (ordertype == 1) {
                if (permisstionsUtils.getPermissions("sellorder_view")) {
                    InInventoryBuyActivity.start(activity, ordertype, o.getOguid(), null,0);
                } else {
                    ToolDialog.dialogShow(activity, "\u6ca1\u6709\u6743\u9650");
                }

            } else if (ordertype == 2) {
                if (permisstionsUtils.getPermissions("buyorder_view")) {
                    InInventoryBuyActivity.start(activity, ordertype, o.getOguid(), null,0);
                } else {
                    ToolDialog.dialogShow(activity, "\u6ca1\u6709\u6743\u9650");
                }
            }
        } else if (o.getOrderid() != null) {
            if (ordertype == 6) {
                if (permisstionsUtils.getPermissions("sellorder_view")) {
                    InInventoryBuyActivity.start(activity, 16, o.getOrderid(), null, o.getId());
                } else {
                    ToolDialog.dialogShow(activity, "\u6ca1\u6709\u6743\u9650");
                }

            } else if (ordertype == 7) {
                if (permisstionsUtils.getPermissions("buyorder_view")) {
                    InInventoryBuyActivity.start(activity, 17, o.getOrderid(), null, o.getId());
                } else {
                    ToolDialog.dialogShow(activity, "\u6ca1\u6709\u6743\u9650");
                }
            }
        }
    }

    @Override
    public void resume() {

    }

    /**
     * Also bound to ll_back, and called after onViewClicked(View) on each click.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }


    private int netType = 0;
    /**
     * Passed to ToolLogin on code 1011; back reloads with the current searchBean and pageNumber,
     * and netType is set only to 0 in this class.
     */
    private CallBack callBack = new CallBack() {

        @Override
        public void back() {
            if (netType == 0) {
                initData(true, searchBean);
            }
        }
    };


    @Override
    public void destroy() {
        super.destroy();
        // Clears state after the base teardown; the adapter becomes null, which givePageBack
        // checks before it touches the adapter.
        ordertype = 0;
        searchBean = null;
        product_costprice = false;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        orderReportPost = null;
        isRefresh = false;

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
