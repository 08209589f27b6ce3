/*
 * Drives the workbench's service tiles and toolbar add action for three signed-in doctors and
 * checks which screen each tap starts. openWorkbench must run after signIn and before any tap,
 * since it sets the activity and home fields that tap, next and tapAdd read. A doctor with
 * services set up reaches the service lists, and one without them reaches the settings screens. A
 * doctor whose review flag is changed on the server first gets a dialog and then the profile
 * screen.
 */
package com.zenmeria.cloudclinic.home;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.zenmeria.base.dialog.CustomDialogFragment;
import com.zenmeria.cloudclinic.doctor.MainActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.ui.activity.PerfectInfoActivity;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetIamgerTextActivity;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetVideoActivity;
import com.zenmeria.cloudclinic.home.ui.activity.BookManagementActivity;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeActivity;
import com.zenmeria.cloudclinic.home.ui.activity.ReceptionActivity;
import com.zenmeria.cloudclinic.home.ui.fragment.HomeFragment;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientAddActivity;
import com.zenmeria.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeServicesTest extends AppHarness {

    private MainActivity activity;
    private View home;

    @Before
    public void clicksEnabled() {
    }

    private void openWorkbench() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = HomeScreens.fragment(activity, HomeFragment.class).getView();
    }

    /** Taps the view and returns the screen it started. */
    private Intent tap(int id) {
        idle();
        home.findViewById(id).performClick();
        return next();
    }

    /**
     * Looks first at plain starts and then at starts for a result, so a tile passes whichever way
     * its screen is launched; if neither queue holds an intent, the trailing .intent throws and
     * the test fails.
     */
    private Intent next() {
        ShadowActivity shadow = shadowOf(activity);
        Intent intent = shadow.getNextStartedActivity();
        return intent != null ? intent : shadow.getNextStartedActivityForResult().intent;
    }

    /**
     * Fires the add item through the toolbar's menu instead of clicking a view.
     */
    private void tapAdd() {
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.add, 0);
    }

    @Test
    public void tilesOpenTheServicesAndAddOpensAddPatient() {
        signIn("13800138000", "abc12345");
        openWorkbench();
        // Waits for the prescription count so the tiles are tapped only after the workbench data
        // has come in.
        waitUntil("the counts", () -> "2".equals(HomeScreens.text(home, R.id.tvPrescribeAmount)));
        assertEquals(ReceptionActivity.class.getName(), tap(R.id.llOnLine).getComponent().getClassName());
        assertEquals(PrescribeActivity.class.getName(), tap(R.id.llPrescribe).getComponent().getClassName());
        Intent video = tap(R.id.llVideo);
        assertEquals(BookManagementActivity.class.getName(), video.getComponent().getClassName());
        // The default passed here is true, so the check passes only if the extra is present and
        // false; a missing extra would read as true.
        assertEquals(false, video.getBooleanExtra("param_is_confirm", true));

        tapAdd();
        // Each poll takes one intent off the started queue, so any other screen started meanwhile
        // is dropped and polling goes on until the add-patient one appears.
        waitUntil("add patient", () -> {
            Intent i = shadowOf(activity).getNextStartedActivity();
            return i != null && PatientAddActivity.class.getName().equals(i.getComponent().getClassName());
        });
    }

    @Test
    public void servicesNotSetUpOpenTheirSettings() {
        signIn("13900000021", "abc12345");
        openWorkbench();
        // For this doctor the no-service label replaces the video count; the test waits for it
        // before checking that the count is hidden.
        waitUntil("the service panel", () -> home.findViewById(R.id.tvVideoNo).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.tvVideoAmount).getVisibility());
        assertEquals(FindServiceSetVideoActivity.class.getName(), tap(R.id.llVideo).getComponent().getClassName());
        assertEquals(FindServiceSetIamgerTextActivity.class.getName(), tap(R.id.llOnLine).getComponent().getClassName());
    }

    @Test
    public void addTellsADoctorUnderReviewToWaitAndSendsARejectedOneToTheProfile() {
        signIn("13900000022", "abc12345");
        // The flag is set after sign-in and before the workbench opens; flag 1 is expected to give
        // the under-review dialog, and flag 2, set below, the profile screen.
        server.setDoctorFlag("13900000022", "1");
        openWorkbench();
        waitUntil("the sign-up entry", () -> home.findViewById(R.id.llAuthenNo).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.llAuthen).getVisibility());

        tapAdd();
        waitUntil("the review dialog", () -> {
            // Returns on the first dialog fragment found, so a dialog with other content makes
            // this poll false and the wait continues.
            for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof CustomDialogFragment) {
                    return "您的资料还在审核中，暂不能开通服务".equals(f.getArguments().getString("param_content"));
                }
            }
            return false;
        });
        // While the doctor is under review, the add action must start nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // No new workbench is opened: the next add tap is expected to pick up the changed flag and
        // pass flag 2 to the profile screen.
        server.setDoctorFlag("13900000022", "2");
        tapAdd();
        waitUntil("the profile screen", () -> {
            Intent i = shadowOf(activity).getNextStartedActivity();
            return i != null && PerfectInfoActivity.class.getName().equals(i.getComponent().getClassName())
                    && "2".equals(i.getStringExtra("flag"));
        });
    }
}
