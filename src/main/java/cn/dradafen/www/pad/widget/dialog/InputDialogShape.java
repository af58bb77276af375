/*
 * Shows a dialog for entering a shape's width and height and a third value in et_dialog_line,
 * under two title lines. Its confirm and cancel buttons report taps to callbacks set with chained
 * setters. The titles and the option to hide the height field can be set before the dialog is
 * shown; onCreate reapplies the stored values once the views exist. When no callback is set,
 * closing plays the shared exit animation, whose end handler runs the real cancel or dismiss
 * chosen by a flag set just before it starts.
 */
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;

public class InputDialogShape extends Dialog implements View.OnClickListener
{
    public static final int NORMAL_TYPE = 0;

    public InputDialogShape(Context context)
    {
        // Both constructors store context, which onCreate uses to reach the input method service.
        this(context, NORMAL_TYPE);
        this.context = context;
    }

    public InputDialogShape(Context context, int type)
    {
        super(context, R.style.custom_dialog);
        this.context = context;
        setCancelable(true);
        // Outside taps do not close the dialog, but the back key still cancels it through the
        // animated cancel override.
        setCanceledOnTouchOutside(false);
        mModalInAnim = (AnimationSet) OptAnimationLoader
                .getInstance().loadAnimation(getContext(),
                        R.anim.dialogfade_in_center);
        mModalOutAnim = (AnimationSet) OptAnimationLoader
                .getInstance().loadAnimation(getContext(),
                        R.anim.dialogfade_out_center);
        mModalOutAnim
                .setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // dismiss() below goes through this class's override, so the keyboard is
                        // hidden too.
                        mDialogView.setVisibility(View.GONE);
                        // The close is posted so it runs after the animation callback returns; the
                        // cancel path calls the base cancel so the animation is not started again.
                        mDialogView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mCloseFromCancel) {
                                    InputDialogShape.super.cancel();
                                } else {
                                    InputDialogShape.this.dismiss();
                                }
                            }
                        });
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_shapehd);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This is the root view the exit animation runs on; it is set only here, so animated
        // closing needs the dialog to have been created first.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_remark_dialog_sure = findViewById(R.id.btn_remark_dialog_sure);//确认
        btn_remark = findViewById(R.id.btn_remark);//取消
        et_dialog_width = findViewById(R.id.et_dialog_width);
        et_dialog_height = findViewById(R.id.et_dialog_height);
        et_dialog_line = findViewById(R.id.et_dialog_line);

        tv_remark_title = findViewById(R.id.tv_remark_title);
        tv_remark_title2 = findViewById(R.id.tv_remark_title2);

        btn_remark_dialog_sure.setOnClickListener(this);
        btn_remark.setOnClickListener(this);
        // Applies the titles and the height visibility stored by a setTitleText call made before
        // the dialog was shown.
        setTitleText(text, title2, isheightshow);

        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // The keyboard is toggled open, and the window keeps it visible, panning the content so
        // the focused field stays uncovered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Restores the panel hidden at the end of the exit animation, so a dialog shown again is
     * visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mDialogView.setVisibility(View.VISIBLE);
    }

    String text;
    String title2;

    /**
     * A null title leaves the current text. Passing true for isheightshow hides the height field,
     * and passing false never shows it again, e.g. a call with true followed by one with false
     * keeps it hidden. The views change only after onCreate, but the values are kept for it.
     */
    public InputDialogShape setTitleText(String text, String title2, boolean isheightshow)
    {
        this.text = text;
        this.isheightshow = isheightshow;
        this.title2 = title2;
        if (tv_remark_title != null && text != null)
        {
            tv_remark_title.setText(text);
        }
        if (tv_remark_title2 != null && title2 != null)
        {
            tv_remark_title2.setText(title2);
        }
        if (isheightshow&&et_dialog_height!=null)
        {
            et_dialog_height.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Back-key presses reach this method, so they too play the exit animation before the base
     * cancel runs.
     */
    @Override
    public void cancel()
    {
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation()
    {
        dismissWithAnimation(false);
    }

    /**
     * Touches not consumed by the dialog's views hide the keyboard of the focused field.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (getCurrentFocus() != null)
        {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);

    }


    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private OnCustomDialogClickListener mCancerClickListener;
    private OnCustomDialogClickListener mOkClickListener;
    private boolean mCloseFromCancel;
    private EditText et_dialog_width, et_dialog_line;
    private TextView tv_remark_title,tv_remark_title2;
    private Button btn_remark_dialog_sure;
    private Button btn_remark;
    private EditText et_dialog_height;
    boolean isheightshow = false;

    /**
     * Records whether the base cancel or this class's dismiss runs once the exit animation ends.
     */
    private void dismissWithAnimation(boolean fromCancel)
    {
        mCloseFromCancel = fromCancel;

        mDialogView.startAnimation(mModalOutAnim);

    }

    /**
     * 按钮点击的事件
     *
     * @param v
     */
    @Override
    public void onClick(View v)
    {

        // Without a listener each button closes the dialog with the animation; a listener that
        // handles the tap must close the dialog itself.
        if (v.getId() == R.id.btn_remark_dialog_sure)
        {
            if (mOkClickListener != null)
            {
                mOkClickListener.onClick(this);
            }
            else
            {
                dismissWithAnimation();
            }
        }
        else if (v.getId() == R.id.btn_remark)
        {
            if (mCancerClickListener != null)
            {
                mCancerClickListener.onClick(this);
            }
            else
            {
                dismissWithAnimation();
            }
        }
    }

    Context context;

    /**
     * Reached both from direct calls and at the end of a non-cancel animated close.
     */
    @Override
    public void dismiss()
    {
        // 调用隐藏键盘的方法
        View localView = this.getCurrentFocus();
        if (localView instanceof TextView)
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(localView.getWindowToken(), 0);

        super.dismiss();
    }


    /**
     * These getters return null before onCreate; callers read the entered values through them
     * inside their listeners.
     */
    public EditText getEt_dialog_height()
    {
        return et_dialog_height;
    }

    public EditText getEt_dialog_line()
    {
        return et_dialog_line;
    }

    public EditText getEt_dialog_width()
    {
        return et_dialog_width;
    }

    public InputDialogShape setCancerClickListener(OnCustomDialogClickListener listener)
    {
        mCancerClickListener = listener;
        return this;
    }

    public void setEt_dialog_height(EditText et_dialog_height)
    {
        this.et_dialog_height = et_dialog_height;
    }

    public void setEt_dialog_line(EditText et_dialog_line)
    {
        this.et_dialog_line = et_dialog_line;
    }

    public void setEt_dialog_width(EditText et_dialog_width)
    {
        this.et_dialog_width = et_dialog_width;
    }

    public InputDialogShape setOkClickListener(OnCustomDialogClickListener listener)
    {
        mOkClickListener = listener;
        return this;
    }

    public interface OnCustomDialogClickListener
    {
        void onClick(InputDialogShape dialog);
    }

}
