/*
 * Renders a meeting invitation as a card with a fixed title and the message text as its content.
 */
package com.zenmeria.chat.widget;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

/**
 * 会议邀请消息（em_conference_op = invite）
 */
public class InviteRow extends EaseChatRowPresenter {

    @Override
    public View createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        // The null hint hides the hint line, as it does on the other call cards.
        return ChatRows.card(context, message, "会议邀请", ChatRows.text(message), null);
    }
}
