/*
 * Shows accept and decline notices as a centred tip built from the message's text body.
 */
package com.zenmeria.chat.widget;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

/**
 * 居中提示：已接诊（orderType 4）、暂不接诊（orderType 6）
 */
public class ChatRowTipsPresenter extends EaseChatRowPresenter {

    @Override
    public View createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        // This is built the same way as the recall notice, so a body that is not text gives an
        // empty tip.
        return ChatRows.tips(context, ChatRows.text(message));
    }
}
