/*
 * Shows one page-by-page purchase or sales report list (or a reserve list when the report type is
 * 6 or 7) for a search passed in by start(). initView reads the extras and builds the adapter, and
 * doBusiness asks for page 1. initData turns the shared SearchBean into the reused OrderReportPost
 * through sourceChange, then calls one of two endpoints. show either replaces or appends the rows.
 * pageNumber and totalcount are shared by the load-more, pull-to-refresh and re-login paths, which
 * all go back through initData.
 */
package cn.dradafen.www.view.report;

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
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderList;
import cn.dradafen.www.view.modle.OrderListBack;
import cn.dradafen.www.view.modle.OrderReportPost;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.order.InInventoryBuyActivity;
import cn.dradafen.www.view.report.adapter.BuyReportDetailRecyclerAdapter;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's load-more listener: scrolling to the footer calls onLoadMoreRequested,
 * which decides whether to fetch the next page.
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
    private BuyReportDetailRecyclerAdapter adapter;
    /**
     * Report type from the "id" extra, which replaces this initial 2 in initView. Types 6 and 7
     * use the reserve-list endpoint and open reserve orders; types 1 and 2 use OrderList and get
     * the overstate mapping in sourceChange.
     */
    private int ordertype = 2;//订单类型值
    private SearchBean searchBean;
    /**
     * 1-based page index. It is raised before each load-more request and lowered again when that
     * request fails, so it always names the last page that has rows in the adapter.
     */
    private int pageNumber = 1;//请求页数
    private boolean product_costprice;//是否有查看成本的权限
    private OrderReportPost orderReportPost;//订单搜索时提交的实体
    private boolean isRefresh = true;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * callBack reloads only while this is 0. Both 1011 branches set it to 0 just before starting
     * the re-login.
     */
    private int netType = 0;
    private BuyReportDetailActivity activity;
    /**
     * Handed to ToolLogin after a 1011 response. When the login reports back, the same page is
     * requested again with the current searchBean.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true, searchBean);
            }
        }
    };

    /**
     * Clears the adapter's rows and resets the search state so nothing from this screen is kept
     * after it closes.
     */
    @Override
    public void destroy() {
        super.destroy();
        ordertype = 0;
        searchBean = null;
        product_costprice = false;
        if (adapter !=null) {
            adapter.setNewData(null);
        }
        adapter = null;
        orderReportPost = null;
        isRefresh =false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recycler;
    }


    @Override
    public void resume() {

    }

    /***
     * @param activity
     * @param replace  报表类型
     * @param orderno 标题
     */
    public static void start(Activity activity, int replace, String orderno, SearchBean searchBean) {
        Intent intent = new Intent(activity, BuyReportDetailActivity.class);
        intent.putExtra("bean", searchBean);
        intent.putExtra("name", orderno);
        intent.putExtra("id", replace);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BuyReportDetailActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void doBusiness() {
        // First load. pageNumber is still 1 here, so the request has an empty opttime and the
        // response replaces the list.
        initData(true, searchBean);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        Intent intent = getIntent();
        // Falls back to 1 when the extra is missing.
        ordertype = intent.getIntExtra("id", 1);
        searchBean = (SearchBean) intent.getSerializableExtra("bean");
        String orderno = intent.getStringExtra("name");
        tvCenter.setText(orderno);
        setListener();//绑定监听
        // The cost-price permission is read only when the helper already exists. If it has to be
        // created here, product_costprice stays false for this adapter.
        if (null == permisstionsUtils) {
            permisstionsUtils = ToolPermisstionsUtils.getInstance();
        } else {
            product_costprice = permisstionsUtils.getPermissions("product_costprice");
        }
        ArrayList<OrderList> list = new ArrayList<>();
        adapter = new BuyReportDetailRecyclerAdapter(R.layout.item_buyreportdetail, list, product_costprice, ordertype);
        adapter.setOnLoadMoreListener(this, rl_list);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the rows from the activity's adapter field rather than the callback
                // argument, and ignores a position past the end of the data.
                List<OrderList> data = BuyReportDetailActivity.this.adapter.getData();
                if (null == data) {
                    data = new ArrayList<>();
                }
                if (position < data.size()) {
                    OrderList orderList = data.get(position);
                    onNewsItemClick(orderList);
                }
            }
        });

    }

    /***
     * 加载更多数据
     */
    private void loadData() {
        // The page is raised before the request because sourceChange copies pageNumber into the
        // post.
        pageNumber++;
        initData(true, searchBean);
    }

    /***
     * 加载数据
     */
    private void initData(boolean b, SearchBean searchBean) {
        // Rebuilds the shared post from the search on every call, including load-more and re-login
        // retries.
        orderReportPost = sourceChange(searchBean);
        if (ordertype == 6 || ordertype == 7) {
            OrderReportPost post = orderReportPost;
            // post is the same object as orderReportPost, so reserve lists always send grouptype
            // 0, whatever the search chose.
            post.setGrouptype(0);
            orderReportPost.setClients(orderReportPost.getClientguids());
            orderReportPost.setState(searchBean.getState());
            SubscriberOnNextListener getMainListDataOnNext = new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderList>>>() {

                @Override
                public void onNext(GlobalResponse<ArrayList<OrderList>> globalResponse) {
                    // 1011 starts a re-login with the saved login data. callBack then repeats this
                    // request.
                    if (globalResponse.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (globalResponse.code == 0) {
                        // totalcount comes only from the first page's response;
                        // onLoadMoreRequested compares it with the number of loaded rows.
                        if (pageNumber == 1) {
                            totalcount = globalResponse.totalcount;
                        }
                        show(globalResponse.data);
                    } else {
                        // A failed load-more steps the page back and sets the footer to retry. A
                        // failed first page only shows the dialog.
                        if (pageNumber > 1) {
                            pageNumber--;
                            adapter.loadMoreFail();
                        }
                        ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                    }
                }
            };
            // The subscriber gets the swipe layout, the request URL and givePageBack besides the
            // onNext listener.
            ProgressSubscriber<GlobalResponse<ArrayList<OrderList>>> getMainListDataSubscriber = new PageBackSubscriber<GlobalResponse<ArrayList<OrderList>>>(getMainListDataOnNext, activity, true, sw_layout, api2 + "report_v1/reservelist", this::givePageBack);
            // HttpResultFuncAll maps the raw response before the subscriber receives it.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveList(orderReportPost)
                    .map(new HttpResultFuncAll<>()), getMainListDataSubscriber);
        } else {
            SubscriberOnNextListener getMainListDataOnNext = new SubscriberOnNextListener<GlobalResponse<OrderListBack>>() {

                @Override
                public void onNext(GlobalResponse<OrderListBack> globalResponse) {
                    if (globalResponse.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (globalResponse.code == 0) {
                        OrderListBack orderListBack = globalResponse.data;
                        List<OrderList> items = orderListBack.getDetails();
                        if (pageNumber == 1) {
                            OrderListBack.SummaryBean summary = orderListBack.getSummary();
                            // A missing summary is replaced by a default bean so the total can
                            // still be read.
                            if (null == summary) {
                                summary = new OrderListBack.SummaryBean();
                            }
                            totalcount = summary.getTotalcount();
                        }
                        show(items);
                    } else {
                        if (pageNumber > 1) {
                            pageNumber--;
                            adapter.loadMoreFail();
                        }
                        ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                    }
                }
            };
            ProgressSubscriber<GlobalResponse<OrderListBack>> getMainListDataSubscriber = new PageBackSubscriber<GlobalResponse<OrderListBack>>(getMainListDataOnNext, activity, true, sw_layout, api2 + "report_v1/OrderList", this::givePageBack);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderList(orderReportPost)
                    .map(new HttpResultFuncAll<>()), getMainListDataSubscriber);
        }
    }

    /**
     * A failed load-more gives its page back and shows the footer's retry, which asks for the same
     * page again.
     */
    private void givePageBack() {
        if (pageNumber > 1 && adapter != null) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    /***
     * @param searchBean 搜索后的值
     * @return
     */
    private OrderReportPost sourceChange(SearchBean searchBean) {
        // Created once and then reused; the fields below overwrite the previous request's values
        // on each call.
        if (orderReportPost == null) {
            orderReportPost = new OrderReportPost();
        }
        orderReportPost.setOrdertype(searchBean.getOrdertype());//单据类型
        orderReportPost.setPaystate(searchBean.getPaystate());//付款状态
        orderReportPost.setReturnstate(searchBean.getReturnstate());//退货状态
        if (ordertype == 1 || ordertype == 2) {
            int reportover = searchBean.getReportover();
            // Maps reportover to overstate for types 1 and 2: 0 gives 2, 2 gives 0, and any other
            // value gives 1.
            int overstate = reportover == 0 ? 2 : reportover == 2 ? 0 : 1;//完成状态
            // Written back into searchBean, so the next line and later calls send the mapped
            // value.
            searchBean.setOverstate(overstate);
        }
        orderReportPost.setOverstate(searchBean.getOverstate());//完成标记
        orderReportPost.setBdate(searchBean.getBdate());//开始日期
        orderReportPost.setEdate(searchBean.getEdate());//结束日期
        orderReportPost.setMobiles(ToolString.getInstance().getArrayString(searchBean.getMobiles()));//单据联系人
        orderReportPost.setSalemobiles(ToolString.getInstance().getArrayString(searchBean.getSalemobiles()));//业务员联系人
        orderReportPost.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));//经营部
        orderReportPost.setClientguids(ToolString.getInstance().getArrayString(searchBean.getClientguids()));//客户guids
        orderReportPost.setPguids(ToolString.getInstance().getArrayStringPguid(searchBean.getPguids()));//商品guids
        orderReportPost.setOrderby(searchBean.getOrderby());//排序标记
        orderReportPost.setSupplierguids(ToolString.getInstance().getArrayString(searchBean.getSupplierguids()));//供应商guids
        int orderkind = searchBean.getOrderkind();
        // orderkind 1 sends "asc", 2 sends "desc", and anything else sends an empty sort.
        orderReportPost.setSort(orderkind == 1 ? "asc" : orderkind == 2 ? "desc" : "");//排序
        orderReportPost.setGrouptype(searchBean.getGrouptype());//分组类型
        orderReportPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));//颜色
        orderReportPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));//尺码
        orderReportPost.setPropertys(searchBean.getPropertys());//属性
        orderReportPost.withstopsguid = searchBean.withstopsguid;
        // Fixed page size of 20. With a totalcount of 45, pages 1 to 3 are needed.
        orderReportPost.setPagesize(20);
        orderReportPost.setPageindex(pageNumber);
        // Page 1 sends an empty opttime. Later pages send the last loaded row's ordertime,
        // converted by geTime, along with pageindex.
        if (pageNumber == 1) {
            orderReportPost.setOpttime("");
        } else {
            if (adapter != null) {
                List<OrderList> data = adapter.getData();
                String ordertime = data.get(data.size() - 1).getOrdertime();
                ordertime = ToolString.getInstance().geTime(ordertime);
                orderReportPost.setOpttime(ordertime);
            }
        }
        return orderReportPost;
    }


    private void show(List<OrderList> pagerList) {
        // An empty page 1 clears the list and stops the spinner. Any empty page marks the footer
        // as having no more data.
        if (pagerList == null || pagerList.size() == 0) {
            if (pageNumber == 1) {
                List<OrderList> items = new ArrayList<>();
                adapter.setNewData(items);
                sw_layout.setRefreshing(false);
            }
            adapter.loadMoreEnd();
        } else {
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                adapter.setNewData(pagerList);
            } else {
                // Later pages are appended and the footer is released for the next request.
                adapter.addData(pagerList);
                adapter.loadMoreComplete();
            }

        }
    }


    /***
     * 绑定监听
     */
    private void setListener() {
        //下拉刷新数据
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the spinner briefly, then after 30 ms hides it, resets to page 1 and
                // reloads; the reload replaces the rows.
                BuyReportDetailActivity.this.sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            // Resetting to 1 makes sourceChange send an empty opttime and makes
                            // show replace the list instead of appending to it.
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
     * Leaves the screen with the reverse animation, the same as the back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pressed down finishes with the reverse animation. Other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The binding calls this method and then onViewClicked() for the same click.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
        }
    }


    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        if (adapter == null || adapter.getData() == null) {
            return;
        }
        // Example: totalcount 45 with 40 rows loaded requests page 3. Once 45 rows are loaded,
        // load-more is switched off.
        if (totalcount > adapter.getData().size()) {
            loadData();
        } else {
            adapter.setEnableLoadMore(false);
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

    /***订单item点击事件
     * @param commonOrderList
     */
    public void onNewsItemClick(OrderList commonOrderList) {
        //普通订单跳转
        adapter.setOrderno(commonOrderList.getOguid());
        if (commonOrderList.getOguid() != null) {
            // Rows with an oguid open the order for types 1 and 2, each behind its view
            // permission. Rows with only an orderid open it as type 16 or 17 for types 6 and 7,
            // together with the row id. Any other combination does nothing.
            switch (ordertype) {
                case 1:
                    if (permisstionsUtils.getPermissions("sellorder_view")) {
                        InInventoryBuyActivity.start(activity, ordertype, commonOrderList.getOguid(), null, 0);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }

                    break;
                case 2:
                    if (permisstionsUtils.getPermissions("buyorder_view")) {
                        InInventoryBuyActivity.start(activity, ordertype, commonOrderList.getOguid(), null, 0);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
            }
        }
        /**储备订单跳转*/
        else if (commonOrderList.getOrderid() != null) {
            switch (ordertype) {
                case 6:
                    if (permisstionsUtils.getPermissions("sellorder_view")) {
                        InInventoryBuyActivity.start(activity, 16, commonOrderList.getOrderid(), null, commonOrderList.getId());
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
                case 7:
                    if (permisstionsUtils.getPermissions("buyorder_view")) {
                        InInventoryBuyActivity.start(activity, 17, commonOrderList.getOrderid(), null, commonOrderList.getId());
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
            }
        }

    }

    /**
     * Also bound to ll_back, and runs right after onViewClicked(View).
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
