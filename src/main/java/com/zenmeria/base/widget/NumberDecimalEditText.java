/*
 * Limits a decimal number field after every edit: the integer part is cut to integerDigits
 * characters and the fraction to digits characters, a leading dot gets a zero, and a leading zero
 * not followed by a dot collapses the text to "0". Only text that passes the zero check reaches
 * the superclass handling and then the optional listener.
 */
package com.zenmeria.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;

import com.zenmeria.cloudclinic.doctor.R;

/**
 * 只能输入数字和小数点的edittext
 * 
 */
public class NumberDecimalEditText extends ClearEditText {

    /**
     * Read both as the field default and as the XML fallback, so changing it affects only views
     * created afterwards.
     */
    public static int defaultDigits = 2;
    int digits = defaultDigits; // 小数点限定后几位
    int integerDigits = 3; // 整数位数上限，默认3
    OnTextChangedListener listener;

    public NumberDecimalEditText(Context context) {
        this(context, null);
    }

    public NumberDecimalEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs, 0);
    }

    public NumberDecimalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs, defStyleAttr);
    }

    /**
     * 文字改变监听
     */
    public void setOnTextChangedListener(OnTextChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTextChangedListener {
        void onTextChanged(Editable editable);
    }
    
    private void loadAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberDecimalEditText,
                defStyle, 0);
        // Styleable index 1 holds the fraction limit and index 0 the integer limit; absent
        // attributes fall back to defaultDigits and 3.
        digits = a.getInt(1, defaultDigits);
        integerDigits = a.getInt(0, 3);
        a.recycle();
    }

    /**
     * 设置小数点后几位
     */
    public void setDigits(int digit) {
        // No range check is made; the new limit is applied on the next text change.
        digits = digit;
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().contains(".")) {
            int dian = s.toString().indexOf(".");
            // Example with integerDigits 3: "12345.6" has the dot at 5, so indices 3 and 4 are
            // removed, giving "123.6".
            if (dian > integerDigits) {
                s.delete(integerDigits, dian);
                setSelection(s.length());
            }
            // Example with digits 2: "1.2345" has four characters after the dot at index 1, so
            // everything from index 4 on is dropped, giving "1.23".
            if ((s.length() - 1 - dian) > digits) {
                s.delete(dian + digits + 1, s.length());
                setSelection(s.length());
            }
        } else {
            int length = s.length();
            if (length > integerDigits) {
                s.delete(integerDigits, length);
                setSelection(s.length());
            }
        }
        // 第一位是"."的情况
        if (s.toString().trim().startsWith(".")) {
            s.insert(0, "0");
            setSelection(s.length());
        }
        // A leading zero followed by anything but a dot, such as "05", leaves only "0"; the early
        // return skips the superclass handling and the listener.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
            if (!s.toString().trim().substring(1, 2).equals(".")) {
                s.delete(1, s.length());
                setSelection(s.length());
                return;
            }
        }
        super.afterTextChanged(s);
        if (listener != null) {
            listener.onTextChanged(s);
        }

    }

}
