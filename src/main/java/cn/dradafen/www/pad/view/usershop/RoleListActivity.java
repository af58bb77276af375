/*
 * Shows the server's role groups in a pull-to-refresh list and works in two modes chosen by the
 * "id" launch extra. With 0 (the default) it manages roles: the add button is shown and tapping a
 * role opens its details. With 1 it is a picker that finishes with the tapped role's id as its
 * result. initView builds an empty adapter, and initData later replaces its whole list. Loads
 * start in doBusiness, on pull-to-refresh, from the re-login callback, and when a result with
 * request code 1 comes back as RESULT_OK.
 */
package cn.dradafen.www.pad.view.usershop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.RoleGroupList;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RoleListActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_right_btn)
    View tvRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    private BaseActivity activity;

    private RoleListAdapter roleListAdapter;
    /**
     * Mode flag read from the "id" extra: 0 means manage and 1 means pick. The adapter tests it on
     * every bind to decide the row icon and the tap action.
     */
    private int getId = 0;
    /**
     * Nothing here sets any other value, so the callback below reloads after every re-login.
     */
    private int netType = 0;//0 重新登录后刷新数据
    /**
     * Handed to ToolLogin when the server answers 1011, so the list is fetched again once login is
     * redone.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true);
            }
        }
    };

    /**
     * Opens the management mode: with no "id" extra getId stays 0, and startActivity means no
     * result returns. The launch is skipped when a RoleListActivity is already on top, so repeated
     * taps do not stack copies.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RoleListActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof RoleListActivity)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Opens the screen for a result with request code 1. With getId 1 the caller gets RESULT_OK
     * and the chosen role's id under "id". It uses the same top-of-stack guard as the other start.
     */
    public static void start(Activity activity, int getId) {
        Intent intent = new Intent(activity, RoleListActivity.class);
        intent.putExtra("id", getId);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof RoleListActivity)) {
            activity.startActivityForResult(intent, 1);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_rolehd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * Clears the list data and resets the mode and the references that initView set up.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (roleListAdapter != null) {
            roleListAdapter.setNewData(null);
        }
        roleListAdapter = null;
        getId = 0;
        activity = null;
    }

    @Override
    public void initView(final View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        // The right button is shown and relabelled by treating it as a ViewGroup whose first child
        // is a TextView; a different layout here would throw ClassCastException.
        tvRightBtn.setVisibility(View.VISIBLE);
        ((TextView) ((android.view.ViewGroup) tvRightBtn).getChildAt(0)).setText("新增");
        tvSave.setVisibility(View.GONE);
        activity = this;
        Intent intent = getIntent();
        getId = intent.getIntExtra("id", 0);
        // Picker mode hides the add button, so only existing roles can be chosen.
        if (getId == 1) {
            tvCenter.setText("选择角色");
            tvRightBtn.setVisibility(View.GONE);
        } else {
            tvCenter.setText("角色管理");
        }
        setListener();
        // The adapter starts empty and is filled only by initData.
        ArrayList<RoleGroupList> list = new ArrayList<>();
        roleListAdapter = new RoleListAdapter(R.layout.item_role_listhd, list);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(roleListAdapter);
    }

    @OnClick({R.id.ll_back, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_right_btn:
                RoleInfoActivity.start(this, 0, 1);
                break;
        }
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown, then after 30 ms it is cleared and the load starts;
                // sw_layout is also handed to ProgressSubscriber.
                sw_layout.setRefreshing(true);
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task can run after unbind has set sw_layout to null, hence
                        // the check.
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
     * Fetches role groups through RetrofitManager and routes the response by code. 1011 triggers a
     * re-login with the LoginPost saved as JSON under "loginPost". 0 replaces the list with data,
     * and any other code shows a dialog with the code and message.
     */
    private void initData(boolean isPro) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).RoleGroupList()
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<RoleGroupList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<RoleGroupList>> homeZong) {
                if (homeZong.code == 1011) {
                    netType = 0;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (homeZong.code == 0) {
                    ArrayList<RoleGroupList> data = homeZong.data;
                    roleListAdapter.setNewData(data);
                } else {
                    ToolDialog.dialogNetShow(activity, homeZong.code, homeZong.message);
                }
            }
        }, activity, true, sw_layout, api2 + "company/RoleGroupList "));

    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * Reloads only for request code 1 with RESULT_OK and a non-null data intent; a result without
     * data is ignored even when it is RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    initData(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Binds each RoleGroupList row and reads getId from the enclosing activity, so the mode must
     * be set before the list is bound.
     */
    private class RoleListAdapter extends BaseQuickAdapter<RoleGroupList, BaseViewHolder> {
        public RoleListAdapter(int layoutResId, List<RoleGroupList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final RoleGroupList item) {
            if (item != null && helper != null) {
                // The layout position is stored on the item and drives the striping: positions 0,
                // 2 and 4 get bgf3, while positions 1 and 3 get white.
                item.setPos(helper.getLayoutPosition());
                helper.setText(R.id.tv_role_name, item.getName());
                // iv_show is visible only in manage mode; in picker mode it is gone.
                helper.setGone(R.id.iv_show, getId == 0);
                if (item.getPos() % 2 == 0) {
                    helper.getView(R.id.rl_item).setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
                } else {
                    helper.getView(R.id.rl_item).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }
                // Only the name text reacts to taps. In manage mode it opens the role's details;
                // otherwise it returns the role id with RESULT_OK and closes.
                helper.setOnClickListener(R.id.tv_role_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getId == 0) {
                            RoleInfoActivity.start(RoleListActivity.this, item.getId(), 1);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("id", item.getId());
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        }
                    }
                });
            }
        }

        /**
         * Ids are the adapter positions, so a role's id changes whenever its position does.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
