package com.zenmeria.chat;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.utils.SpUtils;
import com.zenmeria.chat.ui.ChatActivity;
import com.zenmeria.chat.ui.ChatFragment;
import com.zenmeria.cloudclinic.api.service.IllnessApi;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.OrderInfo;
import com.zenmeria.testing.AppHarness;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends AppHarness {

    private static final String PHONE = "13900000021";

    @Before
    public void signInToAppAndIm() {
        EMClient.getInstance().logout(false, null);
        signIn(PHONE, "abc12345");
        SpUtils.put(BaseApplication.getInstance(), "im_id", "doc" + PHONE);
        SpUtils.put(BaseApplication.getInstance(), "im_pwd", "secret");
        ChatManager.getInstance().login();
    }

    /** A patient's order with this doctor, as the patient's app places it; returns it as the app reads it. */
    private OrderInfo placeOrder(int orderType, int flag) {
        JsonObject patient = new JsonObject();
        patient.addProperty("phone", "13766660001");
        patient.addProperty("name", "李患者");
        JsonObject illness = new JsonObject();
        illness.addProperty("main", "头痛三天");
        JsonObject args = new JsonObject();
        args.addProperty("doctorPhone", PHONE);
        args.addProperty("orderType", orderType);
        args.addProperty("flag", flag);
        args.add("patient", patient);
        args.add("illness", illness);
        return order(server.placeOrder(args));
    }

    /** The order as the server has it now. */
    private OrderInfo order(String id) {
        final AtomicReference<Object> result = new AtomicReference<>();
        IllnessApi.getOrderDetails(null, id, new DataCallback<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo data) {
                result.set(data);
            }

            @Override
            public void onError(ApiException e) {
                result.set(e);
            }
        });
        waitUntil("the order", () -> result.get() != null);
        return (OrderInfo) result.get();
    }

    /** Opens the chat as the workbench does, through ChatActivity.start. */
    private ChatActivity openChat(OrderInfo order) {
        ChatInfo info = new ChatInfo(order.userInfo.userImId, order.userInfo.userId);
        info.userName = order.userInfo.name;
        info.orderId = order.id;
        ChatActivity.start(RuntimeEnvironment.getApplication(), info);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        return controller.get();
    }

    private ChatFragment fragment(ChatActivity activity) {
        return (ChatFragment) activity.getSupportFragmentManager().findFragmentById(R.id.chat_container);
    }

    private List<EMMessage> messages(OrderInfo order) {
        return EMClient.getInstance().chatManager().getConversation(order.userInfo.userImId, true).getAllMessages();
    }

    private static String text(EMMessage message) {
        return ((EMTextMessageBody) message.getBody()).getMessage();
    }

    @Test
    public void acceptingAnInquiryStartsIt() {
        OrderInfo order = placeOrder(1, 0);
        ChatActivity activity = openChat(order);
        final ChatFragment chat = fragment(activity);
        waitUntil("the accept dialog", () -> chat.getChildFragmentManager().findFragmentByTag("inquiry") != null);
        final View dialog = chat.getChildFragmentManager().findFragmentByTag("inquiry").getView();
        waitUntil("the illness", () -> "头痛三天".equals(((TextView) dialog.findViewById(R.id.tvInQuiryTitle)).getText().toString()));
        assertEquals("李患者", ((TextView) dialog.findViewById(R.id.tvName)).getText().toString());

        dialog.findViewById(R.id.tvAccept).performClick();
        waitUntil("the tips message", () -> !messages(order).isEmpty());

        assertEquals(1, order(order.id).flag);
        EMMessage tips = messages(order).get(0);
        assertEquals("已经开始接诊，现在可以开始问诊了", text(tips));
        assertEquals("4", tips.getStringAttribute("orderType", ""));
        assertEquals("李患者", tips.getStringAttribute("userName", ""));
        assertTrue(chat.getChildFragmentManager().findFragmentByTag("inquiry") == null
                || !chat.getChildFragmentManager().findFragmentByTag("inquiry").isAdded());
    }
}
