/*
 * Loads image and video rows from the external MediaStore files collection in pages of up to
 * PAGE_SIZE, newest first, on a single background thread. Paging uses a keyset: the date_modified
 * and _id of the last row delivered become the bound for the next query, so no offsets are used.
 * loadNextPage starts a query only when none is running and more rows may exist, and hands the
 * page to the callback on the executor thread. reset clears the cursor and bumps a generation
 * counter, so the result of a query already running is dropped. The media filter and bucket id
 * shape each query built by queryPage.
 */
package cn.dradafen.www.utils.mediapicker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * MediaStore 分页加载器，按 date_modified 与 _id 游标分页。
 */
public class MediaStoreLoader {

    /**
     * Rows read per query; a page this full is taken to mean more rows may follow.
     */
    public static final int PAGE_SIZE = 60;

    public static final int FILTER_ALL = 0;
    public static final int FILTER_IMAGE = 1;
    public static final int FILTER_VIDEO = 2;

    /**
     * Both methods are called on the loader's executor thread, not the main thread.
     */
    public interface PageCallback {
        void onPageLoaded(List<MediaItem> pageItems, boolean hasMore);

        void onError();
    }

    private final Context appContext;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final MediaPickConfig config;

    /**
     * Incremented by reset. A running query compares it with the value it captured at start and
     * discards its result if they differ.
     */
    private int loadGeneration;
    private boolean loading;
    /**
     * Long.MAX_VALUE in lastId means no page has been loaded yet, so queryPage adds no cursor
     * bound.
     */
    private long lastDateModified = Long.MAX_VALUE;
    private long lastId = Long.MAX_VALUE;
    private boolean hasMore = true;
    private int mediaFilter = FILTER_ALL;
    /**
     * -1 means all buckets; any other value limits the query to that BUCKET_ID.
     */
    private long bucketId = -1L;

    public MediaStoreLoader(Context context, MediaPickConfig config) {
        this.appContext = context.getApplicationContext();
        this.config = config;
        // The default filter follows the config: video only gives FILTER_VIDEO, image only gives
        // FILTER_IMAGE, and anything else gives FILTER_ALL.
        if (config.isAllowVideo() && !config.isAllowImage()) {
            this.mediaFilter = FILTER_VIDEO;
        } else if (config.isAllowImage() && !config.isAllowVideo()) {
            this.mediaFilter = FILTER_IMAGE;
        } else {
            this.mediaFilter = FILTER_ALL;
        }
    }

    /**
     * A filter the config does not allow is ignored and the old one stays; for example, FILTER_ALL
     * is refused unless both images and videos are allowed. The change applies only to the next
     * query and keeps the current cursor, so call reset to page again from the newest row.
     */
    public void setMediaFilter(int mediaFilter) {
        if (mediaFilter == FILTER_IMAGE && config.isAllowImage()) {
            this.mediaFilter = FILTER_IMAGE;
        } else if (mediaFilter == FILTER_VIDEO && config.isAllowVideo()) {
            this.mediaFilter = FILTER_VIDEO;
        } else if (mediaFilter == FILTER_ALL && config.isAllowImage() && config.isAllowVideo()) {
            this.mediaFilter = FILTER_ALL;
        }
    }

    public synchronized void loadNextPage(PageCallback callback) {
        // Returns silently if the end was reached or a query is running, so repeated scroll
        // triggers start at most one query.
        if (!hasMore || loading) {
            return;
        }
        loading = true;
        // Captured now so a reset during the query can be detected when the query finishes.
        final int generation = loadGeneration;
        executor.execute(() -> {
            try {
                List<MediaItem> page = queryPage();
                boolean more;
                synchronized (MediaStoreLoader.this) {
                    // A stale result after reset is dropped without touching any state, since
                    // reset already cleared loading and the cursor.
                    if (generation != loadGeneration) {
                        return;
                    }
                    loading = false;
                    if (page.isEmpty()) {
                        hasMore = false;
                    } else {
                        MediaItem lastItem = page.get(page.size() - 1);
                        lastDateModified = lastItem.getDateModified();
                        lastId = lastItem.getId();
                        // A full page of 60 leaves hasMore true even if no rows remain; the next
                        // query then comes back empty and sets it false.
                        hasMore = page.size() >= PAGE_SIZE;
                    }
                    more = hasMore;
                }
                // Called outside the lock, so callback work cannot hold up reset or the
                // synchronized getters.
                callback.onPageLoaded(page, more);
            } catch (Exception e) {
                synchronized (MediaStoreLoader.this) {
                    if (generation != loadGeneration) {
                        return;
                    }
                    // Clears loading so a later call can retry from the same cursor, which was
                    // left unchanged.
                    loading = false;
                }
                callback.onError();
            }
        });
    }

    private List<MediaItem> queryPage() {
        List<MediaItem> result = new ArrayList<>();
        String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.MediaColumns.DURATION
        };

        StringBuilder selection = new StringBuilder();
        List<String> args = new ArrayList<>();
        // The media-type terms sit in parentheses so the bucket and cursor conditions added with
        // AND apply to every type. Without them, "image OR video AND bucket" would bind the AND to
        // video only.
        selection.append("(");
        if (mediaFilter == FILTER_IMAGE && config.isAllowImage()) {
            selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE)
                    .append("=?");
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        } else if (mediaFilter == FILTER_VIDEO && config.isAllowVideo()) {
            selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE)
                    .append("=?");
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        } else if (mediaFilter == FILTER_ALL) {
            if (config.isAllowImage()) {
                selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE)
                        .append("=?");
                args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
            }
            if (config.isAllowVideo()) {
                if (!args.isEmpty()) {
                    selection.append(" OR ");
                }
                selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE)
                        .append("=?");
                args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
            }
        } else {
            // Falls back to every type the config allows when the current filter is one the config
            // does not permit.
            if (config.isAllowImage()) {
                selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE)
                        .append("=?");
                args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
            }
            if (config.isAllowVideo()) {
                if (!args.isEmpty()) {
                    selection.append(" OR ");
                }
                selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE)
                        .append("=?");
                args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
            }
        }
        selection.append(")");

        if (bucketId != -1L) {
            selection.append(" AND ").append(MediaStore.Files.FileColumns.BUCKET_ID).append("=?");
            args.add(String.valueOf(bucketId));
        }

        // Matches rows that come strictly after the last delivered row in DESC order. With a last
        // row of date 500 and id 42, every row dated below 500 matches, but rows dated 500 match
        // only with an id below 42. The _id tiebreak keeps rows that share a date from being lost
        // between pages.
        if (lastId != Long.MAX_VALUE) {
            selection.append(" AND (")
                    .append(MediaStore.Files.FileColumns.DATE_MODIFIED).append("<? OR (")
                    .append(MediaStore.Files.FileColumns.DATE_MODIFIED).append("=? AND ")
                    .append(MediaStore.Files.FileColumns._ID).append("<?))");
            args.add(String.valueOf(lastDateModified));
            args.add(String.valueOf(lastDateModified));
            args.add(String.valueOf(lastId));
        }

        // Must use the same columns and order as the cursor condition, or pages would skip or
        // repeat rows.
        String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC, "
                + MediaStore.Files.FileColumns._ID + " DESC";

        Uri collection = MediaStore.Files.getContentUri("external");
        Cursor cursor = null;
        try {
            cursor = appContext.getContentResolver().query(
                    collection,
                    projection,
                    selection.toString(),
                    args.toArray(new String[0]),
                    sortOrder
            );
            if (cursor == null) {
                return result;
            }
            int count = 0;
            // The query has no LIMIT, so this loop stops itself after PAGE_SIZE rows.
            while (cursor.moveToNext() && count < PAGE_SIZE) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED));
                long dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED));
                int mediaType = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE));
                String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE));
                int durationIdx = cursor.getColumnIndex(MediaStore.MediaColumns.DURATION);
                // DURATION can be absent from the cursor or null, as it is for images; both cases
                // give 0.
                long duration = (durationIdx >= 0 && !cursor.isNull(durationIdx))
                        ? cursor.getLong(durationIdx) : 0L;

                // MediaItem 类型：1 图片，2 视频
                if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
                    result.add(new MediaItem(id, dateModified, dateAdded, 1, mimeType, duration));
                } else if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                    result.add(new MediaItem(id, dateModified, dateAdded, 2, mimeType, duration));
                }
                // count tracks rows read, not items added to result.
                count++;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Interrupts any running query. The executor takes no new tasks afterwards, so loadNextPage
     * must not be called again.
     */
    public void shutdown() {
        executor.shutdownNow();
    }

    public long getBucketId() {
        return bucketId;
    }

    public int getMediaFilter() {
        return mediaFilter;
    }

    /**
     * Synchronized because the executor thread writes hasMore and loading.
     */
    public synchronized boolean hasMore() {
        return hasMore;
    }

    public synchronized boolean isLoading() {
        return loading;
    }

    /**
     * Restarts paging from the newest row. loading is cleared so the next loadNextPage can start
     * even while the old query is still running.
     */
    public synchronized void reset() {
        lastDateModified = Long.MAX_VALUE;
        lastId = Long.MAX_VALUE;
        hasMore = true;
        loading = false;
        loadGeneration++;
    }

    public void setBucketId(long bucketId) {
        this.bucketId = bucketId;
    }
}
