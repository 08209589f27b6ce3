/*
 * Stores its view and adds nothing else; the contract declares no presenter methods to implement.
 */
package com.zenmeria.cloudclinic.diagnose.presenter;

import com.zenmeria.cloudclinic.diagnose.contract.DiagnoseRecordContract;

public class DiagnoseRecordPresenter implements DiagnoseRecordContract.Presenter {

	DiagnoseRecordContract.View2 view;

	public DiagnoseRecordPresenter(DiagnoseRecordContract.View2 view) {
		this.view = view;
	}

}
