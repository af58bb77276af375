/*
 * Shows a paged report table of ordered, finished and unfinished quantities, split into a fixed
 * left column of row labels and a right block of quantity cells, with a header row and a totals
 * row. initView sizes the columns, reads the OrderReportPost filter from the intent, builds the
 * three column definitions and the two adapters, and links their scrolling; doBusiness then loads
 * page 1 through initData. Each reply goes through show, which builds the header and totals on
 * page 1 and passes rows to setDatas; reaching the bottom of the list loads the next page while
 * totalcount exceeds the rows held. The same request with toexcel set asks for an export and then
 * opens ExcelListActivity. Tapping a row opens ReportUnFinishColorSizeActivity with a copied
 * filter narrowed to that row's guid.
 */
package cn.dradafen.www.view.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.HeadsBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderReport;
import cn.dradafen.www.view.modle.OrderReportPost;
import cn.dradafen.www.view.uploadexcel.ExcelListActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.popmenu.MyToast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Both adapters are inner classes because their convert methods read width, grouptype, from and
 * headShows from the activity, so those fields must be set in initView before any row is bound.
 */
public class ReportUnFinishDetailActivity extends BaseActivity {

    @BindView(R.id.right_container_listview)
    RecyclerView rightListView;
    @BindView(R.id.left_container_listview)
    RecyclerView leftListView;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.tv_table_title_left)
    TextView tvTableTitleLeft;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    @BindView(R.id.right_title_bottom)
    LinearLayout right_title_bottom;
    @BindView(R.id.pulltorefreshview)
    SwipeRefreshLayout pulltorefreshview;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;


    /**
     * Page index sent to the server, starting at 1. loadData raises it, refresh and doBusiness
     * reset it, and show and setDatas treat page 1 as the signal to replace data rather than
     * append it.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    private int state = 1;
    /**
     * Pixel width of every table column, a quarter of the display width; 0 leaves the layout's own
     * widths in place.
     */
    private int width = 0;
    /**
     * When true, the next initData request asks for an export instead of a table page; show clears
     * it after a successful reply.
     */
    private boolean toexcel = false;

    private ReportUnFinishDetailActivity activity;
    private ReportUnFinishDetailActivity.LeftAdapter mLeftAdapter;
    private ReportUnFinishDetailActivity.RightAdapter mRightAdapter;
    private OrderReportPost orderReportPost;
    private LayoutInflater from;
    /**
     * Totals of the current result set, taken from the page 1 reply and read by the totals row and
     * by its tap toasts.
     */
    private OrderReport.SummaryBean summaryBean;
    /**
     * Column definitions in display order; the header, the totals row and every right-side row
     * build one cell per entry, matched by field name.
     */
    private ArrayList<HeadsBean> headShows;
    private String payType;
    private String name;//标题
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * Set by the right list's scroll listener when a downward scroll reaches the bottom; loadData2
     * reads it and clears it.
     */
    private boolean isLoadEnd = false;
    private boolean isLoadStart = true;
    private int netType = 0;
    @BindView(R.id.ll_left_bottom)
    LinearLayout ll_left_bottom;
    @BindView(R.id.rl_left_top)
    RelativeLayout rl_left_top;

    private int ordertype;//单据类型
    /**
     * grouptype decides the left column text, the long-press toast, and whether a row tap filters
     * by setClientguids (value 3) or setPguids (any other value).
     */
    private int grouptype;//分组类型


    public static final String EXTRA_NAME = "name";

    public static final String EXTRA_BEAN = "bean";

    /**
     * Passes the filter and title as extras, and starts the screen only when the top activity
     * reported by MyApplication is not already a ReportUnFinishDetailActivity, so repeated taps do
     * not stack copies; initView reads the filter back with getSerializableExtra.
     */
    public static void start(Activity activity, String name, OrderReportPost orderReportPost) {
        Intent intent = new Intent(activity, ReportUnFinishDetailActivity.class);
        intent.putExtra(EXTRA_BEAN, orderReportPost);
        intent.putExtra(EXTRA_NAME, name);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ReportUnFinishDetailActivity)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Asks for confirmation, then sets toexcel and reruns initData, so the export uses the current
     * filter with page index 1.
     */
    @OnClick({R.id.tv_right_btn})
    void tv_right_btnClick() {
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定导出Excel ?")//
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        toexcel = true;
                        initData(true);
                    }
                })//
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
        dialogShowCancle.show();
    }


    @Override
    public int bindLayout() {
        return R.layout.act_deliverreport;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Read once here; sourcetitle compares it with a fixed label to choose the left header
        // when grouptype is 2.
        payType = ToolString.getInstance().getPayType();
        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.toexcel);


        int ot = this.getResources().getConfiguration().orientation;  // 获取屏幕方向

        // Only in landscape is the status bar made translucent.
        if (ot == Configuration.ORIENTATION_LANDSCAPE) {

            setStatusBarTranslucent(this);
        }


        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

        // Four columns of a quarter width each fill the screen: the left label column plus the
        // three quantity columns. On a 1080-pixel-wide display each column is 270 pixels.
        width = wm.getDefaultDisplay().getWidth() / 4;

        if (width != 0) {
            // The bottom-left cell, the top-left header and the left list all get the same width
            // so the fixed column lines up from top to bottom.
            ViewGroup.LayoutParams mLayoutParams = ll_left_bottom.getLayoutParams();
            mLayoutParams.width = width;
            ll_left_bottom.setLayoutParams(mLayoutParams);
            ViewGroup.LayoutParams mLayoutParams2 = rl_left_top.getLayoutParams();
            mLayoutParams2.width = width;
            rl_left_top.setLayoutParams(mLayoutParams2);
            ViewGroup.LayoutParams mLayoutParams3 = leftListView.getLayoutParams();
            mLayoutParams3.width = width;
            leftListView.setLayoutParams(mLayoutParams3);
        }
        Intent intent = getIntent();
        activity = this;
        from = LayoutInflater.from(activity);
        ll_top.setVisibility(View.GONE);
        orderReportPost = (OrderReportPost) intent.getSerializableExtra(EXTRA_BEAN);
        name = intent.getStringExtra(EXTRA_NAME);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText(name);
        // orderReportPost must be present in the intent; ordertype and grouptype are copied once
        // here and then drive the headers, the row text and tap handling.
        ordertype = orderReportPost.getOrdertype();
        grouptype = orderReportPost.getGrouptype();
        // Must run before initTableView and before any reply, because the adapters, sourcetitle
        // and sourceBottom iterate headShows.
        data();
        initTableView();
        setListener();
    }

    private void data() {
        headShows = new ArrayList<>();
        // Order here is the order of cells on screen. Field names must match the strings tested in
        // sourceBottom and RightAdapter.convert; any other name falls back to the plain quantity
        // value.
        HeadsBean headsBean = new HeadsBean("下单量", "quantity");
        headShows.add(headsBean);
        HeadsBean headsBean2 = new HeadsBean("已完工数量", "finishquantity");
        headShows.add(headsBean2);
        HeadsBean headsBean3 = new HeadsBean("未完工数量", "unfinishquantity");
        headShows.add(headsBean3);
    }

    /**
     * 加载下一页数据
     */
    private void loadData() {
        // Called only from loadData2 after the end-of-list check; the page number grows before the
        // request, so show sees a value above 1 and appends.
        pageNumber++;
        initData(true);
    }

    public void initTableView() {

        //Left
        List<OrderReport.DetailsBean> leftDatas = new ArrayList<>();
        // Each side starts with its own empty list; setDatas keeps giving them separate list
        // objects later.
        mLeftAdapter = new ReportUnFinishDetailActivity.LeftAdapter(R.layout.table_left_item, leftDatas);
        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(activity);
        leftListView.setLayoutManager(leftLayoutManager);
        leftListView.setAdapter(mLeftAdapter);

        //Right
        List<OrderReport.DetailsBean> rightDatas = new ArrayList<>();
        mRightAdapter = new ReportUnFinishDetailActivity.RightAdapter(R.layout.table_right_item, rightDatas);
        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(activity);
        rightListView.setLayoutManager(rightLayoutManager);
        rightLayoutManager.setMeasurementCacheEnabled(false); // rows measured again on each layout: one run at 0 width from the left list's mirrored scroll would keep them 0 wide
        rightListView.setAdapter(mRightAdapter);

        //让左右两边的RecyclerView“同体”联动
        final RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];//临时借助数组
        // The right list moved, so the same offset is applied to the left list. The left list's
        // listener is detached during scrollBy so its onScrolled does not scroll the right list
        // back, which would bounce between the two.
        scrollListeners[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                leftListView.removeOnScrollListener(scrollListeners[1]);
                leftListView.scrollBy(dx, dy);
                leftListView.addOnScrollListener(scrollListeners[1]);
            }
        };
        // Mirror of the right-side listener. It also checks for the next page when the left list
        // comes to rest, so stopping either side can trigger loading, though the end flag itself
        // is set only by the right list's listener.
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
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadData2();
                }
            }
        };
        // Both mirror listeners are attached first; the end-of-list listener below goes on the
        // right list only.
        rightListView.addOnScrollListener(scrollListeners[0]);
        leftListView.addOnScrollListener(scrollListeners[1]);
        // This listener is attached to the right list only. While scrolling down it sets isLoadEnd
        // once the list cannot move further; when either list stops, loadData2 decides whether to
        // fetch the next page.
        RecyclerView.OnScrollListener onScrollListener2 = new RecyclerView.OnScrollListener() {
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

                // dy is positive when scrolling down, and canScrollVertically(1) false means the
                // last row is fully shown; a dy of zero leaves both flags as they are.
                if (dy > 0) {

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
        rightListView.addOnScrollListener(onScrollListener2);
    }


    /**
     * 添加RecyclerView 加载 更多数据监听
     */
    private void loadData2() {
        // Loads a page only after a downward scroll reached the bottom and fewer rows are held
        // than totalcount from the page 1 summary. With totalcount 45 and 20 rows per page: 20
        // held loads page 2, 40 held loads page 3, 45 held loads nothing. The flag is cleared
        // either way, so one stop triggers at most one request.
        if (isLoadEnd && mRightAdapter != null && mRightAdapter.getData() != null) {
            if (totalcount > mRightAdapter.getData().size()) {
                loadData();
            }
            isLoadEnd = false;
        }
    }

    /**
     * Index of the tapped row, set by both item click listeners.
     */
    private int currentPosition = 0;//当前点击条目，在 mLeftAdapter.getData()
    /**
     * Passed to ToolLogin when the server answers 1011; when back() runs with netType 0 it repeats
     * the request with the same page number and export flag.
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
     * 设置监听
     */
    private void setListener() {
        // The spinner is shown, then after 30 ms it is hidden and page 1 is requested, which
        // replaces both lists and rebuilds the header and totals in show.
        pulltorefreshview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pulltorefreshview.setRefreshing(true);
                pulltorefreshview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Guards against the view field being null by the time the delayed task
                        // runs.
                        if (pulltorefreshview != null) {
                            pulltorefreshview.setRefreshing(false);
                        }
                        pageNumber = 1;
                        initData(true);
                    }

                }, 30);

            }
        });
        // The index is checked against the right list but the row is read from the left adapter;
        // setDatas keeps both lists the same length and order, so one index addresses the same row
        // on both sides.
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mRightAdapter != null) {
                    List<OrderReport.DetailsBean> lsitData = mRightAdapter.getData();
                    lsitData = lsitData == null ? new ArrayList<>() : lsitData;

                    if (position < lsitData.size()) {
                        currentPosition = position;
                        OrderReport.DetailsBean items = mLeftAdapter.getData().get(currentPosition);
                        order(items);
                    }
                }
            }
        });
        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mLeftAdapter != null) {
                    List<OrderReport.DetailsBean> lsitData = mLeftAdapter.getData();
                    lsitData = lsitData == null ? new ArrayList<>() : lsitData;

                    if (position < lsitData.size()) {
                        currentPosition = position;
                        OrderReport.DetailsBean items = mLeftAdapter.getData().get(currentPosition);
                        order(items);
                    }
                }
            }

        });

        // Shows the row's full label as a toast: the client name unless grouptype is 2, otherwise
        // the name, followed by the item number on a second line when the two differ or either is
        // null. Returns false so the event is not marked consumed.
        mLeftAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (mLeftAdapter != null) {
                    List<OrderReport.DetailsBean> lsitData = mLeftAdapter.getData();
                    lsitData = lsitData == null ? new ArrayList<>() : lsitData;

                    if (position < lsitData.size()) {
                        OrderReport.DetailsBean items = lsitData.get(position);
                        String toast;
                        if (grouptype != 2) {
                            toast = "" + items.getClientname();
                        } else {
                            if (items.getItemno() != null && items.getName() != null && items.getName().equals(items.getItemno())) {
                                toast = items.getName();
                            } else {
                                toast = items.getName() + "\n" + items.getItemno();
                            }
                        }
                        ToolAlert.showShortToast(toast);
                    }
                }
                return false;
            }
        });
    }

    /**
     * 款号点击
     *
     * @param items
     */
    private void order(OrderReport.DetailsBean items) {
        // Works on the object returned by cloneTo, so adding guids does not touch orderReportPost,
        // which this screen keeps sending for its own pages.
        OrderReportPost orderpost = BeanCloneUtil.getInstance().cloneTo(orderReportPost);
        ArrayList<String> pguids = new ArrayList<>();
        pguids.add(items.getGuid());
        Log.e("-------", ToolGson.getInstance().toJson(orderpost));
        // The row's guid is the only entry in the list; grouptype 3 sends it as a client guid and
        // any other value as a product guid.
        if (grouptype == 3) {
            orderpost.setClientguids(pguids);
        } else {
            orderpost.setPguids(pguids);
        }

        if (grouptype == 3) {
            // The next title has two lines: the client name above this title for grouptype 3,
            // otherwise this title above name/itemno.
            ReportUnFinishColorSizeActivity.start(activity, items.getClientname() + "\n" + name, orderpost);
        } else {
            ReportUnFinishColorSizeActivity.start(activity, name + "\n" + items.getName() + "/" + items.getItemno(), orderpost);

        }

    }


    @Override
    public void destroy() {
        // After the base teardown, both adapters are emptied and the references to them, to this
        // activity and to the cached report state are dropped.
        super.destroy();
        if (mLeftAdapter != null) {
            mLeftAdapter.setNewData(null);
            mLeftAdapter = null;
        }
        if (mRightAdapter != null) {
            mRightAdapter.setNewData(null);
            mRightAdapter = null;
        }
        activity = null;
        isRefresh = false;
        summaryBean = null;
        headShows = null;
        orderReportPost = null;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is reported as handled; other keys get the default handling. Back finishes the
        // screen with the reverse transition on ACTION_DOWN only.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void doBusiness() {
        // First load uses page 1, so show replaces the lists and builds the header and totals.
        pageNumber = 1;
        initData(true);
    }

    /**
     * 初始化数据
     *
     * @param showDialog
     */
    private void initData(boolean showDialog) {
        // Each request asks for 20 rows at pageNumber; an export overrides the index to 1 while
        // pageNumber itself stays the same, and show restores the index after the export.
        orderReportPost.setPagesize(20);
        orderReportPost.setPageindex(pageNumber);
        if (toexcel) {//直接打开 全量数据导出
            orderReportPost.setPageindex(1);
        }
        // Sort and order field are reset on every request, so nothing set elsewhere on the shared
        // filter carries into later pages.
        orderReportPost.setSort("");
        orderReportPost.setOrderfield("");
        // The export flag travels in the request body, so one endpoint serves both table pages and
        // exports.
        orderReportPost.toexcel = toexcel;
        // Calls ReserveReport on the api2 service and maps the reply through HttpResultFuncAll;
        // the last ProgressSubscriber argument is the full request address built from api2.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveReport(orderReportPost)
                        .map(new HttpResultFuncAll<>())
                        , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderReport>>() {
                    @Override
                    public void onNext(GlobalResponse<OrderReport> response) {
                        // Code 1011 starts a login through ToolLogin with the loginPost saved in
                        // ToolFile and with callBack; every other code goes to show.
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else {
                            show(response);
                        }

                    }

                }, activity, true, api2 + "report_v1/reservereport"));

    }

    private void show(GlobalResponse<OrderReport> response) {

        // Code 0 is success; any other code is passed with its message to
        // ToolDialog.dialogNetShow.
        if (response.code == 0) {

            // An export reply leaves the table untouched: the page index goes back to pageNumber
            // and both export flags are cleared so the next scroll or refresh loads table rows
            // again, then ExcelListActivity opens.
            if (toexcel) {//打开手机上 excel内容展示
                orderReportPost.setPageindex(pageNumber);

                toexcel = false;
                orderReportPost.toexcel = false;
                ExcelListActivity.start(activity, 0);
            } else {

                OrderReport orderReport = response.data;
                if (orderReport != null) {
                    List<OrderReport.DetailsBean> listData = orderReport.getDetails();
                    // A missing details list counts as empty, which on page 1 clears both tables
                    // in setDatas.
                    listData = listData == null ? new ArrayList<>() : listData;
                    // The summary, totalcount, header and totals row come from page 1 only; later
                    // pages only append rows. A missing summary becomes an empty SummaryBean so
                    // the totals row can still be built.
                    if (pageNumber == 1) {
                        summaryBean = orderReport.getSummary();
                        if (summaryBean == null) {
                            summaryBean = new OrderReport.SummaryBean();
                        }
                        totalcount = summaryBean.getTotalcount();
                        sourcetitle();
                        sourceBottom();
                    }
                    setDatas(listData, state);
                }
            }
        } else {
            String api2 = this.api2;
            String message = response.message;
            int code = response.code;
            ToolDialog.dialogNetShow(activity, response.code, response.message);
        }
    }

    /**
     * 加载头部数据
     */
    private void sourcetitle() {

        if (right_title_container == null) {//已经释放
            return;
        }
        // Cleared first because every page 1 reply rebuilds the header; without this a refresh
        // would add a second set of titles.
        right_title_container.removeAllViews();
        View view;
        String titlename;
        if (grouptype == 1) {//货号、货号货品
            tvTableTitleLeft.setText("货号/品名");
        } else if (grouptype == 2) {
            // For grouptype 2 the label depends on ordertype and payType: ordertype 6 gives 客户
            // when payType is 批发 and 会员 otherwise, and any other ordertype gives 供应商. Other
            // grouptype values keep the layout's text.
            tvTableTitleLeft.setText(ordertype == 6 ? payType.equals("批发") ? "客户" : "会员" : "供应商");
        }
        // One header cell per headShows entry, each set to the column width so it lines up with
        // the row cells below.
        for (HeadsBean mBean : headShows) {
            view = from.inflate(R.layout.item_include_report, null);
            TextView tvValue;

            tvValue = view.findViewById(R.id.tv_table_title_0);
            RelativeLayout rl_item = view.findViewById(R.id.rl_item);
            if (width != 0) {
                ViewGroup.LayoutParams mLayoutParams = rl_item.getLayoutParams();
                mLayoutParams.width = width;
                rl_item.setLayoutParams(mLayoutParams);
            }
            titlename = mBean.getTitlename();
            tvValue.setText(titlename);
            right_title_container.addView(view);
        }
    }


    /**
     * 加载底部合计
     */
    private void sourceBottom() {
        // Cleared first for the same reason as the header: a refresh delivers page 1 again and
        // would otherwise add a second row of totals.
        right_title_bottom.removeAllViews();
        View view;
        TextView tvValue;
        for (HeadsBean mBean : headShows) {
            view = from.inflate(R.layout.item_include_report, null);
            tvValue = view.findViewById(R.id.tv_table_title_0);
            RelativeLayout rl_item = view.findViewById(R.id.rl_item);
            if (width != 0) {
                ViewGroup.LayoutParams mLayoutParams = rl_item.getLayoutParams();
                mLayoutParams.width = width;
                rl_item.setLayoutParams(mLayoutParams);
            }
            String fieldname = mBean.getFieldname();
            // The field name picks the total: finishquantity gives the finished total,
            // unfinishquantity the unfinished total, and anything else the ordered total.
            tvValue.setText("" + (fieldname.equals("finishquantity") ? summaryBean.getTotalfinishqty() :
                    fieldname.equals("unfinishquantity") ? summaryBean.getTotalunfinishqty() : summaryBean.getTotalquantity()));
            // Tapping a total shows it again in a toast, read from summaryBean at tap time, so
            // after a refresh it shows the newest totals.
            tvValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String text = "";
                    switch (fieldname) {
                        case "finishquantity":
                            text = "" + summaryBean.getTotalfinishqty();
                            break;
                        case "unfinishquantity":
                            text = "" + summaryBean.getTotalunfinishqty();
                            break;
                        case "quantity":
                        default:
                            text = "" + summaryBean.getTotalquantity();
                            break;
                    }
                    // MyToast.makeTextAnim receives 10000 as its duration argument and an
                    // animation style.
                    android.widget.Toast t = MyToast.makeTextAnim(activity, text, 10000, R.style.anim_view);
                    t.show();
                }
            });
            right_title_bottom.addView(view);
        }
    }

    /**
     * 显示商品
     *
     * @param list         商品数据
     * @param itemRefState
     */
    private void setDatas(List<OrderReport.DetailsBean> list, int itemRefState) {
        // A page 1 reply ends the refresh spinner.
        if (pageNumber == 1) {
            if (pulltorefreshview != null) {
                pulltorefreshview.setRefreshing(false);
            }

        }
        // An empty page 1 clears both tables; an empty later page changes nothing.
        if (list == null || list.size() == 0) {
            if (pageNumber == 1) {
                //跑没有数据时，界面清空
                List<OrderReport.DetailsBean> listd = new ArrayList<>();
                mLeftAdapter.setNewData(listd);
                mRightAdapter.setNewData(listd);
            }
        } else {
            // The left adapter gets its own copy of the rows so the two adapters never share one
            // list; with a shared list, addData on one side would also change the other and rows
            // would be added twice.
            List<OrderReport.DetailsBean> listDatadateleft = new ArrayList<>();
            listDatadateleft.addAll(list);
            if (pageNumber == 1) {
                mRightAdapter.setNewData(list);//保存的数据
                mLeftAdapter.setNewData(listDatadateleft);
            } else {
                mRightAdapter.addData(list);//保存的数据
                mLeftAdapter.addData(listDatadateleft);
                // Ends the load-more state on both adapters after appending.
                mLeftAdapter.loadMoreComplete();
                mRightAdapter.loadMoreComplete();
            }
        }
    }


    /**
     * Left column adapter: one fixed-width cell per row holding the row's label.
     */
    public class LeftAdapter extends BaseQuickAdapter<OrderReport.DetailsBean, BaseViewHolder> {


        public LeftAdapter(int layoutResId, List<OrderReport.DetailsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderReport.DetailsBean item) {

            if (item == null || helper == null) {
                return;
            }
            TextView tvNo = helper.getView(R.id.tv_table_no);
            TextView tvName = helper.getView(R.id.tv_table_name);
            LinearLayout ll_item = helper.getView(R.id.ll_item);
            if (width != 0) {
                ViewGroup.LayoutParams mLayoutParams = ll_item.getLayoutParams();
                mLayoutParams.width = width;
                ll_item.setLayoutParams(mLayoutParams);
            }
            helper.itemView.setBackgroundResource(R.color.textF4F8f8);
            tvName.setVisibility(View.GONE);
            // For grouptype other than 1 only the name is shown. For grouptype 1 the item number
            // is shown, with the name below it unless both are non-null and equal.
            if (grouptype != 1) {

                tvNo.setText("" + item.getName());
            } else {//货号、货号货品
                if (item.getItemno() != null && item.getName() != null && item.getName().equals(item.getItemno())) {

                    tvNo.setText("" + item.getItemno());
                    tvName.setVisibility(View.GONE);
                } else {
                    tvName.setText("" + item.getName());
                    tvNo.setText("" + item.getItemno());
                    tvName.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public long getItemId(int position) {
            // Item ids are positions, so an id names a place in the list rather than a particular
            // row.
            return position;
        }
    }

    /**
     * Right block adapter: each row rebuilds one quantity cell per headShows entry.
     */
    public class RightAdapter extends BaseQuickAdapter<OrderReport.DetailsBean, BaseViewHolder> {

        public RightAdapter(int layoutResId, List<OrderReport.DetailsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderReport.DetailsBean itemData) {
            if (itemData == null || helper == null) {
                return;
            }
            LinearLayout ll_item = helper.getView(R.id.ll_item);

            // A recycled row view still holds the cells of its previous binding, so they are
            // removed before new ones are added.
            ll_item.removeAllViews();
            View view;
            TextView tvValue;
            String fieldname;
            for (HeadsBean mBean : headShows) {
                view = from.inflate(R.layout.item_include_report, null);
                tvValue = view.findViewById(R.id.tv_table_title_0);
                RelativeLayout rl_item = view.findViewById(R.id.rl_item);
                if (width != 0) {
                    ViewGroup.LayoutParams mLayoutParams = rl_item.getLayoutParams();
                    mLayoutParams.width = width;
                    rl_item.setLayoutParams(mLayoutParams);
                }
                fieldname = mBean.getFieldname();
                // Same field-name mapping as the totals row, but using the row's own finished,
                // unfinished and ordered quantities.
                tvValue.setText("" + (fieldname.equals("finishquantity") ? itemData.getFinishqty() :
                        fieldname.equals("unfinishquantity") ? itemData.getUnfinishqty() : itemData.getQuantity()));
                ll_item.addView(view);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // Answers false to the base class's refresh-broadcast hook.
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        // Returns 0 as the menu resource id for the base class.
        return 0;
    }
}
