package com.zenmeria.base.download;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Streams files to disk through DownloadApi and reports through DownloadSubscriber. It uses its own
 * HTTP client: the app's API client reads whole bodies into memory, which a download must avoid.
 * An existing partial file is resumed with a RANGE request from its length.
 */
public class DownloadManager {

    private static volatile DownloadManager instance;

    private final OkHttpClient baseClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Map<String, DownloadSubscriber<ResponseBody>> running = new HashMap<>();

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the task unless a download of the same url is already running.
     */
    public synchronized void start(final DownloadTask task) {
        if (running.containsKey(task.url)) {
            return;
        }
        final File file = new File(task.savePath);
        final long offset = file.exists() ? file.length() : 0;
        final DownloadSubscriber<ResponseBody> subscriber = new DownloadSubscriber<>(task);
        // Set by the interceptor: true when the server honoured the range (206), so the bytes are
        // appended to the partial file; a full response (200) rewrites it.
        final boolean[] append = new boolean[1];

        OkHttpClient client = baseClient.newBuilder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response response = chain.proceed(chain.request());
                        append[0] = offset > 0 && response.code() == 206;
                        return response.newBuilder()
                                .body(new ProgressResponseBody(response.body(), subscriber))
                                .build();
                    }
                })
                .build();
        // The base url is never used: DownloadApi takes the absolute address through @Url.
        DownloadApi api = new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DownloadApi.class);

        running.put(task.url, subscriber);
        api.download("bytes=" + offset + "-", task.url)
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, ResponseBody>() {
                    @Override
                    public ResponseBody apply(ResponseBody body) throws Exception {
                        writeFile(body, file, append[0]);
                        return body;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Forgets the task and cancels its download if it is still running.
     */
    public synchronized void remove(DownloadTask task) {
        DownloadSubscriber<ResponseBody> subscriber = running.remove(task.url);
        if (subscriber != null && !subscriber.isDisposed()) {
            subscriber.dispose();
        }
    }

    private static void writeFile(ResponseBody body, File file, boolean append) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        BufferedSink sink = Okio.buffer(append ? Okio.appendingSink(file) : Okio.sink(file));
        try {
            sink.writeAll(body.source());
        } finally {
            sink.close();
            body.close();
        }
    }
}
