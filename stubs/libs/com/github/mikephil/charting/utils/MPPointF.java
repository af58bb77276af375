// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here):
// a float x/y pair (marker offsets).
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    public static MPPointF getInstance() {
        return new MPPointF();
    }

    public static void recycleInstance(MPPointF instance) {
        // nothing pooled
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
