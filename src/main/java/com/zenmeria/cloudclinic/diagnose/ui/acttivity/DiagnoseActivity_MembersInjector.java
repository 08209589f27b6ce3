/*
 * A Dagger MembersInjector that fills DiagnoseActivity's injectable members from three Providers.
 * create builds the injector from the providers. injectMembers then sets the presenter through
 * ActivityInjector and assigns the tab and navigation adapters. The same providers serve every
 * activity instance this injector handles.
 */
package com.zenmeria.cloudclinic.diagnose.ui.acttivity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.base.ui.adapter.TabStateAdapter;
import com.zenmeria.cloudclinic.diagnose.contract.PrescriptionContract;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.DiagnoseNavAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiagnoseActivity_MembersInjector implements MembersInjector<DiagnoseActivity> {
  private final Provider<PrescriptionContract.Presenter> presenterProvider;
  private final Provider<TabStateAdapter> tabAdapterProvider;
  private final Provider<DiagnoseNavAdapter> navAdapterProvider;

  public DiagnoseActivity_MembersInjector(
      Provider<PrescriptionContract.Presenter> presenterProvider,
      Provider<TabStateAdapter> tabAdapterProvider,
      Provider<DiagnoseNavAdapter> navAdapterProvider) {
    // These asserts fire only when the JVM runs with assertions enabled, so on a normal runtime a
    // null provider is stored without a check.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert tabAdapterProvider != null;
    this.tabAdapterProvider = tabAdapterProvider;
    assert navAdapterProvider != null;
    this.navAdapterProvider = navAdapterProvider;
  }

  public static MembersInjector<DiagnoseActivity> create(
      Provider<PrescriptionContract.Presenter> presenterProvider,
      Provider<TabStateAdapter> tabAdapterProvider,
      Provider<DiagnoseNavAdapter> navAdapterProvider) {
    return new DiagnoseActivity_MembersInjector(presenterProvider, tabAdapterProvider, navAdapterProvider);
  }

  @Override
  public void injectMembers(DiagnoseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityInjector.injectPresenter(instance, presenterProvider);
    instance.pagerAdapter = tabAdapterProvider.get();
    instance.navAdapter = navAdapterProvider.get();
  }
}
