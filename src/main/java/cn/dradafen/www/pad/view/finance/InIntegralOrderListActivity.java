/*
 * Shows a paged list of store daily-settlement integral orders for one guid, with pull-to-refresh,
 * load-more and a toggle that includes cancelled orders. The id passed to start picks the
 * endpoint: 1 requests InIntegralOrderList, and any other value requests OutIntegralOrderList, 20
 * rows per page. initData builds a ProgressSubscriber whose onNext hands the response to show,
 * which logs in again, fills or appends to the adapter, or rolls back the page. pageNumber is the
 * shared state: refresh, the toggle and doBusiness reset it to 1, load-more increments it, and
 * show reads it to choose between replacing and appending. The back key, the back button and
 * destroy all cancel both subscribers.
 */
package cn.dradafen.www.pad.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.finance.adapter.BalanceIntegralAdapter;
import cn.dradafen.www.pad.view.order.InInventoryBuyActivity;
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
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderList;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * Implements the adapter's load-more callback, so scrolling to the end of the list calls
 * onLoadMoreRequested.
 */
public class InIntegralOrderListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @BindView(R.id.tgbtn_cancle)
    ToggleButton tgbtn_cancle;

    private InIntegralOrderListActivity activity;
    private BalanceIntegralAdapter adapter;
    private boolean isRefresh = true;
    /**
     * One-based page index sent with each request; show compares it with 1 to decide whether to
     * replace or append rows.
     */
    private int pageNumber=1;
    private String guid;
    /**
     * Overwritten in initView from the intent extra, whose own default is 1.
     */
    private int id = 2;
    /**
     * Mirrors the toggle button and is sent as the last request argument.
     */
    boolean showcancel;

    /**
     * Subscriber for id == 1 requests, kept so the pending request can be cancelled; the next
     * field does the same for every other id.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<OrderList>>>> progressSubscriberFeeList = null;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<OrderList>>>> progressSubscriberFeeList2 = null;

    public static void start(Activity activity, String guid, int id) {
        Intent intent = new Intent();
        intent.setClass(activity, InIntegralOrderListActivity.class);
        intent.putExtra("guid",guid);
        intent.putExtra("id",id);
        // Skips the launch when this activity is already on top, so a repeated call does not stack
        // a second copy.
        if(MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof InIntegralOrderListActivity)){
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in,
                    R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_initegerhd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        Intent intent = getIntent();
        // A missing extra yields 1, which selects the In list and its title.
        id = intent.getIntExtra("id",1);
        guid = intent.getStringExtra("guid");
        // Title for id 1, for id 2, and one shared title for any other value.
        tvCenter.setText(id == 1 ? "门店日结获得积分" : id == 2 ? "门店日结抵扣积分" : "门店日结抵扣金额");
        WindowUtils.showRight(activity);
        setListener();
        ArrayList<OrderList> list = new ArrayList<>();
        adapter = new BalanceIntegralAdapter(R.layout.item_balanceintegerhd, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores clicks whose position is not inside the adapter's data list.
                if (position < InIntegralOrderListActivity.this.adapter.getData().size()) {
                    onNewsItemClick(null, InIntegralOrderListActivity.this.adapter.getItem(position));
                }
            }
        });
        // Registers this activity as the load-more listener for rl_list.
        adapter.setOnLoadMoreListener(this,rl_list);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        // Changing the filter reloads from the first page, so rows from the old filter are
        // replaced, not appended to.
        tgbtn_cancle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showcancel = isChecked;
                pageNumber = 1;
                initData(true);
            }
        });
    }

    @Override
    public void doBusiness() {
        pageNumber=1;
        // First load shows the progress dialog.
        initData(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed; other keys get the default handling. Only a back press
        // finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Pending requests are cancelled before finishing, so no response is handled after the
            // activity closes.
            if(progressSubscriberFeeList != null){
                progressSubscriberFeeList.onCancelProgress();
            }
            if(progressSubscriberFeeList2 != null){
                progressSubscriberFeeList2.onCancelProgress();
            }
            activity.overridePendingTransition(R.anim.layout_pre_in,
                    R.anim.layout_pre_out);
            activity.finish();
        }
        // Returns true for every back-key event, including ACTION_UP, so the system never runs its
        // own back handling; other keys go to super.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                if(progressSubscriberFeeList != null){
                    progressSubscriberFeeList.onCancelProgress();
                }
                if(progressSubscriberFeeList2 != null){
                    progressSubscriberFeeList2.onCancelProgress();
                }
                activity.overridePendingTransition(R.anim.layout_pre_in,R.anim.layout_pre_out);
                activity.finish();
                break;
        }
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    // After a 30 ms delay, in-flight requests are cancelled before pageNumber is
                    // reset, so an older page's reply is not read as page 1.
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            isRefresh = true;
                            if (progressSubscriberFeeList != null)
                                progressSubscriberFeeList.onCancelProgress();
                            if (progressSubscriberFeeList2 != null)
                                progressSubscriberFeeList2.onCancelProgress();
                            pageNumber=1;
                            initData(true);
                        }
                    }, 30);
                }

            }
        });
    }

    /**
     * isDialog, sw_layout and the full URL go to ProgressSubscriber; the page size is fixed at 20
     * for both endpoints.
     */
    private void initData( boolean isDialog) {
        if(id == 1) {
            progressSubscriberFeeList = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderList>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderList>> o) {
                    show(o, "DateSettle/InIntegralOrderList");
                }
            }, activity, isDialog, sw_layout, api2 + "DateSettle/InIntegralOrderList");

            // The response is mapped through HttpResultFuncAll before toSubscribe delivers it to
            // the subscriber.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).InIntegralOrderList(guid, pageNumber, 20, showcancel)
                    .map(new HttpResultFuncAll<>()), progressSubscriberFeeList);
        }else{
            progressSubscriberFeeList2 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderList>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderList>> o) {
                    show(o, "DateSettle/OutIntegralOrderList");
                }
            }, activity, isDialog, sw_layout, api2 + "DateSettle/OutIntegralOrderList");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OutIntegralOrderList(guid,pageNumber,20,showcancel)
                    .map(new HttpResultFuncAll<>()), progressSubscriberFeeList2);

        }
    }
    /**
     * Set to 0 before a re-login; callBack reloads only while it is 0.
     */
    private int netType = 0;
    /**
     * Handed to ToolLogin; when back() runs it reloads the current pageNumber with the dialog
     * shown.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if(netType == 0) {
                initData(true);
            }
        }
    };

    private void show( GlobalResponse<ArrayList<OrderList>> o, String s) {
        if (o.code == 1011) {
            // session expired: log in again, then reload
            netType = 0;
            // Rebuilds the saved login request from the JSON stored under "loginPost".
            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
            toolLogin.jump(loginPost, 0);
        } else if (o.code == 0) {
            ArrayList<OrderList> data = o.data;
            if(data == null) {
                data = new ArrayList<>();
            }
            if (pageNumber == 1) {
                // totalcount is taken only from the first page; later pages keep that value.
                totalcount = o.totalcount;
            }
            // An empty first page clears the list. loadMoreEnd runs for any empty page, marking
            // the end of the data.
            if (data == null||data.size()==0) {
                if(pageNumber==1){
                    ArrayList<OrderList> list=new ArrayList<>();
                    adapter.setNewData(list);
                    sw_layout.setRefreshing(false);
                }
                adapter.loadMoreEnd();
            }else{
                // Page 1 replaces the rows and stops the spinner; later pages are appended and the
                // load-more footer is reset.
                if(pageNumber==1){
                    sw_layout.setRefreshing(false);
                    adapter.setNewData(data);
                }else{
                    adapter.addData(data);
                    adapter.loadMoreComplete();
                }

            }

        } else {
            // Undoes the increment from loadData, so a retry asks for the same page; a failed
            // first page stays at 1.
            if (pageNumber > 1) {
                pageNumber--;
                adapter.loadMoreFail();
            }
            // Shows the server's code and message whatever the page.
            ToolDialog.dialogNetShow(activity, o.code, o.message);
        }
    }

    public void onNewsItemClick(View view, OrderList order) {
        // Falls back to the ToolPermisstionsUtils singleton when the application holds no
        // instance.
        ToolPermisstionsUtils toolPermisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
        if (toolPermisstionsUtils == null) {
            toolPermisstionsUtils = ToolPermisstionsUtils.getInstance();
        }
        // Opening an order needs the "sellorder_view" permission.
        if (!toolPermisstionsUtils.getPermissions("sellorder_view")) {
            ToolDialog.dialogShow(activity, "没有权限");
        } else {
            // Opens the order with mode 1 and the clicked row's order id.
            InInventoryBuyActivity.start(activity, 1, order.getOrderid(),null,0);
        }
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

    /**
     * Cancels pending list requests, then drops references to the adapter, subscribers and this
     * activity.
     */
    @Override
    public void destroy() {
        if(progressSubscriberFeeList != null){
            progressSubscriberFeeList.onCancelProgress();
        }
        if(progressSubscriberFeeList2 != null){
            progressSubscriberFeeList2.onCancelProgress();
        }
        if(adapter != null){
            adapter.setNewData(null);
        }
        adapter = null;
        progressSubscriberFeeList = null;
        progressSubscriberFeeList2 = null;
        activity = null;
        // Leaves pageNumber at 0 after teardown, not at the initial 1.
        pageNumber = 0;
        guid = null;
        isRefresh = false;
    }

    /**
     * Compares totalcount with the rows loaded so far. With totalcount 45, pages 1 and 2 give 40
     * rows, so page 3 loads its 5; at 45 rows, load-more is turned off.
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        if(adapter != null && adapter.getData()!=null ){
            if(totalcount>adapter.getData().size()) {
                loadData();
            } else {
                adapter.setEnableLoadMore(false);
            }
        }
    }

    private void loadData() {
        // Incremented before the request; show steps it back if the request fails.
        pageNumber++;
        initData(true);
    }

}
