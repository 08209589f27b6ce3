/*
 * Builds the object graph that supplies a PatientHomePageActivity with an OrderMoneyPresenter and
 * a list adapter for ListUserOrderInfo rows. A caller gets a Builder, sets a PatientHomePageModule
 * and an AppComponent, and calls build. The constructor creates two DoubleCheck-cached providers
 * from that module and passes both to one members injector, which inject then applies to each
 * activity. Within one component instance, every injected activity gets the same presenter and the
 * same adapter object.
 */
package com.zenmeria.cloudclinic.patient.injection;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.patient.presenter.OrderMoneyContract.OrderMoneyPresenter;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderInfo;
import com.zenmeria.cloudclinic.patient.module.PatientHomePageModule;
import com.zenmeria.cloudclinic.patient.module.PatientHomePageModule_ProvideAdapterFactory;
import com.zenmeria.cloudclinic.patient.module.PatientHomePageModule_ProvidePresenterFactory;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientHomePageActivity;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientHomePageActivityInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerHomePageActivityComponent implements HomePageActivityComponent {
  private MembersInjector<PatientHomePageActivity> activityMembersInjector;

  /**
   * Cached by DoubleCheck, so one component hands out a single adapter instance even if several
   * activities are injected through it.
   */
  private Provider<BaseQuickAdapter<ListUserOrderInfo>> orderAdapterProvider;

  private Provider<OrderMoneyPresenter> orderRepositoryProvider;

  private DaggerHomePageActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both providers are created before the injector because its create call captures them.
    this.orderRepositoryProvider =
        DoubleCheck.provider(PatientHomePageModule_ProvidePresenterFactory.create(builder.module));

    this.orderAdapterProvider =
        DoubleCheck.provider(PatientHomePageModule_ProvideAdapterFactory.create(builder.module));

    // Arguments are positional: the presenter provider goes first and the adapter provider second,
    // matching the injector's create signature.
    this.activityMembersInjector =
        PatientHomePageActivityInjector.create(orderRepositoryProvider, orderAdapterProvider);
  }

  @Override
  public void inject(PatientHomePageActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PatientHomePageModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Either missing dependency throws IllegalStateException naming that class, so the module is
     * always present when the factories read it.
     */
    public HomePageActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            PatientHomePageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomePageActivityComponent(this);
    }

    public Builder setModule(PatientHomePageModule module) {
      // checkNotNull throws on a null module, so a null never reaches the factories.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
