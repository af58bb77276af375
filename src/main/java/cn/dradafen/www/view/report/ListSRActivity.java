/*
 * Shows a paged list of records for one order type, with pull-to-refresh, load-more and a search
 * screen that replaces the filters. initView sets the title, builds default filters in searchBean
 * and attaches the adapter, and doBusiness then loads page 1. initData copies searchBean and
 * pageNumber into a reused OrderReportPost and sends it through RetrofitManager. The
 * ProgressSubscriber callback replaces the list on page 1 and appends on later pages. Refresh,
 * load-more and search results all share pageNumber: each one resets it to 1 or increments it
 * before calling initData, and totalcount from page 1 decides when load-more stops.
 */
package cn.dradafen.www.view.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ListSRBack;
import cn.dradafen.www.view.modle.OrderReportPost;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.order.DeliverDetailActivity;
import cn.dradafen.www.view.report.adapter.ListSRRecycleAdapter;
import cn.dradafen.www.view.search.SRSearchActivity;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class ListSRActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Always the same object as this; it is used where lambdas and listeners need the Activity.
     */
    private ListSRActivity activity;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    private ListSRRecycleAdapter adapter;
    @BindView(R.id.tv_search)
    ImageView tv_search;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    /**
     * One-based page index sent as pageindex. Refresh, doBusiness and a returned search reset it
     * to 1, and only loadData increments it.
     */
    private int pageNumber = 1;
    /**
     * Sent with every request and passed to the adapter and the detail screen. It is 9 when the
     * extra is absent, and 9 selects the first title prefix while any other value selects the
     * second.
     */
    private int ordertype;
    /**
     * Created once and refilled by getOrderPost before every request.
     */
    private OrderReportPost orderReportPost = null;
    SearchBean searchBean;
    /**
     * The most recent request; kept so the back key and taps can cancel its progress display.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<ListSRBack>>>> progressSubscriber = null;

    /**
     * Starts for result with request code 2 only when this activity is not already on top, so
     * repeated taps do not stack copies. The "type" extra is left out, so initView reads 0 and
     * shows the search button.
     */
    public static void start(Activity from, int ordertype) {
        Intent intent = new Intent(from, ListSRActivity.class);
        intent.putExtra("ordertype", ordertype);
        from.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (null == MyApplication.getInstance().activityTop() || !(MyApplication.getInstance().activityTop() instanceof ListSRActivity)) {
            from.startActivityForResult(intent, 2);
        }
    }

    /**
     * Same as the overload above, but also passes type; any nonzero type hides the search button.
     */
    public static void start(Activity from, int ordertype, int type) {
        Intent intent = new Intent(from, ListSRActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("ordertype", ordertype);
        from.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (null == MyApplication.getInstance().activityTop() || !(MyApplication.getInstance().activityTop() instanceof ListSRActivity)) {
            from.startActivityForResult(intent, 2);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_srlist;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Empties the adapter's list and drops the adapter and the pending subscriber when the
     * activity is torn down.
     */
    @Override
    public void destroy() {
        if (adapter != null)
            adapter.setNewData(null);
        adapter = null;
        progressSubscriber = null;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("记录");
        int type = getIntent().getIntExtra("type", 0);
        tv_search.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_date).setVisibility(View.GONE);
        ordertype = getIntent().getIntExtra("ordertype", 9);
        // Replaces the placeholder title set above now that ordertype is known.
        tvCenter.setText(String.format("%s记录", 9 == ordertype ? "发货" : "收货"));
        activity = this;
        setListener();
        // bean must run before the first initData, which reads searchBean; ordertype is already
        // set so the bean carries it.
        bean();
        ArrayList<ListSRBack> companies = new ArrayList<>();
        adapter = new ListSRRecycleAdapter(R.layout.item_listsr, companies, ordertype);
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // Skips positions past the loaded data, such as the load-more footer row.
            if (position < this.adapter.getData().size()) {
                onNewsItemClick(Objects.requireNonNull(this.adapter.getItem(position)));
            }
        });
        adapter.setOnLoadMoreListener(this, rl_list);
        MyLinearLayoutManager managers = new MyLinearLayoutManager(activity);
        managers.setSmoothScrollbarEnabled(true);
        rl_list.setLayoutManager(managers);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    /**
     * Rebuilds the request from the current searchBean on every call. Page size is fixed at 20,
     * and ToolString turns the selected client, shop and product lists into the string fields the
     * request carries.
     */
    private OrderReportPost getOrderPost() {
        if (orderReportPost == null)
            orderReportPost = new OrderReportPost();
        orderReportPost.setBdate(searchBean.getBdate());
        orderReportPost.setEdate(searchBean.getEdate());
        orderReportPost.setPageindex(pageNumber);
        orderReportPost.setPagesize(20);
        orderReportPost.setClientguids(ToolString.getInstance().getArrayString(searchBean.getClientguids()));
        orderReportPost.sguids = ToolString.getInstance().getArrayString(searchBean.getShops());
        orderReportPost.setPguids(ToolString.getInstance().getArrayStringPguid(searchBean.getPguids()));
        orderReportPost.setOrderno(searchBean.getOrderno());
        orderReportPost.setOrdertype(ordertype);
        orderReportPost.showcancel = searchBean.isShowcancel();
        return orderReportPost;
    }


    private void setListener() {
        // The spinner is stopped and page 1 is reloaded from a task posted 30 ms later; inside
        // that task sw_layout is checked again because unbind may null it in the meantime.
        sw_layout.setOnRefreshListener(() -> {
            sw_layout.setRefreshing(true);
            if (sw_layout != null) {
                sw_layout.postDelayed(() -> {
                    if (sw_layout != null)
                        sw_layout.setRefreshing(false);
                    pageNumber = 1;
                    initData();
                }, 30);
            }
        });
    }

    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData();
    }


    /**
     * Default filters: empty dates and order number, no clients or products, cancelled records
     * hidden, type fixed at 1, and shop visibility taken from ToolString.
     */
    private void bean() {
        searchBean = new SearchBean();
        searchBean.type = 1; //固定  代表类型
        searchBean.setShowcancel(false);
        searchBean.setBdate("");
        searchBean.setEdate("");
        searchBean.setOrdertype(ordertype);
        searchBean.setOrderno("");
        searchBean.setClientguids(null);
        searchBean.setPguids(null);
        searchBean.shopshow = ToolString.getInstance().ShowShop();
    }

    private void initData() {
        // Rebuilds defaults when no bean is present, so getOrderPost never reads a null
        // searchBean.
        if (searchBean == null)
            bean();
        // Paging is also stored in searchBean, the object handed to the search screen.
        searchBean.setPageindex(pageNumber);
        searchBean.setPagesize(20);
        orderReportPost = getOrderPost();
        progressSubscriber = new ProgressSubscriber<>((GlobalResponse<ArrayList<ListSRBack>> response) -> {
            ArrayList<ListSRBack> back = response.data;
            // totalcount comes only from page 1; later pages keep that count for
            // onLoadMoreRequested.
            if (pageNumber == 1) {
                totalcount = response.totalcount;
            }
            // With an empty result, page 1 clears the list and stops the spinner, and every page
            // ends load-more so the footer reports no further data.
            if (back == null || back.isEmpty()) {
                if (pageNumber == 1) {
                    ArrayList<ListSRBack> clientGoods = new ArrayList<>();
                    adapter.setNewData(clientGoods);
                    sw_layout.setRefreshing(false);
                }
                adapter.loadMoreEnd();
            } else {//有数据
                if (pageNumber == 1) {
                    sw_layout.setRefreshing(false);
                    adapter.setNewData(back);
                } else {
                    // Later pages append and reopen load-more; page 1 replaced the data in the
                    // branch above.
                    adapter.addData(back);
                    adapter.loadMoreComplete();
                }
            }
        }, activity, true, sw_layout, api2 + "OrderSR/ListSRBack");
        // HttpResultFuncAll maps the raw response before it reaches the subscriber, whose callback
        // reads data and totalcount.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .ListSR(orderReportPost)
                        .map(new HttpResultFuncAll<>()), progressSubscriber);
    }


    /**
     * Only onLoadMoreRequested calls this; because the page is advanced first, the callback
     * appends instead of replacing.
     */
    private void loadData() {
        pageNumber++;
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back-key press cancels progress and finishes with the reverse animation. The method
        // returns true for every key, so no key reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 返回键退出
            if (progressSubscriber != null)
                progressSubscriber.onCancelProgress();
            activity.overridePendingTransition(R.anim.layout_pre_in,
                    R.anim.layout_pre_out);
            activity.finish();
        }
        return true;
    }

    @OnClick({R.id.tv_search, R.id.tv_bdate, R.id.tv_edate, R.id.tv_toexcel, R.id.ll_back})
    public void onViewClicked(View view) {
        // Every bound tap first cancels the current request's progress display before the id is
        // checked.
        if (progressSubscriber != null)
            progressSubscriber.onCancelProgress();
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in,
                        R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_search:
                // Opens search with the current filters under request code 1, the code
                // onActivityResult checks.
                SRSearchActivity.start(activity, searchBean, 1);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1 replaces the filters and reloads from page 1.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            searchBean = (SearchBean) data.getSerializableExtra("bean");
            pageNumber = 1;
            initData();
        }
    }

    //--------------------------------------下拉刷新,下拉加载功能---------------------------------
    @Override
    public void onLoadMoreRequested() {
        // adapter is null after destroy, so a late callback does nothing.
        if (adapter == null) return;
        // Example: with totalcount 45 and 40 rows loaded, page 3 is requested; once 45 rows are
        // loaded, load-more is disabled.
        if (totalcount > adapter.getData().size()) {
            loadData();
        } else {
            adapter.setEnableLoadMore(false);
        }
    }

    public void onNewsItemClick(ListSRBack model) {
        // Opens the detail view for this row's order id under the same ordertype.
        DeliverDetailActivity.start(this, ordertype, model.getOrderid());
    }
}
