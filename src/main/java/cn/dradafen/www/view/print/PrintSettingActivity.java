/*
 * Shows printer settings as two lists: shops read from a local database through ShopDao, and
 * printers fetched from the server's print configuration. doBusiness loads both lists, while a
 * swipe refresh reloads only the shops. A RESULT_OK return with request code 1 reloads only the
 * printers. Tapping a printer row opens PrintSetActivity with that printer's id, and the add
 * button opens it with -1. A server reply of code 1011 triggers a re-login through ToolLogin,
 * whose callback repeats the printer request.
 */
package cn.dradafen.www.view.print;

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

/**
 * @describe 打印设置
 */
public class PrintSettingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.tv_ip)
    TextView tvIp;
    @BindView(R.id.ll_type)
    RelativeLayout llType;
    @BindView(R.id.rl_view)
    RecycleInScrollView rl_list;
    @BindView(R.id.tv_center)
    TextView tv_center;


    @BindView(R.id.rl_print)
    RecycleInScrollView ry_print;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    /**
     * Created in initView and cleared in destroy. The null checks in onRefresh and onShopClick
     * rely on this reset to skip work after teardown.
     */
    private ShopAdapter adapter;
    /**
     * Fetched lazily on the first initData call and set to null in destroy, so the next load
     * fetches it again.
     */
    private ShopDao shopDao;

    private PrintersAdapter printersAdapter;

    /**
     * Both flags are read from permissions in initView. shop_print decides whether tapping a shop
     * opens its remark screen or shows a no-permission dialog.
     */
    private boolean shop_print = false;
    private boolean product_labelprint = false;

    private int defaultid = 0;


    /**
     * Does nothing when the activity on top is already a PrintSettingActivity, so repeated calls
     * do not stack a second copy. Otherwise it starts the screen with the next-in and next-out
     * slide animations.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, PrintSettingActivity.class);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof PrintSettingActivity) {

        } else {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_printset;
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
    public void resume() {

    }

    /**
     * Runs the base teardown first, then empties both adapters and drops the references. It also
     * resets the flags and defaultid, so a later check sees the same state as a fresh instance.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        if (printersAdapter != null) {
            printersAdapter.setNewData(null);
        }
        printersAdapter = null;
        shopDao = null;

        product_labelprint = false;
        shop_print = false;
        defaultid = 0;
    }

    /**
     * Permissions are read here, before any shop row can be tapped. Both lists start empty and are
     * filled later by doBusiness. Nested scrolling is disabled so the lists move with their
     * enclosing scroll container instead of scrolling on their own.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tv_center.setText("打印设置");

        shop_print = permisstionsUtils.getPermissions("shop_print");
        product_labelprint = permisstionsUtils.getPermissions("product_labelprint");

        sw_layout.setOnRefreshListener(this);

        List<Shop> list = new ArrayList<>();
        adapter = new ShopAdapter(R.layout.item_sysselect, list);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        List<DefaultprinterBean> printerlist = new ArrayList<>();
        printersAdapter = new PrintersAdapter(R.layout.item_printselectset, printerlist);
        MyLinearLayoutManager layoutManager1 = new MyLinearLayoutManager(this);
        layoutManager1.setSmoothScrollbarEnabled(true);
        layoutManager1.setAutoMeasureEnabled(true);
        ry_print.setLayoutManager(layoutManager1);
        ry_print.setHasFixedSize(true);
        ry_print.setNestedScrollingEnabled(false);
        ry_print.setAdapter(printersAdapter);

    }

    /**
     * Hides the spinner after 30 ms and then reloads only the shop list. The null checks matter
     * because the Runnable can run after unbinding has cleared sw_layout, or after destroy has
     * cleared adapter.
     */
    @Override
    public void onRefresh() {
        if (sw_layout != null) {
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

    /**
     * The printer list comes from the network and the shop list comes from the local database. The
     * two loads do not depend on each other.
     */
    @Override
    public void doBusiness() {

        initPrint();

        initData(true);

    }


    /**
     * Requests the print configuration from api2. A code of 0 caches the data as JSON under the
     * key phone + "PrintConfigList", then replaces the printer rows. A code of 1011 reloads the
     * saved LoginPost and logs in again, after which callBack calls initPrint again. Any other
     * code shows a dialog with the code and message.
     */
    private void initPrint() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).PrintConfigList()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(
                        new SubscriberOnNextListener<GlobalResponse<PrintConfigList>>() {
                            @Override
                            public void onNext(GlobalResponse<PrintConfigList> entity) {
                                //重新登录
                                if (entity.code == 1011) {
                                    // Resetting netType to 0 makes callBack repeat this request
                                    // once the login finishes.
                                    netType = 0;
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else if (entity.code == 0) {
                                    PrintConfigList printConfigList = entity.data;
                                    ToolFile.putString(phone + "PrintConfigList", ToolGson.getInstance().toJson(entity.data));
                                    List<DefaultprinterBean> printerlist = printConfigList.getPrinters();

                                    ToolString.getInstance().print();

                                    DefaultprinterBean defaultprinterBean = new DefaultprinterBean();
                                    // setNewData replaces the whole list, so rows removed on the
                                    // server disappear here too.
                                    printersAdapter.setNewData(printerlist);
                                } else {
                                    ToolDialog.dialogNetShow(PrintSettingActivity.this, entity.code, entity.message);
                                }
                            }

                        }, this, false, api2 + "company/PrintConfigList_V1"));
    }

    /**
     * Gates the retry in callBack: only the value 0 re-runs initPrint, and 0 is the only value
     * this class assigns.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initPrint();
            }
        }
    };


    /**
     * Reads every Shop row and replaces the adapter's data. A null query result becomes an empty
     * list, which clears the shop rows. Each shop gets its index as pos, for example three shops
     * get 0, 1 and 2, before the adapter displays them.
     */
    @SuppressWarnings("unchecked")
    private void initData(boolean isHead) {

        if (shopDao == null) {
            shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
        }
        List<Shop> list = shopDao.queryBuilder().list();
        if (list == null) {
            list = new ArrayList<Shop>();
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Shop shop = list.get(i);
            shop.setPos(i);
        }
        adapter.setNewData(list);
    }

    /**
     * R.id.tv_add_print calls itemNext(-1), where -1 stands in for an id when there is no existing
     * printer. R.id.ll_type opens PrintUserActivity. Any other id falls through without action.
     */
    @OnClick({R.id.ll_back, R.id.tv_add_print, R.id.ll_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_type:
                PrintUserActivity.start(PrintSettingActivity.this);
                break;
            case R.id.tv_add_print:
                itemNext(-1);
                break;
        }
    }

    /**
     * Only a live adapter is acted on, so taps arriving after destroy are ignored. Without
     * shop_print, the user gets a dialog instead of the remark screen.
     */
    public void onShopClick(View view, Shop shop) {
        if (adapter != null) {
            if (shop_print) {
                ShopRemarkActivity.start(this, shop.getGuid(), shop.getName());
            } else {
                ToolDialog.dialogShow(PrintSettingActivity.this, "没有权限");
            }

        }
    }


    //门店列表
    private class ShopAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {
        public ShopAdapter(int layoutResId, List<Shop> data) {
            super(layoutResId, data);
        }

        /**
         * pos is overwritten with the row's layout position, so the stripes follow on-screen
         * order. Rows 0 and 2 get bgf3 and row 1 gets white. Stopped shops show their name in red,
         * and all others in #909090.
         */
        @Override
        protected void convert(BaseViewHolder holder, Shop shop) {
            if (shop != null && holder != null) {
                shop.setPos(holder.getLayoutPosition());
                holder.setOnClickListener(R.id.ll_select, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onShopClick(view, shop);
                    }
                });
                holder.setText(R.id.tv_name, "门店名称");
                holder.setText(R.id.tv_select, shop.getName() + " ");
                holder.setTextColor(R.id.tv_select, shop.isstop() ? Color.RED : Color.parseColor("#909090"));
                View llSelect = holder.getView(R.id.ll_select);
                if (shop.getPos() % 2 == 0) {
                    llSelect.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
                } else {

                    llSelect.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }
            }
        }

        /**
         * Returns the position as the item id, so ids follow row order rather than identifying a
         * shop across data changes.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * id is either a printer's id from its row or -1 from the add button. It is passed unchanged
     * to PrintSetActivity.start.
     */
    void itemNext(int id) {
        PrintSetActivity.start(this, id);
    }

    /**
     * Only RESULT_OK with request code 1 reloads the printers. Every other pair of result and
     * request code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        initPrint();
                        break;

                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    //打印机列表
    private class PrintersAdapter extends BaseQuickAdapter<DefaultprinterBean, BaseViewHolder> {
        public PrintersAdapter(int layoutResId, List<DefaultprinterBean> data) {
            super(layoutResId, data);
        }

        /**
         * Every row gets a white background. Tapping a row passes the printer's id to itemNext.
         * The name comes from getPrinterinfo().getPrintername(), and concatenating "" turns it
         * into a String for setText.
         */
        @Override
        protected void convert(BaseViewHolder holder, DefaultprinterBean item) {
            if (item != null && holder != null) {
                holder.setOnClickListener(R.id.rl_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemNext(item.getId());
                    }
                });

                holder.setBackgroundColor(R.id.rl_item, Color.WHITE);

                holder.setText(R.id.tv_name, item.getPrinterinfo().getPrintername() + "");

            }
        }

        /**
         * Same position-based id as the shop adapter.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
