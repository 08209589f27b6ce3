/*
 * Builds the two row views that the chat presenters return: a card of title, content and hint,
 * aligned by message direction, and a centred tip. The text helper pulls the string out of text
 * bodies, and empty card fields are hidden rather than left as blank lines.
 */
package com.zenmeria.chat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmeria.cloudclinic.doctor.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/**
 * The two row shapes of the chat's own messages: a card (on the right when sent, on the left when
 * received) and a centred tip.
 */
class ChatRows {

    static View card(Context context, EMMessage message, String title, String content, String hint) {
        LinearLayout row = (LinearLayout) View.inflate(context, R.layout.chat_row_card, null);
        // Received messages sit at the start and sent ones at the end.
        row.setGravity(message.direct() == EMMessage.Direct.RECEIVE ? Gravity.START : Gravity.END);
        setText((TextView) row.findViewById(R.id.chat_card_title), title);
        setText((TextView) row.findViewById(R.id.chat_card_content), content);
        setText((TextView) row.findViewById(R.id.chat_card_hint), hint);
        return row;
    }

    static View tips(Context context, String text) {
        View row = View.inflate(context, R.layout.chat_row_tips, null);
        ((TextView) row.findViewById(R.id.chat_tips_text)).setText(text);
        return row;
    }

    static String text(EMMessage message) {
        // Any body that is not text yields "", so callers get a string to show instead of a cast
        // failure.
        return message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        // Both null and "" hide the view, so a call card's null hint leaves no empty line.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
