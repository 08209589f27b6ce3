/*
 * Builds the object graph that supplies a PatientFragment with a PatientListPresenter and a list
 * adapter for PatientListInfo items. A caller gets a Builder, sets a PatientListModule and an
 * AppComponent, and calls build. The constructor creates a presenter provider and an adapter
 * provider from that module, wraps each in DoubleCheck, and passes both to the fragment's members
 * injector. inject then runs that injector, so every fragment injected through one component
 * receives the same presenter and adapter instances.
 */
package com.zenmeria.cloudclinic.patient.injection;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.patient.presenter.PatientListContract.PatientListPresenter;
import com.zenmeria.cloudclinic.patient.entity.PatientListInfo;
import com.zenmeria.cloudclinic.patient.module.PatientListModule;
import com.zenmeria.cloudclinic.patient.module.PatientListModule_ProvideAdapterFactory;
import com.zenmeria.cloudclinic.patient.module.PatientListModule_ProvidePresenterFactory;
import com.zenmeria.cloudclinic.patient.ui.fragment.PatientFragment;
import com.zenmeria.cloudclinic.patient.ui.fragment.PatientFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerPatientFragmentComponent implements PatientFragmentComponent {
  private MembersInjector<PatientFragment> fragmentMembersInjector;

  private Provider<PatientListPresenter> patientListRepositoryProvider;

  /**
   * DoubleCheck caches the adapter, so repeated injections through this component reuse one
   * adapter object.
   */
  private Provider<BaseQuickAdapter<PatientListInfo>> patientListAdapterProvider;

  private DaggerPatientFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both providers must be assigned before the injector is created, because the injector stores
    // the providers it is given.
    this.patientListRepositoryProvider =
        DoubleCheck.provider(PatientListModule_ProvidePresenterFactory.create(builder.module));

    this.patientListAdapterProvider =
        DoubleCheck.provider(PatientListModule_ProvideAdapterFactory.create(builder.module));

    // The order of arguments matters: presenter provider first, adapter provider second, as the
    // injector's create method expects.
    this.fragmentMembersInjector =
        PatientFragment_MembersInjector.create(
            patientListRepositoryProvider, patientListAdapterProvider);
  }

  @Override
  public void inject(PatientFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PatientListModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException with the missing class's name if the module or the AppComponent
     * was never set.
     */
    public PatientFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(PatientListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPatientFragmentComponent(this);
    }

    public Builder setModule(PatientListModule module) {
      // checkNotNull throws immediately on a null module, so build's checks only catch a skipped
      // setter.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
