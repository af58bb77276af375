/*
 * Resizes and places an activity's window so it shows as a panel. Each method edits the window's
 * layout params, applies them, sets the gravity and makes the background transparent so only the
 * content is drawn. Sizes are given in dp and turned into pixels by DisplayUtil.dip2px, so a panel
 * keeps its physical size across screen densities.
 */
package cn.dradafen.www.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class WindowUtils {

    /**
     * Gives a full-height panel 550 dp wide, docked to the right edge; showRight and showRight300
     * both delegate here.
     */
    public static void showRight500(AppCompatActivity activity) {
        //获取窗口属性
        Window win = activity.getWindow();
        WindowManager.LayoutParams window = win.getAttributes();
        window.width = DisplayUtil.dip2px(activity, 550);
        window.height = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(window);
        win.setGravity(Gravity.RIGHT);
        //把window背景设置为透明
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    public static void showRight23(AppCompatActivity activity) {
        //获取窗口属性
        Window win = activity.getWindow();
        WindowManager.LayoutParams window = win.getAttributes();
        // Logs the current width next to 166 dp in pixels. The 166 value appears only in this log;
        // the width set below is 550 dp.
        Log.e("---------",window.width+"=======" + DisplayUtil.dip2px(activity, 166));
        window.width = DisplayUtil.dip2px(activity, 550);
        window.height = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(window);
        win.setGravity(Gravity.RIGHT);
        //把window背景设置为透明
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    public static void showRight(AppCompatActivity activity) {
        showRight500(activity);
    }

    public static void showRight300(AppCompatActivity activity) {
        showRight500(activity);
    }

    /**
     * Gives a 500 by 300 dp box, placed in the bottom-right corner because the gravity combines
     * BOTTOM and RIGHT.
     */
    public static void showRightHeight(AppCompatActivity activity) {
        //获取窗口属性
        Window win = activity.getWindow();
        WindowManager.LayoutParams window = win.getAttributes();
        window.width = DisplayUtil.dip2px(activity, 500);
        window.height = DisplayUtil.dip2px(activity, 300);
        win.setAttributes(window);
        win.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        //把window背景设置为透明
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static void showWRAP_CONTENT(AppCompatActivity activity) {
        //获取窗口属性
        Window win = activity.getWindow();
        WindowManager.LayoutParams window = win.getAttributes();
        // Width and height are both MATCH_PARENT, so the window fills the screen; the gravity is
        // still set to BOTTOM below.
        window.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(window);
        win.setGravity(Gravity.BOTTOM);
        //把window背景设置为透明
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
