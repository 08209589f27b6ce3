package com.zenmeria.cloudclinic.doctor.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.utils.SpUtils;
import com.zenmeria.testing.AppHarness;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the doctor screens' tests share: typing, the stored preferences, the next screen started.
 */
public abstract class DoctorScreens extends AppHarness {

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static String stored(String key) {
        return SpUtils.getString(BaseApplication.getInstance(), key);
    }

    /**
     * Logs in on the server directly with the password as the app sends it; true when accepted.
     */
    protected boolean serverAccepts(String phone, String encryptedPassword) throws Exception {
        JsonObject answer = send("api/doctor/doctorLogin/login", "{\"phone\":\"" + phone + "\",\"password\":\""
                + encryptedPassword + "\",\"actFlag\":\"1\"}", null);
        return "0000".equals(answer.getAsJsonObject("header").get("resultCode").getAsString());
    }

    /**
     * The signed-in doctor as the server keeps it.
     */
    protected JsonObject serverDoctor() throws Exception {
        return post("api/doctor/doctorInfo/listDoctorInfo", "{}").getAsJsonObject();
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
