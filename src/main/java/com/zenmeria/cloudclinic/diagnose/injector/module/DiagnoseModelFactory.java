/*
 * Provides a ReportContract.Presenter by passing get() on to
 * WesternMedicineModule.provideWesternMedicinePresenter(); the factory holds no state except that
 * module reference.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.ReportContract;

import dagger.internal.Preconditions;

public final class DiagnoseModelFactory implements dagger.internal.Factory<ReportContract.Presenter> {
  private final WesternMedicineModule module;

  public DiagnoseModelFactory(WesternMedicineModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReportContract.Presenter get() {
    return Preconditions
        .checkNotNull(module.provideWesternMedicinePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create() is the static counterpart of the constructor and makes the same assertion on the
   * module.
   */
  public static dagger.internal.Factory<ReportContract.Presenter> create(WesternMedicineModule module) {
    return new DiagnoseModelFactory(module);
  }
}
