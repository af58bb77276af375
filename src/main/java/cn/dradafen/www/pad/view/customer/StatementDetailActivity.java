/*
 * Shows the line items of one customer or supplier settlement, fetched from the server 20 rows per
 * page with pull-to-refresh and load-more. The StatementList passed in the intent is reused as the
 * request body for every page, and DetailAdapter draws each row from the returned
 * UnCloseQuerryBack items. Row taps open a nested settlement screen, a fee screen or an order
 * screen, while delete, void, per-row cancel, print and share each send their own request. When
 * any of these requests returns code 1011, the callback stores a code for that request in netType
 * and starts a re-login, and callBack later replays that request. Screens opened here with request
 * code 1 that return RESULT_OK make this screen reload page 1.
 */
package cn.dradafen.www.pad.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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
import cn.dradafen.www.pad.view.order.InInventoryBuyActivity;
import cn.dradafen.www.pad.widget.dialog.DialogList;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.SwipeItemLayout;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.modle.StateDetail;
import cn.dradafen.www.view.modle.StatementCancel;
import cn.dradafen.www.view.modle.StatementDetailPrint;
import cn.dradafen.www.view.modle.StatementList;
import cn.dradafen.www.view.modle.UnCloseQuerryBack;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound by ButterKnife from the layout given by bindLayout(), so they can only be used
 * after binding has taken place.
 */
public class StatementDetailActivity extends BaseActivity {
    /**
     * Intent key for the serialized StatementList that initView() reads back. CHANGE is the key
     * for the flag that hides the editing actions.
     */
    public static final String EXTRA_NAME = "StatementList";
    public static final String CHANGE = "change";
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_statementcancel)
    TextView tv_statementcancel;
    @BindView(R.id.tv_require)
    TextView tv_require;
    @BindView(R.id.ll_remark)
    LinearLayout ll_remark;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_actamount)
    TextView tv_actamount;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.lv_list)
    RecyclerView lvList;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    private StatementList statementList;
    private DetailAdapter adapter;
    /**
     * One-based page index that is copied into statementList before each request. Load-more adds
     * one to it, and a refresh or reload sets it back to 1.
     */
    private int pageNumber = 1;
    private BaseActivity activity;
    private ToolPrint toolPrint;
    private StatementDetailPrint orderPrint;
    private ToolPermisstionsUtils permisstionsUtils;
    /**
     * When true, the screen is view-only: the delete button, the swipe-to-reveal rows and each
     * row's action holder are all hidden.
     */
    private boolean ischange = false;
    /**
     * Passed to every amount formatting call in convert(), so each displayed amount depends on
     * this permission.
     */
    private boolean product_costprice;//成本单价是否显示
    /**
     * Opens the screen with editing enabled.
     */
    public static void start(Activity con, StatementList statementList) {
        start(con, statementList, false);
    }

    /**
     * Opens the screen for result with request code 1, which is the code onActivityResult() checks
     * before it reloads.
     */
    public static void start(Activity con, StatementList statementList,boolean ischange) {
        Intent intent = new Intent(con, StatementDetailActivity.class);
        intent.putExtra(EXTRA_NAME, statementList);
        intent.putExtra(CHANGE, ischange);
        // Never opens a second detail screen while one is already on top, unless that screen is
        // the caller itself, as when click() calls start() for initialization rows.
        if(MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() != con){
            // Example: if another detail screen is on top and a different activity calls start(),
            // nothing opens. When click() calls start(), con is the top activity itself, so the
            // nested screen does open.
            if(MyApplication.getInstance().activityTop() instanceof StatementDetailActivity ){
                return;
            }
        }
        con.startActivityForResult(intent, 1);
        // Plays the slide-in transition right after the launch.
        con.overridePendingTransition(R.anim.layout_next_in
                , R.anim.layout_next_out);
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    /**
     * Runs the base cleanup first and then drops the adapter data and the references. Because
     * activity becomes null here, the print back() callback returns early if it fires after this
     * point.
     */
    @Override
    public void destroy() {
        super.destroy();
        if(adapter != null){
            adapter.setNewData(null);
        }
        adapter = null;
        statementList = null;
        pageNumber = 0;
        activity = null;
        permisstionsUtils = null;
        product_costprice = false;
        ischange = false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        // Uses the layout whose ids are bound by the @BindView fields.
        return R.layout.activity_statementdetailhd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Keeps a reference to this screen, which is passed to dialogs, subscribers and the
        // start() calls of other screens.
        activity = this;
        // Shows the screen as a 500-wide panel on the right, as the helper's name describes.
        WindowUtils.showRight500(this);
        // Assumes the extra is present. Every later request reads the guid, clienttype and client
        // fields from this object.
        statementList = (StatementList) getIntent().getSerializableExtra(EXTRA_NAME);
        ischange = getIntent().getBooleanExtra(CHANGE,false);
        // Fixes the page size at 20 before the first request, so load-more steps through the
        // results in blocks of 20.
        statementList.setPageindex(pageNumber);
        statementList.setPagesize(20);
        // tv_require is the delete action (its confirm dialog calls del()), and it is hidden in
        // view-only mode.
        tv_require.setVisibility(ischange?View.GONE:View.VISIBLE);
        // shopshow decides whether each row hides its shop name (tv_sname), and the 门店 head above them.
        statementList.shopshow = ToolString.getInstance().ShowShop();
        findViewById(R.id.tv_sname).setVisibility(statementList.shopshow ? View.GONE : View.VISIBLE);
        // Clienttype 1 gets the receivable labels. Any other value, such as 2, gets the payable
        // labels.
        int tagType = statementList.getClienttype();
        tv_amount.setText(tagType==1?"应收":"应付");
        tv_actamount.setText(tagType==1?"实收金额":"实付金额");
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText(statementList.getClientname()+"核销详情");
        // Falls back to the singleton when the application holds no permission helper, so
        // permisstionsUtils is never null below.
        permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
        if (permisstionsUtils == null) {
            permisstionsUtils = ToolPermisstionsUtils.getInstance();
        }
        product_costprice = permisstionsUtils.getPermissions("product_costprice");

        // Sets up the refresh listener before the adapter exists. The listener only reaches the
        // adapter through initdata() once it fires.
        setListener();
        List<UnCloseQuerryBack> detailsBeanList = new ArrayList<>();
        adapter = new DetailAdapter(R.layout.item_client_statementdetailhd, detailsBeanList);
        // Example: totalcount is 45 and 40 rows are loaded, so pageNumber goes to 3 and the last 5
        // rows are fetched. At 45 rows, load-more is switched off.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (adapter != null
                        && adapter.getData() != null) {
                    if (totalcount > adapter.getData().size()) {
                        pageNumber++;
                        initdata();
                    } else {
                        adapter.setEnableLoadMore(false);
                    }
                }
            }
        }, lvList);
        // Uses the custom linear manager with auto-measure turned on, because nested scrolling is
        // disabled further down.
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        lvList.setLayoutManager(manager);
        lvList.setHasFixedSize(true);
        // Adds swipe-to-reveal only in editable mode, to match the row holder that convert() hides
        // when ischange is true.
        if(!ischange){
            lvList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        }
        lvList.setNestedScrollingEnabled(false);
        // Attaches the adapter last, after the layout manager and touch listener are in place.
        // doBusiness() then supplies the first page.
        lvList.setAdapter(adapter);
    }

    /**
     * Requests page pageNumber. Code 1011 triggers a re-login that retries this load (netType 4),
     * code 0 applies the page, and any other code shows the server message.
     */
    private void initdata() {
        statementList.setPageindex(pageNumber);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .StatementDetail(statementList)
                        .map((new HttpResultFuncAll<GlobalResponse<StateDetail>>())),
                new ProgressSubscriber<GlobalResponse<StateDetail>>(new SubscriberOnNextListener<GlobalResponse<StateDetail>>() {
                    @Override
                    public void onNext(GlobalResponse<StateDetail> globalResponse) {
                        if (globalResponse.code == 1011) {//重新登陆
                            netType = 4;
                            // Rebuilds the saved login request from the stored JSON so that
                            // ToolLogin can sign in again and then call callBack.
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null,2,callBack);
                            toolLogin.jump(loginPost,0);

                        } else if (globalResponse.code == 0) {
                            StateDetail stateDetail = globalResponse.data;
                            // A missing details list is treated as an empty page, so it goes
                            // through the "no rows" branch below.
                            List<UnCloseQuerryBack> detailsBeanList = stateDetail.getDetails();
                            if(detailsBeanList==null){
                                detailsBeanList = new ArrayList<>();
                            }
                            // Only page 1 carries the summary fields that are used here: the total
                            // row count that drives load-more, and the remark.
                            if(pageNumber==1){
                                StateDetail.SummaryBean summaryBean = stateDetail.getSummary();
                                if(summaryBean==null){
                                    // A missing summary gives a default bean, so totalcount and
                                    // the remark come from that bean's defaults.
                                    summaryBean = new StateDetail.SummaryBean();
                                }
                                totalcount = summaryBean.getTotalcount();
                                String remark = summaryBean.getRemark();
                                // The remark is made non-null here, so the visibility check below
                                // only hides the remark row when it is an empty string.
                                remark = remark==null?"":remark;
                                tv_remark.setText(remark);
                                ll_remark.setVisibility(remark==null?View.GONE:remark.equals("")?View.GONE:View.VISIBLE);
                            }

                            // An empty page 1 clears the list and stops the spinner. Empty or not,
                            // loadMoreEnd() tells the adapter that no more pages follow.
                            if (detailsBeanList==null||detailsBeanList.size() == 0) {
                                if (pageNumber == 1) {
                                    List<UnCloseQuerryBack> detailsBeanList1 = new ArrayList<>();
                                    adapter.setNewData(detailsBeanList1);
                                    sw_layout.setRefreshing(false);
                                }
                                adapter.loadMoreEnd();
                            } else {
                                // Only the first row's source is checked. The void button is
                                // updated only when a page has rows.
                                int source = detailsBeanList.get(0).getSource();
                                // Example: a settlement whose single row has source 2 shows the
                                // void button. Two rows, or a first row with another source, hide
                                // it.
                                tv_statementcancel.setVisibility(source==2&&totalcount==1?View.VISIBLE:View.GONE);//只有客户初始化时
                                    // Page 1 replaces the list, so a refresh never duplicates
                                    // rows. Later pages are appended, and the load-more state is
                                    // closed for them.
                                    if (pageNumber == 1) {
                                        sw_layout.setRefreshing(false);
                                        adapter.setNewData(detailsBeanList);
                                    } else {
                                        adapter.addData(detailsBeanList);
                                        adapter.loadMoreComplete();
                                    }
                                }
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "client/StatementDetail"));
    }

    /**
     * On pull-to-refresh, the spinner is shown and then hidden 30 ms later, just before page 1 is
     * requested again.
     */
    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable runs later, so the view is checked before it is used.
                        if(sw_layout!=null){
                            sw_layout.setRefreshing(false);
                        }
                        pageNumber = 1;
                        initdata();

                    }
                }, 30);
            }
        });
    }

    @Override
    public void doBusiness() {
        pageNumber = 1;
        initdata();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Dispatches the back, print, delete, void and share actions bound by ButterKnife.
     */
    @OnClick({R.id.ll_back, R.id.tv_print, R.id.tv_require, R.id.tv_statementcancel,R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_share:
                // Both share choices need the WeChat app to be installed.
                if(!Constants.wx_api.isWXAppInstalled()){
                    ToolAlert.showShortToast("您还未安装微信客户端。");
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                list.add("小程序分享");
                list.add("分享PDF文件");
                DialogList dialogList = new DialogList(activity);
                dialogList.setCanceledOnTouchOutside(true);
                dialogList.setShow(new DialogList.OnDialogListClickListener() {
                    @Override
                    public void onItemClick(String ms) {
                        // The choice is matched by its label text, so these strings must match the
                        // labels added to the list above.
                        if(ms.trim().equals("小程序分享")){
                            share();
                        }else  if(ms.trim().equals("分享PDF文件")){
                            // Opens the PDF screen with the same StatementList object that this
                            // screen uses.
                            PDFStatementDetailActivity.start(activity,statementList);
                        }
                    }
                },activity,list);
                dialogList.showDown(tv_share,200);
                break;
            case R.id.tv_print:
                DialogShowCancle showCancle1 = new DialogShowCancle(activity);
                showCancle1.setCanceledOnTouchOutside(true);
                showCancle1.setTitleText("确定打印?")
                        .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                // Mode 1 with no data: ToolPrint then reports the chosen printers
                                // back through printprinters().
                                show(1, null);
                            }
                        })
                        .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                            }
                        });
                showCancle1.show();
                break;
            case R.id.tv_require:
                DialogShowCancle showCancle = new DialogShowCancle(activity);
                showCancle.setCanceledOnTouchOutside(true);
                // Deletion only runs after the user confirms in this dialog.
                showCancle.setTitleText("是否删除?")
                        .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle sweetAlertDialog) {
                                sweetAlertDialog.dismiss();

                            }
                        })
                        .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                del();
                            }
                        });
                showCancle.show();
                break;
            case R.id.tv_statementcancel:
                // Sends a fixed remark. statementcancel() stores it in remark2 so that a retry
                // after re-login sends the same text.
                statementcancel("数据作废测试");
                break;
        }
    }

    /**
     * Binds the shared ToolPrint to this screen and starts it. The printers chosen there come back
     * through printprinters() to print2().
     */
    private void show(int print, String printData) {
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(new PrintInteface() {
                @Override
                public void sucess() {

                }

                @Override
                public void faile() {

                }

                @Override
                public void back() {
                    // Skips dismissing the progress dialog once destroy() has cleared activity.
                    if (activity == null) {
                        return;
                    }
                    dismissProgressDialog();
                }

                @Override
                public void printprinters(List<String> flagList) {
                    print2(flagList);
                }

                @Override
                public void share(String path) {
                }

                @Override
                public void prinyType(boolean isPrintYun) {
                }
            }, print, printData);
        }
    }

    /**
     * 实体小票
     */
    private void print2(List<String> flagList) {
        // Stored in the orderPrint field rather than a local variable so that a retry after
        // re-login (netType 2) resends the same request.
        orderPrint = new StatementDetailPrint();
        orderPrint.setStatementguid(statementList.getGuid());
        // Print source is sent as the string "1", together with the chosen printers and the client
        // type.
        orderPrint.setPrintsource("1");
        orderPrint.setPrinters(flagList);
        orderPrint.setClienttype(statementList.getClienttype());
        StatementDetail();
    }

    /**
     * Posts orderPrint to the print endpoint and passes the returned print data to
     * ToolPrint.Print(). On an error code, it dismisses the progress dialog before showing the
     * message.
     */
    private void StatementDetail() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2())
                        .StatementDetail(orderPrint)
                        .map((new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>())),
                new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> globalResponse) {
                        // Re-login with netType 2 makes callBack call this method again with the
                        // stored orderPrint.
                        if (globalResponse.code == 1011) {//重新登陆
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null,2,callBack);;
                            toolLogin.jump(loginPost,0);

                        } else if (globalResponse.code == 0) {
                            ArrayList<PrintBack> list = globalResponse.data;
                            if (toolPrint != null) {
                                toolPrint.Print(list);
                            }
                        } else {
                            dismissProgressDialog();
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, null, true, api2 + "Print_V5/StatementDetail "));
    }
    //作废
    private String remark2;
    /**
     * Voids the whole settlement. On success it returns RESULT_OK and finishes, so an opener that
     * is itself this screen reloads page 1.
     */
    private void statementcancel(String remark) {
        this.remark2 = remark;
        StatementCancel statementCancel = new StatementCancel();
        statementCancel.clienttype = statementList.getClienttype();
        statementCancel.guid = statementList.getGuid();
        statementCancel.remark = remark;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .StatementCancel(statementCancel)
                        .map((new HttpResultFuncAll<>())),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse listGlobalResponse) {
                        if (listGlobalResponse.code == 1011) {//重新登陆
                            netType = 1;
                            // Code 1011 stores netType 1, and callBack then resends the void with
                            // remark2.
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null,2,callBack);;
                            toolLogin.jump(loginPost,0);
                        } else if (listGlobalResponse.code == 0) {
                            Intent mIntent = new Intent();
                            setResult(Activity.RESULT_OK, mIntent);
                            finish();
                        } else {
                            ToolDialog.dialogNetShow(activity, listGlobalResponse.code, listGlobalResponse.message);
                        }
                    }
                }, activity, true, api2 + "client/statementCancel"));
    }
    /**
     * Deletes the settlement by client type and guid. On success it returns RESULT_OK and
     * finishes, like the void.
     */
    private void del() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .StatementDelete(statementList.getClienttype(),statementList.getGuid())
                        .map((new HttpResultFuncAll<>())),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse listGlobalResponse) {
                        if (listGlobalResponse.code == 1011) {//重新登陆
                            // Uses netType 0 for the retry, which is also netType's starting
                            // value.
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null,2,callBack);;
                            toolLogin.jump(loginPost,0);

                        } else if (listGlobalResponse.code == 0) {
                            Intent mIntent = new Intent();
                            setResult(Activity.RESULT_OK, mIntent);
                            finish();
                        } else {
                            ToolDialog.dialogNetShow(activity, listGlobalResponse.code, listGlobalResponse.message);
                        }
                    }
                }, activity, true, api2 + "client/StatementDelete"));
    }
    /**
     * The last row that was cancelled, kept so that callBack can retry cancle() for it after a
     * re-login (netType 5).
     */
    UnCloseQuerryBack unCloseQuerryBack;
    /**
     * Cancels a single row by its detail guid. On success it reloads page 1 from the server
     * instead of removing the row locally.
     */
    private void cancle(UnCloseQuerryBack item) {
        this.unCloseQuerryBack = item;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .StatementDetailCancel(statementList.getClienttype(),""+item.getDetailguid())
                        .map((new HttpResultFuncAll<>())),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse listGlobalResponse) {
                        if (listGlobalResponse.code == 1011) {//重新登陆
                            netType = 5;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null,2,callBack);;
                            toolLogin.jump(loginPost,0);

                        } else if (listGlobalResponse.code == 0) {
                            pageNumber = 1;
                            initdata();
                        } else {
                            ToolDialog.dialogNetShow(activity, listGlobalResponse.code, listGlobalResponse.message);
                        }
                    }
                }, activity, true, api2 + "client/StatementDetailCancel"));
    }
    /**
     * Fills each settlement row. It reads statementList, ischange and product_costprice from the
     * enclosing screen, so a row can change when those values change.
     */
    public class DetailAdapter extends BaseQuickAdapter<UnCloseQuerryBack, BaseViewHolder> {
        public DetailAdapter(int id, List<UnCloseQuerryBack> list) {
            super(id, list);
        }

        @Override
        protected void convert(final BaseViewHolder ht, final UnCloseQuerryBack item) {

            if (item == null || ht == null) {
                return;
            }
            // Stores the row's current layout position on the item each time the row is bound.
            item.setPosition(ht.getLayoutPosition());
            final TextView tvSName = ht.itemView.findViewById(R.id.tv_sname);
            final TextView tvActAmount = ht.itemView.findViewById(R.id.tv_actamount);
            final TextView tvAmount = ht.itemView.findViewById(R.id.tv_amount);
            final TextView tvOrderNo = ht.itemView.findViewById(R.id.tv_orderno);
            final TextView tvAmountOwing = ht.itemView.findViewById(R.id.tv_amountowing);
            final TextView tvTime = ht.itemView.findViewById(R.id.tv_time);
            final TextView tvClientType = ht.itemView.findViewById(R.id.tv_clienttype);
            final View llRoot = ht.itemView.findViewById(R.id.ll_root);
            // Hides the shop column by the same shopshow flag that hid the header in initView().
            tvSName.setVisibility(statementList.shopshow?View.GONE:View.VISIBLE);
            llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click(item);
                }
            });
            String feedate = item.getFeedate();
            tvTime.setText(""+ToolString.getInstance().geTime3(feedate));
            tvClientType.setVisibility(View.VISIBLE);
            tvClientType.setText(item.getFname());
            tvTime.setText(""+ToolString.getInstance().geTime3(feedate));
            tvClientType.setText(item.getFname());
            tvSName.setText(item.getSname());
            // Type 2 for purchase-inbound rows and 1 for every other row. The type is passed to
            // the amount formatter.
            int type = item.getFname().equals("采购入库") ? 2 : 1;
            // Amounts are stored in thousandths. Example: orderamount 150000 and payamount 100000
            // give 150.0 - 100.0 = 50.0 still owing.
            double feiYongRiJi = item.getOrderamount() / 1000.0 - item.getPayamount() / 1000.0;
            // Initialization rows have no order, so only the initial amount is shown in the
            // actual-amount column.
            if(item.getSource()==2){//客户初始化或者供应商初始化
                tvOrderNo.setText("-");
                tvAmount.setText("-");
                tvAmountOwing.setText("-");
                tvActAmount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(1, product_costprice, item.getInitamount()/1000.0)
                        .toString(), 3));

            }else {
                // Rows without an order number show only the paid amount, formatted with type 1.
                if(item.getOrderno()==null||item.getOrderno().equals("")){
                    tvOrderNo.setText("-");
                    tvAmount.setText("-");
                    tvAmountOwing.setText("-");
                    tvActAmount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(1, product_costprice, item.getPayamount()/1000.0)
                            .toString(), 3));
                }else {
                    // Each amount is run through the permission-aware formatter and then through
                    // insertComma with 3.
                    tvAmount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(type, product_costprice, item.getOrderamount()/1000.0)
                            .toString(), 3));
                    tvActAmount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(type, product_costprice, item.getPayamount()/1000.0)
                            .toString(), 3));
                    tvAmountOwing.setText(ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(type, product_costprice, feiYongRiJi)
                            .toString(), 3));
                    tvOrderNo.setText(item.getOrderno());
                }
            }
            LinearLayout llHolder = ht.itemView.findViewById(R.id.holder);
            // The per-row holder with the cancel action is hidden in view-only mode.
            llHolder.setVisibility(ischange?View.GONE:View.VISIBLE);
            TextView tvCancle = ht.itemView.findViewById(R.id.tv_cancle);
            // Initialization rows cannot be cancelled one by one. For a single-row settlement, the
            // top void button handles them.
            tvCancle.setVisibility(item.getSource()==2?View.GONE:View.VISIBLE);
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatementDetailActivity.this.cancle(item);
                }
            });
            llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click(item);
                }
            });
        }
        /**
         * Uses the adapter position as the item id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Initialization rows open a nested detail screen for that row. Other rows open an order
     * screen or a fee screen, depending on the client type and the row's fname.
     */
    private void click(UnCloseQuerryBack item) {
        int source = item.getSource();
        String fname = item.getFname();//采购入库，销售出库
        if(source==2){//客户初始化
            // The nested screen gets a fresh StatementList: its guid is the row's detailguid, and
            // the client fields are copied from this settlement.
            StatementList statementList1 = new StatementList();
            statementList1.setGuid(item.getDetailguid());
            statementList1.setClientname(statementList.getClientname());
            statementList1.setClienttype(statementList.getClienttype());
            statementList1.setClientguid(statementList.getClientguid());
            statementList1.setOrderno(item.getOrderno());
            start(this,statementList1);
            return;
        }
        int clienttype = statementList.getClienttype();
        // Client type 1 is a customer and 2 a supplier. Any other value matches no case, so the
        // tap does nothing.
        switch (clienttype){
            case 1:
                // A customer row that is not a sales outbound is a fee, so it opens the fee screen
                // without a permission check.
                if (!fname.equals("销售出库")) {
                    ClientFeeInfoShowActivity.start(this,clienttype,null,item.getDetailguid(),item.getFeedate());
                    return;
                }
                // Opening a sales order needs sellorder_view. Without it, a "no permission" dialog
                // is shown.
                if ((permisstionsUtils != null && permisstionsUtils.getPermissions("sellorder_view"))) {
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                    return;
                }
                InInventoryBuyActivity.start(activity, 1, item.getDetailguid(), null, 0);
                break;
            case 2:
                if (!fname.equals("采购入库")) {
                    ClientFeeInfoShowActivity.start(this,clienttype, null, item.getDetailguid(), item.getFeedate());
                    return;
                }
                // Opening a purchase order needs buyorder_view, in the same way as sales orders
                // above.
                if ((permisstionsUtils != null && permisstionsUtils.getPermissions("buyorder_view"))) {
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                    return;
                }
                InInventoryBuyActivity.start(activity, 2, item.getDetailguid(), null, 0);
                break;
        }
    }

    /**
     * Marks which request to replay after a re-login: 0 delete, 1 void, 2 print, 3 share, 4 page
     * load, 5 row cancel.
     */
    private int netType = 0;
    /**
     * Passed to every ToolLogin in this screen. back() replays the request whose code was last
     * stored in netType.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    del();
                    break;
                case 1:
                    // Only replays the void if statementcancel() has already stored a remark.
                    if(remark2!=null){
                        statementcancel(remark2);
                    }

                    break;
                case 2:
                    StatementDetail();
                    break;
                case 3:
                    share();
                    break;
                case 4:
                    initdata();
                    break;
                case 5:
                    cancle(unCloseQuerryBack);
                    break;
            }
        }
    };

    /**
     * Saves a share record on the server and then shares a WeChat mini-program page that carries
     * the returned share guid.
     */
    private void share() {
        String sp_user_name = ToolFile.getString("sp_user_name");
        // The company name, user name and company guid are stored under keys made from the saved
        // user name plus a suffix.
        String cName = ToolFile.getString(sp_user_name + "cname");
        String userName = ToolFile.getString(sp_user_name + "uname");
        ShareSave shareSave = new ShareSave();
        // Share type 7 and order type 7 are both set. The entity is sent as JSON inside
        // shareparam.
        shareSave.setSharetype(7);
        shareSave.setHost(api2);
        shareSave.setSharemobile(sp_user_name);
        shareSave.setSharename(userName);
        ShareSave.ShareSaveEntity entity = new ShareSave.ShareSaveEntity();
        entity.setGuid(statementList.getGuid());
        entity.setClienttype(statementList.getClienttype());
        entity.setOrdertype(7);
        String cguid= ToolFile.getString(sp_user_name + "cguid");
        entity.setCguid(cguid);
        shareSave.setShareparam(ToolGson.getInstance().toJson(entity));
        shareSave.setCguid(cguid);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .save(shareSave)
                        .map((new HttpResultFuncAll<>())),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> globalResponse) {
                        if (globalResponse.code == 1011) {//重新登陆
                            netType = 3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null,2,callBack);;
                            toolLogin.jump(loginPost,0);
                        } else if (globalResponse.code == 0) {
                            String shareguid = globalResponse.data;
                            // The title joins the stored company name and the client name, and the
                            // description shows the settlement's order number.
                            ToolShare.getInstance().showShareDemoNoPic("/pages/Statement/statement?shareguid="+shareguid
                                     ,"「"+ cName +"」 "+statementList.getClientname()+"的核销单"
                                    ,"单据号："+statementList.getOrderno());
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "LoginService/sharesave"));
    }

    /**
     * Reloads page 1 when a screen started with request code 1 returns RESULT_OK, for example
     * after a nested settlement is voided or deleted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1 &&resultCode==RESULT_OK){
            pageNumber = 1;
            initdata();
        }
    }
}
