/*
 * Shows a paged list of one store's daily-settlement orders, with a header of totals, in one of
 * three modes taken from the "id" extra: 1 sales, 2 inbound, 3 customer owing. initView reads the
 * guid and mode and builds the adapter with item-click and load-more listeners. The first load,
 * pull-to-refresh and the toggle buttons reset pageNumber to 1 and call initData, which picks an
 * endpoint by mode and passes each code-0 response to show. show fills the header from page 1 and
 * replaces or appends rows. Load-more increments pageNumber and repeats the request until the
 * adapter holds totalcount rows.
 */
package cn.dradafen.www.pad.view.finance;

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
import cn.dradafen.www.pad.view.finance.adapter.BalanceDateOrderAdapter;
import cn.dradafen.www.pad.view.order.InInventoryBuyActivity;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.DateOrderList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderList;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

//日结销售订单列表，日结入库订单列表
public class BalanceDateOrderListActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView          tvCenter;
    @BindView(R.id.tv_save)
    TextView          tvSave;
    @BindView(R.id.toolbar)
    Toolbar           toolbar;
    @BindView(R.id.rl_list)
    RecyclerView      rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_purchase_order)
    TextView          tvPurchaseOrder;
    @BindView(R.id.tv_purchase_distribution)
    TextView          tvPurchaseDistribution;
    @BindView(R.id.tv_count)
    TextView          tv_count;
    @BindView(R.id.tv_totalamount)
    TextView          tv_totalamount;
    @BindView(R.id.tv_actamount)
    TextView          tv_actamount;
    @BindView(R.id.tv_owing)
    TextView          tv_owing;
    @BindView(R.id.tv_quantity_show)
    TextView          tv_quantity_show;
    private BalanceDateOrderAdapter adapter;

    private boolean isRefresh   = true;
    /**
     * One-based page index sent with every request; show treats page 1 as replace and any later
     * page as append, so each path that reloads from the top sets it to 1 first.
     */
    private int pageNumber = 1;
    private BalanceDateOrderListActivity activity;
    /**
     * Summary from the latest page-1 response; null until that arrives, which the tv_owing
     * long-press checks before using it.
     */
    private DateOrderList.SummaryinfoBean summaryinfoBean;
    /**
     * Overwritten in initView by the "id" extra, which falls back to 1 when absent.
     */
    private int   ordertype = 2;
    private String guid;

    /**
     * Launches only when the top activity is not already this class, so repeated taps don't stack
     * copies; id becomes ordertype in the new screen.
     */
    public static void start(Activity activity, String guid, int id) {
        Intent intent = new Intent();
        intent.setClass(activity, BalanceDateOrderListActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("id", id);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BalanceDateOrderListActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void destroy() {
        // Empties the adapter before dropping it, then releases the other references and zeroes
        // the paging and type state.
        if (adapter != null) {
            adapter.setNewData(null);
        }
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

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * First load: page 1 of the list for the current ordertype and typeId.
     */
    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_balance_dateorderlisthd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        activity = BalanceDateOrderListActivity.this;
        Intent intent = getIntent();
        ordertype = intent.getIntExtra("id", 1);
        guid = intent.getStringExtra("guid");

        // Replaced below for ordertype 1, 2 and 3; this text stays only for any other value.
        tvCenter.setText("m门店日结销售列表");
        if (ordertype == 2) {
            tvCenter.setText("门店日结入库列表");
        } else if (ordertype == 1) {
            tvCenter.setText("门店日结销售列表");
        } else if (ordertype == 3) {
            tvCenter.setText("门店日结客户欠款列表");
            tv_quantity_show.setText("欠款");
        }
        pageNumber = 1;
        setListener();
        ArrayList<OrderList> orderLists = new ArrayList<>();
        adapter = new BalanceDateOrderAdapter(R.layout.item_balancedatehd, orderLists);
        // The adapter's extra display is switched on only for the owing list.
        adapter.setShow(ordertype==3);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only positions inside the loaded data reach getItem.
                if (position < BalanceDateOrderListActivity.this.adapter.getData().size()) {
                    onNewsItemClick(null, BalanceDateOrderListActivity.this.adapter.getItem(position));
                }
            }
        });
        // totalcount comes from the page-1 summary count. With pages of 20 and totalcount 45,
        // requests follow after 20 and 40 loaded rows; at 45 load-more is switched off.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if ((adapter != null) && (adapter.getData() != null)) {
                    if (totalcount > adapter.getData().size()) {
                        loadData();
                    } else {
                        adapter.setEnableLoadMore(false);
                    }
                }
            }
        }, rl_list);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        // Shows the summary's return and due amounts, each divided by 1000, in a 10-second toast;
        // returning false leaves the long click unconsumed.
        tv_owing.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (summaryinfoBean == null) {
                    return false;
                }
                MyToast.makeTextAnim(activity, "单据欠款" + ToolString.getInstance().format(summaryinfoBean.getReturnamount() / 1000.0) + "\n付款超出：" + ToolString.getInstance().format(summaryinfoBean.getDueamount() / 1000d), 10000, R.style.anim_view).show();
                return false;
            }
        });
    }


    /**
     * Back cancels both request subscribers, then finishes with the reverse transition. Returning
     * true for every key means no key reaches the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (progressSubscriber != null) {
                        progressSubscriber.onCancelProgress();
                    }
                    if (progressSubscriber2 != null) {
                        progressSubscriber2.onCancelProgress();
                    }
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                }
                break;
            default:
                break;
        }
        return true;
    }

    //是否批发
    private int typeId = 1;

    /**
     * Any in-progress request is cancelled before the switch. Tapping the toggle that is already
     * selected changes nothing and does not reload.
     */
    @OnClick({R.id.ll_back, R.id.tv_purchase_order, R.id.tv_purchase_distribution})
    public void onViewClicked(View view) {
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        if (progressSubscriber2 != null) {
            progressSubscriber2.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.tv_purchase_order://零
                if (typeId != 1) {
                    typeId = 1;
                    tvPurchaseOrder.setTextColor(getResources().getColor(R.color.white));
                    tvPurchaseOrder.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
                    tvPurchaseDistribution.setTextColor(getResources().getColor(R.color.bg36));
                    tvPurchaseDistribution.setBackgroundResource(0);
                    pageNumber = 1;
                    initData(true);
                }

                break;
            case R.id.tv_purchase_distribution://批
                if (typeId != 2) {
                    typeId = 2;
                    tvPurchaseDistribution.setTextColor(getResources().getColor(R.color.white));
                    tvPurchaseDistribution.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
                    tvPurchaseOrder.setTextColor(getResources().getColor(R.color.bg36));
                    tvPurchaseOrder.setBackgroundResource(0);
                    pageNumber = 1;
                    initData(true);
                }

                break;
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
        }
    }

    //实现本类的监听事件（下拉刷新）
    private void setListener() {
        //正在刷新
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //现实加载提示框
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
                    }, 30);
                }

            }
        });

    }

    /**
     * Run after the re-login that show starts; it reloads only while netType is 0, which show sets
     * just before re-login.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true);
            }
        }
    };

    //    http异步请求
    private ProgressSubscriber<GlobalResponse<GlobalResponse<DateOrderList>>> progressSubscriber = null;

    private ProgressSubscriber<GlobalResponse<GlobalResponse<DateOrderList>>> progressSubscriber2 = null;

    //    获取日结订单列表
    private void initData(boolean needDialog) {
        if (ordertype == 3) {
            progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<DateOrderList>>() {

                @Override
                public void onNext(GlobalResponse<DateOrderList> response) {
                    if (response.code == 0) {
                        show(response);
                    } else {
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }
            }, activity, true, sw_layout, api2 + "DateSettle/DateClientOwing");

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                    .DateClientOwing(guid, typeId == 2 ? "11" : "1", pageNumber + "", "20")
                    .map(new HttpResultFuncAll<GlobalResponse<DateOrderList>>()), progressSubscriber);
        } else {
            progressSubscriber2 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<DateOrderList>>() {

                @Override
                public void onNext(GlobalResponse<DateOrderList> response) {
                    if (response.code == 0) {
                        show(response);
                    } else {
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }
            }, activity, true, sw_layout, api2 + "DateSettle/DateOrderList_V1");

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                    .DateOrderList_V1(guid, (typeId == 2 ? (ordertype + 10) : ordertype) + "", pageNumber + "", "20")
                    .map(new HttpResultFuncAll<GlobalResponse<DateOrderList>>()), progressSubscriber2);
        }


    }

    /**
     * Code 1011 saves netType 0 and re-logs in with the stored login data; otherwise the response
     * updates the header and the list.
     */
    private void show(GlobalResponse<DateOrderList> response) {
        if (response.code == 1011) {//账号过期
            netType = 0;
            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
            toolLogin.jump(loginPost, 0);
        } else {  //更新显示
            DateOrderList DateOrderList = response.data;
            if (DateOrderList != null) {
                // Only page 1 updates the header and totalcount; later pages keep the first page's
                // values.
                if (pageNumber == 1) {
                    summaryinfoBean = DateOrderList.getSummaryinfo();
                    // A missing summary becomes an all-zero one, so totalcount is 0 and load-more
                    // stops at the first request.
                    if (summaryinfoBean == null) {
                        summaryinfoBean = new DateOrderList.SummaryinfoBean();
                        summaryinfoBean.setOwing(0);
                        summaryinfoBean.setActamount(0);
                        summaryinfoBean.setTotalamount(0);
                        summaryinfoBean.setCount(0);
                    }
                    totalcount = summaryinfoBean.getCount();
                    tv_count.setText("总单数\n" + totalcount);
                    // Amounts are divided by 1000 before formatting, e.g. 1234500 becomes 1234.5.
                    tv_totalamount.setText("总金额\n" + ToolString.getInstance().insertComma(ToolString.getInstance().owing(summaryinfoBean.getTotalamount() / 1000d), 3));
                    tv_actamount.setText("总收入金额\n" + ToolString.getInstance().insertComma(ToolString.getInstance().owing(summaryinfoBean.getActamount() / 1000d), 3));
                    tv_owing.setText("客户欠款\n" + ToolString.getInstance().insertComma(ToolString.getInstance().owing(summaryinfoBean.getOwing() / 1000d), 3));
                }

                //刷新数据
                ArrayList<OrderList> GoodsList = DateOrderList.getOrderlists();
                if (GoodsList == null) {
                    GoodsList = new ArrayList<>();
                }
                // A non-empty page 1 replaces the rows; later pages append and end the pending
                // load-more.
                if (GoodsList != null && GoodsList.size() != 0) {
                    if (pageNumber == 1) {
                        sw_layout.setRefreshing(false);
                        adapter.setNewData(GoodsList);
                    } else {
                        adapter.addData(GoodsList);
                        adapter.loadMoreComplete();
                    }
                } else {
                    // An empty page 1 clears the list; an empty page of any number ends load-more.
                    if (pageNumber == 1) {
                        ArrayList<OrderList> defale = new ArrayList<>();
                        adapter.setNewData(defale);
                        sw_layout.setRefreshing(false);
                    }
                    adapter.loadMoreEnd();
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Needs the "sellorder_view" permission, read from the application's utils or, when those are
     * null, the shared instance; with it the order opens by its id, otherwise a no-permission
     * dialog.
     */
    public void onNewsItemClick(View view, OrderList sellOrderList) {
                            /*角色权限*/
        ToolPermisstionsUtils permisstionsUtils2 = MyApplication.getInstance().getPermisstionsUtils();
        if (permisstionsUtils2 == null) {
            permisstionsUtils2 = ToolPermisstionsUtils.getInstance();
        }
        if (permisstionsUtils2.getPermissions("sellorder_view")) {
            InInventoryBuyActivity.start(activity, 1, sellOrderList.getOrderid(), null, 0);
        } else {
            ToolDialog.dialogShow(activity, "没有权限");
        }
    }

    /**
     * 0 marks a reload due after re-login; checked by callBack.
     */
    private int netType;

    /**
     * Advances the page before requesting it, so the new value is the one show sees.
     */
    private void loadData() {
        pageNumber++;
        //获取旧数据
        initData(true);
    }

}
