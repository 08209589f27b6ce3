/*
 * Wires the add-diagnosis icon and the drugs label of a WesternMedicineFragment to onViewClicked.
 * The tapped view is passed along, so the fragment can tell the two apart. The parent binding's
 * constructor runs first with the same finder and source.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.cloudclinic.doctor.R;

/**
 * Binds the click listeners of {@link WesternMedicineFragment}.
 */
public class WesternMedicineFragmentViewBinding<T extends WesternMedicineFragment> extends DiagnosisFragmentUnbinder<T> {
  private View viewAddDiagnosis;

  private View viewDrugs;

  public WesternMedicineFragmentViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    view = finder.findRequiredView(source, R.id.ivAddDiagnosis, "method 'onViewClicked'");
    viewAddDiagnosis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDrugs, "method 'onViewClicked'");
    viewDrugs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // No fragment fields are bound here, so the target is not needed. Unbind only detaches the two
    // listeners, and a second call would throw on the nulled views.
    super.unbind();

    viewAddDiagnosis.setOnClickListener(null);
    viewAddDiagnosis = null;
    viewDrugs.setOnClickListener(null);
    viewDrugs = null;
  }
}
