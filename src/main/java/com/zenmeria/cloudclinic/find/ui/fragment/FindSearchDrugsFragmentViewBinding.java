/*
 * Binds the drug search dialog. The constructor finds the search field, the result list and three
 * clickable views by id through the ButterKnife Finder and stores them in the
 * FindSearchDrugsFragment. Taps on the close icon, search icon and quit button go to the
 * fragment's onViewClicked. unbind nulls the five fields and then detaches the three listeners
 * kept in private fields.
 */
package com.zenmeria.cloudclinic.find.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BottomDialogFragmentBinder;
import com.zenmeria.cloudclinic.doctor.R;

public class FindSearchDrugsFragmentViewBinding<T extends FindSearchDrugsFragment> extends BottomDialogFragmentBinder<T> {
  /**
   * Saved separately so unbind can still reach this view after the fragment's searchClose field
   * has been nulled.
   */
  private View searchCloseView;

  private View ivSearchView;

  private View btnQuitView;

  public FindSearchDrugsFragmentViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // A missing id or a view of another type throws here with the quoted field name, before any
    // listener is attached.
    target.SearchEdt = finder.findRequiredViewAsType(source, R.id.SearchEdt, "field 'SearchEdt'", EditText.class);
    view = finder.findRequiredView(source, R.id.search_close, "field 'searchClose' and method 'onViewClicked'");
    target.searchClose = finder.castView(view, R.id.search_close, "field 'searchClose'", ImageView.class);
    searchCloseView = view;
    // ButterKnife's debouncing listener ignores a repeat tap that arrives before it is re-enabled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.btn_quit, "field 'btnQuit' and method 'onViewClicked'");
    target.btnQuit = finder.castView(view, R.id.btn_quit, "field 'btnQuit'", Button.class);
    btnQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind() in case BottomDialogFragmentBinder clears its own target
    // reference.
    T target = this.target;
    super.unbind();

    target.SearchEdt = null;
    target.searchClose = null;
    target.ivSearch = null;
    target.recyclerview = null;
    target.btnQuit = null;

    // A second unbind would fail here because these saved views are null after the first one.
    searchCloseView.setOnClickListener(null);
    searchCloseView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    btnQuitView.setOnClickListener(null);
    btnQuitView = null;
  }
}
