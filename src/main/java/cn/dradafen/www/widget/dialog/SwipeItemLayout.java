/*
 * Lays out a list row whose first child is the content and whose other children are menu views
 * placed side by side to its right, and shifts them all left by a scroll offset to reveal the
 * menus. onMeasure sums the visible menu widths into mMenuWidth. setScrollOffset keeps the offset
 * within that width and asks for a new layout, and onLayout places the children starting at minus
 * the offset. The nested listener, attached to a RecyclerView, finds the row under the finger,
 * turns horizontal drags into offset changes, snaps the row open or closed on release, and closes
 * an opened row when a different one is pressed.
 */
package cn.dradafen.www.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧滑删除的列表行：第一个子 View 是行的内容，其余子 View 是菜单(如"删除")，排在内容右边。
 * 向左滑动露出菜单，向右滑动收回。列表需加上 OnSwipeItemTouchListener 把横向滑动交给行。
 */
public class SwipeItemLayout extends ViewGroup {

    /**
     * How far the children are shifted left, in pixels; setScrollOffset keeps it between 0 and
     * mMenuWidth.
     */
    private int mScrollOffset;
    /**
     * Total measured width of the visible menu children, recomputed on every measure pass. It is
     * the largest offset allowed, so open() changes nothing before the first measure.
     */
    private int mMenuWidth;

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View main = getChildCount() > 0 ? getChildAt(0) : null;
        if (main != null) {
            // With a bounded width spec the content is measured against the full width. Only when
            // the parent leaves the width unspecified does the content choose its own width, and
            // that width then becomes this layout's width.
            int widthSpec = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? widthMeasureSpec : MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            measureChild(main, widthSpec, heightMeasureSpec);
            // The content's height sets the row height and, through menuHeightSpec, the height of
            // every menu.
            height = main.getMeasuredHeight();
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = main.getMeasuredWidth();
            }
        }
        mMenuWidth = 0;
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            // Menus take their natural width and exactly the content height, so menus of 120px and
            // 80px give an mMenuWidth of 200.
            menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeightSpec);
            mMenuWidth += menu.getMeasuredWidth();
        }
        // Vertical padding is added only to the row's own height, not passed on to the menus, and
        // the total is fitted to the parent's height spec.
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        // Starting at minus the offset slides everything left together. With a 1080px row, 200px
        // of menus and an offset of 200, the content spans -200 to 880 and the menus span 880 to
        // 1080.
        int left = -mScrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The content always gets the row's full measured width, so the menus start just past
            // the right edge; menus use their own widths, and horizontal padding is not applied.
            int w = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, top, left + w, top + child.getMeasuredHeight());
            left += w;
        }
    }

    /**
     * 菜单露出的宽度，0 为收起
     */
    public int getScrollOffset() {
        return mScrollOffset;
    }

    private void setScrollOffset(int offset) {
        // Clamps the offset into [0, mMenuWidth]: with 300px of menus, 350 becomes 300 and -20
        // becomes 0.
        offset = Math.max(0, Math.min(mMenuWidth, offset));
        if (offset != mScrollOffset) {
            mScrollOffset = offset;
            // Children are repositioned in onLayout, so a changed offset needs a new layout pass
            // rather than just a redraw; an unchanged offset skips it.
            requestLayout();
        }
    }

    public boolean isOpen() {
        return mScrollOffset > 0;
    }

    /**
     * 露出菜单
     */
    public void open() {
        setScrollOffset(mMenuWidth);
    }

    /**
     * 收起菜单
     */
    public void close() {
        setScrollOffset(0);
    }

    /**
     * 关闭 RecyclerView 里所有已打开的行
     */
    public static void closeAllItems(RecyclerView recyclerView) {
        // Only direct children of the RecyclerView that are SwipeItemLayouts themselves are
        // closed; a row that holds one deeper inside is not searched.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child instanceof SwipeItemLayout) {
                ((SwipeItemLayout) child).close();
            }
        }
    }

    /**
     * 加在 RecyclerView 上：横向滑动交给手指下的 SwipeItemLayout 行，按下别处时收起已打开的行。
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        /**
         * Minimum horizontal travel in pixels, taken from the platform touch slop for this
         * context, before a move counts as a swipe.
         */
        private final int mTouchSlop;
        /**
         * The row the current gesture acts on. It is kept between gestures so that the next press
         * can tell whether a different row was left open.
         */
        private SwipeItemLayout mCaptured;
        private float mDownX;
        private float mDownY;
        private float mLastX;
        /**
         * Offset the captured row had when the finger went down; on release it is used to close a
         * row that was tapped while open.
         */
        private int mStartOffset;
        /**
         * Set once a move has passed the slop and is mostly horizontal; it decides whether
         * onTouchEvent moves and snaps the row.
         */
        private boolean mDragging;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    mDownX = mLastX = e.getX();
                    mDownY = e.getY();
                    mDragging = false;
                    // The row may be nested inside the RecyclerView's child, so the child under
                    // the finger is searched depth-first. The result is null when the press is on
                    // empty space or on a child without one.
                    SwipeItemLayout touched = findSwipeItem(rv.findChildViewUnder(e.getX(), e.getY()));
                    // 按下别的行时收起已打开的行
                    if (mCaptured != null && mCaptured != touched && mCaptured.isOpen()) {
                        mCaptured.close();
                        mCaptured = touched;
                        // Returning true claims this whole gesture, so the press that closes the
                        // other row does not also reach the newly touched row.
                        return true;
                    }
                    mCaptured = touched;
                    mStartOffset = mCaptured == null ? 0 : mCaptured.getScrollOffset();
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (mCaptured == null) {
                        break;
                    }
                    float dx = e.getX() - mDownX;
                    float dy = e.getY() - mDownY;
                    // A swipe starts only when horizontal travel from the down point exceeds both
                    // the slop and the vertical travel, so mostly vertical moves still scroll the
                    // list.
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mDragging = true;
                        // Resetting the last x here makes the first drag step start from this
                        // point, so the row does not jump by the slop already travelled.
                        mLastX = e.getX();
                        // Stops containers above the RecyclerView from taking over the gesture
                        // while the row is dragged.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        // Intercepting makes RecyclerView send the following events of this
                        // gesture to onTouchEvent below.
                        return true;
                    }
                    break;
                }
                default:
                    break;
            }
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (mCaptured == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (mDragging) {
                        // A finger moving left gives a positive step that widens the opening: a
                        // last x of 500 and a new x of 480 add 20. The int cast drops any fraction
                        // below a pixel on each event.
                        int dx = (int) (mLastX - e.getX());
                        mLastX = e.getX();
                        mCaptured.setScrollOffset(mCaptured.getScrollOffset() + dx);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mDragging) {
                        // 过半就打开，否则收起
                        if (mCaptured.getScrollOffset() > mCaptured.mMenuWidth / 2) {
                            mCaptured.open();
                        } else {
                            mCaptured.close();
                        }
                    } else if (mStartOffset > 0) {
                        mCaptured.close();
                    }
                    mDragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        /**
         * Returns the view itself if it is a SwipeItemLayout, otherwise the first one found
         * depth-first through its children in order, or null.
         */
        private static SwipeItemLayout findSwipeItem(View view) {
            if (view == null) {
                return null;
            }
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SwipeItemLayout found = findSwipeItem(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
