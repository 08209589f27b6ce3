/*
 * Robolectric tests of the API client's token handling against the harness server. loadDict sends
 * a dictionary request that needs a signed-in doctor and blocks until a callback fires. The tests
 * expire the token, refuse the voucher or save an unknown token, and check whether the request
 * renews both stored values or logs out by clearing the token and restarting at SplashActivity.
 */
package com.zenmeria.base.net;

import android.app.Application;
import android.content.Intent;

import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.utils.SpUtils;
import com.zenmeria.cloudclinic.api.service.CommonApi;
import com.zenmeria.cloudclinic.entity.DictInfo;
import com.zenmeria.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest extends AppHarness {

    /**
     * One phone per test class keeps this class's accounts apart from those of the other tests.
     */
    private static final String PHONE = "13900000001";

    /**
     * Fetches a dictionary, a request that needs a signed-in doctor; returns the error or null.
     */
    private ApiException loadDict(final AtomicReference<List<DictInfo>> result) {
        final AtomicReference<ApiException> error = new AtomicReference<>();
        // A one-element array, because the callbacks can only capture effectively final locals; it
        // still lets them mark completion.
        final boolean[] done = {false};
        CommonApi.getDict("DOSE_USAGE", null, new DataCallback<List<DictInfo>>() {
            @Override
            public void onSuccess(List<DictInfo> data) {
                result.set(data);
                done[0] = true;
            }

            @Override
            public void onError(ApiException e) {
                error.set(e);
                done[0] = true;
            }
        });
        // Returns once either callback has run; a success leaves the error reference null.
        waitUntil("the dictionary request", () -> done[0]);
        return error.get();
    }

    private String stored(String key) {
        return SpUtils.getString(BaseApplication.getInstance(), key);
    }

    @Test
    public void requestCarriesTheTokenAndAnExpiredOneIsRenewedWithTheVoucher() {
        signIn(PHONE, "abc12345");
        AtomicReference<List<DictInfo>> dict = new AtomicReference<>();
        assertNull(loadDict(dict));
        assertTrue(dict.get().size() > 0);

        // Read before the renewal so the test can prove both stored values changed afterwards.
        String oldToken = stored("auth_token");
        String oldVoucher = stored("auth_voucher");
        server.expireToken(PHONE);
        // The client renews at most once a minute (its clock is the app's, reset by each test).
        ApiClient.lastRefreshTime = 0;
        advance(Duration.ofSeconds(61));
        dict.set(null);
        // The request must still succeed after the token expires, which means it was renewed with
        // the voucher and retried without the caller seeing an error.
        assertNull(loadDict(dict));
        assertNotNull(dict.get());
        assertNotEquals(oldToken, stored("auth_token"));
        assertNotEquals(oldVoucher, stored("auth_voucher"));
    }

    @Test
    public void aRefusedVoucherLogsOut() {
        signIn(PHONE, "abc12345");
        server.expireToken(PHONE);
        // With both the token and the voucher refused, renewal cannot succeed.
        server.invalidateVoucher(PHONE);
        ApiClient.lastRefreshTime = 0;
        advance(Duration.ofSeconds(61));
        // The caller receives an error, and the logout follows on the main looper, hence the idle
        // before the checks.
        assertNotNull(loadDict(new AtomicReference<List<DictInfo>>()));
        idle();
        assertEquals("", stored("auth_token"));
        assertLauncherStarted();
    }

    @Test
    public void anUnknownTokenLogsOut() {
        // Stores a token and voucher the server has never issued.
        BaseApplication.getInstance().saveAuthInfo("no-such-token", "no-such-voucher");
        ApiException error = loadDict(new AtomicReference<List<DictInfo>>());
        // An unknown token is expected to come back as result code 9001, with no renewal attempt
        // before the logout.
        assertEquals(9001, error.resultCode);
        idle();
        assertEquals("", stored("auth_token"));
        assertLauncherStarted();
    }

    /**
     * Logout is detected by the next activity the app started being the splash screen, named by
     * its class string.
     */
    private void assertLauncherStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the app restarts", next);
        assertEquals("com.zenmeria.base.ui.splash.SplashActivity", next.getComponent().getClassName());
    }
}
