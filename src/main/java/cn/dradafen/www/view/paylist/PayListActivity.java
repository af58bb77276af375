/*
 * Shows a paged, filterable list of payment orders and lets the user ask the server to update one
 * order's pay state. initView fills the shared PayList request with default dates and empty
 * filters, and doBusiness loads page 1. Each later change (search key, swipe, picked date, filter
 * screen result, successful state update) resets pageNumber to 1 and calls initData again, while
 * reaching the list end calls onLoadMoreRequested for the next page. initData copies the current
 * key, dates and page into payList before each request, and its handler replaces or appends
 * adapter rows, or rolls the page back on error. A 1011 response starts a re-login whose callback
 * repeats the request.
 */
package cn.dradafen.www.view.paylist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.usershop.ShopActivity;
import cn.dradafen.www.view.usershop.UserShopActivity;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付订单列表
 */
public class PayListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_customer)
    ClearEditTextRed etCustomer;
    @BindView(R.id.tv_bdate)
    TextView tvBdate;
    @BindView(R.id.tv_edate)
    TextView tvEdate;
    @BindView(R.id.tv_paysources)
    TextView tv_paysources;
    @BindView(R.id.tv_paystates)
    TextView tv_paystates;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;


    /**
     * Receives the dates picked through TimePickerHelp.
     */
    private MyHandler mMyHandler;
    /**
     * Current date range; these fields, not payList, are what the date handler updates, and
     * initData copies them into payList on every call.
     */
    private String bdate = null, edate = null;
    /**
     * Subscriber of the latest list request, kept so onKeyDown and onViewClicked can cancel its
     * progress.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<PayListBack>>>> progressSubscriber = null;
    private RecycleAdapter adapter;


    /**
     * 跳转到本页面
     *
     * @param act
     */
    public static void start(Activity act) {
        Intent intent = new Intent(act, PayListActivity.class);
        // Opens this page unless the top activity is a ShopActivity. The transition is set on the
        // caller after the start.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ShopActivity)) {
            act.startActivity(intent);
            act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        tvCenter.setText("支付订单");
        // This begin date is replaced two steps later by one computed from edate, and the label is
        // set again so it shows the final value.
        bdate = ToolDateTime.getInstance().getdateOlderMonth2();
        tvBdate.setText(bdate);
        edate = ToolDateTime.getInstance().getdate();
        // getSpecifiedDayBefore is called with edate and offset -3; the result becomes the begin
        // date of the first request.
        bdate = ToolDateTime.getInstance().getSpecifiedDayBefore(edate, -3);
        tvEdate.setText(edate);
        tvBdate.setText(bdate);
        mMyHandler = new MyHandler();
        setListener();

        //网络请求参数
        payList = new PayList();
        payList.bdate = bdate;
        payList.edate = edate;
        payList.key = "";
        // Filter lists start empty and are replaced in onActivityResult when a payment method or
        // order state is picked.
        payList.bustypes = new ArrayList<>();
        payList.paysources = new ArrayList<>();
        payList.paystates = new ArrayList<>();
        // The customer id is read from local storage under the inherited phone value followed by
        // "cguid".
        payList.cguid = ToolFile.getString(phone + "cguid");


        //recycle
        ArrayList<PayListBack> list = new ArrayList<>();
        // The adapter starts empty; the first response fills it through setNewData.
        adapter = new RecycleAdapter(R.layout.item_itempaylist, list);
        // Registers this activity as the load-more listener, so reaching the list end calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rl_list);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    private void setListener() {
        etCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query, from page 1 with the trimmed
                // text as key; returning false leaves the event to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Log.i("---", "搜索操作执行");
                    pageNumber = 1;
                    initData(true);
                }
                return false;
            }
        });

        //下拉刷新
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown, then after 30 ms hidden again and page 1 reloaded.
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            pageNumber = 1;
                            initData(true);
                        }
                    }, 30L);
                }
            }
        });
    }

    /**
     * Page index sent as pageindex, starting at 1; filter changes reset it to 1, loadData
     * increments it, and a failed later page decrements it.
     */
    private int pageNumber;

    /**
     * Sends one list request for pageNumber. Key, page size and dates are copied in on every call
     * because the search box and date handler never write to payList themselves.
     */
    private void initData(boolean ISdialog) {
        if (payList == null) {
            payList = new PayList();
        }
        payList.pageindex = pageNumber;
        payList.key = etCustomer.getText().toString().trim();
        payList.pagesize = 20;
        payList.bdate = bdate;
        payList.edate = edate;
        // The subscriber is stored in progressSubscriber before subscribing, so back and any click
        // can cancel its progress while the request runs.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PayListBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PayListBack>> poRePrice) {
                // Code 1011 starts a re-login from the stored loginPost JSON; type 0 makes
                // callBack rerun initData for the same page once login finishes.
                if (poRePrice.code == 1011) {
                    type = 0;
                    String loginpost = ToolFile.getString("loginPost");
                    LoginPost loginpost2 = ToolGson.getInstance().jsonToBean(loginpost, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginpost2, 0);
                } else if (poRePrice.code == 0) {
                    ArrayList<PayListBack> data = poRePrice.data;
                    if (pageNumber == 1) {
                        // totalcount is taken only from the first page's response and is the limit
                        // onLoadMoreRequested compares against.
                        totalcount = poRePrice.totalcount;
                    }
                    // An empty page ends paging; on page 1 the list is also cleared so rows from
                    // an earlier filter do not remain.
                    if (data == null || data.size() == 0) {
                        if (pageNumber == 1) {
                            ArrayList<PayListBack> list = new ArrayList<>();
                            adapter.setNewData(list);
                            sw_layout.setRefreshing(false);
                        }
                        adapter.loadMoreEnd();
                        return;
                    }
                    // Page 1 replaces all rows and stops the spinner; later pages are appended and
                    // close the load-more state.
                    if (pageNumber == 1) {
                        sw_layout.setRefreshing(false);
                        adapter.setNewData(data);
                    } else {
                        adapter.addData(data);
                        adapter.loadMoreComplete();
                    }

                } else {
                    // On any other code a failed later page is undone so the next scroll retries
                    // it: failing on page 3 leaves pageNumber 2, and the next load-more raises it
                    // to 3 again.
                    if (pageNumber > 1) {
                        pageNumber--;
                        adapter.loadMoreFail();
                    }
                    ToolDialog.dialogNetShow(PayListActivity.this, poRePrice.code, poRePrice.message);
                }
            }
        }, this, true, sw_layout, api2 + "Order/PayList");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PayList(payList)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PayListBack>>>()), progressSubscriber);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_paylist;
    }

    /**
     * Initial load: page 1 with the default dates and empty filters.
     */
    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * 进行数据加载
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Back cancels the pending request's progress and closes with the reverse transition; true is
     * returned for every key, so no key reaches the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
        }
        return true;
    }

    /**
     * Handles the picked date: what 99 is the begin date and 100 the end date, the codes passed to
     * TimePickerHelp in onViewClicked. A null popvalue changes nothing; otherwise the label and
     * field are set and page 1 reloads.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int action = msg.what;
            Bundle data = msg.getData();
            String value;
            switch (action) {
                case 99://bdate
                    if (data.getString("popvalue") != null) {
                        value = data.getString("popvalue");
                        tvBdate.setText(value);
                        pageNumber = 1;
                        bdate = value;
                        initData(true);
                    }
                    break;
                case 100://edate
                    if (data.getString("popvalue") != null) {
                        value = data.getString("popvalue");
                        tvEdate.setText(value);
                        pageNumber = 1;
                        edate = value;
                        initData(true);
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_bdate, R.id.tv_edate, R.id.tv_paysources, R.id.tv_paystates})
    public void onViewClicked(View view) {
        // Every click first cancels the progress of the running list request.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.tv_bdate:
                TimePickerHelp.showDatePicker(this, tvBdate, mMyHandler, 99);
                break;
            case R.id.tv_edate:
                TimePickerHelp.showDatePicker(this, tvEdate, mMyHandler, 100);
                break;
            case R.id.tv_paysources: //支付方式
                // Opens the selection screen with request code 10, passing the chosen id parsed
                // back from the string stored in onActivityResult, or -1 when none is chosen.
                UserShopActivity.start(this, 50, "选择支付方式", null, payList.paysources == null || payList.paysources.size() == 0 ? -1 : Integer.parseInt(payList.paysources.get(0)), null, -1, 10);
                break;
            case R.id.tv_paystates: //订单类型
                // Order-state selection uses request code 20 and the first paystates entry, or -1
                // when empty.
                UserShopActivity.start(this, 51, "选择订单类型", null, payList.paystates == null || payList.paystates.size() == 0 ? -1 : Integer.parseInt(payList.paystates.get(0)), null, -1, 20);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the filters and list untouched.
        if (resultCode == RESULT_OK) {
            String name;
            int id;
            switch (requestCode) {
                case 10: //支付方式
                    name = data.getStringExtra("name");
                    // A missing id extra defaults to 8 here and to 0 for order state; -1 clears
                    // the filter. Each pick replaces the list, so it holds at most one id, e.g. id
                    // 9 gives paysources ["9"].
                    id = data.getIntExtra("id", 8);
                    payList.paysources = new ArrayList<>();
                    if (id != -1) {
                        payList.paysources.add(id + "");
                    }
                    tv_paysources.setText(name);
                    pageNumber = 1;
                    initData(true);
                    break;
                case 20: //订单类型
                    name = data.getStringExtra("name");
                    id = data.getIntExtra("id", 0);
                    payList.paystates = new ArrayList<>();
                    if (id != -1) {
                        payList.paystates.add(id + "");
                    }
                    tv_paystates.setText(name);
                    pageNumber = 1;
                    initData(true);
                    break;
            }
        }
    }

    /**
     * Request object shared by all list queries; its filter lists persist across reloads.
     */
    private PayList payList;

    /**
     * Loads the next page only while fewer rows are shown than totalcount: with totalcount 45 and
     * 40 rows it asks for the next page, with 45 rows it turns load-more off.
     */
    @Override
    public void onLoadMoreRequested() {
        if (adapter == null || adapter.getData() == null)
            return;
        if (totalcount > adapter.getData().size()) {
            loadData();
        } else {
            adapter.setEnableLoadMore(false);
        }
    }

    /**
     * Binds each PayListBack to item_itempaylist and gives rows in a pending state a button that
     * asks the server to update that order.
     */
    public class RecycleAdapter extends BaseQuickAdapter<PayListBack, BaseViewHolder> {

        public RecycleAdapter(int layoutResId, List<PayListBack> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final PayListBack item) {
            if (item == null || helper == null) {
                return;
            }
            // bustype 1 and 3 have their own labels and any other value shows the recharge label;
            // amount is divided by 100, e.g. 1234 shows 12.34; paysource 8, 9 and 11 have labels
            // and any other value shows the WeChat payment-code label; the refresh icon appears
            // only for paystate 1 or 3.
            helper.setText(R.id.tv_sname, item.psname + " " + (item.bustype == 1 ? "销售单" : (item.bustype == 3 ? "商城订单" : "客户充值")))
                    .setText(R.id.tv_name, "客户：" + (item.clientname == null ? "默认客户" : item.clientname))
                    .setText(R.id.tv_amount, "金额：" + (item.amount == 0 ? 0 : (double) item.amount / 100))
                    .setText(R.id.tv_ordertime, "下单：" + ToolString.getInstance().geTime(item.ordertime))
                    .setText(R.id.tv_paytime, "支付：" + ToolString.getInstance().geTime(item.paytime))
                    .setText(R.id.tv_paysource, item.paysource == 8 ? "支付宝扫码" : item.paysource == 9 ? "微信扫码" : item.paysource == 11 ? "支付宝付款码" : "微信付款码")
                    .setText(R.id.tv_paystate, "状态：" + getpaystate(item.paystate))
                    .setVisible(R.id.iv_refresh, item.paystate == 3 || item.paystate == 1)

                    .setOnClickListener(R.id.iv_refresh, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            paystate(item.poguid);
                        }
                    });
        }

        /**
         * Asks the server to update one order's pay state; a null poguid sends nothing, code 0
         * reloads the list from page 1, and other codes change nothing here.
         */
        private void paystate(final String poguid) {
            if (poguid == null) {
                return;
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PayStateUpDate(poguid)
                    .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse globalResponse) {
                    if (globalResponse.code == 0) {
                        pageNumber = 1;
                        initData(true);
                    }
                }
            }, null, true, api2 + "Order/PayStateUpDate"));
        }

        /**
         * Maps paystate 1 to 6 to labels; any other value, including 0, shows the order-not-found
         * label.
         */
        private String getpaystate(int paystate) {
            switch (paystate) {
                case 1:
                    return "等待支付";
                case 2:
                    return "取消支付";
                case 3:
                    return "等待结果";
                case 4:
                    return "支付成功";
                case 5:
                    return "支付失败";
                case 6:
                    return "关闭支付";
                default:
                    return "订单不存在";
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Called by ToolLogin after the re-login started on code 1011; type 0 repeats initData with
     * the current pageNumber.
     */
    private CallBack callBack = new CallBack() {

        @Override
        public void back() {
            switch (type) {
                case 0:
                    initData(true);
                    break;
            }
        }
    };
    /**
     * Selects what callBack.back repeats; 0 is the only value set or handled.
     */
    private int type = 0;
}
