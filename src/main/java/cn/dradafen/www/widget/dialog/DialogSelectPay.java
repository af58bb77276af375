/*
 * Shows a payment dialog that slides out when closed: it displays the price details of a
 * PstypeInfo, lets the user toggle between two payment options and passes the chosen paysource
 * code to a confirm listener. The PstypeInfo must be set through setTitleText before the first
 * show(). onCreate, which runs during that show, reads it once to fill the views and picks one of
 * two layouts from a stored per-user value. Closing works as an out-animation whose end callback
 * hides the content and then cancels or dismisses according to mCloseFromCancel.
 */
package cn.dradafen.www.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.view.modle.PstypeInfo;

public class DialogSelectPay extends AlertDialog implements View.OnClickListener {

    public static final int NORMAL_TYPE = 0;

    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private OnCustomDialogClickListener mConfirmClickListener;

    private Button btn_dialog_confirm;

    private TextView tv_price, tv_baseprice;
    /**
     * The code handed to the confirm listener. It starts at 10, which matches the iv_check_wx
     * option, and the two check images switch it between 6 and 10.
     */
    private int paysource = 10;
    private ImageView iv_close, iv_check_zfb, iv_check_wx;

    private PstypeInfo pstypeInfo;

    /**
     * if dialog is close form cancel button
     */
    private boolean mCloseFromCancel;

    public DialogSelectPay(Context context) {
        this(context, NORMAL_TYPE);
    }

    public DialogSelectPay(Context context, int alertType) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        // The back key still closes the dialog through the overridden cancel(); outside touches do
        // not.
        setCanceledOnTouchOutside(false);

        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(),
                R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(),
                R.anim.dialogslide_out_bottom);

        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDialogView.setVisibility(View.GONE);
                // The close is posted so it runs after this callback returns. The super calls skip
                // the overridden cancel(), which would otherwise restart the animation.
                mDialogView.post(new Runnable() {
                    @Override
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
        // The out-animation leaves the content GONE, so a reshown instance needs this reset.
        // super.show() goes first because it triggers onCreate, which sets mDialogView.
        mDialogView.setVisibility(View.VISIBLE);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // hd stays 0, which selects dialog_select_pay, unless a non-empty user name is stored and
        // the int saved under that name plus "hb" is nonzero, which selects dialog_select_payhd.
        String userName = ToolFile.getString("sp_user_name");
        int hd = 0;
        if (!userName.equals("")) {
            hd = ToolFile.getInt(userName + "hb", 0);
        }
        setContentView(hd == 0 ? R.layout.dialog_select_pay : R.layout.dialog_select_payhd);
        // The content frame is what the out-animation moves and what gets hidden at its end.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_dialog_confirm = (Button) this.findViewById(R.id.btn_dialog_confirm);
        tv_price = (TextView) this.findViewById(R.id.tv_price);
        iv_close = (ImageView) this.findViewById(R.id.iv_close);
        iv_check_zfb = (ImageView) this.findViewById(R.id.iv_check_zfb);
        iv_check_wx = (ImageView) this.findViewById(R.id.iv_check_wx);
        tv_baseprice = (TextView) this.findViewById(R.id.tv_baseprice);

        LinearLayout ll_pay = (LinearLayout) this.findViewById(R.id.ll_pay);
        TextView tv_typename = (TextView) this.findViewById(R.id.tv_typename);

        btn_dialog_confirm.setOnClickListener(this);

        iv_close.setOnClickListener(this);
        iv_check_wx.setOnClickListener(this);
        iv_check_zfb.setOnClickListener(this);

        // Nothing is filled in when no PstypeInfo was set before onCreate; a later setTitleText
        // call only stores the value.
        if (pstypeInfo != null) {
            int quantity = pstypeInfo.quantity;
            if (tv_price != null) {
                // Prices are stored in hundredths and multiplied by quantity before the division
                // by a double. For example, price 1999 with quantity 2 gives 3998 / 100d = 39.98.
                tv_price.setText("现价格：￥" + (pstypeInfo.getPrice() * quantity) / 100d);
            }
            if (tv_baseprice != null) {
                tv_baseprice.setText("原价格：￥" + (pstypeInfo.getBaseprice() * quantity) / 100d);
                // setFlags replaces all paint flags with strike-through alone, so anti-aliasing is
                // switched back on right after.
                tv_baseprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tv_baseprice.getPaint().setAntiAlias(true);

                // The struck-through base price appears only when it is higher than the current
                // price.
                tv_baseprice.setVisibility(pstypeInfo.getPrice() < pstypeInfo.getBaseprice() ? View.VISIBLE : View.GONE);
            }

            if (ll_pay != null) {
                tv_typename.setText("费用类型：" + pstypeInfo.getName());
                // A price of 0 hides the payment options and shows the type name instead; any
                // other price does the reverse.
                tv_typename.setVisibility(pstypeInfo.getPrice() == 0 ? View.VISIBLE : View.GONE);
                ll_pay.setVisibility(pstypeInfo.getPrice() == 0 ? View.GONE : View.VISIBLE);
            }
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
    public void onClick(View v) {
        if (v.getId() == R.id.btn_dialog_confirm) {
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick(this, paysource);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.iv_close) {
            // With a listener set, the close image dismisses at once without animation; without
            // one it uses the animated close.
            if (mConfirmClickListener != null) {
                dismiss();
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.iv_check_zfb) {
            // Selecting one option swaps the two check images so that only the chosen one shows as
            // ticked.
            paysource = 6;
            iv_check_zfb.setImageResource(R.drawable.iconxuanzhongdagou);
            iv_check_wx.setImageResource(R.drawable.iconyuanweixuanzhong);
        } else if (v.getId() == R.id.iv_check_wx) {
            paysource = 10;
            iv_check_wx.setImageResource(R.drawable.iconxuanzhongdagou);
            iv_check_zfb.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
    }

    public DialogSelectPay setConfirmClickListener(OnCustomDialogClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    /**
     * Stores the PstypeInfo that onCreate reads. The views are not updated here, so this must be
     * called before show() for the values to appear.
     */
    public DialogSelectPay setTitleText(PstypeInfo pstypeInfo) {
        this.pstypeInfo = pstypeInfo;
        return this;
    }

    public interface OnCustomDialogClickListener {
        /**
         * paysource is the code selected when confirm is tapped: 10 unless iv_check_zfb was the
         * option picked last, which gives 6.
         */
        public void onClick(DialogSelectPay dialog, int paysource);
    }

}
