/*
 * Shows a one-field editor dialog prefilled with the given content, with a title, a confirm
 * button, a second button and a close icon. The constructors only store the content, input type
 * and delete mode, and onCreate applies them to the views along with any title stored by
 * setTitleText. Confirm and the second button pass the dialog to their listeners when set.
 * Otherwise they close it through the fade-out animation, whose end listener hides the keyboard
 * and then runs the real cancel or dismiss.
 */
package cn.dradafen.www.widget.dialog;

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

public class EditTextDialog extends Dialog implements View.OnClickListener {


    //编辑输入框
    private EditText et_dialog_remark;
    //关闭图标
    private ImageView iv_remark_dialog_cancer;

    private TextView tv_remark_dialog_title;
    //确定文本
    private Button btn_remark_dialog_sure;
    //取消文本
    private Button btn_remark_dialog_cancle;
    /**
     * When true, tapping the field selects its whole text; only the boolean constructor can set it
     * to false.
     */
    private boolean isselectall = true;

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
    //原文
    String content = "";
    // 0普通输入 非0数字输入
    int type = 0;
    private String mTitleText;
    /**
     * When 1, onCreate relabels the second button, and only then does that button forward clicks
     * to the cancel listener.
     */
    int del = 0;


    /**
     * Each content constructor chains to the flag constructor with 0, so type starts at 0 and
     * changes only where a type argument is given.
     */
    public EditTextDialog(Context context, String content) {
        this(context, 0);
        this.context = context;
        this.content = content;
    }

    public EditTextDialog(Context context, String content, boolean isselectall) {
        this(context, 0);
        this.isselectall = isselectall;
        this.context = context;
        this.content = content;
    }

    public EditTextDialog(Context context, String content, int type) {
        this(context, 0);
        this.context = context;
        this.content = content;
        this.type = type;
    }

    public EditTextDialog(Context context, String content, int type, int del) {
        this(context, 0);
        this.context = context;
        this.content = content;
        this.type = type;
        this.del = del;
    }


    // 普通款式
    public static final int NORMAL_TYPE = 0;

    /**
     * The flag is stored as the input type, so a non-zero flag gives numeric input, just like the
     * type argument of the other constructors.
     */
    public EditTextDialog(Context context, int flag) {
        super(context, R.style.custom_dialogedit);
        this.context = context;
        this.type = flag;
        setCancelable(true);
        setCanceledOnTouchOutside(true);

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
                // The keyboard is hidden while the field is still attached, and the content view
                // is hidden before the window closes.
                closeinput();
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        // These calls go to Dialog's own cancel and dismiss, because the cancel()
                        // override would start the animation again.
                        if (mCloseFromCancel) {
                            EditTextDialog.super.cancel();
                        } else {
                            EditTextDialog.super.dismiss();
                        }
                        // The view is made visible again here because this class has no onStart to
                        // restore it, so a later show() of the same dialog would stay blank.
                        mDialogView.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_editetext);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // mDialogView stays null until this point, so cancel and dismissWithAnimation need
        // onCreate to have run first.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

        btn_remark_dialog_sure = (Button) findViewById(R.id.btn_remark_dialog_sure);
        iv_remark_dialog_cancer = (ImageView) findViewById(R.id.iv_remark_dialog_cancer);
        btn_remark_dialog_cancle = (Button) findViewById(R.id.btn_remark_dialog_cancle);
        et_dialog_remark = (EditText) findViewById(R.id.et_dialog_remark);
        // This multi-line type stays in effect only when content is null, because setEdit below
        // replaces it with plain text or number input.
        et_dialog_remark.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        et_dialog_remark.setHorizontallyScrolling(false);
        et_dialog_remark.setMaxLines(4);
        tv_remark_dialog_title=(TextView) findViewById(R.id.tv_remark_dialog_title);
        btn_remark_dialog_sure.setOnClickListener(this);
        iv_remark_dialog_cancer.setOnClickListener(this);
        btn_remark_dialog_cancle.setOnClickListener(this);

        if(del==1)  btn_remark_dialog_cancle.setText("删除");
        // Applies the title and content given before show(), since the views did not exist when
        // they were set.
        setTitleText(mTitleText);
        setEdit(content);

        if (isselectall == true) {
            et_dialog_remark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap sets the text to its current value and then selects all of it, so
                    // typing replaces the whole text.
                    et_dialog_remark.setText(et_dialog_remark.getText().toString());
                    et_dialog_remark.selectAll();

                }
            });

        }

        // toggleSoftInput opens the keyboard if it is hidden, and the window mode asks for it to
        // stay visible with the layout panned instead of resized.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


    }

    /**
     * Does nothing when content is null or before onCreate. Type 0 gives plain text and any other
     * value number input, and the caret goes to the end, e.g. content "12.5" leaves it at index 4.
     */
    private void setEdit(String content) {
        if (content != null && et_dialog_remark != null) {

            if (type != 0) {
                et_dialog_remark.setInputType(InputType.TYPE_CLASS_NUMBER);

            } else {
                et_dialog_remark.setInputType(InputType.TYPE_CLASS_TEXT);
            }
            et_dialog_remark.setText(content);
            et_dialog_remark.setSelection(et_dialog_remark.getText().toString().length());


        }
    }

    /**
     * Stores the title for onCreate and applies it at once if the view exists; a null title leaves
     * the label unchanged. Returns this for chaining.
     */
    public EditTextDialog setTitleText(String title) {
        mTitleText = title;
        if (tv_remark_dialog_title != null && title != null) {
            tv_remark_dialog_title.setText(title);
        }
        return this;
    }


    /**
     * Back presses and outside touches reach this override, so they also fade out before ending in
     * Dialog.cancel.
     */
    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    /**
     * The window actually closes later, in the out-animation's end listener.
     */
    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    @Override
    public void onClick(View v) {
        // With an OK listener set, the dialog stays open until that listener closes it.
        if (v.getId() == R.id.btn_remark_dialog_sure) {
            if (mOkClickListener != null) {
                mOkClickListener.onClick(this);

            } else {
                dismissWithAnimation();
            }

        } else if (v.getId() == R.id.iv_remark_dialog_cancer) {
            // The close icon skips the animation and dismisses at once, hiding the keyboard
            // through the dismiss override.
            dismiss();
        } else if (v.getId() == R.id.btn_remark_dialog_cancle) {

            // The cancel listener is called only in delete mode (del == 1); otherwise this button
            // fades the dialog out even when a listener is set.
            if (mCancerClickListener != null && del == 1) {
                mCancerClickListener.onClick(EditTextDialog.this);
            } else {
                dismissWithAnimation();
            }
        }
    }


    @Override
    public void dismiss() {
        closeinput();
        super.dismiss();

    }

    /**
     * Returns early until onCreate has found the field, and hides the keyboard only while the
     * field is attached to a window.
     */
    private void closeinput() {
        // et_dialog_remark is null before onCreate.
        if (et_dialog_remark == null || context == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (et_dialog_remark.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(et_dialog_remark.getWindowToken(), 0);
        }
    }

    public EditText getEt_dialog_remark() {
        return et_dialog_remark;
    }

    public TextView getTv_remark_dialog_title() {
        return tv_remark_dialog_title;
    }


    /**
     * 按钮的点击回调接口
     */
    public interface OnCustomDialogClickListener {
        /**
         * 点击按钮时回调的方法
         *
         * @param dialog 按钮所在的dialog
         */

        void onClick(EditTextDialog dialog);

    }


    /**
     * 供外部调用的方法，用来设置取消按钮的点击回调
     *
     * @param listener 回调接口
     * @return EditTextDialog
     */

    public EditTextDialog setCancerClickListener(OnCustomDialogClickListener listener) {

        mCancerClickListener = listener;

        return this;
    }


    /**
     * 供外部调用的方法，用来设置确定按钮的点击回调
     *
     * @param listener 回调接口
     * @return EditTextDialog
     */
    public EditTextDialog setOkClickListener(OnCustomDialogClickListener listener) {
        mOkClickListener = listener;
        return this;
    }

}
