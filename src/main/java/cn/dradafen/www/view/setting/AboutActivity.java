/*
 * Shows the about screen: the installed version, the newest known version and the build
 * environment, plus links to agreements, a help video page and a phone call. On start it displays
 * the cached "newversion" value. It then asks the server for the latest version and, on success,
 * caches its URL and version and updates the label. Tapping the version label compares the
 * installed and latest versions and either reports that the app is current or calls Down. Calling
 * needs CALL_PHONE: if the permission is missing it is requested, and onRequestPermissionsResult
 * dials once every requested permission is granted.
 */
package cn.dradafen.www.view.setting;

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
import cn.dradafen.www.view.modle.AppURL;
import cn.dradafen.www.view.regist.ProtocolActivity;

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

    /**
     * Latest version number, first read from the cache and later from the server reply, and read
     * by the version tap.
     */
    private String newversion;
    /**
     * Installed version, compared with newversion when the version label is tapped.
     */
    private String version;
    private AppURL appURL;

    @Override
    public void destroy() {
        super.destroy();
        appURL = null;
        newversion = null;
        version = null;
    }

    /**
     * Opens the screen unless MyApplication reports an AboutActivity as the top activity, so
     * repeated calls do not stack copies.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof AboutActivity)) {
            context.startActivity(intent);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_about;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Asks DelUtils to clear the named APK file before the screen is filled.
        DelUtils.getInstance().clearApk(this, "lsxb.apk");
        tvCenter.setText("关于恋商");
        // The cached value is shown first, so the label has text before the network reply arrives.
        newversion = ToolFile.getString("newversion");
        tvVer.setText("点我更新至: v" + newversion);
        version = ToolSysEnv.getInstance().getVersion();
        tvCurrenver.setText("当前版本: v" + ToolSysEnv.getInstance().getVersion());
        refreshFlavorDisplay();
        appurl();
    }

    private void refreshFlavorDisplay() {
        tvFlavor.setText("环境: " + ConstantManager.getFlavorDisplayName());
    }

    private void appurl() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                AppURL(2, ToolSysEnv.getInstance().getVersion()).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<AppURL>>() {
                    @Override
                    public void onNext(GlobalResponse<AppURL> resultDataResponse) {
                        // Only code 0 updates the version. Any other code is shown in a network
                        // dialog and leaves the cached values as they were.
                        if (resultDataResponse.code == 0) {
                            appURL = resultDataResponse.data;
                            // Caches the URL and version so the next opening of this screen can
                            // show them before its own request completes.
                            ToolFile.putString("newversionurl", appURL.getUrl());
                            ToolFile.putString("newversion", appURL.getLastver());
                            newversion = appURL.getLastver();
                            tvVer.setText("点我更新至: v" + appURL.getLastver());
                        } else {
                            ToolDialog.dialogNetShow(AboutActivity.this, resultDataResponse.code, resultDataResponse.message);
                        }
                    }
                }, this, true,
                        api2 + "LoginService/AppURL"));
    }


    @Override
    public void doBusiness() {

    }


    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    public void resume() {
        // Re-reads the environment name on every resume, so a change made on another screen shows
        // on return.
        refreshFlavorDisplay();
    }

    @OnClick({R.id.ll_back, R.id.tv_xieyi, R.id.tv_ys, R.id.tv_ver, R.id.ll_video, R.id.tv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_xieyi:
                ProtocolActivity.start(this, 2);
                break;
            case R.id.tv_ys:
                ProtocolActivity.start(this, 1);
                break;
            case R.id.tv_ver:
                // The strings are compared for exact equality after trimming. For example, "2.1.0
                // " and "2.1.0" count as current, and any other difference, older or newer, goes
                // to Down.
                if (version.trim().equals(newversion.trim())) {
                    ToolDialog.dialogShow(this, "已是最新版本");
                } else {
                    Down(this, "", 0);
                }
                break;
            case R.id.ll_video:
                WebViewActivity.start(this, "http://www.vendor.example/Movie/movie.html", "恋商教学视频");
                break;
            case R.id.tv_call:
                call();
                break;
        }
    }

    /**
     * 请求权限结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            // index ends at the first permission whose result is not granted, or stays -1 when
            // none was denied.
            int index = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    index = i;
                    break;
                }
            }
            // A denial stops here without dialing, and only a full grant retries call().
            if (index != -1) {
                String permission = permissions[index];

            } else {
                call();
            }
        }
    }

    private void call() {
        // With CALL_PHONE already held it dials the fixed service number at once; otherwise the
        // request's answer arrives in onRequestPermissionsResult.
        if (PermissionMUtil.checkMPermission(this, Manifest.permission.CALL_PHONE)) {
            ToolString.getInstance().call2(this, "4000000000");
        } else {
            PermissionMUtil.requestMPermission(this, new String[]{Manifest.permission.CALL_PHONE});
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

}
