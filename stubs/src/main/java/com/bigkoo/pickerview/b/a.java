// Stand-in for the Android-PickerView library's TimePickerBuilder under its obfuscated name
// (com.bigkoo.pickerview.b.a): collects which fields to pick, the button colours and the allowed
// range, then builds the picker (a()) whose c() shows it.
package com.bigkoo.pickerview.b;

import android.content.Context;

import com.bigkoo.pickerview.d.e;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class a {

    private final Context context;
    private final e listener;
    private boolean[] type = {true, true, true, false, false, false};
    private int submitColor = 0xff057dff;
    private int cancelColor = 0xff999999;
    private Calendar startDate;
    private Calendar endDate;

    public a(Context context, e listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Labels for year, month, day, hour, minute and second. The platform's date and time widgets
     * the picker shows label their own fields, so these are not shown.
     */
    public a a(String year, String month, String day, String hours, String minutes, String seconds) {
        return this;
    }

    /** Which of year, month, day, hour, minute and second are picked. */
    public a a(boolean[] type) {
        this.type = type;
        return this;
    }

    /** Colour of the confirm button. */
    public a a(int color) {
        this.submitColor = color;
        return this;
    }

    /** Colour of the cancel button. */
    public a b(int color) {
        this.cancelColor = color;
        return this;
    }

    /** The earliest and latest date that can be picked; either may be null (no limit). */
    public a a(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerView a() {
        return new TimePickerView(context, listener, type, submitColor, cancelColor, startDate, endDate);
    }
}
