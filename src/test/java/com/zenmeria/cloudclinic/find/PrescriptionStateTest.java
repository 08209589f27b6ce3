/*
 * Places a prescription order for the signed-in doctor through the harness server and confirms it
 * with a replyMedical request. It then opens PrescribeInfoActivity with the order id and checks
 * the drug state shown in the first row. The check covers both the state text and its colour.
 */
package com.zenmeria.cloudclinic.find;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.ui.activity.PrescribeInfoActivity;
import com.zenmeria.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PrescriptionStateTest extends AppHarness {

    @Test
    public void theDrugStateOfAPrescriptionIsShownInItsColour() {
        signIn("13900000061", "abc12345");
        JsonObject order = new JsonObject();
        order.addProperty("doctorPhone", "13900000061");
        order.addProperty("userId", "2001");
        order.addProperty("orderType", 3);
        String orderId = server.placeOrder(order);
        // The reply confirms the order with isConfirm 1 and one entry whose drug detail list is
        // empty; no purchase is made anywhere in the test.
        post("api/doctor/medicine/replyMedical", "{\"orderId\":\"" + orderId + "\",\"isConfirm\":1,"
                + "\"recipeTwoBO\":[{\"serviceType\":2,\"results1\":\"原发性高血压\",\"drugPrice\":2850,\"recipeDetailBO\":[]}]}");

        final PrescribeInfoActivity screen = Robolectric.buildActivity(PrescribeInfoActivity.class,
                new Intent().putExtra("param_data", orderId)).setup().get();
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerview);
        waitUntil("the prescription", () -> list.findViewHolderForAdapterPosition(0) != null);
        TextView state = (TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_drug_state);
        assertEquals("未购药", state.getText().toString());
        // The expected colour is resolved from the screen's own resources, so the test follows the
        // value of text_assist rather than a fixed number.
        assertEquals(ContextCompat.getColor(screen, R.color.text_assist), state.getCurrentTextColor());
    }
}
