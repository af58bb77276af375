/*
 * Lets the user enter a points change for one customer and submit it. Tapping the points field
 * opens a numeric keypad dialog, and its result is written back as a whole number. Tapping save
 * checks that text, builds an IntegralSave from the customer id, remark and amount, and posts it.
 * On success, the amount goes back to the caller with RESULT_OK under "increasingintegral" and the
 * screen closes. Code 1011 triggers a re-login whose callback resubmits the same integralSave.
 */
package cn.dradafen.www.pad.view.customer;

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
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.IntegralSave;
import cn.dradafen.www.view.modle.LoginPost;

public class IntegralSaveActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.met_integral)
    TextView met_integral;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    private String clientguid;

    /**
     * Set to this screen in initView and used for dialogs, hiding the keyboard and finishing.
     * destroy clears it.
     */
    private IntegralSaveActivity activity;
    private int netType = 0;

    /**
     * Built by save and reused unchanged when the request is resent after re-login.
     */
    private IntegralSave integralSave;


    /**
     * Launches for a result with request code 12. The transition is applied before the
     * top-activity check, so it runs even when the launch is skipped because this screen is
     * already on top.
     */
    public static void start(Activity activity,String clientguid){
        Intent intent=new Intent();
        intent.setClass(activity,IntegralSaveActivity.class);
        intent.putExtra("clientguid",clientguid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if(!(MyApplication.getInstance().activityTop()!=null&& MyApplication.getInstance().activityTop() instanceof IntegralSaveActivity)){
            activity.startActivityForResult(intent, 12);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_integralsavehd;
    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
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
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("修改积分");
        WindowUtils.showRight(this);
        this.clientguid = getIntent().getStringExtra("clientguid");
        activity = this;
    }

    @Override
    public void doBusiness() {

    }


    @Override
    public void keyboard() {
        super.keyboard();

    }


    @Override
    public void resume() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // The keyboard is hidden before finishing, on the key-down event only. The key-up
                // event is still consumed.
                ToolSoft.getInstance().hideKeyboard(activity);//这里隐藏键盘
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);

                activity.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    void integral(){

        // The keypad opens with the field's current text and a prompt. The field shows only the
        // value confirmed in the dialog.
        KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, met_integral.getText().toString(), "请输入积分");
        keyboardViewDialog.setCanceledOnTouchOutside(true);
        keyboardViewDialog.showint(met_integral);
        keyboardViewDialog.setTitleText("请输入积分");
        keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String s = dialog.getText();
                // Empty input becomes 0, so "" is shown as "0" and "015" as "15".
                int number=0;
                if (s!=null && !s.equals("")){
                    number=Integer.parseInt(s);
                }
                met_integral.setText(""+number);
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
            }
        }).setTop(false, false, 3, false);
        keyboardViewDialog.show();

    }

    @OnClick({R.id.ll_back, R.id.ll_save,R.id.met_integral})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:

                ToolSoft.getInstance().hideKeyboard(activity);

                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.ll_save:
                ToolSoft.getInstance().hideKeyboard(activity);
                save();
                break;
            case R.id.met_integral:
                integral();
                break;
        }
    }

    private void save() {

        integralSave=new IntegralSave();
        integralSave.setClientguid(clientguid);
        long integralnumtemp=0;
        // Blank text leaves the amount at 0 and still submits. Non-blank text must pass
        // isrealNumber, or a dialog is shown and nothing is sent.
        if (!TextUtils.isEmpty(met_integral.getText().toString().trim())){
            if (!ToolPhoneEmail.getInstance().isrealNumber(met_integral.getText().toString())) {
                ToolDialog.dialogShow(activity, "请输入积分");
                return;
            }else {

                // The text is parsed as an int, then widened to the long amount.
                integralnumtemp=Integer.parseInt(met_integral.getText().toString());
            }
        }
        integralSave.setRemark(etMemo.getText().toString());
        integralSave.setIncreasingintegral(integralnumtemp);
        IntegralSave();
    }

    private void IntegralSave() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).IntegralSave(integralSave)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse resultMessage) {
                        // Code 1011 logs in again from the saved "loginPost" value. callBack then
                        // resends the same integralSave.
                        if (resultMessage.code == 1011) {
                            netType = 0;

                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);

                        } else if (resultMessage.code == 0) {

                            // The caller receives the submitted amount under "increasingintegral"
                            // with RESULT_OK.
                            Intent in = new Intent();
                            in.putExtra("increasingintegral", integralSave.getIncreasingintegral());
                            activity.setResult(RESULT_OK, in);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        } else {
                            // Any other code is shown in a dialog, and the screen stays open so
                            // the user can retry.
                            ToolDialog.dialogNetShow(activity, resultMessage.code, resultMessage.message);

                        }
                    }
                }, activity, true, api2+"client/IntegralSave"));
    }


    /**
     * Resends the already-built integralSave while netType is 0, which every path shown here sets.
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
