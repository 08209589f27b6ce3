/*
 * Shares the app's link from the me tab through the share board and checks both outcomes. Picking
 * an app gives a send intent aimed at that app's package. When no app can take the intent, a toast
 * says so.
 */
package com.zenmeria.cloudclinic.me;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;

import com.zenmeria.cloudclinic.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeShareTest extends MeTabHarness {

    /** Taps share, waits for the board and picks WeChat. */
    private void shareToWeChat() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.tv_share).performClick();
        waitUntil("the share board", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(board).clickOnItem(2);
        idle();
    }

    @Test
    public void theAppsLinkIsSharedToTheChosenApp() {
        openMeTab();
        shareToWeChat();
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("share.html"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingAppIsReported() {
        openMeTab();
        // With activity checking on, Robolectric throws when a started intent resolves to no
        // activity, so the send fails as if the app were absent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shareToWeChat();
        assertEquals("请安装微信后分享", ShadowToast.getTextOfLatestToast());
    }
}
