/*
 * Pairs a DataCallback with its CallbackObserver and, as the flatMap function, turns each
 * IResponse into its payload or an ApiException.
 */
package com.zenmeria.base.net;

import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ResultFunction<T> implements Function<IResponse<T>, ObservableSource<T>> {
    private DataCallback callback;
    private CallbackObserver<T> observer;

    public DataCallback getCallback() {
        return callback;
    }

    public CallbackObserver getObserver() {
        return observer;
    }

    public ResultFunction(DataCallback callback) {
        this.callback = callback;
        observer = new CallbackObserver<>(this);
    }

    public ObservableSource<T> toObservable(IResponse<T> result) {
        Logger.d("IResponse code=%d,message=%s", result.getCode(), result.getMsg());
        // Set before the ok check, so a successful response with no payload still completes into
        // onSuccess, with data left null.
        observer.hasResponse = true;
        if (!result.isOk()) {
            // Throwing here makes the stream fail, so onError receives the server's code and desc.
            throw new ApiException(result.getCode(), result.getDesc(), result.getMsg());
        }
        if (result.getResponse() == null) {
            // Completes without emitting; CallbackObserver then reports success with null data.
            return Observable.empty();
        }
        return Observable.just(result.getResponse());
    }

    @Override
    public ObservableSource<T> apply(final IResponse<T> tIResponse) throws Exception {
        return toObservable(tIResponse);
    }
}
