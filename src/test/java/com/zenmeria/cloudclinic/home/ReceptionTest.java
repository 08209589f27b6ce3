/*
 * Checks the consultation lists: the waiting and received pages each fill from the server. Two
 * chat messages from a patient in the waiting list then update that row's last message and unread
 * badge. Tapping the row starts the chat with that patient's details.
 */
package com.zenmeria.cloudclinic.home;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.zenmeria.chat.ChatInfo;
import com.zenmeria.chat.ui.ChatActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.home.ui.activity.ReceptionActivity;
import com.zenmeria.cloudclinic.home.ui.fragment.ReceptionFragment;
import com.zenmeria.testing.AppHarness;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReceptionTest extends AppHarness {

    /**
     * Runs after every test and logs the chat client out, passing no callback.
     */
    @After
    public void forgetConversations() {
        EMClient.getInstance().logout(false, null);
    }

    @Test
    public void waitingAndReceivedConsultationsWithUnreadBadgesOpenTheChat() {
        signIn("13800138000", "abc12345");
        ReceptionActivity activity = Robolectric.buildActivity(ReceptionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReceptionActivity.class)).setup().get();
        final List<RecyclerView> lists = new ArrayList<>();
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReceptionFragment) {
                lists.add((RecyclerView) f.getView().findViewById(R.id.recyclerview));
            }
        }
        // The activity holds two reception fragments; by the assertions below, index 0 is the
        // waiting list and index 1 the received list.
        assertEquals(2, lists.size());
        waitUntil("the waiting consultations", () -> HomeScreens.items(lists.get(0)) == 3);
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The received list is awaited only after its page is selected.
        waitUntil("the received ones", () -> HomeScreens.items(lists.get(1)) == 1);
        HomeScreens.layout(lists.get(1));
        assertEquals("李娜", HomeScreens.text(lists.get(1).getLayoutManager().findViewByPosition(0), R.id.tvName));
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(0);
        RecyclerView waiting = lists.get(0);
        HomeScreens.layout(waiting);
        // After switching back to page 0, the waiting list is laid out again so its rows can be
        // read.
        assertEquals("张伟", HomeScreens.text(waiting.getLayoutManager().findViewByPosition(0), R.id.tvName));

        // Two messages from 张伟 arrive: the waiting list redraws with his unread count.
        EMClient.getInstance().chatManager().receiveTextMessage("user2001", "医生您好", null);
        // Both messages come from the same im id, so they add up to two unread in one
        // conversation.
        EMClient.getInstance().chatManager().receiveTextMessage("user2001", "血压又高了", null);
        idle();
        // Laying the list out again after idle() gives rows that show the redrawn data.
        HomeScreens.layout(waiting);
        View row = waiting.getLayoutManager().findViewByPosition(0);
        assertEquals("血压又高了", HomeScreens.text(row, R.id.tvMsg));
        // The badge shows 2 for the two messages and tvMsg shows the later one; the second row,
        // with no new messages, keeps its badge hidden.
        assertEquals("2", HomeScreens.text(row, R.id.bageView));
        assertEquals(View.GONE, waiting.getLayoutManager().findViewByPosition(1).findViewById(R.id.bageView).getVisibility());

        row.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatInfo info = chat.getParcelableExtra("param_info");
        // The chat intent carries a ChatInfo whose imId is the sender of the messages above.
        assertEquals("user2001", info.imId);
        assertEquals("张伟", info.userName);
    }
}
