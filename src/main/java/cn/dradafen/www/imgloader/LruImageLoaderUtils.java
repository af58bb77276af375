/*
 * Static helpers for the image loader. getImageName maps an address to a name that also names the
 * file under the external cache directory. openConnectionFollowingRedirects fetches the image and
 * getBytesInputStream reads the bytes, which writeToFile saves. loadImage then decodes either the
 * bytes or the cached file at a reduced sample size, and setImage delivers the result to the
 * waiting views and drops the request.
 */
package cn.dradafen.www.imgloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.imgloader.bean.ImgRequestInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 图片加载的工具方法：缓存文件名、磁盘缓存读写、位图解码、网络连接、把结果设到控件上
 */
public class LruImageLoaderUtils {

    private static final int CONNECT_TIMEOUT = 10 * 1000;
    private static final int READ_TIMEOUT = 20 * 1000;
    /**
     * This is the number of redirects followed after the first request, so the loop makes at most
     * six requests in all.
     */
    private static final int MAX_REDIRECTS = 5;
    /**
     * 文件名最长字符数，超过时截断并接上整串地址的哈希
     */
    private static final int MAX_NAME_LENGTH = 180;
    /**
     * 目标宽度不超过此值时按原图解码
     */
    private static final int MIN_SAMPLE_WIDTH = 100;

    private LruImageLoaderUtils() {
    }

    /**
     * 由地址得到缓存名（内存缓存的 key，也是磁盘缓存的文件名）。
     * 字母、数字、点、减号原样保留，其他字符换成下划线，所以同一地址加后缀（如 max）得到的名字以原名字开头。
     */
    public static String getImageName(String url) {
        // A null address maps to an empty name, which isImgIdCached and deleteCachedImage treat as
        // no image.
        if (url == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(url.length());
        for (int i = 0; i < url.length(); i++) {
            char c = url.charAt(i);
            // Each other character becomes exactly one underscore; for example, a/b?c=1 becomes
            // a_b_c_1.
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '.' || c == '-') {
                sb.append(c);
            } else {
                sb.append('_');
            }
        }
        String name = sb.toString();
        if (name.length() > MAX_NAME_LENGTH) {
            // The hash covers the whole address, so two long addresses that share their first 180
            // characters still usually get different names. The result is at most 189 characters
            // long.
            name = name.substring(0, MAX_NAME_LENGTH) + "_" + Integer.toHexString(url.hashCode());
        }
        return name;
    }

    /**
     * 读完输入流
     */
    public static byte[] getBytesInputStream(InputStream is) throws IOException {
        // A null stream gives null, not an empty array. The stream is read to its end but is not
        // closed here.
        if (is == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = is.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        return bos.toByteArray();
    }

    /**
     * 字节写入文件（覆盖），目录不存在时创建
     */
    public static void writeToFile(byte[] data, String filePath) throws IOException {
        if (data == null || filePath == null) {
            throw new IOException("no data or path");
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream fos = new FileOutputStream(file);
        try {
            fos.write(data);
            fos.flush();
        } finally {
            fos.close();
        }
    }

    /**
     * 磁盘缓存里是否已有该图
     */
    public static boolean isImgIdCached(String imageID) {
        if (TextUtils.isEmpty(imageID)) {
            return false;
        }
        File file = cacheFile(imageID);
        // A zero-length file counts as not cached, just like a missing one.
        return file != null && file.exists() && file.length() > 0;
    }

    /**
     * 删除磁盘缓存中的该图
     */
    public static void deleteCachedImage(String imageID) {
        if (TextUtils.isEmpty(imageID)) {
            return;
        }
        File file = cacheFile(imageID);
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /**
     * 从磁盘缓存解码。width 为目标宽度：大于 100 时按 2 的幂缩小到不小于该宽度，否则按原图解码
     */
    public static Bitmap loadImage(String imageID, int width) {
        File file = cacheFile(imageID);
        if (file == null || !file.exists()) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions into options, so the sample size can be
            // chosen before any pixels are allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            options.inSampleSize = sampleSize(options.outWidth, width);
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从字节解码，width 同上
     */
    public static Bitmap loadImage(byte[] data, int width) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = sampleSize(options.outWidth, width);
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 内容是否为 json（服务端出错时返回 json 而不是图片）
     */
    public static boolean isJsonContent(String content) {
        if (content == null) {
            return false;
        }
        String s = content.trim();
        // Only the first and last non-blank characters are checked, so text such as {broken}
        // counts as json while {x does not.
        return (s.startsWith("{") && s.endsWith("}")) || (s.startsWith("[") && s.endsWith("]"));
    }

    /**
     * 打开 GET 连接并手动跟随重定向（包括 http 与 https 互跳）。
     * authorization 只发给原地址所在的主机，跳到别的主机后不再带。
     */
    public static HttpURLConnection openConnectionFollowingRedirects(String url, String authorization) throws IOException {
        URL current = new URL(url);
        String host = current.getHost();
        String protocol = current.getProtocol();
        // This is the first request plus up to MAX_REDIRECTS further hops; leaving the loop means
        // the limit was reached.
        for (int i = 0; i <= MAX_REDIRECTS; i++) {
            HttpURLConnection connection = (HttpURLConnection) current.openConnection();
            // Automatic redirects are off, so each hop goes through the host check below before
            // the header is added.
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            connection.setRequestMethod("GET");
            // The header goes only to the original host, and only over the original protocol or
            // https. An https address redirected to http on the same host loses it, while a
            // redirect from http to https keeps it.
            if (!TextUtils.isEmpty(authorization) && host.equalsIgnoreCase(current.getHost())
                    && (protocol.equalsIgnoreCase(current.getProtocol()) || "https".equalsIgnoreCase(current.getProtocol()))) {
                connection.setRequestProperty("authorization", authorization);
            }
            int code = connection.getResponseCode();
            // The codes 301, 302, 303, 307 and 308 count as redirects; any other code, errors
            // included, returns the connection to the caller.
            if (code == HttpURLConnection.HTTP_MOVED_PERM || code == HttpURLConnection.HTTP_MOVED_TEMP
                    || code == HttpURLConnection.HTTP_SEE_OTHER || code == 307 || code == 308) {
                String location = connection.getHeaderField("Location");
                connection.disconnect();
                if (TextUtils.isEmpty(location)) {
                    throw new IOException("redirect without location");
                }
                // Resolving against the current URL lets a relative Location such as /img/a.png
                // work.
                current = new URL(current, location);
                continue;
            }
            return connection;
        }
        throw new IOException("too many redirects");
    }

    /**
     * 把下载结果设到等待该图的控件上并移除请求。控件的 tag 已换成别的地址时不再设置（控件已复用）。
     *
     * @param isError    true 时显示失败图 errorImgId
     */
    public static void setImage(ConcurrentHashMap<String, ImgRequestInfo> imageViewMap, String imageID, boolean isError,
                                int errorImgId, Bitmap bitmap, String url) {
        // Removing the request first means only one call delivers for a given name; a later call
        // finds nothing and returns.
        ImgRequestInfo info = imageViewMap.remove(imageID);
        if (info == null) {
            return;
        }
        List<ImageView> imageViews = info.getImageViews();
        if (imageViews == null) {
            return;
        }
        for (ImageView imageView : imageViews) {
            if (imageView == null) {
                continue;
            }
            Object tag = imageView.getTag();
            // A view whose tag is a different address has been reused for another image, so it is
            // skipped; a null tag or a null url does not stop the setting.
            if (tag != null && url != null && !url.equals(tag)) {
                continue;
            }
            if (isError || bitmap == null) {
                if (errorImgId > 0) {
                    imageView.setImageResource(errorImgId);
                }
            } else {
                imageView.setImageBitmap(bitmap);
            }
        }
        imageViews.clear();
    }

    /**
     * The sample size doubles while the halved width stays at least reqWidth. For example,
     * outWidth 1000 and reqWidth 200 give 2, then 4, and stop before 8 because 125 < 200, so the
     * image decodes 250 wide. A reqWidth of 100 or less always gives 1.
     */
    private static int sampleSize(int outWidth, int reqWidth) {
        int inSampleSize = 1;
        if (reqWidth > MIN_SAMPLE_WIDTH && outWidth > reqWidth) {
            while (outWidth / (inSampleSize * 2) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    private static File cacheFile(String imageID) {
        // Falls back to the application instance when the loader has no context yet.
        Context context = LruImageLoader.getApplicationContext();
        if (context == null) {
            context = MyApplication.getInstance();
        }
        // Without external storage there is no cache file; isImgIdCached then reports false and
        // loadImage returns null.
        if (context == null || context.getExternalCacheDir() == null) {
            return null;
        }
        return new File(context.getExternalCacheDir() + File.separator + imageID);
    }
}
