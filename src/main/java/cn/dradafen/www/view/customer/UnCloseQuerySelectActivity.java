/*
 * Shows the uncleared transactions of one client or supplier within a date range, lets the user
 * tick which ones to settle, and hands the chosen entries back to the calling screen. doBusiness
 * calls initData, which posts a query built from searchBean, and a successful reply goes to
 * show(list). That method ticks every row and recomputes the shared sums count, initamout,
 * orderamout and payamount. Row taps in click adjust the same sums one row at a time, and show()
 * turns them into the total label. Date pickers, the filter screen's result, pull-to-refresh and a
 * re-login after code 1011 all rerun initData. Confirming turns the ticked rows into
 * StatementSaveDetail objects and returns them with count and balance as the activity result.
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.StatementList;
import cn.dradafen.www.view.modle.StatementSaveDetail;
import cn.dradafen.www.view.modle.UnCloseQuerryBack;
import cn.dradafen.www.view.modle.UnCloseQuery;
import cn.dradafen.www.view.order.InInventoryBuyActivity;
import cn.dradafen.www.view.search.QuerySearchActivty;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 往来未清余额明细
 */

public class UnCloseQuerySelectActivity extends BaseActivity {
    /**
     * Select-all icon; it shows the ticked drawable after each successful load and is swapped by
     * ll_all clicks.
     */
    @BindView(R.id.iv_all)
    ImageView iv_all;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    /**
     * Confirm control: a click on ll_require is handled in onViewClicked and returns the ticked
     * rows.
     */
    @BindView(R.id.ll_require)
    TextView llRequire;
    @BindView(R.id.lv_list)
    RecyclerView lvList;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_bdate)
    TextView tvBdate;
    @BindView(R.id.tv_edate)
    TextView tvEdate;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_right_search)
    ImageView tv_right_search;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    private int back = 0;
    /**
     * Select-all flag read by the ll_all click; it is set true after each successful load and
     * flipped by that click only, not by single-row taps.
     */
    private boolean isselect = true;
    private UnCloseQueryAdapter adapter;
    /**
     * Number of ticked rows, kept in step with the three sums below by show(list), showno and
     * click.
     */
    private int count = 0;
    /**
     * Derived in show() as payamount - orderamout + initamout; amounts are stored in thousandths
     * and divided by 1000.0 for display.
     */
    private long balance = 0;
    private long initamout = 0;
    private long orderamout = 0;
    private long payamount = 0;
    private BaseActivity activity;
    /**
     * The re-login callback reloads only when this is 0, and this file only ever assigns 0 to it.
     */
    private int netType = 0;
    /**
     * Passed to ToolLogin when the server answers 1011; after login, back() reruns the query with
     * the current searchBean.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true);
            }
        }
    };

    /**
     * Puts searchBean under "bean" and starts this screen for a result with the given code, but
     * only if the app's top activity is not already this screen, so repeated calls do not stack a
     * second copy.
     */
    public static void start(Activity activity, SearchBean searchBean, int code) {
        Intent intent = new Intent(activity, UnCloseQuerySelectActivity.class);
        intent.putExtra("bean", searchBean);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof UnCloseQuerySelectActivity)) {
            activity.startActivityForResult(intent, code);
        }
    }

    /**
     * Filter state: dates, clients, shops and ordertype; also read by the adapter for shopshow and
     * ordertype.
     */
    private SearchBean searchBean;
    private ArrayList<StatementSaveDetail> details;
    private boolean product_costprice;

    /**
     * Removing the handler's messages stops a pending date-picker result from calling initData
     * after teardown; the rest drops list data and zeroes the sums.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        searchBean = null;
        details = null;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        activity = null;
        product_costprice = false;
        back = 0;
        isselect = false;
        balance = 0;
        initamout = 0;
        orderamout = 0;
        payamount = 0;
        count = 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_client_unclose_select;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        // The intent must carry a SearchBean under "bean"; if it does not, searchBean is null and
        // the next line throws.
        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        int ordertype = searchBean.getOrdertype();

        tv_right_search.setVisibility(View.VISIBLE);
        tvCenter.setText("选择结算单据");
        tvBdate.setText(searchBean.getBdate());
        tvEdate.setText(searchBean.getEdate());

        setListener();

        // Stored on searchBean so that convert hides each row's shop name (INVISIBLE, keeping its
        // space) when true.
        boolean d = ToolString.getInstance().ShowShop();
        searchBean.shopshow = d;

        ArrayList<UnCloseQuerryBack> uncloses = new ArrayList<>();
        // The adapter starts empty and is filled by show(list) once the first reply arrives.
        adapter = new UnCloseQueryAdapter(R.layout.item_client_unclose, uncloses);
        MyLinearLayoutManager mLinearLayoutManager = new MyLinearLayoutManager(activity);
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mLinearLayoutManager.setAutoMeasureEnabled(true);
        lvList.setLayoutManager(mLinearLayoutManager);
        lvList.setHasFixedSize(true);
        lvList.setNestedScrollingEnabled(false);
        lvList.setAdapter(adapter);
    }

    private void setListener() {
        // Pull-to-refresh hides the spinner after 30 ms and then reloads through initData,
        // replacing the current ticks with a fresh all-ticked list.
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
                    }, 30);
                }
            }
        });
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * Builds an UnCloseQuery from searchBean and posts it to api2 + "client/UnCloseQuery"; the
     * reply is unwrapped by HttpResultFuncAll and delivered to onNext. The boolean argument is not
     * read here.
     */
    private void initData(boolean isclear) {
        final UnCloseQuery uncloseQuery = new UnCloseQuery();
        uncloseQuery.setBdate(searchBean.getBdate());
        uncloseQuery.setEdate(searchBean.getEdate());
        // Only the first client is queried, so getClientguids() must hold at least one entry or
        // this line throws.
        uncloseQuery.setClientguid(searchBean.getClientguids().get(0).getGuid());
        uncloseQuery.setClienttype(searchBean.getOrdertype());
        uncloseQuery.setSguids(ToolString.getInstance().getArrayString(searchBean.getShops()));
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UnCloseQuery(uncloseQuery)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UnCloseQuerryBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<UnCloseQuerryBack>> o) {
                if (o.code != 1011) { //没有在其他机器上登录
                    // Code 0 loads the list with every row ticked and resets the select-all icon;
                    // any other code except 1011 shows the server message in a dialog.
                    if (o.code == 0) {
                        List<UnCloseQuerryBack> data = o.data;
                        show(data);
                        isselect = true;
                        iv_all.setImageResource(R.drawable.iconxuanzhongdagou);
                    } else {
                        ToolDialog.dialogNetShow(activity, o.code, o.message);
                    }
                } else {
                    netType = 0;
                    // Re-login reads the saved login JSON stored under "loginPost" and passes
                    // callBack, so the query reruns once login completes.
                    LoginPost user = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin loginActivity = new ToolLogin(null, 2, callBack);
                    loginActivity.jump(user, 0);
                }
            }
        }, activity, true, api2 + "client/UnCloseQuery"));
    }

    /**
     * Resets the sums, then ticks every row and adds it back. Source 2 adds initamount to
     * initamout; other rows whose fname is 期初设置 add payamount to initamout; rows with an order
     * number add both payamount and orderamount; rows without one add payamount only. Every branch
     * increments count, so count ends equal to the row count. Example: an opening row with
     * initamount 5000, an order with orderamount 12000 and payamount 2000, and a cash row with
     * payamount 3000 give initamout 5000, orderamout 12000, payamount 5000, count 3, balance
     * -2000.
     */
    private void show(List<UnCloseQuerryBack> data) {
        balance = 0;
        initamout = 0;
        orderamout = 0;
        payamount = 0;
        count = 0;
        // A null list becomes empty, so the adapter shows nothing and the totals become 0.
        if (data == null) {
            data = new ArrayList<>();
        }
        int size = data.size();
        for (int i = 0; i < size; i++) {
            data.get(i).setSelect(true);
            UnCloseQuerryBack unCloseQuerryBack = data.get(i);
            int source = unCloseQuerryBack.getSource();//0：单据  1：现金和行转账 2、期初设置 3、核销
            String fname = unCloseQuerryBack.getFname();
            String orderno = unCloseQuerryBack.getOrderno();
            long payAmount = unCloseQuerryBack.getPayamount();

            if (source == 2) {//期初设置
                count++;
                initamout += unCloseQuerryBack.getInitamount();
            } else if (fname.equals("期初设置")) {
                count++;
                initamout += unCloseQuerryBack.getPayamount();
            } else {
                if (orderno != null && !orderno.equals("")) {
                    //有单号的单据 (实付 实收)
                    count++;
                    payamount += payAmount;
                    orderamout += unCloseQuerryBack.getOrderamount();
                } else {//无单号的单据
                    count++;
                    payamount += payAmount;
                }
            }
        }
        adapter.setNewData(data);
        show();
    }

    /**
     * 显示金额和显示张数
     */
    private void show() {
        // The label shows -balance while the stored balance keeps its own sign and is returned
        // as-is. In the example above, balance -2000 is shown as formatString(2.0) with 共3张单据.
        balance = (payamount - orderamout + initamout);
        tvBalance.setText("合计：" + ToolString.getInstance().formatString((-balance) / 1000.0) + "\n" + "共" + count + "张单据");
    }


    /**
     * 监听按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is consumed; other keys reach default handling. Back closes the screen without
        // setting a result.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    activity.finish();
                }
                break;
            default:
                break;
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Unticks each row and zeroes the sums, so the label shows 0 and 共0张单据. The list must be
     * non-null, which holds for adapter.getData().
     */
    private void showno(List<UnCloseQuerryBack> data) {
        balance = 0;
        initamout = 0;
        orderamout = 0;
        payamount = 0;
        count = 0;
        int size = data.size();
        for (int i = 0; i < size; i++) {
            data.get(i).setSelect(false);
        }
        adapter.setNewData(data);
        show();
    }

    /**
     * 回调
     *
     * @param requestCode 请求code返回值
     * @param resultCode  结果code（true ?false）
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches QuerySearchActivty.start(this, searchBean, 1). The result must
        // carry "bean"; it replaces the whole searchBean, and the reload ticks every row again.
        if (resultCode == RESULT_OK && requestCode == 1) {
            searchBean = (SearchBean) data.getSerializableExtra("bean");
            tvBdate.setText(searchBean.getBdate());
            tvEdate.setText(searchBean.getEdate());
            initData(true);
        }
    }

    @OnClick({R.id.tv_bdate, R.id.tv_edate, R.id.ll_back, R.id.tv_right_search, R.id.ll_all, R.id.ll_require})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Select-all goes through show(list), which recounts from scratch, so any earlier
            // single-row taps are overwritten in both directions.
            case R.id.ll_all:
                List<UnCloseQuerryBack> data = adapter.getData();
                tv_all.getText().toString().trim();
                if (isselect) {
                    isselect = false;
                    balance = 0;
                    showno(data);
                    iv_all.setImageResource(R.drawable.iconyuanweixuanzhong);
                } else {
                    isselect = true;
                    show(data);
                    iv_all.setImageResource(R.drawable.iconxuanzhongdagou);
                }
                break;
            case R.id.ll_back:
                activity.finish();
                break;
            case R.id.tv_bdate://单据开始日期
                // The picker posts its choice to mMyHandler with what 99 (start date) or 100 (end
                // date); handleMessage applies it and reloads.
                TimePickerHelp.showDatePicker(activity, tvBdate, mMyHandler, 99);
                break;
            case R.id.tv_edate://单据结束日期
                TimePickerHelp.showDatePicker(activity, tvEdate, mMyHandler, 100);
                break;
            case R.id.tv_right_search://筛选
                QuerySearchActivty.start(this, searchBean, 1);
                break;
            // Returns the ticked rows as "details" along with "count" and the stored balance. If
            // nothing is ticked, a toast is shown and the screen stays open.
            case R.id.ll_require:
                getDetails();
                if (details.size() == 0) {
                    Toast.makeText(activity, "请选择结算单据", Toast.LENGTH_SHORT).show();
                } else {
                    Intent interiorrder = new Intent();
                    interiorrder.putExtra("details", details);
                    interiorrder.putExtra("count", count);
                    interiorrder.putExtra("balance", balance);
                    setResult(RESULT_OK, interiorrder);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds one StatementSaveDetail per ticked row in list order, copying only detailguid and
     * source; it rebuilds details on every call.
     */
    private void getDetails() {
        details = new ArrayList<>();
        List<UnCloseQuerryBack> data = adapter.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            UnCloseQuerryBack unCloseQuerryBack = data.get(i);
            if (unCloseQuerryBack.isSelect()) {
                StatementSaveDetail statementSaveDetail = new StatementSaveDetail();
                statementSaveDetail.setDetailguid(unCloseQuerryBack.getDetailguid());
                statementSaveDetail.setSource(unCloseQuerryBack.getSource());
                details.add(statementSaveDetail);
            }
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Applies dates chosen in the pickers: what 99 sets the start date and 100 the end date. A
     * null "popvalue" is ignored; otherwise the label and searchBean are updated and the query
     * reruns.
     */
    Handler mMyHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int index = msg.what;
            Bundle bundle = msg.getData();
            switch (index) {
                case 99:
                    if (bundle.getString("popvalue") != null) {
                        String date = bundle.getString("popvalue");
                        tvBdate.setText(date);
                        searchBean.setBdate(date);
                        initData(true);
                    }
                    break;
                case 100:
                    if (bundle.getString("popvalue") != null) {
                        String date = bundle.getString("popvalue");
                        tvEdate.setText(date);
                        searchBean.setEdate(date);
                        initData(true);
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Binds one uncleared entry per row. The detail area opens the source document, and the rest
     * of the row toggles its tick.
     */
    public class UnCloseQueryAdapter extends BaseQuickAdapter<UnCloseQuerryBack, BaseViewHolder> {

        /**
         * @param layoutResId The layout resource id of each item.
         */
        public UnCloseQueryAdapter(int layoutResId, @Nullable List<UnCloseQuerryBack> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UnCloseQuerryBack item) {
            if (item != null && helper != null) {
                // Records the bound position on the item so click() can write the item back and
                // refresh that row.
                item.setPosition(helper.getLayoutPosition());
                TextView tv_sname = helper.itemView.findViewById(R.id.tv_sname);
                TextView tvActamount = helper.itemView.findViewById(R.id.tv_actamount);
                TextView tv_amount = helper.itemView.findViewById(R.id.tv_amount);
                TextView tv_orderno = helper.itemView.findViewById(R.id.tv_orderno);
                TextView tv_amountowing = helper.itemView.findViewById(R.id.tv_amountowing);
                TextView tv_time = helper.itemView.findViewById(R.id.tv_time);
                LinearLayout llOrderno = helper.itemView.findViewById(R.id.ll_orderno);
                LinearLayout ll_shop = helper.itemView.findViewById(R.id.ll_shop);
                TextView tv_clienttype = helper.itemView.findViewById(R.id.tv_clienttype);
                LinearLayout llRoot = helper.itemView.findViewById(R.id.ll_root);
                LinearLayout llDetail = helper.itemView.findViewById(R.id.ll_detail);
                // Listeners are re-created on each bind and capture the current item, so a
                // recycled view always acts on the entry it now shows.
                llDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detail(item);
                    }
                });
                llRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        click(item);
                    }
                });
                ImageView ivCheck = (ImageView) helper.getView(R.id.iv_check);
                if (item.isSelect()) {
                    ivCheck.setImageResource(R.drawable.iconxuanzhongdagou);
                } else {
                    ivCheck.setImageResource(R.drawable.iconyuanweixuanzhong);
                }
                tv_time.setText(ToolString.getInstance().geTime3(item.getFeedate()) + "");
                ll_shop.setVisibility(View.VISIBLE);
                tv_clienttype.setVisibility(View.VISIBLE);
                tv_clienttype.setText(item.getFname());
                tv_sname.setVisibility(searchBean.shopshow ? View.INVISIBLE : View.VISIBLE);
                tv_sname.setText(item.getSname());
                int orderType = searchBean.getOrdertype();
                // Opening-balance rows (source 2) hide the order-number line and the owing field,
                // put orderno in the shop-name slot, and show initamount as the amount.
                if (item.getSource() == 2) {//期初设置
                    llOrderno.setVisibility(View.GONE);
                    tv_sname.setText(item.getOrderno());
                    tv_amountowing.setVisibility(View.GONE);
                    tv_amount.setText(Html.fromHtml("金额: " + "<font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().formatString(item.getInitamount() / 1000.0), 3) + "</font>"));

                } else {//否则
                    if (item.getOrderno() != null && !item.getOrderno().equals("")) {
                        //有单号的单据 (实付 实收)
                        llOrderno.setVisibility(View.VISIBLE);
                        tv_amountowing.setVisibility(View.VISIBLE);
                        tv_orderno.setText(item.getOrderno());
                        // Owing is computed in display units as order minus paid; for example,
                        // orderamount 12000 and payamount 2000 give 12.0 - 2.0 = 10.0, shown in
                        // red, while exactly 0 is shown in orange.
                        double amountowing = item.getOrderamount() / 1000.0 - item.getPayamount() / 1000.0;
                        // For ordertype 2 the labels read 应付/实付; for any other ordertype they read
                        // 应收/实收.
                        tv_amount.setText(Html.fromHtml((orderType == 2 ? "应付: " : "应收: ") + "<font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().formatString(item.getOrderamount() / 1000.0), 3) + "</font>"));
                        tvActamount.setText(Html.fromHtml((orderType == 2 ? "实付: " : "实收: ") + "<font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().formatString(item.getPayamount() / 1000.0), 3) + "</font>"));
                        if (amountowing == 0) {
                            tv_amountowing.setText(Html.fromHtml("欠款: " + "<font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().formatString(amountowing), 3) + "</font>"));
                        } else {
                            tv_amountowing.setText(Html.fromHtml("欠款: " + "<font color=#ff0000>" + ToolString.getInstance().insertComma(ToolString.getInstance().formatString(amountowing), 3) + "</font>"));
                        }
                    } else {//无单号的单据
                        // Rows without an order number show only payamount as the amount, matching
                        // how show(list) and click add them.
                        llOrderno.setVisibility(View.GONE);
                        tv_amountowing.setVisibility(View.GONE);
                        tv_amount.setText(Html.fromHtml("金额: " + "<font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().formatString(item.getPayamount() / 1000.0), 3) + "</font>"));
                    }
                }

            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }

    /**
     * Source 2 opens StatementDetailActivity for the first client. Otherwise routing depends on
     * ordertype: 1 with 销售出库 needs "sellorder_view", and 2 with 采购入库 needs "buyorder_view", before
     * opening InInventoryBuyActivity; other fnames open ClientFeeInfoShowActivity. Any other
     * ordertype does nothing, and a null permisstionsUtils counts as no permission.
     */
    private void detail(UnCloseQuerryBack item) {
        int source = item.getSource();//0：单据  1：现金和行转账 2、期初设置 3、核销
        String fname = item.getFname();
        if (source == 2) {//期初设置进入详情
            StatementList statementList = new StatementList();

            statementList.setGuid(item.getDetailguid());
            statementList.setClientguid(searchBean.getClientguids().get(0).getGuid());
            statementList.setClientname(searchBean.getClientguids().get(0).getName());
            statementList.setClienttype(searchBean.getOrdertype());
            statementList.setOrderno(item.getOrderno());
            StatementDetailActivity.start(activity, statementList, true);
        } else {
            int ordertype = searchBean.getOrdertype();
            if (ordertype == 1) {//客户
                if (fname.equals("销售出库")) {
                    if (permisstionsUtils != null && permisstionsUtils.getPermissions("sellorder_view")) {
                        InInventoryBuyActivity.start(activity, 1, item.getDetailguid(), null, 0, 2);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else {
                    ClientFeeInfoShowActivity.start(activity, ordertype, null, item.getDetailguid(), item.getFeedate(), 1);
                }
            } else if (ordertype == 2) {//供应商
                if (fname.equals("采购入库")) {
                    if (permisstionsUtils != null && permisstionsUtils.getPermissions("buyorder_view")) {
                        InInventoryBuyActivity.start(activity, 2, item.getDetailguid(), null, 0, 2);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else {
                    ClientFeeInfoShowActivity.start(activity, ordertype, null, item.getDetailguid(), item.getFeedate(), 1);
                }
            }
        }
    }

    /**
     * Flips the row's tick, writes it back at the position stored by convert, refreshes that row,
     * then adds or subtracts the row with the same rules as show(list), so the sums match a fresh
     * count over the ticked rows. Example: unticking the 12000/2000 order from the earlier example
     * leaves count 2, orderamout 0, payamount 3000, initamout 5000, balance 8000, shown as -8.
     */
    private void click(UnCloseQuerryBack item) {
        item.setSelect(!item.isSelect());
        adapter.getData().set(item.getPosition(), item);
        adapter.notifyItemChanged(item.getPosition());
        if (item.isSelect()) {
            int source = item.getSource();//0：单据  1：现金和行转账 2、期初设置
            String fname = item.getFname();
            String orderno = item.getOrderno();
            long payAmount = item.getPayamount();

            if (source == 2) {//期初设置
                count++;
                initamout += item.getInitamount();
            } else if (fname.equals("期初设置")) {
                count++;
                initamout += item.getPayamount();
            } else {
                if (orderno != null && !orderno.equals("")) {
                    //有单号的单据 (实付 实收)
                    count++;
                    payamount += payAmount;
                    orderamout += item.getOrderamount();
                } else {//无单号的单据
                    count++;
                    payamount += payAmount;
                }
            }
        } else {
            int source = item.getSource();//0：单据  1：现金和行转账 2、期初设置
            String fname = item.getFname();
            String orderno = item.getOrderno();
            long payAmount = item.getPayamount();
            if (source == 2) {//期初设置
                count--;
                initamout -= item.getInitamount();
            } else if (fname.equals("期初设置")) {
                count--;
                initamout -= item.getPayamount();
            } else {
                if (orderno != null && !orderno.equals("")) {
                    //有单号的单据 (实付 实收)
                    count--;
                    payamount -= payAmount;
                    orderamout -= item.getOrderamount();
                } else {//无单号的单据
                    count--;
                    payamount -= payAmount;
                }
            }
        }
        // Only the total label is updated here; the isselect flag and the select-all icon keep
        // their state.
        show();
    }
}
