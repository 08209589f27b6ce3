/*
 * Runs the doctor-side chat screen for one patient and ties it to that patient's current order.
 * onCreate builds the presenter. setUpView sets up the title bar, the extend menu, the empty view
 * and the arguments' ChatInfo, then bindChatInfo asks the presenter to load the order.
 * onOrderChanged takes the order and switches the input bar, end button, countdown and accept
 * dialog by its flag. Inquiry steps send text messages tagged with orderType, orderId and
 * orderName, and ChatRowProvider maps those tags to custom row presenters. order, chatInfo and
 * inquiryDialog are shared across these callbacks; onPause marks chatInfo so onResume reloads the
 * order.
 */
package com.zenmeria.chat.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.dl7.recycler.a.b;
import com.zenmeria.base.dialog.SimItemBottomDialog;
import com.zenmeria.base.utils.DateUtils2;
import com.zenmeria.base.utils.StringUtils2;
import com.zenmeria.base.widget.EmptyLayout;
import com.zenmeria.chat.ChatInfo;
import com.zenmeria.chat.ChatManager;
import com.zenmeria.chat.contract.ChatContract;
import com.zenmeria.chat.contract.presenter.ChatPresenterImpl;
import com.zenmeria.chat.domain.EmojiconData;
import com.zenmeria.chat.domain.RobotUser;
import com.zenmeria.chat.widget.ChatRowDiagnosisPresenter;
import com.zenmeria.chat.widget.ChatRowInquiryEndPresenter;
import com.zenmeria.chat.widget.ChatRowInquiryPresenter;
import com.zenmeria.chat.widget.ChatRowRecallPresenter;
import com.zenmeria.chat.widget.ChatRowTipsPresenter;
import com.zenmeria.chat.widget.ChatRowVoiceCallPresenter;
import com.zenmeria.chat.widget.ConferenceRow;
import com.zenmeria.chat.widget.InviteRow;
import com.zenmeria.cloudclinic.AnalyticsEvents;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseActivity;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseDetailsActivity;
import com.zenmeria.cloudclinic.doctor.MainActivity;
import com.zenmeria.cloudclinic.doctor.R;
import com.zenmeria.cloudclinic.entity.OrderInfo;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientHomePageActivity;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientInterrogationTableActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenu;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EasyUtils;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatFragment extends EaseFrgment implements ChatContract.View2, EaseChatFragment.EaseChatFragmentHelper {

    /**
     * Created in onCreate with this fragment as its view. bindChatInfo, onResume, endInquiry and
     * the dialog's accept handler all go through it.
     */
    ChatContract.Presenter presenter;
    /**
     * Added to the message list and set as the list's empty view in setUpView. bindChatInfo resets
     * its text to the waiting message, and onOrderChanged switches it to the unfinished-inquiry
     * message for flags 1 and 2.
     */
    EmptyLayout emptyLayout;
    /**
     * Inflated into the title bar's right side in setUpView and hidden there. onOrderChanged shows
     * it only for order flags 1 and 2, and a tap ends the inquiry.
     */
    private TextView rightButton;
    /**
     * The last order passed to onOrderChanged. It is stored even when null or without an id, so
     * readers such as endInquiry, the video-call check and the prescribe item test for null first.
     */
    OrderInfo order;
    /**
     * Set by bindChatInfo from the "param_info" argument or a rebind. An orderType of
     * Integer.MAX_VALUE marks that the order should be reloaded on resume; onPause writes it and
     * onMessageReceived can also produce it.
     */
    ChatInfo chatInfo;
    /**
     * At most one accept dialog is kept here. showInquiryDialog dismisses any earlier one, and
     * reject, close and onInquiryStarted clear the reference.
     */
    InquiryAcceptDialog inquiryDialog;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ChatPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 按配置显示标题栏，聊天室除外
        return super.onCreateView(inflater,
                container,
                savedInstanceState,
                ChatManager.getInstance().getChatOptions().isShowTitleBar() && (chatType != 3)
        );
    }

    /**
     * Whether typing status is on comes straight from the shared chat options each time it is
     * asked.
     */
    @Override protected boolean turnOnTyping() {
        return ChatManager.getInstance().getChatOptions().isTypingEnabled();
    }

    /**
     * Set to true in setUpView for a single chat whose partner is in the robot user map; nothing
     * here sets it back to false. onSetMessageAttributes reads it.
     */
    private boolean robotChat;

    @Override
    protected void setUpView() {
        // The helper and robotChat are set before super.setUpView, so both are in place while the
        // base setup runs. The title bar, input menu, countdown and list are used only after that
        // call.
        setChatFragmentHelper(this);
        if (chatType == 1) { // 单聊
            Map<String, RobotUser> robotUserMap = ChatManager.getInstance().getRobotUsers();
            // 判断当前的聊天用户是否为机器人用户
            if (robotUserMap != null && robotUserMap.containsKey(toChatUsername)) {
                robotChat = true;
            }
        }
        super.setUpView();

        titleBar.setBackgroundResource(R.drawable.bg_white_shadow);
        titleBar.setLeftImageResource(R.mipmap.ic_back);
        titleBar.setTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the patient's home page by chatInfo.userId. chatInfo is bound at the end
                // of setUpView, before the user can tap.
                PatientHomePageActivity.start(getActivity(), chatInfo.userId);
            }
        });
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // When this chat is the only activity in its task, MainActivity is started first,
                // so going back lands on the main screen instead of leaving the app.
                if (EasyUtils.isSingleActivity(getActivity())) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    startActivity(intent);
                }
                onBackPressed();
            }
        });
        // Replaces the title bar's default right views with the countdown layout. Both the end
        // button and the countdown start hidden until an order arrives.
        titleBar.getRightLayout().removeAllViews();
        View rightView = View.inflate(getContext(), R.layout.em_chat_countdown, titleBar.getRightLayout());
        rightButton = (TextView) rightView.findViewById(R.id.tvRight);
        rightButton.setVisibility(View.GONE);
        countdown.setVisibility(View.GONE);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                endInquiry();
            }
        });
        //添加额外的表情
        ((EaseEmojiconMenu) inputMenu.getEmojiconMenu()).addEmojiconGroup(EmojiconData.getEmojiconGroup());

        // Group chats (chatType 2) get a watcher on the input text. In onTextChanged, count == 1
        // means exactly one character was inserted at position start.
        if (chatType == 2) {
            inputMenu.getPrimaryMenu().getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (count == 1) {
                        "@".equals(String.valueOf(s.charAt(start)));
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        // The empty view fills the message area and shows the waiting message with the no-data
        // image.
        emptyLayout = new EmptyLayout(getActivity()
        );
        emptyLayout.setEmptyMessage("请等待患者问诊");
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyLayout.setLayoutParams(layoutParams);
        emptyLayout.setEmptyStatus(EmptyLayout.STATUS_MESSAGE);
        emptyLayout.setEmptyDrawables(0, R.mipmap.img_nodata, 0, 0);

        // ListView shows an empty view only while its adapter has no items, so the waiting message
        // disappears once messages load.
        this.messageList.addView(emptyLayout);
        listView.setEmptyView(emptyLayout);

        // The arguments must carry a ChatInfo under "param_info". This local value shadows the
        // field, and bindChatInfo copies it into the field.
        ChatInfo chatInfo = getArguments().getParcelable("param_info");
        bindChatInfo(chatInfo);
    }

    /**
     * Each item's id is what onExtendMenuItemClick switches on: 18 is the picture picker, 14 the
     * video call, 17 the prescription and 20 the common item.
     */
    @Override protected void registerExtendMenuItem() {
        //注册扩展菜单项
        inputMenu.registerExtendMenuItem(R.string.attach_picture, R.mipmap.ease_chat_image, 18, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem(com.hyphenate.easeui.R.string.attach_video_call, R.mipmap.em_chat_video_call, 14, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem(R.string.attach_prescribe, R.mipmap.em_chat_prescribe, 17, extendMenuItemClickListener);
        inputMenu.registerExtendMenuItem(R.string.attach_common, R.mipmap.em_chat_commom, 20, extendMenuItemClickListener);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 14 carries the action picked for contextMenuMessage in the result code. 1
        // copies the text body to the clipboard, which assumes a text message. 2 deletes it
        // locally and drops its ding record. 4 recalls it.
        if (requestCode == 14) {
            switch (resultCode) {
                case 1:
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, ((EMTextMessageBody) contextMenuMessage.getBody()).getMessage()));
                    break;
                case 2:
                    conversation.removeMessage(contextMenuMessage.getMsgId());
                    messageList.refresh();
                    EaseDingMessageHelper.get().delete(contextMenuMessage);
                    break;
                // The recall runs on a new thread, and errors are shown by a toast posted back to
                // the UI thread. A placeholder text message with the self-recall text is saved in
                // its place. It copies the original's time so it sorts where the original was, and
                // it is tagged message_recall, which ChatRowProvider turns into the recall row
                // (type 9). Because recallMessage comes first, a thrown error means no placeholder
                // is saved.
                case 4:
                    //撤回消息
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                EMMessage cmd = EMMessage.createTxtSendMessage(" ", contextMenuMessage.getTo());
                                String Str = getResources().getString(R.string.msg_recall_by_self);
                                EMTextMessageBody body = new EMTextMessageBody(Str);
                                cmd.addBody(body);
                                cmd.setMsgTime(contextMenuMessage.getMsgTime());
                                cmd.setLocalTime(contextMenuMessage.getMsgTime());
                                cmd.setAttribute("message_recall", true);
                                cmd.setStatus(EMMessage.Status.SUCCESS);
                                EMClient.getInstance().chatManager().recallMessage(contextMenuMessage);
                                EMClient.getInstance().chatManager().saveMessage(cmd);
                                messageList.refresh();
                            } catch (final HyphenateException e) {
                                e.printStackTrace();
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }).start();

                    // The ding record is deleted right after the thread starts, without waiting
                    // for the recall result.
                    EaseDingMessageHelper.get().delete(contextMenuMessage);
                    break;
                default:
                    break;
            }
        }
        // Only successful results are handled here. Request 15 is the pick-a-user result used for
        // an @ mention; every other request code goes to the switch.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode != 15) {
                switch (requestCode) {
                    case 11: // 发送视频
                        if (data != null) {
                            // A missing duration extra becomes 0.
                            int duration = data.getIntExtra("dur", 0);
                            String videoPath = data.getStringExtra("path");
                            // The thumbnail file gets a unique name from the current millisecond,
                            // in the image directory. Any exception, such as a failed write, skips
                            // sending the video: the partial file is removed and a toast says so.
                            File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
                            try {
                                try (FileOutputStream fos = new FileOutputStream(file)) {
                                    // If no thumbnail can be made, compress throws a
                                    // NullPointerException, which the catch below handles like a
                                    // failed write. The stream is closed before the video is sent.
                                    Bitmap ThumbBitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 3);
                                    ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                }
                                sendVideoMessage(videoPath, file.getAbsolutePath(), duration);
                            } catch (Exception e) {
                                e.printStackTrace();
                                file.delete();
                                Toast.makeText(getActivity(), "视频发送失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;

                    case 12: // 发送选中的文件
                        if (data != null) {
                            // A result without a data URI sends nothing.
                            Uri uri = data.getData();
                            if (uri != null) {
                                sendFileByUri(uri);
                            }
                        }
                        break;
                }
            } else if (data != null) { // @其他用户
                inputAtUsername(data.getStringExtra("username"), false);
            }
        }
    }

    /**
     * Adds chatInfo.userName to the message, and the robot flag in a robot chat. This needs
     * chatInfo to be bound already.
     */
    @Override public void onSetMessageAttributes(EMMessage message) {
        //这里设置消息扩展属性
        if (robotChat) {
            message.setAttribute("em_robot_message", robotChat);
        }
        message.setAttribute("userName", chatInfo.userName);
    }

    @Override public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        return new ChatRowProvider();
    }

    @Override public void onEnterToChatDetails() {
    }

    /**
     * Only the chat partner's avatar opens a page; clicks on other avatars do nothing.
     */
    @Override public void onAvatarClick(String username) {
        if (username.equals(toChatUsername)) {
            PatientHomePageActivity.start(getActivity(), chatInfo.userId);
        }
    }

    /**
     * Long-pressing an avatar inserts an @ mention of that user into the input.
     */
    @Override public void onAvatarLongClick(String username) {
        inputAtUsername(username);
    }

    /**
     * Returning false leaves the click to the default handling. Images and voice clips are
     * reported to analytics and then handed on. Any message with a non-empty orderType is
     * consumed: types 1 and 2 open the interrogation table in mode "2", and type 3 opens diagnosis
     * details by order id with an empty first id. For example, orderType "3" with orderId "A1"
     * calls startWithIds(activity, "", "A1") and returns true. Types 4, 5 and 6 are consumed with
     * no action.
     */
    @Override public boolean onMessageBubbleClick(EMMessage message) {
        if (message.getType() == EMMessage.Type.IMAGE){
            AnalyticsEvents.reportEvent(AnalyticsEvents.CHAT_ID,AnalyticsEvents.CHAT_VIEW_IMAGE_LABEL);
            return false;
        } else if (message.getType() == EMMessage.Type.VOICE){
            AnalyticsEvents.reportEvent(AnalyticsEvents.CHAT_ID,AnalyticsEvents.CHAT_PLAY_VOICE_LABEL);
            return false;
        }
        String orderType = message.getStringAttribute("orderType", "");
        String orderId = message.getStringAttribute("orderId", "");
        if (TextUtils.isEmpty(orderType)) {
            return false;
        } else {
            if ("1".equals(orderType)) {
                PatientInterrogationTableActivity.start(getContext(), orderId,"2");
                AnalyticsEvents.reportEvent(AnalyticsEvents.CHAT_ID,AnalyticsEvents.CHAT_VIEW_QUESTIONNAIRE_LABEL);
            } else if ("2".equals(orderType)) {
                PatientInterrogationTableActivity.start(getContext(), orderId,"2");
                AnalyticsEvents.reportEvent(AnalyticsEvents.CHAT_ID,AnalyticsEvents.CHAT_VIEW_QUESTIONNAIRE_LABEL);
            } else if ("3".equals(orderType)) {
                DiagnoseDetailsActivity.startWithIds(getActivity(), "", orderId);
            } else if ("4".equals(orderType)) {
            } else if ("5".equals(orderType)) {
            } else if ("6".equals(orderType)) {
            }
        }
        return true;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
    }

    /**
     * Only defers to the base class.
     */
    @Override public void onCmdMessageReceived(List<EMMessage> messages) {
        super.onCmdMessageReceived(messages);
    }

    /**
     * Each permission check asks for the permission with request code 100 and returns false
     * without acting, so the user taps the item again once it is granted.
     */
    @Override public boolean onExtendMenuItemClick(int itemId, View view) {
        switch (itemId) {
            case 11:
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getContext(), "请开启摄像头权限", Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 100);
                    return false;
                }
                // Item 11 opens the image grid with request code 11; onActivityResult handles that
                // result by sending a video.
                startActivityForResult(new Intent(getActivity(), ImageGridActivity.class), 11);
                break;
            // A video call needs an order with orderType 2, payFlag 2 and time left. For example,
            // duration 30 and durationUsed 30 leave 0, so it shows the time-used-up toast. A
            // missing or non-video order only shows a toast and falls through to return false,
            // while the payFlag and time checks return true.
            case 14:
                if (order == null || order.orderType != 2) {
                    showToast("当前订单不可使用视频聊天");
                } else {
                    if (order.payFlag != 2) {
                        showToast("当前订单不可使用视频聊天");
                        return true;
                    } else {
                        if ((order.duration - order.durationUsed) <= 0) {
                            showToast("视频聊天时间已用完");
                            return true;
                        }
                    }
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(getContext(), "请开启摄像头权限", Toast.LENGTH_SHORT).show();
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 100);
                        return false;
                    } else {
                        startVideoCall();
                        AnalyticsEvents.reportEvent(AnalyticsEvents.CHAT_ID,AnalyticsEvents.CHAT_START_VIDEO_LABEL);
                    }
                }
                break;

            // Item 13 checks the microphone permission before the voice call.
            case 13:
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getContext(), "请开启麦克风权限", Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 100);
                    return false;
                } else {
                    startVoiceCall();
                }
                break;
            // With an order whose isHaveRecipe is 1, only the already-prescribed toast shows. Any
            // other order opens DiagnoseActivity with chatInfo. With no order, nothing opens, but
            // the prescription event is still reported.
            case 17: {
                if (order != null) {
                    if (1 == order.isHaveRecipe) {
                        showToast("你已经开过方");
                        return true;
                    } else {
                        DiagnoseActivity.startDiagnose(getContext(), chatInfo);
                    }
                }

                AnalyticsEvents.reportEvent(AnalyticsEvents.CHAT_ID,AnalyticsEvents.CHAT_SEND_PRESCRIPTION_LABEL);
            }
            break;
            // Position 0 of the bottom dialog takes a photo; any other position picks from the
            // gallery.
            case 18: // 图片
                SimItemBottomDialog.showDialog(getActivity(), new ArrayList<String>() {
                    {
                        add("拍照");
                        add("相片");
                    }
                }, new b() {
                    @Override
                    public void onItemClick(View v, int pos) {
                        if (pos == 0) {
                            selectPicFromCamera();
                        } else {
                            selectPicFromLocal();
                        }
                    }
                });

                break;
            // Item 12 needs storage write permission before the file picker opens.
            case 12:
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getContext(), "请开启SD卡读写权限", Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                    return false;
                }
                selectFile();
                break;
            case 20:
                break;
            case 19:
                endInquiry();
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Does nothing until an order is loaded. The order name is the patient's name from infoIllness
     * when it is non-empty, otherwise the order type description, the same rule onOrderChanged
     * uses. The presenter performs the end request.
     */
    private void endInquiry() {
        if (order != null) {
            String orderTypeName = order.getOrderTypeDes();
            String orderName = order.infoIllness != null && !TextUtils.isEmpty(order.infoIllness.userName) ? order.infoIllness.userName : orderTypeName;
            presenter.endOrderInquiry(order.id, orderName);
            AnalyticsEvents.reportEvent(AnalyticsEvents.CHAT_ID,AnalyticsEvents.CHAT_SEND_END_CONSULT_REQUEST_LABEL);
        }

    }

    /**
     * These three send overrides send through the base class first and then report an analytics
     * event for the message kind.
     */
    @Override
    protected void sendImageMessage(String imagePath) {
        super.sendImageMessage(imagePath);
        AnalyticsEvents.reportEvent(AnalyticsEvents.CHAT_ID,AnalyticsEvents.CHAT_SEND_IMAGE_LABEL);
    }

    @Override
    protected void sendVoiceMessage(String filePath, int length) {
        super.sendVoiceMessage(filePath, length);
        AnalyticsEvents.reportEvent(AnalyticsEvents.CHAT_ID,AnalyticsEvents.CHAT_SEND_VOICE_LABEL);
    }

    @Override
    protected void sendTextMessage(String content) {
        super.sendTextMessage(content);
        AnalyticsEvents.reportEvent(AnalyticsEvents.CHAT_ID,AnalyticsEvents.CHAT_SEND_TEXT_LABEL);
    }

    /**
     * select file
     */
    protected void selectFile() {
        // Below API 19 any openable file type can be picked; from 19 on, the picker lists only
        // MediaStore images. The result comes back as request 12 and goes to sendFileByUri.
        Intent intent;
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, 12);
    }

    /**
     * make a voice call
     */
    protected void startVoiceCall() {
        // When the client is not connected, only a toast shows. Otherwise the outgoing call screen
        // gets the partner, isComingCall false and order.id, so order must be set before this is
        // called.
        if (!EMClient.getInstance().isConnected())
            Toast.makeText(getActivity(), com.hyphenate.easeui.R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
        else {
            startActivity(new Intent(getActivity(), VoiceCallActivity.class).putExtra("username", toChatUsername).putExtra("isComingCall", false).putExtra("msg_order_id", order.id));
            inputMenu.hideExtendMenuContainer();
        }
    }

    /**
     * make a video call
     */
    protected void startVideoCall() {
        // Same flow as the voice call, with the video call screen. Here it is reached only from
        // item 14 after the order checks have passed.
        if (!EMClient.getInstance().isConnected())
            Toast.makeText(getActivity(), com.hyphenate.easeui.R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
        else {
            startActivity(new Intent(getActivity(), VideoCallActivity.class).putExtra("username", toChatUsername).putExtra("isComingCall", false).putExtra("msg_order_id",
                    order.id));
            inputMenu.hideExtendMenuContainer();
        }
    }

    /**
     * Any dialog already showing is dismissed first, so a repeat call replaces it. Accept goes to
     * the presenter. Reject sends a "not accepting" text with the reason, tagged orderType "6",
     * which ChatRowProvider shows as a tips row. Close finishes the screen.
     */
    public void showInquiryDialog(final String orderId, final String orderName) {
        if (inquiryDialog != null) {
            inquiryDialog.dismiss();
        }
        inquiryDialog = InquiryAcceptDialog.newInstance(orderId, new InquiryAcceptDialog.InquiryAcceptListener() {
            @Override
            public void onAccept() {
                presenter.acceptInquiry(orderId, orderName);
                AnalyticsEvents.reportEvent(AnalyticsEvents.CHAT_ID,AnalyticsEvents.CHAT_NOW_CONSULT_LABEL);
            }

            @Override
            public void onReject(String reason) {
                EMMessage message = EMMessage.createTxtSendMessage(StringUtils2.format("暂不接诊：%s", reason), toChatUsername);
                message.setAttribute("orderId", order.id);
                message.setAttribute("orderDetailName", StringUtils2.format("暂不接诊：%s", reason));
                message.setAttribute("orderName", orderName);
                message.setAttribute("orderType", "6");
                sendMessage(message);
                inquiryDialog.dismiss();
                inquiryDialog = null;
                AnalyticsEvents.reportEvent(AnalyticsEvents.CHAT_ID,AnalyticsEvents.CHAT_NOT_CONVENIENT_LABEL);
            }

            @Override
            public void onClose() {
                finish();
                inquiryDialog = null;
                AnalyticsEvents.reportEvent(AnalyticsEvents.CHAT_ID,AnalyticsEvents.CHAT_IGNORE_LABEL);
            }
        });

        // Back presses and outside taps cannot dismiss the dialog, so one of the three actions has
        // to be chosen.
        inquiryDialog.setCancelable(false);
        inquiryDialog.show(getChildFragmentManager(), "inquiry");
    }

    /**
     * 监听消息接收到事件
     *
     * @param messages 收到的消息
     */
    @Override public void onMessageReceived(List<EMMessage> messages) {
        // Group and chat-room messages are matched by their target, single-chat messages by their
        // sender. A message belongs here if that name, its target or its conversation id equals
        // toChatUsername.
        for (EMMessage message : messages) {
            String username = null;
            // group message
            if (message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom) {
                username = message.getTo();
            } else {
                // single chat message
                username = message.getFrom();
            }

            // Matching messages refresh the list to the last row and are marked read. A non-empty
            // orderType is stored in chatInfo, with Integer.MAX_VALUE as the fallback value. Types
            // 1 and 5 then hide the input and rebind on the UI thread, which reloads the order.
            // For example, a received "5" stores 5, so bindChatInfo sends no diagnosis message and
            // only reloads.
            if (username.equals(toChatUsername) || message.getTo().equals(toChatUsername) || message.conversationId().equals(toChatUsername)) {
                messageList.refreshSelectLast();
                conversation.markMessageAsRead(message.getMsgId());
                String orderType = message.getStringAttribute("orderType", "");
                if (!TextUtils.isEmpty(orderType)) {
                    chatInfo.orderType = StringUtils2.toIntOrDefault(orderType, Integer.MAX_VALUE);
                    if ("1".equals(orderType)) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                inputMenu.setVisibility(View.GONE);
                                bindChatInfo(chatInfo);
                            }
                        });
                    } else if ("5".equals(orderType)) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                inputMenu.setVisibility(View.GONE);
                                bindChatInfo(chatInfo);
                            }
                        });
                    }
                }
            }
            // The vibration and tone run for every received message, including those from other
            // conversations.
            EaseUI.getInstance().getNotifier().vibrateAndPlayTone(message);
        }
    }

    /**
     * The input is hidden before anything else and the order is stored even when empty. An order
     * with no id returns early, leaving the input hidden.
     */
    @Override
    public void onOrderChanged(OrderInfo orderInfo) {
        inputMenu.setVisibility(View.GONE);
        order = orderInfo;
        if (orderInfo == null || TextUtils.isEmpty(orderInfo.id)) { // 该用户没有下订单
            return;
        }

        // The countdown is in seconds, from minutes left. For example, duration 30 and
        // durationUsed 12 give 18 minutes, and 1080 seconds are passed to formatDuration.
        if (order.orderType == 2) { // 视频问诊开启倒计时
            countdown.setVisibility(View.VISIBLE);
            int computeDuration = order.duration - order.durationUsed; // 剩余时间（分钟）
            countdown.setText(DateUtils2.formatDuration(computeDuration * 60));// 转秒
        } else {
            countdown.setVisibility(View.GONE);
        }

        // The title and the cached user keyed by the lowercased imId get the same nickname: the
        // patient's name, or the masked phone number when the name is empty.
        if (order.userInfo != null) {
            titleBar.setTitle(TextUtils.isEmpty(order.userInfo.name) ? StringUtils2.maskPhone(order.userInfo.phone) : order.userInfo.name);
            EaseUser easeUser = new EaseUser(chatInfo.imId.toLowerCase());
            easeUser.setNickname(TextUtils.isEmpty(order.userInfo.name) ? StringUtils2.maskPhone(order.userInfo.phone) : order.userInfo.name);
            ChatManager.getInstance().updateEaseUser(easeUser);
        }
        String orderName = order.getOrderTypeDes();
        if (order.infoIllness != null && !TextUtils.isEmpty(order.infoIllness.userName)) {
            orderName = order.infoIllness.userName;
        }

        // Flags 1 and 2 show the input and the end button; every other flag hides both.
        if (orderInfo.flag == 1 || orderInfo.flag == 2) {
            inputMenu.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.VISIBLE);
        } else {
            inputMenu.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
        }

        // Flag 0 asks the doctor to accept. For flags 1 and 2, when chatInfo says orderType 2 for
        // this same order, a supplementary-form marker message and the order detail text are sent.
        switch (orderInfo.flag) {
            case 0: {
                showInquiryDialog(order.id, orderName);
            }
            break;
            case 1:
            case 2: {
                inputMenu.setVisibility(View.VISIBLE);
                emptyLayout.setEmptyMessage("上次问诊未结束，可继续留言");
                if (2 == chatInfo.orderType && orderInfo.id.equals(chatInfo.orderId)) {
                    EMMessage message = EMMessage.createTxtSendMessage("问诊表补充", toChatUsername);
                    message.setAttribute("orderId", orderInfo.id);
                    message.setAttribute("orderDetailName", "问诊表补充");
                    message.setAttribute("orderName", orderName);
                    message.setAttribute("orderType", "2");
                    sendMessage(message);
                    sendTextMessage(chatInfo.orderDetailName);
                }
            }
            break;
            default:
                break;
        }

        // These are written last, so the id comparison above still sees the previous
        // chatInfo.orderId.
        chatInfo.orderName = orderName;
        chatInfo.orderId = order.id;
    }

    /**
     * Resets the screen to its waiting state before the order is known, then stores chatInfo and
     * loads the order by user id. Called from setUpView and from onMessageReceived for order types
     * 1 and 5.
     */
    public void bindChatInfo(ChatInfo chatInfo) {
        emptyLayout.setEmptyMessage("请等待患者问诊");
        inputMenu.setVisibility(View.GONE);

        this.chatInfo = chatInfo;

        if (3 == this.chatInfo.orderType) { // 订单类型为诊断时，自动发送一条诊断信息
            EMMessage message = EMMessage.createTxtSendMessage("诊断与处方", toChatUsername);
            message.setAttribute("orderId", this.chatInfo.orderId);
            message.setAttribute("orderDetailName", "诊断与处方");
            message.setAttribute("orderType", "3");
            message.setAttribute("orderName", this.chatInfo.orderName);
            sendMessage(message);
        }

        // 加载订单信息
        presenter.loadOrderInfo(this.chatInfo.userId);
    }


    /**
     * The Integer.MAX_VALUE marker, set by onPause, means the fragment is coming back from another
     * screen. The order is reloaded 500 ms later on the UI thread through the title bar.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (chatInfo.orderType == Integer.MAX_VALUE) {
            titleBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.loadOrderInfo(chatInfo.userId);
                }
            }, 500);

        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Marks chatInfo so the next onResume reloads the order.
        if (chatInfo != null) {
            chatInfo.orderType = Integer.MAX_VALUE;
        }
    }

    /**
     * Sends the accepted marker tagged orderType "4", which is shown as a tips row, then opens the
     * input and dismisses and clears the dialog.
     */
    @Override public void onInquiryStarted(String orderId, String orderName) {
        EMMessage message = EMMessage.createTxtSendMessage("已经开始接诊，现在可以开始问诊了", toChatUsername);
        message.setAttribute("orderId", orderId);
        message.setAttribute("orderType", "4");
        message.setAttribute("orderDetailName", "已经开始接诊，现在可以开始问诊了");
        message.setAttribute("orderName", orderName);
        sendMessage(message);
        if (inquiryDialog != null) {
            inquiryDialog.dismiss();
        }
        inputMenu.setVisibility(View.VISIBLE);
        if (inquiryDialog != null) {
            inquiryDialog.dismiss();
            inquiryDialog = null;
        }
    }

    /**
     * Sends the end marker tagged orderType "5", which is shown as an inquiry-end row on both
     * sides. The input bar is left as it is.
     */
    @Override public void onInquiryEnded(String orderId, String orderName) {
        EMMessage message = EMMessage.createTxtSendMessage("结束订单问诊", toChatUsername);
        message.setAttribute("orderId", orderId);
        message.setAttribute("orderType", "5");
        message.setAttribute("orderName", orderName);
        message.setAttribute("orderDetailName", "结束订单问诊");
        sendMessage(message);
    }

    /**
     * Both methods test a text message's attributes in a fixed order, and the first match wins.
     * For example, a message with is_voice_call and orderType "1" gets the call row. Where
     * direction matters, a received message gets the higher number and a sent one the lower. Type
     * 0 means no custom row, and getCustomChatRow then returns null.
     */
    private final class ChatRowProvider implements EaseCustomChatRowProvider {
        @Override
        public int getCustomChatRowType(EMMessage message) {
            // For example, a received text message tagged orderType "3" gets type 13 and a
            // ChatRowDiagnosisPresenter; the same message sent gets 12. Recall is 9, conference 5,
            // invite 6, and accepted or rejected tips share 16.
            if (message.getType() == EMMessage.Type.TXT) {
                //语音通话类型
                if (message.getBooleanAttribute("is_voice_call", false)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? 2 : 1;
                } else if (message.getBooleanAttribute("is_video_call", false)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? 4 : 3;
                } else if (message.getBooleanAttribute("message_recall", false)) {
                    return 9;
                } else if (!"".equals(message.getStringAttribute("conferenceId", ""))) {
                    return 5;
                } else if ("invite".equals(message.getStringAttribute("em_conference_op", ""))) {
                    return 6;
                } else if ("1".equals(message.getStringAttribute("orderType", "")) || "2".equals(message.getStringAttribute("orderType", ""))) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? 11 : 10;
                } else if ("3".equals(message.getStringAttribute("orderType", ""))) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? 13 : 12;
                } else if ("5".equals(message.getStringAttribute("orderType", ""))) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? 15 : 14;
                } else if ("4".equals(message.getStringAttribute("orderType", "")) || "6".equals(message.getStringAttribute("orderType", ""))) {
                    return 16;
                }
            }
            return 0;
        }

        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            if (message.getType() == EMMessage.Type.TXT) {
                // 语音/视频通话消息
                if (message.getBooleanAttribute("is_voice_call", false) || message.getBooleanAttribute("is_video_call", false)) {
                    return new ChatRowVoiceCallPresenter();
                } else if (message.getBooleanAttribute("message_recall", false)) {
                    return new ChatRowRecallPresenter();
                } else if (!"".equals(message.getStringAttribute("conferenceId", ""))) {
                    return new ConferenceRow();
                } else if ("invite".equals(message.getStringAttribute("em_conference_op", ""))) {
                    return new InviteRow();
                } else if ("1".equals(message.getStringAttribute("orderType", ""))
                        || "2".equals(message.getStringAttribute("orderType", ""))) {
                    return new ChatRowInquiryPresenter();
                } else if ("3".equals(message.getStringAttribute("orderType", ""))) {
                    return new ChatRowDiagnosisPresenter();
                } else if ("4".equals(message.getStringAttribute("orderType", ""))
                        || "6".equals(message.getStringAttribute("orderType", ""))) {
                    return new ChatRowTipsPresenter();
                } else if ("5".equals(message.getStringAttribute("orderType", ""))) {
                    return new ChatRowInquiryEndPresenter();
                }
            }
            return null;
        }

        /**
         * Type values run from 0 through 16, so seventeen types cover both the custom rows and the
         * non-custom value 0.
         */
        @Override
        public int getCustomChatRowTypeCount() {
            // 自定义行类型编号为 1～16
            return 17;
        }
    }

}
