// Stand-in for EaseUI's EaseChatFragment: the chat screen with one user (a support Fragment).
// Its arguments give the chat type ("chatType", an int: 1 one-to-one, 2 group, 3 chat room) and
// the other user's IM id ("userId"). It shows a title bar, the conversation's messages and the
// input menu; text typed is sent with sendTextMessage, a voice recording with sendVoiceMessage,
// pictures come from the camera or the gallery, every message sent goes through sendMessage
// (which lets the helper tag it first) and is stored and shown; messages that arrive while the
// screen is in front are shown and marked read. A subclass adds its extra input items in
// registerExtendMenuItem, customises the screen in setUpView (after super.setUpView()) and
// answers the user's taps through the helper.
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class EaseChatFragment extends Fragment implements EMMessageListener {

    /** What the chat screen asks of its host. */
    public interface EaseChatFragmentHelper {
        /** Tags a message just before it is sent. */
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        /** True when the tap on the message was handled. */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /** True when the tap on the extra input item was handled. */
        boolean onExtendMenuItemClick(int itemId, View view);

        /** Draws some messages the app's own way; null for none. */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    private static final int REQUEST_CAMERA = 2;
    private static final int REQUEST_LOCAL = 3;

    protected int chatType = 1;
    protected String toChatUsername;
    protected EaseTitleBar titleBar;
    protected EaseChatInputMenu inputMenu;
    protected EaseChatMessageList messageList;
    protected ListView listView;
    protected EMConversation conversation;
    /** The message last long-pressed. */
    protected EMMessage contextMenuMessage;
    protected ClipboardManager clipboard;
    protected EaseChatInputMenu.ExtendMenuItemClickListener extendMenuItemClickListener;
    /** The countdown line under the title, hidden until shown. */
    protected TextView countdown;

    private EaseChatFragmentHelper chatFragmentHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            chatType = args.getInt("chatType", 1);
            toChatUsername = args.getString("userId");
        }
        EaseUI.getInstance().init(getContext());
        clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** Builds the screen: the title bar (shown when showTitleBar), the message list and the input menu. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState,
                             boolean showTitleBar) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new EaseTitleBar(context);
        titleBar.setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
        countdown = titleBar.countdown;
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        messageList = new EaseChatMessageList(context);
        listView = messageList.listView;
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        inputMenu = new EaseChatInputMenu(context);
        root.addView(inputMenu, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpView();
    }

    /** Opens the conversation and fills the screen; subclasses customise it after calling this. */
    protected void setUpView() {
        titleBar.setTitle(toChatUsername);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, true);
        conversation.markAllMessagesAsRead();
        extendMenuItemClickListener = new EaseChatInputMenu.ExtendMenuItemClickListener() {
            @Override
            public void onClick(int itemId, View view) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onExtendMenuItemClick(itemId, view);
                }
            }
        };
        registerExtendMenuItem();
        inputMenu.setSendListener(new EaseChatInputMenu.SendListener() {
            @Override
            public void onSend(String content) {
                sendTextMessage(content);
            }

            @Override
            public void onSendVoice(String filePath, int length) {
                sendVoiceMessage(filePath, length);
            }
        });
        messageList.init(conversation,
                chatFragmentHelper != null ? chatFragmentHelper.onSetCustomChatRowProvider() : null, this);
    }

    /**
     * Whether the screen tells the other user when this one is typing. Typing notices need the
     * other user's client, which this stand-in has none of, so nothing acts on the answer.
     */
    protected boolean turnOnTyping() {
        return false;
    }

    /** Adds the extra input items (inputMenu.registerExtendMenuItem); there are none by default. */
    protected void registerExtendMenuItem() {
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    /** Leaves the chat screen. */
    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            messageList.refresh();
        }
    }

    @Override
    public void onPause() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try {
            if (requestCode == REQUEST_CAMERA) {
                Object photo = data.getExtras() != null ? data.getExtras().get("data") : null;
                if (photo instanceof Bitmap) {
                    File file = newImageFile();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    } finally {
                        out.close();
                    }
                    sendImageMessage(file.getAbsolutePath());
                }
            } else if (requestCode == REQUEST_LOCAL && data.getData() != null) {
                sendImageMessage(toLocalFile(data.getData()).getAbsolutePath());
            }
        } catch (IOException e) {
            Toast.makeText(getContext(), "图片读取失败", Toast.LENGTH_SHORT).show();
        }
    }

    protected void sendTextMessage(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendImageMessage(String imagePath) {
        sendMessage(EMMessage.createFileSendMessage(EMMessage.Type.IMAGE, imagePath, toChatUsername));
    }

    protected void sendVoiceMessage(String filePath, int length) {
        sendMessage(EMMessage.createFileSendMessage(EMMessage.Type.VOICE, filePath, toChatUsername));
    }

    protected void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        sendMessage(EMMessage.createFileSendMessage(EMMessage.Type.VIDEO, videoPath, toChatUsername));
    }

    protected void sendFileByUri(Uri uri) {
        String path = ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        sendMessage(EMMessage.createFileSendMessage(EMMessage.Type.FILE, path, toChatUsername));
    }

    /** Lets the helper tag the message, sends it and shows it at the end of the list. */
    protected void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refreshSelectLast();
    }

    /** In a group chat, puts "@username " into the message being typed (the "@" when autoAddAtSymbol). */
    protected void inputAtUsername(String username, boolean autoAddAtSymbol) {
        if (chatType != 2 || username == null) {
            return;
        }
        EditText editText = inputMenu.getPrimaryMenu().getEditText();
        int cursor = Math.max(editText.getSelectionStart(), 0);
        editText.getText().insert(cursor, (autoAddAtSymbol ? "@" : "") + username + " ");
    }

    protected void inputAtUsername(String username) {
        inputAtUsername(username, true);
    }

    /** Takes a picture with the camera app and sends it. */
    protected void selectPicFromCamera() {
        startPicker(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    /** Picks a picture with the system's picker and sends it. */
    protected void selectPicFromLocal() {
        startPicker(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE), REQUEST_LOCAL);
    }

    private void startPicker(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(getContext(), "无法打开图片来源", Toast.LENGTH_SHORT).show();
        }
    }

    private File newImageFile() {
        return new File(PathUtil.getInstance().getImagePath(), "img" + System.currentTimeMillis() + ".jpg");
    }

    private File toLocalFile(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = newImageFile();
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot read " + uri);
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return file;
    }

    void onBubbleClick(EMMessage message) {
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onMessageBubbleClick(message);
        }
    }

    void onBubbleLongClick(EMMessage message) {
        contextMenuMessage = message;
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onMessageBubbleLongClick(message);
        }
    }

    void onAvatarClick(String username) {
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onAvatarClick(username);
        }
    }

    void onAvatarLongClick(String username) {
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onAvatarLongClick(username);
        }
    }

    /** Shows the messages of this conversation as they arrive and marks them read. */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (toChatUsername != null && toChatUsername.equals(message.conversationId())) {
                conversation.markMessageAsRead(message.getMsgId());
                messageList.refreshSelectLast();
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        messageList.refresh();
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
        messageList.refresh();
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        messageList.refresh();
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        messageList.refresh();
    }
}
