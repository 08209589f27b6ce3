/*
 * Walks from the me tab's settings to the password reset screen and checks the reset form against
 * the test server. A code the server sent changes the password. Bad input is refused on the screen
 * first and then by the server. Whether the password changed is checked by signing in through the
 * login API.
 */
package com.zenmeria.cloudclinic.me;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.zenmeria.base.utils.EncryptUtils;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.me.ui.activity.MeResetPWDActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeResetPWDTest extends MeTabHarness {

    /**
     * Kept so the test can drive the reset screen through pause, stop and destroy after the reset.
     */
    private org.robolectric.android.controller.ActivityController<MeResetPWDActivity> controller;
    private MeResetPWDActivity screen;

    private void openReset() {
        openMeTab();
        MeSettingActivity settings = open(R.id.tv_setting, MeSettingActivity.class);
        settings.findViewById(R.id.tv_reset_pwd).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // Built from the intent that settings started, so the screen receives the phone extra that
        // fills its phone field.
        controller = Robolectric.buildActivity(MeResetPWDActivity.class, intent).setup();
        screen = controller.get();
        assertEquals(PHONE, ((EditText) screen.findViewById(R.id.cet_phone)).getText().toString());
    }

    private String reset(String code, String password, String confirm) {
        ((EditText) screen.findViewById(R.id.cet_sms)).setText(code);
        ((EditText) screen.findViewById(R.id.cet_pwd_new)).setText(password);
        ((EditText) screen.findViewById(R.id.cet_pwd_confirm)).setText(confirm);
        screen.findViewById(R.id.btn_reset).performClick();
        idle();
        // Returns the latest toast, which may be left over from an earlier step if this click
        // showed none.
        return ShadowToast.getTextOfLatestToast();
    }

    private boolean signsInWith(String password) {
        JsonElement answer = post("api/doctor/doctorLogin/login", "{\"phone\":\"" + PHONE + "\",\"password\":\""
                + EncryptUtils.encrypt(password) + "\",\"actFlag\":\"1\"}");
        // A refused login is taken to be a null or JSON-null answer.
        return answer != null && !answer.isJsonNull();
    }

    @Test
    public void aCodeFromTheServerResetsThePasswordAndTheScreenClosesCleanly() {
        openReset();
        TextView sms = screen.findViewById(R.id.tv_sms);
        sms.performClick();
        // Polled until the server holds a code and the send button has been disabled by its
        // countdown.
        waitUntil("the code", () -> server.lastSmsCode(PHONE, 2) != null && !sms.isEnabled());

        reset(server.lastSmsCode(PHONE, 2), "abc123456", "abc123456");
        waitUntil("the reset", screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(signsInWith("abc123456"));
        // Closing ends the countdown while the views are still there.
        controller.pause().stop().destroy();
        // The label is read through the reference taken before the screen was destroyed.
        assertEquals("重新发送", sms.getText().toString());
    }

    @Test
    public void theFormIsCheckedBeforeAnythingIsSent() {
        openReset();
        // Each case breaks one rule and keeps the others valid: first the format, then the match,
        // then a three-digit code.
        assertEquals("请输入以字母开头,字母与数字的8-16位密码", reset("1234", "12345678", "12345678"));
        assertEquals("两次密码输入不一致", reset("1234", "abc123456", "abc123457"));
        assertEquals("请输入4位数的验证码", reset("123", "abc123456", "abc123456"));
        assertEquals(null, server.lastSmsCode(PHONE, 2));

        // A well-formed but wrong code passes the screen's checks and is refused by the server.
        reset("0000", "abc123456", "abc123456");
        waitUntil("the server's answer", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertFalse(signsInWith("abc123456"));
    }
}
