/*
 * Shows customer analytics for one filter held in busPost: store, date range and granularity (day,
 * week or month). Two requests use that filter. One returns summary figures for the cards, and the
 * other returns a per-period active-customer series for the line chart. initView builds or
 * receives the filter, and doBusiness sends both requests. Each click that changes the filter
 * first edits busPost and then sends both requests again. A 1011 response starts a re-login whose
 * callback resends the request named in netType. Leaving by the back key or back button returns
 * the edited busPost to the caller as the result.
 */
package cn.dradafen.www.pad.view.report.bussnew.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.usershop.UserShopActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.BusinessInfoPost;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.report.bussnew.entity.BusinessClientActivityTrend;
import cn.dradafen.www.view.report.bussnew.entity.BusinessClientAnalytics;
import cn.dradafen.www.view.report.bussnew.view.CustomMarkerView;
import cn.dradafen.www.widget.popmenu.PopShowDate;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户分析
 */
public class CustomerAnalysisActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Shows the range as "bdate~edate". Tapping it opens the date-range popup.
     */
    @BindView(R.id.tv_daytime)
    TextView tv_daytime;

    @BindView(R.id.ll_time)
    LinearLayout llTime;
    /**
     * Day, week and month selectors map to granularity 0, 1 and 2. The selected one is drawn in
     * #1577FF and the others in #0d0d0d.
     */
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;

    @BindView(R.id.tv_active_rate)
    TextView tvActiveRate;
    @BindView(R.id.tv_recharge_text)
    TextView tvRechargeText;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_recharge_times_text)
    TextView tvRechargeTimesText;
    @BindView(R.id.tv_recharge_times)
    TextView tvRechargeTimes;

    @BindView(R.id.tv_link_rate)
    TextView tvLinkRate;
    @BindView(R.id.iv_link_rate)
    ImageView ivLinkRate;
    @BindView(R.id.tv_link_rate_growth)
    TextView tvLinkRateGrowth;
    @BindView(R.id.card_link_rate)
    LinearLayout cardLinkRate;

    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.iv_unit_price)
    ImageView ivUnitPrice;
    @BindView(R.id.tv_unit_price_growth)
    TextView tvUnitPriceGrowth;
    @BindView(R.id.card_unit_price)
    LinearLayout cardUnitPrice;

    @BindView(R.id.tv_item_price)
    TextView tvItemPrice;
    @BindView(R.id.iv_item_price)
    ImageView ivItemPrice;
    @BindView(R.id.tv_item_price_growth)
    TextView tvItemPriceGrowth;
    @BindView(R.id.card_item_price)
    LinearLayout cardItemPrice;

    @BindView(R.id.tv_new_member_rate)
    TextView tvNewMemberRate;
    @BindView(R.id.tv_new_member)
    TextView tvNewMember;
    @BindView(R.id.iv_new_member)
    ImageView ivNewMember;
    @BindView(R.id.card_new_member)
    LinearLayout cardNewMember;

    @BindView(R.id.line_chart)
    LineChart lineChart;
    /**
     * Quick range presets. The active preset is drawn in full white (#FFFFFF) and the others in
     * translucent white (#B3FFFFFF).
     */
    @BindView(R.id.tv_today3)
    TextView tv_today3;
    @BindView(R.id.tv_today2)
    TextView tv_today2;
    @BindView(R.id.tv_today)
    TextView tv_today;

    /**
     * Holds this activity so that anonymous listeners can pass it to dialogs and popups.
     */
    BaseActivity activity;
    /**
     * Latest summary payload. Each code-0 summary response replaces it, and ClientAnalytics reads
     * it.
     */
    private BusinessClientAnalytics businessClientAnalytics;
    /**
     * Latest trend series. Item i becomes chart x position i.
     */
    private ArrayList<BusinessClientActivityTrend> businessClientActivityTrends;

    /**
     * Request body for both calls, and also the result handed back on exit. Every filter change
     * writes into this one object.
     */
    private BusinessInfoPost busPost;
    /**
     * Tells the re-login callback which request to resend: 0 is the summary and 1 is the trend.
     * Each request sets it just before it starts the re-login.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {

        @Override
        public void back() {
            // Resends only the request whose 1011 response started the re-login, so the other
            // request is not sent twice.
            switch (netType) {
                case 0:
                    BusinessClientAnalytics_V2();
                break;
                case 1:
                    BusinessClientActivityTrend_V2();
                    break;
            }
        }
    };

    /**
     * Opens the screen without a filter, so initView builds a default one. Request code 60 lets
     * the caller pick up the returned busPost.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CustomerAnalysisActivity.class);
        activity.startActivityForResult(intent, 60);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }
    /**
     * Opens the screen on the caller's filter. busPost travels as a Serializable extra, and
     * initView reads it back with getSerializableExtra.
     */
    public static void start(Activity activity,BusinessInfoPost busPost) {
        Intent intent = new Intent(activity, CustomerAnalysisActivity.class);
        intent.putExtra("busPost",busPost);
        activity.startActivityForResult(intent, 60);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_cusanyhd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        WindowUtils.showRight300(this);
        busPost =  (BusinessInfoPost) getIntent().getSerializableExtra("busPost");
        // start(Activity) passes no settings: the screen then opens on today, by day, as 经营分析 does.
        if (busPost == null) {
            busPost = new BusinessInfoPost();
            // The store id comes from ToolFile under the key phone + "cguid".
            busPost.cguid = ToolFile.getString(phone + "cguid");
            busPost.bdate = ToolDateTime.getInstance().getdate();
            busPost.edate = ToolDateTime.getInstance().getdate();
        }
        tvMore.setText(busPost.tvname);
        tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
        // Exactly one selector turns blue, the one matching granularity. For example, granularity
        // 1 makes only tvWeek blue.
        tvDay.setTextColor(Color.parseColor(busPost.granularity == 0 ? "#1577FF" : "#0d0d0d"));
        tvWeek.setTextColor(Color.parseColor(busPost.granularity == 1 ? "#1577FF" : "#0d0d0d"));
        tvMonth.setTextColor(Color.parseColor(busPost.granularity == 2 ? "#1577FF" : "#0d0d0d"));

        // Lights whichever preset matches the incoming range, so a range set by a preset before
        // keeps its highlight. For example, bdate = edate = today lights tv_today only. If
        // weekday() returns today as well, tv_today3 also lights.
        String edate = busPost.edate;
        String bdate = busPost.bdate;
        if (bdate.equals(ToolDateTime.getInstance().weekday()) && edate.equals(ToolDateTime.getInstance().getdate())) {
            tv_today3.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tv_today3.setTextColor(Color.parseColor("#B3FFFFFF"));
        }
        if (edate.equals(bdate) && bdate.equals(ToolDateTime.getInstance().getdate())) {
            tv_today.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tv_today.setTextColor(Color.parseColor("#B3FFFFFF"));
        }
        if (edate.equals(bdate) && bdate.equals(ToolDateTime.getInstance().getdateOlder7(-1))) {
            tv_today2.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tv_today2.setTextColor(Color.parseColor("#B3FFFFFF"));
        }
        // Sets the recharge labels before any data arrives, so the cards never show the other pay
        // type's wording.
        bindRechargeTitleLabelsByPayType();
    }

    @Override
    public void doBusiness() {
        // Both requests go out together, and their responses may arrive in either order. Each
        // response updates only its own views.
        BusinessClientAnalytics_V2();
        BusinessClientActivityTrend_V2();
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Handles back only on ACTION_DOWN and consumes it, so the key exits through back() and
        // returns a result. The key-up event and every other key fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void back() {
        // Copies the visible store label into busPost, so a caller reopening with this busPost
        // shows the same label in tvMore.
        busPost.tvname = tvMore.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("busPost",busPost);
        setResult(RESULT_OK,intent);
        finish();
    }
    @OnClick({R.id.ll_back, R.id.tv_day, R.id.tv_daytime, R.id.tv_week, R.id.tv_month,R.id.tv_more,R.id.tv_today,R.id.tv_today2,R.id.tv_today3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_more:
                // mList stays null until the first store pick. The picker then gets an empty list,
                // and later gets the previous selection.
                if (mList == null) {
                    mList = new ArrayList<UsersBean>();

                }
                // RESULT_FIRST_USER serves as the request code here. onActivityResult matches on
                // it to read the chosen stores.
                UserShopActivity.start(CustomerAnalysisActivity.this, -1,"选择所属门店",mList,-1,null,-1,RESULT_FIRST_USER);
                break;
            case R.id.tv_day:
                // Changing granularity keeps the date range and store, then reloads both the chart
                // and the cards.
                busPost.granularity = 0;
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tvDay.setTextColor(Color.parseColor("#1577FF"));
                tvMonth.setTextColor(Color.parseColor("#0d0d0d"));
                tvWeek.setTextColor(Color.parseColor("#0d0d0d"));
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                BusinessClientActivityTrend_V2();
                BusinessClientAnalytics_V2();
                break;
            case R.id.tv_week:
                busPost.granularity = 1;
                tvMonth.setTextColor(Color.parseColor("#0d0d0d"));
                tvDay.setTextColor(Color.parseColor("#0d0d0d"));
                tvWeek.setTextColor(Color.parseColor("#1577FF"));
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                BusinessClientActivityTrend_V2();
                BusinessClientAnalytics_V2();
                break;
            case R.id.tv_month:
                busPost.granularity = 2;
                tvWeek.setTextColor(Color.parseColor("#0d0d0d"));
                tvDay.setTextColor(Color.parseColor("#0d0d0d"));
                tvMonth.setTextColor(Color.parseColor("#1577FF"));
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                BusinessClientActivityTrend_V2();
                BusinessClientAnalytics_V2();
                break;
            case R.id.tv_today:
                // Date presets change only the range. Granularity and store stay as they are.
                busPost.bdate = ToolDateTime.getInstance().getdate();
                busPost.edate = ToolDateTime.getInstance().getdate();
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tv_today.setTextColor(Color.parseColor("#FFFFFF"));
                tv_today2.setTextColor(Color.parseColor("#B3FFFFFF"));
                tv_today3.setTextColor(Color.parseColor("#B3FFFFFF"));
                BusinessClientActivityTrend_V2();
                BusinessClientAnalytics_V2();
                break;
            case R.id.tv_today2:
                busPost.bdate =  ToolDateTime.getInstance().getdateOlder7(-1);
                busPost.edate = ToolDateTime.getInstance().getdateOlder7(-1);
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tv_today2.setTextColor(Color.parseColor("#FFFFFF"));
                tv_today.setTextColor(Color.parseColor("#B3FFFFFF"));
                tv_today3.setTextColor(Color.parseColor("#B3FFFFFF"));
                BusinessClientActivityTrend_V2();
                BusinessClientAnalytics_V2();
                break;
            case R.id.tv_today3:
                busPost.bdate =  ToolDateTime.getInstance().weekday();
                busPost.edate = ToolDateTime.getInstance().getdate();
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tv_today3.setTextColor(Color.parseColor("#FFFFFF"));
                tv_today.setTextColor(Color.parseColor("#B3FFFFFF"));
                tv_today2.setTextColor(Color.parseColor("#B3FFFFFF"));
                BusinessClientActivityTrend_V2();
                BusinessClientAnalytics_V2();
                break;
            case R.id.tv_daytime:
                // The popup opens on the current range. Its callback updates the range and reloads
                // the data, but it leaves the preset highlights as they were.
                new PopShowDate(activity, busPost.bdate, busPost.edate, new PopShowDate.DateBack() {
                    @Override
                    public void date(String bdate, String edate) {
                        busPost.edate = edate;
                        busPost.bdate = bdate;
                        tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                        BusinessClientActivityTrend_V2();
                        BusinessClientAnalytics_V2();
                    }
                }).showAsDropDown(tv_daytime, 0, 0);
                break;
        }
    }
    private void BusinessClientAnalytics_V2() {
        // Posts busPost to the api2 service. HttpResultFuncAll maps the result, and
        // ProgressSubscriber delivers it to onNext.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BusinessClientAnalytics_V2(busPost)
                .map(new HttpResultFuncAll<GlobalResponse<BusinessClientAnalytics>>()), new ProgressSubscriber<GlobalResponse<BusinessClientAnalytics>>(new SubscriberOnNextListener<GlobalResponse<BusinessClientAnalytics>>() {
            @Override
            public void onNext(GlobalResponse<BusinessClientAnalytics> data) {
                // Code 1011 starts a re-login using the saved LoginPost, read as JSON from
                // ToolFile key "loginPost". callBack then resends this request.
                if (data.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (data.code == 0) {
                    businessClientAnalytics =  data.data;
                    ClientAnalytics();
                } else {
                    // Any code other than 0 or 1011 shows a dialog with the code and message, and
                    // the cards keep their previous values.
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }

        }, null, false, ""));
    }
    /**
     * Fills every card from businessClientAnalytics, so it must only run after a code-0 summary
     * response.
     */
    private void ClientAnalytics() {
        tvActiveRate.setText(businessClientAnalytics.getActiveClientCount() + "");
        bindRechargeTitleLabelsByPayType();
        // The amount goes through owing2, then insertComma with 3, then gets a "¥" prefix.
        String recharge = ToolString.getInstance().insertComma(ToolString.getInstance().owing2(businessClientAnalytics.getRechargeAmount()), 3);
        tvRecharge.setText("¥"+recharge);
        tvRechargeTimes.setText(businessClientAnalytics.getRechargeCount() + "");
        tvLinkRate.setText(ToolString.getInstance().formatStringbaifen(businessClientAnalytics.getAttachRate()));
        // The arrow points down only when the current value is below the previous one. Equal
        // values show the up arrow.
        ivLinkRate.setImageResource(
                (businessClientAnalytics.getAttachRate()< businessClientAnalytics.getAttachRatePrev()) ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
        String attachRatePrev = ToolString.getInstance().formatStringbaifen(businessClientAnalytics.getAttachRatePrev());
        tvLinkRateGrowth.setText(attachRatePrev+"%");
        // The arrow is hidden when the previous rate formats to "--". A real previous rate keeps
        // it visible.
        ivLinkRate.setVisibility(attachRatePrev.equals("--")? View.INVISIBLE : View.VISIBLE);
        String unit = ToolString.getInstance().insertComma(ToolString.getInstance().owing2(businessClientAnalytics.getAvgOrderAmount()), 3);
        tvUnitPrice.setText("¥"+unit);
        // The growth text shows the previous period's value as formatted by owing2. It does not
        // show a difference.
        tvUnitPriceGrowth.setText(ToolString.getInstance().owing2(businessClientAnalytics.getAvgOrderAmountPrev()));
        ivUnitPrice.setImageResource(businessClientAnalytics.getAvgOrderAmount()<businessClientAnalytics.getAvgOrderAmountPrev() ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
        // The arrow is hidden when there is no previous value (0), since there is nothing to
        // compare against. The same rule applies to the piece-price and new-member arrows.
        ivUnitPrice.setVisibility(businessClientAnalytics.getAvgOrderAmountPrev()==0?View.INVISIBLE:View.VISIBLE);
        String item = ToolString.getInstance().insertComma(ToolString.getInstance().owing2(businessClientAnalytics.getAvgPieceAmount()), 3);
        tvItemPrice.setText("¥"+item);
        tvItemPriceGrowth.setText(ToolString.getInstance().owing2(businessClientAnalytics.getAvgPieceAmountPrev()));
        ivItemPrice.setImageResource(businessClientAnalytics.getAvgPieceAmount()<businessClientAnalytics.getAvgPieceAmountPrev() ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
        ivItemPrice.setVisibility(businessClientAnalytics.getAvgPieceAmountPrev()==0?View.INVISIBLE:View.VISIBLE);
        tvNewMember.setText(businessClientAnalytics.getAddCustCount()+"");
        tvNewMemberRate.setText(ToolString.getInstance().formatStringbaifen(businessClientAnalytics.getAddCustCountPrev()));
        // The comparison is written as >=, but the result matches the other cards: up when the
        // count did not drop, down when it did.
        ivNewMember.setImageResource(businessClientAnalytics.getAddCustCount()>=businessClientAnalytics.getAddCustCountPrev() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        ivNewMember.setVisibility(businessClientAnalytics.getAddCustCountPrev()==0?View.INVISIBLE:View.VISIBLE);
    }
    private void bindRechargeTitleLabelsByPayType() {
        // The pay type "批发" switches both labels to the 回款 wording. Any other value, including
        // null, gives the 充值 wording.
        boolean isWholesale = "批发".equals(ToolString.getInstance().getPayType());
        tvRechargeText.setText(isWholesale ? "回款金额" : "充值金额");
        tvRechargeTimesText.setText(isWholesale ? "回款次数" : "充值次数");
    }
    private void BusinessClientActivityTrend_V2() {
        // Trend request. It follows the same response handling as the summary, but marks netType 1
        // before re-login.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BusinessClientActivityTrend_V2(busPost)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<BusinessClientActivityTrend>>>()), new ProgressSubscriber<GlobalResponse<ArrayList<BusinessClientActivityTrend>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BusinessClientActivityTrend>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BusinessClientActivityTrend>> data) {
                if (data.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (data.code == 0) {
                    businessClientActivityTrends = data.data;
                    ClientActivityTrends();
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, null, false, ""));
    }

    /**
     * Rebuilds the whole line chart from businessClientActivityTrends, which must be non-null. An
     * empty list gives a chart with no points.
     */
    private void ClientActivityTrends() {
        // 准备数据点和日期标签
        List<Entry> entries = new ArrayList<>();
        ArrayList<String> xAxisDates = new ArrayList<>();

        for (int i = 0; i < businessClientActivityTrends.size(); i++) {
            BusinessClientActivityTrend  item = businessClientActivityTrends.get(i);
            xAxisDates.add(item.displayDate);
            // X is the list index rather than a date, so points are evenly spaced. The matching
            // displayDate goes at the same index in xAxisDates.
            entries.add(new Entry(i, item.activeClientCount));
        }
        // 图表配置
        lineChart.clear();
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.setTouchEnabled(true);
        // Touch stays on so taps can highlight a point and show the marker. Scaling is off, so the
        // chart cannot be zoomed.
        lineChart.setScaleEnabled(false);
        // The extra bottom room keeps the small date labels from being clipped.
        lineChart.setExtraBottomOffset(20f);
        lineChart.setExtraTopOffset(10f);
// X轴配置
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 动态设置X轴标签
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisDates));
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.parseColor("#666666"));
        int mainColor = Color.parseColor("#1577FF");
        // 当数据量大时自动调整标签密度
        int entryCount = entries.size();
        // The label count is held between 3 and 10. For example, 0 or 2 points give 3 labels, 7
        // points give 7, and 25 points give 10.
        int labelCount = 3;
        if (entryCount != 0) {
            if (entries.size() > 3) {
                labelCount = entries.size() > 10 ? 10 : entries.size();
            } else {
                labelCount = 3;
            }
        }
        // Passing true forces exactly labelCount labels spread evenly across the axis.
        // IndexAxisValueFormatter then shows the date at the nearest index.
        xAxis.setLabelCount(labelCount, true);

        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);

        // 创建并设置标记视图（显示日期标签）
        CustomMarkerView markerView = new CustomMarkerView(this, xAxisDates);
        lineChart.setMarker(markerView);
        // Y 轴配置
        YAxis yAxisLeft = lineChart.getAxisLeft();
        yAxisLeft.setTextSize(11f);
        // Starting at 0 keeps small counts from looking like large swings.
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setDrawGridLines(true);
        // 创建间隔为5的虚线格线
        yAxisLeft.enableGridDashedLine(5f, 5f, 0f);
        // Five labels are requested but not forced, so the chart may round them to neat steps.
        yAxisLeft.setLabelCount(5, false);
        // Granularity keeps the step from going below the axis granularity, so small counts do not
        // produce repeated or fractional labels.
        yAxisLeft.setGranularityEnabled(true);

        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.setEnabled(false);

        // 创建数据集
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(mainColor);
        dataSet.setLineWidth(2.5f);
        dataSet.setDrawValues(true); // 显示数据点值
        dataSet.setValueTextSize(11f);
        dataSet.setDrawCircles(true); // 显示数据点
        dataSet.setCircleColor(mainColor);
        dataSet.setCircleRadius(4f);
        dataSet.setFillColor(mainColor);
        dataSet.setDrawFilled(true); // 开启面积填充
        // Fill alpha 80 out of 255 keeps the area under the line light.
        dataSet.setFillAlpha(80);
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getPointLabel(Entry entry) {
                // Point labels drop the fraction, so 12.0 shows as "12". Counts are whole numbers,
                // so nothing is lost.
                return String.valueOf((int) entry.getY());
            }
        });

        // 设置数据并刷新图表
        LineData lineData = new LineData(dataSet);
        lineChart.setData(lineData);
        // A 100 ms vertical animation plays on every reload.
        lineChart.animateY(100); // 添加动画效果
        lineChart.invalidate();
    }

    // 获取柱状图数据（每日活跃会员人数）
    private BarData getBarData() {
        // 准备数据点
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < businessClientActivityTrends.size(); i++) {
            BusinessClientActivityTrend  item = businessClientActivityTrends.get(i);
            entries.add(new BarEntry(i, item.activeClientCount));
        }

        BarDataSet barDataSet =  new BarDataSet(entries, "");
        barDataSet.setColor(Color.parseColor("#1577FF"));
        barDataSet.setValueTextSize(8f);
        barDataSet.setBarBorderWidth(1f);
        return new BarData(barDataSet);
    }

    // 获取折线图数据
    private LineData getLineData(List<Entry> entries) {
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(Color.parseColor("#1577FF")); // 折线颜色
        dataSet.setLineWidth(1f); // 线宽
        dataSet.setCircleRadius(4f); // 数据点大小
        dataSet.setCircleColor(Color.parseColor("#1577FF")); // 数据点颜色
        dataSet.setDrawValues(false); // 不显示数据点值
        return new LineData(dataSet);
    }
    /**
     * Last store selection. It is passed back to the picker so the same stores stay chosen.
     */
    private ArrayList<UsersBean> mList = null;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result carrying the store-picker request code changes the filter. Cancelling
        // the picker leaves busPost as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_FIRST_USER) {
                mList = (ArrayList<UsersBean>) intent.getSerializableExtra("shops");
                ArrayList<String > sguids = new ArrayList<String>();
                // Collects each chosen store's sguid in selection order.
                for (UsersBean user : mList) {
                    sguids.add(user.getSguid());
                }
                // An empty selection shows 全部门店. Otherwise the label shows the first chosen
                // store's name, even when several were chosen.
                tvMore.setText(mList == null || mList.size() == 0 ? "全部门店" : mList.get(0).getName());
                // The new store list replaces the old one in busPost. Both requests are then sent
                // again with it.
                busPost.sguids = sguids;
                BusinessClientAnalytics_V2();
                BusinessClientActivityTrend_V2();
            }
        }
    }
}
