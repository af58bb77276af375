/*
 * Builds the album group list on one background thread. loadBuckets queues queryBuckets, which
 * reads one row per matching file from the external Files collection and groups the rows by bucket
 * id. It then puts an all-items group, carrying the total, in front. Both results and failures
 * reach the Callback on the worker thread, not the UI thread. Tasks run one at a time in
 * submission order.
 */
package cn.dradafen.www.utils.mediapicker;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** 独立线程拉取媒体分组（与分页查询分离） */
public class MediaBucketLoader {

    public interface Callback {
        void onLoaded(List<MediaBucket> buckets);
        void onError();
    }

    private final Context appContext;
    private final MediaPickConfig config;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public MediaBucketLoader(Context context, MediaPickConfig config) {
        this.appContext = context.getApplicationContext();
        this.config = config;
    }

    public void loadBuckets(int filterType, Callback callback) {
        executor.execute(() -> {
            try {
                // Any exception from the query goes to onError instead of onLoaded. This includes
                // a missing column or an unsupported filter.
                List<MediaBucket> list = queryBuckets(filterType);
                callback.onLoaded(list);
            } catch (Exception e) {
                callback.onError();
            }
        });
    }

    private List<MediaBucket> queryBuckets(int filterType) {
        String[] projection = {
                MediaStore.Files.FileColumns.BUCKET_ID,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME
        };
        List<String> args = new ArrayList<>();
        String selection = buildTypeFilter(filterType, args);
        // LinkedHashMap keeps groups in first-seen order. Rows arrive sorted by display name
        // ignoring case, so the groups follow that sort.
        Map<Long, MediaBucket> map = new LinkedHashMap<>();
        int totalCount = 0;

        Cursor cursor = null;
        try {
            cursor = appContext.getContentResolver().query(
                    MediaStore.Files.getContentUri("external"),
                    projection,
                    selection,
                    args.toArray(new String[0]),
                    MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME + " COLLATE NOCASE ASC");
            if (cursor != null) {
                int bucketCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID);
                int nameCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME);
                while (cursor.moveToNext()) {
                    long bucketId = cursor.getLong(bucketCol);
                    String name = cursor.getString(nameCol);
                    // A blank or missing name falls back to a fixed label. A group keeps the name
                    // of its first row only.
                    if (name == null || name.trim().isEmpty()) {
                        name = "其他";
                    }
                    MediaBucket bucket = map.get(bucketId);
                    if (bucket == null) {
                        bucket = new MediaBucket(bucketId, name);
                        map.put(bucketId, bucket);
                    }
                    bucket.incrementCount();
                    totalCount++;
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        List<MediaBucket> result = new ArrayList<>();
        MediaBucket all = new MediaBucket(MediaBucket.ALL_BUCKET_ID, getAllBucketLabel(filterType));
        // The all-items count covers every matching row, so it equals the sum of the group counts.
        // For example, 5 photos in one album and 3 in another give counts 8, 5, 3. With a null
        // cursor, the list holds only this group, with count 0.
        all.setCount(totalCount);
        result.add(all);
        result.addAll(map.values());
        return result;
    }

    /** 按筛选类型（1 图片，2 视频，0 图片和视频）拼接 media_type 条件，参数写入 args */
    static String buildTypeFilter(int filterType, List<String> args) {
        // Each ? gets one args entry, added in the same order. For example, the combined filter
        // yields (media_type=? OR media_type=?) with the image value, then the video value. A null
        // args list or any other filter throws IllegalArgumentException.
        StringBuilder sb = new StringBuilder("(");
        if (filterType == MediaStoreLoader.FILTER_IMAGE && args != null) {
            sb.append("media_type=?");
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        } else if (filterType == MediaStoreLoader.FILTER_VIDEO && args != null) {
            sb.append("media_type=?");
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        } else {
            if (filterType != MediaStoreLoader.FILTER_ALL || args == null) {
                throw new IllegalArgumentException("Unsupported media filter for buckets");
            }
            sb.append("media_type=? OR media_type=?");
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
            args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        }
        return sb.append(")").toString();
    }

    static String getAllBucketLabel(int filterType) {
        // Any filter other than video or the combined one gets the image label.
        if (filterType == MediaStoreLoader.FILTER_VIDEO) {
            return "全部视频";
        }
        if (filterType == MediaStoreLoader.FILTER_ALL) {
            return "图片和视频";
        }
        return "全部图片";
    }

    public void shutdown() {
        // shutdownNow interrupts a running query and discards queued ones. After this, the
        // executor rejects any further loadBuckets with RejectedExecutionException.
        executor.shutdownNow();
    }
}
