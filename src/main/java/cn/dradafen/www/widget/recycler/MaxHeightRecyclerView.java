/*
 * Caps a RecyclerView's measured height at a maximum read from layout attributes or set in code.
 * The list stays free to be shorter and scrolls rows that do not fit under the cap.
 */
package cn.dradafen.www.widget.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;

/**
 * RecyclerView whose height grows with its rows up to the maxHeight attribute
 * (R.styleable.maxHeight_RecyclerView), then scrolls.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.maxHeight_RecyclerView);
            // Defaults to 0 when the attribute is absent, which leaves the height uncapped; the
            // one-argument constructor never reads it.
            mMaxHeight = a.getLayoutDimension(R.styleable.maxHeight_RecyclerView_maxHeight, 0);
            a.recycle();
        }
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mMaxHeight > 0) {
            // Example: with a cap of 600, a parent offering exactly 800 becomes at most 600, and
            // an unspecified parent also becomes at most 600.
            int limit = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                    ? mMaxHeight : Math.min(mMaxHeight, MeasureSpec.getSize(heightSpec));
            heightSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
