/*
 * Shows a client's points history as a paged list of 20 rows per request, with pull-to-refresh,
 * load-more and a search screen that changes the date range. initData builds a default StaySearch
 * on first use and asks for page pageNumber. Its callback replaces the rows on page 1, appends
 * them on later pages, and takes totalcount from page 1's summary. onLoadMoreRequested compares
 * totalcount with the loaded row count to decide whether to fetch the next page or switch
 * load-more off. A 1011 reply runs a ToolLogin jump whose callback repeats the request, and a
 * search result (request code 2) reloads from page 1.
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.IntegralList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.StaySearch;
import cn.dradafen.www.view.search.SearchStayListActivty;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IntegralListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * 1-based page index sent to the server. Refresh and a new search reset it to 1, and loadData
     * increments it.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_search)
    ImageView tv_right_search;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    private IntegralListAdapter adapter;
    /**
     * Query range used by every request. It stays null until initData first runs, and the search
     * screen's result replaces it.
     */
    private StaySearch staySearch;

    /**
     * Client key from the launch intent, sent with every list request.
     */
    private String clientguid;

    /**
     * Opens the list for the given client with the forward animation. It does nothing when the top
     * activity tracked by MyApplication is already an IntegralListActivity, so repeated taps don't
     * stack copies.
     */
    public static void start(Activity activity, String clientGuid) {
        Intent intent = new Intent();
        intent.setClass(activity, IntegralListActivity.class);
        intent.putExtra("clientguid", clientGuid);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof IntegralListActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Empties the adapter's rows before the reference is dropped.
        if (adapter != null)
            adapter.setNewData(null);
        adapter = null;
        staySearch = null;
        clientguid = null;
        pageNumber = 0;
        isRefresh = false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recycler;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("积分记录");
        tv_right_search.setVisibility(View.VISIBLE);
        // Read here so the requests started later from doBusiness, refresh, load-more and search
        // can send it.
        clientguid = getIntent().getStringExtra("clientguid");
        setListener();

        // Starts empty; rows arrive in initData's callback.
        List<IntegralList.LongegralsBean> items = new ArrayList<>();
        adapter = new IntegralListAdapter(R.layout.item_integrallist, items);
        // Registers this activity so onLoadMoreRequested fires when rl_list scrolls near its end.
        adapter.setOnLoadMoreListener(this, rl_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Keeps the spinner visible, then after 30 ms hides it and reloads page 1.
                sw_layout.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // sw_layout can already be null here, because the binding's unbind clears
                        // it and the delayed runnable may run after that.
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        pageNumber = 1;
                        isRefresh = true;
                        initData(true);
                    }
                }, 30);
            }
        });
    }

    @Override
    public void doBusiness() {
        // First load, on page 1 with the default range.
        initData(true);
    }

    /**
     * Sends pageNumber, the page size "20", clientguid and the current date range, then handles
     * the reply on the callback.
     */
    private void initData(boolean b) {
        // Builds the default query only the first time. Later calls reuse whatever the search
        // screen returned.
        if (staySearch == null) {
            staySearch = new StaySearch();
            staySearch.setType(1);
            staySearch.setBdate(ToolDateTime.getInstance().getdateOlderMonth2());
            staySearch.setEdate(ToolDateTime.getInstance().getdate());
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .IntegralList(pageNumber + "", "20", clientguid, staySearch.getBdate(), staySearch.getEdate())
                .map(new HttpResultFuncAll<IntegralList>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<IntegralList>>() {
                    @Override
                    public void onNext(GlobalResponse<IntegralList> entity) {
                        if (entity.code == 1011) {      //登录失效
                            netType = 0;
                            // Re-login uses the login request saved as JSON under "loginPost".
                            // ToolLogin then calls callBack, which repeats this request for the
                            // same page.
                            final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (entity.code == 0) {
                            IntegralList integralList = entity.data;
                            List<IntegralList.LongegralsBean> stayItems = new ArrayList<>();
                            // A null body gives null items, which the empty-page branch below
                            // handles.
                            stayItems = integralList == null ? null : integralList.getIntegrals();
                            // Only page 1 sets the total, and later pages keep it for
                            // onLoadMoreRequested. A missing body or summary gives 0, which stops
                            // further paging.
                            if (pageNumber == 1) {
                                totalcount = integralList == null || integralList.getSummary() == null ? 0 : integralList.getSummary().getTotalcount();
                            }
                            // Empty page: on page 1 the list is cleared to show no rows. In every
                            // empty case loadMoreEnd marks that there is nothing more to load.
                            if (stayItems == null || stayItems.size() == 0) {
                                if (pageNumber == 1) {
                                    List<IntegralList.LongegralsBean> clientList = new ArrayList<>();
                                    adapter.setNewData(clientList);
                                    sw_layout.setRefreshing(false);
                                }
                                adapter.loadMoreEnd();
                                return;
                            }
                            // Page 1 replaces all rows (refresh or new search). Later pages append
                            // and end the load-more spinner.
                            if (pageNumber == 1) {
                                sw_layout.setRefreshing(false);
                                adapter.setNewData(stayItems);
                            } else {
                                adapter.addData(stayItems);
                                adapter.loadMoreComplete();
                            }
                        } else {
                            // Any other code shows the server's message in a dialog.
                            ToolDialog.dialogNetShow(IntegralListActivity.this, entity.code, entity.message);
                        }
                    }
                }, IntegralListActivity.this, true, sw_layout, api2 + "Finance/FeeList"));
    }

    /**
     * Set to 0 before a re-login; callBack repeats the request only while it is 0.
     */
    private int netType = 0;

    /**
     * Run by ToolLogin after re-login. It repeats the list request with the current pageNumber and
     * staySearch.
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
     * Moves to the next page and requests it. After page 1 has loaded, pageNumber becomes 2.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }

    /**
     * Back-down finishes with the reverse animation and is consumed. Other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @OnClick({R.id.ll_back, R.id.tv_right_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.tv_right_search:
                // Opens the search screen with the current query and request code 2, which
                // onActivityResult matches.
                SearchStayListActivty.start(this, staySearch, 2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 2 triggers a reload. Other results leave the
        // list as it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    pageNumber = 1;
                    // Replaces the query with the one the search screen returned and reloads from
                    // page 1.
                    staySearch = (StaySearch) data.getSerializableExtra("staySearch");
                    initData(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Pages on only while rows remain. With totalcount 45 and 40 rows loaded, 45 > 40, so the next
     * page is requested. At 45 rows, load-more is switched off.
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // The adapter is null after destroy, so nothing happens then.
        if (adapter != null && adapter.getData() != null) {
            if (totalcount > adapter.getData().size()) {
                loadData();
            } else
                adapter.setEnableLoadMore(false);
        }
    }

    /**
     * Binds each points record into one item_integrallist row.
     */
    private class IntegralListAdapter extends BaseQuickAdapter<IntegralList.LongegralsBean, BaseViewHolder> {

        public IntegralListAdapter(int layoutResId, List<IntegralList.LongegralsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IntegralList.LongegralsBean item) {
            if (item == null || helper == null)
                return;
            // The empty-string prefix turns the formatted creation time into text even if geTime2
            // returns a non-string.
            helper.setText(R.id.tv_time, "" + ToolString.getInstance().geTime2(item.getCreatetime()));
            // A null remark is shown as empty text.
            helper.setText(R.id.tv_orderno, item.getRemark() == null ? "" : item.getRemark());

            helper.setText(R.id.tv_currintegral, "原：" + item.getCurrintegral());
            helper.setText(R.id.tv_consumptionintegral, "用：" + item.getConsumptionintegral());
            helper.setText(R.id.tv_increasingintegral, "得：" + item.getIncreasingintegral());
            // Resulting points are current minus consumed plus increased: 100 − 30 + 10 = 80.
            helper.setText(R.id.tv_add, "最：" + (item.getCurrintegral() - item.getConsumptionintegral() + item.getIncreasingintegral()));
            // Even positions get the fixed tint, and odd ones get 0 (transparent). This also
            // resets recycled rows that were tinted before.
            if (helper.getLayoutPosition() % 2 == 0) {
                helper.setBackgroundColor(R.id.rl_item, Color.parseColor("#E7F1F5"));
            } else {
                helper.setBackgroundColor(R.id.rl_item, 0);
            }

        }

        /**
         * The row position serves as the item id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
