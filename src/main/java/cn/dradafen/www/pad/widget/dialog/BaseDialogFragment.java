/*
 * Dialog fragment base that makes the dialog window transparent and full width once the dialog
 * exists. It also adds a show call that is skipped if this instance is already added or another
 * fragment with the same class-name tag is present.
 */
package cn.dradafen.www.pad.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 对话框 Fragment 的基类：窗口背景透明、宽度铺满屏幕；showDialog 按类名作 tag 显示，已在显示的不重复显示。
 */
public class BaseDialogFragment extends DialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog can return null, for example when the fragment is not shown as a dialog. The
        // window is changed only when both the dialog and its window exist.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // A transparent window background lets the layout's own background and corners show,
            // and MATCH_PARENT stretches the window across the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    /**
     * 以类名作 tag 显示
     */
    public void showDialog(FragmentManager manager) {
        // The tag is the simple class name, so two instances of the same subclass share one tag.
        // While one is in the manager, showing the other does nothing.
        String tag = getClass().getSimpleName();
        if (isAdded() || manager.findFragmentByTag(tag) != null) {
            return;
        }
        show(manager, tag);
    }
}
