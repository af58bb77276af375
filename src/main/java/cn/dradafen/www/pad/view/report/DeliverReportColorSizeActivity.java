/*
 * Shows a paged delivery report table grouped by color, size or both, driven by a
 * DeliverReportSearch passed in the launch intent. A horizontal tab strip picks the grouptype (11,
 * 12 or 13). Changing the tab, pulling to refresh or first showing the screen resets to page 1 and
 * calls initData, which posts the search with pagesize 20 to ReportDetail. On success, show
 * rebuilds the column headers and summary row only for page 1, then setDatas replaces or appends
 * rows in RightAdapter, whose cells read each header's field from the row by name. Load-more asks
 * for the next page while totalcount exceeds the rows held.
 */
package cn.dradafen.www.pad.view.report;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.report.adapter.GvdateAdapter;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.DisplayUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.DeliverReportColorBack;
import cn.dradafen.www.view.modle.DeliverReportColorSizeBack;
import cn.dradafen.www.view.modle.DeliverReportSearch;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.HeadsBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class DeliverReportColorSizeActivity extends BaseActivity {
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ll_back)
    ImageView llBack;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView titleHorsv;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.right_container_listview)
    RecyclerView rightListView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.title_horsvtotle)
    SyncHorizontalScrollView titleHorsvtotle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.right_title_bottom)
    LinearLayout right_title_bottom;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    /**
     * Intent extra keys shared by start and initView: EXTRA_BEAN carries the serializable search,
     * EXTRA_NAME the title shown in the center.
     */
    public static final String EXTRA_BEAN = "bean";
    public static final String EXTRA_NAME = "name";
    private DeliverReportColorSizeActivity activity;
    /**
     * One-based page index sent as pageindex; reset to 1 for any fresh load, raised by load-more
     * and rolled back when a later page fails.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    /**
     * 1 when the current request is for the first page and 2 for later pages; set by initData and
     * passed on to setDatas.
     */
    private int state = 1;
    private DeliverReportSearch deliverReportSearch;
    private ArrayList<HeadsBean> headShows;
    private RightAdapter mRightAdapter;
    private String name;

    /**
     * grouptype copies the search's grouptype when the header row is built; ordertype picks the
     * labels of the last two quantity columns.
     */
    private int grouptype, ordertype;
    /**
     * Summary from the first page's response; feeds totalcount and the bottom summary row,
     * including its click toasts.
     */
    private DeliverReportColorSizeBack summaryBean;

    /**
     * width is the table width, 550 dp converted to pixels in initView; widthme is one column's
     * share of it, recomputed on every page-1 response.
     */
    int widthme, width = 0;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rl_ordertype)
    RecyclerView rl_list;
    private GvdateAdapter adapter;

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ll_back})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.ll_back) {
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
        }
    }

    /**
     * Launches the screen unless the activity on top is already one of these, so repeated taps do
     * not stack copies; the search and title travel as intent extras.
     */
    public static void start(Activity activity, String name, DeliverReportSearch deliverReportSearch) {
        Intent intent = new Intent(activity, DeliverReportColorSizeActivity.class);
        intent.putExtra(EXTRA_BEAN, deliverReportSearch);
        intent.putExtra(EXTRA_NAME, name);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (null == MyApplication.getInstance().activityTop() || !(MyApplication.getInstance().activityTop() instanceof DeliverReportColorSizeActivity))
            activity.startActivity(intent);

    }

    @Override
    public int bindLayout() {
        return R.layout.act_deliverreporthd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        Intent intent = getIntent();
        // activity must be set before initTableView and any request, because the layout manager,
        // the inflaters and ProgressSubscriber all use it.
        activity = this;
        ll_time.setVisibility(View.GONE);
        deliverReportSearch = (DeliverReportSearch) intent.getSerializableExtra(EXTRA_BEAN);
        // Any incoming grouptype is overridden, so the screen always opens on grouptype 11,
        // matching the value the tab adapter is built with.
        deliverReportSearch.setGrouptype(11);
        width = DisplayUtil.dip2px(this, 550);
        // ordertype is read once here; data() uses 1 to choose the shipped labels and any other
        // value for the arrived labels.
        ordertype = deliverReportSearch.getOrdertype();
        name = intent.getStringExtra(EXTRA_NAME);
        tvCenter.setText(name);
        // Each scroll view is handed the other, pairing the header strip with the body so their
        // columns stay lined up horizontally.
        titleHorsv.setScrollView(contentHorsv);
        contentHorsv.setScrollView(titleHorsv);
        // initTableView creates both adapters, so it has to run before setListener attaches to
        // them and before the tabs are filled below.
        initTableView();
        setListener();
        ArrayList<GvDate> gvDates = new ArrayList<>();
        GvDate gvDate0 = new GvDate();
        // Each tab's num is the grouptype it selects; data() shows color for 11, size for 12, and
        // both for 13 or any other value.
        gvDate0.setNum(11);
        gvDate0.setName("颜色");
        gvDates.add(gvDate0);

        GvDate gvDate2 = new GvDate();
        gvDate2.setNum(12);
        gvDate2.setName("尺码");
        gvDates.add(gvDate2);

        GvDate gvDate3 = new GvDate();
        gvDate3.setNum(13);
        gvDate3.setName("颜色尺码");
        gvDates.add(gvDate3);

        adapter.setNewData(gvDates);
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    private void loadData() {
        pageNumber++;
        initData(true);
    }

    public void initTableView() {
        ArrayList<GvDate> gvDates = new ArrayList<>();
        // The tab strip starts empty and is built with 11, the grouptype initView sets; initView
        // supplies the three tabs afterwards.
        adapter = new GvdateAdapter(R.layout.item_ordertype40hd, gvDates, 11);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        ArrayList<DeliverReportColorSizeBack> more = new ArrayList<>();
        // Report rows start empty; show and setDatas fill them after the first response.
        mRightAdapter = new RightAdapter(R.layout.table_right_itemhd, more);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        rightListView.setLayoutManager(manager1);
        rightListView.setAdapter(mRightAdapter);
    }

    private void setListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position is checked against the tab list; tapping the tab already selected does
                // nothing, while any other tab switches grouptype and reloads from page 1.
                if (position < DeliverReportColorSizeActivity.this.adapter.getData().size()) {
                    int num = DeliverReportColorSizeActivity.this.adapter.getData().get(position).getNum();
                    if (num != deliverReportSearch.getGrouptype()) {
                        deliverReportSearch.setGrouptype(num);
                        DeliverReportColorSizeActivity.this.adapter.setGrouptype(num);
                        pageNumber = 1;
                        initData(true);
                    }
                }
            }
        });
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (null != DeliverReportColorSizeActivity.this.sw_layout) {
                    // The spinner is shown and hidden again after 30 ms, then the page-1 reload
                    // starts.
                    DeliverReportColorSizeActivity.this.sw_layout.setRefreshing(true);
                    DeliverReportColorSizeActivity.this.sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // sw_layout is nulled when the bindings are cleared, so it is checked
                            // again after the delay.
                            if (null != DeliverReportColorSizeActivity.this.sw_layout) {
                                DeliverReportColorSizeActivity.this.sw_layout.setRefreshing(false);
                            }

                            pageNumber = 1;
                            initData(true);
                        }
                    }, 30);
                }
            }
        });

        mRightAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if (null != mRightAdapter && null != mRightAdapter.getData()) {
                    // More pages are requested only while totalcount exceeds the rows held; e.g.
                    // totalcount 45 with 40 rows loaded fetches page 3, and after it the 45 rows
                    // stop further requests.
                    if (totalcount > mRightAdapter.getData().size()) {
                        pageNumber++;
                        initData(true);
                    } else {
                        if (null != tvCenter) {
                            // Disabling load-more is posted to the UI queue so it runs after this
                            // load-more callback has returned.
                            tvCenter.post(new Runnable() {
                                @Override
                                public void run() {
                                    mRightAdapter.setEnableLoadMore(false);
                                }
                            });
                        }
                    }
                }
            }
        }, rightListView);

        rightListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView view, int i, int i1) {
                super.onScrolled(view, i, i1);
                // The first visible child's top is 0 or more only when the list sits at its start
                // or is empty; only then may pull-to-refresh start, so scrolling back up inside
                // the list does not trigger it.
                int topRowVerticalPosition = (view == null || view.getChildCount() == 0) ? 0 : view.getChildAt(0).getTop();
                sw_layout.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops the adapter's rows and the references to the search, adapter and activity once the
        // screen is destroyed.
        isRefresh = false;
        deliverReportSearch = null;
        activity = null;
        if (null != mRightAdapter) {
            mRightAdapter.setNewData(null);
            mRightAdapter = null;
        }
        deliverReportSearch = null;
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back on key-down closes with the same reverse transition as the back icon and consumes
        // the event.
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        // Only back closes the screen here; other keys get the default handling.
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void doBusiness() {
        // The first load always starts at page 1.
        pageNumber = 1;
        initData(true);
    }

    private void initData(boolean b) {
        if (pageNumber == 1) {
            state = 1;
        } else state = 2;
        // Each request fetches 20 rows at pageindex pageNumber, so page 3 covers rows 41 to 60.
        deliverReportSearch.setPagesize(20);
        deliverReportSearch.setPageindex(pageNumber);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReportDetail(deliverReportSearch).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<DeliverReportColorBack>>(new SubscriberOnNextListener<GlobalResponse<DeliverReportColorBack>>() {

                    @Override
                    public void onNext(GlobalResponse<DeliverReportColorBack> response) {
                        // Code 1011 triggers a re-login from the LoginPost saved under loginPost;
                        // callBack is handed to ToolLogin and, when called, repeats this request
                        // because netType has just been set to 0.
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),
                                    LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else
                            show(response);
                    }
                }, activity, true, api2 + "OrderSR/ReportDetail"));

    }

    /**
     * Gate for callBack: the retry after re-login happens only while this is 0.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true);
            }
        }
    };

    private void show(GlobalResponse<DeliverReportColorBack> response) {
        // Code 0 means success; headers, column width and the summary row are rebuilt only for
        // page 1, and later pages reuse them.
        if (response.code == 0) {
            if (pageNumber == 1) {
                summaryBean = response.data.summary;
                totalcount = summaryBean.totalcount;
                data();
                // Example: grouptype 13 gives five headers, so with width 1100 px each column gets
                // 220 px; grouptype 11 or 12 gives four, 275 px each.
                widthme = width / headShows.size();
                sourcetitle();
                sourceBottom();
            }
            if (null != response) {
                List<DeliverReportColorSizeBack> details = response.data.details;
                // A missing details list is treated as empty, which clears the table on page 1 or
                // ends load-more on later pages.
                if (details == null) details = new ArrayList<DeliverReportColorSizeBack>();
                setDatas(details, state);
            }
        } else {
            // A failed later page rolls pageNumber back so the next load-more retries the same
            // page; a failed page 1 leaves the table as it was and only shows the dialog.
            if (pageNumber > 1) {
                pageNumber--;
                mRightAdapter.loadMoreFail();
            }
            ToolDialog.dialogNetShow(activity, response
                    .code, response.message);
        }
    }

    /**
     * Builds the ordered column list: one or two key columns by grouptype, then ordered, finished
     * and unfinished quantities, four or five in all. Each HeadsBean pairs a label with the row
     * field its cells read.
     */
    private void data() {
        headShows = new ArrayList<>();
        int grouptype = deliverReportSearch.getGrouptype();
        switch (grouptype) {
            case 11: {
                HeadsBean head = new HeadsBean("颜色", "colorname");
                headShows.add(head);
            }
            break;
            case 12: {
                HeadsBean head = new HeadsBean("尺码", "sizename");
                headShows.add(head);
            }
            break;
            default: {
                HeadsBean head = new HeadsBean("颜色", "colorname");
                headShows.add(head);
                HeadsBean head2 = new HeadsBean("尺码", "sizename");
                headShows.add(head2);
            }
            break;
        }
        HeadsBean head0 = new HeadsBean("下单量", "orderquantity");
        headShows.add(head0);
        HeadsBean head1 = new HeadsBean(ordertype == 1 ? "已发数量" : "已到数量", "finishquantity");
        headShows.add(head1);
        HeadsBean head2 = new HeadsBean(ordertype == 1 ? "未发数量" : "未到数量", "unfinishquantity");
        headShows.add(head2);
    }

    //动态加载表头TextView
    private void sourcetitle() {
        // Header cells are rebuilt from scratch, one inflated view per column, each sized to
        // widthme so the headers line up with the row cells.
        right_title_container.removeAllViews();
        grouptype = deliverReportSearch.getGrouptype();
        for (int i = 0; i < headShows.size(); i++) {
            HeadsBean head = headShows.get(i);
            @SuppressLint("InflateParams")
            View item_resource = LayoutInflater.from(activity).inflate(R.layout.item_include_reportsorthd, null);
            final TextView child = (TextView) item_resource.findViewById(R.id.tv_table_title_0);
            final View ll_sort = item_resource.findViewById(R.id.ll_sort);
            ViewGroup.LayoutParams layoutParams = ll_sort.getLayoutParams();
            layoutParams.width = widthme;
            ll_sort.setLayoutParams(layoutParams);
            child.setText(head.getTitlename());
            right_title_container.addView(item_resource);
        }
    }

    private void sourceBottom() {
        // Builds the summary row under the table with the same column widths as the headers;
        // quantity columns show summaryBean's totals.
        right_title_bottom.removeAllViews();
        for (int i = 0, size = headShows.size(); i < size; i++) {
            final HeadsBean head = headShows.get(i);
            @SuppressLint("InflateParams")
            View item_resource = LayoutInflater.from(activity).inflate(R.layout.item_include_reportsorthd, null);
            final TextView child = (TextView) item_resource.findViewById(R.id.tv_table_title_0);
            final View ll_sort = item_resource.findViewById(R.id.ll_sort);
            ViewGroup.LayoutParams layoutParams = ll_sort.getLayoutParams();
            layoutParams.width = widthme;
            ll_sort.setLayoutParams(layoutParams);
            final ImageView iv_sort = item_resource.findViewById(R.id.iv_sort);
            // The sort icon of the shared cell layout is hidden in the summary row.
            iv_sort.setVisibility(View.GONE);
            final String fieldname = head.getFieldname();
            String datas = "";
            // Key columns match no case and stay blank; the first cell is then given the total
            // label, so with grouptype 13 only the size column stays blank.
            switch (fieldname) {
                case "orderquantity": {
                    datas = "" + summaryBean.getOrderquantity();
                }
                break;
                case "finishquantity": {
                    datas = "" + summaryBean.getFinishquantity();
                }
                break;
                case "unfinishquantity": {
                    datas = "" + summaryBean.getUnfinishquantity();
                }
                break;
            }
            if (i == 0) datas = "汇总";
            child.setText(datas);
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String toastString = "";
                    // Tapping a quantity cell shows its full value in a toast; key cells give an
                    // empty string and show nothing.
                    switch (fieldname) {
                        case "orderquantity": {
                            toastString = "" + summaryBean.getOrderquantity();
                        }
                        break;
                        case "finishquantity": {
                            toastString = "" + summaryBean.getFinishquantity();
                        }
                        break;
                        case "unfinishquantity": {
                            toastString = "" + summaryBean.getUnfinishquantity();
                        }
                        break;
                    }
                    if (!toastString.equals(""))
                        MyToast.makeTextAnim(DeliverReportColorSizeActivity.this.activity, toastString, 10000, R.style.anim_view).show();
                }
            });
            right_title_bottom.addView(item_resource);
        }
    }

    // 更新数据的方法
    private void setDatas(List<DeliverReportColorSizeBack> data, int how) {
        // Page 1 replaces the rows and later pages append to them. An empty later page ends
        // load-more.
        if (data != null && data.size() != 0) {
            if (pageNumber == 1) {
                mRightAdapter.setNewData(data);
            } else {
                mRightAdapter.addData(data);
                mRightAdapter.loadMoreComplete();
            }
        } else if (pageNumber == 1) {
            // An empty first page shows an empty table instead of keeping the previous grouptype's
            // rows.
            ArrayList<DeliverReportColorSizeBack> more = new ArrayList<>();
            mRightAdapter.setNewData(more);
        } else {
            mRightAdapter.loadMoreEnd();
        }
    }

    /**
     * Rows of the report table; each row is a horizontal strip of cells, one per entry in
     * headShows, so headShows must be built before any row is bound.
     */
    public class RightAdapter extends BaseQuickAdapter<DeliverReportColorSizeBack, BaseViewHolder> {

        @Override
        public List<DeliverReportColorSizeBack> getData() {
            // getData never returns null, so the load-more size check still works after destroy
            // clears the data.
            return mData == null ? new ArrayList<DeliverReportColorSizeBack>() : mData;
        }

        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        public RightAdapter(int layoutResId, List<DeliverReportColorSizeBack> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeliverReportColorSizeBack item) {
            if (item == null || helper == null) return;
            LinearLayout ll_item = helper.getView(R.id.ll_item);
            // Cells are cleared first because a recycled view still holds the previous row's
            // cells.
            ll_item.removeAllViews();
            StringReader in;
            for (HeadsBean head : headShows) {
                @SuppressLint("InflateParams")
                View item_resource = LayoutInflater.from(activity).inflate(R.layout.item_include_reporthd, null);
                TextView tv = (TextView) item_resource.findViewById(R.id.tv_table_title_0);
                // The row is turned into JSON, and ToolString.readString is given the header's
                // fieldname and a reader over that JSON to get the cell text; the JSON is rebuilt
                // for every cell.
                String json = ToolGson.getInstance().toJson(item);
                in = new StringReader(json);
                String datas = ToolString.getInstance().readString(head.getFieldname(), in);

                ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
                layoutParams.width = widthme;
                tv.setLayoutParams(layoutParams);
                tv.setText(datas);
                ll_item.addView(item_resource);
            }
        }

        @Override
        public long getItemId(int position) {
            // Item ids are positions, so a row's id changes whenever rows before it are inserted
            // or removed.
            return position;
        }

    }

}
