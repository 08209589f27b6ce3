/*
 * Drives the login screen under Robolectric against the test server inherited from DoctorScreens.
 * setUp logs the chat client out, seeds one account and builds a fresh LoginActivy. Each test
 * finds a tab's view through tab(), types into it and clicks its button. Both successful logins
 * end in assertSignedInAndOnTheMainScreen, which checks the stored token and voucher, the
 * MainActivity start and that the login screen is finishing. The refusal tests check the toast
 * text, and the wrong-password test also checks that no token is stored and nothing is started.
 */
package com.zenmeria.cloudclinic.doctor.ui;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.zenmeria.base.utils.EncryptUtils;
import com.zenmeria.cloudclinic.doctor.MainActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.doctor.ui.activity.LoginActivy;
import com.zenmeria.cloudclinic.doctor.ui.fragment.LoginPWDFragment;
import com.zenmeria.cloudclinic.doctor.ui.fragment.LoginSMSFragment;
import com.hyphenate.chat.EMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The login screen: its two tabs, password and SMS login against the server, then the chat login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends DoctorScreens {

    /**
     * Phone number of the account seeded in setUp; every tab test types it into the phone field.
     */
    private static final String PHONE = "13900000501";

    private LoginActivy login;

    @Before
    public void setUp() {
        // Logging the chat client out first means the later wait on isConnected() can only pass
        // through the login made by the test itself.
        EMClient.getInstance().logout(true, null);
        // The server holds the password in the form EncryptUtils.encrypt gives, so typing the
        // plain "abc12345" into the password tab succeeds and "abc99999" does not.
        server.createDoctor(PHONE, EncryptUtils.encrypt("abc12345"), "李医生", "9");
        login = Robolectric.buildActivity(LoginActivy.class).setup().get();
    }

    /**
     * Searches the fragments attached to the activity for the first instance of the given class
     * and returns its view. A missing tab fails the test here with an AssertionError naming the
     * class, instead of a NullPointerException at the next findViewById.
     */
    private View tab(Class<? extends Fragment> type) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /**
     * Shared ending for both successful logins. The wait on the token comes first, so the started
     * intent and the finishing state are only checked after the session has been saved; the
     * voucher is only checked to be non-empty.
     */
    private void assertSignedInAndOnTheMainScreen() {
        waitUntil("the token", () -> !stored("auth_token").isEmpty());
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertNotEquals("", stored("auth_voucher"));
    }

    @Test
    public void showsThePasswordAndCodeTabs() {
        TabLayout tabs = login.findViewById(R.id.tabLayout);
        // Index 0 must be the password tab and index 1 the code tab, in that order.
        assertEquals(2, tabs.getTabCount());
        assertEquals("密码登录", tabs.getTabAt(0).getText().toString());
        assertEquals("验证码登录", tabs.getTabAt(1).getText().toString());
        assertEquals("登录", ((TextView) login.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void passwordLoginStoresTheSessionAndLogsInToChat() {
        View tab = tab(LoginPWDFragment.class);
        type(tab, R.id.cet_phone, PHONE);
        type(tab, R.id.cet_pwd, "abc12345");
        tab.findViewById(R.id.btn_submit).performClick();

        assertSignedInAndOnTheMainScreen();
        // The IM account is fetched and the chat client logs in with it.
        waitUntil("the chat login", () -> EMClient.getInstance().isConnected());
        assertFalse(stored("im_id").isEmpty());
        assertFalse(stored("im_pwd").isEmpty());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        View tab = tab(LoginPWDFragment.class);
        type(tab, R.id.cet_phone, PHONE);
        type(tab, R.id.cet_pwd, "abc99999");
        tab.findViewById(R.id.btn_submit).performClick();

        // The server's message arrives as a toast. The empty token and the absence of a started
        // activity then show that nothing was saved or opened.
        waitUntil("the error", () -> "密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", stored("auth_token"));
        assertNull(nextStarted());
    }

    @Test
    public void aShortPasswordIsRefusedBeforeAnyRequest() {
        View tab = tab(LoginPWDFragment.class);
        type(tab, R.id.cet_phone, PHONE);
        // The value is six characters with its spaces but four without, so the refusal shows that
        // the length is counted without the surrounding spaces.
        type(tab, R.id.cet_pwd, " abc1 ");
        tab.findViewById(R.id.btn_submit).performClick();
        // Asserted straight after the click with no wait, so this toast must come from the input
        // check and not from a server answer.
        assertEquals("请输入不少于6位的密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeLoginSendsACodeCountsDownAndSignsIn() {
        View tab = tab(LoginSMSFragment.class);
        TextView send = tab.findViewById(R.id.tv_sms);
        type(tab, R.id.cet_phone, PHONE);
        send.performClick();
        // The wait needs both the toast and the disabled button, so it ends only once the
        // countdown has started.
        waitUntil("the code and the countdown", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()) && !send.isEnabled());
        // Only the suffix is compared, so the number of seconds left does not matter.
        assertTrue(send.getText().toString().endsWith("S  后重发"));
        assertFalse(tab.findViewById(R.id.cet_phone).isEnabled());

        // The code is read back from the server rather than typed as a fixed value, so the login
        // can only pass with the code that was actually issued.
        type(tab, R.id.cet_sms, server.lastSmsCode(PHONE, 3));
        tab.findViewById(R.id.user_login).performClick();
        assertSignedInAndOnTheMainScreen();
    }

    @Test
    public void aCodeMustHaveFourDigits() {
        View tab = tab(LoginSMSFragment.class);
        type(tab, R.id.cet_phone, PHONE);
        // Five digits are refused with the four-digit toast, asserted at once with no wait on the
        // server.
        type(tab, R.id.cet_sms, "12345");
        tab.findViewById(R.id.user_login).performClick();
        assertEquals("请输入4位数的验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startedFromTheApplicationItOpensInANewTask() {
        // The screen is started from the application context, so the intent must carry
        // FLAG_ACTIVITY_NEW_TASK; the bit test accepts any other flags set alongside it.
        LoginActivy.start(RuntimeEnvironment.getApplication());
        Intent intent = nextStarted();
        assertEquals(LoginActivy.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
