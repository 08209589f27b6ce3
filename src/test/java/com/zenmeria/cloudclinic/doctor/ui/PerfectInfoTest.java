/*
 * Exercises the doctor profile screen, PerfectInfoActivity, under Robolectric against the
 * DoctorScreens test server. open() signs in, sets the doctor's flag on the server, builds the
 * activity with the same flag as an extra, and waits until the loaded name appears. Each picker is
 * answered through pick(): the started-for-result intent is run as a real activity, choose() taps
 * inside it, and the picker's result code and intent are handed back to the profile. Photos go the
 * same way through pickPhoto(), using a small file in the cache directory. The main test then
 * checks the submitted record on the server field by field.
 */
package com.zenmeria.cloudclinic.doctor.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenmeria.base.ui.activity.BrowserActivity;
import com.zenmeria.cloudclinic.doctor.MainActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.ui.activity.PerfectDivisionActivity;
import com.zenmeria.cloudclinic.doctor.ui.activity.PerfectHosptalOrgActivity;
import com.zenmeria.cloudclinic.doctor.ui.activity.PerfectInfoActivity;
import com.zenmeria.cloudclinic.doctor.ui.activity.PerfectProfessionalTitleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Consumer;

import cc.shinichi.library.ImagePreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile: loaded from the server, avatar and certificate uploads, the three pickers, submit.
 */
@RunWith(RobolectricTestRunner.class)
public class PerfectInfoTest extends DoctorScreens {

    /**
     * Account used by open(); the read-only test signs in with a different account that already
     * exists on the server.
     */
    private static final String PHONE = "13900000801";

    private PerfectInfoActivity info;

    /** Signs in a doctor with the given review flag and opens the profile as the caller does. */
    private void open(String flag) {
        signIn(PHONE, "abc12345");
        // The flag is set on the server and also passed as the extra, so the loaded record and the
        // screen's mode agree.
        server.setDoctorFlag(PHONE, flag);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerfectInfoActivity.class).putExtra("flag", flag);
        info = Robolectric.buildActivity(PerfectInfoActivity.class, intent).setup().get();
        // The screen counts as open only once the server's doctor name has reached R.id.username.
        waitUntil("the doctor", () -> "王医生".equals(text(R.id.username)));
    }

    private String text(int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }

    /**
     * idle() after the click lets the work posted by the click run before the next step inspects
     * the screen.
     */
    private void tap(int id) {
        info.findViewById(id).performClick();
        idle();
    }

    /** Answers the photo picker the profile opened with a picture file. */
    private void pickPhoto(String name) throws Exception {
        // Writes a few bytes to a .png file in the cache directory. The last test step checks that
        // the submitted certificate path does not contain this directory.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        // The profile must have started an ACTION_GET_CONTENT request. Its answer is RESULT_OK
        // with the file's Uri as data.
        ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        shadowOf(info).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Opens the picker the profile started, lets choose() tap a row, and hands its answer back. */
    private <A extends Activity> void pick(Class<A> type, Consumer<A> choose) {
        // Takes the next started-for-result intent, so each call must directly follow the tap that
        // opened that picker, one picker at a time.
        ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        A picker = Robolectric.buildActivity(type, started.intent).setup().get();
        choose.accept(picker);
        // If the picker has not finished after choose(), the test fails here, before any result is
        // passed back.
        assertTrue(picker.isFinishing());
        shadowOf(info).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Counts the adapter's data rather than the laid-out children, so the count is right even
     * before layout.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?>) list.getAdapter()).getData().size();
    }

    /** Taps the row at position once the list has it. */
    private void tapRow(RecyclerView list, int position) {
        // Waits for the data, then measures and lays out the list at 1080 by 1920. Without layout,
        // findViewHolderForAdapterPosition finds no holder for the position.
        waitUntil("the rows", () -> rows(list) > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Waits until count entries from flatPosition exist. For example, flatPosition 2 with count 1
     * waits for getCount() > 2.
     */
    private void tapEntry(ExpandableListView list, int flatPosition, int count) {
        waitUntil("the entries", () -> list.getCount() > flatPosition + count - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // getChildAt counts visible children, so it matches the flat position only while the
        // freshly laid-out list is unscrolled.
        list.performItemClick(list.getChildAt(flatPosition), flatPosition, list.getItemIdAtPosition(flatPosition));
    }

    @Test
    public void aNewDoctorFillsInAndSubmitsTheProfile() throws Exception {
        open("0");
        // For flag "0" the submit and cancel buttons are shown.
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_button).getVisibility());

        tap(R.id.user_pic);
        pickPhoto("avatar.png");
        // The avatar counts as uploaded once the server's portrait field ends in ".png".
        waitUntil("the avatar upload", () -> serverDoctor().get("portrait").getAsString().endsWith(".png"));

        // Department: a first-level group opens its second-level departments.
        tap(R.id.tv_operation_division);
        pick(PerfectDivisionActivity.class, division -> {
            ExpandableListView list = division.findViewById(R.id.expand_list_division);
            // Flat position 0 is the first group; tapping it asks the server for its children.
            tapEntry(list, 0, 1);
            // The second-level departments are a request of their own.
            waitUntil("the second level", () -> list.getExpandableListAdapter().getChildrenCount(0) > 1);
            // With the first group expanded, flat position 1 is its first child and 2 its second,
            // so this chooses the group's second department.
            tapEntry(list, 2, 1);
        });
        assertEquals("呼吸内科", text(R.id.tv_operation_division));

        // Organisation: the search narrows the list on the server.
        tap(R.id.tv_operation_org);
        pick(PerfectHosptalOrgActivity.class, org -> {
            RecyclerView list = org.findViewById(R.id.recyclerview);
            waitUntil("the organisations", () -> rows(list) > 1);
            ((EditText) ((ViewGroup) org.findViewById(R.id.search)).getChildAt(0)).setText("中医");
            // Waiting for exactly one row shows that the server's filtered answer replaced the
            // full list.
            waitUntil("the search", () -> rows(list) == 1);
            tapRow(list, 0);
        });
        assertEquals("市中医医院", text(R.id.tv_operation_org));

        tap(R.id.tv_professional_title);
        // Picks the third title, at position 2.
        pick(PerfectProfessionalTitleActivity.class, title -> tapRow(title.findViewById(R.id.recyclerview), 2));
        assertEquals("主治医师", text(R.id.tv_professional_title));

        // Typing through the decor view finds the field anywhere in the window.
        type(info.getWindow().getDecorView(), R.id.et_operationcredential_num, "110310000099999");
        // Only the second certificate slot gets a picture.
        tap(R.id.img_credential2);
        pickPhoto("certificate.png");
        // The agreement is ticked before submit; the next test shows submit is refused without it.
        tap(R.id.tv_checkbox);
        tap(R.id.btn_submit);

        waitUntil("the submit", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(info.isFinishing());
        JsonObject doctor = serverDoctor();
        // Submitting moves the server's flag from "0" to "1".
        assertEquals("1", doctor.get("flag").getAsString());
        assertEquals("D0102", doctor.getAsJsonObject("doctorInfoDeptVO").get("code").getAsString());
        assertEquals("502", doctor.getAsJsonObject("doctorInfoOrgVO").get("id").getAsString());
        assertEquals("T03", doctor.getAsJsonObject("title").get("dictCode").getAsString());
        assertEquals("110310000099999", doctor.get("certificate").getAsString());
        // The blank in-hospital department falls back to the chosen department's name.
        assertEquals("呼吸内科", doctor.get("orgDept").getAsString());
        // One certificate, the uploaded copy: no device path.
        JsonArray certificates = doctor.getAsJsonArray("certifImgs");
        assertEquals(1, certificates.size());
        // The stored path must not contain the cache directory, so the record holds the uploaded
        // copy and not the local file.
        assertFalse(certificates.get(0).getAsJsonObject().get("path").getAsString().contains(RuntimeEnvironment.getApplication().getCacheDir().getPath()));
    }

    @Test
    public void submitNeedsTheAgreementThenTheAvatar() {
        open("0");
        // With nothing filled in, the agreement is checked before the avatar, and neither refusal
        // starts a screen.
        tap(R.id.btn_submit);
        assertEquals("没有同意《同意示例平台使用声明》", ShadowToast.getTextOfLatestToast());
        tap(R.id.tv_checkbox);
        tap(R.id.btn_submit);
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void cancelOpensTheMainScreenAndTheStatementItsPage() {
        open("0");
        // The statement link opens BrowserActivity; cancel opens MainActivity and finishes the
        // profile.
        tap(R.id.tv_statement);
        assertEquals(BrowserActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(R.id.btn_cancel);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(info.isFinishing());
    }

    @Test
    public void anApprovedProfileIsReadOnlyAndPreviewsItsPictures() {
        // The seeded, approved doctor with a certificate.
        signIn("13800138000", "abc12345");
        // Opened directly rather than through open(), with flag "9". The wait is on the department
        // text, because this account's name is not the one open() waits for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerfectInfoActivity.class).putExtra("flag", "9");
        info = Robolectric.buildActivity(PerfectInfoActivity.class, intent).setup().get();
        waitUntil("the doctor", () -> "心血管内科".equals(text(R.id.tv_operation_division)));
        assertFalse(info.findViewById(R.id.username).isEnabled());
        assertFalse(info.findViewById(R.id.tv_operation_org).isEnabled());
        assertEquals(View.GONE, info.findViewById(R.id.ll_button).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.tv_right).getVisibility());

        // In this state, tapping a certificate opens the image preview instead of a photo picker.
        tap(R.id.img_credential1);
        assertEquals(ImagePreviewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
