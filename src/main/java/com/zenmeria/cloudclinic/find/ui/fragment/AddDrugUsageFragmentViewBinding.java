/*
 * Connects the add-drug-usage layout to an AddDrugUsageFragment. The constructor looks up fifteen
 * views by id through the ButterKnife Finder, stores them in the fragment's fields, and wires the
 * two add icons to the fragment's onViewClicked. unbind reverses this by nulling every field and
 * then detaching both listeners. A second unbind fails because the saved click views are already
 * null.
 */
package com.zenmeria.cloudclinic.find.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BaseFragmentBinder;
import com.zenmeria.cloudclinic.doctor.R;

public class AddDrugUsageFragmentViewBinding<T extends AddDrugUsageFragment> extends BaseFragmentBinder<T> {
  /**
   * Kept apart from the fragment's ivAddFrequency field so unbind can still remove the listener
   * after that field has been nulled.
   */
  private View ivAddFrequencyView;

  private View ivAddUsageView;

  public AddDrugUsageFragmentViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // and the quoted field name appears in the message, so a layout change fails at bind time and
    // the fields after it stay unset.
    target.ivDrug = finder.findRequiredViewAsType(source, R.id.ivDrug, "field 'ivDrug'", ImageView.class);
    target.ivRecipe = finder.findRequiredViewAsType(source, R.id.ivRecipe, "field 'ivRecipe'", ImageView.class);
    target.rvDrugName = finder.findRequiredViewAsType(source, R.id.rvDrugName, "field 'rvDrugName'", TextView.class);
    target.rvDrugSize = finder.findRequiredViewAsType(source, R.id.rvDrugSize, "field 'rvDrugSize'", TextView.class);
    target.rvDrugOrigin = finder.findRequiredViewAsType(source, R.id.rvDrugOrigin, "field 'rvDrugOrigin'", TextView.class);
    target.editRemark = finder.findRequiredViewAsType(source, R.id.editRemark, "field 'editRemark'", EditText.class);
    target.etDosage = finder.findRequiredViewAsType(source, R.id.etDosage, "field 'etDosage'", EditText.class);
    target.tvDoseUnit = finder.findRequiredViewAsType(source, R.id.tvDoseUnit, "field 'tvDoseUnit'", TextView.class);
    target.tvDrugNo = finder.findRequiredViewAsType(source, R.id.tvDrugNo, "field 'tvDrugNo'", TextView.class);
    target.editDrugFrequency = finder.findRequiredViewAsType(source, R.id.editDrugFrequency, "field 'editDrugFrequency'", EditText.class);
    view = finder.findRequiredView(source, R.id.ivAddFrequency, "field 'ivAddFrequency' and method 'onViewClicked'");
    target.ivAddFrequency = finder.castView(view, R.id.ivAddFrequency, "field 'ivAddFrequency'", ImageView.class);
    ivAddFrequencyView = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before it is re-enabled on
    // the next main-thread pass; both add icons call the same onViewClicked, which gets the tapped
    // view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyFrequency = finder.findRequiredViewAsType(source, R.id.recyFrequency, "field 'recyFrequency'", RecyclerView.class);
    target.editUsage = finder.findRequiredViewAsType(source, R.id.editUsage, "field 'editUsage'", EditText.class);
    view = finder.findRequiredView(source, R.id.ivAddUsage, "field 'ivAddUsage' and method 'onViewClicked'");
    target.ivAddUsage = finder.castView(view, R.id.ivAddUsage, "field 'ivAddUsage'", ImageView.class);
    ivAddUsageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyUsage = finder.findRequiredViewAsType(source, R.id.recyUsage, "field 'recyUsage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the fields below can still be cleared even if the base binder
    // drops its own target reference.
    T target = this.target;
    super.unbind();

    target.ivDrug = null;
    target.ivRecipe = null;
    target.rvDrugName = null;
    target.rvDrugSize = null;
    target.rvDrugOrigin = null;
    target.editRemark = null;
    target.etDosage = null;
    target.tvDoseUnit = null;
    target.tvDrugNo = null;
    target.editDrugFrequency = null;
    target.ivAddFrequency = null;
    target.recyFrequency = null;
    target.editUsage = null;
    target.ivAddUsage = null;
    target.recyUsage = null;

    // Listeners are detached through the saved views because the fragment's fields for the same
    // views were nulled just above; this also releases the anonymous listeners, which hold the
    // target.
    ivAddFrequencyView.setOnClickListener(null);
    ivAddFrequencyView = null;
    ivAddUsageView.setOnClickListener(null);
    ivAddUsageView = null;
  }
}
