/*
 * Binds a WesternMedicineDialog's layout with ButterKnife: four EditText inputs for drug name,
 * size, sum and mg, and five clickable TextViews for usage, add and the size, sum and mg units.
 * Each clickable view gets its own debouncing listener, but all of them call the one
 * onViewClicked(View), which receives the clicked view to branch on. Raw click views are stored in
 * this class so unbind can detach each listener. unbind then nulls the target, so it may be called
 * only once.
 */
package com.zenmeria.cloudclinic.home.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.cloudclinic.doctor.R;

public class WesternMedicineDialogBinding<T extends WesternMedicineDialog> implements Unbinder {
  protected T target;

  /**
   * Five raw click views, one per listener, are held so unbind can remove the listeners even after
   * the matching target fields are nulled.
   */
  private View tvDrugUsageView;

  private View tvAddView;

  private View tvDrugSizeUnitView;

  private View tvDrugSumUnitView;

  private View tvDrugMgUnitView;

  public WesternMedicineDialogBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etDrugName = finder.findRequiredViewAsType(source, R.id.etDrugName, "field 'etDrugName'", EditText.class);
    target.etDrugSize = finder.findRequiredViewAsType(source, R.id.etDrugSize, "field 'etDrugSize'", EditText.class);
    target.etDrugSum = finder.findRequiredViewAsType(source, R.id.etDrugSum, "field 'etDrugSum'", EditText.class);
    target.etDrugMg = finder.findRequiredViewAsType(source, R.id.etDrugMg, "field 'etDrugMg'", EditText.class);
    // Each clickable view is found as a plain View, then cast and checked as a TextView for the
    // field, then stored here; a missing id or a wrong type throws.
    View view = finder.findRequiredView(source, R.id.tvDrugUsage, "field 'tvDrugUsage' and method 'onViewClicked'");
    target.tvDrugUsage = finder.castView(view, R.id.tvDrugUsage, "field 'tvDrugUsage'", TextView.class);
    tvDrugUsageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is passed through unchanged, so one handler serves all five views and must tell
        // them apart from v.
        target.onViewClicked(v);
      }
    });
    // The local view variable is reassigned for each later clickable view; earlier listeners stay
    // on their own views.
    view = finder.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = finder.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDrugSizeUnit, "field 'tvDrugSizeUnit' and method 'onViewClicked'");
    target.tvDrugSizeUnit = finder.castView(view, R.id.tvDrugSizeUnit, "field 'tvDrugSizeUnit'", TextView.class);
    tvDrugSizeUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDrugSumUnit, "field 'tvDrugSumUnit' and method 'onViewClicked'");
    target.tvDrugSumUnit = finder.castView(view, R.id.tvDrugSumUnit, "field 'tvDrugSumUnit'", TextView.class);
    tvDrugSumUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvDrugMgUnit, "field 'tvDrugMgUnit' and method 'onViewClicked'");
    target.tvDrugMgUnit = finder.castView(view, R.id.tvDrugMgUnit, "field 'tvDrugMgUnit'", TextView.class);
    tvDrugMgUnitView = view;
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
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etDrugName = null;
    target.etDrugSize = null;
    target.etDrugSum = null;
    target.etDrugMg = null;
    target.tvDrugUsage = null;
    target.tvAdd = null;
    target.tvDrugSizeUnit = null;
    target.tvDrugSumUnit = null;
    target.tvDrugMgUnit = null;

    // Each listener holds the dialog through target, so detaching it drops that reference from the
    // view.
    tvDrugUsageView.setOnClickListener(null);
    tvDrugUsageView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvDrugSizeUnitView.setOnClickListener(null);
    tvDrugSizeUnitView = null;
    tvDrugSumUnitView.setOnClickListener(null);
    tvDrugSumUnitView = null;
    tvDrugMgUnitView.setOnClickListener(null);
    tvDrugMgUnitView = null;

    this.target = null;
  }
}
