/*
 * Shows short toasts with the application instance as context; a call from another thread is
 * posted to the main-thread handler, so every toast is created on the UI thread.
 */
package com.zenmeria.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.widget.Toast;

import com.zenmeria.base.BaseApplication;

/**
 * Short toasts through the application context; callable from any thread.
 */
public class ToastUtils {

    /**
     * Bound to the main looper once, so posts from any thread run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(final String msg) {
        // Null or empty messages show nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void showRes(@StringRes int resId) {
        // The id is resolved to text first, so an empty string resource also shows nothing.
        show(BaseApplication.getInstance().getString(resId));
    }
}
