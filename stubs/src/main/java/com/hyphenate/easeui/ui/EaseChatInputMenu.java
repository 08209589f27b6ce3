// Stand-in for EaseUI's EaseChatInputMenu: the chat screen's input area. Its first line (the
// primary menu) sends the typed text; the voice button records from the microphone (a first tap
// starts, a second tap stops and sends the recording with its length in seconds); "+" opens the
// grid of extra items the screen registered (picture, video call, ...), each reporting its id when
// tapped; the emoji button opens the emoji panel.
package com.hyphenate.easeui.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenu;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.io.IOException;

public class EaseChatInputMenu extends LinearLayout {

    /** Told which extra item was tapped. */
    public interface ExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    interface SendListener {
        void onSend(String content);

        void onSendVoice(String filePath, int length);
    }

    private final EaseChatPrimaryMenu primaryMenu;
    private final GridLayout extendMenu;
    private final EaseEmojiconMenu emojiconMenu;
    private SendListener sendListener;
    private MediaRecorder recorder;
    private File voiceFile;
    private long recordStart;

    /**
     * All three panels are built and wired here, so the menu works as soon as it exists. EaseUI's
     * own input menu comes from an XML layout and must have its init method called before use.
     */
    EaseChatInputMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xfff7f7f7);

        primaryMenu = new EaseChatPrimaryMenu(context);
        addView(primaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        extendMenu = new GridLayout(context);
        extendMenu.setColumnCount(4);
        extendMenu.setVisibility(GONE);
        addView(extendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        emojiconMenu = new EaseEmojiconMenu(context, primaryMenu.getEditText());
        emojiconMenu.setVisibility(GONE);
        addView(emojiconMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        primaryMenu.sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = primaryMenu.getEditText().getText().toString();
                if (content.trim().isEmpty()) {
                    return;
                }
                primaryMenu.getEditText().setText("");
                if (sendListener != null) {
                    sendListener.onSend(content);
                }
            }
        });
        // Here recording is a tap toggle, keyed on whether recorder is null. EaseUI's input menu
        // instead records while the speak button is held down and sends the clip when it is
        // released.
        primaryMenu.voiceButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recorder == null) {
                    startRecording();
                } else {
                    stopRecording();
                }
            }
        });
        primaryMenu.moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                emojiconMenu.setVisibility(GONE);
                extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        primaryMenu.emojiButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                extendMenu.setVisibility(GONE);
                emojiconMenu.setVisibility(emojiconMenu.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
    }

    private void startRecording() {
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getContext(), "请开启麦克风权限", Toast.LENGTH_SHORT).show();
            return;
        }
        voiceFile = new File(PathUtil.getInstance().getVoicePath(), "voice" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            voiceFile.delete();
            Toast.makeText(getContext(), "录音失败", Toast.LENGTH_SHORT).show();
            return;
        }
        recordStart = SystemClock.elapsedRealtime();
        primaryMenu.voiceButton.setText("发送语音");
    }

    private void stopRecording() {
        int length = (int) Math.max(1, (SystemClock.elapsedRealtime() - recordStart) / 1000);
        boolean recorded = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            recorded = false;
        }
        recorder.release();
        recorder = null;
        primaryMenu.voiceButton.setText("语音");
        if (!recorded) {
            voiceFile.delete();
            Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
        } else if (sendListener != null) {
            sendListener.onSendVoice(voiceFile.getAbsolutePath(), length);
        }
    }

    void setSendListener(SendListener sendListener) {
        this.sendListener = sendListener;
    }

    /** The emoji panel (an EaseEmojiconMenu). */
    public View getEmojiconMenu() {
        return emojiconMenu;
    }

    public EaseChatPrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    /** Adds an extra item: its name and icon resources, and the id the listener is told. */
    public void registerExtendMenuItem(int nameRes, int drawableRes, final int itemId,
                                       final ExtendMenuItemClickListener listener) {
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER);
        int padding = dp(10);
        item.setPadding(padding, padding, padding, padding);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(drawableRes);
        item.addView(icon, new LayoutParams(dp(48), dp(48)));
        TextView name = new TextView(getContext());
        name.setText(nameRes);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setTextColor(0xff666666);
        name.setGravity(Gravity.CENTER);
        item.addView(name);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(itemId, v);
                }
            }
        });
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        extendMenu.addView(item, params);
    }

    /** Closes the grid of extra items (and the emoji panel). */
    public void hideExtendMenuContainer() {
        extendMenu.setVisibility(GONE);
        emojiconMenu.setVisibility(GONE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
