/*
 * Binds a FindServiceSetPrescribeActivity's toolbar, one checkable option, a text label and a list
 * to its fields by view id. Clicks on the option go through a debouncing listener to the
 * activity's onViewClicked. unbind clears those fields and removes the listener, leaving the
 * activity with null views.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import org.devio.takephoto.R;

import com.zenmeria.base.ui.activity.BaseActivityBinder;

public class PrescribeActivityBinding<T extends FindServiceSetPrescribeActivity> extends BaseActivityBinder<T> {
  /**
   * Held solely so unbind can remove the click listener from this view.
   */
  private View ctvPrescribeView;

  public PrescribeActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The view is fetched once untyped and then cast, so the same reference is both stored on the
    // activity and given the listener.
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.ctv_prescribe, "field 'ctvPrescribe' and method 'onViewClicked'");
    target.ctvPrescribe = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.ctv_prescribe, "field 'ctvPrescribe'", CheckedTextView.class);
    ctvPrescribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIsopen = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_isopen, "field 'tvIsopen'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target;
    // Read before the base unbind runs, so the field clearing below still reaches the bound
    // activity.
    target = this.target;

    super.unbind();

    target.toolbar = null;
    target.ctvPrescribe = null;
    target.tvIsopen = null;
    target.recyclerview = null;

    ctvPrescribeView.setOnClickListener(null);
    ctvPrescribeView = null;
  }
}
