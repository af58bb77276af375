// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by any registry here):
// debug logging under the tag "AndroidAutoSize".
package me.jessyan.autosize.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "AndroidAutoSize";
    private static boolean isDebug = false;

    private LogUtils() {
    }

    public static boolean isDebug() {
        return isDebug;
    }

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }

    public static void d(String message) {
        if (isDebug) {
            Log.d(TAG, message);
        }
    }

    public static void w(String message) {
        if (isDebug) {
            Log.w(TAG, message);
        }
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
