/*
 * Shows a paged statement of fee entries for customers or suppliers, with summary totals above the
 * list, and drives filtering, write-off, printing and sharing from it. initView builds a
 * SearchBean from the intent extras, and doBusiness loads page 1. initData turns that SearchBean
 * into a ClientFeeList request through getClientFeeList; page 1 refreshes the summary views and
 * replaces the list, while later pages, requested by the adapter's load-more callback, are
 * appended. Menu and dialog choices return through MyHandler. A response with code 1011 replays
 * the saved login, and callBack then repeats the request that netType names. Activity results from
 * the filter and write-off screens reset paging and reload.
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.pad.widget.dialog.PopGvDateListDialog;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ClientFeeInfoList;
import cn.dradafen.www.view.modle.ClientFeeList;
import cn.dradafen.www.view.modle.FeesBean;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.modle.StatementList;
import cn.dradafen.www.view.order.InInventoryBuyActivity;
import cn.dradafen.www.view.search.ClientFeeInfoListSearchActivity;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.popmenu.PopCusDate;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Paging uses pageNumber, which counts up from 1 with 20 rows a page, and totalcount from the
 * first page's summary; onLoadMoreRequested stops asking once the adapter holds totalcount rows.
 */
public class ClientFeeInfoListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;
    @BindView(R.id.tv_right_search)
    ImageView tvRightSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_list)
    RecyclerView lv_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.ll_root_add)
    LinearLayout ll_root_add;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_amount1)
    TextView tvAmount1;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.tv_in_amount)
    TextView tvInAmount;
    @BindView(R.id.tv_in_amount1)
    TextView tvInAmount1;
    @BindView(R.id.ll_in_amount)
    LinearLayout llInAmount;
    @BindView(R.id.tv_out_amount)
    TextView tvOutAmount;
    @BindView(R.id.tv_out_amount1)
    TextView tvOutAmount1;
    @BindView(R.id.ll_out_amount)
    LinearLayout llOutAmount;
    @BindView(R.id.tv_amount2)
    TextView tvAmount2;
    @BindView(R.id.tv_amount21)
    TextView tvAmount21;
    @BindView(R.id.ll_amount2)
    LinearLayout llAmount2;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_overstart)
    TextView tv_overstart;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_stop)
    TextView tv_stop;
    private String titlename;
    private MyHandler mMyHandler;
    private SearchBean searchBean;
    /**
     * 1 selects the customer variant and 2 the supplier variant; initView reads it from the "id"
     * extra, which defaults to 1.
     */
    private int clienttype = -1;
    private boolean customer_share;//客户分享权限
    private boolean supply_share;//供应商分享权限
    private boolean product_costprice;//成本价权限
    /**
     * Holds the most recent list request so that clicks, back and row taps can cancel its progress
     * before moving on.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ClientFeeInfoList>>> progressSubscriber = null;
    private ClientFeeinfoListAdapter adapter;
    /**
     * Latest list response; after page 1 its summary is carried over to later pages, so the
     * long-press totals always refer to the whole query.
     */
    private ClientFeeInfoList accountFlow;
    private ClientFeeInfoListActivity activity;
    /**
     * Reset to 0 on each page-1 response.
     */
    private int position = 0;
    /**
     * Set when the server answers with a particular error message, and cleared by the next page
     * that brings rows; while set, the more button shows a toast instead of the menu.
     */
    private boolean show = false;

    /**
     * Passes name, guid and client type as extras. The slide animation is applied to the caller,
     * and nothing is started when the application's top activity is already one of these screens,
     * so a second copy is not stacked.
     */
    public static void start(Activity context, String name, String guid, int id) {
        Intent intent = new Intent(context, ClientFeeInfoListActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("guid", guid);
        intent.putExtra("id", id);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // activityTop() is checked for null first so the instanceof test runs only on a real
        // activity.
        if (!(MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof ClientFeeInfoListActivity)) {
            context.startActivity(intent);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_clientfeeinfolist;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Clears the adapter and drops every cached request, list and flag. Handler messages are
     * removed so that a popup choice queued before teardown cannot run against the nulled fields.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (adapter != null) {
            adapter.setNewData(null);
            adapter = null;
        }
        searchBean = null;
        accountFlow = null;
        progressSubscriber = null;

        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        searchBean = null;
        clienttype = 0;
        customer_share = false;
        supply_share = false;
        product_costprice = false;
        accountFlow = null;
        activity = null;
        position = 0;
        show = false;
        clientFeeList = null;
        clientFeeInfoList = null;
        mlist = null;
        sharetype = 0;
    }

    @Override
    public void resume() {

    }

    /**
     * Builds the initial query from the intent, picks the labels and permissions for the customer
     * or supplier variant, and wires the list and adapter; doBusiness then runs the first request.
     */
    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        tvRightBtn.setImageResource(R.drawable.icongd);
        tvRightBtn.setVisibility(View.VISIBLE);
        tvRightSearch.setVisibility(View.VISIBLE);
        activity = this;
        Intent intent = getIntent();
        // Any type other than 1 gets the supplier title; only 1 and 2 also set labels, search type
        // and share permission.
        clienttype = intent.getIntExtra("id", 1);
        String guid = intent.getStringExtra("guid");
        // A missing guid or name falls back to fixed defaults, so the client list in the query
        // holds exactly one entry.
        if (guid == null) guid = "00000000-0000-0000-0000-000000000000";
        String name = intent.getStringExtra("name");
        if (name == null) name = "全部";
        mMyHandler = new MyHandler();
        searchBean = new SearchBean();
        // The start date comes from ToolDateTime.getdateYearOld(-1) and the end date from
        // getdate(); the same pair is shown in tv_date.
        String bdate = ToolDateTime.getInstance().getdateYearOld(-1).trim();
        searchBean.setBdate(bdate);
        searchBean.setEdate(ToolDateTime.getInstance().getdate());
        // Showover 0 is the first filter state; getClientFeeList and the handler label 0, 1 and
        // any other value as the three write-off states.
        searchBean.setShowover(0);
        ArrayList<SearchItemBean> mlist = new ArrayList<>();
        mlist.add(new SearchItemBean(guid, name));
        searchBean.setClientguids(mlist);
        searchBean.setShops(null);
        searchBean.setFeeguids(null);
        searchBean.setOrdertype(clienttype);
        searchBean.setShowcancel(false);
        tv_date.setText(searchBean.getBdate() + " 到 " + searchBean.getEdate());
        boolean shopshow = ToolString.getInstance().ShowShop();
        searchBean.shopshow = shopshow;
        // The tv_stop shortcut is offered only on the customer variant.
        tv_stop.setVisibility(clienttype == 1 ? View.VISIBLE : View.GONE);

        String paytypeserver = ToolString.getInstance().getPayType();

        // For customers the title word depends on the pay type string from ToolString; suppliers
        // always use a single fixed title.
        if (clienttype == 1) {
            titlename = paytypeserver.equals("批发") ? "客户" : "会员";
        } else {
            titlename = "供应商";
        }
        tvCenter.setVisibility(View.VISIBLE);
        // searchBean.type is 6 for customers and 7 for suppliers; the two branches also relabel
        // the in and out totals and read the matching share permission.
        if (clienttype == 1) {
            searchBean.type = 6;
            tvCenter.setText(titlename + "对账");
            tvOutAmount1.setText("本期销售");
            tvInAmount1.setText("本期回款");
            customer_share = permisstionsUtils.getPermissions("customer_share");
        } else if (clienttype == 2) {
            searchBean.type = 7;
            tvCenter.setText(titlename + "对账");
            tvOutAmount1.setText("本期采购");
            tvInAmount1.setText("本期打款");
            supply_share = permisstionsUtils.getPermissions("supply_share");
        }
        // The cost-price permission is read for both variants; the adapter and the summary
        // formatting use it to decide whether amounts are shown.
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        setListener();
        ArrayList<FeesBean> data = new ArrayList<>();
        // The adapter starts empty; the first response fills it through setNewData.
        adapter = new ClientFeeinfoListAdapter(R.layout.item_clientlist_item_new, data, product_costprice);
        // Registering the activity as load-more listener ties paging to onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, lv_list);
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(activity);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        lv_list.setLayoutManager(mLayoutManager);
        // Nested scrolling is switched off and the layout manager auto-measures, so the list
        // scrolls inside the swipe layout rather than on its own.
        lv_list.setHasFixedSize(true);
        lv_list.setNestedScrollingEnabled(false);
        lv_list.setAdapter(adapter);
    }

    /**
     * A swipe shows the spinner, then after 30 ms hides it and reloads from page 1; the swipe
     * layout is also handed to ProgressSubscriber in initData.
     */
    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    // The null checks guard against the view being gone when the delayed runnable
                    // fires.
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            // Paging restarts here because initData decides from pageNumber
                            // whether to replace or append.
                            pageNumber = 1;
                            initData(true);
                        }
                    }, 30);
                }
            }
        });
    }

    /**
     * The first load, called after initView has built searchBean and the adapter.
     */
    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * A long press on a summary block pops the full figure in a toast when the value is large.
     * Amounts arrive in thousandths, so they are divided by 1000; the toast shows only if the
     * result divided by 100000 lies outside -1..1. For example, a raw 250000000 becomes 250000.0,
     * tom is 2.5 and the toast shows.
     */
    @OnLongClick({R.id.ll_in_amount, R.id.ll_out_amount, R.id.ll_amount, R.id.ll_amount2})
    public boolean onLongViewClicked(View view) {
        // No summary exists until the first response, so the press is consumed without doing
        // anything.
        if (accountFlow == null)
            return true;
        switch (view.getId()) {
            case R.id.ll_amount:
                // The main block shows the period balance when only unsettled rows are listed
                // (showover 0), and the current balance otherwise; the long press follows the same
                // choice.
                if (searchBean.getShowover() == 0) {
                    double doubletotalamount = accountFlow.getSummary().getCalcbalanceamount() / 1000d;
                    double tom = doubletotalamount / 100000;
                    if (tom < -1 || tom > 1) {
                        // Suppliers need the cost-price permission to see the figure, while
                        // customers always see it.
                        if (product_costprice || clienttype == 1) {
                            MyToast.makeTextAnim(activity, ToolString.getInstance().format(doubletotalamount) + "", 10000, R.style.anim_view)
                                    .show();
                        }
                    }
                } else {
                    double doubletotalamount = accountFlow.getSummary().getBalanceamount() / 1000d;
                    double tom = doubletotalamount / 100000;
                    if (tom < -1 || tom > 1) {
                        if (product_costprice || clienttype == 1) {
                            MyToast.makeTextAnim(activity, ToolString.getInstance().format(doubletotalamount) + "", 10000, R.style.anim_view)
                                    .show();
                        }
                    }
                }
                break;
            // Uses the summary amount, which the page-1 rendering shows in tvInAmount.
            case R.id.ll_in_amount:
                double doubletotalInamount = accountFlow.getSummary().getAmount() / 1000d;
                double tom1 = doubletotalInamount / 100000;
                if (tom1 < -1 || tom1 > 1) {
                    if (product_costprice || clienttype == 1) {
                        MyToast.makeTextAnim(activity, ToolString.getInstance().format(doubletotalInamount) + "", 10000, R.style.anim_view).show();
                    }
                }
                break;
            // Uses the order amount, which the page-1 rendering shows in tvOutAmount.
            case R.id.ll_out_amount:
                double doubletotalOutamount = accountFlow.getSummary().getOrderamount() / 1000d;
                double tom2 = doubletotalOutamount / 100000;
                if (tom2 < -1 || tom2 > 1) {
                    if (product_costprice || clienttype == 1) {
                        MyToast.makeTextAnim(activity, ToolString.getInstance().format(doubletotalOutamount) + "", 10000, R.style.anim_view).show();
                    }
                }
                break;
            // Uses the opening amount, read from the block that is visible only when showover is
            // 0.
            case R.id.ll_amount2:
                double doubletotalInitamount = accountFlow.getSummary().getInitamount() / 1000d;
                double tom3 = doubletotalInitamount / 100000;
                if (tom3 < -1 || tom3 > 1) {
                    if (product_costprice || clienttype == 1) {
                        MyToast.makeTextAnim(activity, ToolString.getInstance().format(doubletotalInitamount) + "", 10000, R.style.anim_view).show();
                    }
                }
                break;
        }
        // Returning true consumes the long press in every case, so no click follows it.
        return true;
    }

    /**
     * Sends the current query for pageNumber and handles the reply. Code 1011 replays the login
     * with netType 0. Code 0 renders the summary on page 1 and then replaces or appends rows. Any
     * other code rolls back the page, marks load-more as failed and shows the server message.
     * isShowAnim is not read in this method.
     */
    private void initData(boolean isShowAnim) {
        progressSubscriber = new ProgressSubscriber<>(
                new SubscriberOnNextListener<GlobalResponse<ClientFeeInfoList>>() {
                    @Override
                    public void onNext(GlobalResponse<ClientFeeInfoList> response) {
                        // The saved login JSON is parsed and replayed through ToolLogin, which is
                        // given callBack; netType 0 makes that callback re-run initData for the
                        // same page.
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (response.code == 0) {
                            // The previous summary is captured before accountFlow is replaced,
                            // because later pages are expected to carry no summary of their own.
                            ClientFeeInfoList.SummaryBean lastSummary = accountFlow != null ? accountFlow.getSummary() : null;
                            accountFlow = response.data;
                            // On later pages the page-1 summary is put back, so long-press totals
                            // and totalcount stay tied to the whole query.
                            if (pageNumber != 1) {
                                accountFlow.setSummary(lastSummary);
                            }
                            List<FeesBean> speedList = accountFlow.getDetails();
                            if (speedList == null) {
                                speedList = new ArrayList<>();
                            }
                            // The summary views are rebuilt only on page 1; a missing summary is
                            // replaced by an empty SummaryBean, which leaves every total at its
                            // default.
                            if (pageNumber == 1) {
                                ClientFeeInfoList.SummaryBean summarys = accountFlow.getSummary();
                                if (summarys == null) {
                                    summarys = new ClientFeeInfoList.SummaryBean();
                                    accountFlow.setSummary(summarys);
                                }
                                int showover = searchBean.getShowover();
                                position = 0;
                                // totalcount bounds load-more; onLoadMoreRequested compares it
                                // with the adapter size.
                                totalcount = summarys.getTotalcount();
                                // Each amount is divided by 1000, passed through the
                                // permission-aware formatter for this client type and cost-price
                                // right, then given comma grouping with group size 3.
                                tvOutAmount.setText(ToolString.getInstance()
                                        .insertComma(ToolString.getInstance()
                                                .getCPriceFromPermosstionOwing(clienttype, product_costprice, summarys.getOrderamount() / 1000d) + "", 3));
                                tvInAmount.setText(ToolString.getInstance()
                                        .insertComma(ToolString.getInstance()
                                                .getCPriceFromPermosstionOwing(clienttype, product_costprice, summarys.getAmount() / 1000d) + "", 3));
                                // Negative totals are painted red and all others black; the colour
                                // is reset each time because these views persist across reloads.
                                if (summarys.getAmount() < 0) {
                                    tvInAmount.setTextColor(Color.RED);
                                } else {
                                    tvInAmount.setTextColor(Color.BLACK);
                                }
                                if (summarys.getOrderamount() < 0) {
                                    tvOutAmount.setTextColor(Color.RED);
                                } else {
                                    tvOutAmount.setTextColor(Color.BLACK);
                                }
                                // With showover 0 a second block appears. With no opening amount,
                                // that block shows the period balance and the main block the
                                // current balance. With an opening amount, the second block shows
                                // the opening amount and the main block the period balance.
                                if (showover == 0) {
                                    llAmount2.setVisibility(View.VISIBLE);
                                    if (summarys.getInitamount() == 0) {
                                        // A negative figure is shown negated under the owing label
                                        // in red. For example, a raw -5000000 becomes 0 -
                                        // (-5000000) = 5000000, divided by 1000 gives 5000, shown
                                        // in red.
                                        if (summarys.getCalcbalanceamount() < 0) {
                                            tvAmount21.setText("本期欠款");
                                            tvAmount2.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                                                    .getCPriceFromPermosstionOwing(clienttype, product_costprice, (0 - summarys.getCalcbalanceamount()) / 1000d) + "", 3));
                                            tvAmount2.setTextColor(Color.RED);
                                        } else {
                                            tvAmount21.setText("本期余额");
                                            tvAmount2.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                                                    .getCPriceFromPermosstionOwing(clienttype, product_costprice, summarys.getCalcbalanceamount() / 1000d) + "", 3));
                                            tvAmount2.setTextColor(Color.BLACK);
                                        }
                                        if (summarys.getBalanceamount() < 0) {
                                            tvAmount.setTextColor(Color.RED);
                                            tvAmount1.setText("当前欠款");
                                            tvAmount.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                                                    .getCPriceFromPermosstionOwing(clienttype, product_costprice, (0 - summarys.getBalanceamount()) / 1000d) + "", 3));
                                        } else {
                                            tvAmount1.setText("当前余额");
                                            tvAmount.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                                                    .getCPriceFromPermosstionOwing(clienttype, product_costprice, summarys.getBalanceamount() / 1000d) + "", 3));
                                            tvAmount.setTextColor(Color.BLACK);
                                        }
                                    } else {
                                        // The opening amount takes the second block here, so the
                                        // period balance moves to the main block.
                                        if (summarys.getInitamount() < 0) {
                                            tvAmount2.setTextColor(Color.RED);
                                            tvAmount21.setText("期初欠款");
                                            tvAmount2.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                                                    .getCPriceFromPermosstionOwing(clienttype, product_costprice, (0 - summarys.getInitamount()) / 1000d) + "", 3));
                                        } else {
                                            tvAmount21.setText("期初金额");
                                            tvAmount2.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                                                    .getCPriceFromPermosstionOwing(clienttype, product_costprice, summarys.getInitamount() / 1000d) + "", 3));
                                            tvAmount2.setTextColor(Color.BLACK);
                                        }
                                        // Same sign rule as above: a negative period balance is
                                        // shown as a positive owing figure in red.
                                        if (summarys.getCalcbalanceamount() < 0) {
                                            tvAmount1.setText("本期欠款");
                                            tvAmount.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                                                    .getCPriceFromPermosstionOwing(clienttype, product_costprice, (0 - summarys.getCalcbalanceamount()) / 1000d) + "", 3));
                                            tvAmount.setTextColor(Color.RED);
                                        } else {
                                            tvAmount1.setText("本期余额");
                                            tvAmount.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                                                    .getCPriceFromPermosstionOwing(clienttype, product_costprice, summarys.getCalcbalanceamount() / 1000d) + "", 3));
                                            tvAmount.setTextColor(Color.BLACK);
                                        }
                                    }
                                } else {
                                    // For settled or all rows the opening/period block is hidden
                                    // and only the current balance is shown, with the same sign
                                    // rule.
                                    llAmount2.setVisibility(View.GONE);
                                    if (summarys.getBalanceamount() < 0) {
                                        tvAmount.setTextColor(Color.RED);
                                        tvAmount1.setText("当前欠款");
                                        tvAmount.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                                                .getCPriceFromPermosstionOwing(clienttype, product_costprice, (0 - summarys.getBalanceamount()) / 1000d) + "", 3));
                                    } else {
                                        tvAmount1.setText("当前余额");
                                        tvAmount.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                                                .getCPriceFromPermosstionOwing(clienttype, product_costprice, summarys.getBalanceamount() / 1000d) + "", 3));
                                        tvAmount.setTextColor(Color.BLACK);
                                    }
                                }
                            }
                            // An empty page ends paging. On page 1 the list is also cleared, so
                            // stale rows from an earlier filter do not remain.
                            if (speedList == null || speedList.size() == 0) {
                                if (pageNumber == 1) {
                                    ArrayList<FeesBean> datas = new ArrayList<>();
                                    adapter.setNewData(datas);
                                    sw_layout.setRefreshing(false);
                                }
                                // loadMoreEnd is called on every empty page, page 1 included, so
                                // the footer stops asking for more.
                                adapter.loadMoreEnd();
                            } else {
                                // Page 1 replaces the data while later pages append; the adapter's
                                // addData drops rows whose id matches one of the last 20 already
                                // shown.
                                if (pageNumber == 1) {
                                    sw_layout.setRefreshing(false);
                                    adapter.setNewData(speedList);
                                } else {
                                    adapter.addData(speedList);
                                    adapter.loadMoreComplete();
                                }
                                // Rows arrived, so the more menu is available again.
                                show = false;
                            }
                        } else {
                            // The page counter is rolled back so a retry of load-more asks for the
                            // same page again.
                            if (pageNumber > 1) {
                                pageNumber--;
                                adapter.loadMoreFail();
                            }
                            // Only this exact server message blocks the more menu; other failures
                            // leave show unchanged.
                            if (response.message.equals("不能跨年查询")) {
                                show = true;
                            }
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                },
                activity, true, sw_layout, api2 + "client/ClientFeeInfoList_V6");
        // clientFeeList and clientFeeInfoList end up as the same reused object, so setting the
        // page index and size on one also sets them on the request sent below and on the later
        // print request.
        clientFeeList = getClientFeeList();
        clientFeeList.setOver(false);
        // The page index is set after getClientFeeList because that method rebuilds only the
        // filter fields.
        clientFeeInfoList.setPageindex(pageNumber);
        clientFeeInfoList.setPagesize(20);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2)
                .ClientFeeInfoList(clientFeeList)
                .map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * 1-based; set back to 1 by refresh, date change, filter results and the write-off picker, and
     * raised only by loadData.
     */
    private int pageNumber = 1;//分页页码

    /**
     * The page is raised before the request; a failed reply lowers it again in initData.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }

    /**
     * Back cancels any request still in progress before finishing. Only back is consumed; every
     * other key reaches default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The request is cancelled before finishing so its reply does not arrive after the screen
        // is gone.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Request object reused for printing; print2 fills in the printers and ClientFeeListPrint
     * sends it.
     */
    private ClientFeeList clientFeeList = null;
    /**
     * Backing instance created lazily by getClientFeeList and reused for every later request.
     */
    private ClientFeeList clientFeeInfoList = null;

    /**
     * Copies dates, clients, shops, fee types, showover and the cancelled flag from searchBean
     * into the one reused request object. Selections go through ToolString.getArrayString. Page
     * fields are not touched, so they keep their last values.
     */
    private ClientFeeList getClientFeeList() {
        if (clientFeeInfoList == null) {
            clientFeeInfoList = new ClientFeeList();
        }
        clientFeeInfoList.setBdate(searchBean.getBdate());
        clientFeeInfoList.isoptime = searchBean.isoptime;
        clientFeeInfoList.setClientguids(ToolString.getInstance().getArrayString(searchBean.getClientguids()));
        clientFeeInfoList.setClienttype(clienttype);
        clientFeeInfoList.setShowcancel(searchBean.isShowcancel());
        clientFeeInfoList.setEdate(searchBean.getEdate());
        clientFeeInfoList.setShopguids(ToolString.getInstance().getArrayString(searchBean.getShops()));
        clientFeeInfoList.setFeeguids(ToolString.getInstance().getArrayString(searchBean.getFeeguids()));
        clientFeeInfoList.setShowover(searchBean.getShowover());
        // The cguid is read from ToolFile under the login phone plus a fixed suffix, the same key
        // share() uses.
        String cguid = ToolFile.getString(phone + "cguid");
        clientFeeInfoList.setCguid(cguid);
        int showover = searchBean.getShowover();
        // Besides building the request this updates the write-off label, so every list load, share
        // and filter result keeps the label in step with searchBean.
        tv_overstart.setText(showover == 0 ? "未核" : showover == 1 ? "已核" : "全部");
        return clientFeeInfoList;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean hasPermissionDismiss = false;//有权限没有通过
        // Only request code 123 is handled. Any
        // refusal stops the share flow silently. sharetype picks which flow to resume after all
        // grants.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            // The loop stops at the first result that is not granted.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    hasPermissionDismiss = true;
                    break;
                }
            }
            if (!hasPermissionDismiss) {
                if (sharetype == 0) {
                    sharepermission();
                } else {
                    sharepermission2();
                }
            }
        }
    }

    /**
     * Records sharetype 1 so a permission grant resumes the detail share, then opens it at once
     * when storage write access is already held.
     */
    private void sharepermission2() {
        sharetype = 1;
        if (PermissionMUtil.checkMPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            sharedetail();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    /**
     * Same gate as sharepermission2 but with sharetype 0, so a grant resumes the statement share
     * in share().
     */
    private void sharepermission() {
        sharetype = 0;
        if (PermissionMUtil.checkMPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            share();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    /**
     * Saves the current query on the server as a share record and, with the returned id, opens a
     * share card. Code 1011 replays the login with netType 2, which makes callBack call share
     * again.
     */
    private void share() {
        // The share goes no further when the share API reports that its client app is not
        // installed.
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        String uname = ToolFile.getString(phone + "uname");
        ShareSave modle = new ShareSave();
        modle.setCguid(ToolFile.getString(phone + "cguid"));

        // Share type 5 and the current API host are stored with the record together with the
        // sharer's phone and name.
        modle.setSharetype(5);
        modle.setHost(api2);
        modle.setSharemobile(phone);
        modle.setSharename(uname);
        // The query is serialized through getClientFeeList, so it carries the current filters and
        // whatever page index and size the list last used.
        modle.setShareparam(ToolGson.getInstance().toJson(getClientFeeList()));
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(modle).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(
                new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> response) {
                        if (response.code == 1011) {
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (response.code == 0) {
                            // The returned data becomes the shareguid parameter of the card path;
                            // the title joins the selected client names from setSource with the
                            // company name kept under the phone key.
                            ToolShare.getInstance().showShareDemoNoPic("/pages/fee/feelist?shareguid=" + response.data, "「" + setSource(searchBean.getClientguids()) + "」的「" + ToolFile.getString(phone + "cname") + "」对账单", "从 " + searchBean.getBdate() + " 到 " + searchBean.getEdate() + " 的对账单");
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                },
                activity, true, api2 + "LoginService/sharesave"));
    }

    /**
     * Joins the names of the selected clients with commas, for example "A" and "B" give "A,B". A
     * null or empty list gives an empty string.
     */
    private String setSource(ArrayList<SearchItemBean> selectedClients) {

        if (selectedClients == null || selectedClients.size() == 0) {
            return "";
        }

        String strClients = "";

        for (SearchItemBean
                client : selectedClients) {
            // The comma is added only once something has been written, so the result has no
            // leading comma.
            if (!strClients.equals("")) {
                strClients = strClients + "," + client.getName();
            } else {
                strClients = strClients + client.getName();
            }
        }

        return strClients;
    }

    /**
     * Options for the write-off filter popup, built once on first use.
     */
    private ArrayList<GvDate> paytypes;

    @OnClick({R.id.ll_back, R.id.ll_amount2, R.id.tv_date, R.id.tv_overstart, R.id.tv_right_btn, R.id.tv_right_search, R.id.tv_stop})
    public void onViewClicked(View view) {
        // Any pending list request is cancelled before each click is handled, including back and
        // filter changes.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_amount2:
                // Statement navigation needs at least one selected client and uses only the first
                // one.
                if (searchBean != null && searchBean.getClientguids() != null && searchBean.getClientguids().size() != 0) {
                    StatementList modle = new StatementList();
                    modle.setClienttype(clienttype);
                    modle.setClientname(searchBean.getClientguids().get(0).getName());
                    modle.setClientguid(searchBean.getClientguids().get(0).getGuid());
                    modle.setBdate(searchBean.getBdate());
                    modle.setEdate(searchBean.getEdate());
                    StatementListActivity.start(activity, modle);
                } else {
                    ToolDialog.dialogShow(activity, "请选择一位" + titlename);
                }
                break;
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            // The date popup writes both dates into searchBean, updates the label and reloads from
            // page 1.
            case R.id.tv_date:
                PopCusDate popCusDate = new PopCusDate(activity, searchBean.getBdate(), searchBean.getEdate(), new PopCusDate.DateBack() {
                    @Override
                    public void date(String bdate, String edate) {
                        searchBean.setBdate(bdate);
                        searchBean.setEdate(edate);
                        tv_date.setText(bdate + " 到 " + edate);
                        pageNumber = 1;
                        initData(true);
                    }
                });
                popCusDate.showAsDropDown(tv_date, 0, 0);
                break;
            case R.id.tv_overstart:
                showover();
                break;
            case R.id.tv_right_btn:
                // While show is set by the list error, the menu is replaced by a toast.
                if (!show) {
                    showOrder();
                } else
                    Toast.makeText(activity, "暂无内容", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_right_search://筛选
                // Request code 1 is handled in onActivityResult, which replaces searchBean with
                // the returned bean.
                ClientFeeInfoListSearchActivity.start(this, searchBean, 1);
                break;
            case R.id.tv_stop:
                ActivityUnCloseQuery.start(this);
                break;
        }
    }

    /**
     * The popup is given mMyHandler with code 3; the handler's case 3 reads the chosen GvDate and
     * uses its number as the new showover.
     */
    private void showover() {
        // Numbers 2, 1 and 0 match the labels set elsewhere: 0 and 1 get their own labels and any
        // other value the third.
        if (paytypes == null) {
            paytypes = new ArrayList<>();
            paytypes.add(new GvDate(2, "全部"));
            paytypes.add(new GvDate(1, "已核销"));
            paytypes.add(new GvDate(0, "未核销"));
        }

        PopGvDateListDialog popGvDateListDialog = new PopGvDateListDialog(activity, paytypes, mMyHandler, 3);
        popGvDateListDialog.showAsDropDown(tv_overstart);
    }

    /**
     * Current menu entries; rebuilt on every showOrder call.
     */
    private ArrayList<GvDate> mlist = null;
    /**
     * Records which share to resume after a permission grant in onRequestPermissionsResult.
     */
    private int sharetype = 0; //0 分享对账单 1 对账详情

    /**
     * Builds the more menu; each GvDate number is the code that MyHandler's case 1 switches on.
     */
    private void showOrder() {
        mlist = new ArrayList<>();
        GvDate gvDate = new GvDate(2, "打印", "icondy");
        mlist.add(gvDate);

        int showover = searchBean.getShowover();

        ArrayList<SearchItemBean> clientlist = searchBean.getClientguids();
        if (clientlist == null) {
            clientlist = new ArrayList<>();
            searchBean.setClientguids(clientlist);
        }
        // Write-off and share appear only when exactly one client is selected and only unsettled
        // rows are shown.
        if (clientlist.size() == 1 && showover == 0) {

            gvDate = new GvDate(5, "核销", "iconkcgty");
            mlist.add(gvDate);

            gvDate = new GvDate(1, "分享", "iconfx");
            mlist.add(gvDate);
        }

        gvDate = new GvDate(13, "核销列表", "iconxgtb");
        mlist.add(gvDate);

        gvDate = new GvDate(8, "对账详情", "icongdlb");
        mlist.add(gvDate);

        // The grid popup is given mMyHandler with code 1, which routes the chosen number to the
        // menu branch of the handler.
        PopMenuViewGridview moreDialog = new PopMenuViewGridview(activity, mlist, mMyHandler, 1);
        moreDialog.showAtLocation(ll_root_add, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Called by the adapter at the end of the list; it loads the next page while fewer rows are
     * shown than totalcount reports, and otherwise switches load-more off.
     */
    @Override
    public void onLoadMoreRequested() {
        if ((adapter != null) && (adapter.getData() != null)) {
            // For example, with totalcount 45 and 40 rows loaded, page 3 is requested; once 45 are
            // loaded, load-more is turned off.
            if (totalcount > adapter.getData().size()) { //如果遍历的数目小于后台总数目，继续请求数据 totalcount
                loadData();
            } else {
                adapter.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Kept so the print response in ClientFeeListPrint can hand its results to the same printer
     * helper.
     */
    private ToolPrint toolPrint;

    /**
     * Starts the shared print helper with this activity, mode 1 and the guid. The printers the
     * user picks come back through printprinters, which sends the server print request; the type
     * argument is not read here.
     */
    private void printnet(int type, String guid) {
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(new PrintInteface() {

                @Override
                public void sucess() {

                }

                @Override
                public void share(String result1) {

                }

                @Override
                public void faile() {

                }

                // The printer list is the signal to build and send the server print request.
                @Override
                public void printprinters(List<String> printers) {
                    print2(printers);
                }

                // activity is null after destroy, so the progress dialog is dismissed only while
                // the screen is still alive.
                @Override
                public void back() {
                    if (activity == null) {
                        return;
                    }
                    activity.dismissProgressDialog();
                }

                // Stores the print mode reported by the helper in the activity field.
                @Override
                public void prinyType(boolean isprint) {
                    ClientFeeInfoListActivity.this.isprint = isprint;
                }

            }, 1, guid);

        }
    }

    /**
     * Opens the detail share page when the type's permissions allow it: customers need the share
     * right, suppliers need both the share right and the cost-price right. Other client types do
     * nothing.
     */
    private void sharedetail() {
        sharetype = 1;
        if (clienttype == 1) {
            if (customer_share) {
                ShareWebViewActivity.start(activity, searchBean);
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        } else if (clienttype == 2) {
            if (supply_share && product_costprice) {
                ShareWebViewActivity.start(activity, searchBean);
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }
    }

    /**
     * Relies on clientFeeList having been built by an earlier list load; the printers are attached
     * to the same request object.
     */
    private void print2(List<String> printers) {
        clientFeeList.setPrinters(printers);
        ClientFeeListPrint();
    }

    /**
     * Sends the print request and passes the returned print data to toolPrint. Code 1011 replays
     * the login with netType 1, so callBack re-sends the print, and any other error closes the
     * progress dialog before showing the message.
     */
    private void ClientFeeListPrint() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).ClientFeeListPrint(clientFeeList).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code == 0) {
                    ArrayList<PrintBack> result = response.data;
                    if (toolPrint != null) {
                        toolPrint.Print(result);
                    }

                } else {
                    dismissProgressDialog();
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, null, true, api2 + "Print_V5/ClientFeeListPrint"));
    }

    /**
     * Only RESULT_OK is handled; codes 1, 7 and 25 each restart paging and reload the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://筛选
                    pageNumber = 1;
                    // The filter screen returns a whole SearchBean, which replaces the current
                    // one, so the date and write-off labels are rebuilt from it.
                    searchBean = (SearchBean) data.getSerializableExtra("bean");
                    tv_date.setText(searchBean.getBdate() + " 到 " + searchBean.getEdate());
                    int showover = searchBean.getShowover();
                    tv_overstart.setText(showover == 0 ? "未核" : showover == 1 ? "已核" : "全部");
                    initData(true);
                    break;
                // Code 7 is the request code passed to UnCloseQueryActivity from the menu; after
                // it returns, the list is reloaded unchanged.
                case 7:
                    pageNumber = 1;
                    initData(true);
                    break;
                // The result's "id" extra becomes the new showover, defaulting to 0 when absent.
                case 25:
                    int over = data.getIntExtra("id", 0);
                    searchBean.setShowover(over);
                    tv_overstart.setText(over == 0 ? "未核" : over == 1 ? "已核" : "全部");
                    pageNumber = 1;
                    initData(true);
                    break;
            }
        }
    }

    /**
     * Opens the row's source document. Rows of the sales or purchase type open the order screen
     * when the matching view permission is held; all other rows open the fee detail screen.
     */
    private void onViewClick(FeesBean item) {
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        if (item != null) {
            String shopguid;
            // shopguid is an empty string only when exactly one shop is selected, and null in
            // every other case, including no search bean or no shops.
            if (searchBean == null || searchBean.getShops() == null || searchBean.getShops().size() == 0
                    || searchBean.getShops().size() != 1) {
                shopguid = null;
            } else {
                shopguid = "";
            }
            String fname = item.getFname();
            // Customers open sales orders as type 1 and suppliers open purchase orders as type 2;
            // other client types do nothing.
            if (clienttype == 1) {
                if (!fname.equals("销售出库")) {
                    ClientFeeInfoShowActivity.start(activity, clienttype, shopguid, item.getOguid(), item.getFeedate());
                } else if (permisstionsUtils.getPermissions("sellorder_view")) {
                    InInventoryBuyActivity.start(activity, 1, item.getOguid(), null, 0);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            } else if (clienttype == 2) {
                if (!fname.equals("采购入库")) {
                    ClientFeeInfoShowActivity.start(activity, clienttype, shopguid, item.getOguid(), item.getFeedate());
                } else if (permisstionsUtils.getPermissions("buyorder_view")) {
                    InInventoryBuyActivity.start(activity, 2, item.getOguid(), null, 0);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        }
    }

    /**
     * Written by the print helper's prinyType callback.
     */
    private boolean isprint = false;
    /**
     * Set just before a login replay so callBack knows which request to repeat.
     */
    private int netType = 0;//0 列表 1 打印 2 分享

    /**
     * Handed to ToolLogin after a 1011 response; when it is called back, netType selects the list,
     * print or share request to run again.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    // Re-runs the list request without changing pageNumber, so the same page is
                    // asked for again.
                    initData(false);

                    break;
                case 1:
                    ClientFeeListPrint();
                    break;
                case 2:
                    share();
                    break;
            }
        }
    };

    /**
     * Receives choices from the more menu (what 1, with the chosen number in obj) and the
     * write-off filter popup (what 3, with the chosen GvDate in obj). As an inner class it reads
     * and writes the activity's fields directly.
     */
    private class MyHandler extends Handler {

        /**
         * dispatchMessage is overridden rather than handleMessage; super runs first so normal
         * callbacks still fire, then the choice is handled here.
         */
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            GvDate gvDate;
            switch (msg.what) {
                case 1:
                    if (msg.obj == null) {
                        return;
                    }
                    // The number comes from the GvDate the menu was built with in showOrder.
                    int position = (int) msg.obj;
                    switch (position) {
                        case 1://分享
                            // Share is gated by type: customers need the share right, suppliers
                            // also need the cost-price right, and sharepermission then checks
                            // storage access.
                            sharetype = 0;
                            if (clienttype == 1) {
                                if (customer_share) {
                                    sharepermission();
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            } else if (clienttype == 2) {
                                if (supply_share && product_costprice) {
                                    sharepermission();
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            }
                            break;
                        // Suppliers need the cost-price right to print; customers can always
                        // print.
                        case 2://打印
                            if (clienttype == 2 && !product_costprice) {
                                ToolDialog.dialogShow(activity, "没有权限");
                            } else {
                                // The print setting for the client type is computed and passed to
                                // printnet.
                                int vt = clienttype == 2 ? ToolString.getInstance().printSupplier() : ToolString.getInstance().printcustomer();
                                printnet(vt, null);
                            }
                            break;
                        case 13://核销列表
                            if (searchBean.getClientguids() != null && searchBean.getClientguids().size() != 0) {
                                StatementList modle = new StatementList();
                                modle.setClienttype(clienttype);
                                modle.setClientname(searchBean.getClientguids().get(0).getName());
                                modle.setClientguid(searchBean.getClientguids().get(0).getGuid());
                                modle.setBdate(searchBean.getBdate());
                                modle.setEdate(searchBean.getEdate());
                                StatementListActivity.start(activity, modle);
                            } else {
                                ToolDialog.dialogShow(activity, "请选择一位" + titlename);
                            }
                            break;
                        case 8://对账详情
                            sharetype = 1;
                            sharepermission2();
                            break;
                        case 5://核销
                            UnCloseQueryActivity.start(activity, searchBean, 7);
                            break;
                        case 9:
                            PDFConfigActivity.start(activity, clienttype, "");
                            break;
                    }
                    break;
                // A new write-off filter resets paging, updates the label and reloads.
                case 3:
                    pageNumber = 1;
                    gvDate = (GvDate) msg.obj;
                    int paynum = gvDate.getNum();
                    searchBean.setShowover(paynum);
                    tv_overstart.setText(paynum == 0 ? "未核" : paynum == 1 ? "已核" : "全部");
                    initData(true);
                    break;
            }
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * List adapter for fee rows. Amounts arrive in thousandths and are formatted through the
     * permission-aware ToolString helpers. Each bound row is wired back to onViewClick.
     */
    public class ClientFeeinfoListAdapter extends BaseQuickAdapter<FeesBean, BaseViewHolder> {
        /**
         * Copied at construction, so a later change to the activity's field does not affect this
         * adapter.
         */
        private boolean product_costprice;

        /**
         * Filters an incoming page against the last 20 rows already shown and drops items whose id
         * matches. For example, with 40 rows shown and 3 of 20 new ids repeating rows 21 to 40, 17
         * are appended.
         */
        @Override
        public void addData(@NonNull Collection<? extends FeesBean> newData) {
            List<FeesBean> lsitdata = getData();
            // The check runs only once at least 20 rows are present; with fewer rows everything is
            // appended.
            if (lsitdata != null && (lsitdata.size() - 20 >= 0)) {
                int listsize = lsitdata.size();
                ArrayList<FeesBean> newdatas = new ArrayList<FeesBean>();
                // Only the last 20 rows are compared, one page's worth, so a repeat further back
                // would be kept.
                List<FeesBean> eve = lsitdata.subList(listsize - 20, listsize);
                for (FeesBean nbe : newData) {
                    boolean is = true;
                    for (FeesBean be : eve) {
                        if (be != null && nbe != null) {
                            // Null items on either side skip the comparison, so a null incoming
                            // item is always kept.
                            if (nbe.getId() == be.getId()) {
                                is = false;
                                break;
                            }
                        }
                    }
                    if (is) {
                        newdatas.add(nbe);
                    }
                }
                newData = newdatas;
            }

            super.addData(newData);
        }

        public ClientFeeinfoListAdapter(int layoutResId, @Nullable ArrayList<FeesBean> data, boolean product_costprice) {
            super(layoutResId, data);
            this.product_costprice = product_costprice;
        }

        /**
         * Binds one fee row. Every visibility, text and colour is set on each bind because holders
         * are recycled and would otherwise keep another row's state.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, final FeesBean item) {
            // Records the row's current layout position on the item.
            item.setPosition(helper.getLayoutPosition());
            ImageView iv_over = (ImageView) helper.itemView.findViewById(R.id.tv_over);
            TextView tv_sname = (TextView) helper.itemView.findViewById(R.id.tv_sname);
            TextView tv_actamount = (TextView) helper.itemView.findViewById(R.id.tv_actamount);
            TextView tv_amount = (TextView) helper.itemView.findViewById(R.id.tv_amount);
            TextView tv_orderno = (TextView) helper.itemView.findViewById(R.id.tv_orderno);
            TextView tv_owing = (TextView) helper.itemView.findViewById(R.id.tv_amountowing);
            TextView tv_feedate = (TextView) helper.itemView.findViewById(R.id.tv_time);
            LinearLayout ll_orderno = (LinearLayout) helper.itemView.findViewById(R.id.ll_orderno);
            LinearLayout ll_shop = (LinearLayout) helper.itemView.findViewById(R.id.ll_shop);
            TextView tv_clientname = (TextView) helper.itemView.findViewById(R.id.tv_clientname);
            TextView tv_clienttype = (TextView) helper.itemView.findViewById(R.id.tv_clienttype);
            RelativeLayout rl_root = (RelativeLayout) helper.itemView.findViewById(R.id.ll_root);
            // A new click listener is set on each bind so it points at the row's current item.
            rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClick(item);
                }
            });

            tv_feedate.setText(ToolString.getInstance().geTime3(item.getFeedate()) + "");

            boolean iscancelorder = item.iscancelorder();

            ll_shop.setVisibility(View.VISIBLE);
            tv_clientname.setVisibility(View.VISIBLE);
            tv_clientname.setText(item.getClientname());
            tv_clienttype.setVisibility(View.VISIBLE);
            String typeName = item.getFname();
            tv_clienttype.setText(typeName);

            // Shop names are hidden, but keep their space, when the search bean's shop flag is
            // set.
            tv_sname.setVisibility(searchBean.shopshow ? View.INVISIBLE : View.VISIBLE);
            tv_sname.setText(item.getSname());
            boolean isover = item.isIsover();
            iv_over.setVisibility(isover ? View.VISIBLE : View.GONE);

            // Rows without an order number show a single amount formatted as type 1 and hide the
            // order number and owing lines.
            if (item.getOrderno() == null || item.getOrderno().equals("")) {
                ll_orderno.setVisibility(View.GONE);
                tv_owing.setVisibility(View.GONE);
                tv_amount.setText(Html.fromHtml("金额: <font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(1, product_costprice, item.getAmount() / 1000d) + "", 3) + "</font>"));
            } else {
                ll_orderno.setVisibility(View.VISIBLE);
                tv_owing.setVisibility(View.VISIBLE);
                // The owing line is hidden for settled rows.
                tv_owing.setVisibility(isover ? View.GONE : View.VISIBLE);
                tv_orderno.setText(item.getOrderno() != null ? item.getOrderno() : "");
                // Purchase rows use type 2 and the payable/paid labels; every other row uses type
                // 1 with the receivable/received labels.
                int feetype = typeName.equals("采购入库") ? 2 : 1;
                // Owing is the order amount minus the paid amount, each divided by 1000; for
                // example 150000 and 100000 give 150.0 - 100.0 = 50.0.
                double owing = (item.getOrderamount() / 1000d) - (item.getPayamount() / 1000d);
                // Cancelled orders get plain text, which the colour block below paints red; other
                // rows use HTML so the figures can carry their own colours.
                if (iscancelorder) {
                    tv_amount.setText((feetype == 2 ? "应付: " : "应收: ") + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(feetype, product_costprice, item.getOrderamount() / 1000d) + "", 3));
                    tv_actamount.setText((feetype == 2 ? "实付: " : "实收: ") + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(feetype, product_costprice, item.getPayamount() / 1000d) + "", 3));
                    tv_owing.setText("欠款: " + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(feetype, product_costprice, owing) + "", 3));
                } else {
                    tv_amount.setText(Html.fromHtml((feetype == 2 ? "应付: " : "应收: ") + "<font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(feetype, product_costprice, item.getOrderamount() / 1000d) + "", 3) + "</font>"));
                    tv_actamount.setText(Html.fromHtml((feetype == 2 ? "实付: " : "实收: ") + "<font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(feetype, product_costprice, item.getPayamount() / 1000d) + "", 3) + "</font>"));
                    // A zero owing figure keeps the accent colour and any other value is shown in
                    // red.
                    if (owing == 0) {
                        tv_owing.setText(Html.fromHtml("欠款: <font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(feetype, product_costprice, owing) + "", 3) + "</font>"));
                    } else
                        tv_owing.setText(Html.fromHtml("欠款: <font color=#ff0000>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(feetype, product_costprice, owing) + "", 3) + "</font>"));
                }
            }
            // Cancelled rows turn every text red and switch the settled icon; other rows reset the
            // normal colours and icon.
            if (iscancelorder) {
                tv_owing.setTextColor(Color.parseColor("#FF0000"));
                tv_clientname.setTextColor(Color.parseColor("#FF0000"));
                tv_feedate.setTextColor(Color.parseColor("#FF0000"));
                tv_clienttype.setTextColor(Color.parseColor("#FF0000"));
                tv_sname.setTextColor(Color.parseColor("#FF0000"));
                tv_orderno.setTextColor(Color.parseColor("#FF0000"));
                tv_amount.setTextColor(Color.parseColor("#FF0000"));
                tv_actamount.setTextColor(Color.parseColor("#FF0000"));
                iv_over.setImageResource(R.drawable.icon_overstater4);
            } else {
                iv_over.setImageResource(R.drawable.icon_overstater);
                tv_owing.setTextColor(getResources().getColor(R.color.text4));
                tv_clientname.setTextColor(getResources().getColor(R.color.text2a));
                tv_feedate.setTextColor(getResources().getColor(R.color.text4));
                tv_clienttype.setTextColor(getResources().getColor(R.color.text48));
                tv_sname.setTextColor(getResources().getColor(R.color.text4));
                tv_orderno.setTextColor(getResources().getColor(R.color.text4));
                tv_amount.setTextColor(getResources().getColor(R.color.text4));
                tv_actamount.setTextColor(getResources().getColor(R.color.text4));
            }

        }
    }
}
