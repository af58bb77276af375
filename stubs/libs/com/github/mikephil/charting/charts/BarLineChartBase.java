// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here):
// a chart with an x axis and left/right y axes: works out the value ranges, maps values to
// pixels and draws the axes, grid lines and labels. Subclasses draw the data on top.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Unlike MPAndroidChart, this stub never draws the legend, has no drag or pinch-zoom gestures, and
 * uses one value range for both y axes, taken with the left axis' custom limits.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mScaleEnabled = true;
    protected boolean mDrawGridBackground = false;
    protected final RectF mContent = new RectF();
    protected float mXMin, mXMax, mYMin, mYMax;
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * Only stored: nothing reads this flag here, so no zooming happens whatever its value. In
     * MPAndroidChart it turns on pinch and double-tap zoom.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Value ranges of the data, with the left axis' custom minimum/maximum. */
    protected void calcMinMax() {
        mXMin = mData.getXMin();
        mXMax = mData.getXMax();
        if (mXMax == mXMin) {
            mXMin -= 0.5f;
            mXMax += 0.5f;
        }
        // The right axis' own custom minimum and maximum are ignored here. MPAndroidChart gives
        // each y axis its own range, from the data sets that depend on it.
        float yMin = mData.getYMin();
        float yMax = mData.getYMax();
        if (mAxisLeft.isAxisMinCustom()) {
            yMin = mAxisLeft.getAxisMinimum();
        }
        if (mAxisLeft.isAxisMaxCustom()) {
            yMax = mAxisLeft.getAxisMaximum();
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        float range = yMax - yMin;
        if (!mAxisLeft.isAxisMaxCustom()) {
            yMax += range * 0.1f;
        }
        if (!mAxisLeft.isAxisMinCustom()) {
            yMin -= range * 0.1f;
        }
        mYMin = yMin;
        mYMax = yMax;
    }

    protected float toPixelX(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    protected float toPixelY(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mAxisPaint.setTextSize(dp(axis.getTextSize()));
        float w = Math.max(mAxisPaint.measureText(axis.getFormattedLabel(mYMin)),
                mAxisPaint.measureText(axis.getFormattedLabel(mYMax)));
        return w + dp(5f);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcMinMax();
        float xLabelHeight = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? dp(mXAxis.getTextSize()) + dp(5f) : 0f;
        boolean xOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mContent.set(getPaddingLeft() + dp(mExtraLeftOffset) + labelWidth(mAxisLeft) + dp(10f),
                getPaddingTop() + dp(mExtraTopOffset) + (xOnTop ? xLabelHeight : 0f) + dp(10f),
                getWidth() - getPaddingRight() - dp(mExtraRightOffset) - labelWidth(mAxisRight) - dp(10f),
                getHeight() - getPaddingBottom() - dp(mExtraBottomOffset) - (xOnTop ? 0f : xLabelHeight) - dp(10f));
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }
        if (mDrawGridBackground) {
            mGridPaint.setStyle(Paint.Style.FILL);
            mGridPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mGridPaint);
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas, xOnTop);
        drawData(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        int count = axis.getLabelCount();
        // Labels are spaced evenly from the padded minimum, so they are often not round numbers.
        // MPAndroidChart rounds the interval to a tidy value and starts at a multiple of it.
        float step = (mYMax - mYMin) / (count - 1);
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        mAxisPaint.setTextSize(dp(axis.getTextSize()));
        mAxisPaint.setColor(axis.getTextColor());
        mAxisPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(dp(0.7f));
        for (float v = mYMin; v <= mYMax + step / 1000f; v += step) {
            float py = toPixelY(v);
            if (axis.isDrawGridLinesEnabled()) {
                mGridPaint.setColor(axis.getGridColor());
                mGridPaint.setPathEffect(axis.getGridDashPathEffect());
                canvas.drawLine(mContent.left, py, mContent.right, py, mGridPaint);
                mGridPaint.setPathEffect(null);
            }
            if (axis.isDrawLabelsEnabled()) {
                float px = left ? mContent.left - dp(5f) : mContent.right + dp(5f);
                canvas.drawText(axis.getFormattedLabel(v), px, py + mAxisPaint.getTextSize() / 3f, mAxisPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(axis.getAxisLineColor());
            float px = left ? mContent.left : mContent.right;
            canvas.drawLine(px, mContent.top, px, mContent.bottom, mGridPaint);
        }
    }

    private void drawXAxis(Canvas canvas, boolean onTop) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mAxisPaint.setTextSize(dp(mXAxis.getTextSize()));
        mAxisPaint.setColor(mXAxis.getTextColor());
        mAxisPaint.setTextAlign(Paint.Align.CENTER);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(dp(0.7f));
        float dataXMin = mData.getXMin();
        float dataXMax = mData.getXMax();
        int count = mXAxis.getLabelCount();
        float step;
        if (mXAxis.isForceLabelsEnabled()) {
            step = count > 1 ? (dataXMax - dataXMin) / (count - 1) : 1f;
        } else {
            step = (float) Math.ceil((dataXMax - dataXMin) / Math.max(1, count - 1));
            if (mXAxis.isGranularityEnabled()) {
                step = Math.max(step, mXAxis.getGranularity());
            }
        }
        if (step <= 0f) {
            step = 1f;
        }
        float labelY = onTop ? mContent.top - dp(5f) : mContent.bottom + dp(5f) + mAxisPaint.getTextSize();
        for (float v = dataXMin; v <= dataXMax + step / 1000f; v += step) {
            float px = toPixelX(v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mGridPaint.setColor(mXAxis.getGridColor());
                mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
                canvas.drawLine(px, mContent.top, px, mContent.bottom, mGridPaint);
                mGridPaint.setPathEffect(null);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                canvas.drawText(mXAxis.getFormattedLabel(v), px, labelY, mAxisPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(mXAxis.getAxisLineColor());
            float py = onTop ? mContent.top : mContent.bottom;
            canvas.drawLine(mContent.left, py, mContent.right, py, mGridPaint);
        }
    }

    /** Draws the data sets inside mContent. */
    protected abstract void drawData(Canvas canvas);

    /** The entry of any data set whose x is nearest to the touch. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mContent.width() <= 0) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (Entry e : set.getEntries()) {
                float px = toPixelX(e.getX());
                float distance = Math.abs(px - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                    best.setDraw(px, toPixelY(e.getY()));
                }
            }
        }
        if (best != null && mMarker != null) {
            DataSet<? extends Entry> set = mData.getDataSetByIndex(best.getDataSetIndex());
            for (Entry e : set.getEntries()) {
                if (e.getX() == best.getX()) {
                    mMarker.refreshContent(e, best);
                    break;
                }
            }
        }
        return best;
    }
}
