/*
 * Turns Date values and epoch milliseconds into text and parses text back, building a fresh
 * SimpleDateFormat in the device's default locale on every call, so no formatter is shared between
 * calls; it also renders second counts as clock-style durations.
 */
package com.zenmeria.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing. A null pattern means "yyyy-MM-dd HH:mm".
 */
public class DateUtils2 {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";

    public static String format(Date date, String pattern) {
        // A null date yields an empty string before any formatter is built, so unset fields can be
        // passed straight through.
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String formatTime(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" from one hour up; negative values count as 0.
     */
    public static String formatDuration(int seconds) {
        int s = Math.max(seconds, 0);
        int hours = s / 3600;
        // Worked example: 3725 seconds gives hours 1, minutes (3725 % 3600 = 125) / 60 = 2 and
        // secs 5, so "01:02:05"; 125 seconds gives hours 0 and so the short form "02:05".
        int minutes = s % 3600 / 60;
        int secs = s % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /**
     * Returns null when the text does not match the pattern.
     */
    public static Date parseDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
