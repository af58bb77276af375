/*
 * Resets a forgotten password from a phone number, a new password and an SMS code, with the phone
 * field pre-filled from the stored "sp_user_name". Tapping tv_text checks the number's format and
 * requests a code, then starts a 60-second TimeCount that locks that button. Tapping tv_forget
 * checks the three fields and sends a ForgetChange. On a zero result code the new credentials are
 * stored through ToolFile and a ToolLogin logs in with them; otherwise the server's code and
 * message are shown. The eye icon toggles password visibility through passwordShown.
 */
package cn.dradafen.www.pad.view.regist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import cn.dradafen.www.utils.IdentityCodeCipher;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.ForgetChange;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SendIdentityCodePost;

/**
 * 重置密码
 */
public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_pwd)
    EditText etPwd;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_code)
    EditText tvCode;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    /**
     * 1 means the password is shown as plain text and 0 that it is masked; each tap on iv_icon
     * flips it with (n + 1) % 2.
     */
    private int passwordShown = 1;

    /**
     * Opens the screen with request code 1 unless the activity on top is already a
     * ForgetPwdActivity, which keeps a second copy from being stacked.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ForgetPwdActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof ForgetPwdActivity) {
            return;
        }
        activity.startActivityForResult(intent, 1);
    }


    /**
     * 登录
     */
    private ToolLogin toolLogin;
    /**
     * 验证码
     */
    private TimeCount timeCount;


    @Override
    public void destroy() {
        super.destroy();
        // timeCount is created in initView, so this relies on initView having run.
        // CountDownTimer.cancel does not fire onFinish, so it is called by hand to restore the
        // button, unless the activity is finishing.
        timeCount.cancel();
        timeCount.onFinish();
        timeCount = null;
        if (toolLogin != null) {
            toolLogin.destroy();
            toolLogin = null;
        }
        passwordShown = 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_forgethd;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);


        // Runs 60 s in total and ticks once a second; it is started only from the code request's
        // onNext.
        timeCount = new TimeCount(60000, 1000);//初始化TimeCount

        String shopname = ToolFile.getString("sp_user_name");
        tvPhone.setText(shopname);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }


    @Override
    public void doBusiness() {

    }


    @OnClick(R.id.ll_back)
    public void onViewBackClicked() {
        finish();
    }


    /**
     * ll_back is also bound to onViewBackClicked, and the binder runs that handler before this
     * one.
     */
    @OnClick({R.id.ll_back, R.id.iv_icon, R.id.tv_forget, R.id.tv_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_icon:
                // Example: from the initial 1, the first tap gives (1 + 1) % 2 = 0, which shows
                // iconbiyan and masks the password; the next tap gives 1 again and shows it.
                passwordShown = (passwordShown + 1) % 2;
                ivIcon.setImageResource(passwordShown == 0 ? R.drawable.iconbiyan : R.drawable.iconyjzk);//设置图片前都要判断一下选择的类型，
                if (passwordShown == 1) {//显示密码
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // Changing the input type moves the caret, so it is put back at the end of the
                    // text.
                    etPwd.setSelection(etPwd.getText().toString().length());
                } else {
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    etPwd.setSelection(etPwd.getText().toString().length());
                }
                break;
            case R.id.tv_forget:
                // Checks run in the order phone, password, code; only the first empty field is
                // reported, and no request is sent.
                if (TextUtils.isEmpty(tvPhone.getText().toString().trim())) {
                    ToolDialog.dialogShow(this, "手机号不能为空");
                } else if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
                    ToolDialog.dialogShow(this, "密码不能为空");
                } else if (TextUtils.isEmpty(tvCode.getText().toString().trim())) {
                    ToolDialog.dialogShow(this, "验证码不能为空");
                } else {
                    String phone = tvPhone.getText().toString().trim();
                    String pwd = etPwd.getText().toString().trim();
                    /*换密码请求*/
                    ForgetChange forgetPost = new ForgetChange(phone, pwd, tvCode.getText().toString());
                    // The response passes through HttpResultFuncAll and reaches the listener below
                    // through a ProgressSubscriber built with this activity.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().ForgetPwd(forgetPost)
                            .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                        @Override
                        public void onNext(GlobalResponse result) {
                            // Code 0 means success: the phone and new password become the stored
                            // login, a "<phone>flag" key is set to "1", and the same trimmed
                            // values are used to log in.
                            if (result.code == 0) {
                                ToolFile.putString("sp_user_name", tvPhone.getText().toString().trim());
                                ToolFile.putString("sp_user_psw", etPwd.getText().toString().trim());
                                ToolFile.putString(tvPhone.getText().toString().trim() + "flag", "1");
                                LoginPost loginPost = new LoginPost(tvPhone.getText().toString().trim(), etPwd.getText().toString().trim());

                                //登录
                                toolLogin = new ToolLogin(ForgetPwdActivity.this, 0);
                                toolLogin.jump(loginPost, 0);

                            } else {
                                String code = result.message;
                                int error = result.code;
                                // For any non-zero code the server's code and message are shown,
                                // and nothing is saved.
                                ToolDialog.dialogNetShow(ForgetPwdActivity.this, result.code, result.message);
                            }
                        }
                    }, this, true, "app/ForgetPwd"));
                }
                break;
            case R.id.tv_text:
                // A code is requested only when isMobileNO accepts the trimmed number.
                if (ToolPhoneEmail.getInstance().isMobileNO(tvPhone.getText().toString().trim())) {
                    sendIdentityCode();//发送短信
                } else {
                    ToolDialog.dialogShow(this, "你输入的电话号码格式不正确");
                }
                break;
        }
    }


    /**
     * 定时器类
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//millisInFuture总计时长,countDownInterval时间间隔(一般为1000ms)
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Once the activity is finishing, view updates are skipped, because the timer can
            // still fire after that.
            if (isFinishing()) return;
            tvText.setClickable(false);
            // Integer division of the remaining time, e.g. 59999 ms shows "(59) 秒后重发".
            tvText.setText("(" + millisUntilFinished / 1000 + ") 秒后重发");
        }

        @Override
        public void onFinish() {
            if (isFinishing()) return;
            tvText.setText("获取验证码");
            // Makes the button clickable again so a new code can be requested.
            tvText.setClickable(true);
        }
    }


    /**
     * The phone number is sent only inside a cipher built with a timestamp and a random value; if
     * encryption throws, an error dialog is shown and no request goes out.
     */
    private void sendIdentityCode() {
        String phoneNumber = tvPhone.getText().toString().trim();
        SendIdentityCodePost loginPostNew = new SendIdentityCodePost();
        try {
            loginPostNew.cipher = IdentityCodeCipher.encrypt(phoneNumber, IdentityCodeCipher.timestamp(), IdentityCodeCipher.random());
        } catch (Exception e) {
            ToolDialog.dialogShow(ForgetPwdActivity.this, "验证码发送失败");
            return;
        }

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().SendIdentityCode_V2(loginPostNew)
                .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse result) {
                // The countdown starts whenever onNext is reached, without checking result.code.
                timeCount.start();

            }
        }, this, true, "APP/SendIdentityCode_V2"));
    }
}
