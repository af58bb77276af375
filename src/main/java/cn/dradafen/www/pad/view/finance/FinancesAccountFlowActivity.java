/*
 * Shows the paged transaction list for one account, with totals for money in, money out, the net
 * amount and the opening balance. start passes the account name, guid and date range. initView
 * turns these into a SearchBean filter, and doBusiness loads page 1. Each request is built from
 * the filter and the shared pageNumber. The response callback fills the totals on page 1 and then
 * either replaces the list or appends to it. Load-more raises pageNumber; pull-to-refresh and a
 * new search reset it to 1; a failed later page moves it back. The search button opens
 * AccountFlowSearchActivity, and the filter it returns replaces the current one.
 */
package cn.dradafen.www.pad.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.finance.adapter.FinancesAccountFlowAdapter;
import cn.dradafen.www.view.search.AccountFlowSearchActivity;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.AccountFlow;
import cn.dradafen.www.view.modle.AccountFlowPost;
import cn.dradafen.www.view.modle.FeesBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class FinancesAccountFlowActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    private FinancesAccountFlowAdapter adapter;
    private FinancesAccountFlowActivity activity;

    /**
     * The filter used for every request; a search result replaces the whole object.
     */
    private SearchBean searchBean;

    /**
     * One-based index of the page most recently requested; responses for any other page are
     * ignored.
     */
    private int pageNumber = 1;

    private boolean isRefresh = true;

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_search)
    View tv_right_search;

    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_init_amount)
    TextView tv_init_amount;
    @BindView(R.id.tv_in_amount)
    TextView tvInAmount;
    @BindView(R.id.tv_out_amount)
    TextView tvOutAmount;

    /**
     * The subscriber of the latest request, kept so back navigation can cancel its progress
     * display.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<AccountFlow>>> progressSubscriber = null;

    /**
     * The dates go into the filter as given; the same top-activity check as the other overload
     * prevents duplicate launches.
     */
    public static void start(Activity context, String aname, String aguids, String bdate, String edate) {
        Intent intent = new Intent();
        intent.setClass(context, FinancesAccountFlowActivity.class);
        intent.putExtra("name", aname);
        intent.putExtra("guid", aguids);
        intent.putExtra("bdate", bdate);
        intent.putExtra("edate", edate);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || (!(MyApplication.getInstance().activityTop() instanceof FinancesAccountFlowActivity))) {
            context.startActivityForResult(intent, 1);
        }
    }

    /**
     * Same as the dated overload, but it puts empty strings in the "bdate" and "edate" extras.
     */
    public static void start(Activity context, String aname, String aguids) {
        Intent intent = new Intent();
        intent.setClass(context, FinancesAccountFlowActivity.class);
        intent.putExtra("name", aname);
        intent.putExtra("guid", aguids);
        intent.putExtra("bdate", "");
        intent.putExtra("edate", "");
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || (!(MyApplication.getInstance().activityTop() instanceof FinancesAccountFlowActivity))) {
            context.startActivityForResult(intent, 1);
        }
    }

    /**
     * Empties the adapter's data and drops references so that late callbacks and the adapter do
     * not keep them alive.
     */
    @Override
    public void destroy() {
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        progressSubscriber = null;
        searchBean = null;
        activity = null;
    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_financesaccount_flowhd;
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        activity = this;
        tvCenter.setText("账户流水");
        tv_right_search.setVisibility(View.VISIBLE);

        searchBean = new SearchBean();
        String aguids = getIntent().getStringExtra("guid");
        String aname = getIntent().getStringExtra("name");
        String bdate = getIntent().getStringExtra("bdate");
        String edate = getIntent().getStringExtra("edate");

        // Seeds the filter with one account (its guid and name) and no fee guids; type 11 and
        // timetype 2 are passed on as they are.
        searchBean.setBdate(bdate);
        searchBean.setEdate(edate);
        searchBean.setFguids(null);
        ArrayList<UsersBean> arrayList = new ArrayList<>();
        UsersBean usersBean = new UsersBean();
        usersBean.setSguid(aguids);
        usersBean.setName(aname);
        arrayList.add(usersBean);
        searchBean.setAguids(arrayList);
        searchBean.setShowcancel(false);
        searchBean.type = 11;
        searchBean.setTimetype(2);


        setListener();

        final ArrayList<FeesBean> dataList = new ArrayList<>();
        adapter = new FinancesAccountFlowAdapter(R.layout.item_fianacesaccount_flowhd, dataList);
        // Ties load-more to rl_list, so the adapter calls onLoadMoreRequested when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(this, rl_list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks the position against the current data size before reading, since the list
                // can be replaced between layout and click.
                if (position < FinancesAccountFlowActivity.this.adapter.getData().size()) {
                    onNewsItemClick(null, FinancesAccountFlowActivity.this.adapter.getData().get(position));
                }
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

        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared after 30 ms, and the reload then starts from page 1.
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null)
                                sw_layout.setRefreshing(false);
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
     * Builds the request from the current filter and pageNumber. The account and fee lists are
     * joined into strings by ToolString. With the page size fixed at 20, page n covers rows
     * 20(n-1)+1 to 20n; for example, page 3 covers rows 41 to 60.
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
     * Set to 0 before a re-login; the re-login callback reloads only while it is 0.
     */
    private int netType = 0;

    private void initData(boolean nrefresh) {
        // Captures the page this request is for. If pageNumber changes before the reply arrives,
        // the reply is dropped; for example, a refresh resets it to 1 while page 3 is still in
        // flight.
        final int requestPage = pageNumber;
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<AccountFlow>>() {
            @Override
            public void onNext(GlobalResponse<AccountFlow> data) {
                if (requestPage != pageNumber) {
                    return;
                }
                // Code 1011 starts a re-login with the stored login data; callBack then reissues
                // the request.
                if (data.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                    return;
                }

                if (data.code == 0) {
                    AccountFlow analyseBeans = data.data;

                    ArrayList<FeesBean> feesBeans = analyseBeans.getFees();

                    // Totals are shown only for page 1. Amounts are divided by 1000, formatted,
                    // and grouped by insertComma. For example, inamount 2500000 and outamount
                    // 1000000 give 2500, 1000 and a net of 1500 before formatting; the net leaves
                    // out the opening balance.
                    if (pageNumber == 1) {
                        AccountFlow.SummaryBean s = analyseBeans.getSummary();
                        // totalcount is what onLoadMoreRequested compares against to decide
                        // whether more pages remain.
                        totalcount = s.getTotalcount();

                        tvOutAmount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(s.getOutamount() / 1000d), 3));
                        tvInAmount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(s.getInamount() / 1000d), 3));
                        double dd = s.getInamount() / 1000d - s.getOutamount() / 1000d;
                        tvAmount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(dd), 3));
                        tv_init_amount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(s.getInitamount() / 1000d), 3));
                    }
                    // An empty page clears the list only when it is page 1; in every case
                    // load-more is marked as finished.
                    if (feesBeans == null || feesBeans.size() == 0) {
                        if (pageNumber == 1) {
                            ArrayList arrayList = new ArrayList();
                            adapter.setNewData(arrayList);
                            sw_layout.setRefreshing(false);

                        }
                        adapter.loadMoreEnd();
                        return;
                    }

                    // Page 1 replaces the list, while later pages are appended and the pending
                    // load-more is completed.
                    if (pageNumber == 1) {
                        sw_layout.setRefreshing(false);
                        adapter.setNewData(feesBeans);
                    } else {
                        adapter.addData(feesBeans);
                        adapter.loadMoreComplete();
                    }
                } else {
                    // A failed later page moves pageNumber back, so the next load-more asks for
                    // the same page again; a failure on page 1 only shows the error dialog.
                    if (requestPage > 1) {
                        pageNumber = requestPage - 1;
                        adapter.loadMoreFail();
                    }
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }

            }
        }, activity, true, api2 + "Finance/AccountFlow_V1");
        // The request reads pageNumber when it is built here, so callers must set pageNumber
        // before calling initData.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2)
                .AccountFlow_V2(getAccountFlowPost())
                .map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * Moves to the next page before requesting it; if the request fails, initData moves pageNumber
     * back.
     */
    private void loadData() {
        pageNumber = pageNumber + 1;
        initData(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键或者返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back cancels the in-flight progress, returns RESULT_OK with an empty intent, and
            // closes the screen with the reverse animation. The method returns true for every key,
            // so all other keys are consumed as well.
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            Intent data = new Intent();
            activity.setResult(activity.RESULT_OK, data);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        return true;
    }

    @OnClick({R.id.ll_back, R.id.tv_right_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                if (progressSubscriber != null) {
                    progressSubscriber.onCancelProgress();
                }
                Intent data = new Intent();
                activity.setResult(activity.RESULT_OK, data);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_right_search:
                // Request code 3 is the one onActivityResult matches to take in the edited filter.
                AccountFlowSearchActivity.start(this, searchBean, 3);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Replaces the filter with the returned "bean" and reloads from page 1; data must be
            // non-null when the result is RESULT_OK with code 3.
            if (requestCode == 3) {
                pageNumber = 1;
                searchBean = (SearchBean) data.getSerializableExtra("bean");
                initData(true);
            }
        }
    }

    public void onNewsItemClick(View view,FeesBean bean) {
        // Opens the detail screen with the entry's id and its fee date formatted by geTime3.
        FinancesAccountFlowShowActivity.start(activity, bean.getId(), ToolString.getInstance().geTime3(bean.getFeedate()));
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        if (adapter != null && adapter.getData() != null) {
            // For example, with totalcount 45 and 40 rows loaded, page 3 is requested; once 45
            // rows are loaded, load-more is disabled.
            if (totalcount > adapter.getData().size()) {
                loadData();
            } else {
                adapter.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Runs after the re-login, and repeats the request only when netType is still 0.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true);
            }
        }
    };

}
