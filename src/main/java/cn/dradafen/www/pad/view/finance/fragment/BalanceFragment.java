/*
 * Shows a store's daily cash summary, lets the user settle the day, and prints the result. With a
 * "guid" argument it loads that settled day through init and shows it read-only, and the save
 * button prints it. Without the argument it loads the current settle info for the store saved
 * under the phone-keyed "sguid" through initdate. In that mode the save button builds a DoSettle
 * from the entered difference, petty cash and memo, posts it, and then starts printing. Both loads
 * pass the response to dosource and keep it in dateSummaryInfo for the detail links and for
 * printing. Any request answered with code 1011 records its kind in netType and logs in again
 * through ToolLogin, whose callback replays that same request.
 */
package cn.dradafen.www.pad.view.finance.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.pad.view.finance.AccountFeeListActivity;
import cn.dradafen.www.pad.view.finance.BalanceDateClientFeeListActivity;
import cn.dradafen.www.pad.view.finance.BalanceDateOrderListActivity;
import cn.dradafen.www.pad.view.finance.InIntegralOrderListActivity;
import cn.dradafen.www.pad.view.main.MainActivity;
import cn.dradafen.www.pad.view.main.fragment.FinancesFragment;
import cn.dradafen.www.pad.view.usershop.ShopActivity;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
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
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.DateSummaryInfo;
import cn.dradafen.www.view.modle.DoSettle;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Amounts from the server are divided by 1000.0 before formatting throughout, so a stored 1234500
 * becomes 1234.5 before it is passed to the format helpers and insertComma.
 */
public class BalanceFragment extends BaseFragmentV4 {
    @BindView(R.id.ll_shop)
    LinearLayout ll_shop;
    /**
     * The difference and petty-cash values are shown in TextViews and changed only through
     * KeyboardViewDialog in onViewClicked; save() reads the displayed text back as numbers.
     */
    @BindView(R.id.met_diffamount)
    TextView metDiffamount;
    @BindView(R.id.met_pettyamount)
    TextView metPettyamount;
    @BindView(R.id.et_memo)
    EditText et_memo;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.lv_show)
    RecycleInScrollView lvShow;

    @BindView(R.id.ll_integral)
    LinearLayout ll_integral;
    @BindView(R.id.ll_smallmoney)
    LinearLayout ll_smallmoney;
    @BindView(R.id.tv_shop)
    TextView tvShop;

    @BindView(R.id.tv_inamount)
    TextView tvInamount;

    @BindView(R.id.tv_consumptionamount)
    TextView tv_consumptionamount;

    @BindView(R.id.tv_consumptionintegral)
    TextView tv_consumptionintegral;

    @BindView(R.id.tv_increasingintegral)
    TextView tv_increasingintegral;


    @BindView(R.id.tv_inall)
    TextView tv_inall;
    @BindView(R.id.tv_inother)
    TextView tv_inother;

    @BindView(R.id.tv_customerowing)
    TextView tvCustomerowing;
    @BindView(R.id.tv_in)
    TextView tvIn;

    @BindView(R.id.tv_supplierowing)
    TextView tvSupplierowing;
    @BindView(R.id.tv_outamount)
    TextView tvOutamount;

    @BindView(R.id.tv_out)
    TextView tvOut;


    @BindView(R.id.ll_save)
    LinearLayout ll_save;
    @BindView(R.id.tv_save2)
    TextView tv_save2;
    /**
     * The host activity, cast once in initView, is used for dialogs, for starting the detail
     * lists, for the progress dialog and for finishing the screen.
     */
    private BaseActivity activity;

    /**
     * Holds the last summary a load returned; it stays null until a load succeeds with data.
     * Detail links and print2 read its guid, and save() writes the entered amounts into it.
     */
    private DateSummaryInfo dateSummaryInfo;
    private Adapter adapter;

    /**
     * guid is the settled-day id taken from the arguments, and a non-null value selects read-only
     * detail mode. guid2 is the id of today's settlement, set only when initdate succeeds, and the
     * settle path requires it.
     */
    private String guid = null;
    private String guid2 = null;

    /**
     * Built by print2 and sent by DateSummaryInfoPrint; it is kept in a field so the re-login
     * retry can send it again.
     */
    private OrderPrint orderPrint;
    /**
     * Print mode returned by ToolString.printBalance after a successful settle and passed to
     * printnet.
     */
    private int value = 0;

    /**
     * Built by save() before the confirm dialog opens, so it holds the values shown at the moment
     * of the click; DoSettle() and its retry both send it.
     */
    private DoSettle doSettle;
    /**
     * Records which request last got code 1011, so callBack can replay it: 0 is init, 1 is
     * initdate, 2 is DoSettle and 3 is DateSummaryInfoPrint.
     */
    private int netType = 0;
    /**
     * Runs after ToolLogin logs in again. It calls the request named by netType with the current
     * field values, so init receives guid, not the argument of the failed call.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    init(guid);
                    break;
                case 1:
                    initdate(sguid);
                    break;
                case 2:
                    DoSettle();
                    break;
                case 3:
                    DateSummaryInfoPrint();
                    break;
            }
        }
    };
    /**
     * Store id for today's settlement, read from ToolFile under phone + "sguid" and replaced when
     * a store is picked in onActivityResult.
     */
    private String sguid;
    /**
     * The subscribers of the two loads are kept so that the back key and every view click can
     * cancel their progress; destroy() clears them.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<DateSummaryInfo>>> progressSubscriber = null;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<DateSummaryInfo>>> progressSubscriberInfo = null;

    /**
     * Called by ToolPrint with the chosen printers. It tags the request with the loaded summary's
     * guid and printsource "1", then sends it, so dateSummaryInfo must already be loaded.
     */
    private void print2(List<String> printers) {
        orderPrint = new OrderPrint();
        orderPrint.setDguid(dateSummaryInfo.getGuid());
        orderPrint.setPrintsource("1");
        orderPrint.setPrinters(printers);
        DateSummaryInfoPrint();
    }

    /**
     * Creates the fragment without arguments, which selects today's-settlement mode unless the
     * caller adds a "guid" bundle afterwards.
     */
    public static BalanceFragment newInstance() {
        return new BalanceFragment();
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        // The host must be a BaseActivity; this cast fails for any other activity.
        activity = (BaseActivity) getActivity();
        tvCenter.setText("门店结算");
        Bundle bundle = getArguments();
        // Inside MainActivity the fragment's own toolbar is hidden; as a standalone screen,
        // WindowUtils.showRight is called instead.
        if (activity instanceof MainActivity) {
            toolbar.setVisibility(View.GONE);
        } else {
            WindowUtils.showRight(activity);
        }
        // The adapter starts with an empty list, and dosource replaces it on each successful load.
        adapter = new Adapter(R.layout.item_balancehd, new ArrayList<DateSummaryInfo.DetailsBean>());
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        lvShow.setLayoutManager(manager);
        lvShow.setHasFixedSize(true);
        // Nested scrolling is turned off and fixed size set so the list is laid out in full within
        // the surrounding page instead of scrolling on its own.
        lvShow.setNestedScrollingEnabled(false);
        lvShow.setAdapter(adapter);

        // Detail mode: the amount and memo fields stop taking focus, the shop picker loses its
        // click listener, and the save button text and title change for printing.
        if (bundle != null && bundle.getString("guid") != null) {
            metDiffamount.setFocusable(false);
            metPettyamount.setFocusable(false);
            et_memo.setFocusable(false);
            tvShop.setOnClickListener(null);
            guid = bundle.getString("guid");
            tvShop.setText(bundle.getString("name"));
            tv_save2.setText("打印");
            tvCenter.setText("日结详情");
        } else {
            // Today mode: the store name and id come from ToolFile keys prefixed with the phone
            // value, and the save button text is set for settling.
            String sname = ToolFile.getString(phone + "sname");
            sguid = ToolFile.getString(phone + "sguid");

            tvShop.setText(sname);
            tv_save2.setText("结算");
        }
        setListener();
    }

    private void setListener() {

        // Pull-to-refresh shows the spinner, hides it again 30 ms later and reloads through
        // doBusiness; the null checks cover the view being gone when the delayed runnable runs.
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
                            doBusiness();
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
     * When nested in FinancesFragment, it loads only while that parent's getPos() returns 2, so
     * hidden tabs make no request. Any other parent, or no parent, always loads.
     */
    private void initData(boolean isRefresh) {
        Fragment f = getParentFragment();
        if (f != null && f instanceof FinancesFragment) {
            if (((FinancesFragment) f).getPos() == 2) {
            } else {
                return;
            }
        }
        load();
    }

    /**
     * Chooses the request by mode: a non-null guid loads that settled day, otherwise today's
     * settle info for sguid is loaded.
     */
    private void load() {

        if (guid != null) {
            init(guid);
        } else {
            initdate(sguid);
        }
    }

    /**
     * Loads one settled day's summary. Code 0 with data stores and shows it, code 1011 logs in
     * again and retries with netType 0, and any other code opens the error dialog.
     */
    private void init(String guid) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<DateSummaryInfo>>() {
            @Override
            public void onNext(GlobalResponse<DateSummaryInfo> info) {
                if (info.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (info.code == 0) {
                    // Code 0 with null data leaves the previous summary and screen unchanged.
                    if (info.data != null) {
                        dateSummaryInfo = info.data;
                        dosource(info.data);
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, info.code, info.message);
                }

            }
        }, activity, true, api2 + "DateSettle/DateSummaryInfo");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .DateSummaryInfo(guid).map(new HttpResultFuncAll<GlobalResponse<DateSummaryInfo>>()), progressSubscriber);
    }

    /**
     * Loads today's settle info for the given store. On success it also sets guid2, which the
     * settle button and the detail links use in today mode.
     */
    private void initdate(String guid) {

        progressSubscriberInfo = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<DateSummaryInfo>>() {
            @Override
            public void onNext(GlobalResponse<DateSummaryInfo> info) {
                if (info.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (info.code == 0) {
                    if (info.data != null) {
                        dateSummaryInfo = info.data;
                        // guid2 is set only together with dateSummaryInfo, so a non-null guid2
                        // means a summary is loaded for save() to update.
                        guid2 = dateSummaryInfo.getGuid();
                        dosource(info.data);
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, info.code, info.message);
                }

            }
        }, null, true, api2 + "DateSettle/DateSettleInfo");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .DateSettleInfo(guid).map(new HttpResultFuncAll<GlobalResponse<DateSummaryInfo>>()), progressSubscriberInfo);
    }

    /**
     * Set by ToolPrint through prinyType and reset in destroy.
     */
    boolean isprint = false;


    /**
     * Rebuilds the small-category rows in ll by inflating one item_balancehd per entry and
     * clearing the old rows first, so repeated loads do not stack rows.
     */
    private void creatview(ArrayList<DateSummaryInfo.DetailsBean> details, LinearLayout ll) {

        int size = details.size();
        ll.removeAllViews();
        for (int i = 0; i < size; i++) {
            final DateSummaryInfo.DetailsBean detailsBean = details.get(i);
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_balancehd, null);
            TextView tvAcount = (TextView) itemView.findViewById(R.id.tv_acount);
            TextView tvInamount = (TextView) itemView.findViewById(R.id.tv_inamount);
            TextView tvOutamount = (TextView) itemView.findViewById(R.id.tv_outamount);

            tvAcount.setText(details.get(i).getAname());
            // Income and expense are divided by 1000.0 and formatted, so an inamount of 50000
            // shows as 50 before comma grouping.
            tvInamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(details.get(i).getInamount()/1000.0),3));
            tvOutamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(details.get(i).getOutamount()/1000.0),3));

            // The account name stays red only when there is a single row, because the other two
            // branches set it dark. With three rows, rows 0 and 2 get bgf3 and row 1 is white.
            tvAcount.setTextColor(Color.parseColor("#FF0000"));
            if (size == 1) {
                itemView.setBackgroundColor(Color.WHITE);
            } else if (i % 2 == 0) {
                itemView.setBackgroundColor(getResources().getColor(R.color.bgf3));
                tvAcount.setTextColor(Color.parseColor("#0d0d0d"));
            } else {
                itemView.setBackgroundColor(Color.WHITE);
                tvAcount.setTextColor(Color.parseColor("#0d0d0d"));
            }

            // Each row opens AccountFeeListActivity for its account and the current day id (guid
            // in detail mode, otherwise guid2), with 0 for the account, 2 for income and 1 for
            // expense.
            tvAcount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountFeeListActivity.start(activity,
                            detailsBean.getAname(), detailsBean.getAguid(),
                            guid == null ? guid2 : guid,
                            0);
                }
            });
            // 收入
            tvInamount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountFeeListActivity.start(activity,
                            detailsBean.getAname(), detailsBean.getAguid(),
                            guid == null ? guid2 : guid,
                            2);
                }
            });
            // 支出

            tvOutamount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountFeeListActivity.start(activity,
                            detailsBean.getAname(), detailsBean.getAguid(),
                            guid == null ? guid2 : guid,
                            1);
                }
            });

            ll.addView(itemView);
        }

    }

    /**
     * Fills every total on the screen from one summary, rebuilds the small-category rows, replaces
     * the adapter list and sets the difference and petty-cash fields.
     */
    private void dosource(DateSummaryInfo data) {
        //现金流水

        String s = ToolString.getInstance().getIntegralget();
        // The integral section is hidden when this setting parses to 0 and shown for any other
        // number.
        int integralget = Integer.parseInt(s);

        ll_integral.setVisibility(integralget == 0 ? View.GONE : View.VISIBLE);

        tv_consumptionamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(data.getConsumptionamount()/1000.0).toString(),3));

        tv_increasingintegral.setText("" + data.getIncreasingintegral());
        tv_consumptionintegral.setText("" + data.getConsumptionintegral());


        tvInamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(data.getSellamount()/1000.0).toString(),3));
        tvCustomerowing.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(data.getCustomerowing()/1000.0).toString(),3));
        tvIn.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(data.getCustomerrepay()/1000.0).toString(),3));
        tv_inother.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(data.getOtherincome()/1000.0),3));
        tv_inall.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(data.getInamount()/1000.0),3));
        tvOutamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(data.getSupplierpay()/1000.0),3));
        tvSupplierowing.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(data.getOtherpay()/1000.0),3));
        tvOut.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(data.getOutamount()/1000.0),3));

        //小类别资金流水
        ArrayList<DateSummaryInfo.DetailsBean> detailsbeans = data.getDetailsyss();
        // An empty or missing small-category list still clears the old rows, so a reload never
        // shows stale categories.
        if (detailsbeans != null && detailsbeans.size() != 0) {
            ll_smallmoney.removeAllViews();
            creatview(detailsbeans, ll_smallmoney);
        } else {
            ll_smallmoney.removeAllViews();
        }
        //流水
        ArrayList<DateSummaryInfo.DetailsBean> detailsbeans1 = data.getDetails();
        // A null detail list is replaced by an empty one so the adapter is always given a list.
        if (detailsbeans1 == null) {
            detailsbeans1 = new ArrayList<>();
        }
        adapter.setNewData(detailsbeans1);
        // A zero difference or petty-cash amount shows the doudefalt text instead of a formatted
        // 0; any other value is divided by 1000.0 and formatted.
        if (data.getDiffamount() == 0) {
            metDiffamount.setText(ToolString.getInstance().doudefalt());
        } else {
            metDiffamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(data.getDiffamount()/1000.0),3));
        }

        if (data.getPettyamount() == 0) {
            metPettyamount.setText(ToolString.getInstance().doudefalt());
        } else {
            metPettyamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(data.getPettyamount()/1000.0),3));
        }


    }

    /**
     * Back cancels the progress of both pending loads and finishes the activity with the reverse
     * animation. Only back is consumed; other keys go to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            if (progressSubscriberInfo != null) {
                progressSubscriberInfo.onCancelProgress();
            }

            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_balancehd;
    }

    /**
     * Every listed click first cancels the progress of both loads, then handles its view. Detail
     * links open only after a summary with a guid has loaded; otherwise the click does nothing.
     */
    @OnClick({R.id.ll_save, R.id.tv_shop, R.id.met_diffamount, R.id.met_pettyamount,
            R.id.lltv_inamount, R.id.lltv_inother, R.id.lltv_in, R.id.lltv_customerowing, R.id.lltv_outamount, R.id.lltv_supplierowing,
            R.id.ll_consumptionamount, R.id.ll_consumptionintegral, R.id.ll_increasingintegral, R.id.ll_back})
    public void onViewClicked(View view) {
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        if (progressSubscriberInfo != null) {
            progressSubscriberInfo.onCancelProgress();
        }
        switch (view.getId()) {
            // The save button prints in detail mode and settles in today mode.
            case R.id.ll_save:
                if (guid != null) {//打印
                    // Printing needs a loaded summary, because print2 reads its guid.
                    if (dateSummaryInfo == null) {
                        return;
                    }
                    printnet(1);
                } else {//结算
                    // Without guid2, today's settle info has not loaded, so a dialog is shown and
                    // nothing is built or sent.
                    if (guid2 == null) {
                        ToolDialog.dialogShow(activity, "暂无今日结算的信息");
                        return;
                    }
                    // save() runs before the confirm dialog, so confirming sends the values shown
                    // when the button was pressed, and cancelling leaves doSettle built but
                    // unsent.
                    save();
                    final DialogShowCancle dialogShow = new DialogShowCancle(activity);
                    dialogShow.setCanceledOnTouchOutside(true);
                    dialogShow.setTitleText("确定结算?")
                            .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle dialog) {
                                    dialog.dismiss();
                                }
                            }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                            DoSettle();
                        }
                    });
                    dialogShow.show();
                }
                break;
            // The three integral links open InIntegralOrderListActivity for the loaded day with
            // types 3, 2 and 1.
            case R.id.ll_consumptionamount://会员消费流水
                if (dateSummaryInfo != null && dateSummaryInfo.getGuid() != null) {
                    InIntegralOrderListActivity.start(activity, dateSummaryInfo.getGuid(), 3);
                }
                break;
            case R.id.ll_consumptionintegral://会员消费消耗积分
                if (dateSummaryInfo != null && dateSummaryInfo.getGuid() != null) {
                    InIntegralOrderListActivity.start(activity, dateSummaryInfo.getGuid(), 2);
                }
                break;
            case R.id.ll_increasingintegral://会员消费新增积分
                if (dateSummaryInfo != null && dateSummaryInfo.getGuid() != null) {
                    InIntegralOrderListActivity.start(activity, dateSummaryInfo.getGuid(), 1);
                }
                break;
            // Retail and customer-owing open BalanceDateOrderListActivity with types 1 and 3; the
            // fee rows open BalanceDateClientFeeListActivity with types 4, 2, 1 and 3.
            case R.id.lltv_inamount://零售

                if (dateSummaryInfo != null && dateSummaryInfo.getGuid() != null) {
                    BalanceDateOrderListActivity.start(activity, dateSummaryInfo.getGuid(), 1);
                }

                break;
            case R.id.lltv_inother://其他
                if (dateSummaryInfo != null && dateSummaryInfo.getGuid() != null) {
                    BalanceDateClientFeeListActivity.start(activity, dateSummaryInfo.getGuid(), 4);
                }
                break;
            case R.id.lltv_in://	回款
                if (dateSummaryInfo != null && dateSummaryInfo.getGuid() != null) {
                    BalanceDateClientFeeListActivity.start(activity, dateSummaryInfo.getGuid(), 2);
                }

                break;
            case R.id.lltv_customerowing://客户欠款
                if (dateSummaryInfo != null && dateSummaryInfo.getGuid() != null) {
                    BalanceDateOrderListActivity.start(activity, dateSummaryInfo.getGuid(), 3);
                }

                break;

            case R.id.lltv_outamount://货款
                if (dateSummaryInfo != null && dateSummaryInfo.getGuid() != null) {
                    BalanceDateClientFeeListActivity.start(activity, dateSummaryInfo.getGuid(), 1);
                }

                break;
            case R.id.lltv_supplierowing://	其他
                if (dateSummaryInfo != null && dateSummaryInfo.getGuid() != null) {
                    BalanceDateClientFeeListActivity.start(activity, dateSummaryInfo.getGuid(), 3);
                }

                break;
            // Back closes the host activity with the reverse animation, just as the back key does
            // in onKeyDown.
            case R.id.ll_back:

                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();

                break;

            // The store can be changed only in today mode; the picked store comes back to
            // onActivityResult under request code 1.
            case R.id.tv_shop:
                if (guid == null) {
                    ShopActivity.start(BalanceFragment.this, true, 1, "选择门店", "1", 1);
                }
                break;
            // In today mode the numeric keypad starts from the shown text, and OK writes its
            // result back into the field, where save() later reads it.
            case R.id.met_diffamount:
                if (guid == null) {
                    KeyboardViewDialog dialog = new KeyboardViewDialog(activity, metDiffamount.getText().toString(), "请输入金额");
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                            metDiffamount.setText(dialog.getText());
                        }
                    }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setTop(false, false, 1, false);
                    dialog.show();
                }
                break;
            case R.id.met_pettyamount:

                if (guid == null) {
                    KeyboardViewDialog dialog = new KeyboardViewDialog(activity, metPettyamount.getText().toString(), "请输入金额");
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                            metPettyamount.setText(dialog.getText());
                        }
                    }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setTop(false, false, 1, false);
                    dialog.show();
                }
                break;
        }
    }

    /**
     * The ToolPrint instance used by the last printnet call; DateSummaryInfoPrint hands the
     * returned print data to it.
     */
    ToolPrint toolPrint;

    /**
     * Starts the ToolPrint flow with the given mode and prompt. ToolPrint then reports the chosen
     * printers to print2, which sends the print request.
     */
    private void printnet(int i) {
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(activity);
        if (toolPrint != null) {
            toolPrint.start(new PrintInteface() {
                @Override
                public void printprinters(List<String> printers) {
                    print2(printers);
                }

                @Override
                public void back() {

                    // The back callback dismisses the progress dialog and reloads, unless the
                    // activity reference is gone.
                    if (activity == null) return;
                    activity.dismissProgressDialog();
                    doBusiness();
                }

                @Override
                public void prinyType(boolean b) {

                    // ToolPrint reports a print flag here, which is kept in isprint.
                    isprint = b;
                }

                @Override
                public void faile() {

                }

                @Override
                public void sucess() {

                }

                @Override
                public void share(String s) {

                }

            }, i, "是否打印日结单据信息？", "打印", "退出");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling the store picker keeps the current store
        // and figures.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 1) { //门店

            // A new store replaces sguid, clears guid2 and reloads its settle info. guid2 and
            // dateSummaryInfo are set again only when that load returns data.
            sguid = data.getStringExtra("guid");
            guid2 = null;
            String name = data.getStringExtra("name");

            tvShop.setText(name);
            initdate(sguid);
        }
    }

    /**
     * 组装结算信息
     */
    private void save() {
        // Builds the settle request for guid2 and the phone value, and copies the same amounts and
        // remark into dateSummaryInfo. It relies on guid2 being non-null, which implies that
        // dateSummaryInfo is loaded.
        doSettle = new DoSettle();
        doSettle.setGuid(guid2);
        doSettle.setMobile(phone);
        //差额
        if (!TextUtils.isEmpty(metDiffamount.getText().toString().trim())) {

            // Text that is empty or fails isrealNumber becomes 0. A valid number is converted to a
            // long by doubleToLong and stored in both the request and the summary.
            if (ToolPhoneEmail.getInstance().isrealNumber(metDiffamount.getText().toString())) {
                double diffamount = ToolPhoneEmail.getInstance().number(metDiffamount.getText().toString());
                doSettle.setDiffamount(ToolPhoneEmail.getInstance().doubleToLong(diffamount));
                dateSummaryInfo.setDiffamount(ToolPhoneEmail.getInstance().doubleToLong(diffamount));
            } else {
                doSettle.setDiffamount(0);
                dateSummaryInfo.setDiffamount(0);
            }
        } else {
            doSettle.setDiffamount(0);
            dateSummaryInfo.setDiffamount(0);
        }

        //零钱
        if (!TextUtils.isEmpty(metPettyamount.getText().toString().trim())) {

            if (ToolPhoneEmail.getInstance().isrealNumber(metPettyamount.getText().toString())) {
                double pettyamount = ToolPhoneEmail.getInstance().number(metPettyamount.getText().toString());
                doSettle.setPettyamount(ToolPhoneEmail.getInstance().doubleToLong(pettyamount));
                dateSummaryInfo.setPettyamount(ToolPhoneEmail.getInstance().doubleToLong(pettyamount));
            } else {
                doSettle.setPettyamount(0);
                dateSummaryInfo.setPettyamount(0);
            }
        } else {
            doSettle.setPettyamount(0);
            dateSummaryInfo.setPettyamount(0);
        }
        //备注
        if (!TextUtils.isEmpty(et_memo.getText().toString().trim())) {

            // The memo is trimmed, and a blank memo is sent as an empty string, never null.
            doSettle.setRemark(et_memo.getText().toString().trim());
        } else {
            doSettle.setRemark("");
        }
        // The summary takes the same remark as the request.
        dateSummaryInfo.setRemark(doSettle.getRemark());
    }

    //日结结算
    private void DoSettle() {
        // Posts doSettle. Code 0 reads the print mode and starts printing, code 1011 logs in again
        // and retries with netType 2, and any other code opens the error dialog.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .DoSettle(doSettle).map(new HttpResultFuncAll<GlobalResponse>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse info) {
                if (info.code == 1011) {
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (info.code == 0) {
                    // Printing starts only after a successful settle, using the mode from
                    // printBalance.
                    value = ToolString.getInstance().printBalance();
                    printnet(value);
                } else {
                    ToolDialog.dialogNetShow(activity, info.code, info.message);
                }

            }
        }, activity, true, api2 + "DateSettle/DoSettle"));

    }

    //日结打印
    private void DateSummaryInfoPrint() {

        // Sends orderPrint to the print endpoint. Code 1011 retries with netType 3 after login,
        // and a failure dialog's cancel button finishes the screen unless it is hosted in
        // MainActivity.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2())
                        .DateSummaryInfoPrint(orderPrint).map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> info) {
                        if (info.code == 1011) {
                            netType = 3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (info.code == 0) {
                            // On success the figures are reloaded first, and then the returned
                            // print data goes to toolPrint.
                            load();
                            if (info.data != null) {
                                ArrayList<PrintBack> printBacks = info.data;
                                if (toolPrint != null) {
                                    toolPrint.Print(printBacks);
                                } else {
                                    // Without print data or a ToolPrint instance, the progress
                                    // dialog is dismissed and a standalone screen is finished;
                                    // inside MainActivity the fragment stays.
                                    activity.dismissProgressDialog();
                                    if (!(getActivity() instanceof MainActivity)) {
                                        activity.finish();
                                    }
                                }
                            } else {
                                activity.dismissProgressDialog();
                                if (!(getActivity() instanceof MainActivity)) {
                                    activity.finish();
                                }
                            }

                        } else {
                            // Any other code dismisses the progress dialog and shows the message
                            // with its code in parentheses.
                            activity.dismissProgressDialog();
                            DialogShow dialogShow = new DialogShow(activity);
                            dialogShow.setCanceledOnTouchOutside(true);
                            dialogShow.setTitleText(info.message + "(" + info.code + ")")
                                    .setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                                        @Override
                                        public void onClick(DialogShow dialog) {
                                            dialog.dismiss();
                                            if (!(getActivity() instanceof MainActivity)) {
                                                activity.finish();
                                            }
                                        }
                                    });
                            dialogShow.show();
                        }
                    }
                }, null, true, api2 + "Print_V5/DateSummaryInfo"));

    }

    /**
     * Clears the subscriber references, so a later back key or click no longer cancels their
     * progress, and resets the print flag.
     */
    @Override
    public void destroy() {
        progressSubscriber = null;
        progressSubscriberInfo = null;
        if (isprint) {
            isprint = false;
        }

    }

    /**
     * Binds the main detail list with the same layout and click targets that creatview uses for
     * the small-category rows.
     */
    public class Adapter extends BaseQuickAdapter<DateSummaryInfo.DetailsBean, BaseViewHolder> {
        public Adapter(int layoutResId, List<DateSummaryInfo.DetailsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DateSummaryInfo.DetailsBean item) {
            if (item == null || helper == null) {
                return;
            }

            // Each item records its current layout position before its views are filled.
            item.setPosition(helper.getLayoutPosition());
            TextView tvAcount = (TextView) helper.getView(R.id.tv_acount);
            TextView tvInamount = (TextView) helper.getView(R.id.tv_inamount);
            TextView tvOutamount = (TextView) helper.getView(R.id.tv_outamount);

            tvAcount.setText(item.getAname());
            tvInamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(item.getInamount()/1000.0)+"",3));
            tvOutamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(item.getOutamount()/1000.0)+"",3));

            // Each cell opens the account list for this row's account and the current day id,
            // using 0 for the account, 2 for income and 1 for expense, as in creatview.
            tvAcount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountFeeListActivity.start(activity,
                            item.getAname(), item.getAguid(),
                            guid == null ? guid2 : guid,
                            0);
                }
            });
            // 收入
            tvInamount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountFeeListActivity.start(activity,
                            item.getAname(), item.getAguid(),
                            guid == null ? guid2 : guid,
                            2);
                }
            });
            // 支出

            tvOutamount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountFeeListActivity.start(activity,
                            item.getAname(), item.getAguid(),
                            guid == null ? guid2 : guid,
                            1);
                }
            });

        }

        /**
         * Item ids are the adapter positions, so an id follows the position, not the item.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    @Override
    public boolean isActionBusiness() {
        return  true;
    }
}
