/*
 * Draws the image clipped to the largest circle that fits centred in the view.
 */
package cn.dradafen.www.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像：图片裁成内切圆显示。
 */
public class RadiuImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RadiuImageView(Context context) {
        super(context);
    }

    public RadiuImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiuImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w > 0 && h > 0) {
            // A 200x100 view gets radius 50, so the circle's box runs from 50 to 150 across and
            // from 0 to 100 down.
            float radius = Math.min(w, h) / 2f;
            mRect.set(w / 2f - radius, h / 2f - radius, w / 2f + radius, h / 2f + radius);
            mClipPath.reset();
            mClipPath.addOval(mRect, Path.Direction.CW);
            // save and restore limit the clip to the image drawing, so later drawing on this
            // canvas is not clipped.
            canvas.save();
            canvas.clipPath(mClipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            // With a zero width or height there is no circle to clip to, so the image is drawn
            // directly.
            super.onDraw(canvas);
        }
    }
}
