/*
 * Shows a paged, horizontally scrollable table of a delivery or arrival report, grouped either by
 * client/supplier or by product, and opens a colour/size breakdown when a row is tapped. initView
 * reads the search bean and title from the intent, builds the column list, links the three scroll
 * views and sets up the list, after which doBusiness requests page 1. Each response goes through
 * show: page 1 also builds the header and summary footer from the returned summary, and every
 * page's rows go to setDatas. pageNumber, state, totalcount and summaryBean are shared between the
 * paging listeners, the request and the rendering code, so requests must start from page 1 before
 * any load-more.
 */
package cn.dradafen.www.pad.view.report;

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
import cn.dradafen.www.pad.widget.popmenu.MyToast;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.DisplayUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.DeliverReport;
import cn.dradafen.www.view.modle.DeliverReportBack;
import cn.dradafen.www.view.modle.DeliverReportSearch;
import cn.dradafen.www.view.modle.HeadsBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.SyncHorizontalScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Table screen with one header row, a body list and a summary footer, all sized from the same
 * column list so cells line up vertically.
 */
public class DeliverReportDetailActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView titleHorsv;
    @BindView(R.id.right_container_listview)
    RecyclerView rightListView;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;
    @BindView(R.id.ll_search)
    LinearLayout ll_top;
    @BindView(R.id.title_horsvtotle)
    SyncHorizontalScrollView titleHorsvtotle;
    @BindView(R.id.right_title_bottom)
    LinearLayout right_title_bottom;
    /**
     * Intent key for the serializable DeliverReportSearch that holds the filters, order type and
     * group type.
     */
    public static final String EXTRA_BEAN = "bean";
    /**
     * Intent key for the title text, which is also reused when building drill-down titles.
     */
    public static final String EXTRA_NAME = "name";
    private DeliverReportDetailActivity activity;
    private RightAdapter mRightAdapter;
    /**
     * One-based page index sent as pageindex; reset to 1 by pull-to-refresh and doBusiness,
     * incremented by load-more.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    /**
     * 1 when the current request is for the first page, 2 for a later page; set in initData.
     */
    private int state = 1;
    private int ordertype;
    private int grouptype;
    private DeliverReportSearch deliverReportSearch;
    /**
     * Total pixel width shared by all columns, from 550 dp.
     */
    int width = 0;
    private String name;
    /**
     * Summary row from the page 1 response; the footer text and its click toasts read from it.
     */
    private DeliverReport summaryBean;

    /**
     * Launches only when this screen is not already on top, so repeated taps do not stack copies.
     * The transition is set after the start call.
     */
    public static void start(Activity activity, String name, DeliverReportSearch deliverReportSearch) {
        Intent intent = new Intent(activity, DeliverReportDetailActivity.class);
        // Read back with getSerializableExtra in initView, so the bean travels as a Serializable.
        intent.putExtra(DeliverReportDetailActivity.EXTRA_BEAN, deliverReportSearch);
        intent.putExtra(DeliverReportDetailActivity.EXTRA_NAME, name);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof DeliverReportDetailActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Per-column pixel width, width divided by the column count; e.g. if 550 dp gives 1100 px and
     * there are 4 columns, each cell is 275 px.
     */
    int widthme;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        Intent intent = getIntent();
        activity = this;
        // The search bar in the shared layout is not used on this screen.
        ll_top.setVisibility(View.GONE);
        this.deliverReportSearch = (DeliverReportSearch) intent.getSerializableExtra(EXTRA_BEAN);
        name = intent.getStringExtra(EXTRA_NAME);
        tvCenter.setText(name);
        // The search bean must be present in the intent, since its order type and group type pick
        // the columns and the drill-down filter.
        this.ordertype = deliverReportSearch.getOrdertype();
        this.grouptype = deliverReportSearch.getGrouptype();
        // Each scroll view is linked to the other two so header, body and footer scroll
        // horizontally together.
        titleHorsv.setScrollView(contentHorsv, titleHorsvtotle);
        contentHorsv.setScrollView(titleHorsv, titleHorsvtotle);
        titleHorsvtotle.setScrollView(titleHorsv, contentHorsv);
        // data() must run before widthme is computed below, because that line divides by
        // headShows.size().
        data();
        initTableView();
        setListener();
        width = DisplayUtil.dip2px(this, 550.0F);
        widthme = width / headShows.size();
    }

    private ArrayList<HeadsBean> headShows;

    /**
     * Builds the ordered column list; each HeadsBean pairs a header label with the JSON field name
     * read in convert. Group type 2 starts with item number and product name (5 columns in total);
     * any other group type starts with one name column, supplier when ordertype is 2 and customer
     * otherwise (4 in total). The three quantity columns follow, with their labels switched by
     * whether ordertype is 1.
     */
    private void data() {
        headShows = new ArrayList<>();
        if (grouptype != 2) {
            HeadsBean headsBean = new HeadsBean(ordertype == 2 ? "供应商" : "客户", "clientname");
            headShows.add(headsBean);
        } else {
            HeadsBean headsBean = new HeadsBean("货号", "itemno");
            headShows.add(headsBean);
            HeadsBean headsBeanj = new HeadsBean("品名", "productname");
            headShows.add(headsBeanj);
        }
        HeadsBean headsBean = new HeadsBean("下单量", "orderquantity");
        headShows.add(headsBean);
        headsBean = new HeadsBean((ordertype == 1 ? "已发数量" : "已到数量"), "finishquantity");
        headShows.add(headsBean);
        headsBean = new HeadsBean((ordertype == 1 ? "未发数量" : "未到数量"), "unfinishquantity");
        headShows.add(headsBean);
    }

    private void loadData() {
        pageNumber++;
        initData(true);
    }

    /**
     * Starts the adapter with an empty list; rows arrive later through setDatas.
     */
    public void initTableView() {
        ArrayList<DeliverReport> list = new ArrayList<>();
        mRightAdapter = new RightAdapter(R.layout.table_right_itemhd, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rightListView.setLayoutManager(manager);
        rightListView.setAdapter(mRightAdapter);
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mRightAdapter == null) {
                    return;
                }
                // Checked against the adapter's current list so a tap landing while the data is
                // replaced does not index past the end.
                if (position < mRightAdapter.getDatas().size()) {
                    currentPosition = position;
                    DeliverReport detail = mRightAdapter.getDatas().get(currentPosition);
                    order(detail);
                }
            }
        });
    }


    private void setListener() {
        // Pull-to-refresh hides the spinner and reloads page 1 after a 30 ms delay; the null
        // checks cover the view being unbound before the callback runs.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (sw_layout == null) {
                    return;
                }
                sw_layout.setRefreshing(true);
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
        });
        // Load-more asks for the next page only while fewer rows are loaded than totalcount from
        // the page 1 summary. Example: totalcount 45 with 40 rows loaded requests page 3; with 45
        // loaded, load-more is switched off instead.
        mRightAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if (mRightAdapter == null || mRightAdapter.getData() == null) {
                    return;
                }
                if (totalcount > mRightAdapter.getData().size()) {
                    pageNumber++;
                    initData(true);
                } else if (tvCenter != null) {
                    // Disabling load-more is posted rather than done inside the load-more callback
                    // itself.
                    tvCenter.post(new Runnable() {
                        @Override
                        public void run() {
                            mRightAdapter.setEnableLoadMore(false);
                        }
                    });
                }
            }
        }, rightListView);

        rightListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Top of the first laid-out child, or 0 when the list is empty; pull-to-refresh is
                // allowed only while that top is not above the list's edge, so a downward drag
                // mid-list scrolls instead of refreshing.
                final int top = (null == recyclerView || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                sw_layout.setEnabled(top >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Opens the colour/size report for one row using a cloned copy of the current search, so this
     * screen's own filters stay unchanged. Group type 1 narrows the copy to the row's client guid;
     * any other group type narrows it to the row's product guid.
     */
    private void order(DeliverReport detail) {
        DeliverReportSearch deliverReportSearch = BeanCloneUtil.getInstance().cloneTo(this.deliverReportSearch);
        if (grouptype == 1) {//客户跳入
            ArrayList<String> strings = new ArrayList<>();
            strings.add(detail.getClientguid());
            deliverReportSearch.setClientguids(strings);
        } else {//商品
            ArrayList<String> strings = new ArrayList<>();
            strings.add(detail.getPguid());
            deliverReportSearch.setPguids(strings);
        }


        // Title for the next screen: client name over the current title for group type 1;
        // otherwise the current title over the product, shown once when name and item number are
        // equal and as "name/itemno" when they differ, e.g. "Shirt" and "A01" give "Shirt/A01".
        if (grouptype == 1) {
            DeliverReportColorSizeActivity.start(activity, detail.getClientname() + "\n" + name, deliverReportSearch);
        } else if (detail.getItemno() != null && detail.getProductname() != null && detail.getProductname().equals(detail.getItemno())) {
            DeliverReportColorSizeActivity.start(activity, name + "\n" + detail.getProductname(), deliverReportSearch);
        } else {
            DeliverReportColorSizeActivity.start(activity, name + "\n" + detail.getProductname() + "/" + detail.getItemno(), deliverReportSearch);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mRightAdapter != null) {
            mRightAdapter.setNewData(null);
            mRightAdapter = null;
        }
        activity = null;
        isRefresh = false;
        summaryBean = null;
        headShows = null;
        deliverReportSearch = null;
    }


    /**
     * Each row is a horizontal LinearLayout filled with one cell per entry in headShows, in the
     * same order and width as the header and footer.
     */
    public class RightAdapter extends BaseQuickAdapter<DeliverReport, BaseViewHolder> {
        /**
         * Returns a fresh empty list when there is no data, so callers can read size() without a
         * null check; that list is not the adapter's own.
         */
        public List<DeliverReport> getDatas() {
            if (mData == null) {
                return new ArrayList<>();
            }
            return mData;
        }

        public int getCount() {
            if (mData == null) {
                return 0;
            }
            return mData.size();
        }

        public RightAdapter(int layoutResId, List<DeliverReport> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeliverReport item) {
            if (item == null || helper == null) {
                return;
            }
            LinearLayout linearLayout_item = helper.getView(R.id.ll_item);
            linearLayout_item.removeAllViews();
            for (HeadsBean head : headShows) {
                String news = ToolGson.getInstance().toJson(item);
                StringReader parentReader1 = new StringReader(news);
                String fielparentReader = ToolString.getInstance().readString(head.getFieldname(), parentReader1);
                View layout = LayoutInflater.from(activity).inflate(R.layout.item_include_reporthd, null);
                TextView tv_table_title_0 = layout.findViewById(R.id.tv_table_title_0);
                ViewGroup.LayoutParams layoutParams = tv_table_title_0.getLayoutParams();
                // Sets every cell to widthme so body cells line up with header and footer cells of
                // the same width.
                layoutParams.width = widthme;
                tv_table_title_0.setLayoutParams(layoutParams);
                tv_table_title_0.setText(fielparentReader);
                linearLayout_item.addView(layout);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }

    private int currentPosition = 0;


    /**
     * Sends the search with page size 20 and the current page index; e.g. page 3 asks for rows 41
     * to 60. A response code of 1011 triggers a login using the stored login data, and callBack
     * then repeats the same request; any other code goes to show.
     */
    private void initData(boolean isshowloding) {
        if (pageNumber == 1) {
            state = 1;
        } else {
            state = 2;
        }
        deliverReportSearch.setPagesize(20);
        deliverReportSearch.setPageindex(pageNumber);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).DeliverReport(deliverReportSearch)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<DeliverReportBack>>() {
                    @Override
                    public void onNext(GlobalResponse<DeliverReportBack> deliverReportBack) {
                        if (deliverReportBack.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else {
                            show(deliverReportBack);
                        }
                    }
                }, activity, true, api2 + "OrderSR/Report_V2"));
    }

    /**
     * Set to 0 before the login retry; callBack re-requests only while it is 0.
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

    /**
     * Code 0 is success: on page 1 it stores the summary and totalcount and rebuilds the header
     * and footer before the rows are handed on. A null details list becomes an empty list so page
     * 1 still clears. Any other code shows the server message in a dialog.
     */
    private void show(GlobalResponse<DeliverReportBack> deliverReportBack) {
        if (deliverReportBack.code == 0) {
            if (pageNumber == 1) {
                summaryBean = deliverReportBack.data.summary;
                totalcount = summaryBean.totalcount;
                sourcetitle();
                sourceBottom();
            }
            List<DeliverReport> list = null;
            if (deliverReportBack != null) {
                list = deliverReportBack.data.details;
                if (list == null) {
                    list = new ArrayList<>();
                }
                setDatas(list, state);
            }
        } else {
            ToolDialog.dialogNetShow(activity, deliverReportBack.code, deliverReportBack.message);
        }
    }

    /**
     * Builds one header cell per column at widthme, with the sort icon hidden.
     */
    private void sourcetitle() {
        right_title_container.removeAllViews();
        for (HeadsBean head : headShows) {
            View header = LayoutInflater.from(activity).inflate(R.layout.item_include_reportsorthd, null);
            TextView tv_table_title_0 = (TextView) header.findViewById(R.id.tv_table_title_0);
            View view_line = header.findViewById(R.id.ll_sort);
            ViewGroup.LayoutParams layoutParams = view_line.getLayoutParams();
            layoutParams.width = widthme;
            view_line.setLayoutParams(layoutParams);
            tv_table_title_0.setText(head.getTitlename());
            ImageView iv_sort = header.findViewById(R.id.iv_sort);
            iv_sort.setVisibility(View.GONE);
            right_title_container.addView(header);
        }
    }

    /**
     * Builds the footer with the same columns: the three quantity columns show the summary totals,
     * other columns are blank, and column 0 is always replaced by the summary label. Tapping a
     * quantity cell shows its full value in a toast, e.g. orderquantity shows getOrderquantity();
     * name columns give an empty string and show nothing.
     */
    private void sourceBottom() {//添加汇总
        right_title_bottom.removeAllViews();
        int len = headShows.size();
        for (int i = 0; i < len; i++) {
            final String fieldname;
            String rightName;
            HeadsBean head = headShows.get(i);
            View header = LayoutInflater.from(activity).inflate(R.layout.item_include_reportsorthd, null);
            TextView tv_table_title_0 = (TextView) header.findViewById(R.id.tv_table_title_0);
            View view_line = header.findViewById(R.id.ll_sort);
            ViewGroup.LayoutParams layoutParams = view_line.getLayoutParams();
            layoutParams.width = widthme;
            view_line.setLayoutParams(layoutParams);
            fieldname = head.getFieldname();
            rightName = fieldname.equals("finishquantity") ? summaryBean.getFinishquantity() + "" : fieldname.equals("unfinishquantity") ? summaryBean.getUnfinishquantity() + "" : fieldname.equals("orderquantity") ? summaryBean.getOrderquantity() + "" : "";
            if (i == 0) {
                rightName = "汇总";
            }
            tv_table_title_0.setText(rightName);
            tv_table_title_0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String sssd;
                    switch (fieldname) {
                        case "finishquantity":
                            sssd = summaryBean.getFinishquantity() + "";
                            break;
                        case "unfinishquantity":
                            sssd = summaryBean.getUnfinishquantity() + "";
                            break;
                        case "orderquantity":
                            sssd = summaryBean.getOrderquantity() + "";
                            break;
                        default:
                            sssd = "";
                            break;
                    }
                    if (!sssd.equals("")) {
                        MyToast.makeTextAnim(activity, sssd, 10000, R.style.anim_view).show();
                    }
                }
            });
            right_title_bottom.addView(header);
        }
    }

    /**
     * Page 1 replaces the list; later pages append and end the load-more spinner. An empty page 1
     * shows an empty table, while an empty later page leaves the list as it is.
     */
    private void setDatas(List<DeliverReport> clientReportBeans, int state) {
        if (clientReportBeans != null && clientReportBeans.size() != 0) {
            if (pageNumber == 1) {
                mRightAdapter.setNewData(clientReportBeans);
            } else {
                mRightAdapter.addData(clientReportBeans);
                mRightAdapter.loadMoreComplete();
            }
        } else {
            if (pageNumber == 1) {
                List<DeliverReport> strings = new ArrayList<>();
                mRightAdapter.setNewData(strings);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back plays the reverse transition before finishing. Other keys are passed to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_deliverreporthd;
    }

    @Override
    public void resume() {

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
