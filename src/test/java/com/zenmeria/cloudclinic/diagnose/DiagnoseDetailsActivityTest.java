/*
 * Checks the read-only screen that shows a doctor's reply to a prescription order. `reply` posts a
 * reply with two prescriptions straight to the server, and `open` starts the screen the way the
 * app does. The first test then reads the header fees and each prescription page. The second opens
 * the screen before any reply exists, checks the empty state, then posts the reply and taps the
 * empty view so the screen loads again.
 */
package com.zenmeria.cloudclinic.diagnose;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseDetailsActivity;
import com.zenmeria.cloudclinic.doctor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiagnoseDetailsActivityTest extends DiagnoseHarness {

    void reply(String orderId) {
        // The reply holds two prescriptions, serviceType 1 and serviceType 2, so the screen builds
        // two pager pages. Fees are sent as whole numbers and shown divided by 100: treatFee 1500
        // becomes ￥15.0, otherFee 500 becomes ￥5.0, and drugPrice '2100' becomes ￥21.0.
        api("api/doctor/medicine/replyMedical", json("{orderId:'" + orderId + "',isConfirm:1,treatFee:1500,otherFee:500,otherItem:'护理',"
                + "recipeTwoBO:[{serviceType:1,results2:'不寐',totalDose:7,usageInfo:'水煎服',drugPrice:'2100',"
                + "recipeDetailBO:[{drug:'酸枣仁',drugId:'812',amount:'10',amountUnit:'g',price:30}]},"
                + "{serviceType:2,results1:'原发性高血压',drugPrice:'2850',recipeDetailBO:[{drug:'硝苯地平缓释片',drugId:'701',"
                + "amount:'1',amountUnit:'盒',price:2850,usageAmount:'1',usageUnit:'片',usageInfo:'每日一次',usageRoute:'口服'}]}]}"));
    }

    DiagnoseDetailsActivity open(String orderId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DiagnoseDetailsActivity.startWithIds(host, "", orderId);
        // `startWithIds` only records the intent on the host's shadow. Building the activity from
        // that intent gives it the same extras the app would pass.
        return Robolectric.buildActivity(DiagnoseDetailsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    static View page(DiagnoseDetailsActivity activity, int index) {
        // The tag follows the naming that FragmentPagerAdapter uses for its pages,
        // "android:switcher:" plus the pager id plus the position, so page 0 is the first
        // prescription.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index).getView();
    }

    @Test
    public void showsEachPrescriptionWithDoctorPatientAndFees() {
        String orderId = signInWithOrder();
        reply(orderId);
        DiagnoseDetailsActivity activity = open(orderId);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The page count reaches 2 only after the server's reply has been loaded, one page per
        // prescription.
        waitUntil("the tabs", () -> pager.getAdapter().getCount() == 2);
        waitUntil("the fees", () -> text(activity.findViewById(R.id.tvHospitalFee)).length() > 0);
        assertEquals("张伟", text(activity.findViewById(R.id.tvPatientName)));
        assertEquals("王医生", text(activity.findViewById(R.id.tvDocName)));
        assertEquals("收取处方诊金￥15.0", text(activity.findViewById(R.id.tvHospitalFee)));
        assertEquals("护理￥5.0", text(activity.findViewById(R.id.tvCoverCharge)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llLayout).getVisibility());

        View chinese = page(activity, 0);
        assertEquals("不寐", text(chinese.findViewById(R.id.tvDiagnose)));
        assertEquals("7剂", text(chinese.findViewById(R.id.tvTotalDose)));
        assertEquals("￥21.0", text(chinese.findViewById(R.id.tvTotalAmount)));
        pager.setCurrentItem(1);
        // Runs the work posted by the page switch before the second page is looked up.
        idle();
        View western = page(activity, 1);
        assertEquals("原发性高血压", text(western.findViewById(R.id.tvDiagnose)));
        assertEquals("硝苯地平缓释片", text(row((RecyclerView) western.findViewById(R.id.recyclerview), 0).findViewById(R.id.tvDrugName)));
    }

    @Test
    public void saysSoWhenThereIsNoPrescriptionAndRetries() {
        String orderId = signInWithOrder();
        DiagnoseDetailsActivity activity = open(orderId);
        View empty = activity.findViewById(R.id.empty_layout);
        // The empty layout's second child is its message text, so this waits until that text reads
        // 暂无诊断与处方 and the layout is visible.
        waitUntil("the empty state", () -> empty.getVisibility() == View.VISIBLE
                && ((android.widget.TextView) ((android.view.ViewGroup) empty).getChildAt(1)).getText().toString().equals("暂无诊断与处方"));
        reply(orderId);
        // The reply is posted only after the empty state appears, so tapping the empty view has to
        // fetch again to find it.
        click(empty);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        waitUntil("the tabs", () -> pager.getAdapter().getCount() == 2);
        assertEquals(View.GONE, empty.getVisibility());
    }
}
