/*
 * Tests run the order questionnaire screen against the replacement server, with orders placed
 * through the server's admin calls and the screen started from a plain host activity. Each test
 * signs in the seeded doctor, opens the screen for an order id and an entry value, and then pumps
 * the main looper until the loaded data shows. The first test covers the illness fields, the
 * picture viewer, the health-record page and the supplement request end to end. The other two
 * cover when the supplement button is hidden, the empty-text check, and an order id the server
 * does not know.
 */
package com.zenmeria.cloudclinic.patient;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.zenmeria.base.ui.activity.BrowserActivity;
import com.zenmeria.chat.ChatInfo;
import com.zenmeria.chat.ui.ChatActivity;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.service.IllnessApi;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientInterrogationTableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import cc.shinichi.library.ImagePreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The questionnaire of an order: the illness and its images, the health record, the request to supplement.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientQuestionnaireTest extends PatientScreens {

    /** An image-text order of 张伟 (2001) with three pictures. */
    String placeOrder(int flag) {
        // Builds the order the way the admin placeOrder call takes it and returns the new order
        // id; "images" is a count, and 3 here is why the picture list below waits for three items.
        JsonObject illness = new JsonObject();
        illness.addProperty("main", "反复头晕一周");
        illness.addProperty("allergic", "青霉素过敏");
        JsonObject order = new JsonObject();
        order.addProperty("doctorPhone", DOCTOR);
        order.addProperty("userId", "2001");
        order.addProperty("orderType", 1);
        order.addProperty("flag", flag);
        order.addProperty("images", 3);
        order.add("illness", illness);
        return server.placeOrder(order);
    }

    /**
     * start() only records the intent on the host, so next() must read it before the activity is
     * built; setup() then runs the lifecycle up to resumed.
     */
    PatientInterrogationTableActivity open(String orderId, String entry) {
        PatientInterrogationTableActivity.start(host(), orderId, entry);
        return Robolectric.buildActivity(PatientInterrogationTableActivity.class, next()).setup().get();
    }

    /**
     * The supplement dialog is a popup window, so the latest popup's content view is read from the
     * application's shadow rather than from the activity.
     */
    View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void theQuestionnaireShowsTheIllnessAndAsksForMore() {
        signInSeeded();
        String orderId = placeOrder(0);
        PatientInterrogationTableActivity table = open(orderId, "2");
        // The questionnaire arrives from the server asynchronously, so the other text views are
        // only checked once the main complaint has appeared.
        waitUntil("the illness", () -> "反复头晕一周".equals(text(table, R.id.tv_main)));
        assertEquals("青霉素过敏", text(table, R.id.tv_allergic));
        assertEquals("张伟", text(table, R.id.tv_patient_name));
        assertEquals("未接诊", text(table, R.id.tv_service_state));
        assertTrue(text(table, R.id.tv_order_time).startsWith("提交时间: "));

        // A picture opens the full-screen viewer at that picture.
        RecyclerView images = table.findViewById(R.id.recyclerview);
        waitUntil("the pictures", () -> ((BaseQuickAdapter<?>) images.getAdapter()).getData().size() == 3);
        // Id 0 taps the whole row, so position 1 opens the second picture, which is why the
        // viewer's index is expected to be 1.
        tapInRow(images, 1, 0);
        Intent viewer = next();
        assertOpens(ImagePreviewActivity.class, viewer);
        assertEquals(1, viewer.getIntExtra("cc.shinichi.library.index", -1));
        assertEquals(3, viewer.getStringArrayListExtra("cc.shinichi.library.urls").size());

        // The health record, from the menu.
        shadowOf(table).clickMenuItem(R.id.health_record);
        // The record screen may be started only after the main looper runs, so the test waits
        // instead of reading next() at once.
        waitUntil("the health record", () -> shadowOf(table).peekNextStartedActivity() != null);
        Intent record = next();
        assertOpens(BrowserActivity.class, record);
        assertEquals("健康档案", record.getStringExtra("webview_title"));
        assertTrue(record.getStringExtra("webview_key").endsWith("healthRecord.html?orderId=" + orderId));

        // Asking the patient to supplement: the words are stored and the chat opens with them.
        table.findViewById(R.id.btn_supplement).performClick();
        idle();
        assertEquals("填写要求补充项目的说明", text(popup(), R.id.dialog_title));
        ((EditText) popup().findViewById(R.id.et_content)).setText(" 请补充近三天的血压记录 ");
        popup().findViewById(R.id.btn_submit).performClick();
        waitUntil("the chat", () -> shadowOf(table).peekNextStartedActivity() != null);
        assertEquals("提交成功", toast());
        // The chat is checked by its parcelable extra: an orderType of 2, the same order id, and
        // the trimmed words as its detail name.
        ChatInfo chat = next().getParcelableExtra("param_info");
        assertEquals(2, chat.orderType);
        assertEquals(orderId, chat.orderId);
        assertEquals("请补充近三天的血压记录", chat.orderDetailName);
        // The stored words are read back through the app's own service, so the test shows the
        // server kept what the dialog sent.
        assertEquals("请补充近三天的血压记录", IllnessApi.getService()
                .getIllnessDetail(ReqBase.create(Collections.<String, Object>singletonMap("orderId", orderId)))
                .blockingFirst().getResponse().doctorWord);
    }

    @Test
    public void supplementingIsOfferedOnlyFromTheChatAndNeedsWords() {
        signInSeeded();
        // From an order list (entry "1"), or for a finished consultation, there is no button.
        PatientInterrogationTableActivity fromList = open(placeOrder(0), "1");
        waitUntil("the illness", () -> "反复头晕一周".equals(text(fromList, R.id.tv_main)));
        assertEquals(View.GONE, fromList.findViewById(R.id.btn_supplement).getVisibility());
        PatientInterrogationTableActivity finished = open(placeOrder(9), "2");
        // The finished order is waited on by its state text, so the button's visibility is only
        // checked after the load has set it.
        waitUntil("the illness", () -> "已接诊".equals(text(finished, R.id.tv_service_state)));
        assertEquals(View.GONE, finished.findViewById(R.id.btn_supplement).getVisibility());

        // Empty words are refused before anything is sent.
        PatientInterrogationTableActivity table = open(placeOrder(1), "2");
        waitUntil("the button", () -> table.findViewById(R.id.btn_supplement).getVisibility() == View.VISIBLE);
        table.findViewById(R.id.btn_supplement).performClick();
        idle();
        ((EditText) popup().findViewById(R.id.et_content)).setText("   ");
        popup().findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals("补充的内容不能为空", toast());
        // Nothing may have been started from the table, which shows the request never got as far
        // as opening the chat.
        assertNull(shadowOf(table).getNextStartedActivity());
    }

    @Test
    public void anUnknownOrderShowsTheErrorAndEndsTheLoading() {
        signInSeeded();
        PatientInterrogationTableActivity table = open("999999", "1");
        // An unknown id gets an error envelope from the server, and the app shows its message as a
        // toast.
        waitUntil("the error", () -> "订单不存在".equals(toast()));
        // The loading dialog must be closed on the error path too, and the main complaint stays
        // empty.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(table, R.id.tv_main));
    }
}
