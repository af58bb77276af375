/*
 * Adapts ImageShowManager's Glide loading to the ImageLoader interface: thumbnails and previews go
 * through the same call, and clearing the memory cache does nothing.
 */
package cn.dradafen.www.utils;

import android.widget.ImageView;

import cn.dradafen.www.glide.ImageShowManager;

public class GlideLoader implements ImageLoader {
    @Override
    public void loadImage(ImageView imageView, String thumbPath) {
        ImageShowManager.getInstance().setNormalImageGlide(thumbPath, imageView);

    }

    @Override
    public void loadPreImage(ImageView imageView, String thumbPath) {
        ImageShowManager.getInstance().setNormalImageGlide(thumbPath, imageView);

    }

    @Override
    public void clearMemoryCache() {

    }
}
