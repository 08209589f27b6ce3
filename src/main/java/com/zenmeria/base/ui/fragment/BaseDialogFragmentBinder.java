/*
 * Fills a BaseDialogFragment's empty layout, swipe-refresh and title fields from the bound source,
 * and clears them in unbind.
 */
package com.zenmeria.base.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenmeria.base.widget.EmptyLayout;
import com.zenmeria.cloudclinic.doctor.R;

/**
 * Binds the optional empty layout, refresh layout and title views of a BaseDialogFragment.
 */
public class BaseDialogFragmentBinder<T extends BaseDialogFragment> implements Unbinder {
    protected T target;

    public BaseDialogFragmentBinder(T target, Finder finder, Object source) {
        this.target = target;

        // An optional lookup leaves the field null when the layout has no such id, so the fragment
        // must null-check these views.
        target.mEmptyLayout = finder.findOptionalViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.mSwipeRefresh = finder.findOptionalViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.tvTitle = finder.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind works only once; a second call throws because target was cleared at the end of
        // the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEmptyLayout = null;
        target.mSwipeRefresh = null;
        target.tvTitle = null;

        this.target = null;
    }
}
