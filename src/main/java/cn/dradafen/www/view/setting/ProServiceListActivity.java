/*
 * Shows a grid of paid add-on services, loaded from ProServiceList with the stored cguid, and
 * starts a payment when a card is tapped. A tap registers this activity with PayUtils and calls
 * pstypeinfo. Payment results come back as RxList events over EventBus, and this screen acts on
 * one only while WXpayUtils or AiPayUtils still hold it as their activity. The toolbar's
 * right-hand text opens PayOrderListActivity. The grid reloads on pull-to-refresh and on a
 * RESULT_OK result for request code 1. The EventBus registration made in initView is undone in
 * onDestroy.
 */
package cn.dradafen.www.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.bus.RxList;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.AiPayUtils;
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.WXpayUtils;
import cn.dradafen.www.view.modle.ProServiceList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProServiceListActivity extends BaseActivity {

    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    /**
     * 标题
     */
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tv_save;
    private ProServiceListAdapter adapter;
    private String cguid;
    //选中
    private int postion = -1;

    @Override
    public int bindLayout() {
        return R.layout.activity_proservice;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }


    /**
     * Starts the screen only when the application's top activity is not already a
     * ProServiceListActivity.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ProServiceListActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ProServiceListActivity)) {
            activity.startActivity(intent);
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewLlBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_save)
    public void onViewTvSettingClicked() {
        // The right-hand toolbar text, labelled in initView, opens the order history list.
        PayOrderListActivity.start(this);
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (null != sw_layout) {
                    // The reload is posted on sw_layout and runs 30 ms after the spinner is shown.
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initData(true);
                        }
                    }, 30);
                }
            }
        });
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tv_save.setVisibility(View.VISIBLE);
        tvCenter.setText("增值服务");
        tv_save.setText("历史记录");
        cguid = ToolFile.getString(phone + "cguid");

        setListener();

        ArrayList<ProServiceList> mData = new ArrayList<>();
        adapter = new ProServiceListAdapter(R.layout.item_proservice_list, mData);

        GridLayoutManager linearLayoutManager = null;
        int spanaCount = 2;
        // Two columns in portrait and four in landscape; the count is fixed when the screen is
        // built.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            spanaCount = 4;
        }
        linearLayoutManager = new GridLayoutManager(this, spanaCount);

        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        initData(true);
        // The isRegistered check matters because EventBus rejects registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(ProServiceListActivity.this)) {
            EventBus.getDefault().register(ProServiceListActivity.this);
        }
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Runs on the main thread at priority 100, and only for refresh events. Value 4 is handled
     * through WXpayUtils and value 5 through AiPayUtils, each only while that holder's activity is
     * a ProServiceListActivity. errCode 2 clears the holder. Otherwise, for value 4 a progress
     * dialog is shown and paySuccess is called 5000 ms later; for value 5, payAliSuccess is called
     * at once.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList event) {
        if (event.isRefresh()) {
            switch (event.getValue()) {
                case 4:
                    if (WXpayUtils.getActivty() != null && WXpayUtils.getActivty() instanceof ProServiceListActivity) {
                        if (event.errCode == 2) { //支付取消
                            WXpayUtils.setActivty(null);
                        } else {
                            initProgressDialog("微信支付中...");
                            if (null != rl_list) {
                                // The delayed call is posted on rl_list, so it is skipped entirely
                                // if rl_list is already null.
                                rl_list.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        PayUtils.getInstance().paySuccess();
                                    }
                                }, 5000);
                            }
                        }
                    }
                    break;
                case 5:
                    if (AiPayUtils.getInstance().getActivty() != null && AiPayUtils.getInstance().getActivty() instanceof ProServiceListActivity) {
                        if (event.errCode == 2) {
                            AiPayUtils.getInstance().setActivty(null);
                        } else {
                            PayUtils.getInstance().payAliSuccess();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters so no later payment event reaches a finished screen.
        if (EventBus.getDefault().isRegistered(ProServiceListActivity.this)) {
            EventBus.getDefault().unregister(ProServiceListActivity.this);
        }
        if (null != adapter) {
            adapter.setNewData(null);
        }
        adapter = null;
        postion = 0;
        cguid = null;
    }

    private class ProServiceListAdapter extends BaseQuickAdapter<ProServiceList, BaseViewHolder> {

        public ProServiceListAdapter(int layoutResId, List<ProServiceList> data) {
            super(layoutResId, data);
        }

        /**
         * Rows with a null item or holder are skipped. The label is the name, the base price
         * divided by 100.0, and the unit: baseprice 990 and unit "x" give "name 9.9/x". The image
         * is requested with "?width=200" appended to topimg.
         */
        @Override
        protected void convert(BaseViewHolder baseViewHolder, ProServiceList pp) {
            if (null == pp || null == baseViewHolder) {
                return;
            }
            View rl_item = baseViewHolder.getView(R.id.rl_item);
            baseViewHolder.setText(R.id.tv_name, pp.getName() + " " + (pp.getBaseprice() / 100.0) + "/" + pp.getUnit());

            ImageView iv_show = (ImageView) baseViewHolder.itemView.findViewById(R.id.iv_show);

            String topimg = pp.getTopimg();
            ImageShowManager.getInstance().setNormalImage(topimg + "?width=200", iv_show);

            // The listener is set again on every bind, so a recycled card always pays for the item
            // it currently shows.
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewTvPayClicked(pp);
                }
            });
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * PayUtils is given this activity before pstypeinfo runs, which is what lets the payment
     * events in onDataSynEvent match this screen.
     */
    public void onViewTvPayClicked(final ProServiceList proinfo) {
        PayUtils.getInstance().setActivty(this);
        // For pstype 104 only, pstypeinfo also gets a Runnable that opens PayIntegralActivity with
        // the tapped item.
        if (proinfo.getPstype() == 104) {
            PayUtils.getInstance().pstypeinfo(proinfo.getPstype() + "", 1, new Runnable() {
                @Override
                public void run() {
                    PayIntegralActivity.start(ProServiceListActivity.this, proinfo);
                }
            });
        } else {
            PayUtils.getInstance().pstypeinfo(proinfo.getPstype() + "", 1);
        }

    }

    /**
     * A null data list becomes an empty one, so the grid is cleared rather than left stale. The
     * adapter null check covers a response that arrives after onDestroy has released it, and the
     * spinner is stopped on every response.
     */
    private void initData(boolean isFirst) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .ProServiceList(false, cguid)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>((GlobalResponse<ArrayList<ProServiceList>> response) -> {
            ArrayList<ProServiceList> mData = response.data;
            if (null == mData) {
                mData = new ArrayList<>();
            }
            if (null != adapter) {
                adapter.setNewData(mData);
            }
            if (null != sw_layout) {
                sw_layout.setRefreshing(false);
            }
        }, this, true, api2 + "LoginService/ProServiceList"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (null == intent) return; // 捕获用户点击手机物理返回按钮的returnCode
        // Any other result, or a request code other than 1, leaves the grid as it is.
        if (resultCode == RESULT_OK && requestCode == 1) {
            initData(true);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
