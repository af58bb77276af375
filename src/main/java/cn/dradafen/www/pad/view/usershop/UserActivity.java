/*
 * Shows the shop's employee list in a swipe-to-refresh RecyclerView and opens the employee editor
 * when the user holds the user_edit permission. Every load goes through initData, which posts the
 * current keyword to the shop/UserList endpoint. On code 0 it fills the adapter; on code 1011 it
 * logs in again and reloads through callBack; on any other code it shows a dialog. Swipe refresh,
 * doBusiness and an OK result for request code 1 all trigger that same load. initView must run
 * first so that userAdapter exists when a response arrives.
 */
package cn.dradafen.www.pad.view.usershop;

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
import cn.dradafen.www.pad.view.usershop.adapter.UserAdapter;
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
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.User;

import java.util.ArrayList;

public class UserActivity extends BaseActivity implements UserAdapter.IOnItemClickListener
{
    private BaseActivity activity;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    View tvRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    private UserAdapter userAdapter;
    /**
     * Read once in initView; it gates both the row click and the add button.
     */
    private boolean user_edit;
    /**
     * Search keyword sent with each list request; it starts empty and is set to null by destroy
     * and by an OK result for request 1.
     */
    private String keywork = "";
    /**
     * Latest subscriber for the list request; each initData call replaces it, and destroy drops
     * it.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<User>>>> progressSubscriber2;

    /**
     * Opens the screen from act only when the application's top activity is absent or is not
     * already a UserActivity, so repeated calls do not stack copies; the transition is set on act
     * before the start.
     */
    public static void start(Activity act) {
        Intent intent = new Intent(act, UserActivity.class);
        act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof UserActivity)) {
            act.startActivity(intent);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_userhd;
    }

    /**
     * Clears the adapter's data before dropping the adapter, so the list keeps no User objects
     * after teardown.
     */
    @Override
    public void destroy() {
        super.destroy();
        this.progressSubscriber2 = null;
        this.user_edit = false;
        this.activity = null;
        this.keywork = null;
        if(userAdapter != null) {
            userAdapter.setNewData(null);
        }
        userAdapter = null;
    }

    @Override
    public void initView(View viewRoot, Bundle savedInstanceState) {
        activity = this;
        WindowUtils.showRight(this);
        tvCenter.setText("员工管理");
        tvRightBtn.setVisibility(View.VISIBLE);

        setListener();
        // The permission is sampled only here, so a change while the screen is open is not seen
        // until it is created again.
        user_edit = permisstionsUtils.getPermissions("user_edit");
        final ArrayList<User> list = new ArrayList<>();
        userAdapter = new UserAdapter(R.layout.item_activitiy_userhd, list, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(userAdapter);
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped after 30 ms, before the request starts; the null check
                // covers the view being released during that delay.
                sw_layout.setRefreshing(true);
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        initData(true, keywork, 0);
                    }
                }, 30);
            }
        });
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        initData(true, keywork, 0);
    }

    /**
     * Set to 0 before each re-login; callBack reloads only while it is 0.
     */
    private int netType = 0;
    /**
     * Handed to ToolLogin on the re-login path; when invoked, it reloads the list with the current
     * keyword.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if(netType == 0) {
                initData(true, keywork, 0);
            }
        }
    };
    /**
     * Builds the response handler and subscriber for one list request with keyword user; serType
     * becomes a boolean for ProgressSubscriber, true only for 0, and every caller here passes 0.
     */
    private void initData(boolean isShow, String user, final int serType) {
        SubscriberOnNextListener<GlobalResponse<ArrayList<User>>> onNextListener = new SubscriberOnNextListener<GlobalResponse<ArrayList<User>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<User>> globalResponse) {
                // Code 1011 replays the login request saved under ToolFile's loginPost entry, with
                // callBack supplied to repeat this load.
                if (globalResponse.code == 1011) {//重新登录后再刷新
                    netType = 0;
                    LoginPost postLogin = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(postLogin, 0);
                }else {
                    if (globalResponse.code == 0) {
                        ArrayList<User> users = globalResponse.data;
                        ArrayList<User> list = new ArrayList<>();
                        // A null data field becomes an empty list, so the adapter is cleared
                        // rather than given null; a fresh list is passed each time.
                        list.addAll(users == null? new ArrayList<>():users);
                        userAdapter.setNewData(list);
                    } else {
                        // Any code other than 0 and 1011 is shown as a dialog with the server's
                        // code and message.
                        ToolDialog.dialogNetShow(activity,  globalResponse.code,  globalResponse.message);
                    }
                }
            }
        };

        // The subscriber also receives the refresh layout and the full endpoint URL built from
        // api2.
        ProgressSubscriber subscriber = new ProgressSubscriber<>(onNextListener, activity, serType == 0, sw_layout, api2 + "shop/UserList");
        progressSubscriber2 = subscriber;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UserList(user)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<User>>>()), progressSubscriber2);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * A row opens the editor for that employee's mobile number; without user_edit the tap does
     * nothing, unlike the add button, which shows a dialog.
     */
    @Override
    public void onUserClick(View view, User vip) {
        if(user_edit) {
            EmployeeAddActivity.start(this, vip.getMobile() );
        }
    }

    /**
     * Back finishes with the reverse slide transition; the right button opens the editor with no
     * number, to add a new employee.
     */
    @OnClick({R.id.ll_back, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_right_btn:
                if (user_edit) {
                    EmployeeAddActivity.start(this, null);
                }else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UserActivity activity = (UserActivity)this.activity;
        // Only an OK result for request 1 reloads, and the keyword is cleared so the request is
        // sent with null.
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    keywork = null;
                    initData(true, null, 0);
                    break;
            }
        }
    }
}
