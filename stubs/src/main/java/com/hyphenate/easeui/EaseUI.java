// Stand-in for EaseUI's EaseUI: the chat UI kit's shared instance. init(context) (done by the chat
// fragment when it is created) gives it the app's context; getNotifier() marks arriving messages;
// the user profile provider (set by the app) names the users shown in the chat rows.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;

public class EaseUI {

    /** Gives the display details of an IM user, or null when unknown. */
    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }

    private static final EaseUI INSTANCE = new EaseUI();

    private EaseNotifier notifier = new EaseNotifier(null);
    private EaseUserProfileProvider userProvider;

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        notifier = new EaseNotifier(context);
    }

    public synchronized EaseNotifier getNotifier() {
        return notifier;
    }

    public synchronized void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }

    public synchronized EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }
}
