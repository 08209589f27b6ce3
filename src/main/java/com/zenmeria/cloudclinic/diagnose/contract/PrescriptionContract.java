/*
 * Supports a prescription screen that loads the order's patient and a service code and submits a
 * recipe. After a successful submit the screen closes itself through finishPage.
 */
package com.zenmeria.cloudclinic.diagnose.contract;

import android.support.v4.view.ViewPager;

import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.diagnose.entity.OrderPatientInfo;
import com.zenmeria.cloudclinic.entity.CodeServiceInfo;
import com.zenmeria.cloudclinic.entity.RecipeInputInfo;

public interface PrescriptionContract {

	interface Presenter extends BasePresenter{
		void loadOrderPatient();

		void submitRecipe(RecipeInputInfo recipeInputInfo);

		void loadServiceCode();
	}

	interface View2 extends BaseView{
		void showOrderPatient(OrderPatientInfo orderPatientInfo);

		/**
		 * Receives null when the service code lookup returns no entries.
		 */
		void showServiceCode(CodeServiceInfo codeServiceInfo);

		ViewPager getViewPager();

		void finishPage();
	}
}
