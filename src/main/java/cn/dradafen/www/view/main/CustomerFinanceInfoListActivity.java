/*
 * Shows a paged list of clients (customers or suppliers) whose account balance is owed, and gives
 * each row a pop-up menu of actions. initView reads the permission flags and the launch id, then
 * sets up the search filter bean, the adapter and the list. doBusiness, pull-to-refresh, the
 * debounced search box and the filter screen's result all reset to page 1 and call initData.
 * initData posts a duelist_v1 request, and source either fills or extends the adapter from the
 * reply. A row tap builds a menu whose selections come back through MyHandler, which checks
 * permission flags and then opens other screens or sends stop, start or delete requests. If any
 * request answers with code 1011, it logs in again through ToolLogin, and callBack reruns the
 * request recorded in netType.
 */
package cn.dradafen.www.view.main;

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
import android.widget.ImageView;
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
import cn.dradafen.www.view.customer.ClientFeeInfoListActivity;
import cn.dradafen.www.view.customer.FeeForCustomerActivity;
import cn.dradafen.www.view.customer.StatementListActivity;
import cn.dradafen.www.view.main.adapter.CustomerRecyclerAdapter;
import cn.dradafen.www.view.modle.BatchDelete;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Duelist;
import cn.dradafen.www.view.modle.DuelistSearchBean;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PostDuelistSource;
import cn.dradafen.www.view.modle.StatementList;
import cn.dradafen.www.view.order.BuyActivity;
import cn.dradafen.www.view.order.BuyListActivity;
import cn.dradafen.www.view.order.InInventoryActivity;
import cn.dradafen.www.view.order.SaleOrderActivity;
import cn.dradafen.www.view.report.BuyReportActivity;
import cn.dradafen.www.view.search.DuelistSearchActivity;
import cn.dradafen.www.widget.edittext.ClearEditText;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 往来对账
 */
public class CustomerFinanceInfoListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, CustomerRecyclerAdapter.IOnItemClickListener {
    private CustomerFinanceInfoListActivity activity;
    private boolean buyorder_save;
    private boolean buyorder_view;
    private CustomerRecyclerAdapter adapter;
    /**
     * Server page index, 1-based. It is incremented before a load-more request and decremented
     * when that request fails or is abandoned, so a retry asks for the same page again.
     */
    private int pageNumber = 1;
    /**
     * Search text sent as the request key. It is set on every text change and sent as "" while
     * null.
     */
    private String key = "";
    private boolean isRefresh = true;
    /**
     * Launch mode read from the "id" extra, default 1. Values 1 and 3 load lists through initData,
     * and 2 only changes the title and hides the totals.
     */
    private int getId = 1;
    /**
     * Client type sent to the server and used to pick permission flags: 1 for customers, 2 for
     * suppliers. It is derived from getId in initView.
     */
    private int typeId = 1;
    private boolean customer_account, supply_account;
    private boolean customer_stop, supply_stop;
    private boolean customer_fee, supply_fee;
    private boolean report_buy, report_sell;
    private boolean sellorder_view;
    /**
     * Subscriber for the current list request. It is kept so later refreshes, searches, row taps
     * and back presses can cancel it.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<Duelist>>> progressSubscriber = null;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<Customer>>>> subscriber = null;
    /**
     * Row chosen in onNewsItemClick. Every menu action and stop, start or delete request reads it,
     * so it must be set before MyHandler gets a menu message.
     */
    private Customer customer;
    private int size = -1;
    private ArrayList<GvDate> types = null;
    /**
     * Adapter index of the chosen row, captured at tap time and used by BatchDelete_V1 to remove
     * that row after a successful delete.
     */
    private int pos = -1;
    private boolean sellorder_save;
    private PopMenuViewGridview ppMenuView2 = null;
    /**
     * Filter state passed to and returned from DuelistSearchActivity. Its balance and shops go
     * into each list request.
     */
    private DuelistSearchBean duelistSearchBean;

    /**
     * Opens this screen with the given launch mode as the "id" extra. Nothing starts when the top
     * activity is already an instance of this class, so repeated taps do not stack copies.
     */
    public static void start(Activity activity, int typeId) {
        Intent intent = new Intent(activity, CustomerFinanceInfoListActivity.class);
        intent.putExtra("id", typeId);
        // The forward slide animation is set here on the calling activity.
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
        } else if (!(MyApplication.getInstance().activityTop() instanceof CustomerFinanceInfoListActivity)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Tears down the screen's state. Pending handler messages and the debounce runnable are
     * removed before the handler is dropped, so a queued search cannot call initData afterwards.
     */
    @Override
    public void destroy() {
        // Clearing the adapter data first releases the loaded customer list.
        if (adapter != null)
            adapter.setNewData(null);
        customer = null;
        adapter = null;
        progressSubscriber = null;
        subscriber = null;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
        }
        pageNumber = 0;
        key = null;
        isRefresh = false;
        customer_account = false;
        sellorder_save = false;
        buyorder_save = false;
        supply_stop = false;
        report_buy = false;
        report_sell = false;
        supply_account = false;
        customer_stop = false;
        customer_fee = false;
        supply_fee = false;
        getId = 0;
        typeId = 0;
        duelistSearchBean = null;
        sellorder_view = false;
        buyorder_view = false;
        activity = null;
        progressSubscriber = null;
        subscriber = null;
        customer = null;
        size = 0;
        types = null;
        pos = 0;
        ppMenuView2 = null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        //权限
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
        // Any value other than 1, 2 or 3 leaves typeId at 1 and keeps the layout's default title.
        getId = this.getIntent().getIntExtra("id", 1);


        // Launch mode 3 lists suppliers (typeId 2), and modes 1 and 2 list customers (typeId 1).
        // Mode 2 hides the total amount and count row.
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

        // The starting filter is balance 0 with no shop restriction. Only the customer list gets
        // the shop-display flag from ToolString.
        duelistSearchBean = new DuelistSearchBean();
        duelistSearchBean.setClienttype(typeId);
        duelistSearchBean.setBalance(0L);
        duelistSearchBean.setShops(null);
        if (typeId == 1)
            duelistSearchBean.shopshow = ToolString.getInstance().ShowShop();
        // The search box takes text, but unless the default input method's package name contains
        // ".sogou.xiaomi", the raw input type is switched to numeric so a number keyboard is
        // offered.
        cet_search.setInputType(InputType.TYPE_CLASS_TEXT);
        if (SystemManager.getInstance().getDefaultInputMethodPkgName(this).indexOf(".sogou.xiaomi") == -1)
            cet_search.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        setListener();
        ArrayList<Customer> list = new ArrayList<>();
        // The adapter starts empty and is told the client type, and this activity receives its row
        // taps through onNewsItemClick.
        adapter = new CustomerRecyclerAdapter(R.layout.item_customer, list, this);
        adapter.setClienttype(typeId);
        // Load-more events are tied to rl_list and arrive at onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rl_list);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setFocusable(false);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null)
                progressSubscriber.onCancelProgress();
            if (subscriber != null)
                subscriber.onCancelProgress();
            if (delayRun != null)
                mMyHandler.removeCallbacks(delayRun);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_customerfinanceinfo;
    }

    @BindView(R.id.tv_right_search)
    ImageView tv_right_search;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_totalamount)
    TextView tvTotalamount;
    @BindView(R.id.tv_totalquantity)
    TextView tvTotalquantity;
    @BindView(R.id.cet_search)
    ClearEditText cet_search;
    @OnTextChanged(R.id.cet_search)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        key = s.toString();
        if (delayRun != null) {
            mMyHandler.removeCallbacks(delayRun);
            if (progressSubscriber != null)
                progressSubscriber.onCancelProgress();
        }
        mMyHandler.postDelayed(delayRun, 500);
    }

    @BindView(R.id.ll_num_amount)
    LinearLayout llNumAmount;

    @OnClick({R.id.ll_back, R.id.tv_right_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                if (progressSubscriber != null)
                    progressSubscriber.onCancelProgress();
                if (subscriber != null)
                    subscriber.onCancelProgress();
                if (delayRun != null)
                    mMyHandler.removeCallbacks(delayRun);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_right_search: //筛选
                if (getId != 2)
                    DuelistSearchActivity.start(this, duelistSearchBean, 28, "筛选");
                break;
        }
    }

    /**
     * Advances to the next page and requests it. source then appends the rows because pageNumber
     * is above 1.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }

    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    /**
     * Pull-to-refresh keeps the spinner on, then after 30 ms turns it off, cancels any list
     * request in flight and reloads page 1.
     */
    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null)
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null)
                                sw_layout.setRefreshing(false);
                            if (progressSubscriber != null) progressSubscriber.onCancelProgress();
                            pageNumber = 1;
                            isRefresh = true;
                            initData(true);
                        }
                    }, 30);
            }
        });
    }

    /**
     * Asks the server to stop the chosen client, identified by guid and typeId as a string. On
     * code 0 it marks the row stopped and redraws it. Code 1011 sets netType 3 so the retry after
     * login stops the client again, and any other code is shown in a dialog.
     */
    private void clientStop() {
        RetrofitManager.getInstance()
                .toSubscribe(
                        RetrofitManager.getInstance().getApiService(api2)
                                .clientStop(customer.getGuid(), "" + typeId)
                                .map(new HttpResultFuncAll<GlobalResponse>()),
                        new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse bean) {
                                if (bean.code == 1011) {
                                    netType = 3;
                                    String ss = ToolFile.getString("loginPost");
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ss, LoginPost.class);
                                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                    toolLogin.jump(loginPost, 0);
                                } else if (bean.code == 0) {
                                    customer.setIsstop(true);
                                    adapter.setData(customer.getPosition(), customer);
                                } else {
                                    ToolDialog.dialogNetShow(activity, bean.code, bean.message);
                                }
                            }
                        }, activity, true, api2 + "client/Stop_V1")
                );
    }

    /**
     * Mirror of clientStop. It re-enables the chosen client, clears its stopped flag on code 0,
     * and sets netType 2 so a re-login retries the start.
     */
    private void clientStart() {
        RetrofitManager.getInstance()
                .toSubscribe(
                        RetrofitManager.getInstance().getApiService(api2)
                                .clientStart(customer.getGuid(), "" + typeId)
                                .map(new HttpResultFuncAll<GlobalResponse>()),
                        new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse bean) {
                                if (bean.code == 1011) {
                                    netType = 2;
                                    String ss = ToolFile.getString("loginPost");
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ss, LoginPost.class);
                                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                    toolLogin.jump(loginPost, 0);
                                } else if (bean.code == 0) {
                                    customer.setIsstop(false);
                                    adapter.setData(customer.getPosition(), customer);
                                } else {
                                    ToolDialog.dialogNetShow(activity, bean.code, bean.message);
                                }
                            }
                        }, activity, true, api2 + "client/Start_V1 ")
                );
    }

    /**
     * Deletes the chosen client through the batch endpoint, using a one-element guid list and the
     * current typeId. On code 0 the row at pos is removed and totalcount is lowered by one, which
     * keeps the load-more check in onLoadMoreRequested in step with the shorter list. Code 1011
     * sets netType 1 to retry after login.
     */
    private void BatchDelete_V1() {
        BatchDelete batchDelete = new BatchDelete();
        List<String> guid = new ArrayList<>();
        guid.add(customer.getGuid());
        batchDelete.setClienttype(typeId);
        batchDelete.setClients(guid);
        RetrofitManager.getInstance()
                .toSubscribe(
                        RetrofitManager.getInstance().getApiService(api2)
                                .BatchDelete_V1(batchDelete)
                                .map(new HttpResultFuncAll<GlobalResponse>()),
                        new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse bean) {
                                if (bean.code == 1011) {
                                    netType = 1;
                                    String ss = ToolFile.getString("loginPost");
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ss, LoginPost.class);
                                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                    toolLogin.jump(loginPost, 0);
                                } else if (bean.code == 0) {
                                    List<Customer> customers = adapter.getData();
                                    customers.remove(pos);
                                    adapter.setNewData(customers);
                                    totalcount--;
                                } else {
                                    ToolDialog.dialogNetShow(activity, bean.code, bean.message);
                                }
                            }
                        }, activity, true, api2 + "Client/BatchDelete_V1 ")
                );
    }

    /**
     * Records which request last got code 1011: 0 list load, 1 delete, 2 start, 3 stop.
     */
    private int netType = 0;
    /**
     * Handed to ToolLogin on re-login. back() reruns the request named by netType, which still
     * reads the same customer, pos and pageNumber as before.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(true);
                    break;
                case 1: // 删除
                    BatchDelete_V1();
                    break;
                case 2: //启用
                    clientStart();
                    break;
                case 3: //停用
                    clientStop();
                    break;
            }
        }
    };

    /**
     * Sends the list request for the current page, key and filter. It does nothing when getId is
     * 2. The subscriber is stored so later actions can cancel it.
     */
    private void initData(boolean b1) {
        if (getId != 2) {
            progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<Duelist>>() {
                @Override
                public void onNext(GlobalResponse<Duelist> bean) {
                    if (bean.code == 1011) {
                        netType = 0;
                        String ss = ToolFile.getString("loginPost");
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ss, LoginPost.class);
                        ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                        toolLogin.jump(loginPost, 0);
                    } else if (bean.code == 0) {
                        Duelist currentCompanyReminder = bean.data;
                        //刷新总数
                        if (pageNumber == 1) {
                            // The summary amount is negated, divided by 1000, formatted, and given
                            // commas every 3 digits. For example, an amount of -1234500 becomes
                            // 1234.5 before formatting. A missing summary shows 0 and a count of
                            // 0.
                            if (currentCompanyReminder.getSummary() != null)
                                tvTotalamount.setText("欠款总金额：" +
                                        ToolString.getInstance().insertComma(ToolString.getInstance().formatString(-(double) currentCompanyReminder.getSummary().getAmount() / 1000), 3));
                            else
                                tvTotalamount.setText("欠款总金额：" +
                                        ToolString.getInstance().insertComma(ToolString.getInstance().formatString(0.0).toString(), 3));
                            if (currentCompanyReminder.getSummary() == null)
                                totalcount = 0;
                            else
                                totalcount = currentCompanyReminder.getSummary().getTotalcount();
                            tvTotalquantity.setText("数量：" + totalcount);
                        }
                        source(currentCompanyReminder.getDetails());
                    } else {
                        // A failed load-more undoes the page increment and marks the adapter as
                        // failed, so the next load-more asks for the same page again.
                        if (pageNumber > 1) {
                            pageNumber--;
                            adapter.loadMoreFail();
                        }
                        ToolDialog.dialogNetShow(activity, bean.code, bean.message);
                    }
                }
            }, activity, false, api2 + "client/duelist_v1");
            RetrofitManager.getInstance()
                    .toSubscribe(
                            RetrofitManager.getInstance().getApiService(api2)
                                    .duelist_v1(buildPostDuelistSource())
                                    .map(new HttpResultFuncAll<GlobalResponse<Duelist>>()), progressSubscriber);
        }
    }

    /**
     * Builds the list request body. A null filter bean gives balance 0 and null shops are left
     * out. The page size is fixed at 20, and the shops list is sent only for customers (typeId 1).
     */
    private PostDuelistSource buildPostDuelistSource() {
        PostDuelistSource postDuelistSource = new PostDuelistSource();
        postDuelistSource.setClienttype(typeId);
        postDuelistSource.setBalance(duelistSearchBean == null ? 0L : duelistSearchBean.getBalance());
        postDuelistSource.setKey(key == null ? "" : key);
        postDuelistSource.setPageindex(pageNumber);
        postDuelistSource.setPagesize(20);
        if (typeId == 1 && duelistSearchBean != null)
            postDuelistSource.setShops(ToolString.getInstance().getArrayString(duelistSearchBean.getShops()));
        return postDuelistSource;
    }

    /**
     * Applies one page of results. An empty or null page 1 clears the list and stops the spinner.
     * Any empty page ends load-more. A non-empty page 1 replaces the data, and a later page is
     * appended and marks load-more complete.
     */
    private void source(ArrayList<Customer> bean) {
        if (bean == null || bean.size() == 0) {
            if (pageNumber == 1) {
                ArrayList<Customer> list = new ArrayList<>();
                adapter.setNewData(list);
                sw_layout.setRefreshing(false);
            }
            adapter.loadMoreEnd();
        } else {
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                adapter.setNewData(bean);
            } else {
                adapter.addData(bean);
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onNewsItemClick(Customer clientsBean) {
        customer = clientsBean;
        pos = customer.getPosition();
        if (progressSubscriber != null)
            progressSubscriber.onCancelProgress();
        if (pageNumber > 1 && adapter.isLoading()) {
            pageNumber--;
            adapter.loadMoreComplete();
        }
        types = new ArrayList<>();
        // A stopped client gets only two actions: enable (id 1) and delete (id 8).
        if (customer.isstop()) {
            GvDate gvDate = new GvDate(1, "启用", "iconqiyong", 2);
            types.add(gvDate);
            GvDate gvDate2 = new GvDate(8, "删除", "iconsc", 1);
            types.add(gvDate2);
        } else {
            // An active client gets payment (4), new order (3), order list (12), statement (5),
            // report (6) and stop (2). Call entries (10, 11) are added only for non-empty phone
            // numbers. The label and icon depend on typeId.
            GvDate gvDate = new GvDate(4, typeId == 1 ? "回款" : "打款", typeId == 1 ? "iconhk" : "icondk");
            types.add(gvDate);
            GvDate gvDate1 = new GvDate(3, typeId == 1 ? "开销售单" : "开采购单", typeId == 1 ? "iconkxs" : "iconkcg");
            types.add(gvDate1);
            GvDate gvDate2 = new GvDate(12, "单据列表", "icondjlb");
            types.add(gvDate2);
            GvDate gvDate3 = new GvDate(5, "对账单", "icondz");
            types.add(gvDate3);
            GvDate gvDate4 = new GvDate(6, "报表", "icon_bb");
            types.add(gvDate4);
            GvDate gvDate6 = new GvDate(2, "停用", "iconty", 1);
            types.add(gvDate6);

            if (customer.getContractmobile() != null && customer.getContractmobile().length() != 0) {
                GvDate gvDate9 = new GvDate(10, "拨打联系人电话", "iconbddh");
                types.add(gvDate9);
            }
            if (customer.getMobile() != null && customer.getMobile().length() != 0) {
                GvDate gvDate9 = new GvDate(11, typeId == 1 ? "拨打客户电话" : "拨打供应商电话", "iconbddh");
                types.add(gvDate9);
            }
        }
        // The menu gets mMyHandler and the value 2, which match the msg.what 2 branch in
        // MyHandler. That branch switches on the same ids used as each GvDate's first argument.
        ppMenuView2 = new PopMenuViewGridview(activity, types, mMyHandler, 2);
        ppMenuView2.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
    }

    private MyHandler mMyHandler = null;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    /**
     * Debounced search and list reload, queued by the text watcher. It always starts from page 1.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            pageNumber = 1;
            initData(true);
        }
    };

    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 2:
                    switch (((int) msg.obj)) {
                        case 1: // 启用
                        case 2: // 停用
                            // Ids 1 and 2 share one path, and the row's current stopped state
                            // decides whether to start or stop it.
                            if (typeId == 1) {
                                if (customer_stop) {
                                    if (customer.isstop())
                                        clientStart(); //启用
                                    else
                                        clientStop(); //停用
                                } else
                                    ToolDialog.dialogShow(activity, "没有权限");
                            } else if (typeId == 2) {
                                if (supply_stop) {
                                    if (customer.isstop())
                                        clientStart(); //启用
                                    else
                                        clientStop(); //停用
                                } else
                                    ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 3:// 开单
                            // Starting an order needs storage permission. If it is missing, it is
                            // requested and the order is not opened. If granted, the per-phone
                            // "XS" or "RK" file is first overwritten with an empty string before
                            // the sale or stock-in screen opens.
                            if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                //销售单 or 入库单
                                if (typeId == 1) {
                                    if (sellorder_save) {
                                        ToolFile.writeFile(phone + "XS", "");
                                        SaleOrderActivity.start(activity, 2, customer);
                                    } else
                                        ToolDialog.dialogShow(activity, "没有权限");
                                } else if (typeId == 2) {
                                    if (buyorder_save) {
                                        ToolFile.writeFile(phone + "RK", "");
                                        InInventoryActivity.start(activity, 1, customer);
                                    } else
                                        ToolDialog.dialogShow(activity, "没有权限");
                                }
                            } else
                                PermissionMUtil.requestMPermissionshow(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                            break;
                        case 4:// 回款 打款
                            // Opens the payment screen with mode 1 for customers or 2 for
                            // suppliers, passing the client's guid, name and balance.
                            if (typeId == 1) {
                                if (customer_fee)
                                    FeeForCustomerActivity.start(activity, 1, customer.getGuid(), customer.getName(), customer.getBalance());
                                else
                                    ToolDialog.dialogShow(activity, "没有权限");
                            } else if (typeId == 2) {
                                if (supply_fee)
                                    FeeForCustomerActivity.start(activity, 2, customer.getGuid(), customer.getName(), customer.getBalance());
                                else
                                    ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 5: // 对账单
                            if (typeId == 1) {
                                if (customer_account) // 对账单
                                    ClientFeeInfoListActivity.start(activity, customer.getName(), customer.getGuid(), 1);
                                else
                                    ToolDialog.dialogShow(activity, "没有权限");
                            } else if (typeId == 2) {
                                if (supply_account)
                                    ClientFeeInfoListActivity.start(activity, customer.getName(), customer.getGuid(), 2);
                                else
                                    ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 6: // 报表
                            if (typeId == 1) {
                                if (report_sell)
                                    BuyReportActivity.start(activity, customer.getName(), customer.getGuid(), 1); //销售报表
                                else
                                    ToolDialog.dialogShow(activity, "没有权限");
                            } else if (typeId == 2) {
                                if (report_buy)
                                    BuyReportActivity.start(activity, customer.getName(), customer.getGuid(), 2); //采购报表
                                else
                                    ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 8: // 删除
                            // Delete runs straight away, with no permission flag check in this
                            // branch.
                            BatchDelete_V1();
                            break;
                        case 10: // 拨打联系人电话
                            // permissiontype is stored before calling so that, if CALL_PHONE has
                            // to be requested, onRequestPermissionsResult can resume the same
                            // call: 2 dials the contact number, 3 dials the client's own number.
                            if (!TextUtils.isEmpty(customer.getContractmobile())) {
                                permissiontype = 2;
                                call();
                            }
                            break;
                        case 11: // 拨打客户或供应商电话
                            if (!TextUtils.isEmpty(customer.getMobile())) {
                                permissiontype = 3;
                                call2();
                            }
                            break;
                        case 12: // 单据列表
                            // Customers open BuyActivity and suppliers open BuyListActivity, with
                            // mode 1 or 2 respectively.
                            if (typeId == 1) {
                                if (sellorder_view)
                                    BuyActivity.start(CustomerFinanceInfoListActivity.this.activity, customer.getName(), customer.getGuid(), 1);
                                else
                                    ToolDialog.dialogShow(activity, "没有权限");
                            } else if (typeId == 2) {
                                if (buyorder_view)
                                    BuyListActivity.start(CustomerFinanceInfoListActivity.this.activity, customer.getName(), customer.getGuid(), 2);
                                else
                                    ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 13: // 对账单
                            StatementList statementList = new StatementList();
                            statementList.setClienttype(typeId);
                            statementList.setClientname(customer.getName());
                            statementList.setClientguid(customer.getGuid());
                            StatementListActivity.start(CustomerFinanceInfoListActivity.this.activity, statementList);
                            break;
                    }
                    break;
            }
        }
    }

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
     * Which dial action waits for CALL_PHONE: 2 is the contact number, 3 is the client's number, 0
     * is none.
     */
    private int permissiontype = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS: //权限回调判断
                int fali = -1;
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        fali = i;
                        break;
                    }
                }
                if (fali != -1) {
                    String fail = permissions[fali];
                    return;
                } else {
                    switch (permissiontype) {
                        case 2:
                            call();
                            break;
                        case 3:
                            call2();
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Dials the client's own mobile if CALL_PHONE is granted, and otherwise requests it. The grant
     * then comes back through onRequestPermissionsResult.
     */
    private void call2() {
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CALL_PHONE))
            ToolString.getInstance().call2(activity, customer.getMobile());
        else
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CALL_PHONE});
    }

    /**
     * Same as call2 but dials the contact mobile.
     */
    private void call() {
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CALL_PHONE))
            ToolString.getInstance().call2(activity, customer.getContractmobile());
        else
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CALL_PHONE});
    }

    @Override
    protected void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);
        switch (res) {
            case RESULT_OK:
                switch (req) {
                    case 28:
                        if (data == null) {
                            return;
                        } else {
                            duelistSearchBean = (DuelistSearchBean) data.getSerializableExtra("bean");
                            if (progressSubscriber != null) progressSubscriber.onCancelProgress();
                            pageNumber = 1;
                            initData(true);
                        }
                        break;
                }
                break;
        }

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);

    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

}
