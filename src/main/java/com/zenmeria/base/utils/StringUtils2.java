/*
 * Turns raw field values into display text (age with the 岁 suffix, sex codes as 男 or 女, masked
 * phones, shortened text), parses numbers leniently with a fallback default, and opens the dialer
 * through the application instance. Several public methods are aliases that forward to one
 * implementation, so changing formatAge, formatSex, parseFloat, parseInt or ellipsize changes
 * every alias of it too.
 */
package com.zenmeria.base.utils;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zenmeria.base.BaseApplication;

/**
 * Text formatting and lenient number parsing for the screens.
 */
public class StringUtils2 {

    public static String format(String format, Object... args) {
        if (format == null) {
            return "";
        }
        // String.format uses the default locale, so separators such as the decimal point follow
        // the device.
        return String.format(format, args);
    }

    /**
     * "30" becomes "30岁"; an empty age gives "".
     */
    public static String formatAge(String age) {
        if (TextUtils.isEmpty(age)) {
            return "";
        }
        // The suffix check keeps a value that already reads "30岁" from becoming "30岁岁".
        return age.endsWith("岁") ? age : age + "岁";
    }

    public static String getAgeText(String age) {
        return formatAge(age);
    }

    /**
     * Sex code "1" is 男 and "2" is 女. Any other value gives "未知" when showUnknown is set,
     * otherwise "".
     */
    public static String formatSex(String sex, boolean showUnknown) {
        // Both the code and the word already shown are accepted, so passing the output back in
        // gives the same result; a null sex reaches the unknown branch because equals is called on
        // the literal.
        if ("1".equals(sex) || "男".equals(sex)) {
            return "男";
        }
        if ("2".equals(sex) || "女".equals(sex)) {
            return "女";
        }
        return showUnknown ? "未知" : "";
    }

    public static String formatGender(String sex, boolean showUnknown) {
        return formatSex(sex, showUnknown);
    }

    public static String getSexText(String sex, boolean showUnknown) {
        return formatSex(sex, showUnknown);
    }

    public static String formatPhone(String phone) {
        return PhoneMasker.mask(phone);
    }

    public static String maskPhone(String phone) {
        return PhoneMasker.mask(phone);
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // The application context has no task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);
    }

    public static void dialPhone(String phone) {
        callPhone(phone);
    }

    public static float parseFloat(String text, float defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            // Trimming lets " 36.5 " parse as 36.5; empty or non-numeric text such as "abc" throws
            // and falls back to defaultValue.
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static float toFloat(String text, float defaultValue) {
        return parseFloat(text, defaultValue);
    }

    public static int parseInt(String text, int defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            // Integer.parseInt takes no decimal point, so "12.0" gives defaultValue, as does a
            // value outside the int range such as "3000000000".
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int toInt(String text, int defaultValue) {
        return parseInt(text, defaultValue);
    }

    public static int toIntOrDefault(String text, int defaultValue) {
        return parseInt(text, defaultValue);
    }

    /**
     * Cuts the text to maxLength characters and marks the cut with "..."; null gives "".
     */
    public static String ellipsize(String text, int maxLength) {
        if (text == null) {
            return "";
        }
        if (text.length() <= maxLength) {
            return text;
        }
        // maxLength counts the characters kept before the marker: "abcdef" with maxLength 4 gives
        // "abcd...", seven characters in all. A negative maxLength makes substring throw.
        return text.substring(0, maxLength) + "...";
    }

    public static String truncate(String text, int maxLength) {
        return ellipsize(text, maxLength);
    }
}
