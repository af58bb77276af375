/*
 * Shows a draggable floating button in the activity's window, docks it to the nearest screen edge
 * when released, and stores that position in shared preferences. getInstance destroys any earlier
 * instance and builds a new one: the constructor reads the screen size and calls onCreate, which
 * builds the layout params and takes the view from the FloatView singleton. show restores the
 * saved position and adds the view. onTouch moves it with the finger, then location picks an edge,
 * clamps with limitBorder, updates the window and saves. The gravity set by showRight (START) or
 * showLeft (END) decides whether x counts from the left or the right edge.
 */
package cn.dradafen.www.pad.flowview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.dradafen.www.utils.SPUtils;

/**
 * 悬浮窗服务
 * WindowManager.LayoutParams flags,
 * FLAG_NOT_FOCUSABLE     没获取焦点
 */
public class FloatService implements View.OnTouchListener {
    private Context mContext = null;
    private View mViewFloat = null;
    private WindowManager mWindowManager = null;
    private FloatView mFloatView;
    private WindowManager.LayoutParams mParamsLogo = null;
    /**
     * Height of the top band in pixels. onCreate sets it to the status bar height plus the image
     * height, and a release above it docks the button to the top.
     */
    private int TOP = 150;
    /**
     * screenHeight minus TOP; a release below it docks the button to the bottom.
     */
    private int BOTTOM;
    /**
     * Offset from the docked horizontal edge, which is not always the left one: under END gravity
     * it counts from the right.
     */
    private int x = 300;  //开始的坐标
    private int y = 500;
    private float tmpX, tmpY;
    private boolean isHalf = false; //是否是半屏状态
    private long half2SpreadTime;
    private int imageWidth, imageHeight, screenWidth, screenHeight, imageHalfWidth, centerWidth, imageHalfHeight;
    private static final String SHOW = "show";
    private static final String LIE = "lie";
    private static final int LIE_LEFT = 0;
    private static final int LIE_TOP = 1;
    private static final int LIE_RIGHT = 2;
    private static final int LIE_BOTTOM = 3;
    private static final String LIE_X = "lie_x";
    private static final String LIE_Y = "lie_y";
    private int lie = LIE_LEFT; //停靠在哪里
    boolean isLogoHide = false;
    private boolean clickable = true; //移动、点击
    private static final int CLOSING = 100;
    private boolean lastIsLandscape;
    /**
     * Side last pushed to FloatView; showRight and showLeft call FloatView only when the side
     * changes.
     */
    private boolean lastIsShowRight = false;
    private static FloatService instance;
    private static Activity mActivity;
    private View mViewImage;

    /**
     * Each call first tears down the existing instance, so only the latest activity holds the
     * button; the view is not added to the window here, show does that.
     */
    public static FloatService getInstance(Activity activity) {
        if (instance != null) instance.onDestroy();
        instance = new FloatService(activity);
        return instance;
    }


    /**
     * Reads the status bar height by reflection on the internal dimen class; if any step throws,
     * it falls back to 40 pixels.
     */
    public int getStatusHeight(Context context) {
        int statusHeight = 40;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    private FloatService(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // onCreate runs right after this and sets TOP again with the image height added, so this
        // value is overwritten.
        TOP = getStatusHeight(activity);
        // Base context used for preference reads and writes and for the orientation check.
        mContext = activity.getBaseContext();
        mActivity = activity;
        onCreate();
    }

    /**
     * 初始化
     */
    public void onCreate() {
        mWindowManager = mActivity.getWindowManager();
        mParamsLogo = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT);
        // These flags replace the FLAG_NOT_FOCUSABLE passed to the constructor and add
        // NOT_TOUCH_MODAL, so touches outside the button reach the activity, and LAYOUT_NO_LIMITS,
        // so the window may extend past the screen bounds.
        mParamsLogo.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mParamsLogo.x = x; //悬浮窗在屏幕的初始位置
        mParamsLogo.y = y;
        // FloatView is a singleton, so a new FloatService gets a fresh view only after
        // FloatView.onDestroy has cleared the old instance, as this class's onDestroy does.
        mFloatView = FloatView.getInstance(mActivity);
        mViewFloat = mFloatView.getViewFloat();
        mViewImage = mFloatView.getViewImage();
        mViewFloat.setOnTouchListener(this);
        imageWidth = mFloatView.getImageWidth();
        imageHeight = mFloatView.getImageHeight();
        imageHalfHeight = imageHeight / 2;
        imageHalfWidth = imageWidth / 2;
        // Example: a 40 pixel status bar and a 100 pixel image give TOP 140; on a 1600 pixel tall
        // screen BOTTOM is then 1460.
        TOP = getStatusHeight(mActivity) + imageHeight;
        BOTTOM = screenHeight - TOP;
        centerWidth = screenWidth / 2;
    }

    /**
     * 删除
     */
    public void onDestroy() {
        Log.e("------", "onDestroy");
        // The statics are cleared first; hide needs only mWindowManager, which is nulled last.
        instance = null;
        mActivity = null;
        if (!isLogoHide) hide();
        mFloatView.onDestroy();
        mWindowManager = null;
    }

    /**
     * 隐藏
     */
    public void hide() {
        // The flag is set even when removal fails, so a later onDestroy does not try to remove the
        // view again.
        isLogoHide = true;
        if (mWindowManager != null) {
            try {
                mWindowManager.removeView(mViewFloat);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存
     */
    private void saveLocation() {
        // show reads side, edge and offsets back using the same keys.
        SPUtils.put(mContext, SHOW, mFloatView.isShowRight());
        SPUtils.put(mContext, LIE, lie);
        SPUtils.put(mContext, LIE_X, x);
        SPUtils.put(mContext, LIE_Y, y);
    }

    public void show() {
        isLogoHide = false;
        // For a finishing activity this forces the else branch below, which calls onCreate to
        // rebuild the window manager and the params.
        if (mActivity.isFinishing()) mWindowManager = null;
        // The defaults 300 and 500 match the fields' initial values for when nothing has been
        // saved yet.
        x = SPUtils.getInt(mContext, LIE_X, 300);
        y = SPUtils.getInt(mContext, LIE_Y, 500);
        lie = SPUtils.getInt(mContext, LIE, lie);
        mFloatView.setShowRight(SPUtils.getBoolean(mContext, SHOW, mFloatView.isShowRight()));
        // Set to the opposite of the stored side, so the showRight or showLeft call below always
        // reaches FloatView and lays out the logo.
        lastIsShowRight = !mFloatView.isShowRight();
        if (mWindowManager != null) {
            mParamsLogo.x = x;
            mParamsLogo.y = y;
        } else onCreate();
        try {
            // addView throws if the view is already attached; that is ignored, and refreshView
            // below then updates its layout.
            mWindowManager.addView(mViewFloat, mParamsLogo);
        } catch (Exception e) {
        }
        if (mFloatView.isShowRight()) showRight();
        else showLeft();
        refreshView();
        clickable = true;
        // Starts FloatView's fade message chain after DELAY_TIME.
        mFloatView.mHandler.sendEmptyMessageDelayed(FloatView.ALPHA_MSG, FloatView.DELAY_TIME);
    }


    /**
     * 重新获取屏幕宽高
     */
    private void swapWidthHeight() {
        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        centerWidth = screenWidth / 2;
    }


    public void clear() {
        if (mFloatView != null) mFloatView.clear();
    }

    /**
     * Registers the scan callback, which also opens a dialog at once. It re-reads the screen size
     * only if the orientation changed since the last call, then recomputes BOTTOM and docks the
     * button at (w, h).
     */
    public void initLocation(int w, int h, ScanInter scanInter) {
        if (mFloatView != null) mFloatView.setScanInter(scanInter);
        // lastIsLandscape starts false, so a first call in portrait keeps the size read in the
        // constructor.
        if (isLandscape() && !lastIsLandscape) {  //横屏
            swapWidthHeight();
            lastIsLandscape = true;
        } else if (!isLandscape() && lastIsLandscape) {
            swapWidthHeight();
            lastIsLandscape = false;
        }
        BOTTOM = screenHeight - TOP;
        // Resets gravity to START before location picks the final side.
        showRight();
        location(w, h);
        clickable = true;
    }


    private boolean isLandscape() {
        return mContext.getResources().getConfiguration()
                .orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private void refreshView() {
        refreshView(x, y);
    }

    /**
     * 更新位置
     *
     * @param x
     * @param y
     */
    private void refreshView(int x, int y) {
        mParamsLogo.x = x;
        mParamsLogo.y = y;
        try {
            // A null window manager means the view is not attached, so it is added; otherwise its
            // layout is updated.
            if (mWindowManager == null) {
                mWindowManager = mActivity.getWindowManager();
                mWindowManager.addView(mViewFloat, mParamsLogo);
            } else {
                mWindowManager.updateViewLayout(mViewFloat, mParamsLogo);//x\y不能超过屏幕
            }
        } catch (Exception e) {
            // updateViewLayout throws if the view is not attached, for instance after hide, so the
            // view is added again here; a second failure is only logged.
            try {
                if (mWindowManager == null) mWindowManager = mActivity.getWindowManager();
                mWindowManager.addView(mViewFloat, mParamsLogo);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    /**
     * 更新停靠位置
     *
     * @param w
     * @param h
     */
    private void location(int w, int h) {  //更新position
        // Example on a 1080 pixel wide screen (centerWidth 540) with a 100 pixel image: a release
        // at (200, 800) between TOP and BOTTOM docks left with x 0, y 750 and START gravity. A
        // release at (900, 800) docks right with x 0 from the right edge and y 750.
        if (h < TOP) { //上
            lie = LIE_TOP;
            y = 0;
            if (w <= centerWidth) {
                x = w - imageHalfWidth;
                showRight();
            } else {
                // Under END gravity x is measured from the right edge, so the release point is
                // mirrored: w 900 on a width of 1080 with a half width of 50 gives 130.
                x = screenWidth - w - imageHalfWidth;
                showLeft();
            }
        } else if (h > BOTTOM) {//下
            lie = LIE_BOTTOM;
            y = screenHeight - imageHeight ;
            if (w <= centerWidth) {
                x = w - imageHalfWidth;
                showRight();
            } else {
                x = screenWidth - w - imageHalfWidth;
                showLeft();
            }
        } else if (w >= centerWidth) {  //右
            lie = LIE_RIGHT;
            x = 0;
            y = h - imageHalfHeight;
            showLeft();
        } else {  //左
            lie = LIE_LEFT;
            x = 0;
            y = h - imageHalfHeight;
            showRight();
        }
        // Clamping keeps x and y between 0 and the screen size minus the image size; the window is
        // then updated and the result saved.
        limitBorder();
        refreshView();
        saveLocation();
        if (mFloatView != null)
            mFloatView.mHandler.sendEmptyMessageDelayed(FloatView.ALPHA_MSG, FloatView.DELAY_TIME);
    }

    private void showRight() {
        mParamsLogo.gravity = Gravity.START | Gravity.TOP;
        // FloatView is called only on a change of side, which avoids repeated relayout and
        // RED_POINT posts.
        if (!lastIsShowRight) {
            mFloatView.showRight();
            lastIsShowRight = true;
        }
    }

    private void showLeft() {
        mParamsLogo.gravity = Gravity.END | Gravity.TOP;
        if (lastIsShowRight) {
            mFloatView.showLeft();
            lastIsShowRight = false;
        }
    }

    public static Activity getmActivity() {
        return mActivity;
    }

    /**
     * 更新当前logo的点击事件
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (System.currentTimeMillis() - half2SpreadTime < 200) {  //半屏到全屏只点击有效
            return true;
        }
        // Any touch cancels the pending fade messages; ALPHA_MSG is posted again after docking or
        // show.
        mFloatView.removeMessages();
        // While the scan dialog flow is open, a touch only closes it and records the position;
        // returning false leaves the event to the view's own handling.
        if (mFloatView.isShowing()) {
            mFloatView.close();
            tmpX = event.getRawX();
            tmpY = event.getRawY();
            return false;
        }
        mViewImage.setAlpha(1f);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                tmpX = event.getRawX();
                tmpY = event.getRawY();
                view.setFocusable(true);
                clickable = true; // 初始化点击与移动
                break;
            }
            case MotionEvent.ACTION_MOVE:  //移动
                int ww = (int) event.getRawX();
                int hh = (int) event.getRawY();
                // Once a drag has started, the window follows the raw finger position directly.
                if (!clickable) {
                    /* x、y不能超过屏幕*/
                    refreshView(ww, hh);
                } else if (Math.abs(ww - tmpX) > 20 || Math.abs(hh - tmpY) > 20) {
                    clickable = false;
                    if (!mFloatView.isShowRight()) {
                        mParamsLogo.gravity = Gravity.START | Gravity.TOP;
                        refreshView();
                    }
                    refreshView(ww, hh);
                } else {
                    clickable = true;
                }
                break;
            case MotionEvent.ACTION_UP: //停止移动
                int w = (int) event.getRawX();
                int h = (int) event.getRawY();
                // A release without a drag counts as a click only within one image size of the
                // button. Under END gravity x is mirrored from the right edge: with x 130, width
                // 1080 and w 900, the distance is 50, which is below 100, so the click counts.
                if (clickable && Math.abs(h - y) < imageHeight) { //在logo区域内点击（纵坐标）
                    if (mFloatView.isShowRight()) {
                        if (Math.abs(w - x) < imageWidth) { //横坐标也在logo内，点击有效
                            mFloatView.onClick(view);
                        }
                    } else {
                        if (Math.abs(screenWidth - w - x) < imageWidth) { //横坐标也在logo内，点击有效
                            mFloatView.onClick(view);
                        }
                    }

                } else {
                    // A drag, or a release too far from the button, ends by docking at the release
                    // point.
                    clickable = true;
                    mParamsLogo.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;  //设置悬浮窗游离于界面之外
                    location(w, h);
                    view.setFocusable(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL: {
                view.setPressed(false);
                view.setFocusable(false);
            }
            break;
        }
        return true;

    }

    /**
     * 限制位置，面屏幕
     */
    private void limitBorder() {
        // Example: with a width of 1080 and a 100 pixel image, x 1050 becomes 980.
        if (x < 0) x = 0;
        if (y < 0) y = 0;
        if (x > screenWidth - imageWidth) {
            x = screenWidth - imageWidth;
        }
        if (y > screenHeight - imageHeight) {
            y = screenHeight - imageHeight;
        }
    }


}
