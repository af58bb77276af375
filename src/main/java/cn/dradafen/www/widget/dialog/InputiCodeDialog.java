/*
 * Shows a fading modal dialog with a title, one text field, and confirm and cancel buttons.
 * setTitleText can run before or after onCreate, because the title is kept in a field and applied
 * once the view exists. onStart brings up the keyboard each time the dialog is shown, and
 * getText() returns the trimmed entry. Every close runs the fade-out animation first, and its end
 * callback closes the window for real. A button with a listener set leaves closing to that
 * listener.
 */
package cn.dradafen.www.widget.dialog;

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

public class InputiCodeDialog extends Dialog implements View.OnClickListener {
    public final static int NORMAL_TYPE = 0x00;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;//动画
    private View mDialogView;//弹框起始view
    private boolean mCloseFromCancel;//关闭时是否走cancel
    private TextView tv_cancle, tv_sure, tv_title;
    private EditText et_dialog;
    private OnCustomDialogClickListener mOkClickListener, mDBClickListener;
    private Context context;
    private String text;

    /**
     * onStart() needs context, which both constructors set.
     */
    public InputiCodeDialog(Context context) {
        this(context, NORMAL_TYPE);
        this.context = context;

    }

    /**
     * Stores the title so onCreate can apply it later. If the view already exists, it is updated
     * at once.
     */
    public InputiCodeDialog setTitleText(String s) {
        text = s;
        if (tv_title != null)
            tv_title.setText(s);
        return this;
    }

    public InputiCodeDialog(Context context, int type) {
        super(context, R.style.custom_dialog);
        this.context = context;
        setCancelable(true);
        // Outside taps do not close the dialog, but setCancelable(true) still lets the back key
        // cancel it, and that goes through the animated cancel().
        setCanceledOnTouchOutside(false);

        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_in_center);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_out_center);


        /**
         * 设置关闭动画
         *
         * */
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDialogView.setVisibility(View.GONE);
                // Posting runs the real close after the animation callback returns. The super
                // calls avoid the overridden cancel(), which would start the fade-out again.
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


    public interface OnCustomDialogClickListener {
        void onClick(InputiCodeDialog loadDialog);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_icode);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        et_dialog = (EditText) findViewById(R.id.et_dialog);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_cancle.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        // Applies any title given before the views existed.
        setTitleText(text);
    }


    /**
     * Trimmed, so an entry of only spaces returns "". The field exists only after onCreate.
     */
    public String getText() {
        return et_dialog.getText().toString().trim();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dialog.onTouchEvent only sees touches that no view handled, so tapping outside the field
        // hides the keyboard.
        if (this.getCurrentFocus() != null) {/** 如果不是落在EditText区域，则需要关闭输入法 */
            InputMethodManager m = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            m.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Undoes the GONE set by the last fade-out when the dialog is shown again.
        mDialogView.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's visibility rather than forcing it on. The
        // soft-input mode then asks for it to be visible and for the window to resize around it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void cancel() {

        // The back key reaches this method, so it also fades out before closing.
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        // The flag must be set before the animation starts, because the end callback reads it.
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_sure:
                // A set listener takes over closing; without one, the button closes the dialog
                // itself.
                if (mOkClickListener != null) {
                    mOkClickListener.onClick(this);
                } else {
                    dismissWithAnimation();
                }


                break;

            case R.id.tv_cancle:
                if (mDBClickListener != null) {
                    mDBClickListener.onClick(this);
                } else {
                    dismissWithAnimation();
                }
                break;


        }

    }

    @Override
    public void dismiss() {
        /** 关闭输入法 */
        View currentFocus = this.getCurrentFocus();
        // Hides the keyboard of a focused text view, such as the EditText, before the window
        // closes.
        if (currentFocus instanceof TextView) {
            InputMethodManager m = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            m.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        super.dismiss();
    }

    /**
     * Sets the cancel-button handler; it is stored in mDBClickListener.
     */
    public InputiCodeDialog setCancleClickListener(OnCustomDialogClickListener DBClickListener) {
        mDBClickListener = DBClickListener;
        return this;
    }

    //确定点击事件
    public InputiCodeDialog setOkClickListener(OnCustomDialogClickListener okClickListener) {
        mOkClickListener = okClickListener;
        return this;
    }
}
