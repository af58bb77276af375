/*
 * Shows value-added service items in a two-column grid and starts payment for the tapped item.
 * initView sets the title, makes the tv_save button open PayOrderListActivity, builds the grid,
 * loads the list for the stored cguid and registers with EventBus; onDestroy unregisters. Tapping
 * an item hands this activity to PayUtils and requests pstype info, and type 104 then goes on to
 * PayIntegralActivity. Payment results arrive as RxList events with value 4 or 5 and are acted on
 * only when the matching pay helper still points at this activity.
 */
package cn.dradafen.www.pad.view.setting;

import android.app.Activity;
import android.content.Intent;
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
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.AiPayUtils;
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.WXpayUtils;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.ProServiceList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 增值服务
 */
public class ProServiceListActivity extends BaseActivity {
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    private ProServiceListAdapter adapter;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    private String cguid;
    private int postion = -1;

    /**
     * Opens the screen unless a ProServiceListActivity is already the top activity.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ProServiceListActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof ProServiceListActivity)) {
            activity.startActivity(intent);
        }
    }


    @OnClick({R.id.ll_back})
    public void onViewLlBackClicked() {
        finish();
    }

    /**
     * The tv_save button opens the order list screen.
     */
    @OnClick({R.id.tv_save})
    public void onViewTvSettingClicked() {
        //订单查询
        PayOrderListActivity.start(this);
    }

    /**
     * Pull-to-refresh reloads the whole service list 30 ms after showing the spinner; this list
     * has no paging.
     */
    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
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
    public void initView(View mainView, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        tv_save.setVisibility(View.VISIBLE);
        tvCenter.setText("增值服务");
        tv_save.setText("历史记录");
        // Uses the same key expression as PayOrderListActivity, so both screens send the cguid
        // stored for the current phone.
        cguid = ToolFile.getString(phone + "cguid");
        setListener();

        List<ProServiceList> list = new ArrayList<>();
        adapter = new ProServiceListAdapter(R.layout.item_proservice_listhd, list);
        // Two items per row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        initData(true);

        // Checked first because EventBus throws when an already registered subscriber registers
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }


    /**
     * Handles payment results on the main thread with priority 100, and only events whose
     * isRefresh is true. Value 4 is handled only when WXpayUtils holds this activity and value 5
     * only when AiPayUtils does, so results meant for other screens are ignored.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList rxData) {
        if (rxData.isRefresh()) {
            int value = rxData.getValue();
            if (value == 4 && WXpayUtils.getActivty() != null && WXpayUtils.getActivty() instanceof ProServiceListActivity) {
                // errCode 2 clears the helper's activity and reports no success. Any other code
                // shows a progress dialog and calls paySuccess 5000 ms later through rl_list; if
                // rl_list is already null, nothing is posted.
                if (rxData.errCode == 2) {
                    WXpayUtils.setActivty(null);
                } else {
                    initProgressDialog("微信支付中...");
                    if (rl_list != null) {
                        rl_list.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PayUtils.getInstance().paySuccess();
                            }
                        }, 5000);
                    }
                }

            } else if (value == 5 && AiPayUtils.getInstance().getActivty() != null && AiPayUtils.getInstance().getActivty() instanceof ProServiceListActivity) {
                // For value 5, errCode 2 clears the activity; any other code calls payAliSuccess
                // at once, without the delay used for value 4.
                if (rxData.errCode == 2) {
                    AiPayUtils.getInstance().setActivty(null);
                } else {
                    PayUtils.getInstance().payAliSuccess();
                }
            }

        }
    }


    /**
     * Unregisters from EventBus so that no payment events reach a destroyed screen, then drops the
     * adapter and cguid.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        postion = 0;
        cguid = null;

    }

    /****
     * 去支付操作
     *
     */
    public void onViewTvPayClicked(ProServiceList item) {
        //只有104类型需要跳转到下一页
        PayUtils.getInstance().setActivty(this);
        // Type 104 passes a Runnable that opens PayIntegralActivity for the tapped item. Other
        // types call pstypeinfo without one. Both send the pstype as a string, for example "104".
        if (item.getPstype() == 104) {
            PayUtils.getInstance().pstypeinfo("" + item.getPstype(), 1, new Runnable() {
                @Override
                public void run() {
                    PayIntegralActivity.start(ProServiceListActivity.this, item);
                }
            });
        } else {
            PayUtils.getInstance().pstypeinfo("" + item.getPstype(), 1);
        }


    }


    /**
     * Loads the full service list for cguid. A null data list is shown as empty, and the adapter
     * and sw_layout are checked because the response can arrive after onDestroy has dropped the
     * adapter.
     */
    private void initData(boolean b) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .ProServiceList(false, cguid)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<ProServiceList>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<ProServiceList>>>((GlobalResponse<ArrayList<ProServiceList>> result) -> {
                    ArrayList<ProServiceList> lists = result.data;
                    if (lists == null)
                        lists = new ArrayList<>();
                    if (adapter != null)
                        adapter.setNewData(lists);
                    if (sw_layout != null)
                        sw_layout.setRefreshing(false);
                }, this, true, api2 + "LoginService/ProServiceList"));
    }


    /**
     * A back key press finishes the activity, and the event still goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reloads the list only when request 1 returns RESULT_OK with a non-null data intent; a null
     * intent skips the reload even on success.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        if (resultCode == RESULT_OK && requestCode == 1) {
            initData(true);
        }

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_proservicehd;
    }

    /**
     * These BaseActivity hooks add nothing here: no extra setup, menu id 0, no refresh broadcast
     * and an empty resume.
     */
    @Override
    public void doBusiness() {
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
     * Binds each item's name, price and unit, its top image, and a click handler that starts
     * payment.
     */
    private class ProServiceListAdapter extends BaseQuickAdapter<ProServiceList, BaseViewHolder> {

        public ProServiceListAdapter(int layoutResId, List<ProServiceList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProServiceList item) {
            if (item == null || helper == null) {
                return;
            }
            View layout = helper.getView(R.id.rl_item);
            // The base price is divided by 100 for display. Name "A", baseprice 500 and unit "x"
            // show as "A 5.0/x".
            helper.setText(R.id.tv_name, item.getName() + " " + (item.getBaseprice() / 100d) + "/" + item.getUnit());

            ImageView ivShow = helper.itemView.findViewById(R.id.iv_show);
            String url = item.getTopimg();
            // Adds a width parameter to the image URL; a null topimg becomes the string
            // "null?width=200".
            url += "?width=200";
            ImageShowManager.getInstance().setNormalImage(url, ivShow);
            // The listener is set again on every bind, so a recycled cell always pays for the item
            // it currently shows.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewTvPayClicked(item);
                }
            });


        }

        /**
         * Uses the cell position as the item id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }


}
