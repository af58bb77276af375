// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by any registry here):
// the entry point that starts the adaptation.
package me.jessyan.autosize;

import android.app.Application;
import android.content.Context;

public final class AutoSize {

    private AutoSize() {
    }

    /** Starts adapting the Activities of the application (also in secondary processes). */
    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init((Application) context.getApplicationContext());
    }
}
