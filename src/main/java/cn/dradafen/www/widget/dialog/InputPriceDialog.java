/*
 * Shows a dialog with two price fields and confirm and cancel controls, with the same fade-out
 * close and listener routing as the other dialogs here. onCreate reads stored config entry 46 and
 * parses it into a PriceSet. Unless its pricetype is 0 or 1, it passes the PriceSet with both
 * fields to ToolPhoneEmail.printset. The first field is focused and the keyboard is requested.
 * Because the fade-out leaves the content hidden, show() makes it visible again before each
 * display.
 */
package cn.dradafen.www.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;
import cn.dradafen.www.utils.ToolConfigid;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.view.modle.PriceSet;

public class InputPriceDialog extends android.app.Dialog implements android.view.View.OnClickListener {
    String str = "";


    public static final int NORMAL_TYPE = 0;


    private android.widget.Button btn_remark_dialog_sure;
    private android.widget.Button btn_remark_dialog_cancle;
    private android.widget.EditText et_price;
    private android.widget.EditText et_price2;
    private android.widget.ImageView iv_remark_dialog_cancer;
    private android.widget.TextView tv_remark_dialog_title;

    private String mTitleText; // 标题文本内容


    public interface OnCustomDialogClickListener {
        void onClick(InputPriceDialog dialog);
    }

    private android.view.animation.AnimationSet mModalInAnim;
    private android.view.animation.AnimationSet mModalOutAnim;

    private InputPriceDialog.OnCustomDialogClickListener mCancerClickListener;
    private InputPriceDialog.OnCustomDialogClickListener mOkClickListener;

    private android.view.View mDialogView;

    android.content.Context context;

    private boolean mCloseFromCancel;

    /**
     * The context must be stored here, because onCreate dereferences it to reach the input method
     * service.
     */
    public InputPriceDialog(Context context, String str) {
        this(context, NORMAL_TYPE);
        this.context = context;
        this.str = str;
    }

    /**
     * Back presses and outside touches call the overridden cancel(), so they also fade out.
     */
    public InputPriceDialog(android.content.Context context, int theme) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        mModalInAnim = (android.view.animation.AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_in_center);
        mModalOutAnim = (android.view.animation.AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_out_center);

        mModalOutAnim.setAnimationListener(new android.view.animation.Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                closeinput();

                // The content is hidden and the real close is posted, so it runs after this
                // callback returns. The content is not made visible again here; show() does that.
                mDialogView.setVisibility(android.view.View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            InputPriceDialog.super.cancel();
                        } else {
                            InputPriceDialog.super.dismiss();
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
        // The findViewById calls below depend on this layout providing every id they look up.
        this.setContentView(R.layout.dialog_keyboardview);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_remark_dialog_sure = (android.widget.Button) findViewById(R.id.btn_remark_dialog_sure);
        iv_remark_dialog_cancer = (android.widget.ImageView) findViewById(R.id.iv_remark_dialog_cancer);
        btn_remark_dialog_cancle = (android.widget.Button) findViewById(R.id.btn_remark_dialog_cancle);
        et_price = (android.widget.EditText) findViewById(R.id.et_price);
        et_price2 = (android.widget.EditText) findViewById(R.id.et_price2);
        tv_remark_dialog_title = (android.widget.TextView) findViewById(R.id.tv_remark_dialog_title);

        btn_remark_dialog_sure.setOnClickListener(this);
        iv_remark_dialog_cancer.setOnClickListener(this);
        btn_remark_dialog_cancle.setOnClickListener(this);
        setTitleText(mTitleText);
        // An absent, empty or "{}" value skips parsing, so info stays null and the fields keep
        // their layout contents.
        String str = ToolConfigid.getInstance().isconfigValue(46);
        PriceSet info = null;
        if (str != null && !str.equals("") && !str.equals("{}")) {
            info = ToolGson.getInstance().jsonToBean(str, PriceSet.class);
            // A parsed pricetype of 0 or 1 discards the setting. Only other pricetype values reach
            // printset.
            if (info.pricetype == 0 || info.pricetype == 1) {
                info = null;
            }
        }
        if (info != null) {
            ToolPhoneEmail.getInstance().printset(info, et_price, et_price2);
        }
        // A tap rewrites the field with its own text and then selects all of it, so the next
        // keystrokes replace the whole price.
        et_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_price.setText(et_price.getText().toString());
                et_price.selectAll();
            }
        });
        // Focusing the first field makes it the target of the keyboard requested below.
        et_price.requestFocus();

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);


        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * The fade-out leaves the content GONE, so it is made visible before every show. The null
     * check covers the first show, which happens before onCreate has assigned mDialogView.
     */
    @Override
    public void show() {
        if (mDialogView != null) {
            mDialogView.setVisibility(android.view.View.VISIBLE);
        }
        super.show();
    }


    public InputPriceDialog setTitleText(String text) {
        mTitleText = text;
        if (tv_remark_dialog_title != null) {
            if (text != null) {
                tv_remark_dialog_title.setText(text);
            }
        }
        return this;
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

    @Override
    public void onClick(android.view.View v) {
        // A listener replaces the default fade-out and must close the dialog itself if that is
        // wanted.
        if (v.getId() == R.id.btn_remark_dialog_sure) {
            if (mOkClickListener != null) {
                mOkClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.iv_remark_dialog_cancer) {
            // The close icon dismisses immediately, with no animation and without cancel
            // semantics.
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
        // The keyboard is hidden first, while the fields still have a window token.
        closeinput();
        super.dismiss();
    }

    /**
     * et_price is used only when et_price2 is null. If et_price2 exists but is not focusable, no
     * hide is requested. Both fields sit in the same window, so either one's token names it.
     */
    private void closeinput() {


        if (et_price2 != null && context != null) {
            if (et_price2.isFocusable()) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (et_price2.getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(et_price2.getWindowToken(), 0);
                }
            }

        } else if (et_price != null && context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (et_price.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(et_price.getWindowToken(), 0);
            }
        }
    }


    /**
     * Both getters return null until onCreate has run.
     */
    public EditText getet_price() {
        return et_price;
    }

    public EditText getet_price2() {
        return et_price2;
    }



    /**
     * Chainable setters. A null listener restores the default fade-out close.
     */
    public InputPriceDialog setCancerClickListener(InputPriceDialog.OnCustomDialogClickListener cancerClickListener) {
        this.mCancerClickListener = cancerClickListener;
        return this;
    }


    public InputPriceDialog setOkClickListener(InputPriceDialog.OnCustomDialogClickListener okClickListener) {
        this.mOkClickListener = okClickListener;
        return this;
    }

}
