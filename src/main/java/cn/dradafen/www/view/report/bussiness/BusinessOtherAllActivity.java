/*
 * Shows one business index broken down for the date range in businessInfoPost, fetched in pages of
 * 20 rows from BusIndexDetail_V2. The first page's response sets totalcount, heads, resulttype,
 * ordertype and fieldkeyname, and later pages and the tap handlers reuse them. When resulttype is
 * 1 the rows go into a RecyclerView list, where a tap reopens this activity for the tapped
 * sub-index. Any other resulttype shows a two-pane table: heads[0] is a frozen left column and the
 * other heads scroll sideways. A tap on a table row opens a goods, customer, supplier,
 * account-flow or order screen. Refreshes reset pageNumber to 1, and load-more handlers advance it
 * while totalcount exceeds the rows already loaded.
 */
package cn.dradafen.www.view.report.bussiness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.customer.CustomerAddActivity;
import cn.dradafen.www.view.finance.FinancesAccountFlowShowActivity;
import cn.dradafen.www.view.good.GoodsAddActivity;
import cn.dradafen.www.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.view.main.adapter.AbsViewHolder;
import cn.dradafen.www.view.modle.BusIndexDetail;
import cn.dradafen.www.view.modle.BusNextDetail;
import cn.dradafen.www.view.modle.BusinessInfoPost;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.order.DeliverDetailActivity;
import cn.dradafen.www.view.order.InInventoryBuyActivity;
import cn.dradafen.www.view.report.adapter.BussinessOtherAdapter;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;
import cn.dradafen.www.widget.pullrefresh.AbPullToRefreshView;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.StringReader;
import java.util.ArrayList;

/**
 * 经营其他页面
 */
public class BusinessOtherAllActivity extends BaseActivity {
    /**
     * Set to true by the table's pull-down refresh and to false by both load-more paths.
     */
    private boolean isRefresh = false;
    /**
     * 1-based page index copied into pageindex on each request; a value of 1 also means the
     * adapters are replaced and the response's metadata is stored.
     */
    private int pageNumber = 1;
    /**
     * Backs the list mode (resulttype 1) and owns its load-more footer.
     */
    private BussinessOtherAdapter adapter;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.ll_other)
    LinearLayout ll_other;

    @BindView(R.id.tv_table_title_left)
    TextView tvTableTitleLeft;
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView titleHorsv;
    @BindView(R.id.left_container_listview)
    ListViewInScrollView leftListView;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;
    @BindView(R.id.right_container_listview)
    ListViewInScrollView rightListView;
    @BindView(R.id.pull_refresh_scroll)
    ScrollView pullRefreshScroll;

    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.pulltorefreshview)
    AbPullToRefreshView pulltorefreshview;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    /**
     * Column configs from the first page; entry 0 is the frozen left column and is read directly
     * by the left adapter and the titles, so it must exist before table rows are bound.
     */
    private ArrayList<ConfigsBean> heads;
    private AbsCommonAdapter<BusNextDetail> mLeftAdapter;
    private AbsCommonAdapter<BusNextDetail> mRightAdapter;
    /**
     * Permission flag passed to every readType call, so the cell text can depend on whether the
     * user may see cost prices.
     */
    private boolean product_costprice = false;
    /**
     * Chosen by the first page: 1 selects list mode, any other value selects table mode; it also
     * picks the screen a table-row tap opens.
     */
    private int resulttype;
    /**
     * JSON key whose value in a row identifies the goods, customer, supplier, account or order
     * that a table-row tap opens.
     */
    private String fieldkeyname;
    private int ordertype = 0;
    private BusinessInfoPost businessInfoPost;
    /**
     * 1 for a first-page load (refresh finish, rows replaced) and 2 for a later page (footer
     * finish, rows appended); recomputed from pageNumber before each request.
     */
    private int state = 1;
    /**
     * heads without entry 0, i.e. the columns of the scrolling right pane, in server order.
     */
    private ArrayList<ConfigsBean> headShows;

    /**
     * Passes the post as the Serializable extra "businessInfoPost", which initView reads back
     * without a null check; the transition is set on the calling activity before it starts this
     * one.
     */
    public static void start(Activity activity, BusinessInfoPost postbusiness) {
        Intent intent = new Intent(activity, BusinessOtherAllActivity.class);
        intent.putExtra("businessInfoPost", postbusiness);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        activity.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_businssother;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Without a permission helper cost prices are treated as not permitted.
        if (permisstionsUtils == null) {
            product_costprice = false;
        } else {
            product_costprice = permisstionsUtils.getPermissions("product_costprice");
        }
        // Every request later writes pageindex and pagesize into this same object before sending
        // it.
        businessInfoPost = (BusinessInfoPost) getIntent().getSerializableExtra("businessInfoPost");
        tvCenter.setText("" + businessInfoPost.name);
        setListener();
        initTableView();
        // Each horizontal scroller is given the other, so scrolling the title row or the body
        // keeps both panes at the same offset.
        titleHorsv.setScrollView(contentHorsv);
        contentHorsv.setScrollView(titleHorsv);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
        }
    }

    @Override
    public void doBusiness() {
        // Loads page 1; pageNumber starts at 1, so this yields the first-page metadata.
        BusIndexDetail();
    }

    @Override
    public void resume() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Builds both display modes up front; show() later decides which container is visible.
     */
    public void initTableView() {
        ArrayList<BusNextDetail> Datas = new ArrayList<>();
        adapter = new BussinessOtherAdapter(R.layout.item_businessinfoother, Datas, this);
        // Load-more for the list mode compares totalcount with the rows held: with totalcount 45
        // and 40 rows, page 3 is fetched; with 45 rows, load-more is switched off.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if (adapter != null && adapter.getData() != null) {
                    if (totalcount > adapter.getData().size()) {
                        pageNumber++;
                        BusIndexDetail();
                    } else {
                        adapter.setEnableLoadMore(false);
                    }
                }
            }
        }, rl_list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Guards the index because getItemCount can count footer views that have no
                // backing data row.
                if (i < adapter.getItemCount()) {
                    BusNextDetail busIndexDetail = adapter.getData().get(i);
                    // Drill-down keeps the range, sguids, cguid and granularity, takes busindex
                    // from the row's fieldvalue and the title from its fieldname; paging fields
                    // are filled by the next activity's first request.
                    BusinessInfoPost dailypost = new BusinessInfoPost();
                    dailypost.bdate = businessInfoPost.bdate;
                    dailypost.edate = businessInfoPost.edate;
                    dailypost.sguids = businessInfoPost.sguids;
                    dailypost.cguid = businessInfoPost.cguid;
                    dailypost.busindex = busIndexDetail.getFieldvalue();
                    dailypost.granularity = businessInfoPost.granularity;
                    dailypost.name = busIndexDetail.getFieldname();
                    start(BusinessOtherAllActivity.this, dailypost);

                }
            }
        });
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        final ToolString toolString = ToolString.getInstance();
        // Left cell: the row bean is serialized to JSON and the value under heads[0].fieldvalue is
        // read and formatted by readType using that column's field type.
        mLeftAdapter = new AbsCommonAdapter<BusNextDetail>(
                this, R.layout.table_left_item) {
            @Override
            public void convert(
                    AbsViewHolder holder, BusNextDetail bean, int position) {
                View view = holder.getView(R.id.ll_item);
                TextView tvno = (TextView) holder.getView(R.id.tv_table_no);

                TextView tvname = (TextView) holder.getView(R.id.tv_table_name);
                // Only the number cell is shown in this table.
                tvname.setVisibility(View.GONE);

                String key = heads.get(0).getFieldvalue();
                String fieldname = heads.get(0).getFieldname().trim();

                StringReader stringReader = new StringReader(ToolGson.getInstance().toJson(bean));
                String value = ToolString.getInstance().readString(key, stringReader);
                String fieldtype = heads.get(0).getFieldtype();
                tvno.setText(toolString.readType(value, product_costprice, fieldtype, key));
            }
        };
        // Right cells are rebuilt on every bind; removeAllViews clears the cells of the row this
        // view showed before, since list item views are reused.
        mRightAdapter = new AbsCommonAdapter<BusNextDetail>(
                this, R.layout.table_right_item) {
            @Override
            public void convert(
                    AbsViewHolder holder, BusNextDetail bean, int position) {
                LinearLayout view = (LinearLayout) holder.getView(R.id.ll_item);
                view.removeAllViews();

                // The bean is serialized once per row, but each column gets a fresh StringReader
                // because reading consumes the reader.
                String beanJson = ToolGson.getInstance().toJson(bean);
                for (ConfigsBean configsBean : headShows) {
                    String fieldtype = configsBean.getFieldtype();

                    //解析json
                    StringReader stringReader = new StringReader(beanJson);

                    String fieldname = configsBean.getFieldname().trim();
                    String value = ToolString.getInstance().readString(configsBean.getFieldvalue(), stringReader);

                    // "图片" columns show an image: a null or empty value shows the default picture,
                    // otherwise the URL gets "?width=200" appended before loading.
                    if (fieldtype.equals("图片")) {
                        View view2 = LayoutInflater.from(BusinessOtherAllActivity.this).inflate(R.layout.item_include_reportpic, null);

                        ImageView ivImg = (ImageView) view2.findViewById(R.id.iv_pic);

                        String key = value;
                        if (key == null) key = "";
                        String tag = (String) ivImg.getTag();
                        if (key.equals("")) {
                            ImageShowManager.getInstance().defalt(ivImg);
                        } else {
                            key = key + "?width=200";
                            // Without a tag the default is set first only when the view has a
                            // background; a tag equal to the sized URL loads directly, any other
                            // tag shows the default first.
                            if (tag == null) {
                                if (ivImg.getBackground() != null) {
                                    ImageShowManager.getInstance().defalt(ivImg);
                                    ImageShowManager.getInstance().setNormalImage(key, ivImg);
                                } else {
                                    ImageShowManager.getInstance().setNormalImage(key, ivImg);
                                }
                            } else {
                                if (tag.equals(key)) {
                                    ImageShowManager.getInstance().setNormalImage(key, ivImg);
                                } else {
                                    ImageShowManager.getInstance().defalt(ivImg);
                                    ImageShowManager.getInstance().setNormalImage(key, ivImg);
                                }
                            }
                        }
                        view.addView(view2);
                        continue;
                    }
                    // "布尔" columns show a check icon: a readType result of exactly "true" gives
                    // "已" plus the column name and the enabled icon; anything else gives "未" plus
                    // the name and the disabled icon.
                    if (fieldtype.equals("布尔")) {
                        View view2 = LayoutInflater.from(BusinessOtherAllActivity.this).inflate(R.layout.item_include_reportcheckbox, null);

                        TextView tv = (TextView) view2.findViewById(R.id.ck_table_title_0);
                        ImageView iv_check = (ImageView) view2.findViewById(R.id.iv_check);

                        String readType = toolString.readType(value, product_costprice, fieldtype, configsBean.getFieldvalue());
                        if (readType.equals("true")) {
                            readType = "已" + fieldname;
                            iv_check.setImageResource(R.drawable.icon_enable0);
                        } else {
                            readType = "未" + fieldname;
                            iv_check.setImageResource(R.drawable.icon_unable0);
                        }

                        tv.setText(readType);

                        view.addView(view2);
                        continue;
                    }
                    //文本
                    View view2 = LayoutInflater.from(BusinessOtherAllActivity.this).inflate(R.layout.item_include_report, null);

                    TextView tv = (TextView) view2.findViewById(R.id.tv_table_title_0);
                    tv.setText(toolString.readType(value, product_costprice, fieldtype, configsBean.getFieldvalue()));

                    view.addView(view2);
                }
            }
        };

        // The two ListViews share row order, so a position means the same bean in both.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    /**
     * state is derived before the call, so a response handled later still uses the value for this
     * page; pagesize is always 20.
     */
    private void BusIndexDetail() {
        state = pageNumber == 1 ? 1 : 2;
        businessInfoPost.pageindex = pageNumber;
        businessInfoPost.pagesize = 20;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        BusIndexDetail_V2(businessInfoPost)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BusIndexDetail>>() {
                    @Override
                    public void onNext(GlobalResponse<BusIndexDetail> object) {
                        // Code 0 is success; any other code shows a dialog with the server message
                        // and leaves the displayed data unchanged.
                        if (object.code == 0) {
                            BusIndexDetail busIndexDetail = object.data;
                            // Only page 1 refreshes the metadata, so later pages are laid out with
                            // the first page's heads and resulttype.
                            if (pageNumber == 1) {
                                totalcount = busIndexDetail.getTotalcount();
                                heads = busIndexDetail.getHeads();
                                resulttype = busIndexDetail.getResulttype();
                                ordertype = busIndexDetail.ordertype;
                                fieldkeyname = busIndexDetail.getFieldkeyname();
                            }
                            ArrayList<BusNextDetail> dateList = busIndexDetail.getDetails();
                            show(dateList);
                        } else {
                            ToolDialog.dialogNetShow(BusinessOtherAllActivity.this, object.code, object.message);
                        }
                    }
                }, this, true, api2 + "User/BusIndexDetail"));
    }

    /**
     * Routes one page of rows to the list or the table according to resulttype.
     */
    private void show(ArrayList<BusNextDetail> dateList) {
        if (dateList == null) dateList = new ArrayList<>();
        // List mode shows ll_show and hides ll_other on the first page.
        if (resulttype == 1) {//显示列表
            if (pageNumber == 1) {
                ll_show.setVisibility(View.VISIBLE);
                ll_other.setVisibility(View.GONE);
            }
            // An empty page 1 clears the list and stops the spinner; an empty page of any number
            // ends load-more.
            if (dateList == null || dateList.size() == 0) {
                if (pageNumber == 1) {
                    ArrayList<BusNextDetail> busIndexDetails = new ArrayList<>();
                    adapter.setNewData(busIndexDetails);
                    sw_layout.setRefreshing(false);
                }
                adapter.loadMoreEnd();
            } else {
                // Page 1 replaces the list; later pages are appended and load-more is re-armed.
                if (pageNumber == 1) {
                    sw_layout.setRefreshing(false);
                    adapter.setNewData(dateList);
                } else {
                    adapter.addData(dateList);
                    adapter.loadMoreComplete();
                }
            }
        } else {
            // A total of zero ends a pull-down refresh, hides both panes, sets footer state 4 and
            // returns before any table rows or titles are touched.
            if (totalcount == 0) {
                pulltorefreshview.onHeaderRefreshFinish();
                pulltorefreshview.getFooterView().setState(4);
                ll_other.setVisibility(View.GONE);
                ll_show.setVisibility(View.GONE);
                return;
            }
            // First table page: shows ll_other and copies heads[1..] into headShows, e.g. 4 heads
            // give 3 right columns; null heads give none.
            if (pageNumber == 1) {
                ll_show.setVisibility(View.GONE);
                ll_other.setVisibility(View.VISIBLE);
                headShows = new ArrayList<>();
                if (heads == null) {
                    heads = new ArrayList<>();
                }
                int size = heads.size();
                if (size != 0) {
                    for (int i = 1; i < size; i++) {
                        headShows.add(heads.get(i));
                    }
                }
                if (totalcount != 0) {
                    sourcetitle();
                }
            }
            // Rows go in before the refresh or footer is finished, so the list already holds the
            // new count when it is checked.
            setDatas(dateList, state);
            if (state == 1) {
                pulltorefreshview.onHeaderRefreshFinish();
            } else {
                pulltorefreshview.onFooterLoadFinish();
            }
            // When the left adapter holds at least totalcount rows, the footer is set to state 3,
            // or to 4 if totalcount is 0.
            if (totalcount <= mLeftAdapter.getCount()) {
                pulltorefreshview.getFooterView().setState(totalcount != 0 ? 3 : 4);
            }
        }
    }

    /**
     * Appends for state 2 and replaces otherwise; both adapters receive the same list so their
     * rows line up, and that list is cleared afterwards.
     */
    private void setDatas(ArrayList<BusNextDetail> getDatas, int state) {
        if (getDatas.size() > 0) {
            mLeftAdapter.addData(getDatas, (state == 2));
            mRightAdapter.addData(getDatas, (state == 2));
            getDatas.clear();
        } else {
            // An empty page clears the table only on a first-page load; an empty later page leaves
            // existing rows.
            if (state == 1) {
                mLeftAdapter.clearData(true);
                mRightAdapter.clearData(true);
            }
        }
    }

    /**
     * Rebuilds the table header: the left title is heads[0].fieldname unchanged, while each right
     * title is passed through getFilename.
     */
    private void sourcetitle() {
        right_title_container.removeAllViews();

        String fieldname = heads.get(0).getFieldname();
        tvTableTitleLeft.setText(fieldname);

        for (ConfigsBean configsBean : headShows) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_include_report, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_table_title_0);
            String filename = ToolString.getInstance().getFilename(configsBean.getFieldname());

            tv.setText(filename);
            right_title_container.addView(view);
        }

        int size = headShows.size();
        View view1 = LayoutInflater.from(this).inflate(R.layout.item_include_report, null);

        TextView tv = (TextView) view1.findViewById(R.id.tv_table_title_0);
        tv.setText("");
        // Blank columns pad a short header: 2 columns gain one blank, 1 column gains two; 0 or 3
        // and more gain none.
        if (size == 2) {
            right_title_container.addView(view1);
        } else if (size == 1) {
            right_title_container.addView(view1);
            // a view can only have one parent, so the second filler column needs its own view
            View view2 = LayoutInflater.from(this).inflate(R.layout.item_include_report, null);
            TextView tv2 = (TextView) view2.findViewById(R.id.tv_table_title_0);
            tv2.setText("");
            right_title_container.addView(view2);
        }
    }

    /* 监听事件设置*/
    private void setListener() {
        //设置下拉刷新,上拉加载
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        pageNumber = 1;
                        BusIndexDetail();
                    }
                }, 30);
            }
        });

        // Table pull-down reloads page 1 after 30 ms; show() ends the header animation when rows
        // arrive.
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                pulltorefreshview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNumber = 1;
                        isRefresh = true;
                        BusIndexDetail();
                    }
                }, 30);
            }
        });
        // Table load-more fetches the next page only while totalcount exceeds the rows held;
        // otherwise the footer finishes at once.
        pulltorefreshview.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                if (totalcount > mLeftAdapter.getDatas().size()) {
                    pulltorefreshview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pageNumber++;
                            isRefresh = false;
                            BusIndexDetail();
                        }
                    }, 30);
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                }
            }
        });

        // Both panes share one listener, so a tap on either half of a row opens the same target.
        rightListView.setOnItemClickListener(listener);
        leftListView.setOnItemClickListener(listener);
    }

    /**
     * Opens the entity behind a table row; the row's fieldkeyname value is the id and resulttype
     * chooses the screen.
     */
    private AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions past the left data are ignored.
            if (position < mLeftAdapter.getCount()) {
                BusNextDetail bean = mLeftAdapter.getDatas().get(position);
                // With no key configured there is nothing to open.
                if (fieldkeyname == null || fieldkeyname.equals("")) {
                    return;
                }
                StringReader stringReader = new StringReader(ToolGson.getInstance().toJson(bean));
                String value = ToolString.getInstance().readString(fieldkeyname, stringReader);

                switch (resulttype) {
                    case 2://前往货品详情
                        GoodsAddActivity.start(BusinessOtherAllActivity.this,
                                value, null, -1, 1, 0);

                        return;
                    case 3://前往客户
                        CustomerAddActivity.start(BusinessOtherAllActivity.this,
                                value, 1);

                        return;
                    case 4://前往供应商
                        CustomerAddActivity.start(BusinessOtherAllActivity.this,
                                value, 2);
                        return;
                    // Account flow needs a numeric id; Integer.parseInt throws
                    // NumberFormatException if the value is not a decimal integer.
                    case 7:
                        FinancesAccountFlowShowActivity.start(BusinessOtherAllActivity.this, Integer.parseInt(value),
                                businessInfoPost.bdate);
                        return;
                    case 8:
                        // Order types 9 and 101 open the delivery detail; 6 and 7 are mapped to 16
                        // and 17 for the inventory screen, e.g. 6 opens it with 16; any other type
                        // is passed unchanged.
                        if (ordertype == 9||ordertype==101) {
                            //订单详情
                            DeliverDetailActivity.start(BusinessOtherAllActivity.this, ordertype, value);
                        } else if (ordertype == 6 || ordertype == 7) {
                            InInventoryBuyActivity.start(BusinessOtherAllActivity.this,
                                    ordertype == 6 ? 16 : 17,
                                    value, null, 0);
                        } else {
                            InInventoryBuyActivity.start(BusinessOtherAllActivity.this,
                                    ordertype, value, null, 0);
                        }

                        return;
                    // resulttype 1 and any unlisted value open nothing.
                    case 1:
                    default:
                        return;

                }
            }
        }
    };

}
