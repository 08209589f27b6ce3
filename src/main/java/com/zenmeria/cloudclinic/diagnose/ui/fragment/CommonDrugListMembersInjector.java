/*
 * Injects a CommonDrugListFragment with a drug list presenter and a BaseQuickAdapter of DrugInfo.
 * injectMembers forwards to injectFragment, which rejects null, sets the presenter through
 * BaseFragmentInjector and assigns the adapter field directly from its provider.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.cloudclinic.diagnose.contract.DrugListContract;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CommonDrugListMembersInjector implements MembersInjector<CommonDrugListFragment> {
  private final Provider<DrugListContract.ListPresenter> presenterProvider;

  private final Provider<com.dl7.recycler.adapter.BaseQuickAdapter<com.zenmeria.cloudclinic.find.entity.DrugInfo>> adapterProvider;

  public CommonDrugListMembersInjector(
      Provider<DrugListContract.ListPresenter> presenterProvider,
      Provider<BaseQuickAdapter<DrugInfo>> adapterProvider) {
    // assert runs only with assertions enabled, so otherwise a null provider is caught only when
    // injection calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CommonDrugListFragment> create(
      Provider<DrugListContract.ListPresenter> presenterProvider,
      Provider<com.dl7.recycler.adapter.BaseQuickAdapter<com.zenmeria.cloudclinic.find.entity.DrugInfo>> adapterProvider) {
    return new CommonDrugListMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CommonDrugListFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(CommonDrugListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
    // Assigns the plain adapter field instead of going through a base helper as the usage injector
    // does, calling get() once per injection.
    instance.adapter = adapterProvider.get();
  }
}
