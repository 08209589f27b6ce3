/*
 * Checks the doctor's order list screen, opened from the me tab, against the server's own answers.
 * It fetches the orders and money totals directly, replies to one consultation and one drug
 * request, then opens the screen, waits for it to match and taps row buttons. Rows are found by
 * their index in the server's listing, so the test relies on the screen showing orders in that
 * same order.
 */
package com.zenmeria.cloudclinic.me;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseDetailsActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeFormActivity;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeInfoActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeMyOrderActivity;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientInterrogationTableActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeMyOrderTest extends MeTabHarness {

    private MeMyOrderActivity screen;
    /**
     * The server's listing, fetched at the start of the test; each element wraps its order under
     * listOrders.
     */
    private JsonArray orders;

    private JsonObject order(int row) {
        return orders.get(row).getAsJsonObject().getAsJsonObject("listOrders");
    }

    /** The first row whose order has this orderType. */
    private int rowOf(int orderType) {
        // The loop has no upper bound: if no order has the type, orders.get runs past the end and
        // throws, which fails the test.
        for (int row = 0; ; row++) {
            if (order(row).get("orderType").getAsInt() == orderType) {
                return row;
            }
        }
    }

    private void reply(int row, int isConfirm) {
        // Answers the order at that row with the given confirm value and a recipe that has one
        // entry.
        post("api/doctor/medicine/replyMedical", "{\"orderId\":\"" + order(row).get("id").getAsString() + "\",\"isConfirm\":" + isConfirm
                + ",\"recipeTwoBO\":[{\"serviceType\":0,\"results1\":\"原发性高血压\",\"recipeDetailBO\":[]}]}");
    }

    /** Taps a button of a row and returns the screen it started. */
    private String tap(int row, int buttonId) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // A RecyclerView binds only rows near the screen, so the row is scrolled to and laid out
        // before its view holder is looked up; otherwise the lookup would return null.
        list.scrollToPosition(row);
        idle();
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(buttonId).performClick();
        idle();
        // If the click started nothing, the next started activity is null and this line throws.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    private static String yuan(String fen) {
        // The amount is an integer count of fen, so "2500" becomes 25.0 and then "￥ 25.00".
        return "￥ " + String.format("%.2f", Integer.parseInt(fen) / 100.0);
    }

    @Test
    public void ordersListWithTotalsAndTheirRowButtons() {
        openMeTab();
        orders = post("api/info/infoOrder/listDoctorOrder", "{}").getAsJsonArray();
        int consult = rowOf(1);
        int request = rowOf(3);
        reply(consult, 1);
        reply(request, 1);
        // Starts one past the answered request and walks forward to the next drug request, which
        // stays unanswered.
        int pending = request + 1;
        while (order(pending).get("orderType").getAsInt() != 3) {
            pending++;
        }
        JsonObject money = post("api/info/infoOrder/listDoctorOrderMoney", "{}").getAsJsonObject();

        screen = open(R.id.tv_order, MeMyOrderActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitUntil("the orders", () -> ((BaseQuickAdapter<?>) list.getAdapter()).g().size() == orders.size());
        // The totals are a request of their own.
        waitUntil("the totals", () -> yuan(money.get("totalAmount").getAsString())
                .equals(((TextView) screen.findViewById(R.id.tv_tatol_amount)).getText().toString()));
        assertEquals(yuan(money.get("nonServiceAmount").getAsString()), ((TextView) screen.findViewById(R.id.tv_tatol_nonserviceamount)).getText().toString());

        assertEquals(PatientInterrogationTableActivity.class.getName(), tap(consult, R.id.tv_interrogation_table));
        assertEquals(DiagnoseDetailsActivity.class.getName(), tap(consult, R.id.tv_diagnosis_prescription));
        // The answered request and the unanswered one share a button id but lead to different
        // screens.
        assertEquals(PrescribeInfoActivity.class.getName(), tap(request, R.id.tv_prescribe_putin));
        assertEquals(PrescribeFormActivity.class.getName(), tap(pending, R.id.tv_prescribe_putin));
    }
}
