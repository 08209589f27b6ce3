/*
 * Supplies a FindServiceSetIamgerTextActivity with a service-setting presenter and a
 * ServicePriceListAdapter. The presenter goes through the shared activity injector helper, while
 * the adapter is written straight into the activity's adapter field.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.find.ui.ServiceSettingContract;
import com.zenmeria.cloudclinic.find.ui.adapter.ServicePriceListAdapter;

public final class FindServiceSetImageTextInjector implements
    dagger.MembersInjector<FindServiceSetIamgerTextActivity> {
  private final javax.inject.Provider<ServiceSettingContract.ServiceSettingPresenter> presenterProvider;

  private final javax.inject.Provider<ServicePriceListAdapter> adapterProvider;

  public FindServiceSetImageTextInjector(
      javax.inject.Provider<ServiceSettingContract.ServiceSettingPresenter> presenterProvider,
      javax.inject.Provider<ServicePriceListAdapter> adapterProvider) {
    // These asserts take effect only with JVM assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static dagger.MembersInjector<FindServiceSetIamgerTextActivity> create(
      javax.inject.Provider<ServiceSettingContract.ServiceSettingPresenter> presenterProvider,
      javax.inject.Provider<ServicePriceListAdapter> adapterProvider) {
    return new FindServiceSetImageTextInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FindServiceSetIamgerTextActivity instance) {
    // Stops on a null activity before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
    // One get() per injection; the adapter field must be visible from this package for the direct
    // assignment to compile.
    instance.adapter = adapterProvider.get();
  }
}
