package com.zenmeria.cloudclinic.doctor.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.utils.SpUtils;
import com.zenmeria.testing.AppHarness;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the doctor screens' tests share: typing, the stored preferences, the next screen started.
 */
public abstract class DoctorScreens extends AppHarness {

    /**
     * ButterKnife ignores clicks until a runnable it posts has run; a test that ends right after a
     * click leaves that runnable on a looper the next test no longer runs.
     */
    @Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static String stored(String key) {
        return SpUtils.getString(BaseApplication.getInstance(), key);
    }

    private JsonObject post(String path, String request, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"request\":" + request + "}").getBytes(StandardCharsets.UTF_8));
        }
        return new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Logs in on the server directly with the password as the app sends it; true when accepted.
     */
    protected boolean serverAccepts(String phone, String encryptedPassword) throws Exception {
        JsonObject answer = post("api/doctor/doctorLogin/login", "{\"phone\":\"" + phone + "\",\"password\":\""
                + encryptedPassword + "\",\"actFlag\":\"1\"}", null);
        return "0000".equals(answer.getAsJsonObject("header").get("resultCode").getAsString());
    }

    /**
     * The signed-in doctor as the server keeps it.
     */
    protected JsonObject serverDoctor() throws Exception {
        return post("api/doctor/doctorInfo/listDoctorInfo", "{}", stored("auth_token")).getAsJsonObject("response");
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
