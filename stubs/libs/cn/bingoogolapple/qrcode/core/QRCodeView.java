// Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView of BGAQRCode-Android (not served by any
// registry here). There is no camera behind it: a plain view that keeps the camera / spotting /
// flashlight state, draws a scan frame while asked to, and hands codes to its Delegate.
// A scan is fed in with deliverScanResult(String) (what a camera frame with a code would do);
// picture files are decoded for real by the subclass (decodeQRCode).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    protected Delegate mDelegate;
    protected final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mCameraOpen = false;
    private boolean mSpotting = false;
    private boolean mShowRect = false;
    private boolean mFlashlightOn = false;
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** Opens the (absent) back camera. */
    public void startCamera() {
        mCameraOpen = true;
    }

    /** Stops spotting, hides the frame and releases the camera. */
    public void stopCamera() {
        stopSpotAndHiddenRect();
        closeFlashlight();
        mCameraOpen = false;
    }

    /** Starts looking for codes (opens the camera if needed). */
    public void startSpot() {
        if (!mCameraOpen) {
            startCamera();
        }
        mSpotting = true;
    }

    public void stopSpot() {
        mSpotting = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    public void showScanRect() {
        mShowRect = true;
        invalidate();
    }

    public void hiddenScanRect() {
        mShowRect = false;
        invalidate();
    }

    public void openFlashlight() {
        if (mCameraOpen) {
            mFlashlightOn = true;
        }
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
    }

    public boolean isCameraOpen() {
        return mCameraOpen;
    }

    public boolean isSpotting() {
        return mSpotting;
    }

    public boolean isFlashlightOn() {
        return mFlashlightOn;
    }

    /** Releases everything; the view is not used again. */
    public void onDestroy() {
        stopCamera();
        mMainHandler.removeCallbacksAndMessages(null);
        mDelegate = null;
    }

    /**
     * Stand-in entry point: a code "seen by the camera". While spotting, spotting stops (as after
     * a real hit; the caller restarts it) and the delegate gets the text on the main thread.
     * Returns false (nothing delivered) when not spotting or without a delegate.
     */
    public boolean deliverScanResult(final String result) {
        if (!mSpotting || mDelegate == null) {
            return false;
        }
        mSpotting = false;
        postResult(result);
        return true;
    }

    /** Hands a decode result (null when nothing was found) to the delegate on the main thread. */
    protected void postResult(final String result) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(result);
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mShowRect) {
            return;
        }
        float size = Math.min(getWidth(), getHeight()) * 0.6f;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        mFramePaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        canvas.drawRect(left, top, left + size, top + size, mFramePaint);
    }

    public interface Delegate {
        /** result: the code's text, or null when a picture held none. */
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
