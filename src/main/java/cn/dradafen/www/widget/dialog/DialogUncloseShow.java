/*
 * Shows a full-screen confirmation dialog that takes a balance in thousandths and lets the user
 * enter a small amount through a separate keypad dialog. When the order toggle is on, it displays
 * the balance minus that amount. Cancelling, or using a default button action, plays a slide-out
 * animation, and the animation's end callback performs the real cancel or dismiss, with
 * mCloseFromCancel choosing which. Taps on confirm, the pay area and cancel go to optional
 * listeners set through the chained setters; a tap with no listener just closes the dialog. Views
 * exist only after onCreate, so setTitleText called before show only stores values that onCreate
 * applies later.
 */
package cn.dradafen.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;

public class DialogUncloseShow extends Dialog implements
        View.OnClickListener {

    public static final int NORMAL_TYPE = 0;
    private OnCustomDialogClickListener mOkClickListener;
    private OnCustomDialogClickListener mAmountClickListener;
    private OnCustomDialogClickListener mCancerClickListener;
    private String mTitleText;

    private TextView tv_dialog_name;
    private TextView tv_actamount1;

    private LinearLayout ll_order;
    private ToggleButton tgbtn_order;
    private TextView tgbtn_ordertext;

    private LinearLayout ll_orderselect;
    private TextView met_smallamount;
    private TextView tv_actamount;

    private EditText et_dialog_remark;

    private ImageView iv_remark_dialog_cancer;
    private RelativeLayout ll_pay;
    private TextView tv_payamount1;
    private TextView tv_payamount;
    private Button btn_dialog_cancle;
    private Button btn_dialog_confirm;

    /**
     * Set by dismissWithAnimation and read when the out animation ends, to choose between the base
     * cancel and the base dismiss.
     */
    private boolean mCloseFromCancel;

    private View mDialogView;

    private AnimationSet mModalInAnim;

    private AnimationSet mModalOutAnim;

    /**
     * Tracks the toggle state; onClick flips it for taps on the order row, and the toggle listener
     * writes it back.
     */
    boolean order=false;
    private int clienttype;
    /**
     * Balance in thousandths of the displayed unit; display divides by 1000.0, so 12500 shows as
     * 12.5 before formatting.
     */
    private long balance;


    /**
     * Uses NORMAL_TYPE; the argument order differs from the four-argument constructor, which takes
     * clienttype before balance.
     */
    public DialogUncloseShow(Context context,long balance,int clienttype) {
        this(context, NORMAL_TYPE,clienttype,balance);
    }

    public DialogUncloseShow(Context context, int dialogType,int clienttype,long balance) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        // Outside taps are ignored, but back presses still reach the overridden cancel, so they
        // also animate out.
        setCanceledOnTouchOutside(false);
        this.clienttype=clienttype;
        this.balance=balance;
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance()
                .loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance()
                .loadAnimation(getContext(), R.anim.dialogslide_out_bottom);
        // This listener finishes the close; cancel and dismissWithAnimation only start the
        // animation.
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hidden here, so show must make it visible again the next time the dialog is
                // displayed.
                mDialogView.setVisibility(View.GONE);
                // Posting defers the close until after the animation callback returns. The super
                // calls bypass this class's cancel override, which would otherwise start the
                // animation again.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            DialogUncloseShow.super.cancel();
                        } else {
                            DialogUncloseShow.super.dismiss();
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
        // mDialogView is assigned in onCreate, which the first super.show() triggers, so it is
        // non-null here; it must be made visible because the out animation left it GONE.
        mDialogView.setVisibility(View.VISIBLE);
        //设置宽度全屏，要设置在show的后面
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Width and height are both MATCH_PARENT, so the dialog window covers the screen, with
        // content centred by the gravity above.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_uncloseshow);
        // The animations run on the android content container, not on the whole decor view.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

        btn_dialog_confirm = (Button) findViewById(R.id.btn_dialog_confirm);
        tv_dialog_name = (TextView) findViewById(R.id.tv_dialog_name);

        ll_order = (LinearLayout) findViewById(R.id.ll_order);
        tgbtn_order = (ToggleButton) findViewById(R.id.tgbtn_order);
        tgbtn_ordertext = (TextView) findViewById(R.id.tgbtn_ordertext);

        ll_orderselect = (LinearLayout) findViewById(R.id.ll_orderselect);
        met_smallamount = (TextView) findViewById(R.id.met_smallamount);
        tv_actamount1= (TextView) findViewById(R.id.tv_actamount1);
        tv_actamount = (TextView) findViewById(R.id.tv_actamount);

        ll_pay = (RelativeLayout) findViewById(R.id.ll_pay);
        tv_payamount1= (TextView) findViewById(R.id.tv_payamount1);
        tv_payamount = (TextView) findViewById(R.id.tv_payamount);

        iv_remark_dialog_cancer = (ImageView) findViewById(R.id.iv_remark_dialog_cancer);
        et_dialog_remark = (EditText) findViewById(R.id.et_dialog_remark);
        btn_dialog_cancle = (Button) findViewById(R.id.btn_dialog_cancle);
        btn_dialog_confirm.setOnClickListener(this);
        iv_remark_dialog_cancer.setOnClickListener(this);
        btn_dialog_cancle.setOnClickListener(this);
        met_smallamount.setOnClickListener(this);
        ll_pay.setOnClickListener(this);
        ll_order.setOnClickListener(this);
        // Applies any title set before the views existed and shows the full balance in
        // tv_actamount.
        setTitleText(mTitleText,balance);


        // Client type 2 swaps in different Chinese labels for the due-amount, paid-amount and
        // toggle captions; other types keep the layout's text.
        if(clienttype== 2){
            tv_actamount1.setText("应付金额");
            tv_payamount1.setText("实付金额");
            tgbtn_ordertext.setText("是否同步付款");
        }
        // Turning the toggle on recomputes the amount due from the current small amount. Turning
        // it off only hides the row and leaves the last computed value in tv_actamount.
        tgbtn_order.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                order=b;
                if(!order){
                    ll_orderselect.setVisibility(View.GONE);
                }else{
                    String smamt=met_smallamount.getText().toString();
                    double smamount=0;
                    // Empty or non-numeric text counts as zero, so the full balance is shown.
                    if(!TextUtils.isEmpty(smamt)&&ToolPhoneEmail.getInstance().isrealNumber(smamt)){
                        smamount=ToolPhoneEmail.getInstance().number(smamt);
                    }
                    // The small amount is in whole units and is scaled to thousandths before
                    // subtracting; balance 12000 and small amount "2.5" give (12000 - 2500) /
                    // 1000.0 = 9.5 before formatting.
                    tv_actamount.setText(ToolString.getInstance().formatString((balance-smamount*1000.0)/1000.0));

                    ll_orderselect.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Returns the small amount in thousandths, rounded half up. For example, "8.5" gives 8500.
     * Text that is not a number gives 0.
     */
    public long getSmallamount() {
        String smamt=met_smallamount.getText().toString();
        double smamount=0;
        if(!TextUtils.isEmpty(smamt)&&ToolPhoneEmail.getInstance().isrealNumber(smamt)){
            smamount=ToolPhoneEmail.getInstance().number(smamt);
        }
        return ToolPhoneEmail.getInstance().doubleToLong(smamount);
    }

    /**
     * Also replaces the stored balance. A null title leaves the name view's current text, and the
     * amount view is reset to the full balance without subtracting the small amount.
     */
    public DialogUncloseShow setTitleText(String title,long balance) {
        this.balance=balance;
        mTitleText = title;
        if (tv_dialog_name != null && title != null) {
            tv_dialog_name.setText(title);
        }
        if(tv_actamount!=null){
            tv_actamount.setText(ToolString.getInstance().formatString((balance)/1000.0));
        }

        return this;
    }

    /**
     * Overridden so back presses and other cancels animate out; the real cancel happens when the
     * animation ends.
     */
    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    /**
     * Close path used by the default button actions; it ends in the base dismiss, not cancel.
     */
    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    /**
     * Reads the amount back from the displayed text instead of recomputing it, so it reflects
     * whatever tv_actamount last showed; text that fails the number check gives zero.
     */
    public long actAmount(){

        String smamt=tv_actamount.getText().toString().trim();
        double smamount=0;
        if(!TextUtils.isEmpty(smamt)&&ToolPhoneEmail.getInstance().isrealNumber(smamt)){
            smamount=ToolPhoneEmail.getInstance().number(smamt);
        }
        return ToolPhoneEmail.getInstance().doubleToLong(smamount);
    }

    /**
     * Confirm, the pay area and cancel each hand the dialog to their listener, which then decides
     * whether to close it.
     */
    @Override
    public void onClick(View view) {

        int i1 = view.getId();
        if (i1 == R.id.btn_dialog_confirm) {
            if (mOkClickListener != null) {
                mOkClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }


        } else if (R.id.ll_pay == i1) {
            if (mAmountClickListener != null) {
                mAmountClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }


        } else if (R.id.met_smallamount == i1) {

            // Opens a keypad dialog seeded with the current small amount; this dialog stays open
            // underneath.
            KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(getContext(), met_smallamount.getText().toString(), "请输入金额");
            keyboardViewDialog.setCanceledOnTouchOutside(true);
            keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog dialog) {
                    dialog.dismiss();
                    // Stores the entered text trimmed and recomputes the amount due the same way
                    // as the toggle listener, even when the toggle is off.
                    String smamt=dialog.getText().trim();
                    met_smallamount.setText(smamt);
                    double smamount=0;
                    if(!TextUtils.isEmpty(smamt)&&ToolPhoneEmail.getInstance().isrealNumber(smamt)){
                        smamount=ToolPhoneEmail.getInstance().number(smamt);
                    }
                    tv_actamount.setText(ToolString.getInstance().formatString((balance-smamount* 1000.0)/1000.0));
                }
            }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog dialog) {
                    dialog.dismiss();

                }
            }).setTop(false, false, 1, false);
            keyboardViewDialog.show();

        }else if (R.id.ll_order == i1) {
            // setChecked fires the toggle listener only when the state changes, and that listener
            // assigns order again and updates the row.
            order=!order;
            tgbtn_order.setChecked(order);
        }else if (R.id.btn_dialog_cancle == i1) {
            if (mCancerClickListener != null) {
                mCancerClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }

        } else if (i1 == R.id.iv_remark_dialog_cancer) {
            // Closes at once through the base dismiss, skipping the out animation.
            dismiss();

        }

    }

    public EditText getEt_dialog_remark() {
        return et_dialog_remark;
    }

    public TextView getMet_amount() {
        return null;
    }

    public TextView getMet_smallamount() {
        return met_smallamount;
    }

    public ToggleButton getTgbtn_order() {
        return tgbtn_order;
    }
    public String getTitleText() {
        return mTitleText;

    }

    public TextView getTv_account() {
        return null;
    }
    public TextView getTv_payamount() {
        return tv_payamount;
    }


    /**
     * Sets the same field as setmCancerClickListener, so whichever is called last wins.
     */
    public DialogUncloseShow setCancerClickListener(OnCustomDialogClickListener listener) {
        this.mCancerClickListener = listener;
        return this;
    }
    public DialogUncloseShow setmAmountClickListener(OnCustomDialogClickListener listener) {
        this.mAmountClickListener = listener;
        return this;
    }

    public DialogUncloseShow setmCancerClickListener(OnCustomDialogClickListener listener) {
        this.mCancerClickListener = listener;
        return this;
    }

    public DialogUncloseShow setmOkClickListener(OnCustomDialogClickListener listener) {
        this.mOkClickListener = listener;
        return this;
    }

    /**
     * Receives the dialog itself, so the handler can read amounts and close it.
     */
    public interface OnCustomDialogClickListener {

        void onClick(DialogUncloseShow dialog);

    }
}
