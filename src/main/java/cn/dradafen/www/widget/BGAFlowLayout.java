/*
 * Places children in rows from left to right and starts a new row when the next child would pass
 * the available width. onMeasure does the line breaking, stores each row's children in mRows and
 * works out this view's size. onLayout reads mRows, so it depends on the measure pass that came
 * before it. When white-space distribution is on, the width left over in each row is shared out
 * across that row's children, and they are measured again at the wider size before they are
 * placed.
 */
package cn.dradafen.www.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import cn.dradafen.www.R;

/**
 * 流式布局：子 View 从左到右排，放不下就换行。属性 (R.styleable.BGAFlowLayout)：
 * fl_horizontalChildGap 横向间距，fl_verticalChildGap 行距，fl_isDistributionWhiteSpacing
 * 为 true 时把每行剩下的宽度平均分给该行的子 View。
 */
public class BGAFlowLayout extends ViewGroup {

    private int mHorizontalChildGap;
    private int mVerticalChildGap;
    private boolean mIsDistributionWhiteSpacing = true;
    /**
     * Rows from the last measure pass, read by onLayout; GONE children are never added to it.
     */
    private final List<List<View>> mRows = new ArrayList<>();

    public BGAFlowLayout(Context context) {
        this(context, null);
    }

    public BGAFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGAFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both gaps start at 10dp, for example 30 px at density 3, and XML attributes can override
        // them.
        mHorizontalChildGap = mVerticalChildGap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BGAFlowLayout);
            mHorizontalChildGap = a.getDimensionPixelSize(R.styleable.BGAFlowLayout_fl_horizontalChildGap, mHorizontalChildGap);
            mVerticalChildGap = a.getDimensionPixelSize(R.styleable.BGAFlowLayout_fl_verticalChildGap, mVerticalChildGap);
            mIsDistributionWhiteSpacing = a.getBoolean(R.styleable.BGAFlowLayout_fl_isDistributionWhiteSpacing, mIsDistributionWhiteSpacing);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // The width left for children after padding; in UNSPECIFIED mode nothing wraps, so every
        // visible child goes into one row.
        int available = widthSize - getPaddingLeft() - getPaddingRight();
        boolean unbounded = widthMode == MeasureSpec.UNSPECIFIED;
        mRows.clear();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        int height = 0;
        int maxRowWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild takes this layout's padding into account but not the child's margins.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // The width of the row if this child joins it: a row of 100, a gap of 10 and a child
            // of 50 give 160. The first child in a row adds no gap.
            int needed = row.isEmpty() ? cw : rowWidth + mHorizontalChildGap + cw;
            // A child that does not fit closes the current row. A child wider than the available
            // width, on an empty row, stays on that row, so no empty row is ever produced.
            if (!unbounded && !row.isEmpty() && needed > available) {
                mRows.add(row);
                maxRowWidth = Math.max(maxRowWidth, rowWidth);
                // The vertical gap is added only when a row is closed here, so it falls between
                // rows and never after the last one.
                height += rowHeight + mVerticalChildGap;
                row = new ArrayList<>();
                rowWidth = cw;
                rowHeight = ch;
            } else {
                rowWidth = needed;
                rowHeight = Math.max(rowHeight, ch);
            }
            row.add(child);
        }
        if (!row.isEmpty()) {
            mRows.add(row);
            maxRowWidth = Math.max(maxRowWidth, rowWidth);
            height += rowHeight;
        }
        // EXACTLY uses the parent's width. Otherwise the width is the widest row plus padding,
        // capped at the limit under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : maxRowWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the measured width, so rows are laid out against the same width that onMeasure
        // settled on.
        int available = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        for (List<View> row : mRows) {
            int used = 0;
            int rowHeight = 0;
            for (View child : row) {
                used += child.getMeasuredWidth();
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            // Child widths plus the gaps between them: three children of 50 with a gap of 10 use
            // 170.
            used += mHorizontalChildGap * (row.size() - 1);
            int extra = 0;
            if (mIsDistributionWhiteSpacing && row.size() > 0 && available > used) {
                // Integer division: 200 available, 170 used and 3 children give 10 extra each.
                // Remainder pixels are left at the end of the row.
                extra = (available - used) / row.size();
            }
            int left = getPaddingLeft();
            for (View child : row) {
                int cw = child.getMeasuredWidth() + extra;
                if (extra > 0) {
                    // Widened children are measured again at an exact size so their content fills
                    // the new width; their measured height is kept.
                    child.measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
                }
                // Children are aligned to the top of their row; shorter ones leave empty space
                // below them.
                child.layout(left, top, left + cw, top + child.getMeasuredHeight());
                left += cw + mHorizontalChildGap;
            }
            top += rowHeight + mVerticalChildGap;
        }
    }
}
