/*
 * Shows a paged list of points records filtered by a date range and a service type, loaded from
 * the AddService/List endpoint. initView seeds the range from ToolDateTime (getdateOlderMonth(-3)
 * to getdate()) and builds the list, and doBusiness then loads page 1. Pull-to-refresh, load-more,
 * the date popup and the type picker's result each set or advance pageNumber and call initData
 * again. initData posts the current filters, and source() either replaces the adapter data for
 * page 1 or appends later pages. The one progressSubscriber field holds the latest request, so
 * clicks, refresh and destroy can cancel it.
 */
package cn.dradafen.www.pad.view.company;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.usershop.UserShopActivity;
import cn.dradafen.www.pad.widget.dialog.PopDialogDate;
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
import cn.dradafen.www.view.modle.AddPost;
import cn.dradafen.www.view.modle.AddServiceList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends BaseActivity {

    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    private Adapter adapter;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    /**
     * One-based page index: page 1 replaces the list and later pages append to it; it is rolled
     * back by one when a later page fails.
     */
    private int pageNumber = 1;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Replaced on every initData call, so it only ever refers to the most recent request.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<AddServiceList>>>> progressSubscriber = null;
    /**
     * Reset to 0 before a re-login, and callBack only retries the load while it is still 0.
     */
    private int netType = 0;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_date)
    TextView tv_date;

    /**
     * bdate and edate are kept as display strings, sent as-is in the request and shown as "bdate 到
     * edate".
     */
    private String bdate;
    private String edate;
    private String cguid;
    /**
     * Stays 0 until the type picker returns an id under request code 25.
     */
    private int servicetype;
    @BindView(R.id.tv_servicetype)
    TextView tv_servicetype;

    /**
     * 启动activity
     */
    public static void start(Activity activity, String integer) {
        Intent intent = new Intent(activity, IntegralActivity.class);
        intent.putExtra("integer", integer);
        // Does nothing when the top activity is already an IntegralActivity, so repeated taps do
        // not stack duplicate screens.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof IntegralActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_intelisthd;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        super.destroy();
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        pageNumber = 0;
        servicetype = 0;
        edate = null;
        bdate = null;
        cguid = null;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("积分记录");
        WindowUtils.showRight300(this);
        // The customer id is read from ToolFile under the key phone + "cguid".
        cguid = ToolFile.getString(phone + "cguid");
        bdate = ToolDateTime.getInstance().getdateOlderMonth(-3);
        edate = ToolDateTime.getInstance().getdate();
        tv_date.setText(bdate + " 到 " + edate);
        setListener();
    }

    private void setListener() {
        ArrayList<AddServiceList> data = new ArrayList<>();
        adapter = new Adapter(R.layout.item_intehd, data);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        // Compares the response's totalcount with the rows already loaded. For example, totalcount
        // 45 with 40 rows loaded requests page 3, while 45 rows loaded turns load-more off.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (null == adapter || null == adapter.getData()) {
                    return;
                }
                if (totalcount > adapter.getData().size()) { // 有更多
                    pageNumber++;
                    initData(true);
                } else {// 无更多
                    adapter.setEnableLoadMore(false);
                }
            }
        }, rl_list);
        // Shows the spinner, then after 30 ms hides it, cancels the previous request and reloads
        // from page 1.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            if (progressSubscriber != null) {
                                progressSubscriber.onCancelProgress();
                            }
                            pageNumber = 1;
                            initData(true);
                        }
                    }, 30);
                }
            }
        });
    }

    private void initData(final boolean isRefresh) {
        // Handles one page response, whose code decides among re-login, showing the data, or an
        // error dialog.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AddServiceList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<AddServiceList>> o) {
                // On code 1011 the saved loginPost JSON is replayed through ToolLogin, and its
                // callBack reruns initData when the login finishes.
                if (o.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (o.code == 0) {
                    // totalcount is taken only from page 1, so later pages cannot shift the
                    // load-more limit.
                    if (pageNumber == 1) {
                        totalcount = o.totalcount;
                    }
                    source(o.data);
                } else {
                    // Rolling the page back means the next load-more asks for the same page again.
                    // A failing page 1 leaves the list as it was, and each failure shows a dialog
                    // with the code and message.
                    if (pageNumber > 1) {
                        pageNumber--;
                        adapter.loadMoreFail();
                    }
                    ToolDialog.dialogNetShow(IntegralActivity.this, o.code, o.message);
                }
            }
        }, this, true, sw_layout, api2 + "AddService/List");

        // Request body: 20 rows per page plus the current page, type, date range and customer id.
        AddPost addPost = new AddPost();
        addPost.pageindex = pageNumber;
        addPost.pagesize = 20;
        addPost.servicetype = servicetype;
        addPost.bdate = bdate;
        addPost.cguid = cguid;
        addPost.edate = edate;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AddServiceList(addPost)
                .map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * An empty or null page 1 clears the list. Any empty page ends load-more. A non-empty page 1
     * replaces the data, and later pages are appended with load-more marked complete.
     */
    private void source(ArrayList<AddServiceList> data) {
        if (data == null || data.size() == 0) {
            if (pageNumber == 1) {
                ArrayList<AddServiceList> data1 = new ArrayList<>();
                adapter.setNewData(data1);
                sw_layout.setRefreshing(false);
            }
            adapter.loadMoreEnd();
        } else {
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                adapter.setNewData(data);
            } else {
                adapter.addData(data);
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Any in-flight request is cancelled first, whichever view was clicked.
     */
    @OnClick({R.id.ll_back, R.id.tv_date,R.id.tv_servicetype})
    public void onViewClicked(View view) {
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.tv_date:
                PopDialogDate dialogDate = new PopDialogDate(this, bdate, edate, new PopDialogDate.DateBack() {
                    @Override
                    public void date(String bdate, String edate) {
                        IntegralActivity.this.bdate = bdate;
                        IntegralActivity.this.edate = edate;
                        tv_date.setText(IntegralActivity.this.bdate + " 到 " + IntegralActivity.this.edate);
                        pageNumber = 1;
                        initData(true);
                    }
                });
                dialogDate.showUp(tv_date);
                break;
            case R.id.tv_servicetype:
                // Opens the picker with type 47 and the current servicetype preselected, using
                // request code 25, which onActivityResult matches.
                int type = 47;
                String title = "积分消耗/获取类型";
                int typeId = servicetype;
                UserShopActivity.start(this, type, title, null,typeId,
                            null,-1,25);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data, and any result other than RESULT_OK, are ignored.
        if (data == null) return;
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 25:// 选择积分类型返回
                    // A missing id falls back to 0.
                    servicetype = data.getIntExtra("id", 0);
                    String name = data.getStringExtra("name");
                    tv_servicetype.setText(name);
                    pageNumber = 1;
                    initData(true);
                    break;
            }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Retry hook passed to ToolLogin after a 1011 response.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(false);
            }
        }
    };

    /**
     * Binds one points record per row: type or remark, time, previous points, change and remaining
     * balance.
     */
    public class Adapter extends BaseQuickAdapter<AddServiceList, BaseViewHolder> {

        public Adapter(int layoutResId, List<AddServiceList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddServiceList item) {
            if (item == null || helper == null) return;

            // A null remark shows nothing, and an empty remark shows "充值积分"; any other remark is
            // shown as-is.
            helper.setText(R.id.tv_type, item.remark == null ? "" : (item.remark.equals("") ? "充值积分" : item.remark));
            helper.setText(R.id.tv_time, "" + ToolString.getInstance().geTime(item.createtime));
            helper.setText(R.id.tv_dec, "原积分：" + item.currvalue);

            int y = item.addvalue;
            int z = item.addvalue;
            helper.setText(R.id.tv_inc, "积分: " + item.addvalue);
            // A positive change uses the textFA952E colour, while zero or negative values, for
            // example -10, are shown in red.
            helper.setTextColor(R.id.tv_inc, item.addvalue > 0 ? getResources().getColor(R.color.textFA952E) : Color.RED);

            helper.setText(R.id.tv_bal, "剩余积分：" + item.balancevalue);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

}
