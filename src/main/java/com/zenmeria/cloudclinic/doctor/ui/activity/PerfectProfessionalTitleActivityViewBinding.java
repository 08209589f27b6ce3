/*
 * Binds PerfectProfessionalTitleActivity's toolbar and RecyclerView fields to the views with those
 * ids and nulls both on unbind; no click listeners are attached, so there is nothing to detach.
 */
package com.zenmeria.cloudclinic.doctor.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;
import com.zenmeria.cloudclinic.doctor.R;

public class PerfectProfessionalTitleActivityViewBinding<T extends PerfectProfessionalTitleActivity>
    extends BaseActivityBinder<T> {
  public PerfectProfessionalTitleActivityViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so that both fields can still be cleared afterwards.
    T target = this.target;

    super.unbind();

    target.toolbar = null;
    target.recyclerview = null;
  }
}
