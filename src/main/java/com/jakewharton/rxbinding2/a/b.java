/*
 * Observable that emits a shared marker object each time the wrapped view is clicked. A
 * subscription made on the main thread creates a listener. That listener is handed to the observer
 * as its disposable and then installed as the view's click listener. Disposing it clears the
 * view's click listener.
 */
package com.jakewharton.rxbinding2.a;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class b extends Observable<Object> {
  private final View a_4;

  b(View view) {
    this.a_4 = view;
  }

  @Override protected void subscribeActual(Observer<? super Object> observer) {
    // If the main-thread check fails, nothing is installed on the view.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    a listener = new a(a_4, observer);
    observer.onSubscribe(listener);
    a_4.setOnClickListener(listener);
  }

  static final class a extends MainThreadDisposable implements View.OnClickListener {
    private final View a;
    private final Observer<? super Object> b;

    a(View view, Observer<? super Object> observer) {
      a = view;
      b = observer;
    }

    @Override public void onClick(View v) {
      // Clicks that arrive after disposal are dropped rather than forwarded.
      if (!isDisposed()) {
        b.onNext(Notification.INSTANCE);
      }
    }

    @Override protected void onDispose() {
      a.setOnClickListener(null);
    }
  }
}
