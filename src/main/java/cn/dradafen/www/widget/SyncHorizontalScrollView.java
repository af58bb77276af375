/*
 * A horizontal scroll view that, each time it scrolls, copies its horizontal position onto up to
 * two linked views and leaves their vertical positions as they are.
 */
package cn.dradafen.www.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 表格用的横向滚动：自己滚动时让关联的一个或两个 View 滚到同样的横向位置(表头和表体一起走)。
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {

    private View mView;
    private View mView2;

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The equality check skips views that are already at this x. If two of these views are
        // linked to each other, the copying stops after one round instead of bouncing back and
        // forth.
        if (mView != null && mView.getScrollX() != l) {
            mView.scrollTo(l, mView.getScrollY());
        }
        if (mView2 != null && mView2.getScrollX() != l) {
            mView2.scrollTo(l, mView2.getScrollY());
        }
    }

    /**
     * 设置跟随滚动的 View
     */
    public void setScrollView(View view) {
        // Replaces only the first view; a second view set earlier keeps following.
        mView = view;
    }

    /**
     * 设置两个跟随滚动的 View
     */
    public void setScrollView(View view, View view2) {
        // Either view may be null, and a null view is simply skipped in onScrollChanged.
        mView = view;
        mView2 = view2;
    }
}
