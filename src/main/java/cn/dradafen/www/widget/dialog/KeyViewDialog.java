/*
 * Shows a numeric keypad dialog anchored to the bottom of the screen that edits three linked
 * amount fields (older, change and end) without the system keyboard. A key press goes from onClick
 * to source, which edits the focused field under sign and decimal-place rules, and then setsource
 * recomputes a dependent field with BigDecimal: end as older plus change, or change as end minus
 * older. The focus listener keeps pos on the field being typed in and sets isflag so the next key
 * replaces that field's old value. The confirm key passes a normalized end value to the OK
 * listener. Closing plays a slide-out animation whose end callback notifies the cancel listener
 * and then really dismisses.
 */
package cn.dradafen.www.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.widget.edittext.ClearEditText;

import java.lang.reflect.Method;
import java.math.BigDecimal;

public class KeyViewDialog extends AlertDialog implements View.OnClickListener {
    public static final int NORMAL_TYPE = 0;
    private Context mContext;
    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    /**
     * Set by dismissWithAnimation and read when the slide-out ends, to choose between a real
     * cancel and a real dismiss.
     */
    private boolean mCloseFromCancel;
    /**
     * Called with an empty string at the end of every slide-out animation. That includes a close
     * from the confirm key when no OK listener is set.
     */
    private OnCustomDialogClickListener mCancerClickListener;
    private OnCustomDialogClickListener mOkClickListener;
    public ClearEditText et_change;
    public ClearEditText et_older;
    public ClearEditText et_end;

    private TextView tv_num1, tv_num2, tv_num3, tv_num4, tv_num5, tv_num6,
            tv_num7, tv_num8, tv_num9, tv_num10, tv_num11, tv_num12;
    private TextView tv_numcom;
    private ImageView iv_numdel;
    /**
     * 1, the default, leaves every key enabled and lets getText append ".00". The value is only
     * read in show() and getText.
     */
    private int isdecimal = 1;// 2禁用小数点 3禁用小数点和负号 4禁用负号
    private boolean isflag = true;// 下次输入时先清空当前输入框
    /**
     * Loaded into the end and older fields on every show(). show() calls length() on it, so it
     * must not be null.
     */
    String initialValue = "0";
    /**
     * Maximum number of digits after the decimal point, read once here at construction. A value of
     * 0 also disables the point key in show().
     */
    int xsindex;

    /**
     * The value is only stored here. The fields do not exist until onCreate runs on the first
     * show().
     */
    public KeyViewDialog(Context context, String value) {
        this(context, NORMAL_TYPE);
        this.mContext = context;
        initialValue = value;
    }

    public KeyViewDialog(Context context, int themeResId) {
        super(context, R.style.custom_dialog);
        this.setCancelable(true);
//是否可点击外围取消。在显示之前调用。
        this.setCanceledOnTouchOutside(false);

        this.mContext = context;
        // Read once, so a later change in ToolString does not reach a dialog that already exists.
        xsindex = ToolString.getInstance().newScale();
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_out_bottom);
        // Cancel and dismiss both come here through dismissWithAnimation, so the listener and the
        // real close happen only after the slide-out has finished.
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                if (KeyViewDialog.this.mCancerClickListener != null) {
                    KeyViewDialog.this.mCancerClickListener.onClick(KeyViewDialog.this, "");
                }
                mDialogView.setVisibility(View.GONE);
                // Posted so the window is removed after this animation callback returns.
                // KeyViewDialog.super calls the AlertDialog versions, which bypass this class's
                // cancel and dismiss overrides, so no new animation starts and the keyboard hiding
                // in dismiss() is skipped.
                mDialogView.post(new Runnable() {
                    public void run() {
                        if (KeyViewDialog.this.mCloseFromCancel)
                            KeyViewDialog.super.cancel();
                        else
                            KeyViewDialog.super.dismiss();

                    }
                });

            }

            public void onAnimationRepeat(Animation animation) {

            }

            public void onAnimationStart(Animation animation) {

            }
        });


    }

    /**
     * show 设置dialog布局属性
     */
    @Override
    public void show() {
        // The first call to super.show() runs onCreate, so the views used below exist by the next
        // line.
        super.show();
        mDialogView.setVisibility(View.VISIBLE);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);
        // A key is disabled by dimming its text and removing its listener. Only onCreate attaches
        // listeners, so a key disabled here stays disabled for later shows of the same dialog.
        switch (isdecimal) {
            case 1:
                break;
            case 2:
                tv_num12.setTextColor(Color.parseColor("#b3b3b3"));
                tv_num12.setOnClickListener(null);
                break;
            case 3:
                tv_num12.setTextColor(Color.parseColor("#b3b3b3"));
                tv_num12.setOnClickListener(null);
                tv_num11.setTextColor(Color.parseColor("#b3b3b3"));
                tv_num11.setOnClickListener(null);
                break;
            case 4:
                tv_num11.setTextColor(Color.parseColor("#b3b3b3"));
                tv_num11.setOnClickListener(null);

                break;
        }
        // With zero decimal places allowed, the point key is disabled whatever isdecimal says.
        if (xsindex == 0) {

            tv_num12.setTextColor(Color.parseColor("#b3b3b3"));
            tv_num12.setOnClickListener(null);
        }
        // isflag is set so that the first digit or delete replaces this preloaded value instead of
        // adding to it. The change field is not reset here.
        et_end.setText(initialValue);
        isflag =true;
        et_end.setFocusable(true);
        et_end.setSelection(initialValue.length() > 0 ? initialValue.length() : 0);
        et_older.setText(initialValue);
        et_end.setBackgroundResource(R.drawable.bg_white_58899d_4);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_keyview);

        // The content view is the target of the slide animations and is what gets hidden when the
        // slide-out ends.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

        et_older = findViewById(R.id.et_older);
        et_change = findViewById(R.id.et_change);
        et_end = findViewById(R.id.et_end);

        tv_num1 = findViewById(R.id.tv_num1);
        tv_num2 = findViewById(R.id.tv_num2);
        tv_num3 = findViewById(R.id.tv_num3);
        tv_num4 = findViewById(R.id.tv_num4);
        tv_num5 = findViewById(R.id.tv_num5);
        tv_num6 = findViewById(R.id.tv_num6);
        tv_num7 = findViewById(R.id.tv_num7);
        tv_num8 = findViewById(R.id.tv_num8);
        tv_num9 = findViewById(R.id.tv_num9);
        tv_num10 = findViewById(R.id.tv_num10);
        tv_num11 = findViewById(R.id.tv_num11);
        tv_num12 = findViewById(R.id.tv_num12);
        tv_numcom = findViewById(R.id.tv_numcom);
        iv_numdel = findViewById(R.id.iv_numdel);
        // All fourteen keys route to onClick, which tells them apart by view id.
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
        // The fields take focus from touches, and that focus decides which field the keys edit.
        et_older.setOnFocusChangeListener(onFocusChangeListener);
        et_change.setOnFocusChangeListener(onFocusChangeListener);
        et_end.setOnFocusChangeListener(onFocusChangeListener);

    }

    private View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {

        public void onFocusChange(View v, boolean hasFocus) {
            // A field that just gained focus becomes the target, and the next key overwrites its
            // contents.
            if (hasFocus) {// 此处为得到焦点时的处理内容
                isflag = true;
                if (v.getId() == R.id.et_older) {
                    pos = 0;
                } else if (v.getId() == R.id.et_change) {
                    pos = 1;
                } else {
                    pos = 2;
                }

                showbak();
            }
        }
    };
    /**
     * 2 targets the end field, so keys edit it until another field gains focus.
     */
    int pos = 2;

    /**
     * Gives the field at pos the highlighted background and the other two the plain one.
     */
    private void showbak() {
        if (pos == 0) {
            et_older.setBackgroundResource(R.drawable.bg_white_58899d_4);
        } else {
            et_older.setBackgroundResource(R.drawable.bg_white_e7);
        }
        if (pos == 1) {
            et_change.setBackgroundResource(R.drawable.bg_white_58899d_4);
        } else {
            et_change.setBackgroundResource(R.drawable.bg_white_e7);
        }
        if (pos == 2) {
            et_end.setBackgroundResource(R.drawable.bg_white_58899d_4);
        } else {
            et_end.setBackgroundResource(R.drawable.bg_white_e7);
        }
    }

    /**
     * Tries two reflective method names in turn. Any exception is swallowed, so a name that does
     * not exist on the running platform is ignored.
     */
    public void disableShowSoftInput(EditText editText) {
        try {
            Class<EditText> c = EditText.class;
            Method mSetShowSoftInputOnFocus = c.getMethod("setShowSoftInputOnFocus", new Class[]{boolean.class});
            mSetShowSoftInputOnFocus.setAccessible(true);
            mSetShowSoftInputOnFocus.invoke(editText, false);
        } catch (Exception e) {
        }
        try {
            Method method = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {

        }
    }

    public void cancel() {
        // Cancelling by back press or by code runs through the animated close with fromCancel set.
        this.dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        this.mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }


    @Override
    public void onClick(View view) {

        // Every key except confirm edits the field selected by pos at its current caret position.
        int id = view.getId();
        if (id != R.id.tv_numcom) {
            Editable msg;
            int index;
            if (pos == 0) {
                msg = et_older.getText();
                index = et_older.getSelectionStart();
            } else if (pos == 1) {
                msg = et_change.getText();
                index = et_change.getSelectionStart();
            } else {
                msg = et_end.getText();
                index = et_end.getSelectionStart();
            }
            switch (view.getId()) {
                case R.id.tv_num1:
                    source(msg, index, "1");
                    break;
                case R.id.tv_num2:
                    source(msg, index, "2");
                    break;
                case R.id.tv_num3:
                    source(msg, index, "3");
                    break;
                case R.id.tv_num4:
                    source(msg, index, "4");
                    break;
                case R.id.tv_num5:
                    source(msg, index, "5");
                    break;
                case R.id.tv_num6:
                    source(msg, index, "6");
                    break;
                case R.id.tv_num7:
                    source(msg, index, "7");
                    break;
                case R.id.tv_num8:
                    source(msg, index, "8");
                    break;
                case R.id.tv_num9:
                    source(msg, index, "9");
                    break;
                case R.id.tv_num10:
                    source(msg, index, "0");
                    break;
                case R.id.tv_num11:
                    source(msg, index, "-");
                    break;
                case R.id.tv_num12:
                    source(msg, index, ".");
                    break;

                case R.id.iv_numdel:
                    // The first delete after a focus change or show() clears the whole field. Each
                    // later delete removes the character before the caret. The dependent field is
                    // recomputed in both cases.
                    if (isflag) {
                        msg.clear();
                        setsource(msg);
                        isflag = false;

                    } else {
                        back(msg, index);
                        setsource(msg);
                    }

                    break;
                default:
                    break;
            }

        } else {
            // With no OK listener the confirm key just closes the dialog, and the cancel listener
            // still fires when the animation ends.
            if (mOkClickListener != null) {
                mOkClickListener.onClick(this, getText(et_end));
            } else {
                dismissWithAnimation();
            }
        }


    }

    // 在光标处插入按键内容，并处理负号、小数点和小数位数
    private void source(Editable msg, int index, String key) {
        // A pending isflag wipes the field, so the key starts a new value at position 0.
        if (isflag) {
            msg.clear();
            isflag = false;
            index = 0;
        }
        // Snapshot of the text before this key. Later branches clear msg but keep testing this old
        // value.
        String str = msg.toString().trim();
        if (!str.equals("")) {
            // A minus sign is accepted only into an empty field or one holding "0". For example,
            // "0" then "-" clears the field here, clears it again below, and leaves "-".
            if (key.equals("-") && !str.equals("0")) {
                return;
            } else if (key.equals("-")) {
                msg.clear();
                index = 0;
            }
            // After a lone "-", a point gives "-0." and a zero is appended. Any other key falls
            // through to the general rules.
            if (str.equals("-")) {
                if (key.equals(".")) {
                    msg.clear();
                    msg.insert(0, "-0.");
                    setsource(msg);
                    return;
                } else if (key.equals("0")) {
                    msg.insert(index, key);
                    setsource(msg);
                    return;
                }

            }
            // substring includes the point, so with xsindex 2, "1.2" (".2", length 2) still
            // accepts a digit, while "1.25" (length 3) rejects every key wherever the caret is.
            int istr = str.indexOf(".");
            if (istr != -1 && str.substring(istr).length() > xsindex) {
                return;
            }
            // "-0" takes a point as "-0.", and any other key replaces the zero, so "-0" then "5"
            // gives "-5".
            if (str.equals("-0")) {
                if (key.equals(".")) {
                    msg.insert(index, ".");
                } else {
                    msg.clear();
                    msg.insert(0, "-" + key);
                }
                setsource(msg);
                return;
            }
        }

        // A point into an empty field becomes "0.". A second point becomes an empty insert, so the
        // text is unchanged.
        if (key.equals(".")) {
            if (str.equals("")) {
                key = "0.";
            } else {
                int iindex = str.indexOf(".");
                if (iindex != -1) {
                    key = "";
                }
            }
        } else {
            // A lone "0" is replaced by the next digit, so "0" then "7" gives "7" rather than
            // "07".
            if (str.equals("0") && !key.equals(".")) {
                msg.clear();
                index = 0;

            }
        }

        // Every path that edits the field ends in setsource, which keeps the linked field in step.
        msg.insert(index, key);
        setsource(msg);
    }

    private BigDecimal get(String str) {
        // An empty field, a lone minus or a lone point counts as 0 so a half-typed value still
        // gives a sum.
        return (str.equals("") || str.equals("-") || str.equals(".") || str.equals("-.")) ? BigDecimal.ZERO : new BigDecimal(str);
    }


    // 计算值
    private void setsource(Editable msg) {
        // Editing older or change writes their sum into end. Editing end writes end minus older
        // into change. For example, older "10" and end "25" give change "15".
        String msgstr;
        if (pos == 0) {
            msgstr = msg.toString();
            BigDecimal sum = get(msgstr).add(get(et_change.getText().toString()));
            et_end.setText(sum.toPlainString());

        } else if (pos == 1) {
            msgstr = msg.toString();
            BigDecimal sum = get(msgstr).add(get(et_older.getText().toString()));

            et_end.setText(sum.toPlainString());
        } else {
            msgstr = msg.toString();
            BigDecimal sum = get(msgstr).subtract(get(et_older.getText().toString()));
            et_change.setText(sum.toPlainString());
        }
    }

    /**
     * Normalizes a field for the OK listener. Incomplete forms become "0", a trailing point gains
     * "00", and one digit after the point gains a "0". For example, "3." gives "3.00" and "1.5"
     * gives "1.50".
     */
    public String getText(EditText editText) {
        String str = editText.getText().toString().trim();

        if (str.equals("") || str.equals("-") || str.equals(".-") || str.equals("-.") || str.equals("-0.") || str.equals("0.")) {
            str = "0";
        } else {
            if (str.substring(str.length() - 1, str.length()).equals(".")) {
                str = str + "00";
            } else if (str.length() > 2 && str.substring(str.length() - 2, str.length() - 1).equals(".")) {
                str = str + "0";
            }
        }
        // With default key settings and any decimal places allowed, whole numbers gain ".00": "12"
        // gives "12.00", and an empty field gives "0.00".
        if (str.indexOf(".") == -1 && isdecimal == 1 && xsindex != 0) {

            str = str + ".00";
        }
        return str;
    }


    @Override
    public void dismiss() {

        // The soft keyboard is hidden only when the focused view is a TextView, which includes the
        // edit fields.
        View view = KeyViewDialog.this.getCurrentFocus();
        if (view instanceof TextView) {

            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    //删除光标前一个字符，光标在开头时清空
    private void back(Editable edt, int index) {
        // An empty or null field is left as it is. A caret at position 0 clears all the text
        // instead of deleting backwards.
        if (edt == null || edt.length() <= 0) return;
        if (index > 0)
            edt.delete(index - 1, index);
        else
            edt.clear();
    }

    /**
     * Each setter returns the dialog, so the setters can be chained before show().
     */
    public KeyViewDialog setCancerClickListener(OnCustomDialogClickListener cancerClickListener) {
        mCancerClickListener = cancerClickListener;
        return this;
    }

    public KeyViewDialog setIsdecimal(int isdecimal) {
        this.isdecimal = isdecimal;
        return this;
    }

    public KeyViewDialog setmOkClickListener(OnCustomDialogClickListener okClickListener) {
        mOkClickListener = okClickListener;
        return this;
    }

    /**
     * Receives the dialog and a string: the normalized end value on confirm, or "" when the close
     * animation ends.
     */
    public interface OnCustomDialogClickListener {
        void onClick(KeyViewDialog dialog, String string);
    }

}
