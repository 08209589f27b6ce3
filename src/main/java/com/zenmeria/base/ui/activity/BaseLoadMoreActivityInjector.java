/*
 * Supplies a BaseLoadMoreActivity with its list presenter and BaseQuickAdapter from two Dagger
 * providers. The untyped MembersInjector entry point casts the instance and delegates to
 * injectActivity, which fills both fields, while injectAdapter fills only the adapter.
 */
package com.zenmeria.base.ui.activity;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.BaseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoadMoreActivityInjector<T extends BaseListPresenter, M> implements MembersInjector {
  private Provider<T> presenterProvider;
  private Provider<BaseQuickAdapter<M>> adapterProvider;

  public BaseLoadMoreActivityInjector(Provider<T> presenterProvider, Provider<BaseQuickAdapter<M>> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Unchecked cast: an object that is not a BaseLoadMoreActivity throws ClassCastException here.
    injectActivity((BaseLoadMoreActivity<T, M>) instance);
  }

  /**
   * Injects the presenter and the adapter into the given activity.
   */
  public void injectActivity(BaseLoadMoreActivity<T, M> activity) {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      activity.presenter = presenterProvider.get();
      activity.adapter = adapterProvider.get();
    }
  }

  /**
   * Injects only the adapter into the given activity.
   */
  public static <T extends BaseListPresenter, M> void injectAdapter(
      BaseLoadMoreActivity<T, M> instance, Provider<BaseQuickAdapter<M>> adapterProvider) {
    // Unlike injectActivity there is no explicit null check, so a null instance fails with a plain
    // NullPointerException on assignment.
    instance.adapter = adapterProvider.get();
  }
}
