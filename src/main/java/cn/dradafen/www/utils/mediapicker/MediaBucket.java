/*
 * Holds one album group: a fixed id and a name, plus a count that a loader increments once per
 * media row, and a list label that joins the name and the count.
 */
package cn.dradafen.www.utils.mediapicker;

/**
 * 相册分组。
 */
public class MediaBucket {

    /** 顶部「全部」分组 id */
    public static final long ALL_BUCKET_ID = -1L;

    private final long bucketId;
    private final String displayName;
    private int count;

    public MediaBucket(long bucketId, String displayName) {
        this.bucketId = bucketId;
        // A null name is stored as an empty string, so the label never prints null.
        this.displayName = displayName != null ? displayName : "";
    }

    public long getBucketId() {
        return bucketId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void incrementCount() {
        count++;
    }

    public boolean isAllBucket() {
        return bucketId == ALL_BUCKET_ID;
    }

    /** 列表展示文案，如 相机 (12) */
    public String getListLabel() {
        return displayName + " (" + count + ")";
    }
}
