/*
 * Immutable record of one MediaStore row, image or video, holding its id, timestamps, MIME type
 * and duration. It turns the id into a content Uri in the matching collection.
 */
package cn.dradafen.www.utils.mediapicker;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

/** 图片/视频通用列表项 */
public class MediaItem {

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private final long id;
    private final long dateModified;
    private final long dateAdded;
    private final int mediaType;
    private final String mimeType;
    private final long duration;

    public MediaItem(long id, long dateModified, long dateAdded, int mediaType, String mimeType, long duration) {
        this.id = id;
        this.dateModified = dateModified;
        this.dateAdded = dateAdded;
        this.mediaType = mediaType;
        this.mimeType = mimeType;
        this.duration = duration;
    }

    public Uri getContentUri() {
        // Any mediaType other than TYPE_VIDEO, including unexpected values, resolves in the images
        // collection.
        if (mediaType == TYPE_VIDEO) {
            return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
        }
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public long getDateModified() {
        return dateModified;
    }

    public long getDuration() {
        return duration;
    }

    public long getId() {
        return id;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getSortTime() {
        // Uses the modified time and falls back to the added time when the modified time is 0 or
        // negative. For example, modified 0 and added 1700 gives 1700.
        return dateModified > 0 ? dateModified : dateAdded;
    }

    public boolean isVideo() {
        return mediaType == TYPE_VIDEO;
    }
}
