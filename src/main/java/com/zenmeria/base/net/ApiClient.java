/*
 * Builds one Retrofit instance over an OkHttp client and runs RxJava requests so that results
 * reach a DataCallback on the main thread. init must run before getService, because getService
 * calls create on the static retrofit field; init also clears the cached service proxies so they
 * are rebuilt for the new client. Every request passes through AuthInterceptor, which attaches the
 * stored token and reads the JSON code of each successful response. Depending on that code it
 * refreshes the token with the stored voucher and retries, or it logs the user out. The token, the
 * voucher and the last refresh time are static state shared by the interceptor, saveCredentials
 * and every thread that issues calls.
 */
package com.zenmeria.base.net;

import android.os.SystemClock;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.config.ApiConfig;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.utils.JsonUtils;
import com.zenmeria.base.utils.NetworkUtils;
import com.zenmeria.base.utils.SpUtils;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResBase;
import com.zenmeria.cloudclinic.api.ResData;
import com.zenmeria.cloudclinic.api.service.CommonApi;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Read lazily from preferences under "auth_token" when empty; replaced by saveCredentials or
     * by a successful refresh in AuthInterceptor.
     */
    static String authToken;
    /**
     * Read lazily from preferences under "auth_voucher" when empty; AuthInterceptor sends it to
     * autoLogin to get a new token.
     */
    static String voucher;
    private static Retrofit retrofit;
    /**
     * Keyed by service interface so that each interface's proxy is created once per init.
     */
    private static ArrayMap<Class<?>, Object> serviceCache = new ArrayMap<>();
    /**
     * elapsedRealtime of the last refresh attempt, read and set only under the ApiClient.class
     * lock; starting at 0 lets the first refresh through unless the device has been up for less
     * than a minute.
     */
    static long lastRefreshTime = 0;

    private static final Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            // Connectivity is checked again after proceed, so a connection lost during the request
            // takes the offline branch for the response headers.
            if (!NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }
            Response response = chain.proceed(request);
            if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
                //有网的时候使用请求自身的缓存配置
                String cacheControl = request.cacheControl().toString();

                return response.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                //缓存一天
                return response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + 24 * 60 * 60)
                        .removeHeader("Pragma")
                        .build();
            }
        }
    };

    /**
     * Adds the Authorization header, then peeks at the JSON of an HTTP-successful response. Code
     * 9002 leads to a voucher-based refresh and one retry; 9001 and 9003 log out. Unsuccessful
     * HTTP responses pass through untouched.
     */
    public static class AuthInterceptor implements Interceptor {

        private final Charset UTF8 = Charset.forName("UTF-8");

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            if (TextUtils.isEmpty(authToken)) {
                authToken = SpUtils.getString(BaseApplication.getInstance(), "auth_token");
            }
            if (!TextUtils.isEmpty(authToken)) {
                request = request.newBuilder().header("Authorization", authToken).build();
            }
            Response response = chain.proceed(request);
            if (response.isSuccessful()) {
                ResponseBody responseBody = response.body();
                okio.BufferedSource source = responseBody.source();
                // Buffers the whole body; reading a clone below leaves the original bytes unread,
                // so the Gson converter still receives the full body.
                source.request(Long.MAX_VALUE);
                okio.Buffer buffer = source.buffer();
                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    // Falls back to UTF-8 when the content type names no charset.
                    charset = contentType.charset(UTF8);
                }
                String json = buffer.clone().readString(charset);
                ResBase res = JsonUtils.fromJson(json, ResBase.class);
                int code = res.getCode();
                // 9002：用凭证刷新令牌后重试请求
                if (9002 == code) {
                    if (TextUtils.isEmpty(voucher)) {
                        voucher = SpUtils.getString(BaseApplication.getInstance(), "auth_voucher");
                    }
                    // Without a voucher no refresh is possible, so the user is logged out and the
                    // 9002 response is returned as is.
                    if (TextUtils.isEmpty(voucher)) {
                        BaseApplication.getInstance().logout();
                    } else {
                        boolean shouldRefresh;
                        // Makes the check-and-set of lastRefreshTime atomic. Example: with
                        // lastRefreshTime 100000, two 9002 responses at 170000 and 170500 ms are
                        // handled this way. The first sees 70000 > 60000, stores 170000 and
                        // refreshes. The second sees 500, sleeps 2 seconds and retries with
                        // whatever authToken then holds.
                        synchronized (ApiClient.class) {
                            shouldRefresh = SystemClock.elapsedRealtime() - lastRefreshTime > 60000;
                            if (shouldRefresh) {
                                lastRefreshTime = SystemClock.elapsedRealtime();
                            }
                        }
                        if (shouldRefresh) {
                            Map<String, String> param = new ArrayMap<>();
                            param.put("voucher", voucher);
                            // Runs synchronously on this interceptor's thread, so the original
                            // call blocks until the refresh returns.
                            Call call = CommonApi.getService().autoLogin(new ReqBase<>(param));
                            ResData<Map<String, String>> resTokenInfo = (ResData<Map<String, String>>) call.execute().body();
                            // A null body means the refresh produced no result; the original 9002
                            // response goes back to the caller.
                            if (resTokenInfo == null) {
                                return response;
                            } else if (resTokenInfo.isOk()) {
                                Map<String, String> token = resTokenInfo.getResponse();
                                // An ok result without a token map keeps the old token, and the
                                // retry below still goes ahead with it.
                                if (!CollectionUtils.isEmpty(token)) {
                                    authToken = token.get("token");
                                    voucher = token.get("voucher");
                                    BaseApplication.getInstance().saveAuthInfo(authToken, voucher);
                                }
                            } else if (9003 == resTokenInfo.getCode()) {
                                BaseApplication.getInstance().logout();
                                return response;
                            }
                        } else {
                            try {
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                // Restores the interrupt flag and closes the unread body, then
                                // turns the interruption into an I/O failure of this call.
                                Thread.currentThread().interrupt();
                                response.body().close();
                                throw new InterruptedIOException();
                            }
                        }
                        // Retries exactly once through chain.proceed. The retried response does
                        // not pass through this code check again, so a second 9002 reaches the
                        // caller unchanged. The abandoned body is closed first.
                        if (!TextUtils.isEmpty(authToken)) {
                            Request reRequest = request.newBuilder().header("Authorization", authToken).build();
                            response.body().close();
                            return chain.proceed(reRequest);
                        }
                    }
                } else if (9001 == code || 9003 == code) {
                    // The response is still returned after logout, so the caller also sees the
                    // error code.
                    BaseApplication.getInstance().logout();
                }
            }
            return response;
        }
    }

    /**
     * Sets only the in-memory values read by AuthInterceptor; nothing here writes them to
     * preferences.
     */
    public static void saveCredentials(String _token, String _voucher) {
        authToken = _token;
        voucher = _voucher;
    }

    /**
     * AuthInterceptor is added first, so it is outermost. It sees responses after cacheInterceptor
     * has rewritten their headers, and its retry passes again through the later interceptors.
     * Logging is set to Level.NONE, so it logs nothing. Timeouts are 10 s to connect and 15 s to
     * read or write.
     */
    public static void init() {
        serviceCache.clear();
        int cacheSize = 100 * 1024 * 1024; // 100 MB
        // A 100 MB disk cache in "HttpCache" under the app cache directory; the offline
        // FORCE_CACHE path can only answer from here.
        okhttp3.Cache cache = new okhttp3.Cache(new File(BaseApplication.getInstance().getCacheDir(), "HttpCache"), cacheSize);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(cache)
                .retryOnConnectionFailure(true)
                .addInterceptor(new AuthInterceptor())
                .addInterceptor(cacheInterceptor)
                .addNetworkInterceptor(cacheInterceptor)
                .addInterceptor(loggingInterceptor)
                .sslSocketFactory(HttpsUtils.getSslSocketFactory(), HttpsUtils.getTrustManager())
                .hostnameVerifier(HttpsUtils.getHostnameVerifier())
                .connectTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(15L, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(ApiConfig.baseUrl)
                .build();
    }

    /**
     * The first call for an interface creates and caches the proxy; later calls return that same
     * proxy until init clears the cache.
     */
    public static <T> T getService(Class<T> service) {
        Object obj = serviceCache.get(service);
        if (obj == null) {
            obj = retrofit.create(service);
            serviceCache.put(service, obj);
        }
        return (T) obj;
    }

    /**
     * ResultFunction flattens each IResponse into its payload or an ApiException. life is then
     * applied so the screen lifecycle can end the subscription. The work subscribes and disposes
     * on the io scheduler, and events reach the observer on the main thread.
     */
    public static <T> void requestWithLifecycle(Observable<? extends IResponse<T>> t, ObservableTransformer life, final DataCallback<T> callback) {
        ResultFunction<T> resultFunction = new ResultFunction<>(callback);
        t.flatMap(resultFunction)
                .compose(life)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(resultFunction.getObserver());
    }

    /**
     * Same pipeline without the lifecycle step, so the subscription lasts until the source
     * completes or fails.
     */
    public static <T> void request(Observable<? extends IResponse<T>> t, final DataCallback<T> callback) {
        ResultFunction<T> resultFunction = new ResultFunction<>(callback);
        t.flatMap(resultFunction)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(resultFunction.getObserver());
    }
}
