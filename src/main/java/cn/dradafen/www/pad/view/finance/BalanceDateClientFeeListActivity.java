/*
 * Shows a paged list of day-settlement fee entries for one guid, with a title chosen by the type
 * passed in. initView reads the type and guid and builds the list, and doBusiness loads page 1.
 * Pull-to-refresh reloads page 1, and load-more advances pageNumber while the adapter holds fewer
 * items than totalcount. Types 1 and 2 query DateClientFeeList with the type itself, and other
 * types query DateFeeList with the type minus two. Each response goes through show, which fills or
 * appends to the list, re-logs in on code 1011 and rolls the page back on other errors.
 */
package cn.dradafen.www.pad.view.finance;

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
import cn.dradafen.www.pad.view.finance.adapter.BalanceDateClientFeeListAdapter;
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
import cn.dradafen.www.view.modle.DateClientFeeList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 门店日结Activity
 */
public class BalanceDateClientFeeListActivity extends BaseActivity implements
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Same object as this, used by listeners and calls that need the activity; set in initView and
     * cleared in destroy.
     */
    private BalanceDateClientFeeListActivity activity;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_optiontime)
    ImageView iv_optiontime;

    private boolean isRefresh = true;
    /**
     * One-based page index sent to the server; show compares it with 1 to choose between replacing
     * and appending.
     */
    private int pageNumber = 1;
    /**
     * Fee category: 1 and 2 go to DateClientFeeList, anything else to DateFeeList; the intent
     * value replaces this default.
     */
    private int ordertype = 2;
    private String guid;
    private BalanceDateClientFeeListAdapter adapter;
    /**
     * Both are kept so back navigation can cancel a request in flight; the first serves types 1
     * and 2, the second every other type.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<DateClientFeeList>>>> progressSubscriberFeeList = null;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<DateClientFeeList>>>> progressSubscriberFeeList2 = null;

    @Override
    public int bindLayout() {
        return R.layout.activity_bus_flowhd;
    }

    /**
     * type travels under the "id" extra and is read back as ordertype in initView; the launch is
     * skipped if this screen already tops the stack.
     */
    public static void start(Activity activity, String guid, int type) {
        Intent intent = new Intent();
        intent.setClass(activity, BalanceDateClientFeeListActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("id", type);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof BalanceDateClientFeeListActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        // Empties the adapter and resets the fields, so the closed screen keeps no list data or
        // request references.
        if (adapter != null)
            adapter.setNewData(null);
        adapter = null;
        progressSubscriberFeeList = null;
        progressSubscriberFeeList2 = null;
        activity = null;
        ordertype = 0;
        pageNumber = 0;
        guid = null;
        isRefresh = false;
    }

    @Override
    public void doBusiness() {
        // Starts from page 1, so the first response replaces the adapter contents.
        pageNumber = 1;
        initData(true);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        iv_optiontime.setVisibility(View.GONE);
        WindowUtils.showRight(activity);
        Intent intent = getIntent();
        // A missing extra defaults to 1; values outside 1 to 4 leave the title unchanged but still
        // take the DateFeeList branch in initData.
        ordertype = intent.getIntExtra("id", 1);
        guid = intent.getStringExtra("guid");
        tv_name.setText("账户");
        if (ordertype == 2) {
            tvCenter.setText("门店日结客户回款");
        } else if (ordertype == 1) {
            tvCenter.setText("门店日结供应商打款");
        } else if (ordertype == 3) {
            tvCenter.setText("门店日结其他支出");
        } else if (ordertype == 4) {
            tvCenter.setText("门店日结其他收入");
        }
        setListener();
        ArrayList<DateClientFeeList> newsList = new ArrayList<>();
        adapter = new BalanceDateClientFeeListAdapter(R.layout.item_balance_clienthd, newsList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions past the data list, such as the load-more footer, before
                // fetching the item.
                if (position < BalanceDateClientFeeListActivity.this.adapter.getData().size())
                    onNewsItemClick(null, BalanceDateClientFeeListActivity.this.adapter.getItem(position));
            }
        });
        // Ties load-more to rl_list, so scrolling near the end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rl_list);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    /**
     * Only back is consumed; other keys reach the default handling. Back cancels any pending
     * request before finishing so no callback reaches a closed screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriberFeeList != null)
                progressSubscriberFeeList.onCancelProgress();
            if (progressSubscriberFeeList2 != null)
                progressSubscriberFeeList2.onCancelProgress();
            activity.finish();
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                if (progressSubscriberFeeList != null)
                    progressSubscriberFeeList.onCancelProgress();
                if (progressSubscriberFeeList2 != null)
                    progressSubscriberFeeList2.onCancelProgress();
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
        }
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner shows, then after 30 ms it is hidden and page 1 is requested again;
                // the null checks cover a layout that is gone by the time the runnable runs.
                sw_layout.setRefreshing(true);
                if (null != sw_layout)
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (null != sw_layout) {
                                sw_layout.setRefreshing(false);
                            }
                            isRefresh = true;
                            pageNumber = 1;
                            initData(true);
                        }
                    }, 30);
            }
        });
    }

    /**
     * Picks the endpoint by ordertype and always asks for 20 rows of the current pageNumber,
     * passing isShow, sw_layout and the endpoint name to the subscriber. For example, ordertype 2
     * on page 1 sends DateClientFeeList(guid, "2", "1", "20").
     */
    private void initData(boolean isShow) {
        if (ordertype == 1 || ordertype == 2) {
            progressSubscriberFeeList = new ProgressSubscriber<GlobalResponse<
                    GlobalResponse<ArrayList<DateClientFeeList>>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DateClientFeeList>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<DateClientFeeList>> result) {
                    show(result, "DateSettle/DateClientFeeList");
                }
            }, activity, isShow, sw_layout, api2 + "DateSettle/DateClientFeeList");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                            getApiService(api2).
                            DateClientFeeList(guid, "" + ordertype,
                                    "" + pageNumber, "20").
                            map(new HttpResultFuncAll<ArrayList<DateClientFeeList>>()),progressSubscriberFeeList);
        } else {
            progressSubscriberFeeList2 = new ProgressSubscriber<GlobalResponse<
                    GlobalResponse<ArrayList<DateClientFeeList>>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DateClientFeeList>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<DateClientFeeList>> result) {
                    show(result, "DateSettle/DateFeeList");
                }
            }, activity, isShow, sw_layout, api2 + "DateSettle/DateFeeList");
            // DateFeeList takes ordertype - 2, so 3 becomes 1 and 4 becomes 2; ordertype 4 on page
            // 3 sends DateFeeList(guid, "2", "3", "20").
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                            DateFeeList(guid, "" + (ordertype - 2),
                            "" + pageNumber, "20").
                    map(new HttpResultFuncAll<ArrayList<DateClientFeeList>>()),progressSubscriberFeeList2);
        }
    }
    private void show(GlobalResponse<ArrayList<DateClientFeeList>> response,String api2){
        // Code 1011 starts a fresh login with the saved loginPost; netType is set to 0 so
        // callBack, handed to ToolLogin, reissues the current request when called.
        if (response.code == 1011) {
            netType=0;
            String token = ToolFile.getString("loginPost");
            LoginPost loginPost = ToolGson.getInstance().jsonToBean(token, LoginPost.class);
            new ToolLogin(null, 2,callBack).jump(loginPost,0);
        } else if (response.code == 0) {
            ArrayList<DateClientFeeList> clients = response.data;
            if (clients == null)
                clients = new ArrayList<>();
            // totalcount is taken only from the first page and later decides whether load-more
            // continues.
            if (pageNumber == 1)
                totalcount = response.totalcount;
            // An empty first page clears the list and stops the spinner, and any empty page ends
            // load-more.
            if (clients == null || clients.size() == 0) {
                if (pageNumber == 1) {
                    ArrayList<DateClientFeeList> newsList = new ArrayList<>();
                    adapter.setNewData(newsList);
                    sw_layout.setRefreshing(false);
                }
                adapter.loadMoreEnd();
                return;
            }
            // Page 1 replaces the data, while later pages append and release the load-more state.
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                adapter.setNewData(clients);
            } else {
                adapter.addData(clients);
                adapter.loadMoreComplete();
            }
        } else {
            ToolDialog.dialogNetShow(activity, response.code, response.message);
            // A failed later page undoes the increment from loadData, so the next load-more asks
            // for the same page; a failure on page 3 resets pageNumber to 2.
            if (pageNumber > 1) {
                pageNumber--;
                adapter.loadMoreFail();
            }
        }
    }

    public void onNewsItemClick(View view, DateClientFeeList item) {
        // Opens the flow detail for the tapped entry, passing its id and its fee date formatted by
        // geTime3.
        FinancesAccountFlowShowActivity.start(activity, item.getId(), ToolString.getInstance().geTime3(item.getFeedate()));
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // Returns early once destroy has cleared the adapter.
        if (adapter == null || adapter.getData() == null)
            return;
        // Loads more only while totalcount exceeds the loaded count. With 20 rows per page,
        // totalcount 45 and 40 loaded requests page 3, while 45 loaded turns load-more off.
        if (totalcount > adapter.getData().size()) {
            loadData();
        } else {
            adapter.setEnableLoadMore(false);
        }
    }

    private void loadData() {
        pageNumber++;
        initData(true);
    }
    /**
     * 0 lets callBack retry the request; show sets it before each re-login.
     */
    private int netType=0;
    /**
     * Runs after the re-login started in show and reloads the current pageNumber with the progress
     * display on.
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
