/*
 * Looks up the WesternMedicineFragment's views by id and stores them in the fragment's fields, and
 * fails at once when a required view is absent or has the wrong type. Four of them (ivSearch,
 * ivAdd, ivCommonUse, tvAddWestern) also get debouncing click listeners that forward to the
 * fragment's onViewClicked, and the binder keeps its own reference to each of those four views.
 * unbind undoes both steps: it nulls the fragment fields, then detaches the click listeners
 * through the kept references.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BaseFragmentBinder;
import com.zenmeria.cloudclinic.doctor.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class WesternMedicineFragmentBinder<T extends WesternMedicineFragment> extends BaseFragmentBinder<T> {
	/**
	 * target is final because the anonymous listeners below capture it and call back into the
	 * fragment on each click.
	 */
	public WesternMedicineFragmentBinder(final T target, Finder finder, Object source) {
		super(target, finder, source);

		target.tvDepartments = finder.findRequiredViewAsType(source, R.id.tvDepartments, "field 'tvDepartments'", TextView.class);
		target.tvDiagnose = finder.findRequiredViewAsType(source, R.id.tvDiagnose, "field 'tvDiagnose'", EditText.class);
		View view;
		// findRequiredView and castView are used here instead of findRequiredViewAsType because
		// the untyped View is also needed, to attach the listener and to keep it for unbind. The
		// description string names both the field and the method for the error message.
		view = finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onViewClicked'");
		target.ivSearch = finder.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
		ivSearchView = view;
		// DebouncingOnClickListener swallows rapid repeat clicks, so taps in quick succession
		// reach onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = finder.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onViewClicked'");
		target.ivAdd = finder.castView(view, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
		ivAddView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		view = finder.findRequiredView(source, R.id.ivCommonUse, "field 'ivCommonUse' and method 'onViewClicked'");
		target.ivCommonUse = finder.castView(view, R.id.ivCommonUse, "field 'ivCommonUse'", ImageView.class);
		ivCommonUseView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeMenuRecyclerView.class);
		view = finder.findRequiredView(source, R.id.tvAddWestern, "field 'tvAddWestern' and method 'onViewClicked'");
		target.tvAddWestern = finder.castView(view, R.id.tvAddWestern, "field 'tvAddWestern'", TextView.class);
		tvAddWesternView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
		target.tvNotes = finder.findRequiredViewAsType(source, R.id.tvNotes, "field 'tvNotes'", EditText.class);
		target.llNotes = finder.findRequiredViewAsType(source, R.id.llNotes, "field 'llNotes'", LinearLayout.class);
		target.llDrug = finder.findRequiredViewAsType(source, R.id.llDrug, "field 'llDrug'", LinearLayout.class);
	}

	/**
	 * Held only so unbind can remove the listeners; the fragment's own fields are nulled
	 * separately.
	 */
	private View ivSearchView;
	private View ivAddView;
	private View ivCommonUseView;
	private View tvAddWesternView;

	@Override public void unbind() {
		// Read before super.unbind() so the clearing below still reaches the fragment, whatever
		// the base class does with this.target.
		T target = this.target;

		super.unbind();

		target.tvDepartments = null;
		target.tvDiagnose = null;
		target.ivSearch = null;
		target.ivAdd = null;
		target.ivCommonUse = null;
		target.recyclerview = null;
		target.tvAddWestern = null;
		target.tvNotes = null;
		target.llNotes = null;
		target.llDrug = null;

		// Detaching the listeners drops the anonymous classes that capture target, so these views
		// no longer reach the fragment.
		ivSearchView.setOnClickListener(null);
		ivSearchView = null;
		ivAddView.setOnClickListener(null);
		ivAddView = null;
		ivCommonUseView.setOnClickListener(null);
		ivCommonUseView = null;
		tvAddWesternView.setOnClickListener(null);
		tvAddWesternView = null;
	}
}
