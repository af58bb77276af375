// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by any registry here):
// the global settings (design width in dp, font scale, listener, outside Activities). Once
// init has run, every Activity created is adapted: its own CustomAdapt size, or a registered
// ExternalAdaptInfo, or the global design width.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import me.jessyan.autosize.external.ExternalAdaptInfo;
import me.jessyan.autosize.external.ExternalAdaptManager;
import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSizeConfig {

    private static volatile AutoSizeConfig sInstance;

    private Application mApplication;
    /**
     * These defaults stay fixed here, whereas AndroidAutoSize's init reads the design size from
     * the manifest's design_width_in_dp and design_height_in_dp meta-data, which this stub never
     * does.
     */
    private int mDesignWidthInDp = 360;
    private int mDesignHeightInDp = 640;
    private boolean mCustomFragment = false;
    private boolean mExcludeFontScale = false;
    private onAdaptListener mOnAdaptListener;
    private final ExternalAdaptManager mExternalAdaptManager = new ExternalAdaptManager();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) {
                    sInstance = new AutoSizeConfig();
                }
            }
        }
        return sInstance;
    }

    /** Starts adapting the Activities of this application (once). */
    synchronized AutoSizeConfig init(Application application) {
        // A second init is silently ignored here, whereas AndroidAutoSize rejects a repeated init
        // with an exception.
        if (mApplication != null) {
            return this;
        }
        mApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return this;
    }

    /**
     * Unlike AndroidAutoSize, no Activity is skipped here, because CancelAdapt and cancelled
     * external entries are not checked.
     */
    private void adapt(Activity activity) {
        if (mOnAdaptListener != null) {
            mOnAdaptListener.onAdaptBefore(activity, activity);
        }
        ExternalAdaptInfo info = mExternalAdaptManager.getExternalAdaptInfoOfActivity(activity.getClass());
        if (info != null) {
            AutoSizeCompat.autoConvertDensity(activity.getResources(), sizeOr(info.getSizeInDp(), info.isBaseOnWidth()), info.isBaseOnWidth());
        } else if (activity instanceof CustomAdapt) {
            CustomAdapt custom = (CustomAdapt) activity;
            AutoSizeCompat.autoConvertDensity(activity.getResources(), sizeOr(custom.getSizeInDp(), custom.isBaseOnWidth()), custom.isBaseOnWidth());
        } else {
            AutoSizeCompat.autoConvertDensityOfGlobal(activity.getResources());
        }
        if (mOnAdaptListener != null) {
            mOnAdaptListener.onAdaptAfter(activity, activity);
        }
    }

    private float sizeOr(float sizeInDp, boolean baseOnWidth) {
        if (sizeInDp > 0) {
            return sizeInDp;
        }
        return baseOnWidth ? mDesignWidthInDp : mDesignHeightInDp;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        mDesignWidthInDp = designWidthInDp;
        return this;
    }

    public int getDesignWidthInDp() {
        return mDesignWidthInDp;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        mDesignHeightInDp = designHeightInDp;
        return this;
    }

    public int getDesignHeightInDp() {
        return mDesignHeightInDp;
    }

    /** Fragments implementing CustomAdapt get their own size (kept as a flag here). */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        mCustomFragment = customFragment;
        return this;
    }

    public boolean isCustomFragment() {
        return mCustomFragment;
    }

    /** true: text ignores the user's font size setting. */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        mExcludeFontScale = excludeFontScale;
        return this;
    }

    public boolean isExcludeFontScale() {
        return mExcludeFontScale;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        mOnAdaptListener = listener;
        return this;
    }

    public onAdaptListener getOnAdaptListener() {
        return mOnAdaptListener;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return mExternalAdaptManager;
    }
}
