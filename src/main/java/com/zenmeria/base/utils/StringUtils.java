/*
 * Forwards to StringUtils2, with toFloat and toInt matching parseFloat and parseInt, and adds a
 * double parse that follows the same fallback rules.
 */
package com.zenmeria.base.utils;

/**
 * The same helpers as StringUtils2, under the names the diagnose screens use.
 */
public class StringUtils {

    public static String format(String format, Object... args) {
        return StringUtils2.format(format, args);
    }

    public static String formatSex(String sex, boolean showUnknown) {
        return StringUtils2.formatSex(sex, showUnknown);
    }

    public static float parseFloat(String text, float defaultValue) {
        return StringUtils2.parseFloat(text, defaultValue);
    }

    public static float toFloat(String text, float defaultValue) {
        return StringUtils2.parseFloat(text, defaultValue);
    }

    public static int parseInt(String text, int defaultValue) {
        return StringUtils2.parseInt(text, defaultValue);
    }

    public static int toInt(String text, int defaultValue) {
        return StringUtils2.parseInt(text, defaultValue);
    }

    /**
     * Trims before parsing, so " 2.5 " gives 2.5; null, or text Double cannot read such as "" or
     * "abc", gives defaultValue.
     */
    public static double toDouble(String text, double defaultValue) {
        if (text == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
