/*
 * Binds fourteen views of a DiagnoseDetailsActivity layout to its fields and clears them again on
 * unbind. The constructor lets BaseActivityBinder set up its own state first. It then looks up
 * each view by id under source through the Finder and casts it to the field's type.
 * findRequiredViewAsType treats every view as required, so a layout that lacks any of these ids
 * fails binding rather than leaving a null field. unbind reverses the work, so the activity holds
 * no view references after teardown.
 */
package com.zenmeria.cloudclinic.diagnose.ui.acttivity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;
import com.zenmeria.base.widget.RecyclerTabLayout;

import org.devio.takephoto.R;

public class DiagnoseDetailsActivity_ViewBinding<T extends DiagnoseDetailsActivity>
    extends BaseActivityBinder<T> {
  /**
   * The super call must come first so the base binder holds the target; unbind later reads it back
   * through this.target.
   */
  public DiagnoseDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
    // The id for toolbar comes from a different R class than most fields (coordinator also uses
    // its own); each lookup only succeeds if that exact id exists in source's view hierarchy.
    target.toolbar =
        finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPatientName =
        finder.findRequiredViewAsType(
            source, com.zenmeria.cloudclinic.doctor.R.id.tvPatientName, "field 'tvPatientName'", TextView.class);
    target.tvPatientInfo =
        finder.findRequiredViewAsType(
            source, com.zenmeria.cloudclinic.doctor.R.id.tvPatientInfo, "field 'tvPatientInfo'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvDocName =
        finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvDocName, "field 'tvDocName'", TextView.class);
    target.tvDepartment =
        finder.findRequiredViewAsType(
            source, com.zenmeria.cloudclinic.doctor.R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    target.tvDocOrg =
        finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvDocOrg, "field 'tvDocOrg'", TextView.class);
    target.recyTab =
        finder.findRequiredViewAsType(
            source, com.zenmeria.cloudclinic.doctor.R.id.recyTab, "field 'recyTab'", RecyclerTabLayout.class);
    target.ablLayout =
        finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.ablLayout, "field 'ablLayout'", AppBarLayout.class);
    target.viewPager =
        finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.coordinator =
        finder.findRequiredViewAsType(
            source, cc.shinichi.library.R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.tvHospitalFee =
        finder.findRequiredViewAsType(
            source, com.zenmeria.cloudclinic.doctor.R.id.tvHospitalFee, "field 'tvHospitalFee'", TextView.class);
    target.tvCoverCharge =
        finder.findRequiredViewAsType(
            source, com.zenmeria.cloudclinic.doctor.R.id.tvCoverCharge, "field 'tvCoverCharge'", TextView.class);
    target.llLayout =
        finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.llLayout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so the fields below can still be cleared even if
    // the base class drops its own reference.
    T target = this.target;

    super.unbind();

    // Every field bound in the constructor is nulled here; a view added to the constructor needs a
    // matching line in this list.
    target.toolbar = null;
    target.tvPatientName = null;
    target.tvPatientInfo = null;
    target.tvTime = null;
    target.tvDocName = null;
    target.tvDepartment = null;
    target.tvDocOrg = null;
    target.recyTab = null;
    target.ablLayout = null;
    target.viewPager = null;
    target.coordinator = null;
    target.tvHospitalFee = null;
    target.tvCoverCharge = null;
    target.llLayout = null;
  }
}
