/*
 * Lets the user move money between two finance accounts and sends the transfer to the server. On
 * start, the account whose id came in the launching Intent is loaded as the source, and the shared
 * AccountMutu request body is then filled in step by step: the source and destination come from
 * account picker results, the amount from a keypad dialog, the date from a picker that reports
 * through MyHandler, and the memo from a text field. Save checks the inputs, converts the amount
 * to thousandths, asks for confirmation and posts the body. A response code of 1011 runs a
 * re-login, and netType records which request to retry once it finishes.
 */
package cn.dradafen.www.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import java.math.BigDecimal;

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
import cn.dradafen.www.utils.KeyboardUtil;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.AccountInfo;
import cn.dradafen.www.view.modle.AccountMutu;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;

/**
 * Screen state lives in fields that destroy() clears. The inner handler and listeners reach the
 * screen through the activity field rather than through an outer reference.
 */
public class FinancesAccountChangeActivity extends BaseActivity {

    private FinancesAccountChangeActivity activity;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_out)
    TextView tvOut;
    @BindView(R.id.tv_in)
    TextView tvIn;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.met_amount)
    TextView metAmount;
    @BindView(R.id.et_memo)
    EditText etMemo;
    /**
     * Holds the memo last copied into the request by save().
     */
    String remark = "";
    @BindView(R.id.tv_bdate)
    TextView tv_bdate;

    private MyHandler mMyHandler;

    /**
     * Transfer date in the format returned by ToolDateTime.getdate(). It starts as today and is
     * sent as the request's fee date.
     */
    private String feedate;
    /**
     * Id of the account preselected as the source. It is -1 when the launching Intent has no "id"
     * extra, and then no account info is fetched.
     */
    private int getId;

    /**
     * Request body shared by account loading, the picker results, the date handler and save().
     * Save needs its source and destination guids to be set.
     */
    private AccountMutu accountMutu;

    /**
     * Opens the screen with request code 1 so the caller receives RESULT_OK after a successful
     * transfer. It does nothing when this screen is already the top activity, which stops a double
     * tap from stacking two copies.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent();
        intent.setClass(activity, FinancesAccountChangeActivity.class);
        intent.putExtra("id", id);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof FinancesAccountChangeActivity)) {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.act_financesaccount_change;
    }

    @Override
    public void destroy() {
        // The handler's queued messages are dropped before it is released, so a late date-picker
        // message cannot reach a torn-down screen.
        super.destroy();
        accountMutu = null;
        subscriber = null;


        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        feedate = null;
        activity = null;
        getId = 0;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("账户互转");
        // -1 is the marker for "no account given", which AccountInfo() checks.
        getId = getIntent().getIntExtra("id", -1);
        accountMutu = new AccountMutu();
        activity = this;
        mMyHandler = new MyHandler();
        // The date is set before any picker is used, so a request always carries a date even when
        // the user never opens the picker.
        feedate = ToolDateTime.getInstance().getdate();
        tv_bdate.setText(feedate);
        accountMutu.setFeedate(feedate);
        // Hides the soft keyboard when a touch or drag starts on the scroll area. Returning false
        // lets the ScrollView still scroll.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN
                        || action == MotionEvent.ACTION_MOVE) {
                    ToolSoft.getInstance().hideKeyboard(activity);
                }
                return false;
            }
        });

    }

    @Override
    public void resume() {

    }

    @Override
    public void keyboard() {
        super.keyboard();
    }

    /**
     * Posts the transfer. On code 0 it returns RESULT_OK to the caller and closes the screen. On
     * 1011 it logs in again with the stored login data, and callBack resends the transfer because
     * netType is 1. Any other code shows the server message in a dialog.
     */
    private void AccountMutu() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .AccountMutu(accountMutu).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse global) {
                if (global.code == 1011) {//需要重新登录
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else {
                    if (global.code == 0) {
                        Intent intent = new Intent();
                        activity.setResult(RESULT_OK, intent);
                        activity.overridePendingTransition(R.anim.layout_pre_in,
                                R.anim.layout_pre_out);
                        activity.finish();
                    } else {
                        ToolDialog.dialogNetShow(activity, global.code, global.message);
                    }
                }
            }
        }, activity, true, api2 + "Finance/AccountMutu "));
    }

    @Override
    public void doBusiness() {
        AccountInfo();
    }

    /**
     * Runs after a re-login and repeats the request that received 1011. For example, netType 0
     * repeats the account lookup and netType 1 repeats the transfer.
     */
    private CallBack callBack = new CallBack() {//需要重新登录
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    AccountInfo();
                    break;
                case 1:
                    AccountMutu();
                    break;
            }
        }
    };

    /**
     * 0 means the account lookup and 1 means the transfer. Each request sets it just before it
     * starts a re-login.
     */
    private int netType = 0;

    /**
     * Fetches the preselected account and makes it the source. The balance arrives in thousandths:
     * 1234500 becomes 1234.5, which is then run through ToolString's format and insertComma with 3
     * before display. The subscriber is kept in a field so that back and clicks can cancel its
     * progress.
     */
    private void AccountInfo() {
        if (getId != -1) {
            subscriber = new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<AccountInfo>>() {
                @Override
                public void onNext(GlobalResponse<AccountInfo> account) {
                    if (account.code == 1011) {//需要重新登录
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                        toolLogin.jump(loginPost, 0);
                    } else {
                        if (account.code == 0) {
                            AccountInfo info = account.data;
                            accountMutu.setFromguid(info.getGuid());
                            accountMutu.setFromname(info.getName());
                            tvOut.setText(info.getName());
                            double s = info.getBalanceamount() / 1000.0;
                            tvAmount.setText(ToolString.getInstance().insertComma(ToolString.getInstance()
                                            .format(s + "")
                                            .toString()
                                    , 3));
                        } else {
                            ToolDialog.dialogNetShow(activity, account.code, account.message);
                        }
                    }
                }
            }, activity, true, api2 + "Finance/AccountInfo");

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                    .AccountInfo(getId + "").map(new HttpResultFuncAll<>()), subscriber);
        }
    }

    /**
     * Only the account lookup is stored here. The transfer request builds its own subscriber.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<AccountInfo>>> subscriber = null;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels any pending account lookup progress before the screen closes, and it
        // returns true so the default back handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (subscriber != null)
                subscriber.onCancelProgress();
            activity.finish();
            return true;
        }
        // Other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.tv_bdate, R.id.tv_out, R.id.tv_in, R.id.met_amount})
    public void onViewClicked(View view) {
        // Every click hides the keyboard and cancels a pending account lookup progress before it
        // is handled.
        KeyboardUtil.hideKeyboard(this);
        if (subscriber != null)
            subscriber.onCancelProgress();
        switch (view.getId()) {
            case R.id.ll_back:
                activity.finish();
                break;
            case R.id.ll_save:
                // Save goes ahead only when an amount has been entered and both accounts have been
                // chosen. Otherwise one dialog names all three required fields.
                if (!TextUtils.isEmpty(metAmount.getText().toString())
                        && accountMutu.getFromguid() != null && accountMutu.getToguid() != null)
                    save();
                else {
                    ToolDialog.dialogShow(activity, "转出金额, 转出账户, 转入账户不能为空");
                }
                break;
            case R.id.met_amount:
                // The keypad dialog starts with the current amount text. OK writes the typed text
                // back into the amount field, and cancel leaves it unchanged.
                final KeyboardViewDialog dialog = new KeyboardViewDialog(activity, metAmount.getText().toString(), "请输入金额");
                dialog.setCanceledOnTouchOutside(true);
                dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(KeyboardViewDialog dialog) {
                                dialog.dismiss();
                                String text = dialog.getText();
                                metAmount.setText(text);
                            }
                        })
                        .setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(KeyboardViewDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setTop(false, false, 1, false);
                dialog.show();
                break;
            case R.id.tv_out:
                FinancesAccountListActivity.start(this, "转出账户选择", true, false, 1
                        , 1);
                break;
            case R.id.tv_in:
                FinancesAccountListActivity.start(this, "转入账户选择", true, false, 1
                        , 2);
                break;
            case R.id.tv_bdate:
                // The chosen date comes back as message 99 on mMyHandler and is handled in
                // MyHandler.
                TimePickerHelp.showDatePicker(activity, tv_bdate, mMyHandler, 99);
                break;
        }
    }

    private void save() {
        if (accountMutu == null)
            accountMutu = new AccountMutu();
        double v = 0.0;
        // Text that isRealNumber rejects leaves v at 0.0, so the request then carries an amount of
        // 0.
        if (!TextUtils.isEmpty(metAmount.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metAmount.getText().toString()))
                v = ToolPhoneEmail.getInstance().number(metAmount.getText().toString());
        }
        // Converts to thousandths from the decimal digits entered; further decimals are dropped, so
        // 1.2345 becomes 1234. The int cast saturates on amounts above 2147483.647.
        accountMutu.setAmount((int) new BigDecimal(Double.toString(v)).movePointRight(3).doubleValue());
        // A blank memo sends an empty remark.
        if (!TextUtils.isEmpty(etMemo.getText().toString().trim())) {
            remark = etMemo.getText().toString();
        } else {
            remark = "";
        }
        accountMutu.setRemark(remark);


        // Nothing is sent until the user confirms. Cancel only closes the dialog, and the fields
        // already copied into accountMutu stay set.
        DialogShowCancle cancle = new DialogShowCancle(activity);
        cancle.setCanceledOnTouchOutside(true);
        cancle.setTitleText("确定转账?");
        cancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                AccountMutu();
            }
        });
        cancle.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A request-code-1 result sets the source account and a request-code-2 result sets the
            // destination. Each one is refused with a dialog when its guid equals the other side's
            // guid, and that leaves the earlier choice in place.
            switch (requestCode) {
                case 1:
                    String name = data.getStringExtra("name");
                    String guid = data.getStringExtra("guid");
                    if (guid.equals(accountMutu.getToguid())) {
                        ToolDialog.dialogShow(activity, "转入转出不能为同一账户");
                        return;
                    }
                    // Here the picked account's "amount" extra is shown as a plain double string,
                    // for example 0.0 when it is absent, without the comma formatting used in
                    // AccountInfo().
                    double s = data.getDoubleExtra("amount", 0);
                    tvAmount.setText(s + "");
                    accountMutu.setFromguid(guid);
                    accountMutu.setFromname(name);
                    tvOut.setText(name);
                    break;
                case 2:
                    name = data.getStringExtra("name");
                    guid = data.getStringExtra("guid");
                    if (guid.equals(accountMutu.getFromguid())) {
                        ToolDialog.dialogShow(activity, "转入转出不能为同一账户");
                        return;
                    }
                    accountMutu.setToguid(guid);
                    accountMutu.setToname(name);
                    tvIn.setText(name);
                    break;
            }
        }
    }

    /**
     * Receives the date picked in the date picker under message code 99 in the "popvalue" bundle
     * entry.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            int msgType = msg.what;
            Bundle bl = msg.getData();
            switch (msgType) {
                case 99:
                    if (bl.getString("popvalue") != null) {
                        String strSpin = bl.getString("popvalue");
                        // When getTimeDay returns a positive value for the picked date, today's
                        // date is shown and sent instead. Otherwise the picked string is used as
                        // it is.
                        if (ToolDateTime.getInstance().getTimeDay(strSpin) > 0) {
                            tv_bdate.setText(ToolDateTime.getInstance().getdate());
                            if (accountMutu != null)
                                accountMutu.setFeedate(ToolDateTime.getInstance().getdate());
                        } else {
                            tv_bdate.setText(strSpin);
                            if (accountMutu != null)
                                accountMutu.setFeedate(strSpin);
                        }
                    }
                    break;
            }
        }
    }

}
