/*
 * Builds the chat row for a diagnosis card. ChatRows.card gets the message's orderDetailName
 * attribute, or ChatRows.text(message) when that is absent, its orderName or an empty string, and
 * a fixed tap hint.
 */
package com.zenmeria.chat.widget;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

/**
 * 诊断与处方卡片（orderType 3），点击查看诊断详情
 */
public class ChatRowDiagnosisPresenter extends EaseChatRowPresenter {

    @Override
    public View createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        return ChatRows.card(context, message, message.getStringAttribute("orderDetailName", ChatRows.text(message)),
                message.getStringAttribute("orderName", ""), "点击查看诊断详情");
    }
}
