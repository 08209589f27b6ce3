/*
 * Dagger injector for ChineseUsageFragment that supplies a dictionary list presenter and a
 * BaseQuickAdapter of DictInfo items. The presenter goes through the shared base helper. The
 * adapter is handed to the bottom dialog load-more injector, so each base class's field is filled
 * by its own injector helper.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.base.ui.fragment.BottomDialogLoadMoreFragment_MembersInjector;
import com.zenmeria.cloudclinic.diagnose.contract.DictListContract;
import com.zenmeria.cloudclinic.entity.DictInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChineseUsageMembersInjector implements MembersInjector<ChineseUsageFragment> {
  private final Provider<DictListContract.ListPresenter> presenterProvider;

  /**
   * Provider of the list adapter for DictInfo rows; it is passed on without being opened here.
   */
  private final Provider<com.dl7.recycler.adapter.BaseQuickAdapter<com.zenmeria.cloudclinic.entity.DictInfo>> adapterProvider;

  public ChineseUsageMembersInjector(
      Provider<DictListContract.ListPresenter> presenterProvider,
      Provider<BaseQuickAdapter<DictInfo>> adapterProvider) {
    // These null checks only take effect when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChineseUsageFragment> create(
      Provider<DictListContract.ListPresenter> presenterProvider,
      Provider<com.dl7.recycler.adapter.BaseQuickAdapter<com.zenmeria.cloudclinic.entity.DictInfo>> adapterProvider) {
    return new ChineseUsageMembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChineseUsageFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(ChineseUsageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentInjector.injectPresenter(instance, presenterProvider);
    // Passes the provider itself instead of a value, so the load-more injector decides when get()
    // runs.
    BottomDialogLoadMoreFragment_MembersInjector.injectAdapter(instance, adapterProvider);
  }
}
