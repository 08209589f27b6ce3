/*
 * Builds the injector for the forgot-password screen. The builder collects a ForgetPWDModule and
 * an AppComponent. Construction turns the module into a cached presenter provider, and inject
 * hands a ForgetPWDActivity to a members injector built over that provider. Each component
 * instance therefore yields at most one presenter, created on the first request and reused for
 * every later inject call on the same instance.
 */
package com.zenmeria.cloudclinic.doctor.di.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.doctor.contract.ForgetPasswordContract;
import com.zenmeria.cloudclinic.doctor.di.module.ForgetPWDModule;
import com.zenmeria.cloudclinic.doctor.di.module.ForgetPWDPresenterFactory;
import com.zenmeria.cloudclinic.doctor.ui.activity.ForgetPWDActivity;
import com.zenmeria.cloudclinic.doctor.ui.activity.ForgetPwdActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class ForgetPWDComponent implements ForgetPWDInjector {
  private Provider<ForgetPasswordContract.Presenter> presenterProvider;
  private MembersInjector<ForgetPWDActivity> injector;

  private ForgetPWDComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The members injector is created over presenterProvider, so the provider must be assigned
   * first; swapping the two statements would hand the injector a null provider.
   */
  private void initialize(final Builder builder) {

    this.presenterProvider =
        DoubleCheck.provider(ForgetPWDPresenterFactory.create(builder.module));

    this.injector = ForgetPwdActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ForgetPWDActivity activity) {
    injector.injectMembers(activity);
  }


  public static final class Builder {
    private ForgetPWDModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are checked before the component is constructed, and the module is checked
     * first. With neither setter called, the exception names ForgetPWDModule; with only setModule
     * called, it names AppComponent.
     */
    public ForgetPWDInjector build() {
      if (module == null) {
        throw new IllegalStateException(ForgetPWDModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ForgetPWDComponent(this);
    }

    public Builder setModule(ForgetPWDModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
