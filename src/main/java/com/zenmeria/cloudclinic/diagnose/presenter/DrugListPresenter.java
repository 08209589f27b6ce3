/*
 * Lists drugs page by page. buildRequest wraps the base class's paging state in a list request.
 */
package com.zenmeria.cloudclinic.diagnose.presenter;

import com.zenmeria.base.ui.ListPresenter;
import com.zenmeria.base.ui.ListView;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.ResList;
import com.zenmeria.cloudclinic.diagnose.contract.DrugListContract;
import com.zenmeria.cloudclinic.find.entity.DrugInfo;
import com.zenmeria.cloudclinic.find.request.FindRequests;

import io.reactivex.Observable;

public class DrugListPresenter extends ListPresenter<DrugInfo> implements DrugListContract.ListPresenter{

	DrugListContract.View2 view2;
	public DrugListPresenter(ListView<DrugInfo> view) {
		super(view);
		// The view passed in must also implement DrugListContract.View2, or this cast throws
		// ClassCastException when the presenter is constructed.
		view2 = (DrugListContract.View2) view;
	}

	@Override
	public Observable<ResList<DrugInfo>> buildRequest() {
		return FindRequests.getService().listDrugs(ReqBase.createList(paging));
	}
}
