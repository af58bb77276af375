/*
 * Writes error-level log lines under a fixed tag.
 */
package cn.dradafen.www.utils;

import android.util.Log;

/**
 * 带固定标签的日志
 */
public class MyLogger {

    /**
     * The one shared logger, created on first use.
     */
    private static MyLogger xuan;
    private final String tag;

    private MyLogger(String tag) {
        this.tag = tag;
    }

    /**
     * 网络请求日志（标签 xuan）
     */
    public static MyLogger xuanLog() {
        if (xuan == null) {
            xuan = new MyLogger("xuan");
        }
        return xuan;
    }

    public void e(String msg) {
        // A null message is logged as the text "null".
        Log.e(tag, msg == null ? "null" : msg);
    }
}
