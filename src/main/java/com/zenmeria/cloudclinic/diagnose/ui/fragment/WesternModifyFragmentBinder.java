/*
 * Binds the WesternModifyFragment's @BindView fields and its @OnClick handler. The constructor
 * finds each required view by id, casts it to the field's type and stores it in the fragment,
 * failing with the description string if a view is missing or has the wrong type. The six views
 * listed in the fragment's @OnClick (ivReduce, ivAdd, ivAddFrequency, ivAddUsage, tvClose,
 * tvSubmit) get debouncing listeners that call onViewClicked. The binder keeps each of those views
 * so unbind can detach the listeners after nulling every fragment field.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BottomDialogFragmentBinder;
import com.zenmeria.cloudclinic.doctor.R;

/**
 * Extends BottomDialogFragmentBinder, so the base class's bindings are made first in super(...)
 * and released first in unbind.
 */
public class WesternModifyFragmentBinder<T extends WesternModifyFragment> extends BottomDialogFragmentBinder<T> {
	/**
	 * target must be final because every anonymous click listener below captures it.
	 */
	public WesternModifyFragmentBinder(final T target, Finder finder, Object source) {
		super(target, finder, source);

		target.ivDrug = finder.findRequiredViewAsType(source, R.id.ivDrug, "field 'ivDrug'", ImageView.class);
		target.ivRecipe = finder.findRequiredViewAsType(source, R.id.ivRecipe, "field 'ivRecipe'", ImageView.class);
		target.rvDrugName = finder.findRequiredViewAsType(source, R.id.rvDrugName, "field 'rvDrugName'", TextView.class);
		target.rvDrugNameSub = finder.findRequiredViewAsType(source, R.id.rvDrugNameSub, "field 'rvDrugNameSub'", TextView.class);
		target.rvDrugPrice = finder.findRequiredViewAsType(source, R.id.rvDrugPrice, "field 'rvDrugPrice'", TextView.class);
		target.rvDrugSize = finder.findRequiredViewAsType(source, R.id.rvDrugSize, "field 'rvDrugSize'", TextView.class);
		target.rvDrugOrigin = finder.findRequiredViewAsType(source, R.id.rvDrugOrigin, "field 'rvDrugOrigin'", TextView.class);
		View view;
		// Clickable views are fetched untyped first because the same View object is needed for the
		// listener and for unbind; castView then checks it against ImageView.
		view = finder.findRequiredView(source, R.id.ivReduce, "field 'ivReduce' and method 'onViewClicked'");
		target.ivReduce = finder.castView(view, R.id.ivReduce, "field 'ivReduce'", ImageView.class);
		ivReduceView = view;
		// Rapid repeat taps are debounced, which limits how fast reduce and add can step the
		// amount.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		// etDrugAmount, etDosage and the other plain fields get no listener, so no reference to
		// them is kept here.
		target.etDrugAmount = finder.findRequiredViewAsType(source, R.id.etDrugAmount, "field 'etDrugAmount'", EditText.class);
		view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
		target.ivAdd = finder.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
		ivAddView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.tvPackingUnit = finder.findRequiredViewAsType(source, R.id.tvPackingUnit, "field 'tvPackingUnit'", TextView.class);
		target.etDosage = finder.findRequiredViewAsType(source, R.id.etDosage, "field 'etDosage'", EditText.class);
		target.tvDoseUnit = finder.findRequiredViewAsType(source, R.id.tvDoseUnit, "field 'tvDoseUnit'", TextView.class);
		target.editDrugFrequency = finder.findRequiredViewAsType(source, R.id.editDrugFrequency, "field 'editDrugFrequency'", EditText.class);
		view = finder.findRequiredView(source, R.id.ivAddFrequency, "field 'ivAddFrequency' and method 'onViewClicked'");
		target.ivAddFrequency = finder.castView(view, R.id.ivAddFrequency, "field 'ivAddFrequency'", ImageView.class);
		ivAddFrequencyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.recyFrequency = finder.findRequiredViewAsType(source, R.id.recyFrequency, "field 'recyFrequency'", RecyclerView.class);
		target.editUsage = finder.findRequiredViewAsType(source, R.id.editUsage, "field 'editUsage'", EditText.class);
		view = finder.findRequiredView(source, R.id.ivAddUsage, "field 'ivAddUsage' and method 'onViewClicked'");
		target.ivAddUsage = finder.castView(view, R.id.ivAddUsage, "field 'ivAddUsage'", ImageView.class);
		ivAddUsageView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.recyUsage = finder.findRequiredViewAsType(source, R.id.recyUsage, "field 'recyUsage'", RecyclerView.class);
		view = finder.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onViewClicked'");
		target.tvClose = finder.castView(view, R.id.tvClose, "field 'tvClose'", TextView.class);
		tvCloseView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		// Submit is debounced like the other buttons, so taps in quick succession reach
		// onViewClicked once.
		view = finder.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
		target.tvSubmit = finder.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
		tvSubmitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}

	/**
	 * One field per clickable view, used only by unbind to remove that view's listener.
	 */
	private View ivReduceView;
	private View ivAddView;
	private View ivAddFrequencyView;
	private View ivAddUsageView;
	private View tvCloseView;
	private View tvSubmitView;

	@Override public void unbind() {
		// Captured before super.unbind() so the fields below can still be cleared, whatever the
		// base class does with this.target.
		T target = this.target;

		super.unbind();

		// Every view bound in the constructor is nulled here, so the fragment keeps no references
		// to the bound views after unbind.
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

		// Removing the listeners releases the anonymous classes that hold target.
		ivReduceView.setOnClickListener(null);
		ivReduceView = null;
		ivAddView.setOnClickListener(null);
		ivAddView = null;
		ivAddFrequencyView.setOnClickListener(null);
		ivAddFrequencyView = null;
		ivAddUsageView.setOnClickListener(null);
		ivAddUsageView = null;
		tvCloseView.setOnClickListener(null);
		tvCloseView = null;
		tvSubmitView.setOnClickListener(null);
		tvSubmitView = null;
	}
}
