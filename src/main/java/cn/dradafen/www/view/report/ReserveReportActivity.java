/*
 * Shows an order report as a two-pane table: a fixed left column of row labels beside horizontally
 * scrolling value columns, both fed from one paged server response. The filters live in a
 * SearchBean. sourceChange turns it into an OrderReportPost, initData sends it, and show rebuilds
 * the headers, summary row and drill-down choices on page 1 before setDatas fills both adapters.
 * Tapping a row drills down by cloning the bean with an extra filter, adding a breadcrumb and
 * saving each level's bean as JSON, so a breadcrumb tap can restore that level. The bean is also
 * saved before an orientation switch and read back in initView.
 */
package cn.dradafen.www.view.report;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolAlert;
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
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.order.InInventoryBuyActivity;
import cn.dradafen.www.view.report.adapter.GvdateAdapter;
import cn.dradafen.www.view.report.adapter.TitleBeanAdapter;
import cn.dradafen.www.view.search.OrderSearchActivty;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.popmenu.PopGvDate;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.widget.popmenu.PopShop;
import cn.dradafen.www.widget.popmenu.PopShowDate;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class ReserveReportActivity extends BaseActivity {
    private ReserveReportActivity activity;
    private GvdateAdapter adapter;
    private            LayoutInflater      from;
    /**
     * Headers actually shown, rebuilt on every first page. The title row, the summary row and each
     * right-hand row lay out one cell per entry in this same order, which keeps all three
     * column-aligned.
     */
    private ArrayList<HeadsBean>                                   headShows;
    private MyLinearLayoutManager              linearLayoutManagerRight;
    /**
     * Shop choices for the store picker. They are built from the local Shop table on first open,
     * and their check flags are reset on each open.
     */
    private ArrayList<SearchItemBean>                              listDatas;
    private LeftAdapter                                            mLeftAdapter;
    private MyHandler                                              mMyHandler;
    private RightAdapter                                           mRightAdapter;
    /**
     * Drill-down choices built by getOrderlist from the response's next groups. showOrder shows
     * nothing while this is still null.
     */
    private ArrayList<GvDate>                                      mlistGvdate;
    /**
     * Order type reduced modulo 10 in showsearchBean. data(), the header filter in show and the
     * cell masking in RightAdapter compare it with 7 and 2.
     */
    private int                       ordertype;
    private PopGvDate                                              popGvDateDay;
    private PopGvDate                                              popGvDateState;
    private PopShop                                                popShop;
    /**
     * Permission read once in initView. RightAdapter passes it into the formatting of the price,
     * amount, cost, margin and margin-rate columns.
     */
    private boolean                                                product_costprice;
    /**
     * Current state filter. It is loaded from the bean in showsearchBean and replaced by the state
     * picker (handler case 3), which also writes it back into searchBean.
     */
    private int                                                    returnint;
    /**
     * Totals from the first page of the last response. sourceBottom reads the quantity, finished
     * and unfinished totals from it, and show puts a blank bean here when the response has none.
     */
    private OrderReport.SummaryBean                                summaryBean;
    /**
     * Permission read in data(). It adds supplier grouping options and, when false, drops or masks
     * supplier and partner data in the headers, drill choices and cells.
     */
    boolean supply_view;
    private TitleBeanAdapter titleAdapter;
    
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;
    
    @BindView(R.id.iv_sortpic)
    ImageView ivSortpic;
    
    @BindView(R.id.left_container_listview)
    RecyclerView leftListView;
    
    @BindView(R.id.ll_back)
    ImageView llBack;
    
    @BindView(R.id.ll_left_bottom)
    LinearLayout LlLeftBottom;
    
    @BindView(R.id.ll_root_add)
    LinearLayout llRootAdd;
    
    @BindView(R.id.ll_shop)
    RelativeLayout llShop;
    
    @BindView(R.id.pulltorefreshview)
    SwipeRefreshLayout pulltorefreshview;
    
    @BindView(R.id.right_container_listview)
    RecyclerView rightListView;
    
    @BindView(R.id.right_title_bottom)
    LinearLayout rightTitleBottom;
    
    @BindView(R.id.right_title_container)
    LinearLayout rightTitleContainer;
    
    @BindView(R.id.rl_left_top)
    RelativeLayout rlLeftTop;
    
    @BindView(R.id.rl_ordertype)
    RecyclerView rlOrdertype;
    
    @BindView(R.id.rl_title)
    RecyclerView rlTitle;
    
    @BindView(R.id.tv_table_title_left)
    TextView tvTableTitleLeft;
    
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView titleHorsv;
    
    @BindView(R.id.title_horsvtotle)
    SyncHorizontalScrollView titleHorsvtotle;
    
    @BindView(R.id.tv_center)
    TextView tvCenter;
    
    @BindView(R.id.tv_day)
    TextView tvDay;
    
    @BindView(R.id.tv_right_search)
    ImageView tvRightSearch;
    
    @BindView(R.id.tv_shop)
    TextView tvShop;
    
    @BindView(R.id.tv_state)
    TextView tvState;
    

    
    /**
     * Refreshed from searchBean in showsearchBean, and again each time the handler processes a
     * drill-down choice.
     */
    private int                     grouptype1 = 1;   //下钻时当前的分组类型
    private int                            pageNumber = 1;   //页数
    private boolean                                                isRefresh  = true;
    /**
     * 1 for a first-page request and 2 for a later page. initData derives it from pageNumber and
     * show passes it on to setDatas.
     */
    private int                                                    state      = 1;
    // 横屏时每列的宽度
    private      int          width   = 0;
    
    private SearchBean searchBean;
    
    private String payType = "";
    
    /**
     * Breadcrumb list. Its last entry names the current grouping, and earlier entries hold the
     * name of the row drilled into. The index of the last entry is the drill depth used in the
     * "paramsres" storage keys.
     */
    private ArrayList<SearchItemBean> title    = null; //title 标签
    /**
     * Set by the right list's scroll listener when a downward scroll can go no further. loadData2
     * consumes the flag and resets it.
     */
    private boolean                   isLoadEnd      = false;  //是否上拉到底
    private boolean             isLoadStart  = true; //是否下拉到底
    
    /**
     * Index of the right-hand row last tapped for drill-down. Handler case 1 reads it to pick the
     * row that supplies the new filter.
     */
    private int currentPosition = 0;
    
    private boolean isItemno = false;
    
    /**
     * Opens the report with the given filters, but only when the top activity is not already a
     * ReserveReportActivity, so a double tap cannot stack two copies.
     */
    public static void start(Activity activity, SearchBean bean) {
        Intent intent = new Intent(activity, ReserveReportActivity.class);
        intent.putExtra("bean", bean);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof ReserveReportActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }
    
    /**
     * Builds a default query for the order type: grouped by product, sorted by name descending, no
     * shop, client, product, colour, size or property filters, and state 0. It then opens the
     * screen through the bean overload.
     */
    public static void start(Activity activity, int ordertype) {
        SearchBean bean = new SearchBean();
        bean.setOrdertype(ordertype);
        bean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
        bean.setEdate(ToolDateTime.getInstance().getdate());
        bean.setShops(null);
        bean.setClientguids(null);
        bean.setPguids(null);
        bean.setColors(null);
        bean.setPropertys(null);
        bean.setSizes(null);
        bean.type = ordertype + 10;
        bean.setGrouptype(1);
        bean.setOrderkind(2);
        bean.setOrderby(0);
        bean.setOrderfield("name");
        bean.setSort("desc");
        bean.setReservestate(0);
        bean.setState(0);
        start(activity, bean);
    }
    
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // Read once here. data() uses it to label group option 3 "客户" when it equals "批发", and
        // "会员" otherwise.
        payType = ToolString.getInstance().getPayType();
        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.iconhsp);
        
        // In landscape the search icon is hidden and the table is laid out in fixed-width columns,
        // each one fifth of the display.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tvRightSearch.setVisibility(View.GONE);
            setStatusBarTranslucent(this);
            WindowManager wm1 = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            // For example, a display 1920 px wide gives width = 384. The left header, the left
            // list and every cell built later are set to that width.
            width = wm1.getDefaultDisplay().getWidth() / 5;
            if (width != 0) {
                ViewGroup.LayoutParams params1 = LlLeftBottom.getLayoutParams();
                params1.width = width;
                LlLeftBottom.setLayoutParams(params1);
                ViewGroup.LayoutParams params2 = rlLeftTop.getLayoutParams();
                params2.width = width;
                rlLeftTop.setLayoutParams(params2);
                ViewGroup.LayoutParams params3 = leftListView.getLayoutParams();
                params3.width = width;
                leftListView.setLayoutParams(params3);
            }
            
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait resets width to 0. The adapters, sourcetitle and sourceBottom treat 0 as
            // "keep the layout's own widths".
            tvRightSearch.setVisibility(View.VISIBLE);
            llBack.setVisibility(View.VISIBLE);
            width = 0;
        }
        
        
        activity = this;
        from = LayoutInflater.from(this);
        mMyHandler = new MyHandler();
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        
        /**获取汇总查询条件*/
        String paramsreserver = ToolFile.getString(phone + "paramsreserver", "");
        // A non-empty value under phone + "paramsreserver" is the bean saved by tv_right_btnClick
        // before a rotation, breadcrumb included, so the recreated screen resumes the same query.
        // Otherwise the bean comes from the launching intent.
        if (!paramsreserver.equals("")) {
            searchBean = ToolGson.getInstance().jsonToBean(paramsreserver, SearchBean.class);
            title = searchBean.getTitle();
        } else {
            searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        }
        // When ShowShop() is true the store filter row is hidden. The flag is also stored on the
        // bean as shopshow.
        boolean isshowShop = ToolString.getInstance().ShowShop();
        searchBean.shopshow = isshowShop;
        if (isshowShop) {
            llShop.setVisibility(View.GONE);
        }
        
        /**同步表头控件滑动*/
        titleHorsv.setScrollView(contentHorsv, titleHorsvtotle);
        // Each scroll view is given the other two, so a horizontal drag on the header, the body or
        // the totals row moves all three together.
        contentHorsv.setScrollView(titleHorsv, titleHorsvtotle);
        titleHorsvtotle.setScrollView(titleHorsv, contentHorsv);
        /**初始化表格*/
        initTableView();
        //初始化分组选项并绑定列表的点击事件
        setListener();
        
        /**显示搜索条件到ui*/
        showsearchBean();
        
        // Runs last because data() reads ordertype, which showsearchBean derives, and fills
        // adapter, which setListener creates through adapter().
        data();
    }
    
    /**
     * Builds the group-by bar in a fixed order: 1, 2, then optionally 3, then 4, optionally 9,
     * then 10, 11, 12 and 13. For example, ordertype 1 with supply_view gives nine options, and
     * ordertype 7 without supply_view gives seven (no 3 and no 9).
     */
    private void data() {
        
        ArrayList<GvDate> listGvdatd = new ArrayList<>();
        GvDate gvDate1 = new GvDate(1, "产品");
        listGvdatd.add(gvDate1);
        GvDate gvDate2 = new GvDate(2, "日期");
        listGvdatd.add(gvDate2);
        
        supply_view = permisstionsUtils.getPermissions("supply_view");
        // For ordertype 7, option 3 (供应商) appears only with the supply_view permission. Every
        // other order type always gets option 3, labelled by payType.
        if (ordertype == 7) {
            if (supply_view) {
                searchBean.getOrdertype();
                GvDate gvDate3 = new GvDate();
                gvDate3.setNum(3);
                gvDate3.setName("供应商");
                listGvdatd.add(gvDate3);
            }
        } else {
            GvDate gvDate3 = new GvDate();
            gvDate3.setNum(3);
            gvDate3.setName(payType.equals("批发") ? "客户" : "会员");
            listGvdatd.add(gvDate3);
        }
        GvDate gvDate3 = new GvDate();
        gvDate3.setNum(4);
        gvDate3.setName("门店");
        listGvdatd.add(gvDate3);
        // Option 9 is offered only for ordertype 1, and only with supply_view.
        if ((ordertype == 1) && supply_view) {
            GvDate gvDate9 = new GvDate();
            gvDate9.setNum(9);
            gvDate9.setName("产品供应商");
            listGvdatd.add(gvDate9);
        }
        gvDate3 = new GvDate();
        gvDate3.setNum(10);
        gvDate3.setName("明细扩展");
        listGvdatd.add(gvDate3);
        
        gvDate3 = new GvDate();
        gvDate3.setNum(11);
        gvDate3.setName("颜色");
        listGvdatd.add(gvDate3);
        gvDate3 = new GvDate();
        gvDate3.setNum(12);
        gvDate3.setName("尺码");
        listGvdatd.add(gvDate3);
        gvDate3 = new GvDate();
        gvDate3.setNum(13);
        gvDate3.setName("颜色尺码");
        listGvdatd.add(gvDate3);
        adapter.setNewData(listGvdatd);
    }
    
    /**
     * Copies the bean into the UI: state, group type, the reduced order type, the title text, the
     * breadcrumb, the store label and the date label. initView and onActivityResult both call it
     * before the first request for a new bean.
     */
    private void showsearchBean() {
        returnint = searchBean.getState();
        grouptype1 = searchBean.getGrouptype();
        // For example, an order type of 6 gives the "销售订单报表" title. Any other value shows
        // "采购订单报表".
        int ordertype = searchBean.getOrdertype() % 10;
        this.ordertype = ordertype;
        
        /**显示标题*/
        String titleName = ordertype == 6 ? "销售订单报表" : "采购订单报表";
        tvCenter.setText(titleName);  //ui显示单据类型
        /** 显示title */
        title = searchBean.getTitle();
        
        // A bean with no saved breadcrumb gets a single entry named after its group type, with an
        // empty guid.
        if (title == null) {
            title = new ArrayList<>();
            String titleRight = getname(searchBean.getGrouptype());
            SearchItemBean bean = new SearchItemBean("", titleRight);
            bean.grouptype = searchBean.getGrouptype();
            title.add(bean);
        }
        title(title);
        
        /**显示状态*/
        tvState.setText(ToolString.getInstance().getState(returnint));
        
        /**显示门店*/
        ArrayList<SearchItemBean> listShops = searchBean.getShops();
        listShops = listShops == null ? new ArrayList<>() : listShops;
        int length = listShops.size();
        // The store label depends on how many stores are selected: 0 shows "全部门店", 1 shows that
        // store's name, and 3 shows the first name followed by "等".
        String shopString = length == 0 ? "全部门店" : length == 1 ? listShops.get(0).getName() : listShops.get(0).getName() + "等";
        tvShop.setText(shopString);
        
        //显示日期
        showDay();
    }
    
    /**
     * Replaces the breadcrumb adapter's data with the given list.
     */
    private void title(ArrayList<SearchItemBean> title) {
        titleAdapter.setNewData(title);
        
    }
    
    /**
     * Creates the breadcrumb and group-bar adapters and their listeners. It must run before
     * anything calls title() or data(), because both use the adapters made here.
     */
    private void adapter() {
        ArrayList<SearchItemBean> list = new ArrayList<>();
        titleAdapter = new TitleBeanAdapter(R.layout.item_titlebean, list);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the last breadcrumb just reloads page 1. Tapping an earlier one goes
                // back to the level saved at that index.
                if (titleAdapter == null || titleAdapter.getData() == null) return;
                int size = titleAdapter.getData().size();
                if (position >= size) return;
                if (position == size - 1) {
                    pageNumber = 1;
                    initData(true);
                } else {
                    //删除索引大于的数据
                    for (int i = position + 1; i < size; i++) {
                        ToolFile.putString(phone + "paramsres" + i, "");
                    }
                    //获取当前 索引的数据
                    String paramsreser = ToolFile.getString(phone + "paramsres" + position);
                    // The bean saved at this index was stored before drilling deeper, so its
                    // breadcrumb has position + 1 entries and its filters are those of that level.
                    searchBean = ToolGson.getInstance().jsonToBean(paramsreser, SearchBean.class);
                    title = searchBean.getTitle();
                    //修改guid为空
                    title.get(title.size() - 1).setGuid("");
                    //修改name
                    SearchItemBean bean = title.get(title.size() - 1);
                    bean.setName(getname(searchBean.getGrouptype()));
                    pageNumber = 1;
                    initData(true);
                    title(title);
                }
            }
        });
        //避免刷新titleview焦点不动
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // 设置智能测量模式
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rlTitle.setLayoutManager(linearLayoutManager);
        rlTitle.setHasFixedSize(true);
        rlTitle.setNestedScrollingEnabled(false);
        rlTitle.setAdapter(titleAdapter);
        //订单类型 汇总数据等
        adapter = new GvdateAdapter(R.layout.item_ordertype40, new ArrayList<>(), searchBean.getGrouptype());
        linearLayoutManagerRight = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        // 设置智能测量模式
        linearLayoutManagerRight.setSmoothScrollbarEnabled(true);
        linearLayoutManagerRight.setAutoMeasureEnabled(true);
        rlOrdertype.setLayoutManager(linearLayoutManagerRight);
        rlOrdertype.setHasFixedSize(true);
        rlOrdertype.setNestedScrollingEnabled(false);
        rlOrdertype.setAdapter(adapter);
        // When the bar stops scrolling, horizontalPosition becomes the adapter position of the
        // first visible child. The left and right arrows step from that value. A failed lookup is
        // ignored.
        rlOrdertype.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView != null && recyclerView.getChildCount() > 0) {
                    try {
                        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) recyclerView.getChildAt(0).getLayoutParams();
                        horizontalPosition = params.getViewAdapterPosition();
                    } catch (Exception e) {
                    
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ReserveReportActivity.this.adapter == null || ReserveReportActivity.this.adapter.getData() == null) return;
                if (position >= ReserveReportActivity.this.adapter.getData().size()) return;
                GvDate gvDate = ReserveReportActivity.this.adapter.getData().get(position);
                int itemGrouptype = gvDate.getNum();
                
                // Choosing the group already shown does nothing.
                if (itemGrouptype == searchBean.getGrouptype()) {
                    return;
                }
                //改变orderfield
                String orderField = itemGrouptype == 13 ? "" : itemGrouptype == 2 ? "orderdate" : "name";
                searchBean.setOrderfield(orderField);
                //选择的坐字段名称
                String titleRight = gvDate.getName();
                List<SearchItemBean> searchBeen = titleAdapter.getData();
                int size = searchBeen.size();
                if (size != 0) {
                    // With a drill path, each crumb's group filter is cleared first. For example,
                    // a path through product then store nulls pguids and shops, and a date crumb
                    // resets the range the way start(Activity, int) builds it. The breadcrumb then
                    // becomes the single new group.
                    if (size != 1) {
                        //清除下钻时附加的筛选条件
                        for (SearchItemBean item : searchBeen) {
                            switch (item.grouptype) {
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
                                default:
                                    break;
                            }
                        }
                        SearchItemBean bean = new SearchItemBean("", titleRight);
                        bean.grouptype = itemGrouptype;
                        title = new ArrayList<>();
                        title.add(bean);
                        title(title);
                    } else {
                        // With one crumb, that crumb is simply replaced by the new group.
                        SearchItemBean bean1 = new SearchItemBean("", titleRight);
                        bean1.grouptype = itemGrouptype;
                        title.set(size - 1, bean1);
                        title(title);
                    }
                }
                //查询条件改为查询相当于的字段
                searchBean.setGrouptype(itemGrouptype);
                ReserveReportActivity.this.adapter.setGrouptype(itemGrouptype);
                ReserveReportActivity.this.pageNumber = 1;
                // Stores the chosen group under phone + "ordertype" + the reduced order type.
                ToolFile.putString(phone + "ordertype" + ordertype, "" + itemGrouptype);
                initData(true);
            }
        });
    }
    
    /**
     * Requests the next page. setDatas appends it because pageNumber is then above 1.
     */
    private void loadData() {
        pageNumber += 1;
        initData(true);
    }
    
    /**
     * 初始化表格
     */
    public void initTableView() {
        //初始化左侧控件
        ArrayList<OrderReport.DetailsBean> detailleft = new ArrayList<>();
        mLeftAdapter = new LeftAdapter(R.layout.table_left_item, detailleft);
        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(activity);
        leftListView.setLayoutManager(leftLayoutManager);
        leftListView.setAdapter(mLeftAdapter);
        //初始化右侧控件
        ArrayList<OrderReport.DetailsBean> detailRight = new ArrayList<>();
        mRightAdapter = new RightAdapter(R.layout.table_right_item, detailRight);
        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(activity);
        rightListView.setLayoutManager(rightLayoutManager);
        rightLayoutManager.setMeasurementCacheEnabled(false); // rows measured again on each layout: one run at 0 width from the left list's mirrored scroll would keep them 0 wide
        rightListView.setAdapter(mRightAdapter);
        //右侧RecyclerView拖动 联动左侧RecyclerView移动
        final RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];
        scrollListeners[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                leftListView.removeOnScrollListener(scrollListeners[1]);
                leftListView.scrollBy(dx, dy);
                leftListView.addOnScrollListener(scrollListeners[1]);
            }
        };
        //左侧RecyclerView拖动 联动右侧RecyclerView移动
        scrollListeners[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                rightListView.removeOnScrollListener(scrollListeners[0]);
                rightListView.scrollBy(dx, dy);
                rightListView.addOnScrollListener(scrollListeners[0]);
            }
            
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // A drag on the left list also triggers the load-more check when it settles, but
                // isLoadEnd is only set by the right list's listener.
                super.onScrollStateChanged(recyclerView, newState);
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    loadData2();
                }
            }
        };
        rightListView.addOnScrollListener(scrollListeners[0]);
        leftListView.addOnScrollListener(scrollListeners[1]);
        
        /**
         * 由于左侧adapter没有 headerview 以及 加载更多的操作 但是由于左右两侧的列表数据相同 操作左侧列表等相当于操作右侧 所以右侧列表多增加一个滑动到额底部时候的监听
         */
        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    loadData2();
                }
            }
            
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //大于0 向下滚动
                if (dy > 0) {
                    // A downward scroll that can no longer scroll down marks the end, and any
                    // other downward scroll clears the mark. isLoadStart is kept the same way for
                    // upward scrolls.
                    if (!recyclerView.canScrollVertically(1)) {
                        isLoadEnd = true;
                    } else {
                        isLoadEnd = false;
                    }
                } else if (dy < 0) {  //小于0 向上滚动
                    if (!recyclerView.canScrollVertically(-1)) {
                        isLoadStart = true;
                    } else {
                        isLoadStart = false;
                    }
                }
            }
        };
        rightListView.addOnScrollListener(listener);
    }
    
    
    /**
     * Loads more only when the end was reached and rows remain. For example, with a totalcount of
     * 45 and 20 rows loaded, page 2 is requested, then page 3 at 40 rows, and nothing at 45. The
     * flag is cleared so one settle asks for one page.
     */
    private void loadData2() {
        if (isLoadEnd) {
            if (mRightAdapter != null && mRightAdapter.getData() != null) {
                int size = mRightAdapter.getData().size();
                if (totalcount > size) {
                    loadData();
                }
                isLoadEnd = false;
            }
            
        }
    }
    
    private void setListener() {
        // adapter() runs first, because the row-click handler below uses titleAdapter.
        adapter();
        
        //右侧RecyclerView的条目点击事件
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //list长度
                if (mRightAdapter == null) return;
                List<OrderReport.DetailsBean> list = mRightAdapter.getData();
                int size = list == null ? new ArrayList<>().size() : list.size();
                if (position >= size) return;
                // Group type 14 rows open the order itself. The raw bean order type 1 needs
                // sellorder_view and 2 needs buyorder_view; anything else shows "没有权限".
                if (searchBean.getGrouptype() == 14) {
                    OrderReport.DetailsBean r = mRightAdapter.getData().get(position);
                    int ordertype2 = searchBean.getOrdertype();
                    if (ordertype2 == 1 && permisstionsUtils.getPermissions("sellorder_view")) {
                        InInventoryBuyActivity.start(activity, 1, r.getGuid(), null, 0);
                    } else if (ordertype2 == 2 && permisstionsUtils.getPermissions("buyorder_view")) {
                        InInventoryBuyActivity.start(activity, 2, r.getGuid(), null, 0);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else if (searchBean.getGrouptype() != 7 && searchBean.getGrouptype() != 10) {// 明细 与 明细扩展 不下钻
                    currentPosition = position;
                    if (titleAdapter == null || titleAdapter.getData() == null) return;
                    // At the fourth breadcrumb (index 3), no choice is offered. A what=1 message
                    // with obj 8 goes straight to the detail screen through the handler.
                    if (titleAdapter.getData().size() - 1 == 3) {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = 8;
                        mMyHandler.sendMessage(message);
                    } else {
                        showOrder();
                    }
                }
                
            }
        });
        
        //左侧长按点击
        mLeftAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (mLeftAdapter == null) return false;
                List<OrderReport.DetailsBean> list = mLeftAdapter.getData();
                list = list == null ? new ArrayList<>() : list;
                //list 大小
                int listsize = list.size();
                if (position >= listsize) return false;
                OrderReport.DetailsBean r = list.get(position);
                String string = "";
                switch (searchBean.getGrouptype()) {
                    case 1:
                    case 7:
                    case 10:     //产品  //明细  //明细扩展
                        // When the name equals the item number, it is shown once. Otherwise both
                        // are shown on two lines; a null part prints as "null".
                        if (r.getItemno() != null && r.getName() != null && r.getName().equals(r.getItemno())) {
                            string = r.getName();
                        } else {
                            string = r.getName() + "\n" + r.getItemno();
                        }
                        break;
                    case 2:      //日期
                        string = string + ToolString.getInstance().geTime3(r.getOrderdate());
                        break;
                    case 13:
                        string = r.getColorname() + "\n" + r.getSizename();
                        break;
                    default:
                        string = string + r.getName();
                        break;
                }
                
                ToolAlert.showShortToast(string);
                return false;
            }
        });
    }
    
    /**
     * Shows the drill-down grid built by getOrderlist. It is handed mMyHandler and 1, the message
     * code that MyHandler handles as a drill-down choice.
     */
    private void showOrder() {
        if (mlistGvdate != null) {
            PopMenuViewGridview popMenuViewGridview = new PopMenuViewGridview(activity, mlistGvdate, mMyHandler, 1);
            popMenuViewGridview.setType(1);
            popMenuViewGridview.showAtLocation(llRootAdd, Gravity.BOTTOM, 0, 0);
        }
    }
    
    
    @Override
    public int setMenuResId() {
        return 0;
    }
    
    @Override
    public void resume() {
    
    }
    
    @Override
    public int bindLayout() {
        return R.layout.act_buyreportnew;
    }
    
    @Override
    public boolean isNeedRefreshBroadcast() { return false;}
    
    /**
     * Pending handler messages are dropped first so none runs against the fields cleared below.
     * The adapters are emptied before their references are released.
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
        isRefresh = false;
        if (titleAdapter != null) {
            titleAdapter.setNewData(null);
        }
        titleAdapter = null;
        title = null;
        listDatas = null;
        headShows = null;
        summaryBean = null;
        isItemno = false;
        currentPosition = 0;
        mlistGvdate = null;
        mdateList = null;
        mStateList = null;
        popGvDateDay = null;
        popGvDateState = null;
        popShop = null;
        dayInt = 0;
        ordertype = 0;
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Clears the saved query so the next launch starts from the intent's bean. Only the back
        // key is consumed, and only its down event finishes; other keys reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                ToolFile.putString(phone + "paramsreserver", "");
                activity.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @OnClick({R.id.tv_right_btn})
    void tv_right_btnClick() {
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            searchBean.setTitle(title);
            ToolFile.putString(phone + "paramsreserver", ToolGson.getInstance().toJson(searchBean));
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            searchBean.setTitle(title);
            ToolFile.putString(phone + "paramsreserver", ToolGson.getInstance().toJson(searchBean));
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }
    
    /**
     * 请求
     */
    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }
    
    /**
     * Called after a re-login. It repeats the request while netType is 0, the only value it is
     * ever given here.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true);
            }
        }
    };
    private int netType = 0;  //0 刷新网络请求
    
    // service
    private void initData(boolean isRefresh) {
        // For example, a pageNumber of 1 gives state 1 and a pageNumber of 3 gives state 2.
        state = pageNumber == 1 ? 1 : 2;
        // 组装请求参数
        orderReportPost = sourceChange();
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveReport(orderReportPost).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderReport>>() {
            @Override
            public void onNext(GlobalResponse<OrderReport> beanBaseUtils) {
                if (beanBaseUtils.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else {
                    show(beanBaseUtils);
                }
            }
        }, activity, true, api2 + "report_v1/reservereport " + ""));
        
        
    }
    private OrderReportPost orderReportPost = null;
    
    /**
     * Fills one reused OrderReportPost from the bean, converting each SearchItemBean list to a
     * string list with ToolString (suppliers through getArrayStringSupplier). A null orderfield is
     * turned into "" on both the bean and the post.
     */
    private OrderReportPost sourceChange() {
        if (orderReportPost == null) orderReportPost = new OrderReportPost();
        int order = searchBean.getOrdertype();
        orderReportPost.setOrdertype(order);
        orderReportPost.setBdate(searchBean.getBdate());
        orderReportPost.setEdate(searchBean.getEdate());
        orderReportPost.setPageindex(pageNumber);
        // Pages are fixed at 20 rows. loadData2 compares totalcount with the loaded row count to
        // decide whether another page exists.
        orderReportPost.setPagesize(20);
        ArrayList<SearchItemBean> mobilesList = searchBean.getMobiles();
        ArrayList<String> mobileS = ToolString.getInstance().getArrayString(mobilesList);
        orderReportPost.setMobiles(mobileS);
        ArrayList<SearchItemBean> salemobilesList = searchBean.getSalemobiles();
        ArrayList<String> salemobileS = ToolString.getInstance().getArrayString(salemobilesList);
        orderReportPost.setSalemobiles(salemobileS);
        ArrayList<SearchItemBean> shopsList = searchBean.getShops();
        ArrayList<String> shopS = ToolString.getInstance().getArrayString(shopsList);
        orderReportPost.setShops(shopS);
        ArrayList<SearchItemBean> clientsList = searchBean.getClientguids();
        ArrayList<String> clientS = ToolString.getInstance().getArrayString(clientsList);
        orderReportPost.setClientguids(clientS);
        ArrayList<SearchItemBean> psList = searchBean.getPguids();
        ArrayList<String> psS = ToolString.getInstance().getArrayString(psList);
        orderReportPost.setPguids(psS);
        ArrayList<String> productS = ToolString.getInstance().getArrayStringSupplier(searchBean.getSupplierguids());
        orderReportPost.setSupplierguids(productS);
        int grouptype = searchBean.getGrouptype();
        int orderby = searchBean.getOrderkind();
        String orderfield = searchBean.getOrderfield();
        if (orderfield == null) {
            searchBean.setOrderfield("");
            orderfield = "";
        }
        orderReportPost.setOrderfield(orderfield);
        // sort stays "" when there is no order field. Otherwise orderkind 1 gives "asc" and any
        // other value "desc"; for example, "name" with orderkind 2 gives "desc".
        String sort = "";
        if (!orderfield.equals("")) {
            sort = orderby == 1 ? "asc" : "desc";
        }
        orderReportPost.setSort(sort);
        orderReportPost.setGrouptype(grouptype);
        ArrayList<SearchItemBean> colorList = searchBean.getColors();
        ArrayList<String> colorS = ToolString.getInstance().getArrayString(colorList);
        orderReportPost.setColors(colorS);
        ArrayList<SearchItemBean> sizeList = searchBean.getSizes();
        ArrayList<String> sizeS = ToolString.getInstance().getArrayString(sizeList);
        orderReportPost.setSizes(sizeS);
        orderReportPost.setPropertys(searchBean.getPropertys());
        orderReportPost.setState(searchBean.getState());
        // Refreshes the store label, using the same 0, 1 and many rule as showsearchBean, so the
        // label always matches the filter actually sent.
        ArrayList<SearchItemBean> shops = searchBean.getShops();
        shops = shops == null ? new ArrayList<>() : shops;
        int length = shops.size();
        if (tvShop != null) {
            String shopString = length == 0 ? "全部门店" : length == 1 ? shops.get(0).getName() : shops.get(0).getName() + "等";
            tvShop.setText(shopString);
        }
        return orderReportPost;
    }
    
    /**
     * ui显示数据
     *
     * @param beanBaseUtils
     */
    private void show(GlobalResponse<OrderReport> beanBaseUtils) {
        // Code 0 is success. Other codes go to ToolDialog.dialogNetShow, and a success with no
        // data is ignored.
        if (beanBaseUtils.code == 0) {
            OrderReport result = beanBaseUtils.data;
            if (result == null) return;
            ArrayList<OrderReport.DetailsBean> details = result.getDetails();
            details = details == null ? new ArrayList<>() : details;
            // Only the first page rebuilds the summary, headers, drill choices, title row and
            // totals row. Later pages only append rows.
            if (pageNumber == 1) {
                //汇总数据 用于底部血条数据
                summaryBean = result.getSummary();
                summaryBean = summaryBean == null ? new OrderReport.SummaryBean() : summaryBean;
                headShows = new ArrayList<>();
                //表头 用于标题
                ArrayList<HeadsBean> heads = result.getHeads();
                heads = heads == null ? new ArrayList<>() : heads;
                int headsSize = heads.size();
                for (int i = 0; i < headsSize; i++) {
                    HeadsBean headsBean = heads.get(i);
                    String filedname = headsBean.getFieldname();
                    int grouptype = searchBean.getGrouptype();
                    // For ordertype 7 without supply_view, reaching a header whose field name is
                    // "合作伙伴" stops the loop, so neither it nor any later header is shown.
                    if (ordertype == 7) {
                        if (headsBean.getFieldname().equals("合作伙伴")) {
                            if (!supply_view) {
                                break;
                            }
                        }
                    }
                    // Fields already shown in the left column are dropped from the right. Groups
                    // 1, 7 and 10 drop name and itemno; 2 drops orderdate; 13 drops colorname and
                    // sizename; the rest drop name.
                    switch (grouptype) {
                        case 1:
                        case 7:
                        case 10:
                            if (!filedname.equals("name") && !filedname.equals("itemno")) {
                                headShows.add(headsBean);
                            }
                            break;
                        case 2:
                            if (!filedname.equals("orderdate")) {
                                headShows.add(headsBean);
                            }
                            break;
                        case 13:
                            if (!filedname.equals("colorname") && !filedname.equals("sizename")) {
                                headShows.add(headsBean);
                            }
                            break;
                        default:
                            if (!filedname.equals("name")) {
                                headShows.add(headsBean);
                            }
                    }
                }
                //显示列表操作
                totalcount = summaryBean.getTotalcount();
                NextBean next = result.getNext();
                getOrderlist(next);
                sourcetitle();
                sourceBottom();
            }
            
            //更新数据
            setDatas(details, state);
        } else {
            ToolDialog.dialogNetShow(activity, beanBaseUtils.code, beanBaseUtils.message);
        }
    }
    
    /**
     * 构建下钻分组选项
     *
     * @param next
     */
    private void getOrderlist(NextBean next) {
        mlistGvdate = new ArrayList<>();
        int grouptype = searchBean.getGrouptype();
        if (next != null) {
            List<NextBean.GroupsBean> listBean1 = next.getGroups();
            if (next.isIsorderlist()) {
                GvDate gvDate = new GvDate(8, "单据列表", "icongdlb");
                mlistGvdate.add(gvDate);
            }
            for (int i = 0; i < listBean1.size(); i++) {
                NextBean.GroupsBean groupsBean = listBean1.get(i);
                int groupGroupType = groupsBean.getGrouptype();
                String groupname = groupsBean.getGroupname();
                if (groupname != null && groupname.equals("合作伙伴") && ordertype == 7) {
                    if (!supply_view) {
                        continue;
                    }
                    GvDate gvDate = new GvDate(groupGroupType, groupsBean.getGroupname(), ToolString.getInstance().geticonString(groupGroupType));
                    mlistGvdate.add(gvDate);
                } else if (groupGroupType != 7) {
                    GvDate gvDate = new GvDate(groupGroupType, groupsBean.getGroupname(), geticonString(groupGroupType));
                    mlistGvdate.add(gvDate);
                }
            }
        }
        // If the bar's highlighted group differs from the bean's, the highlight is updated and the
        // bar is scrolled so that option becomes the current position.
        if (adapter != null) {
            int grouptypeAdapter = adapter.getGrouptype();
            if (grouptype != grouptypeAdapter) {
                adapter.setGrouptype(grouptype);
                int position = findPosition(grouptype);
                if (position != horizontalPosition) {
                    horizontalPosition = position;
                    if (linearLayoutManagerRight != null) {
                        move(linearLayoutManagerRight, position);
                    }
                }
                
            }
        }
        
        
    }
    
    private int dayInt = 0;
    
    /**
     * Returns the bar index of the option with that group number. For example, with options 1, 2,
     * 3, 4, 10 and group 4, it returns 3. When no option matches, horizontalPosition is kept.
     */
    private int findPosition(int grouptype) {
        List<GvDate> listDate = adapter.getData();
        int length = listDate.size();
        for (int i = 0; i < length; i++) {
            GvDate date = listDate.get(i);
            if (date.getNum() == grouptype) {
                return i;
            }
        }
        return horizontalPosition;
    }
    
    /**
     * 设置汇总数据
     */
    private void sourceBottom() {
        rightTitleBottom.removeAllViews();
        searchBean.getGrouptype();
        for (HeadsBean bean : headShows) {
            View itemView = from.inflate(R.layout.item_include_report, null);
            TextView tv_table_title_0 = itemView.findViewById(R.id.tv_table_title_0);
            RelativeLayout rlItem = itemView.findViewById(R.id.rl_item);
            if (width != 0) {
                ViewGroup.LayoutParams params = rlItem.getLayoutParams();
                params.width = width;
                rlItem.setLayoutParams(params);
            }
            String filedname = bean.getFieldname();
            String s = "";
            if (filedname.equals("quantity")) {
                s += summaryBean.getTotalquantity();
            } else if (filedname.equals("finishqty")) {
                s += summaryBean.getTotalfinishqty();
            } else if (filedname.equals("unfinishqty")) {
                s += summaryBean.totalunfinishqty;
            }
            tv_table_title_0.setText(s);
            rightTitleBottom.addView(itemView);
        }
        // Pads short tables with blank cells: one header gets two blanks and two headers get one,
        // so there are at least three cells. Zero headers get none.
        int headSize = headShows.size();
        View itemView = from.inflate(R.layout.item_include_reportsort, null);
        TextView textView = itemView.findViewById(R.id.tv_table_title_0);
        textView.setText("");
        if (headSize == 2) {
            rightTitleBottom.addView(itemView);
        } else if (headSize == 1) {
            rightTitleBottom.addView(itemView);
            //同一个View不能重复添加，再生成一个占位
            View itemView2 = from.inflate(R.layout.item_include_reportsort, null);
            TextView textView2 = itemView2.findViewById(R.id.tv_table_title_0);
            textView2.setText("");
            rightTitleBottom.addView(itemView2);
        }
        
    }
    
    /**
     * 设置标题
     */
    private void sourcetitle() {
        // Rebuilds the right header row and sets the left header text and sort arrow for the
        // current group.
        rightTitleContainer.removeAllViews();
        
        int grouptype = searchBean.getGrouptype();
        searchBean.getOrderby();
        switch (grouptype) {
            case 1:      //产品
            case 7:       //明细
            case 10:      //明细扩展
                tvTableTitleLeft.setText("货号/品名");
                break;
            case 2:      //日期
                tvTableTitleLeft.setText("日期");
                break;
            case 3:      //合作伙伴
                tvTableTitleLeft.setText("合作伙伴");
                break;
            case 4:      //门店
                tvTableTitleLeft.setText("门店");
                break;
            case 5:      //开单员
                tvTableTitleLeft.setText("开单员");
                break;
            case 6:      //业务员
                tvTableTitleLeft.setText("业务员");
                break;
            case 9:      //产品供应商
                tvTableTitleLeft.setText("产品供应商");
                break;
            case 11:     //颜色
                tvTableTitleLeft.setText("颜色");
                break;
            case 12:      //尺码
                tvTableTitleLeft.setText("尺码");
                break;
            case 13:     //颜色尺码
                tvTableTitleLeft.setText("颜色/尺码");
                break;
            default:
                break;
        }
        
        if (searchBean.getOrderby() >= 5) {
            
            if (searchBean.getOrderkind() == 1) {
                ivSortpic.setImageResource(R.drawable.iconxll2);
            } else if (searchBean.getOrderkind() == 2) {
                ivSortpic.setImageResource(R.drawable.iconxll);
            }
        } else {
            ivSortpic.setImageResource(0);
        }
        
        String orderField = searchBean.getOrderfield();
        if (orderField == null) {
            searchBean.setOrderfield("");
            orderField = "";
        }
        // The left header's arrow shows when the sort field is name, orderdate or empty: iconxll2
        // for orderkind 1 and iconxll for orderkind 2. This is the last place ivSortpic is set, so
        // it decides the final image.
        if (orderField.equals("name") || orderField.equals("orderdate") || orderField.equals("")) {
            if (searchBean.getOrderkind() == 1) {
                ivSortpic.setImageResource(R.drawable.iconxll2);
            } else if (searchBean.getOrderkind() == 2) {
                ivSortpic.setImageResource(R.drawable.iconxll);
            }
        } else {
            ivSortpic.setImageResource(0);
        }
        for (HeadsBean bean : headShows) {
            View itemView = from.inflate(R.layout.item_include_reportsort, null);
            TextView tv_table_title_0 = itemView.findViewById(R.id.tv_table_title_0);
            View view = itemView.findViewById(R.id.ll_sort);
            if (width != 0) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = width;
                view.setLayoutParams(params);
            }
            ImageView iv_sort = itemView.findViewById(R.id.iv_sort);
            tv_table_title_0.setText(bean.getTitlename());
            String fieldname = bean.getFieldname();
            // Only the header whose field is the current sort field gets an arrow, and its
            // direction follows orderkind.
            if (fieldname.equals(searchBean.getOrderfield())) {
                if (searchBean.getOrderkind() == 1) {
                    iv_sort.setImageResource(R.drawable.iconxll2);
                } else if (searchBean.getOrderkind() == 2) {
                    iv_sort.setImageResource(R.drawable.iconxll);
                } else {
                    iv_sort.setImageResource(0);
                }
            }
            // Tapping a header sorts by that field. ToolString.getKing derives the new orderkind
            // from the bean, and the table reloads from page 1.
            tv_table_title_0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchBean.setOrderfield(fieldname);
                    searchBean.setOrderkind(ToolString.getInstance().getKing(searchBean));
                    pageNumber = 1;
                    initData(true);
                }
            });
            rightTitleContainer.addView(itemView);
        }
        // Uses the same padding rule as sourceBottom, so the header row and the totals row have
        // the same number of cells.
        int headSize = headShows.size();
        View itemView = from.inflate(R.layout.item_include_reportsort, null);
        TextView textView = itemView.findViewById(R.id.tv_table_title_0);
        textView.setText("");
        if (headSize == 2) {
            rightTitleContainer.addView(itemView);
        } else if (headSize == 1) {
            rightTitleContainer.addView(itemView);
            //同一个View不能重复添加，再生成一个占位
            View itemView2 = from.inflate(R.layout.item_include_reportsort, null);
            TextView textView2 = itemView2.findViewById(R.id.tv_table_title_0);
            textView2.setText("");
            rightTitleContainer.addView(itemView2);
        }
    }
    
    /**
     * 更新列表数据
     *
     * @param state 状态
     */
    private void setDatas(ArrayList<OrderReport.DetailsBean> detailList, int state) {
        // A first page ends any pull-to-refresh spinner. An empty first page clears both lists,
        // and an empty later page changes nothing.
        if (pageNumber == 1) {
            if (pulltorefreshview != null) {
                pulltorefreshview.setRefreshing(false);
            }
        }
        if (detailList == null || detailList.size() == 0) {
            if (pageNumber == 1) {
                ArrayList<OrderReport.DetailsBean> detailBeans = new ArrayList<>();
                mLeftAdapter.setNewData(detailBeans);
                mRightAdapter.setNewData(detailBeans);
            }
            return;
        }
        // The left adapter gets its own copy of the list. If both adapters held the same list,
        // each addData call would append to it, and later pages would appear twice.
        ArrayList<OrderReport.DetailsBean> detailBeans2 = new ArrayList<>();
        detailBeans2.addAll(detailList); //拷贝副本
        if (pageNumber == 1) {
            mRightAdapter.setNewData(detailList);
            mLeftAdapter.setNewData(detailBeans2);
        } else {
            mRightAdapter.addData(detailList);
            mLeftAdapter.addData(detailBeans2);
            mLeftAdapter.loadMoreComplete();
            mRightAdapter.loadMoreComplete();
        }
        
    }
    
    /**
     * Receives picker and drill results: what 1 is a drill-down choice (obj is the target group
     * number), 3 a state (obj is a GvDate) and 4 a shop selection (obj is the list).
     */
    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1://明细弹出 选择
                    int substr = (int) msg.obj;
                    // Reads the row recorded as currentPosition by the right list's click handler.
                    OrderReport.DetailsBean r = mRightAdapter.getData().get(currentPosition);
                    ArrayList<SearchItemBean> groupsStrings = new ArrayList<>();
                    SearchItemBean itemBean = new SearchItemBean();
                    if (title == null) {
                        title = new ArrayList<>();
                    }
                    int titleSize = title.size();
                    int titleSizePosition = titleSize - 1;
                    searchBean.setTitle(title);
                    // Saves the current bean, with its breadcrumb, under this depth, so a later
                    // breadcrumb tap can return here.
                    ToolFile.putString(phone + "paramsres" + titleSizePosition, ToolGson.getInstance().toJson(searchBean));
                    grouptype1 = searchBean.getGrouptype();
                    // Works on a clone, so that when the detail screen is opened instead,
                    // searchBean itself stays unchanged.
                    SearchBean searchBean2 = BeanCloneUtil.getInstance().cloneTo(searchBean);
                    // Narrows the clone to the tapped row by the current grouping. For example, a
                    // product row sets pguids to that product, a date row sets both bdate and
                    // edate to that day, and 13 sets one colour and one size.
                    switch (grouptype1) {
                        case 1:         //产品
                            ArrayList<SearchItemBean> pguids = new ArrayList<>();
                            SearchItemBean searchItemBean = new SearchItemBean();
                            searchItemBean.setGuid(r.getGuid());
                            searchItemBean.setName(r.getName());
                            String itemno = r.getItemno() == null ? "" : r.getItemno();
                            searchItemBean.setPhone(itemno);
                            pguids.add(searchItemBean);
                            searchBean2.setPguids(pguids);
                            break;
                        case 2:         //日期
                            searchBean2.setBdate(ToolString.getInstance().geTime3(r.getOrderdate()));
                            searchBean2.setEdate(ToolString.getInstance().geTime3(r.getOrderdate()));
                            break;
                        case 3:         //合作伙伴
                            ArrayList<SearchItemBean> clientguids = new ArrayList<>();
                            SearchItemBean searchItemBean3 = new SearchItemBean();
                            searchItemBean3.setGuid(r.getGuid());
                            searchItemBean3.setName(r.getName());
                            clientguids.add(searchItemBean3);
                            searchBean2.setClientguids(clientguids);
                            break;
                        case 4:         //门店
                            ArrayList<SearchItemBean> shops = new ArrayList<>();
                            SearchItemBean searchItemBean4 = new SearchItemBean();
                            searchItemBean4.setGuid(r.getGuid());
                            searchItemBean4.setName(r.getName());
                            shops.add(searchItemBean4);
                            searchBean2.setShops(shops);
                            break;
                        case 5:         //开单员
                            ArrayList<SearchItemBean> mobiles = new ArrayList<>();
                            SearchItemBean searchItemBean5 = new SearchItemBean();
                            // Groups 5 and 6 filter by the row's mobile value, stored in the guid
                            // slot.
                            searchItemBean5.setGuid(r.getMobile());
                            searchItemBean5.setName(r.getName());
                            mobiles.add(searchItemBean5);
                            searchBean2.setMobiles(mobiles);
                            break;
                        case 6:         //业务员
                            ArrayList<SearchItemBean> salemobiles = new ArrayList<>();
                            SearchItemBean searchItemBean6 = new SearchItemBean();
                            searchItemBean6.setGuid(r.getMobile());
                            searchItemBean6.setName(r.getName());
                            salemobiles.add(searchItemBean6);
                            searchBean2.setSalemobiles(salemobiles);
                            break;
                        case 9:         //产品供应商
                            ArrayList<SearchItemBean> groups = new ArrayList<>();
                            SearchItemBean searchItemBean9 = new SearchItemBean();
                            searchItemBean9.setGuid(r.getGuid());
                            searchItemBean9.setName(r.getName());
                            groups.add(searchItemBean9);
                            searchBean2.setSupplierguids(groups);
                            break;
                        case 11:        //颜色
                            ArrayList<SearchItemBean> colors = new ArrayList<>();
                            SearchItemBean searchItemBean11 = new SearchItemBean();
                            searchItemBean11.setGuid(r.getGuid());
                            searchItemBean11.setName(r.getName());
                            colors.add(searchItemBean11);
                            searchBean2.setColors(colors);
                            break;
                        case 12:      //尺码
                            ArrayList<SearchItemBean> sizes = new ArrayList<>();
                            SearchItemBean searchItemBean12 = new SearchItemBean();
                            searchItemBean12.setGuid(r.getGuid());
                            searchItemBean12.setName(r.getName());
                            sizes.add(searchItemBean12);
                            searchBean2.setSizes(sizes);
                            break;
                        case 13:      //颜色尺码
                            ArrayList<SearchItemBean> colors13 = new ArrayList<>();
                            SearchItemBean searchItemBean13 = new SearchItemBean();
                            searchItemBean13.setGuid(r.getColorguid());
                            searchItemBean13.setName(r.getColorname());
                            colors13.add(searchItemBean13);
                            searchBean2.setColors(colors13);
                            ArrayList<SearchItemBean> sizes13 = new ArrayList<>();
                            SearchItemBean searchItemBean132 = new SearchItemBean();
                            searchItemBean132.setGuid(r.getSizeguid());
                            searchItemBean132.setName(r.getSizename());
                            sizes13.add(searchItemBean132);
                            searchBean2.setSizes(sizes13);
                            break;
                        default:
                            break;
                    }
                    String rightName = "";
                    // The label for the tapped row: a formatted order date for groups 2, 7 and 10,
                    // "colour/size" for 13, and the name otherwise.
                    switch (grouptype1) {
                        case 2:         //日期
                        case 7:         //明细
                        case 10:        //明细扩展
                            rightName += ToolString.getInstance().geTime3(r.getOrderdate());
                            break;
                        case 13:
                            rightName = r.getColorname() + "/" + r.getSizename();
                            break;
                        default:
                            rightName += r.getName();
                            break;
                    }
                    // Choice 8, or a drill from depth 3, opens BuyReportDetailActivity with the
                    // narrowed bean. Otherwise the drill stays on this screen.
                    if (substr == 8 || titleSizePosition == 3) {
                        BuyReportDetailActivity.start(activity, ordertype, rightName, searchBean2);
                    } else {
                        // The current crumb becomes the tapped row (name, with the item number in
                        // the guid slot). The narrowed bean is regrouped by the choice, and a new
                        // crumb for that group is appended before page 1 reloads.
                        title.get(titleSizePosition).setName(rightName);
                        String itemNo = r.getItemno() == null ? "" : r.getItemno();
                        title.get(titleSizePosition).setGuid(itemNo);
                        searchBean = searchBean2;
                        searchBean.setGrouptype(substr);
                        mlistGvdate.remove(0);
                        String order = "name";
                        // Uses the same sort-field rule as the group bar: 13 gives "", 2 gives
                        // "orderdate", and anything else "name".
                        if (substr == 13) {
                            order = "";
                        } else if (substr == 2) {
                            order = "orderdate";
                        }
                        searchBean.setOrderfield(order);
                        String titleRight = getname(substr);
                        SearchItemBean bean5 = new SearchItemBean("", titleRight);
                        bean5.grouptype = substr;
                        title.add(bean5);
                        title(title);
                        pageNumber = 1;
                        initData(true);
                        
                    }
                    
                    break;
                case 3://选择状态
                    // The chosen GvDate's number becomes the state filter, and its name becomes
                    // the label.
                    GvDate gvDate = (GvDate) msg.obj;
                    int num = gvDate.getNum();
                    returnint = num;
                    tvState.setText(gvDate.getName());
                    searchBean.setState(returnint);
                    pageNumber = 1;
                    initData(true);
                    break;
                case 4://选择门店
                    // An empty selection shows "全部门店". Otherwise the same label rule as
                    // showsearchBean applies, then page 1 reloads.
                    ArrayList<SearchItemBean> shopsList = (ArrayList<SearchItemBean>) msg.obj;
                    searchBean.setShops(shopsList);
                    int size = shopsList.size();
                    String shopString = size == 0 ? "全部门店" : size == 1 ? shopsList.get(0).getName() : shopsList.get(0).getName() + "等";
                    tvShop.setText(shopString);
                    pageNumber = 1;
                    initData(true);
                    break;
                default:
                    break;
            }
        }
    }
    
    @OnClick({R.id.ll_back, R.id.iv_left, R.id.iv_right, R.id.tv_right_search, R.id.tv_table_title_left, R.id.tv_day, R.id.tv_shop, R.id.tv_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Leaving this way also clears the saved rotation bean, the same as the back key.
                ToolFile.putString(phone + "paramsreserver", "");
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.tv_right_search:
                // Opens the search screen with request code 1. onActivityResult replaces the bean
                // from its result.
                OrderSearchActivty.start(activity, searchBean, 1);
                break;
            case R.id.iv_left:
                if (linearLayoutManagerRight == null) return;
                // Steps the group bar one option left or right from horizontalPosition, and
                // refuses with a toast at either end.
                if (horizontalPosition == 0) {
                    Toast.makeText(this, "已是最左侧，不能移动了", Toast.LENGTH_SHORT).show();
                    return;
                }
                int position = horizontalPosition - 1;
                horizontalPosition = position;
                move(linearLayoutManagerRight, position);
                break;
            case R.id.iv_right:
                if (linearLayoutManagerRight == null || adapter == null || adapter.getData() == null)
                    return;
                if (horizontalPosition == adapter.getData().size() - 1) {
                    Toast.makeText(this, "已是最右侧，不能移动了", Toast.LENGTH_SHORT).show();
                    return;
                }
                int positionL = horizontalPosition + 1;
                horizontalPosition = positionL;
                move(linearLayoutManagerRight, positionL);
                break;
            case R.id.tv_table_title_left:
                // Tapping the left header sorts by the group's own field, using the same rule as
                // the group bar, with orderkind again from getKing.
                int grouptype = searchBean.getGrouptype();
                String orderField = grouptype == 13 ? "" : grouptype == 2 ? "orderdate" : "name";
                searchBean.setOrderfield(orderField);
                searchBean.setOrderkind(ToolString.getInstance().getKing(searchBean));
                pageNumber = 1;
                initData(true);
                break;
            default:
                // The date, store and state filters are offered only at the top level, with a
                // single breadcrumb. After a drill-down they do nothing.
                if (titleAdapter == null || titleAdapter.getData() == null || titleAdapter.getData().size() != 1)
                    return;
                switch (view.getId()) {
                    case R.id.tv_day:
                        // The date picker writes the new range to the bean, refreshes the date
                        // label and reloads page 1.
                        PopShowDate popShowDate = new PopShowDate(activity, searchBean.getBdate(), searchBean.getEdate(), new PopShowDate.DateBack() {
                            @Override
                            public void date(String bdate, String edate) {
                                searchBean.setBdate(bdate);
                                searchBean.setEdate(edate);
                                showDay();
                                pageNumber = 1;
                                initData(true);
                            }
                        });
                        popShowDate.showAsDropDown(tvDay, 0, 0);
                        break;
                    case R.id.tv_shop:
                        if (popShop == null) {
                            ShopDao shopdao = MyApplication.getInstance().getDaoSession2().getShopDao();
                            listDatas = new ArrayList<>();
                            ArrayList<Shop> listall = shopdao == null ? new ArrayList<>() : (ArrayList<Shop>) shopdao.queryBuilder().list();
                            for (Shop shop : listall) {
                                SearchItemBean sy = new SearchItemBean();
                                String guid = shop.getGuid();
                                sy.setGuid(guid);
                                String name = shop.getName();
                                sy.setName(name);
                                listDatas.add(sy);
                            }
                            ArrayList<SearchItemBean> listDatas = new ArrayList<>();
                            popShop = new PopShop(this, listDatas, mMyHandler, 4);
                        }
                        // Each open clears every check, then checks the shops whose guid appears
                        // in the bean's current selection.
                        for (SearchItemBean itemBean : listDatas) {
                            itemBean.setIscheck(false);
                        }
                        ArrayList<SearchItemBean> shops = searchBean.getShops();
                        if (shops != null) {
                            for (SearchItemBean itemBean : listDatas) {
                                for (SearchItemBean itemShow : shops) {
                                    if (itemBean.getGuid().equals(itemShow.getGuid())) {
                                        itemBean.setIscheck(true);
                                    }
                                }
                            }
                        }
                        popShop.setListDatas(listDatas);
                        popShop.showAsDropDown(tvShop, 0, 0);
                        break;
                    case R.id.tv_state:
                        // The state choices 0, 1, 3 and 4 are built once. The popup posts its pick
                        // to the handler with code 3 and opens preset to the bean's current state.
                        if (mStateList == null) {
                            mStateList = new ArrayList<>();
                            GvDate gvDate = new GvDate(0, "全部");
                            mStateList.add(gvDate);
                            GvDate gvDate1 = new GvDate(1, "已完成");
                            mStateList.add(gvDate1);
                            GvDate gvDate3 = new GvDate(3, "未完成");
                            mStateList.add(gvDate3);
                            GvDate gvDate4 = new GvDate(4, "中止");
                            mStateList.add(gvDate4);
                            popGvDateState = new PopGvDate(this, null, null, mStateList, mMyHandler, 3);
                        }
                        popGvDateState.setPos(searchBean.getState());
                        popGvDateState.showAsDropDown(tvState, 0, 0);
                        break;
                }
                break;
        }
        
        
    }
    
    private int horizontalPosition = 0;
    
    /**
     * Scrolls the group bar so option n is at the start edge, then turns on stack-from-end.
     */
    private void move(MyLinearLayoutManager linearLayoutManager, int n) {
        linearLayoutManager.scrollToPositionWithOffset(n, 0);
        linearLayoutManager.setStackFromEnd(true);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 1 (from the search screen) is handled. The returned
        // bean replaces the current one and the table reloads from page 1.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1:
                pageNumber = 1;
                searchBean = (SearchBean) data.getSerializableExtra("bean");
                String orderField = "name";
                int grouptype = searchBean.getGrouptype();
                // The sort field is reset for the returned group: 13 gives "", 2 gives
                // "orderdate", and all others "name".
                orderField = grouptype == 13 ? "" : grouptype == 2 ? "orderdate" : "name";
                searchBean.setOrderfield(orderField);
                showsearchBean();
                initData(true);
                break;
        }
        
    }
    
    //显示日期
    private void showDay() {
        // Writes the range label into tvDay and keeps the int that ToolDateTime.showDay returns.
        dayInt = ToolDateTime.getInstance().showDay(tvDay, searchBean.getBdate(), searchBean.getEdate());
    }
    
    private ArrayList<GvDate> mdateList  = null;
    private ArrayList<GvDate> mStateList = null;
    
    
    /**
     * Maps a group number to an icon name for the drill grid. Groups 3 and 9 share one icon, and
     * any unlisted group, 8 included, gets "icongdlb".
     */
    private String geticonString(int grouptype) { //订单类型 icon
        String s = "icongdlb";
        switch (grouptype) {
            case 1://产品
                s = "iconcp";
                break;
            case 2://日期
                s = "iconqc";
                break;
            case 3://客户
                s = "icongys";
                break;
            case 4://门店
                s = "iconmdxz";
                break;
            case 5://开单员
                s = "iconbz38";
                break;
            case 6://业务员
                s = "iconywy";
                break;
            case 9://产品供应商
                s = "icongys";
                break;
            default:
                s = "icongdlb";
                break;
        }
        return s;
    }
    
    /**
     * Maps a group number to its breadcrumb label. Unlisted numbers fall back to "产品".
     */
    private String getname(int grouptype) {
        String ss = "产品";
        switch (grouptype) {
            case 1:
                ss = "产品";
                break;
            case 2:
                ss = "日期";
                break;
            case 3:
                ss = "合作伙伴";
                break;
            case 4:
                ss = "门店";
                break;
            case 5:
                ss = "开单员";
                break;
            case 6:
                ss = "业务员";
                break;
            case 7:
                ss = "明细";
                break;
            case 9:
                ss = "产品供应商";
                break;
            case 10:
                ss = "明细扩展"; //明细扩展
                
                break;
            case 11:
                ss = "颜色";
                break;
            case 12:
                ss = "尺码";
                break;
            case 13:
                ss = "颜色尺码";
                break;
            default:
                break;
        }
        return ss;
    }
    
    /**
     * Binds the right-hand cells of a row, one per entry in headShows.
     */
    public class RightAdapter extends BaseQuickAdapter<OrderReport.DetailsBean, BaseViewHolder> {
        public RightAdapter(int layoutResId, List<OrderReport.DetailsBean> list) {
            super(layoutResId, list);
        }
        
        @Override
        protected void convert(BaseViewHolder helper, OrderReport.DetailsBean item) {
            if (item == null || helper == null) return;
            LinearLayout ll_item1 = helper.getView(R.id.ll_item);
            // Recycled rows still hold the previous row's cells, so they are removed before the
            // cells are rebuilt.
            ll_item1.removeAllViews();
            Log.e("-------report==" + helper.getLayoutPosition(), helper.toString());
            for (HeadsBean headsBean : headShows) { //每行有数目不确定的列表
                String value = "";
                // Each value is found by field name: the row is serialised to JSON and
                // ToolString.readString reads the header's field from it.
                String json = ToolGson.getInstance().toJson(item);
                StringReader stringReader = new StringReader(json);
                String fieldname = headsBean.getFieldname();
                value = ToolString.getInstance().readString(fieldname, stringReader);
                // Supplier names are masked without supply_view, and client names are masked too
                // for order types 7 and 2.
                if (((headsBean.getFieldname().equals("suppliername") && !supply_view)) || ((ordertype == 7 || ordertype == 2) && (headsBean.getFieldname().equals("clientname") && !supply_view))) {
                    value = "***";
                }
                // Date columns are reformatted. Empty values stay blank, and the money columns are
                // stored in thousandths: a stored amount of 123456 is divided to 123.456,
                // formatted according to the permissions, and then comma-grouped.
                if (headsBean.getTitlename().equals("日期") || headsBean.getTitlename().equals("单据日期")) {
                    value = ToolString.getInstance().geTime3(value);
                } else {
                    if (value.equals("")) {
                        
                    } else if (headsBean.getTitlename().equals("单价")) {
                        String ssl = ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype, product_costprice, ((double) item.getPrice() / 1000));
                        value = ToolString.getInstance().insertComma(ssl.toString(), 3);
                    } else if (headsBean.getTitlename().equals("金额")) {
                        
                        String s = ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype, product_costprice, (double) item.getAmount() / 1000);
                        value = ToolString.getInstance().insertComma(s.toString(), 3);
                    } else if (headsBean.getTitlename().equals("成本") || headsBean.getTitlename().equals("毛利")) {
                        String s = ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice, (double) Long.parseLong(value) / 1000);
                        
                        value = ToolString.getInstance().insertComma(s.toString(), 3);
                        
                    } else if (headsBean.getTitlename().equals("毛利率")) {
                        // A margin rate of 0.25 shows as 25% with product_costprice, and "****"
                        // without it.
                        value = !product_costprice ? "****" : (ToolString.getInstance().format(Double.parseDouble(value) * 100).intValue() + "%");
                    }
                }
                
                View itemView = from.inflate(R.layout.item_include_report, null);
                TextView tv_table_title_0 = itemView.findViewById(R.id.tv_table_title_0);
                RelativeLayout rlItem = itemView.findViewById(R.id.rl_item);
                // In landscape each cell gets the fixed column width, so it lines up with the
                // header and totals cells.
                if (width != 0) {
                    ViewGroup.LayoutParams params = rlItem.getLayoutParams();
                    params.width = width;
                    rlItem.setLayoutParams(params);
                }
                tv_table_title_0.setText(value);
                ll_item1.addView(itemView);
            }
        }
        
        @Override
        public long getItemId(int position) {
            return position;
        }
    }
    
    /**
     * 左侧控件的适配器
     */
    public class LeftAdapter extends BaseQuickAdapter<OrderReport.DetailsBean, BaseViewHolder> {
        /**
         * Binds the left label cell. Its content depends on the current grouping, the same way as
         * the long-press toast.
         */
        public LeftAdapter(int layoutResId, List<OrderReport.DetailsBean> data) {
            super(layoutResId, data);
        }
        
        @Override
        protected void convert(BaseViewHolder helper, OrderReport.DetailsBean r) {
            if (r == null || helper == null) return;
            TextView tv_table_no = helper.getView(R.id.tv_table_no);
            LinearLayout ll_item = helper.getView(R.id.ll_item);
            if (width != 0) {
                ViewGroup.LayoutParams params = ll_item.getLayoutParams();
                params.width = width;
                ll_item.setLayoutParams(params);
            }
            helper.itemView.setBackgroundResource(R.color.textF4F8f8);
            // Registers ll_item for the child long-press listener added in setListener.
            helper.addOnLongClickListener(R.id.ll_item);
            String string = "";
            View carview = helper.getView(R.id.carview);
            carview.setVisibility(View.GONE);
            ImageView iv_pic = helper.getView(R.id.iv_pic);
            TextView tv_table_name = helper.getView(R.id.tv_table_name);
            // Grouping by product is assumed when searchBean is null, as it is after destroy.
            int grouptype = searchBean == null ? 1 : searchBean.getGrouptype();
            carview.setVisibility(View.GONE);
            tv_table_name.setVisibility(View.GONE);
            switch (grouptype) {
                case 1:      //产品
                case 7:      //明细
                case 10:     //明细扩展
                    // Product-like groups show the item number and, when it differs from the name,
                    // the name on a second line.
                    if (r.getItemno() != null && r.getName() != null && r.getName().equals(r.getItemno())) {
                        string = r.getName();
                        tv_table_name.setText("" + string);
                        tv_table_no.setText("" + r.getItemno());
                        tv_table_name.setVisibility(View.GONE);
                    } else {
                        tv_table_name.setText("" + r.getName());
                        tv_table_no.setText("" + r.getItemno());
                        tv_table_name.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:      //日期
                    string = string + ToolString.getInstance().geTime3(r.getOrderdate());
                    tv_table_name.setVisibility(View.GONE);
                    tv_table_no.setText("" + string);
                    break;
                case 13:
                    string = string + r.getColorname();
                    tv_table_no.setText("" + string);
                    tv_table_name.setText("" + r.getSizename());
                    tv_table_name.setVisibility(View.VISIBLE);
                    break;
                default:
                    tv_table_name.setVisibility(View.GONE);
                    string = string + r.getName();
                    tv_table_no.setText("" + string);
                    break;
            }
        }
        
        @Override
        public long getItemId(int position) {
            return position;
        }
    }
    
}
