package com.zenmeria.cloudclinic.patient;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.doctor.MainActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.patient.api.PatientApi;
import com.zenmeria.cloudclinic.patient.entity.PatientListInfo;
import com.zenmeria.cloudclinic.patient.ui.fragment.PatientFragment;
import com.zenmeria.testing.AppHarness;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the patient tab's tests share: the seeded doctor signed in, and looking at what a screen shows.
 */
abstract class PatientScreens extends AppHarness {

    /** The seeded doctor: patients 张伟 (registered, 2001) and 赵敏 (not registered), and orders. */
    static final String DOCTOR = "13800138000";

    ActivityController<MainActivity> mainController;
    MainActivity main;
    RecyclerView list;

    /** Opens the main screen on the patient tab. */
    PatientFragment openTab() {
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainController.get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.main_nav_patient);
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PatientFragment) {
                list = f.getView().findViewById(R.id.recyclerview);
                return (PatientFragment) f;
            }
        }
        throw new AssertionError("no patient tab");
    }

    int rows() {
        return ((BaseQuickAdapter<?>) list.getAdapter()).getData().size();
    }

    void signInSeeded() {
        signIn(DOCTOR, "abc12345");
    }

    /** Whether a visible TextView under root shows the text. */
    static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the view with this id in the list's row at this position. */
    void tapInRow(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    /** An activity to start the screens from, as their callers do. */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The next screen the app started (from any of its activities or the application). */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The doctor's patient list as the server has it now (through the app's own service). */
    static List<PatientListInfo> serverPatients() {
        Map<String, Object> map = new HashMap<>();
        map.put("paging", new ReqBase.ReqPaging());
        return PatientApi.getPatientService().listPatients(ReqBase.create(map)).blockingFirst().getResponse();
    }
}
