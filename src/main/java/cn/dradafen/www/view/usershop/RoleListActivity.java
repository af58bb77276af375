/*
 * Shows the server's role-group list in a swipe-to-refresh RecyclerView and runs in one of two
 * modes chosen by the "id" extra. With 0, tapping a row opens RoleInfoActivity for that role and
 * the toolbar button adds a role. With any nonzero value, the screen is a picker that hands the
 * tapped role's id back to the caller. doBusiness, pull-to-refresh, a RESULT_OK child result and a
 * finished re-login all call initData, which replaces the adapter's rows with the response. The
 * adapter reads the activity's getId field directly.
 */
package cn.dradafen.www.view.usershop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import cn.dradafen.www.view.modle.RoleGroupList;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户和权限 角色列表
 */
public class RoleListActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    //---------------------------------------------------------
    private RoleListAdapter roleListAdapter;
    /**
     * Mode flag read from the "id" extra; 0 (also the default when the extra is absent) means
     * management, 1 also retitles the screen and hides the add button, and any nonzero value makes
     * row taps return a result.
     */
    private int getId = 0;
    /**
     * Set to this in initView and cleared in destroy; the callbacks and the adapter use it to show
     * dialogs, set results and finish.
     */
    private BaseActivity activity;


    /**
     * Management launch with no extra, so getId reads 0; the top-activity check skips the launch
     * when a RoleListActivity is already in front, so repeated taps do not stack copies.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RoleListActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null 
            || !(MyApplication.getInstance().activityTop() instanceof RoleListActivity)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Launches for a result with request code 1; passing 1 gives the role picker, whose chosen id
     * comes back in the "id" extra of the result intent.
     */
    public static void start(Activity activity, int getId) {
        Intent intent = new Intent(activity, RoleListActivity.class);
        intent.putExtra("id", getId);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof RoleListActivity)) {
            activity.startActivityForResult(intent, 1);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Guarded because roleListAdapter stays null until initView builds it.
        if (roleListAdapter != null) {
            roleListAdapter.setNewData(null);
        }
        roleListAdapter = null;
        getId = 0;
        activity = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_role;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvRightBtn.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.GONE);
        // Must be assigned before the layout manager below is constructed with it.
        activity = this;
        Intent intent = getIntent();
        getId = intent.getIntExtra("id", 0);
        if (getId == 1) {
            tvCenter.setText("选择角色");
            tvRightBtn.setVisibility(View.GONE);
        } else {
            tvCenter.setText("角色管理");
        }
        setListener();
        /**
         * 创建List对象用来存放记录信息
         */
        ArrayList data = new ArrayList<>();
        roleListAdapter = new RoleListAdapter(R.layout.item_role_list, data);
        //创建一个平铺型垂直布局管理器
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(roleListAdapter);
    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    @Override
    public void resume() {

    }

    /**
     * Reached through the click bindings in RoleListActivity_ViewBinding; tv_right_btn is hidden
     * when getId is 1, so adding a role is only offered in the other modes.
     */
    @OnClick({R.id.ll_back, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_right_btn:
                //子账号,添加角色
                RoleInfoActivity.start(this, 0, 1);
                break;
        }
    }

    private void setListener() {
        // The spinner is shown at once and cleared 30 ms later, just before the reload starts; the
        // null check covers the runnable firing after unbind has set sw_layout to null.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        initData(true);
                    }
                }, 30L);
            }
        });
    }

    /**
     * The response code picks the branch: 0 replaces the whole list with response.data through
     * setNewData, so nothing is appended; 1011 starts a re-login whose callBack reloads
     * afterwards; any other code shows a dialog with the server message.
     */
    private void initData(boolean extr) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .RoleGroupList().map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<RoleGroupList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<RoleGroupList>> response) {
                if (response.code == 1011) {
                    // Reset so that callBack.back reloads the list once the login finishes.
                    netType = 0;
                    String loginPostString = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPostString, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    ArrayList<RoleGroupList> data = response.data;
                    roleListAdapter.setNewData(data);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }

            }
        }, activity, true, sw_layout, api2 + "company/RoleGroupList "));
    }

    private class RoleListAdapter extends BaseQuickAdapter<RoleGroupList, BaseViewHolder> {

        public RoleListAdapter(int layoutResId, List<RoleGroupList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RoleGroupList item) {
            if (item == null || helper == null) {
                return;
            }
            // Stores the layout position on the item for the striping below, e.g. positions 0 and
            // 2 get bgf3 and position 1 gets white.
            item.setPos(helper.getLayoutPosition());
            helper.setText(R.id.tv_role_name, item.getName());
            // iv_show's visibility follows getId == 0, so it differs between management and picker
            // mode.
            helper.setGone(R.id.iv_show, getId == 0);
            View rootView = helper.getView(R.id.rl_item);
            if (item.getPos() % 2 == 0) {
                rootView.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            } else {
                rootView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

            // The listener sits on tv_role_name only; in management mode it opens RoleInfoActivity
            // with the role's id.
            helper.setOnClickListener(R.id.tv_role_name, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getId == 0) {
                        RoleInfoActivity.start(RoleListActivity.this, item.getId(), 1);
                    } else {
                        // Picker path: the id goes back under "id" with RESULT_OK, which is what
                        // start(Activity, int) callers read.
                        Intent intent = new Intent();
                        intent.putExtra("id", item.getId());
                        activity.setResult(RESULT_OK, intent);
                        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                        activity.finish();
                    }
                }
            });
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent is ignored even with RESULT_OK, so the child screen must
        // return data to trigger the reload.
        if (data == null) return;
        //子账号修改角色信息或 添加角色 角色信息级联变化
        if (resultCode == RESULT_OK && requestCode == 1) {
            //刷新数据
            initData(true);
        }
    }

    private int netType = 0;
    /**
     * Handed to ToolLogin when the server answers 1011; back() reruns initData while netType is 0.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true);
            }
        }
    };
}
