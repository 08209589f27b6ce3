/*
 * Wires a SearchDiagnoseFragment from a SearchDiagnoseModule. The Builder collects the module and
 * an AppComponent, and build() checks both. initialize creates cached providers for a
 * KeywordSearchContract.ListPresenter and a BaseQuickAdapter of Map<String, String>, then builds
 * the members injector from them. inject forwards each fragment to that injector.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.diagnose.contract.KeywordSearchContract;
import com.zenmeria.cloudclinic.diagnose.injector.module.SearchDiagnoseAdapterFactory;
import com.zenmeria.cloudclinic.diagnose.injector.module.SearchDiagnoseModule;
import com.zenmeria.cloudclinic.diagnose.injector.module.SearchDiagnosePresenterFactory;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.SearchDiagnoseFragment;

import java.util.Map;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The implemented SearchDiagnoseFragmentInjector is the interface in this package; the fully
 * qualified one used in initialize is a separate class in the ui.fragment package.
 */
public final class SearchDiagnoseComponent implements SearchDiagnoseFragmentInjector {
  private Provider<KeywordSearchContract.ListPresenter> presenter;

  /**
   * DoubleCheck caches the adapter, so every get after the first returns the same instance.
   */
  private Provider<BaseQuickAdapter<Map<String, String>>> adapter;

  private MembersInjector<SearchDiagnoseFragment> injector;

  private SearchDiagnoseComponent(Builder builder) {
    // Evaluated only with assertions enabled; build() passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.presenter =
        DoubleCheck.provider(SearchDiagnosePresenterFactory.create(builder.module));

    this.adapter =
        DoubleCheck.provider(SearchDiagnoseAdapterFactory.create(builder.module));

    this.injector = com.zenmeria.cloudclinic.diagnose.ui.fragment.SearchDiagnoseFragmentInjector.create(presenter, adapter);
  }

  @Override
  public void inject(SearchDiagnoseFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private SearchDiagnoseModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for a missing SearchDiagnoseModule first, then for a missing
     * AppComponent.
     */
    public SearchDiagnoseFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(SearchDiagnoseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SearchDiagnoseComponent(this);
    }

    public Builder setModule(SearchDiagnoseModule module) {
      // A null argument throws NullPointerException here; the last value set wins.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
