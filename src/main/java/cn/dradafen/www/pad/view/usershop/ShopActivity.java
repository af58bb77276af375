/*
 * Lists shops and warehouses either from the local database or from the server, and either manages
 * them or lets the caller pick one. initView copies the launch extras into fields: isnet picks the
 * source, issale picks the server endpoint, and isall decides whether a 全部 entry is prepended.
 * clienttype becomes select, and a non-null select turns on picker mode. Every load ends in
 * source, which builds the final list and replaces the adapter's data. Taps arrive through
 * ShopAdapter's listener and either open the shop edit screen or finish with the shop's name and
 * guid.
 */
package cn.dradafen.www.pad.view.usershop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.usershop.adapter.ShopAdapter;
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
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;

import java.util.ArrayList;

public class ShopActivity extends BaseActivity implements ShopAdapter.IOnItemClickListener {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    View tvRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    private BaseActivity activity;
    private ShopDao shopDao;
    private boolean shop_edit;//编辑权限
    private boolean shop_view;//浏览权限

    private boolean isnet = false;//true  走服务器
    private boolean isall = false;//false  列表首项加“全部”
    /**
     * Endpoint selector on the server path: 2 calls shoplist with this value sent as a string, and
     * any other value calls ShopListAll.
     */
    private int issale = 2;
    /**
     * Comes from the "clienttype" extra; non-null means picker mode, and the value is also handed
     * to ShopAdapter.
     */
    private String select = null;
    /**
     * Search key sent to shoplist; it is cleared after a RESULT_OK return.
     */
    private String keywork = null;
    /**
     * Holds the subscriber of the latest server load; it is cleared in destroy.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<Shop>>>> progressSubscriber;

    private ShopAdapter mshopAdapter;
    /**
     * As in the role list, only 0 is ever assigned, so every re-login ends in a reload.
     */
    private int netType = 0;//0 重新登录后刷新数据
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true, keywork, 0);
            }
        }
    };

    /**
     * Management entry that uses server data and returns no result. isall is not passed, so
     * initView's default of true leaves out 全部. issale defaults to 2, so shoplist is used. With no
     * clienttype, select stays null, which shows the add button and opens the edit screen on tap.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, ShopActivity.class);
        intent.putExtra("isnet", true);
        intent.putExtra("title", "店/仓管理");
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ShopActivity)) {
            context.startActivity(intent);
        }
    }

    /**
     * Picker launched from an activity. It reads the local database because isnet is false, and
     * returns the choice to requestcode. A null select would still launch, but taps would then
     * open the edit screen instead of returning.
     */
    public static void start(Activity context, boolean isAll, int issale, String title, String select, int requestcode) {
        Intent intent = new Intent();
        intent.setClass(context, ShopActivity.class);
        intent.putExtra("isall", isAll);
        intent.putExtra("issale", issale);
        intent.putExtra("title", title);
        intent.putExtra("isnet", false);
        intent.putExtra("clienttype", select);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ShopActivity)) {
            context.startActivityForResult(intent, requestcode);
        }
    }

    /**
     * Same as the activity picker, but the result goes to the fragment's onActivityResult because
     * the fragment starts the activity. The host activity only supplies the context and the
     * transition.
     */
    public static void start(Fragment context, boolean isAll, int issale, String title, String select, int requestcode) {
        Activity activity = context.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, ShopActivity.class);
        intent.putExtra("isall", isAll);
        intent.putExtra("issale", issale);
        intent.putExtra("title", title);
        intent.putExtra("isnet", false);
        intent.putExtra("clienttype", select);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ShopActivity)) {
            context.startActivityForResult(intent, requestcode);
        }
    }

    /**
     * Picker for a transfer-in store. It loads server data via ShopListAll because issale is 3,
     * adds no 全部 entry, and clienttype "1" turns on picker mode. The result comes back under
     * request code key.
     */
    public static void start(Activity context, int key) {
        Intent intent = new Intent();
        intent.setClass(context, ShopActivity.class);
        intent.putExtra("isall", true);
        intent.putExtra("issale", 3);
        intent.putExtra("title", "选择调入门店");
        intent.putExtra("isnet", true);
        intent.putExtra("clienttype", "1");
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ShopActivity)) {
            context.startActivityForResult(intent, key);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shophd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * Resets every launch field and drops the adapter and the subscriber.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mshopAdapter != null) {
            mshopAdapter.setNewData(null);
        }
        mshopAdapter = null;
        progressSubscriber = null;
        shop_edit = false;
        shop_view = false;
        isnet = false;
        isall = false;
        issale = 0;
        select = null;
        keywork = null;
        activity = null;
    }

    @Override
    public void initView(final View view, Bundle savedInstanceState) {
        setListener();
        WindowUtils.showRight(this);
        activity = this;
        // Permissions are read once here; shop_edit gates the add button.
        shop_edit = permisstionsUtils.getPermissions("shop_edit");
        shop_view = permisstionsUtils.getPermissions("shop_view");
        Intent intent = getIntent();
        isnet = intent.getBooleanExtra("isnet", false);
        issale = intent.getIntExtra("issale", 2);
        select = intent.getStringExtra("clienttype");
        // Callers that omit isall get true, and so no 全部 entry, although the field starts as
        // false.
        isall = intent.getBooleanExtra("isall", true);
        String title = intent.getStringExtra("title");
        tvCenter.setText(title);
        tvRightBtn.setVisibility(View.VISIBLE);
        // Picker mode hides the add button.
        if (select != null) {
            tvRightBtn.setVisibility(View.GONE);
        }
        ArrayList<Shop> list = new ArrayList<>();
        mshopAdapter = new ShopAdapter(R.layout.item_activtiy_shophd, list, this, select);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(mshopAdapter);
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                // Same 30 ms delayed reload as in the role list, using the current keywork.
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        initData(true, keywork, 0);
                    }
                }, 30L);
            }
        });
    }

    @Override
    public void doBusiness() {
        initData(true, keywork, 0);
    }

    /**
     * load only sets ProgressSubscriber's third argument to load == 0, and each caller here passes
     * 0. key reaches the server only on the shoplist path; the local path and ShopListAll ignore
     * it.
     */
    private void initData(boolean isPro, String key, final int load) {
        if (!isnet) {
            // Local path: the ShopDao is taken lazily from the second DAO session and all rows are
            // listed unfiltered. Any exception is handed to ToolSql.down, and the list is left as
            // it was.
            try {
                if (shopDao == null) {
                    shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
                }
                source((ArrayList<Shop>) shopDao.queryBuilder().list());
            } catch (Exception e) {
                ToolSql.getInstance().down(activity, e);
            }
        } else {
            // Both branches handle the response the same way: 1011 logs in again and the callback
            // reloads, 0 passes data to source, and other codes show a dialog. They differ only in
            // the request they send.
            if (issale == 2) {
                ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Shop>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<Shop>> homeZong) {
                        if (homeZong.code == 1011) {
                            netType = 0;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(post, 0);
                        } else if (homeZong.code == 0) {
                            ArrayList<Shop> data = homeZong.data;
                            source(data);
                        } else {
                            ToolDialog.dialogNetShow(activity, homeZong.code, homeZong.message);
                        }
                    }
                }, activity, load == 0, sw_layout, api2 + "shop/shoplist");
                // The field is set before subscribing, so it refers to the request about to run.
                progressSubscriber = subscriber;
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).shoplist(key, "" + issale)
                        .map(new HttpResultFuncAll<>()), progressSubscriber);
            } else {
                ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Shop>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<Shop>> homeZong) {
                        if (homeZong.code == 1011) {
                            netType = 0;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(post, 0);
                        } else if (homeZong.code == 0) {
                            ArrayList<Shop> data = homeZong.data;
                            source(data);
                        } else {
                            ToolDialog.dialogNetShow(activity, homeZong.code, homeZong.message);
                        }
                    }
                }, activity, load == 0, sw_layout, api2 + "shop/shoplist");
                progressSubscriber = subscriber;
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ShopListAll()
                        .map(new HttpResultFuncAll<>()), progressSubscriber);
            }
        }
    }

    /**
     * Builds the list that is shown: when isall is false, a synthetic 全部 entry with a fixed guid
     * goes first. Example: if the server returns [A, B], isall false gives [全部, A, B] and isall
     * true gives [A, B]. Null data is treated as empty, so the list is then [全部] or empty.
     */
    private void source(ArrayList<Shop> data) {
        ArrayList<Shop> dealer = new ArrayList<>();
        if (!isall) {
            Shop shop = new Shop();
            shop.setGuid("00000000-0000-0000-0000-000000000000");
            shop.setName("全部");
            dealer.add(shop);
        }
        if (data == null) {
            data = new ArrayList<>();
        }
        dealer.addAll(data);
        mshopAdapter.setNewData(dealer);
    }

    /**
     * The right button checks ispay first and then the shop_edit permission. Each failed check
     * shows its own dialog instead of opening ShopAddActivity.
     */
    @OnClick({R.id.ll_back, R.id.tv_right_btn, 2131232195})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_right_btn:
                if (ispay) {
                    if (shop_edit) {
                        ShopAddActivity.start(this, null);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else {
                    ToolDialog.dialogShowPer(activity, "请联系400-000-0000，开通相关的功能");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShopActivity shopActivity = (ShopActivity) activity;
        switch (requestCode) {
            // Request code 1 with RESULT_OK clears the search key and reloads. Unlike the role
            // list, a null data intent still counts.
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    keywork = null;
                    initData(true, null, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called by ShopAdapter. Without select it opens the edit screen for the shop's guid. In
     * picker mode it returns the name and guid with RESULT_OK, and a 全部 entry, when present, is
     * returned the same way with its fixed guid.
     */
    @Override
    public void onShopClick(View view, final Shop shop) {
        if (select == null) {
            ShopAddActivity.start(ShopActivity.this, shop.getGuid());
        } else {
            Intent intent = new Intent();
            intent.putExtra("name", shop.getName());
            intent.putExtra("guid", shop.getGuid());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
    }
}
