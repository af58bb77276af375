/*
 * Displays a paged statement list for one client over a date range, using the StatementList filter
 * passed in the launching intent. initView reads that filter, sets labels by client type and
 * builds the adapter. doBusiness and the later triggers call initdata, which sends the filter with
 * pageNumber and either replaces the rows (page 1) or appends them (later pages). Pull-to-refresh,
 * the date picker and a matching activity result reset pageNumber to 1; load-more advances it, and
 * a failed later page steps it back. Tapping a row opens StatementDetailActivity with a filter
 * built from that row.
 */
package cn.dradafen.www.pad.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.widget.dialog.PopDialogDate;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.StatementList;
import cn.dradafen.www.view.modle.StatementListBack;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
* Describe：往来对账
*/
public class StatementListActivity extends BaseActivity {
    /**
     * Set to this in initView and used as the context for dialogs, the layout manager and child
     * screens; cleared in destroy.
     */
    private BaseActivity activity;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.lv_list)
    RecyclerView lvList;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_paynum)
    TextView tv_paynum;
    @BindView(R.id.tv_payamount)
    TextView tv_payamount;
    @BindView(R.id.tv_ordernum)
    TextView tv_ordernum;
    @BindView(R.id.tv_orderamount)
    TextView tv_orderamount;

    /**
     * Request filter shared by every load: initView fills it from the intent, initdata writes the
     * page index into it, and the date picker rewrites its begin and end dates.
     */
    private StatementList statementList;
    /**
     * 1-based page to request next; page 1 replaces the list and refreshes totalcount, while
     * larger values append to it.
     */
    private int pageNumber = 1;
    /**
     * Set to 0 just before re-login on code 1011; callBack reloads only while it is 0.
     */
    private int netType = 0;
    /**
     * Cost-price permission flag read once in initView and passed to the amount formatter for
     * every row.
     */
    private boolean product_costprice;
    private StatementListAdapter adapter;
    /**
     * Puts the filter in the intent as a serializable extra and starts the screen, unless the
     * application's top activity is already a StatementListActivity; this keeps two copies from
     * stacking.
     */
    public static void start(Activity activity, StatementList statementList) {
        Intent in = new Intent(activity, StatementListActivity.class);
        in.putExtra("StatementList", statementList);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof StatementListActivity)) {
            activity.startActivity(in);
            activity.overridePendingTransition(R.anim.layout_next_in,
                    R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_statementlisthd;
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
     * Empties the adapter before dropping it, then clears the filter, the activity reference and
     * the permission flag.
     */
    @Override
    public void destroy() {
        super.destroy();

        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        activity = null;
        statementList=null;
        pageNumber = 0;
        product_costprice =false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        WindowUtils.showRight500(this);
        // Reads the permission from the application's permissions helper when one exists,
        // otherwise from the ToolPermisstionsUtils singleton.
        product_costprice = MyApplication.getInstance().getPermisstionsUtils() == null ? ToolPermisstionsUtils.getInstance().getPermissions("product_costprice") : MyApplication.getInstance().getPermisstionsUtils().getPermissions("product_costprice");
        // The extra must be present, because the next line dereferences it; a missing extra throws
        // a NullPointerException there.
        statementList =(StatementList) getIntent().getSerializableExtra("StatementList");
        // A page size of 20 fixes how many rows each page request asks for.
        statementList.setPagesize(20);
        setListener();
        tvCenter.setText(statementList.getClientname() + " 核销列表");
        // Client type 2 gets purchase and payment-out labels; any other value gets sales and
        // collection labels.
        int type = statementList.getClienttype();
        tv_ordernum.setText(type == 2 ?"采购\n单数":"销售\n单数");
        tv_orderamount.setText(type == 2 ?"采购金额 ":"销售金额");
        tv_paynum.setText(type == 2 ?"打款\n单数":"回款\n单数");
        tv_payamount.setText(type == 2 ?"打款金额":"回款金额");
        tv_date.setText(
               statementList.getBdate() +" 到 "+statementList.getEdate()
        );
        List<StatementListBack> list = new ArrayList<>();
        // The adapter has to be built after statementList is assigned, because its constructor
        // reads the client type from it.
        adapter = new StatementListAdapter(R.layout.item_client_statementhd, list);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks for the next page only while fewer rows are shown than
                // totalcount. For example, totalcount 45 with 40 rows loaded requests page 3,
                // while 45 rows loaded disables further loading.
                if (StatementListActivity.this.adapter != null && adapter.getData() != null) {

                        if (totalcount > adapter.getData().size()) {
                            pageNumber++;
                            initdata();
                        } else {
                            adapter.setEnableLoadMore(false);
                        }


                }
            }
        }, lvList);
        MyLinearLayoutManager lay = new MyLinearLayoutManager(activity);
        lay.setSmoothScrollbarEnabled(true);
        lay.setAutoMeasureEnabled(true);

        lvList.setLayoutManager(lay);
        lvList.setHasFixedSize(true);
        lvList.setNestedScrollingEnabled(false);
        lvList.setAdapter(adapter);
    }


    private void setListener() {
        // The delayed task re-checks sw_layout and statementList because unbinding or destroy may
        // have nulled them before it runs.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            /**
             * SwipeRefreshLayout SetOnRefreshListener监听刷新方法
             */
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                // 30毫秒后停止刷新动画并重新加载第一页
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null)
                            sw_layout.setRefreshing(false);
                        if (statementList == null)
                            return;
                        pageNumber = 1;
                        initdata();
                    }
                }, 30);

            }
        });
    }


    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        initdata();
    }


    /**
     * Copies pageNumber into the filter and posts the filter to the StatementList endpoint.
     * HttpResultFuncAll maps the reply, and ProgressSubscriber hands the mapped response to
     * onNext.
     */
    private void initdata() {
        statementList.setPageindex(pageNumber);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).StatementList(statementList)

                        .map(new HttpResultFuncAll<ArrayList<StatementListBack>>()),//数据处理
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StatementListBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<StatementListBack>> response) {
                        // Code 1011 starts a re-login with the saved loginPost JSON. netType is
                        // set to 0 first, so when ToolLogin invokes callBack, the same page is
                        // requested again.
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost user = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(user, 0);
                        } else if (response.code == 0) {
                            List<StatementListBack> mgData = response.data;
                            if (mgData == null)
                                mgData = new ArrayList<>();

                            // totalcount is taken only from the first page's reply, so load-more
                            // compares against the count from the most recent reset.
                            if (pageNumber == 1) {
                                totalcount = response.totalcount;

                            }
                            // An empty page 1 clears the list and stops the spinner; an empty
                            // result on any page ends load-more.
                            if (mgData == null || mgData.size() == 0) {
                                if (pageNumber == 1) {
                                    List<StatementListBack> nullList = new ArrayList<>();
                                    adapter.setNewData(nullList);
                                    sw_layout.setRefreshing(false);

                                }
                                adapter.loadMoreEnd();
                                return;
                            }
                            // Page 1 replaces the data and stops the spinner; later pages append
                            // and re-arm load-more.
                            if (pageNumber == 1) {
                                sw_layout.setRefreshing(false);
                                adapter.setNewData(mgData);
                            } else {
                                adapter.addData(mgData);
                                adapter.loadMoreComplete();
                            }
                        } else {
                            // Any other code rolls a later page back so the next load-more retries
                            // it. A failed page 3 returns pageNumber to 2, and the next request
                            // asks for 3 again; a page 1 failure only shows the dialog.
                            if (pageNumber > 1) {
                                pageNumber--;
                                adapter.loadMoreFail();
                            }
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }


                }, activity, true, api2 + "client/StatementList")
        );
    }
    /**
     * tv_save opens StatementCancelListActivity with only the client name and type from the
     * filter.
     */
    @OnClick({R.id.ll_back, R.id.tv_date,R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                StatementCancelListActivity.start(activity,statementList.getClientname(),statementList.getClienttype());

                break;
            case R.id.tv_date:
                // The picker opens on the current range. The chosen dates are written into the
                // shared filter, shown in tv_date, and reloaded from page 1.
                new PopDialogDate(this, statementList.getBdate(), statementList.getEdate(), new PopDialogDate.DateBack() {
                    @Override
                    public void date(String s, String e) {
                        statementList.setBdate(s);
                        statementList.setEdate(e);
                        tv_date.setText(statementList.getBdate() +" 到 "+statementList.getEdate()
                        );
                        pageNumber = 1;
                        initdata();
                    }
                }).showUp(tv_date);

                break;
            case R.id.ll_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes on a back press, then still passes the event on to the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds a fresh filter from the row's guid and order number plus the client name, type and
     * guid of the current filter; the date range and paging are not carried over.
     */
    private void click(StatementListBack listBack) {

        StatementList statementList2=new StatementList();
        statementList2.setGuid(listBack.getGuid());
        statementList2.setClientname(statementList.getClientname());
        statementList2.setClienttype(statementList.getClienttype());
        statementList2.setClientguid(statementList.getClientguid());
        statementList2.setOrderno(listBack.getOrderno());

        StatementDetailActivity.start(this, statementList2);

    }


    /**
     * Reload hook handed to ToolLogin on code 1011; it repeats initdata with the current
     * pageNumber, but only while netType is 0.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initdata();
            }
        }
    };

    /**
     * 根据请求码requestCode，结果码resultCode传值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads from page 1; any other result leaves the list
        // unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            pageNumber = 1;
            initdata();
        }
    }

    /**
     * clientType is captured once from the filter at construction, so a later change to the
     * filter's client type does not change how rows are formatted.
     */
    private class StatementListAdapter extends BaseQuickAdapter<StatementListBack, BaseViewHolder> {
        int clientType =1;

        public StatementListAdapter(int layoutResId, List<StatementListBack> data) {
            super(layoutResId, data);
            clientType = statementList.getClienttype();

        }

        @Override
        protected void convert(final BaseViewHolder helper, final StatementListBack item) {
            if (item == null || helper==null) {
                return;
            }
            // Stores the row's current layout position on the item itself.
            item.setPosition(helper.getLayoutPosition());
            View ll_root = helper.getView(R.id.ll_root);
            TextView tv_remark = (TextView) helper.itemView.findViewById(R.id.tv_remark);
            String remark = item.getRemark();

            // A null or blank remark clears the text and hides the view. Visibility is set to
            // VISIBLE only when a remark is present.
            if (remark == null || remark.trim().equals("")) {
                tv_remark.setText("");
                tv_remark.setVisibility(View.GONE);
            } else {
                tv_remark.setVisibility(View.VISIBLE);
                tv_remark.setText(remark);
            }
            TextView tv_over = (TextView) helper.itemView.findViewById(R.id.tv_over);

            // isIsover chooses between the settled and unsettled label.
            tv_over.setText(item.isIsover()?"已核销":"未核销");

            // A new listener is set on each bind, so a recycled row always opens the item it
            // currently shows.
            ll_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click(item);
                }
            });



            helper.setText(R.id.tv_orderno, item.getOrderno());
            // Each amount is divided by 1000 before formatting; a stored 123456 becomes 123.456.
            // The helper receives the client type and cost-price flag, and its string result goes
            // through insertComma with 3.
            helper.setText(R.id.tv_balance, ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(clientType, product_costprice, item.getBalanceamount()/1000D).toString(), 3));

            helper.setText(R.id.tv_initcount, " " + item.getInitcount());
            helper.setText(R.id.tv_initamount, ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(clientType, product_costprice, item.getInitamount()/1000D).toString(), 3));


            helper.setText(R.id.tv_ordernum, item.getOrdercount() + "");
            helper.setText(R.id.tv_orderamount, ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(clientType, product_costprice, item.getOrderamount()/1000D).toString(), 3));


            helper.setText(R.id.tv_paynum, item.getPaycount() + "");

            helper.setText(R.id.tv_payamount, ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(clientType, product_costprice, item.getPayamount()/1000D).toString(), 3));


            // geTime turns the row's stime into the displayed time text.
            helper.setText(R.id.tv_time, ToolString.getInstance().geTime(item.getStime()));


        }

        /**
         * Ids are adapter positions, so an item's id changes whenever rows shift.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

    }

}
