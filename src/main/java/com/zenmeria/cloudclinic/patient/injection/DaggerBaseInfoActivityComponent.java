/*
 * Builds the object graph that gives a PatientBaseInfoActivity its PatientInfoPresenter. A caller
 * gets a Builder, sets both a PatientBaseInfoModule and an AppComponent, and calls build. The
 * constructor then wires the module's presenter factory, cached by DoubleCheck, into a members
 * injector, and inject hands each activity to that injector. Activities injected through one
 * component instance therefore share a single presenter, and building a new component produces a
 * fresh one.
 */
package com.zenmeria.cloudclinic.patient.injection;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.patient.presenter.PatientInfoContract.PatientInfoPresenter;
import com.zenmeria.cloudclinic.patient.module.PatientBaseInfoModule;
import com.zenmeria.cloudclinic.patient.module.PatientBaseInfoModule_ProvidePresenterFactory;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientBaseInfoActivity;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientBaseInfoActivityInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerBaseInfoActivityComponent implements BaseInfoActivityComponent {
  private MembersInjector<PatientBaseInfoActivity> activityMembersInjector;

  /**
   * DoubleCheck makes the module's factory run once per component and returns the same presenter
   * on every later request.
   */
  private Provider<PatientInfoPresenter> baseInfoRepositoryProvider;

  private DaggerBaseInfoActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must be set before the injector is created on the next step, since the injector is built
    // around this provider.
    this.baseInfoRepositoryProvider =
        DoubleCheck.provider(PatientBaseInfoModule_ProvidePresenterFactory.create(builder.module));

    this.activityMembersInjector =
        PatientBaseInfoActivityInjector.create(baseInfoRepositoryProvider);
  }

  @Override
  public void inject(PatientBaseInfoActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PatientBaseInfoModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException with the missing class's name when either dependency was not
     * supplied.
     */
    public BaseInfoActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            PatientBaseInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseInfoActivityComponent(this);
    }

    public Builder setModule(PatientBaseInfoModule module) {
      // A null argument is rejected immediately by checkNotNull rather than deferred to build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
