/*
 * Wraps the AndroidX Activity Result API so a caller starts an Intent and gets its result code and
 * data back in a callback passed at launch time. Each constructor registers one
 * StartActivityForResult launcher whose result goes to dispatchResult. dispatchResult hands it to
 * the single callback stored by the latest launch.
 */
package cn.dradafen.www.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * 统一封装 AndroidX Activity/Fragment Result API。所有调用方像旧 startActivityForResult
 * 一样 launch 即可。
 * <p>
 * 用法：
 * <pre>
 *   launcher = new IntentLauncher(this);
 *   ...
 *   launcher.launch(intent, (resultCode, data) -> {
 *       if (resultCode == RESULT_OK) { ... }
 *   });
 *   // 或只关心是否成功：
 *   launcher.launchForOk(intent, () -> { ... });
 * </pre>
 */
public final class IntentLauncher {

    public interface Callback {
        void onResult(int resultCode, Intent data);
    }

    private final ActivityResultLauncher<Intent> launcher;
    /**
     * Holds only the callback of the most recent launch. A second launch before a result arrives
     * replaces it, so the earlier callback never runs.
     */
    private Callback pendingCallback;

    public IntentLauncher(@NonNull AppCompatActivity activity) {
        // AndroidX requires registration before the owner is started, so build this object as a
        // field or in onCreate.
        launcher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> dispatchResult(result.getResultCode(), result.getData())
        );
    }

    public IntentLauncher(@NonNull Fragment fragment) {
        launcher = fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> dispatchResult(result.getResultCode(), result.getData())
        );
    }

    public void launch(@NonNull Intent intent, Callback callback) {
        pendingCallback = callback;
        launcher.launch(intent);
    }

    public void launchForOk(@NonNull Intent intent, Runnable onSuccess) {
        launch(intent, (resultCode, data) -> {
            // Any other code, such as RESULT_CANCELED, is ignored.
            if (resultCode == Activity.RESULT_OK) {
                onSuccess.run();
            }
        });
    }

    private void dispatchResult(int resultCode, Intent data) {
        Callback callback = pendingCallback;
        // Cleared before the call, so a callback fires at most once and can itself call launch
        // without its new callback being wiped.
        pendingCallback = null;
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }
}
