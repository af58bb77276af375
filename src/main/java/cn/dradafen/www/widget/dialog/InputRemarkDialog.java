/*
 * Shows a remark dialog with one editable field, a title, and confirm and cancel controls, and
 * closes it with a fade-out. The constructors store the text, hint, context and mode flags.
 * onCreate applies these: type chooses numeric or text input, del relabels the cancel button and
 * lets the cancel listener run, and isselectall makes a tap select the whole text. Clicks go to
 * the listeners or fall back to the fade-out. When the fade-out ends, the keyboard is hidden and
 * the platform cancel or dismiss runs. show() restores the content the fade-out hid.
 */
package cn.dradafen.www.widget.dialog;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;

public class InputRemarkDialog extends android.app.Dialog implements android.view.View.OnClickListener {
    /**
     * Delegation runs first, so the animations and context exist before the hint and text are
     * stored. These values are applied to the views in onCreate.
     */
    public InputRemarkDialog(Context context, String str, String hint) {
        this(context, NORMAL_TYPE);
        this.hint = hint;
        this.context = context;
        this.str = str;
    }

    /**
     * true by default. Only the boolean constructor can turn off tap-to-select-all.
     */
    private boolean isselectall = true;
    private String hint = "";
    String str = "";

    public InputRemarkDialog(Context context, String ch) {
        this(context, NORMAL_TYPE);
        this.context = context;
        this.str = ch;
    }

    /**
     * Passing false keeps the field's normal tap behaviour instead of selecting the whole text.
     */
    public InputRemarkDialog(Context context, String ch, boolean isselectall) {
        this(context, NORMAL_TYPE);
        this.isselectall = isselectall;
        this.context = context;
        this.str = ch;
    }


    /**
     * Any non-zero type makes the field numeric. For example, type 1 gives TYPE_CLASS_NUMBER, and
     * 0 keeps TYPE_CLASS_TEXT.
     */
    public InputRemarkDialog(Context context, String ch, int type) {
        this(context, NORMAL_TYPE);
        this.context = context;
        this.str = ch;
        this.type = type;
    }

    /**
     * Passing del 1 turns the cancel button into a delete action that reaches
     * mCancerClickListener. Any other value keeps the plain fade-out.
     */
    public InputRemarkDialog(Context context, String ch, int type, int del) {
        this(context, NORMAL_TYPE);
        this.context = context;
        this.str = ch;
        this.type = type;
        this.del = del;
    }

    int type = 0;
    int del = 0;


    public static final int NORMAL_TYPE = 0;


    private android.widget.Button btn_remark_dialog_sure;
    private android.widget.Button btn_remark_dialog_cancle;
    private android.widget.EditText et_dialog_remark;
    private android.widget.ImageView iv_remark_dialog_cancer;
    private android.widget.TextView tv_remark_dialog_title;

    private String mTitleText; // 标题文本内容


    public interface OnCustomDialogClickListener {
        void onClick(InputRemarkDialog dialog);
    }

    private android.view.animation.AnimationSet mModalInAnim;
    private android.view.animation.AnimationSet mModalOutAnim;

    private InputRemarkDialog.OnCustomDialogClickListener mCancerClickListener;
    private InputRemarkDialog.OnCustomDialogClickListener mOkClickListener;

    private android.view.View mDialogView;

    android.content.Context context;

    private boolean mCloseFromCancel;

    public InputRemarkDialog(android.content.Context context, int theme) {
        super(context, R.style.custom_dialog);
        // The context is stored here as well, so it is set whichever constructor is used, and
        // onCreate and closeinput can rely on it.
        this.context = context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        mModalInAnim = (android.view.animation.AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_in_center);
        mModalOutAnim = (android.view.animation.AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_out_center);

        mModalOutAnim.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                closeinput();

                // The content is hidden and the real close is posted, so it runs after this
                // callback returns. show() makes the content visible again.
                mDialogView.setVisibility(android.view.View.GONE);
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
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {

            }
        });
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_input_remark);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_remark_dialog_sure = (android.widget.Button) findViewById(R.id.btn_remark_dialog_sure);
        iv_remark_dialog_cancer = (android.widget.ImageView) findViewById(R.id.iv_remark_dialog_cancer);
        btn_remark_dialog_cancle = (android.widget.Button) findViewById(R.id.btn_remark_dialog_cancle);
        et_dialog_remark = (android.widget.EditText) findViewById(R.id.et_dialog_remark);
        tv_remark_dialog_title = (android.widget.TextView) findViewById(R.id.tv_remark_dialog_title);

        btn_remark_dialog_sure.setOnClickListener(this);
        iv_remark_dialog_cancer.setOnClickListener(this);
        btn_remark_dialog_cancle.setOnClickListener(this);
        // The label is only replaced when del is 1. Otherwise the layout's own label stays.
        if (del == 1) {
            btn_remark_dialog_cancle.setText("删除");

        }
        setTitleText(mTitleText);


        // An empty hint keeps the layout's hint.
        if (!hint.equals("")) {
            et_dialog_remark.setHint(hint);
        }
        // Runs before the select-all listener is attached. setEdit also sets the input type, so
        // the type must be in place before the text is inserted.
        setEdit(str);
        if (isselectall) {
            et_dialog_remark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rewriting the field with its own text before selectAll makes the whole
                    // current text the selection, so typing replaces it.
                    et_dialog_remark.setText(et_dialog_remark.getText().toString());
                    et_dialog_remark.selectAll();
                }
            });
        }

        // Focusing the field makes it the target of the keyboard requested next.
        // SOFT_INPUT_STATE_VISIBLE asks for the keyboard when the window gains focus.
        et_dialog_remark.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);


        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * The fade-out leaves the content GONE, so it is made visible again on each show. The null
     * check covers the first show, which happens before onCreate.
     */
    @Override
    public void show() {
        if (mDialogView != null) {
            mDialogView.setVisibility(android.view.View.VISIBLE);
        }
        super.show();
    }

    /**
     * A null string skips everything, including the input type. Otherwise the input type is chosen
     * from type, then the text is set and the caret moved to its end: for example, "abc" puts the
     * selection at index 3.
     */
    private void setEdit(String str) {
        if (str != null) {
            if (et_dialog_remark != null) {
                if (type != 0) {
                    et_dialog_remark.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    et_dialog_remark.setInputType(InputType.TYPE_CLASS_TEXT);
                }


                et_dialog_remark.setText(str);
                et_dialog_remark.setSelection(et_dialog_remark.getText().toString().length());

            }
        }
    }

    /**
     * Chainable. The title is stored every time and applied once the TextView exists. A null title
     * leaves the current text in place.
     */
    public InputRemarkDialog setTitleText(String text) {
        mTitleText = text;
        if (tv_remark_dialog_title != null) {
            if (text != null) {
                tv_remark_dialog_title.setText(text);
            }
        }
        return this;
    }


    /**
     * Back presses and outside touches arrive here and close through the fade-out with cancel
     * semantics.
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
    public void onClick(android.view.View v) {
        // A confirm listener replaces the default close, so it must close the dialog itself if it
        // wants it gone.
        if (v.getId() == R.id.btn_remark_dialog_sure) {
            if (mOkClickListener != null) {
                mOkClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.iv_remark_dialog_cancer) {
            // The close icon dismisses immediately, with no animation and no cancel semantics.
            dismiss();

        } else if (v.getId() == R.id.btn_remark_dialog_cancle) {

            // the cancel listener only runs when the button acts as "delete"
            if (mCancerClickListener != null&&del==1) {
                mCancerClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }

        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden first, while the field still has a window token.
        closeinput();
        super.dismiss();
    }

    /**
     * Does nothing before onCreate, or once the field has no window token.
     */
    private void closeinput() {
        if (et_dialog_remark != null && context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (et_dialog_remark.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(et_dialog_remark.getWindowToken(), 0);
            }
        }
    }


    /**
     * Both getters return null until onCreate has run.
     */
    public EditText getEt_dialog_remark() {
        return et_dialog_remark;
    }

    public TextView getTv_remark_dialog_title() {
        return tv_remark_dialog_title;
    }




    /**
     * This listener is only consulted when del is 1. Both setters return this for chaining.
     */
    public InputRemarkDialog setCancerClickListener(InputRemarkDialog.OnCustomDialogClickListener cancerClickListener) {
        this.mCancerClickListener = cancerClickListener;
        return this;
    }


    public InputRemarkDialog setOkClickListener(InputRemarkDialog.OnCustomDialogClickListener okClickListener) {
        this.mOkClickListener = okClickListener;
        return this;
    }

}
