/*
 * Shows one product's pickup history for one client as a list of collapsible order groups, with an
 * optional year filter. initView wires the list, the adapter and pull-to-refresh, and doBusiness
 * then loads page one. initData fills the groups and records the earliest year for the year
 * picker. Tapping a group header goes through onGroupExpand, which fetches that order's colour and
 * size rows only on its first expand. When either request returns code 1011, the saved login is
 * replayed, and callBack re-sends whichever request netType names.
 */
package cn.dradafen.www.pad.view.order;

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
import cn.dradafen.www.pad.view.order.adapter.DetailHistoryAdapter;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.DetailHistory;
import cn.dradafen.www.view.modle.DetailHistoryBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.popmenu.PopMenuView;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

import java.util.ArrayList;
import java.util.Calendar;

public class DetailHistoryActivity extends BaseActivity implements ExpandableListView.OnGroupExpandListener {

    @BindView(R.id.rl_view)
    RecyclerView rvList;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    private String pguid;
    private String clientguid;//客户id
    private DetailHistoryAdapter stockAdapter;
    private int pageNumber = 1;
    private boolean isLastItem = false;
    private boolean isLoading = false;
    private boolean isComp = false;
    private DetailHistoryActivity activity;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    private ArrayList<DetailHistory> beanArrayList = null;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<DetailHistory.EntityData>>>> progressSubscriberDetail = null;

    /**
     * The intent is built first but is dropped when the top activity is already a
     * DetailHistoryActivity, so repeated taps cannot stack copies of this screen.
     */
    public static void start(Activity act, String pguid, String clientguid) {
        Intent intent = new Intent(act, DetailHistoryActivity.class);
        intent.putExtra("pguid", pguid);
        intent.putExtra("clientguid", clientguid);
        if (MyApplication.getInstance().activityTop() != null && (MyApplication.getInstance().activityTop() instanceof
                DetailHistoryActivity)) {//解決app多次跳轉的問題
            return;
        }
        act.startActivity(intent);
        act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    /**
     * Releases the adapter's list and every request, id and flag so the finished activity holds no
     * data.
     */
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
    public void resume() {
    }

    /**
     * The ids read from the intent must be set here, before doBusiness runs, because both requests
     * send pguid and the list request also sends clientguid.
     */
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        activity = this;
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("拿货记录");
        tv_save.setText("选择年份");
        tv_save.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        pguid = intent.getStringExtra("pguid");
        clientguid = intent.getStringExtra("clientguid");
        setListener();
        // The adapter starts with an empty list; initData later swaps in the real groups through
        // updateListView.
        rvList.setLayoutManager(new MyLinearLayoutManager(activity));
        ArrayList<DetailHistory> list = new ArrayList<DetailHistory>();
        stockAdapter = new DetailHistoryAdapter(list, activity);
        stockAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {

            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                // Header taps go through the same expand logic as the ExpandableListView callback.
                onGroupExpand(groupPosition);
            }
        });
        rvList.setAdapter(stockAdapter);

    }

    /**
     * Stays 0 until the first unfiltered page-one response arrives; while it is 0 the year picker
     * does nothing.
     */
    private int minyear = 0;

    /**
     * Builds the year choices only once, from minyear up to the current year inclusive. For
     * example, minyear 2019 in 2022 gives "2019", "2020", "2021", "2022". Because the list is
     * cached, a later change to minyear does not alter the menu.
     */
    @OnClick(R.id.tv_save)
    public void onViewSortClicked() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        if (minyear == 0) {
            return;
        }
        if (mlistSort == null) {
            mlistSort = new ArrayList<String>();
            for (int i = minyear; i <= currentYear; i++) {
                mlistSort.add(i + "");
            }
        }
        if (popSortMenuView == null) {
            popSortMenuView = new PopMenuView(activity, mlistSort, new Handler(new Handler.Callback() {

                @Override
                public boolean handleMessage(Message msg) {
                    if (msg != null) {
                        // The popup reports the chosen year with message code 70, the same value
                        // passed to the PopMenuView constructor. The year then replaces the filter
                        // and the list reloads from page one.
                        if (msg.what == 70) {
                            year = (String) msg.obj;
                            pageNumber = 1;
                            initData(true, 0);
                        }

                    }
                    return false;
                }
            }), 70);

        }
        popSortMenuView.showAsDropDown(tv_save);
    }

    private PopMenuView popSortMenuView;
    private ArrayList<String> mlistSort;

    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true, 0);

    }

    /**
     * The pull-to-refresh container and the "选择年份" button, which opens the year picker.
     */
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_save)
    TextView tv_save;


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_detailhishd;
    }


    /**
     * 事件监听
     */
    private void setListener() {
        // SwipeRefreshLayout 刷新时触发的事件
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            // The spinner is shown at once and stopped after 30 ms. Only then is page one
            // reloaded, so the request's own progress display takes over from the pull gesture.
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) sw_layout.setRefreshing(false);
                            pageNumber = 1;
                            initData(true, 0);
                        }
                    }, 30);
                }
            }
        });

    }


    @OnClick({R.id.ll_back})
    public void onViewClicked(View viewId) {
        // Cancels the progress of both the list and the detail requests before the screen leaves,
        // so neither callback runs against a closing activity.
        if (progressSubscriber != null) progressSubscriber.onCancelProgress();
        if (progressSubscriberDetail != null) progressSubscriberDetail.onCancelProgress();
        switch (viewId.getId()) {
            case R.id.ll_back:

                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
        }
    }

    /**
     * "0" means no year filter, and it is sent as is to both requests.
     */
    private String year = "0";

    private ProgressSubscriber<GlobalResponse<GlobalResponse<DetailHistoryBean>>> progressSubscriber = null;

    /***
     * 获取拿货记录列表
     */
    private void initData(final boolean isComp, int className) {
        progressSubscriber = new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse<DetailHistoryBean>>) resultr -> {
            // Code 1011 triggers a re-login from the stored "loginPost" JSON. netType 0 marks the
            // list request as the one for callBack to repeat.
            if (resultr.code == 1011) {
                netType = 0;
                String s = ToolFile.getString("loginPost");
                LoginPost loginPost = ToolGson.getInstance().jsonToBean(s, LoginPost.class);
                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
            } else if (resultr.code == 0) {
                DetailHistoryBean groupPosition = resultr.data;
                ArrayList<DetailHistory> list = groupPosition.details == null ? new ArrayList<DetailHistory>() : groupPosition.details;
                int listSize = list.size();
                // Each group gets a fresh empty detail list, so onGroupExpand always fetches
                // colour and size rows the first time a group is opened.
                for (int i = 0; i < listSize; i++) {
                    ArrayList<DetailHistory.EntityData> data = new ArrayList<>();
                    list.get(i).setData(data);
                }

                // Page one replaces the whole list and records totalcount. It takes minyear only
                // when no year filter is active, so the picker range reflects all years. Any other
                // page appends to the adapter's current list.
                if (pageNumber == 1) {
                    totalcount = resultr.totalcount;
                    if (year == null) {
                        year = "0";
                    }
                    if (year.equals("0")) {
                        minyear = groupPosition.minyear;
                    }
                    stockAdapter.updateListView(list);
                } else {
                    ArrayList<DetailHistory> newsList = stockAdapter.getT();
                    newsList.addAll(list);
                    stockAdapter.updateListView(newsList);
                }
                // Marks loading as finished and complete so the list state flags are reset after
                // every successful load.
                this.isComp = true;
                isLastItem = false;
                isLoading = false;
            } else {
                // Any other code is shown to the user as a network error dialog.
                ToolDialog.dialogNetShow(activity, resultr.code, resultr.message);
            }
        }, activity, true, api2 + "Order/DetailHistory_V1");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).DetailHistory_V1(pguid, clientguid, year).map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * 点击分组头时展开或收起，首次展开时加载颜色尺码数据
     *
     * @param groupPosition
     */
    @Override
    public void onGroupExpand(int groupPosition) {


        // Positions beyond the adapter's group count are ignored. When a group's flag is set, the
        // tap collapses it. Otherwise a group with no detail rows fetches them, and a group that
        // already has rows just expands.
        if (stockAdapter != null && groupPosition < stockAdapter.getGroupCount()) {
            beanArrayList = stockAdapter.getT();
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

    }


    /***
     * 获取颜色尺码数据
     *
     * @param oguid
     * @param groupPosition
     */
    private void ColorSizeHistory(final String oguid, final int groupPosition) {
        // The order id and position are kept in fields so callBack can repeat this exact request
        // after a re-login.
        this.oguid = oguid;
        this.groupPosition = groupPosition;
        progressSubscriberDetail = new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse<ArrayList<DetailHistory.EntityData>>>) result -> {
            if (result.code == 1011) {
                netType = 1;
                String s = ToolFile.getString("loginPost");
                LoginPost loginPost = ToolGson.getInstance().jsonToBean(s, LoginPost.class);
                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
            } else if (result.code == 0) {
                // The rows are written into beanArrayList, the list onGroupExpand took from the
                // adapter. Setting flag marks the group as opened before the adapter is refreshed.
                beanArrayList.get(groupPosition).setData(result.data);
                beanArrayList.get(groupPosition).flag = true;
                stockAdapter.updateListView(beanArrayList);
            } else {
                ToolDialog.dialogNetShow(activity, result.code, result.message);
            }
        }, activity, false, api2 + "Order/ColorSizeHistory");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ColorSizeHistory_V1(pguid, oguid, year).map(new HttpResultFuncAll<>()), progressSubscriberDetail);
    }

    /***
     * 重新登录后的回调，重发之前的请求
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // netType selects the request to re-send: 0 reloads the list, 1 repeats the detail
            // fetch for the saved oguid and groupPosition.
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
    private int netType = 0;
    private String oguid;
    private int groupPosition;

}
