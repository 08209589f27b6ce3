// Stand-in for EaseUI's EaseDingMessageHelper, which keeps the read acknowledgements of group
// messages. The stand-in has no group chats and so keeps no acknowledgements: deleting a
// message's acknowledgements has nothing to remove.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMMessage;

public class EaseDingMessageHelper {

    private static final EaseDingMessageHelper INSTANCE = new EaseDingMessageHelper();

    public static EaseDingMessageHelper get() {
        return INSTANCE;
    }

    public void delete(EMMessage message) {
    }
}
