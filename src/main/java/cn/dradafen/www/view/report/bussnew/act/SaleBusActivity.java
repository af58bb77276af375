/*
 * Shows a sales report for the date range and shops carried in a BusinessInfoPost, in three
 * sections: a trend line chart by amount, quantity or order count, a category pie chart with a
 * horizontal strip of category classes, and an ABC breakdown with A, B and C summary cards and a
 * paged product list. doBusiness starts three independent network loads. Each success callback
 * stores its own field and redraws its own views. The date, granularity, shop and class controls
 * change the shared request objects and re-run the affected loads. The ABC list tracks its loaded
 * page, a has-more flag, an in-flight flag and a request generation, so a full refresh discards
 * any page append still pending. Back returns the edited post to the caller.
 */
package cn.dradafen.www.view.report.bussnew.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.BusinessInfoPost;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.report.bussnew.adapter.CategoryAdapter;
import cn.dradafen.www.view.report.bussnew.adapter.SaleAbcAdapter;
import cn.dradafen.www.view.report.bussnew.adapter.SaleAdapter;
import cn.dradafen.www.view.report.bussnew.adapter.SaleProAdapter;
import cn.dradafen.www.view.report.bussnew.entity.BusinessAbc;
import cn.dradafen.www.view.report.bussnew.entity.BusinessAbcPost;
import cn.dradafen.www.view.report.bussnew.entity.BusinessCategoryTop;
import cn.dradafen.www.view.report.bussnew.entity.BusinessSalesTrend;
import cn.dradafen.www.view.report.bussnew.entity.PropertyClassList;
import cn.dradafen.www.view.report.bussnew.view.CustomMarkerView;
import cn.dradafen.www.view.usershop.UserShopActivity;
import cn.dradafen.www.widget.popmenu.PopShowDate;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import rx.Observable;

public class SaleBusActivity extends BaseActivity {
    /**
     * Template for every ABC request. initView seeds it from busPost, and the click handlers
     * change its class, dates and shops. initPieChart2_8 stores the returned snapshot id in it.
     * copyAbcPostForRequest copies it per call, so a request already sent never sees later edits.
     */
    public BusinessAbcPost businessAbcPost;
    private static final String TAG = "SaleBusActivity";
    /**
     * 全列表最后一条下标至少为 {@code itemCount - margin} 时尝试续拉（提前加载，减少贴底等待）。
     */
    private static final int ABC_DETAILS_LOAD_MORE_MARGIN = 3;

    private static final int CATEGORY_LIST_HEIGHT_DP = 300;
    /**
     * Labels for the trend chart's x axis and marker. trends() rebuilds it in dataList order, so
     * the entry at x = i shows dateList[i].
     */
    private List<String> dateList = null;
    /**
     * Guid of the category class the pie currently shows. onRetry code 7 re-requests with it.
     */
    String categoryParentDguid = "";
    /**
     * Selected trend metric: 0 is amount, 1 is quantity, 2 is order count. It is seeded from
     * busPost.sale and written back in back() so the caller can restore it.
     */
    private int sale = 0;
    /**
     * Set to false when the server total is reached, when a page comes back short or empty, or
     * when a paging call ends without a recorded reply. While it is false,
     * fetchBusinessAbcDetails(true) returns at once.
     */
    private boolean abcHasMoreDetailsPage = true;
    /**
     * Highest page index merged into the ABC list. The next append asks for this value plus one,
     * and a full refresh puts it back to 1.
     */
    private int abcLoadedPageIndex = 1;
    /**
     * True while a page append is outstanding, so scroll events and the viewport check cannot send
     * the same page twice.
     */
    private boolean abcPagingAppendInFlight;
    /** 每次整表刷新递增，用于丢弃旧查询的追加响应 */
    private int abcRequestGeneration;
    private SaleBusActivity activity;
    private CategoryAdapter categoryAdapter;
    private SaleProAdapter saleProAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_today)
    TextView tv_today;
    @BindView(R.id.tv_today2)
    TextView tv_today2;
    @BindView(R.id.tv_today3)
    TextView tv_today3;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_trend_sales)
    TextView tvTrendSales;
    @BindView(R.id.tv_trend_quantity)
    TextView tvTrendQuantity;
    @BindView(R.id.tv_trend_order)
    TextView tvTrendOrder;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.rv_sales)
    RecyclerView rvSales;
    @BindView(R.id.rvtop)
    RecyclerView rvtop;
    @BindView(R.id.tv_daytime)
    TextView tv_daytime;
    @BindView(R.id.tv_salemore)
    TextView tvSalemore;
    @BindView(R.id.tv_categoryname)
    TextView tv_categoryname;
    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    @BindView(R.id.pie_category)
    PieChart pieCategory;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rv_hor)
    RecyclerView rv_hor;
    private SaleAdapter saleAdapter;
    private SaleAbcAdapter saleAbcAdapter;
    /**
     * Trend rows from the last successful trend load, one chart point per row in server order.
     */
    private ArrayList<BusinessSalesTrend> dataList;
    /**
     * Category rows for the pie and the category list. A null reply is replaced with an empty list
     * before drawing.
     */
    private ArrayList<BusinessCategoryTop> dataListCate;
    /**
     * First page of the current ABC query, holding the summary, total count and snapshot id.
     * Paging is refused while it is null. A refresh that returns no data sets it back to null.
     */
    private BusinessAbc businessAbc;
    /**
     * Shared request for the trend and category loads, and also the object returned to the caller.
     * The controls change its dates, granularity and shops in place.
     */
    private BusinessInfoPost busPost;
    @BindView(R.id.ll_xsqs)
    LinearLayout llXsqs;
    @BindView(R.id.ll_fx28)
    LinearLayout llFx28;

    @BindView(R.id.tv_typename)
    TextView tvTypename;//ABC  分类

    @BindView(R.id.ll_al)
    LinearLayout llAl;//A类商品
    @BindView(R.id.ll_bl)
    LinearLayout llBl;//B类商品
    @BindView(R.id.ll_cl)
    LinearLayout llCl;//C类商品

    @BindView(R.id.tv_algainmargin)
    TextView tvAlgainmargin;
    @BindView(R.id.tv_alamount)
    TextView tvAlamount;
    @BindView(R.id.tv_alproductCount)
    TextView tvAlproductCount;
    @BindView(R.id.tv_algainamount)
    TextView tvAlgainamount;
    @BindView(R.id.tv_algainma)
    TextView tv_algainma;

    @BindView(R.id.tv_blgainmargin)
    TextView tvBlgainmargin;
    @BindView(R.id.tv_blamount)
    TextView tvBlamount;
    @BindView(R.id.tv_blproductCount)
    TextView tvBlproductCount;
    @BindView(R.id.tv_blgainamount)
    TextView tvBlgainamount;
    @BindView(R.id.tv_blgainma)
    TextView tv_blgainma;

    @BindView(R.id.v_algainmargin)
    View vAlgainmargin;

    @BindView(R.id.v_blgainmargin)
    View vBlgainmargin;

    @BindView(R.id.v_clgainmargin)
    View vClgainmargin;

    @BindView(R.id.tv_clgainmargin)
    TextView tvClgainmargin;
    @BindView(R.id.tv_clamount)
    TextView tvClamount;
    @BindView(R.id.tv_clproductCount)
    TextView tvClproductCount;
    @BindView(R.id.tv_clgainamount)
    TextView tvClgainamount;
    @BindView(R.id.tv_clgainma)
    TextView tv_clgainma;
    @BindView(R.id.ll_nosource)
    LinearLayout ll_nosource;

    @BindView(R.id.tv_abc_list_no_more)
    TextView tvAbcListNoMore;

    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_time)
    LinearLayout llTime;

    /**
     * Index the arrow buttons have scrolled the horizontal class strip to. iv_left and iv_right
     * keep it between 0 and the last class index.
     */
    private int lln = 0;

    /**
     * 权限——进货价
     */
    private boolean product_costprice = false;
    /**
     * 横向分类列表的布局管理器（左右移动用）
     */
    MyLinearLayoutManager linearLayoutManagerRight;

    /**
     * Passes the post under the "busPost" key, which initView and back() also use. The screen is
     * started with request code 60.
     */
    public static void start(Activity mContext, BusinessInfoPost post) {
        Intent intent = new Intent(mContext, SaleBusActivity.class);
        intent.putExtra("busPost", post);
        mContext.startActivityForResult(intent, 60);
        mContext.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_saledetail;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        this.activity = this;
        // busPost is used straight away and by every load, so this screen needs the "busPost"
        // extra.
        busPost = (BusinessInfoPost) getIntent().getSerializableExtra("busPost");
        tvMore.setText(busPost.tvname);

        // Read before adapter() runs, because adapter() passes this flag to SaleAbcAdapter. The
        // same flag later decides how gross profit and margins are shown in the ABC cards.
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        businessAbcPost = new BusinessAbcPost();
        businessAbcPost.bdate = busPost.bdate;
        businessAbcPost.edate = busPost.edate;
        businessAbcPost.abcClass = "A";
        // The ABC request starts at class A, page 1, five rows per page. Both snapshot ids start
        // at the same fixed guid that the date, week, month and shop changes later reset them to.
        businessAbcPost.abcSnapshotId = "00000000-0000-0000-0000-000000000000";
        businessAbcPost.revokedAbcSnapshotId = "00000000-0000-0000-0000-000000000000";
        businessAbcPost.pageindex = 1;
        businessAbcPost.pagesize = 5;
        tv_daytime.setText(busPost.bdate + "~" + busPost.edate);

        // Highlights whichever of day (0), week (1) or month (2) matches the incoming granularity.
        // The other two tabs are shown in the dark default colour.
        tvDay.setTextColor("0".equals(busPost.granularity + "") ? Color.parseColor("#2ECC71") : Color.parseColor("#0d0d0d"));
        tvWeek.setTextColor("1".equals(busPost.granularity + "") ? Color.parseColor("#2ECC71") : Color.parseColor("#0d0d0d"));
        tvMonth.setTextColor("2".equals(busPost.granularity + "") ? Color.parseColor("#2ECC71") : Color.parseColor("#0d0d0d"));

        sale = busPost.sale;
        adapter();
        String edate = busPost.edate;
        String sdate = busPost.bdate;
        // 本周：开始日期为本周首日，结束日期为今天
        if (sdate.equals(ToolDateTime.getInstance().weekday()) && edate.equals(ToolDateTime.getInstance().getdate())) {
            tv_today3.setTextColor(Color.parseColor("#2ECC71"));
        } else {
            tv_today3.setTextColor(Color.parseColor("#0d0d0d"));
        }
        // The today preset is highlighted only for a one-day range equal to today's date. The next
        // block does the same for the date returned by getdateOlder7(-1).
        if (edate.equals(sdate) && sdate.equals(ToolDateTime.getInstance().getdate())) {
            tv_today.setTextColor(Color.parseColor("#2ECC71"));
        } else {
            tv_today.setTextColor(Color.parseColor("#0d0d0d"));
        }
        if (edate.equals(sdate) && sdate.equals(ToolDateTime.getInstance().getdateOlder7(-1))) {
            tv_today2.setTextColor(Color.parseColor("#2ECC71"));
        } else {
            tv_today2.setTextColor(Color.parseColor("#0d0d0d"));
        }
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics());
    }

    /**
     * Creates all four lists with empty data, so later responses only need setNewData or addData.
     * It must run after product_costprice is read.
     */
    private void adapter() {
        ArrayList<BusinessSalesTrend> saleList = new ArrayList<>();
        saleAdapter = new SaleAdapter(R.layout.item_sales, saleList);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvSales.setLayoutManager(linearLayoutManager);
        rvSales.setHasFixedSize(false);
        rvSales.setVerticalScrollBarEnabled(true);
        rvSales.setAdapter(saleAdapter);

        ArrayList<BusinessAbc.DetailsBean> detailsBeanArrayList = new ArrayList<>();
        saleAbcAdapter = new SaleAbcAdapter(R.layout.item_top_goods, detailsBeanArrayList);
        saleAbcAdapter.setProduct_costprice(product_costprice);
        MyLinearLayoutManager linearLayoutManagerTop = new MyLinearLayoutManager(activity);
        linearLayoutManagerTop.setSmoothScrollbarEnabled(true);
        linearLayoutManagerTop.setAutoMeasureEnabled(true);
        rvtop.setLayoutManager(linearLayoutManagerTop);
        rvtop.setHasFixedSize(true);
        rvtop.setVerticalScrollBarEnabled(true);
        rvtop.setScrollbarFadingEnabled(false);

        rvtop.setAdapter(saleAbcAdapter);
        // Only downward scrolls (dy > 0) can page. fetchBusinessAbcDetails still drops the call
        // when there is no first page, when no pages remain, or when a page is already in flight.
        rvtop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy <= 0) {
                    return;
                }
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (!(lm instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager llm = (LinearLayoutManager) lm;
                int last = llm.findLastVisibleItemPosition();
                int itemCount = llm.getItemCount();
                // An empty list or no visible row gives no position to compare with the margin.
                if (itemCount <= 0 || last < 0) {
                    return;
                }
                if (last >= itemCount - ABC_DETAILS_LOAD_MORE_MARGIN) {
                    tryLoadMoreBusinessAbcDetails();
                }
            }
        });

        ArrayList<BusinessCategoryTop> categoryList = new ArrayList<>();
        categoryAdapter = new CategoryAdapter(R.layout.item_category, categoryList);
        rv_category.setHasFixedSize(false);
        rv_category.setVerticalScrollBarEnabled(true);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rv_category.setLayoutManager(manager);
        rv_category.setAdapter(categoryAdapter);

        ArrayList<PropertyClassList> dataList = new ArrayList<>();
        saleProAdapter = new SaleProAdapter(R.layout.item_prohor, dataList);
        linearLayoutManagerRight = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManagerRight.setSmoothScrollbarEnabled(true);
        linearLayoutManagerRight.setAutoMeasureEnabled(true);
        rv_hor.setLayoutManager(linearLayoutManagerRight);
        rv_hor.setHasFixedSize(true);
        rv_hor.setNestedScrollingEnabled(false);
        rv_hor.setAdapter(saleProAdapter);

        // Tapping a class stores its guid, reloads the pie and list for that class, updates the
        // title and gives the guid to saleProAdapter.
        saleProAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a click whose position lies beyond the current data, for example after
                // the list was replaced.
                if (null == saleProAdapter || null == saleProAdapter.getData() || position >= saleProAdapter.getData().size())
                    return;
                PropertyClassList item = saleProAdapter.getData().get(position);
                categoryParentDguid = item.getGuid();
                BusinessCategoryTop_V2Item(categoryParentDguid);
                tv_categoryname.setText(item.getName());
                if (saleProAdapter != null)
                    saleProAdapter.setDguid(categoryParentDguid);
            }
        });
    }

    @Override
    public void doBusiness() {
        BusinessSalesTrend_V2();//销售趋势
        BusinessCategoryTop_V2();//商品分类
        BusinessAbc_V2();//ABC分析
    }

    /**
     * Rebuilds the date labels before drawing, because drawChart reads dateList for both the axis
     * formatter and the marker.
     */
    private void trends() {

        dateList = new ArrayList<>();
        for (BusinessSalesTrend trend : dataList) {
            String date = trend.getDisplayDate();
            dateList.add(date);
        }

        // Any sale value other than 0, 1 or 2 leaves the previous chart on screen.
        switch (sale) {
            case 0:
                showAmountChart();
                break;
            case 1:
                showQtyChart();
                break;
            case 2:
                showOrderChart();
                break;
        }
    }

//    tv_trend_sales 销售金额
//    tv_trend_quantity 销售量
//    tv_trend_order 订单数

    private void resetTextColor() {
        tvTrendSales.setTextColor(Color.parseColor("#999999"));
        tvTrendQuantity.setTextColor(Color.parseColor("#999999"));
        tvTrendOrder.setTextColor(Color.parseColor("#999999"));
    }

    // 创建销售金额图表
    private void showAmountChart() {
        resetTextColor();
        tvTrendSales.setTextColor(Color.parseColor("#2ECC71"));
        tvTrendSales.setTypeface(null, Typeface.BOLD);
        // The tab colour still changes when no trend data has arrived yet. In that case the chart
        // is left as it is.
        if (dataList == null) return;
        List<Entry> entryList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // Amount is plotted in thousands. For example, 12500 becomes 12.5f, and the point
            // label set in drawChart truncates it to 12.
            float value = dataList.get(i).getSellTotalAmount() == 0 ? 0f : (float) dataList.get(i).getSellTotalAmount() / 1000;
            entryList.add(new Entry(i, value));
        }
        drawChart(entryList, Color.parseColor("#2ECC71"));
    }

    // 创建销售数量图表
    private void showQtyChart() {
        resetTextColor();
        tvTrendQuantity.setTextColor(Color.parseColor("#2ECC71"));
        tvTrendQuantity.setTypeface(null, Typeface.BOLD);
        if (dataList == null) return;
        List<Entry> entryList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // One point per row, with x taken from the row index so it lines up with dateList.
            entryList.add(new Entry(i, (float) dataList.get(i).getSellTotalQty()));
        }
        drawChart(entryList, Color.parseColor("#2ECC71"));
    }

    // 创建订单数量图表
    private void showOrderChart() {
        resetTextColor();
        tvTrendOrder.setTextColor(Color.parseColor("#2ECC71"));
        tvTrendOrder.setTypeface(null, Typeface.BOLD);
        if (dataList == null) return;
        List<Entry> entryList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            entryList.add(new Entry(i, (float) dataList.get(i).getSellordercount()));
        }
        drawChart(entryList, Color.parseColor("#2ECC71"));
    }

    /**
     * Clears the chart and rebuilds every setting on each call, so switching metric never keeps
     * data or labels from the previous draw.
     */
    private void drawChart(List<Entry> entryList, int lineColor) {
        lineChart.clear();
        lineChart.getDescription().setEnabled(false);

        lineChart.setDrawGridBackground(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setExtraBottomOffset(20f);
        lineChart.setExtraTopOffset(10f);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);
        // With 0 to 3 points the chart keeps 3 labels. With 4 to 10 points there is one label per
        // point, and above 10 the count is capped at 10. For example, 7 points give 7 labels and
        // 15 points give 10. Passing true forces exactly that many evenly spaced labels.
        int labelCount = 3;
        if (entryList.size() != 0) {
            if (entryList.size() > 3) {
                if (entryList.size() > 10) {
                    labelCount = 10;
                } else {
                    labelCount = entryList.size();
                }
            }
        }
        xAxis.setLabelCount(labelCount, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Maps x = i to dateList[i], the same index used when the entries were built.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(dateList));
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.parseColor("#666666"));
        // A granularity of 1 keeps axis labels on whole indices, so no fractional x is turned into
        // a date.
        xAxis.setGranularity(1f);
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);

        CustomMarkerView mv = new CustomMarkerView(this, dateList);
        lineChart.setMarker(mv);

        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setTextSize(11f);
        // The y axis always starts at zero, whatever the data.
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawGridLines(true);
        yAxis.enableGridDashedLine(5f, 5f, 0f);
        yAxis.setLabelCount(5, false);
        yAxis.setGranularityEnabled(true);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        LineDataSet set = new LineDataSet(entryList, "");
        set.setColor(lineColor);
        set.setLineWidth(2.5f);
        set.setDrawValues(true);
        set.setValueTextSize(11f);
        set.setDrawCircles(true);
        set.setCircleColor(lineColor);
        set.setCircleRadius(4f);
        set.setFillColor(lineColor);
        set.setDrawFilled(true);
        set.setFillAlpha(80);

        // Point labels show only the integer part of the plotted value, for example 12.9 shows as
        // 12.
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getPointLabel(Entry entry) {
                return String.valueOf((int) entry.getY());
            }
        });

        LineData data = new LineData(set);
        lineChart.setData(data);
        lineChart.animateY(100);
        lineChart.invalidate();
    }


    /**
     * Retry codes handled here: 1 is the trend, 2 is the category class list, 3 is the ABC first
     * page, and 7 is the pie for the last selected class. Any other code does nothing.
     */
    @Override
    protected void onRetry(int unique) {
        switch (unique) {
            case 1://销售趋势
                BusinessSalesTrend_V2();
                break;
            case 2://商品分类
                BusinessCategoryTop_V2();
                break;
            case 3://ABC分析
                BusinessAbc_V2();
                break;
            case 7://商品分类
                BusinessCategoryTop_V2Item(categoryParentDguid);
                break;
        }
    }

    /**
     * Gives the A card the green background and green text, and resets the B and C cards to the
     * grey divider and dark text.
     */
    private void goneA() {
        llAl.setBackgroundResource(R.drawable.bg_card_green);
        llBl.setBackgroundResource(R.drawable.bg_card_f5);
        llCl.setBackgroundResource(R.drawable.bg_card_f5);
        vAlgainmargin.setBackgroundResource(R.color.color2ecc71);
        tvAlgainmargin.setTextColor(getResources().getColor(R.color.color2ecc71));
        tvAlamount.setTextColor(getResources().getColor(R.color.color2ecc71));
        tvAlproductCount.setTextColor(getResources().getColor(R.color.color2ecc71));
        tvAlgainamount.setTextColor(getResources().getColor(R.color.color2ecc71));
        tv_algainma.setTextColor(getResources().getColor(R.color.color2ecc71));

        //默认黑色
        vBlgainmargin.setBackgroundResource(R.color.bg9e);
        tvBlgainmargin.setTextColor(getResources().getColor(R.color.black0d));
        tvBlamount.setTextColor(getResources().getColor(R.color.black0d));
        tvBlproductCount.setTextColor(getResources().getColor(R.color.black0d));
        tvBlgainamount.setTextColor(getResources().getColor(R.color.black0d));
        tv_blgainma.setTextColor(getResources().getColor(R.color.black0d));

        vClgainmargin.setBackgroundResource(R.color.bg9e);
        tvClgainmargin.setTextColor(getResources().getColor(R.color.black0d));
        tvClamount.setTextColor(getResources().getColor(R.color.black0d));
        tvClproductCount.setTextColor(getResources().getColor(R.color.black0d));
        tvClgainamount.setTextColor(getResources().getColor(R.color.black0d));
        tv_clgainma.setTextColor(getResources().getColor(R.color.black0d));
    }

    /**
     * Same as goneA, but the B card is highlighted and the A and C cards are reset.
     */
    private void goneB() {
        llBl.setBackgroundResource(R.drawable.bg_card_green);//绿色
        llAl.setBackgroundResource(R.drawable.bg_card_f5);
        llCl.setBackgroundResource(R.drawable.bg_card_f5);
        vBlgainmargin.setBackgroundResource(R.color.color2ecc71);
        tvBlgainmargin.setTextColor(getResources().getColor(R.color.color2ecc71));
        tvBlamount.setTextColor(getResources().getColor(R.color.color2ecc71));
        tvBlproductCount.setTextColor(getResources().getColor(R.color.color2ecc71));
        tvBlgainamount.setTextColor(getResources().getColor(R.color.color2ecc71));
        tv_blgainma.setTextColor(getResources().getColor(R.color.color2ecc71));

        vAlgainmargin.setBackgroundResource(R.color.bg9e);
        tvAlgainmargin.setTextColor(getResources().getColor(R.color.black0d));
        tvAlamount.setTextColor(getResources().getColor(R.color.black0d));
        tvAlproductCount.setTextColor(getResources().getColor(R.color.black0d));
        tvAlgainamount.setTextColor(getResources().getColor(R.color.black0d));
        tv_algainma.setTextColor(getResources().getColor(R.color.black0d));

        vClgainmargin.setBackgroundResource(R.color.bg9e);
        tvClgainmargin.setTextColor(getResources().getColor(R.color.black0d));
        tvClamount.setTextColor(getResources().getColor(R.color.black0d));
        tvClproductCount.setTextColor(getResources().getColor(R.color.black0d));
        tvClgainamount.setTextColor(getResources().getColor(R.color.black0d));
        tv_clgainma.setTextColor(getResources().getColor(R.color.black0d));
    }

    /**
     * Same as goneA, but the C card is highlighted and the A and B cards are reset.
     */
    private void goneC() {
        llCl.setBackgroundResource(R.drawable.bg_card_green);//绿色
        llBl.setBackgroundResource(R.drawable.bg_card_f5);
        llAl.setBackgroundResource(R.drawable.bg_card_f5);

        vClgainmargin.setBackgroundResource(R.color.color2ecc71);
        tvClgainmargin.setTextColor(getResources().getColor(R.color.color2ecc71));
        tvClamount.setTextColor(getResources().getColor(R.color.color2ecc71));
        tvClproductCount.setTextColor(getResources().getColor(R.color.color2ecc71));
        tvClgainamount.setTextColor(getResources().getColor(R.color.color2ecc71));
        tv_clgainma.setTextColor(getResources().getColor(R.color.color2ecc71));

        vBlgainmargin.setBackgroundResource(R.color.bg9e);
        tvBlgainmargin.setTextColor(getResources().getColor(R.color.black0d));
        tvBlamount.setTextColor(getResources().getColor(R.color.black0d));
        tvBlproductCount.setTextColor(getResources().getColor(R.color.black0d));
        tvBlgainamount.setTextColor(getResources().getColor(R.color.black0d));
        tv_algainma.setTextColor(getResources().getColor(R.color.black0d));
        tv_blgainma.setTextColor(getResources().getColor(R.color.black0d));

        vAlgainmargin.setBackgroundResource(R.color.bg9e);
        tvAlgainmargin.setTextColor(getResources().getColor(R.color.black0d));
        tvAlamount.setTextColor(getResources().getColor(R.color.black0d));
        tvAlproductCount.setTextColor(getResources().getColor(R.color.black0d));
        tvAlgainamount.setTextColor(getResources().getColor(R.color.black0d));
    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    //按返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Copies the current metric and shop label into busPost, then returns it with RESULT_OK under
     * the same "busPost" key start() used.
     */
    private void back() {
        busPost.sale = sale;
        busPost.tvname = tvMore.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("busPost", busPost);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Scrolls the horizontal class strip so that the given index sits at offset 0.
     */
    private void move(MyLinearLayoutManager lm, int index) {
        lm.scrollToPositionWithOffset(index, 0);
        lm.setStackFromEnd(true);
    }

    /**
     * One handler serves every listed clickable view, and the view id picks the action.
     */
    @OnClick({R.id.tv_month, R.id.tv_week, R.id.tv_day, R.id.tv_daytime, R.id.tv_more,
            R.id.tv_today, R.id.tv_today2, R.id.tv_today3, R.id.ll_back,
            R.id.tv_trend_sales, R.id.tv_trend_quantity, R.id.tv_trend_order,
            R.id.ll_al, R.id.ll_bl, R.id.ll_cl, R.id.iv_right, R.id.iv_left,
            2131232879, R.id.tv_categoryname
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                // Created on first use so the shop picker always receives a non-null list. After a
                // selection it holds the chosen shops.
                if (null == mList) {
                    mList = new ArrayList<>();
                }
                // The picked shops come back through onActivityResult, which handles request code
                // 1.
                UserShopActivity.start(SaleBusActivity.this, -1, "选择所属门店", mList, -1, null, -1, 1);
                break;

            case R.id.iv_right:
                if (null == linearLayoutManagerRight || null == saleProAdapter || null == saleProAdapter.getData()) {
                    return;
                }
                // lln stops at the last class index. For example, with 6 classes (the added first
                // entry included) it moves at most to 5.
                if (lln == saleProAdapter.getData().size() - 1) {
                    Toast.makeText(this, "已是最右侧，不能移动了", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    move(linearLayoutManagerRight, ++lln);
                }
                break;
            case R.id.iv_left:
                if (null == linearLayoutManagerRight) {
                    return;
                }
                // lln stops at 0, the first class.
                if (lln == 0) {
                    Toast.makeText(this, "已是最左侧，不能移动了", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    move(linearLayoutManagerRight, --lln);
                }
                break;
            case R.id.tv_trend_sales:
                // Switching metric redraws from the cached trend rows only, and no request is
                // sent.
                sale = 0;
                showAmountChart();
                break;

            case R.id.tv_trend_quantity:
                sale = 1;
                showQtyChart();
                break;

            case R.id.tv_trend_order:
                sale = 2;
                showOrderChart();
                break;

            case R.id.ll_al:
                // Tapping the class that is already selected returns early, so no refresh is sent.
                if (businessAbcPost.abcClass.equals("A")) {
                    return;
                }
                // Changing class keeps abcSnapshotId and starts a full ABC refresh from page 1,
                // which also drops any page append still pending.
                businessAbcPost.abcClass = "A";
                tvTypename.setText("A类商品");
                goneA();
                BusinessAbc_V2();
                break;
            case R.id.ll_back:
                back();
                break;
            case R.id.ll_bl:
                if (businessAbcPost.abcClass.equals("B")) {
                    return;
                }
                goneB();
                businessAbcPost.abcClass = "B";
                tvTypename.setText("B类商品");
                BusinessAbc_V2();
                break;
            case R.id.ll_cl:
                if (businessAbcPost.abcClass.equals("C")) {
                    return;
                }
                goneC();
                businessAbcPost.abcClass = "C";
                tvTypename.setText("C类商品");
                BusinessAbc_V2();
                break;

            // Changing granularity reloads only the trend. The ABC and category requests do not
            // read busPost.granularity.
            case R.id.tv_day:
                busPost.granularity = 0;
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tvDay.setTextColor(Color.parseColor("#2ECC71"));
                tvMonth.setTextColor(Color.parseColor("#0d0d0d"));
                tvWeek.setTextColor(Color.parseColor("#0d0d0d"));
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                BusinessSalesTrend_V2();
                break;

            case R.id.tv_week:
                busPost.granularity = 1;
                // Puts abcSnapshotId back to its initial value, which the next ABC refresh sends.
                // No ABC request is started here.
                businessAbcPost.abcSnapshotId = "00000000-0000-0000-0000-000000000000";
                tvDay.setTextColor(Color.parseColor("#0d0d0d"));
                tvMonth.setTextColor(Color.parseColor("#0d0d0d"));
                tvWeek.setTextColor(Color.parseColor("#2ECC71"));
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                BusinessSalesTrend_V2();
                break;

            case R.id.tv_month:
                busPost.granularity = 2;
                businessAbcPost.abcSnapshotId = "00000000-0000-0000-0000-000000000000";
                tvDay.setTextColor(Color.parseColor("#0d0d0d"));
                tvWeek.setTextColor(Color.parseColor("#0d0d0d"));
                tvMonth.setTextColor(Color.parseColor("#2ECC71"));
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                BusinessSalesTrend_V2();
                break;
            case R.id.tv_daytime:
                // A custom range updates both request objects and resets abcSnapshotId. It then
                // reloads all three sections and recolours the preset buttons to match the new
                // range.
                PopShowDate popShowDate = new PopShowDate(activity, busPost.bdate, busPost.edate,
                        (bdate, edate) -> {
                            busPost.edate = edate;
                            busPost.bdate = bdate;
                            businessAbcPost.bdate = bdate;
                            businessAbcPost.edate = edate;
                            businessAbcPost.abcSnapshotId = "00000000-0000-0000-0000-000000000000";
                            tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                            BusinessSalesTrend_V2();
                            BusinessCategoryTop_V2();
                            // Cleared after the category request starts. The response sets it
                            // again to the guid of the first class.
                            categoryParentDguid = "";
                            BusinessAbc_V2();
                            // The week preset is always shown unselected after a custom pick, even
                            // when the picked range matches it.
                            tv_today3.setTextColor(Color.parseColor("#0d0d0d"));
                            if (edate.equals(bdate) && bdate.equals(ToolDateTime.getInstance().getdate())) {
                                tv_today.setTextColor(Color.parseColor("#2ECC71"));
                            } else {
                                tv_today.setTextColor(Color.parseColor("#0d0d0d"));
                            }
                            if (edate.equals(bdate) && bdate.equals(ToolDateTime.getInstance().getdateOlder7(-1))) {
                                tv_today2.setTextColor(Color.parseColor("#2ECC71"));
                            } else {
                                tv_today2.setTextColor(Color.parseColor("#0d0d0d"));
                            }
                        });
                popShowDate.showAsDropDown(tv_daytime, 0, 0);
                break;
            case R.id.tv_today:
                // Each preset sets both dates and copies them into the ABC request, then reloads
                // the trend and ABC sections.
                busPost.bdate = ToolDateTime.getInstance().getdate();
                busPost.edate = ToolDateTime.getInstance().getdate();
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tv_today.setTextColor(Color.parseColor("#2ECC71"));
                tv_today2.setTextColor(Color.parseColor("#0d0d0d"));
                tv_today3.setTextColor(Color.parseColor("#0d0d0d"));
                businessAbcPost.bdate = busPost.bdate;
                businessAbcPost.edate = busPost.edate;
                BusinessSalesTrend_V2();
                BusinessAbc_V2();
                break;
            case R.id.tv_today2:
                busPost.bdate = ToolDateTime.getInstance().getdateOlder7(-1);
                busPost.edate = ToolDateTime.getInstance().getdateOlder7(-1);
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tv_today2.setTextColor(Color.parseColor("#2ECC71"));
                tv_today.setTextColor(Color.parseColor("#0d0d0d"));
                tv_today3.setTextColor(Color.parseColor("#0d0d0d"));
                businessAbcPost.bdate = busPost.bdate;
                businessAbcPost.edate = busPost.edate;
                BusinessSalesTrend_V2();
                BusinessAbc_V2();
                break;
            case R.id.tv_today3:
                busPost.bdate = ToolDateTime.getInstance().weekday();
                busPost.edate = ToolDateTime.getInstance().getdate();
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tv_today3.setTextColor(Color.parseColor("#2ECC71"));
                tv_today.setTextColor(Color.parseColor("#0d0d0d"));
                tv_today2.setTextColor(Color.parseColor("#0d0d0d"));
                businessAbcPost.bdate = busPost.bdate;
                businessAbcPost.edate = busPost.edate;
                BusinessSalesTrend_V2();
                BusinessAbc_V2();
                break;
        }
    }

    /**
     * 销售趋势
     */
    private void BusinessSalesTrend_V2() {
        Observable<GlobalResponse<ArrayList<BusinessSalesTrend>>> observable = RetrofitManager.getInstance()
                .getApiService(api2)
                .BusinessSalesTrend_V2(busPost)
                .map(new HttpResultFuncAll<>());
        RetrofitManager.getInstance().toSubscribe(observable, new ProgressSubscriber<>((GlobalResponse<ArrayList<BusinessSalesTrend>> data) -> {
            dataList = data.data;
            if (saleAdapter != null) {
                saleAdapter.setNewData(dataList);
            }
            trends();
        }, activity, false, api2 + "DateSettle/BusinessSalesTrend_V2"));
    }

    /**
     * 商品类目
     */
    private void BusinessCategoryTop_V2() {
        Observable<GlobalResponse<ArrayList<PropertyClassList>>> observable = RetrofitManager.getInstance()
                .getApiService(api2)
                .PropertyClassList()
                .map(new HttpResultFuncAll<>());
        RetrofitManager.getInstance().toSubscribe(observable, new ProgressSubscriber<>((GlobalResponse<ArrayList<PropertyClassList>> data) -> {
            propertyClassLists = data.data;
            if (null == propertyClassLists) {
                propertyClassLists = new ArrayList<>();
            }
            PropertyClassList all = new PropertyClassList();
            all.setName("全部");
            all.setGuid("00000000-0000-0000-0000-000000000000");
            propertyClassLists.add(0, all);
            saleProAdapter.setNewData(propertyClassLists);
            // After the insert the list has at least one entry, so the first class is always
            // selected here.
            if (propertyClassLists.size() != 0) {
                tv_categoryname.setText(propertyClassLists.get(0).getName());
                categoryParentDguid = propertyClassLists.get(0).getGuid();
                BusinessCategoryTop_V2Item(propertyClassLists.get(0).getGuid());
            }
        }, activity, false, api2 + "Property/PropertyClassList"));
    }

    /**
     * Classes shown in the horizontal strip, with the added entry at index 0.
     */
    private ArrayList<PropertyClassList> propertyClassLists;

    /**
     * Builds a separate request with granularity 0, page 1 and 20 rows, taking dates, company and
     * shops from busPost. The trend request is not changed. The reply replaces dataListCate and
     * redraws the pie and the category list.
     */
    private void BusinessCategoryTop_V2Item(String categoryParentDguid) {
        BusinessInfoPost post = new BusinessInfoPost();
        // Stored before sending, so onRetry code 7 repeats this class even if the request fails.
        this.categoryParentDguid = categoryParentDguid;
        post.bdate = busPost.bdate;//开始时间
        post.edate = busPost.edate;//结束时间
        post.cguid = busPost.cguid;
        post.granularity = 0;
        post.pageindex = 1;
        post.pagesize = 20;
        post.sguids = busPost.sguids;   //分公司 id
        post.categoryParentDguid = categoryParentDguid;

        Observable<GlobalResponse<ArrayList<BusinessCategoryTop>>> observable = RetrofitManager.getInstance()
                .getApiService(api2)
                .BusinessCategoryTop_V2(post)
                .map(new HttpResultFuncAll<>());
        RetrofitManager.getInstance().toSubscribe(observable, new ProgressSubscriber<>((GlobalResponse<ArrayList<BusinessCategoryTop>> data) -> {
            dataListCate = data.data;
            if (dataListCate == null) {
                dataListCate = new ArrayList<>();
            }
            initPieChartGoodsType();
        }, activity, false, api2 + "DateSettle/BusinessCategoryTop_V2"));
    }

    /**
     * 是否使用本地模拟的 ABC 数据
     */
    private static final boolean DEBUG_MOCK_BUSINESS_ABC_V2 = false;

    private static final String MOCK_ABC_SNAPSHOT_GUID = "550e8400-e29b-41d4-a716-446655440abc";

    private static BusinessAbc buildMockBusinessAbcFullDataset() {
        BusinessAbc abc = new BusinessAbc();
        abc.setId(MOCK_ABC_SNAPSHOT_GUID);
        ArrayList<BusinessAbc.DetailsBean> all = new ArrayList<>();
        for (int i = 1; i <= 25; i++) {
            String tier = i <= 10 ? "A" : (i <= 18 ? "B" : "C");
            int amount = 80000 + i * 37123;
            int costAmount = amount * (45 + (i % 20)) / 100;
            long gainAmount = amount - costAmount;
            double gainMargin = amount > 0 ? gainAmount * 1.0 / amount : 0;
            BusinessAbc.DetailsBean row = new BusinessAbc.DetailsBean();
            row.setAbcClass(tier);
            row.setProductname("Mock 商品 " + i + " · " + tier + "类");
            row.setItemno("MOCK-" + tier + String.format("-%03d", i));
            row.setPguid(UUID.randomUUID().toString());
            row.setAmount(amount);
            row.setQty((i % 12) + 1);
            row.setCostamount(costAmount);
            row.setGainamount(gainAmount);
            row.setGainMargin(gainMargin);
            all.add(row);
        }
        long totalSales = 0;
        for (BusinessAbc.DetailsBean d : all) {
            totalSales += d.getAmount();
        }
        double cum = 0;
        for (BusinessAbc.DetailsBean d : all) {
            double sh = totalSales > 0 ? d.getAmount() / (double) totalSales : 0;
            cum += sh;
            if (cum > 1.0) {
                cum = 1.0;
            }
            d.setSalesShare(sh);
            d.setCumulativeSalesShare(cum);
        }
        abc.setDetails(all);

        long sumA = 0;
        int cntA = 0;
        long gainA = 0;
        long sumB = 0;
        int cntB = 0;
        long gainB = 0;
        long sumC = 0;
        int cntC = 0;
        long gainC = 0;
        for (BusinessAbc.DetailsBean d : all) {
            switch (d.getAbcClass()) {
                case "A":
                    cntA++;
                    sumA += d.getAmount();
                    gainA += d.getGainamount();
                    break;
                case "B":
                    cntB++;
                    sumB += d.getAmount();
                    gainB += d.getGainamount();
                    break;
                case "C":
                default:
                    cntC++;
                    sumC += d.getAmount();
                    gainC += d.getGainamount();
                    break;
            }
        }
        ArrayList<BusinessAbc.SummaryBean> summaryList = new ArrayList<>();
        BusinessAbc.SummaryBean sa = new BusinessAbc.SummaryBean();
        sa.setAbcClass("A");
        sa.setProductCount(cntA);
        sa.setAmount((int) Math.min(sumA, Integer.MAX_VALUE));
        sa.setGainAmount((int) Math.min(gainA, Integer.MAX_VALUE));
        sa.setGainMargin(sumA > 0 ? gainA * 1.0 / sumA : 0);
        summaryList.add(sa);
        BusinessAbc.SummaryBean sb = new BusinessAbc.SummaryBean();
        sb.setAbcClass("B");
        sb.setProductCount(cntB);
        sb.setAmount((int) Math.min(sumB, Integer.MAX_VALUE));
        sb.setGainAmount((int) Math.min(gainB, Integer.MAX_VALUE));
        sb.setGainMargin(sumB > 0 ? gainB * 1.0 / sumB : 0);
        summaryList.add(sb);
        BusinessAbc.SummaryBean sc = new BusinessAbc.SummaryBean();
        sc.setAbcClass("C");
        sc.setProductCount(cntC);
        sc.setAmount((int) Math.min(sumC, Integer.MAX_VALUE));
        sc.setGainAmount((int) Math.min(gainC, Integer.MAX_VALUE));
        sc.setGainMargin(sumC > 0 ? gainC * 1.0 / sumC : 0);
        summaryList.add(sc);
        abc.setSummary(summaryList);
        abc.setTotalcount(all.size());
        return abc;
    }

    private static GlobalResponse<BusinessAbc> buildMockBusinessAbcResponse(int busindex, int pagesize) {
        GlobalResponse<BusinessAbc> g = new GlobalResponse<>();
        g.code = 0;
        g.message = "mock";
        BusinessAbc full = buildMockBusinessAbcFullDataset();
        List<BusinessAbc.DetailsBean> all = full.getDetails();
        if (all == null || pagesize <= 0) {
            g.data = full;
            return g;
        }
        int page = Math.max(busindex, 1);
        int start = (page - 1) * pagesize;
        ArrayList<BusinessAbc.DetailsBean> slice = new ArrayList<>();
        if (start < all.size()) {
            int end = Math.min(start + pagesize, all.size());
            slice.addAll(all.subList(start, end));
        }
        BusinessAbc part = new BusinessAbc();
        part.setId(full.getId());
        part.setSummary(full.getSummary());
        part.setTotalcount(full.getTotalcount());
        part.setDetails(slice);
        g.data = part;
        return g;
    }

    /**
     * ABC 分析（首屏与刷新 pageindex=1，滚底续拉第 2 页起并带固定 abcSnapshotId）
     */
    private void BusinessAbc_V2() {
        fetchBusinessAbcDetails(false);
    }

    /**
     * Builds a new request object each time, so later edits to businessAbcPost, such as a class
     * switch, cannot change a request already sent. Paging requests send the fixed guid as
     * revokedAbcSnapshotId. Refreshes send the stored value, which after a first page equals that
     * page's id.
     */
    private BusinessAbcPost copyAbcPostForRequest(int pageindex, boolean forPaging) {
        BusinessAbcPost p = new BusinessAbcPost();
        p.aCumulativeRatio = businessAbcPost.aCumulativeRatio;
        p.bCumulativeRatio = businessAbcPost.bCumulativeRatio;
        p.abcClass = businessAbcPost.abcClass;
        p.abcSnapshotId = businessAbcPost.abcSnapshotId;
        if (forPaging) {
            p.revokedAbcSnapshotId = "00000000-0000-0000-0000-000000000000";
        } else {
            p.revokedAbcSnapshotId = businessAbcPost.revokedAbcSnapshotId;
        }
        p.bdate = businessAbcPost.bdate;
        p.edate = businessAbcPost.edate;
        p.sguids = businessAbcPost.sguids;
        p.cguid = businessAbcPost.cguid;
        p.busindex = businessAbcPost.busindex;
        p.granularity = businessAbcPost.granularity;
        p.pagesize = businessAbcPost.pagesize;
        p.pageindex = pageindex;
        return p;
    }

    /**
     * For a refresh, puts the page back to 1, clears the paging flags and bumps the generation.
     * For paging, a first page must exist, more pages must remain and no append may be in flight;
     * it then asks for abcLoadedPageIndex + 1.
     */
    private void fetchBusinessAbcDetails(boolean forPaging) {
        if (forPaging) {
            if (businessAbc == null) {
                return;
            }
            if (!abcHasMoreDetailsPage) {
                return;
            }
            if (abcPagingAppendInFlight) {
                return;
            }
            // Set before sending, so scroll events that arrive during the call are dropped.
            abcPagingAppendInFlight = true;
            int next = abcLoadedPageIndex + 1;
            businessAbcPost.pageindex = next;
        } else {
            businessAbcPost.pageindex = 1;
            abcLoadedPageIndex = 1;
            abcHasMoreDetailsPage = true;
            abcPagingAppendInFlight = false;
            abcRequestGeneration++;
        }
        // Captured for each request and compared in the callbacks to detect a refresh that started
        // in the meantime.
        final int requestGeneration = abcRequestGeneration;
        BusinessAbcPost post = copyAbcPostForRequest(businessAbcPost.pageindex, forPaging);
        final int pageIndex = post.pageindex;
        // A one-element array lets the lambdas record that a reply was handled. doOnTerminate
        // reads it and ends paging for a paging call that has not recorded one.
        final boolean[] abcHttpReachedServer = {false};
        Observable<GlobalResponse<BusinessAbc>> observable = RetrofitManager.getInstance()
                .getApiService(api2)
                .BusinessAbc_V2(post)
                .map(new HttpResultFuncAll<BusinessAbc>())
                .doOnTerminate(() -> {
                    // Only the current generation clears the in-flight flag. A newer refresh has
                    // already reset the flags, so a stale paging call leaves them alone.
                    if (forPaging && requestGeneration == abcRequestGeneration) {
                        abcPagingAppendInFlight = false;
                        if (!abcHttpReachedServer[0]) {
                            abcHasMoreDetailsPage = false;
                            logAbcAppendSkipped(pageIndex, -1, true);
                        }
                    }
                });
        RetrofitManager.getInstance().toSubscribe(observable, new ProgressSubscriber<>((GlobalResponse<BusinessAbc> data) -> {
            BusinessAbc abc = data.data;
            // A page reply from before the latest refresh is dropped, so old rows are not appended
            // to the new list.
            if (forPaging && requestGeneration != abcRequestGeneration) {
                return;
            }
            if (forPaging && businessAbc != null) {
                abcHttpReachedServer[0] = true;
                // A paging reply without data ends paging.
                if (abc == null) {
                    abcHasMoreDetailsPage = false;
                    logAbcAppendSkipped(pageIndex, data.code, true);
                    return;
                }
                appendBusinessAbcDetailsPage(abc, pageIndex);
                return;
            }
            // Refresh path: the reply becomes the new first page. A null reply leaves businessAbc
            // null, which blocks paging until a later refresh succeeds.
            abcHttpReachedServer[0] = true;
            businessAbc = abc;
            if (businessAbc != null) {
                initPieChart2_8();
            }
        }, activity, false, api2 + "DateSettle/BusinessAbc_V2"));
    }

    private void tryLoadMoreBusinessAbcDetails() {
        fetchBusinessAbcDetails(true);
    }

    private void appendBusinessAbcDetailsPage(BusinessAbc data, int pageIndex) {
        // The page is counted as loaded even when it is empty. refreshAbcHasMoreFlag then decides
        // whether to stop.
        abcLoadedPageIndex = pageIndex;
        businessAbcPost.pageindex = pageIndex;
        List<BusinessAbc.DetailsBean> more = data.getDetails();
        if (more == null) {
            more = Collections.emptyList();
        }
        if (!more.isEmpty()) {
            saleAbcAdapter.addData(more);
        }
        refreshAbcHasMoreFlag(more.size());
        // Appended rows may still fit on screen without scrolling, so the viewport check runs
        // after every append.
        scheduleLoadMoreIfAbcViewportUnfilled();
    }

    /**
     * With a server total, more pages remain while fewer rows are loaded: total 12 with 10 loaded
     * gives true, with 12 loaded gives false. Without a total, a full page (5 rows at page size 5)
     * counts as maybe more, and a short or empty page counts as none.
     */
    private void refreshAbcHasMoreFlag(int pageReturnedSize) {
        int loaded = saleAbcAdapter != null ? saleAbcAdapter.getItemCount() : 0;
        int total = businessAbc != null ? businessAbc.getTotalcount() : 0;
        int pagesize = businessAbcPost.pagesize;
        if (total > 0) {
            abcHasMoreDetailsPage = loaded < total;
        } else {
            if (pageReturnedSize <= 0 || pagesize <= 0) {
                abcHasMoreDetailsPage = false;
            } else {
                abcHasMoreDetailsPage = pageReturnedSize >= pagesize;
            }
        }
        updateAbcListNoMoreFooterVisibility();
    }

    /**
     * 展示 ABC 详情列表时，若已无后续分页则在列表底部提示已显示全部。
     */
    private void updateAbcListNoMoreFooterVisibility() {
        if (tvAbcListNoMore == null) {
            return;
        }
        // Hidden when the list is empty, where initPieChart2_8 shows ll_nosource instead.
        boolean showLoaded = saleAbcAdapter != null && saleAbcAdapter.getItemCount() > 0;
        tvAbcListNoMore.setVisibility(!abcHasMoreDetailsPage && showLoaded ? View.VISIBLE : View.GONE);
    }

    /**
     * 列表过短、整页装得下时，itemCount 小于终点 margin 不会触发 onScrolled 续拉，需主动再请求下一页。
     */
    private void scheduleLoadMoreIfAbcViewportUnfilled() {
        if (rvtop == null) {
            return;
        }
        // Posted so the check runs after the RecyclerView has laid out the new rows and
        // canScrollVertically reflects them.
        rvtop.post(this::tryFetchNextAbcPageIfViewportNotFilled);
    }

    /**
     * Applies the same guards as paging, then requests the next page only when the list cannot
     * scroll further down. Each append schedules this check again, so pages keep loading until the
     * rows overflow the view or paging ends.
     */
    private void tryFetchNextAbcPageIfViewportNotFilled() {
        if (isFinishing() || rvtop == null) {
            return;
        }
        if (businessAbc == null || !abcHasMoreDetailsPage || abcPagingAppendInFlight) {
            return;
        }
        if (saleAbcAdapter == null || saleAbcAdapter.getItemCount() == 0) {
            return;
        }
        if (rvtop.canScrollVertically(1)) {
            return;
        }
        fetchBusinessAbcDetails(true);
    }

    /**
     * Draws one slice per category amount. With more than six categories the six listed colours
     * repeat.
     */
    private void initPieChartGoodsType() {

        List<PieEntry> list = new ArrayList<>();
        for (BusinessCategoryTop data : dataListCate) {
            list.add(new PieEntry(data.getAmount(), data.getDname()));
        }
        PieDataSet dataSet = new PieDataSet(list, " ");
        dataSet.setColors(
                Color.parseColor("#FF9800"),
                Color.parseColor("#4CAF50"),
                Color.parseColor("#2196F3"),
                Color.parseColor("#9C27B0"),
                Color.parseColor("#bf8f60"),
                Color.parseColor("#b3b3b3"));
        dataSet.setValueTextSize(10f);
        dataSet.setSliceSpace(0.5f);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextColor(Color.WHITE);
        pieCategory.setDrawEntryLabels(false);
        dataSet.setDrawValues(true);

        pieCategory.setData(data);
        pieCategory.setUsePercentValues(true);
        pieCategory.getDescription().setEnabled(false);
        pieCategory.setHoleRadius(0f);
        pieCategory.setTransparentCircleRadius(0f);
        pieCategory.animateXY(100, 100);

        // Applied to the data set after the PieData formatter above, so it replaces the
        // PercentFormatter. Values under 5 get no label: 3.2 shows nothing, while 12.34 shows
        // "12.3%".
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 5) return "";
                return String.format("%.1f%%", value);
            }
        });
        pieCategory.setTouchEnabled(false);
        pieCategory.setRotationEnabled(false);
        pieCategory.setHighlightPerTapEnabled(false);
        pieCategory.getLegend().setEnabled(false);
        if (categoryAdapter != null) {
            categoryAdapter.setNewData(dataListCate);
        }
    }

    /**
     * Expects exactly three summary entries in A, B, C order. Any other size makes all three cards
     * show the values of default-constructed beans.
     */
    private void showtext(List<BusinessAbc.SummaryBean> summary) {
        BusinessAbc.SummaryBean aType = null;
        BusinessAbc.SummaryBean bType = null;
        BusinessAbc.SummaryBean cType = null;

        if (summary.size() == 3) {
            aType = summary.get(0);
            bType = summary.get(1);
            cType = summary.get(2);
        }
        if (aType == null) {
            aType = new BusinessAbc.SummaryBean();
        }
        if (bType == null) {
            bType = new BusinessAbc.SummaryBean();
        }
        if (cType == null) {
            cType = new BusinessAbc.SummaryBean();
        }

        // Amounts are formatted by owing2 and then given thousands commas by insertComma.
        String detaila = ToolString.getInstance().owing2(aType.getAmount());
        detaila = ToolString.getInstance().insertComma(detaila, 3);
        // Gross profit goes through the permission-aware formatter, which receives
        // product_costprice.
        String detailag = ToolString.getInstance().getCPriceFromPermosstionOwingShow2(2, product_costprice, aType.getGainAmount());
        detailag = ToolString.getInstance().insertComma(detailag, 3);
        tvAlgainmargin.setText("A类商品");
        tvAlamount.setText(detaila + "");
        tvAlproductCount.setText(aType.getProductCount() + "款");
        tvAlgainamount.setText(detailag + "");


        String detailb = ToolString.getInstance().owing2(bType.getAmount());
        detailb = ToolString.getInstance().insertComma(detailb, 3);
        String detailbg = ToolString.getInstance().getCPriceFromPermosstionOwingShow2(2, product_costprice, bType.getGainAmount());
        detailbg = ToolString.getInstance().insertComma(detailbg, 3);
        tvBlgainmargin.setText("B类商品");
        tvBlamount.setText(detailb + "");
        tvBlproductCount.setText(bType.getProductCount() + "款");
        tvBlgainamount.setText(detailbg + "");


        String detailc = ToolString.getInstance().owing2(cType.getAmount());
        detailc = ToolString.getInstance().insertComma(detailc, 3);
        String detailcg = ToolString.getInstance().getCPriceFromPermosstionOwingShow2(2, product_costprice, cType.getGainAmount());
        detailcg = ToolString.getInstance().insertComma(detailcg, 3);
        tvClgainmargin.setText("C类商品");
        tvClamount.setText(detailc + "");
        tvClproductCount.setText(cType.getProductCount() + "款");
        tvClgainamount.setText(detailcg + "");

        // Without the cost permission, margins are masked. Otherwise a ratio of 0.253 is shown as
        // owing(25.3) followed by "%", and an exact zero shows "0%".
        if (!product_costprice) {
            tv_algainma.setText("****");
            tv_blgainma.setText("****");
            tv_clgainma.setText("****");
        } else {
            double ga = aType.getGainMargin() * 100;
            String strga = ga == 0 ? "0%" : ToolString.getInstance().owing(ga) + "%";
            tv_algainma.setText(strga);
            double gb = bType.getGainMargin() * 100;
            String strgb = gb == 0 ? "0%" : ToolString.getInstance().owing(gb) + "%";
            tv_blgainma.setText(strgb);
            double gc = cType.getGainMargin() * 100;
            String strgc = gc == 0 ? "0%" : ToolString.getInstance().owing(gc) + "%";
            tv_clgainma.setText(strgc);
        }
    }

    /**
     * Handles a new first page: it stores the snapshot id, replaces the list, toggles the empty
     * view, updates has-more and the summary cards, and finally checks whether another page is
     * needed to fill the screen.
     */
    private void initPieChart2_8() {
        abcLoadedPageIndex = 1;
        businessAbcPost.pageindex = 1;
        String snapshotId = businessAbc.getId();
        // An empty id keeps the previous snapshot ids. A non-empty id becomes both the paging id
        // and the id sent on the next refresh.
        if (!TextUtils.isEmpty(snapshotId)) {
            businessAbcPost.abcSnapshotId = snapshotId;
            businessAbcPost.revokedAbcSnapshotId = snapshotId;
        }

        List<BusinessAbc.DetailsBean> details = businessAbc.getDetails();
        if (null == details) {
            details = new ArrayList<>();
        }
        saleAbcAdapter.setNewData(details);
        ll_nosource.setVisibility(details.isEmpty() ? View.VISIBLE : View.GONE);
        // Uses the first page's size when the server gives no total. For example, 5 rows at page
        // size 5 leaves paging open.
        refreshAbcHasMoreFlag(details.size());

        List<BusinessAbc.SummaryBean> summary = businessAbc.getSummary();

        // Without a summary the cards keep their previous text, but the viewport check still runs.
        if (summary == null) {
            scheduleLoadMoreIfAbcViewportUnfilled();
            return;
        }
        List<PieEntry> list = new ArrayList<>();

        for (BusinessAbc.SummaryBean data : summary) {
            PieEntry pieEntry = new PieEntry(data.getAmount(), data.getAbcClass());
            list.add(pieEntry);
        }
        showtext(summary);
        scheduleLoadMoreIfAbcViewportUnfilled();
    }

    /**
     * Shops chosen last time. It is passed back to the picker and used for the shop label.
     */
    private ArrayList<UsersBean> mList = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a shop selection, the shop guids go into both request objects and abcSnapshotId is
        // reset. All three sections are then reloaded.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mList = (ArrayList<UsersBean>) data.getSerializableExtra("shops");
            ArrayList<String> sguids = new ArrayList<>();
            for (UsersBean shop : mList) {
                String sguid = shop.getSguid();
                sguids.add(sguid);
            }
            // The label shows the first chosen shop's name, or "全部门店" when the selection is empty.
            tvMore.setText(mList == null || mList.size() == 0 ? "全部门店" : mList.get(0).getName());
            busPost.sguids = sguids;
            businessAbcPost.sguids = sguids;
            businessAbcPost.abcSnapshotId = "00000000-0000-0000-0000-000000000000";
            BusinessSalesTrend_V2();
            BusinessCategoryTop_V2();
            BusinessAbc_V2();
        }
    }

    private void logAbcAppendSkipped(int pageIndex, int code, boolean fromDoOnTerminate) {
    }
}
