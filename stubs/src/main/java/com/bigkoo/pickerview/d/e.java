// Stand-in for the Android-PickerView library's OnTimeSelectListener under its obfuscated name
// (com.bigkoo.pickerview.d.e): told the date and time the user confirmed in the picker.
package com.bigkoo.pickerview.d;

import android.view.View;

import java.util.Date;

public interface e {
    void onTimeSelect(Date date, View v);
}
