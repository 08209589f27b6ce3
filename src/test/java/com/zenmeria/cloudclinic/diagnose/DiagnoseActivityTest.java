/*
 * Walks DiagnoseActivity through three ways of finishing: saving a prescription to the server and
 * returning to the chat, returning edited recipes to a caller that started it for result, and
 * handing recipes to the reply screen that sends them. Fee panels, tab deletion and the checks
 * made before submitting are covered along the way. Server state is read back with direct API
 * calls, where fees and drug prices appear as the entered amounts times 100.
 */
package com.zenmeria.cloudclinic.diagnose;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenmeria.base.utils.JsonUtils;
import com.zenmeria.chat.ChatInfo;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseActivity;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.ChineseDrugFragment;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.ChineseMedicineFragment;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.RecipeCommonUserDetailsInfo;
import com.zenmeria.cloudclinic.home.entity.PrescribeDetailsInfo;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeRevertActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiagnoseActivityTest extends DiagnoseHarness {

    @Test
    public void prescribesAChineseRecipeAndGoesBackToTheChat() {
        String orderId = signInWithOrder();
        final DiagnoseActivity activity = openDiagnose(orderId);
        assertEquals("男  45", text(activity.findViewById(R.id.tvPatientInfo)));
        click(activity.findViewById(R.id.tvAddChinese));
        ChineseMedicineFragment tab = tab(activity, 0);
        ((EditText) tab.getView().findViewById(R.id.tvDiagnose)).setText("感冒");

        // The drug panel: a name suggested by the server, its dose, and the number of doses.
        click(tab.getView().findViewById(R.id.tvAddDrug));
        ChineseDrugFragment drugs = shown(tab.getChildFragmentManager(), "drug");
        final RecyclerView rows = drugs.getView().findViewById(R.id.recyclerview);
        ((EditText) row(rows, 0).findViewById(R.id.editDrugName)).setText("黄芪");
        // The row is bound again when the suggestions arrive.
        waitUntil("suggestions", () -> ((RecyclerView) row(rows, 0).findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 0);
        View row = row(rows, 0);
        // Picking the first suggestion fills in the unit from the server's drug, here g.
        tapRow((RecyclerView) row.findViewById(R.id.recyclerview), 0);
        assertEquals("g", text(row.findViewById(R.id.tvDoseUnit)));
        ((EditText) row.findViewById(R.id.editDrugDose)).setText("10");
        click(drugs.getView().findViewById(R.id.tvSubmit));
        // Submitting with no dose count is refused with this toast, and the panel stays open, as
        // the next lines use it.
        assertEquals("总剂量必须大于0", ShadowToast.getTextOfLatestToast());
        ((EditText) drugs.getView().findViewById(R.id.etDrugAmount)).setText("3");
        click(drugs.getView().findViewById(R.id.tvSubmit));
        // 3.6 for 10 g over 3 doses works out to 0.12 per gram per dose.
        assertEquals("3.6", text(tab.getView().findViewById(R.id.tvTotalAmount)));
        ((EditText) tab.getView().findViewById(R.id.tvDrugUsage)).setText("水煎服");

        click(activity.findViewById(R.id.tvHospitalFee));
        ((EditText) activity.findViewById(R.id.etHospitalFee)).setText("20");
        click(activity.findViewById(R.id.tvHospitalFeeSure));
        click(activity.findViewById(R.id.tvCoverCharge));
        ((EditText) activity.findViewById(R.id.etCoverName)).setText("护理");
        ((EditText) activity.findViewById(R.id.etCoverCharge)).setText("5");
        click(activity.findViewById(R.id.tvCoverChargeSure));
        // 3.6 for the drugs plus the fee of 20 and the service charge of 5 gives 28.6.
        assertEquals("收费总额： 28.6元", text(activity.findViewById(R.id.tvDrugMoney)));

        click(activity.findViewById(R.id.tvDrugSubmit));
        // The page finishes once the save completes and then starts the chat with orderType 3, the
        // value the chat tests use for a diagnosis card.
        waitUntil("the page to close", activity::isFinishing);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(3, ((ChatInfo) chat.getParcelableExtra("param_info")).orderType);
        JsonObject recipe = api("api/doctor/medicine/detailData", json("{orderId:'" + orderId + "'}"))
                .getAsJsonArray("response").get(0).getAsJsonObject();
        assertEquals("感冒", recipe.get("results2").getAsString());
        assertEquals(3, recipe.get("totalDose").getAsInt());
        assertEquals("黄芪", recipe.getAsJsonArray("detail2s").get(0).getAsJsonObject().get("drug").getAsString());
        JsonObject fees = api("api/doctor/medicine/detailDocAndUser", json("{orderId:'" + orderId + "'}")).getAsJsonObject("response");
        // The fee of 20 and the charge of 5 are stored as 2000 and 500.
        assertEquals(2000, fees.get("treatFee").getAsInt());
        assertEquals(500, fees.get("otherFee").getAsInt());
        assertEquals("护理", fees.get("otherItem").getAsString());
    }

    @Test
    public void refusesAFeeOutsideTheServiceRange() {
        DiagnoseActivity activity = openDiagnose(signInWithOrder());
        click(activity.findViewById(R.id.tvAddWestern));
        click(activity.findViewById(R.id.tvHospitalFee));
        ((EditText) activity.findViewById(R.id.etHospitalFee)).setText("100.5");
        click(activity.findViewById(R.id.tvHospitalFeeSure));
        // 100.5 is above the 100.00 upper bound shown in the range tip, so the fee panel stays
        // open and the fee button keeps its initial label.
        assertEquals("输入的诊金不在范围内", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llHospitalFeeLayout).getVisibility());
        assertEquals("收取处方诊金", text(activity.findViewById(R.id.tvHospitalFee)));
        assertEquals("诊疗费用范围：0.00元～100.00元", text(activity.findViewById(R.id.tvDiagnosisChargeTips)));
    }

    @Test
    public void deletesATabAndChecksTheRestBeforeSubmitting() {
        String orderId = signInWithOrder();
        DiagnoseActivity activity = openDiagnose(orderId);
        click(activity.findViewById(R.id.tvAddWestern));
        click(activity.findViewById(R.id.tvAddChinese));
        RecyclerView strip = activity.findViewById(R.id.recyTab);
        // Deleting row 1 removes the Chinese tab; the remaining western tab keeps the number 1 in
        // its title.
        click(row(strip, 1).findViewById(R.id.ivDel));
        assertEquals(1, strip.getAdapter().getItemCount());
        assertEquals("1 西药处方", text(row(strip, 0).findViewById(R.id.tvTitle)));

        click(activity.findViewById(R.id.tvDrugSubmit));
        // Checks run in order, diagnosis first and then drugs; a failed submit stores nothing, as
        // the empty detail list below shows.
        assertEquals("请输入诊断", ShadowToast.getTextOfLatestToast());
        ((EditText) tab(activity, 0).getView().findViewById(R.id.tvDiagnose)).setText("原发性高血压");
        click(activity.findViewById(R.id.tvDrugSubmit));
        assertEquals("请填写药品", ShadowToast.getTextOfLatestToast());
        assertEquals(0, api("api/doctor/medicine/detailData", json("{orderId:'" + orderId + "'}")).getAsJsonArray("response").size());

        // Removing the last tab goes back to the empty state, and its fee goes with it.
        click(activity.findViewById(R.id.tvHospitalFee));
        ((EditText) activity.findViewById(R.id.etHospitalFee)).setText("20");
        click(activity.findViewById(R.id.tvHospitalFeeSure));
        click(row(strip, 0).findViewById(R.id.ivDel));
        // With the last tab gone, the empty layout returns and the earlier fee is dropped, so the
        // new 19.99 alone makes up the total.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llDrugEmptyLayout).getVisibility());
        click(activity.findViewById(R.id.tvAddWestern));
        click(activity.findViewById(R.id.tvHospitalFee));
        ((EditText) activity.findViewById(R.id.etHospitalFee)).setText("19.99");
        click(activity.findViewById(R.id.tvHospitalFeeSure));
        assertEquals("收费总额： 19.99元", text(activity.findViewById(R.id.tvDrugMoney)));
    }

    @Test
    public void returnsTheEditedRecipesToTheCaller() {
        String orderId = signInWithOrder();
        RecipeCommonUserDetailsInfo recipe = JsonUtils.fromJson("{recipeType:'1',result:'不寐',usageInfo:'水煎服',totalDose:'2',"
                + "recipeCList:[{drug:'酸枣仁',drugId:'812',amount:'15',amountUnit:'g',price:30}]}", RecipeCommonUserDetailsInfo.class);
        ArrayList<RecipeCommonUserDetailsInfo> recipes = new ArrayList<>();
        recipes.add(recipe);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The recipe passed in opens as a prefilled tab, and the cost area is hidden in this mode.
        DiagnoseActivity.startDiagnoseForResult(caller, orderId, recipes, 7);
        DiagnoseActivity activity = Robolectric.buildActivity(DiagnoseActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.llCostLayout).getVisibility());
        // 15 g at 0.30 per gram over 2 doses gives 9.0.
        assertEquals("9.0", text(tab(activity, 0).getView().findViewById(R.id.tvTotalAmount)));

        ((EditText) tab(activity, 0).getView().findViewById(R.id.tvDiagnose)).setText("不寐·心脾两虚");
        click(activity.findViewById(R.id.tvDrugSubmit));
        // In this mode, submit returns the edited list as the result instead of saving it; the
        // server still has no recipe for the order.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<RecipeCommonUserDetailsInfo> result = shadowOf(activity).getResultIntent()
                .getParcelableArrayListExtra("param_RecipeCommonUserDetailsInfo");
        assertEquals("不寐·心脾两虚", result.get(0).result);
        assertEquals("15", result.get(0).recipeCList.get(0).amount);
        assertEquals(0, api("api/doctor/medicine/detailData", json("{orderId:'" + orderId + "'}")).getAsJsonArray("response").size());
    }

    @Test
    public void aReplysRecipesAreWrittenHereByTapsAndSentWithTheReply() {
        String orderId = signInWithOrder();
        api("api/doctor/myRecipe/addExc", json("{title:'补气',recipeType:'1',result:'气虚',usageInfo:'水煎服',totalDose:'2',"
                + "recipeCList:[{drug:'黄芪',drugId:'801',amount:'15',amountUnit:'g',price:12}]}"));
        PrescribeDetailsInfo request = new PrescribeDetailsInfo();
        request.orderId = orderId;
        PrescribeRevertActivity revert = Robolectric.buildActivity(PrescribeRevertActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrescribeRevertActivity.class).putExtra("param_info", request)).setup().get();
        // The reply screen asks DiagnoseActivity for recipes by starting it for result; the test
        // plays that result back by hand.
        click(revert.findViewById(R.id.iv_drug_add));
        ShadowActivity.IntentForResult asked = shadowOf(revert).getNextStartedActivityForResult();
        DiagnoseActivity activity = Robolectric.buildActivity(DiagnoseActivity.class, asked.intent).setup().get();
        click(activity.findViewById(R.id.tvAddChinese));
        ChineseMedicineFragment tab = tab(activity, 0);
        click(tab.getView().findViewById(R.id.ivCommonUse));
        tapRow((RecyclerView) shown(tab.getChildFragmentManager(), "commonUse").getView().findViewById(R.id.recyclerview), 0);
        // 15 g at 0.12 per gram over 2 doses gives 3.6; the cost area is hidden while the submit
        // button stays visible.
        waitUntil("the recipe", () -> "3.6".equals(text(tab.getView().findViewById(R.id.tvTotalAmount))));
        assertEquals(View.GONE, activity.findViewById(R.id.llCostLayout).getVisibility());
        assertTrue(activity.findViewById(R.id.tvDrugSubmit).isShown());
        click(activity.findViewById(R.id.tvDrugSubmit));

        shadowOf(revert).receiveResult(asked.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // The reply screen prices the returned recipes itself and shows 3.6 with a currency sign.
        assertEquals("￥3.6", text(revert.findViewById(R.id.tv_price_total)));
        ((EditText) revert.findViewById(R.id.et_prescribe_desc)).setText("忌生冷");
        click(revert.findViewById(R.id.tvRightText));
        waitUntil("the reply sent", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject recipe = api("api/doctor/medicine/getRecipeListTwo", json("{orderId:'" + orderId + "'}"))
                .getAsJsonArray("response").get(0).getAsJsonObject();
        assertEquals("气虚", recipe.get("results").getAsString());
        // The sent reply stores the recipe's diagnosis, and its drug price of 3.6 is stored as
        // 360.
        assertEquals(360, recipe.get("drugPrice").getAsInt());
        assertEquals("忌生冷", api("api/doctor/medicine/selectMedical", json("{orderId:'" + orderId + "'}"))
                .getAsJsonObject("response").get("doctorWord").getAsString());
    }
}
