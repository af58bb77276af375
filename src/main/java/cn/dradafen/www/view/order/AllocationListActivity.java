/*
 * Lists allocation orders for two directions, ordertype 1 and 2, each split into three tabs by
 * typeId, with paging, pull-to-refresh, search, delete and navigation into a row. Every load goes
 * through initData, which copies the searchBean filters into allocationListPost and calls order();
 * order() picks one of six requests from the ordertype and typeId pair and cancels the others
 * through close(), and five of those six replies end in source(), which replaces or appends
 * adapter rows according to pageNumber. All tabs share pageNumber, the totalcount read from page 1
 * and the six subscriber fields, so each tab or direction change resets pageNumber to 1 before
 * loading. A reply with code 1011 logs in again from the saved login body, and callBack then
 * reruns the request recorded in netType. Loads are started by onResume, pull-to-refresh, tab
 * clicks, search results, EventBus refresh events and load-more.
 */
package cn.dradafen.www.view.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.bus.RxList;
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
import cn.dradafen.www.view.modle.AllocationListPost;
import cn.dradafen.www.view.modle.AllocationinfosBean;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OnWayListPost;
import cn.dradafen.www.view.modle.OrderUpList;
import cn.dradafen.www.view.modle.OrderUpPost;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.order.adapter.AllocationRecyclerAdapter;
import cn.dradafen.www.view.report.onwayreport.OnWayReportActivity;
import cn.dradafen.www.view.search.AllocationReportSearchActivity;
import cn.dradafen.www.view.search.AllocationStayActivty;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the adapter's load-more listener, which drives paging through onLoadMoreRequested, and
 * as its item click listener, which routes the delete and open actions of a row.
 */
public class AllocationListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, AllocationRecyclerAdapter.IOnItemClickListener {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;
    /**
     * Toggle for ordertype 2. backnum and the on-way response rewrite its text with the latest
     * on-way count, even while ordertype 1 is shown.
     */
    @BindView(R.id.tv_purchase_in)
    TextView tv_purchase_in;
    @BindView(R.id.tv_purchase_out)
    TextView tv_purchase_out;
    @BindView(R.id.tv_right_search)
    ImageView tv_right_search;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_purchase_order)
    TextView tvPurchaseOrder;
    /**
     * Second tab. Under ordertype 1 it shows a fixed pending label; under ordertype 2 it shows
     * owayCount. source() rewrites it after most replies.
     */
    @BindView(R.id.tv_purchase_distribution)
    TextView tvPurchaseDistribution;
    @BindView(R.id.tv_purchase_cancle)
    TextView tvPurchaseCancle;

    @BindView(R.id.tv_report)
    ImageView tv_report;
    /**
     * Self reference set in initView and nulled in destroy. Request subscribers, dialogs and
     * navigation calls take it as their context.
     */
    private AllocationListActivity activity;
    /**
     * 1-based page of the list being shown. It is reset to 1 for every fresh load, raised by
     * loadData, and lowered again in source() when a later page fails, so the next load-more asks
     * for the same page.
     */
    private int pageNumber = 1;
    private boolean isRefresh = false;
    private AllocationRecyclerAdapter adapter;
    private int ordertype = 1;//  1=调出，2=调入
    /**
     * Tab index: 1 and 2 as documented on order(), and 3 for the tab bound to tv_purchase_cancle.
     */
    private int typeId = 1;
    /**
     * Filters for OrderAllocate/List. bean() creates it with defaults, and the search screen's
     * result under request code 1 replaces it. change() copies it into allocationListPost on every
     * load.
     */
    private SearchBean searchBean;
    /**
     * Whether the user holds the allocationorder_save permission, read once in initView. It gates
     * creating orders, deleting rows and opening pending orders.
     */
    private boolean allocationorder_save;
    /**
     * Single List request body reused across loads. change(), initData and the List branches of
     * order() overwrite its filters, page and ordertype codes before each send.
     */
    private AllocationListPost allocationListPost = null;
    /**
     * Request body for the on-way list (ordertype 2, typeId 2). initView sets its defaults, the
     * on-way search result under request code 13 can replace the whole object, and order() sets
     * its page index.
     */
    private OnWayListPost onWayListPost;
    /**
     * One subscriber per list. The suffix equals (ordertype - 1) * 3 + typeId, the same number
     * close() takes, so ordertype 2 with typeId 3 uses progressSubscriber6. Holding them lets a
     * new load cancel requests still pending for other tabs.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<AllocationinfosBean>>>> progressSubscriber1 = null;
    /**
     * Holds the OrderUp/List request of ordertype 1, typeId 2. Its element type is OrderUpList, so
     * closet2 handles it instead of closet.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<OrderUpList>>>> progressSubscriber2;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<AllocationinfosBean>>>> progressSubscriber3 = null;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<AllocationinfosBean>>>> progressSubscriber4 = null;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<AllocationinfosBean>>>> progressSubscriber5 = null;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<AllocationinfosBean>>>> progressSubscriber6 = null;
    /**
     * Latest on-way total from the server, shown on the ordertype-2 toggle and the second tab.
     * backnum and the on-way list response update it.
     */
    int owayCount = 0;

    /**
     * Opens the screen from context unless the activity on top, as reported by MyApplication, is
     * already this one, so repeated taps do not stack duplicate copies. With no top activity it
     * always opens.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, AllocationListActivity.class);
        if (MyApplication.getInstance().activityTop() != null) {
            if (!(MyApplication.getInstance().activityTop() instanceof AllocationListActivity)) {
                context.startActivity(intent);
            }
        } else {
            context.startActivity(intent);
        }
    }
    /**
     * Resets paging and tab state, empties the adapter, cancels the six tracked requests through
     * close(0) and unregisters from EventBus so events stop arriving. The backnum, Delete and info
     * requests are not held in fields and are not cancelled here.
     */
    @Override
    public void destroy(){
        super.destroy();
        pageNumber = 0;
        isRefresh = false;
        ordertype =0;
        typeId = 0;
        searchBean = null;
        allocationListPost = null;
        activity=null;
        allocationorder_save=false;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter =null;
        searchBean = null;
        close(0);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Default filter: type 5 with empty begin and end dates, used until a search result replaces
     * it.
     */
    private void bean() {
        searchBean = new SearchBean();
        searchBean.type = 5;
        searchBean.setBdate("");
        searchBean.setEdate("");
    }
    @Override
    public int bindLayout() {
        return R.layout.act_alllocation;
    }
    /**
     * Reloads page 1 of the current tab whenever the screen returns to the foreground. When a
     * search screen returns, onActivityResult has already started a load just before this. The
     * second call cancels that first request in the paged branches through closet before sending
     * its own.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNumber = 1;
        initData(true);
    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    @Override
    public void resume() {

    }
    @Override
    public int setMenuResId() {
        return 0;
    }
    /**
     * Sets up state that lasts across reloads: the default filter, the permission flag, the on-way
     * defaults (page size 100, datatype 2), the swipe listener, the adapter with load-more bound
     * to rl_list, and the EventBus registration.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        this.activity = this;
        tvCenter.setText("货品调拨");
        if (searchBean==null){
            bean();
        }
        allocationorder_save = permisstionsUtils.getPermissions("allocationorder_save");
        if(onWayListPost==null){
            onWayListPost=new OnWayListPost();
        }
        onWayListPost.bdate = "";
        onWayListPost.edate = "";
        onWayListPost.pagesize = 100;
        onWayListPost.pageindex = 1;
        onWayListPost.orderno = "";
        onWayListPost.datatype = 2;
        setListener();
        ArrayList<AllocationinfosBean> modelList=new ArrayList<>();
        adapter = new AllocationRecyclerAdapter(R.layout.item_allocation,modelList,this);
        adapter.setOnLoadMoreListener(this, rl_list);
        // Nested scrolling is off and the size is fixed, so changes to the adapter content do not
        // make RecyclerView re-measure itself.
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        // The check avoids the error EventBus raises when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    /**
     * Runs on the main thread with priority 100. Only an RxList flagged for refresh with value 1
     * reloads page 1; any other event is ignored here.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList rxList) {
        if (rxList.isRefresh()&&rxList.getValue()==1){
            pageNumber = 1;
            initData(true);
        }
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the spinner, then 30 ms later hides it and reloads page 1. The spinner is
                // already off when the request starts.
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
                            initData(true);
                        }
                    }, 30);
                }
            }
        });
    }

    /**
     * Reloads page 1 only while typeId is 2. With the starting typeId of 1 it does nothing, and
     * onResume provides the first load.
     */
    @Override
    public void doBusiness() {
        if (typeId == 2) {
            pageNumber = 1;
            initData(true);
        }
    }

    /**
     * Copies every filter from searchBean into the shared allocationListPost, turning the guid,
     * color and size selections into strings through ToolString. searchBean must be non-null;
     * initData makes sure of that before calling here.
     */
    private void change() {
        if (allocationListPost == null) {
            allocationListPost = new AllocationListPost();
        }
        allocationListPost.setBdate(searchBean.getBdate());
        allocationListPost.setEdate(searchBean.getEdate());
        allocationListPost.setFromsguids(ToolString.getInstance().
                getArrayString(searchBean.getFromsguids()));
        allocationListPost.setTosguids(ToolString.getInstance().
                getArrayString(searchBean.getTosguids()));
        allocationListPost.setPguids(ToolString.getInstance().
                getArrayString(searchBean.getPguids()));
        allocationListPost.setColors(ToolString.getInstance().
                getArrayString(searchBean.getColors()));
        allocationListPost.setSizes(ToolString.getInstance().
                getArrayString(searchBean.getSizes()));
        allocationListPost.setPropertys(searchBean.getPropertys());
    }

    /**
     * Common entry for every load. It first passes the current ordertype and typeId to the
     * adapter, so the adapter holds the tab being requested. It then rebuilds the List body from
     * searchBean, asks for page pageNumber at 20 rows and lets order() choose the endpoint. The
     * 20-row size applies only to the List branches; the pending and on-way requests ask for 100
     * rows.
     */
    private void initData(boolean isShow) {
        adapter.setOrdertype(ordertype);
        adapter.setTypeId(typeId);
        if (searchBean == null) {
            bean();
        }
        change();
        allocationListPost.setPageindex(pageNumber);
        allocationListPost.setPagesize(20);
        order();
    }

    /**
     * Fetches only the count of on-way transfers (datatype 0, first page of 100) and writes
     * response.totalcount into owayCount and the ordertype-2 toggle. It is called from the
     * ordertype 1 tabs 1 and 2. Its subscriber gets a null context and is not stored, so close()
     * never cancels it.
     */
    private void backnum() {//调入在途数量
        OnWayListPost onWayListPost1 = new OnWayListPost();
        onWayListPost1.bdate = "";
        onWayListPost1.edate = "";
        onWayListPost1.pagesize = 100;
        onWayListPost1.pageindex = 1;
        onWayListPost1.datatype = 0;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).AllocationList_OnWay(onWayListPost1).map(new HttpResultFuncAll<ArrayList<AllocationinfosBean>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AllocationinfosBean>>>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        owayCount = response.totalcount;
                        tv_purchase_in.setText("调入(" + owayCount + ")");
                    }
                }, null, false, api2 + "OrderAllocate/OnWayList"));
    }

    /**
     * ordertype：1=调出，2=调入
     * typeId：1=已完成，2=挂单(调出)/在途(调入)
     */
    private void order() {
        // Builds and sends the request for the current ordertype/typeId pair. Each branch first
        // calls close() with its own number, which cancels the other tabs' subscribers; the paged
        // branches then cancel their own pending subscriber before replacing it.
        // typeId 1 and 3 page through OrderAllocate/List, while typeId 2 asks for a fixed page 1
        // of 100 rows.
        ArrayList<String> ordertypes = new ArrayList<>();
        // Four pairs send OrderAllocate/List, each with its own ordertype codes: ordertype 1 with
        // typeId 1 uses 4, with typeId 3 uses 14; ordertype 2 with typeId 1 uses 5, with typeId 3
        // uses 152, 151 and 15. All four pass the reply to source().
        if (ordertype == 1) {
            if (typeId == 1) {
                close(1);
                closet(progressSubscriber1);
                // Keeps the ordertype-2 toggle count current while ordertype 1 is shown.
                backnum();
                ordertypes.add("4");
                allocationListPost.iscancel = false;
                allocationListPost.setOrdertype(4);
                allocationListPost.setOrdertypes(ordertypes);
                progressSubscriber1 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AllocationinfosBean>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<AllocationinfosBean>> response) {
                        source(response, "OrderAllocate/List");
                    }
                }, activity, true, api2 + "OrderAllocate/List");
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService(api2).AllocationList(allocationListPost).map(new HttpResultFuncAll<ArrayList<AllocationinfosBean>>()),
                        progressSubscriber1);
            } else if (typeId == 2) {
                close(2);
                backnum();
                // Pending orders come from OrderUp/List and are handled here rather than in
                // source(). Each OrderUpList is copied into an AllocationinfosBean so the same
                // adapter can show it. The list is replaced in one step and load-more ends,
                // because this branch asks for a single page of up to 100 rows.
                progressSubscriber2= new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderUpList>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<OrderUpList>> response) {
                        // Code 1011 starts the stored-login replay with netType 0, so callBack
                        // reruns order() for this tab.
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if ( response.code == 0) {
                            ArrayList<OrderUpList> model = response.data != null ? response.data : new ArrayList<OrderUpList>();
                            ArrayList<AllocationinfosBean> modelList = new ArrayList<>();
                            for (OrderUpList bean : model) {
                                AllocationinfosBean infobean = new AllocationinfosBean();
                                infobean.setFromname(bean.sname);
                                infobean.setToname(bean.getCustomername());
                                infobean.setOrderdate(bean.getUptime());
                                infobean.setTotalquantity(bean.getTotalquantity());
                                infobean.setId(bean.getId());
                                modelList.add(infobean);
                            }
                            if (adapter != null) {
                                adapter.setNewData(modelList);
                                sw_layout.setRefreshing(false);
                                adapter.loadMoreEnd();
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity,response.code,response.message);
                        }
                    }
                },activity, true, sw_layout, api2 + "OrderUp/List");
                // Fixed body: ordertype 4, isauto false, empty dates, page 1 of 100. The
                // searchBean filters do not reach this tab, and its search button is hidden.
                OrderUpPost orderUpPost = new OrderUpPost();
                orderUpPost.ordertype = 4;
                orderUpPost.isauto = false;
                orderUpPost.bdate = "";
                orderUpPost.edate = "";
                orderUpPost.pagesize = 100;
                orderUpPost.pageindex = 1;
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService(api2).List_V1(orderUpPost).map(new HttpResultFuncAll<ArrayList<OrderUpList>>()),
                        progressSubscriber2);
            } else if (typeId == 3) {
                close(3);
                closet(progressSubscriber3);
                ordertypes.add("14");
                allocationListPost.iscancel = false;
                allocationListPost.setOrdertype(14);
                allocationListPost.setOrdertypes(ordertypes);
                progressSubscriber3 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AllocationinfosBean>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<AllocationinfosBean>> response) {
                        source(response, "OrderAllocate/List");
                    }
                }, activity, true, api2 + "OrderAllocate/List");
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService(api2).AllocationList(allocationListPost).map(new HttpResultFuncAll<ArrayList<AllocationinfosBean>>()),
                        progressSubscriber3);
            }
        } else if (ordertype == 2) {//调入
            if (typeId == 1) {
                close(4);
                closet(progressSubscriber4);
                ordertypes.add("5");
                allocationListPost.iscancel = false;
                allocationListPost.setOrdertype(5);
                allocationListPost.setOrdertypes(ordertypes);
                progressSubscriber4 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AllocationinfosBean>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<AllocationinfosBean>> response) {
                        source(response, "OrderAllocate/List");
                    }
                }, activity, true, api2 + "OrderAllocate/List");
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService(api2).AllocationList(allocationListPost).map(new HttpResultFuncAll<ArrayList<AllocationinfosBean>>()),
                        progressSubscriber4);
            } else if (typeId == 2) {
                close(5);
                closet(progressSubscriber5);
                progressSubscriber5 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AllocationinfosBean>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<AllocationinfosBean>> response) {
                        // The on-way total updates both labels before the rows are adapted.
                        owayCount = response.totalcount;
                        tv_purchase_in.setText("调入(" + owayCount + ")");
                        tvPurchaseDistribution.setText("在途(" + owayCount + ")");
                        ArrayList<AllocationinfosBean> model = response.data;
                        if (model == null) {
                            model = new ArrayList<>();
                        }
                        // On-way rows carry their names, order number and order id in from-side
                        // fields. Copying them into fromname, toname, orderno and orderid lets
                        // source() and onViewBuyClick handle them like List rows.
                        for (AllocationinfosBean bean : model) {
                            bean.setFromname(bean.getFromsname());
                            bean.setToname(bean.getTosname());
                            bean.setOrderno(bean.getFromorderno());
                            bean.setOrderid(bean.fromoguid);
                        }
                        response.data = model;
                        // Passing the on-way path tells source() not to overwrite the second tab
                        // label that was set just above.
                        source(response, "OrderAllocate/OnWayList");
                    }
                }, activity, false, api2 + "OrderAllocate/OnWayList");
                // On-way results page like the other tabs: pageindex in onWayListPost follows
                // pageNumber, so page 1 replaces the list and later pages append.
                onWayListPost.pageindex = pageNumber;
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService(api2).AllocationList_OnWay(onWayListPost).map(new HttpResultFuncAll<ArrayList<AllocationinfosBean>>()),
                        progressSubscriber5);
            } else if (typeId == 3) {
                close(6);
                closet(progressSubscriber6);
                // Three ordertype codes for this tab; setOrdertype receives the first one, 152.
                ordertypes.add("152");
                ordertypes.add("151");
                ordertypes.add("15");
                allocationListPost.iscancel = false;
                allocationListPost.setOrdertype(152);
                allocationListPost.setOrdertypes(ordertypes);
                progressSubscriber6 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AllocationinfosBean>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<AllocationinfosBean>> response) {
                        source(response, "OrderAllocate/List");
                    }
                }, activity, true, api2 + "OrderAllocate/List");
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService(api2).AllocationList(allocationListPost).map(new HttpResultFuncAll<ArrayList<AllocationinfosBean>>()),
                        progressSubscriber6);
            }
        }
    }

    /**
     * Cancels every tracked subscriber except the one whose number equals type; type 0 cancels all
     * six. Numbers follow (ordertype - 1) * 3 + typeId, so close(5) spares progressSubscriber5 for
     * the on-way list. Any other number does nothing.
     */
    private void close(int type) {
        switch (type) {
            case 0:
                closet(progressSubscriber1);
                closet2(progressSubscriber2);
                closet(progressSubscriber3);
                closet(progressSubscriber4);
                closet(progressSubscriber5);
                closet(progressSubscriber6);
                break;
            case 1:
                closet2(progressSubscriber2);
                closet(progressSubscriber3);
                closet(progressSubscriber4);
                closet(progressSubscriber5);
                closet(progressSubscriber6);
                break;
            case 2:
                closet(progressSubscriber1);
                closet(progressSubscriber3);
                closet(progressSubscriber4);
                closet(progressSubscriber5);
                closet(progressSubscriber6);
                break;
            case 3:
                closet(progressSubscriber1);
                closet2(progressSubscriber2);
                closet(progressSubscriber4);
                closet(progressSubscriber5);
                closet(progressSubscriber6);
                break;
            case 4:
                closet(progressSubscriber1);
                closet2(progressSubscriber2);
                closet(progressSubscriber3);
                closet(progressSubscriber5);
                closet(progressSubscriber6);
                break;
            case 5:
                closet(progressSubscriber1);
                closet2(progressSubscriber2);
                closet(progressSubscriber3);
                closet(progressSubscriber4);
                closet(progressSubscriber6);
                break;
            case 6:
                closet(progressSubscriber1);
                closet2(progressSubscriber2);
                closet(progressSubscriber3);
                closet(progressSubscriber4);
                closet(progressSubscriber5);
                break;
        }
    }

    /**
     * Calls onCancelProgress on the OrderUpList subscriber if it is non-null. It differs from
     * closet only in its generic type.
     */
    private void closet2(ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<OrderUpList>>>> progressSubscriber) {
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
    }

    /**
     * Calls onCancelProgress on an AllocationinfosBean subscriber if it is non-null. A field is
     * still null when its tab has never loaded, and that case is skipped.
     */
    private void closet(ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<AllocationinfosBean>>>> progressSubscriber) {
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
    }

    /**
     * Shared handler for List and on-way replies. Code 1011 starts the stored-login replay, code 0
     * applies the rows, and any other code shows the server message. path only decides whether the
     * second tab label is rewritten.
     */
    private void source(GlobalResponse<ArrayList<AllocationinfosBean>> models, String path) {
        if (models.code == 1011) {
            netType = 0;
            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
        } else if ( models.code == 0) {
            // A null data list leaves both the adapter and the labels unchanged.
            ArrayList<AllocationinfosBean> modelList = models.data;
            if (modelList != null) {
                // totalcount is read from the first page only. onLoadMoreRequested compares it
                // with the number of loaded rows to decide whether another page exists.
                if (pageNumber == 1) {
                   totalcount = models.totalcount;
                }
                if (modelList == null || modelList.size() == 0) {  // 第一页 或者 上拉加载未搜索到数据
                    // An empty first page clears the list; an empty later page keeps the rows
                    // already shown. In both cases load-more ends.
                    if (pageNumber == 1) {
                        ArrayList<AllocationinfosBean> crmseasReusltList = new ArrayList<>();
                        adapter.setNewData(crmseasReusltList);
                        sw_layout.setRefreshing(false);
                    }
                    adapter.loadMoreEnd();  //  数据全部加载完毕
                    if (ordertype == 2) {
                        if (!path.equals("OrderAllocate/OnWayList")) {
                            tvPurchaseDistribution.setText("在途(" + owayCount + ")");
                        }
                    } else {
                        tvPurchaseDistribution.setText("挂单");
                    }
                } else {
                    // Page 1 replaces the rows; later pages append them and reopen load-more. For
                    // example, at 20 rows per page, page 3 adds rows 41 to 60 below the current
                    // 40.
                    if (pageNumber == 1) {
                        //  首页数据刷新
                        sw_layout.setRefreshing(false);
                        adapter.setNewData(modelList);
                    } else {  // 加载更多
                        adapter.addData(modelList);
                        adapter.loadMoreComplete();
                    }
                }
                // Under ordertype 1 the second tab shows the fixed pending label. Under ordertype
                // 2 it shows owayCount, except for on-way replies, which set the label themselves.
                if (ordertype == 2) {
                    if (!path.equals("OrderAllocate/OnWayList")) {
                        tvPurchaseDistribution.setText("在途(" + owayCount + ")");
                    }
                } else {
                    tvPurchaseDistribution.setText("挂单");
                }
            }
        } else {
            if (ordertype == 2) {
                if (!path.equals("OrderAllocate/OnWayList")) {
                    tvPurchaseDistribution.setText("在途(" + owayCount + ")");
                }
            } else {
                tvPurchaseDistribution.setText("挂单");
            }
            // A failed later page rolls pageNumber back, so the next load-more asks for the same
            // page again. A failed first page leaves pageNumber at 1.
            if (pageNumber > 1) {
                pageNumber -= 1;
                adapter.loadMoreFail();
            }
            ToolDialog.dialogNetShow(activity,models.code,models.message);
        }
    }

    /**
     * 上拉加载更多
     */
    private void loadData() {
        // Moves to the next page and reloads with the same tab and filters. source() appends the
        // result because pageNumber is now above 1.
        pageNumber += 1;
        initData(true);
    }

    /**
     * Requests another page only while the server total is larger than the number of rows held.
     * With totalcount 45 and 20 rows per page, holding 20 and then 40 rows leads to pages 2 and 3;
     * at 45 rows, load-more is switched off instead.
     */
    @Override
    public void onLoadMoreRequested() {   //  上拉加载更多
        if (adapter != null) {
            if (adapter.getData() != null) {
                isRefresh = false;
                if (totalcount > adapter.getData().size()) {
                    loadData();
                } else {
                    adapter.setEnableLoadMore(false);
                }
            }
        }
    }
    /**
     * Applies a search result only when the result is RESULT_OK. Code 1 comes from
     * AllocationReportSearchActivity and replaces searchBean. Code 13 comes from
     * AllocationStayActivty and replaces the whole onWayListPost, page size included. Both restart
     * from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1://搜索页
                    pageNumber = 1;
                    searchBean = (SearchBean) data.getSerializableExtra("bean");
                    initData(true);
                    break;
                case 13://在途搜索页
                    onWayListPost = (OnWayListPost) data.getSerializableExtra("bean");
                    pageNumber = 1;
                    initData(true);
                    break;
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels all requests and finishes with the reverse transition. Only back is
        // consumed; other keys reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
                close(0);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every bound click first cancels all six tracked requests, even clicks that only open another
     * screen or show a permission message. The tab cases then start a fresh page-1 load.
     */
    @OnClick({R.id.tv_right_btn, R.id.tv_right_search,
            R.id.tv_purchase_in, R.id.tv_purchase_out, R.id.ll_back,
            R.id.tv_purchase_order, R.id.tv_purchase_distribution, R.id.tv_purchase_cancle, R.id.tv_report})
    public void onViewClicked(View view) {
        close(0);
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_purchase_order:  //  已完成
                this.typeId = 1;
                pageNumber = 1;
                tv_right_search.setVisibility(View.VISIBLE);
                show();
                initData(true);
                break;
            case R.id.tv_purchase_distribution: //挂单//在途
                // Under ordertype 2, search is offered only for the on-way list. Clearing orderno
                // removes any order number left in the on-way body by an earlier on-way search.
                if (ordertype == 1) {
                    tv_right_search.setVisibility(View.GONE);
                } else if (ordertype == 2) {
                    tv_right_search.setVisibility(View.VISIBLE);
                    if (onWayListPost != null) {
                        onWayListPost.orderno = "";
                    }
                }
                this.typeId = 2;
                pageNumber = 1;
                tvPurchaseDistribution.setTextColor(getResources().getColor(R.color.white));
                tvPurchaseDistribution.setBackgroundResource(R.drawable.shape_gradientview33);
                tvPurchaseOrder.setTextColor(getResources().getColor(R.color.bg36));
                tvPurchaseOrder.setBackgroundResource(0);
                tvPurchaseCancle.setTextColor(getResources().getColor(R.color.bg36));
                tvPurchaseCancle.setBackgroundResource(0);
                initData(true);
                break;
            // The third tab has no search button in either direction.
            case R.id.tv_purchase_cancle:
                this.typeId = 3;
                pageNumber = 1;
                tv_right_search.setVisibility(View.GONE);
                tvPurchaseCancle.setTextColor(getResources().getColor(R.color.white));
                tvPurchaseCancle.setBackgroundResource(R.drawable.shape_gradientview33);
                tvPurchaseOrder.setTextColor(getResources().getColor(R.color.bg36));
                tvPurchaseOrder.setBackgroundResource(0);
                tvPurchaseDistribution.setTextColor(getResources().getColor(R.color.bg36));
                tvPurchaseDistribution.setBackgroundResource(0);
                initData(true);
                break;
            // Switching direction takes effect only when the other direction is shown. It always
            // lands on typeId 1, with the first tab highlighted through show().
            case R.id.tv_purchase_in://调入
            {
                pageNumber = 1;
                if (this.ordertype == 1) {
                    this.ordertype = 2;
                    tvRightBtn.setVisibility(View.GONE);
                    tv_right_search.setVisibility(View.VISIBLE);
                    typeId = 1;
                    tvPurchaseOrder.setText("调入已完成");
                    tvPurchaseDistribution.setText("在途(" + owayCount + ")");
                    tv_purchase_in.setTextColor(getResources().getColor(R.color.white));
                    tv_purchase_in.setBackgroundResource(R.drawable.shape_gradientview33);
                    tv_purchase_out.setTextColor(getResources().getColor(R.color.bg36));
                    tv_purchase_out.setBackgroundResource(0);
                    show();
                    initData(true);
                }
            }
            break;
            case R.id.tv_purchase_out: //调出
            {
                if (this.ordertype == 2) {
                    pageNumber = 1;
                    this.ordertype = 1;
                    typeId = 1;
                    tvRightBtn.setVisibility(View.VISIBLE);
                    tv_right_search.setVisibility(View.VISIBLE);
                    tvPurchaseOrder.setText("调出已完成");
                    tvPurchaseDistribution.setText("挂单");

                    tv_purchase_out.setTextColor(getResources().getColor(R.color.white));
                    tv_purchase_out.setBackgroundResource(R.drawable.shape_gradientview33);
                    tv_purchase_in.setTextColor(getResources().getColor(R.color.bg36));
                    tv_purchase_in.setBackgroundResource(0);
                    show();
                    initData(true);
                }

            }
            break;
            case R.id.tv_right_btn:
                // Creating an order needs allocationorder_save. InInventoryActivity is started
                // with no id and code 10.
                if (allocationorder_save) {
                    InInventoryActivity.start(this,null,10);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.tv_right_search:
                // ordertype 2 with typeId 2 opens the on-way search with onWayListPost and code
                // 13. Every other tab opens the general search with searchBean and code 1,
                // matching the cases in onActivityResult.
                if(ordertype==2&&typeId==2){
                    AllocationStayActivty.start(activity, onWayListPost, 13);
                }else {
                    AllocationReportSearchActivity.start(this, searchBean, 1);
                }
                break;
            case R.id.tv_report:
                OnWayReportActivity.start(this);
                break;
        }
    }

    /**
     * Highlights the first tab and resets the other two. The second and third tab cases set their
     * own highlight inline.
     */
    void show() {
        tvPurchaseOrder.setTextColor(getResources().getColor(R.color.white));
        tvPurchaseOrder.setBackgroundResource(R.drawable.shape_gradientview33);
        tvPurchaseDistribution.setTextColor(getResources().getColor(R.color.bg36));
        tvPurchaseDistribution.setBackgroundResource(0);
        tvPurchaseCancle.setTextColor(getResources().getColor(R.color.bg36));
        tvPurchaseCancle.setBackgroundResource(0);
    }

    /**
     * Stores the row id in iddel before asking for confirmation, because Delete reads the id from
     * that field rather than from a parameter. A null bean does nothing, and cancel only closes
     * the dialog.
     */
    private void del(AllocationinfosBean bean) {
        if (bean != null) {
            iddel = bean.getId();
            final DialogShowCancle customDialog = new DialogShowCancle(activity);
            customDialog.setCanceledOnTouchOutside(true);
            customDialog.setTitleText("是否删除?")
                    .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                        }
                    })
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                            Delete();
                        }
                    });
            customDialog.show();
        }
    }

    /**
     * Id of the row targeted by Delete or info. It is kept in a field so that a replay after
     * re-login through callBack reuses it.
     */
    private int iddel;
    /**
     * Selects which request to rerun after a 1011 re-login: 0 for order(), 1 for info(), 2 for
     * Delete(). Each handler sets it before calling ToolLogin.
     */
    private int netType = 0;
    /**
     * Passed to ToolLogin as the continuation; back() replays the request chosen by netType.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    order();
                    break;
                case 1:
                    info();
                    break;
                case 2:
                    Delete();
                    break;
            }
        }
    };

    /**
     * Deletes the row held in iddel. On code 0 it reloads the current tab through initData; on
     * code 1011 it sets netType to 2 so the deletion can be replayed.
     */
    private void Delete() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).Delete(iddel + "").map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            netType = 2;//删除接口
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if ( response.code == 0) {
                            initData(true);
                        } else {
                            ToolDialog.dialogNetShow(activity,response.code,response.message);
                        }
                    }
                }, activity, true, api2 + "orderup/delete"));
    }

    /**
     * Loads the full data of order iddel. On code 0 it empties the file named from phone plus DC,
     * writes the data as JSON to the file named from phone plus order, and then opens
     * InInventoryActivity with code 11 and the id.
     */
    private void info() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).Info(iddel + "", true).map(new HttpResultFuncAll<InventoryDate>()),//初始化数据
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> response) {
                        if (response.code == 1011) {
                            netType = 1;//初始化接口
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            ToolFile.writeFile(phone + "DC", "");
                            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(response.data));
                            InInventoryActivity.start(activity,11,iddel);
                        } else {
                            ToolDialog.dialogNetShow(activity,response.code,response.message);
                        }
                    }
                }, activity, true, api2 + "OrderUp/Info "));
    }

    @Override
    public void onViewDelClick(View view, AllocationinfosBean bean) {
        // Deleting needs allocationorder_save; without it, only a message is shown.
        if (allocationorder_save) {
            del(bean);
        } else {
            ToolDialog.dialogShow(activity, "没有权限");
        }
    }

    /**
     * Cancels the pending list requests, then opens the row according to the current tab.
     */
    @Override
    public void onViewBuyClick(View view, AllocationinfosBean bean) {
        close(0);
        if (bean != null) {
            Intent intent = new Intent();
            if (typeId == 1 || typeId == 3) {
                // For typeId 1 or 3, rows whose order id equals this constant open nothing.
                // ordertype 2 with typeId 3 opens InInventoryBuyActivity with code 7 and the order
                // number. Other rows use code ordertype + 3, which gives 4 for ordertype 1 and 5
                // for ordertype 2.
                if (!bean.getOrderid().equals("00000000-0000-0000-0000-000000000000")) {
                    if (typeId == 3 && ordertype == 2) {
                        InInventoryBuyActivity.start(activity,7,bean.getOrderid(),bean.getOrderno(),0);
                    }else {
                        InInventoryBuyActivity.start(activity,ordertype + 3,bean.getOrderid(),null, 0);
                    }
                }
            } else if (typeId == 2 && ordertype == 1) {
                // Pending orders need the permission and are loaded through info(), which reads
                // the row id from iddel.
                if (allocationorder_save) {
                    iddel = bean.getId();
                    info();//查看订单详情
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }else if(typeId==2&&ordertype==2){
                // On-way rows open with code 6 and pass both the order id copied from fromoguid
                // and the row id.
                InInventoryBuyActivity.start(activity,6,bean.getOrderid(),null,bean.getId());
            }
        }
    }
}
