/*
 * Shows a paged order report table, 20 rows per page, fetched from the reserve-report endpoint,
 * with a grouping bar, a breadcrumb of drill levels, sortable column headers and a summary footer.
 * All filters live in one SearchBean: sourceChange copies it into a reused OrderReportPost, load
 * sends it, and show rebuilds the columns, footer and next drill options on page 1 before setDatas
 * adds the rows. Each filter change (date, shop, state, product, grouping, sort or a search screen
 * result) edits searchBean, resets pageNumber to 1 and calls initData. Drilling into a row goes
 * through MyHandler message 1, which first saves the current query as JSON under
 * phone+"params"+level so that tapping an earlier breadcrumb entry can restore it. initView must
 * call setListener before data() and title(), because the three adapters are created there.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.view.customer.SelectCSPActivity;
import cn.dradafen.www.pad.view.main.MainActivity;
import cn.dradafen.www.pad.view.main.adapter.BuyReportAdapter;
import cn.dradafen.www.pad.view.report.BuyReportDetailActivity;
import cn.dradafen.www.pad.view.report.adapter.GvdateAdapter;
import cn.dradafen.www.pad.view.report.adapter.TitleBeanAdapter;
import cn.dradafen.www.pad.view.search.OrderSearchActivty;
import cn.dradafen.www.pad.widget.dialog.PopCusDate;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
import cn.dradafen.www.pad.widget.popmenu.PopGvDateListMenuView;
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
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.HeadsBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.NextBean;
import cn.dradafen.www.view.modle.OrderReport;
import cn.dradafen.www.view.modle.OrderReportPost;
import cn.dradafen.www.view.modle.OrderReportString;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.Timedate;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners below share this fragment's fields; searchBean and pageNumber are the two that
 * every reload reads.
 */
public class ReseverFragment extends BaseFragmentV4 {


    @BindView(R.id.ll_back)
    ImageView llBack;

    /**
     * Toolbar title, set from ordertype only when the host is not MainActivity.
     */
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_right_search)
    View tvRightSearch;
    /**
     * Inline search bar, shown instead of the toolbar when the host is MainActivity; both it and
     * tv_right_search open OrderSearchActivty.
     */
    @BindView(R.id.ll_search)
    LinearLayout ll_top;
    /**
     * The three scroll views below are linked to one another in initView, so the header row, the
     * data rows and the summary footer scroll sideways together.
     */
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView title_horsv;
    @BindView(R.id.title_horsvtotle)
    SyncHorizontalScrollView title_horsvtotle;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView content_horsv;
    /**
     * Header cells, rebuilt by sourcetitle whenever page 1 arrives.
     */
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    /**
     * Summary footer cells, rebuilt by sourceBottom whenever page 1 arrives.
     */
    @BindView(R.id.right_title_bottom)
    LinearLayout right_title_bottom;
    @BindView(R.id.rl_view)
    RecyclerView rl_view;
    /**
     * Grouping bar backed by adapter; the index of its first visible option is tracked in
     * scrollPosition.
     */
    @BindView(R.id.rl_ordertype)
    RecyclerView rl_list;
    /**
     * Pull-to-refresh; the rl_view scroll listener enables it only while the top row is not
     * scrolled above the list's top edge.
     */
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.ll_root)
    View ll_root_add;
    @BindView(R.id.ll_shop)
    RelativeLayout ll_shop;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_state)
    TextView tvState;
    /**
     * Product filter label; tapping it opens SelectCSPActivity with request code 20, and iv_del
     * clears the filter.
     */
    @BindView(R.id.cet_text)
    TextView cet_text;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    /**
     * Breadcrumb of drill levels, backed by titleAdapter.
     */
    @BindView(R.id.rl_title)
    RecyclerView rl_title;
    @BindView(R.id.ll_zdy)
    LinearLayout ll_zdy;


    /**
     * Grouping options; each GvDate num is the grouptype that is sent in the request and compared
     * with searchBean.getGrouptype().
     */
    private GvdateAdapter adapter;
    /**
     * Report rows; this adapter also holds the load-more state and the column widths and heads set
     * in show().
     */
    private BuyReportAdapter reportAdapter;
    /**
     * Inflater for the header and footer cells, created in initView before any response can
     * arrive.
     */
    private LayoutInflater from;
    private MyLinearLayoutManager linearLayoutManager;
    /**
     * Layout manager of the grouping bar, moved by move() from the arrow buttons and from
     * getOrderlist.
     */
    private MyLinearLayoutManager linearLayoutManagerRight;

    private int ordertype = 1;// 7采购，6销售
    /**
     * Breadcrumb entries. The last one names the current grouping and the earlier ones name the
     * rows drilled into. An entry's index matches the phone+"params"+index key of its saved query.
     */
    private ArrayList<SearchItemBean> title = null;
    /**
     * Totals from the last page-1 response; they feed totalcount and the footer cells.
     */
    private OrderReport.SummaryBean summaryBean;
    /**
     * Columns actually shown: the response heads minus the partner column for purchase reports
     * without supply_view.
     */
    private ArrayList<HeadsBean> headShows;
    /**
     * Index of the grouping option at the left edge of the grouping bar; the arrow buttons keep it
     * between 0 and the last index.
     */
    private int scrollPosition = 0;
    private TitleBeanAdapter titleAdapter;
    /**
     * 1-based page sent as pageindex. show() rebuilds headers, footer and drill options only when
     * it is 1, so each filter change sets it to 1 before calling initData.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    /**
     * Adapter position of the last tapped row, read by MyHandler message 1 to find the row to
     * drill into.
     */
    private int currentPosition = 0;
    /**
     * Request body reused between loads; sourceChange overwrites its fields from searchBean on
     * each call.
     */
    private OrderReportPost orderReportPost = null;
    /**
     * Usable table width in pixels: the display width, less 41dp when the host is MainActivity.
     */
    int width;
    /**
     * Width of each column, computed in show() from width and the column count.
     */
    int widthme;
    /**
     * Minimum column width, one eighth of width.
     */
    int titlewidth;
    /**
     * callBack reloads only while this is 0; load sets it to 0 before it starts a re-login.
     */
    private int netType = 0;
    /**
     * Given to ToolLogin after a 1011 response, so the report reloads when the login flow calls
     * back.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                load();
            }
        }
    };

    /**
     * Drill targets offered in the row popup, rebuilt from the response's next groups; it stays
     * null until page 1 arrives, and until then showOrder does nothing.
     */
    private ArrayList<GvDate> mlistGvdate;
    /**
     * The current grouping, followed by the same next groups that are added to mlistGvdate.
     */
    private ArrayList<GvDate> shops;
    /**
     * State choices, built once by state().
     */
    private ArrayList<GvDate> mStateList = null;

    /**
     * Last chosen state filter; mirrors searchBean.getState().
     */
    private int returnint;
    /**
     * Grouping in effect when the last drill started.
     */
    private int grouptype1;
    private MyHandler mMyHandler;
    /**
     * Chosen date preset. MyHandler message 2 sets it from the popup, and showDay sets it to 7.
     */
    private int dayInt = 0;

    /**
     * The single holder of all query filters: sourceChange reads it and every filter handler
     * writes to it.
     */
    private SearchBean searchBean;
    /**
     * Shop popup entries, read once from the local shop table and then reused.
     */
    private ArrayList<GvDate> datashop = null;
    /**
     * Partner permission; without it, purchase reports (ordertype 7) leave out the partner
     * grouping, column and drill option.
     */
    boolean supply_view;
    /**
     * Cost price permission; it is passed to reportAdapter and decides whether purchase amounts
     * appear in the footer toast.
     */
    private boolean product_costprice;

    /**
     * Creates the fragment with only an ordertype; initView then builds the default query through
     * searchbean().
     */
    public static ReseverFragment newInstance(int ordertype) {
        ReseverFragment homeFragment = new ReseverFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ordertype", ordertype);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    /**
     * Also passes a full query, but initView reads it only when the host is not MainActivity,
     * because that branch always starts from the default query.
     */
    public static ReseverFragment newInstance(SearchBean searchBean) {
        ReseverFragment homeFragment = new ReseverFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ordertype", searchBean.getOrdertype());
        bundle.putSerializable("searchBean", searchBean);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    /**
     * Returns true for every key, so the caller sees each key as handled; a back key-down also
     * finishes the host activity with the reverse transition.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        return true;
    }


    /**
     * Builds the default query: grouping 1, sorted by name with orderkind 2 (which sourceChange
     * sends as desc), type 2, fixed report and state fields, and every list filter set to null.
     */
    private SearchBean searchbean(int ordertype) {
        SearchBean searchBean = new SearchBean();
        searchBean.type = 2;
        ToolFile.getString("sp_user_name");
        searchBean.setGrouptype(1);
        searchBean.setOrdertype(ordertype);
        searchBean.setOrderkind(2);
        searchBean.setOrderfield("name");
        // This is the same start and end that the multi-level regroup in adapter() restores for
        // the date level.
        searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
        searchBean.setEdate(ToolDateTime.getInstance().getdate());
        searchBean.setReportover(0);
        searchBean.setOverstate(2);
        searchBean.setClientguids(null);
        searchBean.setPguids(null);
        searchBean.setSupplierguids(null);
        searchBean.setShops(null);
        searchBean.setColors(null);
        searchBean.setPropertys(null);
        searchBean.setSizes(null);
        searchBean.setMobiles(null);
        searchBean.setSalemobiles(null);
        return searchBean;
    }

    /**
     * Empties the three adapters and clears the query, request body, breadcrumb and column state.
     * After this call activity is null, so load shows no permission toast.
     */
    @Override
    public void destroy() {
        orderReportPost = null;
        searchBean = null;
        activity = null;
        pageNumber = 0;
        product_costprice = false;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        if (reportAdapter != null) {
            reportAdapter.setNewData(null);
        }
        reportAdapter = null;
        isRefresh = false;
        if (titleAdapter != null) {
            titleAdapter.setNewData(null);
        }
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
     * Prepares the screen once the view exists: it picks the host-specific chrome and the starting
     * query, builds the adapters, links the scroll views and shows the query's labels. It sends no
     * request itself.
     */
    @Override
    public void initView(final View parent) {
        super.initView(parent);
        // Falls back to sales (6) when the argument is missing.
        ordertype = getArguments().getInt("ordertype", 6); //7采购，6销售
        width = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth(); //当前整个窗体的宽度
        // Embedded in MainActivity: inline search bar, a table 41dp narrower, and always the
        // default query.
        if (getActivity() instanceof MainActivity) {
            toolbar.setVisibility(View.GONE);
            ll_top.setVisibility(View.VISIBLE);
            width = width - DisplayUtil.dip2px(getActivity(), 41);
            searchBean = searchbean(ordertype);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.GONE);
            tvRightSearch.setVisibility(View.VISIBLE);
            tvCenter.setVisibility(View.VISIBLE);
            if (ordertype == 7) {
                tvCenter.setText("采购订单报表");
            } else if (ordertype == 6) {
                tvCenter.setText("销售订单报表");
            }
            // This is null when the fragment came from newInstance(int); the check below then
            // falls back to the default query.
            searchBean = (SearchBean) getArguments().getSerializable("searchBean");
        }
        supply_view = permisstionsUtils.getPermissions("supply_view");
        // For example, a width of 1280 px gives a minimum column width of 160 px.
        titlewidth = width / 8;
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        // Created here so that every popup opened below can post its choice to it.
        mMyHandler = new MyHandler();
        from = LayoutInflater.from(activity);
        // From here on searchBean is the passed query, or else the default query for ordertype.
        // The title and filter state below are read from it.
        if (searchBean == null) {
            searchBean = searchbean(ordertype);
        }
        // When ShowShop() returns true the shop selector is hidden; the flag is also stored in
        // searchBean.
        boolean shops = ToolString.getInstance().ShowShop();
        searchBean.shopshow = shops;
        // Creates adapter, reportAdapter and titleAdapter. data() and title() below call into
        // them, so this call has to come first.
        setListener();
        ll_shop.setVisibility(shops ? View.GONE : View.VISIBLE);
        tvDay.setOnTouchListener(touchListener);
        title_horsv.setScrollView(content_horsv, title_horsvtotle);
        content_horsv.setScrollView(title_horsv, title_horsvtotle);
        title_horsvtotle.setScrollView(title_horsv, content_horsv);

        data();
        title = searchBean.getTitle();
        // When the query carries no breadcrumb, start one with a single entry named after the
        // current grouping; showsearchBean below does this again using the query's grouptype.
        if (title == null) {
            title = new ArrayList<>();
            String name = ToolString.getInstance().getname(ordertype, searchBean.getGrouptype());
            SearchItemBean searchItemBean = new SearchItemBean("", name);
            searchItemBean.grouptype = 1;
            title.add(searchItemBean);
        }
        title(title);
        showsearchBean();
    }

    /**
     * Fills the grouping bar. Num is the grouptype: 1 product, 2 date, 3 partner, 4 shop, then 10,
     * 11 color, 12 size and 13 color with size. Partner is left out for purchase reports without
     * supply_view, matching the column filter in show().
     */
    private void data() {
        ArrayList<GvDate> data = new ArrayList<>();
        data.add(new GvDate(1, "产品"));
        data.add(new GvDate(2, "日期"));
        if (ordertype != 7 || supply_view) {
            GvDate gvDate2 = new GvDate();
            gvDate2.setNum(3);
            gvDate2.setName("合作伙伴");
            data.add(gvDate2);
        }

        GvDate gvDate4 = new GvDate();
        gvDate4.setNum(4);
        gvDate4.setName("门店");
        data.add(gvDate4);

        GvDate gvDate10 = new GvDate();
        gvDate10.setNum(10);
        gvDate10.setName("明细扩展");
        data.add(gvDate10);

        GvDate gvDate11 = new GvDate();
        gvDate11.setNum(11);
        gvDate11.setName("颜色");
        data.add(gvDate11);

        GvDate gvDate12 = new GvDate();
        gvDate12.setNum(12);
        gvDate12.setName("尺码");
        data.add(gvDate12);

        GvDate gvDate13 = new GvDate();
        gvDate13.setNum(13);
        gvDate13.setName("颜色尺码");
        data.add(gvDate13);

        adapter.setNewData(data);
    }


    /**
     * Pushes searchBean into the UI (breadcrumb, state label, shop and date labels) and copies its
     * state and grouping into returnint and grouptype1.
     */
    private void showsearchBean() {
        title = searchBean.getTitle();
        if (title == null) {
            title = new ArrayList<>();
            String name = ToolString.getInstance().getname(ordertype, searchBean.getGrouptype());
            SearchItemBean searchItemBean = new SearchItemBean("", name);
            searchItemBean.grouptype = searchBean.getGrouptype();
            title.add(searchItemBean);
        }
        title(title);
        returnint = searchBean.getState();
        grouptype1 = searchBean.getGrouptype();
        // Keeps only the last digit, so an ordertype of 16 becomes 6; the permission checks and
        // the parent-tab test compare it against 6 and 7.
        ordertype = searchBean.getOrdertype() % 10;

        tvState.setText(ToolString.getInstance().getState(returnint));
        showDay();
    }

    /**
     * 显示门店和日期
     */
    private void showDay() {
        // With no shops the label shows the all-shops text, with one shop its name, and with more
        // the first name plus a suffix. A null shop list is replaced by an empty one, which is
        // stored back in the query.
        if (searchBean != null) {
            ArrayList<SearchItemBean> shops = searchBean.getShops();
            if (shops == null) {
                shops = new ArrayList<>();
                searchBean.setShops(shops);
            }
            String shopname;
            int size = shops.size();
            if (size == 0) {
                shopname = "全部门店";
            } else if (size == 1) {
                shopname = shops.get(0).getName();
            } else {
                shopname = shops.get(0).getName() + "等";
            }
            tvShop.setText(shopname);
        }
        // 7 is not one of the presets 0 to 6 handled in MyHandler message 2.
        dayInt = 7;
        String bdate = searchBean.getBdate();
        String edate = searchBean.getEdate();
        tvDay.setText(bdate + "\n" + edate);
    }


    private void title(ArrayList<SearchItemBean> searchItemBeans) {
        titleAdapter.setNewData(searchItemBeans);
    }

    /**
     * Creates the three list adapters and wires their clicks: row taps drill down, breadcrumb taps
     * step back, and grouping taps regroup.
     */
    private void adapter() {
        ArrayList<Object> data = new ArrayList<>();
        reportAdapter = new BuyReportAdapter(R.layout.table_right_itemhd, data, ordertype, activity);
        linearLayoutManager = new MyLinearLayoutManager(activity, LinearLayout.VERTICAL, false);
        rl_view.setLayoutManager(linearLayoutManager);
        rl_view.setHasFixedSize(true);
        rl_view.setAdapter(reportAdapter);
        // When the end of the list is reached, onLoadMore decides whether to request the next
        // page.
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
                // Top of the first visible child, or 0 for an empty list, which keeps refresh
                // enabled.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                sw_layout.setEnabled(topRowVerticalPosition >= 0);// 如果滑动到顶部的item是第一个就下拉使能
            }
        });


        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Rows of grouping 7 or 10 cannot be drilled into.
                if (position < reportAdapter.getItemCount()) {
                    if (searchBean.getGrouptype() != 7 && searchBean.getGrouptype() != 10) {
                        // Saved for MyHandler message 1, which reads the row at this position.
                        currentPosition = position;
                        List<SearchItemBean> data = titleAdapter.getData();
                        int size = data.size();
                        // A breadcrumb of four entries is the deepest level, so message 1 is sent
                        // with 8, which opens the detail screen directly instead of the drill
                        // popup.
                        if (size - 1 == 3) {
                            Message message = new Message();
                            message.what = 1;
                            message.obj = 8;
                            mMyHandler.sendMessage(message);
                        } else {
                            showOrder(view);
                        }
                    }
                }
            }
        });


        titleAdapter = new TitleBeanAdapter(R.layout.item_titlebeanhd, new ArrayList<SearchItemBean>());
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // If the tapped entry is the last one, the report just reloads; if it is an
                // earlier one, the query saved when the drill from that level began is restored.
                List<SearchItemBean> data = titleAdapter.getData();
                final int size = data.size();
                if (position < size) {
                    if (position == size - 1) {//当前位置就不走了
                        pageNumber = 1;
                        initData(true);
                    } else {
                        // Saved queries above the tapped level are blanked so they cannot be
                        // restored later.
                        for (int i = position + 1; i < size; i++) {
                            ToolFile.putString(phone + "params" + i, "");
                        }
                        // This query was written by MyHandler message 1 before it added the next
                        // level. For example, with three entries, tapping index 0 blanks keys 1
                        // and 2 and restores key 0, whose saved breadcrumb has a single entry.
                        String searchBean_clone = ToolFile.getString(phone + "params" + position);
                        searchBean = ToolGson.getInstance().jsonToBean(searchBean_clone, SearchBean.class);
                        title = searchBean.getTitle();
                        // The restored last entry is reset to the plain grouping name with an
                        // empty guid.
                        title.get(title.size() - 1).setGuid("");
                        title.get(title.size() - 1).setName(ToolString.getInstance().getname(ordertype, searchBean.getGrouptype()));
                        pageNumber = 1;
                        initData(true);
                        title(title);
                    }
                }
            }
        });
        MyLinearLayoutManager myLinearLayoutManager2 = new MyLinearLayoutManager(activity, LinearLayout.HORIZONTAL, false);
        myLinearLayoutManager2.setSmoothScrollbarEnabled(true);
        myLinearLayoutManager2.setAutoMeasureEnabled(true);
        rl_title.setLayoutManager(myLinearLayoutManager2);
        rl_title.setHasFixedSize(true);
        rl_title.setNestedScrollingEnabled(false);
        rl_title.setAdapter(titleAdapter);


        // Grouping options, given the current grouptype; setGrouptype keeps this in step later.
        ArrayList<GvDate> gvDates = new ArrayList<>();
        adapter = new GvdateAdapter(R.layout.item_ordertype40hd, gvDates, searchBean.getGrouptype());
        linearLayoutManagerRight = new MyLinearLayoutManager(activity, LinearLayout.HORIZONTAL, false);
        linearLayoutManagerRight.setSmoothScrollbarEnabled(true);
        linearLayoutManagerRight.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManagerRight);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        rl_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // When scrolling stops, the first visible option is remembered so the
                        // arrow buttons continue from it.
                        if (recyclerView != null && recyclerView.getChildCount() > 0) {
                            try {
                                int firstVisibleItemPosition = ((RecyclerView.LayoutParams)
                                        recyclerView.getChildAt(0)
                                                .getLayoutParams())
                                        .getViewAdapterPosition();
                                scrollPosition = firstVisibleItemPosition;
                            } catch (Exception e) {
                            }
                        }
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the grouping that is already active does nothing.
                if (position < ReseverFragment.this.adapter.getData().size()) {
                    GvDate datum = ReseverFragment.this.adapter.getData().get(position);
                    int num = datum.getNum();
                    if (num != searchBean.getGrouptype()) {
                        // The sort field follows the grouping: empty for 13, order date for 2 and
                        // name otherwise. The same rule is applied after a drill and after the
                        // search screen.
                        searchBean.setOrderfield(num == 13 ? "" : (num == 2 ? "orderdate" : "name"));
                        String name = datum.getName();
                        List<SearchItemBean> data = titleAdapter.getData();
                        int size = data.size();
                        SearchItemBean searchItemBean;
                        // At the top level, the single breadcrumb entry is simply replaced.
                        if (size == 1) {
                            searchItemBean = new SearchItemBean("", name);
                            searchItemBean.grouptype = num;

                            title.set(size - 1, searchItemBean);
                            title(title);
                        } else if (size > 1) {
                            // Deeper in a drill, each level's filter (chosen by that entry's
                            // grouptype) is cleared, dates go back to the default range, and the
                            // breadcrumb restarts with one entry. For example, entries with
                            // grouptypes 1, 4 and 2 clear pguids and shops and reset the dates.
                            for (SearchItemBean datum1 : data) {
                                switch (datum1.grouptype) {
                                    case 1:
                                        searchBean.setPguids(null);//商品
                                        break;
                                    case 2:
                                        searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));//日期
                                        searchBean.setEdate(ToolDateTime.getInstance().getdate());
                                        break;
                                    case 3:
                                        searchBean.setClientguids(null);
                                        break;
                                    case 4:
                                        searchBean.setShops(null);
                                        break;
                                    case 5:
                                        searchBean.setMobiles(null);
                                        break;
                                    case 6:
                                        searchBean.setSalemobiles(null);
                                        break;
                                    case 9:
                                        searchBean.setSupplierguids(null);
                                        break;
                                    case 11:
                                        searchBean.setColors(null);
                                        break;
                                    case 12:
                                        searchBean.setSizes(null);
                                        break;
                                    case 13:
                                        searchBean.setColors(null);
                                        searchBean.setSizes(null);
                                        break;
                                }
                            }
                            searchItemBean = new SearchItemBean("", name);
                            searchItemBean.grouptype = num;
                            title = new ArrayList<>();
                            title.add(searchItemBean);
                            title(title);
                        }
                        searchBean.setGrouptype(num);
                        ReseverFragment.this.adapter.setGrouptype(num);
                        pageNumber = 1;
                        ToolFile.putString(phone + "ordertype" + ordertype, num + "");
                        initData(true);
                    }
                }
            }
        });
    }

    private void showOrder(View view) {
        // Before the first page arrives there are no drill options, so no popup opens.
        if (mlistGvdate == null) {
            return;
        }
        int[] location = new int[2];
        view.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
        PopStringGridview popStringGridview = new PopStringGridview(activity, mlistGvdate, mMyHandler, 1);
        // Opens at the tapped row's window position, 100 px lower, and is given mMyHandler and the
        // code 1 that MyHandler handles as a drill.
        popStringGridview.showAtLocation(view, Gravity.TOP, location[0], location[1]+100);
    }

    public void onLoadMore() {
        isRefresh = false;
        if (reportAdapter != null) {
            if (reportAdapter.getData() != null) {
                // totalcount comes from page 1's summary. For example, with totalcount 45 and 40
                // rows held, pageNumber goes from 2 to 3; with all 45 held, load-more is switched
                // off.
                if (totalcount > reportAdapter.getData().size()) {
                    pageNumber++;
                    initData(true);
                } else {
                    // Posted to rl_view, so the switch-off runs after the current callback
                    // returns.
                    rl_view.post(new Runnable() {
                        @Override
                        public void run() {
                            reportAdapter.setEnableLoadMore(false);
                        }
                    });

                }
            }
        }
    }

    /**
     * Creates the adapters first, then installs the pull-to-refresh handler.
     */
    private void setListener() {
        adapter();
        //下拉刷新
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    // The spinner is stopped after 30 ms and page 1 is requested again; setDatas
                    // then replaces the old rows with the new ones.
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

    /**
     * First request, from page 1; it goes through initData, so the parent-tab check applies here
     * too.
     */
    @Override
    public void doBusiness() {
        super.doBusiness();
        pageNumber = 1;
        initData(true);
    }

    /**
     * Copies searchBean into the reused request, creating the default query if there is none.
     * Pages hold 20 rows, and the list filters are converted to string lists by ToolString.
     */
    private OrderReportPost sourceChange() {
        if (searchBean == null) {
            searchBean = searchbean(ordertype);
        }
        if (orderReportPost == null) {
            orderReportPost = new OrderReportPost();
        }
        orderReportPost.setReportover(searchBean.getReportover());
        orderReportPost.setOrdertype(searchBean.getOrdertype());
        orderReportPost.setBdate(searchBean.getBdate());
        orderReportPost.setEdate(searchBean.getEdate());
        orderReportPost.setPageindex(pageNumber);
        orderReportPost.setPagesize(20);
        orderReportPost.setMobiles(ToolString.getInstance().getArrayString(searchBean.getMobiles()));
        orderReportPost.setSalemobiles(ToolString.getInstance().getArrayString(searchBean.getSalemobiles()));
        orderReportPost.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        orderReportPost.setClientguids(ToolString.getInstance().getArrayString(searchBean.getClientguids()));

        orderReportPost.setPguids(ToolString.getInstance().getArrayStringPguid(searchBean.getPguids()));
        orderReportPost.setReturnstate(searchBean.getReturnstate());
        ArrayList<SearchItemBean> supplierguids = searchBean.getSupplierguids();

        ArrayList<String> stringSupplier = ToolString.getInstance().getArrayStringSupplier(supplierguids);

        orderReportPost.setSupplierguids(stringSupplier);

        searchBean.getOrderby();
        int orderkind = searchBean.getOrderkind();
        String orderfield = searchBean.getOrderfield();
        // A null sort field is stored back as empty, so sourcetitle later reads the same value.
        if (orderfield == null) {
            orderfield = "";
            searchBean.setOrderfield(orderfield);
        }


        String sort = "";
        // There is no sort direction without a field. For example, field name with orderkind 2
        // gives desc, orderkind 1 gives asc, and an empty field (grouping 13) gives an empty sort.
        if (!orderfield.equals("")) {
            sort = orderkind == 1 ? "asc" : "desc";
        }
        orderReportPost.setSort(sort);
        orderReportPost.setOrderfield(orderfield);
        orderReportPost.setGrouptype(searchBean.getGrouptype());
        orderReportPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderReportPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderReportPost.setPropertys(searchBean.getPropertys());
        orderReportPost.setState(searchBean.getState());
        return orderReportPost;
    }


    /**
     * Inside ReportAllFragment, only the report that matches the parent's current page loads:
     * sales needs getPos() 3, purchase needs 0, and any other ordertype loads. Outside it, every
     * call loads.
     */
    private void initData(boolean refresh) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ReportAllFragment) {
            ReportAllFragment reportFragment = (ReportAllFragment) parentFragment;
            if (ordertype == 6 && reportFragment.getPos() != 3) {
                return;
            }
            if (ordertype == 7 && reportFragment.getPos() != 0) {
                return;
            }
            load();
        } else {
            load();
        }
    }


    /**
     * Sales needs report_sell and purchase needs report_buy; without it a toast is shown and
     * nothing is sent, while other ordertypes skip the check. The request then goes out with a
     * progress subscriber.
     */
    public void load() {
        if (ordertype == 6) {
            if (!permisstionsUtils.getPermissions("report_sell")) {
                if (activity != null) {
                    Toast.makeText(activity, "没有权限", Toast.LENGTH_LONG).show();
                }
                return;
            }
        } else if (ordertype == 7) {
            if (!permisstionsUtils.getPermissions("report_buy")) {
                if (activity != null) {
                    Toast.makeText(activity, "没有权限", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
        orderReportPost = sourceChange();
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ReserveReportString(orderReportPost)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderReportString>>() {
                    @Override
                    public void onNext(GlobalResponse<OrderReportString> decodeOrderReport) {
                        switch (decodeOrderReport.code) {
                            // Code 1011 starts a re-login from the stored login post, and callBack
                            // repeats load when it finishes; every other code goes to show().
                            case 1011: {
                                netType = 0;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                            }
                            break;
                            default:
                                show(decodeOrderReport);
                                break;
                        }
                    }
                }, activity, true, api2 + "report_v1/reservereport")
        );
    }


    /**
     * Only code 0 carries data; other codes open an error dialog with the server message. On page
     * 1, reportAdapter gets its widths and heads before setDatas adds the rows, and the totals,
     * drill options, header and footer are rebuilt too.
     */
    private void show(GlobalResponse<OrderReportString> orderReportString) {
        if (orderReportString.code == 0) {
            OrderReportString data = orderReportString.data;
            if (data != null) {
                ArrayList<Object> details = data.getDetails();
                if (details == null) {
                    details = new ArrayList<>();
                }
                if (pageNumber == 1) {
                    summaryBean = data.getSummary();
                    if (summaryBean == null) {
                        summaryBean = new OrderReport.SummaryBean();
                    }
                    headShows = new ArrayList<>();
                    ArrayList<HeadsBean> heads = data.getHeads();
                    if (heads == null) {
                        heads = new ArrayList<>();
                    }

                    int size = heads.size();
                    int i = 0;
                    for (; i < size; i++) {
                        HeadsBean head = heads.get(i);
                        // Leaves out the partner column for purchase reports unless supply_view is
                        // granted.
                        if (ordertype != 7 || !head.getFieldname().equals("合作伙伴") || supply_view) {
                            headShows.add(head);
                        }
                    }
                    // Example: with width 1280 and titlewidth 160, 5 columns give 256 each, while
                    // 10 columns give 128, which is raised to 160 so the table scrolls sideways.
                    widthme = headShows.isEmpty() ? titlewidth : width / headShows.size();
                    if (widthme < titlewidth) {
                        widthme = titlewidth;
                    }
                    reportAdapter.setWidthme(widthme);
                    // totalcount drives onLoadMore and the end check in setDatas.
                    totalcount = summaryBean.getTotalcount();
                    reportAdapter.setHeadShows(product_costprice, headShows);
                    getOrderlist(data.getNext());
                    sourcetitle();
                    sourceBottom();
                }
                setDatas(details);
            }
        } else {
            ToolDialog.dialogNetShow(activity, orderReportString.code, orderReportString.message);
        }
    }

    /**
     * Page 1 replaces the rows and stops the refresh spinner, while later pages append. For
     * example, totalcount 15 with a first page of 15 rows ends load-more at once. An empty page
     * clears the list only on page 1 and always ends load-more.
     */
    private void setDatas(ArrayList<Object> data) {
        if (data != null && data.size() != 0) {
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                reportAdapter.setNewData(data);
                if (data.size() >= totalcount) {
                    reportAdapter.loadMoreEnd();
                }
            } else {
                reportAdapter.addData(data);
                reportAdapter.loadMoreComplete();
            }
        } else {
            if (pageNumber == 1) {
                ArrayList<Object> objects = new ArrayList<>();
                reportAdapter.setNewData(objects);
                sw_layout.setRefreshing(false);
            }
            reportAdapter.loadMoreEnd();
        }

    }

    /**
     * Builds one header cell per shown column, widthme wide. Only the column that matches the
     * current sort field shows a direction icon chosen by orderkind; the others show the neutral
     * icon.
     */
    private void sourcetitle() {
        if (right_title_container.getChildCount() != 0) {
            right_title_container.removeAllViews();
        }
        searchBean.getGrouptype();
        String orderfield1 = searchBean.getOrderfield();
        if (orderfield1 == null) {
            orderfield1 = "";
            searchBean.setOrderfield(orderfield1);
        }

        int size = headShows.size();

        int i = 0;
        for (; i < size; i++) {
            HeadsBean headsBean = headShows.get(i);
            View view = from.inflate(R.layout.item_include_reportsorthd, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_table_title_0);

            View ll_sort = view.findViewById(R.id.ll_sort);
            ViewGroup.LayoutParams layoutParams = ll_sort.getLayoutParams();//取控件当前的布局参数
            layoutParams.width = widthme;

            ll_sort.setLayoutParams(layoutParams);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_sort);
            tv.setText(headsBean.getTitlename());
            final String fieldname = headsBean.getFieldname();
            if (fieldname.equals(orderfield1)) {
                if (searchBean.getOrderkind() == 1) {
                    imageView.setImageResource(R.drawable.iconxll2ls);
                } else if (searchBean.getOrderkind() == 2) {
                    imageView.setImageResource(R.drawable.iconxllls);
                } else {
                    imageView.setImageResource(R.drawable.iconxllls0);
                }
            } else {
                imageView.setImageResource(R.drawable.iconxllls0);
            }
            // Tapping a header sorts by its field, with the direction from ToolString.getKing, and
            // reloads page 1, which rebuilds these headers with the new icon.
            ll_sort.setOnClickListener(new View.OnClickListener() {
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
    }

    /**
     * Rebuilds the drill options from the response's next groups, and moves the grouping bar to
     * the current grouping when that has changed.
     */
    private void getOrderlist(NextBean bean) {
        mlistGvdate = new ArrayList<>();
        shops = new ArrayList<>();

        int grouptype = searchBean.getGrouptype();
        GvDate gvDate = new GvDate(grouptype, ToolString.getInstance().getname(ordertype, grouptype), ToolString.getInstance().geticonString(grouptype));
        shops.add(gvDate);
        if (bean != null) {
            List<NextBean.GroupsBean> groups = bean.getGroups();
            // MyHandler message 1 turns option 8 into opening the detail screen with the drilled
            // query.
            if (bean.isIsorderlist()) {//是否显示单据列表
                GvDate gv54 = new GvDate(8, "单据列表", "icongdlb");
                mlistGvdate.add(gv54);
            }

            int size = groups.size();
            for (int i = 0; i < size; i++) {
                NextBean.GroupsBean groupsBean = groups.get(i);
                int groupType = groupsBean.getGrouptype();
                String groupname = groupsBean.getGroupname();
                // A partner group in a purchase report is offered only with supply_view; any other
                // group is offered unless its grouptype is 7.
                if (groupname != null && groupname.equals("合作伙伴") && ordertype == 7) {//如果是采购业务
                    if (supply_view) {
                        GvDate date = new GvDate(groupType, groupsBean.getGroupname(), ToolString.getInstance().geticonString(groupType));
                        mlistGvdate.add(date);
                        shops.add(date);
                    }
                } else {
                    if (groupType != 7) {
                        GvDate date = new GvDate(groupType, groupsBean.getGroupname(), ToolString.getInstance().geticonString(groupType));
                        mlistGvdate.add(date);
                        shops.add(date);
                    }
                }

            }
        }
        // For a grouping not in the bar, get() returns scrollPosition, so the bar stays where it
        // is.
        if (adapter != null) {
            if (grouptype != adapter.getGrouptype()) {
                adapter.setGrouptype(grouptype);
                int i = get(grouptype);
                if (i != scrollPosition) {
                    scrollPosition = i;
                    if (linearLayoutManagerRight != null) {
                        move(linearLayoutManagerRight, scrollPosition);
                    }
                }
            }
        }
    }

    /**
     * Scrolls the grouping bar so that option i sits at its left edge, with offset 0.
     */
    private void move(MyLinearLayoutManager linearLayoutManager, int i) {
        linearLayoutManager.scrollToPositionWithOffset(i, 0);
        linearLayoutManager.setStackFromEnd(true);
    }


    /**
     * Index of grouping num in the bar, or scrollPosition when it is absent, so a caller comparing
     * the result with scrollPosition sees no change.
     */
    private int get(int num) {
        List<GvDate> data = adapter.getData();
        int size = data.size();
        int i = 0;
        for (; i < size; i++) {
            GvDate gvDate = data.get(i);
            if (gvDate.getNum() == num) {
                return i;
            }
        }
        return scrollPosition;
    }

    /**
     * Builds one footer cell per shown column from summaryBean. Quantity, amount, finished and
     * unfinished quantity columns get their totals, the first column gets the total label when it
     * is none of these, and the rest stay blank.
     */
    private void sourceBottom() {
        right_title_bottom.removeAllViews();

        searchBean.getGrouptype();
        int size = headShows.size();
        int i = 0;
        for (; i < size; i++) {
            HeadsBean headsBean = headShows.get(i);
            View view = from.inflate(R.layout.item_include_reporthd50, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_table_title_0);
            ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();//取控件textView当前的布局参数
            layoutParams.width = widthme;
            tv.setLayoutParams(layoutParams);
            final String fieldname = headsBean.getFieldname();
            String s = "";
            if (fieldname.equals("quantity")) {
                s = "" + summaryBean.getTotalquantity();
            } else if (fieldname.equals("amount")) {
                // The amount is divided by 1000, so 1234500 becomes 1234.5, then formatted by
                // ToolString using ordertype and the cost price permission.
                s = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype, product_costprice, summaryBean.getTotalamount() / 1000.0d).toString(), 3);
            } else if (fieldname.equals("finishqty")) {
                s = "" + summaryBean.getTotalfinishqty();
            } else if (fieldname.equals("unfinishqty")) {
                s = "" + summaryBean.totalunfinishqty;
            } else {
                if (i == 0) {
                    s = "汇总";
                }
            }
            tv.setText(s);

            // Tapping the amount cell shows the full amount for 10000 ms: always in sales reports,
            // and in purchase reports only with product_costprice.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (fieldname) {
                        case "amount":
                            if (ordertype == 6) {
                                MyToast.makeTextAnim(activity, "" + ToolString.getInstance().format(summaryBean.getTotalamount() / 1000d), 10000, R.style.anim_view).show();
                            } else {
                                if (product_costprice) {
                                    MyToast.makeTextAnim(activity, "" + ToolString.getInstance().format(summaryBean.getTotalamount() / 1000d), 10000, R.style.anim_view).show();
                                }
                            }
                            break;
                    }
                }
            });
            right_title_bottom.addView(view);
        }
    }


    /**
     * Receives choices by what: 1 drills into the tapped row, 2 sets the date range, 3 the state
     * and 4 the shop. Each case edits searchBean and reloads page 1, except a drill that opens the
     * detail screen instead.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            GvDate gvDate;
            Timedate timedate;
            int arg2;
            switch (msg.what) {
                case 1:  //弹窗的添加
                    arg2 = (int) msg.obj;
                    // The tapped row is read as a DetailsBean through a JSON round trip, because
                    // the adapter holds plain objects.
                    Object o = ReseverFragment.this.reportAdapter.getData().get(currentPosition);
                    OrderReport.DetailsBean detailsBean = ToolGson.getInstance().jsonToBean(ToolGson.getInstance().toJson(o), OrderReport.DetailsBean.class);

                    String name;

                    SearchItemBean searchItemBean = new SearchItemBean();
                    if (title == null) {
                        title = new ArrayList<>();
                    }

                    final int size = title.size();
                    int i1 = size - 1;
                    // The current query, breadcrumb included, is saved at the current level before
                    // anything changes, so a breadcrumb tap can restore it.
                    searchBean.setTitle(title);
                    String json1 = ToolGson.getInstance().toJson(searchBean);
                    ToolFile.putString(phone + "params" + i1, json1);
                    grouptype1 = (searchBean.getGrouptype());
                    // The drill works on a copy, so the current query stays as it is when the
                    // detail screen opens instead.
                    SearchBean clone = BeanCloneUtil.getInstance().cloneTo(searchBean);
                    // Adds the tapped row's value as a filter for the current grouping; groupings
                    // 5 and 6 use the row's mobile as the id, and 13 filters both color and size.
                    switch (grouptype1) {
                        case 1://商品
                            ArrayList<SearchItemBean> clients = new ArrayList<>();
                            SearchItemBean searchItemBean1 = new SearchItemBean();
                            searchItemBean1.setGuid(detailsBean.getGuid());
                            searchItemBean1.setName(detailsBean.getName());
                            searchItemBean1.setPhone(detailsBean.getItemno() == null ? "" : detailsBean.getItemno());
                            clients.add(searchItemBean1);
                            clone.setPguids(clients);
                            // For products, the breadcrumb guid holds the item number.
                            title.get(i1).setGuid(searchItemBean1.getPhone());
                            break;
                        case 2://日期
                            clone.setBdate(ToolString.getInstance().geTime3(detailsBean.getOrderdate()));
                            clone.setEdate(ToolString.getInstance().geTime3(detailsBean.getOrderdate()));
                            break;
                        case 3://合作伙伴
                            ArrayList<SearchItemBean> clients1 = new ArrayList<>();
                            SearchItemBean searchItemBean2 = new SearchItemBean();
                            searchItemBean2.setGuid(detailsBean.getGuid());
                            searchItemBean2.setName(detailsBean.getName());
                            clients1.add(searchItemBean2);
                            clone.setClientguids(clients1);
                            break;
                        case 4://门店
                            ArrayList<SearchItemBean> shops = new ArrayList<>();
                            SearchItemBean searchItemBean3 = new SearchItemBean();
                            searchItemBean3.setGuid(detailsBean.getGuid());
                            searchItemBean3.setName(detailsBean.getName());
                            shops.add(searchItemBean3);
                            clone.setShops(shops);
                            break;
                        case 5: {
                            ArrayList<SearchItemBean> mobiles = new ArrayList<>();
                            SearchItemBean searchItemBean4 = new SearchItemBean();
                            searchItemBean4.setGuid(detailsBean.getMobile());
                            searchItemBean4.setName(detailsBean.getName());
                            mobiles.add(searchItemBean4);
                            clone.setMobiles(mobiles);
                        }
                        break;
                        case 6: {
                            ArrayList<SearchItemBean> salemobiles = new ArrayList<>();
                            SearchItemBean searchItemBean6 = new SearchItemBean();
                            searchItemBean6.setGuid(detailsBean.getMobile());
                            searchItemBean6.setName(detailsBean.getName());
                            salemobiles.add(searchItemBean6);
                            clone.setSalemobiles(salemobiles);
                        }
                        break;
                        case 9: {//供应信息
                            ArrayList<SearchItemBean> suppliers = new ArrayList<>();
                            SearchItemBean searchItemBean5 = new SearchItemBean();
                            searchItemBean5.setGuid(detailsBean.getGuid());
                            searchItemBean5.setName(detailsBean.getName());
                            suppliers.add(searchItemBean5);
                            clone.setSupplierguids(suppliers);
                            break;
                        }
                        case 11: {//颜色
                            ArrayList<SearchItemBean> colors = new ArrayList<>();
                            SearchItemBean searchItemBean7 = new SearchItemBean();
                            searchItemBean7.setGuid(detailsBean.getGuid());
                            searchItemBean7.setName(detailsBean.getName());
                            colors.add(searchItemBean7);
                            clone.setColors(colors);
                            break;
                        }
                        case 12: {//尺码
                            ArrayList<SearchItemBean> sizes = new ArrayList<>();
                            SearchItemBean searchItemBean8 = new SearchItemBean();
                            searchItemBean8.setGuid(detailsBean.getGuid());
                            searchItemBean8.setName(detailsBean.getName());
                            sizes.add(searchItemBean8);
                            clone.setSizes(sizes);
                            break;
                        }
                        case 13:
                            ArrayList<SearchItemBean> colors = new ArrayList<>();
                            SearchItemBean searchItemBean7 = new SearchItemBean();
                            searchItemBean7.setGuid(detailsBean.getColorguid());
                            searchItemBean7.setName(detailsBean.getColorname());
                            colors.add(searchItemBean7);
                            clone.setColors(colors);


                            ArrayList<SearchItemBean> sizes = new ArrayList<>();
                            SearchItemBean searchItemBean8 = new SearchItemBean();
                            searchItemBean8.setGuid(detailsBean.getSizeguid());
                            searchItemBean8.setName(detailsBean.getSizename());
                            sizes.add(searchItemBean8);
                            clone.setSizes(sizes);

                            break;
                    }
                    // Label for the breadcrumb and the detail screen: the order date for groupings
                    // 7, 2 and 10, color/size for 13, and the row name otherwise.
                    if (grouptype1 == 7 || grouptype1 == 2 || grouptype1 == 10) {//日期
                        name = "" + ToolString.getInstance().geTime3(detailsBean.getOrderdate());
                    } else if (grouptype1 == 13) {
                        name = detailsBean.getColorname() + "/" + detailsBean.getSizename();
                    } else {
                        name = "" + detailsBean.getName();
                    }
                    // Option 8, or a breadcrumb already four entries deep, opens the detail screen
                    // with the filtered copy. Otherwise the copy becomes the query, the current
                    // entry is labelled with the row, and a new entry for grouping arg2 is pushed.
                    // For example, with [product], tapping row X and choosing grouping 4 saves key
                    // 0, filters pguids to X and leaves [X, shop].
                    if (arg2 == 8) {
                        BuyReportDetailActivity.start(activity, ordertype, name, clone);
                    } else {
                        if (size - 1 == 3) {
                            BuyReportDetailActivity.start(activity, ordertype, name, clone);
                        } else {
                            searchBean = clone;
                            searchBean.setGrouptype(arg2);
                            SearchItemBean searchItemBean2 = title.get(i1);
                            searchItemBean2.setName(detailsBean.getName());
                            title.get(i1).setName(name);
                            mlistGvdate.remove(0);
                            searchBean.setOrderfield(arg2 == 13 ? "" : (arg2 == 2 ? "orderdate" : "name"));
                            SearchItemBean s = new SearchItemBean("", ToolString.getInstance().getname(ordertype, arg2));
                            s.grouptype = arg2;
                            title.add(s);
                            title(title);
                            pageNumber = 1;
                            initData(true);
                        }
                    }


                    break;
                case 2://时间
                    // arg1 1 carries a custom Timedate range; any other value carries a preset
                    // GvDate whose num picks a range ending today or yesterday.
                    if (msg.arg1 != 1) {
                        gvDate = (GvDate) msg.obj;
                        dayInt = gvDate.getNum();
                        tvDay.setText(gvDate.getName());
                        switch (dayInt) {
                            case 0://昨天
                                String bdate = ToolDateTime.getInstance().getdateOlderDay(-1).trim();
                                String edate = bdate;

                                searchBean.setBdate(bdate);
                                searchBean.setEdate(edate);
                                break;
                            case 1://今天
                                String bdate1 = ToolDateTime.getInstance().getdate().trim();
                                String edate1 = bdate1;
                                searchBean.setBdate(bdate1);
                                searchBean.setEdate(edate1);

                                break;
                            case 2: //最近一周
                                String bdate2 = ToolDateTime.getInstance().getdateOlderDay(-7).trim();
                                String edate2 = ToolDateTime.getInstance().getdate().trim();

                                searchBean.setBdate(bdate2);
                                searchBean.setEdate(edate2);
                                break;
                            case 3:
                                String edate3 = ToolDateTime.getInstance().getdate().trim();
                                String bdate3 = ToolDateTime.getInstance().getdateOlderMonth6(-1).trim();

                                searchBean.setBdate(bdate3);
                                searchBean.setEdate(edate3);
                                break;
                            case 4://最近3月
                                String edate4 = ToolDateTime.getInstance().getdate().trim();
                                String bdate4 = ToolDateTime.getInstance().getdateOlderMonth6(-3).trim();
                                searchBean.setBdate(bdate4);
                                searchBean.setEdate(edate4);
                                break;
                            case 5://最近半年
                                String edate5 = ToolDateTime.getInstance().getdate().trim();
                                String bdate5 = ToolDateTime.getInstance().getdateOlderMonth6(-6).trim();
                                searchBean.setBdate(bdate5);
                                searchBean.setEdate(edate5);
                                break;
                            case 6://最近一年
                                String edate6 = ToolDateTime.getInstance().getdate().trim();
                                String bdate6 = ToolDateTime.getInstance().getdateYearOld2(-1).trim();
                                searchBean.setBdate(bdate6);
                                searchBean.setEdate(edate6);
                                break;
                        }
                        pageNumber = 1;
                        initData(true);
                    } else {
                        timedate = (Timedate) msg.obj;
                        String bdate = timedate.getBdate();
                        String edate = timedate.getEdate();
                        searchBean.setBdate(bdate);
                        searchBean.setEdate(edate);
                        pageNumber = 1;
                        initData(true);
                    }
                    break;
                // State chosen from the popup opened by state(); the value is also kept in
                // returnint.
                case 3:
                    gvDate = (GvDate) msg.obj;
                    returnint = (gvDate.getNum());
                    tvState.setText(gvDate.getName());
                    searchBean.setState(returnint);
                    pageNumber = 1;
                    initData(true);
                    break;
                case 4:
                    gvDate = (GvDate) msg.obj;
                    pageNumber = 1;
                    ArrayList<SearchItemBean> shops = new ArrayList<>();
                    // The all-shops entry built in onshopClick carries this sentinel id and leaves
                    // the shop list empty, which showDay labels as all shops; any other entry
                    // becomes a one-shop filter using the id from getImg().
                    if (!gvDate.getImg().equals("00000000-0000-0000-0000-000000000000")) {
                        shops.add(new SearchItemBean(gvDate.getImg(), gvDate.getName()));
                    }
                    tvShop.setText(gvDate.getName());
                    searchBean.setShops(shops);
                    initData(true);
                    break;
            }
        }
    }

    private void onshopClick() {

        // The shop list is read from the local shop table only once, with the all-shops entry
        // first; without a DAO only that entry remains. The popup is given code 4, the case in
        // MyHandler that applies a shop.
        if (datashop == null) {
            ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
            ArrayList<Shop> localshops;
            if (shopDao != null) {
                localshops = (ArrayList<Shop>) shopDao.queryBuilder().list();
            } else {
                localshops = new ArrayList<>();
            }
            datashop = new ArrayList<>();
            datashop.add(new GvDate("全部门店", "00000000-0000-0000-0000-000000000000"));
            for (Shop shop : localshops) {
                GvDate date = new GvDate(shop.getName(), shop.getGuid());
                datashop.add(date);
            }
        }
        PopGvDateListMenuView PopListMenuDay = new PopGvDateListMenuView(activity, datashop, mMyHandler, 4);
        PopListMenuDay.showAsDropDown(tvShop);
    }

    @OnClick({R.id.ll_back, R.id.tv_right_search, R.id.ll_search, R.id.tv_day, R.id.tv_shop, R.id.tv_state, R.id.cet_text, R.id.iv_del, R.id.iv_right, R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                getActivity().finish();
                break;
            case R.id.tv_right_search:
            case R.id.ll_search:
                // The breadcrumb goes with the query to the search screen; its result comes back
                // as request code 1.
                searchBean.setTitle(title);
                OrderSearchActivty.start(activity, searchBean, 1);
                break;
            case R.id.tv_day:
                // A custom range updates the labels through showDay and reloads page 1.
                PopCusDate popcusdate = new PopCusDate(activity, searchBean.getBdate(), searchBean.getEdate(), new PopCusDate.DateBack() {
                    @Override
                    public void date(String bdate, String edate) {
                        searchBean.setBdate(bdate);
                        searchBean.setEdate(edate);
                        showDay();
                        pageNumber = 1;
                        initData(true);
                    }
                });
                popcusdate.showAtLocation(tvDay, x, y);
                break;
            case R.id.tv_shop:
                onshopClick();
                break;
            case R.id.tv_state:
                state();
                break;
            case R.id.iv_right:
                // The arrow buttons move the grouping bar one option at a time and refuse to pass
                // either end.
                if (linearLayoutManagerRight != null) {
                    if (scrollPosition == adapter.getData().size() - 1) {
                        Toast.makeText(activity, "已是最右侧，不能移动了", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    scrollPosition++;
                    move(linearLayoutManagerRight, scrollPosition);
                }
                break;
            case R.id.iv_left:
                if (linearLayoutManagerRight != null) {
                    if (scrollPosition == 0) {
                        Toast.makeText(activity, "已是最左侧，不能移动了", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    scrollPosition--;
                    move(linearLayoutManagerRight, scrollPosition);
                }
                break;
            case R.id.iv_del:
                // An empty list, not null, clears the product filter.
                ArrayList<SearchItemBean> pguids = new ArrayList<>();
                searchBean.setPguids(pguids);
                cet_text.setText("");
                iv_del.setVisibility(View.GONE);
                pageNumber = 1;
                initData(true);
                break;
            case R.id.cet_text:
                // The selection comes back as request code 20.
                SelectCSPActivity.start(this, searchBean.getPguids(), 3, 20);
                break;
        }
    }

    /**
     * State choices with the values 0, 1, 3 and 4, built once; the popup is given code 3, the case
     * in MyHandler that applies a state.
     */
    public void state() {
        if (mStateList == null) {
            mStateList = new ArrayList<>();
            GvDate gvDate = new GvDate(0, "全部");
            mStateList.add(gvDate);
            GvDate gvDate2 = new GvDate(1, "已完成");
            mStateList.add(gvDate2);
            GvDate gvDate3 = new GvDate(3, "未完成");
            mStateList.add(gvDate3);
            GvDate gvDate4 = new GvDate(4, "中止");
            mStateList.add(gvDate4);
        }
        PopGvDateListMenuView PopListMenu = new PopGvDateListMenuView(activity, mStateList, mMyHandler, 3);
        PopListMenu.showAsDropDown(tvState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled: code 20 is the product picker and code 1 the search
        // screen.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 20:
                    ArrayList<SearchItemBean> clients = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setPguids(clients);
                    // The product label shows the first pick, followed by a slash and its phone
                    // field when that is present, plus a suffix marking more.
                    if (clients == null || clients.size() == 0) {
                        cet_text.setText("");
                        iv_del.setVisibility(View.GONE);
                    } else {
                        iv_del.setVisibility(View.VISIBLE);
                        SearchItemBean searchItemBean = clients.get(0);
                        String phone = searchItemBean.getPhone();
                        String name;
                        if (phone == null || phone.equals("")) {
                            name = searchItemBean.getName();
                        } else {
                            name = searchItemBean.getName() + "/" + searchItemBean.getPhone();
                        }
                        cet_text.setText(name + " 等");
                    }
                    pageNumber = 1;
                    initData(true);
                    break;
                case 1:

                    pageNumber = 1;
                    // The search screen's bean replaces the whole query; the sort field is reset
                    // by grouping, as in the grouping bar, and showsearchBean redraws the
                    // breadcrumb, state and date labels.
                    searchBean = (SearchBean) data.getSerializableExtra("bean");
                    int grouptype = searchBean.getGrouptype();
                    searchBean.setOrderfield(grouptype == 13 ? "" : (grouptype == 2 ? "orderdate" : "name"));
                    showsearchBean();
                    ArrayList<SearchItemBean> pguids = searchBean.getPguids();
                    if (pguids == null || pguids.size() == 0) {
                        cet_text.setText("");
                        iv_del.setVisibility(View.GONE);
                    } else {
                        iv_del.setVisibility(View.VISIBLE);
                        SearchItemBean searchItemBean = pguids.get(0);
                        String phone = searchItemBean.getPhone();
                        String name;
                        if (phone == null || phone.equals("")) {
                            name = searchItemBean.getName();
                        } else {
                            name = searchItemBean.getName() + "/" + searchItemBean.getPhone();
                        }
                        cet_text.setText(name + " 等");
                    }
                    initData(true);

                    break;
            }
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_reporthd;
    }


    @Override
    public boolean isActionBusiness() {
        return true;
    }


}
