/*
 * Shows the products belonging to one document, identified by the guid extra, as a pull-to-refresh
 * list loaded from the promodifyinfo API. Each row compares the original and current item number
 * and name, shows the last update time and marks modified items. Tapping a row opens
 * GoodsAddActivity for that product's pguid. A response code of 1011 triggers a re-login from the
 * stored loginPost JSON, whose callBack reloads the list. Code 0 replaces the list, and any other
 * code is shown in a dialog.
 */
package cn.dradafen.www.view.order;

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
import cn.dradafen.www.view.good.GoodsAddActivity;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PromodifyInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PromodifyInfoActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    private PromodifyInfoAdapter adapter;
    /**
     * Read from the intent in initView and sent as the only argument of promodifyinfo.
     */
    private String guid = "";

    /**
     * Starts without expecting a result. It does nothing when the top activity is already a
     * PromodifyInfoActivity, so repeated taps do not stack copies.
     */
    public static void start(Activity activity, String guid) {
        Intent intent = new Intent();
        intent.putExtra("guid", guid);
        intent.setClass(activity, PromodifyInfoActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null
                && MyApplication.getInstance().activityTop() instanceof PromodifyInfoActivity)
            return;
        activity.startActivity(intent);
    }

    @Override
    public void destroy() {
        // Empties the adapter's data before dropping the adapter, after the base class cleanup.
        super.destroy();
        guid = null;
        if (adapter != null)
            adapter.setNewData(null);
        adapter = null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("单据产品");
        guid = getIntent().getStringExtra("guid");
        // The adapter starts with an empty list and is filled by the first initData call from
        // doBusiness.
        ArrayList<PromodifyInfo> list = new ArrayList<>();
        adapter = new PromodifyInfoActivity.PromodifyInfoAdapter(R.layout.item_promodifyinfo, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);//调整滑动顺畅
        manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);//关闭嵌套滚动
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bound check drops clicks whose position is past the end of the current data.
                if (position < PromodifyInfoActivity.this.adapter.getData().size())
                    onItemClickshow(PromodifyInfoActivity.this.adapter.getData().get(position));
            }
        });
        setListener();
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown, then hidden again after 30 ms, and a fresh load is
                // started. sw_layout is also handed to the load's ProgressSubscriber.
                sw_layout.setRefreshing(true);
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null)
                            sw_layout.setRefreshing(false);
                        initData(true);
                    }
                }, 30);
            }
        });
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recycler;
    }


    @Override
    public void doBusiness() {
        initData(true);
    }


    private void initData(boolean b) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .promodifyinfo(guid)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PromodifyInfo>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PromodifyInfo>> response) {
                        // After re-login ToolLogin calls callBack, which reloads because netType
                        // has just been set to 0.
                        if (response.code == 1011) {    //过期
                            netType = 0;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(post, 0);
                        } else if (response.code == 0) {
                            ArrayList<PromodifyInfo> list = response.data;
                            // A null data field becomes an empty list, so the screen is cleared
                            // rather than keeping old rows.
                            if (list == null)
                                list = new ArrayList<>();
                            adapter.setNewData(list);
                        } else {
                            ToolDialog.dialogNetShow(PromodifyInfoActivity.this, response.code, response.message);
                        }
                    }
                }, this, true, sw_layout, api2 + "Product/promodifyinfo"));
    }

    //重新刷新
    private int netType = 0;
    /**
     * Reloads only while netType is 0. The shown code sets it only to 0, so every re-login
     * callback reloads.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0)
                initData(true);
        }
    };

    @OnClick({R.id.ll_back, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Plays the reverse of the opening animation before closing.
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
        }
    }

    public void onItemClickshow(PromodifyInfo kun) {
        // Only the row's pguid comes from the item; the other arguments are fixed.
        GoodsAddActivity.start(PromodifyInfoActivity.this, kun.getPguid(), null, -1, 1, 0);
    }

    private class PromodifyInfoAdapter extends BaseQuickAdapter<PromodifyInfo, BaseViewHolder> {
        public PromodifyInfoAdapter(int layoutResId, List<PromodifyInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PromodifyInfo item) {
            // A null row or holder is skipped, which leaves the recycled row showing its old text.
            if (item == null || helper == null)
                return;
            helper.setText(R.id.tv_orderitemno, "原货号：" + item.getOrderitemno());
            helper.setText(R.id.tv_proitemno, "现货号：" + item.getProitemno());

            helper.setText(R.id.tv_ordername, "原名称：" + item.getOrdername());
            helper.setText(R.id.tv_proname, "现名称：" + item.getProname());
            // The update time is formatted by ToolString.geTime2 before display. tv_ismody is
            // visible only for rows where isIsmodify is true.
            helper.setText(R.id.tv_time, "最后更新时间：" + ToolString.getInstance().geTime2(item.getUpdatetime()));
            helper.setVisible(R.id.tv_ismody, item.isIsmodify());
        }

        @Override
        public long getItemId(int position) {
            // Row ids are the positions themselves, so an id follows the index rather than the
            // product when the list changes.
            return position;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with request code 1 reloads; other results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    initData(true);
                    break;
            }
        }
    }
}
