/*
 * Shows a dialog with an optional title and two buttons that slides out when closed, passing each
 * button tap to a caller-supplied listener or, when none is set, to an animated close. The
 * platform runs onCreate during the first show(), and onCreate binds the views, so show() and the
 * close paths rely on the mDialogView set there. Closing always starts the out-animation. Its end
 * callback hides the content and then finishes the dialog with the base cancel or dismiss, chosen
 * by mCloseFromCancel.
 */
package cn.dradafen.www.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;

public class DialogQx extends AlertDialog implements View.OnClickListener {

    public static final int NORMAL_TYPE = 0;

    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    /**
     * When set, each listener is called with the dialog in place of the default animated close, so
     * the dialog stays open until the listener closes it.
     */
    private OnCustomDialogClickListener mCancerClickListener;
    private OnCustomDialogClickListener mConfirmClickListener;

    private TextView tv_agree, tv_cancel, tv_dialog_title;

    /**
     * if dialog is close form cancel button
     */
    private boolean mCloseFromCancel;

    public DialogQx(Context context) {
        this(context, NORMAL_TYPE);
    }

    boolean isshow = false;
    /**
     * Holds the title until onCreate binds tv_dialog_title, so setTitleText may be called before
     * show().
     */
    String text;


    public DialogQx(Context context, int alertType) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        // The back key still closes the dialog through the overridden cancel(), but touches
        // outside the window do not.
        setCanceledOnTouchOutside(false);

        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(),
                R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(),
                R.anim.dialogslide_out_bottom);

        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDialogView.setVisibility(View.GONE);
                // Posting delays the real close until this animation callback has returned.
                // Calling the super methods skips the overridden cancel(), which would otherwise
                // start the out-animation again and never close.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            DialogQx.super.cancel();
                        } else {
                            DialogQx.super.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Override
    public void show() {
        super.show();
        // The end of the out-animation leaves the content GONE, so a reshown instance would appear
        // empty without this reset. super.show() must come first because it triggers onCreate,
        // which assigns mDialogView.
        mDialogView.setVisibility(View.VISIBLE);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Stretches the window to the full screen width while keeping it centred.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    int check = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qx);

        // The content frame is the view the out-animation moves and the one hidden when it ends.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        tv_agree = (TextView) this.findViewById(R.id.tv_agree);
        tv_dialog_title = (TextView) this.findViewById(R.id.tv_dialog_title);

        tv_cancel = (TextView) this.findViewById(R.id.tv_cancel);
        tv_agree.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // Applies a title stored by setTitleText before the views existed.
        if (tv_dialog_title != null && text != null) {
            tv_dialog_title.setText(text);
        }
    }

    public DialogQx setTitleText(String text) {
        this.text = text;
        // The title is only pushed to the view once onCreate has bound it; a null text keeps the
        // current title.
        if (tv_dialog_title != null&&text!=null) {
            tv_dialog_title.setText(text);
        }
        return this;
    }


    @Override
    public void cancel() {
        // Sends every cancel, including the back key, through the animation. The end callback then
        // calls the base cancel, so a cancel listener still fires.
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    /**
     * The dialog must have been shown first, because mDialogView is only assigned in onCreate.
     */
    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);

    }

    @Override
    public void onClick(View v) {

        // A tap on either button goes to its own listener if one is set; otherwise it closes the
        // dialog with the animation as a dismiss, not a cancel.
        if (v.getId() == R.id.tv_agree) {

            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.tv_cancel) {
            if (mCancerClickListener != null) {
                mCancerClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        }
    }

    public DialogQx setCancerClickListener(OnCustomDialogClickListener listener) {
        mCancerClickListener = listener;
        return this;
    }

    public DialogQx setConfirmClickListener(OnCustomDialogClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    public interface OnCustomDialogClickListener {
        public void onClick(DialogQx dialog);
    }

    public void setshow(boolean isshow) {
        this.isshow = isshow;

    }

}
