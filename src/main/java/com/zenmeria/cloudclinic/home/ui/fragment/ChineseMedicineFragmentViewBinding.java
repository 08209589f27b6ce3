/*
 * Looks up four drug-entry views into fields of a ChineseMedicineFragment and wires two tap
 * targets to its no-argument onViewClicked. The parent binding's constructor runs first with the
 * same finder and source. Unbind lets the parent run first, then clears the four fields and
 * detaches both listeners.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.cloudclinic.doctor.R;

/**
 * Binds the views and click listeners of {@link ChineseMedicineFragment}.
 */
public class ChineseMedicineFragmentViewBinding<T extends ChineseMedicineFragment> extends DiagnosisFragmentUnbinder<T> {
  /**
   * Kept so unbind can detach this view's listener; the fragment has no field holding this view.
   */
  private View viewAddDiagnosis;

  private View viewDrugs;

  public ChineseMedicineFragmentViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.etDrugSum = finder.findRequiredViewAsType(source, R.id.etDrugSum, "field 'etDrugSum'", EditText.class);
    target.llDrugSum = finder.findRequiredViewAsType(source, R.id.llDrugSum, "field 'llDrugSum'", LinearLayout.class);
    target.etDrugsUsage = finder.findRequiredViewAsType(source, R.id.etDrugsUsage, "field 'etDrugsUsage'", EditText.class);
    target.llDrugsUsage = finder.findRequiredViewAsType(source, R.id.llDrugsUsage, "field 'llDrugsUsage'", LinearLayout.class);
    // The add icon and the drugs label both call the same parameterless handler, so the fragment
    // cannot tell from the call which one was tapped.
    view = finder.findRequiredView(source, R.id.ivAddDiagnosis, "method 'onViewClicked'");
    viewAddDiagnosis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tvDrugs, "method 'onViewClicked'");
    viewDrugs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;


    super.unbind();

    target.etDrugSum = null;
    target.llDrugSum = null;
    target.etDrugsUsage = null;
    target.llDrugsUsage = null;

    viewAddDiagnosis.setOnClickListener(null);
    viewAddDiagnosis = null;
    viewDrugs.setOnClickListener(null);
    viewDrugs = null;
  }
}
