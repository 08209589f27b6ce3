/*
 * Binds a SearchDiagnoseFragment's keyword box and close button on top of the bottom-dialog
 * load-more binder. Every edit of the keyword text is forwarded to afterTextChangedDrugName, and a
 * debounced tap on the close view calls onViewClicked with no argument. The watcher and both views
 * are kept in fields so unbind can remove exactly the listeners it added.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BottomDialogLoadMoreFragmentBinder;
import com.zenmeria.base.widget.ClearEditText;
import com.zenmeria.cloudclinic.doctor.R;

public class SearchDiagnoseFragmentBinding<T extends SearchDiagnoseFragment> extends BottomDialogLoadMoreFragmentBinder<T> {
  private View closeView;
  private View keywordView;
  private TextWatcher keywordWatcher;

  public SearchDiagnoseFragmentBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // The keyword view must be a ClearEditText; the later cast to TextView for adding the watcher
    // relies on that type.
    view = finder.findRequiredView(source, R.id.editKeywo, "field 'editKeywo' and method 'afterTextChangedDrugName'");
    target.editKeywo = finder.castView(view, R.id.editKeywo, "field 'editKeywo'", ClearEditText.class);
    keywordView = view;
    // Only afterTextChanged forwards anything; the other two callbacks are empty, so the fragment
    // receives the edited text once per change.
    keywordWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedDrugName(p0);
      }
    };
    ((TextView) view).addTextChangedListener(keywordWatcher);
    // tvClose is looked up only to attach its click listener; no fragment field receives it.
    view = finder.findRequiredView(source, R.id.tvClose, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchDiagnoseFragment target = this.target;
    super.unbind();

    // After the field is cleared, the watcher is removed using the same instance that was added,
    // which is why it was stored. keywordView still holds the view for that call, so it is set to
    // null only afterwards.
    target.editKeywo = null;

    ((TextView) keywordView).removeTextChangedListener(keywordWatcher);
    keywordWatcher = null;

    keywordView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
