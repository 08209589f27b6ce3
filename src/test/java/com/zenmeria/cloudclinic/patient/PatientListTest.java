package com.zenmeria.cloudclinic.patient;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.patient.entity.PatientListInfo;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientHomePageActivity;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientHomePageUnregisterActivity;
import com.zenmeria.cloudclinic.patient.ui.fragment.PatientFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The patient tab of the main screen: the doctor's patients, the search, the rows and the tools.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientListTest extends PatientScreens {

    @Test
    public void theTabListsSearchesAndOpensThePatients() {
        signInSeeded();
        PatientFragment tab = openTab();
        waitUntil("the patients", () -> rows() == 2 && shows(list, "张伟"));
        // The unregistered patient shows the masked phone, the remark and the grey tag.
        waitUntil("the unregistered row", () -> shows(list, "139****0009") && shows(list, "尚未注册的患者") && shows(list, "未注册"));

        // The tab loads the list more than once as it opens (view, resume, first visibility); those
        // answers are let in before typing, so a late one can't replace the search's.
        pass(1000);
        // The search box sends the name; only 赵敏 is left.
        EditText search = (EditText) ((ViewGroup) tab.getView().findViewById(R.id.et_search)).getChildAt(0);
        search.setText("赵");
        waitUntil("the search", () -> rows() == 1 && shows(list, "139****0009"));
        tapInRow(list, 0, 0);
        Intent unregistered = shadowOf(main).getNextStartedActivity();
        assertEquals(PatientHomePageUnregisterActivity.class.getName(), unregistered.getComponent().getClassName());
        assertEquals("赵敏", ((PatientListInfo) unregistered.getParcelableExtra("param_user")).name);

        search.setText("张");
        waitUntil("the search", () -> rows() == 1 && shows(list, "张伟"));
        tapInRow(list, 0, 0);
        Intent registered = shadowOf(main).getNextStartedActivity();
        assertEquals(PatientHomePageActivity.class.getName(), registered.getComponent().getClassName());
        assertEquals("2001", registered.getStringExtra("param_user_id"));

        // Mass send, groups and signing are not open yet.
        for (int id : new int[]{R.id.layout_patient_mass, R.id.layout_patient_group, R.id.layout_patient_sign}) {
            tab.getView().findViewById(id).performClick();
            idle();
            assertEquals("该功能暂未开通", toast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }
}
