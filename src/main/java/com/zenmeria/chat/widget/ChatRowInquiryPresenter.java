/*
 * Builds the row for inquiry-form messages as a ChatRows card, with a fixed hint that a tap opens
 * the form.
 */
package com.zenmeria.chat.widget;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

/**
 * 问诊单 / 问诊表补充卡片（orderType 1、2），点击查看问诊表
 */
public class ChatRowInquiryPresenter extends EaseChatRowPresenter {

    @Override
    public View createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        // The title falls back to the message's text body when orderDetailName is missing, and a
        // missing orderName gives "", which ChatRows hides.
        return ChatRows.card(context, message, message.getStringAttribute("orderDetailName", ChatRows.text(message)),
                message.getStringAttribute("orderName", ""), "点击查看问诊表");
    }
}
