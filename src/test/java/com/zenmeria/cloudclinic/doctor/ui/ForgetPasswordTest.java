/*
 * Tests the forgotten-password screen against the test server. Each test creates a doctor with the
 * password old12345, opens the reset screen and types that doctor's phone. `sendCode` taps the SMS
 * button and waits for both the sent toast and the button being disabled. The tests then either
 * enter the code the server recorded or one that differs from it. After that they check the toast,
 * the screen started next and which password the server now accepts.
 */
package com.zenmeria.cloudclinic.doctor.ui;

import android.content.Intent;
import android.view.View;

import com.zenmeria.base.utils.EncryptUtils;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.ui.activity.ForgetPWDActivity;
import com.zenmeria.cloudclinic.doctor.ui.activity.LoginActivy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Resetting a forgotten password with an SMS code, then back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest extends DoctorScreens {

    private static final String PHONE = "13900000701";

    private ForgetPWDActivity reset;
    private View screen;

    @Before
    public void setUp() {
        // The password is stored in the form that EncryptUtils produces, because `serverAccepts`
        // compares logins sent in that same form.
        server.createDoctor(PHONE, EncryptUtils.encrypt("old12345"), "李医生", "9");
        reset = Robolectric.buildActivity(ForgetPWDActivity.class).setup().get();
        screen = reset.getWindow().getDecorView();
        type(screen, R.id.cet_phone, PHONE);
    }

    private void sendCode() {
        screen.findViewById(R.id.tv_sms).performClick();
        waitUntil("the code and the countdown", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())
                && !screen.findViewById(R.id.tv_sms).isEnabled());
    }

    @Test
    public void resetsThePasswordAndOpensTheLoginScreen() throws Exception {
        sendCode();
        // Types the code the server recorded for this phone, so the reset can succeed.
        type(screen, R.id.cet_sms, server.lastSmsCode(PHONE, 2));
        type(screen, R.id.cet_pwd_new, "new12345");
        type(screen, R.id.cet_pwd_confirm, "new12345");
        screen.findViewById(R.id.reset).performClick();

        waitUntil("the reset", () -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful reset starts the login screen, which is read from the application's list of
        // started activities.
        Intent login = nextStarted();
        assertEquals(LoginActivy.class.getName(), login.getComponent().getClassName());
        assertTrue(serverAccepts(PHONE, EncryptUtils.encrypt("new12345")));
        // The old password must be refused after the reset, showing that the password was replaced
        // on the server.
        assertFalse(serverAccepts(PHONE, EncryptUtils.encrypt("old12345")));
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndKeepsThePassword() throws Exception {
        sendCode();
        // Chooses a code that differs from the one sent: "1111" if the server sent "0000",
        // otherwise "0000".
        String wrong = "0000".equals(server.lastSmsCode(PHONE, 2)) ? "1111" : "0000";
        type(screen, R.id.cet_sms, wrong);
        type(screen, R.id.cet_pwd_new, "new12345");
        type(screen, R.id.cet_pwd_confirm, "new12345");
        screen.findViewById(R.id.reset).performClick();

        waitUntil("the error", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a rejected code the old password still logs in, so the server made no change.
        assertTrue(serverAccepts(PHONE, EncryptUtils.encrypt("old12345")));
    }
}
