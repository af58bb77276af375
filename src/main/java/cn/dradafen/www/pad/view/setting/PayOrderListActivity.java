/*
 * Shows a paged list of payment orders for a date range, starting from a default range that
 * initView computes with ToolDateTime. initView builds the list and adapter and requests page 1.
 * Pull-to-refresh, picking new dates and the load-more callback all lead to initData, which asks
 * for 20 orders per page for the stored cguid and the bdate/edate range. pageNumber is the shared
 * cursor: page 1 replaces the adapter data and stores totalcount, later pages append, and a failed
 * later page steps pageNumber back. A result code of 1011 starts a login whose callback repeats
 * the request.
 */
package cn.dradafen.www.pad.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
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
import cn.dradafen.www.view.modle.PayOrderInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 订单查詢
 */
public class PayOrderListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    private PayOrderListAdapter adapter;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    /**
     * 1-based page index sent with each request. It is reset to 1 before every full reload, raised
     * by loadData and lowered when a later page fails.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    /**
     * Read in initView from ToolFile under the key phone + "cguid" and sent with every order
     * request.
     */
    private String cguid;


    /**
     * Start and end of the query range, shown in tv_date and sent unchanged with each request; the
     * date picker replaces both.
     */
    String bdate;
    String edate;

    /**
     * Opens the screen with a slide transition unless the top activity already is a
     * PayOrderListActivity, so repeated taps do not stack copies; a null top activity also opens
     * it.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PayOrderListActivity.class);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof PayOrderListActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }

    }

    @Override
    public void initView(View mainView, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        tvCenter.setText("订单查询");
        cguid = ToolFile.getString(phone + "cguid");
        //默认查询一个月的
        bdate = ToolDateTime.getInstance().getdateOlderMonth2();
        edate = ToolDateTime.getInstance().getdate();
        tv_date.setText(bdate + "到" + edate);
        setListener();
        List<PayOrderInfo> list = new ArrayList<>();
        adapter = new PayOrderListAdapter(R.layout.item_payorder_listhd, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Registers this activity as the load-more listener for rl_list, so scrolling to the end
        // of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rl_list);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        // The first request must ask for page 1 so that onNext replaces the list and records
        // totalcount.
        pageNumber = 1;
        initData(true);
    }

    private void setListener() {
        // A refresh shows the spinner, then posts a reload from page 1 on sw_layout 30 ms later.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (sw_layout != null) {
                    sw_layout.setRefreshing(true);
                }
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pageNumber = 1;
                            initData(true);
                        }
                    }, 30);
                }
            }
        });
    }

    /**
     * Handed to ToolLogin when a response has code 1011; after login it repeats the request for
     * the current pageNumber while netType is 0.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(false);
            }
        }
    };
    private int netType = 0;// 网络错误类型 0 重新请求

    private void initData(boolean b) {
        // Sends pageNumber and the fixed page size 20 as strings, together with bdate, edate and
        // cguid. HttpResultFuncAll maps the response, and ProgressSubscriber, which is also given
        // sw_layout, passes it to onNext.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceWxpay().PayOrderList(pageNumber + "", 20 + "", bdate, edate, cguid)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PayOrderInfo>>>()), new ProgressSubscriber<GlobalResponse<ArrayList<PayOrderInfo>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PayOrderInfo>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PayOrderInfo>> result) {
                //登录操作~
                if (result.code == 1011) {
                    netType = 0;
                    // 赋值登录
                    LoginPost post1 = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    // Rebuilds the saved login data from the JSON stored under "loginPost" and
                    // runs the login flow with callBack, which re-issues initData.
                    new ToolLogin(null, 2, callBack).jump(post1, 0);
                } else {
                    // Code 0 is the success path; any other code except 1011 goes to the error
                    // branch.
                    if (result.code == 0) {
                        ArrayList<PayOrderInfo> list = result.data;
                        // Only page 1 records totalcount, which onLoadMoreRequested compares with
                        // the number of loaded rows, and only page 1 stops the refresh spinner.
                        if (pageNumber == 1) {
                            totalcount = result.totalcount;
                            sw_layout.setRefreshing(false);
                        }

                        // An empty page 1 clears the list. An empty page of any number tells the
                        // adapter there is nothing more to load; for example, with 20 rows loaded,
                        // an empty page 2 ends loading.
                        if (list == null || list.size() == 0) {
                            if (pageNumber == 1) {
                                List<PayOrderInfo> list1 = new ArrayList<>();
                                adapter.setNewData(list1);
                            }
                            adapter.loadMoreEnd();
                        } else {
                            // Page 1 replaces the whole list, so a refresh or a new date range
                            // drops the old rows. Later pages append and end the loading state.
                            if (pageNumber == 1) {
                                adapter.setNewData(list);
                            } else {
                                adapter.addData(list);
                                adapter.loadMoreComplete();
                            }
                        }
                    } else {
                        // Any other code shows the server message. A failed later page is rolled
                        // back and marked failed so it can be requested again.
                        if (pageNumber > 1) {
                            pageNumber--;
                            adapter.loadMoreFail();
                        }
                        String error = result.message;
                        int errCode = result.code;
                        // Shows the server code and message in a dialog. On page 1 this happens
                        // too, but pageNumber stays at 1.
                        ToolDialog.dialogNetShow(PayOrderListActivity.this, errCode, result.message);
                    }

                }
            }

        }, this, true, sw_layout, "https://api.weixin.qq.com/sns/pay/PayOrderList"));
    }

    /**
     * Back closes the screen. The date text opens a PopDialogDate seeded with the current range
     * and shown from tv_date.
     */
    @OnClick({R.id.ll_back, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_date:
                new PopDialogDate(this, bdate, edate, new PopDialogDate.DateBack() {
                    @Override
                    public void date(String b, String e) {
                        bdate = b;
                        edate = e;
                        tv_date.setText(bdate + " 到 " + edate);
                        pageNumber = 1;
                        initData(true);
                    }
                }).showUp(tv_date);
                break;
        }
    }

    /**
     * Requests the next page while the server's totalcount is greater than the number of loaded
     * rows, and otherwise turns load-more off. Example: totalcount 45 with 40 rows loaded requests
     * page 3; at 45 rows loading is switched off.
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        // 上拉加载
        if (adapter != null && adapter.getData() != null) {
            if (totalcount > adapter.getData().size()) {
                loadData();
            } else {
                adapter.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Raises the page cursor before the request so that initData sends the next page number; a
     * failed response lowers it again.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }

    /**
     * Empties the adapter's data and drops the adapter and cguid when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.setNewData(null);
            adapter = null;
        }
        cguid = null;
        pageNumber = 0;
        isRefresh = false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activtiy_payorderlisthd;
    }

    /**
     * The remaining BaseActivity hooks add nothing here: no extra setup, menu id 0, no refresh
     * broadcast and an empty resume.
     */
    @Override
    public void doBusiness() {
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
     * A back key press finishes the activity directly, and the event is still passed to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fills one item_payorder_listhd row for each PayOrderInfo.
     */
    private class PayOrderListAdapter extends BaseQuickAdapter<PayOrderInfo, BaseViewHolder> {

        public PayOrderListAdapter(int layoutResId, List<PayOrderInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PayOrderInfo item) {
            if (item == null || helper == null) {
                return;
            }
            helper.getView(R.id.rl_item);
            // The stored amount is divided by 100 for display, so 1999 shows as ￥：19.99. The state
            // text is a fixed label and is not read from the item.
            helper.setText(R.id.tv_ordername, item.getPsname())
                    .setText(R.id.tv_time, ToolString.getInstance().geTime(item.getOrdertime()))
                    .setText(R.id.tv_amount, "￥：" + (item.getAmount() / 100d))
                    .setText(R.id.tv_state, "状态：" + "支付成功")
            ;


        }

        /**
         * Uses the row position as the item id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
