package com.zenmeria.cloudclinic.me;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.utils.SpUtils;
import com.zenmeria.cloudclinic.doctor.MainActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.testing.AppHarness;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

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

    /**
     * ButterKnife's click debouncing is a static switch turned back on by a posted task; a test
     * that ended before that task ran would leave every later click ignored.
     */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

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

    /**
     * Calls the server as the signed-in doctor (the app's token) and returns the response payload.
     */
    protected JsonElement post(String path, String request) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Authorization", SpUtils.getString(BaseApplication.getInstance(), "auth_token"));
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{\"request\":" + request + "}").getBytes(StandardCharsets.UTF_8));
            }
            String body = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
            return new JsonParser().parse(body).getAsJsonObject().get("response");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
