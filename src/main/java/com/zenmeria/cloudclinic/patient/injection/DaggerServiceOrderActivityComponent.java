/*
 * Builds the object graph that supplies a PatientServiceOrderActivity with a
 * UserOrderMoneyPresenter and an adapter for ListUserOrderInfo rows. A caller gets a Builder, sets
 * a PatientServiceOrderListModule and an AppComponent, and calls build. The constructor turns the
 * module's two factories into DoubleCheck-cached providers and feeds both to one members injector,
 * which inject applies to each activity. All activities injected through one component instance
 * therefore share a single presenter and a single adapter, while a newly built component gets
 * fresh ones.
 */
package com.zenmeria.cloudclinic.patient.injection;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.patient.presenter.UserOrderContract.UserOrderMoneyPresenter;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderInfo;
import com.zenmeria.cloudclinic.patient.module.PatientServiceOrderListModule;
import com.zenmeria.cloudclinic.patient.module.PatientServiceOrderListModule_ProvideAdapterFactory;
import com.zenmeria.cloudclinic.patient.module.PatientServiceOrderListModule_ProvidePresenterFactory;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientServiceOrderActivity;
import com.zenmeria.cloudclinic.patient.ui.activity.PatientServiceOrderActivityMembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerServiceOrderActivityComponent implements ServiceOrderActivityComponent {
  private MembersInjector<PatientServiceOrderActivity> activityMembersInjector;

  /**
   * DoubleCheck makes the module's adapter factory run once for this component and return the
   * cached adapter afterwards.
   */
  private Provider<BaseQuickAdapter<ListUserOrderInfo>> orderAdapterProvider;

  private Provider<UserOrderMoneyPresenter> orderRepositoryProvider;

  private DaggerServiceOrderActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both providers are built before the injector, which captures them when it is created.
    this.orderRepositoryProvider =
        DoubleCheck.provider(PatientServiceOrderListModule_ProvidePresenterFactory.create(builder.module));

    this.orderAdapterProvider =
        DoubleCheck.provider(PatientServiceOrderListModule_ProvideAdapterFactory.create(builder.module));

    // Positional arguments: the presenter provider goes first and the adapter provider second;
    // swapping them would hand the injector mismatched types.
    this.activityMembersInjector =
        PatientServiceOrderActivityMembersInjector.create(orderRepositoryProvider, orderAdapterProvider);
  }

  @Override
  public void inject(PatientServiceOrderActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PatientServiceOrderListModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever dependency is missing, so a component is only
     * built once both setters have run.
     */
    public ServiceOrderActivityComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            PatientServiceOrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceOrderActivityComponent(this);
    }

    public Builder setModule(PatientServiceOrderListModule module) {
      // A null module is rejected here by checkNotNull rather than surfacing later in the
      // factories.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
