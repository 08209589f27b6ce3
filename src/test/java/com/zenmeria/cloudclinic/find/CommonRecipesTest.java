/*
 * Exercises the doctor's saved recipes. FindRecipeListActivity lists them, FindRecipeActivity
 * creates or edits one, and myRecipes() and myRecipe() read them back from the server.
 * pickWestern() adds western drugs by opening the app's picker fragment and passing a
 * WesternDrugInfo from western() to the picker's own listener. row() taps list rows and
 * swipeDelete() removes them, both reaching inside the swipe-menu wrapper, and the list is
 * refreshed by pausing and resuming its controller. The tests cover creating and listing a western
 * recipe, editing one drug by drug and deleting it, switching to a Chinese recipe, and opening a
 * Chinese recipe that has no drugs.
 */
package com.zenmeria.cloudclinic.find;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.DrugFragment;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.ChineseDrugInfo;
import com.zenmeria.cloudclinic.entity.WesternDrugInfo;
import com.zenmeria.cloudclinic.find.ui.activity.FindRecipeActivity;
import com.zenmeria.cloudclinic.find.ui.activity.FindRecipeListActivity;
import com.zenmeria.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonRecipesTest extends AppHarness {

    /**
     * Lists the first page of recipes with confirmFlag 0, up to 20. Each test reads index 0 after
     * its own account has saved a single recipe.
     */
    private JsonArray myRecipes() {
        return post("api/doctor/myRecipe/selectList", "{\"confirmFlag\":0,\"paging\":{\"currentPage\":1,\"pageSize\":20}}")
                .getAsJsonArray();
    }

    /**
     * The id is placed into the request body by concatenation; the tests only pass ids taken from
     * selectList.
     */
    private JsonObject myRecipe(String id) {
        return post("api/doctor/myRecipe/select", "{\"id\":\"" + id + "\"}").getAsJsonObject();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // A swipe-menu list wraps the row: its own view, with the tap listener, is inside.
        return ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.swipe_content)).getChildAt(0);
    }

    /**
     * Opens the right menu at the position, advances the clock so the animation runs, applies the
     * scroll with computeScroll, then clicks the menu's first button.
     */
    private void swipeDelete(RecyclerView list, int position) {
        ((SwipeMenuRecyclerView) list).smoothOpenRightMenu(position);
        advance(Duration.ofSeconds(1));
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        item.computeScroll();
        ((ViewGroup) item.findViewById(R.id.swipe_right)).getChildAt(0).performClick();
    }

    /**
     * Only the id and the name vary; amount, units and usage get fixed values so the recipe can be
     * saved.
     */
    private static WesternDrugInfo western(String drugId, String name) {
        WesternDrugInfo drug = new WesternDrugInfo();
        drug.drugId = drugId;
        drug.drug = name;
        drug.amount = "1";
        drug.amountUnit = "盒";
        drug.usageAmount = "1";
        drug.usageUnit = "片";
        drug.usageInfo = "每日一次";
        drug.usageRoute = "口服";
        return drug;
    }

    /** Picks a western drug in the app's drug picker, as its usage form hands it back. */
    private void pickWestern(FindRecipeActivity recipe, WesternDrugInfo drug) {
        // The add control is tvDrugs while it is visible and iv_drug_add otherwise, so the helper
        // works both before and after a recipe has drugs.
        recipe.findViewById(recipe.findViewById(R.id.tvDrugs).getVisibility() == View.VISIBLE ? R.id.tvDrugs : R.id.iv_drug_add).performClick();
        idle();
        DrugFragment picker = (DrugFragment) recipe.getSupportFragmentManager().findFragmentByTag("drug");
        // Hands the drug to the picker's listener directly, as its usage form would, then
        // dismisses the picker and idles so the recipe's list updates before the caller checks it.
        picker.getListener().onDrugSelected(drug);
        picker.dismiss();
        idle();
    }

    @SuppressWarnings("unchecked")
    private static List<Object> rows(RecyclerView list) {
        return ((BaseQuickAdapter<Object>) ((SwipeMenuRecyclerView) list).getOriginAdapter()).getData();
    }

    @Test
    public void aWesternRecipeIsCreatedAndListed() {
        signIn("13900000051", "abc12345");
        ActivityController<FindRecipeListActivity> listController = Robolectric.buildActivity(FindRecipeListActivity.class).setup();
        FindRecipeListActivity list = listController.get();
        list.findViewById(R.id.tvRightText).performClick();
        // The new recipe screen is started as a plain activity, not for a result.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(FindRecipeActivity.class.getName(), next.getComponent().getClassName());

        final FindRecipeActivity recipe = Robolectric.buildActivity(FindRecipeActivity.class, next).setup().get();
        ((EditText) recipe.findViewById(R.id.et_title)).setText("高血压维持");
        ((EditText) recipe.findViewById(R.id.et_result)).setText("高血压");
        pickWestern(recipe, western("701", "硝苯地平缓释片"));
        assertEquals(1, rows((RecyclerView) recipe.findViewById(R.id.recyclerview)).size());
        recipe.findViewById(R.id.tvRightText).performClick();
        waitUntil("the save", recipe::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        JsonObject saved = myRecipe(myRecipes().get(0).getAsJsonObject().get("id").getAsString());
        // A western recipe is saved with recipeType "2" and its drugs in recipeEList.
        assertEquals("2", saved.get("recipeType").getAsString());
        assertEquals("高血压", saved.get("result").getAsString());
        assertEquals("硝苯地平缓释片", saved.getAsJsonArray("recipeEList").get(0).getAsJsonObject().get("drug").getAsString());

        // Pausing and resuming the list makes it reload; the row text joins a western-recipe
        // prefix with the title.
        listController.pause().resume();
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerview);
        waitUntil("the list", () -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("西药处方-高血压维持", ((TextView) row(rows, 0)).getText().toString());
    }

    @Test
    public void aRecipeIsEditedDrugByDrugThenDeleted() {
        signIn("13900000052", "abc12345");
        // Seeds a western recipe with two drugs, so the edit has a second row to remove.
        post("api/doctor/myRecipe/addExc", "{\"title\":\"胃痛\",\"recipeType\":\"2\",\"recipeEList\":["
                + "{\"drugId\":\"706\",\"drug\":\"奥美拉唑肠溶胶囊\",\"amount\":\"1\",\"actType\":1},"
                + "{\"drugId\":\"703\",\"drug\":\"阿司匹林肠溶片\",\"amount\":\"1\",\"actType\":1}]}");
        ActivityController<FindRecipeListActivity> listController = Robolectric.buildActivity(FindRecipeListActivity.class).setup();
        FindRecipeListActivity list = listController.get();
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerview);
        waitUntil("the list", () -> rows.findViewHolderForAdapterPosition(0) != null);
        row(rows, 0).performClick();

        final FindRecipeActivity recipe = Robolectric.buildActivity(FindRecipeActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        final RecyclerView drugs = (RecyclerView) recipe.findViewById(R.id.recyclerview);
        // Waits for both the loaded title and the second drug row before swiping it.
        waitUntil("the recipe", () -> "胃痛".equals(text(recipe, R.id.et_title)) && drugs.findViewHolderForAdapterPosition(1) != null);
        // Removes the second drug and then adds a new one, so the saved list holds the first drug
        // followed by the new one.
        swipeDelete(drugs, 1);
        pickWestern(recipe, western("709", "氯雷他定片"));
        assertEquals(2, rows(drugs).size());
        recipe.findViewById(R.id.tvRightText).performClick();
        waitUntil("the save", recipe::isFinishing);

        String id = myRecipes().get(0).getAsJsonObject().get("id").getAsString();
        JsonArray saved = myRecipe(id).getAsJsonArray("recipeEList");
        assertEquals(2, saved.size());
        assertEquals("奥美拉唑肠溶胶囊", saved.get(0).getAsJsonObject().get("drug").getAsString());
        assertEquals("氯雷他定片", saved.get(1).getAsJsonObject().get("drug").getAsString());

        listController.pause().resume();
        waitUntil("the list again", () -> rows.findViewHolderForAdapterPosition(0) != null);
        // Deleting the only row empties both the screen list and the server list.
        swipeDelete(rows, 0);
        waitUntil("the delete", () -> rows(rows).isEmpty());
        assertEquals(0, myRecipes().size());
    }

    @Test
    public void switchingToAChineseRecipeDropsTheWesternDrugs() {
        signIn("13900000053", "abc12345");
        final FindRecipeActivity recipe = Robolectric.buildActivity(FindRecipeActivity.class).setup().get();
        pickWestern(recipe, western("708", "布洛芬缓释胶囊"));

        // Switching the recipe type asks for confirmation in the dialog tagged
        // "FindRecipeActivity"; its right button confirms, and then the Chinese list recyclerview1
        // is shown.
        recipe.findViewById(R.id.check_prescription).performClick();
        idle();
        DialogFragment confirm = (DialogFragment) recipe.getSupportFragmentManager().findFragmentByTag("FindRecipeActivity");
        confirm.getView().findViewById(R.id.dialog_right_btn).performClick();
        idle();
        assertEquals(View.VISIBLE, recipe.findViewById(R.id.recyclerview1).getVisibility());

        // The herbs, entered in the app's Chinese drug form.
        recipe.findViewById(R.id.iv_drug_add).performClick();
        // The Chinese drug form opens under the same tag "drug" as the western picker.
        idle();
        View form = ((DialogFragment) recipe.getSupportFragmentManager().findFragmentByTag("drug")).getView();
        // The first herb row is filled by writing its ChineseDrugInfo fields directly, and the
        // total dose is typed as 7.
        @SuppressWarnings("unchecked")
        List<ChineseDrugInfo> herbs = ((BaseQuickAdapter<ChineseDrugInfo>) ((RecyclerView) form.findViewById(R.id.recyclerview)).getAdapter()).getData();
        herbs.get(0).drugId = "801";
        herbs.get(0).drug = "黄芪";
        herbs.get(0).amount = "15";
        herbs.get(0).amountUnit = "g";
        ((EditText) form.findViewById(R.id.etDrugAmount)).setText("7");
        form.findViewById(R.id.tvSubmit).performClick();
        idle();
        // Only the start of the total-dose text is compared, so any unit after the 7 is ignored.
        assertTrue(text(recipe, R.id.tv_totalDose).startsWith("7"));

        // The decoction dialog tagged "tag" loads its templates; tapping the first copies its text
        // into tv_tisane.
        recipe.findViewById(R.id.iv_tisane_add).performClick();
        idle();
        final RecyclerView templates = (RecyclerView) ((DialogFragment) recipe.getSupportFragmentManager().findFragmentByTag("tag"))
                .getView().findViewById(R.id.recyclerview);
        waitUntil("the templates", () -> templates.findViewHolderForAdapterPosition(0) != null);
        templates.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals("水煎服，每日一剂，早晚分服", text(recipe, R.id.tv_tisane));

        ((EditText) recipe.findViewById(R.id.et_title)).setText("气虚");
        recipe.findViewById(R.id.tvRightText).performClick();
        waitUntil("the save", recipe::isFinishing);
        JsonObject saved = myRecipe(myRecipes().get(0).getAsJsonObject().get("id").getAsString());
        // The saved recipe has recipeType "1" and one herb in recipeCList, while recipeEList is
        // empty, so the western drug picked before the switch was not saved.
        assertEquals("1", saved.get("recipeType").getAsString());
        assertEquals("7", saved.get("totalDose").getAsString());
        assertEquals("水煎服，每日一剂，早晚分服", saved.get("usageInfo").getAsString());
        assertEquals(1, saved.getAsJsonArray("recipeCList").size());
        assertEquals(0, saved.getAsJsonArray("recipeEList").size());
    }

    @Test
    public void aChineseRecipeWithoutDrugsShowsTheChineseList() {
        signIn("13900000054", "abc12345");
        // Seeds a recipe with recipeType "1" and no drug lists at all.
        post("api/doctor/myRecipe/addExc", "{\"title\":\"失眠\",\"recipeType\":\"1\"}");
        FindRecipeListActivity list = Robolectric.buildActivity(FindRecipeListActivity.class).setup().get();
        final RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerview);
        waitUntil("the list", () -> rows.findViewHolderForAdapterPosition(0) != null);
        row(rows, 0).performClick();
        final FindRecipeActivity recipe = Robolectric.buildActivity(FindRecipeActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitUntil("the recipe", () -> "失眠".equals(text(recipe, R.id.et_title)));
        // Opening it shows the Chinese list and hides the western one, even though both lists are
        // empty.
        assertEquals(View.VISIBLE, recipe.findViewById(R.id.recyclerview1).getVisibility());
        assertEquals(View.GONE, recipe.findViewById(R.id.recyclerview).getVisibility());
    }
}
