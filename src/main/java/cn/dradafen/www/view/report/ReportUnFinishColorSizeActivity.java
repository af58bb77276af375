/*
 * Shows a paged report table of ordered, finished and unfinished quantities, grouped by date,
 * colour, size or colour and size. The request object comes in the intent. initView sizes the
 * fixed left column and wires three RecyclerViews, and doBusiness requests page 1 through
 * initData. Each response goes to show, which on page 1 rebuilds the header and totals row, then
 * hands rows to setDatas so the left label list and the right value list hold the same rows at the
 * same positions. Scrolling either list mirrors the other, and an idle stop at the bottom fetches
 * the next page. Picking a grouping tab or pulling down restarts at page 1, and the export button
 * resends the request with toexcel set.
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
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderReport;
import cn.dradafen.www.view.modle.OrderReportPost;
import cn.dradafen.www.view.report.adapter.GvdateAdapter;
import cn.dradafen.www.view.uploadexcel.ExcelListActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ReportUnFinishColorSizeActivity extends BaseActivity {

    /**
     * Self reference used as the Context for layout managers, dialogs, inflation and navigation.
     * It is set in initView before initTableView runs, and cleared to null in destroy.
     */
    private ReportUnFinishColorSizeActivity activity;
    /**
     * Request body shared by every call. initData rewrites its page fields and export flag before
     * each request, and its grouptype holds the current grouping that the titles, left cells and
     * long-click toast read.
     */
    private OrderReportPost orderReportPost;
    private String name;

    public final static String EXTRA_BEAN = "bean";
    public final static String EXTRA_NAME = "name";

    /**
     * Opens the screen with the request object and the title text, setting the transition on the
     * caller first. Nothing starts when MyApplication.activityTop() is already an instance of this
     * class, so no second copy is put on top of it.
     */
    public static void start(Activity activity, String type, OrderReportPost orderReportPost) {
        Intent intent = new Intent(activity, ReportUnFinishColorSizeActivity.class);
        intent.putExtra(EXTRA_BEAN, orderReportPost);
        intent.putExtra(EXTRA_NAME, type);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ReportUnFinishColorSizeActivity)) {
            activity.startActivity(intent);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_deliverreport;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @BindView(R.id.ll_time)
    LinearLayout ll_time;

    @BindView(R.id.rl_left_top)
    RelativeLayout rl_left_top;
    @BindView(R.id.right_container_listview)
    RecyclerView rightListView;
    @BindView(R.id.left_container_listview)
    RecyclerView leftListView;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    @BindView(R.id.right_title_bottom)
    LinearLayout right_title_bottom;
    @BindView(R.id.ll_left_bottom)
    LinearLayout ll_left_bottom;
    @BindView(R.id.tv_table_title_left)
    TextView tvTableTitleLeft;

    private RightAdapter mRightAdapter;
    private LeftAdapter mLeftAdapter;//左边每行的数据

    @BindView(R.id.pulltorefreshview)
    SwipeRefreshLayout pulltorefreshview;
    /**
     * Horizontal strip of grouping tabs. Each GvDate's num is the grouptype code that a tap copies
     * into the request.
     */
    private GvdateAdapter adapter;//表头

    @BindView(R.id.rl_ordertype)
    RecyclerView rl_list;
    /**
     * Value columns on the right, in display order: title text for the header and a field name
     * matched in sourceBottom and RightAdapter.convert. Filled by data() during initView; those
     * readers use it without a null check.
     */
    private ArrayList<HeadsBean> headShows;

    /**
     * One-based page sent as pageindex. Refresh, a tab change and doBusiness reset it to 1, and
     * loadData raises it. A value of 1 tells show and setDatas to replace rather than append.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    private int state = 1;

    int hp = 0;
    /**
     * Cell width in pixels, set in initView and applied to the left column and to every header,
     * total and value cell. A value of 0 leaves the layout's own widths in place.
     */
    int width = 0;

    /**
     * When true, the next request asks for an export instead of rows. show clears it after a
     * successful response, and pull-to-refresh also clears it.
     */
    boolean toexcel = false;

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;

    /**
     * Asks for confirmation first; only the confirm button sets toexcel and sends the request,
     * while cancel just closes the dialog.
     */
    @OnClick(R.id.tv_right_btn)
        //导出
    void tv_right_btnClick() {
        DialogShowCancle builder = new DialogShowCancle(activity);
        builder.setCanceledOnTouchOutside(true);
        builder.setTitleText("确定导出Excel ?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        //按钮一
                        sweetAlertDialog.dismiss();
                        toexcel = true;
                        initData(true);
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        //按钮二
                        sweetAlertDialog.dismiss();
                    }
                });
        builder.show();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.toexcel);
        // In landscape the status bar is made translucent; in portrait the title text size is set
        // to 16 instead.
        int ordertier = getResources().getConfiguration().orientation;
        if (ordertier == Configuration.ORIENTATION_LANDSCAPE)//横
        {
            setStatusBarTranslucent(this);
        } else {
            tvCenter.setTextSize(16);
        }
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Example: a display 1080 pixels wide gives width 270. The left column plus the three
        // value columns then take four quarters, filling the screen.
        width = wm.getDefaultDisplay().getWidth();//获取屏幕的宽度
        int col = 4;//控制竖着有几列
        width = width / col;
        // The zero check keeps the layout's widths when the display reports 0, matching the width
        // != 0 guards used for every cell.
        if (width != 0) {
            ViewGroup.LayoutParams layoutParams = ll_left_bottom.getLayoutParams();
            layoutParams.width = width;
            ll_left_bottom.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams1 = rl_left_top.getLayoutParams();
            layoutParams1.width = width;
            rl_left_top.setLayoutParams(layoutParams1);
            ViewGroup.LayoutParams layoutParams2 = leftListView.getLayoutParams();
            layoutParams2.width = width;
            leftListView.setLayoutParams(layoutParams2);
        }

        Intent intent = getIntent();
        // activity must be assigned before initTableView, which passes it to the layout managers.
        activity = this;
        ll_time.setVisibility(View.GONE);

        // The bean extra must be present or the next line fails. The grouping is forced to 11
        // (colour) whatever the caller sent, the same code GvdateAdapter is built with.
        orderReportPost = (OrderReportPost) intent.getSerializableExtra(EXTRA_BEAN);
        orderReportPost.setGrouptype(11);
        ordertype = orderReportPost.getOrdertype();
        name = intent.getStringExtra(EXTRA_NAME);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText(name);
        // initTableView must run before setListener and data, because both use the adapters it
        // creates.
        initTableView();// 初始化表格
        setListener();// 初始化RecyclerView的点击事件
        data();
    }

    /**
     * Fills the three value columns and the four grouping tabs. Tab nums are the grouptype codes
     * that the left column switch reads: 2 date, 11 colour, 12 size, 13 colour and size.
     */
    private void data() {
        headShows = new ArrayList<>();
        HeadsBean head1 = new HeadsBean("下单量", "quantity");
        headShows.add(head1);
        HeadsBean head2 = new HeadsBean("已完工数量", "finishquantity");
        headShows.add(head2);
        HeadsBean head3 = new HeadsBean("未完工数量", "unfinishquantity");
        headShows.add(head3);

        ArrayList<GvDate> list = new ArrayList<>();
        GvDate gvDate0 = new GvDate();
        gvDate0.setNum(2);
        gvDate0.setName("日期");
        list.add(gvDate0);
        GvDate gvDate = new GvDate();
        gvDate.setNum(11);
        gvDate.setName("颜色");
        list.add(gvDate);
        GvDate gvDate1 = new GvDate();
        gvDate1.setNum(12);
        gvDate1.setName("尺码");
        list.add(gvDate1);
        GvDate gvDate2 = new GvDate();
        gvDate2.setNum(13);
        gvDate2.setName("颜色尺码");
        list.add(gvDate2);

        adapter.setNewData(list);
    }

    /**
     * Moves to the next page and requests it. Because pageNumber is then above 1, show skips the
     * header rebuild and setDatas appends.
     */
    private void loadData() {
        pageNumber = pageNumber + 1;
        initData(true);
    }

    /**
     * Builds the tab strip plus two vertical lists, left for row labels and right for values, each
     * starting on its own empty list, then links their scrolling and paging.
     */
    public void initTableView() {
        ArrayList<GvDate> list = new ArrayList<>();
        adapter = new GvdateAdapter(R.layout.item_ordertype40, list, 11);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        //左边的数据
        List<OrderReport.DetailsBean> leftDatas = new ArrayList<>();
        mLeftAdapter = new LeftAdapter(R.layout.table_left_item, leftDatas);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
        leftListView.setLayoutManager(layoutManager1);
        leftListView.setAdapter(mLeftAdapter);
        //右边的数据
        List<OrderReport.DetailsBean> rightDatas = new ArrayList<>();
        mRightAdapter = new RightAdapter(R.layout.table_right_item, rightDatas);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        rightListView.setLayoutManager(layoutManager2);
        layoutManager2.setMeasurementCacheEnabled(false); // rows measured again on each layout: one run at 0 width from the left list's mirrored scroll would keep them 0 wide
        rightListView.setAdapter(mRightAdapter);

        //左右两边列表同步滚动
        final RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];
        // An array holds the pair so each anonymous listener can refer to the other, including the
        // one created after it.
        scrollListeners[0] = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The opposite listener is detached while mirroring; otherwise the scrollBy below
                // would fire it and scroll this list back again, repeating without end.
                leftListView.removeOnScrollListener(scrollListeners[1]);
                leftListView.scrollBy(dx, dy);
                leftListView.addOnScrollListener(scrollListeners[1]);
            }
        };
        scrollListeners[1] = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same detach, scroll and reattach pattern in the other direction, so a drag on
                // the left list moves the right list by the same dx and dy.
                rightListView.removeOnScrollListener(scrollListeners[0]);
                rightListView.scrollBy(dx, dy);
                rightListView.addOnScrollListener(scrollListeners[0]);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadData2();
                }
            }
        };
        rightListView.addOnScrollListener(scrollListeners[0]);
        leftListView.addOnScrollListener(scrollListeners[1]);

        //滑动到底部停止时加载下一页
        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //停止滑动，则说明滑动结束
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadData2();
                }
            }

            // Records on each downward scroll whether the right list has reached its end;
            // loadData2 reads this flag once scrolling stops.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {  //向下滑动
                    // canScrollVertically(1) turns false once no content lies below, for example
                    // when the last of 20 loaded rows is fully shown.
                    if (!recyclerView.canScrollVertically(1)) { // 手指不能再向上滑动，说明尾部item可见
                        isLoadEnd = true;
                    } else {
                        isLoadEnd = false;
                    }
                    // dy < 0 向上滑动
                } else if (dy < 0) {
                    if (!recyclerView.canScrollVertically(-1)) { // 手指不能再向上滑动，说明头部可见
                        isLoadStart = true;
                    } else {
                        isLoadStart = false;
                    }
                }

            }
        };
        // Paging checks the right list's position. Scrolls on the left list reach it through the sync
        // listener's scrollBy, and the left list's idle state is passed on by that listener.
        rightListView.addOnScrollListener(listener);
    }

    /**
     * Requests the next page only if the last downward scroll hit the end and the server total
     * exceeds the rows held. Example: totalcount 45 with 40 rows loaded (page 2) requests page 3;
     * at 45 rows nothing is sent. The flag is cleared either way, so a stop reported by both
     * listeners sends at most one request.
     */
    private void loadData2() {
        if (isLoadEnd) {
            if (mRightAdapter != null && mRightAdapter.getData() != null) {
                if (totalcount > mRightAdapter.getData().size()) {
                    loadData();
                }
                isLoadEnd = false;
            }
        }
    }

    /**
     * 监听事件
     */
    private void setListener() {

        // The spinner is hidden after 30 ms, before the response arrives. The refresh then drops
        // any pending export and reloads page 1.
        pulltorefreshview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh() {
                pulltorefreshview.setRefreshing(true);
                pulltorefreshview.postDelayed(new Runnable() {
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

        // Tapping the tab already in use does nothing. Another tab writes its code into the
        // request and the adapter and reloads page 1, where sourcetitle updates the left header.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter mAdapter, View view, int position) {
                if (adapter != null
                        && adapter.getData() != null
                        && position < adapter.getData().size()) {
                    GvDate bean = adapter.getData().get(position);
                    int grouptype = bean.getNum();
                    if (grouptype != orderReportPost.getGrouptype()) {
                        orderReportPost.setGrouptype(grouptype);
                        adapter.setGrouptype(grouptype);
                        pageNumber = 1;
                        initData(true);
                    }
                }
            }
        });

        //设置每横条的长按监听
        mLeftAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            // Shows the full label of a left row as a toast, chosen by the current grouping. Codes
            // 13 and any unlisted code show colour and size on two lines. Returning false leaves
            // the long click unconsumed.
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (mLeftAdapter != null) {
                    List<OrderReport.DetailsBean> list = mLeftAdapter.getData();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (position < list.size()) {
                        OrderReport.DetailsBean itemBean = list.get(position);
                        String content = "";
                        int grouptype = orderReportPost.getGrouptype();
                        switch (grouptype) {
                            case 11://颜色
                                content = itemBean.getColorname();
                                break;
                            case 12://尺码
                                content = itemBean.getSizename();
                                break;
                            case 2://日期
                                content = itemBean.getOrderdate();
                                break;
                            default:
                                content = itemBean.getColorname() + "\n" + itemBean.getSizename();
                                break;
                        }
                        ToolAlert.showShortToast(content);
                    }
                }
                return false;
            }
        });

    }

    /**
     * After the base teardown, clears the request, the self reference and both adapters' data and
     * references.
     */
    @Override
    public void destroy() {
        super.destroy();
        isRefresh = false;
        orderReportPost = null;
        activity = null;
        if (mLeftAdapter != null) {
            mLeftAdapter.setNewData(null);
            mLeftAdapter = null;
        }
        if (mRightAdapter != null) {
            mRightAdapter.setNewData(null);
            mRightAdapter = null;
        }

    }

    /**
     * A back key-down finishes with the reverse transition and consumes the event; every other key
     * goes to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {

            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
        }
    }

    /**
     * Requests page 1. toexcel stays false unless the export dialog has set it.
     */
    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }

    /**
     * Writes page size 20 and the current page into the shared request. An export always asks for
     * page 1 but leaves pageNumber unchanged, so show can put the real page back afterwards.
     */
    private void initData(boolean refresh) {
        orderReportPost.setPagesize(20);
        orderReportPost.setPageindex(pageNumber);
        if (toexcel) {
            orderReportPost.setPageindex(1);
        }
        orderReportPost.toexcel = toexcel;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .ReserveReport(orderReportPost)
                        .map(new HttpResultFuncAll<OrderReport>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderReport>>() {
                    @Override
                    public void onNext(GlobalResponse<OrderReport> globalResponse) {
                        // Code 1011 starts ToolLogin with the saved login post. netType is set to
                        // 0 first so that callBack repeats this same request, with the same page
                        // and export flag, once ToolLogin calls back.
                        if (globalResponse.code == 1011) {
                            netType = 0;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(post, 0);
                        } else {
                            show(globalResponse);
                        }
                    }
                }, activity, true, this.api2 + "report_v1/reservereport"));
    }

    /**
     * Totals from the latest page-1 response. The totals row and its tap toasts read it.
     */
    private OrderReport.SummaryBean summaryBean;
    /**
     * Checked by callBack; a value of 0 lets the callback resend the request.
     */
    private int netType = 0;
    private int ordertype;

    /**
     * On code 0, an export response restores the page index, clears the flag and opens
     * ExcelListActivity without touching the table. A data response with null data is ignored. On
     * page 1 a data response also stores the totals and totalcount and rebuilds the header and
     * totals row before setting rows. Any other code goes to ToolDialog.dialogNetShow.
     */
    private void show(GlobalResponse<OrderReport> response) {
        if (response.code == 0) {//0表示成功，1表示失败操作
            if (toexcel) {
                orderReportPost.setPageindex(pageNumber);
                toexcel = false;
                orderReportPost.toexcel = toexcel;
                ExcelListActivity.start(activity, 0);
            } else {
                OrderReport bean = response.data;
                if (bean != null) {
                    List<OrderReport.DetailsBean> list = bean.getDetails();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (pageNumber == 1) {
                        summaryBean = bean.getSummary();
                        // A missing summary becomes a new SummaryBean, so totalcount and the
                        // totals row still have an object to read.
                        if (summaryBean == null) {
                            summaryBean = new OrderReport.SummaryBean();
                        }
                        totalcount = summaryBean.getTotalcount();
                        sourcetitle();//组织表头数据
                        sourceBottom();
                    }
                    setDatas(list, state);
                }
            }
        } else {
            ToolDialog.dialogNetShow(activity, response.code, response.message);
        }
    }

    /**
     * The left header label follows grouptype, with "日期" for code 2 and any unlisted code. Old
     * header cells are removed before one cell per headShows entry is inflated, so repeated page-1
     * responses do not add duplicate columns.
     */
    private void sourcetitle() {
        right_title_container.removeAllViews();
        grouptype = orderReportPost.getGrouptype();
        switch (grouptype) {
            default://日期
                tvTableTitleLeft.setText("日期");
                break;
            case 11://颜色
                tvTableTitleLeft.setText("颜色");
                break;
            case 12://尺码
                tvTableTitleLeft.setText("尺码");
                break;
            case 13://颜色尺码
                tvTableTitleLeft.setText("颜色/尺码");
                break;
        }
        for (HeadsBean bean : headShows) {
            View view1 = LayoutInflater.from(activity).inflate(R.layout.item_include_report, null);
            TextView tv_table_title_0 = view1.findViewById(R.id.tv_table_title_0);
            RelativeLayout rl_item = view1.findViewById(R.id.rl_item);
            if (width != 0) {
                ViewGroup.LayoutParams layoutParams = rl_item.getLayoutParams();
                layoutParams.width = width;
                rl_item.setLayoutParams(layoutParams);
            }
            String title = bean.getTitlename();
            tv_table_title_0.setText(title);
            right_title_container.addView(view1);
        }
    }

    /**
     * Builds the totals row with one cell per column, in header order. Any field name not listed
     * falls back to the total quantity.
     */
    private void sourceBottom() {
        right_title_bottom.removeAllViews();
        for (HeadsBean bean : headShows) {
            View view1 = LayoutInflater.from(activity).inflate(R.layout.item_include_report, null);
            TextView tv_table_title_0 = view1.findViewById(R.id.tv_table_title_0);
            String fieldname = bean.getFieldname();
            String name = "";
            switch (fieldname) {
                case "quantity":
                    name = "" + summaryBean.getTotalquantity();
                    break;
                case "finishquantity":
                    name = "" + summaryBean.getTotalfinishqty();
                    break;
                case "unfinishquantity":
                    name = "" + summaryBean.getTotalunfinishqty();
                    break;
                default:
                    name = "" + summaryBean.getTotalquantity();
                    break;
            }
            tv_table_title_0.setText(name);
            RelativeLayout rl_item = view1.findViewById(R.id.rl_item);
            if (width != 0) {
                ViewGroup.LayoutParams layoutParams = rl_item.getLayoutParams();
                layoutParams.width = width;
                rl_item.setLayoutParams(layoutParams);
            }
            // The listener captures fieldname but reads summaryBean only when tapped, so it shows
            // the totals of the latest page-1 response. The toast gets a duration argument of 10 *
            // 1000.
            tv_table_title_0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String content = "";
                    switch (fieldname) {
                        case "quantity":
                            content = "" + summaryBean.getTotalquantity();
                            break;
                        case "finishquantity":
                            content = "" + summaryBean.getTotalfinishqty();
                            break;
                        case "unfinishquantity":
                            content = "" + summaryBean.getTotalunfinishqty();
                            break;
                        default:
                            content = "" + summaryBean.getTotalquantity();
                            break;
                    }
                    MyToast.makeTextAnim(activity, content, 10 * 1000, R.style.anim_view).show();
                }
            });
            right_title_bottom.addView(view1);
        }
    }

    /**
     * Set by the paging listener when a downward scroll reaches the bottom; loadData2 reads it and
     * resets it.
     */
    private boolean isLoadEnd = false;
    private boolean isLoadStart = true;
    /**
     * Copy of the request's grouptype, refreshed by sourcetitle and by each LeftAdapter bind.
     */
    private int grouptype;

    //设置数据
    private void setDatas(List<OrderReport.DetailsBean> bean, int state) {
        // Page 1 stops the refresh spinner and replaces both lists; later pages append to both. An
        // empty page 1 sets both adapters to one new empty list, and an empty later page changes
        // nothing.
        if (pageNumber == 1) {
            if (pulltorefreshview != null) //取消
            {
                pulltorefreshview.setRefreshing(false);
            }
        }
        if (bean == null || bean.size() == 0) {
            if (pageNumber == 1) {  //第一次进来没有数据
                List<OrderReport.DetailsBean> list1 = new ArrayList<>();
                mLeftAdapter.setNewData(list1);
                mRightAdapter.setNewData(list1);
            }
            return;
        }
        // The right adapter keeps the response list itself and the left gets this copy, so each
        // adapter owns a separate list holding the same rows in the same order. Row i then matches
        // on both sides.
        List<OrderReport.DetailsBean> list2 = new ArrayList<>();
        list2.addAll(bean);

        if (pageNumber == 1) {
            mRightAdapter.setNewData(bean);
            mLeftAdapter.setNewData(list2);
        } else {
            mRightAdapter.addData(bean);
            mLeftAdapter.addData(list2);
            mLeftAdapter.loadMoreComplete();//正常加载
            mRightAdapter.loadMoreComplete();//正常加载
        }
    }

    /**
     * 右边的单元格
     */

    public class RightAdapter extends BaseQuickAdapter<OrderReport.DetailsBean, BaseViewHolder> {
        /**
         * Right cells: for each row, one inflated cell per headShows entry in header order, so
         * values line up under the header and totals row. Unlisted field names fall back to
         * quantity.
         */
        public RightAdapter(int layoutResId, List<OrderReport.DetailsBean> datas) {
            super(layoutResId, datas);
        }

        @Override
        protected void convert(BaseViewHolder holder, OrderReport.DetailsBean data) {
            if (data == null || holder == null) {
                return;
            }
            LinearLayout ll_item = (LinearLayout) holder.getView(R.id.ll_item);
            // Recycled rows still hold the cells from their previous bind, so they are removed
            // before new cells are added.
            ll_item.removeAllViews();
            for (HeadsBean bean : headShows) {
                View view1 = LayoutInflater.from(activity).inflate(R.layout.item_include_report, null);
                TextView tv_table_title_0 = view1.findViewById(R.id.tv_table_title_0);
                RelativeLayout rl_item = view1.findViewById(R.id.rl_item);
                if (width != 0) {
                    ViewGroup.LayoutParams layoutParams = rl_item.getLayoutParams();
                    layoutParams.width = width;
                    rl_item.setLayoutParams(layoutParams);
                }
                String fieldname = bean.getFieldname();
                String name = "";
                switch (fieldname) {
                    case "quantity":
                        name = "" + data.getQuantity();
                        break;
                    case "finishquantity":
                        name = "" + data.getFinishqty();
                        break;
                    case "unfinishquantity":
                        name = "" + data.getUnfinishqty();
                        break;
                    default:
                        name = "" + data.getQuantity();
                        break;
                }
                tv_table_title_0.setText(name);
                ll_item.addView(view1);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * 左边的标题单元格
     */
    public class LeftAdapter extends BaseQuickAdapter<OrderReport.DetailsBean, BaseViewHolder> {
        /**
         * Left cells show the row label for the current grouping, styled and sized to match the
         * fixed left column.
         */
        public LeftAdapter(int layoutResId, List<OrderReport.DetailsBean> datas) {
            super(layoutResId, datas);
        }

        @Override
        protected void convert(BaseViewHolder holder, OrderReport.DetailsBean data) {
            if (data == null || holder == null) {
                return;
            }
            TextView tvTableTitle = (TextView) holder.getView(R.id.tv_table_no);  //标题1
            TextView tv_table_title2 = (TextView) holder.getView(R.id.tv_table_name);//标题2
            LinearLayout ll_item = (LinearLayout) holder.getView(R.id.ll_item);

            // Same quarter-screen width as the header cell and the left list, so labels stay
            // aligned with them.
            if (width != 0) {
                ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();
                layoutParams.width = width;
                ll_item.setLayoutParams(layoutParams);
            }

            holder.itemView.setBackgroundResource(R.color.textF4F8f8);
            // Registers ll_item for child long clicks, which sends them to the listener set in
            // setListener.
            holder.addOnLongClickListener(R.id.ll_item);

            // The label is chosen from the request's grouptype at bind time. Code 2 formats the
            // order date through geTime3, 11, 12 and unlisted codes show name, and 13 shows colour
            // and size in two text views.
            grouptype = orderReportPost.getGrouptype();
            switch (grouptype) {
                case 2://日期
                    tvTableTitle.setText("" + ToolString.getInstance().geTime3(data.getOrderdate()));
                    tv_table_title2.setVisibility(View.GONE);
                    break;
                case 11://颜色
                    tvTableTitle.setText("" + data.getName());
                    tv_table_title2.setVisibility(View.GONE);
                    break;
                case 12://尺码
                default:
                    tvTableTitle.setText("" + data.getName());
                    tv_table_title2.setVisibility(View.GONE);
                    break;
                case 13://颜色尺码
                    tvTableTitle.setText("" + data.getColorname());
                    tv_table_title2.setText("" + data.getSizename());
                    tv_table_title2.setVisibility(View.VISIBLE);
                    break;

            }

        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Called by ToolLogin after its login step; repeats initData only while netType is 0, which
     * the 1011 branch sets.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0)
                initData(true);
        }
    };

}
