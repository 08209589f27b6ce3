/*
 * Robolectric tests for the discover tab of the main screen. openFindTab builds MainActivity and
 * taps the tab, and each test waits for the studio labels to fill. The first test checks the
 * seeded labels and three entries: the timetable starts an activity with its text, the charge
 * entry shows a toast, and the image-text entry starts its settings screen. The second test marks
 * the doctor with flag "1" and expects a fragment tagged FindFragment instead of any started
 * activity.
 */
package com.zenmeria.cloudclinic.find;

import android.content.Intent;
import android.widget.TextView;

import com.zenmeria.cloudclinic.doctor.MainActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetIamgerTextActivity;
import com.zenmeria.cloudclinic.find.ui.activity.FindVideoAcceptsTableActivity;
import com.zenmeria.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FindTabTest extends AppHarness {

    /**
     * The tap only switches tabs; the studio data loads afterwards, so callers wait on a label.
     */
    private MainActivity openFindTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_nav_discover).performClick();
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheStudioAndOpensTheImageTextSettings() {
        signIn("13800138000", "abc12345");
        final MainActivity main = openFindTab();
        waitUntil("the studio", () -> text(main, R.id.tv_imgtext_freetype).length() > 0);
        assertEquals("图文问诊", text(main, R.id.tv_imgtext_name));
        assertEquals("开通", text(main, R.id.tv_imgtext_freetype));
        assertEquals("未开通", text(main, R.id.tv_setmeal_freetype));
        // These counts and the income come from the data seeded for this account.
        assertEquals("1 人", text(main, R.id.tv_service_total));
        assertEquals("20.00 元", text(main, R.id.tv_income_total));

        main.findViewById(R.id.tv_video_accepts_table).performClick();
        idle();
        // getNextStartedActivity removes the intent it returns, so later checks see only
        // activities started after this point.
        Intent timetable = shadowOf(main).getNextStartedActivity();
        assertEquals(FindVideoAcceptsTableActivity.class.getName(), timetable.getComponent().getClassName());
        assertEquals("周一至周五 19:00-21:00 视频接诊", timetable.getStringExtra("param_data"));

        main.findViewById(R.id.layout_charge).performClick();
        idle();
        assertEquals(main.getString(R.string.not_open), ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.layout_iamgetext).performClick();
        // peekNextStartedActivity leaves the intent queued; the next line then takes it off the
        // queue.
        waitUntil("the settings screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FindServiceSetIamgerTextActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aDoctorUnderReviewIsToldSoInsteadOfOpeningTheSettings() {
        signIn("13900000021", "abc12345");
        // The flag is set before the tab opens, so the studio load already sees it.
        server.setDoctorFlag("13900000021", "1");
        final MainActivity main = openFindTab();
        waitUntil("the studio", () -> text(main, R.id.tv_video_freetype).length() > 0);
        main.findViewById(R.id.layout_video).performClick();
        waitUntil("the notice", () -> main.getSupportFragmentManager().findFragmentByTag("FindFragment") != null);
        // A null result shows that the tap started no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
