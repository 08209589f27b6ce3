/*
 * Event bus: post pushes objects into one shared subject, and toObservable gives subscribers only
 * the posted objects of a requested type.
 */
package com.zenmeria.base.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * @describe: 观察者
 */

public class RxBus {
    /**
     * Serialized so post may be called from several threads; as a PublishSubject it replays
     * nothing, so subscribers see only objects posted after they subscribe.
     */
    private Subject<Object> subject = PublishSubject.create().toSerialized();

    public void post(Object object) {
        subject.onNext(object);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return subject.ofType(type);
    }
}
