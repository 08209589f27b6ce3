/*
 * Signs in, builds the main screen and checks the home workbench fragment against the server's
 * data: seven message rows, the three service counts and the title. It then taps the top message
 * row and expects a chat screen to start. Each server-filled value is awaited with waitUntil
 * before the plain assertions that follow it.
 */
package com.zenmeria.cloudclinic.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenmeria.chat.ui.ChatActivity;
import com.zenmeria.cloudclinic.doctor.MainActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.ui.fragment.HomeFragment;
import com.zenmeria.testing.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends AppHarness {

    @Test
    public void workbenchShowsServiceCountsAndMessagesAndOpensTheChat() {
        signIn("13800138000", "abc12345");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View home = HomeScreens.fragment(activity, HomeFragment.class).getView();
        final RecyclerView list = home.findViewById(R.id.recyclerview);
        // The count comes from the adapter's data, so it reaches seven whether or not any row has
        // been laid out yet.
        waitUntil("the messages", () -> HomeScreens.items(list) == 7);
        waitUntil("the counts", () -> "1".equals(HomeScreens.text(home, R.id.tvOnLineAmount)));
        // These two counts are checked directly, relying on them being filled no later than the
        // online count awaited above.
        assertEquals("1", HomeScreens.text(home, R.id.tvVideoAmount));
        assertEquals("2", HomeScreens.text(home, R.id.tvPrescribeAmount));
        waitUntil("the title", () -> "王医生的工作台".equals(HomeScreens.text(home, R.id.tvTitle)));

        // The newest message is the image-text consultation of 30 minutes ago.
        HomeScreens.layout(list);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("图文问诊消息", ((TextView) first.findViewById(R.id.tvDesc)).getText().toString());
        first.performClick();
        assertEquals(ChatActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
