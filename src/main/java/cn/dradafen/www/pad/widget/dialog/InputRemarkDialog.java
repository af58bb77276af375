/*
 * Shows a themed dialog for editing a remark, with a title and one text field pre-filled from the
 * constructor's content. Constructors only store values. onCreate then inflates the layout,
 * applies the title, hint, input type and optional select-all, and raises the soft keyboard.
 * Closing plays a fade-out animation on the window's content view. When the animation ends, it
 * hides the keyboard and calls the base Dialog's cancel or dismiss, chosen by mCloseFromCancel.
 * Inside the sure or cancel listener callbacks, callers read the entry through
 * getEt_dialog_remark; those callbacks replace the default close.
 */
package cn.dradafen.www.pad.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;

/**
 * 有输入框的弹框
 */
public class InputRemarkDialog extends Dialog implements View.OnClickListener {
    /**
     * Type value that setEdit maps to plain text input; any other value gives numeric input.
     */
    public static final int NORMAL_TYPE = 0X00000000;

    //确认
    private Button btn_remark_dialog_sure;
    /**
     * When set, the sure button passes the dialog here and does not close it, so the listener must
     * close it itself.
     */
    private OnCustomDialogClickListener mOkClickListener;
    private ImageView iv_remark_dialog_cancer;
    /**
     * Consulted only when del is 1; otherwise the cancel button just closes with the animation.
     */
    private OnCustomDialogClickListener mCancerClickListener;
    //取消
    private Button btn_remark_dialog_cancle;

    private EditText et_dialog_remark;

    private TextView tv_remark_dialog_title;

    private String mTitleText;

    private boolean isselectall = true;
    /**
     * Written by dismissWithAnimation and read when the out animation ends, to pick base cancel
     * (true) or base dismiss (false).
     */
    private boolean mCloseFromCancel;

    /**
     * The window's content view, assigned in onCreate; the fade-out and the visibility toggles act
     * on it, so closing before onCreate has no view to animate.
     */
    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;

    /**
     * Left empty, the layout's own hint is kept; onCreate replaces it only when this differs from
     * "".
     */
    private String hint = "";
    String str = "";
    int type = NORMAL_TYPE;
    /**
     * A value of 1 relabels the cancel button "删除" and routes its clicks to mCancerClickListener.
     */
    int del = 0;

    /**
     * Every constructor chains to the (Context, int) one for style and animations, then stores
     * values that onCreate reads, so they take effect only on first show.
     */
    public InputRemarkDialog(Context context, String content, String hint) {
        this(context, NORMAL_TYPE);
        this.hint = hint;
        this.context = context;
        this.str = content;
    }


    public InputRemarkDialog(Context context, String content) {
        this(context, NORMAL_TYPE);
        this.context = context;
        this.str = content;
    }

    public InputRemarkDialog(Context context, String content, boolean isselectall) {
        this(context, NORMAL_TYPE);
        this.isselectall = isselectall;
        this.context = context;
        this.str = content;
    }

    /**
     * The type argument is stored in the type field, where setEdit reads it; a non-zero value
     * gives a number-only field.
     */
    public InputRemarkDialog(Context context, String content, int type) {
        this(context, NORMAL_TYPE);
        this.context = context;
        this.str = content;
        this.type = type;
    }

    public InputRemarkDialog(Context context, String content, int type, int del) {
        this(context, NORMAL_TYPE);
        this.context = context;
        this.str = content;
        this.type = type;
        this.del = del;
    }

    Context context;

    public InputRemarkDialog(Context context, int type) {
        super(context, R.style.custom_dialog);
        this.context = context;

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Only the out animation drives closing; it is cast to AnimationSet so the listener below
        // can be attached.
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_in_center);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_out_center);

        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                closeinput();
                mDialogView.setVisibility(View.GONE);
                // The real close is posted rather than called from the animation callback, so it
                // runs on a later pass after the callback has returned.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            InputRemarkDialog.super.cancel();
                        } else {
                            InputRemarkDialog.super.dismiss();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_remarkhd);
        // A transparent window background lets the layout's own shape show instead of the theme's
        // dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

        btn_remark_dialog_sure = (Button) findViewById(R.id.btn_remark_dialog_sure);
        iv_remark_dialog_cancer = (ImageView) findViewById(R.id.iv_remark_dialog_cancer);
        btn_remark_dialog_cancle = (Button) findViewById(R.id.btn_remark_dialog_cancle);
        et_dialog_remark = (EditText) findViewById(R.id.et_dialog_remark);
        tv_remark_dialog_title = (TextView) findViewById(R.id.tv_remark_dialog_title);
        btn_remark_dialog_sure.setOnClickListener(this);
        iv_remark_dialog_cancer.setOnClickListener(this);
        btn_remark_dialog_cancle.setOnClickListener(this);
        if (del == 1) {
            btn_remark_dialog_cancle.setText("删除");
        }
        setTitleText(mTitleText);
        if (!hint.equals("")) {
            et_dialog_remark.setHint(hint);
        }
        // Runs after the views exist; a null content skips both the text and the input-type setup.
        setEdit(str);
//        开启自动选中
        if (isselectall) {
            // Each tap on the field rewrites its current text and selects all of it, so typing
            // replaces the whole remark.
            et_dialog_remark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et_dialog_remark.setText(et_dialog_remark.getText().toString());
                    et_dialog_remark.selectAll();
                }
            });
        }
        et_dialog_remark.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is toggled and the window is also asked for a visible soft input state;
        // ADJUST_PAN shifts the window rather than resizing it.
        inputManager.toggleSoftInput(0
                , InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The out animation leaves the view GONE, so a reshown instance must be made visible
        // again.
        mDialogView.setVisibility(View.VISIBLE);
    }

    private void setEdit(String content) {
        if ((null != content) && (null != et_dialog_remark)) {
            // Example: type 1 gives TYPE_CLASS_NUMBER; type 0 gives TYPE_CLASS_TEXT.
            if (type != NORMAL_TYPE) {
                et_dialog_remark.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                et_dialog_remark.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            et_dialog_remark.setText(content);
            // Puts the cursor at the end, e.g. content "abc" leaves the selection at 3.
            et_dialog_remark.setSelection(et_dialog_remark.getText().toString().length());
        }
    }

    /**
     * Before onCreate the view is null, so only mTitleText is kept, and onCreate applies it; a
     * null title leaves the layout's text.
     */
    public InputRemarkDialog setTitleText(String titletext) {
        mTitleText = titletext;
        if ((null != tv_remark_dialog_title) && (null != titletext)) {
            tv_remark_dialog_title.setText(titletext);
        }
        return this;
    }

    /**
     * Back presses and outside taps arrive here and run the animated close instead of closing at
     * once.
     */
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

        if (view.getId() == R.id.btn_remark_dialog_sure) {
            if (mOkClickListener != null) {
                mOkClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (view.getId() == R.id.iv_remark_dialog_cancer) {
            // The image button closes at once without the animation; dismiss still hides the
            // keyboard first.
            dismiss();
        } else if (view.getId() == R.id.btn_remark_dialog_cancle) {
            // Both conditions must hold; with del 0 a set listener is ignored and the dialog just
            // animates closed.
            if (mCancerClickListener != null && del == 1) {
                mCancerClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        }


    }

    @Override
    public void dismiss() {
        // The keyboard is hidden while the field still has a window token; after the base dismiss
        // the token may be gone.
        closeinput();
        super.dismiss();
    }

    private void closeinput() {
        if (et_dialog_remark != null && context != null) {
            InputMethodManager im =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // A field not attached to a window has no token, and then hiding is skipped.
            if (et_dialog_remark.getWindowToken() != null) {
                im.hideSoftInputFromWindow(et_dialog_remark.getWindowToken(), 0);
            }
        }
    }

    public EditText getEt_dialog_remark() {
        return et_dialog_remark;
    }

    public TextView getTv_remark_dialog_title() {
        return tv_remark_dialog_title;
    }

    public InputRemarkDialog setCancerClickListener(OnCustomDialogClickListener okClickListener) {
        mCancerClickListener = okClickListener;
        return this;
    }

    public InputRemarkDialog setOkClickListener(OnCustomDialogClickListener okClickListener) {
        mOkClickListener = okClickListener;
        return this;
    }

    public interface OnCustomDialogClickListener {
        void onClick(InputRemarkDialog inputRemarkDialog);
    }

}
