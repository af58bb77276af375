/*
 * Lets the user enter a points amount and a remark for a client and send them to the server. On
 * success it returns the amount to the caller. save checks the input and fills a new IntegralSave
 * request, and IntegralSave sends it. The callback then finishes with RESULT_OK and the amount,
 * runs a re-login on 1011 and repeats the request, or shows the server's message.
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.view.modle.IntegralSave;
import cn.dradafen.www.view.modle.LoginPost;

public class IntegralSaveActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.met_integral)
    EditText met_integral;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.ll_save)
    TextView llSave;
    /**
     * Points to this activity, set in initView and used by the handlers and callbacks. destroy
     * clears it.
     */
    private IntegralSaveActivity activity;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    private String clientguid;
    private IntegralSave integralSave;

    /**
     * Opens the screen for the given client with request code 12, which the caller's
     * onActivityResult must match. It does nothing if an IntegralSaveActivity is already on top.
     */
    public static void start(Activity activity, String clientguid) {
        Intent intent = new Intent();
        intent.setClass(activity, IntegralSaveActivity.class);
        intent.putExtra("clientguid", clientguid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof IntegralSaveActivity)) {
            activity.startActivityForResult(intent, 12);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        activity = null;
        clientguid = null;
        integralSave = null;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_integralsave;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("修改积分");
        // The client key goes into every request built by save.
        clientguid = getIntent().getStringExtra("clientguid");
        activity = this;
    }

    @Override
    public void doBusiness() {

    }


    @Override
    public void keyboard() {
        super.keyboard();
    }

    /**
     * Hides the keyboard before finishing. Only Back is consumed; other keys get default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Hides the keyboard before finishing so it doesn't stay over the previous screen.
            ToolSoft.getInstance().hideKeyboard(activity);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @OnClick({R.id.ll_back, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                ToolSoft.getInstance().hideKeyboard(activity);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.ll_save:
                // Hides the keyboard, then checks the input and submits.
                ToolSoft.getInstance().hideKeyboard(activity);
                save();
                break;
            default:
                break;
        }
    }

    /**
     * Blank input sends 0. Non-blank input must pass isrealNumber, or a dialog is shown and no
     * request is made. Typing "150" sends 150.
     */
    private void save() {
        integralSave = new IntegralSave();
        integralSave.setClientguid(clientguid);
        long fee = 0l;
        if (!TextUtils.isEmpty(met_integral.getText().toString().trim())) {
            if (!ToolPhoneEmail.getInstance().isrealNumber(met_integral.getText().toString())) {
                ToolDialog.dialogShow(activity, "请输入积分");
                return;
            } else {
                // The int result is widened to the long fee.
                fee = Integer.parseInt(met_integral.getText().toString());
            }
        }
        // The remark is sent as typed, including an empty one.
        integralSave.setRemark(etMemo.getText().toString());
        integralSave.setIncreasingintegral(fee);
        IntegralSave();
    }

    /**
     * Sends the request stored in integralSave. The re-login retry calls this again and resubmits
     * that same object.
     */
    private void IntegralSave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .IntegralSave(integralSave)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse entity) {
                        if (entity.code == 1011) {      //登录失效
                            netType = 0;
                            // The saved "loginPost" JSON supplies the credentials for the
                            // re-login. ToolLogin then runs callBack, which calls this method
                            // again.
                            final LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (entity.code == 0) {
                            Intent intent = new Intent();
                            // The caller reads the amount as a long extra named
                            // "increasingintegral".
                            intent.putExtra("increasingintegral", integralSave.getIncreasingintegral());
                            activity.setResult(RESULT_OK, intent);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        } else {
                            // Any other code shows the server's message and keeps the screen open
                            // for another try.
                            ToolDialog.dialogNetShow(activity, entity.code, entity.message);
                        }
                    }
                }, activity, true, api2 + "client/IntegralSave"));
    }

    /**
     * Set to 0 before a re-login; callBack resubmits only while it is 0.
     */
    private int netType = 0;

    /**
     * Run by ToolLogin after re-login. It resubmits the same request.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                IntegralSave();
            }
        }
    };

}
