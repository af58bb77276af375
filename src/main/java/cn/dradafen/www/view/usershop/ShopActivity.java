/*
 * Lists shops and warehouses, either from the local database through ShopDao or from the server,
 * depending on the "isnet" extra. The "clienttype" extra decides whether the screen edits shops or
 * acts as a picker. The four start overloads set these extras, and initView copies them into
 * fields. doBusiness, pull-to-refresh, a RESULT_OK for request 1 and a finished re-login all call
 * initData. Every load ends in source, which may prepend a "全部" row before replacing the adapter's
 * data. Row taps arrive through ShopAdapter.IOnItemClickListener and either open ShopAddActivity
 * or return the shop's name and guid.
 */
package cn.dradafen.www.view.usershop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.usershop.adapter.ShopAdapter;

import java.util.ArrayList;
import java.util.List;

/*
 * 仓库/门店管理*/
public class ShopActivity extends BaseActivity implements ShopAdapter.IOnItemClickListener {
    //标题
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    //----------------------------------------------------------------------------------------------
    private ShopAdapter mshopAdapter;//门店adapter
    /**
     * Fetched lazily from the application's second DAO session on the first local load and reused
     * after that.
     */
    private ShopDao shopDao;//仓库/门店,管理
    //----------------------------------------------------------------------------------------------
    //权限
    private boolean shop_edit;//门店管理权限
    /**
     * Both permission flags are read in initView from permisstionsUtils; shop_edit decides whether
     * the add button opens ShopAddActivity.
     */
    private boolean shop_view;// 门店查看权限
    private boolean isnet = false;//true 走网络
    private String keywork = null;//服务器搜索关键字
    private String select = null;//非空时为选择模式
    /**
     * start(Activity) does not set it, so initView's default of 2 applies; start(Activity, int)
     * passes 3, which loads ShopListAll.
     */
    private int issale = 2;//2 按类型查询门店列表,其他查询全部门店
    /**
     * initView defaults it to true when the extra is missing, so start(Activity) shows no "全部"
     * row.
     */
    private boolean isall = false;//true 不包含"全部"选项
    private BaseActivity activity;

    /**
     * Management entry: isnet is true and there is no clienttype, so rows open the editor, the add
     * button stays visible, and issale falls back to 2, which calls shoplist with the keyword and
     * "2".
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ShopActivity.class);
        intent.putExtra("isnet", true);
        intent.putExtra("title", "店/仓管理");
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof ShopActivity)) {
            activity.startActivity(intent);
        }
    }

    /**
     * @param isall    true->隐藏"全部"选项  false->显示"全部"选项
     * @param clientTy 选择类型
     */
    public static void start(Activity activity, boolean isall, int issale, String title, String clientTy, int result_code) {
        // Picker launched from an activity: isnet false loads the local ShopDao table, and a
        // non-null clientTy switches on selection mode; the result comes back under result_code.
        Intent intent = new Intent();
        intent.setClass(activity, ShopActivity.class);
        intent.putExtra("isall", isall);
        intent.putExtra("issale", issale);
        intent.putExtra("title", title);
        intent.putExtra("isnet", false);
        intent.putExtra("clienttype", clientTy);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof ShopActivity)) {
            activity.startActivityForResult(intent, result_code);
        }
    }

    /**
     * @param isall    true->隐藏"全部"  false->显示"全部"
     * @param title    标题
     * @param clientTy 选择类型
     */
    public static void start(Fragment context, boolean isall, int issale, String title, String clientTy, int result_code) {
        // Same as the activity overload, but started through the fragment so the fragment receives
        // the result; the transition still runs on the host, so getActivity() must return an
        // attached activity.
        Activity activity = context.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, ShopActivity.class);
        intent.putExtra("isall", isall);
        intent.putExtra("issale", issale);
        intent.putExtra("title", title);
        intent.putExtra("isnet", false);
        intent.putExtra("clienttype", clientTy);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof ShopActivity)) {
            context.startActivityForResult(intent, result_code);
        }
    }

    //调拨选项仓库,门店(不包含全部门店)
    public static void start(Activity activity, int result_code) {
        // Transfer picker: isall true hides "全部", issale 3 with isnet true sends the request to
        // ShopListAll, and clienttype "1" turns on selection mode.
        Intent intent = new Intent();
        intent.setClass(activity, ShopActivity.class);
        intent.putExtra("isall", true);
        intent.putExtra("issale", 3);
        intent.putExtra("title", "选择调入门店");
        intent.putExtra("isnet", true);
        intent.putExtra("clienttype", "1");
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof ShopActivity)) {
            activity.startActivityForResult(intent, result_code);
        }
    }


    @Override
    public void destroy() {
        super.destroy();
        if (mshopAdapter != null) {
            mshopAdapter.setNewData(null);
        }
        mshopAdapter = null;
        // Releasing the subscriber also drops its anonymous listener, which holds a reference to
        // this activity.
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
    public int bindLayout() {
        return R.layout.activity_shop;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        setListener();
        activity = this;
        shop_edit = permisstionsUtils.getPermissions("shop_edit");
        shop_view = permisstionsUtils.getPermissions("shop_view");
        Intent intent = getIntent();
        isnet = intent.getBooleanExtra("isnet", false);
        issale = intent.getIntExtra("issale", 2);
        select = intent.getStringExtra("clienttype");
        // The default of true hides the "全部" row when the caller did not pass isall.
        isall = intent.getBooleanExtra("isall", true);
        String title = intent.getStringExtra("title");
        tvCenter.setText(title);
        tvRightBtn.setVisibility(View.VISIBLE);
        // Any non-null clienttype selects picker mode, both here and in onShopClick.
        if (select != null) {
            //选择模式,隐藏添加按钮
            tvRightBtn.setVisibility(View.GONE);
        }
        /**
         * 创建List对象用来存放记录信息
         */
        ArrayList data = new ArrayList<>();
        // select is also passed to ShopAdapter, which gets this activity as its click listener.
        mshopAdapter = new ShopAdapter(R.layout.item_activtiy_shop, data, this, select);
        //创建一个平铺型垂直布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);

        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(mshopAdapter);
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same refresh pattern as in RoleListActivity: the spinner is cleared after 30 ms
                // and the list reloads with the current keyword; the null check covers a runnable
                // that fires after unbind.
                sw_layout.setRefreshing(true);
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
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        initData(true, keywork, 0);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    //isnet 为 false 时从本地数据库加载,否则从服务器加载;isFooter 为 0 时显示进度
    private void initData(boolean extr, String search, int isFooter) {
        // Local path: every Shop row is read with no filter, so search and issale have no effect;
        // an exception from the query goes to ToolSql's down handler.
        if (!isnet) {
            try {
                if (shopDao == null)
                    shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
                List<Shop> shopEntitys = shopDao.queryBuilder().list();
                source((ArrayList<Shop>) shopEntitys);
            } catch (Exception e) {
                ToolSql.getInstance().down(activity, e);
            }
        } else {
            // Only issale 2 sends the keyword and the type, as the string "2", to shoplist; every
            // other value calls ShopListAll, so search is ignored on that branch.
            if (issale == 2) {
                progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Shop>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<Shop>> response) {
                        if (response.code == 1011) {
                            // Reset so that callBack reloads the list after the re-login.
                            netType = 0;
                            String loginPostString = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPostString, LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            ArrayList<Shop> data = response.data;
                            source(data);
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, isFooter == 0, sw_layout, api2 + "shop/shoplist");

                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .shoplist(search, issale + "").map(new HttpResultFuncAll<>()), progressSubscriber);
            } else {
                progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Shop>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<Shop>> response) {
                        if (response.code == 1011) {
                            netType = 0;
                            String loginPostString = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPostString, LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            ArrayList<Shop> data = response.data;
                            source(data);
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, isFooter == 0, sw_layout, api2 + "shop/shoplist");

                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ShopListAll()
                        .map(new HttpResultFuncAll<>()), progressSubscriber);
            }

        }
    }

    /**
     * Builds a fresh list: when isall is false a synthetic Shop named "全部" goes first, then the
     * loaded rows. A null list counts as empty, so with isall false only the "全部" row remains, and
     * with isall true the list is emptied.
     */
    private void source(ArrayList<Shop> list) {
        ArrayList data = new ArrayList();
        if (!isall) {
            //包含全部
            Shop shop = new Shop();
            shop.setGuid("00000000-0000-0000-0000-000000000000");
            shop.setName("全部");
            data.add(shop);
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        data.addAll(list);
        mshopAdapter.setNewData(data);
    }


    @OnClick({R.id.ll_back, R.id.tv_right_btn, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_save:
                break;
            case R.id.tv_right_btn:
                // Adding needs both the inherited ispay flag and shop_edit; without ispay a
                // contact dialog appears, and without shop_edit a no-permission dialog appears.
                if (ispay) {
                    if (shop_edit) {
                        // Passes null where onShopClick passes the tapped row's guid.
                        ShopAddActivity.start(this, null);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else {
                    ToolDialog.dialogShowPer(activity,
                            "请联系400-000-0000，开通相关的功能");
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShopActivity activity = (ShopActivity) this.activity;
        // Only request code 1 with RESULT_OK reloads, and the keyword is cleared first so the
        // unfiltered list comes back.
        if (resultCode == RESULT_OK && requestCode == 1) {
            //初始化或刷新数据
            keywork = null;
            initData(true, keywork, 0);
        }
    }


    /**
     * Shared with callBack; set to 0 before each re-login so the list reloads afterwards.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true, keywork, 0);
            }
        }
    };


    @Override
    public void onShopClick(View view, Shop item) {
        // In picker mode the tapped shop's name and guid go back under "name" and "guid" with
        // RESULT_OK; the "全部" row built in source is returned like any other row.
        if (select == null) {
            //编辑
            ShopAddActivity.start(this, item.getGuid());
        } else {
            // 选择
            Intent intent = new Intent();
            intent.putExtra("name", item.getName());
            intent.putExtra("guid", item.getGuid());
            activity.setResult(RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
    }

    /**
     * Holds only the subscriber of the latest request; each network load replaces it and destroy
     * clears it.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<Shop>>>> progressSubscriber;

}
