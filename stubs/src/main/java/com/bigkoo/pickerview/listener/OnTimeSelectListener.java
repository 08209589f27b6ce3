// Stand-in for the Android-PickerView library's OnTimeSelectListener under its readable name; it is
// the same callback as com.bigkoo.pickerview.d.e.
package com.bigkoo.pickerview.listener;

import com.bigkoo.pickerview.d.e;

public interface OnTimeSelectListener extends e {
}
