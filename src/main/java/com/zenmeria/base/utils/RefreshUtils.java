/*
 * Three thin forwarders: one turns the pull gesture on or off, one shows or hides the spinner, and
 * one sets the listener that a pull fires.
 */
package com.zenmeria.base.utils;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout helpers for screens whose layout may have no refresh view (null is ignored).
 */
public class RefreshUtils {

    public static void enableRefresh(SwipeRefreshLayout layout, boolean enable) {
        if (layout != null) {
            layout.setEnabled(enable);
        }
    }

    public static void setRefreshing(SwipeRefreshLayout layout, boolean refreshing) {
        if (layout != null) {
            // This only changes the spinner; it does not call the refresh listener, so the caller
            // starts any loading itself.
            layout.setRefreshing(refreshing);
        }
    }

    public static void setOnRefreshListener(SwipeRefreshLayout layout, SwipeRefreshLayout.OnRefreshListener listener) {
        if (layout != null) {
            layout.setOnRefreshListener(listener);
        }
    }
}
