package com.zenmeria.base.utils;

/**
 * The password transform under the name the "me" screens use; it is EncryptUtils.encrypt.
 */
public class PasswordUtils {

    public static String encrypt(String password) {
        return EncryptUtils.encrypt(password);
    }
}
