/*
 * Shows a print settings screen with two lists: shops read from the local database, and printers
 * taken from the server's print configuration. doBusiness starts both loads. initPrint requests
 * the configuration, caches it as JSON and fills the printer list; on code 1011 it logs in again
 * with the stored login data, and callBack repeats the request while netType is 0. Pull-to-refresh
 * reloads only the shop list, while a RESULT_OK result with request code 1 reloads only the
 * printers. A shop tap opens the remark screen only with the shop_print permission, and printer
 * taps and the add button both open PrintSetActivity with a printer id or -1.
 */
package cn.dradafen.www.pad.view.print;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.DefaultprinterBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrintConfigList;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PrintSettingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.rl_view)
    RecycleInScrollView rl_list;


    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    @BindView(R.id.rl_print)
    RecycleInScrollView ry_print;
    @BindView(R.id.ll_type)
    RelativeLayout llType;
    @BindView(R.id.tv_ip)
    TextView tvIp;
    private int defaultid = 0;
    /**
     * Both permission flags are read once in initView and reset in destroy, so a permission change
     * takes effect only when the screen is opened again.
     */
    private boolean shop_print = false;
    private boolean product_labelprint = false;
    /**
     * Fetched lazily from the second DAO session on the first initData call, then reused.
     */
    private ShopDao shopDao;
    /**
     * Only 0 is ever assigned here, and callBack retries the printer request only while it is 0.
     */
    private int netType = 0;
    /**
     * Handed to ToolLogin after a 1011 response, so the printer configuration is requested again
     * once the login completes.
     */
    private CallBack callBack = new CallBack() {

        @Override
        public void back() {
            if (netType == 0) {
                initPrint();//重新登录后再次加载打印配置
            }


        }
    };


    /**
     * 打开打印设置页面
     *
     * @param context
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, PrintSettingActivity.class);
        // Skips the launch when this screen is already the top activity, so repeated taps do not
        // stack duplicate instances; a null top activity still launches.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PrintSettingActivity)) {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Empties each adapter before dropping it, and resets the flags so no state from this
        // instance is carried over.
        if (adapter != null) adapter.setNewData(null);
        adapter = null;

        if (printersAdapter != null) printersAdapter.setNewData(null);
        printersAdapter = null;
        shopDao = null;
        product_labelprint = false;
        shop_print = false;
        defaultid = 0;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        tv_center.setText("打印设置");
        // Permission keys are read through the base class's permisstionsUtils.
        shop_print = permisstionsUtils.getPermissions("shop_print");
        product_labelprint = permisstionsUtils.getPermissions("product_labelprint");
        sw_layout.setOnRefreshListener(this);

        // Both lists start empty and are filled later, the shops by initData and the printers by
        // initPrint; each list gets the same layout-manager settings.
        ArrayList<Shop> dt = new ArrayList<>();
        adapter = new ShopAdapter(R.layout.item_sysselecthd, dt);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        ArrayList<DefaultprinterBean> printers = new ArrayList<>();
        printersAdapter = new PrintersAdapter(R.layout.item_printselectsethd, printers);
        MyLinearLayoutManager managerPrint = new MyLinearLayoutManager(this);
        managerPrint.setSmoothScrollbarEnabled(true);
        managerPrint.setAutoMeasureEnabled(true);
        ry_print.setLayoutManager(managerPrint);
        ry_print.setHasFixedSize(true);
        ry_print.setNestedScrollingEnabled(false);
        ry_print.setAdapter(printersAdapter);

    }

    @Override
    public void onRefresh() {
        if (sw_layout != null) {
            // The spinner is hidden after 30 ms and the shops are reloaded; both fields are
            // checked again inside the Runnable because destroy nulls adapter and unbind nulls
            // sw_layout before it may run.
            sw_layout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (sw_layout != null) {
                        sw_layout.setRefreshing(false);
                    }
                    if (adapter != null) {
                        initData(true);
                    }
                }
            }, 30);
        }
    }

    @Override
    public void doBusiness() {
        // The printer request completes asynchronously, while initData reads shops synchronously
        // from the database.
        initPrint();
        initData(true);
    }
    /**
     * The response goes through HttpResultFuncAll and a ProgressSubscriber tagged with the request
     * URL; only the onNext branch is handled here.
     */
    private void initPrint() {
        //请求打印配置列表,显示打印机
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PrintConfigList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PrintConfigList>>() {


            @Override
            public void onNext(GlobalResponse<PrintConfigList> response) {
                // 1011 triggers a re-login built from the LoginPost JSON stored under the key
                // "loginPost".
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2,callBack);
                    toolLogin.jump(loginPost,0);
                } else if (response.code == 0) {
                    PrintConfigList configList = response.data;
                    // The cache key is the base class's phone value followed by "PrintConfigList",
                    // so each account keeps its own copy.
                    ToolFile.putString(phone+"PrintConfigList", ToolGson.getInstance().toJson(response.data));
                    List<DefaultprinterBean> beans = configList.getPrinters();
                    ToolString.getInstance().print();
                    printersAdapter.setNewData(beans);
                } else {
                    // Any code other than 0 or 1011 shows a dialog with the server's code and
                    // message.
                    ToolDialog.dialogNetShow(PrintSettingActivity.this, response.code, response.message);
                }
            }
        }, this, false, api2 + "company/PrintConfigList_V1"));
    }
    private PrintersAdapter printersAdapter;
    private ShopAdapter adapter;

    private void initData(boolean refresh) {
        if (shopDao == null) shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
        ArrayList<Shop> shops = (ArrayList<Shop>) shopDao.queryBuilder().list();
        // Null guard so setNewData always gets a list.
        if (shops == null) shops = new ArrayList<>();
        int okSize = shops.size();
        // Stores each shop's index for the striped backgrounds; for example, shops at 0 and 2 get
        // bgf3 and shops at 1 and 3 get white.
        for (int i = 0; i < okSize; i++) shops.get(i).setPos(i);
        adapter.setNewData(shops);



    }





    @OnClick({R.id.ll_back, R.id.ll_type, R.id.tv_add_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_type:
                PrintUserActivity.start(this);
                break;
            case R.id.tv_add_print:
                // -1 is passed in place of a printer id when adding a new printer.
                itemNext(-1);
                break;
        }
    }


    public void onShopClick(View view, Shop shop) {
        if (adapter != null) {
            // Without shop_print, a dialog replaces the navigation.
            if (shop_print) ShopRemarkActivity.start(this, shop.getGuid(), shop.getName());
            else ToolDialog.dialogShow(PrintSettingActivity.this, "没有权限");
        }
    }

    void itemNext(int pos) {
        // The argument is a printer id from PrintersAdapter or -1, not a list position.
        PrintSetActivity.start(this, pos);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1 reloads the printers; every other result is ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        initPrint();
                        break;
                }
                break;
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_printsethd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    private class ShopAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {

        public ShopAdapter(int layoutResId, List<Shop> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Shop itemInfo) {
            if (itemInfo == null || helper == null) return;
            // Overwrites the index set in initData with the current layout position, so the
            // stripes follow where the row is drawn.
            itemInfo.setPos(helper.getLayoutPosition());
            helper.setOnClickListener(R.id.ll_select, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onShopClick(v, itemInfo);
                }
            });

            helper.setText(R.id.tv_name, "门店名称");
            helper.setText(R.id.tv_select, "" + itemInfo.getName());
            // Stopped shops show their name in red, others in grey.
            helper.setTextColor(R.id.tv_select, itemInfo.isstop() ? Color.RED : Color.parseColor("#909090"));
            View ll_select = helper.getView(R.id.ll_select);
            if (itemInfo.getPos() % 2 == 0) {
                ll_select.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            } else {
                ll_select.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }

        @Override
        public long getItemId(int position) {
            // The id is the position, so ids change whenever rows move.
            return position;
        }
    }


    private class PrintersAdapter extends BaseQuickAdapter<DefaultprinterBean, BaseViewHolder> {

        public PrintersAdapter(int layoutResId, List<DefaultprinterBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DefaultprinterBean itemInfo) {
            if (itemInfo == null || helper == null) return;

            helper.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the edit screen with this printer's server id.
                    itemNext(itemInfo.getId());
                }
            });
            helper.setBackgroundColor(R.id.rl_item, Color.WHITE);
            // The empty-string prefix turns a null printer name into the text "null" instead of
            // failing.
            helper.setText(R.id.tv_name, "" + itemInfo.getPrinterinfo().getPrintername());


        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
