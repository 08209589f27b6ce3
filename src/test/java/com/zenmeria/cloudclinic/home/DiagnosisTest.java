/*
 * Robolectric tests for writing a diagnosis on a consultation. Before each test, an order is
 * placed for the signed-in doctor. writeAndSave opens DiagnosisActivity, fills the
 * western-medicine tab, adds one drug through the child sheet tagged "tag", taps save and waits
 * for the fee dialog tagged "charge". It also fills the activity and western fields, so tests must
 * call it before using them. Confirming the fee opens a second dialog tagged "save", whose
 * confirmation stores the diagnosis. Cancelling the fee dialog opens no save dialog.
 */
package com.zenmeria.cloudclinic.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmeria.chat.ui.ChatActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.ui.activity.DiagnosisActivity;
import com.zenmeria.cloudclinic.home.ui.activity.DiagnosisDetailsActivity;
import com.zenmeria.cloudclinic.home.ui.fragment.DiagnosisDetailsFragment;
import com.zenmeria.cloudclinic.home.ui.fragment.WesternMedicineFragment;
import com.zenmeria.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiagnosisTest extends AppHarness {

    /**
     * Set in aConsultation before each test; selectRecipe reads the diagnosis by this id.
     */
    private String orderId;
    private DiagnosisActivity activity;
    private View western;

    @Before
    public void aConsultation() {
        signIn("13800138000", "abc12345");
        JsonObject order = new JsonObject();
        order.addProperty("doctorPhone", "13800138000");
        order.addProperty("userId", "2001");
        order.addProperty("orderType", 1);
        order.addProperty("flag", 1);
        orderId = server.placeOrder(order);
    }

    private JsonObject diagnosis() {
        return post("api/doctor/doctorInfoWorkbench/selectRecipe", "{\"orderId\":\"" + orderId + "\"}").getAsJsonObject();
    }

    /**
     * Casting to TextView lets the same helper fill both EditText fields and the unit labels.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Writes a western diagnosis with one drug on the screen, then taps save. */
    private void writeAndSave() {
        activity = Robolectric.buildActivity(DiagnosisActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DiagnosisActivity.class).putExtra("param_order_id", orderId)).setup().get();
        WesternMedicineFragment tab = HomeScreens.fragment(activity, WesternMedicineFragment.class);
        western = tab.getView();
        waitUntil("the patient", () -> "张伟".equals(HomeScreens.text(western, R.id.tvName)));
        type(western, R.id.etDiagnosig, "原发性高血压");
        western.findViewById(R.id.ivAddDiagnosis).performClick();
        idle();
        // The add-drug sheet is a child of the tab's fragment manager, not the activity's, and
        // idle() above has attached it.
        View drug = tab.getChildFragmentManager().findFragmentByTag("tag").getView();
        type(drug, R.id.etDrugName, "硝苯地平缓释片");
        type(drug, R.id.etDrugSize, "10");
        type(drug, R.id.tvDrugSizeUnit, "mg");
        type(drug, R.id.etDrugSum, "2");
        type(drug, R.id.tvDrugSumUnit, "盒");
        type(drug, R.id.etDrugMg, "1");
        type(drug, R.id.tvDrugMgUnit, "片");
        type(drug, R.id.tvDrugUsage, "一日两次");
        drug.findViewById(R.id.tvAdd).performClick();
        idle();
        // One row in the western list confirms that the drug was added before saving.
        assertEquals(1, HomeScreens.items((RecyclerView) western.findViewById(R.id.recyclerview)));
        shadowOf(activity).clickMenuItem(R.id.nav_save);
        waitUntil("the fee dialog", () -> activity.getSupportFragmentManager().findFragmentByTag("charge") != null);
        idle();
    }

    @Test
    public void aDiagnosisIsSavedWithItsFeeAndShownOnTheDetailsScreen() {
        writeAndSave();
        View fee = activity.getSupportFragmentManager().findFragmentByTag("charge").getView();
        type(fee, R.id.etCharge, "30");
        // The right button confirms the fee; after idle(), the confirmation dialog tagged "save"
        // is present.
        fee.findViewById(R.id.dialog_right_btn).performClick();
        idle();
        activity.getSupportFragmentManager().findFragmentByTag("save").getView().findViewById(R.id.dialog_right_btn).performClick();
        waitUntil("the diagnosis saved", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the save succeeds, the chat screen is started.
        assertEquals(ChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JsonObject saved = diagnosis();
        assertEquals("原发性高血压", saved.get("results1").getAsString());
        assertEquals("硝苯地平缓释片", saved.getAsJsonArray("detail1List").get(0).getAsJsonObject().get("drug").getAsString());

        final DiagnosisDetailsActivity details = Robolectric.buildActivity(DiagnosisDetailsActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), DiagnosisDetailsActivity.class).putExtra("param_order_id", orderId)).setup().get();
        // The details fragment is found by scanning all fragments. The condition stays false until
        // its view exists and shows the saved diagnosis with one drug row.
        waitUntil("the details page", () -> {
            for (Fragment f : details.getSupportFragmentManager().getFragments()) {
                if (f instanceof DiagnosisDetailsFragment && f.getView() != null) {
                    return "原发性高血压".equals(HomeScreens.text(f.getView(), R.id.tvDiagnosig))
                            && HomeScreens.items((RecyclerView) f.getView().findViewById(R.id.recyclerview)) == 1;
                }
            }
            return false;
        });
    }

    @Test
    public void cancellingTheFeeDialogSubmitsNothing() {
        writeAndSave();
        // The left button cancels the fee dialog, and no save dialog follows.
        activity.getSupportFragmentManager().findFragmentByTag("charge").getView().findViewById(R.id.dialog_left_btn).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("save"));
    }
}
