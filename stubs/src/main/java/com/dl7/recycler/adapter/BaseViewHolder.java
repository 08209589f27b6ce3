// Stand-in for the dl7 RecyclerViewHelper library's BaseViewHolder: a RecyclerView row holder that
// finds the row's child views by id (once, then from a cache) and sets their text, images,
// visibility, colours, tags and click listeners. The tree calls it both under obfuscated names
// (a, b, c, d) and under readable ones (setText2, findView, ...); both work here.
package com.dl7.recycler.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** The row's child view with this id, or null when the row has none. */
    public View findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return view;
    }

    /** Same as findView. */
    public View a(int viewId) {
        return findView(viewId);
    }

    /** Sets the text of a TextView (or EditText) in the row. */
    public void setText2(int viewId, CharSequence text) {
        ((TextView) findView(viewId)).setText(text);
    }

    /** Same as setText2. */
    public void a(int viewId, CharSequence text) {
        setText2(viewId, text);
    }

    /** Shows the drawable resource in an ImageView of the row. */
    public void a(int viewId, int imageResId) {
        ((ImageView) findView(viewId)).setImageResource(imageResId);
    }

    /** Shows the view when true, removes it from the layout (GONE) when false. */
    public void setVisible(int viewId, boolean visible) {
        findView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Same as setVisible. */
    public void a(int viewId, boolean visible) {
        setVisible(viewId, visible);
    }

    public void setOnClickListener2(int viewId, View.OnClickListener listener) {
        findView(viewId).setOnClickListener(listener);
    }

    /** Same as setOnClickListener2. */
    public void a(int viewId, View.OnClickListener listener) {
        setOnClickListener2(viewId, listener);
    }

    public void setSelected2(int viewId, boolean selected) {
        findView(viewId).setSelected(selected);
    }

    /** Sets the view's own tag (View.setTag(Object)). */
    public void setTag2(int viewId, Object tag) {
        findView(viewId).setTag(tag);
    }

    /** Fills the view's background with a colour (an ARGB value, not a resource id). */
    public void b(int viewId, int color) {
        findView(viewId).setBackgroundColor(color);
    }

    /** Sets the view's background to a drawable resource; 0 removes the background. */
    public void c(int viewId, int backgroundResId) {
        findView(viewId).setBackgroundResource(backgroundResId);
    }

    /** Sets a TextView's text colour (an ARGB value, not a resource id). */
    public void d(int viewId, int textColor) {
        ((TextView) findView(viewId)).setTextColor(textColor);
    }
}
