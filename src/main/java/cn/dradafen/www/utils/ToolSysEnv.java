/*
 * Reports device and app facts from Build and PackageManager. isCarmer is static and uses the
 * application when given a null context. getVersion prefers the installed package's versionName
 * and falls back to the value MyApplication holds when the lookup throws or the name is null.
 */
package cn.dradafen.www.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.dradafen.www.app.MyApplication;

/**
 * 系统环境：品牌、版本号、是否有摄像头。
 */
public class ToolSysEnv {

    private static ToolSysEnv mInstance;

    private ToolSysEnv() {
    }

    public static ToolSysEnv getInstance() {
        if (mInstance == null) {
            mInstance = new ToolSysEnv();
        }
        return mInstance;
    }

    /**
     * 设备是否有摄像头（扫码、拍照前检查）。
     */
    public static boolean isCarmer(Context context) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        PackageManager pm = context.getPackageManager();
        // FEATURE_CAMERA_ANY covers any camera, including front or external ones, and
        // FEATURE_CAMERA covers a back camera; either one is accepted.
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
                || pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * 手机品牌 + 型号，如 "HUAWEI ALN-AL00"（登录时作为备注上传）。
     */
    public String getBrand() {
        return Build.BRAND + " " + Build.MODEL;
    }

    /**
     * 华为设备申请权限前要先说明用途。
     */
    public boolean isHuaWei() {
        // Null-safe lowercasing makes the match ignore case; the brand is checked for both huawei
        // and honor, the manufacturer only for huawei.
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return brand.contains("huawei") || brand.contains("honor") || manufacturer.contains("huawei");
    }

    /**
     * 应用版本名（versionName），取不到时用 MyApplication 记录的版本。
     */
    public String getVersion() {
        MyApplication app = MyApplication.getInstance();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            if (info != null && info.versionName != null) {
                return info.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return app.getVersionName();
    }
}
