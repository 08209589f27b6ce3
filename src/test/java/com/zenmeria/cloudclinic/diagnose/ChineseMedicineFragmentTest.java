/*
 * Fills a Chinese medicine tab in DiagnoseActivity from three child panels in turn: a saved common
 * recipe added through the API, a diagnosis search, and a usage template. Each panel is a child
 * fragment of the tab, found by its tag, and picking a row writes back into the tab's fields.
 */
package com.zenmeria.cloudclinic.diagnose;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseActivity;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.ChineseMedicineFragment;
import com.zenmeria.cloudclinic.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ChineseMedicineFragmentTest extends DiagnoseHarness {

    @Test
    public void fillsTheTabFromDiagnosisSearchCommonRecipeAndUsageTemplate() {
        DiagnoseActivity activity = openDiagnose(signInWithOrder());
        api("api/doctor/myRecipe/addExc", json("{title:'归脾汤',recipeType:'1',result:'不寐',usageInfo:'水煎服',totalDose:'7',"
                + "recipeCList:[{drug:'当归',drugId:'806',amount:'10',amountUnit:'g',price:18},"
                + "{drug:'酸枣仁',drugId:'812',amount:'15',amountUnit:'g',price:30}]}"));
        click(activity.findViewById(R.id.tvAddChinese));
        ChineseMedicineFragment tab = tab(activity, 0);

        click(tab.getView().findViewById(R.id.ivCommonUse));
        Fragment common = shown(tab.getChildFragmentManager(), "commonUse");
        // Picking the recipe fills the diagnosis, dose count and drugs asynchronously, so the test
        // waits until the dose count reads 7.
        tapRow((RecyclerView) common.getView().findViewById(R.id.recyclerview), 0);
        waitUntil("the recipe", () -> text(tab.getView().findViewById(R.id.tvTotalDose)).equals("7"));
        assertEquals("不寐", text(tab.getView().findViewById(R.id.tvDiagnose)));
        // (10 g x 0.18 + 15 g x 0.30) x 7 doses
        assertEquals("44.1", text(tab.getView().findViewById(R.id.tvTotalAmount)));
        // 1.8 plus 4.5 is 6.3 per dose, and times 7 that gives 44.1; with no fees entered, the
        // activity's total charge shows the same figure.
        assertEquals("收费总额： 44.1元", text(activity.findViewById(R.id.tvDrugMoney)));

        click(tab.getView().findViewById(R.id.ivSearch));
        Fragment search = shown(tab.getChildFragmentManager(), "search");
        ((EditText) search.getView().findViewById(R.id.editKeywo)).setText("痰湿");
        RecyclerView found = search.getView().findViewById(R.id.recyclerview);
        // The keyword must narrow the search results down to exactly one diagnosis.
        waitUntil("one diagnosis", () -> ((BaseQuickAdapter) found.getAdapter()).getData().size() == 1);
        tapRow(found, 0);
        // A picked diagnosis is appended to the existing one after a separator rather than
        // replacing it.
        assertEquals("不寐，咳嗽·痰湿蕴肺证", text(tab.getView().findViewById(R.id.tvDiagnose)));

        click(tab.getView().findViewById(R.id.ivUserSearch));
        Fragment usage = shown(tab.getChildFragmentManager(), "chinese_usage");
        // Row 1 is the second usage template; its text is written both to the visible field and to
        // the tab's user info.
        tapRow((RecyclerView) usage.getView().findViewById(R.id.recyclerview), 1);
        assertEquals("水煎服，每日一剂，分三次温服", text(tab.getView().findViewById(R.id.tvDrugUsage)));
        assertEquals("水煎服，每日一剂，分三次温服", tab.getUserInfo().usageInfo);
    }
}
