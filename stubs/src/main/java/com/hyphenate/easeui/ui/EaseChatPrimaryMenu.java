// Stand-in for EaseUI's EaseChatPrimaryMenu: the input menu's first line, with the voice button,
// the emoji button, the text field, the "+" button for the extra items and the send button.
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EaseChatPrimaryMenu extends LinearLayout {

    private final EditText editText;
    final TextView voiceButton;
    final TextView emojiButton;
    final TextView moreButton;
    final TextView sendButton;

    EaseChatPrimaryMenu(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(6);
        setPadding(padding, padding, padding, padding);

        voiceButton = button("语音");
        addView(voiceButton);
        emojiButton = button("☺");
        addView(emojiButton);
        editText = new EditText(context);
        editText.setMaxLines(4);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        moreButton = button("+");
        addView(moreButton);
        // In this stub the send button is always on screen. In EaseUI it replaces the "+" button
        // only while the text field holds text.
        sendButton = button("发送");
        sendButton.setTextColor(0xffffffff);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(0xff1aad19);
        shape.setCornerRadius(dp(4));
        sendButton.setBackground(shape);
        addView(sendButton);
    }

    public EditText getEditText() {
        return editText;
    }

    private TextView button(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(0xff333333);
        button.setGravity(Gravity.CENTER);
        button.setPadding(dp(10), dp(6), dp(10), dp(6));
        return button;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
