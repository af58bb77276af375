/*
 * Chart marker that shows the highlighted point's label and value and is resized after each
 * refresh.
 */
package cn.dradafen.www.view.report.bussnew.view;

import android.content.Context;

import cn.dradafen.www.R;
import cn.dradafen.www.databinding.CustomMarkerViewBinding;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * 折线图点击标记：显示该点的日期（X 值是 dates 的下标，与 X 轴标签相同）和数值，画在点的正上方。
 */
public class CustomMarkerView extends MarkerView {

    private final CustomMarkerViewBinding binding;
    private final List<String> dates;

    public CustomMarkerView(Context context, List<String> dates) {
        super(context, R.layout.custom_marker_view);
        // MarkerView inflates the layout into itself, so the layout's root is child 0.
        binding = CustomMarkerViewBinding.bind(getChildAt(0));
        this.dates = dates;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // X is rounded to the nearest index, so 2.6 gives 3; a null list or an out-of-range index
        // shows an empty date.
        int index = Math.round(e.getX());
        binding.tvDate.setText(dates != null && index >= 0 && index < dates.size() ? dates.get(index) : "");
        float value = e.getY();
        // 整数不带小数点，否则保留两位
        binding.tvValue.setText(value == (long) value ? String.valueOf((long) value) : String.format("%.2f", value));
        // The base class measures and lays out the view here, so it must run after the texts
        // change for getOffset to see the new size.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // For a 200×80 marker the offset is (-100, -80), which puts its bottom centre on the
        // point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
