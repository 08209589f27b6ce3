/*
 * Wires a DiagnoseActivity from a DiagnoseTabModule. The Builder collects that module and an
 * AppComponent, and build() checks both. initialize derives three cached providers from the
 * module, for a PrescriptionContract.Presenter, a TabStateAdapter and a DiagnoseNavAdapter, and
 * passes all three to the activity's members injector. inject delegates the activity to that
 * injector.
 */
package com.zenmeria.cloudclinic.diagnose.di.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.base.ui.adapter.TabStateAdapter;
import com.zenmeria.cloudclinic.diagnose.contract.PrescriptionContract;
import com.zenmeria.cloudclinic.diagnose.injector.module.DiagnoseTabModule;
import com.zenmeria.cloudclinic.diagnose.injector.module.DiagnoseTabNavAdapterFactory;
import com.zenmeria.cloudclinic.diagnose.injector.module.DiagnoseTabPresenterFactory;
import com.zenmeria.cloudclinic.diagnose.injector.module.TabStateAdapterFactory;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseActivity;
import com.zenmeria.cloudclinic.diagnose.ui.acttivity.DiagnoseActivity_MembersInjector;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.DiagnoseNavAdapter;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiagnoseActivityComponent implements DiagnoseInjector {
  private Provider<PrescriptionContract.Presenter> presenter;

  /**
   * All three providers are wrapped in DoubleCheck, so one component creates at most one of each
   * and returns it on every later get.
   */
  private Provider<TabStateAdapter> tabStateAdapter;

  private Provider<DiagnoseNavAdapter> navAdapter;

  private MembersInjector<DiagnoseActivity> injector;

  private DiagnoseActivityComponent(Builder builder) {
    // Evaluated only under -ea; the private constructor is reached solely from build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.presenter =
        DoubleCheck.provider(DiagnoseTabPresenterFactory.create(builder.module));

    this.tabStateAdapter =
        DoubleCheck.provider(TabStateAdapterFactory.create(builder.module));

    this.navAdapter =
        DoubleCheck.provider(DiagnoseTabNavAdapterFactory.create(builder.module));

    // Passes the presenter, tab state adapter and navigation adapter in that order. All three must
    // be assigned before this line, or create would get null.
    this.injector =
        DiagnoseActivity_MembersInjector.create(presenter, tabStateAdapter, navAdapter);
  }

  @Override
  public void inject(DiagnoseActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private DiagnoseTabModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for a missing DiagnoseTabModule first, then for a missing
     * AppComponent.
     */
    public DiagnoseInjector build() {
      if (module == null) {
        throw new IllegalStateException(DiagnoseTabModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DiagnoseActivityComponent(this);
    }

    public Builder setModule(DiagnoseTabModule module) {
      // A null argument fails here with NullPointerException; the builder is returned for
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
