// Stand-in for EaseUI's EaseSmileUtils: turns message text into styled text for display. The
// stand-in's emoji are plain Unicode text, which shows as it is, so the text is only wrapped.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text != null ? text : "");
    }
}
