/*
 * Binds the optional empty-state layout, swipe-refresh layout and title view of a
 * BottomDialogFragment into its fields, and clears them on unbind. Optional lookups leave a field
 * null when the layout lacks that id.
 */
package com.zenmeria.base.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenmeria.base.widget.EmptyLayout;
import com.zenmeria.cloudclinic.doctor.R;

public class BottomDialogFragmentBinder<T extends BottomDialogFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; subclasses read it before calling super.unbind().
     */
    protected T target;

    public BottomDialogFragmentBinder(T target, Finder finder, Object source) {
        this.target = target;

        target.mEmptyLayout = finder.findOptionalViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.mSwipeRefresh = finder.findOptionalViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.tvTitle = finder.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEmptyLayout = null;
        target.mSwipeRefresh = null;
        target.tvTitle = null;

        this.target = null;
    }
}
