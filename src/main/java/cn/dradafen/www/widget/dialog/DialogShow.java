/*
 * Shows a centered, full-width message dialog with one button, and every way of closing it runs a
 * fade-out before the window actually closes. Setters may be called before show: each stores its
 * value in a field and applies it only when the view exists, and onCreate replays the stored
 * values once the layout is inflated. Closing goes through dismissWithAnimation, which records
 * whether it was a cancel and starts the out animation. The animation's end listener then calls
 * the base cancel or dismiss. Back presses reach the overridden cancel, so they animate too.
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
import android.widget.Button;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;

/**
 * 提示框：一段提示文字和一个"确定"按钮。按钮的监听由 setCancerClickListener 设置，没有设置时点击只是
 * 带动画关闭。布局 dialog_show(平板页面用 dialog_showhd)。
 */
public class DialogShow extends Dialog implements View.OnClickListener {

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
    private View ll_back;
    /**
     * 提示区的背景，0 为布局里的默认背景
     */
    private int mBck = 0;

    private CharSequence mTitleText;
    private String mConfirmText;

    private OnCustomDialogClickListener mCancerClickListener;//确定键

    public DialogShow(Context context) {
        this(context, NORMAL_TYPE);
    }

    public DialogShow(Context context, int type) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // Both animations are loaded once per dialog. The out animation's listener is what finally
        // closes the window, so every close path ends by starting it or by calling the base method
        // directly.
        mModalInAnim = OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_in_center);
        mModalOutAnim = OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_out_center);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the content so it stays invisible after the fade ends, until the window
                // goes away.
                mDialogView.setVisibility(View.GONE);
                // The real close is posted so it runs after this callback returns. cancel is
                // chosen when the close began in cancel(), so cancel listeners still fire.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            DialogShow.super.cancel();
                        } else {
                            DialogShow.super.dismiss();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(DialogShowCancle.isPadContext(getContext()) ? R.layout.dialog_showhd : R.layout.dialog_show);
        // The fade animations run on this content root. It stays null until onCreate, and
        // dismissWithAnimation closes at once while it is null.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        btn_dialog_confirm = findViewById(R.id.btn_dialog_confirm);
        btn_dialog_confirm.setOnClickListener(this);
        ll_back = findViewById(R.id.ll_back);
        // Replays the values that setters stored before the layout existed.
        setBck(mBck);
        setTitleText(mTitleText);
        setConfirmText(mConfirmText);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mDialogView != null) {
            mDialogView.setVisibility(View.VISIBLE);
            // Runs the fade-in each time the dialog starts, after making the content visible again
            // because the last fade-out left it GONE.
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
    public DialogShow setTitleText(CharSequence text) {
        mTitleText = text;
        // Before onCreate the text is only stored, and a null text leaves whatever the layout
        // shows.
        if (tv_dialog_title != null && mTitleText != null) {
            tv_dialog_title.setText(mTitleText);
        }
        return this;
    }

    /**
     * 提示区的背景(如出错时用红底)
     */
    public DialogShow setBck(int drawableRes) {
        mBck = drawableRes;
        if (mBck != 0) {
            // Falls back to the title view when the layout has no ll_back container.
            View back = ll_back != null ? ll_back : tv_dialog_title;
            if (back != null) {
                back.setBackgroundResource(mBck);
            }
        }
        return this;
    }

    public String getTitleText() {
        return mTitleText == null ? "" : mTitleText.toString();
    }

    /**
     * 按钮的文字
     */
    public DialogShow setConfirmText(String confirmText) {
        mConfirmText = confirmText;
        // A null or empty text keeps the button's text from the layout.
        if (btn_dialog_confirm != null && !TextUtils.isEmpty(mConfirmText)) {
            btn_dialog_confirm.setText(mConfirmText);
        }
        return this;
    }

    /**
     * 按钮的监听
     */
    public DialogShow setCancerClickListener(OnCustomDialogClickListener listener) {
        mCancerClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_dialog_confirm) {
            if (mCancerClickListener != null) {
                // With a listener set, the dialog stays open, and the listener must close it
                // itself, for example with dismissWithAnimation.
                mCancerClickListener.onClick(this);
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
        // The back key also lands here because the dialog is cancelable, so it animates and ends
        // in the base cancel.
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
        // Before onCreate there is no view to animate, so the base method closes at once.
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
        void onClick(DialogShow dialog);
    }
}
