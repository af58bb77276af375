/*
 * Runs a member top-up screen. The user picks a customer and a receiving account, enters a top-up
 * amount, an optional gift and points, and the form is posted to the deposit service as the
 * Deposit held in feeForCustomer. A successful post either opens online QR payment (paysource 10)
 * or goes straight to saveall(), which broadcasts a refresh event, resets the form and then prints
 * a receipt or returns RESULT_OK. Online payment completion arrives as an EventBus RxPay event,
 * which also leads to saveall(). Each network call answers code 1011 by logging in again through
 * ToolLogin with the shared callBack, which repeats the call recorded in netType.
 */
package cn.dradafen.www.pad.view.customer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.bus.RxPay;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.finance.FinancesAccountListActivity;
import cn.dradafen.www.pad.view.order.PayLineActivity;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.ClientFeePrint;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Deposit;
import cn.dradafen.www.view.modle.DepositBack;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.SearchItemBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDate;

/**
 * 会员充值划单
 */
public class DepositActivity extends BaseActivity {
    /**
     * Self reference used as the Context for dialogs, keyboards and permission checks, including
     * inside anonymous callbacks where this would point elsewhere.
     */
    private DepositActivity activity;
    @BindView(R.id.met_amount)
    TextView metAmount;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.ll_payline)
    TextView llPayline;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_bdate)
    TextView tv_bdate;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.met_deposit)
    TextView met_deposit;
    @BindView(R.id.met_smallamount)
    TextView met_smallamount;
    @BindView(R.id.tv_custmer)
    TextView tvCustmer;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_depositintegral)
    RelativeLayout ll_depositintegral;
    @BindView(R.id.ll_deposit)
    LinearLayout ll_deposit;
    @BindView(R.id.tv_custmer_name)
    TextView tvCustmerName;
    /**
     * The request being built. It is created in initView and filled by the click handlers,
     * onActivityResult and save(). clear() replaces it with a fresh Deposit after each success.
     */
    private Deposit feeForCustomer;
    private MyHandler mMyHandler;
    private String feedate;
    /**
     * Server reply of the last successful deposit. Its id selects the receipt to print, and its
     * payguid and bguid feed online payment.
     */
    private DepositBack depositBack;
    private ToolPrint toolPrint;
    private List<String> printersprintnet;
    /**
     * Print mode read from ToolString.printcustomer() in initView and passed unchanged to
     * ToolPrint.start as its type argument.
     */
    private int value = 0;
    /**
     * Parsed from ToolString.getIntegralget(). A value of 0 hides the points block and makes
     * clear() reset the gift field to the default amount text instead of "0".
     */
    private int integral = 0;
    /**
     * Sum of the converted top-up amount and gift as computed by save(); sent in the RxList
     * refresh event.
     */
    private long amountBack = 0;
    private int id = 0;
    /**
     * Preset top-up amount, passed only by the five-argument start(). When non-zero it prefills
     * the amount field, makes savew() append a remark and makes saveall() finish without printing.
     */
    long czamount;
    private boolean isprint;
    private ClientFeePrint orderPrint;
    String clentinfo;
    /**
     * Set to 0 by the save button and 10 by the online payment button. It is copied into the
     * Deposit and checked after the reply and again in print2().
     */
    int paysource = 0;
    /**
     * Records which call got code 1011 so callBack can repeat it: 0 is the deposit, 1 the print
     * data, 2 the customer info.
     */
    private int netType = 0;
    /**
     * Passed to ToolLogin on a 1011 reply. When back() is invoked it repeats the recorded call
     * with the current fields, so the retry uses whatever feeForCustomer, orderPrint or clentinfo
     * hold at that moment.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    savew();
                    break;
                case 1:
                    ClientFeePrint();
                    break;
                case 2:
                    info(clentinfo);
                    break;
            }
        }
    };

    /**
     * Opens the screen from a fragment for request code 101, with the customer guid, name and
     * balance in thousandths. The start is skipped when the application's top activity is already
     * a DepositActivity, so repeated taps do not stack copies.
     */
    public static void start(Fragment fragment, String guid, String name, long amount) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, DepositActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("name", name);
        intent.putExtra("amount", amount);
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof DepositActivity))
            fragment.startActivityForResult(intent, 101);
    }

    /**
     * Same as the fragment version but started from an activity, also with request code 101 and
     * the same top-activity guard.
     */
    public static void start(Activity activity, String guid, String name, long amount) {
        Intent intent = new Intent(activity, DepositActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("name", name);
        intent.putExtra("amount", amount);
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof DepositActivity))
            activity.startActivityForResult(intent, 101);
    }

    /**
     * Variant that also carries czamount and uses request code 102, so callers can tell this flow
     * apart in their own onActivityResult.
     */
    public static void start(Activity activity, String guid, String name, long czamount, long amount) {
        Log.e("-------Deposit", czamount + "=====" + amount+"+===="+name);
        Intent intent = new Intent(activity, DepositActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("name", name);
        intent.putExtra("czamount", czamount);
        intent.putExtra("amount", amount);
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof DepositActivity))
            activity.startActivityForResult(intent, 102);
    }

    @Override
    public void keyboard() {
        super.keyboard();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops pending date messages and the handler before the per-form values are reset, so no
        // queued picker message reaches a torn-down screen.
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        value = 0;
        feeForCustomer = null;
        feedate = null;
        amountBack = 0;
        id = 0;
    }

    @Override
    public void initView(View mRoot, Bundle savedInstanceState) {
        // Set first because the touch listener and later callbacks use it as their Context.
        activity = this;
        tvCenter.setText("充值");
        WindowUtils.showRight300(this);
        String integralget = ToolString.getInstance().getIntegralget();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Integer.parseInt throws NumberFormatException if the setting text is not an integer, so
        // this step depends on getIntegralget returning digits.
        integral = Integer.parseInt(integralget);
        //得到客户信息
        Intent intent = getIntent();
        String guid = intent.getStringExtra("guid");
        String name = intent.getStringExtra("name");
        long amount = intent.getLongExtra("amount", 0);
        czamount = intent.getLongExtra("czamount", 0);
        Log.e("-------", czamount + "===" + amount);
        //初始化客户参数
        feeForCustomer = new Deposit();
        // Without a guid extra the Deposit has no client, and save() will stop with the
        // empty-customer message until one is picked.
        if (guid != null) {
            feeForCustomer.setClientguid(guid);
            feeForCustomer.setClientname(name);
            // Balance arrives in thousandths; for example 25000 becomes 25.0 before format and
            // insertComma shape the text.
            tv_balance.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(amount / 1000.0), 3));  //余额
            tvCustmer.setText(name);
        }
        tv_bdate.setOnTouchListener(l);
        mMyHandler = new MyHandler();

        // With points off the whole points block is hidden. Otherwise the inner ll_deposit row is
        // shown for any customer except the configured default customer, and also when either guid
        // is missing or empty.
        if (integral == 0) {
            ll_depositintegral.setVisibility(View.GONE);
        } else {
            ll_depositintegral.setVisibility(View.VISIBLE);
            Customer defCustomer = ToolString.getInstance().getDefaultCustomer();
            if (defCustomer == null || ToolString.getInstance().isEmpty(defCustomer.getGuid()) || guid == null || ToolString.getInstance().isEmpty(guid)
                    || !defCustomer.getGuid().equals(guid))
                ll_deposit.setVisibility(View.VISIBLE);
            else
                ll_deposit.setVisibility(View.GONE);
        }
        //日期
        feedate = ToolDateTime.getInstance().getdate();
        tv_bdate.setText(feedate);
        // The Deposit starts with today's date; the date picker may change it later through
        // MyHandler.
        feeForCustomer.setFeedate(feedate);
        value = ToolString.getInstance().printcustomer();
        tvCustmerName.setText("客户");
        tvCustmer.setHint("选择客户");
        // A preset amount is shown on the same thousandths scale; otherwise the field starts from
        // the shared default text.
        if (czamount != 0)
            metAmount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(czamount / 1000.0), 3));
        else
            metAmount.setText(ToolString.getInstance().doudefalt());

        // Hides the soft keyboard on the first touch or drag of the scroll area; returning false
        // leaves the scrolling itself to the ScrollView.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        ToolSoft.getInstance().hideKeyboard(activity);
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen with the slide animation. The method returns true for every key,
        // so other keys are consumed with no effect.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            ToolSoft.getInstance().hideKeyboard(activity);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        return true;
    }

    @OnClick({R.id.tv_account, R.id.ll_back, R.id.tv_custmer,R.id.tv_bdate, R.id.ll_save, R.id.met_deposit, R.id.met_smallamount, R.id.met_amount, R.id.ll_payline})
    public void onViewClicked(View view) {
        ToolSoft.getInstance().hideKeyboard(activity);//屏幕点击事件，隐藏键盘的
        // Clearing focus first stops the text fields from keeping the cursor once a dialog or
        // another screen opens.
        metAmount.clearFocus();
        etMemo.clearFocus();
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.ll_save:
                // Both buttons run the same validation in save(); only paysource differs, and
                // after a successful reply it decides between saveall() and payline().
                paysource = 0;
                save();
                break;
            case R.id.ll_payline:
                paysource = 10;
                save();
                break;
            case R.id.met_deposit:
                // Each number field is edited through a KeyboardViewDialog seeded with its current
                // text. OK writes the dialog text back as entered, and save() parses it later. The
                // points field passes 3 to setTop, where the money fields pass 1.
                KeyboardViewDialog kvdialogsDeposit = new KeyboardViewDialog(activity, met_deposit.getText().toString(), "请输入金额");
                kvdialogsDeposit.setCanceledOnTouchOutside(true);
                kvdialogsDeposit.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String text = dialog.getText();
                        met_deposit.setText(text);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 3, false);
                kvdialogsDeposit.show();
                break;
            case R.id.met_smallamount:
                KeyboardViewDialog kvdialogs = new KeyboardViewDialog(activity, met_smallamount.getText().toString(), "请输入金额");
                kvdialogs.setCanceledOnTouchOutside(true);
                kvdialogs.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String text = dialog.getText();
                        met_smallamount.setText(text);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 1, false);
                kvdialogs.show();
                break;
            case R.id.met_amount:  //服务金额
                KeyboardViewDialog kvDialog = new KeyboardViewDialog(activity, metAmount.getText().toString(), "请输入金额");
                kvDialog.setCanceledOnTouchOutside(true);
                kvDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String text = dialog.getText();
                        metAmount.setText(text);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 1, false);
                kvDialog.show();
                break;
            case R.id.tv_custmer:
                ArrayList<SearchItemBean> data = new ArrayList<>();
                // Passes the current customer as a one-item preselection only when its guid is set
                // and is neither the all-zero guid nor empty. The picked customer comes back in
                // onActivityResult case 1.
                if (feeForCustomer != null && feeForCustomer.getClientguid() != null &&
                        !feeForCustomer.getClientguid().equals("00000000-0000-0000-0000-000000000000") && !feeForCustomer.getClientguid().equals("")) {
                    SearchItemBean bean = new SearchItemBean();
                    bean.setName(feeForCustomer.getClientname());
                    bean.setGuid(feeForCustomer.getClientguid());
                    data.add(bean);
                }

                SelectCSPActivity.start(activity, data, 1, 1, 1);
                break;
            case R.id.tv_bdate:  //开单时间
                // The picked date is delivered to mMyHandler as a message with what 99.
                TimePickerHelp.showDatePicker(activity, tv_bdate, mMyHandler, 99, x, y);
                break;
            case R.id.tv_account:  //收款账户
                FinancesAccountListActivity.start(activity, "账户选择", true, false, 1, 2);
                break;
        }
    }

    /**
     * 日期输入设计的
     */
    private LocalDate getLocalDate(TextView textView) {
        // Parses the label as yyyy-MM-dd. An empty label or a ParseException both fall back to
        // LocalDate.now().
        if (!textView.getText().toString().equals("")) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = simpleDateFormat.parse(textView.getText().toString());
                return new LocalDate(date.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return LocalDate.now();
    }

    /**
     * Copies the memo, parses the three number fields, then validates and hands off to savew(). A
     * field that is blank or fails isrealNumber counts as 0. For example, amount "100" and gift
     * "20" give amountBack equal to converted 100 plus converted 20. Points are cut to int, so
     * "12.7" becomes 12.
     */
    private void save() {
        feeForCustomer.setRemark(etMemo.getText().toString());
        //金额判断
        //服务金额
        double num = 0;
        if (!TextUtils.isEmpty(metAmount.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metAmount.getText().toString())) {
                num = ToolPhoneEmail.getInstance().number(metAmount.getText().toString());//金额
            }
        }
        feeForCustomer.setAmount(ToolPhoneEmail.getInstance().doubleToLong(num));
        amountBack = feeForCustomer.getAmount();
        //赠送
        num = 0;
        if (!TextUtils.isEmpty(met_smallamount.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(met_smallamount.getText().toString()))
                num = ToolPhoneEmail.getInstance().number(met_smallamount.getText().toString());//金额
        }
        feeForCustomer.setGift(ToolPhoneEmail.getInstance().doubleToLong(num));
        amountBack = amountBack + feeForCustomer.getGift();
        //积分部分
        int i = 0;
        if (!TextUtils.isEmpty(met_deposit.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(met_deposit.getText().toString()))
                i = (int) ToolPhoneEmail.getInstance().number(met_deposit.getText().toString());//金额
        }
        feeForCustomer.integral = i;
        // Validation reports only the first problem, in this order: missing client guid, blank
        // amount text, missing account guid. The amount check looks at the raw text, so text that
        // fails isrealNumber still passes with amount 0.
        if (feeForCustomer.getClientguid() == null) {
            ToolDialog.dialogShow(activity, "客户不能为空");
        } else if (TextUtils.isEmpty(metAmount.getText().toString().trim())) {
            ToolDialog.dialogShow(activity, "金额不能为空");
        } else if (feeForCustomer.getAguid() == null) {
            ToolDialog.dialogShow(activity, "账号不能为空");
        } else {
            savew();//可提交
        }
    }

    /**
     * Resets the form for the next entry after a successful save. The new Deposit has no client or
     * account guid, so the next save() asks for both again. etMemo and met_deposit keep their
     * text.
     */
    private void clear() {
        feeForCustomer = new Deposit();
        tv_balance.setText("");
        metAmount.setText(ToolString.getInstance().doudefalt());
        met_smallamount.setText(integral == 0 ? ToolString.getInstance().doudefalt() : "0");
        tvCustmer.setText("");
        feedate = ToolDateTime.getInstance().getdate();
        tv_bdate.setText(feedate);
        tvAccount.setText("");

    }

    /**
     * Fee date captured in saveall() before clear() replaces the Deposit; print2() derives the
     * print year from it.
     */
    private String time;
    /**
     * Posts the Deposit to Deposit_V2 with a progress dialog. version is incremented before every
     * send, including a repeat through callBack, and the remark suffix is appended here whenever
     * czamount is non-zero.
     */
    private void savew() {
        feeForCustomer.paysource = paysource;
        if (czamount != 0)
            feeForCustomer.setRemark(feeForCustomer.getRemark() + "|首单免费");
        feeForCustomer.version++;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Deposit_V2(feeForCustomer)
                .map(new HttpResultFuncAll<GlobalResponse<DepositBack>>()), new ProgressSubscriber<GlobalResponse<DepositBack>>(new SubscriberOnNextListener<GlobalResponse<DepositBack>>() {
            @Override
            public void onNext(GlobalResponse<DepositBack> bomBoolGlobalResponse) {
                if (bomBoolGlobalResponse.code == 1011) {
                    netType = 0;//存储方法类型
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (bomBoolGlobalResponse.code == 0) {
                    depositBack = bomBoolGlobalResponse.data;
                    if (paysource == 10) {
                        payline();
                    } else
                        saveall();
                } else {
                    String error = api2 + "Finance/Deposit_V1";
                    error = error + "----bomBoolGlobalResponse.message=" + bomBoolGlobalResponse.message;
                    error = error + "-bomBoolGlobalResponse.code=" + bomBoolGlobalResponse.code;
                    ToolDialog.dialogNetShow(activity, bomBoolGlobalResponse.code, bomBoolGlobalResponse.message);
                }
            }
        }, activity, true, api2 + "Finance/Deposit_V1"));
    }

    private int permissiontype = 0;

    /**
     * The QR payment screen needs the camera. With permission it opens PayLineActivity at once;
     * otherwise the permission result resumes it, because permissiontype 3 tells
     * onRequestPermissionsResult which step to take.
     */
    private void payline() {
        permissiontype = 3;
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA))
            PayLineActivity.start(this, depositBack.payguid, 1, 1000);
        else
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, pairing the registration in initView so no event reaches a
        // destroyed screen.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread with priority 100. Value 1 completes the save after online payment,
     * and value 0 is ignored.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxPay myTag) {
        if (myTag.value == 0) {
        } else if (myTag.value == 1) {
            saveall();
        }
    }

    /**
     * Broadcasts an RxList refresh with amountBack and the client guid, then resets the form. The
     * client guid and the fee date must be read before clear(), which replaces feeForCustomer.
     * Printing runs only when a deposit reply exists and czamount is 0; otherwise the screen
     * returns RESULT_OK at once.
     */
    private void saveall() {
        RxList rxList = new RxList(true, 3, amountBack, feeForCustomer.getClientguid());
        rxList.setClienttype(1);
        time=feeForCustomer.getFeedate();
        EventBus.getDefault().post(rxList); //通知刷新浏览数据页面
        clear();
        ToolAlert.showShortToast("操作成功。");
        if (depositBack != null && czamount==0) {
            id = depositBack.id;
            printnet(value);  //蓝牙打印
        } else {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Starts ToolPrint with a confirmation prompt. The printer list comes back through
     * printprinters, which checks permissions before print2(). back() closes the screen one second
     * later with RESULT_OK.
     */
    private void printnet(int type) {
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
                    // These checks stop the delayed close once the screen or its views are gone.
                    if (activity == null)
                        return;
                    dismissProgressDialog();
                    if (llSave == null)
                        return;
                    llSave.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();//设置回调一般都用此方法

                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }, 1000);
                }

                //是否真正连接并打印
                @Override
                public void prinyType(boolean isPrint) {
                    // Only stored here; the flow below does not read it.
                    isprint = isPrint;
                }

                @Override
                public void printprinters(List<String> printers) {
                    // permissiontype 0 makes a later permission grant continue with print2(),
                    // using the printer list saved in printersprintnet.
                    permissiontype = 0;
                    printersprintnet = printers;
                    boolean hasPermissionLOCATION = PermissionMUtil.checkMPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
                    boolean hasPermissionLOCATION_1 = PermissionMUtil.checkMPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
                    boolean connect = false, scan = false, advertise = false;
                    Log.e("----------SDK_INT-", "" + Build.VERSION.SDK_INT);
                    // From Android 12 (API 31, S), Bluetooth connect and scan also gate printing.
                    // Advertise is requested with them, but its result does not block print2().
                    // Below API 31 only the two location permissions are checked.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        connect = PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_CONNECT);
                        scan = PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_SCAN);
                        advertise = PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_ADVERTISE);
                        Log.e("-----------", connect + "=====" + scan + "====" + advertise);
                        if (!hasPermissionLOCATION_1 || !hasPermissionLOCATION || !connect || !scan) {
                            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.BLUETOOTH_CONNECT,
                                    Manifest.permission.BLUETOOTH_SCAN,
                                    Manifest.permission.BLUETOOTH_ADVERTISE});
                        } else
                            print2(printers);
                    } else {
                        if (!hasPermissionLOCATION_1 || !hasPermissionLOCATION) {
                            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION});//请求权限
                        } else
                            print2(printers);
                    }
                }

                @Override
                public void share(String path) {

                }
            }, type, "确定打印？", "确定", "取消");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {

        // Only the shared request code is handled. If any permission in the result is denied, the
        // method returns, so neither printing nor payment continues until the user tries again.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            //说明里面有授权被拒绝了
            int linIndex = -1;
            for (int tem = 0; tem < permissions.length; tem++) {
                if (grantResults[tem] != PackageManager.PERMISSION_GRANTED) {
                    linIndex = tem;
                    break;
                }
            }
            if (linIndex != -1) {
                String permission = permissions[linIndex];
                return;
            }
            // permissiontype names the step that asked: 0 continues printing with the saved
            // printers, 3 opens QR payment for the saved deposit.
            if (permissiontype == 0) {  //打印机
                print2(printersprintnet);
            } else if (permissiontype == 3) {  //聚合扫二维码
                PayLineActivity.start(this, depositBack.payguid, 1, 1000);
            }
        }
    }

    /**
     * Builds the print request from the saved deposit id, with bguid sent only for online payment
     * (paysource 10). The year comes from the date kept in time, so saveall() must have run first.
     */
    private void print2(List<String> printers) {
        orderPrint = new ClientFeePrint();
        orderPrint.setId(id);
        orderPrint.setPrintsource("1");
        orderPrint.setPrinters(printers);
        orderPrint.setClienttype(1);
        if(paysource==10)
            orderPrint.bguid=depositBack.bguid;
        else
            orderPrint.bguid=null;
        orderPrint.year = ToolString.getInstance().geTimeYear(time);
        ClientFeePrint();
    }

    /**
     * Fetches print data for orderPrint and hands it to ToolPrint.Print. A 1011 reply logs in
     * again and repeats this call through netType 1. Any other error closes the progress dialog
     * and shows a dialog whose cancel button also finishes the screen.
     */
    private void ClientFeePrint() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).ClientFeePrint(orderPrint)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()), new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> bomBoolGlobalResponse) {
                if (bomBoolGlobalResponse.code == 1011) {
                    netType = 1;//存储方法类型
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (bomBoolGlobalResponse.code == 0) {
                    ArrayList<PrintBack> printBacks = bomBoolGlobalResponse.data;
                    if (toolPrint != null) {
                        toolPrint.Print(printBacks);
                    }
                } else {
                    dismissProgressDialog();
                    String error = api2 + "Print_V5/ClientFee ";
                    error = error + "----bomBoolGlobalResponse.message=" + bomBoolGlobalResponse.message;
                    error = error + "-bomBoolGlobalResponse.code=" + bomBoolGlobalResponse.code;
                    DialogShow kvDialog = new DialogShow(activity);
                    kvDialog.setCanceledOnTouchOutside(true);
                    kvDialog.setTitleText(bomBoolGlobalResponse.message + "(" + bomBoolGlobalResponse.code + ")")
                            .setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShow dialog) {
                                    dialog.dismiss();
                                    activity.finish();
                                }
                            });
                    kvDialog.show();
                }
            }
        }, null, true, api2 + "Print_V5/ClientFee "));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only with RESULT_OK. Case 1 sets the customer and case 2 sets the
        // receiving account.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:  //返回回来的客户或会员信息
                    String guid = data.getStringExtra("guid");//guid;
                    String name = data.getStringExtra("name");//name;
                    // The all-zero guid leaves clientguid null but keeps the name, so save() will
                    // stop with the empty-customer message. Any other guid is stored and its
                    // balance reloaded through info().
                    if (guid.equals("00000000-0000-0000-0000-000000000000")) {
                        feeForCustomer.setClientguid(null);
                        feeForCustomer.setClientname(name);
                        tvCustmer.setText(name);
                    } else {
                        feeForCustomer.setClientguid(guid);
                        feeForCustomer.setClientname(name);
                        tvCustmer.setText(name);
                        info(guid);
                    }
                    // Same visibility rule as in initView, applied to the newly picked customer.
                    Customer defCustomer = ToolString.getInstance().getDefaultCustomer();
                    if (defCustomer == null || ToolString.getInstance().isEmpty(defCustomer.getGuid()) || guid == null || ToolString.getInstance().isEmpty(guid)
                            || !defCustomer.getGuid().equals(guid))
                        ll_deposit.setVisibility(View.VISIBLE);
                    else
                        ll_deposit.setVisibility(View.GONE);

                    break;
                case 2:
                    // Stores the account name and guid with sguid and sname; save() refuses to
                    // submit until aguid is set here.
                    String name2 = data.getStringExtra("name");//name;
                    String guid2 = data.getStringExtra("guid");//guid;
                    String sname = data.getStringExtra("sname");//name;
                    String sguid = data.getStringExtra("sguid");//guid;
                    feeForCustomer.setSguid(sguid);
                    feeForCustomer.setSname(sname);
                    feeForCustomer.setAname(name2);
                    feeForCustomer.setAguid(guid2);
                    tvAccount.setText(name2);
                    break;
            }
        }
    }

    /**
     * Receives the date picker result as what 99, with the chosen date under the "popvalue" key.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();
            if (what == 99) {
                //得到传进来的参数
                if (bundle.getString("popvalue") != null) {
                    feedate = bundle.getString("popvalue");
                    // When getTimeDay reports a positive value for the picked date, the label and
                    // the Deposit both fall back to getdate(), while feedate still holds the
                    // picked text.
                    if (ToolDateTime.getInstance().getTimeDay(feedate) > 0) {
                        tv_bdate.setText(ToolDateTime.getInstance().getdate());
                        if ( feeForCustomer!= null) {
                            feeForCustomer.setFeedate(ToolDateTime.getInstance().getdate());
                        }
                    } else {
                        tv_bdate.setText(feedate);
                        feeForCustomer.setFeedate(feedate);
                    }
                }
            }
        }
    }

    /**
     * Loads the customer's current balance and shows it in thousandths, as in initView. The guid
     * is kept in clentinfo so a 1011 retry through netType 2 can repeat the same request.
     */
    private void info(String responseFrom) {
        clentinfo = responseFrom;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientInfo(responseFrom, "1")
                .map(new HttpResultFuncAll<GlobalResponse<Customer>>()), new ProgressSubscriber<GlobalResponse<Customer>>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
            @Override
            public void onNext(GlobalResponse<Customer> bomBoolGlobalResponse) {
                if (bomBoolGlobalResponse.code == 1011) {
                    netType = 2;//存储方法类型
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (bomBoolGlobalResponse.code == 0) {
                    long balance = bomBoolGlobalResponse.data.getBalance();
                    tv_balance.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(balance / 1000.0), 3));  //余额
                } else {
                    String error = api2 + "Client/ClientInfo";
                    error = error + "----bomBoolGlobalResponse.message=" + bomBoolGlobalResponse.message;
                    error = error + "-bomBoolGlobalResponse.code=" + bomBoolGlobalResponse.code;
                    ToolDialog.dialogNetShow(activity, bomBoolGlobalResponse.code, bomBoolGlobalResponse.message);
                }
            }
        }, activity, false, api2 + "Client/ClientInfo"));
    }

    @Override
    public int bindLayout() {
        // Layout inflated for this screen by the base class.
        return R.layout.activity_deposithd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {

    }
}
