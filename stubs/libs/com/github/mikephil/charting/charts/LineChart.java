// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here):
// a line chart: each data set as a line with optional fill, circles and value labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) {
                continue;
            }
            // Points are joined only by straight segments, circles are drawn without a hole, and
            // no highlight lines are drawn for the touched entry, unlike MPAndroidChart's default
            // line rendering.
            Path line = new Path();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float px = toPixelX(e.getX());
                float py = toPixelY(e.getY());
                if (i == 0) {
                    line.moveTo(px, py);
                } else {
                    line.lineTo(px, py);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(toPixelX(entries.get(entries.size() - 1).getX()), mContent.bottom);
                fill.lineTo(toPixelX(entries.get(0).getX()), mContent.bottom);
                fill.close();
                mLinePaint.setStyle(Paint.Style.FILL);
                mLinePaint.setColor(set.getFillColor());
                mLinePaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mLinePaint);
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, mLinePaint);
            mValuePaint.setTextAlign(Paint.Align.CENTER);
            mValuePaint.setTextSize(dp(set.getValueTextSize()));
            for (Entry e : entries) {
                float px = toPixelX(e.getX());
                float py = toPixelY(e.getY());
                if (set.isDrawCirclesEnabled()) {
                    mLinePaint.setStyle(Paint.Style.FILL);
                    mLinePaint.setColor(set.getCircleColor());
                    canvas.drawCircle(px, py, dp(set.getCircleRadius()), mLinePaint);
                }
                if (set.isDrawValuesEnabled()) {
                    mValuePaint.setColor(set.getValueTextColor());
                    String label = set.getValueFormatter().getPointLabel(e);
                    if (label != null) {
                        canvas.drawText(label, px, py - dp(set.getCircleRadius()) - dp(3f), mValuePaint);
                    }
                }
            }
        }
    }
}
