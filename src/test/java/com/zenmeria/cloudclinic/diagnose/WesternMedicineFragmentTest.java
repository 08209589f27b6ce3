/*
 * Drives the Western-medicine tab of the prescribing screen, adding drugs in three ways. One test
 * searches through the system picker, one uses the doctor's common drugs and one applies a saved
 * common recipe. Common drugs and recipes are first stored on the server through `api`, and then
 * the screen is used as a doctor would. `pickerPages` opens the drug picker, switches to one of
 * its pages and returns that page's step fragments in the order they were added. `submitUsage`
 * fills the usage step they end with. Totals are read from the activity, and rows from the tab's
 * list.
 */
package com.zenmeria.cloudclinic.diagnose;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuView;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseActivity;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.DrugFragment;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.WesternMedicineFragment;
import com.zenmeria.cloudclinic.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WesternMedicineFragmentTest extends DiagnoseHarness {

    /** The pages of the picker tab at `index` (系统选药 0, 我的常用药 1), once shown. */
    Fragment[] pickerPages(WesternMedicineFragment tab, int index) {
        // Tapping the add icon adds the picker under the tag "drug" in the tab's child fragment
        // manager. `shown` waits until the picker's view exists.
        click(tab.getView().findViewById(R.id.ivAdd));
        DrugFragment picker = shown(tab.getChildFragmentManager(), "drug");
        ((ViewPager) picker.getView().findViewById(R.id.viewPager)).setCurrentItem(index);
        idle();
        // The picker's child fragments are taken to be in the same order as its pager pages, so
        // `index` selects the page that was just made current.
        Fragment steps = picker.getChildFragmentManager().getFragments().get(index);
        // For the system picker the steps come back as search, results, usage; for common drugs
        // they are list, usage.
        return steps.getChildFragmentManager().getFragments().toArray(new Fragment[0]);
    }

    /** Fills the usage page with an amount, the first frequency and the first route, and submits. */
    void submitUsage(final Fragment usage, String amount) {
        // Waits for the drug name before typing, so the form is not refilled after the amount is
        // entered.
        waitUntil("the drug", () -> text(usage.getView().findViewById(R.id.rvDrugName)).length() > 0);
        ((EditText) usage.getView().findViewById(R.id.etDrugAmount)).setText(amount);
        click(usage.getView().findViewById(R.id.ivAddFrequency));
        // Frequency and route are each picked from a list that the add icon opens; row 0 takes the
        // first choice.
        tapRow((RecyclerView) usage.getView().findViewById(R.id.recyFrequency), 0);
        click(usage.getView().findViewById(R.id.ivAddUsage));
        tapRow((RecyclerView) usage.getView().findViewById(R.id.recyUsage), 0);
        click(usage.getView().findViewById(R.id.tvSubmit));
    }

    /**
     * Reads the text view `id` in row `position` of the tab's drug list, laying the list out
     * first.
     */
    String row(WesternMedicineFragment tab, int position, int id) {
        return text(row((RecyclerView) tab.getView().findViewById(R.id.recyclerview), position).findViewById(id));
    }

    @Test
    public void addsADrugThroughTheSystemPicker() {
        DiagnoseActivity activity = openDiagnose(signInWithOrder());
        click(activity.findViewById(R.id.tvAddWestern));
        WesternMedicineFragment tab = tab(activity, 0);
        Fragment[] steps = pickerPages(tab, 0);

        ((EditText) steps[0].getView().findViewById(R.id.editDrugName)).setText("硝苯");
        tapRow((RecyclerView) steps[0].getView().findViewById(R.id.recyDrugName), 0);
        // The count text confirms that the search returned exactly one drug before the results
        // step is opened.
        waitUntil("the count", () -> text(steps[0].getView().findViewById(R.id.tvSearchResult)).equals("符合条件的药品1个"));
        click(steps[0].getView().findViewById(R.id.tvSubmit));
        tapRow((RecyclerView) steps[1].getView().findViewById(R.id.recyclerview), 0);
        // The drug's details come back from the server and fill the form again; the dose is
        // typed after that.
        waitUntil("the drug", () -> text(steps[2].getView().findViewById(R.id.rvDrugName)).length() > 0);
        // Lets more time pass so the refill from the server has finished and cannot overwrite the
        // dose.
        pass(1500);
        ((EditText) steps[2].getView().findViewById(R.id.etDosage)).setText("1");
        submitUsage(steps[2], "2");

        // Submitting the usage form removes the picker. Until then the tab's list is not checked.
        waitUntil("the picker closes", () -> tab.getChildFragmentManager().findFragmentByTag("drug") == null);
        assertEquals("硝苯地平缓释片", row(tab, 0, R.id.tvDrugName));
        assertEquals("×2", row(tab, 0, R.id.tvDrugSum));
        assertEquals("口服, 每日一次, 每次1.020mg", row(tab, 0, R.id.tvDrugUsage));
        // Two boxes at a price of 2850 give 2 × 28.50 = 57.0.
        assertEquals("收费总额： 57.0元", text(activity.findViewById(R.id.tvDrugMoney)));
    }

    @Test
    public void addsACommonDrugThenEditsAndRemovesIt() {
        DiagnoseActivity activity = openDiagnose(signInWithOrder());
        // Stores drug 703 as a common drug with the frequency 每日三次, which the usage step then
        // shows filled in.
        api("api/doctor/myDrug/updateOrInsert", json("{drugId:'703',usageFreq:'每日三次',usagePer:'1',usageRoute:'口服'}"));
        click(activity.findViewById(R.id.tvAddWestern));
        WesternMedicineFragment tab = tab(activity, 0);
        Fragment[] steps = pickerPages(tab, 1);
        tapRow((RecyclerView) steps[0].getView().findViewById(R.id.recyclerview), 0);
        assertEquals("每日三次", text(steps[1].getView().findViewById(R.id.editDrugFrequency)));
        submitUsage(steps[1], "2");
        // Two of drug 703 total 31.0, so one box costs 15.5. This is the value reached after the
        // edit below.
        assertEquals("收费总额： 31.0元", text(activity.findViewById(R.id.tvDrugMoney)));

        // The added drug takes room on the screen, under 药品.
        SwipeMenuRecyclerView list = tab.getView().findViewById(R.id.recyclerview);
        idle();
        assertEquals(1, list.getChildCount());
        // The single row must have a height and end inside the list, meaning it is really laid out
        // and not hidden.
        assertTrue(list.getChildAt(0).getHeight() > 0 && list.getChildAt(0).getBottom() <= list.getHeight());

        // Editing the drug opens its own form; the amount change moves the total.
        click(((ViewGroup) row(list, 0).findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_content)).getChildAt(0));
        Fragment modify = shown(tab.getChildFragmentManager(), "modify");
        // One tap on the reduce icon takes the amount from 2 to 1, so the total falls to 15.5.
        click(modify.getView().findViewById(R.id.ivReduce));
        click(modify.getView().findViewById(R.id.tvSubmit));
        assertEquals("×1", row(tab, 0, R.id.tvDrugSum));
        assertEquals("收费总额： 15.5元", text(activity.findViewById(R.id.tvDrugMoney)));

        // Swiping the row opens its delete button.
        SwipeMenuView menu = row(list, 0).findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right);
        // Scrolling the row by the menu's width shows the right-hand menu, as a swipe would.
        row(list, 0).scrollTo(menu.getWidth(), 0);
        assertEquals("删除", text(((ViewGroup) menu.getChildAt(0)).getChildAt(0)));
        click(menu.getChildAt(0));
        assertEquals(0, tab.getUserInfo().recipeEList.size());
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.tvAddWestern).getVisibility());
        // Deleting the only drug empties the list, shows the add button again and brings the total
        // to 0.0.
        assertEquals("收费总额： 0.0元", text(activity.findViewById(R.id.tvDrugMoney)));
    }

    @Test
    public void appliesACommonRecipeWithoutTheDrugsNoLongerSold() {
        DiagnoseActivity activity = openDiagnose(signInWithOrder());
        // Saves a common recipe with two drugs, 701 and 711. Of these, only 地奥司明片 (711) is then
        // listed by the screen as abnormal.
        api("api/doctor/myRecipe/addExc", json("{title:'降压',recipeType:'2',result:'原发性高血压',recipeEList:["
                + "{drug:'硝苯地平缓释片',drugId:'701',amount:'1',price:2850,usageAmount:'1',usageInfo:'每日一次',usageRoute:'口服'},"
                + "{drug:'地奥司明片',drugId:'711',amount:'1',price:6800,usageAmount:'1',usageInfo:'每日一次',usageRoute:'口服'}]}"));
        click(activity.findViewById(R.id.tvAddWestern));
        WesternMedicineFragment tab = tab(activity, 0);
        click(tab.getView().findViewById(R.id.ivCommonUse));
        tapRow((RecyclerView) shown(tab.getChildFragmentManager(), "commonUse").getView().findViewById(R.id.recyclerview), 0);

        Fragment abnormal = shown(tab.getChildFragmentManager(), "abnormal");
        RecyclerView names = abnormal.getView().findViewById(R.id.recyclerview);
        assertEquals("地奥司明片", ((BaseQuickAdapter) names.getAdapter()).getItem(0));
        // Confirming the abnormal list applies the recipe without the listed drug. One entry is
        // left, at 2850 / 100 = 28.5.
        click(abnormal.getView().findViewById(R.id.tvSubmit));
        assertEquals(1, tab.getUserInfo().recipeEList.size());
        assertEquals("硝苯地平缓释片", row(tab, 0, R.id.tvDrugName));
        assertEquals("收费总额： 28.5元", text(activity.findViewById(R.id.tvDrugMoney)));

        click(tab.getView().findViewById(R.id.ivSearch));
        Fragment search = shown(tab.getChildFragmentManager(), "search");
        ((EditText) search.getView().findViewById(R.id.editKeywo)).setText("冠状");
        RecyclerView found = search.getView().findViewById(R.id.recyclerview);
        // The keyword 冠状 must match exactly one diagnosis before its row is tapped.
        waitUntil("one diagnosis", () -> ((BaseQuickAdapter) found.getAdapter()).getData().size() == 1);
        tapRow(found, 0);
        // The chosen diagnosis is added after the recipe's diagnosis, joined by "，".
        assertEquals("原发性高血压，冠状动脉粥样硬化性心脏病", text(tab.getView().findViewById(R.id.tvDiagnose)));
    }
}
