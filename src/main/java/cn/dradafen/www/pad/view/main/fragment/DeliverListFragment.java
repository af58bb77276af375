/*
 * Shows a paged list of delivery orders for one order type (the code branches on 9 for sales and
 * 101 for purchase) and runs per-order actions on the selected row. initView builds the filter
 * (SearchBean) and the adapter. Entry, pull-to-refresh, the Enter key, activity results and a
 * successful cancel all reset to page 1. Load-more raises pageNumber, and show() replaces or
 * appends rows depending on that page. A row's more button opens a popup grid whose choice comes
 * back through MyHandler into code(), which dispatches print, sticker print, remark, share, view,
 * cancel, modify and sticker-log actions on the shared orderList row. Printing goes through the
 * ToolPrint callback to the server print endpoints.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.pad.view.main.adapter.DeliverAdapter;
import cn.dradafen.www.pad.view.main.adapter.StayRecyclerAdapter;
import cn.dradafen.www.pad.view.order.DeliverDetailActivity;
import cn.dradafen.www.pad.view.order.DeliverOrderActivity;
import cn.dradafen.www.pad.view.order.InInventoryBuyActivity;
import cn.dradafen.www.pad.view.order.RemarkActivity;
import cn.dradafen.www.pad.view.order.StickerLogActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.popmenu.PopStringGridview;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.ListSRBack;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.OrderReportPost;
import cn.dradafen.www.view.modle.OrderUpList;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.SearchBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 出库 主页  采购
 */

public class DeliverListFragment extends BaseFragmentV4 implements DeliverAdapter.IOnItemClickListener {

    /**
     * Search box for the order number. Enter copies its text into the filter and reloads from page
     * 1.
     */
    @BindView(R.id.cet_text)
    TextView cet_text;
    /**
     * Header label whose text initView sets from ordertype.
     */
    @BindView(R.id.tv_customer)
    TextView tv_customer;

    @BindView(R.id.rl_view)
    RecyclerView rl_list;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    /**
     * Host activity. It is used as the context for dialogs, request progress and starting other
     * screens.
     */
    private BaseActivity activity;

    /**
     * 1-based page sent as pageindex, 20 rows per page. It is reset to 1 before every full reload
     * and raised by one in loadData for each load-more.
     */
    private int pageNumber = 1;// 当前采购单页面
    private int pageNumberStay = 1;//当前暂存单页面
    private int totalcountstay = 0;//当前暂存单总页数
    private boolean isRefresh = true;// 标记是否刷新
    private DeliverAdapter buyAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Placeholder until initView overwrites it with the "ordertype" argument. Permissions, labels,
     * menu entries and print type all branch on 9 and 101.
     */
    private int ordertype = 6;
    /**
     * One request body reused across every list request. getOrderPost refills all of its fields
     * each time.
     */
    private OrderReportPost orderReportPost = null;// 查询条件
    /**
     * Current filter. bean() recreates it when null, and request code 1 in onActivityResult
     * replaces it outright.
     */
    private SearchBean searchBean;// 查询条件
    private StayRecyclerAdapter stayListAdapter;
    /**
     * Save permission read in initView. The name is "sellorder_save" for type 9 and
     * "buyorder_save" for every other type.
     */
    private boolean buyorder_save;//新增采购单权限
    /**
     * Passed to the adapter so it can decide whether rows show cost prices.
     */
    private boolean product_costprice;//采购价格显示权限
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<OrderUpList>>>> orderUpProsubscriber = null;
    /**
     * Subscriber of the latest list request. load() replaces it after cancelling the previous one,
     * and the back key and opening an order's detail cancel it too.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<ListSRBack>>>> subscriber = null;
    /**
     * Popup menu entries, rebuilt on every showOrder call.
     */
    private ArrayList<GvDate> mlist = null;
    /**
     * Row whose more button was pressed last. Every menu action in code() and the print callbacks
     * reads it, and it keeps that row after the popup closes.
     */
    private ListSRBack orderList = null;
    /**
     * Receives the popup's menu choice and, on print failure, a delayed NETERROR message.
     */
    private MyHandler mMyHandler = null;
    /**
     * Print helper kept in a field so the print response callbacks can hand it the server's print
     * data.
     */
    private ToolPrint toolPrint;
    private int permission = 0;
    /**
     * Print mode flag: 1 routes the next print to the sticker endpoint, 0 to the normal deliver
     * print. StickerPrint resets it to 0 after either outcome.
     */
    private int tbd = 0;

    /**
     * Stores the type under "ordertype". initView reads it back with 9 as the default when the key
     * is absent.
     */
    public static DeliverListFragment newInstance(int type) {
        DeliverListFragment newFragment = new DeliverListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ordertype", type);
        newFragment.setArguments(bundle);
        return newFragment;
    }


    @Override
    public int bindLayout() {
        return R.layout.fragmt_delivelisthd;
    }

    /**
     * Empties both adapters and drops the filter. Because searchBean is null afterwards, the next
     * initView rebuilds the defaults through bean().
     */
    @Override
    public void destroy() {
        if (buyAdapter != null) {
            buyAdapter.setNewData(null);
        }
        if (stayListAdapter != null) {
            stayListAdapter.setNewData(null);
        }
        searchBean = null;
        stayListAdapter = null;
    }

    /**
     * Default filter: begin date from getdateOlderMonth(-6), end date from getdate, no order
     * number, no client guids, cancelled orders hidden, and the current ordertype.
     */
    private void bean() {
        searchBean = new SearchBean();
        searchBean.type = 1;
        searchBean.setShowcancel(false);
        searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
        searchBean.setEdate(ToolDateTime.getInstance().getdate());
        searchBean.setOrdertype(ordertype);
        searchBean.setOrderno("");
        searchBean.setClientguids(null);
    }

    @Override
    public void initView(View v) {
        activity = (BaseActivity) getActivity();
        mMyHandler = new MyHandler();
        // ordertype must be read first, because the label, permission names and the adapter built
        // below all depend on it.
        ordertype = getArguments().getInt("ordertype", 9);
        // For type 9 the label is "客户" when the pay type equals "批发", and "会员" otherwise. Type 101
        // shows "供应商". Any other type keeps the layout's text.
        if (ordertype == 9) {
            String paytype = ToolString.getInstance().getPayType();
            boolean payType = paytype.equals("批发");
            tv_customer.setText(payType ? "客户" : "会员");
        } else if (ordertype == 101) {
            tv_customer.setText("供应商");
        }
        buyorder_save = permisstionsUtils.getPermissions(ordertype == 9 ? "sellorder_save" : "buyorder_save");
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        // The filter is built only when absent, so an existing filter survives view recreation.
        // The setOrdertype call then forces its type to the current argument.
        if (searchBean == null) {
            bean();
        }
        searchBean.setOrdertype(ordertype);

        setListener();// 控件监听
        adpter();
        // Enter stores the typed order number, resets to page 1 so the response replaces the list,
        // and returns false so the key event still reaches default handling.
        cet_text.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {// 回车键
                    searchBean.setOrderno(cet_text.getText().toString());

                    pageNumber = 1;// 当前页
                    initData(true);
                }
                return false;
            }
        });

    }

    @Override
    public void doBusiness() {
        super.doBusiness();
        // First load on entry always starts at page 1.
        pageNumber = 1;
        initData(true);
    }

    /**
     * The adapter starts empty. Load-more compares the inherited totalcount, taken from the page 1
     * response, with the rows held. Example: totalcount 45 with 40 rows held requests page 3; at
     * 45 rows load-more is switched off.
     */
    private void adpter() {
        ArrayList<cn.dradafen.www.view.modle.ListSRBack> infoList = new ArrayList<cn.dradafen.www.view.modle.ListSRBack>();
        buyAdapter = new DeliverAdapter(R.layout.item_buy_deliverhd, ordertype, infoList, this);
        buyAdapter.setProduct_costprice(product_costprice);
        buyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if (buyAdapter != null) {
                    List<cn.dradafen.www.view.modle.ListSRBack> data = buyAdapter.getData();
                    if (data != null) {
                        if (totalcount > buyAdapter.getData().size()) {//如果返回总条数 > 列表数据
                            loadData();
                        } else {// 没有更多数据了
                            buyAdapter.setEnableLoadMore(false);
                        }
                    }
                }
            }
        }, rl_list);
        linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setAdapter(buyAdapter);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
    }

    /**
     * Cancels both pending list requests before closing the host activity with the layout_pre
     * transition. It returns true for every key passed in, so it consumes them all, not only back.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (orderUpProsubscriber != null) {
                orderUpProsubscriber.onCancelProgress();
            }
            if (subscriber != null) {
                subscriber.onCancelProgress();
            }
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 replaces the whole filter with the returned "bean";
        // request 3 reloads page 1 with the current filter.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    pageNumber = 1;// 当前页
                    // The returned bean replaces the whole filter. The request type still comes
                    // from the ordertype field, not from the bean.
                    searchBean = (SearchBean) data.getSerializableExtra("bean");
                    initData(true);
                    break;
                case 3:
                    pageNumber = 1;// 当前页
                    initData(true);
                    break;
                default:
                    break;
            }
        }
    }

    // 监听
    private void setListener() {
        // 下拉刷新监听
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Pull-to-refresh turns off the spinner and reloads page 1 in a runnable posted 30 ms
            // later.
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


    /**
     * Ensures a filter exists, then gates the request. Under a BuyListFragment parent it loads
     * only while that parent's getPos() is 2. With any other parent, or none, it always loads.
     */
    private void initData(boolean b) {
        if (searchBean == null)
            bean();
        if (getParentFragment() instanceof BuyListFragment) {
            BuyListFragment parentFragment = (BuyListFragment) getParentFragment();
            if (parentFragment.getPos() == 2) {
                load();
            }
        } else {
            load();
        }
    }

    /**
     * Writes paging into the filter, then returns silently when the permissions helper is missing,
     * or when type 9 lacks "sellorder_view" or type 101 lacks "buyorder_view". Other types skip
     * both checks.
     */
    private void load() {
        searchBean.setPageindex(pageNumber);
        searchBean.setPagesize(20);
        if (permisstionsUtils == null) {
            return;
        }
        if (!permisstionsUtils.getPermissions("sellorder_view") && ordertype == 9)
            return;
        if (!permisstionsUtils.getPermissions("buyorder_view") && ordertype == 101)
            return;
        // Copies the filter into the shared request body before anything is sent.
        orderReportPost = getOrderPost(0);
        // Pending requests from both subscribers are cancelled before a new list request goes
        // out. subscriber is replaced on every load.
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        // Code 0 goes to show(). Any other code opens the network dialog and leaves the list
        // unchanged. The refresh layout and the endpoint name are handed to the subscriber along
        // with the activity.
        subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ListSRBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<ListSRBack>> glo) {
                if (glo.code == 0) {
                    show(glo);
                } else {
                    ToolDialog.dialogNetShow(activity, glo.code, glo.message);
                }
            }
        }, activity, true, sw_layout, api2 + "report_v1/ListSRBack");
        // Sends the body to ListSR on the api2 service, maps the response with HttpResultFuncAll
        // and subscribes the progress subscriber above.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2)
                .ListSR(orderReportPost)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<ListSRBack>>>()), subscriber);
    }

    //显示数据
    private void show(GlobalResponse<ArrayList<ListSRBack>> glo) {

        // Only a page 1 response sets totalcount, so later pages cannot change the count that
        // load-more compares against.
        ArrayList<ListSRBack> orderlists = glo.data;
        if (pageNumber == 1) {
            totalcount = glo.totalcount;
        }
        // An empty or null page 1 clears the list. An empty later page leaves the rows in place.
        // Both cases call loadMoreEnd so no further pages are requested.
        if (orderlists == null || orderlists.size() == 0) {
            if (pageNumber == 1) {
                orderlists = new ArrayList<>();
                sw_layout.setRefreshing(false);
                buyAdapter.setNewData(orderlists);
            }
            buyAdapter.loadMoreEnd();
        } else {
            // Page 1 replaces the rows and stops the spinner. Later pages are appended, and
            // loadMoreComplete lets the adapter ask for the next page.
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                buyAdapter.setNewData(orderlists);
            } else {
                buyAdapter.addData(orderlists);//普通数据
                buyAdapter.loadMoreComplete();
            }
        }

    }

    /**
     * 查询条件
     *
     * @param i
     * @return OrderReportPost
     */
    private OrderReportPost getOrderPost(int i) {
        // Creates the body once, then refreshes dates, paging, order number, type and the
        // cancelled flag on every call. getArrayString converts the filter's client guid list into
        // the body's clientguids value.
        if (orderReportPost == null) {
            orderReportPost = new OrderReportPost();
        }
        orderReportPost.setBdate(searchBean.getBdate());
        orderReportPost.setEdate(searchBean.getEdate());
        orderReportPost.setPageindex(pageNumber);
        orderReportPost.setPagesize(20);
        orderReportPost.setClientguids(ToolString.getInstance().getArrayString(searchBean.getClientguids()));
        orderReportPost.setOrderno(searchBean.getOrderno());
        orderReportPost.setOrdertype(ordertype);
        orderReportPost.showcancel = searchBean.isShowcancel();
        return orderReportPost;
    }

    /**
     * Raises the page before requesting, so show() appends rather than replaces.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }

    @Override
    public void onViewMoreClick(View v, ListSRBack orderlist) {
        showOrder(v, orderlist);
    }

    /**
     * A null row keeps the previous selection. Each entry's numeric id is what code() later
     * receives: 1 print, 6 remark, 7 share, 10 view, 3 cancel, 30 modify, and, only for type 9, 12
     * sticker print and 19 sticker log.
     */
    private void showOrder(View v, cn.dradafen.www.view.modle.ListSRBack orderlist) {
        if (orderlist != null) {
            this.orderList = orderlist;
        }
        mlist = new ArrayList<GvDate>();
        GvDate gv = new GvDate(1, "打印", "icondy");// 向arrayList中添加 gvData
        mlist.add(gv);
        GvDate gv1 = new GvDate(6, "备注", "iconbz38");// 向arrayList中添加 gvData
        mlist.add(gv1);
        GvDate gv2 = new GvDate(7, "分享", "iconfx");// 向arrayList中添加 gvData
        mlist.add(gv2);
        GvDate gv3 = new GvDate(10, ordertype == 9 ? "查看销售单" : "查看采购单", "iconfx");// 向arrayList中添加 gvData
        mlist.add(gv3);
        GvDate gv5 = new GvDate(3, "撤销", "iconcx");// 向arrayList中添加 gvData
        mlist.add(gv5);
        GvDate gv6 = new GvDate(30, "修改", "iconxgtb");// 向arrayList中添加 gvData
        mlist.add(gv6);
        if (ordertype == 9) {
            GvDate gv7 = new GvDate(12, "贴包单", "icondy");// 向arrayList中添加 gvData
            mlist.add(gv7);
            GvDate gv8 = new GvDate(19, "扛包记录", "iconwl");// 向arrayList中添加 gvData
            mlist.add(gv8);
        }

        // The popup is anchored at the button's window coordinates, shifted 100 px down. The 70
        // passed to PopStringGridview matches the only message case MyHandler handles.
        int[] location = new int[2];
        v.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
        PopStringGridview popStringGridview = new PopStringGridview(activity, mlist, mMyHandler, 70);
        popStringGridview.showAtLocation(v, Gravity.TOP, location[0], location[1] + 100);
    }


    /**
     * Does nothing until a row has been selected. Id 1 is tested on its own: it resets tbd to 0
     * and prints only with the print permission for its type. The else-if chain then handles the
     * other ids. Id 12 needs "sellorder_print" whatever the type, and id 7 is allowed only for
     * type 9 with "sellorder_share".
     */
    private void code(int arg) {
        if (orderList != null) {
            ToolPermisstionsUtils tool = MyApplication.getInstance().getPermisstionsUtils();
            if (arg == 1) {//打印
                tbd = 0;
                if (ordertype == 9 && tool.getPermissions("sellorder_print")) {
                    start();
                } else if (ordertype == 101 && tool.getPermissions("buyorder_print")) {
                    start();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
            if (arg == 12) {//贴包
                if (tool.getPermissions("sellorder_print")) {
                    tbd = 1;
                    start();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            } else if (arg == 3) {
                orderCancel("确定撤销该单据?");
            } else if (arg == 30) {
                copychange();
            } else if (arg == 10) {
                info();
            } else if (arg == 6) {
                RemarkActivity.start(activity, "", 5,
                        orderList.getOrderid(), 4);
            } else if (arg == 19) {//扛包记录
                StickerLogActivity.start(activity, orderList.getOrderid());
            } else if (arg == 7) {
                if (ordertype == 9 && tool.getPermissions("sellorder_share")) {
                    sharepermission();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        }
    }

    /**
     * Opens the row's originguid in InInventoryBuyActivity after the view permission for its type.
     * Types other than 9 and 101 do nothing.
     */
    private void info() {
        switch (ordertype) {
            case 9://销售单
                if (permisstionsUtils.getPermissions("sellorder_view")) {
                    InInventoryBuyActivity.start(activity, ordertype, orderList.getOriginguid(), null, 0, 0, 3);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case 101://采购单
                if (permisstionsUtils.getPermissions("buyorder_view")) {
                    InInventoryBuyActivity.start(activity, ordertype, orderList.getOriginguid(), null, 0, 0, 3);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
        }
    }

    /**
     * 权限监听
     */
    private void sharepermission() {
        // Both storage write and phone state permissions must be granted before share() runs.
        // Otherwise both are requested and the answer arrives in onRequestPermissionsResult.
        permission = 0;
        boolean result1 = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean result2 = PermissionMUtil.checkMPermission(activity, Manifest.permission.READ_PHONE_STATE);

        if (result1 && result2) {

            share();
        } else {
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
            PermissionMUtil.requestMPermission(activity, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The loop finds the first denied permission. When every permission is granted,
        // sharepermission runs again, now passes its check, and reaches share(). A denial ends the
        // flow without a message.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int permission = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    permission = i;
                    break;
                }
            }
            if (permission != -1) {
                String per = permissions[permission];
            } else {
                //申请成功
                sharepermission();
            }
            return;
        }
    }

    /**
     * Second step of the modify flow. It fetches deliverinfo for the row's orderid and type, saves
     * the JSON under phone + "orderold", and only then opens DeliverOrderActivity in mode 1 for
     * that order.
     */
    private void orderInfo() {
        ProgressSubscriber subscriber = new ProgressSubscriber<GlobalResponse<InventoryDate>>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> obj) {
                if (obj.code == 0) {
                    InventoryDate data = obj.data;
                    ToolFile.writeFile(phone + "orderold",
                            ToolGson.getInstance().toJson(data));
                    DeliverOrderActivity.start(activity, 1, ordertype, orderList.getOrderid());
                } else {
                    ToolDialog.dialogNetShow(activity, obj.code, obj.message);
                }
            }
        }, activity, true, api2 + "order/deliverinfo");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2)
                .deliverinfo(orderList.getOrderid(), ordertype)
                .map(new HttpResultFuncAll<GlobalResponse<InventoryDate>>()), subscriber);
    }

    /**
     * 改单
     */
    private void copychange() {

        // Modify starts from the row's originguid, not its orderid.
        LSOrderGet(orderList.getOriginguid());
    }

    //改单请求
    private void LSOrderGet(String guid) {
        // Loads the order from the host stored under phone + "orderhost", passing the stored
        // cguid. On success it writes the JSON to phone + "order" and chains to orderInfo, so both
        // files exist before the edit screen opens. On failure it shows the server message.
        ProgressSubscriber subscriber = new ProgressSubscriber<GlobalResponse<InventoryDate>>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> obj) {
                if (obj.code == 0) {
                    InventoryDate data = obj.data;
                    ToolFile.writeFile(phone + "order",
                            ToolGson.getInstance().toJson(data));
                    orderInfo();
                } else {
                    String host = ToolFile.getString(phone + "orderhost");
                    ToolDialog.dialogNetShow(activity, obj.code, obj.message);
                }
            }
        }, activity, true, ToolFile.getString(phone + "orderhost") + "LSOrder/orderCguid");
        String cguid = ToolFile.getString(phone + "cguid");
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance()
                        .getApiServiceOrderInfo(ToolFile.getString(phone + "orderhost"))
                        .orderCguid(guid, false, 3, cguid)
                        .map(new HttpResultFuncAll<GlobalResponse<InventoryDate>>()), subscriber);
    }

    /**
     * 撤销
     */
    private void orderCancel(String title) {
        // Asks for confirmation first. Confirm dismisses the dialog and calls OrderSRcancel for
        // the row, and on success shows a toast and reloads page 1. The cancel button and the
        // close image only dismiss.
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);

        dialogShowCancle.setTitleText(title)
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        RetrofitManager.getInstance()
                                .toSubscribe(RetrofitManager.getInstance()
                                        .getApiService(api2)
                                        .OrderSRcancel(orderList.getOrderid(), ordertype)
                                        .map(new HttpResultFuncAll<GlobalResponse>())
                                        , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                                    @Override
                                    public void onNext(GlobalResponse obj) {
                                        if (obj.code == 0) {
                                            ToolAlert.showShortToast("撤销成功。");
                                            pageNumber = 1;// 当前页
                                            initData(true);
                                        } else {
                                            ToolDialog.dialogNetShow(activity, obj.code, obj.message);
                                        }
                                    }
                                }, null, true, api2 + "OrderSR/Cancel"));
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                })
                .setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                })
                .setshow(true);
        dialogShowCancle.show();

    }

    /**
     * 打印操作
     */

    private void start() {
        // Picks the print type: sticker mode uses printsticker(), type 101 always uses 1, and
        // every other type uses printdeliverorder(). For example, tbd 0 with type 9 gives the
        // printdeliverorder() value.
        if (orderList == null)
            return;
        int printdeliverorder = ToolString.getInstance().printdeliverorder();
        int printorder = ordertype == 101 ? 1 : printdeliverorder;
        int printtype = tbd == 1 ? ToolString.getInstance().printsticker() : printorder;
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(getActivity());
        toolPrint.start(new PrintInteface() {
            @Override
            public void back() {
                if (activity != null) {
                    activity.dismissProgressDialog();
                }
            }

            @Override
            public void printprinters(List<String> printers) {
                // Builds the print body from the row's orderid, source "1", type, the printer
                // names received and the row's sguid. tbd then routes it to the sticker or the
                // normal deliver print.
                orderPrint = new OrderPrint();
                orderPrint.setOguid(orderList.getOrderid());//单据id
                orderPrint.setPrintsource("1");
                orderPrint.setOrdertype(ordertype);//单据类型

                orderPrint.setPrinters(printers);//第三方打印机名称
                orderPrint.sguid = orderList.sguid;
                if (tbd == 1)
                    StickerPrint();
                else
                    OrderPrint(orderPrint);
            }

            @Override
            public void faile() {


            }

            @Override
            public void sucess() {

            }

            @Override
            public void share(String shareurl) {

            }

            @Override
            public void prinyType(boolean prinyType) {

            }
        }, printtype, null);
    }

    /**
     * Print request body built in printprinters. StickerPrint reads it from here, while OrderPrint
     * receives it as an argument.
     */
    OrderPrint orderPrint;

    /**
     * Sends the stored body to Print_V5/StickerPrint and passes the returned print data to the
     * print helper. tbd goes back to 0 after both success and error, so the next print defaults to
     * a normal print.
     */
    private void StickerPrint() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(MyApplication.getInstance().getAPI2())
                .StickerPrint(orderPrint)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>())
                , new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> obj) {
                if (obj.code == 0) {
                    ArrayList<PrintBack> printBacks = obj.data;
                    if (toolPrint != null)
                        toolPrint.Print(printBacks);
                    tbd = 0;
                } else {
                    tbd = 0;
                    if (activity != null)
                        activity.dismissProgressDialog();
                    ToolDialog.dialogNetShow(activity, obj.code, obj.message);
                }

            }
        }, null, true, api2 + "Print_V5/StickerPrint"));
    }

    /**
     * Sends the body to Print_V5/DeliverPrint and passes the result to the print helper. On an
     * error code it dismisses progress, shows the server message and posts NETERROR 100 ms later.
     */
    private void OrderPrint(OrderPrint orderprint) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(MyApplication.getInstance().getAPI2())
                .DeliverPrint(orderprint)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>())
                , new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> obj) {
                if (obj.code == 0) {
                    ArrayList<PrintBack> printBacks = obj.data;
                    if (toolPrint != null)
                        toolPrint.Print(printBacks);
                } else {
                    if (activity != null)
                        activity.dismissProgressDialog();
                    ToolDialog.dialogNetShow(activity, obj.code, obj.message);

                    mMyHandler.sendEmptyMessageDelayed(MyHandler.NETERROR, 100);
                }

            }
        }, null, true, api2 + "Print_V5/DeliverPrint"));
    }

    private void share() {
    }


    /**
     * Created in initView, so it runs on that thread's looper. dispatchMessage calls super first,
     * then handles what 70, whose obj holds the boxed menu id for code(). A null obj is ignored.
     */
    private class MyHandler extends Handler {

        /*网络请求 code返回不等于0*/
        private static final int NETERROR = 103;


        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null)
                return;
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 70:
                    if (msg.obj != null) {
                        int arg = (int) msg.obj;
                        code(arg);
                    }
                    break;
            }
        }
    }

    @Override
    public void onViewBuyClick(View v, ListSRBack listSRBack) {
        // Cancels pending list requests before leaving for the detail screen. When the application
        // has no permissions helper, it falls back to ToolPermisstionsUtils.getInstance().
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }

        if (listSRBack != null) {
            ToolPermisstionsUtils tool = MyApplication.getInstance().getPermisstionsUtils();
            if (tool == null) {
                tool = ToolPermisstionsUtils.getInstance();
            }
            // The detail screen opens only with the view permission for the type: "sellorder_view"
            // for 9 and "buyorder_view" for 101. Other types do nothing. The fragment itself is
            // passed as the starter.
            switch (ordertype) {
                case 9://销售单
                    if (tool.getPermissions("sellorder_view")) {
                        DeliverDetailActivity.start(this, ordertype, listSRBack.getOrderid());
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
                case 101://采购单
                    if (tool.getPermissions("buyorder_view")) {
                        DeliverDetailActivity.start(this, ordertype, listSRBack.getOrderid());
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;

            }
        }
    }


    @Override
    public boolean isActionBusiness() {
        return true;
    }
}
