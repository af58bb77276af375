/*
 * Shows a paged list of balances for one shop id, fetched from the server 20 rows at a time, with
 * pull-to-refresh and load-more. initView reads the id from the launch intent and builds the list,
 * and then doBusiness requests page 1. initData sends each request, and show either replaces the
 * list on page 1 or appends to it on later pages. pageNumber is the shared cursor: refresh resets
 * it to 1, load-more raises it, and a failed later page lowers it again. A session-expired reply
 * triggers a re-login whose callback repeats the request, and tapping a row opens the fee screen
 * for that client.
 */
package cn.dradafen.www.pad.view.usershop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.customer.FeeForCustomerActivity;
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
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ShopBalance;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：店铺余额列表
 */
public class ShopBalanceActivity extends BaseActivity {

    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    private Adapter adapter;
    private String guid;
    /**
     * This is the page currently being requested, starting at 1. initData uses it to build the
     * request, and show uses it to decide between replacing and appending.
     */
    private int pageNumber = 1;
    boolean isRefresh = false;
    private int pageSize = 20;
    /**
     * Tells the re-login callback which request to repeat; only 0, the balance list, is handled.
     */
    private int netType = 0;


    /**
     * Starts the screen only when it is not already on top; if the top activity is a
     * ShopBalanceActivity, the call does nothing, so repeated taps do not stack copies.
     */
    public static void start(Activity activity, String guid) {
        Intent intent = new Intent();
        intent.setClass(activity, ShopBalanceActivity.class);
        intent.putExtra("guid", guid);

        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof ShopBalanceActivity) {
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shopbalancehd;
    }

    @Override
    public void destroy() {
        // Clears the adapter's rows and drops the adapter and shop id references when the screen
        // is torn down.
        super.destroy();
        isRefresh = false;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        guid = null;
        pageNumber = 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("余额列表");
        WindowUtils.showRight( this);
        // Must be read before any request, since every call to initData sends guid to the server.
        guid = getIntent().getStringExtra("guid");
        adapter();
    }

    /**
     * 适配
     */
    private void adapter() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                // The spinner is shown, then hidden after a 30 ms delay, and page 1 is requested.
                // The null check covers the view having been unbound in the meantime.
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        // Resetting to 1 makes show replace the list and reload totalcount instead
                        // of appending.
                        pageNumber = 1;
                        initData();
                    }
                }, 30);
            }
        });

        ArrayList<ShopBalance> list = new ArrayList<>();
        adapter = new ShopBalanceActivity.Adapter(R.layout.item_shopbalancehd, list);
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (adapter != null && adapter.getData() != null) {
                    isRefresh = false;
                    // Requests the next page only while the server's total exceeds the rows shown.
                    // With totalcount 45, having 20 rows asks for page 2 and having 40 asks for
                    // page 3; at 45 rows load-more is switched off.
                    if (totalcount > adapter.getData().size()) {
                        pageNumber = pageNumber + 1;
                        initData();
                    } else {
                        adapter.setEnableLoadMore(false);
                    }
                }
            }
        }, rlList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ShopBalance> data = adapter.getData();
                ShopBalance shopBalance;
                // Positions at or beyond the data size are ignored, so get never goes out of
                // range.
                if (position < data.size()) {
                    shopBalance = data.get(position);
                    // Passes the raw stored balance, not the value divided by 1000 that the row
                    // displays.
                    FeeForCustomerActivity.start(ShopBalanceActivity.this, shopBalance.getClienttype(),
                            shopBalance.getClientguid(), shopBalance.getName(), shopBalance.getBalance());
                }
            }
        });
        rlList.setLayoutManager(manager);
        rlList.setHasFixedSize(true);
        rlList.setNestedScrollingEnabled(false);
        rlList.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {
        // The first load always starts from page 1.
        pageNumber = 1;
        initData();
    }

    /**
     * Runs after the re-login started by a 1011 reply and repeats the balance request with
     * pageNumber unchanged.
     */
    CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData();
                    break;
            }
        }
    };

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    /**
     * 加载余额列表
     */
    private void initData() {
        // Sends the shop id, page number and page size to the shopbalance endpoint. The reply is
        // mapped by HttpResultFuncAll and delivered to onNext through a progress subscriber that
        // is given this activity and the endpoint path.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).shopbalance(guid, pageNumber, pageSize)
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ShopBalance>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<ShopBalance>> response) {
                                // Code 1011 starts a re-login from the saved login details, 0
                                // means success, and any other code shows an error dialog.
                                if (response.code == 1011) {
                                    netType = 0;
                                    LoginPost loginInfo = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginInfo, 0);
                                } else if (response.code == 0) {
                                    show(response);
                                } else {
                                    ToolDialog.dialogNetShow( ShopBalanceActivity.this,response.code, response.message);
                                    // Rolling back a failed later page lets the next load-more ask
                                    // for the same page again; a failed page 1 leaves the list as
                                    // it was.
                                    if (pageNumber > 1) {
                                        pageNumber = pageNumber - 1;
                                        adapter.loadMoreFail();
                                    }
                                }
                            }
                        }, this, true, api2 + "client/shopbalance"));
    }

    /**
     * 展示余额列表
     *
     * @param response
     */
    private void show(GlobalResponse<ArrayList<ShopBalance>> response) {
        // The total is taken only from the first page, so later pages cannot change when load-more
        // stops.
        if (pageNumber == 1) {
            totalcount = response.totalcount;
        }

        List<ShopBalance> lists = response.data;
        // A non-empty page 1 replaces all rows and stops the refresh spinner; later pages are
        // appended and the load-more footer is reset.
        if (lists != null && lists.size() != 0) {
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                adapter.setNewData(lists);
            } else {
                adapter.addData(lists);
                adapter.loadMoreComplete();
            }
        } else {
            // An empty reply on page 1 shows an empty list; on every page an empty reply ends
            // load-more, so the footer stops asking for more.
            if (pageNumber == 1) {
                lists = new ArrayList<>();
                sw_layout.setRefreshing(false);
                adapter.setNewData(lists);
            }
            adapter.loadMoreEnd();
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    private class Adapter extends BaseQuickAdapter<ShopBalance, BaseViewHolder> {

        public Adapter(int layoutResId, List<ShopBalance> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopBalance bean) {
            if (bean != null && helper != null) {
                // Client type 1 is labelled as a customer and every other type as a supplier.
                helper.<TextView>getView(R.id.tv_name).setText((bean.getClienttype() == 1 ? "客户：" : "供应商：") + bean.getName());
                // The stored balance is divided by 1000.0 before formatting, so 12500 is formatted
                // from 12.5.
                helper.<TextView>getView(R.id.tv_balance).setText("余额：" + ToolString.getInstance().formatString(bean.getBalance() / 1000.0));
            }
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the item id, so ids follow rows by place and shift when rows
            // are inserted or replaced.
            return position;
        }
    }

    /**
     * The back button closes the screen; ShopBalanceActivity_ViewBinding attaches this handler to
     * the ll_back view.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }


}
