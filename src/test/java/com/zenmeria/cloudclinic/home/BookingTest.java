/*
 * Robolectric tests for handling a booking. Before each test, a booking order with illness details
 * is placed for the signed-in doctor and its id is kept. Each test works through the list or
 * details screen, then reads the booking back with selectReservationDetail. The checks expect
 * confirmFlag 0 while the booking is pending, 1 after it is accepted and 2 after it is refused.
 * The find helper walks the view tree so the test can reach the widgets inside the date-picker
 * dialog.
 */
package com.zenmeria.cloudclinic.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.ResFile;
import com.zenmeria.cloudclinic.home.ui.activity.BookDetailsActivity;
import com.zenmeria.cloudclinic.home.ui.activity.BookManagementActivity;
import com.zenmeria.cloudclinic.home.ui.dialog.BookSimpleDialog;
import com.zenmeria.cloudclinic.home.ui.dialog.ProfileDetailsFragment;
import com.zenmeria.cloudclinic.home.ui.fragment.BookManagementFragment;
import com.zenmeria.testing.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BookingTest extends AppHarness {

    /**
     * JUnit builds a new instance for each test, so every test gets the id of its own booking.
     */
    private String bookingId;

    @Before
    public void aPendingBooking() {
        signIn("13800138000", "abc12345");
        JsonObject order = new JsonObject();
        order.addProperty("doctorPhone", "13800138000");
        order.addProperty("userId", "2004");
        order.addProperty("orderType", 2);
        order.addProperty("bookInMinutes", 1500);
        JsonObject illness = new JsonObject();
        illness.addProperty("main", "复诊咨询");
        illness.addProperty("description", "夜间咳嗽加重");
        order.add("illness", illness);
        bookingId = server.placeOrder(order);
    }

    /**
     * A new request on each call, so reads after an action see the server's state at that moment.
     */
    private JsonObject booking() {
        return post("api/doctor/doctorInfoWorkbench/selectReservationDetail",
                "{\"id\":\"" + bookingId + "\"}").getAsJsonObject();
    }

    /**
     * Waits until the patient name is shown, so callers receive a screen whose booking has loaded.
     */
    private BookDetailsActivity details() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailsActivity.class).putExtra("book_id", bookingId);
        final BookDetailsActivity activity = Robolectric.buildActivity(BookDetailsActivity.class, intent).setup().get();
        waitUntil("the booking", () -> "刘洋".equals(HomeScreens.text(activity.getWindow().getDecorView(), R.id.tvName)));
        return activity;
    }

    /**
     * Depth-first, parent before children; it returns the first match, or null. With text null,
     * any instance of type matches. With text given, the match is cast to TextView, so text must
     * be used only with TextView types. For example, find(picker, TextView.class, "确定") returns
     * the first TextView, or a subclass such as a Button, that shows that label.
     */
    private static <V extends View> V find(View root, Class<V> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pendingBookingIsListedAndAcceptedAtItsTime() {
        BookManagementActivity management = Robolectric.buildActivity(BookManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookManagementActivity.class)).setup().get();
        final RecyclerView list = HomeScreens.fragment(management, BookManagementFragment.class).getView().findViewById(R.id.recyclerview);
        // The list must hold exactly two rows, and row 0 must open this test's booking.
        waitUntil("the pending bookings", () -> HomeScreens.items(list) == 2);
        // The list is laid out first so that findViewByPosition has a view for position 0.
        HomeScreens.layout(list);
        list.getLayoutManager().findViewByPosition(0).performClick();
        Intent opened = shadowOf(management).getNextStartedActivity();
        assertEquals(bookingId, opened.getStringExtra("book_id"));

        BookDetailsActivity activity = details();
        final View screen = activity.getWindow().getDecorView();
        assertEquals("复诊咨询", HomeScreens.text(screen, R.id.description));
        // The handle bar is visible while the booking is pending; it becomes GONE once the booking
        // is accepted.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llHandle).getVisibility());
        // Another day, three days on, is chosen on the date picker.
        screen.findViewById(R.id.tvModifData).performClick();
        // Calendar.MONTH counts from zero, and DatePicker.updateDate also takes a month counted
        // from zero, so the value passes through unchanged.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(picker, DatePicker.class, null).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        find(picker, TextView.class, "确定").performClick();
        // Confirming the picker writes the chosen day into the date label in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), HomeScreens.text(screen, R.id.tvModifData));
        idle();
        screen.findViewById(R.id.btnAccept).performClick();
        waitUntil("the booking shown confirmed", () -> screen.findViewById(R.id.llHandle).getVisibility() == View.GONE);
        assertEquals(1, booking().get("confirmFlag").getAsInt());
        String chosen = HomeScreens.text(screen, R.id.tvModifData) + " " + HomeScreens.text(screen, R.id.tvModifTime);
        // confirmTime is read as epoch milliseconds and formatted in the default time zone. The
        // result must equal the date label and time label joined by a space.
        assertEquals(chosen, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(booking().get("confirmTime").getAsLong())));
    }

    @Test
    public void refusingNeedsAReasonAndRefundsTheBooking() {
        BookDetailsActivity activity = details();
        final View screen = activity.getWindow().getDecorView();
        screen.findViewById(R.id.btnReject).performClick();
        // An empty reason is refused with a toast, and the booking is not refused.
        assertEquals("请填写拒绝理由", ShadowToast.getTextOfLatestToast());
        idle();

        ((TextView) screen.findViewById(R.id.etIdea)).setText("当天停诊");
        screen.findViewById(R.id.btnReject).performClick();
        // After a refusal, the reason field shows the refunded state instead of the reason typed.
        waitUntil("the booking shown refunded", () -> "已退款".equals(HomeScreens.text(screen, R.id.etIdea)));
        assertEquals(2, booking().get("confirmFlag").getAsInt());
        assertEquals("当天停诊", booking().get("remark").getAsString());
    }

    @Test
    public void aTimeInThePastOrHalfChosenIsNotSent() {
        BookDetailsActivity activity = details();
        final View screen = activity.getWindow().getDecorView();
        ((TextView) screen.findViewById(R.id.tvModifData)).setText("2020-01-01");
        // A date in the past is refused with a toast.
        screen.findViewById(R.id.btnAccept).performClick();
        assertEquals("时间必须选择当前时间之后", ShadowToast.getTextOfLatestToast());
        idle();

        ((TextView) screen.findViewById(R.id.tvModifTime)).setText("");
        // With the time cleared, the message changes to ask for a time.
        screen.findViewById(R.id.btnAccept).performClick();
        assertEquals("请选择接诊时间", ShadowToast.getTextOfLatestToast());
        // pass(500) lets time go by for any request, and the server still shows the booking
        // pending.
        pass(500);
        assertEquals(0, booking().get("confirmFlag").getAsInt());
    }

    @Test
    public void questionnaireAndTheDaysBookingsOpenAsSheets() {
        JsonObject more = new JsonObject();
        more.addProperty("allergic", "无");
        more.addProperty("images", 2);
        // The images count of 2 is set before the details open, and the questionnaire then lists
        // two images.
        server.supplementIllness(bookingId, more);
        final BookDetailsActivity activity = details();
        View screen = activity.getWindow().getDecorView();
        screen.findViewById(R.id.tvDetails).performClick();
        waitUntil("the questionnaire", () -> activity.getSupportFragmentManager().findFragmentByTag("profile") != null);
        idle();
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("profile").getView();
        assertEquals("复诊咨询", HomeScreens.text(sheet, R.id.tvTopic));
        assertEquals(2, HomeScreens.items((RecyclerView) sheet.findViewById(R.id.recyclerview)));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("profile") instanceof ProfileDetailsFragment);
        // The second image opens the full-screen viewer on that image, also when the first
        // image's path is a full URL.
        RecyclerView images = sheet.findViewById(R.id.recyclerview);
        ResFile first = (ResFile) ((BaseQuickAdapter) images.getAdapter()).g().get(0);
        first.path = first.getFullUrl();
        HomeScreens.layout(images);
        images.getLayoutManager().findViewByPosition(1).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        // The viewer receives both image URLs, and index 1 is the tapped row, counting from zero.
        assertEquals(2, viewer.getStringArrayListExtra("cc.shinichi.library.urls").size());
        assertEquals(1, viewer.getIntExtra("cc.shinichi.library.index", -1));

        idle();
        screen.findViewById(R.id.tvBooks).performClick();
        idle();
        final BookSimpleDialog books = (BookSimpleDialog) activity.getSupportFragmentManager().findFragmentByTag("books");
        // At least one row is enough, because the day may hold other bookings besides this one.
        waitUntil("the day's bookings", () -> HomeScreens.items((RecyclerView) books.getView().findViewById(R.id.recyclerview)) >= 1);
    }
}
