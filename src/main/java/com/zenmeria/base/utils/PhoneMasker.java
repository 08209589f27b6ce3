package com.zenmeria.base.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Phone masking plus the input checks of the login, register and profile screens.
 */
public class PhoneMasker {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    // Chinese characters or Latin letters, optionally joined by a middle dot, 2 to 20 characters.
    private static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z·]{2,20}$");
    // 以字母开头, 字母与数字的8-16位密码
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z][A-Za-z0-9]{7,15}$");

    /**
     * 138****1234. Values shorter than 7 characters are returned unchanged, null as "".
     */
    public static String mask(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static String maskPhone(String phone) {
        return mask(phone);
    }

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        return isMobile(phone);
    }

    public static boolean isValidPhone(String phone) {
        return isMobile(phone);
    }

    public static boolean isValidName(CharSequence name) {
        return name != null && NAME.matcher(name).matches();
    }

    public static boolean isValidPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * The "add image" tile of an image grid carries its drawable's resource id as its path, so a
     * path made of digits only is that tile.
     */
    public static boolean isAddPlaceholder(String path) {
        return !TextUtils.isEmpty(path) && TextUtils.isDigitsOnly(path);
    }

    /**
     * True when there is no image behind the path: it is empty or it is the add tile.
     */
    public static boolean isEmpty(String path) {
        return TextUtils.isEmpty(path) || isAddPlaceholder(path);
    }
}
