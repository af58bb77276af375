/*
 * Shows a delivery report as a frozen-column table. The left list holds each row's group key
 * (date, color, size or color plus size), the right list holds order, finished and unfinished
 * quantities, and there is a header row and a summary row. The search bean from the intent is
 * posted to the report endpoint 20 rows at a time. Page 1 rebuilds the titles and totals and
 * replaces both lists, and later pages are appended once the right list reaches its bottom and
 * goes idle. A horizontal tab strip switches the grouping code and reloads from page 1, and the
 * toolbar button repeats the request with the export flag and then opens the Excel list screen.
 * pageNumber, toexcel, width and deliverReportSearch are shared by all these paths.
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
import androidx.annotation.Nullable;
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
import cn.dradafen.www.view.modle.DeliverReportColorBack;
import cn.dradafen.www.view.modle.DeliverReportColorSizeBack;
import cn.dradafen.www.view.modle.DeliverReportSearch;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.HeadsBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.report.adapter.GvdateAdapter;
import cn.dradafen.www.view.uploadexcel.ExcelListActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DeliverReportColorSizeActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife from act_deliverreport. In initView the three left-column views
     * are set to the same quarter-screen width that every right-hand cell uses.
     */
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.pulltorefreshview)
    SwipeRefreshLayout pulltorefreshview;
    @BindView(R.id.rl_ordertype)
    RecyclerView rl_list;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.left_container_listview)
    RecyclerView leftListView;
    @BindView(R.id.rl_left_top)
    RelativeLayout rl_left_top;
    @BindView(R.id.tv_table_title_left)
    TextView tvTableTitleLeft;
    @BindView(R.id.ll_left_bottom)
    LinearLayout ll_left_bottom;
    @BindView(R.id.right_container_listview)
    RecyclerView rightListView;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    @BindView(R.id.right_title_bottom)
    LinearLayout right_title_bottom;
    /**
     * 1-based page index sent as pageindex. loadData increments it, refresh, grouping change and
     * doBusiness reset it to 1, and a failed later page decrements it so the same page is
     * requested again.
     */
    private int pageNumber = 1;
    private DeliverReportSearch deliverReportSearch;
    private boolean isRefresh = true;
    private int state = 1;
    private LeftAdapter mLeftAdapter;
    private RightAdapter mRightAdapter;
    private String name;
    /**
     * Totals from the most recent page-1 response. The summary-row click listeners read this field
     * when tapped, not when they were built.
     */
    private DeliverReportColorSizeBack summaryBean;
    /**
     * Set to this in initView and cleared in destroy. It is the context for dialogs, inflation,
     * toasts and screen starts.
     */
    private DeliverReportColorSizeActivity activity;
    public static final String EXTRA_BEAN = "bean";
    public static final String EXTRA_NAME = "name";
    int hp = 0;
    /**
     * Column width in pixels, a quarter of the display width. For example, a 1080 px wide display
     * gives 270. Every cell applies it only when it is non-zero, so the left column, header,
     * summary and data cells line up.
     */
    int width = 0;
    /**
     * Tab strip adapter whose items carry the grouping codes 14, 11, 12 and 13.
     */
    private GvdateAdapter adapter;

    /**
     * When true, the next initData asks for an export instead of a table page. show() clears it on
     * success and on error, so only that one request carries the flag.
     */
    boolean toexcel = false;
    /**
     * Toolbar export button. It asks for confirmation, and only the confirm branch sets toexcel
     * and sends a request.
     */
    @OnClick(R.id.tv_right_btn)
    void tv_right_btnClick(){
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定导出Excel ?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        toexcel = true;
                        // initData forces pageindex 1 while exporting but leaves pageNumber alone,
                        // so paging continues from where it was after the export.
                        initData(true);
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
        dialogShowCancle.show();
    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * Opens the report with a title and a Serializable search bean. It does nothing when the top
     * activity tracked by MyApplication is already this screen, which keeps a second copy from
     * stacking on top.
     */
    public static void start(Activity activity, String name, DeliverReportSearch bean) {
        Intent intent = new Intent(activity, DeliverReportColorSizeActivity.class);
        intent.putExtra(EXTRA_BEAN, bean);
        intent.putExtra(EXTRA_NAME, name);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof DeliverReportColorSizeActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_deliverreport;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.toexcel);
        // In landscape the status bar is made translucent. In portrait the title is shrunk to 16
        // sp instead.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setStatusBarTranslucent(this);
        } else {
            tvCenter.setTextSize(16);
        }

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Integer division, for example 1080 / 4 = 270. A width of 0 leaves the layout's own
        // widths untouched here and in every adapter.
        width = wm.getDefaultDisplay().getWidth()/4;
        if(width != 0) {
            ViewGroup.LayoutParams layoutParams_0 = ll_left_bottom.getLayoutParams();
            layoutParams_0.width = width;
            ll_left_bottom.setLayoutParams(layoutParams_0);

            ViewGroup.LayoutParams layoutParams = rl_left_top.getLayoutParams();
            layoutParams.width = width;
            rl_left_top.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams2 = leftListView.getLayoutParams();
            layoutParams2.width = width;
            leftListView.setLayoutParams(layoutParams2);
        }

        Intent intent = getIntent();
        activity = this;

        ll_time.setVisibility(View.GONE);
        // The bean is assumed non-null. Its grouping is overwritten with 11 (color), so whatever
        // grouping the caller set is ignored and the first load is always grouped by color.
        deliverReportSearch = (DeliverReportSearch) intent.getSerializableExtra(EXTRA_BEAN);
        deliverReportSearch.setGrouptype(11);
        // Read once. It only selects the column labels in data().
        ordertype = deliverReportSearch.getOrdertype();

        name = intent.getStringExtra(EXTRA_NAME);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText(name);
        initTableView();
        setListener();
        data();
    }

    private int ordertype;
    private ArrayList<HeadsBean> headShows;
    /**
     * Builds the three value columns and the four grouping tabs. Each HeadsBean pairs a label with
     * a field key, and sourceBottom and RightAdapter match that key to pick a value. An ordertype
     * of 1 gives the shipped and unshipped labels, and any other value gives the arrived and
     * not-arrived labels.
     */
    private void data(){
        headShows = new ArrayList<HeadsBean>();
        HeadsBean headsBean = new HeadsBean("下单量","orderquantity");
        headShows.add(headsBean);
        HeadsBean headsBean1 = new HeadsBean(ordertype==1?"已发数量":"已到数量","finishquantity");
        headShows.add(headsBean1);

        HeadsBean headsBean2 = new HeadsBean(ordertype==1?"未发数量":"未到数量","unfinishquantity");
        headShows.add(headsBean2);

        // Tab codes 14 date, 11 color, 12 size and 13 color plus size. These match the grouptype
        // cases in sourcetitle, LeftAdapter and the long-press handler.
        ArrayList<GvDate> mlist = new ArrayList<>();
        GvDate gvDate4 = new GvDate();
        gvDate4.setNum(14);
        gvDate4.setName("日期");
        mlist.add(gvDate4);

        GvDate gvDate = new GvDate();
        gvDate.setNum(11);
        gvDate.setName("颜色");
        mlist.add(gvDate);

        GvDate gvDate2 = new GvDate();
        gvDate2.setNum(12);
        gvDate2.setName("尺码");
        mlist.add(gvDate2);

        GvDate gvDate3 = new GvDate();
        gvDate3.setNum(13);
        gvDate3.setName("颜色尺码");
        mlist.add(gvDate3);
        adapter.setNewData(mlist);

    }



    /**
     * Requests the following page. It is reached only from loadData2 after a bottom hit.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }

    /**
     * Creates the tab strip and the two table lists. The tab adapter starts with code 11, matching
     * the grouping forced in initView.
     */
    public void initTableView() {
        ArrayList<GvDate> mlist = new ArrayList<>();
        adapter = new GvdateAdapter(R.layout.item_ordertype40, mlist,11);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        // Fixed size and no nested scrolling let the horizontal tab strip lay out without resizing
        // with its contents.
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        ArrayList<DeliverReportColorSizeBack> mData1 = new ArrayList<>();
        mLeftAdapter = new LeftAdapter(R.layout.table_left_item, mData1);
        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(activity);
        leftListView.setLayoutManager(leftLayoutManager);
        leftListView.setAdapter(mLeftAdapter);

        ArrayList<DeliverReportColorSizeBack> mData2 = new ArrayList<>();
        mRightAdapter = new RightAdapter(R.layout.table_right_item, mData2);
        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(activity);
        rightListView.setLayoutManager(rightLayoutManager);
        rightLayoutManager.setMeasurementCacheEnabled(false); // rows measured again on each layout: one run at 0 width from the left list's mirrored scroll would keep them 0 wide
        rightListView.setAdapter(mRightAdapter);

        // keep left and right lists scrolling together
        RecyclerView.OnScrollListener[] mScrollListeners = new RecyclerView.OnScrollListener[2];
        mScrollListeners[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The right list's scroll is copied onto the left list. The left list's own
                // listener is removed for the duration, otherwise its mirrored scroll would scroll
                // the right list back and the two would bounce forever.
                leftListView.removeOnScrollListener(mScrollListeners[1]);
                leftListView.scrollBy(dx, dy);
                leftListView.addOnScrollListener(mScrollListeners[1]);
            }
        };
        mScrollListeners[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same mirroring in the other direction. Because scrollBy on the right list fires
                // its onScrolled, the bottom-detection listener on the right also sees scrolls
                // that start on the left column.
                rightListView.removeOnScrollListener(mScrollListeners[0]);
                rightListView.scrollBy(dx, dy);
                rightListView.addOnScrollListener(mScrollListeners[0]);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // An idle left column also checks for paging, so a fling that started on the left
                // can load more rows.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadData2();
                }
            }
        };
        rightListView.addOnScrollListener(mScrollListeners[0]);
        leftListView.addOnScrollListener(mScrollListeners[1]);


        // Tracks whether the right list has reached its ends, and checks paging when it goes idle.
        RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        loadData2();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 滚动中
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means content moved up. canScrollVertically(1) returns false once
                // the last row is fully in view, which marks the end. A dy of 0 leaves both flags
                // as they were.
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
        rightListView.addOnScrollListener(mOnScrollListener);

    }

    private boolean isLoadEnd = false;
    private boolean isLoadStart = true;

    /**
     * Runs when either list goes idle. It asks for the next page only if the last downward
     * scroll hit the bottom and the server reported more rows than are loaded.
     */
    private void loadData2() {
        if (isLoadEnd) {
            // After destroy the adapters are null. Nothing is requested then, and isLoadEnd stays
            // set.
            if (mRightAdapter == null || mRightAdapter.getData() == null) {
            } else {
                // For example, with totalcount 45 and 40 rows loaded, page 3 is requested. With 45
                // rows loaded nothing happens.
                if(totalcount > mRightAdapter.getData().size()){
                    loadData();
                }
                // Cleared so that another idle event without a fresh scroll to the bottom does not
                // request a page again.
                isLoadEnd = false;
            }
        }
    }
    private int grouptype;
    private void setListener() {
        // Pull-to-refresh. It shows the spinner briefly, and after 30 ms hides it and reloads page
        // 1 as a table, never as an export.
        pulltorefreshview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pulltorefreshview.setRefreshing(true);
                pulltorefreshview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The null check covers the delayed run happening after the views are
                        // gone.
                        if (pulltorefreshview != null) {
                            pulltorefreshview.setRefreshing(false);
                        }
                        toexcel = false;
                        pageNumber = 1;
                        initData(true);
                    }
                }, 30L);
            }
        });
        // Tab click. Out-of-range positions and the grouping already selected do nothing.
        // Otherwise the new code goes into both the search bean and the tab adapter, and page 1 is
        // reloaded so titles, totals and rows are rebuilt for that grouping.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(
                        DeliverReportColorSizeActivity.this.adapter==null
                ||   DeliverReportColorSizeActivity.this.adapter.getData()==null
                ||  position>=DeliverReportColorSizeActivity.this.adapter.getData().size()
                ){
                    return;
                }

                GvDate bean1 = DeliverReportColorSizeActivity.this.adapter.getData().get(position);
                int f = bean1.getNum();
                if(f==deliverReportSearch.getGrouptype()){
                    return;
                }
                deliverReportSearch.setGrouptype(f);
                DeliverReportColorSizeActivity.this.adapter.setGrouptype(f);
                pageNumber = 1;
                initData(true);
            }
        });
        // Long-pressing a left cell shows that row's group key in a toast. For code 14 the toast
        // shows the raw orderdate, while the cell shows it formatted by geTime3.
        mLeftAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (mLeftAdapter == null) {
                    return false;
                }
                List<DeliverReportColorSizeBack> mData = mLeftAdapter.getData();
                if (mData == null) {
                    mData = new ArrayList<>();
                }
                // Bounds check for the adapter's current data list. A null list was replaced with
                // an empty one above, so it also returns false.
                if (position >= mData.size()) {
                    return false;
                }
                DeliverReportColorSizeBack leftItem = mData.get(position);
                String text = "";
                int grouptype = deliverReportSearch.getGrouptype();
                switch (grouptype){
                    case 11:
                        text = leftItem.colorname;
                        break;
                    case 12:
                        text = leftItem.sizename;
                        break;
                    case 14:
                        text = leftItem.orderdate;
                        break;
                    default:
                        // Code 13, and any code not listed, joins color and size on two lines.
                        text = leftItem.colorname + "\n" + leftItem.sizename;
                        break;
                }
                ToolAlert.showShortToast(text);
                return false;
            }
        });
    }

    @Override
    public void destroy() {
        // Releases references and clears both adapters. After this loadData2 finds null adapters
        // and does nothing.
        super.destroy();
        isRefresh = false;
        deliverReportSearch = null;
        activity = null;
        if (mLeftAdapter != null) {
            mLeftAdapter.setNewData(null);
            mLeftAdapter = null;
        }
        if (mRightAdapter != null) {
            mRightAdapter.setNewData(null);
            mRightAdapter = null;
        }
        deliverReportSearch = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key-down closes the screen with the reverse animation. Other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.finish();
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }

    /**
     * Fills page size 20, the page index and the export flag into the shared search bean and posts
     * it. Response code 1011 starts a re-login with the saved login data, and every other code
     * goes to show(). The isRefresh argument is not read.
     */
    private void initData(boolean isRefresh) {
        deliverReportSearch.setPagesize(20);
        deliverReportSearch.setPageindex(pageNumber);
        if(toexcel){
            deliverReportSearch.setPageindex(1);
        }
        deliverReportSearch.toexcel = toexcel;

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .ReportDetail(deliverReportSearch)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<DeliverReportColorBack>>() {
                    @Override
                    public void onNext(GlobalResponse<DeliverReportColorBack> response) {
                        if (response.code == 1011) {
                            // Reset before the re-login so that callBack reissues this same
                            // request afterwards, using the current pageNumber and toexcel.
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin jump = new ToolLogin(null, 2, callBack);
                            jump.jump(loginPost, 0);
                        } else {
                            show(response);
                        }
                    }
                }, activity, true, api2 + "OrderSR/ReportDetail_V2"));
    }
    private int netType = 0;
    /**
     * Given to ToolLogin on re-login. Its back() reruns initData while netType is 0, and in this
     * class netType is only ever set to 0.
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
     * Code 0 is success. An export success puts the real page index back into the bean, clears the
     * flag and opens ExcelListActivity without touching the table. A table success on page 1 first
     * rebuilds the titles and totals, then hands the rows to setDatas.
     */
    private void show(GlobalResponse<DeliverReportColorBack> response) {
        if (response.code == 0) {
            if(toexcel){
                deliverReportSearch.setPageindex(pageNumber);
                toexcel = false;
                deliverReportSearch.toexcel = toexcel;
                ExcelListActivity.start(activity,0);
            }else{
                if (pageNumber == 1) {
                    summaryBean = response.data.summary;
                    // totalcount comes only from page 1. loadData2 compares it with the right
                    // list's row count to decide whether more pages exist.
                    totalcount = summaryBean.totalcount;
                    sourcetitle();
                    sourceBottom();
                }

                if (response != null) {
                    List<DeliverReportColorSizeBack> list = response.data.details;
                    // A null details list is treated as empty. On page 1 that clears the table,
                    // and on later pages the rows stay as they are.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    setDatas(list, state);
                }
            }

        } else {
            String api = api2;
            // A failed later page steps pageNumber back. For example, if page 3 fails, pageNumber
            // returns to 2 and the next bottom hit asks for 3 again. A failed export never changed
            // pageNumber, so it is left alone.
            if (!toexcel && pageNumber > 1) {
                pageNumber--;
            }
            toexcel = false;
            ToolDialog.dialogNetShow(activity, response.code, response.message);
        }
    }

    //头部title
    private void sourcetitle() {
        // Cleared first so that each page-1 load replaces the header cells instead of adding
        // another set.
        right_title_container.removeAllViews();
        // Each grouping sets its own left title here.
        grouptype = deliverReportSearch.getGrouptype();
        switch (grouptype){
            case 14:
                tvTableTitleLeft.setText("日期");
                break;
            case 11:
                tvTableTitleLeft.setText("颜色");
                break;
            case 12:
                tvTableTitleLeft.setText("尺码");
                break;
            case 13:
                tvTableTitleLeft.setText("颜色/尺码");
                break;
        }

        // One header cell per value column, each given the shared width so it sits over its data
        // cells.
        for (HeadsBean headsBean : headShows) {
            View view3 = LayoutInflater.from(activity).inflate(R.layout.item_include_report, null);
            TextView textView = view3.findViewById(R.id.tv_table_title_0);
            RelativeLayout rl_item = view3.findViewById(R.id.rl_item);
                if(width != 0) {
                    ViewGroup.LayoutParams layoutParams2 = rl_item.getLayoutParams();
                    layoutParams2.width = width;
                    rl_item.setLayoutParams(layoutParams2);
                }
            textView.setText(headsBean.getTitlename());
            right_title_container.addView(view3);
        }
    }

    //初始化汇总数量
    private void sourceBottom() {
        // Summary row under the value columns. It is also cleared first so reloads do not stack
        // cells.
        right_title_bottom.removeAllViews();
        for (HeadsBean headsBean : headShows) {
            View view3 = LayoutInflater.from(activity).inflate(R.layout.item_include_report, null);
            TextView textView = view3.findViewById(R.id.tv_table_title_0);
            String fieldname = headsBean.getFieldname();
            // finishquantity shows the finished total, unfinishquantity shows the unfinished
            // total, and any other key falls back to the order total. For example, the first
            // header, orderquantity, takes the last branch.
            textView.setText(""+(fieldname.equals("finishquantity")?summaryBean.getFinishquantity():(fieldname.equals("unfinishquantity")?summaryBean.getUnfinishquantity():summaryBean.getOrderquantity())));
            RelativeLayout rl_item = view3.findViewById(R.id.rl_item);
            if(width != 0) {
                ViewGroup.LayoutParams layoutParams2 = rl_item.getLayoutParams();
                layoutParams2.width = width;
                rl_item.setLayoutParams(layoutParams2);
            }
            // Tapping a total shows the same value in a MyToast. The value is read again from
            // summaryBean at tap time.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String text2 = "" + summaryBean.getOrderquantity();
                    switch (fieldname) {
                        case "unfinishquantity":
                            text2 = "" + summaryBean.getUnfinishquantity();
                            break;
                        case "finishquantity":
                            text2 = "" + summaryBean.getFinishquantity();
                            break;
                    }
                    MyToast.makeTextAnim(activity, text2, 10000, R.style.anim_view).show();
                }
            });

            right_title_bottom.addView(view3);
        }
    }

    /**
     * Page 1 stops the refresh spinner, and an empty page 1 empties both lists. An empty later
     * page returns without changes. Otherwise page 1 replaces both lists and later pages append to
     * both, so left and right rows stay paired by position.
     */
    private void setDatas(List<DeliverReportColorSizeBack> list, int state) {
        if (pageNumber == 1 && pulltorefreshview != null) {
            pulltorefreshview.setRefreshing(false);
        }
        if (list == null || list.size() == 0) {
            if (pageNumber == 1) {
                List<DeliverReportColorSizeBack> list2 = new ArrayList<>();
                mLeftAdapter.setNewData(list2);
                mRightAdapter.setNewData(list2);
            }
            return;
        }

        // The left adapter gets its own ArrayList copy, so the two adapters are never handed the
        // same list object.
        ArrayList<DeliverReportColorSizeBack> data = new ArrayList<>();
        data.addAll(list);
        if (pageNumber == 1) {
            mRightAdapter.setNewData(list);
            mLeftAdapter.setNewData(data);
        } else {
            mRightAdapter.addData(list);
            mLeftAdapter.addData(data);
            mLeftAdapter.loadMoreComplete();
            mRightAdapter.loadMoreComplete();
        }
    }

    /**
     * Left column cell: one group key per row, at the shared width. The grouping is read from the
     * search bean each time a row is bound, so rows bound after a tab change show the new key.
     */
    public class LeftAdapter extends BaseQuickAdapter<DeliverReportColorSizeBack, BaseViewHolder> {

        public LeftAdapter(int layoutResId, @Nullable List<DeliverReportColorSizeBack> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeliverReportColorSizeBack item) {
            if (item == null || helper == null) {
                return;
            }
            TextView tv_table_no = helper.getView(R.id.tv_table_no);
            TextView tv_table_name = helper.getView(R.id.tv_table_name);

            LinearLayout ll_item = helper.getView(R.id.ll_item);
            if(width != 0) {
                ViewGroup.LayoutParams layoutParams2 = ll_item.getLayoutParams();
                layoutParams2.width = width;
                ll_item.setLayoutParams(layoutParams2);
            }
            helper.itemView.setBackgroundResource(R.color.textF4F8f8);
            // Registers ll_item for child long-clicks, which feeds the long-press toast set up in
            // setListener.
            helper.addOnLongClickListener(R.id.ll_item);
            grouptype = deliverReportSearch.getGrouptype();
            switch (grouptype){
                case 11:
                    tv_table_name.setVisibility(View.GONE);
                    tv_table_no.setText(item.colorname);
                    break;
                case 12:
                    tv_table_name.setVisibility(View.GONE);
                    tv_table_no.setText(item.sizename);
                    break;
                case 14:
                    tv_table_name.setVisibility(View.GONE);
                    tv_table_no.setText(ToolString.getInstance().geTime3(item.orderdate));
                    break;
                // Code 13 shows color and size in two text views. The other codes hide the second
                // view and show one key.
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
     * Right-hand row: one cell per value column, in the order given in headShows.
     */
    public class RightAdapter extends BaseQuickAdapter<DeliverReportColorSizeBack, BaseViewHolder> {

        public RightAdapter(int layoutResId, @Nullable List<DeliverReportColorSizeBack> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeliverReportColorSizeBack item) {
            if (item == null || helper == null) {
                return;
            }
            LinearLayout ll_item = helper.getView(R.id.ll_item);
            // Recycled rows still hold the previous row's cells. They are removed before the cells
            // are rebuilt from headShows.
            ll_item.removeAllViews();
            for (HeadsBean headsBean : headShows) {
                View view3 = LayoutInflater.from(activity).inflate(R.layout.item_include_report, null);
                TextView textView = view3.findViewById(R.id.tv_table_title_0);
                RelativeLayout rl_item = view3.findViewById(R.id.rl_item);
                if(width != 0) {
                    ViewGroup.LayoutParams layoutParams2 = rl_item.getLayoutParams();
                    layoutParams2.width = width;
                    rl_item.setLayoutParams(layoutParams2);
                }
                // Order quantity is the default when a field key matches none of the cases.
                String text = ""+item.getOrderquantity();
                String fieldname = headsBean.getFieldname();
                switch (fieldname){
                    case "orderquantity":
                        text = ""+item.getOrderquantity();
                        break;
                    case "finishquantity":
                        text = ""+item.getFinishquantity();
                        break;
                    case "unfinishquantity":
                        text = ""+item.getUnfinishquantity();
                        break;
                }

                textView.setText(text);
                ll_item.addView(view3);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }


    /**
     * The back icon closes the screen with the same reverse animation as the back key.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                break;
        }
    }

}
