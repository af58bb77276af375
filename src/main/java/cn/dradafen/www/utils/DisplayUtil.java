/*
 * Converts dp to pixels and pushes a view's content below the status bar.
 */
package cn.dradafen.www.utils;

import android.content.Context;
import android.view.View;

/**
 * 尺寸转换与状态栏留白
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 给根布局顶部加上状态栏高度的内边距，内容不被状态栏遮住
     */
    public static void applyStatusBarTopPadding(View view) {
        if (view == null) {
            return;
        }
        int statusBarHeight = 0;
        // Looks up the platform dimension by name. If it is not found the id is 0 and the padding
        // gets nothing added.
        int resId = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            statusBarHeight = view.getResources().getDimensionPixelSize(resId);
        }
        // Adds to the existing top padding, so calling this twice on one view doubles the offset.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
