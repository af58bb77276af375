package cn.dradafen.www.utils;

import android.widget.ImageView;

/**
 * 图片加载器接口（GlideLoader 实现）
 */
public interface ImageLoader {

    /**
     * 加载缩略图
     */
    void loadImage(ImageView imageView, String thumbPath);

    /**
     * 加载预览大图
     */
    void loadPreImage(ImageView imageView, String thumbPath);

    /**
     * 清理内存缓存
     */
    void clearMemoryCache();
}
