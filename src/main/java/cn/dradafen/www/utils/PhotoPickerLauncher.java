/*
 * Opens MediaPickerActivity through an activity-result launcher and hands the chosen items to a
 * callback as path strings. launch stores the config in pendingConfig so the result handler can
 * cap the number of paths. The camera helper only delegates to
 * PermissionMUtil.runAfterCameraGranted.
 */
package cn.dradafen.www.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.dradafen.www.utils.mediapicker.MediaPickConfig;
import cn.dradafen.www.utils.mediapicker.MediaPickerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 在指定 Activity/Fragment 中注册图片或视频选择器（ActivityResultLauncher）。
 */
public class PhotoPickerLauncher {

    public interface Callback {
        void onMediaSelected(@NonNull List<String> list);
    }

    /**
     * Upper bound for multi-select, and also the path cap used when no config is pending.
     */
    private static final int MAX_PICK_COUNT = 9;

    private final Context toastContext;
    private final ActivityResultLauncher<Intent> pickerLauncher;
    private final Callback callback;
    /**
     * Config of the most recent launch; the result handler reads it back, and only one is tracked
     * at a time.
     */
    private MediaPickConfig pendingConfig;

    public PhotoPickerLauncher(@NonNull AppCompatActivity activity, @NonNull Callback cb) {
        this.callback = cb;
        this.toastContext = activity;
        // registerForActivityResult must be called before the owner reaches STARTED, so this
        // object has to be built during setup, such as in onCreate.
        this.pickerLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> handlePickerResult(activity, result.getResultCode(), result.getData())
        );
    }

    public PhotoPickerLauncher(@NonNull Fragment fragment, @NonNull Callback cb) {
        this.callback = cb;
        // The fragment's context is captured at construction; launching works only when that
        // context is an Activity.
        this.toastContext = fragment.requireContext();
        this.pickerLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> handlePickerResult(fragment.requireContext(), result.getResultCode(), result.getData())
        );
    }

    /** 单张照片/视频。 */
    public void launchSingle() {
        launch(MediaPickConfig.single());
    }

    /** 多张照片/视频（最多 9 项）。 */
    public void launchMultiple(int currentCount) {
        int maxCount = MAX_PICK_COUNT;
        // A positive currentCount caps the selection at min(currentCount, 9), while zero or a
        // negative count allows 9. For example, 4 gives multi(4) and 15 gives multi(9).
        if (currentCount > 0) {
            maxCount = Math.min(currentCount, MAX_PICK_COUNT);
        }
        launch(MediaPickConfig.multi(maxCount));
    }

    private void launch(@NonNull MediaPickConfig config) {
        // Recorded before the activity check, so the config is kept even when nothing launches.
        pendingConfig = config;
        Activity activity = resolveActivity();
        if (activity == null) return;
        pickerLauncher.launch(MediaPickerActivity.buildIntent(activity, config));
    }

    /**
     * Returns null for a non-Activity context, and launch then does nothing.
     */
    private Activity resolveActivity() {
        if (toastContext instanceof Activity) {
            return (Activity) toastContext;
        }
        return null;
    }

    private void handlePickerResult(@NonNull Context context, int resultCode,
                                    @Nullable Intent data) {
        // A cancelled pick or missing data returns silently without calling the callback.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        ArrayList<Uri> uris = data.getParcelableArrayListExtra("media_pick_uris");
        if (uris == null || uris.isEmpty()) return;

        // Falls back to 9 when no launch has recorded a config.
        int maxCount = pendingConfig != null ? pendingConfig.getMaxCount() : MAX_PICK_COUNT;
        List<String> paths = ImgUtil.getInstance().resolveMediaPaths(context, uris, maxCount);
        // When no URI resolves to a path, a toast is shown and the callback is skipped.
        if (paths.isEmpty()) {
            Toast.makeText(toastContext, "无法读取所选图片或视频，请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        callback.onMediaSelected(paths);
    }

    /**
     * 拍照前校验 CAMERA 权限，已授予后执行。
     */
    public static void runTakePhotoWithCameraPermission(@NonNull Activity activity,
                                                        @NonNull Runnable onReady) {
        PermissionMUtil.runAfterCameraGranted(activity, onReady);
    }
}
