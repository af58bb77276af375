/*
 * Shows a numeric keypad dialog anchored to the bottom of the screen, with two text fields: isTop
 * picks the one that is shown and edited. Presses of confirm, cancel and the second button go to
 * OnCustomDialogClickListener callbacks. Settings made before show() (setTop, setStr, setShow and
 * the constructor hint) are applied to the views on every show(), which also blocks the system
 * keyboard and greys out the minus and decimal keys according to the mode. Each key press goes
 * through onClick to source() or back(), which edit the active field at its cursor and enforce the
 * sign, leading-zero and decimal-place rules. getText() reads the active field and pads it into a
 * number string, and cancel() or dismissWithAnimation() play a slide-out animation before the
 * dialog closes.
 */
package cn.dradafen.www.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;
import cn.dradafen.www.utils.ToolString;

import java.lang.reflect.Method;

/**
 * 自定义键盘
 */
public class KeyboardViewDialog extends AlertDialog implements View.OnClickListener {
    public static final int NORMAL_TYPE = 0;
    private Context mContext;
    private String mTitleText;
    private String mLeftText = "确定";
    private String mRightText = "取消";
    private boolean mCloseFromCancel;
    private Button btn_remark_dialog_sure, btn_remark_2;
    public EditText mEditText;
    private EditText mEditText2;
    /**
     * Chooses the active field: true edits mEditText and shows ll_top, false edits mEditText2 and
     * shows ll_show.
     */
    private boolean isTop = true;
    /**
     * Key mode set by setTop: 2 disables the decimal key, 4 disables minus, and 3 and 5 disable
     * both. In mode 5, source() also inserts with no rules, and only mode 1 makes getText() append
     * ".00" to whole numbers.
     */
    private int isdecimal = 1;
    /**
     * True until the first digit key or delete outside istext mode, which clears the field so the
     * default text is replaced rather than appended to. It is never set back to true, so only the
     * first such press on an instance clears.
     */
    private boolean isflag = true;
    public EditText getmEditText2() {
        return mEditText2;
    }

    /**
     * When true, show() focuses the active field and selects all its text instead of placing the
     * cursor at the end.
     */
    private boolean selectAllOnShow = false;
    String defaultText = "0";
    /**
     * Turns off the system keyboard on focus through reflection, so only this dialog's keys enter
     * text. getMethod also finds inherited public methods. Each name is tried on its own with
     * errors swallowed, so a platform lacking one method still gets the other call.
     */
    public void disableShowSoftInput(EditText editText) {
        Class<EditText> cls = EditText.class;
        Method method;
        try {
            method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
        }
        try {
            method = cls.getMethod("setSoftInputShownOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
        }
    }
    /**
     * Empties the second field and gives it focus, ready for fresh input.
     */
    public void setSource(){
        mEditText2.setText("");
        mEditText2.requestFocus();
        mEditText2.setFocusable(true);
    }
    private TextView btnCan, btnOk, tv_num1, tv_num2, tv_num3, tv_num4, tv_num5, tv_num6, tv_num7, tv_num8, tv_num9, tv_num10, tv_num11, tv_num12, tv_numcom;
    /**
     * Original text colours of the minus and decimal keys, saved in onCreate so that show() can
     * undo the greying left by an earlier mode.
     */
    private ColorStateList mNum11Colors;
    private ColorStateList mNum12Colors;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private View mDialogView;
    private ImageView iv_remark_dialog_cancer, iv_numdel;
    private TextView tv_remark_dialog_title, tv_remark_dialog_title2;
    private LinearLayout ll_top, ll_show;
    /**
     * Cancel, confirm and second-button callbacks. Each is optional, and when one is null the
     * matching press closes the dialog with the animation.
     */
    private OnCustomDialogClickListener mCancerClickListener, mOkClickListener, mOkClickListener2;
    String hint = null;
    private boolean isCheck = false;//点击完成，焦点变更
    int xsindex = 2;//小数位数
    /**
     * Last text of either field, written by both text watchers.
     */
    String strget="";
    boolean isshow = false, isshowtitle = false;//是否显示关闭图标//是否显示右侧标题
    /**
     * Label for btn_remark_2, applied in show() only in top mode and only when not null.
     */
    private String name = null;
    /**
     * istext1 true lets keys insert at the cursor with no number rules. defaultText fills both
     * fields on every show(), and hint goes to both fields.
     */
    public KeyboardViewDialog(Context mContext, String defaultText, String hint, boolean istext1) {
        this(mContext, NORMAL_TYPE);
        this.mContext = mContext;
        this.defaultText = defaultText;
        this.hint = hint;
        this.istext = istext1;
    }
    public KeyboardViewDialog(Context mContext, String defaultText, String hint) {
        this(mContext, NORMAL_TYPE);
        this.mContext = mContext;
        this.defaultText = defaultText;
        this.hint = hint;
        this.istext = false;
    }
    /**
     * Checked first in source() and in the delete branch, so it overrides every mode rule.
     */
    boolean istext = false;// 是否不做数字限制，直接在光标处输入

    /**
     * Both other constructors chain here. xsindex is read from ToolString once, so it stays fixed
     * for the life of this instance.
     */
    public KeyboardViewDialog(Context context, int type) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        // Touching outside does not close the dialog, but the back key still cancels it, which
        // goes through the cancel() override and its animation.
        setCanceledOnTouchOutside(false);
        this.mContext = context;
        //获取小数位数
        xsindex = ToolString.getInstance().newScale();
        isCheck = false;
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_out_bottom);
        // Runs after every animated close, from cancel() or dismissWithAnimation(), and calls the
        // cancel listener each time. The real close is posted so it happens after this callback
        // returns; a cancel goes through super so the cancel() override does not restart the
        // animation.
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the system keyboard before the view goes, while it still has focus.
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(mDialogView.getWindowToken(), 0);
                // The cancel listener is called on every animated close, including one started by
                // confirm or the second button when their own listeners are null.
                if (mCancerClickListener != null) {
                    mCancerClickListener.onClick(KeyboardViewDialog.this);
                }
                // show() sets this view VISIBLE again, so an instance can be shown again after
                // closing.
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            KeyboardViewDialog.super.cancel();
                        } else {
                            KeyboardViewDialog.this.dismiss();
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
    public void show() {
        // super.show() creates the views through onCreate on first use, so every view lookup below
        // depends on it running first.
        super.show();
        mDialogView.setVisibility(View.VISIBLE);
        Window window = getWindow();
        // Pins the window to the bottom edge at full screen width.
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // The close icon follows isshow, as set by setTop.
        if (iv_remark_dialog_cancer != null)
            if (isshow)
                iv_remark_dialog_cancer.setVisibility(View.VISIBLE);
            else iv_remark_dialog_cancer.setVisibility(View.GONE);
        if (isTop) {
            ll_top.setVisibility(View.VISIBLE);
            ll_show.setVisibility(View.GONE);
            if (name != null)
                btn_remark_2.setText(name);
            if (isshowtitle)
                tv_remark_dialog_title2.setVisibility(View.VISIBLE);
            else tv_remark_dialog_title2.setVisibility(View.GONE);
            // Both fields lose the system keyboard whichever layout is shown.
            disableShowSoftInput(mEditText);
            disableShowSoftInput(mEditText2);
        } else {
            ll_top.setVisibility(View.GONE);
            ll_show.setVisibility(View.VISIBLE);
            disableShowSoftInput(mEditText);
            disableShowSoftInput(mEditText2);
        }
        mEditText.setHint(hint);
        mEditText2.setHint(hint);
        // Restores the saved colours and click listeners before the mode switch, so a key greyed
        // by an earlier mode works again.
        tv_num11.setTextColor(mNum11Colors);
        tv_num11.setOnClickListener(this);
        tv_num12.setTextColor(mNum12Colors);
        tv_num12.setOnClickListener(this);
        //按类型禁用小数点和负号
        switch (isdecimal) {
            case 2:
                //[num12=.][num11=-]
                tv_num12.setTextColor(Color.parseColor("#b3b3b3"));
                tv_num12.setOnClickListener(null);
                break;
            case 3:
                //整数
                tv_num12.setTextColor(Color.parseColor("#b3b3b3"));
                tv_num12.setOnClickListener(null);
                tv_num11.setTextColor(Color.parseColor("#b3b3b3"));
                tv_num11.setOnClickListener(null);
                break;
            //无符号
            case 4:
                tv_num11.setTextColor(Color.parseColor("#b3b3b3"));
                tv_num11.setOnClickListener(null);
                break;
            // Same keys as mode 3; source() additionally drops all input rules in this mode.
            case 5:
                tv_num12.setTextColor(Color.parseColor("#b3b3b3"));
                tv_num12.setOnClickListener(null);
                tv_num11.setTextColor(Color.parseColor("#b3b3b3"));
                tv_num11.setOnClickListener(null);
                break;
        }
        //小数位数为0
        if (xsindex == 0) {
            //[num12=.]
            tv_num12.setTextColor(Color.parseColor("#b3b3b3"));

            tv_num12.setOnClickListener(null);
        }
        // The default text is written back on every show, replacing whatever was typed last time.
        mEditText.setText(defaultText);
        mEditText2.setText(defaultText);
        // Picks the active field for the focus and select-all step.
        EditText mEditText3=mEditText;
        if(isTop)mEditText3=mEditText;
        else mEditText3=mEditText2;
        if (selectAllOnShow) {
            EditText finalMEditText = mEditText3;
            // Posted so that focus and selection are applied after show() has returned and the
            // window is attached.
            mEditText3.post(() -> {
                finalMEditText.setFocusableInTouchMode(true);
                finalMEditText.requestFocus();
                finalMEditText.selectAll();
            });
        } else {
            // Places each cursor at the end of its text, so keys append to the default value.
            mEditText.setSelection(mEditText.getText().length() > 0 ?  mEditText.getText().length(): 0);
            mEditText2.setSelection(mEditText2.getText().length() > 0 ?  mEditText2.getText().length(): 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_keyboard2);
        // The content view is what the slide-out animation runs on and what is hidden when it
        // ends.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_remark_dialog_sure = (Button) findViewById(R.id.btn_remark_dialog_sure);
        btn_remark_2 = (Button) findViewById(R.id.btn_remark_2);
        iv_remark_dialog_cancer = (ImageView) findViewById(R.id.iv_remark_dialog_cancer);
        mEditText = (EditText) findViewById(R.id.et_dialog_remark);
        mEditText2 = (EditText) findViewById(R.id.et_dialog_remark2);
        tv_remark_dialog_title2 = (TextView) findViewById(R.id.tv_remark_dialog_title2);
        tv_remark_dialog_title = (TextView) findViewById(R.id.tv_remark_dialog_title);
        ll_top = (LinearLayout) findViewById(R.id.ll_top);
        ll_show = (LinearLayout) findViewById(R.id.ll_show);


        btn_remark_dialog_sure.setOnClickListener(this);
        btn_remark_2.setOnClickListener(this);
        iv_remark_dialog_cancer.setOnClickListener(this);


        btnCan = (TextView) findViewById(R.id.btn_cancle);
        btnOk = (TextView) findViewById(R.id.btn_require);

        btnOk.setOnClickListener(this);
        btnCan.setOnClickListener(this);

        tv_num1 = (TextView) findViewById(R.id.tv_num1);
        tv_num2 = (TextView) findViewById(R.id.tv_num2);
        tv_num3 = (TextView) findViewById(R.id.tv_num3);
        tv_num4 = (TextView) findViewById(R.id.tv_num4);
        tv_num5 = (TextView) findViewById(R.id.tv_num5);
        tv_num6 = (TextView) findViewById(R.id.tv_num6);
        tv_num7 = (TextView) findViewById(R.id.tv_num7);
        tv_num8 = (TextView) findViewById(R.id.tv_num8);
        tv_num9 = (TextView) findViewById(R.id.tv_num9);
        tv_num10 = (TextView) findViewById(R.id.tv_num10);
        tv_num11 = (TextView) findViewById(R.id.tv_num11);
        tv_num12 = (TextView) findViewById(R.id.tv_num12);
        // Read before any greying, so these are the layout's own colours.
        mNum11Colors = tv_num11.getTextColors();
        mNum12Colors = tv_num12.getTextColors();

        tv_numcom = (TextView) findViewById(R.id.tv_numcom);
        iv_numdel = (ImageView) findViewById(R.id.iv_numdel);
        tv_num1.setOnClickListener(this);
        tv_num2.setOnClickListener(this);
        tv_num3.setOnClickListener(this);
        tv_num4.setOnClickListener(this);
        tv_num5.setOnClickListener(this);
        tv_num6.setOnClickListener(this);
        tv_num7.setOnClickListener(this);
        tv_num8.setOnClickListener(this);
        tv_num9.setOnClickListener(this);
        tv_num10.setOnClickListener(this);
        tv_num11.setOnClickListener(this);
        tv_num12.setOnClickListener(this);

        tv_numcom.setOnClickListener(this);
        iv_numdel.setOnClickListener(this);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("------afterTextChanged-", s.toString());
                strget=s.toString();

            }
        });
        // Only this second field reacts to whitespace, such as a trailing newline in input that
        // arrives without the on-screen keys.
        mEditText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入含空白字符（如扫码回车）时视为确认
                if (s != null && s.toString().length() != s.toString().replaceAll("\\s*|\r|\n|\t", "").length()) {
                    Log.e("-------onTextChanged 2", s.toString());
                    // The listener sees the field with the whitespace still in it. 200 ms later
                    // the field is emptied and refocused for the next input, and that empty text
                    // does not trigger the check again.
                    if (mOkClickListener != null) {
                        mOkClickListener.onClick(KeyboardViewDialog.this);
                        mEditText2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mEditText2.setText("");
                                mEditText2.requestFocus();
                            }
                        }, 200);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("------afterTextChanged-", s.toString());
                strget=s.toString();

            }
        });


        // Applies a title set before the dialog was created, since setTitleText could not reach
        // the view then.
        setTitleText(mTitleText, mLeftText, mRightText);
    }

    /**
     * 设置标题及左右按钮文字
     *
     * @param titleText 标题
     * @param leftText  左按钮文字
     * @param rightText 右按钮文字
     * @return KeyboardViewDialog
     */
    public KeyboardViewDialog setTitleText(String titleText, String leftText, String rightText) {
        mTitleText = titleText;
        mLeftText = leftText;
        mRightText = rightText;
        // The title view is null until onCreate, so an earlier call only stores the text.
        if (tv_remark_dialog_title != null && mTitleText != null) {
            tv_remark_dialog_title.setText(mTitleText);
        }
        return this;
    }

    /**
     * 设置标题 , 默认左按钮为确定, 右按钮为取消
     *
     * @param titleText 标题
     * @return KeyboardViewDialog
     */
    public KeyboardViewDialog setTitleText(String titleText) {
        return setTitleText(titleText, "确定", "取消");
    }

    @Override
    public void cancel() {
        // Back-key and programmatic cancels play the animation first; its end handler then calls
        // the real cancel.
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        // Stored before the animation starts because the posted close step reads it to choose
        // cancel or dismiss.
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }


    @Override
    public void onClick(View v) {
        int id2 = v.getId();
        // Three views act as confirm: the two buttons and the keypad's tv_numcom key.
        if (id2 == R.id.btn_remark_dialog_sure || id2 == R.id.btn_require || id2 == R.id.tv_numcom) {
            if (mOkClickListener != null) {
                // Only tv_numcom marks isCheck, so callers can tell a keypad confirm from a button
                // confirm.
                if (id2 == R.id.tv_numcom)
                    isCheck = true;
                mOkClickListener.onClick(KeyboardViewDialog.this);
            } else {
                KeyboardViewDialog.this.dismissWithAnimation();
            }
        } else if (id2 == R.id.iv_remark_dialog_cancer || id2 == R.id.btn_cancle) {
            if (mCancerClickListener != null) {
                mCancerClickListener.onClick(KeyboardViewDialog.this);
            } else {
                KeyboardViewDialog.this.dismissWithAnimation();
            }
        } else if (id2 == R.id.btn_remark_2) {
            if (mOkClickListener2 != null) {
                mOkClickListener2.onClick(KeyboardViewDialog.this);
            } else {
                KeyboardViewDialog.this.dismissWithAnimation();
            }
        } else {
            // Digit and delete keys edit whichever field isTop selects, at that field's current
            // cursor.
            Editable editable = mEditText.getText();
            int start = mEditText.getSelectionStart();
            if (!isTop) {
                editable = mEditText2.getText();
                start = mEditText2.getSelectionStart();
            }

            if (id2 == R.id.iv_numdel) {
                // Outside istext mode, the first delete after construction clears the whole field
                // instead of one character.
                if (isflag && !istext) {
                    editable.clear();
                    isflag = false;
                } else
                    back(editable, start);
            } else if (id2 == R.id.tv_num1) {
                source(editable, start, "1");
            } else if (id2 == R.id.tv_num2) {
                source(editable, start, "2");
            } else if (id2 == R.id.tv_num3) {
                source(editable, start, "3");
            } else if (id2 == R.id.tv_num4) {
                source(editable, start, "4");
            } else if (id2 == R.id.tv_num5) {
                source(editable, start, "5");
            } else if (id2 == R.id.tv_num6) {
                source(editable, start, "6");
            } else if (id2 == R.id.tv_num7) {
                source(editable, start, "7");
            } else if (id2 == R.id.tv_num8) {
                source(editable, start, "8");
            } else if (id2 == R.id.tv_num9) {
                source(editable, start, "9");
            } else if (id2 == R.id.tv_num10) {
                // tv_num10 types 0, tv_num11 the minus sign and tv_num12 the decimal point.
                source(editable, start, "0");
            } else if (id2 == R.id.tv_num11) {
                source(editable, start, "-");
            } else if (id2 == R.id.tv_num12) {
                source(editable, start, ".");
            }

        }

    }

    /**
     * 限制输入正负和小数点位数
     */
    private void source(Editable editable, int start, String num) {
        //任意位置输入 (文字)
        if (istext) {
            // Text mode inserts at the cursor and leaves isflag untouched.
            editable.insert(start, num);
            return;
        }
        // The first key replaces the default text, so start must reset to 0 to stay inside the
        // now-empty text.
        if (isflag) {
            editable.clear();
            isflag = false;
            start = 0;
        }
        // The rules look at the trimmed whole text, not at the cursor position, while inserts go
        // into the untrimmed editable at start.
        String text = editable.toString().trim();

        //直接插入，不做限制
        if (isdecimal == 5)  {
            editable.insert(start, num);
        } else {
            if (!text.equals("")) {
                //只能输入一个"-"
                if (num.equals("-")) {
                    // Minus is accepted only on an empty field or in place of a lone "0". For "0"
                    // the field is cleared here and again below, so "0" then minus gives "-".
                    if (!text.equals("0")) {
                        return;
                    } else {
                        editable.clear();
                        start = 0;
                    }
                }

                // After a bare "-", a dot gives "-0." and 0 gives "-0". Other digits fall through
                // and are inserted, e.g. "-" then 5 gives "-5".
                if (text.equals("-")) {
                    if (num.equals(".")) {
                        editable.clear();
                        editable.insert(0, "-0.");
                        return;
                    } else if (num.equals("0")) {
                        editable.insert(start, num);
                        return;
                    }
                }

                //限制小数位数
                int dotPos = text.indexOf(".");
                if (dotPos != -1) {
                    // With xsindex 2, "1.2" gives ".2" (length 2) and accepts one more digit,
                    // while "1.23" gives ".23" (length 3) and rejects every key, including digits
                    // typed before the dot.
                    if (text.substring(dotPos).length() > xsindex) {
                        return;
                    }
                }
            }

            //小数前最多一位0
            if (text.equals("0") && !num.equals(".")) {
                // A lone 0 is swapped for the new digit, e.g. "0" then 7 gives "7". "0" then dot
                // falls through and becomes "0." at an end cursor.
                editable.clear();
                start = 0;
            } else if (text.equals("-0")) {
                if (num.equals(".")) {
                    editable.insert(start, ".");
                } else {
                    editable.clear();
                    editable.insert(0, "-" + num);
                }
                return;
            }
            //避免多个小数点
            if (num.equals(".")) {
                // A dot on an empty field becomes "0.", and a dot on text that already has one
                // inserts nothing.
                if (text.equals("")) {
                    num = "0.";
                } else if (text.indexOf(".") != -1) {
                    num = "";
                }
            }
            editable.insert(start, num);
        }
    }

    /**
     * 获取输入框中的值进行操作
     *
     * @return
     */
    public String getText() {
        // Reads the active field and pads it. In mode 1 with a nonzero xsindex, a result without a
        // dot gains ".00", e.g. "12" gives "12.00" and an empty field gives "0", which then
        // becomes "0.00".
        String text = mEditText.getText().toString().trim();
        if (!isTop) text = mEditText2.getText().toString().trim();
        //补全数值
        if (text.equals("") || text.equals("-") || text.equals(".-") || text.equals("-.") || text.equals("-0.") || text.equals("0.")) {
            // Incomplete entries such as "", "-", "-0." or "0." count as zero.
            text = "0";
        } else if (text.substring(text.length() - 1, text.length()).equals(".")) {
            // A trailing dot gains two zeros, e.g. "5." gives "5.00".
            text += "00";
        } else if (text.length() > 2 && text.substring(text.length() - 2, text.length() - 1).equals(".")) {
            // One digit after the dot gains a zero, e.g. "5.5" gives "5.50". The length check
            // leaves ".5" unchanged.
            text += "0";
        }

        //不带小数时补.00
        return text.indexOf(".") == -1 && isdecimal == 1 && xsindex != 0 ? text + ".00" : text;
    }

    @Override
    public void dismiss() {
        // EditText is a TextView, so a focused field has the system keyboard hidden before the
        // window goes.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager)
                    getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    //删除光标前一个字符
    private void back(Editable editable, int index) {
        // Deletes the character before the cursor, e.g. "123" with the cursor at 2 gives "13".
        // With the cursor at 0 the whole text is cleared, and empty text is left alone.
        if (editable != null && editable.length() > 0) {
            if (index > 0) {
                editable.delete(index - 1, index);
            } else { // 删除初始位置为零, 则清空整个字符串
                editable.clear();
            }
        }
    }

    /**
     * Every callback gets the dialog itself, so the listener can call getText() or
     * dismissWithAnimation() on it.
     */
    public interface OnCustomDialogClickListener {
        void onClick(KeyboardViewDialog dialog);
    }

    public String getTitleText() {
        return mTitleText;
    }


    /**
     * Only sets isCheck, the same flag the tv_numcom key sets; it does not touch any view.
     */
    public void hideKeyboard() {
        isCheck = true;//点击完成，焦点变更
    }

    /**
     * True after tv_numcom or hideKeyboard(); it is reset only by setCheck or a new instance.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public boolean isTop() {
        return isTop;
    }

    public KeyboardViewDialog setCancerClickListener(OnCustomDialogClickListener clickListener) {
        mCancerClickListener = clickListener;
        return KeyboardViewDialog.this;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public KeyboardViewDialog setOkClickListener(OnCustomDialogClickListener clickListener) {
        mOkClickListener = clickListener;
        return KeyboardViewDialog.this;
    }

    public KeyboardViewDialog setOkClickListener2(OnCustomDialogClickListener clickListener) {
        mOkClickListener2 = clickListener;
        return KeyboardViewDialog.this;
    }
    //显示时是否全选内容
    public KeyboardViewDialog setSelectAllOnShow(boolean selectAll) {
        selectAllOnShow = selectAll;
        return KeyboardViewDialog.this;
    }

    /**
     * Stored for the next show(), which uses it only in top mode.
     */
    public void setShow(String s) {
        name = s;
    }

    /**
     * Becomes the text of both fields on the next show().
     */
    public void setStr(String str) {
        defaultText = str;
    }

    /**
     * Sets the layout (top), the close icon (show), the key mode (ii2, see isdecimal) and the
     * second title (showtitle). None takes effect until the next show().
     */
    public KeyboardViewDialog setTop(boolean top, boolean show, int ii2, boolean showtitle) {
        isTop = top;
        isdecimal = ii2;
        isshow = show;
        isshowtitle = showtitle;
        return KeyboardViewDialog.this;
    }


}
