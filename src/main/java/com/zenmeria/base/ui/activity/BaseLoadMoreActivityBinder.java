/*
 * Adds a required RecyclerView and Toolbar for a BaseLoadMoreActivity to the base bindings, and
 * nulls them after the base fields on unbind.
 */
package com.zenmeria.base.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zenmeria.cloudclinic.doctor.R;

public class BaseLoadMoreActivityBinder<T extends BaseLoadMoreActivity> extends BaseActivityBinder<T> {
  public BaseLoadMoreActivityBinder(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Required lookups throw at bind time if the layout lacks the view, unlike the optional ones
    // in the base binder.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.toolbar = finder.findRequiredViewAsType(source, org.devio.takephoto.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind, which sets this.target to null.
    T target = this.target;

    super.unbind();

    target.recyclerview = null;
    target.toolbar = null;
  }
}
