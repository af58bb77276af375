/*
 * Downloads a file over HTTP on the application's cached thread pool and saves it to the public
 * Downloads directory. The outcome is reported to the given Handler as what 0 with the saved path,
 * or as an empty what 2 on any failure. getExCel separately maps a numeric import type to its
 * display label.
 */
package cn.dradafen.www.view.uploadexcel;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.imgloader.LruImageLoaderUtils;
import cn.dradafen.www.utils.ToolFile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ToolExcel {

    /**
     * 文件下载
     */
    public static void downloadExcel(final String downloadurl, final String filename, final Handler mHandler) {
        // Returns at once; the download and all Handler messages happen on a pool thread.
        MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                InputStream is = null;
                try {
                    URL url = new URL(downloadurl);
                    HttpURLConnection conn = null;
                    conn = (HttpURLConnection) url.openConnection();


                    // The authorization header value comes from preferences under a key built from
                    // the stored user name plus "authorization".
                    String name = ToolFile.getString(ToolFile.getString("sp_user_name") + "authorization") ;
                    conn.setRequestProperty("authorization",name );

                    // Connecting and reading each give up after 5 seconds, and the resulting
                    // exception is reported as what 2.
                    conn.setConnectTimeout(5 * 1000);
                    conn.setReadTimeout(5 * 1000);
                    conn.connect();
                    // Any status other than 200 is turned into an exception, so error pages are
                    // never written to disk.
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + conn.getResponseCode());
                    }
                    is = conn.getInputStream();

                    String dir = Environment
                            .getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DOWNLOADS)
                            .getPath();
                    String filePath = dir + File.separator + filename;
                    File file = new File(filePath);
                    Log.e("--------filePath-" + dir, filePath);
                    // When the name already exists, the current millisecond count mod 100 is
                    // prefixed. For example, t = 1234567 gives 67, so the file becomes
                    // 67_report.xlsx.
                    if (file.exists()) {
                        long t = System.currentTimeMillis();
                        t = t % 100;
                        filePath = dir + File.separator + t + "_" + filename;
                    }
                    Log.e("--------filePath-" + dir, filePath);
                    // The final path must resolve inside Downloads. Names containing ".." or
                    // separators that leave it throw and are reported as what 2.
                    if (!isInsideDir(dir, filePath)) {
                        throw new IOException("Invalid file name: " + filename);
                    }
                    // The whole response is read into memory before being written to filePath.
                    LruImageLoaderUtils.writeToFile(LruImageLoaderUtils.getBytesInputStream(is), filePath);
                    is.close();
                    if (mHandler != null) {
                        Message message = new Message();
                        message.what = 0;
                        // obj carries the final path, which may include the numeric prefix; the
                        // activity shows it in a toast.
                        message.obj = filePath;
                        mHandler.sendMessage(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    //下载失败
                    if (mHandler != null) {
                        mHandler.sendEmptyMessage(2);
                    }
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparison. Requiring base plus a
     * separator rejects the directory itself and siblings sharing its prefix. For example, dir
     * /sdcard/Download and name ../x resolve to /sdcard/x, which is rejected.
     */
    private static boolean isInsideDir(String dir, String path) throws IOException {
        String base = new File(dir).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        return target.startsWith(base + File.separator);
    }

    /**
     *
     * @param  type  excel类型,未知类型返回全部
     */
    public static  String getExCel(int  type){
        // Maps types 1 to 10 to fixed labels and any other value to "全部". For example, 4 gives
        // "单据" and 0 gives "全部".
        String typename ="";
        switch (type){
            case 1:
                typename ="产品";
                break;
            case 2:
                typename ="库存";
                break;
            case 3:
                typename ="报表";
                break;
            case 4:
                typename ="单据";
                break;
            case 5:
                typename ="客户";
                break;
            case 6:
                typename ="供应商";
                break;
            case 7:
                typename ="对账单";
                break;
            case 8:
                typename ="订货会";
                break;
            case 9:
                typename ="收发货报表";
                break;
            case 10:
                typename ="订单报表";
                break;
                default:
                    typename ="全部";
                    break;
        }
        return  typename;
    }
}
