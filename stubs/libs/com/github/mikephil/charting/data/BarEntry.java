// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here):
// one bar, x and height y.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
