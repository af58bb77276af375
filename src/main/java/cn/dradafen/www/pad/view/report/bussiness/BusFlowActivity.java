/*
 * Shows a paged, sortable account-flow list for one account and opens
 * FinancesAccountFlowShowActivity for a tapped row. start packs the account id, name, fee type and
 * date into the Intent, and initView reads them back into one SBDetailAccountList request object
 * that lives for the whole screen. Each load goes through initData, which writes the current page,
 * a page size of 20, the sort order and the cancel filter onto that object before sending it. Sort
 * taps, pull-to-refresh and the cancel toggle restart at page 1, while the adapter's load-more
 * callback advances one page and a failed page is stepped back.
 */
package cn.dradafen.www.pad.view.report.bussiness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.finance.FinancesAccountFlowShowActivity;
import cn.dradafen.www.pad.view.finance.adapter.FinancesAccountFlowAdapter;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.PageBackSubscriber;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.FeesBean;
import cn.dradafen.www.view.modle.SBDetailAccountList;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class BusFlowActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    private BusFlowActivity activity;
    private FinancesAccountFlowAdapter adapter;
    private String aguid;
    private String name;
    private String bdate;
    /**
     * Sent as the request's feetype; initView falls back to 1 when the Intent has no value for it.
     */
    private int shouri;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    /**
     * Page index of the latest request, counted from 1; page 1 replaces the shown list and higher
     * pages append to it.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @BindView(R.id.rl_optiontime)
    View rl_optiontime;
    @BindView(R.id.iv_optiontime)
    ImageView iv_optiontime;
    /**
     * Sort order sent with each request; initView sets it to desc and option flips it between asc
     * and desc.
     */
    String sort = "";
    @BindView(R.id.tgbtn_cancle)
    ToggleButton tgbtn_cancle;
    /**
     * Mirrors the cancel toggle and is copied into the request on every load.
     */
    boolean showcancel;
    /**
     * One request object reused for every page: initView sets its fixed filters once, and initData
     * overwrites the paging, sort and cancel fields before each send.
     */
    private SBDetailAccountList sbDetailAccountList;
    /**
     * The extra keys here must match the ones initView reads back.
     */
    public static void start(Activity activity, String aguid, int shouri, String name, String bdate) {
        Intent intent = new Intent(activity, BusFlowActivity.class);
        intent.putExtra("guid", aguid);
        intent.putExtra("name", name);
        intent.putExtra("shouri", shouri);
        intent.putExtra("bdate", bdate);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }
    @OnClick(R.id.rl_optiontime)
    void option(){
        // Any value other than asc, including the field's initial empty string, switches to asc,
        // so the first tap after initView's desc gives asc.
        if (sort.equals("asc")) {
            sort = "desc";
            iv_optiontime.setImageResource(R.drawable.iconxll2ls);
        } else {
            sort = "asc";
            iv_optiontime.setImageResource(R.drawable.iconxllls);
        }
        // A new order makes the loaded pages stale, so loading restarts from page 1.
        pageNumber = 1;
        isRefresh = true;
        initData(true);
    }
    @Override
    public void destroy() {
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        showcancel = false;
        isRefresh = false;
        pageNumber = 0;
        aguid = null;
        name = null;
        bdate = null;
        shouri = 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bus_flowhd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View rootView, Bundle savedInstance) {
        activity = this;
        WindowUtils.showRight(activity);
        Intent intent = getIntent();
        ll_cancle.setVisibility(View.VISIBLE);
        aguid = intent.getStringExtra("guid");
        name = intent.getStringExtra("name");
        bdate = intent.getStringExtra("bdate");
        sort = "desc";
        tvCenter.setText(name+"账户流水");
        shouri = intent.getIntExtra("shouri", 1);
        setListener();
        // Only the filters that stay fixed for this screen are set here.
        sbDetailAccountList = new SBDetailAccountList();
        sbDetailAccountList.bsdate = bdate;
        sbDetailAccountList.aguid = aguid;
        sbDetailAccountList.feetype = shouri;
        List<FeesBean> list3 = new ArrayList<>();
        adapter = new FinancesAccountFlowAdapter(R.layout.item_fianacesaccount_flowhd, list3);
        adapter.setOnLoadMoreListener(this, rl_list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the bean only when the position lies inside the loaded data.
                if (position < BusFlowActivity.this.adapter.getData().size())
                    onNewsItemClick(null, BusFlowActivity.this.adapter.getData().get(position));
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
        //刷新的监听
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped 30 ms later, then page 1 is requested again so the list
                // is replaced rather than appended.
                sw_layout.setRefreshing(true);
                if (sw_layout != null)
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null)
                                sw_layout.setRefreshing(false);
                            pageNumber = 1;
                            isRefresh = true;
                            initData(true);
                        }
                    }, 30);
            }
        });
        tgbtn_cancle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Changing the cancel filter makes the loaded pages stale, so loading restarts at
                // page 1.
                showcancel = b;
                pageNumber = 1;
                initData(true);
            }
        });
    }




    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * Replaced on every initData call, so it holds the subscriber of the request sent most
     * recently.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<FeesBean>>>> progressSubscriber = null;
    private void initData(boolean isClean) {
        // Each request gets its own subscriber, built with the endpoint path and with givePageBack
        // passed in as its page-return callback.
        progressSubscriber = new PageBackSubscriber<GlobalResponse<GlobalResponse<ArrayList<FeesBean>>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<FeesBean>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<FeesBean>> voData) {
                if (voData.code == 0) {
                    ArrayList<FeesBean> modules = voData.data;
                    // The total row count is taken from the first page only; onLoadMoreRequested
                    // compares it with the number of rows loaded.
                    if (pageNumber == 1) {
                        totalcount = voData.totalcount;
                    }
                    // An empty first page clears the list; any empty page ends load-more, so the
                    // footer offers no further pages.
                    if (modules == null || modules.size() == 0) {
                        if (pageNumber == 1) {
                            List<FeesBean> list3 = new ArrayList<>();
                            adapter.setNewData(list3);
                            sw_layout.setRefreshing(false);
                        }
                        adapter.loadMoreEnd();
                    } else {
                        if (pageNumber == 1) {
                            sw_layout.setRefreshing(false);
                            adapter.setNewData(modules);
                        } else {
                            adapter.addData(modules);
                            adapter.loadMoreComplete();
                        }
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, voData.code, voData.message);
                    // A server error on page 2 or later steps pageNumber back, for example from 3
                    // to 2, so the next load-more asks for page 3 again; an error on page 1 leaves
                    // it at 1.
                    if (pageNumber > 1) {
                        pageNumber--;
                        adapter.loadMoreFail();
                    }
                }
            }
        }, activity, true, api2 + "DateSettle/SBDetailAccountList_V1", this::givePageBack);
        // These per-request fields are written after the subscriber is built but before
        // subscribing, so they carry the state at send time.
        sbDetailAccountList.showcancel=showcancel;
        sbDetailAccountList.pageindex = pageNumber;
        sbDetailAccountList.pagesize = 20;
        sbDetailAccountList.sort=sort;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SBDetailAccountList(sbDetailAccountList).map(new HttpResultFuncAll<>()), progressSubscriber);

    }

    /**
     * A failed load-more gives its page back and shows the footer's retry, which asks for the same
     * page again.
     */
    private void givePageBack() {
        // Only pages after the first are given back; a failed first load leaves pageNumber
        // unchanged.
        if (pageNumber > 1 && adapter != null) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    private void loadData() {
        // The page is advanced before the request so initData sends the next one; a failure undoes
        // this through givePageBack or through the error branch in onNext.
        pageNumber++;
        initData(true);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

        }
    }

    public void onNewsItemClick(View view, FeesBean bean) {
        // Opens the detail screen with the bean's id and its fee date formatted by geTime3.
        FinancesAccountFlowShowActivity.start(activity, bean.getId(), ToolString.getInstance().geTime3(bean.getFeedate()));
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        if (adapter != null && adapter.getData() != null) {
            // Loads another page while fewer rows are shown than totalcount reports; with 45 in
            // total and 40 loaded it asks for page 3, and once all 45 are loaded load-more is
            // switched off.
            if (totalcount > adapter.getData().size()) {
                loadData();
            } else {
                adapter.setEnableLoadMore(false);
            }
        }
    }
}
