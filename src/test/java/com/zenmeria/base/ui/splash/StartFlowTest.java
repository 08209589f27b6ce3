/*
 * Robolectric tests of the start flow. The splash screen, once every asked permission is granted
 * and its countdown ends, goes to the guide on a new version, otherwise to login or, with a token,
 * to the main screen. A permission denied for good stops it on a settings dialog. The guide pages
 * with their dots, and the welcome countdown or its skip button, are also checked. Screens are
 * read from the next intent the application recorded.
 */
package com.zenmeria.base.ui.splash;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.dialog.CustomDialogFragment;
import com.zenmeria.base.utils.SpUtils;
import com.zenmeria.cloudclinic.doctor.MainActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.ui.activity.LoginActivy;
import com.zenmeria.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: splash, guide, welcome, then login or main.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest extends AppHarness {

    /**
     * The four permissions the splash screen asks for; granting all of them lets it move on to its
     * countdown.
     */
    private static final String[] ASKED = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WAKE_LOCK, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Pops the oldest intent the application has not yet handed out, or null when there is none.
     */
    private Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Opens the launcher screen with every permission allowed and waits out its countdown. */
    private Intent splashLeadsTo() {
        shadowOf(app()).grantPermissions(ASKED);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Finishing marks the end of the countdown, after which the next screen's intent has been
        // recorded.
        waitUntil("the next screen", () -> splash.isFinishing());
        return next();
    }

    @Test
    public void aNewInstallShowsTheGuideOnce() {
        Intent intent = splashLeadsTo();
        assertEquals(LeadActivity.class.getName(), intent.getComponent().getClassName());
        // The guide is opened with the ISSKIPWELCOME extra, and the installed version is stored so
        // the guide shows only once.
        assertTrue(intent.hasExtra("ISSKIPWELCOME"));
        assertEquals("1", SpUtils.getString(app(), "version_code"));
        // The same version again: no guide, and without a token the login screen.
        assertEquals(LoginActivy.class.getName(), splashLeadsTo().getComponent().getClassName());
    }

    @Test
    public void aSignedInDoctorGoesStraightToTheMainScreen() {
        // Marks the current version as already seen, so the splash goes past the guide.
        SpUtils.put(app(), "version_code", "1");
        signIn("13900000021", "abc12345");
        assertEquals(MainActivity.class.getName(), splashLeadsTo().getComponent().getClassName());
    }

    @Test
    public void aPermissionDeniedForGoodStopsWithTheSettingsDialog() {
        // Write storage is left out of the grant, so it can be refused below.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WAKE_LOCK);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        Fragment asker = splash.getSupportFragmentManager().findFragmentByTag("com.b.a.b.RequestFragment");
        // -1 is PackageManager.PERMISSION_DENIED; the denial is delivered straight to the fragment
        // that asked, found by its tag.
        asker.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        // Lets the dialog fragment transaction run before the screen is checked.
        idle();

        // Back must be ignored while the permission dialog is up.
        splash.onBackPressed();
        assertFalse("back is ignored", splash.isFinishing());
        CustomDialogFragment dialog = (CustomDialogFragment) splash.getSupportFragmentManager().findFragmentByTag("showPermissionsDialog");
        android.view.View root = dialog.getDialog().getWindow().getDecorView();
        assertTrue(((android.widget.TextView) root.findViewById(R.id.dialog_content)).getText().toString().contains("SD卡读写权限"));
        assertEquals("退出", ((android.widget.TextView) root.findViewById(R.id.dialog_left_btn)).getText().toString());
        // The right button opens this app's details in system settings and closes the splash.
        root.findViewById(R.id.dialog_right_btn).performClick();
        Intent settings = next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertTrue(splash.isFinishing());
        // Runs the clock past the countdown; no intent recorded afterwards may lead to the guide,
        // showing the countdown never started after the denial.
        pass(2500);
        for (Intent started = next(); started != null; started = next()) {
            assertFalse("the countdown never ran", LeadActivity.class.getName().equals(String.valueOf(started.getComponent() == null ? null : started.getComponent().getClassName())));
        }
    }

    @Test
    public void theGuidesLastPageOpensTheLogin() {
        LeadActivity lead = Robolectric.buildActivity(LeadActivity.class).setup().get();
        ViewPager pager = lead.findViewById(R.id.lead_viewpager);
        // The guide has four pages, so index 3 is the last one.
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        idle();
        // getItem builds a new fragment that is not attached, so it is added to the activity with
        // commitNow to give it a view whose button can be clicked.
        Fragment last = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(3);
        lead.getSupportFragmentManager().beginTransaction().add(last, "last").commitNow();
        Button start = last.getView().findViewById(R.id.fragment_teach_btn);
        start.performClick();
        assertEquals(LoginActivy.class.getName(), next().getComponent().getClassName());
        assertTrue(lead.isFinishing());
    }

    /**
     * Returns the drawable resource that a dot's background was created from, which tells the
     * selected dot from the default ones.
     */
    private static int dot(android.view.ViewGroup dots, int index) {
        return shadowOf(dots.getChildAt(index).getBackground()).getCreatedFromResId();
    }

    @Test
    public void theGuideHasADotPerPageThatFollowsThePages() {
        LeadActivity lead = Robolectric.buildActivity(LeadActivity.class).setup().get();
        android.view.ViewGroup dots = lead.findViewById(R.id.layout_banner_points_group);
        assertEquals(4, dots.getChildCount());
        // On the first page, only the first dot uses the selected drawable.
        assertEquals(R.drawable.shape_dots_lead_select, dot(dots, 0));
        assertEquals(R.drawable.shape_dots_lead_default, dot(dots, 1));
        ViewPager pager = lead.findViewById(R.id.lead_viewpager);
        // Moving the pager must move the selected look to the dot at the same index.
        pager.setCurrentItem(2);
        assertEquals(R.drawable.shape_dots_lead_default, dot(dots, 0));
        assertEquals(R.drawable.shape_dots_lead_select, dot(dots, 2));
        // On the last page the whole dot row is hidden.
        pager.setCurrentItem(3);
        assertEquals(android.view.View.GONE, dots.getVisibility());
    }

    @Test
    public void welcomeCountsDownOrIsSkippedToTheMainScreen() {
        signIn("13900000022", "abc12345");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Part way through the countdown the skip button still shows its label with the remaining
        // time.
        pass(1200);
        assertTrue(((Button) welcome.findViewById(R.id.btn_skip)).getText().toString().startsWith("跳过"));
        // With a signed-in doctor, the end of the countdown leads to the main screen.
        waitUntil("the countdown", welcome::isFinishing);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());

        WelcomeActivity skipped = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // A new welcome screen, skipped at once, must lead to the main screen without waiting for
        // the countdown.
        skipped.findViewById(R.id.btn_skip).performClick();
        idle();
        assertTrue(skipped.isFinishing());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }
}
