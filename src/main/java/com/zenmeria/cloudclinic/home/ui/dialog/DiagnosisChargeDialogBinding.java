/*
 * Connects a DiagnosisChargeDialog's title, content, charge input and two buttons to its layout
 * with ButterKnife. Each button gets its own debouncing listener, yet both call the same
 * onViewClicked(View) and pass the clicked view so the dialog can tell left from right. unbind
 * nulls the fields, detaches both listeners and marks the binding spent, so it may run only once.
 */
package com.zenmeria.cloudclinic.home.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.cloudclinic.doctor.R;

public class DiagnosisChargeDialogBinding<T extends DiagnosisChargeDialog> implements Unbinder {
  protected T target;

  /**
   * Raw button views are kept so unbind can clear their listeners independently of the target's
   * fields.
   */
  private View dialogLeftBtnView;

  private View dialogRightBtnView;

  public DiagnosisChargeDialogBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.dialogTitle = finder.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogContent = finder.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", TextView.class);
    target.etCharge = finder.findRequiredViewAsType(source, R.id.etCharge, "field 'etCharge'", EditText.class);
    View view = finder.findRequiredView(source, R.id.dialog_left_btn, "field 'dialogLeftBtn' and method 'onViewClicked'");
    target.dialogLeftBtn = finder.castView(view, R.id.dialog_left_btn, "field 'dialogLeftBtn'", TextView.class);
    dialogLeftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The local view is reused for the second button; the left listener is already set on its own
    // view, so only the reference changes.
    view = finder.findRequiredView(source, R.id.dialog_right_btn, "field 'dialogRightBtn' and method 'onViewClicked'");
    target.dialogRightBtn = finder.castView(view, R.id.dialog_right_btn, "field 'dialogRightBtn'", TextView.class);
    dialogRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialogTitle = null;
    target.dialogContent = null;
    target.etCharge = null;
    target.dialogLeftBtn = null;
    target.dialogRightBtn = null;

    dialogLeftBtnView.setOnClickListener(null);
    dialogLeftBtnView = null;
    dialogRightBtnView.setOnClickListener(null);
    dialogRightBtnView = null;

    this.target = null;
  }
}
