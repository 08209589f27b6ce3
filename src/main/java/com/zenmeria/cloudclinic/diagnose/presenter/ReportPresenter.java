package com.zenmeria.cloudclinic.diagnose.presenter;

import com.zenmeria.cloudclinic.diagnose.contract.ReportContract;

/**
 * Keeps the view passed in and declares no operations of its own.
 */
public class ReportPresenter implements ReportContract.Presenter {

	ReportContract.View2 view;

	public ReportPresenter(ReportContract.View2 view) {
		this.view = view;
	}

}
