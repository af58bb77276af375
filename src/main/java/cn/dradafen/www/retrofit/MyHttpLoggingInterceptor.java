/*
 * OkHttp interceptor that writes request and response lines, headers and text bodies to the
 * Android log, depending on the level. intercept reads the level once and logs the request before
 * sending it. It then times the call and logs the response, rethrowing any IO failure after
 * logging it. The response body is fully buffered and logged from a clone, so the caller can still
 * read it. isText and charset decide which bodies are printed and how they are decoded.
 */
package cn.dradafen.www.retrofit;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * 网络日志：按级别打印请求行、头和正文（正文只打印文本类型）。
 */
public class MyHttpLoggingInterceptor implements Interceptor {

    private static final String TAG = "----http";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Level {
        /** 不打印 */
        NONE,
        /** 请求行和响应行 */
        BASIC,
        /** 加上头 */
        HEADERS,
        /** 加上正文 */
        BODY
    }

    /**
     * volatile lets a setLevel call from another thread be seen by requests in flight.
     */
    private volatile Level level = Level.NONE;

    public MyHttpLoggingInterceptor setLevel(Level level) {
        // null is treated as NONE, so level is never null.
        this.level = level == null ? Level.NONE : level;
        return this;
    }

    public Level getLevel() {
        return level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Copied once so that one request is logged at a single level even if setLevel runs during
        // the call.
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean logHeaders = level == Level.HEADERS || level == Level.BODY;
        boolean logBody = level == Level.BODY;

        Log.d(TAG, "--> " + request.method() + " " + request.url());
        if (logHeaders) {
            Log.d(TAG, request.headers().toString());
        }
        RequestBody requestBody = request.body();
        // Only text bodies are logged. Writing the body into a separate buffer leaves the request
        // itself unchanged.
        if (logBody && requestBody != null && isText(requestBody.contentType())) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Log.d(TAG, buffer.readString(charset(requestBody.contentType())));
        }

        // The timer starts after request logging, so the reported time covers the network call
        // only.
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        Log.d(TAG, "<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)");
        if (logHeaders) {
            Log.d(TAG, response.headers().toString());
        }
        ResponseBody body = response.body();
        if (logBody && body != null && isText(body.contentType())) {
            BufferedSource source = body.source();
            // Requesting Long.MAX_VALUE buffers the whole body. Reading from a clone leaves those
            // bytes in place for the caller.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Log.d(TAG, buffer.clone().readString(charset(body.contentType())));
        }
        return response;
    }

    /**
     * A body with no content type is treated as text and logged.
     */
    private static boolean isText(MediaType type) {
        if (type == null) {
            return true;
        }
        String sub = type.subtype() == null ? "" : type.subtype().toLowerCase();
        return "text".equals(type.type()) || sub.contains("json") || sub.contains("xml")
                || sub.contains("x-www-form-urlencoded") || sub.contains("plain") || sub.contains("html");
    }

    /**
     * Falls back to UTF-8 when there is no type or the type names no charset.
     */
    private static Charset charset(MediaType type) {
        Charset c = type == null ? null : type.charset(UTF8);
        return c == null ? UTF8 : c;
    }
}
