/*
 * Decides whether a path or URL points to a video by checking its extension against a fixed list.
 */
package cn.dradafen.www.utils;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 按文件扩展名判断媒体类型
 */
public class MediaFileUtil {

    private static final String[] VIDEO_EXTENSIONS = {
            "mp4", "m4v", "3gp", "3gpp", "3g2", "3gpp2", "mkv", "webm", "ts", "avi", "mov", "wmv", "asf", "flv", "mpeg", "mpg"
    };

    private MediaFileUtil() {
    }

    /**
     * 路径（或地址）是否为视频文件
     */
    public static boolean isVideoFileType(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String name = path;
        // Removing the query string lets a URL such as "clip.mp4?t=1" match.
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int dot = name.lastIndexOf('.');
        // No dot, or a dot as the last character, means there is no extension.
        if (dot < 0 || dot == name.length() - 1) {
            return false;
        }
        // Locale.ROOT keeps the lowercase conversion from depending on the device language.
        String ext = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (String video : VIDEO_EXTENSIONS) {
            if (video.equals(ext)) {
                return true;
            }
        }
        return false;
    }
}
