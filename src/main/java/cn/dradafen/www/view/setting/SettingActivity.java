/*
 * Shows the account settings screen and routes its rows to other screens, payment flows, a
 * database export and logout. On setup it registers for EventBus events and reads two permission
 * flags and some stored values. It then fetches a company summary, and the response fills the
 * name, points and logo views and the stored company keys. resume re-fetches that summary whenever
 * a stored flag asks for it, and results from child screens or payment events update the views or
 * trigger the same fetch. Logout clears stored login data, caches and files before opening the
 * login screen and finishing, while destroy and onDestroy release state and unregister from
 * EventBus.
 */
package cn.dradafen.www.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.bus.RxList;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.AiPayUtils;
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.utils.WXpayUtils;
import cn.dradafen.www.view.company.CompanyUpdateActivity;
import cn.dradafen.www.view.company.IntegralActivity;
import cn.dradafen.www.view.modle.CompanySave;
import cn.dradafen.www.view.print.PrintSettingActivity;
import cn.dradafen.www.view.regist.LoginActivity;
import cn.dradafen.www.widget.RadiuImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_show)
    RadiuImageView ivShow;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_userinfo)
    LinearLayout llUserinfo;
    @BindView(R.id.tv_cname)
    TextView tvCname;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.ll_ser)
    LinearLayout llSer;
    @BindView(R.id.ll_init)
    LinearLayout llInit;
    @BindView(R.id.ll_sys)
    LinearLayout llSys;
    @BindView(R.id.ll_change)
    LinearLayout llChange;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_exit)
    LinearLayout llExit;
    @BindView(R.id.ll_printset)
    LinearLayout llPrintset;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_integer)
    TextView tv_integer;
    @BindView(R.id.tv_push)
    TextView tv_push;
    @BindView(R.id.ll_sql)
    LinearLayout llSql;

    // region 成员变量
    private BaseActivity activity;

    /**
     * Holds the subscriber of the latest summary request; each call to initdate replaces it.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<CompanySave>>> progress = null;

    private CompanySave companySave;

    /**
     * Permission flags read once in initView; they decide whether the company-info and system rows
     * open their screens or show a no-permission dialog.
     */
    private boolean sys_company;
    private boolean sys_config;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Clears cached state and sets activity to null, which onDataSynEvent checks before handling
     * any event.
     */
    @Override
    public void destroy() {
        super.destroy();
        progress = null;
        companySave = null;
        sys_company = false;
        sys_config = false;
        activity = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("设置");
        activity = this;
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Hides the switch-app row when no launch intent is found for that package; the click
        // handler checks again before starting it.
        if (getPackageManager().getLaunchIntentForPackage("cn.dradafen.www") == null) {
            llChange.setVisibility(View.GONE);
        }
        sys_company = permisstionsUtils.getPermissions("sys_company");
        sys_config = permisstionsUtils.getPermissions("sys_config");
        // Stored values are read under keys prefixed with the inherited phone value, so the name
        // and day count come from that account's entries.
        tvName.setText(ToolFile.getString(phone + "uname"));
        tvDay.setText(ToolFile.getString(phone + "date") + "（天）");
        tvVersion.setText("版本号 " + ToolSysEnv.getInstance().getVersion());
    }

    /**
     * Loads the company summary right after the view is set up.
     */
    @Override
    public void doBusiness() {
        initdate(1);
    }


    /**
     * Starts the company summary request; on success the response data is kept in companySave and
     * drawn by show.
     */
    private void initdate(final int type) {
        progress = new ProgressSubscriber<>((GlobalResponse<CompanySave> response) -> {
            companySave = response.data;
            show();
        }, null, false, api2 + "company/CompanySimpleInfo");
        // The API response passes through HttpResultFuncAll before the subscriber's success
        // callback sees it.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CompanySimpleInfo()
                .map(new HttpResultFuncAll<>()), progress);
    }


    /**
     * Copies the fetched summary into the views and into stored keys prefixed with phone, and
     * records the boss status from the company mobile.
     */
    private void show() {
        // Skips everything when the response had no data or the views are already unbound, since
        // the request can finish after the screen closes.
        if (companySave != null && tvCname != null) {
            tv_integer.setText("" + companySave.currintegral);
            tvCname.setText(companySave.getName());
            ToolFile.putString(phone + "cname", companySave.getName());
            ToolFile.putString(phone + "cmobile", companySave.getMobile());
            ToolLogin.saveIsBoss(phone,companySave.getMobile());
            // A non-empty logo gets a width query appended, so logo L becomes L?width=200, which
            // is both stored and loaded as a round image; a null or empty logo shows the bundled
            // drawable and stores the marker "1" instead.
            if (companySave.getLogo() != null && !companySave.getLogo().equals("")) {
                ToolFile.putString("sp_user_url", companySave.getLogo() + "?width=200");
                ImageShowManager.getInstance()
                        .loadRoundImage(this, companySave.getLogo() + "?width=200", ivShow);
            } else {
                ivShow.setImageResource(R.drawable.ls_logotm);
                ToolFile.putString("sp_user_url", "1");
            }
        }
    }

    @Override
    public void resume() {
        // INVISIBLE rather than GONE keeps the view's space in the layout whether or not a push
        // value is stored.
        if (ToolFile.getString(phone + "push", null) == null) {
            tv_push.setVisibility(View.INVISIBLE);
        } else {
            tv_push.setVisibility(View.VISIBLE);
        }

        // A stored inte value of 1 forces a fresh summary fetch, and resetting it to 0 makes that
        // happen only once for each time the flag is set.
        if (ToolFile.getInt(phone + "inte", 0) == 1) {
            initdate(0);
            ToolFile.putInt(phone + "inte", 0);
        }
    }

    // Raw view ids; some of them are not handled in the switch below
    @OnClick({R.id.ll_back, R.id.ll_info, R.id.ll_userinfo, R.id.ll_sys, R.id.ll_printset, R.id.ll_init, R.id.ll_sql, R.id.ll_about,
            R.id.ll_ser, R.id.ll_day, R.id.ll_change, R.id.ll_exit, R.id.ll_sxy, R.id.ll_integral, R.id.ll_push, R.id.ll_excel, R.id.ll_excelList,
            R.id.ll_dxpz})
    public void onViewClicked(View view) {
        // Branches on the clicked view id; an id without a case does nothing.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_push:
                PushListActivity.start(this);
                break;
            case R.id.ll_userinfo:
                UserinfoActivity.start(this, tvName.getText().toString());//姓名
                break;
            case R.id.ll_info:
                if (sys_company) {
                    CompanyUpdateActivity.start(this);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.ll_day:
                // Sets this activity on the shared pay helper before requesting payment info.
                PayUtils.getInstance().setActivty(this);
                PayUtils.getInstance().pstypeinfo("102", 1);
                break;
            case R.id.ll_ser:
                ProServiceListActivity.start(activity);
                break;
            case R.id.ll_init:
                InitActivity.start(this);
                break;
            case R.id.ll_integral:
                IntegralActivity.start(this,tv_integer.getText().toString());
                break;
            case R.id.ll_sxy:
                SyncProListActivity.start(this);
                break;
            case R.id.ll_dxpz:
                ConfigSetActivity.start(activity);
                break;
            case R.id.ll_sys:
                if (sys_config) {
                    SystemActivity.start(this);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.ll_about:
                AboutActivity.start(this);
                break;
            case R.id.ll_printset:
                PrintSettingActivity.start(this);
                break;
            case R.id.ll_exit:
                exit();
                break;
            case R.id.ll_sql:
                writeDb();
                break;
            // Launches the app found for that package name, or shows a toast when no launch intent
            // exists.
            case R.id.ll_change: {
                Intent intent = getPackageManager().getLaunchIntentForPackage("cn.dradafen.www");
                if (intent != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "没有安装恋商 APP", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    private void writeDb() {
        ToolSql.getInstance().down(this);
    }

    /**
     * Reacts only to RESULT_OK with a non-null data intent, so a result delivered without an
     * intent is ignored even for request codes that never read it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    // Request 1 refetches the company summary, 2 updates the displayed name from
                    // the name extra, and 5 shows an initialisation message.
                    case 1:
                        initdate(0);
                        break;
                    case 2:
                        String name = data.getStringExtra("name");
                        // Skips the update when the view is unbound or the screen is closing.
                        if (tvName != null && !activity.isFinishing()) {
                            tvName.setText(name);
                        }
                        break;
                    case 5:
                        ToolDialog.dialogShow(activity, "初始化成功");
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread with priority 100, so it can touch views directly and is delivered
     * before lower-priority subscribers of the same event.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList rxList) {
        // Only refresh events are handled, and none after destroy has set activity to null.
        if (rxList.isRefresh()&&activity!=null){
            int type = rxList.getValue();
            // Value 4 is handled only while WXpayUtils holds a SettingActivity. errCode 2 releases
            // that reference; any other code shows a progress dialog and calls paySuccess five
            // seconds later.
            if (type == 4 && (WXpayUtils.getActivty() != null && WXpayUtils.getActivty() instanceof SettingActivity)) {
                if(rxList.errCode == 2){
                    WXpayUtils.setActivty(null);
                }else {
                    activity.initProgressDialog("微信支付中...");
                    if (tvCenter!=null) {
                        // Posted on a view so the delayed call runs on the main thread; it is
                        // skipped when the title view is already unbound.
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PayUtils.getInstance().paySuccess();
                            }
                        }, 5000);
                    }
                }
            } else if (type == 5 && (AiPayUtils.getInstance().getActivty() != null && AiPayUtils.getInstance().getActivty() instanceof SettingActivity)) {
                if(rxList.errCode == 2){
                    AiPayUtils.getInstance().setActivty(null);
                }else {
                    PayUtils.getInstance().payAliSuccess();
                }
            }else if (type == 6 && (AiPayUtils.getInstance().getActivty() != null && AiPayUtils.getInstance().getActivty() instanceof SettingActivity)) {
                String date = ToolFile.getString(phone + "date");
                tvDay.setText(date + "（天）");
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Logs the user out by marking ToolSql complete, blanking stored login and print keys,
     * resetting shared helpers and the database, cancelling requests and opening the login screen.
     * It then deletes per-phone and shared cache files before finishing.
     */
    private void exit() {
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
        // Shared network state is reset and in-flight requests are cancelled before the login
        // screen starts.
        RetrofitManager.getInstance().setApiService();
        ((MyApplication) getApplicationContext()).removeToTop();
        RetrofitManager.getInstance().cancel();
        LoginActivity.start(activity);
        ToolFile.delfile(phone + "order");
        ToolFile.delfile(phone + "orderchange");
        ToolFile.delfile(phone + "order2");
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
        finish();
    }




    /**
     * Opens the screen only when the top activity is not already a SettingActivity, so repeated
     * taps do not stack a second copy; the transition is set on the calling activity.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if(MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof SettingActivity)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Follows the same rule as the Activity overload, using the fragment's host activity.
     */
    public static void start(Fragment fragment) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if(MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof SettingActivity)) {
            activity.startActivity(intent);
        }
    }
}
