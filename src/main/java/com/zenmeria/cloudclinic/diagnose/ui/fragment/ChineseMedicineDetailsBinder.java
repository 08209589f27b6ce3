/*
 * Binds the prescription details view: seven fields, including an ExpandableTextView and its
 * expand icon, are found by id and assigned, with no click handlers. unbind nulls the same fields
 * after the base binder has run.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BaseFragmentBinder;
import com.zenmeria.base.widget.ExpandableTextView;
import com.zenmeria.cloudclinic.doctor.R;

public class ChineseMedicineDetailsBinder<T extends ChineseMedicineDetailsFragment>
  extends BaseFragmentBinder<T> {

  public ChineseMedicineDetailsBinder(final T target, Finder finder, Object source) {
    super(target, finder, source);
    target.expandImage = finder.findRequiredViewAsType(source, R.id.expand_image, "field 'expandImage'", ImageView.class);
    // The view under this id must be an ExpandableTextView, or binding throws.
    target.description = finder.findRequiredViewAsType(source, R.id.description, "field 'description'", ExpandableTextView.class);
    target.tvDiagnose = finder.findRequiredViewAsType(source, R.id.tvDiagnose, "field 'tvDiagnose'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTotalDose = finder.findRequiredViewAsType(source, R.id.tvTotalDose, "field 'tvTotalDose'", TextView.class);
    // tvDrugUsage is a TextView here, unlike the EditText bound from the same id in the
    // prescription binder.
    target.tvDrugUsage = finder.findRequiredViewAsType(source, R.id.tvDrugUsage, "field 'tvDrugUsage'", TextView.class);
    target.tvTotalAmount = finder.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);

  }

  @Override
  public void unbind() {
    // The target is captured before the base unbind so each field can be cleared on it afterwards.
    T target = (T) this.target;
    super.unbind();
    target.expandImage = null;
    target.description = null;
    target.tvDiagnose = null;
    target.recyclerview = null;
    target.tvTotalDose = null;
    target.tvDrugUsage = null;
    target.tvTotalAmount = null;

  }
}
