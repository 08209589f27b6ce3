/*
 * Wires a ChineseMedicineDetailsFragment from a ChineseDrugModule. The Builder holds that module
 * and an AppComponent, and build() refuses to continue while either is unset. initialize wraps the
 * module's DiagnoseRecordContract.Presenter and ChineseDrugAdapter factories in DoubleCheck, then
 * builds a members injector over them. inject hands each fragment to that injector.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.diagnose.contract.DiagnoseRecordContract;
import com.zenmeria.cloudclinic.diagnose.injector.module.ChineseDrugComponentAdapterFactory;
import com.zenmeria.cloudclinic.diagnose.injector.module.ChineseDrugModule;
import com.zenmeria.cloudclinic.diagnose.injector.module.ChineseDrugPresenterFactory;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.ChineseDrugAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.ChineseMedicineDetailsFragment;
import com.zenmeria.cloudclinic.diagnose.ui.fragment.ChineseMedicineDetailsMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChineseMedicineDetailsComponent implements com.zenmeria.cloudclinic.diagnose.di.component.ChineseMedicineDetailsInjector {
  /**
   * One cached presenter per component; every later get on this provider returns the same
   * instance.
   */
  private Provider<DiagnoseRecordContract.Presenter> presenter;

  private Provider<ChineseDrugAdapter> adapter;

  /**
   * Assigned only in initialize, which the constructor runs, so it is set before any inject call.
   */
  private MembersInjector<ChineseMedicineDetailsFragment> injector;

  private ChineseMedicineDetailsComponent(Builder builder) {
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
            ChineseDrugPresenterFactory.create(builder.module));

    this.adapter =
        DoubleCheck.provider(
            ChineseDrugComponentAdapterFactory.create(builder.module));

    // Depends on presenter and adapter being assigned first; swapping the order would pass null
    // providers to create.
    this.injector =
        ChineseMedicineDetailsMembersInjector.create(presenter, adapter);
  }

  @Override
  public void inject(ChineseMedicineDetailsFragment dFragment) {
    injector.injectMembers(dFragment);
  }

  public static final class Builder {
    private ChineseDrugModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().setModule(m).build() without setAppComponent throws IllegalStateException
     * with AppComponent's canonical name followed by " must be set".
     */
    public com.zenmeria.cloudclinic.diagnose.di.component.ChineseMedicineDetailsInjector build() {
      if (module == null) {
        throw new IllegalStateException(ChineseDrugModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ChineseMedicineDetailsComponent(this);
    }

    public Builder setModule(ChineseDrugModule module) {
      // A null argument is rejected immediately with NullPointerException; a later call overwrites
      // the stored module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
