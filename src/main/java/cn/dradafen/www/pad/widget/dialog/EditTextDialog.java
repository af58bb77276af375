/*
 * Shows a modal text-entry dialog with a title, one edit field and confirm, cancel and close
 * controls. Confirm and cancel taps go to callbacks that are set with chained setters. The
 * constructors only record the initial text, the numeric mode, the select-all flag and the
 * cancel-as-delete flag; onCreate later finds the views and applies those values, so fields and
 * setters may be set before the dialog is shown. Animated closing uses one shared exit animation.
 * Its end handler hides the keyboard and then runs the real cancel or dismiss, chosen by a flag
 * stored just before the animation starts.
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

public class EditTextDialog extends Dialog implements View.OnClickListener
{
    public static final int NORMAL_TYPE = 0;

    /**
     * 弹出输入备注的dilog
     */
    public EditTextDialog(Context context, String str)
    {
        // Each delegating constructor first runs the themed constructor with NORMAL_TYPE, so type
        // starts at 0 and is overwritten afterward only by the overloads that take a type.
        this(context, NORMAL_TYPE);
        this.context = context;
        this.str = str;
    }

    /**
     * 弹出输入备注的dilog
     */
    public EditTextDialog(Context context, String str, boolean isselectall)
    {
        this(context, NORMAL_TYPE);
        this.isselectall = isselectall;
        this.context = context;
        this.str = str;
    }

    public EditTextDialog(Context context, String str, int type)
    {
        this(context, NORMAL_TYPE);
        this.context = context;
        this.str = str;
        this.type = type;
    }

    public EditTextDialog(Context context, String str, int type, int del)
    {
        this(context, NORMAL_TYPE);
        this.context = context;
        this.str = str;
        this.type = type;
        this.del = del;
    }

    /**
     * Sets the theme, the cancel rules and the enter and exit animations; the views do not exist
     * yet, so nothing here touches them. The exit listener is attached once and serves every
     * animated close.
     */
    public EditTextDialog(Context context, int type)
    {
        super(context, R.style.custom_dialogedit);
        this.context = context;
        this.type = type;
        //setCancelable(true);意思是是否可以让用户取消弹窗，比如用户点击了手机的后退键，或者点击了弹窗外侧，就会执行COnCancel方法。
        setCancelable(true);
        // A tap outside the panel cancels the dialog, and cancel() is overridden, so that tap
        // plays the exit animation rather than closing at once.
        setCanceledOnTouchOutside(true);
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
                        // The keyboard is hidden while the field is still attached to its window,
                        // before the dialog is removed.
                        closeinput();
                        mDialogView.setVisibility(View.GONE);
                        // The panel is hidden first so the faded view does not flash back, then
                        // the real close is posted so it runs after this animation callback has
                        // returned.
                        mDialogView.post(new Runnable() {
                            @Override
                            public void run() {
                                // mCloseFromCancel picks between the two base-class calls, so
                                // cancel listeners fire only on the cancel path; calling super
                                // keeps the overridden cancel from starting the animation again.
                                if (mCloseFromCancel) {
                                    EditTextDialog.super.cancel();
                                } else {
                                    EditTextDialog.super.dismiss();
                                }
                                // Visibility is restored after closing so the panel appears if the
                                // same dialog is shown again.
                                mDialogView.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_editetexthd);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This is the content root the exit animation runs on; it is set only here, so animated
        // closing needs the dialog to have been created first.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_remark_dialog_sure = findViewById(R.id.btn_remark_dialog_sure);//确认
        iv_remark_dialog_cancer = findViewById(R.id.iv_remark_dialog_cancer);//关闭
        btn_remark_dialog_cancle = findViewById(R.id.btn_remark_dialog_cancle);//取消
        et_dialog_remark = findViewById(R.id.et_dialog_remark);

        // Multi-line text capped at four visible lines; setEdit below replaces this input type
        // whenever str is non-null.
        et_dialog_remark.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        et_dialog_remark.setHorizontallyScrolling(false);
        et_dialog_remark.setMaxLines(4);


        tv_remark_dialog_title = findViewById(R.id.tv_remark_dialog_title);

        btn_remark_dialog_sure.setOnClickListener(this);
        iv_remark_dialog_cancer.setOnClickListener(this);
        btn_remark_dialog_cancle.setOnClickListener(this);

        // With del set to 1 the cancel button is relabelled to mean delete, and onClick then
        // routes that button to the cancel listener.
        if (del == 1)
        {
            btn_remark_dialog_cancle.setText("删除");
        }
        // Applies values stored before the views existed: a title set earlier and the initial
        // text.
        setTitleText(mTitleText);
        setEdit(str);

        // isselectall defaults to true, so unless the three-argument constructor passes false,
        // each tap on the field selects its whole content.
        if (isselectall)
        {
            et_dialog_remark.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    et_dialog_remark.setText(et_dialog_remark.getText().toString());
                    et_dialog_remark.selectAll();
                }
            });
        }


        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // The keyboard is toggled open, and the window is asked to keep it visible and to pan the
        // content so the focused field stays uncovered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Does nothing until both the text and the field exist. A type of 0 allows plain text and any
     * other value allows only digits; the cursor goes to the end, e.g. "hello" leaves it at
     * position 5.
     */
    private void setEdit(String str)
    {
        if (str != null && et_dialog_remark != null)
        {
            if (type != 0)
            {
                et_dialog_remark.setInputType(InputType.TYPE_CLASS_NUMBER);//只允许输入数字
            }
            else
            {
                et_dialog_remark.setInputType(InputType.TYPE_CLASS_TEXT);//只允许输入文字
            }
            et_dialog_remark.setText(str);
            et_dialog_remark.setSelection(et_dialog_remark.getText().toString().length());
        }
    }

    /**
     * Stores the title even before onCreate, while the view is still null, so onCreate can apply
     * it later; a null title leaves the current text. Returns this for chaining.
     */
    public EditTextDialog setTitleText(String text)
    {
        mTitleText = text;
        if (tv_remark_dialog_title != null && text != null)
        {
            tv_remark_dialog_title.setText(text);
        }
        return this;
    }

    /**
     * Every cancel, including the back key and outside taps, is routed through the exit animation;
     * the base cancel runs only when the animation ends.
     */
    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private OnCustomDialogClickListener mCancerClickListener;
    private OnCustomDialogClickListener mOkClickListener;
    private boolean mCloseFromCancel;
    private TextView tv_remark_dialog_title;
    private EditText et_dialog_remark;

    private Button btn_remark_dialog_cancle,btn_remark_dialog_sure;
    private ImageView iv_remark_dialog_cancer;
    private boolean isselectall=true;
    private String mTitleText;
    String str = "";
    int type = 0;//1是数字类型

    /**
     * 根据此变量判断是点击取消还是删除标签：1：删除 0：取消
     */
    int del = 0;

    /**
     * Records which base close to run, then starts the exit animation; the listener set in the
     * constructor completes the close.
     */
    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    /**
     * Confirm and cancel fall back to an animated dismiss when no listener handles them, so a
     * listener that takes over must close the dialog itself. The close icon dismisses at once,
     * without the animation.
     */
    @Override
    public void onClick(View v)
    {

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
        else if (v.getId() == R.id.iv_remark_dialog_cancer)
        {
            dismiss();
        }
        else if (v.getId() == R.id.btn_remark_dialog_cancle)
        {
            // The cancel listener is used only in delete mode; with del at 0 the button always
            // just closes, even when a listener is set.
            if (mCancerClickListener != null && del == 1)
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
     * Hides the keyboard before the base dismiss, which covers direct calls such as the one from
     * the close icon.
     */
    @Override
    public void dismiss()
    {
        closeinput();
        super.dismiss();
    }

    /**
     * Skips the call when the views were never created or the field is detached, because hiding
     * needs the field's window token.
     */
    private void closeinput()
    {
        if (et_dialog_remark != null && context != null)
        {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (et_dialog_remark.getWindowToken() != null)
            {
                imm.hideSoftInputFromWindow(et_dialog_remark.getWindowToken(), 0);
            }
        }
    }


    /**
     * Returns null until onCreate has run; callers read the typed text through it inside their
     * listeners.
     */
    public EditText getEt_dialog_remark()
    {
        return et_dialog_remark;
    }

    public TextView getTv_remark_dialog_title()
    {
        return tv_remark_dialog_title;
    }

    public EditTextDialog setCancerClickListener(OnCustomDialogClickListener listener) {
        mCancerClickListener = listener;
        return this;
    }

    public EditTextDialog setOkClickListener(OnCustomDialogClickListener listener) {
        mOkClickListener = listener;
        return this;
    }

    public interface OnCustomDialogClickListener {
        void onClick(EditTextDialog dialog);
    }

}
