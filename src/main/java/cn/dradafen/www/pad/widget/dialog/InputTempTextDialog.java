package cn.dradafen.www.pad.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;
import cn.dradafen.www.view.modle.PrintModelModel;

/**
 * 有输入框的弹框
 */
public class InputTempTextDialog extends Dialog implements View.OnClickListener {
    public static final int NORMAL_TYPE = 0X00000000;
    /**
     * The model being edited; onCreate, onStart, getMo and setText all dereference it, so it must
     * be supplied before show.
     */
    private PrintModelModel mo;

    //确认
    private Button btn_remark_dialog_sure;
    /**
     * When set, the sure button reports position 0 and leaves closing to the listener.
     */
    private OnCustomDialogClickListener mOkClickListener;


    /**
     * Handler for tv_db taps (position 1); without one, the tap closes the dialog.
     */
    private OnCustomDialogClickListener mDBClickListener;
    private OnCustomDialogClickListener onStyleClick;
    private OnCustomDialogClickListener onFontClick;

    private EditText et_dialog_text;
    private EditText et_dialog_size;
    private TextView tv_db;

    /**
     * Plain TextView used as a picker label: its text is "正常" or "加粗" and decides the style
     * written by getMo.
     */
    private TextView spinner_style;
    private TextView spinner_type;

    private ToggleButton tg_isInverse;
    private ToggleButton tg_wordwrap;


    private boolean mCloseFromCancel;

    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;

    /**
     * The model constructor chains to the (Context, int) one for style and animations, then stores
     * the model that later lifecycle steps read.
     */
    public InputTempTextDialog(Context context, PrintModelModel mo) {
        this(context, NORMAL_TYPE);
        this.mo = mo;
        this.context = context;
    }


    Context context;

    public InputTempTextDialog(Context context, int type) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_in_center);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_out_center);

        // When the out animation ends, the content is hidden and the close is posted, so the
        // animation finishes before the window goes away.
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            InputTempTextDialog.super.cancel();
                        } else {
                            InputTempTextDialog.super.dismiss();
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
     * Reads the views, so it is valid only after onCreate; it writes into the same model object
     * and returns it.
     */
    public PrintModelModel getMo() {
        mo.setContentvalue(et_dialog_text.getText().toString().trim());
        String size = et_dialog_size.getText().toString().trim();
        // Empty size text falls back to 17; other text goes through Integer.parseInt, which throws
        // NumberFormatException for non-digits.
        if (size.equals("")) {
            mo.setFontsize(17);
        } else {
            mo.setFontsize(Integer.parseInt(size));
        }
        mo.setInverse(tg_isInverse.isChecked());
        mo.wordwrap = tg_wordwrap.isChecked();
        // A label of "正常" gives 1 and any other label gives 2; e.g. a model with style 3 shows
        // "正常" and comes back as 1.
        mo.setFontstyle(spinner_style.getText().toString().equals("正常") ? 1 : 2);
        return mo;
    }

    public void setText(String msg) {
        if (et_dialog_text != null) {
            // Appends rather than replaces: text "AB" plus msg "C" gives "ABC", stored in the
            // model, with the cursor at 3.
            msg = et_dialog_text.getText().toString() + msg;
            et_dialog_text.setText(msg);
            mo.setContentvalue(msg);
            et_dialog_text.setSelection(msg.length());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_texthd);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

        btn_remark_dialog_sure = (Button) findViewById(R.id.btn_remark_dialog_sure);
        et_dialog_size = (EditText) findViewById(R.id.et_dialog_size);

        et_dialog_text = (EditText) findViewById(R.id.et_dialog_text);
        tv_db = (TextView) findViewById(R.id.tv_db);

        tg_isInverse = (ToggleButton) findViewById(R.id.tg_isInverse);
        tg_wordwrap = (ToggleButton) findViewById(R.id.tg_wordwrap);

        spinner_style = (TextView) findViewById(R.id.spinner_style);
        spinner_type = (TextView) findViewById(R.id.spinner_type);

        // Runs after the views are found, because it sets the label texts and click handlers on
        // them.
        spinner();
        btn_remark_dialog_sure.setOnClickListener(this);
        tv_db.setOnClickListener(this);

    }

    private void spinner() {
        spinner_style.setText(mo.getFontstyle() == 2 ? "加粗" : "正常");
        spinner_style.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onStyleClick) {
                    onStyleClick.onClick(InputTempTextDialog.this, spinner_style, 3);
                }
            }
        });
        // A null or empty font type shows "黑体".
        spinner_type.setText(!(mo.getFonttype() == null || mo.getFonttype().equals("")) ? mo.getFonttype() : "黑体");
        spinner_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onFontClick) {
                    onFontClick.onClick(InputTempTextDialog.this, spinner_type, 4);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Called for touches that no child view consumed; it hides the keyboard from whichever
        // view holds focus.
        if (null != this.getCurrentFocus()) {
            InputMethodManager mInputMethodManager = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mDialogView.setVisibility(View.VISIBLE);
        // Runs on every show, so reopening reloads the model's values over unsaved edits; a null
        // content keeps the field's current text.
        if (mo.getContentvalue() != null) {
            et_dialog_text.setText(mo.getContentvalue());
        }
        // The int size becomes its decimal text, e.g. 17 becomes "17".
        et_dialog_size.setText(mo.getFontsize() + "");
        tg_isInverse.setChecked(mo.isInverse());
        tg_wordwrap.setChecked(mo.wordwrap);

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
        // Later steps run in the animation listener set up in the constructor.
        mDialogView.startAnimation(mModalOutAnim);
    }


    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btn_remark_dialog_sure) {
            if (mOkClickListener != null) {
                // The view argument is null for positions 0 and 1; only the label taps pass their
                // TextView.
                mOkClickListener.onClick(this, null, 0);
            } else {
                dismissWithAnimation();
            }
        } else if (view.getId() == R.id.tv_db) {
            if (mDBClickListener != null) {
                mDBClickListener.onClick(this, null, 1);
            } else {
                dismissWithAnimation();
            }
        }


    }

    @Override
    public void dismiss() {
        View view = getCurrentFocus();
        // EditText extends TextView, so a focused input field passes this check; with no focus,
        // instanceof is false and the keyboard call is skipped.
        if (view instanceof TextView) {//这里用的是EditText的父类
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);// 隐藏软键盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public InputTempTextDialog setDBClickListener(OnCustomDialogClickListener okClickListener) {
        mDBClickListener = okClickListener;
        return this;
    }

    public InputTempTextDialog setOkClickListener(OnCustomDialogClickListener okClickListener) {
        mOkClickListener = okClickListener;
        return this;
    }

    public InputTempTextDialog setOnFontClick(OnCustomDialogClickListener onFontClick) {
        this.onFontClick = onFontClick;
        return this;
    }

    public InputTempTextDialog setOnStyleClick(OnCustomDialogClickListener onStyleClick) {
        this.onStyleClick = onStyleClick;
        return this;
    }

    /**
     * Position tells the source: 0 sure, 1 tv_db, 3 style label, 4 font label.
     */
    public interface OnCustomDialogClickListener {
        void onClick(InputTempTextDialog inputTempTextDialog, TextView view, int position);
    }

}
