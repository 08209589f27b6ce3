/*
 * Connects the unregistered patient's home page to its activity. After the base activity binding,
 * the constructor fills the toolbar, avatar, info layout, name, sex, age and phone icon fields,
 * and throws IllegalStateException if any required view is absent. Only the phone icon gets a
 * click handler, which forwards to onViewClicked. unbind clears the fields and that one listener,
 * and must follow construction.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;

import de.hdodenhof.circleimageview.CircleImageView;

import org.devio.takephoto.R;

public class PatientHomePageUnregisterActivityBinding<T extends PatientHomePageUnregisterActivity> extends BaseActivityBinder<T> {
  /**
   * Kept so unbind can remove the phone icon's listener after the activity's imgMobile field has
   * been nulled.
   */
  private View viewImgMobile;

  public PatientHomePageUnregisterActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.civImgPic = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.civ_img_pic, "field 'civImgPic'", CircleImageView.class);
    // On this page the info layout is bound only as a field, with no click handler attached.
    target.layoutPatientInfo = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.layout_patient_info, "field 'layoutPatientInfo'", RelativeLayout.class);
    target.tvPatientName = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSex = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvPatientAge = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.img_mobile, "field 'imgMobile' and method 'onViewClicked'");
    target.imgMobile = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.img_mobile, "field 'imgMobile'", ImageView.class);
    viewImgMobile = view;
    // The debounced listener sends one call to onViewClicked for a burst of rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PatientHomePageUnregisterActivity target = (PatientHomePageUnregisterActivity) this.target;
    super.unbind();
    target.toolbar = null;
    target.civImgPic = null;
    target.layoutPatientInfo = null;
    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;
    target.imgMobile = null;

    viewImgMobile.setOnClickListener(null);
    viewImgMobile = null;
  }
}
