/*
 * Checks and requests Android runtime permissions for camera, storage, media, phone, location and
 * Bluetooth, and every request uses the same request code. Most check methods fall back to
 * MyApplication's top activity when given a null context. The get...RequestPermissions methods
 * return only the permissions still missing at the running API level, ready to pass to
 * requestMPermission. runAfterCameraGranted parks an action in the shared static map and asks for
 * CAMERA. The host must forward onRequestPermissionsResult to dispatchCameraPermissionResult,
 * which clears the entry and runs the action only on a grant. getBluetoothScanBlockReason chains
 * permission, location-service and adapter checks before a scan.
 */
package cn.dradafen.www.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.collection.SparseArrayCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.widget.dialog.DialogQx;

import java.util.ArrayList;
import java.util.List;

public class PermissionMUtil {
    /**
     * Holds at most one pending camera action per activity, keyed by identity hash. A second
     * runAfterCameraGranted on the same activity replaces the first. An entry is removed when a
     * CAMERA result for that activity is dispatched, when no request is sent, or when the activity
     * is destroyed.
     */
    private static final SparseArrayCompat<Runnable> PENDING_CAMERA_ACTIONS = new SparseArrayCompat<>();
    /**
     * Every request sent from this class carries this code, and dispatchCameraPermissionResult
     * ignores results that arrive with any other code.
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 123;
    public static final String PER_CAMERA = Manifest.permission.CAMERA;
    public static final String PER_READ_EXT = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String PER_WRITE_EXT = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String PER_READ_MEDIA_IMAGES = Manifest.permission.READ_MEDIA_IMAGES;
    public static final String PER_READ_MEDIA_VIDEO = Manifest.permission.READ_MEDIA_VIDEO;
    public static final String PER_CALL_PHONE = Manifest.permission.CALL_PHONE;
    public static final String PER_ACC_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String PER_ACC_READ_PHONE = Manifest.permission.READ_PHONE_STATE;
    public static final String PER_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    /**
     * These three are written as literal strings rather than Manifest fields; the Bluetooth checks
     * below only consult them on API 31 (S) and later.
     */
    public static final String PER_BLUETOOTH_CONNECT = "android.permission.BLUETOOTH_CONNECT";
    public static final String BLUETOOTH_SCAN = "android.permission.BLUETOOTH_SCAN";
    public static final String BLUETOOTH_ADVERTISE = "android.permission.BLUETOOTH_ADVERTISE";

    /**
     * Maps a permission to the label that requestMPermission puts in its settings dialog. Both
     * media permissions share one label. Because equals is called on the constant, a null or
     * unknown permission falls through every test and returns an empty string.
     */
    public static String permisstionName(String str) {
        return Manifest.permission.CAMERA.equals(str) ? "相机" :
                Manifest.permission.READ_EXTERNAL_STORAGE.equals(str) ? "读手机存储" :
                        Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(str) ? "读写手机存储" :
                                PER_READ_MEDIA_IMAGES.equals(str) ? "照片和视频" :
                                        PER_READ_MEDIA_VIDEO.equals(str) ? "照片和视频" :
                                                Manifest.permission.CALL_PHONE.equals(str) ? "拨打电话" :
                                                        Manifest.permission.ACCESS_FINE_LOCATION.equals(str) ? "定位" :
                                                                Manifest.permission.READ_PHONE_STATE.equals(str) ? "获取手机信息" :
                                                                        Manifest.permission.ACCESS_COARSE_LOCATION.equals(str) ? "精准定位信息" :
                                                                                PER_BLUETOOTH_CONNECT.equals(str) ? "蓝牙连接" :
                                                                                        BLUETOOTH_SCAN.equals(str) ? "蓝牙扫描" :
                                                                                                BLUETOOTH_ADVERTISE.equals(str) ? "蓝牙广播" : "";
    }

    /**
     * 检查权限
     */
    public static boolean checkMPermission(Context context, String r) {
        // With a null context the top activity from MyApplication is used; if that is also null,
        // the permission is reported as not granted.
        if (context == null) {
            context = MyApplication.getInstance().activityTop();
        }
        if (context == null) return false;
        // When ToolSysEnv.isCarmer returns false, any permission is reported as granted without
        // asking the system.
        if (!ToolSysEnv.isCarmer(context)) {
            return true;
        }
        // On API 29 (Q) and later, WRITE_EXTERNAL_STORAGE counts as granted whenever
        // getExternalFilesDir(null) is non-null, so checkMPermission_WriteExtStorage returns true
        // there in that case.
        if (PermissionMUtil.PER_WRITE_EXT.equals(r) && context.getExternalFilesDir(null) != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        // If checkSelfPermission throws, the exception is logged and the method falls through to
        // false.
        try {
            int permissionCheck = ContextCompat.checkSelfPermission(context, r);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED)
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns a PackageManager code instead of a boolean, and its fallbacks differ from
     * checkMPermission: no context gives GRANTED, isCarmer false gives DENIED, and an exception
     * gives GRANTED.
     */
    public static int checkpermission(Context context, String r) {
        if (context == null) {
            context = MyApplication.getInstance().activityTop();
        }
        if (context == null) return PackageManager.PERMISSION_GRANTED;
        if (!ToolSysEnv.isCarmer(context)) {
            return PackageManager.PERMISSION_DENIED;
        }
        try {
            return ContextCompat.checkSelfPermission(context, r);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 申请权限
     */
    private static void requestMPermission(Activity activity, String r) {
        // Requests one permission with no rationale check, unlike the array overload; the
        // single-permission request wrappers below all come through here.
        ActivityCompat.requestPermissions(activity, new String[]{r}, REQUEST_CODE_ASK_PERMISSIONS);
    }

    /**
     * Sends the request only when no permission in r needs a rationale; otherwise it returns
     * without showing anything.
     */
    public static void requestMPermissionshow(Activity activity, String[] r) {
        boolean b = false;
        for (int i = 0; i < r.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, r[i])) {
                b = true;
                break;
            }
        }
        if (!b)
            ActivityCompat.requestPermissions(activity, r, REQUEST_CODE_ASK_PERMISSIONS);
    }

    /**
     * 申请权限
     */
    public static void requestMPermission(Activity activity, String[] r) {
        // Index of the first permission whose rationale the system wants shown, or -1 when there
        // is none.
        int index = -1;
        for (int i = 0; i < r.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, r[i])) {
                index = i;
                break;
            }
        }
        // A rationale flag means the system prompt is skipped and a dialog instead names that
        // permission and points to system settings. For example, r = {CAMERA} after one denial
        // shows the camera label and sends no request, so no result callback follows.
        if (index != -1) {
            ToolDialog.dialogShowSet(activity, "为保证你正常使用该功能，请前往系统开启 " + permisstionName(r[index]) + "   权限");
        } else {
            ActivityCompat.requestPermissions(activity, r, REQUEST_CODE_ASK_PERMISSIONS);
        }
    }

    /**
     * 获取读取存储权限
     */
    public static boolean checkMPermission_ReadExtStorage(Context context) {
        return checkMPermission(context, PermissionMUtil.PER_READ_EXT);
    }

    /**
     * 获取读写存储权限
     */
    public static boolean checkMPermission_WriteExtStorage(Context context) {
        return checkMPermission(context, PermissionMUtil.PER_WRITE_EXT);
    }

    /**
     * 获取拨号权限
     */
    public static boolean checkMPermission_CallPhone(Context context) {
        return checkMPermission(context, PermissionMUtil.PER_CALL_PHONE);
    }

    /**
     * 获取定位权限
     */
    public static boolean checkMPermission_Location(Context context) {
        return checkMPermission(context, PermissionMUtil.PER_ACC_LOCATION);
    }

    /**
     * 获取获取手机状态权限
     */
    public static boolean checkMPermission_ReadPhoneState(Context context) {
        return checkMPermission(context, PermissionMUtil.PER_ACC_READ_PHONE);
    }

    /**
     * 获取拍照权限
     */
    public static boolean checkMPermission_CAMERA(Context context) {
        return checkMPermission(context, PermissionMUtil.PER_CAMERA);
    }

    /**
     * 请求读权限
     */
    public static void requestMPermission_ReadExtStorage(Activity activity) {
        requestMPermission(activity, PermissionMUtil.PER_READ_EXT);
    }

    /**
     * 请求读写权限
     */
    public static void requestMPermission_WriteExtStorage(Activity activity) {
        requestMPermission(activity, PermissionMUtil.PER_WRITE_EXT);
    }

    /**
     * 请求电话权限
     */
    public static void requestMPermission_CallPhone(Activity activity) {
        requestMPermission(activity, PermissionMUtil.PER_CALL_PHONE);
    }

    /**
     * 请求定位权限
     */
    public static void requestMPermission_Location(Activity activity) {
        requestMPermission(activity, PermissionMUtil.PER_ACC_LOCATION);
    }

    /**
     * 请求手机状态权限
     */
    public static void requestMPermission_ReadPhoneState(Activity activity) {
        requestMPermission(activity, PermissionMUtil.PER_ACC_READ_PHONE);
    }

    /**
     * 请求拍照权限
     */
    public static void requestMPermission_CAMERA(Activity activity) {
        requestMPermission(activity, PermissionMUtil.PER_CAMERA);
    }

    /**
     * Unlike checkMPermission, this has no top-activity fallback and ignores isCarmer; a null
     * context or a thrown exception both give false.
     */
    private static boolean isPermissionGranted(Context context, String permission) {
        if (context == null) return false;
        try {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            return false;
        }
    }

    /** Android 12+：蓝牙扫描/连接权限；Android 6~11：扫描需定位权限。 */
    public static boolean hasBluetoothScanPermission(Context context) {
        if (context == null) {
            context = MyApplication.getInstance().activityTop();
        }
        if (context == null) return false;
        // API 31+ needs both BLUETOOTH_SCAN and BLUETOOTH_CONNECT, API 23–30 needs either fine or
        // coarse location, and below API 23 runtime permissions do not exist, so the result is
        // true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return isPermissionGranted(context, BLUETOOTH_SCAN)
                    && isPermissionGranted(context, PER_BLUETOOTH_CONNECT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    || isPermissionGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        return true;
    }

    /**
     * Lists what to request for a scan. On API 23–30 it lists each location permission that is
     * missing, so with coarse granted and fine not, hasBluetoothScanPermission is already true
     * while this still returns {ACCESS_FINE_LOCATION}.
     */
    public static String[] getBluetoothScanRequestPermissions(Context context) {
        if (context == null) {
            context = MyApplication.getInstance().activityTop();
        }
        List<String> missing = new ArrayList<>();
        // A missing context gives an empty array, the same result as when everything is granted.
        if (context == null) return missing.toArray(new String[0]);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!isPermissionGranted(context, BLUETOOTH_SCAN)) {
                missing.add(BLUETOOTH_SCAN);
            }
            if (!isPermissionGranted(context, PER_BLUETOOTH_CONNECT)) {
                missing.add(PER_BLUETOOTH_CONNECT);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                missing.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (!isPermissionGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                missing.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }
        return missing.toArray(new String[0]);
    }

    /** 图库/文件选择器所需权限。 */
    public static boolean hasImagePickPermission(Context context) {
        if (context == null) {
            context = MyApplication.getInstance().activityTop();
        }
        if (context == null) return false;
        // API 33 (TIRAMISU) and later need both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; API 23–32
        // need READ_EXTERNAL_STORAGE; older versions need nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return isPermissionGranted(context, PER_READ_MEDIA_IMAGES)
                    && isPermissionGranted(context, PER_READ_MEDIA_VIDEO);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return isPermissionGranted(context, PER_READ_EXT);
        }
        return true;
    }

    /**
     * Mirrors hasImagePickPermission per API level. The result is empty whenever that method would
     * return true, and also when no context can be found.
     */
    public static String[] getImagePickRequestPermissions(Context context) {
        if (context == null) {
            context = MyApplication.getInstance().activityTop();
        }
        List<String> missing = new ArrayList<>();
        if (context == null) return missing.toArray(new String[0]);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!isPermissionGranted(context, PER_READ_MEDIA_IMAGES)) {
                missing.add(PER_READ_MEDIA_IMAGES);
            }
            if (!isPermissionGranted(context, PER_READ_MEDIA_VIDEO)) {
                missing.add(PER_READ_MEDIA_VIDEO);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isPermissionGranted(context, PER_READ_EXT)) {
                missing.add(PER_READ_EXT);
            }
        }
        return missing.toArray(new String[0]);
    }

    /** 确保拍照前已授予 CAMERA 权限。 */
    public static void runAfterCameraGranted(Activity activity, Runnable action) {
        // A null activity or action returns without running anything.
        if (activity == null || action == null) return;
        // When isCarmer is false, or when CAMERA is already granted below, the action runs
        // synchronously on the caller's thread.
        if (!ToolSysEnv.isCarmer(activity)) {
            action.run();
            return;
        }
        if (isPermissionGranted(activity, PER_CAMERA)) {
            action.run();
            return;
        }
        // The destroy listener is registered only when this activity has no pending action, so
        // calling again before the result arrives does not stack listeners; the put below then
        // replaces the older action.
        if (PENDING_CAMERA_ACTIONS.get(actIdentity(activity)) == null) clearPendingOnDestroy(activity);
        PENDING_CAMERA_ACTIONS.put(actIdentity(activity), action);
        // The stored action now waits until dispatchCameraPermissionResult receives the CAMERA
        // result for this activity.
        requestCameraPermission(activity);
    }

    /**
     * Registers an application-wide lifecycle listener that drops this activity's pending action
     * when the activity is destroyed, then unregisters itself.
     */
    private static void clearPendingOnDestroy(Activity activity) {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) {
                // Lifecycle callbacks fire for every activity in the app, so only the captured
                // instance, compared by reference, is handled.
                if (a != activity) return;
                PENDING_CAMERA_ACTIONS.remove(actIdentity(a));
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        });
    }

    /** fragment/listener 中 onRequestPermissionsResult 转发此处，处理 CAMERA 结果。 */
    public static boolean dispatchCameraPermissionResult(Activity activity, int requestCode,
                                                         String[] permissions, int[] grantResults) {
        // Returns true only when it consumed the result: the request code matches, an action is
        // pending for this activity, and CAMERA is among the permissions. For example, permissions
        // {CAMERA} with grantResults {DENIED} clears the entry, runs nothing and returns true.
        if (activity == null || requestCode != REQUEST_CODE_ASK_PERMISSIONS) return false;
        Runnable action = PENDING_CAMERA_ACTIONS.get(actIdentity(activity));
        if (action == null || !containsPermission(permissions, PER_CAMERA)) return false;
        // The entry is cleared on both grant and denial, so a denied request leaves nothing behind
        // to run later.
        PENDING_CAMERA_ACTIONS.remove(actIdentity(activity));
        if (isCameraGranted(permissions, grantResults)) {
            action.run();
        }
        return true;
    }

    private static void requestCameraPermission(Activity activity) {
        // Where isHuaWei is true, an explanatory dialog comes first. Cancelling it sends no
        // request, so the pending action is dropped.
        if (ToolSysEnv.getInstance().isHuaWei()) {
            DialogQx dialogQx = new DialogQx(activity);
            dialogQx.setCanceledOnTouchOutside(false);
            dialogQx.setTitleText("申请相机权限\n  商品上传图片时需要拍照上传")
                    .setCancerClickListener(d -> {
                        d.dismiss();
                        PENDING_CAMERA_ACTIONS.remove(actIdentity(activity));
                    })
                    .setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        String[] s = new String[]{PER_CAMERA};
                        // With the rationale flag set, requestMPermission shows the settings
                        // dialog instead of the system prompt, so no result will ever reach
                        // dispatchCameraPermissionResult; the pending action is dropped here.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, PER_CAMERA))
                            PENDING_CAMERA_ACTIONS.remove(actIdentity(activity));
                        PermissionMUtil.requestMPermission(activity, s);
                    });
            dialogQx.show();
        } else {
            // Without the dialog, the request goes out at once and follows the same rationale rule
            // as the confirm branch.
            String[] s = new String[]{PER_CAMERA};
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, PER_CAMERA))
                PENDING_CAMERA_ACTIONS.remove(actIdentity(activity));
            PermissionMUtil.requestMPermission(activity, s);
        }
    }

    /**
     * The map is keyed by identity hash, so it stores ints rather than references to the activity.
     */
    private static int actIdentity(Activity activity) {
        return System.identityHashCode(activity);
    }

    /**
     * A null array gives false; equals is called on the searched constant, so null elements are
     * simply skipped.
     */
    private static boolean containsPermission(String[] permissions, String permission) {
        if (permissions == null) return false;
        for (String p : permissions) {
            if (permission.equals(p)) return true;
        }
        return false;
    }

    /**
     * Uses the result at the index of the first CAMERA entry, relying on grantResults being
     * parallel to permissions.
     */
    private static boolean isCameraGranted(String[] permissions, int[] grantResults) {
        if (permissions == null || grantResults == null) return false;
        for (int i = 0; i < permissions.length; i++) {
            if (Manifest.permission.CAMERA.equals(permissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }

    /** 拍照 + 相册/文件选图权限是否齐全。 */
    public static boolean hasCameraAndImagePickPermission(Context context) {
        if (context == null) {
            context = MyApplication.getInstance().activityTop();
        }
        if (context == null) return false;
        // When isCarmer is false, only the image-pick permissions count; otherwise CAMERA must be
        // granted as well.
        if (!ToolSysEnv.isCarmer(context)) {
            return hasImagePickPermission(context);
        }
        return hasImagePickPermission(context) && isPermissionGranted(context, PER_CAMERA);
    }

    /**
     * Collects the missing pick permissions without duplicates, then adds CAMERA when it applies.
     * For example, on API 33 with images granted but video and camera not, the result is
     * {READ_MEDIA_VIDEO, CAMERA}. With no context the result is empty.
     */
    public static String[] getCameraAndImagePickRequestPermissions(Context context) {
        if (context == null) {
            context = MyApplication.getInstance().activityTop();
        }
        List<String> missing = new ArrayList<>();
        for (String p : getImagePickRequestPermissions(context)) {
            if (!missing.contains(p)) {
                missing.add(p);
            }
        }
        if (context != null && ToolSysEnv.isCarmer(context) && !isPermissionGranted(context, PER_CAMERA)) {
            missing.add(PER_CAMERA);
        }
        return missing.toArray(new String[0]);
    }

    /** Android 12+ 扫描 BLE 需要系统定位总开关已开启。 */
    public static boolean isLocationServiceEnabled(Context context) {
        // A null context or an absent LocationManager counts as enabled, so this check does not
        // block the scan.
        if (context == null) return true;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return true;
        // API 28 (P) and later read the system-wide location switch; older versions need the GPS
        // or network provider to be on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return lm.isLocationEnabled();
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean isBluetoothEnabled(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A device without a Bluetooth adapter, or a SecurityException from isEnabled, both report
        // Bluetooth as off.
        if (adapter == null) return false;
        try {
            //noinspection MissingPermission
            return adapter.isEnabled();
        } catch (SecurityException e) {
            return false;
        }
    }

    /** 扫描蓝牙设备前的前置检查；返回 null 表示可以开始扫描。 */
    public static String getBluetoothScanBlockReason(Context context) {
        // Checks run in a fixed order: permission, then location service (API 31+ only), then
        // adapter state. The first failure's message is returned, and null means scanning can
        // start.
        if (!hasBluetoothScanPermission(context)) {
            return "缺少蓝牙扫描/连接权限";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !isLocationServiceEnabled(context)) {
            return "请先开启系统定位服务后再搜索蓝牙设备";
        }
        if (!isBluetoothEnabled(context)) {
            return "请先开启蓝牙";
        }
        return null;
    }

}
