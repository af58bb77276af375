/*
 * Animated full-screen dialog for entering an amount to subtract from a balance, with amounts held
 * as longs scaled by 1000. The constructor stores the balance and client type. onCreate, run by
 * the first show(), binds the views, applies title and balance through setTitleText and relabels
 * texts for client type 2. The toggle and the on-screen keyboard both recompute the displayed net
 * as balance minus the entered amount, and callers read results back with getSmallamount and
 * actAmount. Confirm, pay and cancel go to optional listeners, falling back to the animated close
 * whose end callback performs the real dismiss or cancel.
 */
package cn.dradafen.www.pad.widget.dialog;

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

public class DialogUncloseShow extends Dialog implements View.OnClickListener{


    public static final int NORMAL_TYPE = 0;

    private View mDialogView;


    private TextView tv_dialog_name;
    private TextView tgbtn_ordertext;
    private Button btn_dialog_confirm;//确定
    private ToggleButton tgbtn_order;
    private Button btn_dialog_cancle;//取消
    private EditText et_dialog_remark;//备注
    private ImageView iv_remark_dialog_cancer;
    private String mTitleText;
    private LinearLayout ll_order;
    private LinearLayout ll_orderselect;
    private RelativeLayout ll_pay;
    /**
     * Only the value 2 changes anything: onCreate relabels the amount and toggle texts for it.
     */
    private int clienttype;
    private TextView tv_actamount;//优惠后的实收
    private TextView tv_actamount1;
    private TextView tv_payamount;//实付
    private TextView tv_payamount1;
    private TextView met_smallamount;//输入的

    /**
     * 是否从取消键消失
     */
    private boolean mCloseFromCancel;
    private OnCustomDialogClickListener mOkClickListener;//确定
    private OnCustomDialogClickListener mCancerClickListener;//取消
    /**
     * Mirrors the toggle's checked state; the toggle listener keeps it in sync and a tap on the
     * ll_order row flips it.
     */
    boolean order=false;
    private OnCustomDialogClickListener mAmountClickListener;//点击
    /**
     * Scaled by 1000, so 12500 is divided down to 12.5 before formatting.
     */
    private long balance;

    /**
     * The argument order differs from the four-argument constructor: balance comes before
     * clienttype here and after it there.
     */
    public DialogUncloseShow(Context context,long balance,int clienttype) {
        this(context, NORMAL_TYPE,clienttype,balance);
    }

    public DialogUncloseShow(Context context, int type,int clienttype,long balance) {
        super(context, R.style.custom_dialog);
        // Cancelable, so the back key goes through the overridden cancel() and animates; touches
        // outside do not close it.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        this.clienttype=clienttype;
        this.balance=balance;
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_out_bottom);
        // When the slide-out ends, the content is hidden and the close is posted, calling the
        // superclass methods directly so the animation does not start again.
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
        // Restores visibility after an earlier animated close hid the content; the window then
        // fills the screen in both directions.
        mDialogView.setVisibility(View.VISIBLE);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_uncloseshowhd);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_dialog_confirm =  findViewById(R.id.btn_dialog_confirm);
        tv_dialog_name=  findViewById(R.id.tv_dialog_name);
        ll_order=  findViewById(R.id.ll_order);
        tgbtn_order=  findViewById(R.id.tgbtn_order);
        tgbtn_ordertext=  findViewById(R.id.tgbtn_ordertext);
        ll_orderselect=  findViewById(R.id.ll_orderselect);
        met_smallamount=  findViewById(R.id.met_smallamount);
        tv_actamount1=  findViewById(R.id.tv_actamount1);
        tv_actamount=  findViewById(R.id.tv_actamount);
        ll_pay=  findViewById(R.id.ll_pay);
        tv_payamount1=  findViewById(R.id.tv_payamount1);
        tv_payamount=  findViewById(R.id.tv_payamount);
        iv_remark_dialog_cancer=  findViewById(R.id.iv_remark_dialog_cancer);
        et_dialog_remark=  findViewById(R.id.et_dialog_remark);
        btn_dialog_cancle=  findViewById(R.id.btn_dialog_cancle);
        btn_dialog_confirm.setOnClickListener(this);
        iv_remark_dialog_cancer.setOnClickListener(this);
        btn_dialog_cancle.setOnClickListener(this);
        met_smallamount.setOnClickListener(this);
        ll_pay.setOnClickListener(this);
        ll_order.setOnClickListener(this);
        // Applies the title and balance stored before the views existed, which also sets the net
        // to the full balance.
        setTitleText(mTitleText,balance);
        if(clienttype==2){
            tv_actamount1.setText("应付金额");
            tv_payamount1.setText("实付金额");
            tgbtn_ordertext.setText("是否同步付款");
        }
        // Turning the toggle on recomputes the net from the current input: balance 12500 with
        // input "2.5" gives (12500 - 2500) / 1000 = 10.0, and empty or non-numeric input counts as
        // 0. Turning it off only hides ll_orderselect and leaves the last text.
        tgbtn_order.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                order=isChecked;
                if(!order){
                    ll_orderselect.setVisibility(View.GONE);
                }else{
                    String small=met_smallamount.getText().toString();
                    double amount = !TextUtils.isEmpty(small)&& ToolPhoneEmail.getInstance().isrealNumber(small)? ToolPhoneEmail.getInstance().number(small):0;
                    tv_actamount.setText(ToolString.getInstance().formatString((balance-1000*amount)/1000));//人工乘以1000
                    ll_orderselect.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Returns the input times 1000, rounded half up: "2.5" gives 2500, and empty or
     * non-numeric input gives 0.
     */
    public long getSmallamount(){
        String small=met_smallamount.getText().toString();
        return ToolPhoneEmail.getInstance().doubleToLong(!TextUtils.isEmpty(small)&& ToolPhoneEmail.getInstance().isrealNumber(small)? ToolPhoneEmail.getInstance().number(small):0);
    }
    /**
     * Can run before onCreate, when the views are null and only the fields are stored. Each call
     * rewrites the net text to the whole balance, discarding any subtraction shown earlier.
     */
    public DialogUncloseShow setTitleText(String mTitleText,long balance) {
        this.balance=balance;
        this.mTitleText = mTitleText;
        if(tv_dialog_name!=null&&mTitleText!=null){
            tv_dialog_name.setText(mTitleText);
        }
        if(tv_actamount!=null){
            tv_actamount.setText(ToolString.getInstance().formatString(balance/1000.0));
        }
        return this;
    }
    /**
     * dismiss()本身的接口还是不提供带动画的
     */
    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }
    /**
     * 带退出动画的dismiss
     */
    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }
    /**
     * 带退出动画的dismiss
     */
    private void dismissWithAnimation(boolean fromCancel) {
        // Records which superclass close the animation end will call; mDialogView is set only in
        // onCreate, so this needs the dialog to have been shown.
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    //优惠后的实收
    public long actAmount(){
        // Parses the net back from its displayed text, so text that isrealNumber rejects yields 0;
        // the result goes through the same doubleToLong conversion as getSmallamount.
        String t=tv_actamount.getText().toString().trim();
        double amount = !TextUtils.isEmpty(t)&& ToolPhoneEmail.getInstance().isrealNumber(t)? ToolPhoneEmail.getInstance().number(t):0;
        return ToolPhoneEmail.getInstance().doubleToLong(amount);
    }
    @Override
    public void onClick(View v) {
        // Confirm and pay call their listeners when set, and otherwise close with the animation as
        // a plain dismiss.
        if(R.id.btn_dialog_confirm == v.getId()){
            if (mOkClickListener != null) {
                mOkClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        }else if(R.id.ll_pay == v.getId()){
            if (mAmountClickListener != null) {
                mAmountClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        }else if(R.id.met_smallamount == v.getId()){
            //抹零额度
            KeyboardViewDialog dialog = new KeyboardViewDialog(getContext(),met_smallamount.getText().toString(),"请输入金额");
            // The keyboard opens seeded with the current text. On OK the input is trimmed, written
            // to the field and the net recomputed with the same formula as the toggle, even when
            // the toggle is off; cancel just closes the keyboard.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog dialog) {
                    dialog.dismiss();
                    String s=dialog.getText().trim();
                    met_smallamount.setText(s);
                    double amount = !TextUtils.isEmpty(s)&& ToolPhoneEmail.getInstance().isrealNumber(s)? ToolPhoneEmail.getInstance().number(s):0;
                    tv_actamount.setText( ToolString.getInstance().formatString((balance-1000*amount)/1000));//人工乘以1000
                }
            }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog dialog) {
                    dialog.dismiss();
                }
            }).setTop(false,false,1,false);
            dialog.show();
        }else if(R.id.ll_order == v.getId()){
            // The flag is flipped first so setChecked changes the toggle's state and fires its
            // listener, which updates the section and sets order again.
            order=!order;
            tgbtn_order.setChecked(order);
        }else if(R.id.btn_dialog_cancle == v.getId()){
            if (mCancerClickListener != null) {
                mCancerClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        }else if(R.id.iv_remark_dialog_cancer==v.getId()){
            // The close image calls plain dismiss(), so it skips the exit animation and the cancel
            // callback.
            dismiss();
        }
    }

    public EditText getEt_dialog_remark() {
        return et_dialog_remark;
    }

    /**
     * Returns null on every call, so callers must not dereference the result.
     */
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

    /**
     * Returns null on every call, like getMet_amount.
     */
    public TextView getTv_account() {
        return null;
    }

    public TextView getTv_payamount() {
        return tv_payamount;
    }

    /**
     * This setter and setmCancerClickListener write the same field, so the later call wins.
     */
    public DialogUncloseShow setCancerClickListener(OnCustomDialogClickListener listener) {
        mCancerClickListener = listener;
        return this;
    }
    public DialogUncloseShow setmAmountClickListener(OnCustomDialogClickListener listener) {
        mAmountClickListener = listener;
        return this;
    }

    public DialogUncloseShow setmCancerClickListener(OnCustomDialogClickListener mCancerClickListener) {
        this.mCancerClickListener = mCancerClickListener;
        return this;
    }

    public DialogUncloseShow setmOkClickListener(OnCustomDialogClickListener mOkClickListener) {
        this.mOkClickListener = mOkClickListener;
        return this;
    }

    /**
     * 自定义Dialog监听器
     */
    public interface OnCustomDialogClickListener {
        /**
         * The handler receives the dialog so it can read the amounts and close it.
         */
        void onClick(DialogUncloseShow dialog);
    }

    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
}
