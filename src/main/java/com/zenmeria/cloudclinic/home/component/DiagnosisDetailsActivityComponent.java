/*
 * Builds the dependencies for DiagnosisDetailsActivity. A Builder holds a DiagnoseDetailsModule
 * and an AppComponent, and build() requires both. The constructor makes a caching presenter
 * provider from the module and feeds it into the activity's members injector. inject() then
 * applies that injector. Each component instance keeps a single presenter across all its inject()
 * calls.
 */
package com.zenmeria.cloudclinic.home.component;

import com.zenmeria.base.di.component.AppComponent;
import com.zenmeria.cloudclinic.home.contract.DiagnoseDetailsContract;
import com.zenmeria.cloudclinic.home.di.factory.DiagnoseDetailsModule;
import com.zenmeria.cloudclinic.home.di.factory.DiagnoseDetailsPresenterFactory;
import com.zenmeria.cloudclinic.home.ui.activity.DiagnosisDetailsActivity;
import com.zenmeria.cloudclinic.home.ui.activity.DiagnosisDetailsActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 会诊申请详情页面依赖注入
 *
 */
final public class DiagnosisDetailsActivityComponent implements
		DiagnosisDetailsActivityInjector {

	/**
	 * DoubleCheck caches the first presenter from DiagnoseDetailsPresenterFactory and returns it
	 * on every later get().
	 */
	private Provider<DiagnoseDetailsContract.Presenter> presenterProvider;

	private MembersInjector<DiagnosisDetailsActivity> injector;


	private DiagnosisDetailsActivityComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * The provider must exist before the members injector is created from it.
	 */
	private void initialize(final Builder builder) {

		this.presenterProvider =
				DoubleCheck.provider(
						DiagnoseDetailsPresenterFactory.create(builder.module));


		this.injector = DiagnosisDetailsActivityMembersInjector.create(presenterProvider);
	}

	@Override
	public void inject(DiagnosisDetailsActivity activity) {
		injector.injectMembers(activity);
	}

	public static final class Builder {
		private DiagnoseDetailsModule module;

		private AppComponent baseComponent;

		private Builder() {
		}

		/**
		 * Throws IllegalStateException naming whichever required type was not set, checking the
		 * module before the base component.
		 */
		public DiagnosisDetailsActivityInjector build() {
			if (module == null) {
				throw new IllegalStateException(DiagnoseDetailsModule.class.getCanonicalName() + " must be set");
			}
			if (baseComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DiagnosisDetailsActivityComponent(this);
		}

		/**
		 * Null throws NullPointerException through Preconditions.checkNotNull instead of being
		 * stored.
		 */
		public Builder setModule(DiagnoseDetailsModule module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder setBaseComponent(AppComponent appComponent) {
			this.baseComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
