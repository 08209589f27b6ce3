/*
 * Supplies one extra emoji group for the chat input: the 24 characters below, in this order, as an
 * EaseUI group entity.
 */
package com.zenmeria.chat.domain;

import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;

import java.util.Arrays;

/**
 * 聊天输入框额外的表情组
 */
public class EmojiconData {

    private static final String[] EMOJICONS = {
            "😀", "😁", "😂", "😊", "😍", "😘", "😜", "😎",
            "😢", "😭", "😡", "😱", "😴", "😷", "🙏", "👍",
            "👏", "💪", "🌹", "❤", "💊", "🏥", "☀", "🌙"
    };

    public static EaseEmojiconGroupEntity getEmojiconGroup() {
        return new EaseEmojiconGroupEntity(Arrays.asList(EMOJICONS));
    }
}
