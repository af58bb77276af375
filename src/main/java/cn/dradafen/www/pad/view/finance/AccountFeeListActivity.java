/*
 * Shows a paged list of fee records for the aguid, dguid and feetype passed in the launching
 * intent, fetching 20 rows per request. initView reads the extras, builds the adapter and loads
 * page 1. Pull-to-refresh resets to page 1, and load-more increments pageNumber before calling
 * initData. pageNumber is shared state: the response handler reads it to decide between replacing
 * and appending, and rolls it back when a later page fails. Response code 1011 starts a re-login
 * through ToolLogin, and its callback reloads when netType is 0.
 */
package cn.dradafen.www.pad.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.finance.adapter.DateClientFeeListRecyclerAdapter;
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
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.FeesBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class AccountFeeListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rl_list)
    RecyclerView rl_list;//滚动布局
    @BindView(R.id.tv_center)
    TextView tvCenter;
    private boolean isRefresh=true;
    /**
     * 1-based; page 1 replaces the adapter data and later pages are appended.
     */
    private int pageNumber = 1;//网络请求第几页
    private AccountFeeListActivity activity;
    private DateClientFeeListRecyclerAdapter adapter;
    private String aguid = null;
    private String dguid = null;
    private int feetype;
    /**
     * The subscriber of the latest request, kept so refresh and Back can cancel its progress.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<FeesBean>>>> subscriberFeelist = null;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.iv_optiontime)
    ImageView iv_optiontime;

    /**
     * Gate for callBack: it reloads only while this is 0, and the 1011 branch sets it to 0 before
     * re-login.
     */
    private int netType = 0;
    /**
     * Passed to ToolLogin after a token error; it repeats the request for the current pageNumber.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true);
            }
        }
    };

    /**
     * Puts the four values into extras under the keys initView reads back.
     */
    public static void start(Activity context, String name, String aguid, String dguid, int feetype) {
        Intent intent = new Intent(context, AccountFeeListActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("dguid", dguid);
        intent.putExtra("feetype", feetype);
        intent.putExtra("aguid", aguid);
        // When the top activity is already an AccountFeeListActivity, nothing is started, so
        // repeated taps do not stack a second copy.
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof AccountFeeListActivity) {
            // already on top, do not start it again
        } else {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bus_flowhd;
    }

    /**
     * Clears references and resets paging; pageNumber ends at 0 here instead of 1.
     */
    @Override
    public void destroy() {
        if(adapter!=null)
            adapter.setNewData(null);
        adapter = null;
        subscriberFeelist = null;
        activity = null;
        aguid = null;
        dguid = null;
        pageNumber = 0;
        isRefresh = false;
    }

    @Override
    public void resume() {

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
    public void initView(View view, Bundle savedInstanceState) {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        // The time option icon shares this layout but is unused on this screen.
        iv_optiontime.setVisibility(View.GONE);

        WindowUtils.showRight(this);
        tvCenter.setText(name);
        activity = this;
        aguid = intent.getStringExtra("aguid");
        dguid = intent.getStringExtra("dguid");
        feetype = intent.getIntExtra("feetype", 0);
        setListener();
        ArrayList<FeesBean> profit = new ArrayList<>();
        adapter = new DateClientFeeListRecyclerAdapter(R.layout.item_balance_clienthd, profit);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {                                 //点击每条
                // Clicks at positions beyond the loaded data are ignored.
                if (position < AccountFeeListActivity.this.adapter.getData().size()) {
                    onNewsItemClick(null, AccountFeeListActivity.this.adapter.getItem(position));
                }
            }
        });
        // Hooks load-more to rl_list; the adapter calls onLoadMoreRequested when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(this, rl_list);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        // pageNumber starts at 1, so this first load fetches page 1.
        initData(true);
    }
    //下拉刷新
    private void setListener() {
        // On pull, after 30 ms the spinner stops, any running request's progress is cancelled, and
        // page 1 is reloaded.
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
                            if (subscriberFeelist != null)
                                subscriberFeelist.onCancelProgress();
                            pageNumber=1;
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
        // Reloads from page 1 whenever the base class calls this.
        pageNumber = 1;
        initData(true);
    }

    //查询数据
    private void initData(final boolean isSaveScrollTop) {
        final String tag="DateSettle/AccountFeeList";
        if (aguid == null || dguid == null)
            return;
        subscriberFeelist = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<FeesBean>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<FeesBean>> date) {
                // Code 1011 re-logs in with the loginPost JSON saved in ToolFile; callBack then
                // retries the request.
                if (date.code == 1011) {//刷新令牌错误
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (date.code == 0) {
                    ArrayList<FeesBean> items = date.data;
                    if (pageNumber == 1) {
                        // totalcount is taken from page 1 only; onLoadMoreRequested compares it
                        // against the loaded row count.
                        totalcount = date.totalcount;
                    }
                    // An empty page 1 clears the list and stops the spinner; an empty result on
                    // any page ends load-more.
                    if (items == null || items.size() == 0) {
                        if (pageNumber == 1) {
                            ArrayList<FeesBean> list = new ArrayList<>();
                            adapter.setNewData(list);
                            sw_layout.setRefreshing(false);
                        }
                        adapter.loadMoreEnd();
                    } else {
                        // Page 1 replaces the data and stops the spinner; later pages append and
                        // re-arm load-more.
                        if (pageNumber == 1) {
                            sw_layout.setRefreshing(false);
                            adapter.setNewData(items);
                        } else {
                            adapter.addData(items);
                            adapter.loadMoreComplete();
                        }
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, date.code, date.message);
                    // On other codes a dialog is shown; for a later page pageNumber is stepped
                    // back so the next load-more asks for the same page again, e.g. a failed page
                    // 3 leaves pageNumber at 2.
                    if (pageNumber > 1) {
                        pageNumber--;
                        adapter.loadMoreFail();
                    }
                }
            }
        }, activity, true, sw_layout, api2 + tag);
        // aguid and pageNumber are sent as strings; HttpResultFuncAll maps the raw response before
        // it reaches the subscriber.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AccountFeeList(feetype, "" + aguid, dguid, "" + pageNumber, "20")
                .map(new HttpResultFuncAll<>()), subscriberFeelist);
    }

    //加载数据
    private void loadData() {
        // Advances the page before fetching, which the failure branch undoes.
        pageNumber++;
        initData(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels the progress of any running request before closing. Other keys go to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (subscriberFeelist != null) {
                subscriberFeelist.onCancelProgress();
            }
            // Plays the reverse transition of the one start uses.
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @OnClick({R.id.ll_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
        }
    }

    /**
     * Opens the detail screen with the record id and its feedate formatted by geTime3.
     */
    public void onNewsItemClick(View v, FeesBean profitBean) {
        FinancesAccountFlowShowActivity.start(activity, profitBean.getId(), ToolString.getInstance().geTime3(profitBean.getFeedate()));
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with totalcount 45, after two pages (40 rows) page 3 is loaded; once 45 rows
        // are loaded, load-more is switched off.
        isRefresh = false;
        if (this.adapter == null || this.adapter.getData() == null)
            return;
        if (totalcount > adapter.getData().size()) {
            loadData();
        } else {
            adapter.setEnableLoadMore(false);
        }
    }
}
