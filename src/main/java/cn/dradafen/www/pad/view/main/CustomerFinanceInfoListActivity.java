/*
 * Shows a paged, searchable list of clients with outstanding balances and lets the user act on one
 * through a pop-up grid menu. getId from the launching intent selects customers or suppliers
 * (typeId) and the title, and duelistSearchBean holds the filter. initData posts a request built
 * by buildPostDuelistSource, and source() puts each returned page into the adapter. Swipe refresh,
 * a 500 ms debounced search box, the filter screen result and load-more all change pageNumber and
 * call initData again. A menu tap reaches MyHandler, which checks the cached permission flags and
 * either opens another screen or calls clientStart, clientStop or BatchDelete_V1. A 1011 response
 * code starts a re-login, and callBack then retries the call recorded in netType.
 */
package cn.dradafen.www.pad.view.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.customer.ClientFeeInfoListActivity;
import cn.dradafen.www.pad.view.customer.FeeForCustomerActivity;
import cn.dradafen.www.pad.view.customer.StatementListActivity;
import cn.dradafen.www.pad.view.main.adapter.CustomerRecyclerAdapter;
import cn.dradafen.www.pad.view.order.BuyActivity;
import cn.dradafen.www.pad.view.order.BuyListActivity;
import cn.dradafen.www.pad.view.order.InventOrderPicActivity;
import cn.dradafen.www.pad.view.order.SaleOrderNewActivity;
import cn.dradafen.www.pad.view.order.SaleOrderPicActivity;
import cn.dradafen.www.pad.view.report.BuyReportActivity;
import cn.dradafen.www.pad.view.search.DuelistSearchActivity;
import cn.dradafen.www.pad.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.SystemManager;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.BatchDelete;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Duelist;
import cn.dradafen.www.view.modle.DuelistSearchBean;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PostDuelistSource;
import cn.dradafen.www.view.modle.StatementList;
import cn.dradafen.www.widget.edittext.ClearEditText;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's load-more listener for paging and the item-click listener that opens
 * the action menu for the tapped client.
 */
public class CustomerFinanceInfoListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, CustomerRecyclerAdapter.IOnItemClickListener {
    /**
     * Holds this instance so the anonymous listeners and the handler can use it as a Context;
     * destroy sets it to null.
     */
    private CustomerFinanceInfoListActivity activity;
    @BindView(R.id.cet_search)
    ClearEditText cet_search;
    @BindView(R.id.ll_num_amount)
    LinearLayout llNumAmount;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_totalamount)
    TextView tvTotalamount;
    @BindView(R.id.tv_totalquantity)
    TextView tvTotalquantity;
    @BindView(R.id.tv_right_search)
    View tv_right_search;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    /**
     * One-based page index sent to the server. It is reset to 1 for every fresh query, raised by
     * loadData, and lowered again when a page request fails or is abandoned.
     */
    private int pageNumber = 1;
    /**
     * Current search text, sent as the key filter; buildPostDuelistSource sends an empty string
     * when this is null.
     */
    private String key = "";
    private CustomerRecyclerAdapter adapter;
    /**
     * Set on swipe refresh and cleared when load-more starts; the shown code never reads it.
     */
    private boolean isRefresh = true;
    /**
     * Launch mode read from the "id" extra: 1 and 2 list customers and 3 lists suppliers.
     */
    private int getId = 1;
    /**
     * Client type sent to the server and used to pick permission flags and menu labels: 1 for
     * customers, 2 for suppliers.
     */
    private int typeId = 1;
    private DuelistSearchBean duelistSearchBean;
    /**
     * Subscriber of the latest list request. It is kept so refresh, search, back and item taps can
     * cancel its progress before starting something else.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<Duelist>>> progressSubscriber = null;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<Customer>>>> subscriber = null;
    private Customer customer;
    private int size = -1;
    private ArrayList<GvDate> types = null;
    /**
     * Adapter index of the tapped client; BatchDelete_V1 removes the row at this index after a
     * successful delete.
     */
    private int pos = -1;
    private PopMenuViewGridview ppMenuView2 = null;
    private MyHandler mMyHandler = null;
    /**
     * Debounced search task: it restarts paging at page 1. The text watcher re-posts it on each
     * change, and destroy or back removes it.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            pageNumber = 1;
            initData(true);
        }
    };

    /**
     * Opens the screen with the given mode id unless the activity on top is already this class, so
     * repeated taps don't stack a second copy. The transition override is applied to the caller
     * before the start.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, CustomerFinanceInfoListActivity.class);
        intent.putExtra("id", id);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerFinanceInfoListActivity)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Teardown hook from the base class. It drops adapter data, the subscriber references and the
     * permission flags, and removes all pending handler callbacks and messages so a queued search
     * cannot fire afterwards.
     */
    @Override
    public void destroy() {
        if (adapter != null) adapter.setNewData(null);
        adapter = null;
        customer = null;
        progressSubscriber = null;
        subscriber = null;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            // delayRun is set to null only inside this branch, so it stays set whenever the
            // handler was never created.
            delayRun = null;
        }
        pageNumber = 0;
        key = null;
        isRefresh = false;
        sellorder_save = false;
        buyorder_save = false;
        supply_stop = false;
        report_buy = false;
        report_sell = false;
        customer_account = false;
        supply_account = false;
        customer_stop = false;
        customer_fee = false;
        supply_fee = false;
        buyorder_view = false;
        sellorder_view = false;
        getId = 0;
        typeId = 0;
        duelistSearchBean = null;

        activity = null;
        progressSubscriber = null;
        subscriber = null;
        size = 0;
        types = null;
        pos = 0;
        ppMenuView2 = null;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_customerfinanceinfohd;
    }

    /**
     * Reads the permission flags once and maps getId to the client type and title. It builds the
     * default filter, sets up the search keyboard and attaches an empty adapter; the first load
     * comes later from doBusiness.
     */
    @Override
    public void initView(final View view, Bundle savedInstanceState) {
        activity = this;
        WindowUtils.showRight(activity);
        buyorder_view = permisstionsUtils.getPermissions("buyorder_view");
        sellorder_view = permisstionsUtils.getPermissions("sellorder_view");
        report_buy = permisstionsUtils.getPermissions("report_buy");
        report_sell = permisstionsUtils.getPermissions("report_sell");
        sellorder_save = permisstionsUtils.getPermissions("sellorder_save");
        buyorder_save = permisstionsUtils.getPermissions("buyorder_save");
        supply_stop = permisstionsUtils.getPermissions("supply_stop");
        customer_stop = permisstionsUtils.getPermissions("customer_stop");
        customer_fee = permisstionsUtils.getPermissions("customer_fee");
        supply_fee = permisstionsUtils.getPermissions("supply_fee");
        supply_account = permisstionsUtils.getPermissions("supply_account");
        customer_account = permisstionsUtils.getPermissions("customer_account");
        mMyHandler = new MyHandler();
        // Missing extra defaults to 1, the customer list. An id other than 1, 2 or 3 keeps typeId
        // 1 and the layout's own title.
        getId = getIntent().getIntExtra("id", 1);
        if (getId == 3) {
            typeId = 2;
            tvCenter.setText("欠款供应商列表");
            llNumAmount.setVisibility(View.VISIBLE);
        } else if (getId == 1) {
            typeId = 1;
            tvCenter.setText("欠款客户列表");
            llNumAmount.setVisibility(View.VISIBLE);
        } else if (getId == 2) {
            typeId = 1;
            tvCenter.setText("30天未回购客户");
            llNumAmount.setVisibility(View.GONE);
        }
        // Default filter: the chosen client type, a balance of 0 and no shop restriction. It is
        // passed to the filter screen and read back by buildPostDuelistSource.
        duelistSearchBean = new DuelistSearchBean();
        duelistSearchBean.setClienttype(typeId);
        duelistSearchBean.setBalance(0L);
        duelistSearchBean.setShops(null);
        // Shop display is set only for customers, matching buildPostDuelistSource, which sends
        // shops only when typeId is 1.
        if (typeId == 1) {
            duelistSearchBean.shopshow = ToolString.getInstance().ShowShop();
        }
        cet_search.setInputType(InputType.TYPE_CLASS_TEXT);
        // Keeps the plain text input type for the default keyboard whose package name contains
        // ".sogou.xiaomi"; any other default keyboard is asked for the number layout through the
        // raw input type.
        if (SystemManager.getInstance().getDefaultInputMethodPkgName(this).indexOf(".sogou.xiaomi") == -1)
            cet_search.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        setListener();
        ArrayList<Customer> entityCustomerInfos = new ArrayList<>();
        adapter = new CustomerRecyclerAdapter(R.layout.item_customerhd, entityCustomerInfos, this);
        // Binds load-more to the RecyclerView, so scrolling near the end calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rl_list);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setFocusable(false);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    /**
     * Wires swipe-to-refresh. The refresh cancels any running list request and reloads from page
     * 1.
     */
    private void setListener() {

        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (null != sw_layout) {
                    // The reload runs 30 ms later on the view's queue. The spinner is turned off
                    // before the new request, which then shows its own progress state.
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (null != sw_layout) {
                                sw_layout.setRefreshing(false);
                            }
                            if (progressSubscriber != null) progressSubscriber.onCancelProgress();
                            pageNumber = 1;
                            isRefresh = true;
                            initData(true);
                        }
                    }, 30L);
                }
            }
        });
    }

    /**
     * Hardware back cancels both subscribers and any pending debounced search before finishing
     * with the reverse animation, so no callback touches the finished screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (progressSubscriber != null) progressSubscriber.onCancelProgress();
            if (subscriber != null) subscriber.onCancelProgress();
            if (delayRun != null) mMyHandler.removeCallbacks(delayRun);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each change stores the text and reschedules delayRun. Typing three characters 200 ms apart,
     * for example, sends one request 500 ms after the last keystroke.
     */
    @OnTextChanged(R.id.cet_search)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        key = s.toString();
        // Debounce: restart the delayed search on every change
        if (delayRun != null) {
            mMyHandler.removeCallbacks(delayRun);
            // Also cancels an in-flight list request so an older result cannot land after the new
            // search.
            if (progressSubscriber != null) progressSubscriber.onCancelProgress();
        }
        // Posts even when delayRun is null; the removal above is skipped in that case.
        mMyHandler.postDelayed(delayRun, 500);
    }

    /**
     * Back button repeats the hardware back cleanup. The search button opens the filter screen
     * with request code 28, which onActivityResult reads.
     */
    @OnClick({R.id.ll_back, R.id.tv_right_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                if (progressSubscriber != null) progressSubscriber.onCancelProgress();
                if (subscriber != null) subscriber.onCancelProgress();
                if (delayRun != null) mMyHandler.removeCallbacks(delayRun);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_right_search:
                // The filter screen is not opened in mode 2.
                if (getId == 2) return;
                DuelistSearchActivity.start(activity, duelistSearchBean, 28, "筛选");

                break;
            default:
                break;
        }
    }

    /**
     * Builds the list request from the current state: client type, filter balance (0 when there is
     * no filter), search key, pageNumber and a fixed page size of 20. Shops are added only for
     * customers.
     */
    private PostDuelistSource buildPostDuelistSource() {
        PostDuelistSource pdls = new PostDuelistSource();
        pdls.setClienttype(typeId);
        pdls.setBalance(duelistSearchBean == null ? 0L : duelistSearchBean.getBalance());
        pdls.setKey(key == null ? "" : key);
        pdls.setPageindex(pageNumber);
        pdls.setPagesize(20);
        if (this.typeId == 1 && this.duelistSearchBean != null) {
            pdls.setShops(ToolString.getInstance().getArrayString(duelistSearchBean.getShops()));
        }
        return pdls;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * First load after setup, always starting at page 1.
     */
    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }

    /**
     * Handles the filter screen's result. The bean it returns replaces the current filter, the
     * running request is cancelled and paging restarts at page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 28 is the one sent from onViewClicked; a cancelled result or one without
        // data leaves the filter as it was.
        if (resultCode == RESULT_OK && requestCode == 28 && data != null) {
            duelistSearchBean = (DuelistSearchBean) data.getSerializableExtra("bean");
            if (progressSubscriber != null) progressSubscriber.onCancelProgress();
            pageNumber = 1;
            initData(true);
        }
    }

    /**
     * Moves to the next page. A failed request lowers pageNumber again, so a retry asks for the
     * same page.
     */
    private void loadData() {

        pageNumber++;
        initData(true);
    }

    /**
     * Marks the selected client as stopped on the server. On code 0 it flips the local flag and
     * redraws that row in place at the client's stored position.
     */
    private void clientStop() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).clientStop(customer.getGuid(), "" + typeId).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                // 1011 starts a re-login with the saved login post; netType 3 makes callBack call
                // clientStop again once login is done.
                if (response.code == 1011) {
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    //修改状态
                    customer.setIsstop(true);
                    adapter.setData(customer.getPosition(), customer);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "client/Stop_V1"));

    }

    /**
     * Counterpart of clientStop. It clears the stopped flag on success and records netType 2 so a
     * re-login retries the start.
     */
    private void clientStart() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).clientStart(customer.getGuid(), "" + typeId).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    //修改状态
                    customer.setIsstop(false);
                    adapter.setData(customer.getPosition(), customer);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "client/Start_V1 "));

    }

    /**
     * Records which request hit code 1011: 0 list load, 1 delete, 2 start, 3 stop. callBack reads
     * it to retry.
     */
    private int netType = 0;
    /**
     * Passed to ToolLogin. When it fires, it repeats the recorded request, so the user's action
     * completes after logging in again.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(true);
                    break;
                case 1:
                    BatchDelete_V1();
                    break;
                case 2:
                    clientStart();
                    break;
                case 3:
                    clientStop();
                    break;
            }
        }
    };

    /**
     * Receives menu choices from PopMenuViewGridview, which is built with this handler and the
     * value 2. The message's obj carries the chosen entry's code as an int.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Only what value 2 is handled, the same value given to the menu in onNewsItemClick.
            switch (msg.what) {
                case 2:
                    // The tag cases 1 to 6, 8 and 12 match the first numbers of the GvDate entries
                    // built in onNewsItemClick.
                    int tag = (int) msg.obj;
                    switch (tag) {
                        case 1:
                        case 2:
                            // Codes 1 (enable) and 2 (stop) share this branch. It toggles the
                            // current stopped state, guarded by customer_stop or supply_stop
                            // depending on the client type.
                            if (typeId == 1) {
                                if (customer_stop) {
                                    if (customer.isstop()) {
                                        clientStart();
                                    } else {
                                        clientStop();
                                    }
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            } else if (typeId == 2) {
                                if (supply_stop) {
                                    if (customer.isstop()) {
                                        clientStart();
                                    } else {
                                        clientStop();
                                    }
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            }
                            break;
                        // Starts a new order with this client. Customers need sellorder_save and
                        // get one of two sales order screens; suppliers need buyorder_save and get
                        // the inbound order screen.
                        case 3:
                            if (typeId == 1) {
                                if (sellorder_save) {
                                    // Writes an empty string to the phone-keyed "XS" file before
                                    // the sales order screen opens.
                                    ToolFile.writeFile(phone + "XS", "");
                                    // Stored "ordershow" setting for this phone, default 1: 0
                                    // picks SaleOrderNewActivity, any other value picks
                                    // SaleOrderPicActivity.
                                    if (ToolFile.getInt(phone + "ordershow", 1) == 0) {
                                        SaleOrderNewActivity.start(activity, 2, customer);
                                    } else {
                                        SaleOrderPicActivity.start(activity, 2, customer);
                                    }
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            } else if (typeId == 2) {
                                if (buyorder_save) {
                                    ToolFile.writeFile(phone + "RK", "");
                                    InventOrderPicActivity.start(activity, 1, customer);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            }
                            break;
                        // Payment entry for the client, passing its balance. The first argument is
                        // 1 for customers and 2 for suppliers, each behind its own fee permission.
                        case 4:
                            if (typeId == 1) {
                                if (customer_fee) {
                                    FeeForCustomerActivity.start(activity, 1, customer.getGuid(), customer.getName(), customer.getBalance());
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            } else if (typeId == 2) {
                                if (supply_fee) {
                                    FeeForCustomerActivity.start(activity, 2, customer.getGuid(), customer.getName(), customer.getBalance());
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            }
                            break;
                        // Statement detail list for the client, gated by the account permission
                        // for its type.
                        case 5:
                            if (typeId == 1) {
                                if (customer_account) {
                                    ClientFeeInfoListActivity.start(activity, customer.getName(), customer.getGuid(), 1);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            } else if (typeId == 2) {
                                if (supply_account) {
                                    ClientFeeInfoListActivity.start(activity, customer.getName(), customer.getGuid(), 2);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            }
                            break;
                        case 6:
                            if (typeId == 1) {
                                if (report_sell) {
                                    BuyReportActivity.start(activity, customer.getName(), customer.getGuid(), 1);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            } else if (typeId == 2) {
                                if (report_buy) {
                                    BuyReportActivity.start(activity, customer.getName(), customer.getGuid(), 2);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            }
                            break;
                        // Delete has no permission check here; it runs BatchDelete_V1 with the
                        // single selected client.
                        case 8:
                            BatchDelete_V1();
                            break;
                        // Codes 10 and 11 dial the contact mobile and the main mobile.
                        // permissiontype records which one so onRequestPermissionsResult can retry
                        // after the call permission is granted.
                        case 10:
                            if (!TextUtils.isEmpty(customer.getContractmobile())) {
                                permissiontype = 2;
                                call();
                            }
                            break;
                        case 11:
                            if (!TextUtils.isEmpty(customer.getMobile())) {
                                permissiontype = 3;
                                call2();
                            }
                            break;
                        // Order list: customers go to BuyActivity behind sellorder_view, suppliers
                        // to BuyListActivity behind buyorder_view.
                        case 12:
                            if (typeId == 1) {
                                if (sellorder_view) {
                                    BuyActivity.start(activity, customer.getName(), customer.getGuid(), 1);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            } else if (typeId == 2) {
                                if (buyorder_view) {
                                    BuyListActivity.start(activity, customer.getName(), customer.getGuid(), 2);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            }
                            break;
                        // Opens the statement list with the client's type, name and guid; no
                        // permission flag is checked.
                        case 13:
                            StatementList jiuyuanBean = new StatementList();
                            jiuyuanBean.setClienttype(typeId);
                            jiuyuanBean.setClientname(customer.getName());
                            jiuyuanBean.setClientguid(customer.getGuid());
                            StatementListActivity.start(activity, jiuyuanBean);
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Which dial action waits on the phone permission: 2 for the contact mobile, 3 for the main
     * mobile.
     */
    private int permissiontype = 0;

    /**
     * Caches the tapped client and its row index for the handler and the delete. It then builds
     * the menu: a stopped client gets enable and delete, an active one gets payment, new order,
     * order list, statement, report and stop.
     */
    @Override
    public void onNewsItemClick(Customer customer, View view) {
        this.customer = customer;
        pos = customer.getPosition();
        // Stops the running list request so its result does not change the list while the menu is
        // open.
        if (progressSubscriber != null) progressSubscriber.onCancelProgress();
        // If a later page was loading, pageNumber goes back one and the loader is reset. For
        // example, page 3 in flight goes back to 2, and the next load-more asks for 3 again.
        if (pageNumber > 1 && adapter.isLoading()) {
            pageNumber--;
            adapter.loadMoreComplete();
        }
        types = new ArrayList<>();
        if (this.customer.isstop()) {
            GvDate gvDate = new GvDate(1, "启用", "iconqiyong", 2);
            types.add(gvDate);
            GvDate gvDate8 = new GvDate(8, "删除", "iconsc", 1);
            types.add(gvDate8);
        } else {
            // Labels and icon keys change with typeId; the other entries use the same text for
            // both types.
            GvDate gvDate_ = new GvDate(4, typeId == 1 ? "回款" : "打款", typeId == 1 ? "iconhk" : "icondk");
            types.add(gvDate_);

            GvDate gvDate3 = new GvDate(3, typeId == 1 ? "开销售单" : "开采购单", typeId == 1 ? "iconkxs" : "iconkcg");
            types.add(gvDate3);
            GvDate gvDate9 = new GvDate(12, "单据列表", "icondjlb");
            types.add(gvDate9);

            GvDate gvDate2 = new GvDate(5, "对账单", "icondz");
            types.add(gvDate2);
            GvDate gvDate4 = new GvDate(6, "报表", "icon_bb");
            types.add(gvDate4);
            GvDate gvDate = new GvDate(2, "停用", "iconty", 1);
            types.add(gvDate);
        }

        // Creates a new menu on each tap, shown at the bottom of the tapped view; picks arrive in
        // mMyHandler as what 2.
        ppMenuView2 = new PopMenuViewGridview(activity, types, mMyHandler, 2);
        ppMenuView2.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Loads another page only while the server total is larger than the rows held. With 45 total
     * and 20 per page, pages 2 and 3 load; once 45 rows are held, load-more is disabled.
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        if (adapter == null || adapter.getData() == null) return;
        if (totalcount > adapter.getData().size()) {
            loadData();
        } else {
            adapter.setEnableLoadMore(false);
        }
    }

    /**
     * Deletes the selected client through the batch endpoint, sending a one-element guid list with
     * the current client type.
     */
    private void BatchDelete_V1() {
        BatchDelete batchDeletePost = new BatchDelete();
        List<String> clientPosts = new ArrayList<>();
        clientPosts.add(customer.getGuid());
        batchDeletePost.setClienttype(typeId);
        batchDeletePost.setClients(clientPosts);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BatchDelete_V1(batchDeletePost).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    List<Customer> customers = adapter.getData();
                    // Removes the row at pos, the index saved in onNewsItemClick, and resets the
                    // adapter with the shorter list.
                    customers.remove(pos);
                    adapter.setNewData(customers);
                    // Keeps totalcount equal to the server total after the removal, so the
                    // load-more check in onLoadMoreRequested stays correct.
                    totalcount--;
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "Client/BatchDelete_V1 "));
    }

    /**
     * Permission flags read once in initView. Each menu branch checks the customer or supplier
     * flag that matches typeId.
     */
    private boolean buyorder_view, sellorder_view, buyorder_save, sellorder_save, supply_stop, customer_stop,
            supply_account, customer_account, customer_fee, supply_fee, report_buy, report_sell;


    /**
     * After the phone permission prompt, the dial is retried only if every requested permission
     * was granted. An empty result array also counts as all granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int i = 0;
            for (; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
            }
            // A permission was denied
            if (i != permissions.length) {
                // Returns without dialing when a permission was denied; permissiontype keeps its
                // value.
                return;
            }
            // Replays the dial action that asked for the permission, as chosen by the handler
            // cases 10 and 11.
            switch (permissiontype) {
                case 2:
                    call();
                    break;
                case 3:
                    call2();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Dials the client's main mobile if the call permission is held; otherwise asks for it, and
     * onRequestPermissionsResult calls this again once it is granted.
     */
    private void call2() {
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CALL_PHONE)) {
            ToolString.getInstance().call2(activity, customer.getMobile());
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CALL_PHONE});
        }
    }

    /**
     * Same flow as call2, but it dials the contact mobile instead.
     */
    private void call() {
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CALL_PHONE)) {
            ToolString.getInstance().call2(activity, customer.getContractmobile());
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CALL_PHONE});
        }
    }

    /**
     * Sends one list request for the current pageNumber and filter. The subscriber is kept in
     * progressSubscriber so other actions can cancel it. The show argument is not used in the
     * body.
     */
    private void initData(boolean show) {
        if (getId != 2) {
            progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Duelist>>() {
                @Override
                public void onNext(GlobalResponse<Duelist> response) {
                    // Session code 1011: netType 0 makes callBack reload the same page after
                    // re-login.
                    if (response.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (response.code == 0) {
                        Duelist duelist = response.data;
                        // Summary values are taken only from the first page, so later pages don't
                        // overwrite the header or totalcount.
                        if (pageNumber == 1) {
                            if (duelist.getSummary() != null) {
                                // The server amount is sign-flipped and divided by 1000 before
                                // formatting; for example an amount of -250000 becomes 250.0, then
                                // gets comma grouping.
                                tvTotalamount.setText("欠款总金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().formatString((0L - duelist.getSummary().getAmount()) / 1000d), 3));
                            } else {
                                tvTotalamount.setText("欠款总金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().formatString(0d).toString(), 3));
                            }
                            // A missing summary sets totalcount to 0, so onLoadMoreRequested will
                            // not fetch further pages.
                            if (duelist.getSummary() == null) {
                                totalcount = 0;
                            } else {
                                totalcount = duelist.getSummary().getTotalcount();
                            }
                            tvTotalquantity.setText("数量：" + totalcount);
                        }
                        source(duelist.getDetails());
                    } else {
                        // On an error code for a later page, the page number is rolled back and
                        // the loader shows failure, so the next load-more retries the same page.
                        if (pageNumber > 1) {
                            pageNumber--;
                            adapter.loadMoreFail();
                        }
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }
            }, activity, false, api2 + "client/duelist_v1");
            //注册观察者
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).duelist_v1(buildPostDuelistSource()).map(new HttpResultFuncAll<>()), progressSubscriber);
        }
    }

    /**
     * Applies one page of results. Page 1 replaces the adapter data and stops the spinner; later
     * pages are appended and the loader is marked complete.
     */
    private void source(ArrayList<Customer> entityCustomerInfos) {
        // Empty or null page: on page 1 the list is cleared, and on any page the loader is ended
        // so no more pages are requested.
        if (entityCustomerInfos == null || entityCustomerInfos.size() == 0) {
            if (pageNumber == 1) {
                ArrayList<Customer> entityCustomerInfos_2 = new ArrayList<>();
                adapter.setNewData(entityCustomerInfos_2);
                sw_layout.setRefreshing(false);
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreEnd();
            }
            return;
        } else {
            // Page 1 with rows replaces the list and returns; load-more is triggered later by
            // scrolling, not here.
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                adapter.setNewData(entityCustomerInfos);
                return;
            }
            // Later pages are appended after the rows already held, and the loader is released for
            // the next page.
            adapter.addData(entityCustomerInfos);
            adapter.loadMoreComplete();
        }
    }
}
