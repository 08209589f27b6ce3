/*
 * Injects a ReceptionFragment with its presenter and its adapter of Recepition items. Both are
 * delegated to the shared BaseFragmentInjector helper in the order presenter, then adapter.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.home.contract.ReceptionContract;
import com.zenmeria.cloudclinic.home.entity.Recepition;

/**
 * Injects the presenter and the list adapter into {@link ReceptionFragment}.
 */
public final class ReceptionFragmentMembersInjector implements dagger.MembersInjector<ReceptionFragment> {
  private final javax.inject.Provider<ReceptionContract.Presenter> presenter;

  private final javax.inject.Provider<BaseQuickAdapter<Recepition>> adapter;

  /**
   * The asserts reject null providers only under enabled assertions; otherwise a null is stored
   * without complaint.
   */
  public ReceptionFragmentMembersInjector(javax.inject.Provider<ReceptionContract.Presenter> presenter, javax.inject.Provider<BaseQuickAdapter<Recepition>> adapter) {  assert presenter != null;
    this.presenter = presenter;
    assert adapter != null;
    this.adapter = adapter;
  }

  public static dagger.MembersInjector<ReceptionFragment> create(javax.inject.Provider<ReceptionContract.Presenter> presenter, javax.inject.Provider<BaseQuickAdapter<Recepition>> adapter) {
    return new ReceptionFragmentMembersInjector(presenter, adapter);
  }

  @Override
  public void injectMembers(ReceptionFragment instance) {
    // Forwards to injectFragment, so both entry points apply the same null check and order.
    injectFragment(instance);
  }

  /**
   * A null fragment throws NullPointerException before anything is injected. The Provider objects,
   * not values from get(), go to the helper.
   */
  public void injectFragment(ReceptionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.zenmeria.base.ui.fragment.BaseFragmentInjector.injectPresenter(instance, presenter);
    com.zenmeria.base.ui.fragment.BaseFragmentInjector.injectAdapter(instance, adapter);
  }
}
