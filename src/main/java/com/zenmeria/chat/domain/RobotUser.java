/*
 * An EaseUser for a robot chat peer, made from its IM username.
 */
package com.zenmeria.chat.domain;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * 机器人用户，单聊对象为机器人时消息带 em_robot_message 属性
 */
public class RobotUser extends EaseUser {

    public RobotUser(String username) {
        super(username);
    }
}
