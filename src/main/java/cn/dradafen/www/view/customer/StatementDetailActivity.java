/*
 * Shows the rows of one statement passed in through the intent, loading them 20 at a time from the
 * StatementDetail service into a RecyclerView. The screen also offers delete, void, print, share
 * and per-row cancel actions. initView reads the StatementList extra and builds the adapter, and
 * doBusiness loads page 1. Pull-to-refresh, load-more, a successful row cancel and an OK result
 * from a child screen all reset or advance pageNumber before calling initdata. When the server
 * answers 1011, each request records a netType code and starts ToolLogin with callBack, whose
 * back() replays the request matching that code.
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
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
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.modle.StateDetail;
import cn.dradafen.www.view.modle.StatementCancel;
import cn.dradafen.www.view.modle.StatementDetailPrint;
import cn.dradafen.www.view.modle.StatementList;
import cn.dradafen.www.view.modle.UnCloseQuerryBack;
import cn.dradafen.www.view.order.InInventoryBuyActivity;
import cn.dradafen.www.widget.dialog.DialogList;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.SwipeItemLayout;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

//核销单详情
public class StatementDetailActivity extends BaseActivity {
    /**
     * Intent key for the serialized StatementList; initView reads it and calls setters on it at
     * once, so every launch must supply it, as both start() overloads do.
     */
    public static final String EXTRA_NAME = "StatementList";
    /**
     * Intent key for the flag that, when true, hides the delete button, the per-row holder and the
     * swipe gesture.
     */
    public static final String CHANGE = "change";
    private StatementList statementList;
    /**
     * Same object as this; destroy() sets it to null, and the print back() callback checks for
     * that.
     */
    private BaseActivity activity;
    /**
     * Set by show() and used again by StatementDetail() to hand the returned print data to the
     * printer tool.
     */
    private ToolPrint toolPrint;

    @BindView(R.id.lv_list)
    RecyclerView lvList;
    private DetailAdapter adapter;//adapter
    @BindView(R.id.tv_statementcancel)
    TextView tv_statementcancel;
    /**
     * 1-based page index sent as pageindex; load-more increments it, and every full reload sets it
     * back to 1.
     */
    private int pageNumber = 1;//pageNumber 起始页码
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;//sw_layout
    /**
     * Built by print2(); StatementDetail() resends the same object when a re-login retry replays
     * the print request.
     */
    private StatementDetailPrint orderPrint;//orderPrint
    @BindView(R.id.tv_center)
    TextView tvCenter;//tvCenter
    @BindView(R.id.ll_remark)
    LinearLayout ll_remark;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_require)
    TextView tv_require;
    private boolean ischange= false;
    private ToolPermisstionsUtils permisstionsUtils;//权限控制
    /**
     * Result of the product_costprice permission check, passed to every amount formatter in the
     * adapter.
     */
    private boolean product_costprice;

    /**
     * @param mContext
     * @param statementList
     */
    public static void start(Activity mContext, StatementList statementList) {
        // Delegates with ischange false, so the delete button and the swipe actions are offered.
        start(mContext, statementList, false);
    }

    /**
     * @param mContext
     * @param statementList ischange  是否从选择核销单进入
     */
    public static void start(Activity mContext, StatementList statementList, boolean ischange) {
        final Intent intent = new Intent(mContext, StatementDetailActivity.class);
        intent.putExtra(EXTRA_NAME, statementList);
        intent.putExtra(CHANGE, ischange);
        // Skips the launch when activityTop() already returns a StatementDetailActivity, unless
        // that screen is the caller itself, as for a nested statement opened from click().
        if (MyApplication.getInstance().activityTop() == null ||
                MyApplication.getInstance().activityTop() == mContext ||
                !(MyApplication.getInstance().activityTop() instanceof StatementDetailActivity)) {
            // Request code 1 matches the check in onActivityResult, so a nested detail screen that
            // finishes with RESULT_OK makes the caller reload page 1.
            mContext.startActivityForResult(intent, 1);
            // The transition is set on the caller right after it starts the new screen.
            mContext.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void destroy() {
        // Clears the adapter data and drops references, so later callbacks find nulls instead of a
        // dead screen.
        super.destroy();
        if (adapter != null)
            adapter.setNewData(null);
        adapter = null;
        statementList = null;
        pageNumber = 0;
        activity = null;
        permisstionsUtils=null;
        product_costprice = false;
        ischange = false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_statementdetail;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        statementList = (StatementList) getIntent().getSerializableExtra(EXTRA_NAME);
        ischange = getIntent().getBooleanExtra(CHANGE, false);
        // Paging lives on the StatementList itself, which initdata also sends as the request body,
        // so one object carries client, guid, page index and page size.
        statementList.setPageindex(pageNumber);//pageindex
        statementList.setPagesize(20);//pagesize

        // Delete is offered only when the screen was not opened in change mode.
        tv_require.setVisibility(ischange ? View.GONE : View.VISIBLE);//删除按钮
        boolean showshop = ToolString.getInstance().ShowShop();//showshop
        // The flag rides on statementList so the adapter can read it; when true, convert hides
        // tv_sname with INVISIBLE.
        statementList.shopshow = showshop;//门店名称是否显示

        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText(statementList.getClientname() + "核销详情");

        permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
        // Falls back to the ToolPermisstionsUtils instance, so the permission read below always
        // has an object to ask.
        if (permisstionsUtils == null)
            permisstionsUtils = ToolPermisstionsUtils.getInstance();
        product_costprice = permisstionsUtils.getPermissions("product_costprice");//成本价权限
        setListener();//设置监听

        List<UnCloseQuerryBack> data = new ArrayList<>();
        adapter = new DetailAdapter(R.layout.item_client_statementdetail, data);
        // Example: totalcount 45 with 40 rows loaded requests page 3; once the adapter holds 45
        // rows, load-more is switched off. totalcount is updated only from the page-1 summary.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Stops a load-more request that fires after destroy() has set the adapter to
                // null.
                if (adapter == null || adapter.getData() == null)
                    return;
                if (totalcount > adapter.getData().size()) {
                    pageNumber++;
                    initdata();
                } else {
                    adapter.setEnableLoadMore(false);
                }
            }
        }, lvList);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        lvList.setLayoutManager(linearLayoutManager);
        lvList.setHasFixedSize(true);
        // Swipe gestures are attached only outside change mode, which matches the row holder that
        // convert hides in that mode.
        if(!ischange)
        lvList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        lvList.setNestedScrollingEnabled(false);
        lvList.setAdapter(adapter);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {
        // Every run of doBusiness restarts from the first page and replaces the list.
        pageNumber = 1;
        initdata();
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    //返回监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes on the back key press and still passes the event on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.tv_statementcancel, R.id.tv_print, R.id.tv_share,R.id.tv_require})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Delete first asks for confirmation; only the confirm button calls del(), while
            // cancel just closes the dialog.
            case R.id.tv_require://删除
                DialogShowCancle cancle3 = new DialogShowCancle(activity);
                cancle3.setCanceledOnTouchOutside(true);
                cancle3.setTitleText("是否删除?").setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle cancle2) {
                        cancle2.dismiss();
                    }
                }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle cancle2) {
                        cancle2.dismiss();
                        del();
                    }
                });
                cancle3.show();
                break;
            case R.id.ll_back://返回
                finish();
                break;
            case R.id.tv_print://打印
                DialogShowCancle cancle = new DialogShowCancle(activity);
                cancle.setCanceledOnTouchOutside(true);
                cancle.setTitleText("确定打印?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle cancle2) {
                        cancle2.dismiss();
                        // Printer id 1 with no printer name starts ToolPrint; the printer list it
                        // reports comes back through printprinters() to print2().
                        show(1, null);
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle cancle2) {
                        cancle2.dismiss();
                    }
                });
                cancle.show();
                break;
            case R.id.tv_share://分享
                // Sharing needs the app behind Constants.wx_api; when it is missing, only a toast
                // is shown and no dialog opens.
                if (!Constants.wx_api.isWXAppInstalled()) {
                    ToolAlert.showShortToast("您还未安装微信客户端。");
                    return;
                }
                final ArrayList<String> list = new ArrayList<>();
                list.add("小程序分享");
                list.add("分享PDF文件");
                DialogList dialogList = new DialogList(activity);
                dialogList.setCanceledOnTouchOutside(true);
                dialogList.setShow(new DialogList.OnDialogListClickListener() {
                    @Override
                    public void onItemClick(String msg) {
                        // Entries are matched by their trimmed text, so these strings must stay
                        // identical to the ones added to list above.
                        if (msg.trim().equals("小程序分享")) {
                            share();
                        } else if (msg.trim().equals("分享PDF文件")) {
                            PDFStatementDetailActivity.start(activity, statementList);
                        }
                    }
                }, activity, list);
                dialogList.show();
                break;
            case R.id.tv_statementcancel://作废
                // Voids with a fixed reason string, which statementcancel stores in remark2 for a
                // retry.
                statementcancel("数据作废测试");
                break;
        }
    }

    /**
     * 底部数据接口
     */
    private void initdata() {
        // The current page is written into the request body just before sending, so callers only
        // need to set pageNumber.
        statementList.setPageindex(pageNumber);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).StatementDetail(statementList)
                        .map(new HttpResultFuncAll<GlobalResponse<StateDetail>>()),
                new ProgressSubscriber<GlobalResponse<StateDetail>>(new SubscriberOnNextListener<GlobalResponse<StateDetail>>() {
                    @Override
                    public void onNext(GlobalResponse<StateDetail> result) {
                        // Code 1011 means the login has expired: netType 4 makes callBack rerun
                        // initdata after ToolLogin logs in again with the saved loginPost JSON.
                        if (result.code == 1011) {
                            netType = 4;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (result.code == 0) {
                            StateDetail data = result.data;
                            List<UnCloseQuerryBack> rows = data.getDetails();
                            if (rows == null)
                                rows = new ArrayList<>();
                            // Summary fields are read only for page 1; later pages keep the
                            // totalcount and remark from the first response.
                            if (pageNumber == 1) {
                                StateDetail.SummaryBean summary = data.getSummary();
                                if (summary == null)
                                    summary = new StateDetail.SummaryBean();
                                totalcount = summary.getTotalcount();//总条数
                                String remark = summary.getRemark();
                                if (remark == null) remark = "";
                                tv_remark.setText(remark);
                                // remark can no longer be null here, so the remark row is shown
                                // exactly when the text is non-empty.
                                ll_remark.setVisibility(remark != null && !remark.equals("") ? View.VISIBLE : View.GONE);
                            }
                            // An empty page 1 clears the list and stops the spinner; an empty page
                            // of any number ends load-more.
                            if (rows == null || rows.size() == 0) {
                                if (pageNumber == 1) {
                                    List<UnCloseQuerryBack> datas = new ArrayList<>();
                                    adapter.setNewData(datas);
                                    sw_layout.setRefreshing(false);
                                }
                                adapter.loadMoreEnd();
                            } else {

                                final int sourse = rows.get(0).getSource();
                                // Void is shown only when this page's first row has source 2 and
                                // totalcount is 1. For example, one source-2 row with totalcount 1
                                // makes it visible, while totalcount 2 hides it; the check is
                                // recomputed on every non-empty page.
                                tv_statementcancel.setVisibility(sourse != 2 || totalcount != 1 ? View.GONE : View.VISIBLE);
                                // Page 1 replaces the adapter data and stops the spinner; later
                                // pages append and mark the load-more step complete.
                                if (pageNumber == 1) {
                                    sw_layout.setRefreshing(false);
                                    adapter.setNewData(rows);
                                } else {
                                    adapter.addData(rows);
                                    adapter.loadMoreComplete();
                                }
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "client/StatementDetail"));
    }

    /**
     * 滑动刷新监听
     */
    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown, then cleared 30 ms later before the reload; sw_layout is
                // null-checked because the screen may be gone by then.
                sw_layout.setRefreshing(true);
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null)
                            sw_layout.setRefreshing(false);
                        pageNumber = 1;
                        initdata();
                    }
                }, 30);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK triggers a reload, which is how a nested detail
        // screen that deleted or voided its statement ends.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            pageNumber = 1;
            initdata();
        }
    }

    //分享
    private void share() {
        // Per-user values are stored under keys prefixed with this login mobile: display name,
        // user name and cguid below.
        final String mobile = ToolFile.getString("sp_user_name");//mobile
        final String noteName = ToolFile.getString(mobile + "cname");
        String uname = ToolFile.getString(mobile + "uname");//uname
        final ShareSave shareSave = new ShareSave();
        // Type 7 is sent both as sharetype here and as ordertype in the nested entity.
        shareSave.setSharetype(7);//sharetype
        shareSave.setHost(api2);//host
        shareSave.setSharemobile(mobile);//sharemobile
        shareSave.setSharename(uname);//sharename

        final ShareSave.ShareSaveEntity shareSaveEntity = new ShareSave.ShareSaveEntity();
        shareSaveEntity.setGuid(statementList.getGuid());//guid
        shareSaveEntity.setClienttype(statementList.getClienttype());
        shareSaveEntity.setOrdertype(7);//ordertype
        String CGUID = ToolFile.getString(mobile + "cguid");
        shareSaveEntity.setCguid(CGUID);

        // The entity is serialized to JSON and carried as the shareparam string inside shareSave,
        // next to the same cguid.
        final String json = ToolGson.getInstance().toJson(shareSaveEntity);
        shareSave.setShareparam(json);//shareparam
        shareSave.setCguid(CGUID);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave)
                        .map(new HttpResultFuncAll<GlobalResponse<String>>()),
                new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> result) {
                        if (result.code == 1011) {
                            netType = 3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (result.code == 0) {
                            // The returned share guid becomes the shareguid query value of the
                            // mini-program path; the title uses noteName and the client name, and
                            // the description uses the order number.
                            final String guid = result.data;
                            String param = "/pages/Statement/statement?shareguid=" + guid;
                            String tiele = "「" + noteName + "」" + " " + statementList.getClientname() + "的核销单";
                            String name = "单据号：" + statementList.getOrderno();
                            ToolShare.getInstance().showShareDemoNoPic(param, tiele, name);
                        } else {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "LoginService/sharesave"));
    }

    /**
     * adapter
     */
    public class DetailAdapter extends BaseQuickAdapter<UnCloseQuerryBack, BaseViewHolder> {
        public DetailAdapter(int layoutResId, List<UnCloseQuerryBack> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, final UnCloseQuerryBack item) {
            if (item == null || viewHolder == null)
                return;
            int position = viewHolder.getLayoutPosition();
            // Saves the bound layout position on the item itself.
            item.setPosition(position);


            TextView tv_sname = ((TextView) viewHolder.itemView.findViewById(R.id.tv_sname));
            TextView tv_actamount = ((TextView) viewHolder.itemView.findViewById(R.id.tv_actamount));
            TextView tv_amount = ((TextView) viewHolder.itemView.findViewById(R.id.tv_amount));
            TextView tv_orderno = ((TextView) viewHolder.itemView.findViewById(R.id.tv_orderno));
            TextView tv_amountowing = ((TextView) viewHolder.itemView.findViewById(R.id.tv_amountowing));

            TextView tv_time = ((TextView) viewHolder.itemView.findViewById(R.id.tv_time));
            LinearLayout ll_orderno = ((LinearLayout) viewHolder.itemView.findViewById(R.id.ll_orderno));
            final LinearLayout ll_shop = ((LinearLayout) viewHolder.itemView.findViewById(R.id.ll_shop));//门店

            TextView tv_clienttype = ((TextView) viewHolder.itemView.findViewById(R.id.tv_clienttype));//订单类型
            View ll_root = viewHolder.itemView.findViewById(R.id.ll_root);//body

            LinearLayout ll_holder = ((LinearLayout) viewHolder.itemView.findViewById(R.id.holder));//holder
            // The swipe holder is hidden in change mode, where no swipe listener is attached.
            ll_holder.setVisibility(ischange? View.GONE : View.VISIBLE);
            TextView tv_cancle = ((TextView) viewHolder.itemView.findViewById(R.id.tv_cancle));//作废
            // Rows with source 2 get no cancel button; on other rows the button calls
            // cancle(item), which reloads page 1 on success.
            tv_cancle.setVisibility(item.getSource() == 2 ? View.GONE : View.VISIBLE);//大票样式
            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancle(item);
                }
            });


            // Tapping the row body opens the matching detail screen through click().
            ll_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    click(item);
                }
            });


            String feedate = ToolString.getInstance().geTime3(item.getFeedate());
            tv_time.setText("" + feedate);
            ll_shop.setVisibility(View.VISIBLE);
            tv_clienttype.setVisibility(View.VISIBLE);
            tv_clienttype.setText(item.getFname());
            // When shopshow is set, the shop name is hidden but still takes its space.
            tv_sname.setVisibility(statementList.shopshow ? View.INVISIBLE : View.VISIBLE);
            tv_sname.setText(item.getSname());

            // clienttype picks the payable or receivable labels and is passed to the price
            // formatter for rows that have an order number.
            int clienttype = statementList.getClienttype();//  1为客户、2为供应商
            // Source-2 rows put their order number in the shop-name slot and show only initamount.
            // Amounts are stored in thousandths, so an initamount of 123456 is formatted from
            // 123.456, with comma grouping from insertComma.
            if (item.getSource() == 2) {//大票
                ll_orderno.setVisibility(View.GONE);
                tv_sname.setText(item.getOrderno());//单号
                tv_amountowing.setVisibility(View.GONE);
                String initamount = "金额: <font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(1, product_costprice, (double) item.getInitamount() / 1000).toString(), 3) + "</font>";
                tv_amount.setText(Html.fromHtml(initamount));
            } else {
                // A row without an order number shows only its paid amount, formatted with type 1
                // instead of clienttype.
                if (item.getOrderno() == null || item.getOrderno().equals("")) {
                    ll_orderno.setVisibility(View.GONE);
                    tv_amountowing.setVisibility(View.GONE);
                    String payamount = "金额: <font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(1, product_costprice, (double) item.getPayamount() / 1000).toString(), 3) + "</font>";
                    tv_amount.setText(Html.fromHtml(payamount));
                } else {
                    ll_orderno.setVisibility(View.VISIBLE);
                    tv_amountowing.setVisibility(View.VISIBLE);
                    tv_orderno.setText(item.getOrderno());
                    // The balance is the order amount minus the paid amount: orderamount 5000 and
                    // payamount 3000 give 5.0 - 3.0 = 2.0.
                    double owingamount = (double) item.getOrderamount() / 1000 - (double) item.getPayamount() / 1000;

                    String orderamount = clienttype == 2 ? "应付: " : "应收: ";
                    orderamount += "<font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(clienttype, product_costprice, (double) item.getOrderamount() / 1000).toString(), 3) + "</font>";
                    tv_amount.setText(Html.fromHtml(orderamount));

                    String payamount = clienttype == 2 ? "实付: " : "实收: ";
                    payamount += "<font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(clienttype, product_costprice, (double) item.getPayamount() / 1000).toString(), 3) + "</font>";
                    tv_actamount.setText(Html.fromHtml(payamount));

                    String owing = "欠款: <font color=#FA952E>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(clienttype, product_costprice, owingamount).toString(), 3) + "</font>";
                    Spanned fromHtml = Html.fromHtml(owing);
                    // A positive balance, such as the 2.0 above, is redrawn in red; zero or a
                    // negative balance keeps the color used for the other amounts.
                    if (owingamount > 0) {
                        owing = "欠款: <font color=#FF0000>" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(clienttype, product_costprice, owingamount).toString(), 3) + "</font>";
                        tv_amountowing.setText(Html.fromHtml(owing));
                    } else
                        tv_amountowing.setText(fromHtml);
                }
            }
        }

        @Override
        public long getItemId(int position) {
            // Each item's id is simply its adapter position.
            return position;
        }

    }//setadapter

    /***/
    private void show(int printid, String printername) {
        // ToolPrint is a shared instance and is bound to this activity before start; only
        // printprinters and back do any work in the interface below.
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
                public void share(String guid) {

                }

                @Override
                public void printprinters(List<String> printers) {
                    print2(printers);
                }

                @Override
                public void back() {
                    // back() can arrive after destroy() has set activity to null; in that case the
                    // progress dialog is left alone.
                    if (activity == null)
                        return;
                    dismissProgressDialog();
                }

                @Override
                public void prinyType(boolean isAdd) {
                }

            }, printid, printername);
        }
    }

    //打印 2次post
    private void print2(List<String> printers) {
        // Each print builds a new request body from the statement guid and client type, with
        // printsource "1" and the printers ToolPrint reported.
        orderPrint = new StatementDetailPrint();
        orderPrint.setStatementguid(statementList.getGuid());
        orderPrint.setPrintsource("1");//printsource
        orderPrint.setPrinters(printers);//printers
        orderPrint.setClienttype(statementList.getClienttype());
        StatementDetail();
    }

    //打印
    private void StatementDetail() {
        // On code 0 the returned PrintBack list goes to toolPrint.Print; on 1011 netType 2 replays
        // this call; any other code dismisses the progress dialog and shows the error. The
        // subscriber is given null where the other requests pass activity.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).StatementDetail(orderPrint)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> result) {
                        if (result.code == 1011) {
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (result.code == 0) {
                            ArrayList<PrintBack> data = result.data;
                            if (toolPrint != null) {
                                toolPrint.Print(data);
                            }
                        } else {
                            dismissProgressDialog();
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, null, true, api2 + "Print_V5/StatementDetail "));
    }

    /**
     * Kept so callBack case 1 can resend the same reason; it stays null until statementcancel
     * first runs, and case 1 then skips the retry.
     */
    String remark2;  // 作废原因
    /**
     * 作废接口 StatementCancel接口
     *
     * @param remark2
     */
    private void statementcancel(final String remark2) {
        // The reason is stored before the request so a re-login retry can reuse it.
        this.remark2 = remark2;
        final StatementCancel statementCancel = new StatementCancel();
        statementCancel.clienttype = statementList.getClienttype();
        statementCancel.guid = statementList.getGuid();
        statementCancel.remark = remark2;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).StatementCancel(statementCancel)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (result.code == 0) {
                            // Finishing with RESULT_OK lets a parent StatementDetailActivity
                            // reload through its onActivityResult.
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "client/statementCancel"));
    }

    /**
     * 删除
     */
    private void del() {
        // Deletes by client type and statement guid; code 1011 sets netType 0 for a retry, and
        // success returns RESULT_OK and finishes.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).StatementDelete(statementList.getClienttype(),statementList.getGuid())
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (result.code == 0) {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "client/StatementDelete"));
    }

    /*according to net back ,dispose the logical*/
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:  //删除
                    del();
                    break;
                case 1:  //作废
                    if (remark2 != null)
                        statementcancel(remark2);
                    break;
                case 2:  //打印
                    StatementDetail();
                    break;
                case 3:  //分享
                    share();
                    break;
                case 4:  //底部数据
                    initdata();
                    break;
                case 5:
                    cancle(unCloseQuerryBack);
                    break;
            }
        }
    };
    /**
     * 重新登录后需要重试的请求
     */
    private int netType = 0;

    /**
     * The last row passed to cancle, kept so the netType 5 retry cancels the same row.
     */
    private UnCloseQuerryBack unCloseQuerryBack;
    /*取消核销明细*/
    private void cancle(final UnCloseQuerryBack item) {
        unCloseQuerryBack = item;
        // The detail guid is turned into a String by concatenation before it is sent with the
        // client type.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).StatementDetailCancel(statementList.getClienttype(),item.getDetailguid()+"")
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 1011) {
                            netType = 5;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (result.code == 0) {
                            // After a row is cancelled, the list reloads from page 1 so totals and
                            // the void button are recomputed.
                            pageNumber = 1;
                            initdata();
                        } else {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "client/StatementDetailCancel"));
    }

    /**
     * detail
     */
    private void click(UnCloseQuerryBack item) {
        // Source-2 rows are statements in their own right: a nested detail screen opens for
        // detailguid, with the parent's client name, type and client guid. start() allows this
        // when the caller is the top activity.
        int source = item.getSource();
        String fname = item.getFname();
        if (source == 2) {//核销单
            final StatementList statementList1 = new StatementList();
            statementList1.setGuid(item.getDetailguid());//
            statementList1.setClientname(statementList.getClientname());//
            statementList1.setClienttype(statementList.getClienttype());//
            statementList1.setClientguid(statementList.getClientguid());//
            statementList1.setOrderno(item.getOrderno());//
            StatementDetailActivity.start(this, statementList1);
        } else {
            // For clienttype 1, one specific fname value opens InInventoryBuyActivity with type 1
            // if sellorder_view is granted and otherwise shows a dialog; any other fname opens
            // ClientFeeInfoShowActivity. Type 2 follows the same pattern with buyorder_view, and
            // any other clienttype opens nothing.
            int clienttype = statementList.getClienttype();
            if (clienttype == 1) {
                if (!fname.equals("销售出库")) {
                    ClientFeeInfoShowActivity.start(this, clienttype, null, item.getDetailguid(), item.getFeedate());
                } else {
                    if(permisstionsUtils!=null&&permisstionsUtils.getPermissions("sellorder_view"))
                        InInventoryBuyActivity.start(activity, 1, item.getDetailguid(), null, 0);
                    else{
                        ToolDialog.dialogShow(activity,"没有权限");
                    }
                }
            } else if (clienttype == 2) {
                if (!fname.equals("采购入库")) {
                    ClientFeeInfoShowActivity.start(this, clienttype, null, item.getDetailguid(), item.getFeedate());
                } else {
                    if(permisstionsUtils!=null&&permisstionsUtils.getPermissions("buyorder_view"))
                        InInventoryBuyActivity.start(activity, 2, item.getDetailguid(), null, 0);
                    else{
                        ToolDialog.dialogShow(activity,"没有权限");
                    }
                }
            }
        }
    }
}
