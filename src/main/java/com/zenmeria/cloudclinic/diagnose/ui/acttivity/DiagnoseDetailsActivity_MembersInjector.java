/*
 * Fills a DiagnoseDetailsActivity's injected members from three providers. The presenter is handed
 * to ActivityInjector.injectPresenter together with its provider, while the tab and nav adapters
 * are fetched with get() and written straight into the activity's fields. Callers obtain the
 * injector through create and then call injectMembers once the activity instance exists. The
 * providers are kept for the injector's whole life, so each injection asks them for values again.
 */
package com.zenmeria.cloudclinic.diagnose.ui.acttivity;

import com.zenmeria.base.ui.activity.ActivityInjector;
import com.zenmeria.base.ui.adapter.TabAdapter;
import com.zenmeria.cloudclinic.diagnose.contract.MedicineDetailContract;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.DiagnoseNavAdapter;

public final class DiagnoseDetailsActivity_MembersInjector implements dagger.MembersInjector<DiagnoseDetailsActivity> {
  private final javax.inject.Provider<MedicineDetailContract.Presenter> presenterProvider;
  private final javax.inject.Provider<TabAdapter> tabAdapterProvider;

  private final javax.inject.Provider<DiagnoseNavAdapter> navAdapterProvider;

  public DiagnoseDetailsActivity_MembersInjector(
      javax.inject.Provider<MedicineDetailContract.Presenter> presenterProvider,
      javax.inject.Provider<TabAdapter> tabAdapterProvider,
      javax.inject.Provider<DiagnoseNavAdapter> navAdapterProvider) {
    // Java asserts run only when assertions are enabled, so without them a null provider is stored
    // and fails only when injection calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert tabAdapterProvider != null;
    this.tabAdapterProvider = tabAdapterProvider;
    assert navAdapterProvider != null;
    this.navAdapterProvider = navAdapterProvider;
  }

  public static dagger.MembersInjector<DiagnoseDetailsActivity> create(
      javax.inject.Provider<MedicineDetailContract.Presenter> presenterProvider,
      javax.inject.Provider<TabAdapter> tabAdapterProvider,
      javax.inject.Provider<DiagnoseNavAdapter> navAdapterProvider) {
    return new DiagnoseDetailsActivity_MembersInjector(
        presenterProvider, tabAdapterProvider, navAdapterProvider);
  }

  @Override
  public void injectMembers(DiagnoseDetailsActivity instance) {
    injectDiagnoseDetailsActivity(instance);
  }

  public void injectDiagnoseDetailsActivity(DiagnoseDetailsActivity instance) {
    // A null activity throws before any field is written, so no half-filled instance is left.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      ActivityInjector.injectPresenter(instance, presenterProvider);
      instance.pagerAdapter = tabAdapterProvider.get();
      instance.navAdapter = navAdapterProvider.get();
    }
  }
}
