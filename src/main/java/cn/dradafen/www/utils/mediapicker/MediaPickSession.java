/*
 * Keeps one pick run in a static slot so screens can share it without passing many Uris through
 * Intents. The session holds the config, the selected items in pick order, the growing list of
 * displayed items, and the paging loader. start replaces the active session, getActive returns it
 * (null before start or after clear), and clear shuts down the loader.
 */
package cn.dradafen.www.utils.mediapicker;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 一次选择会话（单例）：保存入参、选中结果、图片列表、加载器，避免 Intent 传递大量 Uri。
 */
public class MediaPickSession {

    public interface LoadMoreListener {
        void onNeedLoadMore();
    }

    public interface DisplayChangeListener {
        void onDisplayItemsAppended(int startIndex, int count);
    }

    private static MediaPickSession active;

    private final MediaPickConfig config;
    /** 按选择顺序保存（LinkedHashMap 即已是有序列表） */
    private final LinkedHashMap<Long, MediaItem> selected = new LinkedHashMap<>();

    /** 当前列表数据 */
    private final List<MediaItem> displayItems = new ArrayList<>();

    private MediaStoreLoader loader;
    private LoadMoreListener loadMoreListener;
    private DisplayChangeListener displayChangeListener;

    private MediaPickSession(MediaPickConfig config) {
        this.config = config;
    }

    public static MediaPickSession start(MediaPickConfig config) {
        active = new MediaPickSession(config);
        return active;
    }

    public static MediaPickSession getActive() {
        return active;
    }

    public static void clear() {
        if (active != null) {
            if (active.loader != null) {
                active.loader.shutdown();
            }
        }
        active = null;
    }

    public MediaPickConfig getConfig() {
        return config;
    }

    /**
     * Returns the live list, not a copy. Changes made through it bypass the display listener.
     */
    public List<MediaItem> getDisplayItems() {
        return displayItems;
    }

    public MediaStoreLoader getLoader() {
        return loader;
    }

    public void setLoader(MediaStoreLoader loader) {
        this.loader = loader;
    }

    /**
     * Also live. snapshotSelected gives a copy to iterate while the selection may change.
     */
    public LinkedHashMap<Long, MediaItem> getSelectedMap() {
        return selected;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setDisplayChangeListener(DisplayChangeListener displayChangeListener) {
        this.displayChangeListener = displayChangeListener;
    }

    public void clearDisplayItems() {
        displayItems.clear();
    }

    public void appendDisplayItems(List<MediaItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // The start index is taken before adding, so the listener gets the new range. For example,
        // 40 items plus 20 reports (40, 20). Null or empty input returns early with no callback.
        int start = displayItems.size();
        displayItems.addAll(items);
        if (displayChangeListener != null) {
            displayChangeListener.onDisplayItemsAppended(start, items.size());
        }
    }

    public void requestLoadMore() {
        if (loadMoreListener != null) {
            loadMoreListener.onNeedLoadMore();
        }
    }

    /** 是否已在当前会话中选中 */
    public boolean isSelected(long id) {
        return selected.containsKey(id);
    }

    /** 在当前会话中的选择序号（1 基准，单选固定 1），未选中返回 0 */
    public int getSelectionIndex(long id) {
        // Walks the keys in pick order. For example, with picked ids 7, 3, 9, id 9 gets index 3,
        // and removing 3 moves 9 to index 2.
        int index = 1;
        for (Long key : selected.keySet()) {
            if (key == id) {
                return index;
            }
            index++;
        }
        return 0;
    }

    public int getSelectedCount() {
        return selected.size();
    }

    /** 本次会话的全部结果 */
    public List<Uri> getSelectedUris() {
        List<Uri> uris = new ArrayList<>();
        for (MediaItem item : selected.values()) {
            uris.add(item.getContentUri());
        }
        return uris;
    }

    /**
     * 切换选中状态。
     * @return true 表示处理成功；item 为空或超限返回 false
     */
    public boolean toggleSelection(MediaItem item) {
        if (item == null) {
            return false;
        }
        // Toggling a picked item unpicks it, even in single mode, which leaves nothing picked.
        if (selected.containsKey(item.getId())) {
            selected.remove(item.getId());
            return true;
        }
        if (config.isSingleMode()) {
            // Single mode swaps the previous pick for the new one instead of refusing.
            selected.clear();
            selected.put(item.getId(), item);
            return true;
        }
        // For example, with maxCount 9 and 9 already picked, a tenth item returns false and the
        // selection is unchanged.
        if (selected.size() >= config.getMaxCount()) {
            return false;
        }
        selected.put(item.getId(), item);
        return true;
    }

    public Map<Long, MediaItem> snapshotSelected() {
        return new LinkedHashMap<>(selected);
    }

    public void clearSelection() {
        selected.clear();
    }
}
