/*
 * Shows one account's transaction flow as a paged, pull-to-refresh list, with totals for the
 * opening balance, incoming, outgoing and net amounts. The static start methods pass the account
 * and optional dates as extras; initView turns them into a SearchBean, and doBusiness makes the
 * first request. initData builds an AccountFlowPost from searchBean and pageNumber and posts it;
 * the response either fills the summary and first page or appends later pages. The pull-to-refresh
 * gesture, a load-more request, a returned search and a re-login callback all go back through
 * initData, and pageNumber, shared by all of them, decides whether the list is replaced or
 * extended.
 */
package cn.dradafen.www.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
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
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.finance.adapter.FinancesAccountFlowAdapter;
import cn.dradafen.www.view.modle.AccountFlow;
import cn.dradafen.www.view.modle.AccountFlowPost;
import cn.dradafen.www.view.modle.FeesBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.search.AccountFlowSearchActivity;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * Implements RequestLoadMoreListener so that the adapter calls onLoadMoreRequested when the list
 * is scrolled to its end.
 */
public class FinancesAccountFlowActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_search)
    ImageView tv_right_search;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    /**
     * One-based page index sent with each request; loadData raises it, refresh and search reset it
     * to 1, and a failed later page lowers it again.
     */
    private int pageNumber = 1;
    private FinancesAccountFlowAdapter adapter;
    private FinancesAccountFlowActivity activity;
    private SearchBean searchBean;
    private boolean isRefresh = true;
    /**
     * Kept so that the back key and the back button can cancel the progress of a request still in
     * flight.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<AccountFlow>>> progressSubscriber = null;

    @BindView(R.id.tv_amount)
    TextView tvAmount;

    @BindView(R.id.tv_init_amount)
    TextView tv_init_amount;

    @BindView(R.id.tv_in_amount)
    TextView tvInAmount;

    @BindView(R.id.tv_out_amount)
    TextView tvOutAmount;

    /**
     * Opens the flow for a fixed date range and sets issearch to 1, which hides the search icon;
     * nothing is started if this screen is already the top activity.
     */
    public static void start(Activity activity, String name,String guid, String begin, String end) {
        Intent intent = new Intent();
        intent.setClass(activity, FinancesAccountFlowActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("guid", guid);
        intent.putExtra("bdate", begin);
        intent.putExtra("edate", end);
        intent.putExtra("issearch", 1);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof FinancesAccountFlowActivity)) activity.startActivity(intent);
    }

    /**
     * Opens the flow with empty begin and end dates and request code 1; the search icon stays
     * visible because issearch is not set.
     */
    public static void start(Activity activity, String name, String guid) {
        Intent intent = new Intent();
        intent.setClass(activity, FinancesAccountFlowActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("guid", guid);
        intent.putExtra("bdate", "");
        intent.putExtra("edate", "");
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof FinancesAccountFlowActivity)) activity.startActivityForResult(intent, 1);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_financesaccount_flow;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {
        // Empties the adapter before dropping it, then releases the search state and the
        // self-reference.
        if (adapter != null) adapter.setNewData(null);
        adapter = null;
        progressSubscriber = null;
        searchBean = null;
        activity = null;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = FinancesAccountFlowActivity.this;
        tvCenter.setText("账户流水");
        // issearch defaults to 0 when the extra is missing, so only the ranged start method hides
        // the search icon.
        int issearch = getIntent().getIntExtra("issearch", 0);
        tv_right_search.setVisibility(issearch == 0 ? View.VISIBLE : View.GONE);
        // The search state covers only the account from the extras: one UsersBean holding its guid
        // and name, no fguids filter, and the dates passed in.
        searchBean = new SearchBean();

        String actguid = getIntent().getStringExtra("guid");
        String actname = getIntent().getStringExtra("name");
        tvCenter.setText(actname + " 账户流水");
        String begin = getIntent().getStringExtra("bdate");
        String end = getIntent().getStringExtra("edate");
        searchBean.setBdate(begin);
        searchBean.setEdate(end);
        searchBean.setFguids(null);
        ArrayList<UsersBean> ulist = new ArrayList<>();
        UsersBean usersBean = new UsersBean();
        usersBean.setSguid(actguid);
        usersBean.setName(actname);
        ulist.add(usersBean);
        searchBean.setAguids(ulist);
        searchBean.setShowcancel(false);
        searchBean.type = 11;
        searchBean.setTimetype(2);
        setListener();
        ArrayList<FeesBean> list = new ArrayList<>();
        adapter = new FinancesAccountFlowAdapter(R.layout.item_fianacesaccount_flow, list);
        adapter.setOnLoadMoreListener(this, rl_list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks the position against the adapter's current data, so a click made while
                // the list is being replaced cannot index past its end.
                if (position < FinancesAccountFlowActivity.this.adapter.getData().size())
                    onNewsItemClick(null, FinancesAccountFlowActivity.this.adapter.getData().get(position));
            }
        });
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    private void setListener() {
        /**
         * 下拉刷新
         */
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the spinner, then after a 30 ms delay hides it and reloads page 1; the
                // null checks cover a layout released before the delayed task runs.
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) sw_layout.setRefreshing(false);
                            pageNumber = 1;
                            isRefresh = true;
                            initData(true);

                        }
                    }, 30);
                }
            }
        });
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * Builds the request from the current searchBean, so a bean returned by the search screen
     * takes effect on the next call. Page size is fixed at 20.
     */
    private AccountFlowPost getAccountFlowPost() {
        AccountFlowPost accountFlowPost = new AccountFlowPost();
        accountFlowPost.setAguids(ToolString.getInstance().getArrayUsersBeanString(searchBean.getAguids()));
        accountFlowPost.setFguids(ToolString.getInstance().getArrayUsersBeanString(searchBean.getFguids()));
        accountFlowPost.setPageindex(pageNumber);
        accountFlowPost.setPagesize(20);
        accountFlowPost.setShowcancel(searchBean.isShowcancel());
        accountFlowPost.cancelstate = searchBean.cancelstate;
        accountFlowPost.setBdate(searchBean.getBdate());
        accountFlowPost.setEdate(searchBean.getEdate());
        return accountFlowPost;
    }

    /**
     * Each call makes a new subscriber and replaces progressSubscriber, so a cancel only reaches
     * the latest request.
     */
    private void initData(boolean showDialog) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<AccountFlow>>() {
            @Override
            public void onNext(GlobalResponse<AccountFlow> stringGlobalResponse) {
                // Code 1011 logs in again with the saved LoginPost; once that succeeds, callBack
                // reruns initData because netType is 0.
                if (stringGlobalResponse.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (stringGlobalResponse.code == 0) {
                    AccountFlow accountFlow = stringGlobalResponse.data;
                    ArrayList<FeesBean> list = accountFlow.getFees();

                    // The summary is read only for page 1; its totalcount later decides whether
                    // more pages are requested.
                    if (pageNumber == 1) {
                        AccountFlow.SummaryBean summaryBean = accountFlow.getSummary();

                        totalcount = summaryBean.getTotalcount();

                        // Each amount is divided by 1000.0 before formatting and comma insertion.
                        // For example, inamount 250000 and outamount 50000 give 250.0 and 50.0,
                        // and the net shown is 200.0.
                        tvOutAmount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(summaryBean.getOutamount() / 1000.0), 3));
                        tvInAmount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(summaryBean.getInamount() / 1000.0), 3));
                        tvAmount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(summaryBean.getInamount() / 1000.0 - summaryBean.getOutamount() / 1000.0), 3));
                        tv_init_amount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(summaryBean.getInitamount() / 1000.0), 3));
                    }

                    // An empty first page clears the list. Any empty page ends load-more, so no
                    // further pages are requested.
                    if (list == null || list.size() == 0) {
                        if (pageNumber == 1) {
                            ArrayList<FeesBean> empty_list = new ArrayList<>();
                            adapter.setNewData(empty_list);
                            sw_layout.setRefreshing(false);
                        }
                        adapter.loadMoreEnd();
                    } else {
                        // Page 1 replaces the list's data, while later pages are appended and the
                        // load-more footer is released.
                        if (pageNumber == 1) {
                            sw_layout.setRefreshing(false);
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                            adapter.loadMoreComplete();
                        }
                    }
                } else {
                    // Any other code undoes the page step for later pages, so the next load-more
                    // asks for the same page again; the error dialog is shown in all cases.
                    if (pageNumber > 1) {
                        pageNumber--;
                        adapter.loadMoreFail();
                    }
                    ToolDialog.dialogNetShow(activity, stringGlobalResponse.code, stringGlobalResponse.message);
                }
            }
        }, activity, true, api2 + "Finance/AccountFlow_V1");

        // The API result is mapped through HttpResultFuncAll and then handed to the subscriber
        // built above.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2)
                .AccountFlow_V2(getAccountFlowPost())
                .map(new HttpResultFuncAll<GlobalResponse<AccountFlow>>()), progressSubscriber);
    }


    private void loadData() {
        pageNumber++;
        initData(true);
    }

    /**
     * Back cancels the pending request and finishes with RESULT_OK. The method returns true for
     * every key, including non-back keys.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) progressSubscriber.onCancelProgress();
            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        return true;
    }

    @OnClick({R.id.ll_back,  R.id.tv_right_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                if (progressSubscriber != null) progressSubscriber.onCancelProgress();
                Intent intent = new Intent();
                activity.setResult(Activity.RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;

            // Request code 3 is the one onActivityResult checks to accept the edited search.
            case R.id.tv_right_search:
                AccountFlowSearchActivity.start(FinancesAccountFlowActivity.this, searchBean, 3);
                break;
        }
    }

    /**
     * Only ever set to 0 here, so every successful re-login callback reloads the data.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK from the search screen, the returned bean replaces searchBean, and the list
        // restarts at page 1 with the new filters.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3) {
                pageNumber = 1;
                searchBean = (SearchBean) data.getSerializableExtra("bean");
                initData(true);
            }
        }
    }

    /**
     * Opens the detail screen with the fee's id and its date formatted by geTime3.
     */
    public void onNewsItemClick(View view, FeesBean bean) {
        FinancesAccountFlowShowActivity.start(activity, bean.getId(), ToolString.getInstance().geTime3(bean.getFeedate()));
    }

    /**
     * Loads the next page only while totalcount is above the loaded count. For example, with
     * totalcount 45 and 40 rows loaded, page 3 is requested; once 45 are loaded, load-more is
     * switched off.
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        if (adapter != null && adapter.getData() != null) {
            if (totalcount > adapter.getData().size()) loadData();
            else adapter.setEnableLoadMore(false);
        }
    }
}
