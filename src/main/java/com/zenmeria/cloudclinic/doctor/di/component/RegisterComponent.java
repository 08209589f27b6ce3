/*
 * Builds the injector for the registration activity. A RegisterModule and an AppComponent are
 * supplied through the builder. The module's presenter factory is wrapped in DoubleCheck, giving
 * one lazily created RegisterContract presenter per component. The members injector built over
 * that provider is what inject calls for each RegisterActivity.
 */
package com.zenmeria.cloudclinic.doctor.di.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.doctor.contract.RegisterContract;
import com.zenmeria.cloudclinic.doctor.di.module.RegisterModule;
import com.zenmeria.cloudclinic.doctor.di.module.RegisterPresenterFactory;
import com.zenmeria.cloudclinic.doctor.ui.activity.RegisterActivity;
import com.zenmeria.cloudclinic.doctor.ui.activity.RegisterActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class RegisterComponent implements RegisterInjector {
  private Provider<RegisterContract.Presenter> presenterProvider;
  private MembersInjector<RegisterActivity> injector;

  private RegisterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The members injector is built from presenterProvider, so that field must be set first;
   * otherwise create would receive null.
   */
  private void initialize(final Builder builder) {

    this.presenterProvider =
        DoubleCheck.provider(RegisterPresenterFactory.create(builder.module));

    this.injector = RegisterActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RegisterActivity activity) {
    injector.injectMembers(activity);
  }


  public static final class Builder {
    private RegisterModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory. A missing module is reported before a missing AppComponent, as an
     * IllegalStateException whose message names the type.
     */
    public RegisterInjector build() {
      if (module == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RegisterComponent(this);
    }

    public Builder setModule(RegisterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
