/*
 * Records a customer top-up (amount, optional gift and points) for a picked customer and account,
 * then optionally routes to an online payment screen and prints a receipt. Form input is collected
 * into a single Deposit object that save() checks and savew() posts; the server reply decides
 * whether PayLineActivity runs first or saveall() finishes straight away. saveall() broadcasts the
 * result over EventBus, resets the form and starts ToolPrint, whose printer callback leads to
 * print2() and the print request. Every request treats code 1011 as an expired login: it records
 * its kind in netType and re-logs in, and callBack then repeats that same request.
 */
package cn.dradafen.www.view.customer;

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
import cn.dradafen.www.bus.RxList;
import cn.dradafen.www.bus.RxPay;
import cn.dradafen.www.inteface.PrintInteface;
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
import cn.dradafen.www.view.finance.FinancesAccountListActivity;
import cn.dradafen.www.view.modle.AccountInfo;
import cn.dradafen.www.view.modle.ClientFeePrint;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Deposit;
import cn.dradafen.www.view.modle.DepositBack;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.order.PayLineActivity;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;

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
 * Top-up screen for one customer; finishes itself after a save without a print reply, after
 * printing, or when a print request fails.
 */
public class DepositActivity extends BaseActivity {

    private int value = 0; // 自动开启打印的联数
    private DepositActivity activity;
    /**
     * Read from ToolString in initView; zero hides the gift/points row, and clear() uses it to
     * pick the gift field's reset text.
     */
    private int integral = 0;
    /**
     * Amount plus gift, in the long units produced by doubleToLong; save() sets it and saveall()
     * posts it in the RxList event.
     */
    private long amountBack = 0;
    /**
     * Server record id copied from depositBack in saveall(); print2() sends it so the receipt
     * matches the saved top-up.
     */
    private int id = 0;
    /**
     * Request body for the deposit call; form fields and activity results write into it, and
     * clear() replaces it with a fresh instance.
     */
    private Deposit feeForCustomer;
    /**
     * Set through the print callback's prinyType; nothing else in this class reads it.
     */
    private boolean isprint;
    private String feedate;
    private MyHandler mMyHandler;
    private String title;
    /**
     * 10 when the save came from the pay-line button, 0 for a plain save; savew() copies it into
     * the request, and the reply handler and print2() branch on it.
     */
    int paysource = 0;
    // which request to retry after re-login
    private int netType = 0;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_deposit)
    LinearLayout ll_deposit;
    @BindView(R.id.ll_depositintegral)
    RelativeLayout ll_depositintegral;

    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_custmer)
    TextView tvCustmer;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.met_amount)
    TextView metAmount;
    @BindView(R.id.met_smallamount)//赠送金额
            TextView met_smallamount;
    @BindView(R.id.met_deposit)//积分
            TextView met_deposit;
    @BindView(R.id.tv_bdate)
    TextView tv_bdate;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_payline)
    TextView llPayline;
    private ClientFeePrint orderPrint;
    private List<String> printersprintnet;
    @BindView(R.id.tv_custmer_name)
    TextView tvCustmerName;
    /**
     * Runs after ToolLogin re-logs in and repeats the request that got code 1011, chosen by
     * netType (0 deposit, 1 print, 2 customer info, 4 account info); any other value does nothing.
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
                    // Reuses the guid saved by info(), so the retry asks for the same customer.
                    info(clentinfo);
                    break;
                case 4:
                    AccountInfo();
                    break;
            }
        }
    };

    private String time;

    /**
     * Opens the screen from a fragment with the customer's guid, name and current balance; if the
     * top activity is already a DepositActivity the call does nothing, so repeated taps cannot
     * stack copies.
     */
    public static void start(Fragment currentActivity, String clientGuid, String name, long integral) {
        Activity activity = currentActivity.getActivity();
        Intent intent = new Intent(activity, DepositActivity.class);
        intent.putExtra("guid", clientGuid);
        intent.putExtra("name", name);
        // The value passed as integral travels as "amount" and initView shows it as the balance.
        intent.putExtra("amount", integral);
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        if (MyApplication.getInstance().activityTop() != null) {
            if (!(MyApplication.getInstance().activityTop() instanceof DepositActivity)) {
                currentActivity.startActivity(intent);
            }
        } else {
            currentActivity.startActivity(intent);
        }

    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_deposit;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void keyboard() {
        super.keyboard();
    }

    @Override
    public void resume() {
    }

    /**
     * Clears pending handler messages first, so a late date-picker message cannot reach this
     * screen after it is gone.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        value = 0;
        feeForCustomer = null;
        feedate = null;
        amountBack = 0;
        id = 0;
        depositBack = null;
    }

    /**
     * Fills the form from the intent, registers for EventBus (guarded so a second call does not
     * register twice), and chooses which optional rows appear.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        tvCenter.setText("充值");
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        // Integer.parseInt throws if the stored value is not a whole number, so initView relies on
        // that setting being numeric.
        integral = Integer.parseInt((ToolString.getInstance().getIntegralget()));
        Intent intent = getIntent();
        String guid = intent.getStringExtra("guid");
        String name = intent.getStringExtra("name");
        long amount = intent.getLongExtra("amount", 0);
        feeForCustomer = new Deposit();
        // With no guid in the intent the customer stays unset and save() will refuse until one is
        // picked.
        if (guid != null) {
            feeForCustomer.setClientguid(guid);
            feeForCustomer.setClientname(name);
            // Stored amounts are whole numbers divided by 1000 for display, e.g. 12500 becomes
            // 12.5 before formatting and comma insertion.
            tv_balance.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(amount / 1000.0) + "", 3));
            tvCustmer.setText(name);
        }
        mMyHandler = new MyHandler();
        // A zero setting hides the whole gift/points block; otherwise the points row is hidden
        // only when the chosen customer is the default customer.
        if (integral == 0) {
            ll_depositintegral.setVisibility(View.GONE);
        } else {
            ll_depositintegral.setVisibility(View.VISIBLE);
            Customer defcustomer = ToolString.getInstance().getDefaultCustomer();
            if (defcustomer != null && !ToolString.getInstance().isEmpty(defcustomer.getGuid()) && guid != null && !ToolString.getInstance().isEmpty(guid)) {
                if (defcustomer.getGuid().equals(guid)) {
                    ll_deposit.setVisibility(View.GONE);
                } else {
                    ll_deposit.setVisibility(View.VISIBLE);
                }
            } else {
                ll_deposit.setVisibility(View.VISIBLE);
            }
        }
        feedate = ToolDateTime.getInstance().getdate();
        tv_bdate.setText(feedate);
        feeForCustomer.setFeedate(feedate);
        value = 0;
        // Overwrites the reset on the line above with the configured copy count used later by
        // printnet().
        value = ToolString.getInstance().printcustomer();
        // The word for the person (客户 for the 批发 pay type, otherwise 会员) is reused in the label,
        // the hint and save()'s empty-customer message.
        title = ToolString.getInstance().getPayType().equals("批发") ? "客户" : "会员";
        tvCustmerName.setText(title);
        tvCustmer.setHint("选择" + title);
        // Touching or dragging the scroll view hides the soft keyboard; returning false leaves the
        // event to the ScrollView so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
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
    public void doBusiness() {

    }

    /**
     * Returns true for every key, so no key reaches default handling; back finishes only on
     * ACTION_DOWN, so a single press does not run it twice.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                ToolSoft.getInstance().hideKeyboard(activity);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
            }
        }
        return true;
    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.tv_bdate, R.id.tv_custmer, R.id.ll_payline, R.id.tv_account, R.id.met_amount, R.id.met_smallamount, R.id.met_deposit})
    public void onViewClicked(View view) {
        // Keyboard and focus are dropped before any branch, so text still being edited is settled
        // before save() reads it.
        ToolSoft.getInstance().hideKeyboard(activity);
        metAmount.clearFocus();
        etMemo.clearFocus();
        switch (view.getId()) {
            // The pay-line and save buttons differ only in paysource, which steers the server
            // reply handler in savew().
            case R.id.ll_payline:
                paysource = 10;
                save();
                break;
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.ll_save:
                paysource = 0;
                save();
                break;
            case R.id.tv_bdate:
                // The picker replies through mMyHandler with what 99, handled in MyHandler.
                TimePickerHelp.showDatePicker(activity, tv_bdate, mMyHandler, 99);
                break;
            case R.id.met_amount:
                // Amount fields use a number-pad dialog instead of the system keyboard; OK writes
                // the typed text back into the field, cancel leaves it unchanged.
                KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, metAmount.getText().toString(), "请输入金额");
                keyboardViewDialog.setCanceledOnTouchOutside(true);
                keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String number = dialog.getText();
                        metAmount.setText(number);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 1, false);
                keyboardViewDialog.show();
                break;
            case R.id.met_smallamount:
                KeyboardViewDialog keyboardViewDialog1 = new KeyboardViewDialog(activity, met_smallamount.getText().toString(), "请输入金额");
                keyboardViewDialog1.setCanceledOnTouchOutside(true);
                keyboardViewDialog1.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String number = dialog.getText();
                        met_smallamount.setText(number);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 1, false);
                keyboardViewDialog1.show();
                break;
            case R.id.met_deposit:
                KeyboardViewDialog keyboardViewDialog2 = new KeyboardViewDialog(activity, met_deposit.getText().toString(), "请输入金额");
                keyboardViewDialog2.setCanceledOnTouchOutside(true);
                keyboardViewDialog2.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String number = dialog.getText();
                        met_deposit.setText(number);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 3, false);
                keyboardViewDialog2.show();
                break;
            case R.id.tv_account:
                // Account choice returns through onActivityResult with request code 2.
                FinancesAccountListActivity.start(DepositActivity.this, "账户选择", true, false, 1, 2);
                break;
            case R.id.tv_custmer:
                ArrayList<SearchItemBean> itemBeans = new ArrayList<>();
                // The current customer is passed as a preselection unless its guid is null, empty
                // or the all-zero guid; the choice returns with request code 1.
                if (feeForCustomer != null && feeForCustomer.getClientguid() != null && !feeForCustomer.getClientguid().equals("00000000-0000-0000-0000-000000000000") && !feeForCustomer.getClientguid().equals("")) {
                    SearchItemBean searchItemBean = new SearchItemBean();
                    searchItemBean.setName(feeForCustomer.getClientname());
                    searchItemBean.setGuid(feeForCustomer.getClientguid());
                    itemBeans.add(searchItemBean);
                }
                SelectCSPActivity.start(DepositActivity.this, itemBeans, 1, 1, 1);
                break;

        }
    }

    /**
     * Parses the date text as yyyy-MM-dd; an empty or unparseable text yields today's date rather
     * than an exception.
     */
    private LocalDate getLocalDate(TextView tvData) {
        if (!tvData.getText().toString().equals("")) {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
            Date curDate = null;
            try {
                curDate = fmt.parse(tvData.getText().toString());
                return new LocalDate(curDate.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return LocalDate.now();
    }

    /**
     * Copies the form into feeForCustomer, then checks customer, amount text and account in that
     * order, showing the first failure; savew() runs only when all three pass.
     */
    private void save() {
        feeForCustomer.setRemark(etMemo.getText().toString());
        double amount = 0;
        // Text that is empty or not a real number leaves the value at 0, so a non-numeric amount
        // still passes the check below, which looks only at whether the text is empty.
        if (!TextUtils.isEmpty(metAmount.getText().toString().trim()) && ToolPhoneEmail.getInstance().isrealNumber(metAmount.getText().toString())) {
            amount = ToolPhoneEmail.getInstance().number(metAmount.getText().toString());
        }
        feeForCustomer.setAmount(ToolPhoneEmail.getInstance().doubleToLong(amount));
        amountBack = feeForCustomer.getAmount();
        double gift = 0;
        if (!TextUtils.isEmpty(met_smallamount.getText().toString().trim()) && ToolPhoneEmail.getInstance().isrealNumber(met_smallamount.getText().toString())) {
            gift = ToolPhoneEmail.getInstance().number(met_smallamount.getText().toString());
        }
        feeForCustomer.setGift(ToolPhoneEmail.getInstance().doubleToLong(gift));
        amountBack = amountBack + feeForCustomer.getGift();
        int deposit = 0;
        if (!TextUtils.isEmpty(met_deposit.getText().toString().trim()) && ToolPhoneEmail.getInstance().isrealNumber(met_deposit.getText().toString())) {
            // Points are truncated to an int, e.g. "12.7" becomes 12.
            deposit = (int) ToolPhoneEmail.getInstance().number(met_deposit.getText().toString());
        }
        feeForCustomer.integral = deposit;
        // A null guid here covers no customer at all and a pick of the all-zero guid, which
        // onActivityResult stores as null.
        if (feeForCustomer.getClientguid() == null) {
            ToolDialog.dialogShow(activity, title + "不能为空");
        } else if (TextUtils.isEmpty(metAmount.getText().toString().trim())) {
            ToolDialog.dialogShow(activity, "金额不能为空");
        } else if (feeForCustomer.getAguid() == null) {
            ToolDialog.dialogShow(activity, "账号不能为空");
        } else {
            savew();
        }
    }

    /**
     * Resets the form after a save; feeForCustomer is replaced, so the customer, account, fee date
     * and remark held by the old object are gone.
     */
    private void clear() {
        feeForCustomer = new Deposit();
        tv_balance.setText("");
        metAmount.setText(ToolString.getInstance().doudefalt());
        // With points enabled the gift resets to "0"; otherwise it takes the same default text as
        // the amount field.
        met_smallamount.setText(integral == 0 ? ToolString.getInstance().doudefalt() : "0");
        tvCustmer.setText("");
        feedate = ToolDateTime.getInstance().getdate();
        tv_bdate.setText(feedate);
        tvAccount.setText("");
    }

    private DepositBack depositBack = null;

    /**
     * Sends the deposit; version is raised on each send, including a repeat after re-login, and
     * paysource is copied in just before sending.
     */
    private void savew() {
        feeForCustomer.paysource = paysource;
        feeForCustomer.version++;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Deposit_V2(feeForCustomer).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<DepositBack>>() {
            @Override
            public void onNext(GlobalResponse<DepositBack> response) {
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (response.code == 0) {
                    // Kept for payline(), saveall() and print2(), which read payguid, id and bguid
                    // from it.
                    depositBack = response.data;
                    if (paysource == 10) {
                        payline();
                    } else {
                        saveall();
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "Finance/Deposit_V1"));
    }

    private int permissiontype = 0;

    /**
     * permissiontype 3 tells onRequestPermissionsResult to open the pay-line screen once the
     * camera is granted; either way the screen returns with request code 1000.
     */
    private void payline() {
        permissiontype = 3;
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            PayLineActivity.start(this, depositBack.payguid, 1, 1000);
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }

    }

    /**
     * Finishes a save: posts an RxList update with amountBack for the customer, resets the form,
     * then prints when the server returned a record, or else closes the screen.
     */
    private void saveall() {

        RxList rxDeposit = new RxList(true, 3, (amountBack), feeForCustomer.getClientguid());
        rxDeposit.setClienttype(1);
        // The fee date is copied before clear(), because clear() replaces feeForCustomer and
        // print2() still needs the date to work out the year.
        time = feeForCustomer.getFeedate();

        EventBus.getDefault().post(rxDeposit);
        clear();
        ToolAlert.showShortToast("操作成功。");
        if (depositBack != null) {
            id = depositBack.id;
            printnet(value);
        } else {
            finish();
        }
    }

    /**
     * Hands the copy count and confirm texts to the shared ToolPrint; its callbacks lead to
     * print2() through printprinters and to closing the screen through back.
     */
    private void printnet(int value) {
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(new PrintInteface() {
                @Override
                public void sucess() {

                }

                @Override
                public void back() {
                    // The callbacks can arrive after this screen has closed, so they return early
                    // once activity is null.
                    if (activity == null) {
                        return;
                    }
                    dismissProgressDialog();
                    // The one-second delay lets the print feedback show before finish(); llSave is
                    // checked because the view may already be released.
                    if (llSave != null)
                        llSave.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                }

                @Override
                public void faile() {

                }

                @Override
                public void share(String pdfurl) {

                }

                @Override
                public void prinyType(boolean isprint) {
                    DepositActivity.this.isprint = isprint;
                }

                @Override
                public void printprinters(List<String> printerlist) {
                    // The printer list is kept and permissiontype set to 0 so that, if permissions
                    // must be asked for, onRequestPermissionsResult can call print2() with the
                    // same list.
                    permissiontype = 0;
                    printersprintnet = printerlist;
                    boolean isLocation = PermissionMUtil.checkMPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
                    boolean isLocationf = PermissionMUtil.checkMPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
                    // From Android 12 on, printing also needs the Bluetooth connect and scan
                    // grants; advertise is requested too but not required to go ahead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        boolean isLocations = PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_CONNECT);

                        boolean isLocationss = PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_SCAN);
                        boolean isLocationsAdc = PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_ADVERTISE);
                        Log.e("-----------", isLocations + "=====" + isLocationss + "====" + isLocationsAdc);
                        if (isLocationf && isLocation && isLocations && isLocationss) {
                            print2(printerlist);
                        } else {
                            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.BLUETOOTH_CONNECT,
                                    Manifest.permission.BLUETOOTH_SCAN,
                                    Manifest.permission.BLUETOOTH_ADVERTISE});
                        }
                    } else {
                        if (isLocationf && isLocation) {
                            print2(printerlist);
                        } else {
                            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION});
                        }
                    }


                }

            }, value, "确定打印？", "确定", "取消");
        }
    }

    /**
     * Looks for the first denied permission; when none is denied, i ends at permissions.length and
     * the else branch resumes whatever permissiontype recorded, either printing or the pay-line
     * screen. An empty result array also lands in that branch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:
                int i;
                for (i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                        break;
                }
                // On any denial nothing else happens, so the flow stops there.
                if (i != -1 && permissions.length > i) {
                    String pName = permissions[i];
                } else {
                    if (permissiontype == 0) {
                        print2(printersprintnet);
                    } else if (permissiontype == 3) {
                        PayLineActivity.start(this, depositBack.payguid, 1, 1000);
                    }

                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * A payment result posted on the bus with value 1 completes the save the same way a return
     * from the pay-line screen does; 0 and other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(RxPay rxList) {
        if (rxList.value != 0) {
            if (rxList.value == 1) {
                saveall();
            }
        }
    }

    private ToolPrint toolPrint;
    private String clentinfo;


    /**
     * Builds the print request for the saved record; the bguid from the deposit reply is sent only
     * for the pay-line path, and the year is taken from the date saved in time.
     */
    private void print2(List<String> printers) {
        orderPrint = new ClientFeePrint();
        orderPrint.setId(id);
        orderPrint.setPrintsource("1");
        orderPrint.setPrinters(printers);
        orderPrint.setClienttype(1);
        if (paysource == 10) {
            orderPrint.bguid = depositBack.bguid;
        } else {
            orderPrint.bguid = null;
        }
        orderPrint.year = ToolString.getInstance().geTimeYear(time);
        // orderPrint is kept in a field so a re-login retry (netType 1) resends the same request.
        ClientFeePrint();
    }

    /**
     * Asks the server for print content and passes it to ToolPrint; on any error other than 1011
     * it shows the message with its code, and closing that dialog finishes the screen.
     */
    private void ClientFeePrint() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).ClientFeePrint(orderPrint).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (response.code == 0) {
                    ArrayList<PrintBack> responseprint = response.data;
                    if (toolPrint != null) {
                        toolPrint.Print(responseprint);
                    }
                } else {
                    dismissProgressDialog();
                    DialogShow dialogShow = (new DialogShow(activity));
                    dialogShow.setCanceledOnTouchOutside(true);
                    dialogShow.setTitleText(response.message + "(" + response.code + ")").setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShow dialog) {
                            dialog.dismiss();
                            activity.finish();
                        }
                    });
                    dialogShow.show();
                }
            }
        }, null, true, api2 + "Print_V5/ClientFee "));
    }

    /**
     * Handles three results: 1 customer picked, 2 account picked, 1000 back from the pay-line
     * screen, which completes the save.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // RESULT_CANCELED is ignored.
        if (resultCode == RESULT_CANCELED) {
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    String contactsName = intent.getStringExtra("guid");
                    String name = intent.getStringExtra("name");
                    // The all-zero guid is stored as null, which save() then rejects; any other
                    // guid also starts info() to refresh the shown balance.
                    if (contactsName.equals("00000000-0000-0000-0000-000000000000")) {
                        feeForCustomer.setClientguid(null);
                        feeForCustomer.setClientname(name);
                        tvCustmer.setText(name);
                    } else {
                        feeForCustomer.setClientguid(contactsName);
                        feeForCustomer.setClientname(name);
                        tvCustmer.setText(name);
                        info(contactsName);
                    }
                    // Same rule as in initView: the points row is hidden only when the picked
                    // customer is the default one.
                    Customer defcustomer = ToolString.getInstance().getDefaultCustomer();
                    if (defcustomer != null && !ToolString.getInstance().isEmpty(defcustomer.getGuid()) && contactsName != null && !ToolString.getInstance().isEmpty(contactsName)) {
                        if (defcustomer.getGuid().equals(contactsName)) {
                            ll_deposit.setVisibility(View.GONE);
                        } else {
                            ll_deposit.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ll_deposit.setVisibility(View.VISIBLE);
                    }

                    break;
                case 2:
                    String guid = intent.getStringExtra("guid");
                    String aname = intent.getStringExtra("name");
                    String sname = intent.getStringExtra("sname");
                    String sguid = intent.getStringExtra("sguid");
                    feeForCustomer.setSguid(sguid);
                    feeForCustomer.setSname(sname);
                    feeForCustomer.setAname(aname);
                    feeForCustomer.setAguid(guid);
                    tvAccount.setText(aname);
                    int accounttype = intent.getIntExtra("accounttype", 0);
                    // The pay-line button is hidden for each new account and comes back only
                    // through AccountInfo(), which runs just for account types 3 and 4.
                    llPayline.setVisibility(View.GONE);
                    if (accounttype == 3 || accounttype == 4) {
                        accountId = intent.getIntExtra("id", 0);
                        AccountInfo();
                    }
                    break;
                case 1000:
                    saveall();
                    break;
            }
        }
    }

    private int accountId = 0;

    /**
     * Fetches the chosen account's details; a non-empty bank account is what makes the pay-line
     * button visible. accountId is kept in a field so a re-login retry (netType 4) asks for the
     * same account.
     */
    private void AccountInfo() {
        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<AccountInfo>>() {
            @Override
            public void onNext(GlobalResponse<AccountInfo> response) {
                if (response.code == 1011) {
                    netType = 4;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (response.code == 0) {
                    AccountInfo accountInfo = response.data;
                    if (!TextUtils.isEmpty(accountInfo.getBankaccount()))
                        llPayline.setVisibility(View.VISIBLE);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "Finance/AccountInfo");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AccountInfo(accountId + "").map(new HttpResultFuncAll<>()), subscriber);
    }

    /**
     * Receives date-picker results on the main thread so the date text and feeForCustomer can be
     * updated directly.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {

            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            int flag = msg.what;
            Bundle bundle = msg.getData();

            switch (flag) {
                case 99:
                    if (bundle.getString("popvalue") != null) {
                        feedate = bundle.getString("popvalue");
                        // When getTimeDay reports a positive value for the picked date, the text
                        // and fee date fall back to today's date instead of the pick.
                        if (ToolDateTime.getInstance().getTimeDay(feedate) > 0) {
                            tv_bdate.setText(ToolDateTime.getInstance().getdate());
                            if (feeForCustomer != null)
                                feeForCustomer.setFeedate(ToolDateTime.getInstance().getdate());
                        } else {
                            tv_bdate.setText(feedate);
                            feeForCustomer.setFeedate(feedate);
                        }

                    }
                    break;
            }
        }
    }

    /**
     * Refreshes the balance for a newly picked customer; the guid is saved in clentinfo so a
     * re-login retry (netType 2) repeats the same lookup.
     */
    private void info(String clentinfo) {
        this.clentinfo = clentinfo;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientInfo(clentinfo, "1").map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
            @Override
            public void onNext(GlobalResponse<Customer> response) {
                if (response.code == 1011) {
                    netType = 2;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (response.code == 0) {
                    // Balance is divided by 1000 for display, matching the value shown from the
                    // intent in initView.
                    tv_balance.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(response.data.getBalance() / 1000.0) + "", 3));
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, false, api2 + "Client/ClientInfo"));
    }
}
