/*
 * Binds SearchDrugFragment's three search boxes (drug name, origin and size), each with a result
 * list beneath it, plus a result text and close and submit buttons. Every box gets a focus
 * listener routed to one shared onFocusChange and a text watcher routed to a box-specific
 * afterTextChanged method. The fragment therefore learns both which box is active and what was
 * typed in it. The views and watchers are kept in private fields because unbind must remove these
 * exact listener instances before dropping its references.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BaseFragmentBinder;
import com.zenmeria.base.widget.ClearEditText;
import com.zenmeria.cloudclinic.doctor.R;

public class SearchDrugFragmentBinding<T extends SearchDrugFragment> extends BaseFragmentBinder<T> {
  private View closeView;
  private View drugNameView;
  private View originNameView;
  private View sizeNameView;
  private View submitView;
  /**
   * There is one watcher per box. removeTextChangedListener finds a watcher by instance, so each
   * one has to be kept in order to be detached.
   */
  private TextWatcher drugNameWatcher;
  private TextWatcher originNameWatcher;
  private TextWatcher sizeNameWatcher;

  public SearchDrugFragmentBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // The description names the field and both handlers, so a missing editDrugName view is
    // reported together with every binding that depends on it.
    view = finder.findRequiredView(source, R.id.editDrugName, "field 'editDrugName', method 'onFocusChange', and method 'afterTextChangedDrugName'");
    target.editDrugName = finder.castView(view, R.id.editDrugName, "field 'editDrugName'", ClearEditText.class);
    drugNameView = view;
    // All three boxes share onFocusChange. The fragment receives the view and whether it gained
    // focus (true) or lost it (false), and can tell the boxes apart only by that view.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Only afterTextChanged forwards anything, so the fragment sees the whole edited text once per
    // change.
    drugNameWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(drugNameWatcher);
    target.recyDrugName = finder.findRequiredViewAsType(source, R.id.recyDrugName, "field 'recyDrugName'", RecyclerView.class);
    // The origin box follows the same pattern as the drug-name box, but its text goes to its own
    // handler.
    view = finder.findRequiredView(source, R.id.editOriginName, "field 'editOriginName', method 'onFocusChange', and method 'afterTextChangedOriginName'");
    target.editOriginName = finder.castView(view, R.id.editOriginName, "field 'editOriginName'", ClearEditText.class);
    originNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Origin edits are routed to afterTextChangedOriginName, keeping them apart from drug-name
    // edits, while focus still goes to the shared handler.
    originNameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedOriginName(p0);
      }
    };
    ((TextView) view).addTextChangedListener(originNameWatcher);
    target.recyOriginName = finder.findRequiredViewAsType(source, R.id.recyOriginName, "field 'recyOriginName'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.editSizeName, "field 'editSizeName', method 'onFocusChange', and method 'afterTextChangedSizeName'");
    target.editSizeName = finder.castView(view, R.id.editSizeName, "field 'editSizeName'", ClearEditText.class);
    sizeNameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Size edits are routed to afterTextChangedSizeName, so each of the three boxes has its own
    // text path.
    sizeNameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChangedSizeName(p0);
      }
    };
    ((TextView) view).addTextChangedListener(sizeNameWatcher);
    target.recySizeName = finder.findRequiredViewAsType(source, R.id.recySizeName, "field 'recySizeName'", RecyclerView.class);
    // The result text is bound as a plain field with no listener.
    target.tvSearchResult = finder.findRequiredViewAsType(source, R.id.tvSearchResult, "field 'tvSearchResult'", TextView.class);
    view = finder.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = finder.castView(view, R.id.tvClose, "field 'tvClose'", TextView.class);
    closeView = view;
    // Close and submit share one debounced handler and pass the clicked view, so onViewClicked
    // branches on the view to decide between them.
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
    // This local keeps the fragment reachable for the field writes after super.unbind.
    SearchDrugFragment target = this.target;
    super.unbind();

    target.editDrugName = null;
    target.recyDrugName = null;
    target.editOriginName = null;
    target.recyOriginName = null;
    target.editSizeName = null;
    target.recySizeName = null;
    target.tvSearchResult = null;
    target.tvClose = null;
    target.tvSubmit = null;

    // For each box, the focus listener is cleared and the watcher removed before the stored view
    // is set to null, because the removal needs both the view and the watcher.
    drugNameView.setOnFocusChangeListener(null);
    ((TextView) drugNameView).removeTextChangedListener(drugNameWatcher);
    drugNameWatcher = null;

    drugNameView = null;
    originNameView.setOnFocusChangeListener(null);
    ((TextView) originNameView).removeTextChangedListener(originNameWatcher);
    originNameWatcher = null;

    originNameView = null;
    sizeNameView.setOnFocusChangeListener(null);
    ((TextView) sizeNameView).removeTextChangedListener(sizeNameWatcher);
    sizeNameWatcher = null;

    sizeNameView = null;
    // The click listeners are cleared last, after every text and focus listener is gone.
    closeView.setOnClickListener(null);
    closeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
