/*
 * Thin wrappers that build an explicit Intent for a target class and start it, optionally for a
 * result with one Parcelable extra. The startForResult methods are aliases of the
 * startActivityForResult ones.
 */
package com.zenmeria.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

/**
 * Starts screens. The for-result variants start from the given Activity, so the result arrives
 * in that Activity's onActivityResult.
 */
public class ActivityUtils {

    public static void startActivity(Context context, Class<?> target) {
        Intent intent = new Intent(context, target);
        // Starting from a non-Activity context, such as the application, needs NEW_TASK, or the
        // platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<?> target, int requestCode) {
        // The requestCode comes back unchanged with the result, so the caller can tell its
        // requests apart.
        activity.startActivityForResult(new Intent(activity, target), requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<?> target, String key, Parcelable value, int requestCode) {
        Intent intent = new Intent(activity, target);
        // The started screen reads the value back with getParcelableExtra(key).
        intent.putExtra(key, value);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Activity activity, Class<?> target, int requestCode) {
        startActivityForResult(activity, target, requestCode);
    }

    public static void startForResult(Activity activity, Class<?> target, String key, Parcelable value, int requestCode) {
        startActivityForResult(activity, target, key, value, requestCode);
    }
}
