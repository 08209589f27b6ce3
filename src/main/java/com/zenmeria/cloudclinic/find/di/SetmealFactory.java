/*
 * Presents SetmealModule.provideSetmealRepository() as a Dagger Factory, returning a new
 * ServiceSettingPresenterImpl for the module's ServiceSettingView on every get().
 */
package com.zenmeria.cloudclinic.find.di;

import com.zenmeria.cloudclinic.find.ui.ServiceSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetmealFactory implements Factory<ServiceSettingContract.ServiceSettingPresenter> {
    private final SetmealModule setmealModule;

    public SetmealFactory(SetmealModule setmealModule) {
        // Only checked with assertions enabled; a null module otherwise fails in get().
        assert setmealModule != null;
        this.setmealModule = setmealModule;
    }

    @Override
    public ServiceSettingContract.ServiceSettingPresenter get() {
        // A null presenter from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                setmealModule.provideSetmealRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ServiceSettingContract.ServiceSettingPresenter> create(SetmealModule setmealModule) {
        return new SetmealFactory(setmealModule);
    }
}
