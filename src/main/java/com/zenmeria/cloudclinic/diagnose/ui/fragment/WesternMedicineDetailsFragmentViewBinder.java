/*
 * Binds four required views of a WesternMedicineDetailsFragment, namely the expand image, the
 * expandable description, the diagnosis text and the drug list, after the base fragment binder has
 * run. unbind clears them again.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zenmeria.base.widget.ExpandableTextView;
import com.zenmeria.base.ui.fragment.BaseFragmentBinder;
import com.zenmeria.cloudclinic.doctor.R;

public class WesternMedicineDetailsFragmentViewBinder<T extends WesternMedicineDetailsFragment>
    extends BaseFragmentBinder<T> {
  public WesternMedicineDetailsFragmentViewBinder(T target, Finder finder, Object source){
    super(target, finder, source);
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so the layout must contain all four ids.
    target.expandImage = finder.findRequiredViewAsType(source, R.id.expand_image, "field 'expandImage'", ImageView.class);
    target.description = finder.findRequiredViewAsType(source, R.id.description, "field 'description'", ExpandableTextView.class);
    target.tvDiagnose = finder.findRequiredViewAsType(source, R.id.tvDiagnose, "field 'tvDiagnose'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so the four fields can still be nulled afterwards.
    WesternMedicineDetailsFragment target = this.target;
    super.unbind();
    target.expandImage = null;
    target.description = null;
    target.tvDiagnose = null;
    target.recyclerview = null;
  }
}
