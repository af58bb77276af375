/*
 * Loads images by URL into ImageViews through one process-wide instance, trying a weak-reference
 * LRU memory cache first, then a file in the external cache directory named by an image ID derived
 * from the resolved URL, and otherwise submitting a download task to a ten-thread pool.
 * TaskBuilder gathers one request's options and runs it through startLoad; requests whose tag is
 * paused wait in waitingMap until resumeLoad restarts them. imageViewMap links each image ID to
 * the views waiting on its running download, so several views share one task, and it is handed to
 * each task with the cache and handler. init must run before any load, since every file path and
 * the executor come from it.
 */
package cn.dradafen.www.imgloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import cn.dradafen.www.imgloader.bean.ImgCachedInfo;
import cn.dradafen.www.imgloader.bean.ImgRequestInfo;
import cn.dradafen.www.utils.ImageUrlResolver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LruImageLoader {
    /**
     * Keyed by image ID; with the default sizeOf the capacity of 30 counts entries, not bytes.
     * Values are weak references, so a bitmap can be collected while its entry remains, and
     * readers treat a cleared reference as a miss.
     */
    private volatile LruCache<String, WeakReference<ImgCachedInfo>> mImageCache = new LruCache<>(30);
    /**
     * Image ID to the request whose views wait for that download; this same map object is passed
     * to every LruImageRequestTask.
     */
    private volatile ConcurrentHashMap<String, ImgRequestInfo> imageViewMap = new ConcurrentHashMap<>(100);
    /**
     * Requests held back by a paused tag, keyed by image ID, so a later paused request for the
     * same image replaces the earlier one; insertion order decides the restart order in
     * resumeLoad.
     */
    private volatile LinkedHashMap<String, TaskBuilder> waitingMap = new LinkedHashMap<>(100);
    /**
     * ArrayList.remove drops only one occurrence, so a tag paused twice stays paused after one
     * resumeLoad.
     */
    private volatile ArrayList<String> pausedTags = new ArrayList<>();
    private static LruImageLoader instance;
    /**
     * Set once by init and never reset; every cache file path is built from its
     * getExternalCacheDir().
     */
    private static Context applicationContext;
    /**
     * Stays null until init runs, so downloadImg needs init to have been called first.
     */
    private ExecutorService executorService;

    /**
     * The no-argument Handler binds to the Looper of the thread that first builds the instance;
     * handleMessage only defers to the default.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    private LruImageLoader() {
    }

    /**
     * Double-checked creation: the inner null test stops two threads that both passed the outer
     * test from building two instances.
     */
    public static LruImageLoader getInstance() {
        if (instance == null) {
            synchronized (LruImageLoader.class) {
                if (instance == null)
                    instance = new LruImageLoader();
            }
        }
        return instance;
    }

    /**
     * Only the first call has any effect, so the executor is created once and later contexts are
     * ignored.
     */
    public void init(Context context) {
        if (applicationContext == null) {
            applicationContext = context;
            executorService = Executors.newFixedThreadPool(10);
        }
    }

    @Deprecated
    public void loadCacheImage(final String url, ImageView imageView) {
        loadCacheImage(url, imageView, null);
    }

    @Deprecated
    public void loadCacheImage(final String url, ImageView imageView, String tag) {
        loadCacheImage(url, imageView, -1, -1, tag, 0);
    }

    /**
     * The request is tagged with its URL, not with the tag argument, so pauseLoad, resumeLoad and
     * onPageDestroy must be given that URL to reach it.
     */
    @Deprecated
    public void loadCacheImage(final String url, ImageView imageView, int errorImgId, int loadImgId, String tag, int small) {
        new TaskBuilder()
                .setUrl(url)
                .setImageView(imageView)
                .setErrorImgId(errorImgId)
                .setLoadImgId(loadImgId)
                .setSmall(small)
                .setTag(url)
                .startLoad();
    }

    /**
     * Unlike the deprecated overloads, this passes the caller's tag through to the request.
     */
    public void loadCacheImageImage(final String url, final ImageView imageView,
                                    int errorImgId, int loadImgId, String tag, int small) {
        new TaskBuilder()
                .setUrl(url)
                .setImageView(imageView)
                .setErrorImgId(errorImgId)
                .setLoadImgId(loadImgId)
                .setSmall(small)
                .setTag(tag)
                .startLoad();
    }

    @Deprecated
    public void loadCacheImageMax(final String url, final ImageView imageView,
                                  int errorImgId, int loadImgId, String tag, int small) {
        // skipMemoryCache is false by default as well, so a disk hit here is kept in the memory
        // cache.
        new TaskBuilder()
                .setUrl(url)
                .setImageView(imageView)
                .setErrorImgId(errorImgId)
                .setLoadImgId(loadImgId)
                .setSmall(small)
                .setSkipMemoryCache(false)
                .setTag(url)
                .startLoad();
    }

    /**
     * Detaches the view from the first request list that holds it; stopping at the first match
     * relies on downloadImg adding a view to at most one list at a time.
     */
    private void removeOldTaskView(ImageView imageView) {
        for (String s : imageViewMap.keySet()) {
            ImgRequestInfo info = imageViewMap.get(s); // read once: a finished download removes its entry meanwhile
            if (info != null) {
                if (info.getImageViews() != null &&
                        info.getImageViews().contains(imageView)) {
                    info.getImageViews().remove(imageView);

                    if (info.getImageViews().size() == 0) //当前图片已经空了
                        imageViewMap.remove(s);
                    break;
                }
            }
        }
    }

    // 暂停指定标记的加载
    public void pauseLoad(String tag) {
        // Only later startLoad calls are diverted to waitingMap; tasks already submitted keep
        // running.
        pausedTags.add(tag);
    }

    // 恢复指定标记的加载，顺序执行之前等待队列中的任务
    public void resumeLoad(String tag) {
        // The tag is removed before restarting, otherwise startLoad would find it still paused and
        // put the builder straight back into waitingMap.
        pausedTags.remove(tag);
        // Iterating a copy lets entries be removed from waitingMap inside the loop without a
        // ConcurrentModificationException; tag must not be null here.
        for (TaskBuilder builder : new ArrayList<>(waitingMap.values())) {
            if (tag.equals(builder.tag)) {
                builder.startLoad(); // 重新启动任务
                waitingMap.remove(builder.imageID);
            }
        }
    }

    /**
     * 页面销毁，清空该标记相关的图片缓存和正在加载的请求
     *
     * @param context 要销毁的页面标记
     */
    public void onPageDestroy(String context) {
        // A null or empty tag clears nothing.
        if (TextUtils.isEmpty(context))
            return;

        // snapshot() returns a separate map, so removing keys from the cache below leaves this
        // copy and the tags it holds readable.
        Map<String, WeakReference<ImgCachedInfo>> cacheMap = mImageCache.snapshot();

        // clear mImageCache
        Set<String> set1 = cacheMap.keySet();
        ArrayList<String> keys = new ArrayList<>();
        for (String key : set1) {
            // Entries whose bitmap was already collected are dropped whatever their tag, since
            // they can no longer serve a hit.
            if (cacheMap.get(key) == null || cacheMap.get(key).get() == null) {
                keys.add(key);
                continue;
            }
            if (context.equals(cacheMap.get(key).get().getTag()))
                keys.add(key);
        }
        for (String key : keys) {
            mImageCache.remove(key);
            waitingMap.remove(key);
        }

        // clear imageviewmap
        Set<String> set2 = imageViewMap.keySet();
        keys.clear();
        for (String key : set2) {
            // This uses the snapshot taken before the removals above, so requests whose image was
            // cached under this tag are still found. Requests still downloading are matched by
            // their own tag.
            ImgRequestInfo request = imageViewMap.get(key);
            if (request != null && (context.equals(request.getTag())
                    || cacheMap.get(key) != null && cacheMap.get(key).get() != null
                    && context.equals(cacheMap.get(key).get().getTag())))
                keys.add(key);
        }
        for (String key : keys) {
            // The view list is cleared as well as unmapped, so any holder of this ImgRequestInfo
            // sees no views left.
            ImgRequestInfo info = imageViewMap.remove(key);
            if (info != null && info.getImageViews() != null)
                info.getImageViews().clear();
        }
    }

    /**
     * 删除指定的文件
     *
     * @param imgUrl 网络地址
     */
    public void removeImage(final String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) return;
        // Resolving and hashing the same way as setUrl gives the key under which the image was
        // cached and stored.
        String url = ImageUrlResolver.resolve(imgUrl);
        String imgID = LruImageLoaderUtils.getImageName(url);
        mImageCache.remove(imgID);
        Log.e("------------", url);
        File file = getInstance().getimagesource(url);
        if (file != null && file.exists()) {
            Log.e("----", file.getAbsolutePath());
            // Only the memory entry and the disk file go; an imageViewMap entry or a running
            // download for this image is left as is.
            file.delete();
            Log.e("----", "删除 OK");
        }
    }

    /**
     * 低内存时调用，清除内存缓存，磁盘缓存保留
     */
    public void onLowMemory() {
        // Disk files stay, so the next request for an evicted image is decoded again from its
        // cache file.
        mImageCache.evictAll();
    }

    /**
     * 应用程序退出或者主动要求清除所有缓存时调用
     */
    public void onAppExit() {
        mImageCache.evictAll();
        // waitingMap and pausedTags are kept, so paused requests still run after a later
        // resumeLoad.
        imageViewMap.clear();
    }

    public TaskBuilder createBuilder() {
        return new TaskBuilder();
    }


    public File getimagesource(String url) {
        url = ImageUrlResolver.resolve(url);
        String imgID = LruImageLoaderUtils.getImageName(url);
        // Only builds the path; the file may not exist, and applicationContext must be set by
        // init.
        return new File(applicationContext.getExternalCacheDir() + File.separator + imgID);
    }

    public long getUrlBitmap(String url) {
        url = ImageUrlResolver.resolve(url);
        String imgID = LruImageLoaderUtils.getImageName(url);
        File file = new File(applicationContext.getExternalCacheDir() + File.separator + imgID);
        if (file.exists()) {
            // Whole kilobytes, truncated: a 1500-byte file gives 1, and a file under 1024 bytes
            // gives 0, the same as a missing one.
            return file.length() / 1024;
        }
        return 0;
    }

    public Bitmap getimagesourceBitmap(String url) {
        url = ImageUrlResolver.resolve(url);
        String imgID = LruImageLoaderUtils.getImageName(url);
        File file = new File(applicationContext.getExternalCacheDir() + File.separator + imgID);
        if (file.exists()) {
            // Passes 2 as the width argument, the same value getimagesource uses when the request
            // has no view.
            return LruImageLoaderUtils.loadImage(imgID, 2);
        }
        return null;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Options for one load; setUrl must come before setImageView and startLoad, since the view is
     * tagged with the current url and imageID is computed from it.
     */
    public static class TaskBuilder {
        private LruImageLoader lruImageLoader;
        private int errorImgId;
        private IImageSavedListener imageSavedListener;
        private ImageView imageView;
        private int loadImgId;
        private boolean skipMemoryCache; // 跳过Lru内存缓存,not cache in memory
        private int small;
        private String tag;
        private String url;
        private String imageID;

        public TaskBuilder() {
            // Every builder works on the shared instance's caches, maps and executor.
            lruImageLoader = LruImageLoader.getInstance();
        }

        public TaskBuilder setErrorImgId(int errorImgId) {
            this.errorImgId = errorImgId;
            return this;
        }

        public TaskBuilder setImageSavedListener(IImageSavedListener imageSavedListener) {
            this.imageSavedListener = imageSavedListener;
            return this;
        }

        public TaskBuilder setUrl(String url) {
            this.url = ImageUrlResolver.resolve(url);
            // imageID is the single key used for the memory cache, the disk file name,
            // imageViewMap and waitingMap.
            imageID = LruImageLoaderUtils.getImageName(this.url);
            return this;
        }

        public TaskBuilder setImageView(ImageView imageView) {
            this.imageView = imageView;
            // The view's tag records the URL it last asked for; downloadImg compares it with
            // this.url before showing a preview. A null view throws here.
            this.imageView.setTag(url);
            return this;
        }

        public TaskBuilder setLoadImgId(int loadImgId) {
            this.loadImgId = loadImgId;
            return this;
        }

        public TaskBuilder setSkipMemoryCache(boolean skipMemoryCache) {
            this.skipMemoryCache = skipMemoryCache;
            return this;
        }

        public TaskBuilder setSmall(int small) {
            this.small = small;
            return this;
        }

        public TaskBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Order of checks: empty URL fails at once, a paused tag queues, a memory or disk hit
         * finishes, and only then is a download started.
         */
        public void startLoad() {
            // Without a URL there is no imageID, so the listener gets a message instead of a URL
            // and the view gets the error image if one is set.
            if (TextUtils.isEmpty(this.url)) {
                if (imageSavedListener != null) {
                    imageSavedListener.onImageSaveFail("image url is empty!");
                }
                if (this.imageView != null && errorImgId > 0)
                    this.imageView.setImageResource(errorImgId);
                return;
            }
            if (tag != null && lruImageLoader.pausedTags.contains(tag)) {
                lruImageLoader.waitingMap.put(imageID, this);
                return;
            }
            if (getimagesource(this.imageID)) {
                return;
            }
            downloadImg();
        }

        /**
         * Returns true when the request was served from memory or disk, false when it still needs
         * a download.
         */
        private boolean getimagesource(String imgUrlID) {
            WeakReference<ImgCachedInfo> reference = lruImageLoader.mImageCache.get(imgUrlID);
            ImgCachedInfo cached = reference != null ? reference.get() : null;
            boolean memCache = false;
            if (cached != null) {
                if (cached.getBitmap() != null)
                    memCache = true;
            }

            if (memCache) {
                if (imageView != null) {
                    imageView.setImageBitmap(cached.getBitmap());
                }
                if (imageSavedListener != null) {
                    // A listener needs a file path, so a bitmap found only in memory is first
                    // written to the cache file as JPEG at quality 100.
                    if (!LruImageLoaderUtils.isImgIdCached(imgUrlID)) {
                        Bitmap bm = cached.getBitmap();
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(getApplicationContext().getExternalCacheDir() + File.separator + imgUrlID);
                            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            imageSavedListener.onImageSaveFail(url);
                            // Returns true because the view already shows the bitmap; onImageSaved
                            // is not called after a failed write.
                            return true;
                        } finally {
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    imageSavedListener.onImageSaved(getApplicationContext().getExternalCacheDir() + File.separator + imgUrlID);
                }
                return true;
            }

            // 查看磁盘是否存在,不存在,直接从网络获取.
            File f = new File(applicationContext.getExternalCacheDir() + File.separator + imgUrlID);
            if (f.exists()) {
                // 2 is used when there is no view to measure; otherwise the measured width goes to
                // loadImage, and it may be 0 before layout.
                int mWidth = 2;
                if (imageView != null)
                    mWidth = imageView.getMeasuredWidth();

                Bitmap bitmap = LruImageLoaderUtils.loadImage(imgUrlID, mWidth);
                if (bitmap == null) {
                    // A cache file that does not decode is deleted and false returned, so
                    // startLoad downloads the image again.
                    LruImageLoaderUtils.deleteCachedImage(imgUrlID);
                    return false;
                }

                ImgCachedInfo info = new ImgCachedInfo();
                info.setTag(this.tag);
                info.setBitmap(bitmap);
                // With skipMemoryCache the bitmap is still shown and reported, only not kept in
                // memory.
                if (!skipMemoryCache) {
                    lruImageLoader.mImageCache.put(imgUrlID, new WeakReference<>(info));
                }
                if (imageView != null) {
                    if (bitmap != null)
                        imageView.setImageBitmap(bitmap);
                }
                if (imageSavedListener != null) {
                    imageSavedListener.onImageSaved(getApplicationContext().getExternalCacheDir() + File.separator + imgUrlID);
                }
                return true;
            }

            return false;
        }

        /**
         * Shows the placeholder, registers the view on the request for this image ID, then submits
         * the task.
         */
        private void downloadImg() {
            if (imageView != null) {
                if (loadImgId > 0)
                    imageView.setImageResource(loadImgId);

                // A download for this imageID is already running, so no second task is queued and
                // this view, detached from any older request, joins that request. With a
                // placeholder, it shows the placeholder meanwhile.
                lruImageLoader.removeOldTaskView(imageView);
                ImgRequestInfo running = lruImageLoader.imageViewMap.get(imageID);
                if (running != null) { //说明当前已经有线程在加载该图片了，同一View的图片以最新需求为准
                    if (imageView != null && loadImgId > 0) {
                        imageView.setImageResource(loadImgId);
                    }
                    running.getImageViews().add(imageView);
                    return;  //相同的第二个视图不执行任务
                } else {  //当前图片首次被请求
                    lruImageLoader.removeOldTaskView(imageView); //先从旧的map中移除该view，因为所有的view同一时刻只能显示当前最新需求的图片
                    ImgRequestInfo requestInfo = new ImgRequestInfo();
                    requestInfo.setImageViews(new LinkedList<>());
                    requestInfo.getImageViews().add(imageView);
                    requestInfo.setTag(this.tag);
                    requestInfo.setErrorImgId(this.errorImgId);
                    requestInfo.setLoadImgId(this.loadImgId);
                    lruImageLoader.imageViewMap.put(imageID, requestInfo);

                    if (loadImgId > 0) {
                        imageView.setImageResource(loadImgId);
                    } else {
                        //加载小图
                        int position = imageID.indexOf("max");
                        if (position != -1) {
                            String urlid = imageID.substring(0, position);
                            Bitmap bitmap = LruImageLoaderUtils.loadImage(urlid, 0);
                            String tag = (String) imageView.getTag();
                            if (tag != null && tag.equals(this.url) && bitmap != null) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    }
                }
            }

            // A request without a view registers nothing in imageViewMap, so each such call
            // submits its own task.
            lruImageLoader.executorService.execute(new LruImageRequestTask(applicationContext, url, imageID, this.tag,
                    errorImgId, lruImageLoader.mHandler, lruImageLoader.mImageCache, lruImageLoader.imageViewMap,
                    imageSavedListener, skipMemoryCache));
        }

        public int getErrorImgId() {
            return errorImgId;
        }

        public IImageSavedListener getImageSavedListener() {
            return imageSavedListener;
        }

        public ImageView getImageView() {
            return imageView;
        }

        public int getLoadImgId() {
            return loadImgId;
        }

        public int getSmall() {
            return small;
        }

        public String getTag() {
            return tag;
        }

        public String getUrl() {
            return url;
        }

        public boolean isSkipMemoryCache() {
            return skipMemoryCache;
        }

    }

    /**
     * onImageSaved receives the cache file path; onImageSaveFail receives the URL, or a message
     * when the URL was empty.
     */
    public interface IImageSavedListener {
        void onImageSaved(String filePath);

        void onImageSaveFail(String imgUrl);
    }
}
