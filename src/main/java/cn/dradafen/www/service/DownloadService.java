/*
 * Downloads an APK over HTTP on a background thread and passes it to InstallUtil once the whole
 * body is written. A bound client calls DownloadBinder.startDownload, which assigns a new id,
 * records progress 0 and queues the work on a one-thread executor. Downloads therefore run one
 * after another, not in parallel. The worker updates the shared concurrent progress map, and the
 * client polls that map by id through getProgress; entries are never removed. Every download
 * writes to the same update.apk file, so each finished download replaces the previous file.
 */
package cn.dradafen.www.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import cn.dradafen.www.utils.InstallUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 新版本 APK 下载服务。ToolDownApk 绑定后通过 DownloadBinder 开始下载并轮询进度（0-100），
 * 下载完成后调起安装。
 */
public class DownloadService extends Service {

    private static final String TAG = "----download";

    private final DownloadBinder binder = new DownloadBinder();
    /**
     * A single worker thread keeps downloads in order; shutdownNow in onDestroy drops any tasks
     * still queued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Keyed by download id. Values run from 0 to 100, or are -1 on failure. ConcurrentHashMap lets
     * the worker write while binder callers read.
     */
    private final Map<Long, Integer> progress = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started intents do nothing here, because work begins only through the binder.
        // START_NOT_STICKY keeps the system from recreating the service after it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.shutdownNow();
        super.onDestroy();
    }

    public class DownloadBinder extends Binder {

        /**
         * 开始下载，返回下载编号。
         */
        public long startDownload(final String url) {
            // Ids start at 1 and never repeat while this service instance lives.
            final long id = ids.incrementAndGet();
            // Seeding 0 before queueing means the entry exists while the task waits behind an
            // earlier download.
            progress.put(id, 0);
            executor.execute(() -> download(id, url));
            return id;
        }

        /**
         * 下载进度百分比；编号未知时为 0。失败时为 -1。
         */
        public int getProgress(long id) {
            Integer p = progress.get(id);
            return p == null ? 0 : p;
        }
    }

    private void download(long id, String url) {
        // App-specific external storage is preferred. The internal files directory is used when
        // getExternalFilesDir returns null.
        File dir = getExternalFilesDir(null);
        if (dir == null) {
            dir = getFilesDir();
        }
        File apk = new File(dir, "update.apk");
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        try (Response response = client.newCall(new Request.Builder().url(url).get().build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body marks the id -1 without creating the file.
            if (!response.isSuccessful() || body == null) {
                progress.put(id, -1);
                return;
            }
            // contentLength is -1 when the server sends no length. In that case no intermediate
            // progress is written, and the value stays 0 until it jumps to 100.
            long total = body.contentLength();
            long read = 0;
            byte[] buf = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    read += n;
                    // Example: with total 200000, after 150000 bytes read*100/total gives 75. The
                    // multiplication is done in long, so large files do not overflow int.
                    if (total > 0) {
                        // 写完之前最多到 99，完成后再置 100
                        progress.put(id, (int) Math.min(99, read * 100 / total));
                    }
                }
            }
            // Reached only after both streams closed without error, so 100 means the file is
            // complete. Installation then starts from this worker thread.
            progress.put(id, 100);
            InstallUtil.install(this, apk);
        } catch (Exception e) {
            Log.e(TAG, "download failed " + url, e);
            progress.put(id, -1);
        }
    }
}
