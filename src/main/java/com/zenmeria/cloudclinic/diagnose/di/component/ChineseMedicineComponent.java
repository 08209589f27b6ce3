/*
 * Wires a ChineseMedicineFragment from a ChineseDrugModule2. The Builder gathers that module and
 * an AppComponent, and build() checks both before constructing. initialize derives a
 * ChineseDrugContract.Presenter provider and a ChineseDrugAdapter provider from the module, then
 * builds the members injector from them. inject forwards each fragment to that injector.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.diagnose.contract.ChineseDrugContract;
import com.zenmeria.cloudclinic.diagnose.injector.module.ChineseDrugModuleAdapterFactory;
import com.zenmeria.cloudclinic.diagnose.injector.module.ChineseDrugSearchPresenterFactory;
import com.zenmeria.cloudclinic.diagnose.injector.module.ChineseDrugModule2;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.ChineseDrugAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.ChineseMedicineFragment;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.ChineseMedicineMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChineseMedicineComponent implements com.zenmeria.cloudclinic.diagnose.di.component.ChineseMedicineInjector {
  private Provider<ChineseDrugContract.Presenter> presenter;

  /**
   * DoubleCheck caches the first adapter the factory yields, so later gets on one component return
   * the same ChineseDrugAdapter.
   */
  private Provider<ChineseDrugAdapter> adapter;

  private MembersInjector<ChineseMedicineFragment> injector;

  private ChineseMedicineComponent(Builder builder) {
    // Evaluated only under -ea; the sole caller is build(), which passes this.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.presenter =
        DoubleCheck.provider(
            ChineseDrugSearchPresenterFactory.create(builder.module));

    this.adapter =
        DoubleCheck.provider(
            ChineseDrugModuleAdapterFactory.create(builder.module));

    // Created last because it takes the two providers assigned just above.
    this.injector =
        ChineseMedicineMembersInjector.create(presenter, adapter);
  }

  @Override
  public void inject(ChineseMedicineFragment dFragment) {
    injector.injectMembers(dFragment);
  }

  public static final class Builder {
    private ChineseDrugModule2 module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Returns the interface type, so callers see only inject. Throws IllegalStateException for
     * whichever of module or AppComponent is still null, checking the module first.
     */
    public com.zenmeria.cloudclinic.diagnose.di.component.ChineseMedicineInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            ChineseDrugModule2.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ChineseMedicineComponent(this);
    }

    public Builder setModule(ChineseDrugModule2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null field at build()
      // means the setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
