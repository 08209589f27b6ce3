/*
 * Binds the close text view of a WesternCommonDiagnoseFragment on top of the views bound by
 * BottomDialogLoadMoreFragmentBinder, and undoes that binding on unbind. The found view is stored
 * in closeView. After the fragment's tvClose field has been cleared, unbind uses closeView to
 * detach the click listener.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BottomDialogLoadMoreFragmentBinder;
import com.zenmeria.cloudclinic.doctor.R;

public class WesternCommonDiagnoseFragmentViewBinder<T extends WesternCommonDiagnoseFragment>
    extends BottomDialogLoadMoreFragmentBinder<T> {
  private View closeView;

  public WesternCommonDiagnoseFragmentViewBinder(final T fragment, Finder finder, Object source){
    super(fragment, finder, source);
    View view;
    // The description string names both the field and the click method, so a missing view produces
    // an error that mentions both.
    view = finder.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onViewClicked'");
    fragment.tvClose = finder.castView(view, R.id.tvClose, "field 'tvClose'", TextView.class);
    this.closeView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind() so its fields can still be cleared even if the
    // base binder drops its reference.
    WesternCommonDiagnoseFragment fragment = this.target;
    super.unbind();
    fragment.tvClose = null;
    this.closeView.setOnClickListener(null);
    this.closeView = null;
  }
}
