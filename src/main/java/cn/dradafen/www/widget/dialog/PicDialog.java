/*
 * Shows a picture from a URL under a name label in a dialog. The constructor loads fade
 * animations, and onCreate binds the name and hands the URL and the ImageView to ImageShowManager.
 * A cancel, from the back key, an outside touch or cancel(), plays the fade-out. The fade's end
 * handler hides the content and posts the real cancel or dismiss, chosen by mCloseFromCancel. The
 * ll_back view calls dismiss() directly and closes without the fade.
 */
package cn.dradafen.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.utils.OptAnimationLoader;

/**
 * 显示原图
 */
public class PicDialog extends Dialog {
    public static final int NORMAL_TYPE = 0;
    private boolean mCloseFromCancel;
    private View mDialogView;

    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    Context context;
    private String name, url;


    public PicDialog(Context context, String name, String url) {
        super(context, R.style.custom_dialog);
        this.name = name;
        this.url = url;
        setCancelable(true);
        // An outside touch cancels, which goes through the cancel() override and so fades out
        // first.
        setCanceledOnTouchOutside(true);
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_in_center);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_out_center);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The close is posted to run after this callback returns, and it calls super so
                // the cancel() override does not start the animation again.
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            PicDialog.super.cancel();
                        } else {
                            PicDialog.super.dismiss();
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
        setContentView(R.layout.dialog_pic);
        // The content view is the target of the fade-out and is hidden when the fade ends.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        ImageView et_bank_photo = (ImageView) findViewById(R.id.iv_show);
        TextView tv_name = (TextView) findViewById(R.id.tv_name);
        tv_name.setText(name);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes at once, with no fade, since dismiss() is not overridden here.
                dismiss();
            }
        });

        ImageShowManager.getInstance().setNormalImageMAX(url, et_bank_photo);
    }
 
    @Override
    public void cancel() {
        // Routes every cancel through the fade, and the fade's end calls the real cancel.
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        // Set before the animation starts because the posted close step reads it.
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Any touch the dialog itself handles first hides the system keyboard if a view holds
        // focus.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
}
