/*
 * Callback for when the user cancels a progress dialog.
 */
package cn.dradafen.www.retrofit;

public interface ProgressCancelListener {
    void onCancelProgress();
}
