/*
 * Makes the grid as tall as all of its rows, so a scrolling parent scrolls it as a whole.
 */
package cn.dradafen.www.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在 ListView/ScrollView 里的 GridView：按全部内容的高度测量，不自己滚动。
 */
public class GridViewInListView extends GridView {

    public GridViewInListView(Context context) {
        super(context);
    }

    public GridViewInListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewInListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so the largest size it can carry is
        // Integer.MAX_VALUE >> 2; with AT_MOST, the grid measures every row up to that limit.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
