/*
 * Lets the user set a new password by typing it twice, with an eye icon for each field that
 * toggles whether its text is shown. pwdChange checks that both fields are non-empty and equal
 * after trimming, then sends the phone, the cached old password and the new text to the server. On
 * success it caches the new password, shows a toast and closes the screen. Code 1011 runs
 * ToolLogin with callBack, which re-runs pwdChange, and any other code is shown in a dialog. The
 * two visibility states are independent and are read by show and show2.
 */
package cn.dradafen.www.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PwdChange;

public class ChangePwdActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_pwd)
    ImageView ivIcon1;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.iv_pwd2)
    ImageView ivIcon2;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;

    /**
     * 0 hides the first field's text and 1 shows it; the modulo in onViewClicked keeps the value
     * at 0 or 1.
     */
    int passwordVisibleState = 0;
    int passwordVisibleState2 = 0;

    /**
     * Starts the screen unless MyApplication reports a ChangePwdActivity on top, and plays the
     * slide animation only when it starts.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, ChangePwdActivity.class);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ChangePwdActivity)) {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_pwd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("修改密码");
        // Applies the hidden state at start, so the icon and the input type agree from the first
        // frame.
        show();
    }


    @Override
    public void doBusiness() {
    }

    @Override
    public void destroy() {
        super.destroy();
        passwordVisibleState = 0;
        passwordVisibleState2 = 0;
    }

    /**
     * 显示隐藏
     */
    private void show() {
        ivIcon1.setImageResource(passwordVisibleState == 0 ? R.drawable.iconbiyan : R.drawable.iconyjzk);
        if (passwordVisibleState == 1) {
            // The cursor is put at the end after each switch, so typing continues after the
            // existing text.
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            etPwd.setSelection(etPwd.getText().toString().length());
        } else {
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPwd.setSelection(etPwd.getText().toString().length());
        }
    }

    /**
     * 是否显示密码
     */
    private void show2() {
        ivIcon2.setImageResource(passwordVisibleState2 == 0 ? R.drawable.iconbiyan : R.drawable.iconyjzk);
        if (passwordVisibleState2 == 1) {
            etPwd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            etPwd2.setSelection(etPwd2.getText().toString().length());
        } else {
            etPwd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPwd2.setSelection(etPwd2.getText().toString().length());
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @OnClick({R.id.ll_back, R.id.iv_pwd, R.id.iv_pwd2, R.id.tv_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_pwd:
                // Incrementing and then taking modulo 2 flips the state: 0 becomes 1, and 1
                // becomes 0.
                passwordVisibleState++;
                passwordVisibleState = passwordVisibleState % 2;
                show();
                break;
            case R.id.iv_pwd2:
                passwordVisibleState2++;
                passwordVisibleState2 = passwordVisibleState2 % 2;
                show2();
                break;
            case R.id.tv_pwd:
                pwdChange();
                break;
        }
    }

    /**
     * Tells callBack which request to retry after logging in again; only 0, the password change,
     * is handled.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // Retries the password change only when netType is 0, as set before ToolLogin runs.
            if (netType == 0) {
                pwdChange();
            }
        }
    };

    /**
     * 修改密码
     */
    private void pwdChange() {
        // Whitespace-only input counts as empty, because both fields are trimmed before the check.
        if (TextUtils.isEmpty(etPwd.getText().toString().trim())
                || TextUtils.isEmpty(etPwd2.getText().toString().trim())) {
            ToolDialog.dialogShow(ChangePwdActivity.this, "必填项不能为空！");
            return;
        }
        // Equality is checked on trimmed text, but the untrimmed first field is sent and later
        // stored. For example, " abc" and "abc" pass the check, and " abc" is what gets saved.
        if (etPwd.getText().toString().trim().equals(etPwd2.getText().toString().trim())) {
            // The old password is read from the "sp_user_psw" cache, not typed by the user.
            PwdChange pwdChange = new PwdChange(phone, ToolFile.getString("sp_user_psw"), etPwd.getText().toString());
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                    PwdChange(pwdChange).map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                        @Override
                        public void onNext(GlobalResponse resultResponse) {
                            if (resultResponse.code == 1011) {
                                netType = 0;
                                // Rebuilds the saved login request from the JSON stored under
                                // "loginPost" and hands it to ToolLogin together with callBack.
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                            } else if (resultResponse.code == 0) {
                                ToolAlert.showShortToast("密码修改成功。");
                                // Caching the new password means a later change sends this value
                                // as the old password.
                                ToolFile.putString("sp_user_psw", etPwd.getText().toString());
                                finish();
                            } else {
                                ToolDialog.dialogNetShow(ChangePwdActivity.this, resultResponse.code, resultResponse.message);
                            }
                        }
                    }, ChangePwdActivity.this, true, api2 + "LoginService/PwdChange"));
        } else {
            ToolDialog.dialogShow(ChangePwdActivity.this, "两次输入密码不一致");
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
