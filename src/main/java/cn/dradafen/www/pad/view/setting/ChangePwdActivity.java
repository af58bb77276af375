/*
 * Password change screen with two entry fields, each paired with an eye icon that switches it
 * between masked and visible text. Submitting checks that both entries are non-blank and equal
 * after trimming, then sends phone, the stored password and the new password to the server. A 1011
 * reply logs in again with the saved login data and resubmits through callBack. A 0 reply saves
 * the new password locally and closes the screen, and any other code is shown in a dialog.
 */
package cn.dradafen.www.pad.view.setting;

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
import cn.dradafen.www.utils.WindowUtils;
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
     * For each field, 0 means masked and 1 means visible; the (n + 1) % 2 toggle keeps each value
     * at 0 or 1.
     */
    int pwdVisible = 0, pwd2Visible = 0;
    /**
     * Set to 0 before each re-login, and callBack resubmits only while it is 0.
     */
    private int netType = 0;

    /**
     * Does not open a second copy when the application's top activity is already this screen; the
     * slide animation is applied after the launch.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ChangePwdActivity.class);
        if (null != MyApplication.getInstance().activityTop())
            if (MyApplication.getInstance().activityTop() instanceof ChangePwdActivity) return;
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_pwdhd;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Resets both fields to masked for the next instance.
        pwdVisible = 0;
        pwd2Visible = 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        tvCenter.setText("修改密码");
        WindowUtils.showRight300(this);
        show();
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Sets the icon and the input type from pwdVisible, then moves the cursor to the end so typing
     * resumes after the last character once the input type changes.
     */
    private void show() {
        ivIcon1.setImageResource(pwdVisible == 0 ? R.drawable.iconbiyan : R.drawable.iconyjzk);
        if (pwdVisible == 1) {
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            etPwd.setSelection(etPwd.getText().toString().length());
        } else {
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPwd.setSelection(etPwd.getText().toString().length());
        }
    }

    /**
     * Same as show, for the confirmation field and pwd2Visible.
     */
    private void show2() {
        ivIcon2.setImageResource(pwd2Visible == 0 ? R.drawable.iconbiyan : R.drawable.iconyjzk);
        if (pwd2Visible == 1) {
            etPwd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            etPwd2.setSelection(etPwd2.getText().toString().length());
        } else {
            etPwd2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPwd2.setSelection(etPwd2.getText().toString().length());
        }
    }

    @OnClick({R.id.ll_back, R.id.iv_pwd, R.id.iv_pwd2, R.id.tv_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pwd:
                pwdChange();

                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_pwd:
                // Each tap flips the flag, 0 to 1 or 1 to 0, and reapplies the masking.
                pwdVisible = (pwdVisible + 1) % 2;
                show();
                break;
            case R.id.iv_pwd2:
                pwd2Visible = (pwd2Visible + 1) % 2;
                show2();
                break;
        }
    }

    private void pwdChange() {
        // Blank means empty after trimming, so input made only of spaces is rejected.
        if (TextUtils.isEmpty(etPwd.getText().toString().trim()) || TextUtils.isEmpty(etPwd2.getText().toString().trim())) {
            ToolDialog.dialogShow(this, "必填项不能为空！");
            return;
        }
        if (!etPwd.getText().toString().trim().equals(etPwd2.getText().toString().trim())) {
            ToolDialog.dialogShow(this, "两次输入密码不一致");
            return;
        }
        // The comparison above uses trimmed text but the untrimmed first entry is sent; for
        // example, "abc1 " and "abc1" pass the check and "abc1 " goes to the server.
        PwdChange pwdChange = new PwdChange(phone, ToolFile.getString("sp_user_psw"), etPwd.getText().toString());
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PwdChange(pwdChange).map(new HttpResultFuncAll<>()),new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse t) {
                // 1011 means the login has expired. The saved LoginPost JSON is turned back into
                // an object and passed to ToolLogin with callBack, whose back() runs pwdChange
                // again.
                if (t.code == 1011) {
                    // 登录失效，重新登录后再次提交
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (t.code == 0) {
                    ToolAlert.showShortToast("密码修改成功。");
                    // Stores the untrimmed new text under sp_user_psw, so the next change sends it
                    // as the old password.
                    ToolFile.putString("sp_user_psw", etPwd.getText().toString());
                    finish();
                } else {
                    ToolDialog.dialogNetShow(ChangePwdActivity.this,t.code, t.message);

                }
            }
        },this,true,api2+ "LoginService/PwdChange"));
    }

    /**
     * Runs pwdChange again when ToolLogin invokes back(), but only while netType is 0.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0)
                pwdChange();
        }
    };

    @Override
    public void resume() {

    }
}
