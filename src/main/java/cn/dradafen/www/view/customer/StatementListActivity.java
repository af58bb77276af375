/*
 * Shows one client's statement lines page by page for a date range and lets the user change either
 * date, open a line's detail or open the cancellation list. The StatementList passed in at start()
 * is the shared request object: initdata() writes the current page into it, and the date handler,
 * pull-to-refresh, load-more and a returning result all set page or dates and then call
 * initdata(). The response either replaces the adapter's data (page 1) or appends to it. Paging
 * stops once the loaded count reaches the first page's totalcount.
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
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
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.StatementList;
import cn.dradafen.www.view.modle.StatementListBack;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StatementListActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.lv_list)
    RecyclerView lvList;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_bdate)
    TextView tv_bdate;
    @BindView(R.id.tv_edate)
    TextView tv_edate;
    /**
     * Set up in initView() and cleared in destroy(); the load-more listener and initdata()
     * null-check or assume it accordingly.
     */
    private StatementListAdapter adapter;

    private BaseActivity activity;
    /**
     * One-based page index copied into the request on every initdata(); refresh, date changes and
     * a returning result reset it to 1, and load-more raises it.
     */
    private int pageNumber = 1;
    /**
     * Cost-price permission read once in initView(); every amount in the list is formatted with
     * it.
     */
    private boolean product_costprice;
    private StatementList statementList;
    /**
     * Receives date-picker results: what 99 carries the begin date and what 100 the end date.
     */
    private MyHandler mMyHandler;




    /**
     * Does nothing when a StatementListActivity is already the top activity, so a second copy is
     * not pushed over the first.
     */
    public static void start(Activity context, StatementList data) {
        Intent intent = new Intent(context, StatementListActivity.class);
        intent.putExtra("StatementList", data);
        if (MyApplication.getInstance().activityTop() != null
                && MyApplication.getInstance().activityTop() instanceof StatementListActivity) {
            return;
        }
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Pending date-picker messages are dropped first so none can reach the cleared fields
        // below.
        if (null != mMyHandler) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        activity = null;
        statementList = null;
        pageNumber=0;
        product_costprice=false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;

        // Falls back to the ToolPermisstionsUtils singleton when the application holds no
        // instance.
        ToolPermisstionsUtils permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
        if (permisstionsUtils == null) {
            permisstionsUtils = ToolPermisstionsUtils.getInstance();
        }
        product_costprice = permisstionsUtils.getPermissions("product_costprice");


        // start() always supplies this extra; without it the next line would fail on null.
        statementList = (StatementList) getIntent().getSerializableExtra("StatementList");
        // Twenty rows per request; totalcount against the loaded count decides whether further
        // pages are asked for.
        statementList.setPagesize(20);
        setListener();
        tvCenter.setText(statementList.getClientname()+" 核销列表");

        // Created before any date click can pass it to the picker.
        mMyHandler = new MyHandler();

        tv_edate.setText(statementList.getEdate());
        tv_bdate.setText(statementList.getBdate());

        List<StatementListBack> shopEntities = new ArrayList<>();

        adapter = new StatementListAdapter(R.layout.item_client_statement, shopEntities);
        // Example: totalcount 45 and 40 rows loaded gives page 3; once 45 rows are loaded,
        // load-more is switched off instead.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (adapter != null && adapter.getData() != null) {
                    int count = adapter.getData().size();
                    if (totalcount > count) {
                        pageNumber++;
                        initdata();
                    } else {
                        adapter.setEnableLoadMore(false);
                    }
                }

            }
        }, lvList);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        lvList.setLayoutManager(manager);
        // Fixed size and disabled nested scrolling leave scrolling to the RecyclerView itself.
        lvList.setHasFixedSize(true);
        lvList.setNestedScrollingEnabled(false);
        lvList.setAdapter(adapter);
    }

    private void setListener() {
        // The spinner is shown, then cleared after 30 ms just before reloading from page 1; the
        // null checks cover a refresh that fires after teardown.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != sw_layout) {
                            sw_layout.setRefreshing(false);
                        }
                        if (null == statementList) {
                            return;
                        }
                        pageNumber=1;
                        initdata();
                    }
                }, 30);
            }
        });
    }

    @Override
    public void doBusiness() {
        initdata();
    }


    /**
     * Posts the request to client/StatementList through ProgressSubscriber and handles three
     * outcomes: 1011 starts a re-login, 0 fills the list, and any other code reports the error.
     */
    private void initdata() {
        statementList.setPageindex(pageNumber);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).StatementList(statementList).map(new HttpResultFuncAll<ArrayList<StatementListBack>>()),new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StatementListBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<StatementListBack>> response) {
                // Rebuilds the saved login from the "loginPost" string and hands it to ToolLogin
                // together with callBack, whose back() repeats this request because netType is set
                // to 0.
                if (response.code == 1011) {
                    netType=0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code == 0) {
                    List<StatementListBack> list = response.data;
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // The total is taken from the first page only; load-more compares later counts
                    // against it.
                    if (pageNumber == 1) {
                        totalcount = response.totalcount;
                    }

                    // An empty page 1 empties the list and stops the spinner; an empty later page
                    // only ends load-more.
                    if (list == null || list.size() == 0) {
                        if (pageNumber == 1) {
                            ArrayList<StatementListBack> shopEntities = new ArrayList<>();
                            adapter.setNewData(shopEntities);
                            sw_layout.setRefreshing(false);
                        }
                        adapter.loadMoreEnd();
                    } else {
                        // Page 1 replaces whatever was shown, so a refresh or date change never
                        // mixes old rows with new ones.
                        if (pageNumber == 1) {
                            sw_layout.setRefreshing(false);
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                            adapter.loadMoreComplete();
                        }
                    }
                } else {
                    // Any code other than 0 or 1011 shows the server message; the list is left
                    // unchanged, and a failed next page can be asked for again.
                    if (pageNumber > 1) {
                        // Example: a failed page 3 sets pageNumber back to 2, so the next
                        // load-more asks for page 3 again.
                        pageNumber--;
                        adapter.loadMoreFail();
                    }
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }

            }
        }, activity, true, api2 + "client/StatementList"));

    }


    /**
     * Date clicks open a picker that reports back through mMyHandler with what 99 or 100. Save
     * opens the cancellation list for this client's name and type.
     */
    @OnClick({R.id.tv_edate, R.id.tv_bdate, R.id.ll_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.ll_back:
                //返回
                finish();
                break;
            case R.id.tv_save:
                StatementCancelListActivity.start(activity,statementList.getClientname(),statementList.getClienttype());

                break;
            case R.id.tv_bdate:
                //起始日期
                TimePickerHelp.showDatePicker(activity, tv_bdate, mMyHandler, 99);
                break;
            case R.id.tv_edate:
                //结束日期
                TimePickerHelp.showDatePicker(activity, tv_edate, mMyHandler, 100);
                break;
            default:
                break;
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_statementlist;
    }

    @Override
    public void resume() {

    }

    /**
     * Request code 1 with RESULT_OK reloads from page 1; any other result leaves the list as it
     * is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    pageNumber = 1;
                    initdata();
                }
                break;
            default:
                break;
        }
    }




    /**
     * The back key finishes the screen, and the event is still passed on to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
           finish();
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }






    /**
     * Binds each StatementListBack row. id holds the client type, and type 2 switches the count
     * and amount labels from sales and collection wording to purchase and payment wording.
     */
    private class StatementListAdapter extends BaseQuickAdapter<StatementListBack, BaseViewHolder> {

        int id=1;

        public StatementListAdapter(int layoutResId, List<StatementListBack> data) {
            super(layoutResId, data);
            // Reads statementList, so the adapter must be built after initView() has loaded it.
            id=statementList.getClienttype();
        }

        @Override
        protected void convert(final BaseViewHolder helper, final StatementListBack item) {

            if (item == null || helper == null) {
                return;
            }
            // Stores the current layout position on the row object.
            item.setPosition(helper.getLayoutPosition());
            View root = helper.getView(R.id.ll_root);
            TextView remark=(TextView)helper.itemView.findViewById(R.id.tv_remark);
            String text=item.getRemark();
            // A null or blank remark hides the remark line instead of showing an empty label.
            if(text==null ||text.trim().equals("")){
                remark.setVisibility(View.GONE);
            }else {
                remark.setVisibility(View.VISIBLE);
                remark.setText("备注："+text);
            }
            ImageView tv_over=(ImageView)helper.itemView.findViewById(R.id.tv_over);
            tv_over.setVisibility(item.isIsover()?View.VISIBLE:View.GONE );
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click(item);
                }
            });
            helper.setText(R.id.tv_orderno, item.getOrderno());

            // Amounts arrive in thousandths. Example: 1234500 becomes 1234.5, is formatted by
            // client type and cost-price permission, then grouped in threes by insertComma.
            Spanned endAmount=   Html.fromHtml("期末余额： <font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(id,
                    product_costprice, (double) (item.getBalanceamount()) / 1000).toString(), 3) + "</font>");

            // A negative balance is shown with its sign flipped, in red, as a closing debt; for
            // example -50000 displays 50.0. Otherwise the orange closing balance built above is
            // used.
            helper.setText(R.id.tv_balance,item.getBalanceamount()<0 ? Html.fromHtml("期末欠款： <font color=#FF0000>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(
                    id,product_costprice,(double)(0-item.getBalanceamount()) / 1000).toString(), 3) + "</font>"):endAmount  );

            Spanned orderAmount=Html.fromHtml("期初金额： <font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(id,
                    product_costprice, (double) (item.getInitamount()) / 1000).toString(), 3) + "</font>");

            // The opening amount follows the same rule: negative values show as an opening debt in
            // red.
            helper.setText(R.id.tv_initamount,item.getInitamount()<0 ? Html.fromHtml("期初欠款： <font color=#FF0000>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(
                    id,product_costprice,(double)(0-item.getInitamount()) / 1000).toString(), 3) + "</font>"):orderAmount  );


            helper.setText(R.id.tv_initcount, "期初单数：" + item.getInitcount());

            helper.setText(R.id.tv_ordercount, (id == 2 ? "采购单数: " : "销售单数: ") + item.getOrdercount());

            helper.setText(R.id.tv_orderamount,
                    Html.fromHtml((id == 2 ? "采购金额: " : "销售金额: ") + "<font color=#FA952E>" + ToolString.getInstance().insertComma(
                            ToolString.getInstance().getCPriceFromPermosstionOwingShow(
                                    id,
                                    product_costprice, (double) (item.getOrderamount()) / 1000).toString(), 3) + "</font>"));
            helper.setText(R.id.tv_paycount, (id == 2 ? "打款单数: " : "回款单数: ") + item.getPaycount());

            helper.setText(R.id.tv_payamount,
                    Html.fromHtml((id == 2 ? "打款金额: " : "回款金额: ") + "<font color=#FA952E>" + ToolString.getInstance().insertComma(
                            ToolString.getInstance().getCPriceFromPermosstionOwingShow(
                                    id,
                                    product_costprice, (double) (item.getPayamount()) / 1000).toString(), 3) + "</font>"));
            // stime is converted to display text by ToolString.geTime.
            helper.setText(R.id.tv_time, ToolString.getInstance().geTime(item.getStime()));
        }

        /**
         * Row ids are just their positions, so an id changes whenever rows shift.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * The base dispatch runs first; afterwards a non-null "popvalue" updates the matching date
     * label and the request, and the list reloads from page 1. Other message types and a missing
     * value do nothing.
     */
    private class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int type = msg.what;
            Bundle buder = msg.getData();
            switch (type) {
                case 99:
                    if (buder.getString("popvalue") != null) {
                        String popvalue = buder.getString("popvalue");
                        tv_bdate.setText(popvalue);
                        pageNumber = 1;
                        statementList.setBdate(popvalue);
                        initdata();
                    }
                    break;
                case 100:
                    if (buder.getString("popvalue") != null) {
                        String popvalue = buder.getString("popvalue");
                        tv_edate.setText(popvalue);
                        pageNumber = 1;
                        statementList.setEdate(popvalue);
                        initdata();

                    }
                    break;
            }
        }
    }

    /**
     * Builds a fresh request for the detail screen from the row's guid and order number plus this
     * client's fields. The local variable shadows the field, so the field is reached through this.
     */
    private void click(StatementListBack entity) {
        StatementList statementList = new StatementList();
        statementList.setGuid(entity.getGuid());
        statementList.setClientname(this.statementList.getClientname());
        statementList.setClienttype(this.statementList.getClienttype());
        statementList.setClientguid(this.statementList.getClientguid());
        statementList.setOrderno(entity.getOrderno());
        StatementDetailActivity.start(this,statementList);
    }

    /**
     * The only state callBack acts on; initdata() sets it to 0 before starting a re-login.
     */
    private int netType=0;//0：刷新列表
    /**
     * Run by ToolLogin after the re-login started in initdata(); it repeats the list request.
     */
    private CallBack callBack = new CallBack() {

        @Override
        public void back() {
            if(netType==0){
                initdata();
            }
        }
    };
}
