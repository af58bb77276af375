/*
 * Shows a paged, sortable delivery or arrival report table whose type comes from the fragment
 * arguments. initView builds the default filter (searchBean), links the three horizontal scroll
 * views, creates both adapters and the column definitions. doBusiness then triggers the first
 * load. initData skips the request when a parent ReportAllFragment shows another tab; load checks
 * permissions, copies searchBean into the reused DeliverReportSearch through sourceChange and
 * posts it. show either opens the Excel list or fills the table through setDatas, rebuilding the
 * header and total rows on page 1. Popups (through MyHandler), the search and picker activities
 * (through onActivityResult) and header clicks all change searchBean, reset pageNumber to 1 and
 * reload.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.OrientationHelper;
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
import cn.dradafen.www.pad.widget.dialog.PopCusDate;
import cn.dradafen.www.pad.widget.popmenu.PopGvDateListMenuView;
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
import cn.dradafen.www.view.modle.DeliverReport;
import cn.dradafen.www.view.modle.DeliverReportBackString;
import cn.dradafen.www.view.modle.DeliverReportSearch;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.HeadsBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.Timedate;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.report.BatchSRListActivity;
import cn.dradafen.www.view.report.DeliverReport3DetailActivity;
import cn.dradafen.www.view.uploadexcel.ExcelListActivity;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Report screen for one order type; it owns the filter state, the paging counters and the request
 * object shared by the drill-down helpers order and fh.
 */
public class DeliverFragment extends BaseFragmentV4 {

    /**
     * Table body adapter, created in adapter() and nulled in destroy; each row is held as a plain
     * Object and read field by field through JSON.
     */
    private DeliverReportAdapter reportAdapter;
    /**
     * Totals for the current query, replaced only when page 1 arrives; sourceBottom reads it to
     * fill the bottom total row, and show substitutes an empty DeliverReport so it is never null
     * there.
     */
    private DeliverReport summaryBean;
    /**
     * Header, body and total-row scrollers are linked to each other in initView so a horizontal
     * scroll of any one moves the other two.
     */
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView title_horsv;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView content_horsv;
    @BindView(R.id.title_horsvtotle)
    SyncHorizontalScrollView title_horsvtotle;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    @BindView(R.id.right_title_bottom)
    LinearLayout right_title_bottom;
    /**
     * width is the screen width, reduced by 41dp inside MainActivity; widthme is the per-column
     * width recomputed from it on each page-1 response.
     */
    private int width, widthme;
    /**
     * Mirrors searchBean's status filter; written by showsearchBean and by status selections in
     * MyHandler.
     */
    int checktype;
    /**
     * One-shot export request: set by the export dialog, cleared by load before the call and
     * restored in onNext so show can tell an export reply from a table reply.
     */
    private boolean toexcel;
    /**
     * Read from the "product_costprice" permission in initView and handed to the table adapter
     * together with the column list.
     */
    private boolean product_costprice;

    /**
     * Lower bound for a column width, one sixth of width; show never lets widthme go below it.
     */
    private int titlewidth;
    LayoutInflater from;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.rl_view)
    RecyclerView rl_view;

    @BindView(R.id.ll_root)
    LinearLayout ll_root_add;

    /**
     * initView overwrites this from the arguments, and showsearchBean again as searchBean's
     * ordertype modulo 10; destroy sets it to 0.
     */
    private int ordertype = 1;//ordertype - 报表类型 1 发货报表 2 到货报表

    /**
     * Receives the choices of the date, status and shop popups as message codes 2, 3 and 4.
     */
    private MyHandler mMyHandler;
    // RecyclerView 的布局管理
    private MyLinearLayoutManager linearLayoutManager, linearLayoutManagerRight;
    /**
     * 1-based page index. Any filter or sort change resets it to 1, and a page-1 reply is what
     * rebuilds the headers, the totals and the column widths.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    /**
     * Position of the last tapped row, recorded before the drill-down screen is opened.
     */
    private int currentPosition = 0;
    private int grouptype1;

    /**
     * Column sets: headShows for grouping by client, member or supplier, and headShowsgood for
     * grouping by product (item number and name in place of the client column). The quantity and
     * action columns are the same HeadsBean objects in both lists.
     */
    private ArrayList<HeadsBean> headShows, headShowsgood;

    /**
     * Action label chosen from ordertype in initView; it is used as the action column title, as
     * every row's clickable cell text and in the "already finished" message.
     */
    private String fh = "";
    private SearchBean searchBean;

    /**
     * Request object reused across loads; sourceChange creates it once and overwrites its fields,
     * while order and fh clone it so the detail screens get their own copy.
     */
    private DeliverReportSearch orderReportPost = null;
    @BindView(R.id.rl_ordertype)
    RecyclerView rl_list;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.tv_right_search)
    View tvRightSearch;

    /**
     * callBack reloads only while this is 0; load sets it to 0 just before starting a re-login.
     */
    private int netType = 0;
    /**
     * Handed to ToolLogin after a 1011 reply so the report request runs again once login
     * completes.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                load();
            }
        }
    };
    private OrderTypeAdapter adapter;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_shop)
    RelativeLayout ll_shop;
    @BindView(R.id.cet_text)
    TextView cet_text;

    /**
     * The ordertype goes into the arguments under "ordertype"; initView reads it back, with 1 as
     * the default.
     */
    public static DeliverFragment newInstance(int ordertype) {
        DeliverFragment fragment = new DeliverFragment();
        Bundle args = new Bundle();
        args.putInt("ordertype", ordertype);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_deliverhd;
    }

    /**
     * Returns true for every key, so all key events stop here; only a back-key ACTION_DOWN
     * finishes the host activity with the reverse transition.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    /**
     * Default filter: group type 1, status 3 (the "in progress" entry of the status popup), the
     * end date set to today and the begin date derived from today with an offset of -365 days.
     * Client, product, shop, colour, property and size lists start as null.
     */
    private SearchBean searchbean(int ordertype) {
        SearchBean bean = new SearchBean();
        bean.setGrouptype(1);
        bean.setChecktype(3);//发货状态
        String date = ToolDateTime.getInstance().getdate();
        ToolDateTime.getInstance();
        bean.setBdate(ToolDateTime.getSpecifiedDayBefore(date, -365));
        bean.setEdate(date);
        bean.setClientguids(null);
        bean.setPguids(null);
        bean.setShops(null);
        bean.setColors(null);
        bean.setPropertys(null);
        bean.setSizes(null);
        bean.setOrdertype(ordertype);
        return bean;
    }

    /**
     * Releases references and resets the paging counters. Because activity becomes null, a later
     * load skips its permission toast, and the adapters are emptied before being dropped.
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
        if (headShows != null) {
            headShows = null;
        }
        summaryBean = null;
        currentPosition = 0;
        ordertype = 0;
    }

    /**
     * The order matters here. searchBean must exist before setListener, because adapter() reads
     * its group type. setListener must create the tab adapter before data() fills it.
     * showsearchBean must finish before data(), because data() reads the ordertype it leaves
     * behind.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        mMyHandler = new MyHandler();
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        // A missing argument falls back to 1, which is the delivery report.
        ordertype = getArguments().getInt("ordertype", 1);
        searchBean = searchbean(ordertype);
        // Inside MainActivity the inline search bar replaces the toolbar and 41dp is taken off the
        // usable width. Elsewhere the toolbar shows a title chosen by ordertype and the right-hand
        // search button.
        if (getActivity() instanceof MainActivity) {
            toolbar.setVisibility(View.GONE);
            ll_search.setVisibility(View.VISIBLE);
            width -= DisplayUtil.dip2px(getActivity(), 41.0F);
        } else {
            ll_search.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
            tvRightSearch.setVisibility(View.VISIBLE);
            if (ordertype == 1) {
                tvCenter.setText("发货报表");
            } else {
                tvCenter.setText("到货报表");
            }
        }
        fh = ordertype == 1 ? "发货" : "到货";
        tv_send.setText(fh + "记录");
        // The record button is hidden, although its click case in onViewClicked stays wired.
        tv_send.setVisibility(View.GONE);
        from = LayoutInflater.from(DeliverFragment.this.getContext());
        // Example: on a 1200px-wide screen the minimum column width is 200px.
        titlewidth = width / 6;
        // When ShowShop returns true, the shop selector is hidden and searchBean carries the flag
        // as shopshow.
        boolean owner = ToolString.getInstance().ShowShop();
        searchBean.shopshow = owner;
        setListener();
        tvDay.setOnTouchListener(l);
        ll_shop.setVisibility(owner ? View.GONE : View.VISIBLE);
        //设置水平滚动监听，初始化滚动列表
        title_horsv.setScrollView(content_horsv, title_horsvtotle);
        content_horsv.setScrollView(title_horsv, title_horsvtotle);
        title_horsvtotle.setScrollView(title_horsv, content_horsv);
        showsearchBean();
        data();
    }

    /**
     * Builds both column lists and the two grouping tabs. The client column title depends on
     * ordertype and the pay type; the quantity titles switch between the sent and arrived wording.
     */
    private void data() {
        headShows = new ArrayList<>();
        headShowsgood = new ArrayList<>();
        HeadsBean head = new HeadsBean("货号", "itemno");
        headShowsgood.add(head);
        HeadsBean head2 = new HeadsBean("品名", "productname");
        headShowsgood.add(head2);
        String type = ToolString.getInstance().getPayType();
        // Nested choice: ordertype 1 with pay type "批发" gives "客户", ordertype 1 with any other pay
        // type gives "会员", and ordertype 2 gives "供应商" whatever the pay type.
        HeadsBean head3 = new HeadsBean(ordertype == 1 ? type.equals("批发") ? "客户" : "会员" : "供应商", "clientname");
        headShows.add(head3);
        HeadsBean bean = new HeadsBean("下单量", "orderquantity");
        headShows.add(bean);
        headShowsgood.add(bean);
        HeadsBean bean2 = new HeadsBean(ordertype == 1 ? "已发数量" : "已到数量", "finishquantity");
        headShows.add(bean2);
        headShowsgood.add(bean2);
        HeadsBean bean3 = new HeadsBean(ordertype == 1 ? "未发数量" : "未到数量", "unfinishquantity");
        headShows.add(bean3);
        headShowsgood.add(bean3);
        HeadsBean bean4 = new HeadsBean(fh, "fh");
        headShows.add(bean4);
        headShowsgood.add(bean4);

        // The tab guids "1" and "2" are turned into group types with Integer.parseInt in the tab
        // click listener, so each must stay a numeric string.
        ArrayList<UsersBean> models = new ArrayList<>();
        UsersBean model1 = new UsersBean();
        model1.setGuid("1");
        model1.setName(ordertype == 1 ? type.equals("批发") ? "客户分组" : "会员分组" : "供应商分组");
        models.add(model1);
        UsersBean model2 = new UsersBean();
        model2.setGuid("2");
        model2.setName("产品分组");
        models.add(model2);
        adapter.setNewData(models);
    }

    /**
     * Refreshes the status, date and shop labels from searchBean. It also replaces a null shop
     * list with an empty one, so later code can call size() on it.
     */
    private void showsearchBean() {

        grouptype1 = searchBean.getGrouptype();//1客户/供应商分组 2产品分组
        // Only the last decimal digit is kept; for example a stored 12 gives ordertype 2.
        ordertype = searchBean.getOrdertype() % 10;
        checktype = searchBean.getChecktype();
        tvState.setText(ToolString.getInstance().getDeliverstate(checktype, ordertype));

        showDay();

        if (searchBean != null) {
            ArrayList<SearchItemBean> models = searchBean.getShops();
            if (models == null) {
                models = new ArrayList<>();
                searchBean.setShops(models);
            }
            int size = models.size();
            // Zero shops shows "全部门店", one shop shows its name, and three shops show the first
            // name followed by "等".
            String shop = size == 0 ? "全部门店" : size == 1 ? models.get(0).getName() : models.get(0).getName() + "等";
            tvShop.setText(shop);
        }
    }

    private int dayInt = 0;

    /**
     * Sets dayInt to 7, a value outside the presets 0–6 that MyHandler handles, and prints the
     * begin and end dates on two lines.
     */
    private void showDay() {
        dayInt = 7;
        String begin = searchBean.getBdate();
        String end = searchBean.getEdate();
        tvDay.setText(begin + "\n" + end);
    }

    /**
     * Sets up the vertical report list, with load-more and row click, and the horizontal grouping
     * tab list.
     */
    private void adapter() {

        ArrayList<Object> dataAll = new ArrayList<>();
        // The adapter keeps its own copy of ordertype, taken when it is created, for the
        // supplier-masking rule in convert.
        reportAdapter = new DeliverReportAdapter(R.layout.table_right_itemhd, dataAll, ordertype, activity);
        linearLayoutManager = new MyLinearLayoutManager(activity, OrientationHelper.VERTICAL, false);
        rl_view.setLayoutManager(linearLayoutManager);
        rl_view.setHasFixedSize(true);
        rl_view.setAdapter(reportAdapter);

        // The library calls onLoadMore when the list is scrolled to its end; rl_view is passed as
        // the list to watch.
        reportAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, rl_view);
        rl_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View firstVisibleItem = recyclerView != null && recyclerView.getChildCount() != 0 ? recyclerView.getChildAt(0) : null;
                int top = firstVisibleItem != null ? firstVisibleItem.getTop() : 0;
                sw_layout.setEnabled(top >= 0);
            }
        });

        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are stored as Object, so the tapped row is serialized to JSON and parsed
                // back as DeliverReport to get typed getters for the drill-down.
                if (position < reportAdapter.getItemCount()) {
                    List<Object> data = reportAdapter.getData();
                    if (position < data.size()) {
                        Object beanContent = data.get(position);
                        String json = ToolGson.getInstance().toJson(beanContent);
                        DeliverReport detailsBean = ToolGson.getInstance().jsonToBean(json, DeliverReport.class);
                        currentPosition = position;
                        order(detailsBean);
                    }
                }
            }
        });

        //RecyclerView 的适配器
        ArrayList<UsersBean> dataRight = new ArrayList<>();
        // The tab adapter is given the current group type when it is created; the click listener
        // below keeps it in step.
        adapter = new OrderTypeAdapter(R.layout.item_ordertype40hd, dataRight, searchBean.getGrouptype());
        linearLayoutManagerRight = new MyLinearLayoutManager(activity, OrientationHelper.HORIZONTAL, false);
        rl_list.setLayoutManager(linearLayoutManagerRight);
        rl_list.setHasFixedSize(true);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reloads only when a different tab is chosen. The fragment's adapter field is
                // used rather than the callback parameter, and both searchBean and the tab adapter
                // get the new group type.
                if (DeliverFragment.this.adapter != null && DeliverFragment.this.adapter.getData() != null) {
                    if (position < DeliverFragment.this.adapter.getData().size()) {
                        UsersBean bean = DeliverFragment.this.adapter.getData().get(position);
                        int group = Integer.parseInt(bean.getGuid());
                        if (group != searchBean.getGrouptype()) {
                            searchBean.setGrouptype(group);
                            DeliverFragment.this.adapter.setGrouptype(group);
                            pageNumber = 1;
                            initData(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Drill-down on a row. A clone of the last request is narrowed to that row. When grouped by
     * client, it keeps only that client and switches to product grouping. Otherwise it keeps only
     * that product and switches to client grouping. It relies on orderReportPost having been
     * filled by an earlier load.
     */
    private void order(DeliverReport orderReport) {
        DeliverReportSearch post = BeanCloneUtil.getInstance().cloneTo(orderReportPost);
        int grouptype = post.getGrouptype();
        if (grouptype == 1) {
            ArrayList<String> models = new ArrayList<>();
            models.add(orderReport.getClientguid());
            post.setClientguids(models);
            post.setGrouptype(2);
        } else {
            ArrayList<String> models = new ArrayList<>();
            models.add(orderReport.getPguid());
            post.setPguids(models);
            post.setGrouptype(1);
        }
        if (grouptype == 1)
            DeliverReportDetailActivity.start(activity, orderReport.getClientname(), post);
        else {
            // For products, the title is the name alone when it equals the item number; otherwise
            // it is "name/itemno", for example "Shirt/A100".
            if (orderReport.getItemno() != null && orderReport.getProductname() != null && orderReport.getProductname().equals(orderReport.getItemno())) {
                DeliverReportDetailActivity.start(activity, orderReport.getProductname(), post);
            } else {
                DeliverReportDetailActivity.start(activity, orderReport.getProductname() + "/" + orderReport.getItemno(), post);
            }
        }
    }

    /**
     * Asks for the next page only while the server's totalcount exceeds the rows already loaded.
     * For example, totalcount 45 with 40 rows loaded fetches page 3. Otherwise load-more is
     * switched off in a posted runnable, which runs after the current callback returns.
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
     * Creates the adapters first, then attaches the refresh listener that reloads from page 1.
     */
    private void setListener() {
        adapter();
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown and hidden again after 30 ms. The reload then clears any
                // pending export so that a pull never produces an Excel file.
                sw_layout.setRefreshing(true);
                if (sw_layout != null)
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null)
                                sw_layout.setRefreshing(false);
                            pageNumber = 1;
                            toexcel = false;
                            initData(true);
                        }
                    }, 30);
            }
        });
    }

    /**
     * First data request after initView; isActionBusiness returns true for this fragment.
     */
    @Override
    public void doBusiness() {
        super.doBusiness();
        pageNumber = 1;
        initData(true);
    }

    /**
     * Copies searchBean into the reused request with a page size of 20. The shop, client, colour
     * and size lists go through getArrayString, and the product list through getArrayStringPguid.
     * Properties are passed as they are. load overrides the page index again for exports.
     */
    private DeliverReportSearch sourceChange() {
        if (orderReportPost == null)
            orderReportPost = new DeliverReportSearch();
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
        orderReportPost.setChecktype(searchBean.getChecktype());//发送状态
        return orderReportPost;
    }

    /**
     * Inside ReportAllFragment, a request is sent only when the parent's position is 5 for the
     * delivery report or 2 for the arrival report; any other ordertype loads without this check.
     * Outside that parent, it always loads.
     */
    private void initData(boolean islodingshow) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof ReportAllFragment) {
            ReportAllFragment parentFragment = (ReportAllFragment) fragment;
            if (ordertype == 1 && parentFragment.getPos() != 5) return;
            if (ordertype == 2 && parentFragment.getPos() != 2) return;
            load();
        } else {
            load();
        }
    }

    /**
     * Sends one report request and routes the reply: code 1011 starts a re-login whose callback
     * reloads, and any other code goes to show.
     */
    public void load() {
        //模块权限
        if (ordertype == 1 && !permisstionsUtils.getPermissions("report_sell")) {
            if (activity != null)
                Toast.makeText(activity, "没有权限", Toast.LENGTH_LONG).show();
            return;
        } else if (ordertype == 2 && (!permisstionsUtils.getPermissions("report_buy") || !permisstionsUtils.getPermissions("supply_view"))) {
            if (activity != null)
                Toast.makeText(activity, "没有权限", Toast.LENGTH_LONG).show();
            return;
        }

        orderReportPost = sourceChange();
        orderReportPost.toexcel = toexcel;
        // An export always asks for page 1, whatever page the table is on.
        orderReportPost.setPageindex(toexcel ? 1 : pageNumber);
        // The flag is captured and cleared before the call, so a later refresh or page load is not
        // an export; onNext puts the captured value back so show can branch on it.
        final boolean export = toexcel;
        toexcel = false;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).DeliverReportBackString(orderReportPost).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<DeliverReportBackString>>() {
                    @Override
                    public void onNext(GlobalResponse<DeliverReportBackString> orderReportGsonBackStringGlobalResponse) {
                        toexcel = export;
                        if (orderReportGsonBackStringGlobalResponse.code == 1011) {
                            netType = 0;
                            // The saved "loginPost" JSON is parsed and replayed through ToolLogin;
                            // callBack then calls load again because netType was just set to 0.
                            String replace = ToolFile.getString("loginPost");
                            LoginPost fromJson = ToolGson.getInstance().jsonToBean(replace, LoginPost.class);
                            ToolLogin tool = new ToolLogin(null, 2, callBack);
                            tool.jump(fromJson, 0);
                        } else {
                            show(orderReportGsonBackStringGlobalResponse);
                        }
                    }
                }, activity, true, api2 + "OrderSR/Report_V2"));
    }

    /**
     * For code 0, an export reply opens the Excel list. A table reply on page 1 first takes the
     * totals and totalcount, picks the column set for the group type, works out widthme and
     * rebuilds the header and total rows, then adds the rows. Any other code shows a dialog with
     * the server code and message.
     */
    private void show(GlobalResponse<DeliverReportBackString> response) {
        if (response.code == 0) {
            if (toexcel) {
                toexcel = false;
                searchBean.setPageindex(pageNumber);
                ExcelListActivity.start(getActivity(), 0);
            } else {
                DeliverReportBackString result = response.data;
                if (result != null) {
                    ArrayList<Object> data = result.details;
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    if (pageNumber == 1) {
                        summaryBean = result.summary;
                        if (summaryBean == null)
                            summaryBean = new DeliverReport();
                        totalcount = summaryBean.totalcount;
                        // The column list must be set before widthme is computed, because the
                        // width divides by that list's size.
                        reportAdapter.setHeadShows(product_costprice, searchBean.getGrouptype() == 1 ? headShows : headShowsgood);//商品分组头改变
                        // Example with width 1200: client grouping has 5 columns, so 1200/5 gives
                        // 240. Product grouping has 6 columns, so it gives 200, which equals
                        // titlewidth.
                        widthme = width / reportAdapter.getHeadShows().size();
                        if (widthme < titlewidth)
                            widthme = titlewidth;
                        reportAdapter.setWidthme(widthme);
                        sourcetitle();
                        sourceBottom();
                    }
                    setDatas(data);
                }
            }
        } else {
            toexcel = false;
            String api = api2;
            String message = response.message;
            int code = response.code;
            ToolDialog.dialogNetShow(activity, response.code, response.message);
        }
    }

    /**
     * An empty page 1 clears the table and stops the spinner. Any empty page ends load-more. A
     * non-empty page 1 replaces the data and ends load-more when it already holds totalcount rows.
     * Later pages are appended and the load-more footer is reset.
     */
    private void setDatas(ArrayList<Object> data) {
        if (data == null || data.size() == 0) {
            if (pageNumber == 1) {
                ArrayList<Object> data1 = new ArrayList<>();
                reportAdapter.setNewData(data1);
                sw_layout.setRefreshing(false);
            }
            //设置了加载更多静止不动的状态
            reportAdapter.loadMoreEnd();
        } else {
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                reportAdapter.setNewData(data);
                // Example: totalcount 15 and 15 rows on the first page means nothing is left, so
                // load-more ends at once.
                if (data.size() >= totalcount) {
                    //设置了end view全部显示了
                    reportAdapter.loadMoreEnd();
                }
            } else {
                reportAdapter.addData(data);
                reportAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * Rebuilds the header row for the current group type, with each cell widthme wide. The active
     * sort field shows an icon for orderkind 1, 2 or neither. A click sets that field, lets
     * getKing compute the new kind from searchBean and reloads page 1.
     */
    private void sourcetitle() {
        if (right_title_container.getChildCount() != 0)
            right_title_container.removeAllViews();
        ArrayList<HeadsBean> headShows = searchBean.getGrouptype() == 1 ? this.headShows : headShowsgood;
        for (HeadsBean headBean : headShows) {
            final String fieldname = headBean.getFieldname();
            View view = from.inflate(
                    R.layout.item_include_reportsorthd, null);
            final TextView tv_right_title = (TextView) view.findViewById(
                    R.id.tv_table_title_0);
            View ll_sort = view.findViewById(R.id.ll_sort);
            ViewGroup.LayoutParams layoutParams = ll_sort.getLayoutParams();
            layoutParams.width = widthme;
            ll_sort.setLayoutParams(layoutParams);
            ImageView iv_sort = (ImageView) view.findViewById(R.id.iv_sort);
            tv_right_title.setText(headBean.getTitlename());
            if (fieldname.equals(searchBean.getOrderfield())) {
                if (searchBean.getOrderkind() == 1)
                    iv_sort.setImageResource(R.drawable.iconxll2ls);
                else if (searchBean.getOrderkind() == 2)
                    iv_sort.setImageResource(R.drawable.iconxllls);
                else
                    iv_sort.setImageResource(R.drawable.iconxllls0);
            } else iv_sort.setImageResource(R.drawable.iconxllls0);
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

    private void move(MyLinearLayoutManager linearlayout, int position) {
        linearlayout.scrollToPositionWithOffset(position, 0);
        linearlayout.setStackFromEnd(true);
    }

    /**
     * Rebuilds the total row with the same column order and widths as the header. The three
     * quantity columns show summaryBean values, the first column shows "汇总", and every other
     * column is left blank.
     */
    private void sourceBottom() {
        right_title_bottom.removeAllViews();
        int grouptype = searchBean.getGrouptype();
        ArrayList<HeadsBean> headShows = searchBean.getGrouptype() == 1 ? this.headShows : headShowsgood;
        int size = headShows.size();
        for (int i = 0; i < size; i++) {
            HeadsBean headBean = headShows.get(i);
            View view = from.inflate(
                    R.layout.item_include_reporthd50, null);
            TextView tv_right_title = (TextView) view.findViewById(
                    R.id.tv_table_title_0);
            ViewGroup.LayoutParams layoutParams = tv_right_title.getLayoutParams();
            layoutParams.width = widthme;
            tv_right_title.setLayoutParams(layoutParams);
            String sumstr = "";
            String fieldname = headBean.getFieldname();
            if (!fieldname.equals("fh")) {
                if (fieldname.equals("orderquantity")) {
                    sumstr = summaryBean.getOrderquantity() + "";
                } else if (fieldname.equals("finishquantity")) {
                    sumstr = summaryBean.getFinishquantity() + "";
                } else if (fieldname.equals("unfinishquantity")) {
                    sumstr = summaryBean.getUnfinishquantity() + "";
                } else {
                    // Column 0 is clientname or itemno, neither of which is a quantity field, so
                    // it gets the "汇总" label; productname in product grouping stays blank.
                    if (i == 0) sumstr = "汇总";
                }
            }
            tv_right_title.setText(sumstr);
            right_title_bottom.addView(view);
        }
    }

    /**
     * Status choices, built on first use; their labels use the ordertype current at that first
     * build.
     */
    private ArrayList<GvDate> mStateList = null;

    /**
     * Each filter edit below changes searchBean, resets the page to 1 and reloads. Export, the
     * record list and the search screen open other UI instead.
     */
    @OnClick({R.id.tv_toexcel, R.id.tv_shop, R.id.tv_send, R.id.tv_state, R.id.tv_day, R.id.ll_back, R.id.ll_search, R.id.tv_right_search, R.id.cet_text, R.id.iv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_toexcel:
                DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                dialogShowCancle.setCanceledOnTouchOutside(true);
                dialogShowCancle.setTitleText("确定导出Excel ?")
                        .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                                // The export flag is set before initData, so the next load sends
                                // toexcel and show opens the Excel list.
                                toexcel = true;
                                initData(true);
                            }
                        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                            }
                        });
                dialogShowCancle.show();
                break;
            case R.id.tv_send:
                // Opens the batch list with the current date range and a type code chosen by
                // ordertype.
                BatchSRListActivity.start(activity, searchBean.getBdate(), searchBean.getEdate(), ordertype == 1 ? 9 : 101);
                break;
            case R.id.tv_day:
                // The custom date popup writes both dates back, refreshes the two-line label and
                // reloads from page 1.
                PopCusDate popCusDate = new PopCusDate(activity, searchBean.getBdate(), searchBean.getEdate(), new PopCusDate.DateBack() {
                    @Override
                    public void date(String start, String end) {
                        searchBean.setBdate(start);
                        searchBean.setEdate(end);
                        showDay();
                        pageNumber = 1;
                        initData(true);
                    }
                });
                popCusDate.showAtLocation(tvDay, x, y);
                break;
            case R.id.tv_state://处理状态
                state();
                break;
            case R.id.tv_shop:
                onshopClick();
                break;
            case R.id.ll_search:
            case R.id.tv_right_search:
                // Request code 1 is handled in onActivityResult, where the returned bean replaces
                // searchBean entirely.
                DeliverReportReportSearchActivity.start(this, searchBean, 1);
                break;
            case R.id.ll_back:
                getActivity().finish();
                break;
            case R.id.cet_text:
                // Request code 20 returns the selected products under "clients"; onActivityResult
                // stores them as the product filter.
                SelectCSPActivity.start(this, searchBean.getPguids(), 3, 20);
                break;
            case R.id.iv_del:
                // Clearing the product filter sets an empty list rather than null and hides the
                // clear icon.
                searchBean.setPguids(new ArrayList<SearchItemBean>());
                cet_text.setText("");
                iv_del.setVisibility(View.GONE);
                pageNumber = 1;
                initData(true);
                break;
        }
    }

    private ArrayList<GvDate> datashop = null;

    /**
     * Builds the shop choices once from the local ShopDao, or an empty list when the DAO is null,
     * with the all-shops entry first. The popup reports the choice to MyHandler as message code 4.
     */
    private void onshopClick() {
        if (datashop == null) {
            ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
            ArrayList<Shop> shops = shopDao == null ? new ArrayList<Shop>() : (ArrayList<Shop>) shopDao.queryBuilder().list();
            datashop = new ArrayList<>();
            datashop.add(new GvDate("全部门店", "00000000-0000-0000-0000-000000000000"));
            for (Shop shop : shops) {
                GvDate gvDate = new GvDate(shop.getName(), shop.getGuid());
                datashop.add(gvDate);
            }
        }
        PopGvDateListMenuView popCusDate = new PopGvDateListMenuView(activity, datashop, mMyHandler, 4);
        popCusDate.showAsDropDown(tvShop);
    }

    /**
     * 处理状态
     */
    public void state() {
        if (mStateList == null) {
            mStateList = new ArrayList<>();
            GvDate gv0 = new GvDate(0, "全部");
            mStateList.add(gv0);
            GvDate gv1 = new GvDate(3, ordertype == 1 ? "发货中" : "到货中");
            mStateList.add(gv1);
            GvDate gv2 = new GvDate(4, ordertype == 1 ? "已发完" : "已到完");
            mStateList.add(gv2);
        }
        // The status popup reports the choice to MyHandler as message code 3; the numbers 0, 3 and
        // 4 become the new checktype.
        PopGvDateListMenuView popCusDate = new PopGvDateListMenuView(activity, mStateList, mMyHandler, 3);
        popCusDate.showAsDropDown(tvState);
    }

    /**
     * Applies popup choices on the main thread. Code 2 sets dates, code 3 sets the status and code
     * 4 sets the shop; each resets to page 1 and reloads.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 2:
                    // arg1 1 carries a custom range as a Timedate. Otherwise a GvDate preset index
                    // 0–6 picks a range computed by ToolDateTime relative to today. Any other
                    // index keeps the current dates but still changes the label and reloads.
                    if (msg.arg1 == 1) {
                        Timedate item = (Timedate) msg.obj;
                        String bdate = item.getBdate();
                        String edate = item.getEdate();
                        searchBean.setBdate(bdate);
                        searchBean.setEdate(edate);
                        pageNumber = 1;
                        initData(true);
                    } else {
                        GvDate item = (GvDate) msg.obj;
                        dayInt = item.getNum();
                        tvDay.setText(item.getName());
                        switch (dayInt) {
                            case 0:
                                String yesterday = ToolDateTime.getInstance().getdateOlderDay(-1).trim();
                                searchBean.setBdate(yesterday);
                                searchBean.setEdate(yesterday);
                                break;
                            case 1:
                                String nowday = ToolDateTime.getInstance().getdate().trim();
                                searchBean.setBdate(nowday);
                                searchBean.setEdate(nowday);
                                break;
                            case 2:
                                String Day = ToolDateTime.getInstance().getdateOlderDay(-7).trim();
                                String DayNow = ToolDateTime.getInstance().getdate().trim();
                                searchBean.setBdate(Day);
                                searchBean.setEdate(DayNow);
                                break;
                            case 3:
                                String DayEndM1 = ToolDateTime.getInstance().getdate().trim();
                                String DayBeginM1 = ToolDateTime.getInstance().getdateOlderMonth6(-1).trim();
                                searchBean.setBdate(DayBeginM1);
                                searchBean.setEdate(DayEndM1);
                                break;
                            case 4:
                                String DayEndM3 = ToolDateTime.getInstance().getdate().trim();
                                String DayBeginM3 = ToolDateTime.getInstance().getdateOlderMonth6(-3).trim();
                                searchBean.setBdate(DayBeginM3);
                                searchBean.setEdate(DayEndM3);
                                break;
                            case 5:
                                String DayEndM6 = ToolDateTime.getInstance().getdate().trim();
                                String DayBeginM6 = ToolDateTime.getInstance().getdateOlderMonth6(-6).trim();
                                searchBean.setBdate(DayBeginM6);
                                searchBean.setEdate(DayEndM6);
                                break;
                            case 6:
                                String DayEndM12 = ToolDateTime.getInstance().getdate().trim();
                                String DayBeginM12 = ToolDateTime.getInstance().getdateYearOld2(-1).trim();
                                searchBean.setBdate(DayBeginM12);
                                searchBean.setEdate(DayEndM12);
                                break;
                        }
                        pageNumber = 1;
                        initData(true);
                    }
                    break;
                case 3:
                    GvDate sGvDate = (GvDate) msg.obj;
                    checktype = sGvDate.getNum();
                    tvState.setText(sGvDate.getName());
                    searchBean.setChecktype(checktype);
                    pageNumber = 1;
                    initData(true);
                    break;
                case 4:
                    ArrayList<SearchItemBean> models = new ArrayList<>();
                    GvDate gquantity = (GvDate) msg.obj;
                    pageNumber = 1;
                    // GvDate keeps the guid passed as its second constructor argument and returns
                    // it through getImg. The all-shops sentinel leaves the list empty, so no shop
                    // is sent in the filter.
                    if (!gquantity.getImg().equals("00000000-0000-0000-0000-000000000000"))
                        models.add(new SearchItemBean(gquantity.getImg(), gquantity.getName()));
                    tvShop.setText(gquantity.getName());
                    searchBean.setShops(models);
                    initData(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only RESULT_OK replies are handled. Request 1 replaces the whole filter and request 20
     * replaces only the product filter; both reload from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1:
                        pageNumber = 1;
                        searchBean = (SearchBean) data.getSerializableExtra("bean");
                        int grouptype = searchBean.getGrouptype();
                        // The sort field follows the group type: 13 clears it, 2 uses "orderdate",
                        // and any other value uses "name".
                        searchBean.setOrderfield(grouptype == 13 ? "" : grouptype == 2 ? "orderdate" : "name");
                        showsearchBean();
                        ArrayList<SearchItemBean> pguids = searchBean.getPguids();
                        if (pguids != null && pguids.size() != 0) {
                            iv_del.setVisibility(View.VISIBLE);
                            SearchItemBean str = pguids.get(0);
                            // The label shows the first product with its phone when present, for
                            // example name "A" and phone "123" give "A/123 等".
                            String name = str.getPhone() == null || str.getPhone().equals("") ? str.getName() : str.getName() + "/" + str.getPhone();
                            cet_text.setText(name + " 等");
                        } else {
                            cet_text.setText("");
                            iv_del.setVisibility(View.GONE);
                        }
                        initData(true);
                        break;
                    case 20:
                        ArrayList<SearchItemBean> pguids1 = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                        searchBean.setPguids(pguids1);
                        if (pguids1 == null || pguids1.size() == 0) {
                            cet_text.setText("");
                            iv_del.setVisibility(View.GONE);
                        } else {
                            iv_del.setVisibility(View.VISIBLE);
                            SearchItemBean p = pguids1.get(0);
                            String name = p.getPhone() == null || p.getPhone().equals("") ? p.getName() : p.getName() + "/" + p.getPhone();
                            cet_text.setText(name + " 等");
                        }
                        pageNumber = 1;
                        initData(true);
                        break;
                }
                break;
        }
    }

    /**
     * Opens the shipping detail for a row. Unlike order, it narrows the cloned request to that
     * client or product but keeps the group type; product rows pass the name and item number
     * separately.
     */
    private void fh(DeliverReport deliverReport) {
        DeliverReportSearch post = BeanCloneUtil.getInstance().cloneTo(orderReportPost);
        int grouptype = post.getGrouptype();
        if (grouptype == 1) {
            ArrayList<String> models = new ArrayList<>();
            models.add(deliverReport.getClientguid());
            post.setClientguids(models);
        } else {
            ArrayList<String> models = new ArrayList<>();
            models.add(deliverReport.getPguid());
            post.setPguids(models);
        }
        if (grouptype == 1)
            DeliverReport3DetailActivity.start(activity, deliverReport.getClientname(), "", post);
        else {
            DeliverReport3DetailActivity.start(activity, deliverReport.getProductname(), deliverReport.getItemno(), post);
        }
    }

    /**
     * Draws each row as one cell per column of the current column list, sized to widthme, with the
     * action column clickable.
     */
    public class DeliverReportAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
        private ArrayList<HeadsBean> headShows = null;
        private int ordertype;
        /**
         * Without the "supply_view" permission, the client column of the arrival report shows
         * "***".
         */
        private boolean supply_view;
        private boolean product_costprice;
        private LayoutInflater from;
        private Context activity;

        /**
         * 0 means no width was set yet, so cells keep their layout width.
         */
        int widthme = 0;

        public void setWidthme(int widthme) {
            this.widthme = widthme;
        }

        public DeliverReportAdapter(int layoutResId, List<Object> data, int ordertype, Context activity) {
            super(layoutResId, data);
            this.activity = activity;
            this.ordertype = ordertype;
            supply_view = ToolPermisstionsUtils.getInstance().getPermissions("supply_view");
            from = LayoutInflater.from(this.activity);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // Rows stay blank until setHeadShows provides a non-empty column list; the first page
            // reply in show does this.
            if (item == null || helper == null)
                return;
            LinearLayout ll_item = (LinearLayout) helper.itemView.findViewById(R.id.ll_item);
            if (headShows == null || headShows.size() == 0)
                return;
            ll_item.removeAllViews();
            for (HeadsBean bean : headShows) {
                String value = "";
                // The row is turned into JSON and each column's value is read from its own fresh
                // reader over it, so every lookup starts at the beginning of the JSON.
                String content = ToolGson.getInstance().toJson(item);
                StringReader stringReader = new StringReader(content);
                if (bean.getFieldname().equals("fh"))
                    value = fh;
                else {
                    String name = bean.getTitlename();
                    value = ToolString.getInstance().readString(bean.getFieldname(), stringReader);
                    if (ordertype == 2 && bean.getFieldname().equals("clientname") && !supply_view)
                        value = "***";
                    // Any title containing "量" counts as a quantity, which covers "下单量" and every
                    // "数量" title. Empty values become "0", and intValue drops any fraction from
                    // the formatted number.
                    if (name.indexOf("数量") != -1 || name.indexOf("量") != -1) {
                        if (value == null || value.equals(""))
                            value = "0";
                        value = "" + ToolString.getInstance().format(value).intValue();
                    }
                }
                LayoutInflater layoutInflater = LayoutInflater.from(activity);
                View view = layoutInflater.inflate(
                        R.layout.item_include_reporthd, null);
                TextView tv_right_table = (TextView) view.findViewById(
                        R.id.tv_table_title_0);
                if (widthme != 0) {
                    ViewGroup.LayoutParams layoutParams = tv_right_table.getLayoutParams();
                    layoutParams.width = widthme;
                    tv_right_table.setLayoutParams(layoutParams);
                }
                tv_right_table.setText(value);
                if (bean.getFieldname().equals("fh")) {
                    tv_right_table.setTextColor(DeliverFragment.this.getResources().getColor(R.color.text_6897a7));
                    tv_right_table.setTag(item);
                    tv_right_table.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Object tag = v.getTag();
                            String json = ToolGson.getInstance().toJson(tag);
                            DeliverReport deliverReport = ToolGson.getInstance().jsonToBean(json, DeliverReport.class);
                            // Rows with nothing left unfinished get a message instead of the
                            // shipping screen; the cast assumes the adapter was built with a
                            // BaseActivity context.
                            if (deliverReport.getUnfinishquantity() == 0)
                                ToolDialog.dialogShow((BaseActivity) activity, "已发完不能" + fh);
                            else {
                                fh(deliverReport);
                            }
                        }
                    });
                }
                ll_item.addView(view);
            }
        }

        public ArrayList<HeadsBean> getHeadShows() {
            return headShows;
        }

        /**
         * Keeps the caller's list itself rather than a copy, so it is the same list object the
         * fragment passes in from headShows or headShowsgood.
         */
        public void setHeadShows(boolean product_costprice, ArrayList<HeadsBean> headShows) {
            this.headShows = headShows;
            this.product_costprice = product_costprice;
        }
    }
}
