/*
 * Shows one kind of order, chosen by the launching intent: sales (ordertype 1), purchase (2) or
 * store stock check (3). It has two tabs. Tab 1 (typeId 1) pages finished orders from
 * report_v1/OrderList through BuyRecyclerAdapter, and tab 2 (typeId 2) pages pending OrderUp
 * entries through StayRecyclerAdapter. The filters live in searchBean and staySearch: bean() seeds
 * them, and the sales filter header, the date-picker handler and the search screens' results
 * change them; each such change resets the page to 1 and goes through initData, which installs the
 * right adapter and sends the request. Responses reach show or showStay, which replace the list on
 * page 1 and append on later pages, while the load-more listeners compare loaded rows with the
 * server total. A response code 1011 starts a re-login and records in netType which request
 * callBack must repeat once login succeeds.
 */
package cn.dradafen.www.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ZdyIndexUtils;
import cn.dradafen.www.view.main.adapter.BuyRecyclerAdapter;
import cn.dradafen.www.view.main.adapter.StayRecyclerAdapter;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderList;
import cn.dradafen.www.view.modle.OrderListBack;
import cn.dradafen.www.view.modle.OrderReportPost;
import cn.dradafen.www.view.modle.OrderUpList;
import cn.dradafen.www.view.modle.OrderUpPost;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.StaySearch;
import cn.dradafen.www.view.search.BuySearchActivity;
import cn.dradafen.www.view.search.SearchStayListActivty;
import cn.dradafen.www.widget.dialog.DialogShowCancle;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener of both list adapters: onViewBuyClick handles finished orders from
 * BuyRecyclerAdapter, and onItemClick and onDelClick handle pending entries from
 * StayRecyclerAdapter.
 */
public class BuyActivity extends BaseActivity implements BuyRecyclerAdapter.IOnItemClickListener, StayRecyclerAdapter.IOnItemClickListener {

    /**
     * Filter for the finished-order tab. bean() creates it, the header chips and date pickers
     * mutate it, a search result can replace it whole, and getOrderPost copies it into the request
     * body on each load.
     */
    private SearchBean searchBean;
    /**
     * One-based page index of the finished-order tab. Every filter change sets it back to 1 and
     * loadData adds one; page 1 replaces the list while any later page appends to it.
     */
    private int pageNumber = 1;
    /**
     * One-based page index of the pending tab, handled the same way as pageNumber but sent through
     * OrderUpPost.pageindex.
     */
    private int pageNumberStay = 1;
    /**
     * Server total for the pending list, taken from the first page's response only; the pending
     * load-more listener stops paging once the adapter holds this many rows.
     */
    private int totalcountstay = 0;
    private LinearLayoutManager linearLayoutManagerStay, linearLayoutManager;
    /**
     * Set to true on pull-to-refresh and to false when a further page is requested.
     */
    private boolean isRefresh = true;
    /**
     * Order kind: 1 sales, 2 purchase, 3 stock check, matching the titles set in initView.
     * initView overwrites this default with the intent's "id" extra, which falls back to 1.
     */
    private int ordertype = 2;
    /**
     * Active tab: 1 for finished orders (tv_left), 2 for pending entries (tv_right). initData,
     * loadData, the search button and the refresh handler all branch on it.
     */
    private int typeId = 1;
    private BuyRecyclerAdapter buyAdapter;
    private StayRecyclerAdapter stayListAdapter;
    /**
     * Save and cost-price permissions, read once in initView; the view permissions checked in
     * onViewBuyClick are instead looked up at click time.
     */
    private boolean sellorder_save, checkorder_save, buyorder_save, product_costprice;

    /**
     * Opens the screen pre-filtered to one client: initView turns the guid and name extras into a
     * single-entry client filter. The launch is skipped when the activity on top is already a
     * BuyActivity, so repeated taps do not stack copies; with no tracked top activity it always
     * launches.
     */
    public static void start(Activity activity, String name, String guid, int orderType) {
        Intent intent = new Intent(activity, BuyActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("guid", guid);
        intent.putExtra("id", orderType);
        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
        } else if (!(MyApplication.getInstance().activityTop() instanceof BuyActivity)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Same guarded launch without a client filter; only the order kind travels in the "id" extra.
     */
    public static void start(Activity activity, int id) {

        Intent intent = new Intent(activity, BuyActivity.class);

        intent.putExtra("id", id);
        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
        } else if (!(MyApplication.getInstance().activityTop() instanceof BuyActivity)) {
            activity.startActivity(intent);
        }

    }

    @Override
    public int bindLayout() {

        return R.layout.act_fragment_buy;
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Empties both adapters and drops the filters, layout managers, request body and subscribers,
     * so the finished screen no longer holds list data or request callbacks; the counters are
     * zeroed along the way.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (buyAdapter != null) {
            buyAdapter.setNewData(null);
        }
        buyAdapter = null;

        if (stayListAdapter != null) {
            stayListAdapter.setNewData(null);
        }
        searchBean = null;
        stayListAdapter = null;
        staySearch = null;
        totalcountstay = 0;
        totalcount = 0;
        pageNumber = 0;
        pageNumberStay = 0;
        totalcountstay = 0;
        isRefresh = false;
        ordertype = 0;
        typeId = 0;
        searchBean = null;
        linearLayoutManagerStay = null;
        linearLayoutManager = null;
        staySearch = null;
        orderListPost = null;
        orderUpProsubscriber = null;
        subscriber = null;
        orderUpListId = 0;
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
     * Exposes the active tab, 1 or 2.
     */
    public int getPosition() {
        return typeId;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;//顶部布局
    @BindView(R.id.ll_back)
    ImageView llBack;//左边按钮
    @BindView(R.id.tv_center)
    TextView tvCenter;//标题标识
    //搜索
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    //添加
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    //保存进库
    @BindView(R.id.ll_save)
    TextView ll_save;

    /**
     * Self-reference used as the Context for dialogs, permission checks and launching other
     * screens, including from inside anonymous callbacks.
     */
    private BuyActivity activity;

    /**
     * Setup order matters. The intent is read before bean() so the default filters carry the right
     * ordertype. Permissions are read before adpter() because both adapters receive
     * product_costprice. Adapters must exist before initData installs one on the list, and before
     * headview attaches its header to buyAdapter.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {

        llBack.setVisibility(View.VISIBLE);
        activity = this;

        Intent intent = getIntent();
        // Both start overloads put "id", so the default of 1 applies only to launches from
        // elsewhere that omit it.
        ordertype = intent.getIntExtra("id", 1);
        String mmguid = intent.getStringExtra("guid");
        String mmname = intent.getStringExtra("name");

        // Non-null only when a client guid was passed, in which case it replaces the client list
        // in searchBean below.
        SearchItemBean mm = null;
        if (mmguid != null) {
            mm = new SearchItemBean();
            mm.setGuid(mmguid);
            mm.setName(mmname);
        }

        // The default title stays for any ordertype other than 1, 2 or 3.
        tvCenter.setText("采购进货");
        if (ordertype == 2) {
            tvCenter.setText("采购进货");
        } else if (ordertype == 3) {
            tvCenter.setText("门店盘点");
        } else if (ordertype == 1) {
            tvCenter.setText("销售出库");
        }

        // permisstionsUtils comes from the base class; each key is looked up by name.
        sellorder_save = permisstionsUtils.getPermissions("sellorder_save");
        checkorder_save = permisstionsUtils.getPermissions("checkorder_save");
        buyorder_save = permisstionsUtils.getPermissions("buyorder_save");
        product_costprice = permisstionsUtils.getPermissions("product_costprice");


        // bean() builds both searchBean and staySearch, so ListKey can read staySearch later as
        // well.
        if (searchBean == null) {
            bean();
        }

        if (mm != null) {
            ArrayList<SearchItemBean> clientguids = new ArrayList<>();
            clientguids.add(mm);
            // Replaces whatever client list bean() produced with the single client from the
            // intent.
            searchBean.setClientguids(clientguids);
        }

        setListener();
        adpter();

        // With typeId 1 and pageNumber 1 this installs buyAdapter on the list and requests the
        // first page of finished orders.
        initData(true);

        // Runs after adpter() because the header is attached only when buyAdapter exists.
        headview();

    }

    /**
     * Builds the finished-order adapter with an empty list and its load-more rule. Example with
     * totalcount 45 and pages of 20: after 20 rows it loads page 2, after 40 it loads page 3, and
     * at 45 it disables load-more.
     */
    private void adpterBuy() {


        ArrayList<OrderList> orderLists = new ArrayList<>();
        buyAdapter = new BuyRecyclerAdapter(R.layout.item_buy, orderLists, this);

        // Shop-display flag from ToolString, passed to the adapter together with the order kind.
        boolean shopShow = ToolString.getInstance().ShowShop();

        buyAdapter.setGetId(ordertype, shopShow);

        buyAdapter.setProduct_costprice(product_costprice);

        buyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;

                if (buyAdapter != null && buyAdapter.getData() != null) {
                    // totalcount is set by show() from the first page's summary.
                    if (totalcount > buyAdapter.getData().size()) {
                        loadData();
                    } else {
                        buyAdapter.setEnableLoadMore(false);
                    }
                }

            }

        }, rl_list);

        // Created here but installed on rl_list only when initData loads page 1 of tab 1, which
        // also swaps out the pending tab's manager.
        linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

    }

    /**
     * Pushes the current searchBean into the header's chips and date labels. headview calls it on
     * every run, so a searchBean replaced by a search result is reflected; it does nothing while
     * searchBean is null.
     */
    private void dosource() {
        if (searchBean != null) {
            showOrdertype();

            showpaystate();
            showReturnstate();
            showOversate();
            showDeliverstate();
            showPrintstate();

            tvStartDate.setText(searchBean.getBdate());
            tvEndDate.setText(searchBean.getEdate());

        }
    }


    /**
     * Filter header for the sales order tab. It is inflated once and reused; until that happens
     * these view fields are null, which is why the show* methods below are reached only through
     * headview after inflation.
     */
    private View headerview;
    private TextView tvOrdertype, tvOrdertypecancle, tvPaystate0, tvPaystate1, tvPaystate2, tvPaystate3, tvPaystate4, tvReturnstate0, tvReturnstate1, tvReturnstate2, tvOverstate0, tvOverstate1, tvOverstate2,
            tvDeliverstate0, tvDeliverstate1, tvDeliverstate2, tvDeliverstate3, tvDeliverstate4;
    private TextView tvPrintstate0, tvPrintstate1, tvPrintstate2, tvEndDate, tvStartDate;
    private LinearLayout ll_ordertype, ll_paystate, ll_returnstate, ll_overstate, ll_printstate, ll_deliverstate, ll_date;

    /**
     * Builds and configures the filter header, for sales orders on tab 1 only. The first call
     * inflates it and wires one shared click listener. Every call then re-syncs chip states, hides
     * rows missing from the saved configuration, and attaches the header to buyAdapter or detaches
     * it depending on whether any row is left.
     */
    private void headview() {

        if (typeId == 1 && ordertype == 1) {
            Log.e("-------headview", "kaishile ");


            if (headerview == null) {
                headerview = LayoutInflater.from(this).inflate(R.layout.item_search_title_top, null);
                ll_ordertype = headerview.findViewById(R.id.ll_ordertype);
                ll_paystate = headerview.findViewById(R.id.ll_paystate);
                ll_returnstate = headerview.findViewById(R.id.ll_returnstate);
                ll_overstate = headerview.findViewById(R.id.ll_overstate);
                ll_deliverstate = headerview.findViewById(R.id.ll_deliverstate);
                ll_printstate = headerview.findViewById(R.id.ll_printstate);
                ll_date = headerview.findViewById(R.id.ll_date);


                tvOrdertype = headerview.findViewById(R.id.tv_ordertype);
                tvOrdertypecancle = headerview.findViewById(R.id.tv_ordertypecancle);

                tvPaystate0 = headerview.findViewById(R.id.tv_paystate0);
                tvPaystate1 = headerview.findViewById(R.id.tv_paystate1);
                tvPaystate4 = headerview.findViewById(R.id.tv_paystate4);
                tvPaystate2 = headerview.findViewById(R.id.tv_paystate2);
                tvPaystate3 = headerview.findViewById(R.id.tv_paystate3);

                tvReturnstate0 = headerview.findViewById(R.id.tv_returnstate0);
                tvReturnstate1 = headerview.findViewById(R.id.tv_returnstate1);
                tvReturnstate2 = headerview.findViewById(R.id.tv_returnstate2);

                tvOverstate0 = headerview.findViewById(R.id.tv_overstate0);
                tvOverstate1 = headerview.findViewById(R.id.tv_overstate1);
                tvOverstate2 = headerview.findViewById(R.id.tv_overstate2);

                tvDeliverstate4 = headerview.findViewById(R.id.tv_deliverstate4);
                tvDeliverstate3 = headerview.findViewById(R.id.tv_deliverstate3);
                tvDeliverstate2 = headerview.findViewById(R.id.tv_deliverstate2);
                tvDeliverstate1 = headerview.findViewById(R.id.tv_deliverstate1);
                tvDeliverstate0 = headerview.findViewById(R.id.tv_deliverstate0);

                tvPrintstate2 = headerview.findViewById(R.id.tv_printstate2);
                tvPrintstate1 = headerview.findViewById(R.id.tv_printstate1);
                tvPrintstate0 = headerview.findViewById(R.id.tv_printstate0);


                tvEndDate = headerview.findViewById(R.id.tv_end_date);
                tvStartDate = headerview.findViewById(R.id.tv_start_date);

                // Each branch updates searchBean, redraws the affected chips, resets to page 1 and
                // reloads. The date cases only open a picker; their reload happens in mMyHandler
                // once a date comes back.
                View.OnClickListener onClickListener = new View.OnClickListener() {

                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.tv_ordertype:
                                // This local shadows the ordertype field and holds searchBean's
                                // value. Values of 10 and above select the cancelled variant, so
                                // tapping here strips the 10, e.g. 11 becomes 1 while 1 stays 1.
                                int ordertype = searchBean.getOrdertype();
                                if (ordertype >= 10) {
                                    ordertype = ordertype - 10;
                                }

                                searchBean.setOrdertype(ordertype);

                                showOrdertype();

                                pageNumber = 1;
                                initData(true);
                                break;
                            case R.id.tv_ordertypecancle:
                                // Tapping the cancelled chip adds 10 unless it is already there,
                                // e.g. 1 becomes 11 while 11 stays 11.
                                int ordertypecancle = searchBean.getOrdertype();
                                if (ordertypecancle < 10) {
                                    ordertypecancle = ordertypecancle + 10;
                                }
                                searchBean.setOrdertype(ordertypecancle);
                                showOrdertype();
                                pageNumber = 1;
                                initData(true);
                                break;
                            //付款状态
                            case R.id.tv_paystate0:

                                // Multi-select toggle. A missing list is seeded with the single
                                // paystate so the earlier choice stays selected. isArrays gives
                                // the position of the value or -1, and the int overload of remove
                                // deletes by that position. Example: [0,2] tapped on 2 gives
                                // position 1 and leaves [0]; tapping 1 then appends it to give
                                // [0,1].
                                ArrayList<Integer> paystates0 = searchBean.getPaystates();
                                if (paystates0 == null) {
                                    paystates0 = new ArrayList<>();
                                    paystates0.add(searchBean.getPaystate());
                                }

                                int p0 = ToolString.getInstance().isArrays(paystates0, 0);
                                if (p0 == -1) {
                                    ToolString.getInstance().select(tvPaystate0);
                                    paystates0.add(0);
                                } else {
                                    paystates0.remove(p0);
                                    ToolString.getInstance().unselect(tvPaystate0);
                                }

                                searchBean.setPaystates(paystates0);
                                pageNumber = 1;
                                initData(true);


                                break;
                            case R.id.tv_paystate1:
                                // Same toggle for pay state 1.
                                ArrayList<Integer> paystates1 = searchBean.getPaystates();
                                if (paystates1 == null) {
                                    paystates1 = new ArrayList<>();
                                    paystates1.add(searchBean.getPaystate());
                                }

                                int p1 = ToolString.getInstance().isArrays(paystates1, 1);
                                if (p1 == -1) {
                                    ToolString.getInstance().select(tvPaystate1);
                                    paystates1.add(1);
                                } else {
                                    paystates1.remove(p1);
                                    ToolString.getInstance().unselect(tvPaystate1);
                                }

                                searchBean.setPaystates(paystates1);

                                pageNumber = 1;
                                initData(true);

                                break;
                            case R.id.tv_paystate4:

                                // Same toggle for pay state 4.
                                ArrayList<Integer> paystates4 = searchBean.getPaystates();
                                if (paystates4 == null) {
                                    paystates4 = new ArrayList<>();
                                    paystates4.add(searchBean.getPaystate());
                                }

                                int p4 = ToolString.getInstance().isArrays(paystates4, 4);
                                if (p4 == -1) {
                                    ToolString.getInstance().select(tvPaystate4);
                                    paystates4.add(4);
                                } else {
                                    paystates4.remove(p4);
                                    ToolString.getInstance().unselect(tvPaystate4);
                                }
                                searchBean.setPaystates(paystates4);

                                pageNumber = 1;
                                initData(true);
                                break;
                            case R.id.tv_paystate2:
                                // Same toggle for pay state 2.
                                ArrayList<Integer> paystates2 = searchBean.getPaystates();
                                if (paystates2 == null) {
                                    paystates2 = new ArrayList<>();
                                    paystates2.add(searchBean.getPaystate());
                                }

                                int p2 = ToolString.getInstance().isArrays(paystates2, 2);
                                if (p2 == -1) {
                                    ToolString.getInstance().select(tvPaystate2);
                                    paystates2.add(2);
                                } else {
                                    paystates2.remove(p2);
                                    ToolString.getInstance().unselect(tvPaystate2);
                                }

                                searchBean.setPaystates(paystates2);

                                pageNumber = 1;
                                initData(true);
                                break;
                            case R.id.tv_paystate3:

                                // Same toggle for pay state 3.
                                ArrayList<Integer> paystates3 = searchBean.getPaystates();
                                if (paystates3 == null) {
                                    paystates3 = new ArrayList<>();
                                    paystates3.add(searchBean.getPaystate());
                                }

                                int p3 = ToolString.getInstance().isArrays(paystates3, 3);
                                if (p3 == -1) {
                                    ToolString.getInstance().select(tvPaystate3);
                                    paystates3.add(3);
                                } else {
                                    paystates3.remove(p3);
                                    ToolString.getInstance().unselect(tvPaystate3);
                                }


                                searchBean.setPaystates(paystates3);

                                pageNumber = 1;
                                initData(true);
                                break;
                            //退货状态
                            case R.id.tv_returnstate0:
                                // Return state is single-select: the value is overwritten, and
                                // showReturnstate clears all three chips before marking the one
                                // chosen.
                                searchBean.setReturnstate(0);
                                showReturnstate();
                                pageNumber = 1;
                                initData(true);
                                break;
                            case R.id.tv_returnstate1:
                                searchBean.setReturnstate(1);
                                showReturnstate();
                                pageNumber = 1;
                                initData(true);
                                break;
                            case R.id.tv_returnstate2:
                                searchBean.setReturnstate(2);
                                showReturnstate();
                                pageNumber = 1;
                                initData(true);
                                break;
                            case R.id.tv_overstate0:
                                // Completion state is single-select in the same way, redrawn by
                                // showOversate.
                                searchBean.setOverstate(0);
                                showOversate();
                                pageNumber = 1;
                                initData(true);
                                break;
                            case R.id.tv_overstate1:
                                searchBean.setOverstate(1);
                                showOversate();
                                pageNumber = 1;
                                initData(true);
                                break;
                            case R.id.tv_overstate2:
                                searchBean.setOverstate(2);
                                showOversate();
                                pageNumber = 1;
                                initData(true);
                                break;
                            //物流状态
                            case R.id.tv_deliverstate0:

                                // Delivery states use the same multi-select toggle as pay states,
                                // seeded from the single deliverstate when the list is missing.
                                ArrayList<Integer> deliverstates0 = searchBean.getDeliverstates();
                                if (deliverstates0 == null) {
                                    deliverstates0 = new ArrayList<>();
                                    deliverstates0.add(searchBean.getDeliverstate());
                                }

                                int d0 = ToolString.getInstance().isArrays(deliverstates0, 0);
                                if (d0 == -1) {
                                    ToolString.getInstance().select(tvDeliverstate0);
                                    deliverstates0.add(0);
                                } else {
                                    deliverstates0.remove(d0);
                                    ToolString.getInstance().unselect(tvDeliverstate0);
                                }

                                searchBean.setDeliverstates(deliverstates0);
                                pageNumber = 1;
                                initData(true);
                                break;
                            case R.id.tv_deliverstate1:

                                // Same toggle for delivery state 1.
                                ArrayList<Integer> deliverstates1 = searchBean.getDeliverstates();
                                if (deliverstates1 == null) {
                                    deliverstates1 = new ArrayList<>();
                                    deliverstates1.add(searchBean.getDeliverstate());
                                }

                                int d1 = ToolString.getInstance().isArrays(deliverstates1, 1);
                                if (d1 == -1) {
                                    ToolString.getInstance().select(tvDeliverstate1);
                                    deliverstates1.add(1);
                                } else {
                                    deliverstates1.remove(d1);
                                    ToolString.getInstance().unselect(tvDeliverstate1);
                                }

                                searchBean.setDeliverstates(deliverstates1);

                                pageNumber = 1;
                                initData(true);
                                break;
                            case R.id.tv_deliverstate4:
                                // Same toggle for delivery state 4.
                                ArrayList<Integer> deliverstates4 = searchBean.getDeliverstates();
                                if (deliverstates4 == null) {
                                    deliverstates4 = new ArrayList<>();
                                    deliverstates4.add(searchBean.getDeliverstate());
                                }

                                int d4 = ToolString.getInstance().isArrays(deliverstates4, 4);
                                if (d4 == -1) {
                                    ToolString.getInstance().select(tvDeliverstate4);
                                    deliverstates4.add(4);
                                } else {
                                    deliverstates4.remove(d4);
                                    ToolString.getInstance().unselect(tvDeliverstate4);
                                }

                                searchBean.setDeliverstates(deliverstates4);
                                pageNumber = 1;
                                initData(true);
                                break;
                            case R.id.tv_deliverstate2:

                                // Same toggle for delivery state 2.
                                ArrayList<Integer> deliverstates2 = searchBean.getDeliverstates();
                                if (deliverstates2 == null) {
                                    deliverstates2 = new ArrayList<>();
                                    deliverstates2.add(searchBean.getDeliverstate());
                                }

                                int d2 = ToolString.getInstance().isArrays(deliverstates2, 2);
                                if (d2 == -1) {
                                    ToolString.getInstance().select(tvDeliverstate2);
                                    deliverstates2.add(2);
                                } else {
                                    deliverstates2.remove(d2);
                                    ToolString.getInstance().unselect(tvDeliverstate2);
                                }

                                searchBean.setDeliverstates(deliverstates2);

                                pageNumber = 1;
                                initData(true);
                                break;
                            case R.id.tv_deliverstate3:
                                // Same toggle for delivery state 3.
                                ArrayList<Integer> deliverstates3 = searchBean.getDeliverstates();
                                if (deliverstates3 == null) {
                                    deliverstates3 = new ArrayList<>();
                                    deliverstates3.add(searchBean.getDeliverstate());
                                }

                                int d3 = ToolString.getInstance().isArrays(deliverstates3, 3);
                                if (d3 == -1) {
                                    ToolString.getInstance().select(tvDeliverstate3);
                                    deliverstates3.add(3);
                                } else {
                                    deliverstates3.remove(d3);
                                    ToolString.getInstance().unselect(tvDeliverstate3);
                                }

                                searchBean.setDeliverstates(deliverstates3);

                                pageNumber = 1;
                                initData(true);
                                break;
                            case R.id.tv_printstate0:
                                // Print state is single-select, redrawn by showPrintstate.
                                searchBean.setPrintstate(0);
                                showPrintstate();
                                pageNumber = 1;
                                initData(true);
                                break;
                            case R.id.tv_printstate1:
                                searchBean.setPrintstate(1);
                                showPrintstate();
                                pageNumber = 1;
                                initData(true);
                                break;
                            case R.id.tv_printstate2:
                                searchBean.setPrintstate(2);
                                showPrintstate();
                                pageNumber = 1;
                                initData(true);
                                break;
                            case R.id.tv_end_date:
                                // The picker writes into the label and posts to mMyHandler; the
                                // message codes 100 (end) and 99 (start) select which searchBean
                                // date is set.
                                TimePickerHelp.showDatePicker(activity, tvEndDate, mMyHandler, 100);
                                break;

                            case R.id.tv_start_date:
                                TimePickerHelp.showDatePicker(activity, tvStartDate, mMyHandler, 99);
                                break;
                        }
                    }
                };

                // Registers the shared listener on all 23 chips and date labels; a chip added to
                // the layout needs a line here and a case above.
                tvOrdertype.setOnClickListener(onClickListener);
                tvOrdertypecancle.setOnClickListener(onClickListener);
                tvPaystate0.setOnClickListener(onClickListener);
                tvPaystate1.setOnClickListener(onClickListener);
                tvPaystate4.setOnClickListener(onClickListener);
                tvPaystate2.setOnClickListener(onClickListener);
                tvPaystate3.setOnClickListener(onClickListener);
                tvReturnstate0.setOnClickListener(onClickListener);
                tvReturnstate1.setOnClickListener(onClickListener);
                tvReturnstate2.setOnClickListener(onClickListener);
                tvOverstate0.setOnClickListener(onClickListener);
                tvOverstate1.setOnClickListener(onClickListener);
                tvOverstate2.setOnClickListener(onClickListener);
                tvDeliverstate3.setOnClickListener(onClickListener);
                tvDeliverstate2.setOnClickListener(onClickListener);
                tvDeliverstate1.setOnClickListener(onClickListener);
                tvDeliverstate0.setOnClickListener(onClickListener);
                tvDeliverstate4.setOnClickListener(onClickListener);
                tvPrintstate2.setOnClickListener(onClickListener);
                tvPrintstate1.setOnClickListener(onClickListener);
                tvPrintstate0.setOnClickListener(onClickListener);
                tvEndDate.setOnClickListener(onClickListener);
                tvStartDate.setOnClickListener(onClickListener);

            }

            // Runs on every call, not only after inflation, so the header always shows the current
            // searchBean.
            dosource();

            // Saved row configuration, stored as a JSON list of integers under a key built from
            // phone and a fixed suffix. An empty string leaves the list empty.
            String typesTree = ToolFile.getString(phone + "xsss", "");
            ArrayList<Integer> types = new ArrayList<>();
            if (!typesTree.equals("")) {
                types = ToolGson.getInstance().jsonToList(typesTree, Integer.class);
            }

            // Row ids checked below: 1 order type, 2 pay, 3 return, 4 completion, 5 delivery, 7
            // print, 8 date. ZdyIndexUtils.index returning -1 hides that row.
            int index = ZdyIndexUtils.index(1, types);
            ll_ordertype.setVisibility(index == -1 ? View.GONE : View.VISIBLE);
            // index ends as 0 if the order type, pay, return, over, deliver, print or date row is shown,
            // and stays -1 otherwise. It decides below whether the header is attached at all.
            index = index == -1 ? -1 : 0;

            int index1 = ZdyIndexUtils.index(2, types);
            ll_paystate.setVisibility(index1 == -1 ? View.GONE : View.VISIBLE);
            index = index1 == -1 ? index : 0;

            int index2 = ZdyIndexUtils.index(3, types);
            ll_returnstate.setVisibility(index2 == -1 ? View.GONE : View.VISIBLE);
            index = index2 == -1 ? index : 0;

            int index3 = ZdyIndexUtils.index(4, types);
            ll_overstate.setVisibility(index3 == -1 ? View.GONE : View.VISIBLE);
            index = index3 == -1 ? index : 0;


            int index4 = ZdyIndexUtils.index(5, types);
            ll_deliverstate.setVisibility(index4 == -1 ? View.GONE : View.VISIBLE);

            index = index4 == -1 ? index : 0;


            int index5 = ZdyIndexUtils.index(7, types);
            ll_printstate.setVisibility(index5 == -1 ? View.GONE : View.VISIBLE);

            index = index5 == -1 ? index : 0;


            int index6 = ZdyIndexUtils.index(8, types);
            ll_date.setVisibility(index6 == -1 ? View.GONE : View.VISIBLE);
            index = index6 == -1 ? index : 0;


            // The header-count check prevents adding the same header twice on repeated calls.
            // Example: a saved list containing only 2 shows just the pay row, index becomes 0, and
            // the header is attached; with no ids present, the header is removed and hidden.
            if (buyAdapter != null) {
                if (index == 0) {

                    headerview.setVisibility(View.VISIBLE);


                    if (buyAdapter.getHeaderLayoutCount() == 0) {
                        buyAdapter.setHeaderView(headerview);
                    }

                } else if (index == -1) {

                    if (buyAdapter.getHeaderLayoutCount() != 0) {
                        buyAdapter.removeHeaderView(headerview);
                    }

                    headerview.setVisibility(View.GONE);
                }
            }


        }

    }

    /**
     * Highlights the normal chip for ordertype below 10 and the cancelled chip for 10 or more; the
     * switch maps that test to case 1 or case 0.
     */
    private void showOrdertype() {
        int ordertype = searchBean.getOrdertype();

        switch (ordertype < 10 ? 1 : 0) {
            case 0:
                ToolString.getInstance().unselect(tvOrdertype);
                ToolString.getInstance().select(tvOrdertypecancle);
                break;
            case 1:
                ToolString.getInstance().unselect(tvOrdertypecancle);
                ToolString.getInstance().select(tvOrdertype);
                break;

        }
    }

    /**
     * Marks each of the five pay chips from searchBean's list, falling back to the single paystate
     * when the list is missing. The fallback list is local and is not written back.
     */
    private void showpaystate() {
        int paystate = searchBean.getPaystate();
        ArrayList<Integer> paystates = searchBean.getPaystates();
        if (paystates == null) {
            paystates = new ArrayList<>();
            paystates.add(paystate);
        }

        int p0 = ToolString.getInstance().isArrays(paystates, 0);
        if (p0 == -1) {
            ToolString.getInstance().unselect(tvPaystate0);
        } else {
            ToolString.getInstance().select(tvPaystate0);
        }

        int p1 = ToolString.getInstance().isArrays(paystates, 1);
        if (p1 == -1) {
            ToolString.getInstance().unselect(tvPaystate1);
        } else {
            ToolString.getInstance().select(tvPaystate1);
        }

        int p2 = ToolString.getInstance().isArrays(paystates, 2);
        if (p2 == -1) {
            ToolString.getInstance().unselect(tvPaystate2);
        } else {
            ToolString.getInstance().select(tvPaystate2);
        }


        int p3 = ToolString.getInstance().isArrays(paystates, 3);
        if (p3 == -1) {
            ToolString.getInstance().unselect(tvPaystate3);
        } else {
            ToolString.getInstance().select(tvPaystate3);
        }


        int p4 = ToolString.getInstance().isArrays(paystates, 4);
        if (p4 == -1) {
            ToolString.getInstance().unselect(tvPaystate4);
        } else {
            ToolString.getInstance().select(tvPaystate4);
        }
    }

    /**
     * Same as showpaystate for the five delivery chips, with deliverstate as the fallback.
     */
    private void showDeliverstate() {
        int deliverstate = searchBean.getDeliverstate();

        ArrayList<Integer> deliverstates = searchBean.getDeliverstates();
        if (deliverstates == null) {
            deliverstates = new ArrayList<>();
            deliverstates.add(deliverstate);
        }

        int d0 = ToolString.getInstance().isArrays(deliverstates, 0);
        if (d0 == -1) {
            ToolString.getInstance().unselect(tvDeliverstate0);
        } else {
            ToolString.getInstance().select(tvDeliverstate0);
        }

        int d1 = ToolString.getInstance().isArrays(deliverstates, 1);
        if (d1 == -1) {
            ToolString.getInstance().unselect(tvDeliverstate1);
        } else {
            ToolString.getInstance().select(tvDeliverstate1);
        }


        int d2 = ToolString.getInstance().isArrays(deliverstates, 2);
        if (d2 == -1) {
            ToolString.getInstance().unselect(tvDeliverstate2);
        } else {
            ToolString.getInstance().select(tvDeliverstate2);
        }

        int d3 = ToolString.getInstance().isArrays(deliverstates, 3);
        if (d3 == -1) {
            ToolString.getInstance().unselect(tvDeliverstate3);
        } else {
            ToolString.getInstance().select(tvDeliverstate3);
        }

        int d4 = ToolString.getInstance().isArrays(deliverstates, 4);
        if (d4 == -1) {
            ToolString.getInstance().unselect(tvDeliverstate4);
        } else {
            ToolString.getInstance().select(tvDeliverstate4);
        }
    }

    /**
     * Clears all three chips first, so a return state outside 0 to 2 leaves none selected.
     */
    private void showReturnstate() {
        int returnstate = searchBean.getReturnstate();

        ToolString.getInstance().unselect(tvReturnstate0);
        ToolString.getInstance().unselect(tvReturnstate1);
        ToolString.getInstance().unselect(tvReturnstate2);

        switch (returnstate) {
            case 0:
                ToolString.getInstance().select(tvReturnstate0);
                break;
            case 1:
                ToolString.getInstance().select(tvReturnstate1);
                break;
            case 2:
                ToolString.getInstance().select(tvReturnstate2);
                break;

        }
    }

    /**
     * Same pattern as showReturnstate for the completion state.
     */
    private void showOversate() {
        int overstate = searchBean.getOverstate();

        ToolString.getInstance().unselect(tvOverstate0);
        ToolString.getInstance().unselect(tvOverstate1);
        ToolString.getInstance().unselect(tvOverstate2);

        switch (overstate) {
            case 0:
                ToolString.getInstance().select(tvOverstate0);
                break;
            case 1:
                ToolString.getInstance().select(tvOverstate1);
                break;
            case 2:
                ToolString.getInstance().select(tvOverstate2);
                break;

        }
    }

    /**
     * Same pattern for the print state.
     */
    private void showPrintstate() {
        int printstate = searchBean.getPrintstate();

        ToolString.getInstance().unselect(tvPrintstate0);
        ToolString.getInstance().unselect(tvPrintstate1);
        ToolString.getInstance().unselect(tvPrintstate2);

        switch (printstate) {
            case 0:
                ToolString.getInstance().select(tvPrintstate0);
                break;
            case 1:
                ToolString.getInstance().select(tvPrintstate1);
                break;
            case 2:
                ToolString.getInstance().select(tvPrintstate2);
                break;

        }
    }

    /**
     * Mirror of adpterBuy for pending entries: paging stops once the adapter holds totalcountstay
     * rows, which showStay takes from the first page. Example: total 25 loads page 2 after the
     * first 20 rows, then disables at 25.
     */
    private void adpterStay() {


        ArrayList<OrderUpList> towriterHouses = new ArrayList<>();
        stayListAdapter = new StayRecyclerAdapter(R.layout.item_stay, towriterHouses, this);

        // Unlike the finished-order adapter, this one receives no shop-display flag.
        stayListAdapter.setGetId(ordertype);
        stayListAdapter.setProduct_costprice(product_costprice);

        stayListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;

                if (stayListAdapter != null && stayListAdapter.getData() != null) {
                    if (totalcountstay > stayListAdapter.getData().size()) {
                        loadData();
                    } else {
                        stayListAdapter.setEnableLoadMore(false);
                    }
                }

            }

        }, rl_list);

        linearLayoutManagerStay = new LinearLayoutManager(activity);

        linearLayoutManagerStay.setSmoothScrollbarEnabled(true);
        linearLayoutManagerStay.setAutoMeasureEnabled(true);
    }


    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;//刷新布局
    @BindView(R.id.rl_view)
    RecyclerView rl_list;

    /**
     * Both adapters are created up front; initData puts only the active tab's adapter and layout
     * manager on the shared RecyclerView.
     */
    private void adpter() {
        adpterBuy();
        adpterStay();

        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
    }

    /**
     * Back cancels the progress of both list requests before closing, using the same reverse
     * animation as ll_back; returning true consumes the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (orderUpProsubscriber != null) {
                orderUpProsubscriber.onCancelProgress();
            }

            if (subscriber != null) {
                subscriber.onCancelProgress();
            }
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        // Other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_search, R.id.iv_add, R.id.ll_back, R.id.tv_right, R.id.tv_left, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.iv_search:
                // Opens the search screen for the active tab with its current filter.
                // onActivityResult reads a SearchBean under "bean" for code 1 and a StaySearch
                // under "staySearch" for code 2.
                if (typeId == 1) {
                    BuySearchActivity.start(this, searchBean, 1);
                } else if (typeId == 2) {
                    SearchStayListActivty.start(this, staySearch, 2);
                }
                break;
            // A new order needs the matching save permission: sales opens SaleOrderActivity with
            // mode 2, purchase opens InInventoryActivity with mode 1 and stock check with mode 5.
            // Any other ordertype does nothing.
            case R.id.iv_add://跳转新增订单页面
                if (ordertype == 1) {//销售
                    if (sellorder_save) {
                        SaleOrderActivity.start(activity, null, 2);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }

                } else if (ordertype == 2) {//采购

                    if (buyorder_save) {
                        InInventoryActivity.start(this, null, 1);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }

                } else if (ordertype == 3) {//盘点
                    if (checkorder_save) {
                        InInventoryActivity.start(this, null, 5);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                }

                break;
            // Switches to the finished-order tab: restyles both tab labels, hides the save button
            // and reloads page 1. The header stays as headview last left it on buyAdapter.
            case R.id.tv_left: //单据
                tvLeft.setTextColor(getResources().getColor(R.color.white));
                tvLeft.setBackgroundResource(R.drawable.shape_gradientview33);
                tvRight.setTextColor(getResources().getColor(R.color.bg36));
                tvRight.setBackgroundResource(0);

                ll_save.setVisibility(View.GONE);
                this.typeId = 1;
                pageNumber = 1;
                initData(true);
                break;
            // Switches to the pending tab; the save button appears only for stock checks, and the
            // pending list reloads from page 1.
            case R.id.tv_right:

                tvRight.setTextColor(getResources().getColor(R.color.white));
                tvRight.setBackgroundResource(R.drawable.shape_gradientview33);

                if (ordertype == 3) {
                    ll_save.setVisibility(View.VISIBLE);
                }


                tvLeft.setTextColor(getResources().getColor(R.color.bg36));
                tvLeft.setBackgroundResource(0);
                this.typeId = 2;

                pageNumberStay = 1;

                initData(true);
                break;
            // Opens the stock-check merge screen; this button is visible only on the pending tab
            // for ordertype 3.
            case R.id.ll_save://保存
                CheckMergeActivity.start(activity);
                break;


        }
    }

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Acts only on RESULT_OK. Code 1 adopts the returned order filter and re-syncs the header
     * before reloading, and code 2 adopts the returned pending filter. Code 3 resets the order
     * page and reloads for whichever tab is active.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    pageNumber = 1;
                    typeId = 1;
                    searchBean = (SearchBean) data.getSerializableExtra("bean");
                    headview();
                    initData(true);
                    break;

                case 2:
                    pageNumberStay = 1;
                    typeId = 2;
                    staySearch = (StaySearch) data.getSerializableExtra("staySearch");

                    initData(true);


                    break;


                case 3:
                    pageNumber = 1;
                    initData(true);
                    break;
            }
        }
    }


    /**
     * Wires scroll and pull-to-refresh handling; called once from initView.
     */
    private void setListener() {
        if (rl_list != null) {
            //设置RecyclerView 滚动监听
            rl_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Top edge of the first visible child: 0 for an empty list, negative once
                    // scrolled. Example: scrolled 30 px gives -30, which disables pull-to-refresh
                    // until the list is back at the top.
                    int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();

                    //解决SwipeRefreshLayout下拉刷新与RecyclerView的滚动事件冲突
                    if (sw_layout != null) {
                        sw_layout.setEnabled(topRowVerticalPosition >= 0);
                    }

                }
            });
        }


        // Pull-to-refresh shows the spinner, then after 30 ms hides it and reloads page 1 of the
        // active tab only; the other tab's page index is left untouched.
        sw_layout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {

                    public void onRefresh() {
                        sw_layout.setRefreshing(true);
                        if (sw_layout != null) {
                            sw_layout.postDelayed(new Runnable() {

                                public void run() {
                                    if (sw_layout != null) {
                                        sw_layout.setRefreshing(false);
                                    }
                                    if (typeId == 1) {
                                        pageNumber = 1;
                                    } else if (typeId == 2) {
                                        pageNumberStay = 1;
                                    }

                                    isRefresh = true;
                                    initData(true);

                                }
                            }, 30);
                        }

                    }

                }
        );

    }

    /**
     * Receives picked dates under "popvalue": 99 sets the start date, 100 the end date, and each
     * updates the label and searchBean and then reloads page 1. A message without a value is
     * ignored. Returning false lets the Handler's own handleMessage run as well.
     */
    private Handler mMyHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            Bundle data = msg.getData();
            switch (what) {
                case 99://开始日期
                    if (data.getString("popvalue") != null) {
                        String string = data.getString("popvalue");
                        tvStartDate.setText(string);
                        if (searchBean != null) {
                            searchBean.setBdate(string);
                        }
                        pageNumber = 1;
                        initData(true);
                    }
                    break;
                case 100://结束日期
                    if (data.getString("popvalue") != null) {
                        String string = data.getString("popvalue");
                        tvEndDate.setText(string);
                        if (searchBean != null) {
                            searchBean.setEdate(string);
                        }
                        pageNumber = 1;
                        initData(true);
                    }
                    break;

            }


            return false;
        }
    });

    private String key = "";

    //初始数据
    private void initData(boolean center) {
        // bean() rebuilds both filters with defaults, for example after destroy cleared them.
        if (searchBean == null) {
            bean();
        }

        if (typeId == 1) {
            searchBean.setPageindex(pageNumber);
            searchBean.setPagesize(20);
            // Sign 0 sends searchBean's ordertype unchanged.
            orderListPost = getOrderPost(0);

            if (pageNumber == 1) {
                // Page 1 sends an empty opttime, unlike later pages.
                orderListPost.setOpttime("");
                // Rebuilds the adapter when it was cleared, as destroy does.
                if (buyAdapter == null) {
                    adpterBuy();
                    buyAdapter.setOrdertype(orderListPost.getOrdertype());
                }

                if (rl_list != null) {
                    rl_list.setLayoutManager(linearLayoutManager);
                    rl_list.setAdapter(buyAdapter);
                }
            } else {
                // Relies on at least one loaded row. The time of the last row, converted by
                // geTime, goes into opttime together with the page index.
                List<OrderList> data = buyAdapter.getData();
                OrderList orderList = data.get(data.size() - 1);
                String ordertime = orderList.getOrdertime();
                String geTime = ToolString.getInstance().geTime(ordertime);

                orderListPost.setOpttime(geTime);
            }

            OrderListModle();
        } else if (typeId == 2) {

            if (rl_list != null) {
                if (stayListAdapter == null) {
                    adpterStay();
                }
                // Later pending pages append to the adapter already on the list, so it is
                // installed again only on page 1.
                if (pageNumberStay == 1) {
                    rl_list.setLayoutManager(linearLayoutManagerStay);
                    rl_list.setAdapter(stayListAdapter);
                }
            }
            ListKey();

        }
    }

    /**
     * Which request callBack repeats after a re-login: 0 Delete, 1 Info, 2 finished orders, 3
     * pending list. Each response handler sets it just before starting ToolLogin.
     */
    private int netType = 0;//回调位置

    /**
     * Passed to ToolLogin; back() reruns the request named by netType. orderListPost, staySearch
     * and orderUpListId still hold their earlier values, so the retry sends the same request.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0://删除
                    Delete();
                    break;
                case 1://详情

                    Info();

                    break;
                case 2:
                    OrderListModle();
                    break;
                case 3:
                    ListKey();
                    break;


            }
        }
    };

    /**
     * One request body reused for every finished-order load; getOrderPost overwrites its fields
     * each time.
     */
    private OrderReportPost orderListPost = null;

    /**
     * Kept so the pending-list request's progress can be cancelled on tab loads, item clicks and
     * back.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<OrderUpList>>>> orderUpProsubscriber = null;

    /**
     * Kept for the same cancellation of the finished-order request.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<OrderListBack>>> subscriber = null;

    /**
     * Cancels the pending-list progress first, so only one list request shows progress at a time.
     * Code 0 goes to show, 1011 re-logs in and retries with netType 2, and any other code shows
     * the server message.
     */
    private void OrderListModle() {

        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }

        subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderListBack>>() {
            @Override
            public void onNext(GlobalResponse<OrderListBack> globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 2;
                    // Credentials for the re-login come from the JSON stored under "loginPost".
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                } else if (globalResponse.code == 0) {
                    show(globalResponse);
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }

            }

        }, activity, true, sw_layout, api2 + "report_v1/OrderList");


        // HttpResultFuncAll maps the response before the subscriber receives it.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderList(orderListPost).map(new HttpResultFuncAll<>()), subscriber);

    }

    private StaySearch staySearch;

    /**
     * Cancels the finished-order progress, then posts a pending-list query built from staySearch,
     * the activity's ordertype and pageNumberStay with page size 20. Code 1011 retries through
     * callBack with netType 3.
     */
    private void ListKey() {

        if (subscriber != null) {
            subscriber.onCancelProgress();
        }

        orderUpProsubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderUpList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderUpList>> globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                } else if (globalResponse.code == 0) {
                    showStay(globalResponse);
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }

            }

        }, activity, true, sw_layout, api2 + "OrderUp/List");

        OrderUpPost uppost = new OrderUpPost();

        uppost.ordertype = ordertype;
        uppost.isauto = staySearch.isIsauto();
        uppost.bdate = staySearch.getBdate();
        uppost.edate = staySearch.getEdate();
        uppost.key = staySearch.getKey();
        uppost.pageindex = pageNumberStay;
        uppost.pagesize = 20;


        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).List_V1(uppost).map(new HttpResultFuncAll<>()), orderUpProsubscriber);

    }

    /**
     * On page 1 it records the total and replaces the list, stopping the spinner; later pages
     * append and signal completion. An empty page clears the list only on page 1 and ends
     * load-more either way.
     */
    private void showStay(GlobalResponse<ArrayList<OrderUpList>> globalResponse) {
        if (pageNumberStay == 1) {
            totalcountstay = globalResponse.totalcount;
        }

        ArrayList<OrderUpList> data = globalResponse.data;
        if (data == null || data.size() == 0) {
            if (pageNumberStay == 1) {
                ArrayList<OrderUpList> datas = new ArrayList<>();
                sw_layout.setRefreshing(false);
                stayListAdapter.setNewData(datas);
            }
            stayListAdapter.loadMoreEnd();

        } else {

            if (pageNumberStay == 1) {
                sw_layout.setRefreshing(false);
                stayListAdapter.setNewData(data);
            } else {
                stayListAdapter.addData(data);
                stayListAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * Same handling for finished orders, with the total read from the response summary on page 1.
     */
    private void show(GlobalResponse<OrderListBack> globalResponse) {
        OrderListBack data = globalResponse.data;
        List<OrderList> dates = data.getDetails();

        if (pageNumber == 1) {
            OrderListBack.SummaryBean summary = data.getSummary();

            // A missing summary is replaced by a fresh SummaryBean so the total can still be read.
            if (summary == null) {
                summary = new OrderListBack.SummaryBean();
            }

            totalcount = summary.getTotalcount();
        }

        if (dates == null || dates.size() == 0) {
            if (pageNumber == 1) {
                ArrayList<OrderList> datas = new ArrayList<>();
                sw_layout.setRefreshing(false);
                buyAdapter.setNewData(datas);
            }
            buyAdapter.loadMoreEnd();

        } else {

            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                buyAdapter.setNewData(dates);
            } else {
                buyAdapter.addData(dates);
                buyAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * Copies every searchBean filter into the reused request body. Client, phone, shop, color,
     * size and supplier lists are turned into strings by ToolString, and product guids by a
     * separate converter. Sign 0 keeps the ordertype, any other sign adds 10, e.g. 1 becomes 11.
     */
    private OrderReportPost getOrderPost(int sign) {
        if (orderListPost == null) {
            orderListPost = new OrderReportPost();
        }

        orderListPost.setOrdertype(sign == 0 ? searchBean.getOrdertype() : searchBean.getOrdertype() + 10);
        orderListPost.setPrintstate(searchBean.getPrintstate());
        orderListPost.setBdate(searchBean.getBdate());
        orderListPost.setEdate(searchBean.getEdate());
        orderListPost.setPageindex(searchBean.getPageindex());
        orderListPost.setPagesize(searchBean.getPagesize());
        orderListPost.setPaystate(searchBean.getPaystate());
        orderListPost.setReturnstate(searchBean.getReturnstate());
        orderListPost.setOverstate(searchBean.getOverstate());

        orderListPost.setMobiles(ToolString.getInstance().getArrayString(searchBean.getMobiles()));
        orderListPost.setSalemobiles(ToolString.getInstance().getArrayString(searchBean.getSalemobiles()));
        orderListPost.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        orderListPost.setOrderno(searchBean.getOrderno());

        orderListPost.setClientguids(ToolString.getInstance().getArrayString(searchBean.getClientguids()));
        orderListPost.setPguids(ToolString.getInstance().getArrayStringPguid(searchBean.getPguids()));
        orderListPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderListPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderListPost.setSupplierguids(ToolString.getInstance().getArrayString(searchBean.getSupplierguids()));

        orderListPost.setDeliverstate(searchBean.getDeliverstate());
        orderListPost.setPropertys(searchBean.getPropertys());
        orderListPost.setPaystates(searchBean.getPaystates());
        orderListPost.setDeliverstates(searchBean.getDeliverstates());
        orderListPost.withstopsguid = searchBean.withstopsguid;

        return orderListPost;

    }

    /**
     * Creates both filters with defaults: empty dates and the current ordertype, and for pending
     * entries an empty key and isauto false. Pay and delivery state lists start as [0], so chip 0
     * of each group begins selected.
     */
    private void bean() {

        staySearch = new StaySearch();

        staySearch.setKey("");
        staySearch.setOrdertype(ordertype);
        staySearch.setIsauto(false);
        staySearch.setBdate("");
        staySearch.setEdate("");

        searchBean = new SearchBean();
        searchBean.type = 1;
        searchBean.setBdate("");
        searchBean.setEdate("");
        searchBean.setOrdertype(ordertype);

        boolean shopShow = ToolString.getInstance().ShowShop();
        ArrayList<Integer> paystates = new ArrayList<>();
        paystates.add(0);
        searchBean.setPaystates(paystates);

        ArrayList<Integer> deliverstates = new ArrayList<>();
        deliverstates.add(0);
        searchBean.setDeliverstates(deliverstates);

        // For sales, a view-self permission limits the list to the current user's own phone, which
        // serves as both phone and guid of the single entry; without it, no phone filter is set.
        if (ordertype == 1) {
            if (ToolPermisstionsUtils.getInstance().isViewSelf()) {
                ArrayList<SearchItemBean> list = new ArrayList<>();
                SearchItemBean bean = new SearchItemBean();
                bean.setName(ToolFile.getString(phone + "uname"));
                bean.setPhone(phone);
                bean.setGuid(phone);

                list.add(bean);
                searchBean.setMobiles(list);
            } else {
                searchBean.setMobiles(null);
            }
        }

        searchBean.shopshow = shopShow;

    }


    /**
     * Moves the active tab to its next page and loads it; only the two load-more listeners call
     * it.
     */
    private void loadData() {
        if (typeId == 1) {
            pageNumber += 1;
        } else if (typeId == 2) {
            pageNumberStay += 1;
        }

        initData(true);
    }

    /**
     * Another screen can set the stored "refresh" flag. It is handled and cleared only while tab 1
     * is active, so on tab 2 it waits for a later resume on tab 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        //是否刷新
        boolean refresh = ToolFile.getBoolean("refresh", false);
        if (refresh) {
            if (typeId == 1) {
                pageNumber = 1;
                ToolFile.putBoolean("refresh", false);
                initData(true);
            }
        }
    }

    /**
     * Opens a pending entry for editing. It cancels list progress and remembers the id, then needs
     * external-storage write permission before Info runs; without it, it only requests the
     * permission and the entry has to be tapped again.
     */
    @Override
    public void onItemClick(View view, OrderUpList orderUpList) {
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }

        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        if (orderUpList != null) {
            orderUpListId = orderUpList.getId();

            if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                Info();
            } else {
                PermissionMUtil.requestMPermissionshow(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }


        }

    }

    /**
     * Fetches the pending entry's details, for which the current order kind needs its save
     * permission. On success it clears that kind's draft file, stores the detail JSON under
     * "order" and opens the editor: purchase uses InInventoryActivity mode 4, stock check mode 5,
     * and sales SaleOrderActivity mode 3. Code 1011 retries through callBack with netType 1.
     */
    private void Info() {
        if (ordertype == 2) {//采购进库
            if (buyorder_save) {

                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Info(orderUpListId + "", true)
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);

                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            // Purchase also stores a second copy of the JSON under "order2", as
                            // sales does; stock check writes only "order".
                            ToolFile.writeFile(phone + "RK", "");
                            String toJson = ToolGson.getInstance().toJson(globalResponse.data);

                            ToolFile.writeFile(phone + "order", toJson);
                            ToolFile.writeFile(phone + "order2", toJson);

                            InInventoryActivity.start(activity, 4, orderUpListId);
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "OrderUp/Info"));
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        } else if (ordertype == 3) {//盘点
            if (checkorder_save) {

                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Info(orderUpListId + "", true).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);

                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            // Clears the stock-check draft; unlike the other two kinds, no
                            // "order2" copy follows.
                            ToolFile.writeFile(phone + "PD", "");

                            String toJson = ToolGson.getInstance().toJson(globalResponse.data);

                            ToolFile.writeFile(phone + "order", toJson);

                            InInventoryActivity.start(activity, 5, orderUpListId);
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "OrderUp/Info"));
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        } else if (ordertype == 1) {//销售
            if (sellorder_save) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Info(orderUpListId + "", true)
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);

                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            // Clears the sales draft before the details are stored.
                            ToolFile.writeFile(phone + "XS", "");

                            String toJson = ToolGson.getInstance().toJson(globalResponse.data);

                            ToolFile.writeFile(phone + "order", toJson);
                            ToolFile.writeFile(phone + "order2", toJson);

                            SaleOrderActivity.start(activity, 3, orderUpListId);
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "OrderUp/Info"));
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }


    }

    /**
     * Id of the pending entry last chosen by a tap or delete. Info and Delete read it, as do their
     * retries after a re-login.
     */
    int orderUpListId = 0;

    /**
     * Deleting needs the same save permission as editing for the current order kind; an ordertype
     * outside 1 to 3 does nothing.
     */
    @Override
    public void onDelClick(View view, OrderUpList orderUpList) {
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }

        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        //删除
        if (orderUpList != null) {

            if (ordertype == 2) {//采购进库
                if (buyorder_save) {
                    del(orderUpList);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            } else if (ordertype == 3) {//盘点
                if (checkorder_save) {
                    del(orderUpList);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            } else if (ordertype == 1) {//销售
                if (sellorder_save) {
                    del(orderUpList);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        }
    }

    /**
     * Stores the id before the confirmation, so both Delete and any retry after a re-login target
     * this entry. Cancelling or tapping outside only closes the dialog.
     */
    private void del(OrderUpList orderUpList) {
        orderUpListId = orderUpList.getId();

        final DialogShowCancle danDialog = new DialogShowCancle(activity);
        danDialog.setCanceledOnTouchOutside(true);
        danDialog.setTitleText("是否删除?")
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
        danDialog.show();
    }

    /**
     * Deletes orderUpListId and, on success, reloads the pending list from page 1. Code 1011
     * retries through callBack with netType 0.
     */
    private void Delete() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Delete(orderUpListId + "")
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (globalResponse.code == 0) {

                    pageNumberStay = 1;
                    initData(true);
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true, api2 + "orderup/delete"));
    }

    /**
     * Opens a finished order read-only. The oguid is recorded on the adapter and a view permission
     * is checked at click time; the permissions come from the application, falling back to the
     * singleton. All three kinds open InInventoryBuyActivity with the same arguments, and any
     * other ordertype does nothing.
     */
    @Override
    public void onViewBuyClick(View view, OrderList orderList) {
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }

        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        if (orderList != null) {
            buyAdapter.setOguid(orderList.getOguid());

            ToolPermisstionsUtils toolPermisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
            if (toolPermisstionsUtils == null) {
                toolPermisstionsUtils = ToolPermisstionsUtils.getInstance();
            }

            switch (ordertype) {
                case 1:
                    if (toolPermisstionsUtils.getPermissions("sellorder_view")) {
                        InInventoryBuyActivity.start(activity, ordertype, orderList.getOguid(), null, orderList.getId(), 0, 3);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
                case 2:
                    if (toolPermisstionsUtils.getPermissions("buyorder_view")) {
                        InInventoryBuyActivity.start(activity, ordertype, orderList.getOguid(), null, orderList.getId(), 0, 3);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
                case 3:
                    if (toolPermisstionsUtils.getPermissions("checkorder_view")) {
                        InInventoryBuyActivity.start(activity, ordertype, orderList.getOguid(), null, orderList.getId(), 0, 3);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
            }


        }
    }

}
