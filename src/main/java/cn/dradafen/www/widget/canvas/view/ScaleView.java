package cn.dradafen.www.widget.canvas.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal ruler above the label canvas, the counterpart of ScaleViewVertical: one tick per
 * value from 0 up to max - 1, spaced dy pixels apart and starting at x = 60. Every tenth tick is
 * long and labelled, every fifth is medium.
 */
public class ScaleView extends View {

    private Paint mLinePaint;
    private Paint mTextPaint;
    private int max = 71;
    private int min = 0;
    private float dy = 18;
    int x = 60;

    /**
     * Each column gets ten ticks: cols = 3 gives ticks 0 to 29, labelled 0, 10 and 20. Calls
     * invalidate() so the view redraws.
     */
    public void setDy(float dy, int cols) {
        max = cols * 10;
        this.dy = dy;
        invalidate();
    }

    public ScaleView(Context context) {
        super(context);
        init();
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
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
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every tick is drawn at local x = 60 and the canvas moves dy after each, so tick i lands
        // at 60 + i * dy.
        canvas.save();
        for (int i = min; i < max; i++) {
            if (i % 10 == 0) {//10的倍数 长线
                canvas.drawLine(x, 40, x, 60, mLinePaint);
                canvas.drawText(i + "", x + 1, 30, mTextPaint);
            } else if (i % 5 == 0) {//5的倍数 中线
                canvas.drawLine(x, 43, x, 60, mLinePaint);
            } else { //短线
                canvas.drawLine(x, 50, x, 60, mLinePaint);
            }
            canvas.translate(dy, 0);
        }
        canvas.restore();
    }

    public float getDy() {
        return dy;
    }
}
