/*
 * Builds a floating 50dp scan icon for one Activity and opens a KeyScanDialog when it is spread.
 * Each result from that dialog goes to the ScanInter given to setScanInter. onClick acts only for
 * mViewFloat: it calls spread or close, and each of these ignores calls within 50 ms of the other.
 * Timed steps run through mHandler. spread queues OPEN_LOGO_MSG, which queues CLOSE_MSG 2000 ms
 * later, so the icon closes on its own. close queues CLOSE_LOGO_MSG, which fades the icon back in
 * and queues ALPHA_MSG. Call onDestroy when the Activity goes away, so the next getInstance builds
 * a fresh object.
 */
package cn.dradafen.www.flowview;

import android.annotation.SuppressLint;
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
import cn.dradafen.www.view.order.SaleOrderActivity;
import cn.dradafen.www.widget.dialog.KeyScanDialog;

public class FloatView implements View.OnClickListener{

    /**
     * Message codes for mHandler. CLOSING is the debounce window in milliseconds, and DELAY_TIME
     * is the gap between chained timed steps.
     */
    private static final int HIDE_MSG = 0;
    public static final int ALPHA_MSG = 1;
    private static final int CLOSE_MSG = 2;
    private static final int CLOSE_LOGO_MSG = 3;
    private static final int OPEN_LOGO_MSG = 4;
    private static final int RED_POINT = 5;
    private static final int CLOSING = 50;
    public static final int DELAY_TIME = 2000;
    private static final int ROTATE_TIME = 1000;
    /**
     * Shared instance. Once it is set, getInstance ignores its argument until onDestroy clears it.
     */
    private static FloatView instance;

    private float density;

    private ImageView mViewImage;
    private FrameLayout mViewFloat;
    private Activity mActivity;//主界面(这里需要一个Activity)
    private FrameLayout mViewLogo;

    private int imageWidth;
    private int imageHeight;

    private AlphaAnimation animator;

    private KeyScanDialog customDialogShowNumber;
    /**
     * isShowing is true between a successful spread and the next successful close. closeTime and
     * spreadTime hold those two moments for the 50 ms debounce checks.
     */
    private boolean isShowing = false;
    private long closeTime;
    private long spreadTime;

    private ScanInter scanInter = null;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so build
     * it on the UI thread. Message codes with no case here are dropped.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CLOSE_MSG:
                    close();
                    break;
                case CLOSE_LOGO_MSG:
                    // Brings back the frame that close hid, then fades the icon from 0.3 to full
                    // alpha over 300 ms.
                    mViewFloat.setVisibility(View.VISIBLE);
                    setAnim(mViewImage, new DecelerateInterpolator());
                    if (mHandler != null) {
                        // Continues the closed-state chain, 2000 ms after the fade.
                        mHandler.sendEmptyMessageDelayed(ALPHA_MSG, DELAY_TIME);
                    }
                    break;
                case ALPHA_MSG:
                    mViewImage.setAlpha(1.0f);
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(HIDE_MSG, DELAY_TIME);
                    }
                    break;
                case OPEN_LOGO_MSG:
                    mViewImage.setAlpha(1.0f);
                    if (mHandler != null) {
                        // Schedules the automatic close, which runs about 2100 ms after spread
                        // because OPEN_LOGO_MSG itself waits 100 ms.
                        mHandler.sendEmptyMessageDelayed(CLOSE_MSG, DELAY_TIME);
                    }
                    break;
            }
        }
    };
    /**
     * The AlphaAnimation is built on the first call and reused after that. Its duration, fill and
     * interpolator come from that first call, and later interpolator arguments do not replace it.
     */
    private void setAnim(View view, Interpolator interpolator) {
        if (animator == null) {
            animator = new AlphaAnimation(0.3f, 1.0f);
            animator.setDuration(300);
            animator.setFillAfter(true);
            animator.setInterpolator(interpolator);
        }
        view.startAnimation(animator);
    }

    private boolean isRotate = false;
    private boolean showRight = true;
    /**
     * Rotates the icon about its centre from start to end degrees over ROTATE_TIME (1000 ms).
     * fillAfter keeps the final angle, and isRotate flips on each call, so it is true after an odd
     * number of calls.
     */
    public void startRotateAnimation(int start, int end, int duration){
        RotateAnimation rotateAnimation=new RotateAnimation(start, end,  Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(ROTATE_TIME);
        rotateAnimation.setFillAfter(true);
        mViewImage.startAnimation(rotateAnimation);
        isRotate =!isRotate;
    }


    protected static FloatView getInstance(Activity mainAc) {
        if (instance == null) {
            instance = new FloatView(mainAc);
        }
        return instance;
    }

    private FloatView(Activity mainAc){
        mActivity=mainAc;
        // density must be set before initUI, because every size there goes through dp2px.
        density = mActivity.getResources().getDisplayMetrics().density;//获取屏幕像素密度
        initUI();
    }

    /**
     * Removes every handled message code so no queued step touches views after the Activity is
     * gone. It then drops the Activity and the static instance. The dialog is dismissed only if it
     * is showing at this moment.
     */
    public void onDestroy(){
        if (mHandler != null) {
            removeMessages();
            mHandler.removeMessages(CLOSE_LOGO_MSG);
            mHandler.removeMessages(OPEN_LOGO_MSG);
            mHandler.removeMessages(RED_POINT);
        }
        animator = null;
        mActivity = null;
        instance = null;
        if (null != customDialogShowNumber && customDialogShowNumber.isShowing()) {
            customDialogShowNumber.dismiss();
            customDialogShowNumber = null;
        }
        scanInter = null;
    }

    @SuppressLint("ResourceAsColor")
    private void initUI(){
        // View tree: mViewFloat holds mViewLogo, which holds the 50x50dp mViewImage.
        mViewFloat = new FrameLayout(mActivity);
        mViewFloat.setFocusable(true);
        mViewFloat.setClickable(true);
        mViewFloat.setEnabled(true);

        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(dp2px(50),dp2px(50));
        mViewLogo = new FrameLayout(mActivity);
        mViewImage = new ImageView(mActivity);
        mViewImage.setBackgroundResource(R.drawable.icon_scan);
        mViewImage.setLayoutParams(layoutParams);
        mViewLogo.addView(mViewImage);
        mViewFloat.addView(mViewLogo);
        // mHandler is already assigned here, because field initializers run before the constructor
        // body calls initUI.
        showRight();
        mViewImage.measure(0,0);
        // For example, at density 2.0 both sizes are 100 px.
        imageWidth = dp2px(50);
        imageHeight = dp2px(50);
    }

    /**
     * Places the logo at the START edge and records showRight as true. showLeft mirrors this with
     * END and false. The same layout-params object shape is rebuilt on each call.
     */
    public void showRight(){
        showRight = true;
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.START;
        mViewLogo.setLayoutParams(layoutParams);
        if (mHandler != null) {
            mHandler.sendEmptyMessage(RED_POINT);
        }
    }
    public void showLeft(){
        showRight = false;
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END;
        mViewLogo.setLayoutParams(layoutParams);
        if (mHandler != null) {
            mHandler.sendEmptyMessage(RED_POINT);
        }
    }

    /**
     * 显示浮动按钮
     */
    public void spread(){
        // Skips the call if close ran within the last 50 ms. For example, close at t followed by
        // spread at t+30 does nothing.
        if ((System.currentTimeMillis()-closeTime) > CLOSING) {
            // Cancels any pending close or alpha step left from an earlier cycle, so it cannot
            // fire mid-spread.
            removeMessages();
            if (mActivity instanceof SaleOrderActivity){
                ((SaleOrderActivity)mActivity).gone();
            }
            dialog();
            mViewImage.setAlpha(1.0f);
            // Starts the open chain: full alpha after 100 ms, then an automatic close 2000 ms
            // later.
            mHandler.sendEmptyMessageDelayed(OPEN_LOGO_MSG, 100);
            isShowing = true;
            spreadTime = System.currentTimeMillis();
        }
    }

    /**
     * Setting the callback also opens a new dialog right away, so the caller gets a visible scan
     * dialog.
     */
    public void setScanInter(ScanInter scanInter){
        this.scanInter = scanInter;
        dialog();
    }

    public void clear(){
        if (null != customDialogShowNumber && customDialogShowNumber.isShowing()){
            customDialogShowNumber.setSource();
        }
    }

    /**
     * Builds and shows a new dialog on each call and replaces the stored reference. It does
     * nothing once onDestroy has cleared the Activity.
     */
    private void dialog(){
        if (null != mActivity) {
            customDialogShowNumber = new KeyScanDialog(mActivity, 1);
            customDialogShowNumber.setCanceledOnTouchOutside(true);
            customDialogShowNumber.setOkClickListener(new KeyScanDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyScanDialog dialog, boolean confirm) {
                    // OK passes the typed text and the confirm flag to scanInter and leaves the
                    // dialog open, so repeated entries are possible.
                    String source = dialog.getText();
                    if (scanInter != null){
                        scanInter.scanback(source, confirm);
                    }
                }
            }).setCancerClickListener(new KeyScanDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyScanDialog dialog, boolean confirm) {
                    // Clearing the reference makes clear and onDestroy skip this dialog
                    // afterwards.
                    dialog.dismiss();
                    customDialogShowNumber = null;
                }
            });
            customDialogShowNumber.show();
        }
    }

    /**
     * 隐藏浮动按钮
     */
    public void close(){
        // Ignored within 50 ms of the last spread, so a spread and a close from the same tap
        // cannot cancel out.
        if ((System.currentTimeMillis()-spreadTime) > CLOSING) {
            removeMessages();
            mViewFloat.setVisibility(View.GONE);
            mViewLogo.setVisibility(View.VISIBLE);
            // After 50 ms, CLOSE_LOGO_MSG shows the frame again and starts the fade-in chain.
            mHandler.sendEmptyMessageDelayed(CLOSE_LOGO_MSG, 50);
            isShowing = false;
            closeTime = System.currentTimeMillis();
        }
    }


    /**
     * Removes only the three codes of the timed chain. CLOSE_LOGO_MSG and OPEN_LOGO_MSG stay
     * queued, which is why onDestroy removes them itself.
     */
    public void removeMessages(){
        if (mHandler == null){
            return;
        }
        mHandler.removeMessages(CLOSE_MSG);
        mHandler.removeMessages(HIDE_MSG);
        mHandler.removeMessages(ALPHA_MSG);
    }

    @Override
    public void onClick(View v) {
        // Drops taps that come within 50 ms of the last spread.
        if ((System.currentTimeMillis()-spreadTime) < CLOSING) {
            return;
        }
        if (isShowing && v == mViewFloat) {
            close();
        } else if (v == mViewFloat) {
            spread();
        }
    }

    /**
     * 将dp转换成像素
     */
    private int dp2px(int dp) {
        // The product is truncated toward zero. For example, 50dp at density 2.625 gives 131.25,
        // which becomes 131 px.
        return (int) (dp * density);
    }

    public static FloatView getFloatView(){
        return instance;
    }

    public View getViewFloat() {
        return mViewFloat;
    }
    public View getViewImage() {
        return mViewImage;
    }

    public boolean isShowRight() {
        return showRight;
    }

    public void setShowRight(boolean showRight) {
        this.showRight = showRight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public boolean isRotate(){
        return isRotate;
    }

    public boolean isShowing() {
        return isShowing;
    }

}
