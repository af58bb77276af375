/*
 * Saves and reads simple values in the private preferences file "sp_float". put chooses the typed
 * setter from the runtime type of the value; the getters read them back with a default.
 */
package cn.dradafen.www.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 悬浮窗等界面状态的简单保存（SharedPreferences）。
 */
public class SPUtils {

    private static final String FILE_NAME = "sp_float";

    private SPUtils() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型保存：int、long、boolean、float，其余按字符串。
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        // Types other than Integer, Boolean, Long and Float, such as Double, are saved as their
        // string form. Reading a key with a getter of a different type throws ClassCastException.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background and does not report failure.
        editor.apply();
    }

    /**
     * Returns defValue when the key is absent.
     */
    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }
}
