/*
 * Looks up resource ids by name and type through the application context and its package name, so
 * callers need no Context; getIdentifier returns 0 when no resource matches.
 */
package cn.dradafen.www.utils;

import android.content.Context;

import cn.dradafen.www.app.MyApplication;

/**
 * 按名字取资源 id
 */
public class ToolResource {

    private ToolResource() {
    }

    public static int getLayoutId(String name) {
        return getId(name, "layout");
    }

    public static int getIdId(String name) {
        return getId(name, "id");
    }

    public static int getStyleId(String name) {
        return getId(name, "style");
    }

    private static int getId(String name, String type) {
        Context context = MyApplication.getInstance();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
