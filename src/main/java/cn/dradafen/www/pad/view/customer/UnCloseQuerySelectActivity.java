/*
 * Lists a client's unsettled documents for a date range, lets the user tick which ones to settle,
 * and returns the picks to the caller as StatementSaveDetail entries together with a count and a
 * balance. doBusiness, swipe-to-refresh, the two date pickers, the re-login callback and the
 * search screen's result all end in initData, which posts an UnCloseQuery and passes a successful
 * list to show(list). show(list) ticks every row and rebuilds the running totals from scratch. A
 * row tap goes through click, which adds or removes that one row, and the select-all toggle
 * alternates between show(list) and showno. These paths keep count and the three amount
 * accumulators in step with the ticked rows, and show() turns them into balance and the footer
 * text that the confirm button sends back.
 */
package cn.dradafen.www.pad.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.order.InInventoryBuyActivity;
import cn.dradafen.www.pad.view.search.QuerySearchActivty;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.StatementList;
import cn.dradafen.www.view.modle.StatementSaveDetail;
import cn.dradafen.www.view.modle.UnCloseQuerryBack;
import cn.dradafen.www.view.modle.UnCloseQuery;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class UnCloseQuerySelectActivity extends BaseActivity {


    /**
     * Holds the only copy of the row list; click, getDetails and the select-all toggle all read
     * the rows back from it through getData.
     */
    private UnCloseQueryAdapter adapter;
    /**
     * Rebuilt by getDetails on each confirm tap, so it only holds the rows that were ticked at
     * that moment.
     */
    private ArrayList<StatementSaveDetail> details;

    @BindView(R.id.tv_bdate)
    TextView tvBdate;
    @BindView(R.id.tv_edate)
    TextView tvEdate;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_actamount)
    TextView tv_actamount;
    @BindView(R.id.iv_all)
    ImageView iv_all;
    @BindView(R.id.ll_require)
    TextView llRequire;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.lv_list)
    RecyclerView lvList;
    @BindView(R.id.tv_sname)
    TextView tv_sname;


    @BindView(R.id.tv_right_search)
    View tv_right_search;//查询按钮

    /**
     * Filter passed in by start() or returned by the search screen; initData reads its dates,
     * first client, order type and shops, and the date handler writes new dates into it.
     */
    private SearchBean searchBean;

    private BaseActivity activity;
    /**
     * Copied into searchBean.shopshow; when true the shop-name column is hidden both in the header
     * and in every row.
     */
    private boolean product_costprice;
    private int back = 0;
    /**
     * Tracks the state shown by iv_all: true after show(list) ticks every row, false after showno
     * clears them.
     */
    private boolean isselect = true;
    /**
     * Derived only in show() as payamount - orderamout + initamout, and sent back to the caller on
     * confirm.
     */
    private long balance;
    /**
     * Accumulators in thousandths of the currency unit, since every display path divides them by
     * 1000; they cover only ticked rows.
     */
    private long initamout;
    private long orderamout;
    private long payamount;
    /**
     * Counts each ticked row once, whichever of the four categories in show(list) it falls into.
     */
    private int count = 0;   //选中单据的张数

    /**
     * Starts at 0 and is set to 0 again before a re-login, so the callback always reloads the list
     * under the current code.
     */
    private int netType = 0;

    /**
     * Handed to ToolLogin when the server answers code 1011; once the re-login calls back, the
     * same query is sent again.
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
     * Opens the screen for a result with the filter in the "bean" extra; if this screen is already
     * on top, nothing is started, so a second copy is not stacked.
     */
    public static void start(Activity activity, SearchBean bean, int requestCode) {
        Intent intent = new Intent(activity, UnCloseQuerySelectActivity.class);
        intent.putExtra("bean", bean);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof UnCloseQuerySelectActivity) {
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_client_unclose_selecthd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        WindowUtils.showRight500(this);
        Intent intent = getIntent();
        searchBean = (SearchBean) intent.getSerializableExtra("bean");
        // Order type 1 switches the column headings to the receivable wording; any other value
        // uses the payable wording.
        int orderType = searchBean.getOrdertype();
        product_costprice = ToolString.getInstance().ShowShop();
        searchBean.shopshow = product_costprice;
        tv_right_search.setVisibility(View.VISIBLE);
        tvCenter.setText("选择结算单据");

        if (orderType == 1) {
            tv_amount.setText("应收");
            tv_actamount.setText("实收\n金额");
        } else {
            tv_amount.setText("应付");
            tv_actamount.setText("实付\n金额");
        }

        tv_sname.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);

        tvBdate.setText(searchBean.getBdate());
        tvEdate.setText(searchBean.getEdate());

        setListener();

        // The adapter starts empty and is filled when the first query returns through show(list).
        ArrayList<UnCloseQuerryBack> selecthd = new ArrayList<>();

        adapter = new UnCloseQueryAdapter(R.layout.item_client_unclosehd, selecthd);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);

        lvList.setLayoutManager(layoutManager);
        lvList.setHasFixedSize(true);
        lvList.setNestedScrollingEnabled(false);

        lvList.setAdapter(adapter);


        // The same touch listener goes on both date fields; its use of x and y is not shown here,
        // only that they are later passed to the date picker.
        tvBdate.setOnTouchListener(l);
        tvEdate.setOnTouchListener(l);
    }


    /**
     * The spinner is cleared and the list reloaded 30 ms after the pull; the null checks cover the
     * view being cleared before the delayed Runnable runs.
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
     * Only the first entry of getClientguids() is queried, so the filter must carry at least one
     * client, or get(0) throws.
     */
    private void initData(boolean refresh) {

        UnCloseQuery unCloseQuery = new UnCloseQuery();

        unCloseQuery.setBdate(searchBean.getBdate());
        unCloseQuery.setEdate(searchBean.getEdate());
        unCloseQuery.setClientguid(searchBean.getClientguids().get(0).getGuid());
        unCloseQuery.setClienttype(searchBean.getOrdertype());
        unCloseQuery.setSguids(ToolString.getInstance().getArrayString(searchBean.getShops()));

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).UnCloseQuery(unCloseQuery).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UnCloseQuerryBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<UnCloseQuerryBack>> response) {
                        // Code 1011 starts a re-login using the saved loginPost JSON, and the list
                        // is reloaded later through callBack; 0 shows the data; any other code
                        // opens a dialog with the server's code and message.
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (response.code == 0) {
                            List<UnCloseQuerryBack> result = response.data;
                            show(result);
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2 + "client/UnCloseQuery"));
    }

    /**
     * Rebuilds the totals from zero and ticks every row, so after any reload the whole list counts
     * as selected and iv_all shows checked. A null response becomes an empty list, giving a total
     * of 0 over 0 documents.
     */
    private void show(List<UnCloseQuerryBack> result) {
        //在这里计算结算单据的选中单据的筛选数据
        balance = 0;
        initamout = 0;
        orderamout = 0;
        payamount = 0;
        count = 0;

        if (result == null) {
            result = new ArrayList<>();
        }
        isselect = true;
        iv_all.setImageResource(R.drawable.icon_checked);

        int len = result.size();
        for (int i = 0; i < len; i++) {

            result.get(i).setSelect(true);

            UnCloseQuerryBack back = result.get(i);
            int type = back.getSource();

            String fname = back.getFname();  //单据类型

            String orderno = back.getOrderno();

            long payamount = back.getPayamount();   //该单据下的实付

            // Four categories: source 2 adds initamount to initamout; a row whose fname matches
            // the literal adds its payamount to initamout; a row with an order number adds both
            // payamount and orderamount; a row without one adds only payamount. Each category
            // increments count once.
            if (type == 2) {
                count += 1;
                initamout += back.getInitamount();
            } else if (fname.equals("期初设置")) {
                count += 1;
                initamout += back.getPayamount();
            } else {
                if (orderno != null && !orderno.equals("")) {  //订单编号不为空
                    count += 1;
                    // The local payamount shadows the field here, so this.payamount is needed to
                    // reach the accumulator.
                    this.payamount += payamount;
                    orderamout += back.getOrderamount();
                } else {  //为空则是金额单
                    count += 1;
                    this.payamount += payamount;
                }
            }

        }
        // The adapter receives the same list object whose rows were just ticked, so later toggles
        // change these rows in place.
        adapter.setNewData(result);
        show();
    }

    private void show() {
        // Worked example: payamount 5000, orderamout 12000, initamout 0 gives balance -7000. The
        // footer negates it and divides by 1000, so formatString gets 7.0 and the text ends with
        // the number of ticked documents.
        balance = payamount - orderamout + initamout;
        String value = "合计：" + ToolString.getInstance().formatString(((double) (0 - balance)) / 1000d) + "\n共" + count + "张单据";
        tvBalance.setText(value);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is consumed here; other keys reach default handling. Back closes the screen
        // only on ACTION_DOWN.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            activity.finish();
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    //无选中的时候，进行还原操作
    private void showno(List<UnCloseQuerryBack> result) {
        //在这里计算结算单据的选中单据的筛选数据
        balance = 0;
        initamout = 0;
        orderamout = 0;
        payamount = 0;
        count = 0;

        int len = result.size();
        for (int i = 0; i < len; i++) {
            result.get(i).setSelect(false);
        }
        adapter.setNewData(result);
        show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the search screen opened from
        // tv_right_search, which returns the edited SearchBean.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // The returned filter replaces the old one completely; the date labels are refreshed
            // from it before the list is queried again.
            searchBean = (SearchBean) data.getSerializableExtra("bean");
            tvBdate.setText(searchBean.getBdate());
            tvEdate.setText(searchBean.getEdate());
            initData(true);
        }
    }


    @OnClick({R.id.ll_back,R.id.ll_all, R.id.tv_bdate, R.id.tv_edate, R.id.ll_require, R.id.tv_right_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                activity.finish();
                break;
            case R.id.ll_all:
                // getData is the list the adapter is showing, so ticking or clearing it here
                // changes the rows on screen directly.
                List<UnCloseQuerryBack> data = adapter.getData();
                tv_all.getText().toString().trim();
                // show(list) re-ticks every row and recounts them, while showno clears every row;
                // iv_all is changed afterwards to match the new isselect.
                if (isselect) {
                    isselect = false;
                    balance = 0;
                    showno(data);
                    iv_all.setImageResource(R.drawable.iconyuanweixuanzhong);
                } else {
                    isselect = true;
                    show(data);
                    iv_all.setImageResource(R.drawable.icon_checked);
                }
                break;
            case R.id.tv_bdate:
                // 0x00000063 is 99 and 0x00000064 is 100, the two cases that mMyHandler handles
                // for the start date and the end date.
                TimePickerHelp.showDatePicker(activity, tvBdate, mMyHandler, 0x00000063, x, y);
                break;
            case R.id.tv_edate:
                TimePickerHelp.showDatePicker(activity, tvEdate, mMyHandler, 0x00000064, x, y);
                break;
            case R.id.ll_require:

                // The result carries "details", "count" and "balance", which are the last values
                // set by show() and click, so the caller gets the same totals the footer shows.
                getDetails();

                if (details.size() == 0) {
                    Toast.makeText(activity, "请选择结算单据", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("details", details);
                    intent.putExtra("count", count);
                    intent.putExtra("balance", balance);

                    setResult(RESULT_OK, intent);
                    finish();
                }

                break;
            case R.id.tv_right_search:
                // Request code 1 is the one that onActivityResult checks to take back the edited
                // filter.
                QuerySearchActivty.start(this, searchBean, 1);
                break;

        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Removing pending messages keeps a late date-picker result from reaching handleMessage
        // after searchBean and the views are released.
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


    //获取需要生成的单据的
    private void getDetails() {

        details = new ArrayList<>();
        List<UnCloseQuerryBack> ob = adapter.getData();
        for (UnCloseQuerryBack back : ob) {
            if (back.isSelect()) {
                StatementSaveDetail detail = new StatementSaveDetail();
                detail.setDetailguid(back.getDetailguid());
                detail.setSource(back.getSource());
                details.add(detail);
            }
        }
    }

    /**
     * Each row records its own adapter position so click can write it back by index and refresh
     * just that row.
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
            // The position is taken at bind time; click relies on it matching the row's index in
            // getData.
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
            // Row shop names follow the same shopshow flag as the header column.
            tv_sname.setVisibility(searchBean.shopshow?View.GONE:View.VISIBLE);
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
            if (item.isSelect()) {  //选中
                iv_check.setImageResource(R.drawable.icon_checked);
            } else {
                iv_check.setImageResource(R.drawable.iconyuanweixuanzhong);
            }
            tv_time.setText("" + ToolString.getInstance().geTime3(item.getFeedate()));
            tv_clienttype.setVisibility(View.VISIBLE);
            tv_clienttype.setText(item.getFname());
            tv_time.setText("" + ToolString.getInstance().geTime3(item.getFeedate()));
            tv_clienttype.setText(item.getFname());
            tv_sname.setText(item.getSname());
            int type;
            // The type passed to getCPriceFromPermosstionOwingShow is 2 only when fname matches
            // the literal checked here, and 1 otherwise; the amount rows for source 2 and for rows
            // without an order number always pass 1.
            if (item.getFname().equals("采购入库")) {
                type = 2;
            } else {
                type = 1;
            }

            // Owing is the order amount minus the amount paid, in currency units; for example
            // 12000 and 5000 thousandths give 7.0.
            double owing = item.getOrderamount() / 1000.0 - item.getPayamount() / 1000.0;
            // Source-2 rows and rows without an order number show only one amount, with dashes in
            // the other columns; rows with an order number show order amount, paid amount, owing
            // and the number itself.
            if (item.getSource() == 2) {
                tv_orderno.setText("-");
                tv_amount.setText("-");
                tv_amountowing.setText("-");
                tv_actamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(1, product_costprice, item.getInitamount() / 1000.0D).toString(), 3));
            } else if (item.getOrderno() != null && !item.getOrderno().equals("")) {  //单据
                tv_amount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(type, product_costprice, item.getOrderamount() / 1000.0D).toString(), 3));
                tv_actamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(type, product_costprice, item.getPayamount() / 1000.0D).toString(), 3));
                tv_amountowing.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(type, product_costprice, owing).toString(), 3));
                tv_orderno.setText(item.getOrderno());
            } else {  //金额单
                tv_orderno.setText("-");
                tv_amount.setText("-");
                tv_amountowing.setText("-");
                tv_actamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(1, product_costprice, item.getPayamount() / 1000.0D).toString(), 3));
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }

    //单据跳转
    private void detail(UnCloseQuerryBack item) {
        int type = item.getSource();
        String typefile = item.getFname();
        if (type == 2) {
            StatementList one = new StatementList();
            one.setGuid(item.getDetailguid());
            one.setClientguid(searchBean.getClientguids().get(0).getGuid());
            one.setClientname(searchBean.getClientguids().get(0).getName());
            one.setClienttype(searchBean.getOrdertype());
            one.setOrderno(item.getOrderno());
            StatementDetailActivity.start(activity, one, true);
        } else {  //所有的正常单据的跳转
            int order_type = searchBean.getOrdertype();
            if (order_type == 1) {
                //销售界面
                if (typefile.equals("销售出库")) {
                    // The permission holder may be null, and in that case the "no permission"
                    // dialog is shown instead of the order.
                    if (permisstionsUtils != null && permisstionsUtils.getPermissions("sellorder_view")) {
                        InInventoryBuyActivity.start(activity, 1, item.getDetailguid(), null, 0, 2);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else {  //跳转的是金额单
                    ClientFeeInfoShowActivity.start(activity, order_type, null, item.getDetailguid(), item.getFeedate(), 1);
                }
            } else if (order_type == 2) {
                //采购界面
                if (typefile.equals("采购入库")) {
                    if (permisstionsUtils != null && permisstionsUtils.getPermissions("buyorder_view")) {
                        InInventoryBuyActivity.start(activity, 2, item.getDetailguid(), null, 0, 2);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else {  //跳转的是金额单
                    ClientFeeInfoShowActivity.start(activity, order_type, null, item.getDetailguid(), item.getFeedate(), 1);
                }
            }
        }
    }

    /**
     * 点击时，在这里做选中状态的切换
     */
    private void click(UnCloseQuerryBack item) {

        // The tick is flipped first, and its new state decides whether the row's amounts are added
        // to or removed from the totals.
        item.setSelect(!item.isSelect());
        // Uses the position saved in convert; the row object is written back in place before only
        // that row is rebound.
        adapter.getData().set(item.getPosition(), item);
        adapter.notifyItemChanged(item.getPosition());
        // Adding a row uses the same four categories as show(list), so selecting all rows one by
        // one reaches the same totals as the select-all toggle.
        if (item.isSelect()) {
            int type = item.getSource();

            String fname = item.getFname();  //单据类型

            String orderno = item.getOrderno();

            long payamount = item.getPayamount();   //该单据下的实付

            if (type == 2) {
                count += 1;
                initamout += item.getInitamount();
            } else if (fname.equals("期初设置")) {
                count += 1;
                initamout += item.getPayamount();
            } else {
                if (orderno != null && !orderno.equals("")) {  //订单编号不为空
                    count += 1;
                    this.payamount += payamount;
                    orderamout += item.getOrderamount();
                } else {  //为空则是金额单
                    count += 1;
                    this.payamount += payamount;
                }
            }
        } else {
            // Removal undoes exactly what the add branch did for the same category, which keeps
            // count and the amounts matched to the ticked rows.
            int type = item.getSource();

            String fname = item.getFname();  //单据类型

            String orderno = item.getOrderno();

            long payamount = item.getPayamount();   //该单据下的实付

            if (type == 2) {
                count -= 1;
                initamout -= item.getInitamount();
            } else if (fname.equals("期初设置")) {
                count -= 1;
                initamout -= item.getPayamount();
            } else {
                if (orderno != null && !orderno.equals("")) {  //订单编号不为空
                    count -= 1;
                    this.payamount -= payamount;
                    orderamout -= item.getOrderamount();
                } else {  //为空则是金额单
                    count -= 1;
                    this.payamount -= payamount;
                }
            }
        }
        show();
    }


    /**
     * Receives the date chosen in the picker under the "popvalue" key; a missing value leaves both
     * the filter and the list unchanged.
     */
    Handler mMyHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            int what = msg.what;
            Bundle data = msg.getData();

            switch (what) {
                case 99:  //开始日期
                    if (data.getString("popvalue") != null) {
                        String date = data.getString("popvalue");
                        tvBdate.setText(date);
                        // The new date is written into searchBean before the reload, because
                        // initData builds its query from searchBean rather than from the label.
                        searchBean.setBdate(date);
                        initData(true);
                    }
                    break;
                case 100:
                    if (data.getString("popvalue") != null) {
                        String date = data.getString("popvalue");
                        tvEdate.setText(date);
                        searchBean.setEdate(date);
                        initData(true);
                    }
                    break;
                default:
                    break;
            }

            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }
    });
}
