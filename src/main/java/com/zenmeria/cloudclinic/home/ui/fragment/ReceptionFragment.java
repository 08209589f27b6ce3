/*
 * Lists consultation orders for one status and opens a chat for the tapped order. The status given
 * to newInstance travels through the arguments into the DI module in initView. While the fragment
 * is resumed, it is registered as a message listener on the chat client, so each batch of incoming
 * messages redraws the list. onPause unregisters it, and onResume also redraws once to pick up
 * anything that changed while it was paused.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zenmeria.base.ui.fragment.BaseLoadMoreFragment;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.chat.ChatInfo;
import com.zenmeria.chat.ui.ChatActivity;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.home.contract.ReceptionContract;
import com.zenmeria.cloudclinic.home.component.ReceptionFragmentComponent;
import com.zenmeria.cloudclinic.home.di.factory.ReceptionModule;
import com.zenmeria.cloudclinic.home.entity.Recepition;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * <p/>
 * 接  诊
 * <p/>
 */
public class ReceptionFragment extends BaseLoadMoreFragment<ReceptionContract.Presenter, Recepition>
        implements ReceptionContract.View2, EMMessageListener {
    public static ReceptionFragment newInstance(int param1) {
        Bundle args = new Bundle();
        args.putInt("param_status", param1);
        ReceptionFragment fragment = new ReceptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // status stays local because only the module needs it; it is 0 when there are no arguments
        // or no such key.
        int status = 0;
        if (null != getArguments()) {
            status = getArguments().getInt("param_status", 0);
        }
        ReceptionFragmentComponent.newBuilder()
                .setBaseComponent(getAppComponent())
                .setModule(new ReceptionModule(this, status))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        adapter.a(new com.dl7.recycler.a.b() {
            @Override
            public void onItemClick(View view, int position) {
                Recepition item = adapter.b(position);
                // The chat target carries the item's chat id and user id, its name or formatted
                // phone, its order id and its portrait.
                ChatInfo userInfo = new ChatInfo(item.userImId, item.userId);
                userInfo.userName = TextUtils.isEmpty(item.name) ? StringUtils2.formatPhone(item.phone) : item.name;
                userInfo.orderId = item.orderId;
                userInfo.portrait = item.userPortrait;
                ChatActivity.start(getActivity(), userInfo);
                // Item flag 0 reports the unhandled-chat label; any other value reports the
                // handled one.
                AnalyticsEvents.reportEvent(AnalyticsEvents.CONSULT_ROOM_ID, item.flag == 0 ?
                        AnalyticsEvents.CONSULT_UNHANDLED_ENTER_CHAT_LABEL :
                        AnalyticsEvents.CONSULT_HANDLED_ENTER_CHAT_LABEL);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
        // Registration is paired with removal in onPause, so incoming messages redraw the list
        // only between resume and pause.
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        // Message callbacks may arrive off the main thread, so the redraw is posted to the UI
        // thread, where adapter changes must be made.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {

    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {

    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {

    }
}
