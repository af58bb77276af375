/*
 * Gates the two camera-driven order entry flows, scanning a document and photographing an order,
 * behind runtime permission checks, and falls back to manual order input when the device reports
 * no camera. The entries without a launcher record the intended action in a static map keyed by
 * activity identity. They then ask for permissions and rely on the activity forwarding its
 * permission result to onRequestPermissionsResult, which replays the recorded action once every
 * permission is granted. The launcher overload skips that map and hands the open step to the
 * launcher. On Huawei devices the camera request for scanning is preceded by a confirmation
 * dialog.
 */
package cn.dradafen.www.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.collection.SparseArrayCompat;

import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.view.importorder.InputOrderActivity;
import cn.dradafen.www.view.order.CameraActivity;
import cn.dradafen.www.widget.dialog.DialogQx;

/**
 * 统一管理「扫描单据 / 拍照识单」请求相机/照片权限的流程。
 *
 * <p>权限与流程规则：
 * <ul>
 *   <li>无相机硬件：跳转到 {@link InputOrderActivity}。</li>
 *   <li>扫描单据：只申请 CAMERA。</li>
 *   <li>拍照识单：打开相机前申请 WRITE_EXTERNAL_STORAGE + CAMERA。</li>
 *   <li>华为机型申请相机时先弹申请提示框，确认后再触发系统权限弹窗。</li>
 *   <li>权限结果返回后自动续接原动作，且只依赖系统权限回调。</li>
 * </ul>
 * 使用 {@link PermissionLauncher} 的调用方请走 {@link #runScanImport(BaseActivity, PermissionLauncher)}
 * 的重载；其余流程通过 onRequestPermissionsResult 自动续接。
 */
public final class ToolCameraGate {

    /**
     * The action to replay after a permission grant; onRequestPermissionsResult maps each value
     * back to its entry method.
     */
    private enum PendingAction {
        SCAN_IMPORT,
        PHOTO_ORDER
    }

    /**
     * Only permission results carrying this code are handled by onRequestPermissionsResult;
     * results with any other code return false there.
     */
    private static final int REQUEST_CODE_PERMISSION = 123;
    /**
     * Shared by all activities and keyed by key(), so each activity holds at most one pending
     * action and a later markPending overwrites an earlier one.
     */
    private static final SparseArrayCompat<PendingAction> PENDING = new SparseArrayCompat<>();

    private ToolCameraGate() {
    }

    /**
     * 入口：扫描单据。依赖 {@link #onRequestPermissionsResult(BaseActivity, int, int[])}
     * 回调机制，自动续接。
     */
    public static void runScanImport(BaseActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!ToolSysEnv.isCarmer(activity)) {
            InputOrderActivity.start(activity, "", 0);
            return;
        }
        // Recorded before the check so a result arriving after the system dialog can resume this
        // action; it is cleared at once when the permission is already held.
        markPending(activity, PendingAction.SCAN_IMPORT);
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            clearPending(activity);
            GoodsAddSufaceViewActivity.start(activity, 1, 1);
        } else {
            requestCameraWithHuaweiTip(activity);
        }
    }

    /**
     * 入口：扫描单据。使用 {@link PermissionLauncher} 替代
     * onRequestPermissionsResult，权限结果直接在注册 Runnable 中回调。
     */
    public static void runScanImport(BaseActivity activity, PermissionLauncher launcher) {
        if (activity == null || activity.isFinishing() || launcher == null) {
            return;
        }
        if (!ToolSysEnv.isCarmer(activity)) {
            InputOrderActivity.start(activity, "", 0);
            return;
        }
        // This overload never writes PENDING; the open step is passed straight to the launcher, or
        // run at once when CAMERA is already granted.
        Runnable open = () -> GoodsAddSufaceViewActivity.start(activity, 1, 1);
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            open.run();
            return;
        }
        requestCameraWithHuaweiTip(activity, () -> launcher.runIfGranted(open, Manifest.permission.CAMERA));
    }

    /**
     * 入口：拍照识单。依赖 {@link #onRequestPermissionsResult(BaseActivity, int, int[])}
     * 回调机制，自动续接。
     */
    public static void runPhotoOrder(BaseActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!ToolSysEnv.isCarmer(activity)) {
            InputOrderActivity.start(activity, "", 0);
            return;
        }
        markPending(activity, PendingAction.PHOTO_ORDER);
        // Both permissions are required, and unlike scanning no Huawei tip is shown before the
        // request.
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            clearPending(activity);
            CameraActivity.start(activity);
            return;
        }
        PermissionMUtil.requestMPermission(
                activity,
                new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}
        );
    }

    /**
     * Activity 仅需把 {@code onRequestPermissionsResult} 回调转发到本方法，其余交给 Gate 处理。
     */
    public static boolean onRequestPermissionsResult(BaseActivity activity, int requestCode, int[] grantResults) {
        // Returns true for this request code even when something was denied, so the caller knows
        // the result was handled; the pending entry is only consumed when every permission was
        // granted.
        if (activity == null || requestCode != REQUEST_CODE_PERMISSION || !allGranted(grantResults)) {
            return requestCode == REQUEST_CODE_PERMISSION;
        }
        // Re-entering the entry method re-checks permissions, which now pass, so it clears the map
        // and opens the target screen.
        PendingAction action = consumePending(activity);
        if (action == PendingAction.SCAN_IMPORT) {
            runScanImport(activity);
        } else if (action == PendingAction.PHOTO_ORDER) {
            runPhotoOrder(activity);
        }
        return true;
    }

    private static void requestCameraWithHuaweiTip(BaseActivity activity) {
        requestCameraWithHuaweiTip(activity, () -> PermissionMUtil.requestMPermission(activity, new String[] {Manifest.permission.CAMERA}));
    }

    private static void requestCameraWithHuaweiTip(BaseActivity activity, Runnable request) {
        // On Huawei the request runs only from the confirm button; cancel just dismisses, so no
        // system dialog appears and any pending entry stays in the map.
        if (ToolSysEnv.getInstance().isHuaWei()) {
            DialogQx dialog = new DialogQx(activity);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setTitleText("申请相机权限\n  客户需要扫描二维码获取二维码数据内容")
                    .setCancerClickListener(DialogQx::dismiss)
                    .setConfirmClickListener(view -> {
                        view.dismiss();
                        request.run();
                    });
            dialog.show();
            return;
        }
        request.run();
    }

    private static boolean allGranted(int[] grantResults) {
        if (grantResults == null) {
            return false;
        }
        // A null array counts as denied, but an empty array skips the loop and counts as all
        // granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static int key(BaseActivity activity) {
        // Keys by object identity rather than by equals or hashCode.
        return System.identityHashCode(activity);
    }

    private static void markPending(BaseActivity activity, PendingAction action) {
        PENDING.put(key(activity), action);
    }

    /**
     * Read-and-remove, so a recorded action is replayed at most once.
     */
    private static PendingAction consumePending(BaseActivity activity) {
        int key = key(activity);
        PendingAction action = PENDING.get(key);
        PENDING.remove(key);
        return action;
    }

    private static void clearPending(BaseActivity activity) {
        PENDING.remove(key(activity));
    }
}
