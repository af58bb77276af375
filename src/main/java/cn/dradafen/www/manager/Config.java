/*
 * Exposes one static entry point that sets up the CustomActivityOnCrash library; after an uncaught
 * crash it opens the library's default error screen with details and a restart button that leads
 * to LauncherActivity.
 */
package cn.dradafen.www.manager;

import android.content.Context;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import cn.dradafen.www.LauncherActivity;

/**
 * 第三方组件的启动配置（用户同意隐私协议后才执行，见 MyApplication.getuibugly）。
 * 崩溃后显示错误页，"重启" 回到启动页。
 */
public class Config {

    /**
     * Private constructor, so the class is used only through its static method.
     */
    private Config() {
    }

    public static void init(Context context) {
        // apply() installs the settings; a crash within 2000 ms of the previous one skips the
        // error screen, so a crash loop cannot keep reopening it.
        CaocConfig.Builder.create()
                .enabled(true)
                .showErrorDetails(true)
                .showRestartButton(true)
                .logErrorOnRestart(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorActivity(DefaultErrorActivity.class)
                .restartActivity(LauncherActivity.class)
                .apply();
    }
}
