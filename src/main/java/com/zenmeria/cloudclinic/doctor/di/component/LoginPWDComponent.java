/*
 * Builds the injector for the password-login fragment. A LoginPWDModule and an AppComponent go
 * into the builder, and the module becomes a presenter provider wrapped in DoubleCheck, so the
 * presenter is created once, on the first request. That provider feeds the members injector that
 * inject uses for each LoginPWDFragment. Repeated inject calls on one component share the same
 * presenter.
 */
package com.zenmeria.cloudclinic.doctor.di.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.doctor.contract.PasswordLoginContract;
import com.zenmeria.cloudclinic.doctor.di.module.LoginPWDModule;
import com.zenmeria.cloudclinic.doctor.di.module.LoginPWDPresenterFactory;
import com.zenmeria.cloudclinic.doctor.ui.fragment.LoginPWDFragment;
import com.zenmeria.cloudclinic.doctor.ui.fragment.LoginPWDFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class LoginPWDComponent implements LoginPWDInjector {
  private Provider<PasswordLoginContract.Presenter> presenterProvider;
  private MembersInjector<LoginPWDFragment> injector;

  private LoginPWDComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * presenterProvider has to exist before the members injector is made from it; reversing the two
   * assignments would pass null into LoginPWDFragment_MembersInjector.create.
   */
  private void initialize(final Builder builder) {

    this.presenterProvider =
        DoubleCheck.provider(LoginPWDPresenterFactory.create(builder.module));

    this.injector = LoginPWDFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(LoginPWDFragment fragment) {
    injector.injectMembers(fragment);
  }


  public static final class Builder {
    private LoginPWDModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * AppComponent. Setters reject null earlier with a NullPointerException.
     */
    public LoginPWDInjector build() {
      if (module == null) {
        throw new IllegalStateException(LoginPWDModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LoginPWDComponent(this);
    }

    public Builder setModule(LoginPWDModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
