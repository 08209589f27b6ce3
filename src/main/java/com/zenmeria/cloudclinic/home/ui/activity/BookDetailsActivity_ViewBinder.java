/*
 * Butter Knife binder that hands each bind call to a new BookDetailsActivityViewBinding built from
 * the target, finder and source.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookDetailsActivity_ViewBinder implements ViewBinder<BookDetailsActivity> {
    @Override
    public Unbinder bind(Finder finder, BookDetailsActivity target, Object source) {
        return new BookDetailsActivityViewBinding<>(target, finder, source);
    }


}
