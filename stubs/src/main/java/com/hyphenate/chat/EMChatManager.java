// Stand-in for the Hyphenate IM SDK's chat manager: keeps the conversations in memory, stores each
// message sent in its conversation (marked sent while a user is logged in, failed otherwise), and
// hands each message that arrives to the message listeners. There is no IM server: an incoming
// message is delivered into the client through receiveTextMessage, as the server would deliver it.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final Map<String, EMConversation> conversations = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    /** The conversation with the user, or null when no message has been exchanged. */
    public EMConversation getConversation(String username) {
        return getConversation(username, false);
    }

    /** The conversation with the user; a new empty one when there is none and create is true. */
    public EMConversation getConversation(String username, boolean create) {
        synchronized (conversations) {
            EMConversation conversation = conversations.get(username);
            if (conversation == null && create) {
                conversation = new EMConversation();
                conversations.put(username, conversation);
            }
            return conversation;
        }
    }

    /** Sends the message: it is stored in its conversation, sent when a user is logged in. */
    public void sendMessage(EMMessage message) {
        message.setStatus(EMClient.getInstance().isConnected() ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
        saveMessage(message);
    }

    /** Stores the message in its conversation without sending it. */
    public void saveMessage(EMMessage message) {
        getConversation(message.conversationId(), true).add(message);
    }

    /** Takes back a message this user sent. */
    public void recallMessage(EMMessage message) throws HyphenateException {
        if (message == null || message.direct() != EMMessage.Direct.SEND) {
            throw new HyphenateException("only a message this user sent can be recalled");
        }
        EMConversation conversation = getConversation(message.conversationId());
        if (conversation == null || !conversation.contains(message)) {
            throw new HyphenateException("the message is not in its conversation");
        }
        conversation.removeMessage(message.getMsgId());
    }

    /** The conversations live in memory for the life of the process, so there is nothing to load. */
    public void loadAllConversations() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Delivers a text message from the given user (the patient's side) to the logged-in user, as
     * the IM server would: it is stored, unread, in the conversation with that user and handed to
     * every message listener on the calling thread. attributes (String or Boolean values; others
     * are stored as their text) may be null. Returns the delivered message.
     */
    public EMMessage receiveTextMessage(String from, String text, Map<String, ?> attributes) {
        EMMessage message = EMMessage.createTxtReceiveMessage(text, from);
        if (attributes != null) {
            for (Map.Entry<String, ?> entry : attributes.entrySet()) {
                Object value = entry.getValue();
                message.putAttribute(entry.getKey(), value instanceof Boolean ? value : String.valueOf(value));
            }
        }
        saveMessage(message);
        List<EMMessage> messages = Collections.singletonList(message);
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(messages);
        }
        return message;
    }

    void clear() {
        synchronized (conversations) {
            conversations.clear();
        }
    }
}
