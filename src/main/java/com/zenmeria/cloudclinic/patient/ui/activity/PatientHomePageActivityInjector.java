/*
 * Dagger members injector for PatientHomePageActivity that holds two providers: one for the
 * order-money presenter and one for a list adapter of ListUserOrderInfo rows. Injecting an
 * activity first rejects a null reference. It then passes the presenter provider to
 * ActivityInjector and the adapter provider to BaseLoadMoreActivityInjector, in that order.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.base.ui.activity.BaseLoadMoreActivityInjector;
import com.zenmeria.cloudclinic.patient.presenter.OrderMoneyContract;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderInfo;

import javax.inject.Provider;

public final class PatientHomePageActivityInjector
    implements dagger.MembersInjector<PatientHomePageActivity> {
  private final Provider<OrderMoneyContract.OrderMoneyPresenter> presenterProvider;

  private final Provider<BaseQuickAdapter<ListUserOrderInfo>> adapterProvider;

  public PatientHomePageActivityInjector(Provider<OrderMoneyContract.OrderMoneyPresenter> presenterProvider, Provider<BaseQuickAdapter<ListUserOrderInfo>> adapterProvider) {
    // Both asserts are skipped unless assertions are enabled, so a null provider can be stored in
    // either field.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static dagger.MembersInjector<PatientHomePageActivity> create(Provider<OrderMoneyContract.OrderMoneyPresenter> presenterProvider, Provider<BaseQuickAdapter<ListUserOrderInfo>> adapterProvider) {
    return new PatientHomePageActivityInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PatientHomePageActivity instance) {
    injectActivity(instance);
  }

  /**
   * Null is refused here before either helper injector sees the instance.
   */
  public void injectActivity(PatientHomePageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
    BaseLoadMoreActivityInjector.injectAdapter(instance, adapterProvider);
  }
}
