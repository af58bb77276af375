/*
 * Draws its text rotated by degrees, 45 unless changed, around the centre of the view.
 */
package cn.dradafen.www.widget.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 旋转显示的文字（优惠券角标），绕中心旋转 degrees 度绘制。
 */
public class RotateTextView extends AppCompatTextView {

    private int degrees = 45;

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Rotating about the centre keeps the text centred; the size is still measured for
        // unrotated text.
        canvas.rotate(degrees, getMeasuredWidth() / 2f, getMeasuredHeight() / 2f);
        super.onDraw(canvas);
        // restore undoes the rotation before anything else is drawn later on this canvas.
        canvas.restore();
    }

    public void setDegrees(int degrees) {
        this.degrees = degrees;
        // Only a redraw is requested, not a new layout.
        invalidate();
    }
}
