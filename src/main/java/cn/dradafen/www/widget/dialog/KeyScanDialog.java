/*
 * Shows a full-width dialog that slides in from the bottom, with one text field, confirm and
 * cancel buttons, and an optional checkable row. Typing or pasting text that holds any whitespace
 * submits it to the OK listener at once, with no button press. Both listeners receive the dialog
 * and the row's checked state. onCreate binds the views, installs the text watcher and asks for
 * the keyboard. Every close runs the slide-out animation first, and its end callback closes the
 * window.
 */
package cn.dradafen.www.widget.dialog;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;

public class KeyScanDialog extends Dialog implements View.OnClickListener {
    public final static int NORMAL_TYPE = 0x00;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;//动画

    private View mDialogView;//弹框起始view
    /**
     * Handler for the cancel button.
     */
    private OnCustomDialogClickListener mCancerClickListener;
    private OnCustomDialogClickListener mOkClickListener;
    private boolean mCloseFromCancel;//关闭时是否走cancel
    private String mTitleText;//标题内容
    /**
     * Kept only through the setTitleText overloads.
     */
    private String mLeftText = "确定";
    private String mRightText = "取消";
    private TextView btnCan;
    private TextView btnOk;
    /**
     * Public and also returned by getmEditText(), so callers can change the field directly.
     */
    public EditText mEditText;

    /**
     * Clears the field and gives it focus so the next entry can start. Clearing an empty field
     * does not submit, because "" holds no whitespace.
     */
    public void setSource() {
        mEditText.setText("");
        mEditText.requestFocus();
        mEditText.setFocusable(true);
    }

    /**
     * Passes NORMAL_TYPE, so the checkable row stays hidden.
     */
    public KeyScanDialog(Context context, String title, String mLeftTxt) {
        this(context, NORMAL_TYPE);
        this.mContext = context;
        this.mTitleText = title;
    }

    Context mContext;
    int type;

    /**
     * Passing type 1 shows the checkable row; any other value hides it.
     */
    public KeyScanDialog(Context context, int type) {

        super(context, R.style.custom_dialog);
        this.type = type;
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        this.mContext = context;

        // Uses the slide-in and slide-out animations, which suit a dialog pinned to the bottom.
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_out_bottom);
        /**
         * 设置关闭动画
         *
         * */
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDialogView.setVisibility(View.GONE);
                // Posting runs the real close after the animation callback returns. The super
                // calls avoid the overridden cancel(), which would start the slide-out again.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            KeyScanDialog.super.cancel();
                        } else {
                            KeyScanDialog.super.dismiss();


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
     * Runs after super.show(), so the window is pinned to the bottom and stretched to full width
     * every time the dialog is shown.
     */
    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度设置为屏幕
        dialogWindow.setAttributes(lp);
    }

    /**
     * Does nothing before onCreate, while the field is still null.
     */
    public void showSoft() {
        if (mEditText != null) {
            // Focus and the keyboard request run 100 ms later on the UI thread. toggleSoftInput
            // flips the keyboard's visibility, and the soft-input mode asks for it to be visible
            // and for the window to resize around it.
            mEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mEditText.requestFocus();
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }, 100);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_keyscan);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        mEditText = (EditText) findViewById(R.id.et_dialog_remark);
        btnCan = (TextView) findViewById(R.id.btn_cancle);
        btnOk = (TextView) findViewById(R.id.btn_require);
        btnOk.setOnClickListener(this);
        btnCan.setOnClickListener(this);

        ll_recede = (LinearLayout) findViewById(R.id.ll_recede);
        iv_recede = (ImageView) findViewById(R.id.iv_recede);
        ll_recede.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the row flips the flag and swaps the icon to match.
                checkrecede = !checkrecede;
                iv_recede.setImageResource(checkrecede ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    String str = s.toString();
                    // The pattern strips every whitespace run, so any change in length means the
                    // text holds whitespace. For example, "AB12\n" has 5 characters but 4 after
                    // stripping, so it submits. A leading space submits as well.
                    if (str.length() != str.replaceAll("\\s*|\r|\n|\t", "").length()) {
                        Log.e("-------onTextChanged 2", s.toString());
                        if (mOkClickListener != null) {
                            mOkClickListener.onClick(KeyScanDialog.this,checkrecede);
                            // Cleared at once, so a next entry typed straight after starts on an
                            // empty field instead of joining this one. "" holds no whitespace, so
                            // clearing does not submit again. With no OK listener, nothing
                            // submits and the whitespace stays.
                            mEditText.setText("");
                        }
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("------afterTextChanged-", s.toString());
            }
        });
        // Stores the current labels again before the views are used.
        setTitleText(mTitleText, mLeftText, mRightText);
        showSoft();
        // Shows the checkable row only for type 1.
        ll_recede.setVisibility(type == 1?View.VISIBLE:View.GONE);
    }

    /**
     * Not reset between shows, so a later submit reports the last state chosen.
     */
    boolean checkrecede = false;

    ImageView iv_recede;
    LinearLayout ll_recede;

    public KeyScanDialog setTitleText(String mTitleText) {

        // Resets both button labels to their defaults.
        return setTitleText(mTitleText, "确定", "取消");

    }

    @Override
    public void cancel() {

        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        // The flag must be set before the animation starts, because the end callback reads it.
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_require:
                if (mOkClickListener != null) {
                    // A set listener takes over closing and receives the row's checked state.
                    mOkClickListener.onClick(this,checkrecede);
                } else {
                    dismissWithAnimation();
                }


                break;

            case R.id.btn_cancle:
                if (mCancerClickListener != null) {
                    mCancerClickListener.onClick(this,checkrecede);
                } else {
                    dismissWithAnimation();
                }
                break;
            default:
                // Any other view routed here closes the dialog on the non-cancel path.
                dismissWithAnimation();


        }

    }

    public String getText() {
        // Trimmed, so a trailing line break or tab in the field is dropped from the result.
        return mEditText.getText().toString().trim();
    }

    @Override
    public void dismiss() {
        View currentFocus = this.getCurrentFocus();
        // Hides the keyboard of a focused text view before the window closes.
        if (currentFocus instanceof TextView) {
            InputMethodManager m = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            m.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public String getTitleText() {
        return mTitleText;
    }

    public EditText getmEditText() {
        return mEditText;
    }

    public interface OnCustomDialogClickListener {
        /**
         * isCheck is the checkable row's state at the moment of the click or the submit.
         */
        void onClick(KeyScanDialog dialog, boolean isCheck);
    }

    public KeyScanDialog setCancerClickListener(OnCustomDialogClickListener cancerClickListener) {
        mCancerClickListener = cancerClickListener;
        return this;
    }

    public KeyScanDialog setOkClickListener(OnCustomDialogClickListener okClickListener) {
        mOkClickListener = okClickListener;
        return this;
    }

    /**
     * Only stores the three strings and returns this for chaining.
     */
    public KeyScanDialog setTitleText(String titleText, String leftText, String rightText) {
        mTitleText = titleText;
        mLeftText = leftText;
        mRightText = rightText;
        return this;
    }

}
