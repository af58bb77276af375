/*
 * Shows toasts, keeping only the latest one visible. Most methods move the work to the main thread
 * through runOnMain. make cancels the previous toast stored in lastToast before creating a new
 * one. showShortToast2 skips the thread switch and returns its toast.
 */
package cn.dradafen.www.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import cn.dradafen.www.app.MyApplication;

/**
 * 提示（Toast）。可在任意线程调用，不在主线程时转到主线程显示。
 */
public class ToolAlert {

    /**
     * Shared across all methods, so each new toast cancels the one before it.
     */
    private static Toast lastToast;

    private ToolAlert() {
    }

    private static void runOnMain(Runnable r) {
        // Runs at once on the main thread; otherwise posts to a Handler on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    private static Toast make(Context context, String msg, int duration) {
        if (lastToast != null) {
            lastToast.cancel();
        }
        // A null message shows as an empty toast.
        lastToast = Toast.makeText(context, msg == null ? "" : msg, duration);
        return lastToast;
    }

    public static void showShortToast(final String msg) {
        runOnMain(() -> make(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * 居中显示的短提示，返回该 Toast 以便调用处取消。须在主线程调用。
     */
    public static Toast showShortToast2(String msg) {
        // Runs on the calling thread with no switch to the main thread.
        Toast toast = make(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return toast;
    }

    public static void showLengthToast(final String msg) {
        runOnMain(() -> make(MyApplication.getInstance(), msg, Toast.LENGTH_LONG).show());
    }

    public static void toastShort(final String msg) {
        showShortToast(msg);
    }

    /**
     * 调试过程提示（如打印发数据）。
     */
    public static void ToastCllShow(final String msg) {
        showShortToast(msg);
    }

    /**
     * 注册/登录页的提示（如需同意协议），显示时间长一些。
     */
    public static void showRegistToast(final Context context, final String msg) {
        runOnMain(() -> {
            // A null context falls back to the application instance.
            Toast toast = make(context == null ? MyApplication.getInstance() : context, msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }
}
