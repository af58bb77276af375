/*
 * Shows a bottom-anchored numeric keypad dialog that edits three linked amount fields: et_older,
 * et_change and et_end. pos tracks the focused field, and each key edits that field at its cursor
 * through source() or back(). setsource() then recalculates the linked field so that et_end equals
 * et_older plus et_change. isflag makes the first key after show() or a focus change replace the
 * whole field. isdecimal and the scale in xsindex decide which keys show() disables and how
 * getText() pads the et_end value that the complete key hands to the OK listener. Closing plays a
 * slide-out before the window closes.
 */
package cn.dradafen.www.pad.widget.dialog;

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

/**
 *
 * 数字键盘弹框 
 */

public class KeyViewDialog extends AlertDialog implements View.OnClickListener {
    public static final int NORMAL_TYPE = 0;
    /**
     * tv_num1 to tv_num10 type 1–9 and 0, tv_num11 types the minus sign, tv_num12 types the
     * decimal point, and tv_numcom completes the entry.
     */
    private TextView tv_num1,tv_num2,tv_num3,tv_num4,tv_num5,tv_num6,tv_num7,tv_num8,tv_num9,tv_num10,tv_num11,tv_num12,tv_numcom;
    private ImageView iv_numdel;
    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private OnCustomDialogClickListener mOkClickListener;
    private OnCustomDialogClickListener mCancerClickListener;
    private boolean mCloseFromCancel;
    public ClearEditText et_older;
    public ClearEditText et_end;
    public ClearEditText et_change;
    /**
     * Key mode read by show() and getText(): 2 disables the point key, 3 disables the point and
     * minus keys, and 4 disables minus. Only 1 makes getText() add ".00" to whole numbers.
     */
    private int isdecimal=1;
    /**
     * True right after show() or a focus change; the next key or delete then wipes the field first
     * and sets this back to false.
     */
    private boolean isflag=true;
    /**
     * Starting value written into both et_end and et_older on each show().
     */
    String str="0";

    /**
     * Delegates to the main constructor, then keeps the starting value for show().
     */
    public KeyViewDialog(Context context,String str) {
        this(context, NORMAL_TYPE);
        mContext = context;
        this.str=str;
    }

    public KeyViewDialog(Context context, int type) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mContext = context;
        // Number of decimal places accepted, read once in the constructor; source() caps the point
        // part with it, and 0 disables the point key.
        xsindex= ToolString.getInstance().newScale();
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().
                loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim =(AnimationSet) OptAnimationLoader.getInstance().
                loadAnimation(getContext(), R.anim.dialogslide_out_bottom);
        // Runs on every animated close, including one started by the complete key, and gives the
        // cancel listener an empty string before the window closes.
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if(mCancerClickListener!=null){
                    mCancerClickListener.onClick(KeyViewDialog.this,"");
                }
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            // Dialog's own cancel and dismiss are called directly so that the
                            // overridden cancel() does not start the animation again.
                            KeyViewDialog.super.cancel();
                        } else {
                            KeyViewDialog.super.dismiss();
                        }
                    }
                });
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
            @Override
            public void onAnimationStart(Animation animation) {}
        });
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, so the key views used below exist by the
        // time they are touched.
        super.show();
        // Undoes the GONE set when the previous slide-out ended, so a reused dialog is visible
        // again.
        mDialogView.setVisibility(View.VISIBLE);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // Disabled keys are greyed and lose their click listener, so taps on them do nothing.
        switch (isdecimal){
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
        // A scale of 0 means whole numbers only, so the point key is disabled whatever isdecimal
        // is.
        if(xsindex==0){
            tv_num12.setTextColor(Color.parseColor("#b3b3b3"));
            tv_num12.setOnClickListener(null);
        }
        // Each show restarts from str in both et_end and et_older, with et_end highlighted and the
        // cursor at its end; because isflag is reset, the first key replaces this value.
        et_end.setText(str);
        isflag=true;
        et_end.setFocusable(true);
        et_end.setSelection(str.length()>0?str.length():0);
        et_older.setText(str);
        et_end.setBackgroundResource(R.drawable.bg_search_blue);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_keyviewhd);

        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        et_older=(ClearEditText) this.findViewById(R.id.et_older);
        et_change=(ClearEditText) this.findViewById(R.id.et_change);
        et_end=(ClearEditText) this.findViewById(R.id.et_end);
        tv_num1 = (TextView) this.findViewById(R.id.tv_num1);
        tv_num2 = (TextView) this.findViewById(R.id.tv_num2);
        tv_num3 = (TextView) this.findViewById(R.id.tv_num3);
        tv_num4 = (TextView) this.findViewById(R.id.tv_num4);
        tv_num5 = (TextView) this.findViewById(R.id.tv_num5);
        tv_num6= (TextView) this.findViewById(R.id.tv_num6);
        tv_num7 = (TextView) this.findViewById(R.id.tv_num7);
        tv_num8 = (TextView) this.findViewById(R.id.tv_num8);
        tv_num9 = (TextView) this.findViewById(R.id.tv_num9);
        tv_num10 = (TextView) this.findViewById(R.id.tv_num10);
        tv_num11 = (TextView) this.findViewById(R.id.tv_num11);
        tv_num12 = (TextView) this.findViewById(R.id.tv_num12);
        tv_numcom = (TextView) this.findViewById(R.id.tv_numcom);
        iv_numdel = (ImageView) this.findViewById(R.id.iv_numdel);

        tv_num1.setOnClickListener(KeyViewDialog.this);
        tv_num2.setOnClickListener(KeyViewDialog.this);
        tv_num3.setOnClickListener(KeyViewDialog.this);
        tv_num4.setOnClickListener(KeyViewDialog.this);
        tv_num5.setOnClickListener(KeyViewDialog.this);
        tv_num6.setOnClickListener(KeyViewDialog.this);
        tv_num7.setOnClickListener(KeyViewDialog.this);
        tv_num8.setOnClickListener(KeyViewDialog.this);
        tv_num9.setOnClickListener(KeyViewDialog.this);
        tv_num10.setOnClickListener(KeyViewDialog.this);
        tv_num11.setOnClickListener(KeyViewDialog.this);
        tv_num12.setOnClickListener(KeyViewDialog.this);
        tv_numcom.setOnClickListener(KeyViewDialog.this);
        iv_numdel.setOnClickListener(KeyViewDialog.this);

        // All three fields share one listener, which moves the keypad's target field.
        et_older.setOnFocusChangeListener(onFocusChangeListener);
        et_change.setOnFocusChangeListener(onFocusChangeListener);
        et_end.setOnFocusChangeListener(onFocusChangeListener);

    }
    private View.OnFocusChangeListener onFocusChangeListener =new View.OnFocusChangeListener(){

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only gaining focus matters: it selects the field and re-arms isflag so the next key
            // replaces the old value.
            if(hasFocus){
                isflag=true;
                if(v.getId()==R.id.et_older){
                    pos=0;
                }else if(v.getId()==R.id.et_change){
                    pos=1;
                }else{
                    pos=2;
                }
                showbak();
            }
        }
    };
    //显示背景
    private void showbak(){
        // Exactly one field, the one at pos, gets the blue background.
        if(pos==0){
            et_older.setBackgroundResource(R.drawable.bg_search_blue);
        }else{
            et_older.setBackgroundResource(R.drawable.bg_white_e7);
        }
        if(pos==1){
            et_change.setBackgroundResource(R.drawable.bg_search_blue);
        }else{
            et_change.setBackgroundResource(R.drawable.bg_white_e7);
        }
        if(pos==2){
            et_end.setBackgroundResource(R.drawable.bg_search_blue);
        }else{
            et_end.setBackgroundResource(R.drawable.bg_white_e7);
        }
    }

    /**
     * Index of the field the keys edit: 0 is et_older, 1 is et_change and 2 is et_end, which is
     * the default.
     */
    int pos=2;
    /**
     * Tries two method names by reflection so the system keyboard stays down when the field gains
     * focus. A name missing on the running platform throws, and the exception is ignored.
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


    int xsindex;
    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The complete key sends the formatted et_end text, not the focused field. With no OK
        // listener it just closes the dialog.
        if (i == R.id.tv_numcom) {
            if (mOkClickListener != null) {
                mOkClickListener.onClick(KeyViewDialog.this,getText(et_end));
            } else {
                dismissWithAnimation();
            }
            return;
        }
        Editable mEditText;
        int index;

        // The edit goes to the field at pos, at its cursor.
        if(pos==0){
            mEditText=et_older.getText();
            index=et_older.getSelectionStart();
        }else if(pos==1){
            mEditText=et_change.getText();
            index=et_change.getSelectionStart();
        }else{
            mEditText=et_end.getText();
            index=et_end.getSelectionStart();
        }

        switch (v.getId()) {
            case R.id.tv_num1:
                source(mEditText,index,"1");
                break;
            case R.id.tv_num2:
                source(mEditText,index,"2");
                break;
            case R.id.tv_num3:
                source(mEditText,index,"3");
                break;
            case R.id.tv_num4:
                source(mEditText,index,"4");
                break;
            case R.id.tv_num5:
                source(mEditText,index,"5");
                break;
            case R.id.tv_num6:
                source(mEditText,index,"6");
                break;
            case R.id.tv_num7:
                source(mEditText,index,"7");
                break;
            case R.id.tv_num8:
                source(mEditText,index,"8");
                break;
            case R.id.tv_num9:
                source(mEditText,index,"9");
                break;
            case R.id.tv_num10:
                source(mEditText,index,"0");
                break;
            case R.id.tv_num11:
                source(mEditText,index,"-");
                break;
            case R.id.tv_num12:
                source(mEditText,index,".");
                break;
            case R.id.iv_numdel:
                // The first delete after show or focus wipes the field; later deletes remove one
                // character before the cursor, and setsource() refreshes the linked field either
                // way.
                if(isflag){
                    mEditText.clear();
                    setsource(mEditText);
                    isflag=false;
                }else{
                    back(mEditText, index);
                    setsource(mEditText);
                }
                break;
        }
    }


    /**
     * Inserts key s into the field at index after enforcing the sign, point and scale rules.
     * Traces: "0" then "5" gives "5"; "0" then "-" gives "-"; "-" then "." gives "-0."; "-0" then
     * "7" gives "-7"; "12" then "-" is ignored.
     */
    private  void source(Editable mEditText,int index,String s){
        // Replace-on-first-key: after clearing, str is empty, so the checks below are skipped, a
        // point becomes "0." and a minus becomes "-".
        if(isflag){
            mEditText.clear();
            isflag=false;
            index=0;
        }
        String str=mEditText.toString().trim();
        if(!str.equals("")) {
            // a minus sign is only accepted in place of a lone "0"
            if (s.equals("-")) {
                if (!str.equals("0")) {
                    return;
                }
                mEditText.clear();
                index=0;
            }
            if (str.equals("-")) {
                if (s.equals(".")) {
                    mEditText.clear();
                    mEditText.insert(0, "-0.");
                    setsource(mEditText);
                    return;
                } else if (s.equals("0")) {
                    mEditText.insert(index, "0");
                    setsource(mEditText);
                    return;
                }
            }
            // With xsindex 2, "1.2" still accepts a key because ".2" has length 2, but "1.23"
            // rejects every key wherever the cursor is.
            int position = str.indexOf(".");
            if (position != -1) {
                String xsstr = str.substring(position);
                if (xsstr.length() > xsindex) {
                    return;
                }
            }
            if (str.equals("-0")) {
                if (s.equals(".")) {
                    mEditText.insert(index, ".");
                    setsource(mEditText);
                    return;
                } else {
                    mEditText.clear();
                    mEditText.insert(0, "-" + s);
                    setsource(mEditText);
                    return;
                }
            }
        }
        // A point typed into a value that already has one becomes an empty insert, so nothing
        // changes.
        if(s.equals(".")){
            if(str.equals("")){
                s="0.";
            }else if(str.indexOf(".")!=-1){
                s="";
            }
        }else if(str.equals("0")&&!s.equals(".")){
            // A lone "0" is replaced rather than extended, so "0" then "8" gives "8", not "08".
            mEditText.clear();
           index=0;
        }
        mEditText.insert(index,s);
        setsource(mEditText);
    }
    /**
     * "", "-", "." and "-." count as 0; any other entry is read as a decimal number.
     */
    private BigDecimal get(String s){
        if(s.equals("")||s.equals("-")||s.equals(".")||s.equals("-.")){
            return BigDecimal.ZERO;
        }
        return new BigDecimal(s);
    }


    /**
     * Recomputes the linked field from the edited one. For example, et_older 100 and et_change 20
     * give et_end 120, and typing 150 into et_end with et_older 100 sets et_change to 50.
     * toPlainString keeps the result out of exponent form.
     */
    private void setsource(Editable mEditText){
        BigDecimal val;
        if(pos==0){
            val=get(mEditText.toString()).add(get(et_change.getText().toString()));
            et_end.setText(val.toPlainString());
        }else if(pos==1){
            val=get(mEditText.toString()).add(get(et_older.getText().toString()));
            et_end.setText(val.toPlainString());
        }else{
            val=get(mEditText.toString()).subtract(get(et_older.getText().toString()));
            et_change.setText(val.toPlainString());
        }
    }

    /**
     * 小数点格式
     * @param et
     * @return
     */
    public String getText(EditText et) {
        // Trims the text and pads it: "", "-", "0." and similar become "0"; "12." becomes "12.00";
        // "12.5" becomes "12.50"; with isdecimal 1 and a non-zero scale, "12" becomes "12.00".
        String result="";
        result=et.getText().toString().trim();
        if (result.equals("")||result.equals("-")||result.equals(".-")||result.equals("-.")||result.equals("-0.")||result.equals("0.")) {
            result = "0";
        } else if (result.substring(result.length() - 1, result.length()).equals(".")) {
            result += "00";
        } else if (result.length() > 2 && result.substring(result.length() - 2, result.length() - 1).equals(".")) {
            // Reached only for values longer than two characters, so a value such as ".5" is
            // returned unpadded.
            result += "0";
        }
        if (result.indexOf(".") == -1 && isdecimal == 1 && xsindex != 0) {
            result += ".00";
        }
        return result;
    }

    @Override
    public void dismiss() {
        // Hides the keyboard from the focused text view before closing. Called directly, this
        // closes the dialog without the slide-out.
        View v  = getCurrentFocus();
        if (v instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.dismiss();
    }

    /**
     * At cursor 0 the whole field is cleared instead of deleting nothing; an empty field is left
     * as it is.
     */
    private void back(Editable mEditText,int index) {
        if(mEditText!=null && mEditText.length() > 0) {
            if (index > 0){
                mEditText.delete(index - 1, index);
            }else {//光标已到开始位置
                mEditText.clear();
            }
        }
    }

    public KeyViewDialog setCancerClickListener(OnCustomDialogClickListener clickListener) {
        mCancerClickListener = clickListener;
        return this;
    }

    /**
     * Must be set before show(), because show() is where the keys are disabled.
     */
    public KeyViewDialog setIsdecimal(int isdecimal) {
        this.isdecimal = isdecimal;
        return this;
    }
    /**
     * When this listener is set, the complete key leaves closing the dialog to it.
     */
    public KeyViewDialog setmOkClickListener(OnCustomDialogClickListener clickListener) {
        mOkClickListener = clickListener;
        return this;
    }

    /**
     * The OK listener gets the formatted et_end text; the cancel listener gets an empty string
     * after each animated close.
     */
    public static abstract interface OnCustomDialogClickListener {
        void onClick(KeyViewDialog dialog,String str);
    }

    private Context mContext;

}
