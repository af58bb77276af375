// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here):
// the bar data sets of a chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }
}
