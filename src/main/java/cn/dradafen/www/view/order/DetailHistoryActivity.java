/*
 * Shows a client's pick-up history for one pguid/clientguid pair, optionally filtered by year, in
 * a grouped list whose group headers expand on tap. initData fetches the list. On page 1 it
 * replaces the adapter's data, and while no year is chosen it records minyear, which the year
 * picker needs before it will open. Picking a year sets year and reloads. Tapping a header goes to
 * onGroupExpand, which fetches that group's color/size rows through ColorSizeHistory the first
 * time. If either request returns code 1011, the code re-logs in through ToolLogin. callBack then
 * reruns the request that netType names, using the oguid and groupPosition stored for the detail
 * call.
 */
package cn.dradafen.www.view.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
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
import cn.dradafen.www.view.modle.DetailHistory;
import cn.dradafen.www.view.modle.DetailHistoryBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.order.adapter.DetailHistoryAdapter;
import cn.dradafen.www.widget.popmenu.PopMenuView;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 拿货记录：按年份查看拿货历史，展开分组时加载颜色尺码明细
 */
public class DetailHistoryActivity extends BaseActivity implements ExpandableListView.OnGroupExpandListener {
    /**
     * Relabeled "选择年份" in initView, and opens the year picker when tapped.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_view)
    RecyclerView rvList;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    private DetailHistoryActivity activity;
    /**
     * initData replaces the list when this is 1 and appends to the current list otherwise.
     */
    private int pageNumber = 1;
    private boolean isLastItem = false;
    private boolean isLoading = false;
    /**
     * Set true after a successful list load and reset in destroy.
     */
    private boolean isComp = false;
    //适配器
    private DetailHistoryAdapter stockAdapter;
    /**
     * Read from the launching intent and sent with every request.
     */
    private String pguid;
    private String clientguid;
    /**
     * Taken from the adapter in onGroupExpand. The detail response writes its rows into this list.
     */
    private ArrayList<DetailHistory> beanArrayList = null;

    private PopMenuView popSortMenuView;
    private ArrayList<String> mlistSort;

    /**
     * The activity opens when there is no top activity, or when the top one is not already a
     * DetailHistoryActivity.
     */
    public static void start(Activity activity, String pguid, String clientguid) {
        Intent intent = new Intent(activity, DetailHistoryActivity.class);
        intent.putExtra("pguid", pguid);
        intent.putExtra("clientguid", clientguid);
        //判断顶部Activity防止重复打开
        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        } else if (!(MyApplication.getInstance().activityTop() instanceof DetailHistoryActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (stockAdapter != null) stockAdapter.updateListView(null);
        stockAdapter = null;
        progressSubscriberDetail = null;
        beanArrayList = null;
        progressSubscriber = null;
        pguid = null;
        clientguid = null;
        activity = null;
        isComp = false;
        isLastItem = false;
        isLoading = false;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_detailhis;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Used as the context for the layout manager, the adapter, dialogs and subscribers, and
        // cleared in destroy.
        activity = this;
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("拿货记录");
        tv_save.setText("选择年份");
        tv_save.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        pguid = intent.getStringExtra("pguid");
        clientguid = intent.getStringExtra("clientguid");

        setListener();

        rvList.setLayoutManager(new MyLinearLayoutManager(activity));
        ArrayList<DetailHistory> list = new ArrayList<DetailHistory>();

        // Starts empty. The first initData response fills it.
        stockAdapter = new DetailHistoryAdapter(list, activity);
        stockAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                // Header taps go to onGroupExpand, which decides whether to fetch, expand or
                // collapse.
                DetailHistoryActivity.this.onGroupExpand(groupPosition);
            }
        });
        rvList.setAdapter(stockAdapter);
    }

    @Override
    public void doBusiness() {
        // The first load always asks for page 1 and shows progress.
        pageNumber = 1;
        initData(true, 0);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {
    }

    //设置监听
    private void setListener() {
        //下拉刷新
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    // After 30 ms the spinner is hidden and page 1 is reloaded, so the spinner
                    // clears as soon as the request is issued, not when data arrives.
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            pageNumber = 1;
                            initData(true, 0);
                        }
                    }, 30 * 1);
                }
            }
        });
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        // Any pending request's progress is cancelled before the click is handled.
        if (progressSubscriber != null) progressSubscriber.onCancelProgress();
        if (progressSubscriberDetail != null) progressSubscriberDetail.onCancelProgress();
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
        }
    }

    /**
     * Stays 0 until a page-1 response arrives while year is "0". Until then the year button does
     * nothing.
     */
    private int minyear = 0;

    @OnClick(R.id.tv_save)
    public void onViewSortClicked() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        if (minyear == 0) {
            return;
        }
        // The year list is built once, on the first tap after minyear is known, from minyear up
        // to and including the current year. That gives currentYear - minyear + 1 entries, and
        // later changes to minyear do not rebuild it.
        if (mlistSort == null) {
            mlistSort = new ArrayList<>();
            for (int i = minyear; i <= currentYear; i++) {
                mlistSort.add(i + "");
            }
        }
        // Built once over the year list. A selection arrives as message code 70, the same value
        // passed as the last argument, with the chosen year string in obj.
        if (popSortMenuView == null)
            popSortMenuView = new PopMenuView(activity, mlistSort, new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (msg != null) {
                        if (msg.what == 70) {
                            // For example, choosing "2021" sets year to "2021" and reloads page 1.
                            // Because year is no longer "0", that response does not overwrite
                            // minyear.
                            year = (String) msg.obj;
                            pageNumber = 1;
                            initData(true, 0);
                        }
                    }
                    // Returning false lets the Handler run its own handleMessage as well.
                    return false;
                }
            }), 70);
        popSortMenuView.showAsDropDown(tv_save);
    }

    private ProgressSubscriber<GlobalResponse<GlobalResponse<DetailHistoryBean>>> progressSubscriber = null;
    /**
     * Starts at "0". A page-1 response updates minyear only while year still equals "0".
     */
    private String year = "0";

    private void initData(boolean isProgress, int action) {
        // Each call replaces the field, so onViewClicked can cancel only the most recent list
        // request.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<DetailHistoryBean>>() {
            @Override
            public void onNext(GlobalResponse<DetailHistoryBean> returnData) {
                if (returnData.code == 1011) { //令牌无效
                    // netType 0 tells callBack to rerun this list request after the re-login.
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (returnData.code == 0) {
                    DetailHistoryBean bean = returnData.data;
                    ArrayList<DetailHistory> data = bean.details;
                    // A missing details list becomes empty. Every group then gets a fresh empty
                    // detail list, so its first expand always fetches its rows.
                    if (data == null) data = new ArrayList<>();
                    int s = data.size();
                    for (int i = 0; i < s; i++) {
                        ArrayList<DetailHistory.EntityData> mlist = new ArrayList<>();
                        data.get(i).setData(mlist);
                    }

                    if (pageNumber == 1) {
                        totalcount = returnData.totalcount;

                        // Guards the equals call below against a null year.
                        if (year == null) year = "0";
                        if (year.equals("0")) minyear = bean.minyear;
                        stockAdapter.updateListView(data);
                    } else {
                        // Appends to the adapter's own list object, then hands that same list back
                        // to the adapter.
                        ArrayList<DetailHistory> oldList = stockAdapter.getT();
                        oldList.addAll(data);
                        stockAdapter.updateListView(oldList);
                    }
                    // Set only after a successful response. Error and re-login paths leave these
                    // flags unchanged.
                    isComp = true;
                    isLastItem=false;
                    isLoading=false;
                } else {
                    // Any other code shows the server's code and message in a dialog.
                    ToolDialog.dialogNetShow(activity, returnData.code, returnData.message);
                }

            }
        }, activity, isProgress, api2 + "Order/DetailHistory_V1");

        // The request carries pguid, clientguid and the selected year, against the api2 base.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .DetailHistory_V1(pguid, clientguid, year)
                        .map(new HttpResultFuncAll<>()),
                progressSubscriber);
    }


    @Override
    public void onGroupExpand(int groupPosition) {
        if (stockAdapter == null) return;
        // Ignores positions past the current group count.
        if (groupPosition >= stockAdapter.getGroupCount()) return;
        beanArrayList = stockAdapter.getT();
        // With flag unset and no rows cached, the rows are fetched. With flag unset and rows
        // present, the group expands. With flag set, it collapses. For example, the first tap
        // fetches and the response sets flag, so the next tap collapses.
        if (!beanArrayList.get(groupPosition).flag) {
            if (beanArrayList.get(groupPosition).getData() == null || beanArrayList.get(groupPosition).getData().size() == 0) {
                ColorSizeHistory(stockAdapter.getT().get(groupPosition).getOguid(), groupPosition);
            } else {
                stockAdapter.expandGroup(groupPosition);
            }
        } else {
            stockAdapter.collapseGroup(groupPosition);
        }
    }


    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<DetailHistory.EntityData>>>> progressSubscriberDetail = null;

    private void ColorSizeHistory(final String oguid, final int groupPosition) {
        // Stored so callBack can repeat this exact detail request after a re-login.
        this.oguid = oguid;
        this.groupPosition = groupPosition;
        // The detail request runs without a progress indicator.
        progressSubscriberDetail = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DetailHistory.EntityData>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<DetailHistory.EntityData>> returnData) {
                if (returnData.code == 1011) { //令牌无效
                    // netType 1 makes callBack rerun ColorSizeHistory with the stored oguid and
                    // groupPosition.
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (returnData.code == 0) {
                    ArrayList<DetailHistory.EntityData> detailList = returnData.data;
                    // Writes into the list captured at expand time, then marks the group as
                    // loaded.
                    beanArrayList.get(groupPosition).setData(detailList);
                    beanArrayList.get(groupPosition).flag = true;
                    stockAdapter.updateListView(beanArrayList);
                } else {
                    ToolDialog.dialogNetShow(activity, returnData.code, returnData.message);
                }

            }
        }, activity, false, api2 + "Order/ColorSizeHistory");
        // The detail request sends pguid, the group's oguid and the current year.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .ColorSizeHistory_V1(pguid, oguid, year)
                        .map(new HttpResultFuncAll<>()),
                progressSubscriberDetail);

    }

    private int groupPosition;
    private String oguid;
    /**
     * Selects the request to retry after re-login: 0 reruns the list, 1 reruns the group detail.
     */
    private int netType = 0;
    //令牌失效回调
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            //重新请求
            switch (netType) {
                case 0:
                    initData(true, 0);
                    break;
                case 1:
                    ColorSizeHistory(oguid, groupPosition);
                    break;
            }
        }
    };
}
