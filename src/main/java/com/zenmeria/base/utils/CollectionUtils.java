package com.zenmeria.base.utils;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Map;

/**
 * Null and emptiness checks for the value types the screens pass around.
 */
public class CollectionUtils {

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Any other object is empty only when it is null; strings, collections and maps reaching here
     * through an Object reference are still checked for content.
     */
    public static boolean isEmpty(Object object) {
        if (object instanceof CharSequence) {
            return isEmpty((CharSequence) object);
        }
        if (object instanceof Collection) {
            return isEmpty((Collection<?>) object);
        }
        if (object instanceof Map) {
            return isEmpty((Map<?, ?>) object);
        }
        return object == null;
    }

    /**
     * True for an http or https address.
     */
    public static boolean isValid(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * True when the text is not empty.
     */
    public static boolean checkValid(String text) {
        return !TextUtils.isEmpty(text);
    }
}
