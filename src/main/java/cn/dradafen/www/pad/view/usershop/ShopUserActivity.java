/*
 * Shows a selectable list of users fetched from the server and hands the chosen users back to the
 * caller as an activity result. The start helpers pack id, title, mobile and a preselected list
 * into the Intent, and initView picks one of two modes from them: with id -1 it is a multi-select
 * with select-all and a save button, otherwise it is a single pick that marks the passed mobile.
 * doBusiness loads the list and turns each User into a UsersBean whose pos is its index and whose
 * flag is "1" when it is preselected, then fills the adapter. Clicks either toggle flags in the
 * adapter's data or finish with the result.
 */
package cn.dradafen.www.pad.view.usershop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.usershop.adapter.ShopUserAdapter;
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
import cn.dradafen.www.view.modle.UsersBean;

import java.util.ArrayList;
import java.util.List;

public class ShopUserActivity extends BaseActivity implements ShopUserAdapter.IOnItemClickListener {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save_end)
    LinearLayout tvSave;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;

    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.iv_all)
    ImageView iv_all;

    private ShopUserAdapter adapter;
    /**
     * Set to this instance in initView and used as the context for dialogs and for finishing;
     * destroy clears it.
     */
    private ShopUserActivity activity;
    /**
     * Mode switch read from the "id" extra: -1 means multi-select, and any other value means
     * single pick. destroy resets it to 0.
     */
    private int getId = -1;
    /**
     * Users preselected by the caller, read only in multi-select mode to flag rows with matching
     * mobiles; initView makes it non-null in that mode.
     */
    private ArrayList<UsersBean> shop;
    /**
     * Checked by callBack: the list reloads after the login jump only while this is 0, and onNext
     * sets it to 0 just before that jump.
     */
    private int netType = 0;//网络标志


    /**
     * In single-pick mode, the row whose mobile equals this value is flagged "1" once the list
     * loads.
     */
    private String mobile;

    /**
     * Starts the picker for a result unless a ShopUserActivity is already on top of the app's
     * activity stack, so a second call while one is showing does nothing. The transition
     * animations are set on the caller before the start call.
     */
    public static void start(Activity context, int id, String title, String mobile, ArrayList<UsersBean> user, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, ShopUserActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("user", user);
        intent.putExtra("mobile", mobile);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof ShopUserActivity)) {
            context.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Works like the Activity variant, but the result is delivered through the fragment, so its
     * onActivityResult receives requestCode. fragment.getActivity() must not be null here because
     * it is used directly.
     */
    public static void start(Fragment fragment, int id, String title, String mobile, ArrayList<UsersBean> user, int requestCode) {
        Activity context = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(context, ShopUserActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("user", user);
        intent.putExtra("mobile", mobile);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof ShopUserActivity)) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Empties the adapter and drops the field references when the base class reports destruction.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        shop = null;
        activity = null;
        mobile = null;
        getId = 0;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        WindowUtils.showRight300(this);
        Intent intent = getIntent();
        getId = intent.getIntExtra("id", -1);
        String title = intent.getStringExtra("title");
        tvCenter.setText(title);
        // In multi-select mode a null "user" extra becomes an empty list so the matching loop in
        // onNext can iterate over it, and the select-all row is shown. Single-pick mode hides the
        // save bar instead.
        if (getId == -1) {
            shop = (ArrayList) intent.getSerializableExtra("user");
            if (shop == null) {
                shop = new ArrayList<>();
            }
            ll_all.setVisibility(View.VISIBLE);
        } else {
            mobile = intent.getStringExtra("mobile");
            tvSave.setVisibility(View.GONE);
        }
        ArrayList<UsersBean> list = new ArrayList<>();
        // The adapter starts empty and gets its rows only when the request in doBusiness succeeds.
        // It is given getId and this activity, which implements the adapter's item click
        // interface.
        adapter = new ShopUserAdapter(R.layout.item_shopuserhd, list, this, getId);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

    }

    @Override
    public void resume() {

    }

    /**
     * Requests the user list from the api2 service with an empty argument. The ProgressSubscriber
     * receives this activity, true, and a label made from api2 and the endpoint path.
     */
    @Override
    public void doBusiness() {
        //用户列表
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UserList("")
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<User>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<User>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<User>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<User>> data) {
                        // Code 1011 runs a ToolLogin jump with the LoginPost stored as JSON under
                        // "loginPost", and its callBack reruns doBusiness, so the request is
                        // retried after the jump. Code 0 fills the list, and any other code goes
                        // to dialogNetShow with the server message.
                        if (data.code == 1011) {
                            netType = 0;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(post, 0);
                        } else {
                            if (data.code == 0) {
                                ArrayList<User> users = data.data;
                                ArrayList<UsersBean> list = new ArrayList<>();
                                if (users != null) {
                                    // Each row's pos is its index in both the server list and the
                                    // adapter data, and onItemClick relies on that to find the
                                    // row. Example: the third user gets pos 2, so clicking it
                                    // flips list.get(2).
                                    for (int i = 0, len = users.size(); i < len; i++) {
                                        UsersBean user = new UsersBean();
                                        user.setMobile(users.get(i).getMobile());
                                        user.setName(users.get(i).getName());
                                        user.setPos(i);
                                        user.setFlag(null);
                                        // In multi-select mode a row is flagged "1" if any
                                        // preselected bean has the same mobile. In single-pick
                                        // mode only the row matching the passed mobile is flagged,
                                        // and a null mobile flags none.
                                        if (getId == -1) {
                                            for (UsersBean bean : shop) {
                                                if (bean.getMobile().equals(users.get(i).getMobile())) {
                                                    user.setFlag("1");
                                                }
                                            }
                                        } else {
                                            if (mobile != null && mobile.equals(users.get(i).getMobile())) {
                                                user.setFlag("1");
                                            }
                                        }

                                        list.add(user);
                                    }
                                }
                                // If code 0 comes with null users, the adapter is still reset to
                                // an empty list.
                                adapter.setNewData(list);
                            } else {
                                ToolDialog.dialogNetShow(activity, data.code, data.message);
                            }
                        }
                    }
                }, activity, true, api2 + "shop/UserList "));
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_usershophd;
    }


    /**
     * Handed to ToolLogin; back() reloads the list only while netType is 0.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                doBusiness();
            }
        }
    };

    @OnClick({R.id.tv_save_end2, R.id.ll_back, R.id.ll_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save_end2:
                back();
                break;
            case R.id.ll_back://取消
                // Cancel finishes without calling setResult, so the caller receives
                // RESULT_CANCELED.
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.ll_all://全选
                // Select-all flips checkall and writes the new state into every loaded row, "1"
                // when on and null when off, which overwrites rows that were toggled one by one.
                // The icon follows checkall.
                checkall = !checkall;
                List<UsersBean> list = adapter.getData();
                for (UsersBean bean : list) {
                    bean.setFlag(checkall ? "1" : null);
                }
                adapter.setNewData(list);
                iv_all.setImageResource(checkall ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
                break;
        }
    }

    /**
     * Collects every flagged row into the "users" result and resets each one's flag to null before
     * sending it; unflagged rows are left out. With nothing selected the caller still gets
     * RESULT_OK and an empty list.
     */
    private void back() {
        ArrayList<UsersBean> list = (ArrayList<UsersBean>) adapter.getData();
        ArrayList<UsersBean> list2 = new ArrayList<>();
        for (UsersBean bean : list) {
            if (bean.isFlag() != null) {
                bean.setFlag(null);
                list2.add(bean);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("users", list2);
        //成功码
        activity.setResult(RESULT_OK, intent);
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }

    /**
     * State of the select-all toggle. It starts false however many rows arrive preflagged, so the
     * first tap on select-all selects every row.
     */
    private boolean checkall = false;

    @Override
    public void onItemClick(View view, UsersBean user) {
        if (adapter != null) {
            ArrayList<UsersBean> list = (ArrayList<UsersBean>) adapter.getData();
            int pos = user.getPos();
            if (getId == -1) {
                list.get(pos).setFlag(user.isFlag() == null ? "1" : null);
                adapter.setNewData(list);
            } else {
                Intent intent = new Intent();
                intent.putExtra("user", user);
                //成功码
                activity.setResult(RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
            }
        }
    }
}
