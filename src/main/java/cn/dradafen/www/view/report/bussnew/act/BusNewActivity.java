/*
 * Builds a business report screen from several server requests that all read one shared
 * BusinessInfoPost (busPost). That object holds the date range, the chosen stores, the company id
 * and the trend granularity. Clicks and returned results first change busPost and then re-run the
 * affected requests. Each response is cached in a field and drawn into its own section: period
 * totals with growth against a comparison period, configurable field lists, a customer-level pie,
 * a sales trend line, and per-account cash rows. On first load, ConfigsGet requests
 * BusinessInfo_V2 only after the field configuration arrives, so show() can lay out those lists.
 * Child screens get either a copy of the query from getPost() or the shared busPost itself.
 */
package cn.dradafen.www.view.report.bussnew.act;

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
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.IntentLauncher;
import cn.dradafen.www.utils.ToolBus;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.finance.FinancesAccountFlowActivity;
import cn.dradafen.www.view.main.CustomerFinanceInfoListActivity;
import cn.dradafen.www.view.modle.BusinessInfoPost;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.Configsget;
import cn.dradafen.www.view.modle.ShopBusinessDetailList;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.report.bussiness.BusinessDyActivity;
import cn.dradafen.www.view.report.bussiness.BusinessOtherAllActivity;
import cn.dradafen.www.view.report.bussiness.BusinessZdyActivity;
import cn.dradafen.www.view.report.bussnew.entity.BusAll;
import cn.dradafen.www.view.report.bussnew.entity.BusinessSalesTrend;
import cn.dradafen.www.view.report.bussnew.entity.BussniessAll;
import cn.dradafen.www.view.report.bussnew.entity.ClientLevelSlicesBean;
import cn.dradafen.www.view.report.bussnew.view.CustomMarkerView;
import cn.dradafen.www.view.usershop.UserShopActivity;
import cn.dradafen.www.widget.popmenu.PopShowDate;
import cn.dradafen.www.pad.view.report.bussnew.act.OtherListActivity;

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

/**
 * 经营报表
 */
public class BusNewActivity extends BaseActivity {
    /**
     * Set to this same instance in initView. It is the context for row inflation, dialogs, the
     * date popup and the back button's finish().
     */
    private BaseActivity activity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;

    @BindView(R.id.tv_accountlist)
    LinearLayout tv_accountlist;

    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.line_chart)
    LineChart lineChart;

    //卡片网格
    @BindView(R.id.tv_sales_amount)
    TextView tvSalesAmount;        // 销售商品金额
    @BindView(R.id.tv_purchase_amount)
    TextView tvPurchaseAmount;     // 采购商品金额
    @BindView(R.id.tv_sales_quantity)
    TextView tvSalesQuantity;      // 销售商品数量
    @BindView(R.id.tv_gross_profit)
    TextView tvGrossProfit;        // 销售毛利


    //同比增长率
    @BindView(R.id.tv_sales_amount_growth)
    TextView tvSalesAmountGrowth;      // 销售商品金额增长率
    @BindView(R.id.tv_purchase_growth)
    TextView tvPurchaseGrowth;          // 采购商品金额增长率
    @BindView(R.id.tv_sales_quantity_growth)
    TextView tvSalesQuantityGrowth;      // 销售商品数量增长率
    @BindView(R.id.tv_gross_profit_rate)
    TextView tvGrossProfitRate;          // 销售毛利增长率

    @BindView(R.id.iv_sales_amount)
    ImageView iv_sales_amount;        // 销售商品金额增长率
    @BindView(R.id.iv_purchase)
    ImageView iv_purchase;          // 采购商品金额增长率
    @BindView(R.id.iv_sales_quantity)
    ImageView iv_sales_quantity;      // 销售商品数量增长率
    @BindView(R.id.iv_gross_profit)
    ImageView iv_gross_profit;          // 销售毛利增长率


    //图
    @BindView(R.id.tv_trend_sales)
    TextView tvTrendSales;    // 销售金额
    @BindView(R.id.tv_trend_quantity)
    TextView tvTrendQuantity;  // 销售数量
    @BindView(R.id.tv_trend_order)
    TextView tvTrendOrder;    // 订单数量

    @BindView(R.id.card_sales_amount)
    LinearLayout cardSalesAmount;

    @BindView(R.id.card_purchase)
    LinearLayout cardPurchase;

    @BindView(R.id.card_sales_quantity)
    LinearLayout cardSalesQuantity;

    @BindView(R.id.card_gross_profit)
    LinearLayout cardGrossProfit;


    @BindView(R.id.ll_jh)
    LinearLayout ll_jh;
    @BindView(R.id.ll_zj)
    LinearLayout ll_zj;
    @BindView(R.id.ll_zj2)
    LinearLayout ll_zj2;
    @BindView(R.id.ll_fx)
    LinearLayout ll_fx;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;

    /**
     * X-axis labels for the trend chart, rebuilt from dataList in trends(). drawChart and
     * CustomMarkerView use it by entry index, so its order must match dataList.
     */
    private List<String> dateList = null; // 日期列表
    /**
     * The single query object behind every request here. It is created in initView, edited by the
     * range, granularity and store controls, and replaced wholesale by a result with request code
     * 60.
     */
    private BusinessInfoPost busPost;  // 查询条件

    // 当前和对比数据
    public BussniessAll current;   // 当前期数据
    public BussniessAll previous; // 对比期数据
    /**
     * Chart mode for the trend section: 0 amount, 1 quantity, 2 order count. trends() redraws this
     * mode after each reload, and ll_qs and tv_dj copy it into busPost.sale before opening child
     * screens.
     */
    int                 sale      = 0;

    /**
     * Last trend response, one element per period. The three show*Chart methods read it, so it
     * must be set before any of them runs.
     */
    private ArrayList<BusinessSalesTrend> dataList = null; // 数据列表

    //饼图
    private List<ClientLevelSlicesBean> clientLevelSlices; // 客户等级数据
    @BindView(R.id.pie_cus)
    PieChart                            pie_cus;
    @BindView(R.id.tv_daytime)
    TextView                            tv_daytime;

    @BindView(R.id.tv_more)
    TextView tvMore;

    /**
     * Stores last picked in the store selector. It is passed back into UserShopActivity so the
     * picker can start from the previous choice, and the request-code-1 result replaces it.
     */
    private ArrayList<UsersBean> mList = null;

    /**
     * Last account detail response. DetailList() replaces a null value with an empty list before
     * rendering.
     */
    ArrayList<ShopBusinessDetailList> shopBusinessDetailList;

    @BindView(R.id.tv_nosource)
    TextView tv_nosource;

    @BindView(R.id.tv_today)
    TextView tv_today;

    @BindView(R.id.tv_today2)
    TextView tv_today2;


    @BindView(R.id.tv_today3)
    TextView tv_today3;


    /**
     * Configuration list received as the "configs" intent extra; it is forwarded unchanged when
     * tv_zdy opens BusinessZdyActivity.
     */
    private ArrayList<ConfigsBean> configs;
    /**
     * Company id read from ToolFile under the key phone + "cguid" and copied into busPost.cguid,
     * so every request carries it.
     */
    private String cguid;

    /**
     * Field configurations returned by ConfigsGet. show() reads elements 0 and 3 from it to fill
     * the ll_fx and ll_jh sections.
     */
    private ArrayList<Configsget> configsgets;

    /**
     * Field lists for the four configurable sections. Each is filled either from configsgets in
     * show() or from a BusinessDyActivity result (codes 11–14). A click on a section's settings
     * button passes the list, as an empty list if still null, into the editor.
     */
    private ArrayList<ConfigsBean> configsBeansout;
    private ArrayList<ConfigsBean> configsBeansin;
    private ArrayList<ConfigsBean> configsBeansbuy;
    private ArrayList<ConfigsBean> configsBeanssell;


    /**
     * Permission flag read once in initView. When it is false, the purchase and gross-profit
     * growth show "***", the purchase and gross-profit cards show a "没有权限" dialog, and amounts are
     * formatted through getCPriceFromPermosstionOwingShow2 with this flag.
     */
    private boolean product_costprice;

    /**
     * Packs the configuration list as the Serializable extra "configs", which initView reads back
     * with getSerializableExtra.
     */
    public static Intent buildIntent(Activity activity, ArrayList<ConfigsBean> configs) {
        Intent intent = new Intent(activity, BusNewActivity.class);
        intent.putExtra("configs", configs);
        return intent;
    }

    /**
     * Returns without doing anything when activity is null. Otherwise it sets the slide transition
     * on the calling activity and hands the intent and the callback r to
     * IntentLauncher.launchForOk.
     */
    public static void startWith(IntentLauncher il, Activity activity, ArrayList<ConfigsBean> configs, Runnable r) {

        if (activity == null) {
            return;
        }
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        il.launchForOk(buildIntent(activity, configs), r);
    }

    /**
     * Uses the fragment's host activity both for the transition and to build the intent, and
     * returns early if the fragment has none. The result comes back to the fragment under request
     * code 10.
     */
    public static void start(Fragment fragment, ArrayList<ConfigsBean> configs) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        fragment.startActivityForResult(buildIntent(activity, configs), 10);
    }


    /**
     * Re-runs one request by tag: 0 for period totals, 1 for the trend, 3 for the customer-level
     * slices, 5 for the account detail list. Any other tag does nothing.
     */
    @Override
    protected void onRetry(int tag) {
        switch (tag) {
            case 0:
                BusinessInfo_V2();
                break;
            case 1:
                BusinessSalesTrend_V2();
                break;
            case 5:
                ShopBusinessDetailList_V2();
                break;
            case 3:
                BusinessAnalyticsOverview_V2();
                break;
        }


    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Sets up the default query: today for both ends of the range, granularity 0 (day), page 1
        // with a page size of 1000. The "today" button is highlighted to match, and no store list
        // is set. No request is sent here; doBusiness starts the loads.
        tvCenter.setText("经营报表");
        activity = this;
        // The unchecked cast relies on the extra being an ArrayList of ConfigsBean, as buildIntent
        // puts it. A missing extra leaves configs null.
        configs = (ArrayList) getIntent().getSerializableExtra("configs");
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        busPost = new BusinessInfoPost();
        cguid = ToolFile.getString(phone + "cguid");
        busPost.cguid = cguid;
        tv_today.setTextColor(Color.parseColor("#2ECC71"));
        busPost.bdate = ToolDateTime.getInstance().getdate();
        busPost.edate = ToolDateTime.getInstance().getdate();
        busPost.granularity = 0;

        busPost.pageindex = 1;
        busPost.pagesize = 1000;
        tv_daytime.setText(busPost.bdate + "~" + busPost.edate);


    }

    @Override
    public int bindLayout() {
        return R.layout.act_busnew;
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
    public void destroy() {

    }

    /**
     * Dispatches every bound click. The three quick-range buttons and the date popup change
     * busPost's dates and reload all four data sections. The day/week/month buttons change only
     * the granularity and reload only the trend. The other cases open child screens, passing
     * either a copy of the query from getPost() or busPost itself.
     */
    @OnClick({R.id.ll_back, R.id.tv_today, R.id.tv_today2, R.id.tv_today3, R.id.tv_order2, R.id.tv_crash2, R.id.tv_xsall, R.id.tv_fxset, R.id.tv_zjsr, R.id.tv_zjsr2, R.id.tv_zjjh, R.id.tv_zdy
            , R.id.ll_time, R.id.tv_day, R.id.tv_week, R.id.tv_month, R.id.tv_trend_sales, R.id.tv_trend_quantity, R.id.tv_trend_order
            , R.id.card_sales_quantity, R.id.card_sales_amount, R.id.card_gross_profit, R.id.card_purchase,
                      R.id.tv_accountlist2,R.id.tv_dj,R.id.ll_qs,R.id.tv_more
    })
    public void onViewClicked(View view) {
        // Each card case fills a fresh copy from getPost(). Setting busindex and name on it leaves
        // the shared busPost untouched.
        BusinessInfoPost cardBusinessInfoPost;
        switch (view.getId()) {
            case R.id.tv_more:
                // The store picker gets an empty list on first use rather than null.
                if (mList == null) {
                    mList = new ArrayList<>();
                }
                UserShopActivity.start(this, -1, "选择所属门店", mList, -1, null, -1, 1);
                break;
            case R.id.ll_back:
                activity.finish();
                break;
            // Quick range: today for both ends. It highlights tv_today, clears the other two quick
            // buttons, and reloads totals, pie, trend and account rows.
            case R.id.tv_today:
                busPost.bdate = ToolDateTime.getInstance().getdate();
                busPost.edate = ToolDateTime.getInstance().getdate();
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tv_today.setTextColor(Color.parseColor("#2ECC71"));
                tv_today2.setTextColor(Color.parseColor("#0d0d0d"));
                tv_today3.setTextColor(Color.parseColor("#0d0d0d"));
                BusinessInfo_V2();
                BusinessAnalyticsOverview_V2();
                BusinessSalesTrend_V2();
                ShopBusinessDetailList_V2();
                break;
            // Quick range: a single day, with both ends set to getdateOlder7(-1). The highlight
            // moves to tv_today2 before the four reloads.
            case R.id.tv_today2:
                busPost.bdate = ToolDateTime.getInstance().getdateOlder7(-1);
                busPost.edate = ToolDateTime.getInstance().getdateOlder7(-1);
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tv_today2.setTextColor(Color.parseColor("#2ECC71"));
                tv_today.setTextColor(Color.parseColor("#0d0d0d"));
                tv_today3.setTextColor(Color.parseColor("#0d0d0d"));
                BusinessInfo_V2();
                BusinessAnalyticsOverview_V2();
                BusinessSalesTrend_V2();
                ShopBusinessDetailList_V2();
                break;
            // Quick range from weekday() up to today. The highlight moves to tv_today3 before the
            // four reloads.
            case R.id.tv_today3:
                busPost.bdate = ToolDateTime.getInstance().weekday();
                busPost.edate = ToolDateTime.getInstance().getdate();
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                tv_today3.setTextColor(Color.parseColor("#2ECC71"));
                tv_today.setTextColor(Color.parseColor("#0d0d0d"));
                tv_today2.setTextColor(Color.parseColor("#0d0d0d"));

                BusinessInfo_V2();
                BusinessAnalyticsOverview_V2();
                BusinessSalesTrend_V2();
                ShopBusinessDetailList_V2();
                break;
            case R.id.tv_zdy:
                BusinessZdyActivity.start(this, configs);
                break;
            case R.id.ll_time:
                // The popup opens with the current range. Its callback stores the picked dates,
                // refreshes the range label and reloads all four sections.
                PopShowDate s = new PopShowDate(activity, busPost.bdate, busPost.edate, new PopShowDate.DateBack() {
                    @Override
                    public void date(String bdate, String edate) {
                        busPost.edate = edate;
                        busPost.bdate = bdate;
                        tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                        // A range picked here always clears tv_today3. tv_today and tv_today2 are
                        // highlighted only when the picked single day equals the date each of them
                        // would set. For example, picking today to today lights tv_today and
                        // clears tv_today2.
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


                        BusinessInfo_V2();
                        BusinessAnalyticsOverview_V2();
                        BusinessSalesTrend_V2();
                        ShopBusinessDetailList_V2();
                    }
                });
                s.showAsDropDown(tv_daytime, 0, 0);
                break;
            // Granularity 0, 1 and 2 select day, week and month buckets in busPost. Only the trend
            // depends on granularity here, so only BusinessSalesTrend_V2 is re-run. The range
            // label is rewritten with unchanged dates.
            case R.id.tv_day:
                busPost.granularity = 0;
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                resetTextColor2();
                tvDay.setTextColor(Color.parseColor("#2ECC71"));
                BusinessSalesTrend_V2();
                break;
            case R.id.tv_week:

                busPost.granularity = 1;
                resetTextColor2();
                tvWeek.setTextColor(Color.parseColor("#2ECC71"));
                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                BusinessSalesTrend_V2();
                break;

            case R.id.tv_month:
                busPost.granularity = 2;
                resetTextColor2();
                tvMonth.setTextColor(Color.parseColor("#2ECC71"));


                tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                BusinessSalesTrend_V2();
                break;
            // Passes the shared busPost itself, not a copy, after storing the chart mode and the
            // store label in it, so those two fields stay set on the query used by later requests.
            // tv_dj below does the same.
            case R.id.ll_qs:
                busPost.sale = sale;
                busPost.tvname = tvMore.getText().toString();
                SaleBusActivity.start(this, busPost);
                break;
            case R.id.tv_dj:
                busPost.sale = sale;
                busPost.tvname = tvMore.getText().toString();
                CustomerAnalysisActivity.start(this, busPost);
                break;
            // The three trend tabs set sale first, so a later reload through trends() redraws the
            // same tab. Then they redraw from the cached dataList without a new request.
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
            case R.id.card_sales_quantity: {
                cardBusinessInfoPost = getPost();
                cardBusinessInfoPost.busindex = "sellactcount";
                cardBusinessInfoPost.name = "销售商品数量";
                BusinessOtherAllActivity.start(this, cardBusinessInfoPost);
            }
            break;
            case R.id.card_sales_amount: {
                cardBusinessInfoPost = getPost();
                cardBusinessInfoPost.busindex = "sellamount";
                cardBusinessInfoPost.name = "销售商品金额";
                BusinessOtherAllActivity.start(this, cardBusinessInfoPost);
            }
            break;
            case R.id.card_gross_profit: {
                // Gross profit and purchase details need the product_costprice permission. Without
                // it a dialog is shown and nothing opens.
                if (product_costprice) {
                    cardBusinessInfoPost = getPost();
                    cardBusinessInfoPost.busindex = "sellgainamount";
                    cardBusinessInfoPost.name = "销售毛利";
                    BusinessOtherAllActivity.start(this, cardBusinessInfoPost);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
            break;
            case R.id.card_purchase: {
                if (product_costprice) {
                    cardBusinessInfoPost = getPost();
                    cardBusinessInfoPost.busindex = "buyamount";
                    cardBusinessInfoPost.name = "采购商品金额";
                    BusinessOtherAllActivity.start(this, cardBusinessInfoPost);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }

            }
            break;
            // Saves the current-period totals as JSON under "current" before opening the list
            // screen. The mode numbers 11, 14 and 12 used by the three list buttons are passed to
            // OtherListActivity as they stand.
            case R.id.tv_xsall:
                ToolFile.putString("current", ToolGson.getInstance().toJson(current));
                OtherListActivity.start(this, 11, busPost);
                break;
            case R.id.tv_accountlist2:
                AccountListActivity.start(this, busPost);
                break;
            case R.id.tv_order2:
                ToolFile.putString("current", ToolGson.getInstance().toJson(current));

                OtherListActivity.start(this, 14, busPost);
                break;
            case R.id.tv_crash2:
                ToolFile.putString("current", ToolGson.getInstance().toJson(current));

                OtherListActivity.start(this, 12, busPost);
                break;
            // The four settings buttons open BusinessDyActivity with a section number and that
            // section's current field list. The same number comes back as the request code handled
            // in onActivityResult cases 11–14.
            case R.id.tv_zjsr:
                if (configsBeansin == null) {
                    configsBeansin = new ArrayList<>();
                }
                BusinessDyActivity.start(this, 12, configsBeansin, 12);
                break;

            case R.id.tv_zjsr2:
                if (configsBeansout == null) {
                    configsBeansout = new ArrayList<>();
                }
                BusinessDyActivity.start(this, 13, configsBeansout, 13);
                break;
            case R.id.tv_fxset:
                if (configsBeanssell == null) {
                    configsBeanssell = new ArrayList<>();
                }
                BusinessDyActivity.start(this, 11, configsBeanssell, 11);
                break;
            case R.id.tv_zjjh:
                if (configsBeansbuy == null) {
                    configsBeansbuy = new ArrayList<>();
                }
                BusinessDyActivity.start(this, 14, configsBeansbuy, 14);
                break;
        }

    }


    /**
     * Copies only the dates, store ids, company id and granularity. The page settings, sale,
     * tvname, busindex and name are not carried, so each card sets its own busindex and name on
     * the copy.
     */
    private BusinessInfoPost getPost() {
        BusinessInfoPost post = new BusinessInfoPost();
        post.bdate = busPost.bdate;
        post.edate = busPost.edate;
        post.sguids = busPost.sguids;
        post.cguid = busPost.cguid;
        post.granularity = busPost.granularity;
        return post;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only RESULT_OK results are handled. Every branch stores the returned data into the matching
     * field and then either re-runs the requests that depend on it or redraws one section.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Store selection result. When the "shops" extra is present, its sguids become
                    // busPost.sguids and all four data sections reload. An empty selection gives
                    // an empty sguids list, and the label shows "全部门店".
                    mList = (ArrayList) data.getSerializableExtra("shops");
                    if (mList != null) {
                        ArrayList<String> sguids = new ArrayList<>();
                        for (UsersBean usersBean : mList) {
                            sguids.add(usersBean.getSguid());
                        }
                        // With several stores chosen, only the first store's name is shown. For
                        // example, picking stores A and B shows "A" while both sguids go into the
                        // query.
                        tvMore.setText(mList == null || mList.size() == 0 ? "全部门店" : mList.get(0).getName());
                        busPost.sguids = sguids;
                        BusinessAnalyticsOverview_V2();
                        BusinessInfo_V2();
                        BusinessSalesTrend_V2();
                        ShopBusinessDetailList_V2();
                    }

                    break;
                case 60:
                    // A returned query replaces busPost as a whole. The store label, range label,
                    // granularity tabs, chart mode and all three quick-range highlights are then
                    // re-derived from it. Finally all four sections reload.
                    BusinessInfoPost post = (BusinessInfoPost) data.getSerializableExtra("busPost");
                    if (post != null) {
                        busPost = post;
                        tvMore.setText(busPost.tvname);
                        tv_daytime.setText(busPost.bdate + "~" + busPost.edate);
                        tvDay.setTextColor(Color.parseColor(busPost.granularity == 0?"#2ECC71":"#0d0d0d"));
                        tvWeek.setTextColor(Color.parseColor(busPost.granularity == 1?"#2ECC71":"#0d0d0d"));
                        tvMonth.setTextColor(Color.parseColor(busPost.granularity == 2?"#2ECC71":"#0d0d0d"));
                        sale = busPost.sale;
                        String edate = busPost.edate;
                        String bdate = busPost.bdate;

                        // tv_today3 is lit only when the range starts at weekday() and ends today,
                        // which mirrors what its own button sets.
                        if (bdate.equals(ToolDateTime.getInstance().weekday()) && edate.equals(ToolDateTime.getInstance().getdate())) {
                            tv_today3.setTextColor(Color.parseColor("#2ECC71"));
                        } else {
                            tv_today3.setTextColor(Color.parseColor("#0d0d0d"));
                        }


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

                        BusinessAnalyticsOverview_V2();
                        BusinessInfo_V2();
                        BusinessSalesTrend_V2();
                        ShopBusinessDetailList_V2();
                    }
                    break;
                case 11:
                    // Cases 11–14 carry an edited field list as JSON in "configs". It is parsed
                    // back into the matching section's list and that section is redrawn; a null
                    // parse result leaves the section as it was.
                    String strssell = data.getStringExtra("configs");
                    configsBeanssell = ToolGson.getInstance().jsonToList(strssell, ConfigsBean.class);

                    if (configsBeanssell != null) {
                        showlist(ll_fx, configsBeanssell);
                    }
                    break;

                case 12:
                    String strsin = data.getStringExtra("configs");
                    configsBeansin = ToolGson.getInstance().jsonToList(strsin, ConfigsBean.class);

                    if (configsBeansin != null) {
                        showlist(ll_zj, configsBeansin);
                    }
                    break;
                case 13:
                    String strout = data.getStringExtra("configs");
                    configsBeansout = ToolGson.getInstance().jsonToList(strout, ConfigsBean.class);
                    if (configsBeansout != null) {
                        showlist(ll_zj2, configsBeansout);
                    }
                    break;
                case 14:
                    String strbuy = data.getStringExtra("configs");
                    configsBeansbuy = ToolGson.getInstance().jsonToList(strbuy, ConfigsBean.class);

                    if (configsBeansbuy != null) {
                        showlist(ll_jh, configsBeansbuy);
                    }
                    break;
            }
        }

    }

    /**
     * First load. The pie, trend and account rows are requested directly. Period totals are
     * fetched from the ConfigsGet callback, so they arrive after configsgets is set.
     */
    @Override
    public void doBusiness() {
        BusinessAnalyticsOverview_V2();
        ConfigsGet();
        BusinessSalesTrend_V2();
        ShopBusinessDetailList_V2();
    }


    private void ConfigsGet() {
        // Asks for configurations 11, 12, 13 and 14 in that order. show() reads the response by
        // position 0 and 3.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(11);
        list.add(12);
        list.add(13);
        list.add(14);


        RetrofitManager.
                getInstance()
                .toSubscribe(RetrofitManager
                        .getInstance()
                        .getApiService(api2)
                        .ConfigsGet(list)
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((GlobalResponse<ArrayList<Configsget>> response) -> {
                    // The totals request is started here, on success, so that show() can build the
                    // configurable sections from configsgets.
                    configsgets = response.data;
                    BusinessInfo_V2();
                }, this, true, api2 + "User/ConfigsGet"));
    }

    private void ShopBusinessDetailList_V2() {
        RetrofitManager.
                getInstance()
                .toSubscribe(RetrofitManager
                        .getInstance()
                        .getApiService(api2)
                        .ShopBusinessDetailList_V2(busPost)
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((GlobalResponse<ArrayList<ShopBusinessDetailList>> response) -> {
                    // The response list may be null; DetailList() handles that case.
                    shopBusinessDetailList = response.data;
                    DetailList();
                }, activity, false, api2 + "DateSettle/ShopBusinessDetailList_V2"));
    }

    /**
     * Draws at most three account rows. Each row shows its name, plus an income line and an
     * expense line only when those amounts are non-zero. A running line count stops rows from
     * being added once the total would pass four.
     */
    private void DetailList() {
        if (shopBusinessDetailList == null) {
            shopBusinessDetailList = new ArrayList<>();
        }
        ll_pay.removeAllViews();
        // Caps the items considered at three, e.g. five accounts give itemCount 3.
        int itemCount = shopBusinessDetailList.size() > 3 ? 3 : shopBusinessDetailList.size();
        int linecount = 0;
        for (int i = 0; i < itemCount; i++) {
            ShopBusinessDetailList item = shopBusinessDetailList.get(i);
            View view = LayoutInflater.from(activity).inflate(R.layout.item_acountitem2, null);
            TextView item_acountitemname = view.findViewById(R.id.item_acountitemname);
            TextView item_acountitemamount = view.findViewById(R.id.item_acountitemamount);
            TextView item_acountitemamountleft = view.findViewById(R.id.item_acountitemamountleft);
            LinearLayout ll_acountitemamountleft = view.findViewById(R.id.ll_acountitemamountleft);
            LinearLayout ll_acountitemamount = view.findViewById(R.id.ll_acountitemamount);
            item_acountitemname.setText(item.getAname());
            ll_acountitemamount.setVisibility(item.getInamount() == 0 ? View.GONE : View.VISIBLE);
            ll_acountitemamountleft.setVisibility(item.getOutamount() == 0 ? View.GONE : View.VISIBLE);
            item_acountitemamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().owing2(item.getInamount()), 3));
            item_acountitemamountleft.setText(ToolString.getInstance().insertComma(ToolString.getInstance().owing2(item.getOutamount()), 3));
            // A row costs one line for its name plus one for each non-zero amount. Example: the
            // first item has both amounts, so linecount becomes 3 and it is added. A second item
            // with one amount brings linecount to 5, so it is built but not added, and neither is
            // any later item.
            linecount += item.getInamount() == 0 ? 0 : 1;
            linecount += item.getOutamount() == 0 ? 0 : 1;
            linecount += 1;
            // The item rides on the view's tag, so the shared click listener opens the account
            // flow for that row's aguid over the current busPost range.
            view.setTag(item);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShopBusinessDetailList shopBusinessDetailList = (ShopBusinessDetailList) view.getTag();
                    FinancesAccountFlowActivity.start(BusNewActivity.this, shopBusinessDetailList.getSname() + "/" + shopBusinessDetailList.getAname(), shopBusinessDetailList.getAguid(), busPost.bdate, busPost.edate);
                }
            });
            // The check runs after this item's lines are counted, so a row is added only if it
            // fits entirely within four lines.
            if (linecount <= 4) {

                ll_pay.addView(view);
            }
        }
    }

    /**
     * Despite the method name, it calls BusinessClientLevelSlices_V2. A null response becomes an
     * empty list so client() can still run and show the "no data" text.
     */
    private void BusinessAnalyticsOverview_V2() {
        RetrofitManager.
                getInstance()
                .toSubscribe(RetrofitManager
                        .getInstance()
                        .getApiService(api2)
                        .BusinessClientLevelSlices_V2(busPost)
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((GlobalResponse<ArrayList<ClientLevelSlicesBean>> response) -> {
                    clientLevelSlices = response.data;
                    if (clientLevelSlices == null) {
                        clientLevelSlices = new ArrayList<>();
                    }
                    client();

                }, activity, false, api2 + "DateSettle/BusinessClientLevelSlices_V2"));
    }

    /**
     * Stores the current and comparison periods and redraws the cards. A response without data
     * leaves the previous figures on screen.
     */
    private void BusinessInfo_V2() {
        RetrofitManager.
                getInstance()
                .toSubscribe(RetrofitManager
                        .getInstance()
                        .getApiService(api2)
                        .BusinessInfo_V2(busPost)
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((GlobalResponse<BusAll> response) -> {
                    BusAll data = response.data;
                    if (data != null) {
                        current = data.current;
                        previous = data.previous;
                        show();
                        // Saves the current-period totals as JSON under "current" after each
                        // successful load. The list buttons also save them again before opening
                        // their screens.
                        ToolFile.putString("current", ToolGson.getInstance().toJson(current));
                    }
                }, activity, false, api2 + "DateSettle/BusinessInfo_V2"));
    }


    /**
     * On success the trend list is replaced and trends() rebuilds the labels and redraws the
     * active chart tab.
     */
    private void BusinessSalesTrend_V2() {
        RetrofitManager.
                getInstance()
                .toSubscribe(RetrofitManager
                        .getInstance()
                        .getApiService(api2)
                        .BusinessSalesTrend_V2(busPost)
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((GlobalResponse<ArrayList<BusinessSalesTrend>> response) -> {
                    dataList = response.data;
                    trends();
                }, activity, false, api2 + "DateSettle/BusinessSalesTrend_V2"));
    }


    /**
     * Fills the four summary cards with the current value and its change against the comparison
     * period. Then, once configurations are loaded, it fills the configurable sections. Nothing is
     * drawn until current is set.
     */
    private void show() {
        if (current == null) {
            return;
        }

        // 确保previous不为null
        if (previous == null) {
            previous = new BussniessAll();
        }
        // 销售商品金额
        long prevSellamount = previous.getSellamount();
        long  currentSellamount = current.getSellamount();
        long diffSellamount = currentSellamount - prevSellamount;
        String strtotal = ToolString.getInstance().insertComma(ToolString.getInstance().owing2(currentSellamount), 3);
        tvSalesAmount.setText("¥" + strtotal);
        // Growth is shown as an absolute percentage, with the arrow carrying the direction.
        // Example: previous 200, current 150 gives diff -50, ratio -0.25, percentages 25, a down
        // arrow and red text.
        double percentages = (diffSellamount * (1.0) / prevSellamount) * 100;
        if (percentages < 0) {
            percentages = 0 - percentages;
        }
        // A zero difference or a zero previous value shows "--%". So does a value that formats to
        // "0%". In every "--%" case the arrow is made invisible.
        String pertage = diffSellamount == 0 || prevSellamount == 0 ? "--%" : ToolString.getInstance().owing(percentages) + "%";
        if (pertage.equals("0%")) {
            pertage = "--%";
        }
        // A ratio at or below zero turns the text red. With current equal to previous, the ratio
        // is 0, so it is red as well.
        if ((diffSellamount * (1.0) / prevSellamount) <= 0) {
            tvSalesAmountGrowth.setTextColor(Color.RED);
        }
        tvSalesAmountGrowth.setText(pertage);
        iv_sales_amount.setImageResource(diffSellamount < 0 ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
        iv_sales_amount.setVisibility(pertage.equals("--%") ? View.INVISIBLE : View.VISIBLE);
        // 销售商品数量
        prevSellamount = previous.getSellactcount();
        currentSellamount = current.getSellactcount();
        diffSellamount = currentSellamount - prevSellamount;
        percentages = (diffSellamount * (1.0) / prevSellamount) * 100;
        if (percentages < 0) {
            percentages = 0 - percentages;
        }
        pertage = diffSellamount == 0 || prevSellamount == 0 ? "--%" : ToolString.getInstance().owing(percentages) + "%";
        if (pertage.equals("0%")) {
            pertage = "--%";
        }
        // Quantity is shown as the raw number, without currency formatting.
        tvSalesQuantity.setText(currentSellamount + "");
        if ((diffSellamount * (1.0) / prevSellamount) <= 0) {
            tvSalesQuantityGrowth.setTextColor(Color.RED);
        }
        tvSalesQuantityGrowth.setText(pertage);
        iv_sales_quantity.setImageResource(diffSellamount < 0 ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
        iv_sales_quantity.setVisibility(pertage.equals("--%") ? View.INVISIBLE : View.VISIBLE);

        // 采购商品金额
        prevSellamount = previous.getBuyamount();
        currentSellamount = current.getBuyamount();
        diffSellamount = currentSellamount - prevSellamount;
        percentages = (diffSellamount * (1.0) / prevSellamount) * 100;
        if (percentages < 0) {
            percentages = 0 - percentages;
        }
        pertage = diffSellamount == 0 || prevSellamount == 0 ? "--%" : ToolString.getInstance().owing(percentages) + "%";
        if (pertage.equals("0%")) {
            pertage = "--%";
        }


        // Purchase and gross-profit amounts go through the permission-aware formatter with this
        // screen's product_costprice flag before commas are inserted.
        String strtotal2 = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow2(2, product_costprice, currentSellamount), 3);
        tvPurchaseAmount.setText("¥" + strtotal2);

        // Without cost-price permission the growth figure is masked and its arrow hidden, whatever
        // the computed percentage.
        if (!product_costprice) {
            tvPurchaseGrowth.setText("***");
            iv_purchase.setVisibility(View.INVISIBLE);
        } else {
            if ((diffSellamount * (1.0) / prevSellamount) <= 0) {
                tvPurchaseGrowth.setTextColor(Color.RED);
            }
            tvPurchaseGrowth.setText(pertage);
            iv_purchase.setImageResource(diffSellamount < 0 ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
            iv_purchase.setVisibility(pertage.equals("--%") ? View.INVISIBLE : View.VISIBLE);
        }
        // 销售毛利
        prevSellamount = previous.getSellgainamount();
        currentSellamount = current.getSellgainamount();
        diffSellamount = currentSellamount - prevSellamount;
        percentages = (diffSellamount * (1.0) / prevSellamount) * 100;
        if (percentages < 0) {
            percentages = 0 - percentages;
        }
        pertage = diffSellamount == 0 || prevSellamount == 0 ? "--%" : ToolString.getInstance().owing(percentages) + "%";
        if (pertage.equals("0%")) {
            pertage = "--%";
        }

        String strtotal3 = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow2(2, product_costprice, currentSellamount), 3);
        tvGrossProfit.setText("¥" + strtotal3);
        if (!product_costprice) {
            tvGrossProfitRate.setText("***");
            iv_gross_profit.setVisibility(View.INVISIBLE);
        } else {
            if ((diffSellamount * (1.0) / prevSellamount) <= 0) {
                tvGrossProfitRate.setTextColor(Color.RED);
            }
            tvGrossProfitRate.setText(pertage);
            iv_gross_profit.setImageResource(diffSellamount < 0 ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
            iv_gross_profit.setVisibility(pertage.equals("--%") ? View.INVISIBLE : View.VISIBLE);

        }
        // The configurable sections are built only after ConfigsGet has set configsgets; before
        // that, show() fills just the cards.
        if (configsgets != null) {
            // Element 0 feeds the ll_fx section and element 3 the ll_jh section. The same lists
            // can later be replaced by results 11 and 14.
            Configsget item = configsgets.get(0);
            configsBeanssell = ToolGson.getInstance().jsonToList(item.getConfigjson(), ConfigsBean.class);
            showlist(ll_fx, configsBeanssell);

            item = configsgets.get(3);
            configsBeansbuy = ToolGson.getInstance().jsonToList(item.getConfigjson(), ConfigsBean.class);
            showlist(ll_jh, configsBeansbuy);


            // The ll_zj section always shows two fixed items, total income and total expense.
            // Their field values "inamount" and "outamount" are passed to showlist together with
            // the current-period JSON.
            ArrayList<ConfigsBean> configsBeans = new ArrayList<>();
            ConfigsBean configsBean = new ConfigsBean();
            configsBean.setFieldname("总收入");
            configsBean.setFieldtype("金额");
            configsBean.setRemark("销售单收款+客户还款总额+客户充值+其他收入-撤销实收金额");
            configsBean.setFieldvalue("inamount");
            configsBeans.add(configsBean);
            configsBean = new ConfigsBean();
            configsBean.setFieldname("总支出");
            configsBean.setFieldtype("金额");
            configsBean.setRemark("采购单付款+采购打款总额+其他支出-撤销实付金额");
            configsBean.setFieldvalue("outamount");
            configsBeans.add(configsBean);
            showlist(ll_zj, configsBeans);
        }
    }

    /**
     * Redraws a section with up to three configured fields, e.g. five beans give three rows. Each
     * value is read from the current-period JSON, or shown as "***" when ToolBus.isPer rejects the
     * field. The container parameter shares its name with the ll_fx field but is whichever layout
     * the caller passes.
     */
    private void showlist(LinearLayout ll_fx, ArrayList<ConfigsBean> configsBeans) {
        ll_fx.removeAllViews();
        // The JSON is built once per redraw from current. When current changes, the section has to
        // be redrawn for its values to update.
        String jsonStr = ToolGson.getInstance().toJson(current);
        int itemCount = configsBeans.size() > 3 ? 3 : configsBeans.size();
        for (int i = 0; i < itemCount; i++) {
            ConfigsBean item = configsBeans.get(i);
            View view = LayoutInflater.from(activity).inflate(R.layout.item_acountitem, null);
            TextView item_acountitemname = view.findViewById(R.id.item_acountitemname);
            TextView item_acountitemamount = view.findViewById(R.id.item_acountitemamount);
            item_acountitemname.setText(item.getFieldname());
            item_acountitemamount.setText(ToolBus.getInstance().isPer(item) ? ToolString.getInstance().read(item, jsonStr) : "***");
            view.setTag(item);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConfigsBean item = (ConfigsBean) view.getTag();
                    String name = item.getFieldname().trim();

                    // Fields shown as "***" are not clickable.
                    if (!ToolBus.getInstance().isPer(item)) {
                        return;
                    }
                    // Debt fields open the customer finance list instead of the detail screen. The
                    // mode is 1 when the name contains "客户欠款" and 3 otherwise; for example, a name
                    // with "欠款金额" but no "客户欠款" gets 3.
                    if (name.indexOf("欠款人数") != -1 || name.indexOf("欠款金额") != -1) {
                        CustomerFinanceInfoListActivity.start(BusNewActivity.this, name.indexOf("客户欠款") != -1 ? 1 : 3);
                    } else {

                        // Other fields open the detail screen with a copy of the query. The field
                        // value becomes busindex and the trimmed field name becomes the title.
                        BusinessInfoPost cardBusinessInfoPost = new BusinessInfoPost();
                        cardBusinessInfoPost.bdate = busPost.bdate;
                        cardBusinessInfoPost.edate = busPost.edate;
                        cardBusinessInfoPost.sguids = busPost.sguids;
                        cardBusinessInfoPost.cguid = busPost.cguid;
                        cardBusinessInfoPost.busindex = item.getFieldvalue();
                        cardBusinessInfoPost.granularity = busPost.granularity;
                        cardBusinessInfoPost.name = name;
                        BusinessOtherAllActivity.start(BusNewActivity.this, cardBusinessInfoPost);
                    }
                }
            });
            ll_fx.addView(view);
        }
    }

    /**
     * Turns each customer level into a pie slice whose value is its percentage. It shows the "no
     * data" text when there are no levels, and draws a solid, non-interactive pie with a vertical
     * legend inside its bottom-left corner.
     */
    private void client() {
        List<PieEntry> entries = new ArrayList<>();
        // 解析各等级占比作为扇形数值
        for (ClientLevelSlicesBean item : clientLevelSlices) {
            String ratio = item.getRatio();
            // Splits at the percent sign and any spaces before it. Example: "25.5 %" gives rs[0] =
            // "25.5", so the slice value is 25.5 and the label is the level name followed by
            // "25.5%". A ratio that doesn't start with a number makes parseFloat throw
            // NumberFormatException.
            String[] rs = ratio.split("\\s*%");
            float p1 = Float.parseFloat(rs[0]);
            entries.add(new PieEntry(p1, item.getLname() + rs[0] + "%"));
        }
        tv_nosource.setVisibility(entries.size() == 0 ? View.VISIBLE : View.GONE);
        PieDataSet dataSet = new PieDataSet(entries, " ");
        // Six colors are given; the chart cycles through them by slice index, so a seventh level
        // reuses the first color.
        dataSet.setColors(Color.parseColor("#FF9800"), Color.parseColor("#4CAF50"), Color.parseColor("#2196F3"), Color.parseColor("#9C27B0"), Color.parseColor("#bf8f60"), Color.parseColor("#b3b3b3")); // 自定义饼图颜色
        dataSet.setValueTextSize(10f); // 设置数值标签的大小
        dataSet.setSliceSpace(0.5f); // 扇形之间的间距
        pie_cus.setDrawEntryLabels(false); // 禁用默认的标签绘制

        // 启用数值显示
        dataSet.setDrawValues(true); // 显示数值
        PieData data = new PieData(dataSet);
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Slices under 5 get no value text so small slices stay readable. Example: 3.2
                // shows nothing and 12.34 shows "12.3%". The legend labels still carry every
                // level's percentage.
                if (value < 5) {
                    return "";
                }
                return String.format("%.1f%%", value);
            }
        });
        data.setValueTextColor(Color.WHITE); // 设置值的文本颜色为白色，便于在扇形中显示
        pie_cus.setData(data);
        // Values are already percentages from the server, so the chart must not rescale them.
        pie_cus.setUsePercentValues(false); // 禁用百分比值
        pie_cus.getDescription().setEnabled(false); // 禁用描述
        pie_cus.setHoleRadius(0f); // 无中心空洞，实心饼图
        pie_cus.setTransparentCircleRadius(0f); // 禁用透明圆圈
        pie_cus.animateXY(100, 100); // 自定义动画效果
        pie_cus.setTouchEnabled(false); // 禁用触摸事件
        pie_cus.setRotationEnabled(false); // 禁用旋转
        pie_cus.setHighlightPerTapEnabled(false); // 禁用高亮
        Legend disableLegend = pie_cus.getLegend();
        disableLegend.setEnabled(true); // 启用图例
        disableLegend.setOrientation(Legend.LegendOrientation.VERTICAL); // 图例垂直排列
        disableLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM); // 垂直底部对齐
        disableLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT); // 水平左对齐
        disableLegend.setDrawInside(true); // 在图表内部绘制图例
        disableLegend.setTextSize(8f); // 设置图例文本大小
        disableLegend.setYEntrySpace(0.5f); // 图例条目的垂直间距
        pie_cus.setExtraOffsets(0, 0, 0, 20); // 调整饼状图的额外偏移量
    }

    private void trends() {

        // Rebuilds the x-axis labels in the same order as dataList, so label i belongs to entry i.
        dateList = new ArrayList<>();
        for (BusinessSalesTrend item : dataList) {
            String displayDate = item.getDisplayDate();
            dateList.add(displayDate);
        }
        // Redraws whichever tab sale selects. The tab buttons are restyled as part of the redraw.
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

    private void resetTextColor2() {
        // Clears the day/week/month highlight before the caller highlights one of them.
        tvDay.setTextColor(Color.parseColor("#0d0d0d"));
        tvWeek.setTextColor(Color.parseColor("#0d0d0d"));
        tvMonth.setTextColor(Color.parseColor("#0d0d0d"));
    }

    /**
     * 重置按钮文字颜色
     */
    private void resetTextColor() {
        // Only the colors are reset here. The bold typeface set on a tab stays when another tab is
        // chosen.
        tvTrendSales.setTextColor(Color.parseColor("#999999"));
        tvTrendQuantity.setTextColor(Color.parseColor("#999999"));
        tvTrendOrder.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * 显示销售金额趋势
     */
    private void showAmountChart() {
        resetTextColor();
        tvTrendSales.setTextColor(Color.parseColor("#2ECC71"));
        tvTrendSales.setTypeface(null, Typeface.BOLD);

        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // The amount is divided by 1000 before plotting. Example: 12345 becomes 12.345 and is
            // labeled "12", because the point formatter truncates to an int.
            entries.add(new Entry(i, dataList.get(i).getSellTotalAmount() == 0 ? 0 : dataList.get(i).getSellTotalAmount() / 1000f));
        }
        drawChart(entries, Color.parseColor("#2ECC71"));
    }

    /**
     * 显示销售数量趋势
     */
    private void showQtyChart() {
        resetTextColor();

        tvTrendQuantity.setTextColor(Color.parseColor("#2ECC71"));
        tvTrendQuantity.setTypeface(null, Typeface.BOLD);

        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // Quantities and order counts are plotted without scaling.
            entries.add(new Entry(i, dataList.get(i).getSellTotalQty()));
        }
        drawChart(entries, Color.parseColor("#2ECC71"));
    }

    /**
     * 显示订单数量趋势
     */
    private void showOrderChart() {
        resetTextColor();

        tvTrendOrder.setTextColor(Color.parseColor("#2ECC71"));
        tvTrendOrder.setTypeface(null, Typeface.BOLD);

        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            entries.add(new Entry(i, dataList.get(i).getSellordercount()));
        }
        drawChart(entries, Color.parseColor("#2ECC71"));
    }

    /**
     * 绘制图表
     */
    private void drawChart(List<Entry> entries, int lineColor) {

        // Clears the previous data first, so each call fully replaces the chart. Then the chart,
        // axes and a single filled line are configured.
        lineChart.clear();

        //在创建数据集之前进行图表配置
        lineChart.getDescription().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.getLegend().setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setExtraBottomOffset(20f);
        lineChart.setExtraTopOffset(10f);


        // 设置X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setEnabled(true);          // 启用X轴
        // Label count rule: 0 to 3 points give 3 labels, 4 to 6 points give one per point, more
        // than 6 give 6. Example: 10 points give 6 labels. Because the count is forced, the labels
        // are spread evenly over the axis range.
        xAxis.setLabelCount(entries.size() == 0 ? 3 : (entries.size() > 3 ? (entries.size() <= 6 ? entries.size() : 6) : 3), true); // 根据数据点数量动态设置标签数量
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Maps each x index to the dateList entry at that index. This works because every entry's
        // x is its position in dataList.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(dateList));
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.setGranularity(1f);   // 只显示整数位置
        xAxis.setDrawLabels(true);  // 确保标签被绘制
        xAxis.setDrawAxisLine(true);  // 确保轴线被绘制
        xAxis.setDrawGridLines(false);  // 确保网格线不被绘制

        // The marker gets the same date list, so a touched point shows its own period.
        CustomMarkerView mv = new CustomMarkerView(this, dateList);
        lineChart.setMarker(mv);

        // 设置Y轴（左轴）
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextSize(11f);
        // The y axis starts at zero, so all plotted values sit at or above its baseline.
        leftAxis.setAxisMinimum(0f);  // 设置最小值为0
        leftAxis.setDrawGridLines(true);  // 显示网格线
        leftAxis.enableGridDashedLine(5f, 5f, 0f);  // 设置虚线网格
        leftAxis.setLabelCount(5, false);  // 显示5个标签
        leftAxis.setGranularityEnabled(true);  // 启用粒度限制

        // 禁用右侧Y轴
        lineChart.getAxisRight().setEnabled(false);

        // 创建数据集
        LineDataSet dataSet = new LineDataSet(entries, "");    //用于显示图表中的数据系列
        dataSet.setColor(lineColor);
        dataSet.setLineWidth(2.5f);
        dataSet.setDrawValues(true);  // 显示数值
        dataSet.setValueTextSize(11f);  //  标签文字大小
        dataSet.setDrawCircles(true);   // 显示数据点
        dataSet.setCircleColor(lineColor);
        dataSet.setCircleRadius(4f);
        dataSet.setFillColor(lineColor);
        dataSet.setDrawFilled(true);
        dataSet.setFillAlpha(80);
        // Point labels show the value truncated toward zero as an integer. Scaled amounts under 1,
        // e.g. 0.8, therefore display as "0".
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getPointLabel(Entry entry) {
                return String.valueOf((int) entry.getY());
            }
        });
        LineData lineData = new LineData(dataSet); //  用于存储和管理要绘制的数据
        lineChart.setData(lineData);
        lineChart.animateY(100);

        // 刷新图表
        lineChart.invalidate();
    }

}
