package com.zenmeria.base.net;

/**
 * Result of one request, delivered on the main thread: onStart when it is subscribed, then either
 * onSuccess with the unwrapped payload or onError. onFinish and onFailure are the same two steps
 * under the names some callers override.
 */
public abstract class DataCallback<T> {

    public void onStart() {
        onFinish();
    }

    public abstract void onSuccess(T data);

    public void onError(ApiException e) {
        onFailure(e);
    }

    public void onFinish() {
    }

    public void onFailure(ApiException e) {
    }
}
