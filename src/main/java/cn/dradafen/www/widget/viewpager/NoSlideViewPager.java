/*
 * A ViewPager whose touch handling depends on one flag. While the flag is false, which is its
 * starting value, the pager neither intercepts nor consumes touches, so swiping never changes
 * pages and events go to children or back to the parent. setNoScroll(true) restores normal
 * ViewPager behaviour.
 */
package cn.dradafen.www.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSlideViewPager extends ViewPager {

    private boolean isScrollable = false;

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 不拦截点击事件
        if (!isScrollable) {
            // Returning false tells the framework this view did not handle the event, so it
            // travels back up to the parent.
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 不拦截滑动事件
        if (!isScrollable) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);

        }
    }

    /**
     * true turns swiping on and false turns it off; the argument is stored as is.
     */
    public void setNoScroll(boolean isScrollable) {
        this.isScrollable = isScrollable;
    }
}
