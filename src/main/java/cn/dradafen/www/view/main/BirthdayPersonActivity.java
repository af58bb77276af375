/*
 * Shows a paged list of people whose birthdays fall between a start and an end month-day, fetched
 * from the server 40 rows per page. initView fills both dates and builds the list with its
 * load-more hook; doBusiness then makes the first request through initData. initData reads the
 * shared pageNumber, bdate and edate fields: page 1 replaces the list and stores totalcount, and
 * later pages are appended. Pull-to-refresh, the two date pickers (answered through MyHandler) and
 * a re-login callback all reset or reuse these fields and call initData again.
 */
package cn.dradafen.www.view.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import cn.dradafen.www.view.modle.BirthdayPersonList;
import cn.dradafen.www.view.modle.LoginPost;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 生日列表
 */
public class BirthdayPersonActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_bdate)
    TextView tvBdate;
    @BindView(R.id.tv_edate)
    TextView tvEdate;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swLayout;
    private BirthdayPersonListAdapter adapter;
    /**
     * One-based page index sent to the server; every path that should start over sets it back to 1
     * before calling initData.
     */
    private int pageNumber = 1;
    private MyHandler mMyHandler;
    /**
     * Placeholder values only; initView overwrites both before the first request.
     */
    private String bdate = "1-1";
    private String edate = "12-30";
    /**
     * Read only by callBack, so a reload after re-login happens only while this is 0; the
     * expired-login branch sets it to 0 before starting the login.
     */
    private int netType = 0;
    // 重新登录后再次加载数据
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true);
            }
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_birthdayperson;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Empties the list and removes pending messages, so a delayed refresh runnable or a late
        // picker result cannot call initData after teardown.
        if (adapter != null) {
            adapter.setNewData(null);
        }
        pageNumber = 0;
        bdate = null;
        edate = null;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    public static void start(Activity mContext) {
        Intent intent = new Intent(mContext, BirthdayPersonActivity.class);
        // Launches only when the top activity is not already this screen, so repeated taps do not
        // stack copies.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BirthdayPersonActivity)) {
            mContext.startActivity(intent);
            mContext.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        tvCenter.setText("生日列表");
        bdate = ToolDateTime.getInstance().getdateMMDD();
        // The end date is derived from the start date with an offset of 30 by ToolDateTime; both
        // are shown in the pickers' text views.
        edate =ToolDateTime.getMMDDBefore( bdate,30);
        tvBdate.setText(bdate);
        tvEdate.setText(edate);
        // Must exist before setListener and before any picker opens, because the refresh listener
        // posts through it and the pickers send their results to it.
        mMyHandler = new MyHandler();
        setListener();
        ArrayList<BirthdayPersonList> dataList = new ArrayList<>();
        adapter = new BirthdayPersonListAdapter(R.layout.item_birthdayperson, dataList);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (adapter != null && adapter.getData() != null) {
                    // Asks for the next page only while the server total exceeds what is loaded;
                    // e.g. totalcount 95 loads 40, then 80, then 95, and the next request sees 95
                    // > 95 false and turns load-more off.
                    if (totalcount > adapter.getData().size()) {
                        pageNumber++;
                        initData(true);
                    } else {
                        adapter.setEnableLoadMore(false);
                    }
                }
            }
        }, rlList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rlList.setLayoutManager(mLayoutManager);
        // Row count changes never resize the RecyclerView itself, so it can skip re-measuring on
        // data updates.
        rlList.setHasFixedSize(true);
        rlList.setNestedScrollingEnabled(false);
        rlList.setAdapter(adapter);
    }

    private void setListener() {
        swLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swLayout.setRefreshing(true);
                // The spinner is stopped and page 1 reloaded after a 30 ms delay; swLayout is
                // null-checked because bindings may already be cleared when the runnable runs.
                mMyHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swLayout != null) {
                            swLayout.setRefreshing(false);
                        }
                        pageNumber = 1;
                        initData(true);
                    }
                }, 30);

            }
        });

    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    private void initData(boolean showDialog) {
        // Sends the page number as a string, a fixed page size of 40, and both dates;
        // ProgressSubscriber is given this activity and the request URL, and results arrive in
        // onNext.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BirthdayPerson("" +
                pageNumber, "40",bdate,edate).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<BirthdayPersonList>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BirthdayPersonList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BirthdayPersonList>> myresult) {
                // Code 1011 starts a login with the saved LoginPost, whose callBack repeats this
                // request; code 0 is success; any other code is shown in a dialog with the server
                // message.
                if (myresult.code == 1011) {
                    // 登录失效，重新登录
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (myresult.code == 0) {
                    ArrayList<BirthdayPersonList> beanList = myresult.data;
                    if (pageNumber == 1) {
                        // The total is taken only from the first page; later pages keep the value
                        // that load-more compares against.
                        totalcount = myresult.totalcount;
                    }
                    if (beanList == null || beanList.size() == 0) {
                        // An empty first page still replaces old rows with an empty list so stale
                        // results from a previous date range disappear; every empty page ends
                        // load-more.
                        if (pageNumber == 1) {
                            ArrayList<BirthdayPersonList> dataList = new ArrayList<>();
                            adapter.setNewData(dataList);
                            swLayout.setRefreshing(false);
                        }
                        adapter.loadMoreEnd();
                    } else {
                        if (pageNumber == 1) {
                            swLayout.setRefreshing(false);
                            adapter.setNewData(beanList);
                        } else {
                            adapter.addData(beanList);
                            adapter.loadMoreComplete();
                        }
                    }
                } else {
                    ToolDialog.dialogNetShow(BirthdayPersonActivity.this, myresult.code, myresult.message);
                }
            }
        }, this, true, api2 + "client/BirthdayList"));
    }

    @OnClick({R.id.ll_back, R.id.tv_bdate, R.id.tv_edate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                BirthdayPersonActivity.this.overridePendingTransition(R.anim.layout_pre_in,
                        R.anim.layout_pre_out);
                finish();
                break;
            case R.id.tv_bdate:
                // The picker returns its choice to mMyHandler under what 99 for the start date and
                // 100 for the end date.
                TimePickerHelp.showDatePickerMY(BirthdayPersonActivity.this, tvBdate, mMyHandler, 99);
                break;
            case R.id.tv_edate:
                TimePickerHelp.showDatePickerMY(BirthdayPersonActivity.this, tvEdate, mMyHandler, 100);
                break;
        }
    }

    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // super runs posted runnables and callbacks first; messages from postDelayed carry
            // what 0 and match no case below.
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle b = msg.getData();
            switch (what) {
                case 99:
                    // A missing "popvalue" means nothing was chosen, so the dates and list stay
                    // unchanged.
                    if (b.getString("popvalue") != null) {   // 开始日期
                        final String popValue = b.getString("popvalue");
                        tvBdate.setText(popValue);
                        // A new date range restarts paging at page 1, so the response replaces the
                        // list instead of appending to it.
                        pageNumber = 1;
                        bdate = popValue;
                        initData(true);
                    }
                    break;
                case 100:
                    if (b.getString("popvalue") != null) {   // 结束日期
                        final String popValue = b.getString("popvalue");
                        tvEdate.setText(popValue);
                        pageNumber = 1;
                        edate = popValue;
                        initData(true);
                    }
                    break;
            }
        }
    }

    public class BirthdayPersonListAdapter extends BaseQuickAdapter<BirthdayPersonList, BaseViewHolder> {
        public BirthdayPersonListAdapter(int layoutResId, List<BirthdayPersonList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BirthdayPersonList item) {
            if (item == null || helper == null) {
                return;
            }
            final View rlItem = helper.getView(R.id.rl_item);
            // Even and odd layout positions alternate between two background colors to stripe the
            // rows.
            if (helper.getLayoutPosition() % 2 == 0) {
                rlItem.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            } else {
                rlItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
            helper.setText(R.id.tv_birthday, ToolString.getInstance().geTime3(item.getBirthday()));
            helper.setText(R.id.tv_name, item.getClientname() + " / " + item.getName());
        }

        @Override
        public long getItemId(int position) {
            // Ids are row positions, so they identify a slot, not a particular person.
            return position;
        }
    }
}
