/*
 * Shows a paged list of cancelled statements for one client or supplier, 20 rows per request.
 * Pull-to-refresh resets to page 1, and load-more fetches the next page while totalcount exceeds
 * the rows already held. Each row's tv_isover view sends a restore request for that statement and
 * removes the row on success. When either request returns code 1011, the saved login is replayed
 * through ToolLogin, and netType tells the shared callBack which request to repeat afterwards;
 * other non-zero codes only show an error dialog.
 */
package cn.dradafen.www.pad.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.StatementCancelList;
import cn.dradafen.www.widget.dialog.SwipeItemLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * @description: 作废列表
 */
public class StatementCancelListActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    /**
     * Client name from the launching intent, sent as a filter with every list request.
     */
    private String clientname;
    /**
     * 1-based page index sent with each list request; the page size is fixed at 20 in initData.
     */
    private int pageNumber = 1;

    private int clienttype;//0供应商，1客户
    private boolean isRefresh = true;
    private StatementCancelAdapter adapter;
    /**
     * The row last sent for restore, kept so callBack can repeat that same request after a
     * re-login.
     */
    private StatementCancelList statementCancelList;

    /**
     * 登录token失效
     */
    private int netType = 0;//0请求初始化数据，1恢复作废项
    /**
     * Runs after ToolLogin finishes. netType, written just before each re-login, picks the request
     * to repeat: 0 reloads the current page through initData(false), and 1 resends the restore for
     * statementCancelList, skipped if none was recorded.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(false);
                    break;
                case 1:
                    if (statementCancelList != null)
                        cancle(statementCancelList);
                    break;
            }
        }
    };

    /**
     * Starts the list unless the top activity is already this screen, so repeated taps do not
     * stack copies; with no top activity it always starts. The name and clienttype extras are read
     * back in initView.
     */
    public static void start(Activity context, String name, int clienttype) {
        Intent intent = new Intent(context, StatementCancelListActivity.class);
        intent.putExtra("clientname", name);
        intent.putExtra("clienttype", clienttype);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null)
            context.startActivity(intent);
        else if (!(MyApplication.getInstance().activityTop() instanceof StatementCancelListActivity))
            context.startActivity(intent);
    }

    @Override
    public void destroy() {
        super.destroy();
        clientname = null;
        if (adapter != null) adapter.setNewData(null);
        adapter = null;
    }

    @Override
    public void initView(View saveInstance, Bundle savedInstanceState) {
        clientname = getIntent().getStringExtra("clientname");//供应商，客户
        // A missing extra defaults to 1, the customer case.
        clienttype = getIntent().getIntExtra("clienttype", 1);//0供应商，1客户
        tvCenter.setText("作废列表");
        WindowUtils.showRight500(this);
        setListener();//刷新监听
        String payType = ToolString.getInstance().getPayType();
        // With clienttype 1 the label is 会员 when the pay type is 零售 and 客户 otherwise; any other
        // clienttype shows 供应商.
        tv_name.setText(clienttype == 1 ? (payType.equals("零售") ? "会员" : "客户") : "供应商");
        // The list starts empty; the first page arrives from doBusiness.
        ArrayList<StatementCancelList> lists = new ArrayList<>();
        adapter = new StatementCancelAdapter(R.layout.item_statementhd, lists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rlList.setLayoutManager(linearLayoutManager);
        rlList.setHasFixedSize(true);
        rlList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        rlList.setNestedScrollingEnabled(false);
        rlList.setAdapter(adapter);
        // Example: with totalcount 45 and 40 rows loaded, pageNumber goes from 2 to 3 and that
        // page is appended. Once the rows reach totalcount, load-more is turned off instead of
        // requesting another page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if (adapter == null || adapter.getData() == null)//还没加载出来，什么都不做
                    return;
                if (totalcount > adapter.getData().size()) {
                    pageNumber++;
                    initData(true);
                } else
                    adapter.setEnableLoadMore(false);
            }
        }, rlList);
    }

    /**
     * 设置刷新监听
     */
    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown, then after 30 ms it is cleared and page 1 is reloaded; the
                // null check covers the views being unbound during that delay.
                sw_layout.setRefreshing(true);
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //关闭刷新
                        if (sw_layout != null)
                            sw_layout.setRefreshing(false);

                        // Resetting to page 1 makes onNext replace the list rather than append to
                        // it.
                        pageNumber = 1;
                        initData(true);
                    }
                }, 30);

            }
        });
    }

    @Override
    public void doBusiness() {
        // First load, using the pageNumber of 1 set at construction.
        initData(true);
    }

    /**
     * 初始化数据
     */
    private void initData(final boolean dialog) {
        // Requests page pageNumber of 20 rows for clienttype and clientname; onNext then branches
        // on response.code.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .StatementCancelList(clienttype, pageNumber, 20, clientname)
                        .map(new HttpResultFuncAll<ArrayList<StatementCancelList>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StatementCancelList>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<StatementCancelList>> response) {
                        if (response.code == 1011) {//登录已过期，提示用户重新登录，然后继续请求网络
                            // With netType 0, callBack calls initData(false) for the same
                            // pageNumber once login succeeds.
                            netType = 0;
                            //重新请求登录接口，登录完毕后调用回调函数，判断是否请求当前接口
                            String object = ToolFile.getString("loginPost");
                            // The login request saved under loginPost is parsed back into a
                            // LoginPost and replayed.
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(object, LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost,
                                    0);//请初始化数据
                            return;
                        } else if (response.code != 0) {
                            ToolDialog.dialogNetShow(StatementCancelListActivity.this, response.code, response.message);
                            // Rolling the page back makes the next load-more ask for the same page
                            // again: a failed page 3 drops pageNumber to 2, and the next scroll
                            // raises it to 3 again.
                            if (pageNumber > 1) {
                                pageNumber--;
                                adapter.loadMoreFail();
                            }
                            return;
                        }
                        // Reached only for code 0.
                        sw_layout.setRefreshing(false);
                        ArrayList<StatementCancelList> lists = response.data;
                        if (null == lists || lists.size() == 0) {//1.得到数据为空：（1）已经全部加载完毕；（2）没有数据
                            if (pageNumber == 1) //没有数据
                            {
                                ArrayList<StatementCancelList> data = new ArrayList<>();
                                adapter.setNewData(data);
                                sw_layout.setRefreshing(false);
                            }
                            // Marks the end in both cases so load-more stops asking.
                            adapter.loadMoreEnd();
                            return;
                        }
                        if (pageNumber == 1) {//2下拉刷新，重新赋值
                            sw_layout.setRefreshing(false);
                            adapter.setNewData(lists);
                        } else {//3上拉加载更多，获取的数据不为空，且没有全部加载完
                            adapter.addData(lists);
                            adapter.loadMoreComplete();
                        }
                    }
                }, this, true, api2 + "client/StatementCancel"));
    }

    /**
     * Only ll_back is bound to this handler; it closes the screen.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }

    /**
     * Restores one cancelled statement by guid. On success it removes the row at mString.position,
     * which convert recorded when the row was bound. On 1011, netType 1 makes callBack resend this
     * same item after re-login; other errors only show a dialog.
     */
    private void cancle(StatementCancelList mString) {
        statementCancelList = mString;//记录当前操作的条目
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance()
                                .getApiService(api2)
                                .StatementRestore(mString.guid)
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse response) {
                                if (response.code == 1011) {//登录已过期，提示用户重新登录，然后继续请求网络
                                    netType = 1;
                                    String object = ToolFile.getString("loginPost");
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(object, LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost,
                                            0);
                                    return;
                                } else if (response.code != 0) {//请求失败
                                    ToolDialog.dialogNetShow(StatementCancelListActivity.this, response.code, response.message);
                                    return;
                                }
                                adapter.remove(mString.position);
                            }
                        }, this, true, api2 + "client/StatementRestore"));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_statecancle;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * Request code 1 with RESULT_OK reloads using the current pageNumber; other codes and results
     * are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1://请求
                if (resultCode == Activity.RESULT_OK) {
                    //初始化数据
                    initData(true);
                }
                break;
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Binds StatementCancelList rows to item_statementhd and wires each row's tv_isover view to
     * cancle.
     */
    public class StatementCancelAdapter extends BaseQuickAdapter<StatementCancelList, BaseViewHolder> {

        public StatementCancelAdapter(int layoutResId, ArrayList<StatementCancelList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final StatementCancelList mString) {
            // Stores the row's position on the item so cancle can remove it after a successful
            // restore.
            mString.position = helper.getLayoutPosition();
            TextView tv_require = helper.itemView.findViewById(R.id.tv_isover);
            helper.setText(R.id.tv_orderno, " " + mString.orderno);
            helper.setText(R.id.tv_name, mString.clientname);
            // balanceamount is divided by 1000, so 12500 is shown from 12.5; zero passes the
            // literal 0 to format rather than 0.0.
            helper.setText(R.id.tv_amount,
                    ToolString.getInstance().format(mString.balanceamount == 0 ? "0" : "" + mString.balanceamount / 1000.0d).toString());
            helper.setText(R.id.tv_username, mString.username);
            helper.setText(R.id.tv_time, ToolString.getInstance().geTime(mString.canceldate));
            tv_require.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancle(mString);
                }
            });
        }
    }
}
