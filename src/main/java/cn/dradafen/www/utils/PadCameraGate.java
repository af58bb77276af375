/*
 * Gates the pad's scan-import and photo-order screens behind runtime camera and storage
 * permissions. Each run method records its action in a static map keyed by the activity instance.
 * It then either opens the screen at once when permissions are already held, clearing the record,
 * or requests them. The activity's onRequestPermissionsResult must forward here. For request code
 * 123 with every permission granted, the recorded action is taken and its run method is called
 * again, which now finds the permissions held.
 */
package cn.dradafen.www.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.pad.view.importorder.InputOrderActivity;
import cn.dradafen.www.pad.view.order.CameraActivity;
import cn.dradafen.www.widget.dialog.DialogQx;

/**
 * 统一处理 PAD 拍照等相关权限申请。
 * <ul>
 *   <li>权限已授予时不再申请，直接进入对应页面；</li>
 *   <li>同一 Activity 内使用 {@link SparseArrayCompat} 暂存待执行动作，权限结果回调时消费并继续原逻辑。</li>
 * </ul>
 */
public final class PadCameraGate {

    private PadCameraGate() {}

    /**
     * Entries are removed on an immediate open or a full grant. A denied request leaves its entry
     * in place until the next run call for the same activity overwrites it.
     */
    private static final SparseArrayCompat<PendingAction> PENDING = new SparseArrayCompat<>();

    private enum PendingAction {
        /** 扫码导单：有相机才进扫描页，否则进手输。 */
        SCAN_IMPORT,
        /** 拍照点单：需 CAMERA + 写存储权限。 */
        PHOTO_ORDER
    }

    /**
     * 进入「扫码导单」流程（依赖相机预览）。若权限未授予则申请 {@link Manifest.permission#CAMERA}。
     */
    public static void runScanImport(BaseActivity act) {
        if (act == null || act.isFinishing()) {
            return;
        }
        // With no camera, no permission is needed: the manual-entry screen opens and nothing is
        // recorded.
        if (!ToolSysEnv.isCarmer(act)) {
            InputOrderActivity.start(act);
            return;
        }
        // Recorded before the check so the action is still known when the permission result comes
        // back.
        markPending(act, PendingAction.SCAN_IMPORT);
        if (PermissionMUtil.checkMPermission(act, Manifest.permission.CAMERA)) {
            clearPending(act);
            GoodsAddSufaceViewActivity.start(act, 1, 1);
        } else {
            requestCameraWithHuaweiTip(act);
        }
    }

    /**
     * 进入「拍照点单」流程（需相机与存储权限）。已授权则直接打开 {@link CameraActivity}，不再重复申请。
     */
    public static void runPhotoOrder(BaseActivity act) {
        if (act == null || act.isFinishing()) {
            return;
        }
        markPending(act, PendingAction.PHOTO_ORDER);
        if (PermissionMUtil.checkMPermission(act, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionMUtil.checkMPermission(act, Manifest.permission.CAMERA)) {
            clearPending(act);
            CameraActivity.start(act);
        } else {
            PermissionMUtil.requestMPermission(act,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        }
    }

    /**
     * 在 {@code Activity#onRequestPermissionsResult} 中调用；处理 requestCode 为 123 的申请结果。
     *
     * @return requestCode 为 123 时为 true（调用方可 return）
     */
    public static boolean onRequestPermissionsResult(BaseActivity act, int requestCode, int[] grantResults) {
        // Other request codes return false so the caller can handle them itself.
        if (requestCode != 123) {
            return false;
        }
        // On a null activity, a denial or a null result array, nothing opens and any pending
        // action stays recorded. True is still returned because the code was handled.
        if (act == null || !allGranted(grantResults)) {
            return true;
        }
        // The entry is removed first. The rerun marks it again, then clears it when the
        // permissions are now held, so no entry is left behind.
        final PendingAction action = consumePending(act);
        if (action == PendingAction.SCAN_IMPORT) {
            runScanImport(act);
        } else if (action == PendingAction.PHOTO_ORDER) {
            runPhotoOrder(act);
        }
        return true;
    }

    private static void requestCameraWithHuaweiTip(BaseActivity act) {
        // On Huawei devices an explanatory dialog comes first, and the request starts only if the
        // user confirms. Cancelling just dismisses the dialog and leaves the action recorded.
        if (ToolSysEnv.getInstance().isHuaWei()) {
            DialogQx dialogQX = new DialogQx(act);
            dialogQX.setCanceledOnTouchOutside(false);
            dialogQX.setTitleText("申请相机权限\n  客户需要扫描二维码获取二维码数据内容").setCancerClickListener(DialogQx::dismiss).setConfirmClickListener(dia1 -> {
                dia1.dismiss();
                PermissionMUtil.requestMPermission(act,
                        new String[]{Manifest.permission.CAMERA});
            });
            dialogQX.show();
        } else {
            PermissionMUtil.requestMPermission(act,
                    new String[]{Manifest.permission.CAMERA});
        }
    }

    private static boolean allGranted(@Nullable int[] grantResults) {
        // A null array counts as not granted. An empty array passes the loop and counts as
        // granted.
        if (grantResults == null) {
            return false;
        }
        for (int g : grantResults) {
            if (g != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static int key(BaseActivity act) {
        // Uses the identity hash rather than hashCode so each activity instance gets its own slot.
        return System.identityHashCode(act);
    }

    private static void markPending(BaseActivity act, PendingAction action) {
        PENDING.put(key(act), action);
    }

    @Nullable
    private static PendingAction consumePending(BaseActivity act) {
        final int k = key(act);
        final PendingAction a = PENDING.get(k);
        // Removed on read so one permission result triggers the action at most once.
        PENDING.remove(k);
        return a;
    }

    private static void clearPending(BaseActivity act) {
        PENDING.remove(key(act));
    }
}
