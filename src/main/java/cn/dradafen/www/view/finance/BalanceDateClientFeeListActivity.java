/*
 * Shows a paged list of store day-settlement fee records for one guid, with the kind of record
 * chosen by the "id" extra passed to start. initView reads the extras, sets the title and attaches
 * an empty adapter, and doBusiness then asks for page 1. Swipe-to-refresh and scrolling to the end
 * also request pages through initData. Each reply goes to show, which does one of three things: it
 * starts a re-login whose callback reloads page 1, it fills or extends the adapter, or it reports
 * the error and rolls the page back. pageNumber, totalcount and the adapter are the state these
 * paths share, and pageNumber must be set before initData runs because the request reads it.
 */
package cn.dradafen.www.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.finance.adapter.BalanceDateClientFeeListAdapter;
import cn.dradafen.www.view.modle.DateClientFeeList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class BalanceDateClientFeeListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    private boolean isRefresh = true;
    /**
     * One-based page of the current request; loadData raises it before asking, and show lowers it
     * again when a later page fails.
     */
    private int pageNumber = 1;
    /**
     * Record kind taken from the "id" extra: 1 and 2 use the client fee endpoint, and any other
     * value uses the general fee endpoint.
     */
    private int ordertype = 2;
    private BalanceDateClientFeeListAdapter adapter;
    /**
     * Subscriber of the latest client-fee request, kept so that leaving the screen can cancel its
     * progress.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<DateClientFeeList>>>> progressSubscriberFeeList = null;
    /**
     * Same as above for the general fee request.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<DateClientFeeList>>>> progressSubscriberFeeList2 = null;
    private String guid;
    private BalanceDateClientFeeListActivity activity;
    /**
     * Set to 0 before each re-login; the callback reloads only while it is still 0.
     */
    private int netType = 0;

    // Reloads the list after a re-login
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true);
            }
        }
    };

    /**
     * Opens the list unless the top activity is already this class, so repeated taps do not stack
     * copies; with no top activity it always opens. guid selects the records, and id becomes
     * ordertype.
     */
    public static void start(Activity activity, String guid, int id) {
        Intent intent = new Intent();
        intent.setClass(activity, BalanceDateClientFeeListActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("id", id);

        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        } else if (!(MyApplication.getInstance().activityTop() instanceof BalanceDateClientFeeListActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {
        // Empties the adapter's data and clears the references this activity holds once it ends.
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        progressSubscriberFeeList = null;
        progressSubscriberFeeList2 = null;
        activity = null;
        ordertype = 0;
        pageNumber = 0;
        guid = null;
        isRefresh = false;
    }

    @Override
    public void doBusiness() {
        // Starts paging at 1; initView has already built the adapter that show fills.
        pageNumber = 1;
        initData(true);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_role;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        Intent it = getIntent();
        // A missing extra falls back to 1.
        this.ordertype = it.getIntExtra("id", 1);
        guid = it.getStringExtra("guid");
        // Each ordertype from 1 to 4 gets its own title; any other value keeps the layout's title
        // text.
        if (ordertype == 2) {
            tvCenter.setText("门店日结客户回款");
        } else if (ordertype == 1) {
            tvCenter.setText("门店日结供应商打款");
        } else if (ordertype == 3) {
            tvCenter.setText("门店日结其他支出");
        } else if (ordertype == 4) {
            tvCenter.setText("门店日结其他收入");
        }
        setListener();
        // The adapter starts empty; show fills it in when page 1 arrives.
        ArrayList<DateClientFeeList> sampleList = new ArrayList<>();
        adapter = new BalanceDateClientFeeListAdapter(R.layout.item_balance_client, sampleList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions at or beyond the data size are ignored, so getItem is only called for
                // a loaded record.
                if (position < BalanceDateClientFeeListActivity.this.adapter.getData().size()) {
                    onNewsItemClick(null, BalanceDateClientFeeListActivity.this.adapter.getItem(position));
                }
            }
        });
        // Reaching the end of rl_list calls onLoadMoreRequested on this activity.
        adapter.setOnLoadMoreListener(this, rl_list);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

    }

    @Override
    public void resume() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is handled here; the progress of both requests is cancelled
        // before the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriberFeeList != null) {
                progressSubscriberFeeList.onCancelProgress();
            }
            if (progressSubscriberFeeList2 != null) {
                progressSubscriberFeeList2.onCancelProgress();
            }
            activity.finish();
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            return true;
        }
        // Only the back key is consumed here; other keys reach the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                if (progressSubscriberFeeList != null) {
                    progressSubscriberFeeList.onCancelProgress();
                }
                if (progressSubscriberFeeList2 != null) {
                    progressSubscriberFeeList2.onCancelProgress();
                }
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
        }
    }


    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner shows briefly; after 30 ms it is hidden and paging restarts at page
                // 1.
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            isRefresh = true;
                            pageNumber = 1;
                            initData(true);
                        }
                    }, 30);
                }
            }
        });
    }

    private void initData(boolean isShowProgress) {
        // Types 1 and 2 call DateClientFeeList with ordertype sent as-is; other types call
        // DateFeeList with ordertype minus 2, so 3 sends "1" and 4 sends "2". Each request asks
        // for 20 rows of page pageNumber.
        if (ordertype == 2 || ordertype == 1) {
            progressSubscriberFeeList = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DateClientFeeList>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<DateClientFeeList>> response) {
                    show(response, "DateSettle/DateClientFeeList");
                }
            }, activity, true, sw_layout, api2 + "DateSettle/DateClientFeeList");
            // The subscriber is stored before subscribing so a back press during the request can
            // cancel its progress.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).DateClientFeeList(guid, ordertype + "", pageNumber + "", "20").map(new HttpResultFuncAll<GlobalResponse<ArrayList<DateClientFeeList>>>()), progressSubscriberFeeList);

        } else {
            progressSubscriberFeeList2 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DateClientFeeList>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<DateClientFeeList>> response) {
                    show(response, "DateSettle/DateFeeList");
                }
            }, activity, true, sw_layout, api2 + "DateSettle/DateFeeList");

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).DateFeeList(guid, (ordertype - 2) + "", pageNumber + "", "20").map(new HttpResultFuncAll<GlobalResponse<ArrayList<DateClientFeeList>>>()), progressSubscriberFeeList2);

        }
    }

    private void show(GlobalResponse<ArrayList<DateClientFeeList>> response, String api) {
        if (response.code == 1011) {//通知登录
            // The saved login details are read from file and replayed through ToolLogin; callBack
            // then reloads page 1.
            netType = 0;
            String loginPost = ToolFile.getString("loginPost");
            LoginPost post = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
            toolLogin.jump(post, 0);
        } else if (response.code == 0) {//成功
            ArrayList<DateClientFeeList> feelist = response.data;
            // A null data list is handled like an empty page.
            if (feelist == null) {
                feelist = new ArrayList<>();
            }
            if (pageNumber == 1) {
                // totalcount comes only from the first page's reply; onLoadMoreRequested compares
                // it with the number of loaded rows.
                totalcount = response.totalcount;
            }
            // An empty first page clears the list, and an empty reply on any page ends loading
            // more.
            if (feelist == null || feelist.size() == 0) {
                if (pageNumber == 1) {
                    ArrayList<DateClientFeeList> sampleList = new ArrayList<>();
                    adapter.setNewData(sampleList);
                    sw_layout.setRefreshing(false);
                }
                adapter.loadMoreEnd();
            } else {
                // Page 1 replaces the list, and later pages are appended; for example, page 3 adds
                // rows 41 to 60.
                if (pageNumber == 1) {
                    sw_layout.setRefreshing(false);
                    adapter.setNewData(feelist);
                } else {
                    adapter.addData(feelist);
                    adapter.loadMoreComplete();
                }
            }

        } else {//失败
            // Any other code is shown as an error, and a failed next page can be asked for again.
            if (pageNumber > 1) {
                // This undoes loadData's increment: a failed page 3 leaves 2, so the next
                // load-more asks for page 3 again.
                pageNumber--;
                adapter.loadMoreFail();
            }
            ToolDialog.dialogNetShow(activity, response.code, response.message);
        }
    }

    public void onNewsItemClick(View view, DateClientFeeList news) {
        // Opens the account-flow screen for the tapped record, passing its id and its feedate
        // formatted by geTime3.
        FinancesAccountFlowShowActivity.start(activity, news.getId(), ToolString.getInstance().geTime3(news.getFeedate()));
    }

    @Override
    public void onLoadMoreRequested() {
        // Loads more only while totalcount exceeds the loaded rows: with totalcount 45 and 40
        // rows, page 3 is requested; at 45 of 45, load-more is switched off.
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
     * 加载数据
     */
    private void loadData() {
        // The page number rises before the request because initData reads it when building the
        // call.
        pageNumber = pageNumber + 1;
        initData(true);

    }
}
