package com.zenmeria.base.net;

import com.a.a.f;

/**
 * Keeps only the last item and reports it once, on completion.
 */
public class CallbackObserver<T> extends io.reactivex.observers.a<T> {
    private DataCallback callback;
    T data;
    boolean hasResponse = false;

    CallbackObserver(ResultFunction p) {
        callback = p.getCallback();
    }

    @Override
    protected void a() {
        if (callback != null)
            callback.onStart();
    }

    @Override
    public void onComplete() {
        // If no envelope was ever unwrapped, completion calls nothing.
        if (callback != null && hasResponse) {
            callback.onSuccess(data);
        }
    }

    @Override
    public void onError(Throwable e) {
        f.a(e, "BaseSubscriber");
        if (callback != null) {
            // Every error reaches the callback as an ApiException.
            callback.onError(ApiException.handleExceptioin(e));
        }
    }

    @Override
    public void onNext(T data) {
        this.data = data;
    }
}
