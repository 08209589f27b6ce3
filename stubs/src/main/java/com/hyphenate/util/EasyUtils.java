// Stand-in for the Hyphenate IM SDK's EasyUtils: isSingleActivity tells whether the app's task
// holds only the current screen (so closing it would leave the app).
package com.hyphenate.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class EasyUtils {

    public static boolean isSingleActivity(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager != null ? manager.getRunningTasks(1) : null;
        return tasks != null && !tasks.isEmpty() && tasks.get(0).numActivities == 1;
    }
}
