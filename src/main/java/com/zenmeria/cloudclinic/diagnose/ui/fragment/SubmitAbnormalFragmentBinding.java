/*
 * Binds SubmitAbnormalFragment's list plus its close and submit buttons without a base binder, so
 * this class holds target itself. The constructor stores target, looks up the required views and
 * routes both buttons' debounced clicks to onViewClicked. unbind clears those fields and
 * listeners, then sets target to null.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.cloudclinic.doctor.R;

public class SubmitAbnormalFragmentBinding<T extends SubmitAbnormalFragment> implements Unbinder {
  /**
   * target is non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  private View closeView;
  private View submitView;

  public SubmitAbnormalFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookup: a layout without this id or with a different view type fails here during
    // construction.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = finder.castView(view, R.id.tvClose, "field 'tvClose'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so unbind can run successfully only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.tvClose = null;
    target.tvSubmit = null;

    // Clearing the listeners drops the anonymous classes' references to the fragment.
    closeView.setOnClickListener(null);
    closeView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // target is cleared last, after the listeners are detached, so the guard above only trips once
    // a full unbind has finished.
    this.target = null;
  }
}
