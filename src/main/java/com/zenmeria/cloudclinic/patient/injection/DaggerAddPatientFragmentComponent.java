/*
 * Builds the object graph that supplies a PatientMobileAddPatientFragment with an
 * AddPatientPresenter. A caller gets a Builder, sets a PatientMobileModule and an AppComponent,
 * and calls build, which wires a cached presenter provider into a members injector. inject then
 * passes each fragment to that injector. Because the provider is wrapped in DoubleCheck, every
 * fragment injected through one component instance receives the same presenter, while a freshly
 * built component yields a new one.
 */
package com.zenmeria.cloudclinic.patient.injection;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.patient.presenter.AddPatientContract.AddPatientPresenter;
import com.zenmeria.cloudclinic.patient.module.PatientMobileModule;
import com.zenmeria.cloudclinic.patient.module.PatientMobileModule_ProvidePresenterFactory;
import com.zenmeria.cloudclinic.patient.ui.fragment.PatientMobileAddPatientFragment;
import com.zenmeria.cloudclinic.patient.ui.fragment.PatientMobileAddPatientFragmentMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAddPatientFragmentComponent implements AddPatientFragmentComponent {
  private MembersInjector<PatientMobileAddPatientFragment> fragmentMembersInjector;

  /**
   * Wrapped in DoubleCheck, so the module's presenter factory runs at most once per component and
   * later requests return the cached presenter.
   */
  private Provider<AddPatientPresenter> patientRepositoryProvider;

  private DaggerAddPatientFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This provider has to exist before the members injector below, which captures it when it is
    // created.
    this.patientRepositoryProvider =
        DoubleCheck.provider(PatientMobileModule_ProvidePresenterFactory.create(builder.module));

    this.fragmentMembersInjector =
        PatientMobileAddPatientFragmentMembersInjector.create(patientRepositoryProvider);
  }

  @Override
  public void inject(PatientMobileAddPatientFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PatientMobileModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called, so
     * no component can be built half-configured.
     */
    public AddPatientFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            PatientMobileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddPatientFragmentComponent(this);
    }

    public Builder setModule(PatientMobileModule module) {
      // checkNotNull rejects a null module here, so the null checks in build catch only a setter
      // that was skipped.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
