/*
 * Shows a paged, pull-to-refresh list of fee records for one account and date key passed in the
 * launch intent, and opens a detail screen when a row is tapped. Every load goes through initData,
 * which requests the current pageNumber with a page size of 20. Its callback does one of four
 * things: it replaces the list for page 1, appends rows for later pages, rolls the page back on
 * error, or logs in again and repeats the request. Load-more compares the server's total count,
 * captured on page 1, with the rows already held to decide whether another page exists. destroy
 * drops the adapter data and all held references.
 */
package cn.dradafen.www.view.finance;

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
import cn.dradafen.www.view.finance.adapter.DateClientFeeListRecyclerAdapter;
import cn.dradafen.www.view.modle.FeesBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * Registers itself as the adapter's load-more listener, so onLoadMoreRequested fires when the list
 * is scrolled to its end.
 */
public class AccountFeeListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    /**
     * Self reference set in initView and used as the Context for dialogs, the layout manager and
     * navigation; destroy nulls it.
     */
    private AccountFeeListActivity activity;
    private DateClientFeeListRecyclerAdapter adapter;
    private boolean isRefresh = true;
    /**
     * Page to request next, starting at 1; loadData raises it before a load-more request, and a
     * failed load-more lowers it again so the same page is asked for next time.
     */
    private int pageNumber = 1;
    /**
     * Keys read from the intent; initData sends nothing while either is null.
     */
    private String aguid = null, dguid = null;
    /**
     * Fee type sent with every request; nothing in this class changes it from 0.
     */
    private int feetype = 0;
    /**
     * Subscriber of the most recent request, replaced on each initData call; refresh and back use
     * it to dismiss the progress display of a request still running.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<FeesBean>>>> subscriberFeelist = null;
    private int netType = 0;// 重新登录后需要重发的请求，0：费用列表

    /**
     * Puts the title and both keys into the intent, but starts nothing when the application's top
     * activity is already this screen, so a second instance is not pushed on top of the first.
     */
    public static void start(Activity activity, String name, String aguid, String dguid) {
        Intent intent = new Intent(activity, AccountFeeListActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("dguid", dguid);
        intent.putExtra("aguid", aguid);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof AccountFeeListActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_role;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * Empties the adapter and releases references; pageNumber is left at 0 rather than 1, so
     * doBusiness or a refresh must reset it before the next request.
     */
    @Override
    public void destroy() {
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        subscriberFeelist = null;
        activity = null;
        aguid = null;
        dguid = null;
        pageNumber = 0;
        isRefresh = false;
    }

    /**
     * Reads the title and keys, builds the list around an empty adapter and requests the first
     * page; activity must be assigned before the layout manager is built because it is passed as
     * the manager's context.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        tvCenter.setText(name);
        activity = this;
        aguid = intent.getStringExtra("aguid");
        dguid = intent.getStringExtra("dguid");

        setListener();
        ArrayList<FeesBean> list_item = new ArrayList<>();
        adapter = new DateClientFeeListRecyclerAdapter(R.layout.item_balance_client, list_item);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only positions inside the loaded data open a detail screen, so getItem is never
                // asked for a row that does not exist.
                if (position < AccountFeeListActivity.this.adapter.getData().size()) {
                    onNewsItemClick(null, AccountFeeListActivity.this.adapter.getItem(position));
                }
            }
        });
        // Passing rl_list lets the adapter watch that list for reaching its end and then call
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rl_list);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        initData(true);
    }

    private void setListener() {
        //下拉刷新
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Keeps the spinner visible until the delayed reload below starts.
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    // After 30 ms the spinner is hidden, the previous request's progress is
                    // cancelled and page 1 is requested again; the null checks cover sw_layout
                    // being cleared by unbind before the delay ends.
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            if (subscriberFeelist != null)
                                subscriberFeelist.onCancelProgress();
                            pageNumber = 1;
                            isRefresh = true;
                            initData(true);
                        }
                    }, 30);
                }
            }
        });
    }

    /**
     * Restarts paging at 1 and requests the first page; initView also requests it.
     */
    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }

    /**
     * 费用列表
     */
    private void initData(boolean refresh) {
        // api2 is an inherited base address; the full path is also handed to the subscriber.
        final String api = api2 + "DateSettle/AccountFeeList";
        // Without both keys no request is sent and the list stays as it is.
        if (aguid != null && dguid != null) {
            subscriberFeelist = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<FeesBean>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<FeesBean>> pagerDetail) {
                    ArrayList<FeesBean> feelist;
                    //重新登录
                    if (pagerDetail.code == 1011) {
                        netType = 0;
                        LoginPost getData = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                        toolLogin.jump(getData, 0);
                    } else if (pagerDetail.code == 0) {
                        feelist = pagerDetail.data;
                        // totalcount, an inherited field, is taken only from the first page and is
                        // what onLoadMoreRequested compares against.
                        if (pageNumber == 1) {
                            totalcount = pagerDetail.totalcount;
                        }
                        //清空并刷新
                        if (feelist == null || feelist.size() == 0) {
                            if (pageNumber == 1) {
                                ArrayList<FeesBean> list_item = new ArrayList<FeesBean>();
                                adapter.setNewData(list_item);
                                sw_layout.setRefreshing(false);
                            }
                            adapter.loadMoreEnd();
                        } else {
                            // Page 1 replaces all rows and later pages append, so a refresh never
                            // mixes old and new data.
                            if (pageNumber == 1) {
                                sw_layout.setRefreshing(false);
                                adapter.setNewData(feelist);
                            } else {
                                adapter.addData(feelist);
                                adapter.loadMoreComplete();
                            }
                        }
                    } else {
                        String url = api2;
                        String mes = pagerDetail.message;
                        int code = pagerDetail.code;
                        ToolDialog.dialogNetShow(activity, pagerDetail.code, pagerDetail.message);
                        // A failed load-more undoes the increment from loadData. For example, if
                        // page 3 fails, pageNumber returns to 2, and the next scroll to the end
                        // asks for page 3 again. A failed page 1 only shows the dialog.
                        if (pageNumber > 1) {
                            pageNumber--;
                            adapter.loadMoreFail();
                        }
                    }
                }
            }, activity, true, sw_layout, api);
            // Page number and page size 20 are sent as strings; HttpResultFuncAll maps the
            // response before subscriberFeelist receives it.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AccountFeeList(feetype, aguid + "",
                    dguid, pageNumber + "", 20 + "")
                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<FeesBean>>>()), subscriberFeelist);
        }
    }

    /**
     * Advances to the next page before requesting it; the error branch in initData reverses this
     * on failure.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }

    //返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first dismisses any running request's progress display, then closes; returning true
        // stops the default back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 关闭dialog
            if (subscriberFeelist != null) {
                subscriberFeelist.onCancelProgress();
            }
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {// 返回键
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
        }
    }

    public void onNewsItemClick(View view, FeesBean feesBean) {
        // Opens the fee's flow details with its id and its fee date as formatted by geTime3.
        FinancesAccountFlowShowActivity.start(activity, feesBean.getId(), ToolString.getInstance().geTime3(feesBean.getFeedate()));
    }

    //加载更多
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        if (adapter != null && adapter.getData() != null) {
            // Example: with totalcount 45, pages 2 and 3 are requested (40, then 45 rows held),
            // and the next call finds 45 not greater than 45 and turns load-more off.
            if (totalcount > adapter.getData().size()) {
                loadData();
            } else {
                adapter.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Runs after ToolLogin finishes logging in again and repeats the fee list request for the
     * current pageNumber while netType still names it.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // 重新登录后重新加载
            if (netType == 0) {
                initData(true);
            }
        }
    };
}
