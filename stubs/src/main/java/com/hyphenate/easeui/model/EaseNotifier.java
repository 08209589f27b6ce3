// Stand-in for EaseUI's EaseNotifier: vibrateAndPlayTone marks an arriving message with a short
// vibration (when the app may vibrate) and the device's notification sound.
package com.hyphenate.easeui.model;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

import com.hyphenate.chat.EMMessage;

public class EaseNotifier {

    private final Context context;

    /** context null gives a notifier that stays silent. */
    public EaseNotifier(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public void vibrateAndPlayTone(EMMessage message) {
        if (context == null || message == null || message.direct() != EMMessage.Direct.RECEIVE) {
            return;
        }
        if (context.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        }
        Ringtone ringtone = RingtoneManager.getRingtone(context,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
