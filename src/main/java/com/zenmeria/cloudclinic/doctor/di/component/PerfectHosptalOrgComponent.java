/*
 * Builds the injector for the hospital-organisation activity, which needs two dependencies from
 * one PerfectHosptalOrgModule: a presenter and a list adapter of HospitalOrg items. Each comes
 * from its own factory wrapped in DoubleCheck, so each is created on its first request and then
 * cached independently for the life of the component. The members injector receives both
 * providers, and inject hands each PerfectHosptalOrgActivity to it. The builder must be given the
 * module and an AppComponent before build succeeds.
 */
package com.zenmeria.cloudclinic.doctor.di.component;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.doctor.contract.HospitalOrgContract;
import com.zenmeria.cloudclinic.doctor.di.module.PerfectHosptalOrgAdapterFactory;
import com.zenmeria.cloudclinic.doctor.di.module.PerfectHosptalOrgModule;
import com.zenmeria.cloudclinic.doctor.di.module.PerfectHosptalOrgPresenterFactory;
import com.zenmeria.cloudclinic.doctor.entity.HospitalOrg;
import com.zenmeria.cloudclinic.doctor.ui.activity.PerfectHosptalOrgActivity;
import com.zenmeria.cloudclinic.doctor.ui.activity.PerfectHosptalOrgActivity_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class PerfectHosptalOrgComponent implements PerfectHosptalOrgInjector {
  private Provider<HospitalOrgContract.Presenter> presenterProvider;
  /**
   * Cached separately from the presenter; the module's provideAdapter reads the view's context
   * only when this provider is first asked for its value.
   */
  private Provider<BaseQuickAdapter<HospitalOrg>> adapterProvider;
  private MembersInjector<PerfectHosptalOrgActivity> injector;

  private PerfectHosptalOrgComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both providers must be assigned before the members injector is created, because create takes
   * them as arguments; moving either assignment after it would pass null.
   */
  private void initialize(final Builder builder) {

    this.presenterProvider =
        DoubleCheck.provider(PerfectHosptalOrgPresenterFactory.create(builder.module));

    this.adapterProvider =
        DoubleCheck.provider(PerfectHosptalOrgAdapterFactory.create(builder.module));

    this.injector =
        PerfectHosptalOrgActivity_MembersInjector.create(presenterProvider, adapterProvider);
  }

  @Override
  public void inject(PerfectHosptalOrgActivity activity) {
    injector.injectMembers(activity);
  }


  public static final class Builder {
    private PerfectHosptalOrgModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Module is checked before AppComponent, so with neither set the exception names
     * PerfectHosptalOrgModule. Null arguments never reach here because the setters reject them
     * with NullPointerException.
     */
    public PerfectHosptalOrgInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            PerfectHosptalOrgModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PerfectHosptalOrgComponent(this);
    }

    public Builder setModule(PerfectHosptalOrgModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
