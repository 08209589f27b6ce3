/*
 * Wires a MeCureDiseasesActivity's presenter through a small hand-built injector. builder()
 * returns an empty builder; setCureDiseasesModule and setAppComponent store non-null values, and
 * build refuses to continue until both are present. Construction then wraps the module's presenter
 * factory in a memoizing provider and gives it to the activity's members injector, which inject
 * calls for each activity passed in.
 */
package com.zenmeria.cloudclinic.me.injection;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.me.contract.ProfileContract;
import com.zenmeria.cloudclinic.me.di.MeCureDiseasesModule;
import com.zenmeria.cloudclinic.me.di.MeCureDiseasesPresenterModule;
import com.zenmeria.cloudclinic.me.ui.activity.MeCureDiseasesActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeCureDiseasesActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @desc 擅长疾病
 */
public final class MeCureDiseasesComponent implements MeCureDiseasesInjector {
    /**
     * Created in initialize and held for the component's lifetime; DoubleCheck makes it return one
     * presenter instance per component, created on the first get.
     */
    private Provider<ProfileContract.Presenter> cureDiseasesPresenterProvider;
    private MembersInjector<MeCureDiseasesActivity> membersInjector;

    private MeCureDiseasesComponent(MeCureDiseasesComponentBuilder builder) {
        // Only checked when the JVM runs with assertions enabled; build, the only caller of this
        // private constructor, passes this.
        assert builder != null;
        initialize(builder);
    }

    public static MeCureDiseasesComponentBuilder builder() {
        return new MeCureDiseasesComponentBuilder();
    }

    private void initialize(final MeCureDiseasesComponentBuilder builder) {

        this.cureDiseasesPresenterProvider = dagger.internal.DoubleCheck.provider(MeCureDiseasesPresenterModule.create(builder.cureDiseasesModule));
        this.membersInjector = MeCureDiseasesActivityMembersInjector.create(cureDiseasesPresenterProvider);
    }

    @Override
    public void inject(MeCureDiseasesActivity activity) {
        membersInjector.injectMembers(activity);
    }

    public static final class MeCureDiseasesComponentBuilder {
        private MeCureDiseasesModule cureDiseasesModule;
        private AppComponent appComponent;

        private MeCureDiseasesComponentBuilder() {
        }

        public MeCureDiseasesInjector build() {
            if (cureDiseasesModule == null) {
                throw new IllegalStateException(MeCureDiseasesModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MeCureDiseasesComponent(this);
        }

        public MeCureDiseasesComponentBuilder setCureDiseasesModule(MeCureDiseasesModule cureDiseasesModule) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a null module
            // fails here instead of at build.
            this.cureDiseasesModule = Preconditions.checkNotNull(cureDiseasesModule);
            return this;
        }

        public MeCureDiseasesComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
