/*
 * Shows a paged list of paid orders between a start and an end date, and reloads it on
 * pull-to-refresh, on a date change, on scrolling to the end, or after a re-login. Every load goes
 * through initData. It sends the current pageNumber, a page size of 20, the two date labels' text
 * and cguid. It then either replaces the list (page 1), appends to it, or rolls the page back on
 * failure. pageNumber and the date labels are the shared state: each caller sets pageNumber before
 * calling initData. onLoadMoreRequested compares the inherited totalcount with the rows held to
 * decide whether to ask for another page.
 */
package cn.dradafen.www.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import cn.dradafen.www.view.modle.PayOrderInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/***
 订单查询
 */

public class PayOrderListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_bdate)
    TextView tvBdate;
    @BindView(R.id.tv_edate)
    TextView tvEdate;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    private PayOrderListAdapter adapter;
    private String cguid;
    /**
     * 1-based page sent to the server. Page 1 makes a response replace the list; any higher page
     * makes it append.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    /**
     * Carries both the delayed pull-to-refresh reload and the date picker results (messages 99 and
     * 100); onDestroy clears it.
     */
    private MyHandler mMyHandler;
    private int netType = 0;
    /**
     * Reload hook handed to ToolLogin. netType is set to 0 just before the login jump, so the
     * reload runs when that jump calls back, re-requesting the same pageNumber and date range.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (0 == netType) {
                initData(false);
            }
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activtiy_payorderlist;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * Opens this screen with a slide transition only when the application's top activity is not
     * already a PayOrderListActivity, so repeated taps do not stack copies.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PayOrderListActivity.class);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PayOrderListActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void initView(View view, Bundle bundle) {
        tvCenter.setText("订单查询");
        // cguid is read from the value stored under phone plus "cguid" and is sent with every
        // request.
        cguid = ToolFile.getString(phone + "cguid");
        // Default range: the start label gets getdateOlderMonth2 and the end label gets getdate.
        // Whatever text these labels hold is what initData sends as the range.
        String olderMonthTime = ToolDateTime.getInstance().getdateOlderMonth2();
        tvBdate.setText(olderMonthTime);

        String etime = ToolDateTime.getInstance().getdate();
        tvEdate.setText(etime);

        mMyHandler = new MyHandler();

        setListener();

        ArrayList<PayOrderInfo> mData = new ArrayList<>();
        adapter = new PayOrderListAdapter(R.layout.item_payorder_list, mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Binds the adapter's load-more trigger to rl_list, so onLoadMoreRequested fires when the
        // list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, rl_list);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        pageNumber = 1;
        initData(true);
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                // The reload runs 30 ms later through mMyHandler, so onDestroy can cancel it.
                // pageNumber is reset to 1 so the response replaces the whole list instead of
                // being appended.
                mMyHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNumber = 1;
                        initData(true);
                    }
                }, 30);
            }
        });
    }

    private void initData(boolean isFirst) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceWxpay()
                        .PayOrderList(pageNumber + "", "20", tvBdate.getText().toString(), tvEdate.getText().toString(), cguid)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PayOrderInfo>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PayOrderInfo>> response) {
                // Code 1011 parses the saved "loginPost" JSON into a LoginPost and hands it to
                // ToolLogin together with callBack, which reloads the list afterwards. The list
                // itself is left unchanged for this response.
                if (1011 == response.code) {
                    netType = 0;
                    String upDataVersion = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(upDataVersion, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    return;
                } else if (0 == response.code) {

                    ArrayList<PayOrderInfo> mData = response.data;
                    // Only the first page records totalcount, which bounds later load-more
                    // requests. It is also the only page that stops the swipe spinner.
                    if (pageNumber == 1) {
                        totalcount = response.totalcount;
                        sw_layout.setRefreshing(false);
                    }
                    // A missing or empty page ends paging. On page 1 it also empties the list;
                    // pageNumber keeps its value here.
                    if (null == mData || 0 == mData.size()) {
                        if (pageNumber == 1) {
                            ArrayList<PayOrderInfo> emptyData = new ArrayList<>();
                            adapter.setNewData(emptyData);
                        }
                        //搜索数据加载完成没有更多数据
                        adapter.loadMoreEnd();
                        return;
                    }

                    // loadMoreComplete after appending lets the adapter fire onLoadMoreRequested
                    // again at the new end.
                    if (pageNumber == 1) {
                        adapter.setNewData(mData);
                    } else {

                        adapter.addData(mData);
                        adapter.loadMoreComplete();
                    }
                } else {
                    // A failed later page is given back and marked failed so it can be asked again.
                    if (pageNumber > 1) {
                        pageNumber--;
                        adapter.loadMoreFail();
                    }
                    String message = response.message;
                    int code = response.code;
                    // Any code other than 0 and 1011 shows the server's code and message in a
                    // dialog.
                    ToolDialog.dialogNetShow(PayOrderListActivity.this, response.code, response.message);

                }
            }

        }, this, true, sw_layout, "https://api.weixin.qq.com/sns/pay/PayOrderList"));
    }

    @OnClick({R.id.ll_back, R.id.tv_bdate, R.id.tv_edate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_bdate:
                // Opens a date picker that writes into tvBdate. The chosen date comes back on
                // mMyHandler as message 99 (100 for tvEdate), and MyHandler then reloads from page
                // 1.
                TimePickerHelp.showDatePicker(PayOrderListActivity.this, tvBdate, mMyHandler, 99);
                break;
            case R.id.tv_edate:
                TimePickerHelp.showDatePicker(PayOrderListActivity.this, tvEdate, mMyHandler, 100);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        if (adapter != null && adapter.getData() != null) {
            // Example: with totalcount 45 and two pages of 20 loaded, 45 > 40 requests page 3.
            // Once 45 rows are held, the next request disables load-more instead.
            if (totalcount > adapter.getData().size()) {
                loadData();
            } else {
                adapter.setEnableLoadMore(false);
            }
        }
    }

    private void loadData() {
        // The page is advanced before the request. The failure branch in initData steps it back so
        // the same page is asked for again.
        pageNumber++;
        initData(true);
    }

    @Override
    public void doBusiness() {

    }

    private class PayOrderListAdapter extends BaseQuickAdapter<PayOrderInfo, BaseViewHolder> {

        public PayOrderListAdapter(int layoutResId, List<PayOrderInfo> data) {
            super(layoutResId, data);
        }

        /**
         * Rows with a null item or holder are skipped. The amount is divided by 100.0, so 1250 is
         * shown as "￥：12.5". The time goes through ToolString.geTime, and each row shows the same
         * fixed status text.
         */
        @Override
        protected void convert(BaseViewHolder baseViewHolder, PayOrderInfo payOrderInfo) {
            if (null == payOrderInfo || null == baseViewHolder) {
                return;
            }
            baseViewHolder.getView(R.id.rl_item);
            baseViewHolder.setText(R.id.tv_ordername, payOrderInfo.getPsname())
                    .setText(R.id.tv_time, ToolString.getInstance().geTime(payOrderInfo.getOrdertime()))
                    .setText(R.id.tv_amount, "￥：" + (payOrderInfo.getAmount() / 100.0))
                    .setText(R.id.tv_state, "状态：支付成功");
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mMyHandler) {
            // Drops the pending delayed reloads and date messages so none of them reaches initData
            // after the screen is gone.
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        if (null != adapter) {
            adapter.setNewData(null);
            adapter = null;
        }
        cguid = null;
        pageNumber = 0;
        isRefresh = false;
    }

    private class MyHandler extends android.os.Handler {
        public MyHandler() {
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();
            switch (what) {
                case 99:
                    if (null != bundle.getString("popvalue")) {
                        String bDate = bundle.getString("popvalue");
                        tvBdate.setText(bDate);

                        pageNumber = 1;
                        initData(true);
                    }
                    break;
                case 100:
                    if (null != bundle.getString("popvalue")) {
                        String eDate = bundle.getString("popvalue");
                        tvEdate.setText(eDate);
                        pageNumber = 1;
                        initData(true);
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen on key down, and the event is still passed on to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
