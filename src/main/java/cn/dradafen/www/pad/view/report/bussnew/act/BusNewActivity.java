/*
 * Builds a business report screen for a date range and a set of stores: four headline cards that
 * compare the current period with the previous one, configurable figure lists, a short
 * payment-account list, a client-level pie chart and a sales trend line chart. Every request sends
 * the one shared busPost (dates, store guids, cguid, granularity), so each filter change edits
 * busPost first and then refires the requests that depend on it. Responses are stored in fields
 * (current/previous, configsgets, shopBusinessDetailList, clientLevelSlices, dataList), and their
 * callbacks render the views. On first load BusinessInfo_V2 runs only from the ConfigsGet
 * callback, so show() can already read configsgets. Child screens opened for a result send back a
 * store choice, a whole replacement busPost or an edited config list, and onActivityResult handles
 * each of these.
 */
package cn.dradafen.www.pad.view.report.bussnew.act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.finance.FinancesAccountFlowActivity;
import cn.dradafen.www.pad.view.main.CustomerFinanceInfoListActivity;
import cn.dradafen.www.pad.view.report.bussiness.BusinessDyActivity;
import cn.dradafen.www.pad.view.report.bussiness.BusinessZdyActivity;
import cn.dradafen.www.pad.view.usershop.UserShopActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.ToolBus;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.BusinessInfoPost;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.Configsget;
import cn.dradafen.www.view.modle.ShopBusinessDetailList;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.report.bussiness.BusinessOtherAllActivity;
import cn.dradafen.www.view.report.bussnew.entity.BusAll;
import cn.dradafen.www.view.report.bussnew.entity.BusinessSalesTrend;
import cn.dradafen.www.view.report.bussnew.entity.BussniessAll;
import cn.dradafen.www.view.report.bussnew.entity.ClientLevelSlicesBean;
import cn.dradafen.www.view.report.bussnew.view.CustomMarkerView;
import cn.dradafen.www.widget.popmenu.PopShowDate;
import cn.dradafen.www.view.report.bussnew.act.AccountListActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class BusNewActivity extends BaseActivity {

    /**
     * Current and previous period figures from BusinessInfo_V2. current is also turned into JSON:
     * showlist reads row values from that JSON, and it is stored under "current" before
     * OtherListActivity is opened.
     */
    public BussniessAll current ;
    public BussniessAll previous;
    @BindView(R.id.iv_sales_amount)
    ImageView iv_sales_amount;
    @BindView(R.id.iv_sales_quantity)
    ImageView iv_sales_quantity;
    @BindView(R.id.iv_purchase)
    ImageView iv_purchase;
    @BindView(R.id.iv_gross_profit)
    ImageView iv_gross_profit;

    @BindView(R.id.tv_today)
    TextView tv_today;
    @BindView(R.id.tv_today2)
    TextView tv_today2;
    @BindView(R.id.tv_today3)
    TextView tv_today3;

    @BindView(R.id.tv_daytime)
    TextView tv_daytime;

    @BindView(R.id.line_chart)
    LineChart lineChart;  // 销售趋势图

    @BindView(R.id.ll_fx)
    LinearLayout ll_fx;
    @BindView(R.id.ll_jh)
    LinearLayout ll_jh;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;

    @BindView(R.id.ll_zj)
    LinearLayout ll_zj;
    @BindView(R.id.ll_zj2)
    LinearLayout ll_zj2;

    @BindView(R.id.ll_back)
    ImageView llBack;

    @BindView(R.id.pie_cus)
    PieChart pie_cus; // 饼状图
    @BindView(R.id.tv_nosource)
    TextView tv_nosource;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.card_sales_amount)
    LinearLayout cardSalesAmount;
    @BindView(R.id.card_sales_quantity)
    LinearLayout cardSalesQuantity;
    @BindView(R.id.card_purchase)
    LinearLayout cardPurchase;
    @BindView(R.id.card_gross_profit)
    LinearLayout cardGrossProfit;
    @BindView(R.id.tv_sales_amount)
    TextView tvSalesAmount;
    @BindView(R.id.tv_sales_amount_growth)
    TextView tvSalesAmountGrowth;
    @BindView(R.id.tv_sales_quantity)
    TextView tvSalesQuantity;
    @BindView(R.id.tv_sales_quantity_growth)
    TextView tvSalesQuantityGrowth;
    @BindView(R.id.tv_purchase_amount)
    TextView tvPurchaseAmount;
    @BindView(R.id.tv_purchase_growth)
    TextView tvPurchaseGrowth;
    @BindView(R.id.tv_gross_profit)
    TextView tvGrossProfit;
    @BindView(R.id.tv_gross_profit_rate)
    TextView tvGrossProfitRate;
    @BindView(R.id.tv_trend_sales)
    TextView tvTrendSales;
    @BindView(R.id.tv_trend_quantity)
    TextView tvTrendQuantity;
    @BindView(R.id.tv_trend_order)
    TextView tvTrendOrder;
    @BindView(R.id.tv_accountlist)
    LinearLayout tv_accountlist;




    /**
     * Set to this in initView and used as the context for inflating rows and for the request
     * subscribers.
     */
    private BaseActivity activity;

    /**
     * Config list taken from the launching intent's "configs" extra and handed unchanged to
     * BusinessZdyActivity.
     */
    private ArrayList<ConfigsBean> configs;
    /**
     * Shared filter and request body. It is replaced as a whole when a result with request code 60
     * comes back, so do not keep references to the old object.
     */
    private BusinessInfoPost busPost;

    /**
     * Replaced by an empty list when the response has no data, so client() never iterates null.
     */
    private List<ClientLevelSlicesBean> clientLevelSlices;


    private String cguid;
    /**
     * Config lists for the four figure panels, keyed by the same code used for launch and result:
     * 11 sell to ll_fx, 12 in to ll_zj, 13 out to ll_zj2, 14 buy to ll_jh.
     */
    private ArrayList<ConfigsBean> configsBeanssell;
    private ArrayList<ConfigsBean> configsBeansbuy;
    private ArrayList<ConfigsBean> configsBeansin;
    private ArrayList<ConfigsBean> configsBeansout;


    /**
     * Read from permissions in initView. It gates the purchase and gross-profit cards, their
     * growth figures and the amounts formatted in show().
     */
    private boolean product_costprice; // 是否有查看成本的权限
    /**
     * Selects the metric that trends() draws. It is copied into busPost.sale before detail screens
     * open and restored from a returned busPost.
     */
    int sale =0; // 0 金额  1 商品数量  2 订单数量


    /**
     * Response of ConfigsGet for types 11 to 14. show() reads position 0 as the sell config and
     * position 3 as the buy config.
     */
    private ArrayList<Configsget> configsgets; // 定义
    ArrayList<ShopBusinessDetailList> shopBusinessDetailList; // 回款 付款

    /**
     * Last store selection. It stays null until the chooser is first opened or a result arrives,
     * and an empty selection shows the all-stores label.
     */
    private ArrayList<UsersBean> mList = null; // 门店

    /**
     * Trend points from BusinessSalesTrend_V2. Their index is the x value of the chart and also
     * the index into dateList.
     */
    private ArrayList<BusinessSalesTrend> dataList;
    private List<String> dateList = null;


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Refires the request that matches the retry type code: 0, 1, 3 and 5 each map to one request,
     * and any other code does nothing.
     */
    @Override
    protected void onRetry(int type) {
        switch (type) {
            case 0:
                BusinessInfo_V2();
                break;
            case 1:
                BusinessSalesTrend_V2();
                break;
            case 3:
                BusinessAnalyticsOverview_V2();
                break;
            case 5:
                ShopBusinessDetailList_V2();
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_busnewhd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {

    }

    /**
     * Sets the default filter to today through today, daily granularity and page 1 of 1000 rows,
     * and marks the "today" chip as selected. No request is sent here; doBusiness starts the
     * loads.
     */
    @Override
    public void initView(View view, Bundle bundle) {
        tvCenter.setText("经营报表");
        activity = this;
        WindowUtils.showRight300(this);
        // Unchecked cast of the serializable extra. It is null when the launching intent has no
        // "configs" extra.
        configs = (ArrayList<ConfigsBean>) getIntent().getSerializableExtra("configs");
        product_costprice = permisstionsUtils.getPermissions("product_costprice");;
        busPost = new BusinessInfoPost();
        // cguid is read from local storage under a key built from the base class's phone value,
        // and every request carries it through busPost.
        cguid = ToolFile.getString(phone+"cguid");
        busPost.cguid = cguid;
        // The three quick-range chips use opaque white for the selected one and translucent white
        // for the rest, and every range change below keeps this convention.
        tv_today.setTextColor(Color.parseColor("#FFFFFF"));
        tv_today2.setTextColor(Color.parseColor("#B3FFFFFF"));
        tv_today3.setTextColor(Color.parseColor("#B3FFFFFF"));
        busPost.bdate = ToolDateTime.getInstance().getdate();
        busPost.edate = ToolDateTime.getInstance().getdate();
        busPost.granularity = 0; // 默认是按天
        busPost.pageindex = 1;
        busPost.pagesize = 1000;
        tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
    }

    /**
     * One handler for every clickable id. Filter changes update busPost and refetch, and the other
     * ids open detail or settings screens.
     */
    @OnClick({R.id.ll_back, R.id.tv_trend_sales, R.id.tv_trend_quantity, R.id.tv_trend_order, R.id.tv_more,
                    R.id.tv_day, R.id.tv_week, R.id.tv_month,R.id.ll_qs,
                    R.id.card_sales_amount, R.id.card_sales_quantity, R.id.card_purchase, R.id.card_gross_profit,
                    R.id.tv_today,R.id.tv_today2,R.id.tv_today3,R.id.ll_time,
                    R.id.tv_crash2,R.id.tv_crashout2,R.id.tv_accountlist2,R.id.tv_order2,R.id.tv_dj,
                    R.id.tv_fxset,R.id.tv_zjsr,R.id.tv_zjsr2,R.id.tv_zjjh,R.id.tv_zdy,R.id.tv_xsall})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                activity.finish();
                break;
            case R.id.tv_trend_sales:
                // sale is set before redrawing so that a later trends() call after a refetch keeps
                // the same metric.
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
            case R.id.tv_more:
                // The chooser gets a non-null list. The chosen shops come back in onActivityResult
                // case 1.
                if(mList==null) mList = new ArrayList<>();
                UserShopActivity.start(this,-1,"选择所属门店",mList,-1,null,-1,1);
                break;
            case R.id.tv_day:
                // Granularity only affects the trend series, so only BusinessSalesTrend_V2 is
                // refired and the cards and lists keep their data.
                busPost.granularity = 0; // 0按照天 1 按照周 2 按照月
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                resetTextColor2();
                tvDay.setTextColor(Color.parseColor("#1577FF"));
                BusinessSalesTrend_V2();
                break;
            case R.id.tv_week:
                busPost.granularity = 1; // 0按照天 1 按照周 2 按照月
                resetTextColor2();
                tvWeek.setTextColor(Color.parseColor("#1577FF"));
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                BusinessSalesTrend_V2();
                break;
            case R.id.tv_month:
                busPost.granularity = 2; // 0按照天 1 按照周 2 按照月
                resetTextColor2();
                tvMonth.setTextColor(Color.parseColor("#1577FF"));
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                BusinessSalesTrend_V2();
                break;

            case R.id.tv_crash2:
                // current is saved as JSON under "current" before each OtherListActivity launch,
                // and the int picks the list kind: 11 to 14 across these cases.
                ToolFile.putString("current" , ToolGson.getInstance().toJson(current));
                OtherListActivity.start(this,12,busPost);
                break;
            case R.id.tv_crashout2:
                ToolFile.putString("current" , ToolGson.getInstance().toJson(current));
                OtherListActivity.start(this,13,busPost);
                break;
            case R.id.tv_accountlist2:
                AccountListActivity.start(this , busPost);
                break;
            case R.id.tv_order2:
                ToolFile.putString("current" , ToolGson.getInstance().toJson(current));
                OtherListActivity.start(this,14,busPost);
                break;
            case R.id.tv_dj:
                // The active metric and the store label travel inside busPost to the child screen.
                // When it comes back under request code 60 they are restored from it.
                busPost.sale = sale;
                busPost.tvname = tvMore.getText().toString();
                CustomerAnalysisActivity.start(this , busPost);
                break;
            case R.id.tv_fxset:
                // The list is created if needed so the settings screen never gets null. The edited
                // list comes back as JSON under the same code 11 and is parsed in
                // onActivityResult.
                if(configsBeanssell==null) configsBeanssell = new ArrayList<>();
                BusinessDyActivity.start(this , 11, configsBeanssell , 11);
                break;
            case R.id.tv_xsall:
                ToolFile.putString("current" , ToolGson.getInstance().toJson(current));
                OtherListActivity.start(this,11,busPost);
                break;
            case R.id.tv_zjsr:
                if(configsBeansin==null) configsBeansin = new ArrayList<>();
                BusinessDyActivity.start(this , 12 , configsBeansin  , 12);
                break;
            case  R.id.tv_zjsr2:
                if(configsBeansout==null) configsBeansout = new ArrayList<>();
                BusinessDyActivity.start(this , 13 , configsBeansout  , 13);
                break;
            case R.id.tv_zjjh:

                if(configsBeansbuy==null) configsBeansbuy = new ArrayList<>();
                BusinessDyActivity.start(this , 14 , configsBeansbuy  , 14);
                break;
            case R.id.tv_zdy:
                BusinessZdyActivity.start(this , configs);
                break;
            case R.id.ll_qs:
                busPost.sale = sale;
                busPost.tvname = tvMore.getText().toString();
                SaleBusActivity.start(this , busPost);
                break;
            // Today preset: both ends are today. All four date-dependent requests are refired, but
            // ConfigsGet is not, because configs do not depend on dates.
            case R.id.tv_today: // 今日
                busPost.bdate = ToolDateTime.getInstance().getdate();
                busPost.edate = ToolDateTime.getInstance().getdate();
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tv_today.setTextColor(Color.parseColor("#FFFFFF"));
                tv_today2.setTextColor(Color.parseColor("#B3FFFFFF"));
                tv_today3.setTextColor(Color.parseColor("#B3FFFFFF"));
                BusinessInfo_V2();
                BusinessAnalyticsOverview_V2();
                BusinessSalesTrend_V2();
                ShopBusinessDetailList_V2();
                break;
            case R.id.tv_today2: // 昨日
                // Yesterday preset uses the getdateOlder7(-1) date for both ends. The same value
                // is compared against later to decide whether tv_today2 is highlighted.
                busPost.bdate = ToolDateTime.getInstance().getdateOlder7(-1);
                busPost.edate = ToolDateTime.getInstance().getdateOlder7(-1);
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tv_today2.setTextColor(Color.parseColor("#FFFFFF"));
                tv_today.setTextColor(Color.parseColor("#B3FFFFFF"));
                tv_today3.setTextColor(Color.parseColor("#B3FFFFFF"));
                BusinessInfo_V2();
                BusinessAnalyticsOverview_V2();
                BusinessSalesTrend_V2();
                ShopBusinessDetailList_V2();
                break;
            case R.id.tv_today3: // 本周
                // This-week preset runs from weekday() to today. onActivityResult case 60 uses the
                // same pair to decide whether tv_today3 should be highlighted.
                busPost.bdate = ToolDateTime.getInstance().weekday();
                busPost.edate = ToolDateTime.getInstance().getdate();
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tv_today3.setTextColor(Color.parseColor("#FFFFFF"));
                tv_today.setTextColor(Color.parseColor("#B3FFFFFF"));
                tv_today2.setTextColor(Color.parseColor("#B3FFFFFF"));
                BusinessInfo_V2();
                BusinessAnalyticsOverview_V2();
                BusinessSalesTrend_V2();
                ShopBusinessDetailList_V2();
                break;
            case R.id.ll_time: // 自定义日期
                // The popup starts from the current range. Its callback writes both dates and then
                // recolours the chips from the picked values before refetching.
                new PopShowDate(activity, busPost.bdate, busPost.edate, new PopShowDate.DateBack() {
                    @Override
                    public void date(String bdate, String edate) {
                        busPost.edate = edate;
                        busPost.bdate = bdate;
                        tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                        // A custom pick never highlights the this-week chip, even if the range
                        // happens to match it. The other two chips light up only for a single day,
                        // so for example today..today highlights tv_today.
                        tv_today3.setTextColor(Color.parseColor("#B3FFFFFF"));
                        if(edate.equals(bdate)&& bdate.equals(ToolDateTime.getInstance().getdate())){
                            tv_today.setTextColor(Color.parseColor("#FFFFFF"));
                        }else {
                            tv_today.setTextColor(Color.parseColor("#B3FFFFFF"));
                        }
                        if(edate.equals(bdate)&& bdate.equals(ToolDateTime.getInstance().getdateOlder7(-1))){
                            tv_today2.setTextColor(Color.parseColor("#FFFFFF"));
                        }else {
                            tv_today2.setTextColor(Color.parseColor("#B3FFFFFF"));
                        }
                        BusinessInfo_V2();
                        BusinessAnalyticsOverview_V2();
                        BusinessSalesTrend_V2();
                        ShopBusinessDetailList_V2();
                    }
                }).showAsDropDown(tv_daytime, 0, 0);
                break;

            case R.id.card_sales_amount:
                // Each card gets a fresh copy from getPost, so setting busindex and name does not
                // leak into the shared busPost.
                BusinessInfoPost businessInfoPost = getPost();
                businessInfoPost.busindex = "sellamount";
                businessInfoPost.name = "销售商品金额";
                BusinessOtherAllActivity.start(this , businessInfoPost);
                break;
            case R.id.card_sales_quantity:
                BusinessInfoPost businessInfoPost2 = getPost();
                businessInfoPost2.busindex = "sellactcount";
                businessInfoPost2.name = "销售商品数量";
                BusinessOtherAllActivity.start(this , businessInfoPost2);
                break;
            case R.id.card_purchase:
                // Purchase and gross-profit details need the cost permission. Without it a dialog
                // is shown and the handler returns before opening anything.
                if(!product_costprice){
                    ToolDialog.dialogShow(activity,"没有权限");
                    return;
                }
                BusinessInfoPost businessInfoPost3 = getPost();
                businessInfoPost3.busindex = "buyamount";
                businessInfoPost3.name = "采购商品金额";
                BusinessOtherAllActivity.start(this , businessInfoPost3);
                break;
            case R.id.card_gross_profit:
                if(!product_costprice){
                    ToolDialog.dialogShow(activity,"没有权限");
                    return;
                }
                BusinessInfoPost businessInfoPost4 = getPost();
                businessInfoPost4.busindex = "sellgainamount";
                businessInfoPost4.name = "销售毛利";
                BusinessOtherAllActivity.start(this , businessInfoPost4);
                break;
        }
    }

    /**
     * Copies only the filter fields. Paging, sale, tvname and busindex are left unset, and sguids
     * refers to the same list object as busPost.
     */
    private BusinessInfoPost getPost(){
        BusinessInfoPost businessInfoPost = new BusinessInfoPost();
        businessInfoPost.bdate = busPost.bdate;
        businessInfoPost.edate = busPost.edate;
        businessInfoPost.sguids = busPost.sguids;
        businessInfoPost.cguid = busPost.cguid;
        businessInfoPost.granularity = busPost.granularity;
        return businessInfoPost;
    }



    public static Intent buildIntent(Activity context, ArrayList<ConfigsBean> configs) {
        Intent intent = new Intent(context, BusNewActivity.class);
        intent.putExtra("configs", configs);
        return intent;
    }

    /**
     * Does nothing when the fragment is not attached to an activity. Otherwise it starts this
     * screen for a result with request code 10.
     */
    public static void start(Fragment fragment, ArrayList<ConfigsBean> configs) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        fragment.startActivityForResult(buildIntent(activity, configs), 10);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Results that are not RESULT_OK are ignored. Every case below assumes data is present.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String configs1;
        switch (requestCode) {
            case 1: // 门店筛选
                // If the chooser returns no "shops" extra, the method returns without refetching,
                // and mList is left null.
                mList = (ArrayList<UsersBean>) data.getSerializableExtra("shops");
                if (mList == null) {
                    return;
                }
                ArrayList<String> sguidList = new ArrayList<>();
                for (UsersBean model : mList) {
                    sguidList.add(model.getSguid());
                }
                // An empty selection shows the all-stores label and sends an empty sguids list.
                // Otherwise the first store's name stands for the whole selection.
                tvMore.setText((mList == null || mList.size() == 0) ? "全部门店" : mList.get(0).getName() );
                // After the store filter changes, all four panels are refreshed against the new
                // sguids.
                busPost.sguids = sguidList;
                BusinessAnalyticsOverview_V2();
                BusinessInfo_V2();
                BusinessSalesTrend_V2();
                ShopBusinessDetailList_V2();
                break;
            case 60:
                // The whole busPost is swapped for the returned one, and the labels, granularity
                // tabs and chips are rebuilt from its fields. For example, granularity 1
                // highlights only tvWeek.
                BusinessInfoPost busPost1 = (BusinessInfoPost) data.getSerializableExtra("busPost");
                if(busPost1==null) return;
                busPost = busPost1;
                tvMore.setText(busPost.tvname);
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tvDay.setTextColor(Color.parseColor(busPost.granularity==0?"#1577FF":"#0d0d0d"));
                tvWeek.setTextColor(Color.parseColor(busPost.granularity==1?"#1577FF":"#0d0d0d"));
                tvMonth.setTextColor(Color.parseColor(busPost.granularity==2?"#1577FF":"#0d0d0d"));
                // sale is restored here, but the chart is only redrawn with it when
                // BusinessSalesTrend_V2 returns and calls trends().
                sale = busPost.sale;
                String  edate = busPost.edate;
                String  bdate = busPost.bdate;
                // Unlike the date popup, this check can also highlight the this-week chip, when
                // bdate is weekday() and edate is today.
                if(bdate.equals(ToolDateTime.getInstance().weekday())&& edate.equals(ToolDateTime.getInstance().getdate())){
                    tv_today3.setTextColor(Color.parseColor("#FFFFFF"));
                }else {
                    tv_today3.setTextColor(Color.parseColor("#B3FFFFFF"));
                }
                if(edate.equals(bdate)&& bdate.equals(ToolDateTime.getInstance().getdate())){
                    tv_today.setTextColor(Color.parseColor("#FFFFFF"));
                }else {
                    tv_today.setTextColor(Color.parseColor("#B3FFFFFF"));
                }
                if(edate.equals(bdate)&& bdate.equals(ToolDateTime.getInstance().getdateOlder7(-1))){
                    tv_today2.setTextColor(Color.parseColor("#FFFFFF"));
                }else {
                    tv_today2.setTextColor(Color.parseColor("#B3FFFFFF"));
                }
                BusinessAnalyticsOverview_V2();
                BusinessInfo_V2();
                BusinessSalesTrend_V2();
                ShopBusinessDetailList_V2();
                break;
            case 11:
                // Each settings result carries its list as a JSON string. If parsing gives null,
                // the field is null and the panel keeps its old rows.
                configs1 = data.getStringExtra("configs");
                configsBeanssell = ToolGson.getInstance().jsonToList(configs1, ConfigsBean.class);
                if (configsBeanssell != null)  showlist(ll_fx,configsBeanssell);
                break;
            case 12:
                configs1 = data.getStringExtra("configs");
                configsBeansin = ToolGson.getInstance().jsonToList(configs1, ConfigsBean.class);
                if (configsBeansin != null)  showlist(ll_zj, configsBeansin);
                break;
            case 13:
                configs1 = data.getStringExtra("configs");
                configsBeansout = ToolGson.getInstance().jsonToList(configs1, ConfigsBean.class);
                if (configsBeansout != null)  showlist(ll_zj2, configsBeansout);
                break;
            case 14:
                configs1 = data.getStringExtra("configs");
                configsBeansbuy = ToolGson.getInstance().jsonToList(configs1, ConfigsBean.class);
                if (configsBeansbuy != null)  showlist(ll_jh,configsBeansbuy);
                break;

            default:
                break;
        }
    }

    /**
     * Starts the first loads. BusinessInfo_V2 is left out on purpose because ConfigsGet calls it
     * once the configs have arrived.
     */
    @Override
    public void doBusiness() {
        BusinessAnalyticsOverview_V2();
        ConfigsGet();
        BusinessSalesTrend_V2();
        ShopBusinessDetailList_V2();
    }

    /**
     * Asks for config types 11, 12, 13 and 14 in this order. show() depends on this order when it
     * reads positions 0 and 3.
     */
    private void ConfigsGet() {
        ArrayList<Integer> list = new ArrayList<>();
        list.add(11);
        list.add(12);
        list.add(13);
        list.add(14);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                        getApiService(api2).ConfigsGet(list)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>((GlobalResponse<ArrayList<Configsget>> response) -> {
                    // configsgets is assigned before BusinessInfo_V2 starts, so the show() call in
                    // that response can fill the sell and buy panels.
                    configsgets = response.data;
                    BusinessInfo_V2();
                },this, true, api2 + "User/ConfigsGet"));
    }

    /**
     * 经营报表  Version 2
     * */
    private void BusinessInfo_V2() {
        // Loads the current and previous period totals used by the four cards and by every
        // showlist row.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BusinessInfo_V2(busPost)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((GlobalResponse<BusAll> response) -> {
            BusAll data = response.data;
            // A response with no data keeps the old current, previous and views. On success the
            // views are drawn first and then current is cached under "current".
            if(data!=null){
                current = data.current;
                previous = data.previous;
                show();
                ToolFile.putString("current" , ToolGson.getInstance().toJson(current));
            }
        }, activity, false, api2 + "DateSettle/BusinessInfo_V2"));
    }
    private void ShopBusinessDetailList_V2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ShopBusinessDetailList_V2(busPost)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((GlobalResponse<ArrayList<ShopBusinessDetailList>> response) -> {
            // A null list is tolerated, because DetailList replaces it with an empty one.
            shopBusinessDetailList = response.data;
            DetailList();
        }, activity, false, api2 + "DateSettle/ShopBusinessDetailList_V2"));
    }

    private void BusinessSalesTrend_V2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BusinessSalesTrend_V2(busPost)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((GlobalResponse<ArrayList<BusinessSalesTrend>> response) -> {
            // dataList is replaced as a whole, and trends() rebuilds the date labels and chart
            // from it.
            dataList = response.data;
            trends();
        }, activity, false, api2 + "DateSettle/BusinessSalesTrend_V2"));
    }

    /**
     * Each card shows growth as (current - previous) / previous * 100 in absolute value, and the
     * sign of the difference picks the arrow. Example: previous 200 and current 150 give l = -50
     * and i = -25, so it shows "25%", a down arrow and red text.
     */
    private void show() {
        if(current==null) return;
        // A missing previous period is replaced with a new BussniessAll, so the getters below can
        // be called.
        if(previous==null){
            previous = new BussniessAll();
        }
        long last = previous.getSellamount();
        long data = current.getSellamount();
        long l = data - last;
        String owing = ToolString.getInstance().insertComma(ToolString.getInstance().owing2(data), 3);
        tvSalesAmount.setText("¥" + owing);
        // When last is 0 the double division gives Infinity or NaN instead of throwing. The next
        // ternary shows "--%" in that case, so that value is never displayed.
        double i = l * 1.0 / last * 100.0;
        double i1 = i;
        if(i<0){
            i = 0 - i;
        }
        String qty = ((l == 0)||(last==0)) ? "--%" : (ToolString.getInstance().owing(i) + "%");
        // A change that formats to "0%" also reads "--%". The arrow is hidden whenever the text is
        // "--%".
        if(qty.equals("0%")) qty = "--%";
        // Zero or negative change turns the text red. This includes the "--%" case when the totals
        // are equal.
        if(i1<=0. ){
            tvSalesAmountGrowth.setTextColor(Color.RED);
        }
        tvSalesAmountGrowth.setText(qty);
        iv_sales_amount.setImageResource(l<0?R.drawable.ic_arrow_down:R.drawable.ic_arrow_up);
        iv_sales_amount.setVisibility(qty.equals("--%")?View.INVISIBLE:View.VISIBLE);
        long data2 = current.getSellactcount();
        long last2 = previous.getSellactcount();
        long l2 = data2 - last2;
        double i2 = l2 * 1.0 / last2 * 100.0;
        double i3 = i2;
        if(i2<0){
            i2= 0 - i2;
        }

        String qty2 = ((l2 == 0)||(last2==0)) ? "--%" : (ToolString.getInstance().owing(i2) + "%");
        if(qty2.equals("0%")) qty2= "--%";
        // The quantity is shown as a plain number, without a currency sign or thousands
        // separators.
        tvSalesQuantity.setText(""+data2);
        if(i3<=0. ){
            tvSalesQuantityGrowth.setTextColor(Color.RED);
        }
        tvSalesQuantityGrowth.setText(qty2);
        iv_sales_quantity.setImageResource(l2<0?R.drawable.ic_arrow_down:R.drawable.ic_arrow_up);
        iv_sales_quantity.setVisibility(qty2.equals("--%")?View.INVISIBLE:View.VISIBLE);
        long data3 = current.getBuyamount();
        long last3 = previous.getBuyamount();
        long l3 = data3 - last3;
        double i4 = l3 * 1.0 / last3 * 100.0;
        double i5 = i4;
        if(i4<0){
            i4= 0 - i4;
        }
        String qty3 = ((l3 == 0)||(last3==0)) ? "--%" : (ToolString.getInstance().owing(i4) + "%");
        if(qty3.equals("0%")) qty3= "--%";
        // The purchase amount goes through the permission-aware formatter. Without permission the
        // growth text becomes "***" and the arrow is hidden instead.
        String owing2 = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow2(2,product_costprice,data3), 3);
        tvPurchaseAmount.setText("¥" + owing2);
        if(!product_costprice){
            tvPurchaseGrowth.setText("***");
            iv_purchase.setVisibility(View.INVISIBLE);
        }else {
            if(i5<=0. ){
                tvPurchaseGrowth.setTextColor(Color.RED);
            }
            tvPurchaseGrowth.setText(qty3);
            iv_purchase.setImageResource(l3<0?R.drawable.ic_arrow_down:R.drawable.ic_arrow_up);
            iv_purchase.setVisibility(qty3.equals("--%")?View.INVISIBLE:View.VISIBLE);
        }
        long data4 = current.getSellgainamount();
        long last4 = previous.getSellgainamount();
        long l4 = data4 - last4;
        String owing3 = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow2(2,product_costprice,data4), 3);
        tvGrossProfit.setText("¥" + owing3);
        if(!product_costprice){
            tvGrossProfitRate.setText("***");
            iv_gross_profit.setVisibility(View.INVISIBLE);
        }else {
            // The gross-profit growth rate is computed only when the cost permission is held. It
            // follows the same rules as the other cards.
            double i6 = l4 * 1.0 / last4 * 100.0;
            double i7 = i6;
            if(i6<0){
                i6= 0 - i6;
            }
            String qty4 = ((l4 == 0)||(last4==0)) ? "--%" : (ToolString.getInstance().owing(i6) + "%");
            if(qty4.equals("0%")) qty4= "--%";
            if(i7<=0. ){
                tvGrossProfitRate.setTextColor(Color.RED);
            }
            tvGrossProfitRate.setText(qty4);
            iv_gross_profit.setImageResource(l4<0?R.drawable.ic_arrow_down:R.drawable.ic_arrow_up);
            iv_gross_profit.setVisibility(qty4.equals("--%")?View.INVISIBLE:View.VISIBLE);
        }

        // The config-driven panels wait for ConfigsGet. If it has not returned yet, the cards are
        // updated but the sell and buy lists are not.
        if(configsgets==null) return;
        Configsget gets = configsgets.get(0);
        configsBeanssell = ToolGson.getInstance().jsonToList(gets.getConfigjson(), ConfigsBean.class);
        showlist(ll_fx,configsBeanssell);
        Configsget getsbuy = configsgets.get(3);
        configsBeansbuy = ToolGson.getInstance().jsonToList(getsbuy.getConfigjson(), ConfigsBean.class);
        showlist(ll_jh,configsBeansbuy);

        // The income panel is built from two fixed entries, total income and total expense, keyed
        // by "inamount" and "outamount". It is not built from configsgets, and the remarks hold
        // the formula text for each entry.
        ArrayList<ConfigsBean> configsBeans = new ArrayList<>();
        ConfigsBean configsBean = new ConfigsBean();
        configsBean.setFieldname("总收入");
        configsBean.setFieldtype("金额");
        configsBean.setRemark("销售单收款+客户还款总额+客户充值+其他收入-撤销实收金额");
        configsBean.setFieldvalue("inamount");
        configsBeans.add(configsBean);
        ConfigsBean configsBean2 = new ConfigsBean();
        configsBean2.setFieldname("总支出");
        configsBean2.setFieldtype("金额");
        configsBean2.setRemark("采购单付款+采购打款总额+其他支出-撤销实付金额");
        configsBean2.setFieldvalue("outamount");
        configsBeans.add(configsBean2);
        showlist(ll_zj,configsBeans);

    }

    /**
     * Shows at most three rows from the given list, so 5 beans give 3 rows. Each row's value is
     * read from current's JSON by the bean, or shows "***" when the bean is not permitted.
     */
    private void showlist(LinearLayout layout , ArrayList<ConfigsBean> configsBeansbuy){
        layout.removeAllViews();
        // The JSON is built once per call from the current field, so rows always show the latest
        // BusinessInfo_V2 result.
        String s = ToolGson.getInstance().toJson(current);
        int size = configsBeansbuy.size()>3?3:configsBeansbuy.size();
        for (int i = 0; i < size; i++) {
            ConfigsBean bean = configsBeansbuy.get(i);
            @SuppressLint("ResourceType") View inflate = LayoutInflater.from(activity).inflate(R.layout.item_acountitem, null);
            TextView item_acountitemname = inflate.findViewById(R.id.item_acountitemname);
            TextView item_acountitemamount = inflate.findViewById(R.id.item_acountitemamount);
            item_acountitemname.setText(bean.getFieldname());
            item_acountitemamount.setText(ToolBus.getInstance().isPer(bean)?ToolString.getInstance().read(bean,s):"***");
            inflate.setTag(bean);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks on rows that are not permitted do nothing. Permitted rows open the
                    // detail screen with busindex set to the bean's fieldvalue and the same filter
                    // as busPost.
                    ConfigsBean o = (ConfigsBean) v.getTag();
                    String s1 = o.getFieldname().trim();
                    if(ToolBus.getInstance().isPer(o)){
                        // Names containing "欠款人数" or "欠款金额" open the customer finance list
                        // instead, with 1 when the name contains "客户欠款" and 3 otherwise.
                        if(s1.indexOf("欠款人数")==-1&&s1.indexOf("欠款金额")==-1){
                            BusinessInfoPost businessInfoPost = new BusinessInfoPost();
                            businessInfoPost.bdate = busPost.bdate;
                            businessInfoPost.edate = busPost.edate;
                            businessInfoPost.sguids = busPost.sguids;
                            businessInfoPost.cguid = busPost.cguid;
                            businessInfoPost.busindex = o.getFieldvalue();
                            businessInfoPost.granularity = busPost.granularity;
                            businessInfoPost.name = s1;
                            BusinessOtherAllActivity.start(BusNewActivity.this , businessInfoPost);
                        }else {
                            CustomerFinanceInfoListActivity.start(BusNewActivity.this,s1.indexOf("客户欠款")!=-1?1:3);
                        }
                    }
                }
            });
            layout.addView(inflate);
        }
    }
    /**
     * Shows up to three accounts and counts display lines: one for the name plus one for each
     * non-zero in or out amount. A row is added only while the total stays at 4 or below, and the
     * count only grows.
     */
    private void DetailList() {
        if(shopBusinessDetailList==null) shopBusinessDetailList = new ArrayList<>();
        ll_pay.removeAllViews();
        int size = shopBusinessDetailList.size()>3?3:shopBusinessDetailList.size();
        int inner = 0; // 已占用的行数，最多显示 4 行
        for (int i = 0; i < size; i++) {
            ShopBusinessDetailList detailList = shopBusinessDetailList.get(i);
            @SuppressLint("ResourceType") View inflate = LayoutInflater.from(activity).inflate(R.layout.item_acountitem2, null);
            TextView item_acountitemname = inflate.findViewById(R.id.item_acountitemname);
            TextView item_acountitemamount = inflate.findViewById(R.id.item_acountitemamount);
            TextView item_acountitemamountleft = inflate.findViewById(R.id.item_acountitemamountleft);
            LinearLayout ll_acountitemamountleft = inflate.findViewById(R.id.ll_acountitemamountleft);
            LinearLayout ll_acountitemamount = inflate.findViewById(R.id.ll_acountitemamount);
            item_acountitemname.setText(detailList.getAname());
            // Zero amounts hide their line, and that matches the count below, which adds nothing
            // for them.
            ll_acountitemamount.setVisibility(detailList.getInamount()==0?View.GONE:View.VISIBLE);
            ll_acountitemamountleft.setVisibility(detailList.getOutamount()==0?View.GONE:View.VISIBLE);
            item_acountitemamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().owing2(detailList.getInamount()), 3));
            item_acountitemamountleft.setText(ToolString.getInstance().insertComma(ToolString.getInstance().owing2(detailList.getOutamount()), 3));
            // Example: the first account has both amounts, so inner = 3 and it is added. The
            // second has only income, so inner = 5 and it is skipped. The third then reaches 6 and
            // is skipped too.
            inner = inner + 1 + (detailList.getInamount()==0?0:1) + (detailList.getOutamount()==0?0:1);
            inflate.setTag(detailList);
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopBusinessDetailList d = (ShopBusinessDetailList) v.getTag();
                    // A click opens the account flow titled "sname/aname" for that account's aguid
                    // and the current date range.
                    FinancesAccountFlowActivity.start(BusNewActivity.this,d.getSname()+"/"+d.getAname(),d.getAguid(),busPost.bdate,busPost.edate);
                }
            });
            if(inner<=4) ll_pay.addView(inflate);
        }
    }

    /**
     * 客户等级
     * */
    private void BusinessAnalyticsOverview_V2() {
        // Fetches client-level slices for the current filter. An empty or null result clears the
        // pie and shows the no-data text.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BusinessClientLevelSlices_V2(busPost)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((GlobalResponse<List<ClientLevelSlicesBean>> response) -> {
            clientLevelSlices = response.data;
            if(clientLevelSlices==null) clientLevelSlices =  new ArrayList<>();
            client();
        }, activity, false, api2 + "DateSettle/BusinessClientLevelSlices_V2"));
    }



    /**
     * Each ratio string is split on optional spaces followed by "%", and the leading number
     * becomes the slice value. For example, "12.5%" gives 12.5 and the label lname + "12.5%". A
     * ratio without a leading number makes parseFloat throw NumberFormatException.
     */
    private void client() {
        List<PieEntry> entries = new ArrayList<>();
        for (ClientLevelSlicesBean s : clientLevelSlices) {
            String[] split = s.getRatio().split("\\s*%");
            PieEntry pieEntry = new PieEntry(Float.parseFloat(split[0]), s.getLname()+ split[0]+"%");
            entries.add(pieEntry);
        }
        // The no-data text is shown exactly when there are no slices, even though the empty pie is
        // still set below.
        tv_nosource.setVisibility(entries.size()==0?View.VISIBLE:View.GONE);
        // 3. 创建 PieDataSet
        PieDataSet dataSet = new PieDataSet(entries, " ");
        // 设置颜色
        dataSet.setColors(
                Color.parseColor("#FF9800"), // 浅橙色
                Color.parseColor("#4CAF50"), // 绿色
                Color.parseColor("#2196F3"), // 蓝色
                Color.parseColor("#9C27B0"), // 紫色
                Color.parseColor("#bf8f60"),
                Color.parseColor("#b3b3b3")  // 灰色
        );
        // 设置标签文本大小
        dataSet.setValueTextSize(10f);
        dataSet.setSliceSpace(0.5f);
        // 隐藏标签
        pie_cus.setDrawEntryLabels(false);
        dataSet.setDrawValues(true);

        // 4. 包装数据到 PieData
        PieData pieData = new PieData(dataSet);
        // 设置百分比格式
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // 小于 5 的值不显示
                if (value < 5f) {
                    return "";
                }
                return String.format("%.1f%%", value);
            }
        });
        // 设置百分比字体颜色为白色
        pieData.setValueTextColor(Color.WHITE);

        pie_cus.setData(pieData);
        // 关闭百分比显示（默认是true）
        pie_cus.setUsePercentValues(false);
        // 5. 设置图表样式
        pie_cus.getDescription().setEnabled(false); // 隐藏描述
        pie_cus.setHoleRadius(0f); // 设置中心空心区域半径
        pie_cus.setTransparentCircleRadius(0f); // 设置透明圈区域
        // 6. 刷新图表
        pie_cus.animateXY(100, 100);
        pie_cus.setTouchEnabled(false); // 不可触摸
        pie_cus.setRotationEnabled(false); // 关闭手动旋转
        pie_cus.setHighlightPerTapEnabled(false); // 禁用点击高亮

        Legend legend = pie_cus.getLegend();
        legend.setEnabled(true); // 开启图例
        legend.setOrientation(Legend.LegendOrientation.VERTICAL); // 图例显示方向为垂直
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM); // 垂直对齐到底部
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT); // 水平对齐到左侧
        legend.setDrawInside(true); // 允许图例绘制在图表内部
        legend.setTextSize(8f); // 设置图例字体大小
        legend.setYEntrySpace(0.5f); // 设置条目间距，增加间距
        pie_cus.setExtraOffsets(0, 0, 0, 20); // 底部留白，增大图表与底部的间距

    }

    /**
     * Rebuilds dateList in the same order as dataList so x index i labels point i, then draws the
     * metric chosen by sale. A sale value outside 0 to 2 draws nothing.
     */
    private void trends() {
        dateList = new ArrayList<>();
        for (BusinessSalesTrend data : dataList) {
            String displayDate = data.getDisplayDate();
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
     * Resets the day, week and month tabs to the unselected colour. The caller then highlights the
     * chosen one.
     */
    private void resetTextColor2() {
        tvDay.setTextColor(Color.parseColor("#0d0d0d"));
        tvWeek.setTextColor(Color.parseColor("#0d0d0d"));
        tvMonth.setTextColor(Color.parseColor("#0d0d0d"));
    }
    /**
     * Resets only the text colour of the three metric tabs, and the caller then highlights one of
     * them.
     */
    private void resetTextColor() {
        tvTrendSales.setTextColor(Color.parseColor("#999999"));
        tvTrendQuantity.setTextColor(Color.parseColor("#999999"));
        tvTrendOrder.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * Amount points are divided by 1000 before plotting. For example, 2500000 becomes 2500, which
     * is the value the point labels and y axis show.
     */
    private void showAmountChart() {
        resetTextColor();
        tvTrendSales.setTextColor(Color.parseColor("#1577FF"));
        tvTrendSales.setTypeface(null, Typeface.BOLD);
        List<Entry> entries = new ArrayList<>();
        // 遍历数据集合，生成 entries 列表
        for (int i = 0; i < dataList.size(); i++) {
            float value = dataList.get(i).getSellTotalAmount() == 0 ? 0f :
                    (float) dataList.get(i).getSellTotalAmount() / 1000f;
            entries.add(new Entry(i, value));
        }
        int lineColor = Color.parseColor("#1577FF");
        drawChart(entries,lineColor);

    }

    private void showQtyChart() {
        resetTextColor();
        tvTrendQuantity.setTextColor(Color.parseColor("#1577FF"));
        tvTrendQuantity.setTypeface(null, Typeface.BOLD);
        List<Entry> entries = new ArrayList<>();
        // 遍历集合，生成 entries 列表
        for (int i = 0; i < dataList.size(); i++) {
            // Quantities are plotted as they are, with x set to the list index so it matches the
            // dateList label.
            float value = dataList.get(i).getSellTotalQty();
            entries.add(new Entry(i, value));
        }
        int lineColor = Color.parseColor("#1577FF");
        drawChart(entries,lineColor);

    }

    private void showOrderChart() {
        resetTextColor();
        tvTrendOrder.setTextColor(Color.parseColor("#1577FF"));
        tvTrendOrder.setTypeface(null, Typeface.BOLD);

        List<Entry> entries = new ArrayList<>();
        // 遍历集合，生成 entries 列表
        for (int i = 0; i < dataList.size(); i++) {
            // Order counts are plotted as they are, one point per trend entry, with the same
            // index-to-date mapping.
            float value = dataList.get(i).getSellordercount();
            entries.add(new Entry(i, value));
        }
        int lineColor = Color.parseColor("#1577FF");
        drawChart(entries,lineColor);

    }

    /**
     * 销售趋势图
     */
    private void drawChart(List<Entry> entries, int lineColor) {
        // The chart is cleared and fully reconfigured on every draw, so switching metrics leaves
        // no old data set behind.
        lineChart.clear();
        // 配置图表样式
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setExtraBottomOffset(20f);  // 增加底部 padding
        lineChart.setExtraTopOffset(10f);     // 增加顶部 padding

        // 设置 X 轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true); // 显示 X 轴
        // Forced label count: up to 3 points gives 3 labels, 4 to 6 points give one per point, and
        // more than 6 give 6. For example, 10 points get 6 evenly spaced labels.
        xAxis.setLabelCount((entries.size() == 0 || entries.size() <= 3) ? 3 : (entries.size() <= 6 ? entries.size() : 6), true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // The x value is used as an index into dateList, so dateList must already be rebuilt for
        // the current data before drawing, as trends() does.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(dateList));
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.setGranularity(1f); // 设置 X 轴的刻度之间的最小距离为 1
        xAxis.setDrawLabels(true); // 显示刻度标签
        xAxis.setDrawAxisLine(true); // 显示 X 轴线
        xAxis.setDrawGridLines(false); // 不显示网格线
        // The marker gets the same dateList, so its date lookup lines up with the axis labels.
        CustomMarkerView markerView = new CustomMarkerView(this, dateList);
        lineChart.setMarker(markerView);
        // 设置 Y 轴
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextSize(11f);
        // The y axis starts at 0 whatever the data.
        leftAxis.setAxisMinimum(0f); // 设置 Y 轴的最小值
        leftAxis.setDrawGridLines(true); // 显示网格线
        leftAxis.enableGridDashedLine(5f, 5f, 0f); // 设置虚线
        leftAxis.setLabelCount(5, false); // 设置标签数量
        leftAxis.setGranularityEnabled(true); // 设置 Y 轴刻度之间的最小间隔为 1

        // 禁用右侧 Y 轴
        lineChart.getAxisRight().setEnabled(false);

        // 创建数据集
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(lineColor);            // 设置折线颜色
        dataSet.setLineWidth(2.5f);             // 设置折线宽度
        dataSet.setDrawValues(true);           // 显示数据值
        dataSet.setValueTextSize(11f);          // 值的字体大小
        dataSet.setDrawCircles(true);           // 显示数据点
        dataSet.setCircleColor(lineColor);      // 数据点颜色
        dataSet.setCircleRadius(4f);            // 数据点半径
        dataSet.setFillColor(lineColor);        // 填充颜色
        dataSet.setDrawFilled(true);            // 填充区域
        dataSet.setFillAlpha(80);  // 设置填充的透明度（0-255）
        // 设置数据点的标签格式为整数
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getPointLabel(Entry entry) {
                return String.valueOf((int) entry.getY());
            }
        });

        // 设置数据集
        LineData lineData = new LineData(dataSet);
        lineChart.setData(lineData);
        // The short animation and the invalidate call redraw the chart once the new data is set.
        lineChart.animateY(100); // 添加动画效果
        lineChart.invalidate(); // 刷新图表

    }
}
