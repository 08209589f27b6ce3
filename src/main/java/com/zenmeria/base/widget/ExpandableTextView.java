package com.zenmeria.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Text that shows at most a few lines (the layout's maxLines, else 3) until it is tapped, and all of
 * it after the next tap. After each new text it tells the OnExpandListener whether the text is long
 * enough to expand; each toggle goes to the OnExpandStateChangeListener. With setIsShowState(true)
 * it also writes 展开 or 收起 under the text.
 */
public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {

    private static final int DEFAULT_COLLAPSED_LINES = 3;

    /**
     * Receives (view, expandable) after the text is laid out.
     */
    public interface b {
        void a(TextView view, boolean expandable);
    }

    /**
     * Receives (view, expanded) on every toggle.
     */
    public interface c {
        void a(TextView view, boolean isExpanded);
    }

    /**
     * The expandable callback under the names the detail screens use; override one of them.
     */
    public abstract static class OnExpandListener implements b {
        @Override
        public final void a(TextView view, boolean expandable) {
            onExpand(view, expandable);
            onExpandChanged(view, expandable);
        }

        public void onExpand(TextView view, boolean expandable) {
        }

        public void onExpandChanged(TextView view, boolean expandable) {
        }
    }

    public abstract static class OnExpandStateChangeListener implements c {
        @Override
        public final void a(TextView view, boolean isExpanded) {
            onExpandStateChanged(view, isExpanded);
        }

        public abstract void onExpandStateChanged(TextView view, boolean isExpanded);
    }

    private int collapsedLines;
    private boolean expanded;
    private boolean expandable;
    private boolean needsRelayout = true;
    private boolean showState;
    private int statePadding;
    private final Paint statePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private b expandListener;
    private c stateChangeListener;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int maxLines = getMaxLines();
        collapsedLines = maxLines > 0 && maxLines < Integer.MAX_VALUE ? maxLines : DEFAULT_COLLAPSED_LINES;
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(this);
    }

    public void setIsShowState(boolean showState) {
        if (this.showState == showState) {
            return;
        }
        this.showState = showState;
        // One extra line of bottom padding holds the label.
        int change = showState ? getLineHeight() : -statePadding;
        statePadding = showState ? getLineHeight() : 0;
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + change);
    }

    public void setOnExpandListener(b listener) {
        this.expandListener = listener;
    }

    public void setOnExpandStateChangeListener(c listener) {
        this.stateChangeListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        needsRelayout = true;
        super.setText(text, type);
    }

    /**
     * Toggles between the collapsed and the full text when the text is long enough.
     */
    @Override
    public void onClick(View v) {
        if (!expandable) {
            return;
        }
        expanded = !expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
        if (stateChangeListener != null) {
            stateChangeListener.a(this, expanded);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (needsRelayout) {
            needsRelayout = false;
            // Measures the full text first to learn whether it needs more than the collapsed lines.
            setMaxLines(Integer.MAX_VALUE);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            expandable = getLineCount() > collapsedLines;
            if (expandable && !expanded) {
                setMaxLines(collapsedLines);
            }
            if (expandListener != null) {
                expandListener.a(this, expandable);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showState && expandable) {
            String label = expanded ? "收起" : "展开";
            statePaint.setTextSize(getTextSize());
            statePaint.setColor(getCurrentTextColor());
            float x = getWidth() - getPaddingRight() - statePaint.measureText(label);
            float y = getHeight() - getPaddingBottom() + statePadding - statePaint.descent();
            canvas.drawText(label, x, y, statePaint);
        }
    }
}
