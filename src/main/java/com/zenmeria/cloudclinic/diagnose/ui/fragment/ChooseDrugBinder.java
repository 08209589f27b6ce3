/*
 * Adds six TextViews, three values with their titles, to the bindings made by the tab drug base
 * binder, and clears them again after the base unbind.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.zenmeria.cloudclinic.doctor.R;

public class ChooseDrugBinder<T extends ChooseDrugFragment>
  extends BaseTabDrugFragmentBinder<T> {

  public ChooseDrugBinder(final T target, Finder finder, Object source) {
    // super runs first, so base fields are bound before these; a missing id here throws after the
    // base bindings already exist.
    super(target, finder, source);
    target.tvNo1 = finder.findRequiredViewAsType(source, R.id.tvNo1, "field 'tvNo1'", TextView.class);
    target.tvNo1Title = finder.findRequiredViewAsType(source, R.id.tvNo1Title, "field 'tvNo1Title'", TextView.class);
    target.tvNo2 = finder.findRequiredViewAsType(source, R.id.tvNo2, "field 'tvNo2'", TextView.class);
    target.tvNo2Title = finder.findRequiredViewAsType(source, R.id.tvNo2Title, "field 'tvNo2Title'", TextView.class);
    target.tvNo3 = finder.findRequiredViewAsType(source, R.id.tvNo3, "field 'tvNo3'", TextView.class);
    target.tvNo3Title = finder.findRequiredViewAsType(source, R.id.tvNo3Title, "field 'tvNo3Title'", TextView.class);

  }

  @Override
  public void unbind() {
    T target = (T) this.target;
    // The base unbind runs before these fields are cleared, and each field is nulled on the
    // captured target.
    super.unbind();
    target.tvNo1 = null;
    target.tvNo1Title = null;
    target.tvNo2 = null;
    target.tvNo2Title = null;
    target.tvNo3 = null;
    target.tvNo3Title = null;

  }
}
