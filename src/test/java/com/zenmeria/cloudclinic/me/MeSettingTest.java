/*
 * Opens the settings screen from the me tab and checks its rows: the phone label, clearing the
 * cache, the update check, the about page, the reset password link and logging out. The
 * change-mobile screen is checked on its own. The tap helper clicks, idles and returns the next
 * started intent, which is null if the click started nothing.
 */
package com.zenmeria.cloudclinic.me;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.ui.activity.BrowserActivity;
import com.zenmeria.base.utils.SpUtils;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.ui.activity.LoginActivy;
import com.zenmeria.cloudclinic.me.ui.activity.MeChangeMobileActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeResetPWDActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeSettingTest extends MeTabHarness {

    private MeSettingActivity screen;

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private Intent tap(int id) {
        screen.findViewById(id).performClick();
        idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void settingsRows() throws IOException {
        openMeTab();
        // Writes 4096 zero bytes into the cache directory, so the cache size shown cannot read 0KB
        // before clearing.
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "cached.bin"))) {
            out.write(new byte[4096]);
        }
        screen = open(R.id.tv_setting, MeSettingActivity.class);
        assertEquals(PHONE, text(R.id.tv_change_mobile));
        assertNotEquals("0KB", text(R.id.tv_clean_cache));
        // The label is expected to read 0KB once the clearing click has been handled.
        tap(R.id.layout_clean_cache);
        assertEquals("0KB", text(R.id.tv_clean_cache));

        tap(R.id.tv_loading_version);
        // The check answers later, so the toast is polled.
        waitUntil("the update check", () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        screen.findViewById(R.id.tv_about).performClick();
        // The about page starts asynchronously; peek leaves the intent in place for the get below.
        waitUntil("the about page", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent about = shadowOf(screen).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), about.getComponent().getClassName());
        // toUri(0) flattens the intent, extras included, so the page address is matched wherever
        // the intent carries it.
        assertTrue(about.toUri(0).contains("doctorGuide.html"));

        Intent reset = tap(R.id.tv_reset_pwd);
        assertEquals(MeResetPWDActivity.class.getName(), reset.getComponent().getClassName());
        // The reset screen receives the signed-in phone as its param_data extra.
        assertEquals(PHONE, reset.getStringExtra("param_data"));
    }

    @Test
    public void logoutOpensTheLoginAsAFreshTask() {
        openMeTab();
        screen = open(R.id.tv_setting, MeSettingActivity.class);
        tap(R.id.btn_logout);
        // Logout first shows a confirm dialog under the tag dialog, and its right button confirms.
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog");
        confirm.getView().findViewById(R.id.dialog_right_btn).performClick();
        idle();
        // After sign-out the token is stored as the empty string.
        assertEquals("", SpUtils.getString(BaseApplication.getInstance(), "auth_token"));
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivy.class.getName(), login.getComponent().getClassName());
        // The signed-in screens under it close.
        int freshTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // The mask keeps only these two bits, so other flags do not matter; NEW_TASK alone would
        // leave one bit and fail the check.
        assertEquals(freshTask, login.getFlags() & freshTask);
    }

    @Test
    public void changeMobileShowsWhenStarted() {
        // Built without an intent, so this checks only the screen's own setup.
        MeChangeMobileActivity mobile = Robolectric.buildActivity(MeChangeMobileActivity.class).setup().get();
        assertEquals("更换手机号", ((TextView) mobile.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(mobile.findViewById(R.id.cet_sms).isShown());
    }
}
