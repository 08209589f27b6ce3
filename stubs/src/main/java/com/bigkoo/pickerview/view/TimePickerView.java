// Stand-in for the Android-PickerView library's TimePickerView: a dialog with the platform's date
// picker and/or time picker (as the builder's field flags ask), a cancel and a confirm button; on
// confirm it hands the chosen date to the OnTimeSelectListener. Fields not picked keep the current
// date's values; seconds are zero.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.d.e;

import java.util.Calendar;

public class TimePickerView {

    private final Context context;
    private final e listener;
    private final boolean[] type;
    private final int submitColor;
    private final int cancelColor;
    private final Calendar startDate;
    private final Calendar endDate;

    public TimePickerView(Context context, e listener, boolean[] type, int submitColor, int cancelColor,
                          Calendar startDate, Calendar endDate) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.submitColor = submitColor;
        this.cancelColor = cancelColor;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /** Shows the picker. */
    public void c() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button("取消", cancelColor);
        TextView submit = button("确定", submitColor);
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        final Calendar now = Calendar.getInstance();
        final DatePicker datePicker = pickDate() ? new DatePicker(context) : null;
        if (datePicker != null) {
            datePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), null);
            if (startDate != null) {
                datePicker.setMinDate(startDate.getTimeInMillis());
            }
            if (endDate != null) {
                datePicker.setMaxDate(endDate.getTimeInMillis());
            }
            root.addView(datePicker);
        }
        final TimePicker timePicker = pickTime() ? new TimePicker(context) : null;
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(now.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(now.get(Calendar.MINUTE));
            root.addView(timePicker);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar chosen = Calendar.getInstance();
                if (datePicker != null) {
                    chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                }
                if (timePicker != null) {
                    chosen.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                    chosen.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                }
                // Seconds are always zero here, even when the sixth flag asks for them, whereas
                // the library then shows a seconds wheel.
                chosen.set(Calendar.SECOND, 0);
                chosen.set(Calendar.MILLISECOND, 0);
                dialog.dismiss();
                if (listener != null) {
                    listener.onTimeSelect(chosen.getTime(), v);
                }
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    private boolean pickDate() {
        // Any of the year, month or day flags shows the whole platform date picker, and either of
        // the hour or minute flags shows both hour and minute. The library shows one wheel for
        // each flag that is set, so here a field whose flag is false can still be picked.
        return type == null || type.length < 3 || type[0] || type[1] || type[2];
    }

    private boolean pickTime() {
        return type != null && type.length >= 5 && (type[3] || type[4]);
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics());
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(color);
        button.setText(text);
        return button;
    }
}
