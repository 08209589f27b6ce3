// Stand-in for the Hyphenate IM SDK's EMClient: the IM client inside the app's process. Logging in
// (any non-empty user name and password) makes the user current and the client connected; logging
// out drops the user and the conversations kept in memory. Its chat manager holds the
// conversations.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** True while a user is logged in. */
    public boolean isConnected() {
        return currentUser != null;
    }

    /** Logs the user in; an empty user name or password is refused through onError. */
    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            if (callback != null) {
                callback.onError(1, "用户名或密码为空");
            }
            return;
        }
        currentUser = username;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Logs the current user out and forgets the conversations. */
    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        chatManager.clear();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    String currentUser() {
        return currentUser != null ? currentUser : "";
    }
}
