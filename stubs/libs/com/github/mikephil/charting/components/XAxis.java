// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here):
// the horizontal axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition pos) {
        this.mPosition = pos;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
