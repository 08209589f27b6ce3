/*
 * Stores its view and adds nothing else; the contract declares no presenter methods to implement.
 */
package com.zenmeria.cloudclinic.diagnose.presenter;

import com.zenmeria.cloudclinic.diagnose.contract.ImageContract;

public class ImagePresenter implements ImageContract.Presenter {

	ImageContract.View2 view;

	public ImagePresenter(ImageContract.View2 view) {
		this.view = view;
	}

}
