/*
 * Shows a paged stock-transfer report and lets the user filter, sort, group and drill into it.
 * Filters live in one SearchBean; sourceChange copies them into an AllocationReportPost, and load
 * sends that to report_v1/AllocationReport. The response goes through show, which on the first
 * page rebuilds the column headers, sort row, totals row and next-group list, and then setDatas
 * fills or appends rows. The date popup, the order-type menu, the search screen, the product
 * picker and MyHandler messages each change the bean, set pageNumber to 1 and call initData. Each
 * drill level's bean is saved as JSON under phone + "paramsall" + index so a breadcrumb click can
 * restore it.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.view.customer.SelectCSPActivity;
import cn.dradafen.www.pad.view.main.MainActivity;
import cn.dradafen.www.pad.view.main.adapter.BuyReportAdapter;
import cn.dradafen.www.pad.view.report.adapter.GvdateAdapter;
import cn.dradafen.www.pad.view.report.adapter.TitleBeanAdapter;
import cn.dradafen.www.pad.view.search.AllocationReportSearchActivity;
import cn.dradafen.www.pad.widget.dialog.PopCusDate;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
import cn.dradafen.www.pad.widget.popmenu.PopGvDate;
import cn.dradafen.www.pad.widget.popmenu.PopGvDateListMenuView;
import cn.dradafen.www.pad.widget.popmenu.PopShop;
import cn.dradafen.www.pad.widget.popmenu.PopStringGridview;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.DisplayUtil;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.AllocationReport;
import cn.dradafen.www.view.modle.AllocationReportPost;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.HeadsBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.NextBean;
import cn.dradafen.www.view.modle.OrderReport;
import cn.dradafen.www.view.modle.OrderReportString;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Timedate;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout holds three linked horizontal scroll views (header, body, totals), a group selector,
 * a breadcrumb strip and the row list.
 */
public class AllocationReportFragment extends BaseFragmentV4 {
    /**
     * Group selector in rl_list, filled by data() with group types 1 to 4. It is created in
     * adapter(), so it exists only after setListener has run.
     */
    private GvdateAdapter adapter;
    @BindView(R.id.cet_text)
    TextView cet_text;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView content_horsv;
    LayoutInflater from;
    /**
     * Group type of the level being left during a drill-down, captured in MyHandler case 1 before
     * searchBean is swapped for its clone.
     */
    private int grouptype1;
    /**
     * Column heads from the last first-page response, in server order. They size and build the
     * sort row, the totals row and the row cells.
     */
    private ArrayList<HeadsBean> headShows;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.ll_zdy)
    LinearLayout ll_zdy;
    private BuyReportAdapter reportAdapter;
    @BindView(R.id.rl_view)
    RecyclerView rl_view;
    @BindView(R.id.rl_title)
    RecyclerView rl_title;
    @BindView(R.id.rl_ordertype)
    RecyclerView rl_list;
    @BindView(R.id.right_title_bottom)
    LinearLayout right_title_bottom;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView title_horsv;
    @BindView(R.id.title_horsvtotle)
    SyncHorizontalScrollView title_horsvtotle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_right_search)
    View tvRightSearch;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_root)
    View ll_root_add;
    @BindView(R.id.ll_shop)
    View ll_shop;

    @BindView(R.id.ll_search)
    LinearLayout ll_top;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    private MyLinearLayoutManager linearLayoutManagerRight;
    private PopShop popShop;
    private SearchBean searchBean;
    private OrderReport.SummaryBean summaryBean;
    /**
     * Cost-price permission. It decides whether cost amounts are shown in rows, totals and toasts.
     */
    private boolean product_costprice;
    private MyHandler mMyHandler;

    private ArrayList<SearchItemBean> listDatas;
    /**
     * Breadcrumb of drill levels. The last item is always the group currently shown, and earlier
     * items carry the value drilled into.
     */
    private ArrayList<SearchItemBean> title = null;
    /**
     * One-based page index sent to the server; every filter change resets it to 1.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    /**
     * Row index last clicked, read by MyHandler case 1 to find the row being drilled into.
     */
    private int currentPosition = 0;
    private PopGvDate popGvDateState;
    private PopGvDate popGvDateDay;
    /**
     * Per-column pixel width used by headers, totals and the row adapter; it never drops below
     * titlewidth.
     */
    int widthme;
    int width;
    int titlewidth;

    /**
     * Groups the server offers for the next drill level, taken from the first page's next field.
     * The row popup lists them.
     */
    private ArrayList<GvDate> mlistGvdate;
    /**
     * Current group followed by the next groups, rebuilt on each first page.
     */
    private ArrayList<GvDate> shops;
    /**
     * Reused request object; sourceChange overwrites its fields before each load.
     */
    private AllocationReportPost orderReportPost = null;

    /**
     * Picks which request the relogin callback repeats; only 0 (load) is handled.
     */
    private int netType = 0;
    /**
     * Current order type; initView sets it to 4, the first entry of the state() menu.
     */
    private int ordertype = 1;

    public static AllocationReportFragment newInstance() {
        return new AllocationReportFragment();
    }

    /**
     * Passed to ToolLogin on a 1011 response; after relogin it repeats the request chosen by
     * netType.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    load();
                    break;
            }
        }
    };
    private int returnint;

    @Override
    public int bindLayout() {
        return R.layout.fragment_reporthd;
    }

    /**
     * Order matters here: searchBean must exist before setListener, because adapter() reads its
     * group type, and data() needs the selector adapter that setListener creates.
     */
    @Override
    public void initView(View view) {
        super.initView(view);

        ll_shop.setVisibility(View.GONE);
        tvState.setText("调拨单调出");

        WindowManager wm = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);

        // In MainActivity a 41dp side strip is subtracted. For example, if dip2px returns 82, a
        // 1280 px screen gives width 1198 and titlewidth 239.
        width = wm.getDefaultDisplay().getWidth();
        if (getActivity() instanceof MainActivity) {
            toolbar.setVisibility(View.GONE);
            ll_top.setVisibility(View.VISIBLE);
            width = width - (DisplayUtil.dip2px(getActivity(), 41));
        } else {
            toolbar.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.GONE);

            tvRightSearch.setVisibility(View.VISIBLE);
            tvCenter.setVisibility(View.VISIBLE);
            tvCenter.setText("调拨报表");
        }

        // Minimum column width: one fifth of the usable width, so at most about five columns fit
        // before the table scrolls sideways.
        titlewidth = width / 5;

        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        mMyHandler = new MyHandler();

        tvDay.setOnTouchListener(l);

        // 4 matches the first entry of the state() list, which is the default label set just
        // above.
        ordertype = 4;
        searchBean = searchbean(ordertype);
        boolean isShop = ToolString.getInstance().ShowShop();
        searchBean.shopshow = isShop;

        setListener();
        from = LayoutInflater.from(activity);

        // Each view is told about the other two, so horizontal scrolling in the header, body or
        // totals moves all three together.
        title_horsv.setScrollView(content_horsv, title_horsvtotle);
        content_horsv.setScrollView(title_horsv, title_horsvtotle);
        title_horsvtotle.setScrollView(title_horsv, content_horsv);
        data();
        // Default breadcrumb: with no saved title, one crumb labelled by getname(1).
        // showsearchBean repeats the same fallback using the bean's group type.
        title = searchBean.getTitle();
        if (title == null) {
            title = new ArrayList<>();
            String name = getname(1);
            SearchItemBean item = new SearchItemBean("", name);
            item.grouptype = 1;
            title.add(item);
        }
        showsearchBean();
        title(title);
    }

    /**
     * Defaults: group 1, orderkind 2 (descending once a sort field is set), no sort field, and a
     * range from getdateOlderMonth(-6) to today. Product, source-store and destination-store
     * filters start as null.
     */
    private SearchBean searchbean(int type) {
        SearchBean bean = new SearchBean();
        bean.type = 1;
        bean.setGrouptype(1);//分组
        bean.setOrderkind(2);//排序规则
        bean.setOrderby(0);
        bean.setOrderfield("");//排序字段
        bean.setOrdername("调拨单调出");
        bean.setOrdertype(type);
        bean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
        bean.setEdate(ToolDateTime.getInstance().getdate());
        bean.setPguids(null);
        bean.setFromsguids(null);//调出
        bean.setTosguids(null);//调入
        return bean;
    }

    /**
     * Group types 1 to 4 here line up with getname, with the filter-clearing switch in the
     * selector click handler, and with the drill cases in MyHandler.
     */
    private void data() {
        ArrayList<GvDate> list = new ArrayList<>();
        list.add(new GvDate(1, "产品"));
        list.add(new GvDate(2, "日期"));
        GvDate gvDate3 = new GvDate();
        gvDate3.setNum(3);
        gvDate3.setName("调出门店");
        list.add(gvDate3);
        GvDate gvDate4 = new GvDate();
        gvDate4.setNum(4);
        gvDate4.setName("调入门店");
        list.add(gvDate4);
        adapter.setNewData(list);
    }

    /**
     * Re-syncs the fragment after searchBean is replaced, for example by the search screen. It
     * reads ordertype back from the bean, rebuilds the crumb if the bean has none, and refreshes
     * the state label and the date text.
     */
    private void showsearchBean() {
        ordertype = searchBean.getOrdertype();
        title = searchBean.getTitle();
        if (title == null) {
            title = new ArrayList<>();
            String name = getname(searchBean.getGrouptype());

            SearchItemBean item = new SearchItemBean("", name);
            item.grouptype = searchBean.getGrouptype();
            title.add(item);
        }
        title(title);
        tvState.setText(ToolString.getInstance().getallcationName(ordertype));
        showDay();
    }

    private int dayInt = 0;

    /**
     * dayInt 7 is outside the preset range 0 to 6 that MyHandler handles, so it marks an explicit
     * date range.
     */
    private void showDay() {
        dayInt = 7;
        String bdate = searchBean.getBdate();
        String edate = searchBean.getEdate();
        tvDay.setText(bdate + "\n" + edate);
    }

    /**
     * Drops adapters, filters and loaded data. After this, handlers that touch searchBean or the
     * adapters have nothing to work with.
     */
    @Override
    public void destroy() {
        orderReportPost = null;
        searchBean = null;
        activity = null;
        pageNumber = 0;
        product_costprice = false;
        if (adapter != null)
            adapter.setNewData(null);
        adapter = null;
        if (reportAdapter != null)
            reportAdapter.setNewData(null);
        reportAdapter = null;
        isRefresh = false;
        if (titleAdapter != null)
            titleAdapter.setNewData(null);
        titleAdapter = null;
        title = null;
        headShows = null;
        summaryBean = null;
        currentPosition = 0;
        mlistGvdate = null;
        shops = null;
        ordertype = 0;
    }


    /**
     * Replaces the breadcrumb adapter's list with the given one; callers pass the title field
     * itself.
     */
    private void title(List<SearchItemBean> titles) {
        titleAdapter.setNewData(titles);
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    private TitleBeanAdapter titleAdapter;

    /**
     * Builds the three adapters: report rows in rl_view, the breadcrumb in rl_title, and the group
     * selector in rl_list.
     */
    private void adapter() {
        List<Object> data = new ArrayList<>();
        // The row adapter gets the ordertype that exists at creation time; later order-type
        // changes reach it only through the request and response.
        reportAdapter = new BuyReportAdapter(R.layout.table_right_itemhd, data, ordertype, activity);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rl_view.setLayoutManager(linearLayoutManager);
        rl_view.setHasFixedSize(true);
        rl_view.setAdapter(reportAdapter);
        // The adapter asks for more rows when the list nears its end; onLoadMore decides whether
        // another page exists.
        reportAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, rl_view);

        rl_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Swipe-to-refresh is enabled only when the first attached child starts at or
                // below the top edge. This keeps a pull gesture in the middle of the list from
                // reloading.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0
                        : recyclerView.getChildAt(0).getTop();
                sw_layout.setEnabled(topRowVerticalPosition >= 0);
            }
        });

        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows of groups 7 and 10 cannot be drilled into. The size check guards against a
                // stale position after a reload.
                if (reportAdapter != null && reportAdapter.getData() != null
                        && position < reportAdapter.getItemCount()
                        && searchBean.getGrouptype() != 7 &&
                        searchBean.getGrouptype() != 10) {
                    currentPosition = position;
                    // With exactly four crumbs, the popup is skipped and the drill goes straight
                    // to group 8 through MyHandler's case 1. getname(8) then labels the new crumb
                    // with the fallback product label.
                    if (titleAdapter.getData().size() - 1 == 3) {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = 8;
                        mMyHandler.sendMessage(message);
                    } else {
                        showOrder(view);
                    }
                }

            }
        });

        List<SearchItemBean> data3 = new ArrayList<>();
        titleAdapter = new TitleBeanAdapter(R.layout.item_titlebeanhd, data3);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking the last crumb only reloads. Clicking an earlier crumb restores that
                // level's saved bean. For example, with crumbs [P, date], clicking index 0 blanks
                // key index 1 and reloads the bean stored under index 0.
                if (titleAdapter != null && titleAdapter.getData() != null) {
                    int size = titleAdapter.getData().size();
                    if (position < size) {
                        if (position == size - 1) {// 点击最后一个，则不改变searchBean，重新刷新数据
                            pageNumber = 1;
                            initData(true);
                        } else {
                            for (int i = position + 1; i < size; i++) {
                                // Later levels are blanked so a stale saved bean cannot be
                                // restored after going back.
                                ToolFile.putString(phone + "paramsall" + i, "");
                            }
                            String stringBean = ToolFile.getString(phone + "paramsall" + position);
                            searchBean = ToolGson.getInstance().jsonToBean(stringBean, SearchBean.class);
                            // The restored level starts unsorted, and its last crumb is reset from
                            // the drilled value back to the plain group label.
                            searchBean.setOrderfield("");
                            title = searchBean.getTitle();

                            title.get(title.size() - 1).setGuid("");
                            title.get(title.size() - 1).setName(getname(searchBean.getGrouptype()));

                            pageNumber = 1;
                            initData(true);

                            title(title);
                        }
                    }
                }
            }
        });
        MyLinearLayoutManager linearLayoutManager3 = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager3.setSmoothScrollbarEnabled(true);
        linearLayoutManager3.setAutoMeasureEnabled(true);
        rl_title.setLayoutManager(linearLayoutManager3);
        rl_title.setHasFixedSize(true);
        rl_title.setNestedScrollingEnabled(false);
        rl_title.setAdapter(titleAdapter);

        List<GvDate> data2 = new ArrayList<>();
        adapter = new GvdateAdapter(R.layout.item_ordertype40hd, data2, searchBean.getGrouptype());
        linearLayoutManagerRight = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManagerRight.setSmoothScrollbarEnabled(true);
        linearLayoutManagerRight.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManagerRight);
        rl_list.setAdapter(adapter);
        // Only the rl_list selector's scroll position is tracked, so the arrow buttons step from
        // whatever item the user scrolled to.
        rl_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 停止滚动时记录第一个可见项的位置
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView != null && recyclerView.getChildCount() > 0) {
                        try {
                            RecyclerView.LayoutParams layoutParams =
                                    (RecyclerView.LayoutParams) recyclerView.getChildAt(0).getLayoutParams();
                            // Any failure reading the first child's position is ignored, and the
                            // previous value stays.
                            currentLeftPosition = layoutParams.getViewAdapterPosition();
                        } catch (Exception e) {

                        }
                    }
                }
            }
        });
        // Switching group at the current level. Choosing the group already shown does nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (adapter != null && adapter.getData() != null && position < adapter.getData().size()) {
                    GvDate bean = adapter.getData().get(position);
                    int grouptype = bean.getNum();
                    if (grouptype != searchBean.getGrouptype()) {
                        searchBean.getOrderby();
                        String orderfield = "";
                        // Default sort: the date group sorts by orderdate and the product group by
                        // productname. Other groups send an empty field, which sourceChange turns
                        // into no sort.
                        if (grouptype == 2) {
                            orderfield = "orderdate";
                        } else if (grouptype == 1) {
                            orderfield = "productname";
                        }
                        searchBean.setOrderfield(orderfield);
                        String name = bean.getName();
                        List<SearchItemBean> data = titleAdapter.getData();

                        SearchItemBean item = null;
                        int len = data.size();
                        // With one crumb only its label changes. With several crumbs, every drill
                        // filter those crumbs applied is cleared and the breadcrumb collapses to a
                        // single crumb. A date crumb resets the range to getdateOlderMonth(-3)
                        // through today, not the six-month default.
                        switch (len) {
                            case 0:
                                break;
                            case 1:
                                item = new SearchItemBean("", name);
                                item.grouptype = grouptype;
                                title.set(len - 1, item);
                                title(title);
                                break;
                            default:
                                for (SearchItemBean tmp : data) {
                                    switch (tmp.grouptype) {
                                        case 1:
                                            searchBean.setPguids(null);
                                            break;
                                        case 2:
                                            searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-3));
                                            searchBean.setEdate(ToolDateTime.getInstance().getdate());
                                            break;
                                        case 3:
                                            searchBean.setFromsguids(null);
                                            break;
                                        case 4:
                                            searchBean.setTosguids(null);
                                            break;
                                    }
                                }
                                item = new SearchItemBean("", name);
                                item.grouptype = grouptype;
                                title = new ArrayList<>();
                                title.add(item);
                                title(title);
                                break;
                        }
                        searchBean.setGrouptype(grouptype);
                        adapter.setGrouptype(grouptype);
                        pageNumber = 1;
                        initData(true);
                    }
                }
            }
        });
    }

    /**
     * The popup is given mMyHandler and the code 1, which matches MyHandler's drill case. It opens
     * 100 px below the clicked row's top and only after a first page has filled mlistGvdate.
     */
    private void showOrder(View view) {
        if (mlistGvdate != null) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            PopStringGridview pop = new PopStringGridview(activity, mlistGvdate, mMyHandler, 1);
            pop.showAtLocation(view, Gravity.TOP, location[0], location[1] + 100);
        }
    }


    /**
     * Fetches the next page while the server total exceeds the rows held. For example, with
     * totalcount 45 and 40 rows loaded, page 3 is requested; at 45 rows loading is switched off.
     */
    public void onLoadMore() {
        isRefresh = false;
        if (reportAdapter != null && reportAdapter.getData() != null) {
            if (totalcount > reportAdapter.getData().size()) {
                pageNumber++;
                initData(true);
            } else {
                // Posted to rl_view, so the load-more switch changes after the adapter's current
                // callback finishes.
                rl_view.post(new Runnable() {
                    @Override
                    public void run() {
                        reportAdapter.setEnableLoadMore(false);
                    }
                });
            }
        }
    }

    /**
     * adapter() must run first, because the refresh handler and data() use the adapters it
     * creates.
     */
    private void setListener() {
        adapter();
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    // After a 30 ms delay the spinner is hidden and page 1 is reloaded; the null
                    // checks cover a view released in the meantime.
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
            }
        });
    }

    @Override
    public void doBusiness() {
        super.doBusiness();

        pageNumber = 1;
        initData(true);
    }

    /**
     * Recreates searchBean from defaults if it was dropped, stamps the page (size 20), and copies
     * every filter into the shared post. Guid lists go through getArrayString.
     */
    private AllocationReportPost sourceChange() {
        if (searchBean == null) {
            searchBean = searchbean(ordertype);
        }
        searchBean.setPageindex(pageNumber);
        searchBean.setPagesize(20);
        if (orderReportPost == null) {
            orderReportPost = new AllocationReportPost();
        }
        orderReportPost.setPropertys(searchBean.getPropertys());
        orderReportPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderReportPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderReportPost.setOrdertype(searchBean.getOrdertype());
        orderReportPost.setBdate(searchBean.getBdate());
        orderReportPost.setEdate(searchBean.getEdate());
        orderReportPost.setPageindex(searchBean.getPageindex());
        orderReportPost.setPagesize(searchBean.getPagesize());
        orderReportPost.setFromsguids(ToolString.getInstance().getArrayString(searchBean.getFromsguids()));
        orderReportPost.setTosguids(ToolString.getInstance().getArrayString(searchBean.getTosguids()));
        orderReportPost.setOrdertype(searchBean.getOrdertype());
        orderReportPost.setPguids(ToolString.getInstance().getArrayString(searchBean.getPguids()));

        orderReportPost.setGrouptype(searchBean.getGrouptype());
        searchBean.getOrderby();
        String orderfield = searchBean.getOrderfield();
        if (orderfield == null) {
            orderfield = "";
            searchBean.setOrderfield(orderfield);
        }
        orderReportPost.setOrderfield(orderfield);
        int orderkind = searchBean.getOrderkind();


        // No sort field means an empty sort. Otherwise orderkind 1 gives "asc" and any other kind
        // "desc"; for example, productname with kind 2 sends "desc".
        String sort = "";
        if (!orderfield.equals("")) {
            if (orderkind == 1) {
                sort = "asc";
            } else {
                sort = "desc";

            }
        }
        orderReportPost.setSort(sort);
        return orderReportPost;
    }

    /**
     * Inside ReportAllFragment the request goes out only when the parent's getPos() is 8.
     * Otherwise it is skipped silently, and elsewhere load always runs.
     */
    private void initData(boolean isAll) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ReportAllFragment) {
            int pos = ((ReportAllFragment) parentFragment).getPos();
            if (pos != 8) {
                return;
            } else {
                load();
            }
        } else {
            load();
        }
    }

    /*获取调拨报表*/
    public void load() {
        // Without the report_allocation permission a toast is shown and no request is made.
        boolean allocation_view = permisstionsUtils.getPermissions("report_allocation");
        if (!allocation_view) {
            if (activity != null) {
                Toast.makeText(activity, "没有权限", Toast.LENGTH_LONG).show();
            }
            return;
        }
        orderReportPost = sourceChange();

        String url = api2 + "report_v1/AllocationReport";
        SubscriberOnNextListener<GlobalResponse<OrderReportString>> subscriberOnNextListener = new SubscriberOnNextListener<GlobalResponse<OrderReportString>>() {
            @Override
            public void onNext(GlobalResponse<OrderReportString> t) {
                // Code 1011 triggers a login replay using the stored loginPost. The callback then
                // reruns load because netType is set to 0.
                if (t.code == 1011) {// 重新登录后再加载
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else {
                    show(t);
                }
            }
        };
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AllocationReportString(orderReportPost)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(subscriberOnNextListener, activity, true, url));
    }

    /**
     * Code 0 is success. Any other code shows the server's code and message in a dialog, and rows
     * are left unchanged.
     */
    private void show(GlobalResponse<OrderReportString> response) {
        if (response.code == 0) {
            OrderReportString orderReportStringGlobalResponse = response.data;
            if (orderReportStringGlobalResponse == null) {
                return;
            }
            ArrayList<Object> detail = orderReportStringGlobalResponse.getDetails();
            if (detail == null) {
                detail = new ArrayList<>();
            }
            // Page 1 rebuilds everything that depends on the column set; later pages only add
            // rows.
            if (pageNumber == 1) {
                summaryBean = orderReportStringGlobalResponse.getSummary();
                if (summaryBean == null) {
                    summaryBean = new OrderReport.SummaryBean();
                }
                headShows = new ArrayList<HeadsBean>();
                ArrayList<HeadsBean> heads = orderReportStringGlobalResponse.getHeads();
                if (heads == null) {
                    heads = new ArrayList<HeadsBean>();
                }
                int headsSize = heads.size();
                for (int i = 0; i < headsSize; i++) {
                    HeadsBean five = heads.get(i);
                    five.getFieldname();
                    headShows.add(five);
                }
                // Columns share the usable width but never go below titlewidth. For example, width
                // 1198 with 4 heads gives 299; with 8 heads 149 is raised to 239, so the table
                // scrolls.
                widthme = headShows.size() == 0 ? width : (width / headShows.size());
                if (widthme < titlewidth) {
                    widthme = titlewidth;
                }
                reportAdapter.setWidthme(widthme);
                // Total row count from the summary; setDatas and onLoadMore compare it against the
                // rows held.
                totalcount = summaryBean.getTotalcount();
                reportAdapter.setHeadShows(product_costprice, headShows);
                NextBean next = orderReportStringGlobalResponse.getNext();
                getOrderlist(next);
                sourcetitle();
                sourceBottom();
            }
            setDatas(detail);
        } else {
            String url = api2;
            String msg = response.message;
            int code = response.code;
            ToolDialog.dialogNetShow(activity, response.code,response.message);
        }
    }

    /**
     * An empty page 1 clears the list. An empty later page only ends loading. A non-empty page 1
     * replaces the rows and ends loading when it already holds totalcount rows, for example 15 of
     * 15.
     */
    private void setDatas(ArrayList<Object> detail) {
        if (detail == null || detail.size() == 0) {
            if (pageNumber == 1) {
                ArrayList<Object> rowsBeans = new ArrayList<>();
                reportAdapter.setNewData(rowsBeans);
                sw_layout.setRefreshing(false);
            }
            reportAdapter.loadMoreEnd();
        } else {
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                reportAdapter.setNewData(detail);
                if (detail.size() >= totalcount) {
                    reportAdapter.loadMoreEnd();
                }
            } else {
                reportAdapter.addData(detail);
                reportAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * Rebuilds the sortable header row from headShows. The sort field's header shows an icon for
     * kind 1, kind 2 or unsorted.
     */
    private void sourcetitle() {
        int chaild = right_title_container.getChildCount();
        if (chaild != 0) {
            right_title_container.removeAllViews();
        }
        searchBean.getGrouptype();
        if (searchBean.getOrderfield() == null) {
            searchBean.setOrderfield("");
        }

        for (HeadsBean five : headShows) {
            View view = from.inflate(R.layout.item_include_reportsorthd, null);
            TextView tv_table_title_0 = view.findViewById(R.id.tv_table_title_0);
            View llSort = view.findViewById(R.id.ll_sort);
            ViewGroup.LayoutParams layoutParams = llSort.getLayoutParams();
            layoutParams.width = widthme;
            llSort.setLayoutParams(layoutParams);

            ImageView iv_sort = view.findViewById(R.id.iv_sort);
            tv_table_title_0.setText(five.getTitlename());
            String fieldname = five.getFieldname();
            if (fieldname.equals(searchBean.getOrderfield())) {
                int kind = searchBean.getOrderkind();
                if (kind == 1) {
                    iv_sort.setImageResource(R.drawable.iconxll2ls);
                } else if (kind == 2) {
                    iv_sort.setImageResource(R.drawable.iconxllls);
                } else {
                    iv_sort.setImageResource(R.drawable.iconxllls0);
                }
            } else {
                iv_sort.setImageResource(R.drawable.iconxllls0);
            }
            String finalStr = fieldname;
            // Clicking a header makes that field the sort field, lets getKing pick the next order
            // kind, and reloads page 1.
            llSort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchBean.setOrderfield(finalStr);
                    searchBean.setOrderkind(ToolString.getInstance().getKing(searchBean));
                    pageNumber = 1;
                    initData(true);
                }
            });
            right_title_container.addView(view);
        }
    }

    private int currentLeftPosition = 0;

    /**
     * mlistGvdate gets only the next groups; shops gets the current group first and then the same
     * next groups.
     */
    private void getOrderlist(NextBean next) {
        mlistGvdate = new ArrayList<GvDate>();
        shops = new ArrayList<GvDate>();
        int grouptype = searchBean.getGrouptype();
        GvDate one = new GvDate(grouptype, ToolString.getInstance().getname(ordertype, grouptype), ToolString.getInstance().geticonString(grouptype));
        shops.add(one);
        if (next != null) {
            List<NextBean.GroupsBean> groups = next.getGroups();
            int len = groups.size();
            for (int i = 0; i < len; i++) {
                NextBean.GroupsBean groupsBean = groups.get(i);
                int grouptypeTMP = groupsBean.getGrouptype();
                GvDate gvDate = new GvDate(grouptypeTMP,
                        groupsBean.getGroupname(), ToolString.getInstance().geticonString(grouptypeTMP));
                mlistGvdate.add(gvDate);
                shops.add(gvDate);
            }
        }
        // When the shown group differs from the selector's, as after a drill, the selector is
        // updated and scrolled so that group sits at its left edge.
        if (adapter != null && grouptype != adapter.getGrouptype()) {
            adapter.setGrouptype(grouptype);
            int pos = get(grouptype);
            if (pos != currentLeftPosition) {
                currentLeftPosition = pos;
                if (linearLayoutManagerRight != null)
                    move(linearLayoutManagerRight, currentLeftPosition);
            }
        }
    }

    /**
     * Puts the given selector item at the left edge with no offset.
     */
    private void move(MyLinearLayoutManager linearLayoutManagerRight, int position) {
        linearLayoutManagerRight.scrollToPositionWithOffset(position, 0);
        linearLayoutManagerRight.setStackFromEnd(true);
    }

    /**
     * Returns the selector index for a group type. An unknown type returns currentLeftPosition, so
     * the caller sees no change and does not scroll.
     */
    private int get(int orderType) {
        List<GvDate> data = adapter.getData();
        for (int i = 0, len = data.size(); i < len; i++) {
            if (data.get(i).getNum() == orderType) {
                return i;
            }
        }
        return currentLeftPosition;
    }

    /**
     * Builds the totals row under the columns. Quantity, amount and cost amount come from
     * summaryBean, and the first column of any other field shows a summary label.
     */
    private void sourceBottom() {
        right_title_bottom.removeAllViews();
        searchBean.getGrouptype();
        int len = headShows.size();
        for (int i = 0; i < len; i++) {
            final HeadsBean five = headShows.get(i);
            final View view = from.inflate(R.layout.item_include_reporthd50, null);
            final TextView textView = view.findViewById(R.id.tv_table_title_0);

            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            layoutParams.width = widthme;
            textView.setLayoutParams(layoutParams);

            String fieldname = five.getFieldname();
            String tvname = "";
            if (fieldname.equals("quantity")) {
                tvname = summaryBean.getTotalquantity() + "";
            } else if (fieldname.equals("amount")) {
                // Summary amounts are divided by 1000 before display, for example 1234567 becomes
                // 1234.567. Each result is then passed through insertComma with 3.
                String s = ToolString.getInstance().formatString(summaryBean.getTotalamount() / 1000D).toString();
                s = ToolString.getInstance().insertComma(s, 3);
                tvname = s;
            } else if (fieldname.equals("camount")) {
                // The cost total goes through a permission-aware formatter that receives
                // product_costprice.
                String price = ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice, summaryBean.getTotalcamount() / 1000D);
                price = ToolString.getInstance().insertComma(price, 3);
                tvname = price;
            } else if (i == 0) {
                tvname = "汇总";
            }
            textView.setText(tvname);
            final String finalStr = fieldname;
            // Tapping an amount or cost total shows the full formatted value in an animated toast.
            // The cost value is shown only with the cost permission.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (finalStr) {
                        case "amount":
                            String s = ToolString.getInstance().format(summaryBean.getTotalamount() / 1000D) + "";
                            MyToast.makeTextAnim(activity, s + "",
                                    10000, R.style.anim_view).show();
                            break;
                        case "camount":
                            if (product_costprice) {
                                MyToast.makeTextAnim(activity, ToolString.getInstance().format(summaryBean.getTotalcamount() / 1000D) + "",
                                        10000, R.style.anim_view).show();
                            }
                            break;
                    }
                }
            });
            right_title_bottom.addView(view);
        }
    }

    /**
     * Finishes the activity with the reverse transition on a back key-down. It returns true for
     * every back event, so back is always consumed here.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * cet_text opens the product picker with request 20, and the search buttons open the search
     * screen with request 1; onActivityResult handles both. The arrows step the group selector by
     * one item, with a toast at either end.
     */
    @OnClick({R.id.ll_back, R.id.tv_right_search, R.id.cet_text, R.id.ll_search,
            R.id.tv_day, R.id.tv_state, R.id.iv_del, R.id.iv_left, R.id.iv_right, R.id.tv_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cet_text:
                SelectCSPActivity.start(this, searchBean.getPguids(), 3, 20);
                break;
            case R.id.iv_del:
                searchBean.setPguids(new ArrayList<SearchItemBean>());//清空
                cet_text.setText("");
                iv_del.setVisibility(View.GONE);
                pageNumber = 1;
                initData(true);
                break;
            case R.id.ll_back:
                getActivity().finish();
                break;
            case R.id.tv_right_search:
            case R.id.ll_search:
                // The breadcrumb is stored in the bean first, so the bean returned by the search
                // screen carries it back to showsearchBean.
                searchBean.setTitle(title);
                AllocationReportSearchActivity.start(this, searchBean, 1);
                break;
            case R.id.tv_day:
                // A custom range from the date popup replaces both dates and the two-line date
                // label, then reloads page 1.
                PopCusDate popCusDate = new PopCusDate(activity, searchBean.getBdate(), searchBean.getEdate(), new PopCusDate.DateBack() {
                    @Override
                    public void date(String bdate, String edate) {
                        searchBean.setBdate(bdate);
                        searchBean.setEdate(edate);
                        showDay();
                        pageNumber = 1;
                        initData(true);
                    }
                });
                popCusDate.showAtLocation(tvDay, x, y);
                break;
            case R.id.tv_state:
                state();
                break;
            case R.id.iv_left:
                if (linearLayoutManagerRight != null) {
                    if (currentLeftPosition == 0) {
                        Toast.makeText(activity, "已是最左侧，不能移动了", Toast.LENGTH_SHORT).show();
                    } else {
                        --currentLeftPosition;
                        move(linearLayoutManagerRight, currentLeftPosition);
                    }
                }
                break;
            case R.id.iv_right:
                if (adapter != null && adapter.getData() != null) {
                    if (linearLayoutManagerRight != null) {
                        if (currentLeftPosition == adapter.getData().size() - 1) {
                            Toast.makeText(activity, "已是最右侧，不能移动了", Toast.LENGTH_SHORT).show();
                        } else {
                            ++currentLeftPosition;
                            move(linearLayoutManagerRight, currentLeftPosition);
                        }
                    }
                }
                break;
        }
    }

    private ArrayList<GvDate> mStateList = null;
    private ArrayList<GvDate> mdateList = null;

    /**
     * Order-type menu built once with types 4, 14, 5 and 152. The menu is given mMyHandler with 3,
     * which matches MyHandler's order-type case.
     */
    public void state() {
        if (mStateList == null) {
            mStateList = new ArrayList<>();
            GvDate one = new GvDate(4, "调拨单调出");
            mStateList.add(one);
            one = new GvDate(14, "调拨单调出(撤销)");
            mStateList.add(one);
            one = new GvDate(5, "调拨单调入");
            mStateList.add(one);
            one = new GvDate(152, "调拨单调入(撤销)");
            mStateList.add(one);
        }
        PopGvDateListMenuView pop = new PopGvDateListMenuView(activity, mStateList, mMyHandler, 3);
        pop.showAsDropDown(tvState);
    }

    /**
     * Request 1 replaces the whole filter bean from the search screen. Request 20 replaces only
     * the product filter. Other results and cancellations are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    pageNumber = 1;
                    searchBean = (SearchBean) data.getSerializableExtra("bean");
                    ArrayList<SearchItemBean> serializableExtra = searchBean.getPguids();
                    if (serializableExtra == null || serializableExtra.size() == 0) {
                        cet_text.setText("");
                        iv_del.setVisibility(View.GONE);
                    } else {
                        iv_del.setVisibility(View.VISIBLE);
                        SearchItemBean bean = serializableExtra.get(0);
                        // The filter label is the first product's name, followed by "/" and the
                        // phone when one is set, and then a suffix showing more may be selected.
                        String phone1 = bean.getPhone();
                        String phone = "";
                        if (phone1 != null && !phone1.equals("")) {
                            phone = bean.getName() + "/" + phone1;
                        } else {
                            phone = bean.getName();
                        }
                        cet_text.setText(phone + " 等");
                    }
                    showsearchBean();
                    initData(true);
                    break;
                case 20:
                    ArrayList<SearchItemBean> cilentBean = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setPguids(cilentBean);
                    if (cilentBean == null || cilentBean.size() == 0) {
                        cet_text.setText("");
                        iv_del.setVisibility(View.GONE);
                    } else {
                        iv_del.setVisibility(View.VISIBLE);
                        SearchItemBean bean = cilentBean.get(0);
                        String phone1 = bean.getPhone();
                        String phone = "";
                        if (phone1 != null && !phone1.equals("")) {
                            phone = bean.getName() + "/" + phone1;
                        } else {
                            phone = bean.getName();
                        }
                        cet_text.setText(phone + " 等");
                    }
                    pageNumber = 1;
                    initData(true);
                    break;
            }
        }
    }

    /**
     * Created in initView on the UI thread, so its cases run there. Case 2 handles date presets or
     * ranges, case 3 the order type, and case 1 a drill into the clicked row.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 2:

                    // arg1 1 carries a Timedate range. Otherwise obj is a preset whose num, 0 to
                    // 6, picks a range; any other num keeps the dates and still reloads.
                    int what = msg.arg1;
                    if (what == 1) {// 区间
                        Timedate tmp = (Timedate) msg.obj;
                        String bDate = tmp.getBdate();
                        String edate = tmp.getEdate();
                        searchBean.setBdate(bDate);
                        searchBean.setEdate(edate);
                        pageNumber = 1;
                        initData(true);
                    } else {
                        GvDate tmp = (GvDate) msg.obj;
                        dayInt = tmp.getNum();
                        tvDay.setText(tmp.getName());
                        String bdate;
                        String edate;
                        switch (dayInt) {
                            case 0:// 昨天
                                String now_sub_1 = ToolDateTime.getInstance().getdateOlderDay(-1).trim();
                                searchBean.setBdate(now_sub_1);
                                searchBean.setEdate(now_sub_1);
                                break;
                            case 1:// 今天
                                String now = ToolDateTime.getInstance().getdate().trim();
                                searchBean.setBdate(now);
                                searchBean.setEdate(now);
                                break;
                            case 2:// 近7天
                                String older_7 = ToolDateTime.getInstance().getdateOlderDay(-7).trim();
                                edate = ToolDateTime.getInstance().getdate().trim();
                                searchBean.setBdate(older_7);
                                searchBean.setEdate(edate);
                                break;
                            case 3:// 近一月
                                // The variable names are reversed here: the begin date gets the
                                // earlier date from getdateOlderMonth6, and the end date gets
                                // today. Cases 4, 5 and 6 do the same.
                                bdate = ToolDateTime.getInstance().getdate().trim();
                                edate = ToolDateTime.getInstance().getdateOlderMonth6(-1).trim();
                                searchBean.setBdate(edate);
                                searchBean.setEdate(bdate);
                                break;
                            case 4:// 近三月
                                bdate = ToolDateTime.getInstance().getdate().trim();
                                edate = ToolDateTime.getInstance().getdateOlderMonth6(-3).trim();
                                searchBean.setBdate(edate);
                                searchBean.setEdate(bdate);
                                break;
                            case 5:// 近半年
                                bdate = ToolDateTime.getInstance().getdate().trim();
                                edate = ToolDateTime.getInstance().getdateOlderMonth6(-6).trim();
                                searchBean.setBdate(edate);
                                searchBean.setEdate(bdate);
                                break;
                            case 6:
                                bdate = ToolDateTime.getInstance().getdate().trim();
                                edate = ToolDateTime.getInstance().getdateYearOld2(-1).trim();
                                searchBean.setBdate(edate);
                                searchBean.setEdate(bdate);
                                break;
                        }
                        pageNumber = 1;
                        initData(true);
                    }
                    break;
                case 3:
                    GvDate tmp = (GvDate) msg.obj;
                    ordertype = tmp.getNum();
                    tvState.setText(tmp.getName());
                    searchBean.setOrdertype(ordertype);
                    pageNumber = 1;
                    initData(true);
                    break;
                // The bean for the current level is saved under the index of the last crumb. The
                // row's key value is then applied to a clone as a filter for the current group,
                // and the clone becomes searchBean with the target group. Example: crumb
                // [product], drill product P into date gives saved key index 0, pguids [P], and
                // crumbs [P, date].
                case 1:
                    int grouptype = (int) msg.obj;
                    Object row = reportAdapter.getData().get(currentPosition);
                    // Rows are untyped, so a Gson round trip turns the clicked row into a
                    // DetailsBean.
                    AllocationReport.DetailsBean bean = ToolGson.getInstance().jsonToBean(ToolGson.getInstance().toJson(row), AllocationReport.DetailsBean.class);
                    ArrayList<SearchItemBean> data = new ArrayList<>();
                    SearchItemBean item = new SearchItemBean();
                    if (title == null) {
                        title = new ArrayList<>();
                    }
                    int len = title.size();
                    len = len - 1;
                    searchBean.setTitle(title);
                    // Saved before the crumb is renamed, so the stored title still holds the plain
                    // group label.
                    ToolFile.putString(phone + "paramsall" + (len), ToolGson.getInstance().toJson(searchBean));
                    grouptype1 = searchBean.getGrouptype();
                    // The new filters go on a clone; the level already saved stays as the
                    // breadcrumb's restore point.
                    SearchBean searchBeanTMP = BeanCloneUtil.getInstance().cloneTo(searchBean);
                    switch (grouptype1) {
                        case 1:// 产品明细
                            data = new ArrayList<>();
                            item = new SearchItemBean();
                            item.setGuid(bean.getPguid());
                            item.setName(bean.getProductname());
                            item.setPhone(bean.getItemno() == null ? "" : bean.getItemno());
                            data.add(item);
                            searchBeanTMP.setPguids(data);
                            // A product drill-down renames the current crumb with the product
                            // name and keeps the item number in guid.
                            title.get(len).setName(bean.getProductname());
                            title.get(len).setGuid(bean.getItemno() == null ? "" : bean.getItemno());
                            break;
                        case 2:// 日期
                            searchBeanTMP.setBdate(ToolString.getInstance().geTime3(bean.getOrderdate()));
                            searchBeanTMP.setEdate(ToolString.getInstance().geTime3(bean.getOrderdate()));
                            break;
                        case 3:
                            data = new ArrayList<>();
                            item = new SearchItemBean();
                            item.setGuid(bean.getSguid());
                            item.setName(bean.getName());
                            data.add(item);
                            searchBeanTMP.setFromsguids(data);
                            break;
                        case 4:
                            data = new ArrayList<>();
                            item = new SearchItemBean();
                            item.setGuid(bean.getSguid());
                            item.setName(bean.getName());
                            data.add(item);
                            searchBeanTMP.setTosguids(data);
                            break;
                    }
                    // Date and store drills rename the current crumb with the row's date or name;
                    // a product drill was renamed above.
                    if (grouptype1 == 2) {
                        title.get(len).setName(ToolString.getInstance().geTime3(bean.getOrderdate()));
                    } else if (grouptype1 != 1) {
                        title.get(len).setName(bean.getName());
                    }
                    searchBean = searchBeanTMP;
                    searchBean.setGrouptype(grouptype);
                    // Drops the first next-group entry; the list is rebuilt on the next first-page
                    // response.
                    mlistGvdate.remove(0);
                    String orderfield = "";
                    if (grouptype == 2) {
                        orderfield = "orderdate";
                    } else if (grouptype == 1) {
                        orderfield = "productname";
                    }
                    searchBean.setOrderfield(orderfield);
                    item = new SearchItemBean("", getname(grouptype));
                    item.grouptype = grouptype;
                    title.add(item);
                    title(title);
                    pageNumber = 1;
                    initData(true);
                    break;
            }
        }
    }

    /**
     * Labels group types 1 to 4 to match data(). Any other type, such as the 8 used by the
     * four-crumb drill, falls back to the product label.
     */
    private String getname(int grouptype) {
        switch (grouptype) {
            case 1:
                return "产品";
            case 2:
                return "日期";
            case 3:
                return "调出门店";
            case 4:
                return "调入门店";
        }
        return "产品";
    }
}
