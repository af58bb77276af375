/*
 * Computes a screen density from a 375dp design width and writes it into DisplayMetrics objects,
 * so layouts scale to the physical screen. initAppDensity records the system density and font
 * scale once and keeps the font scale current. setDefault and resetAppOrientation then call apply
 * on an activity's metrics, and resetAppOrientation also calls it on the application's metrics.
 * apply reads the logged-in account's "hb" value to choose the short or long screen side.
 */
package cn.dradafen.www.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

/**
 * 屏幕适配：按设计稿尺寸（375dp）换算 density。
 * 每个账号的 "hb" 设置为 0 时按屏幕宽度（短边）适配，否则按高度（长边）适配，与 BaseActivity.getResources 一致。
 */
public class AutoUtils {

    /**
     * Design size in dp that the chosen screen side is mapped onto.
     */
    private static final float DESIGN_SIZE_DP = 375f;

    /**
     * Zero means not yet recorded; both initAppDensity and apply fill it on first use.
     */
    private static float appDensity;
    private static float appScaledDensity;
    private static Application application;

    private AutoUtils() {
    }

    /**
     * 记下系统原始 density，字体大小改变时跟着更新
     */
    public static void initAppDensity(final Application app) {
        // Kept so resetAppOrientation can update the application's metrics without needing the
        // activity.
        application = app;
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The zero check makes the callback register only once, even if this method is called
        // again.
        if (appDensity == 0) {
            appDensity = metrics.density;
            appScaledDensity = metrics.scaledDensity;
            app.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(@NonNull Configuration newConfig) {
                    if (newConfig.fontScale > 0) {
                        // Only the scaled density is refreshed, so a font-size change reaches the
                        // next apply through the ratio appScaledDensity / appDensity.
                        appScaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
    }

    /**
     * 当前界面按设计稿换算 density
     */
    public static void setDefault(Activity activity) {
        if (activity == null) {
            return;
        }
        apply(activity.getResources().getDisplayMetrics());
    }

    /**
     * 横竖屏切换后按当前方向重新换算，应用级 density 与界面保持一致
     */
    public static void resetAppOrientation(Activity activity) {
        if (activity == null) {
            return;
        }
        apply(activity.getResources().getDisplayMetrics());
        // Falls back to the activity's application if initAppDensity was never called.
        Application app = application != null ? application : activity.getApplication();
        if (app != null) {
            apply(app.getResources().getDisplayMetrics());
        }
    }

    private static void apply(DisplayMetrics target) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        // Covers apply running before initAppDensity; in that case no font-change callback is
        // registered.
        if (appDensity == 0) {
            appDensity = system.density;
            appScaledDensity = system.scaledDensity;
        }
        // The per-account key is the saved user name plus "hb"; with no user, hb stays 0 and the
        // short side is used.
        String phone = ToolFile.getString("sp_user_name");
        int hb = 0;
        if (phone != null && !phone.isEmpty()) {
            hb = ToolFile.getInt(phone + "hb", 0);
        }
        int screenPx = hb == 0
                ? Math.min(system.widthPixels, system.heightPixels)
                : Math.max(system.widthPixels, system.heightPixels);
        // A non-positive size leaves the target metrics unchanged.
        if (screenPx <= 0) {
            return;
        }
        float targetDensity = screenPx / DESIGN_SIZE_DP;
        // Keeps the user's font scale: for a 1080px short side, density is 1080 / 375 = 2.88; with
        // a system ratio of 1.15, scaledDensity becomes 3.312.
        float targetScaledDensity = targetDensity * (appScaledDensity / appDensity);
        target.density = targetDensity;
        target.scaledDensity = targetScaledDensity;
        // For 2.88 this gives (int) 460.8 = 460.
        target.densityDpi = (int) (160 * targetDensity);
    }
}
