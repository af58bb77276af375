/*
 * Shows a paged list of sync records in two tabs chosen by synctype, narrowed by a search key and
 * an application-state filter, and opens a detail screen for the tapped row. Every load goes
 * through initData. It copies key, synctype, applystate and pageNumber into the shared request
 * object via getdata, cancels the previous subscriber and sends a new request. The first load,
 * pull to refresh, tab taps, the filter popup, the search debounce and an OK result from a child
 * screen reset pageNumber to 1 before calling it, while scrolling to the end advances it by one.
 * The response replaces the rows on page 1 or appends them on later pages.
 */
package cn.dradafen.www.pad.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.setting.adapter.SyncProListAdapter;
import cn.dradafen.www.pad.widget.popmenu.PopMenuView;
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
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SyncProList;
import cn.dradafen.www.view.modle.SyncProListPost;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SyncProListActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.rl_view)
    RecyclerView lvList;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_uncheck)
    TextView tvUncheck;


    @BindView(R.id.iv_add)
    LinearLayout iv_add;
    @BindView(R.id.cet_search)
    ClearEditTextRed cetSearch;
    @BindView(R.id.tv_applystate)
    TextView tv_applystate;
    /**
     * Set in initView and used as the context for the layout manager, pop menu, dialogs and
     * requests; destroy sets it back to null.
     */
    private SyncProListActivity activity;
    private SyncProListAdapter adapter;
    /**
     * One-based page index sent with each request; reloads set it to 1, load-more adds one and a
     * failed later page subtracts one again.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    /**
     * 2 is the tv_check tab, which starts selected, shows the add button and opens
     * SyncProUpActivity for a row; 1 is the tv_uncheck tab, which hides the add button and opens
     * SyncProDownActivity.
     */
    private int synctype = 2;
    private SyncProListPost syncProListPost;
    private String key;
    /**
     * Filter value sent with the request, set from the popup label in mMyHandler; it starts at 0,
     * the value the "全部" label maps to.
     */
    private int applystate = 0;
    /**
     * Only the latest request's subscriber is kept; a new request or new search input cancels the
     * previous one first.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<SyncProList>>>> progressSubscriber;
    private ArrayList<String> mlistType = null;

    /**
     * 延时任务
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // Posted on tvCenter 500 ms after the last keystroke, so a burst of typing produces
            // one reload from page 1 with the final key.
            pageNumber = 1;
            initData();
        }
    };

    /**
     * 启动器
     *
     * @param activity
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SyncProListActivity.class);
        // The screen is started only when it is not already the top activity, so repeated taps do
        // not stack two copies.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SyncProListActivity)) {
            activity.startActivity(intent);
            // Sets the transition on the calling activity after this one is started.
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_syncprohd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // The pending search reload and the running request are stopped before super.destroy so
        // neither can call back into the fields that are reset below.
        if (tvCenter != null && delayRun != null) {
            tvCenter.removeCallbacks(delayRun);
        }
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        super.destroy();
        pageNumber = 0;
        isRefresh = false;
        activity = null;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        synctype = 0;
        syncProListPost = null;
        key = null;
        applystate = 0;
        mlistType = null;
        popTypeMenView = null;
        delayRun = null;
    }

    /**
     * Receives the filter choice from popTypeMenView, which is built with what code 10; msg.obj
     * carries the chosen label text.
     */
    private Handler mMyHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg == null) {
                return false;
            }
            switch (msg.what) {
                case 10:
                    String string = (String) msg.obj;
                    tv_applystate.setText(string);
                    // The label becomes the filter value: "全部" gives 0, "申请中" gives 1, a label
                    // ending in "已拒绝" gives 2, and any other label, such as "已通过", gives 3.
                    applystate = string.equals("全部") ? 0 :
                            string.equals("申请中") ? 1 : string.endsWith("已拒绝") ? 2 : 3;
                    pageNumber = 1;
                    initData();
                    break;
            }
            return false;
        }
    });

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // setListener needs the bound sw_layout, and activity must be assigned before adapter()
        // because the layout manager is created with it.
        WindowUtils.showRight(this);
        iv_add.setVisibility(View.VISIBLE);
        setListener();
        activity = this;
        adapter();
    }

    /**
     * adapter
     */
    private void adapter() {
        ArrayList<SyncProList> mlist = new ArrayList<>();
        adapter = new SyncProListAdapter(R.layout.item_synclisthd, mlist);
        // Load-more compares the total taken from page 1 with the rows held: with a total of 45
        // and 40 rows held, page 3 is requested; once 45 rows are held, load-more is switched off.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (adapter != null && adapter.getData() != null) {
                    if (totalcount > adapter.getData().size()) {
                        pageNumber++;
                        initData();
                    } else {
                        adapter.setEnableLoadMore(false);
                    }
                }
            }
        }, lvList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a position outside the current data, which would otherwise make next
                // throw on get.
                if (position < SyncProListActivity.this.adapter.getData().size()) {
                    next(position);
                }
            }
        });
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        lvList.setLayoutManager(linearLayoutManager);
        lvList.setHasFixedSize(true);
        lvList.setNestedScrollingEnabled(false);
        lvList.setAdapter(adapter);
    }


    /**
     * 打开所选项的详情
     */
    private void next(int position) {
        SyncProList syncProList = adapter.getData().get(position);
        // The detail screen follows the current tab and receives the row's id.
        if (synctype == 2) {
            SyncProUpActivity.start(this, syncProList.getId());
        } else {
            SyncProDownActivity.start(this, syncProList.getId());
        }
    }


    /**
     * 下拉刷新
     */
    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown and then hidden after 30 ms, just before the reload;
                // sw_layout is checked again inside the delayed task before it is touched.
                sw_layout.setRefreshing(true);
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        pageNumber = 1;
                        initData();
                    }
                }, 30);
            }
        });
    }

    @Override
    public void doBusiness() {
        // First load after the view is set up, starting at page 1.
        pageNumber = 1;
        initData();
    }

    /**
     * 获取数据
     */
    private void getdata() {
        // One request object is reused and every field is overwritten on each call; because
        // applystate is written last, the earlier setApplystate(0) does not change what is sent.
        if (syncProListPost == null) {
            syncProListPost = new SyncProListPost();
        }
        syncProListPost.setKey(key);
        syncProListPost.setSynctype(synctype);
        syncProListPost.setApplystate(0);
        syncProListPost.setPageindex(pageNumber);
        // With 20 rows per page, pageNumber 3 asks for rows 41 to 60.
        syncProListPost.setPagesize(20);
        syncProListPost.setApplystate(applystate);
    }

    /**
     * callBack reruns initData after a re-login only while netType is 0, which onNext sets just
     * before starting the re-login.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData();
            }
        }
    };

    /**
     * 搜索框
     *
     * @param charSequence
     */
    @OnTextChanged(R.id.cet_search)
    void et_search_goods_infoonTextChanged(CharSequence charSequence) {
        // Each change stores the key, removes the pending delayed reload and cancels the running
        // request, then posts delayRun again; tvCenter is used here just as the view to post on,
        // and nothing is posted when it is null.
        if (charSequence != null) {
            key = charSequence.toString();
            if (delayRun != null) {
                //每次editText有变化的时候，则移除上次发出的延迟线程
                if (tvCenter != null) {
                    tvCenter.removeCallbacks(delayRun);
                }
                if (progressSubscriber != null) {
                    progressSubscriber.onCancelProgress();
                }
            }
            if (tvCenter != null) {
                tvCenter.postDelayed(delayRun, 500);
            }
        }
    }

    private PopMenuView popTypeMenView;

    /**
     * 申请类型
     */
    private void onViewType() {
        // The labels are built once; mMyHandler maps the chosen label to applystate by its text,
        // not by its position in this list.
        if (mlistType == null) {
            mlistType = new ArrayList<>();
            mlistType.add("申请中");
            mlistType.add("已通过");
            mlistType.add("已拒绝");
            mlistType.add("全部");
        }
        if (popTypeMenView == null) {
            // The menu is created once and reused; it reports a choice through mMyHandler with
            // what code 10, matching the case handled there.
            popTypeMenView = new PopMenuView(activity, mlistType, mMyHandler, 10);
        }
        popTypeMenView.showAsDropDown(tv_applystate);
    }

    @OnClick({R.id.ll_back, R.id.tv_check, R.id.tv_uncheck, R.id.tv_applystate, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // The back transition is set before finish.
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.iv_add:
                // The add button opens the same screen as a row in tab 2, but with id 0.
                SyncProUpActivity.start(activity, 0);
                break;
            case R.id.tv_check:
                // Switching tabs swaps the highlight, clears the old rows and shows the add button
                // only for synctype 2. Tapping the tab that is already selected still reloads page 1.
                if (synctype == 1) {
                    iv_add.setVisibility(View.VISIBLE);
                    synctype = 2;
                    tvCheck.setTextColor(getResources().getColor(R.color.white));
                    tvCheck.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
                    tvUncheck.setTextColor(getResources().getColor(R.color.bg36));
                    tvUncheck.setBackgroundResource(0);
                    adapter.setNewData(new ArrayList<SyncProList>());
                }
                pageNumber = 1;
                initData();
                break;
            case R.id.tv_uncheck:
                if (synctype == 2) {
                    iv_add.setVisibility(View.GONE);
                    synctype = 1;
                    tvUncheck.setTextColor(getResources().getColor(R.color.white));
                    tvUncheck.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
                    tvCheck.setTextColor(getResources().getColor(R.color.bg36));
                    tvCheck.setBackgroundResource(0);
                    adapter.setNewData(new ArrayList<SyncProList>());
                }
                pageNumber = 1;
                initData();
                break;
            case R.id.tv_applystate:
                onViewType();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with RESULT_OK and request code 1 reloads page 1; other results leave the list
        // as it is.
        if (resultCode == RESULT_OK && requestCode == 1) {
            pageNumber = 1;
            initData();
        }
    }


    /**
     * 请求网络
     */
    private void initData() {
        getdata();
        // Cancelling the old subscriber keeps a slow response for an earlier page, key or tab from
        // landing in the adapter after the new request starts.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SyncProList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<SyncProList>> syncProvGlobalResponse) {
                // Code 1011 starts a re-login with the saved loginPost; ToolLogin calls callBack
                // when done, which repeats this request with the same page and filters.
                if (syncProvGlobalResponse.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else {
                    if (syncProvGlobalResponse.code == 0) {
                        List<SyncProList> mlist = syncProvGlobalResponse.data;
                        // A null data list is replaced by an empty one, so the check below only
                        // ever sees an empty page.
                        if (mlist == null) {
                            mlist = new ArrayList<>();
                        }
                        // The total is taken only from page 1 and reused by load-more for all
                        // later pages.
                        if (pageNumber == 1) {
                            totalcount = syncProvGlobalResponse.totalcount;
                        }
                        if (mlist == null || mlist.size() == 0) {
                            // An empty first page clears the list and stops the spinner; on any
                            // empty page loadMoreEnd marks that no further page follows.
                            if (pageNumber == 1) {
                                mlist = new ArrayList<>();
                                adapter.setNewData(mlist);
                                sw_layout.setRefreshing(false);
                            }
                            adapter.loadMoreEnd();
                            return;
                        }
                        // Page 1 replaces all rows; later pages are appended and end the load-more
                        // state.
                        if (pageNumber == 1) {
                            sw_layout.setRefreshing(false);
                            adapter.setNewData(mlist);
                        } else {
                            adapter.addData(mlist);
                            adapter.loadMoreComplete();
                        }
                    } else {
                        // Any other code shows the server message; for page 2 or later, pageNumber
                        // is stepped back so the next scroll retries it, e.g. a failed page 3
                        // leaves pageNumber at 2 and the next load-more asks for page 3 again.
                        ToolDialog.dialogNetShow(activity, syncProvGlobalResponse.code, syncProvGlobalResponse.message);
                        if (pageNumber > 1) {
                            pageNumber--;
                            adapter.loadMoreFail();
                        }
                    }
                }
            }
        }, activity, true, api2 + "company/SyncProList");
        // The request goes to the api2 service with the shared post object, is mapped by
        // HttpResultFuncAll and is delivered to the new progressSubscriber.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SyncProList(syncProListPost).map(new HttpResultFuncAll<ArrayList<SyncProList>>()), progressSubscriber);
    }

}
