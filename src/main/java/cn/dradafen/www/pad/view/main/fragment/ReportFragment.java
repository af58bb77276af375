/*
 * Shows a paged sales or purchase report table whose rows are grouped by one dimension (product,
 * date, customer, shop and so on) and lets the user drill from a row into a narrower grouping. The
 * query is held in one SearchBean; filter, sort, tab and popup changes edit it, reset pageNumber
 * to 1 and call initData, which checks permissions, turns the bean into an OrderReportPost in
 * sourceChange and sends it through RetrofitManager. On the first page, show rebuilds the column
 * headers, totals row and next-group choices from the response, and setDatas fills or extends the
 * row adapter. Popups report their choices back through MyHandler, and drill levels are kept as a
 * breadcrumb list with a JSON snapshot of each level stored through ToolFile.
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import cn.dradafen.www.pad.view.order.InInventoryBuyActivity;
import cn.dradafen.www.pad.view.report.BuyReportDetailActivity;
import cn.dradafen.www.pad.view.report.adapter.GvdateAdapter;
import cn.dradafen.www.pad.view.report.adapter.TitleBeanAdapter;
import cn.dradafen.www.pad.view.search.BuyReportSearchActivity;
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
import cn.dradafen.www.utils.ToolPermisstionsUtils;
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
 * 销售/采购报表
 */
public class ReportFragment extends BaseFragmentV4 {

    /**
     * Report kind as the titles and permission checks read it: 1 for sales, 2 for purchase. It
     * starts from the "ordertype" argument and is later replaced by searchBean.getOrdertype() % 10
     * in showsearchBean.
     */
    private int ordertype = 1;

    /**
     * Builds the fragment for a search that is already set up; both the order type and the whole
     * SearchBean go into the arguments, and initView reads the bean back when the host is not
     * MainActivity.
     */
    public static ReportFragment newInstance(SearchBean bean) {
        ReportFragment fragment = new ReportFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ordertype",bean.getOrdertype());
        bundle.putSerializable("searchBean",bean);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Builds the fragment from an order type alone. initView creates a default SearchBean from it
     * only when the host is MainActivity; in any other host initView reads the "searchBean"
     * argument, which this factory does not put in the bundle.
     */
    public static ReportFragment newInstance(int ordertype) {
        ReportFragment fragment = new ReportFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ordertype",ordertype);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The back key finishes the host with the reverse animation. Only back is reported as
     * handled; other keys get the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.finish();
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        }
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    /**
     * Group-type tab strip, filled by data() with one GvDate per grouping and driven by adapter.
     */
    @BindView(R.id.rl_ordertype)
    RecyclerView rl_list;
    @BindView(R.id.ll_root)
    View ll_root_add;

    @BindView(R.id.rl_view)
    RecyclerView rl_view;
    @BindView(R.id.rl_title)
    RecyclerView rl_title;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_shop)
    RelativeLayout ll_shop;
    @BindView(R.id.tv_right_search)
    View tvRightSearch;
    private BuyReportAdapter reportAdapter;
    private int titlewidth;//处理大小不规范的显示样式

    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView content_horsv;
    @BindView(R.id.title_horsvtotle)
    SyncHorizontalScrollView title_horsvtotle;
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView title_horsv;
    @BindView(R.id.right_title_bottom)
    LinearLayout right_title_bottom;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;//头部标题容器

    @BindView(R.id.ll_search)
    LinearLayout ll_top;

    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_back)
    ImageView llBack;

    @BindView(R.id.cet_text)
    TextView cet_text;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.ll_zdy)
    LinearLayout ll_zdy;
    /**
     * Usable display width in pixels; inside MainActivity it is reduced by 41dp before titlewidth
     * and the column widths are derived from it.
     */
    private int width;
    private LayoutInflater from;
    /**
     * Layout manager of the tab strip rl_list; move, getOrderlist and the left/right arrow buttons
     * scroll the strip through it.
     */
    private MyLinearLayoutManager linearLayoutManagerRight;
    /**
     * Breadcrumb list shown by titleAdapter. Each entry is one drill level, its grouptype field
     * records that level's grouping, and the last entry is the level currently on screen.
     */
    private ArrayList<SearchItemBean> title = null;
    /**
     * Index of the tab the strip is scrolled to. It is updated when the strip comes to rest, by
     * the arrow buttons and by getOrderlist, and the arrows keep it between 0 and the last tab.
     */
    private int lln = 0;
    /**
     * One-based page sent as pageindex. Page 1 means headers, totals and drill choices are rebuilt
     * and the rows replaced; higher pages only append rows.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    private MyHandler mMyHandler;
    /**
     * MyHandler case 1 reads the row at this index, so it has to be set before that message is
     * sent.
     */
    private int currentPosition = 0;//当前点击的item位置
    /**
     * Copy of the current level's grouping, refreshed in showsearchBean and again just before a
     * drill-down.
     */
    private int grouptype1;//分组条件
    private SearchBean searchBean;
    private boolean product_costprice;
    boolean supply_view;
    /**
     * Request object reused across loads; sourceChange overwrites each of its fields every time.
     */
    private OrderReportPost orderReportPost = null;
    private int netType = 0;
    /**
     * Runs after the login that load starts on a 1011 response; it repeats load only while netType
     * is 0, which load sets just before starting that login.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0){
                load();
            }
        }
    };

    @Override
    public void initView(final View view) {
        super.initView(view);
        // Falls back to sales (1) when the argument is missing.
        this.ordertype = getArguments().getInt("ordertype", 1);

        WindowManager wm = (WindowManager) this.getActivity().getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();//真的宽度
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        // Inside MainActivity the fragment uses its own search bar (ll_top) and a default bean
        // from searchbean, and the usable width shrinks by 41dp; in any other host it shows the
        // toolbar, titled for order type 1 or 2, and takes the bean from the arguments.
        if (getActivity() instanceof MainActivity) {
            searchBean = searchbean(ordertype);
            toolbar.setVisibility(View.GONE);
            ll_top.setVisibility(View.VISIBLE);
            width -= DisplayUtil.dip2px(getActivity(), 41.0F);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.GONE);
            tvRightSearch.setVisibility(View.VISIBLE);
            tvCenter.setVisibility(View.VISIBLE);
            if (ordertype == 2) {
                tvCenter.setText("采购报表");
            } else if (ordertype == 1) {
                tvCenter.setText("销售报表");
            }

            searchBean = (SearchBean) getArguments().getSerializable("searchBean");
        }


        // payType has to be set before data(), which compares it with "批发" to name the third tab.
        payType = ToolString.getInstance().getPayType();

        from = LayoutInflater.from(activity);
        // Example: a usable width of 1200 px gives a minimum column width of 150 px.
        titlewidth = width / 8;
        tvDay.setOnTouchListener(l);

        // Created with the no-argument constructor on the thread running initView, so popup
        // messages are handled on that thread's looper.
        mMyHandler = new MyHandler();

        boolean shopShow = ToolString.getInstance().ShowShop();
        searchBean.shopshow = shopShow;
        // setListener builds every adapter through adapter(), so it must run before data(),
        // showsearchBean and title(), which all write into those adapters.
        setListener();

        // A true shopShow hides the shop selector; the same flag was stored on the bean just
        // above.
        ll_shop.setVisibility(shopShow ? View.GONE : View.VISIBLE);

        /**设置滚动的时候头标一样**/
        title_horsv.setScrollView(content_horsv, title_horsvtotle);
        // Each of the three horizontal scroll views is linked to the other two, so the header row,
        // totals row and table body scroll sideways together.
        content_horsv.setScrollView(title_horsv, title_horsvtotle);
        title_horsvtotle.setScrollView(title_horsv, content_horsv);

        // Fills the tab strip; it reads searchBean and payType, which are both set above.
        data();
        title = searchBean.getTitle();
        // With no breadcrumbs on the bean, one entry is made for the current grouping with an
        // empty guid; showsearchBean repeats this using the bean's own grouping.
        if (title == null) {
            title = new ArrayList<>();
            String name = ToolString.getInstance().getname(ordertype,searchBean.getGrouptype());
            SearchItemBean searchItemBean = new SearchItemBean("", name);
            searchItemBean.grouptype = 1;
            title.add(searchItemBean);
        }

        showsearchBean();
        title(title);
    }

    /**
     * Default query used inside MainActivity, and by sourceChange whenever searchBean is null:
     * grouped by product (1), sorted by "name" with orderkind 2, which sourceChange sends as
     * "desc", dated from getdateOlderMonth(-6) to getdate(), and every list filter cleared.
     */
    private SearchBean searchbean(int ordertype) {
        SearchBean searchBean = new SearchBean();
        searchBean.type = 2;
        //默认产品
        String userName = ToolFile.getString("sp_user_name");

        searchBean.setGrouptype(1);
        searchBean.setOrdertype(ordertype);
        searchBean.setOrderkind(2);
        searchBean.setOrderfield("name");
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

        //员工
        if (ordertype == 1 && ToolPermisstionsUtils.getInstance().isViewSelf()) {
            // For sales when isViewSelf is true, the seller filter holds only the logged-in user:
            // the stored user name serves as both phone and guid, and the display name is read
            // from ToolFile under that name plus "uname".
            ArrayList<SearchItemBean> arrayList = new ArrayList<>();
            SearchItemBean bean = new SearchItemBean();
            bean.setName(ToolFile.getString(userName + "uname"));
            bean.setPhone(userName);
            bean.setGuid(userName);
            arrayList.add(bean);
            searchBean.setMobiles(arrayList);
        } else {
            searchBean.setMobiles(null);
        }
        searchBean.setSalemobiles(null);
        return searchBean;
    }

    @Override
    public void destroy() {

        // Empties the adapters with setNewData(null) before dropping them, then clears every
        // cached list, bean and counter, leaving searchBean null and ordertype 0.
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
     * Fills the tab strip. Each GvDate number is the grouptype sent to the server when that tab is
     * tapped: 1 product, 2 date, 3 customer, member or supplier, 4 shop, 5 order clerk, 6
     * salesperson, 7 detail, 9 product supplier, 10 detail extension, 11 colour, 12 size, 13
     * colour and size, 14 order list; 8 is not offered here.
     */
    private void data() {

        ArrayList<GvDate> datalist = new ArrayList<>();
        GvDate gv01 = new GvDate(1, "产品");
        GvDate gv02 = new GvDate(2, "日期");
        datalist.add(gv01);
        datalist.add(gv02);
        supply_view = permisstionsUtils.getPermissions("supply_view");

        // Purchase reports show the supplier tab only with the supply_view permission; any other
        // order type always gets the third tab, named customer for the wholesale pay type and
        // member otherwise.
        if (ordertype == 2) {
            if (supply_view) {
                GvDate gv034 = new GvDate();
                gv034.setNum(3);
                searchBean.getOrdertype();
                gv034.setName("供应商");
                datalist.add(gv034);
            }
        } else {
            GvDate gv034 = new GvDate();
            gv034.setNum(3);
            searchBean.getOrdertype();
            gv034.setName(payType.equals("批发") ? "客户" : "会员");
            datalist.add(gv034);
        }


        GvDate gv04 = new GvDate();
        gv04.setNum(4);
        gv04.setName("门店");
        datalist.add(gv04);

        GvDate gv05 = new GvDate();
        gv05.setNum(5);
        gv05.setName("开单员");
        datalist.add(gv05);

        GvDate gv06 = new GvDate();
        gv06.setNum(6);
        gv06.setName("业务员");
        datalist.add(gv06);

        GvDate gv07 = new GvDate();
        gv07.setNum(7);
        gv07.setName("明细");
        datalist.add(gv07);


        // The product-supplier tab (9) appears only on sales reports whose user has supply_view.
        if (ordertype == 1 && supply_view) {
            GvDate gv10 = new GvDate();
            gv10.setNum(9);
            gv10.setName("产品供应商");
            datalist.add(gv10);
        }


        GvDate gv17 = new GvDate();
        gv17.setNum(10);
        gv17.setName("明细扩展");
        datalist.add(gv17);
        GvDate gv18 = new GvDate();
        gv18.setNum(11);
        gv18.setName("颜色");
        datalist.add(gv18);
        GvDate gv19 = new GvDate();
        gv19.setNum(12);
        gv19.setName("尺码");
        datalist.add(gv19);
        GvDate gv20 = new GvDate();
        gv20.setNum(13);
        gv20.setName("颜色尺码");
        datalist.add(gv20);

        GvDate gv21 = new GvDate();
        gv21.setNum(14);
        gv21.setName("单据列表");
        datalist.add(gv21);
        // Needs adapter, which adapter() creates; calling data() earlier would find it null.
        adapter.setNewData(datalist);

    }

    /**
     * Brings the labels in line with searchBean: breadcrumbs, return-state text, date range and
     * shop text, and copies the grouping and order type into fields.
     */
    private void showsearchBean() {

        title = searchBean.getTitle();
        if (title == null) {
            title = new ArrayList<>();
            String name = ToolString.getInstance().getname(ordertype,searchBean.getGrouptype());
            SearchItemBean searchItemBean = new SearchItemBean("", name);
            searchItemBean.grouptype = searchBean.getGrouptype();
            title.add(searchItemBean);
        }
        title(title);
        returnint = searchBean.getReturnstate();
        grouptype1 = searchBean.getGrouptype();
        // Order types above 9 keep only their last digit: 12 becomes 2, while 1 stays 1.
        ordertype = searchBean.getOrdertype() % 10;
        tvState.setText(ToolString.getInstance().getReturnstate(returnint));

        showDay();


        if (searchBean != null) {
            ArrayList<SearchItemBean> shops = searchBean.getShops();
            // A missing shop list is replaced by an empty one on the bean itself, so sourceChange
            // and the label code below both see a list.
            if (shops == null) {
                shops = new ArrayList<>();
                searchBean.setShops(shops);
            }
            String shopText;
            // Shop label: no shop selected reads all shops, one shop reads its name, several read
            // the first name followed by "等". Example: shops A and B show "A等".
            switch (shops.size()) {
                case 0:
                    shopText = "全部门店";
                    break;
                case 1:
                    shopText = shops.get(0).getName();
                    break;
                default:
                    shopText = shops.get(0).getName() + "等";
                    break;

            }

            tvShop.setText(shopText);

        }

    }

    /**
     * Preset date choice from the date popup, 0 to 6 in MyHandler case 2; showDay sets it to 7.
     */
    private int dayInt = 0;

    /**
     * Shows the bean's begin and end dates on two lines of tvDay.
     */
    private void showDay() {
        dayInt = 7;
        String bdate = searchBean.getBdate();
        String edate = searchBean.getEdate();
        tvDay.setText(bdate + "\n" + edate);
    }

    private void title(ArrayList<SearchItemBean> title) {
        titleAdapter.setNewData(title);
    }

    /**
     * Tab-strip adapter; its grouptype tracks the current grouping and its data are the tabs built
     * in data().
     */
    private GvdateAdapter adapter;
    /**
     * Columns for the current result, rebuilt on page 1 in show; the header row, totals row and
     * row adapter all follow this list.
     */
    private ArrayList<HeadsBean> headShows;

    private TitleBeanAdapter titleAdapter;
    /**
     * Totals for the whole query, taken from the first page; totalcount comes from it and
     * sourceBottom prints its amounts.
     */
    private OrderReport.SummaryBean summaryBean;

    /**
     * Creates the three adapters and their listeners: report rows in rl_view, breadcrumbs in
     * rl_title and group-type tabs in rl_list.
     */
    private void adapter() {

        //数据容器
        ArrayList<Object> detailsBeans = new ArrayList<>();

        reportAdapter = new BuyReportAdapter(R.layout.table_right_itemhd, detailsBeans, ordertype, activity);

        LinearLayoutManager rightlinearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rl_view.setLayoutManager(rightlinearLayoutManager);
        rl_view.setHasFixedSize(true);
        rl_view.setAdapter(reportAdapter);

        // Paging hook: the row adapter calls onLoadMore as rl_view reaches its end.
        reportAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                ReportFragment.this.onLoadMore();
            }
        }, rl_view);
        rl_view.addOnScrollListener(new RecyclerView.OnScrollListener() {

            //滚动状态改变时调用
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            //正在滚动时调用
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh stays enabled only while the first visible row's top is at or
                // below the list top; an empty list counts as top 0, so refresh stays on.
                int top = 0;
                if (recyclerView != null) {
                    if (recyclerView.getChildCount() != 0) {
                        View firstVisibleItem = recyclerView.getChildAt(0);
                        top = firstVisibleItem.getTop();
                    }
                }

                if (top >= 0) {
                    sw_layout.setEnabled(true);
                } else {
                    sw_layout.setEnabled(false);
                }
            }

        });

        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Row tap: order-list rows open an order, detail rows do nothing, and any other
                // row either opens the detail screen or offers the next groupings.
                if (position < reportAdapter.getItemCount()) {

                    // In the order-list grouping (14) each row is one order: the row goes through
                    // JSON into DetailsBean to read its guid, and the order opens only with
                    // sellorder_view for sales or buyorder_view for purchase.
                    if (searchBean.getGrouptype() == 14) {
                        //单据列表 根据guid 查询
                        Object row = reportAdapter.getData().get(position);
                        String toJson = ToolGson.getInstance().toJson(row);
                        OrderReport.DetailsBean detailsBean = ToolGson.getInstance().jsonToBean(toJson, OrderReport.DetailsBean.class);

                        int ordertype = searchBean.getOrdertype();

                        if (ordertype == 1 && permisstionsUtils.getPermissions("sellorder_view")) {

                            InInventoryBuyActivity.start(activity, 1, detailsBean.getGuid(), null, 0);
                        } else if (ordertype == 2 && permisstionsUtils.getPermissions("buyorder_view")) {
                            InInventoryBuyActivity.start(activity, 2, detailsBean.getGuid(), null, 0);
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }

                        return;
                    }
                    // Detail groupings 7 and 10 have no deeper level, so taps on their rows are
                    // ignored.
                    if (searchBean.getGrouptype() == 7 || searchBean.getGrouptype() == 10) {
                        return;
                    }
                    currentPosition = position;

                    if (titleAdapter != null && titleAdapter.getData() != null) {
                        // With four breadcrumbs, size - 1 equals 3; the tap goes straight to
                        // MyHandler with group 8, which opens the detail screen rather than
                        // another level. Fewer breadcrumbs let showOrder offer the next groupings.
                        if (titleAdapter.getData().size() - 1 == 3) {
                            //日期到了明细后 点击后只能查看
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = 8;
                            mMyHandler.sendMessage(msg);
                        } else {
                            showOrder(view);
                        }
                    }

                }
            }
        });

        titleAdapter = new TitleBeanAdapter(R.layout.item_titlebeanhd, new ArrayList<SearchItemBean>());
        // Breadcrumb tap: the last entry only reloads page 1, whether or not it is the sole entry;
        // an earlier entry returns the report to that level.
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (titleAdapter != null && titleAdapter.getData() != null) {
                    int size = titleAdapter.getData().size();
                    if (position < size) {
                        if (position == size - 1) {
                            if (position == 0) {
                                pageNumber = 1;
                                initData(true);
                            } else {
                                pageNumber = 1;
                                initData(true);
                            }

                        } else {
                            // Snapshots of deeper levels are blanked first. Example: with three
                            // breadcrumbs and a tap on position 0, the keys ending in params1 and
                            // params2 (prefixed by phone) are set to "".
                            for (int i = position + 1; i < size; i++) {
                                ToolFile.putString(phone + "params" + i, "");
                            }

                            // The snapshot at this position was saved by MyHandler case 1 when the
                            // user drilled down from this level; it carries the breadcrumbs of
                            // that time, whose last entry is reset to the plain group name with an
                            // empty guid.
                            String s = ToolFile.getString(phone + "params" + position);
                            searchBean = ToolGson.getInstance().jsonToBean(s, SearchBean.class);

                            title = searchBean.getTitle();
                            title.get(title.size() - 1).setGuid("");

                            title.get(title.size() - 1).setName(ToolString.getInstance().getname(ordertype,searchBean.getGrouptype()));

                            pageNumber = 1;
                            initData(true);

                            title(title);
                        }
                    }

                }

            }
        });

        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_title.setLayoutManager(linearLayoutManager);
        rl_title.setHasFixedSize(true);
        //解决数据加载不完的问题
        rl_title.setNestedScrollingEnabled(false);
        rl_title.setAdapter(titleAdapter);

        //Leftbottom
        ArrayList<GvDate> gvDates = new ArrayList<>();
        // The tab adapter starts with the current grouping, which the tab-click listener compares
        // against.
        adapter = new GvdateAdapter(R.layout.item_ordertype40hd, gvDates, searchBean.getGrouptype());

        linearLayoutManagerRight = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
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
                if (newState != 0) {
                } else {
                    // When the strip comes to rest (state 0), lln takes the adapter position of
                    // the first visible tab; any exception while reading it is swallowed and lln
                    // keeps its value.
                    if (recyclerView != null && recyclerView.getChildCount() > 0) {
                        try {
                            View firstVisibleItem = recyclerView.getChildAt(0);
                            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) firstVisibleItem.getLayoutParams();
                            lln = lp.getViewAdapterPosition();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });

        // Tab tap switches the grouping; tapping the tab of the current grouping changes nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (ReportFragment.this.adapter != null && ReportFragment.this.adapter.getData() != null && position < ReportFragment.this.adapter.getData().size()) {
                    GvDate gvDate = ReportFragment.this.adapter.getData().get(position);
                    int num = gvDate.getNum();
                    int grouptype = num;

                    //点击自己的时候 不变化
                    if (grouptype != searchBean.getGrouptype()) {

                        String orderfiled;
                        // Sort field follows the grouping: 13 gets none, so sourceChange sends no
                        // direction, 2 sorts by "orderdate", and every other grouping by "name".
                        // The same rule is applied after a drill-down and after the search screen
                        // returns.
                        if (num == 13) {
                            orderfiled = "";
                        } else if (num == 2) {
                            orderfiled = "orderdate";
                        } else {
                            orderfiled = "name";
                        }
                        searchBean.setOrderfield(orderfiled);
                        String s = gvDate.getName();

                        List<SearchItemBean> data = titleAdapter.getData();

                        int size = data.size();
                        // With no breadcrumbs nothing is renamed, though the reload below still
                        // runs. With one, that entry is replaced. With several, the filter each
                        // level added is cleared by that level's grouptype, dates going back to
                        // the default range, and the breadcrumbs collapse to one entry for the new
                        // tab.
                        if (size == 0) {

                        } else if (size == 1) {
                            SearchItemBean searchItemBean = new SearchItemBean("", s);
                            searchItemBean.grouptype = grouptype;
                            title.set(size - 1, searchItemBean);
                            title(title);
                        } else {
                            int grouptype1;
                            for (SearchItemBean searchItemBean1 : data) {
                                grouptype1 = searchItemBean1.grouptype;
                                switch (grouptype1) {
                                    case 1:
                                        searchBean.setPguids(null);
                                        break;
                                    case 2:
                                        searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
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

                            SearchItemBean searchItemBean = new SearchItemBean("", s);
                            searchItemBean.grouptype = grouptype;
                            title = new ArrayList<>();
                            title.add(searchItemBean);
                            title(title);
                        }

                        // The new grouping is saved through ToolFile under phone + "ordertype" +
                        // ordertype, then page 1 is loaded.
                        searchBean.setGrouptype(grouptype);
                        ReportFragment.this.adapter.setGrouptype(grouptype);
                        pageNumber = 1;
                        ToolFile.putString(phone + "ordertype" + ordertype, grouptype + "");
                        initData(true);
                    }
                }


            }
        });

    }

    /**
     * Groupings the user can drill into from the current rows, built by getOrderlist from the
     * response's next data.
     */
    private ArrayList<GvDate> mlistGvdate;
    /**
     * The current grouping followed by the same drill choices as mlistGvdate, rebuilt in
     * getOrderlist.
     */
    private ArrayList<GvDate> shops;

    /**
     * Opens the drill-choice grid 100 px below the tapped row and hands it MyHandler with code 1;
     * nothing opens until a first page has built mlistGvdate.
     */
    private void showOrder(View v) {
        if (mlistGvdate != null) {
            int[] location = new int[2];
            v.getLocationInWindow(location);
            PopStringGridview popStringGridview = new PopStringGridview(activity, mlistGvdate, mMyHandler, 1);
            popStringGridview.showAtLocation(v,
                    Gravity.TOP, location[0], location[1] + 100);//args3,4最终目的是为了设置contentView的y值
        }
    }

    /**
     * Asks for another page only while totalcount exceeds the rows already held. Example:
     * totalcount 45 with 40 rows loaded moves pageNumber from 2 to 3. Once every row is held,
     * load-more is switched off in a runnable posted to rl_view.
     */
    public void onLoadMore() {
        isRefresh = false;
        if (reportAdapter != null && reportAdapter.getData() != null) {
            if (totalcount > reportAdapter.getData().size()) {
                pageNumber += 1;
                initData(true);
            } else {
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
     * Builds the adapters through adapter() and wires pull-to-refresh.
     */
    private void setListener() {
        adapter();
        //创建新的监听事件
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //执行刷新
                sw_layout.setRefreshing(true);
                // The spinner is hidden 30 ms later, in the same runnable that resets to page 1
                // and reloads.
                if (sw_layout != null) {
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
     * Initial load, from page 1.
     */
    @Override
    public void doBusiness() {
        super.doBusiness();
        pageNumber = 1;
        initData(true);

    }

    /**
     * 组装报表请求参数
     **/
    private OrderReportPost sourceChange() {
        // Copies searchBean into the shared orderReportPost, rebuilding a default bean when it is
        // null. Lists of SearchItemBean become string lists through ToolString helpers, pageindex
        // is pageNumber and pagesize is fixed at 20.
        if (orderReportPost == null) {
            orderReportPost = new OrderReportPost();
        }

        if (searchBean == null) {
            searchBean = searchbean(ordertype);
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
        ArrayList<String> arrayStringSupplier = ToolString.getInstance().getArrayStringSupplier(supplierguids);
        orderReportPost.setSupplierguids(arrayStringSupplier);
        searchBean.getOrderby();
        int orderkind = searchBean.getOrderkind();
        String orderFiled = searchBean.getOrderfield();
        if (orderFiled == null) {
            searchBean.setOrderfield("");
            orderFiled = "";
        }

        // Sort direction: an empty sort field sends an empty sort, otherwise orderkind 1 sends
        // "asc" and any other kind "desc". Example: the default bean (name, kind 2) sends "desc".
        String sort;
        if (orderFiled.equals("")) {
            sort = "";
        } else {
            if (orderkind == 1) {
                sort = "asc";
            } else {
                sort = "desc";
            }
        }

        orderReportPost.setSort(sort);
        orderReportPost.setOrderfield(orderFiled);

        orderReportPost.setGrouptype(searchBean.getGrouptype());

        orderReportPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderReportPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderReportPost.setPropertys(searchBean.getPropertys());

        // showexpress takes the bean's isExistsowing flag.
        orderReportPost.setShowexpress(searchBean.isExistsowing());

        ArrayList<SearchItemBean> shops = searchBean.getShops();
        if (shops == null) {
            shops = new ArrayList<>();
        }
        return orderReportPost;
    }

    /**
     * Under a ReportAllFragment parent the load runs only when the parent's getPos() is 4 for
     * sales or 1 for purchase; without that parent it loads directly.
     */
    private void initData(boolean loading) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ReportAllFragment) {
            ReportAllFragment f = (ReportAllFragment) parentFragment;
            if (ordertype == 1) {
                if (f.getPos() != 4) return;
            }
            if (ordertype == 2) {
                if (f.getPos() != 1) return;
            }

            load();
        } else {
            load();
        }

    }

    /**
     * Stops before any request without report_sell for sales or report_buy for purchase, showing a
     * toast while the activity is still set.
     */
    public void load() {

        if (ordertype == 1 && !permisstionsUtils.getPermissions("report_sell")) {
            if (activity != null) {
                Toast.makeText(activity, "没有权限", Toast.LENGTH_LONG).show();
            }
            return;
        }
        if (ordertype == 2 && !permisstionsUtils.getPermissions("report_buy")) {
            if (activity != null) {
                Toast.makeText(activity, "没有权限", Toast.LENGTH_LONG).show();
            }
            return;
        }
        // The request is rebuilt from searchBean on every load, so it always reflects the latest
        // filters and page.
        orderReportPost = sourceChange();
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .OrderReportString(orderReportPost)
                        .map(new HttpResultFuncAll<>())
                ,
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderReportString>>() {
                    @Override
                    public void onNext(GlobalResponse<OrderReportString> response) {
                        // A 1011 code starts ToolLogin with the stored "loginPost" JSON, and
                        // callBack then calls load again so the same request repeats; any other
                        // code goes to show.
                        if (response.code == 1011) {
                            netType = 0;
                            String s = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(s, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else {
                            show(response);
                        }
                    }
                }
                        , activity, true, api2 + "report_v1/orderreport_v1 "));//请求网络
    }

    /**
     * 处理请求结果
     **/
    private void show(GlobalResponse<OrderReportString> response) {
        // Only code 0 is treated as data; any other code shows a network dialog with the server's
        // code and message.
        if (response.code == 0) {
            OrderReportString data = response.data;
            if (data != null) {
                ArrayList<Object> details = data.getDetails();
                if (details == null) {
                    details = new ArrayList<>();
                }
                // Only page 1 carries the summary, headers and next groupings; later pages add
                // rows under the columns set up here.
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
                    // When grouped by product, a picture column ("picurl", type 1) goes in front
                    // of the server's headers; type 1 columns get no sort icon and taps on their
                    // header are ignored.
                    if (headShows.size() == 0 && searchBean.getGrouptype() == 1) {
                        HeadsBean bean = new HeadsBean("图片", "picurl");
                        bean.type = 1;
                        headShows.add(bean);
                    }
                    for (int i = 0; i < size; i++) {
                        HeadsBean headsBean = heads.get(i);

                        headShows.add(headsBean);
                    }

                    // Columns share the usable width equally but never fall below titlewidth.
                    // Example: width 1200 and 5 columns give 240 each; 12 columns would give 100,
                    // which is raised to 150.
                    widthme = headShows.size() == 0 ? titlewidth : width / headShows.size();
                    if (widthme < titlewidth) {
                        widthme = titlewidth;
                    }
                    reportAdapter.setWidthme(widthme);
                    // totalcount drives both onLoadMore and the loadMoreEnd check in setDatas.
                    totalcount = summaryBean.getTotalcount();
                    reportAdapter.setHeadShows(product_costprice, headShows);

                    NextBean next = data.getNext();
                    // getOrderlist, sourcetitle and sourceBottom read the headShows, widthme and
                    // summaryBean set just above, so they must come after them.
                    getOrderlist(next);
                    sourcetitle();//头部标题
                    sourceBottom();//头部标题底部的合计栏位
                }

                setDatas(details);
            }


        } else {
            String api2 = this.api2;
            String message = response.message;
            int code = response.code;
            ToolDialog.dialogNetShow(activity, response.code, response.message);
        }
    }

    /**
     * 显示数据
     **/
    private void setDatas(ArrayList<Object> details) {
        // On page 1 the rows replace the old ones, and load-more ends at once when this page
        // already holds totalcount rows or more; example: totalcount 15 with 15 rows returned ends
        // paging. Later pages append and mark loading complete.
        if (details != null && details.size() != 0) {
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                reportAdapter.setNewData(details);
                if (details.size() >= totalcount) {
                    reportAdapter.loadMoreEnd();
                }
            } else {
                reportAdapter.addData(details);
                reportAdapter.loadMoreComplete();
            }
        } else {
            // An empty or missing row list clears the table on page 1, and on any page ends
            // load-more.
            if (pageNumber == 1) {
                ArrayList<Object> orderDetailsBeavector = new ArrayList<>();
                reportAdapter.setNewData(orderDetailsBeavector);
                sw_layout.setRefreshing(false);
            }

            reportAdapter.loadMoreEnd();

        }

    }

    /**
     * Column width in pixels for the current result, set in show and used by the header, totals
     * and row cells.
     */
    private int widthme;

    /**
     * 头部标题
     **/
    private void sourcetitle() {
        // Rebuilds the header row from headShows, one sortable cell per column, each widthme wide.
        if (right_title_container.getChildCount() != 0) {
            right_title_container.removeAllViews();
        }
        searchBean.getGrouptype();

        if (searchBean.getOrderfield() == null) {
            searchBean.setOrderfield("");
        }
        for (HeadsBean bean : headShows) {

            View v = from.inflate(R.layout.item_include_reportsorthd, null);
            TextView tvTableTitle0 = (TextView) v.findViewById(R.id.tv_table_title_0);
            View ll_sort = v.findViewById(R.id.ll_sort);

            ViewGroup.LayoutParams layoutParams = ll_sort.getLayoutParams();
            layoutParams.width = widthme;
            ll_sort.setLayoutParams(layoutParams);
            ImageView ivSort = (ImageView) v.findViewById(R.id.iv_sort);
            String titlename = bean.getTitlename();
            tvTableTitle0.setText(titlename);

            String fieldname = bean.getFieldname();

            // The column matching the sort field shows one icon for orderkind 1, another for kind
            // 2 and iconxllls0 for any other kind; type 1 columns show none, and every other
            // column shows iconxllls0.
            if (bean.type == 0 && fieldname.equals(searchBean.getOrderfield())) {
                //升序
                if (searchBean.getOrderkind() == 1) {
                    ivSort.setImageResource(R.drawable.iconxll2ls);
                } else if (searchBean.getOrderkind() == 2) {
                    ivSort.setImageResource(R.drawable.iconxllls);
                } else {
                    ivSort.setImageResource(R.drawable.iconxllls0);
                }
                tvTableTitle0.setTag(fieldname);
            } else if (bean.type == 1) {
                ivSort.setImageResource(0);
            } else if (!fieldname.equals(searchBean.getOrderfield())) {
                ivSort.setImageResource(R.drawable.iconxllls0);
            }

            // Tapping a header sorts by its field; getKing works out the new orderkind from the
            // bean, then page 1 reloads. The picture column is skipped.
            ll_sort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fieldname.equals("picurl")) {
                        return;
                    }
                    searchBean.setOrderfield(fieldname);
                    searchBean.setOrderkind(ToolString.getInstance().getKing(searchBean));
                    pageNumber = 1;
                    initData(true);
                }
            });
            right_title_container.addView(v);
        }
    }

    /**
     * Pay type from ToolString; "批发" keeps customer groups named 客户, any other value renames them
     * 会员.
     */
    private String payType;

    /**
     * Derives the drill choices from the response: an order-list entry (8) when next says
     * isorderlist, then each next group except type 7, with customer groups renamed for
     * non-wholesale pay types and supplier groups kept only with supply_view. A null next leaves
     * shops holding only the current grouping.
     */
    private void getOrderlist(NextBean next) {

        mlistGvdate = new ArrayList<>();
        shops = new ArrayList<>();

        int grouptype = searchBean.getGrouptype();

        GvDate gvDate1 = new GvDate(grouptype, ToolString.getInstance().getname(ordertype,grouptype),
                ToolString.getInstance().geticonString(grouptype));

        shops.add(gvDate1);

        if (next != null) {
            List<NextBean.GroupsBean> groups = next.getGroups();

            boolean isorderlist = next.isIsorderlist();
            if (isorderlist) {
                GvDate gvDate = new GvDate(8, "单据列表", "icongdlb");
                mlistGvdate.add(gvDate);
            }
            int size = groups.size();
            for (int i = 0; i < size; i++) {
                NextBean.GroupsBean groupsBean = groups.get(i);

                int type = groupsBean.getGrouptype();
                String name = groupsBean.getGroupname();
                if (name != null && name.equals("客户")) {
                    if (payType.equals("批发")) {
                        GvDate gvDate = new GvDate(type, groupsBean.getGroupname(), ToolString.getInstance().geticonString(type));
                        mlistGvdate.add(gvDate);
                        shops.add(gvDate);
                    } else {
                        GvDate gvDate = new GvDate(type, "会员", ToolString.getInstance().geticonString(type));
                        mlistGvdate.add(gvDate);
                        shops.add(gvDate);
                    }
                } else if (name != null && (name.equals("供应商") || name.equals("产品供应商"))) {
                    if (supply_view) {
                        GvDate gvDate = new GvDate(type, groupsBean.getGroupname(), ToolString.getInstance().geticonString(type));
                        mlistGvdate.add(gvDate);
                        shops.add(gvDate);
                    }

                } else if (type != 7) {
                    GvDate gvDate = new GvDate(type, groupsBean.getGroupname(), ToolString.getInstance().geticonString(type));
                    mlistGvdate.add(gvDate);
                    shops.add(gvDate);
                }

            }


        }


        // When the grouping changed, as after a drill-down, the tab strip moves to that grouping's
        // tab; get returns lln when no tab matches, so nothing scrolls in that case.
        if (adapter != null && grouptype != adapter.getGrouptype()) {

            adapter.setGrouptype(grouptype);
            int pos = get(grouptype);
            if (pos != lln) {
                lln = pos;
                if (linearLayoutManagerRight != null) {
                    move(linearLayoutManagerRight, pos);
                }
            }

        }

    }

    /**
     * Scrolls so tab n sits at the start with no offset, then sets stack-from-end on the layout
     * manager.
     */
    private void move(MyLinearLayoutManager mLinearLayoutManager, int n) {
        mLinearLayoutManager.scrollToPositionWithOffset(n, 0);
        mLinearLayoutManager.setStackFromEnd(true);
    }

    /**
     * Index of the tab whose number equals grouptype, or the current lln when none does.
     */
    private int get(int grouptype) {

        List<GvDate> data = adapter.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            GvDate gvDate = data.get(i);

            if (gvDate.getNum() == grouptype) {

                return i;
            }
        }

        return lln;
    }

    /**
     * 标题底部的合计栏
     **/
    private void sourceBottom() {
        // Builds the totals row under the header, one cell per column at widthme. Quantity prints
        // as is; amount is divided by 1000, passed through the permission-aware formatter, then
        // insertComma; gain and cost do the same only with product_costprice and read *** without
        // it. Example: a total of 1234500 becomes 1234.5 before formatting. The first column of
        // any other field reads 汇总.
        right_title_bottom.removeAllViews();
        searchBean.getGrouptype();
        int size = headShows.size();
        for (int i = 0; i < size; i++) {
            HeadsBean bean = headShows.get(i);
            View v = from.inflate(R.layout.item_include_reporthd50, null);
            TextView tvContent = (TextView) v.findViewById(R.id.tv_table_title_0);
            ViewGroup.LayoutParams layoutParams = tvContent.getLayoutParams();
            layoutParams.width = widthme;
            tvContent.setLayoutParams(layoutParams);
            String fieldname1 = bean.getFieldname();
            String a = "";
            if (fieldname1.equals("quantity")) {
                a += summaryBean.getTotalquantity();
            } else if (fieldname1.equals("amount")) {
                String s = ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype, product_costprice, summaryBean.getTotalamount() / 1000.0).toString();
                a = ToolString.getInstance().insertComma(s, 3);
            } else if (fieldname1.equals("gainamount")) {
                if (product_costprice) {
                    String s = ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype, product_costprice, summaryBean.getGainamount() / 1000.0).toString();
                    a = ToolString.getInstance().insertComma(s, 3);
                } else {
                    a = "***";
                }
            } else if (fieldname1.equals("camount")) {
                if (product_costprice) {
                    String s = ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype, product_costprice, summaryBean.getCamount() / 1000.0).toString();
                    a = ToolString.getInstance().insertComma(s, 3);
                } else {
                    a = "***";
                }
            } else {
                if (i == 0) {
                    a = "汇总";
                }
            }

            tvContent.setText(a);

            // Tapping an amount cell shows the full formatted value in an animated toast with
            // duration 10000: sales amounts for any user, purchase amounts and cost or gain only
            // with product_costprice.
            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (fieldname1) {
                        case "amount":

                            if (ordertype == 1) {
                                String s = ToolString.getInstance().format(summaryBean.getTotalamount() / 1000d) + "";
                                Toast toast = MyToast.makeTextAnim(activity, s + "", 10000, R.style.anim_view);
                                toast.show();
                            } else {
                                if (product_costprice) {
                                    String s = ToolString.getInstance().format(summaryBean.getTotalamount() / 1000d) + "";
                                    Toast toast = MyToast.makeTextAnim(activity, s + "", 10000, R.style.anim_view);
                                    toast.show();
                                }
                            }

                            break;

                        case "camount":
                            if (product_costprice) {
                                String s = ToolString.getInstance().format(summaryBean.getCamount() / 1000d) + "";
                                Toast toast = MyToast.makeTextAnim(activity, s + "", 10000, R.style.anim_view);
                                toast.show();
                            }
                            break;
                        case "gainamount":
                            if (product_costprice) {
                                String s = ToolString.getInstance().format(summaryBean.getGainamount() / 1000d) + "";
                                Toast toast = MyToast.makeTextAnim(activity, s + "", 10000, R.style.anim_view);
                                toast.show();
                            }
                            break;
                    }
                }
            });
            right_title_bottom.addView(v);
        }
    }

    /**
     * Handles the toolbar and filter-bar clicks; the filter changes below reset pageNumber to 1
     * before reloading.
     */
    @OnClick({R.id.tv_right_search, R.id.ll_search, R.id.ll_back, R.id.tv_day, R.id.tv_state, R.id.tv_shop, R.id.cet_text, R.id.iv_del, R.id.iv_left, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_search:
            case R.id.ll_search:
                //直接跳查询
                searchBean.setTitle(title);
                // The breadcrumbs travel with the bean, so the search screen can return them; its
                // result comes back to onActivityResult under request code 1.
                BuyReportSearchActivity.start(ReportFragment.this, searchBean, 1);

                break;
            case R.id.ll_back:
                getActivity().finish();
                break;
            case R.id.tv_day:
                // The date popup writes the chosen range into the bean, refreshes the label and
                // reloads page 1.
                new PopCusDate(activity, searchBean.getBdate(), searchBean.getEdate(),
                        new PopCusDate.DateBack() {
                            @Override
                            public void date(String startDate, String endDate) {
                                searchBean.setBdate(startDate);
                                searchBean.setEdate(endDate);

                                showDay();
                                pageNumber = 1;
                                initData(true);
                            }
                        }).showAtLocation(tvDay, x, y);
                break;
            case R.id.tv_shop:
                onshopClick();
                break;
            case R.id.tv_state:

                state();

                break;
            case R.id.cet_text:
                // Opens the product picker; onActivityResult reads the chosen items from its
                // "clients" extra under request code 20.
                SelectCSPActivity.start(ReportFragment.this, searchBean.getPguids(), 3, 20);
                break;
            case R.id.iv_del:
                // Clearing the product filter stores an empty list rather than null, then reloads.
                searchBean.setPguids(new ArrayList<SearchItemBean>());
                cet_text.setText("");
                iv_del.setVisibility(View.GONE);
                pageNumber = 1;
                initData(true);
                break;

            case R.id.iv_left:
                if (linearLayoutManagerRight != null) {
                    // The arrows move lln one tab at a time between 0 and the last tab, showing a
                    // toast at either end instead of moving.
                    if (lln == 0) {
                        Toast.makeText(activity, "已是最左侧，不能移动了", Toast.LENGTH_SHORT).show();
                    } else {
                        lln -= 1;
                        move(linearLayoutManagerRight, lln);
                    }

                }
                break;

            case R.id.iv_right:
                if (linearLayoutManagerRight != null && adapter != null && adapter.getData() != null) {
                    if (lln == adapter.getData().size() - 1) {
                        Toast.makeText(activity, "已是最右侧，不能移动了", Toast.LENGTH_SHORT).show();
                    } else {
                        lln += 1;
                        move(linearLayoutManagerRight, lln);
                    }
                }

                break;

        }
    }


    /**
     * Return-state choice, following the labels built in state(): 0, 1 or 2.
     */
    private int returnint;
    private ArrayList<GvDate> mStateList = null;

    /**
     * 门店列表
     **/
    private ArrayList<GvDate> datashop = null;

    /**
     * Shop popup: the list is built once from the local Shop DAO with an all-shops entry first and
     * then kept in datashop; a missing DAO leaves only that first entry. The choice reaches
     * MyHandler with code 4.
     */
    private void onshopClick() {


        //全部门店
        if (datashop == null) {
            ArrayList<Shop> list;
            ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
            if (shopDao == null) {
                list = new ArrayList<>();
            } else {
                list = (ArrayList<Shop>) shopDao.queryBuilder().list();
            }

            datashop = new ArrayList<>();
            // The shop guid goes in GvDate's img slot; MyHandler case 4 compares it against this
            // same constant to detect the all-shops entry.
            GvDate gvDate1 = new GvDate("全部门店", "00000000-0000-0000-0000-000000000000");
            datashop.add(gvDate1);
            for (Shop shop : list) {
                GvDate gvDate = new GvDate(shop.getName(), shop.getGuid());
                datashop.add(gvDate);
            }
        }
        new PopGvDateListMenuView(activity, datashop, mMyHandler, 4)
                .showAsDropDown(tvShop);

    }

    /**
     * Return-state popup; its three choices are built once and reported to MyHandler with code 3.
     */
    public void state() {
        if (mStateList == null) {
            mStateList = new ArrayList<>();
            GvDate gv1 = new GvDate(0, "含退货");
            mStateList.add(gv1);
            GvDate gv2 = new GvDate(1, "仅退货");
            mStateList.add(gv2);
            GvDate gv3 = new GvDate(2, "不含退货");
            mStateList.add(gv3);
        }
        new PopGvDateListMenuView(activity, mStateList, mMyHandler, 3)
                .showAsDropDown(tvState);
    }


    /**
     * Receives choices from the popups and the row-tap path: 1 drills from the row at
     * currentPosition, 2 sets dates, 3 sets the return state, 4 sets the shop. dispatchMessage
     * runs the default handling before the switch.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:

                    // msg.obj is the grouping to open next; 8 leads to the detail screen.
                    int groupType = (int) msg.obj;
                    Object row = reportAdapter.getData().get(currentPosition);
                    String toJson = ToolGson.getInstance().toJson(row);
                    OrderReport.DetailsBean detailsBean = ToolGson.getInstance().jsonToBean(toJson, OrderReport.DetailsBean.class);
                    ArrayList<SearchItemBean> arrayList;
                    SearchItemBean bean1 = new SearchItemBean();
                    if (title == null) {
                        title = new ArrayList<>();
                    }
                    int size = title.size();

                    // city1 indexes the current breadcrumb; the current bean is saved as JSON
                    // under phone + "params" + city1 so a breadcrumb tap can restore it. Example:
                    // with two breadcrumbs the snapshot goes under params1.
                    int city1 = size - 1;
                    //添加标题
                    searchBean.setTitle(title);
                    // 保存一下查询条件
                    ToolFile.putString(phone + "params" + city1, ToolGson.getInstance().toJson(searchBean));

                    grouptype1 = searchBean.getGrouptype();
                    // The row filter goes onto a clone, so the saved snapshot and searchBean stay
                    // as they were until the clone is adopted.
                    SearchBean cloneTo = BeanCloneUtil.getInstance().cloneTo(searchBean);

                    // The tapped row becomes a one-item filter for the current grouping: product
                    // keeps its item number in phone, date fixes both bounds to the order's day,
                    // the staff groupings 5 and 6 use the row's mobile as guid, and 13 sets both
                    // colour and size.
                    switch (grouptype1) {
                        case 1:
                            arrayList = new ArrayList<>();
                            bean1.setGuid(detailsBean.getGuid());
                            bean1.setName(detailsBean.getName());
                            String itemno = detailsBean.getItemno();
                            bean1.setPhone(itemno == null ? "" : itemno);
                            arrayList.add(bean1);
                            cloneTo.setPguids(arrayList);
                            // The product breadcrumb keeps the item number in its guid.
                            title.get(city1).setGuid(bean1.getPhone());
                            break;
                        case 2:
                            String orderdate = detailsBean.getOrderdate();
                            cloneTo.setBdate(ToolString.getInstance().geTime3(orderdate));
                            cloneTo.setEdate(ToolString.getInstance().geTime3(orderdate));
                            break;
                        case 3:
                            arrayList = new ArrayList<>();
                            SearchItemBean bean11 = new SearchItemBean();
                            bean11.setGuid(detailsBean.getGuid());
                            bean11.setName(detailsBean.getName());
                            arrayList.add(bean11);
                            cloneTo.setClientguids(arrayList);
                            break;
                        case 4:
                            arrayList = new ArrayList<>();
                            SearchItemBean bean12 = new SearchItemBean();
                            bean12.setGuid(detailsBean.getGuid());
                            bean12.setName(detailsBean.getName());
                            arrayList.add(bean12);
                            cloneTo.setShops(arrayList);

                            break;
                        case 5:
                            arrayList = new ArrayList<>();
                            SearchItemBean bean4 = new SearchItemBean();
                            bean4.setGuid(detailsBean.getMobile());
                            bean4.setName(detailsBean.getName());
                            arrayList.add(bean4);
                            cloneTo.setMobiles(arrayList);
                            break;
                        case 6:
                            arrayList = new ArrayList<>();
                            SearchItemBean bean41 = new SearchItemBean();
                            bean41.setGuid(detailsBean.getMobile());
                            bean41.setName(detailsBean.getName());
                            arrayList.add(bean41);
                            cloneTo.setSalemobiles(arrayList);
                            break;
                        case 9:
                            arrayList = new ArrayList<>();
                            SearchItemBean bean6 = new SearchItemBean();
                            bean6.setGuid(detailsBean.getGuid());
                            bean6.setName(detailsBean.getName());
                            arrayList.add(bean6);
                            cloneTo.setSupplierguids(arrayList);
                            break;
                        case 11://颜色
                            arrayList = new ArrayList<>();
                            SearchItemBean bean8 = new SearchItemBean();
                            bean8.setGuid(detailsBean.getGuid());
                            bean8.setName(detailsBean.getName());
                            arrayList.add(bean8);
                            cloneTo.setColors(arrayList);
                            break;
                        case 12://尺码
                            arrayList = new ArrayList<>();
                            SearchItemBean bean9 = new SearchItemBean();
                            bean9.setGuid(detailsBean.getGuid());
                            bean9.setName(detailsBean.getName());
                            arrayList.add(bean9);
                            cloneTo.setSizes(arrayList);
                            break;
                        case 13://颜色尺码
                            arrayList = new ArrayList<>();
                            SearchItemBean bean10 = new SearchItemBean();
                            bean10.setGuid(detailsBean.getColorguid());
                            bean10.setName(detailsBean.getColorname());
                            arrayList.add(bean10);
                            cloneTo.setColors(arrayList);
                            ArrayList<SearchItemBean> arrayList2 = new ArrayList<>();
                            SearchItemBean bean101 = new SearchItemBean();
                            bean101.setGuid(detailsBean.getSizeguid());
                            bean101.setName(detailsBean.getSizename());
                            arrayList2.add(bean101);
                            cloneTo.setSizes(arrayList2);
                            break;
                    }
                    String name;
                    // Label for the tapped row: colour/size for 13, the order date for 2, 7 and
                    // 10, and the row name otherwise.
                    switch (grouptype1) {
                        case 13://颜色尺码
                            name = detailsBean.getColorname() + "/" + detailsBean.getSizename();
                            break;
                        case 2://日期
                        case 7:
                        case 10:
                            name = "" + ToolString.getInstance().geTime3(detailsBean.getOrderdate());
                            break;
                        default:
                            name = "" + detailsBean.getName();
                            break;
                    }
                    // A new level opens unless the target is 8 or four breadcrumbs already exist
                    // (city1 3); both of those cases open BuyReportDetailActivity with the clone
                    // instead.
                    if (groupType != 8 && city1 != 3) {
                        searchBean = cloneTo;
                        searchBean.setGrouptype(groupType);
                        title.get(city1).setName(detailsBean.getName());//更新 自己
                        title.get(city1).setName(name);//更新 自己
                        mlistGvdate.remove(0);
                        String orderfiled;
                        if (groupType == 13) {
                            orderfiled = "";
                        } else if (groupType == 2) {
                            orderfiled = "orderdate";
                        } else {
                            orderfiled = "name";
                        }

                        searchBean.setOrderfield(orderfiled);

                        // The new level is appended as a breadcrumb named after its grouping, then
                        // its page 1 loads.
                        String grouptypeName= ToolString.getInstance().getname(ordertype,groupType);
                        SearchItemBean searchItemBean = new SearchItemBean("", grouptypeName);
                        searchItemBean.grouptype = groupType;
                        title.add(searchItemBean);
                        title(title);
                        pageNumber = 1;
                        initData(true);
                    } else {
                        BuyReportDetailActivity.start(activity, ordertype, name, cloneTo);//明细
                    }

                    break;

                case 2:
                    int arg1 = msg.arg1;

                    // arg1 1 carries a Timedate custom range; otherwise msg.obj is a preset GvDate
                    // whose number picks the range below. A number outside 0 to 6 only changes the
                    // label, though page 1 still reloads.
                    if (arg1 == 1) {
                        Timedate timedate = (Timedate) msg.obj;
                        //自定义时间
                        String bDate = timedate.getBdate();
                        String eDate = timedate.getEdate();
                        searchBean.setBdate(bDate);
                        searchBean.setEdate(eDate);
                        pageNumber = 1;
                        initData(true);
                    } else {
                        GvDate gvDate = (GvDate) msg.obj;
                        dayInt = gvDate.getNum();
                        tvDay.setText(gvDate.getName());
                        String endDate;
                        String startDate;
                        switch (dayInt) {
                            case 0:
                                //昨天
                                startDate = ToolDateTime.getInstance().getdateOlderDay(-1).trim();
                                searchBean.setBdate(startDate);
                                searchBean.setEdate(startDate);

                                break;

                            case 1:
                                //今天
                                startDate = ToolDateTime.getInstance().getdate().trim();
                                searchBean.setBdate(startDate);
                                searchBean.setEdate(startDate);


                                break;
                            case 2:
                                //最近7天
                                startDate = ToolDateTime.getInstance().getdateOlderDay(-7).trim();
                                endDate = ToolDateTime.getInstance().getdate().trim();
                                searchBean.setBdate(startDate);
                                searchBean.setEdate(endDate);
                                break;

                            case 3:
                                //本月
                                endDate = ToolDateTime.getInstance().getdate().trim();
                                startDate = ToolDateTime.getInstance().getdateOlderMonth6(-1).trim();
                                searchBean.setBdate(startDate);
                                searchBean.setEdate(endDate);
                                break;

                            case 4:
                                //本季度
                                endDate = ToolDateTime.getInstance().getdate().trim();
                                startDate = ToolDateTime.getInstance().getdateOlderMonth6(-3).trim();
                                searchBean.setBdate(startDate);
                                searchBean.setEdate(endDate);

                                break;
                            case 5:
                                //半年
                                endDate = ToolDateTime.getInstance().getdate().trim();
                                startDate = ToolDateTime.getInstance().getdateOlderMonth6(-6).trim();
                                searchBean.setBdate(startDate);
                                searchBean.setEdate(endDate);
                                break;

                            case 6:
                                //本年
                                endDate = ToolDateTime.getInstance().getdate().trim();
                                startDate = ToolDateTime.getInstance().getdateYearOld2(-1).trim();
                                searchBean.setBdate(startDate);
                                searchBean.setEdate(endDate);
                                break;
                        }
                        pageNumber = 1;
                        initData(true);
                    }

                    break;

                case 3:
                    // Return-state choice updates the label, the field and the bean before
                    // reloading.
                    GvDate stateDate = (GvDate) msg.obj;
                    returnint = stateDate.getNum();
                    tvState.setText(stateDate.getName());
                    searchBean.setReturnstate(returnint);
                    pageNumber = 1;
                    initData(true);
                    break;
                case 4:

                    GvDate getgvDate = (GvDate) msg.obj;
                    pageNumber = 1;
                    ArrayList<SearchItemBean> shops = new ArrayList<>();
                    // Any shop other than the all-shops entry becomes a one-shop filter built from
                    // its img guid and name; the all-shops entry sends an empty shop list.
                    if (!getgvDate.getImg().equals("00000000-0000-0000-0000-000000000000")) {
                        SearchItemBean bean = new SearchItemBean(getgvDate.getImg(), getgvDate.getName());
                        shops.add(bean);
                    }
                    tvShop.setText(getgvDate.getName());
                    searchBean.setShops(shops);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result than RESULT_OK is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                // Search-screen result: the returned bean replaces searchBean, the sort field is
                // reset by the grouping rule, the product label is rebuilt, and showsearchBean
                // refreshes the other labels before the reload.
                case 1:
                    pageNumber = 1;

                    searchBean = (SearchBean) data.getSerializableExtra("bean");
                    //grouptype 变更了
                    int grouptype = searchBean.getGrouptype();
                    String orderfiled;
                    if (grouptype == 13) {
                        orderfiled = "";
                    } else if (grouptype == 2) {
                        orderfiled = "orderdate";
                    } else {
                        orderfiled = "name";
                    }

                    searchBean.setOrderfield(orderfiled);
                    ArrayList<SearchItemBean> guids = searchBean.getPguids();

                    // Product label: the first item as name/phone when it has a phone, otherwise
                    // its name, followed by " 等"; an empty or missing list clears the label and
                    // hides the delete icon.
                    if (guids == null || guids.size() == 0) {
                        cet_text.setText("");
                        iv_del.setVisibility(View.GONE);
                    } else {
                        iv_del.setVisibility(View.VISIBLE);
                        SearchItemBean bean = guids.get(0);
                        String pro = "";
                        if (bean.getPhone() != null && !bean.getPhone().equals("")) {
                            pro = bean.getName() + "/" + bean.getPhone();
                        } else {
                            pro = bean.getName();
                        }
                        cet_text.setText(pro + " 等");
                    }
                    showsearchBean();
                    initData(true);

                    break;
                // Product-picker result: the "clients" extra becomes the product filter even when
                // empty, the label follows the same rule, then page 1 reloads.
                case 20:
                    ArrayList<SearchItemBean> guids1 = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setPguids(guids1);
                    if (guids1 == null || guids1.size() == 0) {
                        cet_text.setText("");
                        iv_del.setVisibility(View.GONE);
                    } else {
                        iv_del.setVisibility(View.VISIBLE);
                        SearchItemBean bean = guids1.get(0);
                        String pro = "";
                        if (bean.getPhone() != null && !bean.getPhone().equals("")) {
                            pro = bean.getName() + "/" + bean.getPhone();
                        } else {
                            pro = bean.getName();
                        }
                        cet_text.setText(pro + " 等");
                    }
                    pageNumber = 1;
                    initData(true);
                    break;

            }
        }
    }
}
