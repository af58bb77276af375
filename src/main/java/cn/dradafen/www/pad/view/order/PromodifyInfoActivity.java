/*
 * Shows the product changes of one document, identified by the guid passed to start. Each row
 * gives the original and current item number and name, the last update time and a modified marker.
 * The list is loaded through RetrofitManager when doBusiness runs, on pull to refresh, after a
 * re-login, and when a child screen returns OK for request 1. Tapping a row opens GoodsAddActivity
 * for that row's pguid. Each load replaces the whole list.
 */
package cn.dradafen.www.pad.view.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.good.GoodsAddActivity;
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
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PromodifyInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 单据产品修改日志
 */

public class PromodifyInfoActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    private PromodifyInfoAdapter adapter;
    /**
     * Read from the intent in initView and sent as the only argument of the promodifyinfo request.
     */
    private String guid="";
    /**
     * Set to 0 before the re-login; callBack reloads the list only while it is 0.
     */
    private int netType=0;

    /**
     * Passed to ToolLogin in the 1011 branch; when it is invoked, it repeats the list request
     * while netType is 0.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if(netType==0){
                initData(true);
            }
        }
    };

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    public static void start(Activity activity, String guid) {
        Intent intent = new Intent();
        intent.putExtra("guid",guid);
        intent.setClass(activity, PromodifyInfoActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Not started when a PromodifyInfoActivity is already on top, so a repeated tap doesn't
        // open a second copy.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PromodifyInfoActivity)) {
            activity.startActivity(intent);
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recyclerhd;
    }

    @Override
    public void destroy() {
        super.destroy();
        guid=null;
        if (adapter != null) {
            // Clears the adapter's rows before dropping the adapter.
            adapter.setNewData(null);
        }
        adapter = null;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("单据产品");
        WindowUtils.showRight(this);

        guid=getIntent().getStringExtra("guid");


        List<PromodifyInfo> list = new ArrayList<>();
        // Starts with an empty list; rows appear only after initData gets code 0.
        adapter = new PromodifyInfoAdapter(R.layout.item_promodifyinfohd,list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks the position against the current data size, because a refresh can replace
                // the list between layout and the tap.
                if(position<PromodifyInfoActivity.this.adapter.getData().size()){
                    onItemClickshow(PromodifyInfoActivity.this.adapter.getData().get(position));
                }
            }
        });
        setListener();
    }

    private void setListener(){
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the spinner, then after 30 ms hides it and reloads; the null check covers
                // the view being cleared in the meantime.
                sw_layout.setRefreshing(true);
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(sw_layout!=null){
                            sw_layout.setRefreshing(false);
                        }
                        initData(true);
                    }
                }, 30);
            }
        });
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Plays the reverse transition when leaving.
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
        }
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * 更新列表数据
     */
    private void initData(boolean b) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).promodifyinfo(guid)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PromodifyInfo>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PromodifyInfo>> listGlobalResponse) {
                // Code 1011 starts a re-login with the saved login request. Code 0 replaces the
                // rows, and a null payload is shown as an empty list. Any other code is shown in a
                // network dialog with the server's message.
                if (listGlobalResponse.code == 1011) {
                    netType = 0;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (listGlobalResponse.code == 0) {
                    ArrayList<PromodifyInfo> list = listGlobalResponse.data;
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    adapter.setNewData(list);
                } else {
                    ToolDialog.dialogNetShow(PromodifyInfoActivity.this,listGlobalResponse.code, listGlobalResponse.message);
                }
            }
        }, this, true,sw_layout,api2+"Product/promodifyinfo"));
    }


    private class PromodifyInfoAdapter extends BaseQuickAdapter<PromodifyInfo, BaseViewHolder> {

        public PromodifyInfoAdapter(int layoutResId, List<PromodifyInfo> data) {
            super(layoutResId, data);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        protected void convert(BaseViewHolder helper, PromodifyInfo p) {
            // A null row is skipped, so the recycled holder keeps whatever text it showed before.
            if (p == null || helper == null) {
                return;
            }
            helper.setText(R.id.tv_orderitemno, "原货号："+p.getOrderitemno());
            helper.setText(R.id.tv_proitemno, "现货号："+p.getProitemno());

            helper.setText(R.id.tv_ordername, "原名称："+p.getOrdername());
            helper.setText(R.id.tv_proname, "现名称："+p.getProname());
            // updatetime is formatted through ToolString's geTime2 before it is shown.
            helper.setText(R.id.tv_time, "最后更新时间："+ToolString.getInstance().geTime2(p.getUpdatetime()));
            // The marker shows only for rows whose ismodify flag is true;
            // BaseViewHolder.setVisible hides it as INVISIBLE, so it keeps its space.
            helper.setVisible(R.id.tv_ismody,p.isIsmodify());
        }
    }


    public void onItemClickshow(PromodifyInfo p) {
        // Opens the product editor for the row's pguid; a later OK result with request code 1
        // reloads this list.
        GoodsAddActivity.start(this,p.getPguid(),null,-1,1,0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1 reloads; any other result leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == 1) {
           //刷新列表
            initData(true);
        }
    }

}
