/*
 * Becomes the default uncaught-exception handler and remembers the previous one. On a crash it
 * builds a text of device details and the stack trace, logs and uploads it, then passes the same
 * thread and throwable on to the remembered handler. init has to run before a crash for any of
 * this to take effect.
 */
package cn.dradafen.www.exception;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import cn.dradafen.www.utils.ToolLog;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.TimeUnit;

/**
 * 全局未捕获异常：记录设备信息和堆栈，上传异常日志（logflag "crash"），上传结束后再交给系统原来的处理。
 */
public class CaptureCrashException implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "----crash";
    private static CaptureCrashException mInstance;

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CaptureCrashException() {
    }

    public static synchronized CaptureCrashException getInstance() {
        if (mInstance == null) {
            mInstance = new CaptureCrashException();
        }
        return mInstance;
    }

    public void init(Context context) {
        // Prefers the application context so the singleton does not hold on to an activity.
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping this when the handler is already installed stops a repeated init from saving
        // itself as the previous handler, which would make the crash path call itself.
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        String content = crashInfo(thread, ex);
        Log.e(TAG, content);
        try {
            // 等上传结束（至多 5 秒）再交给系统：手机上系统的处理会结束进程
            ToolLog.getInstance().exceptionLog(content, "crash").await(5, TimeUnit.SECONDS);
        } catch (Throwable ignored) {
            // 上传失败不影响后续处理
        }
        // This is null when init never ran or when no handler was set before it.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private String crashInfo(Thread thread, Throwable ex) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // The device line comes first, then the stack trace; a null thread or throwable leaves
        // that part empty.
        printWriter.println("brand=" + Build.BRAND + " model=" + Build.MODEL + " sdk=" + Build.VERSION.SDK_INT
                + " thread=" + (thread == null ? "" : thread.getName()));
        if (ex != null) {
            ex.printStackTrace(printWriter);
        }
        printWriter.flush();
        return writer.toString();
    }
}
