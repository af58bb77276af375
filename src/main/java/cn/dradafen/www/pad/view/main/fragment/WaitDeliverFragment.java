/*
 * Shows a paged table of orders still waiting to ship, grouped either by customer (or member) or
 * by product. The table has a sortable header row, a totals row and a body that scroll sideways
 * together. initView hides the unused filter widgets and builds the two column sets and the two
 * group tabs, then doBusiness fetches page 1. Each filter, sort, tab, refresh or result change
 * resets pageNumber to 1 and calls load, which rewrites the shared request object orderReportPost
 * and sends it. show sets columns, widths, header and totals only on page 1 before it replaces or
 * appends rows, and the toexcel flag turns one request into an Excel export instead of a table
 * load.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.view.customer.SelectCSPActivity;
import cn.dradafen.www.pad.view.main.MainActivity;
import cn.dradafen.www.pad.view.report.DeliverReportDetailActivity;
import cn.dradafen.www.pad.view.report.adapter.OrderTypeAdapter;
import cn.dradafen.www.pad.view.search.DeliverReportReportSearchActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.popmenu.PopGvDateListMenuView;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.DisplayUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.DeliverReport;
import cn.dradafen.www.view.modle.DeliverReportBack;
import cn.dradafen.www.view.modle.DeliverReportSearch;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.HeadsBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.report.DeliverReport3DetailActivity;
import cn.dradafen.www.view.uploadexcel.ExcelListActivity;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class WaitDeliverFragment extends BaseFragmentV4 {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.iv_del)
    ImageView iv_del;

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.cet_text)
    TextView cet_text;
    @BindView(R.id.ll_root)
    LinearLayout ll_root_add;
    @BindView(R.id.tv_right_search)
    View tvRightSearch;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_shop)
    RelativeLayout ll_shop;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.rl_ordertype)
    RecyclerView rl_list;

    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView title_horsv;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView content_horsv;
    @BindView(R.id.title_horsvtotle)
    SyncHorizontalScrollView title_horsvtotle;
    @BindView(R.id.rl_view)
    RecyclerView rl_view;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;

    @BindView(R.id.right_title_bottom)
    LinearLayout right_title_bottom;

    private MyLinearLayoutManager linearLayoutManager, linearLayoutManagerRight;
    /**
     * 1-based page index. A load-more raises it before the request, and show lowers it again when
     * that page fails.
     */
    private int pageNumber = 1;
    /**
     * Screen width in pixels, reduced inside MainActivity; this is the space that show divides
     * among the columns.
     */
    private int width;
    private SearchBean searchBean;
    private boolean product_costprice;
    private DeliverReportSearch orderReportPost = null;

    private int netType = 0;
    /**
     * netType is set to 0 just before a re-login, so this callback re-runs load when ToolLogin
     * invokes it. With any other netType value it does nothing.
     */
    private final CallBack callBack = () -> {
        if (netType == 0) {
            load();
        }
    };

    public static WaitDeliverFragment newInstance() {
        return new WaitDeliverFragment();
    }

    /**
     * Acts only on the back key's down action, closing the host activity with the layout_pre
     * transition pair. It returns true for every key and action, so no key event is passed on from
     * here.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        return true;
    }

    /**
     * Default filter: grouped by customer (group type 1, the guid of the first tab), check type 0,
     * order type 1, with every list filter left null.
     */
    private SearchBean searchbean() {
        SearchBean searchBean1 = new SearchBean();
        searchBean1.setGrouptype(1);
        searchBean1.setChecktype(0);
        searchBean1.setOrdertype(1);
        searchBean1.setClientguids(null);
        searchBean1.setPguids(null);
        searchBean1.setShops(null);
        searchBean1.setColors(null);
        searchBean1.setPropertys(null);
        searchBean1.setSizes(null);
        return searchBean1;
    }

    /**
     * Releases every reference the fragment holds. Both adapters are emptied with setNewData(null)
     * before they are dropped.
     */
    @Override
    public void destroy() {
        searchBean = null;
        orderReportPost = null;
        activity = null;
        pageNumber = 0;
        product_costprice = false;
        if (adapter != null) adapter.setNewData(null);
        adapter = null;
        if (reportAdapter != null) reportAdapter.setNewData(null);
        reportAdapter = null;
        headShows = null;
        summaryBean = null;
    }

    @Override
    public void initView(View financeview) {
        super.initView(financeview);
        // Read once here and passed to setHeadShows on each page-1 response.
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        mMyHandler = new MyHandler();

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();

        searchBean = searchbean();
        searchBean.setShops(null);
        searchBean.shopshow = true;

        // Inside MainActivity the fragment has no toolbar of its own, and 41dp are taken from the
        // column width budget. On its own screen the toolbar shows the title 待发报表.
        if (getActivity() instanceof MainActivity) {
            toolbar.setVisibility(View.GONE);
            width = width - DisplayUtil.dip2px(getActivity(), 41);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            tvCenter.setText("待发报表");
        }

        // These filters exist in the shared layout but are hidden on this screen. Their click
        // handlers in onViewClicked stay wired.
        ll_search.setVisibility(View.GONE);
        tvRightSearch.setVisibility(View.GONE);
        ll_shop.setVisibility(View.GONE);

        // cet_text is hidden by hiding its parent container, not the text view itself.
        View cetText = financeview.findViewById(R.id.cet_text);
        if (cetText != null) {
            if (cetText.getParent() instanceof View) {
                ((View) cetText.getParent()).setVisibility(View.GONE);
            }
        }
        tv_send.setVisibility(View.GONE);
        from = LayoutInflater.from(getContext());
        // Minimum column width is one sixth of the budget; for example, a 1200px budget gives
        // 200px.
        titlewidth = width / 6;

        // setListener calls adapter(), which reads searchBean's group type, so searchBean must
        // already be set. It must also run before data(), which fills the tab adapter that
        // adapter() creates.
        setListener();
        // The header, body and totals scroll views are linked so that each one is handed the other
        // two as partners.
        title_horsv.setScrollView(content_horsv, title_horsvtotle);
        content_horsv.setScrollView(title_horsv, title_horsvtotle);
        title_horsvtotle.setScrollView(title_horsv, content_horsv);

        //日期搜索
        if (tvState.getParent() instanceof View) {
            ((View) tvState.getParent()).setVisibility(View.GONE);
        }
        // The date row is hidden, along with the view that follows it in the same parent if there
        // is one.
        View parentView = (View) tvDay.getParent();
        if (parentView != null) {
            parentView.setVisibility(View.GONE);
            if (parentView.getParent() instanceof ViewGroup) {
                ViewGroup parentParent = (ViewGroup) parentView.getParent();
                int index = parentParent.indexOfChild(parentView) + 1;
                if (index < parentParent.getChildCount()) {
                    View sibling = parentParent.getChildAt(index);
                    sibling.setVisibility(View.GONE);
                }
            }
        }

        // With the store list empty, tvShop reads 全部门店.
        showsearchBean();
        data();
    }

    /**
     * Builds the columns for both groupings. Customer grouping has the client name followed by
     * order, shipped, unshipped and 发货 columns, 5 in all. Product grouping puts item number and
     * product name before the same four, 6 in all. Those four HeadsBean objects are shared by both
     * lists. It also fills the horizontal tabs with two entries whose guids, "1" and "2", are
     * parsed as the group type when a tab is tapped.
     */
    private void data() {
        headShows = new ArrayList<>();
        headShowsgood = new ArrayList<>();
        HeadsBean headsBean = new HeadsBean("货号", "itemno");
        headShowsgood.add(headsBean);
        headsBean = new HeadsBean("品名", "productname");
        headShowsgood.add(headsBean);
        // The pay type sets the wording: with 批发 the first column and the first tab say 客户,
        // otherwise they say 会员.
        String paytype = ToolString.getInstance().getPayType();
        headsBean = new HeadsBean(paytype.equals("批发") ? "客户" : "会员", "clientname");
        headShows.add(headsBean);
        headsBean = new HeadsBean("下单量", "orderquantity");
        headShows.add(headsBean);
        headShowsgood.add(headsBean);
        headsBean = new HeadsBean("已发数量", "finishquantity");
        headShows.add(headsBean);
        headShowsgood.add(headsBean);
        headsBean = new HeadsBean("未发数量", "unfinishquantity");
        headShows.add(headsBean);
        headShowsgood.add(headsBean);
        headsBean = new HeadsBean("发货", "fh");
        headShows.add(headsBean);
        headShowsgood.add(headsBean);

        ArrayList<UsersBean> orderTypeBeans = new ArrayList<>();
        UsersBean usersBean = new UsersBean();
        usersBean.setGuid("1");
        usersBean.setName(paytype.equals("批发") ? "客户分组" : "会员分组");
        orderTypeBeans.add(usersBean);

        usersBean = new UsersBean();
        usersBean.setGuid("2");
        usersBean.setName("产品分组");
        orderTypeBeans.add(usersBean);

        // adapter here is the tab adapter created in adapter(), so it exists only after
        // setListener has run.
        adapter.setNewData(orderTypeBeans);
    }

    /**
     * Gives searchBean a non-null store list and labels tvShop from it. No stores gives 全部门店, one
     * store gives its name, and three stores give the first store's name followed by 等.
     */
    private void showsearchBean() {
        ArrayList<SearchItemBean> shops = searchBean.getShops();
        if (shops == null) {
            shops = new ArrayList<>();
            searchBean.setShops(shops);
        }
        int size = shops.size();
        tvShop.setText(size == 0 ? "全部门店" : (size == 1 ? shops.get(0).getName() : (shops.get(0).getName() + "等")));
    }

    /**
     * Adapter for the group tabs, not for the report rows.
     */
    private OrderTypeAdapter adapter;
    private int titlewidth;
    LayoutInflater from;

    /**
     * Creates both lists: the vertical report table, with load-more, a scroll listener and row
     * clicks, and the horizontal group tabs, whose adapter starts with the current group type.
     */
    private void adapter() {
        ArrayList<Object> objects = new ArrayList<>();
        reportAdapter = new DeliverReportAdapter(R.layout.table_right_itemhd, objects, activity);

        linearLayoutManager = new MyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rl_view.setLayoutManager(linearLayoutManager);
        rl_view.setHasFixedSize(true);
        rl_view.setAdapter(reportAdapter);

        // BaseQuickAdapter calls this when the list reaches its load-more footer. onLoadMore
        // decides whether another page exists.
        reportAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, rl_view);

        // Pull-to-refresh is enabled only while the first attached child's top is at or below the
        // list's top edge, so a downward swipe mid-list scrolls instead of refreshing. An empty
        // list counts as top 0 and keeps refresh enabled.
        rl_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int t;
                if (recyclerView.getChildCount() == 0) {
                    t = 0;
                } else {
                    t = recyclerView.getChildAt(0).getTop();
                }
                sw_layout.setEnabled(t >= 0);
            }
        });

        // Rows are held as plain Objects, so a tapped row is turned into a DeliverReport by a JSON
        // round trip. Positions past the data, such as a footer, are ignored.
        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < reportAdapter.getItemCount()) {
                    List<Object> list = reportAdapter.getData();
                    if (position < list.size()) {
                        Object o = list.get(position);
                        DeliverReport orderList = ToolGson.getInstance().jsonToBean(ToolGson.getInstance().toJson(o), DeliverReport.class);
                        order(orderList);
                    }
                }
            }
        });

        ArrayList<UsersBean> objects1 = new ArrayList<>();
        adapter = new OrderTypeAdapter(R.layout.item_ordertype40hd, objects1, searchBean.getGrouptype());

        linearLayoutManagerRight = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rl_list.setLayoutManager(linearLayoutManagerRight);
        rl_list.setHasFixedSize(true);
        rl_list.setAdapter(adapter);

        // Only a change of group type reloads; tapping the selected tab does nothing. The tab's
        // guid becomes the new group type. For example, tapping 产品分组 sets 2 and reloads page 1,
        // and that response rebuilds the columns for products.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (WaitDeliverFragment.this.adapter != null && WaitDeliverFragment.this.adapter.getData() != null && position < WaitDeliverFragment.this.adapter.getData().size()) {
                    UsersBean usersBean = WaitDeliverFragment.this.adapter.getData().get(position);
                    int grouptype = Integer.parseInt(usersBean.getGuid());
                    if (grouptype != searchBean.getGrouptype()) {
                        searchBean.setGrouptype(grouptype);
                        WaitDeliverFragment.this.adapter.setGrouptype(grouptype);
                        pageNumber = 1;
                        initData();
                    }
                }
            }
        });
    }

    private DeliverReportAdapter reportAdapter;
    /**
     * Totals of the last page-1 response; sourceBottom reads it, and a missing summary becomes an
     * empty DeliverReport.
     */
    private DeliverReport summaryBean;

    /**
     * Opens the detail report for a tapped row using a clone of the last request, so the list's
     * own request object stays as it was. The detail swaps the grouping. A customer row (group 1)
     * is filtered to that client and grouped by product (2). A product row is filtered to that
     * product and grouped by customer (1).
     */
    private void order(DeliverReport orderList) {
        DeliverReportSearch orderReportPost1 = BeanCloneUtil.getInstance().cloneTo(orderReportPost);
        // The list's request carries no ordertype; the detail is of sales (1), read as 已发/未发.
        orderReportPost1.setOrdertype(1);
        // Holds the list's grouping before it is overwritten below; both branches of the title
        // choice test this saved value.
        int grouptype = orderReportPost1.getGrouptype();
        if (grouptype == 1) {
            ArrayList<String> string = new ArrayList<>();
            string.add(orderList.getClientguid());
            orderReportPost1.setClientguids(string);//客户查看
            orderReportPost1.setGrouptype(2);
        } else {
            ArrayList<String> string = new ArrayList<>();
            string.add(orderList.getPguid());
            orderReportPost1.setPguids(string);//产品查看
            orderReportPost1.setGrouptype(1);
        }
        if (grouptype == 1) {
            DeliverReportDetailActivity.start(activity, orderList.getClientname(), orderReportPost1);
        } else {
            // A product's title is its name alone when the name equals the item number, otherwise
            // it is "name/itemno".
            if (orderList.getItemno() != null && orderList.getProductname() != null
                    && orderList.getProductname().equals(orderList.getItemno())) {
                DeliverReportDetailActivity.start(activity, orderList.getProductname(), orderReportPost1);
            } else {
                DeliverReportDetailActivity.start(activity, orderList.getProductname() + "/" + orderList.getItemno(), orderReportPost1);
            }
        }


    }

    /**
     * Another page is requested only while the server's totalcount exceeds the rows held. For
     * example, holding 20 of 45 requests page 2.
     */
    public void onLoadMore() {
        if (reportAdapter != null && reportAdapter.getData() != null) {
            if (totalcount > reportAdapter.getData().size()) {
                pageNumber++;
                initData();
            } else {
                finishLoadMoreNoMoreData();
            }
        }
    }

    /**
     * The toast is skipped on page 1, so a short first result ends quietly. loadMoreEnd(true) ends
     * load-more and hides its footer.
     */
    private void finishLoadMoreNoMoreData() {
        if (pageNumber > 1) {
            ToolAlert.showShortToast("没有更多数据了");
        }
        if (reportAdapter != null) reportAdapter.loadMoreEnd(true);
    }

    /**
     * A pull shows the spinner, and 30 ms later clears it and reloads page 1 as a normal load,
     * cancelling any pending export request.
     */
    private void setListener() {
        adapter();
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null)
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) sw_layout.setRefreshing(false);
                            pageNumber = 1;
                            toexcel = false;
                            initData();
                        }
                    }, 30L);

            }
        });
    }

    /**
     * First fetch: page 1 with the defaults set in initView.
     */
    @Override
    public void doBusiness() {
        super.doBusiness();
        pageNumber = 1;
        initData();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_deliverhd;
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    /**
     * The same request object is reused and rewritten on every load, with 20 rows per page.
     * Filters and the sort are copied from searchBean into the request's string form.
     */
    private DeliverReportSearch sourceChange() {
        // Created lazily on the first load; later loads overwrite its fields. order() clones it,
        // and fh reads the grouping last sent.
        if (orderReportPost == null) orderReportPost = new DeliverReportSearch();
        orderReportPost.setPageindex(pageNumber);
        orderReportPost.setPagesize(20);

        orderReportPost.setShops(null);
        // List filters are turned into the string form the request carries; product ids use their
        // own converter.
        orderReportPost.setClientguids(ToolString.getInstance().getArrayString(searchBean.getClientguids()));
        orderReportPost.setPguids(ToolString.getInstance().getArrayStringPguid(searchBean.getPguids()));
        orderReportPost.setGrouptype(searchBean.getGrouptype());

        orderReportPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderReportPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderReportPost.setPropertys(searchBean.getPropertys());
        // With a sort field, orderkind 1 sends "asc" and any other kind "desc"; no field sends no sort.
        String fieldname = searchBean.getOrderfield() == null ? "" : searchBean.getOrderfield();
        orderReportPost.setOrderfield(fieldname);
        orderReportPost.setSort(fieldname.isEmpty() ? "" : (searchBean.getOrderkind() == 1 ? "asc" : "desc"));
        return orderReportPost;
    }

    //数据要在net里面读出来
    private void initData() {
        // Every reload goes through here, so every path shares load's permission check.
        load();
    }

    /**
     * Set by the export dialog; load consumes it, so only one request becomes an export.
     */
    private boolean toexcel = false;

    public void load() {
        // Without the report_sell permission nothing is sent, and a long toast says so.
        if (!permisstionsUtils.getPermissions("report_sell")) {
            if (activity != null) {
                Toast.makeText(activity, "没有权限", Toast.LENGTH_LONG).show();
            }
            return;
        }
        orderReportPost = sourceChange();
        orderReportPost.toexcel = toexcel;
        // An export always asks for page 1, whatever page the table is showing.
        orderReportPost.setPageindex(toexcel ? 1 : pageNumber);
        // The flag is cleared before the request, so a refresh or tab tap in the meantime sends a
        // normal load. The response handler restores it from export, so show can tell which kind
        // of request answered.
        final boolean export = toexcel;
        toexcel = false;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReportShip(orderReportPost).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>((GlobalResponse response) -> {
                    toexcel = export;
                    // Code 1011 logs in again using the login data saved under loginPost, and the
                    // response is not shown.
                    if (response.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else {
                        show(response);
                    }
                }, activity, true, api2 + "OrderSR/ReportShip"));
    }

    private ArrayList<HeadsBean> headShows, headShowsgood;
    /**
     * Width of every table column, computed on each page-1 response and shared by the header,
     * totals and rows.
     */
    private int widthme;

    /**
     * Handles one response. On code 0, an export opens the Excel list without touching the table;
     * otherwise page 1 resets totalcount, the column set and the widths, and rebuilds the header
     * and totals before rows are set. A null payload on a later page, or an error code, undoes the
     * load-more's page increment and marks it failed, so the next scroll retries the same page.
     * Errors also show a dialog.
     */
    private void show(GlobalResponse<DeliverReportBack> response) {
        if (response.code == 0) {
            if (toexcel) {
                toexcel = false;
                searchBean.setPageindex(pageNumber);
                ExcelListActivity.start(getActivity(), 0);
            } else {
                DeliverReportBack deliverReportBack = response.data;
                if (deliverReportBack != null) {
                    ArrayList<Object> objects = new ArrayList<>();
                    if (deliverReportBack.details != null) {
                        objects.addAll(deliverReportBack.details);
                    }
                    if (pageNumber == 1) {
                        summaryBean = deliverReportBack.summary;
                        if (summaryBean == null) summaryBean = new DeliverReport();
                        totalcount = summaryBean.totalcount;
                        // Column set follows the group type: 1 uses headShows, any other value
                        // uses headShowsgood.
                        reportAdapter.setHeadShows(product_costprice, searchBean.getGrouptype() == 1 ? headShows : headShowsgood);
                        // Columns split the width evenly, with titlewidth as the floor. With a
                        // 1200px width, customer grouping's 5 columns get 240px each and product
                        // grouping's 6 columns get 200px.
                        widthme = width / reportAdapter.getHeadShows().size();
                        if (widthme < titlewidth) widthme = titlewidth;
                        reportAdapter.setWidthme(widthme);

                        sourcetitle();
                        sourceBottom();
                    }
                    setDatas(objects);
                } else if (pageNumber > 1) {
                    pageNumber--;
                    if (reportAdapter != null) reportAdapter.loadMoreFail();
                }
            }
        } else {
            // A failed export leaves the page number untouched.
            if (toexcel) {
                toexcel = false;
            } else if (pageNumber > 1) {
                pageNumber--;
                if (reportAdapter != null) reportAdapter.loadMoreFail();
            }
            ToolDialog.dialogNetShow(activity, response.code, response.message);
        }
    }

    /**
     * Page 1 replaces the rows and keeps load-more enabled only when fewer than totalcount
     * arrived; later pages append. With totalcount 45 and 20 per page: page 1 holds 20 and allows
     * more, page 2 brings the total to 40 and completes, and page 3 brings 5 for 45, ending with
     * the no-more toast. An empty page 1 clears the table, and an empty later page just ends
     * load-more.
     */
    private void setDatas(ArrayList<Object> objects) {
        if (objects != null && !objects.isEmpty()) {
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                reportAdapter.setNewData(objects);
                reportAdapter.setEnableLoadMore(objects.size() < totalcount);
                if (objects.size() >= totalcount) {
                    reportAdapter.loadMoreEnd(true);
                }
            } else {
                reportAdapter.addData(objects);
                if (reportAdapter.getData().size() >= totalcount) {
                    finishLoadMoreNoMoreData();
                } else {
                    reportAdapter.loadMoreComplete();
                }
            }
        } else {
            if (pageNumber == 1) {
                reportAdapter.setNewData(new ArrayList<>());
                sw_layout.setRefreshing(false);
                reportAdapter.loadMoreEnd(true);
            } else {
                finishLoadMoreNoMoreData();
            }
        }

    }

    /**
     * Rebuilds the sortable header row, one cell per column at widthme. On the sorted column the
     * icon reflects orderkind: one drawable for 1, another for 2, and the neutral one otherwise.
     * Every other column shows the neutral icon.
     */
    private void sourcetitle() {
        if (right_title_container.getChildCount() != 0) {
            right_title_container.removeAllViews();
        }
        ArrayList<HeadsBean> headShows = searchBean.getGrouptype() == 1 ? WaitDeliverFragment.this.headShows : headShowsgood;
        for (HeadsBean tableRtiylePost : headShows) {
            View title_right = from.inflate(R.layout.item_include_reportsorthd, null);
            TextView tv_table_title_0 = title_right.findViewById(R.id.tv_table_title_0);

            View ll_sort = title_right.findViewById(R.id.ll_sort);
            ViewGroup.LayoutParams layoutParams = ll_sort.getLayoutParams();
            layoutParams.width = widthme;
            ll_sort.setLayoutParams(layoutParams);

            ImageView iv_sort = title_right.findViewById(R.id.iv_sort);
            tv_table_title_0.setText(tableRtiylePost.getTitlename());
            String fieldname = tableRtiylePost.getFieldname();
            if (fieldname.equals(searchBean.getOrderfield())) {
                if (searchBean.getOrderkind() == 1) {
                    iv_sort.setImageResource(R.drawable.iconxll2ls);
                } else if (searchBean.getOrderkind() == 2) {
                    iv_sort.setImageResource(R.drawable.iconxllls);
                } else {
                    iv_sort.setImageResource(R.drawable.iconxllls0);
                }
            } else {
                iv_sort.setImageResource(R.drawable.iconxllls0);
            }

            // Each listener keeps its own column's field name. A tap makes that field the sort
            // field, lets ToolString choose the next sort kind from searchBean, and reloads page
            // 1, which redraws this header with the new icon.
            ll_sort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchBean.setOrderfield(fieldname);
                    searchBean.setOrderkind(ToolString.getInstance().getKing(searchBean));
                    pageNumber = 1;
                    initData();
                }
            });
            right_title_container.addView(title_right);
        }
    }

    /**
     * Rebuilds the totals row under the table from summaryBean, with cell widths matching the
     * header. Quantity columns show the summary figures and the 发货 column stays blank. Any other
     * column is blank except the first, which reads 汇总, so in product grouping the item number
     * column shows 汇总 and the product name column stays empty.
     */
    private void sourceBottom() {

        right_title_bottom.removeAllViews();
        ArrayList<HeadsBean> headShows = searchBean.getGrouptype() == 1 ? this.headShows : headShowsgood;
        int size = headShows.size();
        for (int i = 0; i < size; i++) {
            HeadsBean tableRtiylePost = headShows.get(i);
            View title_right = from.inflate(R.layout.item_include_reporthd50, null);
            TextView tv_table_title_0 = title_right.findViewById(R.id.tv_table_title_0);
            ViewGroup.LayoutParams layoutParams = tv_table_title_0.getLayoutParams();
            layoutParams.width = widthme;
            tv_table_title_0.setLayoutParams(layoutParams);
            String fieldname = tableRtiylePost.getFieldname();
            String text = "";
            if (fieldname.equals("fh")) {
            } else if (fieldname.equals("orderquantity")) {
                text = summaryBean.getOrderquantity() + "";
            } else if (fieldname.equals("finishquantity")) {
                text = summaryBean.getFinishquantity() + "";
            } else if (fieldname.equals("unfinishquantity")) {
                text = summaryBean.getUnfinishquantity() + "";
            } else {
                if (i == 0) text = "汇总";
            }
            tv_table_title_0.setText(text);
            right_title_bottom.addView(title_right);
        }
    }

    private MyHandler mMyHandler;

    @OnClick({R.id.cet_text, R.id.iv_del, R.id.tv_shop, R.id.ll_back, R.id.tv_right_search, R.id.ll_search, R.id.tv_toexcel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cet_text://客户
                // Request code 20 brings the picked items back to onActivityResult under the key
                // clients.
                SelectCSPActivity.start(this, searchBean.getPguids(), 3, 20);
                break;
            case R.id.iv_del:
                // Clearing the product filter empties its label, hides this clear button and
                // reloads page 1.
                searchBean.setPguids(new ArrayList<>());
                cet_text.setText("");
                iv_del.setVisibility(View.GONE);
                pageNumber = 1;
                initData();
                break;
            case R.id.ll_back:
                getActivity().finish();
                break;
            case R.id.ll_search:
            case R.id.tv_right_search:
                // The search screen returns its SearchBean under request code 1.
                DeliverReportReportSearchActivity.start(this, searchBean, 1, true, true);
                break;
            case R.id.tv_shop://门店
                onshopClick();
                break;
            case R.id.tv_toexcel:
                // The export runs only after confirmation: toexcel is set, and the load that
                // follows sends the export request.
                DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                dialogShowCancle.setCanceledOnTouchOutside(true);
                dialogShowCancle.setTitleText("确定导出Excel ?");
                dialogShowCancle.setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        toexcel = true;
                        initData();
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
                dialogShowCancle.show();
                break;
        }
    }

    //门店
    private ArrayList<GvDate> mStateList = null, datashop = null;

    /**
     * Builds the store choices from the local Shop table, headed by a 全部门店 entry, then shows them
     * below tvShop. The popup reports the chosen entry to mMyHandler as message 4.
     */
    private void onshopClick() {
        if (datashop == null) {
            ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
            ArrayList<Shop> query = new ArrayList<>();
            // Without a DAO, the list holds only the 全部门店 entry.
            if (shopDao != null) query = (ArrayList) shopDao.queryBuilder().list();
            datashop = new ArrayList<>();
            datashop.add(new GvDate("全部门店", "00000000-0000-0000-0000-000000000000"));
            for (Shop shop : query) {
                GvDate gvDate = new GvDate(shop.getName(), shop.getGuid());
                datashop.add(gvDate);
            }
        }
        new PopGvDateListMenuView(activity, datashop, mMyHandler, 4)
                .showAsDropDown(tvShop);
    }

    /**
     * Both result codes relabel the product filter and reload page 1. The label is the first
     * pick's name, with "/phone" added when a phone is present, followed by 等.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 20:
                    ArrayList<SearchItemBean> pgusers = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setPguids(pgusers);
                    if (pgusers == null || pgusers.size() == 0) {
                        cet_text.setText("");
                        iv_del.setVisibility(View.GONE);
                    } else {
                        iv_del.setVisibility(View.VISIBLE);
                        SearchItemBean itemBean = pgusers.get(0);
                        String text = itemBean.getPhone() == null || itemBean.getPhone().equals("") ? itemBean.getName() : itemBean.getName() + "/" + itemBean.getPhone();
                        cet_text.setText(text + " 等");
                    }
                    pageNumber = 1;
                    initData();
                    break;
                case 1:
                    pageNumber = 1;
                    // The returned bean replaces searchBean wholesale. Its stores are dropped, and
                    // a default sort field is set from its group type: 13 gets none, 2 gets
                    // orderdate, and any other value gets name.
                    searchBean = (SearchBean) data.getSerializableExtra("bean");
                    searchBean.setShops(null);
                    searchBean.shopshow = true;
                    int grouptype1 = searchBean.getGrouptype();
                    searchBean.setOrderfield(grouptype1 == 13 ? "" : (grouptype1 == 2 ? "orderdate" : "name"));
                    showsearchBean();
                    ArrayList<SearchItemBean> pguids = searchBean.getPguids();
                    if (pguids == null || pguids.size() == 0) {
                        cet_text.setText("");
                        iv_del.setVisibility(View.GONE);
                    } else {
                        iv_del.setVisibility(View.VISIBLE);
                        SearchItemBean itemBean = pguids.get(0);
                        String text = itemBean.getPhone() == null || itemBean.getPhone().equals("") ? itemBean.getName() : itemBean.getName() + "/" + itemBean.getPhone();
                        cet_text.setText(text + " 等");
                    }
                    initData();
                    break;
            }
        }

    }


    /**
     * Row adapter for free-form row objects. Each row's cells are built at bind time from the
     * current column list and width, so a change of columns shows once rows are bound again.
     */
    public class DeliverReportAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
        int widthme = 0;
        private ArrayList<HeadsBean> headShows = null;
        private Context activity;

        public DeliverReportAdapter(int layoutResId, List<Object> data, Context activity) {
            super(layoutResId, data);
            this.activity = activity;
            LayoutInflater.from(activity);
        }

        /**
         * A row renders nothing until setHeadShows has supplied columns, and the row's old cells
         * are removed before new ones are added.
         */
        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            if (item == null || helper == null) return;
            LinearLayout ll_item = helper.itemView.findViewById(R.id.ll_item);
            if (headShows == null || headShows.size() == 0) return;
            ll_item.removeAllViews();
            for (HeadsBean tableRtiylePost : headShows) {
                // A new reader for each column, because reading a field consumes the JSON text.
                StringReader sr = new StringReader(ToolGson.getInstance().toJson(item));
                String titlename = tableRtiylePost.getTitlename();
                String text = "";
                if (tableRtiylePost.getFieldname().equals("fh")) {
                    text = "发货";
                } else {
                    String readString = ToolString.getInstance().readString(tableRtiylePost.getFieldname(), sr);
                    // Quantity columns, whose titles contain 量, show a whole number: a missing
                    // value becomes 0, and the text passes through ToolString.format, keeping only
                    // its int value.
                    if (titlename.contains("数量") || titlename.contains("量")) {
                        text = readString;
                        if (readString == null || readString.isEmpty()) text = "0";
                        text = "" + ToolString.getInstance().format(text).intValue();
                    } else {
                        text = readString;
                    }
                }
                View root = LayoutInflater.from(activity).inflate(R.layout.item_include_reporthd, null);
                TextView tv_table_title_0 = root.findViewById(R.id.tv_table_title_0);
                if (widthme != 0) {
                    ViewGroup.LayoutParams layoutParams = tv_table_title_0.getLayoutParams();
                    layoutParams.width = widthme;
                    tv_table_title_0.setLayoutParams(layoutParams);
                }
                tv_table_title_0.setText(text);
                // The 发货 cell works as a link. It keeps the row as its tag, and when tapped it
                // either reports 已发完 when nothing is left to ship or opens shipping through fh.
                // The host must be a BaseActivity for that dialog cast.
                if (tableRtiylePost.getFieldname().equals("fh")) {
                    tv_table_title_0.setTextColor(getResources().getColor(R.color.text_6897a7));
                    tv_table_title_0.setTag(item);
                    tv_table_title_0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Object tag = v.getTag();
                            DeliverReport orderList = ToolGson.getInstance().jsonToBean(ToolGson.getInstance().toJson(tag), DeliverReport.class);
                            if (orderList.getUnfinishquantity() == 0) {
                                ToolDialog.dialogShow((BaseActivity) activity, "已发完");
                            } else {
                                fh(orderList);
                            }
                        }
                    });
                }
                ll_item.addView(root);
            }
        }

        public ArrayList<HeadsBean> getHeadShows() {
            return headShows;
        }

        public void setHeadShows(boolean product_costprice, ArrayList<HeadsBean> headShows) {
            this.headShows = headShows;
        }

        public void setWidthme(int widthme) {
            this.widthme = widthme;
        }
    }

    //发货
    private void fh(DeliverReport orderList) {
        // Chooses by the grouping of the last request sent. Group 1 opens the shipping detail for
        // the row's client; any other value opens it for the row's product, passed as a Goodsinfo
        // with guid, name and item number.
        if (orderReportPost.getGrouptype() == 1) {
            DeliverReport3DetailActivity.startForPartner(activity, orderList.getClientguid(), orderList.getClientname());
        } else {
            Goodsinfo goodsinfo = new Goodsinfo();
            goodsinfo.setGuid(orderList.getPguid());
            goodsinfo.setName(orderList.getProductname());
            goodsinfo.setItemno(orderList.getItemno());
            DeliverReport3DetailActivity.startForProduct(activity, goodsinfo);
        }

    }

    /**
     * Created in initView, so it handles messages on that thread's looper. dispatchMessage is
     * overridden, and this handling runs after the default dispatch.
     */
    private class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                // Message 2 only reloads page 1.
                case 2:
                    pageNumber = 1;
                    initData();
                    break;
                case 4://门店
                    GvDate dateBean = (GvDate) msg.obj;
                    pageNumber = 1;
                    ArrayList<SearchItemBean> itemBeans = new ArrayList<>();
                    // The 全部门店 entry carries the same guid as the first entry built in onshopClick
                    // and maps to an empty store list. Any other entry becomes a one-store list
                    // holding its guid and name.
                    if (!dateBean.getImg().equals("00000000-0000-0000-0000-000000000000")) {
                        itemBeans.add(new SearchItemBean(dateBean.getImg(), dateBean.getName()));
                    }
                    tvShop.setText(dateBean.getName());
                    searchBean.setShops(itemBeans);
                    initData();
                    break;
            }
        }
    }


}
