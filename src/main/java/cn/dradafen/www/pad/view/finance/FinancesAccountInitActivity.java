/*
 * Screen for changing an account's opening amount. It loads the account whose id came in the
 * intent and shows its name, current balance and opening amount. The user enters a new amount on a
 * keypad dialog and an optional memo. After a confirm dialog the amount is posted, and on success
 * the screen finishes with RESULT_OK. The load request and the save request share one re-login
 * path: a 1011 code stores which request was running in netType, logs in again with the saved
 * login data, and callBack then reruns that request. getId and accountInit carry the state between
 * loading, saving and that retry.
 */
package cn.dradafen.www.pad.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.AccountInfo;
import cn.dradafen.www.view.modle.AccountInit;
import cn.dradafen.www.view.modle.LoginPost;

/**
 * @describe 财务管理-》账户信息-》账户期初调整
 */
public class FinancesAccountInitActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.met_initamount)
    TextView metInitamount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_save)
    LinearLayout llSave;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Set to this in initView. Listeners and dialogs use it as their context and to finish the
     * screen.
     */
    private FinancesAccountInitActivity activity;

    @Override
    public int bindLayout() {
        return R.layout.act_financesaccount_inithd;
    }

    /**
     * Holds only the load request's subscriber, so the back key and clicks can cancel its
     * progress. The save request's subscriber is never stored here.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<AccountInfo>>> progressSubscriber = null;

    @Override
    public void destroy() {
        // Clears the load subscriber, the id and the pending save payload, so a later retry
        // callback finds no old state.
        super.destroy();
        progressSubscriber = null;
        getId = 0;
        accountInit = null;
    }

    /**
     * Starts the screen for result with request code 1. Nothing happens when the top activity is
     * already this screen, so repeated taps do not stack copies. The transition is set on the
     * caller before the start call.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent();
        intent.setClass(activity, FinancesAccountInitActivity.class);
        intent.putExtra("id", id);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof FinancesAccountInitActivity) {

        } else {
            activity.startActivityForResult(intent, 1);
        }
    }

    @Override
    public void initView(View node, Bundle bundle) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("账户期初调整");
        activity = this;
        WindowUtils.showRight300(FinancesAccountInitActivity.this);
        // Falls back to -1 when no id was passed. doBusiness treats -1 as "nothing to load".
        getId = getIntent().getIntExtra("id", -1);

        // Any press or drag on the scroll area hides the soft keyboard. Returning false lets the
        // ScrollView still scroll.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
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
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Records which request hit code 1011: 0 means the account load, 1 means the save. callBack
     * uses it after re-login to rerun that request.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    doBusiness();
                    break;
                case 1:
                    AccountInit();
                    break;
            }
        }
    };


    @Override
    public void doBusiness() {
        // Loads only when an id was supplied. Code 0 fills the views, 1011 triggers re-login and a
        // retry, and any other code shows the server's code and message.
        if (getId != -1) {
            //view：数据加载
            progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<AccountInfo>>() {
                @Override
                public void onNext(GlobalResponse<AccountInfo> globalResponse) {
                    if (globalResponse.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                        toolLogin.jump(loginPost, 0);
                        return;
                    }
                    if (globalResponse.code == 0) {
                        AccountInfo info = globalResponse.data;
                        dosource(info);
                    } else
                        ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }, activity, true, api2 + "Finance/AccountInfo");
            // The id is sent as a string. HttpResultFuncAll maps the raw response before it
            // reaches onNext above.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AccountInfo(getId + "").map(new HttpResultFuncAll<AccountInfo>()), progressSubscriber);
        }

    }

    private void dosource(AccountInfo info) {
        tvName.setText(info.getName());

        // Server amounts are divided by 1000 before display. For example, a balanceamount of
        // 1234500 becomes 1234.5, which is then formatted and passed to insertComma.
        tvAmount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(info.getBalanceamount() / 1000.0), 3));
        metInitamount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(info.getInitamount() / 1000.0), 3));

    }


    /**
     * The account id from the intent, or -1. It is reused when the save payload is built.
     */
    private int getId;

    //重写onKeyDown方法，在这里捕获返回键的动作
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the key-down of back. It cancels any pending load progress and always
        // returns RESULT_OK with an empty intent, even when nothing was saved. It then returns
        // true so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //用于在点击返回按钮后，终止点击请求并让点击置为可点击状态
            if (null != progressSubscriber) {
                progressSubscriber.onCancelProgress();
            }
            Intent intent = new Intent();
            activity.setResult(RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.met_initamount})
    public void onViewClicked(View view) {
        // Every handled click first drops focus, hides the keyboard and cancels the load progress,
        // before the switch picks the action.
        metInitamount.clearFocus();
        etMemo.clearFocus();
        KeyboardUtil.hideKeyboard(this);
        //用于在点击返回按钮后，终止点击请求并让点击置为可点击状态
        if (null != progressSubscriber) {
            progressSubscriber.onCancelProgress();
        }

        switch (view.getId()) {
            case R.id.ll_back:
                Intent intent = new Intent();
                activity.setResult(RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.met_initamount:
                // The keypad dialog opens with the current amount text. OK copies the entered text
                // back without checking it; validation happens only in save.
                KeyboardViewDialog dialog = new KeyboardViewDialog(activity, metInitamount.getText().toString(), "请输入金额");
                dialog.setCanceledOnTouchOutside(true);

                dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String str = dialog.getText();
                        metInitamount.setText(str);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 1, false);
                dialog.show();

                break;
            case R.id.ll_save:
                //自定义弹窗上传数据

                if (!TextUtils.isEmpty(metInitamount.getText().toString())) {
                    save();
                } else {
                    ToolDialog.dialogShow(activity, "期初金额不能为空");
                }


                break;
        }

    }

    /**
     * Built by save and read by AccountInit. The re-login retry resends this same object.
     */
    private AccountInit accountInit;

    private void save() {

        double num = 0;
        String memo = "";

        // num stays 0 unless the text is non-blank and isrealNumber accepts it, so text it rejects
        // is submitted as 0.
        if (!TextUtils.isEmpty(metInitamount.getText().toString().trim()) && ToolPhoneEmail.getInstance().isrealNumber(metInitamount.getText().toString())) {
            num = ToolPhoneEmail.getInstance().number(metInitamount.getText().toString());
        }
        // A memo of only whitespace is sent as an empty string. Any other memo is sent untrimmed.
        if (!TextUtils.isEmpty(etMemo.getText().toString().trim()))
            memo = etMemo.getText().toString();

        accountInit = new AccountInit();
        accountInit.setId(getId + "");
        accountInit.setRemark(memo);
        // Going through Double.toString and BigDecimal shifts the decimal digits exactly: 12.345
        // becomes "12.345", then 12345. The int cast drops anything past three decimals, so 1.2345
        // becomes 1234.5 and then 1234.
        accountInit.setInitamount((int) new BigDecimal(Double.toString(num)).movePointRight(3).doubleValue());

        // The request is sent only from the confirm button. Cancel or a touch outside just closes
        // the dialog.
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("确定设置期初账户?");
        dialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                AccountInit();
            }
        });
        dialog.show();
    }

    /**
     * Posts accountInit, so save must have run first. Code 0 finishes with RESULT_OK, 1011 sets
     * netType to 1 and re-logs in, and any other code shows the server message.
     */
    private void AccountInit() {

        //view：数据加载
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AccountInit(accountInit).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                    return;
                }
                if (globalResponse.code == 0) {
                    Intent intent = new Intent();
                    activity.setResult(RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);

            }
        }, activity, true, api2 + "Finance/AccountInit"));
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
