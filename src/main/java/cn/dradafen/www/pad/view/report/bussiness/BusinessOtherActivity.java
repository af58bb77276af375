/*
 * Shows the drill-down detail of one business-summary index, using the sguid, date and field value
 * carried in the ConfigsBean passed to start(). initView builds the request from that bean, and
 * doBusiness sends it through BusIndexDetail. The first-page reply sets the total count, column
 * heads, result type, order type and key field name, and every later page and click handler reads
 * them. show() then picks one of two layouts. When resulttype is 1, rows go into the plain list
 * under the SwipeRefreshLayout, and tapping a row opens another instance of this activity one
 * level deeper. Any other type builds a header row from the heads and a table of RightAdapter rows
 * under the pull-to-refresh view. Tapping a table row opens a goods, customer, fee, finance or
 * order screen, chosen by resulttype.
 */
package cn.dradafen.www.pad.view.report.bussiness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.pad.view.customer.ClientFeeInfoShowActivity;
import cn.dradafen.www.pad.view.customer.CustomerAddActivity;
import cn.dradafen.www.pad.view.finance.FinancesAccountFlowShowActivity;
import cn.dradafen.www.pad.view.good.GoodsAddActivity;
import cn.dradafen.www.pad.view.order.DeliverDetailActivity;
import cn.dradafen.www.pad.view.order.InInventoryBuyActivity;
import cn.dradafen.www.pad.view.report.adapter.BussinessOtherAdapter;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.DisplayUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.BusIndexDetail;
import cn.dradafen.www.view.modle.BusIndexDetailPost;
import cn.dradafen.www.view.modle.BusNextDetail;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.pullrefresh.AbPullToRefreshView;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Both layouts page through the same request object 20 rows at a time, and pageNumber is the
 * single counter that all refresh and load-more paths move.
 */
public class BusinessOtherActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;
    @BindView(R.id.right_container_listview)
    RecyclerView rightListView;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    private BussinessOtherAdapter adapter;
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView titleHorsv;
    @BindView(R.id.pull_refresh_scroll)
    ScrollView pullRefreshScroll;
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
    @BindView(R.id.pulltorefreshview)
    AbPullToRefreshView pulltorefreshview;
    private boolean isRefresh = false;
    /**
     * One-based page index sent as pageindex; 1 means a fresh load that replaces the rows, and any
     * higher value appends.
     */
    private int pageNumber = 1;
    private RightAdapter mRightAdapter;
    /**
     * Passed to readType for every table cell; stays false when no permission helper is available.
     */
    private boolean product_costprice = false;
    /**
     * 宽度
     */
    int width;
    /**
     * 内层列表每一个的宽度
     */
    int widthme;
    private ConfigsBean configsBean;
    private BusIndexDetailPost busIndexDetailPost;
    /**
     * Column definitions of the table: fieldname is the header text, fieldvalue is the JSON key
     * read from each row, and fieldtype selects the cell layout.
     */
    private ArrayList<ConfigsBean> heads;
    /**
     * Taken only from the first-page reply. A value of 1 selects the list layout, and values 2 to
     * 8 select the screen opened when a table row is tapped.
     */
    private int resulttype;
    /**
     * JSON key of a table row whose value identifies the record to open; a null or empty key turns
     * table-row clicks off.
     */
    private String fieldkeyname;
    private int ordertype = 0;
    LayoutInflater from;
    //判断加载完第一页还是第二页,还是刷新
    private int state = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_businssotherhd;
    }

    /**
     * Only supported entry point. initView reads the "configsBean" extra and dereferences it
     * without a null check, so a launch without it fails in initView.
     */
    public static void start(Activity activity, ConfigsBean configsBean) {
        Intent intent = new Intent(activity, BusinessOtherActivity.class);
        intent.putExtra("configsBean", configsBean);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }


    /**
     * The request fields must be set before doBusiness sends the first request, because
     * BusIndexDetail only updates the paging fields on it.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        // Total pixel width shared by all table columns; widthme is derived from it once the heads
        // are known.
        width = DisplayUtil.dip2px(this, 500);
        if (permisstionsUtils == null)
            product_costprice = false;
        else
            product_costprice = permisstionsUtils.getPermissions("product_costprice");

        busIndexDetailPost = new BusIndexDetailPost();
        configsBean = (ConfigsBean) getIntent().getSerializableExtra("configsBean");
        tvCenter.setText(configsBean.getFieldname() == null ? "经营概括详情" : ToolString.getInstance().getFilename(configsBean.getFieldname()));
        busIndexDetailPost.setSguid(configsBean.getSguid());
        busIndexDetailPost.setBsdate(configsBean.getBdate());
        busIndexDetailPost.setBusindex(configsBean.getFieldvalue());
        busIndexDetailPost.setPageindex(pageNumber);
        busIndexDetailPost.setPagesize(20);

        from = LayoutInflater.from(this);
        setListener();
        initTableView();
        // Each horizontal scroll view is given the other, pairing the header row with the table
        // body.
        titleHorsv.setScrollView(contentHorsv);
        contentHorsv.setScrollView(titleHorsv);
    }

    /**
     * Creates the adapters for both layouts; only one layout is visible at a time, depending on
     * resulttype.
     */
    public void initTableView() {
        ArrayList<BusNextDetail> mYourData = new ArrayList<>();
        adapter = new BussinessOtherAdapter(R.layout.item_businessinfootherhd, mYourData);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // List-mode load more. Example with totalcount 45: pages 1 and 2 bring 40 rows, so
                // 45 > 40 requests page 3, which brings 5. The next call sees 45 rows and disables
                // load more.
                isRefresh = false;
                if (adapter != null && adapter.getData() != null) {
                    if (totalcount > adapter.getData().size()) {
                        pageNumber += 1;
                        BusIndexDetail();
                    } else {
                        adapter.setEnableLoadMore(false);
                    }
                }
            }
        }, rl_list);
        //点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards the lookup, since the position is checked against getItemCount and not
                // against the data size.
                if (position < BusinessOtherActivity.this.adapter.getItemCount()) {
                    BusNextDetail item = BusinessOtherActivity.this.adapter.getData().get(position);
                    // Builds the bean for the next level: it keeps this screen's sguid and date
                    // and takes the name, value, type and remark from the tapped row.
                    ConfigsBean c = new ConfigsBean();
                    c.setBdate(configsBean.getBdate());
                    c.setSguid(configsBean.getSguid());
                    c.setFieldname(item.getFieldname());
                    c.setFieldvalue(item.getFieldvalue());
                    c.setFieldtype(item.getFieldtype());
                    c.setRemark(item.getRemark());
                    BusinessOtherActivity.start(BusinessOtherActivity.this, c);
                }
            }
        });
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        ToolString.getInstance();
        ArrayList<BusNextDetail> lists = new ArrayList<>();
        mRightAdapter = new RightAdapter(R.layout.table_right_itemhd, lists);
        LinearLayoutManager manager1 = new LinearLayoutManager(BusinessOtherActivity.this);
        rightListView.setLayoutManager(manager1);
        rightListView.setAdapter(mRightAdapter);
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps past the end of the data and taps made before any rows are bound.
                if (mRightAdapter == null || position >= mRightAdapter.getData().size()) {
                    return;
                }
                BusNextDetail item = mRightAdapter.getData().get(position);
                String open;
                if (fieldkeyname == null || fieldkeyname.equals("")) {
                    return;
                } else {
                    // Serializes the row to JSON and reads the fieldkeyname value from it. That
                    // value is the identifier passed to whichever screen resulttype selects.
                    open = ToolGson.getInstance().toJson(item);
                    StringReader stringReader = new StringReader(open);
                    open = ToolString.getInstance().readString(fieldkeyname, stringReader);
                    // Types 3 and 4 open the same customer screen in modes 1 and 2, and types 5
                    // and 6 do the same for the fee screen; both fee cases also pass this screen's
                    // sguid and date.
                    switch (resulttype) {
                        case 2:
                            GoodsAddActivity.start(BusinessOtherActivity.this, open, null, -1, 1, 0);
                            break;
                        case 3:
                            CustomerAddActivity.start(BusinessOtherActivity.this, open, 1);
                            break;
                        case 4:
                            CustomerAddActivity.start(BusinessOtherActivity.this, open, 2);
                            break;
                        case 5:
                            ClientFeeInfoShowActivity.start(BusinessOtherActivity.this, 1,
                                    configsBean.getSguid(), open, configsBean.getBdate());
                            break;
                        case 6:
                            ClientFeeInfoShowActivity.start(BusinessOtherActivity.this, 2,
                                    configsBean.getSguid(), open, configsBean.getBdate());
                            break;
                        case 7:
                            // The key value must be an integer string here, because
                            // Integer.parseInt throws on anything else.
                            FinancesAccountFlowShowActivity.start(BusinessOtherActivity.this, Integer.parseInt(open), configsBean.getBdate());
                            break;
                        case 8:
                            Log.e("-----ordertype---", ordertype + "======");
                            // Order types 9 and 101 open the delivery detail. Types 6 and 7 are
                            // remapped to 16 and 17 for the inventory screen, and every other
                            // order type is passed through unchanged.
                            if (ordertype == 9 || ordertype == 101) {
                                //跳转到单据页面
                                DeliverDetailActivity.start(BusinessOtherActivity.this,ordertype,open);
                            } else if (ordertype == 6 || ordertype == 7) {
                                InInventoryBuyActivity.start(BusinessOtherActivity.this, ordertype == 6 ?
                                        16 : 17, open, null, 0);
                            } else {
                                InInventoryBuyActivity.start(BusinessOtherActivity.this,
                                        ordertype, open, null, 0);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });

    }

    /**
     * Closes the screen with the reverse of the transition used by start().
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
            overridePendingTransition(R.anim.layout_pre_in,R.anim.layout_pre_out);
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

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        BusIndexDetail();
    }

    /**
     * Sends one page request. It is called on first display, on refresh and on load more, and the
     * caller sets pageNumber before each call.
     */
    private void BusIndexDetail() {
        // Records whether this request is a refresh or an append, so show() finishes the
        // pull-to-refresh header or footer to match.
        if(pageNumber == 1){
            state = 1;
        }else{
            state = 2;
        }
        busIndexDetailPost.setPageindex(pageNumber);
        busIndexDetailPost.setPagesize(20);
        // Reply codes other than 0 go to the else branch, and the reply is handled on the main
        // thread where the views are touched.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .BusIndexDetail(busIndexDetailPost)
                        .map(new HttpResultFuncAll<>()),

                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<BusIndexDetail>>() {
                            @Override
                            public void onNext(GlobalResponse<BusIndexDetail> m) {
                                if (m.code == 0) {
                                    BusIndexDetail bussIndexData = m.data;
                                    // Heads, types and key name are read only from the first page;
                                    // later pages reuse them and only contribute details.
                                    if (pageNumber == 1) {
                                        totalcount = bussIndexData.getTotalcount();
                                        heads = bussIndexData.getHeads();
                                        resulttype = bussIndexData.getResulttype();
                                        ordertype = bussIndexData.ordertype;
                                        fieldkeyname = bussIndexData.getFieldkeyname();
                                    }
                                    ArrayList<BusNextDetail> details = bussIndexData.getDetails();
                                    show(details);
                                } else {
                                    // A failed page is rolled back: with pageNumber 3 failing, it
                                    // returns to 2, so the next load more asks for page 3 again.
                                    if (pageNumber > 1) {
                                        pageNumber--;
                                        adapter.loadMoreFail();
                                        pulltorefreshview.onFooterLoadFinish();
                                    } else {
                                        sw_layout.setRefreshing(false);
                                        pulltorefreshview.onHeaderRefreshFinish();
                                    }
                                    ToolDialog.dialogNetShow(BusinessOtherActivity.this, m.code, m.message);
                                }
                            }
                        }, BusinessOtherActivity.this, true, api2 + "User/BusIndexDetail"));

    }

    /**
     * Binds one page of rows to the layout chosen by resulttype; a null details list is treated as
     * empty.
     */
    private void show(ArrayList<BusNextDetail> details) {
        if (details == null) {
            details = new ArrayList<>();
        }
        if (resulttype == 1) {
            if (pageNumber == 1) {
                ll_show.setVisibility(View.VISIBLE);
                ll_other.setVisibility(View.GONE);
            }
            // An empty page ends list load more. On the first page it also clears any previous
            // rows and stops the swipe spinner.
            if (details == null || details.size() == 0) {
                if (pageNumber == 1) {
                    ArrayList<BusNextDetail> temp = new ArrayList<>();
                    adapter.setNewData(temp);
                    sw_layout.setRefreshing(false);
                }
                adapter.loadMoreEnd();
                return;
            }
            // The first page replaces the list's data, and later pages append and end the
            // load-more spinner.
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                adapter.setNewData(details);
            } else {
                adapter.addData(details);
                adapter.loadMoreComplete();
            }
        } else {
            // In table mode, a zero total ends a pull-down refresh, hides both layouts and sets the
            // footer to state 4 without binding any rows. The previous rows stay in RightAdapter.
            if (totalcount == 0) {
                pulltorefreshview.onHeaderRefreshFinish();
                pulltorefreshview.getFooterView().setState(4);
                ll_other.setVisibility(View.GONE);
                ll_show.setVisibility(View.GONE);
                return;
            } else {
                if (pageNumber == 1) {
                    ll_show.setVisibility(View.GONE);
                    ll_other.setVisibility(View.VISIBLE);

                    // Column widths are recomputed on each first page. Example: if width came to
                    // 1000 px and there are 4 heads, each column is 250 px. With no heads the
                    // division is skipped and widthme keeps its earlier value.
                    if (heads == null) {
                        heads = new ArrayList<>();
                    }
                    if (heads.size() != 0)
                        widthme = width / heads.size();
                    if (totalcount != 0) {
                        //标题
                        sourcetitle();
                    }
                }
                // Rows are bound before the header or footer is finished, so the size check below
                // already counts this page.
                setDatas(details, state);
                if (state == 1) {
                    pulltorefreshview.onHeaderRefreshFinish();
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                }
                // Once the table holds totalcount rows or more, the footer is set to state 3, and
                // further pulls are stopped by onFooterLoad.
                if (mRightAdapter != null && totalcount <= mRightAdapter.getData().size()) {
                    pulltorefreshview.getFooterView().setState(totalcount == 0 ? 4 : 3);
                }
            }
        }
    }


    /**
     * Same replace-or-append rule as the list layout, applied to the table adapter. An empty first
     * page clears the table, and an empty later page leaves it unchanged.
     */
    private void setDatas(ArrayList<BusNextDetail> details, int state) {
        ArrayList<BusNextDetail> strings = details;
        //新增
        if (strings == null || strings.size() == 0) {
            if (pageNumber == 1) {
                ArrayList<BusNextDetail> temp = new ArrayList<>();
                mRightAdapter.setNewData(temp);
            }
            return;
        }
        if (pageNumber == 1) {
            mRightAdapter.setNewData(strings);
        } else {
            mRightAdapter.addData(strings);
            mRightAdapter.loadMoreComplete();
        }
    }


    /**
     * 标题布局
     */
    private void sourcetitle() {
        // Cleared first so that a refresh does not stack a second header row on top of the old
        // one.
        right_title_container.removeAllViews();
        for (ConfigsBean configsBean1 : heads) {
            View titleView = from.inflate(R.layout.item_include_reportsorthd, null);
            TextView tv_title = (TextView) titleView.findViewById(R.id.tv_table_title_0);
            View ll_sort = titleView.findViewById(R.id.ll_sort);
            ViewGroup.LayoutParams linearParams = ll_sort.getLayoutParams();
            // Each header cell gets widthme so it lines up with the cells RightAdapter lays out in
            // the rows below.
            linearParams.width = widthme;
            ll_sort.setLayoutParams(linearParams);
            ImageView iv_sort = (ImageView) titleView.findViewById(R.id.iv_sort);
            iv_sort.setVisibility(View.GONE);
            tv_title.setText(configsBean1.getFieldname());
            right_title_container.addView(titleView);
        }
    }

    /**
     * Wires the three user-driven paths: the swipe refresh for the list layout, and the header
     * refresh and footer load for the table layout.
     */
    private void setListener() {
        //下拉刷新
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown, then cleared after 30 ms, before the first page is
                // requested again.
                sw_layout.setRefreshing(true);
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null)
                            sw_layout.setRefreshing(false);
                        pageNumber = 1;
                        BusIndexDetail();
                    }
                }, 30L);
            }
        });
        //下拉刷新
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                // Restarts the table from page 1 after a 30 ms delay; show() ends the header
                // animation when the reply arrives.
                pulltorefreshview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNumber = 1;
                        isRefresh = true;
                        BusIndexDetail();
                    }
                }, 30L);
            }
        });
        //上拉加载
        pulltorefreshview.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                // Asks for the next page only while the server reports more rows than the table
                // holds.
                if (mRightAdapter != null && totalcount > mRightAdapter.getData().size()) {
                    pulltorefreshview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pageNumber += 1;
                            isRefresh = false;
                            BusIndexDetail();
                        }
                    }, 30L);
                } else {
                    // Ends the footer animation at once, because there is nothing left to load.
                    pulltorefreshview.onFooterLoadFinish();
                }
            }
        });
    }

    /**
     * Renders one table row by building one cell per head, in head order, so the cells match the
     * header row.
     */
    public class RightAdapter extends BaseQuickAdapter<BusNextDetail, BaseViewHolder> {

        /**
         * Formats cell values by field type and by the cost-price permission.
         */
        private ToolString toolString = ToolString.getInstance();


        public RightAdapter(int layoutResId, List<BusNextDetail> data) {
            super(layoutResId, data);
        }

        /**
         * Rebuilds the row's cells on each bind because recycled holders still carry the previous
         * row's cells. It reads heads, widthme and product_costprice from the activity.
         */
        @Override
        protected void convert(BaseViewHolder helper, BusNextDetail item) {
            if (item == null || helper == null) {
                return;
            }
            //右边数据
            LinearLayout ll_item = helper.getView(R.id.ll_item);
            ll_item.removeAllViews();
            // The row is serialized once per bind and then read by JSON key for each column.
            String json = ToolGson.getInstance().toJson(item);
            for (ConfigsBean mean : heads) {
                //判断类型
                String feildtype = mean.getFieldtype();
                //获取字段值得字段名
                StringReader fieldnameReader = new StringReader(json);
                // A StringReader is read forward only once, so each column needs its own reader
                // over the same JSON; the head's fieldvalue is the key looked up.
                String fieldname = mean.getFieldname().trim();
                String value = mean.getFieldvalue();
                value = ToolString.getInstance().readOtherString(value, fieldnameReader);
                // Picture columns load the value as an image URL with a width=200 query added. An
                // empty or null value shows resource 0 instead.
                if (feildtype.equals("图片")) {
                    View picView = from.inflate(R.layout.item_include_reportpichd, null);
                    ImageView iv_pic = (ImageView) picView.findViewById(R.id.iv_pic);
                    if (value == null || value.equals("")) {
                        ImageShowManager.getInstance().setNormalImage(0, iv_pic);
                    } else
                        ImageShowManager.getInstance().setNormalImage(value + "?width=200", iv_pic);
                    View ll_pic = picView.findViewById(R.id.ll_pic);
                    // The picture cell keeps its layout width until widthme is known.
                    if (widthme != 0) {
                        ViewGroup.LayoutParams linearParams = ll_pic.getLayoutParams();
                        linearParams.width = widthme;
                        ll_pic.setLayoutParams(linearParams);
                    }
                    ll_item.addView(picView);

                } else if (feildtype.equals("布尔")) {
                    View boolView = from.inflate(R.layout.item_include_reportcheckboxhd, null);
                    RelativeLayout rl_item = boolView.findViewById(R.id.rl_item);
                    TextView ck_table_title_0 = (TextView) boolView.findViewById(R.id.ck_table_title_0);
                    ImageView iv_check = boolView.findViewById(R.id.iv_check);
                    // Boolean cells show "已" (done) or "未" (not done) before the column name,
                    // depending on whether the formatted value equals "true".
                    value = toolString.readType(value, product_costprice, feildtype, mean.getFieldvalue());
                    ViewGroup.LayoutParams info = rl_item.getLayoutParams();
                    info.width = widthme;
                    rl_item.setLayoutParams(info);

                    if (value.equals("true")) {
                        ck_table_title_0.setText("已" + fieldname);
                        iv_check.setImageResource(R.drawable.icon_enable0);
                    } else {
                        ck_table_title_0.setText("未" + fieldname);
                        iv_check.setImageResource(R.drawable.icon_unable0);
                    }
                    ll_item.addView(boolView);
                } else {
                    // Any other field type is shown as text formatted by readType, which also
                    // receives the cost-price permission.
                    View rightView = from.inflate(R.layout.item_include_reporthd, null);
                    TextView right_tv = (TextView) rightView.findViewById(R.id.tv_table_title_0);
                    ViewGroup.LayoutParams info = right_tv.getLayoutParams();
                    info.width = widthme;
                    right_tv.setLayoutParams(info);
                    String value1;
                    value1 = toolString.readType(value, product_costprice, feildtype, mean.getFieldvalue());
                    if (fieldname.equals("撤销") && feildtype.equals("布尔")) {
                        if (value1.equals("true"))
                            value1 = "已撤销";
                        else
                            value1 = "";
                    }
                    right_tv.setText(value1);
                    ll_item.addView(rightView);
                }
            }
        }

        /**
         * Uses the adapter position as the item id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
