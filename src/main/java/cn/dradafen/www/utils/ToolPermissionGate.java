/*
 * Static gate for UI code: checks a set of permission keys against the activity's permission
 * helper, then either runs an action or shows a no-permission dialog.
 */
package cn.dradafen.www.utils;

import cn.dradafen.www.base.BaseActivity;

/**
 * 权限 UI 判定，与 {@link ToolPermisstionsUtils} 仅负责角色/key 解析对应。
 */
public final class ToolPermissionGate {

    private ToolPermissionGate() {
    }

    /**
     * Every key must pass. A missing activity, helper or key array gives false, while an empty key
     * list gives true because the loop never runs.
     */
    public static boolean hasPermissions(BaseActivity activity, String... permissionKeys) {
        if (activity == null || activity.permisstionsUtils == null || permissionKeys == null) {
            return false;
        }

        boolean allowed = true;
        for (String key : permissionKeys) {
            if (!activity.permisstionsUtils.getPermissions(key)) {
                allowed = false;
                break;
            }
        }
        return allowed;
    }

    public static void showNoPermission(BaseActivity activity) {
        ToolDialog.dialogShow(activity, "没有权限");
    }

    public static void runWithPermission(BaseActivity activity, Runnable onAllowed, String... permissionKeys) {
        if (hasPermissions(activity, permissionKeys)) {
            onAllowed.run();
        } else {
            showNoPermission(activity);
        }
    }
}
