/*
 * Builds a horizontal row in code: an EditText that takes the remaining width, then a clear button
 * that stays hidden until there is text. One TextWatcher on the field drives the button's
 * visibility and both optional listeners, each of which gets the field's live Editable after every
 * change. The clear button only empties the field and leaves the rest to that watcher, and focus
 * settings made on the row are redirected to the inner field.
 */
package com.zenmeria.base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenmeria.cloudclinic.doctor.R;

/**
 * A one-line search box: an EditText with a clear button that appears while there is text. Every
 * text change is reported to the listener with the whole current text.
 */
public class EditTextWithClearBtn extends LinearLayout {

    /**
     * Receives the field's own Editable, which changes with later edits, so call toString() to
     * keep a value.
     */
    public interface AfterTextChangedListener {
        void afterTextChanged(CharSequence text);
    }

    /**
     * The same listener under the name the hospital search uses.
     */
    public interface OnAfterTextChangedListener {
        void onTextChanged(CharSequence text);
    }

    private final EditText editText;
    private final ImageView clearButton;
    /**
     * Both slots can be set at once and each is called on every change; each setter replaces only
     * its own slot.
     */
    private AfterTextChangedListener afterTextChangedListener;
    private OnAfterTextChangedListener onAfterTextChangedListener;

    public EditTextWithClearBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setBackground(null);
        // Width 0 with weight 1 gives the field all the space the button does not use.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        clearButton = new ImageView(context);
        clearButton.setImageResource(R.drawable.base_ic_clear);
        clearButton.setContentDescription("清除");
        // Starts hidden because the field starts empty; any text set later passes through the
        // watcher, which shows the button.
        clearButton.setVisibility(GONE);
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text goes through the watcher below, which hides this button and
                // reports the empty text to the listeners.
                editText.setText("");
            }
        });
        addView(clearButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // GONE rather than INVISIBLE lets the field widen into the button's space while
                // the box is empty.
                clearButton.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (afterTextChangedListener != null) {
                    afterTextChangedListener.afterTextChanged(s);
                }
                if (onAfterTextChangedListener != null) {
                    onAfterTextChangedListener.onTextChanged(s);
                }
            }
        });
    }

    public void setEditTextHintValues(String hint) {
        editText.setHint(hint);
    }

    public void setAfterTextChanged(AfterTextChangedListener listener) {
        this.afterTextChangedListener = listener;
    }

    /**
     * The two overloads take interfaces of the same shape, so a lambda argument needs a cast to
     * choose one.
     */
    public void setAfterTextChanged(OnAfterTextChangedListener listener) {
        this.onAfterTextChangedListener = listener;
    }

    /**
     * Applies to the text field inside, so it is the field that takes focus and typing.
     */
    @Override
    public void setFocusable(boolean focusable) {
        // editText is still null while the superclass constructor runs, so any call made then is
        // dropped; the row itself never receives the setting.
        if (editText != null) {
            editText.setFocusable(focusable);
        }
    }

    @Override
    public void setFocusableInTouchMode(boolean focusableInTouchMode) {
        if (editText != null) {
            editText.setFocusableInTouchMode(focusableInTouchMode);
        }
    }
}
