/*
 * Drives RegisterActivity under Robolectric against the DoctorScreens test server. setUp logs the
 * chat client out and builds the screen, and fill() types the phone, both passwords and the code
 * into the window. The main test sends a code and registers with the code the server issued. It
 * then expects a stored token, a PerfectInfoActivity start with flag "0", the screen finishing,
 * the server accepting the password, and a chat connection. The other tests check the client-side
 * password refusals and that a phone already on the server gets no code.
 */
package com.zenmeria.cloudclinic.doctor.ui;

import android.content.Intent;
import android.widget.TextView;

import com.zenmeria.base.utils.EncryptUtils;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.ui.activity.PerfectInfoActivity;
import com.zenmeria.cloudclinic.doctor.ui.activity.RegisterActivity;
import com.hyphenate.chat.EMClient;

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
 * Registering: the code, the password rules, the account on the server, then the profile screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends DoctorScreens {

    private static final String PHONE = "13900000601";

    private RegisterActivity register;

    @Before
    public void setUp() {
        // Logging out first means the final isConnected() wait can only pass through the chat
        // login made by registering.
        EMClient.getInstance().logout(true, null);
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    /**
     * Always types PHONE; the fields are looked up from the decor view, so they are found anywhere
     * in the window.
     */
    private void fill(String password, String confirmation, String code) {
        type(register.getWindow().getDecorView(), R.id.cet_phone, PHONE);
        type(register.getWindow().getDecorView(), R.id.cet_pwd_new, password);
        type(register.getWindow().getDecorView(), R.id.cet_pwd_confirm, confirmation);
        type(register.getWindow().getDecorView(), R.id.cet_sms, code);
    }

    @Test
    public void registersOpensTheProfileAndLogsInToChat() throws Exception {
        type(register.getWindow().getDecorView(), R.id.cet_phone, PHONE);
        TextView send = register.findViewById(R.id.tv_send_varsmscode);
        send.performClick();
        // The wait also needs the disabled send button, so registering begins only after the
        // countdown has started.
        waitUntil("the code and the countdown", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()) && !send.isEnabled());

        // Uses the code the server issued for PHONE, so registration can only pass with that code.
        fill("abc12345", "abc12345", server.lastSmsCode(PHONE, 1));
        register.findViewById(R.id.btn_register).performClick();

        waitUntil("the token", () -> !stored("auth_token").isEmpty());
        Intent profile = nextStarted();
        assertEquals(PerfectInfoActivity.class.getName(), profile.getComponent().getClassName());
        // A new account opens the profile with flag "0", the flag the profile tests use for a
        // doctor who has not yet submitted.
        assertEquals("0", profile.getStringExtra("flag"));
        assertTrue(register.isFinishing());
        // The account keeps the password as the app sends it, so it logs in afterwards.
        assertTrue(serverAccepts(PHONE, EncryptUtils.encrypt("abc12345")));
        waitUntil("the chat login", () -> EMClient.getInstance().isConnected());
    }

    @Test
    public void thePasswordMustStartWithALetterAndBeConfirmed() {
        // "12345678" breaks the leading-letter rule, and the toast for that rule appears before
        // the two entries are compared.
        fill("12345678", "12345678", "1234");
        register.findViewById(R.id.btn_register).performClick();
        assertEquals("请输入以字母开头,字母与数字的8-16位密码", ShadowToast.getTextOfLatestToast());

        // Runs pending work between the two attempts, so the second assertion reads the toast from
        // the second click.
        idle();
        // A valid password with a confirmation differing only in the last digit, so only the
        // mismatch toast can appear.
        fill("abc12345", "abc12346", "1234");
        register.findViewById(R.id.btn_register).performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRegisteredPhoneGetsNoCode() {
        server.createDoctor(PHONE, EncryptUtils.encrypt("abc12345"), "李医生", "9");
        type(register.getWindow().getDecorView(), R.id.cet_phone, PHONE);
        register.findViewById(R.id.tv_send_varsmscode).performClick();
        waitUntil("the error", () -> "该手机号已注册，请直接登录".equals(ShadowToast.getTextOfLatestToast()));
        // The send button stays enabled, showing that no countdown started for a refused phone.
        assertTrue(register.findViewById(R.id.tv_send_varsmscode).isEnabled());
    }
}
