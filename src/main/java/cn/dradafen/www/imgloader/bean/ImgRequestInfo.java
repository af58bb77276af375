/*
 * Mutable holder for one image request: the URL, a tag, int ids for the error and loading images,
 * and the list of ImageViews that wait on the same result.
 */
package cn.dradafen.www.imgloader.bean;

import android.widget.ImageView;

import java.util.List;

/**
 * 一个正在下载的图片请求：等待这张图的控件、页面标记、失败图和加载中图
 */
public class ImgRequestInfo {

    /**
     * Stored and returned by reference, so a caller that adds views to the returned list changes
     * this request; null until setImageViews is called.
     */
    private List<ImageView> imageViews;
    private String tag;
    private String url;
    /**
     * Both ids stay 0 when their setters are never called.
     */
    private int errorImgId;
    private int loadImgId;

    public List<ImageView> getImageViews() {
        return imageViews;
    }

    public void setImageViews(List<ImageView> imageViews) {
        this.imageViews = imageViews;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getErrorImgId() {
        return errorImgId;
    }

    public void setErrorImgId(int errorImgId) {
        this.errorImgId = errorImgId;
    }

    public int getLoadImgId() {
        return loadImgId;
    }

    public void setLoadImgId(int loadImgId) {
        this.loadImgId = loadImgId;
    }
}
