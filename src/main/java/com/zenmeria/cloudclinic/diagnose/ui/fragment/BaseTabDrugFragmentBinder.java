/*
 * Binds the required ViewPager with id viewPager into the fragment's viewPager field after the
 * base binder's own bindings, and clears that field again on unbind.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.support.v4.view.ViewPager;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BaseFragmentBinder;
import com.zenmeria.cloudclinic.doctor.R;

public class BaseTabDrugFragmentBinder<T extends BaseTabDrugFrament> extends BaseFragmentBinder<T> {
	public BaseTabDrugFragmentBinder(T target, Finder finder, Object source) {
		super(target, finder, source);

		target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
	}

	@Override public void unbind() {
		T target = this.target;

		super.unbind();

		target.viewPager = null;
	}
}
