/*
 * Immutable picker options that cross component boundaries as a Parcelable. They hold the
 * selection mode, a cap on picked items, which media kinds are allowed, and whether images and
 * videos may be mixed. The factories build single-select and capped multi-select setups that allow
 * both kinds and permit mixing.
 */
package cn.dradafen.www.utils.mediapicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选择器对外入参配置。
 */
public class MediaPickConfig implements Parcelable {

    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTI = 2;

    private final int mode;
    private final int maxCount;
    private final boolean allowImage;
    private final boolean allowVideo;
    /** 单类型限制（不能同时选图片+视频） */
    private final boolean singleType;

    /**
     * Values are stored as given with no checks, so the 1 to 9 cap applies only through multi().
     */
    public MediaPickConfig(int mode, int maxCount, boolean allowImage, boolean allowVideo,boolean singleType) {
        this.mode = mode;
        this.maxCount = maxCount;
        this.allowImage = allowImage;
        this.allowVideo = allowVideo;
        this.singleType = singleType;
    }


    /** 单选配置 */
    public static MediaPickConfig single() {
        return new MediaPickConfig(MODE_SINGLE, 1, true, true,false);
    }

    /** 多选配置（输入 <=0 时默认 9，最多 9） */
    public static MediaPickConfig multi(int maxCount) {
        // For example, multi(0) and multi(-3) give 9, multi(4) gives 4, and multi(20) gives 9.
        int max = maxCount <= 0 ? 9 : Math.min(maxCount,9);
        return new MediaPickConfig(MODE_MULTI, max, true, true,false);
    }


    /**
     * Must read fields in exactly the order writeToParcel writes them: two ints, then three bytes.
     * Reordering either side corrupts the restored values.
     */
    protected MediaPickConfig(Parcel in) {
        mode = in.readInt();
        maxCount = in.readInt();
        allowImage = in.readByte() != 0;
        allowVideo = in.readByte() != 0;
        singleType = in.readByte() != 0;
    }

    public static final Creator<MediaPickConfig> CREATOR = new Creator<MediaPickConfig>() {
        @Override
        public MediaPickConfig createFromParcel(Parcel in) {
            return new MediaPickConfig(in);
        }

        @Override
        public MediaPickConfig[] newArray(int size) {
            return new MediaPickConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mode);
        dest.writeInt(maxCount);
        // Each boolean is written as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte((byte) (allowImage ? 1 : 0));
        dest.writeByte((byte) (allowVideo ? 1 : 0));
        dest.writeByte((byte) (singleType ? 1 : 0));
    }

    public int getMode() {
        return mode;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public boolean isAllowImage() {
        return allowImage;
    }

    public boolean isAllowVideo() {
        return allowVideo;
    }

    /** 单类型限制：不能同时选图片+视频 */
    public boolean isSingleType() {
        return singleType;
    }

    public boolean isSingleMode() {
        return mode == MODE_SINGLE;
    }
}
