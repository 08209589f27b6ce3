/*
 * Binds the add-patient form's views onto the fragment's fields after the base binder has run. The
 * phone, name and remark inputs and the sex text view are only looked up and cast. The submit
 * button and the two gender radio buttons also get a debounced click listener that calls the
 * fragment's onViewClicked. Only those three clickable views are kept here, so unbind can clear
 * their listeners after nulling every field.
 */
package com.zenmeria.cloudclinic.patient.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BaseFragmentBinder;
import com.zenmeria.cloudclinic.doctor.R;

public class PatientMobileAddPatientFragmentBinding<T extends PatientMobileAddPatientFragment>
    extends BaseFragmentBinder<T> {
  /**
   * One field per view that has a listener; the plain inputs need none.
   */
  private View btnSubmitView;
  private View rbMaleView;
  private View rbFemaleView;

  public PatientMobileAddPatientFragmentBinding(final T target, final Finder finder, Object source) {
    super(target, finder, source);
    target.etPatientPhone = finder.findRequiredViewAsType(source, R.id.et_patient_phone, "field 'etPatientPhone'", EditText.class);
    target.etPatientName = finder.findRequiredViewAsType(source, R.id.et_patient_name, "field 'etPatientName'", EditText.class);
    target.etPatientRemark = finder.findRequiredViewAsType(source, R.id.et_patient_remark, "field 'etPatientRemark'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons route through the same handler as submit, so onViewClicked must branch on
    // the clicked view.
    view = finder.findRequiredView(source, R.id.rb_male, "field 'rbMale' and method 'onViewClicked'");
    target.rbMale = finder.castView(view, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    rbMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_female, "field 'rbFemale' and method 'onViewClicked'");
    target.rbFemale = finder.castView(view, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    rbFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up last and given no listener, so no raw view is stored for it.
    target.etPatientSex = finder.findRequiredViewAsType(source, R.id.et_patient_sex, "field 'etPatientSex'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientMobileAddPatientFragment target = (PatientMobileAddPatientFragment) this.target;

    super.unbind();

    target.etPatientPhone = null;
    target.etPatientName = null;
    target.etPatientRemark = null;
    target.btnSubmit = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.etPatientSex = null;

    // Removing the listeners frees their captured target reference; this relies on unbind being
    // called once, because the fields are null afterwards.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rbMaleView.setOnClickListener(null);
    rbMaleView = null;
    rbFemaleView.setOnClickListener(null);
    rbFemaleView = null;
  }
}
