/*
 * Robolectric tests for the screens that open and price the doctor's services, run against the
 * harness server. Each test signs in as its own account and opens a screen. It taps a toggle or
 * saves text, then waits until a fresh studio record from selectDoctorFind shows the stored flag,
 * fee type or timetable. Some tests also check that the screen shows the stored value when opened
 * again. The waitForPrices helper holds back clicks until the screen's price list and open label
 * have been filled.
 */
package com.zenmeria.cloudclinic.find;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetChargeActivity;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetIamgerTextActivity;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetPrescribeActivity;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetSetmealActivity;
import com.zenmeria.cloudclinic.find.ui.activity.FindServiceSetVideoActivity;
import com.zenmeria.cloudclinic.find.ui.fragment.FindSearchDrugsFragment;
import com.zenmeria.cloudclinic.find.ui.activity.FindVideoAcceptsTableActivity;
import com.zenmeria.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FindServicesTest extends AppHarness {

    /**
     * Casts to TextView, so the id must name a TextView or a subclass such as EditText or
     * CheckedTextView; an id missing from the layout fails with a NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Each call posts a new request, so a value read after a save comes from the server's current
     * record.
     */
    private JsonObject studio() {
        return post("api/doctor/doctorFind/selectDoctorFind", "{}").getAsJsonObject();
    }

    /**
     * Scans doctorMyServices in order and returns the first entry whose code matches; an entry
     * without a code field fails on get("code").
     */
    private JsonObject service(String code) {
        for (JsonElement e : studio().getAsJsonArray("doctorMyServices")) {
            if (code.equals(e.getAsJsonObject().get("code").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // No matching code fails the test, with the code as the message.
        throw new AssertionError(code);
    }

    /**
     * Both conditions must hold: the list must have exactly rows items and the open label must be
     * non-empty. A click made before this could act on a screen whose state has not loaded.
     */
    private void waitForPrices(final Activity activity, final int rows) {
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerview);
        waitUntil("the price table", () -> list.getAdapter().getItemCount() == rows && text(activity, R.id.tv_isopen).length() > 0);
    }

    @Test
    public void imageTextSettingsAreSavedAndShownAgain() {
        signIn("13900000031", "abc12345");
        // setup() runs the activity through create, start and resume before the test touches its
        // views.
        final FindServiceSetIamgerTextActivity activity = Robolectric.buildActivity(FindServiceSetIamgerTextActivity.class).setup().get();
        waitForPrices(activity, 1);
        // A new account starts with this service not opened and charged.
        assertEquals("未开通", text(activity, R.id.tv_isopen));
        assertEquals("收费", text(activity, R.id.tv_isfree));

        // Tapping the checkbox opens the service; the test waits until the server's flag for DS-01
        // becomes "1".
        activity.findViewById(R.id.ctv_imgtext).performClick();
        waitUntil("open saved", () -> "1".equals(service("DS-01").get("flag").getAsString()));
        activity.findViewById(R.id.ctv_freetype).performClick();
        waitUntil("free saved", () -> "0".equals(service("DS-01").get("feeType").getAsString()));
        // The second save changed feeType to "0" and left the flag as it was.
        assertEquals("1", service("DS-01").get("flag").getAsString());
        // The server has stored it; the answer reaching the screen sets its result.
        waitUntil("the result", () -> shadowOf(activity).getResultCode() == Activity.RESULT_OK);

        // A second, separate instance must rebuild its labels and checkbox from the server.
        Activity again = Robolectric.buildActivity(FindServiceSetIamgerTextActivity.class).setup().get();
        waitForPrices(again, 1);
        assertEquals("开通", text(again, R.id.tv_isopen));
        assertEquals("免费", text(again, R.id.tv_isfree));
        assertTrue(((CheckedTextView) again.findViewById(R.id.ctv_imgtext)).isChecked());
    }

    @Test
    public void videoAndPrescribeServicesAreOpened() {
        signIn("13900000032", "abc12345");
        Activity video = Robolectric.buildActivity(FindServiceSetVideoActivity.class).setup().get();
        // The video screen lists two price rows, where the other screens list one.
        waitForPrices(video, 2);
        assertEquals("未开通", text(video, R.id.tv_isopen));
        video.findViewById(R.id.ctv_video).performClick();
        waitUntil("video open saved", () -> "1".equals(service("DS-02").get("flag").getAsString()));
        // After the save, the same screen updates its label in place.
        assertEquals("开通", text(video, R.id.tv_isopen));

        Activity prescribe = Robolectric.buildActivity(FindServiceSetPrescribeActivity.class).setup().get();
        waitForPrices(prescribe, 1);
        prescribe.findViewById(R.id.ctv_prescribe).performClick();
        waitUntil("prescribe open saved", () -> "1".equals(service("DS-03").get("flag").getAsString()));
        // Opening the prescribe service stores feeType "1".
        assertEquals("1", service("DS-03").get("feeType").getAsString());
    }

    @Test
    public void theVideoTimetableIsSaved() {
        signIn("13900000033", "abc12345");
        // The param_data extra carries the current timetable text, which the screen puts into its
        // edit box.
        Intent intent = new Intent().putExtra("param_data", "周一 9:00-11:00");
        final FindVideoAcceptsTableActivity activity = Robolectric.buildActivity(FindVideoAcceptsTableActivity.class, intent).setup().get();
        assertEquals("周一 9:00-11:00", text(activity, R.id.cet_content));

        ((EditText) activity.findViewById(R.id.cet_content)).setText("  ");
        // Text made only of spaces counts as empty: the save shows a toast and the screen stays
        // open.
        shadowOf(activity).clickMenuItem(R.id.nav_save);
        assertEquals("内容不能为空,请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.cet_content)).setText("周三 14:00-16:00 ");
        // The trailing space is stripped before saving, as the check on arrangement below shows.
        shadowOf(activity).clickMenuItem(R.id.nav_save);
        // The screen finishes only after the save succeeds, so the toast is checked after this
        // wait.
        waitUntil("the save", activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("周三 14:00-16:00", studio().get("arrangement").getAsString());
    }

    @Test
    public void theChargeScreenSavesWhenStarted() {
        signIn("13900000034", "abc12345");
        // The extras give the service code, the current fee type "1" and the flag "0". With these
        // extras, the charge checkbox starts checked.
        Intent intent = new Intent().putExtra("param_code", "DS-04").putExtra("param_freetype", "1").putExtra("param_flag", "0");
        Activity activity = Robolectric.buildActivity(FindServiceSetChargeActivity.class, intent).setup().get();
        assertTrue(((CheckedTextView) activity.findViewById(R.id.ctv_charge)).isChecked());
        activity.findViewById(R.id.ctv_freetype).performClick();
        // A tap on the fee-type box stores flag "1" for DS-04, and feeType stays "1".
        waitUntil("charge open saved", () -> "1".equals(service("DS-04").get("flag").getAsString()));
        assertEquals("1", service("DS-04").get("feeType").getAsString());
    }

    @Test
    public void theSetMealScreenAndTheNameSearchWorkWhenStarted() {
        signIn("13900000035", "abc12345");
        FindServiceSetSetmealActivity activity = Robolectric.buildActivity(FindServiceSetSetmealActivity.class).setup().get();
        FindSearchDrugsFragment search = new FindSearchDrugsFragment();
        // The sheet is shown over the set-meal screen; idle() runs the fragment transaction so
        // that getView() is not null.
        search.show(activity.getSupportFragmentManager(), "search");
        idle();
        View sheet = search.getView();
        ((EditText) sheet.findViewById(R.id.SearchEdt)).setText("高血");
        sheet.findViewById(R.id.iv_search).performClick();
        final RecyclerView list = (RecyclerView) sheet.findViewById(R.id.recyclerview);
        // Results arrive after a request, so the test waits until row 0 is bound.
        waitUntil("the names", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("高血压", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDrugName)).getText().toString());
        // Picking a result closes the sheet, so it is no longer added.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertFalse(search.isAdded());
    }
}
