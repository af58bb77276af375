/*
 * Shows a list screen with pull-to-refresh and load-more, which requests its data with the cguid,
 * otherguid and synctime passed in as intent extras. initView reads those extras, sets the title,
 * installs the refresh listener and builds the adapter, and doBusiness then makes the first
 * request through initData. Pull-to-refresh resets pageNumber to 1 and load-more raises it before
 * calling initData again. A response code of 1011 starts a re-login, and its callback runs
 * initData again when netType is 0.
 */
package cn.dradafen.www.pad.view.setting;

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
import cn.dradafen.www.pad.view.setting.adapter.ProListAdapter;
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

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;


    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Created in adapter() with an empty list; destroy empties and nulls it, which is why the
     * load-more listener checks it for null.
     */
    private ProListAdapter adapter;

    /**
     * Copied from the launching intent in initView and passed unchanged to GetSyncProList on every
     * request; getStringExtra gives null for any extra the launcher left out.
     */
    private String cguid,otherguid,synctime;


    /**
     * netType selects what callBack runs after re-login; initData sets it to 0, the only value
     * that triggers a reload.
     */
    private int pageNumber = 1,netType = 0;
    private boolean isRefresh = true;


    /**
     * Assigned in initView before adapter() runs, because the layout manager built there and the
     * request subscriber both take it as their context.
     */
    private ProSyncActivity activity;

    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recyclerhd;
    }

    /**
     * After the base teardown it empties the adapter and drops the references, so late callbacks
     * find null rather than a dead adapter.
     */
    @Override
    public void destroy() {
        super.destroy();
        if(adapter != null){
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

    /**
     * Opens this screen for a result with request code 1 unless the application's top activity is
     * already a ProSyncActivity, so repeated taps do not stack copies; the transition is
     * overridden on the caller before that check.
     */
    public static void start(SyncProListActivity activity, String cguid,String otherguid,String synctime) {
        Intent intent = new Intent(activity, ProSyncActivity.class);
        intent.putExtra("cguid",cguid);
        intent.putExtra("otherguid",otherguid);
        intent.putExtra("synctime",synctime);

        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ProSyncActivity)) {
            activity.startActivityForResult(intent, 1);
        }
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
    public void initView(View view, Bundle savedInstanceState) {
        Intent intent=getIntent();

        cguid = intent.getStringExtra("cguid");
        otherguid = intent.getStringExtra("otherguid");
        synctime = intent.getStringExtra("synctime");


        tvCenter.setText("同步商品列表");
        setListener();
        activity = this;
        adapter();

    }


    /**
     * A pull shows the spinner, and a Runnable posted 30 ms later hides it and reloads page 1; the
     * null check covers the view being unbound before the delay ends.
     */
    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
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

    /**
     * Load-more continues while the adapter holds fewer rows than totalcount, which is inherited
     * from the base class: with totalcount 45 and 40 rows, pageNumber goes up and initData runs,
     * and at 45 of 45 load-more is turned off.
     */
    private void adapter() {
        ArrayList<SyncProList> items = new ArrayList<>();
        adapter = new ProListAdapter(R.layout.item_synclisthd, items);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (adapter != null&&adapter.getData()!=null) {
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
                ProSyncActivity.this.adapter.getData().size();
            }
        });
        MyLinearLayoutManager linearLayoutManager1 = new MyLinearLayoutManager(activity);
        linearLayoutManager1.setSmoothScrollbarEnabled(true);
        linearLayoutManager1.setAutoMeasureEnabled(true);
        lvList.setLayoutManager(linearLayoutManager1);
        lvList.setHasFixedSize(true);
        lvList.setNestedScrollingEnabled(false);
        lvList.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {
        initData();
    }


    /**
     * Run by ToolLogin once the re-login finishes; netType 0 repeats initData and 1 does nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData();
                    break;
                case 1:
                    break;
            }
        }
    };

    private void initData() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).GetSyncProList(cguid,otherguid,synctime).map(new HttpResultFuncAll<ProSynclist>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ProSynclist>>() {
                    @Override
                    public void onNext(GlobalResponse<ProSynclist> result) {

                        // netType is set before the re-login so that callBack repeats this
                        // request; the saved loginPost JSON from ToolFile is turned back into a
                        // LoginPost for ToolLogin.jump.
                        if (result.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (result.code != 0) {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }

                    }
                },activity, true,api2 + " Company/ProSynclist"));
    }

    @OnClick(R.id.ll_back)
    public void onClick() {
        finish();
    }
}
