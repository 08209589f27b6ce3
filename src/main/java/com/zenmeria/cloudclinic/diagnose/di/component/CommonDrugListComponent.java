/*
 * Wires a CommonDrugListFragment from a DrugModule. The Builder collects the module and an
 * AppComponent, and build() verifies both. initialize builds a DrugListContract.ListPresenter
 * provider and a BaseQuickAdapter<DrugInfo> provider from the module, then creates the members
 * injector. inject forwards each fragment to it.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.diagnose.contract.DrugListContract;
import com.zenmeria.cloudclinic.diagnose.injector.module.DrugAdapterFactory;
import com.zenmeria.cloudclinic.diagnose.injector.module.DrugModule;
import com.zenmeria.cloudclinic.diagnose.injector.module.DrugPresenterFactory;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.CommonDrugListFragment;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.CommonDrugListMembersInjector;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommonDrugListComponent implements CommonDrugListInjector {
  private Provider<DrugListContract.ListPresenter> presenter;

  /**
   * Unlike the presenter, this provider is not wrapped in DoubleCheck, so this component adds no
   * caching; how many adapters exist depends only on DrugAdapterFactory.
   */
  private Provider<BaseQuickAdapter<DrugInfo>> adapter;

  private MembersInjector<CommonDrugListFragment> injector;

  private CommonDrugListComponent(Builder builder) {
    // Active only with -ea; build() is the only caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck keeps one presenter per component instance.
    this.presenter = DoubleCheck.provider(DrugPresenterFactory.create(builder.module));

    this.adapter = DrugAdapterFactory.create(builder.module);

    // Must come after both providers are assigned, or create would see null fields.
    this.injector = CommonDrugListMembersInjector.create(presenter, adapter);
  }

  @Override
  public void inject(CommonDrugListFragment cFragment) {
    injector.injectMembers(cFragment);
  }

  public static final class Builder {
    private DrugModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming DrugModule or AppComponent, whichever is unset, checking
     * the module first.
     */
    public CommonDrugListInjector build() {
      if (module == null) {
        throw new IllegalStateException(DrugModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CommonDrugListComponent(this);
    }

    public Builder setModule(DrugModule module) {
      // checkNotNull throws NullPointerException on null; a repeat call replaces the module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
