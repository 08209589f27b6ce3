/*
 * Dagger members injector that fills two dependencies of PatientServiceOrderActivity: the order
 * money presenter and a BaseQuickAdapter of ListUserOrderInfo rows. The constructor and the static
 * create factory both take the two providers. injectMembers passes the presenter provider to
 * ActivityInjector and then the adapter provider to BaseLoadMoreActivityInjector.
 */
package com.zenmeria.cloudclinic.patient.ui.activity;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.base.ui.activity.BaseLoadMoreActivityInjector;
import com.zenmeria.cloudclinic.patient.presenter.UserOrderContract;
import com.zenmeria.cloudclinic.patient.entity.ListUserOrderInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientServiceOrderActivityMembersInjector implements MembersInjector<PatientServiceOrderActivity> {
  private final Provider<UserOrderContract.UserOrderMoneyPresenter> presenterProvider;

  private final Provider<BaseQuickAdapter<ListUserOrderInfo>> adapterProvider;

  public PatientServiceOrderActivityMembersInjector(
      Provider<UserOrderContract.UserOrderMoneyPresenter> presenterProvider,
      Provider<BaseQuickAdapter<ListUserOrderInfo>> adapterProvider) {
    // Both asserts take effect only when Java assertions are enabled; without them, null providers
    // are stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PatientServiceOrderActivity> create(
      Provider<UserOrderContract.UserOrderMoneyPresenter> presenterProvider,
      Provider<BaseQuickAdapter<ListUserOrderInfo>> adapterProvider) {
    return new PatientServiceOrderActivityMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(PatientServiceOrderActivity instance) {
    // A null activity stops here with NullPointerException, so neither injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
    // The adapter injection runs second, after the presenter provider has been passed to
    // ActivityInjector.
    BaseLoadMoreActivityInjector.injectAdapter(instance, adapterProvider);
  }
}
