package com.zenmeria.cloudclinic.doctor;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenmeria.base.BaseApplication;
import com.zenmeria.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The main screen: four tabs on a pager, the bottom navigation in step, the doctor refreshed.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppHarness {

    /** How many visible texts contain the text. */
    private static int count(View view, String text) {
        int found = view.getVisibility() == View.VISIBLE && view instanceof TextView
                && ((TextView) view).getText().toString().contains(text) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found += count(((ViewGroup) view).getChildAt(i), text);
            }
        }
        return found;
    }

    private static boolean shows(View view, String text) {
        return count(view, text) > 0;
    }

    @Test
    public void theTabsShowTheSignedInDoctorsData() {
        // The seeded doctor with patients and orders (signIn names it 王医生).
        signIn("13800138000", "abc12345");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        assertEquals(4, pager.getAdapter().getCount());

        // The doctor is refreshed from the server and kept as the signed-in user.
        waitUntil("the doctor", () -> "王医生".equals(BaseApplication.getAppComponent().getLoginUser().name));
        // The workbench's messages and the patient tab's list come from the server.
        waitUntil("the workbench messages", () -> shows(main.getWindow().getDecorView(), "张伟"));
        navigation.setSelectedItemId(R.id.main_nav_patient);
        assertEquals(1, pager.getCurrentItem());
        waitUntil("the patients", () -> shows(main.getWindow().getDecorView(), "139****0009"));
        // A tab's title shows once: in its own toolbar, not again in the action bar.
        assertEquals(1, count(main.getWindow().getDecorView(), "我的患者"));
        assertEquals(1, count(main.getWindow().getDecorView(), "我的工作室"));
        navigation.setSelectedItemId(R.id.main_nav_me);
        assertEquals(3, pager.getCurrentItem());
        waitUntil("the doctor's header", () -> shows(main.getWindow().getDecorView(), "王医生"));

        // Swiping the pager moves the bottom bar along.
        pager.setCurrentItem(2);
        idle();
        assertEquals(R.id.main_nav_discover, navigation.getSelectedItemId());

        main.onBackPressed();
        assertFalse("back moves the task back", main.isFinishing());
        assertTrue(main.hasWindowFocus() || !main.isDestroyed());
    }
}
