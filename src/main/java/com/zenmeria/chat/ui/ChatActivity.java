package com.zenmeria.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.chat.ChatInfo;
import com.zenmeria.cloudclinic.doctor.R;

/**
 * 聊天页面：承载 ChatFragment，参数为 ChatInfo
 */
public class ChatActivity extends BaseActivity {

    private ChatFragment chatFragment;

    /**
     * An open chat screen is brought back to the front (the screens above it close) and shows the
     * new ChatInfo, so reopening a chat never stacks a second one.
     */
    public static void start(Context context, ChatInfo chatInfo) {
        Intent intent = new Intent(context, ChatActivity.class)
                .putExtra("param_info", chatInfo)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_chat;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initViews() {
        chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentById(R.id.chat_container);
        if (chatFragment == null) {
            showChat((ChatInfo) getIntent().getParcelableExtra("param_info"));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ChatInfo chatInfo = intent.getParcelableExtra("param_info");
        // The same patient: the open chat takes the new order info; another patient: a new chat.
        if (chatFragment != null && chatFragment.chatInfo != null
                && TextUtils.equals(chatFragment.chatInfo.imId, chatInfo.imId)) {
            chatFragment.bindChatInfo(chatInfo);
        } else {
            showChat(chatInfo);
        }
    }

    /**
     * The fragment's arguments: the ChatInfo, and for EaseUI a one-to-one chat with the patient's
     * IM id.
     */
    private void showChat(ChatInfo chatInfo) {
        chatFragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putParcelable("param_info", chatInfo);
        args.putInt("chatType", 1);
        args.putString("userId", chatInfo.imId);
        chatFragment.setArguments(args);
        replaceFragment(R.id.chat_container, chatFragment);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void loadData(boolean isRefresh) {
    }
}
