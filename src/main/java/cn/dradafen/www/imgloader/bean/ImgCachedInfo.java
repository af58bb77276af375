/*
 * Plain mutable holder pairing a Bitmap with a String tag; it has no logic, both fields start null
 * and the setters accept any value, null included.
 */
package cn.dradafen.www.imgloader.bean;

import android.graphics.Bitmap;

/**
 * 内存缓存中的一张图：位图和所属页面标记
 */
public class ImgCachedInfo {

    private String tag;
    private Bitmap bitmap;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
