/*
 * Shows a paged, pull-to-refresh list of store settlement orders for one guid, fetched from
 * DateSettle/InIntegralOrderList when id is 1 and from DateSettle/OutIntegralOrderList for any
 * other id. Every load goes through initData, which builds a ProgressSubscriber whose reply is
 * handled by show(). show() replaces the list for page 1, appends later pages and sets the
 * adapter's load-more state. pageNumber, showcancel and totalcount are shared by the refresh
 * gesture, the cancel toggle, load-more and the re-login callback. The paths that restart the list
 * set pageNumber to 1 before calling initData.
 */
package cn.dradafen.www.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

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
import cn.dradafen.www.view.finance.adapter.BalanceIntegOrderAdapter;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderList;
import cn.dradafen.www.view.order.InInventoryBuyActivity;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * Registered with the adapter as its load-more listener, so reaching the end of the list calls
 * onLoadMoreRequested.
 */
public class InIntegralOrderListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @BindView(R.id.tgbtn_cancle)
    ToggleButton tgbtn_cancle;
    /**
     * Mirrors the toggle's checked state and is sent as the last argument of both list requests.
     */
    boolean showcancel;

    private boolean isRefresh = true;
    /**
     * One-based page number of the request in flight, with 20 rows per page; it is stepped back
     * when a later page fails.
     */
    private int pageNumber = 1;
    private BalanceIntegOrderAdapter adapter;
    /**
     * Picks the endpoint and the title; initView overwrites this default with the "id" extra, or 1
     * when the extra is absent.
     */
    private int id=2;
    private String guid;
    private InIntegralOrderListActivity activity;
    /**
     * Held so that back, refresh and destroy can cancel a pending request; each initData call
     * replaces the subscriber for its endpoint, so only the latest one can be cancelled.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<OrderList>>>> progressSubscriberFeeList = null;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<OrderList>>>> progressSubscriberFeeList2 = null;
    /**
     * callBack reloads only while this is 0, and show() sets it to 0 just before starting a
     * re-login.
     */
    private int netType = 0;

    public static void start(Activity activity,String guid,int id){
        Intent intent = new Intent();
        intent.setClass(activity, InIntegralOrderListActivity.class);
        intent.putExtra("guid",guid);
        intent.putExtra("id",id);
        // Starts the screen only when the application's top activity is null or is not already
        // this screen, so a second tap does not stack a duplicate.
        if (MyApplication.getInstance().activityTop()==null || !(MyApplication.getInstance().activityTop() instanceof InIntegralOrderListActivity)){
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_role;
    }

    @Override
    public void initView(View view,Bundle savedInstanceState) {
        activity=this;
        Intent intent = getIntent();
        id = intent.getIntExtra("id",1);
        guid = intent.getStringExtra("guid");
        // The title depends on id: one text for 1, one for 2, and a third for any other value.
        tvCenter.setText(id==1 ? "门店日结获得积分" : id==2 ? "门店日结抵扣积分" : "门店日结抵扣金额");
        ll_cancle.setVisibility(View.VISIBLE);
        setListener();
        ArrayList<OrderList> lists = new ArrayList<>();
        adapter = new BalanceIntegOrderAdapter(R.layout.item_balanceinteger, lists);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position past the data list, so getItem never reads out of
                // range.
                if (position < InIntegralOrderListActivity.this.adapter.getData().size()) {
                    onNewsItemClick(null, InIntegralOrderListActivity.this.adapter.getItem(position));
                }
            }
        });
        // Load-more is bound to rl_list, and the adapter calls onLoadMoreRequested when the user
        // scrolls to the end.
        adapter.setOnLoadMoreListener(this, rl_list);
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(activity);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);//如果子View的高度不同，则明确设置自动测量
        rl_list.setLayoutManager(mLayoutManager);//创建布局管理
        rl_list.setHasFixedSize(true);//如果RecyclerView中的childView的高度是match_parent或者固定大小。可以提高性能
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        tgbtn_cancle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                // Changing the filter restarts paging at page 1, so the old rows are replaced
                // rather than mixed with the new results.
                showcancel = isChecked;
                pageNumber=1;
                initData(true);
            }
        });
    }

    @Override
    public void doBusiness() {
        pageNumber=1;
        initData(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back press cancels both pending requests before finishing. Only the back key
        // is consumed; other keys get the default handling.
        if (keyCode== KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            if (progressSubscriberFeeList!=null){
                progressSubscriberFeeList.onCancelProgress();
            }
            if (progressSubscriberFeeList2!=null){
                progressSubscriberFeeList2.onCancelProgress();
            }
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                if (progressSubscriberFeeList!=null){
                    progressSubscriberFeeList.onCancelProgress();
                }
                if (progressSubscriberFeeList2!=null){
                    progressSubscriberFeeList2.onCancelProgress();
                }
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
        }
    }

    private void setListener(){
        //刷新
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新开始
                sw_layout.setRefreshing(true);
                if (sw_layout!=null){
                    // After 30 ms the spinner is cleared, any pending request is cancelled and
                    // page 1 is fetched again.
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(null != sw_layout ){
                                sw_layout.setRefreshing(false);//刷新结束
                            }
                            isRefresh = true;
                            if (progressSubscriberFeeList != null)
                                progressSubscriberFeeList.onCancelProgress();
                            if (progressSubscriberFeeList2 != null)
                                progressSubscriberFeeList2.onCancelProgress();
                            pageNumber = 1;
                            initData(true);
                        }
                    }, 30);
                }
            }
        });
    }

    private void initData(boolean isRefresh) {
        // Only id 1 uses the incoming-points endpoint; 2 and every other value fall through to the
        // outgoing one.
        if (id==1){
            progressSubscriberFeeList = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderList>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderList>> t) {
                    show(t,"DateSettle/InIntegralOrderList");
                }
            }, activity, true, sw_layout,this.api2+"DateSettle/InIntegralOrderList");
            // Requests page pageNumber with a page size of 20, passes the cancel filter, and maps
            // the reply through HttpResultFuncAll before it reaches show().
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(this.api2).InIntegralOrderList(guid,pageNumber,20,showcancel).map(new HttpResultFuncAll<>()) , progressSubscriberFeeList);
        }else {
            progressSubscriberFeeList2 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderList>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderList>> t) {
                    show(t,"DateSettle/OutIntegralOrderList");
                }
            }, activity, true, sw_layout,this.api2+"DateSettle/OutIntegralOrderList");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(this.api2).OutIntegralOrderList(guid,pageNumber,20,showcancel).map(new HttpResultFuncAll<>()) , progressSubscriberFeeList2);
        }
    }

    //展示数据
    private void show(GlobalResponse<ArrayList<OrderList>> t,String post){
        // Code 1011 rebuilds the saved login post from the stored JSON and logs in again; on
        // success callBack re-runs initData for the same page.
        if (t.code == 1011) {//重新登录
            netType = 0;
            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
            ToolLogin tool = new ToolLogin(null, 2, callBack);
            tool.jump(loginPost, 0);
        } else if (t.code == 0) {
            // Null data is treated as an empty page, so the branches below never see null.
            ArrayList<OrderList> list = t.data == null ? new ArrayList<OrderList>() : t.data;
            if (pageNumber == 1) {
                // The total comes only from the first page's reply, and onLoadMoreRequested
                // compares it with the loaded row count.
                totalcount = t.totalcount;

            }
            if (list == null || list.size() == 0) {
                if (pageNumber == 1) {
                    ArrayList<OrderList> list2 = new ArrayList<>();
                    adapter.setNewData(list2);
                    sw_layout.setRefreshing(false);
                }
                // An empty page of any number ends load-more; on page 1 the old rows are also
                // cleared and the spinner is stopped.
                adapter.loadMoreEnd();
            } else {
                if (pageNumber == 1) {
                    sw_layout.setRefreshing(false);
                    adapter.setNewData(list);
                } else {
                    // Later pages are appended, and loadMoreComplete lets the adapter ask for the
                    // next one.
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
            }
        } else {
            String moudle = api2;
            String message = t.message;
            int code = t.code;
            // Any other code is shown to the user as a dialog, the list is left unchanged, and a
            // failed next page can be asked for again.
            if (pageNumber > 1) {
                // For example, if page 3 fails, pageNumber drops back to 2, so the next loadData
                // asks for page 3 again.
                pageNumber--;
                adapter.loadMoreFail();
            }
            ToolDialog.dialogNetShow(activity, t.code, t.message);
        }
    }

    public void onNewsItemClick(View view, OrderList item) {
        // Falls back to the ToolPermisstionsUtils singleton when the application holds no
        // instance.
        ToolPermisstionsUtils p = MyApplication.getInstance().getPermisstionsUtils();
        if (p == null) {
            p = ToolPermisstionsUtils.getInstance();
        }
        // Only a user with the sellorder_view permission opens the order detail for the item's
        // order id; anyone else gets a dialog.
        if (p.getPermissions("sellorder_view")) {//销售订单查看
            InInventoryBuyActivity.start(activity, 1, item.getOrderid(), null, 0);
        } else {
            ToolDialog.dialogShow(activity, "没有权限");
        }
    }

    @Override
    public void onLoadMoreRequested() {
        this.isRefresh = false;
        if (this.adapter != null && this.adapter.getData() != null) {
            // For example, with totalcount 45 and 40 rows loaded, page 3 is requested; with 40 of
            // 40 loaded, load-more is switched off instead.
            if (totalcount > this.adapter.getData().size()) {
                loadData();
            } else {
                this.adapter.setEnableLoadMore(false);
            }
        }
    }

    /**
     * 加载更多
     **/
    private void loadData() {
        //分页加载
        pageNumber += 1;
        // pageNumber is raised first, so this request and show()'s paging checks both use the new
        // page.
        initData(true);
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    private CallBack callBack = new CallBack(){
        @Override
        public void back() {
            // Retries the current page after a re-login.
            if (netType == 0){
                initData(true);
            }
        }
    };

    @Override
    public void destroy() {
        // Cancels pending list requests, so no late reply reaches show(), then clears the adapter
        // data and drops every reference.
        if (progressSubscriberFeeList!=null){
            progressSubscriberFeeList.onCancelProgress();
        }
        if (progressSubscriberFeeList2!=null){
            progressSubscriberFeeList2.onCancelProgress();
        }
        if(adapter!=null) {
            adapter.setNewData(null);
        }
        adapter=null;
        progressSubscriberFeeList = null;
        progressSubscriberFeeList2 = null;
        activity=null;
        pageNumber=0;
        guid=null;
        isRefresh=false;
    }
    @Override
    public int setMenuResId() {
        return 0;
    }
}
