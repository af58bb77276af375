/*
 * A centered, full-width payment chooser that shows a price and two option icons. Tapping an icon
 * sets paysource to 6 or 7 and swaps the checked image between the two icons. Confirm passes the
 * current paysource to the listener. The price text comes from setTitleText and is written only in
 * onCreate, so it must be set before the first show. cancel and dismissWithAnimation slide the
 * content out before closing, while dismiss closes at once.
 */
package cn.dradafen.www.pad.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;

/**
 * 自定义封装的dialog
 */
public class DialogSelectPay extends AlertDialog implements View.OnClickListener {

    private OnCustomDialogClickListener mConfirmClickListener;//确认按钮监听
    private ImageView iv_close;
    private ImageView iv_check_wx;
    private ImageView iv_check_zfb;
    private TextView tv_price;

    /**
     * Set just before the slide-out starts and read when it ends, to choose between the base
     * cancel and the base dismiss.
     */
    private boolean mCloseFromCancel;

    private Button btn_dialog_confirm;
    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;

    public final static int NORMAL_TYPE = 0;
    /**
     * Defaults to "", so without setTitleText the price label shows only the currency sign.
     */
    String text = "";
    /**
     * Starts at 7, the same value a tap on iv_check_wx sets, so confirming without tapping either
     * icon passes 7.
     */
    private int paysource = 7;

    public DialogSelectPay(Context context) {


        this(context, NORMAL_TYPE);
    }


    public DialogSelectPay(Context context, int alertType) {

        super(context, R.style.custom_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_out_bottom);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {

                    public void run() {

                        if (mCloseFromCancel) {
                            DialogSelectPay.super.cancel();
                        } else {
                            DialogSelectPay.super.dismiss();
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

        super.show();
        // A slide-out leaves the content GONE, so it is made visible again here for a dialog that
        // is being reopened.
        mDialogView.setVisibility(View.VISIBLE);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
    }

    /**
     * Plain dismiss with no animation. The slide-out's end callback also reaches the base dismiss
     * directly through the qualified super call.
     */
    @Override
    public void dismiss() {

        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_payhd);
        mDialogView = getWindow().getDecorView()
                .findViewById(android.R.id.content);
        btn_dialog_confirm = (Button) findViewById(R.id.btn_dialog_confirm);
        tv_price = (TextView) findViewById(R.id.tv_price);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_check_zfb = (ImageView) findViewById(R.id.iv_check_zfb);
        iv_check_wx = (ImageView) findViewById(R.id.iv_check_wx);
        btn_dialog_confirm.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        iv_check_wx.setOnClickListener(this);
        iv_check_zfb.setOnClickListener(this);
        if (tv_price != null) {
            // The price is prefixed with a fullwidth currency sign. This runs only in onCreate, so
            // later setTitleText calls do not change the label.
            tv_price.setText("\uffe5" + text);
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

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_dialog_confirm) {
            if (mConfirmClickListener != null) {
                // The listener receives this dialog and the current paysource, and it is
                // responsible for closing the dialog.
                mConfirmClickListener.onClick(this, paysource);
            } else {
                dismissWithAnimation();
            }
        } else if (view.getId() == R.id.iv_close) {
            // With a listener set, the close icon closes at once without animation. Without one,
            // it slides the dialog out.
            if (mConfirmClickListener != null) {
                dismiss();
            } else {
                dismissWithAnimation();
            }
        } else if (view.getId() == R.id.iv_check_zfb) {
            // Example: tapping iv_check_zfb makes a later confirm pass 6 and moves the checked
            // image to that icon; tapping iv_check_wx afterwards passes 7 again.
            paysource = 6;
            iv_check_zfb.setImageResource(R.drawable.icon_checked);
            iv_check_wx.setImageResource(R.drawable.iconyuanweixuanzhong);
        } else if (view.getId() == R.id.iv_check_wx) {
            paysource = 7;
            iv_check_wx.setImageResource(R.drawable.icon_checked);
            iv_check_zfb.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
    }

    public DialogSelectPay setConfirmClickListener(OnCustomDialogClickListener listener) {

        this.mConfirmClickListener = listener;
        return this;
    }

    public interface OnCustomDialogClickListener {

        void onClick(DialogSelectPay customDialog, int paysource);
    }

    /**
     * This stores the price text, not a title. It shows only if set before onCreate runs on the
     * first show.
     */
    public DialogSelectPay setTitleText(String text) {

        this.text = text;
        return this;
    }
}
