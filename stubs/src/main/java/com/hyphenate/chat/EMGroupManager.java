// Stand-in for the Hyphenate IM SDK's EMGroupManager. The stand-in has no group chats, so there
// are no groups to load.
package com.hyphenate.chat;

public class EMGroupManager {

    EMGroupManager() {
    }

    public void loadAllGroups() {
    }
}
