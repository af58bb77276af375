/*
 * OkHttp interceptor that resends a request after an attempt either threw or returned a non-2xx
 * status, sleeping a fixed interval before each resend. doRequest turns exceptions into null, so
 * intercept treats a thrown failure and a bad status the same way. The Builder supplies the number
 * of extra attempts (default 1) and the wait in milliseconds (default 300).
 */
package cn.dradafen.www.retrofit;

import android.util.Log;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 *  描述:okHttp重试次数.
 */

public class MyOkHttpRetryInterceptor implements Interceptor {
    public int executionCount;
    private long retryInterval;

    MyOkHttpRetryInterceptor(Builder builder) {
        executionCount = builder.executionCount;
        retryInterval = builder.retryInterval;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Response response = doRequest(chain, request);
        // retryNum counts only the extra attempts, so with executionCount 2 the request is sent at
        // most three times.
        int retryNum = 0;
        // 1. 如果response 是空的，证明服务器无响应更无数据返回
        // 2. 或者response 是非成功的状态码，比如 404，403 之类的。
        while ((response == null || !response.isSuccessful()) && retryNum < executionCount) {
            Log.e("----------", ("@intercept Request is not successful - {}" + retryNum));

            final long nextInterval = getRetryInterval();
            try {
                Log.e("@Wait for {}", "" + nextInterval);
                Thread.sleep(nextInterval);
            } catch (final InterruptedException e) {
                // Restores the interrupt flag and reports the interruption as an IOException
                // subtype, which intercept's signature allows.
                Thread.currentThread().interrupt();
                throw new InterruptedIOException();
            }
            retryNum++;
            // The failed response is closed before the resend so that its body and connection are
            // released.
            if (response != null) {
                response.close();
            }
            // 重新发送请求
            response = doRequest(chain, request);
        }
        // This is the last attempt's result; an IOException is thrown when every attempt threw.
        if (response == null) {
            throw new IOException("Request failed after retries: " + request.url());
        }
        // A last response that is still unsuccessful is returned to the caller as it is, not
        // thrown.
        return response;
    }

    /**
     * Any exception from proceed is logged and becomes null, which intercept counts as a failed
     * attempt.
     */
    private Response doRequest(Chain chain, Request request) {
        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            //网络请求异常
            Log.e("--------doRequest-", (e.toString() + "========"));
        }

        return response;
    }


    public long getRetryInterval() {
        return retryInterval;
    }

    public static final class Builder {
        private int executionCount = 1;
        private long retryInterval = 300;

        public Builder() {
        }

        public MyOkHttpRetryInterceptor build() {
            return new MyOkHttpRetryInterceptor(this);
        }

        public Builder executionCount(int val) {
            this.executionCount = val;
            return this;
        }

        public Builder retryInterval(long val) {
            this.retryInterval = val;
            return this;
        }
    }
}
