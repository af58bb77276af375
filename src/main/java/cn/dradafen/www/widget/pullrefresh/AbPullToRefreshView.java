/*
 * Wraps one scrolling content view with a pull-down header and a pull-up footer, stacked
 * vertically in this LinearLayout. The header sits above the visible area through a negative top
 * margin, and every drag only changes that margin: raising it reveals the header, while lowering
 * it below the hidden value lifts the content and exposes the footer. onInterceptTouchEvent claims
 * the gesture once the content is at its top or bottom edge, and onTouchEvent moves the margin.
 * The release either springs back or starts a refresh or load, which the caller ends with the
 * matching finish method.
 */
package cn.dradafen.www.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载的容器。内容(布局里的子 View，一般是 ScrollView 或 ListView)在顶部时继续下拉
 * 触发 OnHeaderRefreshListener，在底部时继续上拉触发 OnFooterLoadListener；数据回来后调用方
 * 用 onHeaderRefreshFinish / onFooterLoadFinish 收回头部和底部。
 */
public class AbPullToRefreshView extends LinearLayout {

    /**
     * Direction of the drag this view has claimed, chosen in isRefreshViewScroll and reset to
     * PULL_NONE on every release.
     */
    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private HeaderView mHeaderView;
    private FooterView mFooterView;
    /**
     * Queried for whether it can still scroll up or down; while it is null, no pull is ever
     * claimed.
     */
    private View mContentView;
    private int mTouchSlop;
    private float mLastY;
    private float mDownY;
    private int mPullState = PULL_NONE;
    private int mHeaderHeight;
    /**
     * While either flag is set, isRefreshViewScroll claims no new pull; only the finish methods
     * clear them.
     */
    private boolean mHeaderRefreshing;
    private boolean mFooterLoading;
    private boolean mEnablePullRefresh = true;
    private boolean mEnableLoadMore = true;
    private OnHeaderRefreshListener mOnHeaderRefreshListener;
    private OnFooterLoadListener mOnFooterLoadListener;

    public AbPullToRefreshView(Context context) {
        super(context);
        init(context);
    }

    public AbPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 50 dp in pixels, for example 150 px at density 3; the hidden header position is the
        // negative of this value.
        mHeaderHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        mHeaderView = new HeaderView(context);
        mFooterView = new FooterView(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs once the layout's own children exist, so the header can go in front of them and the
        // content can be found next to it.
        addHeaderAndFooter();
    }

    private void addHeaderAndFooter() {
        if (mHeaderView.getParent() == null) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight);
            // A negative margin equal to the header's height places it just above the top edge,
            // out of sight.
            lp.topMargin = -mHeaderHeight;
            addView(mHeaderView, 0, lp);
        }
        // After the header is inserted at index 0, the first child from the layout sits at index
        // 1.
        if (getChildCount() > 1) {
            mContentView = getChildAt(1);
        }
        if (mFooterView.getParent() == null) {
            addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The press point serves both as the reference for the slop test and as the last
                // point for onTouchEvent's step deltas.
                mDownY = e.getRawY();
                mLastY = mDownY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the press rather than the previous move, so a slow drag still
                // passes the slop; returning true sends all further events to onTouchEvent.
                float dy = e.getRawY() - mDownY;
                if (Math.abs(dy) > mTouchSlop && isRefreshViewScroll(dy)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float y = event.getRawY();
                // Step since the previous event. When the gesture is first claimed, mLastY still
                // holds the press point, so this step includes the slop distance already
                // travelled.
                int deltaY = (int) (y - mLastY);
                mLastY = y;
                // Halving with integer division gives the pull a drag resistance: a 9 px step
                // moves the margin 4 px.
                if (mPullState == PULL_DOWN) {
                    moveHeader(deltaY / 2);
                } else if (mPullState == PULL_UP) {
                    moveHeader(deltaY / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int topMargin = getHeaderTopMargin();
                if (mPullState == PULL_DOWN) {
                    // At a margin of 0 or more the header is fully shown, so the refresh starts;
                    // anything less springs back to hidden.
                    if (topMargin >= 0) {
                        headerRefreshing();
                    } else {
                        setHeaderTopMargin(-mHeaderHeight);
                    }
                } else if (mPullState == PULL_UP) {
                    // How far the content has been lifted past the hidden header. With a 150 px
                    // header, a 60 px footer and a margin of -190, this is 40, at least half the
                    // footer, so loading starts.
                    if (Math.abs(topMargin + mHeaderHeight) >= mFooterView.getHeight() / 2) {
                        footerLoading();
                    } else {
                        setHeaderTopMargin(-mHeaderHeight);
                    }
                }
                mPullState = PULL_NONE;
                return true;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 内容在顶部向下拉，或在底部向上拉时，由本 View 处理手势
     */
    private boolean isRefreshViewScroll(float deltaY) {
        if (mHeaderRefreshing || mFooterLoading || mContentView == null) {
            return false;
        }
        // canScrollVertically(-1) being false means the content is at its top, so a downward drag
        // becomes a refresh pull; direction 1 tests the bottom for loading.
        if (deltaY > 0 && mEnablePullRefresh && !mContentView.canScrollVertically(-1)) {
            mPullState = PULL_DOWN;
            return true;
        }
        if (deltaY < 0 && mEnableLoadMore && !mContentView.canScrollVertically(1)) {
            mPullState = PULL_UP;
            return true;
        }
        return false;
    }

    private void moveHeader(int deltaY) {
        int newTop = getHeaderTopMargin() + deltaY;
        // Clamps keep each pull on its own side of the hidden position. Example with a 150 px
        // header at -150: a 200 px drag down moves it 100 to -50, which stays normal; a further
        // 120 moves it 60 to 10 and switches the tip to ready.
        if (mPullState == PULL_UP && newTop > -mHeaderHeight) {
            newTop = -mHeaderHeight;
        }
        if (mPullState == PULL_DOWN && newTop < -mHeaderHeight) {
            newTop = -mHeaderHeight;
        }
        setHeaderTopMargin(newTop);
        if (mPullState == PULL_DOWN) {
            mHeaderView.setState(newTop >= 0 ? HeaderView.STATE_READY : HeaderView.STATE_NORMAL);
        }
    }

    private void setHeaderTopMargin(int topMargin) {
        LayoutParams params = (LayoutParams) mHeaderView.getLayoutParams();
        if (params == null) {
            return;
        }
        params.topMargin = topMargin;
        // Setting the params again requests a new layout, and that layout is what actually moves
        // the header and content.
        mHeaderView.setLayoutParams(params);
        invalidate();
    }

    private int getHeaderTopMargin() {
        LayoutParams params = (LayoutParams) mHeaderView.getLayoutParams();
        // Before the header has params, it counts as hidden.
        return params == null ? -mHeaderHeight : params.topMargin;
    }

    /**
     * 开始下拉刷新
     */
    public void headerRefreshing() {
        // Can also start a refresh from code. The flag is set before the listener runs and stays
        // set until onHeaderRefreshFinish.
        mHeaderRefreshing = true;
        mHeaderView.setState(HeaderView.STATE_REFRESHING);
        setHeaderTopMargin(0);
        if (mOnHeaderRefreshListener != null) {
            mOnHeaderRefreshListener.onHeaderRefresh(this);
        }
    }

    /**
     * 开始上拉加载
     */
    public void footerLoading() {
        mFooterLoading = true;
        mFooterView.setState(FooterView.STATE_LOADING);
        setHeaderTopMargin(-mHeaderHeight);
        if (mOnFooterLoadListener != null) {
            mOnFooterLoadListener.onFooterLoad(this);
        }
    }

    /**
     * 下拉刷新完成
     */
    public void onHeaderRefreshFinish() {
        setHeaderTopMargin(-mHeaderHeight);
        mHeaderView.setState(HeaderView.STATE_NORMAL);
        mHeaderRefreshing = false;
    }

    /**
     * 上拉加载完成
     */
    public void onFooterLoadFinish() {
        setHeaderTopMargin(-mHeaderHeight);
        // Only a footer that is still loading returns to ready, so a no-more or empty state set
        // during the load is kept.
        if (mFooterView.getState() == FooterView.STATE_LOADING) {
            mFooterView.setState(FooterView.STATE_READY);
        }
        mFooterLoading = false;
    }

    public HeaderView getHeaderView() {
        return mHeaderView;
    }

    public FooterView getFooterView() {
        return mFooterView;
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
    }

    public void setLoadMoreEnable(boolean enable) {
        mEnableLoadMore = enable;
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener headerRefreshListener) {
        mOnHeaderRefreshListener = headerRefreshListener;
    }

    public void setOnFooterLoadListener(OnFooterLoadListener footerLoadListener) {
        mOnFooterLoadListener = footerLoadListener;
    }

    /**
     * 下拉刷新的监听
     */
    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(AbPullToRefreshView view);
    }

    /**
     * 上拉加载的监听
     */
    public interface OnFooterLoadListener {
        void onFooterLoad(AbPullToRefreshView view);
    }

    /**
     * 下拉时的头部
     */
    public static class HeaderView extends LinearLayout {
        public static final int STATE_NORMAL = 0;
        public static final int STATE_READY = 1;
        public static final int STATE_REFRESHING = 2;
        private final TextView mTip;
        private int mState = STATE_NORMAL;

        public HeaderView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            mTip = new TextView(context);
            addView(mTip);
            setState(STATE_NORMAL);
        }

        public void setState(int state) {
            // Any state other than ready or refreshing shows the pull-down text.
            mState = state;
            if (state == STATE_READY) {
                mTip.setText("松开刷新");
            } else if (state == STATE_REFRESHING) {
                mTip.setText("正在刷新...");
            } else {
                mTip.setText("下拉刷新");
            }
        }

        public int getState() {
            return mState;
        }
    }

    /**
     * 上拉时的底部：1 可加载，2 加载中，3 已全部加载，4 没有数据
     */
    public static class FooterView extends LinearLayout {
        public static final int STATE_READY = 1;
        public static final int STATE_LOADING = 2;
        public static final int STATE_NO = 3;
        public static final int STATE_EMPTY = 4;
        private final TextView mTip;
        private int mState = STATE_READY;

        public FooterView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            setPadding(0, pad, 0, pad);
            mTip = new TextView(context);
            addView(mTip);
            setState(STATE_READY);
        }

        public void setState(int state) {
            // Any value other than loading, no-more or empty, including STATE_READY, shows the
            // pull-up text.
            mState = state;
            if (state == STATE_LOADING) {
                mTip.setText("正在加载...");
            } else if (state == STATE_NO) {
                mTip.setText("没有更多了");
            } else if (state == STATE_EMPTY) {
                mTip.setText("没有数据");
            } else {
                mTip.setText("上拉加载更多");
            }
        }

        public int getState() {
            return mState;
        }
    }
}
