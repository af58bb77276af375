/*
 * Shows a paged list of points records, fetched from the "AddService/List" endpoint and filtered
 * by a date range and a service type. initView sets the default range and builds the list in
 * setListener, and doBusiness sends the first request. Swipe-to-refresh, load-more, the two date
 * pickers (answered through MyHandler) and the type picker (answered through onActivityResult)
 * each change the shared fields pageNumber, bdate, edate or servicetype and then call initData
 * again. initData hands each response to source, which replaces the list for page 1 and appends
 * rows for later pages. If the server asks for login, callBack is handed to ToolLogin and reloads
 * the list; destroy cancels the latest request and drops the adapter and handler.
 */
package cn.dradafen.www.view.company;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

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
import cn.dradafen.www.view.modle.AddPost;
import cn.dradafen.www.view.modle.AddServiceList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.usershop.UserShopActivity;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends BaseActivity {

    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_bdate)
    TextView tv_bdate;
    @BindView(R.id.tv_edate)
    TextView tv_edate;
    @BindView(R.id.tv_servicetype)
    TextView tv_servicetype;

    /**
     * bdate and edate are sent as the request's date range and shown in tv_bdate and tv_edate;
     * cguid is read from ToolFile under the key phone + "cguid".
     */
    private String bdate, edate, cguid;
    /**
     * pageNumber is the 1-based page index sent with each request; servicetype is the type filter,
     * 0 until the type picker returns an id.
     */
    private int pageNumber = 1, servicetype;
    private Adapter adapter;
    private MyHandler mMyHandler;
    private boolean isRefresh = false;// 是否刷新
    /**
     * Only the subscriber of the most recent request is held, because each initData call replaces
     * it, so every onCancelProgress call here reaches just that request.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<AddServiceList>>>> progressSubscriber = null;// 在destroy关闭
    private int netType = 0;// 0 登陆 后调用


    /**
     * Passed to ToolLogin when a response has code 1011; netType is only ever set to 0, so back
     * always reruns initData.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(false);
            }
        }
    };

    public static void start(Activity activity, String extra) {
        Intent intent = new Intent(activity, IntegralActivity.class);
        intent.putExtra("integer", extra);
        // The screen is started only if the top activity is not already an IntegralActivity, so
        // repeated taps do not stack copies.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof IntegralActivity)) {//防止多次点击
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     *  释放资源
     */
    @Override
    public void destroy() {
        super.destroy();
        if (adapter != null) {
            // The adapter's rows are emptied before the reference is dropped.
            adapter.setNewData(null);
        }
        adapter = null;
        pageNumber = 0;
        servicetype=0;
        edate=null;
        bdate=null;
        cguid=null;
        isRefresh=false;
        if (mMyHandler != null) {
            // Pending date-picker messages are removed so they cannot call initData after destroy.
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        if (progressSubscriber!=null) {
            progressSubscriber.onCancelProgress();
        }
    }

    /**
     * 页面加载
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("积分记录");
        // The handler must exist before a date picker opens, because the pickers post their
        // results to it.
        mMyHandler = new MyHandler();
        cguid = ToolFile.getString(phone + "cguid");
        // The default range comes from ToolDateTime and is shown at once, so the first request and
        // the two labels agree.
        bdate = ToolDateTime.getInstance().getdateOlderMonth(-3);
        edate = ToolDateTime.getInstance().getdate();
        tv_bdate.setText(bdate);
        tv_edate.setText(edate);

        setListener();
    }

    /**
     * 初始化监听
     */
    private void setListener() {
        // The list starts empty; source later fills it through setNewData or addData.
        ArrayList<AddServiceList> dataList = new ArrayList<>();
        adapter = new Adapter(R.layout.item_inte, dataList);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if (adapter != null && adapter.getData() != null) {
                    // With 20 rows per page and totalcount 45: after pages 1 and 2 there are 40
                    // rows, 45 > 40 loads page 3; at 45 rows, 45 > 45 fails and load-more is
                    // switched off.
                    if (totalcount > adapter.getData().size()) {
                        pageNumber++;
                        initData(true);
                    } else {
                        adapter.setEnableLoadMore(false);
                    }
                }
            }
        }, rl_list);
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    // After a 30 ms delay the spinner is stopped, the running request is cancelled
                    // and page 1 is fetched again, replacing the list.
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            if (progressSubscriber != null) {
                                progressSubscriber.onCancelProgress();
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
     * 请求数据  否需要加载页面
     */
    private void initData(boolean isDialog) {
        // 订阅
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AddServiceList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<AddServiceList>> response) {
                // Code 1011 starts a login with the LoginPost saved as JSON under "loginPost",
                // code 0 is a success, and any other code shows an error dialog.
                int code = response.code;
                if (code == 1011) {//需要登陆
                    netType = 0;
                    LoginPost loginBean = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginBean, 0);
                } else if (code == 0) {
                    if (pageNumber == 1) {
                        // totalcount is taken only from the first page's response and then used by
                        // load-more to decide whether rows remain.
                        totalcount = response.totalcount;
                    }
                    source(response.data);
                } else {
                    if (pageNumber > 1) {
                        // A failed page is rolled back, so the next load-more asks for the same
                        // page: a failure on page 3 sets pageNumber to 2, and the retry raises it
                        // to 3 again.
                        pageNumber--;
                        adapter.loadMoreFail();
                    }
                    ToolDialog.dialogNetShow(IntegralActivity.this, response.code, response.message);
                }
            }
        }, this, true, sw_layout, api2 + "AddService/List");
        // 请求
        AddPost post = new AddPost();
        // The query carries the current page, a fixed page size of 20, and the shared filter
        // fields.
        post.pageindex = pageNumber;
        post.pagesize = 20;
        post.servicetype = servicetype;
        post.bdate = bdate;
        post.cguid = cguid;
        post.edate = edate;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AddServiceList(post).
                map(new HttpResultFuncAll<ArrayList<AddServiceList>>()), progressSubscriber);
    }

    private void source(ArrayList<AddServiceList> pos) {
        // An empty or null page ends load-more; on page 1 it also replaces the list with an empty
        // one, so stale rows from an earlier filter disappear.
        if (pos == null || pos.size() == 0) {
            if (pageNumber == 1) {//没有数据 刷新
                ArrayList<AddServiceList> noD = new ArrayList<AddServiceList>();
                adapter.setNewData(noD);
                sw_layout.setRefreshing(false);
            }
            adapter.loadMoreEnd();
        } else {
            // Page 1 replaces all rows, while later pages are appended and the load-more footer is
            // reset.
            if (pageNumber == 1) {//刷新
                sw_layout.setRefreshing(false);
                adapter.setNewData(pos);
            } else {//加载
                adapter.addData(pos);
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_intelist;
    }

    /**
     *  恢复到当前界面
     */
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
     *  需要直接展示的数据在这里
     */
    @Override
    public void doBusiness() {
        initData(true);
    }

    public class Adapter extends BaseQuickAdapter<AddServiceList, BaseViewHolder> {

        public Adapter(int layoutResId, List<AddServiceList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AddServiceList item) {
            if (item == null) {
                return;
            }
            if (helper == null) {
                return;
            }
            // A null remark shows nothing, an empty remark shows the fixed label "赠送积分", and any
            // other remark is shown as is.
            helper.setText(R.id.tv_type, item.remark == null ? "" : (item.remark.equals("") ? "赠送积分" : item.remark));
            helper.setText(R.id.tv_time, "时间：" + ToolString.getInstance().geTime(item.createtime));
            helper.setText(R.id.tv_dec, "原积分：" + item.currvalue);

            helper.setText(R.id.tv_inc, "积分: " + item.addvalue);
            // A positive addvalue uses the textFA952E colour; zero or a negative value, for
            // example -5, is shown in red.
            helper.setTextColor(R.id.tv_inc, item.addvalue > 0 ? getResources().getColor(R.color.textFA952E) : Color.RED);
            helper.setText(R.id.tv_bal, "剩余积分：" + item.balancevalue);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the item id.
            return position;
        }

    }

    @OnClick({R.id.ll_back, R.id.tv_bdate, R.id.tv_edate,  R.id.tv_servicetype})
    public void onViewClicked(View view) {
        // Any click first cancels the running request, so the old query does not return after the
        // user changes the filter or leaves.
        if (progressSubscriber!=null) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                this.finish();
                break;
            case R.id.tv_bdate:
                // The codes 99 and 100 come back as msg.what in MyHandler and tell the start date
                // apart from the end date.
                TimePickerHelp.showDatePicker(this, tv_bdate, mMyHandler, 99);
                break;
            case R.id.tv_edate:
                TimePickerHelp.showDatePicker(this, tv_edate, mMyHandler, 100);
                break;
            case R.id.tv_servicetype:
                // The last argument, 25, is the request code that onActivityResult checks for the
                // picked type.
                UserShopActivity.start(this, 47, "积分消耗/获取类型", null, servicetype, null, -1, 25);
                break;

        }
    }

    /**
     * 处理handler
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg==null){
                return;
            }
            // The message goes to the base Handler first; the date results are then read from the
            // message's data bundle under "popvalue".
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 99://开始时间
                    Bundle b1 = msg.getData();
                    // A picked date replaces the range bound and reloads from page 1; a message
                    // with no "popvalue" changes nothing.
                    if (b1.getString("popvalue") != null) {
                        bdate = b1.getString("popvalue");
                        pageNumber = 1;
                        initData(true);
                    }
                    break;
                case 100://结束时间
                    Bundle b2 = msg.getData();
                    if (b2.getString("popvalue") != null) {
                        edate = b2.getString("popvalue");
                        pageNumber = 1;
                        initData(true);
                    }
                    break;
            }
        }
    }

    /**
     *  回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Only a successful result for request 25 is used: "id" becomes the new servicetype (0 if
        // absent), "name" is shown in the label, and the list reloads from page 1.
        if (resultCode == RESULT_OK && requestCode == 25) {
            servicetype = data.getIntExtra("id", 0);
            String name = data.getStringExtra("name");
            tv_servicetype.setText(name);
            pageNumber = 1;
            initData(true);
        }
    }

}
