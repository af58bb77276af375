/*
 * Shows a paged list of batch records for a date range and an order type, fetched 20 rows per
 * request. `initView` builds the shared `batchSRPost` request and the adapter, and `doBusiness`
 * loads page 1. Swipe refresh and date picks reset to page 1. Load-more raises the page while
 * `totalcount` exceeds the loaded rows. Date picks return through `MyHandler` as messages 99 and
 * 100. A 1011 response re-logs in, and `callBack` then replays the list or the detail request
 * according to `netType`.
 */
package cn.dradafen.www.pad.view.report;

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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.BatchInfo;
import cn.dradafen.www.view.modle.BatchSRList;
import cn.dradafen.www.view.modle.BatchSRPost;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.report.adapter.BatchSRListRecycleAdapter;
import cn.dradafen.www.view.uploadexcel.ExcelListActivity;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class BatchSRListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * One-based page sent as `pageinex`. It is reset to 1 by `doBusiness`, refresh and date
     * changes, and `loadData` adds 1 to it.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    private MyHandler mMyHandler;
    private BatchSRListRecycleAdapter adapter;
    private String bdate = null, edate = null;
    /**
     * Chooses the list endpoint: 6 and 7 use `BatchList`, any other value uses `BatchSRList`. It
     * is also handed to the adapter and the detail screen.
     */
    private int ordertype;
    private BatchSRListActivity activity;
    /**
     * One request object reused for every page. `initData` rewrites its page fields on each call,
     * and date picks rewrite its dates.
     */
    private BatchSRPost batchSRPost;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_bdate)
    TextView tvBdate;
    @BindView(R.id.tv_edate)
    TextView tvEdate;
    /**
     * Id of the last row whose `onClickItem` fired, kept so `callBack` can repeat `info(itemid)`
     * after a re-login.
     */
    private int itemid = 0;

    /**
     * Nothing happens when the top activity is already a `BatchSRListActivity`, which avoids
     * stacking a second copy. Otherwise it starts with request code 2.
     */
    public static void start(Activity context, String bdate, String edate, int ordertype) {
        Intent intent = new Intent(context, BatchSRListActivity.class);
        intent.putExtra("bdate", bdate);
        intent.putExtra("edate", edate);
        intent.putExtra("ordertype", ordertype);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof BatchSRListActivity) {
        } else {
            context.startActivityForResult(intent, 2);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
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

    @Override
    public void destroy() {
        // Dropping queued messages stops a late date-picker result from reaching the handler after
        // teardown.
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        bdate = null;
        edate = null;
        progressSubscriber = null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("记录");
        WindowUtils.showRight(this);
        // Falls back to 9 when the caller passed no `ordertype`, which sends requests to the
        // `BatchSRList` endpoint.
        ordertype = getIntent().getIntExtra("ordertype", 9);
        bdate = getIntent().getStringExtra("bdate");
        tvBdate.setText(bdate);
        edate = getIntent().getStringExtra("edate");
        tvEdate.setText(edate);
        // Must exist before either date picker can be opened, since the pickers post their results
        // to it.
        mMyHandler = new MyHandler();
        activity = this;
        setListener();
        // Built from the extras before `doBusiness` runs, because `initData` writes page fields
        // into it.
        batchSRPost = new BatchSRPost();
        batchSRPost.bdate = bdate;
        batchSRPost.edate = edate;
        batchSRPost.ordertype = ordertype;
        ArrayList<BatchSRList> lists = new ArrayList<>();
        adapter = new BatchSRListRecycleAdapter(R.layout.item_batchsr, lists, ordertype, new BatchSRListRecycleAdapter.Click() {

            // Remembers the id before calling `info`, so a re-login triggered by that call can
            // repeat it.
            @Override
            public void onClickItem(BatchSRList list) {
                itemid = list.id;
                info(itemid);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions at or past the loaded data size, so `getItem` is only asked
                // for a loaded row.
                if (position < BatchSRListActivity.this.adapter.getData().size()) {
                    // 在这里进行跳转逻辑
                    onNewsItemClick(null, BatchSRListActivity.this.adapter.getItem(position));
                }
            }
        });
        adapter.setOnLoadMoreListener(this, rl_list);


        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

    }

    /**
     * Requests details of one batch. A 1011 code sets `netType` to 1 so `callBack` repeats this
     * call after login. Code 0 opens `ExcelListActivity`, and any other code shows an error
     * dialog.
     */
    private void info(int id) {

        ProgressSubscriber subscriber = new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<BatchInfo>>() {
            @Override
            public void onNext(GlobalResponse<BatchInfo> response) {
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (response.code == 0) {
                    ExcelListActivity.start(BatchSRListActivity.this.activity, 0);
                } else {
                    ToolDialog.dialogNetShow(BatchSRListActivity.this.activity, response.code, response.message);
                }
            }
        }, activity, true, sw_layout, api2 + "OrderSR/BatchSRInfo");
        if (ordertype == 6 || ordertype == 7) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BatchSRInfo(id, true).map(new HttpResultFuncAll<BatchInfo>()), subscriber);
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BatchSRInfo(id, true).map(new HttpResultFuncAll<BatchInfo>()), subscriber);
        }

    }

    private void setListener() {

        // The spinner is shown, then hidden 30 ms later, just before page 1 is reloaded.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Rechecked because the view may be gone by the time the delayed
                            // runnable runs.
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
        pageNumber = 1;
        initData(true);
    }

    /**
     * Runs after `ToolLogin` completes. `netType` 0 reloads the current list page and 1 reloads
     * the clicked batch's details.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(true);
                    break;
                case 1:
                    info(itemid);
                    break;
            }
        }
    };
    /**
     * Kept so the back key and `onViewClicked` can cancel a list request that is still running.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<BatchSRList>>>> progressSubscriber = null;
    private int netType = 0;

    /**
     * Sends `batchSRPost` with the current page and a page size of 20, so page 3 asks for the
     * third block of 20 rows. The response handler then updates the adapter.
     */
    private void initData(boolean isShow) {
        batchSRPost.pageinex = pageNumber;
        batchSRPost.pagesize = 20;
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BatchSRList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BatchSRList>> response) {
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (response.code == 0) {
                    ArrayList<BatchSRList> data = response.data;
                    if (pageNumber == 1) {
                        // Taken only from the first page. `onLoadMoreRequested` compares it with
                        // the number of rows loaded so far.
                        totalcount = response.totalcount;
                    }
                    // An empty reply on page 1 clears the list. On any page it ends load-more, so
                    // no further page is requested.
                    if (data == null || data.size() == 0) {
                        if (pageNumber == 1) {
                            ArrayList<BatchSRList> lists = new ArrayList<>();
                            adapter.setNewData(lists);
                            sw_layout.setRefreshing(false);
                        }
                        adapter.loadMoreEnd();
                        return;
                    }
                    // Page 1 replaces the adapter's data and later pages are appended.
                    if (pageNumber == 1) {
                        sw_layout.setRefreshing(false);
                        adapter.setNewData(data);
                    } else {
                        adapter.addData(data);
                        adapter.loadMoreComplete();
                    }
                } else {
                    ToolDialog.dialogNetShow(BatchSRListActivity.this.activity, response.code, response.message);
                }
            }
        }, activity, true, sw_layout, api2 + "OrderSR/BatchSRList");
        // Both endpoints take the same request and the same response mapping; only the service
        // method differs.
        if (ordertype == 6 || ordertype == 7) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BatchList(batchSRPost).map(new HttpResultFuncAll<ArrayList<BatchSRList>>()), progressSubscriber);
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BatchSRList(batchSRPost).map(new HttpResultFuncAll<ArrayList<BatchSRList>>()), progressSubscriber);
        }
    }

    private void loadData() {
        pageNumber++;
        initData(true);
    }

    @Override
    public void resume() {
    }

    /**
     * Back cancels the pending list request before finishing. Other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the down event of the back key, so one press finishes the screen once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        // Reports back-key events as handled, including the up event, so the default back handling
        // does not also run.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.tv_toexcel, R.id.tv_bdate, R.id.tv_edate})
    public void onViewClicked(View view) {
        // Any of the four clicks first cancels the pending list request, even opening a date
        // picker.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.tv_bdate:
                TimePickerHelp.showDatePicker(activity, tvBdate,
                        mMyHandler, 99);
                break;
            case R.id.tv_edate:
                TimePickerHelp.showDatePicker(activity, tvEdate,
                        mMyHandler, 100);
                break;
            case R.id.tv_toexcel:
                ExcelListActivity.start(activity, 0);
                break;
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
        }
    }


    /**
     * Example: `totalcount` 45 with 40 rows loaded fetches the next page. Once 45 rows are loaded,
     * load-more is switched off instead.
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        if (adapter == null || adapter.getData() == null) {
            return;
        }
        if (totalcount > adapter.getData().size()) {
            // 加载中
            loadData();
        } else {
            adapter.setEnableLoadMore(false);
        }
    }

    public void onNewsItemClick(View view, BatchSRList batchSRList) {
        // The `view` argument is not used. Only the row id and the request's `ordertype` are
        // passed on.
        BatchInfoActivity.start(this, batchSRList.id, batchSRPost.ordertype);
    }

    /**
     * Receives date-picker results. A non-null `popvalue` under message 99 or 100 updates the
     * label, the stored date and the request, then reloads from page 1. A null value is ignored.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle resp = msg.getData();
            switch (what) {
                case 99:
                    if (resp.getString("popvalue") != null) {
                        String popValue = resp.getString("popvalue");
                        tvBdate.setText(popValue);
                        pageNumber = 1;
                        bdate = popValue;
                        batchSRPost.bdate = popValue;
                        initData(true);
                    }
                    break;
                case 100:
                    if (resp.getString("popvalue") != null) {
                        String popValue = resp.getString("popvalue");
                        tvEdate.setText(popValue);
                        pageNumber = 1;
                        edate = popValue;
                        batchSRPost.edate = popValue;
                        initData(true);
                    }
                    break;

                default:
                    break;
            }

        }
    }
}
