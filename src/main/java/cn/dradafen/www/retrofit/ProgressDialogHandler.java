/*
 * Handler that shows or tears down a CircleDialog on its looper in response to
 * SHOW_PROGRESS_DIALOG and DISMISS_PROGRESS_DIALOG messages. The dialog is created lazily on the
 * first show and reused while it exists. Both the dialog's own cancel callback and, when
 * cancelable, the standard cancel listener forward to the ProgressCancelListener.
 */
package cn.dradafen.www.retrofit;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.widget.dialog.CircleDialog;

public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    /**
     * Cleared on dismissal, which turns any later show message into a no-op.
     */
    private BaseActivity context;
    private CircleDialog dialog;
    private ProgressCancelListener mProgressCancelListener;

    private boolean cancelable;

    public ProgressDialogHandler(BaseActivity context, ProgressCancelListener mProgressCancelListener,
                                 boolean cancelable) {
        this.context = context;
        this.mProgressCancelListener = mProgressCancelListener;
        this.cancelable = cancelable;
    }

    private void initProgressDialog() {
        if (dialog == null) {
            // No dialog is created for an activity that is missing or already finishing.
            if (context == null || context.isFinishing()) return;
            dialog = new CircleDialog(context);
            dialog.setOnCancleListener(new CircleDialog.OnCancleListener() {//监听器，拦截取消事件
                @Override
                public void onClick(CircleDialog progress) {
                    mProgressCancelListener.onCancelProgress();
                }
            });
            dialog.setCancelable(cancelable);

            if (cancelable) {//控制取消
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mProgressCancelListener.onCancelProgress();
                    }
                });
            }

            if (dialog != null && !dialog.isShowing()) {
                if (context == null || context.isFinishing()) return;
                dialog.show();
            }
        } else {
            // A reused dialog is shown again only while the activity is active and the dialog is
            // not already visible.
            if (context == null || context.isFinishing()) return;
            if (!dialog.isShowing())
                dialog.show();
        }
    }

    private void dismissProgressDialog() {
        // Pending show messages are dropped so that a show queued before the dismiss cannot run
        // after it.
        removeMessages(SHOW_PROGRESS_DIALOG);
        removeMessages(3);
        if (dialog != null) {
            if (dialog.isShowing()) {
                // The dialog is dismissed only while the activity is not destroyed; the dialog
                // reference is cleared either way.
                if (context != null && !context.isDestroyed()) {
                    dialog.dismiss();
                }
            }
            dialog = null;
        }
        context = null;
    }

    @Override
    public void handleMessage(Message msg) {

        if (msg == null) return;

        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                if (context != null && !context.isFinishing()) {
                    // A visible dialog is dismissed and then shown again through
                    // initProgressDialog, which reuses the same instance because the reference is
                    // kept.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    initProgressDialog();
                }
                break;

            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }
}
