/*
 * Screen with two maintenance actions. One opens DataInitActivity. The other runs a
 * verification-code flow: it asks the server to send a code to the company's registered phone,
 * shows that phone in an input dialog, and submits the typed code in a restore request. Both
 * requests share the same expired-authorization handling. On response code 1011, netType records
 * which request was running, a re-login is started from the saved login data, and callBack replays
 * that request. etremark keeps the last submitted code so the replay can resend it.
 */
package cn.dradafen.www.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.dialog.InputiCodeDialog;

public class InitActivity extends BaseActivity {



    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;



    /**
     * 启动当前Activity的方法
     */
    public static void start(Activity object) {
        Intent intent = new Intent(object, InitActivity.class);
        object.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // The launch is skipped when an InitActivity is already the top activity, so repeated taps
        // do not stack copies of this screen.
        if (MyApplication.getInstance().activityTop() != null) {
            if (MyApplication.getInstance().activityTop() instanceof InitActivity) {
                return;
            }
        }
        object.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_init;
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
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("初始化");
    }

    @Override
    public void doBusiness() {

    }

    @OnClick({R.id.ll_back, R.id.ll_init,R.id.ll_sphy})
    public void onViewClicked(View view) {
        // Each case matches an id listed in @OnClick; any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
                case R.id.ll_init:
                    DataInitActivity.start(this);
                break;
            case R.id.ll_sphy:
                 // Starts the code flow. The restore request itself is sent only after the user
                 // enters the code in the dialog opened by show.
                 GetCompanySmsCode();
                break;
        }
    }
    /**
     * Asks the server to send a verification code. On success, body.data is the phone text that
     * show places in the prompt.
     */
    private void GetCompanySmsCode() {

        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance()
                                .getApiService(api2)
                                .GetCompanySmsCode()
                                .map(new HttpResultFuncAll<>())
                        , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                            @Override
                            public void onNext(GlobalResponse<String> body) {
                                // The inline comment ties 1011 to an expired Authorization.
                                // netType 1 makes callBack repeat GetCompanySmsCode once it is
                                // invoked.
                                if (body.code == 1011){
                                    //Authorization过期 ，通过LoginPost登录
                                    netType = 1;

                                    // Re-login uses the login request saved as JSON under the key
                                    // "loginPost".
                                    String loginpost = ToolFile .getString("loginPost");
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginpost, LoginPost.class);
                                    ToolLogin toolLogin = new ToolLogin(null, 2,callBack);
                                    toolLogin.jump(loginPost,0);
                                }
                                else if (body.code==0) {
                                    show(body.data,1);
                                } else {
                                    // Any other code is reported through the shared network-error
                                    // dialog with the server's code and message.
                                    ToolDialog. dialogNetShow(InitActivity.this,body.code,body.message);
                                }

                            }
                        }, this,true,api2+ "company/GetCompanySmsCode"));
    }


    /**
     * Shows the phone the code went to and waits for input. Touching outside cannot dismiss the
     * dialog, so the user must either confirm or cancel.
     */
    private void show(String phone, int type) {

        String string="验证码已发送到公司注册手机:\n"+phone+",请注意查收";

            InputiCodeDialog inputiCodeDialog = new InputiCodeDialog(this);
            inputiCodeDialog.setTitleText(string);
            inputiCodeDialog.setCanceledOnTouchOutside(false);
            inputiCodeDialog.setOkClickListener(new InputiCodeDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(InputiCodeDialog dialog) {
                    String text = dialog.getText();
                    // Blank or whitespace-only input keeps the dialog open and shows a prompt.
                    // Other input is passed on untrimmed, so " 1234 " is sent with its spaces.
                    if (text == null || text.trim().equals("")) {
                        ToolDialog.dialogShow(InitActivity.this, "请输入验证码");
                        return;
                    }
                    dialog.dismiss();
                    dataInit(text);
                }
            }).setCancleClickListener(new InputiCodeDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(InputiCodeDialog dialog) {
                    dialog.dismiss();
                }
            }).show();
    }
    /**
     * Chooses which request callBack replays: 0 for dataInit, 1 for GetCompanySmsCode. It is set
     * just before each re-login.
     */
    private int netType=0;
    /**
     * The last code passed to dataInit, kept so the replay after re-login sends the same value.
     */
    String etremark;
    /**
     * Submits the entered code to ReStoreProductInStore and closes this screen when the server
     * answers with code 0.
     */
    private void dataInit(String etremark) {
        this.etremark=etremark;
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance()
                                .getApiService(api2)
                                .ReStoreProductInStore(etremark)
                                .map(new HttpResultFuncAll<>())
                        , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse body) {
                                if (body.code == 1011){
                                    //Authorization过期 ，通过LoginPost登录
                                    netType = 0;
                                    String loginpost = ToolFile .getString("loginPost");
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginpost, LoginPost.class);
                                    ToolLogin toolLogin = new ToolLogin(null, 2,callBack);
                                    toolLogin.jump(loginPost,0);
                                }
                                else if (body.code==0) {
                                    finish();
                                } else {
                                    ToolDialog. dialogNetShow(InitActivity.this,body.code,body.message);
                                }

                            }
                        }, this,true,api2+ "company/DataInit"));
    }

    /**
     * Passed to ToolLogin as its callback. When invoked, it repeats the request named by netType;
     * any value other than 0 or 1 does nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType){
                case 0:
                    dataInit(etremark);
                    break;
                case 1:
                    GetCompanySmsCode();
                    break;
            }
        }
    };
    /**
     * A result for request code 0x01 with RESULT_OK closes this screen as well. Anything else is
     * only handed to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0x01:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
    }
}
