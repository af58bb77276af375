/*
 * Shows a paged sales or purchase report as a frozen-column table, where the left list holds each
 * row's label and the right list holds one cell per server-supplied column. The filter lives in
 * searchBean, sourceChange turns it into an OrderReportPost, OrderReport sends it, and show
 * rebuilds headers, totals and drill options on page 1 before setDatas fills both lists. Tapping a
 * row drills into another grouping: MyHandler filters a cloned bean by that row and appends a
 * breadcrumb, and each level's bean is saved as JSON under phone + "params" + index so a
 * breadcrumb tap can restore it. Swipe refresh, header sorting, shop, date and return-state popups
 * and the search screen all change searchBean, reset pageNumber to 1 and reload.
 */
package cn.dradafen.www.view.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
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
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.main.GoodsPicMaxActivity;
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
import cn.dradafen.www.view.search.BuyReportSearchActivity;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.popmenu.MyToast;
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

import me.jessyan.autosize.AutoSizeCompat;

/**
 * Holds one report screen's filter, breadcrumb, paging and column state in fields shared by the
 * adapters, scroll listeners and MyHandler. Most state is rebuilt on page 1 of each request and
 * cleared in destroy.
 */
public class BuyReportActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_search)
    ImageView tvRightSearch;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.rl_title)
    RecyclerView rl_title;
    @BindView(R.id.rl_ordertype)
    RecyclerView rl_list;
    /**
     * Horizontal strip of grouping tabs filled by data(); each tab's num is a grouptype code, and
     * setGrouptype tells the strip which tab is current.
     */
    private GvdateAdapter adapter;
    /**
     * Layout manager of the grouping-tab strip; move() and the iv_left/iv_right arrows scroll it
     * by tab index.
     */
    private MyLinearLayoutManager linearLayoutManagerRight;
    /**
     * Grouping of the level being drilled from; showsearchBean and MyHandler copy it from
     * searchBean.
     */
    private int grouptype1 = 1;
    /**
     * One-based page index sent as pageindex. Page 1 replaces both lists and rebuilds headers and
     * totals, higher pages append rows; destroy sets it to 0.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;

    private RightAdapter mRightAdapter;
    /**
     * 左边所在的RecyclerView
     */
    @BindView(R.id.left_container_listview)
    RecyclerView leftListView;
    /**
     * 右边所在的RecyclerView
     */
    @BindView(R.id.right_container_listview)
    RecyclerView rightListView;
    /**
     * 右边的标题容器
     */
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    /**
     * 底部固定的容器
     */
    @BindView(R.id.right_title_bottom)
    LinearLayout right_title_bottom;

    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView titleHorsv;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.pulltorefreshview)
    SwipeRefreshLayout pulltorefreshview;

    private LeftAdapter mLeftAdapter;
    @BindView(R.id.ll_shop)
    RelativeLayout ll_shop;
    @BindView(R.id.tv_table_title_left)
    TextView tvTableTitleLeft;
    @BindView(R.id.iv_sortpic)
    ImageView iv_sortpic;
    /**
     * Self reference set in initView and used as the Context for popups, dialogs and requests;
     * destroy clears it.
     */
    private BuyReportActivity activity;
    /**
     * 商品成本是否允许查看
     */
    private boolean product_costprice;
    private int state = 1;// 1刷新2加载
    /**
     * Breadcrumb list shown in rl_title. Its last entry is the grouping now on screen, with an
     * empty guid and the grouping label; earlier entries carry the label of the row that was
     * drilled into.
     */
    private ArrayList<SearchItemBean> title = null;
    /**
     * Current report filter. It is restored from saved JSON when present, otherwise taken from the
     * intent extra, and every request is built from it.
     */
    private SearchBean searchBean;
    private TitleBeanAdapter titleAdapter;
    @BindView(R.id.tv_total)
    TextView tv_total;
    /**
     * Shops read from the local database for the shop popup; each reuse resets their check flags
     * and re-checks the ones in the filter.
     */
    private ArrayList<SearchItemBean> listDatas;
    @BindView(R.id.ll_root_add)
    LinearLayout ll_root_add;
    private MyHandler mMyHandler;
    /**
     * Columns shown in the right-hand table, built on page 1 from the server heads minus the field
     * already shown in the left column. RightAdapter, sourcetitle and sourceBottom all iterate it,
     * so header, totals and body cells line up.
     */
    private ArrayList<HeadsBean> headShows;
    boolean island = false;
    private int hp = 0;
    /**
     * Column width in pixels, or 0 to keep each layout's own width. In landscape resume sets it to
     * display width / 7, and the left block takes twice that.
     */
    private int width = 0;
    private LayoutInflater from;
    @BindView(R.id.title_horsvtotle)
    SyncHorizontalScrollView titleHorsvtotle;
    @BindView(R.id.ll_left_bottom)
    LinearLayout ll_left_bottom;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    /**
     * Pay-type string from ToolString; comparing it with one fixed value picks between the two
     * labels used for grouping 3 on sales reports.
     */
    private String payType = "";
    @BindView(R.id.rl_left_top)
    RelativeLayout rl_left_top;

    /**
     * Supplier-view permission. Without it, supplier tabs and drill options are left out and
     * supplier names in the table are masked.
     */
    boolean supply_view;

    /**
     * isLoadEnd is set when the right list is dragged down to its bottom and is consumed by
     * loadData2; isLoadStart is tracked the same way at the top.
     */
    private boolean isLoadEnd = false, isLoadStart = true;

    /**
     * Totals from the first page's summary, shown by sourceBottom and its click toasts; an empty
     * bean stands in when the server sends none.
     */
    private OrderReport.SummaryBean summaryBean;

    /**
     * Index of the right-list row last tapped; MyHandler reads it when a drill choice comes back
     * from the popup.
     */
    private int currentPosition = 0;

    /**
     * Only 0 is ever assigned here, so the re-login callback always resends the report request.
     */
    private int netType = 0;

    /**
     * Handed to ToolLogin when the server answers code 1011. When invoked, it reissues OrderReport
     * with the same orderReportPost, so the page and filters of the failed request are kept.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                OrderReport();
            }
        }
    };

    private boolean isItemno = false;


    @Override
    public int bindLayout() {
        return R.layout.act_buyreportnew;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Each resource lookup first runs AutoSizeCompat.autoConvertDensity with a 375 base on width,
     * so metrics read through this method are the converted ones.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();

        AutoSizeCompat.autoConvertDensity(super.getResources(), 375, true);

        return res;
    }

    /**
     * Launches the report only when the top activity is not already a BuyReportActivity, so
     * repeated taps don't stack copies; otherwise the call does nothing.
     */
    public static void start(Activity activity, SearchBean bean) {
        Intent intent = new Intent(activity, BuyReportActivity.class);
        intent.putExtra("bean", bean);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BuyReportActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Convenience entry with no product filter.
     */
    public static void start(Activity activity, String name, String guid, int ordertype) {
        start(activity, name, guid, null, ordertype);
    }

    /**
     * Builds a default filter: the last six months up to today, sorted by name with order kind 2
     * (sent as "desc"), and no shop, color, size or property filters. The grouping ends as 1 when
     * only a client is given, 3 when a product is given, and 1 when neither is; for example,
     * passing a client guid and no product gives product rows for that client.
     */
    public static void start(Activity activity, String name, String guid, SearchItemBean pguid, int ordertype) {
        SearchItemBean clientguid = null;
        if (guid != null) {
            clientguid = new SearchItemBean();
            clientguid.setGuid(guid);
            clientguid.setName(name);
        }
        SearchBean searchBean = new SearchBean();
        searchBean.type = 2;
        String phone = ToolFile.getString("sp_user_name");
        // This first choice is replaced below by whichever filter is present.
        searchBean.setGrouptype(clientguid != null ? 3 : 1);
        searchBean.setOrdertype(ordertype); //出入库类型  ,1:销售出库 ,2:采购入库'
        searchBean.setOrderkind(2);
        searchBean.setOrderfield("name");
        searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
        searchBean.setEdate(ToolDateTime.getInstance().getdate());
        searchBean.setReportover(0);
        // 0全部  1未反审核   2已反审核
        searchBean.setOverstate(2);
        searchBean.setClientguids(null);
        //供应商、客户
        if (clientguid != null) {
            ArrayList<SearchItemBean> clientguids = new ArrayList<>();
            clientguids.add(clientguid);
            searchBean.setClientguids(clientguids);
            searchBean.setGrouptype(1);
        }
//产品
        searchBean.setPguids(null);
        //产品
        if (pguid != null) {
            ArrayList<SearchItemBean> pguids = new ArrayList<>();
            pguids.add(pguid);
            searchBean.setPguids(pguids);
            searchBean.setGrouptype(3);
        }

        //供应商
        searchBean.setSupplierguids(null);
        //门店
        searchBean.setShops(null);
        searchBean.setColors(null);
        searchBean.setPropertys(null);
        searchBean.setSizes(null);
        // On sales reports with the view-self permission, the billing-staff filter holds only the
        // current user, with the stored phone as both phone and guid.
        if (ordertype == 1 && ToolPermisstionsUtils.getInstance().isViewSelf()) {
            ArrayList<SearchItemBean> mobiles = new ArrayList<>();
            SearchItemBean it = new SearchItemBean();
            it.setName(ToolFile.getString(phone + "uname"));
            it.setPhone(phone);
            it.setGuid(phone);
            mobiles.add(it);
            searchBean.setMobiles(mobiles);
        } else {
            searchBean.setMobiles(null);
        }
        //销售员
        searchBean.setSalemobiles(null);
        start(activity, searchBean);

    }

    private OrderReportPost orderReportPost = null;

    /**
     * Toggles between portrait and landscape. The bean is saved with the breadcrumb under phone +
     * "params", which initView reads before the intent extra, so the same report and level are
     * shown after the change.
     */
    @OnClick(R.id.tv_right_btn)
    void tv_right_btnClick() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            island = false;
            searchBean.setTitle(title);
            llBack.setVisibility(View.VISIBLE);
            ToolFile.putString(phone + "params", ToolGson.getInstance().toJson(searchBean));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            tvRightSearch.setVisibility(View.VISIBLE);
            width = 0;
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            island = true;
            searchBean.setTitle(title);
            ToolFile.putString(phone + "params", ToolGson.getInstance().toJson(searchBean));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            tvRightSearch.setVisibility(View.GONE);
            // Fixed 95-pixel columns when switching to landscape; the left block gets 190. resume
            // later sets the width from the display width while in landscape.
            width = 95;
            ViewGroup.LayoutParams param = ll_left_bottom.getLayoutParams();
            param.width = width * 2;
            ll_left_bottom.setLayoutParams(param);

            ViewGroup.LayoutParams param1 = rl_left_top.getLayoutParams();
            param1.width = width * 2;
            rl_left_top.setLayoutParams(param1);

            ViewGroup.LayoutParams param2 = leftListView.getLayoutParams();
            param2.width = width * 2;
            leftListView.setLayoutParams(param2);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int ori = newConfig.orientation;
    }

    /**
     * The order matters: activity and mMyHandler must exist before the adapters, searchBean must
     * be loaded before setListener because adapter() reads its grouping, and showsearchBean and
     * data() need the adapters that setListener creates.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        day = ToolDateTime.getInstance().getdate();

        payType = ToolString.getInstance().getPayType();
        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.iconhsp);
        activity = this;

        mMyHandler = new MyHandler();
        from = LayoutInflater.from(activity);
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        // Each of the three horizontal scroll views is handed the other two, wiring the header,
        // body and totals rows to one another.
        titleHorsv.setScrollView(contentHorsv, titleHorsvtotle);
        contentHorsv.setScrollView(titleHorsv, titleHorsvtotle);
        titleHorsvtotle.setScrollView(titleHorsv, contentHorsv);


        // A non-empty saved bean takes priority over the intent extra. It is written before
        // rotation and on drill-down, and cleared by the back key and the back button.
        String params = ToolFile.getString(phone + "params", "");
        if (!params.equals("")) {
            searchBean = ToolGson.getInstance().jsonToBean(params, SearchBean.class);
            title = searchBean.getTitle();

        } else {
            searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        }

        // When ShowShop is true the shop filter control is hidden; the flag is also stored on the
        // bean.
        boolean shopshow = ToolString.getInstance().ShowShop();
        searchBean.shopshow = shopshow;
        if (shopshow) {
            ll_shop.setVisibility(View.GONE);
        }

        initTableView();

        setListener();

        //初始化表头和底部数据
        showsearchBean();
        data();
    }

    private String day;
    private int dayInt = 0;

    private int ordertype;

    /**
     * Builds the grouping tabs; each num is the grouptype code sent to the server, and code 8 is
     * never a tab. Tab 3 appears for sales always, labelled by pay type, and for purchases only
     * with supply_view; tab 9 appears only for sales with supply_view. For example, a purchase
     * report without supply_view gets 11 tabs and a sales report with it gets 13.
     */
    private void data() {
        ArrayList<GvDate> mlist = new ArrayList<>();
        GvDate bean1 = new GvDate(1, "\u4ea7\u54c1");//产品
        mlist.add(bean1);

        GvDate bean2 = new GvDate(2, "\u65e5\u671f");//日期
        mlist.add(bean2);

        // Raw order type from the bean, replacing the value that showsearchBean reduced modulo 10
        // just before this runs.
        ordertype = searchBean.getOrdertype();
        supply_view = permisstionsUtils.getPermissions("supply_view");

        if (ordertype == 2) {
            if (supply_view) {
                GvDate bean7 = new GvDate();
                bean7.setNum(3);
                bean7.setName("\u4f9b\u5e94\u5546");//供应商
                mlist.add(bean7);
            }
        } else {
            GvDate bean7 = new GvDate();
            bean7.setNum(3);
            bean7.setName(payType.equals("\u6279\u53d1")?"\u5ba2\u6237":"\u4f1a\u5458");//客户/会员
            mlist.add(bean7);
        }


        GvDate bean3 = new GvDate();
        bean3.setNum(4);
        bean3.setName("\u95e8\u5e97");//门店
        mlist.add(bean3);

        GvDate bean5 = new GvDate();
        bean5.setNum(5);
        bean5.setName("\u5f00\u5355\u5458");//开单员
        mlist.add(bean5);

        GvDate bean6 = new GvDate();
        bean6.setNum(6);
        bean6.setName("\u4e1a\u52a1\u5458");//业务员
        mlist.add(bean6);

        GvDate bean4 = new GvDate();
        bean4.setNum(7);
        bean4.setName("\u660e\u7ec6");//明细
        mlist.add(bean4);

        if (ordertype == 1 && supply_view) {
            GvDate bean91 = new GvDate();
            bean91.setNum(9);
            bean91.setName("\u4ea7\u54c1\u4f9b\u5e94\u5546");//产品供应商
            mlist.add(bean91);
        }

        GvDate bean8 = new GvDate();
        bean8.setNum(10);
        bean8.setName("\u660e\u7ec6\u6269\u5c55");//明细扩展
        mlist.add(bean8);

        GvDate bean91 = new GvDate();
        bean91.setNum(11);
        bean91.setName("\u989c\u8272");//颜色
        mlist.add(bean91);

        GvDate bean11 = new GvDate();
        bean11.setNum(12);
        bean11.setName("\u5c3a\u7801");//尺码
        mlist.add(bean11);

        GvDate bean12 = new GvDate();
        bean12.setNum(13);
        bean12.setName("\u989c\u8272\u5c3a\u7801");//颜色尺码
        mlist.add(bean12);

        GvDate bean13 = new GvDate();
        bean13.setNum(14);
        bean13.setName("\u5355\u636e\u5217\u8868");//单据列表
        mlist.add(bean13);
        adapter.setNewData(mlist);
    }

    /**
     * Syncs the title, return-state text and date range with searchBean. When the bean carries no
     * breadcrumb, a single entry labelled with the current grouping is created.
     */
    private void showsearchBean() {
        showDay();
        returnint = searchBean.getReturnstate();
        grouptype1 = searchBean.getGrouptype();
        // Only the last digit selects the screen title; for example 12 and 2 both give the
        // purchase title.
        ordertype = searchBean.getOrdertype() % 10;
        if (ordertype == 2) {
            tvCenter.setText("\u91c7\u8d2d\u62a5\u8868");
        } else if (ordertype == 1) {
            tvCenter.setText("\u9500\u552e\u62a5\u8868");
        }

        title = searchBean.getTitle();
        if (title == null) {
            title = new ArrayList<>();
            String name = getname(searchBean.getGrouptype());
            SearchItemBean searchItemBean = new SearchItemBean("", name);
            searchItemBean.grouptype = searchBean.getGrouptype();
            title.add(searchItemBean);
        }
        title(title);

        tvState.setText(ToolString.getInstance().getReturnstate(returnint));
        showDay();
    }

    /**
     * In landscape the search icon is hidden and the column width is the display width divided by
     * 7; for example 1400 pixels gives 200 per column and 400 for the left block. Portrait sets
     * width to 0 so inflated cells keep their layout sizes.
     */
    @Override
    public void resume() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tvRightSearch.setVisibility(View.GONE);
            width = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 7;

            setStatusBarTranslucent(this);
            if (width != 0) {
                ViewGroup.LayoutParams param = ll_left_bottom.getLayoutParams();
                param.width = width * 2;
                ll_left_bottom.setLayoutParams(param);

                ViewGroup.LayoutParams param1 = rl_left_top.getLayoutParams();
                param1.width = width * 2;
                rl_left_top.setLayoutParams(param1);

                ViewGroup.LayoutParams param2 = leftListView.getLayoutParams();
                param2.width = width * 2;
                leftListView.setLayoutParams(param2);
            }
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            tvRightSearch.setVisibility(View.VISIBLE);
            llBack.setVisibility(View.VISIBLE);
            width = 0;
        }
    }

    /**
     * Replaces the breadcrumb strip's data with the given list.
     */
    private void title(ArrayList<SearchItemBean> listDatas) {
        titleAdapter.setNewData(listDatas);
    }

    /**
     * Creates the breadcrumb strip and the grouping-tab strip, together with their click and
     * scroll handling.
     */
    private void adapter() {
        ArrayList<SearchItemBean> data1 = new ArrayList<>();
        titleAdapter = new TitleBeanAdapter(R.layout.item_titlebean, data1);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the last breadcrumb just reloads the current level from page 1. Tapping
                // an earlier one clears the saved states after it, restores the bean saved when
                // that level was drilled from, and reloads. Example: crumbs [Shirt, Date]; tapping
                // index 0 clears params1 and restores params0, saved while the list held only the
                // product crumb, so product grouping returns without the Shirt filter.
                if (titleAdapter == null || titleAdapter.getData() == null) {
                    return;
                }
                int size = titleAdapter.getData().size();
                if (position >= size) {
                    return;
                }

                if (position == size - 1) {
                    pageNumber = 1;
                    initData(true);
                } else {
                    for (int i = position + 1; i < size; i++) {
                        // Keys past the tapped index belong to deeper levels that are no longer on
                        // screen, so a later drill cannot restore them.
                        ToolFile.putString(phone + "params" + i, "");
                    }
                    String params = ToolFile.getString(phone + "params" + position);
                    searchBean = ToolGson.getInstance().jsonToBean(params, SearchBean.class);

                    title = searchBean.getTitle();
                    // The restored level is current again, so its crumb shows the grouping label
                    // and no selected value.
                    title.get(title.size() - 1).setGuid("");
                    title.get(title.size() - 1).setName(getname(searchBean.getGrouptype()));

                    pageNumber = 1;
                    initData(true);
                    title(title);

                }
            }
        });
        MyLinearLayoutManager linearLayoutManagerTop = new MyLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        //解析数据时设置滑动辅助对象
        linearLayoutManagerTop.setSmoothScrollbarEnabled(true);
        linearLayoutManagerTop.setAutoMeasureEnabled(true);
        rl_title.setLayoutManager(linearLayoutManagerTop);
        rl_title.setHasFixedSize(true);
        rl_title.setNestedScrollingEnabled(false);//禁止滑动
        rl_title.setAdapter(titleAdapter);

        ArrayList<GvDate> data = new ArrayList<>();
        adapter = new GvdateAdapter(R.layout.item_ordertype40, data, searchBean.getGrouptype());
        linearLayoutManagerRight = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        //解析数据时设置滑动辅助对象
        linearLayoutManagerRight.setSmoothScrollbarEnabled(true);
        linearLayoutManagerRight.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManagerRight);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);//禁止滑动
        rl_list.setAdapter(adapter);

        // When the tab strip comes to rest, lln records the adapter position of its first visible
        // child; the arrow buttons step from it. Any failure while reading the position leaves lln
        // unchanged.
        rl_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (recyclerView != null && recyclerView.getChildCount() > 0) {
                            try {
                                View view = recyclerView.getChildAt(0);
                                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                                // 记录当前第一个可见分组的位置
                                int position = layoutParams.getViewAdapterPosition();
                                lln = position;
                            } catch (Exception e) {
                            }
                        }
                        break;
                }
            }
        });

        // Switching grouping from a tab does nothing if that grouping is already current. The sort
        // field becomes "" for 13, "orderdate" for 2 and "name" otherwise. With one breadcrumb
        // only its entry is replaced; with more, every filter a crumb's grouping added is cleared,
        // the dates go back to the last six months, and the breadcrumb collapses to the new
        // grouping.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (BuyReportActivity.this.adapter == null || BuyReportActivity.this.adapter.getData() == null || position >= BuyReportActivity.this.adapter.getData().size()) {
                    return;
                }
                GvDate gvDate = BuyReportActivity.this.adapter.getData().get(position);
                int num = gvDate.getNum();
                if (num == searchBean.getGrouptype()) {
                    return;
                }
                searchBean.setOrderfield(num == 13 ? "" : num == 2 ? "orderdate" : "name");
                String name1 = gvDate.getName();
                List<SearchItemBean> data = titleAdapter.getData();
                int size1 = data.size();
                if (size1 == 1) {
                    SearchItemBean searchItemBean = new SearchItemBean("", name1);
                    searchItemBean.grouptype = num;
                    title.set(size1 - 1, searchItemBean);
                    title(title);
                } else if (size1 != 0) {
                    // Example: crumbs for product then color clear pguids and colors; groupings 7,
                    // 10 and 14 have no case here and clear nothing.
                    for (SearchItemBean itemBean : data) {
                        switch (itemBean.grouptype) {
                            case 1:
                                searchBean.setPguids(null);
                                break;
                            case 2:
                                searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
                                searchBean.setEdate(ToolDateTime.getInstance().getdate());
                                break;
                            case 3:
                                //供应商
                                searchBean.setClientguids(null);
                                break;
                            case 4:
                                //门店
                                searchBean.setShops(null);
                                break;
                            case 5:
                                //开单员
                                searchBean.setMobiles(null);
                                break;
                            case 6:
                                //业务员
                                searchBean.setSalemobiles(null);
                                break;
                            case 9:
                                //产品供应商
                                searchBean.setSupplierguids(null);
                                break;
                            case 11:
                                //颜色
                                searchBean.setColors(null);
                                break;
                            case 12:
                                //尺码
                                searchBean.setSizes(null);
                                break;
                            case 13:
                                //颜色尺码
                                searchBean.setColors(null);
                                searchBean.setSizes(null);
                                break;
                        }
                    }
                    SearchItemBean searchItemBean = new SearchItemBean("", name1);
                    searchItemBean.grouptype = num;

                    title = new ArrayList<>();
                    title.add(searchItemBean);
                    title(title);

                }
                searchBean.setGrouptype(num);
                BuyReportActivity.this.adapter.setGrouptype(num);
                pageNumber = 1;
                // The chosen grouping is also stored under phone + "ordertype" + the current order
                // type.
                ToolFile.putString(phone + "ordertype" + ordertype, "" + num);
                initData(true);
            }
        });

    }

    /**
     * Index of the leftmost visible grouping tab, starting at 0.
     */
    private int lln = 0;


    /**
     * 加载更多
     */
    private void loadData() {
        Log.e("--------", pageNumber + "=======\u52a0\u8f7d\u66f4\u591a\u6570\u636e");
        pageNumber++;
        initData(true);
    }

    /**
     * Left and right lists show the same rows. The right list's vertical scrolling is mirrored to
     * the left and back, and the right list also carries the bottom-of-list detector that drives
     * paging.
     */
    public void initTableView() {
        ArrayList<OrderReport.DetailsBean> datas1 = new ArrayList<>();
        mLeftAdapter = new LeftAdapter(R.layout.table_left_item, datas1);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activity);
        leftListView.setLayoutManager(linearLayoutManager1);
        leftListView.setAdapter(mLeftAdapter);


        ArrayList<OrderReport.DetailsBean> datas = new ArrayList<>();
        mRightAdapter = new RightAdapter(R.layout.table_right_item, datas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rightListView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setMeasurementCacheEnabled(false); // rows measured again on each layout: one run at 0 width from the left list's mirrored scroll would keep them 0 wide
        rightListView.setAdapter(mRightAdapter);


        //右边和左边的滑动联动效果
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
                super.onScrollStateChanged(recyclerView, newState);
                // A fling on the left list also reaches paging: its mirrored scrollBy runs the
                // right list's bottom detector, which can set isLoadEnd.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadData2();
                }
            }
        };

        rightListView.addOnScrollListener(scrollListeners[0]);
        leftListView.addOnScrollListener(scrollListeners[1]);

        //滑到底部后加载更多
        RecyclerView.OnScrollListener o = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //加载数据

                        loadData2();

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only a downward drag that leaves the list unable to scroll further down marks
                // the end; any downward drag that can still scroll clears the mark.
                if (dy > 0) { // 判断RecyclerView是否滑到底部
                    if (!recyclerView.canScrollVertically(1)) { // 1: 检查底部
                        // 在这里处理滑动到底部的逻辑
                        isLoadEnd = true;
                    } else {
                        isLoadEnd = false;
                    }
                } else if (dy < 0) { // 判断RecyclerView是否滑到顶部
                    if (!recyclerView.canScrollVertically(-1)) { // -1: 检查顶部
                        // 在这里处理滑动到顶部的逻辑
                        isLoadStart = true;
                    } else {
                        isLoadStart = false;
                    }
                }
            }
        };

        rightListView.addOnScrollListener(o);


    }

    /**
     * Requests the next page only when the server's total exceeds the rows loaded so far. For
     * example, with totalcount 45, 40 loaded rows asks for page 3, while 45 asks for nothing. The
     * flag is cleared so a second idle event cannot request the same page again.
     */
    private void loadData2() {

        if (isLoadEnd) {
            if (mRightAdapter == null || mRightAdapter.getData() == null) {
                return;
            }
            if (totalcount > mRightAdapter.getData().size()) {
                loadData();
            }
            isLoadEnd = false;
        }
    }

    /**
     * adapter() runs first because the listeners below and showsearchBean use titleAdapter and
     * adapter.
     */
    private void setListener() {
        adapter();
        pulltorefreshview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown, then hidden 30 ms later just before page 1 is reloaded;
                // the null check covers a view already released.
                pulltorefreshview.setRefreshing(true);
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

        // For grouping 14 the row is an order and opens in InInventoryBuyActivity if the matching
        // sales or purchase view permission is held, otherwise a dialog is shown. Groupings 7 and
        // 10 are not drillable. At four breadcrumbs (size - 1 == 3) the tap goes straight to the
        // detail screen through MyHandler with grouping 8; otherwise the drill-option popup opens.
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mRightAdapter == null) {
                    return;
                }
                List<OrderReport.DetailsBean> data = mRightAdapter.getData();
                if (data == null) {
                    data = new ArrayList<>();
                }
                if (position >= data.size()) {
                    return;
                }
                if (searchBean.getGrouptype() == 14) {
                    OrderReport.DetailsBean detailsBean = mRightAdapter.getData().get(position);
                    //出入库类型  ,1:销售出库 ,2:采购入库'
                    int ordertype2 = searchBean.getOrdertype();
                    if (ordertype2 == 1 && permisstionsUtils.getPermissions("sellorder_view")) {
                        //销售
                        InInventoryBuyActivity.start(activity, 1, detailsBean.getGuid(), null, 0);
                    } else if (ordertype2 == 2 && permisstionsUtils.getPermissions("buyorder_view")) {
                        //采购
                        InInventoryBuyActivity.start(activity, 2, detailsBean.getGuid(), null, 0);
                    } else {
                        ToolDialog.dialogShow(activity, "\u6ca1\u6709\u6743\u9650");
                    }
                    return;
                } else if (searchBean.getGrouptype() == 7 || searchBean.getGrouptype() == 10) {
                    return;
                }
                currentPosition = position;
                if (titleAdapter == null || titleAdapter.getData() == null) {
                    return;
                }
                if (titleAdapter.getData().size() - 1 == 3) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = 8;
                    mMyHandler.sendMessage(message);
                } else {
                    showOrder();
                }
            }
        });

        //长按显示名称
        mLeftAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (mLeftAdapter != null) {
                    List<OrderReport.DetailsBean> data = mLeftAdapter.getData();
                    if (data == null) {
                        data = new ArrayList<>();
                    }

                    if (position < data.size()) {
                        OrderReport.DetailsBean detailsBean = data.get(position);

                        String s = "";
                        switch (searchBean.getGrouptype()) {
                            case 1:
                            case 7:
                            case 10:
                                // Example: name "Shirt" and item number "A01" give "Shirt\nA01";
                                // when both are equal only the name is shown.
                                s = detailsBean.getItemno() != null && detailsBean.getName() != null && detailsBean.getName().equals(detailsBean.getItemno()) ? detailsBean.getName() : detailsBean.getName() + "\n" + detailsBean.getItemno();
                                break;
                            case 2:
                                s = s + ToolString.getInstance().geTime3(detailsBean.getOrderdate());
                                break;
                            case 13:
                                s = detailsBean.getColorname() + "\n" + detailsBean.getSizename();
                                break;
                            default:
                                s = s + detailsBean.getName();
                                break;
                        }
                        ToolAlert.showShortToast(s);
                    }
                }
                return false;
            }
        });

    }

    /**
     * Pending handler messages are removed first, so no popup result reaches the handler after the
     * adapters and bean below are released.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }

        if (searchBean != null) {
            searchBean = null;
        }
        if (mLeftAdapter != null) {
            mLeftAdapter.setNewData(null);
            mLeftAdapter = null;
        }
        if (mRightAdapter != null) {
            mRightAdapter.setNewData(null);
            mRightAdapter = null;
        }
        if (orderReportPost != null) {
            orderReportPost = null;
        }
        if (searchBean != null) {
            searchBean = null;
        }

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

        if (title != null) {
            title = null;
        }
        listDatas = null;

        if (headShows != null) {
            headShows = null;
        }

        if (summaryBean != null) {
            summaryBean = null;
        }
        isItemno = false;
        currentPosition = 0;
        if (mlistGvdate != null) {
            mlistGvdate = null;
        }

        if (shops != null) {
            shops = null;
        }

        if (mdateList != null) {
            mdateList = null;
        }

        if (mStateList != null) {
            mStateList = null;
        }

        if (popGvDateDay != null) {
            popGvDateDay = null;
        }
        if (popGvDateState != null) {
            popGvDateState = null;
        }

        if (popShop != null) {
            popShop = null;
        }

        dayInt = 0;
        ordertype = 0;

    }

    /**
     * The back key is reported as handled; other keys get the default handling. Back acts on key
     * down only, and clears the saved bean so the next start uses the intent extra.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听到返回手势，执行的回调方法：按下和抬起执行两次  KEYCODE_BACK：Android的返回键   action:KeyEvent.ACTION_UP (抬起)
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                ToolFile.putString(phone + "params", "");
                activity.finish();
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            }
            //返回true表示按键已自行处理
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * First load of page 1 once the screen is set up.
     */
    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }

    /**
     * Every reload goes through here: the post is rebuilt from searchBean and pageNumber
     * immediately before sending, so callers only need to set those two.
     */
    private void initData(boolean isLoad) {
        if (pageNumber == 1) {
            state = 1;
        } else {
            state = 2;
        }

        orderReportPost = sourceChange();
        OrderReport();

    }

    /**
     * 获取报表数据
     */
    private void OrderReport() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderReport(orderReportPost)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<GlobalResponse<OrderReport>>(new SubscriberOnNextListener<GlobalResponse<OrderReport>>() {
                    @Override
                    public void onNext(GlobalResponse<OrderReport> orderReportGlobalResponse) {
                        if (orderReportGlobalResponse.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                            return;
                        }
                    show(orderReportGlobalResponse);
                    }
                }
                , activity, true, api2 + "report_v1/orderreport_v1 "));
    }

    /**
     * Copies searchBean into the single reused OrderReportPost with a page size of 20. The sort is
     * "asc" for order kind 1 and "desc" otherwise, and is empty when no sort field is set; for
     * example "name" with kind 2 sends "desc", and "" sends an empty sort. It also updates the
     * shop label: none selected, one shop's name, or the first name with a suffix.
     */
    private OrderReportPost sourceChange() {

        if (orderReportPost == null) {
            orderReportPost = new OrderReportPost();
        }
        //出入库类型  ,1:销售出库 ,2:采购入库'  报溢报损：0
        orderReportPost.setReportover(searchBean.getReportover());
        orderReportPost.setOrdertype(searchBean.getOrdertype());                // 出入库类型  ,1:销售出库 ,2:采购入库'
        orderReportPost.setBdate(searchBean.getBdate());
        orderReportPost.setEdate(searchBean.getEdate());
        orderReportPost.setPageindex(pageNumber);
        orderReportPost.setPagesize(20);
        // 开单员、业务员、门店
        orderReportPost.setMobiles(ToolString.getInstance().getArrayString(searchBean.getMobiles()));
        orderReportPost.setSalemobiles(ToolString.getInstance().getArrayString(searchBean.getSalemobiles()));
        orderReportPost.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));

        // 供应商、客户
        orderReportPost.setClientguids(ToolString.getInstance().getArrayString(searchBean.getClientguids()));
        orderReportPost.setPguids(ToolString.getInstance().getArrayStringPguid(searchBean.getPguids()));
        // 0含退货  1仅退货   2不含退货
        orderReportPost.setReturnstate(searchBean.getReturnstate());
        //
        ArrayList<SearchItemBean> supplierguids = searchBean.getSupplierguids();
        ArrayList<String> arrayStringSupplier = ToolString.getInstance().getArrayStringSupplier(supplierguids);
        orderReportPost.setSupplierguids(arrayStringSupplier);
        searchBean.getOrderby();
        int orderkind = searchBean.getOrderkind();
        String orderfield = searchBean.getOrderfield();
        // A null field is stored back as "" so the string comparisons here and in sourcetitle
        // always have a value.
        if (orderfield == null) {
            orderfield = "";
            searchBean.setOrderfield(orderfield);
        }
        String sort = "";
        if (!orderfield.equals("")) {
            sort = orderkind == 1 ? "asc" : "desc";
        }

        orderReportPost.setSort(sort);
        orderReportPost.setOrderfield(orderfield);
        int grouptype = searchBean.getGrouptype();

        orderReportPost.setGrouptype(grouptype);
        //颜色尺码
        orderReportPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderReportPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderReportPost.setPropertys(searchBean.getPropertys());
        orderReportPost.setShowexpress(searchBean.isExistsowing());
        orderReportPost.withstopsguid = searchBean.withstopsguid;
        ArrayList<SearchItemBean> shops = searchBean.getShops();
        if (shops == null) {
            shops = new ArrayList<>();
        }

        int size = shops.size();
        if (tvShop != null) {
            if (size == 0) {
                tvShop.setText("\u5168\u90e8\u95e8\u5e97");
            } else if (size == 1) {
                tvShop.setText(shops.get(0).getName());
            } else {
                tvShop.setText(shops.get(0).getName() + "\u7b49");
            }
        }

        return orderReportPost;
    }

    /**
     * Code 0 is success; a null payload is ignored. Page 1 rebuilds totals, columns, drill
     * options, header and totals rows before the rows are set, and later pages only add rows. Any
     * other code opens the network error dialog.
     */
    private void show(GlobalResponse<OrderReport> orderReportGlobalResponse) {

        if (orderReportGlobalResponse.code == 0) {
            OrderReport data = orderReportGlobalResponse.data;

            if (data == null) {
                return;
            }

            ArrayList<OrderReport.DetailsBean> orderList = data.getDetails();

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

                // Drops the column that the left list already shows: name and itemno for groupings
                // 1, 7 and 10, orderdate for 2, color and size names for 13, and name otherwise.
                // Example: heads [name, itemno, quantity, amount] under grouping 1 leave
                // [quantity, amount].
                for (int i = 0; i < size; i++) {
                    HeadsBean headsBean = heads.get(i);
                    String fieldname = headsBean.getFieldname();

                    int grouptype = searchBean.getGrouptype();
                    switch (grouptype) {
                        case 1:
                        case 7:
                        case 10:
                            //产品、明细、明细扩展-->
                            if (fieldname.equals("name") || fieldname.equals("itemno")) {
                                continue;
                            }
                            break;
                        case 2:
                            //日期
                            if (fieldname.equals("orderdate")) {
                                continue;
                            }
                            break;
                        case 13:
                            //颜色尺码
                            if (fieldname.equals("colorname") || fieldname.equals("sizename")) {
                                continue;
                            }
                            break;
                        default:
                            if (fieldname.equals("name")) {
                                continue;
                            }
                            break;
                    }

                    headShows.add(headsBean);
                }
                // Server row total; loadData2 compares it with the loaded row count to decide
                // whether another page exists.
                totalcount = summaryBean.getTotalcount();

                // 三个小圆点产品/日期
                getOrderlist(data.getNext());

                sourcetitle();
                if (tv_total != null && pageNumber == 1) {
                    tv_total.setText("\u6c47\u603b " + totalcount);
                }

                sourceBottom();
            }

            setDatas(orderList, pageNumber);

        } else {
            ToolDialog.dialogNetShow(activity, orderReportGlobalResponse.code, orderReportGlobalResponse.message);
        }
    }

    /**
     * Builds one totals cell per shown column so the totals row lines up with the header. Only
     * quantity, amount, gainamount and camount are filled, and every other column stays blank.
     * Money totals are divided by 1000.0 and comma-grouped; for example a total amount of 123456
     * becomes 123.456 before formatting.
     */
    private void sourceBottom() {
        right_title_bottom.removeAllViews();
        for (final HeadsBean h : headShows) {

            View view = from.inflate(R.layout.item_include_report, null);
            TextView tv_table_title_0 = view.findViewById(R.id.tv_table_title_0);
            RelativeLayout ll_item = view.findViewById(R.id.rl_item);
            if (width != 0) {
                ViewGroup.LayoutParams param = ll_item.getLayoutParams();
                param.width = width;
                ll_item.setLayoutParams(param);
            }
            final String fieldname = h.getFieldname();
            String itemValue = "";
            if (fieldname.equals("quantity")) {
                //数量
                itemValue = summaryBean.getTotalquantity() + "";

            } else if (fieldname.equals("amount")) {
                //金额
                CharSequence cPriceFromPermosstionOwing = ToolString.getInstance().getCPriceFromPermosstionOwing(ordertype, product_costprice, summaryBean.getTotalamount() / 1000.0);
                itemValue = ToolString.getInstance().insertComma(cPriceFromPermosstionOwing.toString(), 3);
            } else if (fieldname.equals("gainamount")) {
                //毛利
                CharSequence cPriceFromPermosstionOwing = ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice, summaryBean.getGainamount() / 1000.0);

                itemValue = ToolString.getInstance().insertComma(cPriceFromPermosstionOwing.toString(), 3);
            } else if (fieldname.equals("camount")) {
                //采购金额
                CharSequence cPriceFromPermosstionOwing = ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice, summaryBean.getCamount() / 1000.0);

                itemValue = ToolString.getInstance().insertComma(cPriceFromPermosstionOwing.toString(), 3);
            }

            tv_table_title_0.setText(itemValue);
            tv_table_title_0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap shows the full total for 10 seconds: amount always on sales reports
                    // and otherwise only with cost permission, gain and purchase amount only with
                    // cost permission.
                    switch (fieldname) {
                        case "amount":
                            //金额
                            if (ordertype == 1) {
                                MyToast.makeTextAnim(activity, "" + ToolString.getInstance().format(summaryBean.getTotalamount() / 1000.0), 10000, R.style.anim_view).show();
                            } else if (product_costprice) {
                                MyToast.makeTextAnim(activity, "" + ToolString.getInstance().format(summaryBean.getTotalamount() / 1000.0), 10000, R.style.anim_view).show();
                            }
                            break;
                        case "gainamount":
                            //毛利
                            if (product_costprice) {
                                MyToast.makeTextAnim(activity, "" + ToolString.getInstance().format(summaryBean.getGainamount() / 1000.0), 10000, R.style.anim_view).show();
                            }
                            break;
                        case "camount":
                            //采购金额
                            if (product_costprice) {
                                MyToast.makeTextAnim(activity, "" + ToolString.getInstance().format(summaryBean.getCamount() / 1000.0), 10000, R.style.anim_view).show();
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
            right_title_bottom.addView(view);

        }

    }

    /**
     * Nothing opens until the first page has built mlistGvdate. The popup receives mMyHandler and
     * the value 1, the what code that MyHandler handles as a drill.
     */
    private void showOrder() {
        if (mlistGvdate != null) {
            PopMenuViewGridview popMenuViewGridview = new PopMenuViewGridview(activity, mlistGvdate, mMyHandler, 1);
            popMenuViewGridview.setType(1);
            popMenuViewGridview.showAtLocation(ll_root_add, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 可下钻的分组列表
     */
    private ArrayList<GvDate> mlistGvdate;
    /**
     * The current grouping first, followed by the same drill options as mlistGvdate.
     */
    private ArrayList<GvDate> shops;

    /**
     * Builds the drill options from the server's next groups. The order-list entry (code 8) comes
     * first when isorderlist is set, the client group is relabelled by pay type, supplier groups
     * need supply_view, and grouping 7 is skipped. Afterwards, if the tab strip shows a different
     * grouping, it is switched and scrolled so the current tab is at the left.
     */
    private void getOrderlist(NextBean next) {
        mlistGvdate = new ArrayList<>();
        shops = new ArrayList<>();

        int grouptype = searchBean.getGrouptype();
        GvDate head = new GvDate(grouptype, getname(grouptype), ToolString.getInstance().geticonString(grouptype));
        shops.add(head);

        if (next != null) {
            List<NextBean.GroupsBean> groups = next.getGroups();

            if (next.isIsorderlist()) {
                GvDate bean = new GvDate(8, "\u5355\u636e\u5217\u8868", "icongdlb");
                mlistGvdate.add(bean);
            }

            int size = groups.size();
            for (int i = 0; i < size; i++) {
                NextBean.GroupsBean groupsBean = groups.get(i);
                // Local name; the grouptype1 field is left untouched.
                int grouptype1 = groupsBean.getGrouptype();
                String groupname = groupsBean.getGroupname();
                if (groupname != null && groupname.equals("\u5ba2\u6237")) {
                    if (payType.equals("\u6279\u53d1")) {
                        GvDate bean = new GvDate(grouptype1, groupsBean.getGroupname(), ToolString.getInstance().geticonString(grouptype1));
                        mlistGvdate.add(bean);
                        shops.add(bean);
                    } else {
                        GvDate bean = new GvDate(grouptype1, "\u4f1a\u5458", ToolString.getInstance().geticonString(grouptype1));
                        mlistGvdate.add(bean);
                        shops.add(bean);
                    }

                } else if (groupname != null && (groupname.equals("\u4f9b\u5e94\u5546") ||groupname.equals("\u4ea7\u54c1\u4f9b\u5e94\u5546"))) {

                    if (supply_view) {
                        GvDate bean = new GvDate(grouptype1, groupsBean.getGroupname(), ToolString.getInstance().geticonString(grouptype1));
                        mlistGvdate.add(bean);
                        shops.add(bean);
                    }

                } else if (grouptype1 == 7) {
                    continue;
                } else {
                    GvDate bean = new GvDate(grouptype1, groupsBean.getGroupname(), ToolString.getInstance().geticonString(grouptype1));
                    mlistGvdate.add(bean);
                    shops.add(bean);
                }
            }
        }
        if (adapter != null) {
            if (grouptype != adapter.getGrouptype()) {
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
    }

    /**
     * Returns the index of the tab whose num equals the grouping, or lln when none matches. For
     * example, with tabs numbered [1, 2, 4, ...], grouping 4 gives 2.
     */
    private int get(int grouptype) {
        List<GvDate> data = adapter.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (data.get(i).getNum() == grouptype) {
                return i;
            }
        }
        return lln;
    }

    /**
     * Rebuilds the header row: the left title follows the grouping, and the left sort icon shows
     * only when the sort field is the left column's own ("name", "orderdate" or ""). Each shown
     * column gets a header cell with its sort icon, and tapping it sorts by that field and reloads
     * page 1. With only one or two columns, blank cells pad the row to three.
     */
    private void sourcetitle() {
        right_title_container.removeAllViews();
        int grouptype = searchBean.getGrouptype();
        switch (grouptype) {
            case 1:
            case 7:
            case 10:
                //产品、明细、明细扩展-->
                tvTableTitleLeft.setText("\u8d27\u53f7/\u54c1\u540d");
                break;
            case 4:
                tvTableTitleLeft.setText("\u95e8\u5e97");
                break;
            case 5:
                tvTableTitleLeft.setText("\u5f00\u5355\u5458");
                break;
            case 6:
                tvTableTitleLeft.setText("\u4e1a\u52a1\u5458");
                break;
            case 2:
                tvTableTitleLeft.setText("\u65e5\u671f");
                break;
            case 3:
                tvTableTitleLeft.setText(ordertype==2?"\u4f9b\u5e94\u5546": payType.equals("\u6279\u53d1")?"\u5ba2\u6237":"\u4f1a\u5458");
                break;
            case 9:
                tvTableTitleLeft.setText("\u4ea7\u54c1\u4f9b\u5e94\u5546");
                break;

            case 11:
                tvTableTitleLeft.setText("\u989c\u8272");
                break;
            case 12:
                tvTableTitleLeft.setText("\u5c3a\u7801");
                break;
            case 13:
                tvTableTitleLeft.setText("\u989c\u8272/\u5c3a\u7801");
                //颜色尺码-->
                break;

            case 14:
                tvTableTitleLeft.setText("\u5355\u636e\u5217\u8868");
                break;
        }
        String orderfield = searchBean.getOrderfield();
        if (orderfield == null) {
            orderfield = "";
            searchBean.setOrderfield(orderfield);
        }
        if (!orderfield.equals("name") && !orderfield.equals("orderdate") && !orderfield.equals("")) {
            // Resource 0 clears the icon, because the sort is on a right-hand column.
            iv_sortpic.setImageResource(0);
        } else {
            if (searchBean.getOrderkind() == 1) {
                iv_sortpic.setImageResource(R.drawable.iconxll2);
            } else if (searchBean.getOrderkind() == 2) {
                iv_sortpic.setImageResource(R.drawable.iconxll);
            }
        }

        for (final HeadsBean h : headShows) {
            View view = from.inflate(R.layout.item_include_reportsort, null);
            TextView tv_table_title_0 = view.findViewById(R.id.tv_table_title_0);
            ImageView iv_sort = view.findViewById(R.id.iv_sort);
            View ll_sort = view.findViewById(R.id.ll_sort);
            if (width != 0) {
                ViewGroup.LayoutParams param = ll_sort.getLayoutParams();
                param.width = width;
                ll_sort.setLayoutParams(param);
            }
            tv_table_title_0.setText(h.getTitlename());
            final String fieldname = h.getFieldname();
            if (fieldname.equals(searchBean.getOrderfield())) {
                if (searchBean.getOrderkind() == 1) {
                    iv_sort.setImageResource(R.drawable.iconxll2);
                } else if (searchBean.getOrderkind() == 2) {
                    iv_sort.setImageResource(R.drawable.iconxll);
                } else {
                    iv_sort.setImageResource(0);
                }
            }

            tv_table_title_0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchBean.setOrderfield(fieldname);
                    // The new order kind comes from ToolString.getKing applied to the bean after
                    // its sort field has been set.
                    searchBean.setOrderkind(ToolString.getInstance().getKing(searchBean));
                    pageNumber = 1;
                    initData(true);
                }
            });
            right_title_container.addView(view);
        }
        int childCount = headShows.size();
        {
            View view = from.inflate(R.layout.item_include_reportsort, null);
            TextView tv_table_title_0 = view.findViewById(R.id.tv_table_title_0);
            tv_table_title_0.setText("");
            if (childCount == 2) {
                right_title_container.addView(view);
            } else if (childCount == 1) {
                right_title_container.addView(view);
                // 一个视图只能添加一次，第二个占位需重新创建
                View view2 = from.inflate(R.layout.item_include_reportsort, null);
                ((TextView) view2.findViewById(R.id.tv_table_title_0)).setText("");
                right_title_container.addView(view2);
            }
        }
    }

    /**
     * Page 1 replaces both lists, and an empty page 1 clears them; an empty later page changes
     * nothing. The left adapter gets a copy of the rows: if both adapters shared one list,
     * appending to each would add the same rows to it twice.
     */
    private void setDatas(ArrayList<OrderReport.DetailsBean> orderList, int pageNumber) {

        if (pageNumber == 1 && pulltorefreshview != null) {
            pulltorefreshview.setRefreshing(false);
        }
        if (orderList == null || orderList.size() == 0) {
            if (pageNumber == 1) {
                ArrayList<OrderReport.DetailsBean> listLinst = new ArrayList<>();
                mLeftAdapter.setNewData(listLinst);
                mRightAdapter.setNewData(listLinst);
            }
            return;
        }

        ArrayList<OrderReport.DetailsBean> listLinst = new ArrayList<>();
        listLinst.addAll(orderList);

        if (pageNumber == 1) {
            mRightAdapter.setNewData(orderList);
            mLeftAdapter.setNewData(listLinst);
        } else {
            mRightAdapter.addData(orderList);
            mLeftAdapter.addData(listLinst);
            mLeftAdapter.loadMoreComplete();
            mRightAdapter.loadMoreComplete();
        }
    }

    /**
     * 移动到position 位置，
     *
     * @param position
     * @param mLayoutManager
     */
    private void move(MyLinearLayoutManager mLayoutManager, int position) {
        mLayoutManager.scrollToPositionWithOffset(position, 0);
        mLayoutManager.setStackFromEnd(true);
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.ll_back, R.id.tv_day, R.id.tv_shop, R.id.tv_state, R.id.tv_table_title_left, R.id.tv_right_search})
    public void onViewClicked(View v) {

        switch (v.getId()) {
            case R.id.tv_right_search:            //筛选
                searchBean.setTitle(title);
                // Opens the search screen with request code 1, which onActivityResult matches.
                BuyReportSearchActivity.start(this, searchBean, 1);
                break;
            // Sorts by the left column's field: "orderdate" for grouping 2, no field for 13 (so
            // sourceChange sends no sort), and "name" otherwise.
            case R.id.tv_table_title_left://产品1 日期2 客户（供应商）3 门店4 开单员5 业务员6 明细7 产品供应商9
                int grouptype = searchBean.getGrouptype();
                String orderfield = "name";
                switch (grouptype) {
                    case 2:
                        orderfield = "orderdate";
                        break;
                    case 13:
                        //颜色尺码
                        orderfield = "";
                        break;
                }
                searchBean.setOrderfield(orderfield);
                searchBean.setOrderkind(ToolString.getInstance().getKing(searchBean));
                pageNumber = 1;
                initData(true);
                break;
            case R.id.tv_shop:            // 门店
                // The shop popup and shop list are built once from the local database. Before each
                // showing every check flag is reset, then shops already in the filter are
                // re-checked by guid. The selection comes back to MyHandler as what 4.
                if (popShop == null) {
                    ShopDao shopDao2 = MyApplication.getInstance().getDaoSession2().getShopDao();
                    ArrayList<Shop> lists = new ArrayList<>();
                    if (shopDao2 != null) {
                        lists = (ArrayList<Shop>) shopDao2.queryBuilder().list();
                    }

                    listDatas = new ArrayList<>();
                    for (Shop shop : lists) {
                        SearchItemBean searchItemBean = new SearchItemBean();
                        searchItemBean.setGuid(shop.getGuid());
                        searchItemBean.setName(shop.getName());
                        listDatas.add(searchItemBean);
                    }

                    ArrayList<SearchItemBean> listShops = new ArrayList<>();
                    popShop = new PopShop(this, listShops, mMyHandler, 4);
                }
                for (SearchItemBean searchItemBean : listDatas) {
                    searchItemBean.setIscheck(false);
                }
                ArrayList<SearchItemBean> shops = searchBean.getShops();
                if (shops != null) {
                    for (SearchItemBean searchItemBean : listDatas) {
                        for (SearchItemBean searchItemBean1 : shops) {
                            if (searchItemBean.getGuid().equals(searchItemBean1.getGuid())) {
                                searchItemBean.setIscheck(true);
                            }
                        }
                    }
                }

                popShop.setListDatas(listDatas);
                popShop.showAsDropDown(tvShop, 0, 0);
                break;
            case R.id.tv_day:            //选择日期
                // A new date range replaces both dates, updates the label and reloads page 1.
                new PopShowDate(activity, searchBean.getBdate(), searchBean.getEdate(), new PopShowDate.DateBack() {
                    @Override
                    public void date(String startDate, String endDate) {
                        searchBean.setBdate(startDate);
                        searchBean.setEdate(endDate);
                        showDay();
                        pageNumber = 1;
                        initData(true);
                    }
                }).showAsDropDown(tvDay, 0, 0);
                break;
            case R.id.tv_state://退货状态
                // Return-state options 0, 1 and 2 are built once; the pick comes back to MyHandler
                // as what 3.
                if (mStateList == null) {
                    mStateList = new ArrayList<>();
                    GvDate g1 = new GvDate(0, "\u542b\u9000\u8d27");
                    mStateList.add(g1);
                    GvDate g2 = new GvDate(1, "\u4ec5\u9000\u8d27");
                    mStateList.add(g2);
                    GvDate g3 = new GvDate(2, "\u4e0d\u542b\u9000\u8d27");
                    mStateList.add(g3);
                    popGvDateState = new PopGvDate(this, null, null, mStateList, mMyHandler, 3);
                }
                popGvDateState.setPos(returnint);
                popGvDateState.showAsDropDown(tvState, 0, 0);
                break;
            case R.id.ll_back:
                // Clears the saved bean, as the back key does, so the next launch uses its intent
                // extra.
                ToolFile.putString(phone + "params", "");
                finish();
                break;
            // Moves the tab strip one tab to the left; at index 0 a toast is shown and nothing
            // moves.
            case R.id.iv_left:
                if (linearLayoutManagerRight != null) {
                    int i = lln;
                    if (i == 0) {
                        Toast.makeText(this, "\u5df2\u662f\u6700\u5de6\u4fa7\uff0c\u4e0d\u80fd\u79fb\u52a8\u4e86", Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        i = i - 1;
                        lln = i;
                        move(linearLayoutManagerRight, i);
                    }
                }

                break;

            // Moves one tab to the right; at the last index a toast is shown and nothing moves.
            case R.id.iv_right:
                if (linearLayoutManagerRight != null) {
                    if (adapter != null && adapter.getData() != null) {

                        if (lln == adapter.getData().size() - 1) {
                            Toast.makeText(this, "\u5df2\u662f\u6700\u53f3\u4fa7\uff0c\u4e0d\u80fd\u79fb\u52a8\u4e86", Toast.LENGTH_SHORT).show();
                            break;
                        } else {
                            lln = lln + 1;
                            move(linearLayoutManagerRight, lln);
                        }
                    }
                }
                break;
        }
    }

    private PopShop popShop;

    /**
     * Only an OK result for request 1 is handled: the returned bean replaces the filter, its sort
     * field follows the grouping rule (13 gives "", 2 gives "orderdate", others "name"), and the
     * header is refreshed before page 1 is reloaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            pageNumber = 1;
            searchBean = (SearchBean) data.getSerializableExtra("bean");
            int grouptype2 = searchBean.getGrouptype();
            searchBean.setOrderfield(grouptype2 == 13 ? "" : grouptype2 == 2 ? "orderdate" : "name");
            showsearchBean();
            initData(true);
        }
    }


    //设置日期
    private void showDay() {
        dayInt = ToolDateTime.getInstance().showDay(tvDay, searchBean.getBdate(), searchBean.getEdate());
    }

    private PopGvDate popGvDateDay, popGvDateState;

    private ArrayList<GvDate> mdateList = null;
    private ArrayList<GvDate> mStateList = null;

    /**
     * Return-state filter value (0, 1 or 2), mirrored from the bean and used to preselect the
     * state popup.
     */
    private int returnint;

    /**
     * Created in initView, so it runs on the main thread. Popup results arrive here: what 1 drills
     * from the tapped row into the grouping carried in obj, what 3 sets the return state, and what
     * 4 sets the shop filter; each reloads page 1.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            switch (msg.what) {
                case 1:
                    // The grouping chosen in the popup; 8 means the order list.
                    int grouptype2 = (int) msg.obj;

                    OrderReport.DetailsBean detailsBean = mRightAdapter.getData().get(currentPosition);
                    ArrayList<SearchItemBean> justDatas = new ArrayList<>();
                    SearchItemBean searchItemBean = new SearchItemBean();

                    if (title == null) {
                        title = new ArrayList<>();
                    }
                    // Index of the current last breadcrumb. The bean is saved under that index
                    // before anything changes, so tapping the crumb later restores this level; for
                    // example, with one crumb it is saved under params0.
                    final int size2 = title.size() - 1;
                    searchBean.setTitle(title);
                    String s = ToolGson.getInstance().toJson(searchBean);
                    ToolFile.putString(phone + "params" + size2, s);
                    grouptype1 = searchBean.getGrouptype();

                    // The copy receives the row's filter, so searchBean stays unchanged when a
                    // separate detail screen is opened.
                    final SearchBean searchBean1 = BeanCloneUtil.getInstance().cloneTo(searchBean);
                    // The row's value becomes a filter for the grouping it was shown under: its
                    // guid, or its mobile for staff groupings 5 and 6. A date row narrows both
                    // dates to that day, and grouping 13 filters both color and size.
                    switch (grouptype1) {
                        case 1:
                            searchItemBean.setGuid(detailsBean.getGuid());

                            searchItemBean.setName(detailsBean.getName());
                            String itemno = detailsBean.getItemno();
                            searchItemBean.setPhone(itemno == null ? "" : itemno);

                            justDatas.add(searchItemBean);
                            searchBean1.setPguids(justDatas);//产品
                            title.get(size2).setGuid(searchItemBean.getPhone());

                            break;
                        case 2:
                            searchBean1.setBdate(ToolString.getInstance().geTime3(detailsBean.getOrderdate()));
                            searchBean1.setEdate(ToolString.getInstance().geTime3(detailsBean.getOrderdate()));
                            break;
                        case 3:
                            //供应商
                            searchItemBean.setGuid(detailsBean.getGuid());
                            searchItemBean.setName(detailsBean.getName());
                            justDatas.add(searchItemBean);
                            searchBean1.setClientguids(justDatas);// 供应商
                            break;
                        case 4:
                            //门店
                            searchItemBean.setGuid(detailsBean.getGuid());
                            searchItemBean.setName(detailsBean.getName());
                            justDatas.add(searchItemBean);
                            searchBean1.setShops(justDatas);//门店
                            break;
                        case 5:
                            //开单员
                            searchItemBean.setGuid(detailsBean.getMobile());
                            searchItemBean.setName(detailsBean.getName());
                            justDatas.add(searchItemBean);
                            searchBean1.setMobiles(justDatas);

                            break;
                        case 6:
                            //业务员
                            searchItemBean.setGuid(detailsBean.getMobile());
                            searchItemBean.setName(detailsBean.getName());
                            justDatas.add(searchItemBean);
                            searchBean1.setSalemobiles(justDatas);
                            break;

                        case 9:
                            //    产品供应商
                            searchItemBean.setGuid(detailsBean.getGuid());
                            searchItemBean.setName(detailsBean.getName());
                            justDatas.add(searchItemBean);
                            searchBean1.setSupplierguids(justDatas);//
                            break;

                        case 11:
                            //颜色
                            searchItemBean.setGuid(detailsBean.getGuid());
                            searchItemBean.setName(detailsBean.getName());
                            justDatas.add(searchItemBean);
                            searchBean1.setColors(justDatas);//颜色
                            break;

                        case 12:
                            //尺码
                            searchItemBean.setGuid(detailsBean.getGuid());
                            searchItemBean.setName(detailsBean.getName());
                            justDatas.add(searchItemBean);
                            searchBean1.setSizes(justDatas);//尺码
                            break;
                        case 13:
                            //颜色尺码
                            searchItemBean.setGuid(detailsBean.getColorguid());
                            searchItemBean.setName(detailsBean.getColorname());
                            justDatas.add(searchItemBean);
                            searchBean1.setColors(justDatas);//颜色
                            ArrayList<SearchItemBean> justDatas2 = new ArrayList<>();
                            SearchItemBean searchItemBean2 = new SearchItemBean();
                            searchItemBean2.setGuid(detailsBean.getSizeguid());
                            searchItemBean2.setName(detailsBean.getSizename());
                            justDatas2.add(searchItemBean2);
                            searchBean1.setSizes(justDatas2);//尺码
                            break;
                    }

                    // Breadcrumb and detail title: the order date for groupings 2, 7 and 10,
                    // "color/size" for 13 (for example "Red/M"), and the row name otherwise.
                    String titlename = "";
                    switch (grouptype1) {
                        case 2:
                        case 7:
                        case 10:
                            titlename = titlename + ToolString.getInstance().geTime3(detailsBean.getOrderdate());
                            break;
                        case 13:
                            titlename = detailsBean.getColorname() + "/" + detailsBean.getSizename();
                            break;
                        default:
                            titlename = titlename + detailsBean.getName();
                            break;
                    }

                    // The order list, or a fourth breadcrumb level, opens the detail screen with
                    // the filtered copy. Otherwise the drill happens in place. Example: crumbs
                    // [Product], tap row Shirt, pick Date: the bean is filtered to Shirt and
                    // grouped by date, and the crumbs become [Shirt, Date].
                    if (grouptype2 == 8 || size2 == 3) {
                        BuyReportDetailActivity.start(activity, ordertype, titlename, searchBean1);
                    } else {
                        searchBean = searchBean1;
                        searchBean.setGrouptype(grouptype2);
                        title.get(size2).setName(detailsBean.getName());
                        title.get(size2).setName(titlename);
                        mlistGvdate.remove(0);
                        searchBean.setOrderfield(grouptype2 == 13 ? "" : grouptype2 == 2 ? "orderdate" : "name");
                        SearchItemBean searchItemBean1 = new SearchItemBean("", getname(grouptype2));
                        searchItemBean1.grouptype = grouptype2;
                        title.add(searchItemBean1);
                        title(title);

                        pageNumber = 1;
                        initData(true);
                    }
                    break;

                // The chosen return state replaces the filter and the label, then page 1 is
                // reloaded.
                case 3:
                    GvDate gv = (GvDate) msg.obj;
                    returnint = gv.getNum();
                    tvState.setText(gv.getName());

                    searchBean.setReturnstate(returnint);
                    pageNumber = 1;
                    initData(true);
                    break;
                // The popup's checked shops replace the shop filter.
                case 4:
                    ArrayList<SearchItemBean> listShops = (ArrayList<SearchItemBean>) msg.obj;
                    //门店
                    searchBean.setShops(listShops);
                    pageNumber = 1;
                    initData(true);
                    break;
            }
        }
    }

    /**
     * Label for a grouping code. Code 3 depends on order type and pay type; code 1 and any unknown
     * code fall to the product label.
     */
    private String getname(int grouptype) {
        String name = "";
        switch (grouptype) {
            case 5:
                name = "\u5f00\u5355\u5458";
                break;
            case 6:
                name = "\u4e1a\u52a1\u5458";
                break;
            case 7:
                name = "\u660e\u7ec6";
                break;
            case 3:
                name = ordertype==1?(payType.equals("\u6279\u53d1")?"\u5ba2\u6237":"\u4f1a\u5458"):"\u4f9b\u5e94\u5546";
                break;
            case 4:
                name = "\u95e8\u5e97";
                break;
            case 2:
                name = "\u65e5\u671f";
                break;
            case 9:
                name = "\u4ea7\u54c1\u4f9b\u5e94\u5546";
                break;
            case 10:
                name = "\u660e\u7ec6\u6269\u5c55";
                break;
            case 11:
                name = "\u989c\u8272";
                break;
            case 12:
                name = "\u5c3a\u7801";
                break;
            case 13:
                name = "\u989c\u8272\u5c3a\u7801";
                break;
            default:
                name = "\u4ea7\u54c1";
                break;
        }
        return name;
    }

    /**
     * Builds each row's cells in headShows order so they line up with the header, and clears the
     * old cells first because holders are reused.
     */
    public class RightAdapter extends BaseQuickAdapter<OrderReport.DetailsBean, BaseViewHolder> {
        public RightAdapter(int layoutResId, List<OrderReport.DetailsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, OrderReport.DetailsBean item) {
            if (item == null || holder == null) {
                return;
            }
            final LinearLayout ll_item = holder.getView(R.id.ll_item);
            ll_item.removeAllViews();
            for (final HeadsBean h : headShows) {

                // A fresh reader for each column, because a StringReader only reads forward once;
                // the row's JSON is searched by field name.
                StringReader stringReader = new StringReader(ToolGson.getInstance().toJson(item));

                String s = ToolString.getInstance().readString(h.getFieldname(), stringReader);

                String fieldname = h.getFieldname();
                // Without supply_view, supplier names are masked, and on purchase reports client
                // names are masked too.
                if ( (fieldname.equals("suppliername") && !supply_view) || (ordertype==2&&fieldname.equals("clientname") && !supply_view)) {
                    s = "***";
                }
                // Date-titled columns are reformatted. Other non-empty values are formatted by
                // column title: price and amount columns are divided by 1000 and checked against
                // permissions, cost and gain are parsed as long, and the gain rate becomes a whole
                // percent. For example "0.253" shows "25%".
                if (h.getTitlename().equals("\u65e5\u671f") || h.getTitlename().equals("\u5355\u636e\u65e5\u671f")) {
                    s = ToolString.getInstance().geTime3(s);
                } else {
                    if (!s.equals("")) {
                        if (h.getTitlename().equals("\u5355\u4ef7") ) {
                            //单价
                            CharSequence cPriceFromPermosstionOwing = ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype,product_costprice, item.getPrice()/ 1000.0);
                            s = ToolString.getInstance().insertComma(cPriceFromPermosstionOwing.toString(), 3);

                        } else if (h.getTitlename().equals("\u539f\u4ef7")) {
                            //原价
                            CharSequence cPriceFromPermosstionOwing = ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype,product_costprice, item.getOriginprice()/ 1000.0);
                            s = ToolString.getInstance().insertComma(cPriceFromPermosstionOwing.toString(), 3);
                        } else if (h.getTitlename().equals("\u539f\u4ef7\u91d1\u989d")) {
                            //原价金额
                            CharSequence cPriceFromPermosstionOwing = ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype,product_costprice, item.getOriginamount()/ 1000.0);
                            s = ToolString.getInstance().insertComma(cPriceFromPermosstionOwing.toString(), 3);
                        } else if (h.getTitlename().equals("\u91d1\u989d")) {
                            //金额
                            CharSequence cPriceFromPermosstionOwing = ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype,product_costprice, item.getAmount()/ 1000.0);
                            s = ToolString.getInstance().insertComma(cPriceFromPermosstionOwing.toString(), 3);

                        } else if (h.getTitlename().equals("\u6210\u672c") || h.getTitlename().equals("\u6bdb\u5229") ) {
                            //成本、毛利
                            CharSequence cPriceFromPermosstionOwing = ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice, Long.parseLong(s) / 1000.0);

                            s = ToolString.getInstance().insertComma(cPriceFromPermosstionOwing.toString(), 3);
                        } else if (h.getTitlename().equals("\u6bdb\u5229\u7387")) {
                            if (!product_costprice) {
                                s = "****";
                            } else {
                                //毛利率
                                s = ToolString.getInstance().format(Double.parseDouble(s) * 100).intValue() + "%";
                            }
                        }
                    }
                }

                View view = from.inflate(R.layout.item_include_report, null);
                TextView tv_table_title_0 = view.findViewById(R.id.tv_table_title_0);
                RelativeLayout rl_item = view.findViewById(R.id.rl_item);
                if (width != 0) {
                    ViewGroup.LayoutParams param = rl_item.getLayoutParams();
                    param.width = width;
                    rl_item.setLayoutParams(param);
                }
                tv_table_title_0.setText(s);
                ll_item.addView(view);

            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }

    /**
     * Draws the frozen left column at twice the shared width, and registers ll_item for the
     * long-press label toast.
     */
    public class LeftAdapter extends BaseQuickAdapter<OrderReport.DetailsBean, BaseViewHolder> {
        public LeftAdapter(int layoutResId, List<OrderReport.DetailsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, final OrderReport.DetailsBean item) {
            if (item == null || holder == null) {
                return;
            }

            TextView tv_table_no = holder.getView(R.id.tv_table_no);

            LinearLayout ll_item = holder.getView(R.id.ll_item);
            if (width != 0) {
                ViewGroup.LayoutParams param = ll_item.getLayoutParams();
                param.width = width * 2;
                ll_item.setLayoutParams(param);
            }

            holder.itemView.setBackgroundResource(R.color.textF4F8f8);
            holder.addOnLongClickListener(R.id.ll_item);

            View carView = holder.getView(R.id.carview);
            final ImageView img_shop = holder.getView(R.id.iv_pic);
            TextView tv_table_name = holder.getView(R.id.tv_table_name);
            int grouptype;
            // After destroy has cleared the bean, rows fall back to product layout.
            if (searchBean == null) {
                grouptype = 1;
            } else {
                grouptype = searchBean.getGrouptype();
            }
            if (grouptype == 1) {
                //产品
                if (item.picurl == null) {
                    item.picurl = "";
                }
                String s = item.picurl;

                // When the tag equals the new URL the image loads without first being reset to the
                // default picture.
                String imgUrl = (String) img_shop.getTag();
                if (s.equals("")) {
                    carView.setVisibility(View.GONE);
                    ImageShowManager.getInstance().defalt(img_shop);
                } else {
                    carView.setVisibility(View.VISIBLE);
                    // The picture URL gets a 200-pixel width parameter; for example "a.jpg"
                    // becomes "a.jpg?width=200".
                    s = s + "?width=200";
                    if (imgUrl == null) {
                        if (img_shop.getBackground() != null) {
                            ImageShowManager.getInstance().defalt(img_shop);
                            ImageShowManager.getInstance().setNormalImage(s, img_shop);
                        } else {
                            ImageShowManager.getInstance().setNormalImage(s, img_shop);
                        }
                    } else {
                        if (imgUrl.equals(s)) {
                            ImageShowManager.getInstance().setNormalImage(s, img_shop);
                        } else {
                            ImageShowManager.getInstance().defalt(img_shop);
                            ImageShowManager.getInstance().setNormalImage(s, img_shop);
                        }
                    }
                }

                holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap opens the large picture when there is one, and otherwise toasts
                        // the name with the item number.
                        String name = item.getName();
                        if (!name.equals(item.getItemno())) {
                            name = name + "\n" + item.getItemno();
                        }
                        if (item.picurl != null && !item.picurl.equals("")) {
                            GoodsPicMaxActivity.start(activity, item.picurl, null, item.getName(), item.getItemno());
                        } else {
                            ToolAlert.showShortToast(name);
                        }
                    }
                });

            } else {
                carView.setVisibility(View.GONE);
                // Holders are recycled, so a non-product row must drop a click listener left over
                // from an earlier product binding.
                holder.getView(R.id.ll_item).setOnClickListener(null);
            }
            tv_table_name.setVisibility(View.GONE);

            switch (grouptype) {
                case 0:
                case 5:
                case 6:
                    tv_table_no.setText("" + item.getName());
                    tv_table_name.setVisibility(View.GONE);
                    break;
                case 1:
                case 7:
                case 10:
                    //产品、明细、明细扩展-->
                    if (item.getItemno() != null && item.getName() != null && item.getName().equals(item.getItemno())) {
                        tv_table_name.setText("" + item.getName());
                        tv_table_no.setText("" + item.getItemno());

                        tv_table_name.setVisibility(View.GONE);
                    } else {
                        tv_table_name.setText("" + item.getName());
                        tv_table_no.setText("" + item.getItemno());
                        tv_table_name.setVisibility(View.VISIBLE);
                    }

                    break;
                case 4:
                case 3:
                    tv_table_no.setText("" + item.getName());
                    tv_table_name.setVisibility(View.GONE);
                    break;
                case 2:
                    //日期
                    tv_table_no.setText(("" + ToolString.getInstance().geTime3(item.getOrderdate())));
                    tv_table_name.setVisibility(View.GONE);

                    break;
                case 11:
                    //颜色
                    tv_table_no.setText("" + item.getName());
                    tv_table_name.setVisibility(View.GONE);
                    break;
                case 12:
                    //尺码
                    tv_table_no.setText("" + item.getName());
                    tv_table_name.setVisibility(View.GONE);
                    break;
                // The color goes in the main line and the size in the second line.
                case 13:
                    //颜色尺码
                    tv_table_no.setText("" + item.getColorname());
                    tv_table_name.setText("" + item.getSizename());
                    tv_table_name.setVisibility(View.VISIBLE);
                    break;

                default:
                    tv_table_no.setText("" + item.getName());
                    tv_table_name.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
