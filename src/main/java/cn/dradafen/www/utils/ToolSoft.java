/*
 * Hides the soft keyboard for an activity or for a dialog shown over it, using the input method
 * service. Both paths return quietly when an argument is null or nothing holds focus. Callers get
 * the lazily created singleton through getInstance.
 */
package cn.dradafen.www.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import cn.dradafen.www.base.BaseActivity;

public class ToolSoft {
    private static ToolSoft mInstance;

    private ToolSoft() {

    }

    public static ToolSoft getInstance() {
        if (mInstance == null) {
            mInstance = new ToolSoft();
        }
        return mInstance;
    }

    /**
     * Hides the keyboard tied to the activity's focused view, using HIDE_NOT_ALWAYS so a keyboard
     * the user forced open stays up.
     */
    public void hideKeyboard(BaseActivity activity) {
        if (activity == null)
            return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Requires focus in both the activity and the dialog, then closes the keyboard through the
     * dialog's focused window token with flags 0.
     */
    public void hideKeyboard(BaseActivity activity, Dialog dialog) {
        if (activity == null || dialog == null)
            return;

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus().getWindowToken() != null && dialog.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(dialog.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }
}
