/*
 * Converts dp to pixels by screen density; adding 0.5 before the int cast rounds positive values,
 * e.g. 10 dp at density 2.75 gives 28.
 */
package cn.dradafen.www.utils;

import android.content.Context;

/**
 * 视图尺寸工具
 */
public class ToolView {

    private ToolView() {
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
