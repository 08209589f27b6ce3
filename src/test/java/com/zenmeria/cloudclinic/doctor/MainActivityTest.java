package com.zenmeria.cloudclinic.doctor;

import com.zenmeria.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppHarness {

    @Test
    public void showsTheFourTabs() {
        signIn("13900000009", "abc12345");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pass(3000);
    }
}
