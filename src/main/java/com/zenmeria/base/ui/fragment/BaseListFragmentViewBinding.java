/*
 * Adds the recycler view of a BaseLoadMoreFragment to the base fragment bindings; that view may be
 * missing from the layout.
 */
package com.zenmeria.base.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.zenmeria.cloudclinic.doctor.R;

/**
 * BaseFragmentBinder plus the optional list of a BaseLoadMoreFragment.
 */
public class BaseListFragmentViewBinding<T extends BaseLoadMoreFragment> extends BaseFragmentBinder<T> {

    public BaseListFragmentViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);
        target.recyclerview = finder.findOptionalViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind, which sets this.target to null; that call also
        // throws on a repeated unbind.
        T target = this.target;
        super.unbind();
        target.recyclerview = null;
    }
}
