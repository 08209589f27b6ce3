package com.zenmeria.base.download;

/**
 * Events of one download. onProgress runs on the download thread, the others on the main thread.
 */
public interface DownloadCallback {
    void onStart();

    void onProgress(long downloaded, long total);

    void onComplete();

    void onError(Throwable e);
}
