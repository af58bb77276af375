/*
 * Turns the result of an image or media pick into local file paths, and turns an upload response
 * into an ImagePic. getUris reads Uris from the returned Intent, taking the picker's own extra
 * first, then ClipData, then the single data Uri. resolveMediaPath returns file Uris as paths. For
 * content Uris it first tries the media store path and otherwise copies the content into the cache
 * directory. The single-pick and multi-pick entry points both use this chain.
 */
package cn.dradafen.www.utils;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import cn.dradafen.www.utils.mediapicker.MediaPickerActivity;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.PicturePostBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册/选择器返回结果转成本地文件路径；上传结果转成商品图片对象
 */
public class ImgUtil {

    /**
     * Lazily created single instance; the class keeps no other state.
     */
    private static ImgUtil mInstance;

    private ImgUtil() {
    }

    public static ImgUtil getInstance() {
        if (mInstance == null) {
            mInstance = new ImgUtil();
        }
        return mInstance;
    }

    /**
     * 上传返回转成图片对象：图片的地址放 picurl；视频的地址放 mediaurl，封面放 picurl
     */
    public static ImagePic toImagePic(PicturePostBack back) {
        // A missing MIME type counts as an image. For video, the file URL goes to mediaurl and the
        // returned cover URL to picurl.
        ImagePic imagePic = new ImagePic();
        String minetype = back.getMinetype();
        if (minetype == null || minetype.startsWith("image/")) {
            imagePic.setPicurl(back.getFileurl());
        } else {
            imagePic.setMediaurl(back.getFileurl());
            imagePic.setPicurl(back.getPicurl());
        }
        // pictype is set only when the response gives a MIME type.
        if (minetype != null) {
            imagePic.setPictype(minetype);
        }
        return imagePic;
    }

    /**
     * 选一张：返回本地文件路径，取不到返回 null
     */
    public String handleImageOnKitKat(Context context, Intent data) {
        Uri uri = handleImageOnKitKatUri(context, data);
        if (uri == null) {
            return null;
        }
        return resolveMediaPath(context, uri);
    }

    /**
     * 选一张：返回所选内容的 Uri
     */
    public Uri handleImageOnKitKatUri(Context context, Intent data) {
        // Takes the first Uri in getUris' order; null when nothing was returned.
        List<Uri> uris = getUris(data);
        return uris.isEmpty() ? null : uris.get(0);
    }

    /**
     * 选多张：最多 maxCount 个本地文件路径
     */
    public ArrayList<String> handleImageOnKitKatList(Context context, Intent data, int maxCount) {
        return resolveMediaPaths(context, getUris(data), maxCount);
    }

    /**
     * 多个 Uri 转本地路径，取不到的跳过，最多 maxCount 个（maxCount <= 0 不限）
     */
    public ArrayList<String> resolveMediaPaths(Context context, List<Uri> uris, int maxCount) {
        ArrayList<String> paths = new ArrayList<>();
        if (uris == null) {
            return paths;
        }
        for (Uri uri : uris) {
            // The limit is checked before resolving, so Uris that fail to resolve do not use up
            // the quota.
            if (maxCount > 0 && paths.size() >= maxCount) {
                break;
            }
            String path = resolveMediaPath(context, uri);
            if (!TextUtils.isEmpty(path)) {
                paths.add(path);
            }
        }
        return paths;
    }

    /**
     * Uri 转本地文件路径：file 地址直接取路径；content 地址先查媒体库的文件路径，
     * 查不到或文件不可读时把内容复制到缓存目录再返回缓存文件路径
     */
    public String resolveMediaPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri with no scheme is treated as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        // Any scheme other than file or content, such as http, gives null.
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String path = queryDataColumn(context, uri);
        // The media store path can be missing or unreadable by this app, so it is used only when
        // the file can be read.
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    /**
     * 所选文件的显示名
     */
    public String getFileName(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String name = null;
        // Only content Uris have a display name to query; other Uris go straight to the path
        // fallback.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        name = cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Falls back to the last path segment and keeps only the text after its last "/".
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
            if (name != null && name.contains("/")) {
                name = name.substring(name.lastIndexOf('/') + 1);
            }
        }
        return name;
    }

    private List<Uri> getUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        // The in-app picker's result list wins; the early return means ClipData is not merged with
        // it.
        ArrayList<Uri> picked = data.getParcelableArrayListExtra(MediaPickerActivity.EXTRA_URIS);
        if (picked != null && !picked.isEmpty()) {
            uris.addAll(picked);
            return uris;
        }
        ClipData clipData = data.getClipData();
        // ClipData carries multiple selections from system pickers.
        if (clipData != null && clipData.getItemCount() > 0) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
            return uris;
        }
        if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private String queryDataColumn(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            // Asks for the media store file path column. Providers that lack it, or that throw,
            // make the method return null.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private String copyToCache(Context context, Uri uri) {
        // Names the copy after the display name, or "pick" when there is none.
        String name = getFileName(context, uri);
        if (TextUtils.isEmpty(name)) {
            name = "pick";
        }
        if (!name.contains(".")) {
            // Adds an extension from the MIME type when the name has none, for example "photo"
            // with image/png becomes "photo.png"; the default is jpg.
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
            name = name + "." + (ext == null ? "jpg" : ext);
        }
        File dir = new File(context.getCacheDir(), "pick");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The timestamp prefix stops two picks with the same name from overwriting each other.
        File file = new File(dir, System.currentTimeMillis() + "_" + name);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The path is returned only after the whole stream is copied; any exception returns
            // null.
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
        }
    }
}
