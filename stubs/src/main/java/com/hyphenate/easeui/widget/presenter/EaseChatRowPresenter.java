// Stand-in for EaseUI's EaseChatRowPresenter: builds the row of one message in the chat's message
// list. A subclass overrides createChatRow to draw its kind of message; by default the row is the
// message's summary, centred in grey.
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;

public class EaseChatRowPresenter {

    /** The row view for the message at this position of the list's adapter. */
    public View createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        TextView row = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(0xff888888);
        row.setText(EaseCommonUtils.getMessageDigest(message, context));
        return row;
    }
}
