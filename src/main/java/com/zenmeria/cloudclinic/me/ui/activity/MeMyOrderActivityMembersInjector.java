/*
 * Injects MeMyOrderActivity through two shared helpers. ActivityInjector receives the income
 * presenter provider and BaseLoadMoreActivityInjector receives the order list adapter provider, so
 * the field assignments themselves happen inside those helpers.
 */
package com.zenmeria.cloudclinic.me.ui.activity;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.base.ui.activity.BaseLoadMoreActivityInjector;
import com.zenmeria.cloudclinic.me.contract.IncomeContract;
import com.zenmeria.cloudclinic.patient.entity.ListDocOrderInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeMyOrderActivityMembersInjector implements MembersInjector<MeMyOrderActivity> {
  private final Provider<IncomeContract.Presenter> presenter;
  /**
   * Provider of the adapter for ListDocOrderInfo rows, passed unresolved to the load-more helper.
   */
  private final Provider<BaseQuickAdapter<ListDocOrderInfo>> orderAdapter;

  public MeMyOrderActivityMembersInjector(
      Provider<IncomeContract.Presenter> presenter, Provider<BaseQuickAdapter<ListDocOrderInfo>> orderAdapter) {
    assert presenter != null;
    this.presenter = presenter;
    assert orderAdapter != null;
    this.orderAdapter = orderAdapter;
  }

  public static MembersInjector<MeMyOrderActivity> create(
      Provider<IncomeContract.Presenter> presenter,
      Provider<BaseQuickAdapter<ListDocOrderInfo>> orderAdapter) {
    return new MeMyOrderActivityMembersInjector(presenter, orderAdapter);
  }

  @Override
  public void injectMembers(MeMyOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected first, then the adapter. Each helper receives the provider rather
    // than an instance.
    ActivityInjector.injectPresenter(instance, presenter);
    BaseLoadMoreActivityInjector.injectAdapter(instance, orderAdapter);
  }

}
