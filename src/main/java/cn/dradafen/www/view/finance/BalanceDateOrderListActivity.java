/*
 * Shows one store's daily-settlement orders as a paged list with summary totals above it, in
 * sales, inbound or customer-owing mode, chosen by the "id" extra. initView reads the extras,
 * builds the adapter and wires pull-to-refresh and load-more. doBusiness, pull-to-refresh and the
 * two tab buttons set pageNumber to 1 and call initData. initData sends one request of 20 records
 * for the current page. show() fills the summary on page 1 and replaces or appends rows.
 * pageNumber, typeId and ordertype are shared state that every request reads, so they must be set
 * before initData runs.
 */
package cn.dradafen.www.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.finance.adapter.BalanceDateOrderAdapter;
import cn.dradafen.www.view.modle.DateOrderList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderList;
import cn.dradafen.www.view.order.InInventoryBuyActivity;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 门店日结列表明细（销售or进货单据合计）
 */
public class BalanceDateOrderListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_purchase_order)
    TextView tvPurchaseOrder;
    @BindView(R.id.tv_purchase_distribution)
    TextView tvPurchaseDistribution;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_totalamount)
    TextView tv_totalamount;
    @BindView(R.id.tv_actamount)
    TextView tv_actamount;
    @BindView(R.id.tv_owing)
    TextView tv_owing;


    private boolean isRefresh = true;
    /**
     * Page to request next; page 1 also refreshes the summary labels and replaces the list in
     * show().
     */
    private int pageNumber = 1;

    private BalanceDateOrderAdapter adapter;
    private BalanceDateOrderListActivity activity;

    private String guid;
    private DateOrderList.SummaryinfoBean summaryinfoBean;
    private int ordertype = 2; //1:销售, 2:进货, 3:客户欠款
    private int typeId = 1; // =1 单据, =2 配送
    /**
     * Subscriber of the latest customer-owing request (mode 3), kept so back and tab clicks can
     * cancel its progress.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<DateOrderList>>> progressSubscriber = null;
    /**
     * Subscriber of the latest order-list request, used by every mode other than 3.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<DateOrderList>>> progressSubscriber2 = null;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    @Override
    public int bindLayout() {
        return R.layout.act_balance_dateorderlist;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    /**
     * Opens the list for a store record guid and a mode; the mode goes under the "id" extra, which
     * initView reads with a default of 1. If MyApplication's activityTop() is already this class,
     * nothing is started, so a second call made while it is on top opens no second copy.
     */
    public static void start(Activity activity, String guid, int ordertype) {
        Intent mIntent = new Intent();
        mIntent.setClass(activity, BalanceDateOrderListActivity.class);
        mIntent.putExtra("guid", guid);
        mIntent.putExtra("id", ordertype);

        if ((MyApplication.getInstance().activityTop() != null) && (MyApplication.getInstance().activityTop() instanceof BalanceDateOrderListActivity))
            return;

        activity.startActivity(mIntent);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

    }


    /**
     * Empties the adapter, then resets most fields this class owns to null, zero or false.
     */
    @Override
    public void destroy() {

        if (adapter != null) adapter.setNewData(null);
        adapter = null;

        progressSubscriber = null;
        progressSubscriber2 = null;
        summaryinfoBean = null;

        activity = null;
        guid = null;
        pageNumber = 0;
        isRefresh = false;
        typeId = 0;
        ordertype = 0;
    }

    /**
     * Needs ordertype, guid and the adapter from initView, because initData and show read them.
     */
    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        this.activity = this;

        Intent mintent = getIntent();
        // A missing extra falls back to mode 1, sales.
        ordertype = mintent.getIntExtra("id", 1);
        guid = mintent.getStringExtra("guid");

        // The sales title stays for any mode other than 1, 2 or 3.
        this.tvCenter.setText("门店日结销售列表");

        if (ordertype == 2) {
            this.tvCenter.setText("门店日结入库列表");
        } else if (ordertype == 1) {
            this.tvCenter.setText("门店日结销售列表");
        } else if (ordertype == 3) {
            this.tvCenter.setText("门店日结客户欠款列表");
        }

        pageNumber = 1;
        setListener();


        ArrayList<OrderList> records = new ArrayList<>();

        adapter = new BalanceDateOrderAdapter(R.layout.item_balancedate, records);
        // setShow gets true only in customer-owing mode.
        adapter.setShow(ordertype == 3);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads the activity's adapter field, which destroy sets to null, and ignores
                // positions at or past the current data size.
                if (BalanceDateOrderListActivity.this.adapter != null && BalanceDateOrderListActivity.this.adapter.getData() != null) {
                    if (position < BalanceDateOrderListActivity.this.adapter.getData().size()) {
                        onNewsItemClick(null, BalanceDateOrderListActivity.this.adapter.getItem(position));
                    }
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if (BalanceDateOrderListActivity.this.adapter != null && BalanceDateOrderListActivity.this.adapter.getData() != null) {
                    // Asks for another page only while the total count taken from page 1 exceeds
                    // the rows held. For example, a total of 45 with 40 rows loaded fetches page
                    // 3, while 40 of 40 turns load-more off.
                    if (totalcount > BalanceDateOrderListActivity.this.adapter.getData().size()) {
                        loadData();
                    } else {
                        BalanceDateOrderListActivity.this.adapter.setEnableLoadMore(false);
                    }
                }
            }
        }, rl_list);

        MyLinearLayoutManager mlayoutManager = new MyLinearLayoutManager(activity);
        mlayoutManager.setSmoothScrollbarEnabled(true);
        mlayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(mlayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);

        rl_list.setAdapter(adapter);

        tv_owing.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 汇总数据尚未加载
                if (summaryinfoBean == null) return false;
                // Amounts are stored in thousandths and divided by 1000 for display, so 12500
                // shows as 12.5.
                MyToast.makeTextAnim(activity, "单据欠款" + ToolString.getInstance().format(summaryinfoBean.getReturnamount() / 1000.0) + "\n付款超出：" + ToolString.getInstance().format(summaryinfoBean.getDueamount() / 1000.0), 10 * 1000, R.style.anim_view).show();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }


    /**
     * 重写onKeyDown()方法
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels the progress of both requests before finishing with the reverse slide
        // animation.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) progressSubscriber.onCancelProgress();
            if (progressSubscriber2 != null) progressSubscriber2.onCancelProgress();
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }

        // Every key event is reported as handled, so none reach the superclass.
        return true;
    }


    /**
     * Set to 0 before a re-login in show(); callBack reloads only while it is still 0.
     */
    private int netType = 0;

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ll_back, R.id.tv_purchase_order, R.id.tv_purchase_distribution})
    public void onViewClicked(View view) {
        // Each click first cancels both requests' progress, whether or not a new request follows.
        if (progressSubscriber != null) progressSubscriber.onCancelProgress();
        if (progressSubscriber2 != null) progressSubscriber2.onCancelProgress();
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_purchase_order:
                // Clicking the tab that is already selected sends no duplicate request.
                if (typeId == 1) return;

                typeId = 1;
                // The selected tab gets white text and the gradient background; the other loses
                // its background.
                tvPurchaseOrder.setTextColor(getResources().getColor(R.color.white));
                tvPurchaseOrder.setBackgroundResource(R.drawable.shape_gradientview33);
                tvPurchaseDistribution.setTextColor(getResources().getColor(R.color.bg36));
                tvPurchaseDistribution.setBackgroundResource(0);
                // Switching tabs restarts at page 1, because the other typeId asks for a different
                // result set.
                pageNumber = 1;
                initData(true);
                break;
            case R.id.tv_purchase_distribution:
                if (typeId == 2) return;

                typeId = 2;
                tvPurchaseDistribution.setTextColor(getResources().getColor(R.color.white));
                tvPurchaseDistribution.setBackgroundResource(R.drawable.shape_gradientview33);
                tvPurchaseOrder.setTextColor(getResources().getColor(R.color.bg36));
                tvPurchaseOrder.setBackgroundResource(0);
                pageNumber = 1;
                initData(true);
                break;
        }
    }


    private void setListener() {
        this.sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner shows until a 30 ms delayed post hides it and reloads page 1. The
                // null checks cover sw_layout being cleared by unbind before the post runs.
                sw_layout.setRefreshing(true);

                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) sw_layout.setRefreshing(false);
                            pageNumber = 1;
                            initData(true);
                        }
                    }, 30);
                }
            }
        });
    }

    /**
     * Handed to ToolLogin on code 1011. It reloads with the current pageNumber only if netType is
     * still 0.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) initData(true);
        }
    };

    /**
     * 获取列表数据
     */
    private void initData(boolean isRefresh) {
        // Customer-owing mode has its own endpoint and subscriber; the type argument is "11" on
        // the distribution tab and "1" otherwise.
        if (ordertype == 3) {
            progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<DateOrderList>>() {
                @Override
                public void onNext(GlobalResponse<DateOrderList> userBasicInfoGlobalResponse) {
                    // Only code 0 reaches show(); any other code opens the error dialog with the
                    // server message.
                    if (userBasicInfoGlobalResponse.code == 0) {
                        show(userBasicInfoGlobalResponse);
                    } else {
                        ToolDialog.dialogNetShow(activity, userBasicInfoGlobalResponse.code, userBasicInfoGlobalResponse.message);
                    }
                }
            }, activity, true, sw_layout, api2 + "DateSettle/DateClientOwing");

            // The page number and a fixed page size of 20 are sent as strings.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService(api2)
                            .DateClientOwing(guid, typeId == 2 ? "11" : "1", pageNumber + "", "20").map(new HttpResultFuncAll<DateOrderList>()), progressSubscriber);

        } else {
            progressSubscriber2 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<DateOrderList>>() {
                @Override
                public void onNext(GlobalResponse<DateOrderList> userBasicInfoGlobalResponse) {
                    if (userBasicInfoGlobalResponse.code == 0) {
                        show(userBasicInfoGlobalResponse);
                    } else {
                        ToolDialog.dialogNetShow(activity, userBasicInfoGlobalResponse.code, userBasicInfoGlobalResponse.message);
                    }
                }
            }, activity, true, sw_layout, api2 + "DateSettle/DateOrderList_V1");

            // The type argument is ordertype on the order tab and ordertype + 10 on distribution.
            // For example, inbound mode 2 sends "2" or "12".
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService(api2)
                            .DateOrderList_V1(guid, typeId == 2 ? (ordertype + 10) + "" : ordertype + "", pageNumber + "", "20").map(new HttpResultFuncAll<DateOrderList>()), progressSubscriber2);
        }
    }


    /**
     * 展示列表数据
     *
     * @param userBasicInfoGlobalResponse
     */
    private void show(GlobalResponse<DateOrderList> userBasicInfoGlobalResponse) {
        if (userBasicInfoGlobalResponse.code == 1011) {
            netType = 0;
            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
        } else {
            // A null data body changes nothing, so the list and summary stay as they were.
            if (userBasicInfoGlobalResponse.data != null) {
                if (pageNumber == 1) {
                    // The summary and totalcount change only on page 1; later pages keep the first
                    // page's totals.
                    summaryinfoBean = userBasicInfoGlobalResponse.data.getSummaryinfo();

                    if (summaryinfoBean == null) {
                        // Without a summary, zeros are used so the labels still render and
                        // totalcount becomes 0.
                        summaryinfoBean = new DateOrderList.SummaryinfoBean();
                        summaryinfoBean.setOwing(0L);
                        summaryinfoBean.setActamount(0L);
                        summaryinfoBean.setTotalamount(0L);
                        summaryinfoBean.setCount(0);
                    }

                    totalcount = summaryinfoBean.getCount();
                    tv_count.setText("总单数\n" + totalcount);
                    // Amounts arrive in thousandths, so 1234500 becomes 1234.5 before ToolString's
                    // owing and insertComma(…, 3) format it.
                    tv_totalamount.setText("总金额\n" + ToolString.getInstance().insertComma(ToolString.getInstance().owing(summaryinfoBean.getTotalamount() / 1000.0), 3));
                    tv_actamount.setText("总收入金额\n" + ToolString.getInstance().insertComma(ToolString.getInstance().owing(summaryinfoBean.getActamount() / 1000.0), 3));
                    tv_owing.setText("客户欠款\n" + ToolString.getInstance().insertComma(ToolString.getInstance().owing(summaryinfoBean.getOwing() / 1000.0), 3));
                }

                ArrayList<OrderList> records = userBasicInfoGlobalResponse.data.getOrderlists();
                if (records == null) records = new ArrayList<>();
                if (records != null && records.size() != 0) {
                    // Page 1 replaces the rows. Later pages append and call loadMoreComplete so
                    // the next scroll can request again.
                    if (pageNumber == 1) {
                        sw_layout.setRefreshing(false);
                        adapter.setNewData(records);
                    } else {
                        adapter.addData(records);
                        adapter.loadMoreComplete();
                    }
                } else {
                    // An empty page 1 clears the old rows; an empty result on any page ends
                    // load-more, so no further pages are asked for.
                    if (pageNumber == 1) {
                        ArrayList<OrderList> rArrayList = new ArrayList<>();
                        adapter.setNewData(rArrayList);
                        sw_layout.setRefreshing(false);
                    }
                    adapter.loadMoreEnd();
                }
            }
        }
    }


    /**
     * 列表项目点击事件，跳转到操作界面
     */
    public void onNewsItemClick(View view, OrderList orderList) {
        ToolPermisstionsUtils mToolPermisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
        // Falls back to the shared ToolPermisstionsUtils instance when the application holds none.
        if (mToolPermisstionsUtils == null)
            mToolPermisstionsUtils = ToolPermisstionsUtils.getInstance();
        // "sellorder_view" is checked in every mode before the row's order id is opened in
        // InInventoryBuyActivity.
        if (mToolPermisstionsUtils.getPermissions("sellorder_view")) {
            InInventoryBuyActivity.start(activity, 1, orderList.getOrderid(), null, 0);
        } else {
            ToolDialog.dialogShow(activity, "没有权限");
        }

    }

    /**
     * 加载数据
     */
    private void loadData() {

        // The page is advanced before the request, so show() sees a page above 1 and appends.
        pageNumber++;

        initData(true);
    }
}
