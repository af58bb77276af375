/*
 * Runs a settings menu screen that shows the user's name, remaining days and version from values
 * stored under keys prefixed with the login phone. It fetches a company summary from the server,
 * shows it, and writes parts of it back to storage. Taps on menu rows open other screens, some of
 * them gated by two permissions read in initView. Payment results arrive as EventBus events while
 * the screen is registered (initView registers it, onDestroy unregisters it). Logging out clears
 * stored credentials and cached files before opening the login screen.
 */
package cn.dradafen.www.pad.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.company.CompanyUpdateActivity;
import cn.dradafen.www.pad.view.company.IntegralActivity;
import cn.dradafen.www.pad.view.print.PrintSettingActivity;
import cn.dradafen.www.pad.view.regist.LoginActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.AiPayUtils;
import cn.dradafen.www.utils.InstallUtil;
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.utils.WXpayUtils;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.CompanySave;
import cn.dradafen.www.view.uploadexcel.ExcelListActivity;
import cn.dradafen.www.view.uploadexcel.UpLoadExcelActivity;
import cn.dradafen.www.widget.RadiuImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.iv_show)
    RadiuImageView ivShow;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_cname)
    TextView tvCname;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_init)
    LinearLayout llInit;
    @BindView(R.id.ll_ser)
    LinearLayout llSer;
    @BindView(R.id.ll_sys)
    LinearLayout llSys;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.ll_exit)
    LinearLayout llExit;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_userinfo)
    LinearLayout llUserinfo;
    @BindView(R.id.ll_printset)
    LinearLayout llPrintset;
    @BindView(R.id.ll_sql)
    LinearLayout llSql;
    @BindView(R.id.ll_sysphone)
    LinearLayout ll_sysphone;
    @BindView(R.id.ll_unload)
    LinearLayout ll_unload;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_push)
    TextView tv_push;

    @BindView(R.id.tv_integer)
    TextView tv_integer;

    /**
     * Subscriber for the latest company fetch; each initdate call replaces it, and destroy drops
     * it.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<CompanySave>>> progress = null;
    private CompanySave companySave;
    /**
     * Permission flags read once in initView; they gate the company-info and system-config rows,
     * so a permission change only takes effect when the screen is created again.
     */
    private boolean sys_company, sys_config;
    /**
     * Set to this in initView and nulled in destroy; onDataSynEvent treats null as "ignore
     * events", and dialogs use it as their context.
     */
    private BaseActivity activity;

    /**
     * 启动当前页面
     **/
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // When a SettingActivity is already on top, nothing is started, so repeated taps do not
        // stack duplicate settings screens; the transition is still applied to the caller.
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof SettingActivity) {
        } else {
            activity.startActivity(intent);
        }
    }

    public static void start(Fragment fragment) {
        // The fragment must be attached, since its activity is used directly for the transition
        // and the start.
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof SettingActivity) {
        } else {
            activity.startActivity(intent);
        }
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
    public void destroy() {
        super.destroy();

        // Resets all cached state, including activity, which makes later EventBus events no-ops.
        progress = null;
        companySave = null;
        sys_company = false;
        sys_config = false;

        activity = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_settinghd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("设置");
        // The system-settings row shows only on devices that InstallUtil reports as a pad; the
        // uninstall row additionally requires the login phone to equal that exact literal.
        ll_sysphone.setVisibility(InstallUtil.getInstance().isPad(this) ? View.VISIBLE : View.GONE);
        ll_unload.setVisibility(InstallUtil.getInstance().isPad(this) && phone.equals("10000000000") ? View.VISIBLE : View.GONE);
        WindowUtils.showRight300(this);
        activity = this;
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        sys_company = permisstionsUtils.getPermissions("sys_company");
        sys_config = permisstionsUtils.getPermissions("sys_config");

        // Storage keys are the phone plus a suffix: for phone "123" the name is read from
        // "123uname" and the days from "123date".
        tvName.setText(ToolFile.getString(phone + "uname"));
        tvDay.setText(ToolFile.getString(phone + "date") + "（天）");
        tvVersion.setText("版本号 " + ToolSysEnv.getInstance().getVersion());
    }

    @Override
    public void doBusiness() {
        initdate(1);
    }

    private void initdate(final int type) {
        // On success the response data is cast to CompanySave and show() applies it; the flag
        // false and the URL string are passed through to ProgressSubscriber unchanged.
        progress = new ProgressSubscriber<>((GlobalResponse response) -> {
            companySave = (CompanySave) response.data;
            show();
        }, null, false, api2 + "company/CompanySimpleInfo");
        // The call's result is mapped through HttpResultFuncAll before it reaches the subscriber.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CompanySimpleInfo().map(new HttpResultFuncAll<>()), progress);
    }

    private void show() {
        // Does nothing when no data has arrived or tvCname is null.
        if (companySave != null && tvCname != null) {
            // The integral is turned into text here, and the integral row later passes that text
            // on to IntegralActivity.
            tv_integer.setText(companySave.currintegral + "");
            tvCname.setText(companySave.getName());
            // Caches the company name and mobile under phone-prefixed keys, then lets ToolLogin
            // record the boss status from the phone and company mobile.
            ToolFile.putString(phone + "cname", companySave.getName());
            ToolFile.putString(phone + "cmobile", companySave.getMobile());
            ToolLogin.saveIsBoss(phone, companySave.getMobile());
            // A non-empty logo is stored and loaded as the logo URL with "?width=200" appended; a
            // null or empty logo shows the bundled drawable and stores "1" under sp_user_url.
            if (companySave.getLogo() != null && !companySave.getLogo().equals("")) {
                ToolFile.putString("sp_user_url", companySave.getLogo() + "?width=200");
                ImageShowManager.getInstance().loadRoundImage(this, companySave.getLogo() + "?width=200", ivShow);
            } else {
                ivShow.setImageResource(R.drawable.ls_logotm);
                ToolFile.putString("sp_user_url", "1");
            }
            Log.e("------logo2", ToolFile.getString("sp_user_url"));
        }
    }

    @Override
    public void resume() {
        // The push indicator shows only when a value is stored under phone + "push"; INVISIBLE
        // keeps its space in the layout.
        if (ToolFile.getString(phone + "push", null) == null) {
            tv_push.setVisibility(View.INVISIBLE);
        } else {
            tv_push.setVisibility(View.VISIBLE);
        }
        // A stored 1 under phone + "inte" triggers one refetch, and resetting it to 0 keeps later
        // resumes from fetching again until something sets it back to 1.
        if (ToolFile.getInt(phone + "inte", 0) == 1) {
            initdate(0);
            ToolFile.putInt(phone + "inte", 0);
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_exit, R.id.ll_day, R.id.ll_about, R.id.ll_sys, R.id.ll_info, R.id.ll_ser, R.id.ll_userinfo, R.id.ll_sql, R.id.ll_init, R.id.ll_printset, R.id.ll_unload, R.id.ll_sysphone, R.id.ll_sxy, R.id.ll_excelList, R.id.ll_excel, R.id.ll_push, R.id.ll_integral})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_userinfo://基本资料
                UserinfoActivity.start(this, tvName.getText().toString());
                break;
            case R.id.ll_info://公司资料
                // Without sys_company the row only shows a dialog saying there is no permission.
                if (sys_company) {
                    CompanyUpdateActivity.start(this);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.ll_ser://服务列表
                ProServiceListActivity.start(activity);
                break;
            case R.id.ll_push://推送列表
                PushListActivity.start(this);
                break;
            case R.id.ll_printset://打印设置
                PrintSettingActivity.start(this);
                break;
            case R.id.ll_sys://系统配置
                // Same permission gate as the company row, using sys_config.
                if (sys_config) {
                    SystemActivity.start(this);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.ll_about://关于
                AboutActivity.start(this);
                break;
            case R.id.ll_day://充值
                // The shared PayUtils instance is given this activity before pstypeinfo is called
                // with "102" and 1.
                PayUtils.getInstance().setActivty(this);
                PayUtils.getInstance().pstypeinfo("102", 1);
                break;
            case R.id.ll_sql://同步数据库
                writeDb();
                break;
            case R.id.ll_exit://退出登录
                exit();
                break;
            case R.id.ll_init://数据初始化
                DataInitActivity.start(this);
                break;
            case R.id.ll_unload://卸载标签应用
                // ACTION_DELETE with a package: URI asks the system to uninstall the named
                // package; the user still has to confirm in the system dialog.
                Log.e("--------", "cn.sykj.label=======");
                Intent intent_uninstall = new Intent();
                intent_uninstall.setAction(Intent.ACTION_DELETE);
                intent_uninstall.setData(Uri.parse("package:cn.dradafen.label"));
                startActivity(intent_uninstall);
                break;
            case R.id.ll_sysphone:
                startActivity(new Intent(Settings.ACTION_SETTINGS));//直接进入手机中设置界面
                break;
            case R.id.ll_sxy://数据同步
                SyncProListActivity.start(this);
                break;
            case R.id.ll_excelList://导出列表
                // Opens the export list with 0 as its argument.
                ExcelListActivity.start(activity, 0);
                break;
            case R.id.ll_excel://excel导入
                UpLoadExcelActivity.start(this);
                break;
            case R.id.ll_integral://积分
                // Passes the integral text currently shown, which stays empty until show() has
                // filled it.
                IntegralActivity.start(this, tv_integer.getText().toString());
                break;
            default:
                break;
        }
    }

    private void writeDb() {
        ToolSql.getInstance().down(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent is ignored even when resultCode is RESULT_OK.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // Request code 1 refetches the company info, 2 shows the returned name, and 5 shows a
            // success dialog; any other code is ignored.
            switch (requestCode) {
                case 1:
                    initdate(0);
                    break;
                case 2:
                    String name1 = data.getStringExtra("name");
                    if (tvName != null && !activity.isFinishing()) {
                        tvName.setText(name1);
                    }
                    break;
                case 5:
                    ToolDialog.dialogShow(activity, "初始化成功");
                    break;
            }
        }
    }


    //============================================================EventBus监听=============================================================

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(final RxList rxUser) {
        // Events are ignored unless they ask for a refresh and the screen has not been torn down
        // by destroy.
        if (rxUser.isRefresh() && activity != null) {
            int value = rxUser.getValue();
            if (value == 4) {//微信支付结果
                // Acts only when WXpayUtils currently holds a SettingActivity. errCode 2 just
                // clears that activity; any other code shows a progress dialog and calls
                // paySuccess 5000 ms later.
                if (WXpayUtils.getActivty() != null && WXpayUtils.getActivty() instanceof SettingActivity) {
                    if (rxUser.errCode == 2) {
                        WXpayUtils.setActivty(null);
                    } else {//支付成功
                        activity.initProgressDialog("微信支付中...");
                        if (tvCenter != null) {
                            // The delayed call is posted through tvCenter, so it is skipped
                            // entirely when that view is null.
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PayUtils.getInstance().paySuccess();
                                }
                            }, 5000);
                        }
                    }
                }
            } else if (value == 5) {//支付宝支付结果
                // Same pattern for AiPayUtils: errCode 2 clears its activity, and any other code
                // calls payAliSuccess right away without a delay.
                if (AiPayUtils.getInstance().getActivty() != null && AiPayUtils.getInstance().getActivty() instanceof SettingActivity) {
                    if (rxUser.errCode == 2) {
                        AiPayUtils.getInstance().setActivty(null);
                    } else {
                        PayUtils.getInstance().payAliSuccess();
                    }
                }
            } else if (value == 6) {//刷新剩余天数
                // Rereads the stored days under phone + "date" only while AiPayUtils holds a
                // SettingActivity.
                if (AiPayUtils.getInstance().getActivty() != null && AiPayUtils.getInstance().getActivty() instanceof SettingActivity) {
                    String date = ToolFile.getString(phone + "date");
                    tvDay.setText(date + "（天）");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so a destroyed screen receives no more events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //退出
    private void exit() {
        // Clears stored login state: the print config, flag, password, login time and
        // authorization values are overwritten with empty or reset values and the picture-check
        // flag is set to false, before shared helpers and the database are reset.
        ToolSql.getInstance().setComplete(true);
        ToolFile.putString(phone + "PrintConfigList", "");
        ToolFile.putString(phone + "flag", "0");
        ToolFile.putString("sp_user_psw", "");
        ToolFile.putString(phone + "logintime", "");
        ToolFile.putString(phone + "authorization", "");
        ToolFile.putBoolean(phone + "checkpic", false);
        ToolString.getInstance().init();
        MyApplication.getInstance().deldatebase();
        ImageShowManager.getInstance().clearMemory(MyApplication.getInstance());
        // Resets the Retrofit API service and image memory so the next login does not reuse this
        // session's cached state.
        RetrofitManager.getInstance().setApiService();
        ((MyApplication) getApplicationContext()).removeToTop();
        // Cancels pending requests after the activity stack is cleared, then opens the login
        // screen.
        RetrofitManager.getInstance().cancel();
        LoginActivity.start(activity);
        // Deletes cached files, both phone-prefixed and shared; this runs after
        // LoginActivity.start but before this screen finishes.
        ToolFile.delfile(phone + "order");
        ToolFile.delfile(phone + "order2");
        ToolFile.delfile(phone + "orderchange");
        ToolFile.delfile(phone + "orderold");
        ToolFile.delfile("pics");
        ToolFile.delfile("pics");
        ToolFile.delfile(phone + "reserinfo");
        ToolFile.delfile("lbPrintPostyl");
        ToolFile.delfile("lbPrintPost");
        ToolFile.delfile("print");
        ToolFile.delfile("picshare");
        ToolFile.delfile(phone + "lbCateListArrayList");
        ToolFile.delfile(phone + "share");
        ToolFile.delfile(phone + "XS");
        ToolFile.delfile(phone + "RK");
        ToolFile.delfile(phone + "PD");
        ToolFile.delfile(phone + "DC");
        ToolFile.delfile(phone + "XD");
        ToolFile.delfile(phone + "RD");
        ToolFile.delfile(phone + "XSC");
        // Finishes last, so every earlier step still has this activity and its phone value
        // available.
        finish();
    }

}
