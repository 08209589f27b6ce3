/*
 * Opens a picker from the given screen's activity through the pickerview library's builder, styled
 * with two app colors.
 */
package com.zenmeria.base.dialog;

import android.support.v4.content.ContextCompat;

import com.bigkoo.pickerview.d.e;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.doctor.R;

import java.util.Calendar;

public class DatePickerHelper {


    public static void showDatePicker(BaseView context, e onTimeSelectListener) {
        // Only the first three of the six flags are true, and the last three labels are empty to
        // match.
        boolean[] types = {true, true, true, false, false, false};
        String[] labels = {"年", "月", "日", "", "", ""};
        Calendar calendar = Calendar.getInstance();
        // Starts at the current time and passes null as the end date.
        showConfigurablePicker(context, onTimeSelectListener, types, labels, calendar, null);
    }

    public static void showConfigurablePicker(BaseView context, e onTimeSelectListener,
                                              boolean[] types, String[] labels, Calendar startDate, Calendar enddate) {
        com.bigkoo.pickerview.b.a builder = new com.bigkoo.pickerview.b.a(context.getActivity2(), onTimeSelectListener);
        // Labels and flags are applied only when an array has exactly six entries; null arrays and
        // other lengths are skipped without error.
        if (labels != null && labels.length == 6)
            builder.a(labels[0], labels[1], labels[2], labels[3], labels[4], labels[5]);
        if (types != null && types.length == 6)
            builder.a(types);
        builder.b(ContextCompat.getColor(context.getContext(), R.color.text_sub));
        builder.a(ContextCompat.getColor(context.getContext(), R.color.text_nav));
        builder.a(startDate, enddate).a().c();
    }
}
