/*
 * Connects the patient service order header to its activity after the base load-more binding: an
 * avatar, name, sex and age, and two amount text views. No click handlers are attached, so unbind
 * only nulls these six fields after the base unbind.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseLoadMoreActivityBinder;
import com.zenmeria.cloudclinic.doctor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PatientServiceOrderActivityBinding<T extends PatientServiceOrderActivity> extends BaseLoadMoreActivityBinder<T> {
  public PatientServiceOrderActivityBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The avatar with id civ_img_pic is stored in the field imgUserPic as a CircleImageView; a
    // missing or wrongly typed view throws IllegalStateException.
    target.imgUserPic = finder.findRequiredViewAsType(source, R.id.civ_img_pic, "field 'imgUserPic'", CircleImageView.class);
    target.tvPatientName = finder.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSex = finder.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvPatientAge = finder.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    target.tvTatolAmount = finder.findRequiredViewAsType(source, R.id.tv_tatol_amount, "field 'tvTatolAmount'", TextView.class);
    target.tvTatolNonserviceamount = finder.findRequiredViewAsType(source, R.id.tv_tatol_nonserviceamount, "field 'tvTatolNonserviceamount'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientServiceOrderActivity target = (PatientServiceOrderActivity) this.target;
    super.unbind();
    target.imgUserPic = null;
    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;
    target.tvTatolAmount = null;
    target.tvTatolNonserviceamount = null;
  }
}
