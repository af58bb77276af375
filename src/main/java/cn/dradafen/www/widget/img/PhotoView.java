/*
 * Adds pinch zoom, double-tap zoom and panning while zoomed to an image view. Until the first
 * zoom, the image is shown with the base scale type. zoom then copies the current image matrix,
 * switches to MATRIX and scales it, with mScale tracking the total factor between 1 and MAX_SCALE.
 * reset, or scaling back down to 1, restores the base scale type. onTouchEvent feeds every event
 * to both gesture detectors and falls back to the superclass, so clicks still work.
 */
package cn.dradafen.www.widget.img;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放的大图：双指缩放、拖动、双击放大/还原。未缩放时按设置的 ScaleType 显示，单击照常交给 OnClickListener。
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix mMatrix = new Matrix();
    /**
     * Total zoom relative to the base display; 1 means not zoomed, and any value above 1 enables
     * panning.
     */
    private float mScale = 1f;
    private ScaleType mBaseScaleType = ScaleType.FIT_CENTER;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Any setScaleType call made during super(...) is overwritten by the field initializers
        // that run after it, so the scale type is read back here. MATRIX is not kept as the base
        // because reset needs a type that lays the image out by itself.
        mBaseScaleType = getScaleType() == ScaleType.MATRIX ? ScaleType.FIT_CENTER : getScaleType();
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float target = mScale * factor;
                // Clamps the step so the total stays within [1, MAX_SCALE]: at scale 3.5, a factor
                // of 1.5 would reach 5.25, so the factor becomes 4 / 3.5, about 1.14.
                if (target < 1f) {
                    factor = 1f / mScale;
                } else if (target > MAX_SCALE) {
                    factor = MAX_SCALE / mScale;
                }
                zoom(factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles between the unzoomed view and 2x around the tapped point.
                if (mScale > 1f) {
                    reset();
                } else {
                    zoom(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mScale > 1f) {
                    // Scroll distances are the previous position minus the current one, so they
                    // are negated to move the image with the finger. When the view is not zoomed,
                    // the scroll is left unhandled.
                    mMatrix.postTranslate(-distanceX, -distanceY);
                    setImageMatrix(mMatrix);
                    return true;
                }
                return false;
            }
        });
    }

    private void zoom(float factor, float fx, float fy) {
        // On the first zoom, the matrix produced by the base scale type is copied so the image
        // does not jump when switching to MATRIX. super is called to bypass the override, which
        // would reset mScale and the base type.
        if (mScale == 1f && getScaleType() != ScaleType.MATRIX) {
            // 从当前显示的矩阵开始缩放
            mMatrix.set(getImageMatrix());
            super.setScaleType(ScaleType.MATRIX);
        }
        mScale *= factor;
        mMatrix.postScale(factor, factor, fx, fy);
        setImageMatrix(mMatrix);
        // The small tolerance absorbs float drift, so zooming in by 2 and then out by 0.5 still
        // ends in reset even if the product lands slightly above 1.
        if (mScale <= 1.001f) {
            reset();
        }
    }

    /**
     * 还原到未缩放的状态
     */
    public void reset() {
        mScale = 1f;
        mMatrix.reset();
        super.setScaleType(mBaseScaleType);
    }

    public float getScale() {
        return mScale;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Only non-matrix types become the base that reset returns to; every call resets mScale
        // but leaves mMatrix as it is.
        if (scaleType != ScaleType.MATRIX) {
            mBaseScaleType = scaleType;
        }
        mScale = 1f;
        super.setScaleType(scaleType);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mScaleDetector.onTouchEvent(event);
        // The gesture detector is called first in this expression, so it sees every event even
        // when the scale detector has handled it.
        handled = mGestureDetector.onTouchEvent(event) || handled;
        if (mScale > 1f && getParent() != null) {
            // While zoomed, the parent may not intercept, so drags pan the image instead of
            // scrolling a containing view.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }
}
