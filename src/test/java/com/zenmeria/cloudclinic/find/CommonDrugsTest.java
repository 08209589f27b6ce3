/*
 * Exercises the doctor's common-drug list under Robolectric, reading the server through
 * AppHarness.post. The first test adds a drug. The list's right-hand button opens the drug-base
 * panel tagged "drug", a suggested name is picked and submitted, and the resulting
 * CommonAddDrugsActivity shows a search page and a usage page, found through pages(). The second
 * test seeds a drug with a direct post, edits it in a one-page form, and deletes it from the swipe
 * menu. Both tests check the saved record through myDrugs() as well as the screen.
 */
package com.zenmeria.cloudclinic.find;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.SearchDrugListFragment;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;
import com.zenmeria.cloudclinic.find.ui.activity.CommonAddDrugsActivity;
import com.zenmeria.cloudclinic.find.ui.activity.CommonDrugsActivity;
import com.zenmeria.cloudclinic.find.ui.fragment.AddDrugUsageFragment;
import com.zenmeria.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonDrugsTest extends AppHarness {

    /**
     * Reads the first page of saved drugs, up to 20, straight from the server. The tests only read
     * index 0 when their account holds a single drug.
     */
    private JsonArray myDrugs() {
        return post("api/doctor/myDrug/getList", "{\"paging\":{\"currentPage\":1,\"pageSize\":20}}")
                .getAsJsonArray();
    }

    /**
     * getOriginAdapter returns the data adapter beneath the swipe-menu wrapper; the cast to
     * BaseQuickAdapter of DrugInfo is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static List<DrugInfo> rows(Activity activity) {
        SwipeMenuRecyclerView list = (SwipeMenuRecyclerView) activity.findViewById(R.id.recyclerview);
        return ((BaseQuickAdapter<DrugInfo>) list.getOriginAdapter()).getData();
    }

    private static void setText(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void aDrugPickedFromTheDrugBaseIsSavedWithItsUsageAndListed() {
        signIn("13900000041", "abc12345");
        final CommonDrugsActivity list = Robolectric.buildActivity(CommonDrugsActivity.class).setup().get();
        list.findViewById(R.id.tvRightText).performClick();
        idle();
        // The drug-base search panel: a name picked from the suggestions, then submitted.
        final View panel = ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("drug")).getView();
        ((EditText) panel.findViewById(R.id.editDrugName)).setText("阿莫西林");
        // Suggestions arrive after the text is typed, so the test waits until the first row has a
        // holder before tapping it.
        final RecyclerView names = (RecyclerView) panel.findViewById(R.id.recyDrugName);
        waitUntil("the name suggestions", () -> names.findViewHolderForAdapterPosition(0) != null);
        names.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        panel.findViewById(R.id.tvSubmit).performClick();
        // The panel's submit starts the add screen for a result. The intent is kept so the result
        // can be delivered to the list at the end.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        final CommonAddDrugsActivity add = Robolectric.buildActivity(CommonAddDrugsActivity.class, intent).setup().get();
        // A new drug gets two pages: a search page first and a usage page second. The save button
        // stays hidden until a result is picked.
        waitUntil("the usage page", () -> pages(add).size() == 2);
        final RecyclerView results = (RecyclerView) pages(add).get(0).getView().findViewById(R.id.recyclerview);
        waitUntil("the search results", () -> results.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.GONE, add.getTvRightText().getVisibility());
        results.findViewHolderForAdapterPosition(0).itemView.performClick();

        final View usage = pages(add).get(1).getView();
        // Picking the first search result fills the usage page with the drug's full name and shows
        // the save button.
        waitUntil("the picked drug", () -> "阿莫西林胶囊".equals(((TextView) usage.findViewById(R.id.rvDrugName)).getText().toString()));
        assertEquals(View.VISIBLE, add.getTvRightText().getVisibility());
        setText(usage, R.id.etDosage, "2");
        setText(usage, R.id.editDrugFrequency, "每日三次");
        setText(usage, R.id.editUsage, "口服");
        setText(usage, R.id.editRemark, "饭后");
        add.getTvRightText().performClick();
        waitUntil("the save", add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        JsonObject saved = myDrugs().get(0).getAsJsonObject();
        assertEquals("704", saved.get("drugId").getAsString());
        // The typed dosage "2" comes back from the server as "2.0".
        assertEquals("2.0", saved.get("usagePer").getAsString());
        assertEquals("每日三次", saved.get("usageFreq").getAsString());
        assertEquals("口服", saved.get("usageRoute").getAsString());
        assertEquals("饭后", saved.get("remark").getAsString());

        // The list and the add screen are built separately, so the add screen's RESULT_OK is
        // delivered by hand; only then does the list show the new row.
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null);
        waitUntil("the list", () -> rows(list).size() == 1);
        assertEquals("阿莫西林胶囊", rows(list).get(0).name);
    }

    @Test
    public void aListedDrugIsEditedAndDeleted() {
        signIn("13900000042", "abc12345");
        // Seeds the drug through the API, so this test starts from a list with one row.
        post("api/doctor/myDrug/updateOrInsert",
                "{\"drugId\":\"703\",\"usagePer\":\"1\",\"usageFreq\":\"每日一次\",\"usageRoute\":\"口服\",\"remark\":\"\"}");
        final CommonDrugsActivity list = Robolectric.buildActivity(CommonDrugsActivity.class).setup().get();
        final RecyclerView recycler = (RecyclerView) list.findViewById(R.id.recyclerview);
        waitUntil("the list", () -> recycler.findViewHolderForAdapterPosition(0) != null);

        // A swipe-menu list wraps the row: its own view, with the tap listener, is inside.
        ((ViewGroup) recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.swipe_content)).getChildAt(0).performClick();
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        // Editing starts the same add screen with type_key 1, which gives a single usage page
        // filled from the saved record.
        assertEquals(1, edit.getIntExtra("type_key", 0));
        final CommonAddDrugsActivity editor = Robolectric.buildActivity(CommonAddDrugsActivity.class, edit).setup().get();
        waitUntil("the usage form", () -> pages(editor).size() == 1
                && "每日一次".equals(((TextView) pages(editor).get(0).getView().findViewById(R.id.editDrugFrequency)).getText().toString()));
        setText(pages(editor).get(0).getView(), R.id.editDrugFrequency, "每日两次");
        editor.getTvRightText().performClick();
        waitUntil("the save", editor::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Still one record after saving, so the edit updated the drug rather than adding a second
        // one.
        assertEquals(1, myDrugs().size());
        assertEquals("每日两次", myDrugs().get(0).getAsJsonObject().get("usageFreq").getAsString());

        // Swipes the row open: the menu scrolls as frames are drawn.
        ((SwipeMenuRecyclerView) recycler).smoothOpenRightMenu(0);
        // Advancing the clock lets the open animation run, and computeScroll applies the reached
        // offset, so the menu's delete button can take the click.
        advance(java.time.Duration.ofSeconds(1));
        recycler.findViewHolderForAdapterPosition(0).itemView.computeScroll();
        ViewGroup menu = (ViewGroup) recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.swipe_right);
        menu.getChildAt(0).performClick();
        // Deleting removes the row, empties the server list and shows the empty layout.
        waitUntil("the delete", () -> rows(list).isEmpty());
        assertEquals(0, myDrugs().size());
        assertTrue(list.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
    }

    /**
     * Collects the search and usage pages from the child fragments of the fragment in
     * R.id.framelayout, keeping only those that have a view. The result is empty until that host
     * fragment is added, so callers wait on its size; order follows the child fragment manager.
     */
    private static List<Fragment> pages(CommonAddDrugsActivity activity) {
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout);
        List<Fragment> pages = new java.util.ArrayList<>();
        if (tabs != null && tabs.isAdded()) {
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
                if (f.getView() != null && (f instanceof SearchDrugListFragment || f instanceof AddDrugUsageFragment)) {
                    pages.add(f);
                }
            }
        }
        return pages;
    }
}
