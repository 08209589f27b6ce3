/*
 * Connects the interrogation table screen to its activity: a toolbar, a set of text views for the
 * record, times, service state, patient details and history entries, a supplement button and a
 * RecyclerView. The constructor looks up each view in the source and casts it, throwing
 * IllegalStateException when a view is missing or has the wrong type. Only the supplement button
 * is wired to the activity's onViewClicked. unbind releases every field and removes that listener,
 * so it depends on the constructor having completed.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.activity.BaseActivityBinder;

import org.devio.takephoto.R;

public class PatientInterrogationTableActivityBinding<T extends PatientInterrogationTableActivity> extends BaseActivityBinder<T> {
  /**
   * Reference kept only so unbind can remove the supplement button's listener.
   */
  private View viewBtnSupplement;

  public PatientInterrogationTableActivityBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHealthRecord = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_health_record, "field 'tvHealthRecord'", TextView.class);
    target.tvOrderTime = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvAcceptTime = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_accept_time, "field 'tvAcceptTime'", TextView.class);
    target.tvServiceState = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_service_state, "field 'tvServiceState'", TextView.class);
    target.tvPatientName = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
    target.tvPatientSex = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_patient_sex, "field 'tvPatientSex'", TextView.class);
    target.tvPatientAge = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_patient_age, "field 'tvPatientAge'", TextView.class);
    target.tvMain = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_main, "field 'tvMain'", TextView.class);
    // Bound as a plain TextView, so any view in the layout that extends TextView, an EditText for
    // example, passes the cast.
    target.etvIllDescription = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.etv_ill_description, "field 'etvIllDescription'", TextView.class);
    target.tvReason = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvAllergic = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_allergic, "field 'tvAllergic'", TextView.class);
    target.tvHistory = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.tv_history, "field 'tvHistory'", TextView.class);
    // The description names both the field and the click method and appears in the exception
    // thrown when btn_supplement is missing.
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.btn_supplement, "field 'btnSupplement' and method 'onViewClicked'");
    target.btnSupplement = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.btn_supplement, "field 'btnSupplement'", Button.class);
    viewBtnSupplement = view;
    // The debounced listener collapses rapid repeat taps on the button into a single onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last; this binder does not attach an adapter or layout manager to the RecyclerView.
    target.recyclerview = finder.findRequiredViewAsType(source, com.zenmeria.cloudclinic.doctor.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Captured before the base unbind so the activity's own fields can still be cleared
    // afterwards.
    PatientInterrogationTableActivity target = (PatientInterrogationTableActivity) this.target;
    super.unbind();
    target.toolbar = null;
    target.tvHealthRecord = null;
    target.tvOrderTime = null;
    target.tvAcceptTime = null;
    target.tvServiceState = null;
    target.tvPatientName = null;
    target.tvPatientSex = null;
    target.tvPatientAge = null;
    target.tvMain = null;
    target.etvIllDescription = null;
    target.tvReason = null;
    target.tvAllergic = null;
    target.tvHistory = null;
    target.btnSupplement = null;
    target.recyclerview = null;

    // Removed through the private reference, because target.btnSupplement was already nulled
    // above.
    viewBtnSupplement.setOnClickListener(null);
    viewBtnSupplement = null;
  }
}
