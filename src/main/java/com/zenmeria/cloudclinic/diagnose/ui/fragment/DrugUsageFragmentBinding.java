/*
 * Binds a DrugUsageFragment's layout views into its fields and sends clicks from six buttons to
 * its single onViewClicked handler; unbind undoes all of it. The constructor first passes target,
 * finder and source to the base binder. It then looks up each view in source by resource id and
 * casts it to the field's type. For each clickable view it also keeps the raw View in a private
 * field, so unbind can later detach exactly the listener it attached. unbind copies target into a
 * local before calling super.unbind, so the lines after it still hold the fragment even if the
 * base clears its own reference.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BaseFragmentBinder;
import com.zenmeria.cloudclinic.doctor.R;

public class DrugUsageFragmentBinding<T extends DrugUsageFragment> extends BaseFragmentBinder<T> {
  /**
   * These six fields hold the raw views that carry click listeners. They exist only so unbind can
   * remove each listener; each is set once in the constructor and set to null in unbind.
   */
  private View reduceView;
  private View addView;
  private View addFrequencyView;
  private View addUsageView;
  private View closeView;
  private View submitView;

  public DrugUsageFragmentBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // Required lookups: Butterknife's Finder throws an IllegalStateException naming the
    // description string when the id is absent or of the wrong type. A layout missing any of these
    // views therefore fails at bind time rather than with a later null field.
    target.ivDrug = finder.findRequiredViewAsType(source, R.id.ivDrug, "field 'ivDrug'", ImageView.class);
    target.ivRecipe = finder.findRequiredViewAsType(source, R.id.ivRecipe, "field 'ivRecipe'", ImageView.class);
    target.rvDrugName = finder.findRequiredViewAsType(source, R.id.rvDrugName, "field 'rvDrugName'", TextView.class);
    target.rvDrugNameSub = finder.findRequiredViewAsType(source, R.id.rvDrugNameSub, "field 'rvDrugNameSub'", TextView.class);
    target.rvDrugPrice = finder.findRequiredViewAsType(source, R.id.rvDrugPrice, "field 'rvDrugPrice'", TextView.class);
    target.rvDrugSize = finder.findRequiredViewAsType(source, R.id.rvDrugSize, "field 'rvDrugSize'", TextView.class);
    target.rvDrugOrigin = finder.findRequiredViewAsType(source, R.id.rvDrugOrigin, "field 'rvDrugOrigin'", TextView.class);
    // A clickable view is first found untyped, so the same View can be cast into the fragment
    // field and also stored for listener removal. The description string names both the field and
    // the handler, for the error message.
    view = finder.findRequiredView(source, R.id.ivReduce, "field 'ivReduce' and method 'onViewClicked'");
    target.ivReduce = finder.castView(view, R.id.ivReduce, "field 'ivReduce'", ImageView.class);
    reduceView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending. Rapid taps on the reduce, add or other buttons therefore reach onViewClicked
    // once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six buttons call the same handler and pass the clicked view, so the fragment can
        // tell them apart only by that view's id.
        target.onViewClicked(p0);
      }
    });
    // The amount box sits between the reduce and add buttons and gets no listener here; any change
    // the buttons make to it is up to onViewClicked.
    target.etDrugAmount = finder.findRequiredViewAsType(source, R.id.etDrugAmount, "field 'etDrugAmount'", EditText.class);
    view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = finder.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPackingUnit = finder.findRequiredViewAsType(source, R.id.tvPackingUnit, "field 'tvPackingUnit'", TextView.class);
    target.etDosage = finder.findRequiredViewAsType(source, R.id.etDosage, "field 'etDosage'", EditText.class);
    target.tvDoseUnit = finder.findRequiredViewAsType(source, R.id.tvDoseUnit, "field 'tvDoseUnit'", TextView.class);
    target.editDrugFrequency = finder.findRequiredViewAsType(source, R.id.editDrugFrequency, "field 'editDrugFrequency'", EditText.class);
    view = finder.findRequiredView(source, R.id.ivAddFrequency, "field 'ivAddFrequency' and method 'onViewClicked'");
    target.ivAddFrequency = finder.castView(view, R.id.ivAddFrequency, "field 'ivAddFrequency'", ImageView.class);
    addFrequencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The frequency and usage lists are bound only as typed fields; their adapters come from the
    // injector, not from this binder.
    target.recyFrequency = finder.findRequiredViewAsType(source, R.id.recyFrequency, "field 'recyFrequency'", RecyclerView.class);
    target.editUsage = finder.findRequiredViewAsType(source, R.id.editUsage, "field 'editUsage'", EditText.class);
    view = finder.findRequiredView(source, R.id.ivAddUsage, "field 'ivAddUsage' and method 'onViewClicked'");
    target.ivAddUsage = finder.castView(view, R.id.ivAddUsage, "field 'ivAddUsage'", ImageView.class);
    addUsageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyUsage = finder.findRequiredViewAsType(source, R.id.recyUsage, "field 'recyUsage'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = finder.castView(view, R.id.tvClose, "field 'tvClose'", TextView.class);
    closeView = view;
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
    // This local copy is taken before super.unbind, so the field writes below still reach the
    // fragment.
    DrugUsageFragment target = this.target;
    super.unbind();

    // Setting every view field to null releases the fragment's references to the view hierarchy.
    // Any fragment code that reads these fields after unbind sees null.
    target.ivDrug = null;
    target.ivRecipe = null;
    target.rvDrugName = null;
    target.rvDrugNameSub = null;
    target.rvDrugPrice = null;
    target.rvDrugSize = null;
    target.rvDrugOrigin = null;
    target.ivReduce = null;
    target.etDrugAmount = null;
    target.ivAdd = null;
    target.tvPackingUnit = null;
    target.etDosage = null;
    target.tvDoseUnit = null;
    target.editDrugFrequency = null;
    target.ivAddFrequency = null;
    target.recyFrequency = null;
    target.editUsage = null;
    target.ivAddUsage = null;
    target.recyUsage = null;
    target.tvClose = null;
    target.tvSubmit = null;

    // Each listener is cleared before its stored view is dropped. The listener is an anonymous
    // class that holds target, so detaching it also stops the view from referencing the fragment.
    reduceView.setOnClickListener(null);
    reduceView = null;
    addView.setOnClickListener(null);
    addView = null;
    addFrequencyView.setOnClickListener(null);
    addFrequencyView = null;
    addUsageView.setOnClickListener(null);
    addUsageView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
