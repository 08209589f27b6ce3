/*
 * Tests the me tab's text edit screens and its specialty disease list. Each text screen is opened
 * from its profile row with the current value filled in and saved through edit. The stored doctor
 * record is then read to check that the edited field changed and the others kept their values. The
 * disease screen is checked for search, add, remove with confirmation, the stored codes and how
 * many diseases the list holds.
 */
package com.zenmeria.cloudclinic.me;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.me.ui.activity.MeCureDiseasesActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeEducationActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeSendWordActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeSpecialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile edit screens of the me tab save only their own field through updateSecondary.
 */
@RunWith(RobolectricTestRunner.class)
public class MeEditTest extends MeTabHarness {

    /**
     * Sets the shared cet_content field, saves, waits for the screen to finish and requires
     * RESULT_OK; the stored record is read only after this returns.
     */
    private void edit(Activity screen, String text) {
        EditText content = screen.findViewById(R.id.cet_content);
        content.setText(text);
        save(screen);
        waitUntil("the save", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /**
     * Reads a field as a string; a missing key makes get return null, and this then throws.
     */
    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    @Test
    public void specialtyTextIsSavedAlone() {
        openMeTab();
        MeSpecialActivity screen = open(R.id.tv_special, MeSpecialActivity.class);
        assertEquals("高血压、冠心病的诊治与慢病管理", ((EditText) screen.findViewById(R.id.cet_content)).getText().toString());
        edit(screen, "心力衰竭的长期管理");
        JsonObject doctor = stored();
        assertEquals("心力衰竭的长期管理", s(doctor, "special"));
        // The introduction and words fields still hold their earlier values, so the save touched
        // only special.
        assertEquals("从事心血管内科临床工作二十年。", s(doctor, "introduction"));
        assertEquals("用心倾听每一位患者。", s(doctor, "words"));
    }

    @Test
    public void educationIsSavedAlone() {
        openMeTab();
        MeEducationActivity screen = open(R.id.tv_education, MeEducationActivity.class);
        // The education screen edits the introduction field, as the prefilled text and the stored
        // key show.
        assertEquals("从事心血管内科临床工作二十年。", ((EditText) screen.findViewById(R.id.cet_content)).getText().toString());
        edit(screen, "医学博士，心内科主任。");
        JsonObject doctor = stored();
        assertEquals("医学博士，心内科主任。", s(doctor, "introduction"));
        assertEquals("高血压、冠心病的诊治与慢病管理", s(doctor, "special"));
    }

    @Test
    public void messageToPatientsIsSavedAlone() {
        openMeTab();
        MeSendWordActivity screen = open(R.id.tv_words, MeSendWordActivity.class);
        edit(screen, "有问题随时留言。");
        JsonObject doctor = stored();
        assertEquals("有问题随时留言。", s(doctor, "words"));
        assertEquals("从事心血管内科临床工作二十年。", s(doctor, "introduction"));
    }

    @Test
    public void specialtyDiseasesAreSearchedAddedAndRemoved() {
        openMeTab();
        MeCureDiseasesActivity screen = open(R.id.tv_cure_diseases, MeCureDiseasesActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The stored profile starts with two diseases.
        assertEquals(2, list.getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.SearchEdt)).setText("心律");
        screen.findViewById(R.id.img_search).performClick();
        // The search result appears in a dialog, and the wait passes once a dialog is showing.
        waitUntil("the search result", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView found = sheet.findViewById(R.id.recyclerview);
        assertEquals(1, found.getAdapter().getItemCount());
        // Picking the single result adds it: 2 + 1 = 3.
        found.getChildAt(0).performClick();
        idle();
        assertEquals(3, list.getAdapter().getItemCount());

        // A long press on row 0 asks for confirmation in a dialog fragment tagged dialog; its
        // right button removes the row, bringing the count back to 2.
        list.getChildAt(0).performLongClick();
        idle();
        DialogFragment confirm = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("dialog");
        confirm.getView().findViewById(R.id.dialog_right_btn).performClick();
        idle();
        assertEquals(2, list.getAdapter().getItemCount());

        save(screen);
        waitUntil("the save", screen::isFinishing);
        StringBuilder codes = new StringBuilder();
        for (com.google.gson.JsonElement disease : stored().getAsJsonArray("metier")) {
            codes.append(s(disease.getAsJsonObject(), "code")).append(' ');
        }
        // Codes are joined in stored order, each followed by a space, hence the trailing space.
        assertEquals("DIS002 DIS003 ", codes.toString());
    }

    @Test
    public void aSearchWithoutResultsOpensNoListAndAtMostThreeDiseasesAreKept() {
        openMeTab();
        MeCureDiseasesActivity screen = open(R.id.tv_cure_diseases, MeCureDiseasesActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        EditText search = screen.findViewById(R.id.SearchEdt);
        search.setText("骨折");
        // The dialog shown before the search, possibly null, is kept to prove that a search with
        // no results opens no new one.
        Dialog shown = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.img_search).performClick();
        waitUntil("the empty result", () -> "没有符合条件的结果".equals(ShadowToast.getTextOfLatestToast()));
        assertSame(shown, ShadowDialog.getLatestDialog());

        search.setText("心");
        // Two searches pick different rows, index 1 and then 0; the list goes from 2 to 3 after
        // the first and stays at 3 after the second.
        for (int pick = 0; pick < 2; pick++) {
            Dialog before = ShadowDialog.getLatestDialog();
            idle();
            screen.findViewById(R.id.img_search).performClick();
            // Each search is expected to open a new dialog, so the wait compares against the one
            // captured before the click.
            waitUntil("the search result", () -> ShadowDialog.getLatestDialog() != before);
            RecyclerView found = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
            found.getChildAt(pick == 0 ? 1 : 0).performClick();
            idle();
            assertEquals(3, list.getAdapter().getItemCount());
        }
    }
}
