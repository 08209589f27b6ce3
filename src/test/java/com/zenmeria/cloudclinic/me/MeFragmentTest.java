/*
 * Drives the me tab of the main screen through the shared harness and checks its header: the
 * doctor and hospital fields, the avatar and practice taps, a reload after an edit screen returns,
 * and a doctor with no profile. Each test first opens the tab, which waits until the header shows
 * the name.
 */
package com.zenmeria.cloudclinic.me;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.ui.activity.PerfectInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest extends MeTabHarness {

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void theHeaderShowsTheDoctorAndTheAvatarOpensTheProfile() {
        openMeTab();
        assertEquals("心血管内科", text(R.id.tv_darpatment));
        assertEquals("副主任医师", text(R.id.tv_professional));
        assertEquals("市第一人民医院", text(R.id.tv_org_name));
        assertEquals("三甲", text(R.id.tv_org_grade));

        // The avatar starts the profile screen; the intent is read from the shadow, so nothing is
        // actually launched.
        main.findViewById(R.id.user_pic).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PerfectInfoActivity.class.getName(), intent.getComponent().getClassName());
        idle();
        main.findViewById(R.id.tv_practice).performClick();
        assertEquals("该功能暂未开通", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEditReturningOkReloadsTheHeader() {
        openMeTab();
        main.findViewById(R.id.tv_special).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        // The server's record changes before any result arrives, so the header shows the new name
        // only if a result makes the tab fetch again.
        server.createDoctor(PHONE, null, "李医生", "9");

        // A cancelled edit must leave the header as loaded, with the old name still shown.
        shadowOf(main).receiveResult(edit, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("王医生", text(R.id.tv_name));

        shadowOf(main).receiveResult(edit, Activity.RESULT_OK, null);
        // The reload is asynchronous, so it is polled rather than asserted right after the result.
        waitUntil("the reloaded header", () -> "李医生".equals(text(R.id.tv_name)));
    }

    @Test
    public void aDoctorWithoutProfileGetsTheHeaderToo() {
        List<Throwable> crashes = new ArrayList<>();
        // Rx errors that no subscriber handles go into this list instead of the default handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            openMeTab("13900000077");
            idle();
            // An empty list prints as "[]", so any collected error fails here and shows up in the
            // failure message.
            assertEquals("[]", crashes.toString());
            assertEquals("", text(R.id.tv_darpatment));
        } finally {
            // Put back so later tests in the same process use the default Rx error handling.
            RxJavaPlugins.setErrorHandler(null);
        }
    }
}
