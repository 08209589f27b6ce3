/*
 * Wires two fragment types, DrugUsageFragment and WesternModifyFragment, from one FrequencyModule.
 * The Builder collects the module and an AppComponent, and build() checks both. initialize builds
 * cached providers for a DrugEditContract.Presenter, a FrequencyAdapter and a UsageAdapter. Two
 * members injectors are built over those same three providers, and each inject overload uses the
 * injector matching its fragment type.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.diagnose.contract.DrugEditContract;
import com.zenmeria.cloudclinic.diagnose.injector.module.FrequencyAdapterFactory;
import com.zenmeria.cloudclinic.diagnose.injector.module.FrequencyModule;
import com.zenmeria.cloudclinic.diagnose.injector.module.FrequencyPresenterFactory;
import com.zenmeria.cloudclinic.diagnose.injector.module.UsageAdapterFactory;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.FrequencyAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.UsageAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.DrugUsageFragment;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.DrugUsageFragmentInjector;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.WesternModifyFragment;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.WesternModifyFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DrugUsageComponent implements DrugUsageAndModifyInjector {
  private Provider<DrugEditContract.Presenter> presenter;

  /**
   * Shared by both members injectors; because of DoubleCheck, every get through this component
   * returns the same FrequencyAdapter.
   */
  private Provider<FrequencyAdapter> frequencyAdapter;

  private Provider<UsageAdapter> usageAdapter;

  private MembersInjector<DrugUsageFragment> drugUsageInjector;

  private MembersInjector<WesternModifyFragment> westernModifyInjector;

  private DrugUsageComponent(Builder builder) {
    // Evaluated only with -ea enabled; build() is the only caller.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.presenter =
        DoubleCheck.provider(FrequencyPresenterFactory.create(builder.module));

    this.frequencyAdapter =
        DoubleCheck.provider(FrequencyAdapterFactory.create(builder.module));

    this.usageAdapter =
        DoubleCheck.provider(UsageAdapterFactory.create(builder.module));

    // Both injectors receive the identical provider objects, so within one component both fragment
    // types draw the same cached presenter and adapters.
    this.drugUsageInjector =
        DrugUsageFragmentInjector.create(presenter, frequencyAdapter, usageAdapter);

    this.westernModifyInjector =
        WesternModifyFragmentInjector.create(presenter, frequencyAdapter, usageAdapter);
  }

  /**
   * Java picks the overload from the argument's declared type, so a reference typed
   * DrugUsageFragment lands here.
   */
  @Override
  public void inject(DrugUsageFragment drugUsageFragment) {
    drugUsageInjector.injectMembers(drugUsageFragment);
  }

  /**
   * Routes to the WesternModifyFragment injector; both overloads can be called on one component
   * instance.
   */
  @Override
  public void inject(WesternModifyFragment modifyFragment) {
    westernModifyInjector.injectMembers(modifyFragment);
  }

  public static final class Builder {
    private FrequencyModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if FrequencyModule is unset, otherwise if AppComponent is
     * unset.
     */
    public DrugUsageAndModifyInjector build() {
      if (module == null) {
        throw new IllegalStateException(FrequencyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DrugUsageComponent(this);
    }

    public Builder setModule(FrequencyModule module) {
      // A null argument is rejected with NullPointerException; the builder is returned for
      // chaining.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
