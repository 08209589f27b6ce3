/*
 * Supplies a new DocServicePresenterImpl bound to the DocServiceView passed in each time
 * provideTisaneRepository() runs; the view is stored without a null check.
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.DocServiceContract;
import com.zenmeria.cloudclinic.find.ui.impl.DocServicePresenterImpl;

import dagger.Provides;

public class TisaneModule {
    DocServiceContract.DocServiceView tisaneApi;

    public TisaneModule(DocServiceContract.DocServiceView tisaneApi) {
        this.tisaneApi = tisaneApi;
    }

    @Provides
    public DocServiceContract.DocServicePresenter provideTisaneRepository() {
        return new DocServicePresenterImpl(tisaneApi);
    }

}
