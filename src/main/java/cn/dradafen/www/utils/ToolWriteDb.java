/*
 * Creates the app's cache folders: the public paths from ConstantManager and, when a context is
 * given, the private ls folder that holds the local database. Existing folders are skipped and
 * failures are only logged, so repeated calls change nothing.
 */
package cn.dradafen.www.utils;

import android.content.Context;
import android.util.Log;

import cn.dradafen.www.manager.ConstantManager;

import java.io.File;

/**
 * 本地缓存目录：登录页和首页在后台线程调用，建好图片、单据、分享等要用的目录。
 */
public class ToolWriteDb {

    private static ToolWriteDb mInstance;

    private ToolWriteDb() {
    }

    public static synchronized ToolWriteDb getInstance() {
        if (mInstance == null) {
            mInstance = new ToolWriteDb();
        }
        return mInstance;
    }

    /**
     * 创建缓存目录（已存在的跳过）：lsxb、lsxb/ls、lsxb/show、lsxb/order、DCIM/sykj，
     * 以及应用私有目录下的 ls（本地数据库所在）。
     */
    public void initCacheDirectory(Context context) {
        String[] dirs = {
                ConstantManager.path,
                ConstantManager.path + "/ls",
                ConstantManager.path + "/show/",
                ConstantManager.orderPath,
                ConstantManager.pathAbsolutePath + "/DCIM/sykj",
        };
        for (String dir : dirs) {
            mkdirs(new File(dir));
        }
        // A null context skips only the private folder.
        if (context != null) {
            mkdirs(new File(context.getFilesDir(), "ls"));
        }
    }

    private void mkdirs(File dir) {
        // The exists check comes first, so a false result from mkdirs here means the folder could
        // not be created; mkdirs also creates missing parents.
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e("----ToolWriteDb", "mkdirs failed " + dir.getAbsolutePath());
        }
    }
}
