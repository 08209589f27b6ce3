/*
 * Renders a recalled-message notice as a centred tip that shows the message's text body.
 */
package com.zenmeria.chat.widget;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

/**
 * 撤回消息的提示（message_recall）
 */
public class ChatRowRecallPresenter extends EaseChatRowPresenter {

    @Override
    public View createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        // A body that is not text gives an empty tip rather than a failure.
        return ChatRows.tips(context, ChatRows.text(message));
    }
}
