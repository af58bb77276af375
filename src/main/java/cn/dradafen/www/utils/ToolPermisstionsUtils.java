/*
 * Answers whether the logged-in user's role string grants a permission key, reading it fresh from
 * storage on each call; one shared instance is exposed.
 */
package cn.dradafen.www.utils;

import cn.dradafen.www.app.MyApplication;

import java.util.ArrayList;

public class ToolPermisstionsUtils {
    String roleString;//员工的权限 1为老板

    public boolean isViewSelf() {
        return getPermissions("sellorder_viewself");
    }

    /**
     * The role comes from the per-user cache, else from ToolString. A missing role or "1" returns
     * false for every key. Otherwise the role is parsed as a JSON array and matched
     * case-insensitively against its string entries, e.g. ["SellOrder_ViewSelf"] grants
     * "sellorder_viewself"; non-string entries are ignored.
     */
    public boolean getPermissions(String key) {
        if (key == null || key.isEmpty()) {
            return false;
        }
        if (MyApplication.getInstance().getPermisstionsUtils() == null) {
            MyApplication.getInstance().setPermisstionsUtils();
        }
        String user = ToolFile.getString("sp_user_name");
        String cache = ToolFile.getString(user + "roleString", null);
        if (cache == null) {
            cache = ToolString.getInstance().rolestring();
        }

        if (cache != null && !cache.equals("1")) {
            roleString = cache;
        } else {
            roleString = "1";
        }

        if (roleString.equals("1")) {
            return false;
        }
        ArrayList arrayList = ToolGson.getInstance().jsonToBean(roleString, ArrayList.class);
        if (arrayList != null) {
            for (Object key1 : arrayList) {
                if (key1 instanceof String) {//字符
                    if (key.equalsIgnoreCase((String) key1)) {//相同
                        return true;
                    }

                }
            }
        }

        return false;
    }

    private static final ToolPermisstionsUtils INSTANCE = new ToolPermisstionsUtils();

    public static ToolPermisstionsUtils getInstance() {
        return INSTANCE;
    }

}
