/*
 * Pins a copy of the current group's title over the top of an expandable list, but only when the
 * adapter also implements HeaderAdapter. After each layout pass, onLayout finds the group and
 * child of the first visible row. configureHeaderView then asks the adapter for a state, has it
 * fill the title view, and places that view, sliding and fading it while the next group pushes in.
 * dispatchDraw paints the title over the rows, and dispatchTouchEvent turns a tap on it into a
 * collapse or expand that is recorded through the adapter's click status.
 */
package cn.dradafen.www.widget.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * 分组标题可固定在顶部的 ExpandableListView。标题 View 由 setHeaderView 给出，内容由适配器实现的
 * HeaderAdapter.configureHeader 填写；滚动时调用方用 configureHeaderView(组, 子) 更新它。
 * 点击固定的标题会收起/展开该组。
 */
public class PinnedHeaderExpandableListView extends ExpandableListView {

    /**
     * 适配器需实现的接口
     */
    public interface HeaderAdapter {
        /**
         * Values getHeaderState may return. GONE hides the title, VISIBLE pins it at the top, and
         * PUSHED_UP offsets and fades it; any other value leaves the last visibility as it was.
         */
        int PINNED_HEADER_GONE = 0;
        int PINNED_HEADER_VISIBLE = 1;
        int PINNED_HEADER_PUSHED_UP = 2;

        /**
         * 标题的状态：0 不显示，1 显示，2 被下一组推上去
         */
        int getHeaderState(int groupPosition, int childPosition);

        /**
         * 填写固定标题的内容
         */
        void configureHeader(View header, int groupPosition, int childPosition, int alpha);

        /**
         * 记下组的点击状态
         */
        void setGroupClickStatus(int groupPosition, int status);

        /**
         * 取组的点击状态
         */
        int getGroupClickStatus(int groupPosition);
    }

    /**
     * Full opacity, passed to configureHeader when the title is not being pushed and used to scale
     * the fade.
     */
    private static final int MAX_ALPHA = 255;

    /**
     * Null unless the adapter given to setAdapter implements HeaderAdapter, in which case
     * configureHeaderView keeps the title hidden.
     */
    private HeaderAdapter mAdapter;
    private View mHeaderView;
    /**
     * Set only by configureHeaderView; it gates both the drawing in dispatchDraw and the touch
     * handling in dispatchTouchEvent.
     */
    private boolean mHeaderViewVisible;
    private int mHeaderViewWidth;
    private int mHeaderViewHeight;
    private float mDownX;
    private float mDownY;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置固定在顶部的标题 View
     */
    public void setHeaderView(View view) {
        mHeaderView = view;
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        if (mHeaderView != null) {
            setFadingEdgeLength(0);
        }
        // Forces a new measure and layout so onMeasure records the title's size and onLayout
        // positions it.
        requestLayout();
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof HeaderAdapter) {
            mAdapter = (HeaderAdapter) adapter;
        } else {
            mAdapter = null;
        }
    }

    /**
     * 展开(open 为 true)或收起第 groupPosition 组
     */
    public void collexpand(boolean open, int groupPosition) {
        // Status 1 marks the group open and 0 closed; headerViewClick reads this back to choose
        // the opposite action.
        if (open) {
            expandGroup(groupPosition);
            if (mAdapter != null) {
                mAdapter.setGroupClickStatus(groupPosition, 1);
            }
        } else {
            collapseGroup(groupPosition);
            if (mAdapter != null) {
                mAdapter.setGroupClickStatus(groupPosition, 0);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mHeaderViewVisible && mHeaderView != null) {
            switch (ev.getAction()) {
                // A press inside the title is consumed, so the row underneath never receives it;
                // presses elsewhere reach the list as usual.
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    if (mDownX <= mHeaderViewWidth && mDownY <= mHeaderViewHeight) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    float x = ev.getX();
                    float y = ev.getY();
                    // A tap is a release inside the title whose travel since the press stays
                    // within the title's size in each direction; a 100 px tall title accepts up to
                    // 100 px of vertical travel.
                    float offsetX = Math.abs(x - mDownX);
                    float offsetY = Math.abs(y - mDownY);
                    if (x <= mHeaderViewWidth && y <= mHeaderViewHeight
                            && offsetX <= mHeaderViewWidth && offsetY <= mHeaderViewHeight) {
                        headerViewClick();
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 点击固定的标题：收起当前组并回到该组
     */
    private void headerViewClick() {
        // The group comes from the first visible row, which is the row the title stands for; -1
        // means no group is there.
        long packedPosition = getExpandableListPosition(getFirstVisiblePosition());
        int groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition);
        if (groupPosition < 0 || mAdapter == null) {
            return;
        }
        // Either the recorded status or the list's own expanded state counts as open, so a group
        // expanded without collexpand still collapses on a tap.
        if (mAdapter.getGroupClickStatus(groupPosition) == 1 || isGroupExpanded(groupPosition)) {
            collapseGroup(groupPosition);
            mAdapter.setGroupClickStatus(groupPosition, 0);
        } else {
            expandGroup(groupPosition);
            mAdapter.setGroupClickStatus(groupPosition, 1);
        }
        // Scrolls the tapped group's row to the top so it stays in view after its children vanish
        // or appear.
        setSelectedGroup(groupPosition);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
            mHeaderViewWidth = mHeaderView.getMeasuredWidth();
            mHeaderViewHeight = mHeaderView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after every layout pass, so the title follows the first visible row while
        // scrolling; an empty list skips it.
        if (mHeaderView != null && getCount() > 0) {
            long flatPos = getExpandableListPosition(getFirstVisiblePosition());
            int groupPos = ExpandableListView.getPackedPositionGroup(flatPos);
            int childPos = ExpandableListView.getPackedPositionChild(flatPos);
            configureHeaderView(groupPos, childPos);
        }
    }

    /**
     * 按第一行所在的组和子项更新固定标题
     */
    public void configureHeaderView(int groupPosition, int childPosition) {
        // With no title view, no HeaderAdapter, no valid group or no groups, there is nothing to
        // pin, so the title is hidden without asking for a state.
        if (mHeaderView == null || mAdapter == null || groupPosition < 0
                || ((ExpandableListAdapter) mAdapter).getGroupCount() == 0) {
            mHeaderViewVisible = false;
            return;
        }
        int state = mAdapter.getHeaderState(groupPosition, childPosition);
        switch (state) {
            case HeaderAdapter.PINNED_HEADER_GONE:
                mHeaderViewVisible = false;
                break;
            case HeaderAdapter.PINNED_HEADER_VISIBLE:
                mAdapter.configureHeader(mHeaderView, groupPosition, childPosition, MAX_ALPHA);
                if (mHeaderView.getTop() != 0) {
                    mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
                }
                mHeaderViewVisible = true;
                break;
            case HeaderAdapter.PINNED_HEADER_PUSHED_UP:
                // The title's bottom tracks the bottom of the first visible row, which is the last
                // row of the group being pushed out.
                View firstView = getChildAt(0);
                int bottom = firstView != null ? firstView.getBottom() : mHeaderViewHeight;
                int headerHeight = mHeaderView.getHeight();
                int y;
                int alpha;
                // Example: a 100 px title over a row whose bottom is at 40 gives y = -60 and alpha
                // = 255 * 40 / 100 = 102, so the title slides up and fades together. Once the
                // bottom reaches 100 it sits at 0, fully opaque.
                if (bottom < headerHeight) {
                    y = (bottom - headerHeight);
                    alpha = MAX_ALPHA * (headerHeight + y) / headerHeight;
                } else {
                    y = 0;
                    alpha = MAX_ALPHA;
                }
                mAdapter.configureHeader(mHeaderView, groupPosition, childPosition, alpha);
                if (mHeaderView.getTop() != y) {
                    mHeaderView.layout(0, y, mHeaderViewWidth, mHeaderViewHeight + y);
                }
                mHeaderViewVisible = true;
                break;
            default:
                break;
        }
        // 新的内容需要重新测量和布置
        if (mHeaderViewVisible) {
            // Width is fixed to the list's width and height is left free, so the title takes
            // whatever height its new content needs.
            mHeaderView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            mHeaderViewWidth = mHeaderView.getMeasuredWidth();
            mHeaderViewHeight = mHeaderView.getMeasuredHeight();
            // Keeps a negative push-up offset from the step above and snaps any positive top back
            // to 0.
            int top = Math.min(mHeaderView.getTop(), 0);
            mHeaderView.layout(0, top, mHeaderViewWidth, mHeaderViewHeight + top);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderViewVisible && mHeaderView != null) {
            // The title is not a child of the list, so it is drawn by hand here after the rows,
            // which puts it on top of them.
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }
}
