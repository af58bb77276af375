/*
 * A screen for moving money between two accounts. It loads the source account named by the "id"
 * extra, lets the user pick the outgoing and incoming accounts from a list screen, takes an amount
 * from a keypad dialog and a date from a picker, and posts the transfer after a confirmation
 * dialog. One AccountMutu object is the state that all of these steps fill in, and it is passed
 * whole to the transfer call. Both network calls treat code 0 as success and code 1011 as an
 * expired login. On 1011 they log in again, and the callback repeats whichever call netType names.
 * Any other code shows an error dialog. A successful transfer finishes the screen with RESULT_OK.
 */
package cn.dradafen.www.pad.view.finance;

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
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.AccountInfo;
import cn.dradafen.www.view.modle.AccountMutu;
import cn.dradafen.www.view.modle.LoginPost;

/**
 * 资金互转
 */

public class FinancesAccountChangeActivity extends BaseActivity {
    View.OnTouchListener touchListener = l; // 记下触摸坐标，日期弹窗按坐标定位

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.met_amount)
    TextView metAmount;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.tv_bdate)
    TextView tv_bdate;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_out)
    TextView tvOut;
    @BindView(R.id.tv_in)
    TextView tvIn;
    String remark = "";
    /**
     * Holds only the account-info request, so back and view clicks can cancel its progress. The
     * transfer request is created inline and is never stored here.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<AccountInfo>>> subscriber = null;
    /**
     * Set just before a re-login starts: 0 means the account-info load was interrupted, 1 means
     * the transfer was.
     */
    private int netType = 0;
    /**
     * Runs after ToolLogin finishes the re-login and repeats the call that got code 1011. Any
     * other netType value does nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // retry the request that was interrupted by the re-login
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
     * Built in initView, filled in by the server response, the account pickers, the date handler
     * and save, and then sent by AccountMutu(). It is nulled in destroy.
     */
    private AccountMutu accountMutu;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private MyHandler mMyHandler;
    private String feedate;
    private FinancesAccountChangeActivity activity;
    /**
     * Stays -1 when the "id" extra is absent, and then AccountInfo() sends no request at all.
     */
    private int getId;

    public static void start(Activity activity, int id) {
        Intent intent = new Intent();
        intent.setClass(activity, FinancesAccountChangeActivity.class);
        intent.putExtra("id", id);
        // Launches only if this screen is not already on top, so repeated taps do not stack
        // copies. Request code 1 is used.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof FinancesAccountChangeActivity)) {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        super.destroy();
        accountMutu = null;

        subscriber = null;
        if (mMyHandler != null) {
            // Removing pending messages stops a late date-picker result from reaching a handler
            // whose views are gone.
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
    public int bindLayout() {
        return R.layout.act_financesaccount_changehd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        WindowUtils.showRight300(this);

        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("账户互转");

        // getId is read before doBusiness runs, because AccountInfo() uses it.
        getId = getIntent().getIntExtra("id", -1);
        accountMutu = new AccountMutu();
        tv_bdate.setOnTouchListener(touchListener);

        activity = this;
        mMyHandler = new MyHandler();

        // Today's date is written to both the label and the model, so a transfer made without
        // opening the picker still carries a date.
        feedate = ToolDateTime.getInstance().getdate();
        tv_bdate.setText(feedate);
        accountMutu.setFeedate(feedate);

        // Any press or drag on the scroll area hides the soft keyboard. Returning false lets the
        // scroll view still handle the touch.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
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
    public void keyboard() {
        super.keyboard();
    }

    @Override
    public void doBusiness() {
        // Runs once per screen start and only loads the source account. The other fields are
        // filled in by the user.
        AccountInfo();
    }

    private void AccountInfo() {
        if (getId != -1) {
            subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<AccountInfo>>() {
                @Override
                public void onNext(GlobalResponse<AccountInfo> response) {

                    // For code 1011 the saved login data is read back from file and replayed.
                    // netType 0 makes the callback call this method again.
                    if (response.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (response.code == 0) {

                        AccountInfo accountInfo = response.data;
                        // The loaded account becomes the default outgoing account, so a transfer
                        // can be saved after choosing only the incoming account.
                        accountMutu.setFromguid(accountInfo.getGuid());
                        accountMutu.setFromname(accountInfo.getName());
                        tvOut.setText(accountInfo.getName());
                        // The balance is stored in thousandths, so it is divided by 1000 before
                        // formatting, for example 1234567 becomes 1234.567.
                        double balanceamount = ((double) accountInfo.getBalanceamount()) / 1000;
                        tvAmount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(balanceamount +"").toString(), 3));

                    } else {
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }

            }, activity, true, api2 + "Finance/AccountInfo");

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AccountInfo(getId + "")
                    .map(new HttpResultFuncAll<GlobalResponse<AccountInfo>>()), subscriber);
        }
    }

    private void AccountMutu() {
        // This request is never put into subscriber, so onKeyDown and onViewClicked cannot cancel
        // its progress.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AccountMutu(accountMutu)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {

                        if (response.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {

                            // The result intent carries no extras. The caller only learns that a
                            // transfer succeeded.
                            Intent intent = new Intent();
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, api2 + "Finance/AccountMutu "));
    }

    /**
     * Only back is reported as handled; other keys go to the default handling. Back on ACTION_DOWN
     * cancels the pending load and finishes without setting a result.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (subscriber != null) {
                        subscriber.onCancelProgress();
                    }
                    activity.finish();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.tv_bdate, R.id.met_amount, R.id.tv_in, R.id.tv_out})
    public void onViewClicked(View view) {
        KeyboardUtil.hideKeyboard(this);
        // Every click first cancels any account-info load still in progress, whatever view was
        // tapped.
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                activity.finish();
                break;
            case R.id.ll_save:
                // Requires an amount and both account GUIDs. It does not compare the two GUIDs
                // here, because the pickers in onActivityResult already reject a matching pair.
                if (!TextUtils.isEmpty(metAmount.getText().toString()) && accountMutu.getFromguid() != null && accountMutu.getToguid() != null) {
                    save();
                } else {
                    ToolDialog.dialogShow(activity, "转出金额, 转出账户, 转入账户不能为空");
                }
                break;
            case R.id.tv_bdate:
                // 99 is the message code that MyHandler.dispatchMessage waits for. x and y are the
                // touch coordinates recorded by touchListener.
                TimePickerHelp.showDatePicker(activity, tv_bdate, mMyHandler, 99, x, y);
                break;
            case R.id.met_amount:
                KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, metAmount.getText().toString(), "请输入金额");
                keyboardViewDialog.setCanceledOnTouchOutside(true);
                // The keypad dialog starts with the current amount. Only OK writes the new text
                // back, and cancel leaves the amount as it was.
                keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String amountStr = dialog.getText();
                        metAmount.setText(amountStr);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 1, false);
                keyboardViewDialog.show();
                break;
            case R.id.tv_in:
                // The list screen's result comes back to onActivityResult. There, case 2 sets the
                // incoming account and case 1 sets the outgoing one.
                FinancesAccountListActivity.start(this, "转入账户选择", true, false, 1, 2);
                break;
            case R.id.tv_out:
                FinancesAccountListActivity.start(this, "转出账户选择", true, false, 1, 1);
                break;
            default:
                break;
        }
    }

    private void save() {
        if (accountMutu == null) {
            accountMutu = new AccountMutu();
        }
        // An amount that isReal Number rejects stays 0, so a non-numeric entry still reaches the
        // confirmation dialog with an amount of 0.
        double amountq = 0;
        if (!TextUtils.isEmpty(metAmount.getText().toString().trim())) {
            boolean matche = ToolPhoneEmail.getInstance().isrealNumber(metAmount.getText().toString());
            if (matche) {
                amountq = ToolPhoneEmail.getInstance().number(metAmount.getText().toString());
            }
        }
        // Converts to thousandths from the decimal digits entered and truncates: "12.3456" becomes
        // 12345. The int cast saturates, so amounts above 2147483.647 are sent as Integer.MAX_VALUE.
        accountMutu.setAmount((int) new BigDecimal(Double.toString(amountq)).movePointRight(3).doubleValue());

        // A blank memo sends an empty remark.
        if (!TextUtils.isEmpty(etMemo.getText().toString().trim())) {
            remark = etMemo.getText().toString();
        } else {
            remark = "";
        }
        accountMutu.setRemark(remark);

        // The model is filled in before the dialog opens, but nothing is sent until confirm.
        // Cancel only dismisses the dialog, and the next save rebuilds the amount and remark.
        final DialogShowCancle mSysDialog = new DialogShowCancle(activity);
        mSysDialog.setCanceledOnTouchOutside(true);
        mSysDialog.setTitleText("确定转账?");
        mSysDialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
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
        mSysDialog.show();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as backing out of the list screen, leave the current
        // selection unchanged.
        if (resultCode == RESULT_OK) {
            String name, guid;
            switch (requestCode) {
                case 1:
                    name = data.getStringExtra("name");
                    guid = data.getStringExtra("guid");
                    // A pick that matches the other side's GUID is refused, and the earlier choice
                    // is kept.
                    if (guid.equals(accountMutu.getToguid())) {
                        ToolDialog.dialogShow(activity, "转入转出不能为同一账户");
                    } else {
                        // Unlike the loaded balance, this amount is shown by plain string
                        // concatenation and is not divided or comma-formatted, so 1234.5 shows as
                        // "1234.5".
                        double amountq = data.getDoubleExtra("amount", 0);
                        tvAmount.setText(amountq + "");
                        accountMutu.setFromguid(guid);
                        accountMutu.setFromname(name);
                        tvOut.setText(name);
                    }
                    break;
                case 2:
                    name = data.getStringExtra("name");
                    guid = data.getStringExtra("guid");
                    if (guid.equals(accountMutu.getFromguid())) {
                        ToolDialog.dialogShow(activity, "转入转出不能为同一账户");
                    } else {
                        accountMutu.setToguid(guid);
                        accountMutu.setToname(name);
                        tvIn.setText(name);
                    }
                    break;
            }
        }
    }

    private class MyHandler extends Handler {

        /**
         * Overriding dispatchMessage, not handleMessage, lets this code run after the normal
         * dispatch for every message the handler receives.
         */
        @Override
        public void dispatchMessage(Message msg) {

            if (msg == null) {
                return;
            }
            // Normal dispatch runs first, so any message callback or handleMessage logic still
            // executes before the date is applied.
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();
            switch (what) {
                case 99:
                    // A missing "popvalue" leaves both the label and the model's date unchanged.
                    if (bundle.getString("popvalue") != null) {
                        String memo = bundle.getString("popvalue");

                        // a future date falls back to today
                        if (ToolDateTime.getInstance().getTimeDay(memo) > 0) {

                            tv_bdate.setText(ToolDateTime.getInstance().getdate());
                            // accountMutu is null after destroy. This check lets a late message
                            // update only the label without a null dereference.
                            if (accountMutu != null) {
                                accountMutu.setFeedate(ToolDateTime.getInstance().getdate());
                            }
                        } else {

                            tv_bdate.setText(memo);
                            if (accountMutu != null) {
                                accountMutu.setFeedate(memo);
                            }
                        }

                    }
                    break;
            }
        }
    }
}
