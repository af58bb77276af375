/*
 * Lists the coupon activities that can be applied to one client and, when one is tapped, sends a
 * request to receive that coupon for the client, then closes the screen on success. start() passes
 * the client guid and a display name as extras; initView reads them and builds the list, and
 * doBusiness and pull-to-refresh both load it through initData. Both network calls share the same
 * result handling: code 0 is success, code 1011 starts a login through ToolLogin, and anything
 * else opens an error dialog. Before that login, netType records which call was interrupted so
 * that callBack can rerun it, and bean keeps the pending receive request so it can be sent again.
 */
package cn.dradafen.www.pad.view.coupons;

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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.coupons.adapter.ActivityItemAdapter;
import cn.dradafen.www.view.modle.Activityget;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ReceiveCoupon;
import cn.dradafen.www.view.modle.SelectActivity;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class ActivitySelectActivity extends BaseActivity {

    /**
     * The three views are filled in by ActivitySelectActivity_ViewBinding when ButterKnife binds
     * the activity.
     */
    @BindView(R.id.lv_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_center)
    TextView tv_center;


    /**
     * Set back to 1 before each list load, from doBusiness and from pull-to-refresh.
     */
    public int pageNumber = 1;
    private ActivityItemAdapter adapter;
    private String guid;
    /**
     * Identifies the request to replay after a login: 0 is the list load (initData) and 1 is the
     * receive request (ItemClick). It is set only when a response returns code 1011.
     */
    private int netType = 0;
    /**
     * Built on each item tap and kept in a field so that a replay after login can resend the same
     * activity and client without another tap.
     */
    private ReceiveCoupon bean;
    /**
     * Handed to ToolLogin; when back() runs, it reruns the call that netType names. Any other
     * netType value does nothing.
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

    public static void start(Activity context, String guid, String name) {
        Intent intent = new Intent(context, ActivitySelectActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("name", name);
        // Opens the screen only when the application's top activity is not already an
        // ActivitySelectActivity, so a repeated call does not stack a second copy.
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof ActivitySelectActivity)) {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_listselect;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        setListener();
        String extra = getIntent().getStringExtra("name");
        guid = getIntent().getStringExtra("guid");
        // The title has two lines: the name passed to start() and then a fixed prompt.
        tv_center.setText(extra + "\n" + "选择优惠活动");
        //新增adapter填充数据，创建监听类
        ArrayList<SelectActivity> list = new ArrayList<>();
        adapter = new ActivityItemAdapter(R.layout.item_actitem, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a position at or beyond the data size, for example a tap on a row that
                // was outside the data when a reload replaced it.
                if (position < ActivitySelectActivity.this.adapter.getData().size()) {
                    SelectActivity temp = ActivitySelectActivity.this.adapter.getItem(position);
                    bean = new ReceiveCoupon();
                    bean.activityId = temp.id;
                    // The request takes a list of client guids; this screen always sends exactly
                    // one, the guid passed in through start().
                    bean.clientguid = new ArrayList<>();
                    bean.clientguid.add(guid);
                    ItemClick();
                }
            }
        });
        MyLinearLayoutManager lln1 = new MyLinearLayoutManager(this);
        lln1.setSmoothScrollbarEnabled(true);
        lln1.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(lln1);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    /**
     * Sends the request held in bean, so bean must already be set by an item tap. Code 0 closes
     * the screen, and 1011 sets netType to 1 so that callBack calls this method again after login.
     */
    private void ItemClick() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .receiveCoupon(bean).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse o) {
                        if (o.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (o.code == 0) {
                            finish();
                        } else {
                            ToolDialog.dialogNetShow(ActivitySelectActivity.this, o.code, o.message);
                        }
                    }
                }, this, true, api2 + "coupon/activity/upOrDown"));
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown, then after a 30 ms delay it is hidden and the first page
                // is reloaded. The null checks cover the view being unbound before the delayed
                // task runs.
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

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Does the first load of the list.
     */
    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }

    private ProgressSubscriber<GlobalResponse<GlobalResponse<SelectActivity>>> subscriberFeelist = null;

    /**
     * Requests the list with an empty Activityget. Code 1011 sets netType to 0 so that callBack
     * repeats this load after login.
     */
    private void initData(boolean refreshAnim) {
        Activityget activityget = new Activityget();
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .selectActivity(activityget).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SelectActivity>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SelectActivity>> o) {
                        if (o.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (o.code == 0) {
                            ArrayList<SelectActivity> list = o.data;
                            // A null or empty result still calls setNewData with an empty list, so
                            // items from an earlier load are cleared instead of left on screen.
                            if (list == null || list.size() == 0) {
                                ArrayList<SelectActivity> list1 = new ArrayList<>();
                                adapter.setNewData(list1);
                                sw_layout.setRefreshing(false);
                            } else {
                                sw_layout.setRefreshing(false);
                                adapter.setNewData(list);
                            }
                        } else {
                            ToolDialog.dialogNetShow(ActivitySelectActivity.this, o.code, o.message);
                        }
                    }
                }, this, true, api2 + "coupon/activity/getList "));
    }

    /**
     * Registered only for the back control, so the switch has a single case that closes the
     * screen.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
