/*
 * Login screen that fills in the stored phone and password, checks them and hands a LoginPost to
 * ToolLogin, which carries out the login. initView registers the screen on the default EventBus,
 * and onDestroy unregisters it. In between it receives RxList events, which it routes to the
 * WXpayUtils or AiPayUtils flow when one of them holds this activity. If the stored login flag for
 * the saved phone is "1", initView runs the same login path as the login button. A long press on
 * iv_show opens a hidden dialog that switches the API base URL and rebuilds the Retrofit service.
 */
package cn.dradafen.www.pad.view.regist;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.widget.dialog.DialogList;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.AiPayUtils;
import cn.dradafen.www.utils.ApiChannelStore;
import cn.dradafen.www.utils.InstallUtil;
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolWriteDb;
import cn.dradafen.www.utils.WXpayUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.regist.RegistActivity;

import java.util.ArrayList;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_forgetpwd)
    TextView tvForgetpwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_ys)
    TextView tvYs;

    @BindView(R.id.iv_show)
    ImageView iv_show;
    /**
     * Time in milliseconds of the last login that was let through; login() uses it to drop taps
     * that come less than 1000 ms later.
     */
    private long time = 0;

    /**
     * Either 0 (password hidden) or 1 (password shown); the toggle in onViewClicked and show()
     * keep it in that range.
     */
    private int passwordVisible = 0;
    /**
     * Stored under the phone number plus "ischeck" on each accepted login; in this class it is
     * only ever set to 0.
     */
    private int check = 0;

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.tv_ver)
    TextView tv_ver;

    /**
     * Created in initView and again by login() if it is null; onDestroy destroys it and sets it to
     * null.
     */
    private ToolLogin toolLogin;




    @Override
    public int bindLayout() {
        return R.layout.activity_loginhd;
    }


    /**
     * Only the back key's ACTION_DOWN is consumed. The screen finishes only when isPad2 returns
     * false, so when it returns true, back does nothing here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (!InstallUtil.getInstance().isPad2(this)) {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);

    }


    /**
     * Runs AutoSizeCompat on every call before returning the resources, so any lookup sees the
     * adapted density even if something reset it since the last call.
     */
    @Override
    public Resources getResources() {
        AutoSizeCompat.autoConvertDensity(super.getResources(), 375f, false);
        return super.getResources();

    }


    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Like start(), but also passes an "id" extra of 1 and plays the slide transition; both write
     * 1 under the stored user name plus "hb" before launching.
     */
    public static void startContxt(Activity activity) {
        ToolFile.putInt(ToolFile.getString("sp_user_name") + "hb", 1);
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("id", 1);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    public static void start(Activity context) {
        ToolFile.putInt(ToolFile.getString("sp_user_name") + "hb", 1);
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Order matters here: the fields are filled in before setFocusListen moves the cursors, and
     * show() sets the password input type before any auto-login.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tv_ver.setText("当前版本："+"v"+MyApplication.getInstance().getVersionName());
        // Sets up the Retrofit service before anything else in initView; the auto-login at the end
        // of this method uses it.
        RetrofitManager.getInstance().setApiService();
        if (MyApplication.getInstance().cachedThreadPool != null) {
            // The cache directory is set up on the shared pool so that file work stays off the
            // main thread; it is skipped if the pool is null.
            MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    ToolWriteDb.getInstance().initCacheDirectory(LoginActivity.this);
                }
            });
        }
        String s = ToolFile.getString("sp_user_name");
        etPhone.setText(s);
        etPwd.setText(ToolFile.getString("sp_user_psw"));
        setFocusListen();


        // Long press opens the API server switch
        iv_show.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showIP();
                return false;
            }
        });

        String phone = ToolFile.getString("sp_user_name");
        passwordVisible = 0;
        show();
        toolLogin = new ToolLogin(LoginActivity.this, 0);
        cb_hd.setChecked(true);
        String loginType = ToolFile.getString(phone + "flag");
        // With no saved phone, the flag is stored as "0" and loginType is set to it, so the
        // auto-login check below cannot pass.
        if (phone.equals("") || phone.trim().length() == 0) {
            ToolFile.putString(phone + "flag", loginType = "0");
        }

        if (loginType.equals("1")) {
            login();
        }

    }
    /**
     * Each option clears the goodseach entry, saves a new base URL with ApiChannelStore, and
     * rebuilds the Retrofit service so later requests use it. The choice is matched by its label
     * text, so the list entries and the branches must stay identical.
     */
    private void showIP() {
        ArrayList<String> list = new ArrayList<>();
        list.add("切换版本3");
        list.add("切换版本2");
        list.add("切换版本1");
        DialogList dialog = new DialogList(this);

        dialog.setCanceledOnTouchOutside(true);
        dialog.setShow(new DialogList.OnDialogListClickListener() {


            @Override
            public void onItemClick(String v) {
                if (v.equals("切换版本3")) {
                    ToolFile.putString(phone + "goodseach", null);
                    ApiChannelStore.save("https://api3.shop.example/");
                    RetrofitManager.getInstance().setApiService();
                } else if (v.equals("切换版本2")) {
                    ToolFile.putString(phone + "goodseach", null);
                    ApiChannelStore.save("https://api2.shop.example/");
                    RetrofitManager.getInstance().setApiService();
                } else if (v.equals("切换版本1")) {
                    ToolFile.putString(phone + "goodseach", null);
                    ApiChannelStore.save("https://api1.shop.example/");
                    RetrofitManager.getInstance().setApiService();
                }
            }
        }, LoginActivity.this, list, "请选择");
        dialog.show();
    }
    /**
     * Changing the input type can move the cursor, so the selection is put back at the end of the
     * text in both branches.
     */
    private void show() {
        ivIcon.setImageResource(passwordVisible == 0 ? R.drawable.iconbiyan : R.drawable.iconyjzk);
        if (passwordVisible == 1) {
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            etPwd.setSelection(etPwd.getText().toString().length());
        } else {
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPwd.setSelection(etPwd.getText().toString().length());
        }
    }

    /**
     * Checks run in this order: trimmed phone present, password present, phone format; the first
     * failure shows a dialog and stops. The LoginPost gets the untrimmed phone text.
     */
    private void login() {

        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToolDialog.dialogShow(this, "你输入手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(etPwd.getText().toString())) {
            ToolDialog.dialogShow(this, "你输入密码不能为空");
            return;
        }

        if (!ToolPhoneEmail.getInstance().isMobileNO(phone)) {
            ToolDialog.dialogShow(this, "你输入的电话号码格式不正确");
            return;
        }

        LoginPost loginPost = new LoginPost(etPhone.getText().toString(), etPwd.getText().toString());
        if (toolLogin == null) {
            toolLogin = new ToolLogin(LoginActivity.this, 0);
        }
        // Debounce: for example, a tap 600 ms after an accepted one is ignored, while a tap after
        // 1000 ms goes through and resets time.
        if (System.currentTimeMillis() - time > 1000) {
            ToolFile.putInt(phone + "ischeck", check);
            // Checked cb_hd sends version type 7, unchecked sends 2; initView checks the box on
            // every start.
            loginPost.setVersiontype(cb_hd.isChecked() ? 7 : 2);
            time = System.currentTimeMillis();
            toolLogin.jump(loginPost, 0);
        }
    }

    @OnClick({ R.id.iv_icon, R.id.tv_forgetpwd, R.id.tv_login, R.id.tv_regist, R.id.tv_xieyi, R.id.tv_ys})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
                // Flips between the two states: (0+1)%2 = 1 and (1+1)%2 = 0.
                passwordVisible = ((passwordVisible + 1) % 2);
                show();
                break;
            case R.id.tv_forgetpwd:
                ForgetPwdActivity.start(this);
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_regist:
                // Registration opens only when the current API base equals the first option
                // offered by showIP; on any other base a dialog is shown instead.
                if(MyApplication.getInstance().getApi().equals("https://api3.shop.example/")){
                    RegistActivity.start(this);
                }else {
                    ToolDialog.dialogShow(this, "请联系业务员");
                }


                break;
            case R.id.tv_xieyi:
                ProtocolActivity.start(this, 2);
                break;
            case R.id.tv_ys:
                ProtocolActivity.start(this, 1);
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored; request code 1 fills both fields again from
        // the stored credentials.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                etPhone.setText(ToolFile.getString("sp_user_name"));
                etPwd.setText(ToolFile.getString("sp_user_psw"));
                setFocusListen();

                break;
            default:
                break;
        }
    }


    private void setFocusListen() {
        etPhone.setSelection(etPhone.getText().toString().length());
        etPwd.setSelection(etPwd.getText().toString().length());
    }


    @Override
    public void keyboard() {

    }

    @Override
    public void doBusiness() {

    }


    /**
     * Only refresh events are handled. Value 4 goes to WXpayUtils and value 5 to AiPayUtils, and
     * only when that helper's activity is this LoginActivity. An errCode of 2 clears the helper's
     * activity; any other code completes the payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(RxList rx) {
        if (!rx.isRefresh()) return;
        int value = rx.getValue();
        if (value == 4) {
            if (WXpayUtils.getActivty() != null && WXpayUtils.getActivty() instanceof LoginActivity) {
                if (rx.errCode == 2) {
                    WXpayUtils.setActivty(null);
                } else {
                    initProgressDialog("微信支付中...");
                    if (tvForgetpwd != null) {
                        // paySuccess runs 5000 ms after the progress dialog appears; it is posted
                        // on tvForgetpwd and is skipped if that view is already unbound.
                        tvForgetpwd.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PayUtils.getInstance().paySuccess();
                            }
                        }, 5000);
                    }
                }
            }
        } else if (value == 5) {
            if (AiPayUtils.getInstance().getActivty() != null && AiPayUtils.getInstance().getActivty() instanceof LoginActivity) {
                if (rx.errCode == 2) {
                    AiPayUtils.getInstance().setActivty(null);
                } else {
                    PayUtils.getInstance().payAliSuccess();
                }
            }

        }
    }


    @Override
    public void resume() {

    }

    /**
     * Unregistering stops further bus events from reaching a destroyed screen. toolLogin is
     * destroyed and the counters are reset so nothing carries over.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (toolLogin != null) {
            toolLogin.destroy();
            toolLogin = null;
        }
        time = 0;
        passwordVisible = 0;
        check = 0;

    }


    @BindView(R.id.cb_hd)
    CheckBox cb_hd;
}
