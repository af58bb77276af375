/*
 * Runs the login flow for one activity: jump sends the login request, write stores the returned
 * account data in preferences under keys prefixed by the mobile number, and the flow then branches
 * on flag into a renewal reminder, a version check and finally the phone or pad main screen.
 * Follow-up steps are mostly posted as numbered messages to handler so they run on the thread that
 * built this object; the direct calls to checkVersion or toMain are used only when handler is
 * null. Static helpers work out and cache whether the current account is the company's boss.
 */
package cn.dradafen.www.utils;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.view.main.MainActivity;
import cn.dradafen.www.view.modle.AppURL;
import cn.dradafen.www.view.modle.CompanySave;
import cn.dradafen.www.view.modle.ConfigInfo;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.LoginResponse;
import cn.dradafen.www.widget.dialog.DialogShowCancle;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

public class ToolLogin {
    /**
     * Suffix appended to an account key to form the preference key of the boss flag.
     */
    public static final String KEY_IS_BOSS = "isboss";

    /**
     * Set by jump and read later by toMain to choose between the phone and pad main screens.
     */
    LoginPost loginPost;
    private LoginResponse loginResponse;
    private String mobile = null;
    private final BaseActivity activity;
    CallBack callBack;
    private int flag;   //0 登陆 1当前位面 2 不同位面
    // flag 在此处尚未赋值（恒为 0），所以 handler 总会被创建
    public Handler handler = flag == 0 ? new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (activity != null) {
                        activity.dismissProgressDialog();
                    }
                    break;
                case 2:
                    checkVersion();
                    break;
                case 3:
                    toMain();
                    break;
                case 4:
                    islogin = true;
                    break;
                case 5:
                    if (activity != null) {
                        activity.finish();
                    }
                    break;
            }
            return true;
        }
    }) : null;
    /**
     * Set true by message 4 or by the flag 2 path of write; destroy resets it.
     */
    public boolean islogin = false;

    /**
     * callBack is only invoked on the flag 2 path of write.
     */
    public ToolLogin(BaseActivity activity, int flag, CallBack callBack) {
        this.callBack = callBack;
        this.activity = activity;
        this.flag = flag;
    }

    /**
     * Without a callback, the flag 2 path just cleans up.
     */
    public ToolLogin(BaseActivity activity, int flag) {
        this.activity = activity;
        this.flag = flag;
    }

    /**
     * Adds version, model and brand to the request and saves it and the user name before sending,
     * so they are stored even if the request fails. With flag 1 the subscriber gets null instead
     * of the activity; val == 0 is passed straight through.
     */
    public void jump(LoginPost loginPost, int val) {
        this.loginPost = loginPost;
        loginPost.setVersion(ToolSysEnv.getInstance().getVersion());
        loginPost.setMobiletype(android.os.Build.MODEL);//获取手机机型
        loginPost.setRemark(ToolSysEnv.getInstance().getBrand());//获取手机品牌信息
        ToolFile.putString("loginPost", ToolGson.getInstance().toJson(loginPost));//保存当前发起的登录信息
        ToolFile.putString("sp_user_name", loginPost.getUsername());

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().login_v6(loginPost)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<LoginResponse>>(
                        new SubscriberOnNextListener<GlobalResponse<LoginResponse>>() {

                            @Override
                            public void onNext(GlobalResponse<LoginResponse> orderListResponse) {
                                ToolSql.getInstance().setComplete(true);
                                ToolFile.putInt("sp_user_nameischeck", 1);//不清除用户
                                ToolString.getInstance().init();
                                //缓存登陆的密码
                                ToolFile.putString("sp_user_psw", loginPost.getPwd());
                                // Kept in a field because write, checkVersion and the dialogs all
                                // read it later.
                                loginResponse = orderListResponse.data;
                                write();
                            }

                        },
                        flag == 1 ? null : activity, val == 0, MyApplication.getInstance().getApi() + "app/login_v6"
                )
        );
    }

    /**
     * Needs loginResponse to be set. Every key is prefixed with the returned mobile, so data for
     * several accounts can coexist; a null mobile gives keys starting with "null".
     */
    public void write() {
        // The account key comes from the response, not from the typed user name, and replaces
        // sp_user_name below.
        mobile = loginResponse.getMobile();
        ToolFile.putString(mobile + "authorization", loginResponse.getMac());//token
        ToolFile.putString(mobile + "cguid", loginResponse.getCguid());//cguid
        ToolFile.putString(mobile + "api", loginResponse.getApihost());//子域
        ToolFile.putInt(mobile + "apptype", loginResponse.apptype);
        // Written only when positive, so a stored value survives a zero reply.
        if (loginResponse.getYearfee() > 0) {
            ToolFile.putLong(mobile + "yearfee", loginResponse.getYearfee());
        }
        CrashReport.setUserId(mobile);
        ToolFile.putString("sp_user_name", mobile);//手机号
        MyApplication.getInstance().setName(mobile);
        ToolFile.putString("sp_user_url", "1");
        ToolFile.putInt(mobile + "notifycount", loginResponse.notifycount);//互动消息
        ToolFile.putBoolean(mobile + "showstorenumber", loginResponse.isShowstorenumber());
        ToolFile.putString(mobile + "synctimenet", loginResponse.getSynctime());//同步时间
        ImageUrlResolver.saveHosts(mobile, loginResponse.getSnaphost(), loginResponse.getPichost(), loginResponse.getPicpreurl(), loginResponse.getWxhost());
        // Fixed hosts are used when the response has none; the snaphost key takes the pichost
        // value.
        ToolFile.putString(mobile + "snaphost", loginResponse.getPichost() == null ? "https://pic.vendor.example/" : loginResponse.getPichost());//图片host
        ToolFile.putString(mobile + "orderhost", loginResponse.getOrderhost() == null ? "https://order.vendor.example/" : loginResponse.getOrderhost());  //微信端host
        ToolFile.putString(mobile + "payhost", loginResponse.getPayhost() == null ? "https://pay.vendor.example" : loginResponse.getPayhost()); //支付页面地址
        ToolFile.putString(mobile + "logintime", ToolDateTime.getInstance().getdateTime());   //登录时间
        ToolFile.putInt(mobile + "keyboardtype", loginResponse.getKeyboardtype());   //输入类型
        ToolFile.putString(mobile + "flag", "1");
        ToolFile.putString(mobile + "sguid", loginResponse.getSguid());
        ToolFile.putString(mobile + "sname", loginResponse.getSname());
        // A null list is stored as an empty JSON array so readers always get an array.
        List<LoginResponse.ServiceBean> serviceBeans = loginResponse.getServices();
        if (serviceBeans == null) {
            serviceBeans = new ArrayList<>();
        }
        ToolFile.putString(mobile + "services", ToolGson.getInstance().toJson(serviceBeans));
        ToolFile.putString(mobile + "cname", loginResponse.getCname());
        ToolFile.putString(mobile + "uname", loginResponse.getUname());
        ToolFile.putString(mobile + "cmobile", loginResponse.getMobile());
        // Asynchronous: on success it overwrites the cname and cmobile just written from the login
        // response and sets the boss flag.
        syncCompanyBossInfo();
        //未到期
        boolean ispay;
        // ispay only needs feetime, but the stored flag also needs remainday above 0; with feetime
        // set and 0 days, the stored flag is false while the reminder below still shows.
        if (loginResponse.getFeetime() != null) {
            ispay = true;
        } else {
            ispay = false;
        }
        loginResponse.setIspay(ispay);
        ToolFile.putBoolean(mobile + "ispay", ispay && loginResponse.getRemainday() > 0);
        if (loginResponse.getClientid() != null) {
            ToolFile.putString(mobile + "clientid", loginResponse.getClientid()); //返回clientid用于推送
        }
        int days = loginResponse.getRemainday();
        ToolFile.putString(mobile + "date", days + "");
        ToolString.getInstance().init();
        syncOpenmallConfig();
//======================================================
        if (flag == 2) {
            MyApplication.getInstance().deldatebase();
            islogin = true;
            if (callBack != null) {
                callBack.back();
            }
            destroy();
        } else if (flag == 0) {
            // The reminder shows with 0 to 3 days left or exactly 7: days 7 or 2 shows it, while 5
            // or -1 goes straight to the version check.
            if ((days == 7 || days <= 3) && days >= 0 && ispay) {
                String hint = loginResponse.remaindayhint;
                if (hint == null) {
                    hint = " 您的帐户数据存储费用还有 (" + days
                            + ")天  到期，到期后将无法登录，为了您帐户的数据安全有效，使用更多VIP用户功能及服务，请及时续费。详询片区业务人员 或拨打 4000000 000";
                }
                DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                dialogShowCancle.setCanceledOnTouchOutside(true);
                dialogShowCancle.setTitleText(hint, "立即续费", "以后再说");
                // "Later" continues the flow; flag is read again here because setFlag can change
                // it while the dialog is open. "Renew" starts payment and does not continue to the
                // version check.
                dialogShowCancle.setCancerClickListener(materialDialog -> {
                    materialDialog.dismiss();
                    if (flag == 0) {
                        if (handler != null) {
                            handler.sendEmptyMessage(2);
                        } else {
                            checkVersion();
                        }
                    } else {
                        if (handler != null) {
                            handler.sendEmptyMessage(4);
                        } else {
                            islogin = true;
                        }
                    }
                }).setConfirmClickListener(materialDialog -> {
                    materialDialog.dismiss();
                    pay();
                }).show();
            } else {
                if (handler != null) {
                    handler.sendEmptyMessage(2);
                } else {
                    checkVersion();
                }
            }
        } else {//不同位面
            if (handler != null) {
                handler.sendEmptyMessage(4);
            } else {
                islogin = true;
            }
        }
    }

    /**
     * Stores the openmall flag per account from the config reply, taking the api host from the
     * response or else from the cache; does nothing without a mobile, a response or a host.
     */
    private void syncOpenmallConfig() {
        if (mobile == null || loginResponse == null) {
            return;
        }
        String api = loginResponse.getApihost();
        if (api == null || api.isEmpty()) {
            api = ToolFile.getString(mobile + "api");
        }
        if (api == null || api.isEmpty()) {
            return;
        }
        // Copied so the reply is written under this account even if destroy clears mobile before
        // it arrives.
        final String acc = mobile;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api).ConfigInfo(32)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ConfigInfo>>(
                        (GlobalResponse<ConfigInfo> orderListResponse) -> {
                            ConfigInfo configInfo = orderListResponse.data;
                            // A missing config stores false.
                            boolean openmall = configInfo != null && configInfo.openmall;
                            ToolFile.putBoolean(acc + "openmall", openmall);
                        },
                        null,
                        false,
                        api + "User/ConfigGet"));
    }

    /**
     * Reads the company's name and mobile from the account's api host and derives the boss flag
     * from them; same guards as syncOpenmallConfig.
     */
    private void syncCompanyBossInfo() {
        if (mobile == null || loginResponse == null) {
            return;
        }
        String api = loginResponse.getApihost();
        if (api == null || api.isEmpty()) {
            api = ToolFile.getString(mobile + "api");
        }
        if (api == null || api.isEmpty()) {
            return;
        }
        final String acc = mobile;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api).CompanySimpleInfo()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<CompanySave>>(
                        (GlobalResponse<CompanySave> orderListResponse) -> {
                            CompanySave data = orderListResponse.data;
                            // A null reply leaves the values written by write unchanged.
                            if (data == null) {
                                return;
                            }
                            // The name is replaced only when present, but cmobile is written even
                            // when null, which makes saveIsBoss store false.
                            if (data.getName() != null) {
                                ToolFile.putString(acc + "cname", data.getName());
                            }
                            ToolFile.putString(acc + "cmobile", data.getMobile());
                            saveIsBoss(acc, data.getMobile());
                        },
                        null,
                        false,
                        api + "company/CompanySimpleInfo"));
    }
    private void pay() {
        PayUtils.getInstance().setActivty(activity);
        PayUtils.getInstance().pstypeinfo("102", 1);
    }

    /**
     * Decides between the update dialog and the main screen. Needs loginResponse, so it must run
     * before destroy.
     */
    private void checkVersion() {
        AppURL appURL = loginResponse.getVersioninfo();
        if (appURL != null && appURL.getLastver() != null) {
            // The latest version's url and number are stored globally, not per account.
            ToolFile.putString("newversionurl", appURL.getUrl());
            ToolFile.putString("newversion", appURL.getLastver());
            int type = appURL.getType();
            String ver = ToolSysEnv.getInstance().getVersion();
            int lsver = appURL.getLsversion();
            String newVersion = appURL.getLastver().trim();
            String versionFlag = ToolFile.getString(mobile + "versionflag").trim();
            boolean upgrade = false;
            String[] newVers = newVersion.split("\\.");
            String[] oldVers = ver.split("\\.");
            int newPos = 0;
            int oldPos = 0;
            // Compares three-part versions left to right; upgrade ends true when the installed
            // version is newer at the first differing part or equal in all three. Installed 2.4.0
            // against 2.3.1 gives true, 2.2.9 against 2.3.1 gives false, and a version not of
            // three parts leaves it false.
            try {
                if (newVers.length == 3 && oldVers.length == 3) {
                    for (int i = 0; i < 3; i++) {
                        newPos = Integer.parseInt(newVers[i]);
                        oldPos = Integer.parseInt(oldVers[i]);
                        if (oldPos != newPos) {
                            upgrade = oldPos > newPos;
                            break;
                        }
                        if (i == 2) {
                            upgrade = true;
                        }
                    }
                }
            } catch (NumberFormatException e) {
                // 版本号无法解析时按需要更新处理
            }
            // upgrade is forced true when type is 1, or when the user already chose "later" for
            // this exact version, as saved by showUpdateDialog.
            String version = ToolFile.getString(mobile + "version");
            if (type == 1) {
                upgrade = true;
            } else if (version.equals(appURL.getLastver()) && versionFlag.equals("1")) {
                upgrade = true;
            }

            // Only lsver 2 reaches the type switch; any other value goes straight to the main
            // screen.
            if (lsver != 2) {
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(3, 100);
                } else {
                    toMain();
                }
                return;
            }
            // Type 1 goes to main, type 2 always asks, other types ask only when upgrade is false;
            // without an activity every branch goes to main.
            switch (type) {
                case 1:
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(3, 100);
                    } else {
                        toMain();
                    }

                    break;
                case 2:
                    if (activity != null) {
                        showUpdateDialog(activity);
                    } else {
                        if (handler != null) {
                            handler.sendEmptyMessageDelayed(3, 100);
                        } else {
                            toMain();
                        }
                    }

                    break;


                default:
                    if (upgrade) {
                        if (handler != null) {
                            handler.sendEmptyMessageDelayed(3, 100);
                        } else {
                            toMain();
                        }
                    } else {
                        if (activity != null) {
                            showUpdateDialog(activity);
                        } else {
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(3, 100);
                            } else {
                                toMain();
                            }
                        }

                    }
                    break;
            }
        } else {//没有获取到版本
            if (handler != null) {
                handler.sendEmptyMessageDelayed(3, 100);
            } else {
                toMain();
            }

        }
    }

    /**
     * With type 2 the cancel button exits: it posts message 5 to finish the activity. Otherwise
     * cancel records this version with versionflag "1", so checkVersion skips the dialog for the
     * same version next time, then opens main after 200 ms.
     */
    private void showUpdateDialog(BaseActivity activity) {
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("发现新版本, 请及时更新", "马上安装",
                loginResponse.getVersioninfo().getType() == 2 ? "退出程序" : "下次再说");
        dialogShowCancle.setCancerClickListener(materialDialog -> {
            materialDialog.dismiss();
            if (loginResponse.getVersioninfo().getType() == 2) {
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(5, 100);
                } else {
                    if (activity != null) {
                        activity.finish();
                    }
                }
            } else {
                ToolFile.putString(mobile + "version", loginResponse.getVersioninfo().getLastver());
                ToolFile.putString(mobile + "versionflag", "1");
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(3, 200);
                } else {
                    toMain();
                }

            }
        }).setConfirmClickListener(materialDialog -> {
            materialDialog.dismiss();
            // Hands off to the activity; the login flow does not go on to the main screen from
            // this branch.
            activity.Down(activity, "", 3);
        }).show();

    }

    /**
     * Reads loginPost, which only jump sets, so jump must have run first. versiontype 2 opens the
     * phone screen and stores hb 0; any other value opens the pad screen with hb 1. Without an
     * activity only the reset and database steps run.
     */
    private void toMain() {
        ToolString.getInstance().init();
        MyApplication.getInstance().deldatebase();
        if (activity != null) {
            if (loginPost.getVersiontype() == 2) {//手机
                ToolFile.putInt(mobile + "hb", 0);
                MainActivity.start(activity);

            } else {
                ToolFile.putInt(mobile + "hb", 1);
                cn.dradafen.www.pad.view.main.MainActivity.start(activity);

            }
            activity.finish();
        }

    }

    /**
     * Boss only when the company mobile equals the account key: account "A" with cmobile "A"
     * stores true, a null or empty cmobile stores false, and an empty account key stores nothing.
     */
    public static void saveIsBoss(String accountKey, String cmobile) {
        if (accountKey == null || accountKey.isEmpty()) {
            return;
        }
        boolean isBoss = cmobile != null && !cmobile.isEmpty() && cmobile.equals(accountKey);
        ToolFile.putBoolean(accountKey + KEY_IS_BOSS, isBoss);
    }

    /**
     * Uses the account in sp_user_name. When its flag has never been stored it is computed once
     * from the cached cmobile, so later calls just read it.
     */
    public static boolean isBoss() {
        String mobile = ToolFile.getString("sp_user_name");
        if (mobile == null || mobile.isEmpty()) {
            return false;
        }
        String key = mobile + KEY_IS_BOSS;
        if (!ToolFile.getDefaultSharedPreferences(MyApplication.getInstance()).contains(key)) {
            String cm = ToolFile.getString(mobile + "cmobile");
            saveIsBoss(mobile, cm);
        }
        return ToolFile.getBoolean(key, false);
    }

    /** 当前用户是老板且未关店时返回 true。 */
    public static boolean shouldShowWithStopsShop(boolean isStopsShop) {
        return isBoss() && !isStopsShop;
    }

    /**
     * Removes queued messages so no pending step runs, and drops the handler so later steps take
     * the direct-call paths. write and checkVersion need a fresh jump afterwards, since the
     * response is cleared.
     */
    public void destroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        islogin = false;
        mobile = null;
        loginResponse = null;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * flag is read again on each write and in the renewal dialog's cancel handler.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }
}
