// Stand-in for EaseUI's EaseCustomChatRowProvider: lets the app draw some messages its own way.
// getCustomChatRowType gives a message's row type (1 up to getCustomChatRowTypeCount() - 1), or 0
// for the standard row; getCustomChatRow gives the presenter that builds that row.
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public interface EaseCustomChatRowProvider {
    int getCustomChatRowTypeCount();

    int getCustomChatRowType(EMMessage message);

    EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
