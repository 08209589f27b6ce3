/*
 * Wires a ChineseUsageFragment from a DictModule. The Builder collects the module and an
 * AppComponent, and build() checks both. initialize creates cached providers for a
 * DictListContract.ListPresenter and a BaseQuickAdapter of DictInfo, and a members injector then
 * uses them. inject delegates each fragment to that injector.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.diagnose.contract.DictListContract;
import com.zenmeria.cloudclinic.diagnose.injector.module.DictAdapterFactory;
import com.zenmeria.cloudclinic.diagnose.injector.module.DictModule;
import com.zenmeria.cloudclinic.diagnose.injector.module.DictPresenterFactory;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.ChineseUsageFragment;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.ChineseUsageMembersInjector;
import com.zenmeria.cloudclinic.entity.DictInfo;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChineseUsageComponent implements ChineseUsageInjector {
  private Provider<DictListContract.ListPresenter> presenter;

  /**
   * Held as BaseQuickAdapter<DictInfo>; DoubleCheck runs the factory at most once per component
   * and returns that same adapter afterwards.
   */
  private Provider<BaseQuickAdapter<DictInfo>> adapter;

  private MembersInjector<ChineseUsageFragment> injector;

  private ChineseUsageComponent(Builder builder) {
    // Evaluated only with assertions enabled; the constructor is private and reached only through
    // build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor; both providers must exist before the members injector is
   * created from them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.presenter = DoubleCheck.provider(DictPresenterFactory.create(builder.module));

    this.adapter = DoubleCheck.provider(DictAdapterFactory.create(builder.module));

    this.injector = ChineseUsageMembersInjector.create(presenter, adapter);
  }

  @Override
  public void inject(ChineseUsageFragment cFragment) {
    injector.injectMembers(cFragment);
  }

  public static final class Builder {
    private DictModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException if setModule or setAppComponent was skipped, checking the
     * module first.
     */
    public ChineseUsageInjector build() {
      if (module == null) {
        throw new IllegalStateException(DictModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ChineseUsageComponent(this);
    }

    public Builder setModule(DictModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument is rejected with NullPointerException at call time; the builder is
      // returned for chaining.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
