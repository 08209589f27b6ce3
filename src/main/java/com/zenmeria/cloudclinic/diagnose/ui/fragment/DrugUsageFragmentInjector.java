/*
 * Fills a DrugUsageFragment's injected members from three providers. The presenter is set through
 * the shared BaseFragmentInjector helper, while the frequency and usage adapters are assigned
 * directly from their own providers. create and the constructor only capture the providers;
 * nothing is fetched until injectMembers runs. Each run calls every provider again, so whether a
 * fragment gets a fresh or a shared instance depends on how each provider is scoped.
 */
package com.zenmeria.cloudclinic.diagnose.ui.fragment;

import com.zenmeria.base.ui.fragment.BaseFragmentInjector;
import com.zenmeria.cloudclinic.diagnose.contract.DrugEditContract;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.FrequencyAdapter;
import com.zenmeria.cloudclinic.diagnose.ui.adapter.UsageAdapter;

public final class DrugUsageFragmentInjector implements dagger.MembersInjector<DrugUsageFragment> {
    private final javax.inject.Provider<DrugEditContract.Presenter> presenterProvider;

    private final javax.inject.Provider<FrequencyAdapter> frequencyAdapterProvider;

    private final javax.inject.Provider<UsageAdapter> usageAdapterProvider;

    public DrugUsageFragmentInjector(javax.inject.Provider<DrugEditContract.Presenter> presenterProvider, javax.inject.Provider<FrequencyAdapter> frequencyAdapterProvider, javax.inject.Provider<UsageAdapter> usageAdapterProvider) {
        // These asserts only run when the JVM has assertions enabled. Otherwise a null provider is
        // accepted here and only surfaces when injectFragment uses it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert frequencyAdapterProvider != null;
        this.frequencyAdapterProvider = frequencyAdapterProvider;
        assert usageAdapterProvider != null;
        this.usageAdapterProvider = usageAdapterProvider;
    }

    public static dagger.MembersInjector<DrugUsageFragment> create(javax.inject.Provider<DrugEditContract.Presenter> presenterProvider, javax.inject.Provider<FrequencyAdapter> frequencyAdapterProvider, javax.inject.Provider<UsageAdapter> usageAdapterProvider) {
        return new DrugUsageFragmentInjector(presenterProvider, frequencyAdapterProvider, usageAdapterProvider);
    }

    @Override
    public void injectMembers(DrugUsageFragment instance) {
        // injectMembers is the MembersInjector entry point; it does nothing beyond delegating to
        // injectFragment.
        injectFragment(instance);
    }

    public void injectFragment(DrugUsageFragment instance) {
        // The explicit check fails with a clear message instead of a bare NullPointerException on
        // the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentInjector.injectPresenter(instance, presenterProvider);
        // Each adapter field receives whatever its provider returns on this call; nothing here
        // checks it for null.
        instance.frequencyAdapter = frequencyAdapterProvider.get();
        instance.usageAdapter = usageAdapterProvider.get();
    }

}
