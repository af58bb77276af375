// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by any registry here):
// sets a Resources' density so that the screen is sizeInDp wide (or high): density = screen
// pixels / design dp, densityDpi = density * 160; text follows the system font scale unless
// AutoSizeConfig excludes it.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /** Adapts to the global design width of AutoSizeConfig. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        autoConvertDensity(resources, AutoSizeConfig.getInstance().getDesignWidthInDp(), true);
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null || sizeInDp <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int screenPx = isBaseOnWidth ? system.widthPixels : system.heightPixels; // the current width or height, as the library
        float targetDensity = screenPx / sizeInDp;
        float fontScale = system.density == 0f ? 1f : system.scaledDensity / system.density;
        float targetScaledDensity = AutoSizeConfig.getInstance().isExcludeFontScale()
                ? targetDensity : targetDensity * fontScale;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = targetDensity;
        metrics.densityDpi = (int) (targetDensity * 160);
        metrics.scaledDensity = targetScaledDensity;
    }
}
