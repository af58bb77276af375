/*
 * Shows a paged list of entries from the client/StatementCancel endpoint for one client name and
 * client type, and lets the user restore an entry, which removes its row on success. start passes
 * the name and type through the Intent. initView reads them, builds the adapter and wires
 * pull-to-refresh and load-more, and doBusiness sends the first request. Paging state lives in
 * pageNumber: refresh resets it to 1, load-more raises it, and a failed later page lowers it
 * again. A response code of 1011 starts a re-login, and netType together with statementCancelList
 * records which request the shared callBack should repeat afterwards.
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.StatementCancelList;
import cn.dradafen.www.widget.dialog.SwipeItemLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class StatementCancelListActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    private StatementCancelAdapter adapter;
    /**
     * Page sent with the next request, together with a fixed page size of 20.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    /**
     * Read from ToolString in initView; when clienttype is 1 it picks between the two customer
     * labels in the adapter.
     */
    String payType = "";
    private String clientname;
    private int clienttype;

    /**
     * Packs clientname and clienttype into the extras that initView reads back, then opens the
     * screen with the slide animation pair.
     */
    public static void start(Activity activity, String clientname, int clienttype) {
        android.content.Intent intent = new android.content.Intent(activity, StatementCancelListActivity.class);
        intent.putExtra("clientname", clientname);
        intent.putExtra("clienttype", clienttype);
        // Returns without starting when this screen is already on top, so repeated taps don't
        // stack copies.
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof StatementCancelListActivity) {
            return;
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public void destroy() {
        // Empties the adapter before dropping it, so the list holds no rows once the screen is
        // torn down.
        super.destroy();
        clientname = null;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recycler;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        clientname = getIntent().getStringExtra("clientname");
        // Falls back to 1 when the extra is missing, which gives the customer or member label in
        // each row rather than the supplier label.
        clienttype = getIntent().getIntExtra("clienttype", 1);
        tvCenter.setText("作废列表");
        setListener();
        // Must be read before the adapter binds rows, because convert compares it for every item.
        payType = ToolString.getInstance().getPayType();
        ArrayList<StatementCancelList> list = new ArrayList<>();
        // The adapter starts on an empty list and is filled by the first response in initData.
        adapter = new StatementCancelAdapter(R.layout.item_statement, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rlList.setLayoutManager(linearLayoutManager);
        rlList.setHasFixedSize(true);
        SwipeItemLayout.OnSwipeItemTouchListener mItemTouchListener = new SwipeItemLayout.OnSwipeItemTouchListener(getContext());
        rlList.addOnItemTouchListener(mItemTouchListener);
        rlList.setNestedScrollingEnabled(false);
        rlList.setAdapter(adapter);

        // Called by the adapter when the list reaches its end; the next page is requested only
        // while totalcount exceeds the rows held, e.g. 45 against 40 rows moves pageNumber from 2
        // to 3, while 40 against 40 turns load-more off.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                // Returns quietly once destroy has cleared the adapter.
                if (null == adapter || adapter.getData() == null) {
                    return;
                }
                if (totalcount > adapter.getData().size()) {
                    pageNumber++;
                    initData(true);
                } else {
                    adapter.setEnableLoadMore(false);
                }
            }
        }, rlList);
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                // The spinner is stopped and page 1 requested after a 30 ms delay; the null check
                // covers the view being cleared in the meantime.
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
        });
    }

    @Override
    public void doBusiness() {
        initData(true);

    }


    /**
     * Requests the page in pageNumber with 20 rows for clienttype and clientname through the api2
     * service, with a progress indicator; the parsed list arrives in onNext below.
     */
    private void initData(boolean isProcess) {
        SubscriberOnNextListener<GlobalResponse<ArrayList<StatementCancelList>>> callBack = new SubscriberOnNextListener<GlobalResponse<ArrayList<StatementCancelList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<StatementCancelList>> response) {
                // Code 1011 is treated as an expired login: netType 0 marks the list request for
                // retry, and the saved loginPost JSON is replayed through ToolLogin with the
                // shared callBack.
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, StatementCancelListActivity.this.callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    sw_layout.setRefreshing(false);
                    ArrayList<StatementCancelList> list = response.data;
                    // An empty page 1 clears all rows, while an empty later page keeps the rows
                    // already shown; both cases tell the adapter that no more pages follow.
                    if (null == list || list.size() == 0) {
                        if (pageNumber == 1) {
                            ArrayList<StatementCancelList> data1 = new ArrayList<>();
                            adapter.setNewData(data1);
                            sw_layout.setRefreshing(false);
                        }
                        adapter.loadMoreEnd();
                        return;
                    }
                    // Page 1 replaces every row, as after a pull-to-refresh; later pages are
                    // appended and the load-more footer is reset.
                    if (pageNumber == 1) {
                        sw_layout.setRefreshing(false);
                        adapter.setNewData(list);
                    } else {
                        adapter.addData(list);
                        adapter.loadMoreComplete();
                    }
                } else {
                    // Other codes show the server message; stepping a later page back, e.g. from 3
                    // to 2, makes the next load-more ask for the same page again.
                    ToolDialog.dialogNetShow(StatementCancelListActivity.this, response.code, response.message);
                    if (pageNumber > 1) {
                        pageNumber--;
                        adapter.loadMoreFail();
                    }
                }
            }
        };
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .StatementCancelList(clienttype, pageNumber, 20, clientname)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(callBack, this, true, api2 + "client/StatementCancel"));
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Binds each row and stores its layout position on the item, so a successful restore can
     * remove that row.
     */
    public class StatementCancelAdapter extends BaseQuickAdapter<StatementCancelList, BaseViewHolder> {


        public StatementCancelAdapter(int layoutResId, ArrayList<StatementCancelList> list) {
            super(layoutResId, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, final StatementCancelList item) {
            item.position = holder.getLayoutPosition();
            TextView tvIsover = holder.itemView.findViewById(R.id.tv_isover);
            holder.setText(R.id.tv_orderno, "单号：" + item.orderno);
            // Rows get the supplier label unless clienttype is 1; in that case the member label is
            // used when payType equals "零售", otherwise the customer label.
            holder.setText(R.id.tv_name, (clienttype == 1 ? (payType.equals("零售") ? "会员：" : "客户：") : "供应商：") + item.clientname);
            // Amounts are divided by 1000 before ToolString formats them, e.g. 12500 becomes
            // "12.5"; exactly 0 is passed as "0".
            holder.setText(R.id.tv_amount, "金额：" + ToolString.getInstance().format(item.balanceamount == 0 ? "0" : item.balanceamount / 1000.0 + ""));
            holder.setText(R.id.tv_username, "操作人：" + item.username);
            holder.setText(R.id.tv_time, ToolString.getInstance().geTime(item.canceldate));
            holder.setText(R.id.tv_username, "操作人：" + item.username);
            // Tapping tv_isover sends the restore request for this row's item.
            tvIsover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancle(item);
                }
            });


        }


    }

    private StatementCancelList statementCancelList;
    /**
     * 0 repeats the list request and 1 repeats the restore of statementCancelList; it is set just
     * before a re-login so callBack knows which to resend.
     */
    private int netType = 0;
    // Retries the request that failed with an expired login
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // Values other than 0 and 1 repeat nothing.
            switch (netType) {
                case 0:
                    initData(false);
                    break;
                case 1:
                    if (statementCancelList != null) {
                        cancle(statementCancelList);
                    }
                    break;
            }
        }
    };

    /**
     * Sends StatementRestore for the item's guid; the item is stored in statementCancelList first
     * so that a re-login can resend it.
     */
    private void cancle(final StatementCancelList item) {
        statementCancelList = item;
        SubscriberOnNextListener<GlobalResponse> callBack = new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, StatementCancelListActivity.this.callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    // Removes the row at the position recorded when that item was last bound.
                    adapter.remove(item.position);
                } else {
                    ToolDialog.dialogNetShow(StatementCancelListActivity.this, response.code, response.message);
                }
            }
        };
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .StatementRestore(item.guid)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(callBack, this, true, api2 + "client/StatementRestore"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the current page when a screen started with request code 1 returns RESULT_OK.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            initData(true);
        }
    }
}
