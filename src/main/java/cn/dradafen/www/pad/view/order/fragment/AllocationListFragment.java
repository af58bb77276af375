/*
 * Shows a paged list of stock transfer orders for a store, split by direction (ordertype 1
 * outgoing, 2 incoming) and by sub-tab (typeId 1, 2, 3), and lets the user open, add or delete
 * orders. Tab clicks, resume, swipe refresh, EventBus refresh events, search results and load-more
 * all set pageNumber and then call initData. initData loads only when the parent StoreFragment is
 * absent or at position 1. load then fills the shared AllocationListPost, and order picks one of
 * six requests by ordertype and typeId, most of them first calling close to cancel the other
 * in-flight ones. Most replies pass through source, which replaces or appends rows by page; a
 * reply code of 1011 starts a fresh login, after which callBack replays the request chosen by
 * netType.
 */
package cn.dradafen.www.pad.view.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.main.MainActivity;
import cn.dradafen.www.pad.view.main.fragment.StoreFragment;
import cn.dradafen.www.pad.view.order.InInventoryBuyActivity;
import cn.dradafen.www.pad.view.order.InventOrderPicActivity;
import cn.dradafen.www.pad.view.order.adapter.AllocationRecyclerAdapter;
import cn.dradafen.www.pad.view.search.AllocationReportSearchActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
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
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商店 调拨单列表Fragment
 */
public class AllocationListFragment extends BaseFragmentV4 implements BaseQuickAdapter.RequestLoadMoreListener, AllocationRecyclerAdapter.IOnItemClickListener {
    /**
     * ButterKnife injects the views below from the fragment's layout. tv_purchase_out and
     * tv_purchase_in switch direction; tvPurchaseOrder, tvPurchaseDistribution and
     * tvPurchaseCancle are the sub-tabs for typeId 1, 2 and 3.
     */
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.iv_add)
    LinearLayout iv_add;
    @BindView(R.id.iv_search)
    LinearLayout iv_search;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_purchase_order)
    TextView tvPurchaseOrder;
    @BindView(R.id.tv_purchase_distribution)
    TextView tvPurchaseDistribution;
    @BindView(R.id.tv_purchase_cancle)
    TextView tvPurchaseCancle;
    @BindView(R.id.tv_purchase_in)
    TextView tv_purchase_in;
    @BindView(R.id.tv_purchase_out)
    TextView tv_purchase_out;
    @BindView(R.id.tv_orderno)
    TextView tv_orderno;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    /**
     * 1-based page sent with the list requests. Every fresh load resets it to 1, loadData raises
     * it, and source lowers it again when a later page fails.
     */
    private int pageNumber = 1;
    private boolean isRefresh = false;
    /**
     * Both fields are public, and destroy zeroes them both; order has branches only for ordertype
     * 1 and 2 and typeId 1 to 3, so a zeroed fragment sends no list request.
     */
    public int ordertype = 1;// 默认调出 1调出 2调入
    public int typeId = 1;// 默认已完成 1已完成 2抵达/在途 3挂单

    private SearchBean searchBean;
    private AllocationRecyclerAdapter adapter;
    private AllocationListPost allocationListPost = null;
    /**
     * Each field holds the subscriber of one order branch, numbered as in close: 1 out/done, 2
     * out/typeId 2, 3 out/pending, 4 in/done, 5 in/on-way, 6 in/pending. Keeping them lets close
     * and closet cancel a request that is still running.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<AllocationinfosBean>>>> progressSubscriber1 = null;
    /**
     * This field is typed for OrderUpList rows, unlike the other five, so it is cancelled through
     * closet2.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<OrderUpList>>>> progressSubscriber2;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<AllocationinfosBean>>>> progressSubscriber3 = null;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<AllocationinfosBean>>>> progressSubscriber4 = null;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<AllocationinfosBean>>>> progressSubscriber5 = null;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<AllocationinfosBean>>>> progressSubscriber6 = null;
    /**
     * Host cast to BaseActivity in initView; used as the context for dialogs, subscribers and
     * activity starts, and nulled in destroy.
     */
    private BaseActivity activity;

    /**
     * Last on-way total, written by backnum() and the incoming on-way reply; the 调入 and 在途
     * labels show it.
     */
    private int owayCount = 0;
    // 重新登录后要重发的请求 0列表 1详情 2删除
    private int netType = 0;

    /**
     * Runs after the login that ToolLogin starts on code 1011, and reruns the request that failed,
     * as chosen by netType. Case 0 calls order directly, so the replay reuses allocationListPost
     * and pageNumber as they stood.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:// 列表
                    order();
                    break;
                case 1://OrderUp/Info
                    info();
                    break;
                case 2://orderup/delete
                    Delete();
                    break;
            }
        }
    };

    public static AllocationListFragment newInstance() {
        return new AllocationListFragment();
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_alllocationhd;
    }

    /**
     * Clears state on teardown. close(0) cancels all six list subscribers, and the isRegistered
     * check means unregister is only called on a registered subscriber.
     */
    @Override
    public void destroy() {
        pageNumber = 0;
        isRefresh = false;
        ordertype = 0;
        typeId = 0;
        searchBean = null;
        allocationListPost = null;
        activity = null;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        searchBean = null;
        close(0);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Default filter: type 5 with empty begin and end date strings. change copies these into the
     * post, so the first load sends those empty strings.
     */
    private void bean() {
        searchBean = new SearchBean();
        searchBean.type = 5;
        searchBean.setBdate("");
        searchBean.setEdate("");
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The host must be a BaseActivity, or this cast throws ClassCastException.
        activity = (BaseActivity) getActivity();
        // Inside MainActivity the fragment's own toolbar is hidden; in any other host it is shown.
        if (activity instanceof MainActivity) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
        }
        tvCenter.setText("货品调拨");
        // Keeps a filter that already exists, such as one returned from the search screen, instead
        // of resetting it to the default.
        if (searchBean == null) {
            bean();
        }
        setListener();
        //adapter
        ArrayList<AllocationinfosBean> list = new ArrayList<>();
        // The adapter starts empty; rows arrive later through setNewData or addData. Passing this
        // registers the row-click and delete callbacks below.
        adapter = new AllocationRecyclerAdapter(R.layout.item_allocationhd, list, this);
        // Binds load-more to rl_list, so reaching the end of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rl_list);
        //recycler view
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // destroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Main-thread RxList handler with priority 100. Only refresh events whose value is 1 reload,
     * always from page 1; other events are ignored.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList event) {
        if (event.isRefresh()) {
            if (event.getValue() == 1) {
                pageNumber = 1;
                initData(true);
            }
        }
    }

    // 下拉刷新
    private void setListener() {
        // A pull shows the spinner, then after 30 ms hides it and reloads page 1. sw_layout is
        // checked again inside the runnable because the runnable runs later. source also stops the
        // spinner when page 1 arrives.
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
        initData(true);
    }

    /**
     * Refreshes the shared post from searchBean on every load: the dates go over unchanged, and
     * the from and to store id lists are flattened by ToolString.getArrayString. searchBean must
     * be non-null here, which load ensures.
     */
    private void change() {
        if (allocationListPost == null) {
            allocationListPost = new AllocationListPost();
        }
        // 设置数据
        allocationListPost.setBdate(searchBean.getBdate());
        allocationListPost.setEdate(searchBean.getEdate());
        allocationListPost.setFromsguids(ToolString.getInstance().getArrayString(searchBean.getFromsguids()));
        allocationListPost.setTosguids(ToolString.getInstance().getArrayString(searchBean.getTosguids()));
    }

    /**
     * Gate for every load. When nested in a StoreFragment, a load happens only while its getPos()
     * returns 1; for example, an onResume while pos is 0 sends nothing. With any other parent, or
     * none, it always loads.
     */
    private void initData(boolean isLoad) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof StoreFragment) {
            int pos = ((StoreFragment) parentFragment).getPos();
            if (pos == 1)
                load();
        } else {
            load();
        }
    }

    /**
     * Passes the current direction and sub-tab to the adapter, rebuilds the post, then sets the
     * page. The AllocationList requests use 20 per page; the two typeId 2 branches in order build
     * their own posts with 100 per page.
     */
    private void load() {
        adapter.setOrdertype(ordertype);
        adapter.setTypeId(typeId);
        if (searchBean == null) {
            bean();
        }
        change();
        // typeId 1已完成 2抵达/在途 3挂单
        allocationListPost.setPageindex(pageNumber);
        allocationListPost.setPagesize(20);
        order();
    }

    /**
     * Fetches only the on-way total for the 调入 label: one page of 100, datatype 0, empty dates,
     * and a null activity given to the subscriber. The rows in the reply are not used. order calls
     * this only for the outgoing done tab.
     */
    private void backnum() {
        OnWayListPost onWayListPost = new OnWayListPost();
        onWayListPost.bdate = "";
        onWayListPost.edate = "";
        onWayListPost.pagesize = 100;
        onWayListPost.pageindex = 1;
        onWayListPost.datatype = 0;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2).AllocationList_OnWay(onWayListPost)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AllocationinfosBean>>>() {
            @Override
            public void onNext(GlobalResponse o) {
                // The reply's total is the count of transfers on their way in, shown on 调入 (as the
                // phone's backnum does).
                owayCount = o.totalcount;
                tv_purchase_in.setText("调入(" + owayCount + ")");
            }
        }
                , null, false, api2 + "OrderAllocate/OnWayList"));
    }

    /**
     * Sends one list request chosen by direction and sub-tab. Each AllocationList branch sets both
     * the single ordertype and the ordertypes list on the shared post; for example, incoming
     * pending sends ordertype 15 with the list "152","15". A new ordertypes list is built on each
     * call, so codes from an earlier tab are not carried over.
     */
    private void order() {
        ArrayList<String> ordertypes = new ArrayList<>();
        if (ordertype == 1) {// 调出

            if (typeId == 1) {// 已完成
                // close(1) cancels the other five subscribers. closet then cancels this branch's
                // previous subscriber before the field is replaced, so a repeated tap leaves only
                // one request running. backnum also refreshes the incoming count.
                close(1);
                closet(progressSubscriber1);
                backnum();
                ordertypes.add("4");
                allocationListPost.setOrdertype(4);
                allocationListPost.setOrdertypes(ordertypes);
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                                .getApiService(api2).AllocationList(allocationListPost)
                                .map(new HttpResultFuncAll<>())
                        , progressSubscriber1 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AllocationinfosBean>>>() {
                            @Override
                            public void onNext(GlobalResponse response) {
                                source((GlobalResponse<ArrayList<AllocationinfosBean>>) response, "OrderAllocate/List");
                            }
                        }
                                , activity, true, api2 + "OrderAllocate/List"));

            } else if (typeId == 2) {

                // Outgoing typeId 2 reads a different endpoint (List_V1) and handles its own reply
                // instead of using source. Code 1011 starts a login with netType 0. Code 0 maps
                // each OrderUpList into an AllocationinfosBean (sname to fromname, customer name
                // to toname, uptime to orderdate, plus quantity and id) and shows the result as
                // one page.
                progressSubscriber2 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderUpList>>>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        GlobalResponse<ArrayList<OrderUpList>> source = response;
                        if (source.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (source.code == 0) {
                            // A null data list becomes an empty one, so the adapter is cleared
                            // rather than left showing the previous tab's rows.
                            ArrayList<OrderUpList> orderUpLists = source.data != null ? source.data : new ArrayList<OrderUpList>();
                            ArrayList<AllocationinfosBean> inventoryDates = new ArrayList<>();
                            for (OrderUpList l : orderUpLists) {
                                AllocationinfosBean i = new AllocationinfosBean();
                                i.setFromname(l.sname);
                                i.setToname(l.getCustomername());
                                i.setOrderdate(l.getUptime());
                                i.setTotalquantity(l.getTotalquantity());
                                i.setId(l.getId());
                                inventoryDates.add(i);
                            }
                            if (adapter != null) {
                                adapter.setNewData(inventoryDates);
                                sw_layout.setRefreshing(false);
                                // Only one page of up to 100 rows is ever requested here, so
                                // load-more ends straight away.
                                adapter.loadMoreEnd();
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity, source.code, source.message);
                        }
                    }
                }, activity, true, sw_layout, api2 + "OrderUp/List");

                // Fixed query: ordertype 4, isauto false, empty dates, page 1 of 100. Neither
                // pageNumber nor searchBean is used in this branch.
                OrderUpPost orderUpPost = new OrderUpPost();
                orderUpPost.ordertype = 4;
                orderUpPost.isauto = false;
                orderUpPost.bdate = "";
                orderUpPost.edate = "";
                orderUpPost.pagesize = 100;
                orderUpPost.pageindex = 1;
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).List_V1(orderUpPost)
                        .map(new HttpResultFuncAll<>()), progressSubscriber2);

            } else if (typeId == 3) {// 挂单
                // Same pattern as the done tab, keeping subscriber 3 and sending ordertype 14.
                close(3);
                closet(progressSubscriber3);
                ordertypes.add("14");
                allocationListPost.setOrdertype(14);
                allocationListPost.setOrdertypes(ordertypes);
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                                .getApiService(api2).AllocationList(allocationListPost)
                                .map(new HttpResultFuncAll<>())
                        , progressSubscriber3 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AllocationinfosBean>>>() {
                            @Override
                            public void onNext(GlobalResponse response) {
                                source((GlobalResponse<ArrayList<AllocationinfosBean>>) response, "OrderAllocate/List");
                            }
                        }
                                , activity, true, api2 + "OrderAllocate/List"));

            }
        } else if (ordertype == 2) {// 调入
            if (typeId == 1) {// 已完成
                // Incoming done keeps subscriber 4 and sends ordertype 5.
                close(4);
                closet(progressSubscriber4);
                ordertypes.add("5");
                allocationListPost.setOrdertype(5);
                allocationListPost.setOrdertypes(ordertypes);
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                                .getApiService(api2).AllocationList(allocationListPost)
                                .map(new HttpResultFuncAll<>())
                        , progressSubscriber4 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AllocationinfosBean>>>() {
                            @Override
                            public void onNext(GlobalResponse response) {
                                source((GlobalResponse<ArrayList<AllocationinfosBean>>) response, "OrderAllocate/List");
                            }
                        }
                                , activity, true, api2 + "OrderAllocate/List"));
            } else if (typeId == 2) {// 抵达/在途
                // Keeps subscriber 5. This branch sends pageNumber, with 100 rows per page and
                // datatype 2.
                close(5);
                closet(progressSubscriber5);
                OnWayListPost onWayListPost = new OnWayListPost();
                onWayListPost.bdate = "";
                onWayListPost.edate = "";
                onWayListPost.pagesize = 100;
                onWayListPost.pageindex = pageNumber;
                onWayListPost.datatype = 2;
                // The on-way reply first updates owayCount and both labels. It then copies the
                // source-side fields into the fields the rows display: fromsname to fromname,
                // tosname to toname, fromorderno to orderno, and fromoguid to orderid. After that,
                // source handles the paging, and the OnWayList url tells it not to rewrite the 在途
                // label.
                progressSubscriber5 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AllocationinfosBean>>>() {
                    @Override
                    public void onNext(GlobalResponse o) {
                        GlobalResponse<ArrayList<AllocationinfosBean>> source1 = o;
                        owayCount = source1.totalcount;
                        tv_purchase_in.setText("调入(" + owayCount + ")");
                        tvPurchaseDistribution.setText("在途(" + owayCount + ")");
                        ArrayList<AllocationinfosBean> data = source1.data;
                        // A null data list is replaced with an empty one, so the loop is skipped
                        // and source treats the reply as an empty page.
                        if (data == null)
                            data = new ArrayList<>();
                        for (AllocationinfosBean data1 : data) {
                            data1.setFromname(data1.getFromsname());
                            data1.setToname(data1.getTosname());
                            data1.setOrderno(data1.getFromorderno());
                            data1.setOrderid(data1.fromoguid);
                        }
                        source1.data = data;
                        source(source1, "OrderAllocate/OnWayList");
                    }
                }
                        , activity, false, api2 + "OrderAllocate/OnWayList");
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2).AllocationList_OnWay(onWayListPost)
                        .map(new HttpResultFuncAll<>()), progressSubscriber5);
            } else if (typeId == 3) {// 挂单
                // Incoming pending keeps subscriber 6 and is the only branch that sends two codes
                // in ordertypes.
                close(6);
                closet(progressSubscriber6);
                ordertypes.add("152");
                ordertypes.add("15");
                allocationListPost.setOrdertype(15);
                allocationListPost.setOrdertypes(ordertypes);
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                                .getApiService(api2).AllocationList(allocationListPost)
                                .map(new HttpResultFuncAll<>())
                        , progressSubscriber6 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AllocationinfosBean>>>() {
                            @Override
                            public void onNext(GlobalResponse response) {
                                source((GlobalResponse<ArrayList<AllocationinfosBean>>) response, "OrderAllocate/List");
                            }
                        }
                                , activity, true, api2 + "OrderAllocate/List"));
            }
        }
    }

    // 取消除当前请求以外的进行中请求
    private void close(int pos) {
        // A pos from 1 to 6 keeps progressSubscriber with that number alive and cancels the other
        // five; pos 0 cancels all six.
        switch (pos) {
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
     * A null field means that request was never started; otherwise onCancelProgress is called on
     * it.
     */
    private void closet(ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<AllocationinfosBean>>>> p) {
        if (p != null) {
            p.onCancelProgress();
        }
    }

    /**
     * Same as closet, for the OrderUpList-typed subscriber, which Java generics do not allow to be
     * passed to closet.
     */
    private void closet2(ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<OrderUpList>>>> p) {
        if (p != null) {
            p.onCancelProgress();
        }
    }

    /**
     * Shared handler for list pages. Code 1011 starts a login with netType 0, so callBack reruns
     * order. Code 0 with data fills the adapter. Any other code resets the middle tab label, rolls
     * back the page and shows the error. A code 0 reply with null data changes nothing.
     */
    private void source(GlobalResponse<ArrayList<AllocationinfosBean>> source, String url) {

        if (source.code == 1011) {
            netType = 0;
            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
        } else if (source.code == 0) {
            ArrayList<AllocationinfosBean> output = source.data;
            if (output != null) {
                if (pageNumber == 1) {
                    // totalcount is taken only from page 1; onLoadMoreRequested later compares it
                    // with the number of rows shown.
                    totalcount = source.totalcount;
                }
                if (output != null && output.size() != 0) {
                    // Page 1 replaces the rows and stops the spinner. Later pages are appended and
                    // loadMoreComplete re-arms load-more.
                    if (pageNumber == 1) {
                        adapter.setNewData(output);
                        sw_layout.setRefreshing(false);
                    } else {
                        adapter.addData(output);
                        adapter.loadMoreComplete();
                    }
                } else {
                    // An empty page 1 clears the list. Any empty page ends load-more; for example,
                    // page 3 returning no rows after 40 are shown.
                    if (pageNumber == 1) {
                        ArrayList<AllocationinfosBean> list = new ArrayList<>();
                        adapter.setNewData(list);
                        sw_layout.setRefreshing(false);
                    }
                    adapter.loadMoreEnd();
                }
                // In incoming mode the middle tab shows the on-way count, except for on-way
                // replies, whose callback has already set the label. In outgoing mode the tab is
                // labelled 挂单.
                if (ordertype == 2) {
                    if (!url.equals("OrderAllocate/OnWayList"))
                        tvPurchaseDistribution.setText("在途(" + owayCount + ")");
                } else {
                    tvPurchaseDistribution.setText("挂单");
                }
            }
        } else {
            if (ordertype == 2) {
                if (!url.equals("OrderAllocate/OnWayList"))
                    tvPurchaseDistribution.setText("在途(" + owayCount + ")");
            } else {
                tvPurchaseDistribution.setText("挂单");
            }
            // Rolls back a failed load-more so the next scroll asks for the same page: page 3
            // fails, pageNumber returns to 2, and loadData raises it to 3 again. A failed page 1
            // leaves pageNumber at 1.
            if (pageNumber > 1 && adapter != null) {
                pageNumber -= 1;
                adapter.loadMoreFail();
            }
            ToolDialog.dialogNetShow(activity, source.code, source.message);
        }
    }

    // 加载更多
    private void loadData() {
        // Moves to the next page through the same initData gate as every load; source undoes the
        // step if the request fails.
        pageNumber++;
        initData(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment resumes, for example after returning from a
        // detail or add screen.
        pageNumber = 1;
        initData(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one search passes. The returned bean replaces the filter, and
        // change copies it into the post on the reload. data is read without a null check, so a
        // RESULT_OK with code 1 must come with an intent.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            //筛选
            pageNumber = 1;
            searchBean = (SearchBean) data.getSerializableExtra("bean");
            initData(true);
        }
    }

    // 返回键
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is consumed; other keys reach the default handling. Back on ACTION_DOWN
        // cancels all requests before finishing the host activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                close(0);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
            }
            return true;
        }
        return false;
    }

    // 点击事件
    @OnClick({R.id.ll_back, R.id.ll_add, R.id.ll_search, R.id.iv_add,
            R.id.iv_search, R.id.tv_purchase_order, R.id.tv_purchase_distribution,
            R.id.tv_purchase_cancle, R.id.tv_purchase_in, R.id.tv_purchase_out
    })
    public void onViewClicked(View view) {
        // Every click first cancels all list requests, so a late reply from the previous tab is
        // not handled after the switch; the matching case then starts its own load.
        close(0);
        switch (view.getId()) {
            case R.id.ll_back:// 返回
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.ll_add:// 添加
            case R.id.iv_add:
                add();
                break;
            case R.id.ll_search:// 搜索
            case R.id.iv_search:
                search();
                break;
            case R.id.tv_purchase_order:// 已完成
                // Done sub-tab: shows the search icon, tells the parent StoreFragment the new
                // mode, highlights this tab through show, and reloads page 1.
                typeId = 1;
                pageNumber = 1;
                tv_orderno.setText("单号");
                iv_search.setVisibility(View.VISIBLE);
                if (getParentFragment() != null && getParentFragment() instanceof StoreFragment) {
                    ((StoreFragment) getParentFragment()).search(ordertype, typeId);
                }
                show();
                initData(true);
                break;
            case R.id.tv_purchase_distribution://抵达/挂单
                // Middle sub-tab: hides search. In outgoing mode the first column header becomes
                // 删除; in incoming mode it stays 单号. This handler moves the highlight itself
                // instead of calling show.
                iv_search.setVisibility(View.INVISIBLE);
                if (getParentFragment() != null && getParentFragment() instanceof StoreFragment) {
                    ((StoreFragment) getParentFragment()).search(ordertype, typeId);
                }
                typeId = 2;
                pageNumber = 1;
                if (ordertype == 1) {
                    tv_orderno.setText(" 删除");
                } else {
                    tv_orderno.setText("单号");
                }
                tvPurchaseDistribution.setTextColor(getResources().getColor(R.color.white));
                tvPurchaseDistribution.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
                tvPurchaseOrder.setTextColor(getResources().getColor(R.color.bg36));
                tvPurchaseOrder.setBackgroundResource(0);
                tvPurchaseCancle.setTextColor(getResources().getColor(R.color.bg36));
                tvPurchaseCancle.setBackgroundResource(0);
                initData(true);
                break;
            case R.id.tv_purchase_cancle:// 挂单
                // Pending sub-tab: hides search, keeps the 单号 header, and highlights itself.
                typeId = 3;
                pageNumber = 1;
                tv_orderno.setText("单号");
                iv_search.setVisibility(View.INVISIBLE);
                if (getParentFragment() != null && getParentFragment() instanceof StoreFragment) {
                    ((StoreFragment) getParentFragment()).search(ordertype, typeId);
                }
                tvPurchaseCancle.setTextColor(getResources().getColor(R.color.white));
                tvPurchaseCancle.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
                tvPurchaseOrder.setTextColor(getResources().getColor(R.color.bg36));
                tvPurchaseOrder.setBackgroundResource(0);
                tvPurchaseDistribution.setTextColor(getResources().getColor(R.color.bg36));
                tvPurchaseDistribution.setBackgroundResource(0);
                initData(true);
                break;
            case R.id.tv_purchase_in:// 调入
                // Switching to incoming acts only from outgoing. In incoming mode the early return
                // leaves only the pageNumber and header changes made above it. The switch returns
                // to the done sub-tab, hides add, and shows the last owayCount in the middle tab
                // until the next on-way reply.
                pageNumber = 1;
                tv_orderno.setText("单号");
                if (ordertype != 1) {
                    return;
                }
                iv_add.setVisibility(View.INVISIBLE);
                iv_search.setVisibility(View.VISIBLE);
                if (getParentFragment() != null && getParentFragment() instanceof StoreFragment) {
                    ((StoreFragment) getParentFragment()).search(ordertype, typeId);
                }
                ordertype = 2;
                typeId = 1;
                tvPurchaseOrder.setText("调入已完成");
                tvPurchaseDistribution.setText("在途(" + owayCount + ")");
                tv_purchase_in.setTextColor(getResources().getColor(R.color.white));
                tv_purchase_in.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
                tv_purchase_out.setTextColor(getResources().getColor(R.color.bg36));
                tv_purchase_out.setBackgroundResource(0);
                show();
                initData(true);
                break;
            case R.id.tv_purchase_out:// 调出
                // Mirror of 调入: acts only from incoming, and returns to outgoing done with add and
                // search visible and the middle tab labelled 挂单.
                tv_orderno.setText("单号");
                if (ordertype == 2) {
                    pageNumber = 1;
                    ordertype = 1;
                    typeId = 1;
                    iv_search.setVisibility(View.VISIBLE);
                    iv_add.setVisibility(View.VISIBLE);
                    if (getParentFragment() != null && getParentFragment() instanceof StoreFragment) {
                        ((StoreFragment) getParentFragment()).search(ordertype, typeId);
                    }
                    tvPurchaseOrder.setText("调出已完成");
                    tvPurchaseDistribution.setText("挂单");
                    tv_purchase_out.setTextColor(getResources().getColor(R.color.white));
                    tv_purchase_out.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
                    tv_purchase_in.setTextColor(getResources().getColor(R.color.bg36));
                    tv_purchase_in.setBackgroundResource(0);
                    show();
                    initData(true);
                }
                break;
        }
    }

    /**
     * Highlights the first sub-tab and clears the other two; the middle and pending tab handlers
     * do their own highlighting.
     */
    void show() {
        tvPurchaseOrder.setTextColor(getResources().getColor(R.color.white));
        tvPurchaseOrder.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
        tvPurchaseDistribution.setTextColor(getResources().getColor(R.color.bg36));
        tvPurchaseDistribution.setBackgroundResource(0);
        tvPurchaseCancle.setTextColor(getResources().getColor(R.color.bg36));
        tvPurchaseCancle.setBackgroundResource(0);
    }



    //    判断 添加
    public void add() {
        // Needs the allocationorder_save permission. The editor is started from the fragment with
        // the arguments null and 10; without the permission, a 没有权限 dialog is shown.
        if (permisstionsUtils.getPermissions("allocationorder_save")) {
            InventOrderPicActivity.start(this, null, 10);
        } else {
            ToolDialog.dialogShow(activity, "没有权限");
        }
    }

    public void search() {
        // Opens the search screen with the current filter and request code 1, which
        // onActivityResult matches.
        AllocationReportSearchActivity.start(this, searchBean, 1);
    }

    @Override
    public void onLoadMoreRequested() {
        // Loads another page only while the rows shown are fewer than the page-1 totalcount. With
        // totalcount 45 and 20 per page, 20 rows trigger page 2, 40 rows trigger page 3, and at 45
        // load-more is switched off.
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
     * 删除确认
     */
    private void del(final AllocationinfosBean order) {
        // iddel is stored before the dialog opens because Delete reads it, including when callBack
        // replays Delete after a login. Cancel, or a touch outside the dialog, only dismisses it.
        if (order != null) {
            iddel = order.getId();
            DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            dialogShowCancle.setTitleText("是否删除?")
                    .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle customDialog) {
                            customDialog.dismiss();
                        }
                    })
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle customDialog) {
                            customDialog.dismiss();
                            Delete();
                        }
                    });
            dialogShowCancle.show();
        }
    }

    /**
     * 点击 删除
     */
    @Override
    public void onViewDelClick(View view, AllocationinfosBean output) {
        // Deleting needs the same allocationorder_save permission as adding.
        if (permisstionsUtils.getPermissions("allocationorder_save")) {
            del(output);
        } else {
            ToolDialog.dialogShow(activity, "没有权限");
        }
    }

    /**
     * 点击 条目
     */
    @Override
    public void onViewBuyClick(View view, AllocationinfosBean output) {
        // Cancels all list requests, then routes by tab. Done and pending rows open
        // InInventoryBuyActivity with ordertype + 3 (4 outgoing, 5 incoming). Incoming pending
        // instead uses 7 and also passes the order number. A row whose orderid equals the fixed
        // constant below opens nothing.
        close(0);
        if (output != null) {
            new Intent();
            if (typeId == 1 || typeId == 3) {   // 已完成 / 挂单 详情
                if (!output.getOrderid().equals("00000000-0000-0000-0000-000000000000")) {
                    if (typeId == 3 && ordertype == 2) {
                        InInventoryBuyActivity.start(activity, 7, output.getOrderid(), output.getOrderno(), 0);
                    } else
                        InInventoryBuyActivity.start(activity, ordertype + 3, output.getOrderid(), null, 0);
                }
            } else if (typeId == 2 && ordertype == 1) {

                // Outgoing typeId 2 rows are built from OrderUp records. With permission, the row
                // id goes into iddel and info fetches that record.
                if (permisstionsUtils.getPermissions("allocationorder_save")) {
                    iddel = output.getId();
                    info();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            } else if (typeId == 2 && ordertype == 2) {// 在途
                // On-way rows pass the orderid that order copied from fromoguid, together with the
                // row id.
                InInventoryBuyActivity.start(activity, 6, output.getOrderid(), null, output.getId());
            }
        }
    }

    /**
     * Id shared by info and Delete. It is set by onViewBuyClick or del, and read again when
     * callBack replays either request after a login.
     */
    private int iddel = 0;

    // OrderUp/Info
    private void info() {
        // Fetches the OrderUp record for iddel. On code 0 it writes an empty string to phone +
        // "DC", writes the record as JSON to phone + "order", then opens InventOrderPicActivity
        // with 11 and iddel. Code 1011 sets netType 1, so the replay calls info again.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2).Info(iddel + "", true)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> data) {
                if (data.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (data.code == 0) {
                    ToolFile.writeFile(phone + "DC", "");
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(data.data));
                    InventOrderPicActivity.start(activity, 11, iddel);
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "OrderUp/Info "));
    }

    // orderup/delete 删除
    private void Delete() {

        // Deletes record iddel. On success it reloads through initData with the current
        // pageNumber, so the list drops the removed row. Code 1011 sets netType 2, so the replay
        // calls Delete again.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2).Delete(iddel + "")
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {

                    @Override
                    public void onNext(GlobalResponse source) {
                        if (source.code == 1011) {
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (source.code == 0) {
                            initData(true);
                        } else {
                            ToolDialog.dialogNetShow(activity, source.code, source.message);
                        }
                    }
                }, activity, true, api2 + "orderup/delete"));
    }

}
