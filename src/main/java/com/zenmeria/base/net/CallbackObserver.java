/*
 * Forwards stream events to a DataCallback, keeps the last emitted item, and calls onSuccess only
 * on completion.
 */
package com.zenmeria.base.net;

import com.orhanobut.logger.Logger;

public class CallbackObserver<T> extends io.reactivex.observers.DisposableObserver<T> {
    private DataCallback callback;
    T data;
    /**
     * Set by ResultFunction once an IResponse arrives; without it, completion reports nothing.
     * When the payload was null, onSuccess receives null.
     */
    boolean hasResponse = false;

    CallbackObserver(ResultFunction p) {
        callback = p.getCallback();
    }

    @Override
    protected void onStart() {
        if (callback != null)
            callback.onStart();
    }

    @Override
    public void onComplete() {
        if (callback != null && hasResponse) {
            callback.onSuccess(data);
        }
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(e, "BaseSubscriber");
        if (callback != null) {
            callback.onError(ApiException.handleExceptioin(e));
        }
    }

    @Override
    public void onNext(T data) {
        this.data = data;
    }
}
