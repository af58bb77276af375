/*
 * Shows a list of staff and lets the caller pick from it, in one of two modes chosen by the "id"
 * extra. With id -1 the screen is multi-select: staff passed in under "user" start out marked,
 * each tap toggles a mark, and the save button returns every marked entry under "users". With any
 * other id it is single-select: the entry whose mobile equals the "mobile" extra is marked, the
 * save button is hidden, and a tap returns that one entry under "user". doBusiness fills the
 * adapter that initView creates, from the local database when a session exists and otherwise from
 * the UserList request.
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
import java.util.List;

/**
 * 1 人员信息
 */

public class ShopUserActivity extends BaseActivity implements ShopUserAdapter.IOnItemClickListener {
    private ShopUserActivity activity;
    private ShopUserAdapter adapter;//适配
    /**
     * Staff the caller already picked; it is set only in multi-select mode (id -1) and is never
     * null there once initView has run.
     */
    private ArrayList<UsersBean> shop;
    /**
     * Mobile of the caller's current choice in single-select mode; it stays null in multi-select
     * mode.
     */
    private String mobile;
    /**
     * -1 selects multi-select mode; any other value taken from the "id" extra selects
     * single-select mode.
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
        intent.setClass(context, ShopUserActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("user", user);
        intent.putExtra("mobile", mobile);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ShopUserActivity)) {
            context.startActivityForResult(intent, getThreeSpuCode);
        }
    }

    /**
     * Launches through the Fragment so the result reaches that fragment's onActivityResult. The
     * fragment must be attached, because its activity supplies the class context and the
     * transition.
     */
    public static void start(Fragment context, int id, String title, String mobile, ArrayList<UsersBean> user, int getThreeSpuCode) {
        Intent intent = new Intent();
        Activity activity = context.getActivity();
        intent.setClass(activity, ShopUserActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("user", user);
        intent.putExtra("mobile", mobile);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ShopUserActivity)) {
            context.startActivityForResult(intent, getThreeSpuCode);
        }
    }

    @Override
    public void destroy() {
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
            // A missing extra becomes an empty list, so the marking loops can iterate over it
            // without a null check.
            if (shop == null)
                shop = new ArrayList<>();
        } else {//child
            mobile = intent.getStringExtra("mobile");
            // Single-select returns as soon as a row is tapped, so the save button has no use in
            // this mode.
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
        try {
            if (MyApplication.getInstance().getDaoSession2() != null) {//有本地数据库时先读本地，否则走网络。
                List<UsersBean> childDa = MyApplication.getInstance().getDaoSession2().getUsersBeanDao().queryBuilder().distinct().list();
                ArrayList<UsersBean> childData = (ArrayList<UsersBean>) childDa;
                if (childData == null) {
                    childData = new ArrayList<>();
                }
                //本门店可选。修饰：标记被选中的。
                if (childData != null) {
                    int childDataSize = childData.size();
                    for (int j = 0; j < childDataSize; j++) {
                        UsersBean parent = childData.get(j);
                        // pos is reset to the list index because onItemClick uses it to find the
                        // row, so the third row gets pos 2. flag is cleared so that marks stored
                        // on database rows don't carry over.
                        parent.setPos(j);
                        parent.setFlag(null);
                        if (getId == -1) {//1 区分child or parent。parent
                            // A row is marked when any preselected entry has the same mobile,
                            // which costs rows × preselected comparisons.
                            for (UsersBean chal : shop) {//shop：上级页面传入的员工。
                                if (chal.getMobile().equals(parent.getMobile())) {//2 标记：已选的员工。
                                    parent.setFlag("1");
                                }
                            }
                        } else {//child
                            if (mobile != null && mobile.equals(parent.getMobile())) {
                                parent.setFlag("1");
                            }
                        }
                    }
                }
                adapter.setNewData(childData);
                return;
            }
        }catch (Exception e){
        }
        net();
    }

    /**
     * Requests the staff list and turns each User into a UsersBean with only mobile, name, pos and
     * flag set. Each entry is marked the same way doBusiness marks database rows, and the list is
     * shown. ProgressSubscriber gets the activity, true, and the request path as a tag.
     */
    private void net(){
        // 员工列表
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).UserList("")
                        .map(new HttpResultFuncAll<ArrayList<User>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<User>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<User>> result) {
                        // Code 1011 logs in again with the loginPost saved through ToolFile.
                        // callBack then reruns doBusiness, which tries the database again before
                        // the network.
                        if (result.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (result.code == 0) {
                            ArrayList<User> store = result.data;
                            ArrayList<UsersBean> childData = new ArrayList<>();
                            // A null data list leaves childData empty, so the adapter is cleared
                            // rather than left with old rows.
                            if (store != null) {
                                int storeSize = store.size();
                                for (int i = 0; i < storeSize; i++) {
                                    UsersBean children = new UsersBean();//导入parent属性
                                    children.setMobile(store.get(i).getMobile());
                                    children.setName(store.get(i).getName());
                                    children.setPos(i);
                                    children.setFlag(null);
                                    if (getId == -1) {//1 区分child or parent。parent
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
                            adapter.setNewData(childData);
                        } else {
                            // Any other code goes to ToolDialog.dialogNetShow together with the
                            // server's message.
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "shop/UserList "));
    }
    /**
     * netType is only ever set to 0 here, so callBack reloads after every re-login.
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
     * Collects every marked row from the adapter's data, clears each row's flag before adding it,
     * and returns the rows as "users" with RESULT_OK. For example, flags "1", null, "1" return two
     * entries, both with a null flag. The adapter's own items are changed as well.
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
