/*
 * Stores typed key/value pairs in the private "config" SharedPreferences file, reads and writes
 * text or byte files, and deletes cached picture directories. One group of overloads takes a
 * Context and the other uses MyApplication.getInstance(). Order files are named "<filename>.txt"
 * and go through resolveOrderDir. That method probes the configured order directory with a real
 * write, wipes and recreates it if the probe fails, and otherwise falls back to "lsxb/order" under
 * the app files directory. The fallback is cached in the shared volatile orderDirOverride, and the
 * shown code never clears it for good, so writeFile, getRead and delfile all keep using it for the
 * rest of the process.
 */
package cn.dradafen.www.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.imgloader.LruImageLoader;
import cn.dradafen.www.manager.ConstantManager;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;

public class ToolFile {

    public static final String FILE_NAME = "share_data";
    // 取得图片路径
    public static String SDPATH_UPDATEPIC = ConstantManager.pathAbsolutePath;

    // 保存操作
    public static void putInt(Context context, String key, int value) {
        // Whatever Context is passed, getDefaultSharedPreferences opens the same "config" file;
        // commit() writes synchronously and blocks until the value is on disk.
        SharedPreferences.Editor sp = getDefaultSharedPreferences(context).edit();
        sp.putInt(key, value);
        sp.commit();
    }

    // 取出操作
    public static int getInt(Context context, String key, int defvalue) {
        // defvalue comes back only when the key is absent; if the key was stored as another type,
        // SharedPreferences throws ClassCastException.
        return getDefaultSharedPreferences(context).getInt(key, defvalue);
    }

    // 保存操作
    public static void putLong(Context context, String key, long value) {
        SharedPreferences.Editor sp = getDefaultSharedPreferences(context).edit();
        sp.putLong(key, value);
        sp.commit();
    }

    // 取出操作
    public static long getLong(Context context, String key, long defvalue) {
        return getDefaultSharedPreferences(context).getLong(key, defvalue);
    }

    // 保存操作
    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor sp = getDefaultSharedPreferences(context).edit();
        sp.putString(key, value);
        sp.commit();
    }

    // 取出操作
    public static String getString(Context context, String key) {
        // A missing key yields an empty string, not null, so callers cannot tell "absent" from
        // "stored empty".
        return getDefaultSharedPreferences(context).getString(key, "");
    }

    // 保存操作
    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor sp = getDefaultSharedPreferences(context).edit();
        sp.putBoolean(key, value);
        sp.commit();
    }

    // 取出操作
    public static boolean getBoolean(Context context, String key, boolean defvalue) {
        return getDefaultSharedPreferences(context).getBoolean(key, defvalue);
    }


    // 保存操作
    public static void putInt(String key, int value) {
        // These Context-free overloads need the application instance to already exist, since they
        // take their Context from MyApplication.getInstance().
        SharedPreferences.Editor sp = getDefaultSharedPreferences(MyApplication.getInstance()).edit();
        sp.putInt(key, value);
        sp.commit();
    }

    // 取出操作
    public static int getInt(String key, int defvalue) {
        return getDefaultSharedPreferences(MyApplication.getInstance()).getInt(key, defvalue);
    }

    // 保存操作
    public static void putLong(String key, long value) {
        SharedPreferences.Editor sp = getDefaultSharedPreferences(MyApplication.getInstance()).edit();
        sp.putLong(key, value);
        sp.commit();
    }

    // 取出操作
    public static long getLong(String key, long defvalue) {
        return getDefaultSharedPreferences(MyApplication.getInstance()).getLong(key, defvalue);
    }

    // 保存操作
    public static void putString(String key, String value) {
        SharedPreferences.Editor sp = getDefaultSharedPreferences(MyApplication.getInstance()).edit();
        sp.putString(key, value);
        sp.commit();
    }

    // 取出操作
    public static String getString(String key) {
        return getDefaultSharedPreferences(MyApplication.getInstance()).getString(key, "");
    }

    // 取出操作，有默认值
    public static String getString(String key, String defvalue) {
        return getDefaultSharedPreferences(MyApplication.getInstance()).getString(key, defvalue);
    }

    // 保存操作
    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor sp = getDefaultSharedPreferences(MyApplication.getInstance()).edit();
        sp.putBoolean(key, value);
        // Unlike every other put here, this uses apply(): memory is updated at once and the disk
        // write happens asynchronously, so it may not survive an immediate process kill.
        sp.apply();
    }

    // 取出操作
    public static boolean getBoolean(String key, boolean defvalue) {
        return getDefaultSharedPreferences(MyApplication.getInstance()).getBoolean(key, defvalue);
    }

    /**
     * 删除全部图片
     */
    public static void deleteAllUpdatePicDir() {
        File path = new File(SDPATH_UPDATEPIC);
        if (path.exists() && path.isDirectory()) {
            // Plain files are deleted directly and subdirectories through deleteDir; the root is
            // then removed too, so later writers must mkdirs it again.
            for (File file : path.listFiles()) {
                if (file.isFile()) {
                    file.delete();
                } else if (file.isDirectory()) {
                    deleteDir(file);
                }
            }
            path.delete();
        }
    }

    /**
     * 删除全部图片
     */
    public static void deleteallPic() {
        Context context1 = LruImageLoader.getApplicationContext();
        // getExternalCacheDir() returns null when external storage is unavailable, which is why
        // the null check comes before any listing.
        File p2 = context1.getExternalCacheDir();
        if (p2 != null) {
            if (p2.exists() && p2.isDirectory()) {
                for (File file : p2.listFiles()) {
                    if (file.isFile()) {
                        file.delete();
                    } else if (file.isDirectory()) {
                        deleteDir(file);
                    }
                }
                // The external cache directory itself is deleted after its contents.
                p2.delete();
            }
        }
    }

    /**
     * 读取应用私有目录下的文本文件
     */
    public static String read(Context cate, String fileName) throws IOException {
        // openFileInput opens a file in the app's private files directory; Android rejects names
        // that contain a path separator.
        FileInputStream in = cate.openFileInput(fileName);
        try {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            // Reads 1024-byte chunks into a growing buffer until EOF, so the whole file is held in
            // memory before it is decoded with the platform default charset.
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = in.read(buffer)) != -1) {
                bout.write(buffer, 0, len);
            }
            byte[] data = bout.toByteArray();
            bout.close();
            return new String(data);
        } finally {
            // The stream is closed even when reading throws, and the IOException still reaches the
            // caller.
            in.close();
        }
    }

    /**
     * 读取文件(文件全路径名)
     */
    public static String read(String filePath) throws IOException {
        FileInputStream in = new FileInputStream(filePath);
        try {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = in.read(buffer)) != -1) {
                bout.write(buffer, 0, len);
            }
            byte[] data = bout.toByteArray();
            bout.close();
            return new String(data);
        } finally {
            in.close();
        }
    }

    // 读取文件并，返回字符串
    public static String read(final String filePath, final String encoding) throws IOException {
        StringBuffer sb = new StringBuffer();
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(new FileInputStream(filePath), encoding));
            String line = null;
            // readLine strips line terminators, so lines are joined with no separator; for example
            // "a\nb" comes back as "ab".
            while ((line = in.readLine()) != null)
                sb.append(line);
        } catch (IOException e) {
            // Open and read failures, including an unknown encoding, are printed and swallowed,
            // and whatever was read so far is returned (possibly ""); only a failing close
            // propagates.
            e.printStackTrace();
        } finally {
            if (in != null)
                in.close();
        }
        return sb.toString();
    }

    /**
     * 写内容到文件
     */
    public static void write(Context cate, String fileName, String content) {
        FileOutputStream out = null;
        try {
            // MODE_PRIVATE truncates any existing file, so each call replaces the whole content.
            out = cate.openFileOutput(fileName, Context.MODE_PRIVATE);// 获得FileOutputStream
            // 将要写入的字符串转换为byte数组
            out.write(content.getBytes());
            out.close();// 关闭文件输出流
            // Nulling the stream after a successful close stops finally from closing it twice; on
            // an earlier exception, finally does the close.
            out = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) try {
                out.close();
            } catch (IOException ignored) {
            }
        }

    }

    /**
     * 写内容到文件
     */
    public static void write(Context cate, String fileName, byte[] content) {
        FileOutputStream out = null;
        try {
            out = cate.openFileOutput(fileName, Context.MODE_PRIVATE);// 获得FileOutputStream
            out.write(content);
            out.close();// 关闭文件输出流
            out = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 写内容到文件
     */
    public static void write(Context cate, String fileName, byte[] content, int Model) {
        FileOutputStream out = null;
        try {
            // Model goes straight to openFileOutput; for example, Context.MODE_APPEND appends
            // instead of truncating.
            out = cate.openFileOutput(fileName, Model);// 获得FileOutputStream
            out.write(content);
            out.close();// 关闭文件输出流
            out = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 写入文件
     *
     * @throws IOException
     */
    public static void write(File f, final String content, final String encoding) throws IOException {
        BufferedWriter out = null;
        try {
            // f must have a parent path, because getParentFile() is dereferenced; missing parent
            // directories are created first.
            if (!f.getParentFile().exists()) {
                f.getParentFile().mkdirs();
            }
            // The false flag opens the file for overwrite, not append.
            out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f, false), encoding));
            out.write(content);
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }

    /**
     * 写入文件(byte)
     */
    public static void write(final String f, final byte[] bytes) throws IOException {
        FileOutputStream fos = null;
        try {
            File file = new File(f);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            fos = new FileOutputStream(file);
            fos.write(bytes);
            fos.flush();

        } finally {
            if (fos != null)
                fos.close();
        }
    }

    /**
     * 写入文件
     *
     * @throws IOException
     */
    public static File write(final InputStream is, final String toFile) throws IOException {
        File file = new File(toFile);
        // Parent directories are created before the output stream opens, so a deep target path
        // works on first use.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);

            byte[] buffer = new byte[4096];
            int len = 0;
            // Copies in 4096-byte chunks until read reports no more bytes.
            while ((len = is.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return file;
        } catch (IOException e) {
            // The exception is rethrown only after finally has closed both streams.
            throw e;
        } finally {
            try {
                // The caller's InputStream is closed here as well, so it cannot be reused after
                // this call.
                is.close();
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * 删除文件
     */
    public static void delfile(String filename) {
        // 在指定的路径下面查找filename文件，如果存在就删除得到此文件
        File file = new File(resolveOrderDir() + filename + ".txt");

        // Uses the same resolveOrderDir path as writeFile and getRead, so the name maps to
        // "<dir>/<filename>.txt"; resolving may create or wipe the order directory as a side
        // effect.
        if (file.isFile()) {
            file.delete();
        }
    }

    /**
     * Divides the byte count by 1024*1024 and rounds up to two decimals: 1572864 gives 1.50, and 1
     * gives 0.01 because ROUND_UP rounds any remainder away from zero.
     */
    public static float bytes2kb(long bytes) {
        BigDecimal filesize = new BigDecimal(bytes);
        BigDecimal megabyte = new BigDecimal(1024 * 1024);
        return filesize.divide(megabyte, 2, BigDecimal.ROUND_UP).floatValue();
    }


    /**
     * orderPath 里遍历删除
     */
    private static boolean deleteDir(File dir) {
        // Deletes depth-first and stops at the first child that fails, returning false; a plain
        // file skips the loop and is deleted directly, and null gives false.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir != null && dir.delete();
    }

    /**
     * 主 orderPath 不可写时的应用私有兜底目录
     */
    private static volatile String orderDirOverride = null;

    /**
     * Returns the order directory with a trailing slash, so callers can append "name.txt"
     * directly; it tries the configured path, then a wiped and recreated copy, then the
     * app-private fallback.
     */
    private static String resolveOrderDir() {
        // Once a fallback is cached, no further probing or directory creation happens.
        if (orderDirOverride != null) return orderDirOverride;

        File orderDir = new File(ConstantManager.orderPath);
        if (!orderDir.exists()) {
            orderDir.mkdirs();
        }
        if (isDirActuallyWritable(orderDir)) {
            return trailingSlash(orderDir.getAbsolutePath());
        }

        // Second chance: removing and recreating the directory can clear unwritable leftovers, but
        // it also deletes any order files already stored there.
        deleteDir(orderDir);
        orderDir.mkdirs();
        if (isDirActuallyWritable(orderDir)) {
            return trailingSlash(orderDir.getAbsolutePath());
        }

        File appFallback = new File(MyApplication.getInstance().getFilesDir(), "lsxb/order");
        appFallback.mkdirs();
        // Caching the fallback means every later write, read and delete uses the app-private
        // directory.
        orderDirOverride = trailingSlash(appFallback.getAbsolutePath());
        return orderDirOverride;
    }

    private static String trailingSlash(String path) {
        // Adds a separator only when it is missing; for example, "/data/x" becomes "/data/x/" and
        // "/data/x/" stays unchanged.
        return (path.endsWith("/") || path.endsWith(File.separator)) ? path : path + "/";
    }

    /**
     * 用一次真实写入验证目录可写
     */
    private static boolean isDirActuallyWritable(File dir) {
        // Missing or non-directory paths count as unwritable without any write attempt.
        if (dir == null || !dir.exists() || !dir.isDirectory()) return false;
        // Writes one byte to ".wprobe" and removes it in finally whatever the outcome, so the
        // probe file never stays behind.
        File probe = new File(dir, ".wprobe");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(probe, false);
            out.write(1);
            out.close();
            out = null;
            // Counts as writable only if open, write and close all succeed, which catches cases
            // where directory flags claim write access but writing fails.
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (out != null) try {
                out.close();
            } catch (IOException ignored) {
            }
            probe.delete();
        }
    }

    /**
     * 创建订单文件（不可写则删除，仍不可写则改用应用私有目录）
     */
    private static File prepareOrderFile(String filename) throws IOException {
        File orderFile = new File(resolveOrderDir() + filename + ".txt");
        // An existing read-only order file is deleted first, so it can be recreated with write
        // access.
        if (orderFile.exists() && !orderFile.canWrite()) {
            orderFile.delete();
        }
        // If the file is still there and unwritable, this call and all later ones switch to the
        // app-private fallback directory.
        if (orderFile.exists() && !orderFile.canWrite()) {
            orderDirOverride = null;
            File appFallback = new File(MyApplication.getInstance().getFilesDir(), "lsxb/order");
            appFallback.mkdirs();
            orderDirOverride = trailingSlash(appFallback.getAbsolutePath());
            orderFile = new File(orderDirOverride + filename + ".txt");
        }
        // createNewFile is only attempted when the file is absent; a false result becomes an
        // IOException, which writeFileOnce catches and reports.
        if (!orderFile.exists() && !orderFile.createNewFile()) {
            throw new IOException("createNewFile failed: " + orderFile.getAbsolutePath());
        }
        return orderFile;
    }

    /**
     * 向文件里写数据
     */
    public static boolean writeFile(String filename, String fileContent) {
        Log.e("------start", System.currentTimeMillis() + "");
        // 第一次写
        if (writeFileOnce(filename, fileContent)) {
            Log.e("------end", System.currentTimeMillis() + "");
            return true;
        }
        // 第二次：换应用私有目录再试
        File appFallback = new File(MyApplication.getInstance().getFilesDir(), "lsxb/order");
        appFallback.mkdirs();
        orderDirOverride = trailingSlash(appFallback.getAbsolutePath());
        boolean ok = writeFileOnce(filename, fileContent);
        Log.e("------end", System.currentTimeMillis() + "");
        return ok;
    }

    /**
     * Overwrites the order file with fileContent in the default charset; any exception, including
     * one from prepareOrderFile, is printed, sent to CrashReport and turned into false.
     */
    private static boolean writeFileOnce(String filename, String fileContent) {
        BufferedWriter out = null;
        try {
            File orderFile = prepareOrderFile(filename);
            Log.e("------logFilePath", orderFile.getAbsolutePath());
            out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(orderFile, false)));
            out.write(fileContent);
            // Closing explicitly inside try makes a failed flush count as a write failure; nulling
            // the writer keeps finally from closing it again.
            out.close();
            out = null;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }
        }
    }

    /**
     * 读文本文件的内容:
     */
    public static String getRead(String fileName) {
        String res = getRead(fileName, "");
        // getRead(fileName, "") returns "" for every failure path, so this guard only maps a null
        // result to "".
        if (res == null) return "";
        return res;
    }

    /**
     * Returns only the first line; a missing, unreadable or failing file gives defaultValue, but
     * an existing empty file gives "" rather than the default.
     */
    public static String getRead(String fileName, String defaultValue) {
        BufferedReader bufReader = null;
        try {
            File file = new File(resolveOrderDir() + fileName + ".txt");
            if (!file.exists()) return defaultValue;
            if (!file.canRead()) return defaultValue;

            bufReader = new BufferedReader(new FileReader(file));
            String res = bufReader.readLine();
            if (res == null) {
                bufReader.close();
                bufReader = null;
                return "";
            }
            return res;
        } catch (Exception e) {
            return defaultValue;
        } finally {
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }


    /**
     * Every preference method in this class reads and writes this one file name.
     */
    private static final String SHARED_PATH = "config";
    private static final String TAG = "PrintSystem";

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(SHARED_PATH, Context.MODE_PRIVATE);
    }
}
