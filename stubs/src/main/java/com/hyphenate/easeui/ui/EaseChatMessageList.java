// Stand-in for EaseUI's EaseChatMessageList: the chat screen's list of the conversation's
// messages, oldest first. Messages the app draws itself (its custom row provider) get their row
// from the provider's presenter; the others get a standard row: a bubble with the text (or a
// bracketed summary), on the right with the user's initial (of the nickname the app's profile
// provider gives, else of the IM id) for messages sent, on the left for messages received. Taps
// and long presses on a row, and on its initial (the avatar), go to the chat fragment.
// It may be refreshed from any thread.
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

import java.util.ArrayList;
import java.util.List;

public class EaseChatMessageList extends FrameLayout {

    final ListView listView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MessageAdapter adapter = new MessageAdapter();
    private EMConversation conversation;
    private EaseCustomChatRowProvider rowProvider;
    private EaseChatFragment fragment;

    EaseChatMessageList(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setBackgroundColor(0xfff2f2f2);
        listView.setDivider(null);
        listView.setSelector(android.R.color.transparent);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the conversation's messages; rowProvider may be null. */
    void init(EMConversation conversation, EaseCustomChatRowProvider rowProvider, EaseChatFragment fragment) {
        this.conversation = conversation;
        this.rowProvider = rowProvider;
        this.fragment = fragment;
        adapter.messages = conversation.getAllMessages();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EaseChatMessageList.this.fragment.onBubbleClick(adapter.getItem(position));
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                EaseChatMessageList.this.fragment.onBubbleLongClick(adapter.getItem(position));
                return true;
            }
        });
        listView.setSelection(adapter.getCount() - 1);
    }

    /** Shows the conversation's messages as they are now. */
    public void refresh() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                reload();
            }
        });
    }

    /** Shows the conversation's messages as they are now and scrolls to the newest. */
    public void refreshSelectLast() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                reload();
                listView.setSelection(adapter.getCount() - 1);
            }
        });
    }

    private void reload() {
        if (conversation != null) {
            adapter.messages = conversation.getAllMessages();
            adapter.notifyDataSetChanged();
        }
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private final class MessageAdapter extends BaseAdapter {
        List<EMMessage> messages = new ArrayList<>();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2 + (rowProvider != null ? rowProvider.getCustomChatRowTypeCount() : 0);
        }

        @Override
        public int getItemViewType(int position) {
            int custom = customType(getItem(position));
            if (custom > 0) {
                return 1 + custom;
            }
            return getItem(position).direct() == EMMessage.Direct.RECEIVE ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            if (customType(message) > 0) {
                EaseChatRowPresenter presenter = rowProvider.getCustomChatRow(message, position, this);
                if (presenter != null) {
                    View row = presenter.createChatRow(getContext(), message, position, this);
                    if (row != null) {
                        return row;
                    }
                }
            }
            return standardRow(message);
        }

        /** The user's nickname from the app's profile provider, else the IM id. */
        private String displayName(String username) {
            EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
            EaseUser user = provider != null ? provider.getUser(username) : null;
            return user != null && user.getNickname() != null && !user.getNickname().isEmpty()
                    ? user.getNickname() : username;
        }

        private int customType(EMMessage message) {
            return rowProvider != null ? rowProvider.getCustomChatRowType(message) : 0;
        }

        private View standardRow(final EMMessage message) {
            boolean received = message.direct() == EMMessage.Direct.RECEIVE;
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(received ? Gravity.START | Gravity.TOP : Gravity.END | Gravity.TOP);
            row.setPadding(dp(10), dp(6), dp(10), dp(6));

            // The avatar here is a coloured circle holding one initial. EaseUI shows an avatar
            // image instead: the one the profile provider gives, or a default drawable.
            TextView avatar = new TextView(getContext());
            String from = displayName(message.getFrom());
            avatar.setText(from == null || from.isEmpty() ? "" : from.substring(0, 1).toUpperCase());
            avatar.setTextColor(0xffffffff);
            avatar.setGravity(Gravity.CENTER);
            GradientDrawable avatarShape = new GradientDrawable();
            avatarShape.setShape(GradientDrawable.OVAL);
            avatarShape.setColor(received ? 0xff8fa9c4 : 0xff7fb77e);
            avatar.setBackground(avatarShape);
            avatar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.onAvatarClick(message.getFrom());
                }
            });
            avatar.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    fragment.onAvatarLongClick(message.getFrom());
                    return true;
                }
            });

            TextView bubble = new TextView(getContext());
            bubble.setText(EaseCommonUtils.getMessageDigest(message, getContext()));
            bubble.setTextColor(0xff333333);
            bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            bubble.setPadding(dp(10), dp(8), dp(10), dp(8));
            bubble.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 2 / 3);
            GradientDrawable bubbleShape = new GradientDrawable();
            bubbleShape.setCornerRadius(dp(6));
            bubbleShape.setColor(received ? 0xffffffff : 0xffa0e75a);
            bubble.setBackground(bubbleShape);

            LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(dp(40), dp(40));
            LinearLayout.LayoutParams bubbleParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (received) {
                bubbleParams.setMarginStart(dp(8));
                row.addView(avatar, avatarParams);
                row.addView(bubble, bubbleParams);
            } else {
                bubbleParams.setMarginEnd(dp(8));
                row.addView(bubble, bubbleParams);
                row.addView(avatar, avatarParams);
            }
            return row;
        }
    }
}
