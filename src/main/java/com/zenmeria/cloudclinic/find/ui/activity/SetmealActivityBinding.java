/*
 * Binds only the toolbar of a FindServiceSetSetmealActivity by id, and unbind sets that field back
 * to null; no click listeners are attached, so the binder holds no views of its own.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import org.devio.takephoto.R;

import com.zenmeria.base.ui.activity.BaseActivityBinder;

public class SetmealActivityBinding<T extends FindServiceSetSetmealActivity> extends BaseActivityBinder<T> {
  public SetmealActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target;
    target = this.target;

    super.unbind();

    target.toolbar = null;

  }
}
