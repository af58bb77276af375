/*
 * Shows a non-cancelable loading dialog with a progress spinner, a message and an optional cancel
 * label. The message and whether the cancel label is visible live in fields. setText writes them
 * and pushes them to the views at once, setconnt only stores them, and show applies whatever is
 * stored before displaying. show does nothing when the dialog is already showing or the owning
 * activity is destroyed, and dismiss acts only while showing, so repeated calls are harmless.
 */
package cn.dradafen.www.widget.dialog;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolFile;

public class CircleDialog extends Dialog {

    String content = "数据加载中...";
    private TextView tv_loadmore_data;
    private BaseActivity context;
    private OnCancleListener onCancleListener;
    private TextView tv_cancle;
    boolean iscancleshow = false;

    private ProgressBar pb;

    public CircleDialog(BaseActivity context, boolean iscancleshow) {
        super(context, R.style.custom_dialog);
        this.context = context;
        // With cancelable off, the Back key does not close the dialog; it closes through the
        // cancel label, dismiss or an explicit cancel.
        setCancelable(false);
        this.iscancleshow = iscancleshow;
        String user = ToolFile.getString("sp_user_name");
        if (!user.equals("")) {
            ToolFile.getInt(user + "hb", 0);
        }
        View view = View.inflate(context, R.layout.dialog_progress_circle, null);
        tv_cancle = view.findViewById(R.id.tv_cancle);
        tv_cancle.setVisibility(iscancleshow ? View.VISIBLE : View.GONE);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A registered listener takes over the click entirely, so it must dismiss the
                // dialog itself if the dialog should close.
                if (onCancleListener != null) onCancleListener.onClick(CircleDialog.this);
                else dismiss();
            }
        });
        tv_loadmore_data = view.findViewById(R.id.tv_loadmore_data);
        pb = view.findViewById(R.id.pb);
        setContentView(view);
    }

    public CircleDialog(BaseActivity context) {
        this(context, false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void show() {
        if (tv_loadmore_data != null && content != null) {
            tv_loadmore_data.setText(content);
            tv_cancle.setVisibility(iscancleshow ? View.VISIBLE : View.GONE);
        }
        // The isDestroyed check keeps a window from being shown for an activity that is gone. Any
        // exception from the real show is printed and swallowed, which leaves the dialog hidden.
        if (!isShowing() && context != null && !context.isDestroyed()) {
            try {
                super.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Stores the text and cancel flag, and for non-null text updates the message and cancel label
     * at once. Null text is stored but leaves the views unchanged, and show then skips applying it
     * as well.
     */
    public void setText(String content, boolean iscancleshow) {
        this.content = content;
        this.iscancleshow = iscancleshow;
        if (content != null) {
            if (tv_loadmore_data != null && content != null) {

                tv_loadmore_data.setText(content);
                tv_cancle.setVisibility(iscancleshow ? View.VISIBLE : View.GONE);
            }
        }
    }


    /**
     * Unlike the two-argument form, this leaves the cancel flag and the cancel label unchanged.
     */
    public void setText(String content) {
        this.content = content;
        if (content != null) {

            if (tv_loadmore_data != null && content != null) {
                tv_loadmore_data.setText(content);
            }
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    /**
     * Removes the spinner's indeterminate drawable, so the progress bar no longer draws its
     * animation afterwards.
     */
    public void cleanDrawable() {
        pb.setIndeterminateDrawable(null);
        pb.destroyDrawingCache();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false reports every touch on the dialog as unhandled.
        return false;
    }

    public interface OnCancleListener {
        void onClick(CircleDialog dialog);
    }

    public CircleDialog setOnCancleListener(OnCancleListener onCancleListener) {
        this.onCancleListener = onCancleListener;
        return this;
    }


    /**
     * Stores the text and cancel flag without touching the views; both are applied on the next
     * show.
     */
    public void setconnt(String connt, boolean iscancleshow) {
        this.content = connt;
        this.iscancleshow = iscancleshow;
    }

    /**
     * Stores the text and always hides the cancel label on the next show.
     */
    public void setconnt(String connt) {
        this.content = connt;
        this.iscancleshow = false;
    }
}
