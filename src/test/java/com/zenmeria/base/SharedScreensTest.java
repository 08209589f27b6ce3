/*
 * Robolectric tests that open shared UI pieces and check what the user sees and what the callbacks
 * receive: the in-app browser showing the agreement page from the harness server, the confirm
 * dialog, the bottom list dialog, the date picker and the tab adapter. Dialogs are shown over a
 * real EnvSettingActivity, used only as a host. Two recursive helpers search a view tree by widget
 * type or by text when the test has no id to use.
 */
package com.zenmeria.base;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenmeria.base.config.ApiConfig;
import com.zenmeria.base.dialog.CustomDialogFragment;
import com.zenmeria.base.dialog.DatePickerHelper;
import com.zenmeria.base.dialog.SimItemBottomDialog;
import com.zenmeria.base.entity.TabItem;
import com.zenmeria.base.ui.activity.BrowserActivity;
import com.zenmeria.base.ui.activity.EnvSettingActivity;
import com.zenmeria.base.ui.adapter.TabAdapter;
import com.zenmeria.base.ui.fragment.CodeFramgent;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shared screens and dialogs the areas open.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedScreensTest extends AppHarness {

    /**
     * Builds and runs a full activity lifecycle so its support fragment manager can show dialog
     * fragments; each call creates a new activity.
     */
    private EnvSettingActivity host() {
        return Robolectric.buildActivity(EnvSettingActivity.class).setup().get();
    }

    @Test
    public void browserShowsTheAddressUnderItsTitle() {
        // Starting from the application context records the intent in the shadow application
        // instead of opening a screen, so the next line can take that intent and hand it to
        // buildActivity.
        BrowserActivity.start(RuntimeEnvironment.getApplication(), ApiConfig.agreementUrl, "服务协议");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();

        assertEquals("服务协议", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // The WebView is expected as the first child of webLayout, added in code instead of being
        // found by id.
        WebView web = (WebView) ((FrameLayout) activity.findViewById(R.id.webLayout)).getChildAt(0);
        // ApiConfig.agreementUrl is expected to be the server base URL followed by the agreement
        // page path.
        assertEquals(server.baseUrl() + "info/docAgreement.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void confirmDialogCallsTheButtonsListenerAndHidesAnEmptyTitle() {
        EnvSettingActivity host = host();
        final List<String> pressed = new ArrayList<>();
        // Arguments are title, content, left text, right text and listener; the empty title is
        // what should hide the title view.
        CustomDialogFragment dialog = CustomDialogFragment.newInstanceWithButtons("", "确定退出吗？", "退出", "去授权",
                new CustomDialogFragment.DialogButtonListener() {
                    @Override
                    public void onConfirm() {
                        pressed.add("confirm");
                    }

                    @Override
                    public void onCancel() {
                        pressed.add("cancel");
                    }
                });
        dialog.show(host.getSupportFragmentManager(), "dialog");
        // Lets the queued fragment transaction run so the dialog and its window exist before the
        // views are read.
        idle();
        View root = dialog.getDialog().getWindow().getDecorView();
        assertEquals(View.GONE, root.findViewById(R.id.dialog_title).getVisibility());
        assertEquals("确定退出吗？", ((TextView) root.findViewById(R.id.dialog_content)).getText().toString());
        assertEquals("去授权", ((TextView) root.findViewById(R.id.dialog_right_btn)).getText().toString());
        // The right button is expected to report onConfirm, and only once.
        root.findViewById(R.id.dialog_right_btn).performClick();
        assertEquals(Arrays.asList("confirm"), pressed);
    }

    @Test
    public void bottomListDialogReportsTheTappedRowAndCloses() {
        EnvSettingActivity host = host();
        final List<Integer> tapped = new ArrayList<>();
        // The listener records the tapped row's index.
        SimItemBottomDialog.showDialog(host, Arrays.asList("一日一次", "一日两次", "一日三次"),
                (view, position) -> tapped.add(position));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recyclerview);
        // A RecyclerView lays out no children until it is measured and laid out; without these two
        // calls getChildAt(1) would be null. 600 by 1000 pixels is enough room for all three rows.
        list.measure(0, 0);
        list.layout(0, 0, 600, 1000);
        View row = list.getChildAt(1);
        assertEquals("一日两次", ((TextView) row.findViewById(R.id.name)).getText().toString());
        row.performClick();
        assertEquals(Arrays.asList(1), tapped);
        // Tapping a row must also dismiss the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void datePickerHandsBackTheChosenDay() {
        EnvSettingActivity host = host();
        final List<Date> chosen = new ArrayList<>();
        // The picker is shown at once, with no idle needed, and ShadowDialog.getLatestDialog gives
        // its dialog.
        DatePickerHelper.showDatePicker(host, (date, v) -> chosen.add(date));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The DatePicker has no id the test can use, so it is found by type in the dialog's view
        // tree.
        android.widget.DatePicker picker = find(dialog.getWindow().getDecorView(), android.widget.DatePicker.class);
        // Tomorrow is used so the chosen day differs from the picker's likely starting day,
        // proving the choice is read back.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        // The confirm button is found by its label, since it too has no known id.
        View confirm = findText(dialog.getWindow().getDecorView(), "确定");
        assertNotNull(confirm);
        confirm.performClick();

        assertEquals(1, chosen.size());
        Calendar got = Calendar.getInstance();
        got.setTime(chosen.get(0));
        // Only the day of year is compared; time-of-day fields in the returned Date are ignored.
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), got.get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void tabAdapterMakesEachTabsFragmentFromItsClassName() {
        // host() is called twice here, so the context and the fragment manager come from two
        // different activities.
        TabAdapter adapter = new TabAdapter(host(), host().getSupportFragmentManager());
        // The fragment class is given by its fully qualified name; the adapter is expected to
        // create the fragment from that name and use the third argument as the tab title.
        adapter.setItems(Arrays.asList(new TabItem(CodeFramgent.class.getName(), null, "我的二维码")));
        Fragment page = adapter.getItem(0);
        assertTrue(page instanceof CodeFramgent);
        assertEquals("我的二维码", adapter.getPageTitle(0));
    }

    /**
     * Depth-first, pre-order search: returns the root itself if it matches, otherwise the first
     * match among the children in index order, or null if none.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same depth-first order as find, matching a TextView whose text equals the given string
     * exactly; the first match wins, so a duplicate label further down is never returned.
     */
    private static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
