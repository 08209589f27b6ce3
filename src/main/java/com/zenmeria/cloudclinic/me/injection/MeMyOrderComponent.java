/*
 * Assembles the order list screen's dependencies: an income presenter and a quick adapter of
 * ListDocOrderInfo items, both derived from one module. A builder collects the module and the app
 * component, and build validates them before the private constructor runs initialize. That step
 * creates two memoizing providers and passes them, presenter first, to the activity's members
 * injector. inject then applies that injector to each activity it is given.
 */
package com.zenmeria.cloudclinic.me.injection;

import com.dl7.recycler.adapter.BaseQuickAdapter;
import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.me.contract.IncomeContract;
import com.zenmeria.cloudclinic.me.di.MeMyOrderAdapterModule;
import com.zenmeria.cloudclinic.me.di.MeMyOrderModule;
import com.zenmeria.cloudclinic.me.di.MeMyOrderPresenterModule;
import com.zenmeria.cloudclinic.me.ui.activity.MeMyOrderActivity;
import com.zenmeria.cloudclinic.me.ui.activity.MeMyOrderActivityMembersInjector;
import com.zenmeria.cloudclinic.patient.entity.ListDocOrderInfo;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * @desc 我的订单
 */
public final class MeMyOrderComponent implements MeMyOrderInjector {
    private Provider<IncomeContract.Presenter> myOrderPresenterProvider;

    private MembersInjector<MeMyOrderActivity> membersInjector;

    /**
     * Generic over ListDocOrderInfo, so the adapter the activity receives is typed to order rows;
     * DoubleCheck keeps one adapter per component.
     */
    private Provider<BaseQuickAdapter<ListDocOrderInfo>> myOrderAdapterProvider;

    private MeMyOrderComponent(MeMyOrderComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static MeMyOrderComponentBuilder builder() {
        return new MeMyOrderComponentBuilder();
    }

    private void initialize(final MeMyOrderComponentBuilder builder) {

        this.myOrderPresenterProvider = dagger.internal.DoubleCheck.provider(MeMyOrderPresenterModule.create(builder.myOrderModule));

        // Uses the same module instance as the presenter factory above, so both objects come from
        // one module configuration.
        this.myOrderAdapterProvider = dagger.internal.DoubleCheck.provider(MeMyOrderAdapterModule.create(builder.myOrderModule));

        // Both providers must already be assigned here, since create receives their current
        // references.
        this.membersInjector = MeMyOrderActivityMembersInjector.create(myOrderPresenterProvider, myOrderAdapterProvider);
    }

    @Override
    public void inject(MeMyOrderActivity activity) {
        membersInjector.injectMembers(activity);
    }

    public static final class MeMyOrderComponentBuilder {
        private MeMyOrderModule myOrderModule;

        private AppComponent appComponent;

        private MeMyOrderComponentBuilder() {
        }

        /**
         * Throws IllegalStateException with the canonical class name of whichever dependency is
         * missing, checking the module first.
         */
        public MeMyOrderInjector build() {
            if (myOrderModule == null) {
                throw new IllegalStateException(MeMyOrderModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MeMyOrderComponent(this);
        }

        public MeMyOrderComponentBuilder setMyOrderModule(MeMyOrderModule myOrderModule) {
            this.myOrderModule = Preconditions.checkNotNull(myOrderModule);
            return this;
        }

        public MeMyOrderComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
