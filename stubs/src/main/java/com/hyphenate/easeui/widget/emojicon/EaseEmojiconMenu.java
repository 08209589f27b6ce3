// Stand-in for EaseUI's EaseEmojiconMenu: the input menu's emoji panel. It shows the emoji of the
// groups added to it; tapping one puts it into the message being typed, at the cursor.
package com.hyphenate.easeui.widget.emojicon;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;

public class EaseEmojiconMenu extends GridLayout {

    private final EditText target;

    /** A panel whose emoji go into target. */
    public EaseEmojiconMenu(Context context, EditText target) {
        super(context);
        this.target = target;
        setColumnCount(8);
    }

    public void addEmojiconGroup(EaseEmojiconGroupEntity group) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                getResources().getDisplayMetrics());
        for (final String emoji : group.getEmojiconList()) {
            TextView item = new TextView(getContext());
            item.setText(emoji);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int start = Math.max(target.getSelectionStart(), 0);
                    int end = Math.max(target.getSelectionEnd(), 0);
                    target.getText().replace(Math.min(start, end), Math.max(start, end), emoji);
                }
            });
            addView(item);
        }
    }
}
