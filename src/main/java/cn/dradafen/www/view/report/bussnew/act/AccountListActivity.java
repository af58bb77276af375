/*
 * Shows a paged list of account flow rows for the business query passed in through start, and
 * opens the flow detail for a tapped row. initView reads the query object from an intent extra,
 * and initData reuses it for every request, first writing the page index, a page size of 20, the
 * cancel toggle and the chosen accounts into it. Pull to refresh, the cancel toggle, a new account
 * selection and doBusiness all restart at page 1. The adapter's load-more callback steps
 * pageNumber forward until the shown row count reaches the server's total. A reply for a page that
 * is no longer current is ignored.
 */
package cn.dradafen.www.view.report.bussnew.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.finance.FinancesAccountFlowActivity;
import cn.dradafen.www.view.modle.BusinessInfoPost;
import cn.dradafen.www.view.modle.ShopBusinessDetailList;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.report.bussnew.adapter.AccountFlowAdapter;
import cn.dradafen.www.view.usershop.UserShopActivity;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class AccountListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tgbtn_cancle)
    ToggleButton tgbtn_cancle;
    /**
     * Kept for the error dialog, because inside the anonymous subscriber this refers to the
     * listener, not the activity.
     */
    private AccountListActivity activity;
    private int pageNumber = 1; // 当前页码
    private boolean isRefresh = true; // 是否是刷新
    private AccountFlowAdapter adapter;
    /**
     * Accounts picked in the selector; null until a selection returns, and passed as the aguids
     * filter on every request.
     */
    private ArrayList<UsersBean> aguids;
    /**
     * Comes from the intent and is changed in place by each initData call, so its paging fields
     * hold the values of the most recent request.
     */
    BusinessInfoPost busPost;
    /**
     * Mirrors the toggle state and is copied into each request.
     */
    boolean showcancel;

    /**
     * initView reads the query back under the same key with getSerializableExtra, so the object
     * must be Serializable for that cast to work.
     */
    public static void start(Activity context, BusinessInfoPost busPost) {
        Intent intent = new Intent(context, AccountListActivity.class);
        intent.putExtra("busPost", busPost);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bus_flow;
    }

    @Override
    public void destroy() {
        // Emptying the adapter and then nulling it makes any network reply that arrives later
        // return early at the adapter check in onNext.
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        showcancel = false;
        isRefresh = false;
        pageNumber = 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        this.activity = this;
        // busPost must be set here before any initData call, because initData writes into it
        // without a null check.
        busPost = (BusinessInfoPost) getIntent().getSerializableExtra("busPost");
        tvCenter.setText("全部账户");
        setListener();
        ArrayList<ShopBusinessDetailList> list = new ArrayList<>();
        adapter = new AccountFlowAdapter(R.layout.item_fianacesaccount_flow, list);
        // Tying the load-more listener to rl_list lets the adapter call onLoadMoreRequested when
        // the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, rl_list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AccountListActivity.this.adapter != null) {
                    if(AccountListActivity.this.adapter.getData() != null ){
                        // The bounds check ignores a click on a position that a refresh has since
                        // removed from the data.
                        if (position < AccountListActivity.this.adapter.getData().size()) {
                            onNewsItemClick(null, AccountListActivity.this.adapter.getData().get(position));
                        }
                    }
                }
            }
        });
        MyLinearLayoutManager myLayoutManager = new MyLinearLayoutManager(this);
        myLayoutManager.setSmoothScrollbarEnabled(true);
        myLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(myLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    // The reload runs 30 ms later on the UI thread: it first stops the spinner,
                    // then resets to page 1 and requests again.
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            pageNumber = 1;
                            isRefresh = true;
                            initData(true);
                        }
                    }, 30);
                }
            }
        });
        tgbtn_cancle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changing the filter restarts from page 1, so the new result replaces the list
                // through setNewData instead of being appended.
                showcancel=isChecked;
                pageNumber=1;
                initData(true);
            }
        });
    }

    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }

    private void initData(final boolean isHomeWorks) {
        // The page is captured when the request is sent; onNext compares it with pageNumber to
        // spot a reply overtaken by a newer request.
        busPost.pageindex = pageNumber;
        final int requestPage = pageNumber;
        busPost.pagesize = 20;
        busPost.showcancel = showcancel;
        // The chosen accounts are converted to the request's string form by ToolString on every
        // call, so a new selection takes effect on the next request.
        busPost.aguids = ToolString.getInstance().getArrayUserbeanguidString(aguids);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ShopBusinessDetailList_V2(busPost).map(new HttpResultFuncAll<ArrayList<ShopBusinessDetailList>>()), new ProgressSubscriber<GlobalResponse<ArrayList<ShopBusinessDetailList>>>(
                new SubscriberOnNextListener<GlobalResponse<ArrayList<ShopBusinessDetailList>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<ShopBusinessDetailList>> result) {
                        // For example, if page 3 is loading and the user pulls to refresh,
                        // pageNumber becomes 1; the page 3 reply still has requestPage 3, so it is
                        // dropped instead of being appended to the fresh list.
                        if (adapter == null || requestPage != pageNumber) {
                            return;
                        }
                        if (result.code == 0) {
                            ArrayList<ShopBusinessDetailList> data = result.data;
                            // The total comes with page 1; onLoadMoreRequested asks for more pages
                            // while fewer rows are shown.
                            if (pageNumber == 1) {
                                totalcount = result.totalcount;
                            }
                            // An empty page 1 clears the list and stops the spinner; an empty
                            // later page only ends load-more.
                            if (data == null || data.size() == 0) {
                                if (pageNumber == 1) {
                                    adapter.setNewData(new ArrayList<ShopBusinessDetailList>());
                                    sw_layout.setRefreshing(false);
                                }
                                adapter.loadMoreEnd();
                                return;
                            }
                            // Page 1 replaces the list; later pages are appended, and
                            // loadMoreComplete ends the load-more wait so the next scroll can
                            // trigger again.
                            if (pageNumber == 1) {
                                sw_layout.setRefreshing(false);
                                adapter.setNewData(data);
                            } else {
                                adapter.addData(data);
                                adapter.loadMoreComplete();
                            }
                        } else {
                            // A non-zero code leaves the list unchanged and shows the server's
                            // code and message in a dialog.
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, null, false, ""));
    }

    /**
     * 上拉加载更多
     */
    private void loadData() {
        // Reached only from onLoadMoreRequested, after the total has been checked against the rows
        // shown.
        pageNumber += 1;
        initData(true);
    }

    @OnClick({R.id.ll_back, R.id.tv_center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_center:
                // Opens the account selector with the current selection, or with an empty list
                // before any selection; onActivityResult handles the returned selection when the
                // request code is 1.
                UserShopActivity.start(this, 40, "选择账户", aguids == null ? new ArrayList<>(): aguids, -1, null, -1, 1);
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The shops extra replaces the whole selection, and the list restarts at page 1
                // with the new filter.
                aguids = (ArrayList<UsersBean>) data.getSerializableExtra("shops");
                setSource(tvCenter, aguids);
                pageNumber = 1;
                initData(true);
            }
        }
    }

    /**
     * Joins the names with commas, so names A and B give A,B; a null or empty list shows empty
     * text.
     */
    public void setSource(TextView tv, ArrayList<UsersBean> selectlist) {
        if (selectlist == null || selectlist.size() == 0) {
            tv.setText("");
        } else {
            String s = "";
            for (UsersBean p : selectlist) {
                if (s.equals("")) {
                    s += p.getName();
                } else {
                    s += "," + p.getName();
                }
            }
            tv.setText(s);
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
    public void onNewsItemClick(View itemView, ShopBusinessDetailList mShopBusinessDetailList) {
        // The detail screen receives the row's two names joined by a slash, its account id, and
        // the date range of the current query.
        FinancesAccountFlowActivity.start(this, mShopBusinessDetailList.getSname()+"/"+mShopBusinessDetailList.getAname(), mShopBusinessDetailList.getAguid(), busPost.bdate, busPost.edate);
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        if (adapter !=null){
            if (adapter.getData() !=null){
                if (totalcount > adapter.getData().size()){
                    loadData();
                }else {
                    adapter.setEnableLoadMore(false);
                }
            }
        }
    }
}
