/*
 * Stores image host prefixes per account at login and uses them to turn relative image paths into
 * absolute URLs. saveHosts writes four keys that start with the phone number. resolve asks host
 * for the first stored prefix that begins with "http", in a fixed order, and joins it to the path.
 * Returns the input unchanged when it already has a scheme, starts with "/", or no prefix is
 * stored.
 */
package cn.dradafen.www.utils;

import android.text.TextUtils;

/**
 * 图片地址解析：登录时保存图片服务器地址，加载图片前把相对地址补全为完整地址。
 * 完整地址（http/https）、本地文件和 content/file/data 地址原样返回。
 */
public class ImageUrlResolver {

    private static final String KEY_SNAPHOST = "img_snaphost";
    private static final String KEY_PICHOST = "img_pichost";
    private static final String KEY_PICPREURL = "img_picpreurl";
    private static final String KEY_WXHOST = "img_wxhost";

    private ImageUrlResolver() {
    }

    /**
     * 保存登录返回的图片相关地址（按账号手机号存）
     */
    public static void saveHosts(String mobile, String snaphost, String pichost, String picpreurl, String wxhost) {
        // Keys are the phone number followed by a suffix; null values are stored as empty strings,
        // so host skips them.
        ToolFile.putString(mobile + KEY_SNAPHOST, snaphost == null ? "" : snaphost);
        ToolFile.putString(mobile + KEY_PICHOST, pichost == null ? "" : pichost);
        ToolFile.putString(mobile + KEY_PICPREURL, picpreurl == null ? "" : picpreurl);
        ToolFile.putString(mobile + KEY_WXHOST, wxhost == null ? "" : wxhost);
    }

    /**
     * 相对地址补上图片前缀（picpreurl，其次 pichost、snaphost），其他地址原样返回
     */
    public static String resolve(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String u = url.trim();
        String lower = u.toLowerCase();
        // Schemes are matched on a lowercased copy; a leading "/" counts as a local absolute path.
        if (lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("file:")
                || lower.startsWith("content:") || lower.startsWith("data:") || lower.startsWith("android.resource:")
                || u.startsWith("/")) {
            return u;
        }
        // The wxhost value is saved but is not one of the keys host tries.
        String prefix = host();
        if (TextUtils.isEmpty(prefix)) {
            return u;
        }
        // Removing one trailing slash means the join below adds exactly one, so a prefix ending in
        // "/" plus "a.jpg" gives no double slash.
        if (prefix.endsWith("/")) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        return prefix + "/" + u;
    }

    private static String host() {
        // Reads the current account; with no account, the keys are looked up under the bare
        // suffixes.
        String mobile = ToolFile.getString("sp_user_name");
        if (mobile == null) {
            mobile = "";
        }
        // Order of preference: preview URL, then picture host, then snapshot host. Only a value
        // that starts with "http" is used.
        String[] keys = {KEY_PICPREURL, KEY_PICHOST, KEY_SNAPHOST};
        for (String key : keys) {
            String value = ToolFile.getString(mobile + key);
            if (!TextUtils.isEmpty(value) && value.toLowerCase().startsWith("http")) {
                return value;
            }
        }
        return null;
    }
}
