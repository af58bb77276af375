/*
 * Shows a paged, grouped transfer report. sourceChange copies the query in searchBean into an
 * AllocationReportPost, and RetrofitManager sends it. The response fills a frozen left column of
 * row keys and a right pane of quantity and amount cells, and the two scroll together. The current
 * grouping (grouptype 1 to 4) decides the left column, which server heads become right-hand
 * columns, and which filter a drill-down adds. Drilling down goes through a popup that posts to
 * MyHandler; before each level is added, searchBean is saved as JSON under phone + "paramsall" +
 * level, so a tap on the breadcrumb strip can restore it. pageNumber 1 replaces the table and
 * rebuilds headers and footer, while higher pages only append rows.
 */
package cn.dradafen.www.view.report;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.report.adapter.GvdateAdapter;
import cn.dradafen.www.view.report.adapter.TitleBeanAdapter;
import cn.dradafen.www.view.search.AllocationReportSearchActivity;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.popmenu.PopGvDate;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.widget.popmenu.PopShop;
import cn.dradafen.www.widget.popmenu.PopShowDate;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen state lives in fields shared by the listeners, the adapters and MyHandler. Most user
 * actions end the same way: they change searchBean, set pageNumber to 1 and call initData(true).
 */
public class AllocationReportActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_search)
    ImageView tvRightSearch;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.rl_title)
    RecyclerView rl_title;
    @BindView(R.id.ll_shop)
    RelativeLayout ll_shop;
    @BindView(R.id.iv_sortpic)
    ImageView iv_sortpic;
    @BindView(R.id.rl_ordertype)
    RecyclerView rl_list;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.pulltorefreshview)//刷新容器
    SwipeRefreshLayout pulltorefreshview;//刷新容器

    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView titleHorsv;
    @BindView(R.id.title_horsvtotle)
    SyncHorizontalScrollView titleHorsvtotle;
    @BindView(R.id.left_container_listview)
    RecyclerView leftListView;
    @BindView(R.id.right_container_listview)
    RecyclerView rightListView;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    @BindView(R.id.right_title_bottom)
    LinearLayout right_title_bottom;

    @BindView(R.id.ll_root_add)
    LinearLayout ll_root_add;

    /**
     * Inflater for header, footer and right-row cells. It is set in initView before any of those
     * are built, and RightAdapter uses it on every bind.
     */
    LayoutInflater from;

    /**
     * Self reference used as the Context for popups, toasts and adapters. destroy sets it to null,
     * so callbacks that arrive after destroy cannot rely on it.
     */
    private AllocationReportActivity activity;
    /**
     * The live query. Every request is built from it, drill-downs and tab switches mutate it in
     * place, and it comes either from saved JSON or from the launching Intent.
     */
    private SearchBean searchBean;

    /**
     * Launches the report with a prepared query and the forward slide animation. Nothing is
     * launched when MyApplication reports that the top activity is already an
     * AllocationReportActivity, so repeated taps do not stack copies.
     */
    public static void start(Activity mActivity, SearchBean searchBean) {
        Intent intent = new Intent(mActivity, AllocationReportActivity.class);
        intent.putExtra("bean", searchBean);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof AllocationReportActivity)) {
            mActivity.startActivity(intent);
            mActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Builds the default query and opens the screen with it. It groups by product (grouptype 1)
     * and sets orderkind 2 with an empty orderfield, so sourceChange sends no sort. It uses
     * ordertype 4, which is the first entry of the state popup, and no product or store filters.
     * The range runs from getdateOlderMonth(-6) to today's getdate().
     */
    public static void start(Activity activity) {
        SearchBean searchBean = new SearchBean();
        searchBean.type=1;
        searchBean.setGrouptype(1);
        searchBean.setOrderkind(2);
        searchBean.setOrderby(0);
        searchBean.setOrderfield("");
        searchBean.setOrdername("调拨单调出");
        searchBean.setOrdertype(4);
        searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
        searchBean.setEdate(ToolDateTime.getInstance().getdate());
        searchBean.setPguids(null);
        searchBean.setFromsguids(null);
        searchBean.setTosguids(null);
        AllocationReportActivity.start(activity, searchBean);
    }

    /**
     * No options menu and no refresh broadcast are used; the layout is act_buyreportnew.
     */
    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_buyreportnew;
    }

    /**
     * The page to request, 1-based. sourceChange copies it into pageindex with a page size of 20.
     * Setting it to 1 means "replace everything", and loadData raises it for the next page.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    private int state = 1;//1刷新2加载
    /**
     * Breadcrumb entries shown in rl_title. The last entry stands for the grouping level now on
     * screen, and each earlier entry is a level the user drilled down from.
     */
    private ArrayList<SearchItemBean> title = null;
    private boolean isItemno = false;
    /**
     * Totals from the page-1 response. sourceBottom reads them for the footer, and the footer's
     * tap handlers read them later for the full-precision toast.
     */
    private AllocationReport.SummaryBean summaryBean;
    private AllocationReportPost orderReportPost = null;
    /**
     * Index of the right-pane row the user tapped. MyHandler reads it when the drill-down popup
     * answers, so it must be set before showOrder opens the popup.
     */
    private int currentPosition = 0;
    private ArrayList<GvDate> mdateList = null;
    private ArrayList<GvDate> mStateList = null;
    private ArrayList<GvDate> mShops = null;
    private PopGvDate popGvDateDay, popGvDateState;
    private PopShop popShop;
    private int dayInt = 0;
    /**
     * True only when the latest downward scroll of the right list reached the bottom. loadData2
     * uses it to fetch the next page and then resets it.
     */
    private boolean isLoadEnd = false;
    private boolean isLoadStart = true;
    private MyHandler mMyHandler;

    /**
     * Drill-down choices taken from the server's "next" groups for the current level. showOrder
     * shows nothing while it is null or empty.
     */
    private ArrayList<GvDate> mlistGvdate;
    /**
     * Cost-price permission. It is read once in initView and passed to
     * getCPriceFromPermosstionStock for every camount cell and for the footer total.
     */
    private boolean product_costprice;
    /**
     * netType is set to 0 just before a re-login, and callBack repeats the report request only
     * while it is still 0. The request reuses orderReportPost as it stood when the session was
     * lost.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                AllocationReport();
            }
        }
    };

    /**
     * Toggles the screen orientation. First it stores the query, with the breadcrumb list, as JSON
     * under phone + "paramsall". If the activity is recreated, initView reads that key before the
     * Intent extra, so the same report comes back.
     */
    @OnClick({R.id.tv_right_btn})
    void tv_right_btnClick() {
        if (super.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            searchBean.setTitle(title);
            ToolFile.putString(phone + "paramsall", ToolGson.getInstance().toJson(searchBean));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (super.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            searchBean.setTitle(title);
            ToolFile.putString(phone + "paramsall", ToolGson.getInstance().toJson(searchBean));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * The call order matters here. searchBean must be loaded before initTableView and setListener,
     * because adapter() reads its grouptype. setListener must create titleAdapter and adapter
     * before showsearchBean and data() fill them.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.iconhsp);
        // The search icon is hidden in landscape; the status bar is made translucent there.
        if (super.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tvRightSearch.setVisibility(View.GONE);
            setStatusBarTranslucent(this);
        } else if (super.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            tvRightSearch.setVisibility(View.VISIBLE);
        }
        from = LayoutInflater.from(this);
        activity = this;
        mMyHandler = new MyHandler();
        ll_shop.setVisibility(View.GONE);
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        // A stored query, left by an orientation switch, wins over the Intent extra. Both the back
        // key and the back button write an empty string to this key, so a fresh launch falls back
        // to the extra.
        String param = ToolFile.getString(phone + "paramsall", "");
        if (!param.equals("")) {
            searchBean = ToolGson.getInstance().jsonToBean(param, SearchBean.class);
            title = searchBean.getTitle();
        } else {
            searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        }
        tvCenter.setText("调拨报表");
        // Links the title, content and totals horizontal scroll views to each other, so a sideways
        // scroll in any of them moves the other two.
        titleHorsv.setScrollView(contentHorsv, titleHorsvtotle);
        contentHorsv.setScrollView(titleHorsv, titleHorsvtotle);
        initTableView();
        setListener();
        showsearchBean();
        data();

    }

    /**
     * Fills the grouping tab strip. Each tab's num is a grouptype value: 1 product, 2 date, 3
     * outgoing store, 4 incoming store. The same values drive getname, sourcetitle, show and
     * MyHandler.
     */
    private void data() {
        ArrayList<GvDate> list = new ArrayList<>();
        GvDate date = new GvDate(1, "产品");
        list.add(date);
        date = new GvDate(2, "日期");
        list.add(date);
        date = new GvDate();
        date.setNum(3);
        searchBean.getOrdertype();
        date.setName("调出门店");
        list.add(date);
        date = new GvDate();
        date.setNum(4);
        date.setName("调入门店");
        list.add(date);
        adapter.setNewData(list);
    }

    /**
     * Applies searchBean to the visible controls. It copies ordertype for the state popup and
     * builds a one-entry breadcrumb named after the current group when the bean carries no title.
     * It then sets the state label and the date label.
     */
    private void showsearchBean() {
        ordertype = searchBean.getOrdertype();
        title = searchBean.getTitle();
        if (title == null) {
            title = new ArrayList<>();
            String name = getname(searchBean.getGrouptype());
            SearchItemBean sia = new SearchItemBean("", name);
            sia.grouptype = searchBean.getGrouptype();
            title.add(sia);
        }
        title(title);
        tvState.setText(ToolString.getInstance().getallcationName(ordertype));
        showDay();
    }

    private void title(ArrayList<SearchItemBean> titles) {
        titleAdapter.setNewData(titles);
    }

    private TitleBeanAdapter titleAdapter;
    private GvdateAdapter adapter;

    /**
     * Creates the breadcrumb adapter and the grouping tab adapter, with their click handling.
     * setListener calls it before anything reads titleAdapter or adapter.
     */
    private void adapter() {
        ArrayList<SearchItemBean> newData = new ArrayList<>();
        titleAdapter = new TitleBeanAdapter(R.layout.item_titlebean, newData);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the last crumb only reloads page 1 of the current level. Tapping an
                // earlier crumb at position p goes back to that level. It clears the snapshots
                // stored for levels after p, restores the searchBean that MyHandler saved under
                // key p, and resets that level's crumb to the plain group name. Example: with
                // crumbs at positions 0, 1 and 2, a tap on 0 empties keys paramsall1 and
                // paramsall2 and restores paramsall0.
                int count = titleAdapter.getData().size();
                if (position < count) {//防止bug
                    if (position == count - 1) {//最后一个
                        pageNumber = 1;
                        initData(true);
                    } else {
                        for (int i = position + 1; i < count; i++) {
                            ToolFile.putString(phone + "paramsall" + i, "");
                        }
                        String param = ToolFile.getString(phone + "paramsall" + position);
                        searchBean = ToolGson.getInstance().jsonToBean(param, SearchBean.class);
                        title = searchBean.getTitle();
                        // The snapshot was saved before its crumb was renamed to the chosen row,
                        // so its last crumb is reset here to a blank guid and the group name.
                        title.get(title.size() - 1).setGuid("");
                        title.get(title.size() - 1).setName(getname(searchBean.getGrouptype()));
                        pageNumber = 1;
                        initData(true);
                        title(title);
                    }
                }
            }
        });
        // Horizontal, auto-measured layout, so the crumbs sit in one scrolling row.
        MyLinearLayoutManager titleManager = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        titleManager.setSmoothScrollbarEnabled(true);
        titleManager.setAutoMeasureEnabled(true);
        rl_title.setLayoutManager(titleManager);
        rl_title.setHasFixedSize(true);
        rl_title.setNestedScrollingEnabled(false);
        rl_title.setAdapter(titleAdapter);

        ArrayList<GvDate> newData2 = new ArrayList<>();
        // The tab adapter is given the current grouptype, and setGrouptype updates it later when
        // the group changes.
        adapter = new GvdateAdapter(R.layout.item_ordertype40, newData2, searchBean.getGrouptype());
        linearLayoutManagerRight = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManagerRight.setSmoothScrollbarEnabled(true);
        linearLayoutManagerRight.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManagerRight);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        // When the tab strip stops, the adapter position of its first visible child is stored in
        // firstVisiblePosition. The arrow buttons then step from where the user left the strip. If
        // the lookup throws, the previous value stays.
        rl_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView != null && recyclerView.getChildCount() > 0) {
                        // 获取可见的第一个view
                        try {
                            View firstVisibleItemView = recyclerView.getChildAt(0);
                            int position = ((RecyclerView.LayoutParams) firstVisibleItemView.getLayoutParams()).getViewAdapterPosition();// getViewAdapterPosition直接返回当前View的position
                            firstVisiblePosition = position;
                        } catch (Exception e) {

                        }
                    }
                }
            }

        });
        // Switching the grouping tab. Tapping the tab already active does nothing. The sort field
        // becomes productname for products, orderdate for dates and empty otherwise, so store
        // groupings are sent unsorted.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position >= AllocationReportActivity.this.adapter.getData().size()) return;
                if (position < AllocationReportActivity.this.adapter.getData().size()) {
                    GvDate gv = AllocationReportActivity.this.adapter.getData().get(position);
                    int num = gv.getNum();
                    if (num == searchBean.getGrouptype()) {
                        return;
                    }
                    searchBean.getOrderby();
                    searchBean.setOrderfield(num == 2 ? "orderdate" : num == 1 ? "productname" : "");
                    String name = gv.getName();
                    List<SearchItemBean> titles = titleAdapter.getData();
                    int count = titles.size();
                    // At the top level the single crumb is just replaced by the new group's crumb.
                    if (count == 1) {
                        SearchItemBean sia = new SearchItemBean("", name);
                        sia.grouptype = num;
                        title.set(count - 1, sia);
                        title(title);
                    } else if (count > 1) {
                        for (SearchItemBean sib : titles) {
                            switch (sib.grouptype) {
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
                        SearchItemBean sia = new SearchItemBean("", name);
                        sia.grouptype = num;
                        title = new ArrayList<>();
                        title.add(sia);
                        title(title);
                    }
                    // The new group is stored on both the query and the tab adapter before page 1
                    // is requested. The response's headers and left column depend on it.
                    searchBean.setGrouptype(num);
                    AllocationReportActivity.this.adapter.setGrouptype(num);
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
    }

    /**
     * Requests the next page. Because pageNumber is now above 1, initData marks the request as a
     * load and setDatas appends rows instead of replacing them.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }


    //初始化表格控件
    public void initTableView() {
        // The left and right lists get separate adapters over separate list objects. Each adapter
        // keeps its own rows, while both show the same DetailsBean rows in the same order.
        ArrayList<AllocationReport.DetailsBean> leftList = new ArrayList<AllocationReport.DetailsBean>();
        mLeftAdapter = new LeftAdapter(R.layout.table_left_item, leftList);
        LinearLayoutManager llmLeft = new LinearLayoutManager(activity);
        leftListView.setLayoutManager(llmLeft);
        leftListView.setAdapter(mLeftAdapter);
        ArrayList<AllocationReport.DetailsBean> rightList = new ArrayList<AllocationReport.DetailsBean>();
        mRightAdapter = new RightAdapter(R.layout.table_right_item, rightList);
        LinearLayoutManager llmRightRoot = new LinearLayoutManager(activity);
        rightListView.setLayoutManager(llmRightRoot);
        llmRightRoot.setMeasurementCacheEnabled(false); // rows measured again on each layout: one run at 0 width from the left list's mirrored scroll would keep them 0 wide
        rightListView.setAdapter(mRightAdapter);

        // 设置左右联动效果
        final RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];
        // Keeps the two lists vertically aligned. Each listener removes the other list's listener
        // before scrollBy and adds it back afterwards, so the mirrored scroll does not fire back
        // into the list it came from and loop.
        scrollListeners[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                leftListView.removeOnScrollListener(scrollListeners[1]);
                leftListView.scrollBy(dx, dy);
                leftListView.addOnScrollListener(scrollListeners[1]);
            }
        };
        scrollListeners[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                rightListView.removeOnScrollListener(scrollListeners[0]);
                rightListView.scrollBy(dx, dy);
                rightListView.addOnScrollListener(scrollListeners[0]);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A fling that ends on the left list can also trigger the next-page check, not
                // only scrolling on the right list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滑动停止
                    loadData2();
                }
            }
        };
        rightListView.addOnScrollListener(scrollListeners[0]);
        leftListView.addOnScrollListener(scrollListeners[1]);
        // Tracks whether the right list has hit its top or bottom edge. Only the right list drives
        // isLoadEnd, but loadData2 runs when either list goes idle.
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滑动停止

                    loadData2();
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A downward scroll sets isLoadEnd from canScrollVertically(1): it becomes true
                // only when no further downward movement is possible. Upward scrolls update
                // isLoadStart instead.
                if (dy > 0) {
                    //dy>0表示 向下滚动
                    if (!recyclerView.canScrollVertically(1)) {
                        // 不能向下滚动,到底部了
                        isLoadEnd = true;
                    } else {
                        isLoadEnd = false;
                    }

                } else if (dy < 0) {
                    //dy<0表示 向上滚动
                    if (!recyclerView.canScrollVertically(-1)) {
                        // 不能向上滚动,到顶部了
                        isLoadStart = true;
                    } else {
                        isLoadStart = false;
                    }
                }
            }
        };
        rightListView.addOnScrollListener(onScrollListener);
    }


    /**
     * Fetches the next page only after the right list was scrolled to the bottom and the server's
     * totalcount is larger than the rows already loaded. Example: with pages of 20, totalcount 45
     * and 40 rows shown, pageNumber goes from 2 to 3. With 45 rows shown, nothing is requested.
     */
    private void loadData2() {
        if (isLoadEnd) {
            if (AllocationReportActivity.this.totalcount > mRightAdapter.getData().size()) {
                loadData();
            }
            // The flag is reset even when nothing is loaded, so the second idle event from the
            // paired list does not request the same page again.
            isLoadEnd = false;
        }
    }

    /**
     * adapter() must run first, because the click listeners below and showsearchBean use the
     * adapters it creates.
     */
    private void setListener() {
        adapter();
        // Pull to refresh shows the spinner, then after 30 ms hides it and reloads page 1.
        // setDatas also stops the spinner when page 1 arrives.
        pulltorefreshview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pulltorefreshview.setRefreshing(true);
                pulltorefreshview.postDelayed(new Runnable() {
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
        // A tap on a right-pane row remembers its index and opens the drill-down popup. Taps past
        // the end of the data are ignored.
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mRightAdapter != null) {
                    List<AllocationReport.DetailsBean> data = mRightAdapter.getData();
                    if (data == null) data = new ArrayList<>();
                    if (position < data.size()) {
                        currentPosition = position;
                        showOrder();
                    }
                }
            }
        });
        // A long-press on a left cell shows the full key in a toast. Products show the name alone
        // when it equals the item number, otherwise name and item number on two lines. Dates are
        // shown through geTime3, and store groups show the row's name. The event counts as
        // consumed whenever the adapter exists.
        mLeftAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (mLeftAdapter != null) {
                    List<AllocationReport.DetailsBean> data = mLeftAdapter.getData();
                    if (data == null) data = new ArrayList<>();
                    if (position < data.size()) {
                        int grouptype = searchBean.getGrouptype();
                        AllocationReport.DetailsBean detailsBean = data.get(position);
                        String msg = "";
                        switch (grouptype) {
                            case 1:
                                msg += (detailsBean.getProductname() != null && detailsBean.getItemno() != null && (detailsBean.getProductname().equals(detailsBean.getItemno())) ? "" + detailsBean.getProductname() : "" + detailsBean.getProductname() + "\n" + detailsBean.getItemno());
                                break;
                            case 2:
                                msg += ToolString.getInstance().geTime3(detailsBean.getOrderdate());
                                break;
                            default:
                                msg += detailsBean.getName();
                                break;
                        }
                        ToolAlert.showShortToast("" + msg);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private MyLinearLayoutManager linearLayoutManagerRight;

    /**
     * Opens the drill-down choices at the bottom of the screen, handing the popup mMyHandler.
     * MyHandler's case 1 expects msg.obj to be the chosen grouptype.
     */
    private void showOrder() {
        if (mlistGvdate == null || mlistGvdate.size() == 0) {
            return;
        }
        new PopMenuViewGridview(activity, mlistGvdate, mMyHandler, 1).showAtLocation(ll_root_add, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Runs only for page-1 responses. It turns each server "next" group into a drill-down choice
     * with its icon name. It then moves the tab highlight to the current grouptype when the tab
     * adapter still marks another group, which is the case after a drill-down.
     */
    private void getOrderlist(NextBean nextBean) {
        mlistGvdate = new ArrayList<>();
        int currentGroup = searchBean.getGrouptype();
        if (nextBean != null) {
            List<NextBean.GroupsBean> groups = nextBean.getGroups();
            int count = groups.size();
            for (int i = 0; i < count; i++) {
                NextBean.GroupsBean bean = groups.get(i);
                int grouptype = bean.getGrouptype();
                GvDate date = new GvDate(grouptype, bean.getGroupname(), geticonString(grouptype));
                mlistGvdate.add(date);
            }
        }
        // Example: after drilling from products into outgoing stores, the adapter still marks 1
        // while the query has 3. get(3) returns index 2, and the strip scrolls there unless it is
        // already the first visible tab.
        if (adapter != null && adapter.getGrouptype() != currentGroup) {
            adapter.setGrouptype(currentGroup);
            int position = get(currentGroup);
            if (position != firstVisiblePosition) {
                firstVisiblePosition = position;
                if (linearLayoutManagerRight != null) {
                    move(linearLayoutManagerRight, position);
                }
            }
        }
    }

    /**
     * Index of the tab whose num equals currentGroup. If no tab matches, firstVisiblePosition is
     * returned, so the strip does not move.
     */
    private int get(int currentGroup) {
        List<GvDate> datas = adapter.getData();
        int count = datas.size();
        for (int i = 0; i < count; i++) {
            GvDate gvDate = datas.get(i);
            if (gvDate.getNum() == currentGroup) {
                return i;
            }
        }
        return firstVisiblePosition;
    }

    /**
     * Drops pending handler messages first, so a late popup message cannot reach the fields that
     * are nulled below. It then releases adapters, lists and popups.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        searchBean = null;
        if (mLeftAdapter != null) {
            mLeftAdapter.setNewData(null);
            mLeftAdapter = null;
        }
        if (mRightAdapter != null) {
            mRightAdapter.setNewData(null);
            mRightAdapter = null;
        }
        orderReportPost = null;
        searchBean = null;
        activity = null;
        pageNumber = 0;
        product_costprice = false;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        if (titleAdapter != null) {
            titleAdapter.setNewData(null);
        }
        titleAdapter = null;
        title = null;
        listDatas = null;
        headShows = null;
        summaryBean = null;
        isItemno = false;
        isRefresh = false;
        currentPosition = 0;
        mlistGvdate = null;
        mdateList = null;
        mStateList = null;
        mShops = null;
        popGvDateDay = null;
        popGvDateState = null;
        popShop = null;
        dayInt = 0;
        ordertype = 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on key-down clears the saved query and closes the screen. Other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            ToolFile.putString(phone + "paramsall", "");
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * First load of the screen: page 1 of the current query.
     */
    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }

    /**
     * state follows pageNumber (1 replaces, 2 appends). The post body is rebuilt from searchBean
     * before every request, so changes to the query take effect on the next call.
     */
    private void initData(boolean isRefresh) {
        if (pageNumber == 1) {
            state = 1;
        } else {
            state = 2;
        }
        orderReportPost = sourceChange();
        AllocationReport();
    }

    /**
     * Sends the report request with a progress indicator. Response code 1011 starts a re-login
     * with the stored login data, and callBack repeats this request afterwards. Any other code
     * goes to show.
     */
    private void AllocationReport() {
        HttpResultFuncAll<AllocationReport> logFunc = new HttpResultFuncAll();
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AllocationReport(orderReportPost).map(logFunc),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<AllocationReport>>() {
                    @Override
                    public void onNext(GlobalResponse<AllocationReport> response) {
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else {
                            show(response);
                        }
                    }
                }, activity, true, api2 + "report_v1/AllocationReport "));
    }

    /**
     * Reuses one AllocationReportPost for every request and refreshes each field from searchBean.
     * The filter lists are converted with getArrayString, and the page size is fixed at 20. The
     * sort direction is sent only when a sort field is set.
     */
    private AllocationReportPost sourceChange() {
        searchBean.setPageindex(pageNumber);
        searchBean.setPagesize(20);
        if (orderReportPost == null) orderReportPost = new AllocationReportPost();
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
        // A null sort field is stored back as "", so sourcetitle and later calls can compare it
        // without null checks.
        if (orderfield == null) {
            orderfield = "";
            searchBean.setOrderfield(orderfield);
        }
        orderReportPost.setOrderfield(orderfield);
        int orderkind = searchBean.getOrderkind();
        String sort = "";
        // Example: orderfield "orderdate" with orderkind 1 sends "asc", and any other orderkind
        // sends "desc". An empty orderfield sends an empty sort.
        if (!orderfield.equals("")) {
            sort = orderkind == 1 ? "asc" : "desc";
        }
        orderReportPost.setSort(sort);
        orderReportPost.withstopsguid = searchBean.withstopsguid;
        return orderReportPost;
    }

    private ArrayList<SearchItemBean> listDatas;
    private ArrayList<HeadsBean> headShows;

    /**
     * Code 0 is success, and every other code opens the network dialog with the server message.
     * Only page 1 replaces totals, totalcount, drill-down choices and the column set. Every page
     * passes its rows to setDatas.
     */
    private void show(GlobalResponse<AllocationReport> response) {
        if (response.code == 0) {
            AllocationReport allocationReport = response.data;
            if (allocationReport != null) {
                ArrayList<AllocationReport.DetailsBean> details = allocationReport.getDetails();
                if (details == null) details = new ArrayList<>();
                if (pageNumber == 1) {
                    summaryBean = allocationReport.getSummary();
                    if (summaryBean == null) summaryBean = new AllocationReport.SummaryBean();
                    totalcount = summaryBean.getTotalcount();
                    getOrderlist(allocationReport.getNext());
                    headShows = new ArrayList<>();
                    List<HeadsBean> headsBeans = allocationReport.getHeads();
                    if (headsBeans == null) headsBeans = new ArrayList<>();
                    int count = headsBeans.size();
                    for (int i = 0; i < count; i++) {
                        HeadsBean headsBean = headsBeans.get(i);
                        String fieldname = headsBean.getFieldname();
                        int grouptype = searchBean.getGrouptype();
                        // The column already shown on the left is dropped from the right-hand
                        // heads. Products drop productname and itemno, dates drop orderdate, and
                        // store groups drop name.
                        switch (grouptype) {
                            case 1:
                                if (!fieldname.equals("productname") && !fieldname.equals("itemno")) {
                                    headShows.add(headsBean);
                                }
                                break;
                            case 2:
                                if (!fieldname.equals("orderdate")) {
                                    headShows.add(headsBean);
                                }
                                break;
                            default:
                                if (!fieldname.equals("name")) {
                                    headShows.add(headsBean);
                                }
                                break;
                        }
                    }
                    sourcetitle();
                    sourceBottom();
                }
                setDatas(details, state);
            }
        } else {
            ToolDialog.dialogNetShow(activity, response.code, response.message);
        }
    }

    /**
     * Builds the footer of totals, one cell per column in headShows. Quantity is shown raw. Amount
     * and cost are stored in thousandths, so a totalamount of 1234500 becomes 1234.5 before
     * formatString and insertComma. Cost goes through the permission helper.
     */
    private void sourceBottom() {
        right_title_bottom.removeAllViews();
        LayoutInflater inflater = from;
        if (inflater == null) {
            from = inflater;
        }
        for (HeadsBean headsBean : headShows) {
            View view = from.inflate(R.layout.item_include_report, null);
            TextView tv_table_title_0 = view.findViewById(R.id.tv_table_title_0);
            String fieldname = headsBean.getFieldname();
            String size = "";
            switch (fieldname) {
                case "quantity":
                    size += summaryBean.getTotalquantity();
                    break;
                case "amount":
                    size += ToolString.getInstance().insertComma(ToolString.getInstance().formatString(summaryBean.getTotalamount() / 1000d).toString(), 3);
                    break;
                case "camount":
                    String sum = ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice, summaryBean.getTotalcamount() / 1000d);
                    size += ToolString.getInstance().insertComma(sum, 3);
                    break;
            }
            tv_table_title_0.setText(size);
            // Tapping the amount or cost total shows its full format() value in a MyToast, with
            // 10000 passed as the duration. Cost is shown only when the user has the cost-price
            // permission.
            tv_table_title_0.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String s = "";
                    switch (fieldname) {
                        case "amount":
                            s += ToolString.getInstance().format(summaryBean.getTotalamount() / 1000d);
                            MyToast.makeTextAnim(activity, "" + s, 10000, R.style.anim_view).show();
                            break;
                        case "camount":
                            if (product_costprice) {
                                s += ToolString.getInstance().format(summaryBean.getTotalcamount() / 1000d);
                                MyToast.makeTextAnim(activity, "" + s, 10000, R.style.anim_view).show();
                            }
                            break;
                    }
                }
            });
            right_title_bottom.addView(view);
        }
        // Every right-pane row has three cells, so a footer with fewer columns gets blank cells up
        // to three: one blank for two columns, two blanks for one. No padding is added for zero
        // columns or for three or more.
        int count = headShows.size();
        View view = from.inflate(R.layout.item_include_reportsort, null);
        TextView view_tv_table_title_0 = view.findViewById(R.id.tv_table_title_0);
        view_tv_table_title_0.setText("");
        if (count == 2) {
            right_title_bottom.addView(view);
        } else if (count == 1) {
            right_title_bottom.addView(view);
            View secondView = from.inflate(R.layout.item_include_reportsort, null);
            ((TextView) secondView.findViewById(R.id.tv_table_title_0)).setText("");
            right_title_bottom.addView(secondView);
        }
    }

    @BindView(R.id.tv_table_title_left)
    TextView tvTableTitleLeft;

    /**
     * Builds the header row. The left caption follows grouptype. The left sort arrow appears only
     * when the sort field is productname or orderdate, with iconxll2 for orderkind 1 and iconxll
     * for 2. Each right header gets a tap handler that sorts by its field.
     */
    private void sourcetitle() {
        right_title_container.removeAllViews();
        int grouptype = searchBean.getGrouptype();
        String name = grouptype == 1 ? "货号/品名" : grouptype == 2 ? "日期" : grouptype == 3 ? "调出门店" : "调入门店";
        tvTableTitleLeft.setText(name);
        String orderfield = searchBean.getOrderfield();
        if (orderfield == null) {
            orderfield = "";
            searchBean.setOrderfield(orderfield);
        }
        if (orderfield.equals("productname") || orderfield.equals("orderdate")) {
            if (searchBean.getOrderkind() == 1) {
                iv_sortpic.setImageResource(R.drawable.iconxll2);
            } else if (searchBean.getOrderkind() == 2) {
                iv_sortpic.setImageResource(R.drawable.iconxll);
            }
        } else {
            iv_sortpic.setImageResource(0);
        }
        for (HeadsBean headsBean : headShows) {
            View view = from.inflate(R.layout.item_include_reportsort, null);
            TextView tv_table_title_0 = view.findViewById(R.id.tv_table_title_0);
            ImageView iv_sort = view.findViewById(R.id.iv_sort);
            tv_table_title_0.setText(headsBean.getTitlename());
            String fieldname = headsBean.getFieldname();
            // Only the header whose field is the current sort field gets an arrow; the others keep
            // the layout's default image.
            if (fieldname.equals(searchBean.getOrderfield())) {
                if (searchBean.getOrderkind() == 1) {
                    iv_sort.setImageResource(R.drawable.iconxll2);
                } else if (searchBean.getOrderkind() == 2) {
                    iv_sort.setImageResource(R.drawable.iconxll);
                } else {
                    iv_sort.setImageResource(0);
                }
            }
            // The field captured here is the one for this header. getKing decides the new
            // orderkind from the updated bean, and page 1 is reloaded so the headers are rebuilt
            // with the new arrow.
            tv_table_title_0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchBean.setOrderfield(fieldname);
                    searchBean.setOrderkind(ToolString.getInstance().getKing(searchBean));
                    pageNumber = 1;
                    initData(true);
                }
            });
            right_title_container.addView(view);
        }
        // Padding up to three header cells matches the footer and the three cells of each
        // right-pane row.
        int count = headShows.size();
        View view = from.inflate(R.layout.item_include_reportsort, null);
        TextView view_tv_table_title_0 = view.findViewById(R.id.tv_table_title_0);
        view_tv_table_title_0.setText("");
        if (count == 2) {
            right_title_container.addView(view);
        } else if (count == 1) {
            right_title_container.addView(view);
            View secondView = from.inflate(R.layout.item_include_reportsort, null);
            ((TextView) secondView.findViewById(R.id.tv_table_title_0)).setText("");
            right_title_container.addView(secondView);
        }
    }

    /**
     * Page 1 stops the refresh spinner and replaces both lists. Later pages append to both lists
     * and end the load-more state.
     */
    private void setDatas(ArrayList<AllocationReport.DetailsBean> allocationReport, int state/*数据更新状态*/) {
        if (pageNumber == 1) {
            if (pulltorefreshview != null) {
                pulltorefreshview.setRefreshing(false);
            }
        }
        if (allocationReport != null && allocationReport.size() != 0) {
            ArrayList<AllocationReport.DetailsBean> left = new ArrayList<>();
            // The left list gets its own copy of the rows, so the two adapters never hold the same
            // list object.
            left.addAll(allocationReport);
            if (pageNumber == 1) {
                mRightAdapter.setNewData(allocationReport);
                mLeftAdapter.setNewData(left);
            } else {
                mRightAdapter.addData(allocationReport);
                mLeftAdapter.addData(left);
                mLeftAdapter.loadMoreComplete();
                mRightAdapter.loadMoreComplete();
            }
        } else {
            // An empty first page clears the table. An empty later page changes nothing.
            if (pageNumber == 1) {
                ArrayList<AllocationReport.DetailsBean> newData = new ArrayList<>();
                mLeftAdapter.setNewData(newData);
                mRightAdapter.setNewData(newData);
            }
        }
    }

    /**
     * Index of the tab shown at the left edge of the strip. The scroll listener, get, getOrderlist
     * and the arrow buttons all update it.
     */
    private int firstVisiblePosition = 0;

    /**
     * Puts the given tab at the strip's left edge and then sets stackFromEnd on the layout
     * manager.
     */
    private void move(MyLinearLayoutManager linearLayoutManager, int firstVisiblePosition) {
        linearLayoutManager.scrollToPositionWithOffset(firstVisiblePosition, 0);
        linearLayoutManager.setStackFromEnd(true);
    }

    @OnClick({R.id.ll_back, R.id.tv_day,
            R.id.tv_state,
            R.id.tv_right_search,R.id.tv_table_title_left,R.id.iv_left,R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The arrows move the tab strip one tab at a time. Left stops at index 0, and right
            // stops at the last tab. Example: with four tabs, a right tap at index 3 only shows
            // the toast.
            case R.id.iv_left:
                //初始为0，设置最后一条为选中显示
                if (linearLayoutManagerRight != null){
                    if (firstVisiblePosition==0){
                        Toast.makeText(this,"已是最左侧，不能移动了",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    firstVisiblePosition--;
                    move(linearLayoutManagerRight,firstVisiblePosition);
                }
                break;
            case R.id.iv_right:
                if (linearLayoutManagerRight != null){
                    if (firstVisiblePosition>=adapter.getData().size()-1){
                        Toast.makeText(this,"已是最右侧，不能移动了",Toast.LENGTH_SHORT).show();
                        return;
                    }else {
                        firstVisiblePosition++;
                        move(linearLayoutManagerRight,firstVisiblePosition);
                    }
                }
                break;
            case R.id.tv_table_title_left:
                int grouptype = searchBean.getGrouptype();
                // Sorting by the left column sets orderby 4 for products, 5 for dates and 6 for
                // stores, and makes the left column's field the sort field. The direction comes
                // from getKing.
                searchBean.setOrderby(grouptype == 1 ? 4 : (grouptype == 2 ? 5 : 6));
                searchBean.setOrderfield(grouptype == 1 ? "productname" : (grouptype == 2 ? "orderdate" : "name"));
                searchBean.setOrderkind(ToolString.getInstance().getKing(searchBean));
                pageNumber = 1;
                initData(true);
                break;
            // Same exit as the back key: the saved query is cleared so the next launch uses its
            // Intent.
            case R.id.ll_back://返回
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                ToolFile.putString(phone + "paramsall", "");
                finish();
                break;
            case R.id.tv_day://日期
                // The date popup starts from the current range. A chosen range updates the query
                // and the label, then reloads page 1.
                new PopShowDate(activity, searchBean.getBdate(), searchBean.getEdate(), new PopShowDate.DateBack() {
                    @Override
                    public void date(String bdate, String edate) {
                        searchBean.setBdate(bdate);
                        searchBean.setEdate(edate);
                        showDay();
                        pageNumber = 1;
                        initData(true);
                    }
                }).showAsDropDown(tvDay, 0, 0);
                break;
            case R.id.tv_state://单据状态
                // The order-state list and its popup are built on first use and reused afterwards.
                // Each entry pairs a state code with its label. The choice comes back through
                // MyHandler case 3.
                if (mStateList == null) {
                    mStateList = new ArrayList<>();
                    GvDate date = new GvDate(4, "调拨单调出");
                    mStateList.add(date);
                    date = new GvDate(14, "调拨单调出(撤销)");
                    mStateList.add(date);
                    date = new GvDate(5, "调拨单调入");
                    mStateList.add(date);
                    date = new GvDate(152, "调拨单调入(撤销)");
                    mStateList.add(date);
                    popGvDateState = new PopGvDate(this, null, null, mStateList, mMyHandler, 3);
                }
                // Marks the entry matching the current ordertype before showing the popup.
                popGvDateState.setPos(ordertype);
                popGvDateState.showAsDropDown(tvState, 0, 0);
                break;
            case R.id.tv_right_search:
                // Request code 1 here is the one onActivityResult accepts.
                AllocationReportSearchActivity.start(this, searchBean, 1);
                break;
        }
    }

    /**
     * Copy of searchBean's ordertype, used to mark the current entry in the state popup. It is
     * updated by showsearchBean and by MyHandler case 3.
     */
    private int ordertype;

    /**
     * 筛选接口返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 1 is handled. The returned bean replaces the whole
        // query, including its breadcrumb list. showsearchBean then rebuilds the labels and crumbs
        // before page 1 is fetched.
        super.onActivityResult(requestCode, resultCode, data);
        //请求码
        if (resultCode == RESULT_OK && requestCode == 1) {
            pageNumber = 1;
            searchBean = (SearchBean) data.getSerializableExtra("bean");
            showsearchBean();
            initData(true);
        }
    }

    /**
     * Writes the range into tvDay and keeps the value showDay returns in dayInt.
     */
    private void showDay() {
        dayInt = ToolDateTime.getInstance().showDay(tvDay, searchBean.getBdate(), searchBean.getEdate());
    }

    @Override
    public void resume() {

    }

    /**
     * Created in initTableView and set to null in destroy. setListener and the response handlers
     * reach them through these fields.
     */
    private LeftAdapter mLeftAdapter;
    private RightAdapter mRightAdapter;

    /**
     * Renders the frozen key column. The grouptype is read from searchBean at bind time, so a
     * group change must be followed by setNewData, which every group change does through page 1.
     */
    public class LeftAdapter extends BaseQuickAdapter<AllocationReport.DetailsBean, BaseViewHolder> {

        public LeftAdapter(int layoutResId, List<AllocationReport.DetailsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AllocationReport.DetailsBean bean) {
            if (bean == null || helper == null) return;
            TextView tv_table_no = helper.getView(R.id.tv_table_no);
            TextView tv_table_name = helper.getView(R.id.tv_table_name);
            // Registers the long-press that setListener's OnItemChildLongClickListener handles.
            helper.addOnLongClickListener(R.id.ll_item);
            int grouptype = searchBean.getGrouptype();
            switch (grouptype) {
                case 1:
                    tv_table_no.setText(bean.getItemno());
                    // For products, the item number is always shown, and the name line is hidden
                    // when it equals the item number.
                    if (bean.getProductname() != null && bean.getItemno() != null && (bean.getProductname().equals(bean.getItemno()))) {
                        tv_table_name.setVisibility(View.GONE);
                    } else {
                        tv_table_name.setVisibility(View.VISIBLE);
                        tv_table_name.setText(bean.getProductname() == null ? "" : bean.getProductname());
                    }
                    break;
                case 2:
                    tv_table_no.setText(ToolString.getInstance().geTime3(bean.getOrderdate()));
                    tv_table_name.setVisibility(View.GONE);
                    break;
                default:
                    tv_table_name.setVisibility(View.GONE);
                    tv_table_no.setText(bean.getName());
                    break;
            }
            helper.itemView.setBackgroundResource(R.color.textF4F8f8);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Renders a right-pane row as three cells, always in the order quantity, amount and cost.
     * Header and footer are padded to three cells to line up with them.
     */
    public class RightAdapter extends BaseQuickAdapter<AllocationReport.DetailsBean, BaseViewHolder> {

        public RightAdapter(int layoutResId, List<AllocationReport.DetailsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AllocationReport.DetailsBean orderReportDTO) {
            if (orderReportDTO == null || helper == null) return;
            LinearLayout ll_item = helper.getView(R.id.ll_item);
            // The row is cleared before cells are inflated, so a recycled view gets exactly three
            // fresh cells and does not keep the ones from its previous binding.
            ll_item.removeAllViews();
            View contentview = from.inflate(R.layout.item_include_report, null);
            TextView tv_table_title_0 = contentview.findViewById(R.id.tv_table_title_0);
            tv_table_title_0.setText("" + orderReportDTO.getQuantity());
            ll_item.addView(contentview);
            contentview = from.inflate(R.layout.item_include_report, null);
            tv_table_title_0 = contentview.findViewById(R.id.tv_table_title_0);
            // Amounts arrive in thousandths: 25000 becomes 25.0 before formatString and comma
            // insertion.
            tv_table_title_0.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(orderReportDTO.getAmount() / 1000d), 3));
            ll_item.addView(contentview);
            contentview = from.inflate(R.layout.item_include_report, null);
            tv_table_title_0 = contentview.findViewById(R.id.tv_table_title_0);
            // The cost cell goes through getCPriceFromPermosstionStock with the permission flag,
            // so its text depends on product_costprice as well as the value.
            tv_table_title_0.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice, orderReportDTO.getCamount() / 1000d), 3));
            ll_item.addView(contentview);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Receives popup results on the main thread. The message codes are 1 for a drill-down choice,
     * 3 for a new order state and 4 for a store list. Each case ends by reloading page 1.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The normal Handler dispatch runs first; the switch below then acts on msg.what.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1://下钻

                    // Drill-down: msg.obj is the grouptype to open next. The row comes from
                    // currentPosition, which the row tap set before the popup opened.
                    int grouptype = (int) msg.obj;
                    AllocationReport.DetailsBean detailsBean = mRightAdapter.getData().get(currentPosition);
                    ArrayList<SearchItemBean> pguids = new ArrayList<>();
                    SearchItemBean searchItemBean = new SearchItemBean();
                    if (title == null) {
                        title = new ArrayList<>();
                    }
                    // The current query is saved under the current crumb's index before anything
                    // changes. A later tap on that crumb restores exactly this state.
                    int index = title.size() - 1;
                    searchBean.setTitle(title);
                    ToolFile.putString(phone + "paramsall" + index, ToolGson.getInstance().toJson(searchBean));
                    int declareType = searchBean.getGrouptype();
                    // The tapped row becomes a filter for the current level. Products set pguids
                    // and rename the crumb to the product, with the item number as guid. Dates
                    // narrow the range to that one day. Outgoing and incoming stores set
                    // fromsguids or tosguids.
                    switch (declareType) {
                        case 1:
                            searchItemBean.setGuid(detailsBean.getPguid());
                            searchItemBean.setName(detailsBean.getProductname());
                            searchItemBean.setPhone(detailsBean.getItemno() == null ? "" : detailsBean.getItemno());
                            pguids.add(searchItemBean);
                            searchBean.setPguids(pguids);
                            title.get(index).setName(detailsBean.getProductname());
                            title.get(index).setGuid(detailsBean.getItemno() == null ? "" : detailsBean.getItemno());
                            break;
                        case 2:
                            searchBean.setBdate(ToolString.getInstance().geTime3(detailsBean.getOrderdate()));
                            searchBean.setEdate(ToolString.getInstance().geTime3(detailsBean.getOrderdate()));
                            break;
                        case 3:
                            searchItemBean = new SearchItemBean();
                            pguids = new ArrayList<>();
                            searchItemBean.setGuid(detailsBean.getSguid());
                            searchItemBean.setName(detailsBean.getName());
                            pguids.add(searchItemBean);
                            searchBean.setFromsguids(pguids);
                            break;
                        case 4:
                            searchItemBean = new SearchItemBean();
                            pguids = new ArrayList<>();
                            searchItemBean.setGuid(detailsBean.getSguid());
                            searchItemBean.setName(detailsBean.getName());
                            pguids.add(searchItemBean);
                            searchBean.setTosguids(pguids);
                            break;
                    }
                    String sbstr = "";
                    // For every group except products, the current crumb is renamed to the row's
                    // name, or to its date for the date group.
                    if (declareType != 2) {
                        sbstr += detailsBean.getName();
                    } else {
                        sbstr += ToolString.getInstance().geTime3(detailsBean.getOrderdate());
                    }
                    if (declareType != 1) {
                        title.get(index).setName(sbstr);
                    }
                    searchBean.setGrouptype(grouptype);
                    // The first drill-down choice is removed here; the whole list is rebuilt from
                    // the next page-1 response.
                    mlistGvdate.remove(0);
                    // Example: drilling from store 3 into dates (2) sets fromsguids to the tapped
                    // store and renames crumb 0. The sort field becomes orderdate, and a new date
                    // crumb makes the breadcrumb two entries long.
                    searchBean.setOrderfield(grouptype == 2 ? "orderdate" : grouptype == 1 ? "productname" : "");
                    SearchItemBean sia = new SearchItemBean("", getname(grouptype));
                    sia.grouptype = grouptype;
                    title.add(sia);
                    title(title);
                    pageNumber = 1;
                    initData(true);
                    break;
                case 3://单据状态
                    // New order state from the state popup. The label, the copy in ordertype and
                    // the query are all updated before reloading.
                    GvDate gv = (GvDate) msg.obj;
                    ordertype = gv.getNum();
                    tvState.setText(gv.getName());
                    searchBean.setOrdertype(ordertype);
                    pageNumber = 1;
                    initData(true);
                    break;
                case 4://门店
                    // A store list replaces the outgoing-store filter.
                    ArrayList<SearchItemBean> shops = (ArrayList<SearchItemBean>) msg.obj;
                    searchBean.setFromsguids(shops);
                    pageNumber = 1;
                    initData(true);
                    break;
            }
        }
    }

    /**
     * Icon names for the drill-down choices, one per grouptype. Any other grouptype gets an empty
     * name.
     */
    private String geticonString(int type) {
        switch (type) {
            case 1:
                return "iconcp";
            case 2:
                return "iconqc";
            case 3:
                return "iconmdxz";
            case 4:
                return "iconjxc";
        }
        return "";
    }

    /**
     * Crumb caption for a grouptype. Product (1) and any value other than 2, 3 or 4 fall to the
     * default product caption.
     */
    private String getname(int grouptype) {
        String s = "";
        switch (grouptype) {
            case 2:
                s += "日期";
                break;
            case 3:
                s += "调出门店";
                break;
            case 4:
                s += "调入门店";
                break;
            default:
                s += "产品";
                break;
        }
        return s;
    }
}
