/*
 * Shows a paged report table for one item. A fixed left column holds the group keys (colour, size,
 * colour/size or date), and a horizontally scrolling grid on the right holds six quantity columns,
 * with a totals row below it. initView reads the SearchBean and name from the intent, links the
 * three horizontal scroll views, builds the adapters and scroll listeners, and fills the
 * group-type strip and column list. Each request is built by sourceChange from the shared
 * searchBean and pageNumber, then passes through show into setDatas. Header taps, group taps,
 * pull-to-refresh and reaching the bottom all change searchBean or pageNumber and call initData
 * again.
 */
package cn.dradafen.www.view.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.HeadsBean;
import cn.dradafen.www.view.modle.InvoicingReportDetail;
import cn.dradafen.www.view.modle.InvoicingReportDetailBack;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderInvoicingReport;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.report.adapter.GvdateAdapter;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The left and right lists show the same rows from separate adapters. Their vertical scrolling is
 * mirrored in code so that each key cell stays beside its quantity cells.
 */
public class InvoicingReportDetailActivity extends BaseActivity {

    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView titleHorsv;
    @BindView(R.id.title_horsvtotle)
    SyncHorizontalScrollView titleHorsvtotle;
    @BindView(R.id.ll_left_bottom)
    LinearLayout ll_left_bottom;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;
    @BindView(R.id.left_container_listview)
    RecyclerView leftListView;
    @BindView(R.id.right_container_listview)
    RecyclerView rightListView;
    @BindView(R.id.tv_table_title_left)
    TextView tvTableTitleLeft;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    @BindView(R.id.right_title_bottom)
    LinearLayout right_title_bottom;
    @BindView(R.id.pulltorefreshview)
    SwipeRefreshLayout pulltorefreshview;

    /**
     * Adapter for the key column; its rows are filled and paged together with mRightAdapter in
     * setDatas.
     */
    private LeftAdapter mLeftAdapter;
    /**
     * Adapter for the quantity grid. Load-more compares its row count against totalcount.
     */
    private RightAdapter mRightAdapter;
    /**
     * Reused request object. sourceChange overwrites every field it sends on each call, so values
     * from an earlier request never linger.
     */
    private OrderInvoicingReport orderReportPost;
    /**
     * Totals for the whole result, replaced only when a page-1 response arrives. The totals row
     * and its tap toasts read from it.
     */
    private InvoicingReportDetail summaryBean;
    /**
     * The six column keys in a fixed order. The title row, the totals row and every grid row
     * iterate this same list, so their cells line up column by column.
     */
    private ArrayList<HeadsBean> headShows;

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

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_left_top)
    RelativeLayout rl_left_top;

    @BindView(R.id.rl_ordertype)
    RecyclerView rl_list;

    @BindView(R.id.iv_sortpic)
    ImageView iv_sortpic;

    private InvoicingReportDetailActivity activity;
    private SearchBean searchBean;

    /**
     * Subscriber of the latest request, replaced on each initData call. The back handlers cancel
     * its progress before finishing.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<InvoicingReportDetailBack>>> progressSubscriber;

    /**
     * One-based page index sent as pageindex. loadData increments it, a failed later page
     * decrements it, and any change of sort, group or refresh resets it to 1.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    private int state = 1;
    /**
     * One seventh of the display width in landscape, otherwise 0. Every "width != 0" check below
     * leaves the XML widths untouched when it is 0.
     */
    int width = 0;
    int typeId = 1;
    private String name;

    //0 初始化数据
    private int netType = 0;

    /**
     * Run by ToolLogin after the re-login in initData's 1011 branch. It repeats the request only
     * while netType is 0, which that branch sets.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true);
            }
        }
    };

    /**
     * Opens this screen with the search filters in the "bean" extra and the item label in the
     * "name" extra. Both are read back in initView.
     */
    public static void start(Activity activity, SearchBean searchBean, String name) {
        Intent intent = new Intent();
        intent.setClass(activity, InvoicingReportDetailActivity.class);
        intent.putExtra("bean", searchBean);
        intent.putExtra("name", name);
        // If an instance of this screen is already on top, the call returns without starting
        // another one, so a quick double tap cannot stack two copies.
        if (MyApplication.getInstance().activityTop() != null) {
            if (MyApplication.getInstance().activityTop() instanceof InvoicingReportDetailActivity) {
                return;
            }
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.layout_next_in,
                R.anim.layout_next_out);
    }

    @Override
    public void destroy() {
        // Drops references to the filters, request, totals and column list, and empties the three
        // adapters before releasing them.
        super.destroy();
        searchBean = null;
        activity = null;
        typeId = 0;
        progressSubscriber = null;
        if (mLeftAdapter != null) {
            mLeftAdapter.setNewData(null);
            mLeftAdapter = null;
        }
        if (mRightAdapter != null) {
            mRightAdapter.setNewData(null);
            mRightAdapter = null;
        }
        orderReportPost = null;
        summaryBean = null;

        headShows = null;
        searchBean = null;
        activity = null;
        pageNumber = 0;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tv_right_btn.setVisibility(View.GONE);
        tv_right_btn.setImageResource(R.drawable.iconhsp);

        // In landscape each column gets a fixed width. For example, a 1920 px wide display gives
        // 1920 / 7 = 274 px (integer division), and the same value is later applied to every grid
        // cell.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            setStatusBarTranslucent(this);
            width = ((WindowManager) getSystemService(Context
                    .WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 7;
            if (width != 0) {
                // The left bottom block, the left top header and the left list all take the column
                // width, so the key column matches one data column.
                ViewGroup.LayoutParams layoutParams = ll_left_bottom.getLayoutParams();
                layoutParams.width = width;
                ll_left_bottom.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams2 = rl_left_top.getLayoutParams();
                layoutParams2.width = width;
                rl_left_top.setLayoutParams(layoutParams2);
                ViewGroup.LayoutParams layoutParams1 = leftListView.getLayoutParams();
                layoutParams1.width = width;
                leftListView.setLayoutParams(layoutParams1);
            }
        } else if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT) {
            // Portrait keeps width at 0, so later layout code keeps the widths from the XML.
            width = 0;
        }

        Intent i = getIntent();
        activity = this;

        // Inflater for header, totals and grid cells. It must be set before any response arrives,
        // because sourcetitle, sourceBottom and RightAdapter all use it.
        from = LayoutInflater.from(this);

        // The filters arrive as a Serializable extra. Grouping is forced to 11 whatever the caller
        // passed, and this must happen before initTableView hands the grouptype to GvdateAdapter.
        searchBean = (SearchBean) i.getSerializableExtra("bean");
        searchBean.setGrouptype(11);
        name = i.getStringExtra("name");
        // A null, "kc", "itemno" or "name" sort field is cleared to "", so the first request is
        // unsorted. None of these is among the six column keys that headShows holds.
        String orderfield = searchBean.getOrderfield();
        if (orderfield == null || orderfield.equals("kc") || orderfield.equals
                ("itemno") || orderfield.equals("name")) {
            searchBean.setOrderfield("");
        }

        tvCenter.setText("\u8fdb\u9500\u5b58\u62a5\u8868\u8be6\u60c5");
        pageNumber = 1;
        tv_title.setText("\u8d27\u53f7/\u54c1\u540d\uff1a" + name);

        // Each horizontal scroll view is given the other two. Scrolling the title row, the grid or
        // the totals row therefore moves all three.
        titleHorsv.setScrollView(contentHorsv, titleHorsvtotle);
        contentHorsv.setScrollView(titleHorsv, titleHorsvtotle);
        titleHorsvtotle.setScrollView(titleHorsv, contentHorsv);

        // initTableView must come first. It creates the adapter that setListener registers a click
        // on and that data() fills.
        initTableView();
        setListener();
        data();
    }

    /**
     * Builds the six columns as (title, field key) pairs, and the four group options with nums 2,
     * 11, 12 and 13. These nums are the grouptype values that the switches elsewhere handle.
     */
    private void data() {
        //1采购 2销售 3盘点 4调出 5调入 6停用
        headShows = new ArrayList<>();
        HeadsBean headsBean = new HeadsBean("\u91c7\u8d2d\u6570\u91cf", "cg");
        headShows.add(headsBean);

        HeadsBean headsBean2 = new HeadsBean("\u9500\u552e\u6570\u91cf", "xs");
        headShows.add(headsBean2);

        HeadsBean headsBean3 = new HeadsBean("\u76d8\u70b9\u76c8\u4e8f", "pd");
        headShows.add(headsBean3);

        HeadsBean headsBean4 = new HeadsBean("\u8c03\u51fa", "dc");
        headShows.add(headsBean4);

        HeadsBean headsBean5 = new HeadsBean("\u8c03\u5165", "dr");
        headShows.add(headsBean5);

        HeadsBean headsBean6 = new HeadsBean("\u505c\u7528", "ty");
        headShows.add(headsBean6);

        ArrayList<GvDate> list = new ArrayList<>();
        GvDate orderType = new GvDate();
        orderType.setNum(2);
        orderType.setName("\u65e5\u671f");
        list.add(orderType);

        GvDate orderType1 = new GvDate();
        orderType1.setNum(11);
        orderType1.setName("\u989c\u8272");
        list.add(orderType1);

        GvDate orderType2 = new GvDate();
        orderType2.setNum(12);
        orderType2.setName("\u5c3a\u7801");
        list.add(orderType2);

        GvDate orderType3 = new GvDate();
        orderType3.setNum(13);
        orderType3.setName("\u989c\u8272\u5c3a\u7801");
        list.add(orderType3);

        // Fills the group strip; its item click handler in setListener reads each option's num.
        adapter.setNewData(list);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_invoic_detail2;
    }

    @Override
    public void doBusiness() {
        pageNumber = 1;
        isRefresh = true;
        initData(true);
    }

    /**
     * Rebuilds the request from the current filters and page, then subscribes a new
     * ProgressSubscriber to InvoicingDetail_v1, mapped through HttpResultFuncAll. Every reload in
     * this screen goes through here.
     */
    private void initData(boolean isShow) {
        orderReportPost = sourceChange();
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InvoicingReportDetailBack>>() {

            @Override
            public void onNext(GlobalResponse<InvoicingReportDetailBack> invoicingReportDetailBackGlobalResponse) {
                // On code 1011 the stored "loginPost" JSON is parsed and passed to ToolLogin, and
                // callBack repeats the request afterwards. Every other code goes to show.
                if (invoicingReportDetailBackGlobalResponse.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else {
                    show(invoicingReportDetailBackGlobalResponse);
                }
            }
        }, activity, true, api2 + "report_v1/InvoiceDetail_V2");

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2).InvoicingDetail_v1(orderReportPost).map(new HttpResultFuncAll<GlobalResponse<InvoicingReportDetailBack>>()), progressSubscriber);
    }

    /**
     * Copies dates, shops, item, colours, sizes, properties and grouptype from searchBean into the
     * reused request. It also derives the sort direction from orderkind.
     */
    private OrderInvoicingReport sourceChange() {
        if (orderReportPost == null) {
            orderReportPost = new OrderInvoicingReport();
        }
        orderReportPost.setBdate(searchBean.getBdate());
        orderReportPost.setEdate(searchBean.getEdate());
        // Shop, colour and size lists are sent as single strings built by
        // ToolString.getArrayString.
        orderReportPost.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        orderReportPost.setPguid(searchBean.getPguid());
        orderReportPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors
                ()));
        orderReportPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderReportPost.setPropertys(searchBean.getPropertys());
        orderReportPost.setSort(searchBean.getSort());
        orderReportPost.setOrderfield(searchBean.getOrderfield());
        // The page size is fixed at 20. loadData2 stops paging once the loaded row count reaches
        // totalcount.
        orderReportPost.setPagesize(20);
        orderReportPost.setPageindex(pageNumber);

        searchBean.getOrderby();
        int orderkind = searchBean.getOrderkind();
        String sort = "";
        String orderfield = searchBean.getOrderfield();
        // A null or "name" sort field is normalised to "" in searchBean itself, so the header
        // icons drawn later also see "".
        if (orderfield == null) {
            searchBean.setOrderfield("");
            orderfield = searchBean.getOrderfield();
        } else if (orderfield.equals("name")) {
            searchBean.setOrderfield("");
            orderfield = searchBean.getOrderfield();
        }
        // Worked cases: orderfield "xs" with orderkind 1 sends "asc", with orderkind 2 (or any
        // other value) sends "desc", and orderfield "" sends sort "".
        if (!orderfield.equals("")) {
            if (orderkind == 1) {
                sort = "asc";
            } else {
                sort = "desc";
            }
        }
        orderReportPost.setSort(sort);
        orderReportPost.setOrderfield(orderfield);
        orderReportPost.grouptype=searchBean.getGrouptype();
        return orderReportPost;
    }

    /**
     * Puts one page of rows into both adapters: page 1 replaces the rows and later pages append.
     */
    private void setDatas(List<InvoicingReportDetail> datas, int type) {
        // Only a page-1 result ends the pull-to-refresh indicator. A later page does not touch it.
        if (pageNumber == 1) {
            if (pulltorefreshview != null) {
                pulltorefreshview.setRefreshing(false);
            }
        }

        if (datas != null && datas.size() != 0) {
            // The left adapter gets its own copy of the page, so each adapter appends to its own
            // row list and each row appears once per list.
            ArrayList<InvoicingReportDetail> leftDatas = new ArrayList<>();
            leftDatas.addAll(datas);
            if (pageNumber == 1) {
                mRightAdapter.setNewData(datas);
                mLeftAdapter.setNewData(leftDatas);
            } else {
                mRightAdapter.addData(datas);
                mLeftAdapter.addData(leftDatas);
                // Tells both adapters that the appended page has finished loading.
                mLeftAdapter.loadMoreComplete();
                mRightAdapter.loadMoreComplete();
            }
        } else {
            // An empty page 1 clears both tables. An empty later page leaves the rows already
            // shown in place.
            if (pageNumber == 1) {
                ArrayList<InvoicingReportDetail> leftDatas = new ArrayList<>();
                mLeftAdapter.setNewData(leftDatas);
                mRightAdapter.setNewData(leftDatas);
            }
        }
    }

    /**
     * The summary is read only on page 1. It supplies totalcount and the totals row, and the
     * header and totals rows are rebuilt from it then. Later pages only add rows. A non-zero code
     * shows an error dialog and gives back a later page's number.
     */
    private void show(GlobalResponse<InvoicingReportDetailBack> resultResponse) {
        if (resultResponse.code == 0) {
            List<InvoicingReportDetail> datas = resultResponse.data.details;
            // Null details are treated as an empty page, so a page-1 reply with no rows still
            // clears the table.
            if (datas == null) {
                datas = new ArrayList<>();
            }
            if (pageNumber == 1) {
                summaryBean = resultResponse.data.summary;
                // totalcount caps paging. For example, with totalcount 45 and 40 rows loaded,
                // reaching the bottom fetches page 3; at 45 rows nothing more is requested.
                totalcount = summaryBean.totalcount;
                sourcetitle();
                sourceBottom();
            }
            setDatas(datas, state);
        } else {
            // Undoing loadData's increment means the next arrival at the bottom asks for the same
            // page again.
            if (pageNumber > 1) {
                pageNumber--;
            }
            ToolDialog.dialogNetShow(activity, resultResponse.code, resultResponse.message);
        }
    }

    /**
     * Adapter for the horizontal strip of group options shown above the table.
     */
    private GvdateAdapter adapter;
    /**
     * Index 0 listens on the left list and index 1 on the right list. Each mirrors its scroll onto
     * the other list.
     */
    private RecyclerView.OnScrollListener scrollListeners[];
    /**
     * Armed when a downward scroll of the right list can go no further. loadData2 clears it after
     * one check, so each arrival at the bottom triggers at most one request.
     */
    private boolean isLoadEnd = false;
    private boolean isLoadStart = true;

    //分组类型 2 日期 11 颜色 12 尺码 13 颜色尺码

    public void initTableView() {
        ArrayList<GvDate> list = new ArrayList<>();
        // The adapter receives the current grouptype, 11 at this point, and setListener updates it
        // on each change.
        adapter = new GvdateAdapter(R.layout.item_ordertype40, list, searchBean.getGrouptype());
        MyLinearLayoutManager layoutManager1 = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        layoutManager1.setSmoothScrollbarEnabled(true);
        layoutManager1.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager1);
        // The strip is laid out horizontally with nested scrolling off, so it does not take part
        // in the vertical table scroll.
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        // 初始化左侧的ListView
        ArrayList<InvoicingReportDetail> lDatas = new ArrayList<>();
        mLeftAdapter = new LeftAdapter(R.layout.table_left_item, lDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        leftListView.setLayoutManager(layoutManager);
        leftListView.setAdapter(mLeftAdapter);
        // 初始化右侧的ListView
        ArrayList<InvoicingReportDetail> rDatas = new ArrayList<>();
        mRightAdapter = new RightAdapter(R.layout.table_right_item, rDatas);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        rightListView.setLayoutManager(layoutManager2);
        layoutManager2.setMeasurementCacheEnabled(false); // rows measured again on each layout: one run at 0 width from the left list's mirrored scroll would keep them 0 wide
        rightListView.setAdapter(mRightAdapter);

        // 设置两个ListView的滚动联动
        scrollListeners = new RecyclerView.OnScrollListener[]{
                new RecyclerView.OnScrollListener() {

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // The other list's mirroring listener is removed during scrollBy and then
                        // re-added. Without this, the mirrored scroll would call back into this
                        // listener and the two lists would keep driving each other.
                        rightListView.removeOnScrollListener(scrollListeners[1]);
                        rightListView.scrollBy(dx, dy);
                        rightListView.addOnScrollListener(scrollListeners[1]);
                    }

                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // An idle state on the left list also checks load-more. A fling on the
                        // left moves the right list through scrollBy, which fires the right list's
                        // load-more listener and can arm isLoadEnd.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            loadData2();
                        }
                    }
                },
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        leftListView.removeOnScrollListener(scrollListeners[0]);
                        leftListView.scrollBy(dx, dy);
                        leftListView.addOnScrollListener(scrollListeners[0]);
                    }
                }
        };
        leftListView.addOnScrollListener(scrollListeners[0]);
        rightListView.addOnScrollListener(scrollListeners[1]);

        // Load-more watches the right list's position. Scrolling down to the bottom arms isLoadEnd,
        // and the next idle state of either list tries to fetch a page.
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadData2();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the direction of movement is checked. canScrollVertically(1) returning
                // false means the last row is fully in view.
                if (dy > 0) {
                    if (!recyclerView.canScrollVertically(1)) {
                        // 滑动到最底部
                        isLoadEnd = true;
                    } else {
                        isLoadEnd = false;
                    }
                } else if (dy < 0) {
                    if (!recyclerView.canScrollVertically(-1)) {
                        // 滑动到最顶部
                        isLoadStart = true;
                    } else {
                        isLoadStart = false;
                    }
                }
            }
        };
        rightListView.addOnScrollListener(scrollListener);
    }

    /**
     * Fetches the next page only when the bottom has been reached and fewer rows are loaded than
     * totalcount. For example, 20 of 45 loaded gives page 2, while 45 of 45 just clears the flag.
     */
    private void loadData2() {
        if (isLoadEnd) {
            //刷新数据
            if (mRightAdapter != null) {
                if (mRightAdapter.getData() != null) {
                    if (totalcount > mRightAdapter.getData().size()) {
                        loadData();
                    }
                    isLoadEnd = false;
                }
            }
        }
    }

    /**
     * Rebuilds the totals row from summaryBean, one cell per column in headShows order, so each
     * total sits under its column.
     */
    private void sourceBottom() {
        right_title_bottom.removeAllViews();// 防止重复添加
        searchBean.getGrouptype();
        for (HeadsBean str : headShows) {
            final View itemView = from.inflate(R.layout.item_include_report, null);

            TextView textView = itemView.findViewById(R.id.tv_table_title_0);
            RelativeLayout ll_item = itemView.findViewById(R.id.rl_item);
            if (width != 0) {
                ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();
                layoutParams.width = width;
                ll_item.setLayoutParams(layoutParams);
            }

            final String fieldname = str.getFieldname();
            // A field key not in the chain keeps 0 and shows an empty cell.
            int intValue = 0;
            //1采购 2销售 3盘点 4调出 5调入 6停用
            if (fieldname.equals("cg")) {
                intValue = summaryBean.getCg();
            } else if (fieldname.equals("xs")) {
                intValue = summaryBean.getXs();
            } else if (fieldname.equals("pd")) {
                intValue = summaryBean.getPd();
            } else if (fieldname.equals("dc")) {
                intValue = summaryBean.getDc();
            } else if (fieldname.equals("dr")) {
                intValue = summaryBean.getDr();
            } else if (fieldname.equals("ty")) {
                intValue = summaryBean.getTy();
            }
            String num = "";
            // Zero totals are shown as an empty cell: 0 gives "", 12 gives "12".
            if (intValue != 0) {
                num += intValue;
            }
            textView.setText(num);

            // Tapping a total shows its full value in a long toast, including 0 where the cell
            // itself is blank.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String toast = "";
                    switch (fieldname) {
                        case "cg":
                            toast = summaryBean.getCg() + "";
                            break;
                        case "xs":
                            toast = summaryBean.getXs() + "";
                            break;
                        case "pd":
                            toast = summaryBean.getPd() + "";
                            break;
                        case "dc":
                            toast = summaryBean.getDc() + "";
                            break;
                        case "dr":
                            toast = summaryBean.getDr() + "";
                            break;
                        case "ty":
                            toast = summaryBean.getTy() + "";
                            break;
                    }

                    MyToast.makeTextAnim(activity, toast, 10000, R.style
                            .anim_view).show();
                }
            });
            right_title_bottom.addView(itemView);
        }
    }

    private LayoutInflater from;

    /**
     * Rebuilds the header row. It sets the left header text for grouptype 2, 11, 12 or 13, and
     * adds one tappable, sortable title per column.
     */
    private void sourcetitle() {
        // 防止重复添加
        right_title_container.removeAllViews();
        // A grouptype outside 2, 11, 12 and 13 leaves the left header text unchanged.
        int grouptype = searchBean.getGrouptype();
        switch (grouptype) {
            case 11:
                tvTableTitleLeft.setText("\u989c\u8272");
                break;
            case 12:
                tvTableTitleLeft.setText("\u5c3a\u7801");
                break;
            case 13:
                tvTableTitleLeft.setText("\u989c\u8272/\u5c3a\u7801");
                break;
            case 2:
                tvTableTitleLeft.setText("\u65e5\u671f");
                break;
        }

        String orderfield = searchBean.getOrderfield();
        if (orderfield == null) {
            searchBean.setOrderfield("");
            orderfield = searchBean.getOrderfield();
        }

        // The left header's sort icon shows only when sorting by "orderdate": orderkind 1 and 2
        // pick the two arrow images. Any other field clears the icon.
        if (orderfield.equals("orderdate")) {
            if (searchBean.getOrderkind() == 1) {
                iv_sortpic.setImageResource(R.drawable.iconxll2);
            } else if (searchBean.getOrderkind() == 2) {
                iv_sortpic.setImageResource(R.drawable.iconxll);
            }
        } else {
            iv_sortpic.setImageResource(0);
        }
        for (HeadsBean str : headShows) {
            final View itemView = from.inflate(R.layout.item_include_reportsort, null);

            TextView textView = itemView.findViewById(R.id.tv_table_title_0);
            ImageView iv_sort = itemView.findViewById(R.id.iv_sort);
            textView.setText(str.getTitlename());

            final String fieldname = str.getFieldname();

            View viewById = itemView.findViewById(R.id.ll_sort);
            if (width != 0) {
                ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
                layoutParams.width = width;
                viewById.setLayoutParams(layoutParams);
            }

            // Only the column whose key equals the sort field gets a direction icon. Other columns
            // keep the image from their layout.
            if (fieldname.equals(searchBean.getOrderfield())) {
                if (searchBean.getOrderkind() == 1) {
                    iv_sort.setImageResource(R.drawable.iconxll2);
                } else if (searchBean.getOrderkind() == 2) {
                    iv_sort.setImageResource(R.drawable.iconxll);
                } else {
                    iv_sort.setImageResource(0);
                }
            }

            // Tapping a title sorts by that column, with the direction chosen by
            // ToolString.getKing from searchBean. It then reloads from page 1, so show rebuilds
            // these headers with the new icon.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchBean.setOrderfield(fieldname);
                    searchBean.setOrderkind(ToolString.getInstance().getKing(searchBean)); //设置排序顺序;
                    pageNumber = 1;
                    initData(true);
                }
            });

            right_title_container.addView(itemView);
        }
    }

    /**
     * Wires pull-to-refresh, the long press on a key cell and taps on the group strip.
     */
    private void setListener() {
        pulltorefreshview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pulltorefreshview.setRefreshing(true);
                // After 30 ms the indicator is turned off and page 1 is requested again. setDatas
                // also stops the indicator when that page arrives.
                pulltorefreshview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pulltorefreshview != null) {
                            pulltorefreshview.setRefreshing(false);
                        }
                        pageNumber = 1;
                        initData(true);
                    }
                }, 30);
            }
        });

        // A long press on a key cell toasts its full key text, which may be cut off in the narrow
        // column. If searchBean is null, grouping 11 is used.
        mLeftAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (mLeftAdapter == null) {
                    return false;
                }
                List<InvoicingReportDetail> data = mLeftAdapter.getData();
                String str = "";
                // An out-of-range position shows nothing, but the event is still reported as
                // handled.
                if (position < data.size()) {
                    InvoicingReportDetail invoicingReportDetailBack = data.get(position);
                    int grouptype;
                    if (searchBean != null) {
                        grouptype = searchBean.getGrouptype();
                    } else {
                        grouptype = 11;
                    }
                    //2 日期,11 颜色 ,12 尺码 ,13 颜色尺码
                    switch (grouptype) {
                        case 12:
                            str += invoicingReportDetailBack.sizename;
                            break;
                        case 2:
                            str += invoicingReportDetailBack.orderdate;
                            break;
                        case 11:
                            str += invoicingReportDetailBack.colorname;
                            break;
                        default:
                            // Any grouptype not listed above shows colour and size on two lines,
                            // as the left adapter does in its default case.
                            str += invoicingReportDetailBack.colorname + "\n" + invoicingReportDetailBack.sizename;
                            break;
                    }
                    ToolAlert.showShortToast(str);
                }
                return true;
            }
        });

        // Switching group only reloads when the tapped num differs from the current one. For
        // example, at 11, tapping the 12 option sets grouptype 12 on both searchBean and the strip
        // adapter and reloads page 1; tapping 11 again does nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (InvoicingReportDetailActivity.this.adapter != null) {
                    if (InvoicingReportDetailActivity.this.adapter.getData() != null) {
                        int num = 1;
                        if (position < InvoicingReportDetailActivity.this.adapter.getData().size()) {
                            num = InvoicingReportDetailActivity.this.adapter.getData().get(position).getNum();
                            int grouptype = searchBean.getGrouptype();
                            if (num != grouptype) {
                                searchBean.setGrouptype(num);
                                InvoicingReportDetailActivity.this.adapter.setGrouptype(num);
                                pageNumber = 1;
                                initData(true);
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Advances to the next page and requests it; show undoes the step if the reply carries an
     * error code.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }

    /**
     * Back is acted on at ACTION_DOWN only: it cancels the pending request's progress, plays the
     * reverse transition and finishes. Back returns true as handled; other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: // 拦截返回事件
                //只拦截down事件
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (progressSubscriber != null) {
                        progressSubscriber.onCancelProgress();
                    }
                    activity.overridePendingTransition(R.anim.layout_pre_in,
                            R.anim.layout_pre_out);
                    activity.finish();
                }
                // ACTION_UP of back also returns true, so the base class never sees a back press
                // that this screen has already handled.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The back row does the same as the back key: it cancels progress, plays the reverse
     * transition and finishes.
     */
    @OnClick({R.id.tv_right_btn, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                if (progressSubscriber != null) {
                    progressSubscriber.onCancelProgress();
                }
                activity.overridePendingTransition(R.anim.layout_pre_in,
                        R.anim.layout_pre_out);
                activity.finish();
                break;
        }
    }

    /**
     * Draws the fixed key column. Each row shows the colour, size or date, or colour and size,
     * depending on the current grouptype.
     */
    public class LeftAdapter extends BaseQuickAdapter<InvoicingReportDetail, BaseViewHolder> {

        public LeftAdapter(int layouId, List<InvoicingReportDetail> layoutResId) {
            super(layouId, layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, InvoicingReportDetail item) {
            // Null rows or holders are skipped and left unbound.
            if (item == null || helper == null) {
                return;
            }
            TextView tv_table_no = helper.getView(R.id.tv_table_no);
            TextView tv_table_name = helper.getView(R.id.tv_table_name);
            LinearLayout ll_item = helper.getView(R.id.ll_item);
            if (width != 0) {
                ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();
                layoutParams.width = width;
                ll_item.setLayoutParams(layoutParams);
            }
            helper.itemView.setBackgroundResource(R.color.textF4F8f8);
            // Registers ll_item for the child long click that setListener handles.
            helper.addOnLongClickListener(R.id.ll_item);

            int grouptype;
            if (searchBean != null) {
                grouptype = searchBean.getGrouptype();
            } else {
                grouptype = 11;
            }
            //2 日期,11 颜色 ,12 尺码 ,其余 颜色尺码
            switch (grouptype) {
                case 11:
                    tv_table_name.setVisibility(View.GONE);
                    tv_table_no.setText(item.colorname);
                    break;
                case 12:
                    tv_table_name.setVisibility(View.GONE);
                    tv_table_no.setText(item.sizename);
                    break;
                case 2:
                    tv_table_name.setVisibility(View.GONE);
                    tv_table_no.setText(item.orderdate);
                    break;
                default:
                    tv_table_name.setVisibility(View.VISIBLE);
                    tv_table_no.setText(item.colorname);
                    tv_table_name.setText(item.sizename);
                    break;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Draws one grid row per record, building one cell per column in headShows order. Each cell's
     * width follows the same rule as the header and totals cells.
     */
    public class RightAdapter extends BaseQuickAdapter<InvoicingReportDetail, BaseViewHolder> {

        public RightAdapter(int layouId, List<InvoicingReportDetail> layoutResId) {
            super(layouId, layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, InvoicingReportDetail item) {
            if (item == null || holder == null) {
                return;
            }
            LinearLayout content = holder.getView(R.id.ll_item);//这里添加字段
            // Row holders are recycled, so cells left from a previously bound record are removed
            // before the new ones are added.
            content.removeAllViews();// 防止重复添加

            for (HeadsBean str : headShows) {
                final View itemView = from.inflate(R.layout.item_include_report, null);

                TextView textView = itemView.findViewById(R.id.tv_table_title_0);
                RelativeLayout ll_item = itemView.findViewById(R.id.rl_item);
                if (width != 0) {
                    ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();
                    layoutParams.width = width;
                    ll_item.setLayoutParams(layoutParams);
                }

                final String fieldname = str.getFieldname();
                int intValue = 0;
                //1采购 2销售 3盘点 4调出 5调入 6停用
                if (fieldname.equals("cg")) {
                    intValue = item.getCg();
                } else if (fieldname.equals("xs")) {
                    intValue = item.getXs();
                } else if (fieldname.equals("pd")) {
                    intValue = item.getPd();
                } else if (fieldname.equals("dc")) {
                    intValue = item.getDc();
                } else if (fieldname.equals("dr")) {
                    intValue = item.getDr();
                } else if (fieldname.equals("ty")) {
                    intValue = item.getTy();
                }
                String num = "";
                // As in the totals row, a zero quantity is shown as an empty cell.
                if (intValue != 0) {
                    num += intValue;
                }
                textView.setText(num);
                content.addView(itemView);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
