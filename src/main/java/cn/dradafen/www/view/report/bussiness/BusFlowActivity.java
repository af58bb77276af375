/*
 * Shows the money flow records of one account as a list that loads 20 records per page from the
 * DateSettle/SBDetailAccountList_V1 endpoint. start() passes the account id, name, fee type and
 * dates as extras. initView copies them into one reusable request object and sets up the list, and
 * doBusiness then loads page one. Pull-to-refresh and the cancel toggle both restart from page
 * one. The adapter's load-more callback moves to the next page only while the total reported with
 * page one is larger than the number of rows shown. In the response handler, page one replaces the
 * list and later pages are appended to it.
 */
package cn.dradafen.www.view.report.bussiness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.PageBackSubscriber;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.finance.FinancesAccountFlowShowActivity;
import cn.dradafen.www.view.finance.adapter.FinancesAccountFlowAdapter;
import cn.dradafen.www.view.modle.FeesBean;
import cn.dradafen.www.view.modle.SBDetailAccountList;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 账户流水
 */

public class BusFlowActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tgbtn_cancle)
    ToggleButton tgbtn_cancle;

    /**
     * Points at this activity. It serves as the Context for the layout manager, the subscriber and
     * the error dialogs.
     */
    private BusFlowActivity activity;
    private FinancesAccountFlowAdapter adapter;

    /**
     * Holds the subscriber of the latest request. Each initData call replaces it.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<FeesBean>>> progressSubscriber = null;

    /**
     * One-based page index that is sent as pageindex. Page 1 replaces the list, and any higher
     * page is appended to it.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    /**
     * One request body shared by every call. initData rewrites its cancel flag and paging fields
     * before each send, so they always match the current state.
     */
    private SBDetailAccountList sbDetailAccountList;

    private String aguid;
    private String name;
    private String bdate,edate;
    private int shouri;
    /**
     * Mirrors the cancel toggle and is sent with every request.
     */
    boolean showcancel ;

    /**
     * The fee type travels under the key "shouri". initView reads it back with a default of 1. The
     * slide animation is applied right after startActivity.
     */
    public static void start(Activity activity, String guid, int feetype,String name,String bdate,String edate) {
        Intent starter = new Intent(activity, BusFlowActivity.class);
        starter.putExtra("guid", guid);
        starter.putExtra("name", name);
        starter.putExtra("shouri", feetype);
        starter.putExtra("bdate", bdate);
        starter.putExtra("edate", edate);
        activity.startActivity(starter);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bus_flow;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    /**
     * Empties the adapter and resets the paging and filter state. The item click guard depends on
     * adapter being null after this.
     */
    @Override
    public void destroy() {
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        showcancel=false;
        pageNumber = 0;
        isRefresh = false;
        aguid = null;
        name = null;
        bdate = null;
        shouri = 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;

        Intent intent = getIntent();
        aguid = intent.getStringExtra("guid");
        name = intent.getStringExtra("name");
        bdate = intent.getStringExtra("bdate");
        edate = intent.getStringExtra("edate");
        // If the "shouri" extra is missing, the fee type falls back to 1.
        shouri = intent.getIntExtra("shouri", 1);

        sbDetailAccountList = new SBDetailAccountList();
        sbDetailAccountList.bsdate = bdate;
        sbDetailAccountList.aguid = aguid;
        sbDetailAccountList.feetype = shouri;

        tvCenter.setText(name + "账户流水");

        setListener();

        // The list starts empty and is filled by the first load in doBusiness.
        ArrayList<FeesBean> demoList = new ArrayList<>();
        adapter = new FinancesAccountFlowAdapter(R.layout.item_fianacesaccount_flow, demoList);
        // Binds the footer load-more trigger to rl_list, so scrolling to the end calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rl_list);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the activity's field, because the listener parameter of the same name
                // hides it and destroy sets the field to null.
                if (BusFlowActivity.this.adapter == null || BusFlowActivity.this.adapter.getData() == null ) return;

                // Checks the position against the current data, so a stale position cannot index
                // past the end.
                if (position < BusFlowActivity.this.adapter.getData().size()) {
                    onNewsItemClick(null, BusFlowActivity.this.adapter.getData().get(position));
                }
            }
        });

        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden after 30 ms, and then page one is reloaded with a progress
                // dialog.
                sw_layout.setRefreshing(true);
                if (null != sw_layout) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (null != sw_layout) {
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
        tgbtn_cancle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A new cancel filter changes the result set, so loading starts again at page one.
                showcancel = isChecked;
                pageNumber = 1;
                initData(true);
            }
        });
    }

    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }

    /**
     * 获取数据
     *
     * @param showProgreass
     */
    private void initData(boolean showProgreass) {

        // Copies the current filter and page into the shared request. The page size is fixed at
        // 20.
        sbDetailAccountList.showcancel = showcancel;
        sbDetailAccountList.pageindex = pageNumber;
        sbDetailAccountList.pagesize = 20;
        // Passes the URL and givePageBack to the subscriber together with the result handler.
        progressSubscriber = new PageBackSubscriber<GlobalResponse<ArrayList<FeesBean>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<FeesBean>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<FeesBean>> o) {
                // A code of 0 means success. Any other code shows an error dialog built from the
                // code and message.
                if (o.code == 0) {
                    ArrayList<FeesBean> list = o.data;
                    // The total comes only from page one, and onLoadMoreRequested compares it with
                    // the rows shown.
                    if (pageNumber == 1) {
                        totalcount = o.totalcount;
                    }
                    // An empty page one clears the list. Any empty page also ends load-more, so
                    // the footer stops asking for more.
                    if ((null == list || list.size() == 0)) {
                        if (pageNumber == 1) {
                            ArrayList<FeesBean> orderBeans = new ArrayList<>();
                            adapter.setNewData(orderBeans);
                            sw_layout.setRefreshing(false);

                        }
                        adapter.loadMoreEnd();
                    } else {
                        if (pageNumber == 1) {
                            sw_layout.setRefreshing(false);

                            adapter.setNewData(list);
                        } else {
                            // Later pages are appended, and the footer is reset so it can trigger
                            // again.
                            adapter.addData(list);
                            adapter.loadMoreComplete();
                        }
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, o.code, o.message);
                    // A failed later page steps the index back. For example, if page 3 fails,
                    // pageNumber returns to 2, and the retry's loadData asks for page 3 again.
                    if (pageNumber > 1) {
                        pageNumber--;
                        adapter.loadMoreFail();
                    }

                }


            }
        }, activity, showProgreass, api2 + "DateSettle/SBDetailAccountList_V1", this::givePageBack);

        // Sorting is set to descending on every call, just before the request is sent.
        sbDetailAccountList.sort = "desc";

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SBDetailAccountList(sbDetailAccountList)
                .map(new HttpResultFuncAll<>()), progressSubscriber);

    }

    /**
     * A failed load-more gives its page back and shows the footer's retry, which asks for the same
     * page again.
     */
    private void givePageBack() {
        // Page one is never stepped back. After destroy the adapter is null, so nothing is done.
        if (pageNumber > 1 && adapter != null) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    /**
     * 上拉加载
     */
    private void loadData() {
        // Advances the page before the request, and that value is what initData sends.
        pageNumber = pageNumber + 1;
        initData(true);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;

        }
    }

    public void onNewsItemClick(View v, FeesBean bean) {
        // Opens the detail screen with the record id and the fee date formatted by geTime3.
        FinancesAccountFlowShowActivity.start(this, bean.getId(), ToolString.getInstance().geTime3(bean.getFeedate()));
    }

    @Override
    public void onLoadMoreRequested() {
        // Marks the current load as paging rather than refreshing.
        isRefresh = false;
        if (adapter != null && adapter.getData() != null) {
            // For example, with a total of 45, the pages bring 20, 20 and then 5 rows. Once 45
            // rows are shown, 45 > 45 is false and loading stops.
            if (totalcount > adapter.getData().size()) {  //总量>已显示的量，
                loadData();
            } else {
                // Turns the load-more footer off, so it makes no further requests until the data
                // is replaced.
                adapter.setEnableLoadMore(false);
            }
        }
    }


}
