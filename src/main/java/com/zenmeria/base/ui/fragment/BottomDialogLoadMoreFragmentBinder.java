/*
 * Extends the bottom-dialog binder with an optional RecyclerView lookup, so load-more fragments
 * get the base views plus their list.
 */
package com.zenmeria.base.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.zenmeria.cloudclinic.doctor.R;

public class BottomDialogLoadMoreFragmentBinder<T extends BottomDialogLoadMoreFragment> extends BottomDialogFragmentBinder<T> {
    public BottomDialogLoadMoreFragmentBinder(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.recyclerview = finder.findOptionalViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Taken before super.unbind() because the parent sets this.target to null; the local copy
        // is still needed to clear recyclerview afterwards.
        T target = this.target;

        super.unbind();

        target.recyclerview = null;
    }
}
