/*
 * Shows the shop's staff as a refreshable list fetched from the shop/UserList endpoint and opens
 * the employee editor for users allowed to edit. initView sets up the adapter, the swipe listener
 * and the user_edit permission, and doBusiness then runs the first load. Each load builds a
 * ProgressSubscriber whose onNext replaces the list, re-logs in on code 1011 and reloads through
 * callBack, or shows an error dialog. A RESULT_OK result for request code 1 reloads the list.
 */
package cn.dradafen.www.view.usershop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.User;
import cn.dradafen.www.view.usershop.adapter.UserAdapter;

import java.util.ArrayList;

public class UserActivity extends BaseActivity implements UserAdapter.IOnItemClickListener {


    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rl_list)
    RecyclerView  rl_list;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    /**
     * Subscriber of the latest request; each initData call replaces it.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<User>>>> progressSubscriber2;

    /**
     * Opens the list only when the top activity is not already a UserActivity, so repeated taps do
     * not stack copies.
     */
    public  static void  start(Activity activity){
        Intent intent=new Intent(activity,UserActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop()==null||(!(MyApplication.getInstance().activityTop() instanceof UserActivity))){
            activity.startActivity(intent);
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        progressSubscriber2 =null;
        user_edit=false;
        activity=null;
        keywork=null;
        if (userAdapter!=null){
            userAdapter.setNewData(null);
        }
        userAdapter=null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_user;
    }

    /**
     * Set from the "user_edit" permission in initView; it gates both opening an existing user and
     * adding one.
     */
    private boolean user_edit;

    private BaseActivity activity;
    private UserAdapter userAdapter;

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        activity=this;
        tvCenter.setText("员工管理");
        tvRightBtn.setVisibility(View.VISIBLE);
        setListener();

        user_edit=permisstionsUtils.getPermissions("user_edit");

        ArrayList<User> users=new ArrayList<>();
        userAdapter=new UserAdapter(R.layout.item_activitiy_user,users,this);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        // Fixed size tells RecyclerView that item changes do not alter the list's own size, so it
        // can skip measuring itself again.
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(userAdapter);
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                // The spinner is stopped after 30 ms, then the reload runs with type 0; the null
                // check covers the bindings being released within that delay.
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout!=null){
                            sw_layout.setRefreshing(false);
                        }
                        initData(true,keywork,0);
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
    public void doBusiness() {
        initData(true,keywork,0);
    }

    private String keywork="";
    private int netType=0;
    private void initData(boolean progress, String keywork, int type) {
        // type==0, sw_layout and the request URL go to ProgressSubscriber, and keywork is sent as
        // the query filter.
        progressSubscriber2 =new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<User>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<User>> arrayListGlobalResponse) {
                // Code 1011 starts a re-login with the loginPost stored in ToolFile; callBack then
                // repeats the load.
                if (arrayListGlobalResponse.code==1011){
                    netType=0;
                    LoginPost loginPost= ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
                    new ToolLogin(null,2,callBack).jump(loginPost,0);
                }else
                if (arrayListGlobalResponse.code==0){
                    ArrayList<User> data=arrayListGlobalResponse.data;
                    ArrayList<User> users=new ArrayList<>();
                    // A null data list becomes an empty one, so an empty response clears the list
                    // rather than leaving old rows.
                    users.addAll(data==null?new ArrayList<>():data);
                    userAdapter.setNewData(users);
                }else {
                    ToolDialog.dialogNetShow(activity,arrayListGlobalResponse.code,arrayListGlobalResponse.message);
                }
            }
        }, activity,type==0, sw_layout,api2+"shop/UserList");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UserList(keywork)
                .map(new HttpResultFuncAll<>()), progressSubscriber2);
    }

    /**
     * Runs after the re-login started in onNext; netType is 0 on that path, so it reloads with the
     * current keyword.
     */
    private CallBack callBack =new CallBack() {
        @Override
        public void back() {
            if (netType==0){
                initData(true,keywork,0);
            }
        }
    };


    @Override
    public void onUserClick(View view, User user) {
        if (user_edit){
            EmployeeAddActivity.start(this,user.getMobile());
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_right_btn:
                if (user_edit){
                    // Starts the editor with no mobile number; without permission a dialog is
                    // shown instead.
                    EmployeeAddActivity.start(this,null);
                }else {
                    ToolDialog.dialogShow(activity,"没有权限");
                }
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UserActivity activity1 = (UserActivity) activity;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The keyword is cleared before the reload, so the list is fetched again
                    // without the earlier filter.
                    keywork=null;
                    initData(true,keywork,0);
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public void resume() {

    }


}
