package com.zenmeria.cloudclinic.me;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmeria.cloudclinic.doctor.MainActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.testing.AppHarness;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signs in as the seeded doctor, opens the app's main screen on the me tab and follows the
 * screens it starts.
 */
public abstract class MeTabHarness extends AppHarness {

    protected static final String PHONE = "13800138000";

    protected MainActivity main;

    protected void openMeTab() {
        openMeTab(PHONE);
    }

    protected void openMeTab(String phone) {
        signIn(phone, "abc12345");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_nav_me).performClick();
        TextView name = main.findViewById(R.id.tv_name);
        waitUntil("the me tab's header", () -> "王医生".contentEquals(name.getText()));
    }

    /**
     * Clicks a row of the me tab and starts the screen it asked for.
     */
    protected <A extends Activity> A open(int rowId, Class<A> screen) {
        main.findViewById(rowId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static void save(Activity screen) {
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.nav_save));
    }

    /**
     * The signed-in doctor as the server now holds it.
     */
    protected JsonObject stored() {
        return post("api/doctor/doctorInfo/listDoctorInfo", "{}").getAsJsonObject();
    }
}
