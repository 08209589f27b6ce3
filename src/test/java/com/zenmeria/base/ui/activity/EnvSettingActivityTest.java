/*
 * Robolectric test of the environment settings screen: it starts from the production address,
 * switches to a custom host pointing at the harness server and saves. After that, the API base
 * URL, the agreement URL and a real version request must all use the new server, and Env must
 * report the custom setting.
 */
package com.zenmeria.base.ui.activity;

import android.widget.EditText;
import android.widget.RadioButton;

import com.zenmeria.base.config.ApiConfig;
import com.zenmeria.base.config.Env;
import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.api.service.CommonApi;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.VersionInfo;
import com.zenmeria.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EnvSettingActivityTest extends AppHarness {

    @Test
    public void aCustomAddressPointsTheAppAtThatServer() {
        // Resets to the production setting first so the screen opens with the product option
        // checked, whatever an earlier test left behind.
        Env.getInstance().apply(Env.UriSetting.Product, "");
        assertEquals(ApiConfig.productionUrl, ApiConfig.baseUrl);

        EnvSettingActivity activity = Robolectric.buildActivity(EnvSettingActivity.class).setup().get();
        assertTrue(((RadioButton) activity.findViewById(R.id.product)).isChecked());
        ((RadioButton) activity.findViewById(R.id.custom)).setChecked(true);
        ((EditText) activity.findViewById(R.id.host)).setText(server.baseUrl().replaceAll("/$", ""));
        // Saving should apply the custom setting and close the screen.
        activity.findViewById(R.id.save).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(server.baseUrl(), ApiConfig.baseUrl);
        // The agreement URL is rebuilt from the new base URL, not left on the production one.
        assertEquals(server.baseUrl() + "info/docAgreement.html", ApiConfig.agreementUrl);
        final AtomicReference<VersionInfo> version = new AtomicReference<>();
        CommonApi.getAppVersion(null, new DataCallback<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo data) {
                version.set(data);
            }

            @Override
            public void onError(ApiException e) {
                // Rethrown so a failed request surfaces in the test; this only compiles because
                // ApiException is unchecked.
                throw e;
            }
        });
        // The version only arrives if requests now go to the harness server.
        waitUntil("the version from the chosen server", () -> version.get() != null);
        assertEquals(Env.UriSetting.Custom, Env.getInstance().getUriSetting());
    }
}
