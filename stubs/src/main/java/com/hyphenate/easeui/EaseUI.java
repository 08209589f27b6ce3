// Stand-in for EaseUI's EaseUI: the chat UI kit's shared instance. init(context) (done by the chat
// fragment when it is created) gives it the app's context; getNotifier() marks arriving messages.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.easeui.model.EaseNotifier;

public class EaseUI {

    private static final EaseUI INSTANCE = new EaseUI();

    private EaseNotifier notifier = new EaseNotifier(null);

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        notifier = new EaseNotifier(context);
    }

    public synchronized EaseNotifier getNotifier() {
        return notifier;
    }
}
