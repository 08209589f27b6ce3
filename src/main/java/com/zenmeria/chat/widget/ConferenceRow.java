/*
 * Renders a multi-party meeting message as a card with a fixed title and the message text as its
 * content.
 */
package com.zenmeria.chat.widget;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

/**
 * 多人会议消息（conferenceId）
 */
public class ConferenceRow extends EaseChatRowPresenter {

    @Override
    public View createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        // No hint is passed, so the hint line stays hidden.
        return ChatRows.card(context, message, "多人会议", ChatRows.text(message), null);
    }
}
