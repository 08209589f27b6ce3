/*
 * Receives a download stream's lifecycle and byte-progress events and relays them to the task's
 * callback, which is held through a soft reference so it can be reclaimed; each relay is skipped
 * once that reference is cleared. Start, completion and error also set the task's state, and
 * completion and error first remove the task from the DownloadManager singleton. attach rebinds
 * the observer to another task and its callback.
 */
package com.zenmeria.base.download;

import java.lang.ref.SoftReference;

public class DownloadSubscriber<T> extends io.reactivex.observers.ResourceObserver<T> implements ProgressListener {

    private SoftReference<DownloadCallback> callbackRef;
    private DownloadTask task;

    public DownloadSubscriber(DownloadTask task) {
        this.callbackRef = new SoftReference<>(task.callback);
        this.task = task;
    }

    public void attach(DownloadTask task) {
        this.callbackRef = new SoftReference<>(task.callback);
        this.task = task;
    }

    // Called when the subscription starts
    @Override
    public void onStart() {
        if (callbackRef.get() != null) {
            callbackRef.get().onStart();
        }
        task.setState(DownState.START);
    }

    @Override
    public void onComplete() {
        if (callbackRef.get() != null) {
            callbackRef.get().onComplete();
        }
        DownloadManager.getInstance().remove(task);
        task.setState(DownState.FINISH);
    }

    @Override
    public void onError(Throwable e) {
        if (callbackRef.get() != null) {
            callbackRef.get().onError(e);
        }
        DownloadManager.getInstance().remove(task);
        task.setState(DownState.ERROR);
    }

    @Override
    public void onNext(T t) {
        callbackRef.get();
    }

    @Override
    public void onProgress(final long currentLength, final long totalLength, boolean done) {
        // When the task already knows a larger total than this response reports, the difference is
        // counted as already downloaded: total 1000, response length 600 and 100 bytes read give
        // downloadedLength 500.
        if (task.totalLength > totalLength) {
            task.downloadedLength = currentLength + task.totalLength - totalLength;
        } else {
            task.totalLength = totalLength;
            task.downloadedLength = currentLength;
        }
        // Lengths are still recorded while paused or stopped, but the state stays as it is and the
        // callback hears nothing.
        if (task.getState() == DownState.PAUSE || task.getState() == DownState.STOP) {
            return;
        }
        task.setState(DownState.DOWN);
        if (callbackRef.get() != null) {
            callbackRef.get().onProgress(task.downloadedLength, task.totalLength);
        }

    }
}
