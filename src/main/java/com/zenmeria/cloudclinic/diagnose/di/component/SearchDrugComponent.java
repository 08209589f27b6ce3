/*
 * Wires a SearchDrugFragment from a SearchDrugModule. The Builder gathers the module and an
 * AppComponent, and build() checks both. initialize obtains a DrugParamContract.Presenter provider
 * and a SearchDrugAdapter provider from the module and passes them to the members injector. inject
 * delegates each fragment to it.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.diagnose.contract.DrugParamContract;
import com.zenmeria.cloudclinic.diagnose.injector.module.SearchDrugAdapterFactory;
import com.zenmeria.cloudclinic.diagnose.injector.module.SearchDrugModule;
import com.zenmeria.cloudclinic.diagnose.injector.module.SearchDrugPresenterFactory;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.SearchDrugAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.SearchDrugFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Fully qualified to keep this package's interface apart from the ui.fragment
 * SearchDrugFragmentInjector used in initialize.
 */
public final class SearchDrugComponent implements com.zenmeria.cloudclinic.diagnose.di.component.SearchDrugFragmentInjector {
  private Provider<DrugParamContract.Presenter> presenter;

  private Provider<SearchDrugAdapter> adapter;

  private MembersInjector<SearchDrugFragment> injector;

  private SearchDrugComponent(Builder builder) {
    assert builder != null;
    // Evaluated only under -ea; the constructor is reached only from build().
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The presenter is cached by DoubleCheck, one per component.
    this.presenter =
        DoubleCheck.provider(
            SearchDrugPresenterFactory.create(builder.module));

    // Not wrapped in DoubleCheck, so this component adds no caching of its own; any reuse comes
    // only from SearchDrugAdapterFactory.
    this.adapter =
        SearchDrugAdapterFactory.create(builder.module);

    this.injector =
        com.zenmeria.cloudclinic.diagnose.ui.fragment.SearchDrugFragmentInjector.create(presenter, adapter);
  }

  @Override
  public void inject(SearchDrugFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private SearchDrugModule module;

    private AppComponent appComponent;

    private Builder() {}

    public com.zenmeria.cloudclinic.diagnose.di.component.SearchDrugFragmentInjector build() {
      // Throws IllegalStateException naming SearchDrugModule first, then AppComponent, for
      // whichever is unset.
      if (module == null) {
        throw new IllegalStateException(SearchDrugModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SearchDrugComponent(this);
    }

    public Builder setModule(SearchDrugModule module) {
      // A null argument throws NullPointerException at once; a repeat call replaces the module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
