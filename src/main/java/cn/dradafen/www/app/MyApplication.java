/*
 * Sets up process-wide state when the app starts and exposes it through a static instance.
 * onCreate stores the instance and creates a three-thread pool, then installs crash capture. It
 * then starts the push and crash-report SDKs, but only once a stored "isfirst" flag is nonzero,
 * followed by the WeChat API, screen-size adaptation and an image loader. Two GreenDao managers
 * are created lazily, and the per-user one needs a stored user name. Activities are tracked as
 * weak references on a stack that callers push and pop; other methods read positions counted from
 * the top, finish ranges of entries, or shut the pool down and end the process.
 */
package cn.dradafen.www.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDex;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

import cn.dradafen.www.datebase.GreenDaoManager;
import cn.dradafen.www.datebase.GreenDaoManagerAreaCode;
import cn.dradafen.www.exception.CaptureCrashException;
import cn.dradafen.www.imgloader.LruImageLoader;
import cn.dradafen.www.manager.Config;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.utils.ApiChannelStore;
import cn.dradafen.www.utils.AutoUtils;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.main.MainActivity;
import cn.dradafen.www.view.modle.dao.DaoSession2;
import cn.dradafen.www.view.modle.daoarea.DaoSession;
import cn.dradafen.www.wxapi.Constants;

import com.igexin.sdk.PushManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Stack;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.external.ExternalAdaptInfo;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.LogUtils;

public class MyApplication extends Application {
    /**
     * Assigned in onCreate, so getInstance returns null before then and getResource fails.
     */
    private static MyApplication instance;//app的入口

    private String versionName = null;
    public ExecutorService cachedThreadPool;

    /**
     * Tries the cached field, then the stored "version" value, then a fixed literal. Once the
     * field is non-null storage is never read again, so only setVersionName changes the result
     * later.
     */
    public String getVersionName() {
        if (versionName == null) {
            versionName = ToolFile.getString("version");
        }
        if (versionName == null) {
            versionName = "2.7.11";
        }
        return versionName;
    }

    public void setVersionName(String versionName) {
        ToolFile.putString("version", versionName);
        this.versionName = versionName;
    }

    public static Resources getResource() {
        return instance.getResources();
    }

    /**
     * The key is the stored user name with "api" appended; for example, user "u1" reads key
     * "u1api".
     */
    public String getAPI2() {
        return ToolFile.getString(ToolFile.getString("sp_user_name") + "api");
    }


    /**
     * Index 0 is the oldest push and size-1 is the top. An entry whose activity has been collected
     * stays until it is removed, so get() on it yields null.
     */
    private final Stack<WeakReference<Activity>> activitys = new Stack<>();//管理删除回收centity


    private ToolPermisstionsUtils permisstionsUtils=null;


    public void setPermisstionsUtils(){
        permisstionsUtils=ToolPermisstionsUtils.getInstance();
    }
    public ToolPermisstionsUtils getPermisstionsUtils() {
        return permisstionsUtils;
    }

    @Override
    public void onCreate() {
        // On N and above, replaces the default VM policy with one built with no detections, so
        // VM-level violations are no longer reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy builder = new StrictMode.VmPolicy.Builder()
                    .build();
            StrictMode.setVmPolicy(builder);
        }
        // Assigned first so that getInstance is non-null for everything onCreate starts
        // afterwards.
        instance = this;
        // A fixed pool of three threads; tasks submitted beyond that wait in its queue until a
        // thread frees up.
        cachedThreadPool = Executors.newFixedThreadPool(3);
        CaptureCrashException.getInstance().init(this);
        super.onCreate();

        getuibugly();
        initWeChat();
        autoSize();

        LruImageLoader.getInstance().init(this);
    }

    private void getuibugly() {
        // "isfirst" defaults to 0, so when it was never stored, Config, the push SDK and crash
        // reporting are all skipped.
        if (ToolFile.getInt("isfirst", 0) == 0)
            return;
        Log.d("------", "DemoApplication onCreate");
        Config.init(this);
        initSdk();
        String();

        bugly();
    }

    private void bugly() {
        // In Bugly's initCrashReport the third argument turns on debug mode.
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", true);

    }

    private void initSdk() {
        Log.d("------", "initializing sdk...");
        PushManager.getInstance().initialize(getApplicationContext());

    }

    private void initWeChat() {
        // Stores into static fields of Constants that are shared with other code; the PayReq
        // starts out empty.
        Constants.wx_api = WXAPIFactory.createWXAPI(instance, "WX_APP_ID");
        Constants.req = new PayReq();
    }


    public String getApi() {
        String s = ApiChannelStore.load();
        if (s == null) {
            s = "";
        }
        Log.e("------getApi", ConstantManager.getApiStorageKey() + "======" + s);
        if (!s.contains("http")) {
            s = "https://api.example/";
        }
        Log.e("----", s);
        return s;
    }


    public void autoSize() {
        AutoSize.initCompatMultiProcess(this);
        // The design width is 375 dp and switches to 667 only when a user name is stored and that
        // user's "hb" flag is 1.
        int size = 375;
        String sp_user_name = ToolFile.getString("sp_user_name");
        if (!sp_user_name.isEmpty()) {
            if (ToolFile.getInt(sp_user_name + "hb", 0) == 1) {
                size = 667;
            }
        }
        // The "font" flag defaults to 1, so font scale is applied unless it is stored as 0. With
        // no user name the key is plain "font".
        boolean excludeFontScale = ToolFile.getInt(sp_user_name + "font", 1) == 0 ? true : false;
        AutoSizeConfig.getInstance().setDesignWidthInDp(size)
                .setCustomFragment(true)
                .setExcludeFontScale(excludeFontScale)
                .setOnAdaptListener(new onAdaptListener() {
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                        LogUtils.d(String.format(Locale.ENGLISH, "%s onAdaptBefore!", target.getClass().getName()));
                    }

                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {
                        LogUtils.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.getClass().getName()));
                    }
                });


        // Registered after the global config so that the error activity gets its own adaptation
        // instead of the global width.
        customAdaptForExternal();
        AutoUtils.initAppDensity(this);
    }


    private void customAdaptForExternal() {
        // The first argument true bases the adaptation on width, and 400 is the design size in dp.
        AutoSizeConfig.getInstance().getExternalAdaptManager()
                .addExternalAdaptInfoOfActivity(DefaultErrorActivity.class, new ExternalAdaptInfo(true, 400));
    }

    /**
     * These public fields can be set directly, which bypasses the lazy getters below.
     */
    public GreenDaoManagerAreaCode greenDaoManagerAreaCode;
    public String name;

    /**
     * Unlike getGreenDaoManager this lazy getter is not synchronized, so concurrent first calls
     * may each call getInstance.
     */
    public GreenDaoManagerAreaCode getGreenDaoManagerAreaCode() {
        if (greenDaoManagerAreaCode == null)
            greenDaoManagerAreaCode = GreenDaoManagerAreaCode.getInstance();
        return greenDaoManagerAreaCode;
    }


    public GreenDaoManager greenDaoManager;

    /**
     * The name is reloaded from storage while null or empty, and the method returns null when no
     * user name exists. The manager is built once and reused; setName does not replace an existing
     * manager, but deldatebase does.
     */
    public synchronized GreenDaoManager getGreenDaoManager() {
        if (name == null || name.isEmpty()) {
            name = ToolFile.getString("sp_user_name");
        }
        if (name.isEmpty())
            return null;
        if (greenDaoManager == null)
            greenDaoManager = new GreenDaoManager();
        return greenDaoManager;
    }

    public void setGreenDaoManager(GreenDaoManager greenDaoManager) {
        this.greenDaoManager = greenDaoManager;
    }

    public DaoSession getDaoSession() {
        if (getGreenDaoManagerAreaCode() == null)
            return null;
        return getGreenDaoManagerAreaCode().getSession();
    }

    public DaoSession2 getDaoSession2() {
        // Each call to getGreenDaoManager locks separately, so the null check and the session
        // fetch are not one atomic step.
        if (getGreenDaoManager() == null)
            return null;
        return getGreenDaoManager().getSession();
    }

    public SQLiteDatabase getDb2() {
        if (getGreenDaoManager() == null)
            return null;
        return getGreenDaoManager().getWritableDatabase();
    }

    public void setName(String name) {
        this.name = name;
    }


    //删除数据
    public void deldatebase() {
        ToolString.getInstance().init();
        if (greenDaoManager != null) {
            DaoSession2 session = greenDaoManager.getSession();
            if (session != null)
                session.clear();
        }
        greenDaoManager = null;
        if (greenDaoManagerAreaCode != null) {
            DaoSession session = greenDaoManagerAreaCode.getSession();
            if (session != null) {
                session.clear();
            }
        }
        greenDaoManagerAreaCode = null;

    }


    //管理Activity

    /**
     * app的实例
     *
     * @return 返回实例
     */
    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * 将当前activity放到栈顶
     *
     * @param activity
     */
    public void pushTask(WeakReference<Activity> activity) {
        // removeTask matches with equals, which WeakReference does not override, so the caller
        // must keep and pass back this same reference object.
        activitys.push(activity);
    }

    /**
     * 移除当前activity，消除它的引用，让他被系统回收
     *
     * @param activity
     */
    public void removeTask(WeakReference<Activity> activity) {
        activitys.remove(activity);
    }

    /**
     * 获取栈顶的上两个Activity
     *
     * @return
     */
    public Activity getActivityTop2() {
        return getActivityTopPos(2);
    }

    /**
     * Counts from the top, with 1 meaning the top. For example, size 5 and cons 2 reads index 3;
     * size 1 with cons 2 returns null.
     */
    public Activity getActivityTopPos(int cons) {
        int size = activitys.size();
        if (size >= cons && size - cons >= 0) {
            return activitys.get(size - cons).get();
        }
        return null;
    }

    /**
     * 移除到栈底
     */
    public void removeToTop() {

        // With at least two entries, a phone or pad MainActivity at the bottom is finished, but
        // its entry stays on the stack.
        if (activitys.size() >= 2) {
            if (activitys.get(0).get() instanceof MainActivity) {
                activitys.get(0).get().finish();
            }
        }

        if (activitys.size() >= 2) {
            if (activitys.get(0).get() instanceof cn.dradafen.www.pad.view.main.MainActivity) {
                activitys.get(0).get().finish();
            }
        }


        int size = activitys.size();

        if (size > 1) {
            // Walks downward so that remove(i) only shifts entries already visited. Entries that
            // are collected or already finishing are left in place.
            for (int i = size - 1; i >= 1; i--) {
                Activity activity = activitys.get(i).get();
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                    activitys.remove(i);
                }
            }
        }

    }

    /**
     * @return 历史记录的栈长度
     */
    public int size() {
        return activitys.size();
    }


    /**
     * @return 返回栈顶的Activity
     */
    public Activity activityTop() {
        // Returns null both for an empty stack and for a top whose activity was collected.
        int size = activitys.size();
        if (size != 0) {
            return activitys.get(size - 1).get();
        }
        return null;
    }


    public void removeTop2() {
        int size = activitys.size();
        // Acts on the entry just below the top; skipped when the stack holds two or fewer, so the
        // bottom of a two-entry stack is kept.
        if (size > 2) {
            Activity activity = activitys.get(size - 2).get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
                activitys.remove(size - 2);
            }
        }


    }


    /**
     * 删除所有的Activity
     */
    public void removeAll() {

        // The pool shutdown can block the caller for up to about 16 seconds before the activities
        // are finished and the process is killed. Any exception is swallowed.
        try {
            (MyApplication.this).shutdownAndAwaitTermination(cachedThreadPool);
            for (WeakReference<Activity> mActivity : activitys) {
                if (mActivity != null&&mActivity.get() != null && !mActivity.get().isFinishing()) {
                    mActivity.get().finish();
                }
            }
            activitys.clear();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        } catch (Exception E) {

        }
    }

    void shutdownAndAwaitTermination(ExecutorService pool) {
        if (pool != null) {
            // Two phases: an orderly shutdown with an 8-second wait, then shutdownNow with another
            // 8-second wait. A second timeout only prints a message.
            pool.shutdown(); // Disable new tasks from being submitted
            try {
                // Wait a while for existing tasks to terminate
                if (!pool.awaitTermination(8L, TimeUnit.SECONDS)) {
                    pool.shutdownNow(); // Cancel currently executing tasks
                    // Wait a while for tasks to respond to being cancelled
                    if (!pool.awaitTermination(8L, TimeUnit.SECONDS))
                        System.err.println("Pool did not terminate");
                }
            } catch (InterruptedException ie) {
                // (Re-)Cancel if current thread also interrupted
                pool.shutdownNow();
                // Preserve interrupt status
                Thread.currentThread().interrupt();
                Log.e("---------", "线程池关闭失败");
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files are loadable by the time the
        // SDKs start.
        MultiDex.install(this);
    }


    /*  获取首页的对应 的Activity */
    public MainActivity homeActivity() {

        int size = size();

        // Scans from the bottom and returns the first phone MainActivity, ignoring the pad one; it
        // returns null if none is found.
        for (int i = 0; i < size; i++) {
            if (activitys.get(i).get() instanceof MainActivity) {
                return (MainActivity) activitys.get(i).get();
            }

        }
        return null;
    }


    /**
     * Has no body, so the call in getuibugly does nothing.
     */
    public void String() {
    }
}
