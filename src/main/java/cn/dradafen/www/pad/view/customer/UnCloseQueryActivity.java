/*
 * Loads the records of one client that are not yet closed, for the dates, shops and order type in
 * the SearchBean passed in the start Intent, and lists them with every row selected. While rows
 * are selected or cleared, it keeps count and amount totals for those rows and shows them, along
 * with the balance worked out from them. From the selected rows it builds a StatementSave, which
 * it either submits alone (followed by an offer to print) or attaches to a FeeForCustomerPost
 * built through a dialog and the pay screen; it can also share the selection. Any request answered
 * with code 1011 records itself in netType, so callBack can run it again after ToolLogin signs in
 * once more.
 */
package cn.dradafen.www.pad.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.pad.view.order.InInventoryBuyActivity;
import cn.dradafen.www.pad.widget.dialog.DialogList;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.pad.widget.dialog.DialogUncloseShow;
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
import cn.dradafen.www.utils.WindowUtils;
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
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the layout, menu and refresh choices that BaseActivity asks for, and fills the screen
 * in initView and doBusiness; destroy releases what those two created.
 */
public class UnCloseQueryActivity extends BaseActivity {
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.lv_list)
    RecyclerView lvList;
    @BindView(R.id.tv_initcount)
    TextView tvInitcount;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_initamount0)
    TextView tvInitamount0;
    @BindView(R.id.tv_balance0)
    TextView tvBalance0;
    /**
     * Created on first use by getStatementSave and kept for later calls, so a remark set from the
     * dialog stays on it until a successful save clears it with setRemark("").
     */
    private StatementSave statementSave;
    @BindView(R.id.tv_orderamount)
    TextView tvOrderamount;
    @BindView(R.id.tv_paycount1)
    TextView tvPaycount1;
    @BindView(R.id.tv_paycount)
    TextView tvPaycount;
    @BindView(R.id.tv_payamount1)
    TextView tvPayamount1;
    @BindView(R.id.tv_payamount)
    TextView tvPayamount;
    @BindView(R.id.tv_orderamount1)
    TextView tvOrderamount1;
    @BindView(R.id.tv_ordercount)
    TextView tvOrdercount;
    @BindView(R.id.tv_ordercount1)
    TextView tvOrdercount1;
    @BindView(R.id.iv_all)
    ImageView iv_all;
    @BindView(R.id.tv_all)
    TextView tv_all;
    /**
     * Created in initView before any data arrives; every later list change goes through setNewData
     * or through the row click handler.
     */
    private UnCloseQueryAdapter adapter;
    @BindView(R.id.tv_initamount)
    TextView tvInitamount;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_sname)
    TextView tv_sname;
    @BindView(R.id.tv_actamount)
    TextView tv_actamount;
    @BindView(R.id.ll_share)
    TextView ll_share;
    @BindView(R.id.ll_require)
    TextView llRequire;
    /**
     * Running totals for the selected rows. show(List) rebuilds them from scratch, showno sets
     * them to zero, and click moves them by one row. Amounts are long values in thousandths of the
     * shown unit, because every display divides them by 1000.00.
     */
    private int ordercount;
    private int paycount;
    private long payamount;
    private int initcount;
    private long orderamout;
    private long initamout;

    /**
     * Read once in initView and checked again in detail() before an order screen opens.
     */
    private ToolPermisstionsUtils permisstionsUtils;
    private SearchBean searchBean;
    /**
     * Passed as the permission argument of every getCPriceFromPermosstionOwingShow call, for both
     * the totals and the rows.
     */
    private boolean product_costprice;
    private BaseActivity activity;
    /**
     * Holds the last row visited by the loop in show(List) and is used only as that loop's
     * temporary.
     */
    private UnCloseQuerryBack data;
    /**
     * Set by show() to payamount - orderamout + initamout; uncloseshow passes its negation to the
     * dialog.
     */
    private long balance;
    /**
     * Stays 0 until a statement or fee save succeeds and sets it to 1; after that, the back key
     * and ll_back finish with RESULT_OK instead of finishing silently.
     */
    private int back = 0;
    /**
     * State of the select-all toggle; every successful load sets it back to true, to match
     * show(List), which selects every row.
     */
    private boolean isselect=true;
    /**
     * Built fresh by each uncloseshow call; when the pay screen returns request code 5, it is
     * replaced by the object that screen sends back.
     */
    private FeeForCustomerPost feeForCustomer;
    /**
     * Rebuilt by getDetails from the rows selected at that moment, and read by getStatementSave.
     */
    private List<StatementSaveDetail> details;
    private ToolPrint toolPrint;
    private StatementDetailPrint orderPrint;
    /**
     * Guid returned by a successful statement save; print2 uses it to ask for the print data.
     */
    String statementguid;
    int value;
    private DialogUncloseShow dialogUncloseShow;
    /**
     * The captions and colors the layout starts with, captured in initView so show() can restore
     * them after a negative total has switched them to the owing text and red.
     */
    private CharSequence balanceCaption;
    private CharSequence initCaption;
    private int balanceColor;
    private int initColor;

    /**
     * 设置界面资源ID
     *
     * @return
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_client_unclosehd;
    }

    /**
     * 设置菜单布局 没有则return 0
     *
     * @return
     */
    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * 是否需要监听刷新广播
     *
     * @return
     */
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Does nothing when the top activity is already an UnCloseQueryActivity, so a second tap
     * cannot stack a duplicate screen. type is used as the request code, so the caller gets this
     * screen's result in its own onActivityResult.
     */
    public static void start(Activity activity, SearchBean searchBean,int type) {
        Intent intent = new Intent(activity, UnCloseQueryActivity.class);
        intent.putExtra("bean", searchBean);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof UnCloseQueryActivity)) {
            activity.startActivityForResult(intent, type);

        }
    }

    /**
     * 销毁数据
     */
    @Override
    public void destroy() {
        // Drops the data, adapter and dialog references and resets the flags, so a destroyed
        // screen keeps no rows or posts alive.
        super.destroy();
        searchBean = null;
        details = null;
        if (adapter != null) {
            // Clears the adapter's list first, so the RecyclerView stops holding the rows before
            // the adapter reference is dropped.
            adapter.setNewData(null);
        }
        activity = null;
        adapter = null;
        product_costprice = false;
        back = 0;
        statementSave=null;
        isselect=false;
        dialogUncloseShow=null;
        feeForCustomer=null;
        permisstionsUtils=null;
    }

    /**
     * 初始化View
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Order type 2 selects the purchase wording for the four summary labels, and any other
        // value selects the sales wording. The receivable captions appear only for type 1; every
        // other type gets the payable captions.
        activity = this;
        WindowUtils.showRight500(this);
        int ordertype = 0;
        // Reads the SearchBean under the "bean" key that start() sets. It must be present and hold
        // at least one client, because get(0) on getClientguids is used here and across the class.
        ordertype = (searchBean = (SearchBean) getIntent().getSerializableExtra("bean")).getOrdertype();
        tvOrdercount1.setText(ordertype==2?"采购单数 ":"销售单数 ");
        tvOrderamount1.setText(ordertype==2?"采购金额 ":"销售金额 ");
        tvPaycount1.setText(ordertype==2?"打款单数 ":"回款单数");
        tvPayamount1.setText(ordertype==2?"打款金额 ":"回款金额 ");
        if (ordertype==1) {
            tv_amount.setText("应收");
            tv_actamount.setText("实收\n金额");
        } else {
            tv_amount.setText("应付");
            tv_actamount.setText("实付\n金额");
        }

        // When shopshow is set, the shop-name column is hidden here and in every row bound by the
        // adapter.
        tv_sname.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);
        tvCenter.setText("核销（" + searchBean.getClientguids().get(0).getName() + "）");
        // Must run before any call to show(), because show() writes over these captions and
        // colors.
        balanceCaption = tvBalance0.getText();
        balanceColor = tvBalance.getCurrentTextColor();
        initCaption = tvInitamount0.getText();
        initColor = tvInitamount.getCurrentTextColor();

        // Falls back to the ToolPermisstionsUtils singleton when the application holds no
        // instance, so the permission lookups below always have an object to call.
        permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
        if (permisstionsUtils == null) {
            permisstionsUtils = ToolPermisstionsUtils.getInstance();
        }
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        setListener();
        // The adapter starts empty; doBusiness fills it through initData.
        List<UnCloseQuerryBack>list=new ArrayList<>();
        adapter = new UnCloseQueryAdapter(R.layout.item_client_unclosehd, list);
        MyLinearLayoutManager layoutManger = new MyLinearLayoutManager(activity);
        layoutManger.setSmoothScrollbarEnabled(true);
        layoutManger.setAutoMeasureEnabled(true);
        lvList.setLayoutManager(layoutManger);
        lvList.setHasFixedSize(true);
        lvList.setNestedScrollingEnabled(false);
        lvList.setAdapter(adapter);
    }

    private void setListener() {
        // A pull shows the spinner, hides it again after 30 ms and then reloads through
        // initData(true), so only the progress shown by the request stays visible while loading.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            initData(true);
                        }
                    }, 30L);
                }

            }
        });
    }

    /**
     * 处理业务逻辑
     */
    @Override
    public void doBusiness() {
        // Runs the first load. onActivityResult also calls it when request code 1 returns
        // RESULT_OK.
        initData(true);
    }

    /**
     * Builds the query from the SearchBean: the date range, the first client's guid, the order
     * type as clienttype, and the shops joined by getArrayString. Code 1011 sets netType 0 and
     * signs in again, so callBack repeats the query. Code 0 resets select-all to checked and shows
     * the rows, and any other code shows an error dialog.
     */
    private void initData(boolean isdialog) {
        UnCloseQuery uc = new UnCloseQuery();
        uc.setBdate(searchBean.getBdate());
        uc.setEdate(searchBean.getEdate());
        uc.setClientguid(searchBean.getClientguids().get(0).getGuid());
        uc.setClienttype(searchBean.getOrdertype());
        uc.setSguids(ToolString.getInstance().getArrayString(searchBean.getShops()));
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .UnCloseQuery(uc).map(new HttpResultFuncAll<GlobalResponse<ArrayList<UnCloseQuerryBack>>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UnCloseQuerryBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<UnCloseQuerryBack>> response) {
                        if (response.code == 1011) {
                            netType=0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost,0);
                        } else if (response.code == 0) {
                            List<UnCloseQuerryBack> data = response.data;
                            isselect=true;
                            iv_all.setImageResource(R.drawable.icon_checked);
                            show(data);
                        }else {
                            ToolDialog.dialogNetShow(activity,response.code,response.message);

                        }
                    }
                }, activity, true,  api2+"client/UnCloseQuery"));
    }

    /**
     * Resets every total, marks each row selected and sorts each row into one bucket. Rows with
     * source 2, or with fname "期初设置", count as opening rows. A row with an orderno counts as an
     * order, and also as a payment when its payamount is not 0. Any other row counts as a payment.
     * Example: an opening row with initamount 20000, an order with orderamount 150000 and
     * payamount 50000, and a payment of 50000 give initcount 1, initamout 20000, ordercount 1,
     * orderamout 150000, paycount 2 and payamount 100000.
     */
    private void show(List<UnCloseQuerryBack> list) {
        balance = 0;//余额
        initamout = 0;//期初金额
        orderamout = 0;//订单金额
        payamount = 0;//收款金额
        initcount = 0;//期初金单数
        ordercount = 0;//订单单数
        paycount = 0;//收款单数
        // A null response is treated as an empty list, so the adapter is cleared and every total
        // shows zero.
        if (list==null) {
            list=new ArrayList<>();
        }
        for (int i = 0, lenght = list.size(); i < lenght; i++) {
            list.get(i).setSelect(true);
            data = list.get(i);
            //source为2时是期初
            int source = data.getSource();
            String fname = data.getFname();
            String orderno = data.getOrderno();
            long payamount1 = data.getPayamount();
            if (source == 2) {
                initcount++;
                initamout = initamout + data.getInitamount();
            } else {
                // fname must not be null for any row whose source is not 2, because equals is
                // called on it.
                if (fname.equals("期初设置")) {
                    initcount++;
                    initamout = initamout + data.getPayamount();
                } else {
                    if (!(orderno == null || orderno.equals(""))) {
                        if (payamount1 != 0) {
                            paycount++;
                            payamount = payamount + payamount1;
                        }
                        ordercount++;
                        orderamout = orderamout + data.getOrderamount();
                    } else {
                        paycount++;
                        payamount = payamount + payamount1;
                    }
                }
            }
        }
        // The list is handed to the adapter before the totals are drawn, so the rows and the
        // figures come from the same data.
        adapter.setNewData(list);
        show();
    }

    /**
     * Draws the totals from the counters. With the example from show(List), balance = 100000 -
     * 150000 + 20000 = -30000. That negative value switches to the owing caption in red and passes
     * 30000 / 1000.00 = 30.0 to the formatter. A balance of zero or more restores the captured
     * caption and color.
     */
    private void show() {
        balance = payamount - orderamout + initamout;
        int ordertype = searchBean.getOrdertype();
        tvInitcount.setText("" + initcount);
        if (balance < 0) {
            tvBalance0.setText("期末欠款");
            tvBalance.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                    .getCPriceFromPermosstionOwingShow(ordertype,product_costprice, (0 - balance) / 1000.00).toString(), 3));
            tvBalance.setTextColor(Color.RED);
        } else {
            tvBalance0.setText(balanceCaption);
            tvBalance.setTextColor(balanceColor);
            tvBalance.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                    .getCPriceFromPermosstionOwingShow(ordertype,product_costprice, balance / 1000.00).toString(), 3));
        }
        // The opening total follows the same rule: a negative initamout shows the owing caption,
        // red text and the absolute value, and otherwise the captured caption and color come back.
        if (initamout < 0) {
            tvInitamount0.setText("期初欠款");
            tvInitamount.setTextColor(Color.RED);
            tvInitamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                    .getCPriceFromPermosstionOwingShow(ordertype,product_costprice, (0 - initamout) / 1000.00).toString(), 3));
        } else {
            tvInitamount0.setText(initCaption);
            tvInitamount.setTextColor(initColor);
            tvInitamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                    .getCPriceFromPermosstionOwingShow(ordertype,product_costprice, initamout / 1000.00).toString(), 3));
        }
        tvOrdercount.setText(ordercount + "");
        tvOrderamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                .getCPriceFromPermosstionOwingShow(ordertype,product_costprice, orderamout / 1000.00).toString(), 3));
        tvPaycount.setText(paycount + "");
        tvPayamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                .getCPriceFromPermosstionOwingShow(ordertype,product_costprice, payamount / 1000.00).toString(), 3));
    }


    //列表
    public class UnCloseQueryAdapter extends BaseQuickAdapter<UnCloseQuerryBack, BaseViewHolder> {
        public UnCloseQueryAdapter(int layoutResId, List<UnCloseQuerryBack> data) {
            super(layoutResId, data);
        }

        /**
         * Uses the adapter position as the stable id, so ids change whenever rows move.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        protected void convert(BaseViewHolder helper, UnCloseQuerryBack item) {
            if (item == null || helper == null) {
                return;
            }
            // Saves the bound position on the item, so click() can write the toggled item back
            // into the adapter data and refresh just that row.
            item.setPosition(helper.getLayoutPosition());
            ImageView iv_check = helper.itemView.findViewById(R.id.iv_check);
            TextView tv_sname = helper.itemView.findViewById(R.id.tv_sname);
            TextView tv_actamount = helper.itemView.findViewById(R.id.tv_actamount);
            TextView tv_amount = helper.itemView.findViewById(R.id.tv_amount);
            TextView tv_orderno = helper.itemView.findViewById(R.id.tv_orderno);
            TextView tv_amountowing = helper.itemView.findViewById(R.id.tv_amountowing);
            TextView tv_time = helper.itemView.findViewById(R.id.tv_time);
            TextView tv_clienttype = helper.itemView.findViewById(R.id.tv_clienttype);
            View ll_root = helper.itemView.findViewById(R.id.ll_root);
            tv_sname.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);
            // A tap on the order number opens that record's detail screen, and a tap anywhere else
            // on the row toggles its selection and the totals.
            tv_orderno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    detail(item);
                }
            });
            ll_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click(item);
                }
            });
            if (item.isSelect()) {
                iv_check.setImageResource(R.drawable.icon_checked);
            } else {
                iv_check.setImageResource(R.drawable.iconyuanweixuanzhong);
            }
            tv_time.setText("" + ToolString.getInstance().geTime3(item.getFeedate()));
            // Passed as the type argument to the formatter for order rows. It becomes 2 only for
            // rows whose fname is "采购入库", and stays 1 for all other rows.
            int clienttype = 1;
            tv_clienttype.setVisibility(View.VISIBLE);
            tv_clienttype.setText(item.getFname());
            tv_time.setText("" + ToolString.getInstance().geTime3(item.getFeedate()));
            tv_clienttype.setText(item.getFname());
            tv_sname.setText(item.getSname());
            if (item.getFname().equals("采购入库")) {
                clienttype = 2;
            }
            // Amount still owed on the row, in shown units. For example, orderamount 150000 and
            // payamount 50000 give 150.0 - 50.0 = 100.0.
            double f = item.getOrderamount() / 1000.00 - item.getPayamount() / 1000.00;

            // Opening rows that come from source 2 have no order number. They show dashes and put
            // their initamount in the actual-amount column, formatted with type 1.
            if (item.getSource() == 2) {
                tv_orderno.setText("-");
                tv_amount.setText("-");
                tv_amountowing.setText("-");
                tv_actamount.setText(ToolString.getInstance()
                        .insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(1, product_costprice,
                                item.getInitamount() / 1000.00).toString(), 3));
            } else {

                // Rows with an order number show the order amount, the amount paid and the amount
                // owed, and their number can be tapped.
                if (!(item.getOrderno() == null || item.getOrderno().equals(""))) {
                    tv_amount.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                            .getCPriceFromPermosstionOwingShow(clienttype, product_costprice, item.getOrderamount() / 1000.00).toString(), 3));
                    tv_actamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                            .getCPriceFromPermosstionOwingShow(clienttype, product_costprice, item.getPayamount() / 1000.00).toString(), 3));
                    tv_amountowing.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                            .getCPriceFromPermosstionOwingShow(clienttype, product_costprice, f).toString(), 3));
                    tv_orderno.setText(item.getOrderno());
                } else {
                    tv_orderno.setText("-");
                    tv_amount.setText("-");
                    tv_amountowing.setText("-");
                    tv_actamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                            .getCPriceFromPermosstionOwingShow(1, product_costprice, item.getPayamount() / 1000.00).toString(), 3));
                }

            }
        }
    }

    /**
     * 返回键处理
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is consumed. A back press returns RESULT_OK only after a successful save has
        // set back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (back == 0) {
                    activity.finish();
                } else {
                    Intent intent = new Intent();
                    activity.setResult(RESULT_OK, intent);
                    activity.finish();
                }
            }
        }
        // Returns true for the back key on both down and up, so the system never handles back
        // here; all other keys go to the base class.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.ll_require, R.id.ll_all,R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Same exit rule as the back key: a result is set only after a save has set back to 1.
            case R.id.ll_back:
                if (back == 0) {
                    activity.finish();
                } else {
                    Intent intent = new Intent();
                    activity.setResult(RESULT_OK, intent);
                    activity.finish();
                }
                break;
            // Clearing all zeroes every total through showno. Selecting all calls show(List),
            // which marks each row selected and sums them again, so the totals always match the
            // checkboxes.
            case R.id.ll_all:
                List<UnCloseQuerryBack> list=adapter.getData();
                String all = tv_all.getText().toString().trim();

                if (isselect) {
                    isselect=false;
                    showno(list);
                    iv_all.setImageResource(R.drawable.iconyuanweixuanzhong);
                } else {
                    isselect=true;
                    show(list);
                    iv_all.setImageResource(R.drawable.icon_checked);
                }
                break;
            // getDetails must run before the size check, because details holds only the rows
            // selected right now.
            case R.id.ll_require:
                getDetails();
                if (details.size()==0) {
                    ToolAlert.showShortToast("请选择核销的数据");
                    return;
                }
                uncloseshow();
                break;
            // Before offering the two share options, requires at least one selected row and the
            // app that wx_api checks for.
            case R.id.ll_share:
                getDetails();
                if (details.size()==0) {
                    ToolAlert.showShortToast("请选择分享核销的数据");
                    return;
                }
                if (!Constants.wx_api.isWXAppInstalled()) {
                    ToolAlert.showShortToast("您还未安装微信客户端。");
                    return;
                }
                // The first entry posts the selection through share(). The second opens the PDF
                // screen with the StatementSave built from the current details.
                ArrayList<String> list1 = new ArrayList<>();
                list1.add("小程序分享");
                list1.add("分享PDF文件");
                DialogList dialogList1=new DialogList(activity);
                dialogList1.setCanceledOnTouchOutside(true);
                dialogList1.setShow(new DialogList.OnDialogListClickListener() {
                    @Override
                    public void onItemClick(String str) {
                        if (str.trim().equals("小程序分享")) {
                            share();
                        }else if (str.trim().equals("分享PDF文件")) {
                            PDFStatementDetailActivity.start(activity,getStatementSave());
                        }
                    }
                },activity,list1);
                dialogList1.showDown(ll_share,200);
                break;
        }
    }
    /**
     * Builds the StatementSave from the current details and a new FeeForCustomerPost with a fresh
     * uuid as bguid and today's date as feedate. It then opens the dialog with the negated
     * balance; with the example balance of -30000, the dialog gets 30000.
     */
    private void uncloseshow() {
        statementSave = getStatementSave();
        feeForCustomer = new FeeForCustomerPost();
        feeForCustomer.setBguid(ToolString.getInstance().uuid());
        String feedate = ToolDateTime.getInstance().getdate();
        feeForCustomer.setFeedate(feedate);
        feeForCustomer.setClienttype(searchBean.getOrdertype());
        feeForCustomer.setClientname(searchBean.getClientguids().get(0).getName());
        feeForCustomer.setClientguid(searchBean.getClientguids().get(0).getGuid());
        dialogUncloseShow = new DialogUncloseShow(UnCloseQueryActivity.this, 0 - balance, feeForCustomer.getClienttype());
        dialogUncloseShow.setTitleText(feeForCustomer.getClientname(), (0 - balance));
        dialogUncloseShow.setCancerClickListener(new DialogUncloseShow.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogUncloseShow dialog) {
                dialog.dismiss();
            }
        }).setmOkClickListener(new DialogUncloseShow.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogUncloseShow dialog) {
                // With the order toggle off, only the statement is saved, with the remark from the
                // dialog. With it on, a fee post is sent that carries the statement details; it
                // needs feeinfoes, which come back from the pay screen.
                boolean ischeck = dialog.getTgbtn_order().isChecked();
                if (!ischeck) {
                    if (dialog.getEt_dialog_remark()!=null) {
                        statementSave.setRemark(dialog.getEt_dialog_remark().getText().toString());
                    }
                    statementSave();
                } else {
                    // The small amount is copied from the dialog before the feeinfoes check, so it
                    // stays on the post even when the check stops the save.
                    long smallamount = dialog.getSmallamount();
                    feeForCustomer.setSmallamount(smallamount);
                    List<FeeForCustomerPost.Feeinfo> feeinfoes = feeForCustomer.getFeeinfoes();
                    if (feeinfoes == null) {
                        ToolDialog.dialogShow(activity,"金额不能为空");
                        return;
                    }
                    if (dialog.getEt_dialog_remark()!=null) {
                        feeForCustomer.setRemark(dialog.getEt_dialog_remark().getText().toString());
                    }
                    feeForCustomer.setStatementdetails(statementSave.getDetails());
                    savew();
                }
            }
        }).setmAmountClickListener(new DialogUncloseShow.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogUncloseShow dialog) {
                // Stores the dialog's actual amount on the post before opening the pay screen,
                // which receives the post to fill in.
                feeForCustomer.setActamount(dialog.actAmount());
                FeeforPayActivity.start(UnCloseQueryActivity.this, feeForCustomer);
            }
        }).show();
    }

    /**
     * Clears every row's selection and zeroes the counters. show() then computes balance as 0, so
     * every figure reads zero.
     */
    private void showno(List<UnCloseQuerryBack> list) {
        balance = 0;//余额
        initamout = 0;//期初金额
        orderamout = 0;//订单金额
        payamount = 0;//收款金额
        initcount = 0;//期初金单数
        ordercount = 0;//订单单数
        paycount = 0;
        for (int i = 0, len = list.size(); i < len; i++) {
            list.get(i).setSelect(false);
        }
        adapter.setNewData(list);
        show();
    }

    /**
     * Request code 1 reloads the list. Request code 5 replaces the fee post with the one returned
     * under "feeForCustomer"; it also copies the first fee entry's shop onto the post and shows
     * its amount in the open dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK) {
            if (requestCode == 1) {
                doBusiness();
            } else if (requestCode == 5) {
                feeForCustomer = (FeeForCustomerPost) data.getSerializableExtra("feeForCustomer");
                List<FeeForCustomerPost.Feeinfo> feeinfoes = feeForCustomer.getFeeinfoes();
                if (!(feeinfoes==null||feeinfoes.size()==0)) {
                    feeForCustomer.setSguid(feeinfoes.get(0).getSguid());
                    feeForCustomer.setSname(feeinfoes.get(0).getSname());
                }
                if (dialogUncloseShow!=null&&dialogUncloseShow.getTv_payamount()!=null) {
                    dialogUncloseShow.getTv_payamount().setText(ToolString.getInstance().formatString(feeForCustomer.getAmount() / 1000.00));
                }
                // The returned small amount fills the dialog field only while that field is empty
                // or zero, so a value the user already typed is kept.
                if (feeForCustomer.getSmallamount()!=0) {
                    if (dialogUncloseShow!=null&&dialogUncloseShow.getMet_smallamount()!=null) {
                        String str = dialogUncloseShow.getMet_smallamount().getText().toString();
                        if (str.equals("") || Double.parseDouble(str) == 0) {
                            dialogUncloseShow.getMet_smallamount().setText(ToolString.getInstance().formatString(feeForCustomer.getSmallamount() / 1000.00));
                        }
                    }
                }
            }
        }
    }

    /**
     * Raises version before each send, including the resend that callBack makes after a re-login.
     * On code 0 it clears the remark, sets back and finishes with RESULT_OK.
     */
    private void savew() {
        feeForCustomer.version = feeForCustomer.version + 1;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .ClientFee_V2(feeForCustomer).map(new HttpResultFuncAll()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            netType=3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost,0);
                        } else if (response.code == 0) {
                            statementSave.setRemark("");
                            back=1;
                            Intent intent = new Intent();
                            activity.setResult(RESULT_OK, intent);
                            activity.finish();
                        }else {
                            ToolDialog.dialogNetShow(activity,response.code,response.message);

                        }
                    }
                }, activity, true,  api2+"Finance/ClientFee_V2"));
    }
    /**
     * On code 0 it keeps the returned guid for printing and picks the customer print setting for
     * client type 1 or the supplier setting otherwise. It then clears the remark, sets back and
     * moves on to the print prompt. Code 1011 sets netType 4, so the save runs again after the
     * re-login.
     */
    private void statementSave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .StatementSave(statementSave).map(new HttpResultFuncAll<GlobalResponse<String>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> response) {
                        if (response.code == 1011) {
                            netType=4;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost,0);
                        } else if (response.code == 0) {
                            value=0;
                            statementguid = response.data;
                            if (statementSave.getClienttype()==1) {
                                value=ToolString.getInstance().printcustomer();
                            }else {
                                value=ToolString.getInstance().printSupplier();
                            }
                            statementSave.setRemark("");
                            back=1;
                            printnet(value);
                        }else {
                            ToolDialog.dialogNetShow(activity,response.code,response.message);
                        }
                    }
                }, activity, true, api2+"client/statementSave"));
    }

    /**
     * Binds the shared ToolPrint to this activity and starts it with the chosen setting and the
     * confirm texts. The printprinters callback sends the chosen printers to print2, and the back
     * callback closes the progress and finishes with RESULT_OK after 100 ms.
     */
    private void printnet(int value) {
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint!=null) {
            toolPrint.start(new PrintInteface() {
                        @Override
                        public void sucess() {

                        }

                        @Override
                        public void share(String type) {

                        }

                        @Override
                        public void printprinters(List<String> printer) {
                            print2(printer);
                        }

                        @Override
                        public void faile() {

                        }

                        @Override
                        public void back() {
                            if (activity == null) return;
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
                        public void prinyType(boolean printname) {

                        }
                    },
                    value, "确定打印？", "确定", "取消");
        }
    }

    /**
     * Builds the print request from the guid stored by statementSave, with print source "1", the
     * chosen printers and the statement's client type, then fetches the print data.
     */
    private void print2(List<String> printer) {
        orderPrint = new StatementDetailPrint();
        orderPrint.setStatementguid(statementguid);
        orderPrint.setPrintsource("1");
        orderPrint.setPrinters(printer);
        orderPrint.setClienttype(statementSave.getClienttype());
        StatementDetail();
    }

    /**
     * Says which request to repeat once ToolLogin signs in again: 0 load, 1 print data, 2 share, 3
     * fee save, 4 statement save. Each 1011 handler sets it just before calling jump, and only the
     * value set last is used.
     */
    private int netType=0;
    /**
     * The API base comes from MyApplication.getAPI2, and the subscriber gets null in place of the
     * activity. Code 0 passes the PrintBack list to the ToolPrint. Any other code closes the
     * progress and shows a dialog whose cancel also finishes this screen.
     */
    private void StatementDetail() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2())
                        .StatementDetail(orderPrint)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                        if (response.code == 1011) {
                            netType=1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost,0);
                        }else if (response.code == 0) {
                            ArrayList<PrintBack> data = response.data;
                            if (toolPrint!=null) {
                                toolPrint.Print(data);
                            }
                        } else {
                            dismissProgressDialog();
                            DialogShow show1 = new DialogShow(activity);
                            show1.setCanceledOnTouchOutside(true);
                            show1.setTitleText(response.message+"("+response.code+")").setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShow dialog) {
                                    dialog.dismiss();
                                    activity.finish();
                                }
                            });
                            show1.show();
                        }
                    }
                }, null, true,  api2+"Print_V5/StatementDetail "));
    }
    /**
     * Passed to every ToolLogin created here, and branches on netType to repeat the request that
     * hit code 1011. Values outside 0 to 4 do nothing.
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
    /**
     * Makes a new list on each call, in adapter order, holding only detailguid and source for each
     * selected row; with no selection the list is empty, not null.
     */
    private void getDetails() {
        details = new ArrayList<>();
        List<UnCloseQuerryBack> data = adapter.getData();
        for (UnCloseQuerryBack b:data) {
            if (b.isSelect()) {
                StatementSaveDetail detail=new StatementSaveDetail();
                detail.setDetailguid(b.getDetailguid());
                detail.setSource(b.getSource());
                details.add(detail);
            }
        }
    }
    /**
     * Rows with source 2 open the statement detail. For order type 1, "销售出库" rows need
     * sellorder_view; for order type 2, "采购入库" rows need buyorder_view. Both open
     * InInventoryBuyActivity, and all other rows open the fee info screen. Any other order type
     * opens nothing.
     */
    private void detail(UnCloseQuerryBack bean) {
        int source = bean.getSource();
        String fname = bean.getFname();
        if (source == 2) {
            StatementList bean1=new StatementList();
            bean1.setGuid(bean.getDetailguid());
            bean1.setClientguid(searchBean.getClientguids().get(0).getGuid());
            bean1.setClientname(searchBean.getClientguids().get(0).getName());
            bean1.setClienttype(searchBean.getOrdertype());
            bean1.setOrderno(bean.getOrderno());
            StatementDetailActivity.start(activity,bean1, true);
        } else {
            int ordertype = searchBean.getOrdertype();
            if (ordertype == 1) {
                if (!fname.equals("销售出库")) {
                    ClientFeeInfoShowActivity.start(activity, ordertype, null, bean.getDetailguid(), bean.getFeedate(), 1);
                } else {
                    if (permisstionsUtils==null||!permisstionsUtils.getPermissions("sellorder_view")) {
                        ToolDialog.dialogShow(activity,"没有权限");
                        return;
                    }
                    InInventoryBuyActivity.start(activity,1, bean.getDetailguid(),null,0 ,2);
                }
            } else if (ordertype == 2) {
                if (!fname.equals("采购入库")) {
                    ClientFeeInfoShowActivity.start(activity, ordertype, null, bean.getDetailguid(), bean.getFeedate(), 1);
                } else {
                    if (permisstionsUtils==null||!permisstionsUtils.getPermissions("buyorder_view")) {
                        ToolDialog.dialogShow(activity,"没有权限");
                        return;
                    }
                    InInventoryBuyActivity.start(activity,2, bean.getDetailguid(),null, 0, 2);
                }
            }
        }
    }
    /**
     * Flips the row, writes it back at the position stored in convert and refreshes that one row.
     * It then adds or subtracts the row with the same bucket rules as show(List), so the totals
     * equal a full sum over the selected rows. Example: clearing a 50000 payment changes paycount
     * from 2 to 1 and payamount from 100000 to 50000, which moves the balance from -30000 to
     * -80000.
     */
    private void click(UnCloseQuerryBack bean) {
        bean.setSelect(!bean.isSelect());
        adapter.getData().set(bean.getPosition(),bean);
        adapter.notifyItemChanged(bean.getPosition());
        if (bean.isSelect()) {
            int source = bean.getSource();
            String fname = bean.getFname();
            String orderno = bean.getOrderno();
            long payamount1 = bean.getPayamount();
            if (source == 2) {
                initcount++;
                initamout = initamout + bean.getInitamount();
            } else {
                if (fname.equals("期初设置")) {
                    initcount++;
                    initamout = initamout + bean.getPayamount();
                } else {
                    if (!(orderno == null || orderno.equals(""))) {
                        if (payamount1 != 0) {
                            paycount++;
                            payamount = payamount + payamount1;
                        }
                        ordercount++;
                        orderamout = orderamout + bean.getOrderamount();
                    } else {
                        paycount++;
                        payamount = payamount + payamount1;
                    }
                }
            }
        } else {
            int source = bean.getSource();
            String fname = bean.getFname();
            String orderno = bean.getOrderno();
            long payamount1 = bean.getPayamount();
            if (source == 2) {
                initcount--;
                initamout = initamout - bean.getInitamount();
            } else {
                if (fname.equals("期初设置")) {
                    initcount--;
                    initamout = initamout - bean.getPayamount();
                } else {
                    if (!(orderno == null || orderno.equals(""))) {
                        if (payamount1 != 0) {
                            paycount--;
                            payamount = payamount - payamount1;
                        }
                        ordercount--;
                        orderamout = orderamout - bean.getOrderamount();
                    } else {
                        paycount--;
                        payamount = payamount - payamount1;
                    }
                }
            }
        }
        show();
    }
    /**
     * Reuses the stored object and refreshes only the client fields and details. details must come
     * from an earlier getDetails call, or the statement is sent with whatever list, or null, is
     * stored.
     */
    private StatementSave getStatementSave() {
        if (statementSave == null) {
            statementSave = new StatementSave();
        }
        statementSave.setClientguid(searchBean.getClientguids().get(0).getGuid());
        statementSave.setName(searchBean.getClientguids().get(0).getName());
        statementSave.setClienttype(searchBean.getOrdertype());
        statementSave.setDetails(details);
        return statementSave;
    }
    /**
     * Reads the signed-in user's key from ToolFile under "sp_user_name", then the company name,
     * user name and cguid stored under that key plus a suffix. It posts a ShareSave of type 8 that
     * carries the StatementSave as JSON. On code 0 it opens a mini-program share pointing to the
     * returned shareguid; code 1011 sets netType 2, so the share is tried again after the
     * re-login.
     */
    private void share() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        String share = ToolFile.getString("sp_user_name");
        String shopName = ToolFile.getString(share+"cname");
        String shareNmae = ToolFile.getString(share+"uname");
        ShareSave save = new ShareSave();
        save.setSharetype(8);
        save.setHost(api2);
        save.setSharemobile(share);
        save.setSharename(shareNmae);
        String cguid = ToolFile.getString(share+"cguid");
        // The details reused here come from the last getDetails call, so a share repeated through
        // callBack sends the same selection as the first try.
        statementSave = getStatementSave();
        statementSave.setCguid(cguid);
        save.setShareparam(ToolGson.getInstance().toJson(statementSave));
        save.setCguid(cguid);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .save(save).map(new HttpResultFuncAll<GlobalResponse<String>>()),
                new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> response) {
                        if (response.code == 1011) {
                            netType=2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost,0);
                        } else if (response.code == 0) {
                            ToolShare.getInstance().showShareDemoNoPic("/pages/Statement/statement?shareguid="+response.data, "「"+shopName+"」 "+searchBean.getClientguids().get(0).getName()+"的待核销单", "待核销单据");
                        }  else {
                            ToolDialog.dialogNetShow(activity,response.code,response.message);

                        }
                    }

                }, activity, true,  api2+"LoginService/sharesave"));
    }

}
