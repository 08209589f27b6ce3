/*
 * Supplies a HomeFragment with its presenter and its adapter of WorkMsgInfo items. Both providers
 * are handed to the shared BaseFragmentInjector helper, presenter before adapter.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.home.contract.CurrentServiceContract;
import com.zenmeria.cloudclinic.home.entity.WorkMsgInfo;

/**
 * Injects the presenter and the list adapter into {@link HomeFragment}.
 */
public final class HomeFragmentMembersInjector implements dagger.MembersInjector<HomeFragment> {
  private final javax.inject.Provider<CurrentServiceContract.Presenter> presenter;

  private final javax.inject.Provider<BaseQuickAdapter<WorkMsgInfo>> adapter;

  /**
   * These are Java asserts, active only when assertions are enabled; without them a null provider
   * is kept as is.
   */
  public HomeFragmentMembersInjector(javax.inject.Provider<CurrentServiceContract.Presenter> presenter, javax.inject.Provider<BaseQuickAdapter<WorkMsgInfo>> adapter) {  assert presenter != null;
    this.presenter = presenter;
    assert adapter != null;
    this.adapter = adapter;
  }

  public static dagger.MembersInjector<HomeFragment> create(javax.inject.Provider<CurrentServiceContract.Presenter> presenter, javax.inject.Provider<BaseQuickAdapter<WorkMsgInfo>> adapter) {
    return new HomeFragmentMembersInjector(presenter, adapter);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Simply forwards, so both entry points apply the same null check and the same order.
    injectFragment(instance);
  }

  /**
   * A null fragment throws NullPointerException before either helper call. The helper receives the
   * Provider objects rather than values from get().
   */
  public void injectFragment(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.zenmeria.base.ui.fragment.BaseFragmentInjector.injectPresenter(instance, presenter);
    com.zenmeria.base.ui.fragment.BaseFragmentInjector.injectAdapter(instance, adapter);
  }
}
