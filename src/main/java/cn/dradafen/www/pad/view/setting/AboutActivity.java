/*
 * Settings screen showing the installed version, the latest version known to the app and the
 * current build environment, with links to two protocol pages, a video page and a phone call. On
 * init it shows the cached latest version, then asks the server for it and caches the returned URL
 * and version, updating the label. Tapping the version label compares the installed and latest
 * versions and either reports that the app is current or calls the inherited Down. Dialing needs
 * the CALL_PHONE permission, and call runs again once the permission result shows that everything
 * requested was granted.
 */
package cn.dradafen.www.pad.view.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.pad.view.regist.ProtocolActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.DelUtils;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.AppURL;
import cn.dradafen.www.view.setting.WebViewActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_currenver)
    TextView tvCurrenver;
    @BindView(R.id.tv_flavor)
    TextView tvFlavor;
    @BindView(R.id.tv_ver)
    TextView tvVer;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.tv_call)
    TextView tvCall;
    private String version;
    private String newversion;
    private AppURL appURL;

    /**
     * Returns without launching when the application's top activity is already an AboutActivity,
     * so repeated taps do not stack copies of the screen.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (null != MyApplication.getInstance().activityTop())
            if (MyApplication.getInstance().activityTop() instanceof AboutActivity) return;
        activity.startActivity(intent);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_abouthd;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops the cached server reply and both version strings after the base teardown.
        appURL = null;
        newversion = null;
        version = null;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        // Deletes a previously downloaded package file of that name, if there is one, each time
        // the screen opens.
        DelUtils.getInstance().clearApk(this, "lsxb.apk");
        tvCenter.setText("关于恋商");
        // Shows the version saved from the last server reply right away; appurl replaces it once
        // the request succeeds.
        newversion = ToolFile.getString("newversion");
        tvVer.setText("点我更新至: v" + newversion);
        version = ToolSysEnv.getInstance().getVersion();
        tvCurrenver.setText("当前版本: v" + ToolSysEnv.getInstance().getVersion());
        refreshFlavorDisplay();
        appurl();
    }

    @Override
    public void doBusiness() {

    }

    private void refreshFlavorDisplay() {
        tvFlavor.setText("环境: " + ConstantManager.getFlavorDisplayName());
    }

    /**
     * Sends 2 and the installed version to the AppURL endpoint; ProgressSubscriber receives the
     * context, true and the full endpoint path, and onNext runs with the parsed GlobalResponse.
     */
    private void appurl() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().AppURL(2,
                ToolSysEnv.getInstance().getVersion()).map(new HttpResultFuncAll<>()),new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<AppURL>>() {
            @Override
            public void onNext(GlobalResponse<AppURL> t) {
                // Code 0 is success: the download URL and latest version go to ToolFile, so the
                // next opening of the screen starts from them, and the label and newversion field
                // are updated.
                if (t.code == 0) {
                    appURL = t.data;
                    ToolFile.putString("newversionurl", appURL.getUrl());
                    ToolFile.putString("newversion", appURL.getLastver());
                    newversion = appURL.getLastver();
                    tvVer.setText("点我更新至: v" + appURL.getLastver());
                } else {
                    // Any non-zero code goes to dialogNetShow with the server's code and message.
                    ToolDialog.dialogNetShow(AboutActivity.this,t.code, t.message);
                }
            }
        },this,true,api2+ "LoginService/AppURL"));
    }

    @Override
    public void resume() {
        // Reads the environment name again on each resume, so the label matches what
        // ConstantManager reports at that moment.
        refreshFlavorDisplay();
    }

    @OnClick({R.id.ll_back, R.id.ll_video, R.id.tv_ver, R.id.tv_call,R.id.tv_xieyi,R.id.tv_ys})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ys:
                ProtocolActivity.start(this,1);
                break;
            case R.id.tv_xieyi:
                ProtocolActivity.start(this,2);
                break;
            case R.id.tv_call:
                call();
                break;
            case R.id.ll_video:
                WebViewActivity.start(this, "http://www.video.example/Movie/movie.html", "恋商教学视频");
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_ver:
                // Both strings are trimmed before comparing; for example, "2.1.0" installed and
                // "2.1.0 " latest count as equal and only show the up-to-date dialog.
                if (version.trim().equals(newversion.trim())) {
                    ToolDialog.dialogShow(AboutActivity.this, "已是最新版本");
                } else {
                    Down(AboutActivity.this, "", 0);
                }
                break;
        }
    }

    /**
     * Finds the first entry whose result is not granted. Only when no entry is denied does it call
     * call() again, which now finds the permission and dials.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int i = -1;
            for (int i1 = 0; i1 < permissions.length; i1++) {
                if (grantResults[i1] != PackageManager.PERMISSION_GRANTED) {
                    i = i1;
                    break;
                }
            }
            if (i != -1) {
                String permission = permissions[i];
            } else {
                // 所需权限均已授予
                call();
            }
        }
    }

    /**
     * With the permission already held it dials at once. Otherwise it asks for CALL_PHONE, and the
     * answer comes back through onRequestPermissionsResult when the request code matches
     * PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS.
     */
    private void call() {
        if (PermissionMUtil.checkMPermission(AboutActivity.this, Manifest.permission.CALL_PHONE)) {
            ToolString.getInstance().call2(AboutActivity.this, "4000000000");
        } else {
            PermissionMUtil.requestMPermission(AboutActivity.this, new String[]{Manifest.permission.CALL_PHONE});
        }
    }
}
