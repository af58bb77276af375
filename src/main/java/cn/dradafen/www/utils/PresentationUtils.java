/*
 * Shows MyPresentation on the secondary display when the product brand property is SUNMI and the
 * device reports exactly two displays.
 */
package cn.dradafen.www.utils;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.SystemProperties;
import android.util.Log;
import android.view.Display;

import cn.dradafen.www.present.MyPresentation;

public class PresentationUtils {
    public static void showPresentatio(Context context) {
        //第二屏幕显示
        // 得到DisplayManager对象
        DisplayManager mDisplayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        //得到所有显示设备
        Display[] displays = mDisplayManager.getDisplays();
        Log.e("--------DISPLAY_SERVICE", displays.length + "=====");
        //得到所要显示在的Display
        String bra = SystemProperties.get("ro.product.brand");
        // Requires exactly two displays and takes index 1 as the secondary; any other brand or
        // display count shows nothing.
        if (bra != null && bra.equals("SUNMI") && displays.length == 2) {
            new MyPresentation(context, displays[1]).show();
        }
    }
}
