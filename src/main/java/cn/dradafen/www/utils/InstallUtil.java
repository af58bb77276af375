/*
 * Detects tablets in two ways and installs an APK. Installation works as a hand-off: install
 * either starts the system installer or, when the unknown-sources permission is missing, stores
 * the APK path in ToolFile. The caller sends the user to openInstallPermissionSettings.
 * resumePendingInstall, called from onResume, reads the stored path and calls install again once
 * permission exists.
 */
package cn.dradafen.www.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 设备类型判断（平板/手机）与 APK 安装（未知来源安装权限、调起安装）。
 */
public class InstallUtil {

    /** 等待安装的 APK 路径（去开启权限后返回时继续安装） */
    private static final String KEY_PENDING = "install_pending_apk";

    /**
     * Lazily created instance used only for the two isPad methods; the install methods are static.
     */
    private static InstallUtil mInstance;

    private InstallUtil() {
    }

    public static InstallUtil getInstance() {
        if (mInstance == null) {
            mInstance = new InstallUtil();
        }
        return mInstance;
    }

    /**
     * 是否是平板：系统屏幕尺寸为 large 及以上。
     */
    public boolean isPad(Context context) {
        // Masks out the size bits of screenLayout; LARGE and XLARGE both pass.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 是否是平板：屏幕对角线不小于 7 英寸。
     */
    public boolean isPad2(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Falls back to the size class when the dpi values are unknown.
        if (dm.xdpi <= 0 || dm.ydpi <= 0) {
            return isPad(context);
        }
        // Inches per side are pixels / dpi. For 1200x1920 at 224 dpi that is 5.36 and 8.57, a
        // diagonal of about 10.1, so the device counts as a tablet.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        return Math.sqrt(x + y) >= 7.0;
    }

    /**
     * 是否允许安装未知来源应用（8.0 以下无需单独授权）。
     */
    public static boolean hasInstallPermission(Context context) {
        // Before Android 8.0 there is no separate permission, so this always returns true there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        return context.getPackageManager().canRequestPackageInstalls();
    }

    /**
     * 打开本应用的"安装未知应用"设置页。
     */
    public static void openInstallPermissionSettings(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // The package Uri opens this app's own entry rather than the list of all apps.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    /**
     * 调起安装；没有安装权限时记下该 APK，等从设置页返回后由 resumePendingInstall 继续。
     */
    public static void install(Context context, File apk) {
        if (apk == null || !apk.exists()) {
            return;
        }
        if (!hasInstallPermission(context)) {
            // Only saves the path; nothing is shown to the user, so the caller must guide them to
            // settings.
            ToolFile.putString(KEY_PENDING, apk.getAbsolutePath());
            return;
        }
        // The path is cleared before launching, so a later resumePendingInstall does not start the
        // installer again.
        ToolFile.putString(KEY_PENDING, "");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7.0 a file Uri cannot be shared, so a FileProvider Uri is used. Its
            // authority must match the provider declared for this package.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 页面 onResume 时调用：有等待安装的 APK 且已取得权限时继续安装。
     */
    public static void resumePendingInstall(Activity activity) {
        String path = ToolFile.getString(KEY_PENDING);
        if (path == null || path.isEmpty()) {
            return;
        }
        // If permission is still missing, the path stays saved for the next resume.
        if (hasInstallPermission(activity)) {
            install(activity, new File(path));
        }
    }
}
