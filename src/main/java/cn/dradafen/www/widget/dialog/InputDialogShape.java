/*
 * Collects line, width and height values in a dialog with two title labels and a height field that
 * can be hidden. setTitleText stores the titles and the height flag and onCreate replays them, so
 * they may be set before or after show(). The confirm and second buttons pass the dialog to their
 * listeners when set. Otherwise they close it through the fade-out animation, whose end listener
 * closes the window; onStart makes the content view visible again.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;

public class InputDialogShape extends Dialog implements View.OnClickListener {


    //输入框
    private EditText et_dialog_line, et_dialog_height, et_dialog_width;

    private TextView tv_remark_title;
    private TextView tv_remark_title2;
    //确定文本
    private Button btn_remark_dialog_sure;
    //取消文本
    private Button btn_remark;

    /**
     * 点击取消的回调接口
     */
    private OnCustomDialogClickListener mCancerClickListener;
    /**
     * 点击确定的回调接口
     */
    private OnCustomDialogClickListener mOkClickListener;

    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private View mDialogView;
    private boolean mCloseFromCancel;
    Context context;

    String text;
    String title2;
    /**
     * True hides the height field; nothing in this class shows it again once hidden.
     */
    boolean isheightshow = false;

    public EditText getEt_dialog_height() {
        return et_dialog_height;
    }

    public void setEt_dialog_height(EditText et_dialog_height) {
        this.et_dialog_height = et_dialog_height;
    }

    public EditText getEt_dialog_width() {
        return et_dialog_width;
    }

    public void setEt_dialog_width(EditText et_dialog_width) {
        this.et_dialog_width = et_dialog_width;
    }

    /**
     * The chained constructor does not use its flag argument.
     */
    public InputDialogShape(Context context) {
        this(context, 0);
        this.context = context;

    }


    // 普通款式
    public static final int NORMAL_TYPE = 0;

    public InputDialogShape(Context context, int flag) {
        super(context, R.style.custom_dialog);
        this.context = context;
        setCancelable(true);
        // Outside touches do not close the dialog; back still does, through the cancel override.
        setCanceledOnTouchOutside(false);

        mModalInAnim = (AnimationSet) OptAnimationLoader
                .getInstance().loadAnimation(getContext(),
                        R.anim.dialogfade_in_center);
        mModalOutAnim = (AnimationSet) OptAnimationLoader
                .getInstance().loadAnimation(getContext(),
                        R.anim.dialogfade_out_center);

        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view stays GONE after closing until onStart restores it.
                mDialogView.setVisibility(View.GONE);
                // The close is posted. Cancel goes through super, because the overridden cancel()
                // would restart the animation; dismiss() goes through this class's override, so the
                // keyboard is hidden too.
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
        setContentView(R.layout.dialog_input_shape);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // mDialogView is null until here, so cancel and dismissWithAnimation need onCreate to have
        // run first.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

        btn_remark_dialog_sure = (Button) findViewById(R.id.btn_remark_dialog_sure);
        btn_remark = (Button) findViewById(R.id.btn_remark);
        et_dialog_width = (EditText) findViewById(R.id.et_dialog_width);
        et_dialog_height = (EditText) findViewById(R.id.et_dialog_height);
        et_dialog_line = (EditText) findViewById(R.id.et_dialog_line);
        tv_remark_title = (TextView) findViewById(R.id.tv_remark_title);
        tv_remark_title2 = (TextView) findViewById(R.id.tv_remark_title2);

        btn_remark_dialog_sure.setOnClickListener(this);
        btn_remark.setOnClickListener(this);
        // Replays the titles and height flag stored before the views existed.
        setTitleText(text, title2, isheightshow);

        // Opens the keyboard if it is hidden, and asks the window to keep it visible, panning the
        // layout instead of resizing it.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Undoes the GONE set by an earlier fade-out so that a dialog shown again is visible.
        mDialogView.setVisibility(View.VISIBLE);
    }

    /**
     * Stores all three values for onCreate and applies them at once when the views exist; a null
     * title leaves its label unchanged. Returns this for chaining.
     */
    public InputDialogShape setTitleText(String title, String title2, boolean isheightshow) {
        text = title;
        this.isheightshow = isheightshow;
        this.title2 = title2;

        if (tv_remark_title != null && title != null) {
            tv_remark_title.setText(title);
        }
        if (tv_remark_title2 != null && title2 != null) {
            tv_remark_title2.setText(title2);
        }
        // The height field is only ever hidden here, so calling again with false leaves it hidden.
        if (isheightshow) {
            if (et_dialog_height != null) {
                et_dialog_height.setVisibility(View.GONE);
            }
        }
        return this;
    }


    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * The window actually closes later, in the out-animation's end listener, which reads
     * mCloseFromCancel.
     */
    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    @Override
    public void onClick(View v) {
        // With a listener set, the dialog stays open until that listener closes it; the second
        // button follows the same rule.
        if (v.getId() == R.id.btn_remark_dialog_sure) {
            if (mOkClickListener != null) {
                mOkClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }

        } else if (v.getId() == R.id.btn_remark) {
            if (mCancerClickListener != null) {
                mCancerClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        }
    }


    @Override
    public void dismiss() {
        // A focused EditText counts because it is a TextView, and the keyboard is hidden before
        // the window goes away.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();

    }


    public EditText getEt_dialog_line() {
        return et_dialog_line;
    }

    public void setEt_dialog_line(EditText et_dialog_line) {
        this.et_dialog_line = et_dialog_line;
    }


    /**
     * Listeners receive the dialog itself so they can read the fields through the getters and
     * close it.
     */
    public interface OnCustomDialogClickListener {
        void onClick(InputDialogShape dialog);
    }


    public InputDialogShape setCancerClickListener(OnCustomDialogClickListener listener) {
        mCancerClickListener = listener;

        return this;
    }


    public InputDialogShape setOkClickListener(OnCustomDialogClickListener listener) {
        mOkClickListener = listener;
        return this;
    }

}
