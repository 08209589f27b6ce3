/*
 * Binds the views of a ChineseMedicineDialog layout to the dialog's fields with ButterKnife and
 * routes clicks on the add view to the dialog's no-argument onViewClicked. The constructor fills
 * eight EditText fields, a name and a dose for each of four drug roles, then the add TextView.
 * unbind clears them all and detaches the listener. The binding is single use: after unbind, a
 * second call throws.
 */
package com.zenmeria.cloudclinic.home.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.cloudclinic.doctor.R;

public class ChineseMedicineDialogBinding<T extends ChineseMedicineDialog> implements Unbinder {
  protected T target;

  /**
   * The raw add view is kept apart from the target's field so that unbind can still remove its
   * listener after target.tvAdd is cleared.
   */
  private View tvAddView;

  public ChineseMedicineDialogBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etSovereignDrugName = finder.findRequiredViewAsType(source, R.id.etSovereignDrugName, "field 'etSovereignDrugName'", EditText.class);
    target.etSovereignDrugDose = finder.findRequiredViewAsType(source, R.id.etSovereignDrugDose, "field 'etSovereignDrugDose'", EditText.class);
    target.etMinisterialDrugName = finder.findRequiredViewAsType(source, R.id.etMinisterialDrugName, "field 'etMinisterialDrugName'", EditText.class);
    target.etMinisterialDrugDose = finder.findRequiredViewAsType(source, R.id.etMinisterialDrugDose, "field 'etMinisterialDrugDose'", EditText.class);
    target.etAdjuvantDrugName = finder.findRequiredViewAsType(source, R.id.etAdjuvantDrugName, "field 'etAdjuvantDrugName'", EditText.class);
    target.etAdjuvantDrugDose = finder.findRequiredViewAsType(source, R.id.etAdjuvantDrugDose, "field 'etAdjuvantDrugDose'", EditText.class);
    target.etConductantDrugName = finder.findRequiredViewAsType(source, R.id.etConductantDrugName, "field 'etConductantDrugName'", EditText.class);
    target.etConductantDrugDose = finder.findRequiredViewAsType(source, R.id.etConductantDrugDose, "field 'etConductantDrugDose'", EditText.class);
    // Looked up as a plain View first so the same reference can receive the listener; castView
    // then checks that it is a TextView and fails with the quoted description otherwise.
    View view = finder.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = finder.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    tvAddView = view;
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
    // A null target means unbind already ran, since the target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSovereignDrugName = null;
    target.etSovereignDrugDose = null;
    target.etMinisterialDrugName = null;
    target.etMinisterialDrugDose = null;
    target.etAdjuvantDrugName = null;
    target.etAdjuvantDrugDose = null;
    target.etConductantDrugName = null;
    target.etConductantDrugDose = null;
    target.tvAdd = null;

    // Dropping the listener releases the anonymous class, which holds the dialog as target.
    tvAddView.setOnClickListener(null);
    tvAddView = null;

    this.target = null;
  }
}
