/*
 * Holds the view it was built with and implements no further behavior, since its contract declares
 * no presenter methods.
 */
package com.zenmeria.cloudclinic.diagnose.presenter;

import com.zenmeria.cloudclinic.diagnose.contract.ChineseDrugContract;

public class ChineseDrugPresenter implements ChineseDrugContract.Presenter {

	ChineseDrugContract.View2 view;

	public ChineseDrugPresenter(ChineseDrugContract.View2 view) {
		this.view = view;
	}
}
