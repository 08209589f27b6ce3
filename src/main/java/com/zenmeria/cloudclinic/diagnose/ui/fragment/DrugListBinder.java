/*
 * Binds the drug list fragment's list and go-back button on top of the base fragment binder,
 * forwarding clicks to the fragment's no-argument onViewClicked.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BaseFragmentBinder;
import com.zenmeria.cloudclinic.doctor.R;

public class DrugListBinder<T extends DrugListFragment>
  extends BaseFragmentBinder<T> {

  private View goBackView;

  public DrugListBinder(final T target, Finder finder, Object source) {
    super(target, finder, source);
    // Optional lookup: a layout without this id leaves recyclerview null instead of throwing, so
    // fragment code must allow for null.
    target.recyclerview = finder.findOptionalViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tvGoBack, "field 'tvGoBack' and method 'onViewClicked'");
    target.tvGoBack = finder.castView(view, R.id.tvGoBack, "field 'tvGoBack'", TextView.class);
    goBackView = view;
    // Debounced, so fast repeated taps on go back lead to one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = (T) this.target;
    super.unbind();
    target.recyclerview = null;
    target.tvGoBack = null;

    // Detaching the listener releases the anonymous class that holds the target.
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
