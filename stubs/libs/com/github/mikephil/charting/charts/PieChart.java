// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here):
// a pie chart: slices in proportion to the values, value texts in the slices (as percent when
// setUsePercentValues), optional entry labels and a legend of colours and labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues = false;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawEntryLabels = true;
    private boolean mRotationEnabled = true;
    private final RectF mCircleBox = new RectF();
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Values are drawn as percent of the total. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    /** Radius of the hole in percent of the pie's radius (0: no hole). */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /**
     * Only stored: no translucent ring is drawn around the hole here, unlike MPAndroidChart.
     */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /**
     * Only stored: the pie can never be turned by touch here. In MPAndroidChart this flag enables
     * rotation by dragging.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        if (set == null) {
            return;
        }
        List<PieEntry> entries = set.getEntries();
        float left = getPaddingLeft() + dp(mExtraLeftOffset);
        float top = getPaddingTop() + dp(mExtraTopOffset);
        float right = getWidth() - getPaddingRight() - dp(mExtraRightOffset);
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraBottomOffset);
        if (mLegend.isEnabled() && !mLegend.isDrawInsideEnabled()) {
            bottom -= legendHeight(entries.size());
        }
        float size = Math.min(right - left, bottom - top);
        if (size <= 0) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        float radius = size / 2f;
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float total = set.getYValueSum();
        float angle = 270f;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = total == 0f ? 0f : Math.abs(e.getValue()) / total * 360f;
            // The touched slice is drawn like the others here, while MPAndroidChart pushes the
            // highlighted slice outward.
            mSlicePaint.setStyle(Paint.Style.FILL);
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawArc(mCircleBox, angle, sweep, true, mSlicePaint);
            // Slice spacing is imitated by stroking white outlines over the slices. MPAndroidChart
            // instead shrinks each slice to leave real gaps.
            if (set.getSliceSpace() > 0f && sweep > 0f) {
                mSlicePaint.setStyle(Paint.Style.STROKE);
                mSlicePaint.setStrokeWidth(dp(set.getSliceSpace()));
                mSlicePaint.setColor(Color.WHITE);
                canvas.drawArc(mCircleBox, angle, sweep, true, mSlicePaint);
            }
            double mid = Math.toRadians(angle + sweep / 2f);
            float labelRadius = mHoleRadiusPercent > 0f ? radius * (1f + mHoleRadiusPercent / 100f) / 2f : radius * 0.6f;
            float lx = cx + (float) (Math.cos(mid) * labelRadius);
            float ly = cy + (float) (Math.sin(mid) * labelRadius);
            if (set.isDrawValuesEnabled() && sweep > 0f) {
                float value = mUsePercentValues ? (total == 0f ? 0f : Math.abs(e.getValue()) / total * 100f) : e.getValue();
                String text = set.getValueFormatter().getPieLabel(value, e);
                mValuePaint.setColor(set.getValueTextColor());
                mValuePaint.setTextSize(dp(set.getValueTextSize()));
                if (text != null) {
                    canvas.drawText(text, lx, ly, mValuePaint);
                }
                ly += mValuePaint.getTextSize();
            }
            if (mDrawEntryLabels && e.getLabel() != null && sweep > 0f) {
                mValuePaint.setColor(Color.WHITE);
                mValuePaint.setTextSize(dp(10f));
                canvas.drawText(e.getLabel(), lx, ly, mValuePaint);
            }
            angle += sweep;
        }
        if (mHoleRadiusPercent > 0f) {
            mSlicePaint.setStyle(Paint.Style.FILL);
            mSlicePaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mSlicePaint);
        }
        if (mLegend.isEnabled()) {
            drawLegend(canvas, set, left, right, top, getHeight() - getPaddingBottom() - dp(mExtraBottomOffset));
        }
    }

    private float legendHeight(int count) {
        float line = dp(mLegend.getTextSize()) + dp(mLegend.getYEntrySpace()) + dp(2f);
        return mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL ? line * count : line;
    }

    private void drawLegend(Canvas canvas, PieDataSet set, float left, float right, float top, float bottom) {
        List<PieEntry> entries = set.getEntries();
        float textSize = dp(mLegend.getTextSize());
        float line = textSize + dp(mLegend.getYEntrySpace()) + dp(2f);
        float box = textSize * 0.8f;
        mValuePaint.setTextSize(textSize);
        mValuePaint.setTextAlign(Paint.Align.LEFT);
        mValuePaint.setColor(mLegend.getTextColor());
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float totalHeight = legendHeight(entries.size());
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                y = top + textSize;
                break;
            case CENTER:
                y = (top + bottom - totalHeight) / 2f + textSize;
                break;
            default:
                y = bottom - totalHeight + textSize;
                break;
        }
        float x = left;
        if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
            float widest = 0f;
            for (PieEntry e : entries) {
                widest = Math.max(widest, mValuePaint.measureText(String.valueOf(e.getLabel())));
            }
            x = right - widest - box - dp(4f);
        }
        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).getLabel() == null ? "" : entries.get(i).getLabel();
            mSlicePaint.setStyle(Paint.Style.FILL);
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawRect(x, y - box, x + box, y, mSlicePaint);
            canvas.drawText(label, x + box + dp(4f), y, mValuePaint);
            if (vertical) {
                y += line;
            } else {
                x += box + dp(4f) + mValuePaint.measureText(label) + dp(10f);
            }
        }
    }

    /** The slice under the touch, or null. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = mData.getDataSet();
        if (set == null || mCircleBox.isEmpty()) {
            return null;
        }
        float cx = mCircleBox.centerX();
        float cy = mCircleBox.centerY();
        double distance = Math.hypot(x - cx, y - cy);
        if (distance > mCircleBox.width() / 2f) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        float fromTop = ((touchAngle - 270f) % 360f + 360f) % 360f;
        float total = set.getYValueSum();
        float angle = 0f;
        List<PieEntry> entries = set.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = total == 0f ? 0f : Math.abs(e.getValue()) / total * 360f;
            if (fromTop >= angle && fromTop < angle + sweep) {
                Highlight h = new Highlight(i, e.getValue(), 0);
                h.setDraw(x, y);
                if (mMarker != null) {
                    mMarker.refreshContent(e, h);
                }
                return h;
            }
            angle += sweep;
        }
        return null;
    }
}
