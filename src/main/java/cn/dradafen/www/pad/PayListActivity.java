/*
 * Shows a paged, filterable list of payment orders. initView builds the shared payList query and
 * the adapter, and doBusiness loads page 1. A search, a date-range pick, a payment source or state
 * pick, a pull-to-refresh or a successful status refresh each resets pageNumber to 1 and calls
 * initData. initData copies the page, search text and dates into payList and posts it. The reply
 * replaces the list on page 1 and appends on later pages. Paging continues through
 * onLoadMoreRequested, which compares the loaded row count with the totalcount saved from the
 * first page.
 */
package cn.dradafen.www.pad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import cn.dradafen.www.pad.view.usershop.UserShopActivity;
import cn.dradafen.www.pad.widget.dialog.PopDialogDate;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.paylist.PayList;
import cn.dradafen.www.view.paylist.PayListBack;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RequestLoadMoreListener so the adapter's end-of-list callback reaches
 * onLoadMoreRequested.
 */
@SuppressWarnings({"unchecked", "deprecation", "unused"})
public class PayListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    View.OnTouchListener touchListener = l; // 记下触摸坐标，日期弹窗按坐标定位

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_customer)
    ClearEditTextRed etCustomer;
    @BindView(R.id.tv_bdate)
    TextView tvBdate;
    @BindView(R.id.tv_paysources)
    TextView tv_paysources;
    @BindView(R.id.tv_paystates)
    TextView tv_paystates;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    // Page index sent as pageindex, starting at 1; page 1 replaces the adapter data, and any
    // higher page appends to it.
    private int pageNumber;
    private RecycleAdapter adapter;
    // Shown in tvBdate as "bdate 到 edate" and copied into payList on every request, so changing
    // these fields alone takes effect on the next initData.
    private String bdate = null, edate = null;
    // Kept so the back key and every click handler can call onCancelProgress on the request that
    // is running.
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<PayListBack>>>> progressSubscriber = null;
    // Reused across requests: initData overwrites only the paging fields, key and dates, so the
    // source and state filter lists persist until onActivityResult replaces them.
    private PayList payList;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PayListActivity.class);
        // Starts the screen only when it is not already on top, so repeated calls do not stack
        // duplicate instances.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PayListActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        tvCenter.setText("支付订单");
        edate = ToolDateTime.getInstance().getdate();
        // Start date derived from the end date with an offset of -3; both are shown and sent as
        // the initial range.
        bdate = ToolDateTime.getInstance().getSpecifiedDayBefore(edate, -3);
        setListener();
        payList = new PayList();
        payList.bdate = bdate;
        payList.edate = edate;
        tvBdate.setText(bdate + " 到 " + edate);
        tvBdate.setOnTouchListener(touchListener);

        // An empty key and empty lists send no filter; onViewClicked later reads element 0 of
        // paysources and paystates to preselect the pickers.
        payList.key = "";
        payList.bustypes = new ArrayList<>();
        payList.paysources = new ArrayList<>();
        payList.paystates = new ArrayList<>();
        // The shop id is read from stored preferences under the key phone + "cguid".
        String cguid = ToolFile.getString(phone + "cguid");
        payList.cguid = cguid;
        ArrayList<PayListBack> productLists = new ArrayList<>();
        adapter = new RecycleAdapter(R.layout.item_itempaylisthd, productLists);
        // Load-more is tied to rl_list, so scrolling to its end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rl_list);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    private void setListener() {
        etCustomer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Reacts only to the search IME action and returns false, so the editor still runs
                // its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Log.i("---", "搜索操作执行");
                    pageNumber = 1;
                    initData(true);
                }
                return false;
            }
        });
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    // After a 30 ms delay the spinner is hidden and page 1 is reloaded. The
                    // ProgressSubscriber is also given sw_layout.
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            pageNumber = 1;
                            initData(true);

                        }
                    }, 30);
                }
            }
        });
    }

    private void initData(boolean orInitPd) {
        if (payList == null) {
            payList = new PayList();
        }
        // Overwritten on every call, so the latest page, search text and dates are always sent,
        // even when the call comes from a filter or refresh path.
        payList.pageindex = pageNumber;
        payList.key = etCustomer.getText().toString().trim();
        payList.pagesize = 20;
        payList.bdate = bdate;
        payList.edate = edate;
        //订阅
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PayListBack>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<PayListBack>> globalResponse) {
                // Code 1011 clears netType and re-runs ToolLogin with the stored "loginPost" JSON;
                // callBack then repeats this request.
                if (globalResponse.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    ArrayList<PayListBack> payListBacks = globalResponse.data;
                    // totalcount is only taken from page 1, so later pages cannot change the limit
                    // used by onLoadMoreRequested.
                    if (pageNumber == 1) {
                        totalcount = globalResponse.totalcount;
                    }
                    // An empty first page clears the list. Any empty page ends load-more, so the
                    // footer stops asking for pages.
                    if (payListBacks == null || payListBacks.size() == 0) {
                        if (pageNumber == 1) {
                            ArrayList<PayListBack> list = new ArrayList<>();
                            adapter.setNewData(list);
                            sw_layout.setRefreshing(false);
                        }
                        adapter.loadMoreEnd();
                    } else {
                        if (pageNumber == 1) {
                            sw_layout.setRefreshing(false);
                            // Page 1 replaces all rows and stops the refresh spinner; later pages
                            // append and mark that load as complete.
                            adapter.setNewData(payListBacks);

                        } else {
                            adapter.addData(payListBacks);
                            adapter.loadMoreComplete();
                        }
                    }
                } else {
                    // A failed load-more steps pageNumber back. Example: page 3 fails, pageNumber
                    // becomes 2, and the next loadData asks for page 3 again.
                    if (pageNumber > 1) {
                        pageNumber--;
                        adapter.loadMoreFail();
                    }
                    // Any code other than 0 or 1011 shows an error dialog, on page 1 as well.
                    ToolDialog.dialogNetShow(PayListActivity.this, globalResponse.code, globalResponse.message);
                }
            }
        }, this, true, sw_layout, api2 + "DateSettle/DateSettleList");
        //执行
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PayList(payList)
                .map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    // Login callback: repeats the current request only while netType is 0, which the 1011 branch
    // sets before logging in.
    private CallBack callBack = new CallBack() {

        @Override
        public void back() {
            if (netType == 0) {
                initData(true);
            }
        }
    };
    private int netType = 0;

    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }

    // Advances one page and fetches it; on failure, the error branch of initData undoes the
    // increment.
    private void loadData() {
        pageNumber++;
        initData(true);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key cancels any running request progress, then closes the screen with the
        // reverse transition.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (progressSubscriber != null) {
                        progressSubscriber.onCancelProgress();
                    }
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                }
                break;

            default:
                break;
        }
        // Returns true for every key code, so no key event reaches the default handling.
        return true;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_paylisthd;
    }

    @OnClick({R.id.tv_paysources, R.id.ll_back, R.id.tv_bdate, R.id.tv_paystates})
    public void onViewClicked(View view) {
        // Any running request progress is cancelled before a click is handled.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.tv_paystates:
                int paystate = -1;
                // Passes the current state filter as the preselection, or -1 when no filter is
                // set.
                if (payList.paystates != null && payList.paystates.size() != 0) {
                    paystate = Integer.parseInt(payList.paystates.get(0));
                }
                // Request code 20 comes back in onActivityResult as the payment-state case.
                UserShopActivity.start(this, 51, "选择订单类型", null, paystate, null, -1, 20);
                break;
            case R.id.tv_paysources:
                int paySource = -1;
                if (payList.paysources != null && payList.paysources.size() != 0) {
                    paySource = Integer.parseInt(payList.paysources.get(0));
                }
                // Request code 10 comes back in onActivityResult as the payment-source case.
                UserShopActivity.start(this, 50, "选择支付方式", null, paySource, null, -1, 10);

                break;

            case R.id.tv_bdate:
                // When a range is picked, both dates are stored, the label is updated and page 1
                // is reloaded.
                PopDialogDate popDialogDate = new PopDialogDate(this, bdate, edate, new PopDialogDate.DateBack() {
                    @Override
                    public void date(String bdate, String edate) {
                        PayListActivity.this.bdate = bdate;
                        PayListActivity.this.edate = edate;
                        tvBdate.setText(PayListActivity.this.bdate + " 到 " + PayListActivity.this.edate);
                        pageNumber = 1;
                        initData(true);

                    }
                });
                // Shown next to tvBdate at the coordinates x and y.
                popDialogDate.showUp(tvBdate, x, y);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the filters and list as they are.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    String name = data.getStringExtra("name");
                    // Falls back to 8 when the extra is absent. An id of -1 leaves the list empty,
                    // which sends no source filter.
                    int paysource = data.getIntExtra("id", 8);
                    payList.paysources = new ArrayList<>();
                    if (paysource != -1) {
                        payList.paysources.add(paysource + "");
                    }
                    tv_paysources.setText(name);
                    pageNumber = 1;
                    initData(true);
                    break;
                case 20:
                    String name1 = data.getStringExtra("name");
                    // Falls back to 0 when the extra is absent; -1 leaves the state filter empty.
                    int paysource1 = data.getIntExtra("id", 0);
                    payList.paystates = new ArrayList<>();

                    if (paysource1 != -1) {
                        payList.paystates.add(paysource1 + "");
                    }
                    tv_paystates.setText(name1);
                    pageNumber = 1;
                    initData(true);
                    break;
            }
        }
    }

    // Example: totalcount 45. After 20 rows page 2 loads, after 40 rows page 3 loads, and at 45
    // rows load-more is disabled.
    @Override
    public void onLoadMoreRequested() {
        if (adapter != null && adapter.getData() != null) {
            if (totalcount > adapter.getData().size()) {
                loadData();
            } else {
                adapter.setEnableLoadMore(false);
            }
        }
    }

    /**
     * 适配器
     */
    public class RecycleAdapter extends BaseQuickAdapter<PayListBack, BaseViewHolder> {

        public RecycleAdapter(int layoutResId, List<PayListBack> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PayListBack item) {
            // Skips binding when the item or holder is null.
            if (item == null || helper == null)
                return;
            // bustype 1 and 3 get their own labels; any other value shows the third label.
            helper.setText(R.id.tv_sname, item.psname + " " + (item.bustype == 1 ? "销售单" : (item.bustype == 3 ? "商城订单" : "客户充值")))
                    .setText(R.id.tv_name, "客户：" + (item.clientname == null ? "默认客户" : item.clientname))
                    .setText(R.id.tv_amount, "金额：" + (item.amount == 0 ? 0 : (double) item.amount / 100))
                    .setText(R.id.tv_ordertime, "下单：" + ToolString.getInstance().geTime(item.ordertime))
                    .setText(R.id.tv_paytime, "支付：" + ToolString.getInstance().geTime(item.paytime))
                    .setText(R.id.tv_paysource, item.paysource == 8 ? "支付宝扫码" : item.paysource == 9 ? "微信扫码" : item.paysource == 11 ? "支付宝付款码" : "微信付款码")
                    .setText(R.id.tv_paystate, "状态：" + getpaystate(item.paystate))
                    .setVisible(R.id.iv_refresh, item.paystate == 3)
                    .setOnClickListener(R.id.iv_refresh, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            paystate(item.poguid);
                        }
                    })
            ;
        }

        /**
         * 更新支付状态，成功后刷新列表
         */
        private void paystate(String poguid) {
            // A null poguid sends nothing.
            if (poguid != null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PayStateUpDate(poguid)
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        // On success the list reloads from page 1 so the row shows the updated
                        // state.
                        if (globalResponse.code == 0) {
                            pageNumber = 1;
                            initData(true);
                        }
                    }
                }, null, true, api2 + "Order/PayStateUpDate"));

            }
        }

        /**
         * 获取支付状态值
         */
        private String getpaystate(int paystate) {
            // Maps states 1 to 6 to labels; any other value falls to the default label.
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
            // Row ids equal adapter positions.
            return position;
        }


    }

}
