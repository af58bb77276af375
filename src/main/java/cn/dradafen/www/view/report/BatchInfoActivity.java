/*
 * Shows the orders in one batch as a list, and lets the user open an order or print it. start()
 * launches the screen with a batch id and an order type. initView reads them and builds the
 * adapter, then doBusiness loads the list through initData. Order type 6 or 7 selects a different
 * list endpoint, print endpoint and detail screen from every other type. Printing goes from the
 * item's print callback through start() and ToolPrint's printer choice to OrderPrint(). A response
 * code of 1011 starts a re-login, after which callBack re-sends either the list request or the
 * print request, chosen by netType.
 */
package cn.dradafen.www.view.report;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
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
import cn.dradafen.www.view.order.DeliverDetailActivity;
import cn.dradafen.www.view.order.InInventoryBuyActivity;
import cn.dradafen.www.view.report.adapter.BatchinfoRecycleAdapter;
import cn.dradafen.www.view.uploadexcel.ExcelListActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class BatchInfoActivity extends BaseActivity {
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_toexcel)
    ImageView tv_toexcel;
    @BindView(R.id.tv_bdate)
    TextView tvBdate;
    @BindView(R.id.tv_edate)
    TextView tvEdate;
    private BatchinfoRecycleAdapter adapter;
    /**
     * Taken from the "id" extra, and 0 when that extra is missing.
     */
    private int batchId;
    /**
     * The value 6 or 7 chooses the non-delivery endpoints and InInventoryBuyActivity; every other
     * value, including the default 0, takes the delivery path.
     */
    private int ordertype;
    private int pageNumber = 1;
    private boolean isRefresh = true;
    private String bdate = null;
    private String edate = null;
    private BatchInfoActivity activity;
    /**
     * Holds the latest list request so the back key and the click handler can cancel its progress
     * display.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<BatchInfo>>> progressSubscriber = null;
    /**
     * When true, the list request asks the server to export; a successful export opens
     * ExcelListActivity and leaves the list unchanged. The flag is reset on success and before
     * each refresh.
     */
    private boolean toexcel = false;

    private ToolPrint toolPrint;
    private OrderPrint orderPrint;
    private String orderid;

    /**
     * Starts the activity for a result with request code 2, but only if the top activity is not
     * already a BatchInfoActivity, so repeated taps do not stack duplicate screens.
     */
    public static void start(Activity context, int id, int ordertype) {
        Intent intent = new Intent(context, BatchInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("ordertype", ordertype);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof BatchInfoActivity)) {
            context.startActivityForResult(intent, 2);
        }
    }

    @Override
    public void destroy() {
        // Empties the adapter's data before the reference is dropped.
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        bdate = null;
        edate = null;
        progressSubscriber = null;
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
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("详情");
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // land
            WindowUtils.showRight(this);
        }
        ll_date.setVisibility(View.GONE);
        // The extras are read here, so doBusiness, which calls initData, must run after initView.
        batchId = getIntent().getIntExtra("id", 0);
        ordertype = getIntent().getIntExtra("ordertype", 0);
        tv_toexcel.setVisibility(View.GONE);
        activity = this;
        setListener();
        List<BatchInfo.OrdersBean> list = new ArrayList<>();
        // The print callback needs the sellorder_print permission and a confirmation. It stores
        // the item's orderid before calling start(), because printprinters later reads orderid
        // from the field.
        adapter = new BatchinfoRecycleAdapter(R.layout.item_batchsr, list, new BatchinfoRecycleAdapter.Click() {
            @Override
            public void onClickItem(BatchInfo.OrdersBean item) {
                if (permisstionsUtils.getPermissions("sellorder_print")) {
                    DialogShowCancle dialog = new DialogShowCancle(activity);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setTitleText("确定打印 ?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                            orderid = item.orderid;
                            start();
                        }
                    }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions at or past the data size, such as a footer row, are ignored, so
                // getItem is only called for real orders.
                if (position < BatchInfoActivity.this.adapter.getData().size()) {
                    // The view argument is passed as null because onNewsItemClick never reads it.
                    onNewsItemClick(null, BatchInfoActivity.this.adapter.getItem(position));
                }
            }
        });
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    /**
     * Gets the print count from ToolString.printdeliverorder() and hands it to ToolPrint. Once the
     * user picks printers, printprinters builds the request from orderid, print source "1",
     * ordertype and those printers, then sends it through OrderPrint().
     */
    private void start() {
        int num = ToolString.getInstance().printdeliverorder();
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (null != toolPrint) {
            toolPrint.start(new PrintInteface() {
                @Override
                public void sucess() {
                }

                @Override
                public void faile() {
                }

                @Override
                public void back() {
                    // Returns without touching the progress dialog if the activity reference is
                    // null.
                    if (activity == null) {
                        return;
                    }
                    dismissProgressDialog();
                }

                @Override
                public void printprinters(List<String> printers) {
                    orderPrint = new OrderPrint();
                    orderPrint.setOguid(orderid);
                    orderPrint.setPrintsource("1");
                    orderPrint.setOrdertype(ordertype);
                    orderPrint.setPrinters(printers);
                    OrderPrint();
                }

                @Override
                public void prinyType(boolean showBrand) {
                }

                @Override
                public void share(String type) {
                }
            }, num, null);
        }
    }

    /**
     * Tells callBack which request to repeat after a re-login: 0 for the list request and 5 for
     * the print request.
     */
    private int netType = 0;

    /**
     * 打印小票
     */
    private void OrderPrint() {
        SubscriberOnNextListener listener = new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> o) {
                // Code 1011 marks netType 5 before the re-login, so callBack re-sends this same
                // print request with the stored orderPrint.
                if (o.code == 1011) {
                    netType = 5;
                    ToolLogin toolLogin;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (o.code == 0) {
                    ArrayList<PrintBack> list = o.data;
                    if (null != toolPrint)
                        toolPrint.Print(list, false);
                } else {
                    dismissProgressDialog();
                    String message = o.message;
                    int code = o.code;
                    ToolDialog.dialogNetShow(activity, o.code, o.message);
                }
            }
        };
        ProgressSubscriber progressSubscriber = new ProgressSubscriber(listener, null, true, api2 + "Print_V5/DeliverPrint");
        // The same ordertype split as the list: DeliverPrint for every type except 6 and 7, which
        // use OrderPrint.
        if (ordertype != 6 && ordertype != 7)
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).DeliverPrint(orderPrint).map(new HttpResultFuncAll<ArrayList<PrintBack>>()), progressSubscriber);
        else
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).OrderPrint(orderPrint).map(new HttpResultFuncAll<ArrayList<PrintBack>>()), progressSubscriber);
    }

    private void setListener() {
        // Shows the spinner, then after 30 ms hides it and reloads page 1. toexcel is reset first,
        // so a pull-to-refresh never turns into an export.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (null != sw_layout) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (null != sw_layout) {
                                sw_layout.setRefreshing(false);
                            }
                            pageNumber = 1;
                            isRefresh = true;
                            toexcel = false;
                            initData(true);
                        }
                    }, 30L);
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
     * Sends batchId and the toexcel flag to BatchSRInfo for most order types, or to BatchInfo for
     * types 6 and 7. The response either replaces the list or opens the export list.
     */
    private void initData(boolean refresh) {
        SubscriberOnNextListener listener = new SubscriberOnNextListener<GlobalResponse<BatchInfo>>() {
            @Override
            public void onNext(GlobalResponse<BatchInfo> o) {
                // Code 1011 sets netType to 0 before the re-login, so callBack repeats the list
                // request afterwards.
                if (o.code == 1011) {
                    netType = 0;
                    ToolLogin toolLogin;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (o.code == 0) {
                    if (toexcel) {
                        toexcel = false;
                        //导出
                        ExcelListActivity.start(activity, 0);
                    } else {
                        // A null orders list is replaced by an empty one, so setNewData still
                        // clears the old rows. loadMoreEnd then marks that no more pages follow
                        // this load.
                        List<BatchInfo.OrdersBean> list = o.data.orders;
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        adapter.setNewData(list);
                        sw_layout.setRefreshing(false);
                        adapter.loadMoreEnd();
                    }
                } else {
                    String api2 = BatchInfoActivity.this.api2;
                    String message = o.message;
                    int code = o.code;
                    ToolDialog.dialogNetShow(activity, o.code, o.message);
                }
            }
        };
        // Stored in the field so that onKeyDown and onViewClicked can cancel the progress of the
        // request in flight.
        progressSubscriber = new ProgressSubscriber<>(listener, activity, true, sw_layout, api2 + "OrderSR/BatchSRInfo");
        if (ordertype != 6 && ordertype != 7)
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BatchSRInfo(batchId, toexcel).map(new HttpResultFuncAll<BatchInfo>()), progressSubscriber);
        else
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BatchInfo(batchId, toexcel).map(new HttpResultFuncAll<BatchInfo>()), progressSubscriber);
    }

    @Override
    public void resume() {

    }

    /**
     * Returns true for every key, so no key event reaches the default handling. Only a back press
     * on key-down cancels the pending progress and finishes the activity with the reverse
     * transition.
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
        // Every click first cancels any request progress, then either leaves the screen or starts
        // the export request.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_toexcel:
                //导出excel
                toexcel = true;
                initData(true);
                break;


        }
    }

    /**
     * Called by ToolLogin after a re-login triggered by code 1011. netType decides which request
     * to repeat, and any other value does nothing.
     */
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
     * Order types other than 6 and 7 open DeliverDetailActivity. Type 6 needs sellorder_view and
     * type 7 needs buyorder_view; each opens InInventoryBuyActivity in mode 1 or 2. Without the
     * permission, a no-permission dialog is shown instead.
     */
    public void onNewsItemClick(View v, BatchInfo.OrdersBean bean) {
        if (ordertype != 6 && ordertype != 7)
            DeliverDetailActivity.start(this, ordertype, bean.orderid);
        else {
            if (ordertype == 6 && permisstionsUtils.getPermissions("sellorder_view"))
                InInventoryBuyActivity.start(activity, 1, bean.orderid, null, 0);
            else if (ordertype == 7 && permisstionsUtils.getPermissions("buyorder_view"))
                InInventoryBuyActivity.start(activity, 2, bean.orderid, null, 0);
            else
                ToolDialog.dialogShow(activity, "没有权限");
        }
    }

}
