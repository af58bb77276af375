/*
 * Floats a store table header bar under the sticky group header of an expanded group in a grouped
 * RecyclerView, so that the header of the store section now scrolling past stays readable.
 * update() rebuilds the state from the current layout each time it runs. It finds the expanded
 * group and its first child view, measures where the sticky tabs end, and picks the active store
 * section. It rebinds the bar through the adapter only when the group or store changes, then
 * translates the bar and pushes it up as the next store arrives. While the bar is shown, the
 * active store's own name and SKU header are made invisible, and its horizontal scroller is paired
 * with the bar's title scroller. hide() and the restore methods undo both, using the cached fields
 * to know what was altered.
 */
package cn.dradafen.www.view.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.main.adapter.GoodAdapter;
import cn.dradafen.www.view.modle.StockDetailStock;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

/**
 * 货品详情吸顶：在展开组的吸顶头下方悬浮当前门店的表头，下一门店到达时被上推；离开该组时还原列表并隐藏。
 */
public class GoodsDetailStickyHelper {

    private final StickyHeaderLayout stickyLayout;
    private final RecyclerView recyclerView;
    private final GoodAdapter adapter;
    private final View stickyBar;
    private final SyncHorizontalScrollView stickyTitleHorsv;

    /**
     * Records the pairing last made by linkHorizontalScroll, so that repeated calls with the same
     * group, store and scroller skip relinking. A value of -1 means no pairing.
     */
    private SyncHorizontalScrollView linkedContentHorsv;
    private int linkedGroupPosition = -1;
    private int linkedStoreIndex = -1;
    /**
     * The group and store the bar content was last bound for. Any difference from the current
     * anchor triggers adapter.bindDetailStickySection.
     */
    private int boundStickyGroup = -1;
    private int boundStickyStoreIndex = -1;
    /**
     * The child view and group whose store chrome and scroll links were last altered. They are
     * kept so the changes can be undone when the group or view changes, or on hide.
     */
    private View lastChildView;
    private int lastExpandedGroup = -1;

    /**
     * Result of findActiveDetailAnchor: the store container under the sticky header, its index in
     * the stores host, a zero or negative push offset for the bar, and whether it is the final
     * store.
     */
    private static class DetailAnchor {
        View storeView;
        int storeIndex;
        float pushOffset;
        boolean lastStore;
    }

    public GoodsDetailStickyHelper(StickyHeaderLayout stickyLayout, RecyclerView recyclerView,
                                   GoodAdapter adapter, View stickyBar) {
        this.stickyLayout = stickyLayout;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.stickyBar = stickyBar;
        // May be null if the bar has no such child; every later use checks for null.
        this.stickyTitleHorsv = stickyBar.findViewById(R.id.sticky_title_horsv);
    }

    public void update() {
        if (stickyLayout == null || recyclerView == null || adapter == null || stickyBar == null) {
            return;
        }

        // Only LinearLayoutManager gives first and last visible positions; any other manager hides
        // the bar.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            hide();
            return;
        }

        LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
        int expandedGroup = findExpandedGroup(llm);
        if (expandedGroup < 0) {
            hide();
            return;
        }

        int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
        int firstVisibleGroup = firstVisibleItemPosition != RecyclerView.NO_POSITION
                ? adapter.getGroupPositionForPosition(firstVisibleItemPosition)
                : -1;
        // The bar only shows while the expanded group owns the first visible item. Otherwise any
        // chrome hidden on the previously tracked child is shown again.
        if (firstVisibleGroup != expandedGroup) {
            restoreAllStoreChrome(lastChildView, lastExpandedGroup);
            hide();
            return;
        }

        int lastVisibleItemPosition = llm.findLastVisibleItemPosition();
        // The group's child at position 0 holds the detail panel with the stores. It is null when
        // that child is not on screen.
        View childView = findGroupChildView(llm, expandedGroup, firstVisibleItemPosition, lastVisibleItemPosition);

        int headerPosition = adapter.getPositionForGroupHeader(expandedGroup);
        View headerView = headerPosition >= 0 ? llm.findViewByPosition(headerPosition) : null;
        // With the group header itself at the list top, the list's own headers are enough. So
        // chrome and scroll links are restored on both the current and the previous child before
        // hiding.
        if (isHeaderAtListTop(headerPosition, firstVisibleItemPosition, headerView)) {
            restoreAllStoreChrome(childView, expandedGroup);
            restoreAllStoreChrome(lastChildView, lastExpandedGroup);
            restoreListHorizontalScrollLinks(childView);
            hide();
            return;
        }

        ViewGroup stickyRow = stickyLayout.getStickyHeaderFrame();
        // Positioning needs an active sticky overlay with a rendered header; without one there is
        // nothing to sit beneath.
        if (childView == null || !stickyLayout.isStickyHeaderOverlayActive()
                || stickyRow == null || stickyRow.getChildCount() == 0) {
            restoreAllStoreChrome(lastChildView, lastExpandedGroup);
            hide();
            return;
        }

        // tabsBottom is measured from the RecyclerView's top, not from the bar's parent.
        float tabsBottom = getTabsBottomInList(stickyRow, expandedGroup);
        if (tabsBottom <= 0f) {
            hide();
            return;
        }

        DetailAnchor anchor = findActiveDetailAnchor(childView, tabsBottom);
        if (anchor == null) {
            restoreAllStoreChrome(childView, expandedGroup);
            restoreListHorizontalScrollLinks(childView);
            hide();
            return;
        }

        // When the child view or group changes, the old one is restored first; otherwise a store
        // there could keep its name and header hidden.
        if (lastChildView != childView || lastExpandedGroup != expandedGroup) {
            restoreAllStoreChrome(lastChildView, lastExpandedGroup);
        }
        lastChildView = childView;
        lastExpandedGroup = expandedGroup;

        syncActiveStoreChrome(childView, expandedGroup, anchor.storeIndex);

        boolean bindChanged = boundStickyGroup != expandedGroup
                || boundStickyStoreIndex != anchor.storeIndex;
        // The scroll offset is read before binding, so the freshly bound title row starts at the
        // same column as the store's list rows.
        int skuHorizontalScrollX = 0;
        if (bindChanged) {
            SyncHorizontalScrollView listContentHorsv =
                    anchor.storeView.findViewById(R.id.content_horsv);
            if (listContentHorsv != null) {
                skuHorizontalScrollX = listContentHorsv.getScrollX();
            }
        }

        if (bindChanged) {
            adapter.bindDetailStickySection(stickyBar, expandedGroup, anchor.storeIndex);
            if (stickyTitleHorsv != null) {
                stickyTitleHorsv.scrollTo(skuHorizontalScrollX, 0);
            }
            boundStickyGroup = expandedGroup;
            boundStickyStoreIndex = anchor.storeIndex;
            // Clearing this makes linkHorizontalScroll relink after the rebind, even if the store
            // index is unchanged.
            linkedGroupPosition = -1;
        }

        stickyBar.setVisibility(View.VISIBLE);
        // Adds recyclerView.getY() to turn the list coordinate into the bar's parent coordinate,
        // plus the gap. Example: tabsBottom 120, list y 300, gap 4 gives 424; a push offset of -30
        // moves it to 394.
        float stickyY = tabsBottom + recyclerView.getY() + getAnchorBottomGap();
        // The final store is never pushed; its bar stays put until the group leaves the top.
        if (!anchor.lastStore && anchor.pushOffset < 0f) {
            stickyY += anchor.pushOffset;
        }
        stickyBar.setTranslationY(stickyY);

        linkHorizontalScroll(expandedGroup, anchor.storeIndex, anchor.storeView);
    }

    public void hide() {
        // Links and chrome must be restored before lastChildView is cleared below, or the altered
        // views would no longer be reachable.
        restoreListHorizontalScrollLinks(lastChildView);
        restoreAllStoreChrome(lastChildView, lastExpandedGroup);
        if (stickyTitleHorsv != null) {
            stickyTitleHorsv.setScrollView(null);
        }
        if (stickyBar != null) {
            stickyBar.setVisibility(View.GONE);
            stickyBar.setTranslationY(0f);
        }
        linkedContentHorsv = null;
        linkedGroupPosition = -1;
        linkedStoreIndex = -1;
        // All bound and linked markers go back to -1, so the next update rebinds and relinks from
        // scratch.
        boundStickyGroup = -1;
        boundStickyStoreIndex = -1;
        lastChildView = null;
        lastExpandedGroup = -1;
    }

    /**
     * Returns the bottom of the sticky header's tab row, or of the header itself, relative to the
     * RecyclerView. Example: frame offset 0, header top 0, tab row bottom 96 and bottom margin 8
     * give 104.
     */
    private float getTabsBottomInList(ViewGroup stickyRow, int groupPosition) {
        View stickyChild = stickyRow.getChildAt(0);
        float stickyRowOffset = stickyRow.getY() - recyclerView.getY();
        if (adapter.shouldShowHeaderDetailTabs(groupPosition)) {
            View tabRow = stickyChild.findViewById(R.id.ll_header_detail_tabs);
            if (tabRow != null && tabRow.getVisibility() == View.VISIBLE) {
                float tabY = stickyRowOffset + stickyChild.getTop() + tabRow.getBottom();
                ViewGroup.LayoutParams tabRowParams = tabRow.getLayoutParams();
                if (tabRowParams instanceof ViewGroup.MarginLayoutParams) {
                    tabY += ((ViewGroup.MarginLayoutParams) tabRowParams).bottomMargin;
                }
                return tabY;
            }
        }
        // 无可见标签行时取吸顶头底部，未布局时退回整个吸顶框高度
        float baseBottom = stickyChild.getBottom() + stickyRowOffset;
        // A child bottom not beyond the frame offset means the header has no laid-out height yet,
        // so the whole frame height is used instead.
        return baseBottom > stickyRowOffset ? baseBottom : stickyRowOffset + stickyRow.getHeight();
    }

    /**
     * A laid-out header counts as at the top when it has scrolled up by at most 4 pixels. Without
     * a view, the header is at or below the top when the first visible position does not pass it.
     */
    private boolean isHeaderAtListTop(int headerPosition, int firstVisibleItemPosition, View headerView) {
        if (headerPosition < 0) {
            return false;
        }
        if (headerView != null) {
            return headerView.getTop() >= -4;
        }
        return firstVisibleItemPosition <= headerPosition;
    }

    private int getAnchorBottomGap() {
        // Pixel size of the dimen_2 resource, rounded as getDimensionPixelSize does. It is used
        // both for placing the bar and for the overlap test.
        return recyclerView.getResources().getDimensionPixelSize(R.dimen.dimen_2);
    }

    /**
     * Scans visible positions top-down and returns the first expanded group, so with several
     * expanded only the topmost counts. Positions mapping outside the group range are skipped.
     */
    private int findExpandedGroup(LinearLayoutManager llm) {
        int firstVisible = llm.findFirstVisibleItemPosition();
        int lastVisible = llm.findLastVisibleItemPosition();
        if (firstVisible == RecyclerView.NO_POSITION) {
            return -1;
        }
        for (int position = firstVisible; position <= lastVisible; position++) {
            int groupPosition = adapter.getGroupPositionForPosition(position);
            if (groupPosition < 0 || groupPosition >= adapter.getGroupCount()) {
                continue;
            }
            if (adapter.isExpand(groupPosition)) {
                return groupPosition;
            }
        }
        return -1;
    }

    private View findGroupChildView(LinearLayoutManager llm, int groupPosition,
                                    int firstVisibleItemPosition, int lastVisibleItemPosition) {
        for (int position = firstVisibleItemPosition; position <= lastVisibleItemPosition; position++) {
            if (adapter.getGroupPositionForPosition(position) != groupPosition) {
                continue;
            }
            if (adapter.getChildPositionForPosition(groupPosition, position) == 0) {
                return llm.findViewByPosition(position);
            }
        }
        return null;
    }

    /**
     * Section positions are built by summing getTop() of the child, panel, stores host and store
     * container, each taken as nested in the one before.
     */
    private DetailAnchor findActiveDetailAnchor(View childView, float listStickyBottom) {
        View panel = childView.findViewById(R.id.ll_detail_expand_panel);
        LinearLayout storesHost = childView.findViewById(R.id.ll_detail_stores_host);
        if (panel == null || panel.getVisibility() != View.VISIBLE || storesHost == null
                || storesHost.getChildCount() == 0) {
            return null;
        }

        float childTop = childView.getTop();
        float storesBaseY = childTop;
        int lastIndex = storesHost.getChildCount() - 1;

        int activeIndex = -1;
        View activeStoreView = null;
        // Later qualifying stores overwrite earlier ones, so the last store with a visible table
        // whose section top is above the sticky bottom wins. Example: tops 50, 400 and 900 with a
        // sticky bottom of 420 pick index 1.
        for (int i = 0; i < storesHost.getChildCount(); i++) {
            View candidate = storesHost.getChildAt(i);
            View table = candidate.findViewById(R.id.ll_detail_table);
            if (table == null || table.getVisibility() != View.VISIBLE) {
                continue;
            }
            float sectionTop = resolveSectionTop(storesBaseY, panel, storesHost, candidate);
            if (sectionTop < listStickyBottom) {
                activeIndex = i;
                activeStoreView = candidate;
            }
        }

        // If no store qualified, only the final store is checked again, this time using its table
        // header top and ignoring table visibility.
        if (activeStoreView == null && lastIndex >= 0) {
            View candidate = storesHost.getChildAt(lastIndex);
            float tableTop = resolveTableHeaderTop(storesBaseY, panel, storesHost, candidate);
            if (tableTop < listStickyBottom) {
                activeIndex = lastIndex;
                activeStoreView = candidate;
            }
        }

        if (activeStoreView == null) {
            return null;
        }

        boolean lastStore = activeIndex == lastIndex;
        float pushOffset = 0f;
        if (!lastStore) {
            int barHeight = stickyBar.getHeight();
            // A bar that is GONE or not yet laid out reports height 0. It is measured at the list
            // width instead, so the push stays correct on the first frame.
            if (barHeight <= 0) {
                int widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                stickyBar.measure(widthSpec, heightSpec);
                barHeight = stickyBar.getMeasuredHeight();
            }
            float barBottomY = listStickyBottom + getAnchorBottomGap() + barHeight;
            if (activeIndex + 1 < storesHost.getChildCount()) {
                float nextSectionTop = resolveSectionTop(storesBaseY, panel, storesHost,
                        storesHost.getChildAt(activeIndex + 1));
                // Example: sticky bottom 100, gap 4 and bar 60 put the bar's bottom at 164. A next
                // section top of 140 overlaps by 24, so the bar is moved up 24 pixels.
                float overlap = barBottomY - nextSectionTop;
                if (overlap > 0f) {
                    pushOffset = -overlap;
                }
            }
        }

        DetailAnchor anchor = new DetailAnchor();
        anchor.storeIndex = activeIndex;
        anchor.storeView = activeStoreView;
        anchor.pushOffset = pushOffset;
        anchor.lastStore = lastStore;
        return anchor;
    }

    /**
     * The store name's top counts even when INVISIBLE, since it still takes space; only GONE falls
     * back to the table header top.
     */
    private float resolveSectionTop(float storesBaseY, View panel, LinearLayout storesHost, View storeContainer) {
        View storeTitle = storeContainer.findViewById(R.id.tv_sname);
        if (storeTitle != null && storeTitle.getVisibility() != View.GONE) {
            return storesBaseY + panel.getTop() + storesHost.getTop()
                    + storeContainer.getTop() + storeTitle.getTop();
        }
        return resolveTableHeaderTop(storesBaseY, panel, storesHost, storeContainer);
    }

    /**
     * Adds the table's top and its first row's top, which is the SKU header row, when the table
     * has rows.
     */
    private float resolveTableHeaderTop(float storesBaseY, View panel, LinearLayout storesHost, View storeContainer) {
        float y = storesBaseY + panel.getTop() + storesHost.getTop() + storeContainer.getTop();
        View table = storeContainer.findViewById(R.id.ll_detail_table);
        if (table instanceof ViewGroup) {
            ViewGroup tableGroup = (ViewGroup) table;
            if (tableGroup.getChildCount() > 0) {
                y += table.getTop() + tableGroup.getChildAt(0).getTop();
            }
        }
        return y;
    }

    /**
     * Hides the name and header only on the active store; every other store in the host is
     * restored.
     */
    private void syncActiveStoreChrome(View childView, int groupPosition, int activeStoreIndex) {
        LinearLayout storesHost = childView.findViewById(R.id.ll_detail_stores_host);
        if (storesHost == null) {
            return;
        }
        for (int i = 0; i < storesHost.getChildCount(); i++) {
            applyStoreChromeVisibility(storesHost.getChildAt(i), groupPosition, i, i != activeStoreIndex);
        }
    }

    private void restoreAllStoreChrome(View childView, int groupPosition) {
        if (childView == null || groupPosition < 0) {
            return;
        }
        LinearLayout storesHost = childView.findViewById(R.id.ll_detail_stores_host);
        if (storesHost == null) {
            return;
        }
        for (int i = 0; i < storesHost.getChildCount(); i++) {
            applyStoreChromeVisibility(storesHost.getChildAt(i), groupPosition, i, true);
        }
    }

    /** showChrome 为 false 时隐藏门店名与表头（由悬浮行代替显示），为 true 时按门店类型还原 */
    private void applyStoreChromeVisibility(View storeContainer, int groupPosition, int storeIndex, boolean showChrome) {
        TextView storeTitle = storeContainer.findViewById(R.id.tv_sname);
        LinearLayout detailTable = storeContainer.findViewById(R.id.ll_detail_table);
        View skuHeader = detailTable != null && detailTable.getChildCount() > 0
                ? detailTable.getChildAt(0) : null;

        // INVISIBLE rather than GONE keeps the layout space, so rows don't jump and section tops
        // stay measurable while the bar stands in.
        if (!showChrome) {
            if (storeTitle != null) {
                storeTitle.setVisibility(View.INVISIBLE);
            }
            if (skuHeader != null) {
                skuHeader.setVisibility(View.INVISIBLE);
            }
            return;
        }

        StockDetailStock displayStore = adapter.getDisplayDetailStore(groupPosition, storeIndex);
        if (storeTitle != null) {
            // On restore the store name shows only for a display store of type 0; any other type,
            // or a null store, gets GONE.
            if (displayStore != null && displayStore.getType() == 0) {
                storeTitle.setVisibility(View.VISIBLE);
            } else {
                storeTitle.setVisibility(View.GONE);
            }
        }
        if (skuHeader != null) {
            skuHeader.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pairs each store's title and content scrollers with each other again, undoing any pairing
     * with the bar's title scroller.
     */
    private void restoreListHorizontalScrollLinks(View childView) {
        if (childView == null) {
            return;
        }
        LinearLayout storesHost = childView.findViewById(R.id.ll_detail_stores_host);
        if (storesHost == null) {
            return;
        }
        for (int i = 0; i < storesHost.getChildCount(); i++) {
            View storeContainer = storesHost.getChildAt(i);
            SyncHorizontalScrollView titleHorsv = storeContainer.findViewById(R.id.title_horsv);
            SyncHorizontalScrollView contentHorsv = storeContainer.findViewById(R.id.content_horsv);
            if (titleHorsv != null && contentHorsv != null) {
                titleHorsv.setScrollView(contentHorsv);
                contentHorsv.setScrollView(titleHorsv);
            }
        }
    }

    private void linkHorizontalScroll(int groupPosition, int storeIndex, View storeContentView) {
        SyncHorizontalScrollView contentHorsv = storeContentView.findViewById(R.id.content_horsv);
        // Skips relinking when group, store and scroller all match the last link.
        if (linkedGroupPosition == groupPosition && linkedStoreIndex == storeIndex
                && linkedContentHorsv == contentHorsv) {
            return;
        }
        // lastChildView already points at the current child here, so every store in it is first
        // paired back to its own title before the active one is taken over.
        restoreListHorizontalScrollLinks(lastChildView);
        linkedGroupPosition = groupPosition;
        linkedStoreIndex = storeIndex;
        // The markers are stored even when a scroller is missing, so a failed link is not retried
        // until group, store or scroller changes.
        linkedContentHorsv = contentHorsv;
        if (stickyTitleHorsv == null || contentHorsv == null) {
            return;
        }
        int currentScrollX = contentHorsv.getScrollX();
        stickyTitleHorsv.setScrollView(contentHorsv);
        contentHorsv.setScrollView(stickyTitleHorsv);
        // Aligns the bar's title with the content's current offset right away instead of waiting
        // for the next scroll event.
        stickyTitleHorsv.scrollTo(currentScrollX, 0);
    }

    /** 强制下次 update 时重新绑定悬浮行并重新联动横向滚动 */
    public void invalidateStickyContent() {
        boundStickyGroup = -1;
        boundStickyStoreIndex = -1;
        // Clearing linkedGroupPosition alone is enough to fail the equality check in
        // linkHorizontalScroll.
        linkedGroupPosition = -1;
    }
}
