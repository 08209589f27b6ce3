package com.zenmeria.base.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for parsing and deep copies.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
