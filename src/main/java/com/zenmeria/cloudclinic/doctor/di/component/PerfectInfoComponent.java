/*
 * Builds the injector for the doctor-info activity. The builder takes a PerfectInfoModule and an
 * AppComponent. initialize turns the module's presenter factory into a DoubleCheck provider, so a
 * DoctorInfoContract presenter is built once, on first use. inject then passes each
 * PerfectInfoActivity to a members injector over that provider, so every activity injected by one
 * component shares the presenter.
 */
package com.zenmeria.cloudclinic.doctor.di.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.doctor.contract.DoctorInfoContract;
import com.zenmeria.cloudclinic.doctor.di.module.PerfectInfoModule;
import com.zenmeria.cloudclinic.doctor.di.module.PerfectInfoPresenterFactory;
import com.zenmeria.cloudclinic.doctor.ui.activity.PerfectInfoActivity;
import com.zenmeria.cloudclinic.doctor.ui.activity.PerfectInfoActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class PerfectInfoComponent implements PerfectInfoInjector {
  private Provider<DoctorInfoContract.Presenter> presenterProvider;
  private MembersInjector<PerfectInfoActivity> injector;

  private PerfectInfoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The provider is assigned before the members injector because create captures it; reversed, the
   * injector would be built with a null provider.
   */
  private void initialize(final Builder builder) {

    this.presenterProvider =
        DoubleCheck.provider(PerfectInfoPresenterFactory.create(builder.module));

    this.injector = PerfectInfoActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PerfectInfoActivity activity) {
    injector.injectMembers(activity);
  }


  public static final class Builder {
    private PerfectInfoModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException when either input is unset, reporting the module
     * first. Example: calling only setAppComponent gives a message naming PerfectInfoModule.
     */
    public PerfectInfoInjector build() {
      if (module == null) {
        throw new IllegalStateException(PerfectInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PerfectInfoComponent(this);
    }

    public Builder setModule(PerfectInfoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
