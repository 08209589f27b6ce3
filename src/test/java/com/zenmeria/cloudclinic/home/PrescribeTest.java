/*
 * Tests the prescription request flow: the pending and handled lists, the request form, the reply
 * screen and the reply details. Before each test, a fresh request with two images and illness
 * details is placed for the signed-in doctor. Its id is kept in orderId for the assertions and the
 * direct API posts. Replies are made either through the screens or by posting to the reply
 * endpoint, and answer() reads back what the server holds for the order.
 */
package com.zenmeria.cloudclinic.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseActivity;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseDetailsActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeActivity;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeFormActivity;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeInfoActivity;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeRevertActivity;
import com.zenmeria.cloudclinic.home.ui.fragment.PrescribeFragment;
import com.zenmeria.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PrescribeTest extends AppHarness {

    /**
     * Replaced before every test by the id of the order placed in aPrescriptionRequest.
     */
    private String orderId;

    @Before
    public void aPrescriptionRequest() {
        signIn("13800138000", "abc12345");
        JsonObject order = new JsonObject();
        order.addProperty("doctorPhone", "13800138000");
        order.addProperty("userId", "2002");
        order.addProperty("orderType", 3);
        order.addProperty("images", 2);
        JsonObject illness = new JsonObject();
        illness.addProperty("description", "二甲双胍续方");
        illness.addProperty("hepar", "1");
        illness.addProperty("kidney", "轻度异常");
        order.add("illness", illness);
        orderId = server.placeOrder(order);
    }

    private static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Posts the order id to the select endpoint and returns the reply state; its isConfirm stays 0
     * until a reply is stored and is 2 after a decline.
     */
    private JsonObject answer() {
        return post("api/doctor/medicine/selectMedical", "{\"orderId\":\"" + orderId + "\"}").getAsJsonObject();
    }

    @Test
    public void requestsAreListedByTabAndTheHandledTabIsChosenByTheExtra() {
        // With no param_is_confirm extra, the screen shows the pending tab, whose row 0 is the
        // order placed above.
        PrescribeActivity pending = Robolectric.buildActivity(PrescribeActivity.class, intent(PrescribeActivity.class)).setup().get();
        final RecyclerView list = HomeScreens.fragment(pending, PrescribeFragment.class).getView().findViewById(R.id.recyclerview);
        waitUntil("the pending requests", () -> HomeScreens.items(list) == 3);
        HomeScreens.layout(list);
        assertEquals("待处理", HomeScreens.text(list.getLayoutManager().findViewByPosition(0), R.id.tvStatus));
        list.getLayoutManager().findViewByPosition(0).performClick();
        Intent form = shadowOf(pending).getNextStartedActivity();
        assertEquals(PrescribeFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(orderId, form.getStringExtra("book_id"));

        // Declines the request through the API with isConfirm 2, so it is listed as handled
        // without going through the screens.
        post("api/doctor/medicine/replyMedical", "{\"orderId\":\"" + orderId + "\",\"isConfirm\":2}");
        PrescribeActivity handled = Robolectric.buildActivity(PrescribeActivity.class,
                intent(PrescribeActivity.class).putExtra("param_is_confirm", true)).setup().get();
        // param_is_confirm true selects page 1, the handled tab.
        assertEquals(1, ((ViewPager) handled.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView handledList = null;
        for (android.support.v4.app.Fragment f : handled.getSupportFragmentManager().getFragments()) {
            // The handled fragment is the one whose param_status argument is 1; the loop keeps the
            // last such match, and answered stays null if none is found.
            if (f instanceof PrescribeFragment && f.getArguments().getInt("param_status") == 1) {
                handledList = f.getView().findViewById(R.id.recyclerview);
            }
        }
        final RecyclerView answered = handledList;
        waitUntil("the handled request", () -> HomeScreens.items(answered) == 1);
        HomeScreens.layout(answered);
        // A declined request carries the same status text that the reply screen shows when
        // prescribing is turned off.
        assertEquals("不开方", HomeScreens.text(answered.getLayoutManager().findViewByPosition(0), R.id.tvStatus));
        answered.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals(PrescribeInfoActivity.class.getName(), shadowOf(handled).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFormsReplyAsksTheDiagnoseScreenForTheRecipes() {
        // book_flag is empty and param_from is 1; the diagnose screen later must receive that same
        // param_from.
        final PrescribeFormActivity form = Robolectric.buildActivity(PrescribeFormActivity.class,
                intent(PrescribeFormActivity.class).putExtra("book_id", orderId).putExtra("book_flag", "").putExtra("param_from", 1)).setup().get();
        final View page = form.getWindow().getDecorView();
        waitUntil("the request", () -> "王秀英".equals(HomeScreens.text(page, R.id.tvName)));
        // The hepar code 1 is shown as a label, while the kidney text is shown as sent after six
        // leading spaces, which the assertion matches exactly.
        assertEquals("正常", HomeScreens.text(page, R.id.tv_liver_status));
        assertEquals("      轻度异常", HomeScreens.text(page, R.id.tv_kidney));
        // Two rows, one for each of the two images in the order.
        assertEquals(2, HomeScreens.items((RecyclerView) page.findViewById(R.id.recyclerview)));
        page.findViewById(R.id.tvRightText).performClick();
        Intent reply = shadowOf(form).getNextStartedActivity();
        assertTrue(form.isFinishing());

        // The reply screen is built from the very intent the form started, so whatever the form
        // put in it reaches PrescribeRevertActivity.
        PrescribeRevertActivity revert = Robolectric.buildActivity(PrescribeRevertActivity.class, reply).setup().get();
        View screen = revert.getWindow().getDecorView();
        idle();
        screen.findViewById(R.id.iv_drug_add).performClick();
        // Adding a drug starts the diagnose screen for a result; a default of 0 makes the
        // param_from check fail if the extra is missing.
        ShadowActivity.IntentForResult diagnose = shadowOf(revert).getNextStartedActivityForResult();
        assertEquals(DiagnoseActivity.class.getName(), diagnose.intent.getComponent().getClassName());
        assertEquals(orderId, diagnose.intent.getStringExtra("param_order_id"));
        assertEquals(1, diagnose.intent.getIntExtra("param_from", 0));
    }

    @Test
    public void prescribingNeedsARecipeWhileDecliningSendsNone() {
        JsonObject details = post("api/info/infoIllness/select", "{\"orderId\":\"" + orderId + "\"}").getAsJsonObject();
        // Only orderId is filled in the details object passed as param_info.
        com.zenmeria.cloudclinic.home.entity.PrescribeDetailsInfo info = new com.zenmeria.cloudclinic.home.entity.PrescribeDetailsInfo();
        info.orderId = details.get("orderId").getAsString();
        Intent start = intent(PrescribeRevertActivity.class).putExtra("param_info", info);
        PrescribeRevertActivity revert = Robolectric.buildActivity(PrescribeRevertActivity.class, start).setup().get();
        View screen = revert.getWindow().getDecorView();
        screen.findViewById(R.id.tvRightText).performClick();
        assertEquals("请添加处方", ShadowToast.getTextOfLatestToast());
        // After pass(300), the stored isConfirm is still 0, so the refused submit sent no reply.
        pass(300);
        assertEquals(0, answer().get("isConfirm").getAsInt());

        // Switching to decline changes the status label and hides the drug-add area, so the next
        // submit needs no recipe.
        screen.findViewById(R.id.check_prescription).performClick();
        assertEquals("不开方", HomeScreens.text(screen, R.id.tv_prescribe_status));
        assertEquals(View.GONE, screen.findViewById(R.id.layout_drug_add).getVisibility());
        idle();
        screen.findViewById(R.id.tvRightText).performClick();
        waitUntil("the decline stored", () -> answer().get("isConfirm").getAsInt() == 2);
    }

    @Test
    public void handledRequestShowsTheReplyAndItsRecipes() {
        // Stores a prescribing reply with isConfirm 1, a doctor's word and two recipes priced 3100
        // and 2000.
        post("api/doctor/medicine/replyMedical", "{\"orderId\":\"" + orderId + "\",\"isConfirm\":1,\"doctorWord\":\"少食多餐\","
                + "\"recipeTwoBO\":[{\"serviceType\":2,\"results1\":\"2型糖尿病\",\"drugPrice\":\"3100\",\"recipeDetailBO\":[]},"
                + "{\"serviceType\":1,\"results2\":\"消渴\",\"drugPrice\":\"2000\",\"totalDose\":5,\"recipeDetailBO\":[]}]}");
        JsonObject buy = new JsonObject();
        buy.addProperty("orderId", orderId);
        server.admin("buyRecipes", buy);

        PrescribeInfoActivity info = Robolectric.buildActivity(PrescribeInfoActivity.class,
                intent(PrescribeInfoActivity.class).putExtra("param_data", orderId)).setup().get();
        final View page = info.getWindow().getDecorView();
        final RecyclerView recipes = page.findViewById(R.id.recyclerview);
        waitUntil("the reply", () -> HomeScreens.items(recipes) == 2 && "王秀英".equals(HomeScreens.text(page, R.id.tvName)));
        // The doctor's word is expected after four leading spaces.
        assertEquals("    少食多餐", HomeScreens.text(page, R.id.tv_prescribe_desc));
        // 3100 + 2000 = 5100, shown as 51.0, so the total is the sum of the drugPrice values
        // divided by 100.
        assertEquals("￥51.0", HomeScreens.text(page, R.id.tv_price_total));
        HomeScreens.layout(recipes);
        // Row 1 is the second recipe, and tapping it opens the diagnose details screen.
        recipes.getLayoutManager().findViewByPosition(1).performClick();
        Intent details = shadowOf(info).getNextStartedActivity();
        assertEquals(DiagnoseDetailsActivity.class.getName(), details.getComponent().getClassName());

        page.findViewById(R.id.iv_next).performClick();
        Intent form = shadowOf(info).getNextStartedActivity();
        assertEquals(PrescribeFormActivity.class.getName(), form.getComponent().getClassName());
        // From the details screen, the form is reopened with book_flag 1, where the earlier test
        // opened it with an empty flag.
        assertEquals("1", form.getStringExtra("book_flag"));
    }
}
