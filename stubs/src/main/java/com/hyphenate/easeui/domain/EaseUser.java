// Stand-in for EaseUI's EaseUser: a chat user's display details (IM user name, nickname, avatar
// address), as the app hands them to its chat manager.
package com.hyphenate.easeui.domain;

public class EaseUser {
    private final String username;
    private String nickname;
    private String avatar;

    public EaseUser(String username) {
        this.username = username;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /** Same as setNickname. */
    public void setNick(String nick) {
        setNickname(nick);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
