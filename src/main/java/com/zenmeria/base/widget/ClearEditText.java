/*
 * The clear icon lives in the right compound-drawable slot. init keeps a drawable given there in
 * the layout or loads the default, and updateClearIcon puts it into that slot or takes it out
 * after every focus, enabled-state and text change. The touch handler reads the same slot, so a
 * tap clears only while the icon is showing.
 */
package com.zenmeria.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zenmeria.cloudclinic.doctor.R;

/**
 * EditText with a clear icon at its right end, shown while it has focus and text; tapping the icon
 * empties the field. Subclasses hook into text changes by overriding afterTextChanged.
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {

    private Drawable clearDrawable;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right drawable, so a drawable set there in the layout takes the place of
        // the default icon.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.base_ic_clear);
        }
        // setCompoundDrawables needs bounds set in advance, so they are fixed here once at the
        // intrinsic size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        updateClearIcon();
        addTextChangedListener(this);
    }

    private void updateClearIcon() {
        // TextView calls onTextChanged while its own constructor runs, before init has set
        // clearDrawable, and this check lets that early call return.
        if (clearDrawable == null) {
            return;
        }
        boolean visible = isFocused() && isEnabled() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are passed back as they are; only the right slot
        // changes.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area is the icon's intrinsic width ending at the right padding; for example,
            // width 600, right padding 20 and icon 48 give x from 532 to 580. The vertical
            // position is not checked.
            int iconLeft = getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth();
            if (event.getX() >= iconLeft && event.getX() <= getWidth() - getPaddingRight()) {
                // Clearing fires the text callbacks, which hide the icon again because the text is
                // now empty; returning true consumes the tap.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus hides the icon, and gaining it shows the icon again if there is text.
        updateClearIcon();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A disabled field never shows the icon, so it cannot be cleared by tapping.
        updateClearIcon();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Also TextView's own onTextChanged, so it runs before the field is fully constructed too.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
