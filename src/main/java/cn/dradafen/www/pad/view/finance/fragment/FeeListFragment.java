/*
 * Shows a paged, filterable list of fee entries with in, out and net totals, fetched from the
 * Finance/FeeList endpoint. initView sets the default date range and an empty adapter. doBusiness,
 * pull-to-refresh, filter changes, date picks, activity results, re-login and load-more all funnel
 * into initData, which calls load to post the current filters and pageNumber. showdata then
 * replaces the list and totals on page 1, or appends later pages. pageNumber, the filters, the
 * dates and requestSeq are shared across these paths, and each path that changes the query sets
 * pageNumber to 1 before calling initData.
 */
package cn.dradafen.www.pad.view.finance.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.view.finance.FinancesAccountFeeActivity;
import cn.dradafen.www.pad.view.finance.FinancesAccountFlowShowActivity;
import cn.dradafen.www.pad.view.finance.adapter.FeeListAdapter;
import cn.dradafen.www.pad.view.main.MainActivity;
import cn.dradafen.www.pad.view.main.fragment.FinancesFragment;
import cn.dradafen.www.pad.view.usershop.UserShopActivity;
import cn.dradafen.www.pad.widget.dialog.PopCusDate;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.FeeListSum;
import cn.dradafen.www.view.modle.FeeListSumBack;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 记一笔列表
 */
public class FeeListFragment extends BaseFragmentV4 implements FeeListAdapter.IOnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_right_btn)
    View tvRightBtn;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_in_amount)
    TextView tvInAmount;
    @BindView(R.id.tv_out_amount)
    TextView tvOutAmount;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_date)
    TextView tv_date;

    /**
     * Page to request next. 1 means replace the list and totals, and higher values append.
     */
    private int pageNumber = 1;
    /**
     * Date range sent with each request and shown in tv_date. It is set in initView and replaced
     * by the date picker callback.
     */
    private String bdate = null, edate = null;

    private BaseActivity activity;
    private FeeListAdapter adapter;
    private boolean isRefresh = true;

    /**
     * Current account and fee-type selections, null until a result arrives. ToolString joins them
     * into the request's guid strings.
     */
    private ArrayList<UsersBean> aguids, fguids;

    /**
     * Latest list subscriber, kept so that clicks and the back key can cancel its progress.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<FeeListSumBack>>> subscriberFeelist = null;

    //最近一次列表请求的序号
    private int requestSeq = 0;

    //请求的类型
    private int netType = 0;

    public static FeeListFragment newInstance() {
        return new FeeListFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_feelisthd;
    }

    /**
     * Drops the adapter's data and the held references so they are not kept after teardown.
     */
    @Override
    public void destroy() {
        if (adapter != null)
            adapter.setNewData(null);
        adapter = null;
        subscriberFeelist = null;
        bdate = null;
        edate = null;
        pageNumber = 0;
        activity = null;
        isRefresh = false;
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    @Override
    public void initView(View view) {
        // Inside MainActivity the toolbar is hidden. Under any other host,
        // WindowUtils.showRight300 is applied to the activity.
        tvRightBtn.setVisibility(View.VISIBLE);
        activity = (BaseActivity) getActivity();
        if (getActivity() instanceof MainActivity) {
            toolbar.setVisibility(View.GONE);
        } else {
            WindowUtils.showRight300((AppCompatActivity) getActivity());
        }
        tvCenter.setText("记一笔列表");
        tvAccount.setText("全部");
        tvType.setText("所有账目");

        // The default range runs from getdateOlderMonth2() to getdate(). Both values feed the
        // first request and the tv_date label.
        bdate = ToolDateTime.getInstance().getdateOlderMonth2();
        edate = ToolDateTime.getInstance().getdate();
        tv_date.setText(bdate + " 到 " + edate);
        tv_date.setOnTouchListener(l);

        setListener();
        // The adapter starts empty and showdata fills it. Load-more is tied to rl_list, so
        // reaching the end of the list calls onLoadMoreRequested.
        List<FeeListSumBack.ListDate> beans = new ArrayList<>();
        adapter = new FeeListAdapter(R.layout.item_feelisthd, beans, this);
        adapter.setOnLoadMoreListener(this, rl_list);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown, then after 30 ms it is cleared and page 1 is reloaded. The
                // posted runnable checks sw_layout again because the views may have been unbound
                // by then.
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
     * When hosted in FinancesFragment, this loads only while that parent's getPos() returns 4, so
     * requests are skipped at any other position. Under any other parent it loads directly.
     */
    private void initData(boolean isVisibleToUser) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof FinancesFragment) {
            if (((FinancesFragment) parentFragment).getPos() != 4) {
                return;
            }
            load();
        } else {
            load();
        }
    }

    private void load() {
        // Builds the request from shared state: both dates, the joined aguids and fguids, the
        // current pageNumber and a fixed page size of 20.
        FeeListSum feelistsum = new FeeListSum();
        feelistsum.setBdate(bdate);
        feelistsum.setEdate(edate);
        feelistsum.setAguids(ToolString.getInstance().getArrayUserbeanguidString(aguids));
        feelistsum.setFguids(ToolString.getInstance().getArrayUserbeanguidString(fguids));
        feelistsum.setPageindex(pageNumber);
        feelistsum.setPagesize(20);
        // Each call takes a new sequence number, and onNext drops replies whose number is no
        // longer requestSeq. Example: page 1 goes out as seq 1, and the user picks new dates
        // before it returns, so seq 2 is sent. The late seq 1 reply is then ignored and cannot
        // overwrite the newer list.
        final int seq = ++requestSeq;
        subscriberFeelist = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<FeeListSumBack>>() {
            @Override
            public void onNext(GlobalResponse<FeeListSumBack> rs) {
                if (seq != requestSeq) {
                    return;
                }
                // On code 1011, netType is set to 0 and a re-login runs with the saved loginPost,
                // after which callBack re-runs initData with the same state. Code 0 shows the
                // data, and any other code shows a dialog with the server message.
                if (rs.code == 1011) {//登陆过期
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (rs.code == 0) {
                    showdata(rs);
                } else {
                    ToolDialog.dialogNetShow(activity, rs.code, rs.message);
                }
            }
        }, activity, true, sw_layout, api2 + "Finance/FeeList");
        // The API reply passes through HttpResultFuncAll before reaching subscriberFeelist, whose
        // onNext above handles it.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .FeeListSum(feelistsum)
                .map(new HttpResultFuncAll<>()), subscriberFeelist);
    }

    /**
     * pageNumber still holds the page that was requested, so it decides here whether to replace or
     * append.
     */
    private void showdata(GlobalResponse<FeeListSumBack> rs) {
        List<FeeListSumBack.ListDate> beans = rs.data.getListdate();
        if (pageNumber == 1) {
            // Totals and totalcount are taken only from the first page. Amounts are divided by
            // 1000.0 before formatting. For example, inamount 125000 and outamount 40000 show as
            // 125 and 40, and the net is 125.0 - 40.0 = 85.0.
            totalcount = rs.totalcount;
            tvOutAmount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(rs.data.getOutamount()/ 1000.0), 3));
            tvInAmount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(rs.data.getInamount()/ 1000.0), 3));
            double amount = rs.data.getInamount()/ 1000.0 -rs.data.getOutamount() / 1000.0;
            tvAmount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(amount), 3));
        }
        // An empty page ends load-more. On page 1 the list is also cleared, so rows from a
        // previous query do not remain.
        if (beans == null || beans.size() == 0) {//没有了
            if (pageNumber == 1) {//完全没数据
                ArrayList<FeeListSumBack.ListDate> beans1 = new ArrayList<>();
                adapter.setNewData(beans1);
                sw_layout.setRefreshing(false);
            }
            adapter.loadMoreEnd();
        } else {
            // Page 1 replaces the data. Later pages append and mark the load-more round complete,
            // so the adapter can ask for more again.
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                adapter.setNewData(beans);
            } else {
                adapter.addData(beans);
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * Runs after re-login. netType selects what to retry, and only 0 is handled, which reloads
     * with the current pageNumber and filters.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(true);
                    break;
            }
        }
    };

    /**
     * Advances to the next page before loading. It is called only from onLoadMoreRequested.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }

    /**
     * On back key down, this cancels the pending progress and finishes the host activity with the
     * reverse animation. Only back is consumed; other keys reach the caller's default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (subscriberFeelist != null)
                subscriberFeelist.onCancelProgress();
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return false;
    }

    /**
     * Every handled click first cancels the progress of the last list request, then switches on
     * the clicked view's id.
     */
    @OnClick({R.id.ll_back, R.id.tv_right_btn, R.id.tv_account, R.id.tv_type, R.id.tv_date})
    public void onViewClicked(View view) {
        if (subscriberFeelist != null)
            subscriberFeelist.onCancelProgress();
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_right_btn:
                FinancesAccountFeeActivity.start(activity, -1);
                break;
            case R.id.tv_account:
                // Opens the picker with the current selection, or with an empty list when nothing
                // has been chosen, so the picker is not given null here.
                UserShopActivity.start(this, 40, "选择账户", aguids == null ? new ArrayList<>() : aguids, -1, null, -1, 1);
                break;
            case R.id.tv_type:
                UserShopActivity.start(this, 41, "选择账目类型", fguids == null ? new ArrayList<>() : fguids, -1, null, -1, 2);
                break;
            case R.id.tv_date:
                // The picker starts from the current range. Its callback stores the new dates,
                // relabels tv_date and reloads from page 1.
                PopCusDate popCusDate = new PopCusDate(activity, bdate, edate, new PopCusDate.DateBack(){
                    @Override
                    public void date(String bdate1,String edate1) {
                        bdate=bdate1;
                        edate=edate1;
                        tv_date.setText(bdate + " 到 " + edate);
                        pageNumber = 1;
                        initData(true);
                    }
                });
                popCusDate.showAtLocation(tv_date, x, y);
                break;
        }
    }

    /**
     * Only RESULT_OK is handled. Request code 1 replaces aguids and code 2 replaces fguids from
     * the "shops" extra, and each relabels its view. Codes 3 and 25 only reload, and every case
     * resets to page 1 first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    aguids = (ArrayList<UsersBean>) data.getSerializableExtra("shops");
                    setSource(tvAccount, aguids);
                    pageNumber = 1;
                    initData(true);
                    break;
                case 2:
                    fguids = (ArrayList<UsersBean>) data.getSerializableExtra("shops");
                    setSource(tvType, fguids);
                    pageNumber = 1;
                    initData(true);
                    break;
                case 3:
                case 25:
                    pageNumber = 1;
                    initData(true);
                    break;
            }
        }
    }

    /**
     * Shows the names of the given beans joined by commas, so names A and B give "A,B". A null or
     * empty list blanks the view.
     */
    public void setSource(TextView tvShop, ArrayList<UsersBean> shops) {
        if (shops == null || shops.size() == 0) {
            tvShop.setText("");
            return;
        }
        String source = "";
        for (UsersBean goodSourceModel : shops) {
            if (source.equals("")) {
                source = source + goodSourceModel.getName();
            } else {
                source = source + "," + goodSourceModel.getName();
            }
        }
        tvShop.setText(source);
    }

    @Override
    public void onNewsItemClick(View view, FeeListSumBack.ListDate.Detail detailBean) {
        // Opens the detail screen for the tapped entry, passing its id, a 1, and the fee date run
        // through geTime3.
        FinancesAccountFlowShowActivity.start(this, detailBean.getId(), 1,
                ToolString.getInstance().geTime3(detailBean.getFeedate()));
    }

    /**
     * Loads another page while totalcount exceeds the rows the adapter holds, and otherwise turns
     * load-more off. Example: with totalcount 45 and 40 rows held after two pages, loadData
     * requests page 3. Once 45 rows are held, load-more is disabled.
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        if (adapter != null && adapter.getData() != null) {
            if (totalcount > adapter.getData().size()) {
                this.loadData();
            } else {
                adapter.setEnableLoadMore(false);
            }
        }
    }
}
