/*
 * Shows a staff list loaded from the UserList request and lets the caller pick from it, in a mode
 * set by the "id" extra. With id -1 the screen is multi-select: entries whose mobile matches the
 * passed-in "user" list start marked, taps toggle marks, and save returns the marked ones as
 * "users". Any other id makes it single-select: the entry matching the "mobile" extra is marked,
 * save is hidden, and a tap returns that entry as "user". initView builds the empty adapter that
 * doBusiness then fills.
 */
package cn.dradafen.www.view.usershop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.usershop.adapter.ShopUserAdapter;

import java.util.ArrayList;

/**
 * 1 人员信息
 */

public class ShopUserNetActivity extends BaseActivity implements ShopUserAdapter.IOnItemClickListener {
    private ShopUserNetActivity activity;
    private ShopUserAdapter adapter;//适配
    /**
     * Staff already chosen by the caller; it is present only when getId is -1 and is never null
     * after initView.
     */
    private ArrayList<UsersBean> shop;
    /**
     * Mobile of the caller's current choice; it is read only in single-select mode.
     */
    private String mobile;
    /**
     * -1 means multi-select; any other value from the "id" extra means single-select.
     */
    private int getId = -1;//是否是回传，
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save_end)
    LinearLayout tvSave;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;

    /**
     * id是为了区分页面是不是回传的网络数据。
     */
    public static void start(Activity context, int id, String title, String mobile, ArrayList<UsersBean> user, int getThreeSpuCode) {
        Intent intent = new Intent();
        intent.setClass(context, ShopUserNetActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("user", user);
        intent.putExtra("mobile", mobile);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ShopUserNetActivity)) {
            context.startActivityForResult(intent, getThreeSpuCode);
        }
    }

    /**
     * Goes through the Fragment so that the fragment's onActivityResult gets the reply. The
     * fragment needs an attached activity for the class context and the transition.
     */
    public static void start(Fragment context, int id, String title, String mobile, ArrayList<UsersBean> user, int getThreeSpuCode) {
        Intent intent = new Intent();
        Activity activity = context.getActivity();
        intent.setClass(activity, ShopUserNetActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("user", user);
        intent.putExtra("mobile", mobile);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ShopUserNetActivity)) {
            context.startActivityForResult(intent, getThreeSpuCode);
        }
    }

    @Override
    public void destroy() {
        // Clears the adapter's data and the fields after the base teardown.
        super.destroy();
        if (adapter != null)
            adapter.setNewData(null);
        adapter = null;
        shop = null;
        activity = null;
        mobile = null;
        getId = 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_usershop;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        Intent intent = getIntent();
        getId = intent.getIntExtra("id", -1);
        String title = intent.getStringExtra("title");
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText(title);
        if (getId == -1) {//区分是否是回传
            shop = (ArrayList<UsersBean>) intent.getSerializableExtra("user");//从上级页面传入的员工
            // An absent "user" extra becomes an empty list so the marking loop below can run
            // unchanged.
            if (shop == null)
                shop = new ArrayList<>();
        } else {//child
            mobile = intent.getStringExtra("mobile");
            // Hidden because a tap returns the result directly in single-select mode.
            tvSave.setVisibility(View.GONE);
        }
        ArrayList<UsersBean> childData = new ArrayList<>();
        adapter = new ShopUserAdapter(R.layout.item_shopuser, childData, this, getId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager); // 布局管理器。
        rl_list.setHasFixedSize(true); // 设置固定大小
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter); // 设置Adapter
    }

    @Override
    public void doBusiness() {
        // 员工列表
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).UserList("")
                        .map(new HttpResultFuncAll<ArrayList<User>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<User>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<User>> result) {
                        // 1011 triggers a login with the saved loginPost; once it completes,
                        // callBack calls doBusiness again to retry the request.
                        if (result.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (result.code == 0) {
                            ArrayList<User> store = result.data;
                            ArrayList<UsersBean> childData = new ArrayList<>();
                            if (store != null) {
                                int storeSize = store.size();
                                for (int i = 0; i < storeSize; i++) {
                                    UsersBean children = new UsersBean();//导入parent属性
                                    children.setMobile(store.get(i).getMobile());
                                    children.setName(store.get(i).getName());
                                    // pos is the row's index in the new list, and onItemClick
                                    // relies on it; item 0 gets pos 0, item 1 gets pos 1, and so
                                    // on.
                                    children.setPos(i);
                                    children.setFlag(null);
                                    if (getId == -1) {//1 区分child or parent。parent
                                        // Compares mobiles against every preselected entry, so a
                                        // match anywhere in shop marks the row.
                                        for (UsersBean chal : shop) {//shop：上级页面传入的员工。
                                            if (chal.getMobile().equals(store.get(i).getMobile())) {//2 标记：已选的员工。
                                                children.setFlag("1");
                                            }
                                        }
                                    } else {//child
                                        if (mobile != null && mobile.equals(store.get(i).getMobile())) {
                                            children.setFlag("1");
                                        }
                                    }
                                    childData.add(children);
                                }

                            }
                            // An empty or null data list shows an empty list.
                            adapter.setNewData(childData);
                        } else {
                            // Non-zero codes other than 1011 are passed with the server message to
                            // ToolDialog.dialogNetShow.
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "shop/UserList "));
    }

    /**
     * Only ever assigned 0, so callBack always refetches after a re-login.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                doBusiness();
            }
        }
    };

    @OnClick({R.id.tv_save_end, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save_end://返回选中的人员。
                back();
                break;
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
        }
    }

    /**
     * Returns the marked rows as "users" with RESULT_OK after resetting each returned row's flag
     * to null; with three rows flagged "1", "1", null, the first two are returned.
     */
    private void back() {
        ArrayList<UsersBean> childData = (ArrayList<UsersBean>) adapter.getData();
        ArrayList<UsersBean> mShop = new ArrayList<>();
        for (UsersBean j : childData) {
            if (j.isFlag() != null) {//重置为null。
                j.setFlag(null);
                mShop.add(j);
            }
        }
        Intent goodResult = new Intent();
        goodResult.putExtra("users", mShop);
        activity.setResult(Activity.RESULT_OK, goodResult);//返回
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }


    @Override
    public void onItemClick(View view, UsersBean item) {
        if (adapter != null) {
            ArrayList<UsersBean> childData = (ArrayList<UsersBean>) adapter.getData();
            int pos = item.getPos();
            if (getId == -1) {//true ：shopParent点击
                childData.get(pos).setFlag(item.isFlag() == null ? "1" : null);//取反
                adapter.setNewData(childData);
            } else {//true ：shopChild点击
                Intent goodResult = new Intent();
                goodResult.putExtra("user", item);
                activity.setResult(Activity.RESULT_OK, goodResult);//返回
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
            }
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

}
