/*
 * Shows a sales-analysis screen for the date range and shop selection passed in a
 * BusinessInfoPost. It has three sections: a sales-trend line chart with its table, a category pie
 * chart driven by a horizontal list of top-level categories, and an ABC product breakdown with
 * A/B/C summary cards and a paged detail list. initView reads the incoming post and builds the
 * adapters, doBusiness issues the three independent requests, and each click handler edits busPost
 * or businessAbcPost before re-running the requests it affects. ABC detail paging runs through
 * fetchBusinessAbcDetails, where a generation counter, an in-flight flag and a has-more flag keep
 * appends one at a time and drop replies that belong to an older query. Leaving through back()
 * hands the edited busPost, chart mode and shop label to the caller as the activity result.
 */
package cn.dradafen.www.pad.view.report.bussnew.act;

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
import cn.dradafen.www.pad.view.usershop.UserShopActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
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

/**
 * State is split across two request objects: busPost drives the trend and category queries, and
 * businessAbcPost drives the ABC queries. The date, shop and grain handlers keep the fields these
 * two share in step by copying values from one to the other.
 */
public class SaleBusActivity extends BaseActivity {

    private static final String TAG = "SaleBusActivity";
    private static final boolean DEBUG_MOCK_BUSINESS_ABC_V2 = false;
    /**
     * Id given to the locally built ABC dataset, so every page sliced from it carries the same
     * snapshot id.
     */
    private static final String MOCK_ABC_SNAPSHOT_GUID = "550e8400-e29b-41d4-a716-446655440abc";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_daytime)
    TextView tv_daytime;
    @BindView(R.id.tv_today)
    TextView tv_today;
    @BindView(R.id.tv_today2)
    TextView tv_today2;
    @BindView(R.id.tv_today3)
    TextView tv_today3;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.tv_trend_sales)
    TextView tvTrendSales;
    @BindView(R.id.tv_trend_quantity)
    TextView tvTrendQuantity;
    @BindView(R.id.tv_trend_order)
    TextView tvTrendOrder;
    @BindView(R.id.rv_sales)
    RecyclerView rvSales;
    @BindView(R.id.pie_category)
    PieChart pieCategory;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_abc_list_no_more)
    TextView tvAbcListNoMore;

    /**
     * Self reference used as the Context for the adapters' layout managers, the date popup and
     * every ProgressSubscriber.
     */
    private SaleBusActivity activity;
    /**
     * Request shared by the trend query and read by the category query. It arrives through the
     * intent and goes back to the caller in back().
     */
    private BusinessInfoPost busPost;
    /**
     * Last trend response. Both the trend table and the line chart read it, and the chart tabs
     * redraw from it without a new request.
     */
    private ArrayList<BusinessSalesTrend> dataList;
    /**
     * Last category breakdown, never null after a response, because a null reply is replaced by an
     * empty list.
     */
    private ArrayList<BusinessCategoryTop> dataListCate;

    /**
     * X-axis and marker labels, one per trend point in the same index order as the chart entries.
     * It is rebuilt only in trends(), so tab switches reuse the labels of the last response.
     */
    private List<String> dateList = null;
    private SaleAdapter saleAdapter;
    /**
     * Chart mode: 0 is amount, 1 is quantity and 2 is order count. Any other value leaves the
     * chart undrawn in trends(). It is written back to busPost in back().
     */
    private int sale = 0;
    /**
     * Permission flag read once in initView. It decides whether gain amounts and margins are shown
     * or masked in the ABC cards and table.
     */
    private boolean product_costprice;

    /**
     * 商品大类：{@code Property/PropertyClassList} 返回的 {@link PropertyClassList} 列表
     */
    private ArrayList<PropertyClassList> propertyClassLists;

    /**
     * Template for ABC requests. copyAbcPostForRequest clones it for each call, and its pageindex
     * is kept equal to the page last requested or loaded.
     */
    public BusinessAbcPost businessAbcPost;
    /**
     * First-page ABC response of the current query. Its totalcount and summary stay in use while
     * later pages are appended to the adapter, and while it is null no append is allowed.
     */
    private BusinessAbc businessAbc;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Opens this screen with the given request under request code 60 and a slide transition.
     * initView reads the request back with getSerializableExtra under the same "busPost" key.
     */
    public static void start(Activity activity, BusinessInfoPost busPost) {
        Intent intent = new Intent(activity, SaleBusActivity.class);
        intent.putExtra("busPost", busPost);
        activity.startActivityForResult(intent, 60);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_saledetailhd;
    }

    @Override
    public void destroy() {

    }

    /**
     * Index the arrow buttons last scrolled to in the horizontal category list, kept between 0 and
     * item count minus 1 by the arrow handlers. Tapping an item does not change it.
     */
    private int lln = 0;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        WindowUtils.showRight300(this);
        busPost = (BusinessInfoPost) getIntent().getSerializableExtra("busPost");
        tvMore.setText(busPost.tvname);
        // Cost visibility is fixed for the life of the screen; it is also handed to the ABC table
        // adapter in adapter().
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        // The ABC request starts on class A, page 1, five rows per page, with both snapshot ids
        // set to the all-zero GUID literal. Its dates are copied from busPost because the two
        // requests are separate objects.
        businessAbcPost = new BusinessAbcPost();
        businessAbcPost.bdate = busPost.bdate;
        businessAbcPost.edate = busPost.edate;
        businessAbcPost.abcClass = "A";
        businessAbcPost.abcSnapshotId = "00000000-0000-0000-0000-000000000000";
        businessAbcPost.revokedAbcSnapshotId = "00000000-0000-0000-0000-000000000000";
        businessAbcPost.pageindex = 1;
        businessAbcPost.pagesize = 5;

        // The range label is always written as "bdate~edate"; every date handler rewrites it in
        // this same form.
        tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
        // Highlights the day, week or month tab for granularity 0, 1 or 2. Any other value leaves
        // all three dark.
        tvDay.setTextColor(Color.parseColor(busPost.granularity == 0 ? "#1577FF" : "#0d0d0d"));
        tvWeek.setTextColor(Color.parseColor(busPost.granularity == 1 ? "#1577FF" : "#0d0d0d"));
        tvMonth.setTextColor(Color.parseColor(busPost.granularity == 2 ? "#1577FF" : "#0d0d0d"));
        // Restores the chart mode the caller passed, so trends() draws the same tab on first load.
        sale = busPost.sale;
        adapter();
        String s = busPost.edate;
        String getdate = busPost.bdate;
        // Each quick-range button is drawn solid white only when the incoming range equals what
        // that button sets: tv_today3 for weekday() to today, tv_today for today on both ends, and
        // tv_today2 for getdateOlder7(-1) on both ends. Otherwise it gets the translucent white.
        if (getdate.equals(ToolDateTime.getInstance().weekday()) && s.equals(ToolDateTime.getInstance().getdate()))
            tv_today3.setTextColor(Color.parseColor("#FFFFFF"));
        else tv_today3.setTextColor(Color.parseColor("#B3FFFFFF"));
        if (s.equals(ToolDateTime.getInstance().getdate()) && getdate.equals(ToolDateTime.getInstance().getdate()))
            tv_today.setTextColor(Color.parseColor("#FFFFFF"));
        else tv_today.setTextColor(Color.parseColor("#B3FFFFFF"));
        if (s.equals(ToolDateTime.getInstance().getdateOlder7(-1)) && getdate.equals(ToolDateTime.getInstance().getdateOlder7(-1)))
            tv_today2.setTextColor(Color.parseColor("#FFFFFF"));
        else tv_today2.setTextColor(Color.parseColor("#B3FFFFFF"));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Writes the current chart mode and shop label into busPost and returns it with RESULT_OK.
     */
    private void back() {
        busPost.sale = sale;
        busPost.tvname = tvMore.getText().toString();
        Intent mIntent = new Intent();
        mIntent.putExtra("busPost", busPost);
        setResult(RESULT_OK, mIntent);
        finish();
    }

    @Override
    public void doBusiness() {
        BusinessSalesTrend_V2();//销售趋势折线图
        BusinessCategoryTop_V2();//商品类别 环形图 顶部大类
        BusinessAbc_V2();//商品ABC
    }

    /**
     * Runs after each trend response. It rebuilds the axis labels from the new data and then draws
     * the chart for the current mode, so a date or grain change keeps the selected tab.
     */
    private void trends() {
        // dataList is read without a null check here, so the trend callback relies on response
        // data being present.
        dateList = new ArrayList<>();
        for (BusinessSalesTrend bean : dataList) {
            String displayDate = bean.getDisplayDate();
            dateList.add(displayDate);
        }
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

    /**
     * Greys all three tab labels; each show method then highlights only its own tab.
     */
    private void resetTextColor() {
        tvTrendSales.setTextColor(Color.parseColor("#999999"));
        tvTrendQuantity.setTextColor(Color.parseColor("#999999"));
        tvTrendOrder.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * Plots sales amount in thousands. For example, 2,345,000 becomes 2345.0, which the point
     * label in drawChart prints as 2345. The tab is highlighted even before any data has loaded.
     */
    private void showAmountChart() {
        resetTextColor();
        tvTrendSales.setTextColor(Color.parseColor("#1577FF"));
        tvTrendSales.setTypeface(null, Typeface.BOLD);
        // Before the first trend response dataList is null. The tab still switches, but the chart
        // keeps whatever it showed.
        if (dataList == null) return;
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            entries.add(new Entry(i, dataList.get(i).getSellTotalAmount() == 0 ? 0 : ((float) dataList.get(i).getSellTotalAmount()) / 1000));
        }
        drawChart(entries, Color.parseColor("#1577FF"));
    }

    /**
     * Plots the raw sold quantity per period, with no scaling.
     */
    private void showQtyChart() {
        resetTextColor();
        tvTrendQuantity.setTextColor(Color.parseColor("#1577FF"));
        tvTrendQuantity.setTypeface(null, Typeface.BOLD);
        if (dataList == null) return;
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            entries.add(new Entry(i, ((float) dataList.get(i).getSellTotalQty())));
        }
        drawChart(entries, Color.parseColor("#1577FF"));
    }

    /**
     * Plots the order count per period, with no scaling.
     */
    private void showOrderChart() {
        resetTextColor();
        tvTrendOrder.setTextColor(Color.parseColor("#1577FF"));
        tvTrendOrder.setTypeface(null, Typeface.BOLD);
        if (dataList == null) return;
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            entries.add(new Entry(i, ((float) dataList.get(i).getSellordercount())));
        }
        drawChart(entries, Color.parseColor("#1577FF"));
    }

    /**
     * Rebuilds the chart from scratch for a single series. clear() first drops the previous data,
     * so switching tabs replaces the line instead of adding another.
     */
    private void drawChart(List<Entry> entries, int chartColor) {
        lineChart.clear();

        // 1. 基本样式配置
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setExtraBottomOffset(20f);  // 增加底部额外偏移量
        lineChart.setExtraTopOffset(10f);     // 增加顶部额外偏移量

        // 2. X轴配置
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);
        // Label count is 3 when there are at most 3 points; otherwise it is the point count capped
        // at 10. For example, 7 points give 7 labels and 30 points give 10. Forcing the count
        // spreads the labels evenly across the axis.
        int labelCount = 3;
        if (!(entries.size() == 0 || entries.size() <= 3)) {
            labelCount = entries.size() > 10 ? 10 : entries.size();
        }
        // 设置标签数量并启用强制显示
        xAxis.setLabelCount(labelCount, true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Labels are looked up in dateList by entry index, so dateList must line up one-to-one
        // with the entries.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(dateList));
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.parseColor("#666666"));
        // Granularity 1 keeps the axis from labelling fractional indexes between two periods.
        xAxis.setGranularity(1f);
        // 确保X轴标签可见
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);

        // 3. Y轴配置
        CustomMarkerView mv = new CustomMarkerView(this, dateList);
        lineChart.setMarker(mv);
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextSize(11f);
        // The Y axis always starts at zero, so small changes are not exaggerated by an auto-scaled
        // minimum.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(5f,5f,0f);
        leftAxis.setLabelCount(5, false);
        leftAxis.setGranularityEnabled(true);
        lineChart.getAxisRight().setEnabled(false);

        // 4. 数据集配置
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(chartColor);
        dataSet.setLineWidth(2.5f);
        dataSet.setDrawValues(true);  // 启用数值显示
        dataSet.setValueTextSize(11f);
        dataSet.setDrawCircles(true);
        dataSet.setCircleColor(chartColor);
        dataSet.setCircleRadius(4f);
        dataSet.setFillColor(chartColor);
        dataSet.setDrawFilled(true);
        dataSet.setFillAlpha(80);
        // Point labels are cast to int, which truncates: 12.9 shows as 12, and an amount of 999
        // becomes 0.999 and shows as 0.
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getPointLabel(Entry entry) {
                return String.valueOf((int) entry.getY());  // 显示为整数
            }
        });

        // 5. 数据配置和更新
        LineData lineData = new LineData(dataSet);
        lineChart.setData(lineData);
        // The short Y animation plays on each redraw, including tab switches.
        lineChart.animateY(100); // 动画效果
        lineChart.invalidate();
    }

    @Override
    protected void onRetry(int errorCode) {
        switch (errorCode) {
            case 1:
                BusinessSalesTrend_V2();
                break;
            case 2:
                BusinessCategoryTop_V2();
                break;
            case 3:
                BusinessAbc_V2();
                break;
            case 7:
                BusinessCategoryTop_V2Item(categoryParentDguid);
                break;
        }
    }

    @OnClick({R.id.tv_daytime, R.id.tv_today, R.id.tv_today2, R.id.tv_today3, R.id.ll_back, R.id.tv_more, R.id.tv_day,
            R.id.tv_week, R.id.tv_month, R.id.tv_trend_sales, R.id.tv_trend_quantity,
            R.id.tv_trend_order, R.id.ll_al, R.id.ll_bl, R.id.ll_cl
            , R.id.iv_right, R.id.iv_left, R.id.tv_categoryname, 2131232879
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_daytime:
                // The popup callback is the only date path that also reloads the category chart.
                // It resets abcSnapshotId but leaves revokedAbcSnapshotId as it is.
                new PopShowDate(activity, busPost.bdate, busPost.edate, new PopShowDate.DateBack() {
                    @Override
                    public void date(String bdate, String edate) {
                        busPost.edate = edate;
                        busPost.bdate = bdate;
                        businessAbcPost.bdate = busPost.bdate;
                        businessAbcPost.edate = busPost.edate;
                        businessAbcPost.abcSnapshotId = "00000000-0000-0000-0000-000000000000";
                        tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                        BusinessSalesTrend_V2();
                        BusinessCategoryTop_V2();
                        // Cleared after the category request is queued. When that response
                        // arrives, its callback sets this field to the first category.
                        categoryParentDguid = "";
                        BusinessAbc_V2();
                        // tv_today3 is set translucent after a popup pick even when the picked
                        // range matches its week-to-date range; only the other two buttons are
                        // re-checked.
                        tv_today3.setTextColor(Color.parseColor("#B3FFFFFF"));
                        if (edate.equals(ToolDateTime.getInstance().getdate()) && bdate.equals(ToolDateTime.getInstance().getdate()))
                            tv_today.setTextColor(Color.parseColor("#FFFFFF"));
                        else tv_today.setTextColor(Color.parseColor("#B3FFFFFF"));
                        if (edate.equals(ToolDateTime.getInstance().getdateOlder7(-1)) && bdate.equals(ToolDateTime.getInstance().getdateOlder7(-1)))
                            tv_today2.setTextColor(Color.parseColor("#FFFFFF"));
                        else tv_today2.setTextColor(Color.parseColor("#B3FFFFFF"));
                    }
                }).showAsDropDown(tv_daytime, 0, 0);
                break;
            // The quick ranges reload only the trend and ABC sections, so the category chart keeps
            // its previous range. The ABC snapshot id is not reset on these paths.
            case R.id.tv_today:
                busPost.bdate = ToolDateTime.getInstance().getdate();
                busPost.edate = ToolDateTime.getInstance().getdate();
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tv_today.setTextColor(Color.parseColor("#FFFFFF"));
                tv_today2.setTextColor(Color.parseColor("#B3FFFFFF"));
                tv_today3.setTextColor(Color.parseColor("#B3FFFFFF"));
                businessAbcPost.bdate = busPost.bdate;
                businessAbcPost.edate = busPost.edate;

                BusinessSalesTrend_V2();
                BusinessAbc_V2();
                break;
            case R.id.tv_today2:
                busPost.bdate = ToolDateTime.getInstance().getdateOlder7(-1);
                busPost.edate = ToolDateTime.getInstance().getdateOlder7(-1);
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tv_today2.setTextColor(Color.parseColor("#FFFFFF"));
                tv_today.setTextColor(Color.parseColor("#B3FFFFFF"));
                tv_today3.setTextColor(Color.parseColor("#B3FFFFFF"));
                businessAbcPost.bdate = busPost.bdate;
                businessAbcPost.edate = busPost.edate;
                BusinessSalesTrend_V2();
                BusinessAbc_V2();
                break;
            case R.id.tv_today3:
                busPost.bdate = ToolDateTime.getInstance().weekday();
                busPost.edate = ToolDateTime.getInstance().getdate();
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tv_today3.setTextColor(Color.parseColor("#FFFFFF"));
                tv_today.setTextColor(Color.parseColor("#B3FFFFFF"));
                tv_today2.setTextColor(Color.parseColor("#B3FFFFFF"));
                businessAbcPost.bdate = busPost.bdate;
                businessAbcPost.edate = busPost.edate;
                BusinessSalesTrend_V2();
                BusinessAbc_V2();
                break;
            case R.id.tv_more:
                // mList holds the current shop selection and is passed to the shop picker. The
                // picker's choice comes back in onActivityResult under requestCode 1.
                if (mList == null) mList = new ArrayList<>();
                UserShopActivity.start(this, -1, "选择所属门店", mList, -1, null, -1, 1);
                break;
            // Grain changes reload only the trend. Week and month also reset abcSnapshotId, which
            // is carried into the next ABC full refresh; day does not.
            case R.id.tv_day:
                busPost.granularity = 0;
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tvDay.setTextColor(Color.parseColor("#1577FF"));
                tvMonth.setTextColor(Color.parseColor("#0d0d0d"));
                tvWeek.setTextColor(Color.parseColor("#0d0d0d"));
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                BusinessSalesTrend_V2();
                break;
            case R.id.tv_week:
                busPost.granularity = 1;
                businessAbcPost.abcSnapshotId = "00000000-0000-0000-0000-000000000000";
                tvDay.setTextColor(Color.parseColor("#0d0d0d"));
                tvMonth.setTextColor(Color.parseColor("#0d0d0d"));
                tvWeek.setTextColor(Color.parseColor("#1577FF"));
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                BusinessSalesTrend_V2();
                break;
            case R.id.tv_month:
                busPost.granularity = 2;
                businessAbcPost.abcSnapshotId = "00000000-0000-0000-0000-000000000000";
                tvDay.setTextColor(Color.parseColor("#0d0d0d"));
                tvWeek.setTextColor(Color.parseColor("#0d0d0d"));
                tvMonth.setTextColor(Color.parseColor("#1577FF"));
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                BusinessSalesTrend_V2();
                break;
            // Stores the mode for back() and redraws from cached trend data without a request.
            case R.id.tv_trend_sales:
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
                // Reselecting the current class is ignored. Otherwise the class, label and card
                // highlight change, and a full ABC refresh restarts at page 1.
                if (businessAbcPost.abcClass.equals("A")) return;
                businessAbcPost.abcClass = "A";
                tvTypename.setText("A类商品");
                goneA();
                BusinessAbc_V2();
                break;
            case R.id.ll_bl:
                if (businessAbcPost.abcClass.equals("B")) return;
                goneB();
                businessAbcPost.abcClass = "B";
                tvTypename.setText("B类商品");
                BusinessAbc_V2();
                break;
            case R.id.ll_cl:
                if (businessAbcPost.abcClass.equals("C")) return;
                goneC();
                businessAbcPost.abcClass = "C";
                tvTypename.setText("C类商品");
                BusinessAbc_V2();
                break;
            case R.id.iv_right:
                // Steps right by one item and stops at the last index. With 6 categories, lln
                // stops at 5, and a further tap only shows a toast.
                if (linearLayoutManagerRight != null && saleProAdapter != null && saleProAdapter.getData() != null) {
                    if (lln == saleProAdapter.getData().size() - 1) {
                        Toast.makeText(this, "已是最右侧，不能移动了", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    lln = lln + 1;
                    move(linearLayoutManagerRight, lln);
                }

                break;
            case R.id.iv_left:
                // Steps left by one item and stops at index 0. The guard checks the layout manager
                // only, because moving left needs no item count.
                if (linearLayoutManagerRight != null) {
                    if (lln == 0) {
                        Toast.makeText(this, "已是最左侧，不能移动了", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    lln = lln - 1;
                    move(linearLayoutManagerRight, lln);
                }

                break;
        }
    }

    /**
     * Highlights the A card in green and resets the B and C cards to neutral; goneB and goneC do
     * the same for their own card. Each method sets the views of all three cards, so whichever ran
     * last alone defines the highlight.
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
     * Highlights the B card and resets the A and C cards.
     */
    private void goneB() {
        llBl.setBackgroundResource(R.drawable.bg_card_green);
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
     * Highlights the C card and resets the A and B cards.
     */
    private void goneC() {
        llCl.setBackgroundResource(R.drawable.bg_card_green);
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


    /**
     * 销售趋势
     */
    private void BusinessSalesTrend_V2() {
        // Sends busPost unchanged, so the current dates, grain and shop list all apply. The reply
        // replaces dataList, refills the trend table and redraws the chart in the current mode.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .BusinessSalesTrend_V2(busPost)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>((GlobalResponse response) -> {
                    dataList = (ArrayList<BusinessSalesTrend>) response.data;
                    if (saleAdapter != null) saleAdapter.setNewData(dataList);
                    trends();
                }, activity, false, api2 + "DateSettle/BusinessSalesTrend_V2"));
    }

    /**
     * Horizontal layout manager of the category strip, shared by the arrow buttons through move().
     */
    MyLinearLayoutManager linearLayoutManagerRight;

    private CategoryAdapter categoryAdapter;

    @BindView(R.id.rv_category)
    RecyclerView rv_category;
    @BindView(R.id.tv_categoryname)
    TextView tv_categoryname;
    @BindView(R.id.tv_typename)
    TextView tvTypename;
    @BindView(R.id.ll_al)
    LinearLayout llAl;
    @BindView(R.id.v_algainmargin)
    View vAlgainmargin;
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
    @BindView(R.id.ll_bl)
    LinearLayout llBl;
    @BindView(R.id.v_blgainmargin)
    View vBlgainmargin;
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
    @BindView(R.id.ll_cl)
    LinearLayout llCl;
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
    @BindView(R.id.rv_hor)
    RecyclerView rv_hor;


    @BindView(R.id.rvtop)
    RecyclerView rvtop;
    @BindView(R.id.tv_salemore)
    TextView tvSalemore;
    @BindView(R.id.ll_xsqs)
    LinearLayout llXsqs;
    @BindView(R.id.ll_fx28)
    LinearLayout llFx28;

    @BindView(R.id.ll_nosource)
    LinearLayout ll_nosource;

    /**
     * Current shop selection, replaced from the picker result. It stays null until the picker is
     * first opened or returns.
     */
    private ArrayList<UsersBean> mList = null;

    /**
     * Guid of the category whose breakdown is shown. It is set by the category list load, by item
     * taps and inside BusinessCategoryTop_V2Item, and read by onRetry code 7.
     */
    String categoryParentDguid = "";

    private static final int CATEGORY_LIST_HEIGHT_DP = 300;

    /**
     * Creates the four lists with empty data. The network callbacks later fill them with
     * setNewData or addData, so this must run before any request returns.
     */
    private void adapter() {
        //销售趋势折线图
        ArrayList<BusinessSalesTrend> objects = new ArrayList<>();
        saleAdapter = new SaleAdapter(R.layout.item_sales, objects);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvSales.setLayoutManager(linearLayoutManager);
        rvSales.setHasFixedSize(false);
        rvSales.setVerticalScrollBarEnabled(true);    // 启用垂直滚动条
        rvSales.setAdapter(saleAdapter);


        ArrayList<BusinessAbc.DetailsBean> arr = new ArrayList<>();
        saleAbcAdapter = new SaleAbcAdapter(R.layout.item_top_goods, arr);
        saleAbcAdapter.setProduct_costprice(product_costprice);
        MyLinearLayoutManager linearLayoutManager3 = new MyLinearLayoutManager(activity);
        linearLayoutManager3.setSmoothScrollbarEnabled(true);
        linearLayoutManager3.setAutoMeasureEnabled(true);
        rvtop.setLayoutManager(linearLayoutManager3);
        // Fixed size lets appended ABC pages be inserted without re-measuring the RecyclerView
        // itself.
        rvtop.setHasFixedSize(true);
        rvtop.setVerticalScrollBarEnabled(true);    // 启用垂直滚动条
        rvtop.setScrollbarFadingEnabled(false); // 禁用滚动条淡入淡出效果
        rvtop.setAdapter(saleAbcAdapter);

        // Loads the next ABC page when scrolling down brings the last visible row within
        // ABC_DETAILS_LOAD_MORE_MARGIN of the end. For example, with 5 rows loaded, a last visible
        // index of 2 already meets 5 - 3 = 2. Upward or zero scrolls and empty lists are ignored,
        // and fetchBusinessAbcDetails itself drops the call while an append is running or no page
        // remains.
        rvtop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy <= 0) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
                int lastVisiblePosition = lm.findLastVisibleItemPosition();
                int totalItemCount = lm.getItemCount();
                if (totalItemCount <= 0 || lastVisiblePosition < 0) {
                    return;
                }
                int threshold = ABC_DETAILS_LOAD_MORE_MARGIN;
                if (lastVisiblePosition >= totalItemCount - threshold) {
                    tryLoadMoreBusinessAbcDetails();
                }
            }
        });

        //商品类别 环形图 顶部大类
        ArrayList<BusinessCategoryTop> objects2 = new ArrayList<>();
        categoryAdapter = new CategoryAdapter(R.layout.item_category, objects2);
        MyLinearLayoutManager linearLayoutManager2 = new MyLinearLayoutManager(activity);
        linearLayoutManager2.setSmoothScrollbarEnabled(true);
        linearLayoutManager2.setAutoMeasureEnabled(true);
        rv_category.setLayoutManager(linearLayoutManager2);
        rv_category.setHasFixedSize(false);
        rv_category.setVerticalScrollBarEnabled(true);    // 启用垂直滚动条
        rv_category.setAdapter(categoryAdapter);

        //商品大类横向列表
        ArrayList<PropertyClassList> objects4 = new ArrayList<>();
        saleProAdapter = new SaleProAdapter(R.layout.item_prohor, objects4);
        // The category strip scrolls horizontally and has nested scrolling turned off, so it does
        // not pass its scroll to an enclosing scrolling parent.
        linearLayoutManagerRight = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManagerRight.setSmoothScrollbarEnabled(true);
        linearLayoutManagerRight.setAutoMeasureEnabled(true);
        rv_hor.setLayoutManager(linearLayoutManagerRight);
        rv_hor.setHasFixedSize(true);
        rv_hor.setNestedScrollingEnabled(false);
        rv_hor.setAdapter(saleProAdapter);
        saleProAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips positions outside the current data, since the list can be replaced by a
                // new response between layout and tap.
                if (saleProAdapter == null || saleProAdapter.getData() == null
                        || position >= saleProAdapter.getData().size()) {
                    return;
                }
                // A tap loads the breakdown for that category, updates the label and passes the
                // guid to the adapter as the selected one.
                PropertyClassList item = saleProAdapter.getData().get(position);
                categoryParentDguid = item.getGuid();
                BusinessCategoryTop_V2Item(categoryParentDguid);
                tv_categoryname.setText(item.getName());
                if (saleProAdapter != null) {
                    saleProAdapter.setDguid(categoryParentDguid);
                }

            }
        });
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Scrolls the horizontal list so the item at position sits flush with the start edge, then
     * sets stackFromEnd on the manager.
     */
    private void move(MyLinearLayoutManager linearLayoutManager, int position) {
        linearLayoutManager.scrollToPositionWithOffset(position, 0);
        linearLayoutManager.setStackFromEnd(true);
    }


    /**
     * 商品类别 环形图
     */
    private void BusinessCategoryTop_V2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .PropertyClassList()
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>((GlobalResponse response) -> {
                    propertyClassLists = (ArrayList<PropertyClassList>) response.data;
                    // A null reply becomes an empty list so that the prepend and the adapter
                    // update still work.
                    if (propertyClassLists == null) {
                        propertyClassLists = new ArrayList<>();
                    }
                    PropertyClassList allItem = new PropertyClassList();
                    allItem.setName("全部");
                    allItem.setGuid("00000000-0000-0000-0000-000000000000");
                    propertyClassLists.add(0, allItem);
                    saleProAdapter.setNewData(propertyClassLists);
                    // After the prepend the list always has at least one entry, so this branch
                    // runs on every response.
                    if (propertyClassLists.size() != 0) {
                        tv_categoryname.setText(propertyClassLists.get(0).getName());
                        categoryParentDguid = propertyClassLists.get(0).getGuid();
                        BusinessCategoryTop_V2Item(categoryParentDguid);

                    }
                }, activity, false, api2 + "Property/PropertyClassList"));

    }

    private void BusinessCategoryTop_V2Item(String categoryParentDguidItem) {
        // Builds a separate request from busPost's dates, cguid and sguids, with granularity 0,
        // page 1 and 20 rows. These values are fixed here, whatever trend tab is selected. The
        // guid is stored first so that onRetry code 7 repeats this same query.
        BusinessInfoPost businessInfoPost = new BusinessInfoPost();
        categoryParentDguid = categoryParentDguidItem;
        businessInfoPost.bdate = busPost.bdate;
        businessInfoPost.edate = busPost.edate;
        businessInfoPost.cguid = busPost.cguid;
        businessInfoPost.granularity = 0;
        businessInfoPost.pageindex = 1;
        businessInfoPost.pagesize = 20;
        businessInfoPost.sguids = busPost.sguids;
        businessInfoPost.categoryParentDguid = categoryParentDguidItem;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .BusinessCategoryTop_V2(businessInfoPost)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>((GlobalResponse response) -> {
                    // A null reply becomes an empty list, so the pie and table are cleared rather
                    // than left stale.
                    dataListCate = (ArrayList<BusinessCategoryTop>) response.data;
                    if (dataListCate == null) {
                        dataListCate = new ArrayList<>();
                    }
                    initPieChartGoodsType();
                }, activity, false, api2 + "DateSettle/BusinessCategoryTop_V2"));
    }

    /**
     * 本地模拟的完整 {@link BusinessAbc} 数据（明细与 A/B/C 汇总）。
     */
    private static BusinessAbc buildMockBusinessAbcFullDataset() {
        // Builds 25 detail rows with derived amounts, costs, shares and per-class totals, shaped
        // like a server reply.
        BusinessAbc businessAbc = new BusinessAbc();
        businessAbc.setId(MOCK_ABC_SNAPSHOT_GUID);
        int total = 25;
        ArrayList<BusinessAbc.DetailsBean> details = new ArrayList<>();
        for (int i = 1; i <= total; i++) {
            String abc;
            // Rows 1-10 are A, 11-18 are B and 19-25 are C, which gives 10, 8 and 7 rows.
            if (i <= 10) {
                abc = "A";
            } else if (i <= 18) {
                abc = "B";
            } else {
                abc = "C";
            }
            // For i = 1: amount is 80,000 + 37,123 = 117,123, cost percent is 46, cost is 117,123
            // × 46 / 100 = 53,876 after integer division, gain is 63,247, and margin is about
            // 0.54. The largest product, at i = 25, is 1,008,075 × 50 and fits in an int.
            int amount = 80_000 + i * 37_123;
            int costPct = 45 + (i % 20);
            int cost = amount * costPct / 100;
            long gain = amount - cost;
            double margin = amount > 0 ? (gain * 1.0) / amount : 0;
            BusinessAbc.DetailsBean d = new BusinessAbc.DetailsBean();
            d.setAbcClass(abc);
            d.setProductname("Mock 商品 " + i + " · " + abc + "类");
            d.setItemno("MOCK-" + abc + String.format("-%03d", i));
            d.setPguid(UUID.randomUUID().toString());
            d.setAmount(amount);
            d.setQty(1 + (i % 12));
            d.setCostamount(cost);
            d.setGainamount(gain);
            d.setGainMargin(margin);
            details.add(d);
        }
        // The total is 25 × 80,000 + 37,123 × 325 = 14,064,975. A long keeps the sum clear of int
        // overflow.
        long totalAmount = 0;
        for (BusinessAbc.DetailsBean x : details) {
            totalAmount += x.getAmount();
        }
        // Shares are accumulated in detail order. cum is clamped at 1 because the summed
        // floating-point shares can come out a little above it.
        double cum = 0;
        for (BusinessAbc.DetailsBean d : details) {
            double share = totalAmount > 0 ? (d.getAmount() * 1.0 / totalAmount) : 0;
            cum += share;
            if (cum > 1) {
                cum = 1;
            }
            d.setSalesShare(share);
            d.setCumulativeSalesShare(cum);
        }
        businessAbc.setDetails(details);

        int aCount = 0;
        int bCount = 0;
        int cCount = 0;
        long aA = 0;
        long aG = 0;
        long bA = 0;
        long bG = 0;
        long cA = 0;
        long cG = 0;
        // The default branch collects every row that is not A or B, so an unexpected class is
        // counted as C.
        for (BusinessAbc.DetailsBean d : details) {
            switch (d.getAbcClass()) {
                case "A":
                    aCount++;
                    aA += d.getAmount();
                    aG += d.getGainamount();
                    break;
                case "B":
                    bCount++;
                    bA += d.getAmount();
                    bG += d.getGainamount();
                    break;
                default:
                    cCount++;
                    cA += d.getAmount();
                    cG += d.getGainamount();
                    break;
            }
        }
        ArrayList<BusinessAbc.SummaryBean> summary = new ArrayList<>();
        BusinessAbc.SummaryBean sa = new BusinessAbc.SummaryBean();
        sa.setAbcClass("A");
        sa.setProductCount(aCount);
        // Totals are clamped to Integer.MAX_VALUE before the int setters, so large sums saturate
        // instead of wrapping.
        sa.setAmount((int) Math.min(aA, Integer.MAX_VALUE));
        sa.setGainAmount((int) Math.min(aG, Integer.MAX_VALUE));
        sa.setGainMargin(aA > 0 ? (aG * 1.0 / aA) : 0);
        summary.add(sa);
        BusinessAbc.SummaryBean sb = new BusinessAbc.SummaryBean();
        sb.setAbcClass("B");
        sb.setProductCount(bCount);
        sb.setAmount((int) Math.min(bA, Integer.MAX_VALUE));
        sb.setGainAmount((int) Math.min(bG, Integer.MAX_VALUE));
        sb.setGainMargin(bA > 0 ? (bG * 1.0 / bA) : 0);
        summary.add(sb);
        BusinessAbc.SummaryBean sc = new BusinessAbc.SummaryBean();
        sc.setAbcClass("C");
        sc.setProductCount(cCount);
        sc.setAmount((int) Math.min(cA, Integer.MAX_VALUE));
        sc.setGainAmount((int) Math.min(cG, Integer.MAX_VALUE));
        sc.setGainMargin(cA > 0 ? (cG * 1.0 / cA) : 0);
        summary.add(sc);
        businessAbc.setSummary(summary);
        // totalcount equals the full detail count of 25, which the paging logic compares against
        // the rows it has loaded.
        businessAbc.setTotalcount(details.size());
        return businessAbc;
    }

    /**
     * Slices the full dataset like a server page. A page index below 1 is treated as 1, and up to
     * size rows starting at (page - 1) × size are returned. For example, page 2 with size 5 gives
     * items 6-10, and page 6 gives an empty slice. Every page carries the full dataset's id,
     * summary and totalcount. A size of 0 or less returns everything.
     */
    private static GlobalResponse<BusinessAbc> buildMockBusinessAbcResponse(int requestPageIndex, int requestPageSize) {
        GlobalResponse<BusinessAbc> resp = new GlobalResponse<>();
        resp.code = 0;
        resp.message = "mock";
        BusinessAbc full = buildMockBusinessAbcFullDataset();
        List<BusinessAbc.DetailsBean> all = full.getDetails();
        if (all == null || requestPageSize <= 0) {
            resp.data = full;
            return resp;
        }
        int pi = Math.max(requestPageIndex, 1);
        int from = (pi - 1) * requestPageSize;
        ArrayList<BusinessAbc.DetailsBean> slice = new ArrayList<>();
        if (from < all.size()) {
            int to = Math.min(from + requestPageSize, all.size());
            slice.addAll(all.subList(from, to));
        }
        BusinessAbc page = new BusinessAbc();
        page.setId(full.getId());
        page.setSummary(full.getSummary());
        page.setTotalcount(full.getTotalcount());
        page.setDetails(slice);
        resp.data = page;
        return resp;
    }

    /**
     * Full refresh: page 1, new summary cards, and any older in-flight append ignored.
     */
    private void BusinessAbc_V2() {
        fetchBusinessAbcDetails(false);
    }

    /**
     * 构造单次请求体：追加翻页时 revokedAbcSnapshotId 置为全零，否则沿用当前值。
     */
    private BusinessAbcPost copyAbcPostForRequest(int pageindex, boolean appendMode) {
        // Each call gets its own copy, so a later click that edits businessAbcPost does not change
        // a request already built.
        BusinessAbcPost p = new BusinessAbcPost();
        p.aCumulativeRatio = businessAbcPost.aCumulativeRatio;
        p.bCumulativeRatio = businessAbcPost.bCumulativeRatio;
        p.abcClass = businessAbcPost.abcClass;
        p.abcSnapshotId = businessAbcPost.abcSnapshotId;
        p.revokedAbcSnapshotId = appendMode ? "00000000-0000-0000-0000-000000000000" : businessAbcPost.revokedAbcSnapshotId;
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
     * {@code append==false}：拉取第 1 页并刷新 A/B/C 汇总与表格。{@code append==true}：拉取下一页并追加到表格。
     */
    private void fetchBusinessAbcDetails(boolean append) {
        // An append is refused when there is no first page, no page left, or an append already
        // running. Raising the in-flight flag before sending keeps the scroll listener and the
        // viewport check from requesting the same page twice.
        if (append) {
            if (businessAbc == null || !abcHasMoreDetailsPage || abcPagingAppendInFlight) {
                return;
            }
            abcPagingAppendInFlight = true;
        } else {
            // A full refresh resets paging and increments the generation, so any append still
            // running for the previous query is ignored when it returns.
            abcLoadedPageIndex = 1;
            abcHasMoreDetailsPage = true;
            abcPagingAppendInFlight = false;
            abcRequestGeneration++;
        }
        // An append asks for the page after the last one loaded, for example page 3 after page 2;
        // a full refresh always asks for page 1.
        final int requestPageIndex = append ? abcLoadedPageIndex + 1 : 1;
        final int requestGeneration = abcRequestGeneration;
        businessAbcPost.pageindex = requestPageIndex;
        BusinessAbcPost reqPost = copyAbcPostForRequest(requestPageIndex, append);
        // Set by the success callback and read by doOnTerminate to tell a failed append from a
        // successful one. A one-element array makes it writable from both lambdas.
        final boolean[] appendGotSuccessfulHttpUiPage = {false};
        Observable<GlobalResponse<BusinessAbc>> http = RetrofitManager.getInstance().getApiService(api2)
                .BusinessAbc_V2(reqPost)
                .map(new HttpResultFuncAll<BusinessAbc>())
                .doOnTerminate(() -> {
                    if (append && requestGeneration == abcRequestGeneration) {
                        abcPagingAppendInFlight = false;
                        if (!appendGotSuccessfulHttpUiPage[0]) {
                            abcHasMoreDetailsPage = false;
                            logAbcAppendSkipped(requestPageIndex, -1, true);
                        }
                    }
                });
        RetrofitManager.getInstance().toSubscribe(http, new ProgressSubscriber<>((GlobalResponse response) -> {
            BusinessAbc mergedPageData = (BusinessAbc) response.data;
            // Drops an append reply that belongs to a query replaced since it was sent.
            if (append && requestGeneration != abcRequestGeneration) {
                return;
            }
            // An append with a first page present is merged into the list, and an append reply
            // with null data ends paging. Any other reply replaces businessAbc as a new first
            // page.
            if (append && businessAbc != null) {
                appendGotSuccessfulHttpUiPage[0] = true;
                if (mergedPageData == null) {
                    abcHasMoreDetailsPage = false;
                    logAbcAppendSkipped(requestPageIndex, response.code, true);
                    return;
                }
                appendBusinessAbcDetailsPage(mergedPageData, requestPageIndex);
            } else {
                appendGotSuccessfulHttpUiPage[0] = true;
                // A full refresh keeps even a null reply, which leaves businessAbc null and blocks
                // appends until the next refresh. The table and cards are redrawn only for
                // non-null data.
                businessAbc = mergedPageData;
                if (businessAbc != null) {
                    initPieChart2_8();
                }
            }
        }, activity, false, api2 + "DateSettle/BusinessAbc_V2"));
    }

    private void logAbcAppendSkipped(int pageindex, int code, boolean viaDoOnTerminate) {

    }

    private void tryLoadMoreBusinessAbcDetails() {
        fetchBusinessAbcDetails(true);
    }

    /**
     * Records the page as loaded, adds its rows after the existing ones and recomputes has-more.
     * It then checks whether the list still fits on screen and needs another page.
     */
    private void appendBusinessAbcDetailsPage(BusinessAbc page, int requestedPageIndex) {
        abcLoadedPageIndex = requestedPageIndex;
        businessAbcPost.pageindex = requestedPageIndex;
        List<BusinessAbc.DetailsBean> chunk = page.getDetails();
        // A null row list counts as an empty page, which can end paging through
        // refreshAbcHasMoreFlag.
        if (chunk == null) {
            chunk = Collections.emptyList();
        }
        if (!chunk.isEmpty()) {
            saleAbcAdapter.addData(chunk);
        }
        refreshAbcHasMoreFlag(chunk.size());
        scheduleLoadMoreIfAbcViewportUnfilled();
    }

    // 更新是否还有更多明细页的标志
    private void refreshAbcHasMoreFlag(int appendedChunkSize) {
        // Uses the server's totalcount when it is positive: with a total of 23, 20 loaded rows
        // leave more to load, and 23 leave none. Without a total, a full page (for example 5 rows
        // of 5) means more may follow, and a short or empty page ends paging.
        int loaded = saleAbcAdapter != null ? saleAbcAdapter.getItemCount() : 0;
        int total = businessAbc != null ? businessAbc.getTotalcount() : 0;
        final int pageSize = businessAbcPost.pagesize;
        if (total > 0) {
            abcHasMoreDetailsPage = loaded < total;
        } else if (appendedChunkSize > 0 && pageSize > 0) {
            abcHasMoreDetailsPage = appendedChunkSize >= pageSize;
        } else {
            abcHasMoreDetailsPage = false;
        }
        updateAbcListNoMoreFooterVisibility();
    }

    private void updateAbcListNoMoreFooterVisibility() {
        if (tvAbcListNoMore == null) {
            return;
        }
        int itemCount = saleAbcAdapter != null ? saleAbcAdapter.getItemCount() : 0;
        boolean hasLoadedItems = itemCount > 0;
        // The footer shows only when rows are loaded and paging has ended. An empty first page
        // shows ll_nosource instead, so the footer stays hidden then.
        tvAbcListNoMore.setVisibility(abcHasMoreDetailsPage || !hasLoadedItems ? View.GONE : View.VISIBLE);
    }

    /**
     * 布局后若列表垂直方向未填满且仍有更多分页，自动补拉一页，避免必须手指滑到底才能触发加载。
     */
    private void scheduleLoadMoreIfAbcViewportUnfilled() {
        if (rvtop == null) {
            return;
        }
        // Posting defers the check to a later main-thread pass, after the rows just added have had
        // a chance to be laid out, so canScrollVertically sees them.
        rvtop.post(this::tryFetchNextAbcPageIfViewportNotFilled);
    }

    private void tryFetchNextAbcPageIfViewportNotFilled() {
        // The guards repeat because the state may change between posting and running, and a
        // finishing activity must not start a request.
        if (isFinishing() || rvtop == null) {
            return;
        }
        if (businessAbc == null || !abcHasMoreDetailsPage || abcPagingAppendInFlight) {
            return;
        }
        if (saleAbcAdapter == null || saleAbcAdapter.getItemCount() == 0) {
            return;
        }
        // If the list cannot scroll further down, its bottom is already visible and no scroll
        // event will trigger loading. Each appended page posts this check again, so short pages
        // chain until the list fills or paging ends.
        if (rvtop.canScrollVertically(1)) {
            return;
        }
        fetchBusinessAbcDetails(true);
    }

    /**
     * 商品类别 环形图
     */
    private void initPieChartGoodsType() {
        // Draws one slice per category amount from dataListCate as a percentage, then fills the
        // category table from the same list.
        List<PieEntry> entries = new ArrayList<>();
        for (BusinessCategoryTop pieData : dataListCate) {
            entries.add(new PieEntry(pieData.getAmount(), pieData.getDname()));
        }
        PieDataSet dataSet = new PieDataSet(entries, " ");
        // Six colours are given; with more categories, the colours repeat from the first.
        dataSet.setColors(Color.parseColor("#FF9800"),
                Color.parseColor("#4CAF50"),
                Color.parseColor("#2196F3"),
                Color.parseColor("#9C27B0"),
                Color.parseColor("#bf8f60"),
                Color.parseColor("#b3b3b3")
        );
        dataSet.setValueTextSize(10f);
        dataSet.setSliceSpace(0.5f);

        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextColor(Color.WHITE);
        pieCategory.setDrawEntryLabels(false);
        dataSet.setDrawValues(true);

        pieCategory.setData(pieData);
        pieCategory.setUsePercentValues(true);
        pieCategory.getDescription().setEnabled(false);
        pieCategory.setHoleRadius(0f);
        pieCategory.setTransparentCircleRadius(0f);
        pieCategory.animateXY(100, 100);
        // Replaces the PercentFormatter set on pieData for this data set. Slices under 5% get no
        // label, and the rest show one decimal, so 12.345 becomes 12.3%.
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 5f) return ""; // 低于5%不显示
                return String.format("%.1f%%", value);
            }
        });
        pieCategory.setTouchEnabled(false); // 禁止触摸
        pieCategory.setRotationEnabled(false); // 禁止旋转
        pieCategory.setHighlightPerTapEnabled(false); // 禁止高亮
        pieCategory.getLegend().setEnabled(false);
        if (categoryAdapter != null) categoryAdapter.setNewData(dataListCate);
    }


    /**
     * Fills the three cards from the summary by position, assuming exactly three entries in A, B,
     * C order. When the count differs, all three cards use blank SummaryBean objects. Amounts get
     * thousands separators, and gain amounts go through the permission-aware formatter with
     * product_costprice.
     */
    private void showtext(List<BusinessAbc.SummaryBean> entries) {
        BusinessAbc.SummaryBean amountA, amountB, amountC;
        if (entries.size() == 3) {
            amountA = entries.get(0);
            amountB = entries.get(1);
            amountC = entries.get(2);
        } else amountA = amountB = amountC = null;
        if (amountA == null) amountA = new BusinessAbc.SummaryBean();
        if (amountB == null) amountB = new BusinessAbc.SummaryBean();
        if (amountC == null) amountC = new BusinessAbc.SummaryBean();

        String tv_amountA = ToolString.getInstance().insertComma(ToolString.getInstance().owing2(amountA.getAmount()), 3);
        String tv_costA = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow2(2, product_costprice, amountA.getGainAmount()), 3);
        tvAlgainmargin.setText("A类商品");
        tvAlamount.setText(tv_amountA + "");
        tvAlproductCount.setText(amountA.getProductCount() + "款");
        tvAlgainamount.setText(tv_costA + "");

        String tv_amountB = ToolString.getInstance().insertComma(ToolString.getInstance().owing2(amountB.getAmount()), 3);
        String tv_costB = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow2(2, product_costprice, amountB.getGainAmount()), 3);
        tvBlgainmargin.setText("B类商品");
        tvBlamount.setText(tv_amountB + "");
        tvBlproductCount.setText(amountB.getProductCount() + "款");
        tvBlgainamount.setText(tv_costB + "");

        String tv_amountC = ToolString.getInstance().insertComma(ToolString.getInstance().owing2(amountC.getAmount()), 3);
        String tv_costC = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow2(2, product_costprice, amountC.getGainAmount()), 3);
        tvClgainmargin.setText("C类商品");
        tvClamount.setText(tv_amountC + "");
        tvClproductCount.setText(amountC.getProductCount() + "款");
        tvClgainamount.setText(tv_costC + "");

        // Without the cost permission the margins are masked as ****; the gain amounts are already
        // masked by the formatter above.
        if (!product_costprice) {
            tv_algainma.setText("****");
            tv_blgainma.setText("****");
            tv_clgainma.setText("****");
        } else {
            // Margins arrive as fractions and are scaled to percent, so 0.2345 becomes 23.45
            // before formatting. An exact zero is written as 0% without formatting.
            double gainMarginGetValueA = amountA.getGainMargin() * 100;
            String gainMarginA = gainMarginGetValueA == 0 ? "0%" : ToolString.getInstance().owing(gainMarginGetValueA) + "%";
            tv_algainma.setText(gainMarginA);
            double gainMarginGetValueB = amountB.getGainMargin() * 100;
            String gainMarginB = gainMarginGetValueB == 0 ? "0%" : ToolString.getInstance().owing(gainMarginGetValueB) + "%";
            tv_blgainma.setText(gainMarginB);
            double gainMarginGetValueC = amountC.getGainMargin() * 100;
            String gainMarginC = gainMarginGetValueC == 0 ? "0%" : ToolString.getInstance().owing(gainMarginGetValueC) + "%";
            tv_clgainma.setText(gainMarginC);
        }

    }

    /**
     * Renders a first ABC page. It resets paging to page 1, stores the snapshot id the server
     * returned in both snapshot fields so later requests carry it, replaces the table rows,
     * toggles the empty view and recomputes has-more before filling the summary cards.
     */
    private void initPieChart2_8() {
        abcLoadedPageIndex = 1;
        businessAbcPost.pageindex = 1;
        String snapshotId = businessAbc.getId();
        // An empty id leaves both snapshot fields as they were.
        if (!TextUtils.isEmpty(snapshotId)) {
            businessAbcPost.abcSnapshotId = snapshotId;
            businessAbcPost.revokedAbcSnapshotId = snapshotId;
        }
        List<BusinessAbc.DetailsBean> pageRows = businessAbc.getDetails();
        if (pageRows == null) {
            pageRows = new ArrayList<>();
        }
        saleAbcAdapter.setNewData(pageRows);
        // The empty view tracks only the first page; later appends do not change it.
        ll_nosource.setVisibility(pageRows.isEmpty() ? View.VISIBLE : View.GONE);
        refreshAbcHasMoreFlag(pageRows.size());

        //饼图
        List<BusinessAbc.SummaryBean> sharetext = businessAbc.getSummary();
        // Without a summary the cards keep their old text, but the viewport check still runs so
        // paging can continue.
        if (sharetext == null) {
            scheduleLoadMoreIfAbcViewportUnfilled();
            return;
        }
        
        List<PieEntry> entries = new ArrayList<>();
        for (BusinessAbc.SummaryBean s : sharetext) {
            entries.add(new PieEntry(s.getAmount(), s.getAbcClass()));
        }
        showtext(sharetext);
        scheduleLoadMoreIfAbcViewportUnfilled();
    }

    private SaleProAdapter saleProAdapter;
    private SaleAbcAdapter saleAbcAdapter;

    /**
     * 下一页明细预加载余量：最后可见项索引 ≥ {@code itemCount - 阈值} 时触发追加。
     */
    private static final int ABC_DETAILS_LOAD_MORE_MARGIN = 3;
    /** 商品 ABC 明细“是否有下一页” */
    private boolean abcHasMoreDetailsPage = true;
    /** 当前已加载的页码，与 {@code businessAbcPost.pageindex} 一致 */
    private int abcLoadedPageIndex = 1;
    /** 追加请求在途，避免重复 pageindex */
    private boolean abcPagingAppendInFlight;
    /** 每次整表刷新递增，用于丢弃旧查询的追加响应 */
    private int abcRequestGeneration;

    /**
     * 已选门店
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with requestCode 1 is handled. The chosen shops replace the shop filter
        // in both request objects, abcSnapshotId is reset, and all three sections reload.
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        mList = (ArrayList<UsersBean>) data.getSerializableExtra("shops");
                        ArrayList<String> arrList = new ArrayList<>();
                        // Collects each chosen shop's sguid in selection order; this list becomes
                        // the shop filter for all three queries.
                        for (UsersBean bean : mList) {
                            arrList.add(bean.getSguid());
                        }
                        // The toolbar label shows the first chosen shop's name, or 全部门店 when the
                        // choice is empty, and back() returns this label to the caller.
                        tvMore.setText(mList != null && mList.size() != 0 ? mList.get(0).getName() : "全部门店");
                        busPost.sguids = arrList;
                        businessAbcPost.sguids = arrList;
                        businessAbcPost.abcSnapshotId = "00000000-0000-0000-0000-000000000000";
                        BusinessSalesTrend_V2();//销售趋势折线图
                        BusinessCategoryTop_V2();//商品类别 环形图 顶部大类
                        BusinessAbc_V2();//商品ABC
                        break;
                }
                break;
            default:
                break;
        }
    }


}
