/*
 * Login screen that fills in the stored account and password, checks the input, and passes a
 * LoginPost to ToolLogin, accepting at most one request per second. initView registers the
 * activity on EventBus, rebuilds the API service, and logs in automatically when the stored
 * per-user flag is "1"; onDestroy unregisters and destroys the ToolLogin. A long press on iv_show
 * opens a menu that switches or edits the API base address saved through ApiChannelStore, or opens
 * the goods list behind a passcode and a permission. Payment results posted as RxList events go to
 * PayUtils only while this activity is the one held by WXpayUtils or AiPayUtils.
 */
package cn.dradafen.www.view.regist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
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
import cn.dradafen.www.bus.RxList;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.AiPayUtils;
import cn.dradafen.www.utils.ApiChannelStore;
import cn.dradafen.www.utils.InstallUtil;
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolWriteDb;
import cn.dradafen.www.utils.WXpayUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.dialog.DialogList;
import cn.dradafen.www.widget.dialog.InputRemarkDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.iv_show)
    ImageView iv_show;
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
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_ver)
    TextView tv_ver;
    @BindView(R.id.cb_hd)
    CheckBox cb_hd;
    /**
     * 防止连续点击
     */
    private long time = 0;
    /**
     * 0 hides the password and 1 shows it. onViewClicked flips the value modulo 2, and show()
     * applies it to the field and icon.
     */
    private int pwdShowMode = 0;
    /**
     * Saved under "<name>ischeck" on each login that passes the throttle; only onDestroy writes
     * it, setting it back to 0.
     */
    private int check = 0;
    /**
     * Created in initView and, if it is null, again in login(). onDestroy destroys it and sets it
     * to null.
     */
    private ToolLogin toolLogin;

    /**
     * Same as start() but adds an "id" extra of 1. Both first write 0 to the stored user's "hb"
     * preference, so cb_hd starts unchecked on the next initView.
     */
    public static void startContxt(Activity activity) {
        ToolFile.putInt(ToolFile.getString("sp_user_name") + "hb", 0);
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("id", 1);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    public static void start(Activity activity) {
        ToolFile.putInt(ToolFile.getString("sp_user_name") + "hb", 0);
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initView(View mRootView, Bundle savedInstanceState) {
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        tv_ver.setText("当前版本：v" + MyApplication.getInstance().getVersionName());
        // Rebuilds the API service so requests use whatever base address is currently saved.
        RetrofitManager.getInstance().setApiService();
        // Cache directory setup runs on the shared pool, off the main thread, and is skipped
        // entirely when the pool is null.
        if (MyApplication.getInstance().cachedThreadPool != null)
            MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {

                @Override
                public void run() {
                    //后台初始化缓存目录
                    ToolWriteDb.getInstance().initCacheDirectory(LoginActivity.this);
                }
            });
        String name = ToolFile.getString("sp_user_name");
        String pwd = ToolFile.getString("sp_user_psw");
        etPhone.setText(name);
        etPwd.setText(pwd);
        setFocusListen();
        // The long press opens the menu from showLong. Returning false leaves the event
        // unconsumed.
        iv_show.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showLong();
                return false;
            }
        });
        name = ToolFile.getString("sp_user_name");
        pwdShowMode = 0;
        show();
        toolLogin = new ToolLogin(this, 0);

        // Auto-login reads the per-user key "<name>flag". A blank or whitespace-only name forces
        // the flag to "0", so no automatic login is attempted without an account.
        String flag = ToolFile.getString(name + "flag");
        if (name.equals("") || name.trim().length() == 0) {
            ToolFile.putString(name + "flag", "0");
            flag = "0";
        }

        // login() still runs its own checks, so an automatic login goes ahead only if the
        // filled-in values pass them.
        if (flag.equals("1")) {
            login();
        }
        // cb_hd is shown only on tablets or for one fixed account name. When shown, it starts
        // checked only if "<name>hb" is 1.
        boolean isPad = InstallUtil.getInstance().isPad(this);
        if (name != null) {
            if (name.equals("13800000000"))
                isPad = true;
        }
        cb_hd.setVisibility(isPad ? View.VISIBLE : View.GONE);
        if (isPad) {
            int chb = 0;
            if (!name.equals(""))
                chb = ToolFile.getInt(name + "hb", 0);
            cb_hd.setChecked(chb == 1);
        }
    }

    /**
     * Entries are matched by exact text in onItemClick, so renaming one means changing its branch
     * too. Each version switch clears "<phone>goodseach", saves a fixed base address and rebuilds
     * the API service, so later requests go to the new address.
     */
    private void showLong() {
        final ArrayList<String> list = new ArrayList<>();
        list.add("产品查看（" + ConstantManager.getFlavorDisplayName() + "）");
        list.add("切换版本3");
        list.add("切换版本2");
        list.add("切换版本1");
        list.add("IP设置");
        DialogList dialog = new DialogList(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String result) {
                if (result.equals("切换版本3")) {
                    ToolFile.putString(phone + "goodseach", null);
                    ApiChannelStore.save("https://g3api.example/");
                    RetrofitManager.getInstance().setApiService();
                } else if (result.equals("切换版本2")) {
                    ToolFile.putString(phone + "goodseach", null);
                    ApiChannelStore.save("https://g2api.example/");
                    RetrofitManager.getInstance().setApiService();
                } else if (result.equals("切换版本1")) {
                    ToolFile.putString(phone + "goodseach", null);
                    ApiChannelStore.save("https://g1api.example/");
                    RetrofitManager.getInstance().setApiService();
                } else if (result.equals("IP设置")) {
                    showIP();
                } else if (!result.equals("网络检查") && result.startsWith("产品查看")) {
                    showgood();
                }
            }
        }, this, list, "请选择");
        dialog.show();
    }

    /**
     * Opens the goods list only when the trimmed input equals a fixed literal and the
     * "product_costprice" permission is granted. Any other input just closes the dialog.
     */
    private void showgood() {
        InputRemarkDialog dialog = new InputRemarkDialog(this, "", false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("请输入密码");
        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                if (dialog.getEt_dialog_remark().getText().toString().trim().equals("PASSWORD_PLACEHOLDER")) {
                    // The permission helper is fetched on first use and reused afterwards.
                    if (permisstionsUtils == null)
                        permisstionsUtils = ToolPermisstionsUtils.getInstance();
                    if (null != permisstionsUtils) {
                        boolean get = permisstionsUtils.getPermissions("product_costprice");
                        if (get) {
                            GoodlistActivity.start(LoginActivity.this);
                        }
                    }
                }
            }
        }).setCancerClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Prefills the dialog with the current API address. OK saves the trimmed text as the new base
     * address and rebuilds the service, clearing "<phone>goodseach" unless the text equals the
     * version-3 address.
     */
    private void showIP() {
        InputRemarkDialog dialog = new InputRemarkDialog(this, MyApplication.getInstance().getApi(), false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("请输入地址");
        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String result = dialog.getEt_dialog_remark().getText().toString().trim();
                if (!result.equals("https://g3api.example/")) {
                    ToolFile.putString(phone + "goodseach", null);
                }
                Log.e("--------", ConstantManager.getApiStorageKey() + "=====" + result);
                ApiChannelStore.save(result);
                RetrofitManager.getInstance().setApiService();
            }
        }).setCancerClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Changing the input type can move the cursor, so each branch puts it back at the end of the
     * text.
     */
    private void show() {
        ivIcon.setImageResource(pwdShowMode == 0 ? R.drawable.iconbiyan : R.drawable.iconyjzk);
        if (pwdShowMode == 1) {
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            etPwd.setSelection(etPwd.getText().toString().length());
        } else {
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPwd.setSelection(etPwd.getText().toString().length());
        }
    }

    @OnClick({R.id.iv_icon, R.id.tv_forgetpwd, R.id.tv_login, R.id.tv_regist, R.id.tv_ys, R.id.tv_xieyi, R.id.tv_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
                // Toggles the mode: 0 becomes (0+1)%2 = 1 (shown), and 1 becomes (1+1)%2 = 0
                // (hidden).
                pwdShowMode = (pwdShowMode + 1) % 2;
                show();
                break;
            case R.id.tv_forgetpwd:
                ForgetPwdActivity.start(LoginActivity.this);
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_regist:
                // Registration opens only when the current API address is the version-3 one;
                // otherwise the user is told to contact the salesperson.
                if (MyApplication.getInstance().getApi().equals("https://g3api.example/"))
                    RegistActivity.start(LoginActivity.this);
                else
                    ToolDialog.dialogShow(this, "请联系业务员");
                break;
            case R.id.tv_ys:
                //隐私协议
                ProtocolActivity.start(LoginActivity.this, 1);
                break;
            case R.id.tv_xieyi:
                //服务协议
                ProtocolActivity.start(LoginActivity.this, 2);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order (empty phone, empty password, phone format), and the first failure shows
     * a dialog and returns. The password is not trimmed, so one made only of spaces passes the
     * emptiness check.
     */
    private void login() {
        String name = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToolDialog.dialogShow(LoginActivity.this, "你输入手机号不能为空");
            return;
        } else if (TextUtils.isEmpty(etPwd.getText().toString())) {
            ToolDialog.dialogShow(LoginActivity.this, "你输入密码不能为空");
            return;
        } else if (!ToolPhoneEmail.getInstance().isMobileNO(name)) {
            ToolDialog.dialogShow(LoginActivity.this, "你输入的电话号码格式不正确");
            return;
        }
        LoginPost loginPost = new LoginPost(etPhone.getText().toString(), etPwd.getText().toString());
        if (toolLogin == null)
            toolLogin = new ToolLogin(this, 0);
        // Sends only if more than 1000 ms have passed since the last accepted attempt. For
        // example, taps at 0 ms and 800 ms send one request, and a tap at 1200 ms sends a second.
        // Because time starts at 0, the first attempt always passes.
        if (System.currentTimeMillis() - time > 1000) {
            ToolFile.putInt(name + "ischeck", check);
            time = System.currentTimeMillis();
            // The request's version type is 7 when cb_hd is checked and 2 otherwise.
            loginPost.setVersiontype(cb_hd.isChecked() ? 7 : 2);
            toolLogin.jump(loginPost, 0);
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void keyboard() {

    }

    /**
     * Only a RESULT_OK with request code 1 reloads the saved account and password into the fields;
     * any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 1) {
                    etPhone.setText(ToolFile.getString("sp_user_name"));
                    etPwd.setText(ToolFile.getString("sp_user_psw"));
                    setFocusListen();
                }
                break;
        }
    }

    /**
     * Moves the cursor in each field to the end of its text.
     */
    private void setFocusListen() {
        etPhone.setSelection(etPhone.getText().toString().length());
        etPwd.setSelection(etPwd.getText().toString().length());
    }

    /**
     * Delivered on the main thread. Priority 100 puts this subscriber ahead of lower-priority
     * subscribers for the same event.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList rxList) {
        if (rxList.isRefresh()) {
            int tag = rxList.getValue();
            // Tag 4 is handled through WXpayUtils and tag 5 through AiPayUtils, each only while
            // that helper holds this activity. errCode 2 just clears the held activity; any other
            // code reports success.
            if (tag == 4 && null != WXpayUtils.getActivty() && WXpayUtils.getActivty() instanceof LoginActivity) {
                if (rxList.errCode == 2) {
                    WXpayUtils.setActivty(null);
                } else {
                    initProgressDialog("微信支付中...");
                    if (null != tvForgetpwd) {
                        // The WeChat success report is delayed 5 seconds behind a progress dialog.
                        // It is posted on tvForgetpwd and skipped if that view is already null.
                        tvForgetpwd.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PayUtils.getInstance().paySuccess();
                            }
                        }, 5000);
                    }
                }
            } else if (tag == 5 && null != AiPayUtils.getInstance().getActivty() && AiPayUtils.getInstance().getActivty() instanceof LoginActivity) {
                if (rxList.errCode == 2) {
                    AiPayUtils.getInstance().setActivty(null);
                } else {
                    PayUtils.getInstance().payAliSuccess();
                }
            }
        }
    }

    /**
     * Unregisters from EventBus and releases ToolLogin, then resets the throttle, display mode and
     * check value.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (toolLogin != null) {
            toolLogin.destroy();
            toolLogin = null;
        }
        time = 0;
        pwdShowMode = 0;
        check = 0;
    }
}
