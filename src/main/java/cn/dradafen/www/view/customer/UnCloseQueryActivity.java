/*
 * Lists one client's or supplier's unsettled entries for a date range and shop set, and lets the
 * user tick which entries to settle. Running totals for opening balance, orders, payments and
 * closing balance follow the ticks. initData loads the rows, show(list), showno and click adjust
 * the shared counters, and show() renders them. The ticked rows become a StatementSave that is
 * shared over WeChat, saved and printed, or sent with a fee record through savew. Any request
 * answered with code 1011 records its kind in netType, logs in again, and callBack replays it.
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.FeeForCustomerPost;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.modle.StatementDetailPrint;
import cn.dradafen.www.view.modle.StatementList;
import cn.dradafen.www.view.modle.StatementSave;
import cn.dradafen.www.view.modle.StatementSaveDetail;
import cn.dradafen.www.view.modle.UnCloseQuerryBack;
import cn.dradafen.www.view.modle.UnCloseQuery;
import cn.dradafen.www.view.order.InInventoryBuyActivity;
import cn.dradafen.www.widget.dialog.DialogList;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogUncloseShow;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UnCloseQueryActivity extends BaseActivity {


    /**
     * Same object as this. It is set in initView and cleared in destroy; the network callbacks use
     * it as context and to finish the screen, and printnet's back callback treats null as "already
     * destroyed".
     */
    private BaseActivity activity;

    @BindView(R.id.tv_ordercount1)
    TextView tvOrdercount1;
    @BindView(R.id.tv_orderamount1)
    TextView tvOrderamount1;
    @BindView(R.id.tv_paycount1)
    TextView tvPaycount1;
    @BindView(R.id.tv_payamount1)
    TextView tvPayamount1;
    @BindView(R.id.ll_require)
    TextView llRequire;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.iv_all)
    ImageView iv_all;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_initcount)
    TextView tvInitcount;
    @BindView(R.id.tv_initamount)
    TextView tvInitamount;
    @BindView(R.id.tv_initamount0)
    TextView tvInitamount0;
    @BindView(R.id.tv_ordercount)
    TextView tvOrdercount;
    @BindView(R.id.tv_orderamount)
    TextView tvOrderamount;
    @BindView(R.id.tv_paycount)
    TextView tvPaycount;
    @BindView(R.id.tv_payamount)
    TextView tvPayamount;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_balance0)
    TextView tvBalance0;

    @BindView(R.id.lv_list)
    RecyclerView lvList;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    /**
     * toolPrint is the printer helper set up by printnet. orderPrint is the request built in
     * print2 and resent unchanged by StatementDetail on a re-login replay. statementguid is the id
     * returned by the statement save and is the statement that gets printed.
     */
    private ToolPrint toolPrint;
    private StatementDetailPrint orderPrint;
    String statementguid;

    /**
     * Amounts are in thousandths of the displayed unit; every view divides by 1000.0. show(list)
     * rebuilds these counters from zero, click adds or removes one row, showno zeroes them, and
     * show() derives balance from the other three.
     */
    private long balance;
    private long initamout;
    private long orderamout;
    private long payamount;
    private int initcount;
    private int ordercount;
    private int paycount;

    /**
     * Search criteria passed in through start(). Only the first entry of getClientguids() is used
     * anywhere here, so that list must hold at least one client.
     */
    private SearchBean searchBean;

    private UnCloseQueryAdapter adapter;


    /**
     * Fee record built by uncloseshow. It is replaced by the object returned from the payment
     * screen in onActivityResult and is sent by savew.
     */
    private FeeForCustomerPost feeForCustomer;

    private DialogUncloseShow dialogUncloseShow;
    /**
     * Layout defaults captured in initView. show() puts them back after a negative value has
     * switched a caption and turned an amount red.
     */
    private CharSequence balanceCaption;
    private CharSequence initCaption;
    private int balanceColor;
    private int initColor;

    /**
     * Cost-price permission flag, passed to every call of the permission-aware amount formatter.
     */
    private boolean product_costprice;

    private ToolPermisstionsUtils permisstionsUtils;
    /**
     * Reused across getStatementSave calls. It holds the selected details, client and remark, and
     * a successful save clears its remark.
     */
    private StatementSave statementSave;


    /**
     * Opens the screen for a result, with the search bean under "bean". The launch is skipped when
     * this screen is already on top, so repeated taps do not stack copies. The transition override
     * is called whether or not the launch happens.
     */
    public static void start(Activity mActivity, SearchBean bean, int requestCode) {
        Intent intent = new Intent(mActivity, UnCloseQueryActivity.class);
        intent.putExtra("bean", bean);
        mActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof UnCloseQueryActivity)) {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        searchBean = null;
        details = null;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        activity = null;
        product_costprice = false;
        back = 0;
        statementSave = null;
        isselect = false;
        dialogUncloseShow = null;
        feeForCustomer = null;
        permisstionsUtils = null;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_client_unclose;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The search bean must be present. Order type 2 switches every count and amount caption to
        // purchase and payout wording; any other value uses sales and collection wording.
        activity = this;
        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        int ordertype = searchBean.getOrdertype();
        tvOrdercount1.setText(ordertype == 2 ? "采购单数 " : "销售单数 ");
        tvOrderamount1.setText(ordertype == 2 ? "采购金额 " : "销售金额 ");
        tvPaycount1.setText(ordertype == 2 ? "打款单数 " : "回款单数");
        tvPayamount1.setText(ordertype == 2 ? "打款金额 " : "回款金额 ");
        tvCenter.setText("核销（" + searchBean.getClientguids().get(0).getName() + "）");
        // Captions and colours as the layout defines them, kept so show() can restore them.
        balanceCaption = tvBalance0.getText();
        balanceColor = tvBalance.getCurrentTextColor();
        initCaption = tvInitamount0.getText();
        initColor = tvInitamount.getCurrentTextColor();
        // Prefers the application's permission helper and falls back to the singleton when none is
        // set. The cost-price flag is read once here.
        permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
        if (permisstionsUtils == null)
            permisstionsUtils = ToolPermisstionsUtils.getInstance();
        product_costprice = permisstionsUtils.getPermissions("product_costprice");

        setListener();

        // The adapter starts empty and doBusiness fills it. With nested scrolling off and
        // auto-measure on, the list measures itself to its content instead of scrolling on its
        // own.
        List<UnCloseQuerryBack> unCloseQuerryBacks = new ArrayList<>();
        adapter = new UnCloseQueryAdapter(R.layout.item_client_unclose, unCloseQuerryBacks);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        lvList.setLayoutManager(manager);
        lvList.setHasFixedSize(true);
        lvList.setNestedScrollingEnabled(false);
        lvList.setAdapter(adapter);
    }

    private void setListener() {
        // Pull-to-refresh shows the spinner, clears it after 30 ms, and then reloads through
        // initData. From that point the request's ProgressSubscriber shows progress instead.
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
                            initData(true);
                        }
                    }, 30);
                }
            }
        });
    }

    @Override
    public void doBusiness() {
        //未核销接口
        initData(true);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * back stays 0 until a save succeeds. Once it is 1, leaving by the back key or the back button
     * returns RESULT_OK with an empty intent so the caller can react. isselect mirrors the
     * select-all icon; true means every row was last set to selected.
     */
    private int back = 0;
    private boolean isselect = true;


    private void initData(boolean isShow) {
        // Queries unsettled entries for the first client, using the bean's dates, order type and
        // shops (getArrayString joins the shops into one string). Code 0 re-selects every row and
        // resets the select-all icon before showing the data. Code 1011 logs in again and replays
        // through callBack with netType 0. Any other code shows the server's message.
        UnCloseQuery uncloseQuery = new UnCloseQuery();
        uncloseQuery.setBdate(searchBean.getBdate());
        uncloseQuery.setEdate(searchBean.getEdate());
        uncloseQuery.setClientguid(searchBean.getClientguids().get(0).getGuid());
        uncloseQuery.setClienttype(searchBean.getOrdertype());
        uncloseQuery.setSguids(ToolString.getInstance().getArrayString(searchBean.getShops()));
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).UnCloseQuery(uncloseQuery).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UnCloseQuerryBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<UnCloseQuerryBack>> unCloseQuerryBacks) {
                        if (unCloseQuerryBacks.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (unCloseQuerryBacks.code == 0) {
                            List<UnCloseQuerryBack> data = unCloseQuerryBacks.data;
                            isselect = true;
                            iv_all.setImageResource(R.drawable.iconxuanzhongdagou);
                            show(data);
                        } else {
                            ToolDialog.dialogNetShow(activity, unCloseQuerryBacks.code, unCloseQuerryBacks.message);
                        }
                    }
                }, activity, true, api2 + "client/UnCloseQuery")
        );
    }

    /**
     * Runs after a re-login triggered by code 1011 and repeats the request named by netType. Each
     * network method sets netType just before starting the login, so the numbers set there must
     * match the cases here.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(false);
                    break;
                case 1:

                    StatementDetail();

                    break;
                case 2:
                    share();
                    break;
                case 3:
                    savew();
                    break;
                case 4:
                    statementSave();
                    break;
            }
        }
    };
    private int netType = 0;

    /**
     * Marks every row selected and rebuilds all counters from zero. Source 2 rows count as opening
     * entries using getInitamount. Rows named "期初设置" also count as opening entries but use
     * getPayamount. Rows with an order number count as orders, and count as payments too only when
     * their payment is nonzero. All remaining rows count as payments. Example: an order row of
     * 8000 with 3000 paid adds one order of 8000 and one payment of 3000.
     */
    private void show(List<UnCloseQuerryBack> data) {
        balance = 0;
        initamout = 0;
        orderamout = 0;
        payamount = 0;
        initcount = 0;
        ordercount = 0;
        paycount = 0;
        // A null list becomes empty, so the adapter is cleared and every total shows zero.
        if (data == null)
            data = new ArrayList<>();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            data.get(i).setSelect(true);
            UnCloseQuerryBack uncloseitem = data.get(i);
            int source = uncloseitem.getSource();
            String fname = uncloseitem.getFname();
            String orderno = uncloseitem.getOrderno();
            long uncloseitem_payamount = uncloseitem.getPayamount();
            // fname is compared with equals, so every row that is not source 2 needs a non-null
            // name.
            if (source == 2) {
                initcount++;
                initamout += uncloseitem.getInitamount();
            } else {
                if (fname.equals("期初设置")) {
                    initcount++;
                    initamout += uncloseitem.getPayamount();
                } else {
                    if (!(orderno == null || orderno.equals(""))) {
                        if (uncloseitem_payamount != 0) {
                            paycount++;
                            payamount += uncloseitem_payamount;
                        }
                        ordercount++;
                        orderamout += uncloseitem.getOrderamount();
                    } else {
                        paycount++;
                        payamount += uncloseitem_payamount;
                    }
                }
            }
        }
        // Rows reach the adapter with their flags already set, then show() renders the recomputed
        // totals.
        adapter.setNewData(data);
        show();
    }

    /**
     * Unticks every row and zeroes the counters, so show() renders every total as 0 and the
     * balance as 0. data must be non-null; callers pass adapter.getData().
     */
    private void showno(List<UnCloseQuerryBack> data) {
        balance = 0;
        initamout = 0;
        orderamout = 0;
        payamount = 0;
        initcount = 0;
        ordercount = 0;
        paycount = 0;
        int size = data.size();
        for (int i = 0; i < size; i++) {
            data.get(i).setSelect(false);
        }
        adapter.setNewData(data);
        show();
    }

    /**
     * Computes balance as payments minus orders plus opening. Each amount is divided by 1000.0,
     * passed through the permission-aware formatter, and grouped in threes by insertComma.
     * Example: payments 5000, orders 8000 and opening 1000 give a balance of -2000. The caption
     * then becomes "期末欠款" and 2000 / 1000.0 = 2.0 is formatted and shown in red.
     */
    private void show() {
        int ordertype = searchBean.getOrdertype();
        balance = payamount - orderamout + initamout;
        tvInitcount.setText(initcount + "");
        // A negative balance is shown as its absolute value with the debt caption in red. Zero or
        // above restores the caption and colour captured in initView.
        if (balance < 0) {
            tvBalance0.setText("期末欠款");
            tvBalance.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype, product_costprice, (0 - balance) / 1000.0d).toString(), 3));
            tvBalance.setTextColor(0xffff0000);
        } else {
            tvBalance0.setText(balanceCaption);
            tvBalance.setTextColor(balanceColor);
            tvBalance.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype, product_costprice, balance / 1000.0d).toString(), 3));
        }
        // The opening amount follows the same rule as the balance: a negative value flips the
        // sign, switches the caption to "期初欠款" and turns red.
        if (initamout < 0) {
            tvInitamount0.setText("期初欠款");
            tvInitamount.setTextColor(0xffff0000);
            tvInitamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype, product_costprice, (0 - initamout) / 1000.0d).toString(), 3));
        } else {
            tvInitamount0.setText(initCaption);
            tvInitamount.setTextColor(initColor);
            tvInitamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype, product_costprice, initamout / 1000.0d).toString(), 3));
        }
        tvOrdercount.setText(ordercount + "");
        tvOrderamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype, product_costprice, orderamout / 1000.0d).toString(), 3));
        tvPaycount.setText(paycount + "");
        tvPayamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype, product_costprice, payamount / 1000.0d).toString(), 3));
    }

    @Override
    public void resume() {
    }

    /**
     * Back on key-down finishes the screen. Only back is consumed here; every other key reaches
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent key) {
        if (key.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // back is 1 only after a successful save. In that case the caller receives RESULT_OK;
            // otherwise the screen just closes.
            if (back == 0) {
                activity.finish();
            } else {
                Intent intent = new Intent();
                activity.setResult(RESULT_OK, intent);
                activity.finish();
            }
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, key);
    }

    /**
     * Share and settle both rebuild details from the ticked rows first and stop with a toast when
     * nothing is ticked.
     */
    @OnClick({R.id.ll_require, R.id.ll_all, R.id.ll_share, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_share:
                getDetails();
                if (details.size() == 0) {
                    ToolAlert.showShortToast("请选择分享核销的数据");
                } else {
                    // WeChat must be installed before the share choices appear. share() checks
                    // again because callBack can reach it without passing through here.
                    if (!Constants.wx_api.isWXAppInstalled()) {
                        ToolAlert.showShortToast("您还未安装微信客户端。");
                        return;
                    }
                    ArrayList<String> list = new ArrayList<>();
                    list.add("小程序分享");
                    list.add("分享PDF文件");
                    DialogList listDialog = new DialogList(activity);
                    listDialog.setCanceledOnTouchOutside(true);
                    listDialog.setShow(new DialogList.OnDialogListClickListener() {
                        @Override
                        public void onItemClick(String data) {
                            // The mini-program option uploads a share record through share(). The
                            // PDF option hands the current statement, built from the
                            // just-collected details, to PDFStatementDetailActivity.
                            if (data.trim().equals("小程序分享")) {
                                share();
                            } else if (data.trim().equals("分享PDF文件")) {
                                PDFStatementDetailActivity.start(activity, getStatementSave());
                            }
                        }
                    }, activity, list);
                    listDialog.show();
                }
                break;
            case R.id.ll_back:
                // Same exit rule as the back key.
                if (back == 0) {
                    activity.finish();
                } else {
                    Intent intent = new Intent();
                    activity.setResult(RESULT_OK, intent);
                    activity.finish();
                }
                break;
            case R.id.ll_all:
                // Toggles between selecting every row, where show(data) recomputes totals from
                // scratch, and clearing every row, where showno zeroes them. The icon follows
                // isselect.
                List<UnCloseQuerryBack> data = adapter.getData();
                String trim = tv_all.getText().toString().trim();
                if (isselect) {
                    isselect = false;
                    showno(data);
                    iv_all.setImageResource(R.drawable.iconyuanweixuanzhong);
                } else {
                    isselect = true;
                    show(data);
                    iv_all.setImageResource(R.drawable.iconxuanzhongdagou);
                }
                break;
            case R.id.ll_require:

                // Opens the settlement dialog only when at least one row is ticked.
                getDetails();
                if (details.size() == 0) {
                    ToolAlert.showShortToast("请选择核销的数据");
                } else {
                    uncloseshow();
                }
                break;
        }
    }

    /**
     * Creates the statement on first use and refreshes client, name, type and details on every
     * call, so callers must run getDetails first. A remark set earlier stays until a successful
     * save clears it.
     */
    private StatementSave getStatementSave() {
        if (statementSave == null)
            statementSave = new StatementSave();
        statementSave.setClientguid(searchBean.getClientguids().get(0).getGuid());
        statementSave.setName(searchBean.getClientguids().get(0).getName());
        statementSave.setClienttype(searchBean.getOrdertype());
        statementSave.setDetails(details);
        return statementSave;
    }

    /**
     * Builds a type-8 share record that carries the statement as JSON. The current user's phone,
     * name, company name and company id are read from stored preferences keyed by the saved user
     * name. Code 0 returns a share id, which is appended to the mini-program path and shared with
     * a title naming the company and the client. Code 1011 replays with netType 2.
     */
    private void share() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        String sp_user_name = ToolFile.getString("sp_user_name");
        String sp_cname = ToolFile.getString(sp_user_name + "cname");
        String sp_uname = ToolFile.getString(sp_user_name + "uname");
        ShareSave shareSave = new ShareSave();
        shareSave.setSharetype(8);
        shareSave.setHost(api2);
        shareSave.setSharemobile(sp_user_name);
        shareSave.setSharename(sp_uname);
        // The same stored company id goes into both the statement and the share record.
        final String cguid = ToolFile.getString(sp_user_name + "cguid");
        statementSave = getStatementSave();
        statementSave.setCguid(cguid);
        shareSave.setShareparam(ToolGson.getInstance().toJson(statementSave));
        shareSave.setCguid(cguid);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).save(shareSave).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> response) {
                        if (response.code == 1011) {
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            ToolShare.getInstance().showShareDemoNoPic("/pages/Statement/statement?shareguid=" + response.data, "「" + sp_cname + "」 " + searchBean.getClientguids().get(0).getName() + "的待核销单", "待核销单据");
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2 + "LoginService/sharesave")
        );
    }


    /**
     * Builds a fresh fee record with a new id and today's date for the first client, then opens
     * the settlement dialog with the negated balance. An amount owed therefore reaches the dialog
     * as a positive number; for example, a balance of -2000 is passed as 2000.
     */
    private void uncloseshow() {
        statementSave = getStatementSave();
        feeForCustomer = new FeeForCustomerPost();
        feeForCustomer.setBguid(ToolString.getInstance().uuid());
        String date = ToolDateTime.getInstance().getdate();
        feeForCustomer.setFeedate(date);
        feeForCustomer.setClienttype(searchBean.getOrdertype());
        feeForCustomer.setClientname(searchBean.getClientguids().get(0).getName());
        feeForCustomer.setClientguid(searchBean.getClientguids().get(0).getGuid());
        dialogUncloseShow = new DialogUncloseShow(this, 0 - balance, feeForCustomer.getClienttype());
        dialogUncloseShow.setTitleText(feeForCustomer.getClientname(), 0 - balance);
        dialogUncloseShow.
                setCancerClickListener(new DialogUncloseShow.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogUncloseShow dialog) {
                        dialog.dismiss();

                    }
                }).setmOkClickListener(new DialogUncloseShow.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogUncloseShow dialog) {

                //点击确定获取dialog中的 数据
                if (!dialog.getTgbtn_order().isChecked()) {
                    if (dialog.getEt_dialog_remark() != null)
                        statementSave.setRemark(dialog.getEt_dialog_remark().getText().toString());
                    statementSave();
                } else {
                    // The small amount is copied before the fee-line check, so it is kept even
                    // when the confirm is rejected.
                    feeForCustomer.setSmallamount(dialog.getSmallamount());
                    if (feeForCustomer.getFeeinfoes() == null)
                        ToolDialog.dialogShow(activity, "金额不能为空");
                    else {
                        if (dialog.getEt_dialog_remark() != null)
                            feeForCustomer.setRemark(dialog.getEt_dialog_remark().getText().toString());
                        feeForCustomer.setStatementdetails(statementSave.getDetails());
                        savew();
                    }
                }
            }
        }).setmAmountClickListener(new DialogUncloseShow.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogUncloseShow dialog) {
                // An amount tap stores the dialog's actual amount and opens the payment screen.
                // Its result comes back through onActivityResult.
                feeForCustomer.setActamount(dialog.actAmount());
                FeeforPayActivity.start(UnCloseQueryActivity.this, feeForCustomer);
            }
        }).show();
    }

    /**
     * Print setting chosen in statementSave and passed to printnet.
     */
    int value;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 1) {
                    doBusiness();
                } else if (requestCode == 5) {
                    // For this request code the intent must carry "feeForCustomer". Amounts are
                    // thousandths, so a total of 12500 goes to formatString as 12.5.
                    feeForCustomer = (FeeForCustomerPost) data.getSerializableExtra("feeForCustomer");
                    List<FeeForCustomerPost.Feeinfo> feeinfoes = feeForCustomer.getFeeinfoes();
                    if (feeinfoes != null && feeinfoes.size() != 0) {
                        feeForCustomer.setSguid(feeinfoes.get(0).getSguid());
                        feeForCustomer.setSname(feeinfoes.get(0).getSname());
                    }
                    // The dialog and its views are checked for null because the result can arrive
                    // without the dialog having been built.
                    if (dialogUncloseShow != null) {
                        if (dialogUncloseShow.getTv_payamount() != null)
                            dialogUncloseShow.getTv_payamount().setText(ToolString.getInstance().formatString(feeForCustomer.getAmount() / 1000.0d));
                    }
                    if (feeForCustomer.getSmallamount() != 0) {
                        if (dialogUncloseShow != null) {
                            if (dialogUncloseShow.getMet_smallamount() != null) {
                                String s = dialogUncloseShow.getMet_smallamount().getText().toString();
                                // Blank text is tested before parsing, so only non-empty field
                                // text reaches Double.parseDouble.
                                if (s.equals("") || Double.parseDouble(s) == 0.0d)
                                    dialogUncloseShow.getMet_smallamount().setText(ToolString.getInstance().formatString(feeForCustomer.getSmallamount() / 1000.0d));
                            }
                        }
                    }
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                break;

        }
    }

    /**
     * Increments version before every send, including a replay after re-login with netType 3. Code
     * 0 clears the remark, sets back, and closes the screen with RESULT_OK.
     */
    private void savew() {
        feeForCustomer.version++;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ClientFee_V2(feeForCustomer).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            netType = 3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            statementSave.setRemark("");
                            back = 1;
                            Intent intent = new Intent();
                            activity.setResult(RESULT_OK, intent);
                            activity.finish();
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2 + "Finance/ClientFee_V2")
        );
    }

    /**
     * Saves the statement. On code 0 it keeps the returned id in statementguid for printing. It
     * picks the customer print setting when the client type is 1 and the supplier setting
     * otherwise, clears the remark, sets back, and moves on to printing. Code 1011 replays with
     * netType 4.
     */
    private void statementSave() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).StatementSave(statementSave).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> result) {
                        if (result.code == 1011) {
                            netType = 4;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (result.code == 0) {
                            value = 0;
                            statementguid = result.data;
                            if (statementSave.getClienttype() == 1) {
                                value = ToolString.getInstance().printcustomer();
                            } else {
                                value = ToolString.getInstance().printSupplier();
                            }
                            statementSave.setRemark("");
                            back = 1;
                            printnet(value);
                        } else {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "client/statementSave")
        );
    }

    /**
     * Hands ToolPrint a confirm prompt and the chosen print setting. printprinters continues to
     * print2 with the selected printers. back dismisses progress and, 100 ms later, finishes with
     * RESULT_OK; the delay is posted on tvCenter.
     */
    private void printnet(int value) {
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null)
            toolPrint.start(new PrintInteface() {
                @Override
                public void printprinters(List<String> printers) {
                    print2(printers);
                }

                @Override
                public void back() {
                    // activity is null after destroy, so a late callback does nothing.
                    if (activity == null)
                        return;
                    dismissProgressDialog();
                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent();
                                activity.setResult(RESULT_OK, intent);
                                activity.finish();
                            }
                        }, 100);
                    }
                }

                @Override
                public void sucess() {
                }

                @Override
                public void faile() {
                }

                @Override
                public void share(String pic) {
                }

                @Override
                public void prinyType(boolean isnet) {
                }
            }, value, "确定打印？", "确定", "取消");
    }

    /**
     * Builds the print request for the saved statement, with print source "1", the selected
     * printers and the client type. Keeping it in orderPrint lets a re-login replay with netType 1
     * resend the same request.
     */
    private void print2(List<String> printers) {
        orderPrint = new StatementDetailPrint();
        orderPrint.setStatementguid(statementguid);
        orderPrint.setPrintsource("1");
        orderPrint.setPrinters(printers);
        orderPrint.setClienttype(statementSave.getClienttype());
        StatementDetail();
    }

    /**
     * Fetches print payloads for the saved statement and hands them to toolPrint.Print. Any other
     * code dismisses progress and shows a dialog with the message and code, and that dialog's
     * cancel button also finishes the screen. The ProgressSubscriber is given no activity here.
     */
    private void StatementDetail() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).StatementDetail(orderPrint).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> result) {
                if (result.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (result.code == 0) {
                    ArrayList<PrintBack> data = result.data;
                    if (toolPrint != null) {
                        toolPrint.Print(data);
                    }
                } else {
                    dismissProgressDialog();
                    DialogShow dialog = new DialogShow(activity);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setTitleText(result.message + "(" + result.code + ")")
                            .setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShow dialog) {
                                    dialog.dismiss();
                                    activity.finish();
                                }
                            });
                    dialog.show();
                }
            }
        }, null, true, api2 + "Print_V5/StatementDetail ")
        );
    }

    /**
     * Ticked rows as statement lines. getDetails rebuilds it and getStatementSave reads it, so it
     * stays null until the first share or settle tap.
     */
    private List<StatementSaveDetail> details;

    /**
     * Copies the detail guid and source of each ticked row, in adapter order, into a new list on
     * every call.
     */
    private void getDetails() {
        details = new ArrayList<>();
        List<UnCloseQuerryBack> data = adapter.getData();
        for (UnCloseQuerryBack item : data) {
            if (item.isSelect()) {
                StatementSaveDetail d = new StatementSaveDetail();
                d.setDetailguid(item.getDetailguid());
                d.setSource(item.getSource());
                details.add(d);
            }
        }
    }

    /**
     * Opens the record behind a row. Source 2 rows open a statement detail for the first client.
     * For other rows, order types 1 and 2 open the inventory order screen when the row name is
     * "销售出库" or "采购入库" and the matching view permission is held. A missing permission shows a
     * dialog instead. Other names open the fee info screen, and other order types do nothing.
     */
    private void detail(UnCloseQuerryBack item) {
        int source = item.getSource();
        String fname = item.getFname();
        if (source == 2) {
            StatementList s = new StatementList();
            s.setGuid(item.getDetailguid());
            s.setClientguid(searchBean.getClientguids().get(0).getGuid());
            s.setClientname(searchBean.getClientguids().get(0).getName());
            s.setClienttype(searchBean.getOrdertype());
            s.setOrderno(item.getOrderno());
            StatementDetailActivity.start(activity, s, true);
        } else {
            int ordertype = searchBean.getOrdertype();
            if (ordertype == 1) {
                if (!fname.equals("销售出库")) {
                    ClientFeeInfoShowActivity.start(activity, ordertype, null, item.getDetailguid(), item.getFeedate(), 1);
                } else {
                    if (permisstionsUtils != null && permisstionsUtils.getPermissions("sellorder_view")) {
                        InInventoryBuyActivity.start(activity, 1, item.getDetailguid(), null, 0, 2);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                }
            } else if (ordertype == 2) {
                if (!fname.equals("采购入库")) {
                    ClientFeeInfoShowActivity.start(activity, ordertype, null, item.getDetailguid(), item.getFeedate(), 1);
                } else {
                    if (permisstionsUtils != null && permisstionsUtils.getPermissions("buyorder_view")) {
                        InInventoryBuyActivity.start(activity, 2, item.getDetailguid(), null, 0, 2);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                }
            }
        }
    }

    /**
     * Toggles one row and applies the same classification as show(list), but as a change: +1 and
     * +amount when a row is ticked, -1 and -amount when it is unticked. Toggling a row twice
     * leaves the totals unchanged. The row's position comes from convert, which stores its layout
     * position on the item.
     */
    private void click(UnCloseQuerryBack item) {

        boolean b = !item.isSelect();
        item.setSelect(b);
        adapter.getData().set(item.getPosition(), item);
        adapter.notifyItemChanged(item.getPosition());

        // These branches must mirror show(list) exactly, or the totals drift away from the ticked
        // rows.
        if (b) {
            int source = item.getSource();
            String fname = item.getFname();
            String orderno = item.getOrderno();
            long uncloseitem_payamount = item.getPayamount();
            if (source == 2) {
                initcount++;
                initamout += item.getInitamount();
            } else {
                if (fname.equals("期初设置")) {
                    initcount++;
                    initamout += item.getPayamount();
                } else {
                    if (!(orderno == null || orderno.equals(""))) {
                        if (uncloseitem_payamount != 0) {
                            paycount++;
                            payamount += uncloseitem_payamount;
                        }
                        ordercount++;
                        orderamout += item.getOrderamount();
                    } else {
                        paycount++;
                        payamount += uncloseitem_payamount;
                    }
                }
            }

        } else {
            int source = item.getSource();
            String fname = item.getFname();
            String orderno = item.getOrderno();
            long uncloseitem_payamount = item.getPayamount();
            if (source == 2) {
                initcount--;
                initamout -= item.getInitamount();
            } else {
                if (fname.equals("期初设置")) {
                    initcount--;
                    initamout -= item.getPayamount();
                } else {
                    if (!(orderno == null || orderno.equals(""))) {
                        if (uncloseitem_payamount != 0) {
                            paycount--;
                            payamount -= uncloseitem_payamount;
                        }
                        ordercount--;
                        orderamout -= item.getOrderamount();
                    } else {

                        paycount--;
                        payamount -= uncloseitem_payamount;

                    }

                }
            }
        }
        show();
    }

    /**
     * Binds one unsettled row. Selection state and totals live in the activity, and the row's
     * click listeners reach it through detail and click.
     */
    public class UnCloseQueryAdapter extends BaseQuickAdapter<UnCloseQuerryBack, BaseViewHolder> {


        public UnCloseQueryAdapter(int layoutResId, List<UnCloseQuerryBack> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UnCloseQuerryBack item) {
            if (item == null || helper == null) {
                return;
            }
            // click() uses this stored position to replace and refresh the row.
            item.setPosition(helper.getLayoutPosition());
            TextView tvSname = helper.itemView.findViewById(R.id.tv_sname);
            //回款 实收 实付
            TextView tvInAmount = helper.itemView.findViewById(R.id.tv_actamount);
            //销售 应付 应收
            TextView tvPamount = helper.itemView.findViewById(R.id.tv_amount);
            //单号
            TextView tvOrderno = helper.itemView.findViewById(R.id.tv_orderno);
            //欠款 未核销
            TextView tvLoan = helper.itemView.findViewById(R.id.tv_amountowing);
            //时间
            TextView tvTime = helper.itemView.findViewById(R.id.tv_time);
            //单号的外部LinearLayout
            LinearLayout llOrderNo = helper.itemView.findViewById(R.id.ll_orderno);
            LinearLayout llSname = helper.itemView.findViewById(R.id.ll_shop);
            //类型
            TextView tv_clienttype = helper.itemView.findViewById(R.id.tv_clienttype);
            //行点击事件
            LinearLayout ll_list = helper.itemView.findViewById(R.id.ll_root);
            //明细点击事件
            LinearLayout ll_detail = helper.itemView.findViewById(R.id.ll_detail);
            ll_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    detail(item);
                }
            });
            ll_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click(item);
                }
            });
            ImageView iv = helper.getView(R.id.iv_check);
            if (item.isSelect()) {
                iv.setImageResource(R.drawable.iconxuanzhongdagou);
            } else {
                iv.setImageResource(R.drawable.iconyuanweixuanzhong);
            }
            tvTime.setText("" + ToolString.getInstance().geTime3(item.getFeedate()));
            llSname.setVisibility(View.VISIBLE);
            tv_clienttype.setVisibility(View.VISIBLE);
            tv_clienttype.setText(item.getFname());
            // shopshow hides the shop name with INVISIBLE, so the slot keeps its space.
            tvSname.setVisibility(searchBean.shopshow ? View.INVISIBLE : View.VISIBLE);
            tvSname.setText(item.getSname());
            int ordertype = searchBean.getOrdertype();
            int source = item.getSource();
            // Source 2 rows show their order number in the shop slot plus the opening amount. Rows
            // without an order number show only their payment. Order rows show due, paid and
            // outstanding amounts. The first two cases always format with type 1, while order rows
            // use the search's order type.
            if (source == 2) {
                llOrderNo.setVisibility(View.GONE);
                tvSname.setText(item.getOrderno());
                tvLoan.setVisibility(View.GONE);
                tvPamount.setText(Html.fromHtml("金额: <font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(1, product_costprice, item.getInitamount() / 1000.0d).toString(), 3) + "</font>"));
            } else {
                if (item.getOrderno() == null || item.getOrderno().equals("")) {
                    llOrderNo.setVisibility(View.GONE);
                    tvLoan.setVisibility(View.GONE);
                    tvPamount.setText(Html.fromHtml("金额: <font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(1, product_costprice, item.getPayamount() / 1000.0d).toString(), 3) + "</font>"));
                } else {
                    llOrderNo.setVisibility(View.VISIBLE);
                    tvLoan.setVisibility(View.VISIBLE);
                    tvOrderno.setText(item.getOrderno());
                    // Outstanding is computed in display units: an order of 8000 with 3000 paid
                    // gives 8.0 - 3.0 = 5.0, shown in red. Exactly 0 shows in the same orange as
                    // the other amounts.
                    double ow = item.getOrderamount() / 1000.0d - item.getPayamount() / 1000.0d;
                    tvPamount.setText(Html.fromHtml((ordertype == 2 ? "应付: " : "应收: ") + "<font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype, product_costprice, item.getOrderamount() / 1000.0d).toString(), 3) + "</font>"));

                    tvInAmount.setText(Html.fromHtml((ordertype == 2 ? "实付: " : "实收: ") + "<font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype, product_costprice, item.getPayamount() / 1000.0d).toString(), 3) + "</font>"));
                    if (ow == 0) {
                        tvLoan.setText(Html.fromHtml("欠款: <font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype, product_costprice, ow).toString(), 3) + "</font>"));
                    } else {
                        tvLoan.setText(Html.fromHtml("欠款: <font color=#ff0000>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype, product_costprice, ow).toString(), 3) + "</font>"));
                    }
                }
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }

}
