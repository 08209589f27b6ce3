package com.zenmeria.cloudclinic.find;

import com.zenmeria.testing.AppHarness;

import org.junit.Before;

import java.lang.reflect.Field;

/**
 * The harness, with taps accepted from the start: ButterKnife ignores a tap until the main looper
 * has run after the previous one, and a test that ended right after a tap leaves that flag off.
 */
public abstract class FindTestCase extends AppHarness {

    @Before
    public void acceptTaps() throws Exception {
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
