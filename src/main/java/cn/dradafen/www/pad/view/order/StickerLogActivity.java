/*
 * Shows the scan log of one order, identified by the "oguid" extra, as one text line per
 * StickerLog. doBusiness sends the first Order/StickerLog request, and pull to refresh repeats it.
 * A code 0 reply replaces the adapter's rows; code 1011 hands callBack to ToolLogin so that back()
 * reloads. StickerLogAdapter turns each record into a sentence built from its mobile and its
 * formatted scantime.
 */
package cn.dradafen.www.pad.view.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.StickerLog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 扛包记录
 */
public class StickerLogActivity extends BaseActivity {
    /**
     * Order key taken from the extra and sent as-is to StickerLog; null when the extra is missing.
     */
    private String oguid;

    /**
     * Opens the log unless a StickerLogActivity is already on top, so repeated taps open one copy.
     * No result is returned.
     */
    public static void start(Activity context, String oguid) {
        Intent starter = new Intent(context, StickerLogActivity.class);
        starter.putExtra("oguid", oguid);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof StickerLogActivity)) {
            context.startActivity(starter);
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swLayout;
    private StickerLogAdapter adapter;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stickerloghd;
    }

    /**
     * Only sets up the empty list; the data comes from doBusiness.
     */
    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        tvCenter.setText("扛包记录");
        WindowUtils.showRight(this);
        Intent intent = getIntent();
        oguid = intent.getStringExtra("oguid");
        setListener();
        ArrayList<StickerLog> datas = new ArrayList<>();
        adapter = new StickerLogAdapter(R.layout.item_stikerloghd, datas);
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(this);
        linearlayoutManager.setSmoothScrollbarEnabled(true);
        linearlayoutManager.setAutoMeasureEnabled(true);
        rlList.setLayoutManager(linearlayoutManager);  // 设置 recyclerview 布局方式为线性布局
        rlList.setHasFixedSize(true);//如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        rlList.setNestedScrollingEnabled(false);
        rlList.setAdapter(adapter);
    }

    /**
     * Pull to refresh shows the spinner, hides it after 30 ms, then reloads.
     */
    private void setListener() {
        swLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swLayout.setRefreshing(true);
                swLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swLayout != null) {
                            swLayout.setRefreshing(false);
                        }
                        initData(true);
                    }
                }, 30L);
            }
        });
    }

    /**
     * Back in the title bar just finishes, with no result and no custom animation.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    /**
     * On code 0, stops the spinner and replaces the rows, turning a null list into an empty one so
     * stale rows are cleared. Code 1011 sets netType to 0 and starts ToolLogin with callBack; any
     * other code shows the server's message.
     */
    private void initData(boolean meno) {
        SubscriberOnNextListener getMode = new SubscriberOnNextListener<GlobalResponse<ArrayList<StickerLog>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<StickerLog>> infoBeanGlobalResponse) {
                if (infoBeanGlobalResponse.code == 1011) {
                    netType = 0;
                    LoginPost exitLogin = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(exitLogin, 0);
                } else if (infoBeanGlobalResponse.code == 0) {
                    swLayout.setRefreshing(false);
                    ArrayList<StickerLog> infoBean = infoBeanGlobalResponse.data;
                    if (infoBean == null) {
                        infoBean = new ArrayList<>();
                    }
                    adapter.setNewData(infoBean);
                } else {
                    ToolDialog.dialogNetShow(StickerLogActivity.this, infoBeanGlobalResponse.code, infoBeanGlobalResponse.message);
                }
            }
        };
        ProgressSubscriber subscriber = new ProgressSubscriber(getMode, this, true, api2 + "Order/StickerLog");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).StickerLog(oguid)
                .map(new HttpResultFuncAll<>()), subscriber);
    }

    /**
     * First load of the log once the view is set up.
     */
    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * Only the value 0 is ever assigned here, so callBack always repeats the list load.
     */
    private int netType = 0;

    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(true);
                    break;
            }

        }
    };

    /**
     * An inner, non-static adapter, so it keeps a reference to the activity; it binds one row
     * layout per record.
     */
    public class StickerLogAdapter extends BaseQuickAdapter<StickerLog, BaseViewHolder> {


        public StickerLogAdapter(int layoutResId, ArrayList<StickerLog> data) {
            super(layoutResId, data);
        }

        /**
         * Writes the mobile, the scantime formatted by ToolString.geTime and a fixed ending into
         * tv_name, so each row reads as one sentence about a completed scan pickup.
         */
        @Override
        protected void convert(BaseViewHolder helper, StickerLog item) {
            View itemView = helper.itemView;
            TextView text_name = itemView.findViewById(R.id.tv_name);//名称
            text_name.setText(item.mobile + " 于 " + ToolString.getInstance().geTime(item.scantime) + " 完成了扫码提货操作。");
        }
    }
}
