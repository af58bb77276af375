/*
 * Deletes a file of the given name from the app's external Downloads directory if it exists, and
 * returns its File either way. Whether the delete succeeded is not reported.
 */
package cn.dradafen.www.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/*
 类描述：删除下载目录中的指定文件
 */
public class DelUtils {
    private static DelUtils mInstance;

    private DelUtils() {
    }

    public static DelUtils getInstance() {
        if (mInstance == null)
            mInstance = new DelUtils();
        return mInstance;
    }

    public File clearApk(Context context, String url) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), url);
        if (file.exists())
            file.delete();
        return file;
    }
}
