/*
 * Lets Dagger inject DrugEditContract.Presenter by calling FrequencyModule.providePresenter(),
 * which builds a new DrugEditPresenter around the module's view each time.
 */
package com.zenmeria.cloudclinic.diagnose.injector.module;

import com.zenmeria.cloudclinic.diagnose.contract.DrugEditContract;

import dagger.internal.Preconditions;

public final class FrequencyPresenterFactory implements dagger.internal.Factory<DrugEditContract.Presenter> {
    private final FrequencyModule module;

    public FrequencyPresenterFactory(FrequencyModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public DrugEditContract.Presenter get() {

        // The result must not be null: a null presenter throws NullPointerException with the
        // message below.
        return Preconditions
                .checkNotNull(module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<DrugEditContract.Presenter> create(FrequencyModule module) {
        return new FrequencyPresenterFactory(module);
    }
}
