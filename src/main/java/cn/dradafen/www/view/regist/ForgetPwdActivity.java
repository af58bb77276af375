/*
 * Resets a forgotten password by phone number, SMS code and new password, then logs in with the
 * new credentials. Taps on the send-code label call sendIdentityCode, which encrypts the phone
 * into a cipher and starts the 60-second TimeCount only after the server replies. Taps on the
 * reset button check that all three fields are filled and call ForgetPwd. On success, ForgetPwd
 * saves the phone and password through ToolFile and hands them to ToolLogin. destroy() stops the
 * timer and releases the ToolLogin held in a field.
 */
package cn.dradafen.www.view.regist;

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
import cn.dradafen.www.view.modle.ForgetChange;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SendIdentityCodePost;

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
     * 1 means the password is shown and 0 means it is hidden; the eye icon flips it with a
     * modulo-2 step.
     */
    private int passwordVisible = 1;
    /**
     * Created in initView; destroy() depends on it existing.
     */
    private TimeCount timeCount;
    /**
     * Created only after a successful reset, so destroy() checks it for null.
     */
    private ToolLogin toolLogin;

    /**
     * Opens the screen with request code 1, unless the top activity is already a
     * ForgetPwdActivity, which stops repeated taps from stacking copies.
     */
    public static void start(Activity mContext){
        Intent intent = new Intent(mContext, ForgetPwdActivity.class);
        mContext.overridePendingTransition(R.anim.layout_next_in,R.anim.layout_next_out);
        if(MyApplication.getInstance().activityTop()==null){
            mContext.startActivityForResult(intent,1);
        }else{
            boolean temp = MyApplication.getInstance().activityTop() instanceof ForgetPwdActivity;
            if(!temp) {
                mContext.startActivityForResult(intent, 1);
            }
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewBackClicked() {
        finish();
    }

    @Override
    public void destroy() {
        super.destroy();
        // cancel() on a CountDownTimer does not call onFinish, so onFinish is called by hand to
        // run its label reset.
        timeCount.cancel();
        timeCount.onFinish();
        timeCount = null;
        if(toolLogin!=null){
            toolLogin.destroy();
            toolLogin = null;
        }
        passwordVisible = 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_forget;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // 60000 ms total with 1000 ms ticks, so the label counts down about 60 seconds; it does
        // not start until a code is sent.
        timeCount = new TimeCount(60000,1000);
        // Pre-fills the phone with the last user name saved in ToolFile; ForgetPwd writes this
        // same key on success.
        String phone = ToolFile.getString("sp_user_name");
        tvPhone.setText(phone);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }


    @OnClick({R.id.iv_icon, R.id.tv_forget, R.id.tv_text, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
                // Example: 1 becomes (1+1)%2 = 0, which shows the closed-eye icon and a masked
                // field; the next tap gives 1 again.
                passwordVisible = (passwordVisible + 1) % 2;
                int imgId = passwordVisible == 0 ? R.drawable.iconbiyan : R.drawable.iconyjzk;
                ivIcon.setImageResource(imgId);
                if (passwordVisible==1){
                    //显示密码
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // Changing the input type can move the cursor, so it is put back at the end of
                    // the text.
                    etPwd.setSelection(etPwd.getText().toString().length());
                }else{
                    //隐藏密码
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    etPwd.setSelection(etPwd.getText().toString().length());
                }
                break;
            case R.id.tv_forget:
                // Checks run in order phone, password, code, and only the first empty field is
                // reported.
                if(TextUtils.isEmpty(tvPhone.getText().toString().trim())){
                    ToolDialog.dialogShow(this,"手机号不能为空");
                }else if(TextUtils.isEmpty(etPwd.getText().toString().trim())){
                    ToolDialog.dialogShow(this,"密码不能为空");
                }else if(TextUtils.isEmpty(tvCode.getText().toString().trim())){
                    ToolDialog.dialogShow(this,"验证码不能为空");
                }else{
                    ForgetPwd();
                }
                break;
            case R.id.tv_text:
                // The SMS is requested only if ToolPhoneEmail accepts the trimmed phone as a
                // mobile number.
                boolean mobileNO = ToolPhoneEmail.getInstance().isMobileNO(tvPhone.getText().toString().trim());
                //发送短信
                if(mobileNO){
                    sendIdentityCode();
                }else{
                    ToolDialog.dialogShow(this,"你输入的电话号码格式不正确");
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    private class TimeCount extends CountDownTimer{

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Skips view updates once the activity is finishing.
            if(!isFinishing()){
                // Disables the label during the countdown so a second code cannot be requested.
                tvText.setClickable(false);
                // Example: 59000 ms left shows 59 in the label.
                tvText.setText("("+millisUntilFinished / 1000+") 秒后重发");
            }
        }

        @Override
        public void onFinish() {
            // Restores the label text and makes it clickable again, unless the activity is
            // finishing.
            if(!isFinishing()){
                tvText.setText("获取验证码");
                tvText.setClickable(true);
            }
        }
    }

    private void ForgetPwd(){
        final String phone = tvPhone.getText().toString().trim();
        final String pwd = etPwd.getText().toString().trim();
        // Phone and password are trimmed, but the code is sent exactly as typed.
        ForgetChange forgetChange =new ForgetChange(phone,pwd,tvCode.getText().toString());
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().ForgetPwd(forgetChange).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse o) {
                // Code 0 means the reset succeeded; any other code shows the server's code and
                // message in a dialog.
                if (o.code == 0) {
                    //密码修改成功，保存密码，
                    ToolFile.putString("sp_user_name",tvPhone.getText().toString().trim());
                    ToolFile.putString("sp_user_psw",etPwd.getText().toString().trim());
                    // Writes a per-phone key made of the phone plus "flag", with the value "1".
                    ToolFile.putString(tvPhone.getText().toString().trim()+"flag"  ,"1");
                    LoginPost loginPost = new LoginPost(tvPhone.getText().toString().trim(),etPwd.getText().toString().trim());
                    loginPost.setVersiontype(2);//手机
                    // Kept in a field so destroy() can release it after the login jump.
                    toolLogin = new ToolLogin(ForgetPwdActivity.this,0);
                    toolLogin.jump(loginPost,0);
                } else{
                    String msg = o.message;
                    int code = o.code;
                    ToolDialog.dialogNetShow(ForgetPwdActivity.this,o.code,o.message);
                }
            }
        }, this, true,"app/ForgetPwd"));
    }
    private void sendIdentityCode() {
        final String phone = tvPhone.getText().toString().trim();
        SendIdentityCodePost sendIdentityCodePost =new SendIdentityCodePost();
        try {
            // If building the cipher throws, a failure dialog is shown and no request is sent.
            sendIdentityCodePost.cipher = IdentityCodeCipher.encrypt(phone,IdentityCodeCipher.timestamp(),IdentityCodeCipher.random());
        } catch (Exception e) {
            ToolDialog.dialogShow(this,"验证码发送失败");
            return;
        }
        //成功后开始倒计时
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().SendIdentityCode_V2(sendIdentityCodePost).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(o -> timeCount.start(), this, true,"APP/SendIdentityCode_V2"));

    }
}
