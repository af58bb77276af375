/*
 * Wraps Glide requests for the media picker. Grid thumbnails are square and center-cropped;
 * previews are bounded by a width and height and fitted without cropping. Both use the same
 * placeholder and error drawable and no animation. Videos appear as a still frame decoded from
 * them, and clear cancels a view's request when its cell or page goes away.
 */
package cn.dradafen.www.utils.mediapicker;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import cn.dradafen.www.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 基于 Glide 的媒体缩略图与预览图加载，按目标尺寸降采样。
 */
public final class MediaThumbnailLoader {

    private MediaThumbnailLoader() {
    }

    public static void loadGridThumbnail(Activity activity, Uri uri, ImageView imageView,
                                         int sizePx, boolean isVideo) {
        // No request is started for a finishing activity or a missing view.
        if (activity == null || activity.isFinishing() || imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .override(sizePx, sizePx)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.wutupian)
                .error(R.drawable.wutupian)
                .dontAnimate();
        if (isVideo) {
            // Glide's frame time is in microseconds, so this takes the frame at one second.
            options = options.frame(1_000_000L);
        }
        Glide.with(activity).load(uri).apply(options).into(imageView);
    }

    public static void loadGridThumbnail(Activity activity, Uri uri, ImageView imageView, int sizePx) {
        loadGridThumbnail(activity, uri, imageView, sizePx, false);
    }

    public static void loadPreview(Activity activity, Uri uri, ImageView imageView,
                                   int maxSizePx, int maxHeightPx, boolean isVideo) {
        if (activity == null || activity.isFinishing() || imageView == null) {
            return;
        }
        // Downsamples to within maxSizePx by maxHeightPx and scales to fit without cropping; the
        // preview pager passes the screen width and height.
        RequestOptions options = new RequestOptions()
                .override(maxSizePx, maxHeightPx)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.wutupian)
                .error(R.drawable.wutupian)
                .dontAnimate();
        if (isVideo) {
            options = options.frame(1_000_000L);
        }
        Glide.with(activity).load(uri).apply(options).into(imageView);
    }

    public static void loadPreview(Activity activity, Uri uri, ImageView imageView,
                                   int maxSizePx, int maxHeightPx) {
        loadPreview(activity, uri, imageView, maxSizePx, maxHeightPx, false);
    }

    public static void clear(Activity activity, ImageView imageView) {
        // Unlike the loaders, this does not check isFinishing, so requests can still be cleared
        // while the activity is closing.
        if (activity == null || imageView == null) {
            return;
        }
        Glide.with(activity).clear(imageView);
    }
}
