/*
 * Tests adding a patient from the patient tab. An approved doctor's tap opens the add screen for a
 * result; the phone tab's form then adds the patient on the server, and the tab reloads its list.
 * Other values of the review flag lead to a notice or to the profile screen instead. A third test
 * sends bad forms and a duplicate phone and checks that nothing is added.
 */
package com.zenmeria.cloudclinic.patient;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.zenmeria.base.dialog.CustomDialogFragment;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.ui.activity.PerfectInfoActivity;
import com.zenmeria.cloudclinic.patient.entity.PatientListInfo;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientAddActivity;
import com.zenmeria.cloudclinic.patient.ui.fragment.PatientFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a patient from the patient tab: the doctor's review flag decides, the phone tab adds.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientAddTest extends PatientScreens {

    /**
     * The add screen under test, built by each test that submits.
     */
    PatientAddActivity add;

    void fill(String phone, String name, String remark) {
        ((EditText) add.findViewById(R.id.et_patient_phone)).setText(phone);
        ((EditText) add.findViewById(R.id.et_patient_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_patient_remark)).setText(remark);
    }

    void submit() {
        add.findViewById(R.id.btn_submit).performClick();
        // Validation toasts appear on the click; idling lets any posted work run before the toast
        // is read.
        idle();
    }

    @Test
    public void anApprovedDoctorAddsAPatientByPhone() {
        signInSeeded();
        PatientFragment tab = openTab();
        waitUntil("the patients", () -> rows() == 2);
        tab.getView().findViewById(R.id.layout_patient_add).performClick();
        // The start happens some time after the tap, so it is polled with peek, which leaves the
        // intent for the get below.
        waitUntil("the add screen", () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PatientAddActivity.class.getName(), started.intent.getComponent().getClassName());
        // The add screen is started for a result with request code 100.
        assertEquals(100, started.requestCode);

        add = Robolectric.buildActivity(PatientAddActivity.class, started.intent).setup().get();
        // The scan page is shown only to check its caption, and the pager is set back to the phone
        // page before the form is filled.
        TabLayout tabs = add.findViewById(R.id.tabLayout);
        assertEquals("手机号", tabs.getTabAt(0).getText());
        assertEquals("扫一扫", tabs.getTabAt(1).getText());
        ((ViewPager) add.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        assertTrue(shows(add.getWindow().getDecorView(), "扫描二维码"));
        ((ViewPager) add.findViewById(R.id.viewPager)).setCurrentItem(0);
        idle();

        fill("13900001111", "孙丽", "术后随访");
        // With the female button chosen, the server is expected to store sex "2".
        add.findViewById(R.id.rb_female).performClick();
        idle();
        submit();
        waitUntil("the patient added", add::isFinishing);
        assertEquals("添加成功", toast());
        // The screen finishes with RESULT_OK for the tab that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        PatientListInfo added = null;
        // Picks the server patient with the new phone; if none matches, added stays null and the
        // next assertion throws.
        for (PatientListInfo p : serverPatients()) {
            if ("13900001111".equals(p.phone)) added = p;
        }
        assertEquals("孙丽", added.name);
        assertEquals("2", added.sex);
        assertEquals("术后随访", added.remark);

        // Back on the tab, the list shows the new patient.
        mainController.pause().resume();
        waitUntil("the new row", () -> rows() == 3 && shows(list, "139****1111") && shows(list, "术后随访"));
    }

    @Test
    public void theReviewFlagDecidesWhereAddingLeads() {
        signInSeeded();
        server.setDoctorFlag(DOCTOR, "1");
        PatientFragment tab = openTab();
        tab.getView().findViewById(R.id.layout_patient_add).performClick();
        waitUntil("the notice", () -> main.getSupportFragmentManager().findFragmentByTag("PatientFragment") != null);
        // With flag 1 the notice is a dialog fragment added under the tag PatientFragment, and no
        // activity is started.
        DialogFragment notice = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PatientFragment");
        assertTrue(notice instanceof CustomDialogFragment);
        assertTrue(shows(notice.getDialog().getWindow().getDecorView(), "您的资料还在审核中，暂不能开通服务"));
        assertNull(shadowOf(main).getNextStartedActivity());
        // Dismissed so the loop below can tap the add row again.
        notice.dismiss();

        // Not yet submitted (0) or rejected (2): the doctor's profile screen.
        for (String flag : new String[]{"0", "2"}) {
            server.setDoctorFlag(DOCTOR, flag);
            tab.getView().findViewById(R.id.layout_patient_add).performClick();
            waitUntil("the profile screen", () -> shadowOf(main).peekNextStartedActivity() != null);
            Intent profile = shadowOf(main).getNextStartedActivity();
            assertEquals(PerfectInfoActivity.class.getName(), profile.getComponent().getClassName());
            // The profile screen receives the flag as its flag extra.
            assertEquals(flag, profile.getStringExtra("flag"));
        }
    }

    @Test
    public void thePhoneAndNameAreCheckedAndTheServersRefusalShown() {
        signInSeeded();
        // Built without an intent, straight after sign-in, so only the form's own checks are
        // exercised.
        add = Robolectric.buildActivity(PatientAddActivity.class).setup().get();
        submit();
        assertEquals("手机号不能为空", toast());
        fill("1390000", "", "");
        submit();
        assertEquals("请输入正确的手机号码", toast());
        fill("13900001111", "孙丽2", "");
        submit();
        assertEquals("请输入正确格式的名字", toast());
        // None of the three local refusals reached the server, which still holds the two seeded
        // patients.
        assertEquals(2, serverPatients().size());

        // A patient already on the list: the server's refusal is shown and the screen stays.
        fill("13700000001", "", "");
        // An empty name passes the screen's checks, so this request reaches the server.
        submit();
        waitUntil("the refusal", () -> "该患者已在您的患者列表中".equals(toast()));
        assertFalse(add.isFinishing());
        assertEquals(2, serverPatients().size());
    }
}
