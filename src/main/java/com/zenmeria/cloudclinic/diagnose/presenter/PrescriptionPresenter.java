/*
 * Handles a prescription for one order: it loads the patient, fetches a service code and submits
 * the recipe, closing the page on success. recipeId and orderId come from the constructor, and
 * orderId is also written into every recipe submitted.
 */
package com.zenmeria.cloudclinic.diagnose.presenter;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.cloudclinic.api.service.CommonApi;
import com.zenmeria.cloudclinic.api.service.MedicineApi;
import com.zenmeria.cloudclinic.diagnose.contract.PrescriptionContract;
import com.zenmeria.cloudclinic.diagnose.entity.OrderPatientInfo;
import com.zenmeria.cloudclinic.entity.CodeServiceInfo;
import com.zenmeria.cloudclinic.entity.RecipeInputInfo;

import java.util.List;

public class PrescriptionPresenter implements PrescriptionContract.Presenter{

	PrescriptionContract.View2 view;
	String recipeId;
	String orderId;

	public PrescriptionPresenter(PrescriptionContract.View2 view, String recipeId, String orderId) {
		this.view = view;
		this.recipeId = recipeId;
		this.orderId = orderId;
	}

	@Override
	public void submitRecipe(RecipeInputInfo recipeInputInfo) {
		// Changes the caller's object and overwrites any orderId it already held, so the submitted
		// recipe always carries this presenter's order.
		recipeInputInfo.orderId = orderId;
		MedicineApi.replyMedical(view, recipeInputInfo, new DataCallback<Void>() {
			@Override
			public void onSuccess(Void aVoid) {
				view.showContent();
				view.showToast("提交成功");
				// On success the content view is restored and the toast is requested before
				// finishPage closes the page.
				view.finishPage();
			}

			@Override
			public void onStart() {
				super.onStart();
				view.showProgress();
			}

			@Override
			public void onError(ApiException e) {
				super.onError(e);
				// On failure the page stays open and shows the exception's message.
				view.showContent();
				view.showToast(e.getMessage());
			}
		});
	}

	@Override
	public void loadOrderPatient() {
		MedicineApi.getPatientInfo(view, recipeId, orderId, new DataCallback<OrderPatientInfo>() {
			@Override
			public void onSuccess(OrderPatientInfo orderPatientInfo) {
				view.showOrderPatient(orderPatientInfo);
			}
		});
	}

	@Override
	public void loadServiceCode() {
		// Fetches the code services for the fixed code DS-05.
		CommonApi.getCodeServices("DS-05", view, new DataCallback<List<CodeServiceInfo>>() {
			@Override
			public void onSuccess(List<CodeServiceInfo> codeServiceInfoList) {
				// Only the first entry is used. An empty list results in showServiceCode(null).
				if (CollectionUtils.isEmpty(codeServiceInfoList)) {
					view.showServiceCode(null);
				} else {
					view.showServiceCode(codeServiceInfoList.get(0));
				}
			}
		});
	}

}
