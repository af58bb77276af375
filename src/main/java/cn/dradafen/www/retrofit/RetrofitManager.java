/*
 * Builds one shared OkHttp client and caches one ApiService per normalised base address. Each
 * getter resolves its address from the argument, stored login values or a default, and then goes
 * through create. Requests go through toSubscribe, which runs them on the io scheduler, delivers
 * results on the main thread and records them so that cancel can stop them all. The client and the
 * cache are created lazily under this object's lock. setApiService empties the cache so that
 * services are rebuilt with new addresses.
 */
package cn.dradafen.www.retrofit;

import android.text.TextUtils;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.utils.ToolFile;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 网络请求管理：按地址缓存 ApiService，统一的 OkHttp 客户端（签名头、日志、重试），
 * 订阅在 io 线程执行、主线程回调。
 */
public class RetrofitManager {

    /** 微信支付/盒子相关服务的固定地址 */
    private static final String WXPAY_HOST = "https://pay.shop.example/";
    /** 手机号归属地查询服务 */
    private static final String MOBILE_HOST = "https://mobile.example/";
    /** 登录返回中缺少对应地址时的默认值（与 ToolLogin 保存时的默认值一致） */
    private static final String ORDER_HOST = "https://order.vendor.example/";
    private static final String PIC_HOST = "https://pic.vendor.example/";

    /**
     * volatile together with the two null checks in getInstance makes only one instance get
     * published across threads.
     */
    private static volatile RetrofitManager mInstance;

    /**
     * Built on first use and shared by every cached service. setApiService does not reset it.
     */
    private OkHttpClient okHttpClient;
    /** 已创建的服务，键为基础地址 */
    private final Map<String, ApiService> services = new HashMap<>();
    /** 所有进行中的请求，cancel 时统一取消 */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    private RetrofitManager() {
    }

    public static RetrofitManager getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitManager.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 统一增加签名校验：每个请求带上登录时保存的 token（authorization 头）。
     * token 每次请求时读取，登录或退出后无需重建客户端。
     */
    public Interceptor getSignInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // The key is the stored user name followed by "authorization", so each account
                // reads its own token. The token is read on every request.
                String token = ToolFile.getString(ToolFile.getString("sp_user_name") + "authorization");
                // Without a token, the request is sent unchanged.
                if (TextUtils.isEmpty(token)) {
                    return chain.proceed(request);
                }
                return chain.proceed(request.newBuilder().header("authorization", token).build());
            }
        };
    }

    private synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            // Application interceptors run in the order they are added, so the logger sees the
            // request with the header already set.
            okHttpClient = new OkHttpClient.Builder()
                    .dns(new ApiDns())
                    .retryOnConnectionFailure(true)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(getSignInterceptor())
                    .addInterceptor(new MyHttpLoggingInterceptor().setLevel(MyHttpLoggingInterceptor.Level.BODY))
                    .build();
        }
        return okHttpClient;
    }

    /**
     * 按地址取服务，同一地址只创建一次。地址须以 "/" 结尾（Retrofit 的要求），缺少时补上。
     */
    private synchronized ApiService create(String host) {
        // A null host becomes "/", which is not a full URL, so the Retrofit builder throws for it.
        if (host == null) {
            host = "";
        }
        host = host.trim();
        // For example, " base " is trimmed to "base" and then becomes "base/".
        if (!host.endsWith("/")) {
            host = host + "/";
        }
        // The cache key is the normalised address, so "x" and "x/" share one service.
        ApiService service = services.get(host);
        if (service == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            service = retrofit.create(ApiService.class);
            services.put(host, service);
        }
        return service;
    }

    /**
     * 主地址（登录、注册、找回密码等），即登录页"IP设置"保存的地址。
     */
    public ApiService getApiService() {
        return create(MyApplication.getInstance().getApi());
    }

    /**
     * 账号的子域（登录返回的 apihost）。
     */
    public ApiService getApiService(String host) {
        // Falls back in order: the given host, then getAPI2, then getApi.
        if (TextUtils.isEmpty(host)) {
            host = MyApplication.getInstance().getAPI2();
        }
        if (TextUtils.isEmpty(host)) {
            host = MyApplication.getInstance().getApi();
        }
        return create(host);
    }

    /**
     * 单据保存（LSOrder 等），走账号子域。
     */
    public ApiService getApiServiceLSOrder(String host) {
        return getApiService(host);
    }

    /**
     * 单据详情（LSOrder/orderCguid 等），走登录返回的 orderhost。
     */
    public ApiService getApiServiceOrderInfo(String host) {
        // A blank host falls back to the fixed order address.
        return create(TextUtils.isEmpty(host) ? ORDER_HOST : host);
    }

    /**
     * 图片服务（OSS 签名、上传），走登录返回的 pichost（保存为 snaphost）。
     */
    public ApiService getApiServicePic(String host) {
        return create(TextUtils.isEmpty(host) ? PIC_HOST : host);
    }

    /** 支付/盒子服务：登录返回的 payhost，未返回时用固定地址。 */
    public ApiService getApiServiceWxpay() {
        // Reads the per-account payhost value, using the same user-name prefix as the token key.
        String host = ToolFile.getString(ToolFile.getString("sp_user_name") + "payhost");
        return create(TextUtils.isEmpty(host) ? WXPAY_HOST : host);
    }

    /**
     * 微信开放平台接口（access_token、userinfo）。
     */
    public ApiService getApiServiceWX(String host) {
        return create(host);
    }

    /**
     * 手机号归属地查询。
     */
    public ApiService getApiServiceMobile() {
        return create(MOBILE_HOST);
    }

    /**
     * 地址切换或退出登录后调用：丢弃已创建的服务，下次按新地址重建。
     */
    public synchronized void setApiService() {
        // Only the service cache is cleared. The client and its interceptors stay, and the next
        // getter call rebuilds its service.
        services.clear();
    }

    /**
     * 在 io 线程发起请求，在主线程回调。
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> void toSubscribe(Observable<T> o, Subscriber s) {
        // Work and unsubscription run on the io scheduler, and callbacks arrive on the main
        // thread.
        Subscription subscription = o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
        synchronized (this) {
            // Adding to an unsubscribed composite would unsubscribe the new request at once, so a
            // fresh composite is made first.
            if (subscriptions.isUnsubscribed()) {
                subscriptions = new CompositeSubscription();
            }
            subscriptions.add(subscription);
        }
    }

    /**
     * 取消所有进行中的请求（退出登录时）。
     */
    public synchronized void cancel() {
        // A new composite is created after unsubscribing, so requests started later are not
        // cancelled immediately.
        subscriptions.unsubscribe();
        subscriptions = new CompositeSubscription();
    }
}
