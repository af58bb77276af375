/*
 * Pins the header of the group that owns the list's first visible row over the top of a grouped
 * RecyclerView. The first added child that is or contains a RecyclerView becomes the list. A
 * scroll listener on it and a data observer on its GroupedRecyclerViewAdapter both lead to
 * updateStickyView. That method asks the adapter for group and header positions, binds a header
 * holder into a FrameLayout drawn above the list, and shifts that frame up as the next group's
 * header arrives. Holders taken out of the frame are cached per view type and reused.
 */
package cn.dradafen.www.widget.recycler.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;

/**
 * 组头吸顶的容器：第一个子 View 是(或包含)使用 GroupedRecyclerViewAdapter 的 RecyclerView。滚动时把第一个可见行
 * 所在组的组头画在顶部的吸顶框里，下一组的组头到达时把它推上去。setSticky(false) 关掉吸顶。
 */
public class StickyHeaderLayout extends FrameLayout {

    private final Context mContext;
    private RecyclerView mRecyclerView;
    /**
     * 吸顶框
     */
    private FrameLayout mStickyLayout;
    /**
     * 按 viewType 缓存的组头 ViewHolder
     */
    private final SparseArray<BaseViewHolder> mStickyViews = new SparseArray<>();
    /**
     * Tag keys under which each sticky header view stores its view type and its holder, so recycle
     * can file the holder back under the right type.
     */
    private static final int VIEW_TAG_TYPE = -101;
    private static final int VIEW_TAG_HOLDER = -102;
    /**
     * Group whose header was last bound into the frame, or -1 after a clear; each scroll compares
     * against it so the header is rebound only when the group changes.
     */
    private int mCurrentStickyGroup = -1;
    private boolean isSticky = true;
    private boolean isRegisterDataObserver = false;
    private GroupedRecyclerViewAdapter mObservedAdapter;
    private RecyclerView.AdapterDataObserver mDataObserver;

    public StickyHeaderLayout(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public StickyHeaderLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public StickyHeaderLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (mRecyclerView == null) {
            // 第一个子 View 是(或包含)分组列表
            mRecyclerView = findRecyclerView(child);
            if (mRecyclerView != null) {
                addOnScrollListener();
                addStickyLayout();
            }
        } else if (mStickyLayout != null && child != mStickyLayout) {
            // 吸顶框保持在最上层
            mStickyLayout.bringToFront();
        }
    }

    /**
     * Depth-first search in child order. The first RecyclerView found wins, and the result is null
     * when there is none.
     */
    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void addOnScrollListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (isSticky) {
                    updateStickyView(false);
                }
            }
        });
    }

    private void addStickyLayout() {
        mStickyLayout = new FrameLayout(mContext);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mStickyLayout.setLayoutParams(lp);
        // super.addView bypasses this class's override. Added after the list, the frame is drawn
        // above it.
        super.addView(mStickyLayout, -1, lp);
    }

    /**
     * 按当前滚动位置刷新吸顶的组头(组头内容也重新填写)
     */
    public void updateStickyView() {
        updateStickyView(true);
    }

    /**
     * 清掉吸顶的组头，下次滚动或 updateStickyView 时重新生成
     */
    public void resetStickyState() {
        mCurrentStickyGroup = -1;
        if (mStickyLayout != null) {
            recycle();
            mStickyLayout.setTranslationY(0);
        }
    }

    private void updateStickyView(boolean imperative) {
        // Nothing is done without a list or with another adapter type. mStickyLayout exists
        // whenever mRecyclerView does, because addView sets both together.
        RecyclerView.Adapter<?> adapter = mRecyclerView == null ? null : mRecyclerView.getAdapter();
        if (!(adapter instanceof GroupedRecyclerViewAdapter)) {
            return;
        }
        GroupedRecyclerViewAdapter gAdapter = (GroupedRecyclerViewAdapter) adapter;
        registerAdapterDataObserver(gAdapter);
        int firstVisibleItem = getFirstVisibleItem();
        int groupPosition = firstVisibleItem < 0 ? -1 : gAdapter.getGroupPositionForPosition(firstVisibleItem);
        // The frame is cleared when sticky is off, when no row is visible, when the row maps to no
        // group, or when the group has no header position (a negative value).
        if (!isSticky || groupPosition < 0 || gAdapter.getPositionForGroupHeader(groupPosition) < 0) {
            recycle();
            mCurrentStickyGroup = -1;
            mStickyLayout.setTranslationY(0);
            return;
        }
        // imperative forces a rebind after data changes. The empty-frame check covers a frame
        // emptied by setSticky(false), which leaves mCurrentStickyGroup as it was.
        if (imperative || mCurrentStickyGroup != groupPosition || mStickyLayout.getChildCount() == 0) {
            mCurrentStickyGroup = groupPosition;
            int viewType = gAdapter.getHeaderViewType(groupPosition);
            // This empties the frame first. If the old header has the same view type, that same
            // holder comes back and is rebound, so moving between groups that share one header
            // layout creates no new views.
            BaseViewHolder holder = recycle(viewType);
            if (holder == null) {
                // The frame is passed as parent so the header gets layout params that fit it; the
                // tags let recycle file it back later.
                holder = gAdapter.onCreateViewHolder(mStickyLayout, viewType);
                holder.itemView.setTag(VIEW_TAG_TYPE, viewType);
                holder.itemView.setTag(VIEW_TAG_HOLDER, holder);
            }
            gAdapter.onBindHeaderViewHolder(holder, groupPosition);
            if (holder.itemView.getParent() == null) {
                mStickyLayout.addView(holder.itemView);
            }
        }
        // 下一组的组头顶上来时把吸顶框推上去
        float offset = 0;
        int nextHeader = gAdapter.getPositionForGroupHeader(groupPosition + 1);
        if (nextHeader >= 0 && mRecyclerView.getLayoutManager() != null) {
            View nextView = mRecyclerView.getLayoutManager().findViewByPosition(nextHeader);
            // Example: with a frame 100 px high and the next header's top at 40 px, the offset is
            // 40 - 100 = -60, so the frame's bottom meets the next header. A top at 100 or lower,
            // a zero frame height (not yet laid out), or a next header that is off screen all
            // leave the offset at 0.
            if (nextView != null && mStickyLayout.getHeight() > 0 && nextView.getTop() < mStickyLayout.getHeight()) {
                offset = nextView.getTop() - mStickyLayout.getHeight();
            }
        }
        mStickyLayout.setTranslationY(offset);
        // 列表第一行正好是本组组头且在顶上时，不需要吸顶框
        int headerPosition = gAdapter.getPositionForGroupHeader(groupPosition);
        View headerView = mRecyclerView.getLayoutManager() == null ? null
                : mRecyclerView.getLayoutManager().findViewByPosition(headerPosition);
        // While the group's own header row is laid out with its top at or below the list top, that
        // real row shows and the frame is made INVISIBLE. INVISIBLE rather than GONE keeps its
        // height for the offset above. Once the row scrolls above the top or out of view, the
        // frame shows.
        mStickyLayout.setVisibility(headerView != null && headerView.getTop() >= 0 ? INVISIBLE : VISIBLE);
    }

    private void registerAdapterDataObserver(GroupedRecyclerViewAdapter adapter) {
        // An observer is attached once per adapter. Switching adapters unregisters the old
        // observer and empties the cache, because those holders came from the old adapter and its
        // view types need not match the new one's.
        if (!isRegisterDataObserver || mObservedAdapter != adapter) {
            if (mObservedAdapter != null && mDataObserver != null) {
                mObservedAdapter.unregisterAdapterDataObserver(mDataObserver);
                recycle();
                mStickyViews.clear();
            }
            isRegisterDataObserver = true;
            mObservedAdapter = adapter;
            mDataObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // post runs the refresh in a later main-thread message rather than inside the
                    // notifying call. Passing true forces a rebind with the new data.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            updateStickyView(true);
                        }
                    });
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    // Ranged changes, inserts and removes all take this same full refresh; the
                    // payload form of onItemRangeChanged reaches this method through the library's
                    // default implementation.
                    onChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    onChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    onChanged();
                }
            };
            adapter.registerAdapterDataObserver(mDataObserver);
        }
    }

    /**
     * 把吸顶框里的组头收回缓存
     */
    private void recycle() {
        if (mStickyLayout.getChildCount() > 0) {
            View view = mStickyLayout.getChildAt(0);
            Object type = view.getTag(VIEW_TAG_TYPE);
            Object holder = view.getTag(VIEW_TAG_HOLDER);
            // Only views tagged by updateStickyView are cached, one holder per view type; a later
            // put under the same type replaces the earlier holder.
            if (type instanceof Integer && holder instanceof BaseViewHolder) {
                mStickyViews.put((Integer) type, (BaseViewHolder) holder);
            }
            mStickyLayout.removeAllViews();
        }
    }

    /**
     * 收回当前组头，并取出 viewType 类型的缓存组头
     */
    private BaseViewHolder recycle(int viewType) {
        recycle();
        BaseViewHolder holder = mStickyViews.get(viewType);
        // Taking a holder removes it from the cache, so one holder is never in both the frame and
        // the cache.
        mStickyViews.remove(viewType);
        return holder;
    }

    private int getFirstVisibleItem() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // There is one position per span, and the smallest non-negative one is taken: [5, 3,
            // -1] gives 3, and all negatives give NO_POSITION.
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
            int first = RecyclerView.NO_POSITION;
            for (int p : positions) {
                if (p >= 0 && (first < 0 || p < first)) {
                    first = p;
                }
            }
            return first;
        }
        // Any other layout manager, or none, yields NO_POSITION, so updateStickyView clears the
        // frame.
        return RecyclerView.NO_POSITION;
    }

    /**
     * 吸顶框，子 View 0 是当前吸顶的组头
     */
    public ViewGroup getStickyHeaderFrame() {
        return mStickyLayout;
    }

    /**
     * 吸顶框是否正盖在列表上显示组头
     */
    public boolean isStickyHeaderOverlayActive() {
        return isSticky && mStickyLayout != null && mStickyLayout.getChildCount() > 0
                && mStickyLayout.getVisibility() == VISIBLE;
    }

    public boolean isSticky() {
        return isSticky;
    }

    /**
     * 是否吸顶
     */
    public void setSticky(boolean sticky) {
        if (isSticky != sticky) {
            isSticky = sticky;
            if (mStickyLayout != null) {
                if (isSticky) {
                    mStickyLayout.setVisibility(VISIBLE);
                    updateStickyView(false);
                } else {
                    // The header goes back to the cache and the frame becomes GONE.
                    // mCurrentStickyGroup is kept, and the empty-frame check in updateStickyView
                    // rebinds the header when sticky is switched back on.
                    recycle();
                    mStickyLayout.setVisibility(GONE);
                }
            }
        }
    }

    @Override
    protected int computeVerticalScrollOffset() {
        // Scroll queries made on this layout are answered by the list, so callers asking the
        // layout see the list's scroll state.
        return mRecyclerView != null ? mRecyclerView.computeVerticalScrollOffset() : super.computeVerticalScrollOffset();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return mRecyclerView != null ? mRecyclerView.canScrollVertically(direction) : super.canScrollVertically(direction);
    }
}
