package com.zenmeria.base.net;

/**
 * Result of one request, delivered on the main thread: onStart when it is subscribed, then either
 * onSuccess with the unwrapped payload or onError. onFailure is the same step as onError under the
 * name some callers override.
 */
public abstract class DataCallback<T> {

    public void onStart() {
    }

    public abstract void onSuccess(T data);

    public void onError(ApiException e) {
        onFailure(e);
    }

    public void onFailure(ApiException e) {
    }
}
