/*
 * Shows the orders in one batch, picked by the batch id and order type given to start, and lets
 * the user reprint any of them. doBusiness and pull-to-refresh call initData, which fetches the
 * whole batch in one request and fills the adapter. Tapping an item's print control asks for
 * confirmation, stores the order id and runs start; its printer callback builds an OrderPrint and
 * sends it through OrderPrint. Both requests answer code 1011 by logging in again with the saved
 * credentials, and netType records which of the two the shared callBack must repeat afterwards.
 * Order types 6 and 7 use the order endpoints and detail screens, and every other type uses the
 * delivery ones.
 */
package cn.dradafen.www.pad.view.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.pad.view.order.DeliverDetailActivity;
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
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.BatchInfo;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.report.adapter.BatchinfoRecycleAdapter;
import cn.dradafen.www.view.uploadexcel.ExcelListActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印批量小票详情
 *
 */

public class BatchInfoActivity extends BaseActivity {
    /**
     * Self reference set in initView, used as the Context for dialogs, navigation and the progress
     * subscriber.
     */
    private BatchInfoActivity activity;

    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    private BatchinfoRecycleAdapter adapter;

    private int pageNumber = 1;
    private boolean isRefresh = true;
    @BindView(R.id.tv_bdate)
    TextView tvBdate;
    @BindView(R.id.tv_edate)
    TextView tvEdate;

    private String bdate = null;
    private String edate = null;
    private ProgressSubscriber<GlobalResponse<BatchInfo>> progressSubscriber = null;
    /**
     * When true, the next initData asks the server for an export instead of the list and then
     * opens the Excel list screen. The success handler resets it.
     */
    private boolean toexcel = false;
    @BindView(R.id.tv_toexcel)
    ImageView tv_toexcel;
    /**
     * batchId and ordertype come from the launching Intent and default to 0 when absent. orderid
     * holds the order most recently confirmed for printing.
     */
    private int batchId;
    private int ordertype;
    private String orderid;

    /**
     * Started for a result with request code 2. As with the other report screens, nothing is
     * launched if this activity is already on top.
     */
    public static void start(Activity activity, int id, int type) {
        Intent toIntent = new Intent(activity, BatchInfoActivity.class);
        toIntent.putExtra("id", id);
        toIntent.putExtra("ordertype", type);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof BatchInfoActivity)) {
            activity.startActivityForResult(toIntent,2);
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.act_srlist;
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
     * Empties the adapter and drops references so the list data and the pending subscriber are not
     * held after the screen is destroyed.
     */
    @Override
    public void destroy() {
        if (adapter != null) {
            adapter.setNewData(null);
        }
        this.adapter = null;
        this.bdate = null;
        this.edate = null;
        this.progressSubscriber = null;

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("详情");
        WindowUtils.showRight(this);
        // The date range row and the export button stay hidden, because this screen lists one
        // fixed batch rather than a date query.
        ll_date.setVisibility(View.GONE);
        batchId = getIntent().getIntExtra("id", 0);
        ordertype = getIntent().getIntExtra("ordertype", 0);
        tv_toexcel.setVisibility(View.GONE);
        activity = this;
        setListener();

        List<BatchInfo.OrdersBean> list = new ArrayList<>();
        // The adapter's Click callback fires from the item's print control and is separate from
        // the whole-row click set below. Printing needs the sellorder_print permission and then a
        // confirmation dialog; tapping outside the dialog cancels it.
        adapter = new BatchinfoRecycleAdapter(R.layout.item_batchsr, list, new BatchinfoRecycleAdapter.Click() {
            @Override
            public void onClickItem(final BatchInfo.OrdersBean bean) {
                if (permisstionsUtils.getPermissions("sellorder_print")) {
                    DialogShowCancle warnBySelfDialog = new DialogShowCancle(activity);
                    warnBySelfDialog.setCanceledOnTouchOutside(true);
                    warnBySelfDialog.setTitleText("确定打印 ?")
                            .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    // orderid must be set before start(), because the printers
                                    // callback reads it later when it builds the print request.
                                    orderid = bean.orderid;
                                    start();
                                }
                            })
                            .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                }
                            });
                    warnBySelfDialog.show();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against the data size so that a click on a row outside
                // the data, such as a load-more footer, is ignored.
                if (position < BatchInfoActivity.this.adapter.getData().size()) {
                    onNewsItemClick(null, BatchInfoActivity.this.adapter.getItem(position));
                }
            }
        });
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    /**
     * Hands control to the shared ToolPrint instance, passing the delivery print name setting. The
     * actual request is sent only when ToolPrint reports the chosen printers through
     * printprinters. back only closes the progress dialog, and it returns early if the activity
     * reference is already gone.
     */
    private void start() {

        int dPrintName = ToolString.getInstance().printdeliverorder();

        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            //设置回调接口
            toolPrint.start(new PrintInteface() {

                @Override
                public void sucess() {

                }

                @Override
                public void prinyType(boolean isOpen) {

                }

                @Override
                public void printprinters(List<String> printers) {
                    // Each print builds a fresh OrderPrint from the stored orderid, the screen's
                    // ordertype and the printer list. OrderPrint() reads it from the field, so a
                    // retry after login resends the same request.
                    orderPrint = new OrderPrint();
                    orderPrint.setOguid(orderid);
                    orderPrint.setPrintsource("1");
                    orderPrint.setOrdertype(ordertype);
                    orderPrint.setPrinters(printers);
                    OrderPrint();
                }

                @Override
                public void back() {
                    if (activity == null) {
                        return;
                    }

                    dismissProgressDialog();
                }

                @Override
                public void faile() {

                }

                @Override
                public void share(String path) {

                }
            }, dPrintName, null);

        }
    }

    private OrderPrint orderPrint;

    /**
     * Sends orderPrint to the server and, on code 0, passes the returned print templates to
     * ToolPrint.Print. Any other non-1011 code closes the progress dialog and shows the server's
     * message.
     */
    private void OrderPrint() {

        ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>> progressSubscriber = new ProgressSubscriber<>(
                new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> o) {
                        // Code 1011 means the login has lapsed. netType 5 tells callBack to call
                        // OrderPrint again once ToolLogin finishes.
                        if (o.code == 1011) {
                            netType = 5;
                            //重新登录
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else {
                            switch (o.code) {
                                case 0:
                                    ArrayList<PrintBack> PrintsTemplate = o.data;
                                    if (toolPrint != null)
                                        toolPrint.Print(PrintsTemplate, false);
                                    break;
                                default:
                                    dismissProgressDialog();
                                    ToolDialog.dialogNetShow(activity, o.code, o.message);
                            }
                        }
                    }

                }, null, true, api2 + "Print_V5/DeliverPrint");
        // For example, ordertype 6 or 7 posts to OrderPrint, while ordertype 3 posts to
        // DeliverPrint.
        if (ordertype == 6 || ordertype == 7)
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                    getApiService(MyApplication.getInstance().getAPI2()).OrderPrint(orderPrint).map(new HttpResultFuncAll<>()), progressSubscriber);
        else
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                    getApiService(MyApplication.getInstance().getAPI2()).DeliverPrint(orderPrint).map(new HttpResultFuncAll<>()), progressSubscriber);
    }


    //加载刷新监听
    private void setListener() {
        // The spinner is shown, then after 30 ms it is hidden and the page state and export flag
        // are reset before a normal reload. Clearing toexcel makes sure a pull never triggers an
        // export.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            pageNumber = 1;
                            isRefresh = true;
                            toexcel = false;
                            initData(true);
                        }
                    }, 30);
                }

            }
        });
    }

    @Override
    public void doBusiness() {
        pageNumber = 1;
        toexcel = false;
        initData(true);
    }


    /**
     * The boolean argument is not read. Which request runs depends on ordertype, and what it
     * returns depends on toexcel.
     */
    private void initData(final boolean is) {
        progressSubscriber = new ProgressSubscriber<>(

                new SubscriberOnNextListener<GlobalResponse<BatchInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<BatchInfo> o) {
                        if (o.code == 1011) {
                            // netType 0 makes callBack repeat initData after the re-login.
                            netType = 0;
                            //重新登录
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else {
                            switch (o.code) {
                                case 0:
                                    if (toexcel) {
                                        toexcel = false;
                                        // The export branch leaves the current list untouched and
                                        // only navigates to the Excel list screen.
                                        ExcelListActivity.start(activity, 0);
                                    } else {

                                        // A missing orders array is turned into an empty list, so
                                        // the adapter shows no rows instead of failing.
                                        // loadMoreEnd then marks the list as complete, since the
                                        // whole batch arrives in this one response.
                                        List<BatchInfo.OrdersBean> list = o.data.orders;
                                        if (null == list) {
                                            list = new ArrayList<>();
                                        }
                                        adapter.setNewData(list);
                                        sw_layout.setRefreshing(false);
                                        adapter.loadMoreEnd();
                                    }
                                    break;
                                default:
                                    ToolDialog.dialogNetShow(activity, o.code, o.message);
                            }
                        }
                    }


                }, activity, true, sw_layout, api2 + "OrderSR/BatchSRInfo");
        // Order types 6 and 7 query BatchInfo, and all others query BatchSRInfo. Both receive the
        // batch id and the export flag.
        if (ordertype == 6 || ordertype == 7)
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                    .BatchInfo(batchId, toexcel).map(new HttpResultFuncAll<>()), progressSubscriber);
        else
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                    .BatchSRInfo(batchId, toexcel).map(new HttpResultFuncAll<>()), progressSubscriber);

    }

    /**
     * Chooses what callBack repeats after a successful re-login: 0 reloads the list and 5 resends
     * the print. Any other value does nothing.
     */
    private int netType = 0;
    private ToolPrint toolPrint;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(true);
                    break;
                case 5:
                    OrderPrint();
                    break;
            }
        }


    };

    /**
     * Every key is consumed because the method always returns true. Only a Back press on key-down
     * acts: it cancels any progress dialog, then closes the screen with the reverse animation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        return true;
    }


    @OnClick({R.id.ll_back, R.id.tv_toexcel})
    public void onViewClicked(View view) {
        // Any in-flight progress is cancelled before either action, so an export request replaces
        // the current load rather than running beside it.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_toexcel:
                toexcel = true;
                initData(true);
                break;
        }
    }

    /**
     * Type 6 opens the order detail in mode 1 behind sellorder_view, and type 7 opens it in mode 2
     * behind buyorder_view. Any other type goes straight to the delivery detail without a
     * permission check. The view argument is not read.
     */
    public void onNewsItemClick(View view, BatchInfo.OrdersBean articleDetail) {
        if (ordertype == 6 || ordertype == 7) {
            if (ordertype == 6) {
                if(permisstionsUtils.getPermissions("sellorder_view"))
                    InInventoryBuyActivity.start(activity, 1, articleDetail.orderid, null, 0);
                else{
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            } else if (ordertype == 7) {
                if(permisstionsUtils.getPermissions("buyorder_view"))
                    InInventoryBuyActivity.start(activity, 2, articleDetail.orderid, null, 0);
                else{
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        } else {
            DeliverDetailActivity.start(this, ordertype, articleDetail.orderid);
        }
    }
}
