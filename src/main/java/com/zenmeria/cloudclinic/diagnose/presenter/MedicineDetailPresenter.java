/*
 * Loads a recipe's medicine detail entries and its doctor and user header, both keyed by the
 * recipe and order ids given at construction. The detail load shows a loading indicator on start
 * and hides it on either outcome. An empty result becomes a retryable empty view.
 */
package com.zenmeria.cloudclinic.diagnose.presenter;

import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.base.utils.CollectionUtils;
import com.zenmeria.base.widget.EmptyLayout;
import com.zenmeria.cloudclinic.api.service.MedicineApi;
import com.zenmeria.cloudclinic.diagnose.contract.MedicineDetailContract;
import com.zenmeria.cloudclinic.diagnose.entity.MedicineDetailDocAndUser;
import com.zenmeria.cloudclinic.diagnose.entity.MedicineDetailInfo;

import java.util.List;

public class MedicineDetailPresenter implements MedicineDetailContract.Presenter{

	MedicineDetailContract.View2 view;
	String recipeId;
	String orderId;

	public MedicineDetailPresenter(MedicineDetailContract.View2 view, String recipeId, String orderId) {
		this.view = view;
		this.recipeId = recipeId;
		this.orderId = orderId;
	}

	@Override
	public void loadMedicineDetails() {
		MedicineApi.getMedicineDetails(view, recipeId, orderId, new DataCallback<List<MedicineDetailInfo>>() {

			@Override
			public void onStart() {
				super.onStart();
				view.showLoading();
			}

			@Override
			public void onSuccess(List<MedicineDetailInfo> medicineDetailInfos) {
				view.hideLoading();
				// The list goes to the view before the emptiness check, so an empty list still
				// reaches showMedicineDetails and is then covered by the error view.
				view.showMedicineDetails(medicineDetailInfos);
				if (CollectionUtils.isEmpty(medicineDetailInfos)) {
					view.showErrorView("暂无诊断与处方", new EmptyLayout.OnRetryListener() {
						@Override
						public void onRetry() {
							// Retrying re-runs the whole load with the same recipe and order ids.
							loadMedicineDetails();
						}
					});
				}
			}

			@Override
			public void onError(ApiException e) {
				super.onError(e);
				view.hideLoading();
				// Errors go to a toast, not to the retry view, so only an empty successful result
				// offers a retry.
				view.showToast(e.getMessage());
			}
		});
	}

	@Override
	public void loadDocAndUser() {
		// Apart from DataCallback's defaults, this load has no loading indicator and no error
		// handling.
		MedicineApi.getMedicineDocAndUser(view, recipeId, orderId, new DataCallback<MedicineDetailDocAndUser>() {
			@Override
			public void onSuccess(MedicineDetailDocAndUser medicineDetailDocAndUser) {
				view.showDocAndUser(medicineDetailDocAndUser);
			}
		});
	}


}
