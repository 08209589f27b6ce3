/*
 * Binds the close button of the Chinese usage bottom dialog on top of the fields the load-more
 * base binder sets, and removes its listener on unbind.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BottomDialogLoadMoreFragmentBinder;
import com.zenmeria.cloudclinic.doctor.R;

public class ChineseUsageBinder<T extends ChineseUsageFragment>
  extends BottomDialogLoadMoreFragmentBinder<T> {

  private View closeView;

  public ChineseUsageBinder(final T target, Finder finder, Object source) {
    super(target, finder, source);
    View view;
    view = finder.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = finder.castView(view, R.id.tvClose, "field 'tvClose'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, since this is the only clickable view bound here.
        target.onViewClicked();
      }
    });

  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so tvClose can still be cleared on the fragment afterwards.
    T target = (T) this.target;
    super.unbind();
    target.tvClose = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
