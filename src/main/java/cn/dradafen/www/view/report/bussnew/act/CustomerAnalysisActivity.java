/*
 * Shows a customer analysis report: it takes query settings (stores, date range, granularity) from
 * the launching Intent, or builds a default for today by day, and sends them to two report
 * requests. The results fill a set of summary cards and a line chart of active customers. Every
 * control the user touches (date shortcut, date picker, day/week/month tab, store picker) first
 * writes into the shared busPost object and then re-issues both requests, so both reports read the
 * same settings. A response code of 1011 starts a re-login through ToolLogin, and netType records
 * which request callBack repeats afterwards. Leaving by the back key or the back button hands
 * busPost, with the current store label, back to the caller as RESULT_OK.
 */
package cn.dradafen.www.view.report.bussnew.act;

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
import cn.dradafen.www.view.modle.BusinessInfoPost;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.report.bussnew.entity.BusinessClientActivityTrend;
import cn.dradafen.www.view.report.bussnew.entity.BusinessClientAnalytics;
import cn.dradafen.www.view.report.bussnew.view.CustomMarkerView;
import cn.dradafen.www.view.usershop.UserShopActivity;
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
 * 客户分析界面
 */

public class CustomerAnalysisActivity extends BaseActivity {
    /**
     * The views below are assigned by ButterKnife from R.layout.act_cusany when the layout is
     * bound, and every other method reads them only after that.
     */
    @BindView(R.id.ll_back)
    ImageView llBack;//返回
    @BindView(R.id.tv_more)
    TextView tvMore;//更多
    @BindView(R.id.tv_daytime)
    TextView tv_daytime;//日期
    /**
     * Title labels for the recharge amount and recharge count cards; their text depends on pay
     * type and is set by bindRechargeTitleLabelsByPayType.
     */
    @BindView(R.id.tv_recharge_text)
    TextView tvRechargeText;
    @BindView(R.id.tv_recharge_times_text)
    TextView tvRechargeTimesText;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_recharge_times)
    TextView tvRechargeTimes;
    /**
     * Each card below has three views: the current value, the previous-period text and an arrow
     * comparing the two, all filled by ClientAnalytics.
     */
    @BindView(R.id.tv_link_rate)
    TextView tvLinkRate;
    @BindView(R.id.tv_link_rate_growth)
    TextView tvLinkRateGrowth;
    @BindView(R.id.iv_link_rate)
    ImageView ivLinkRate;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_unit_price_growth)
    TextView tvUnitPriceGrowth;
    @BindView(R.id.iv_unit_price)
    ImageView ivUnitPrice;
    @BindView(R.id.tv_item_price)
    TextView tvItemPrice;
    @BindView(R.id.tv_item_price_growth)
    TextView tvItemPriceGrowth;
    @BindView(R.id.iv_item_price)
    ImageView ivItemPrice;
    @BindView(R.id.tv_new_member)
    TextView tvNewMember;
    @BindView(R.id.tv_new_member_rate)
    TextView tvNewMemberRate;
    @BindView(R.id.iv_new_member)
    ImageView ivNewMember;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Granularity tabs: the selected one is green (#2ECC71) and the others are dark (#0d0d0d),
     * matching busPost.granularity 0, 1 and 2.
     */
    @BindView(R.id.tv_day)
    TextView tvDay;//日Tab
    @BindView(R.id.tv_week)
    TextView tvWeek;//周Tab
    @BindView(R.id.tv_month)
    TextView tvMonth;//月Tab
    @BindView(R.id.tv_active_rate)
    TextView tvActiveRate;//活跃客户数
    @BindView(R.id.card_link_rate)
    LinearLayout cardLinkRate;
    @BindView(R.id.card_unit_price)
    LinearLayout cardUnitPrice;
    @BindView(R.id.card_item_price)
    LinearLayout cardItemPrice;
    @BindView(R.id.card_new_member)
    LinearLayout cardNewMember;
    @BindView(R.id.line_chart)
    com.github.mikephil.charting.charts.LineChart lineChart;
    /**
     * Set to this in initView and used as the Context for error dialogs and the date popup.
     */
    BaseActivity activity;
    /**
     * Date shortcuts: tv_today selects today only, tv_today2 selects yesterday only, and tv_today3
     * selects weekday() through today.
     */
    @BindView(R.id.tv_today)
    TextView tv_today;
    @BindView(R.id.tv_today2)
    TextView tv_today2;
    @BindView(R.id.tv_today3)
    TextView tv_today3;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * Tells callBack which request to repeat after a re-login: 0 repeats the analytics request and
     * 1 repeats the trend request.
     */
    private int netType = 0;
    /**
     * Passed to ToolLogin on a 1011 response and run after the login. If both requests get 1011,
     * netType holds whichever response arrived last, so only that one is repeated.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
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
     * 门店列表返回的值
     */
    private ArrayList<UsersBean> mList = null;


    /**
     * Opens the screen with no settings, under request code 60; initView then builds a default
     * busPost.
     */
    public static void start(Activity activity) {//无数据startActivityForResult
        Intent intent = new Intent(activity, CustomerAnalysisActivity.class);
        activity.startActivityForResult(intent, 60);
        // 过场动画
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    /**
     * Sends busPost under the key "busPost". initView reads the same key and back() writes it into
     * the result, so a caller can pass the returned object back in to reopen the screen with the
     * same settings.
     */
    public static void start(Activity activity, BusinessInfoPost busPost) {//有数据startActivityForResult
        Intent intent = new Intent(activity, CustomerAnalysisActivity.class);
        intent.putExtra("busPost", busPost);
        activity.startActivityForResult(intent, 60);
        // 过场动画
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }


    /**
     * Shared query state: both requests send this object and every control changes it first. It is
     * never null after initView.
     */
    private BusinessInfoPost busPost;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        busPost = (BusinessInfoPost) getIntent().getSerializableExtra("busPost");
        // start(Activity) passes no settings: the screen then opens on today, by day, as 经营分析 does.
        if (busPost == null) {
            busPost = new BusinessInfoPost();
            // The default store id is read from ToolFile under the key phone + "cguid", and both
            // dates are set to today.
            busPost.cguid = ToolFile.getString(phone + "cguid");
            busPost.bdate = ToolDateTime.getInstance().getdate();
            busPost.edate = ToolDateTime.getInstance().getdate();
        }
        tvMore.setText(busPost.tvname);
        tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
        // Exactly one tab turns green when granularity is 0, 1 or 2. Any other value leaves all
        // three dark.
        tvDay.setTextColor(Color.parseColor(busPost.granularity == 0 ? "#2ECC71" : "#0d0d0d"));
        tvWeek.setTextColor(Color.parseColor(busPost.granularity == 1 ? "#2ECC71" : "#0d0d0d"));
        tvMonth.setTextColor(Color.parseColor(busPost.granularity == 2 ? "#2ECC71" : "#0d0d0d"));
        String edate = busPost.edate;
        String bdate = busPost.bdate;
        // The range is compared against the values each shortcut would set, so a reopened screen
        // highlights the matching shortcut. For example, bdate = edate = yesterday lights only
        // tv_today2. The three checks are independent, so when weekday() equals today, a
        // today-only range lights both tv_today and tv_today3.
        String weekday = ToolDateTime.getInstance().weekday();
        String today = ToolDateTime.getInstance().getdate();
        // This is the same call that the tv_today2 click uses, so the string comparison matches
        // its output exactly.
        String yesterday = ToolDateTime.getInstance().getdateOlder7(-1);
        if (bdate.equals(weekday) && edate.equals(today)) {
            tv_today3.setTextColor(Color.parseColor("#2ECC71"));
        } else {
            tv_today3.setTextColor(Color.parseColor("#0d0d0d"));
        }
        if (edate.equals(bdate) && bdate.equals(today)) {
            tv_today.setTextColor(Color.parseColor("#2ECC71"));
        } else {
            tv_today.setTextColor(Color.parseColor("#0d0d0d"));
        }
        if (edate.equals(bdate) && bdate.equals(yesterday)) {
            tv_today2.setTextColor(Color.parseColor("#2ECC71"));
        } else {
            tv_today2.setTextColor(Color.parseColor("#0d0d0d"));
        }
        // Titles are set here so they are right before any response arrives. ClientAnalytics sets
        // them again on each result.
        bindRechargeTitleLabelsByPayType();
    }

    @Override
    public void doBusiness() {
        // The two requests run independently and their responses can arrive in either order. Each
        // one fills only its own part of the screen.
        BusinessClientAnalytics_V2();
        BusinessClientActivityTrend_V2();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled, and the key is consumed so that back() can set the result
        // before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;// 消耗事件
        }
        return super.onKeyDown(keyCode, event);// 传递事件
    }

    private void back() {
        // The visible store name is copied into tvname so the caller gets it and initView can
        // restore it on reopen.
        busPost.tvname = tvMore.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("busPost", busPost);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.ll_back, R.id.tv_day, R.id.tv_month, R.id.tv_more, R.id.tv_week, R.id.tv_today, R.id.tv_today2
            , R.id.tv_today3, R.id.tv_daytime})
    public void onViewClicked(View view) {
        // Each date and granularity case changes busPost before it requests, because both requests
        // read busPost at the moment they are made.
        switch (view.getId()) {
            case R.id.tv_today:
                busPost.bdate = ToolDateTime.getInstance().getdate();
                busPost.edate = ToolDateTime.getInstance().getdate();
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tv_today.setTextColor(Color.parseColor("#2ECC71"));
                tv_today2.setTextColor(Color.parseColor("#0d0d0d"));
                tv_today3.setTextColor(Color.parseColor("#0d0d0d"));
                // Trend is requested before analytics here, the reverse of doBusiness; the two
                // requests do not depend on each other.
                BusinessClientActivityTrend_V2();
                BusinessClientAnalytics_V2();
                break;
            case R.id.tv_today2:
                busPost.bdate = ToolDateTime.getInstance().getdateOlder7(-1);
                busPost.edate = ToolDateTime.getInstance().getdateOlder7(-1);
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tv_today2.setTextColor(Color.parseColor("#2ECC71"));
                tv_today.setTextColor(Color.parseColor("#0d0d0d"));
                tv_today3.setTextColor(Color.parseColor("#0d0d0d"));
                BusinessClientActivityTrend_V2();
                BusinessClientAnalytics_V2();
                break;
            case R.id.tv_today3:
                busPost.bdate = ToolDateTime.getInstance().weekday();
                busPost.edate = ToolDateTime.getInstance().getdate();
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tv_today3.setTextColor(Color.parseColor("#2ECC71"));
                tv_today.setTextColor(Color.parseColor("#0d0d0d"));
                tv_today2.setTextColor(Color.parseColor("#0d0d0d"));
                BusinessClientActivityTrend_V2();
                BusinessClientAnalytics_V2();
                break;
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_daytime:
                // The popup opens on the current range, and its callback writes the chosen dates.
                // The shortcut colors are left unchanged here.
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
            case R.id.tv_more:
                // mList is created lazily so the store picker always receives a list. It carries
                // the previous selection back in, and the result is handled in onActivityResult
                // under request code 1.
                if (mList == null) {
                    mList = new ArrayList<>();
                }
                // 点击跳转选店
                UserShopActivity.start(this, -1, "选择所属门店"
                        , mList, -1
                        , null, -1
                        , 1);
                break;
            case R.id.tv_day:
                // The date text is set twice in this case with the same value, so only the
                // granularity change and the tab colors have an effect.
                busPost.granularity = 0;
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tvDay.setTextColor(Color.parseColor("#2ECC71"));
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
                tvWeek.setTextColor(Color.parseColor("#2ECC71"));
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                BusinessClientActivityTrend_V2();
                BusinessClientAnalytics_V2();
                break;
            case R.id.tv_month:
                busPost.granularity = 2;
                tvWeek.setTextColor(Color.parseColor("#0d0d0d"));
                tvDay.setTextColor(Color.parseColor("#0d0d0d"));
                tvMonth.setTextColor(Color.parseColor("#2ECC71"));
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                BusinessClientActivityTrend_V2();
                BusinessClientAnalytics_V2();
                break;
        }
    }


    /**
     * 客户分析数据
     */
    private BusinessClientAnalytics businessClientAnalytics;

    /**
     * Builds the analytics call on the api2 service with busPost, maps it through
     * HttpResultFuncAll and subscribes with a ProgressSubscriber. Code 0 stores and renders the
     * data, 1011 starts a re-login, and any other code shows a dialog with the code and message.
     */
    private void BusinessClientAnalytics_V2() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .BusinessClientAnalytics_V2(busPost)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BusinessClientAnalytics>>() {
                    @Override
                    public void onNext(GlobalResponse<BusinessClientAnalytics> response) {
                        //token验证
                        if (response.code == 1011) {
                            // netType is set before the login starts so that callBack repeats this
                            // request and not the trend request.
                            netType = 0;
                            // The saved login JSON is parsed into a LoginPost and handed to
                            // ToolLogin to sign in again.
                            String loginPost_json = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPost_json, LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            // The field must be set before ClientAnalytics, which reads from it
                            // and not from the response.
                            businessClientAnalytics = response.data;
                            ClientAnalytics();
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, null, false, ""));
    }

    private void ClientAnalytics() {
        // Fills every card from businessClientAnalytics. Each arrow points down only when the
        // current value is strictly below the previous one, so equal values show an up arrow.
        tvActiveRate.setText(businessClientAnalytics.getActiveClientCount() + "");
        // Labels are bound again here so they follow the pay type in effect when the data arrives.
        bindRechargeTitleLabelsByPayType();

        // Money values go through owing2, then insertComma with 3, then get a "¥" prefix.
        String rechargeAmount = ToolString.getInstance().owing2(businessClientAnalytics.getRechargeAmount());
        rechargeAmount = ToolString.getInstance().insertComma(rechargeAmount, 3);
        tvRecharge.setText("¥" + rechargeAmount);

        tvRechargeTimes.setText(businessClientAnalytics.getRechargeCount() + "");

        tvLinkRate.setText(ToolString.getInstance().formatStringbaifen(businessClientAnalytics.getAttachRate()));
        // The arrow compares attachRate with attachRatePrev; equal values give the up arrow.
        ivLinkRate.setImageResource(businessClientAnalytics.getAttachRate() < businessClientAnalytics.getAttachRatePrev() ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
        String linkRate = ToolString.getInstance().formatStringbaifen(businessClientAnalytics.getAttachRatePrev());
        // The growth text is the previous rate with "%" appended. Visibility depends on the
        // formatted string being "--" and not on zero, so a "--" value reads "--%" with the arrow
        // hidden.
        tvLinkRateGrowth.setText(linkRate + "%");
        ivLinkRate.setVisibility(linkRate.equals("--") ? View.INVISIBLE : View.VISIBLE);

        String orderAmount = ToolString.getInstance().owing2(businessClientAnalytics.getAvgOrderAmount());
        orderAmount = ToolString.getInstance().insertComma(orderAmount, 3);
        tvUnitPrice.setText("¥" + orderAmount);
        // The previous unit price is shown through owing2 only, without comma grouping or "¥".
        tvUnitPriceGrowth.setText(ToolString.getInstance().owing2(businessClientAnalytics.getAvgOrderAmountPrev()));
        ivUnitPrice.setImageResource(businessClientAnalytics.getAvgOrderAmount() < businessClientAnalytics.getAvgOrderAmountPrev() ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
        // The arrow is hidden only when the previous value is exactly 0.
        ivUnitPrice.setVisibility(businessClientAnalytics.getAvgOrderAmountPrev() == 0 ? View.INVISIBLE : View.VISIBLE);

        String pieceAmount = ToolString.getInstance().owing2(businessClientAnalytics.getAvgPieceAmount());
        pieceAmount = ToolString.getInstance().insertComma(pieceAmount, 3);
        tvItemPrice.setText("¥" + pieceAmount);
        tvItemPriceGrowth.setText(ToolString.getInstance().owing2(businessClientAnalytics.getAvgPieceAmountPrev()));
        ivItemPrice.setImageResource(businessClientAnalytics.getAvgPieceAmount() < businessClientAnalytics.getAvgPieceAmountPrev() ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
        ivItemPrice.setVisibility(businessClientAnalytics.getAvgPieceAmountPrev() == 0 ? View.INVISIBLE : View.VISIBLE);

        tvNewMember.setText(businessClientAnalytics.getAddCustCount() + "");
        // The previous new-member count goes through formatStringbaifen without the "%" that the
        // link-rate text gets.
        tvNewMemberRate.setText(ToolString.getInstance().formatStringbaifen(businessClientAnalytics.getAddCustCountPrev()));
        ivNewMember.setImageResource(businessClientAnalytics.getAddCustCount() < businessClientAnalytics.getAddCustCountPrev() ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
        ivNewMember.setVisibility(businessClientAnalytics.getAddCustCountPrev() == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    private void bindRechargeTitleLabelsByPayType() {
        // Calling equals on the literal means a null pay type counts as non-wholesale, which
        // selects the recharge labels.
        boolean isWholesale = "批发".equals(ToolString.getInstance().getPayType());
        tvRechargeText.setText(isWholesale ? "回款金额" : "充值金额");
        tvRechargeTimesText.setText(isWholesale ? "回款次数" : "充值次数");
    }


    /**
     * 客户活跃度接口
     */
    private ArrayList<BusinessClientActivityTrend> businessClientActivityTrends;

    /**
     * Same request pattern as BusinessClientAnalytics_V2, but it returns a list of trend points
     * and marks netType as 1 when it needs to re-login.
     */
    private void BusinessClientActivityTrend_V2() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .BusinessClientActivityTrend_V2(busPost)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BusinessClientActivityTrend>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BusinessClientActivityTrend>> response) {
                        //token验证
                        if (response.code == 1011) {
                            netType = 1;
                            String loginPost_json = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPost_json, LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            // Stored in the field because ClientActivityTrends and getBarData read
                            // the list from there.
                            businessClientActivityTrends = response.data;
                            ClientActivityTrends();
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, null, false, ""));
    }

    private void ClientActivityTrends() {
        // ===== 1.准备数据 =====
        List<Entry> entries = new ArrayList<>();
        ArrayList<String> xVals = new ArrayList<>();
        // Each item becomes one point: x is its index and y is activeClientCount. xVals is filled
        // in the same order, so IndexAxisValueFormatter maps x = i to that item's displayDate. For
        // example, three items give x = 0, 1 and 2, each labelled with its date.
        int n = businessClientActivityTrends.size();
        for (int i = 0; i < n; i++) {
            BusinessClientActivityTrend item = businessClientActivityTrends.get(i);
            xVals.add(item.displayDate);
            entries.add(new Entry(i, item.activeClientCount));
        }

        // ===== 2.图表基础样式 =====
        lineChart.clear();
        // Description, grid background and legend are hidden, and scaling is turned off while
        // touch stays on so the marker can still appear.
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.getLegend().setEnabled(false); // 隐藏图例
        lineChart.setTouchEnabled(true);
        lineChart.setScaleEnabled(false); // 禁用缩放
        // Extra offsets leave space for the bottom date labels and for the value text above the
        // top point.
        lineChart.setExtraBottomOffset(20f);
        lineChart.setExtraTopOffset(10f);

        // ===== 3.X轴 =====
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xVals));
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.parseColor("#666666"));

        int color = Color.parseColor("#2ECC71");
        // Label count is 3 for up to three points, otherwise the point count capped at 10. For
        // example, 2 points give 3, 7 give 7, and 25 give 10. Passing true to setLabelCount forces
        // exactly that many evenly spaced labels.
        int labelCount = 3;
        if (entries.size() != 0 && entries.size() > 3) {
            labelCount = entries.size() > 10 ? 10 : entries.size();
        }
        xAxis.setLabelCount(labelCount, true);
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);

        // ===== 4.轴标注框 =====
        CustomMarkerView mv = new CustomMarkerView(this, xVals);
        // The marker gets the same xVals so it can show the date for the touched point.
        lineChart.setMarker(mv);

        // ===== 5.Y轴 =====
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextSize(11f);
        // The y axis starts at 0 so the line is read from zero customers.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(5f, 5f, 0f);
        // Five y labels, not forced. With granularity enabled, the library's default interval of 1
        // keeps integer counts from repeating as fractional labels.
        leftAxis.setLabelCount(5, false);
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        // ===== 6.数据集 =====
        LineDataSet dataSet = new LineDataSet(entries, "");
        // Line, circles and fill share the green used for the selected tabs.
        dataSet.setColor(color);
        dataSet.setLineWidth(2.5f);
        dataSet.setDrawValues(true); // 显示每个点的数值
        dataSet.setValueTextSize(11f);

        dataSet.setDrawCircles(true);
        dataSet.setCircleColor(color);
        dataSet.setCircleRadius(4f);

        dataSet.setFillColor(color);
        dataSet.setDrawFilled(true);
        dataSet.setFillAlpha(80);

        // Point labels are the y value cast to int, since the values are counts; for example, 12.0
        // prints as "12".
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getPointLabel(Entry entry) {
                return String.valueOf((int) entry.getY());
            }
        });
        // setData replaces the cleared data. A short Y animation and invalidate then redraw the
        // chart.
        LineData lineData = new LineData(dataSet);
        lineChart.setData(lineData);

        lineChart.animateY(100);
        lineChart.invalidate();
    }

    /**
     * Builds green bars from the same trend list, one per item with x = index. It expects
     * businessClientActivityTrends to be non-null.
     */
    private BarData getBarData() {
        List<BarEntry> entries = new ArrayList<>();
        int j = businessClientActivityTrends.size();
        for (int i = 0; i < j; i++) {
            BusinessClientActivityTrend businessClientActivityTrend = businessClientActivityTrends.get(i);
            BarEntry entry = new BarEntry(i, businessClientActivityTrend.activeClientCount);
            entries.add(entry);
        }
        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setColor(Color.parseColor("#2ECC71"));
        barDataSet.setValueTextSize(8f);
        barDataSet.setBarBorderWidth(1f);
        return new BarData(barDataSet);
    }

    /**
     * Wraps the given entries in a thin green line with circles and no value labels.
     */
    private LineData getLineData(List<Entry> entries) {
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(Color.parseColor("#2ECC71"));
        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(4f);
        dataSet.setCircleColor(Color.parseColor("#2ECC71"));
        dataSet.setDrawValues(false);
        return new LineData(dataSet);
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
    public int bindLayout() {
        return R.layout.act_cusany;
    }


    @Override
    public void destroy() {

    }

    /**
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK combined with request code 1 is acted on; any other result is ignored.
        switch (resultCode) {
            case RESULT_OK:// 点击跳转选店是RESULT_OK数据传递
                switch (requestCode) {
                    case 1://跳转选店
                        // 获取数据
                        mList = (ArrayList<UsersBean>) data.getSerializableExtra("shops");
                        ArrayList<String> list = new ArrayList<>();
                        // The store ids of the selection are collected for busPost.sguids.
                        for (UsersBean usersBean : mList) {
                            list.add(usersBean.getSguid());
                        }

                        // 设置门店
                        ArrayList<UsersBean> mList2 = mList;
                        // The label shows "全部门店" when nothing is selected, otherwise the first
                        // store's name, even when several stores are selected.
                        String name = "全部门店";
                        if (mList2 != null && mList2.size() != 0) {
                            name = mList.get(0).getName();
                        }
                        tvMore.setText(name);
                        // The new store ids go into busPost before both reports are requested
                        // again, since the requests read busPost when they are made.
                        busPost.sguids = list;
                        BusinessClientAnalytics_V2();
                        BusinessClientActivityTrend_V2();
                        break;
                }
                break;
        }
    }
}
