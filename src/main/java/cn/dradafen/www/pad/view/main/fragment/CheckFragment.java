/*
 * Shows a paged stock-check report: a SearchBean holds the filters and sort, sourceChange() copies
 * it into a reused OrderReportPost, load() posts it through RetrofitManager, and show() fills the
 * summary header and the adapter. The shared pageNumber controls the response: page 1 replaces the
 * rows and the summary, a higher page appends, and a failed later page steps it back. Tapping a
 * summary cell changes the sort field or direction and reloads from page 1. The search screen
 * returns a new SearchBean through onActivityResult. A 1011 response runs ToolLogin, whose
 * callBack calls load() again.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.view.main.MainActivity;
import cn.dradafen.www.pad.view.main.adapter.CheckAdapter;
import cn.dradafen.www.pad.view.report.CheckColorActivity;
import cn.dradafen.www.pad.view.search.InvoicingReportSearchActivity;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CheckReport;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderReportPost;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

//盘点报表
public class CheckFragment extends BaseFragmentV4 {

    /**
     * These view fields are assigned by CheckFragment_ViewBinding and set back to null by its
     * unbind().
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_search)
    View tvRightSearch;
    @BindView(R.id.rl_view)
    RecyclerView rvList;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_totalcount)
    TextView tvTotalcount;
    @BindView(R.id.tv_totalquantity)
    TextView tvTotalquantity;
    @BindView(R.id.tv_totalamount)
    TextView tvTotalamount;
    @BindView(R.id.ll_root_add)
    LinearLayout ll_root_add;


    /**
     * Holds the report rows; destroy() sets it to null, which is why the load-more listener checks
     * it first.
     */
    public CheckAdapter adapter;

    private boolean isLastItem = false;
    private boolean isLoading = false;//是否正在加载，为防止重复加载
    /**
     * show() sets this when the item count reaches totalcount or a page comes back empty;
     * loadMoreData() reads it.
     */
    private boolean isComp = false;//是否已经加载完全部
    /**
     * Page 1 replaces the list and the summary. loadData() raises it, refresh, sorting and search
     * results reset it to 1, and a failed later page lowers it again.
     */
    private int pageNumber = 1;//加载的页数，默认从第一页开始
    private SearchBean searchBean;

    /**
     * One request object is reused, and sourceChange() overwrites all of its fields before every
     * request.
     */
    private OrderReportPost orderListPost = null;
    /**
     * Kept from the page 1 response so the long press on the amount cell can show the full total.
     */
    private CheckReport.SummaryBean summaryBean = null;

    /**
     * At most one request is kept; load() cancels the previous one before it creates the next.
     */
    private ProgressSubscriber<GlobalResponse<CheckReport>> progressSubscriber = null;
    private int netType = 0;
    /**
     * Passed to ToolLogin after a 1011 response; when netType is 0 it repeats load() with the same
     * pageNumber.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0)
                load();
        }
    };

    public static CheckFragment newInstance() {
        return new CheckFragment();
    }

    /**
     * Returns all state to its starting values, so the next initView() builds a fresh default
     * SearchBean, and cancels any pending request.
     */
    @Override
    public void destroy() {
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;

        searchBean = null;
        isLastItem = false;
        isLoading = false;//是否正在加载，为防止重复加载
        isComp = false;//是否已经加载完全部
        pageNumber = 1;
        orderListPost = null;
        summaryBean = null;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
            progressSubscriber = null;
        }

    }

    /**
     * Report layout that supplies every bound view id.
     */
    @Override
    public int bindLayout() {
        return R.layout.act_checkreporthd;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        // In MainActivity the search bar replaces the toolbar; elsewhere the toolbar is shown with
        // a title and a search button. INVISIBLE keeps the bar's space.
        if (getActivity() instanceof MainActivity) {
            toolbar.setVisibility(View.GONE);
            ll_search.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
        } else {
            ll_search.setVisibility(View.INVISIBLE);
            toolbar.setVisibility(View.VISIBLE);
            tvRightSearch.setVisibility(View.VISIBLE);
            tvCenter.setText("盘点报表");
        }

        //创建数据
        if (searchBean == null) {
            // Default filter: ascending by profit/loss quantity, over getdateOlderMonth(-6) to
            // getdate(). load() has a fallback with a different start date.
            searchBean = new SearchBean();
            searchBean.setOrderkind(1);//升,降序 1,2
            searchBean.setOrderby(2);//排序：1为款数，2为盈亏数，3为盈亏金额
            searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));//开始时间
            searchBean.setEdate(ToolDateTime.getInstance().getdate());//结束时间
            searchBean.setOrderno(null);
            searchBean.setPguids(null);
            searchBean.setShops(null);
            searchBean.setColors(null);
            searchBean.setPropertys(null);
            searchBean.setSizes(null);
            searchBean.setMobiles(null);
            searchBean.setSalemobiles(null);
        }

        //是否显示门店
        searchBean.shopshow = ToolString.getInstance().ShowShop();
        setListener();

        List<CheckReport.DetailsBean> list = new ArrayList<>();
        // Cost-price permission decides which price columns the adapter shows.
        boolean isResale = permisstionsUtils.getPermissions("product_costprice");
        adapter = new CheckAdapter(R.layout.item_checkreport_headerhd, list, isResale);

        rvList.setHasFixedSize(true);
        // Compares the loaded row count with the inherited totalcount, which is set from the page
        // 1 summary. With totalcount 45 and 40 rows loaded, page 3 is requested; at 45 loading
        // more is turned off.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (adapter == null || adapter.getData() == null) {
                    return;
                }
                if (totalcount > adapter.getData().size()) {
                    loadData();
                } else {
                    adapter.setEnableLoadMore(false);
                }
            }
        }, rvList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter == null || position >= adapter.getItemCount()) {
                    return;
                }
                // The colour/size breakdown is saved as JSON under "colorsize" in ToolFile before
                // CheckColorActivity starts, so the list is not put in the intent. The title is
                // built as "itemno /pname".
                CheckReport.DetailsBean entity = ((CheckReport.DetailsBean) adapter.getData().get(position));
                List<CheckReport.DetailsBean.ColorsizesBean> beanList = entity.getColorsizes();
                ToolFile.putString("colorsize", ToolGson.getInstance().toJson(beanList));
                CheckColorActivity.start(activity, entity.getItemno() + " /" + entity.getPname(), entity.getPguid());
            }
        });


        //创建默认的线性LayoutManager
        rvList.setLayoutManager(new MyLinearLayoutManager(activity));
        rvList.setAdapter(adapter);

        // Only with cost permission and after a summary has arrived: shows totalamount/1000.0,
        // formatted, for 10000 ms. Returning false leaves the event unconsumed, so the release
        // still delivers the normal click.
        tvTotalamount.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if (permisstionsUtils.getPermissions("product_costprice") && summaryBean != null) {
                    MyToast.makeTextAnim(activity, (ToolString.getInstance().format(summaryBean.getTotalamount() / 1000.0) + ""), 10000, R.style.anim_view).show();
                }
                return false;
            }
        });
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * Every reload path goes through here. Under ReportAllFragment it loads only while that
     * parent's getPos() returns 7; under any other parent it always loads. askTime is not read.
     */
    private void initData(boolean askTime) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof ReportAllFragment) {
            if (((ReportAllFragment) fragment).getPos() != 7) {
                return;
            }
            load();
        } else {
            load();
        }
    }

    /**
     * 盘点
     */
    private void load() {
        // Without "report_check" permission no request is sent and only a toast is shown.
        if (!permisstionsUtils.getPermissions("report_check")) {
            if (activity != null)
                Toast.makeText(activity, "没有权限", Toast.LENGTH_LONG).show();
            return;
        }
        // Fallback for a null searchBean, for example after destroy(). It sets only the sort and
        // the dates, with a start date from getdateOlderMonth6(-1).
        if (searchBean == null) {
            searchBean = new SearchBean();
            searchBean.setOrderkind(1);//升,降序 1,2
            searchBean.setOrderby(2);//排序：1为款数，2为盈亏数，3为盈亏金额
            searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth6(-1));//开始时间
            searchBean.setEdate(ToolDateTime.getInstance().getdate());//结束时间
        }
        searchBean.setPageindex(pageNumber);
        // The page size is fixed at 20; the load-more check depends on totalcount, not on this
        // size.
        searchBean.setPagesize(20);

        orderListPost = sourceChange();

        // Cancelling first stops an older response from arriving after the newer one and mixing
        // pages.
        if (progressSubscriber != null)
            progressSubscriber.onCancelProgress();

        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CheckReport>>() {
            @Override
            public void onNext(GlobalResponse<CheckReport> allGlobalResponse) {
                // On code 1011 the saved "loginPost" JSON is read back and ToolLogin logs in
                // again; callBack then repeats load(). All other codes go to show().
                if (allGlobalResponse.code == 1011) {
                    netType = 0;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else
                    show(allGlobalResponse);
            }
        }, activity, true, sw_layout, api2 + "report_v1/checkreport_V1");
        // The request goes to the api2 base; HttpResultFuncAll maps the body before
        // ProgressSubscriber receives it.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CheckReport(orderListPost).map(new HttpResultFuncAll<CheckReport>()), progressSubscriber);
    }

    /**
     * Builds the request from searchBean with ordertype fixed at 3. getArrayString turns each list
     * filter into the string the API takes.
     */
    private OrderReportPost sourceChange() {
        if (orderListPost == null)
            orderListPost = new OrderReportPost();
        orderListPost.setOrdertype(3);
        orderListPost.setBdate(searchBean.getBdate());
        orderListPost.setEdate(searchBean.getEdate());
        orderListPost.setPageindex(searchBean.getPageindex());
        orderListPost.setPagesize(searchBean.getPagesize());
        orderListPost.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        orderListPost.setOrderno(searchBean.getOrderno());
        orderListPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderListPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderListPost.setPropertys(searchBean.getPropertys());
        orderListPost.setPguids(ToolString.getInstance().getArrayString(searchBean.getPguids()));


        String orderby = null;
        // orderby 0 and 1 send no sort field, 2 sends "breakqty", and 3 or any other value sends
        // "breakamount".
        switch (searchBean.getOrderby()) {
            case 0:
                orderby = null;//时间
                break;
            case 1:
                orderby = null;//单据编号
                break;
            case 2:
                orderby = "breakqty";//数量
                break;
            case 3:
            default:
                orderby = "breakamount";//金额
                break;
        }
        orderListPost.setOrderfield(orderby);

        // Orderkind 1 gives "asc"; any other value gives "desc". Example: orderby 2 with orderkind
        // 2 sends breakqty desc.
        String mOrderkind = searchBean.getOrderkind() == 1 ? "asc" : "desc";//升,降序 1,2
        orderListPost.setSort(mOrderkind);

        return orderListPost;
    }

    /**
     * Code 0 is success. A missing details list becomes empty, so the paging checks below still
     * run.
     */
    private void show(GlobalResponse<CheckReport> allGlobalResponse) {
        if (allGlobalResponse.code == 0) {
            if (allGlobalResponse.data != null) {
                List<CheckReport.DetailsBean> list = allGlobalResponse.data.getDetails();
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Only page 1 rebuilds the summary. An absent summary becomes an empty
                // SummaryBean, so totalcount and the header cells still get values.
                if (pageNumber == 1) {
                    summaryBean = allGlobalResponse.data.getSummary();
                    if (summaryBean == null) {
                        summaryBean = new CheckReport.SummaryBean();
                    }
                    this.totalcount = summaryBean.getTotalcount();
                    //款数
                    int countS = summaryBean.getTotalcount();
                    String textS = "款数  " + "\n" + countS;
                    tvTotalcount.setText(textS);

                    //盈亏数
                    int summaryql = summaryBean.getTotalquantity();
                    // The active sort column gets a red arrow through Html.fromHtml: down for
                    // orderkind 1, up for 2. The other columns get plain two-line text.
                    if (searchBean.getOrderby() == 2 && searchBean.getOrderkind() == 1) {
                        textS = "盈亏数<font color=#ff0000 >" + " \u2193" + "</font><br/> " + summaryql;
                        tvTotalquantity.setText(Html.fromHtml(textS));
                    } else if (searchBean.getOrderby() == 2 && searchBean.getOrderkind() == 2) {
                        textS = "盈亏数<font color=#ff0000 >" + " \u2191" + "</font><br/>" + summaryql;
                        tvTotalquantity.setText(Html.fromHtml(textS));
                    } else {
                        textS = "盈亏数" + "  \n" + summaryql;
                        tvTotalquantity.setText(textS);
                    }
                    //盈亏金额
                    double summaryCount = summaryBean.getTotalamount() / 1000.0;//原价
                    String textC = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionStock(permisstionsUtils.getPermissions("product_costprice"), summaryCount).toString(), 3);
                    if (searchBean.getOrderby() == 3 && searchBean.getOrderkind() == 1) {
                        textC = "盈亏金额<font color=#ff0000 > " + " \u2193" + "</font><br/>" + textC;
                        tvTotalamount.setText(Html.fromHtml(textC));
                    } else if (searchBean.getOrderby() == 3 && searchBean.getOrderkind() == 2) {
                        textC = "盈亏金额<font color=#ff0000 >" + " \u2191" + "</font><br/>" + textC;
                        tvTotalamount.setText(Html.fromHtml(textC));
                    } else {
                        textC = "盈亏金额" + "  \n" + textC;
                        tvTotalamount.setText(textC);
                    }

                    adapter.setNewData(list);
                } else {
                    // A later page is appended and the load-more footer is reset.
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }

                // Loading is complete once every row is present or a page brings nothing. An empty
                // page stops paging even if totalcount was not reached.
                if (adapter.getItemCount() == totalcount || list.size() == 0) {
                    isLastItem = false;
                    isComp = true;
                } else {
                    isComp = false;
                }
                isLoading = false;
            }
        } else {
            String api = api2;
            String msg = allGlobalResponse.message;
            int code = allGlobalResponse.code;
            // A failed later page lowers pageNumber so the next load-more asks for the same page
            // again. If page 3 fails, pageNumber returns to 2 and the footer offers a retry.
            if (pageNumber > 1) {
                pageNumber--;
                adapter.loadMoreFail();
            }
            ToolDialog.dialogNetShow(activity, allGlobalResponse.code, allGlobalResponse.message);
        }
    }


    /**
     * 加载更多
     */
    private void loadMoreData() {
        if (!isComp) {
            isLoading = true;
            loadData();
        }
    }

    /**
     * The new pageNumber reaches the request because load() copies it into searchBean.
     */
    private void loadData() {
        pageNumber += 1;
        initData(true);
    }


    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 显示刷新动画
                sw_layout.setRefreshing(true);
                if (sw_layout == null)
                    return;
                // After a 30 ms delay the spinner is hidden and the list reloads from page 1.
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 隐藏刷新动画
                        if (sw_layout != null)
                            sw_layout.setRefreshing(false);
                        //请求网络
                        pageNumber = 1;
                        initData(true);
                    }
                }, 30);
            }
        });
    }


    /**
     * Only back is reported as handled; other keys get the default handling. Back cancels the
     * request and closes the activity with the reverse animation.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null)
                progressSubscriber.onCancelProgress();
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @OnClick({R.id.ll_back, R.id.tv_right_search, R.id.ll_search, R.id.tv_totalamount
            , R.id.tv_totalcount, R.id.tv_totalquantity})
    public void onViewClicked(View view) {
        // A click that re-sorts or leaves the screen cancels the pending request first.
        if (progressSubscriber != null && view.getId() != R.id.ll_search && view.getId() != R.id.tv_right_search
                && (view.getId() != R.id.tv_totalamount || permisstionsUtils.getPermissions("product_costprice")))
            progressSubscriber.onCancelProgress();
        // Each summary cell sets its own sort field, lets getKing pick the direction, and reloads
        // from page 1. The amount cell does this only with cost permission, which matches the
        // cancel condition above.
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;

            case R.id.ll_search://直接搜索
            case R.id.tv_right_search:
                // Opens the search screen with request code 1; the edited SearchBean comes back
                // through onActivityResult.
                searchBean.type = 1;
                InvoicingReportSearchActivity.start(this, searchBean, 1);
                break;
            case R.id.tv_totalcount:
                //降序,升序
                searchBean.setOrderby(1);
                searchBean.setOrderkind(ToolString.getInstance().getKing(searchBean));
                pageNumber = 1;
                initData(true);
                break;
            case R.id.tv_totalquantity:
                //降序,升序
                searchBean.setOrderby(2);
                searchBean.setOrderkind(ToolString.getInstance().getKing(searchBean));
                pageNumber = 1;
                initData(true);
                break;
            case R.id.tv_totalamount://成本
                if (permisstionsUtils.getPermissions("product_costprice")) {
                    searchBean.setOrderby(3);
                    searchBean.setOrderkind(ToolString.getInstance().getKing(searchBean));
                    pageNumber = 1;
                    initData(true);
                }
                break;
        }
    }


    @Override
    public boolean isActionBusiness() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    pageNumber = 1;
                    searchBean = (SearchBean) data.getSerializableExtra("bean");
                    initData(true);
                    break;
            }
        }
    }
}
