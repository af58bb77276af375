/*
 * Shows a list of coupon activities fetched from the server for one client. When a row is tapped,
 * it posts a ReceiveCoupon request that pairs that activity's id with the client guid passed to
 * start(), and closes the screen on success. doBusiness and pull-to-refresh both run initData,
 * which replaces the whole list; ItemClick sends the request built from the tapped row. Both
 * requests handle responses the same way: code 0 is success, code 1011 hands a stored LoginPost to
 * ToolLogin with callBack, and any other code is shown in a dialog. netType records which of the
 * two requests callBack should replay.
 */
package cn.dradafen.www.view.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import cn.dradafen.www.view.coupons.adapter.ActivityItemAdapter;
import cn.dradafen.www.view.modle.Activityget;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ReceiveCoupon;
import cn.dradafen.www.view.modle.SelectActivity;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class ActivitySelectActivity extends BaseActivity {

    @BindView(R.id.lv_list)
    RecyclerView rl_list;                   //列表
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;       //刷新控件
    private ActivityItemAdapter adapter;

    @BindView(R.id.tv_center)
    TextView tv_center;                     //标题
    public int pageNumber = 1;
    /**
     * Request body built by the last row tap. It is kept in a field so that callBack can resend
     * the same ReceiveCoupon through ItemClick.
     */
    private ReceiveCoupon bean;
    /**
     * Selects the request callBack replays: 0 reloads the list via initData, 1 resends bean via
     * ItemClick. Each response handler sets it just before handing off to ToolLogin.
     */
    private int netType = 0;
    /**
     * Client guid from the launching intent; it becomes the single entry of each ReceiveCoupon's
     * clientguid list.
     */
    private String guid;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<SelectActivity>>> subscriberFeelist = null;

    /**
     * Opens this screen with a client guid and a display name. If the activity on top of the app's
     * stack is already an ActivitySelectActivity, it does nothing, so a second copy is not
     * stacked. When there is no top activity at all, it starts normally.
     */
    public static void start(Activity activity, String id, String name) {
        Intent intent = new Intent(activity, ActivitySelectActivity.class);
        intent.putExtra("guid", id);
        intent.putExtra("name", name);
        if (MyApplication.getInstance().activityTop() != null) {
            if (MyApplication.getInstance().activityTop() instanceof ActivitySelectActivity) {
                return;
            } else {
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
            }
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Replay hook given to ToolLogin. back() re-runs whichever request netType names and does
     * nothing for any other value.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(true);
                    break;
                case 1:
                    ItemClick();
                    break;
            }
        }
    };

    @Override
    public void initView(View view, Bundle bundle) {
        setListener();
        String title = getIntent().getStringExtra("name");
        guid = getIntent().getStringExtra("guid");
        // The title has two lines: the passed name, then a fixed label.
        tv_center.setText(title + "\n" + "选择优惠活动");
        ArrayList<SelectActivity> list = new ArrayList<>();
        // The adapter starts with an empty list; initData fills it once the list response arrives.
        adapter = new ActivityItemAdapter(R.layout.item_actitem, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks that the position lies inside the loaded data before reading the item.
                if (position < ActivitySelectActivity.this.adapter.getData().size()) {
                    SelectActivity bean = ActivitySelectActivity.this.adapter.getItem(position);
                    // Each tap builds a fresh ReceiveCoupon that replaces any earlier one, so a
                    // replay after the login step sends the most recently tapped activity.
                    ActivitySelectActivity.this.bean = new ReceiveCoupon();
                    ActivitySelectActivity.this.bean.activityId = bean.id;
                    ActivitySelectActivity.this.bean.clientguid = new ArrayList<>();
                    ActivitySelectActivity.this.bean.clientguid.add(guid);
                    ItemClick();
                }
            }
        });
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    /**
     * Posts bean, which must already have been set by a row tap. Code 0 closes the screen without
     * setting a result, code 1011 sets netType to 1 so callBack resends this same bean, and any
     * other code is shown in a dialog.
     */
    private void ItemClick() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                receiveCoupon(bean).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse result) {
                if (result.code == 1011) {
                    netType = 1;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (result.code == 0) {
                    finish();
                } else {
                    ToolDialog.dialogNetShow(ActivitySelectActivity.this, result.code, result.message);
                }
            }
        }, ActivitySelectActivity.this, true, api2 + "coupon/activity/upOrDown"));
    }


    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped 30 ms later by the posted Runnable rather than when the
                // response arrives; the list is then reloaded from page 1.
                sw_layout.setRefreshing(true);

                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            pageNumber = 1;
                            initData(true);
                        }
                    }, 30);
                }
            }
        });
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            this.finish();
        }
    }

    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }

    private void initData(final boolean refresh) {

        // Sends an empty Activityget: no filter or page fields are set on the list request here.
        final Activityget bean = new Activityget();
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                selectActivity(bean)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SelectActivity>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<SelectActivity>> result) {
                if (result.code == 1011) {
                    netType = 0;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (result.code == 0) {
                    ArrayList<SelectActivity> data = result.data;
                    // A null or empty result installs a new empty list, so stale rows are cleared
                    // and the adapter is never given null.
                    if (data == null || data.size() == 0) {
                        ArrayList<SelectActivity> list = new ArrayList<>();
                        adapter.setNewData(list);
                        sw_layout.setRefreshing(false);
                    } else {
                        sw_layout.setRefreshing(false);
                        // Replaces the whole list; there is no load-more here, so each successful
                        // response shows exactly what the server returned.
                        adapter.setNewData(data);
                    }
                } else {
                    ToolDialog.dialogNetShow(ActivitySelectActivity.this, result.code, result.message);
                }
            }
        }, ActivitySelectActivity.this, true, api2 + "coupon/activity/getList "));
    }

    @Override
    public int bindLayout() {
        return R.layout.act_listselect;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
