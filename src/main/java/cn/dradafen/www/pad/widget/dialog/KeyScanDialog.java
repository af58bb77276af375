/*
 * Shows a bottom-anchored, full-width dialog with a single text field that collects codes from a
 * keyboard-style scanner. onCreate finds the field and buttons, opens the soft keyboard after a
 * short delay and watches the text. Whenever the text picks up whitespace, the OK listener is
 * called and the field is emptied for the next code; the listener reads the code through
 * getText(). The buttons hand the dialog to the OK or cancel listener when one is set, and
 * otherwise close it. Closing through cancel() or dismissWithAnimation() plays a slide-out on the
 * content view and only then closes the window; mCloseFromCancel carries which close was asked for
 * into the animation callback.
 */
package cn.dradafen.www.pad.widget.dialog;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.EditText;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;

/**
 *
 * 扫描枪弹框 
 */

public class KeyScanDialog extends Dialog implements View.OnClickListener {


    public static final int NORMAL_TYPE = 0;
    private String mLeftText = "确定";
    private String mRightText = "取消";
    private TextView btnCan, btnOk;
    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private OnCustomDialogClickListener mOkClickListener;
    private OnCustomDialogClickListener mCancerClickListener;
    /**
     * Set by dismissWithAnimation(boolean) and read when the slide-out ends, to choose between the
     * platform cancel and dismiss.
     */
    private boolean mCloseFromCancel;
    /**
     * Stays null until onCreate runs on the first show, so setSource(), getText() and
     * getmEditText() are only usable after that.
     */
    public EditText mEditText;
    private String mTitleText;
    Context mContext;

    /**
     * Readies the field for another scan: it empties the field and moves focus back to it.
     * onCreate must have run first.
     */
    public void setSource(){
        mEditText.setText("");
        mEditText.requestFocus();
        mEditText.setFocusable(true);
    }

    /**
     * Keeps the title so that onCreate, which runs later on the first show, can store it again
     * through setTitleText.
     */
    public KeyScanDialog(Context context, String mTitleText,String mContentText) {
        this(context, NORMAL_TYPE);
        mContext = context;
        this.mTitleText = mTitleText;
    }

    /**
     * The back key stays on because cancel() is overridden to animate, but a touch outside the
     * window does not close the dialog.
     */
    public KeyScanDialog(Context context, int type) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mContext = context;
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().
                loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim =(AnimationSet) OptAnimationLoader.getInstance().
                loadAnimation(getContext(), R.anim.dialogslide_out_bottom);
        // Every animated close ends here, whether the close came from cancel() or
        // dismissWithAnimation(). The window itself closes only after the slide-out finishes.
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the content so it does not snap back into place between the end of the
                // animation and the window closing. The close is posted so that it runs after this
                // callback returns.
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            // Calls the Dialog version directly; calling this.cancel() here would
                            // start the slide-out again instead of closing.
                            KeyScanDialog.super.cancel();
                        } else {
                            KeyScanDialog.super.dismiss();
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
        // The window settings are applied after super.show() on every show, which pins the dialog
        // to the bottom edge at full screen width.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }


    /**
     * 延时显示软键盘
     */
    public void showSoft() {
        // The field is null until onCreate has run.
        if (mEditText != null) {
            // The 100 ms delay lets the window finish attaching before focus and the keyboard are
            // requested.
            mEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mEditText.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                }
            }, 100);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_keyscanhd);
        // The content view is what the slide-out animation moves.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        mEditText = (EditText) this.findViewById(R.id.et_dialog_remark);
        btnCan = (TextView)this.findViewById(R.id.btn_cancle);
        btnOk = (TextView)this.findViewById(R.id.btn_require);
        btnOk.setOnClickListener(KeyScanDialog.this);
        btnCan.setOnClickListener(KeyScanDialog.this);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires as soon as the text holds any whitespace, such as the Enter a scanner
                // sends after a code. The OK listener reads the scan through getText(), and the
                // field is emptied at once, so a next scan starts on an empty field. The emptied
                // text has no whitespace, so clearing it does not fire this again.
                if (s != null && s.toString().length() != s.toString().replaceAll("\\s*|\r|\n|\t", "").length()) {
                    Log.e("-------onTextChanged 2", s.toString());
                    if(mOkClickListener != null){
                        mOkClickListener.onClick(KeyScanDialog.this);
                        mEditText.setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("------afterTextChanged-",s.toString());
            }
        });
        setTitleText(mTitleText,mLeftText,mRightText);
        // onCreate runs once, so the keyboard is requested automatically only on the first show;
        // later shows can call showSoft() themselves.
        showSoft();
    }

    public KeyScanDialog setTitleText(String text) {
        return setTitleText(text,"确定","取消");
    }


    @Override
    public void cancel() {
        // Routes the back key and any cancel() call through the animation, with the flag set so
        // the platform cancel runs at its end.
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    /**
     * mDialogView comes from onCreate, so this must not be called before the dialog has been
     * shown.
     */
    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    @Override
    public void onClick(View v) {
        // With a listener set, OK and cancel do not close the dialog, and the listener decides
        // what happens. Without one, both buttons close it the same way, through the dismiss path
        // rather than cancel.
        int i=v.getId();
        if (i == R.id.btn_require) {
            if (mOkClickListener != null) {
                mOkClickListener.onClick(KeyScanDialog.this);
            } else {
                dismissWithAnimation();
            }
        } else if (i == R.id.btn_cancle) {
            if (mCancerClickListener != null) {
                mCancerClickListener.onClick(KeyScanDialog.this);
            } else {
                dismissWithAnimation();
            }
        } else {
            dismissWithAnimation();
        }
    }


    /**
     * trim() drops the whitespace that ended the scan, so "AB12\n" is returned as "AB12".
     */
    public String getText() {
        String result="";
        result=mEditText.getText().toString().trim();
        return result;
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard from whichever text view holds focus before the window goes.
        // Called directly, this closes the dialog at once without the slide-out.
        View v = getCurrentFocus();
        if (v instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.dismiss();
    }


    public String getTitleText() {
        return mTitleText;
    }
    public EditText getmEditText() {
        return mEditText;
    }

    public KeyScanDialog setCancerClickListener(OnCustomDialogClickListener clickListener) {
        mCancerClickListener = clickListener;
        return this;
    }

    public KeyScanDialog setOkClickListener(OnCustomDialogClickListener clickListener) {
        mOkClickListener = clickListener;
        return this;
    }

    /**
     * Stores the title and both button texts, and returns the dialog so calls can be chained.
     */
    public KeyScanDialog setTitleText(String text,String mLeftText,String mRightText) {
        this.mTitleText = text;
        this.mLeftText=mLeftText;
        this.mRightText=mRightText;
        return this;
    }

    /**
     * Receives the dialog itself so the handler can read getText(), call setSource() or close it.
     */
    public static abstract interface OnCustomDialogClickListener {
        public abstract void onClick(KeyScanDialog  dialog);
    }

}
