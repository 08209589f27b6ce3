/*
 * Checks the update prompt against the test server. One test publishes a newer version through the
 * server's admin call and expects a showing dialog whose message is the published content. The
 * other publishes nothing and expects no dialog or toast on a quiet check, but a toast on a check
 * made with true.
 */
package com.zenmeria.base.update;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmeria.base.ui.activity.EnvSettingActivity;
import com.zenmeria.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest extends AppHarness {

    @Test
    public void aNewerVersionIsOfferedOnTheOpenScreen() {
        JsonObject version = new JsonObject();
        // Version code 2 must compare as newer than the build under test for a prompt to appear;
        // the second test publishes nothing and gets none.
        version.addProperty("versionCode", 2);
        version.addProperty("versionName", "1.1.0");
        version.addProperty("content", "修复问题");
        server.admin("publishVersion", version);
        // As on the main screen: the check starts while the screen is being created.
        UpdateManager manager = UpdateManager.getInstance();
        Robolectric.buildActivity(EnvSettingActivity.class).setup();

        // With a newer version published, even the quiet check (false) must show the dialog, as
        // the asserts below require.
        manager.checkUpdate(false);
        waitUntil("the update prompt", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("修复问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theSameVersionIsReportedOnlyWhenAsked() {
        Robolectric.buildActivity(EnvSettingActivity.class).setup();
        UpdateManager.getInstance().checkUpdate(false);
        // Half a second with no dialog and no toast shows that a quiet check with nothing new
        // stays silent; a shorter pause could pass before a late prompt appears.
        pass(500);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getLatestToast());

        // Passing true asks for feedback even when nothing is new, so the same server state now
        // produces the toast.
        UpdateManager.getInstance().checkUpdate(true);
        waitUntil("the toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
