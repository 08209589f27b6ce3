/*
 * Binds the patient list fragment's views onto its fields and wires their clicks, on top of the
 * base list binding that the constructor runs first. Each clickable view is looked up once and
 * cast to its field type. It is also kept here as a plain View. Each of the five clickable views
 * gets its own debounced listener that calls the fragment's onViewClicked, so that method must
 * tell them apart by the view passed in. unbind reverses this: base unbind first, then field
 * clearing, then listener removal.
 */
package com.zenmeria.cloudclinic.patient.ui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenmeria.base.ui.fragment.BaseListFragmentViewBinding;
import com.zenmeria.base.widget.EditTextWithClearBtn;

import org.devio.takephoto.R;

public class PatientFragmentBinding<T extends PatientFragment>
    extends BaseListFragmentViewBinding<T> {
  /**
   * Raw references to the clickable views, kept only so unbind can remove their listeners after
   * the fragment's typed fields are cleared.
   */
  private View etSearchView;
  private View layoutPatientAddView;
  private View layoutPatientGroupView;
  private View layoutPatientMassView;
  private View layoutPatientSignView;

  public PatientFragmentBinding(final T target, final Finder finder, Object source) {
    // The base binding runs first, so its views are bound before the fields below.
    super(target, finder, source);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // findRequiredView fails when the id is absent; the description names both the field and the
    // handler so the error points at whichever needs the view.
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    // castView checks the found view against EditTextWithClearBtn; the same view object is then
    // reused for the listener instead of being looked up again.
    target.etSearch = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.et_search, "field 'etSearch'", EditTextWithClearBtn.class);
    etSearchView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.layout_patient_add, "field 'layoutPatientAdd' and method 'onViewClicked'");
    target.layoutPatientAdd = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.layout_patient_add, "field 'layoutPatientAdd'", LinearLayout.class);
    layoutPatientAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.layout_patient_group, "field 'layoutPatientGroup' and method 'onViewClicked'");
    target.layoutPatientGroup = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.layout_patient_group, "field 'layoutPatientGroup'", LinearLayout.class);
    layoutPatientGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.layout_patient_mass, "field 'layoutPatientMass' and method 'onViewClicked'");
    target.layoutPatientMass = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.layout_patient_mass, "field 'layoutPatientMass'", LinearLayout.class);
    layoutPatientMassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.zenmeria.cloudclinic.doctor.R.id.layout_patient_sign, "field 'layoutPatientSign' and method 'onViewClicked'");
    target.layoutPatientSign = finder.castView(view, com.zenmeria.cloudclinic.doctor.R.id.layout_patient_sign, "field 'layoutPatientSign'", LinearLayout.class);
    layoutPatientSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Cast to the concrete fragment type so its view fields can be cleared; it is read before the
    // base unbind runs.
    PatientFragment target = (PatientFragment) this.target;

    super.unbind();

    // Clearing the fields stops the fragment from holding on to views after unbinding.
    target.toolbar = null;
    target.etSearch = null;
    target.layoutPatientAdd = null;
    target.layoutPatientGroup = null;
    target.layoutPatientMass = null;
    target.layoutPatientSign = null;

    // Each anonymous listener captures target, so removing it drops the views' path back to the
    // fragment; unbind must run once only, since these fields are null afterwards.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    layoutPatientAddView.setOnClickListener(null);
    layoutPatientAddView = null;
    layoutPatientGroupView.setOnClickListener(null);
    layoutPatientGroupView = null;
    layoutPatientMassView.setOnClickListener(null);
    layoutPatientMassView = null;
    layoutPatientSignView.setOnClickListener(null);
    layoutPatientSignView = null;
  }
}
