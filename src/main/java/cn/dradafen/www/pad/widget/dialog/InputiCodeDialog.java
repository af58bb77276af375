package cn.dradafen.www.pad.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;

/**
 * 有输入框的弹框
 */
public class InputiCodeDialog extends Dialog implements View.OnClickListener {
    public static final int NORMAL_TYPE = 0X00000000;

    private TextView tv_title;
    private TextView tv_cancle;
    private TextView tv_sure;
    private OnCustomDialogClickListener mOkClickListener;


    private OnCustomDialogClickListener mDBClickListener;


    private EditText et_dialog;


    /**
     * Written by dismissWithAnimation and read when the fade-out ends, to choose base cancel over
     * base dismiss.
     */
    private boolean mCloseFromCancel;

    /**
     * Content view found in onCreate; it is animated out on close and made visible again in
     * onStart.
     */
    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    /**
     * Holds the title until onCreate can apply it to tv_title.
     */
    private String text;

    /**
     * onStart reads the context field, which both constructors set.
     */
    public InputiCodeDialog(Context context) {
        this(context, NORMAL_TYPE);
        this.context = context;
    }


    Context context;

    public InputiCodeDialog(Context context, int type) {
        super(context, R.style.custom_dialog);
        this.context = context;
        setCancelable(true);
        // Outside taps are ignored, but the back key can still cancel because the dialog stays
        // cancelable.
        setCanceledOnTouchOutside(false);

        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_in_center);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_out_center);

        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDialogView.setVisibility(View.GONE);
                // The close is posted so it runs after the animation callback returns, not inside
                // it.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            InputiCodeDialog.super.cancel();
                        } else {
                            InputiCodeDialog.super.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Can be called before show: the view is still null then, and onCreate applies the stored
     * text.
     */
    public InputiCodeDialog setTitleText(String text) {
        this.text = text;
        if (tv_title != null) {
            tv_title.setText(text);
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_icodehd);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

        et_dialog = (EditText) findViewById(R.id.et_dialog);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_cancle.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        setTitleText(text);
    }

    /**
     * Valid only after onCreate, when et_dialog exists; e.g. an entry of "  12 " returns "12".
     */
    public String getText() {
        return et_dialog.getText().toString().trim();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs for touches no child view consumed; it hides the keyboard from the focused view's
        // window.
        if (null != this.getCurrentFocus()) {
            InputMethodManager mInputMethodManager = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restores visibility that a previous fade-out left GONE, so the same instance can be
        // shown again.
        mDialogView.setVisibility(View.VISIBLE);
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is toggled and the window is also asked for a visible soft input state on
        // every show; ADJUST_PAN moves the window rather than resizing it.
        inputManager.toggleSoftInput(0
                , InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_sure) {
            if (mOkClickListener != null) {
                mOkClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (view.getId() == R.id.tv_cancle) {
            // Despite its name, this field handles the cancel button; without a listener the
            // dialog animates closed.
            if (mDBClickListener != null) {
                mDBClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        }
    }

    @Override
    public void dismiss() {
        View view = getCurrentFocus();
        // Only a focused TextView, including the EditText, gets its keyboard hidden; null focus
        // skips it.
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);// 隐藏软键盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    /**
     * Sets the handler used by tv_cancle; the listener then decides whether and how to close.
     */
    public InputiCodeDialog setCancleClickListener(OnCustomDialogClickListener mDBClickListener) {
        this.mDBClickListener = mDBClickListener;
        return this;
    }

    public InputiCodeDialog setOkClickListener(OnCustomDialogClickListener okClickListener) {
        mOkClickListener = okClickListener;
        return this;
    }


    public interface OnCustomDialogClickListener {
        void onClick(InputiCodeDialog inputiCodeDialog);
    }

}
