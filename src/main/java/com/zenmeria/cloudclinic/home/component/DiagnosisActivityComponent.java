/*
 * Builds the dependencies for DiagnosisActivity. A Builder takes a DiagnosisModule and an
 * AppComponent, and build() verifies both before constructing. The constructor wraps the module's
 * presenter factory in a caching provider and passes it to the activity's members injector. After
 * that, inject() simply applies that injector. One component instance always yields the same
 * presenter to every activity it injects.
 */
package com.zenmeria.cloudclinic.home.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.home.contract.DiagnosisContract;
import com.zenmeria.cloudclinic.home.di.factory.DiagnosisModule;
import com.zenmeria.cloudclinic.home.di.factory.DiagnosisPresenterFactory;
import com.zenmeria.cloudclinic.home.ui.activity.DiagnosisActivity;
import com.zenmeria.cloudclinic.home.ui.activity.DiagnosisActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 会诊申请页面依赖注入
 *
 */
final public class DiagnosisActivityComponent implements DiagnosisActivityInjector {

    /**
     * DoubleCheck ensures DiagnosisPresenterFactory is asked for a presenter only once. Later
     * get() calls return the stored instance.
     */
    private Provider<DiagnosisContract.Presenter> presenterProvider;

    private MembersInjector<DiagnosisActivity> injector;


    private DiagnosisActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The presenter provider is set up before DiagnosisActivityMembersInjector.create, which is
     * given the provider field's current value.
     */
    private void initialize(final Builder builder) {

        this.presenterProvider =
                DoubleCheck.provider(
                        DiagnosisPresenterFactory.create(builder.module));


        this.injector = DiagnosisActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(DiagnosisActivity activity) {
        injector.injectMembers(activity);
    }

    public static final class Builder {
        private DiagnosisModule module;

        private AppComponent baseComponent;

        private Builder() {
        }

        /**
         * Missing either dependency throws IllegalStateException. The module check runs first, so
         * when nothing was set the message names DiagnosisModule.
         */
        public DiagnosisActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(DiagnosisModule.class.getCanonicalName() + " must be set");
            }
            if (baseComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DiagnosisActivityComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException for null, keeping module non-null
         * once assigned.
         */
        public Builder setModule(DiagnosisModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setBaseComponent(AppComponent appComponent) {
            this.baseComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
