/*
 * Supplies a new ServiceEditPresenterImpl, bound to the ServiceEditView given at construction,
 * each time provideDrugRepository() is called.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.ServiceEditContract;
import com.zenmeria.cloudclinic.find.ui.impl.ServiceEditPresenterImpl;

import dagger.Provides;

public class DrugModule {
    /**
     * Stored as given; null is not rejected here.
     */
    ServiceEditContract.ServiceEditView drugApi;

    public DrugModule(ServiceEditContract.ServiceEditView drugApi) {
        this.drugApi = drugApi;
    }

    @Provides
    public ServiceEditContract.ServiceEditPresenter provideDrugRepository() {
        return new ServiceEditPresenterImpl(drugApi);
    }

}
