/*
 * Downloads one image on a worker thread, checks the body, writes it to the external cache
 * directory, decodes it, and hands the result to the handler's thread. The task shares two
 * structures with its caller: the LRU cache of weak references and the map of pending requests
 * keyed by image ID. Each request is either fulfilled through LruImageLoaderUtils.setImage or
 * removed from that map. On every failure path the error drawable is posted when errorImgId is
 * positive; otherwise the request is dropped. When a save listener is given, it is told the
 * outcome after the stream and connection are released.
 */
package cn.dradafen.www.imgloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.LruCache;

import cn.dradafen.www.imgloader.bean.ImgCachedInfo;
import cn.dradafen.www.imgloader.bean.ImgRequestInfo;
import cn.dradafen.www.utils.ToolFile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Async task for loading the images from the network.
 */
class LruImageRequestTask implements Runnable {

    private Context applicationContext;

    private String url;
    private String imageID;
    private String pageName;

    /**
     * Drawable resource shown on failure; zero or a negative value means no error image, so failed
     * requests are removed from imageViewMap instead.
     */
    private int errorImgId;

    private Handler mHandler;
    /**
     * Shared with the loader; values are weak references, so an entry may be cleared by the
     * garbage collector once nothing else holds its ImgCachedInfo.
     */
    private volatile LruCache<String, WeakReference<ImgCachedInfo>> mImageCache;
    private volatile ConcurrentHashMap<String, ImgRequestInfo> imageViewMap;
    private LruImageLoader.IImageSavedListener imageSavedListener;
    /**
     * When true, the cache entry is removed again right after the image is delivered, so the
     * bitmap is shown but not kept in memory.
     */
    private boolean skipMemoryCache;

    /**
     * Leaves imageSavedListener null and skipMemoryCache false, so no save callback is posted.
     */
    public LruImageRequestTask(Context applicationContext, String url, String imageID, String page, int errorImgId, Handler handler, LruCache<String, WeakReference<ImgCachedInfo>> imgCacheLru, ConcurrentHashMap<String,ImgRequestInfo> imageViewMap) {
        this.applicationContext = applicationContext;
        this.url = url;
        this.imageID = imageID;
        this.pageName = page;
        this.errorImgId = errorImgId;
        mHandler = handler;
        mImageCache = imgCacheLru;
        this.imageViewMap = imageViewMap;
    }

    public LruImageRequestTask(Context applicationContext, String url, String imageID, String page, int errorImgId, Handler handler, LruCache<String, WeakReference<ImgCachedInfo>> imgCacheLru, ConcurrentHashMap<String,ImgRequestInfo> imageViewMap, LruImageLoader.IImageSavedListener imgListener) {
        // Delegates with skipMemoryCache false, so the decoded bitmap stays in the memory cache.
        this(applicationContext, url, imageID, page, errorImgId, handler, imgCacheLru, imageViewMap, imgListener, false);
    }

    public LruImageRequestTask(Context applicationContext, String url, String imageID, String page, int errorImgId, Handler handler, LruCache<String, WeakReference<ImgCachedInfo>> imgCacheLru, ConcurrentHashMap<String,ImgRequestInfo> imageViewMap, LruImageLoader.IImageSavedListener imgListener, boolean skipMemoryCache) {
        this.applicationContext = applicationContext;
        this.url = url;
        this.imageID = imageID;
        this.pageName = page;
        this.errorImgId = errorImgId;
        mHandler = handler;
        mImageCache = imgCacheLru;
        this.imageViewMap = imageViewMap;
        this.imageSavedListener = imgListener;
        this.skipMemoryCache = skipMemoryCache;
    }

    /**
     * Executes the network requests on a separate thread.
     */
    @Override
    public void run() {

        InputStream is = null;
        HttpURLConnection connection = null;

        try {

            // The authorization value is stored per user, under the saved user name followed by
            // "authorization".
            String spUserName = ToolFile.getString("sp_user_name");
            String authorization = ToolFile.getString(spUserName + "authorization");
            connection = LruImageLoaderUtils.openConnectionFollowingRedirects(url,authorization);
            int responseCode = connection.getResponseCode();
            // Any status other than 200 is treated as failure, including other 2xx codes.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                if (errorImgId > 0) {
                    mHandler.post(() -> LruImageLoaderUtils.setImage(imageViewMap, imageID, true, errorImgId, null, url));
                }
                else {
                    imageViewMap.remove(imageID);
                }
                return;
            }
            is = connection.getInputStream();
            String imgCacheFile = applicationContext.getExternalCacheDir() + File.separator + imageID;

            byte[] imageData = LruImageLoaderUtils.getBytesInputStream(is);
            // The bytes are turned into text only for the checks below; a null body becomes an
            // empty string and so takes the error branch.
            String imageDataStr = imageData == null?"":new String(imageData, StandardCharsets.UTF_8);
            // Short responses or JSON bodies are error replies, not image data
            if (imageDataStr.length() > 300 && !LruImageLoaderUtils.isJsonContent(imageDataStr)) {
                // The file is written before decoding, so a body that passes the checks but fails
                // to decode leaves a file behind, which is deleted in the else branch below.
                LruImageLoaderUtils.writeToFile(imageData, imgCacheFile);
            }
            else {
                handleImageError();
                return;
            }

            Bitmap imgBitmap = LruImageLoaderUtils.loadImage(imageData, 0);
            if (imgBitmap != null) {
                is.close();

                ImgCachedInfo imgInfo = new ImgCachedInfo();
                imgInfo.setTag(pageName);
                imgInfo.setBitmap(imgBitmap);
                WeakReference<ImgCachedInfo> weakRef = new WeakReference<>(imgInfo);
                // The cache holds only a weak reference; the posted runnable captures imgInfo, so
                // the bitmap stays reachable until it runs.
                mImageCache.put(imageID, weakRef);

                mHandler.post(() -> {
                    // Uses the captured imgInfo rather than the weak cache entry, which holds the
                    // bitmap strongly until here.
                    if (imgInfo.getBitmap() != null) {
                        // With a null url, the request is still passed to setImage but with no
                        // bitmap.
                        if (url != null) {
                            LruImageLoaderUtils.setImage(imageViewMap, imageID,false, errorImgId, imgInfo.getBitmap(), url);
                        }
                        else {
                            LruImageLoaderUtils.setImage(imageViewMap, imageID,false, errorImgId, null, url);
                        }

                    }
                    else {
                        if (errorImgId > 0) {
                            LruImageLoaderUtils.setImage(imageViewMap, imageID, true,errorImgId, null, url);
                        } else {
                            removeRequest(imageID);
                        }
                    }
                    // Runs after setImage, so the image is displayed once before its memory entry
                    // is dropped; the cache file on disk is kept.
                    if (skipMemoryCache) mImageCache.remove(imageID);
                });
            }
            else {
                // Decoding failed, so the file written above is removed.
                LruImageLoaderUtils.deleteCachedImage(imageID);
                if (errorImgId > 0) {
                    mHandler.post(() -> LruImageLoaderUtils.setImage(imageViewMap, imageID, true, errorImgId, null, url));
                }
                else {
                    imageViewMap.remove(imageID);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            // Any exception, including a failed connection or file write, ends here; removeRequest
            // then runs on the worker thread, not the handler's.
            if (errorImgId > 0) {
                mHandler.post(() -> LruImageLoaderUtils.setImage(imageViewMap, imageID, true, errorImgId, null, url));
            }
            else {
                removeRequest(imageID);
            }
        }
        finally {

            // The finally block runs on every path, including the early returns, so the stream and
            // connection are always released before the listener is notified.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
            // Success is judged by LruImageLoaderUtils.isImgIdCached for this imageID, checked on
            // the handler's thread, rather than by the outcome recorded during this run.
            if (imageSavedListener != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (imageSavedListener != null) {
                            if (LruImageLoaderUtils.isImgIdCached(imageID)) {
                                imageSavedListener.onImageSaved(LruImageLoader.getApplicationContext().getExternalCacheDir() + File.separator + imageID);
                            } else {
                                imageSavedListener.onImageSaveFail("image download fail,please check log for reason!");
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Same fallback as for a non-OK response: post the error drawable, or drop the request when no
     * error image is set.
     */
    private void handleImageError() {
        if (errorImgId > 0) {
            mHandler.post(() -> LruImageLoaderUtils.setImage(imageViewMap, imageID, true, errorImgId, null, url));
        }
        else {
            imageViewMap.remove(imageID);
        }
    }

    /**
     * Unlike a plain map removal, also empties the removed request's image views and clears its
     * tag and url, so anything else holding that ImgRequestInfo sees it cleared.
     */
    private void removeRequest(String key) {
        ImgRequestInfo imgRequest = imageViewMap.remove(key);
        if (imgRequest != null) {
            imgRequest.getImageViews().clear();
            imgRequest.setImageViews(null);
            imgRequest.setTag(null);
            imgRequest.setUrl(null);
        }
    }
}
