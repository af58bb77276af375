/*
 * Shows a dialog with a title, one text field and confirm and cancel controls, and fades it out
 * before it really closes. The constructors load the fade animations and store the initial text,
 * hint and context. onCreate later inflates the layout, copies those stored values into the views
 * and asks for the soft keyboard. Confirm and cancel clicks go to the optional listeners; with no
 * listener set, they start the fade-out. When the fade-out ends, its listener hides the keyboard,
 * hides the content and then calls the platform cancel or dismiss, chosen by mCloseFromCancel. The
 * close icon skips the animation and dismisses at once.
 */
package cn.dradafen.www.widget.dialog;

import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;

public class InputNumberDialog extends android.app.Dialog implements android.view.View.OnClickListener {
    /**
     * Delegating first means the animations exist before the hint, context and text are stored.
     * The stored values reach the views only in onCreate, so they must be passed before the dialog
     * is first shown.
     */
    public InputNumberDialog(Context context, String str, String hint) {
        this(context, NORMAL_TYPE);
        this.hint = hint;
        this.context = context;
        this.str = str;
    }

    private boolean isselectall = true;
    /**
     * An empty hint keeps the layout's own hint. Any other value, null included, is passed to
     * setHint in onCreate.
     */
    private String hint = "";

    public InputNumberDialog(Context context, String ch) {
        this(context, NORMAL_TYPE);
        this.context = context;
        this.str = ch;
    }


    /**
     * The theme constructor always applies R.style.custom_dialog, so passing this value just
     * selects that constructor.
     */
    public static final int NORMAL_TYPE = 0;


    private android.widget.Button btn_remark_dialog_sure;
    private android.widget.Button btn_remark_dialog_cancle;
    private android.widget.EditText et_dialog_remark;
    private android.widget.ImageView iv_remark_dialog_cancer;
    private android.widget.TextView tv_remark_dialog_title;

    /**
     * The title is cached so that a title set before onCreate can be applied once the TextView
     * exists.
     */
    private String mTitleText; // 标题文本内容

    /**
     * Initial field text, copied into the EditText by setEdit during onCreate.
     */
    String str = "";

    /**
     * Cached for the same reason as mTitleText: setCancleText may be called before the button
     * exists, and onCreate replays it.
     */
    private String cancleText = "取消";


    public interface OnCustomDialogClickListener {
        void onClick(InputNumberDialog dialog);
    }

    private android.view.animation.AnimationSet mModalInAnim;
    private android.view.animation.AnimationSet mModalOutAnim;

    private InputNumberDialog.OnCustomDialogClickListener mCancerClickListener;
    private InputNumberDialog.OnCustomDialogClickListener mOkClickListener;

    /**
     * This is the window's content view, assigned in onCreate. Both dismissWithAnimation overloads
     * and cancel start the animation on it, so they need the dialog to have been created first.
     */
    private android.view.View mDialogView;

    /**
     * Used to reach InputMethodManager. onCreate dereferences it, and closeinput does nothing
     * while it is null.
     */
    android.content.Context context;

    /**
     * Set just before the fade-out starts and read when it ends. true selects the platform cancel,
     * which also notifies cancel listeners; false selects a plain dismiss.
     */
    private boolean mCloseFromCancel;


    /**
     * Back presses and outside touches reach the overridden cancel(), so they also close through
     * the fade-out.
     */
    public InputNumberDialog(android.content.Context context, int theme) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        mModalInAnim = (android.view.animation.AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_in_center);
        mModalOutAnim = (android.view.animation.AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_out_center);

        mModalOutAnim.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {

                closeinput();

                // The content is hidden at once, and the real close is posted to the view's queue,
                // so it runs after this animation callback has returned.
                mDialogView.setVisibility(android.view.View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            InputNumberDialog.super.cancel();
                        } else {
                            InputNumberDialog.super.dismiss();
                        }
                        // Visibility is restored after closing, so the next show() displays the
                        // content again.
                        mDialogView.setVisibility(android.view.View.VISIBLE);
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
        this.setContentView(R.layout.dialog_input_number);

        // A transparent window background leaves only the drawing of the inflated layout visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This must follow setContentView; before that, none of the lookups below would find their
        // views.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_remark_dialog_sure = (android.widget.Button) findViewById(R.id.btn_remark_dialog_sure);
        iv_remark_dialog_cancer = (android.widget.ImageView) findViewById(R.id.iv_remark_dialog_cancer);
        btn_remark_dialog_cancle = (android.widget.Button) findViewById(R.id.btn_remark_dialog_cancle);
        et_dialog_remark = (android.widget.EditText) findViewById(R.id.et_dialog_remark);
        tv_remark_dialog_title = (android.widget.TextView) findViewById(R.id.tv_remark_dialog_title);

        btn_remark_dialog_sure.setOnClickListener(this);
        iv_remark_dialog_cancer.setOnClickListener(this);
        btn_remark_dialog_cancle.setOnClickListener(this);
        // Values set before creation are replayed now that the views exist. A null title leaves
        // the layout's title unchanged.
        setTitleText(mTitleText);
        setCancleText(cancleText);
        if (!"".equals(hint)) et_dialog_remark.setHint(hint);
        setEdit(str);

        // Toggling the soft input together with SOFT_INPUT_STATE_VISIBLE requests the keyboard as
        // the dialog opens. ADJUST_PAN pans the window instead of resizing it, so the field stays
        // in view.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);


        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * A null string leaves the field untouched. Otherwise the caret goes to the end of the new
     * text: for example, "12" puts the selection at index 2.
     */
    private void setEdit(String str) {
        if (str != null) {
            if (et_dialog_remark != null) {



                et_dialog_remark.setText(str);
                et_dialog_remark.setSelection(et_dialog_remark.getText().toString().length());

            }
        }
    }

    /**
     * Chainable. The value is stored every time, and it is also shown at once when the button
     * already exists.
     */
    public InputNumberDialog setCancleText(String cancleText) {
        this.cancleText = cancleText;
        if(btn_remark_dialog_cancle!=null&&btn_remark_dialog_cancle!=null) {
            btn_remark_dialog_cancle.setText(cancleText);
        }
        return this;
    }

    /**
     * Reads the field, so it only works after onCreate has found et_dialog_remark.
     */
    public String getText() {
        return et_dialog_remark.getText().toString();
    }


    public InputNumberDialog setTitleText(String text) {
        mTitleText = text;
        if (tv_remark_dialog_title != null) {
            if (text != null) {
                tv_remark_dialog_title.setText(text);
            }
        }
        return this;
    }


    /**
     * Routes every cancel request through the fade-out, with cancel semantics kept for when it
     * ends.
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

    /**
     * A listener replaces the default close rather than running before it. A listener that wants
     * the dialog gone must close it itself, for example by calling dismissWithAnimation.
     */
    @Override
    public void onClick(android.view.View v) {
        if (v.getId() == R.id.btn_remark_dialog_sure) {
            if (mOkClickListener != null) {
                mOkClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.iv_remark_dialog_cancer) {
            // The close icon dismisses at once, with no animation and without cancel semantics.
            dismiss();

        } else if (v.getId() == R.id.btn_remark_dialog_cancle) {

            if (mCancerClickListener != null) {
                mCancerClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }

        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before dismissing, because hiding needs the field's window token,
        // which exists only while the window is attached.
        closeinput();
        super.dismiss();
    }

    /**
     * Does nothing before onCreate, while context is null, or once the field is detached and has
     * no window token.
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
     * Both setters return this so they can be chained on construction. Passing null restores the
     * default fade-out close.
     */
    public InputNumberDialog setCancerClickListener(InputNumberDialog.OnCustomDialogClickListener cancerClickListener) {
        this.mCancerClickListener = cancerClickListener;
        return this;
    }


    public InputNumberDialog setOkClickListener(InputNumberDialog.OnCustomDialogClickListener okClickListener) {
        this.mOkClickListener = okClickListener;
        return this;
    }

}
