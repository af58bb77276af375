/*
 * Collects finger strokes into one Path and draws it with a round-capped stroke paint. Each down
 * event starts a new sub-path at the touch point. Move events extend it with quadratic curves, and
 * the up event finishes it with a straight line. All strokes share this Path until clear() resets
 * it. isTouched becomes true once a move passes the threshold or a finger lifts.
 */
package cn.dradafen.www.widget.canvas;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写签名板：手指画出的线条显示在白底上；getTouched() 表示是否画过，clear() 清空。
 */
public class LinePathView extends View {

    private final Paint mPaint = new Paint();
    private final Path mPath = new Path();
    private float mX;
    private float mY;
    /**
     * 是否已经签过名
     */
    private boolean isTouched = false;
    private int mPaintWidth = 10;
    private int mPenColor = Color.BLACK;
    /**
     * Transparent by default, which skips the fill in onDraw and lets the view's own background
     * show through.
     */
    private int mBackColor = Color.TRANSPARENT;

    public LinePathView(Context context) {
        super(context);
        init();
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LinePathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(mPaintWidth);
        mPaint.setColor(mPenColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBackColor != Color.TRANSPARENT) {
            canvas.drawColor(mBackColor);
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parent containers from scrolling while a stroke is being drawn.
                getParent().requestDisallowInterceptTouchEvent(true);
                mX = x;
                mY = y;
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                float previousX = mX;
                float previousY = mY;
                float dx = Math.abs(x - previousX);
                float dy = Math.abs(y - previousY);
                // 两点间距离大于 3 才画，用二次曲线让线条平滑
                if (dx >= 3 || dy >= 3) {
                    // The previous point is the control point and the curve ends at the midpoint,
                    // so segments join smoothly: from previous (10,0) to current (20,4) the curve
                    // ends at (15,2).
                    float cX = (x + previousX) / 2;
                    float cY = (y + previousY) / 2;
                    mPath.quadTo(previousX, previousY, cX, cY);
                    // The last point moves only when a segment is added, so small jitters build up
                    // until the finger has moved 3 px.
                    mX = x;
                    mY = y;
                    isTouched = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The finger ends where the last point was when no move passed the threshold, or
                // when it lifts exactly there.
                if (x == mX && y == mY) {
                    // 点一下也留一个点
                    mPath.lineTo(x + 1, y + 1);
                    isTouched = true;
                } else {
                    mPath.lineTo(x, y);
                    isTouched = true;
                }
                break;
            default:
                break;
        }
        // Every event is redrawn, including moves that added nothing.
        invalidate();
        return true;
    }

    /**
     * 清空签名
     */
    public void clear() {
        mPath.reset();
        isTouched = false;
        invalidate();
    }

    public boolean getTouched() {
        return isTouched;
    }

    public void setPaintWidth(int width) {
        // Non-positive widths fall back to 10. Because every stroke shares this one paint, the new
        // width also applies to earlier lines at the next redraw.
        mPaintWidth = width > 0 ? width : 10;
        mPaint.setStrokeWidth(mPaintWidth);
    }

    public void setPenColor(int color) {
        // As with the width, earlier strokes take the new colour at the next redraw.
        mPenColor = color;
        mPaint.setColor(color);
    }

    public void setBackColor(int backColor) {
        mBackColor = backColor;
        invalidate();
    }
}
