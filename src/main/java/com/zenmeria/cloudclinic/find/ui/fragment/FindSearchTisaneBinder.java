/*
 * Binds a FindSearchTisaneFragment's views: the constructor fills the target's recyclerview field
 * and sends clicks on the quit button to its onViewClicked, and unbind undoes both.
 */
package com.zenmeria.cloudclinic.find.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BottomDialogFragmentBinder;
import com.zenmeria.cloudclinic.doctor.R;

public class FindSearchTisaneBinder<T extends FindSearchTisaneFragment> extends BottomDialogFragmentBinder<T> {
  private View btnQuit;

  public FindSearchTisaneBinder(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_quit, "method 'onViewClicked'");
    btnQuit = view;
    // Butter Knife's debouncing listener drops clicks that come in quick succession, so one tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is kept in a local because the field clearing below must run after
    // super.unbind().
    T target = this.target;

    super.unbind();

    target.recyclerview = null;

    btnQuit.setOnClickListener(null);
    btnQuit = null;
  }
}
