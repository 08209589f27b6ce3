/*
 * Wires a ChineseDrugFragment from a ChineseDrugAddModule. The Builder collects the module and an
 * AppComponent, and build() verifies both before calling the private constructor. initialize turns
 * the module's presenter and adapter factories into providers and builds a members injector from
 * them. inject then delegates to that injector.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.diagnose.contract.ChineseSearchContract;
import com.zenmeria.cloudclinic.diagnose.injector.module.ChineseDrugAddAdapterFactory;
import com.zenmeria.cloudclinic.diagnose.injector.module.ChineseDrugAddModule;
import com.zenmeria.cloudclinic.diagnose.injector.module.ChineseDrugAddPresenterFactory;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.ChineseDrugAddAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.ChineseDrugFragment;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.ChineseDrugMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChineseDrugComponent implements ChineseDrugInjector {
  /**
   * Wrapped in DoubleCheck, so the presenter is created at most once per component and reused on
   * every later request.
   */
  private Provider<ChineseSearchContract.Presenter> presenter;

  private Provider<ChineseDrugAddAdapter> adapter;

  private MembersInjector<ChineseDrugFragment> injector;

  private ChineseDrugComponent(Builder builder) {
    // Evaluated only when assertions are enabled; build() passes itself, so it cannot be null
    // here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.presenter =
        DoubleCheck.provider(ChineseDrugAddPresenterFactory.create(builder.module));

    this.adapter =
        DoubleCheck.provider(ChineseDrugAddAdapterFactory.create(builder.module));

    // Must follow the two assignments above; otherwise create would receive null fields instead of
    // the cached providers.
    this.injector = ChineseDrugMembersInjector.create(presenter, adapter);
  }

  @Override
  public void inject(ChineseDrugFragment dFragment) {
    injector.injectMembers(dFragment);
  }

  public static final class Builder {
    private ChineseDrugAddModule module;

    private AppComponent appComponent;

    private Builder() {}

    public ChineseDrugInjector build() {
      if (module == null) {
        // The module is checked first, so if neither was set the message names
        // ChineseDrugAddModule.
        throw new IllegalStateException(ChineseDrugAddModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ChineseDrugComponent(this);
    }

    public Builder setModule(ChineseDrugAddModule module) {
      // A null argument throws NullPointerException here rather than at build(); calling again
      // replaces the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
