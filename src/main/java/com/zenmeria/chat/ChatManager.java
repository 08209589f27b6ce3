package com.zenmeria.chat;

import android.content.Context;
import android.text.TextUtils;

import com.zenmeria.base.utils.SpUtils;
import com.zenmeria.chat.domain.RobotUser;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.HashMap;
import java.util.Map;

/**
 * 环信聊天管理：初始化 EaseUI，用保存的环信账号（im_id / im_pwd）登录，退出登录，
 * 以及聊天界面显示用的用户信息。
 */
public class ChatManager {

    private static ChatManager instance;

    private final ChatOptions chatOptions = new ChatOptions();
    private final Map<String, RobotUser> robotUsers = new HashMap<>();
    private final Map<String, EaseUser> contacts = new HashMap<>();
    private EaseUser currentUser;
    private EMCallBack callBack;
    private Context context;

    public static synchronized ChatManager getInstance() {
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }

    /**
     * Called once by the application: the EaseUI kit, the user lookup for the chat rows, and the
     * IM login with the stored account.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        EaseUI.getInstance().init(this.context);
        EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String username) {
                return getUserInfo(username);
            }
        });
        login();
    }

    /**
     * Logs in to the IM server with the stored account (prefs im_id / im_pwd, saved by the login
     * screens) when the doctor is signed in to the app and the IM client is not logged in yet. The
     * result goes to the callback set with setCallBack.
     */
    public void login() {
        if (context == null || isLoggedIn()) {
            return;
        }
        String imId = SpUtils.getString(context, "im_id");
        String imPwd = SpUtils.getString(context, "im_pwd");
        if (TextUtils.isEmpty(SpUtils.getString(context, "auth_token")) || TextUtils.isEmpty(imId) || TextUtils.isEmpty(imPwd)) {
            return;
        }
        EMClient.getInstance().login(imId, imPwd, new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().chatManager().loadAllConversations();
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callBack != null) {
                    callBack.onError(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callBack != null) {
                    callBack.onProgress(progress, status);
                }
            }
        });
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isConnected();
    }

    /**
     * The callback told how the next IM login ends; null for none.
     */
    public void setCallBack(EMCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Logs out of the IM server; the chat users shown are forgotten.
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        contacts.clear();
        currentUser = null;
        EMClient.getInstance().logout(unbindToken, callback);
    }

    public ChatOptions getChatOptions() {
        return chatOptions;
    }

    public Map<String, RobotUser> getRobotUsers() {
        return robotUsers;
    }

    /**
     * Keeps the chat peer's nickname and avatar, by lower-case IM id, for the chat rows.
     */
    public void updateEaseUser(EaseUser user) {
        contacts.put(user.getUsername().toLowerCase(), user);
    }

    /**
     * The signed-in doctor's own IM user (nickname, avatar).
     */
    public void setCurrentUser(EaseUser user) {
        currentUser = user;
    }

    /**
     * The user shown for an IM id: the doctor, a chat peer, or null when unknown.
     */
    public EaseUser getUserInfo(String username) {
        if (username == null) {
            return null;
        }
        if (currentUser != null && username.equalsIgnoreCase(currentUser.getUsername())) {
            return currentUser;
        }
        return contacts.get(username.toLowerCase());
    }

    /**
     * 聊天界面设置：是否显示标题栏，是否发送"正在输入"提示
     */
    public static class ChatOptions {
        private final boolean showTitleBar = true;
        private final boolean typingEnabled = false;

        public boolean isShowTitleBar() {
            return showTitleBar;
        }

        public boolean isTypingEnabled() {
            return typingEnabled;
        }
    }
}
