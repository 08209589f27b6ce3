/*
 * Drives the doctor's chat screen end to end against the test server and the IM client. placeOrder
 * creates a patient order on the server, and order reads it back through IllnessApi. openChat
 * launches ChatActivity with the intent that ChatActivity.start produces, then waits until the
 * fragment has loaded its order. Tests act on views found by text or by type, then check the
 * messages stored in the patient's IM conversation and the order flag the server reports. The
 * controller field is shared with the test that delivers a second intent to an open chat.
 */
package com.zenmeria.chat.ui;

import android.content.Intent;
import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.utils.SpUtils;
import com.zenmeria.chat.ChatInfo;
import com.zenmeria.chat.ChatManager;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends AppHarness {

    private static final String PHONE = "13900000021";

    @Before
    public void signInToAppAndIm() throws Exception {
        // Logging out first keeps an IM session left by an earlier test from carrying into this
        // one.
        EMClient.getInstance().logout(false, null);
        signIn(PHONE, "abc12345");
        SpUtils.put(BaseApplication.getInstance(), "im_id", "doc" + PHONE);
        SpUtils.put(BaseApplication.getInstance(), "im_pwd", "secret");
        ChatManager.getInstance().login();
    }

    /** A patient's order with this doctor, as the patient's app places it; returns it as the app reads it. */
    private OrderInfo placeOrder(int orderType, int flag) {
        // A minutesAgo of 0 places the order now; only the reload test backdates one.
        return placeOrder(orderType, flag, 0);
    }

    /**
     * Tests place flag 0 orders when the accept dialog must appear, and flag 1 orders when the
     * input menu should already be open.
     */
    private OrderInfo placeOrder(int orderType, int flag, int minutesAgo) {
        JsonObject patient = new JsonObject();
        patient.addProperty("phone", "13766660001");
        patient.addProperty("name", "李患者");
        JsonObject illness = new JsonObject();
        illness.addProperty("main", "头痛三天");
        JsonObject args = new JsonObject();
        args.addProperty("doctorPhone", PHONE);
        args.addProperty("orderType", orderType);
        args.addProperty("flag", flag);
        args.addProperty("minutesAgo", minutesAgo);
        args.add("patient", patient);
        args.add("illness", illness);
        // server.placeOrder yields the new order's id, which order() resolves through the app's
        // own API call.
        return order(server.placeOrder(args));
    }

    /** The order as the server has it now. */
    private OrderInfo order(String id) {
        // Holds either the OrderInfo or the ApiException, so a failed request also satisfies the
        // wait instead of leaving it pending.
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
        // On an error, the stored ApiException makes this cast throw ClassCastException, which
        // fails the calling test at this point.
        return (OrderInfo) result.get();
    }

    /** Opens the chat as the workbench does, through ChatActivity.start. */
    private ChatActivity openChat(OrderInfo order) {
        // The controller is kept in the field so a later step can deliver a new intent to this
        // same activity.
        controller = Robolectric.buildActivity(ChatActivity.class, chatIntent(chatInfo(order))).setup();
        ChatActivity activity = controller.get();
        final ChatFragment chat = fragment(activity);
        // setup() returns before the order request completes; waiting on chat.order lets callers
        // of openChat start with the order loaded.
        waitUntil("the order", () -> chat.order != null);
        return activity;
    }

    private ActivityController<ChatActivity> controller;

    private static ChatInfo chatInfo(OrderInfo order) {
        // The patient's IM id and user id come from the order's userInfo; orderType and the other
        // optional fields are left for tests to fill.
        ChatInfo info = new ChatInfo(order.userInfo.userImId, order.userInfo.userId);
        info.userName = order.userInfo.name;
        info.orderId = order.id;
        return info;
    }

    private static Intent chatIntent(ChatInfo info) {
        // Calls the real start method and captures the intent it launched from the application, so
        // the tests use the same extras the app builds.
        ChatActivity.start(RuntimeEnvironment.getApplication(), info);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private ChatFragment fragment(ChatActivity activity) {
        return (ChatFragment) activity.getSupportFragmentManager().findFragmentById(R.id.chat_container);
    }

    private List<EMMessage> messages(OrderInfo order) {
        // Reads the conversation keyed by the patient's IM id directly from the IM client,
        // independent of what the list shows.
        return EMClient.getInstance().chatManager().getConversation(order.userInfo.userImId, true).getAllMessages();
    }

    /** The view showing exactly this text, depth first. */
    private static View withText(View root, String text) {
        // Matches only the exact full text, so a label inside a longer string is not found.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
                View found = withText(((ViewGroup) root).getChildAt(k), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing matches; tap then fails with a NullPointerException on that text.
        return null;
    }

    private void tap(View root, String text) {
        View view = withText(root, text);
        // The text view often has no listener of its own, so this climbs to the nearest ancestor
        // that has one, such as the row or button holding the label.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Lets the work posted by the click run before the test inspects the result.
        idle();
    }

    private static String text(EMMessage message) {
        // Valid only for text messages; a voice or image body would fail this cast.
        return ((EMTextMessageBody) message.getBody()).getMessage();
    }

    @Test
    public void aWorkbenchMessageOpensTheChatWithThatPatient() {
        OrderInfo order = placeOrder(1, 0);
        com.zenmeria.cloudclinic.doctor.MainActivity main =
                Robolectric.buildActivity(com.zenmeria.cloudclinic.doctor.MainActivity.class).setup().get();
        View home = null;
        // Scans all fragments held by the main activity. The last HomeFragment found supplies the
        // view; if none is found, home stays null.
        for (android.support.v4.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof com.zenmeria.cloudclinic.home.ui.fragment.HomeFragment) {
                home = tab.getView();
            }
        }
        final View workbench = home;
        // The workbench shows the patient's phone 13766660001 masked down to its first three and
        // last four digits; tapping that entry should launch the chat.
        waitUntil("the workbench message", () -> withText(workbench, "137****0001") != null);
        tap(workbench, "137****0001");

        // The tap must start ChatActivity from main, and that intent is then used to build the
        // activity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ChatFragment chat = fragment(activity);
        waitUntil("the order", () -> chat.order != null);
        assertEquals(order.id, chat.order.id);
        assertNotNull(withText(chat.getView(), "李患者"));
    }

    @Test
    public void acceptingAnInquiryStartsIt() {
        OrderInfo order = placeOrder(1, 0);
        ChatActivity activity = openChat(order);
        final ChatFragment chat = fragment(activity);
        assertNotNull(withText(chat.getView(), "李患者"));
        // For a flag 0 order, the input menu (found through its voice label) is hidden until the
        // inquiry is accepted.
        assertEquals(View.GONE, inputMenu(chat).getVisibility());
        final View dialog = acceptDialog(chat);
        // The dialog fields fill only after the order details arrive, so the test waits on the
        // illness text before it reads the name.
        waitUntil("the illness", () -> "头痛三天".equals(((TextView) dialog.findViewById(R.id.tvInQuiryTitle)).getText().toString()));
        assertEquals("李患者", ((TextView) dialog.findViewById(R.id.tvName)).getText().toString());

        dialog.findViewById(R.id.tvAccept).performClick();
        waitUntil("the tips message", () -> !messages(order).isEmpty());

        // The order is read back from the server, because the local copy was fetched before
        // accepting.
        assertEquals(1, order(order.id).flag);
        EMMessage tips = messages(order).get(0);
        assertEquals("已经开始接诊，现在可以开始问诊了", text(tips));
        assertEquals("4", tips.getStringAttribute("orderType", ""));
        assertEquals("李患者", tips.getStringAttribute("userName", ""));
        // The dialog fragment may be removed or may stay registered but no longer added; either
        // case counts as dismissed.
        assertTrue(chat.getChildFragmentManager().findFragmentByTag("inquiry") == null
                || !chat.getChildFragmentManager().findFragmentByTag("inquiry").isAdded());
    }

    private static View inputMenu(ChatFragment chat) {
        // The voice label's grandparent is the container whose visibility the tests check, which
        // ties this helper to that two-level nesting.
        return (View) withText(chat.getView(), "语音").getParent().getParent();
    }

    private View acceptDialog(final ChatFragment chat) {
        // The dialog is a child fragment tagged "inquiry" that is added after the order loads,
        // hence the wait.
        waitUntil("the accept dialog", () -> chat.getChildFragmentManager().findFragmentByTag("inquiry") != null);
        return chat.getChildFragmentManager().findFragmentByTag("inquiry").getView();
    }

    @Test
    public void rejectingSendsTheReasonAndLeavesTheOrderWaiting() {
        OrderInfo order = placeOrder(1, 0);
        ChatFragment chat = fragment(openChat(order));
        View dialog = acceptDialog(chat);
        ((TextView) dialog.findViewById(R.id.etDesc)).setText("请到医院就诊");
        dialog.findViewById(R.id.tvReject).performClick();
        // idle rather than waitUntil: the reject message must already be in the conversation once
        // queued work has run.
        idle();

        EMMessage reject = messages(order).get(0);
        assertEquals("暂不接诊：请到医院就诊", text(reject));
        assertEquals("6", reject.getStringAttribute("orderType", ""));
        // The flag read back from the server is unchanged from the 0 it was placed with.
        assertEquals(0, order(order.id).flag);
        // Unlike accepting, rejecting removes the dialog fragment entirely.
        assertTrue(chat.getChildFragmentManager().findFragmentByTag("inquiry") == null);
    }

    @Test
    public void closingTheAcceptDialogLeavesTheChat() {
        ChatActivity activity = openChat(placeOrder(1, 0));
        // Closing the dialog finishes the whole chat activity, not just the dialog.
        acceptDialog(fragment(activity)).findViewById(R.id.tvClose).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void endingAnInquiryFinishesTheOrder() {
        OrderInfo order = placeOrder(1, 1);
        ChatFragment chat = fragment(openChat(order));
        assertEquals(View.VISIBLE, inputMenu(chat).getVisibility());

        // Ending is checked on both sides: the server flag moves from the placed 1 to 9, and the
        // end message becomes the conversation's first entry.
        tap(chat.getView(), "结束问诊");
        waitUntil("the end message", () -> !messages(order).isEmpty());

        assertEquals(9, order(order.id).flag);
        EMMessage end = messages(order).get(0);
        assertEquals("结束订单问诊", text(end));
        assertEquals("5", end.getStringAttribute("orderType", ""));
    }

    @Test
    public void textVoiceAndImageMessagesAreSentWithTheUserName() throws Exception {
        OrderInfo order = placeOrder(1, 1);
        ChatActivity activity = openChat(order);
        ChatFragment chat = fragment(activity);

        find(chat.getView(), EditText.class).setText("请按时服药");
        tap(chat.getView(), "发送");

        // RECORD_AUDIO is granted to the application up front, so the voice path runs without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(chat.getView(), "语音");
        tap(chat.getView(), "发送语音");

        tap(chat.getView(), "+");
        tap(chat.getView(), "图片");
        // Choosing the photo option in the chooser dialog starts a picker for result; the test
        // answers it with the URI of an empty temporary JPEG file.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相片");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("pic", ".jpg");
        new FileOutputStream(picture).close();
        // The assertions follow with no wait, so the image message must already be in the
        // conversation when receiveResult returns.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        List<EMMessage> sent = messages(order);
        assertEquals(3, sent.size());
        assertEquals("请按时服药", text(sent.get(0)));
        assertEquals(EMMessage.Type.VOICE, sent.get(1).getType());
        assertEquals(EMMessage.Type.IMAGE, sent.get(2).getType());
        // Each of the three messages, whatever its type, carries the patient name as the userName
        // attribute.
        for (EMMessage message : sent) {
            assertEquals("李患者", message.getStringAttribute("userName", ""));
        }
        assertEquals(3, find(chat.getView(), ListView.class).getCount());
    }

    private static Map<String, String> attributes(String orderType, String orderId) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("orderType", orderType);
        attributes.put("orderId", orderId);
        return attributes;
    }

    @Test
    public void patientMessagesShowAreReadAndANewInquiryReloadsTheOrder() {
        // The first order is backdated ten minutes, so the second order, placed after the chat
        // opens, is the newer one.
        OrderInfo first = placeOrder(1, 1, 10);
        ChatFragment chat = fragment(openChat(first));
        OrderInfo second = placeOrder(1, 0);

        // A patient message whose attributes name the second order should switch the open chat to
        // that order.
        EMClient.getInstance().chatManager().receiveTextMessage(first.userInfo.userImId, "医生，我又问诊了",
                attributes("1", second.id));
        idle();

        assertEquals(1, find(chat.getView(), ListView.class).getCount());
        // Showing the message in the open chat marks it read, so the unread count is zero.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation(first.userInfo.userImId).getUnreadMsgCount());
        // Switching to the flag 0 second order brings the accept dialog back, and chat.order now
        // holds that order.
        acceptDialog(chat);
        assertEquals(second.id, chat.order.id);
    }

    @Test
    public void cardsTitleAndBackOpenQuestionnaireDiagnosisPatientPageAndLeave() {
        OrderInfo order = placeOrder(1, 1);
        ChatInfo info = chatInfo(order);
        // Set on the launch info, not on the order; the first list row later opens the diagnosis
        // details, and the second row, the card received below, opens the questionnaire.
        info.orderType = 3;
        controller = Robolectric.buildActivity(ChatActivity.class, chatIntent(info)).setup();
        ChatActivity activity = controller.get();
        ChatFragment chat = fragment(activity);
        EMClient.getInstance().chatManager().receiveTextMessage(order.userInfo.userImId, "问诊表补充", attributes("2", order.id));
        idle();
        ListView list = find(chat.getView(), ListView.class);
        // A ListView creates its child rows only after measure and layout, so getChildAt would
        // return null without this 1080 by 1920 pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent questionnaire = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.zenmeria.cloudclinic.patient.ui.activity.PatientInterrogationTableActivity.class.getName(),
                questionnaire.getComponent().getClassName());
        assertEquals(order.id, questionnaire.getStringExtra("param_orderid"));

        // The diagnosis screen's extra key is param_orderId, spelled in a different case from the
        // questionnaire's param_orderid.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent diagnosis = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseDetailsActivity.class.getName(),
                diagnosis.getComponent().getClassName());
        assertEquals(order.id, diagnosis.getStringExtra("param_orderId"));

        // Tapping the patient name in the title opens the patient page for that user id.
        tap(chat.getView(), "李患者");
        Intent patient = shadowOf(activity).getNextStartedActivity();
        assertEquals(order.userInfo.userId, patient.getStringExtra("param_user_id"));

        ((View) find(chat.getView(), android.widget.ImageView.class).getParent()).performClick();
        // The first ImageView under the chat view is taken as the back icon; clicking its parent
        // finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoCallOpensTheCallScreenWithTheTimeLeft() {
        OrderInfo order = placeOrder(2, 1);
        ChatActivity activity = openChat(order);
        ChatFragment chat = fragment(activity);
        // An orderType 2 order shows 30:00 as the time left as soon as the chat opens.
        assertNotNull(withText(chat.getView(), "30:00"));

        // CAMERA is granted so that tapping the video action goes straight to the call screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(chat.getView(), "视频通话");

        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(order.id, call.getStringExtra("msg_order_id"));
        VideoCallActivity screen = Robolectric.buildActivity(VideoCallActivity.class, call).setup().get();
        assertEquals("李患者", ((TextView) screen.findViewById(R.id.chat_call_peer)).getText().toString());
        screen.findViewById(R.id.chat_call_hangup).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void videoCallIsRefusedForATextInquiry() {
        ChatFragment chat = fragment(openChat(placeOrder(1, 1)));
        tap(chat.getView(), "视频通话");
        // The same action on an orderType 1 order shows this toast instead.
        assertEquals("当前订单不可使用视频聊天", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void prescribingOpensTheDiagnosisForThisChat() {
        OrderInfo order = placeOrder(1, 1);
        ChatActivity activity = openChat(order);
        tap(fragment(activity).getView(), "开处方");
        Intent prescribe = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseActivity.class.getName(),
                prescribe.getComponent().getClassName());
        // The diagnosis screen receives the whole ChatInfo, so both the order id and the patient's
        // IM id survive the hand-off.
        ChatInfo info = prescribe.getParcelableExtra("param_chatInfo");
        assertEquals(order.id, info.orderId);
        assertEquals(order.userInfo.userImId, info.imId);
    }

    @Test
    public void reopeningAfterADiagnosisSendsTheDiagnosisCardInTheOpenChat() {
        OrderInfo order = placeOrder(1, 1);
        ChatActivity activity = openChat(order);
        ChatInfo info = chatInfo(order);
        info.orderType = 3;
        info.orderName = "李患者";
        // newIntent delivers to the open activity instead of building a new one; orderType 3 with
        // an orderName is what the card assertions below depend on.
        controller.newIntent(chatIntent(info));
        idle();

        // The fragment is the same instance before and after, so the new intent is handled in
        // place.
        assertTrue(fragment(activity) == controller.get().getSupportFragmentManager().findFragmentById(R.id.chat_container));
        EMMessage card = messages(order).get(0);
        assertEquals("诊断与处方", text(card));
        assertEquals("3", card.getStringAttribute("orderType", ""));
        assertEquals(order.id, card.getStringAttribute("orderId", ""));
        // Exactly one message: the card is sent once, and the reopen adds nothing else.
        assertEquals(1, messages(order).size());
    }

    @Test
    public void aQuestionnaireSupplementIsSentAsACardAndText() {
        OrderInfo order = placeOrder(1, 1);
        ChatInfo info = chatInfo(order);
        // orderType 2 with orderDetailName makes the opening send two messages: the card first,
        // then the detail text.
        info.orderType = 2;
        info.orderDetailName = "头痛加重，伴有恶心";
        controller = Robolectric.buildActivity(ChatActivity.class, chatIntent(info)).setup();
        waitUntil("the supplement", () -> messages(order).size() == 2);

        assertEquals("问诊表补充", text(messages(order).get(0)));
        assertEquals("2", messages(order).get(0).getStringAttribute("orderType", ""));
        assertEquals("头痛加重，伴有恶心", text(messages(order).get(1)));
    }

    /** The first view of this type under root, depth first. */
    private static <T extends View> T find(View root, Class<T> type) {
        // Returns root itself when it matches, or null when no descendant does; the callers here
        // use the result without a null check.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
                T found = find(((ViewGroup) root).getChildAt(k), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
