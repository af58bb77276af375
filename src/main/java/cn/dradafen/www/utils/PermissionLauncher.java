/*
 * Requests Android runtime permissions through the Activity Result API and reports a single
 * granted/denied answer to a Callback. The launcher is registered in the constructor for either an
 * activity or a fragment. AndroidX requires this registration before the host is started, so
 * construct the object early. request answers at once when nothing is asked or everything is
 * already held; otherwise it stores the callback and launches the system request. The stored
 * callback is answered later, once, by dispatchResult.
 */
package cn.dradafen.www.utils;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.Map;

public final class PermissionLauncher {

    public interface Callback {
        void onResult(boolean granted);
    }

    private final Context context;
    private final Fragment fragment;
    private final ActivityResultLauncher<String[]> launcher;
    /**
     * Only one request is tracked: a second request before the result arrives replaces this
     * callback, and the earlier callback is never called.
     */
    private Callback pendingCallback;

    public PermissionLauncher(AppCompatActivity activity) {
        this.context = activity;
        this.fragment = null;
        this.launcher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                this::dispatchResult);
    }

    public PermissionLauncher(Fragment fragment) {
        // Left null; allGranted reads the context through requireContext, which throws if the
        // fragment is not attached.
        this.context = null;
        this.fragment = fragment;
        this.launcher = fragment.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                this::dispatchResult);
    }

    public void request(Callback callback, String... permissions) {
        if (permissions == null || permissions.length == 0) {
            // An empty or null permission list counts as granted, without launching anything.
            callback.onResult(true);
            return;
        }
        if (allGranted(permissions)) {
            callback.onResult(true);
            return;
        }
        this.pendingCallback = callback;
        launcher.launch(permissions);
    }

    public void runIfGranted(Runnable action, String... permissions) {
        request(granted -> {
            if (granted) {
                action.run();
            }
        }, permissions);
    }

    private void dispatchResult(Map<String, Boolean> result) {
        // The callback is cleared before it is called, so a result that arrives with no pending
        // request is ignored.
        Callback callback = pendingCallback;
        pendingCallback = null;
        if (callback == null) {
            return;
        }
        boolean allGranted = isAllGranted(result);
        callback.onResult(allGranted);
    }

    private boolean allGranted(String[] permissions) {
        // Each permission is checked through PermissionMUtil; the first one not held ends the loop
        // with false.
        Context ctx = context != null ? context : fragment.requireContext();
        for (String permission : permissions) {
            if (!PermissionMUtil.checkMPermission(ctx, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isAllGranted(Map<String, Boolean> result) {
        // A null or empty map counts as denied, so every entry must be present and true.
        if (result == null || result.isEmpty()) {
            return false;
        }
        for (Boolean granted : result.values()) {
            if (granted == null || !granted) {
                return false;
            }
        }
        return true;
    }
}
