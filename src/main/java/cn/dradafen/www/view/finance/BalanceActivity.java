/*
 * Shows a shop's daily settlement summary and either settles the pending day or prints an already
 * settled one. When the launching intent has no guid, the screen is in settle mode: it loads the
 * pending day for the stored or chosen shop through initdate, lets the user enter the diff and
 * petty amounts and a memo, then save, DoSettle, printnet, print2 and DateSummaryInfoPrint run in
 * that order. With a guid, init loads a read-only record and the save button only prints it. Both
 * loads bind the response through dosource and creatview, and tapping a total opens its order or
 * fee list. Every request treats response code 1011 as an expired login: it records itself in
 * netType and re-logs in, and callBack then replays the same request.
 */
package cn.dradafen.www.view.finance;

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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.DateSummaryInfo;
import cn.dradafen.www.view.modle.DoSettle;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.usershop.ShopActivity;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 日结
 *带打印
 */
public class BalanceActivity extends BaseActivity {
    /**
     * Self reference used inside listeners, dialogs and network callbacks; it is set at the start
     * of initView.
     */
    private BalanceActivity activity;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.ll_save)
    LinearLayout ll_save;
    @BindView(R.id.tv_save2)
    TextView tv_save2;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    @BindView(R.id.tv_inamount)
    TextView tvInamount;
    @BindView(R.id.tv_increasingintegral)
    TextView tv_increasingintegral;
    @BindView(R.id.tv_consumptionamount)
    TextView tv_consumptionamount;
    @BindView(R.id.tv_consumptionintegral)
    TextView tv_consumptionintegral;
    @BindView(R.id.tv_in)
    TextView tvIn;
    @BindView(R.id.tv_inother)
    TextView tv_inother;
    @BindView(R.id.tv_inall)
    TextView tv_inall;
    @BindView(R.id.ll_shop)
    LinearLayout ll_shop;
    /**
     * Shop guid for settle mode. It is first read from ToolFile under the key phone + "sguid" and
     * is replaced when a shop is picked in onActivityResult.
     */
    private String sguid;
    @BindView(R.id.met_diffamount)
    TextView metDiffamount;
    @BindView(R.id.met_pettyamount)
    TextView metPettyamount;

    @BindView(R.id.tv_outamount)
    TextView tvOutamount;
    @BindView(R.id.tv_supplierowing)
    TextView tvSupplierowing;
    @BindView(R.id.tv_customerowing)
    TextView tvCustomerowing;
    @BindView(R.id.ll_integral)
    LinearLayout ll_integral;

    @BindView(R.id.et_memo)
    EditText et_memo;


    @BindView(R.id.tv_out)
    TextView tvOut;
    @BindView(R.id.ll_smallmoney)
    LinearLayout ll_smallmoney;
    @BindView(R.id.v_smallmoney)
    View v_smallmoney;
    @BindView(R.id.lv_show)
    LinearLayout lvShow;
    /**
     * Summary from the last successful load; it stays null until init or initdate returns data.
     * Click handlers check it for null, and save and print2 write to it or read from it.
     */
    private DateSummaryInfo dateSummaryInfo;
    /**
     * Request body for DoSettle. save rebuilds it each time the settle button is pressed in settle
     * mode.
     */
    private DoSettle doSettle;

    /**
     * Guid passed in the intent extra. Non-null selects the read-only detail and print mode; null
     * selects settle mode.
     */
    private String guid = null;


    /**
     * Guid of the pending settlement returned by initdate. A null value means there is nothing to
     * settle, and the settle button then shows a notice instead. It stays null in detail mode, and
     * onActivityResult clears it when the shop changes.
     */
    private String guid2 = null;
    /**
     * ToolPrint singleton, set by printnet. DateSummaryInfoPrint uses it to send the printable
     * data returned by the server.
     */
    ToolPrint toolPrint;
    /**
     * Print request built by print2. It is kept in a field so a replay after re-login sends the
     * same printers again.
     */
    OrderPrint orderPrint;

    /**
     * Value returned by printBalance after a successful settle and passed to printnet. The
     * detail-mode print button passes a literal 1 instead.
     */
    private int value = 0;

    /**
     * Which request callBack replays after re-login: 0 is init, 1 is initdate, 2 is DoSettle and 3
     * is DateSummaryInfoPrint. Each onNext sets it just before calling ToolLogin.
     */
    private int netType = 0;


    /**
     * Passed to ToolLogin as the post-login continuation. The replay reads the current guid,
     * sguid, doSettle and orderPrint fields, so a changed shop or printer list is used if it
     * changed in the meantime.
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
     * Only the two load subscribers are kept, so the back key and any click can cancel their
     * progress. The settle and print subscribers are not stored and cannot be cancelled that way.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<DateSummaryInfo>>> progressSubscriber = null;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<DateSummaryInfo>>> progressSubscriberInfo = null;

    /**
     * Returns without launching when the top activity is already a BalanceActivity, which keeps a
     * second copy from stacking on a quick double tap. Passing a null guid opens settle mode.
     */
    public static void start(Activity activity, String guid, String name) {
        Intent intent = new Intent(activity, BalanceActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("guid", guid);
        if (MyApplication.getInstance().activityTop() != null)
            if (MyApplication.getInstance().activityTop() instanceof BalanceActivity) {
                return;
            }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * Drops the subscriber references so later cancel calls from onKeyDown or onViewClicked skip
     * them, and resets the print flag.
     */
    @Override
    public void destroy() {
        super.destroy();
        progressSubscriber = null;
        progressSubscriberInfo = null;
        if (isprint)
            isprint = false;
    }

    /**
     * Print flag reported by ToolPrint through prinyType; destroy resets it.
     */
    boolean isprint = false;

    @Override
    public int bindLayout() {
        return R.layout.act_balance;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Chooses the mode from the intent extra. Detail mode makes the two amount fields and the memo
     * unfocusable and unclickable for editing, and renames the save button to print. Settle mode
     * restores the last shop name and guid saved under the phone-prefixed keys.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        tvCenter.setText("门店结算");
        Intent intent = getIntent();
        if (intent != null) {
            guid = intent.getStringExtra("guid");
        }
        if (guid == null) {
            //选择门店
            String s = ToolFile.getString(phone + "sname");
            sguid = ToolFile.getString(phone + "sguid");
            tvShop.setText(s);
            tv_save2.setText("结算");
        } else {

            metDiffamount.setFocusable(false);
            metPettyamount.setFocusable(false);
            et_memo.setFocusable(false);


            tvShop.setOnClickListener(null);
            tvShop.setText(intent.getStringExtra("name"));
            tv_save2.setText("打印");
            tvCenter.setText("日结详情");
        }

        //积分开关控制部分
        int intagralstr = Integer.parseInt(ToolString.getInstance().getIntegralget());
        if (intagralstr == 0) {
            ll_integral.setVisibility(View.GONE);
        } else {
            ll_integral.setVisibility(View.VISIBLE);
        }

        setListener();
    }

    /**
     * 刷新控件
     */
    private void setListener() {
        // The swipe indicator is shown and then hidden after 30 ms, before doBusiness reloads. Any
        // waiting indicator after that comes from the request's own ProgressSubscriber.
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

    /**
     * Picks the loader by mode: init for the settled record in guid, initdate for the pending day
     * of the shop in sguid.
     */
    @Override
    public void doBusiness() {
        if (guid != null) {
            init(guid);
        } else {
            initdate(sguid);

        }
    }

    /**
     * 查看统计
     *
     * @param guid
     */

    private void init(String guid) {
        // Outcomes: code 1011 replays through re-login with netType 0; code 0 with data stores and
        // binds the summary; code 0 without data clears only the detail rows and leaves the totals
        // from the earlier load. Any other code shows an error dialog.
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<GlobalResponse<DateSummaryInfo>>() {
            @Override
            public void onNext(GlobalResponse<DateSummaryInfo> response) {
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    return;
                }
                if (response.code == 0) {
                    if (response.data != null) {
                        dateSummaryInfo = response.data;
                        dosource(response.data);
                    } else {
                        lvShow.removeAllViews();
                    }
                } else {

                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        };

        // Kept in a field so onKeyDown and onViewClicked can cancel its progress. The string
        // argument is the endpoint path the subscriber is given.
        progressSubscriber = new ProgressSubscriber<>(onNextListener, activity, true,
                api2 + "DateSettle/DateSummaryInfo");
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        DateSummaryInfo(guid)
                        .map(new HttpResultFuncAll<GlobalResponse<DateSummaryInfo>>()), progressSubscriber);
    }

    /**
     * 需结算的日结详情数据
     *
     * @param guid
     */
    private void initdate(String guid) {
        // Same outcomes as init, but a successful load also sets guid2. That guid is what the
        // settle button requires and what DoSettle sends.
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<GlobalResponse<DateSummaryInfo>>() {
            @Override
            public void onNext(GlobalResponse<DateSummaryInfo> response) {
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    return;
                }
                if (response.code == 0) {
                    if (response.data != null) {
                        dateSummaryInfo = response.data;
                        guid2 = dateSummaryInfo.getGuid();
                        dosource(response.data);
                    } else {
                        lvShow.removeAllViews();
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        };
        progressSubscriberInfo = new ProgressSubscriber<>(onNextListener, activity, true,
                api2 + "DateSettle/DateSettleInfo");
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        DateSettleInfo(guid)
                        .map(new HttpResultFuncAll<GlobalResponse<DateSummaryInfo>>()), progressSubscriberInfo);
    }

    /**
     * 绑定动态数据
     *
     * @param llShow
     */
    private void creatview(final ArrayList<DateSummaryInfo.DetailsBean> llShow, LinearLayout llroot) {
        // Rebuilds llroot with one inflated item_balance row per detail. In and out amounts are
        // divided by 1000 before formatting, so an inamount of 2500 becomes 2.5. A single row gets
        // a white background and a red account name. With more rows, even indexes get bgf3 and odd
        // indexes white, all with dark text; three rows alternate bgf3, white, bgf3.
        int size = llShow.size();
        llroot.removeAllViews();
        for (int i = 0; i < size; i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_balance, null);
            TextView tvAcount = (TextView) view.findViewById(R.id.tv_acount);
            TextView tvInamount = (TextView) view.findViewById(R.id.tv_inamount);
            TextView tvOutamount = (TextView) view.findViewById(R.id.tv_outamount);
            tvAcount.setText(llShow.get(i).getAname());
            tvInamount.setText("收入  " + ToolString.getInstance().insertComma(ToolString.getInstance().formatString(llShow.get(i).getInamount() / (double) 1000), 3));
            tvOutamount.setText("支出  " + ToolString.getInstance().insertComma(ToolString.getInstance().formatString(llShow.get(i).getOutamount() / (double) 1000), 3));
            tvAcount.setTextColor(Color.parseColor("#FF0000"));
            if (size == 1) {
                view.setBackgroundColor(Color.WHITE);
            } else {
                if (i % 2 == 0) {
                    view.setBackgroundColor(getResources().getColor(R.color.bgf3));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                }
                tvAcount.setTextColor(Color.parseColor("#0d0d0d"));
            }
            // Captured as final so each row's listener opens its own account.
            final DateSummaryInfo.DetailsBean detailsBean = llShow.get(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Detail mode uses the guid from the intent; settle mode uses guid2 from the
                    // pending settlement.
                    AccountFeeListActivity.start(activity, detailsBean.getAname(), detailsBean.getAguid(), guid == null ? guid2 : guid);
                }
            });
            llroot.addView(view);
        }
    }

    /**
     * 绑定数据
     *
     * @param dateSummaryInfo
     */
    private void dosource(final DateSummaryInfo dateSummaryInfo) {
        // Amounts arrive multiplied by 1000 and are divided before formatting, so 123456 becomes
        // 123.456. Integral values are shown as plain numbers. Each view shows the getter passed
        // to it, for example tvOutamount shows getSupplierpay and tvSupplierowing shows
        // getOtherpay.
        tv_consumptionamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(dateSummaryInfo.getConsumptionamount() / (double) 1000).toString(), 3));
        tv_increasingintegral.setText(dateSummaryInfo.getIncreasingintegral() + "");
        tv_consumptionintegral.setText(dateSummaryInfo.getConsumptionintegral() + "");
        tvInamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(dateSummaryInfo.getSellamount() / (double) 1000).toString(), 3));
        tvCustomerowing.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(dateSummaryInfo.getCustomerowing() / (double) 1000).toString(), 3));
        tvIn.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(dateSummaryInfo.getCustomerrepay() / (double) 1000).toString(), 3));
        tv_inother.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(dateSummaryInfo.getOtherincome() / (double) 1000), 3));
        tv_inall.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(dateSummaryInfo.getInamount() / (double) 1000), 3));
        tvOutamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(dateSummaryInfo.getSupplierpay() / (double) 1000), 3));
        tvSupplierowing.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(dateSummaryInfo.getOtherpay() / (double) 1000), 3));
        tvOut.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(dateSummaryInfo.getOutamount() / (double) 1000), 3));
        // The separate list of detail rows goes into ll_smallmoney. Its divider v_smallmoney is
        // hidden when the list is null or empty.
        ArrayList<DateSummaryInfo.DetailsBean> detailsyss = dateSummaryInfo.getDetailsyss();
        if (detailsyss == null || detailsyss.size() == 0) {
            ll_smallmoney.removeAllViews();
            v_smallmoney.setVisibility(View.GONE);
        } else {
            ll_smallmoney.removeAllViews();
            creatview(detailsyss, ll_smallmoney);
            v_smallmoney.setVisibility(View.VISIBLE);
        }

        ArrayList<DateSummaryInfo.DetailsBean> details = dateSummaryInfo.getDetails();
        if (details == null || details.size() == 0) {
            lvShow.removeAllViews();
        } else {
            lvShow.removeAllViews();
            creatview(details, lvShow);
        }

        // A zero diff or petty amount shows the doudefalt placeholder instead of a formatted zero.
        // A non-zero amount is scaled by 1000 like the other totals.
        if (dateSummaryInfo.getDiffamount() == 0) {
            metDiffamount.setText(ToolString.getInstance().doudefalt());
        } else {
            metDiffamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(dateSummaryInfo.getDiffamount() / (double) 1000),3));
        }
        if (dateSummaryInfo.getPettyamount() == 0) {
            metPettyamount.setText(ToolString.getInstance().doudefalt());
        } else {
            metPettyamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(dateSummaryInfo.getPettyamount() / (double) 1000),3));
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Cancels both load progresses before finishing, then returns true so the default back
        // handling does not run a second time.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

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
        // Other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 选择打印机。
     *
     * @param value
     */

    private void printnet(int value) {
        // Binds the ToolPrint singleton to this activity and starts its printer prompt with the
        // given value and dialog texts. Choosing printers continues in print2. The back callback
        // dismisses progress and closes the screen, and prinyType stores the print flag.
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null)
            toolPrint.start(new PrintInteface() {
                @Override
                public void back() {
                    // Guards against the callback arriving after the activity reference is gone.
                    if (activity == null)
                        return;
                    dismissProgressDialog();
                    activity.finish();
                }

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
                public void share(String path) {

                }

                @Override
                public void prinyType(boolean isprint) {
                    BalanceActivity.this.isprint = isprint;
                }
            }, value, "是否打印日结单据信息？", "打印", "退出");

    }

    @OnClick({R.id.ll_back, R.id.tv_shop, R.id.ll_save, R.id.met_diffamount, R.id.met_pettyamount,
            R.id.lltv_inamount, R.id.lltv_in, R.id.lltv_inother, R.id.lltv_outamount, R.id.lltv_supplierowing, R.id.lltv_customerowing, R.id.ll_increasingintegral, R.id.ll_consumptionamount, R.id.ll_consumptionintegral})
    public void onViewClicked(View view) {
        // Any bound click first cancels the progress of both loads, so a pending load stops before
        // the action runs.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        if (progressSubscriberInfo != null) {
            progressSubscriberInfo.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_shop:
                // The shop picker opens only in settle mode; its result comes back to
                // onActivityResult with request code 1.
                if (guid == null) {
                    ShopActivity.start(this, true, 1,"选择门店","1",1);
                }
                break;
            case R.id.ll_save:
                // Detail mode prints only after a summary has loaded, using printer value 1. In
                // settle mode, guid2 can only be non-null after initdate has stored a summary, so
                // save can write into dateSummaryInfo. save runs before the confirmation dialog,
                // so the entered values are copied into doSettle and dateSummaryInfo even if the
                // user cancels.
                if (guid != null) {
                    if (dateSummaryInfo == null) {
                        return;
                    }
                    printnet(1);
                } else {
                    if (guid2 == null) {
                        ToolDialog.dialogShow(activity, "暂无今日结算的信息");
                        return;
                    }
                    save();
                    DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                    dialogShowCancle.setCanceledOnTouchOutside(true);
                    dialogShowCancle.setTitleText("确定结算?").
                            setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle dialog) {
                                    dialog.dismiss();
                                }
                            }).
                            setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle dialog) {
                                    dialog.dismiss();
                                    DoSettle();
                                }
                            });
                    dialogShowCancle.show();
                }
                break;
            case R.id.met_diffamount:
                // The keypad dialog opens only in settle mode and is seeded with the current text.
                // Confirmed text is written back unchecked; save parses it later.
                if (guid == null) {
                    KeyboardViewDialog keyBoardCover = new KeyboardViewDialog(activity, metDiffamount.getText().toString(), "请输入金额");
                    keyBoardCover.setCanceledOnTouchOutside(true);
                    keyBoardCover.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                            String str = dialog.getText();
                            metDiffamount.setText(str);
                        }
                    }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setTop(false, false, 1, false);
                    keyBoardCover.show();
                }
                break;
            case R.id.met_pettyamount:
                if (guid == null) {
                    KeyboardViewDialog keyBoardCover = new KeyboardViewDialog(activity, metPettyamount.getText().toString(), "请输入金额");
                    keyBoardCover.setCanceledOnTouchOutside(true);
                    keyBoardCover.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                            String str = dialog.getText();
                            metPettyamount.setText(str);
                        }
                    }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setTop(false, false, 1, false);
                    keyBoardCover.show();
                }

                break;

            // Each integral total opens InIntegralOrderListActivity for this summary's guid with
            // its own type number: 3, 1 or 2. Nothing opens before a summary with a guid has
            // loaded.
            case R.id.ll_consumptionamount:
                if (dateSummaryInfo != null) {
                    if (dateSummaryInfo.getGuid() != null) {
                        InIntegralOrderListActivity.start(activity, dateSummaryInfo.getGuid(), 3);
                    }
                }
                break;
            case R.id.ll_increasingintegral:
                if (dateSummaryInfo != null) {
                    if (dateSummaryInfo.getGuid() != null)
                        InIntegralOrderListActivity.start(activity, dateSummaryInfo.getGuid(), 1);
                }
                break;
            case R.id.ll_consumptionintegral:
                if (dateSummaryInfo != null) {
                    if (dateSummaryInfo.getGuid() != null) {
                        InIntegralOrderListActivity.start(activity, dateSummaryInfo.getGuid(), 2);
                    }
                }
                break;

            // The income and expense totals open either the order list or the client fee list with
            // a fixed type number, and need a loaded summary with a guid.
            case R.id.lltv_inamount:
                if (dateSummaryInfo != null)
                    if (dateSummaryInfo.getGuid() != null)
                        BalanceDateOrderListActivity.start(activity, dateSummaryInfo.getGuid(), 1);
                break;
            case R.id.lltv_in:
                if (dateSummaryInfo != null)
                    if (dateSummaryInfo.getGuid() != null)
                        BalanceDateClientFeeListActivity.start(activity, dateSummaryInfo.getGuid(), 2);
                break;
            case R.id.lltv_inother:
                if (dateSummaryInfo != null)
                    if (dateSummaryInfo.getGuid() != null)
                        BalanceDateClientFeeListActivity.start(activity, dateSummaryInfo.getGuid(), 4);
                break;
            case R.id.lltv_outamount:
                if (dateSummaryInfo != null)
                    if (dateSummaryInfo.getGuid() != null)
                        BalanceDateClientFeeListActivity.start(activity, dateSummaryInfo.getGuid(), 1);
                break;
            case R.id.lltv_supplierowing:
                if (dateSummaryInfo != null)
                    if (dateSummaryInfo.getGuid() != null)
                        BalanceDateClientFeeListActivity.start(activity, dateSummaryInfo.getGuid(), 3);
                break;
            case R.id.lltv_customerowing:
                if (dateSummaryInfo != null)
                    if (dateSummaryInfo.getGuid() != null)
                        BalanceDateOrderListActivity.start(activity, dateSummaryInfo.getGuid(), 3);
                break;
        }
    }

    /**
     * 结算
     */
    private void DoSettle() {

        // On code 0 the printer value from printBalance is kept in value and the print flow
        // starts. On code 1011 the same doSettle object is resent after re-login through netType
        // 2.
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    return;
                }
                if (response.code == 0) {
                    value = ToolString.getInstance().printBalance();
                    printnet(value);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        };

        // The subscriber is created inline, so neither onKeyDown nor onViewClicked can cancel this
        // request.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        DoSettle(doSettle)
                        .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<GlobalResponse>(onNextListener, activity, true,
                        api2 + "DateSettle/DoSettle"));
    }

    /**
     * 打印
     */
    private void print2(List<String> printers) {
        // Targets the loaded summary by its guid with print source "1" and the printers chosen in
        // ToolPrint. dateSummaryInfo must already be loaded, which both paths into printnet
        // ensure.
        orderPrint = new OrderPrint();
        orderPrint.setDguid(dateSummaryInfo.getGuid());
        orderPrint.setPrintsource("1");
        orderPrint.setPrinters(printers);
        DateSummaryInfoPrint();
    }

    private void DateSummaryInfoPrint() {
        // The screen finishes in each outcome except a successful print hand-off and a re-login.
        // It closes when toolPrint is missing, when data is null, and when the error dialog is
        // dismissed. On success the printable list goes to toolPrint.Print, and its back callback
        // closes the screen.
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                if (response.code == 1011) {
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    return;
                }
                if (response.code == 0) {
                    if (response.data != null) {
                        ArrayList<PrintBack> bean = response.data;
                        if (toolPrint != null) {
                            toolPrint.Print(bean);
                        } else {
                            dismissProgressDialog();
                            finish();
                        }
                    } else {
                        dismissProgressDialog();
                        activity.finish();
                    }
                } else {
                    dismissProgressDialog();
                    DialogShow dialogShow = new DialogShow(activity);
                    dialogShow.setCanceledOnTouchOutside(true);
                    dialogShow.setTitleText(response.message + "(" + response.code + ")").
                            setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShow dialog) {
                                    dialog.dismiss();
                                    activity.finish();
                                }
                            });
                    dialogShow.show();
                }
            }
        };

        // The service is built from MyApplication's getAPI2, while the label string uses api2. A
        // null context is passed to the subscriber in place of the activity.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).
                        DateSummaryInfoPrint(orderPrint)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()), new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(onNextListener, null, true,
                        api2 + "Print_V5/DateSummaryInfo"));

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 brings back the guid and name of the chosen shop. The previous shop's
        // pending settlement is dropped and the new shop's pending day is loaded; data is read
        // without a null check.
        int REQUESTCODE = 1;
        if (resultCode == RESULT_OK && requestCode == REQUESTCODE) {
            sguid = data.getStringExtra("guid");
            guid2 = null;
            String sname = data.getStringExtra("name");
            tvShop.setText(sname);
            initdate(sguid);
        }
    }

    private void save() {
        // Copies the pending settlement guid and the phone, then parses each amount field. Empty
        // or non-numeric text becomes 0; otherwise the number goes through doubleToLong. Each
        // result is also written into dateSummaryInfo, so later prints use the entered values.
        doSettle = new DoSettle();
        doSettle.setGuid(guid2);
        doSettle.setMobile(phone);
        if (!TextUtils.isEmpty(metDiffamount.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metDiffamount.getText().toString())) {
                double v = ToolPhoneEmail.getInstance().number(metDiffamount.getText().toString());
                doSettle.setDiffamount(ToolPhoneEmail.getInstance().doubleToLong(v));
                dateSummaryInfo.setDiffamount(ToolPhoneEmail.getInstance().doubleToLong(v));
            } else {
                doSettle.setDiffamount(0);
                dateSummaryInfo.setDiffamount(0);
            }
        } else {
            doSettle.setDiffamount(0);
            dateSummaryInfo.setDiffamount(0);
        }

        if (!TextUtils.isEmpty(metPettyamount.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metPettyamount.getText().toString())) {
                double v = ToolPhoneEmail.getInstance().number(metPettyamount.getText().toString());
                doSettle.setPettyamount(ToolPhoneEmail.getInstance().doubleToLong(v));
                dateSummaryInfo.setPettyamount(ToolPhoneEmail.getInstance().doubleToLong(v));
            } else {
                doSettle.setPettyamount(0);
                dateSummaryInfo.setPettyamount(0);
            }
        } else {
            doSettle.setPettyamount(0);
            dateSummaryInfo.setPettyamount(0);
        }
        // The memo is trimmed, and an empty memo is sent as an empty string rather than null. The
        // same remark is mirrored into the summary.
        if (!TextUtils.isEmpty(et_memo.getText().toString().trim())) {
            doSettle.setRemark(et_memo.getText().toString().trim());
        } else {
            doSettle.setRemark("");
        }
        dateSummaryInfo.setRemark(doSettle.getRemark());
    }
}
