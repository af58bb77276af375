/*
 * Picks how each ImageView is filled. Most calls go to LruImageLoader with a default drawable as
 * placeholder and error image; setNormalImageGlide uses Glide with a resolved URL. A product URL
 * counts as external when it is http(s) and its host does not end in "imagehost.example". External
 * URLs load as given; all others get a width=200 query for thumbnails. loadProductProgressiveMax
 * shows a cached original at once. Otherwise it shows the thumbnail while the original downloads,
 * and uses a view tag so callbacks from an older request on the same view are ignored.
 * prefetchProductImages downloads those same thumbnail and original URLs ahead of time.
 */
package cn.dradafen.www.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.imgloader.LruImageLoader;
import cn.dradafen.www.utils.ImageUrlResolver;
import cn.dradafen.www.utils.ToolFile;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;

/**
 * 类描述：app图片加载
 */
public class ImageShowManager {


    private final int duration = 100;
    private final int placeholder = R.drawable.wutupian;
    private final int header_placeholder = R.drawable.wutupian;
    private final int error = R.drawable.wutupian;
    /**
     * Loaded once from the application context. If it is null, defalt leaves the view unchanged.
     */
    private Drawable drawable;
    private static final String PRODUCT_THUMBNAIL_WIDTH = "200";

    private ImageShowManager() {
         drawable = ContextCompat.getDrawable(MyApplication.getInstance(),R.drawable.wutupian);
    }
    public void defalt(ImageView iv){

        if (drawable!=null){
            iv.setImageDrawable(drawable);
        }

    }

    private static ImageShowManager mInstance;

    /**
     * Created lazily on the first call and kept for the life of the process.
     */
    public static ImageShowManager getInstance() {
        if (mInstance == null) {
            mInstance = new ImageShowManager();
        }
        return mInstance;
    }


    //设置正常图片
    public void setNormalImageGlide(String url, ImageView iv) {

        // Caches the decoded resource on disk, skips the fade-in, uses high priority, and shows
        // the default drawable while loading and on error.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate().priority(Priority.HIGH)
                .placeholder(R.drawable.wutupian).error(R.drawable.wutupian);
        // Binding Glide to the application context ties the request to the application lifecycle
        // rather than to an Activity.
        Glide.with(MyApplication.getInstance()).load(ImageUrlResolver.resolve(url)).apply(options).into(iv);
    }

    /**
     * Delegates to the two-argument overload, which is a plain LruImageLoader load.
     */
    public void setNormalImage(Activity activity, String url, ImageView iv) {
        setNormalImage(url, iv);
    }
//设置正常图片
    public void setNormalImageHome(String url, ImageView iv) {
        LruImageLoader.getInstance().loadCacheImage(url, iv, R.drawable.wutupian, R.drawable.wutupian, null, 0);
    }

    //设置正常图片
    public void setNormalImage(String url, ImageView iv) {
        setNormalImageCircle(url, iv);
    }

    /**
     * 商品列表缩略图。
     */
    public void loadProductThumbnail(String url, ImageView iv) {
        // A null or empty URL shows the default drawable instead of starting a load.
        if (TextUtils.isEmpty(url)){
            defalt(iv);
            return;
        }
        setNormalImage(withWidth(url, PRODUCT_THUMBNAIL_WIDTH), iv);
    }

    /**
     * 站内图片加载缩略图，外链图片直接加载。
     */
    public void loadProductImage(String url, ImageView iv) {
        if (TextUtils.isEmpty(url)){
            defalt(iv);
            return;
        }
        // External images have no width-resized variant, so they load at their given URL.
        if (isExternalImageUrl(url)) {
            setNormalImage(url, iv);
        } else {
            loadProductThumbnail(url, iv);
        }
    }

    /**
     * 商品点击加载原图。
     */
    public void loadProductOriginal(String url, ImageView iv) {
        if (TextUtils.isEmpty(url)){
            defalt(iv);
            return;
        }
        // Loads the full-size image with 0 for both placeholder and error ids.
        setNormalImageMAX(url, iv);
    }

    private static boolean isExternalImageUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        String host = uri.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        return !host.toLowerCase().endsWith("imagehost.example");
    }

    /**
     * buildUpon keeps the old query, so it is cleared and rebuilt. Every "width" value is dropped,
     * the other keys keep their values in order, and one width is appended at the end.
     */
    private String withWidth(String url, String width) {
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String key : uri.getQueryParameterNames()) {
            if (!"width".equals(key)) {
                for (String value : uri.getQueryParameters(key)) {
                    builder.appendQueryParameter(key, value);
                }
            }
        }
        return builder.appendQueryParameter("width", width).build().toString();
    }

    //设置正常图片
    public void setNormalImage(int url, ImageView iv) {
        iv.setImageResource(url);
    }

    //设置正常图片
    public void setNormalImageHeaders(String url, ImageView iv) {
        ToolFile.getString("sp_user_name");
        setNormalImageCircle(url, iv);
    }

    //设置正常图片
    public void setNormalImageCircle(String url, ImageView iv) {
        LruImageLoader.getInstance().loadCacheImage(url, iv, R.drawable.wutupian, R.drawable.wutupian, null, 0);
    }

    //设置正常图片原图
    public void setNormalImageMAX(String url, ImageView iv) {
        LruImageLoader.getInstance().loadCacheImageMax(url, iv, 0, 0, null, 0);
    }

    /**
     * 商品点击放大：先显示缩略图，再加载原图；重加载时先清理缓存。
     */
    public void loadProductProgressiveMax(String url, ImageView iv, View progress) {
        loadProductProgressiveMax(url, iv, progress, false);
    }

    public void reloadProductProgressiveMax(String url, ImageView iv, View progress) {
        loadProductProgressiveMax(url, iv, progress, true);
    }

    /**
     * Order matters. The forced eviction runs first, so the disk check below misses and a new
     * download starts.
     */
    private void loadProductProgressiveMax(final String url, final ImageView iv, final View progress, boolean forceReload) {
        if (TextUtils.isEmpty(url)) {
            defalt(iv);
            setLoadingVisible(progress, false);
            return;
        }
        if (iv == null) {
            setLoadingVisible(progress, false);
            return;
        }
        if (forceReload) {
            // Evicts the original and, for in-site images, its thumbnail too.
            clearProductImageCache(url);
        }
        File source = LruImageLoader.getInstance().getimagesource(url);
        // If the original is already on disk, it is shown directly with no thumbnail step.
        if (source != null && source.exists()) {
            setLoadingVisible(progress, false);
            setNormalImageMAX(url, iv);
            return;
        }

        // External images get a single request with no thumbnail. The progress view hides on
        // success or failure.
        if (isExternalImageUrl(url)) {
            setLoadingVisible(progress, true);
            LruImageLoader.getInstance().createBuilder().setUrl(url).setImageView(iv).setErrorImgId(R.drawable.wutupian)
                    .setTag(url).setImageSavedListener(new LruImageLoader.IImageSavedListener() {
                @Override
                public void onImageSaved(String s) {
                    setLoadingVisible(progress, false);
                }

                @Override
                public void onImageSaveFail(String s) {
                    setLoadingVisible(progress, false);
                }
            }).startLoad();
            return;
        }

        String previewUrl = withWidth(url, PRODUCT_THUMBNAIL_WIDTH);
        // The resolved URL is stored as a token under R.id.iv_photoview. A later call for the same
        // view overwrites it, so callbacks from this request then return early without touching
        // the view.
        final String loadToken = ImageUrlResolver.resolve(url);
        iv.setTag(R.id.iv_photoview, loadToken);
        // A one-element array so the anonymous listeners can set the flag.
        final boolean[] previewReady = {false};
        setLoadingVisible(progress, true);
        // Error id 0 leaves the view as it is if the thumbnail fails, because the original's
        // result decides what is shown.
        LruImageLoader.getInstance().createBuilder().setUrl(previewUrl).setImageView(iv).setErrorImgId(0)
                .setTag(previewUrl).setImageSavedListener(new LruImageLoader.IImageSavedListener() {
            @Override
            public void onImageSaved(String s) {
                if (!loadToken.equals(iv.getTag(R.id.iv_photoview))) {
                    return;
                }
                previewReady[0] = true;
                setLoadingVisible(progress, false);
            }

            @Override
            public void onImageSaveFail(String s) {
                // 缩略图失败时等待原图结果，原图也失败再显示默认图。
            }
        }).startLoad();

        // Downloads the original without a target view. On success, a second load binds it to iv
        // and hides the progress view.
        LruImageLoader.getInstance().createBuilder().setUrl(url).setSkipMemoryCache(false).setTag(url)
                .setImageSavedListener(new LruImageLoader.IImageSavedListener() {
            @Override
            public void onImageSaved(String s) {
                if (!loadToken.equals(iv.getTag(R.id.iv_photoview))) {
                    return;
                }
                LruImageLoader.getInstance().createBuilder().setUrl(url).setImageView(iv).setSkipMemoryCache(false)
                        .setTag(url).startLoad();
                setLoadingVisible(progress, false);
            }

            @Override
            public void onImageSaveFail(String s) {
                if (!loadToken.equals(iv.getTag(R.id.iv_photoview))) {
                    return;
                }
                // Shows the default drawable only when no thumbnail was displayed, so a visible
                // preview is kept on failure.
                if (!previewReady[0]) {
                    defalt(iv);
                }
                setLoadingVisible(progress, false);
            }
        }).startLoad();
    }

    private void clearProductImageCache(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        LruImageLoader.getInstance().removeImage(url);
        // Only in-site URLs have a width-200 thumbnail entry to remove.
        if (!isExternalImageUrl(url)) {
            LruImageLoader.getInstance().removeImage(withWidth(url, PRODUCT_THUMBNAIL_WIDTH));
        }
    }

    /**
     * A null progress view is allowed and ignored.
     */
    private static void setLoadingVisible(View progress, boolean visible) {
        if (progress != null) {
            progress.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Skips null and empty entries. In-site URLs fetch the thumbnail before the original; external
     * URLs fetch only the original.
     */
    public void prefetchProductImages(List<String> urls) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            String url = urls.get(i);
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            if (isExternalImageUrl(url)) {
                prefetchIfAbsent(url);
            } else {
                prefetchIfAbsent(withWidth(url, PRODUCT_THUMBNAIL_WIDTH));
                prefetchIfAbsent(url);
            }
        }
    }

    /**
     * Starts a download only when the file is not on disk; the download has no view attached.
     */
    private void prefetchIfAbsent(String url) {
        File source = LruImageLoader.getInstance().getimagesource(url);
        if (source != null && source.exists()) {
            return;
        }
        LruImageLoader.getInstance().createBuilder().setUrl(url).setSkipMemoryCache(false).setTag(url).startLoad();
    }

    //设置资源图片
    public void setNormalImageCircle(int url, ImageView iv) {
        iv.setImageResource(url);
    }


    //清理内存缓存
    public void clearMemory(MyApplication application) {
        // Clears only Glide's memory cache and does nothing for a null application.
        if (null != application)
            Glide.get(application).clearMemory();
    }

    @SuppressLint("CheckResult")
    public void loadRoundImage(Activity activity, final String url, ImageView imageView) {

        LruImageLoader.getInstance().loadCacheImage(url, imageView, R.drawable.wutupian, R.drawable.wutupian, null, 0);
        // FIT_XY stretches the image to the view's bounds, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public void loadRoundImage2(Activity activity, final String url, ImageView imageView) {
        LruImageLoader.getInstance().loadCacheImage(url, imageView, R.drawable.wutupian, R.drawable.wutupian, null, 0);
    }
}
