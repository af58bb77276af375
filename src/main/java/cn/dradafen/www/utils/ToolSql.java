/*
 * Keeps the per-user local SQLite database in step with the server. sql() asks for the statements
 * since the stored sync time, and apply() runs them in one transaction on a pool thread, then
 * clears the DAO session and reloads the cached strings and role data on the main thread. down()
 * closes and deletes the database, downloads a file if given an address, and then chains into
 * sql(). The volatile complete flag guards both entry points, and the answer paths in
 * SyncSubscriber, replaceDatabase and apply set it back to true. The region database is fetched
 * separately under its own areaLoading flag.
 */
package cn.dradafen.www.utils;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.view.modle.SynAreaCode;
import cn.dradafen.www.view.modle.dao.DaoMaster2;
import cn.dradafen.www.view.modle.dao.DaoSession2;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Subscriber;

/**
 * 本地数据库（ls/&lt;手机号&gt;sykj2.db）的同步：商品、颜色尺码、客户、门店、账户、公司配置、员工，
 * 以及 synctime 表（同步时间、员工权限 roleinfo、上班时间）。
 * <ul>
 * <li>sql：按上次同步时间增量同步（LSSet/SyncDataSQL 返回要执行的 SQL 语句）。</li>
 * <li>down：整库重新下载（LSSet/SyncDataDB 返回数据库文件地址；没有地址时删库后全量同步）。</li>
 * <li>areaCode：地区库还没下载时随 sql 下载（LSSet/SyncAreaCode）。</li>
 * </ul>
 * 同步是异步的，isComplete 为 false 表示正在同步，页面据此轮询。
 */
public class ToolSql {

    private static final String TAG = "----ToolSql";

    private static ToolSql mInstance;

    /** 没有同步在进行 */
    private volatile boolean complete = true;
    /** 地区库正在下载 */
    private volatile boolean areaLoading = false;
    /**
     * The last activity passed to sql, down or setActivity; it is used only for the progress
     * dialog and is checked with isFinishing before each use.
     */
    private BaseActivity activity;
    /**
     * Work finished on pool threads is posted here, so complete changes and dialog calls happen on
     * the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ToolSql() {
    }

    /**
     * Synchronized, so concurrent first calls share a single instance and a single complete flag.
     */
    public static synchronized ToolSql getInstance() {
        if (mInstance == null) {
            mInstance = new ToolSql();
        }
        return mInstance;
    }

    public boolean isComplete() {
        return complete;
    }

    /**
     * Lets other code reset the guard directly, e.g. to unblock a later sync.
     */
    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public DaoSession2 getDaoSession2() {
        return MyApplication.getInstance().getDaoSession2();
    }

    private static String user() {
        // The stored user name names the database file and prefixes the per-user api and cguid
        // keys.
        return ToolFile.getString("sp_user_name");
    }

    private static File dbFile() {
        // For a user name u the file is files/ls/usykj2.db inside the app's private storage.
        return new File(MyApplication.getInstance().getFilesDir(), "ls/" + user() + "sykj2.db");
    }

    /**
     * 本地数据库已下载：库文件存在且有 synctime 表。
     */
    public boolean isDBExist() {
        // A missing user name or file returns false before any database is opened or queried.
        if (TextUtils.isEmpty(user()) || !dbFile().exists()) {
            return false;
        }
        SQLiteDatabase db = MyApplication.getInstance().getDb2();
        if (db == null) {
            return false;
        }
        Cursor cursor = null;
        try {
            // Binds the type and name as parameters; a returned row means the synctime table
            // exists.
            cursor = db.rawQuery("select name from sqlite_master where type = ? and name = ?",
                    new String[]{"table", "synctime"});
            return cursor.moveToFirst();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** 上次同步时间（synctime 表），没有时为空字符串，即全量同步。 */
    private String lastSyncTime() {
        if (!isDBExist()) {
            return "";
        }
        Cursor cursor = null;
        try {
            cursor = MyApplication.getInstance().getDb2().rawQuery("select synctime from synctime limit 1", null);
            // Only the first row is read, and a NULL value is treated like a missing row.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }

    private String api2() {
        String api2 = MyApplication.getInstance().getAPI2();
        // When the application holds no address, the one stored under the user's "api" key is
        // used.
        return TextUtils.isEmpty(api2) ? ToolFile.getString(user() + "api") : api2;
    }

    /**
     * 增量同步。已有同步在进行或未登录时不做事。
     */
    public void sql(BaseActivity activity) {
        if (activity != null) {
            this.activity = activity;
        }
        // areaCode() runs before the guard on every call, so the region download can start even
        // while another sync is running.
        areaCode();
        // A missing database also returns here, and complete stays true.
        if (!complete || TextUtils.isEmpty(user()) || MyApplication.getInstance().getDb2() == null) {
            return;
        }
        // Set before the request is built, so a second call made while this one is pending returns
        // at the guard.
        complete = false;
        String cguid = ToolFile.getString(user() + "cguid");
        // Sends the last sync time, the local schema version and the user's cguid.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2())
                        .SyncDataSQL(lastSyncTime(), "" + DaoMaster2.SCHEMA_VERSION, cguid),
                new SyncSubscriber<GlobalResponse<ArrayList<String>>>(true) {
                    @Override
                    void onAnswer(GlobalResponse<ArrayList<String>> response) {
                        apply(response.data);
                    }
                });
    }

    /**
     * 地区库（files/areacode.db 的 AreaCode 表，地区选择用）还没下载（issaveDB 不是 "1"）时下载：
     * LSSet/SyncAreaCode 返回其 SQL（一行一句），在一个事务里执行完后记 issaveDB = "1"。
     */
    private void areaCode() {
        // The stored "1" persists across runs; areaLoading stops a second download within the same
        // run.
        if (areaLoading || "1".equals(ToolFile.getString("issaveDB", "0")) || TextUtils.isEmpty(user())) {
            return;
        }
        areaLoading = true;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2()).SyncAreaCode(),
                new Subscriber<GlobalResponse<SynAreaCode>>() {
                    @Override
                    public void onNext(GlobalResponse<SynAreaCode> response) {
                        if (response == null || response.code != 0 || response.data == null
                                || TextUtils.isEmpty(response.data.getAreasql())) {
                            areaLoading = false;
                            return;
                        }
                        final String areasql = response.data.getAreasql();
                        // The SQL work moves off the main thread to the shared pool.
                        MyApplication.getInstance().cachedThreadPool.execute(() -> {
                            SQLiteDatabase db = MyApplication.getInstance().getGreenDaoManagerAreaCode().getWritableDatabase();
                            try {
                                db.beginTransaction();
                                try {
                                    // Split one statement per line with blank lines skipped; a
                                    // failing statement throws out of the loop, endTransaction
                                    // then rolls everything back, issaveDB stays unset and a later
                                    // call retries.
                                    for (String statement : areasql.split("\n")) {
                                        if (!TextUtils.isEmpty(statement.trim())) {
                                            db.execSQL(statement);
                                        }
                                    }
                                    db.setTransactionSuccessful();
                                } finally {
                                    db.endTransaction();
                                }
                                // Written only after the transaction has committed.
                                ToolFile.putString("issaveDB", "1");
                            } catch (Exception e) {
                                Log.e(TAG, "area sql failed", e);
                            }
                            // Reset after both success and failure, so the next sql() call may try
                            // again.
                            areaLoading = false;
                        });
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "area sync error", e);
                        areaLoading = false;
                    }
                });
    }

    /**
     * 整库重新下载（设置页"数据同步"、服务器返回 1002、本地库出错时）。
     */
    public void down(BaseActivity activity) {
        if (activity != null) {
            this.activity = activity;
        }
        // Unlike sql(), there is no database check here, because the database is replaced anyway.
        if (!complete || TextUtils.isEmpty(user())) {
            return;
        }
        complete = false;
        showDialog("数据下载中...");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2())
                        .SyncDataDB(user()),
                new SyncSubscriber<GlobalResponse<String>>(true) {
                    @Override
                    void onAnswer(GlobalResponse<String> response) {
                        final String url = response.data;
                        // The replacement runs on a pool thread because it deletes files and makes
                        // a blocking HTTP call.
                        MyApplication.getInstance().cachedThreadPool.execute(() -> replaceDatabase(url));
                    }
                });
    }

    /**
     * 本地库读写出错：记录异常并整库重新下载（正在同步时只记录）。
     */
    public void down(BaseActivity activity, Exception e) {
        // The stack trace is captured as text so logsave can upload it before the download starts.
        StringWriter writer = new StringWriter();
        if (e != null) {
            e.printStackTrace(new PrintWriter(writer));
        }
        Log.e(TAG, "local db error", e);
        ArrayList<String> list = new ArrayList<>();
        list.add(writer.toString());
        logsave(list);
        down(activity);
    }

    /**
     * 上传本地数据问题的日志（如重复的颜色尺码）。
     */
    public void logsave(ArrayList<String> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The lines are joined with newlines and sent with the "sql" tag.
        ToolLog.getInstance().exceptionLog(TextUtils.join("\n", list), "sql");
    }

    /** 删除本地库；有下载地址时下载该库文件，然后按其同步时间增量同步。 */
    private void replaceDatabase(String url) {
        boolean ok = true;
        try {
            MyApplication app = MyApplication.getInstance();
            // The writable database is closed before deletion, so no open handle remains on the
            // old file.
            if (app.greenDaoManager != null && app.greenDaoManager.getWritableDatabase() != null) {
                app.greenDaoManager.getWritableDatabase().close();
            }
            app.deldatebase();
            File file = dbFile();
            // A failed delete is only logged; the download below still proceeds.
            if (file.exists() && !file.delete()) {
                Log.e(TAG, "cannot delete " + file);
            }
            // Only http addresses are fetched; otherwise the database stays deleted, and no stored
            // sync time remains for the next sql() call.
            if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                // The sign interceptor signs this download like the API calls; the 60 second
                // timeouts allow for a large file.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .addInterceptor(RetrofitManager.getInstance().getSignInterceptor())
                        .build();
                try (Response response = client.newCall(new Request.Builder().url(url).get().build()).execute()) {
                    // An unsuccessful response writes no file but still leaves ok true, so sql()
                    // still runs next.
                    if (response.isSuccessful() && response.body() != null) {
                        File dir = file.getParentFile();
                        if (dir != null && !dir.exists()) {
                            dir.mkdirs();
                        }
                        try (InputStream in = response.body().byteStream()) {
                            ToolFile.write(in, file.getAbsolutePath());
                        }
                    }
                }
            }
        } catch (Exception e) {
            ok = false;
            Log.e(TAG, "download db failed", e);
        }
        final boolean downloaded = ok;
        mainHandler.post(() -> {
            // complete must be true before sql() is called, or sql() would return at its own
            // guard.
            complete = true;
            if (downloaded) {
                sql(activity);
            } else {
                // On failure only the dialog closes; there is no retry.
                dismissDialog();
            }
        });
    }

    /** 在后台线程执行同步来的 SQL（一个事务），完成后回到主线程刷新缓存。 */
    private void apply(final List<String> statements) {
        MyApplication.getInstance().cachedThreadPool.execute(() -> {
            SQLiteDatabase db = MyApplication.getInstance().getDb2();
            // A null or empty list skips the transaction but still posts the main-thread step that
            // sets complete back to true.
            if (db != null && statements != null && !statements.isEmpty()) {
                db.beginTransaction();
                try {
                    for (String statement : statements) {
                        if (TextUtils.isEmpty(statement)) {
                            continue;
                        }
                        // Each statement has its own try, so one failure does not stop the others,
                        // and the transaction still commits the rest.
                        try {
                            db.execSQL(statement);
                        } catch (Exception e) {
                            // 单条失败（如本地没有该表）只记录，其余照常执行
                            Log.e(TAG, "sql failed: " + statement, e);
                        }
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
            mainHandler.post(() -> {
                DaoSession2 session = MyApplication.getInstance().getDaoSession2();
                if (session != null) {
                    // Clearing the session drops cached entities, so DAO reads see the rows just
                    // changed.
                    session.clear();
                }
                ToolString.getInstance().init();
                // 权限（synctime.roleinfo）重新读取并缓存
                ToolConfigid.getInstance().rolestring();
                // Set only after the caches are reloaded, so a page polling isComplete reads fresh
                // data.
                complete = true;
                dismissDialog();
            });
        });
    }

    private void showDialog(String text) {
        // Copied to a local, so the checks and the call use the same activity even if another call
        // replaces the field.
        BaseActivity a = activity;
        if (a != null && !a.isFinishing()) {
            a.initProgressDialogDB(text);
        }
    }

    private void dismissDialog() {
        BaseActivity a = activity;
        if (a != null && !a.isFinishing()) {
            a.dismissProgressDialog();
        }
    }

    /**
     * 同步请求的订阅：成功的答复交给 onAnswer，其它答复和网络错误都结束本次同步。
     */
    private abstract class SyncSubscriber<T extends GlobalResponse<?>> extends Subscriber<T> {
        /**
         * Whether finish() dismisses the progress dialog; both callers pass true.
         */
        private final boolean showDialog;

        SyncSubscriber(boolean showDialog) {
            this.showDialog = showDialog;
        }

        abstract void onAnswer(T response);

        @Override
        public void onNext(T response) {
            // Codes 0 and 21 both count as success; any other code, or a null response, logs the
            // code and message and ends the sync.
            if (response != null && (response.code == 0 || response.code == 21)) {
                try {
                    onAnswer(response);
                } catch (Exception e) {
                    Log.e(TAG, "sync failed", e);
                    finish();
                }
            } else {
                Log.e(TAG, "sync answer " + (response == null ? "null" : response.code + " " + response.message));
                finish();
            }
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "sync error", e);
            finish();
        }

        private void finish() {
            complete = true;
            if (showDialog) {
                dismissDialog();
            }
        }
    }
}
