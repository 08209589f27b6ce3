// Stand-in for the Hyphenate IM SDK's EMMessage: one chat message, with its kind, sender,
// receiver, time, direction (sent by this user or received), read state, content (body) and
// free-form attributes (strings and booleans) that the app uses to tag order messages.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {

    public enum Type {
        TXT, IMAGE, VOICE, VIDEO, FILE
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        CREATE, SUCCESS, FAIL
    }

    private final String msgId = UUID.randomUUID().toString();
    private final Type type;
    private final Direct direct;
    private final String from;
    private final String to;
    private ChatType chatType = ChatType.Chat;
    private Status status = Status.CREATE;
    private long msgTime = System.currentTimeMillis();
    private long localTime = msgTime;
    private boolean unread;
    private EMMessageBody body;
    private final Map<String, Object> attributes = new HashMap<>();

    private EMMessage(Type type, Direct direct, String from, String to, EMMessageBody body) {
        this.type = type;
        this.direct = direct;
        this.from = from;
        this.to = to;
        this.body = body;
    }

    /** A text message from the logged-in user to the given user. */
    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(Type.TXT, Direct.SEND, EMClient.getInstance().currentUser(), to,
                new EMTextMessageBody(content));
    }

    /** A picture, voice, video or file message carrying a local file to the given user. */
    public static EMMessage createFileSendMessage(Type type, String localPath, String to) {
        return new EMMessage(type, Direct.SEND, EMClient.getInstance().currentUser(), to,
                new EMFileMessageBody(localPath));
    }

    /** A text message that arrives from the given user for the logged-in user, not yet read. */
    static EMMessage createTxtReceiveMessage(String content, String from) {
        EMMessage message = new EMMessage(Type.TXT, Direct.RECEIVE, from, EMClient.getInstance().currentUser(),
                new EMTextMessageBody(content));
        message.unread = true;
        message.status = Status.SUCCESS;
        return message;
    }

    public EMMessageBody getBody() {
        return body;
    }

    /** Sets the message's content (a message has one body). */
    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    /** The conversation the message belongs to: the other user of a one-to-one chat, else the group. */
    public String conversationId() {
        return direct == Direct.RECEIVE && chatType == ChatType.Chat ? from : to;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    /** The string attribute, or defaultValue when there is none (or it is not a string). */
    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /** The boolean attribute, or defaultValue when there is none (or it is not a boolean). */
    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = attributes.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Type getType() {
        return type;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public Direct direct() {
        return direct;
    }

    boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }

    void putAttribute(String key, Object value) {
        attributes.put(key, value);
    }
}
