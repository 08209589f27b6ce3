/*
 * Injects a FindServiceSetVideoActivity from two providers. A ServiceRecordPresenter is routed
 * through the shared ActivityInjector helper, and then a ServicePriceListAdapter is assigned to
 * the activity's adapter field. The presenter step runs first, and each injectMembers call asks
 * the adapter provider again.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.cloudclinic.find.ui.ServiceRecordContract.ServiceRecordPresenter;
import com.zenmeria.cloudclinic.find.ui.adapter.ServicePriceListAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoActivityMembersInjector implements MembersInjector<FindServiceSetVideoActivity> {
  private final Provider<ServiceRecordPresenter> presenterProvider;

  private final Provider<ServicePriceListAdapter> adapterProvider;

  public VideoActivityMembersInjector(Provider<ServiceRecordPresenter> presenterProvider, Provider<ServicePriceListAdapter> adapterProvider) {  
    // Enforced only when assertions are enabled; otherwise null providers are stored unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FindServiceSetVideoActivity> create(Provider<ServiceRecordPresenter> presenterProvider, Provider<ServicePriceListAdapter> adapterProvider) {
    return new VideoActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FindServiceSetVideoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
    // The adapter is set after the presenter, so on a new activity this field is still unset while
    // injectPresenter runs.
    instance.adapter = adapterProvider.get();
  }

  public void injectActivity(FindServiceSetVideoActivity instance) {
    injectMembers(instance);
  }
}
