/*
 * Gives a PrescribeFragment its presenter and its adapter of PrescribeInfo items. Both providers
 * are passed to the shared BaseFragmentInjector helper, presenter first.
 */
package com.zenmeria.cloudclinic.home.ui.fragment;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.cloudclinic.home.contract.WorkContract;
import com.zenmeria.cloudclinic.home.entity.PrescribeInfo;

/**
 * Injects the presenter and the list adapter into {@link PrescribeFragment}.
 */
public final class PrescribeFragmentMembersInjector implements dagger.MembersInjector<PrescribeFragment> {
  private final javax.inject.Provider<WorkContract.Presenter> presenter;

  private final javax.inject.Provider<BaseQuickAdapter<PrescribeInfo>> adapter;

  /**
   * Both asserts run only when assertions are enabled, so in a normal run null providers are
   * accepted and stored.
   */
  public PrescribeFragmentMembersInjector(javax.inject.Provider<WorkContract.Presenter> presenter, javax.inject.Provider<BaseQuickAdapter<PrescribeInfo>> adapter) {  assert presenter != null;
    this.presenter = presenter;
    assert adapter != null;
    this.adapter = adapter;
  }

  /**
   * This static factory just calls the constructor, so it applies the same checks.
   */
  public static dagger.MembersInjector<PrescribeFragment> create(javax.inject.Provider<WorkContract.Presenter> presenter, javax.inject.Provider<BaseQuickAdapter<PrescribeInfo>> adapter) {
    return new PrescribeFragmentMembersInjector(presenter, adapter);
  }

  @Override
  public void injectMembers(PrescribeFragment instance) {
    injectFragment(instance);
  }

  /**
   * Throws NullPointerException for a null fragment before either injection. The helper gets the
   * providers themselves, not the results of get().
   */
  public void injectFragment(PrescribeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.zenmeria.base.ui.fragment.BaseFragmentInjector.injectPresenter(instance, presenter);
    com.zenmeria.base.ui.fragment.BaseFragmentInjector.injectAdapter(instance, adapter);
  }
}
