/*
 * Uploads one local file with an HTTP PUT to the signed filepath in GetOssPathBack, then reports
 * that object's picurl on success. uppic checks its inputs on the calling thread, builds the
 * request and queues it asynchronously on OkHttp. Every outcome, including early validation
 * errors, goes through post, which runs the callback on the main thread. All uploads share the
 * single OkHttpClient.
 */
package cn.dradafen.www.uploadpic;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.dradafen.www.utils.MediaFileUtil;
import cn.dradafen.www.view.modle.GetOssPathBack;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 文件直传：mediainfo3/GetOssPath 返回的 filepath 是签好名的上传地址，
 * 把本地文件用 PUT 传上去，成功后回调文件的访问地址 picurl。
 */
public class UploadManager {

    /**
     * Created on the first getInstance call. The client and the main-thread Handler are reused for
     * every upload.
     */
    private static UploadManager mInstance;
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UploadManager() {
        // The 120-second write timeout covers streaming the whole file as the request body.
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static UploadManager getInstance() {
        if (mInstance == null) {
            mInstance = new UploadManager();
        }
        return mInstance;
    }

    /**
     * 上传一个本地文件
     *
     * @param path     本地文件路径
     * @param ossPath  上传地址（filepath）与访问地址（picurl）
     * @param callBack 结果回调，在主线程执行
     */
    public void uppic(String path, final GetOssPathBack ossPath, final CallBackPic callBack) {
        // Validation failures are still posted to the main thread, so the callback never runs
        // inside uppic itself.
        if (TextUtils.isEmpty(path) || ossPath == null || TextUtils.isEmpty(ossPath.filepath)) {
            post(callBack, false, "上传地址为空");
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            post(callBack, false, "文件不存在");
            return;
        }
        // The content type comes from the path: video/mp4 when MediaFileUtil says it is a video,
        // image/jpg otherwise.
        String contentType = MediaFileUtil.isVideoFileType(path) ? "video/mp4" : "image/jpg";
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for an unparseable URL, which is
            // reported as a bad address.
            request = new Request.Builder()
                    .url(ossPath.filepath)
                    .put(RequestBody.create(MediaType.parse(contentType), file))
                    .build();
        } catch (IllegalArgumentException e) {
            post(callBack, false, "上传地址错误");
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors report the exception message, or a default text when the message
                // is null.
                post(callBack, false, e.getMessage() == null ? "上传失败" : e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = response.isSuccessful();
                int code = response.code();
                // The body is never read, so the response is closed as soon as the status and code
                // are captured.
                response.close();
                if (ok) {
                    // The success value is the picurl supplied with the upload address, not
                    // anything from the upload response.
                    post(callBack, true, ossPath.picurl);
                } else {
                    post(callBack, false, "上传失败：" + code);
                }
            }
        });
    }

    private void post(final CallBackPic callBack, final boolean ok, final String msg) {
        // With a null callback, every result is silently dropped.
        if (callBack == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callBack.isoK(msg);
                } else {
                    callBack.error(msg);
                }
            }
        });
    }
}
