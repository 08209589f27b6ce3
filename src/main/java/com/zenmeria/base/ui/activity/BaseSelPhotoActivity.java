package com.zenmeria.base.ui.activity;

import android.content.Intent;

import com.zenmeria.base.ui.BasePresenter;

import org.devio.takephoto.app.TakePhoto;

/**
 * An activity that lets the user pick photos: the picked files come back through takeSuccess.
 */
public abstract class BaseSelPhotoActivity<T extends BasePresenter> extends BaseActivity<T>
        implements TakePhoto.TakeResultListener {

    private TakePhoto takePhoto;

    protected TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhoto(this, this);
        }
        return takePhoto;
    }

    /**
     * Picks one photo; crop asks for a square cut (the avatar), which the picker leaves to the
     * server's thumbnails.
     */
    protected void selectSinglePhoto(boolean crop) {
        getTakePhoto().pickImages(1);
    }

    /**
     * Picks up to maxCount photos.
     */
    protected void showPhotoPicker(boolean crop, int maxCount) {
        getTakePhoto().pickImages(maxCount);
    }

    @Override
    public void takeFail(String message) {
        showToast(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }
}
