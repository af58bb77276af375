/*
 * Shows the scan-pickup log for one order, whose oguid arrives as an intent extra. The list is
 * fetched from Order/StickerLog in doBusiness and again on each pull-to-refresh, and it replaces
 * the adapter's rows. Each row gives the mobile number and the formatted scan time of a pickup.
 * Code 1011 triggers a re-login whose callBack repeats the request.
 */
package cn.dradafen.www.view.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.StickerLog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class StickerLogActivity extends BaseActivity {
    private String oguid;

    /**
     * No request code and no transition animation; nothing starts when this screen is already on
     * top.
     */
    public static void start(Activity activity, String oguid) {
        Intent intent = new Intent(activity, StickerLogActivity.class);
        intent.putExtra("oguid", oguid);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof StickerLogActivity)) {
            activity.startActivity(intent);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("抗包记录");
        // oguid is null if the caller gave no extra; initData sends it as is.
        oguid = getIntent().getStringExtra("oguid");
        setListener();
        ArrayList<StickerLog> list = new ArrayList<>();
        // Starts empty; rows arrive only from initData.
        adapter = new StickerLogAdapter(R.layout.item_stikerlog, list);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rlList.setLayoutManager(manager);
        rlList.setHasFixedSize(true);
        rlList.setNestedScrollingEnabled(false);
        rlList.setAdapter(adapter);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stickerlog;
    }

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swLayout;

    @Override
    public void doBusiness() {
        // Loads the log once; later loads come from pull-to-refresh or the re-login callback.
        initData(true);
    }

    private void setListener() {
        swLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the spinner, then 30 ms later clears it and loads again.
                swLayout.setRefreshing(true);
                swLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (swLayout != null)
                            swLayout.setRefreshing(false);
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
                finish();
                break;
            default:
                break;
        }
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


    /**
     * Requests the log for oguid. Code 0 stops the spinner and replaces the rows, with null data
     * turned into an empty list. Code 1011 logs in again, and any other code shows the server
     * message.
     */
    private void initData(boolean b) {
        ProgressSubscriber progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StickerLog>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<StickerLog>> it) {
                if (it.code == 1011) {
                    netType = 0;
                    String string1 = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(string1, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (it.code == 0) {
                    swLayout.setRefreshing(false);
                    if (it.data == null) {
                        it.data = new ArrayList<>();
                    }
                    adapter.setNewData(it.data);
                } else {
                    ToolDialog.dialogNetShow(StickerLogActivity.this, it.code, it.message);
                }

            }
        }, this, true, api2 + "Order/StickerLog");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance(
        ).getApiService(api2
        ).StickerLog(this.oguid
        ).map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    private StickerLogAdapter adapter;

    /**
     * Only 0 is ever set, so callBack always reloads the list.
     */
    private int netType = 0;
    // After re-login, repeats the list request
    CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(true);
                    break;
                default:
            }

        }
    };

    /**
     * Inner, non-static adapter; each row's text is built in convert.
     */
    public class StickerLogAdapter extends BaseQuickAdapter<StickerLog, BaseViewHolder> {
        public StickerLogAdapter(int layoutResId, ArrayList<StickerLog> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StickerLog item) {
            TextView tv_name;
            tv_name = helper.itemView.findViewById(R.id.tv_name);
            // Joins mobile, the scantime formatted by ToolString.geTime and fixed text into one
            // sentence in tv_name.
            tv_name.setText(item.mobile + " " + "于" + " " + ToolString.getInstance().geTime(item.scantime) + " 完成了扫码提货操作。");


        }
    }

}
