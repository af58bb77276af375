/*
 * A settings screen for the signed-in account. It shows the stored mobile number and the name
 * passed in by the caller. It lets the user flip on/off options, set two timeouts, change the
 * name, start an OpenSDK auth request, clear cached pictures and cancel the company account. Most
 * options are saved locally under keys prefixed with phone. The keyboard option and the name are
 * changed through Retrofit requests. When any request answers code 1011, netType records which
 * request it was, so the shared callBack can reissue that same request. Account cancellation runs
 * through exitClicked, then GetCompanySmsCode, then show, then exitphone, and finally exit, each
 * step starting the next.
 */
package cn.dradafen.www.pad.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.imgloader.LruImageLoader;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.InputiCodeDialog;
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
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.UpDateUserWXInfo;
import cn.dradafen.www.view.regist.LoginActivity;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.wxapi.Constants;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class UserinfoActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.iv_jp)
    ImageView ivJp;
    @BindView(R.id.iv_smq)
    ImageView ivSmq;
    @BindView(R.id.iv_yybbq)
    ImageView iv_yybbq;
    @BindView(R.id.iv_pname)
    ImageView ivPname;
    @BindView(R.id.iv_font)
    ImageView ivFont;
    @BindView(R.id.iv_qhhb)
    ImageView ivQhhb;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_net)
    TextView tv_net;
    @BindView(R.id.tv_memory)
    TextView tv_memory;

    /**
     * Read from the "sp_user_name" entry in initView and shown in tvPhone. UpDateUserKeyBoard
     * sends this value, while the other requests and all local keys use phone.
     */
    private String mobile;
    /**
     * Server-backed flag. It is not read from local storage, so it stays 0 until doBusiness gets
     * code 0. A tap on the keyboard row before that reply therefore asks the server for 1.
     */
    private int keyboardtype = 0;
    private int scan = 0;
    private int yybb = 0;
    private int productname = 1;
    /**
     * Tag for the request that last got code 1011. It is 0 for doBusiness, 1 for UserChangeName, 2
     * for UpDateUserKeyBoard, 3 for exitphone and 4 for GetCompanySmsCode. callBack switches on it
     * to repeat that call.
     */
    private int netType = 0;
    private int font;
    private int hb;

    long time;//打印超时时间

    long timenet;//网络等待时间
    @BindView(R.id.lliv_yybb)
    LinearLayout lliv_yybb;

    @Override
    public int bindLayout() {
        return R.layout.activity_userinfosethd;
    }

    /**
     * Opens this screen for result with request code 2 and passes the current name under "name".
     */
    public static void start(Activity activity, String name) {
        Intent intent = new Intent(activity, UserinfoActivity.class);
        intent.putExtra("name", name);
        // The screen is launched only when no top activity is recorded, or the top one is not
        // already a UserinfoActivity. A second tap while this screen is on top does nothing.
        if (MyApplication.getInstance().activityTop()==null) {
            activity.startActivityForResult(intent,2);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        } else if (!(MyApplication.getInstance().activityTop() instanceof UserinfoActivity)) {
            activity.startActivityForResult(intent,2);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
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
     * Resets several option fields and the mobile number after the base teardown. netType, yybb,
     * the timeouts and etRemark are left as they are.
     */
    @Override
    public void destroy() {
        super.destroy();
        keyboardtype = 0;
        scan = 0;
        productname = 0;
        font = 0;
        hb = 0;
        mobile = null;
    }

    @Override
    public void resume() {

    }

    /**
     * Fills every view from local storage except the keyboard icon, which waits for doBusiness.
     * Each option falls back to its own default when no value is stored: scan 0, yybb 1,
     * productname 0, font 1 and hb 0.
     */
    @Override
    public void initView(View v, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        tvCenter.setText("个人信息");
        mobile = ToolFile.getString("sp_user_name");
        tvPhone.setText(mobile);
        String name = getIntent().getStringExtra("name");
        tvName.setText(name);
        // Option keys are phone plus a fixed suffix. The same keys are written back by the
        // matching toggle cases in onViewClicked.
        scan = ToolFile.getInt(phone + "scan", 0);
        showPic(ivSmq, scan);

        yybb = ToolFile.getInt(phone + "yybb", 1);
        showPic(iv_yybbq, yybb);
        productname = ToolFile.getInt(phone + "productname", 0);
        showPic(ivPname, productname);

        font = ToolFile.getInt(phone + "font", 1);
        showPic(ivFont, font);

        hb = ToolFile.getInt(phone + "hb", 0);
        showPic(ivQhhb, hb);

        // Both timeouts are stored in milliseconds and default to 2000. They are shown as whole
        // seconds through integer division, so a stored 2500 would show as 2.
        time = ToolFile.getLong(phone + "printtime",    2000);
        tv_time.setText(time/1000+"秒");

        timenet = ToolFile.getLong(phone + "timenet",    2000);
        tv_net.setText(timenet/1000+"秒");

    }

    /**
     * Only the value 1 shows the "on" drawable. Any other value, including one not yet loaded,
     * shows "off".
     */
    private void showPic(ImageView img, int value) {
        if (value == 1)
            img.setImageResource(R.drawable.btn_onls);
        else
            img.setImageResource(R.drawable.btn_offls);
    }


    /**
     * Fetches the account settings from the server each time the business step runs. It is also
     * rerun by callBack when netType is 0.
     */
    @Override
    public void doBusiness() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).GetUserWXInfo(phone)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<UpDateUserWXInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<UpDateUserWXInfo> model) {
                        // Code 1011 rebuilds the saved LoginPost from its JSON under "loginPost"
                        // and hands it to ToolLogin with callBack. The request is repeated only
                        // when callBack's back() runs.
                        if (model.code == 1011) {
                            netType = 0;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(post, 0);
                        } else if (model.code == 0) {
                            // On success the server's keyboard type replaces the field, updates
                            // the icon and is also saved locally under phone plus "keyboardtype".
                            UpDateUserWXInfo info = model.data;
                            keyboardtype = info.getKeyboardtype();
                            showPic(ivJp, keyboardtype);
                            ToolFile.putInt(phone + "keyboardtype", keyboardtype);
                        } else {
                            ToolDialog.dialogNetShow(UserinfoActivity.this, model.code,
                                    model.message);
                        }
                    }

                }, this, true, api2 + "LoginService/GetUserWXInfo"));
    }


    /**
     * Without the client app installed, this shows a toast and returns before any request is
     * built. Otherwise it sends a SendAuth request with the "snsapi_userinfo" scope through the
     * shared wx_api.
     */
    private void wx() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        Constants.wx_api.sendReq(req);
    }

    /**
     * Handles every clickable row. The local toggles flip between 0 and 1, save the value and
     * redraw the icon. The server-backed actions go through the private request methods below.
     */
    @OnClick({R.id.exit,R.id.tv_memory,R.id.ll_wx,R.id.ll_time, R.id.ll_pwd, R.id.ll_net,R.id.save, R.id.ll_back, R.id.lliv_jp, R.id.lliv_smq, R.id.lliv_yybb, R.id.lliv_pname, R.id.lliv_font, R.id.lliv_qhhb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exit:
                exitClicked();
                break;
            case R.id.ll_wx:
                wx();
                break;
            case R.id.ll_time:
                // The dialog is seeded with the current print timeout in whole seconds, both as
                // its initial text and as its title.
                KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(this, time / 1000+"", "");
                keyboardViewDialog.setCanceledOnTouchOutside(true);
                keyboardViewDialog.setTitleText(time / 1000+"");
                keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String money = dialog.getText();
                        // The dialog input is whole seconds and the stored value is milliseconds.
                        // Entering 5 stores 5000. An empty input falls back to 2 seconds before the
                        // multiplication.
                        long longtime = (money != null && !(money.equals(""))) ? Long.parseLong(money) : 2;
                        time = 1000*longtime;
                        ToolFile.putLong(phone + "printtime", time);
                        tv_time.setText(longtime+"秒");

                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 2, false);
                keyboardViewDialog.show();
                break;
            case R.id.ll_net:

                // Works the same way as the print timeout but writes phone plus "timenet". An
                // empty input here gives 0, so 0 milliseconds is stored and "0" seconds is shown.
                KeyboardViewDialog keyboardViewDialog2 = new KeyboardViewDialog(this, timenet / 1000+"", "");
                keyboardViewDialog2.setCanceledOnTouchOutside(true);
                keyboardViewDialog2.setTitleText(timenet / 1000+"");
                keyboardViewDialog2.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String money = dialog.getText();
                        long longtime = (money != null && !(money.equals(""))) ? Long.parseLong(money) : 0;
                        timenet = 1000*longtime;
                        ToolFile.putLong(phone + "timenet", timenet);
                        tv_net.setText(longtime+"秒");

                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 2, false);
                keyboardViewDialog2.show();

                break;
            case R.id.ll_pwd:
                ChangePwdActivity.start(this);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.save:
                // TextUtils.isEmpty does not trim the text, so a name made only of spaces passes
                // this check and is sent.
                if (TextUtils.isEmpty(tvName.getText().toString())) {
                    ToolDialog.dialogShow(this,  "请输入名称不能为空");
                } else {
                    UserChangeName();
                }
                break;
            case R.id.lliv_jp:
                // The flipped value is sent. The field, the icon and the stored value change on
                // code 0 in UpDateUserKeyBoard, so they stay as they were if the server refuses.
                UpDateUserKeyBoard();
                break;
            // The scanner and other local toggles take effect only through the stored value.
            // Nothing is sent to the server for them.
            case R.id.lliv_smq:
                if (scan == 0)
                    scan = 1;
                else
                    scan = 0;
                ToolFile.putInt(phone + "scan", scan);
                showPic(ivSmq, scan);
                break;
            case R.id.lliv_yybb:
                if (yybb == 0)
                    yybb = 1;
                else
                    yybb = 0;
                ToolFile.putInt(phone + "yybb", yybb);
                showPic(iv_yybbq, yybb);
                break;
            case R.id.lliv_pname:
                if (productname == 0)
                    productname = 1;
                else
                    productname = 0;
                ToolFile.putInt(phone + "productname", productname);
                showPic(ivPname, productname);
                break;
            case R.id.lliv_font:
                if (font == 0)
                    font = 1;
                else
                    font = 0;
                ToolFile.putInt(phone + "font", font);
                showPic(ivFont, font);
                break;
            // The cache is cleared only after confirmation. onLowMemory is called on the
            // LruImageLoader instance, then ToolFile.deleteallPic runs. Cancelling just closes the
            // dialog.
            case R.id.tv_memory:
                DialogShowCancle dialogShow = new DialogShowCancle(this);
                dialogShow.setCanceledOnTouchOutside(true);
                dialogShow.setTitleText("是否清除缓存?")
                        .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                                LruImageLoader.getInstance().onLowMemory();
                                ToolFile.deleteallPic();
                            }
                        });
                dialogShow.show();
                break;
            case R.id.lliv_qhhb:
                // The hb toggle is allowed only when the stored apptype is 1. Any other value,
                // including the default 0, shows a dialog and leaves hb unchanged.
                int apptype = ToolFile.getInt(phone + "apptype", 0);
                if (apptype == 1) {
                    if (hb == 0)
                        hb = 1;
                    else
                        hb = 0;
                    ToolFile.putInt(phone + "hb", hb);
                    showPic(ivQhhb, hb);
                    // After flipping hb, the stored flag is set to "0" and the activity stack is
                    // cleared with removeToTop. The LoginActivity imported from view.regist is
                    // then started, and this screen finishes.
                    ToolFile.putString(phone + "flag", "0");
                    MyApplication.getInstance().removeToTop();
                    LoginActivity.start(this);
                    finish();
                } else {
                    ToolDialog.dialogShow(this, "未开通手机版本");
                }
                break;
        }
    }

    /**
     * The name is read from the EditText when the request is built. A retry through callBack
     * therefore sends whatever the field holds at that moment.
     */
    private void UserChangeName() {
        String name = tvName.getText().toString();
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UserChangeName(name)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse commonPojo) {
                        if (commonPojo.code == 1011) {
                            netType = 1;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(post, 0);
                        } else if (commonPojo.code == 0) {
                            ToolAlert.showShortToast("个人信息名称修改成功。");
                            // On success the new name is saved under phone plus "uname" before the
                            // result is set and the screen closes with the back animation.
                            ToolFile.putString(phone + "uname", tvName.getText().toString());
                            Intent intent = new Intent();
                            intent.putExtra("name", tvName.getText().toString());
                            // The caller started this screen for result
                            // with code 2 and gets the new name under "name".
                            setResult(RESULT_OK, intent);
                            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            finish();
                        } else {
                            ToolDialog.dialogNetShow(UserinfoActivity.this, commonPojo.code,
                                    commonPojo.message);
                        }
                    }

                }, this, true, api2 + "shop/UserChangeName"));
    }

    private void UpDateUserKeyBoard() {
        // The requested value is the opposite of the current keyboardtype. It is 1 when the field
        // is 0, and 0 for any other value.
        int type = keyboardtype == 0 ? 1 : 0;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UpDateUserKeyBoard(mobile,type+"")
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse commonPojo) {
                        // Code 1011 marks this request as type 2. After re-login, callBack
                        // recomputes the flipped type from the unchanged field, so it asks for the
                        // same value again.
                        if (commonPojo.code == 1011) {
                            netType = 2;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(post, 0);
                        } else if (commonPojo.code == 0) {
                            keyboardtype = type;
                            showPic(ivJp, keyboardtype);
                            ToolFile.putInt(phone + "keyboardtype", keyboardtype);
                        } else {
                            ToolDialog.dialogNetShow(UserinfoActivity.this, commonPojo.code,
                                    commonPojo.message);
                        }
                    }

                }, this, true, api2 + "LoginService/UpDateUserKeyBoard"));
    }

    //注销
    public void exitClicked() {
        // The first step of account cancellation. Confirming only requests a verification code,
        // and nothing is removed yet.
        DialogShowCancle dialogShow = new DialogShowCancle(this);
        dialogShow.setCanceledOnTouchOutside(true);
        dialogShow.setTitleText("确定注销公司?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        GetCompanySmsCode();

                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
        dialogShow.show();
    }

    //获取验证码
    void GetCompanySmsCode() {
        // Asks the server to send a verification code for cancellation. Code 0 and code 15 both
        // open the code-entry dialog, and other codes except 1011 show a network dialog.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CanceliCode()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse commonPojo) {
                        if (commonPojo.code == 1011) {
                            netType = 4;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(post, 0);
                        } else if (commonPojo.code == 0) {
                            show();
                        } else if (commonPojo.code == 15) {
                            show();
                        } else {
                            ToolDialog.dialogNetShow(UserinfoActivity.this, commonPojo.code,
                                    commonPojo.message);
                        }
                    }

                }, this, true, api2 + "company/CanceliCode"));
    }

    //输入验证码注销公司
    void show() {
        // The prompt names phone as the number the code was sent to. The dialog ignores touches
        // outside it, so only its two buttons close it.
        String title = "提醒：您的公司信息将在注销15天内彻底删除。验证码已发送到手机号:\n" + phone + ",请注意查收";
        InputiCodeDialog keyboardViewDialog = new InputiCodeDialog(this);
        keyboardViewDialog.setTitleText(title);
        keyboardViewDialog.setCanceledOnTouchOutside(false);
        keyboardViewDialog.setOkClickListener(new InputiCodeDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputiCodeDialog dialog) {
                String etRemark = dialog.getText();
                // Empty or whitespace-only input keeps the dialog open and shows a prompt.
                // Otherwise the text is sent as typed, without trimming.
                if (etRemark == null || etRemark.trim().equals("")) {
                    ToolDialog.dialogShow(UserinfoActivity.this, "请输入验证码");
                } else {
                    dialog.dismiss();
                    exitphone(etRemark);
                }
            }
        }).setCancleClickListener(new InputiCodeDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputiCodeDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Holds the last verification code sent by exitphone, so callBack case 3 can resend the same
     * code after code 1011.
     */
    private String etRemark;

    /**
     * Sends the cancellation request with the entered code. Code 0 leads to exit, which wipes the
     * local session. Code 1011 goes through the same login-and-retry path as the other requests.
     */
    private void exitphone(String etRemark) {
        this.etRemark = etRemark;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UserCancel(etRemark)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse commonPojo) {
                        if (commonPojo.code == 1011) {
                            netType = 3;
                            LoginPost post = ToolGson.getInstance().jsonToBean((ToolFile.getString("loginPost")), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(post, 0);
                        } else if (commonPojo.code == 0) {
                            exit();
                        }
                    }
                }, this, true, api2 + "LoginService/UserCancel"));
    }

    /**
     * Passed to each ToolLogin built after code 1011. back() dispatches on netType, so only the
     * most recent request that got 1011 is repeated.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    doBusiness();
                    break;
                case 1:
                    UserChangeName();
                    break;
                case 2:
                    UpDateUserKeyBoard();
                    break;
                case 3:
                    exitphone(etRemark);
                    break;
                case 4:
                    GetCompanySmsCode();
                    break;
            }
        }

    };

    /**
     * Tears down the local session after a successful cancellation. Stored session values are
     * blanked with empty strings or false rather than removed, and the database is dropped through
     * deldatebase. The stored user name is cleared after the per-phone keys are blanked.
     */
    private void exit() {
        ToolSql.getInstance().setComplete(true);
        ToolFile.putString(phone + "PrintConfigList", "");
        ToolFile.putString(phone + "flag", "0");
        ToolFile.putString("sp_user_psw", "");
        ToolFile.putString(phone+"logintime", "");
        ToolFile.putString(phone+"authorization", "");
        ToolFile.putBoolean(phone+"checkpic",false);
        ToolString.getInstance().init();
        MyApplication.getInstance().deldatebase();
        ToolFile.putString("sp_user_name", "");
        // The API service is reset and the activity stack cleared before pending requests are
        // cancelled. The pad LoginActivity is then opened, and this screen finishes last.
        RetrofitManager.getInstance().setApiService();
        ((MyApplication) getApplicationContext()).removeToTop();
        RetrofitManager.getInstance().cancel();
        cn.dradafen.www.pad.view.regist.LoginActivity.start(this);
        finish();
    }
}
