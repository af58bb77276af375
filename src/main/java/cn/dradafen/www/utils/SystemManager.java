/*
 * Shared helper for device-level work: it reads the package of the default input method from
 * secure settings, and runs shell commands through Runtime.exec, either chmod directly or any
 * command inside an su shell.
 */
package cn.dradafen.www.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;

public class SystemManager {

    private static SystemManager mInstance;

    private SystemManager() {
    }

    public static SystemManager getInstance() {
        if (mInstance == null) {
            mInstance = new SystemManager() ;
        }
        return mInstance ;
    }

    /**
     * 返回输入法
     */
    public String getDefaultInputMethodPkgName(Context context) {
        String mDefaultInputMethodCls;
        String mDefaultInputMethodPkg;

        mDefaultInputMethodCls = Settings.Secure.getString(context
                .getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        Log.d("--------", "mDefaultInputMethodCls=" + mDefaultInputMethodCls);
        mDefaultInputMethodPkg = mDefaultInputMethodCls;

        // The setting holds a component in package/class form, so the text before the first slash
        // is the package; "com.example.ime/.Service" gives "com.example.ime". A null or empty
        // setting is returned as it is.
        if (!TextUtils.isEmpty(mDefaultInputMethodCls)) {
            String[] strS = mDefaultInputMethodCls.split("/");
            mDefaultInputMethodPkg = strS[0];
            Log.d("--------", "mDefaultInputMethodPkg=" + mDefaultInputMethodPkg);
        }

        return mDefaultInputMethodPkg;
    }

    public void setPermission(String path) {
        String command = "chmod 777 " + path;
        Runtime runtime = Runtime.getRuntime();
        try {
            // Starts chmod and returns at once without waiting for the process, so the mode may
            // not have changed yet when this method returns.
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the command and then exit to an su shell and returns the shell's exit code after it
     * finishes; any exception, such as su not starting, leads to -1.
     */
    public int RootCommand(String command) {
        Process process = null;
        DataOutputStream os = null;
        try {
            process = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(command + "\n");
            os.flush();
            os.writeBytes("exit\n");
            os.flush();
            return process.waitFor();
        } catch (Exception e) {
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                process.destroy();
            } catch (Exception e) {
            }
        }
        return -1;
    }
}
