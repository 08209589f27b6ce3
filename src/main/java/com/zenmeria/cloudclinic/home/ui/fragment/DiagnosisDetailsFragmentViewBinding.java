/*
 * Copies fifteen required views of the diagnosis-details layout into fields of a
 * DiagnosisDetailsFragment, and nulls those same fields when unbind is called. This class attaches
 * no listeners, so its binding is lookup only and its unbind only clears fields.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BaseFragmentBinder;
import com.zenmeria.cloudclinic.doctor.R;

/**
 * Binds the views of {@link DiagnosisDetailsFragment}.
 */
public class DiagnosisDetailsFragmentViewBinding<T extends DiagnosisDetailsFragment> extends BaseFragmentBinder<T> {
  public DiagnosisDetailsFragmentViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup is required: ButterKnife's Finder throws when the id is missing or the view has
    // another type, and the quoted text names the field in that error. The first absent view stops
    // binding and leaves the later fields unset.
    target.tvNameInfo = finder.findRequiredViewAsType(source, R.id.tvNameInfo, "field 'tvNameInfo'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvGender = finder.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    target.tvAge = finder.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvNation = finder.findRequiredViewAsType(source, R.id.tvNation, "field 'tvNation'", TextView.class);
    target.tvDepartment = finder.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    target.tvDiagnosig = finder.findRequiredViewAsType(source, R.id.tvDiagnosig, "field 'tvDiagnosig'", TextView.class);
    target.tvDocName = finder.findRequiredViewAsType(source, R.id.tvDocName, "field 'tvDocName'", TextView.class);
    target.llDoc = finder.findRequiredViewAsType(source, R.id.llDoc, "field 'llDoc'", LinearLayout.class);
    target.tvOrgName = finder.findRequiredViewAsType(source, R.id.tvOrgName, "field 'tvOrgName'", TextView.class);
    target.llOrg = finder.findRequiredViewAsType(source, R.id.llOrg, "field 'llOrg'", LinearLayout.class);
    target.tvDrugs = finder.findRequiredViewAsType(source, R.id.tvDrugs, "field 'tvDrugs'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the nulling below still reaches
    // the fragment even if the superclass clears its own reference.
    T target = this.target;


    super.unbind();

    // Nulling drops the fragment's references into the view tree so those views can be collected
    // once the fragment's view is gone. The fields must not be read after unbind.
    target.tvNameInfo = null;
    target.tvTime = null;
    target.tvName = null;
    target.tvGender = null;
    target.tvAge = null;
    target.tvNation = null;
    target.tvDepartment = null;
    target.tvDiagnosig = null;
    target.tvDocName = null;
    target.llDoc = null;
    target.tvOrgName = null;
    target.llOrg = null;
    target.tvDrugs = null;
    target.recyclerview = null;
    target.nestedScrollView = null;
  }
}
