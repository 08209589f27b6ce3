/*
 * Fills a CommonDrugsActivity with a drug presenter and a drug-list adapter taken from two
 * providers, passing each to the shared injector helpers for activities and load-more activities.
 */
package com.zenmeria.cloudclinic.find.ui.activity;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.base.ui.activity.BaseLoadMoreActivityInjector;
import com.zenmeria.cloudclinic.find.ui.DrugContract;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

public final class CommonDrugsInjector implements dagger.MembersInjector<CommonDrugsActivity> {
  private final javax.inject.Provider<DrugContract.DrugPresenter> presenterProvider;

  private final javax.inject.Provider<BaseQuickAdapter<DrugInfo>> adapterProvider;

  public CommonDrugsInjector(
      javax.inject.Provider<DrugContract.DrugPresenter> presenterProvider,
      javax.inject.Provider<BaseQuickAdapter<DrugInfo>> adapterProvider) {
    // These asserts run only when JVM assertions are enabled, so on their own they do not keep a
    // null provider out.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory matching the constructor; each call returns a new injector around the given
   * providers.
   */
  public static dagger.MembersInjector<CommonDrugsActivity> create(
      javax.inject.Provider<DrugContract.DrugPresenter> presenterProvider,
      javax.inject.Provider<BaseQuickAdapter<DrugInfo>> adapterProvider) {
    return new CommonDrugsInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CommonDrugsActivity instance) {
    // Rejects a null activity before either provider is touched; the presenter is then injected
    // before the adapter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
    BaseLoadMoreActivityInjector.injectAdapter(instance, adapterProvider);
  }
}
