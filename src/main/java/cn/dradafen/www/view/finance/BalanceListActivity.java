/*
 * Shows a paged list of settlement records for one shop between a begin date and an end date,
 * fetched from the DateSettle/DateSettleList endpoint 20 rows per page. initView seeds the shop
 * and the dates. A new shop from onActivityResult, a picked date from MyHandler, or a
 * pull-to-refresh resets pageNumber to 1 and calls initData, which replaces the list;
 * onLoadMoreRequested raises the page and appends instead. progressSubscriber always holds the
 * newest request, so the back key and view clicks can cancel its progress. destroy clears the
 * handler, adapter and query fields, so any later initData call returns early.
 */
package cn.dradafen.www.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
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
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.finance.adapter.BalanceListRecycleAdapter;
import cn.dradafen.www.view.modle.DateSettleListBack;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.usershop.ShopActivity;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * Registered with the adapter as its load-more listener, so reaching the end of the list calls
 * onLoadMoreRequested.
 */
public class BalanceListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set to this in initView and used as the Context for the layout manager, dialogs and
     * transitions; it is null before initView runs.
     */
    private BalanceListActivity activity;

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_bdate)
    TextView tvBdate;
    @BindView(R.id.tv_edate)
    TextView tvEdate;

    private BalanceListRecycleAdapter adapter;
    private int pageNumber = 1;     //加载页数
    private boolean isRefresh = true; //记录是否下拉刷新操作
    /**
     * sguid, bdate and edate are the three query parameters; initData sends nothing while any of
     * them is null.
     */
    private String sguid = null;
    private String bdate = null;
    private String edate = null;

    /**
     * Replaced on each initData call, so only the most recent request can have its progress
     * cancelled.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<DateSettleListBack>>>> progressSubscriber = null;

    /**
     * Skips the launch when the top activity is already a BalanceListActivity, so repeated taps do
     * not stack duplicate screens; the transition runs only when a start actually happens.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BalanceListActivity.class);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BalanceListActivity)) {
            activity.startActivity(intent);
            // 设置跳转动画效果
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    //判断网络情况
    private int netType = 0;

    private MyHandler mMyHandler;

    /**
     * Receives date picker results: what 99 sets the begin date and what 100 the end date,
     * matching the codes onViewClicked passes to TimePickerHelp.showDatePicker. A message whose
     * "popvalue" is null is ignored.
     */
    private class MyHandler extends Handler {
        /**
         * The work is done in dispatchMessage itself, after super has run the message callback or
         * handleMessage.
         */
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;

            Bundle bd = msg.getData();
            switch (what) {
                case 99: {
                    if (bd.getString("popvalue") != null) {
                        String value = bd.getString("popvalue");
                        tvBdate.setText(value);
                        // Resetting to page 1 makes the response replace the list instead of
                        // appending to it.
                        pageNumber = 1;
                        bdate = value;
                        initData(true);
                    }
                    break;
                }
                case 100: {
                    if (bd.getString("popvalue") != null) {
                        String value = bd.getString("popvalue");
                        tvEdate.setText(value);
                        pageNumber = 1;
                        edate = value;
                        initData(true);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Removing all pending messages stops a late picker result from calling initData after
     * teardown; nulling sguid, bdate and edate makes any later initData return at its first check.
     */
    @Override
    public void destroy() {
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        sguid = null;
        bdate = null;
        edate = null;
        progressSubscriber = null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("结算记录");
        // Shop name and id are read from ToolFile under keys built from phone plus a suffix.
        String sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        tvShop.setText(sname);
        // The initial range runs from getdateOlderMonth2 to getdate, and both values are shown in
        // the date views.
        bdate = ToolDateTime.getInstance().getdateOlderMonth2();
        tvBdate.setText(bdate);
        edate = ToolDateTime.getInstance().getdate();
        tvEdate.setText(edate);
        mMyHandler = new MyHandler();
        activity = this;
        setListener();
        // The adapter starts empty; the first page arrives through doBusiness.
        ArrayList<DateSettleListBack> lists = new ArrayList<DateSettleListBack>();
        adapter = new BalanceListRecycleAdapter(R.layout.item_balancelist, lists);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions at or beyond the data size have no record behind them and are ignored.
                if (position < BalanceListActivity.this.adapter.getData().size()) {
                    onNewsItemClick(null, BalanceListActivity.this.adapter.getItem(position));
                }
            }
        });
        // Binding to rl_list lets the adapter detect the scroll to the end and call
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rl_list);
        MyLinearLayoutManager myLinear=new MyLinearLayoutManager(activity);
        myLinear.setSmoothScrollbarEnabled(true);
        myLinear.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(myLinear);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown, then stopped after 30 ms, and the query restarts from page
                // 1.
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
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
    }

    @Override
    public void doBusiness() {
        // First load of the screen, always from page 1.
        pageNumber = 1;
        initData(true);
    }

    /**
     * Sends one page request for the current shop and date range. Code 1011 runs a re-login
     * through ToolLogin with callBack, code 0 shows the rows, and any other code shows an error
     * dialog.
     */
    private void initData(boolean isLoad) {
        if (sguid == null || bdate == null || edate == null) {
            return;
        }
        // The page number is captured when the request is sent. Example: pages up to 3 are loaded
        // and the user picks a new date; pageNumber becomes 1, so the late page-3 response fails
        // the check in onNext and is dropped.
        final int page = pageNumber;
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DateSettleListBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<DateSettleListBack>> result) {
                // A response for a page other than the current one belongs to an older query.
                if (page != pageNumber) {
                    return;
                }
                if (result.code == 1011) {
                    // netType is reset to 0 so that callBack reruns initData after the re-login
                    // finishes.
                    netType = 0;
                    LoginPost loginPost= ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null,2,callBack).jump(loginPost,0);
                } else if (result.code == 0) {
                    ArrayList<DateSettleListBack> list = result.data;
                    if (pageNumber == 1) {
                        // totalcount is taken only from page 1; onLoadMoreRequested compares it
                        // with the number of loaded rows.
                        totalcount = result.totalcount;
                    }
                    // An empty page clears the list only when it is page 1; loadMoreEnd tells the
                    // adapter in either case that nothing more follows.
                    if (list == null || list.size() == 0) {
                        if (pageNumber == 1) {
                            ArrayList<DateSettleListBack> newDatas = new ArrayList<DateSettleListBack>();
                            adapter.setNewData(newDatas);
                            sw_layout.setRefreshing(false);
                        }
                        adapter.loadMoreEnd();
                    } else {
                        if (pageNumber == 1) {
                            sw_layout.setRefreshing(false);
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                            adapter.loadMoreComplete();
                        }
                    }
                } else {
                    // A failed later page is rolled back so the next load-more asks for it again.
                    // Example: page 3 fails, pageNumber drops to 2, and the retry requests page 3.
                    // A failed page 1 leaves the list as it was.
                    if (pageNumber > 1) {
                        pageNumber--;
                        adapter.loadMoreFail();
                    }
                    ToolDialog.dialogNetShow(activity, result.code, result.message);
                }
            }
        }, activity, true, sw_layout, api2 + "DateSettle/DateSettleList");
        // The page is sent as a string with a fixed size of "20"; HttpResultFuncAll maps the raw
        // response before it reaches progressSubscriber.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .DateSettleList(sguid, bdate, edate, pageNumber + "", "20").map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    private void loadData() {
        // Incremented before the request; initData rolls it back on an error code.
        pageNumber++;
        initData(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int action = event.getAction();
        if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_DOWN) {
            // Back cancels the running request's progress before closing. Back returns true; other
            // keys go to default handling.
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.tv_shop, R.id.tv_bdate, R.id.tv_edate})
    public void onViewClicked(View view) {
        // All four click targets cancel the running request's progress before acting.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_shop:
                // onActivityResult handles the shop chosen in ShopActivity under request code 1.
                ShopActivity.start(this, true, 1, "选择门店", "1", 1);
                break;
            case R.id.tv_bdate:
                TimePickerHelp.showDatePicker(activity, tvBdate, mMyHandler, 99);
                break;
            case R.id.tv_edate:
                TimePickerHelp.showDatePicker(activity, tvEdate, mMyHandler, 100);
                break;
        }
    }

    /**
     * Runs after a ToolLogin re-login and reloads only when netType is 0, which the 1011 branch
     * sets.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true);
            }
        }
    };

    @Override
    public void onLoadMoreRequested() {
        // Example: totalcount 45 with 40 rows loaded fetches the next page; with all 45 loaded,
        // load-more is switched off.
        isRefresh = false;
        if (adapter == null || adapter.getData() == null) {
            return;
        }
        if (totalcount > adapter.getData().size()) {
            loadData();
        } else {
            adapter.setEnableLoadMore(false);
        }
    }

    public void onNewsItemClick(View view, DateSettleListBack bean) {
        // Passes the record's guid and the trimmed shop name to the detail screen.
        BalanceActivity.start(activity, bean.getGuid(), tvShop.getText().toString().trim());
    }

    /**
     * 回调结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK with request code 1 is handled. The guid and name extras become the new
        // shop, and the list reloads from page 1.
        if (resultCode == RESULT_OK && requestCode == 1) {
            String guid = intent.getStringExtra("guid");
            String name = intent.getStringExtra("name");
            tvShop.setText(name);
            sguid = guid;
            pageNumber = 1;
            initData(true);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_balance_list;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Nothing happens on resume; data reloads only through the triggers above.
     */
    @Override
    public void resume() {

    }
}
