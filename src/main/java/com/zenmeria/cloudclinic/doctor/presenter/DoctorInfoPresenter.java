/*
 * Backs the doctor profile screen: it loads the current doctor, uploads certificate and head
 * images, and submits the profile. Each view-facing call shows a progress dialog on start and
 * clears it on success or error. A fetched user is both shown and saved through BaseApplication. A
 * successful submit triggers refreshUser, which fetches the user again without touching the view.
 */
package com.zenmeria.cloudclinic.doctor.presenter;

import com.zenmeria.base.BaseApplication;
import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.net.ApiException;
import com.zenmeria.base.net.DataCallback;
import com.zenmeria.cloudclinic.api.ReqBase;
import com.zenmeria.cloudclinic.api.service.CommonApi;
import com.zenmeria.cloudclinic.doctor.api.DoctorApi;
import com.zenmeria.cloudclinic.doctor.contract.DoctorInfoContract;
import com.zenmeria.cloudclinic.entity.ResImage;
import com.zenmeria.cloudclinic.me.api.MeApi;

import java.util.List;

public class DoctorInfoPresenter implements DoctorInfoContract.Presenter {
	private DoctorInfoContract.View2 view;

	public DoctorInfoPresenter(DoctorInfoContract.View2 view) {
		this.view = view;
	}

	@Override
	public void submitDoctorInfo(String cjzmUrl, String cjnxUrl, String deptCodeF, String deptNameF, String deptCodeS, String deptNameS, String headPicUrl, String title) {
		DoctorApi.updateDoctorInfo(cjzmUrl, cjnxUrl, deptCodeF, deptNameF, deptCodeS, deptNameS, headPicUrl, title, view, new DataCallback<Void>() {
			@Override
			public void onStart() {
				super.onStart();
				view.showProgressDialog();
			}

			@Override
			public void onError(ApiException e) {
				super.onError(e);
				view.showContent();
				view.showToast(e.getMessage());
			}

			@Override
			public void onSuccess(Void result) {
				view.showContent();
				view.showToast("提交成功");
				// showSubmitResult is reached only on success, and then with an empty message;
				// failures are reported by toast alone.
				view.showSubmitResult(true, "");

				// Refreshes the saved LoginUser once the server has accepted the change, leaving
				// the view untouched.
				refreshUser();
			}
		});
	}

	@Override
	public void uploadImage(String imagePath) {
		// Both outcomes reach showUploadedImage: success passes the server's ResImage and failure
		// passes null after the toast.
		DoctorApi.uploadHeadPic(view, imagePath, new DataCallback<ResImage>() {
			@Override
			public void onStart() {
				super.onStart();
				view.showProgressDialog();
			}

			@Override
			public void onSuccess(ResImage resImage) {
				view.showContent();
				view.showUploadedImage(true, resImage);
			}

			@Override
			public void onError(ApiException e) {
				super.onError(e);
				view.showContent();
				view.showToast(e.getMessage());
				view.showUploadedImage(false, null);
			}
		});
	}

	@Override
	public void uploadImages(List<String> imageList) {
		// Uploads the whole list in one CommonApi call. On failure the view gets false and a null
		// list after the toast.
		CommonApi.uploadImages(view, imageList, new DataCallback<List<ResImage>>() {
			@Override
			public void onSuccess(List<ResImage> resImageList) {
				view.showContent();
				view.showUploadedImages(true, resImageList);
			}

			@Override
			public void onError(ApiException e) {
				super.onError(e);
				view.showContent();
				view.showToast(e.getMessage());
				view.showUploadedImages(false, null);
			}

			@Override
			public void onStart() {
				super.onStart();
				view.showProgressDialog();
			}
		});

	}

	@Override
	public void loadUser() {
		// On success the user is shown first and then saved, and on error neither happens.
		MeApi.getDoctorInfo(view, ReqBase.create(), new DataCallback<LoginUser>() {
			@Override
			public void onStart() {
				super.onStart();
				view.showProgressDialog();
			}

			@Override
			public void onSuccess(LoginUser response) {
				view.showContent();
				view.showUser(response);
				BaseApplication.getInstance().saveLoginUser(response);
			}

			@Override
			public void onError(ApiException e) {
				super.onError(e);
				view.showContent();
				view.showToast(e.getMessage());
			}
		});
	}

	/**
	 * Public but not part of the contract. It passes a null view and calls no view method, so it
	 * only overwrites the saved LoginUser, and errors go to the base onError alone.
	 */
	public void refreshUser() {
		MeApi.getDoctorInfo(null, ReqBase.create(), new DataCallback<LoginUser>() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(LoginUser response) {
				BaseApplication.getInstance().saveLoginUser(response);
			}

			@Override
			public void onError(ApiException e) {
				super.onError(e);
			}
		});
	}
}
