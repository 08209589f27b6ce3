package com.zenmeria.chat.ui;

/**
 * 视频通话页面。Same extras as VoiceCallActivity; a call needs the device's camera, so this screen
 * only shows the peer and hangs up.
 */
public class VideoCallActivity extends VoiceCallActivity {

    @Override
    protected String callName() {
        return "视频通话";
    }
}
