/*
 * Exercises ChatManager login against the IM client. The account stored in preferences leads to a
 * login only after the app user has signed in, and logout clears the logged-in state. The @Before
 * step logs out and rewrites the stored id and password, so each test starts from the same IM
 * state.
 */
package com.zenmeria.chat;

import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.utils.SpUtils;
import com.zenmeria.testing.AppHarness;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChatManagerTest extends AppHarness {

    private final List<String> results = new ArrayList<>();

    /**
     * Records only the outcome of each callback, so the test can count how many reports arrived.
     */
    private final EMCallBack recorder = new EMCallBack() {
        @Override
        public void onSuccess() {
            results.add("success");
        }

        @Override
        public void onError(int code, String error) {
            results.add("error");
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    };

    @Before
    public void storeImAccount() {
        EMClient.getInstance().logout(false, null);
        SpUtils.put(BaseApplication.getInstance(), "im_id", "doc13900000031");
        SpUtils.put(BaseApplication.getInstance(), "im_pwd", "secret");
    }

    @Test
    public void logsInWithTheStoredAccountOnceSignedInAndLogsOut() {
        ChatManager.getInstance().setCallBack(recorder);
        // Before signIn, the stored IM credentials alone do not log the manager in.
        ChatManager.getInstance().login();
        assertFalse(ChatManager.getInstance().isLoggedIn());

        signIn("13900000031", "abc12345");
        ChatManager.getInstance().login();
        assertTrue(ChatManager.getInstance().isLoggedIn());
        ChatManager.getInstance().setCallBack(null);

        // The count of two below covers every report the recorder received from both login calls
        // and from this logout.
        ChatManager.getInstance().logout(true, recorder);
        assertFalse(ChatManager.getInstance().isLoggedIn());
        assertEquals(2, results.size());
    }
}
