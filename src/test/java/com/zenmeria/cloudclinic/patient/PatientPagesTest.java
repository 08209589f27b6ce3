/*
 * Opens a patient's pages directly through each screen's static start helper and builds each page
 * from the intent it started. It then checks what each page loads from the test server. The home
 * page test reads the header, the money totals and the order rows, and follows each row and header
 * button. The unregistered page shows the row it was given, and the service order page loads its
 * orders in pages of ten.
 */
package com.zenmeria.cloudclinic.patient;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.zenmeria.base.ui.activity.BrowserActivity;
import com.zenmeria.chat.ChatInfo;
import com.zenmeria.chat.ui.ChatActivity;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseDetailsActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeFormActivity;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderInfo;
import com.zenmeria.cloudclinic.patient.entity.PatientListInfo;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientHomePageActivity;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientHomePageUnregisterActivity;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientInterrogationTableActivity;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientServiceOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A patient's pages: the home page with the orders, the unregistered patient's page, the service orders.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientPagesTest extends PatientScreens {

    /**
     * Counts the adapter's data, which includes rows not yet bound to views, so it measures what
     * was loaded rather than what is on screen.
     */
    static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?>) list.getAdapter()).getData().size();
    }

    @Test
    public void theHomePageShowsTheTotalsAndOrdersAndLeadsOn() {
        signInSeeded();
        // 李娜 (2003): a finished image-text consultation (20.00) and a pending drug request (10.00).
        PatientHomePageActivity.start(host(), "2003");
        // The page is built from the intent the start helper issued, so it gets the user id extra
        // it reads.
        PatientHomePageActivity page = Robolectric.buildActivity(PatientHomePageActivity.class, next()).setup().get();
        RecyclerView orders = page.findViewById(R.id.recyclerview);
        waitUntil("the header", () -> "李娜".equals(text(page, R.id.tv_patient_name)));
        assertEquals("女", text(page, R.id.tv_patient_sex));
        assertEquals("29岁", text(page, R.id.tv_patient_age));
        // The first total adds both orders, 20.00 + 10.00 = 30.00; the second holds only the 10.00
        // of the drug request.
        assertEquals("￥ 30.00", text(page, R.id.tv_tatol_amount));
        assertEquals("￥ 10.00", text(page, R.id.tv_tatol_nonserviceamount));
        waitUntil("the orders", () -> rows(orders) == 2 && shows(orders, "开药门诊") && shows(orders, "图文问诊"));
        // Row 1 is the consultation, since row 0 is the drug request whose button opens the
        // prescription form.
        ListUserOrderInfo consultation = (ListUserOrderInfo) ((BaseQuickAdapter<?>) orders.getAdapter()).getData().get(1);

        tapInRow(orders, 0, R.id.tv_prescribe_putin);
        assertOpens(PrescribeFormActivity.class, next());
        tapInRow(orders, 1, R.id.tv_interrogation_table);
        Intent questionnaire = next();
        assertOpens(PatientInterrogationTableActivity.class, questionnaire);
        assertEquals(consultation.id, questionnaire.getStringExtra("param_orderid"));
        // The questionnaire gets the order id and flag "1"; the diagnosis screen's key below is
        // param_orderId, with a capital I.
        assertEquals("1", questionnaire.getStringExtra("param_flag"));
        tapInRow(orders, 1, R.id.tv_diagnosis_prescription);
        Intent diagnosis = next();
        assertOpens(DiagnoseDetailsActivity.class, diagnosis);
        assertEquals(consultation.id, diagnosis.getStringExtra("param_orderId"));

        page.findViewById(R.id.layout_patient_order).performClick();
        idle();
        Intent service = next();
        assertOpens(PatientServiceOrderActivity.class, service);
        assertEquals("2003", service.getStringExtra("param_userid"));
        page.findViewById(R.id.img_mobile).performClick();
        idle();
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent only fills in the number; ACTION_DIAL does not place the call.
        assertEquals("tel:13700000003", dial.getDataString());
        page.findViewById(R.id.layout_patient_record).performClick();
        idle();
        assertEquals("该功能暂未开通", toast());

        // The toolbar's message item opens chat carrying the patient's id and name.
        shadowOf(page).clickMenuItem(R.id.nav_msg);
        Intent chat = next();
        assertOpens(ChatActivity.class, chat);
        ChatInfo info = chat.getParcelableExtra("param_info");
        assertEquals("2003", info.userId);
        assertEquals("李娜", info.userName);
    }

    @Test
    public void theUnregisteredPatientsPageShowsTheRowsData() {
        signInSeeded();
        PatientListInfo unregistered = null;
        for (PatientListInfo p : serverPatients()) {
            // Keeps the last patient without a user id; the seeded list is expected to hold one
            // such patient.
            if (p.userId == null) unregistered = p;
        }
        PatientHomePageUnregisterActivity.start(host(), unregistered);
        PatientHomePageUnregisterActivity page = Robolectric.buildActivity(PatientHomePageUnregisterActivity.class, next()).setup().get();
        // Asserted right after setup with no wait, since this page shows the data of the row
        // passed to it.
        assertEquals("赵敏", text(page, R.id.tv_patient_name));
        assertEquals("女", text(page, R.id.tv_patient_sex));
        page.findViewById(R.id.img_mobile).performClick();
        idle();
        assertEquals("tel:13900000009", next().getDataString());
    }

    @Test
    public void theServiceOrdersArePaged() {
        signInSeeded();
        // 张伟 (2001) has two orders; eleven more make two pages.
        for (int i = 0; i < 11; i++) {
            // Each added order is type 1 for the same patient, placed 600 to 610 minutes ago, so
            // the two seeded orders plus eleven make 13.
            JsonObject order = new JsonObject();
            order.addProperty("doctorPhone", DOCTOR);
            order.addProperty("userId", "2001");
            order.addProperty("orderType", 1);
            order.addProperty("minutesAgo", 600 + i);
            server.placeOrder(order);
        }
        PatientServiceOrderActivity.start(host(), "2001");
        PatientServiceOrderActivity page = Robolectric.buildActivity(PatientServiceOrderActivity.class, next()).setup().get();
        RecyclerView orders = page.findViewById(R.id.recyclerview);
        waitUntil("the header", () -> "张伟".equals(text(page, R.id.tv_patient_name)));
        assertEquals("￥ 250.00", text(page, R.id.tv_tatol_amount));
        // The first request brings ten orders.
        waitUntil("the first page", () -> rows(orders) == 10);
        // Scrolling to position 10, just past the loaded rows, brings the next page with the last
        // three.
        orders.scrollToPosition(10);
        waitUntil("the second page", () -> rows(orders) == 13);
    }
}
