/*
 * Builds the object graph that gives a PatientInterrogationTableActivity its HealthRecordPresenter
 * from a PatientDetailModule. A caller gets a Builder, sets the module and an AppComponent, and
 * calls build. The constructor wraps the module's presenter factory in DoubleCheck and hands it to
 * a members injector, which inject applies to each activity. Every activity injected through one
 * component instance shares one presenter, and a rebuilt component creates another.
 */
package com.zenmeria.cloudclinic.patient.injection;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.patient.presenter.HealthRecordContract.HealthRecordPresenter;
import com.zenmeria.cloudclinic.patient.module.PatientDetailModule;
import com.zenmeria.cloudclinic.patient.module.PatientDetailModule_ProvidePresenterFactory;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientInterrogationTableActivity;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientInterrogationTableActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerInterrogationTableActivityComponent
    implements InterrogationTableActivityComponent {
  private MembersInjector<PatientInterrogationTableActivity> activityMembersInjector;

  /**
   * DoubleCheck ensures the module's factory is called at most once for this component, with the
   * result cached.
   */
  private Provider<HealthRecordPresenter> interrogationRepositoryProvider;

  private DaggerInterrogationTableActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The injector created below captures this provider, so this assignment has to come first.
    this.interrogationRepositoryProvider =
        DoubleCheck.provider(PatientDetailModule_ProvidePresenterFactory.create(builder.module));

    this.activityMembersInjector =
        PatientInterrogationTableActivityMembersInjector.create(interrogationRepositoryProvider);
  }

  @Override
  public void inject(PatientInterrogationTableActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PatientDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class unless both the module and the
     * AppComponent were set.
     */
    public InterrogationTableActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            PatientDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInterrogationTableActivityComponent(this);
    }

    public Builder setModule(PatientDetailModule module) {
      // A null module fails here through checkNotNull instead of later inside the factory.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
