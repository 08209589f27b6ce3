package com.zenmeria.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers a screen's content while it loads (status 1) or when there is nothing to show (status 3:
 * a message with an image above it; a tap then calls the retry listener). It starts hidden, and
 * hide() uncovers the content again.
 */
public class EmptyLayout extends FrameLayout {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_MESSAGE = 3;

    /**
     * Called when the user taps the message to try again.
     */
    public interface EmptyLayoutType {
        void onRetry();
    }

    /**
     * The same callback under the name some presenters use.
     */
    public interface OnRetryListener extends EmptyLayoutType {
    }

    private final ProgressBar progressBar;
    private final TextView messageView;
    private EmptyLayoutType retryListener;
    private int status;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(Color.parseColor("#999999"));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics()));
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // The cover takes the taps so the content below it cannot be used meanwhile.
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == STATUS_MESSAGE && retryListener != null) {
                    retryListener.onRetry();
                }
            }
        });
        // Hidden until a screen shows its loading or message state.
        hide();
    }

    /**
     * 1 shows the loading indicator, 3 the message; any other value hides the layout.
     */
    public void setEmptyStatus(int status) {
        this.status = status;
        if (status == STATUS_LOADING) {
            progressBar.setVisibility(VISIBLE);
            messageView.setVisibility(GONE);
            setVisibility(VISIBLE);
        } else if (status == STATUS_MESSAGE) {
            progressBar.setVisibility(GONE);
            messageView.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    public void setEmptyMessage(String message) {
        messageView.setText(message);
    }

    public void setRetryListener(EmptyLayoutType listener) {
        this.retryListener = listener;
    }

    /**
     * Drawable resources around the message (0 for none); the image usually goes on top.
     */
    public void setEmptyImage(int left, int top, int right, int bottom) {
        messageView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void setEmptyDrawables(int left, int top, int right, int bottom) {
        setEmptyImage(left, top, right, bottom);
    }

    public void hide() {
        setEmptyStatus(0);
    }
}
