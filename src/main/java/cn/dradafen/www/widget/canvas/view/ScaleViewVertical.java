/*
 * Draws a vertical ruler: onDraw walks tick indices from min up to max, drawing a line at a fixed
 * y and then translating the canvas down by dy, so the ticks fall at evenly spaced heights. Every
 * tenth tick gets a long line and its number as a label, every fifth a medium line, and the rest
 * short lines, all ending at x=60. setDy changes the spacing and the tick count, then redraws.
 * When the height is unconstrained, onMeasure sizes it from the same y, dy and tick count.
 */
package cn.dradafen.www.widget.canvas.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ScaleViewVertical extends View {

    private Paint mLinePaint;
    private Paint mTextPaint;
    private boolean isCanMove;
    private float progrees = 0;
    private int max = 71;
    private int min = 0;
    /**
     * Pixel gap between consecutive ticks, and also a factor in the unconstrained height.
     */
    private float dy = 18;
    /**
     * Y of the first tick before any translation, and the top offset added to the unconstrained
     * height.
     */
    int y = 60;

    /**
     * Each row spans ten ticks, so rows=5 gives max=50 and ticks 0 through 49, with labels 0, 10,
     * 20, 30 and 40. invalidate redraws but does not request a new layout, so the measured height
     * stays as it was.
     */
    public void setDy(float dy, int rows) {
        max = rows * 10;
        this.dy = dy;
        invalidate();
    }

    public ScaleViewVertical(Context context) {
        super(context);
        init();
    }

    public ScaleViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public ScaleViewVertical(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mLinePaint = new Paint();
        mLinePaint.setColor(Color.BLUE);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(1);

        mTextPaint = new Paint();
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setStrokeWidth(1);
        mTextPaint.setTextSize(20);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The dimensions set by the super call are replaced right after by setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureWidth = setMeasureWidth(widthMeasureSpec);
        int measureHeight = setMeasureHeight(heightMeasureSpec);
        setMeasuredDimension(measureWidth, measureHeight);
    }

    /**
     * EXACTLY and AT_MOST both return the spec size, since the min with Integer.MAX_VALUE is
     * always specSize. UNSPECIFIED returns the ruler's own height: the start y plus dy per tick.
     */
    private int setMeasureHeight(int heightMeasureSpec) {
        int specModel = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        if (specModel == MeasureSpec.EXACTLY) {
            specSize = specSize;
        } else if (specModel == MeasureSpec.AT_MOST) {
            specSize = Math.min(Integer.MAX_VALUE, specSize);
        } else {
            specSize = (int) (y + (max - min) * dy);
        }
        return specSize;
    }

    /**
     * Follows the height rule, except that UNSPECIFIED returns Integer.MAX_VALUE rather than a
     * size derived from the ruler.
     */
    private int setMeasureWidth(int widthMeasureSpec) {

        int specModel = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        if (specModel == MeasureSpec.EXACTLY) {
            specSize = specSize;
        } else if (specModel == MeasureSpec.AT_MOST) {
            specSize = Math.min(Integer.MAX_VALUE, specSize);
        } else {
            specSize = Integer.MAX_VALUE;
        }
        return specSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With the defaults min=0, max=71 and dy=18, tick i lands at 60 + i*18, so the last tick,
        // 70, is drawn at 1320.
        for (int i = min; i < max; i++) {
            if (i % 10 == 0) {//10的倍数 长线
                canvas.drawLine(40, y, 60, y, mLinePaint);
                String iStr = i + "";
                Rect bound = new Rect();
                mTextPaint.measureText(iStr);
                mTextPaint.getTextBounds(iStr, 0, 0, bound);
                // The label starts at x=10 with its baseline one pixel above the long line, so the
                // digits sit just over the tick.
                canvas.drawText(iStr, 10, y - 1, mTextPaint);

            } else if (i % 5 == 0) {//5的倍数 中线
                canvas.drawLine(43, y, 60, y, mLinePaint);
            } else { //短线
                canvas.drawLine(50, y, 60, y, mLinePaint);
            }

            // Translations accumulate across iterations, which is why y never changes inside the
            // loop.
            canvas.translate(0, dy);
        }
    }


    public float getDy() {
        return dy;
    }

}
