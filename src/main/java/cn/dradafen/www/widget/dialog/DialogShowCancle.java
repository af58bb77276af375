/*
 * Shows a centered, full-width confirmation dialog with confirm and cancel buttons and a top-right
 * close icon. Each of these calls its own listener, or, when none is set, closes with a fade-out.
 * Setters store values in fields and apply them only once the views exist, and onCreate replays
 * the stored icon visibility, text and button state, so setters work before or after show. Every
 * close goes through dismissWithAnimation, whose end listener calls the base cancel or dismiss.
 * The other dialogs in this package also use isPadContext to choose their hd layouts.
 */
package cn.dradafen.www.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;

/**
 * 确认框：一段提示文字，"确定"和"取消"两个按钮，右上角一个关闭图标(setshow 控制显示)。
 * 按钮没有设置监听时，点击只是带动画关闭。布局 dialog_showcancle(平板页面用 dialog_showcanclehd)。
 */
public class DialogShowCancle extends Dialog implements View.OnClickListener {

    public static final int NORMAL_TYPE = 0;

    private View mDialogView;
    private Animation mModalInAnim;
    private Animation mModalOutAnim;
    /**
     * 是否从取消键消失
     */
    private boolean mCloseFromCancel;

    private TextView tv_dialog_title;
    private Button btn_dialog_confirm;
    private Button btn_dialog_cancle;
    private ImageView iv_remark_dialog_cancer;
    private CheckBox ck_dialog;
    private View v_show;

    private CharSequence mTitleText;
    private String mConfirmText;
    private String mCancleText;
    /**
     * 是否只显示确定键(不显示取消键)
     */
    private boolean mOnlyConfirm = false;

    private OnCustomDialogClickListener mCancerClickListener;//取消
    private OnCustomDialogClickListener mConfirmClickListener;//确定
    private OnCustomDialogClickListener mCancerImageClickListener;//右上角关闭
    /**
     * 是否显示右上角的关闭图标
     */
    private boolean mShowClose = true;

    public DialogShowCancle(Context context) {
        this(context, NORMAL_TYPE);
    }

    public DialogShowCancle(Context context, int type) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // Both animations are loaded once. The out animation's end listener performs the actual
        // close, so the fade finishes before the window goes.
        mModalInAnim = OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_in_center);
        mModalOutAnim = OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_out_center);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Keeps the content hidden after the fade ends, until the window is gone.
                mDialogView.setVisibility(View.GONE);
                // The close is posted to run after this callback returns. cancel is chosen when
                // the close began in cancel(), so cancel listeners still run.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            DialogShowCancle.super.cancel();
                        } else {
                            DialogShowCancle.super.dismiss();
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
     * 平板页面(pad 包里的 Activity)用 hd 布局
     */
    static boolean isPadContext(Context context) {
        // Dialog.getContext() 是包着 Activity 的 ContextThemeWrapper，先取出 Activity
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            // Unwraps one layer on each pass until it reaches an Activity or a context that is not
            // a wrapper.
            Context base = ((ContextWrapper) context).getBaseContext();
            // Stops on a null or self-referencing base so the loop cannot run forever.
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        // Only the class name decides the result: an Activity whose class sits under the app's pad
        // package gives true. For example, an application context gives false.
        return context != null && context.getClass().getName().startsWith("cn.dradafen.www.pad.");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(isPadContext(getContext()) ? R.layout.dialog_showcanclehd : R.layout.dialog_showcancle);
        // The content root is the view both fade animations run on, and it stays null until this
        // line.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        btn_dialog_confirm = findViewById(R.id.btn_dialog_confirm);
        btn_dialog_cancle = findViewById(R.id.btn_dialog_cancle);
        iv_remark_dialog_cancer = findViewById(R.id.iv_remark_dialog_cancer);
        ck_dialog = findViewById(R.id.ck_dialog);
        v_show = findViewById(R.id.v_show);
        // The two buttons are used without a null check, so both layouts must contain them. The
        // close icon and the check box may be missing, hence the checks.
        btn_dialog_confirm.setOnClickListener(this);
        btn_dialog_cancle.setOnClickListener(this);
        if (iv_remark_dialog_cancer != null) {
            iv_remark_dialog_cancer.setOnClickListener(this);
        }
        if (ck_dialog != null) {
            // The check box is always hidden in this dialog.
            ck_dialog.setVisibility(View.GONE);
        }
        // Replays the settings made before the layout existed.
        setshow(mShowClose);
        setTitleText(mTitleText);
        setButtons();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mDialogView != null) {
            mDialogView.setVisibility(View.VISIBLE);
            // Restarts the fade-in on each start, after making the content visible because the
            // last fade-out left it GONE.
            mDialogView.startAnimation(mModalInAnim);
        }
    }

    @Override
    public void show() {
        super.show();
        //设置宽度全屏，要设置在show的后面
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * 提示文字
     */
    public DialogShowCancle setTitleText(CharSequence text) {
        mTitleText = text;
        // Before onCreate the text is only stored, and a null text keeps the layout's text.
        if (tv_dialog_title != null && mTitleText != null) {
            tv_dialog_title.setText(mTitleText);
        }
        return this;
    }

    /**
     * 提示文字和两个按钮的文字
     */
    public DialogShowCancle setTitleText(CharSequence text, String confirmText, String cancleText) {
        // Both button texts are stored before setButtons runs, so a call made before onCreate
        // still takes effect later.
        mConfirmText = confirmText;
        mCancleText = cancleText;
        setButtons();
        return setTitleText(text);
    }

    public String getTitleText() {
        return mTitleText == null ? "" : mTitleText.toString();
    }

    /**
     * 取消键的文字
     */
    public DialogShowCancle setCancleText(String cancleText) {
        mCancleText = cancleText;
        setButtons();
        return this;
    }

    /**
     * 确定键的文字
     */
    public DialogShowCancle setConfirmText(String confirmText) {
        mConfirmText = confirmText;
        setButtons();
        return this;
    }

    /**
     * 只显示确定键
     */
    public DialogShowCancle setOnlyConfirm(boolean onlyConfirm) {
        mOnlyConfirm = onlyConfirm;
        setButtons();
        return this;
    }

    private void setButtons() {
        // Before onCreate no buttons exist yet, and onCreate calls this method again.
        if (btn_dialog_confirm == null) {
            return;
        }
        // A null or empty text keeps the layout's text, so passing an empty string does not blank
        // a button.
        if (!TextUtils.isEmpty(mConfirmText)) {
            btn_dialog_confirm.setText(mConfirmText);
        }
        if (!TextUtils.isEmpty(mCancleText)) {
            btn_dialog_cancle.setText(mCancleText);
        }
        // With onlyConfirm set, the cancel button and v_show both go GONE, and turning it off
        // shows them again.
        btn_dialog_cancle.setVisibility(mOnlyConfirm ? View.GONE : View.VISIBLE);
        if (v_show != null) {
            v_show.setVisibility(mOnlyConfirm ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 是否显示右上角的关闭图标
     */
    public DialogShowCancle setshow(boolean show) {
        mShowClose = show;
        if (iv_remark_dialog_cancer != null) {
            // GONE rather than INVISIBLE, so a hidden icon takes no space.
            iv_remark_dialog_cancer.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /**
     * 右上角关闭图标的监听；没有设置时点它只是关闭
     */
    public DialogShowCancle setmCancerImageClickListener(OnCustomDialogClickListener listener) {
        mCancerImageClickListener = listener;
        return this;
    }

    public DialogShowCancle setCancerClickListener(OnCustomDialogClickListener listener) {
        mCancerClickListener = listener;
        return this;
    }

    public DialogShowCancle setConfirmClickListener(OnCustomDialogClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // A click source with no listener falls back to an animated close. With a listener set,
        // the dialog stays open until the listener closes it.
        if (v.getId() == R.id.btn_dialog_confirm) {
            if (mConfirmClickListener != null) {
                mConfirmClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.btn_dialog_cancle) {
            if (mCancerClickListener != null) {
                mCancerClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.iv_remark_dialog_cancer) {
            if (mCancerImageClickListener != null) {
                mCancerImageClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        }
    }

    /**
     * dismiss()本身的接口还是不提供带动画的
     */
    @Override
    public void cancel() {
        // The back key and any other cancel call also animate, ending in the base cancel.
        dismissWithAnimation(true);
    }

    /**
     * 带退出动画的dismiss
     */
    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        // Recorded before the animation starts so the end listener picks cancel or dismiss.
        mCloseFromCancel = fromCancel;
        // Before onCreate there is nothing to animate, so the dialog closes immediately.
        if (mDialogView == null) {
            if (fromCancel) {
                super.cancel();
            } else {
                super.dismiss();
            }
            return;
        }
        mDialogView.startAnimation(mModalOutAnim);
    }

    /**
     * 自定义Dialog监听器
     */
    public interface OnCustomDialogClickListener {
        void onClick(DialogShowCancle dialog);
    }
}
