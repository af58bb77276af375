/*
 * Shows a paged list of fee records for a date range, filtered by optional account and fee-type
 * selections, with income, expense and balance totals above the list. initView seeds the date
 * range and builds the adapter. The first load (doBusiness), swipe refresh, filter results, date
 * picks, load-more and re-login all end in initData, which sends a FeeListSum request for the
 * current pageNumber and passes a successful reply to showdata. pageNumber is the shared state
 * that decides the display: at 1 the list is replaced and the totals recomputed, and above 1 rows
 * are appended.
 */
package cn.dradafen.www.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.finance.adapter.FeeListAdapter;
import cn.dradafen.www.view.modle.FeeListSum;
import cn.dradafen.www.view.modle.FeeListSumBack;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.usershop.UserShopActivity;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 记一笔列表
 *
 */
public class FeeListActivity extends BaseActivity implements FeeListAdapter.IOnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;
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
    @BindView(R.id.tv_bdate)
    TextView tvBdate;
    @BindView(R.id.tv_edate)
    TextView tvEdate;

    /**
     * Every new query sets this back to 1 before calling initData, and loadData increments it;
     * showdata branches on whether it equals 1.
     */
    private int pageNumber = 1;//页码

    private FeeListAdapter adapter;
    private String bdate = null;//开始时间
    private String edate = null;//结束时间

    private MyHandler mMyHandler;
    /**
     * Filled from the "shops" extra returned by the selection screen and null until then; each
     * request turns it into a guid string through ToolString.
     */
    private ArrayList<UsersBean> aguids;//账户Guid
    /**
     * Same lifecycle as aguids, but for the fee-type filter sent as fguids.
     */
    private ArrayList<UsersBean> fguids;//账目类型Guid
    private FeeListActivity activity;
    /**
     * Set to true by swipe refresh and to false when more pages are requested.
     */
    private boolean isRefresh = true;
    /**
     * Holds the latest request's subscriber so the back key, view clicks and refresh can call
     * onCancelProgress on it before doing anything else.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<FeeListSumBack>>> subscriberFeelist = null;

    /**
     * Returns without launching when the top activity is already a FeeListActivity, so repeated
     * taps don't stack copies; otherwise it starts with the forward slide animation.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, FeeListActivity.class);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof FeeListActivity) {
            return;
        }
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_feelist;
    }

    @Override
    public void destroy() {
        // Empties the adapter and drops queued handler messages, so a pending date pick cannot
        // call initData after teardown.
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        subscriberFeelist = null;
        bdate = null;
        edate = null;
        pageNumber = 0;
        activity = null;
        isRefresh = false;
    }

    @Override
    public void resume() {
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
    public void initView(View view, Bundle savedInstanceState) {
        tvRightBtn.setVisibility(View.VISIBLE);
        activity = this;
        tvCenter.setText("记一笔列表");
        tvAccount.setText("全部");
        tvType.setText("所有账目");
        // The start date comes from getdateOlderMonth2 and the end date from getdate; both are
        // shown in the views and sent with the first request.
        bdate = ToolDateTime.getInstance().getdateOlderMonth2();
        tvBdate.setText(bdate);
        edate = ToolDateTime.getInstance().getdate();
        tvEdate.setText(edate);
        mMyHandler = new MyHandler();
        setListener();

        //设置数据列表
        List<FeeListSumBack.ListDate> datas = new ArrayList<>();
        adapter = new FeeListAdapter(R.layout.item_feelist, datas, this);
        // Registers this activity so onLoadMoreRequested is called when the list reaches its end.
        adapter.setOnLoadMoreListener(this, rl_list);
        MyLinearLayoutManager lm = new MyLinearLayoutManager(activity);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(lm);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 30 ms delay the runnable stops the spinner, cancels any request in
                // flight, resets to page 1 and reloads from scratch.
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //处理数据，更新
                            if (sw_layout != null)
                                sw_layout.setRefreshing(false);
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

    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * Sends the current bdate, edate, filters and pageNumber with a fixed page size of 20, so
     * callers must set pageNumber before calling.
     */
    private void initData(boolean isShowPD) {
        FeeListSum inData = new FeeListSum();
        inData.setBdate(bdate);
        inData.setEdate(edate);
        inData.setAguids(ToolString.getInstance().getArrayUserbeanguidString(aguids));
        inData.setFguids(ToolString.getInstance().getArrayUserbeanguidString(fguids));
        inData.setPageindex(pageNumber);
        inData.setPagesize(20);
        subscriberFeelist = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<FeeListSumBack>>() {
            @Override
            public void onNext(GlobalResponse<FeeListSumBack> t) {
                // Code 1011 starts a re-login, code 0 shows the data, and any other code opens an
                // error dialog with the server message.
                if (t.code == 1011) {
                    // netType 0 tells callBack which request to repeat once ToolLogin finishes;
                    // the saved login is read from ToolFile under the key "loginPost".
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                    return;
                } else if (t.code == 0) {
                    //数据处理
                    showdata(t);
                } else {
                    ToolDialog.dialogNetShow(activity,t.code,t.message);
                }
            }
        }, activity, true, sw_layout, api2 + "Finance/FeeList");
        // The reply goes through HttpResultFuncAll before reaching the subscriber created above.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).FeeListSum(inData).map(new HttpResultFuncAll<FeeListSumBack>()), subscriberFeelist);
    }

    private void showdata(GlobalResponse<FeeListSumBack> t) {
        List<FeeListSumBack.ListDate> list = t.data.getListdate();

        // Totals are only set from the first page; totalcount is also stored for
        // onLoadMoreRequested. Amounts are divided by 1000, so inamount 1500000 and outamount
        // 250000 give 1500 and 250 and a balance of 1250.0 before formatting.
        if (pageNumber == 1) {
            //记录当前总数据数
            this.totalcount = t.totalcount;
            tvOutAmount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(t.data.getOutamount() / 1000d), 3));
            tvInAmount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(t.data.getInamount() / 1000d), 3));
            double amount = t.data.getInamount() / 1000d - t.data.getOutamount() / 1000d;
            tvAmount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(amount), 3));

        }
        // An empty page 1 replaces the list with an empty one and stops the spinner; loadMoreEnd
        // is called for any empty page.
        if (list == null || list.size() == 0) {
            if (pageNumber == 1) {
                //当前条件无数据的处理
                List<FeeListSumBack.ListDate> listNo = new ArrayList<>();
                adapter.setNewData(listNo);
                sw_layout.setRefreshing(false);
            }
            adapter.loadMoreEnd();
        } else {
            // Page 1 replaces the adapter data, and later pages are appended and marked as done
            // loading.
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                //第一次访问接口返回的list直接赋值
                adapter.setNewData(list);
            } else {
                adapter.addData(list);
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * 记录，游标到第几页，累加，用于判断页面是否还有数据需要加载
     */
    private void loadData() {
        // Advances to the next page before fetching it.
        pageNumber++;
        initData(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key cancels any pending request and closes with the reverse slide animation.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (subscriberFeelist != null) {
                subscriberFeelist.onCancelProgress();
            }
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.tv_right_btn, R.id.tv_account, R.id.tv_type, R.id.tv_bdate, R.id.tv_edate})
    public void onViewClicked(View view) {
        // Any click first cancels the running request so its reply cannot overwrite the new
        // action.
        if (subscriberFeelist != null) {
            subscriberFeelist.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_right_btn:
                FinancesAccountFeeActivity.start(activity, -1);
                break;
            //监听店铺
            case R.id.tv_account:
                // Passes the current selection, or an empty list when nothing is chosen yet, so
                // the picker can pre-check it.
                UserShopActivity.start(this, 40, "选择账户", aguids == null ? new ArrayList<>() : aguids, -1, null, -1, 1);
                break;
            //监听店铺
            case R.id.tv_type:
                UserShopActivity.start(this, 41, "选择账目类型", fguids == null ? new ArrayList<>() : fguids, -1, null, -1, 2);
                break;
            case R.id.tv_bdate:
                // The picker reports the chosen date to mMyHandler with what 99 for the start date
                // or 100 for the end date.
                TimePickerHelp.showDatePicker(activity, tvBdate, mMyHandler, 99);
                break;
            case R.id.tv_edate:
                TimePickerHelp.showDatePicker(activity, tvEdate, mMyHandler, 100);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results only act on RESULT_OK. Codes 1 and 2 store the picked list, relabel the filter
        // and reload page 1; codes 3 and 25 only reload page 1.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://账户
                    aguids = (ArrayList<UsersBean>) intent.getSerializableExtra("shops");
                    setSource(tvAccount, aguids);
                    pageNumber = 1;
                    initData(true);
                    break;
                case 2://账目类型
                    fguids = (ArrayList<UsersBean>) intent.getSerializableExtra("shops");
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

    /***
     * 设置选中的text属性
     */
    public void setSource(TextView tv, ArrayList<UsersBean> beans) {
        // Joins the names with commas, for example A and B give "A,B"; a null or empty list clears
        // the label.
        if (beans != null && beans.size() != 0) {
            String newStaff = "";
            for (UsersBean s : beans) {
                if (newStaff.equals("")) {
                    newStaff += s.getName();
                } else {
                    newStaff += "," + s.getName();
                }
            }
            tv.setText(newStaff);
        } else {
            tv.setText("");
        }
    }


    @Override
    public void onNewsItemClick(View view, FeeListSumBack.ListDate.Detail data) {
        // Opens the detail screen with the row id, 1 and the feedate converted by geTime3.
        FinancesAccountFlowShowActivity.start(activity, data.getId(), 1, ToolString.getInstance().geTime3(data.getFeedate()));
    }

    @Override
    public void onLoadMoreRequested() {
        // Compares totalcount from page 1 with the rows loaded so far. For example, totalcount 45
        // with 40 rows loaded fetches page 3, and 45 loaded disables load-more.
        isRefresh = false;
        if (adapter != null && adapter.getData() != null) {
            if (totalcount > adapter.getData().size()) {
                loadData();
            } else {
                adapter.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Receives picked dates on the main thread and reloads page 1 when the range changes.
     */
    private class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) return;
            super.dispatchMessage(msg);
            int type = msg.what;
            Bundle b = msg.getData();
            String currDate;
            switch (type) {
                case 99://开始时间
                    // "popvalue" carries the picked date, and the label is always updated. When
                    // already on page 1 with the same date no request is sent; otherwise the page
                    // is reset, the date stored and the list reloaded.
                    if (b.getString("popvalue") != null) {
                        currDate = b.getString("popvalue");
                        tvBdate.setText(currDate);
                        if (pageNumber == 1) {
                            if (currDate.equals(bdate))
                                return;
                        }
                        pageNumber = 1;
                        bdate = currDate;
                        initData(true);
                    }
                    break;
                case 100://结束时间
                    if (b.getString("popvalue") != null) {
                        currDate = b.getString("popvalue");
                        tvEdate.setText(currDate);
                        if (pageNumber == 1) {
                            if (edate.equals(currDate))
                                return;
                        }
                        pageNumber = 1;
                        edate = currDate;
                        initData(true);
                    }
                    break;
            }
        }
    }

    /**
     * Selects which request callBack repeats after a re-login; initData sets it to 0.
     */
    private int netType = 0;//网络类型
    /**
     * After ToolLogin re-logs in, case 0 reruns initData with the same filters and page.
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
}
