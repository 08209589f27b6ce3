package com.zenmeria.base.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Countdown ticks delivered on the main thread.
 */
public class CountdownUtils {

    /**
     * Emits seconds, seconds - 1, ..., 0, one value per second starting at once, then completes;
     * so countdown(2) completes two seconds after subscription.
     */
    public static Observable<Integer> countdown(int seconds) {
        final int count = Math.max(seconds, 0);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long tick) {
                        return count - tick.intValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
