/*
 * Runs the user settings screen: it shows and edits the display name, flips a set of on/off
 * switches, edits two delays shown in seconds, and carries out account cancellation. Each local
 * switch is read from ToolFile in initView under a key prefixed with phone and written back on
 * every tap, while the keyboard type goes through the server, fetched in doBusiness and changed in
 * UpDateUserKeyBoard. Each server call goes through RetrofitManager with a ProgressSubscriber; a
 * 1011 response records the running call in netType and hands the saved loginPost and callBack to
 * ToolLogin, and callBack reruns that call. Cancelling runs in order: confirm dialog, code
 * request, code-entry dialog, cancel request, then exit wipes local session data and opens login.
 */
package cn.dradafen.www.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemProperties;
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
import cn.dradafen.www.pad.view.regist.LoginActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.InstallUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.UpDateUserWXInfo;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.InputiCodeDialog;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.wxapi.Constants;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Switch state lives in the int fields below, each holding 1 for on and any other value for off,
 * as showPic reads it, and mirrored in ToolFile storage.
 */
public class UserinfoActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_smq)
    ImageView ivSmq;
    @BindView(R.id.iv_smqq)
    ImageView ivSmqq;
    @BindView(R.id.iv_jp)
    ImageView ivJp;
    @BindView(R.id.iv_pname)
    ImageView ivPname;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_net)
    TextView tv_net;
    @BindView(R.id.lliv_yybb)
    LinearLayout lliv_yybb;
    @BindView(R.id.iv_yybbq)
    ImageView iv_yybbq;
    @BindView(R.id.iv_font)
    ImageView ivFont;
    @BindView(R.id.lliv_smqq)
    LinearLayout lliv_smqq;
    @BindView(R.id.iv_qhhb)
    ImageView ivQhhb;
    @BindView(R.id.iv_cm)
    ImageView ivcm;
    @BindView(R.id.lliv_qhhb)
    LinearLayout lliv_qhhb;
    @BindView(R.id.tv_memory)
    TextView tv_memory;

    /**
     * Read from the sp_user_name entry in initView; only UpDateUserKeyBoard sends it, while every
     * storage key in this class uses phone as its prefix instead.
     */
    private String mobile;
    /**
     * All of these except keyboardtype are overwritten in initView from storage, so productname
     * starts as 1 here but becomes 0 when nothing is stored; keyboardtype stays 0 until doBusiness
     * or UpDateUserKeyBoard succeeds.
     */
    private int keyboardtype = 0, scan = 0, scanQ = 0, productname = 1, font = 0, hb = 0, cm = 0;
    private int yybb = 1;
    /**
     * Both delays are kept in milliseconds while the screen shows and edits whole seconds, so a
     * stored 2500 displays as 2秒.
     */
    long time, timenet;

    /**
     * Opens this screen for a result with request code 2 and the current name in the name extra;
     * UserChangeName later returns the new name under the same extra with RESULT_OK.
     */
    public static void start(Activity activity, String mCustomerName) {
        Intent intent = new Intent(activity, UserinfoActivity.class);
        intent.putExtra("name", mCustomerName);
        // Skips launching when this screen is already the top activity, so a double tap does not
        // stack two copies.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof UserinfoActivity)) {
            activity.startActivityForResult(intent, 2);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_userinfoset;
    }

    /**
     * Resets most switch fields to 0 and drops mobile; a later initView reloads the switches from
     * storage.
     */
    @Override
    public void destroy() {
        super.destroy();
        keyboardtype = 0;
        scan = 0;
        productname = 0;
        font = 0;
        hb = 0;
        cm = 0;
        mobile = null;
    }

    /**
     * Each switch read uses its own default when nothing is stored: 0 for cm, scan, scanQ,
     * productname and hb, but 1 for yybb and font.
     */
    @Override
    public void initView(View mRootView, Bundle savedInstanceState) {
        tvCenter.setText("个人信息");
        mobile = ToolFile.getString("sp_user_name");
        tvPhone.setText(mobile);
        // The name shown comes from the start extra, not from storage.
        tvName.setText(getIntent().getStringExtra("name"));
        // Per-account keys are phone followed by a suffix, for example phone + cm.
        cm = ToolFile.getInt(phone + "cm", 0);
        showPic(ivcm, cm);

        scan = ToolFile.getInt(phone + "scan", 0);
        showPic(ivSmq, scan);
        scanQ = ToolFile.getInt(phone + "scanQ", 0);
        showPic(ivSmqq, scanQ);

        // The lliv_smqq row shows only when ro.product.brand equals SUNMI exactly; the comparison
        // is case-sensitive, so a brand of sunmi hides it.
        String name = SystemProperties.get("ro.product.brand");
        if (name != null && name.equals("SUNMI"))
            lliv_smqq.setVisibility(View.VISIBLE);
        else lliv_smqq.setVisibility(View.GONE);

        // The lliv_qhhb row shows only when InstallUtil reports a pad device.
        if (InstallUtil.getInstance().isPad(UserinfoActivity.this))
            lliv_qhhb.setVisibility(View.VISIBLE);
        else lliv_qhhb.setVisibility(View.GONE);

        productname = ToolFile.getInt(phone + "productname", 0);
        showPic(ivPname, productname);

        yybb = ToolFile.getInt(phone + "yybb", 1);
        showPic(iv_yybbq, yybb);
        font = ToolFile.getInt(phone + "font", 1);
        showPic(ivFont, font);
        hb = ToolFile.getInt(phone + "hb", 0);
        showPic(ivQhhb, hb);

        // With no stored value the default of 2000 ms shows as 2秒; the integer division drops any
        // fraction of a second.
        time = ToolFile.getLong(phone + "printtime", (long) 2000);
        tv_time.setText(time / 1000 + "秒");

        timenet = ToolFile.getLong(phone + "timenet", (long) 2000);
        tv_net.setText(timenet / 1000 + "秒");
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

    /**
     * Only exactly 1 shows btn_on; 0 and any other value show btn_off.
     */
    private void showPic(ImageView iv, int type) {
        if (type == 1)
            iv.setImageResource(R.drawable.btn_on);
        else iv.setImageResource(R.drawable.btn_off);
    }


    /**
     * Loads the keyboard type from GetUserWXInfo for phone, draws it on ivJp and caches it under
     * phone + keyboardtype; no other switch is taken from the server here.
     */
    @Override
    public void doBusiness() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).GetUserWXInfo(phone).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<UpDateUserWXInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<UpDateUserWXInfo> data) {
                        // Code 1011 sets netType to 0 so callBack reruns this method; codes other
                        // than 0 and 1011 go to dialogNetShow.
                        if (data.code == 1011) {
                            netType = 0;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(post, 0);
                        } else if (data.code == 0) {
                            UpDateUserWXInfo info = data.data;
                            keyboardtype = info.getKeyboardtype();
                            showPic(ivJp, keyboardtype);
                            ToolFile.putInt(phone + "keyboardtype", keyboardtype);
                        } else
                            ToolDialog.dialogNetShow(UserinfoActivity.this, data.code, data.message);
                    }
                }, UserinfoActivity.this, true, api2 + "LoginService/GetUserWXInfo")
        );
    }


    /**
     * Sends a WeChat authorization request with snsapi_userinfo scope through the shared wx_api;
     * if the WeChat app is missing it only shows a toast and sends nothing.
     */
    private void wx() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        Constants.wx_api.sendReq(req);
    }

    /**
     * Selects what callBack reruns after a 1011 response: 0 doBusiness, 1 UserChangeName, 2
     * UpDateUserKeyBoard, 3 exitphone, 4 GetCompanySmsCode. Each request handler sets it just
     * before handing off to ToolLogin.
     */
    private int netType = 0;
    /**
     * Last verification code passed to exitphone, reused when callBack retries with netType 3.
     */
    private String etRemark;

    /**
     * A value outside 0 to 4 matches no case and does nothing.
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
     * Local switches flip between 0 and 1, save to storage and redraw at once; the keyboard switch
     * and the name save change nothing until the server answers.
     */
    @OnClick({R.id.ll_back, R.id.save, R.id.lliv_jp, R.id.lliv_pname,
            R.id.lliv_smqq, R.id.lliv_smq, R.id.tv_quxian,
            R.id.ll_pwd, R.id.ll_net, R.id.ll_time, R.id.ll_wx,
            R.id.lliv_font, R.id.lliv_yybb, R.id.lliv_qhhb, R.id.tv_memory, R.id.ll_cm,R.id.exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.save:
                // An empty name is rejected before any request; a name made only of spaces still
                // passes and is sent.
                if (TextUtils.isEmpty(tvName.getText().toString())) {
                    ToolDialog.dialogShow(this, "请输入名称不能为空");
                    return;
                }
                UserChangeName();
                break;
            case R.id.tv_memory:
                DialogShowCancle cancle = new DialogShowCancle(this);
                cancle.setCanceledOnTouchOutside(true);
                cancle.setTitleText("是否清除缓存?")
                        .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                            }
                        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        // Confirming calls the image loader's low-memory hook and then deletes
                        // stored pictures through ToolFile.
                        LruImageLoader.getInstance().onLowMemory();
                        ToolFile.deleteallPic();
                    }
                });
                cancle.show();
                break;
            case R.id.tv_quxian:
                openSettings();
                break;
            case R.id.lliv_jp:
                // The flipped value is sent to the server. The field, the switch image and cache
                // change only when the server returns code 0.
                UpDateUserKeyBoard();
                break;
            // Any value other than 0 flips to 0, so a stored 5 becomes 0 on the first tap; the
            // same pattern is used for the other local switches below.
            case R.id.lliv_smq:
                if (scan == 0)
                    scan = 1;
                else scan = 0;
                ToolFile.putInt(phone + "scan", scan);
                showPic(ivSmq, scan);
                break;
            case R.id.lliv_smqq:
                if (scanQ == 0)
                    scanQ = 1;
                else scanQ = 0;
                ToolFile.putInt(phone + "scanQ", scanQ);
                showPic(ivSmqq, scanQ);
                break;
            case R.id.lliv_pname:
                if (productname == 0)
                    productname = 1;
                else productname = 0;
                ToolFile.putInt(phone + "productname", productname);
                showPic(ivPname, productname);
                break;
            case R.id.lliv_font:
                if (font == 0)
                    font = 1;
                else font = 0;
                ToolFile.putInt(phone + "font", font);
                showPic(ivFont, font);
                break;
            case R.id.lliv_qhhb:
                // Pad mode can be toggled only when the stored apptype is 1; otherwise a dialog
                // shows and hb, storage and the screen stay unchanged.
                if (ToolFile.getInt(phone + "apptype", 0) == 1) {
                    if (hb == 0)
                        hb = 1;
                    else hb = 0;
                    ToolFile.putInt(phone + "hb", hb);
                    showPic(ivQhhb, hb);

                    // After hb is saved, flag is reset to 0, removeToTop is called, and the
                    // LoginActivity from the pad package is started before this screen finishes.
                    ToolFile.putString(phone + "flag", "0");
                    MyApplication.getInstance().removeToTop();
                    LoginActivity.start(UserinfoActivity.this);
                    finish();
                } else {
                    ToolDialog.dialogShow(this, "未开通Pad版本");
                    return;
                }
                break;
            case R.id.ll_wx:
                wx();
                break;
            case R.id.lliv_yybb:
                if (yybb == 0) yybb = 1;
                else yybb = 0;
                ToolFile.putInt(phone + "yybb", yybb);
                showPic(iv_yybbq, yybb);
                break;
            case R.id.ll_cm:
                if (cm == 0)
                    cm = 1;
                else cm = 0;
                ToolFile.putInt(phone + "cm", cm);
                showPic(ivcm, cm);

                break;
            case R.id.ll_time:
                // Edits the print delay in seconds; the dialog is seeded with the current value,
                // for example 2 for 2000 ms.
                KeyboardViewDialog dialog = new KeyboardViewDialog(this, time / 1000 + "", "");
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText(time / 1000 + "");
                dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String text = dialog.getText();
                        long l = 0;
                        // Null or empty input counts as 0 seconds, which stores 0 ms.
                        if (!(text == null || text.equals("")))
                            l = Long.parseLong(text);
                        // Entering 5 stores 5000 under phone + printtime and shows 5秒.
                        time = l * 1000;
                        ToolFile.putLong(phone + "printtime", time);
                        tv_time.setText(l + "秒");

                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 2, false);
                dialog.show();
                break;
            case R.id.ll_net:
                // Same flow as the print delay, for timenet under phone + timenet; entering 3
                // stores 3000 and shows 3秒.
                KeyboardViewDialog dialog1 = new KeyboardViewDialog(this, timenet / 1000 + "", "");
                dialog1.setCanceledOnTouchOutside(true);
                dialog1.setTitleText(timenet / 1000 + "");
                dialog1.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String text = dialog.getText();
                        long l = 0;
                        if (!(text == null || text.equals("")))
                            l = Long.parseLong(text);
                        timenet = l * 1000;
                        ToolFile.putLong(phone + "timenet", timenet);
                        tv_net.setText(l + "秒");
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 2, false);
                dialog1.show();
                break;
            case R.id.ll_pwd:
                ChangePwdActivity.start(this);
                break;
            case R.id.exit:
                exitClicked();
                break;
        }
    }

    // 设置键盘类型
    private void UpDateUserKeyBoard() {
        // Sends the flipped keyboardtype as a string, e.g. "1".
        int type = keyboardtype == 0 ? 1 : 0;
        // The request sends mobile, not phone. On 1011, netType 2 makes callBack rerun this
        // method, which computes the flip again from keyboardtype, still unchanged because only
        // code 0 updates it.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).UpDateUserKeyBoard(mobile, type + "")
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse data) {
                        if (data.code == 1011) {
                            netType = 2;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(post, 0);
                        } else if (data.code == 0) {
                            // type was fixed before the request, so the switch lands on the value
                            // that was actually sent even if doBusiness changed keyboardtype
                            // meanwhile.
                            keyboardtype = type;
                            showPic(ivJp, keyboardtype);
                            ToolFile.putInt(phone + "keyboardtype", keyboardtype);
                        } else
                            ToolDialog.dialogNetShow(UserinfoActivity.this, data.code, data.message);
                    }
                }, UserinfoActivity.this, true, api2 + "LoginService/UpDateUserKeyBoard")
        );
    }

    // 设置个人信息
    private void UserChangeName() {
        // Captured before sending, so the name cached and returned matches the one sent even if
        // the field is edited during the request.
        final String name = tvName.getText().toString();
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).UserChangeName(name)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse data) {
                        if (data.code == 1011) {
                            netType = 1;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(post, 0);
                        } else if (data.code == 0) {
                            // On success the name is cached under phone + uname, returned to the
                            // caller under name with RESULT_OK, and the screen closes with the
                            // back animation.
                            ToolAlert.showShortToast("个人信息名称修改成功。");
                            ToolFile.putString(phone + "uname", name);
                            Intent intent = new Intent();
                            intent.putExtra("name", name);
                            setResult(RESULT_OK, intent);
                            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            finish();
                        } else
                            ToolDialog.dialogNetShow(UserinfoActivity.this, data.code, data.message);
                    }
                }, UserinfoActivity.this, true, api2 + "shop/UserChangeName")
        );
    }

    /**
     * Opens the system app-details page for this package; any failure to start it is printed and
     * otherwise ignored.
     */
    private void openSettings() {
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 注销公司确认
    public void exitClicked() {
        // First step of company cancellation: only the confirm button continues to
        // GetCompanySmsCode, while cancel just closes the dialog.
        DialogShowCancle cancle = new DialogShowCancle(this);
        cancle.setCanceledOnTouchOutside(true);
        cancle.setTitleText("确定注销公司?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        GetCompanySmsCode();
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        });
        cancle.show();
    }

    /**
     * Calls CanceliCode; codes 0 and 15 both open the code-entry dialog, 1011 retries through
     * netType 4, and any other code shows dialogNetShow.
     */
    void GetCompanySmsCode() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).CanceliCode()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse data) {
                        if (data.code == 1011) {
                            netType = 4;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(post, 0);
                        } else if (data.code == 0) {
                            show();
                        } else if (data.code == 15) {
                            show();
                        } else {
                            ToolDialog.dialogNetShow(UserinfoActivity.this, data.code, data.message);
                        }
                    }
                }, this, true, api2 + "company/CanceliCode")
        );
    }

    /**
     * The title embeds phone, so the number shown is the storage prefix value, not mobile.
     */
    void show() {
        String title = "提醒：您的公司信息将在注销15天内彻底删除。验证码已发送到手机号:\n" + phone + ",请注意查收";
        final InputiCodeDialog dialog = new InputiCodeDialog(this);
        dialog.setTitleText(title);
        // Touching outside does not close it, so the dialog ends only through OK with a code or
        // through cancel.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOkClickListener(new InputiCodeDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputiCodeDialog dialog) {
                String text = dialog.getText();
                // Blank or whitespace-only input keeps the dialog open and shows a prompt;
                // otherwise the raw, untrimmed text goes to exitphone.
                if (null != text && !text.trim().equals("")) {
                    dialog.dismiss();
                    exitphone(text);
                } else
                    ToolDialog.dialogShow(UserinfoActivity.this, "请输入验证码");
            }
        }).setCancleClickListener(new InputiCodeDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputiCodeDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }


    /**
     * Sends the code to UserCancel. Code 0 runs exit, and 1011 retries through netType 3; no other
     * code is acted on here.
     */
    private void exitphone(String result) {
        // Saved before the request so that a retry after re-login resends the same code.
        etRemark = result;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).UserCancel(result)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse data) {
                        if (data.code == 1011) {
                            netType = 3;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(post, 0);
                        } else if (data.code == 0) {
                            exit();
                        }
                    }
                }, this, true, api2 + "LoginService/UserCancel")
        );
    }

    //注销手机账号
    private void exit() {
        // Local sign-out after a successful cancel: marks ToolSql complete, then blanks the
        // per-phone print list, flag, login time and authorization, the stored password, and sets
        // checkpic to false.
        ToolSql.getInstance().setComplete(true);

        ToolFile.putString(phone + "PrintConfigList", "");
        ToolFile.putString(phone + "flag", "0");
        ToolFile.putString("sp_user_psw", "");
        ToolFile.putString(phone + "logintime", "");
        ToolFile.putString(phone + "authorization", "");
        ToolFile.putBoolean(phone + "checkpic", false);

        ToolString.getInstance().init();

        MyApplication.getInstance().deldatebase();

        ToolFile.putString("sp_user_name", "");
        // The API service is rebuilt only after sp_user_name is blanked, and pending requests are
        // cancelled after removeToTop, just before the non-pad LoginActivity is started and this
        // screen finishes.
        RetrofitManager.getInstance().setApiService();

        ((MyApplication) getApplicationContext()).removeToTop();
        RetrofitManager.getInstance().cancel();
        cn.dradafen.www.view.regist.LoginActivity.start(this);
        finish();
    }
}
