/*
 * Binds a PrescribeFormActivity's views by id: a toolbar, the patient header views, a set of
 * TextViews for the form's entries and a RecyclerView, and routes clicks on tvRightText and ivCall
 * to the activity's onViewClicked(View). Every lookup happens in the constructor, so a missing id
 * or a wrong view type fails during binding. The two clickable views are also kept in this
 * binder's fields, which unbind() uses to detach their listeners after nulling the activity's 19
 * fields; unbind() must therefore run once, after construction.
 */
package com.zenmeria.cloudclinic.home.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;

import org.devio.takephoto.R;

public class PrescribeFormActivityViewBinding<T extends PrescribeFormActivity> extends BaseActivityBinder<T> {
  /**
   * Plain View references to the two clickable views, kept only so unbind() can remove their
   * listeners.
   */
  private View tvRightTextView;
  private View ivCallView;

  /**
   * target is final so the listeners can capture it; both listeners call the same onViewClicked,
   * so the activity tells tvRightText from ivCall by the view it receives.
   */
  public PrescribeFormActivityViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNameInfo = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvNameInfo, "field 'tvNameInfo'", TextView.class);
    // findRequiredView returns the untyped view, which is kept for the listener, while castView
    // checks that it is a TextView before it is stored in the activity.
    View tvRightText = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.tvRightText, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = finder.castView(tvRightText, com.zenmeria.cloudclinic.doctor.R.id.tvRightText, "field 'tvRightText'", TextView.class);
    tvRightTextView = tvRightText;
    // The debouncing listener ignores repeated clicks until the current one has been dispatched.
    tvRightText.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvName, "field 'tvName'", TextView.class);
    target.tvGender = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvGender, "field 'tvGender'", TextView.class);
    target.tvAge = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tvAge, "field 'tvAge'", TextView.class);
    View ivCall = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.ivCall, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = finder.castView(ivCall, com.zenmeria.cloudclinic.doctor.R.id.ivCall, "field 'ivCall'", ImageView.class);
    ivCallView = ivCall;
    ivCall.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // These ids use underscores while the fields use camel case; the quoted field name is what
    // appears in the exception if an id is missing.
    target.tvComplaint = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
    target.tvLiverStatus = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_liver_status, "field 'tvLiverStatus'", TextView.class);
    target.tvLiver = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_liver, "field 'tvLiver'", TextView.class);
    target.tvKidneyStatus = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_kidney_status, "field 'tvKidneyStatus'", TextView.class);
    target.tvKidney = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_kidney, "field 'tvKidney'", TextView.class);
    target.tvAllergic = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_allergic, "field 'tvAllergic'", TextView.class);
    target.tvFertility = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_fertility, "field 'tvFertility'", TextView.class);
    target.tvLateTimes = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_late_times, "field 'tvLateTimes'", TextView.class);
    target.tvHosName = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_hos_name, "field 'tvHosName'", TextView.class);
    target.tvHosDept = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_hos_dept, "field 'tvHosDept'", TextView.class);
    target.tvHosDesc = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_hos_desc, "field 'tvHosDesc'", TextView.class);
    // recyclerview is only assigned here; nothing in this binder sets its adapter or layout
    // manager.
    target.recyclerview = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override public void unbind() {
    // The target is read into a local before super.unbind(), so the clearing below uses the
    // reference held on entry.
    T target = this.target;

    super.unbind();

    target.toolbar = null;
    target.tvNameInfo = null;
    target.tvRightText = null;
    target.tvName = null;
    target.tvGender = null;
    target.tvAge = null;
    target.ivCall = null;
    target.tvComplaint = null;
    target.tvLiverStatus = null;
    target.tvLiver = null;
    target.tvKidneyStatus = null;
    target.tvKidney = null;
    target.tvAllergic = null;
    target.tvFertility = null;
    target.tvLateTimes = null;
    target.tvHosName = null;
    target.tvHosDept = null;
    target.tvHosDesc = null;
    target.recyclerview = null;

    // Listeners are detached after the fields are cleared, then the saved View references are
    // nulled, so a second unbind() call would find tvRightTextView null.
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
  }
}
