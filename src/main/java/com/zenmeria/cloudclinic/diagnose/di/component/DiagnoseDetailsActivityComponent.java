/*
 * Wires a DiagnoseDetailsActivity from a DiagnoseNavModule. The Builder gathers the module and an
 * AppComponent, and build() checks both before constructing. initialize wraps the module's
 * presenter, TabAdapter and DiagnoseNavAdapter factories in DoubleCheck and hands the three
 * providers to the activity's members injector. inject forwards the activity to it.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.base.ui.adapter.TabAdapter;
import com.zenmeria.cloudclinic.diagnose.contract.MedicineDetailContract;
import com.zenmeria.cloudclinic.diagnose.injector.module.DiagnoseNavAdapterFactory;
import com.zenmeria.cloudclinic.diagnose.injector.module.DiagnoseNavModule;
import com.zenmeria.cloudclinic.diagnose.injector.module.DiagnoseNavPresenterFactory;
import com.zenmeria.cloudclinic.diagnose.injector.module.TabAdapterFactory;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseDetailsActivity;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseDetailsActivity_MembersInjector;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.DiagnoseNavAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiagnoseDetailsActivityComponent implements DiagnoseDetailsInjector {
  /**
   * Provides a MedicineDetailContract.Presenter that is created on first request and then cached
   * for this component.
   */
  private Provider<MedicineDetailContract.Presenter> presenter;

  private Provider<TabAdapter> tabAdapter;

  /**
   * Same DiagnoseNavAdapter type as in DiagnoseActivityComponent, but obtained here through
   * DiagnoseNavAdapterFactory on a DiagnoseNavModule.
   */
  private Provider<DiagnoseNavAdapter> navAdapter;

  private MembersInjector<DiagnoseDetailsActivity> injector;

  private DiagnoseDetailsActivityComponent(Builder builder) {
    assert builder != null;
    // Evaluated only with assertions enabled; build() always passes itself.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.presenter =
        DoubleCheck.provider(DiagnoseNavPresenterFactory.create(builder.module));

    this.tabAdapter =
        DoubleCheck.provider(TabAdapterFactory.create(builder.module));

    this.navAdapter =
        DoubleCheck.provider(DiagnoseNavAdapterFactory.create(builder.module));

    // Created after the three providers so that it receives initialized references instead of
    // nulls.
    this.injector =
        DiagnoseDetailsActivity_MembersInjector.create(presenter, tabAdapter, navAdapter);
  }

  @Override
  public void inject(DiagnoseDetailsActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private DiagnoseNavModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: a builder with only setAppComponent called throws IllegalStateException naming
     * DiagnoseNavModule, and the AppComponent check is never reached.
     */
    public DiagnoseDetailsInjector build() {
      if (module == null) {
        throw new IllegalStateException(DiagnoseNavModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DiagnoseDetailsActivityComponent(this);
    }

    public Builder setModule(DiagnoseNavModule module) {
      // A null argument throws NullPointerException immediately; repeated calls keep the last
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
