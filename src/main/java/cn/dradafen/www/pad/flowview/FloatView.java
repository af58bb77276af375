/*
 * Builds the floating button's view, a 50 dp image inside nested frame layouts, as a singleton
 * tied to one activity, and opens a key-entry scan dialog when it is clicked. A Handler drives a
 * timed chain of messages. CLOSE_LOGO_MSG fades the image in and queues ALPHA_MSG, which resets
 * alpha and queues HIDE_MSG; OPEN_LOGO_MSG queues CLOSE_MSG, which calls close. spread and close
 * toggle isShowing and record timestamps, so each ignores a call within 50 ms of the other. Text
 * confirmed in the dialog goes to the ScanInter set through setScanInter.
 */
package cn.dradafen.www.pad.flowview;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.pad.widget.dialog.KeyScanDialog;

/**
 * 悬浮窗
 */
public class FloatView implements View.OnClickListener {
    private FrameLayout mViewFloat;
    private FrameLayout mViewLogo;
    private ImageView mViewImage;
    private float density;
    /**
     * Milliseconds that must pass after spread before close or onClick acts, and after close
     * before spread acts.
     */
    private static final int CLOSING = 50;
    private long closeTime, spreadTime;
    private static final int CLOSE_MSG = 2, OPEN_LOGO_MSG = 4, CLOSE_LOGO_MSG = 3, HIDE_MSG = 0, RED_POINT = 5;
    public static final int ALPHA_MSG = 1;
    private AlphaAnimation animator;

    private Activity mActivity;
    /**
     * Created without a Looper argument, so it binds to the thread that constructs FloatView, and
     * all messages run there.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CLOSE_MSG:
                    close();
                    break;
                case OPEN_LOGO_MSG:
                    mViewImage.setAlpha(1f);
                    if (mHandler != null) mHandler.sendEmptyMessageDelayed(CLOSE_MSG, DELAY_TIME);
                    break;
                case CLOSE_LOGO_MSG:
                    mViewFloat.setVisibility(View.VISIBLE);
                    setAnim(mViewImage, new DecelerateInterpolator());
                    if (mHandler != null) mHandler.sendEmptyMessageDelayed(ALPHA_MSG, DELAY_TIME);
                    break;
                case ALPHA_MSG:
                    mViewImage.setAlpha(1f);
                    if (mHandler != null) mHandler.sendEmptyMessageDelayed(HIDE_MSG, DELAY_TIME);
                    break;
            }
        }
    };


    private int imageWidth, imageHeight;
    public static final int DELAY_TIME = 2000;
    private static final int ROTATE_TIME = 1000;
    private boolean isRotate = false;   //logo是否已旋转

    /**
     * The animation is built once and cached, so the first call's interpolator is kept for later
     * calls until onDestroy clears the cache.
     */
    private void setAnim(View view, Interpolator interpolator) {
        if (animator == null) {
            animator = new AlphaAnimation(0.3f, 1f);
            animator.setDuration(300);
            animator.setFillAfter(true);
            animator.setInterpolator(interpolator);
        }
        view.startAnimation(animator);
    }

    /**
     * 旋转
     *
     * @param fromDegrees 起始
     * @param toDegrees   结束
     * @param delay       开始延时时间
     */
    public void startRotateAnimation(int fromDegrees, int toDegrees, int delay) {
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(ROTATE_TIME);
        rotateAnimation.setStartOffset(delay);
        rotateAnimation.setFillAfter(true);
        mViewImage.startAnimation(rotateAnimation);
        // isRotate flips on every call, whatever the degrees.
        isRotate = !isRotate;
    }

    private static FloatView instance;

    /**
     * Returns the existing instance even when given a different activity; only onDestroy resets
     * it.
     */
    protected static FloatView getInstance(Activity activity) {
        if (instance == null) instance = new FloatView(activity);
        return instance;
    }

    public void onDestroy() {
        // Removes all six message types this class posts, then drops the activity and the
        // instance; the dialog is dismissed only if it is showing.
        if (mHandler != null) {
            removeMessages();
            mHandler.removeMessages(CLOSE_LOGO_MSG);
            mHandler.removeMessages(OPEN_LOGO_MSG);
            mHandler.removeMessages(RED_POINT);
        }
        animator = null;
        mActivity = null;
        instance = null;
        if (customDialogShowNumber != null && customDialogShowNumber.isShowing()) {
            customDialogShowNumber.dismiss();
            customDialogShowNumber = null;
        }
        scanInter = null;
    }


    private FloatView(Activity activity) {
        mActivity = activity;
        density = mActivity.getResources().getDisplayMetrics().density;
        initUI();
    }

    private void initUI() {
        mViewFloat = new FrameLayout(mActivity);
        mViewFloat.setFocusable(true);
        mViewFloat.setClickable(true);
        mViewFloat.setEnabled(true);
        // The same 50 dp is used for imageWidth and imageHeight, so FloatService's hit test and
        // border math match the drawn image.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                dp2px(50), dp2px(50));
        mViewLogo = new FrameLayout(mActivity);
        mViewImage = new ImageView(mActivity);
        mViewImage.setBackgroundResource(R.drawable.icon_scan);
        mViewImage.setLayoutParams(params);
        mViewLogo.addView(mViewImage);
        mViewFloat.addView(mViewLogo);
        showRight();
        mViewImage.measure(0, 0);
        imageWidth = dp2px(50);
        imageHeight = dp2px(50);
    }

    private boolean showRight = true;

    /**
     * Aligns the logo to the start of the float frame; showLeft aligns it to the end. FloatService
     * calls these only when the side changes.
     */
    public void showRight() {
        showRight = true;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.START;
        mViewLogo.setLayoutParams(params);
        if (mHandler != null) mHandler.sendEmptyMessage(RED_POINT);
    }

    public void showLeft() {
        showRight = false;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;
        mViewLogo.setLayoutParams(params);
        if (mHandler != null) mHandler.sendEmptyMessage(RED_POINT);
    }

    private boolean isShowing = false;

    /**
     * 展开
     */
    public void spread() {
        // Ignored within 50 ms of close. Otherwise it cancels the fade chain and opens a new scan
        // dialog; after 100 ms OPEN_LOGO_MSG queues CLOSE_MSG, which closes again DELAY_TIME
        // later.
        if (System.currentTimeMillis() - closeTime > CLOSING) {
            removeMessages();
            dialog();
            mViewImage.setAlpha(1f);
            mHandler.sendEmptyMessageDelayed(OPEN_LOGO_MSG, 100);
            isShowing = true;
            spreadTime = System.currentTimeMillis();
        }
    }

    private ScanInter scanInter = null;

    /**
     * Setting the callback also opens a new dialog immediately if an activity is set.
     */
    public void setScanInter(ScanInter scanInter) {
        this.scanInter = scanInter;
        dialog();
    }

    public void clear() {
        if (customDialogShowNumber != null && customDialogShowNumber.isShowing()) {
            // Acts only while the dialog is visible.
            customDialogShowNumber.setSource();
        }
    }

    /**
     * dialog
     */
    private KeyScanDialog customDialogShowNumber;

    private void dialog() {
        if (mActivity != null) {
            // Each call builds and shows a new dialog and replaces this field's reference.
            customDialogShowNumber = new KeyScanDialog(mActivity, 0);
            customDialogShowNumber.setCanceledOnTouchOutside(true);
            customDialogShowNumber.setOkClickListener(new KeyScanDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyScanDialog dialog) {
                    // Confirm passes the dialog text to scanInter without dismissing the dialog;
                    // cancel dismisses it and clears the field.
                    String text = dialog.getText();
                    if (scanInter != null) scanInter.scanback(text);
                }
            }).setCancerClickListener(new KeyScanDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyScanDialog dialog) {
                    dialog.dismiss();
                    customDialogShowNumber = null;
                }
            });
            customDialogShowNumber.show();
        }
    }

    /**
     * 隐藏
     */
    public void close() {
        // Ignored within 50 ms of spread. Otherwise it hides the whole float frame, and 50 ms
        // later CLOSE_LOGO_MSG shows it again with a fade-in and restarts the fade chain.
        if (System.currentTimeMillis() - spreadTime > CLOSING) {
            removeMessages();
            mViewFloat.setVisibility(View.GONE);
            mViewLogo.setVisibility(View.VISIBLE);
            mHandler.sendEmptyMessageDelayed(CLOSE_LOGO_MSG, 50);
            isShowing = false;
            closeTime = System.currentTimeMillis();
        }
    }

    public void removeMessages() {
        if (mHandler == null) return;
        mHandler.removeMessages(CLOSE_MSG);
        mHandler.removeMessages(HIDE_MSG);
        mHandler.removeMessages(ALPHA_MSG);
    }

    @Override
    public void onClick(View v) {
        // Clicks within 50 ms of spread are dropped; only clicks on the float frame itself toggle
        // between close and spread.
        if (System.currentTimeMillis() - spreadTime < CLOSING) {
            return;
        }
        if (isShowing && v == mViewFloat) {
            close();
        } else if (v == mViewFloat) {
            spread();
        }
    }


    private int dp2px(int dpValue) {
        // The result is truncated: 50 dp at density 1.5 gives 75, and at 2.75 gives 137.
        return (int) (dpValue * density);
    }

    public static FloatView getFloatView() {
        return instance;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public View getViewFloat() {
        return mViewFloat;
    }

    public View getViewImage() {
        return mViewImage;
    }

    public boolean isRotate() {
        return isRotate;
    }

    public boolean isShowRight() {
        return showRight;
    }

    public boolean isShowing() {
        return isShowing;
    }

    /**
     * Only records the side and does not relayout the logo; FloatService.show follows it with
     * showRight or showLeft.
     */
    public void setShowRight(boolean showRight) {
        this.showRight = showRight;
    }
}
