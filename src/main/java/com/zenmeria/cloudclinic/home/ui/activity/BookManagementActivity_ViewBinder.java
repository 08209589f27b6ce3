/*
 * Butter Knife binder that hands each bind call to a new BookManagementActivityViewBinding built
 * from the target, finder and source.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BookManagementActivity_ViewBinder implements ViewBinder<BookManagementActivity> {
    @Override
    public Unbinder bind(Finder finder, BookManagementActivity target, Object source) {
        return new BookManagementActivityViewBinding<>(target, finder, source);
    }


}
