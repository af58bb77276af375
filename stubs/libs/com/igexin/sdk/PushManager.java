// Stand-in for com.igexin.sdk.PushManager of the Getui push SDK (not served by any registry here).
// Push is not rebuilt: initialize only records that the app asked for it; no connection is made.
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private Context context;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        Log.i("PushManager", "push stand-in: initialize (no push service)");
    }

    public synchronized boolean isInitialized() {
        return context != null;
    }
}
