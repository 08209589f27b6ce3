package com.zenmeria.cloudclinic.diagnose;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmeria.base.ui.adapter.TabStateAdapter;
import com.zenmeria.base.utils.SpUtils;
import com.zenmeria.chat.ChatInfo;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseActivity;
import com.zenmeria.testing.AppHarness;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the diagnose tests: a signed-in doctor with a prescription order from a seeded
 * patient, the prescribing screen opened the way the chat opens it, and small view lookups.
 */
abstract class DiagnoseHarness extends AppHarness {

    static final String PHONE = "13900000101";

    /** Signs a new doctor in and gives it a prescription request (order type 3) of patient 2001. */
    String signInWithOrder() {
        signIn(PHONE, "abc12345");
        JsonObject o = new JsonObject();
        o.addProperty("doctorPhone", PHONE);
        o.addProperty("userId", "2001");
        o.addProperty("orderType", 3);
        return server.placeOrder(o);
    }

    /** Opens DiagnoseActivity through startDiagnose from a host activity, as the chat does. */
    DiagnoseActivity openDiagnose(String orderId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatInfo chatInfo = new ChatInfo("user2001", "2001");
        chatInfo.orderId = orderId;
        DiagnoseActivity.startDiagnose(host, chatInfo);
        Intent intent = shadowOf(host).getNextStartedActivity();
        final DiagnoseActivity activity = Robolectric.buildActivity(DiagnoseActivity.class, intent).setup().get();
        waitUntil("the patient", () -> text(activity.findViewById(com.zenmeria.cloudclinic.doctor.R.id.tvPatientName)).length() > 0);
        return activity;
    }

    /** Calls the replacement server as the signed-in doctor; returns the whole answer. */
    JsonObject api(String path, JsonObject request) {
        return send(path, request.toString(), SpUtils.getString(RuntimeEnvironment.application, "auth_token"));
    }

    /** A JSON object from lenient text (single quotes allowed). */
    static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }

    /** The fragment of prescription tab `index`. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(DiagnoseActivity activity, int index) {
        ViewPager pager = activity.findViewById(com.zenmeria.cloudclinic.doctor.R.id.viewPager);
        return (T) ((TabStateAdapter) pager.getAdapter()).getEntity(index).fragment;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Taps a view and runs what it posted. */
    void click(View view) {
        view.performClick();
        idle();
    }

    /** The fragment shown under the tag, waiting until it is added. */
    @SuppressWarnings("unchecked")
    <T extends Fragment> T shown(final FragmentManager manager, final String tag) {
        waitUntil(tag, () -> manager.findFragmentByTag(tag) != null && manager.findFragmentByTag(tag).getView() != null);
        return (T) manager.findFragmentByTag(tag);
    }

    /** Row `position` of a list, laying the list out until it has that row. */
    View row(final RecyclerView list, final int position) {
        waitUntil("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps row `position` of a list. */
    void tapRow(RecyclerView list, int position) {
        click(row(list, position));
    }
}
