/*
 * Loads view animations from resources through a shared instance.
 */
package cn.dradafen.www.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * 对话框进出场动画加载（anim 资源以 set 为根时返回 AnimationSet）
 */
public class OptAnimationLoader {

    private static OptAnimationLoader mInstance;

    private OptAnimationLoader() {
    }

    public static OptAnimationLoader getInstance() {
        if (mInstance == null) {
            mInstance = new OptAnimationLoader();
        }
        return mInstance;
    }

    /**
     * Passes straight to AnimationUtils, which throws NotFoundException when the id does not
     * exist.
     */
    public Animation loadAnimation(Context context, int id) throws Resources.NotFoundException {
        return AnimationUtils.loadAnimation(context, id);
    }
}
