/*
 * Shows a call screen with the peer's name and the call state, and closes when hang-up is tapped.
 * Subclasses change only callName().
 */
package com.zenmeria.chat.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenmeria.base.ui.activity.BaseActivity;
import com.zenmeria.chat.ChatManager;
import com.zenmeria.cloudclinic.doctor.R;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * 语音通话页面。Extras: "username" the peer's IM id, "isComingCall", "msg_order_id". A call needs
 * the device's audio, so this screen only shows the peer and hangs up.
 */
public class VoiceCallActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.chat_activity_call;
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.chat_call_hangup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        String username = getIntent().getStringExtra("username");
        // The nickname ChatManager holds for this IM id is shown if present; otherwise the raw id,
        // e.g. for a peer never passed to updateEaseUser.
        EaseUser user = ChatManager.getInstance().getUserInfo(username);
        ((TextView) findViewById(R.id.chat_call_peer)).setText(
                user != null && !TextUtils.isEmpty(user.getNickname()) ? user.getNickname() : username);
        ((TextView) findViewById(R.id.chat_call_state)).setText(
                getIntent().getBooleanExtra("isComingCall", false) ? "邀请你" + callName() : "正在等待对方接受" + callName() + "邀请");
    }

    /**
     * Used in both state texts, e.g. 邀请你语音通话 for an incoming call; VideoCallActivity overrides it.
     */
    protected String callName() {
        return "语音通话";
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void loadData(boolean isRefresh) {
    }
}
