/*
 * Shows the detail rows behind one business indicator, which are fetched 20 at a time from the
 * BusIndexDetail endpoint and drawn in one of two forms. initView builds the request from the
 * ConfigsBean extra, and doBusiness sends the first page. The first successful page sets shared
 * state that later pages and click handlers read: totalcount, heads, resulttype, ordertype and
 * fieldkeyname. resulttype 1 shows rows in a RecyclerView whose taps reopen this activity one
 * level deeper. Any other resulttype gives a table with a fixed left column and a right column
 * group that scrolls sideways in step with its header. Table row taps open other screens, picked
 * by resulttype.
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
import cn.dradafen.www.view.customer.ClientFeeInfoShowActivity;
import cn.dradafen.www.view.customer.CustomerAddActivity;
import cn.dradafen.www.view.finance.FinancesAccountFlowShowActivity;
import cn.dradafen.www.view.good.GoodsAddActivity;
import cn.dradafen.www.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.view.main.adapter.AbsViewHolder;
import cn.dradafen.www.view.modle.BusIndexDetail;
import cn.dradafen.www.view.modle.BusIndexDetailPost;
import cn.dradafen.www.view.modle.BusNextDetail;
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

public class BusinessOtherActivity extends BaseActivity {

    /**
     * Request body kept for the activity's lifetime; after initView only the page index is
     * rewritten before each call.
     */
    private BusIndexDetailPost busIndexDetailPost;
    private ConfigsBean configsBean;
    private boolean isRefresh = false;
    /**
     * One-based page index. 1 means first load or refresh and replaces content; higher values
     * append.
     */
    private int pageNumber = 1;
    /**
     * Column definitions from the first page. Index 0 feeds the fixed left column, and the rest
     * are copied into headShows for the right side.
     */
    private ArrayList<ConfigsBean> heads;
    private ArrayList<ConfigsBean> headShows;
    /**
     * 1 selects list mode in show(); any other value selects table mode and also chooses the
     * target screen on a table row tap.
     */
    private int resulttype;
    /**
     * Permission flag passed to readType for every cell; false when no permission helper exists.
     */
    private boolean product_costprice = false;
    private int ordertype = 0;
    /**
     * 1 for the first page and 2 for later ones; set from pageNumber before each request and used
     * by setDatas to decide whether rows are appended.
     */
    private int state = 1;
    private BussinessOtherAdapter adapter;
    /**
     * Both table adapters receive the same rows in the same order, so position n on the left
     * matches position n on the right.
     */
    private AbsCommonAdapter<BusNextDetail> mLeftAdapter, mRightAdapter;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_table_title_left)
    TextView tvTableTitleLeft;
    // 表头的HorizontalScrollView，与内容的HorizontalScrollView同步滚动
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView titleHorsv;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;
    @BindView(R.id.pull_refresh_scroll)
    ScrollView pullRefreshScroll;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.pulltorefreshview)
    AbPullToRefreshView pulltorefreshview;
    @BindView(R.id.left_container_listview)
    ListViewInScrollView leftListView;
    @BindView(R.id.right_container_listview)
    ListViewInScrollView rightListView;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    // 点击明细时用来读取跳转参数的字段名
    private String fieldkeyname;

    /**
     * Passes the config as the Serializable extra "configsBean", which initView reads back and
     * uses without a null check. List item taps also call this to open a child copy of the same
     * screen.
     */
    public static void start(Activity context, ConfigsBean configsBean) {
        Intent intent = new Intent(context, BusinessOtherActivity.class);
        intent.putExtra("configsBean", configsBean);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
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
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // Without a permission helper, cost values are treated as not permitted.
        if (permisstionsUtils == null) {
            product_costprice = false;
        } else {
            product_costprice = permisstionsUtils
                    .getPermissions("product_costprice");
        }

        busIndexDetailPost = new BusIndexDetailPost();

        configsBean = (ConfigsBean) getIntent().getSerializableExtra("configsBean");
        // Uses a fixed title when the config carries no field name.
        tvCenter.setText(configsBean.getFieldname() == null ? "经营概括详情" : ToolString.getInstance().getFilename(configsBean.getFieldname()));

        busIndexDetailPost.setSguid(configsBean.getSguid());
        busIndexDetailPost.setBsdate(configsBean.getBdate());
        // The config's fieldvalue becomes the indicator id sent to the server.
        busIndexDetailPost.setBusindex(configsBean.getFieldvalue());
        busIndexDetailPost.setPageindex(pageNumber);
        busIndexDetailPost.setPagesize(20);

        setListener();

        initTableView();
        // 同步title和content的Horizontal
        titleHorsv.setScrollView(contentHorsv);
        // Linked both ways, so dragging either the header or the body moves the other.
        contentHorsv.setScrollView(titleHorsv);
    }

    /**
     * 初始化表格控件
     */
    public void initTableView() {
        // List-mode adapter starts empty; show() fills it once data arrives.
        ArrayList<BusNextDetail> mLeftDatas = new ArrayList<>();
        adapter = new BussinessOtherAdapter(R.layout.item_businessinfoother, mLeftDatas, this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if (adapter == null || adapter.getData() == null) {
                    return;
                }
                // Loads another page only while the server total exceeds the loaded rows. For
                // example, with total 45 and 40 rows loaded it requests the next page; at 45 it
                // turns load-more off.
                if (totalcount > adapter.getData().size()) {
                    pageNumber += 1;
                    BusIndexDetail();
                } else {
                    adapter.setEnableLoadMore(false);
                }
            }
        }, rl_list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds a child config that keeps this screen's store id and date but takes field
                // name, value, type and remark from the tapped row, then drills down.
                if (position < BusinessOtherActivity.this.adapter.getItemCount()) {
                    BusNextDetail bd = BusinessOtherActivity.this.adapter.getData().get(position);
                    ConfigsBean configsBean = new ConfigsBean();
                    configsBean.setBdate(BusinessOtherActivity.this.configsBean.getBdate());
                    configsBean.setSguid(BusinessOtherActivity.this.configsBean.getSguid());
                    configsBean.setFieldname(bd.getFieldname());
                    configsBean.setFieldvalue(bd.getFieldvalue());
                    configsBean.setFieldtype(bd.getFieldtype());
                    configsBean.setRemark(bd.getRemark());
                    BusinessOtherActivity.start(BusinessOtherActivity.this, configsBean);
                }
            }
        });
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(BusinessOtherActivity.this);
        myLinearLayoutManager.setSmoothScrollbarEnabled(true);
        myLinearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(myLinearLayoutManager);
        rl_list.setHasFixedSize(true);
        // Nested scrolling is off so the list scrolls together with its surrounding layout instead
        // of on its own.
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        final ToolString toolString = ToolString.getInstance();
        // Left column cell: the row is serialized to JSON and the value at the key path
        // heads[0].fieldvalue is read from it. This relies on heads having been set by the first
        // page before any row is bound.
        mLeftAdapter = new AbsCommonAdapter<BusNextDetail>(BusinessOtherActivity.this, R.layout.table_left_item) {
            @Override
            public void convert(AbsViewHolder holder, BusNextDetail t, int position) {
                holder.getView(R.id.ll_item);
                TextView no = (TextView) holder.getView(R.id.tv_table_no);
                TextView name = (TextView) holder.getView(R.id.tv_table_name);
                name.setVisibility(View.GONE);
                String fieldvalue = heads.get(0).getFieldvalue();
                heads.get(0).getFieldname().trim();
                String content = ToolGson.getInstance().toJson(t);
                StringReader stringReader = new StringReader(content);
                String objstring = ToolString.getInstance().readString(fieldvalue, stringReader);
                String fieldtype = heads.get(0).getFieldtype();
                // readType formats the raw string by column type, using the cost permission flag.
                no.setText(toolString.readType(objstring, product_costprice, fieldtype, fieldvalue));
            }
        };
        // Right side cells: a row's cells are rebuilt on every bind, so old cells are removed
        // first to keep a reused holder from accumulating columns.
        mRightAdapter = new AbsCommonAdapter<BusNextDetail>(BusinessOtherActivity.this, R.layout.table_right_item) {
            @Override
            public void convert(AbsViewHolder holder, BusNextDetail t, int position) {
                LinearLayout ll_item = (LinearLayout) holder.getView(R.id.ll_item);
                ll_item.removeAllViews();
                String content = ToolGson.getInstance().toJson(t);
                // One cell per headShows column in header order, so the cells line up with the
                // titles built by sourcetitle.
                for (ConfigsBean ds : headShows) {
                    String fieldtype1 = ds.getFieldtype();
                    // A fresh reader per column is needed because readString consumes the reader
                    // it is given.
                    StringReader stringReader = new StringReader(content);
                    String fieldname = ds.getFieldname().trim();
                    String fieldvalue = ds.getFieldvalue();
                    String objstring = ToolString.getInstance().readString(fieldvalue, stringReader);
                    // Picture column: an empty value shows the default image. Otherwise the
                    // placeholder is shown first unless the view's tag already equals the URL, and
                    // then the URL is loaded.
                    if (fieldtype1.equals("图片")) {
                        View view = LayoutInflater.from(BusinessOtherActivity.this).inflate(R.layout.item_include_reportpic, null);
                        ImageView iv = view.findViewById(R.id.iv_pic);
                        objstring = objstring == null ? "" : objstring;
                        String tag = (String) iv.getTag();
                        if (objstring.equals("")) {
                            ImageShowManager.getInstance().defalt(iv);
                        } else {
                            // Asks the server for a scaled image, for example turning "a.jpg" into
                            // "a.jpg?width=200".
                            objstring = objstring + "?width=200";
                            if (tag == null) {
                                if (iv.getBackground() != null) {
                                    ImageShowManager.getInstance().defalt(iv);
                                    ImageShowManager.getInstance().setNormalImage(objstring, iv);
                                } else {
                                    ImageShowManager.getInstance().setNormalImage(objstring, iv);
                                }
                            } else {
                                if (tag.equals(objstring)) {
                                    ImageShowManager.getInstance().setNormalImage(objstring, iv);
                                } else {
                                    ImageShowManager.getInstance().defalt(iv);
                                    ImageShowManager.getInstance().setNormalImage(objstring, iv);
                                }
                            }
                        }
                        ll_item.addView(view);
                    } else if (fieldtype1.equals("布尔")) {//判断布尔类型
                        View view = LayoutInflater.from(BusinessOtherActivity.this).inflate(R.layout.item_include_reportcheckbox, null);
                        TextView tv = view.findViewById(R.id.ck_table_title_0);
                        ImageView checkbox = view.findViewById(R.id.iv_check);
                        String boolStr = toolString.readType(objstring, product_costprice, fieldtype1, fieldvalue);
                        // Only the exact formatted text "true" counts as set: it shows "已" plus
                        // the column name with the enabled icon. Anything else shows "未" plus the
                        // name with the disabled icon.
                        if (boolStr.equals("true")) {
                            boolStr = "已" + fieldname;
                            checkbox.setImageResource(R.drawable.icon_enable0);
                        } else {
                            boolStr = "未" + fieldname;
                            checkbox.setImageResource(R.drawable.icon_unable0);
                        }
                        tv.setText(boolStr);
                        ll_item.addView(view);
                    } else {
                        // All other column types are shown as plain text formatted by readType.
                        View view = LayoutInflater.from(BusinessOtherActivity.this).inflate(R.layout.item_include_report, null);
                        TextView tv = view.findViewById(R.id.tv_table_title_0);
                        tv.setText(toolString.readType(objstring, product_costprice, fieldtype1, fieldvalue));
                        ll_item.addView(view);
                    }
                }
            }
        };
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                // Plays the reverse of the entry animation used by start.
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                break;
            default:
                break;
        }
    }

    @Override
    public void doBusiness() {
        // First load; pageNumber is still 1 here, so it counts as a first-page request.
        BusIndexDetail();
    }

    /**
     * 加载经营指标明细
     */
    @SuppressWarnings("unchecked")
    private void BusIndexDetail() {
        // state must be set before the request because show and setDatas read it when the response
        // arrives.
        if (pageNumber == 1) {
            state = 1;
        } else {
            state = 2;
        }
        busIndexDetailPost.setPageindex(pageNumber);
        busIndexDetailPost.setPagesize(20);
        // Sends the request through the progress subscriber; the endpoint path string is passed
        // along with the listener.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BusIndexDetail(busIndexDetailPost)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<BusIndexDetail>>() {

                    @Override
                    public void onNext(GlobalResponse<BusIndexDetail> busIndexDetailGlobalResponse) {
                        // Code 0 is success. Heads, totals, result type, order type and key field
                        // are only taken from page 1, so later pages reuse the first page's
                        // layout.
                        if (busIndexDetailGlobalResponse.code == 0) {
                            BusIndexDetail busIndexDetail = busIndexDetailGlobalResponse.data;
                            if (pageNumber == 1) {
                                totalcount = busIndexDetail.getTotalcount();
                                heads = busIndexDetail.getHeads();
                                resulttype = busIndexDetail.getResulttype();
                                ordertype = busIndexDetail.ordertype;
                                fieldkeyname = busIndexDetail.getFieldkeyname();
                            }
                            ArrayList<BusNextDetail> details = busIndexDetail.getDetails();
                            show(details);
                        } else {
                            // A failed later page rolls pageNumber back so the next load-more asks
                            // for the same page again. For example, a failure on page 3 resets it
                            // to 2, and the next attempt requests 3. A failed first page just
                            // stops the refresh spinners.
                            if (pageNumber > 1) {
                                pageNumber--;
                                adapter.loadMoreFail();
                                pulltorefreshview.onFooterLoadFinish();
                            } else {
                                sw_layout.setRefreshing(false);
                                pulltorefreshview.onHeaderRefreshFinish();
                            }
                            // The error dialog is shown on both failure paths with the server's
                            // code and message.
                            ToolDialog.dialogNetShow(BusinessOtherActivity.this, busIndexDetailGlobalResponse.code, busIndexDetailGlobalResponse.message);
                        }
                    }
                }, this, true, api2 + "User/BusIndexDetail"));
    }

    /**
     * 填充数据
     *
     * @param datas
     */
    private void show(ArrayList<BusNextDetail> datas) {
        // A missing list is treated as an empty page.
        if (null == datas) {
            datas = new ArrayList<>();
        }
        // List mode: the list panel is shown and the table panel hidden only on the first page.
        if (resulttype == 1) {
            if (pageNumber == 1) {
                ll_show.setVisibility(View.VISIBLE);
                ll_other.setVisibility(View.GONE);
            }
            if (datas != null && datas.size() != 0) {
                // Page 1 replaces the list and stops the swipe spinner; later pages append and end
                // the load-more spinner.
                if (pageNumber == 1) {
                    sw_layout.setRefreshing(false);
                    adapter.setNewData(datas);
                } else {
                    adapter.addData(datas);
                    adapter.loadMoreComplete();
                }
            } else {
                // An empty page clears the list only when it is page 1; in both cases loadMoreEnd
                // stops further load-more calls.
                if (pageNumber == 1) {
                    ArrayList<BusNextDetail> busNextDetails = new ArrayList<>();
                    adapter.setNewData(busNextDetails);
                    sw_layout.setRefreshing(false);
                }
                adapter.loadMoreEnd();
                return;
            }
        } else {
            // An empty result in table mode ends a pull-down refresh, hides both panels and returns
            // before heads are read.
            if (totalcount == 0) {
                pulltorefreshview.onHeaderRefreshFinish();
                pulltorefreshview.getFooterView().setState(4);
                ll_other.setVisibility(View.GONE);
                ll_show.setVisibility(View.GONE);
                return;
            }
            // The table header is built only for page 1; later pages reuse it.
            if (pageNumber == 1) {
                ll_show.setVisibility(View.GONE);
                ll_other.setVisibility(View.VISIBLE);
                // head标题
                headShows = new ArrayList<>();

                if (heads == null) {
                    heads = new ArrayList<>();
                }
                int heads_size = heads.size();
                if (heads_size != 0) {
                    // Starts at 1 to skip the fixed left column. For example, heads [Name, Qty,
                    // Amount] gives headShows [Qty, Amount].
                    for (int k = 1; k < heads_size; k++) {
                        ConfigsBean tcc = heads.get(k);
                        headShows.add(tcc);
                    }
                }
                if (totalcount != 0) {
                    sourcetitle();
                }
            }
            // Rows go to both table halves together, so they stay aligned.
            setDatas(datas, state);
            // Ends whichever pull gesture started the load: header refresh for page 1, footer load
            // for later pages.
            if (state == 1) {
                pulltorefreshview.onHeaderRefreshFinish();
            } else {
                pulltorefreshview.onFooterLoadFinish();
            }
            // Once the left adapter holds every row the server reported (for example, 20 of 20),
            // the footer is switched to state 3.
            if (totalcount <= mLeftAdapter.getCount()) {
                pulltorefreshview.getFooterView().setState(totalcount == 0 ? 4 : 3);
            }
        }
    }

    /**
     * state:这个参数用来判断是执行添加到首位，还是末尾
     *
     * @param datas
     */
    private void setDatas(ArrayList<BusNextDetail> datas, int state) {
        // Non-empty rows are added to both adapters with the same flag, which is true only for
        // later pages (state 2), so both halves grow the same way.
        int size = datas.size();
        if (size > 0) {
            mLeftAdapter.addData(datas, state == 2);
            mRightAdapter.addData(datas, state == 2);
            datas.clear();
        } else {
            // An empty first page clears both halves; an empty later page leaves existing rows as
            // they are.
            if (state == 1) {
                mLeftAdapter.clearData(true);
                mRightAdapter.clearData(true);
            }
        }
    }

    /**
     * Left title comes from heads[0], and each right column gets a title from its formatted field
     * name. When there are fewer than three right columns, blank titles pad the header to three:
     * one blank for two columns, two blanks for one. No padding is added for zero columns.
     */
    private void sourcetitle() {
        right_title_container.removeAllViews();
        tvTableTitleLeft.setText(heads.get(0).getFieldname());
        for (ConfigsBean ds : headShows) {
            View view = LayoutInflater.from(BusinessOtherActivity.this).inflate(R.layout.item_include_report, null);
            TextView tv = view.findViewById(R.id.tv_table_title_0);
            tv.setText(ToolString.getInstance().getFilename(ds.getFieldname()));
            right_title_container.addView(view);
        }
        int size = headShows.size();
        View view = LayoutInflater.from(BusinessOtherActivity.this).inflate(R.layout.item_include_report, null);
        TextView tv = view.findViewById(R.id.tv_table_title_0);
        tv.setText("");
        if (size == 2) {
            right_title_container.addView(view);
        } else if (size == 1) {
            right_title_container.addView(view);
            // 一个View只能有一个父布局，第二个空白列需要单独的View
            View emptyView = LayoutInflater.from(BusinessOtherActivity.this).inflate(R.layout.item_include_report, null);
            ((TextView) emptyView.findViewById(R.id.tv_table_title_0)).setText("");
            right_title_container.addView(emptyView);
        }
    }

    /**
     * 数据监听
     */
    private AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View v, int position, long arg3) {
            // Does nothing until the first page has supplied a non-empty key field name.
            if (position < mLeftAdapter.getCount()) {
                BusNextDetail busNextDetail = mLeftAdapter.getDatas().get(position);
                if (fieldkeyname == null || fieldkeyname.equals("")) {
                    return;
                }
                String content = ToolGson.getInstance().toJson(busNextDetail);
                StringReader stringReader = new StringReader(content);
                // Reads the tapped row's key value from its JSON; this value is the id passed to
                // the target screen.
                String fieldvalue = ToolString.getInstance().readString(fieldkeyname, stringReader);
                // Maps the result type to a target screen; values not listed, including 1, do
                // nothing.
                switch (resulttype) {
                    case 2:
                        GoodsAddActivity.start(BusinessOtherActivity.this, fieldvalue, null, -1, 1, 0);
                        break;
                    case 3:
                        CustomerAddActivity.start(BusinessOtherActivity.this, fieldvalue, 1);
                        break;
                    case 4:
                        CustomerAddActivity.start(BusinessOtherActivity.this, fieldvalue, 2);
                        break;
                    case 5://应收流水
                        ClientFeeInfoShowActivity.start(BusinessOtherActivity.this, 1, configsBean.getSguid(), fieldvalue, configsBean.getBdate());
                        break;
                    case 6: //应付流水
                        ClientFeeInfoShowActivity.start(BusinessOtherActivity.this, 2, configsBean.getSguid(), fieldvalue, configsBean.getBdate());
                        break;
                    case 7://账务流水
                        // The key value must be a decimal integer here, or Integer.parseInt throws
                        // NumberFormatException.
                        FinancesAccountFlowShowActivity.start(BusinessOtherActivity.this, Integer.parseInt(fieldvalue), configsBean.getBdate());
                        break;
                    case 8://单据编号
                        // Order types 9 and 101 open the delivery detail. Types 6 and 7 open the
                        // inbound screen as 16 and 17 respectively. Any other type is passed
                        // through unchanged.
                        if (ordertype == 9 || ordertype == 101) {
                            DeliverDetailActivity.start(BusinessOtherActivity.this, ordertype, fieldvalue);
                        } else if (ordertype == 6 || ordertype == 7) {
                            InInventoryBuyActivity.start(BusinessOtherActivity.this, ordertype == 6 ? 16 : 17, fieldvalue, null, 0);
                        } else {
                            InInventoryBuyActivity.start(BusinessOtherActivity.this, ordertype, fieldvalue, null, 0);
                        }
                        break;
                }
            }
        }
    };

    private void setListener() {
        // Swipe refresh shows the spinner, then after 30 ms hides it and reloads from page 1;
        // show() stops it again when data arrives.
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
                }, 30L);
            }
        });
        pulltorefreshview.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                // Header pull reloads from page 1 after a 30 ms delay.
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
        pulltorefreshview.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                // Footer pull fetches the next page only while rows remain on the server;
                // otherwise it ends the footer at once.
                if (totalcount > mLeftAdapter.getDatas().size()) {
                    pulltorefreshview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pageNumber++;
                            isRefresh = false;
                            BusIndexDetail();

                        }
                    }, 30L);
                } else {
                    pulltorefreshview.onFooterLoadFinish();
                }
            }
        });
        // Both table halves use the same row listener.
        rightListView.setOnItemClickListener(listener);
        leftListView.setOnItemClickListener(listener);
    }
}
