/*
 * Links the doctor profile view and presenter: the presenter loads the user, uploads images and
 * submits the profile, and it reports each outcome back through the view.
 */
package com.zenmeria.cloudclinic.doctor.contract;

import com.zenmeria.base.entity.LoginUser;
import com.zenmeria.base.ui.BasePresenter;
import com.zenmeria.base.ui.BaseView;
import com.zenmeria.cloudclinic.entity.ResImage;

import java.util.List;

public class DoctorInfoContract {
	public interface View2 extends BaseView {
		void showUser(LoginUser user);
		/**
		 * On failure the presenter passes false with a null list here and a null image to
		 * showUploadedImage, so check the flag before using the second argument.
		 */
		void showUploadedImages(boolean isSuccess, List<ResImage> resImageList);
		void showUploadedImage(boolean success, ResImage resImage);
		void showSubmitResult(boolean isSuccess, String message);
	}

	public interface Presenter extends BasePresenter {
		void loadUser();
		void uploadImages(List<String> imageList);
		void uploadImage(String imagePath);
		void submitDoctorInfo(String certifImgs, String certificate, String department, String name, String orgDept, String orgId, String photo, String title);
	}
}
