/*
 * Draws a call-record message as a card whose title names the kind of call and whose content is
 * the message text.
 */
package com.zenmeria.chat.widget;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

/**
 * 语音 / 视频通话记录（is_voice_call、is_video_call）
 */
public class ChatRowVoiceCallPresenter extends EaseChatRowPresenter {

    @Override
    public View createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        // A message without is_video_call counts as a voice call.
        String title = message.getBooleanAttribute("is_video_call", false) ? "视频通话" : "语音通话";
        // A null hint makes ChatRows hide the hint line.
        return ChatRows.card(context, message, title, ChatRows.text(message), null);
    }
}
