/*
 * Shows a product sync list screen launched with three string extras (cguid, otherguid, synctime),
 * which start() puts on the Intent and initView() reads back. initView() builds the swipe-refresh
 * listener, the RecyclerView and its adapter, and doBusiness() then fires the first GetSyncProList
 * request through initData(). Swipe refresh and load-more both call initData() again, with
 * pageNumber reset to 1 or advanced. A response code of 1011 starts a re-login through ToolLogin,
 * whose callBack reruns initData(). Any other non-zero code is shown in a dialog.
 */
package cn.dradafen.www.view.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ProSynclist;
import cn.dradafen.www.view.modle.SyncProList;
import cn.dradafen.www.view.setting.adapter.ProListAdapter;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class ProSyncActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView lvList;
    private ProListAdapter adapter;
    /**
     * Page counter: swipe refresh resets it to 1, load-more advances it, and destroy() sets it to
     * 0.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    private ProSyncActivity activity;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Request parameters copied from the launching Intent in initView() and sent as they are on
     * every initData() call.
     */
    private String cguid, otherguid, synctime;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    /**
     * After the base teardown, empties the adapter's rows and drops the held references, including
     * the self reference kept in activity.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        activity = null;
        isRefresh = false;
        pageNumber = 0;
        cguid = null;
        otherguid = null;
        synctime = null;
    }


    @Override
    public void resume() {

    }

    /**
     * Starts this screen for a result with request code 1, but skips the launch when the
     * application's top activity is already a ProSyncActivity, so repeated taps don't stack
     * copies. The three values travel as Intent extras under the same keys that initView() reads.
     */
    public static void start(SyncProListActivity activity, String cguid, String otherguid, String synctime) {
        Intent intent = new Intent(activity, ProSyncActivity.class);
        intent.putExtra("cguid", cguid);
        intent.putExtra("otherguid", otherguid);
        intent.putExtra("synctime", synctime);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ProSyncActivity)) {
            activity.startActivityForResult(intent, 1);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Intent intent = getIntent();
        cguid = intent.getStringExtra("cguid");
        otherguid = intent.getStringExtra("otherguid");
        synctime = intent.getStringExtra("synctime");
        tvCenter.setText("同步商品列表");
        setListener();
        // activity must be set before adapter() runs, because the layout manager created there
        // takes this reference as its context; with the order swapped it would receive null.
        activity = this;
        adapter();
    }

    private void setListener() {
        // Shows the spinner, then after 30 ms hides it and reloads from page 1.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The binding's unbind() sets sw_layout to null, so the delayed task may
                        // find it gone if the screen was torn down during the 30 ms wait.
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

    private void adapter() {

        final ArrayList<SyncProList> list = new ArrayList<>();
        adapter = new ProListAdapter(R.layout.item_synclist, list);
        // More pages are asked for only while totalcount exceeds the rows already held. For
        // example, totalcount 45 with 40 rows requests the next page, while 45 rows switches
        // load-more off instead.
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
                if (position < adapter.getData().size()) {

                }
            }
        });

        final MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        lvList.setLayoutManager(linearLayoutManager);
        lvList.setHasFixedSize(true);
        lvList.setNestedScrollingEnabled(false);
        lvList.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {
        initData();
    }

    /**
     * Requests the sync product list for the stored cguid, otherguid and synctime, maps the body
     * through HttpResultFuncAll, and reports through a ProgressSubscriber tied to this activity.
     */
    private void initData() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .GetSyncProList(cguid, otherguid, synctime)
                .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<GlobalResponse<ProSynclist>>(new SubscriberOnNextListener<GlobalResponse<ProSynclist>>() {
            @Override
            public void onNext(GlobalResponse<ProSynclist> data) {

                // Code 1011 triggers a re-login using the login request saved as JSON under
                // loginPost. netType 0 tells callBack to repeat this request afterwards, and the
                // return skips the error dialog.
                if (data.code == 1011) {

                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2,
                            callBack)
                            .jump(loginPost, 0);
                    return;
                }

                // Any other non-zero code is reported with its code and message; code 0 needs no
                // action here.
                if (data.code != 0) {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + " Company/ProSynclist"));
    }

    @OnClick({R.id.ll_back})
    public void onClick() {
        finish();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recycler;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    /**
     * Records which request callBack repeats after a re-login; this class only ever sets it to 0.
     */
    private int netType = 0;

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Invoked by ToolLogin when the re-login finishes; reruns initData() when netType is 0.
     */
    private CallBack callBack = new CallBack() {

        @Override
        public void back() {
            if (netType == 0) {
                initData();
            }
        }
    };
}
