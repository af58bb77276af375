/*
 * Shows a paged statement of fee records for one customer (clienttype 1) or supplier (clienttype
 * 2), with summary totals above the list. initView builds the filter in searchBean from the
 * intent, and doBusiness loads page 1 through initData, which sends the request body refilled by
 * getClientFeeList. On success the first page fills the summary views and replaces the adapter
 * data, while later pages are appended through the adapter's duplicate-skipping addData. Filter
 * changes from the date popup, the reconcile popup, the search screen and MyHandler all reset
 * pageNumber to 1 and reload. A response code of 1011 starts a re-login, and callBack then retries
 * whichever request netType recorded: the list, printing or sharing.
 */
package cn.dradafen.www.pad.view.customer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import cn.dradafen.www.pad.view.order.InInventoryBuyActivity;
import cn.dradafen.www.pad.view.search.ClientFeeInfoListSearchActivity;
import cn.dradafen.www.pad.widget.dialog.PopDialogDate;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.pad.widget.dialog.PopGvDateListDialog;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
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
import cn.dradafen.www.utils.WindowUtils;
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
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/*
 * 对账单
 */
public class ClientFeeInfoListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * One-based page index sent as pageindex. loadData increments it, a failed later page
     * decrements it again, and every filter change resets it to 1.
     */
    private int pageNumber = 1;
    /**
     * Stays -1 until initView reads the "id" extra, defaulting to 1. It picks the labels, the
     * permission checks, the print layout and the screen a tapped row opens.
     */
    private int clienttype = -1;
    private ClientFeeinfoListAdapter adapter;
    /**
     * Holds the latest list request so that back, header clicks and row taps can cancel its
     * progress before doing anything else. Each initData call replaces it.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ClientFeeInfoList>>> progressSubscriber = null;
    private int position = 0;
    /**
     * Set when the server rejects the query with the "不能跨年查询" message and cleared after any
     * successful load. While it is true, the more button shows a "暂无内容" toast instead of the
     * action menu.
     */
    private boolean show = false;
    /**
     * Request body last sent by initData. print2 adds printers to this same object, so a print
     * uses the filters of the latest list load.
     */
    private ClientFeeList clientFeeList = null;
    /**
     * The single ClientFeeList instance that getClientFeeList refills on every call, so after the
     * first load clientFeeList points to the same object.
     */
    private ClientFeeList clientFeeInfoList = null;
    private ToolPrint toolPrint;
    /**
     * Reconcile filter options, built once on first use: num 2 means all, 1 reconciled and 0
     * unreconciled. The same numbers are stored by setShowover.
     */
    private ArrayList<GvDate> paytypes;
    private ArrayList<GvDate> mlist = null;
    /**
     * Chooses what happens after storage permission is granted: 0 continues to share() and 1 to
     * sharedetail(). Each path sets it before it may request permission.
     */
    private int sharetype = 0;
    private boolean isprint = false;
    private String titlename = "";
    /**
     * Records which request to retry after re-login (0 list, 1 print, 2 share). Each handler sets
     * it just before calling ToolLogin.jump.
     */
    private int netType = 0;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_list)
    RecyclerView lv_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_sname)
    TextView tv_sname;
    @BindView(R.id.tv_clientname)
    TextView tv_clientname;
    @BindView(R.id.tv_over)
    TextView tv_over;
    @BindView(R.id.tv_actamount)
    TextView tv_actamount;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_orderno)
    TextView tv_orderno;
    @BindView(R.id.tv_amountowing)
    TextView tv_amountowing;
    @BindView(R.id.tv_overstart)
    TextView tv_overstart;
    @BindView(R.id.tv_right_search)
    LinearLayout tvRightSearch;
    @BindView(R.id.tv_right_more)
    View tvRightBtn;
    @BindView(R.id.ll_root_add)
    LinearLayout ll_root_add;
    @BindView(R.id.tv_out_amount)
    TextView tvOutAmount;
    @BindView(R.id.tv_in_amount)
    TextView tvInAmount;
    @BindView(R.id.tv_in_amount1)
    TextView tvInAmount1;
    @BindView(R.id.tv_out_amount1)
    TextView tvOutAmount1;
    @BindView(R.id.tv_amount21)
    TextView tvAmount21;
    @BindView(R.id.tv_amount1)
    TextView tvAmount1;
    @BindView(R.id.tv_amount2)
    TextView tvAmount2;
    @BindView(R.id.tv_amountbalance)
    TextView tvAmount;

    @BindView(R.id.ll_amount2)
    LinearLayout llAmount2;
    @BindView(R.id.ll_out_amount)
    LinearLayout llOutAmount;
    @BindView(R.id.ll_in_amount)
    LinearLayout llInAmount;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Permission flags read in initView. Customer sharing needs customer_share only; supplier
     * sharing needs both supply_share and product_costprice.
     */
    private boolean customer_share;
    private boolean supply_share;
    private boolean product_costprice;
    /**
     * Data from the last successful list response. Its summary is carried forward across pages,
     * and the long-press handlers read their totals from it.
     */
    private ClientFeeInfoList accountFlow;
    /**
     * Current filter state. It is replaced whole by the search screen's result and changed in
     * place by the date and reconcile popups.
     */
    private SearchBean searchBean;
    private ClientFeeInfoListActivity activity;
    /**
     * Receives selections from the popups (what 1, 3, 99 and 100). destroy removes its pending
     * messages and sets it to null.
     */
    private MyHandler mMyHandler;
    /**
     * Passes the client name, guid and type as extras "name", "guid" and "id". It only starts the
     * screen when the application's top activity is not already one of these, so repeated taps do
     * not stack copies.
     */
    public static void start(Activity activity, String clientname, String clientguid, int clienttype) {

        Intent intent = new Intent(activity, ClientFeeInfoListActivity.class);
        intent.putExtra("name", clientname);
        intent.putExtra("guid", clientguid);
        intent.putExtra("id", clienttype);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ClientFeeInfoListActivity))
            activity.startActivity(intent);
    }

    /**
     * Removes every pending handler message and callback, so popup messages queued before teardown
     * are never dispatched. It also drops the adapter data and resets the filter, permission and
     * share state.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (adapter != null)
            adapter.setNewData(null);
        adapter = null;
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

    /**
     * Builds the default filter from the intent extras, sets labels and permissions according to
     * client type, and wires the list. doBusiness then loads the first page.
     */
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        WindowUtils.showRight500(this);
        tvRightBtn.setVisibility(View.VISIBLE);
        tvRightSearch.setVisibility(View.VISIBLE);
        activity = this;
        Intent intent = getIntent();
        clienttype = intent.getIntExtra("id", 1);
        String clientguid = intent.getStringExtra("guid");
        // When no guid or name is passed, a fixed fallback guid and the name "全部" are used, so
        // searchBean always starts with exactly one client item.
        clientguid = clientguid == null ? "00000000-0000-0000-0000-000000000000" : clientguid;
        String clientname = intent.getStringExtra("name");
        clientname = clientname == null ? "全部" : clientname;
        mMyHandler = new MyHandler();
        String dlong = ToolString.getInstance().getPayType();
        // When no pay type is configured, it falls back to "批发". Customers are then titled "客户"
        // under that pay type and "会员" otherwise, while every other client type is titled "供应商".
        dlong = dlong==null?"批发":dlong;
        titlename = clienttype==1?dlong.equals("批发")?"客户":"会员":"供应商";
        searchBean = new SearchBean();
        // Default filter: begin and end dates come from ToolDateTime, showover is 0
        // (unreconciled), there are no shop or fee filters, and cancelled orders are hidden.
        String old = ToolDateTime.getInstance().getdateYearOld(-1).trim();
        searchBean.setBdate(old);
        searchBean.setEdate(ToolDateTime.getInstance().getdate());
        searchBean.setShowover(0);
        ArrayList<SearchItemBean> lists = new ArrayList<>();
        SearchItemBean item = new SearchItemBean(clientguid, clientname);
        lists.add(item);
        searchBean.setClientguids(lists);
        searchBean.setShops(null);
        searchBean.setFeeguids(null);
        searchBean.setOrdertype(clienttype);
        searchBean.setShowcancel(false);

        tv_date.setText(searchBean.getBdate() + " 到 " + searchBean.getEdate());
        // When ShowShop is true, the shop name column is hidden. The flag is copied into
        // searchBean so each adapter row applies the same rule.
        boolean shopshow = ToolString.getInstance().ShowShop();
        searchBean.shopshow = shopshow;
        tv_sname.setVisibility(shopshow?View.GONE:View.VISIBLE);
        tv_clientname.setText(titlename);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText(titlename+"对账");
        if (clienttype == 1)//1客户，2供应商
        {
            // Customer-specific labels and permission. The supplier branch below mirrors it, and
            // any other clienttype keeps the layout's default labels and leaves both share flags
            // false.
            searchBean.type = 6;
            tv_amount.setText("应收");
            tv_actamount.setText("实收\n金额");
            tvOutAmount1.setText("本期销售");
            tvInAmount1.setText("本期回款");
            customer_share = permisstionsUtils.getPermissions("customer_share");
        } else if (clienttype == 2) {
            searchBean.type = 7;
            tvOutAmount1.setText("本期采购");
            tvInAmount1.setText("本期打款");
            tv_amount.setText("应付");
            tv_actamount.setText("实付\n金额");
            supply_share = permisstionsUtils.getPermissions("supply_share");
        }
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        setListener();
        ArrayList<FeesBean> list = new ArrayList();
        // product_costprice is passed in at construction, so row formatting keeps the value read
        // here.
        adapter = new ClientFeeinfoListAdapter(R.layout.item_clientlist_item_newhd, list,product_costprice);
        // Registers this activity as the load-more listener. onLoadMoreRequested decides whether
        // another page exists.
        adapter.setOnLoadMoreListener(this, lv_list);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        lv_list.setLayoutManager(linearLayoutManager);
        lv_list.setHasFixedSize(true);
        lv_list.setNestedScrollingEnabled(false);
        lv_list.setAdapter(adapter);
    }

    /**
     * Pull-to-refresh stops the spinner after a 30 ms delay and reloads from page 1.
     * ProgressSubscriber also receives sw_layout for the request it runs.
     */
    private void setListener() {

        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null)
                                sw_layout.setRefreshing(false);
                            pageNumber = 1;
                            initData(true);
                        }
                    }, 30);
                }
            }
        });
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_clientfeeinfolisthd;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Shows the full value of a summary total in a long toast, but only when its magnitude exceeds
     * 100000 and the cost-price permission is held or the client is a customer. Always returns
     * true so the long press is consumed, even before any data has loaded.
     */
    @OnLongClick({R.id.ll_in_amount, R.id.ll_out_amount, R.id.ll_amount, R.id.ll_amount2})
    public boolean onLongViewClicked(View view) {

        if (accountFlow == null)
            return true;
        double amount;
        switch (view.getId()) {

            case R.id.ll_in_amount:
                // Server amounts are scaled by 1000. For example, a raw 250000000 becomes
                // 250000.0, and 250000.0/100000 = 2.5 > 1, so the toast appears. A raw 50000000
                // gives 0.5, so nothing is shown.
                amount = accountFlow.getSummary().getAmount()/1000.0;

                if ((amount/100000.0< -1 || amount/100000.0> 1)&&(product_costprice||clienttype==1))
                    MyToast.makeTextAnim(activity, "" + ToolString.getInstance().format(amount),
                            10000, R.style.anim_view).show();
                break;
            case R.id.ll_out_amount:

                amount = accountFlow.getSummary().getOrderamount()/1000.0;

                if ((amount/100000.0< -1 || amount/100000.0> 1)&&(product_costprice||clienttype==1))
                    MyToast.makeTextAnim(activity, "" + ToolString.getInstance().format(amount),
                            10000, R.style.anim_view).show();
                break;
            case R.id.ll_amount:
                // With the unreconciled filter (0) the total shown is calcbalanceamount; with any
                // other filter it is balanceamount. Both branches break, so the case never falls
                // into ll_amount2.
                if (searchBean.getShowover() == 0) {

                    amount = accountFlow.getSummary().getCalcbalanceamount()/1000.0;

                    if ((amount/100000.0< -1 || amount/100000.0> 1)&&(product_costprice||clienttype==1))
                        MyToast.makeTextAnim(activity, "" + ToolString.getInstance().format(amount),
                                10000, R.style.anim_view).show();
                    break;
                } else {
                    amount = accountFlow.getSummary().getBalanceamount()/1000.0;

                    if ((amount/100000.0< -1 || amount/100000.0> 1)&&(product_costprice||clienttype==1))
                        MyToast.makeTextAnim(activity, "" + ToolString.getInstance().format(amount),
                                10000, R.style.anim_view).show();
                    break;
                }
            case R.id.ll_amount2:
                amount = accountFlow.getSummary().getInitamount()/1000.0;

                if ((amount/100000.0< -1 || amount/100000.0> 1)&&(product_costprice||clienttype==1))
                    MyToast.makeTextAnim(activity, "" + ToolString.getInstance().format(amount),
                            10000, R.style.anim_view).show();
                break;

        }

        return true;
    }

    /**
     * Creates a new subscriber, rebuilds the request body for the current pageNumber and sends it.
     * All list, summary and paging updates happen in onNext.
     */
    private void initData(final boolean isshow) {

        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ClientFeeInfoList>>() {
            @Override
            public void onNext(GlobalResponse<ClientFeeInfoList> response) {

                // Code 1011 starts a re-login. netType 0 makes callBack rerun initData(false) once
                // the login completes.
                if (response.code == 1011) {

                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code == 0) {

                    // The summary of pages after the first is overwritten with the one already
                    // held. The header totals therefore always come from the page-1 response.
                    ClientFeeInfoList.SummaryBean lastSummary = accountFlow != null ? accountFlow.getSummary() : null;
                    accountFlow = response.data;
                    if (pageNumber != 1) {
                        accountFlow.setSummary(lastSummary);
                    }
                    List<FeesBean> beanList = accountFlow.getDetails();
                    if (beanList == null)
                        beanList = new ArrayList<>();

                    //分页处理
                    if (pageNumber == 1) {

                        // A missing summary is replaced with an empty bean, so the getters below
                        // never act on null and the header shows the bean's default values.
                        ClientFeeInfoList.SummaryBean  summaryBean = accountFlow.getSummary();
                        if (summaryBean==null)
                        {
                            summaryBean = new ClientFeeInfoList.SummaryBean ();
                            accountFlow.setSummary(summaryBean);
                        }
                       int showover= searchBean.getShowover();


                        position = 0;
                        // totalcount from page 1 is what onLoadMoreRequested compares against the
                        // number of rows loaded.
                        totalcount=summaryBean.getTotalcount();
                        // Order amount and paid amount are unscaled by 1000, formatted according
                        // to client type and permission, then comma-grouped every 3 digits. A
                        // negative raw value turns its text red.
                        tvOutAmount.setText(ToolString.getInstance().insertComma(""+ToolString.getInstance().getCPriceFromPermosstionOwingShow(clienttype,product_costprice,summaryBean.getOrderamount()/1000.0),3));
                        tvInAmount.setText(ToolString.getInstance().insertComma(""+ToolString.getInstance().getCPriceFromPermosstionOwingShow(clienttype,product_costprice,summaryBean.getAmount()/1000.0),3));

                        if (summaryBean.getAmount() < 0)
                            tvInAmount.setTextColor(Color.RED);
                        else
                            tvInAmount.setTextColor(Color.BLACK);

                        if (summaryBean.getOrderamount() < 0)
                            tvOutAmount.setTextColor(Color.RED);
                        else
                            tvOutAmount.setTextColor(Color.BLACK);

                        // Unreconciled view: the second row shows the period balance when the
                        // opening amount is 0, and the opening amount otherwise. Negative values
                        // are shown negated with an "欠款" label in red. For example, a
                        // calcbalanceamount of -5000 gives (0-(-5000))/1000 = 5.0, shown as
                        // "本期欠款".
                        if (showover==0)
                        {
                            llAmount2.setVisibility(View.VISIBLE);
                            if (summaryBean.getInitamount()==0)
                            {
                                if (summaryBean.getCalcbalanceamount()<0)
                                {
                                    tvAmount21.setText("本期欠款");
                                    tvAmount2.setText(ToolString.getInstance().insertComma(""+ToolString.getInstance().getCPriceFromPermosstionOwing(clienttype,product_costprice,(0-summaryBean.getCalcbalanceamount())/1000.0),3));
                                    tvAmount2.setTextColor(Color.RED);
                                }else{
                                    tvAmount21.setText("本期余额");
                                    tvAmount2.setText(ToolString.getInstance().insertComma(""+ToolString.getInstance().getCPriceFromPermosstionOwing(clienttype,product_costprice,summaryBean.getCalcbalanceamount()/1000.0),3));
                                    tvAmount2.setTextColor(Color.BLACK);
                                }

                                if (summaryBean.getBalanceamount()<0)
                                {
                                    tvAmount.setTextColor(Color.RED);
                                    tvAmount1.setText("当前欠款");
                                    tvAmount.setText(ToolString.getInstance().insertComma(""+ToolString.getInstance().getCPriceFromPermosstionOwing(clienttype,product_costprice,(0-summaryBean.getBalanceamount())/1000.0),3));
                                }else{
                                    tvAmount1.setText("当前余额");
                                    tvAmount.setText(ToolString.getInstance().insertComma(""+ToolString.getInstance().getCPriceFromPermosstionOwing(clienttype,product_costprice,summaryBean.getBalanceamount()/1000.0),3));
                                    tvAmount.setTextColor( Color.BLACK);
                                }



                            }else{
                                if (summaryBean.getInitamount()<0)
                                {
                                    tvAmount2.setTextColor( Color.RED);
                                    tvAmount21.setText("期初欠款");
                                    tvAmount2.setText(ToolString.getInstance().insertComma(""+ToolString.getInstance().getCPriceFromPermosstionOwing(clienttype,product_costprice,(0-summaryBean.getInitamount())/1000.0),3));
                                }else{
                                    tvAmount21.setText("期初金额");
                                    tvAmount2.setText(ToolString.getInstance().insertComma(""+ToolString.getInstance().getCPriceFromPermosstionOwing(clienttype,product_costprice,summaryBean.getInitamount()/1000.0),3));
                                    tvAmount2.setTextColor(Color.BLACK);
                                }
                                if (summaryBean.getCalcbalanceamount()<0)
                                {
                                    tvAmount1.setText("本期欠款");
                                    tvAmount.setText(ToolString.getInstance().insertComma(""+ToolString.getInstance().getCPriceFromPermosstionOwing(clienttype,product_costprice,(0-summaryBean.getCalcbalanceamount())/1000.0),3));
                                    tvAmount.setTextColor(Color.RED);
                                }else {
                                    tvAmount1.setText("本期余额");
                                    tvAmount.setText(ToolString.getInstance().insertComma(""+ToolString.getInstance().getCPriceFromPermosstionOwing(clienttype,product_costprice,summaryBean.getCalcbalanceamount()/1000.0),3));
                                    tvAmount.setTextColor(Color.BLACK);
                                }
                            }
                        }else{
                            // For the reconciled or all filters, the second row is hidden and only
                            // the current balance is shown, using the same negate-and-red rule.
                            llAmount2.setVisibility(View.GONE);
                            if (summaryBean.getBalanceamount()<0)
                            {
                                tvAmount.setTextColor(Color.RED);
                                tvAmount1.setText("当前欠款");
                                tvAmount.setText(ToolString.getInstance().insertComma(""+ToolString.getInstance().getCPriceFromPermosstionOwing(clienttype,product_costprice,(0-summaryBean.getBalanceamount())/1000.0),3));
                            }else{
                                tvAmount1.setText("当前余额");
                                tvAmount.setText(ToolString.getInstance().insertComma(""+ToolString.getInstance().getCPriceFromPermosstionOwing(clienttype,product_costprice,summaryBean.getBalanceamount()/1000.0),3));
                                tvAmount.setTextColor(Color.BLACK);
                            }
                        }


                    }


                    // An empty page clears the list only when it is page 1. Every empty page ends
                    // load-more, so no further pages are requested.
                    if (beanList == null || beanList.size() == 0) {
                        if (pageNumber == 1) {
                            ArrayList<FeesBean> list = new ArrayList<>();
                            adapter.setNewData(list);
                            sw_layout.setRefreshing(false);
                        }
                        adapter.loadMoreEnd();
                        return;
                    }

                    // Page 1 replaces the adapter data; later pages go through the overridden
                    // addData, which drops rows already shown.
                    if (pageNumber == 1) {
                        sw_layout.setRefreshing(false);
                        adapter.setNewData(beanList);
                    } else {
                        adapter.addData(beanList);
                        adapter.loadMoreComplete();
                    }
                    show = false;

                } else {
                    // On failure of a later page, the page counter is rolled back so the next
                    // load-more retries the same page. A failed page 1 only shows the error
                    // dialog.
                    if (pageNumber > 1) {
                        pageNumber--;
                        adapter.loadMoreFail();
                    }
                    if (response.message.equals("不能跨年查询")) {
                        show = true;
                    }
                    ToolDialog.dialogNetShow(activity, response.code, response.message);

                }

            }
        }, activity, true, sw_layout, api2 + "client/ClientFeeInfoList_V6");

        // Page size 20 matches the 20-row window that the adapter's addData checks for duplicates.
        // over is always sent as false here, while the reconcile filter travels in showover.
        clientFeeList = getClientFeeList();
        clientFeeList.setOver(false);
        clientFeeList.setPageindex(pageNumber);
        clientFeeList.setPagesize(20);

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .ClientFeeInfoList(clientFeeList)
                        .map(new HttpResultFuncAll<GlobalResponse<ClientFeeInfoList>>())
                , progressSubscriber);
    }

    private void loadData() {
        pageNumber++;
        initData(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back, on key down, cancels the pending request and finishes with the reverse animation.
        // Only back is consumed; every other key reaches the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            if (progressSubscriber!=null)
                progressSubscriber.onCancelProgress();
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();

        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Copies the dates, clients, shops, fees and flags from searchBean into the reused request
     * body, and adds the cguid stored under the phone key. As a side effect it updates the
     * reconcile label, so every list load, print and share keeps that label in step with the
     * filter.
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
        String cguid = ToolFile.getString(phone + "cguid");
        clientFeeInfoList.setCguid(cguid);
        int showover = searchBean.getShowover();
        // 0 shows "未核", 1 shows "已核", and any other value (such as 2 from the popup) shows "全部".
        if (showover == 0)
            tv_overstart.setText("未核");
        else if (showover == 1)
            tv_overstart.setText("已核");
        else
            tv_overstart.setText("全部");
        return clientFeeInfoList;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            //-1 表示全部权限已授予，否则为第一个被拒绝的权限下标

            int number = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    number = i;
                    break;
                }

            }
            // When every permission is granted, the share path recorded in sharetype is resumed.
            if (number == -1) {
                if (sharetype == 0)
                    sharepermission();
                else
                    sharepermission2();
            } else {//拒绝权限
                String permissiomString = permissions[number];

            }
        }
    }

    /**
     * sharetype is set before the check, so if the permission dialog is shown,
     * onRequestPermissionsResult resumes with sharedetail rather than share.
     */
    private void sharepermission2() {

        sharetype = 1;
        if (!PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))//2.判断权限
            PermissionMUtil.requestMPermission(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        else
            sharedetail();
    }

    /**
     * The same flow as sharepermission2, but it records 0 so a later grant continues to share().
     */
    private void sharepermission() {

        sharetype = 0;
        if (!PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE))//2.判断权限
            PermissionMUtil.requestMPermission(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        else
            share();
    }

    /**
     * Saves the current request body as JSON through the share service, then opens a share using
     * the returned id. It returns early with a toast when isWXAppInstalled is false.
     */
    private void share() {

        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }

        String username = ToolFile.getString(phone + "uname");

        ShareSave save = new ShareSave();
        save.setCguid(ToolFile.getString(phone + "cguid"));
        save.setSharetype(5);
        save.setHost(api2);
        save.setSharemobile(phone);
        save.setSharename(username);
        // getClientFeeList is called here too, so the shared parameters are the current filters
        // even if no list load has run since they changed.
        save.setShareparam(ToolGson.getInstance().toJson(getClientFeeList()));

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .save(save)
                        .map(new HttpResultFuncAll<GlobalResponse<String>>())
                , new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> response) {

                        // Code 1011 sets netType 2, so after re-login callBack calls share()
                        // again.
                        if (response.code == 1011) {
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (response.code == 0) {
                            // response.data is placed into the page path as shareguid. The title
                            // joins the selected client names through setSource with the name
                            // stored under the phone key.
                            ToolShare.getInstance().showShareDemoNoPic("/pages/fee/feelist?shareguid=" + response.data, "「" + setSource(searchBean.getClientguids()) + "」的「" + ToolFile.getString(phone + "cname") + "」对账单", "从 " + searchBean.getBdate() + " 到 " + searchBean.getEdate() + " 的对账单");
                        } else {

                            ToolDialog.dialogNetShow(activity, response.code, response.message);


                        }


                    }
                }, activity, true, api2 + "LoginService/sharesave")
        );
    }

    /**
     * Joins client names with commas, for example ["A","B"] gives "A,B". It returns "" for a null
     * or empty list. Because a comma is only added once result is non-empty, leading empty names
     * are dropped: ["","B"] gives "B".
     */
    private String setSource(ArrayList<SearchItemBean> list) {
        if (list == null || list.size() == 0)
            return "";
        String result = "";
        for (SearchItemBean bean : list) {
            if (result.equals(""))
                result = result + bean.getName();
            else
                result = result + "," + bean.getName();
        }
        return result;

    }

    /**
     * Any pending list request's progress is cancelled first, so each header action below starts
     * without a loading dialog still running.
     */
    @OnClick({R.id.ll_back, R.id.tv_date, R.id.tv_overstart, R.id.tv_right_more, R.id.tv_right_search, R.id.ll_amount2})
    public void onViewClicked(View view) {
        if (progressSubscriber!=null)
            progressSubscriber.onCancelProgress();
        switch (view.getId()) {
            case R.id.ll_back:

                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;


            case R.id.ll_amount2:

                // The statement list needs at least one selected client and always uses the first
                // one. With no client selected, a dialog asks the user to choose one.
                if (searchBean != null && searchBean.getClientguids() != null && searchBean.getClientguids().size() != 0) {
                    StatementList list = new StatementList();
                    list.setClienttype(clienttype);
                    list.setClientname(searchBean.getClientguids().get(0).getName());
                    list.setClientguid(searchBean.getClientguids().get(0).getGuid());
                    list.setBdate(searchBean.getBdate());
                    list.setEdate(searchBean.getEdate());
                    StatementListActivity.start(activity, list);
                }
                else
                    ToolDialog.dialogShow(activity,"请选择一位"+titlename);

                break;

            case R.id.tv_date:

                // The chosen range replaces both dates and the list reloads from page 1.
                PopDialogDate.DateBack dateBack = new PopDialogDate.DateBack() {
                    @Override
                    public void date(String bdate,String edate) {
                        searchBean.setBdate(bdate);
                        searchBean.setEdate(edate);
                        tv_date.setText(searchBean.getBdate() + " 到 " + searchBean.getEdate());
                        pageNumber = 1;
                        initData(true);
                    }
                };
                new PopDialogDate(this, searchBean.getBdate(), searchBean.getEdate(), dateBack).showUp(tv_date);
                break;
            case R.id.tv_overstart:

                showover();
                break;

            case R.id.tv_right_more:

                if (!show)
                    showOrder();
                else
                    Toast.makeText(activity, "暂无内容", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_right_search:

                // Request code 1 makes onActivityResult take the returned SearchBean as the new
                // filter.
                ClientFeeInfoListSearchActivity.start(this, searchBean, 1);
                break;

        }
    }


    /**
     * The chosen option comes back as a GvDate in a message with what 3, and MyHandler stores its
     * num as showover.
     */
    private void showover() {
        if (paytypes == null) {
            paytypes = new ArrayList<>();
            GvDate gvDate = new GvDate(2, "全部");
            paytypes.add(gvDate);
            GvDate gvDate1 = new GvDate(1, "已核销");
            paytypes.add(gvDate1);
            GvDate gvDate2 = new GvDate(0, "未核销");
            paytypes.add(gvDate2);
        }

        new PopGvDateListDialog(activity, paytypes, mMyHandler, 3).showAsDropDown(tv_overstart);

    }

    /**
     * Rebuilds the action menu on each open. Reconcile (5) and share (1) are only offered when
     * exactly one client is selected and the filter is unreconciled. For example, with two clients
     * the menu holds print, 核销列表 and 对账详情. MyHandler's case 1 reads the chosen number from
     * msg.obj.
     */
    private void showOrder() {

        mlist = new ArrayList<>();

        GvDate item = new GvDate(2, "打印","icondy");
        mlist.add(item);

        int  showover = searchBean.getShowover();

        ArrayList<SearchItemBean> Ids = searchBean.getClientguids();
        // A null client list is replaced by an empty one stored back into searchBean, so later
        // checks see size 0 instead of null.
        if (Ids==null)
        {
            Ids = new ArrayList<>();
            searchBean.setClientguids(Ids);
        }

        if (Ids.size() == 1 && showover == 0) {
            item = new GvDate(5, "核销","iconkcgty");
            mlist.add(item);
            item = new GvDate(1, "分享","iconfx");
            mlist.add(item);
        }
        item = new GvDate(13, "核销列表","iconxgtb");
        mlist.add(item) ;
        item = new GvDate(8, "对账详情","icongdlb");
        mlist.add(item) ;

        new PopDialogGridview(activity, mlist, mMyHandler, 1).showUp(tvRightBtn);
    }


    /**
     * Loads the next page only while the server's totalcount exceeds the rows held. For example,
     * totalcount 45 with 40 rows loads another page, while 45 rows turns load-more off.
     */
    @Override
    public void onLoadMoreRequested() {
        if (adapter != null && adapter.getData() != null)
            if (totalcount > adapter.getData().size())
                loadData();
            else
                adapter.setEnableLoadMore(false);


    }

    /**
     * Hands the print job to ToolPrint with this activity. printprinters continues to print2 with
     * the chosen printers, and back dismisses the progress dialog unless destroy has already
     * cleared activity.
     */
    private void printnet(int print, String oguids) {
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        toolPrint.start(new PrintInteface() {
            @Override
            public void printprinters(List<String> printers) {
                print2(printers);
            }

            @Override
            public void faile() {
            }

            @Override
            public void sucess() {
            }

            @Override
            public void back() {
                if (activity == null)
                    return;
                activity.dismissProgressDialog();
            }

            @Override
            public void prinyType(boolean isprint) {
                ClientFeeInfoListActivity.this.isprint = isprint;
            }

            @Override
            public void share(String msg) {
            }
        }, 1, oguids);
    }


    /**
     * Opens the share web view with the current filter. Customers need customer_share; suppliers
     * need both supply_share and product_costprice. Any other clienttype does nothing.
     */
    private void sharedetail() {

        sharetype = 1;
        if (clienttype == 1) {
            if (customer_share)
                ShareWebViewActivity.start(activity, searchBean);
            else
                ToolDialog.dialogShow(activity, "没有权限");
        } else if (clienttype == 2) {
            if (supply_share && product_costprice)
                ShareWebViewActivity.start(activity, searchBean);
            else
                ToolDialog.dialogShow(activity, "没有权限");
        }


    }

    /**
     * Attaches the printers to clientFeeList, the last list request body, so the print uses the
     * filters and paging of the latest load.
     */
    private void print2(List<String> printers) {//网络打印

        clientFeeList.setPrinters(printers);
        ClientFeeListPrint();

    }


    /**
     * Sends the print request. On success the returned PrintBack list goes to toolPrint.Print.
     * Code 1011 sets netType 1 so callBack resends after re-login, and other codes dismiss the
     * progress dialog and show the error.
     */
    private void ClientFeeListPrint() {

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2())
                        .ClientFeeListPrint(clientFeeList)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>())
                , new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {

                        if (response.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (response.code == 0) {

                            ArrayList<PrintBack> list = response.data;
                            if (toolPrint != null)
                                toolPrint.Print(list);
                        } else {
                            dismissProgressDialog();
                            ToolDialog.dialogNetShow(activity, response.code, response.message);


                        }


                    }
                }, null, true, api2 + "Print_V5/ClientFeeListPrint"));
    }


    /**
     * Only RESULT_OK is handled. Code 1 replaces the whole filter from the search screen, code 7
     * reloads after the reconcile screen, and code 25 sets showover from the "id" extra. Each then
     * reloads page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {

                case 1: {
                    pageNumber = 1;
                    searchBean = (SearchBean) data.getSerializableExtra("bean");
                    tv_date.setText(searchBean.getBdate() + " 到 " + searchBean.getEdate());
                    int showover = searchBean.getShowover();
                    tv_overstart.setText(showover == 0 ? "未核" : showover == 1 ? "已核" : "全部");
                    initData(true);
                    break;

                }
                case 7:

                    pageNumber = 1;
                    initData(true);
                    break;

                case 25:
                    int id = data.getIntExtra("id", 0);

                    searchBean.setShowover(id);
                    tv_overstart.setText(id == 0 ? "未核" : id == 1 ? "已核" : "全部");
                    pageNumber = 1;
                    initData(true);
                    break;


            }
    }


    /**
     * Routes popup results. 100 sets the end date and 99 the begin date from "popvalue", 1 runs a
     * menu action whose number is in msg.obj, and 3 applies a reconcile option.
     * super.dispatchMessage runs before the switch.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null)
                return;
            super.dispatchMessage(msg);
            switch (msg.what) {

                case 100:
                    Bundle bundle = msg.getData();
                    if (bundle.getString("popvalue") != null) {
                        String edate = bundle.getString("popvalue");
                        searchBean.setEdate(edate);
                        pageNumber = 1;
                        initData(true);
                    }
                    break;

                case 99:
                    Bundle bundle2 = msg.getData();
                    if (bundle2.getString("popvalue") != null) {
                        String bdate = bundle2.getString("popvalue");
                        searchBean.setBdate(bdate);
                        pageNumber = 1;
                        initData(true);
                    }
                    break;
                case 1:
                    if (msg == null || msg.obj == null)
                        return;

                    // Action 1 shares under the same permission rules as sharedetail. Action 2
                    // prints, but suppliers need product_costprice. Action 5 opens reconcile with
                    // request code 7, so a RESULT_OK reloads the list. Action 8 shares the detail,
                    // and action 13 opens the statement list.
                    int actiontype = (Integer) msg.obj;
                    if (actiontype == 1) {


                        sharetype = 0;
                        if (clienttype == 1) {
                            if (customer_share)
                                sharepermission();
                            else
                                ToolDialog.dialogShow(activity, "没有权限");
                        } else if (clienttype == 2) {
                            if (supply_share && product_costprice)
                                sharepermission();
                            else
                                ToolDialog.dialogShow(activity, "没有权限");
                        }

                    } else if (actiontype == 2) {

                        if (clienttype==2&&!product_costprice)
                        {
                            ToolDialog.dialogShow(activity,"没有权限");
                        }
                        else{
                            // The print setting is read per client type, printSupplier for
                            // suppliers and printcustomer otherwise, and passed to printnet with
                            // no order ids.
                            int lodplace = clienttype == 2?ToolString.getInstance().printSupplier() :ToolString.getInstance().printcustomer();
                            printnet(lodplace, null);
                        }


                    } else if (actiontype == 5) {

                        UnCloseQueryActivity.start(activity, searchBean, 7);

                    } else if (actiontype == 8) {

                        sharetype = 1;
                        sharepermission2();

                    } else if (actiontype == 13) {
                        if (searchBean.getClientguids() != null && searchBean.getClientguids().size() != 0) {
                            StatementList list = new StatementList();
                            list.setClienttype(clienttype);
                            list.setClientname(searchBean.getClientguids().get(0).getName());
                            list.setClientguid(searchBean.getClientguids().get(0).getGuid());
                            list.setBdate(searchBean.getBdate());
                            list.setEdate(searchBean.getEdate());

                            StatementListActivity.start(activity, list);
                        }
                        else
                            ToolDialog.dialogShow(activity,"请选择一位"+titlename);

                    }else if (actiontype == 9) {
                        PDFConfigActivity.start(activity,clienttype);
                    }

                    break;

                case 3:
                    // Applies the chosen reconcile option, updates the label and reloads from page
                    // 1.
                    GvDate gvDate = (GvDate)msg.obj;
                    pageNumber = 1;
                    int num = gvDate.getNum();
                    searchBean.setShowover(num);
                    tv_overstart.setText(num == 0 ? "未核" : num == 1 ? "已核" : "全部");
                    initData(true);
                    break;

            }
        }
    }

    /**
     * Opens the screen for a tapped row. Sales-outbound rows of customers and purchase-inbound
     * rows of suppliers open the order view, gated by sellorder_view or buyorder_view. All other
     * rows open the fee detail.
     */
    private void onViewClick(FeesBean feesBean) {
        if (progressSubscriber!=null)
            progressSubscriber.onCancelProgress();
        if (feesBean != null) {

            // shopguid is "" only when exactly one shop is in the filter; otherwise it stays null.
            String shopguid = null;
            if (searchBean != null && searchBean.getShops() != null && searchBean.getShops().size() != 0)
                if (searchBean.getShops().size() == 1)
                    shopguid = "";

            String fname = feesBean.getFname();


            if (clienttype == 1) {//1客户销售单 2供应商进货单

                if (!fname.equals("销售出库")) {

                    ClientFeeInfoShowActivity.start(activity, clienttype, shopguid,
                            feesBean.getOguid(), feesBean.getFeedate());

                } else {
                    if (permisstionsUtils.getPermissions("sellorder_view")) {
                        InInventoryBuyActivity.start(activity, 1,
                                feesBean.getOguid(), null, 0);
                    } else
                        ToolDialog.dialogShow(activity, "没有权限");

                }

            } else if (clienttype == 2) {

                if (!fname.equals("采购入库")) {

                    ClientFeeInfoShowActivity.start(activity, clienttype, shopguid,
                            feesBean.getOguid(), feesBean.getFeedate());

                } else {
                    if (permisstionsUtils.getPermissions("buyorder_view"))
                        InInventoryBuyActivity.start(activity, 2,
                                feesBean.getOguid(), null, 0);
                    else
                        ToolDialog.dialogShow(activity, "没有权限");

                }
            }
        }
    }


    /**
     * Runs after re-login and retries the request recorded in netType: 0 reloads the list with
     * initData(false), 1 resends the print and 2 repeats the share.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {

            switch (netType) {

                case 0:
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
     * List adapter for fee rows. It reads the activity's searchBean and calls onViewClick, so it
     * only works as an inner class of a live activity.
     */
    public class ClientFeeinfoListAdapter extends BaseQuickAdapter<FeesBean, BaseViewHolder> {
        private boolean product_costprice;
        /**
         * Once at least 20 rows are held, incoming rows whose getId() equals that of any of the
         * last 20 rows are skipped; with fewer rows everything is appended. For example, with 40
         * rows, a new row whose id matches row 35 is dropped. Null rows are never matched, so they
         * are kept.
         */
        @Override
        public void addData(Collection<? extends FeesBean> newData) {
            List list = getData();
            if (list == null || list.size() - 20 < 0)
                super.addData(newData);
            else {
                // 跳过与最后20条重复的数据
                ArrayList<FeesBean>  list2 = new ArrayList<>();
                int size = list.size();
                List<FeesBean> beans = list.subList(size -20, size);
                for (FeesBean bean1:newData)
                {
                    boolean yes = true;
                    for (FeesBean bean:beans)
                    {
                        if (bean==null||bean1==null)
                            continue;
                        if(bean1.getId() == bean.getId())
                        {
                            yes = false;
                            break;
                        }
                    }
                    if (yes)
                    list2.add(bean1);

                }
                super.addData(list2);
            }
        }
        public ClientFeeinfoListAdapter(int layoutResId, ArrayList<FeesBean> listsucess,boolean product_costprice) {
            super(layoutResId,listsucess);
            this.product_costprice = product_costprice;
        }

        @Override
        protected void convert(BaseViewHolder helper, final FeesBean feesBean) {

            // Stores the bound layout position on the bean each time the row is bound.
            feesBean.setPosition(helper.getLayoutPosition());

            TextView tv_over = helper.itemView.findViewById(R.id.tv_over);
            TextView tv_sname = helper.itemView.findViewById(R.id.tv_sname);
            TextView tv_actamount = helper.itemView.findViewById(R.id.tv_actamount);
            TextView tv_amount = helper.itemView.findViewById(R.id.tv_amount);
            TextView tv_orderno = helper.itemView.findViewById(R.id.tv_orderno);
            TextView tv_amountowing = helper.itemView.findViewById(R.id.tv_amountowing);
            TextView tv_time = helper.itemView.findViewById(R.id.tv_time);
            TextView tv_clientname = helper.itemView.findViewById(R.id.tv_clientname);
            TextView tv_clienttype = helper.itemView.findViewById(R.id.tv_clienttype);

            View ll_root = helper.itemView.findViewById(R.id.ll_root);
            tv_sname.setVisibility(searchBean.shopshow?View.GONE:View.VISIBLE);


            // The listener is set again on every bind, so a recycled view always opens the bean it
            // currently shows.
            ll_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onViewClick(feesBean);
                }
            });
            tv_time.setText(""+ToolString.getInstance().geTime3(feesBean.getFeedate()));
            boolean iscancelorder = feesBean.iscancelorder();
            tv_clientname.setText(feesBean.getClientname());
            tv_clienttype.setText(feesBean.getFname());
            tv_sname.setText(feesBean.getSname());

            boolean isover = feesBean.isIsover();
            // Cancelled rows get a tinted background and a second line "已撤销" under the reconcile
            // state.
            if (iscancelorder)
            {
                ll_root.setBackgroundColor(Color.parseColor("#E4ECF1"));
                tv_over.setText(isover ? "已核销\n已撤销" : "未核销\n已撤销");
            } else {
                tv_over.setText(isover ? "已核销" : "未核销");
                ll_root.setBackgroundColor(Color.WHITE);
            }
            // Only "采购入库" rows are formatted with type 2; every other row uses type 1.
            int type = feesBean.getFname().equals("采购入库")?2:1;
            // Owing is order minus paid after unscaling. For example, an orderamount of 150000 and
            // a payamount of 100000 give 150.0 - 100.0 = 50.0.
            double amount2 = feesBean.getOrderamount()/1000.0 - feesBean.getPayamount()/1000.0;
            // Rows without an order number show "-" in the order columns and only the plain
            // amount, formatted with type 1.
            if (feesBean.getOrderno() == null || feesBean.getOrderno().equals("")) {
                tv_orderno.setText("-");
                tv_amount.setText("-");
                tv_amountowing.setText("-");
                tv_actamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(1,product_costprice,feesBean.getAmount()/1000.0).toString(),3));
            } else {

                tv_amount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(type,product_costprice,feesBean.getOrderamount()/1000.0).toString(),3));
                tv_actamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(type,product_costprice,feesBean.getPayamount()/1000.0).toString(),3));
                tv_amountowing.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(type,product_costprice,amount2).toString(),3));
                tv_orderno.setText(feesBean.getOrderno());
            }
        }

    }
}
