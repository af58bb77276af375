/*
 * Single-method callback that hands a finished Bitmap back to its caller.
 */
package cn.dradafen.www.inteface;

import android.graphics.Bitmap;

public interface ShareBitmap {
    void back(Bitmap bitmap);
}
