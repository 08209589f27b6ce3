/*
 * Builds the injector for the code-login fragment. The builder gathers a LoginSMSModule plus an
 * AppComponent. Initialization wraps the module's presenter factory in DoubleCheck, so one
 * CodeLoginContract presenter is made lazily and cached. That provider feeds the members injector
 * behind inject. Every LoginSMSFragment injected through the same component receives that single
 * cached presenter.
 */
package com.zenmeria.cloudclinic.doctor.di.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.doctor.contract.CodeLoginContract;
import com.zenmeria.cloudclinic.doctor.di.module.LoginSMSModule;
import com.zenmeria.cloudclinic.doctor.di.module.LoginSMSPresenterFactory;
import com.zenmeria.cloudclinic.doctor.ui.fragment.LoginSMSFragment;
import com.zenmeria.cloudclinic.doctor.ui.fragment.LoginSMSFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class LoginSMSComponent implements LoginSMSInjector {
  private Provider<CodeLoginContract.Presenter> presenterProvider;
  private MembersInjector<LoginSMSFragment> injector;

  private LoginSMSComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keep this order: the members injector captures presenterProvider when created, so assigning it
   * second would leave the injector holding null.
   */
  private void initialize(final Builder builder) {

    this.presenterProvider =
        DoubleCheck.provider(LoginSMSPresenterFactory.create(builder.module));

    this.injector = LoginSMSFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(LoginSMSFragment fragment) {
    injector.injectMembers(fragment);
  }


  public static final class Builder {
    private LoginSMSModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Requires both setters to have run. A missing module is reported before a missing
     * AppComponent, each as an IllegalStateException carrying the type's canonical name.
     */
    public LoginSMSInjector build() {
      if (module == null) {
        throw new IllegalStateException(LoginSMSModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LoginSMSComponent(this);
    }

    public Builder setModule(LoginSMSModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
