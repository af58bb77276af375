/*
 * Shows a paged two-part report of orders with their ordered, finished and unfinished quantities,
 * grouped either by product or by client, member or supplier. The filters live in a SearchBean. It
 * is restored from the per-phone ToolFile entry when that entry is non-empty, and otherwise read
 * from the launching intent. sourceChange copies the filters into the OrderReportPost that
 * initData sends, and show and setDatas feed the reply into a fixed-width left list and a right
 * list whose scrolling mirrors it. Each filter change (date, shop, state, grouping, sort or search
 * result) resets pageNumber to 1 and calls initData. Reaching the bottom of the table requests the
 * next page, and tapping a row opens follow-up screens built from a clone of the last request.
 */
package cn.dradafen.www.view.report;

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
import cn.dradafen.www.view.modle.OrderReportPost;
import cn.dradafen.www.view.modle.ReportUnFinish;
import cn.dradafen.www.view.modle.ReportUnFinishBack;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.report.adapter.OrderTypeAdapter;
import cn.dradafen.www.view.search.OrderSearchActivty;
import cn.dradafen.www.view.uploadexcel.ExcelListActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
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

public class ReportUnFinishActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife from act_report_unfinish. rl_left_top, ll_left_bottom and
     * leftListView are narrowed to one column width in initView so the left header, footer and
     * rows line up.
     */
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.tv_right_search)
    ImageView tvRightSearch;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.TextView_Table_Right)
    TextView textView_Table_Right;
    @BindView(R.id.left_container_listview)
    RecyclerView leftListView;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    @BindView(R.id.right_container_listview)
    RecyclerView rightListView;
    @BindView(R.id.tv_table_title_left)
    TextView tvTableTitleLeft;
    @BindView(R.id.rl_left_top)
    LinearLayout rl_left_top;

    @BindView(R.id.ll_left_bottom)
    LinearLayout ll_left_bottom;
    @BindView(R.id.right_title_bottom)
    LinearLayout right_title_bottom;
    @BindView(R.id.pulltorefreshview)
    SwipeRefreshLayout pulltorefreshview;

    @BindView(R.id.ll_root_add)
    LinearLayout ll_root_add;
    @BindView(R.id.rl_ordertype)
    RecyclerView rl_list;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_toexcel)
    ImageView tv_toexcel;
    @BindView(R.id.ll_shop)
    RelativeLayout ll_shop;

    /**
     * Set to this in initView and nulled in destroy. It is the context for adapters, popups and
     * screen launches, so anything that runs after destroy sees null here.
     */
    private ReportUnFinishActivity activity;

    /**
     * Passes the filters as the "bean" extra. The launch is skipped when the app's top activity is
     * already this screen, so a second copy is not stacked on itself; when no top activity is
     * known, the launch always happens.
     */
    public static void start(Activity l_activity, SearchBean searchBean) {
        Intent intent = new Intent(l_activity, ReportUnFinishActivity.class);
        intent.putExtra("bean", searchBean);
        l_activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null) {
            if (!(MyApplication.getInstance().activityTop() instanceof ReportUnFinishActivity)) {
                l_activity.startActivity(intent);
            }
        } else {
            l_activity.startActivity(intent);
        }
    }

    /**
     * Builds default filters: grouptype 3, checktype 3, state 3 and type 1. The date range runs
     * from getdateOlderMonth(-6) to today's date, and every list filter is cleared to null.
     * orderType travels in the bean because initView reads it from there to choose the sales or
     * purchase wording.
     */
    public static void start(Activity activity, int orderType) {
        SearchBean searchBean = new SearchBean();
        searchBean.setGrouptype(3);
        searchBean.setChecktype(3);
        searchBean.setState(3);
        searchBean.type = 1;
        searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
        searchBean.setEdate(ToolDateTime.getInstance().getdate());
        searchBean.setClientguids(null);
        searchBean.setPguids(null);
        searchBean.setShops(null);
        searchBean.setColors(null);
        searchBean.setPropertys(null);
        searchBean.setSizes(null);
        searchBean.setOrdertype(orderType);
        ReportUnFinishActivity.start(activity, searchBean);
    }

    /**
     * Receives popup selections: what 3 from the state popup and what 4 from the shop popup.
     */
    private MyHandler mMyHandler;
    private SearchBean searchBean;
    /**
     * Index of the last tapped row. Both lists hold the same rows in the same order, so the index
     * means the same row in either list.
     */
    private int currentPosition = 0;//列表ITem
    private boolean isItemno = false;
    private OrderReportPost orderReportPost = null;
    /**
     * Placeholder until initView copies the value from searchBean. The value 6 selects the
     * sales-side labels; any other value selects the purchase-side labels.
     */
    private int ordertype = 1;
    /**
     * 1-based page sent to the server. loadData increments it, and every filter change sets it
     * back to 1 so the next reply replaces the table instead of extending it.
     */
    private int pageNumber = 1;
    //1初始状态   2大滑动下一页！
    private int state = 1;
    /**
     * Column width in pixels, one fifth of the display width. Every header, footer, row and cell
     * is forced to it so the columns line up. When it is 0, the inflated sizes are left alone.
     */
    int width = 0;
    private LeftAdapter mLeftAdapter;
    private RightAdapter mRightAdapter;
    /**
     * Compared with "批发" to choose between client and member wording on the sales side.
     */
    private String payType = "";
    /**
     * Label for the transfer column and its cells: "转销售" when ordertype is 6, "转采购" otherwise.
     */
    private String transferLabel = "";

    /**
     * Rotating recreates the activity, and initView reads the phone plus "paramsdeli" entry before
     * the intent. The current filters are therefore saved as JSON before requesting the opposite
     * orientation; without the save, the recreated screen would fall back to the original intent's
     * filters. Orientations other than landscape and portrait do nothing.
     */
    @OnClick(R.id.tv_right_btn)
    void tv_right_btnClick() {
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ToolFile.putString(phone + "paramsdeli", ToolGson.getInstance().toJson(searchBean));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ToolFile.putString(phone + "paramsdeli", ToolGson.getInstance().toJson(searchBean));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Order matters here: searchBean must be loaded before ordertype, the labels and showDay read
     * it. initTableView must also run before setListener, which attaches listeners to the adapters
     * created there.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.iconhsp);
        payType = ToolString.getInstance().getPayType();
        // Landscape hides the search button and makes the status bar translucent; portrait shows
        // the button.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tvRightSearch.setVisibility(View.GONE);
            setStatusBarTranslucent(this);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            tvRightSearch.setVisibility(View.VISIBLE);
        }
        // A non-empty saved entry takes precedence over the intent extra. Only the back button and
        // the back key clear the entry, so it survives rotation.
        String data = ToolFile.getString(phone + "paramsdeli", "");
        if (!data.equals("")) {
            searchBean = ToolGson.getInstance().jsonToBean(data, SearchBean.class);
        } else {
            searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        }
        ordertype = searchBean.getOrdertype();

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The division is integer division. For example, a 1080 px wide display gives 216 px per
        // column, and five columns fill the screen: the left name column plus four data columns.
        width = wm.getDefaultDisplay().getWidth();
        width = width / 5;
        tv_toexcel.setVisibility(View.VISIBLE);
        tv_send.setVisibility(View.VISIBLE);
        // The three left-side containers share the column width, so the name column matches the
        // width of each right-hand cell.
        if (width != 0) {
            ViewGroup.LayoutParams layoutParams = rl_left_top.getLayoutParams();
            layoutParams.width = width;
            rl_left_top.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = ll_left_bottom.getLayoutParams();
            layoutParams1.width = width;
            ll_left_bottom.setLayoutParams(layoutParams1);


            ViewGroup.LayoutParams layoutParams2 = leftListView.getLayoutParams();
            layoutParams2.width = width;
            leftListView.setLayoutParams(layoutParams2);

        }
        activity = this;
        mMyHandler = new MyHandler();
        // Converts the numeric state code into the label shown on the state selector.
        tvState.setText(ToolString.getInstance().getReservestate(searchBean.getState()));
        // Cached so onActivityResult can put the grouping back after the search screen returns a
        // new bean.
        grouptype = searchBean.getGrouptype();
        // When ShowShop is true, the shop selector is hidden. The flag is stored on searchBean
        // either way.
        boolean isShowShop = ToolString.getInstance().ShowShop();
        if (isShowShop) {
            ll_shop.setVisibility(View.GONE);
            searchBean.shopshow = isShowShop;
        } else {
            searchBean.shopshow = isShowShop;
        }
        // The same ordertype test drives the page title and the label on the transfer-records
        // button.
        transferLabel = ordertype == 6 ? "转销售" : "转采购";
        tvCenter.setText(ordertype == 6 ? "销售订单报表" : "采购订单报表");
        tv_send.setText(transferLabel + "记录");
        // Writes the date range text; initTableView then creates both adapters before setListener
        // uses them.
        showDay();
        initTableView();
        setListener();
    }

    // 下单类型
    private void data() {
        headShows = new ArrayList<>();
        HeadsBean h7 = new HeadsBean("下单量", "quantity");
        headShows.add(h7);

        HeadsBean h8 = new HeadsBean("已完工数量", "finishquantity");
        headShows.add(h8);

        HeadsBean h9 = new HeadsBean("未完工数量", "unfinishquantity");
        headShows.add(h9);

        HeadsBean h11 = new HeadsBean(transferLabel, "fh");
        headShows.add(h11);

        // These entries are grouping choices, not store records. Their guid strings "3" and "1"
        // are later parsed to int and become searchBean's grouptype.
        shops = new ArrayList<>();

        // 客户/会员/供应商分组
        UsersBean u4 = new UsersBean();
        u4.setGuid("3");
        // Label for group 3: client or member on the sales side depending on payType, supplier
        // otherwise.
        u4.setName(ordertype == 6 ? (payType.equals("批发") ? "客户分组" : "会员分组") : "供应商分组");
        shops.add(u4);

        // 产品分组
        UsersBean u1 = new UsersBean();
        u1.setGuid("1");
        u1.setName("产品分组");
        shops.add(u1);
    }

    /**
     * Store list for the shop popup, filled from the DAO the first time the shop selector is
     * opened and reused on every later opening.
     */
    private ArrayList<SearchItemBean> listDatas;

    /**
     * data() runs first, so headShows exists before any report reply arrives and before show
     * builds the header and footer from it. The horizontal list gets the current grouptype so the
     * adapter can mark the active choice.
     */
    private void adapter() {
        data();
        adapter = new OrderTypeAdapter(R.layout.item_ordertype, shops, searchBean.getGrouptype());
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        myLinearLayoutManager.setSmoothScrollbarEnabled(true);
        myLinearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(myLinearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Guards against taps after destroy has cleared the adapter, or on a position
                // beyond its data.
                if (ReportUnFinishActivity.this.adapter == null) {
                    return;
                }
                if (ReportUnFinishActivity.this.adapter.getData() == null) {
                    return;
                }
                if (position >= ReportUnFinishActivity.this.adapter.getData().size()) {
                    return;
                }
                UsersBean deliverTypeBean = ReportUnFinishActivity.this.adapter.getData().get(position);
                // Parses the guid string into the grouptype. The page is reloaded only when the
                // grouping actually changes; the reload starts at page 1 and clears the export
                // flag so it does not turn into an export.
                int g = Integer.parseInt(deliverTypeBean.getGuid());
                int type = g;
                if (type != ReportUnFinishActivity.this.searchBean.getGrouptype()) {
                    ReportUnFinishActivity.this.searchBean.setGrouptype(type);
                    ReportUnFinishActivity.this.adapter.setGrouptype(type);
                    grouptype = searchBean.getGrouptype();
                    ReportUnFinishActivity.this.pageNumber = 1;
                    toexcel = false;
                    initData(true);

                }
            }
        });
    }

    private OrderTypeAdapter adapter;
    private ArrayList<HeadsBean> headShows;
    private ArrayList<UsersBean> shops;

    /**
     * Moves to the next page. Because pageNumber is now above 1, setDatas appends the reply
     * instead of replacing the rows.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }

    /**
     * The left list shows the name of each row and the right list shows its numeric cells. Both
     * start empty and later receive the same rows in the same order.
     */
    public void initTableView() {
        //第一个表格的初始化
        //--------------------------
        List<ReportUnFinish> leftDatas = new ArrayList<>();
        mLeftAdapter = new LeftAdapter(R.layout.table_left_item, leftDatas);
        LinearLayoutManager leftManager = new LinearLayoutManager(activity);
        leftListView.setLayoutManager(leftManager);
        leftListView.setAdapter(mLeftAdapter);
        //-----------------------------------------------------------
        //第二个表格的初始化
        //-----------------------------------------------------------
        List<ReportUnFinish> rightDatas = new ArrayList<>();
        mRightAdapter = new RightAdapter(R.layout.table_right_item, rightDatas);
        LinearLayoutManager rightManager = new LinearLayoutManager(activity);
        rightListView.setLayoutManager(rightManager);
        rightManager.setMeasurementCacheEnabled(false); // rows measured again on each layout: one run at 0 width from the left list's mirrored scroll would keep them 0 wide
        rightListView.setAdapter(mRightAdapter);
        //使用滚动监听，让左右两个列表同步滑动
        RecyclerView.OnScrollListener[] mOnScrollListener = new RecyclerView.OnScrollListener[2];
        mOnScrollListener[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Removing the left list's listener before the mirrored scrollBy stops that scroll
                // from calling back into the right list and bouncing between the two forever. The
                // listener is added back straight afterwards.
                leftListView.removeOnScrollListener(mOnScrollListener[1]);
                //dx：水平滑动偏移量
                //dy：垂直滑动偏移量
                leftListView.scrollBy(dx, dy);
                leftListView.addOnScrollListener(mOnScrollListener[1]);
            }
        };

        mOnScrollListener[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same guard in the other direction: the right list's mirroring listener is
                // detached while the left list's movement is copied onto it.
                rightListView.removeOnScrollListener(mOnScrollListener[0]);
                rightListView.scrollBy(dx, dy);
                rightListView.addOnScrollListener(mOnScrollListener[0]);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // An idle left list can also trigger the next page. The bottom flag it relies on
                // is still updated, because mOnScrollListener2 stays attached to the right list
                // during the mirrored scrollBy.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadData2();
                }
            }
        };
        rightListView.addOnScrollListener(mOnScrollListener[0]);
        leftListView.addOnScrollListener(mOnScrollListener[1]);


        // Tracks whether the right list has reached its bottom or top. Mirrored scrolls from the
        // left list pass through it too, since only mOnScrollListener[0] is detached during them.
        RecyclerView.OnScrollListener mOnScrollListener2 = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadData2();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy above 0 means a downward scroll, and canScrollVertically(1) returning false
                // means there is nothing more below. dy below 0 checks the top in the same way,
                // and dy of 0 leaves both flags unchanged.
                if (dy > 0) {
                    // 判断是否滚动到底部
                    if (!recyclerView.canScrollVertically(1)) {
                        isLoadEnd = true;
                    } else {
                        isLoadEnd = false;
                    }
                } else if (dy < 0) {
                    if (!recyclerView.canScrollVertically(-1)) {
                        isLoadStart = true;
                    } else {
                        isLoadStart = false;
                    }
                }
            }
        };
        rightListView.addOnScrollListener(mOnScrollListener2);


        //---------------------------------------------------------
    }

    //右侧表格是否滚动到底部
    private boolean isLoadEnd = false;
    private boolean isLoadStart = true;

    /**
     * Loads the next page only when the bottom was reached and totalcount from the page-1 summary
     * exceeds the rows held. For example, with a totalcount of 45, holding 40 rows after two pages
     * of 20 requests page 3; at 45 rows nothing is requested. Clearing the flag stops the second
     * idle event from the other list from requesting the same page again.
     */
    private void loadData2() {
        if (isLoadEnd == true) {
            if (mRightAdapter == null || mRightAdapter.getData() == null) {
                return;
            }
            if (totalcount > mRightAdapter.getData().size()) {
                //下一页
                loadData();
            }
            isLoadEnd = false;
        }
    }

    /**
     * Grouping cached from searchBean. onActivityResult restores it onto the bean that the search
     * screen returns.
     */
    private int grouptype;

    /**
     * adapter() is called here, so the grouping list and headShows are in place before doBusiness
     * makes the first request.
     */
    private void setListener() {
        adapter();
        pulltorefreshview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared after 30 ms. The reload then restarts from page 1 with
                // export off.
                ReportUnFinishActivity.this.pulltorefreshview.setRefreshing(true);
                ReportUnFinishActivity.this.pulltorefreshview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pulltorefreshview != null) {
                            pulltorefreshview.setRefreshing(false);
                        }
                        toexcel = false;
                        pageNumber = 1;
                        initData(true);
                    }
                }, 30);
            }
        });

        // A tap on either list records the row and opens showOrder. Because both lists hold the
        // same rows in order, the position picks the same row in either list.
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ReportUnFinishActivity.this.mRightAdapter == null) {
                    return;
                }
                List datas = ReportUnFinishActivity.this.mRightAdapter.getData();
                if (datas == null) {
                    datas = new ArrayList();
                }
                if (position >= datas.size()) {
                    return;
                }
                currentPosition = position;
                detailsBeanItem = (ReportUnFinish) datas.get(currentPosition);
                showOrder();
            }
        });
        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ReportUnFinishActivity.this.mLeftAdapter == null) {
                    return;
                }
                List datas = ReportUnFinishActivity.this.mLeftAdapter.getData();
                if (datas == null) {
                    datas = new ArrayList();
                }
                if (position >= datas.size()) {
                    return;
                }
                currentPosition = position;
                detailsBeanItem = (ReportUnFinish) datas.get(currentPosition);
                showOrder();
            }
        });

        // A long press on a child view of a left row shows its full label as a toast. In product
        // grouping, the toast shows the name alone when it equals the item number, and otherwise
        // shows the name and item number on two lines. Returning false leaves the event
        // unconsumed.
        mLeftAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (ReportUnFinishActivity.this.mLeftAdapter == null) {
                    return false;
                }
                List datas = ReportUnFinishActivity.this.mLeftAdapter.getData();
                if (datas == null) {
                    datas = new ArrayList();
                }
                if (position >= datas.size()) {
                    return false;
                }
                ReportUnFinish detailsBean = (ReportUnFinish) datas.get(position);
                String str = "";
                if (searchBean.getGrouptype() == 1) {
                    //货号、品名
                    if (detailsBean.getItemno() != null && detailsBean.getName() != null && detailsBean.getName().equals(detailsBean.getItemno())) {
                        str = detailsBean.getName();
                    } else {
                        str = detailsBean.getName() + "\n" + detailsBean.getItemno();
                    }
                } else {
                    str = "" + detailsBean.getName();
                }
                ToolAlert.showShortToast(str);
                return false;
            }
        });
    }

    /**
     * 转采购，转销售详情
     *
     * @param detailsBeanItem
     */
    private void openDetail(ReportUnFinish detailsBeanItem) {
        OrderReportPost orderReportPost = BeanCloneUtil.getInstance().cloneTo(this.orderReportPost);
        int groupType = orderReportPost.getGrouptype();
        ArrayList<String> guids = new ArrayList<>();
        guids.add(detailsBeanItem.getGuid());
        if (groupType == 3) {
            orderReportPost.setClientguids(guids);
            orderReportPost.setGrouptype(3);
        } else {
            orderReportPost.setGrouptype(1);
            orderReportPost.setPguids(guids);
        }

        if (groupType == 1) {
            ReportUnFinish3DetailActivity.start(ReportUnFinishActivity.this.activity, detailsBeanItem.getName(), "", orderReportPost);
        } else {
            ReportUnFinish3DetailActivity.start(ReportUnFinishActivity.this.activity, detailsBeanItem.getName(), detailsBeanItem.getItemno(), orderReportPost);
        }
    }

    // 下拉二次框
    private void showOrder() {
        OrderReportPost orderReportPost = BeanCloneUtil.getInstance().cloneTo(this.orderReportPost);


        // The grouping is read from the last request sent, which is the grouping of the rows on
        // screen, rather than from searchBean.
        int groupType = this.orderReportPost.getGrouptype();
        Log.e("-------", groupType + "=======");
        if (groupType == 3) {
            // 详情
            ArrayList<String> guids = new ArrayList<>();
            guids.add(detailsBeanItem.getGuid());
            orderReportPost.setClientguids(guids);
            orderReportPost.setGrouptype(1);
            ReportUnFinishDetailActivity.start(ReportUnFinishActivity.this.activity, detailsBeanItem.getName(), orderReportPost);
        } else {
            ArrayList<GvDate> gvDates = new ArrayList<>();
            gvDates.add(new GvDate(3,
                    ordertype == 6 ?
                            payType.equals("批发") ? "客户" : "会员" : "供应商",
                    "icongys"));
            gvDates.add(new GvDate(4, "商品明细", "icongdlb"));
            PopMenuViewGridview popMenuViewGridview = new PopMenuViewGridview(ReportUnFinishActivity.this.activity,
                    gvDates, new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    if (message.what == 1) {
                        int id = (Integer) message.obj;
                        //详情
                        order(id);
                    }
                    return false;
                }
            }), 1);
            popMenuViewGridview.setType(1);
            popMenuViewGridview.showAtLocation(ll_root_add, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * id 4 opens the colour and size breakdown for the selected product. Any other id opens the
     * detail screen grouped by client (3). Both restrict pguids to the row's guid and use
     * "name/itemno" as the title.
     */
    private void order(int id) {
        OrderReportPost orderReportPost = BeanCloneUtil.getInstance().cloneTo(this.orderReportPost);
        if (id == 4) {
            ArrayList<String> guids = new ArrayList<>();
            guids.add(detailsBeanItem.getGuid());
            orderReportPost.setPguids(guids);
            orderReportPost.setGrouptype(1);

            ReportUnFinishColorSizeActivity.start(ReportUnFinishActivity.this.activity,
                    detailsBeanItem.getName() + "/" + detailsBeanItem.getItemno(), orderReportPost);
        } else {
            ArrayList<String> guids = new ArrayList<>();
            guids.add(detailsBeanItem.getGuid());
            orderReportPost.setPguids(guids);
            orderReportPost.setGrouptype(3);
            ReportUnFinishDetailActivity.start(ReportUnFinishActivity.this.activity,
                    detailsBeanItem.getName() + "/" + detailsBeanItem.getItemno(), orderReportPost);
        }
    }

    /**
     * Builds the left column. Each bind forces the row to the column width and chooses the text by
     * grouping.
     */
    public class LeftAdapter extends BaseQuickAdapter<ReportUnFinish, BaseViewHolder> {
        public LeftAdapter(int layoutResId, List<ReportUnFinish> datas) {
            super(layoutResId, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportUnFinish detailsBean) {
            if (detailsBean == null) {
                return;
            }
            if (helper == null) {
                return;
            }
            TextView tv_table_no = helper.getView(R.id.tv_table_no);
            TextView tv_table_name = helper.getView(R.id.tv_table_name);
            LinearLayout linearLayout = helper.getView(R.id.ll_item);
            if (width != 0) {
                ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                layoutParams.width = width;
                linearLayout.setLayoutParams(layoutParams);
            }
            //取决于分组模式
            //货号、商名
            //客户 会员 供应
            helper.itemView.setBackgroundResource(R.color.textF4F8f8);
            // The name line is hidden at the start of each bind because a recycled view keeps the
            // visibility from its previous row.
            tv_table_name.setVisibility(View.GONE);
            // In product grouping, the item number is on top and the name is shown below it only
            // when the two differ; a null name or item number counts as different. Other groupings
            // show only the name.
            if (searchBean.getGrouptype() == 1) {
                if (detailsBean.getItemno() != null && detailsBean.getName() != null && detailsBean.getName().equals(detailsBean.getItemno())) {
                    tv_table_no.setText("" + detailsBean.getItemno());
                    tv_table_name.setVisibility(View.GONE);
                } else {
                    tv_table_name.setText("" + detailsBean.getName());
                    tv_table_no.setText("" + detailsBean.getItemno());
                    tv_table_name.setVisibility(View.VISIBLE);
                }
            } else {
                tv_table_no.setText("" + detailsBean.getName());
            }

        }

        /**
         * The item id is the row's position.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Builds the right-hand cells of a row, one inflated cell per headShows entry at the column
     * width.
     */
    public class RightAdapter extends BaseQuickAdapter<ReportUnFinish, BaseViewHolder> {
        public RightAdapter(int layoutResId, List<ReportUnFinish> datas) {
            super(layoutResId, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportUnFinish item) {
            if (item == null) {
                return;
            }
            if (helper == null) {
                return;
            }
            LinearLayout ll_item = helper.getView(R.id.ll_item);
            // Recycled rows keep their old cells, so they must be cleared first; otherwise every
            // rebind would add another set of four cells.
            ll_item.removeAllViews();
            for (HeadsBean bean : headShows) {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_include_report, null);
                TextView tv_table_title_0 = view.findViewById(R.id.tv_table_title_0);
                RelativeLayout rl_item = view.findViewById(R.id.rl_item);
                if (width != 0) {
                    ViewGroup.LayoutParams layoutParams = rl_item.getLayoutParams();
                    layoutParams.width = width;
                    rl_item.setLayoutParams(layoutParams);
                }
                String fieldname = bean.getFieldname();
                // A field name that none of the branches match shows 0. The "fh" column shows
                // transferLabel instead of a number.
                int value = 0;
                if (fieldname.equals("quantity")) {
                    value = item.getQuantity();
                } else if (fieldname.equals("finishquantity")) {
                    value = item.getFinishquantity();
                } else if (fieldname.equals("unfinishquantity")) {
                    value = item.getUnfinishquantity();
                }
                String str = "" + (fieldname.equals("fh") ? transferLabel : value);

                tv_table_title_0.setText(str);
                // Only the transfer cell is clickable. It is tinted, and the row is stored as its
                // tag so the click handler can read the row.
                if (fieldname.equals("fh")) {
                    tv_table_title_0.setTextColor(getResources().getColor(R.color.text_6897a7));
                    tv_table_title_0.setTag(item);
                    tv_table_title_0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ReportUnFinish detailsBean = (ReportUnFinish) view.getTag();
                            //判断当前是否可以打开详情
                            if (item.getUnfinishquantity() == 0) {
                                ToolDialog.dialogShow(activity, "已到货不能" + transferLabel);
                                return;
                            }
                            ReportUnFinishActivity.this.openDetail(detailsBean);
                        }
                    });
                }

                ll_item.addView(view);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Handles the popup results. The base dispatch runs first, then the switch reacts to what;
     * unknown codes are ignored.
     */
    private class MyHandler extends Handler {

        public MyHandler() {
            super();
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 3: {
                    // obj holds the chosen GvDate, whose number becomes the state code and whose
                    // name becomes the selector label. The table then reloads from page 1 with
                    // export off.
                    GvDate gvDate = (GvDate) msg.obj;
                    int state = gvDate.getNum();
                    ReportUnFinishActivity.this.tvState.setText(gvDate.getName());
                    ReportUnFinishActivity.this.searchBean.setState(state);
                    ReportUnFinishActivity.this.toexcel = false;
                    ReportUnFinishActivity.this.pageNumber = 1;
                    initData(true);
                }
                break;
                case 4: {
                    // obj holds the checked stores. Zero stores shows "全部门店", one store shows its
                    // name, and more show the first name followed by "等".
                    ArrayList<SearchItemBean> guids = (ArrayList<SearchItemBean>) msg.obj;
                    ReportUnFinishActivity.this.searchBean.setShops(guids);
                    int size = guids.size();
                    ReportUnFinishActivity.this.tvShop.setText(size == 0 ? "全部门店" :
                            (size == 1 ? guids.get(0).getName() : guids.get(0).getName() + "等"));
                    ReportUnFinishActivity.this.pageNumber = 1;
                    ReportUnFinishActivity.this.toexcel = false;
                    initData(true);
                }
                break;
            }

        }
    }

    /**
     * Created on the first tap of the shop selector and reused afterwards, with its check marks
     * refreshed before each showing.
     */
    private PopShop popShop;

    /**
     * Dispatches the toolbar and filter-bar clicks. Each branch that changes a filter resets the
     * page before reloading.
     */
    @OnClick({R.id.ll_back, R.id.tv_day, R.id.tv_shop, R.id.tv_right_search, R.id.tv_state, R.id.tv_send, R.id.tv_toexcel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back: {
                // Clearing the saved filters lets the next launch use its intent again instead of
                // the filters left from this visit.
                ToolFile.putString(phone + "paramsdeli", "");
                finish();
            }
            break;
            case R.id.tv_day: {
                // The popup starts from the current range. On a pick, it stores the new range,
                // refreshes the label and reloads from page 1.
                PopShowDate popShowDate = new PopShowDate(activity, searchBean.getBdate(), searchBean.getEdate(), new PopShowDate.DateBack() {
                    @Override
                    public void date(String bSelect, String eSelect) {
                        ReportUnFinishActivity.this.searchBean.setBdate(bSelect);
                        ReportUnFinishActivity.this.searchBean.setEdate(eSelect);
                        ReportUnFinishActivity.this.showDay();
                        ReportUnFinishActivity.this.pageNumber = 1;
                        toexcel = false;
                        initData(true);
                    }
                });
                popShowDate.showAsDropDown(tvDay, 0, 0);
            }
            break;
            case R.id.tv_shop: {
                // The store list is read from the DAO only on the first opening; a missing DAO
                // gives an empty list. Stores added later appear only after the screen is
                // recreated.
                if (popShop == null) {
                    ShopDao shopDaoSession = MyApplication.getInstance().getDaoSession2().getShopDao();
                    List<Shop> shops = shopDaoSession == null ? new ArrayList<>() : shopDaoSession.queryBuilder().list();
                    listDatas = new ArrayList<>();

                    for (Shop shop : shops) {
                        SearchItemBean shopsBean = new SearchItemBean();
                        shopsBean.setGuid(shop.getGuid());
                        shopsBean.setName(shop.getName());
                        listDatas.add(shopsBean);
                    }
                    ArrayList<SearchItemBean> listCheck = new ArrayList<>();
                    popShop = new PopShop(this, listCheck, mMyHandler, 4);
                }

                // All check marks are cleared and then set again for every store whose guid
                // matches one in searchBean's shops. The popup therefore reflects the current
                // filter, including one replaced by the search screen.
                for (SearchItemBean bean : listDatas) {
                    bean.setIscheck(false);
                }
                if (searchBean.getShops() != null) {
                    for (SearchItemBean bean : listDatas) {
                        for (SearchItemBean bean2 : searchBean.getShops()) {

                            if (bean.getGuid().equals(bean2.getGuid())) {
                                bean.setIscheck(true);
                            }
                        }
                    }
                }
                popShop.setListDatas(listDatas);
                popShop.showAsDropDown(tvShop, 0, 0);
            }
            break;
            case R.id.tv_right_search: {
                // The search screen receives the current filters; its result comes back through
                // onActivityResult.
                OrderSearchActivty.start(activity, searchBean, 1);
            }
            break;
            case R.id.tv_send: {
                //打开转单记录
                BatchSRListActivity.start(activity, searchBean.getBdate(), searchBean.getEdate(), ordertype);
            }
            break;
            case R.id.tv_state: {
                // The state choices are built once. The popup reports the selection to mMyHandler
                // as what 3.
                if (mStateList == null) {
                    mStateList = new ArrayList<>();
                    GvDate gvDate = new GvDate(0, "全部");
                    mStateList.add(gvDate);
                    gvDate = new GvDate(1, "已完成");
                    mStateList.add(gvDate);
                    gvDate = new GvDate(3, "未完成");
                    mStateList.add(gvDate);
                    gvDate = new GvDate(4, "中止");
                    mStateList.add(gvDate);
                    popGvDateState = new PopGvDate(this, null, null, mStateList, mMyHandler, 3);
                }
                popGvDateState.setPos(searchBean.getState());
                popGvDateState.showAsDropDown(tvState, 0, 0);
            }
            break;
            case R.id.tv_toexcel: {
                //Excel导出
                DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                dialogShowCancle.setCanceledOnTouchOutside(true);
                dialogShowCancle
                        .setTitleText("确定导出Excel ?")
                        .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                                ReportUnFinishActivity.this.toexcel = true;
                                initData(true);

                            }
                        })
                        .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                            }
                        });
                dialogShowCancle.show();
            }
            break;
        }
    }

    private PopGvDate popGvDateState;
    private ArrayList<GvDate> mStateList = null;

    /**
     * Results other than RESULT_OK are ignored. Code 1 replaces the whole bean with the one from
     * the search screen but forces the cached grouping back onto it, then refreshes the state,
     * shop and date labels before reloading from page 1. Code 2 only reloads from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("------onActivityResult-", requestCode + "====" + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    pageNumber = 1;
                    toexcel = false;
                    searchBean = (SearchBean) data.getSerializableExtra("bean");
                    //类型，不变约定的
                    searchBean.setGrouptype(grouptype);
                    tvState.setText(ToolString.getInstance().getReservestate(searchBean.getState()));
                    List<SearchItemBean> shopsBeans = searchBean.getShops();
                    if (shopsBeans == null) {
                        shopsBeans = new ArrayList<>();
                    }
                    int size = shopsBeans.size();
                    tvShop.setText(size == 0 ? "全部门店" :
                            (size == 1 ? shopsBeans.get(0).getName() : shopsBeans.get(0).getName() + "等"));

                    showDay();
                    initData(true);
                    break;
                case 2:
                    pageNumber = 1;
                    toexcel = false;
                    initData(true);
                    break;
            }
        }
    }

    /**
     * The first load runs from page 1 with the progress dialog shown.
     */
    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }

    /**
     * Writes the date range text into tvDay and keeps the value that showDay returns in dayInt.
     */
    private void showDay() {
        dayInt = ToolDateTime.getInstance().showDay(tvDay, searchBean.getBdate(), searchBean.getEdate());

    }

    private int dayInt = 0;

    /**
     * A state of 1 means the reply will replace the rows, and 2 means it will be appended. The
     * export flag is copied first so the page index and the flag sent always agree: an export
     * always goes out as page 1. A reply with code 1011 triggers a login through ToolLogin with
     * the stored LoginPost, whose callback repeats this request; any other code goes to show.
     */
    private void initData(boolean isShowDialog) {
        if (pageNumber == 1) {
            state = 1;
        } else {
            state = 2;
        }
        boolean toExcel = toexcel;
        orderReportPost = sourceChange();
        orderReportPost.setPageindex(toExcel ? 1 : pageNumber);
        orderReportPost.toexcel = toExcel;

        ProgressSubscriber mSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ReportUnFinishBack>>() {
            @Override
            public void onNext(GlobalResponse<ReportUnFinishBack> applyCallBackGlobalResponse) {
                if (applyCallBackGlobalResponse.code == 1011) {
                    // netType is reset to 0 so callBack runs initData again once the login
                    // finishes.
                    netType = 0;

                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else {
                    ReportUnFinishActivity.this.show(applyCallBackGlobalResponse);
                }
            }
        }, activity, isShowDialog, this.api2 + "OrderSR/ReportUnFinish_V1");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                getApiService(this.api2).ReportUnFinish_V1(orderReportPost)
                .map(new HttpResultFuncAll<ReportUnFinishBack>()), mSubscriber);
    }

    private int netType = 0;

    /**
     * Runs after the login started for a 1011 reply and repeats the request with the progress
     * dialog, but only while netType is 0.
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
     * Reuses the single orderReportPost and overwrites every filter from searchBean, with 20 rows
     * per page. A null orderfield is normalised to "" on both objects. An empty field sends no
     * sort direction; otherwise an orderkind of 1 sends "asc" and any other kind sends "desc". For
     * example, field "quantity" with kind 2 gives sort "desc".
     */
    private OrderReportPost sourceChange() {
        if (orderReportPost == null) {
            orderReportPost = new OrderReportPost();
        }
        orderReportPost.setBdate(searchBean.getBdate());
        orderReportPost.setEdate(searchBean.getEdate());
        orderReportPost.setPageindex(pageNumber);
        orderReportPost.setPagesize(20);

        orderReportPost.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        orderReportPost.setClientguids(ToolString.getInstance().getArrayString(searchBean.getClientguids()));
        orderReportPost.setPguids(ToolString.getInstance().getArrayStringPguid(searchBean.getPguids()));
        orderReportPost.setOrdertype(ordertype);
        orderReportPost.setGrouptype(searchBean.getGrouptype());
        orderReportPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderReportPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderReportPost.setPropertys(searchBean.getPropertys());
        orderReportPost.setState(searchBean.getState());
        int orderkind = searchBean.getOrderkind();
        String sort = "";
        String orderfield = searchBean.getOrderfield();
        if (orderfield == null) {
            orderfield = "";
            searchBean.setOrderfield("");
        }
        if (!orderfield.equals("")) {
            sort = (orderkind == 1 ? "asc" : "desc");
        }
        orderReportPost.setSort(sort);
        orderReportPost.setOrderfield(orderfield);
        return orderReportPost;
    }

    /**
     * Code 0 is success. An export reply clears the flag, records the page on searchBean, opens
     * the export list and leaves the table untouched. A page-1 reply replaces the summary, which
     * falls back to an empty one. It then sets totalcount and rebuilds the header and footer, so
     * later pages keep the header they had. Rows fall back to an empty list. Any other code shows
     * a network dialog with the server's message.
     */
    private void show(GlobalResponse<ReportUnFinishBack> applyCallBackGlobalResponse) {
        if (applyCallBackGlobalResponse.code == 0) {
            ReportUnFinishBack result = applyCallBackGlobalResponse.data;
            if (toexcel) {
                toexcel = false;
                searchBean.setPageindex(pageNumber);
                ExcelListActivity.start(activity,0);
            } else {
                if (result == null) {
                    result = new ReportUnFinishBack();
                }
                if (pageNumber == 1) {
                    summaryBean = result.summary != null ? result.summary : new ReportUnFinishBack.SummaryBean();
                    totalcount = summaryBean.totalcount;
                    sourcetitle();
                    sourceBottom();
                }
                if (applyCallBackGlobalResponse != null) {
                    ArrayList<ReportUnFinish> datas = null;
                    if (result.details != null) {
                        datas = result.details;
                    } else {
                        datas = new ArrayList<>();
                    }
                    setDatas(datas, state);
                }
            }
        } else {
            ToolDialog.dialogNetShow(activity, applyCallBackGlobalResponse.code, applyCallBackGlobalResponse.message);
        }
    }

    /**
     * Replaced on every page-1 reply. sourceBottom reads it and its tap handlers read it later.
     */
    ReportUnFinishBack.SummaryBean summaryBean;

    /**
     * Rebuilds the footer row with one totals cell per headShows entry; the "fh" column stays
     * blank. The left footer shows the total row count.
     */
    private void sourceBottom() {
        this.right_title_bottom.removeAllViews();
        int grouptype = searchBean.getGrouptype();
        textView_Table_Right.setText("汇总 " + totalcount);
        for (HeadsBean titlesBean : headShows) {
            final String fieldname = titlesBean.getFieldname();
            long value = 0;
            if (fieldname.equals("quantity")) {
                value = summaryBean.quantity;
            } else if (fieldname.equals("finishquantity")) {
                value = summaryBean.finishquantity;
            } else if (fieldname.equals("unfinishquantity")) {
                value = summaryBean.unfinishquantity;
            }
            View view = LayoutInflater.from(this.activity).inflate(R.layout.item_include_report, null);
            TextView tv_table_title_0 = view.findViewById(R.id.tv_table_title_0);
            tv_table_title_0.setText(fieldname.equals("fh") ? "" : "" + value);

            RelativeLayout rl_item = view.findViewById(R.id.rl_item);
            if (width != 0) {
                ViewGroup.LayoutParams layoutParams2 = rl_item.getLayoutParams();
                layoutParams2.width = width;
                rl_item.setLayoutParams(layoutParams2);
            }
            // Tapping a totals cell shows its full value in a toast lasting 10000 ms. The transfer
            // column falls to the default branch and shows nothing.
            tv_table_title_0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String ord = "";
                    switch (fieldname) {
                        case "quantity":
                            ord = "" + summaryBean.quantity;
                            break;
                        case "finishquantity":
                            ord = "" + summaryBean.finishquantity;
                            break;
                        case "unfinishquantity":
                            ord = "" + summaryBean.unfinishquantity;
                            break;
                        default:
                            return;
                    }
                    android.widget.Toast myToast = MyToast.makeTextAnim(ReportUnFinishActivity.this.activity,
                            ord, 10000, R.style.anim_view);
                    myToast.show();
                }
            });
            this.right_title_bottom.addView(view);
        }
    }

    /**
     * Rebuilds the header row. The left title follows the grouping; a grouping other than 1 or 3
     * keeps the previous text.
     */
    private void sourcetitle() {

        this.right_title_container.removeAllViews();
        int grouptype = searchBean.getGrouptype();
        switch (grouptype) {
            case 1: {
                tvTableTitleLeft.setText("货号/品名");
            }
            break;
            case 3: {
                tvTableTitleLeft.setText(ordertype == 6 ? (payType.equals("批发") ? "客户" : "会员") : "供应商");
            }
            break;
        }

        for (HeadsBean titlesBean : headShows) {
            final String fieldname = titlesBean.getFieldname();
            View view =
                    LayoutInflater.from(this.activity).inflate(R.layout.item_include_reportsortde, null);
            TextView tv_table_title_0 = view.findViewById(R.id.tv_table_title_0);
            final ImageView iv_sort = view.findViewById(R.id.iv_sort);
            View ll_sort = view.findViewById(R.id.ll_sort);
            if (width != 0) {
                ViewGroup.LayoutParams layoutParams2 = ll_sort.getLayoutParams();
                layoutParams2.width = width;
                ll_sort.setLayoutParams(layoutParams2);
            }
            tv_table_title_0.setText(titlesBean.getTitlename());

            //箭头方向
            if (searchBean.getOrderfield() != null && fieldname.equals(searchBean.getOrderfield())) {
                if (searchBean.getOrderkind() == 1) {
                    iv_sort.setImageResource(R.drawable.iconxll2);
                } else if (searchBean.getOrderkind() == 2) {
                    iv_sort.setImageResource(R.drawable.iconxll);
                } else {
                    iv_sort.setImageResource(0);
                }
            }
            // Tapping any header except the transfer column makes that field the sort field.
            // getKing derives the next direction from searchBean, and the table reloads from page
            // 1.
            if (fieldname != null && !fieldname.equals("fh")) {
                tv_table_title_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        searchBean.setOrderfield(fieldname);
                        int king = ToolString.getInstance().getKing(searchBean);
                        searchBean.setOrderkind(king);
                        pageNumber = 1;
                        initData(true);
                    }
                });
            }

            this.right_title_container.addView(view);
        }
    }


    /**
     * Page 1 stops the refresh spinner. An empty reply clears both lists on page 1 and leaves
     * earlier pages in place otherwise. The left list gets its own copy of the rows, so the two
     * adapters never share one backing list; sharing it would make addData on both append each
     * page twice.
     */
    private void setDatas(List<ReportUnFinish> rightDatas, int state) {
        if (pageNumber == 1) {
            if (pulltorefreshview != null) {
                pulltorefreshview.setRefreshing(false);
            }
        }

        if (rightDatas == null || rightDatas.size() == 0) {
            if (pageNumber == 1) {
                List<ReportUnFinish> datas = new ArrayList<>();
                mLeftAdapter.setNewData(datas);
                mRightAdapter.setNewData(datas);
            }
            return;
        }

        List<ReportUnFinish> leftDatas = new ArrayList<>();
        leftDatas.addAll(rightDatas);

        if (pageNumber == 1) {
            mRightAdapter.setNewData(rightDatas);
            mLeftAdapter.setNewData(leftDatas);
        } else {
            mRightAdapter.addData(rightDatas);
            mLeftAdapter.addData(leftDatas);
            mLeftAdapter.loadMoreComplete();
            mRightAdapter.loadMoreComplete();
        }
    }


    private ReportUnFinish detailsBeanItem;
    /**
     * Set only by the export confirmation. It is cleared when the export reply arrives and by most
     * filter resets.
     */
    boolean toexcel = false;

    @Override
    public int bindLayout() {
        return R.layout.act_report_unfinish;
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
     * Pending handler messages are removed first, so a late popup result cannot reach the cleared
     * fields. The remaining references are then dropped.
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
        }
        if (mRightAdapter != null) {
            mRightAdapter.setNewData(null);
        }
        mLeftAdapter = null;
        mRightAdapter = null;
        orderReportPost = null;
        headShows = null;
        searchBean = null;
        activity = null;
        pageNumber = 0;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        listDatas = null;
        isItemno = false;
        isRefresh = false;
        currentPosition = 0;
        shops = null;
        popShop = null;
        dayInt = 0;
    }

    private boolean isRefresh = true;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    // Same reset as the back button. Only back is consumed; other keys get the
                    // default handling.
                    ToolFile.putString(phone + "paramsdeli", "");
                    activity.finish();
                }
                // true is returned for both the down and the up events of the back key, so the
                // finish above runs once, on the down event.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
