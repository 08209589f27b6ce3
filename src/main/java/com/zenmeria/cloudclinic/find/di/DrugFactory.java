/*
 * Presents DrugModule.provideDrugRepository() as a Dagger Factory, so every get() returns a new
 * ServiceEditPresenterImpl wrapping the module's ServiceEditView.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.ServiceEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrugFactory implements Factory<ServiceEditContract.ServiceEditPresenter> {
    private final DrugModule drugModule;

    public DrugFactory(DrugModule drugModule) {
        assert drugModule != null;
        this.drugModule = drugModule;
    }

    @Override
    public ServiceEditContract.ServiceEditPresenter get() {
        // Rejects a null result with NullPointerException and this message rather than passing
        // null to the injection site.
        return Preconditions.checkNotNull(
                drugModule.provideDrugRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ServiceEditContract.ServiceEditPresenter> create(DrugModule drugModule) {
        return new DrugFactory(drugModule);
    }
}
